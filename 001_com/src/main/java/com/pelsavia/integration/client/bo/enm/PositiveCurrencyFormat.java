package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The positive currency format values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.PositiveCurrencyFormat).
 */
public class PositiveCurrencyFormat extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] positiveCurrencyFormatCodes = {
		"#1.1",
		"1.1#",
		"# 1.1",
		"1.1 #"
	};

	/**
	 * The descriptions repeat the codes; this array must stay at least as long as the codes array,
	 * which alone bounds the constructor.
	 */
	private static final String[] positiveCurrencyFormatDescriptions = {
		"#1.1",
		"1.1#",
		"# 1.1",
		"1.1 #"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final PositiveCurrencyFormat NULL = new PositiveCurrencyFormat(-1);
	/**
	 * In the codes, "#" is the currency symbol and "1.1" the amount. SYMBOL_SPACE_NUMBER is "#
	 * 1.1". These stay after both arrays, since the constructor reads
	 * positiveCurrencyFormatCodes.length.
	 */
	public static final PositiveCurrencyFormat SYMBOL_NUMBER = new PositiveCurrencyFormat(0);
	public static final PositiveCurrencyFormat NUMBER_SYMBOL = new PositiveCurrencyFormat(1);
	public static final PositiveCurrencyFormat SYMBOL_SPACE_NUMBER = new PositiveCurrencyFormat(2);
	public static final PositiveCurrencyFormat NUMBER_SPACE_SYMBOL = new PositiveCurrencyFormat(3);

	// Lookup by lower-case code or description
	private static Map<String, PositiveCurrencyFormat> positiveCurrencyFormatByKey = new HashMap<String, PositiveCurrencyFormat>();

	/**
	 * There is one key per constant, because code and description are the same string. This block
	 * must follow the constants, or the map would hold nulls.
	 */
	static
	{
		positiveCurrencyFormatByKey.put("#1.1", SYMBOL_NUMBER);
		positiveCurrencyFormatByKey.put("1.1#", NUMBER_SYMBOL);
		positiveCurrencyFormatByKey.put("# 1.1", SYMBOL_SPACE_NUMBER);
		positiveCurrencyFormatByKey.put("1.1 #", NUMBER_SPACE_SYMBOL);
	}

	private PositiveCurrencyFormat(int type)
	{
		if (type >= 0 && type < positiveCurrencyFormatCodes.length)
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
			return positiveCurrencyFormatCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return positiveCurrencyFormatDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static PositiveCurrencyFormat getPositiveCurrencyFormat(String sPositiveCurrencyFormat)
	{
		PositiveCurrencyFormat type = null;
		if (sPositiveCurrencyFormat != null)
		{
			// Only the exact spacing matches. "#1.1" gives SYMBOL_NUMBER, "# 1.1" gives
			// SYMBOL_SPACE_NUMBER, and "#  1.1" with two spaces gives NULL.
			type = positiveCurrencyFormatByKey.get(sPositiveCurrencyFormat.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static PositiveCurrencyFormat getPositiveCurrencyFormat(int iPositiveCurrencyFormat)
	{
		// The number is the array position, so 3 gives NUMBER_SPACE_SYMBOL and 4 gives NULL.
		switch (iPositiveCurrencyFormat)
		{
			case 0: return SYMBOL_NUMBER;
			case 1: return NUMBER_SYMBOL;
			case 2: return SYMBOL_SPACE_NUMBER;
			case 3: return NUMBER_SPACE_SYMBOL;
			default: return NULL;
		}
	}
}
