/*
 * Pairs each risk response strategy with a numeric code, a label and a stored code. fromString
 * resolves a stored code to its strategy and returns NULL for unmatched or null input.
 */
package com.pelsavia.bo.events.enm;

//RiskResponsePlan.risk_response
public enum RiskResponseType {
    /**
     * Codes run from 0 to 7 in declaration order, and several stored codes shorten their labels:
     * fromString("RP_Trans") gives TRANSFER with value 1 and "RP_Facil" gives FACILITATE with
     * value 5, while "RP_Transfer" gives NULL.
     */
    AVOID(0, "Avoid", "RP_Avoid"),
    TRANSFER(1, "Transfer", "RP_Trans"),    
    REDUCE(2, "Reduce", "RP_Reduce"),
    ACCEPT(3, "Accept", "RP_Accept"),
    EXPLOIT(4, "Exploit", "RP_Exploit"),
    FACILITATE(5, "Facilitate", "RP_Facil"),
    ENHANCE(6, "Enhance", "RP_Enhance"),
    REJECT(7, "Reject", "RP_Reject"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RiskResponseType(int value, String description, String dbValue){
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

    public static RiskResponseType fromString(String value) {
        RiskResponseType[] types = values();
        for (RiskResponseType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RiskResponseType.NULL;
    }
}
