/*
 * Moves an amount in cents between a branch account and a customer account. Each transfer method
 * finds both accounts through their JNDI homes and primary keys, then rejects amounts that are not
 * positive. It then begins a user transaction only if none is active, debits one side and credits
 * the other. It commits only a transaction it began itself. Every transaction call goes through
 * the SessionContext the container supplies, so setSessionContext must run first. The separate
 * begin, commit and rollback methods expose that same user transaction to callers.
 */
package itso.webbank.ejbs;

import itso.webbank.common.AccountNotFoundException;
import itso.webbank.common.BaseException;
import itso.webbank.common.Constants;
import itso.webbank.common.InvalidAmountException;
import itso.webbank.common.Tracer;
import itso.webbank.common.TransactionProcessingFailedException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

//**************************************************************
//*  Class TransferBean follows...
//*************************************************************
public class TransferBean implements SessionBean {
   /**
    * The container sets this through setSessionContext. Every transaction method dereferences it,
    * so it must be non-null before any of them runs.
    */
   private SessionContext mySessionCtx = null;

   private static final long serialVersionUID = -1453670978931117852L;
   
   /**
    * Begins a user transaction on the session context. The two checked JTA exceptions become
    * TransactionProcessingFailedException carrying only their message. Under JTA,
    * NotSupportedException means the thread already has a transaction.
    */
   public void beginTransferTX()
         throws TransactionProcessingFailedException {

   	try {
			UserTransaction ut = mySessionCtx.getUserTransaction();
			ut.begin();
		} catch (NotSupportedException nse) {
			throw new TransactionProcessingFailedException(nse.getMessage());
		} catch (SystemException se) {
			throw new TransactionProcessingFailedException(se.getMessage());
		}
   }
   /**
    * Commits the current user transaction. A rollback, either heuristic outcome or a system error
    * all surface as the same TransactionProcessingFailedException type, so callers can tell them
    * apart only by message text.
    */
   public void commitTransferTX()
         throws TransactionProcessingFailedException {

   	try {
			UserTransaction ut = mySessionCtx.getUserTransaction();
			ut.commit();
		} catch (RollbackException re) {
			throw new TransactionProcessingFailedException(re.getMessage());
		} catch (HeuristicMixedException hme) {
			throw new TransactionProcessingFailedException(hme.getMessage());
		} catch (SystemException se) {
			throw new TransactionProcessingFailedException(se.getMessage());
		} catch (HeuristicRollbackException hre) {
			throw new TransactionProcessingFailedException(hre.getMessage());
		}
   }

   /**
    * Looks up the home, narrows it, then finds the entity by key. A missing account becomes the
    * checked AccountNotFoundException, which callers can handle. Naming and remote failures become
    * EJBException, a system exception.
    */
   private BranchAccount findBranchAccount(BranchAccountKey branchAcctRWKey)
         throws AccountNotFoundException {
      //Find branch account r/w object; used for update
      BranchAccount branchRWAcct=null;
      BranchAccountHome branchAcctRWHome=null;

      Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_ENTRY, this, "findBranchAccount", null);

      try {
         //Get InitialContext
         InitialContext ic = new InitialContext();
         // The java:comp/env name resolves only if the deployment maps this reference to the
         // BranchAccount home; otherwise NamingException is raised.
         Object homeObject = ic.lookup("java:comp/env/ejb/BranchAccount");
         // narrow is used instead of a plain cast because a remote home obtained over IIOP may be
         // a stub that a plain cast cannot convert.
         branchAcctRWHome = (BranchAccountHome) PortableRemoteObject.
             narrow(homeObject, BranchAccountHome.class);
      }
      catch (NamingException ne) {
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "findBranchAccount", "Home Lookup Failed");
         throw new EJBException("[Transfer: findBranchAccount] : Home Lookup Failed");
      }

      //Get Branch r/w object
      try {
         branchRWAcct = branchAcctRWHome.findByPrimaryKey(branchAcctRWKey);
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "findBranchAccount", "Found Home on BranchAccountRWHome and findByPK");
      }
      catch (FinderException fndExc) {
         throw new AccountNotFoundException("[Transfer:findBranchAccount]:Exception finding homes and objects: " + fndExc.getMessage());
      }
      catch (RemoteException re) {
         throw new EJBException(re.getMessage());
      }

      Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXIT, this, "findBranchAccount", null);

      return branchRWAcct;
   }

   /**
    * Follows the same lookup, narrow and find sequence as findBranchAccount, but for customer
    * accounts and without entry or exit trace records.
    */
   private CustomerAccount findCustomerAccount(CustomerAccountKey custAcctKey)
         throws AccountNotFoundException {
      //Get the Customer Account
      CustomerAccount custAcct=null;
      CustomerAccountHome custAcctHome=null;

   //Get InitialContext
      try {
         InitialContext ic = new InitialContext();
         Object homeObject = ic.lookup("java:comp/env/ejb/CustomerAccount");
         custAcctHome = (CustomerAccountHome) PortableRemoteObject.
             narrow(homeObject, CustomerAccountHome.class);
      }
      catch (NamingException ne) {
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "findCustomerAccount", "Home Lookup Failed");
         throw new EJBException("[Transfer: findCustomerAccount] : Home Lookup Failed");
      }
   //Get CustomerAccount
      try {
         custAcct = custAcctHome.findByPrimaryKey(custAcctKey);
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "findCustomerAccount", "Found Home on CustomerAccountHome and findByPK");
      }
      catch (FinderException fndExc) {
         throw new AccountNotFoundException("[Transfer:findCustomerAccount]:Exception finding homes and objects : " + fndExc.getMessage());
      }
      catch (RemoteException re) {
         // Unlike the branch lookup, this EJBException does not carry the RemoteException's
         // message.
         throw new EJBException("[Transfer:findCustomerAccount]: could not call findByPK");
      }

      return custAcct;
   }
   /**
    * These lifecycle callbacks are empty because the bean holds no state besides the session
    * context.
    */
   public void ejbActivate() throws RemoteException {}
   public void ejbCreate() throws CreateException {}
   public void ejbPassivate() throws RemoteException {}
   public void ejbRemove() throws RemoteException {}
   /**
    * Rolls back the current user transaction. The transfer methods call this only when they began
    * that transaction themselves.
    */
   public void rollbackTransferTX()
         throws TransactionProcessingFailedException {
      
   	try {
			UserTransaction ut = mySessionCtx.getUserTransaction();
			ut.rollback();
		} catch (SystemException se) {
			throw new TransactionProcessingFailedException(se.getMessage());
		}
   }
   public void setSessionContext(SessionContext ctx) throws RemoteException {
      mySessionCtx = ctx;
   }
   /**
    * Debits the branch account and credits the customer account by amountCent. Both accounts are
    * found before the amount is checked. If a key is unknown and the amount is also invalid, the
    * caller sees AccountNotFoundException.
    */
   public void
   transferBranchToCustomer(int amountCent,
                            BranchAccountKey branchAcctKey,
                            CustomerAccountKey custAcctKey) throws BaseException {
      boolean transactionStartedByThisMethod = false;
      
      Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_ENTRY, this, "transferBranchToCustomer", null);

      //Get Branch r/w object
      BranchAccount branchAcct=findBranchAccount(branchAcctKey);
      
      //Get the Customer Account
      CustomerAccount custAcct=findCustomerAccount(custAcctKey);
      
      Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferBranchToCustomer", "Found Branch/Customer Accounts");
      
      /* Check that transfer >0 */
      if ((amountCent <= 0)) {
        // For example, an amount of 0 or -5 fails here, before any transaction is read or begun,
        // so nothing needs rolling back.
        throw new InvalidAmountException(amountCent, "transferBranchToCust", branchAcctKey.branchID + "=>" + custAcctKey.customerID);
      }

      // Sets ownership. True means this call began the transaction and must end it. False means it
      // joined a transaction the caller already had active, which the caller commits or rolls
      // back.
      transactionStartedByThisMethod=  startBeanManagedTransaction();
      try {Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferBranchToCustomer", "Debit Branch");
         branchAcct.debitCent(amountCent);

         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferBranchToCustomer", "Credit Customer");
         custAcct.credit(amountCent);
         
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferBranchToCustomer", "Transfer Complete");
      }
      catch (RemoteException re) {
         //Rethrow as EJBException
         throw new EJBException("[Transfer:transferBranchToCustomer]:" + re.getMessage());
      }
      catch (BaseException be) {
         // A failed transfer does not leave open the transaction it began.
         if (transactionStartedByThisMethod) rollbackTransferTX();
         // The application exception is rethrown unchanged so the caller sees its original type.
         // When the transaction was joined rather than begun here, its outcome is left to the
         // caller.
         throw be;
      }


      // Only the owner commits. A joined transaction stays open so the caller can add more work
      // before its own commit.
      if (transactionStartedByThisMethod) {
         try {
            UserTransaction ut = mySessionCtx.getUserTransaction();
            ut.commit();
         }
         catch (Exception e ) {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "transferBranchToCustomer", "User Transaction Commit failed");
            // Any commit failure, including a rollback by the transaction manager, is reported as
            // a system EJBException, not TransactionProcessingFailedException.
            throw new EJBException("[Transfer:transferBranchToCustomer]: User Transaction Commit failed");
         }

      }

      Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXIT, this, "transferBranchToCustomer", null);
   }
   /**
    * Works in the opposite direction: it debits the customer account, then credits the branch. It
    * finds both accounts, checks the amount and follows the same transaction ownership rules. No
    * exit trace record is written.
    */
   public void
   transferCustomerToBranch(int amountCent,
                            CustomerAccountKey custAcctKey,
                            BranchAccountKey branchAcctKey) throws BaseException {
         boolean transactionStartedInThisMethod=false;

         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_ENTRY, this, "transferCustomerToBranch", null);


         //Get the CustomerAccount and Branch Account objects
         CustomerAccount custAcct = findCustomerAccount(custAcctKey);
         BranchAccount branchAcct = findBranchAccount (branchAcctKey);
      
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferCustomerToBranch", "Found Branch/Customer Accounts");
         
         /* Check that transfer >0 */
         if ((amountCent <= 0)) {
            throw new InvalidAmountException(amountCent, "transferCustomerToBranch", custAcctKey.customerID + "=>" + branchAcctKey.branchID);
         }

         transactionStartedInThisMethod = startBeanManagedTransaction();

         try {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferCustomerToBranch", "debit customer");
            custAcct.debit(amountCent);
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferCustomerToBranch", "credit branch");
            branchAcct.creditCent(amountCent);
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferCustomerToBranch", "Transfer Completed Successfully");
         }
         catch (RemoteException re) {
            //Rethrow as EJBException
            throw new EJBException("[Transfer:transferCustomerToBranch]:" + re.getMessage());
         }
         catch (BaseException be) {
            // A transaction joined from the caller is not rolled back here; its outcome stays with
            // the caller.
            if (transactionStartedInThisMethod) rollbackTransferTX();
            throw be;
         }

        
        if (transactionStartedInThisMethod) {
           try {
            UserTransaction ut = mySessionCtx.getUserTransaction();
            ut.commit();
           }
           catch (Exception e ) {
              // The commit failure is traced at debug level here, whereas the branch-to-customer
              // path traces it at exception level.
              Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "transferCustomerToBranch", "User Transaction Commit Failed");
              throw new EJBException("User Transaction Commit failed");
           }
        }
   }

  private boolean startBeanManagedTransaction() {
    /* Determine what to do with the user transaction.
     * If a transaction is already active, return false.
     * If user transaction is in "no transaction" state,
     * then start it, and return true.
     * Any other state is rejected.
     */

     int transactionStatus = Status.STATUS_ACTIVE;

     try {
        // The initial STATUS_ACTIVE value never decides the outcome: either this read replaces it
        // or the method throws.
        transactionStatus = mySessionCtx.getUserTransaction().getStatus();
        Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "startBeanManagedTransaction",
             "Transaction Status: " + transactionStatus);
     }
     catch (Exception e ) {
       Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "startBeanManagedTransaction", "Could not get Transaction status");
        throw new EJBException("[Transfer:startBeanManagedTransaction]: Could not get Transaction status");
     }

     switch (transactionStatus) {
     case Status.STATUS_ACTIVE :
        //A transaction is already active, so do not start a new one
        return false;

     case Status.STATUS_NO_TRANSACTION :
       try {
         UserTransaction ut = mySessionCtx.getUserTransaction();
         // A transaction begun here stays associated with the calling thread until the transfer
         // method that called this commits it or rolls it back.
         ut.begin();
         return true;
       }
       catch (Exception e) {
         Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "startBeanManagedTransaction", "Could not start Transaction");
         throw new EJBException("[Transfer:startBeanManagedTransaction]: Could not start Transaction");
       }

     // For example, STATUS_MARKED_ROLLBACK or STATUS_COMMITTING falls here. Work is refused rather
     // than done in a transaction that cannot commit normally.
     default :
        throw new EJBException("[Transfer:startBeanManagedTransaction]: Wrong Transaction State");
     } //Close switch

    }


}
