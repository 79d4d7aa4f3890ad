/*
 * Holds one override rule: the column it targets, the name of the database function that computes
 * it, and its source table with an optional numeric id, and renders that function name as a JDBC
 * callable-statement call.
 */
package com.oracle.pgbu.copy.rules;

public class RuleDefinition {
	private String overrideColumnName;
	private String overrideRuleName;
	private String sourceTableName;
	private int sourceTableId = 0;
	
	/**
	 * Delegates to the three-argument constructor, then sets the id; with the three-argument
	 * constructor alone the id stays 0.
	 */
	public RuleDefinition(String overrideColumnName,String overrideRuleName,String sourceTableName,int sourceObjectId){
		this(overrideColumnName,overrideRuleName,sourceTableName);
		this.sourceTableId = sourceObjectId;
	}

	public RuleDefinition(String overrideColumnName, String overrideRuleName,
			String sourceTableName) {
		this.overrideColumnName = overrideColumnName;
		this.overrideRuleName = overrideRuleName;
		this.sourceTableName = sourceTableName;
	}
	
	/**
	 * Writes the same field as setOverrideRuleName.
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
	 * JDBC escape syntax for a function with a return value and three inputs, so a rule name FN_X
	 * gives {? = call FN_X(?,?,?)}; the name is concatenated as is.
	 */
	public String getRuleDefinition(){
		return "{? = call "+overrideRuleName+"(?,?,?)}";
	}
}
