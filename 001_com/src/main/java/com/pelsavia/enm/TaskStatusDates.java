/*
 * Represents three task-date states relative to an activity, with codes 0 to 2, label keys,
 * localized descriptions and a NULL fallback. The code in each constant indexes labels, linking
 * toString, getDescription, getEnumValues and getEnumDescriptions by position. getTaskStatusDates
 * resolves a label in any case through the lookup map, while the CSV helpers handle constant
 * names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The TaskStatusDates Enumeration.
*/
public enum TaskStatusDates
{
	AT_LEAST_ONE_OUTSIDE(0),
	ALL_WITHIN(1),
	NO_TASK_DATES(2),
	NULL(-1);


	/**
	 * Set to 0, 1 or 2 by the constructor; NULL leaves it at -1, so rawValue returns -1 for NULL.
	 */
	private int value = -1;

	private TaskStatusDates(int type)
	{
		if (type < 0 || type > 2)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Order matches the codes: "TSD_OutsideActivity" is AT_LEAST_ONE_OUTSIDE(0) and
	 * "TSD_NoTasksDates" is NO_TASK_DATES(2).
	 */
	private final static String labels[] = { "TSD_OutsideActivity",
											 "TSD_InsideActivity",
											 "TSD_NoTasksDates"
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
			// ALL_WITHIN asks for "enm.TaskStatusDates.TSD_InsideActivity".
			return sl.getLocalString( "enm.TaskStatusDates." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, TaskStatusDates> lookup = new java.util.HashMap<String, TaskStatusDates>();
	static
	{
		// Filled after the constants exist, because enum constants are initialized before this
		// static field and block.
		lookup.put("tsd_outsideactivity", AT_LEAST_ONE_OUTSIDE);
		lookup.put("tsd_insideactivity", ALL_WITHIN);
		lookup.put("tsd_notasksdates", NO_TASK_DATES);
	}

	public static TaskStatusDates getTaskStatusDates( String taskStatusDatesEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the TaskStatusDates enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		TaskStatusDates type = null;

		if ( taskStatusDatesEnumeration != null )
		{
			taskStatusDatesEnumeration = taskStatusDatesEnumeration.replace(' ', '_');

			// "tsd insideactivity" becomes "tsd_insideactivity" and returns ALL_WITHIN.
			type = lookup.get(taskStatusDatesEnumeration.toLowerCase(java.util.Locale.ENGLISH));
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
			fields[ i ] = sl.getLocalString( "enm.TaskStatusDates." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static TaskStatusDates[] csvToTaskStatusDatesArray( String csv )
	{
	 	// "NO_TASK_DATES,ALL_WITHIN" gives two matching constants; any other token, including a
	 	// label, becomes NULL.
	 	String[] types = csv.split(",");
	 	TaskStatusDates[] taskStatusDatess = new TaskStatusDates[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		taskStatusDatess[t] = Enum.valueOf(com.pelsavia.enm.TaskStatusDates.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			taskStatusDatess[t] = NULL;
	 		}
	 	}

	 	return taskStatusDatess;
	}

	public static String taskStatusDatesArrayToCsv( TaskStatusDates ... enms )
	{
		// Ten characters per element is just the builder's starting capacity; no arguments yields
		// an empty string.
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (TaskStatusDates taskStatusDates : enms)
		{
			csv.append(comma);
			csv.append(taskStatusDates.name());
			comma = ",";
		}
		return csv.toString();
	}
}
