package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The default rate type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.DefaultRateType).
 */
public class DefaultRateType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] defaultRateTypeCodes = {
		"COST_PER_QTY",
		"COST_PER_QTY2",
		"COST_PER_QTY3",
		"COST_PER_QTY4",
		"COST_PER_QTY5"
	};

	/**
	 * The descriptions differ only by a trailing number. Each is its own exact key, so "price /
	 * unit" never matches "Price / Unit 2".
	 */
	private static final String[] defaultRateTypeDescriptions = {
		"Price / Unit",
		"Price / Unit 2",
		"Price / Unit 3",
		"Price / Unit 4",
		"Price / Unit 5"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final DefaultRateType NULL = new DefaultRateType(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array's length.
	 */
	public static final DefaultRateType COSTPERQTY = new DefaultRateType(0);
	public static final DefaultRateType COSTPERQTY2 = new DefaultRateType(1);
	public static final DefaultRateType COSTPERQTY3 = new DefaultRateType(2);
	public static final DefaultRateType COSTPERQTY4 = new DefaultRateType(3);
	public static final DefaultRateType COSTPERQTY5 = new DefaultRateType(4);

	// Lookup by lower-case code or description
	private static Map<String, DefaultRateType> defaultRateTypeByKey = new HashMap<String, DefaultRateType>();

	/**
	 * Keys must be lower case, as lookups lower-case their input. There are two keys per constant:
	 * the code and the description.
	 */
	static
	{
		defaultRateTypeByKey.put("cost_per_qty", COSTPERQTY);
		defaultRateTypeByKey.put("price / unit", COSTPERQTY);
		defaultRateTypeByKey.put("cost_per_qty2", COSTPERQTY2);
		defaultRateTypeByKey.put("price / unit 2", COSTPERQTY2);
		defaultRateTypeByKey.put("cost_per_qty3", COSTPERQTY3);
		defaultRateTypeByKey.put("price / unit 3", COSTPERQTY3);
		defaultRateTypeByKey.put("cost_per_qty4", COSTPERQTY4);
		defaultRateTypeByKey.put("price / unit 4", COSTPERQTY4);
		defaultRateTypeByKey.put("cost_per_qty5", COSTPERQTY5);
		defaultRateTypeByKey.put("price / unit 5", COSTPERQTY5);
	}

	private DefaultRateType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < defaultRateTypeCodes.length)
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
			return defaultRateTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return defaultRateTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static DefaultRateType getDefaultRateType(String sDefaultRateType)
	{
		DefaultRateType type = null;
		if (sDefaultRateType != null)
		{
			type = defaultRateTypeByKey.get(sDefaultRateType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static DefaultRateType getDefaultRateType(int iDefaultRateType)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iDefaultRateType)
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
