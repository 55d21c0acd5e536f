/*
 * Remote interface for a customer account; amounts are int cents, and credit and debit return the
 * new balance.
 */
package itso.webbank.ejbs;

public interface CustomerAccount extends javax.ejb.EJBObject
{
	int credit(int amountCent)
		throws itso.webbank.common.InvalidAmountException, java.rmi.RemoteException;

	int debit(int amountCent)
		throws itso.webbank.common.OverdraftException, itso.webbank.common.InvalidAmountException, java.rmi.RemoteException;

	void setBalanceCent(int newBalanceCent)
		throws java.rmi.RemoteException;

	void setCustomerName(String newValue)
		throws java.rmi.RemoteException;

	/**
	 * Account type codes; CustomerAccountBean stores "S" for a savings account and "C" otherwise,
	 * matching these values.
	 */
	String ACCTYPE_SAVINGS = "S";

	String ACCTYPE_CHECKING = "C";

	String getAccountNumber()
		throws java.rmi.RemoteException;

	int getBalanceCent()
		throws java.rmi.RemoteException;

	String getCustomerID()
		throws java.rmi.RemoteException;

	String getCustomerName()
		throws java.rmi.RemoteException;
}
