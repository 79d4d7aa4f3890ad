/*
 * Maps issue states to an index, a label and the stored code; fromString scans the constants in
 * declaration order and returns the first whose stored code equals the argument, or NULL.
 */
package com.pelsavia.bo.events.enm;

/**
 * The IssueStatus enum maps the true DB values to the true enum values
 */
public enum IssueStatus
{
    OPEN(0,"Open","IS_Open"),
    ON_HOLD(1,"On Hold","IS_On_Hold"),
    CLOSED(2,"Closed","IS_Closed"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private IssueStatus(int value, String description, String dbValue)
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
    
    
    public static IssueStatus fromString(String value)
    {
        IssueStatus[] types = values(); 
        for(IssueStatus type:types)
        {
            // Matching is exact and case sensitive, so "is_open" or "IS_Open " yields NULL, while
            // "" matches NULL itself.
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
