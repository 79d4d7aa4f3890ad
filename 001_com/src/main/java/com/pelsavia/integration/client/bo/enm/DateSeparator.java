/*
 * Maps the date separator character between its int code and one of three shared DateSeparator
 * instances, returning NULL for anything unrecognised. Its descriptions equal its value names, so
 * getValue, getDescription and toString all return the same character, such as "-" for DASH.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent DateSeparator.
 */
public class DateSeparator extends EnumType
{
	
	private static final String[] valueNames =
	{
		"/",
		"-",
		"."
	};
	
	private static final String[] descriptions =
	{
		"/",
		"-",
		"."
	};

	/**
	 * Returns DateSeparator type for sDateSeparator
	 * @param   sDateSeparator String representation of Date Separator Type.
	 * @return	DateSeparator type represented by sDateSeparator.
	 */
	public static DateSeparator getDateSeparator(String sDateSeparator)
	{
		DateSeparator type = null;
		
		if (sDateSeparator != null)
		{
			// Lowercasing has no effect on these characters, so only an exact "/", "-" or "."
			// matches; a space or "//" returns NULL.
			type = lookup.get(sDateSeparator.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Returns DateSeparator type for iDateSeparator
	 * @param   iDateSeparator DateSeparator Type integer representation
	 * @return	DateSeparator type represented by iDateSeparator.
	 */
	public static DateSeparator getDateSeparator(int iDateSeparator)
	{
		DateSeparator type = null;
		
		// 0 gives SLASH, 1 gives DASH and 2 gives DOT, the order of valueNames.
		switch (iDateSeparator)
		{
			case 0:
				type = SLASH;
				break;
			case 1:
				type = DASH;
				break;
			case 2:
				type = DOT;
				break;
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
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
	
	/**
	 * Indices 0 to 2 are stored, while the -1 used for NULL leaves the inherited index untouched.
	 */
	private DateSeparator(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, DateSeparator> lookup
		= new HashMap<String, DateSeparator> ();

	/** DateSeparator null value */
	public static final DateSeparator 
		NULL               		= new DateSeparator(-1),
		SLASH         			= new DateSeparator(0),
		DASH   					= new DateSeparator(1),
		DOT    					= new DateSeparator(2);
	
	static 
	{
		// Value name and description are the same character, so each pair of puts writes one key
		// and the second replaces it with the same instance.
		lookup.put("/"     , SLASH);
		lookup.put("/" , SLASH);
		
		lookup.put("-"     , DASH);
		lookup.put("-" , DASH);
		
		lookup.put("."     , DOT);
		lookup.put("." , DOT);
	}
}
