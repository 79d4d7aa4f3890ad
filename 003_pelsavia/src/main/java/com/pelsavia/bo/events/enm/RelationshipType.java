/*
 * Pairs each of the four activity relationship kinds with a numeric code, a label and a stored
 * code. fromString resolves a stored code to its kind and returns NULL for unknown or null input.
 */
package com.pelsavia.bo.events.enm;

public enum RelationshipType {
    /**
     * Each stored code is a fixed prefix followed by the initials of the label, so
     * fromString("PR_SS") gives START_TO_START with value 2; matching is case-sensitive, so
     * "pr_ss" gives NULL.
     */
    FINISH_TO_START(0, "Finish to Start", "PR_FS"),    
    FINISH_TO_FINISH(1, "Finish to Finish", "PR_FF"),
    START_TO_START(2, "Start to Start", "PR_SS"),    
    START_TO_FINISH(3, "Start to Finish", "PR_SF"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RelationshipType(int value, String description, String dbValue){
        m_value       = value;
        m_description = description;
        m_dbValue     = dbValue;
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

    public static RelationshipType fromString(String value) {
        RelationshipType[] types = values();
        for (RelationshipType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RelationshipType.NULL;
    }
}
