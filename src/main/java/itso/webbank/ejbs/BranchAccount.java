/*
 * Remote interface through which clients use a branch account, where any call may fail with
 * RemoteException. Money is offered both as float currency units and as int cents, though the bean
 * keeps only cents. credit and debit return the new balance and reject non-positive amounts, while
 * setBalanceCent assigns with no such check.
 */
package itso.webbank.ejbs;

public interface BranchAccount extends javax.ejb.EJBObject
{
	void setBranchAddress(String newValue)
		throws java.rmi.RemoteException;

	void setBranchName(String newValue)
		throws java.rmi.RemoteException;

	float credit(float amount)
		throws java.rmi.RemoteException, itso.webbank.common.InvalidAmountException;

	int creditCent(int amountCent)
		throws java.rmi.RemoteException, itso.webbank.common.InvalidAmountException;

	float debit(float amount)
		throws itso.webbank.common.OverdraftException, java.rmi.RemoteException, itso.webbank.common.InvalidAmountException;

	int debitCent(int amountCent)
		throws itso.webbank.common.OverdraftException, java.rmi.RemoteException, itso.webbank.common.InvalidAmountException;

	float getBalance()
		throws java.rmi.RemoteException;

	int getBalanceCent()
		throws java.rmi.RemoteException;

	String getBranchAddress()
		throws java.rmi.RemoteException;

	String getBranchID()
		throws java.rmi.RemoteException;

	String getBranchName()
		throws java.rmi.RemoteException;

	void setBalanceCent(int newBalanceCent)
		throws java.rmi.RemoteException;
}
