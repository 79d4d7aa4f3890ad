/*
 * Converts discount periods between enum constants, the labels Month, Quarter and Year, localized
 * descriptions and comma-separated constant names. getDiscountApplicationPeriod resolves a label
 * case-insensitively through the lowercase lookup map, while the CSV pair uses constant names via
 * Enum.valueOf and name(), so the two text forms are not interchangeable. Input that cannot be
 * resolved yields NULL, whose code is -1.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum DiscountApplicationPeriod
{
	/**
	 * Month
	 */
	MONTH(0),

	/**
	 * Quarter
	 */
	QUARTER(1),

	/**
	 * Year
	 */
	YEAR(2),

	NULL(-1);

	/**
	 * Doubles as the index into labels, so each constant's code must match its label's position;
	 * it stays -1 when the constructor rejects the value.
	 */
	private int code = -1;
	private static final String labels[] =
	{
		"Month",
		"Quarter",
		"Year"
	};

	/**
	 * Keys are the lowercased labels, matching how getDiscountApplicationPeriod normalizes its
	 * input.
	 */
	private static Map<String, DiscountApplicationPeriod> lookup = new HashMap<String, DiscountApplicationPeriod>();

	static
	{
		lookup.put("month", MONTH);
		lookup.put("quarter", QUARTER);
		lookup.put("year", YEAR);
	}

	DiscountApplicationPeriod(int type)
	{
		if (type >= 0 && type <= 2)
		{
			this.code = type;
		}
	}

	@Override
    public String toString()
	{
		if (this.code >= 0)
			return labels[this.code];

		return null;
	}

	public String getDescription(StringLocalizer sl)
	{
		if (this.code >= 0)
			return sl.getLocalString("enm.DiscountApplicationPeriod." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DiscountApplicationPeriod getDiscountApplicationPeriod(String discountApplicationPeriodEnumeration)
	{
		DiscountApplicationPeriod discountApplicationPeriod = null;

		if (discountApplicationPeriodEnumeration != null)
		{
			// Spaces become underscores and the text is lowercased, so "YEAR" finds YEAR but "Year
			// " becomes "year_" and falls through to NULL.
			discountApplicationPeriodEnumeration = discountApplicationPeriodEnumeration.replace(' ', '_');
			discountApplicationPeriod = lookup.get(discountApplicationPeriodEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (discountApplicationPeriod == null)
			discountApplicationPeriod = DiscountApplicationPeriod.NULL;

		return discountApplicationPeriod;
	}

	public int rawValue()
	{
		return this.code;
	}

	public static String[] getEnumValues()
	{
		// A copy is returned so callers cannot alter labels; NULL has no label and is absent.
		String fields[] = new String[labels.length];

		System.arraycopy(labels, 0, fields, 0, labels.length);

		return fields;
	}

	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String fields[] = new String[labels.length];

		for (int i = 0; i < labels.length; ++i)
			fields[i] = sl.getLocalString("enm.DiscountApplicationPeriod." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DiscountApplicationPeriod}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DiscountApplicationPeriod#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DiscountApplicationPeriod}
	 * objects.
	 */
	public static DiscountApplicationPeriod[] csvToDiscountApplicationPeriodArray(String csv)
	{
		// Entries must be exact constant names: "MONTH,YEAR" gives MONTH and YEAR, but "Month" or
		// " YEAR" give NULL. An empty string yields one NULL element, and a null csv throws
		// NullPointerException.
		String[] types = csv.split(",");
		DiscountApplicationPeriod[] discountApplicationPeriods = new DiscountApplicationPeriod[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				discountApplicationPeriods[t] =
					Enum.valueOf(DiscountApplicationPeriod.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				discountApplicationPeriods[t] = DiscountApplicationPeriod.NULL;
			}
		}

		return discountApplicationPeriods;
	}

	/**
	 * Convert an array of {@link DiscountApplicationPeriod} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DiscountApplicationPeriod}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String discountApplicationPeriodArrayToCsv(DiscountApplicationPeriod... enms)
	{
		// Writes name(), not the label, so the output can be read back by
		// csvToDiscountApplicationPeriodArray; an empty argument list returns an empty string.
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DiscountApplicationPeriod discountApplicationPeriod : enms)
		{
			csv.append(comma);
			csv.append(discountApplicationPeriod.name());
			comma = ",";
		}

		return csv.toString();
	}
}
