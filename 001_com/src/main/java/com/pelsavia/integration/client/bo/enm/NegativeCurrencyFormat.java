package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The negative currency format values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.NegativeCurrencyFormat).
 */
public class NegativeCurrencyFormat extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] negativeCurrencyFormatCodes = {
		"(#1.1)",
		"-#1.1",
		"#-1.1",
		"#1.1-",
		"(1.1#)",
		"-1.1#",
		"1.1-#",
		"1.1#-",
		"-1.1 #",
		"-# 1.1",
		"1.1 #-",
		"# 1.1-",
		"# -1.1",
		"1.1- #",
		"(# 1.1)",
		"(1.1 #)"
	};

	/**
	 * The codes and descriptions are the same strings, so the map needs only one key per constant.
	 */
	private static final String[] negativeCurrencyFormatDescriptions = {
		"(#1.1)",
		"-#1.1",
		"#-1.1",
		"#1.1-",
		"(1.1#)",
		"-1.1#",
		"1.1-#",
		"1.1#-",
		"-1.1 #",
		"-# 1.1",
		"1.1 #-",
		"# 1.1-",
		"# -1.1",
		"1.1- #",
		"(# 1.1)",
		"(1.1 #)"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final NegativeCurrencyFormat NULL = new NegativeCurrencyFormat(-1);
	/**
	 * In the codes, "#" is the currency symbol and "1.1" the amount, as the names show.
	 * PARENTHESIS_SYMBOL_NUMBER is "(#1.1)" and NUMBER_SIGN_SPACE_SYMBOL is "1.1- #". These must
	 * follow both arrays, because the constructor reads negativeCurrencyFormatCodes.length during
	 * static initialization.
	 */
	public static final NegativeCurrencyFormat PARENTHESIS_SYMBOL_NUMBER = new NegativeCurrencyFormat(0);
	public static final NegativeCurrencyFormat SIGN_SYMBOL_NUMBER = new NegativeCurrencyFormat(1);
	public static final NegativeCurrencyFormat SYMBOL_SIGN_NUMBER = new NegativeCurrencyFormat(2);
	public static final NegativeCurrencyFormat SYMBOL_NUMBER_SIGN = new NegativeCurrencyFormat(3);
	public static final NegativeCurrencyFormat PARENTHESIS_NUMBER_SYMBOL = new NegativeCurrencyFormat(4);
	public static final NegativeCurrencyFormat SIGN_NUMBER_SYMBOL = new NegativeCurrencyFormat(5);
	public static final NegativeCurrencyFormat NUMBER_SIGN_SYMBOL = new NegativeCurrencyFormat(6);
	public static final NegativeCurrencyFormat NUMBER_SYMBOL_SIGN = new NegativeCurrencyFormat(7);
	public static final NegativeCurrencyFormat SIGN_NUMBER_SPACE_SYMBOL = new NegativeCurrencyFormat(8);
	public static final NegativeCurrencyFormat SIGN_SYMBOL_SPACE_NUMBER = new NegativeCurrencyFormat(9);
	public static final NegativeCurrencyFormat NUMBER_SPACE_SYMBOL_SIGN = new NegativeCurrencyFormat(10);
	public static final NegativeCurrencyFormat SYMBOL_SPACE_NUMBER_SIGN = new NegativeCurrencyFormat(11);
	public static final NegativeCurrencyFormat SYMBOL_SPACE_SIGN_NUMBER = new NegativeCurrencyFormat(12);
	public static final NegativeCurrencyFormat NUMBER_SIGN_SPACE_SYMBOL = new NegativeCurrencyFormat(13);
	public static final NegativeCurrencyFormat PARENTHESIS_SYMBOL_SPACE_NUMBER = new NegativeCurrencyFormat(14);
	public static final NegativeCurrencyFormat PARENTHESIS_NUMBER_SPACE_SYMBOL = new NegativeCurrencyFormat(15);

	// Lookup by lower-case code or description
	private static Map<String, NegativeCurrencyFormat> negativeCurrencyFormatByKey = new HashMap<String, NegativeCurrencyFormat>();

	/**
	 * This block must follow the constants, or the map would hold nulls. The keys contain no
	 * letters, so lower-casing input changes nothing, but spaces must sit exactly where they are.
	 * "-#1.1" is SIGN_SYMBOL_NUMBER, "-# 1.1" is SIGN_SYMBOL_SPACE_NUMBER, and "- #1.1" gives
	 * NULL.
	 */
	static
	{
		negativeCurrencyFormatByKey.put("(#1.1)", PARENTHESIS_SYMBOL_NUMBER);
		negativeCurrencyFormatByKey.put("-#1.1", SIGN_SYMBOL_NUMBER);
		negativeCurrencyFormatByKey.put("#-1.1", SYMBOL_SIGN_NUMBER);
		negativeCurrencyFormatByKey.put("#1.1-", SYMBOL_NUMBER_SIGN);
		negativeCurrencyFormatByKey.put("(1.1#)", PARENTHESIS_NUMBER_SYMBOL);
		negativeCurrencyFormatByKey.put("-1.1#", SIGN_NUMBER_SYMBOL);
		negativeCurrencyFormatByKey.put("1.1-#", NUMBER_SIGN_SYMBOL);
		negativeCurrencyFormatByKey.put("1.1#-", NUMBER_SYMBOL_SIGN);
		negativeCurrencyFormatByKey.put("-1.1 #", SIGN_NUMBER_SPACE_SYMBOL);
		negativeCurrencyFormatByKey.put("-# 1.1", SIGN_SYMBOL_SPACE_NUMBER);
		negativeCurrencyFormatByKey.put("1.1 #-", NUMBER_SPACE_SYMBOL_SIGN);
		negativeCurrencyFormatByKey.put("# 1.1-", SYMBOL_SPACE_NUMBER_SIGN);
		negativeCurrencyFormatByKey.put("# -1.1", SYMBOL_SPACE_SIGN_NUMBER);
		negativeCurrencyFormatByKey.put("1.1- #", NUMBER_SIGN_SPACE_SYMBOL);
		negativeCurrencyFormatByKey.put("(# 1.1)", PARENTHESIS_SYMBOL_SPACE_NUMBER);
		negativeCurrencyFormatByKey.put("(1.1 #)", PARENTHESIS_NUMBER_SPACE_SYMBOL);
	}

	/**
	 * Types 0 to 15 set index, one for each of the sixteen codes. Any other type leaves index as
	 * it was.
	 */
	private NegativeCurrencyFormat(int type)
	{
		if (type >= 0 && type < negativeCurrencyFormatCodes.length)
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
			return negativeCurrencyFormatCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return negativeCurrencyFormatDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static NegativeCurrencyFormat getNegativeCurrencyFormat(String sNegativeCurrencyFormat)
	{
		NegativeCurrencyFormat type = null;
		if (sNegativeCurrencyFormat != null)
		{
			// Surrounding spaces are not trimmed, so " (#1.1)" gives NULL.
			type = negativeCurrencyFormatByKey.get(sNegativeCurrencyFormat.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static NegativeCurrencyFormat getNegativeCurrencyFormat(int iNegativeCurrencyFormat)
	{
		// The cases must cover the same sixteen positions as the arrays. A code added to the
		// arrays without a case here cannot be reached by number.
		switch (iNegativeCurrencyFormat)
		{
			case 0: return PARENTHESIS_SYMBOL_NUMBER;
			case 1: return SIGN_SYMBOL_NUMBER;
			case 2: return SYMBOL_SIGN_NUMBER;
			case 3: return SYMBOL_NUMBER_SIGN;
			case 4: return PARENTHESIS_NUMBER_SYMBOL;
			case 5: return SIGN_NUMBER_SYMBOL;
			case 6: return NUMBER_SIGN_SYMBOL;
			case 7: return NUMBER_SYMBOL_SIGN;
			case 8: return SIGN_NUMBER_SPACE_SYMBOL;
			case 9: return SIGN_SYMBOL_SPACE_NUMBER;
			case 10: return NUMBER_SPACE_SYMBOL_SIGN;
			case 11: return SYMBOL_SPACE_NUMBER_SIGN;
			case 12: return SYMBOL_SPACE_SIGN_NUMBER;
			case 13: return NUMBER_SIGN_SPACE_SYMBOL;
			case 14: return PARENTHESIS_SYMBOL_SPACE_NUMBER;
			case 15: return PARENTHESIS_NUMBER_SPACE_SYMBOL;
			default: return NULL;
		}
	}
}
