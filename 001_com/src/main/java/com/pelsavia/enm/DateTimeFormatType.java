package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's code is also its index into labels, so the constants, the constructor's range
 * check and the labels array must stay in step. NULL has no label.
 */
public enum DateTimeFormatType
{
	TWELVE_HOUR(0),

	TWENTY_FOUR_HOUR(1),

	DO_NOT_SHOW_TIME(2),

	NULL(-1);

	private int code = -1;
	/**
	 * Entries are ordered by code. These strings are both the values returned by toString and the
	 * suffixes of the localization keys.
	 */
	private static final String labels[] =
	{
		"0",
		"1",
		"2"
	};

	/**
	 * Keys are lower-case because getDateTimeFormatType lower-cases its input before the lookup.
	 */
	private static Map<String, DateTimeFormatType> lookup = new HashMap<String, DateTimeFormatType>();

	static
	{
		lookup.put("0", TWELVE_HOUR);
		lookup.put("1", TWENTY_FOUR_HOUR);
		lookup.put("2", DO_NOT_SHOW_TIME);
	}

	DateTimeFormatType(int type)
	{
		// A code outside 0..2 leaves the field at -1, so the constant acts like NULL everywhere.
		if (type >= 0 && type <= 2)
		{
			this.code = type;
		}
	}

	@Override
    public String toString()
	{
		// NULL returns null rather than a label, so callers must check before using the result.
		if (this.code >= 0)
			return labels[this.code];

		return null;
	}

	/**
	 * The localization key is built from the label, e.g. "enm.DateTimeFormatType.0". NULL gives ""
	 * and never reaches the localizer.
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (this.code >= 0)
			return sl.getLocalString("enm.DateTimeFormatType." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DateTimeFormatType getDateTimeFormatType(String dateTimeFormatTypeEnumeration)
	{
		DateTimeFormatType dateTimeFormatType = null;

		// A null, unknown or empty input yields NULL, never null.
		if (dateTimeFormatTypeEnumeration != null)
		{
			dateTimeFormatTypeEnumeration = dateTimeFormatTypeEnumeration.replace(' ', '_');
			dateTimeFormatType = lookup.get(dateTimeFormatTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (dateTimeFormatType == null)
			dateTimeFormatType = DateTimeFormatType.NULL;

		return dateTimeFormatType;
	}

	public int rawValue()
	{
		return this.code;
	}

	/**
	 * This returns a copy, so callers cannot alter labels. NULL is not included.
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
			fields[i] = sl.getLocalString("enm.DateTimeFormatType." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DateTimeFormatType}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DateTimeFormatType#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DateTimeFormatType}
	 * objects.
	 */
	public static DateTimeFormatType[] csvToDateTimeFormatTypeArray(String csv)
	{
		// Names are matched case-sensitively and without trimming, so " TWELVE_HOUR" becomes NULL.
		// A null csv throws, and "" gives one NULL element.
		String[] types = csv.split(",");
		DateTimeFormatType[] dateTimeFormatTypes = new DateTimeFormatType[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				dateTimeFormatTypes[t] =
					Enum.valueOf(DateTimeFormatType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				dateTimeFormatTypes[t] = DateTimeFormatType.NULL;
			}
		}

		return dateTimeFormatTypes;
	}

	/**
	 * Convert an array of {@link DateTimeFormatType} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DateTimeFormatType}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String dateTimeFormatTypeArrayToCsv(DateTimeFormatType... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DateTimeFormatType dateTimeFormatType : enms)
		{
			csv.append(comma);
			// This writes constant names, not labels, so the output reads back through
			// csvToDateTimeFormatTypeArray. A null element throws.
			csv.append(dateTimeFormatType.name());
			comma = ",";
		}

		return csv.toString();
	}
}
