package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The timesheet status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.TimesheetStatus).
 */
public class TimesheetStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] timesheetStatusCodes = {
		"TS_Review",
		"TS_Approv",
		"TS_RMApprov",
		"TS_PMApprov",
		"TS_Active",
		"TS_Reject",
		"TS_NotStarted",
		"TS_ReSubmit",
		"TS_ReActive",
		"TS_ReviewRM",
		"TS_ReSubmitRM"
	};

	/**
	 * Eleven entries, parallel to timesheetStatusCodes. Codes and descriptions differ in wording:
	 * "TS_Review" is "Submitted", and "TS_ReActive" is "Reopened".
	 */
	private static final String[] timesheetStatusDescriptions = {
		"Submitted",
		"Approved",
		"Resource Manager Approved",
		"Project Manager Approved",
		"Active",
		"Rejected",
		"Not Started",
		"Resubmitted",
		"Reopened",
		"Submitted for RM",
		"Resubmitted for RM"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final TimesheetStatus NULL = new TimesheetStatus(-1);
	/**
	 * Constant names follow the descriptions, not the codes, so SUBMITTED stores "TS_Review".
	 * Arguments 0 to 10 must match array positions and the int lookup cases.
	 */
	public static final TimesheetStatus SUBMITTED = new TimesheetStatus(0);
	public static final TimesheetStatus APPROVED = new TimesheetStatus(1);
	public static final TimesheetStatus RESOURCE_MANAGER_APPROVED = new TimesheetStatus(2);
	public static final TimesheetStatus PROJECT_MANAGER_APPROVED = new TimesheetStatus(3);
	public static final TimesheetStatus ACTIVE = new TimesheetStatus(4);
	public static final TimesheetStatus REJECTED = new TimesheetStatus(5);
	public static final TimesheetStatus NOTSTARTED = new TimesheetStatus(6);
	public static final TimesheetStatus RESUBMITTED = new TimesheetStatus(7);
	public static final TimesheetStatus REOPENED = new TimesheetStatus(8);
	public static final TimesheetStatus SUBMITTEDRM = new TimesheetStatus(9);
	public static final TimesheetStatus RESUBMITTEDRM = new TimesheetStatus(10);

	// Lookup by lower-case code or description
	private static Map<String, TimesheetStatus> timesheetStatusByKey = new HashMap<String, TimesheetStatus>();

	/**
	 * Each constant has two keys, its lower-cased code and its lower-cased description. Distinct
	 * texts such as "submitted" and "submitted for rm" are separate keys, and a repeated key would
	 * silently replace the earlier entry.
	 */
	static
	{
		timesheetStatusByKey.put("ts_review", SUBMITTED);
		timesheetStatusByKey.put("submitted", SUBMITTED);
		timesheetStatusByKey.put("ts_approv", APPROVED);
		timesheetStatusByKey.put("approved", APPROVED);
		timesheetStatusByKey.put("ts_rmapprov", RESOURCE_MANAGER_APPROVED);
		timesheetStatusByKey.put("resource manager approved", RESOURCE_MANAGER_APPROVED);
		timesheetStatusByKey.put("ts_pmapprov", PROJECT_MANAGER_APPROVED);
		timesheetStatusByKey.put("project manager approved", PROJECT_MANAGER_APPROVED);
		timesheetStatusByKey.put("ts_active", ACTIVE);
		timesheetStatusByKey.put("active", ACTIVE);
		timesheetStatusByKey.put("ts_reject", REJECTED);
		timesheetStatusByKey.put("rejected", REJECTED);
		timesheetStatusByKey.put("ts_notstarted", NOTSTARTED);
		timesheetStatusByKey.put("not started", NOTSTARTED);
		timesheetStatusByKey.put("ts_resubmit", RESUBMITTED);
		timesheetStatusByKey.put("resubmitted", RESUBMITTED);
		timesheetStatusByKey.put("ts_reactive", REOPENED);
		timesheetStatusByKey.put("reopened", REOPENED);
		timesheetStatusByKey.put("ts_reviewrm", SUBMITTEDRM);
		timesheetStatusByKey.put("submitted for rm", SUBMITTEDRM);
		timesheetStatusByKey.put("ts_resubmitrm", RESUBMITTEDRM);
		timesheetStatusByKey.put("resubmitted for rm", RESUBMITTEDRM);
	}

	private TimesheetStatus(int type)
	{
		// An out-of-range type stores nothing here, so no constant can point past either array.
		if (type >= 0 && type < timesheetStatusCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description; the same as getDescription.
	 */
	@Override
	public String toString()
	{
		// NULL prints as an empty string.
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return timesheetStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return timesheetStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static TimesheetStatus getTimesheetStatus(String sTimesheetStatus)
	{
		TimesheetStatus type = null;
		if (sTimesheetStatus != null)
		{
			// For example, "TS_REVIEWRM" and "Submitted for RM" both give SUBMITTEDRM, while
			// "Reopen" gives NULL.
			type = timesheetStatusByKey.get(sTimesheetStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static TimesheetStatus getTimesheetStatus(int iTimesheetStatus)
	{
		// Numbers outside 0 to 10 give NULL. The case values must stay equal to the constructor
		// arguments above.
		switch (iTimesheetStatus)
		{
			case 0: return SUBMITTED;
			case 1: return APPROVED;
			case 2: return RESOURCE_MANAGER_APPROVED;
			case 3: return PROJECT_MANAGER_APPROVED;
			case 4: return ACTIVE;
			case 5: return REJECTED;
			case 6: return NOTSTARTED;
			case 7: return RESUBMITTED;
			case 8: return REOPENED;
			case 9: return SUBMITTEDRM;
			case 10: return RESUBMITTEDRM;
			default: return NULL;
		}
	}
}
