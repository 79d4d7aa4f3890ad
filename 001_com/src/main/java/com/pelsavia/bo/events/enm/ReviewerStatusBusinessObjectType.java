/*
 * Says which kind of business object a reviewer status belongs to, pairing each constant with an
 * int value, a label and an upper-case stored code; fromString maps a stored code back, with NULL
 * for unknown codes.
 */
package com.pelsavia.bo.events.enm;

public enum ReviewerStatusBusinessObjectType {
    ACTIVITY(0, "Activity", "TASK"),
    RESOURCE_ASSIGNMENT(1, "Resource Assignment", "TASKRSRC"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ReviewerStatusBusinessObjectType(int value, String description ,String dbValue){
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
     * Exact match: "TASKRSRC" gives RESOURCE_ASSIGNMENT, while "task" gives NULL.
     */
    public static ReviewerStatusBusinessObjectType fromString(String value) {
        ReviewerStatusBusinessObjectType[] types = ReviewerStatusBusinessObjectType.values();
        for(ReviewerStatusBusinessObjectType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ReviewerStatusBusinessObjectType.NULL;
    }

}
