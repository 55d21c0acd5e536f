/*
 * Checked exception that only passes the caller's reason string up as its message.
 */
package itso.webbank.common;

public class TransactionProcessingFailedException extends BaseException 
{
  public TransactionProcessingFailedException(String reason) 
  {
    super(reason);     
  }
}
