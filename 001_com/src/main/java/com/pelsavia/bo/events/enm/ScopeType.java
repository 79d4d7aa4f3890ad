/*
 * Separates global from project scope, each with an int value, a label and an ST_ stored code;
 * fromString maps a stored code back, or returns NULL otherwise.
 */
package com.pelsavia.bo.events.enm;

public enum ScopeType {
    GLOBAL(0, "Global", "ST_Global"),
    PROJECT(1, "Project", "ST_Project"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ScopeType(int value, String description ,String dbValue){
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
     * Case-sensitive: "ST_GLOBAL" yields NULL, and only "ST_Global" gives GLOBAL.
     */
    public static ScopeType fromString(String value) {
        ScopeType[] types = ScopeType.values();
        for(ScopeType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ScopeType.NULL;
    }

}
