package itso.webbank.helpers;

import itso.webbank.common.Constants;
import itso.webbank.common.Tracer;
import itso.webbank.ejbs.BranchAccountKey;
import itso.webbank.ejbs.CustomerAccountKey;
import itso.webbank.ejbs.Transfer;
import itso.webbank.ejbs.TransferHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * TransferHelper is an helper class for the Transfer Session Bean.
 */
public class TransferHelper 
{
  /**
   * Holds one Transfer home for the process. Each makeTransfer call creates its own bean through
   * init().
   */
  private static TransferHelper instance = null;
  
  private TransferHome transferHomeProxy = null;
  private Transfer transferBeanProxy = null;

  /**
   * Create the singleton TransferHelper
   */ 
  private TransferHelper() 
  {
    try { 
        InitialContext ic = new InitialContext();

        java.lang.Object o = ic.lookup(Constants.TRANSFER_JNDINAME);

        transferHomeProxy = (TransferHome)
          PortableRemoteObject.narrow(o,TransferHome.class);
    }

    catch (NamingException ne) 
    {
      Tracer.singleton()
            .log(Constants.EJB_COMPONENT,
                 Constants.LOG_EXCEPTION,
                 this,
                 "TransferHelper Constructor",
                 "Home Lookup Failed");

      // Unchecked, so it reaches the caller of singleton(). instance stays null and a later call
      // retries the lookup.
      throw new EJBException("[Transfer Helper Constructor] : Home Lookup Failed");
    }
  }

  /**
   * Creates a new instance of Transfer 
   * @exception CreateException Fail to create the proxy of the bean
   */
  public void init() throws CreateException, RemoteException {
     transferBeanProxy = transferHomeProxy.create();
  }

  /**
   * Remove the Transfer 
   * @exception RemoveException Fail to remove the Transfer.
   */
  public void cleanup() throws RemoveException, RemoteException {
        transferBeanProxy.remove();
  }
  
  /**
   * Transfer the money between a branch account and a customer account.
   * @param customerID Id for the customer
   * @param accountID Id for the account
   * @param branchID Id for the branch
   * @param amountToTransfer Amount of money to transfer
   * @param TransferType user defined type for the transfer (from branch 
   *  to customer or from customer to branch)
   */
  public synchronized String makeTransfer(String customerID,
                             String accountID,
                             String branchID, 
                             int amountToTransfer,
                             int TransferType) {
    // Returned unchanged when anything fails or TransferType matches neither transfer constant.
    String message = "Sorry. A problem was encountered while processing your request.";

    BranchAccountKey BAKey = new BranchAccountKey(branchID);
    CustomerAccountKey CAKey = new CustomerAccountKey(customerID,accountID);

    try {
    
      // A fresh bean is created for every transfer, replacing any previous proxy. makeTransfer is
      // synchronized, so two requests never share it.
      init();
      // cleanup() removes the bean however the transfer ends. The message is set before it runs,
      // so a failed removal after a transfer is only logged below.
      try {
        if(TransferType == Constants.BRANCH_TO_CUSTOMER_TRANSFER) {
          transferBeanProxy.transferBranchToCustomer(
            amountToTransfer,
            BAKey,
            CAKey
          );

          message = "Transfer from Branch to Customer completed";
          return message;
        }
        if(TransferType == Constants.CUSTOMER_TO_BRANCH_TRANSFER) {
           transferBeanProxy.transferCustomerToBranch(
           amountToTransfer,
           CAKey,
           BAKey
           );
          message = "Transfer from Customer to Branch completed";
          return message;
        }
      }
      finally {
        cleanup();
      }
    }
    catch(Throwable t) 
    {
        Tracer.singleton()
              .log(Constants.EJB_COMPONENT,
                   Constants.LOG_EXCEPTION,
                   this,
                   "makeTransfer",
                   t.getMessage());
    }
    return message;
  }
  
  /**
   * Get the singleton TransferHelper
   * @return TransferHelper
   */
  public static TransferHelper singleton() {
    // Built on the first call. A lookup failure throws EJBException from here, not from
    // makeTransfer.
    if(instance == null)
        instance = new TransferHelper();

    return instance;
  }
}
