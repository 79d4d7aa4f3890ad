package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Constant names differ from labels: TABS has the label "DOCK_TAB". toString and
 * getDockableWindowType use labels, while the csv methods use names.
 */
public enum DockableWindowType
{
	TABS(0),

	FORM(1),

	FLOATING(2),

	NULL(-1);

	private int code = -1;
	/**
	 * Ordered by code. Index 2 is "DOCK_FLOAT" for FLOATING.
	 */
	private static final String labels[] =
	{
		"DOCK_TAB",
		"DOCK_FORM",
		"DOCK_FLOAT"
	};

	/**
	 * Keys are the lower-cased labels. Since spaces become underscores first, "dock tab" also
	 * matches TABS.
	 */
	private static Map<String, DockableWindowType> lookup = new HashMap<String, DockableWindowType>();

	static
	{
		lookup.put("dock_tab", TABS);
		lookup.put("dock_form", FORM);
		lookup.put("dock_float", FLOATING);
	}

	DockableWindowType(int type)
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
		// The key is e.g. "enm.DockableWindowType.DOCK_FORM". NULL gives "".
		if (this.code >= 0)
			return sl.getLocalString("enm.DockableWindowType." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DockableWindowType getDockableWindowType(String dockableWindowTypeEnumeration)
	{
		DockableWindowType dockableWindowType = null;

		// A null or unmatched input yields NULL. Passing "TABS" here gives NULL, since only labels
		// are keys.
		if (dockableWindowTypeEnumeration != null)
		{
			dockableWindowTypeEnumeration = dockableWindowTypeEnumeration.replace(' ', '_');
			dockableWindowType = lookup.get(dockableWindowTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		if (dockableWindowType == null)
			dockableWindowType = DockableWindowType.NULL;

		return dockableWindowType;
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
			fields[i] = sl.getLocalString("enm.DockableWindowType." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DockableWindowType}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DockableWindowType#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DockableWindowType}
	 * objects.
	 */
	public static DockableWindowType[] csvToDockableWindowTypeArray(String csv)
	{
		// This expects constant names such as "FLOATING". "DOCK_FLOAT" here becomes NULL. Matching
		// is case-sensitive and untrimmed. A null csv throws.
		String[] types = csv.split(",");
		DockableWindowType[] dockableWindowTypes = new DockableWindowType[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				dockableWindowTypes[t] =
					Enum.valueOf(DockableWindowType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				dockableWindowTypes[t] = DockableWindowType.NULL;
			}
		}

		return dockableWindowTypes;
	}

	/**
	 * Convert an array of {@link DockableWindowType} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DockableWindowType}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String dockableWindowTypeArrayToCsv(DockableWindowType... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DockableWindowType dockableWindowType : enms)
		{
			csv.append(comma);
			// This writes names, not labels. A null element throws.
			csv.append(dockableWindowType.name());
			comma = ",";
		}

		return csv.toString();
	}
}
