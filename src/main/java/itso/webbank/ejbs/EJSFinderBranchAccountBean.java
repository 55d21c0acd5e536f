/*
 * Finder contract that the branch home casts its persister to for name-pattern searches.
 */
package itso.webbank.ejbs;

public interface EJSFinderBranchAccountBean
{
	com.ibm.ejs.persistence.EJSFinder findByNameLike(String nameLike)
		throws javax.ejb.FinderException, java.rmi.RemoteException;
}
