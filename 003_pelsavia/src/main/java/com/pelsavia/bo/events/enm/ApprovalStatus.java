/*
 * Maps approval states to codes 0 to 2, descriptions and database strings, which here are the
 * descriptions in upper case.
 */
package com.pelsavia.bo.events.enm;

public enum ApprovalStatus {
	PENDING(0,"Pending","PENDING"),
	HELD(1, "Held", "HELD"),
	APPROVED(2, "Approved", "APPROVED"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private ApprovalStatus(int value, String description, String dbValue){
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
	 * The comparison is case-sensitive, so "APPROVED" gives APPROVED but the description
	 * "Approved" gives NULL, as does null.
	 */
	public static ApprovalStatus fromString(String value){
		ApprovalStatus[] types = values();
		for (ApprovalStatus type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
