/*
 * Builds its message from the operation and target ID only, e.g. "withdraw" on "A1" gives "Invalid
 * Amount for withdraw operation on A1".
 */
package itso.webbank.common;

public class InvalidAmountException extends BaseException 
{
  public InvalidAmountException(float amount,
                                String operation,
                                String opTargetID) 
  {
    super("Invalid Amount for " + operation + 
          " operation on "+ opTargetID);   
  }
}
