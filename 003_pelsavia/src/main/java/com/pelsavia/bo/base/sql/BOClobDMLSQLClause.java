package com.pelsavia.bo.base.sql;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * A specialized {@link BODMLSQLClause} for CLOB updates. Besides the CLOB
 * field indexes it carries the number of CLOB columns, the key field indexes
 * and count, and whether the update may be skipped when the CLOB is too small.
 */
public class BOClobDMLSQLClause extends BODMLSQLClause {
	
	/**
	 * The counts are stored apart from the arrays and are not checked against their lengths.
	 */
	private int m_iClobFieldCount = 0; // the number of total CLOB columns
	private int[] m_prsKeyFieldIndexes = null; // the PRS indexes of the key fields
	private int m_iKeyFieldCount = 0; // the number of total key fields
	private boolean m_bSkipWhenTooSmall = false; // whether or not to skip this update when the CLOB is too small
	
	/**
	 * The CLOB field indexes reach the parent as bind field indexes. No old-values row set is kept
	 * and the clause is never a create.
	 */
	public BOClobDMLSQLClause(BusinessObjectDef boDef,
			                  String sSQL,
		                      PrmRowSet prs,
		                      int rowIndex,
		                      int[] prsClobFieldIndexes,
		                      int iClobFieldCount,
		                      int[] prsKeyFieldIndexes,
		                      int iKeyFieldCount,
		                      boolean bSkipWhenTooSmall,
		                      int sourceIndex)

	{
		// the CLOB field indexes are passed as the bind field indexes
		super(boDef, sSQL, prs, rowIndex, prsClobFieldIndexes, sourceIndex, null, -1, false);
		
		m_iClobFieldCount = iClobFieldCount;
		m_prsKeyFieldIndexes = prsKeyFieldIndexes;
		m_iKeyFieldCount = iKeyFieldCount;
		m_bSkipWhenTooSmall = bSkipWhenTooSmall;
		
		// update type: 
		// => CLOB UPDATE 
		setUpdateType(UpdateMode.BOClob);
	}

	public int getClobFieldCount() {
		return m_iClobFieldCount;
	}

	public int[] getKeyFieldIndexes() {
		return m_prsKeyFieldIndexes;
	}

	public int getKeyFieldCount() {
		return this.m_iKeyFieldCount;
	}

	public boolean getSkipWhenTooSmall() {
		return m_bSkipWhenTooSmall;
	}
	
}
