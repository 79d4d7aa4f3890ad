package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Where an assignment takes its price per unit from: the resource, the role, or a value of its own.
 */
public class RateSource extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] rateSourceCodes = {
		"ST_Rsrc",
		"ST_Role",
		"ST_Custom"
	};

	/**
	 * Here the description differs from the code's wording: "Override" describes "ST_Custom". This
	 * array must be at least as long as rateSourceCodes.
	 */
	private static final String[] rateSourceDescriptions = {
		"Resource",
		"Role",
		"Override"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final RateSource NULL = new RateSource(-1);
	/**
	 * These stay after both arrays, since the constructor reads rateSourceCodes.length during
	 * static initialization.
	 */
	public static final RateSource RESOURCE = new RateSource(0);
	public static final RateSource ROLE = new RateSource(1);
	public static final RateSource OVERRIDE = new RateSource(2);

	// Lookup by lower-case code or description
	private static Map<String, RateSource> rateSourceByKey = new HashMap<String, RateSource>();

	/**
	 * This must follow the constants, or the map would hold nulls.
	 */
	static
	{
		rateSourceByKey.put("st_rsrc", RESOURCE);
		rateSourceByKey.put("resource", RESOURCE);
		rateSourceByKey.put("st_role", ROLE);
		rateSourceByKey.put("role", ROLE);
		// "Custom" alone is not a key. Only "ST_Custom" or "Override", in any case, gives
		// OVERRIDE.
		rateSourceByKey.put("st_custom", OVERRIDE);
		rateSourceByKey.put("override", OVERRIDE);
	}

	private RateSource(int type)
	{
		if (type >= 0 && type < rateSourceCodes.length)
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
			return rateSourceCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return rateSourceDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static RateSource getRateSource(String sRateSource)
	{
		RateSource type = null;
		if (sRateSource != null)
		{
			type = rateSourceByKey.get(sRateSource.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static RateSource getRateSource(int iRateSource)
	{
		// The number is the array position, so 2 gives OVERRIDE and 3 gives NULL.
		switch (iRateSource)
		{
			case 0: return RESOURCE;
			case 1: return ROLE;
			case 2: return OVERRIDE;
			default: return NULL;
		}
	}
}
