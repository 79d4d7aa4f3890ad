package com.pelsavia.bo.base.sql;

/**
 * A {@link DMLSQLClause} marked with the OracleClob update mode, to be used
 * when a CLOB field is passed in on Oracle.
 *
 */
public class OracleClobDMLSQLClause extends DMLSQLClause
{
	
	/**
	 * Same as the three-argument parent constructor, with the mode changed to OracleClob.
	 */
	public OracleClobDMLSQLClause(String sSQL, int[] bindParamTypes, Object[] bindParams)
	{
		super(sSQL, bindParamTypes, bindParams);
		
		setUpdateType(UpdateMode.OracleClob);
	}

}
