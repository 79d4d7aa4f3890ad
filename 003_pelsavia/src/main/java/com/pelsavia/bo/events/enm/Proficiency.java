/*
 * Lists five proficiency grades from MASTER to INEXPERIENCED with an index, a label and a
 * one-digit code stored as text; fromString maps that code to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The Proficiency enum maps the true DB values to the true enum values
 */
public enum Proficiency
{
    /**
     * Each label starts with the stored digit, and the index is that digit minus one, so "3"
     * resolves to SKILLED, whose getValue() is 2.
     */
    MASTER(0,"1 - Master","1"),
    EXPERT(1, "2 - Expert", "2"),
    SKILLED(2,"3 - Skilled","3"),
    PROFICIENT(3,"4 - Proficient","4"),
    INEXPERIENCED(4, "5 - Inexperienced","5"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private Proficiency(int value, String description, String dbValue)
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
    
    
    public static Proficiency fromString(String value)
    {
        Proficiency[] types = values(); 
        for(Proficiency type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
