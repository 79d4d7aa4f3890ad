/*
 * Pairs each project status with a numeric code, a display label and a stored code. fromString
 * maps a stored code back to its constant and gives NULL for any unmatched or null input.
 */
package com.pelsavia.bo.events.enm;

//project.status
public enum ProjectStatus {
    PLANNED(0, "Planned", "WS_Planned"),
    /**
     * Not every stored code echoes its label: fromString("WS_Open") returns ACTIVE and "WS_Closed"
     * returns INACTIVE, while "WS_Active" matches nothing and yields NULL.
     */
    ACTIVE(1, "Active", "WS_Open"),
    INACTIVE(2, "Inactive", "WS_Closed"),
    WHAT_IF(3, "What-If", "WS_Whatif"),
    REQUESTED(4, "Requested", "WS_Requested"),
    TEMPLATE(5, "Template", "WS_Template"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    ProjectStatus(int value, String description, String dbValue){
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

    public static ProjectStatus fromString(String value) {
        ProjectStatus[] types = values();
        for (ProjectStatus type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ProjectStatus.NULL;
    }
}
