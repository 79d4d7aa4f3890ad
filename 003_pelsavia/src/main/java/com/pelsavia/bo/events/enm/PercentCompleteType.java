/*
 * Lists three percent-complete bases with an index, a label and the stored code, and fromString
 * maps a stored code back to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The PercentCompleteType enum maps the true DB values to the true enum values
 */
public enum PercentCompleteType
{
    /**
     * Codes are abbreviated, so "CP_Drtn" rather than "Duration" resolves to DURATION.
     */
    PHYSICAL(0,"Physical","CP_Phys"),
    DURATION(1,"Duration","CP_Drtn"),
    UNITS(2, "Units","CP_Units"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private PercentCompleteType(int value, String description, String dbValue)
    {
        m_value=value;
        m_description = description;
        m_dbValue =dbValue;
    }
    
    public int getValue() 
    {
        return m_value;
    }

    
    public String getDbValue() 
    {
        return m_dbValue;
    }
    
    public String getDescription() 
    {
        return m_description;
    }
    
    
    public static PercentCompleteType fromString(String value)
    {
        PercentCompleteType[] types = values(); 
        for(PercentCompleteType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Any string that equals no stored code, and null, returns NULL, whose index is -1 and
        // whose label and code are empty.
        return NULL;
    }
    
}
