/*
 * Names rolling-date kinds, each with a label and a stored code that is the label without spaces;
 * fromString maps a stored code back to a constant, or to NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum RollingDateType {
    /**
     * Every constant here, NULL included, has value -1, so getValue cannot tell them apart;
     * identify a constant by its code or by the constant itself.
     */
    EARLIESTPROJECTSTART(-1, "Earliest Project Start", "EarliestProjectStart"),
    LATESTPROJECTFINISH(-1, "Latest Project Finish", "LatestProjectFinish"),
    EARLIESTDATADATE(-1, "Earliest Data Date", "EarliestDataDate"),
    CURRENTDATE(-1, "Current Date", "CurrentDate"),
    CURRENTWEEK(-1, "Current Week", "CurrentWeek"),
    CURRENTMONTH(-1, "Current Month", "CurrentMonth"),
    CUSTOMDATE(-1, "Custom Date", "CustomDate"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RollingDateType(int value, String description ,String dbValue){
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
    public static RollingDateType fromString(String value) {
        RollingDateType[] types = RollingDateType.values();
        for(RollingDateType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RollingDateType.NULL;
    }

}
