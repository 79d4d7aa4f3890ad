/*
 * Pairs each risk score matrix method with a numeric code, a label and a stored code. fromString
 * resolves a stored code to its method, or to NULL if none matches.
 */
package com.pelsavia.bo.events.enm;

public enum RiskScoreMatrixMethod {
    /**
     * Stored codes abbreviate the labels: fromString("SM_AvImps") gives AVERAGE_IMPACTS with value
     * 1 and "SM_AvIndiv" gives AVERAGE_INDIVIDUAL_SCORES with value 2, while passing the full
     * label text gives NULL.
     */
    HIGHEST(0, "Highest", "SM_High"),  
    AVERAGE_IMPACTS(1, "Average of Impacts", "SM_AvImps"),
    AVERAGE_INDIVIDUAL_SCORES(2, "Average of Individual Scores", "SM_AvIndiv"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RiskScoreMatrixMethod(int value, String description, String dbValue){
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

    public static RiskScoreMatrixMethod fromString(String value) {
        RiskScoreMatrixMethod[] types = values();
        for (RiskScoreMatrixMethod type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskScoreMatrixMethod.NULL;
    }
}
