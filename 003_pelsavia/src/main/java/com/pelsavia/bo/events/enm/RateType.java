/*
 * Pairs each of five price-per-unit rate slots with a numeric code, a display label and a stored
 * code. fromString resolves a stored code back to its slot, or to NULL when nothing matches.
 */
package com.pelsavia.bo.events.enm;

public enum RateType {
    /**
     * The numeric code is one less than the slot number in the label and stored code, so
     * fromString("COST_PER_QTY3") returns COSTPERQTY3 with getValue() 2; the first slot's stored
     * code has no digit at all.
     */
    COSTPERQTY(0, "Price / Unit", "COST_PER_QTY"),
    COSTPERQTY2(1, "Price / Unit 2", "COST_PER_QTY2"),
    COSTPERQTY3(2, "Price / Unit 3", "COST_PER_QTY3"),
    COSTPERQTY4(3, "Price / Unit 4", "COST_PER_QTY4"),
    COSTPERQTY5(4, "Price / Unit 5", "COST_PER_QTY5"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RateType(int value, String description, String dbValue){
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

    public static RateType fromString(String value) {
        RateType[] types = values();
        for (RateType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RateType.NULL;
    }
}
