/*
 * Pairs each rate source with a numeric code, a label and a stored code. fromString resolves a
 * stored code to its constant by exact match and falls back to NULL.
 */
package com.pelsavia.bo.events.enm;

public enum RateSource {
    RESOURCE(0, "Resource", "ST_Rsrc"),
    ROLE(1, "Role", "ST_Role"),
    OVERRIDE(2, "Override", "ST_Custom"),
    /**
     * This constant shares the numeric code -1 and the empty label with NULL, so getValue() and
     * getDescription() cannot tell the two apart; only getDbValue(), here "ST_Project", does.
     */
    PROJECTDEFAULT(-1, "", "ST_Project"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    RateSource(int value, String description, String dbValue) {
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

    public static RateSource fromString(String value) {
        RateSource[] types = values();
        for (RateSource type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RateSource.NULL;
    }
}
