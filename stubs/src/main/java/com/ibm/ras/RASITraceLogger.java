package com.ibm.ras;

/**
 * Stand-in for the application server's trace logger type.
 */
public interface RASITraceLogger
{
	void entry(long type, String className, String methodName);

	void exit(long type, String className, String methodName);

	void trace(long type, String className, String methodName, String text);
}
