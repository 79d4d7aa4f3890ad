package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The earned value compute type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.EarnedValueComputeType).
 */
public class EarnedValueComputeType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] earnedValueComputeTypeCodes = {
		"EC_Cmp_pct",
		"EC_0_pct",
		"EC_50_pct",
		"EC_User_pct",
		"EC_MS",
		"EC_Curve"
	};

	/**
	 * Descriptions are matched exactly apart from case, including spaces. "0 / 100" finds
	 * ZERO_HUNDRED, but "0/100" gives NULL.
	 */
	private static final String[] earnedValueComputeTypeDescriptions = {
		"Activity Percent Complete",
		"0 / 100",
		"50 / 50",
		"Custom Percent Complete",
		"WBS Milestones Percent Complete",
		"Activity Percent Complete Using Resource Curves"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final EarnedValueComputeType NULL = new EarnedValueComputeType(-1);
	/**
	 * These six constants take codes 0 to 5 in array order. They must follow the arrays, since
	 * static fields initialize in text order and the constructor reads the codes array.
	 */
	public static final EarnedValueComputeType ACTIVITY_PERCENT_COMPLETE = new EarnedValueComputeType(0);
	public static final EarnedValueComputeType ZERO_HUNDRED = new EarnedValueComputeType(1);
	public static final EarnedValueComputeType FIFTY_FIFTY = new EarnedValueComputeType(2);
	public static final EarnedValueComputeType CUSTOM_PERCENT_COMPLETE = new EarnedValueComputeType(3);
	public static final EarnedValueComputeType WBS_MILESTONES_PERCENT_COMPLETE = new EarnedValueComputeType(4);
	public static final EarnedValueComputeType ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE = new EarnedValueComputeType(5);

	// Lookup by lower-case code or description
	private static Map<String, EarnedValueComputeType> earnedValueComputeTypeByKey = new HashMap<String, EarnedValueComputeType>();

	static
	{
		// Keys must be lower case. "activity percent complete" and the longer "... using resource
		// curves" are separate keys, with no prefix matching.
		earnedValueComputeTypeByKey.put("ec_cmp_pct", ACTIVITY_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("activity percent complete", ACTIVITY_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("ec_0_pct", ZERO_HUNDRED);
		earnedValueComputeTypeByKey.put("0 / 100", ZERO_HUNDRED);
		earnedValueComputeTypeByKey.put("ec_50_pct", FIFTY_FIFTY);
		earnedValueComputeTypeByKey.put("50 / 50", FIFTY_FIFTY);
		earnedValueComputeTypeByKey.put("ec_user_pct", CUSTOM_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("custom percent complete", CUSTOM_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("ec_ms", WBS_MILESTONES_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("wbs milestones percent complete", WBS_MILESTONES_PERCENT_COMPLETE);
		earnedValueComputeTypeByKey.put("ec_curve", ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE);
		earnedValueComputeTypeByKey.put("activity percent complete using resource curves", ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE);
	}

	private EarnedValueComputeType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < earnedValueComputeTypeCodes.length)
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
			return earnedValueComputeTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return earnedValueComputeTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static EarnedValueComputeType getEarnedValueComputeType(String sEarnedValueComputeType)
	{
		EarnedValueComputeType type = null;
		if (sEarnedValueComputeType != null)
		{
			// The input is only lower-cased, not trimmed, so " ec_ms" gives NULL.
			type = earnedValueComputeTypeByKey.get(sEarnedValueComputeType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static EarnedValueComputeType getEarnedValueComputeType(int iEarnedValueComputeType)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iEarnedValueComputeType)
		{
			case 0: return ACTIVITY_PERCENT_COMPLETE;
			case 1: return ZERO_HUNDRED;
			case 2: return FIFTY_FIFTY;
			case 3: return CUSTOM_PERCENT_COMPLETE;
			case 4: return WBS_MILESTONES_PERCENT_COMPLETE;
			case 5: return ACTIVITY_PERCENT_COMPLETE_USING_RESOURCE_CURVE;
			default: return NULL;
		}
	}
}
