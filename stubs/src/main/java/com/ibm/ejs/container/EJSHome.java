package com.ibm.ejs.container;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in for the application server's base of the deployed home beans. It makes the bean
 * instances and their remote objects, finds entities through the persister, and serves the
 * EJBHome calls.
 */
public class EJSHome
{
	protected EJSJDBCPersister persister;
	EJSContainer container;
	Class wrapperClass;
	Class beanClass;
	EJBHome stub;
	private final Map<Object, EJSWrapper> entities = new HashMap<Object, EJSWrapper>();

	public EJSHome() throws RemoteException
	{
	}

	/**
	 * A new bean instance. A session bean gets its context here, whose UserTransaction stays with
	 * it.
	 */
	protected BeanO createBeanO() throws RemoteException
	{
		BeanO beanO = new BeanO(newInstance(beanClass));
		if (beanO.bean instanceof SessionBean)
		{
			final EJSUserTransaction userTransaction = new EJSUserTransaction(container.dataSource);
			beanO.userTransaction = userTransaction;
			((SessionBean) beanO.bean).setSessionContext((SessionContext) Proxy.newProxyInstance(
				SessionContext.class.getClassLoader(), new Class[] { SessionContext.class }, (proxy, method, args) -> {
					if (method.getName().equals("getUserTransaction"))
						return userTransaction;
					throw new IllegalStateException(method.getName() + " is not supported here");
				}));
		}
		return beanO;
	}

	/**
	 * The remote object of a new session bean.
	 */
	protected EJBObject postCreate(BeanO beanO) throws RemoteException
	{
		EJSWrapper wrapper = newWrapper();
		wrapper.beanO = beanO;
		return (EJBObject) container.export(wrapper);
	}

	/**
	 * Inserts a new entity's row and returns its remote object.
	 */
	protected EJBObject postCreate(BeanO beanO, Object primaryKey) throws Exception
	{
		persister._create((EntityBean) beanO.getEnterpriseBean());
		return remoteFor(primaryKey);
	}

	/**
	 * The instance was never handed out, so dropping it is all that is left to do.
	 */
	protected void createFailure(BeanO beanO)
	{
	}

	/**
	 * The remote object of the entity with this key; the persister fails with
	 * ObjectNotFoundException when no row has it.
	 */
	public EJBObject activateBean(Object primaryKey) throws FinderException, RemoteException
	{
		try
		{
			load(primaryKey);
		}
		catch (FinderException | RemoteException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException("load failed:", ex);
		}
		return remoteFor(primaryKey);
	}

	/**
	 * The remote objects of the entities that a finder's rows name, in an Enumeration that can
	 * cross IIOP.
	 */
	protected Enumeration getEnumeration(EJSFinder finder) throws FinderException, RemoteException
	{
		Vector found = new Vector();
		try
		{
			for (Object key = finder.nextKey(); key != null; key = finder.nextKey())
				found.add(remoteFor(key));
		}
		catch (RemoteException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
		return new Found(found);
	}

	public EJBMetaData getEJBMetaData()
	{
		return new MetaData(this);
	}

	public HomeHandle getHomeHandle()
	{
		return new BeanHandle(stub);
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException
	{
		if (persister == null)
			throw new RemoveException("A session bean has no primary key");
		try
		{
			activateBean(primaryKey).remove();
		}
		catch (FinderException ex)
		{
			throw new RemoveException(ex.toString());
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException
	{
		handle.getEJBObject().remove();
	}

	EntityBean load(Object primaryKey) throws Exception
	{
		EntityBean bean = (EntityBean) newInstance(beanClass);
		persister.load(bean, primaryKey, false);
		bean.ejbLoad();
		return bean;
	}

	void store(EntityBean bean) throws Exception
	{
		bean.ejbStore();
		persister.store(bean);
	}

	private synchronized EJBObject remoteFor(Object primaryKey) throws RemoteException
	{
		EJSWrapper wrapper = entities.get(primaryKey);
		if (wrapper == null)
		{
			wrapper = newWrapper();
			wrapper.primaryKey = primaryKey;
			container.export(wrapper);
			entities.put(primaryKey, wrapper);
		}
		return (EJBObject) PortableRemoteObject.toStub((Remote) wrapper);
	}

	synchronized void forget(Object primaryKey)
	{
		entities.remove(primaryKey);
	}

	private EJSWrapper newWrapper() throws RemoteException
	{
		EJSWrapper wrapper = (EJSWrapper) newInstance(wrapperClass);
		wrapper.home = this;
		return wrapper;
	}

	private static Object newInstance(Class type) throws RemoteException
	{
		try
		{
			return type.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException ex)
		{
			throw new RemoteException("cannot make " + type.getName(), ex);
		}
	}

	/**
	 * A Handle and a HomeHandle: the remote object itself, which crosses IIOP as a reference.
	 */
	static class BeanHandle implements Handle, HomeHandle
	{
		private final Remote target;

		BeanHandle(Remote target)
		{
			this.target = target;
		}

		public EJBObject getEJBObject()
		{
			return (EJBObject) target;
		}

		public EJBHome getEJBHome()
		{
			return (EJBHome) target;
		}
	}

	static class Found implements Enumeration, Serializable
	{
		private final Vector beans;
		private int next;

		Found(Vector beans)
		{
			this.beans = beans;
		}

		public boolean hasMoreElements()
		{
			return next < beans.size();
		}

		public Object nextElement()
		{
			return beans.get(next++);
		}
	}

	static class MetaData implements EJBMetaData, Serializable
	{
		private final EJBHome home;
		private final Class homeInterface;
		private final Class remoteInterface;
		private final Class primaryKeyClass;
		private final boolean stateless;

		/**
		 * The interfaces are the ones the wrappers implement, the key class is what the entity
		 * bean's ejbCreate returns, and the deploy tool names a stateless session bean's home bean
		 * EJSStateless*.
		 */
		MetaData(EJSHome home)
		{
			this.home = home.stub;
			homeInterface = home.stub.getClass().getInterfaces()[0];
			remoteInterface = home.wrapperClass.getInterfaces()[0];
			Class key = null;
			if (home.persister != null)
				for (java.lang.reflect.Method method : home.beanClass.getMethods())
					if (method.getName().equals("ejbCreate"))
						key = method.getReturnType();
			primaryKeyClass = key;
			stateless = home.getClass().getSimpleName().startsWith("EJSStateless");
		}

		public EJBHome getEJBHome()
		{
			return home;
		}

		public Class getHomeInterfaceClass()
		{
			return homeInterface;
		}

		public Class getRemoteInterfaceClass()
		{
			return remoteInterface;
		}

		public Class getPrimaryKeyClass()
		{
			if (primaryKeyClass == null)
				throw new EJBException("A session bean has no primary key class");
			return primaryKeyClass;
		}

		public boolean isSession()
		{
			return primaryKeyClass == null;
		}

		public boolean isStatelessSession()
		{
			return stateless;
		}
	}
}
