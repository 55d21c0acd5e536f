/*
 * Remote wrapper for a Transfer object: each of its five methods brackets a call to the
 * TransferBean with the container's preInvoke and postInvoke, using a fresh EJSDeployedSupport and
 * an index from 0 to 4 that must match in both calls. Three methods begin, commit and roll back a
 * transfer transaction, and two move an amount between a branch account and a customer account.
 * The wrapper adds no ordering between them and only forwards the arguments. Declared exceptions
 * are recorded as checked and rethrown; other throwables become a RemoteException.
 */
package itso.webbank.ejbs;

//
//	EJSRemoteStatefulTransfer - The wrapper class for the Remote interface
//
public class EJSRemoteStatefulTransfer extends com.ibm.ejs.container.EJSWrapper implements itso.webbank.ejbs.Transfer {
	public EJSRemoteStatefulTransfer() throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Forwards to the bean under index 0; a TransactionProcessingFailedException from the bean
	 * reaches the caller as is.
	 */
	public void beginTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			TransferBean beanRef = (TransferBean) super.container.preInvoke(this, 0, s);
			beanRef.beginTransferTX();
		}
		catch (itso.webbank.common.TransactionProcessingFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// postInvoke runs whether the bean call returned or threw, and even if preInvoke
			// failed, since that call is inside the try.
			super.container.postInvoke(this, 0, s);
		}
	}

	/**
	 * Index 1, same flow as beginTransferTX.
	 */
	public void commitTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			TransferBean beanRef = (TransferBean) super.container.preInvoke(this, 1, s);
			beanRef.commitTransferTX();
		}
		catch (itso.webbank.common.TransactionProcessingFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 1, s);
		}
	}

	/**
	 * Index 2, same flow as beginTransferTX.
	 */
	public void rollbackTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			TransferBean beanRef = (TransferBean) super.container.preInvoke(this, 2, s);
			beanRef.rollbackTransferTX();
		}
		catch (itso.webbank.common.TransactionProcessingFailedException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 2, s);
		}
	}

	/**
	 * Index 3; amount, branch key and customer key go to the bean unchanged and in the same order.
	 */
	public void transferBranchToCustomer(int amountCent, itso.webbank.ejbs.BranchAccountKey branchAcctKey, itso.webbank.ejbs.CustomerAccountKey custAcctKey)
			throws itso.webbank.common.BaseException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			TransferBean beanRef = (TransferBean) super.container.preInvoke(this, 3, s);
			beanRef.transferBranchToCustomer(amountCent, branchAcctKey, custAcctKey);
		}
		catch (itso.webbank.common.BaseException ex) {
			// Catching BaseException lets it and any of its subclasses through as checked
			// exceptions; everything else is wrapped below.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 3, s);
		}
	}

	/**
	 * Same flow as transferBranchToCustomer under index 4, with the customer key before the branch
	 * key.
	 */
	public void transferCustomerToBranch(int amountCent, itso.webbank.ejbs.CustomerAccountKey custAcctKey, itso.webbank.ejbs.BranchAccountKey branchAcctKey)
			throws itso.webbank.common.BaseException, java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			TransferBean beanRef = (TransferBean) super.container.preInvoke(this, 4, s);
			beanRef.transferCustomerToBranch(amountCent, custAcctKey, branchAcctKey);
		}
		catch (itso.webbank.common.BaseException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 4, s);
		}
	}
}
