package com.pelsavia.bo.events.enm;

/**
 * Document kinds. The database codes such as DM_Local and DM_CR_Doc differ from the constant names
 * and descriptions, and only these codes are accepted by fromString.
 */
public enum DocumentType {

	/**
	 * NON_COLLABORATION
	 */
    NON_COLLABORATION(0, "Non-Collaboration Document", "DM_Local"),
	
    /**
     * COLLABORATION document
     */
    COLLABORATION(1, "Collaboration Document", "DM_iManage"),

    /**
     * REPOSITORY document
     */
    REPOSITORY_DOCUMENT(2, "Repository Document", "DM_CR_Doc"),
    
    /**
     * COLLABORATION template
     */
    COLLABORATION_TEMPLATE(3, "Collaboration Document Template", "DM_iM_Tmpl"),
    
    /**
     * REPOSITORY_TEMPLATE
     */
    REPOSITORY_TEMPLATE(4, "Repository Template", "DM_CR_Tmpl"),
    
    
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
	private DocumentType(int arg_val, String arg_desc, String arg_sr) {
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
	 * @return DocumentType based on value
	 */
	public static DocumentType fromString(String value) {
		
		// Lookup takes the stored code. For example, "DM_CR_Tmpl" returns REPOSITORY_TEMPLATE.
		// Unknown codes and null resolve to NULL.
		for (DocumentType type : DocumentType.values()) {
			if (type.getDbValue().equals(value)) {
				return type;
			}
		}
		return DocumentType.NULL;
	}

	
}
