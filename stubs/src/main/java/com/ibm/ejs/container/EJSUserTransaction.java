package com.ibm.ejs.container;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;
import javax.transaction.NotSupportedException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.UserTransaction;

/**
 * Stand-in for the application server's transaction service: a UserTransaction over one JDBC
 * connection of the database. The container binds a session bean's transaction to the thread for
 * each call of that bean, and the persisters run their statements on its connection while it is
 * active.
 */
public class EJSUserTransaction implements UserTransaction
{
	static final ThreadLocal<EJSUserTransaction> current = new ThreadLocal<EJSUserTransaction>();

	private final DataSource dataSource;
	private Connection connection;

	EJSUserTransaction(DataSource dataSource)
	{
		this.dataSource = dataSource;
	}

	/**
	 * The connection of the transaction active on this thread, or null when there is none.
	 */
	public static Connection currentConnection()
	{
		EJSUserTransaction transaction = current.get();
		return (transaction == null) ? null : transaction.connection;
	}

	public synchronized void begin() throws NotSupportedException, SystemException
	{
		if (connection != null)
			throw new NotSupportedException("A transaction is already active");
		try
		{
			Connection c = dataSource.getConnection();
			c.setAutoCommit(false);
			connection = c;
		}
		catch (SQLException ex)
		{
			throw systemException(ex);
		}
	}

	public void commit() throws SystemException
	{
		end(true);
	}

	public void rollback() throws SystemException
	{
		end(false);
	}

	private synchronized void end(boolean commit) throws SystemException
	{
		if (connection == null)
			throw new IllegalStateException("No transaction is active");
		Connection c = connection;
		connection = null;
		try
		{
			try
			{
				if (commit)
					c.commit();
				else
					c.rollback();
			}
			finally
			{
				c.close();
			}
		}
		catch (SQLException ex)
		{
			throw systemException(ex);
		}
	}

	public synchronized int getStatus()
	{
		return (connection == null) ? Status.STATUS_NO_TRANSACTION : Status.STATUS_ACTIVE;
	}

	public void setRollbackOnly() throws SystemException
	{
		throw new SystemException("setRollbackOnly is not supported here");
	}

	public void setTransactionTimeout(int seconds) throws SystemException
	{
		throw new SystemException("setTransactionTimeout is not supported here");
	}

	private static SystemException systemException(SQLException ex)
	{
		SystemException se = new SystemException(ex.getMessage());
		se.initCause(ex);
		return se;
	}
}
