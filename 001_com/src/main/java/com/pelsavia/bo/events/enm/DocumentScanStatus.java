package com.pelsavia.bo.events.enm;

/**
 * Document scan states. The database codes mostly equal the descriptions, but COMPLETE is stored
 * as "Cleared", so its description cannot be used for lookup.
 */
public enum DocumentScanStatus {

    /**
     * Pending
     */
    PENDING(0, "Pending", "Pending"),

    /**
     * Running
     */
    RUNNING(1, "Running", "Running"),

    /**
     * Complete (Cleared)
     */
    COMPLETE(2, "Complete", "Cleared"),

    /**
     * Failed
     */
    FAILED(3, "Failed", "Failed"),

    /**
     * Inconclusive
     */
    INCONCLUSIVE(4, "Inconclusive", "Inconclusive"),

    /**
     * Error
     */
    ERROR(5, "Error", "Error"),

    /**
     * Disabled
     */
    DISABLED(6, "Disabled", "Disabled"),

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
    private DocumentScanStatus(int arg_val, String arg_desc, String arg_sr) {
        value = arg_val;
        description = arg_desc;
        dbValue = arg_sr;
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
     * @return DocumentScanStatus based on value
     */
    public static DocumentScanStatus fromString(String value) {

        // Matching is case-sensitive against the stored code. For example, "Cleared" returns
        // COMPLETE, while "Complete" returns NULL. Null also returns NULL rather than throwing an
        // exception.
        for (DocumentScanStatus type : DocumentScanStatus.values()) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        // NULL is the sentinel for any unrecognised scan code, so callers should check for it
        // instead of checking for a Java null.
        return DocumentScanStatus.NULL;
    }

}
