/*
 * Lists portfolio kinds with an index, a label and the stored code, and fromString resolves a
 * stored code to its constant.
 */
package com.pelsavia.bo.events.enm;

/**
 * The PortfolioType enum maps the true DB values to the true enum values
 */
public enum PortfolioType
{
    MANUAL(0,"Manual","PT_MAN"),
    /**
     * Only the label is hyphenated; the code to look up is "PT_AUTO".
     */
    AUTOMAINTAINED(1, "Auto-Maintained", "PT_AUTO"),
    FILTERED(2,"Filtered","PT_FLT"),
    NULL(-1, "","");
    
     
    private final int m_value; 
    private final String m_description;
    private final String m_dbValue;
    
    private PortfolioType(int value, String description, String dbValue)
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
    
    
    public static PortfolioType fromString(String value)
    {
        PortfolioType[] types = values(); 
        for(PortfolioType type:types)
        {
            if(type.getDbValue().equals(value))
            {
                return type;
            }
        }
        // Reached for any argument that equals no stored code, null included, so this lookup
        // reports a miss by value rather than by exception.
        return NULL;
    }
    
}
