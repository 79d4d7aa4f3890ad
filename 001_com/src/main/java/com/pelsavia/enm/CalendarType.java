/*
 * Maps three calendar kinds to fixed label strings and back. Each constant's int value indexes the
 * labels array. That array supplies toString, the localization key and, once lowercased, the keys
 * of the lookup map that getCalendarType reads. The NULL constant covers any unmatched input, so
 * lookups and CSV parsing return it instead of a null reference. The CSV helpers read and write
 * constant names, not labels.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum CalendarType
{
	GLOBAL(0),
	PROJECT(1),
	RESOURCE(2),
	
	
	NULL(-1);
	
	/**
	 * Stays -1 for NULL because the constructor returns before assigning an out-of-range number.
	 * Every other constant's value is its index into labels, so the constants and labels must stay
	 * in the same order.
	 */
	private int value = -1;

	
	private static final String [] labels = 
	{
		"CA_Base",
		"CA_Project",
		"CA_Rsrc"	
	};
	
	private static Map<String, CalendarType> lookup;		
	/**
	 * Enum constants are created before this static block runs, so they can be stored in the map
	 * here. The keys are the labels in lowercase, e.g. "CA_Base" becomes "ca_base".
	 */
	static
	{
		lookup = new HashMap<String, CalendarType>();
		lookup.put("ca_base", GLOBAL);
		lookup.put("ca_project", PROJECT);
		lookup.put("ca_rsrc", RESOURCE);
	}

	
	CalendarType(int type)
	{
		if(type < 0 || type > 2)
		{
			return;
		}
		value = type;
	}

	
	public String toString()
	{
		if(value >= 0)
		{
			return labels[value];
		}
		else
		{
			return null;
		}
	}
	
	
	public String getDescription(StringLocalizer sl)
	{
		if(value >= 0) {
			return sl.getLocalString("enm.CalendarType." + labels[value].replace(' ', '_'));				
		} else {
			return "";
		}
	}

	
	public static CalendarType getCalendarType(String calendarTypeEnumeration)
	{
		CalendarType type = null;
		if(calendarTypeEnumeration != null) {
			// Spaces become underscores and case is folded with a fixed English locale, so "Ca
			// Base" resolves to GLOBAL. Null or unmatched text falls through to NULL.
			calendarTypeEnumeration = calendarTypeEnumeration.replace(' ', '_');
			type = lookup.get(calendarTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		
		if(type == null)
		{
			type = NULL;
		}		
		
		return type;
	}
	
	
	public int rawValue()
	{
		return value;	
	}	


	public static String [] getEnumValues()
	{
		String [] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}


	public static String [] getEnumDescriptions(StringLocalizer sl)
	{
		String [] fields = new String[labels.length];		
		for(int i = 0; i < labels.length; i++) {
			fields[i] = sl.getLocalString("enm.CalendarType." + labels[i].replace(' ', '_'));
		}		
		return fields;
	}
	
	
	public static CalendarType [] csvToCalendarTypeArray(String csv)
	{
		final String[] types = csv.split(",");
		CalendarType[] calendarTypes = new CalendarType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				calendarTypes[t] = Enum.valueOf(CalendarType.class, types[t]);	
			}
			catch (final IllegalArgumentException  iae)
			{
				calendarTypes[t] = CalendarType.NULL;
			}
		}
		return(calendarTypes);
	}
	

	public static String calendarTypeArrayToCsv(CalendarType ... enms)
	{
		final StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (CalendarType calendarType : enms )
		{
			csv.append(comma);
			csv.append(calendarType.name());
			comma = ",";
		}
		return(csv.toString());
	}
}
