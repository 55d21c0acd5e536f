package com.ibm.ejs.persistence;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSUserTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EntityBean;
import javax.sql.DataSource;

/**
 * Stand-in for the application server's base of the deployed JDBC persisters. Statements run on
 * the connection of the transaction active on the thread, or else on a connection of their own in
 * autocommit mode, which is closed when the statement is returned.
 */
public abstract class EJSJDBCPersister
{
	public EJSHome home;
	public DataSource dataSource;

	public EJSJDBCPersister() throws java.rmi.RemoteException
	{
	}

	public abstract void _create(EntityBean eb) throws Exception;

	public abstract void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception;

	public abstract void store(EntityBean eb) throws Exception;

	public abstract void remove(EntityBean eb) throws Exception;

	public abstract Object getPrimaryKey(Object data) throws Exception;

	protected PreparedStatement getPreparedStatement(String sql) throws SQLException
	{
		Connection connection = EJSUserTransaction.currentConnection();
		if (connection == null)
			connection = dataSource.getConnection();
		return connection.prepareStatement(sql);
	}

	protected void returnPreparedStatement(PreparedStatement statement) throws SQLException
	{
		Connection connection = statement.getConnection();
		statement.close();
		if (connection != EJSUserTransaction.currentConnection())
			connection.close();
	}

	/**
	 * Nothing waits to be written before a finder's query: the container stores an entity at the
	 * end of every call.
	 */
	protected void preFind()
	{
	}
}
