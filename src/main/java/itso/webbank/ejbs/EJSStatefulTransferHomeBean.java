/*
 * Home bean that creates Transfer objects: it gets a new bean holder from the container, runs the
 * bean's ejbCreate, and then lets postCreate produce the Transfer returned to callers.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.container.BeanO;

//
// Home Bean Class for:					Transfer
//
public class EJSStatefulTransferHomeBean extends com.ibm.ejs.container.EJSHome {
	public EJSStatefulTransferHomeBean() throws java.rmi.RemoteException {
		super();
	}

	public itso.webbank.ejbs.Transfer create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		Transfer result = null;
		// Set in every catch, so that the finally block hands beanO to createFailure; on success
		// it stays false and no cleanup runs.
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			TransferBean bean = (TransferBean) beanO.getEnterpriseBean();

			bean.ejbCreate();

			result = (Transfer) super.postCreate(beanO);
		}
		catch (javax.ejb.CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex)
		{
			createFailed = true;
			throw ex;
		} catch (java.lang.Throwable ex) {
			createFailed = true;
			// Errors other than CreateException and RemoteException are rethrown as a
			// CreateFailureException built from the original.
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		// Let the container clean up the bean instance if creation failed
		finally {
			if (createFailed)
				super.createFailure(beanO);
		}

		return result;
	}

}
