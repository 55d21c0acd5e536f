/*
 * Remote interface for read-only balance queries; both methods return the balance in cents for the
 * given key.
 */
package itso.webbank.ejbs;

public interface Consultation extends javax.ejb.EJBObject
{
	int getBranchBalance(BranchAccountKey branchAcctKey)
		throws itso.webbank.common.AccountNotFoundException, java.rmi.RemoteException;

	int getCustomerBalance(CustomerAccountKey custAcctKey)
		throws itso.webbank.common.AccountNotFoundException, java.rmi.RemoteException;
}
