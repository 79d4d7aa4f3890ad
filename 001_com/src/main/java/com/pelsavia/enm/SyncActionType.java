/*
 * Represents four synchronization actions (delete, modify, add, copy) with codes 0 to 3, label
 * keys and localized text, plus NULL for anything unrecognized. Display and localization index
 * labels by the stored code, getSyncActionType resolves a label to a constant case-insensitively,
 * and the two CSV methods convert arrays of constant names in both directions.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The SyncActionType Enumeration.
*/
public enum SyncActionType
{
	DELETE(0),
	MODIFY(1),
	ADD(2),
	COPY(3),
	NULL(-1);


	private int value = -1;

	/**
	 * Only codes 0 to 3 are stored; NULL's -1 bypasses the assignment and keeps the field's
	 * default.
	 */
	private SyncActionType(int type)
	{
		if (type < 0 || type > 3)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Must stay in code order: index 2 is "CI_Add" for ADD(2). Adding a constant means extending
	 * this array, the range check and the lookup map together.
	 */
	private final static String labels[] = { "CI_Delete",
											 "CI_Modify",
											 "CI_Add",
											 "CI_Copy"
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
			// For MODIFY this asks the localizer for "enm.SyncActionType.CI_Modify".
			return sl.getLocalString( "enm.SyncActionType." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, SyncActionType> lookup = new java.util.HashMap<String, SyncActionType>();
	static
	{
		// Keys are lowercase labels, not constant names: "ci_delete" resolves, "delete" does not.
		lookup.put("ci_delete", DELETE);
		lookup.put("ci_modify", MODIFY);
		lookup.put("ci_add", ADD);
		lookup.put("ci_copy", COPY);
	}

	public static SyncActionType getSyncActionType( String syncActionTypeEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the SyncActionType enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		SyncActionType type = null;

		if ( syncActionTypeEnumeration != null )
		{
			syncActionTypeEnumeration = syncActionTypeEnumeration.replace(' ', '_');

			// "CI_COPY" lowercases to "ci_copy" and returns COPY; "COPY" has no key and yields
			// NULL.
			type = lookup.get(syncActionTypeEnumeration.toLowerCase(java.util.Locale.ENGLISH));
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
			fields[ i ] = sl.getLocalString( "enm.SyncActionType." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static SyncActionType[] csvToSyncActionTypeArray( String csv )
	{
	 	String[] types = csv.split(",");
	 	SyncActionType[] syncActionTypes = new SyncActionType[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		// valueOf matches constant names, so "ADD,COPY" parses but "CI_Add" becomes NULL.
		 		syncActionTypes[t] = Enum.valueOf(com.pelsavia.enm.SyncActionType.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			syncActionTypes[t] = NULL;
	 		}
	 	}

	 	return syncActionTypes;
	}

	public static String syncActionTypeArrayToCsv( SyncActionType ... enms )
	{
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (SyncActionType syncActionType : enms)
		{
			csv.append(comma);
			// A null element in enms would fail here when name() is called on it.
			csv.append(syncActionType.name());
			comma = ",";
		}
		return csv.toString();
	}
}
