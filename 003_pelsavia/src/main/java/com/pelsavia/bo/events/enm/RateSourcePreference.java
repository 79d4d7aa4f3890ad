/*
 * Pairs each rate source preference with a numeric code, a label and a stored digit string.
 * fromString turns a stored string into its constant, or into NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum RateSourcePreference {
    /**
     * For the real constants the stored string is the numeric code written as text, so
     * fromString("2") gives ASKME with getValue() 2; the match must be exact, so "02" or " 2"
     * gives NULL.
     */
    RESOURCE(0, "Resource", "0"),
    ROLE(1, "Role", "1"),
    ASKME(2, "Ask Me", "2"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    RateSourcePreference(int value, String description, String dbValue){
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

    public static RateSourcePreference fromString(String value) {
        RateSourcePreference[] types = values();
        for (RateSourcePreference type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return RateSourcePreference.NULL;
    }
}
