/*
 * Pairs history levels from none up to activity with int codes 0 to 3, labels and stored codes,
 * and maps a stored code back to a level.
 */
package com.pelsavia.bo.events.enm;

public enum HistoryLevel {
    /**
     * NONE is a real level with value 0, distinct from NULL, which has value -1 and marks an
     * unmatched lookup.
     */
    NONE(0, "None", "HL_None"),
    PROJECT(1, "Project", "HL_Project"),
    WBS(2, "WBS", "HL_WBS"),
    ACTIVITY(3, "Activity", "HL_Task"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    HistoryLevel(final int value, final String description, final String dbValue) {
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
     * ACTIVITY's stored code is "HL_Task", so fromString("HL_Task") returns ACTIVITY, while
     * "HL_Activity" or null returns NULL.
     */
    public static HistoryLevel fromString(final String value) {
        HistoryLevel[] types = HistoryLevel.values();
        for (HistoryLevel type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return HistoryLevel.NULL;
    }
}
