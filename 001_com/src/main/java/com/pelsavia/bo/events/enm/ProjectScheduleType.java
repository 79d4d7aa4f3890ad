/*
 * Names the three schedule types by int value, label and stored code, where label and code are the
 * same capitalised word; fromString maps a stored code back to a constant or to NULL.
 */
package com.pelsavia.bo.events.enm;

public enum ProjectScheduleType {
    DURATION(0, "Duration", "Duration"),
    RESOURCE(1, "Resource", "Resource"),
    COST(2, "Cost", "Cost"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ProjectScheduleType(int value, String description ,String dbValue){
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
     * Exact match only: "cost" or "COST" yields NULL, and only "Cost" gives COST.
     */
    public static ProjectScheduleType fromString(String value) {
        ProjectScheduleType[] types = ProjectScheduleType.values();
        for(ProjectScheduleType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjectScheduleType.NULL;
    }

}
