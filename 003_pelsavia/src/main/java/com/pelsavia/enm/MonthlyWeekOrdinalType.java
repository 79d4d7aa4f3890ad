package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * MonthlyWeekOrdinalType type
 *
 */
public enum MonthlyWeekOrdinalType {

	/**
	 * WO_FIRST type.
	 */
	WO_FIRST(0),

	/**
	 * WO_SECOND.
	 */
	WO_SECOND(1),

	/**
	 * WO_THIRD type.
	 */
	WO_THIRD(2),

	/**
	 * WO_FOURTH type.
	 */
	WO_FOURTH(3),

	/**
	 * WO_LAST type.
	 */
	WO_LAST(4),

	/**
	 * NULL value.
	 */
	NULL(-1);

	/**
	 * Constructor.
	 *
	 * @param type Integer representation of the MonthlyWeekOrdinalType.
	 */
	private MonthlyWeekOrdinalType(final int type)
	{
		// Only 0 to 4 are stored, so NULL(-1) keeps the field's default of -1. Every stored value
		// must be a valid index into MONTHLYWEEKORDINALTYPE_NAMES.
		if (type >= 0 && type <= 4)
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of this MonthlyWeekOrdinalType type.
	 *
	 * @return The string representation of this MonthlyWeekOrdinalType type.
	 */
	public String toString()
	{
		// The names run one higher than the raw value: WO_FIRST (0) prints "1" and WO_LAST (4)
		// prints "5". NULL prints null, not "NULL".
		return (m_enumValue >= 0) ? MONTHLYWEEKORDINALTYPE_NAMES[m_enumValue] : null;
	}

	/**
	 * Returns a localized string description of the MonthlyWeekOrdinalType.
	 *
	 * @param sl The StringLocalizer instance to be used to localized the description.
	 * @return A localized string description of the MonthlyWeekOrdinalType.
	 */
	public String getDescription(final StringLocalizer sl)
	{
		// NULL returns an empty string without using sl. WO_THIRD looks up
		// "enm.MonthlyWeekOrdinalType.3".
		return (m_enumValue >= 0) ?
		    sl.getLocalString(LOCALIZE_PREFIX +
			MONTHLYWEEKORDINALTYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
	}

	/**
	 * Returns the MonthlyWeekOrdinalType object associated with the specified unlocalized
	 * string description.
	 *
	 * @param monthlyWeekOrdinalTypeEnumeration The unlocalized string description of the MonthlyWeekOrdinalType.
	 * @return The MonthlyWeekOrdinalType object for the specified unlocalized string description.
	 */
	public static MonthlyWeekOrdinalType getMonthlyWeekOrdinalType(final String monthlyWeekOrdinalTypeEnumeration)
	{
		MonthlyWeekOrdinalType type = null;
		if (monthlyWeekOrdinalTypeEnumeration != null)
		{
			String enumString = monthlyWeekOrdinalTypeEnumeration;
			enumString = enumString.replace(' ', '_');
			// The keys are the digit names, not the constant names, so "5" gives WO_LAST while
			// "WO_LAST" gives NULL. Lowercasing with Locale.ENGLISH keeps the result independent
			// of the default locale.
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
	 * Returns the raw (int) value of this MonthlyWeekOrdinalType object.
	 *
	 * @return The raw (int) value of this MonthlyWeekOrdinalType object.
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Returns a String array containing the string representations of all of the
	 * MonthlyWeekOrdinalType enumerations.
	 *
	 * @return A String array containing the string representations of all of the
	 * MonthlyWeekOrdinalType enumerations.
	 */
	public static String[] getEnumValues()
	{
		// A copy is returned so callers cannot change the shared names. NULL is not included, and
		// index i holds the name for raw value i.
		final String[] fields = new String[MONTHLYWEEKORDINALTYPE_NAMES.length];
		System.arraycopy(MONTHLYWEEKORDINALTYPE_NAMES, 0, fields, 0,
				MONTHLYWEEKORDINALTYPE_NAMES.length);
		return fields;
	}

	/**
	 * Returns an array containing the localized descriptions for all of the
	 * MonthlyWeekOrdinalType enumerations.
	 *
	 * @param sl The StringLocalizer instance to be used to localize
	 * the descriptions.
	 * @return An array containing the localized descriptions for all of the
	 * MonthlyWeekOrdinalType enumerations.
	 */
	public static String[] getEnumDescriptions(final StringLocalizer sl)
	{
		final String[] fields = new String[MONTHLYWEEKORDINALTYPE_NAMES.length];
		for (int i = 0; i < MONTHLYWEEKORDINALTYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString(LOCALIZE_PREFIX +
			    MONTHLYWEEKORDINALTYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Returns an array of MonthlyWeekOrdinalType objects that correspond to
	 * the specified comma-separated list of MonthlyWeekOrdinalType values.
	 * @param csv A string containing a comma-separated list of MonthlyWeekOrdinalType
	 * values.
	 * @return An array of MonthlyWeekOrdinalType objects that correspond to the
	 * specified comma-separated list of MonthlyWeekOrdinalType values.
	 */
	public static MonthlyWeekOrdinalType[] csvToMonthlyWeekOrdinalTypeArray(final String csv)
	{
		// csv must not be null. Tokens must match constant names exactly, with case kept and no
		// trimming. "WO_FIRST, WO_LAST" gives [WO_FIRST, NULL], and an empty string gives [NULL].
		String[] types = csv.split(",");
		MonthlyWeekOrdinalType[] monthlyWeekOrdinalTypes = new MonthlyWeekOrdinalType[types.length];
		for (int t = 0; t < types.length; t++)
		{
			try
			{
				monthlyWeekOrdinalTypes[t] = Enum.valueOf(MonthlyWeekOrdinalType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				monthlyWeekOrdinalTypes[t] = NULL;
			}
		}
		return monthlyWeekOrdinalTypes;
	}

	/**
	 * Returns a comma-separated list of MonthlyWeekOrdinalType values that correspond to
	 * the specified array of MonthlyWeekOrdinalType objects.
	 * @param enms An array of MonthlyWeekOrdinalType objects.
	 * @return enm A comma-separated list of MonthlyWeekOrdinalType
	 * values that correspond to the specified array of MonthlyWeekOrdinalType
	 * objects.
	 */
	public static String monthlyWeekOrdinalTypeArrayToCsv(MonthlyWeekOrdinalType ... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (MonthlyWeekOrdinalType monthlyWeekOrdinalType : enms)
		{
			csv.append(comma);
			// name() rather than toString(), so the output parses back through
			// csvToMonthlyWeekOrdinalTypeArray. A NULL element writes "NULL", which parses back as
			// NULL; a null element throws.
			csv.append(monthlyWeekOrdinalType.name());
			comma = ",";
		}
		return csv.toString();
	}

	/**
	 * Raw (int) value of this MonthlyWeekOrdinalType object.
	 */
	private int m_enumValue = -1;

	/**
	 * Localization prefix for all MonthlyWeekOrdinalType descriptions.
	 */
	private static final String LOCALIZE_PREFIX = "enm.MonthlyWeekOrdinalType.";

	/**
	 * MonthlyWeekOrdinalType names as strings.
	 */
	private static final String[] MONTHLYWEEKORDINALTYPE_NAMES =
	{
			"1",
			"2",
			"3",
			"4",
			"5",
	};

	/**
	 * Map used to pair a MonthlyWeekOrdinalType object with its
	 * corresponding unlocalized string description.
	 */
	private static Map<String, MonthlyWeekOrdinalType> s_TypeMap =
		new HashMap<String, MonthlyWeekOrdinalType>();
	static
	{
		// Keys must already be in the form the lookup produces: lowercase, with underscores in
		// place of spaces.
		s_TypeMap.put("1", WO_FIRST);
		s_TypeMap.put("2", WO_SECOND);
		s_TypeMap.put("3", WO_THIRD);
		s_TypeMap.put("4", WO_FOURTH);
		s_TypeMap.put("5", WO_LAST);
	}
}
