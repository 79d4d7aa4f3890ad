package com.pelsavia.bo.events.enm;

/**
 * ETL run interval. IMMEDIATE is stored as "0" and SCHEDULED as "24", so the database value is not
 * the same as the int value 1.
 */
public enum EtlInterval {

	/**
	 * IMMEDIATE
	 */
    IMMEDIATE(0, "Immediate", "0"),
	
    /**
     * SCHEDULED
     */
    SCHEDULED(1, "Scheduled", "24"),
    
    
	/**
	 * NULL
	 */
    NULL(-1, "", "");

	
	private final int value;
	private final String description;
	private final String dbValue;

	/**
	 * @param arg_val
	 * @param arg_desc
	 * @param arg_sr
	 */
	private EtlInterval(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return EtlInterval based on value
	 */
	public static EtlInterval fromString(String value) {
		
		// Matches the stored string. For example, "24" returns SCHEDULED, while "1" returns NULL.
		// Null input also returns NULL.
		for (EtlInterval type : EtlInterval.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return EtlInterval.NULL;
	}

	
}
