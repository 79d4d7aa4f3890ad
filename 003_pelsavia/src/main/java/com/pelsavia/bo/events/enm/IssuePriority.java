/*
 * Lists issue priorities from TOP to LOWEST with a rank, a label and the stored code, and
 * fromString resolves a stored code to its constant or to NULL when none matches.
 */
package com.pelsavia.bo.events.enm;

/**
 * The IssuePriority enum maps the true DB values to the true enum values
 */
public enum IssuePriority
{
    /**
     * Rank rises as priority falls: TOP is 0 and LOWEST is 4. The stored codes are the same
     * strings LevelingPriority uses.
     */
    TOP(0,"Top","PT_Top"),
    HIGH(1,"High","PT_High"),
    NORMAL(2,"Normal","PT_Normal"),
    LOW(3, "Low","PT_Low"),
    LOWEST(4,"Lowest","PT_Lowest"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private IssuePriority(int value, String description, String dbValue)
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
    
    
    public static IssuePriority fromString(String value)
    {
        IssuePriority[] types = values(); 
        for(IssuePriority type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
