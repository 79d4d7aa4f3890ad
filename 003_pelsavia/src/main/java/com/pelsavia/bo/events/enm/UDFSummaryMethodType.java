/*
 * Enumerates summary methods, each with an integer code, a display label and a short stored code;
 * fromString maps a stored code back to its constant.
 */
package com.pelsavia.bo.events.enm;

public enum UDFSummaryMethodType
{                   
    NONE (0, "None", "NONE"),
	AVERAGE(1, "Average", "AVG"),
	CALC(2, "Calc", "CALC"),
	MIN(3, "Min", "MIN"),
	MAX(4, "Max", "MAX"),
	SUM(5, "Sum", "SUM"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	UDFSummaryMethodType(int value, String description, String dbValue)
	{
	    m_value = value;
	    m_description = description;
	    m_dbValue = dbValue;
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
	
	public static UDFSummaryMethodType fromString(String value)
	{
	    UDFSummaryMethodType[] values = values();
	    for (UDFSummaryMethodType item : values)
	    {
	        if (item.getDbValue().equals(value))
	        {
	            return item;
	        }
	    }
	    
	    // Unmatched input, including null, returns the NULL constant rather than a Java null, so
	    // callers need no null check on the result.
	    return NULL;
	}
}
