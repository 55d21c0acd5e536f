/*
 * Checked exception whose message names the account and amount, which callers can also read from
 * the public fields.
 */
package itso.webbank.common;

public class OverdraftException extends BaseException 
{
  public String accountID = "";
  public float  amount = 0;

  public OverdraftException(String accountID, float amount) 
  {
    super("Overdraft on account '" + accountID + 
          "' for amount " + amount);     
    this.accountID = accountID;
    this.amount = amount;
  }
}
