package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/** 
 * The status of a job.
 *
 */
public class JobStatus extends EnumType
{
	/**
	 * Position in this array is the ordinal passed to the constructor, so entry i must describe
	 * the constant built with i, and the same position in the descriptions array.
	 */
	private static final String[] jobStatusCodes = {"JS_Pending",
		"JS_Running",
		"JS_Complete",
		"JS_Failed",
		"JS_Cancelled",
		"JS_Delegated",
		"JS_CompError"
	};
	/**
	 * Must stay the same length and order as jobStatusCodes; getDescription indexes both arrays
	 * with the same index.
	 */
	private static final String[] jobStatusDescriptions = {"Pending",
		"Running",
		"Complete",
		"Failed",
		"Cancelled",
		"Delegated",
		"Completed With Errors"
	};

	/**
	 * Built with -1, so the constructor leaves index unset; getValue then returns null and
	 * getDescription returns an empty string.
	 */
	public static final JobStatus NULL = new JobStatus(-1);    /*UNKNOWN job status*/
	public static final JobStatus PENDING = new JobStatus(0);
	public static final JobStatus RUNNING = new JobStatus(1);
	public static final JobStatus COMPLETE = new JobStatus(2);
	public static final JobStatus FAILED = new JobStatus(3);
	public static final JobStatus CANCELLED = new JobStatus(4);
	public static final JobStatus DELEGATED = new JobStatus(5);
	public static final JobStatus COMPLETED_WITH_ERRORS = new JobStatus(6);

	// Lookup by lower-case value or description
	private static Map<String,JobStatus> jobStatusByKey
	= new HashMap<String,JobStatus>();

	/**
	 * Keys must be lower case because getJobStatus lowers its input before lookup; each status is
	 * reachable by its code or by its description, for example "JS_Failed" and "Failed" both give
	 * FAILED.
	 */
	static
	{
		jobStatusByKey.put("js_pending", PENDING);
		jobStatusByKey.put("pending", PENDING);
		jobStatusByKey.put("js_running", RUNNING);
		jobStatusByKey.put("running", RUNNING);
		jobStatusByKey.put("js_complete", COMPLETE);
		jobStatusByKey.put("complete", COMPLETE);
		jobStatusByKey.put("js_failed", FAILED);
		jobStatusByKey.put("failed", FAILED);
		jobStatusByKey.put("js_cancelled", CANCELLED);
		jobStatusByKey.put("cancelled", CANCELLED);
		jobStatusByKey.put("js_delegated", DELEGATED);
		jobStatusByKey.put("delegated", DELEGATED);
		jobStatusByKey.put("js_comperror", COMPLETED_WITH_ERRORS);
		jobStatusByKey.put("completed with errors", COMPLETED_WITH_ERRORS);
	}

	/**
	 * An ordinal outside 0 to length-1 leaves index as inherited, which is how NULL stays
	 * unmapped; the range check relies on jobStatusCodes being initialised before these constants,
	 * which holds because it is declared first.
	 */
	private JobStatus(int type)
	{
		if (type >= 0 && type < jobStatusCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description of the JobStatus object.
	 * This is equivalent to calling <code>getDescription</code>.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	/**
	 * Returns the value (a constant <code>String</code> constant)
	 * representing the <code>JobStatus</code> object.
	 * This value is not translated and can be used as a key in localization tables.
	 * Program logic should depend on this string and not the value
	 * provided by the <code>getDescription</code> or <code>toString</code> method.
	 * @return The value representing the <code>JobStatus</code> object.
	 */
	@Override
	public String getValue()
	{
		// A negative index marks the NULL instance, which has no code.
		if (index >= 0)
		{
			return jobStatusCodes[index];
		}

		return null;

	}

	/**
	 * Gets the description of the JobStatus object.
	 * This is equivalent to calling <code>toString</code>.
	 * @return the description of the JobStatus object.
	 */
	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return jobStatusDescriptions[index];
		}

		return "";

	}

	/**
	 * Returns an instance of JobStatus representing the given job status <code>String</code>.
	 * The JobStatus will be a read-only (immutable) object.
	 * @param sJobStatus The job status String
	 * @return A JobStatus representing the given job status String
	 */
	public static JobStatus getJobStatus(String sJobStatus)
	{
		// Never returns null: a null string or an unknown key falls back to JobStatus.NULL, so
		// callers compare against NULL rather than null.
		JobStatus type = null;

		if (sJobStatus != null)
		{
			type = jobStatusByKey.get(sJobStatus.toLowerCase());
		}

		if (type == null)
		{
			type = JobStatus.NULL;
		}

		return type;
	}

	/**
	 * Returns an instance of JobStatus representing the given job status <code>int</code>.
	 * The JobStatus will be a read-only (immutable) object.
	 * @param iJobStatus The job status int value
	 * @return A JobStatus representing the given job status int
	 */
	public static JobStatus getJobStatus(int iJobStatus)
	{
		JobStatus type = null;

		// Ints outside 0 to 6, including -1, give NULL; a new status needs a case here as well as
		// in both arrays and the map.
		switch (iJobStatus)
		{
		case 0: type = PENDING; break;
		case 1: type = RUNNING; break;
		case 2: type = COMPLETE; break;
		case 3: type = FAILED; break;
		case 4: type = CANCELLED; break;
		case 5: type = DELEGATED; break;
		case 6: type = COMPLETED_WITH_ERRORS; break;
		}

		if (type == null)
		{
			type = JobStatus.NULL;
		}

		return type;
	}

	/**
	 * Returns an array of the enumeration values of the JobStatus class.
	 * The enumeration values are the untranslated <code>String</code> values
	 * used in server requests and replies.
	 * These values should be used for program logic and as keys to any
	 * localization tables of translated strings.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given enumeration value may yield a <code>JobStatus</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>JobStatus</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = JobStatus.getEnumValues();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    JobStatus status = JobStatus.getJobStatus(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the JobStatus values defined.
	 */
	public static String[] getEnumValues()
	{
		// Returns a copy so callers cannot alter the shared code table.
		String[] fields = new String[jobStatusCodes.length];
		System.arraycopy(jobStatusCodes, 0, fields, 0, jobStatusCodes.length);
		return fields;
	}


	/**
	 * Returns an array of the descriptions of the JobStatus class.
	 * <br><br>
	 * <b>Note:</b><br>
	 * Because any given description may yield a <code>JobStatus</code>
	 * instance, this method should be used in conjunction with
	 * the "get" methods that return <code>JobStatus</code> objects.
	 * 
	 * For example:
	 * <br><br>
	 * <pre>
	 * String[] values = JobStatus.getEnumDescriptions();
	 * for (int i = 0; i < values.length; i++)
	 * {
	 *    JobStatus status = JobStatus.getJobStatus(values[i]);
	 *    ...
	 * }
	 * </pre>
	 * @return an array of the JobStatus descriptions defined.
	 */
	public static String[] getEnumDescriptions()
	{
		String[] fields = new String[jobStatusDescriptions.length];
		System.arraycopy(jobStatusDescriptions, 0, fields, 0, jobStatusDescriptions.length);
		return fields;
	}
}
