package com.ibm.ejs.container;

/**
 * Stand-in for the application server's per-call record of the EJB container. A wrapper makes one
 * for each call and passes it to preInvoke and postInvoke; it carries what the call raised, so that
 * postInvoke stores an entity only after a call that returned normally.
 */
public class EJSDeployedSupport
{
	Throwable exception;
	Object entity;
	EJSUserTransaction previousTransaction;

	public void setCheckedException(Exception ex)
	{
		exception = ex;
	}

	/**
	 * A RemoteException goes back to the caller as it is; for any other throwable the wrapper
	 * throws its own RemoteException next.
	 */
	public void setUncheckedException(Throwable ex) throws java.rmi.RemoteException
	{
		exception = ex;
		if (ex instanceof java.rmi.RemoteException)
			throw (java.rmi.RemoteException) ex;
	}
}
