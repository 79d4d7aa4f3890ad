/*
 * Names three risk scoring methods by int value, label and SM_ stored code; fromString maps a
 * stored code back to a method, or to NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum RiskScoreMatrixMethod {
    HIGHEST(0, "Highest", "SM_High"),
    AVERAGE_IMPACTS(1, "Average of Impacts", "SM_AvImps"),
    AVERAGE_INDIVIDUAL_SCORES(2, "Average of Individual Scores", "SM_AvIndiv"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RiskScoreMatrixMethod(int value, String description ,String dbValue){
        this.value=value;
        this.description=description;
        this.dbValue=dbValue;

    }
    public int getValue() {
        return value;
    }

    public String getDbValue() {
        return dbValue;
    }

    public String getDescription() {
        return description;
    }
    /**
     * Only the exact stored code matches: "SM_AvImps" gives AVERAGE_IMPACTS, whereas the label
     * "Average of Impacts" or a null argument gives NULL.
     */
    public static RiskScoreMatrixMethod fromString(String value) {
        RiskScoreMatrixMethod[] types = RiskScoreMatrixMethod.values();
        for(RiskScoreMatrixMethod type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskScoreMatrixMethod.NULL;
    }

}
