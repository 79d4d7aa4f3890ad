/*
 * Names three WBS hierarchy choices for a schedule with an int value, a label and a WBS_ stored
 * code; fromString maps a stored code back to a choice, or to NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum ScheduleWBSHierarchyType {
    COMPLETE(0, "Complete", "WBS_COM"),
    PARTIAL(1, "Partial", "WBS_PAR"),
    LEVELS(2, "Levels", "WBS_LVLS"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ScheduleWBSHierarchyType(int value, String description ,String dbValue){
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
     * Exact match: "WBS_LVLS" gives LEVELS, while "WBS_LEVELS" or an empty string gives NULL.
     */
    public static ScheduleWBSHierarchyType fromString(String value) {
        ScheduleWBSHierarchyType[] types = ScheduleWBSHierarchyType.values();
        for(ScheduleWBSHierarchyType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ScheduleWBSHierarchyType.NULL;
    }

}
