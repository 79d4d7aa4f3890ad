package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Labels are the code digits. COMPACT, for example, is code 0 and label "0".
 */
public enum DisplayDensityType
{
	COMPACT(0),

	COZY(1),

	COMFORTABLE(2),

	NULL(-1);

	private int code = -1;
	private static final String labels[] =
	{
		"0",
		"1",
		"2"
	};

	/**
	 * Only "0", "1" and "2" parse through getDisplayDensityType. Constant names do not.
	 */
	private static Map<String, DisplayDensityType> lookup = new HashMap<String, DisplayDensityType>();

	static
	{
		lookup.put("0", COMPACT);
		lookup.put("1", COZY);
		lookup.put("2", COMFORTABLE);
	}

	DisplayDensityType(int type)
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
		// The key is e.g. "enm.DisplayDensityType.1" for COZY. NULL gives "".
		if (this.code >= 0)
			return sl.getLocalString("enm.DisplayDensityType." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DisplayDensityType getDisplayDensityType(String displayDensityTypeEnumeration)
	{
		DisplayDensityType displayDensityType = null;

		// A null or unmatched input yields NULL, never null.
		if (displayDensityTypeEnumeration != null)
		{
			displayDensityTypeEnumeration = displayDensityTypeEnumeration.replace(' ', '_');
			displayDensityType = lookup.get(displayDensityTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (displayDensityType == null)
			displayDensityType = DisplayDensityType.NULL;

		return displayDensityType;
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
			fields[i] = sl.getLocalString("enm.DisplayDensityType." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DisplayDensityType}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DisplayDensityType#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DisplayDensityType}
	 * objects.
	 */
	public static DisplayDensityType[] csvToDisplayDensityTypeArray(String csv)
	{
		// This parses constant names such as "COZY", not digit labels. Matching is case-sensitive
		// and untrimmed. A null csv throws, and "" gives one NULL element.
		String[] types = csv.split(",");
		DisplayDensityType[] displayDensityTypes = new DisplayDensityType[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				displayDensityTypes[t] =
					Enum.valueOf(DisplayDensityType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				displayDensityTypes[t] = DisplayDensityType.NULL;
			}
		}

		return displayDensityTypes;
	}

	/**
	 * Convert an array of {@link DisplayDensityType} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DisplayDensityType}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String displayDensityTypeArrayToCsv(DisplayDensityType... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DisplayDensityType displayDensityType : enms)
		{
			csv.append(comma);
			// This writes names, so the output is read back by csvToDisplayDensityTypeArray, not
			// getDisplayDensityType. A null element throws.
			csv.append(displayDensityType.name());
			comma = ",";
		}

		return csv.toString();
	}
}
