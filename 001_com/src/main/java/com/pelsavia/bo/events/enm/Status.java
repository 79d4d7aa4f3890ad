/*
 * Names four states, NEW to COMPLETED, each with an int value, an upper-case label and an ST_
 * stored code; fromString maps a stored code back to a state, or to NULL.
 */
package com.pelsavia.bo.events.enm;

public enum Status {
    NEW(0, "NEW", "ST_NEW"),
    PENDING(1, "PENDING", "ST_PENDING"),
    COMMITTED(2, "COMMITTED", "ST_COMMITTED"),
    COMPLETED(3, "COMPLETED", "ST_COMPLETED"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    Status(int value, String description ,String dbValue){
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
     * Label and code differ: "COMPLETED" gives NULL, while "ST_COMPLETED" gives COMPLETED.
     */
    public static Status fromString(String value) {
        Status[] types = Status.values();
        for(Status type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return Status.NULL;
    }

}
