package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The threshold monitor detail values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ThresholdMonitorDetail).
 */
public class ThresholdMonitorDetail extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] thresholdMonitorDetailCodes = {
		"TM_Task",
		"TM_WBS"
	};

	/**
	 * Parallel to thresholdMonitorDetailCodes: ACTIVITY is position 0, so getValue gives "TM_Task"
	 * and getDescription gives "Activity".
	 */
	private static final String[] thresholdMonitorDetailDescriptions = {
		"Activity",
		"WBS"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ThresholdMonitorDetail NULL = new ThresholdMonitorDetail(-1);
	public static final ThresholdMonitorDetail ACTIVITY = new ThresholdMonitorDetail(0);
	public static final ThresholdMonitorDetail WBS = new ThresholdMonitorDetail(1);

	// Lookup by lower-case code or description
	private static Map<String, ThresholdMonitorDetail> thresholdMonitorDetailByKey = new HashMap<String, ThresholdMonitorDetail>();

	/**
	 * Both "tm_wbs" and "wbs" map to WBS. Keys must be distinct across constants, because a
	 * repeated put replaces the earlier entry without error.
	 */
	static
	{
		thresholdMonitorDetailByKey.put("tm_task", ACTIVITY);
		thresholdMonitorDetailByKey.put("activity", ACTIVITY);
		thresholdMonitorDetailByKey.put("tm_wbs", WBS);
		thresholdMonitorDetailByKey.put("wbs", WBS);
	}

	private ThresholdMonitorDetail(int type)
	{
		// Only in-range positions are stored, so no value from here indexes past the end of either
		// array.
		if (type >= 0 && type < thresholdMonitorDetailCodes.length)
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
			return thresholdMonitorDetailCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return thresholdMonitorDetailDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ThresholdMonitorDetail getThresholdMonitorDetail(String sThresholdMonitorDetail)
	{
		ThresholdMonitorDetail type = null;
		if (sThresholdMonitorDetail != null)
		{
			type = thresholdMonitorDetailByKey.get(sThresholdMonitorDetail.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ThresholdMonitorDetail getThresholdMonitorDetail(int iThresholdMonitorDetail)
	{
		// Case numbers equal the constructor arguments. A new constant needs a case here as well
		// as array entries and map keys.
		switch (iThresholdMonitorDetail)
		{
			case 0: return ACTIVITY;
			case 1: return WBS;
			default: return NULL;
		}
	}
}
