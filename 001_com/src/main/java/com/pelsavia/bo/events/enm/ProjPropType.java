/*
 * Ties each project property to an int value, a display label and the lower-case code used as its
 * stored form; fromString maps a stored code back to a constant and falls back to NULL.
 */
package com.pelsavia.bo.events.enm;

public enum ProjPropType {
    APPLYACTUALS(0, "ApplyActuals", "apply_actuals"),
    SCHEDULING(1, "Scheduling", "scheduling"),
    SCHEDULECHECK(2, "ScheduleCheck", "schedule_check"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ProjPropType(int value, String description ,String dbValue){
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
     * Case-sensitive: "Scheduling" is the label, not the code, so it yields NULL, while
     * "scheduling" gives SCHEDULING.
     */
    public static ProjPropType fromString(String value) {
        ProjPropType[] types = ProjPropType.values();
        for(ProjPropType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjPropType.NULL;
    }

}
