/*
 * Converts the date field order setting between int codes, digit strings, descriptions and three
 * shared DateFormatType instances, with NULL for unknown input. Each instance holds an index into
 * valueNames and descriptions. The value names are the digit strings of those same indices, so the
 * string and int lookups agree on numbers.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent DateFormatType.
 */
public class DateFormatType extends EnumType
{
	
	private static final String[] valueNames =
	{
		"0",
		"1",
		"2"
	};
	
	private static final String[] descriptions =
	{
		"Month, Day, Year",
		"Day, Month, Year",
		"Year, Month, Day"
	};

	/**
	 * Return DateFormatType type object for sDateFormatType.
	 * @param  sDateFormatType String representation of Date format type.
	 * @return DateFormatType type object for sDateFormatType.
	 */
	public static DateFormatType getDateFormatType(String sDateFormatType)
	{
		DateFormatType type = null;
		
		if (sDateFormatType != null)
		{
			// "1" as a string and 1 as an int both give DAY_MONTH_YEAR, as does "day, month, year"
			// in any case; "01" is not a key and yields NULL.
			type = lookup.get(sDateFormatType.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Return DateFormatType type object for iDateFormatType.
	 * @param  iDateFormatType int representation of Date format type.
	 * @return DateFormatType type object for iDateFormatType.
	 */
	public static DateFormatType getDateFormatType(int iDateFormatType)
	{
		DateFormatType type = null;
		
		// 0, 1 and 2 give MONTH_DAY_YEAR, DAY_MONTH_YEAR and YEAR_MONTH_DAY in that order; other
		// numbers give NULL.
		switch (iDateFormatType)
		{
			case 0:
				type = MONTH_DAY_YEAR;
				break;
			case 1:
				type = DAY_MONTH_YEAR;
				break;
			case 2:
				type = YEAR_MONTH_DAY;
				break;
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * The value is a digit string, for example "2" for YEAR_MONTH_DAY, not a date pattern.
	 */
	public String getValue()
	{
		if (index >= 0)
		{
			return valueNames[index];
		}
		else
		{
			return null;
		}
	}

	public String getDescription()
	{
		if (index >= 0)
		{
			return descriptions[index];
		}
		else
		{
			return "";
		}
	}

	public String toString()
	{
		return getDescription();
	}
	
	public static String[] getEnumValues()
	{
		String[] fields = new String[valueNames.length];
		
		System.arraycopy(valueNames, 0, fields, 0, valueNames.length);

		return fields;
	}

	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[descriptions.length];
		
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);

		return fields;
	}
	
	private DateFormatType(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, DateFormatType> lookup
		= new HashMap<String, DateFormatType> ();

	/** DateFormatType null value */
	public static final DateFormatType 
		NULL               		= new DateFormatType(-1),
		MONTH_DAY_YEAR         	= new DateFormatType(0),
		DAY_MONTH_YEAR   		= new DateFormatType(1),
		YEAR_MONTH_DAY    		= new DateFormatType(2);
	
	/**
	 * Keys are the digit strings and the lowercased descriptions; the block must run after lookup
	 * and the constants are initialized.
	 */
	static 
	{
		lookup.put("0"     , MONTH_DAY_YEAR);
		lookup.put("month, day, year" , MONTH_DAY_YEAR);
		
		lookup.put("1"     , DAY_MONTH_YEAR);
		lookup.put("day, month, year" , DAY_MONTH_YEAR);
		
		lookup.put("2"     , YEAR_MONTH_DAY);
		lookup.put("year, month, day" , YEAR_MONTH_DAY);
	}
}
