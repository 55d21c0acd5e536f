/*
 * Creates Consultation session beans for remote clients. The inherited EJSHome supplies a bean
 * instance, the bean's ejbCreate runs, and postCreate turns the instance into the Consultation
 * reference that is returned.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.container.BeanO;

//
// Home Bean Class for:					Consultation
//
public class EJSStatelessConsultationHomeBean extends com.ibm.ejs.container.EJSHome {
	public EJSStatelessConsultationHomeBean() throws java.rmi.RemoteException {
		super();
	}

	public itso.webbank.ejbs.Consultation create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		Consultation result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			ConsultationBean bean = (ConsultationBean) beanO.getEnterpriseBean();

			bean.ejbCreate();

			result = (Consultation) super.postCreate(beanO);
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
