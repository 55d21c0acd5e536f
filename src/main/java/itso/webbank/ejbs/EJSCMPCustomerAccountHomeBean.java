/*
 * Container home implementation for customer accounts, following the same create sequence as the
 * branch home: ejbCreate, then postCreate with a key built by keyFromBean, then ejbPostCreate,
 * with createFailure called from finally whenever a step throws. findByPrimaryKey casts the
 * superclass persister and delegates to it.
 */
package itso.webbank.ejbs;

public class EJSCMPCustomerAccountHomeBean
	extends com.ibm.ejs.container.EJSHome
{

	public EJSCMPCustomerAccountHomeBean()
		throws java.rmi.RemoteException
	{
		super();
	}

	public CustomerAccount findByPrimaryKey(CustomerAccountKey key)
		throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		return ((EJSJDBCPersisterCMPCustomerAccountBean) super.persister).findByPrimaryKey(key);
	}

	public CustomerAccount create(String customerID, String accountNumber, boolean isSaving)
		throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		com.ibm.ejs.container.BeanO beanO = null;
		CustomerAccountBean bean = null;
		CustomerAccount result = null;
		boolean createFailed = false;

		try
		{
			beanO = super.createBeanO();
			bean = (CustomerAccountBean) beanO.getEnterpriseBean();
			bean.ejbCreate(customerID, accountNumber, isSaving);

			// postCreate needs both key parts, which keyFromBean reads from the customerID and
			// accountNumber fields set by ejbCreate; ejbPostCreate runs only after that succeeds.
			result = (CustomerAccount) super.postCreate(beanO, this.keyFromBean(bean));
			bean.ejbPostCreate(customerID, accountNumber, isSaving);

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
			// Any other Throwable, including a runtime error from ejbCreate, is wrapped in
			// CreateFailureException, so callers see a create failure.
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		finally
		{
			if (createFailed) super.createFailure(beanO);
		}
		return result;
	}

	public Object keyFromBean(javax.ejb.EntityBean generalEJB)
	{
		CustomerAccountBean tmpEJB = (CustomerAccountBean)generalEJB;
		CustomerAccountKey keyClass = new CustomerAccountKey();
		keyClass.customerID = tmpEJB.customerID;
		keyClass.accountNumber = tmpEJB.accountNumber;
		return keyClass;
	}

	public CustomerAccountKey keyFromFields(String customerID, String accountNumber)
	{
		CustomerAccountKey keyClass = new CustomerAccountKey();
		keyClass.customerID = customerID;
		keyClass.accountNumber = accountNumber;
		return keyClass;
	}
}
