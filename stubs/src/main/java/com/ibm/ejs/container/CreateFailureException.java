package com.ibm.ejs.container;

/**
 * Stand-in for the application server's create failure: a create that failed for a reason other
 * than CreateException or RemoteException, kept as the cause.
 */
public class CreateFailureException extends javax.ejb.CreateException
{
	public CreateFailureException(Throwable cause)
	{
		super(String.valueOf(cause));
		initCause(cause);
	}
}
