/*
 * Session bean that answers balance queries by finding the matching entity bean and reading its
 * balance in cents. Each public method calls a private finder, which looks up the entity home
 * through JNDI on every call, narrows it and finds the account by primary key; nothing is cached,
 * and the only field is the session context. Checked failures are mapped in one place: a finder
 * failure becomes AccountNotFoundException for the caller, while naming and remote failures become
 * EJBException. Tracer records entry and exit, with exit only on success.
 */
package itso.webbank.ejbs;

import itso.webbank.common.Constants;
import itso.webbank.common.Tracer;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

@SuppressWarnings("serial")
public class ConsultationBean implements javax.ejb.SessionBean {
    private javax.ejb.SessionContext mySessionCtx = null;
    static final long serialVersionUID = 3206093459760846163L;

    public ConsultationBean() {
    }

    public void ejbActivate() throws java.rmi.RemoteException {
    }

    /**
     * Takes no arguments and does nothing, since the bean holds no per-client state beyond its
     * context.
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }

    public void ejbPassivate() throws java.rmi.RemoteException {
    }

    public void ejbRemove() throws java.rmi.RemoteException {
    }

    /**
     * Returns the remote BranchAccount for the key. A NamingException is logged and turned into
     * EJBException, so callers see a system error rather than a checked exception. A
     * FinderException becomes AccountNotFoundException, with the finder's message appended
     * directly after the fixed text.
     */
    private BranchAccount findBranchAccount(BranchAccountKey branchAcctKey)
            throws itso.webbank.common.AccountNotFoundException {
        BranchAccount branchAcct = null;
        BranchAccountHome branchAcctHome = null;
        // JNDI Lookup of BranchAccount EJBHome
        try {

            // A new InitialContext on each call; the java:comp/env name resolves through this
            // bean's own environment references.
            InitialContext ic = new InitialContext();
            Object homeObject = ic.lookup("java:comp/env/ejb/BranchAccount"); // JNDI
                                                                              // Lookup
            // narrow is required because the home may arrive as an IIOP stub that a plain cast
            // would reject.
            branchAcctHome = (BranchAccountHome) PortableRemoteObject.narrow(homeObject, BranchAccountHome.class);

        } // end of try to
          // find the BranchAccounHome
        catch (javax.naming.NamingException ne) // EJBs lookup failed
        {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "findBranchAccount",
                    "Home Lookup Failed");
            // branchAcctHome stays null only on this path, and throwing here keeps the second try
            // from running with it.
            throw new javax.ejb.EJBException("[Consultation: findBranchAccount] : Home Lookup Failed");
        }

        try // Connect the EJB Bean object from the Home
        {
            // Under the EJB contract, findByPrimaryKey reports a missing entity with
            // ObjectNotFoundException, a FinderException subclass, so that case lands in the catch
            // below.
            branchAcct = branchAcctHome.findByPrimaryKey(branchAcctKey);
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "findBranchAccount",
                    "Found Home on BranchAccountHome and findByPK");
            return branchAcct;
        } catch (javax.ejb.FinderException fndExc) {
            throw new itso.webbank.common.AccountNotFoundException(new StringBuffer(
                    "[Consultation: findBranchAccount]: Exception finding homes and objects").append(
                    fndExc.getMessage()).toString());
        } catch (java.rmi.RemoteException re) {
            // A RemoteException here is a communication or container failure rather than a missing
            // account, so it becomes an unchecked EJBException.
            throw new javax.ejb.EJBException(new StringBuffer("[Consultation: findBranchAccount]")
                    .append(re.getMessage()).toString());
        }
    }

    // Uses the same lookup and exception mapping as findBranchAccount, applied to customer
    // accounts.
    private CustomerAccount findCustomerAccount(CustomerAccountKey custAcctKey)
            throws itso.webbank.common.AccountNotFoundException {
        CustomerAccount custAcct = null;
        CustomerAccountHome custAcctHome = null;

        try {
            InitialContext ic = new InitialContext();
            Object homeObject = ic.lookup("java:comp/env/ejb/CustomerAccount");
            custAcctHome = (CustomerAccountHome) PortableRemoteObject.narrow(homeObject, CustomerAccountHome.class);
        } catch (javax.naming.NamingException ne) {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "findCustomerAccount",
                    "Home Lookup Failed");
            throw new javax.ejb.EJBException("[Consultation: findCustomerAccount] : Home Lookup Failed");
        }

        try {
            custAcct = custAcctHome.findByPrimaryKey(custAcctKey);
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_DEBUG, this, "findCustomerAccount",
                    "Found Home for CustomerAccount and findByPK");
            return custAcct;
        } catch (javax.ejb.FinderException fndExc) {
            throw new itso.webbank.common.AccountNotFoundException(
                    new StringBuffer("[Consultation:findCustomerAccount]: Exception finding homes and objects")
                            .append(fndExc.getMessage()).toString());
        } catch (java.rmi.RemoteException re) {
            throw new javax.ejb.EJBException(new StringBuffer(
                    "[Consultation:findCustomerAccount]: Failed to call findByPK").append(re.getMessage())
                    .toString());
        }
    }

    /**
     * Returns the branch balance in cents, e.g. 1235 for 12.35. An AccountNotFoundException from
     * findBranchAccount passes straight through without the exit trace, and a RemoteException from
     * the balance call is logged and rethrown as EJBException.
     */
    public int getBranchBalance(BranchAccountKey branchAcctKey)
            throws itso.webbank.common.AccountNotFoundException {
        int balance = 0;

        Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_ENTRY, this, "getBranchBalance", null);
        BranchAccount branchAccount = findBranchAccount(branchAcctKey);
        try {
            balance = branchAccount.getBalanceCent();
        } catch (java.rmi.RemoteException re) {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "getBranchBalance",
                    "RemoteException: Invoking GetBalance failed");
            throw new javax.ejb.EJBException(
                    "[Consultation:getBranchBalance]: System Error, Could not get BranchAcct Balance");
        }
        Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXIT, this, "getBranchBalance", null);
        return balance;
    }

    /**
     * Same flow and exception handling as getBranchBalance, applied to a customer account key; the
     * result is in cents.
     */
    public int getCustomerBalance(CustomerAccountKey custAcctKey)
            throws itso.webbank.common.AccountNotFoundException {
        Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_ENTRY, this, "getCustomerBalance", null);
        int balance = 0;
        CustomerAccount custAccount = findCustomerAccount(custAcctKey);
        try {
            balance = custAccount.getBalanceCent();
        } catch (java.rmi.RemoteException re) {
            Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXCEPTION, this, "getCustomerBalance",
                    "RemoteException: Invoking getBalnce Failed");
            throw new javax.ejb.EJBException(
                    "[Consultation:getCustomerBalance]: System Error, could not get CustAcct Balance");
        }
        Tracer.singleton().log(Constants.EJB_COMPONENT, Constants.LOG_EXIT, this, "getCustomerBalance", null);
        return balance;
    }

    public javax.ejb.SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * The container calls this before ejbCreate, and the stored context is read back only through
     * getSessionContext.
     */
    public void setSessionContext(javax.ejb.SessionContext ctx) throws java.rmi.RemoteException {
        mySessionCtx = ctx;
    }
}
