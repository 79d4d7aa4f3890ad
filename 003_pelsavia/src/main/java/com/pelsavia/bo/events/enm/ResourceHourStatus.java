/*
 * Pairs each timesheet hour status with a numeric code, a display label and a stored code.
 * fromString maps a stored code back to its status by exact comparison and returns NULL for
 * unmatched or null input. The numeric codes run from 0 to 9 in declaration order, so for the real
 * statuses getValue() equals the ordinal.
 */
package com.pelsavia.bo.events.enm;

public enum ResourceHourStatus {
    SUBMITTED(0,            "Submitted",                    "TS_Review"),
    APPROVED(1,             "Approved",                     "TS_Approv"),
    /**
     * Several stored codes differ only by a suffix, so exact matching matters: "TS_Review" gives
     * SUBMITTED, "TS_ReviewRM" gives SUBMITTEDRM, and "TS_review" gives NULL.
     */
    RESOURCE_MANAGER_APPROVED(2, "Resource Manager Approved", "TS_RMApprov"),
    PROJECT_MANAGER_APPROVED(3, "Project Manager Approved", "TS_PMApprov"),
    ACTIVE(4,               "Active",                       "TS_Active"),
    REJECTED(5,             "Rejected",                     "TS_Reject"),
    RESUBMITTED(6,          "Resubmitted",                  "TS_ReSubmit"), //resource returned it
    REOPENED(7,             "Reopened",                     "TS_ReActive"), //supervisor returned it
    SUBMITTEDRM(8,          "Submitted for RM",             "TS_ReviewRM"),
    RESUBMITTEDRM(9,        "Resubmitted for RM",           "TS_ReSubmitRM"),

    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    ResourceHourStatus(int value, String description, String dbValue){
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

    /**
     * Returns the first constant in declaration order whose stored code matches; no two codes here
     * are the same, so at most one constant can match.
     */
    public static ResourceHourStatus fromString(String value) {
        ResourceHourStatus[] types = values();
        for (ResourceHourStatus type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ResourceHourStatus.NULL;
    }
}
