/*
 * Represents rejection time periods ALL, MONTH and WEEK with codes 0 to 2, labels, localized
 * descriptions, and NULL for unmatched text. Each constant's code indexes labels, which ties
 * toString, getDescription and the enum-wide arrays to the same order. getTSRejectionTimePeriod
 * accepts labels in any case through a lookup map, while the CSV helpers work on constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The TSRejectionTimePeriod Enumeration.
*/
public enum TSRejectionTimePeriod
{
	ALL(0),
	MONTH(1),
	WEEK(2),
	NULL(-1);


	private int value = -1;

	/**
	 * The guard keeps codes other than 0, 1 and 2 out of the field; NULL passes -1 and so keeps
	 * the default.
	 */
	private TSRejectionTimePeriod(int type)
	{
		if (type < 0 || type > 2)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Here each label spells its constant name in mixed case, so "Month" also resolves through the
	 * lookup map.
	 */
	private final static String labels[] = { "All",
											 "Month",
											 "Week"
											 };

	@Override
	public String toString()
	{
		if (this.value >= 0)
		{
			return labels[ this.value ];
		}
		return null;
	}

	public String getDescription( StringLocalizer sl )
	{
		if (this.value >= 0)
		{
			// The key for WEEK is "enm.TSRejectionTimePeriod.Week"; NULL skips the localizer and
			// returns "".
			return sl.getLocalString( "enm.TSRejectionTimePeriod." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, TSRejectionTimePeriod> lookup = new java.util.HashMap<String, TSRejectionTimePeriod>();
	static
	{
		// Keys are lowercase because the getter lowercases its input before the map lookup.
		lookup.put("all", ALL);
		lookup.put("month", MONTH);
		lookup.put("week", WEEK);
	}

	public static TSRejectionTimePeriod getTSRejectionTimePeriod( String tSRejectionTimePeriodEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the TSRejectionTimePeriod enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		TSRejectionTimePeriod type = null;

		if ( tSRejectionTimePeriodEnumeration != null )
		{
			tSRejectionTimePeriodEnumeration = tSRejectionTimePeriodEnumeration.replace(' ', '_');

			// "MONTH", "Month" and "month" all return MONTH; "monthly" yields NULL.
			type = lookup.get(tSRejectionTimePeriodEnumeration.toLowerCase(java.util.Locale.ENGLISH));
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
		String[] fields = new String[ labels.length ];
		// The copy protects the private labels array from callers. The result holds three labels,
		// without one for NULL.
		System.arraycopy( labels, 0, fields, 0, labels.length );
		return fields;
	}

	public static String[] getEnumDescriptions( StringLocalizer sl )
	{
		String[] fields = new String[ labels.length ];

		for ( int i = 0; i < labels.length; i++ )
		{
			fields[ i ] = sl.getLocalString( "enm.TSRejectionTimePeriod." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static TSRejectionTimePeriod[] csvToTSRejectionTimePeriodArray( String csv )
	{
	 	String[] types = csv.split(",");
	 	TSRejectionTimePeriod[] tSRejectionTimePeriods = new TSRejectionTimePeriod[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		// Parsing here is case-sensitive, unlike the getter: "ALL,WEEK" gives [ALL, WEEK],
		 		// but "all" becomes NULL.
		 		tSRejectionTimePeriods[t] = Enum.valueOf(com.pelsavia.enm.TSRejectionTimePeriod.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			tSRejectionTimePeriods[t] = NULL;
	 		}
	 	}

	 	return tSRejectionTimePeriods;
	}

	public static String tSRejectionTimePeriodArrayToCsv( TSRejectionTimePeriod ... enms )
	{
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (TSRejectionTimePeriod tSRejectionTimePeriod : enms)
		{
			csv.append(comma);
			// Writes constant names joined by commas with no spaces, for example MONTH and WEEK
			// give "MONTH,WEEK", which csvToTSRejectionTimePeriodArray reads back unchanged.
			csv.append(tSRejectionTimePeriod.name());
			comma = ",";
		}
		return csv.toString();
	}
}
