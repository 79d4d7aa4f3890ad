/*
 * Maps alert status codes, names and descriptions onto a fixed set of shared AlertStatus
 * instances, with NULL returned for anything unrecognised. Each instance holds an index into the
 * parallel valueNames and descriptions arrays. The int lookup switches on that index directly,
 * while the string lookup goes through a lowercase map filled in the static block. Neither lookup
 * returns a Java null.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Class to represent AlertStatus
 */
public class AlertStatus extends EnumType
{
	
	private static final String[] valueNames =
	{
		"AS_New",
		"AS_Viewed"
	};
	
	private static final String[] descriptions =
	{
		"New Alert",
		"Viewed Alert"
	};

	/**
	 * Return AlertStatus type object for sAlertStatus
	 * @param  sAlertStatus String representing alert status
	 * @return AlertStatus instance representing alert status. 
	 */
	public static AlertStatus getAlertStatus(String sAlertStatus)
	{
		AlertStatus type = null;
		
		if (sAlertStatus != null)
		{
			// Input is lowercased before the map lookup, so "AS_New", "as_new" and "New Alert" all
			// resolve to NEW; a null argument skips the map and falls through to NULL.
			type = lookup.get(sAlertStatus.toLowerCase());
		}
		
		if (type == null)
		{
			type = NULL;
		}
		
		return type;
	}
	
	/**
	 * Return AlertStatus type object for iAlertStatus
	 * @param  iAlertStatus int representing alert status
	 * @return AlertStatus instance representing alert status. 
	 */
	public static AlertStatus getAlertStatus(int iAlertStatus)
	{
		AlertStatus type = null;
		
		switch (iAlertStatus)
		{
			// Codes match the constructor indices, so any other number, such as 2 or -1, yields
			// NULL.
			case 0:
				type = NEW;
				break;
			case 1:
				type = VIEWED;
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
	
	private AlertStatus(int type) 
	{
		if (type >= 0 && type < valueNames.length) 
		{
			index = type;
		}
	}
	
	private static Map<String, AlertStatus> lookup
		= new HashMap<String, AlertStatus> ();

	public static final AlertStatus 
		NULL               = new AlertStatus(-1),
		NEW                = new AlertStatus(0),
		VIEWED             = new AlertStatus(1);
	
	/**
	 * This block must stay after both the lookup initializer and the constants, since static
	 * initializers run in textual order and an earlier block would find lookup or NEW still null.
	 */
	static 
	{
		lookup.put("as_new"    , NEW);
		lookup.put("new alert" , NEW);
		
		lookup.put("as_viewed"    , VIEWED);
		lookup.put("viewed alert" , VIEWED);
	}
}
