/*
 * Lists four layouts for positive currency amounts; label and stored code are the same pattern
 * string, and fromString finds a constant by that string or returns NULL.
 */
package com.pelsavia.bo.events.enm;

/**
 * The PositiveCurrencyFormat enum maps the true DB values to the true enum values
 */
public enum PositiveCurrencyFormat
{
    /**
     * "#" sits where the name says SYMBOL and "1.1" where it says NUMBER, with a space only in the
     * SPACE variants, so "# 1.1" and "#1.1" are different constants.
     */
    SYMBOL_NUMBER(0,"#1.1","#1.1"),
    NUMBER_SYMBOL(1, "1.1#","1.1#"),
    SYMBOL_SPACE_NUMBER(2,"# 1.1","# 1.1"),
    NUMBER_SPACE_SYMBOL(3,"1.1 #","1.1 #"),
    NULL(-1, "","");
    
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private PositiveCurrencyFormat(int value, String description, String dbValue)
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
    
    
    public static PositiveCurrencyFormat fromString(String value)
    {
        PositiveCurrencyFormat[] types = values(); 
        for(PositiveCurrencyFormat type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
