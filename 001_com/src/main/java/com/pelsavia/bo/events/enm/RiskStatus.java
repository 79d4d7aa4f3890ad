/*
 * Lists risk statuses with an int value, a label and an RS_ stored code; fromString maps a stored
 * code back to a status and yields NULL for codes it does not hold.
 */
package com.pelsavia.bo.events.enm;

public enum RiskStatus {
    PROPOSED(0, "Proposed", "RS_Propose"),
    OPEN(1, "Open", "RS_Open"),
    ACTIVE(2, "Active", "RS_Active"),
    REJECTED(3, "Rejected", "RS_Reject"),
    MANAGED(4, "Managed", "RS_Manage"),
    IMPACTED(5, "Impacted", "RS_Impact"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RiskStatus(int value, String description ,String dbValue){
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
     * Codes are shortened stems: "RS_Manage" gives MANAGED, but "RS_Managed" gives NULL.
     */
    public static RiskStatus fromString(String value) {
        RiskStatus[] types = RiskStatus.values();
        for(RiskStatus type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskStatus.NULL;
    }

}
