/*
 * Exposes the CustomerAccount remote interface by forwarding each call to a CustomerAccountBean
 * instance returned by container.preInvoke. Every method creates its own EJSDeployedSupport and
 * calls preInvoke with this wrapper and a per-method index from 0 to 7. It then invokes the
 * matching bean method and calls postInvoke with the same index and support object in a finally
 * block. Amounts here are int cents only. InvalidAmountException and OverdraftException are
 * recorded as checked and rethrown, while other throwables are recorded as unchecked and
 * non-remote ones are wrapped in a RemoteException.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPCustomerAccount
	extends EJSWrapper
	implements CustomerAccount
{

/**
 * The body is empty; the inherited container field has to be in place before a business method is
 * called, since every method uses it.
 */
public EJSRemoteCMPCustomerAccount()
	throws java.rmi.RemoteException
{
}

/**
 * The amount in cents is passed straight to the bean, and the bean's int result is returned
 * unchanged.
 */
public int credit(int argAmountCent)
	throws itso.webbank.common.InvalidAmountException, java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,0,s);
		result = beanRef.credit( argAmountCent );  
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		s.setCheckedException(ex);
		throw ex;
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
		container.postInvoke(this,0,s);
	}
	return result;
}
/**
 * Both application exceptions are caught before the Throwable catch. Placing Throwable above them
 * would not compile, because a later catch of a subclass would be unreachable.
 */
public int debit(int argAmountCent)
	throws itso.webbank.common.OverdraftException, itso.webbank.common.InvalidAmountException, java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,1,s);
		result = beanRef.debit( argAmountCent );  
	}
	catch (itso.webbank.common.OverdraftException ex)
	{
		s.setCheckedException(ex);
		throw ex;
	}
	catch (itso.webbank.common.InvalidAmountException ex)
	{
		s.setCheckedException(ex);
		throw ex;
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
		container.postInvoke(this,1,s);
	}
	return result;
}
/**
 * The getters for balance, account number, customer ID and name declare only RemoteException, so
 * any other bean failure surfaces wrapped in one.
 */
public int getBalanceCent()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	int result = 0;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,2,s);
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
		container.postInvoke(this,2,s);
	}
	return result;
}
public String getAccountNumber()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,3,s);
		result = beanRef.getAccountNumber(  );  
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
		container.postInvoke(this,3,s);
	}
	return result;
}
public String getCustomerID()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,4,s);
		result = beanRef.getCustomerID(  );  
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
		container.postInvoke(this,4,s);
	}
	return result;
}
public String getCustomerName()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	String result = null;
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,5,s);
		result = beanRef.getCustomerName(  );  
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
 * The new balance in cents goes to the bean under index 6 with no checks in this class, and no
 * application exception is declared.
 */
public void setBalanceCent(int argNewBalanceCent)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,6,s);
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
		container.postInvoke(this,6,s);
	}
}
public void setCustomerName(String argName)
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		CustomerAccountBean beanRef = (CustomerAccountBean)container.preInvoke(this,7,s);
		beanRef.setCustomerName( argName );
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
		// postInvoke gets index 7, the same index the preInvoke call above used, which closes the
		// call the container opened for this method.
		container.postInvoke(this,7,s);
	}
}
}
