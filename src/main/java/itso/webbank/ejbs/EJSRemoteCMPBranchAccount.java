/*
 * Exposes the BranchAccount remote interface by forwarding each call to a BranchAccountBean
 * instance returned by the container. Every method follows the same sequence. It creates a fresh
 * EJSDeployedSupport and calls container.preInvoke with this wrapper, a per-method index and that
 * support object. It casts the returned instance, calls the matching bean method, and calls
 * container.postInvoke with the same index and support object in a finally block. Declared
 * application exceptions are marked checked and rethrown, while other throwables are marked
 * unchecked and non-remote ones are wrapped in a RemoteException.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * The container field used by every method is not declared here; it is inherited through
 * EJSWrapper.
 */
public class EJSRemoteCMPBranchAccount
	extends EJSWrapper
	implements BranchAccount
{

/**
 * The body is empty, so the inherited container field is not assigned here and must be in place
 * before any business method runs, because each one dereferences it.
 */
public EJSRemoteCMPBranchAccount()
	throws java.rmi.RemoteException
{
}

public float credit(float argAmount)
	throws java.rmi.RemoteException,	itso.webbank.common.InvalidAmountException
{
	// The support object is a local created per call, so the exception classification it carries
	// belongs to this invocation only and is never shared between calls.
	EJSDeployedSupport s = new EJSDeployedSupport();
	float result = 0.0F;
	try
	{
		// Index 0 identifies this method to the container. postInvoke must receive the same index
		// and the same support object, and each method of this class uses its own index from 0 to
		// 11.
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,0,s);
		result = beanRef.credit( argAmount );  
	}
	catch (java.rmi.RemoteException ex)
	{
		// RemoteException is caught ahead of Throwable so it is not wrapped a second time; this
		// block only records it as unchecked on s.
		s.setUncheckedException(ex);
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		// InvalidAmountException is declared by the interface, so it is recorded as checked and
		// passed to the caller as the same object.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (Throwable ex)
	{
		// Any other throwable, such as a runtime error from the bean or a failed cast of the
		// preInvoke result, is recorded as unchecked and wrapped with the original kept as cause.
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		// This runs on every exit path, including the rethrows above, so each call that preInvoke
		// began is ended with s describing how it finished.
		container.postInvoke(this,0,s);
	}
	return result;
}
/**
 * This method has the same flow as credit under index 1, but both OverdraftException and
 * InvalidAmountException are declared, so each goes back to the caller as a checked exception.
 */
public float debit(float argAmount)
	throws itso.webbank.common.OverdraftException, java.rmi.RemoteException, itso.webbank.common.InvalidAmountException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	float result = 0.0F;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,1,s);
		result = beanRef.debit( argAmount );  
	}
	catch (itso.webbank.common.OverdraftException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,1,s);
	}
	return result;
}
/**
 * A read-only call with no application exception, so only the remote and generic handlers apply.
 */
public float getBalance()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	float result = 0.0F;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,2,s);
		result = beanRef.getBalance(  );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,2,s);
	}
	return result;
}
/**
 * The integer-cent counterpart of credit, under index 3. The argument is handed to the bean
 * unchanged and the bean's int result is returned.
 */
public int creditCent(int argAmountCent)
	throws java.rmi.RemoteException,	itso.webbank.common.InvalidAmountException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,3,s);
		result = beanRef.creditCent( argAmountCent );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,3,s);
	}
	return result;
}
/**
 * The cent form of debit, under index 4, with the same two checked exceptions as debit.
 */
public int debitCent(int argAmountCent)
	throws itso.webbank.common.OverdraftException, java.rmi.RemoteException, itso.webbank.common.InvalidAmountException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,4,s);
		result = beanRef.debitCent( argAmountCent );  
	}
	catch (itso.webbank.common.OverdraftException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,4,s);
	}
	return result;
}
public int getBalanceCent()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,5,s);
		result = beanRef.getBalanceCent(  );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,5,s);
	}
	return result;
}
/**
 * getBranchAddress, getBranchID and getBranchName share the read-only pattern and differ only in
 * index (6 to 8) and in the bean method called.
 */
public String getBranchAddress()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,6,s);
		result = beanRef.getBranchAddress(  );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,6,s);
	}
	return result;
}
public String getBranchID()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,7,s);
		result = beanRef.getBranchID(  );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,7,s);
	}
	return result;
}
public String getBranchName()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,8,s);
		result = beanRef.getBranchName(  );  
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,8,s);
	}
	return result;
}
/**
 * Setters return nothing and declare only RemoteException, so any other failure from the bean
 * reaches the caller wrapped in a RemoteException.
 */
public void setBalanceCent(int argNewBalanceCent)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,9,s);
		beanRef.setBalanceCent( argNewBalanceCent );
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,9,s);
	}
}
public void setBranchAddress(String argAddress)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,10,s);
		beanRef.setBranchAddress( argAddress );
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,10,s);
	}
}
public void setBranchName(String argName)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		BranchAccountBean beanRef = (BranchAccountBean)container.preInvoke(this,11,s);
		beanRef.setBranchName( argName );
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		s.setUncheckedException(ex);
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,11,s);
	}
}
}
