/*
 * Maps project statuses to an int value, a label and a stored WS_ code; fromString turns a stored
 * code back into a constant, or into NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum ProjectStatus {
    PLANNED(0, "Planned", "WS_Planned"),
    /**
     * Stored codes need not echo the label: ACTIVE is kept as WS_Open and INACTIVE as WS_Closed,
     * so fromString("WS_Active") yields NULL.
     */
    ACTIVE(1, "Active", "WS_Open"),
    INACTIVE(2, "Inactive", "WS_Closed"),
    WHAT_IF(3, "What-If", "WS_Whatif"),
    REQUESTED(4, "Requested", "WS_Requested"),
    TEMPLATE(5, "Template", "WS_Template"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ProjectStatus(int value, String description ,String dbValue){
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
    public static ProjectStatus fromString(String value) {
        ProjectStatus[] types = ProjectStatus.values();
        for(ProjectStatus type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjectStatus.NULL;
    }

}
