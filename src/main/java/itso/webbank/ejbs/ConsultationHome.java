/*
 * Home interface whose no-argument create returns a Consultation session object.
 */
package itso.webbank.ejbs;

public interface ConsultationHome extends javax.ejb.EJBHome
{
	Consultation create() throws javax.ejb.CreateException, java.rmi.RemoteException;
}
