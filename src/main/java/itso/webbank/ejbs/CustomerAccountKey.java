/*
 * Two-part primary key of a customer account. equals requires both the customer ID and the account
 * number to match, and hashCode adds both hashes so that equal keys hash alike.
 */
package itso.webbank.ejbs;

public class CustomerAccountKey implements java.io.Serializable
{
	public String customerID;
	public String accountNumber;
	static final long serialVersionUID = 3206093459760846163L;

	public CustomerAccountKey() {}

	public CustomerAccountKey(String argCustomerID, String argAccountNumber)
	{
		customerID = argCustomerID;
		accountNumber = argAccountNumber;
	}

	public boolean equals(Object o)
	{
		if (o instanceof CustomerAccountKey)
		{
			CustomerAccountKey otherKey = (CustomerAccountKey) o;
			if (customerID.equals(otherKey.customerID) && accountNumber.equals(otherKey.accountNumber))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		// Swapped values such as ("A","B") and ("B","A") get the same hash but are not equal.
		return customerID.hashCode() + accountNumber.hashCode();
	}
}
