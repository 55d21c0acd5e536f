/*
 * Entity bean for one customer account, keyed by customer ID plus account number, with the balance
 * held in cents. credit and debit validate the amount and then change balanceCent. debit refuses
 * an overdraft only for savings accounts, so a checking account may go negative. Error messages
 * name the account through queryAccountID.
 */
package itso.webbank.ejbs;

public class CustomerAccountBean implements javax.ejb.EntityBean
{
	public String accountType;
	public String customerID;
	private javax.ejb.EntityContext entityContext = null;
	public String accountNumber;
	public String customerName;
	public int balanceCent;
	private static final long serialVersionUID = -6787419750057053472L;

	public CustomerAccountBean() {}

	public int credit(int amountCent) throws itso.webbank.common.InvalidAmountException
	{
		if (amountCent <= 0)
			throw new itso.webbank.common.InvalidAmountException(amountCent, "incBalance", queryAccountID());
		balanceCent += amountCent;
		return balanceCent;
	}

	public int debit(int amountCent) throws itso.webbank.common.InvalidAmountException, itso.webbank.common.OverdraftException
	{
		if (amountCent <= 0)
			throw new itso.webbank.common.InvalidAmountException(amountCent, "decBalance", queryAccountID());
		// A checking account has no limit, so a balance of 500 debited by 800 becomes -300; on a
		// savings account, debiting exactly the balance leaves 0.
		if (isSavings() && (amountCent > balanceCent))
			throw new itso.webbank.common.OverdraftException("decBalance", amountCent);
		balanceCent -= amountCent;
		return balanceCent;
	}

	public void ejbActivate() throws java.rmi.RemoteException {}

	public CustomerAccountKey ejbCreate(String customerID, String accountNumber, boolean isSaving)
		throws javax.ejb.CreateException
	{
		this.accountNumber = accountNumber;
		// The type is fixed at creation; isSavings compares against "S", and no method here
		// changes it.
		this.accountType = (isSaving) ? "S" : "C";
		this.customerID = customerID;
		// For customerID "C9" the default name is "Customer #C9".
		this.customerName = new StringBuffer("Customer #").append(customerID).toString();
		this.balanceCent = 0;
		return new CustomerAccountKey(customerID, accountNumber);
	}

	public void ejbLoad() throws java.rmi.RemoteException {}

	public void ejbPassivate() throws java.rmi.RemoteException {}

	public void ejbPostCreate(String customerID, String accountNumber, boolean isSaving) {}

	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.RemoveException {}

	public void ejbStore() throws java.rmi.RemoteException {}

	public javax.ejb.EntityContext getEntityContext()
	{
		return entityContext;
	}

	private boolean isSavings()
	{
		return accountType.equals("S");
	}

	/**
	 * Builds the ID used in exception messages as account number, dash, customer ID, so account
	 * "123" of customer "C9" gives "123-C9". A null account number prints as "null".
	 */
	public String queryAccountID()
	{
		return new StringBuffer(String.valueOf(this.accountNumber)).append("-").append(customerID).toString();
	}

	/**
	 * Assigns without the amount and overdraft checks of credit and debit.
	 */
	public void setBalanceCent(int newBalanceCent)
	{
		this.balanceCent = newBalanceCent;
	}

	public void setCustomerName(String newValue)
	{
		this.customerName = newValue;
	}

	public void setEntityContext(javax.ejb.EntityContext ctx)
		throws java.rmi.RemoteException
	{
		entityContext = ctx;
	}

	public void unsetEntityContext()
		throws java.rmi.RemoteException
	{
		entityContext = null;
	}

	public String getAccountNumber()
	{
		return this.accountNumber;
	}

	public int getBalanceCent()
	{
		return this.balanceCent;
	}

	public String getCustomerID()
	{
		return this.customerID;
	}

	public String getCustomerName()
	{
		return this.customerName;
	}
}
