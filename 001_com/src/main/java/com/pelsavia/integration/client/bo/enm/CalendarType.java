package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The calendar type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.CalendarType).
 */
public class CalendarType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] calendarTypeCodes = {
		"CA_Base",
		"CA_Project",
		"CA_Rsrc",
		"CA_RsrcPrivate"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] calendarTypeDescriptions = {
		"Global",
		"Project",
		"Resource",
		"ResourcePrivate"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final CalendarType NULL = new CalendarType(-1);
	public static final CalendarType GLOBAL = new CalendarType(0);
	public static final CalendarType PROJECT = new CalendarType(1);
	public static final CalendarType RESOURCE = new CalendarType(2);
	public static final CalendarType RESOURCEPRIVATE = new CalendarType(3);

	// Lookup by lower-case code or description
	private static Map<String, CalendarType> calendarTypeByKey = new HashMap<String, CalendarType>();

	static
	{
		// The code "CA_Base" stands for GLOBAL. The description "ResourcePrivate" has no space, so
		// "resource private" gives NULL. Keys are lower case because the input is lower-cased
		// first. The constants must be declared above this block.
		calendarTypeByKey.put("ca_base", GLOBAL);
		calendarTypeByKey.put("global", GLOBAL);
		calendarTypeByKey.put("ca_project", PROJECT);
		calendarTypeByKey.put("project", PROJECT);
		calendarTypeByKey.put("ca_rsrc", RESOURCE);
		calendarTypeByKey.put("resource", RESOURCE);
		calendarTypeByKey.put("ca_rsrcprivate", RESOURCEPRIVATE);
		calendarTypeByKey.put("resourceprivate", RESOURCEPRIVATE);
	}

	private CalendarType(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < calendarTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description; the same as getDescription.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return calendarTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return calendarTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static CalendarType getCalendarType(String sCalendarType)
	{
		CalendarType type = null;
		if (sCalendarType != null)
		{
			type = calendarTypeByKey.get(sCalendarType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static CalendarType getCalendarType(int iCalendarType)
	{
		switch (iCalendarType)
		{
			// Cases follow the constructor indexes: 0 returns GLOBAL, whose value is "CA_Base".
			case 0: return GLOBAL;
			case 1: return PROJECT;
			case 2: return RESOURCE;
			case 3: return RESOURCEPRIVATE;
			default: return NULL;
		}
	}
}
