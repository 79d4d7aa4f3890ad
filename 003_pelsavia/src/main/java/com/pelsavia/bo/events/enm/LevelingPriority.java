/*
 * Lists leveling priorities with a rank, a label and the stored code, and fromString turns a
 * stored code back into a constant or NULL.
 */
package com.pelsavia.bo.events.enm;

/**
 * The LevelingPriority enum maps the true DB values to the true enum values
 */
public enum LevelingPriority
{
    /**
     * The stored codes match those of IssuePriority exactly, so the same string resolves in both
     * enums; rank grows from 0 at TOP to 4 at LOWEST.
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
    
    private LevelingPriority(int value, String description, String dbValue)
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
    
    
    public static LevelingPriority fromString(String value)
    {
        LevelingPriority[] types = values(); 
        for(LevelingPriority type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
