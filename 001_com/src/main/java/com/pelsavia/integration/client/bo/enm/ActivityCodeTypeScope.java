package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity code type scope values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ActivityCodeTypeScope).
 */
public class ActivityCodeTypeScope extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] activityCodeTypeScopeCodes = {
		"AS_Global",
		"AS_EPS",
		"AS_Project"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] activityCodeTypeScopeDescriptions = {
		"Global",
		"EPS",
		"Project"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ActivityCodeTypeScope NULL = new ActivityCodeTypeScope(-1);
	public static final ActivityCodeTypeScope GLOBAL = new ActivityCodeTypeScope(0);
	public static final ActivityCodeTypeScope EPS = new ActivityCodeTypeScope(1);
	public static final ActivityCodeTypeScope PROJECT = new ActivityCodeTypeScope(2);

	// Lookup by lower-case code or description
	private static Map<String, ActivityCodeTypeScope> activityCodeTypeScopeByKey = new HashMap<String, ActivityCodeTypeScope>();

	static
	{
		// Keys are lower case because the input is lower-cased first;
		// getActivityCodeTypeScope("EPS") and ("AS_EPS") both return EPS. The constants must be
		// declared above this block.
		activityCodeTypeScopeByKey.put("as_global", GLOBAL);
		activityCodeTypeScopeByKey.put("global", GLOBAL);
		activityCodeTypeScopeByKey.put("as_eps", EPS);
		activityCodeTypeScopeByKey.put("eps", EPS);
		activityCodeTypeScopeByKey.put("as_project", PROJECT);
		activityCodeTypeScopeByKey.put("project", PROJECT);
	}

	private ActivityCodeTypeScope(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < activityCodeTypeScopeCodes.length)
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
			return activityCodeTypeScopeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return activityCodeTypeScopeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ActivityCodeTypeScope getActivityCodeTypeScope(String sActivityCodeTypeScope)
	{
		ActivityCodeTypeScope type = null;
		if (sActivityCodeTypeScope != null)
		{
			type = activityCodeTypeScopeByKey.get(sActivityCodeTypeScope.toLowerCase());
		}
		// Unknown text gives NULL rather than null, so callers need no null check.
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ActivityCodeTypeScope getActivityCodeTypeScope(int iActivityCodeTypeScope)
	{
		switch (iActivityCodeTypeScope)
		{
			// Cases follow the constructor indexes: 2 returns PROJECT, whose value is
			// "AS_Project".
			case 0: return GLOBAL;
			case 1: return EPS;
			case 2: return PROJECT;
			default: return NULL;
		}
	}
}
