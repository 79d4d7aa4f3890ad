/*
 * Pairs each risk status with a numeric code, a label and a stored code. fromString maps a stored
 * code back to its status and returns NULL for unmatched or null input.
 */
package com.pelsavia.bo.events.enm;

//Issue.status
public enum RiskStatus {
    PROPOSED(0, "Proposed", "RS_Propose"),    
    OPEN(1, "Open", "RS_Open"),
    ACTIVE(2, "Active", "RS_Active"),
    /**
     * Lookups use the shortened stored code, not the label: fromString("RS_Reject") gives REJECTED
     * with value 3 and "RS_Impact" gives IMPACTED with value 5, while "Rejected" gives NULL.
     */
    REJECTED(3, "Rejected", "RS_Reject"),    
    MANAGED(4, "Managed", "RS_Manage"),
    IMPACTED(5, "Impacted", "RS_Impact"),    
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RiskStatus(int value, String description, String dbValue){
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

    public static RiskStatus fromString(String value) {
        RiskStatus[] types = values();
        for (RiskStatus type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskStatus.NULL;
    }
}
