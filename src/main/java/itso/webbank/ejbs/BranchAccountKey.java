/*
 * Primary key of a branch account; equality and hash code depend only on branchID, so keys with
 * the same ID are interchangeable in lookups.
 */
package itso.webbank.ejbs;

public class BranchAccountKey implements java.io.Serializable
{
	public String branchID;
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * The home bean uses this constructor and then sets branchID directly.
	 */
	public BranchAccountKey() {}

	public BranchAccountKey(String argBranchID)
	{
		branchID = argBranchID;
	}

	public boolean equals(Object o)
	{
		if (o instanceof BranchAccountKey)
		{
			BranchAccountKey otherKey = (BranchAccountKey) o;
			return (branchID.equals(otherKey.branchID));
		}
		else
			return false;
	}

	public int hashCode()
	{
		return branchID.hashCode();
	}
}
