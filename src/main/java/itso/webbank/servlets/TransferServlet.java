package itso.webbank.servlets;

import itso.webbank.helpers.TransferHelper;

import java.io.IOException;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class TransferServlet extends BasicHTTPServlet {

	protected void execute(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {

			//Variables for the form data
			String customerID;
			String accountID;
			String branchID;
			int transferType;
			int amount;
		
			//Extract the form data.
			Properties formData = getFormParameters(req);
			customerID = formData.getProperty("custID");
			accountID = formData.getProperty("accountID");
			branchID = formData.getProperty("branchID");
			try {
				transferType = new Integer(formData.getProperty("transferType")).intValue();
				amount = new Integer(formData.getProperty("amount")).intValue();
			} catch (NumberFormatException nfe) {
				// An empty, missing or non-numeric field matches no transfer type, so the helper
				// answers with its "Sorry" message.
				transferType = 0;
				amount = 0;
			}
			
			//Get the transfer helper singleton and invoke the 'makeTransfer' query.
			TransferHelper transferHelper = TransferHelper.singleton();
			String message = transferHelper.makeTransfer(
							 customerID, accountID, branchID, amount, transferType);

			//Place the return message in request space.
			req.setAttribute("Message", message);

			//Now invoke the Message JSP.
			try {
				ServletContext context = getServletContext();
				RequestDispatcher dispatcher = context.getRequestDispatcher("/message.jsp");
				dispatcher.forward(req, res);
			} catch (ServletException se) {
				se.printStackTrace(System.out);
				throw se;
			} catch (IOException ioe) {
				ioe.printStackTrace(System.out);
				throw ioe;
			}
	}	
}
