/*
 * Sends webbank log and trace calls to per-component loggers of the com.ibm.ras framework, or to
 * System.out when the TEST_MODE system property is set. The private constructor creates one
 * message logger and one trace logger for each of three components, puts the trace loggers in one
 * group, and indexes both kinds by the Integer keys from Constants. trc writes text messages
 * through a message logger, while log turns a log type into an entry, exit or levelled trace call
 * on a trace logger. The Object overloads pass the caller's runtime class name on to the String
 * overloads, and every caller reaches the instance through singleton().
 */
package itso.webbank.common;

import com.ibm.ras.RASIMessageLogger;
import com.ibm.ras.RASITraceLogger;
import com.ibm.ras.RASTraceLogger;
import com.ibm.websphere.ras.Manager;

import java.util.Hashtable;

public class Tracer 
{
  //
  //  Key String Constants
  //

  final static String wbOrganization = "IBM ITSO";
  /**
   * Organization, product, component and class name together identify each logger when the manager
   * creates it.
   */
  final static String wbProduct  = "Webbank Sample";
  final static String EJBComponent = "WebbankEJBs";
  final static String ServletsComponent = "WebbankServlets";
  final static String CommonComponent = "WebbankCommonClasses";
  final static String EJBClassName = "itso.webbank.ejbs"; 
  final static String ServletClassName = "itso.webbank.servlets";
  final static String CommonClassName = "itso.webbank.common";

  //
  // Member Variables.
  //

  RASIMessageLogger EJBCompMsgLogger;  
  RASIMessageLogger ServletCompMsgLogger; 
  RASIMessageLogger CommonCompMsgLogger  = null;

  RASTraceLogger    EJBCompTrcLogger;  
  RASTraceLogger    ServletCompTrcLogger; 
  RASTraceLogger    CommonCompTrcLogger = null;
  
  /**
   * Only the three trace loggers are added to this group.
   */
  final static String webbankGroupName = "WebbankSample";

  /**
   * Keyed by Constants.EJB_COMPONENT, SERVLET_COMPONENT and COMMON_COMPONENT; both tables stay
   * empty in test mode, where trc and log return before any lookup.
   */
  Hashtable allMsgLoggers = new Hashtable(3);
  Hashtable allTrcLoggers = new Hashtable(3);

  /**
   * Set by the first singleton() call and returned unchanged afterwards.
   */
  private static Tracer _singleton = null;

  String testMode = null;

  //
  // Constructor
  // 

  private Tracer() 
  { 
    // Any value of TEST_MODE, even an empty one, makes the constructor skip creating loggers, so
    // every later trc and log call prints to System.out instead.
    testMode = System.getProperty("TEST_MODE");
    if(testMode != null)
     return;

    Manager manager = Manager.getManager();

    EJBCompMsgLogger =
    manager.createRASMessageLogger(wbOrganization,wbProduct,
                                   EJBComponent,EJBClassName);
    

    EJBCompTrcLogger =
    manager.createRASTraceLogger(wbOrganization,wbProduct,
                                   EJBComponent, EJBClassName);

    ServletCompMsgLogger =
    manager.createRASMessageLogger(wbOrganization,wbProduct,
                                   ServletsComponent,ServletClassName);

    ServletCompTrcLogger =
    manager.createRASTraceLogger(wbOrganization,wbProduct,
                                   ServletsComponent,ServletClassName);

    CommonCompMsgLogger = 
    manager.createRASMessageLogger(wbOrganization,wbProduct,
                                   CommonComponent,CommonClassName);

    CommonCompTrcLogger = 
    manager.createRASTraceLogger(wbOrganization,wbProduct,
                                    CommonComponent,CommonClassName);


    manager.addLoggerToGroup(EJBCompTrcLogger,webbankGroupName);
    manager.addLoggerToGroup(ServletCompTrcLogger,webbankGroupName);
    manager.addLoggerToGroup(CommonCompTrcLogger,webbankGroupName);


    // Plug into dictionaries
    //  

    allMsgLoggers.put(Constants.EJB_COMPONENT, EJBCompMsgLogger);
    allMsgLoggers.put(Constants.SERVLET_COMPONENT, ServletCompMsgLogger);
    allMsgLoggers.put(Constants.COMMON_COMPONENT, CommonCompMsgLogger);
    
    allTrcLoggers.put(Constants.EJB_COMPONENT, EJBCompTrcLogger);
    allTrcLoggers.put(Constants.SERVLET_COMPONENT, ServletCompTrcLogger);
    allTrcLoggers.put(Constants.COMMON_COMPONENT, CommonCompTrcLogger);

  }

  //
  // Singleton enforcement
  // 

  public static Tracer singleton()
  {
    // The constructor, and so the TEST_MODE check, runs only on this first call.
    if(_singleton == null)
      _singleton = new Tracer();

    return _singleton; 
  }
 
  public void trc(Integer componentName,
                   long messageCategory,
                   Object callingClass,
                   String callingMethod,
                   String message)
  {
    // getClass() gives the runtime class, so a subclass instance is reported under the subclass
    // name.
    String className = callingClass.getClass().getName();
    trc(componentName,messageCategory,className,callingMethod,message);
  }

  public void trc(Integer componentName,
                 long messageCategory,
                 String callingClass,
                 String callingMethod,
                 String message)
  {
    // On this path messageCategory is not printed or used.
    if(testMode != null)
    {
      System.out.println
      ("Calling Class: " + callingClass + "\nCalling Method: " +
       callingMethod + "\nMessage: " + message);
      return;
    }

    // componentName must be one of the three Constants keys; any other key gives null here, and
    // the textMessage call then fails.
    RASIMessageLogger currentLogger = 
               (RASIMessageLogger) allMsgLoggers.get(componentName);
   	currentLogger.textMessage(messageCategory,
   	                          callingClass,
   	                          callingMethod,
   	                          message);
  }
  
  public void log(Integer componentName,
                  int logType,
                  String callingClass,
                  String callingMethod,
                  String message) 
  {
    // In test mode logType is ignored, so entry and exit calls also print the message argument.
    if(testMode != null)
    {
      System.out.println
      ("Calling Class: " + callingClass + "\nCalling Method: " +
       callingMethod + "\nLogged Message: " + message);
      return;
    }
    
    RASITraceLogger currentLogger =    
               (RASITraceLogger) allTrcLoggers.get(componentName);
    
    // Trace levels: 4 for entry/exit, 16 for debug, 8 for exceptions
    switch (logType) {

      // Entry and exit log only class and method at level 4, and the message argument is dropped;
      // a logType matching no case falls out of the switch without logging.
      case Constants.LOG_ENTRY:
      currentLogger.entry(4L,
                           callingClass,
                           callingMethod);
      break;

      case Constants.LOG_EXIT:
      currentLogger.exit(4L,
                           callingClass,
                           callingMethod);
      break;
      case Constants.LOG_DEBUG:
      // Debug and exception calls both trace the message text and differ only in level, 16 versus
      // 8.
      currentLogger.trace(16L,
                           callingClass,
                           callingMethod,
                           message);
      break;

      case Constants.LOG_EXCEPTION:
      currentLogger.trace(8L,
                           callingClass,
                           callingMethod,
                           message);
	  break;
    }
  }

  public void log(Integer componentName,
                   int logType,
                   Object callingClass,
                   String callingMethod,
                   String message)
  {
    // Resolves the class name the same way as the Object overload of trc before delegating.
    String className = callingClass.getClass().getName();
    log(componentName,logType,className,callingMethod,message);
  }

  /**
   * In test mode this getter and the five below return null, because the constructor returns
   * before creating any logger.
   */
  public RASIMessageLogger getEJBCompMsgLogger()
  {
    return EJBCompMsgLogger;
  }

  public RASIMessageLogger getServletCompMsgLogger()
  {
    return ServletCompMsgLogger; 
  }

  public RASIMessageLogger getCommonCompMsgLogger()
  {
    return CommonCompMsgLogger; 
  }

  public RASITraceLogger getServletCompTrcLogger()
  {
    return ServletCompTrcLogger; 
  }

  public RASITraceLogger getCommonCompTrcLogger()
  {
    return CommonCompTrcLogger; 
  }

  public RASITraceLogger getEJBCompTrcLogger()
  {
    return EJBCompTrcLogger; 
  }



}
