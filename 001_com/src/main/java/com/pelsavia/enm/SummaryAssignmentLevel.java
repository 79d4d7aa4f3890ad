/*
 * Represents two summary levels, with codes 0 and 1, label keys and localized text, plus a NULL
 * constant for unknown input. The code stored in each constant indexes labels, so toString,
 * getDescription, getEnumValues and getEnumDescriptions line up by position.
 * getSummaryAssignmentLevel reads labels back case-insensitively through a static map, while the
 * CSV helpers round-trip constant names such as WBSLEVEL.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The SummaryAssignmentLevel Enumeration.
*/
public enum SummaryAssignmentLevel
{
	WBSLEVEL(0),
	ASSIGNMENTLEVEL(1),
	NULL(-1);


	private int value = -1;

	/**
	 * The range check keeps codes other than 0 and 1 from being stored, so NULL(-1) keeps the
	 * default -1. The constructor must not read labels or lookup, because neither is initialized
	 * yet while the constants are being built.
	 */
	private SummaryAssignmentLevel(int type)
	{
		if (type < 0 || type > 1)
		{
			return;
		}

		this.value = type;
	}

	private final static String labels[] = { "SL_Wbsrsrc",
											 "SL_Taskrsrc"
											 };

	@Override
	public String toString()
	{
		if (this.value >= 0)
		{
			return labels[ this.value ];
		}
		// NULL returns null here but "" from getDescription, so code that shows a NULL value has
		// to handle both.
		return null;
	}

	public String getDescription( StringLocalizer sl )
	{
		if (this.value >= 0)
		{
			return sl.getLocalString( "enm.SummaryAssignmentLevel." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, SummaryAssignmentLevel> lookup = new java.util.HashMap<String, SummaryAssignmentLevel>();
	static
	{
		lookup.put("sl_wbsrsrc", WBSLEVEL);
		lookup.put("sl_taskrsrc", ASSIGNMENTLEVEL);
	}

	public static SummaryAssignmentLevel getSummaryAssignmentLevel( String summaryAssignmentLevelEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the SummaryAssignmentLevel enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		SummaryAssignmentLevel type = null;

		if ( summaryAssignmentLevelEnumeration != null )
		{
			// Spaces become underscores before lowercasing: "SL Taskrsrc" turns into "sl_taskrsrc"
			// and returns ASSIGNMENTLEVEL.
			summaryAssignmentLevelEnumeration = summaryAssignmentLevelEnumeration.replace(' ', '_');

			type = lookup.get(summaryAssignmentLevelEnumeration.toLowerCase(java.util.Locale.ENGLISH));
		}

		if ( type == null )
		{
			type = NULL;
		}

		return type;
	}

	public int rawValue()
	{
		return this.value;
	}

	public static String[] getEnumValues()
	{
		// Returns a new copy, so callers cannot change the shared labels array. Index i matches
		// the constant whose rawValue is i, and NULL is not included.
		String[] fields = new String[ labels.length ];
		System.arraycopy( labels, 0, fields, 0, labels.length );
		return fields;
	}

	public static String[] getEnumDescriptions( StringLocalizer sl )
	{
		String[] fields = new String[ labels.length ];

		for ( int i = 0; i < labels.length; i++ )
		{
			fields[ i ] = sl.getLocalString( "enm.SummaryAssignmentLevel." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static SummaryAssignmentLevel[] csvToSummaryAssignmentLevelArray( String csv )
	{
	 	// Empty input gives one empty token, which valueOf rejects, so "" yields a one-element
	 	// array holding NULL.
	 	String[] types = csv.split(",");
	 	SummaryAssignmentLevel[] summaryAssignmentLevels = new SummaryAssignmentLevel[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		summaryAssignmentLevels[t] = Enum.valueOf(com.pelsavia.enm.SummaryAssignmentLevel.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			summaryAssignmentLevels[t] = NULL;
	 		}
	 	}

	 	return summaryAssignmentLevels;
	}

	public static String summaryAssignmentLevelArrayToCsv( SummaryAssignmentLevel ... enms )
	{
		// The capacity of ten characters per element is only an initial size, and the builder
		// grows past it. An empty argument list returns "".
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (SummaryAssignmentLevel summaryAssignmentLevel : enms)
		{
			csv.append(comma);
			csv.append(summaryAssignmentLevel.name());
			comma = ",";
		}
		return csv.toString();
	}
}
