package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The portfolio type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.PortfolioType).
 */
public class PortfolioType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] portfolioTypeCodes = {
		"PT_MAN",
		"PT_AUTO",
		"PT_FLT"
	};

	/**
	 * This must be at least as long as portfolioTypeCodes, which alone bounds the constructor.
	 */
	private static final String[] portfolioTypeDescriptions = {
		"Manual",
		"Auto-Maintained",
		"Filtered"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final PortfolioType NULL = new PortfolioType(-1);
	/**
	 * These stay after both arrays, since the constructor reads portfolioTypeCodes.length during
	 * static initialization.
	 */
	public static final PortfolioType MANUAL = new PortfolioType(0);
	public static final PortfolioType AUTOMAINTAINED = new PortfolioType(1);
	public static final PortfolioType FILTERED = new PortfolioType(2);

	// Lookup by lower-case code or description
	private static Map<String, PortfolioType> portfolioTypeByKey = new HashMap<String, PortfolioType>();

	/**
	 * This must follow the constants, or the map would hold nulls.
	 */
	static
	{
		portfolioTypeByKey.put("pt_man", MANUAL);
		portfolioTypeByKey.put("manual", MANUAL);
		portfolioTypeByKey.put("pt_auto", AUTOMAINTAINED);
		// Only the hyphenated spelling is a key. "Auto-Maintained" matches, but "AutoMaintained",
		// spelled like the constant, gives NULL.
		portfolioTypeByKey.put("auto-maintained", AUTOMAINTAINED);
		portfolioTypeByKey.put("pt_flt", FILTERED);
		portfolioTypeByKey.put("filtered", FILTERED);
	}

	private PortfolioType(int type)
	{
		if (type >= 0 && type < portfolioTypeCodes.length)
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
			return portfolioTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return portfolioTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static PortfolioType getPortfolioType(String sPortfolioType)
	{
		PortfolioType type = null;
		if (sPortfolioType != null)
		{
			type = portfolioTypeByKey.get(sPortfolioType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static PortfolioType getPortfolioType(int iPortfolioType)
	{
		// The number is the array position, so 0 gives MANUAL and 3 gives NULL.
		switch (iPortfolioType)
		{
			case 0: return MANUAL;
			case 1: return AUTOMAINTAINED;
			case 2: return FILTERED;
			default: return NULL;
		}
	}
}
