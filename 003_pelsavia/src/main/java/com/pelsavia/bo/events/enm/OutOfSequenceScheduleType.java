/*
 * Lists three scheduling options, each with an index, a label and a numeric code stored as text;
 * fromString returns the constant whose code equals the argument, or NULL.
 */
package com.pelsavia.bo.events.enm;

/**
 * The OutOfSequenceScheduleType enum maps the true DB values to the true enum values
 */
public enum OutOfSequenceScheduleType
{
    /**
     * The stored code is one above the index, so fromString("2") gives PROGRESS_OVERRIDE although
     * ACTUAL_DATES has getValue() 2; pass getDbValue strings, not indexes.
     */
    RETAINED_LOGIC(0,"Retained Logic","1"),
    PROGRESS_OVERRIDE(1,"Progress Override","2"),
    ACTUAL_DATES(2,"Actual Dates","3"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private OutOfSequenceScheduleType(int value, String description, String dbValue)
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
    
    
    public static OutOfSequenceScheduleType fromString(String value)
    {
        OutOfSequenceScheduleType[] types = values(); 
        for(OutOfSequenceScheduleType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
