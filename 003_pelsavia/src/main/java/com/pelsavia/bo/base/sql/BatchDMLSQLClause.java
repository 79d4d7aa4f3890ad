package com.pelsavia.bo.base.sql;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A specialized wrapper for Batch Insert, Update and Delete SQL statements.
 *<p>
 * The member variables m_sqlList and m_batchBindParamSets are mutually exclusive:
 * either a list of SQL statements, or a single SQL statement with multiple sets of binds.
 */
public class BatchDMLSQLClause extends DMLSQLClause implements Iterable<String>
{

	// "batched" SQL statements
	private List<String> m_sqlList = null;
	
	// bind param sets for a single batched SQL statement
	private List<Object[]> m_batchBindParamSets = null;

	/**
	 * Create a new {@link BatchDMLSQLClause} for Batch SQL statements, not bindings.
	 * 
	 * @param sqlList
	 *            the list of SQL statements that make up this batch
	 */
	public BatchDMLSQLClause(List<String> sqlList) {
		
		// A list batch has no single SQL, so getSQL returns null in this mode.
		super((String)null);

		// The list is kept as given. m_batchBindParamSets stays null, so the two batch forms never
		// mix.
		m_sqlList = sqlList;
		
		// update type:
		// => Batch SQL 
		setUpdateType(UpdateMode.Batch);
	}
	
	/**
	 * Use this one for Batch Binding of a single insert, update or delete SQL statement
	 * with multiple Object[] bind param sets.
	 * 
	 * @param sSQL
	 *            the insert, update, delete SQL
	 * @param bindParamTypes
	 * 			  the {@link java.sql.Types} for this batch of statements
	 */
	public BatchDMLSQLClause(String sSQL, int[] bindParamTypes)
	{
		super(sSQL, bindParamTypes, null);
		// Starts empty and m_sqlList stays null. Both constructors set mode Batch, so which list
		// is non-null tells the forms apart.
		this.m_batchBindParamSets = new ArrayList<Object[]>(); 
		
		// update type:
		//  for this constructor it's the BATCH BIND, so 
		// => Batch BIND versus Batch SQL
		setUpdateType(UpdateMode.Batch);

	}
	
	/**
	 * Sets are kept in insertion order, each array stored as given.
	 */
	public void addBatchBindParamSet(Object[] params) {
		
		m_batchBindParamSets.add(params);
	}


	
	public List<String> getSQLList() {
		return m_sqlList;
	}

	/**
	 * Iterates the SQL list, which exists only with the list constructor.
	 */
	public Iterator<String> iterator() {
		return m_sqlList.iterator();
	}

	public List<Object[]> getBatchBindParamSets() {
		return m_batchBindParamSets;
	}

}
