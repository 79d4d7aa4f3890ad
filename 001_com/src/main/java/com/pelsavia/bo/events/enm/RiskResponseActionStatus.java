/*
 * Lists the stages of a risk response action with an int value, a label and an abbreviated MS_
 * stored code; fromString maps a stored code back to the stage and returns NULL on no match.
 */
package com.pelsavia.bo.events.enm;

public enum RiskResponseActionStatus {
    PROPOSED(0, "Proposed", "MS_Propose"),
    SANCTIONED(1, "Sanctioned", "MS_Sanct"),
    REJECTED(2, "Rejected", "MS_Reject"),
    IN_PROGRESS(3, "In Progress", "MS_InProg"),
    COMPLETE(4, "Complete", "MS_Compl"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RiskResponseActionStatus(int value, String description ,String dbValue){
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
     * Codes are abbreviated, so the full word fails: "MS_Complete" yields NULL, and only
     * "MS_Compl" gives COMPLETE.
     */
    public static RiskResponseActionStatus fromString(String value) {
        RiskResponseActionStatus[] types = RiskResponseActionStatus.values();
        for(RiskResponseActionStatus type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskResponseActionStatus.NULL;
    }

}
