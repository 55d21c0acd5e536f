package com.ibm.ras;

/**
 * Stand-in for the application server's message logger type.
 */
public interface RASIMessageLogger
{
	void textMessage(long type, String className, String methodName, String text);
}
