/*
 * Splits risks into threats and opportunities, each with an int value, a label and an RT_ stored
 * code; fromString maps a stored code back, or returns NULL otherwise.
 */
package com.pelsavia.bo.events.enm;

public enum RiskType {
    THREAT(0, "Threat", "RT_Threat"),
    OPPORTUNITY(1, "Opportunity", "RT_Opport"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RiskType(int value, String description ,String dbValue){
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
     * For example, "RT_Opport" returns OPPORTUNITY, but "RT_Opportunity" returns NULL.
     */
    public static RiskType fromString(String value) {
        RiskType[] types = RiskType.values();
        for(RiskType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskType.NULL;
    }

}
