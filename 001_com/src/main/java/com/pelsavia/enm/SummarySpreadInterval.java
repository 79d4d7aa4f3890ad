/*
 * Represents MONTH and WEEK spread intervals with codes 0 and 1, their label keys, and a NULL
 * fallback whose code is -1. The code indexes labels for display and localization,
 * getSummarySpreadInterval turns a label back into a constant without regard to case, and the CSV
 * helpers convert constant names to arrays and back.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The SummarySpreadInterval Enumeration.
*/
public enum SummarySpreadInterval
{
	MONTH(0),
	WEEK(1),
	NULL(-1);


	private int value = -1;

	/**
	 * Codes outside 0 to 1 are ignored, so the -1 default stays in place for NULL, which then
	 * returns null from toString.
	 */
	private SummarySpreadInterval(int type)
	{
		if (type < 0 || type > 1)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Position matters: MONTH(0) reads "SP_Month" and WEEK(1) reads "SP_Week".
	 */
	private final static String labels[] = { "SP_Month",
											 "SP_Week"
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
			// Produces keys such as "enm.SummarySpreadInterval.SP_Week". The space-to-underscore
			// step changes nothing for the current labels, which contain no spaces.
			return sl.getLocalString( "enm.SummarySpreadInterval." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, SummarySpreadInterval> lookup = new java.util.HashMap<String, SummarySpreadInterval>();
	static
	{
		lookup.put("sp_month", MONTH);
		lookup.put("sp_week", WEEK);
	}

	public static SummarySpreadInterval getSummarySpreadInterval( String summarySpreadIntervalEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the SummarySpreadInterval enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		SummarySpreadInterval type = null;

		// Without this check, replace on a null argument would throw, so null input returns NULL
		// instead.
		if ( summarySpreadIntervalEnumeration != null )
		{
			summarySpreadIntervalEnumeration = summarySpreadIntervalEnumeration.replace(' ', '_');

			type = lookup.get(summarySpreadIntervalEnumeration.toLowerCase(java.util.Locale.ENGLISH));
		}

		if ( type == null )
		{
			type = NULL;
		}

		return type;
	}

	public int rawValue()
	{
		// -1 for NULL, otherwise the same number as the index into labels and getEnumValues.
		return this.value;
	}

	public static String[] getEnumValues()
	{
		String[] fields = new String[ labels.length ];
		System.arraycopy( labels, 0, fields, 0, labels.length );
		return fields;
	}

	public static String[] getEnumDescriptions( StringLocalizer sl )
	{
		String[] fields = new String[ labels.length ];

		for ( int i = 0; i < labels.length; i++ )
		{
			// Entry i is the localized text for labels[i], so it pairs by index with the array
			// from getEnumValues.
			fields[ i ] = sl.getLocalString( "enm.SummarySpreadInterval." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static SummarySpreadInterval[] csvToSummarySpreadIntervalArray( String csv )
	{
	 	// split drops trailing empty strings, so "MONTH,WEEK," gives two elements, while an empty
	 	// middle token, as in "MONTH,,WEEK", becomes NULL.
	 	String[] types = csv.split(",");
	 	SummarySpreadInterval[] summarySpreadIntervals = new SummarySpreadInterval[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		summarySpreadIntervals[t] = Enum.valueOf(com.pelsavia.enm.SummarySpreadInterval.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			summarySpreadIntervals[t] = NULL;
	 		}
	 	}

	 	return summarySpreadIntervals;
	}

	public static String summarySpreadIntervalArrayToCsv( SummarySpreadInterval ... enms )
	{
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (SummarySpreadInterval summarySpreadInterval : enms)
		{
			csv.append(comma);
			csv.append(summarySpreadInterval.name());
			comma = ",";
		}
		return csv.toString();
	}
}
