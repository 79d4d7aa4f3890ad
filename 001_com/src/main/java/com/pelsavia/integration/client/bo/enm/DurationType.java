package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The duration type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.DurationType).
 */
public class DurationType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] durationTypeCodes = {
		"DT_FixedRate",
		"DT_FixedDrtn",
		"DT_FixedQty",
		"DT_FixedDUR2"
	};

	/**
	 * "Fixed Units" and "Fixed Units/Time" are distinct. The lookup matches whole strings, so
	 * neither is taken for the other.
	 */
	private static final String[] durationTypeDescriptions = {
		"Fixed Units/Time",
		"Fixed Duration and Units/Time",
		"Fixed Units",
		"Fixed Duration and Units"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final DurationType NULL = new DurationType(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array's length.
	 */
	public static final DurationType FIXED_UNITS_PER_TIME = new DurationType(0);
	public static final DurationType FIXED_DURATION_AND_UNITS_PER_TIME = new DurationType(1);
	public static final DurationType FIXED_UNITS = new DurationType(2);
	public static final DurationType FIXED_DURATION_AND_UNITS = new DurationType(3);

	// Lookup by lower-case code or description
	private static Map<String, DurationType> durationTypeByKey = new HashMap<String, DurationType>();

	static
	{
		// Keys are lower case. A code and its description are paired by array position, not by
		// resemblance: "DT_FixedRate" goes with "Fixed Units/Time".
		durationTypeByKey.put("dt_fixedrate", FIXED_UNITS_PER_TIME);
		durationTypeByKey.put("fixed units/time", FIXED_UNITS_PER_TIME);
		durationTypeByKey.put("dt_fixeddrtn", FIXED_DURATION_AND_UNITS_PER_TIME);
		durationTypeByKey.put("fixed duration and units/time", FIXED_DURATION_AND_UNITS_PER_TIME);
		durationTypeByKey.put("dt_fixedqty", FIXED_UNITS);
		durationTypeByKey.put("fixed units", FIXED_UNITS);
		durationTypeByKey.put("dt_fixeddur2", FIXED_DURATION_AND_UNITS);
		durationTypeByKey.put("fixed duration and units", FIXED_DURATION_AND_UNITS);
	}

	private DurationType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < durationTypeCodes.length)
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
			return durationTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return durationTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static DurationType getDurationType(String sDurationType)
	{
		DurationType type = null;
		if (sDurationType != null)
		{
			type = durationTypeByKey.get(sDurationType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static DurationType getDurationType(int iDurationType)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iDurationType)
		{
			case 0: return FIXED_UNITS_PER_TIME;
			case 1: return FIXED_DURATION_AND_UNITS_PER_TIME;
			case 2: return FIXED_UNITS;
			case 3: return FIXED_DURATION_AND_UNITS;
			default: return NULL;
		}
	}
}
