package com.pelsavia.bo.base.sql;

import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * A specialized {@link DMLSQLClause} that carries the business object
 * information belonging to a DML SQL statement: the {@link BusinessObjectDef},
 * the {@link PrmRowSet} and row holding the data, the bind field indexes,
 * the source index and, optionally, the old values row.
 */
public class BODMLSQLClause extends DMLSQLClause {
	
	/**
	 * These initial values are always overwritten by the single constructor.
	 */
	private BusinessObjectDef m_boDef = null;
	private PrmRowSet m_prmRowSet = null;
	private int m_prsRowIndex = 1;
	private int[] m_bindFieldIndexes = null;
	private int m_oldValuesRowIndex = 1;
	/**
	 * The old-values row set and the create flag are final. The other fields are only ever set in
	 * the constructor.
	 */
	private final PrmRowSet m_oldValuesRowSet;
	private int m_sourceIndex = -1;
	private final boolean m_isCreate;

	
	/**
	 * @param boDef
	 *            the {@link BusinessObjectDef}
	 * @param sSQL 
	 * 		      the update SQL statement
	 * @param prs
	 *            the {@link PrmRowSet} containing the row with the data to be
	 *            updated
	 * @param rowIndex
	 *            the row to update in the {@link PrmRowSet}
	 * @param fieldIndexes
	 *            the indexes of the fields in the {@link PrmRowSet}
	 * @param sourceIndex
	 * 			  the index of the caller data this clause came from, or -1
	 * @param oldValuesRowSet
	 * 			  the {@link PrmRowSet} that (optionally) contains the old values for this BO
	 * @param oldValuesRowIndex
	 * 		      the row index, if any, in the passed-in {@link PrmRowSet} containing the old values
	 * 		      for this BO.
	 * @param create
	 *            whether this clause creates the BO
	 */
	public BODMLSQLClause(BusinessObjectDef boDef,
			                  String sSQL,
		                      PrmRowSet prs,
		                      int rowIndex,
		                      int[] fieldIndexes,
		                      int sourceIndex,
		                      PrmRowSet oldValuesRowSet,
		                      int oldValuesRowIndex,
		                      boolean create)

	{
		// Mode BO is set last. BOClobDMLSQLClause calls this constructor and then replaces the
		// mode with BOClob.
		super(sSQL);
		m_boDef = boDef;
		m_prmRowSet = prs;
		m_prsRowIndex = rowIndex;
		// The array is kept as given, not copied, so later changes by the caller show through
		// getBindFieldIndexes.
		m_bindFieldIndexes = fieldIndexes;
		m_sourceIndex = sourceIndex;
		// A null row set means no old values. BOClobDMLSQLClause passes null with row index -1.
		m_oldValuesRowSet = oldValuesRowSet;
		m_oldValuesRowIndex = oldValuesRowIndex;
		m_isCreate = create;
		setUpdateType(UpdateMode.BO);
	}

	/**
	 * 
	 * @return the {@link BusinessObjectDef}
	 */
	public BusinessObjectDef getBODef() {
		return m_boDef;
	}

	/**
	 * 
	 * @return the {@link PrmRowSet}
	 */
	public PrmRowSet getPrmRowSet() {
		return m_prmRowSet;
	}

	/**
	 * 
	 * @return the row index in the {@link PrmRowSet} for this BO
	 */
	public int getPrmRowSetRowIndex() {
		return m_prsRowIndex;
	}

	/**
	 * 
	 * @return the index of the caller data this clause came from, or -1
	 */
	public int getSourceIndex() {
		return m_sourceIndex;
	}
	
	/**
	 * 
	 * @return the {@link PrmRowSet} that (optionally) contains the old values for this BO
	 */
	public PrmRowSet getOldValueRowSet() {
		return m_oldValuesRowSet;
	}
	
	/**
	 * 
	 * @return the row index, if any, in the passed-in {@link PrmRowSet} containing the old values
	 * 		   for this BO
	 */
	public int getOldValueRowIndex() {
		return m_oldValuesRowIndex;
	}
	
	/**
	 * 
	 * @return the bind param indexes for this clause
	 */
	public int[] getBindFieldIndexes() {
		return m_bindFieldIndexes;
	}

	/**
	 * True only when the caller passed create. BOClobDMLSQLClause always passes false.
	 */
	public boolean isCreate( )
	{
		return m_isCreate;
	}
}
