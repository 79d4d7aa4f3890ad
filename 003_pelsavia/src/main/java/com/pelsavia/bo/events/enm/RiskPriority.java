/*
 * Pairs each priority level with a numeric code, a display label and a stored code. fromString
 * resolves a stored code to its level and gives NULL when nothing matches.
 */
package com.pelsavia.bo.events.enm;

//Issue Priority
//Issue.priority
public enum RiskPriority {
    /**
     * Numeric codes rise as priority falls, from TOP at 0 to LOWEST at 4, so a smaller getValue()
     * means a higher priority; fromString("PT_Normal") gives NORMAL with value 2.
     */
    TOP(0, "Top", "PT_Top"),
    HIGH(1, "High", "PT_High"),
    NORMAL(2, "Normal", "PT_Normal"),
    LOW(3, "Low", "PT_Low"),
    LOWEST(4, "Lowest", "PT_Lowest"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RiskPriority(int value, String description, String dbValue){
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

    public static RiskPriority fromString(String value) {
        RiskPriority[] types = values();
        for (RiskPriority type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskPriority.NULL;
    }
}
