/*
 * Remote wrapper for balance queries: both methods open a container call with preInvoke, ask the
 * ConsultationBean for a balance as an int, and close the call with postInvoke in a finally block
 * under the same index. An AccountNotFoundException is recorded as checked and rethrown, and other
 * throwables are wrapped in a RemoteException.
 */
package itso.webbank.ejbs;

//
//	EJSRemoteStatelessConsultation - The wrapper class for the Remote interface
//
public class EJSRemoteStatelessConsultation extends com.ibm.ejs.container.EJSWrapper implements itso.webbank.ejbs.Consultation {
	public EJSRemoteStatelessConsultation() throws java.rmi.RemoteException {
		super();
	}

	public int getBranchBalance(itso.webbank.ejbs.BranchAccountKey branchAcctKey) throws itso.webbank.common.AccountNotFoundException,
			java.rmi.RemoteException {
		int result = 0;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			ConsultationBean beanRef = (ConsultationBean) super.container.preInvoke(this, 0, s);
			// Index 0 is for the branch lookup; getCustomerBalance below uses index 1.
			result = beanRef.getBranchBalance(branchAcctKey);
		}
		catch (itso.webbank.common.AccountNotFoundException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 0, s);
		}
		return result;
	}

	public int getCustomerBalance(itso.webbank.ejbs.CustomerAccountKey custAcctKey) throws itso.webbank.common.AccountNotFoundException,
			java.rmi.RemoteException {
		int result = 0;
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			ConsultationBean beanRef = (ConsultationBean) super.container.preInvoke(this, 1, s);
			// Same flow with a customer key under index 1.
			result = beanRef.getCustomerBalance(custAcctKey);
		}
		catch (itso.webbank.common.AccountNotFoundException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			super.container.postInvoke(this, 1, s);
		}
		return result;
	}
}
