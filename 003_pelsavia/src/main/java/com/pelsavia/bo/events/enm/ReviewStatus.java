/*
 * Pairs each review state with a numeric code, a label and a stored code. fromString maps a stored
 * code back to its state and falls back to NULL for unmatched or null input.
 */
package com.pelsavia.bo.events.enm;

//Issue Status
//Issue.review_status
public enum ReviewStatus {
    /**
     * The constant names differ from their labels, so display text must come from
     * getDescription(): REVIEW shows "For Review" and REJECT shows "Rejected". Each is found only
     * through its stored code, such as "RV_Review".
     */
    OK(0, "OK", "RV_OK"),    
    REVIEW(1, "For Review", "RV_Review"),
    REJECT(2, "Rejected", "RV_Reject"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    ReviewStatus(int value, String description, String dbValue){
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

    public static ReviewStatus fromString(String value) {
        ReviewStatus[] types = values();
        for (ReviewStatus type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ReviewStatus.NULL;
    }
}
