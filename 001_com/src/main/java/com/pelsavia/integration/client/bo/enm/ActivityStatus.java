package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The status of an activity: not started, in progress or completed.
 */
public class ActivityStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] activityStatusCodes = {
		"TK_NotStart",
		"TK_Active",
		"TK_Complete"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] activityStatusDescriptions = {
		"Not Started",
		"In Progress",
		"Completed"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ActivityStatus NULL = new ActivityStatus(-1);
	public static final ActivityStatus NOT_STARTED = new ActivityStatus(0);
	public static final ActivityStatus IN_PROGRESS = new ActivityStatus(1);
	public static final ActivityStatus COMPLETED = new ActivityStatus(2);

	// Lookup by lower-case code or description
	private static Map<String, ActivityStatus> activityStatusByKey = new HashMap<String, ActivityStatus>();

	static
	{
		// Keys are lower case because the input is lower-cased first; "TK_Active" and "In
		// Progress" both give IN_PROGRESS. The constants must be declared above this block.
		activityStatusByKey.put("tk_notstart", NOT_STARTED);
		activityStatusByKey.put("not started", NOT_STARTED);
		activityStatusByKey.put("tk_active", IN_PROGRESS);
		activityStatusByKey.put("in progress", IN_PROGRESS);
		activityStatusByKey.put("tk_complete", COMPLETED);
		activityStatusByKey.put("completed", COMPLETED);
	}

	private ActivityStatus(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < activityStatusCodes.length)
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
			return activityStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return activityStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ActivityStatus getActivityStatus(String sActivityStatus)
	{
		ActivityStatus type = null;
		if (sActivityStatus != null)
		{
			type = activityStatusByKey.get(sActivityStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ActivityStatus getActivityStatus(int iActivityStatus)
	{
		switch (iActivityStatus)
		{
			// Cases follow the constructor indexes: 2 returns COMPLETED, whose value is
			// "TK_Complete".
			case 0: return NOT_STARTED;
			case 1: return IN_PROGRESS;
			case 2: return COMPLETED;
			default: return NULL;
		}
	}
}
