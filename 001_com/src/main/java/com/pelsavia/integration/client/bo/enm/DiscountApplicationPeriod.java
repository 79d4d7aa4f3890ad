package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The discount application period values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.DiscountApplicationPeriod).
 */
public class DiscountApplicationPeriod extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] discountApplicationPeriodCodes = {
		"Month",
		"Quarter",
		"Year"
	};

	/**
	 * The codes and descriptions are identical, so each constant needs only one lookup key.
	 */
	private static final String[] discountApplicationPeriodDescriptions = {
		"Month",
		"Quarter",
		"Year"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final DiscountApplicationPeriod NULL = new DiscountApplicationPeriod(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array.
	 */
	public static final DiscountApplicationPeriod MONTH = new DiscountApplicationPeriod(0);
	public static final DiscountApplicationPeriod QUARTER = new DiscountApplicationPeriod(1);
	public static final DiscountApplicationPeriod YEAR = new DiscountApplicationPeriod(2);

	// Lookup by lower-case code or description
	private static Map<String, DiscountApplicationPeriod> discountApplicationPeriodByKey = new HashMap<String, DiscountApplicationPeriod>();

	static
	{
		// One key serves both the code and the description here. A new value whose description
		// differs from its code needs two keys.
		discountApplicationPeriodByKey.put("month", MONTH);
		discountApplicationPeriodByKey.put("quarter", QUARTER);
		discountApplicationPeriodByKey.put("year", YEAR);
	}

	private DiscountApplicationPeriod(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < discountApplicationPeriodCodes.length)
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
			return discountApplicationPeriodCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return discountApplicationPeriodDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static DiscountApplicationPeriod getDiscountApplicationPeriod(String sDiscountApplicationPeriod)
	{
		DiscountApplicationPeriod type = null;
		if (sDiscountApplicationPeriod != null)
		{
			type = discountApplicationPeriodByKey.get(sDiscountApplicationPeriod.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static DiscountApplicationPeriod getDiscountApplicationPeriod(int iDiscountApplicationPeriod)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iDiscountApplicationPeriod)
		{
			case 0: return MONTH;
			case 1: return QUARTER;
			case 2: return YEAR;
			default: return NULL;
		}
	}
}
