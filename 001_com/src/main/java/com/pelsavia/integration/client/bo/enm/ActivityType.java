package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The type of an activity, which decides how its duration and dates are computed.
 */
public class ActivityType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] activityTypeCodes = {
		"TT_Task",
		"TT_Rsrc",
		"TT_LOE",
		"TT_Mile",
		"TT_FinMile",
		"TT_WBS"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] activityTypeDescriptions = {
		"Task Dependent",
		"Resource Dependent",
		"Level of Effort",
		"Start Milestone",
		"Finish Milestone",
		"WBS Summary"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ActivityType NULL = new ActivityType(-1);
	public static final ActivityType TASK_DEPENDENT = new ActivityType(0);
	public static final ActivityType RESOURCE_DEPENDENT = new ActivityType(1);
	public static final ActivityType LEVEL_OF_EFFORT = new ActivityType(2);
	public static final ActivityType MILESTONE = new ActivityType(3);
	public static final ActivityType FINISH_MILESTONE = new ActivityType(4);
	public static final ActivityType WBS_SUMMARY = new ActivityType(5);

	// Lookup by lower-case code or description
	private static Map<String, ActivityType> activityTypeByKey = new HashMap<String, ActivityType>();

	static
	{
		// Keys are lower case because the input is lower-cased first; each constant is found by
		// its code and its description. The constants must be declared above this block.
		activityTypeByKey.put("tt_task", TASK_DEPENDENT);
		activityTypeByKey.put("task dependent", TASK_DEPENDENT);
		activityTypeByKey.put("tt_rsrc", RESOURCE_DEPENDENT);
		activityTypeByKey.put("resource dependent", RESOURCE_DEPENDENT);
		activityTypeByKey.put("tt_loe", LEVEL_OF_EFFORT);
		activityTypeByKey.put("level of effort", LEVEL_OF_EFFORT);
		// MILESTONE is found by "TT_Mile" or "Start Milestone"; the text "milestone" alone gives
		// NULL.
		activityTypeByKey.put("tt_mile", MILESTONE);
		activityTypeByKey.put("start milestone", MILESTONE);
		activityTypeByKey.put("tt_finmile", FINISH_MILESTONE);
		activityTypeByKey.put("finish milestone", FINISH_MILESTONE);
		activityTypeByKey.put("tt_wbs", WBS_SUMMARY);
		activityTypeByKey.put("wbs summary", WBS_SUMMARY);
	}

	private ActivityType(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < activityTypeCodes.length)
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
			return activityTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return activityTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ActivityType getActivityType(String sActivityType)
	{
		ActivityType type = null;
		if (sActivityType != null)
		{
			type = activityTypeByKey.get(sActivityType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ActivityType getActivityType(int iActivityType)
	{
		switch (iActivityType)
		{
			// Cases follow the constructor indexes: 3 returns MILESTONE, whose value is "TT_Mile"
			// and description "Start Milestone".
			case 0: return TASK_DEPENDENT;
			case 1: return RESOURCE_DEPENDENT;
			case 2: return LEVEL_OF_EFFORT;
			case 3: return MILESTONE;
			case 4: return FINISH_MILESTONE;
			case 5: return WBS_SUMMARY;
			default: return NULL;
		}
	}
}
