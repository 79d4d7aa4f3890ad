package com.pelsavia.bo.base.sql;

/**
 * A {@link DMLSQLClause} under the name the job packages use: one parameterized SQL statement
 * queued for a batch, with its bind types (java.sql.Types) and the values bound to them in order.
 */
public class SqlParamClause extends DMLSQLClause
{
	public SqlParamClause(String sql)
	{
		super(sql);
	}

	/**
	 * paramTypes and paramValues pair up by index, one java.sql.Types code per bound value.
	 */
	public SqlParamClause(String sql, int[] paramTypes, Object[] paramValues)
	{
		super(sql, paramTypes, paramValues);
	}

	/**
	 * These three getters give the base class values under the names the job packages call.
	 */
	public String getSql()
	{
		return getSQL();
	}

	public int[] getParamTypes()
	{
		return getBindParamTypes();
	}

	public Object[] getParamValues()
	{
		return getBindParams();
	}
}
