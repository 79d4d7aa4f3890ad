/*
 * Records enabled, disabled, deleted, pending and updated states by stored string only; every
 * constant has value -1 and an empty description, and fromString maps a stored string back to a
 * state.
 */
package com.pelsavia.bo.events.enm;

public enum EnabledType {
    ENABLED(-1, "", "Enabled"),
    DISABLED(-1, "", "Disabled"),
    DELETED(-1, "", "Deleted"),
    PENDING(-1, "", "Pending"),
    UPDATED(-1, "", "Updated"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    EnabledType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    /**
     * Returns -1 for every constant, so use the constant or its db value to tell states apart.
     */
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
     * Exact match: "Pending" returns PENDING, but "pending" or null returns NULL.
     */
    public static EnabledType fromString(final String value) {
        EnabledType[] types = EnabledType.values();
        for (EnabledType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return EnabledType.NULL;
    }
}
