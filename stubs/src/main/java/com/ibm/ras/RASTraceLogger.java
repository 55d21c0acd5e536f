package com.ibm.ras;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the application server's trace logger, writing to java.util.logging. Entry and
 * exit are logged at FINER, an exception trace (type 8) as a warning, and other traces at FINE.
 */
public class RASTraceLogger implements RASITraceLogger
{
	public final Logger logger;

	public RASTraceLogger(String name)
	{
		logger = Logger.getLogger(name);
	}

	public void entry(long type, String className, String methodName)
	{
		logger.entering(className, methodName);
	}

	public void exit(long type, String className, String methodName)
	{
		logger.exiting(className, methodName);
	}

	public void trace(long type, String className, String methodName, String text)
	{
		logger.logp(((type & 8) != 0) ? Level.WARNING : Level.FINE, className, methodName, text);
	}
}
