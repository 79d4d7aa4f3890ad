/*
 * Names the two review rules, each with an int value, a label and the stored Review_ code;
 * fromString maps a stored code back to its constant and returns NULL for anything else, including
 * null.
 */
package com.pelsavia.bo.events.enm;

public enum ReviewStatusType {
    ANYONECANREVIEW(0, "Anyone Can Review", "Review_Any"),
    EVERYONEMUSTREVIEW(1, "Everyone Must Review", "Review_All"),
    NULL(-1, "", "");
    private final int value;
    private final String description;
    private final String dbValue;
    ReviewStatusType(int value, String description ,String dbValue){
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
     * Compares against the code only, so passing the label "Anyone Can Review" gives NULL, while
     * "Review_Any" gives ANYONECANREVIEW.
     */
    public static ReviewStatusType fromString(String value) {
        ReviewStatusType[] types = ReviewStatusType.values();
        for(ReviewStatusType type : types){
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ReviewStatusType.NULL;
    }

}
