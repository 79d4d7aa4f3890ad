package com.pelsavia.bo.base.sql;

import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;

import java.util.Arrays;

/**
 * Holds the information common to every DML (Insert, Update, Delete) SQL
 * statement passed to the database:
 *<ul>
 *  <li>the SQL itself</li>
 *  <li>the bind param types</li>
 *  <li>the bind param values</li>
 * </ul>
 * or, for stored procedures, the stored proc and its params.
 * 
 * <b>Implementation Notes</b>
 * <ul>
 *  <li>only type/bind value pairs are held here, not the {@link PrmBindParam} wrappers</li>
 *  </ul>
 */
public class DMLSQLClause {

	/**
	 * Sub-classes pick the mode: BO and BOClob for the BO clauses, Batch for both batch forms,
	 * OracleClob, and StoredProc from the stored proc constructor. Otherwise the mode stays
	 * Standard.
	 */
	public enum UpdateMode {
		Standard, 
		BO,
		BOClob,
		Batch,
		OracleClob,
		StoredProc
	};
	
	// the kind of update; sub-classes set their own mode
	protected UpdateMode m_updateType = UpdateMode.Standard;

	// the SQL statement and its bind param types + bind param values
	private String m_sSQL = null;
	/**
	 * Types and values are parallel arrays: entry i of each belongs to the i-th bind in the SQL.
	 */
	private int[] m_bindParamTypes = null;
	private Object[] m_bindParams = null;
	
	// stored procedure and its params
	private PrmStoredProcParam[] m_spParams = null;
	/**
	 * Stored proc clauses leave m_sSQL and the bind arrays null. SQL clauses leave these two
	 * fields null.
	 */
	private String m_storedProc = null;

	/**
	 * @param sSQL
	 *            the SQL statement
	 */
	public DMLSQLClause(String sSQL) {
		m_sSQL = sSQL;
	}
	
	/**
	 * @param sSQL
	 *            the SQL statement
	 * @param bindParamTypes
	 *            the bind param types for the bind values, in the order
	 *            they are specified in the SQL
	 * @param bindParams
	 *            the bind value
	 */
	public DMLSQLClause(String sSQL, int[] bindParamTypes, Object[] bindParams) {
		m_sSQL = sSQL;
		m_bindParamTypes = bindParamTypes;
		m_bindParams = bindParams;
	}
	
	/**
	 * Take the bind param types and values out of the {@link PrmBindParam} wrappers.
	 * 
	 * @param sSQL
	 *            the SQL statement
	 * @param bindParams
	 *            the bind params, in the order they are specified in the SQL
	 */
	public DMLSQLClause(String sSQL, PrmBindParam... bindParams) {
		m_sSQL = sSQL;
		
		// A null varargs array leaves both bind arrays null. An empty one gives two zero-length
		// arrays.
		if (bindParams != null){
			int iParamCount = bindParams.length;
			m_bindParamTypes = new int[iParamCount];
			m_bindParams = new Object[iParamCount];
			// For example, params (VARCHAR, "A") and (INTEGER, 5) become types [VARCHAR, INTEGER]
			// and values ["A", 5].
			for (int i = 0; i < iParamCount; i++){
				m_bindParamTypes[i] = bindParams[i].getBindParamType();
				m_bindParams[i] = bindParams[i].getBindParamValue();
			}
		}
	}

	/**
	 * Take the stored proc params out of the update clause.
	 *
	 * @param storedProc
	 *            the stored proc DML statement
	 * @param spParams
	 *            the stored proc params
	 */
	public DMLSQLClause(String storedProc, PrmStoredProcParam[] spParams) {
		m_storedProc = storedProc;
		m_spParams = spParams;
		// The field is set directly, giving mode StoredProc without a call to setUpdateType.
		m_updateType = UpdateMode.StoredProc;
	}

//================================
// LOGGING OVERRIDES
//================================

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

	        // Neither the stored proc nor the bind types are printed. For a stored proc clause,
	        // Sql shows null.
	        StringBuilder sb = new StringBuilder(200);

	        sb.append("DMLSQLClause[Sql=");
	        sb.append(m_sSQL);
			sb.append(" Binds=");
			// Arrays.toString prints "null" when no binds were set.
			sb.append(Arrays.toString(m_bindParams));
			sb.append(']');

	        return sb.toString();
	}
	
//================================
//	GETTERS AND SETTERS
//================================
	
	protected void setUpdateType(UpdateMode updateType) {
		m_updateType = updateType;
	}


	public UpdateMode getUpdateType() {
		return m_updateType;
	}

	public PrmStoredProcParam[] geSpParams()
	{
		return m_spParams;
	}

	public String getStoredProc()
	{
		return m_storedProc;
	}
	/**
	 * Get the sql statement
	 * 
	 * @return sql
	 */
	public String getSQL() {
		return m_sSQL;
	}

	/**
	 * 
	 * @return a {@link java.sql.Types} array of bind param types
	 */
	public int[] getBindParamTypes() {
		return m_bindParamTypes;
	}

	/**
	 * 
	 * @return an array of bind parameters
	 */
	public Object[] getBindParams() {
		return m_bindParams;
	}
	
	
}
