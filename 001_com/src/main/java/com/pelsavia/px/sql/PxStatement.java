package com.pelsavia.px.sql;

import java.util.List;

/**
 * Holds one statement's type, its parameters and its SQL text, stored as given.
 */
public class PxStatement
{
	String statementType;
	List<PxParameter> parameters;
	String sql;
	
	/**
	 * 
	 * @param type String
	 * @param parameters List
	 * @param sql String
	 */
	public PxStatement(String type, List<PxParameter> parameters, String sql)
	{
		this.statementType = type;
		// The caller's list is kept, not copied, and is returned by getParameters in the same way.
		this.parameters = parameters;
		this.sql = sql;
	}
	
	/**
	 * 
	 * 
	 * @return String
	 */
	public String getStatementType()
	{
		return statementType;
	}
	
	/**
	 * 
	 * 
	 * @return String
	 */
	public String getSql()
	{
		return sql;
	}
	
	/**
	 * 
	 * 
	 * @return List
	 */
	public List<PxParameter> getParameters()
	{
		return parameters;
	}
}
