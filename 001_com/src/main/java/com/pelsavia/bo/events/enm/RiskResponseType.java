/*
 * Names the ways of responding to a risk, each with an int value 0 to 7, a label and an
 * abbreviated RP_ stored code; fromString maps a stored code back to its constant, or to NULL.
 */
package com.pelsavia.bo.events.enm;

public enum RiskResponseType {
    AVOID(0, "Avoid", "RP_Avoid"),
    TRANSFER(1, "Transfer", "RP_Trans"),
    REDUCE(2, "Reduce", "RP_Reduce"),
    ACCEPT(3, "Accept", "RP_Accept"),
    EXPLOIT(4, "Exploit", "RP_Exploit"),
    FACILITATE(5, "Facilitate", "RP_Facil"),
    ENHANCE(6, "Enhance", "RP_Enhance"),
    REJECT(7, "Reject", "RP_Reject"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    RiskResponseType(int value, String description ,String dbValue){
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
     * Linear scan in declaration order; for example, "RP_Facil" matches at the sixth comparison
     * and returns FACILITATE, while "RP_Facilitate" falls through to NULL.
     */
    public static RiskResponseType fromString(String value) {
        RiskResponseType[] types = RiskResponseType.values();
        for(RiskResponseType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskResponseType.NULL;
    }

}
