package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * NegativeCurrencyFormat type
 *
 */
public enum NegativeCurrencyFormat {

	/**
	 * (#1.1) type.
	 */
	PARENTHESIS_SYMBOL_NUMBER(0),

	/**
	 * -#1.1 type.
	 */
	SIGN_SYMBOL_NUMBER(1),

	/**
	 * #-1.1 type.
	 */
	SYMBOL_SIGN_NUMBER(2),

	/**
	 * #1.1- type.
	 */
	SYMBOL_NUMBER_SIGN(3),

	/**
	 * (1.1#) type.
	 */
	PARENTHESIS_NUMBER_SYMBOL(4),

	/**
	 * -1.1# type.
	 */
	SIGN_NUMBER_SYMBOL(5),

	/**
	 * 1.1-# type.
	 */
	NUMBER_SIGN_SYMBOL(6),

	/**
	 * 1.1#- type.
	 */
	NUMBER_SYMBOL_SIGN(7),

	/**
	 * -1.1 # type.
	 */
	SIGN_NUMBER_SPACE_SYMBOL(8),

	/**
	 * -# 1.1 type.
	 */
	SIGN_SYMBOL_SPACE_NUMBER(9),

	/**
	 * 1.1 #- type.
	 */
	NUMBER_SPACE_SYMBOL_SIGN(10),

	/**
	 * # 1.1- type.
	 */
	SYMBOL_SPACE_NUMBER_SIGN(11),

	/**
	 * # -1.1 type.
	 */
	SYMBOL_SPACE_SIGN_NUMBER(12),

	/**
	 * 1.1- # type.
	 */
	NUMBER_SIGN_SPACE_SYMBOL(13),

	/**
	 * (# 1.1) type.
	 */
	PARENTHESIS_SYMBOL_SPACE_NUMBER(14),

	/**
	 * (1.1 #) type.
	 */
	PARENTHESIS_NUMBER_SPACE_SYMBOL(15),

	/**
	 * NULL value.
	 */
	NULL(-1);

	/**
	 * Constructor.
	 *
	 * @param type Integer representation of the NegativeCurrencyFormat.
	 */
	private NegativeCurrencyFormat(final int type)
	{
		// Only 0 to 15 are stored, so NULL(-1) keeps the default of -1. The raw value indexes
		// NEGATIVECURRENCYFORMAT_NAMES, so the array order must follow the constant numbers.
		if (type >= 0 && type <= 15)
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of this NegativeCurrencyFormat type.
	 *
	 * @return The string representation of this NegativeCurrencyFormat type.
	 */
	public String toString()
	{
		// Prints the pattern, not the constant name: SIGN_NUMBER_SPACE_SYMBOL gives "-1.1 #". NULL
		// gives null.
		return (m_enumValue >= 0) ? NEGATIVECURRENCYFORMAT_NAMES[m_enumValue] : null;
	}

	/**
	 * Returns a localized string description of the NegativeCurrencyFormat.
	 *
	 * @param sl The StringLocalizer instance to be used to localized the description.
	 * @return A localized string description of the NegativeCurrencyFormat.
	 */
	public String getDescription(final StringLocalizer sl)
	{
		// Spaces become underscores only in the localization key, so "(# 1.1)" looks up
		// "enm.NegativeCurrencyFormat.(#_1.1)". NULL returns an empty string without using sl.
		return (m_enumValue >= 0) ?
		    sl.getLocalString(LOCALIZE_PREFIX +
			NEGATIVECURRENCYFORMAT_NAMES[m_enumValue].replace(' ', '_')) : "";
	}

	/**
	 * Returns the NegativeCurrencyFormat object associated with the specified unlocalized
	 * string description.
	 *
	 * @param negativeCurrencyFormatEnumeration The unlocalized string description of the NegativeCurrencyFormat.
	 * @return The NegativeCurrencyFormat object for the specified unlocalized string description.
	 */
	public static NegativeCurrencyFormat getNegativeCurrencyFormat(final String negativeCurrencyFormatEnumeration)
	{
		NegativeCurrencyFormat type = null;
		if (negativeCurrencyFormatEnumeration != null)
		{
			// Unlike the other lookups, spaces are not turned into underscores, because these keys
			// keep their spaces. "-1.1 #" matches, while "-1.1_#" gives NULL. Lowercasing changes
			// nothing, since the patterns hold no letters. Any extra or missing space also fails
			// to match.
			type = s_TypeMap.get(negativeCurrencyFormatEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			// Null or unmatched input yields NULL, so this method never returns null.
			type = NULL;
		}
		return type;
	}

	/**
	 * Returns the raw (int) value of this NegativeCurrencyFormat object.
	 *
	 * @return The raw (int) value of this NegativeCurrencyFormat object.
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Returns a String array containing the string representations of all of the
	 * NegativeCurrencyFormat enumerations.
	 *
	 * @return A String array containing the string representations of all of the
	 * NegativeCurrencyFormat enumerations.
	 */
	public static String[] getEnumValues()
	{
		// A copy is returned so the shared patterns cannot be changed. NULL is excluded, and index
		// i holds the pattern for raw value i.
		final String[] fields = new String[NEGATIVECURRENCYFORMAT_NAMES.length];
		System.arraycopy(NEGATIVECURRENCYFORMAT_NAMES, 0, fields, 0,
				NEGATIVECURRENCYFORMAT_NAMES.length);
		return fields;
	}

	/**
	 * Returns an array containing the localized descriptions for all of the
	 * NegativeCurrencyFormat enumerations.
	 *
	 * @param sl The StringLocalizer instance to be used to localize
	 * the descriptions.
	 * @return An array containing the localized descriptions for all of the
	 * NegativeCurrencyFormat enumerations.
	 */
	public static String[] getEnumDescriptions(final StringLocalizer sl)
	{
		final String[] fields = new String[NEGATIVECURRENCYFORMAT_NAMES.length];
		for (int i = 0; i < NEGATIVECURRENCYFORMAT_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString(LOCALIZE_PREFIX +
			    NEGATIVECURRENCYFORMAT_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Returns an array of NegativeCurrencyFormat objects that correspond to
	 * the specified comma-separated list of NegativeCurrencyFormat values.
	 * @param csv A string containing a comma-separated list of NegativeCurrencyFormat
	 * values.
	 * @return An array of NegativeCurrencyFormat objects that correspond to the
	 * specified comma-separated list of NegativeCurrencyFormat values.
	 */
	public static NegativeCurrencyFormat[] csvToNegativeCurrencyFormatArray(final String csv)
	{
		// csv must not be null. Tokens must be constant names such as SIGN_SYMBOL_NUMBER, with
		// case kept and no trimming. A pattern such as "-#1.1" is not a constant name and gives
		// NULL, as does an empty string.
		String[] types = csv.split(",");
		NegativeCurrencyFormat[] negativeCurrencyFormats = new NegativeCurrencyFormat[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				negativeCurrencyFormats[t] = Enum.valueOf(NegativeCurrencyFormat.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				negativeCurrencyFormats[t] = NULL;
			}
		}
		return negativeCurrencyFormats;
	}

	/**
	 * Returns a comma-separated list of NegativeCurrencyFormat values that correspond to
	 * the specified array of NegativeCurrencyFormat objects.
	 * @param enms An array of NegativeCurrencyFormat objects.
	 * @return enm A comma-separated list of NegativeCurrencyFormat
	 * values that correspond to the specified array of NegativeCurrencyFormat
	 * objects.
	 */
	public static String negativeCurrencyFormatArrayToCsv(NegativeCurrencyFormat ... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (NegativeCurrencyFormat negativeCurrencyFormat : enms)
		{
			csv.append(comma);
			// name() rather than toString(), because only constant names parse back through
			// csvToNegativeCurrencyFormatArray. A NULL element round-trips as "NULL"; a null
			// element throws.
			csv.append(negativeCurrencyFormat.name());
			comma = ",";
		}
		return csv.toString();
	}

	/**
	 * Raw (int) value of this NegativeCurrencyFormat object.
	 */
	private int m_enumValue = -1;

	/**
	 * Localization prefix for all NegativeCurrencyFormat descriptions.
	 */
	private static final String LOCALIZE_PREFIX = "enm.NegativeCurrencyFormat.";

	/**
	 * NegativeCurrencyFormat names as strings.
	 */
	private static final String[] NEGATIVECURRENCYFORMAT_NAMES =
	{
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
			"(1.1 #)",
	};

	/**
	 * Map used to pair a NegativeCurrencyFormat object with its
	 * corresponding unlocalized string description.
	 */
	private static Map<String, NegativeCurrencyFormat> s_TypeMap =
		new HashMap<String, NegativeCurrencyFormat>();
	static
	{
		// Keys are the patterns exactly as in NEGATIVECURRENCYFORMAT_NAMES, spaces included,
		// because the lookup passes them through unchanged apart from lowercasing.
		s_TypeMap.put("(#1.1)", PARENTHESIS_SYMBOL_NUMBER);
		s_TypeMap.put("-#1.1", SIGN_SYMBOL_NUMBER);
		s_TypeMap.put("#-1.1", SYMBOL_SIGN_NUMBER);
		s_TypeMap.put("#1.1-", SYMBOL_NUMBER_SIGN);
		s_TypeMap.put("(1.1#)", PARENTHESIS_NUMBER_SYMBOL);
		s_TypeMap.put("-1.1#", SIGN_NUMBER_SYMBOL);
		s_TypeMap.put("1.1-#", NUMBER_SIGN_SYMBOL);
		s_TypeMap.put("1.1#-", NUMBER_SYMBOL_SIGN);
		s_TypeMap.put("-1.1 #", SIGN_NUMBER_SPACE_SYMBOL);
		s_TypeMap.put("-# 1.1", SIGN_SYMBOL_SPACE_NUMBER);
		s_TypeMap.put("1.1 #-", NUMBER_SPACE_SYMBOL_SIGN);
		s_TypeMap.put("# 1.1-", SYMBOL_SPACE_NUMBER_SIGN);
		s_TypeMap.put("# -1.1", SYMBOL_SPACE_SIGN_NUMBER);
		s_TypeMap.put("1.1- #", NUMBER_SIGN_SPACE_SYMBOL);
		s_TypeMap.put("(# 1.1)", PARENTHESIS_SYMBOL_SPACE_NUMBER);
		s_TypeMap.put("(1.1 #)", PARENTHESIS_NUMBER_SPACE_SYMBOL);
	}
}
