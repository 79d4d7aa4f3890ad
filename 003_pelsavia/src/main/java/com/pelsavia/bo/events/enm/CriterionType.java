/*
 * Criterion kinds (primary role, role, resource and resource code) with codes 0 to 3, descriptions
 * and "CT_" database strings; NULL covers unknown input.
 */
package com.pelsavia.bo.events.enm;

public enum CriterionType {
	PRIMARYROLE(	0, "Primary Role",  "CT_PRole"), 
	ROLE(   1, "Role",  "CT_Role"),
	RESOURCE(2, "Resource",  "CT_Rsrc"),
	RESOURCECODE(		  3, "Resource Code",  "CT_RsrcCode"),
	NULL(				-1,"",					"");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private CriterionType(int value, String description, String dbValue){
		m_value = value;
		m_description = description;
		m_dbValue = dbValue;
	}
	public int getValue(){
		return m_value;
	}
	public String getDbValue(){
		return m_dbValue;
	}
	public String getDescription(){
		return m_description;
	}

	/**
	 * Walks values() in declaration order and returns the first exact match on the database
	 * string, so "CT_Role" gives ROLE rather than PRIMARYROLE.
	 */
	public static CriterionType fromString(String value){
		CriterionType[] types = values();
		for (CriterionType type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}
}
