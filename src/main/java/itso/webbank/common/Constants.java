/*
 * Shared constants: naming paths for looking up session bean homes, component keys for Tracer's
 * loggers, log types, message categories and transfer direction codes.
 */
package itso.webbank.common;

public interface Constants {

  static final String BRANCHACCOUNT_JNDINAME
     = "java:comp/env/ejb/BranchAccount";

  static final String CUSTOMERACCOUNT_JNDINAME
     = "java:comp/env/ejb/CustomerAccount";

  static final String TRANSFER_JNDINAME
     = "java:comp/env/ejb/Transfer";

  static final String CONSULTATION_JNDINAME
     = "java:comp/env/ejb/Consultation";

  /**
   * These Integers are the Hashtable keys in Tracer; lookup goes by equals, so any Integer with
   * the same value finds the same logger.
   */
  public static final  Integer EJB_COMPONENT = new Integer(0);
  public static final  Integer SERVLET_COMPONENT = new Integer(1);
  public static final  Integer COMMON_COMPONENT = new Integer(2);

  /**
   * Tracer.log turns these four types into trace calls; any other int logs nothing.
   */
  static final int LOG_ENTRY = 3;
  static final int LOG_DEBUG = 4;
  static final int LOG_EXCEPTION = 5;
  static final int LOG_EXIT = 6;

  static final long MSG_INFO = 1;
  static final long MSG_WARNING = 2;
  static final long MSG_ERROR = 4;

  static final String MESSAGE_JSPFILENAME = "/message.jsp"; 

  /**
   * TransferHelper.makeTransfer checks its type argument against these two codes.
   */
  static final int BRANCH_TO_CUSTOMER_TRANSFER = 1;
  static final int CUSTOMER_TO_BRANCH_TRANSFER = 2;
}
