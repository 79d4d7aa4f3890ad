/*
 * Represents five completion states for an activity and its tasks with codes 0 to 4, label keys
 * and localized descriptions, plus NULL for unrecognized input. The stored code indexes labels, so
 * a constant's display string, description key and position in getEnumValues all agree.
 * getTaskStatusCompletion matches labels without regard to case, while
 * csvToTaskStatusCompletionArray and taskStatusCompletionArrayToCsv convert constant names to
 * arrays and back.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

/**
* The TaskStatusCompletion Enumeration.
*/
public enum TaskStatusCompletion
{
	BOTH_NOT_COMPLETE(0),
	TASKS_COMPLETE_ACTIVITY_NOT(1),
	ACTIVITY_COMPLETE_TASKS_NOT(2),
	BOTH_COMPLETE(3),
	NO_TASKS(4),
	NULL(-1);


	/**
	 * Holds the code 0 to 4 for real constants and -1 for NULL; toString and getDescription test
	 * it before indexing labels.
	 */
	private int value = -1;

	/**
	 * Values above 4 or below 0 are rejected, so only the five real constants get an index into
	 * labels.
	 */
	private TaskStatusCompletion(int type)
	{
		if (type < 0 || type > 4)
		{
			return;
		}

		this.value = type;
	}

	/**
	 * Position pairs each label with a constant: code 1 is "TSC_ActNotCompTskComp" for
	 * TASKS_COMPLETE_ACTIVITY_NOT, and code 2 is "TSC_ActCompTskNotComp" for
	 * ACTIVITY_COMPLETE_TASKS_NOT.
	 */
	private final static String labels[] = { "TSC_ActNotCompTskNotComp",
											 "TSC_ActNotCompTskComp",
											 "TSC_ActCompTskNotComp",
											 "TSC_ActCompTskComp",
											 "TSC_NoTasksAssigned"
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
			// For NO_TASKS the key is "enm.TaskStatusCompletion.TSC_NoTasksAssigned".
			return sl.getLocalString( "enm.TaskStatusCompletion." + labels[ this.value ].replace(' ', '_') );
		}
		return "";
	}

	private static java.util.Map<String, TaskStatusCompletion> lookup = new java.util.HashMap<String, TaskStatusCompletion>();
	static
	{
		// Each key must equal the lowercased label at the matching position, or the getter returns
		// NULL for that label.
		lookup.put("tsc_actnotcomptsknotcomp", BOTH_NOT_COMPLETE);
		lookup.put("tsc_actnotcomptskcomp", TASKS_COMPLETE_ACTIVITY_NOT);
		lookup.put("tsc_actcomptsknotcomp", ACTIVITY_COMPLETE_TASKS_NOT);
		lookup.put("tsc_actcomptskcomp", BOTH_COMPLETE);
		lookup.put("tsc_notasksassigned", NO_TASKS);
	}

	public static TaskStatusCompletion getTaskStatusCompletion( String taskStatusCompletionEnumeration )
	{
		/*
		 * Description:
		 *
		 * This method will retrieve the TaskStatusCompletion enumeration from a
		 * String parameter. This is needed because an Enum's valueOf() method
		 * is case sensitive. This method makes it case insensitive by deferring
		 * to a lookup hashtable that holds all possible values of the
		 * enumeration.
		 */
		TaskStatusCompletion type = null;

		if ( taskStatusCompletionEnumeration != null )
		{
			taskStatusCompletionEnumeration = taskStatusCompletionEnumeration.replace(' ', '_');

			// "TSC_ActCompTskComp" becomes "tsc_actcomptskcomp" and returns BOTH_COMPLETE; a name
			// such as "BOTH_COMPLETE" has no key and yields NULL.
			type = lookup.get(taskStatusCompletionEnumeration.toLowerCase(java.util.Locale.ENGLISH));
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
			// The array has five entries in label order, ready to sit next to getEnumValues in a
			// choice list.
			fields[ i ] = sl.getLocalString( "enm.TaskStatusCompletion." + labels[ i ].replace(' ', '_') );
		}
		return fields;
	}

	public static TaskStatusCompletion[] csvToTaskStatusCompletionArray( String csv )
	{
	 	String[] types = csv.split(",");
	 	TaskStatusCompletion[] taskStatusCompletions = new TaskStatusCompletion[types.length];

	 	for (int t = 0; t < types.length; t++)
	 	{
	 		try
	 		{
		 		// An unmatched token is caught and replaced by NULL, so the result length always
		 		// equals the number of tokens split out.
		 		taskStatusCompletions[t] = Enum.valueOf(com.pelsavia.enm.TaskStatusCompletion.class, types[t]);
	 		}
	 		catch (IllegalArgumentException iae)
	 		{
	 			taskStatusCompletions[t] = NULL;
	 		}
	 	}

	 	return taskStatusCompletions;
	}

	public static String taskStatusCompletionArrayToCsv( TaskStatusCompletion ... enms )
	{
		StringBuilder csv = new StringBuilder (enms.length * 10);
		String comma = "";
		for (TaskStatusCompletion taskStatusCompletion : enms)
		{
			csv.append(comma);
			// name() gives strings like "NO_TASKS" that valueOf accepts, so the output parses back
			// through csvToTaskStatusCompletionArray.
			csv.append(taskStatusCompletion.name());
			comma = ",";
		}
		return csv.toString();
	}
}
