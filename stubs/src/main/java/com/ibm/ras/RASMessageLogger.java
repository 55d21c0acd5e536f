package com.ibm.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the application server's message logger, writing to java.util.logging. The types
 * 1, 2 and 4 are information, warning and error.
 */
public class RASMessageLogger implements RASIMessageLogger
{
	private final Logger logger;

	public RASMessageLogger(String name)
	{
		logger = Logger.getLogger(name);
	}

	public void textMessage(long type, String className, String methodName, String text)
	{
		Level level = ((type & 4) != 0) ? Level.SEVERE : ((type & 2) != 0) ? Level.WARNING : Level.INFO;
		logger.logp(level, className, methodName, text);
	}
}
