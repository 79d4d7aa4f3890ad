/*
 * Maps status-update filter choices to integer codes, label strings and localized descriptions.
 * Each constant except NULL carries a code from 0 to 6 that indexes the labels array, so toString,
 * getDescription and the array helpers all resolve through that one position. NULL keeps -1 and
 * yields null from toString or an empty string from getDescription. Text converts back in two
 * ways: getStatusUpdateFilterType matches labels case-insensitively through the lookup map, while
 * the CSV pair writes and reads constant names, so a CSV string and a label string cannot be
 * swapped for each other.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The StatusUpdateFilterType Enumeration.
*/
public enum StatusUpdateFilterType
{
	// enumeration definitions
	ALL_STATUSUPDATES(0),
	MY_STATUSUPDATES(1),
	STATUSHELD(2),
	STATUSPENDING(3),
	STATUSREJECTED(4),
	CUSTOM_FILTER(5),
	TREE_FILTER(6),
	NULL(-1);


	/**
	 * Starts at -1; the constructor overwrites it only for codes 0 to 6. That range has to match
	 * the length of labels, because toString and getDescription index labels with it.
	 */
	private int value = -1;

	StatusUpdateFilterType(int type)
	{
		if (type < 0 || type > 6)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Order must follow the codes: index 3 holds the label for STATUSPENDING(3). NULL has no
	 * entry.
	 */
	private final static String labels[] = { "AllStatusUpdates",
											 "MyStatusUpdates",
											 "StatusHeld",
											 "StatusPending",
											 "StatusRejected",
											 "CustomFilter",
											 "TreeFilter"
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
			// The key is the class prefix plus the label, for example
			// "enm.StatusUpdateFilterType.StatusHeld" for STATUSHELD.
			return sl.getLocalString( "enm.StatusUpdateFilterType." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	/**
	 * Keys are the labels in lower case. The static block can refer to the constants because Java
	 * initializes enum constants before the other static fields.
	 */
	private static java.util.Map<String, StatusUpdateFilterType> lookup = new java.util.HashMap<String, StatusUpdateFilterType>();
	static
	{
		lookup.put("allstatusupdates", ALL_STATUSUPDATES);
		lookup.put("mystatusupdates", MY_STATUSUPDATES);
		lookup.put("statusheld", STATUSHELD);
		lookup.put("statuspending", STATUSPENDING);
		lookup.put("statusrejected", STATUSREJECTED);
		lookup.put("customfilter", CUSTOM_FILTER);
		lookup.put("treefilter", TREE_FILTER);
	}

	public static StatusUpdateFilterType getStatusUpdateFilterType( String statusUpdateFilterTypeEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the StatusUpdateFilterType enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		StatusUpdateFilterType type = null;

		if ( statusUpdateFilterTypeEnumeration != null )
		{
			statusUpdateFilterTypeEnumeration = statusUpdateFilterTypeEnumeration.replace(' ', '_');

			// Locale.ENGLISH keeps lowercasing independent of the default locale. For example,
			// "StatusRejected" becomes "statusrejected" and returns STATUSREJECTED; a null or
			// unknown input falls through to NULL below.
			type = lookup.get(statusUpdateFilterTypeEnumeration.toLowerCase(java.util.Locale.ENGLISH));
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
		System.arraycopy( labels, 0, fields, 0, labels.length );
		return fields;
	}

	public static String[] getEnumDescriptions( StringLocalizer sl )
	{
		String[] fields = new String[ labels.length ];

		for ( int i = 0; i < labels.length; i++ )
		{
			fields[ i ] = sl.getLocalString( "enm.StatusUpdateFilterType." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static StatusUpdateFilterType[] csvToStatusUpdateFilterTypeArray( String csv )
	{
	 	// Each piece must match a constant name exactly, with no trimming.
	 	// "STATUSHELD,MY_STATUSUPDATES" gives [STATUSHELD, MY_STATUSUPDATES], but " STATUSHELD" or
	 	// the label "StatusHeld" gives NULL. csv must not be null.
	 	String[] types = csv.split(",");
	 	StatusUpdateFilterType[] statusUpdateFilterTypes = new StatusUpdateFilterType[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		statusUpdateFilterTypes[t] = Enum.valueOf(com.pelsavia.enm.StatusUpdateFilterType.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			statusUpdateFilterTypes[t] = NULL;
	 		}
	 	}

	 	return statusUpdateFilterTypes;
	}

	public static String statusUpdateFilterTypeArrayToCsv( StatusUpdateFilterType ... enms )
	{
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (StatusUpdateFilterType statusUpdateFilterType : enms)
		{
			csv.append(comma);
			// name() is written rather than toString(), so the output parses back through
			// csvToStatusUpdateFilterTypeArray, and NULL is written as "NULL" instead of null.
			csv.append(statusUpdateFilterType.name());
			comma = ",";
		}
		return csv.toString();
	}
}
