package com.pelsavia.bo.base;

import com.pelsavia.bo.support.FieldRollupType;

import java.util.Set;

/**
 * Value class used to encapsulate the details for a rollup.
 */
public class RollupDetails
{
	/**
	 * Returns the FROM clause tables, required for this rollup query.
	 */
	public Set<String> getFromTableSet()
	{
		return m_fromTableSet;
	}
	
	/**
	 * Sets the FROM clause tables for required for this rollup query.
	 */
	public void setFromTableSet(Set<String> fromTableSet)
	{
		// The set is stored as passed, not copied, so later changes the caller makes to it show up
		// here.
		m_fromTableSet = fromTableSet;
	}
	
	/**
	 * Returns the rollup fields with MAXNULL rollup type.
	 * <p>
	 * This is the subset of all fields that are being rolled up.
	 */
	public String[] getMaxNullFieldNames()
	{
		return m_maxNullFieldNames;
	}

	public void setMaxNullFieldNames(String[] maxNullFieldNames)
	{
		m_maxNullFieldNames = maxNullFieldNames;
	}

	public String getQueryFields()
	{
		return m_queryFields;
	}

	public void setQueryFields(String queryFields)
	{
		m_queryFields = queryFields;
	}
	
	public FieldRollupType[] getRollupTypes()
	{
		return m_rollupTypes;
	}

	public void setRollupTypes(FieldRollupType[] rollupTypes)
	{
		m_rollupTypes = rollupTypes;
	}
	
	/**
	 * Plain holder with no checks; each field stays null until its setter is called.
	 */
	private String                        m_queryFields;
	private FieldRollupType[]             m_rollupTypes;
	private String[]                      m_maxNullFieldNames;
	private Set<String>                   m_fromTableSet;
}
