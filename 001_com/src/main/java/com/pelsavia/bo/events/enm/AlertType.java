package com.pelsavia.bo.events.enm;

/**
 * Alert categories. Each carries an int value, a display description and the code persisted in the
 * database. NULL is the fallback for unrecognised codes.
 */
public enum AlertType {

	/**
	 * Overallocation Alert
	 */
    OVERALLOCATION(0, "Overallocation Alert", "AT_Overalloc"),
	
	/**
	 * Status update alert
	 */
    STATUSUPDATE(1, "Status Update Alert", "AT_StatusUpdate"),
	
	/**
	 * Summariser Job update
	 */
    JOBSERVICE(2, "Summariser Job Update Alert", "AT_JobService"),
	
	/**
	 * Timesheet approval Alert
	 */
    TIMESHEETAPPROVAL(3, "Timesheet approval Alert", "AT_TimesheetApproval"),
    	
	/**
	 * Views migration
	 */
    VIEWSMIGRATION(4, "ViewsMigration Alert", "AT_ViewsMigration"),



	/**
	 * NULL
	 */
    NULL(-1, "", ""),
	
	/**
	 * The lone semicolon ends the constant list after the trailing comma, so new constants can go
	 * above it.
	 */
	;

	
	private final int value;
	private final String description;
	private final String dbValue;

	/**
	 * @param arg_val
	 * @param arg_desc
	 */
	private AlertType(int arg_val, String arg_desc, String arg_sr) {
		this.value = arg_val;
		this.description = arg_desc;
		this.dbValue = arg_sr;
	}

	/**
	 * @return the value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * @return the dbValue that stored in database
	 */
	public String getDbValue() {
		return dbValue;
	}
	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param value
	 * @return AlertType based on value
	 */
	public static AlertType fromString(String value) {
		
		// Scans the constants in declaration order with a case-sensitive equals. A null argument
		// never matches, so it yields NULL rather than an exception.
		for (AlertType type : AlertType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return AlertType.NULL;
	}

	
}
