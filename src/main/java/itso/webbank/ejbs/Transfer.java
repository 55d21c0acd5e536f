/*
 * Remote interface of Transfer objects, implemented for callers by EJSRemoteStatefulTransfer,
 * which forwards each method to TransferBean.
 */
package itso.webbank.ejbs;

/*
 * Remote interface of the Transfer bean.
 */

public interface Transfer extends javax.ejb.EJBObject
{

	// Automatically provided methods:
	// remove()

	public void beginTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException;

	/**
	 * May fail with TransactionProcessingFailedException, like beginTransferTX.
	 */
	public void commitTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException;

	public void rollbackTransferTX() throws itso.webbank.common.TransactionProcessingFailedException, java.rmi.RemoteException;

	/**
	 * The amount is an int; the branch key comes before the customer key here and after it in
	 * transferCustomerToBranch.
	 */
	public void transferBranchToCustomer(int amountCent, itso.webbank.ejbs.BranchAccountKey branchAcctKey,
			itso.webbank.ejbs.CustomerAccountKey custAcctKey) throws itso.webbank.common.BaseException, java.rmi.RemoteException;

	public void transferCustomerToBranch(int amountCent, itso.webbank.ejbs.CustomerAccountKey custAcctKey,
			itso.webbank.ejbs.BranchAccountKey branchAcctKey) throws itso.webbank.common.BaseException, java.rmi.RemoteException;

}
