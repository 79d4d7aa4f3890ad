/*
 * Converts risk tolerance levels between a numeric code, a display label and the digit string
 * stored in the database. fromString resolves a stored string by exact match and returns NULL when
 * nothing matches.
 */
package com.pelsavia.bo.events.enm;

//Project Risk Level = Risk Tolerance
//vRisksAndIssues.risk_rank
public enum ProjectRiskLevel {
    /**
     * The numeric code and the stored digit differ by one: fromString("1") returns VERY_HIGH,
     * whose getValue() is 0, and "5" gives VERY_LOW with value 4; "0" or "6" gives NULL.
     */
    VERY_HIGH(0, "Very High", "1"),
    HIGH(1, "High", "2"),
    MEDIUM(2, "Medium", "3"),
    LOW(3, "Low", "4"),
    VERY_LOW(4, "Very Low", "5"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    ProjectRiskLevel(int value, String description, String dbValue){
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

    public static ProjectRiskLevel fromString(String value) {
        ProjectRiskLevel[] types = values();
        for (ProjectRiskLevel type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjectRiskLevel.NULL;
    }
}
