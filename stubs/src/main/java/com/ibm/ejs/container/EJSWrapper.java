package com.ibm.ejs.container;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in for the application server's base of the deployed wrappers. A wrapper is the remote
 * object of one home, one session bean instance, or one entity (by its primary key); the
 * EJBObject calls that the deployed wrappers leave out are served here.
 */
public class EJSWrapper
{
	protected EJSContainer container;
	EJSHome home;
	BeanO beanO;
	Object primaryKey;
	boolean removed;

	public EJBHome getEJBHome()
	{
		return home.stub;
	}

	public Object getPrimaryKey() throws RemoteException
	{
		if (primaryKey == null)
			throw new RemoteException("A session bean has no primary key");
		return primaryKey;
	}

	public Handle getHandle() throws RemoteException
	{
		return new EJSHome.BeanHandle(PortableRemoteObject.toStub((java.rmi.Remote) this));
	}

	public boolean isIdentical(EJBObject other) throws RemoteException
	{
		return PortableRemoteObject.toStub((java.rmi.Remote) this).equals(other);
	}

	/**
	 * Removes a session bean, or deletes an entity's row; later calls on this object fail.
	 */
	public void remove() throws RemoteException, RemoveException
	{
		if (removed)
			throw new NoSuchObjectException("The bean was removed");
		try
		{
			if (primaryKey == null)
				((SessionBean) beanO.getEnterpriseBean()).ejbRemove();
			else
			{
				EntityBean bean = home.load(primaryKey);
				bean.ejbRemove();
				home.persister.remove(bean);
				home.forget(primaryKey);
			}
		}
		catch (RemoteException | RemoveException ex)
		{
			throw ex;
		}
		catch (Exception ex)
		{
			throw new RemoteException("remove failed", ex);
		}
		removed = true;
	}
}
