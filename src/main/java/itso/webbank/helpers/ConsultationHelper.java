package itso.webbank.helpers;

import itso.webbank.common.AccountNotFoundException;
import itso.webbank.common.Constants;
import itso.webbank.common.Tracer;
import itso.webbank.ejbs.BranchAccountKey;
import itso.webbank.ejbs.Consultation;
import itso.webbank.ejbs.ConsultationHome;
import itso.webbank.ejbs.CustomerAccountKey;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * ConsultationHelper is an helper class for the Consultation Session Bean.
 */
public class ConsultationHelper {

  private static ConsultationHelper instance = null;

  private Consultation consultationBeanProxy = null;
  private ConsultationHome consultationHomeProxy = null;

  /**
   * Create the singleton ConsultationHelper
   */
  private ConsultationHelper() {
    // A failed lookup is turned into an unchecked EJBException. singleton() then propagates it,
    // instance stays null, and the next call retries the lookup.
    try { 

      InitialContext ic = new InitialContext();

      java.lang.Object o = ic.lookup(Constants.CONSULTATION_JNDINAME);

      consultationHomeProxy = (ConsultationHome)
        PortableRemoteObject.narrow(o,ConsultationHome.class);
    } 

    catch (NamingException ne) 
    {
      Tracer.singleton()
            .log(Constants.EJB_COMPONENT,
                 Constants.LOG_EXCEPTION,
                 this,
                 "ConsultationHelper Constructor",
                 "Home Lookup Failed");

      throw new EJBException("[ConsultationHelper Constructor] : Home Lookup Failed");
    }
  }

  /**
   * Get the singleton ConsultationHelper
   * @return ConsultationHelper
   */
  public static ConsultationHelper singleton() {
    // The home is looked up once and reused. Each bean comes from init().
    if (instance == null) {
      instance = new ConsultationHelper();
    }
    return instance;
  }
  
  /**
   * Get the balance of Branch Account with BranchId=branchID
   * @param branchID Id for the branch which has the account
   * @return int branchBalance
   * @exception AccountNotFoundException Failed to get the account
   */
  public int getBranchBalance(String branchID)
     throws AccountNotFoundException, RemoteException {
    // Requires init() first, because the bean proxy is null until then and this call would throw
    // NullPointerException.
    BranchAccountKey BAkey = new BranchAccountKey(branchID);
    return consultationBeanProxy.getBranchBalance(BAkey);
  }

  /**
   * Get the balance of a customer account with CustomerId=customerName
   * and AccountNumber=accountNumber
   * @param customerName CustomerId for the account
   * @param accountNumber AccountNumber of the account
   * @return int customerBalance
   * @exception AccountNotFoundException Failed to get the account
   */
  public int getCustomerBalance(String customerName, String accountNumber)
     throws AccountNotFoundException, RemoteException {
       // Both parts of the key come straight from the caller, with no checks on either.
       CustomerAccountKey CAkey = new CustomerAccountKey(customerName, accountNumber);
       return consultationBeanProxy.getCustomerBalance(CAkey);
  }

  /**
   * Creates a new instance of the Consultation bean
   * @exception CreateException Fail to create the proxy of the bean
   */
  public void init() throws CreateException, RemoteException {
    // Each call creates a new bean and overwrites the held reference. The earlier bean is not
    // removed here.
    consultationBeanProxy = consultationHomeProxy.create();
  }
 
  /**
   * Remove the Consultation
   * @exception RemoveException Fail to remove the Consultation.
   */
  public void cleanup() throws RemoveException, RemoteException {
      // Removes the bean made by the latest init(). The field is not cleared, so later balance
      // calls still go to the removed bean.
      consultationBeanProxy.remove();
  }
}
