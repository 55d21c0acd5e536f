/*
 * Checked base exception for the webbank exceptions, keeping the reason as its message.
 */
package itso.webbank.common;

public class BaseException extends Exception 
{
  public BaseException(String reason) 
  {        
    super(reason);     
  }
}
