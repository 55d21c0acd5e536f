/*
 * Container home implementation for branch accounts, built on the container's EJSHome. create
 * drives the bean through ejbCreate, registration under a key and ejbPostCreate. The finders
 * delegate to the persister held by the superclass, cast to the finder or persister type each one
 * needs. Keys are built either from the bean's public branchID field or from a raw ID.
 */
package itso.webbank.ejbs;

public class EJSCMPBranchAccountHomeBean
	extends com.ibm.ejs.container.EJSHome
{

	public EJSCMPBranchAccountHomeBean()
		throws java.rmi.RemoteException
	{
		super();
	}

	public BranchAccount create(String branchID)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		com.ibm.ejs.container.BeanO beanO = null;
		BranchAccountBean bean = null;
		BranchAccount result = null;
		boolean createFailed = false;

		try
		{
			beanO = super.createBeanO();
			bean = (BranchAccountBean) beanO.getEnterpriseBean();
			// The key that ejbCreate returns is dropped; keyFromBean rebuilds it from the fields
			// ejbCreate just set.
			bean.ejbCreate(branchID);

			result = (BranchAccount) super.postCreate(beanO, this.keyFromBean(bean));
			bean.ejbPostCreate(branchID);

		}
		catch (javax.ejb.CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			// Checked create and remote errors pass through unchanged and anything else is
			// wrapped; on every failure the finally block hands the bean back through
			// createFailure.
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		finally
		{
			if (createFailed) super.createFailure(beanO);
		}
		return result;
	}

	public java.util.Enumeration findByNameLike(String nameLike)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return super.getEnumeration(((EJSFinderBranchAccountBean) super.persister).findByNameLike(nameLike));
	}

	public BranchAccount findByPrimaryKey(BranchAccountKey key)
		throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return ((EJSJDBCPersisterCMPBranchAccountBean) super.persister).findByPrimaryKey(key);
	}

	public Object keyFromBean(javax.ejb.EntityBean generalEJB)
	{
		BranchAccountBean tmpEJB = (BranchAccountBean)generalEJB;
		BranchAccountKey keyClass = new BranchAccountKey();
		keyClass.branchID = tmpEJB.branchID;
		return keyClass;

	}

	public BranchAccountKey keyFromFields(String branchID)
	{
		BranchAccountKey keyClass = new BranchAccountKey();
		keyClass.branchID = branchID;
		return keyClass;
	}
}
