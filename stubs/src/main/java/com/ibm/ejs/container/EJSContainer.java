package com.ibm.ejs.container;

import com.ibm.ejs.persistence.EJSJDBCPersister;

import java.rmi.NoSuchObjectException;
import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * Stand-in for the application server's EJB container. It deploys the deployed code of each bean,
 * exports the wrappers over RMI-IIOP with the ORB's reflective tie, and brackets every wrapper call:
 * an entity is loaded by its persister before the call and stored after a call that returned
 * normally, and a session bean's UserTransaction is bound to the thread for the call.
 */
public class EJSContainer
{
	private final org.omg.CORBA.ORB orb;
	final DataSource dataSource;

	public EJSContainer(org.omg.CORBA.ORB orb, DataSource dataSource)
	{
		this.orb = orb;
		this.dataSource = dataSource;
	}

	/**
	 * Joins a bean's home bean, home wrapper, wrapper class, bean class and persister (null for a
	 * session bean), and returns the home's remote object to bind in naming.
	 */
	public Remote deploy(EJSHome homeBean, EJSWrapper homeWrapper, Class wrapperClass, Class beanClass, EJSJDBCPersister persister)
		throws RemoteException
	{
		homeBean.container = this;
		homeBean.wrapperClass = wrapperClass;
		homeBean.beanClass = beanClass;
		homeBean.persister = persister;
		if (persister != null)
		{
			persister.home = homeBean;
			persister.dataSource = dataSource;
		}
		homeWrapper.home = homeBean;
		homeWrapper.beanO = new BeanO(homeBean);
		homeBean.stub = (javax.ejb.EJBHome) export(homeWrapper);
		return homeBean.stub;
	}

	Remote export(EJSWrapper wrapper) throws RemoteException
	{
		wrapper.container = this;
		Tie tie = com.sun.corba.ee.spi.orb.ORB.getPresentationManager().getTie();
		Util.registerTarget(tie, (Remote) wrapper);
		Remote stub = PortableRemoteObject.toStub((Remote) wrapper);
		((Stub) stub).connect(orb);
		return stub;
	}

	public Object preInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws RemoteException
	{
		s.previousTransaction = EJSUserTransaction.current.get();
		if (wrapper.removed)
			throw new NoSuchObjectException("The bean was removed");
		if (wrapper.primaryKey == null)
		{
			if (wrapper.beanO.userTransaction != null)
				EJSUserTransaction.current.set(wrapper.beanO.userTransaction);
			return wrapper.beanO.getEnterpriseBean();
		}
		try
		{
			s.entity = wrapper.home.load(wrapper.primaryKey);
		}
		catch (ObjectNotFoundException ex)
		{
			throw new NoSuchObjectException("The entity " + wrapper.primaryKey + " no longer exists");
		}
		catch (Exception ex)
		{
			throw new RemoteException("load failed", ex);
		}
		return s.entity;
	}

	public void postInvoke(EJSWrapper wrapper, int methodId, EJSDeployedSupport s) throws RemoteException
	{
		EJSUserTransaction.current.set(s.previousTransaction);
		if (s.entity == null || s.exception != null)
			return;
		try
		{
			wrapper.home.store((EntityBean) s.entity);
		}
		catch (Exception ex)
		{
			throw new RemoteException("store failed", ex);
		}
	}
}
