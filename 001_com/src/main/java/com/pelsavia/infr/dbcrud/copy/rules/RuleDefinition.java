/*
 * Holds one override rule: the column it applies to, the database function to call and the source
 * table name and id. getRuleDefinition turns the function name into a JDBC callable statement
 * string. The id defaults to 0 unless the four-argument constructor or setSourceTableId sets it.
 */
package com.pelsavia.infr.dbcrud.copy.rules;

public class RuleDefinition {

	public RuleDefinition(String m_overrideColumnName, String m_overrideRuleName, String m_sourceTableName,
			int m_sourceTableId) {
		// Delegates the three names to the other constructor, then sets the id that the
		// three-argument form leaves at 0.
		this(m_overrideColumnName, m_overrideRuleName, m_sourceTableName);
		this.sourceTableId = m_sourceTableId;
	}

	public RuleDefinition(String m_overrideColumnName, String m_overrideRuleName, String m_sourceTableName) {
		super();
		this.overrideColumnName = m_overrideColumnName;
		this.overrideRuleName = m_overrideRuleName;
		this.sourceTableName = m_sourceTableName;
	}

	private String overrideColumnName;
	private String overrideRuleName;
	private String sourceTableName;
	private int sourceTableId = 0;

	/**
	 * Writes the same field as setOverrideRuleName, so either setter replaces the value the other
	 * set.
	 */
	public void setM_overrideRuleName(String m_overrideRuleName) {
		this.overrideRuleName = m_overrideRuleName;
	}

	public String getM_sourceTableName() {
		return sourceTableName;
	}

	public void setM_sourceTableName(String m_sourceTableName) {
		this.sourceTableName = m_sourceTableName;
	}

	public int getSourceTableId() {
		return sourceTableId;
	}

	public void setSourceTableId(int m_sourceTableId) {
		this.sourceTableId = m_sourceTableId;
	}

	public String getOverrideColumnName() {
		return overrideColumnName;
	}

	public void setOverrideColumnName(String overrideColumnName) {
		this.overrideColumnName = overrideColumnName;
	}

	public String getOverrideRuleName() {
		return overrideRuleName;
	}

	public void setOverrideRuleName(String overrideRuleName) {
		this.overrideRuleName = overrideRuleName;
	}

	/**
	 * Uses JDBC escape syntax: the first ? receives the return value and three ? follow as
	 * arguments, so rule name fn gives {? = call fn(?,?,?)}; a null name is concatenated as the
	 * text null.
	 */
	public String getRuleDefinition() {
		return "{? = call " + overrideRuleName + "(?,?,?)}";
	}

}
