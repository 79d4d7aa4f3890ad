package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The threshold status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ThresholdStatus).
 */
public class ThresholdStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] thresholdStatusCodes = {
		"TS_Enable",
		"TS_Disable"
	};

	/**
	 * Parallel to thresholdStatusCodes: ENABLED is 0 with "TS_Enable"/"Enabled", and DISABLED is 1
	 * with "TS_Disable"/"Disabled".
	 */
	private static final String[] thresholdStatusDescriptions = {
		"Enabled",
		"Disabled"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ThresholdStatus NULL = new ThresholdStatus(-1);
	public static final ThresholdStatus ENABLED = new ThresholdStatus(0);
	public static final ThresholdStatus DISABLED = new ThresholdStatus(1);

	// Lookup by lower-case code or description
	private static Map<String, ThresholdStatus> thresholdStatusByKey = new HashMap<String, ThresholdStatus>();

	/**
	 * Must follow the constants and the map. Placed earlier, it would store nulls or fail on a
	 * null map during class initialization.
	 */
	static
	{
		thresholdStatusByKey.put("ts_enable", ENABLED);
		thresholdStatusByKey.put("enabled", ENABLED);
		thresholdStatusByKey.put("ts_disable", DISABLED);
		thresholdStatusByKey.put("disabled", DISABLED);
	}

	private ThresholdStatus(int type)
	{
		if (type >= 0 && type < thresholdStatusCodes.length)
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
			return thresholdStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return thresholdStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ThresholdStatus getThresholdStatus(String sThresholdStatus)
	{
		ThresholdStatus type = null;
		if (sThresholdStatus != null)
		{
			// "ENABLED" and "ts_enable" both give ENABLED; "enable" and "true" are not keys and
			// give NULL.
			type = thresholdStatusByKey.get(sThresholdStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ThresholdStatus getThresholdStatus(int iThresholdStatus)
	{
		// Only 0 and 1 map to a constant; every other int gives NULL.
		switch (iThresholdStatus)
		{
			case 0: return ENABLED;
			case 1: return DISABLED;
			default: return NULL;
		}
	}
}
