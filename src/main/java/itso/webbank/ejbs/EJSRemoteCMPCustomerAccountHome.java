/*
 * Remote home wrapper for customer account entities: each public method opens a container call
 * with preInvoke, delegates to the EJSCMPCustomerAccountHomeBean the container returns, and closes
 * the call with postInvoke in a finally block. A fresh EJSDeployedSupport is made for each call
 * and carries that call's state, including any recorded exception, from preInvoke to postInvoke.
 * Each method passes its own integer index, 0 to 5, to both container calls, so the two must stay
 * equal within a method and distinct across methods. Declared application exceptions are recorded
 * as checked and rethrown unchanged; any other throwable is recorded as unchecked and rethrown
 * inside a RemoteException.
 */
package itso.webbank.ejbs;

//
//	EJSRemoteCMPCustomerAccountHome - The wrapper class for the Remote home
//
public class EJSRemoteCMPCustomerAccountHome extends com.ibm.ejs.container.EJSWrapper implements itso.webbank.ejbs.CustomerAccountHome {
	public EJSRemoteCMPCustomerAccountHome() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Creates an account through the home bean from the caller's two strings and flag, under
	 * method index 0.
	 */
	public itso.webbank.ejbs.CustomerAccount create(java.lang.String first, java.lang.String second, boolean flag)
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		CustomerAccount result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			// preInvoke has to run before the bean is touched; its return value is the home bean
			// the call is delegated to, and the same s must later go to postInvoke.
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 0, s);
			result = beanRef.create(first, second, flag);
		}
		catch (javax.ejb.CreateException ex) {
			// The CreateException is recorded on s as checked and then reaches the caller as is,
			// not wrapped.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// Any other failure, such as a RuntimeException from the bean, is recorded as
			// unchecked and surfaced as a RemoteException that keeps the original as its cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// Runs on every exit path, even when preInvoke itself threw, because the preInvoke
			// call sits inside the try; so each call under index 0 ends with one postInvoke.
			super.container.postInvoke(this, 0, s);
		}
		return result;
	}

	/**
	 * Looks up an account by its key under index 1; a FinderException is recorded as checked and
	 * passed to the caller unwrapped.
	 */
	public itso.webbank.ejbs.CustomerAccount findByPrimaryKey(itso.webbank.ejbs.CustomerAccountKey key)
			throws java.rmi.RemoteException, javax.ejb.FinderException {
		CustomerAccount result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 1, s);
			result = beanRef.findByPrimaryKey(key);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 1, s);
		}
		return result;
	}

	/**
	 * Index 2; no application exception is declared, so a throwable reaching the last catch is
	 * wrapped rather than passed through.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		javax.ejb.EJBMetaData result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 2, s);
			result = beanRef.getEJBMetaData();
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 2, s);
		}
		return result;
	}

	/**
	 * Index 3, with the same flow as getEJBMetaData but returning the home handle from the bean.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		javax.ejb.HomeHandle result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 3, s);
			result = beanRef.getHomeHandle();
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 3, s);
		}
		return result;
	}

	/**
	 * Removes by primary key under index 4; a RemoveException is recorded as checked and rethrown
	 * unchanged.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 4, s);
			beanRef.remove(primaryKey);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 4, s);
		}
	}

	/**
	 * Same flow as removal by key but taking a Handle, under index 5 so the two overloads keep
	 * separate indices.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSCMPCustomerAccountHomeBean beanRef = (EJSCMPCustomerAccountHomeBean) super.container.preInvoke(this, 5, s);
			beanRef.remove(handle);
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 5, s);
		}
	}
}
