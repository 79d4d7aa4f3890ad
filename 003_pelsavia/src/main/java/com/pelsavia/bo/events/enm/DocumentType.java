/*
 * Maps document kinds to int codes 0 to 4, display labels and stored codes; fromString rebuilds a
 * constant from a stored code and falls back to NULL when nothing matches.
 */
package com.pelsavia.bo.events.enm;

/**
 * Valid document types that identify a type of document.
 */
public enum DocumentType {
    NON_COLLABORATION(0, "Non-Collaboration Document", "DM_Local"),
    COLLABORATION(1, "Collaboration Document", "DM_iManage"),
    REPOSITORY_DOCUMENT(2, "Repository Document", "DM_CR_Doc"),
    COLLABORATION_TEMPLATE(3, "Collaboration Document Template", "DM_iM_Tmpl"),
    REPOSITORY_TEMPLATE(4, "Repository Template", "DM_CR_Tmpl"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String m_dbValue;

    DocumentType(final int value, final String description, final String dbValue) {
        m_value = value;
        m_description = description;
        m_dbValue = dbValue;
    }

    /**
     * Codes 0 to 4 follow declaration order, so for every constant except NULL this equals
     * ordinal(); NULL returns -1.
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
     * Example: "DM_CR_Tmpl" matches REPOSITORY_TEMPLATE, value 4; a code that differs only in
     * case, a display label, or null all give NULL.
     */
    public static DocumentType fromString(final String value) {
        DocumentType[] types = DocumentType.values();
        for (DocumentType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return DocumentType.NULL;
    }
}
