/*
 * Names two email interfaces with int codes 0 and 1, labels and stored codes, and resolves a
 * stored code to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * Types of email interfaces available for use.
 */
public enum EmailType {
    INTERNET_MAIL(0, "Internet Mail", "ET_Internet"),
    MAPI_MAIL(1, "MAPI Mail", "ET_MAPI"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    EmailType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    public int getValue() {
        return m_value;
    }

    public String getDbValue() {
        return m_dbValue;
    }

    public String getDescription() {
        return m_description;
    }

    /**
     * Example: "ET_MAPI" returns MAPI_MAIL, value 1; "ET_Internet" returns INTERNET_MAIL, value 0;
     * anything else, including null, returns NULL.
     */
    public static EmailType fromString(final String value) {
        EmailType[] types = EmailType.values();
        for (EmailType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return EmailType.NULL;
    }
}
