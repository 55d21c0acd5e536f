/*
 * Exposes the BranchAccountHome remote interface by forwarding each call to an
 * EJSCMPBranchAccountHomeBean instance returned by container.preInvoke. Creation, lookup by key,
 * lookup by name pattern, metadata, home handle and both remove forms follow one sequence. Each
 * creates a new EJSDeployedSupport, calls preInvoke with this wrapper and a per-method index, then
 * calls the bean. It calls postInvoke with the same index and support object in a finally block.
 * CreateException, FinderException and RemoveException are recorded as checked and rethrown, while
 * other throwables are recorded as unchecked and non-remote ones are wrapped in a RemoteException.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPBranchAccountHome
	extends EJSWrapper
	implements BranchAccountHome
{

/**
 * The body is empty; the inherited container field must be set before any home method runs,
 * because each one dereferences it.
 */
public EJSRemoteCMPBranchAccountHome()
	throws java.rmi.RemoteException
{
}

/**
 * The key string goes straight to the home bean. A CreateException from it is recorded as checked
 * and reaches the caller as the same object.
 */
public BranchAccount create(String argBranchID)
	throws javax.ejb.CreateException, java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	BranchAccount result = null;
	try
	{
		// Indexes 0 to 6 number the home methods. Each method passes its own index to both
		// preInvoke and postInvoke, and those two must match.
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,0,s);
		result = beanRef.create( argBranchID );  
	}
	catch (javax.ejb.CreateException ex)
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
		// Unexpected throwables from creation, including a failed cast of the preInvoke result,
		// are wrapped with the original kept as cause.
		throw new RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		container.postInvoke(this,0,s);
	}
	return result;
}
/**
 * findByPrimaryKey yields one BranchAccount, while findByNameLike yields an Enumeration. Both let
 * FinderException through as checked.
 */
public BranchAccount findByPrimaryKey(BranchAccountKey key)
	throws javax.ejb.FinderException, java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	BranchAccount result = null;
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,1,s);
		result = beanRef.findByPrimaryKey( key );  
	}
	catch (javax.ejb.FinderException ex)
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
public java.util.Enumeration findByNameLike(String pattern)
	throws javax.ejb.FinderException, java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	java.util.Enumeration result = null;
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,2,s);
		// The pattern is passed to the home bean as given, and the bean's Enumeration is returned
		// as it comes back.
		result = beanRef.findByNameLike( pattern );  
	}
	catch (javax.ejb.FinderException ex)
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
		container.postInvoke(this,2,s);
	}
	return result;
}
public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	javax.ejb.EJBMetaData result = null;
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,3,s);
		// The metadata, handle and remove calls are served by the EJSHome base class. If the
		// instance is not this home bean, the cast throws ClassCastException, and the Throwable
		// catch turns that into a RemoteException.
		result = beanRef.getEJBMetaData(  );  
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
public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	javax.ejb.HomeHandle result = null;
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,4,s);
		result = beanRef.getHomeHandle(  );  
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
/**
 * The two remove overloads differ only in argument type and index (5 and 6). RemoveException is
 * recorded as checked and rethrown, and the catch order keeps RemoteException out of the wrapping
 * Throwable branch.
 */
public void remove(Object key)
	throws java.rmi.RemoteException,	javax.ejb.RemoveException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,5,s);
		beanRef.remove( key );
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (javax.ejb.RemoveException ex)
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
		container.postInvoke(this,5,s);
	}
}
public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException,	javax.ejb.RemoveException
{
	EJSDeployedSupport s = new EJSDeployedSupport();
	try
	{
		EJSCMPBranchAccountHomeBean beanRef = (EJSCMPBranchAccountHomeBean)container.preInvoke(this,6,s);
		beanRef.remove( handle );
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (javax.ejb.RemoveException ex)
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
		container.postInvoke(this,6,s);
	}
}
}
