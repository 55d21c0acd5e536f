/*
 * Remote home interface through which clients create a Transfer session bean.
 */
package itso.webbank.ejbs;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TransferHome extends EJBHome {
    public Transfer create() throws CreateException, RemoteException;
}
