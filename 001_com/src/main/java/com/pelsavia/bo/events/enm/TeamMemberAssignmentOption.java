/*
 * Gives each assignment option an int code, a readable label and a short database string, and
 * resolves a stored string to its constant through fromString.
 */
package com.pelsavia.bo.events.enm;

  public enum TeamMemberAssignmentOption {
	RESOURCEASSIGNMENT(0, "Resource Assignment", "TMAO_RESASSN"),
        ACTIVITYOWNER(1, "Activity Owner", "TMAO_ACTOWNR"),
        RESOURCEASSIGNMENTANDACTIVITYOWNER(2,"Resource Assignments And Activity Owner", "TMAO_RESASSN_AND_ACTOWNR"),
	NULL(-1, "", "");
	
	private final int value;
	private final String description;
	private final String dbValue;
	
	private TeamMemberAssignmentOption(int value, String description, String dbValue) {
		this.value = value;
		this.description = description;
		this.dbValue = dbValue;
	}

	public int getValue() {
		return value;
	}

	public String getDbValue() {
		return dbValue;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * Labels contain spaces and differ from the stored strings, so "Activity Owner" returns NULL
	 * and only "TMAO_ACTOWNR" returns ACTIVITYOWNER. Null input also yields NULL.
	 */
	public static TeamMemberAssignmentOption fromString(String value) {
		TeamMemberAssignmentOption[] types = TeamMemberAssignmentOption.values();
		for (TeamMemberAssignmentOption type : types) {
	        if (type.getDbValue().equals(value)) {
	            return type;
	        }
	    }
	    return NULL;
	}
  }
