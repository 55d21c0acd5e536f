/*
 * Checked exception whose message is just the reason the caller passes in.
 */
package itso.webbank.common;

public class AccountNotFoundException extends BaseException 
{
  public AccountNotFoundException(String reason) 
  {
    super(reason);     
  }
}
