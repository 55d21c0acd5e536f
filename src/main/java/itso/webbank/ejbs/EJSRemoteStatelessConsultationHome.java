/*
 * Remote home wrapper for Consultation objects, forwarding create, metadata, home handle and both
 * remove overloads to the EJSStatelessConsultationHomeBean obtained from preInvoke. Every method
 * builds a fresh EJSDeployedSupport and calls preInvoke and postInvoke with the same index, 0 to
 * 4. postInvoke sits in a finally block, so it runs whether the bean call returns or throws.
 * Declared CreateException and RemoveException are recorded as checked and rethrown unchanged; any
 * other throwable is recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package itso.webbank.ejbs;

//
//	EJSRemoteStatelessConsultationHome - The wrapper class for the Remote home
//
public class EJSRemoteStatelessConsultationHome extends com.ibm.ejs.container.EJSWrapper implements
		itso.webbank.ejbs.ConsultationHome {
	public EJSRemoteStatelessConsultationHome() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Index 0; returns the Consultation the home bean creates.
	 */
	public itso.webbank.ejbs.Consultation create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		Consultation result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatelessConsultationHomeBean beanRef = (EJSStatelessConsultationHomeBean) super.container.preInvoke(this, 0, s);
			result = beanRef.create();
		}
		catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// The cause is kept on the new RemoteException, so the bean's own error stays
			// reachable by the caller.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 0, s);
		}
		return result;
	}

	/**
	 * Index 1; only RemoteException is declared, so there is no checked-exception branch.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		javax.ejb.EJBMetaData result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatelessConsultationHomeBean beanRef = (EJSStatelessConsultationHomeBean) super.container.preInvoke(this, 1, s);
			result = beanRef.getEJBMetaData();
		}
		catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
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
	 * Index 2, same flow as getEJBMetaData with a HomeHandle result.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		javax.ejb.HomeHandle result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatelessConsultationHomeBean beanRef = (EJSStatelessConsultationHomeBean) super.container.preInvoke(this, 2, s);
			result = beanRef.getHomeHandle();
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
	 * Index 3; removal by primary key, with a RemoveException passed through unwrapped.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatelessConsultationHomeBean beanRef = (EJSStatelessConsultationHomeBean) super.container.preInvoke(this, 3, s);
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
			super.container.postInvoke(this, 3, s);
		}
	}

	/**
	 * Index 4; removal by Handle, otherwise the same as removal by key.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatelessConsultationHomeBean beanRef = (EJSStatelessConsultationHomeBean) super.container.preInvoke(this, 4, s);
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
			// Must keep index 4 to pair with the preInvoke above.
			super.container.postInvoke(this, 4, s);
		}
	}
}
