/*
 * Remote home wrapper for Transfer objects: create, metadata, home handle and both remove
 * overloads are each forwarded to the EJSStatefulTransferHomeBean returned by preInvoke.
 * postInvoke runs in a finally block with the same index, from 0 for create to 4 for removal by
 * handle. Each call uses its own EJSDeployedSupport to carry state between the two container
 * calls. Declared exceptions are recorded as checked and rethrown; any other throwable is recorded
 * as unchecked and rethrown inside a RemoteException.
 */
package itso.webbank.ejbs;

//
//	EJSRemoteStatefulTransferHome - The wrapper class for the Remote home
//
public class EJSRemoteStatefulTransferHome extends com.ibm.ejs.container.EJSWrapper implements itso.webbank.ejbs.TransferHome {
	public EJSRemoteStatefulTransferHome() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Returns the Transfer built by EJSStatefulTransferHomeBean.create, which makes a bean
	 * instance, runs its ejbCreate and then postCreate; a CreateException from that path passes
	 * through here unwrapped.
	 */
	public itso.webbank.ejbs.Transfer create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		Transfer result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatefulTransferHomeBean beanRef = (EJSStatefulTransferHomeBean) super.container.preInvoke(this, 0, s);
			result = beanRef.create();
		}
		catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 0, s);
		}
		return result;
	}

	/**
	 * Index 1; no application exception is declared, so only the Throwable clause rethrows.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		javax.ejb.EJBMetaData result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatefulTransferHomeBean beanRef = (EJSStatefulTransferHomeBean) super.container.preInvoke(this, 1, s);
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
	 * Index 2, same shape as getEJBMetaData with a HomeHandle result.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		javax.ejb.HomeHandle result = null;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatefulTransferHomeBean beanRef = (EJSStatefulTransferHomeBean) super.container.preInvoke(this, 2, s);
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
	 * Index 3; a RemoveException is recorded as checked and passed on unwrapped.
	 */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatefulTransferHomeBean beanRef = (EJSStatefulTransferHomeBean) super.container.preInvoke(this, 3, s);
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
	 * Index 4; the overload of remove that takes a Handle rather than a key.
	 */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			EJSStatefulTransferHomeBean beanRef = (EJSStatefulTransferHomeBean) super.container.preInvoke(this, 4, s);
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
			super.container.postInvoke(this, 4, s);
		}
	}
}
