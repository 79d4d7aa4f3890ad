/*
 * Lists the data types a UDF can hold, each with a numeric code from 0 to 7, a label and the
 * database string; NULL is the fallback.
 */
package com.pelsavia.bo.events.enm;

public enum UDFDataType {

	TEXT(0, "Text", "FT_TEXT"),
	START_DATE(1, "Start Date", "FT_START_DATE"),
	FINISH_DATE(2, "Finish Date", "FT_END_DATE"),
	COST(3, "Cost", "FT_MONEY"),
	DOUBLE(4, "Double", "FT_FLOAT_2_DECIMALS"),
	INTEGER(5, "Integer", "FT_INT"),
	INDICATOR(6, "Indicator", "FT_STATICTYPE"),
	CODE(7, "Code", "FT_CODE"),
	NULL(-1, "", "");
	
	private final int m_value;
	private final String m_description;
	private final String m_dbValue;
	
	private UDFDataType(int value, String description, String dbValue)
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
	 * Labels and database strings differ: "FT_MONEY" gives COST and "FT_END_DATE" gives
	 * FINISH_DATE, so look up by database string; no match or null gives NULL.
	 */
	static public UDFDataType fromString(String value)
	{
		for(UDFDataType type : UDFDataType.values())
		{
			if(type.getDbValue().equals(value))
				return type;
		}
		
		return NULL;		
	}
}
