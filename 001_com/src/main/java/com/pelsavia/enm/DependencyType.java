package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Labels hold the short "PR_xx" forms. They are what toString returns and what getDependencyType
 * accepts, while the csv methods use the constant names.
 */
public enum DependencyType
{
	/**
	 * (full name &quot;PR_FS&quot;) Finish-to-start 
	 */
	FINISH_TO_START(0),

	/**
	 * (full name &quot;PR_FF&quot;) Finish-to-finish 
	 */
	FINISH_TO_FINISH(1),

	/**
	 * (full name &quot;PR_SS&quot;) Start-to-start 
	 */
	START_TO_START(2),

	/**
	 * (full name &quot;PR_SF&quot;) Start-to-finish 
	 */
	START_TO_FINISH(3),

	NULL(-1);

	private int code = -1;
	/**
	 * Ordered by code: index 0 is PR_FS for FINISH_TO_START, and so on.
	 */
	private static final String labels[] =
	{
		"PR_FS",
		"PR_FF",
		"PR_SS",
		"PR_SF"
	};

	/**
	 * Keys are the lower-cased labels. Input is lower-cased in English, so "PR_FS", "pr_fs" and
	 * "Pr Fs" all match.
	 */
	private static Map<String, DependencyType> lookup = new HashMap<String, DependencyType>();

	static
	{
		lookup.put("pr_fs", FINISH_TO_START);
		lookup.put("pr_ff", FINISH_TO_FINISH);
		lookup.put("pr_ss", START_TO_START);
		lookup.put("pr_sf", START_TO_FINISH);
	}

	DependencyType(int type)
	{
		// A code outside 0..3 leaves the field at -1.
		if (type >= 0 && type <= 3)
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
		// The key is e.g. "enm.DependencyType.PR_SS". The label case is kept. NULL gives "".
		if (this.code >= 0)
			return sl.getLocalString("enm.DependencyType." + labels[this.code].replace(' ', '_'));

		return "";
	}

	public static DependencyType getDependencyType(String dependencyTypeEnumeration)
	{
		DependencyType dependencyType = null;

		if (dependencyTypeEnumeration != null)
		{
			// Spaces become underscores before lower-casing, so "PR SF" finds START_TO_FINISH.
			dependencyTypeEnumeration = dependencyTypeEnumeration.replace(' ', '_');
			dependencyType = lookup.get(dependencyTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}

		// A null or unmatched input yields NULL, never null.
		if (dependencyType == null)
			dependencyType = DependencyType.NULL;

		return dependencyType;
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
			fields[i] = sl.getLocalString("enm.DependencyType." + labels[i].replace(' ', '_'));

		return fields;
	}

	/**
	 * Convert a list of strings to an array of {@link DependencyType}
	 * objects. Any unknown/unsupported names (in the list of strings) are
	 * converted to  {@link DependencyType#NULL}.
	 *
	 * @param csv Comma-separated list of strings.
	 * @return Array of {@link DependencyType}
	 * objects.
	 */
	public static DependencyType[] csvToDependencyTypeArray(String csv)
	{
		// This expects exact constant names such as "START_TO_START". "PR_SS" here becomes NULL.
		// Matching is case-sensitive and untrimmed. A null csv throws.
		String[] types = csv.split(",");
		DependencyType[] dependencyTypes = new DependencyType[types.length];

		for (int t = 0; t < types.length; t++)
		{
			try
			{
				dependencyTypes[t] =
					Enum.valueOf(DependencyType.class, types[t]);
			}
			catch (IllegalArgumentException iae)
			{
				dependencyTypes[t] = DependencyType.NULL;
			}
		}

		return dependencyTypes;
	}

	/**
	 * Convert an array of {@link DependencyType} objects to a
	 * comma-separated string.
	 *
	 * @param enms Array of {@link DependencyType}
	 * objects.
	 * @return Comma-separated list of strings.
	 */
	public static String dependencyTypeArrayToCsv(DependencyType... enms)
	{
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (DependencyType dependencyType : enms)
		{
			csv.append(comma);
			// This writes names, not labels. A null element throws.
			csv.append(dependencyType.name());
			comma = ",";
		}

		return csv.toString();
	}
}
