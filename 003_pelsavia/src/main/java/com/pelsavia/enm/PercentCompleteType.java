package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * PercentCompleteType type
 *
 */
public enum PercentCompleteType {

	/**
	 * CP_Phys type.
	 */
	PHYSICAL(0),

	/**
	 * CP_Drtn.
	 */
	DURATION(1),

	/**
	 * CP_Units type.
	 */
	UNITS(2),

	/**
	 * NULL value.
	 */
	NULL(-1);

	/**
	 * Constructor.
	 *
	 * @param type Integer representation of the PercentCompleteType.
	 */
	private PercentCompleteType(final int type)
	{
		// Only 0 to 2 are stored, so NULL(-1) keeps the default of -1. The raw value indexes
		// PERCENTCOMPLETETYPE_NAMES, so the array order must follow the constant numbers.
		if (type >= 0 && type <= 2)
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of this PercentCompleteType type.
	 *
	 * @return The string representation of this PercentCompleteType type.
	 */
	public String toString()
	{
		// Prints the stored name, not the constant name: PHYSICAL gives "CP_Phys". NULL gives
		// null.
		return (m_enumValue >= 0) ? PERCENTCOMPLETETYPE_NAMES[m_enumValue] : null;
	}

	/**
	 * Returns a localized string description of the PercentCompleteType.
	 *
	 * @param sl The StringLocalizer instance to be used to localized the description.
	 * @return A localized string description of the PercentCompleteType.
	 */
	public String getDescription(final StringLocalizer sl)
	{
		// NULL returns an empty string without using sl. DURATION looks up
		// "enm.PercentCompleteType.CP_Drtn".
		return (m_enumValue >= 0) ?
		    sl.getLocalString(LOCALIZE_PREFIX +
			PERCENTCOMPLETETYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
	}

	/**
	 * Returns the PercentCompleteType object associated with the specified unlocalized
	 * string description.
	 *
	 * @param percentCompleteTypeEnumeration The unlocalized string description of the PercentCompleteType.
	 * @return The PercentCompleteType object for the specified unlocalized string description.
	 */
	public static PercentCompleteType getPercentCompleteType(final String percentCompleteTypeEnumeration)
	{
		PercentCompleteType type = null;
		if (percentCompleteTypeEnumeration != null)
		{
			String enumString = percentCompleteTypeEnumeration;
			enumString = enumString.replace(' ', '_');
			// Spaces become underscores before lowercasing, so "CP Units" and "CP_UNITS" both
			// reach "cp_units" and give UNITS. Constant names are not keys, so "PHYSICAL" gives
			// NULL.
			type = s_TypeMap.get(enumString.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			// Null or unknown input yields NULL, so this method never returns null.
			type = NULL;
		}
		return type;
	}

	/**
	 * Returns the raw (int) value of this PercentCompleteType object.
	 *
	 * @return The raw (int) value of this PercentCompleteType object.
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Returns a String array containing the string representations of all of the
	 * PercentCompleteType enumerations.
	 *
	 * @return A String array containing the string representations of all of the
	 * PercentCompleteType enumerations.
	 */
	public static String[] getEnumValues()
	{
		// A copy is returned so callers cannot change the shared names. NULL is excluded, and
		// index i matches raw value i.
		final String[] fields = new String[PERCENTCOMPLETETYPE_NAMES.length];
		System.arraycopy(PERCENTCOMPLETETYPE_NAMES, 0, fields, 0,
				PERCENTCOMPLETETYPE_NAMES.length);
		return fields;
	}

	/**
	 * Returns an array containing the localized descriptions for all of the
	 * PercentCompleteType enumerations.
	 *
	 * @param sl The StringLocalizer instance to be used to localize
	 * the descriptions.
	 * @return An array containing the localized descriptions for all of the
	 * PercentCompleteType enumerations.
	 */
	public static String[] getEnumDescriptions(final StringLocalizer sl)
	{
		final String[] fields = new String[PERCENTCOMPLETETYPE_NAMES.length];
		for (int i = 0; i < PERCENTCOMPLETETYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString(LOCALIZE_PREFIX +
			    PERCENTCOMPLETETYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Returns an array of PercentCompleteType objects that correspond to
	 * the specified comma-separated list of PercentCompleteType values.
	 * @param csv A string containing a comma-separated list of PercentCompleteType
	 * values.
	 * @return An array of PercentCompleteType objects that correspond to the
	 * specified comma-separated list of PercentCompleteType values.
	 */
	public static PercentCompleteType[] csvToPercentCompleteTypeArray(final String csv)
	{
		// csv must not be null. Tokens must be constant names, with case kept and no trimming.
		// "PHYSICAL,UNITS" parses, while "CP_Phys" gives NULL.
		String[] types = csv.split(",");
		PercentCompleteType[] percentCompleteTypes = new PercentCompleteType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				percentCompleteTypes[t] = Enum.valueOf(PercentCompleteType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				percentCompleteTypes[t] = NULL;
			}
		}
		return percentCompleteTypes;
	}

	/**
	 * Returns a comma-separated list of PercentCompleteType values that correspond to
	 * the specified array of PercentCompleteType objects.
	 * @param enms An array of PercentCompleteType objects.
	 * @return enm A comma-separated list of PercentCompleteType
	 * values that correspond to the specified array of PercentCompleteType
	 * objects.
	 */
	public static String percentCompleteTypeArrayToCsv(PercentCompleteType ... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (PercentCompleteType percentCompleteType : enms)
		{
			csv.append(comma);
			// name() rather than toString(), because only constant names parse back through
			// csvToPercentCompleteTypeArray. A null element throws.
			csv.append(percentCompleteType.name());
			comma = ",";
		}
		return csv.toString();
	}

	/**
	 * Raw (int) value of this PercentCompleteType object.
	 */
	private int m_enumValue = -1;

	/**
	 * Localization prefix for all PercentCompleteType descriptions.
	 */
	private static final String LOCALIZE_PREFIX = "enm.PercentCompleteType.";

	/**
	 * PercentCompleteType names as strings.
	 */
	private static final String[] PERCENTCOMPLETETYPE_NAMES =
	{
			"CP_Phys",
			"CP_Drtn",
			"CP_Units",
	};

	/**
	 * Map used to pair a PercentCompleteType object with its
	 * corresponding unlocalized string description.
	 */
	private static Map<String, PercentCompleteType> s_TypeMap =
		new HashMap<String, PercentCompleteType>();
	static
	{
		// Keys must be lowercase with underscores, matching what the lookup produces from its
		// input.
		s_TypeMap.put("cp_phys", PHYSICAL);
		s_TypeMap.put("cp_drtn", DURATION);
		s_TypeMap.put("cp_units", UNITS);
	}
}
