package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * Which of the five prices per unit of a resource an assignment uses.
 */
public class RateType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] rateTypeCodes = {
		"COST_PER_QTY",
		"COST_PER_QTY2",
		"COST_PER_QTY3",
		"COST_PER_QTY4",
		"COST_PER_QTY5"
	};

	private static final String[] rateTypeDescriptions = {
		"Price / Unit",
		"Price / Unit 2",
		"Price / Unit 3",
		"Price / Unit 4",
		"Price / Unit 5"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final RateType NULL = new RateType(-1);
	/**
	 * These are created after both arrays on purpose. A constant placed above them would see a
	 * null codes array in the constructor, and class initialization would fail.
	 */
	public static final RateType COSTPERQTY = new RateType(0);
	public static final RateType COSTPERQTY2 = new RateType(1);
	public static final RateType COSTPERQTY3 = new RateType(2);
	public static final RateType COSTPERQTY4 = new RateType(3);
	public static final RateType COSTPERQTY5 = new RateType(4);

	// Lookup by lower-case code or description
	private static Map<String, RateType> rateTypeByKey = new HashMap<String, RateType>();

	static
	{
		// Keys are the lower-case codes and descriptions. A description must match in full, spaces
		// and slash included: "price / unit 2" finds COSTPERQTY2, but "price/unit 2" finds
		// nothing.
		rateTypeByKey.put("cost_per_qty", COSTPERQTY);
		rateTypeByKey.put("price / unit", COSTPERQTY);
		rateTypeByKey.put("cost_per_qty2", COSTPERQTY2);
		rateTypeByKey.put("price / unit 2", COSTPERQTY2);
		rateTypeByKey.put("cost_per_qty3", COSTPERQTY3);
		rateTypeByKey.put("price / unit 3", COSTPERQTY3);
		rateTypeByKey.put("cost_per_qty4", COSTPERQTY4);
		rateTypeByKey.put("price / unit 4", COSTPERQTY4);
		rateTypeByKey.put("cost_per_qty5", COSTPERQTY5);
		rateTypeByKey.put("price / unit 5", COSTPERQTY5);
	}

	/**
	 * A type outside 0..4 leaves index unassigned here. getValue and getDescription treat a
	 * negative index as no value.
	 */
	private RateType(int type)
	{
		if (type >= 0 && type < rateTypeCodes.length)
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
			return rateTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return rateTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static RateType getRateType(String sRateType)
	{
		RateType type = null;
		if (sRateType != null)
		{
			type = rateTypeByKey.get(sRateType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static RateType getRateType(int iRateType)
	{
		// These cases must match the constructor arguments. A new constant needs a case here, or
		// its number maps to NULL.
		switch (iRateType)
		{
			case 0: return COSTPERQTY;
			case 1: return COSTPERQTY2;
			case 2: return COSTPERQTY3;
			case 3: return COSTPERQTY4;
			case 4: return COSTPERQTY5;
			default: return NULL;
		}
	}
}
