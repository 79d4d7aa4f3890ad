/*
 * Holds the industry codes stored in the database and maps a stored code back to its constant
 * through fromString, which falls back to NULL when nothing matches.
 */
package com.pelsavia.bo.events.enm;

/**
 * The IndustryType enum maps the true DB values to the true enum values
 */
public enum IndustryType
{
    /**
     * Every constant, NULL included, carries -1 and an empty description, so only getDbValue tells
     * them apart.
     */
    P3CE(-1,"","P3CE"),
    TPG(-1,"","TPG"),
    TPI(-1,"","TPI"),
    P3EU(-1,"","P3EU"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private IndustryType(int value, String description, String dbValue)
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
    
    
    public static IndustryType fromString(String value)
    {
        IndustryType[] types = values(); 
        for(IndustryType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Also reached for a null argument, since no stored code equals null.
        return NULL;
    }
    
}
