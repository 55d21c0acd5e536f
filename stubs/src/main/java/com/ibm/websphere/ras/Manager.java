package com.ibm.websphere.ras;

import com.ibm.ras.RASIMessageLogger;
import com.ibm.ras.RASMessageLogger;
import com.ibm.ras.RASTraceLogger;

import java.util.logging.Logger;

/**
 * Stand-in for the application server's logging manager. Its loggers are java.util.logging
 * loggers named after the class name given, the trace ones with ".trace" after it, and a group is
 * the parent logger of its members.
 */
public class Manager
{
	private static final Manager manager = new Manager();

	public static Manager getManager()
	{
		return manager;
	}

	public RASIMessageLogger createRASMessageLogger(String organization, String product, String component, String name)
	{
		return new RASMessageLogger(name);
	}

	public RASTraceLogger createRASTraceLogger(String organization, String product, String component, String name)
	{
		return new RASTraceLogger(name + ".trace");
	}

	public void addLoggerToGroup(RASTraceLogger logger, String groupName)
	{
		logger.logger.setParent(Logger.getLogger(groupName));
	}
}
