/*
 * Maps indicator colours to a numeric code, a label and a database string, with NONE as code 0 and
 * NULL as code -1 for unmatched input.
 */
package com.pelsavia.bo.events.enm;

public enum UDFIndicator {

	NONE(0, "None", ""),
	RED(1, "Red", "UDF_G1"),
	YELLOW(2, "Yellow", "UDF_G2"),
	GREEN(3, "Green", "UDF_G3"),
	BLUE(4, "Blue", "UDF_G4"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private UDFIndicator(int value, String description, String dbValue)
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
	
	/**
	 * "UDF_G3" gives GREEN; the first constant in declaration order whose database string matches
	 * is returned.
	 */
	static public UDFIndicator fromString(String value)
	{
		for(UDFIndicator type : UDFIndicator.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
