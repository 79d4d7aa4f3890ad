package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Codes run 0..6 from Sunday, but the labels run "1".."7". For example, DOW_SUNDAY has rawValue 0
 * and toString "1".
 */
public enum DayOfWeekType
{
	/**
	 * Sunday
	 */
	DOW_SUNDAY(0),

	/**
	 * Monday
	 */
	DOW_MONDAY(1),

	/**
	 * Tuesday
	 */
	DOW_TUESDAY(2),

	/**
	 * Wednesday
	 */
	DOW_WEDNESDAY(3),

	/**
	 * Thursday
	 */
	DOW_THURSDAY(4),

	/**
	 * Friday
	 */
	DOW_FRIDAY(5),

	/**
	 * Saturday
	 */
	DOW_SATURDAY(6),

	NULL(-1);

	private int code = -1;
	/**
	 * Index = code, label = code + 1. Changing this offset changes both parsing and the
	 * localization keys.
	 */
	private static final String labels[] =
	{
		"1",
		"2",
		"3",
		"4",
		"5",
		"6",
		"7"
	};

	/**
	 * Only the one-based strings "1".."7" parse. A "0" input gives NULL, not Sunday.
	 */
	private static Map<String, DayOfWeekType> lookup = new HashMap<String, DayOfWeekType>();

	static
	{
		lookup.put("1", DOW_SUNDAY);
		lookup.put("2", DOW_MONDAY);
		lookup.put("3", DOW_TUESDAY);
		lookup.put("4", DOW_WEDNESDAY);
		lookup.put("5", DOW_THURSDAY);
		lookup.put("6", DOW_FRIDAY);
		lookup.put("7", DOW_SATURDAY);
	}

	DayOfWeekType(int type)
	{
		// A code outside 0..6 leaves the field at -1, which labels cannot index.
		if (type >= 0 && type <= 6)
		{
			this.code = type;
		}
	}

	@Override
    public String toString()
	{
		// NULL returns null instead of a label.
		if (this.code >= 0)
			return labels[this.code];

		return null;
	}

	public String getDescription(StringLocalizer sl)
	{
		// The key uses the one-based label, e.g. "enm.DayOfWeekType.1" for Sunday. NULL gives "".
		if (this.code >= 0)
			return sl.getLocalString("enm.DayOfWeekType." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DayOfWeekType getDayOfWeekType(String dayOfWeekTypeEnumeration)
	{
		DayOfWeekType dayOfWeekType = null;

		// A null or unmatched input yields NULL, never null.
		if (dayOfWeekTypeEnumeration != null)
		{
			dayOfWeekTypeEnumeration = dayOfWeekTypeEnumeration.replace(' ', '_');
			dayOfWeekType = lookup.get(dayOfWeekTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (dayOfWeekType == null)
			dayOfWeekType = DayOfWeekType.NULL;

		return dayOfWeekType;
	}

	public int rawValue()
	{
		return this.code;
	}

	/**
	 * This returns a copy of the seven labels. NULL is excluded.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[labels.length];

		System.arraycopy(labels, 0, fields, 0, labels.length);

		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String fields[] = new String[labels.length];

		for (int i = 0; i < labels.length; ++i)
			fields[i] = sl.getLocalString("enm.DayOfWeekType." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DayOfWeekType}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DayOfWeekType#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DayOfWeekType}
	 * objects.
	 */
	public static DayOfWeekType[] csvToDayOfWeekTypeArray(String csv)
	{
		// This parses constant names such as "DOW_MONDAY", not the numeric labels. Matching is
		// case-sensitive and does not trim spaces. A null csv throws.
		String[] types = csv.split(",");
		DayOfWeekType[] dayOfWeekTypes = new DayOfWeekType[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				dayOfWeekTypes[t] =
					Enum.valueOf(DayOfWeekType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				dayOfWeekTypes[t] = DayOfWeekType.NULL;
			}
		}

		return dayOfWeekTypes;
	}

	/**
	 * Convert an array of {@link DayOfWeekType} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DayOfWeekType}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String dayOfWeekTypeArrayToCsv(DayOfWeekType... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DayOfWeekType dayOfWeekType : enms)
		{
			csv.append(comma);
			// This writes names, not labels, so the output matches csvToDayOfWeekTypeArray. A null
			// element throws.
			csv.append(dayOfWeekType.name());
			comma = ",";
		}

		return csv.toString();
	}
}
