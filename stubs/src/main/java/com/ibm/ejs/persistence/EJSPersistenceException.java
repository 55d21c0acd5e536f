package com.ibm.ejs.persistence;

/**
 * Stand-in for the application server's persistence failure, with its cause.
 */
public class EJSPersistenceException extends java.rmi.RemoteException
{
	public EJSPersistenceException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
