/*
 * Home interface for branch accounts: creates one by branch ID, or finds accounts by key or by a
 * name pattern, returned as an Enumeration.
 */
package itso.webbank.ejbs;

public interface BranchAccountHome extends javax.ejb.EJBHome
{
	BranchAccount create(String branchID) throws javax.ejb.CreateException, java.rmi.RemoteException;
	java.util.Enumeration findByNameLike(String nameLike) throws javax.ejb.FinderException, java.rmi.RemoteException;
	BranchAccount findByPrimaryKey(BranchAccountKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
