/*
 * Entity bean holding one branch's identity, name, address and balance in whole cents. The float
 * credit, debit and getBalance convert to and from cents, so all arithmetic and checks happen in
 * creditCent and debitCent on the int balanceCent. ejbCreate fills in defaults and returns the
 * key, the home bean reads the public fields directly to build keys, and the other lifecycle
 * callbacks do nothing.
 */
package itso.webbank.ejbs;

public class BranchAccountBean implements javax.ejb.EntityBean
{
	private javax.ejb.EntityContext entityContext = null;
	public String branchID;
	public String branchName;
	public String branchAddress;
	/**
	 * The only stored amount, in cents; every float value is derived from it, and ejbCreate starts
	 * it at 0.
	 */
	public int balanceCent;
	private static final long serialVersionUID = -2698951237382262910L;

	public BranchAccountBean() {}

	public float credit(float amount) throws itso.webbank.common.InvalidAmountException
	{
		// Converts to the nearest cent, so 12.349 becomes 1235 and 1.05 becomes 105 even where the
		// float product falls just short of it. Anything under 0.005 becomes 0 and is rejected by
		// creditCent.
		return (creditCent(Math.round(amount * 100)) / 100.0F);
	}

	public int creditCent(int amountCent) throws itso.webbank.common.InvalidAmountException
	{
		if (amountCent <= 0)
			throw new itso.webbank.common.InvalidAmountException(amountCent, "creditCent", branchID);
		// Returns the new balance in cents, so 1000 plus 250 gives 1250.
		balanceCent += amountCent;
		return balanceCent;
	}

	public float debit(float amount) throws itso.webbank.common.OverdraftException, itso.webbank.common.InvalidAmountException
	{
		// Rounds to cents the same way as credit, so a negative amount such as -0.5 becomes -50
		// and is rejected by debitCent. The returned balance is divided by 100.0F to give units.
		return (debitCent(Math.round(amount * 100)) / 100.0F);
	}

	public int debitCent(int amountCent)
		throws itso.webbank.common.OverdraftException, itso.webbank.common.InvalidAmountException
	{
		if (amountCent <= 0)
			throw new itso.webbank.common.InvalidAmountException(amountCent, "debitCent", branchID);
		// A debit equal to the balance is allowed and leaves 0; a larger one is refused.
		if (amountCent > balanceCent)
			throw new itso.webbank.common.OverdraftException(branchID, amountCent);
		balanceCent -= amountCent;
		return balanceCent;
	}

	public void ejbActivate() throws java.rmi.RemoteException {}

	public BranchAccountKey ejbCreate(String branchID) throws javax.ejb.CreateException
	{
		this.branchID = branchID;
		// For branchID "7" the default name is "Branch #7".
		this.branchName = new StringBuffer("Branch #").append(branchID).toString();
		this.balanceCent = 0;
		this.branchAddress = "Unknown";
		// The key is built from the same branchID just stored, so it matches what keyFromBean in
		// the home bean derives from the fields.
		return new BranchAccountKey(branchID);
	}

	public void ejbLoad() {}

	public void ejbPassivate() {}

	public void ejbPostCreate(String branchID) {}

	public void ejbRemove() throws javax.ejb.RemoveException {}

	public void ejbStore() {}

	public javax.ejb.EntityContext getEntityContext()
	{
		return entityContext;
	}

	public float getBalance()
	{
		// The cast applies before the division, so 1235 cents gives 12.35 rather than the integer
		// result 12.
		return (float) this.balanceCent / 100;
	}

	public int getBalanceCent()
	{
		return this.balanceCent;
	}

	public String getBranchAddress()
	{
		return branchAddress;
	}

	public String getBranchID()
	{
		return branchID;
	}

	public String getBranchName()
	{
		return branchName;
	}

	/**
	 * Assigns directly, without the amount and overdraft checks of creditCent and debitCent, so
	 * any value, including a negative one, is accepted.
	 */
	public void setBalanceCent(int newBalanceCent)
	{
		this.balanceCent = newBalanceCent;
	}

	public void setBranchAddress(String newValue)
	{
		this.branchAddress = newValue;
	}

	public void setBranchName(String newValue)
	{
		this.branchName = newValue;
	}

	/**
	 * The container hands over the context here and clears it in unsetEntityContext, and
	 * getEntityContext returns null outside that span.
	 */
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
}
