package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/** 
 * The type of a job.
 * 
 */
public class JobType extends EnumType
{
	/**
	 * Position is the ordinal; entry i must match the constant built with i and the same position
	 * in jobTypeDescriptions, now 15 entries from 0 to 14.
	 */
	private static final String[] jobTypeCodes = {"JT_Sched",
		"JT_Sum",
		"JT_ApplyActuals",
		"JT_StorePerPerf",
		"JT_SyncActThisPer",
		"JT_Level",
		"JT_RecalcCost",
		"JT_Unifier",
		"JT_UpdateBaseline",
    "JT_ImportProject",
		"JT_ScheduleCheck",
    "JT_ExportProject",
		"JT_ProjectCBS",
		"JT_CopyService",
		"JT_PrvwUpdtBaseline"
	};

	/**
	 * Kept parallel to jobTypeCodes; a missing or extra entry shifts every later description or
	 * throws on lookup.
	 */
	private static final String[] jobTypeDescriptions = {"Schedule",
		"Summarize",
		"Apply Actuals",
		"Store Period Performance",
		"Sync Actual This Period",
		"Level",
		"Recalculate Assignment Costs",
		"Send To Unifier",
		"Update Baseline",
    "Import Project",
		"Schedule Check",
    "Export Project",
		"Project CBS Service",
		"Copy Project Service",
		"Preview Update Baseline Service"
	};

	/**
	 * Constructed with -1, so index is never set; getValue gives null and getDescription gives an
	 * empty string.
	 */
	public static final JobType NULL = new JobType(-1);    /*UNKNOWN job type*/
	public static final JobType SCHEDULE = new JobType(0);
	public static final JobType SUMMARIZE = new JobType(1);
	public static final JobType APPLY_ACTUALS = new JobType(2);
	public static final JobType STORE_PERIOD_PERFORMANCE = new JobType(3);
	public static final JobType SYNC_ACTUAL_THIS_PERIOD = new JobType(4);
	public static final JobType LEVEL = new JobType(5);
	public static final JobType RECALCULATE_ASSIGNMENT_COSTS = new JobType(6);
	public static final JobType SEND_TO_UNIFIER = new JobType(7);
	public static final JobType UPDATE_BASELINE = new JobType(8);
  public static final JobType IMPORTPROJECT = new JobType(9);
	public static final JobType SCHEDULECHECK = new JobType(10);
  public static final JobType EXPORTPROJECT = new JobType(11);
	public static final JobType PROJECTCBSSERVICE = new JobType(12);
	public static final JobType COPYPROJECTSERVICE = new JobType(13);
	public static final JobType PRVWUPDTBASELINESERVICE = new JobType(14);

	// Lookup by lower-case value or description
	private static Map<String,JobType> jobTypeByKey
	= new HashMap<String,JobType>();

	/**
	 * Two lower-case keys per type, the code and the description, because getJobType lowers its
	 * argument before lookup; "Schedule Check" and "JT_ScheduleCheck" both give SCHEDULECHECK.
	 */
	static
	{
		jobTypeByKey.put("jt_sched", SCHEDULE);
		jobTypeByKey.put("schedule", SCHEDULE);
		jobTypeByKey.put("jt_sum", SUMMARIZE);
		jobTypeByKey.put("summarize", SUMMARIZE);
		jobTypeByKey.put("jt_applyactuals", APPLY_ACTUALS);
		jobTypeByKey.put("apply actuals", APPLY_ACTUALS);
		jobTypeByKey.put("jt_storeperperf", STORE_PERIOD_PERFORMANCE);
		jobTypeByKey.put("store period performance", STORE_PERIOD_PERFORMANCE);
		jobTypeByKey.put("jt_syncactthisper", SYNC_ACTUAL_THIS_PERIOD);
		jobTypeByKey.put("sync actual this period", SYNC_ACTUAL_THIS_PERIOD);
		jobTypeByKey.put("jt_level", LEVEL);
		jobTypeByKey.put("level", LEVEL);
		jobTypeByKey.put("jt_recalccost", RECALCULATE_ASSIGNMENT_COSTS);
		jobTypeByKey.put("recalculate assignment costs", RECALCULATE_ASSIGNMENT_COSTS);
		jobTypeByKey.put("jt_unifier", SEND_TO_UNIFIER);
		jobTypeByKey.put("send to unifier", SEND_TO_UNIFIER);
		jobTypeByKey.put("jt_updatebaseline", UPDATE_BASELINE);
		jobTypeByKey.put("update baseline", UPDATE_BASELINE);
		jobTypeByKey.put("jt_importproject", IMPORTPROJECT);
		jobTypeByKey.put("import project", IMPORTPROJECT);
		jobTypeByKey.put("jt_schedulecheck", SCHEDULECHECK);
		jobTypeByKey.put("schedule check", SCHEDULECHECK);
		jobTypeByKey.put("jt_exportproject", EXPORTPROJECT);
		jobTypeByKey.put("export project", EXPORTPROJECT);
		jobTypeByKey.put("jt_projectcbs", PROJECTCBSSERVICE);
		jobTypeByKey.put("project cbs service", PROJECTCBSSERVICE);
		jobTypeByKey.put("jt_copyservice", COPYPROJECTSERVICE);
		jobTypeByKey.put("copy project service", COPYPROJECTSERVICE);
		jobTypeByKey.put("jt_prvwupdtbaseline", PRVWUPDTBASELINESERVICE);
		jobTypeByKey.put("preview update baseline service", PRVWUPDTBASELINESERVICE);
	}

	/**
	 * Range check against jobTypeCodes works only because that array is declared, and so
	 * initialised, before the constants.
	 */
	private JobType(int type)
	{
		if (type >= 0 && type < jobTypeCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the JobType object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>JobType</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>JobType</code> object.
	 */
	@Override
	public String getValue()
	{
		// Negative index only for NULL.
		if (index >= 0)
		{
			return jobTypeCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the JobType object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the JobType object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return jobTypeDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of JobType representing the given job type <code>String</code>.
	 * The JobType will be a read-only (immutable) object.
	 * @param sJobType The job type String
	 * @return A JobType representing the given job type String
	 */
	public static JobType getJobType(String sJobType)
	{
		// Null input and unknown keys both resolve to JobType.NULL, never to null.
		JobType type = null;

		if (sJobType != null)
		{
			type = jobTypeByKey.get(sJobType.toLowerCase());
		}

		if (type == null)
		{
			type = JobType.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of JobType representing the given job type <code>int</code>.
	 * The JobType will be a read-only (immutable) object.
	 * @param iJobType The job type int value
	 * @return A JobType representing the given job type int
	 */
	public static JobType getJobType(int iJobType)
	{
		JobType type = null;

		// Cases mirror the constructor ordinals 0 to 14; anything else, such as 15 or -1, yields
		// NULL. Adding a type needs a case, array entries and map keys.
		switch (iJobType)
		{
		case 0: type = SCHEDULE; break;
		case 1: type = SUMMARIZE; break;
		case 2: type = APPLY_ACTUALS; break;
		case 3: type = STORE_PERIOD_PERFORMANCE; break;
		case 4: type = SYNC_ACTUAL_THIS_PERIOD; break;
		case 5: type = LEVEL; break;
		case 6: type = RECALCULATE_ASSIGNMENT_COSTS; break;
		case 7: type = SEND_TO_UNIFIER; break;
		case 8: type = UPDATE_BASELINE; break;
		case 9: type = IMPORTPROJECT; break;
		case 10: type = SCHEDULECHECK; break;
		case 11: type = EXPORTPROJECT; break;
		case 12: type = PROJECTCBSSERVICE; break;
		case 13: type = COPYPROJECTSERVICE; break;
		case 14: type = PRVWUPDTBASELINESERVICE; break;
		}

		if (type == null)
		{
			type = JobType.NULL;
		}

		return type;
	}

	/**
	 * Returns an array of the enumeration values of the JobType class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>JobType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>JobType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = JobType.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    JobType status = JobType.getJobType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the JobType values defined.
	 */
	public static String[] getEnumValues()
	{
		// Copy so the static table stays unchanged by callers.
		String[] fields = new String[jobTypeCodes.length];
		System.arraycopy(jobTypeCodes, 0, fields, 0, jobTypeCodes.length);
		return fields;
	}


	/**
	 * Returns an array of the descriptions of the JobType class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>JobType</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>JobType</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = JobType.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    JobType status = JobType.getJobType(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the JobType descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[jobTypeDescriptions.length];
		System.arraycopy(jobTypeDescriptions, 0, fields, 0, jobTypeDescriptions.length);
		return fields;
	}
}
