/*
 * Home interface that creates a savings or checking customer account, or finds one by its two-part
 * key.
 */
package itso.webbank.ejbs;

public interface CustomerAccountHome
	extends javax.ejb.EJBHome
{
	CustomerAccount create(String customerID, String accountNumber, boolean isSaving)
		throws javax.ejb.CreateException, java.rmi.RemoteException;

	CustomerAccount findByPrimaryKey(CustomerAccountKey primaryKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}
