package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Code, labels index and label text coincide: ZERO is 0 and "0". NULL is -1 and has no label.
 */
public enum DecimalCount
{
	ZERO(0),

	ONE(1),

	TWO(2),

	NULL(-1);

	private int code = -1;
	private static final String labels[] =
	{
		"0",
		"1",
		"2"
	};

	/**
	 * Only "0", "1" and "2" parse. Anything else becomes NULL.
	 */
	private static Map<String, DecimalCount> lookup = new HashMap<String, DecimalCount>();

	static
	{
		lookup.put("0", ZERO);
		lookup.put("1", ONE);
		lookup.put("2", TWO);
	}

	DecimalCount(int type)
	{
		// A code outside 0..2 leaves the field at -1.
		if (type >= 0 && type <= 2)
		{
			this.code = type;
		}
	}

	@Override
    public String toString()
	{
		// NULL returns null.
		if (this.code >= 0)
			return labels[this.code];

		return null;
	}

	public String getDescription(StringLocalizer sl)
	{
		// The key is "enm.DecimalCount." + label, e.g. "enm.DecimalCount.2". NULL gives "".
		if (this.code >= 0)
			return sl.getLocalString("enm.DecimalCount." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DecimalCount getDecimalCount(String decimalCountEnumeration)
	{
		DecimalCount decimalCount = null;

		// A null or unmatched input yields NULL, never null.
		if (decimalCountEnumeration != null)
		{
			decimalCountEnumeration = decimalCountEnumeration.replace(' ', '_');
			decimalCount = lookup.get(decimalCountEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (decimalCount == null)
			decimalCount = DecimalCount.NULL;

		return decimalCount;
	}

	public int rawValue()
	{
		return this.code;
	}

	/**
	 * This returns a copy of the labels. NULL is excluded.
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
			fields[i] = sl.getLocalString("enm.DecimalCount." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DecimalCount}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DecimalCount#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DecimalCount}
	 * objects.
	 */
	public static DecimalCount[] csvToDecimalCountArray(String csv)
	{
		// This parses constant names such as "TWO", not labels such as "2". Matching is
		// case-sensitive and untrimmed, so "2" becomes NULL. A null csv throws.
		String[] types = csv.split(",");
		DecimalCount[] decimalCounts = new DecimalCount[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				decimalCounts[t] =
					Enum.valueOf(DecimalCount.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				decimalCounts[t] = DecimalCount.NULL;
			}
		}

		return decimalCounts;
	}

	/**
	 * Convert an array of {@link DecimalCount} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DecimalCount}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String decimalCountArrayToCsv(DecimalCount... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DecimalCount decimalCount : enms)
		{
			csv.append(comma);
			// This writes names, so the output round-trips through csvToDecimalCountArray, not
			// getDecimalCount. A null element throws.
			csv.append(decimalCount.name());
			comma = ",";
		}

		return csv.toString();
	}
}
