package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The schedule float type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ScheduleFloatType).
 */
public class ScheduleFloatType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] scheduleFloatTypeCodes = {
		"FT_SS",
		"FT_FF",
		"FT_Min"
	};

	/**
	 * The descriptions hold the float formulas as text. The lookup keys below repeat them in lower
	 * case, so a change here needs the same change there, or lookup by description returns NULL.
	 */
	private static final String[] scheduleFloatTypeDescriptions = {
		"Start Float = Late Start - Early Start",
		"Finish Float = Late Finish - Early Finish",
		"Smallest of Start Float and Finish Float"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ScheduleFloatType NULL = new ScheduleFloatType(-1);
	/**
	 * START is 0 ("FT_SS"), FINISH is 1 and MINIMUM is 2. Each argument indexes both arrays, which
	 * must be set up before these lines run.
	 */
	public static final ScheduleFloatType START = new ScheduleFloatType(0);
	public static final ScheduleFloatType FINISH = new ScheduleFloatType(1);
	public static final ScheduleFloatType MINIMUM = new ScheduleFloatType(2);

	// Lookup by lower-case code or description
	private static Map<String, ScheduleFloatType> scheduleFloatTypeByKey = new HashMap<String, ScheduleFloatType>();

	static
	{
		scheduleFloatTypeByKey.put("ft_ss", START);
		scheduleFloatTypeByKey.put("start float = late start - early start", START);
		scheduleFloatTypeByKey.put("ft_ff", FINISH);
		scheduleFloatTypeByKey.put("finish float = late finish - early finish", FINISH);
		scheduleFloatTypeByKey.put("ft_min", MINIMUM);
		scheduleFloatTypeByKey.put("smallest of start float and finish float", MINIMUM);
	}

	private ScheduleFloatType(int type)
	{
		if (type >= 0 && type < scheduleFloatTypeCodes.length)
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
			return scheduleFloatTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return scheduleFloatTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ScheduleFloatType getScheduleFloatType(String sScheduleFloatType)
	{
		ScheduleFloatType type = null;
		if (sScheduleFloatType != null)
		{
			// A description must match in full. "Start Float = Late Start - Early Start" gives
			// START, but "start float" alone gives NULL.
			type = scheduleFloatTypeByKey.get(sScheduleFloatType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ScheduleFloatType getScheduleFloatType(int iScheduleFloatType)
	{
		// The numbers are the same as the constructor arguments.
		switch (iScheduleFloatType)
		{
			case 0: return START;
			case 1: return FINISH;
			case 2: return MINIMUM;
			default: return NULL;
		}
	}
}
