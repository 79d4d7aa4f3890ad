package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The out of sequence schedule type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.OutOfSequenceScheduleType).
 */
public class OutOfSequenceScheduleType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] outOfSequenceScheduleTypeCodes = {
		"1",
		"2",
		"3"
	};

	/**
	 * This must be at least as long as the codes array, which alone bounds the constructor.
	 */
	private static final String[] outOfSequenceScheduleTypeDescriptions = {
		"Retained Logic",
		"Progress Override",
		"Actual Dates"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final OutOfSequenceScheduleType NULL = new OutOfSequenceScheduleType(-1);
	/**
	 * These stay after both arrays, since the constructor reads
	 * outOfSequenceScheduleTypeCodes.length while the class initializes. Each code is one more
	 * than the position, so RETAINED_LOGIC is position 0 with code "1".
	 */
	public static final OutOfSequenceScheduleType RETAINED_LOGIC = new OutOfSequenceScheduleType(0);
	public static final OutOfSequenceScheduleType PROGRESS_OVERRIDE = new OutOfSequenceScheduleType(1);
	public static final OutOfSequenceScheduleType ACTUAL_DATES = new OutOfSequenceScheduleType(2);

	// Lookup by lower-case code or description
	private static Map<String, OutOfSequenceScheduleType> outOfSequenceScheduleTypeByKey = new HashMap<String, OutOfSequenceScheduleType>();

	/**
	 * This must follow the constants, or the map would hold nulls. Digit keys are unchanged by
	 * lower-casing.
	 */
	static
	{
		outOfSequenceScheduleTypeByKey.put("1", RETAINED_LOGIC);
		outOfSequenceScheduleTypeByKey.put("retained logic", RETAINED_LOGIC);
		outOfSequenceScheduleTypeByKey.put("2", PROGRESS_OVERRIDE);
		outOfSequenceScheduleTypeByKey.put("progress override", PROGRESS_OVERRIDE);
		outOfSequenceScheduleTypeByKey.put("3", ACTUAL_DATES);
		outOfSequenceScheduleTypeByKey.put("actual dates", ACTUAL_DATES);
	}

	private OutOfSequenceScheduleType(int type)
	{
		if (type >= 0 && type < outOfSequenceScheduleTypeCodes.length)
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
			return outOfSequenceScheduleTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return outOfSequenceScheduleTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static OutOfSequenceScheduleType getOutOfSequenceScheduleType(String sOutOfSequenceScheduleType)
	{
		OutOfSequenceScheduleType type = null;
		if (sOutOfSequenceScheduleType != null)
		{
			type = outOfSequenceScheduleTypeByKey.get(sOutOfSequenceScheduleType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static OutOfSequenceScheduleType getOutOfSequenceScheduleType(int iOutOfSequenceScheduleType)
	{
		// Positions start at 0 while the text codes start at "1". getOutOfSequenceScheduleType(1)
		// gives PROGRESS_OVERRIDE, but getOutOfSequenceScheduleType("1") gives RETAINED_LOGIC, so
		// a stored code must go through the String overload.
		switch (iOutOfSequenceScheduleType)
		{
			case 0: return RETAINED_LOGIC;
			case 1: return PROGRESS_OVERRIDE;
			case 2: return ACTUAL_DATES;
			default: return NULL;
		}
	}
}
