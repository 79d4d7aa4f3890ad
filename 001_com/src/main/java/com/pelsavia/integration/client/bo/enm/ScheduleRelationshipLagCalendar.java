package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The schedule relationship lag calendar values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ScheduleRelationshipLagCalendar).
 */
public class ScheduleRelationshipLagCalendar extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] scheduleRelationshipLagCalendarCodes = {
		"rcal_Predecessor",
		"rcal_Successor",
		"rcal_24Hour",
		"rcal_ProjDefault"
	};

	/**
	 * These follow the same order as the codes, so "rcal_24Hour" pairs with "24 Hour Calendar".
	 * Renaming a description needs its lower-case key in the static block changed too.
	 */
	private static final String[] scheduleRelationshipLagCalendarDescriptions = {
		"Predecessor Activity Calendar",
		"Successor Activity Calendar",
		"24 Hour Calendar",
		"Project Default Calendar"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ScheduleRelationshipLagCalendar NULL = new ScheduleRelationshipLagCalendar(-1);
	/**
	 * The argument indexes both arrays; TWENTYFOURHOUR is 2. These lines must stay below the
	 * arrays, since the constructor reads the codes length while the constants are created.
	 */
	public static final ScheduleRelationshipLagCalendar PREDECESSOR = new ScheduleRelationshipLagCalendar(0);
	public static final ScheduleRelationshipLagCalendar SUCCESSOR = new ScheduleRelationshipLagCalendar(1);
	public static final ScheduleRelationshipLagCalendar TWENTYFOURHOUR = new ScheduleRelationshipLagCalendar(2);
	public static final ScheduleRelationshipLagCalendar PROJECTDEFAULT = new ScheduleRelationshipLagCalendar(3);

	// Lookup by lower-case code or description
	private static Map<String, ScheduleRelationshipLagCalendar> scheduleRelationshipLagCalendarByKey = new HashMap<String, ScheduleRelationshipLagCalendar>();

	static
	{
		scheduleRelationshipLagCalendarByKey.put("rcal_predecessor", PREDECESSOR);
		scheduleRelationshipLagCalendarByKey.put("predecessor activity calendar", PREDECESSOR);
		scheduleRelationshipLagCalendarByKey.put("rcal_successor", SUCCESSOR);
		scheduleRelationshipLagCalendarByKey.put("successor activity calendar", SUCCESSOR);
		// Digits and underscores survive lowering, so "RCAL_24HOUR" and "rcal_24Hour" both give
		// TWENTYFOURHOUR.
		scheduleRelationshipLagCalendarByKey.put("rcal_24hour", TWENTYFOURHOUR);
		scheduleRelationshipLagCalendarByKey.put("24 hour calendar", TWENTYFOURHOUR);
		scheduleRelationshipLagCalendarByKey.put("rcal_projdefault", PROJECTDEFAULT);
		scheduleRelationshipLagCalendarByKey.put("project default calendar", PROJECTDEFAULT);
	}

	private ScheduleRelationshipLagCalendar(int type)
	{
		// Anything outside 0..3, including NULL's -1, leaves index unassigned, which the getters
		// read as no value.
		if (type >= 0 && type < scheduleRelationshipLagCalendarCodes.length)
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
			return scheduleRelationshipLagCalendarCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return scheduleRelationshipLagCalendarDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar(String sScheduleRelationshipLagCalendar)
	{
		ScheduleRelationshipLagCalendar type = null;
		if (sScheduleRelationshipLagCalendar != null)
		{
			// The input is lowered but not trimmed. A null input skips this step and gives NULL.
			type = scheduleRelationshipLagCalendarByKey.get(sScheduleRelationshipLagCalendar.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ScheduleRelationshipLagCalendar getScheduleRelationshipLagCalendar(int iScheduleRelationshipLagCalendar)
	{
		// Keep these cases in step with the constructor numbers. An unlisted number gives NULL.
		switch (iScheduleRelationshipLagCalendar)
		{
			case 0: return PREDECESSOR;
			case 1: return SUCCESSOR;
			case 2: return TWENTYFOURHOUR;
			case 3: return PROJECTDEFAULT;
			default: return NULL;
		}
	}
}
