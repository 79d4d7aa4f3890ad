/*
 * Translates how baseline activities are matched, by activity code or by GUID, between int codes,
 * strings and two shared BaselineActMatchType instances. Each instance stores an index into
 * valueNames and descriptions, which getValue and getDescription read. The string lookup
 * lowercases its input and consults a map keyed by both the value names and the descriptions;
 * unmatched or null input gives NULL.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent BaselineActMatchType.
 */
public class BaselineActMatchType extends EnumType
{
	
	private static final String[] valueNames =
	{
		"ActivityCode",
		"ActivityGUID"
	};
	
	private static final String[] descriptions =
	{
		"activity code",
		"activity guid"
	};

	/**
	 * Returns BaselineActMatchType type object for sBaselineActMatchType.
	 * @param sBaselineActMatchType String representing baseline match type. 
	 * @return BaselineActMatchType type object for sBaselineActMatchType. 
	 */
	public static BaselineActMatchType getBaselineActMatchType(String sBaselineActMatchType)
	{
		BaselineActMatchType type = null;
		
		if (sBaselineActMatchType != null)
		{
			// "ActivityGUID" lowercases to "activityguid" and "Activity GUID" to "activity guid",
			// and both map to ACTIVITYGUID; "GUID" alone is not a key and returns NULL.
			type = lookup.get(sBaselineActMatchType.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Returns BaselineActMatchType type object for iBaselineActMatchType
	 * @param iBaselineActMatchType int representing baseline type. 
	 * @return BaselineActMatchType type object for iBaselineActMatchType
	 */
	public static BaselineActMatchType getBaselineActMatchType(int iBaselineActMatchType)
	{
		BaselineActMatchType type = null;
		
		// Only 0 and 1 are recognised, matching the constructor indices of ACTIVITYCODE and
		// ACTIVITYGUID.
		switch (iBaselineActMatchType)
		{
			case 0:
				type = ACTIVITYCODE;
				break;
			case 1:
				type = ACTIVITYGUID;
				break;
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * ACTIVITYCODE returns "ActivityCode" here while its description and toString give "activity
	 * code".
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
	
	private BaselineActMatchType(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, BaselineActMatchType> lookup
		= new HashMap<String, BaselineActMatchType> ();

	/** BaselineActMatchType null value */
	public static final BaselineActMatchType 
		NULL               		= new BaselineActMatchType(-1),
		ACTIVITYCODE       		= new BaselineActMatchType(0),
		ACTIVITYGUID       		= new BaselineActMatchType(1);
	
	/**
	 * Runs after lookup and the constants are initialized, because static initializers run top to
	 * bottom; moving it above them would put into a null map or store null values.
	 */
	static 
	{
		lookup.put("activitycode"     , ACTIVITYCODE);
		lookup.put("activity code" , ACTIVITYCODE);
		
		lookup.put("activityguid"     , ACTIVITYGUID);
		lookup.put("activity guid" , ACTIVITYGUID);
	}
}
