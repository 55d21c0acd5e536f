/*
 * Routes POST requests to a subclass's execute method and offers a helper that copies request
 * parameters into a Properties map for subclasses to read.
 */
package itso.webbank.servlets;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class BasicHTTPServlet extends HttpServlet {

	/**
	 * GET is not overridden here, so it falls to HttpServlet's default handling.
	 */
	public void doPost (HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
		execute(req, res);
	}

	protected abstract void execute(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException;

	/* Strips off the form parameters from the request object
	 * and returns them in a properties object
	 */
	protected Properties getFormParameters(HttpServletRequest req) {
		Properties formData = new Properties();
		String paramName = null, paramValue = null;
		for (Enumeration fieldNames = req.getParameterNames(); fieldNames.hasMoreElements();)
		{
			paramName = (String) fieldNames.nextElement();
			// Only the first value of a repeated parameter is kept, so a=1&a=2 yields a=1.
			paramValue = req.getParameterValues(paramName)[0];
			formData.put(paramName,paramValue);
		}
		return formData;
	}

}
