package com.ibm.ejs.persistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Stand-in for the application server's JDBC finder result. It reads the key of each row through
 * the persister, and returns the statement once the rows are read.
 */
public class EJSJDBCFinder implements EJSFinder
{
	private final ResultSet resultSet;
	private final EJSJDBCPersister persister;
	private final PreparedStatement statement;

	public EJSJDBCFinder(ResultSet resultSet, EJSJDBCPersister persister, PreparedStatement statement)
	{
		this.resultSet = resultSet;
		this.persister = persister;
		this.statement = statement;
	}

	public Object nextKey() throws Exception
	{
		if (resultSet.next())
			return persister.getPrimaryKey(resultSet);
		resultSet.close();
		persister.returnPreparedStatement(statement);
		return null;
	}
}
