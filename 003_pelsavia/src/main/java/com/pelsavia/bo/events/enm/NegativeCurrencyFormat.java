/*
 * Lists layouts for negative currency amounts; each constant's label and stored code are the same
 * pattern string, and fromString finds a constant by that string. Each pattern places "#", "-" and
 * "1.1" in the order the constant's name gives SYMBOL, SIGN and NUMBER, with parentheses and
 * spaces written out where the name has PARENTHESIS or SPACE.
 */
package com.pelsavia.bo.events.enm;

/**
 * The NegativeCurrencyFormat enum maps the true DB values to the true enum values
 */
public enum NegativeCurrencyFormat
{
    PARENTHESIS_SYMBOL_NUMBER(0,"(#1.1)","(#1.1)"),
    SIGN_SYMBOL_NUMBER(1, "-#1.1","-#1.1"),
    SYMBOL_SIGN_NUMBER(2,"#-1.1","#-1.1"),
    SYMBOL_NUMBER_SIGN(3,"#1.1-","#1.1-"),
    PARENTHESIS_NUMBER_SYMBOL(4, "(1.1#)","(1.1#)"),
    SIGN_NUMBER_SYMBOL(5,"-1.1#","-1.1#"),
    NUMBER_SIGN_SYMBOL(6, "1.1-#","1.1-#"),
    NUMBER_SYMBOL_SIGN(7,"1.1#-","1.1#-"),
    /**
     * Spaces count in matching, so "-1.1 #" finds this constant while "-1.1#" finds
     * SIGN_NUMBER_SYMBOL.
     */
    SIGN_NUMBER_SPACE_SYMBOL(8,"-1.1 #","-1.1 #"),
    SIGN_SYMBOL_SPACE_NUMBER(9,"-# 1.1","-# 1.1"),
    NUMBER_SPACE_SYMBOL_SIGN(10,"1.1 #-","1.1 #-"),
    SYMBOL_SPACE_NUMBER_SIGN(11,"# 1.1-","# 1.1-"),
    SYMBOL_SPACE_SIGN_NUMBER(12,"# -1.1","# -1.1"),
    NUMBER_SIGN_SPACE_SYMBOL(13,"1.1- #","1.1- #"),
    PARENTHESIS_SYMBOL_SPACE_NUMBER(14, "(# 1.1)","(# 1.1)"),
    PARENTHESIS_NUMBER_SPACE_SYMBOL(15, "(1.1 #)","(1.1 #)"),
    NULL(-1, "","");
    
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private NegativeCurrencyFormat(int value, String description, String dbValue)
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
    
    
    public static NegativeCurrencyFormat fromString(String value)
    {
        NegativeCurrencyFormat[] types = values(); 
        for(NegativeCurrencyFormat type:types)
        {
            // No trimming is done before comparing, so stray whitespace leads to NULL.
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        return NULL;
    }
    
}
