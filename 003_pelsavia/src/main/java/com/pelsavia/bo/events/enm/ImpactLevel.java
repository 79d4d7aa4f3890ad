/*
 * Ties each impact level constant to an ordinal number, a display label and the code stored in the
 * database, and turns a stored code back into a constant through fromString. Lookups never throw;
 * any code without an exact match yields the NULL constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The ImpactLevel enum maps the true DB values to the true enum values
 */
public enum ImpactLevel
{
    /**
     * The number is the level minus two, so TWO holds 0 and NINE holds 7.
     */
    TWO(0,"Two","IL_Level2"),
    THREE(1,"Three","IL_Level3"),
    FOUR(2,"Four","IL_Level4"),
    FIVE(3,"Five","IL_Level5"),
    SIX(4,"Six","IL_Level6"),
    SEVEN(5,"Seven","IL_Level7"),
    EIGHT(6,"Eight","IL_Level8"),
    NINE(7,"Nine","IL_Level9"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private ImpactLevel(int value, String description, String dbValue)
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
    
    
    public static ImpactLevel fromString(String value)
    {
        ImpactLevel[] types = values(); 
        for(ImpactLevel type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
