package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The rate source preference values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.RateSourcePreference).
 */
public class RateSourcePreference extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] rateSourcePreferenceCodes = {
		"0",
		"1",
		"2"
	};

	private static final String[] rateSourcePreferenceDescriptions = {
		"Resource",
		"Role",
		"Ask Me"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final RateSourcePreference NULL = new RateSourcePreference(-1);
	/**
	 * These constants must stay below both arrays. The constructor reads the codes array length,
	 * which is still null if a constant is created first.
	 */
	public static final RateSourcePreference RESOURCE = new RateSourcePreference(0);
	public static final RateSourcePreference ROLE = new RateSourcePreference(1);
	public static final RateSourcePreference ASKME = new RateSourcePreference(2);

	// Lookup by lower-case code or description
	private static Map<String, RateSourcePreference> rateSourcePreferenceByKey = new HashMap<String, RateSourcePreference>();

	static
	{
		// Each constant needs its code and its description as keys, written in lower case, because
		// the lookup lowers the input first. Here the codes are digit strings, so the text "1" and
		// the int 1 both give ROLE.
		rateSourcePreferenceByKey.put("0", RESOURCE);
		rateSourcePreferenceByKey.put("resource", RESOURCE);
		rateSourcePreferenceByKey.put("1", ROLE);
		rateSourcePreferenceByKey.put("role", ROLE);
		rateSourcePreferenceByKey.put("2", ASKME);
		rateSourcePreferenceByKey.put("ask me", ASKME);
	}

	private RateSourcePreference(int type)
	{
		if (type >= 0 && type < rateSourcePreferenceCodes.length)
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
			return rateSourcePreferenceCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return rateSourcePreferenceDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static RateSourcePreference getRateSourcePreference(String sRateSourcePreference)
	{
		RateSourcePreference type = null;
		if (sRateSourcePreference != null)
		{
			// The input is not trimmed, so " role" or an empty string finds no key and gives NULL.
			type = rateSourcePreferenceByKey.get(sRateSourcePreference.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static RateSourcePreference getRateSourcePreference(int iRateSourcePreference)
	{
		switch (iRateSourcePreference)
		{
			case 0: return RESOURCE;
			case 1: return ROLE;
			case 2: return ASKME;
			default: return NULL;
		}
	}
}
