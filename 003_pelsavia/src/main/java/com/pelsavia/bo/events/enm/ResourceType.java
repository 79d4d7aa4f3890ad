/*
 * Pairs each resource kind with a numeric code, a label and a stored code. fromString resolves a
 * stored code to its kind, or to NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

public enum ResourceType {
    LABOR(0, "Labor", "RT_Labor"),
    /**
     * This kind's stored code does not repeat its label: fromString("RT_Equip") returns NONLABOR
     * with value 1, while "RT_Nonlabor" yields NULL.
     */
    NONLABOR(1, "Nonlabor", "RT_Equip"),
    MATERIAL(2, "Material", "RT_Mat"),
    NULL(-1, "", "");

    private final int m_value;
    private final String m_description;
    private final String  m_dbValue;

    ResourceType(int value, String description, String dbValue){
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

    public static ResourceType fromString(String value) {
        ResourceType[] types = values();
        for (ResourceType type : types) {
            if (type.getDbValue().equals(value)) {
                return type;
            }
        }
        return ResourceType.NULL;
    }
}
