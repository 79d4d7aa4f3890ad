/*
 * Budget change states with codes 0 to 2, descriptions and "BC_"-prefixed database strings; NULL,
 * with code -1, covers anything else.
 */
package com.pelsavia.bo.events.enm;

public enum BudgetChangeStatus {
	PENDING(0, "Pending",  "BC_Pending"), 
	APPROVED(1, "Approved",  "BC_Approved"),
	NOT_APPROVED(2,"Not Approved",  "BC_NotApproved"),
	NULL(-1,"","");

	private final int 	m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private BudgetChangeStatus(int value, String description, String dbValue){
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
	 * Finds the constant whose database string equals the argument: "BC_NotApproved" gives
	 * NOT_APPROVED, and unmatched text or null gives NULL.
	 */
	public static BudgetChangeStatus fromString(String value){
		BudgetChangeStatus[] types = values();
		for (BudgetChangeStatus type:types) {
		   if (type.getDbValue().equals(value)) {
			   return type;
		   }
		}
		return NULL;
	}

}
