/*
 * Pairs each status of a risk response action with a numeric code, a label and a stored code.
 * fromString turns a stored code back into its status, or into NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum RiskResponseActionStatus {
    /**
     * Stored codes use shortened forms of the labels, so lookups need the exact stored text:
     * fromString("MS_Sanct") gives SANCTIONED with value 1, while "MS_Sanctioned" gives NULL.
     */
    PROPOSED(0, "Proposed", "MS_Propose"),    
    SANCTIONED(1, "Sanctioned", "MS_Sanct"),
    REJECTED(2, "Rejected", "MS_Reject"),    
    IN_PROGRESS(3, "In Progress", "MS_InProg"),
    COMPLETE(4, "Complete", "MS_Compl"),    
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RiskResponseActionStatus(int value, String description, String dbValue){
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

    public static RiskResponseActionStatus fromString(String value) {
        RiskResponseActionStatus[] types = values();
        for (RiskResponseActionStatus type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskResponseActionStatus.NULL;
    }
}
