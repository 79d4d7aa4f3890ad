package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The timesheet approving as values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.TimesheetApprovingAs).
 */
public class TimesheetApprovingAs extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] timesheetApprovingAsCodes = {
		"ApproveAsPM",
		"ApproveAsRM",
		"ApproveAsPMDelegate",
		"ApproveAsRMDelegate"
	};

	/**
	 * Parallel to timesheetApprovingAsCodes; the delegate entries sit at positions 2 and 3 in both
	 * arrays.
	 */
	private static final String[] timesheetApprovingAsDescriptions = {
		"Project Manager",
		"Resource Manager",
		"Project Manager Delegate",
		"Resource Manager Delegate"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final TimesheetApprovingAs NULL = new TimesheetApprovingAs(-1);
	/**
	 * These arguments are the array positions and also the int codes accepted by the int lookup,
	 * so reordering them changes which code each number means.
	 */
	public static final TimesheetApprovingAs PROJECT_MANAGER = new TimesheetApprovingAs(0);
	public static final TimesheetApprovingAs RESOURCE_MANAGER = new TimesheetApprovingAs(1);
	public static final TimesheetApprovingAs PROJECT_MANAGER_DELEGATE = new TimesheetApprovingAs(2);
	public static final TimesheetApprovingAs RESOURCE_MANAGER_DELEGATE = new TimesheetApprovingAs(3);

	// Lookup by lower-case code or description
	private static Map<String, TimesheetApprovingAs> timesheetApprovingAsByKey = new HashMap<String, TimesheetApprovingAs>();

	/**
	 * Keys are lower case because the lookup lower-cases its input: "ApproveAsPMDelegate" becomes
	 * "approveaspmdelegate" and finds PROJECT_MANAGER_DELEGATE. "project manager" and "project
	 * manager delegate" are separate exact keys, so the shorter one never matches the longer text.
	 */
	static
	{
		timesheetApprovingAsByKey.put("approveaspm", PROJECT_MANAGER);
		timesheetApprovingAsByKey.put("project manager", PROJECT_MANAGER);
		timesheetApprovingAsByKey.put("approveasrm", RESOURCE_MANAGER);
		timesheetApprovingAsByKey.put("resource manager", RESOURCE_MANAGER);
		timesheetApprovingAsByKey.put("approveaspmdelegate", PROJECT_MANAGER_DELEGATE);
		timesheetApprovingAsByKey.put("project manager delegate", PROJECT_MANAGER_DELEGATE);
		timesheetApprovingAsByKey.put("approveasrmdelegate", RESOURCE_MANAGER_DELEGATE);
		timesheetApprovingAsByKey.put("resource manager delegate", RESOURCE_MANAGER_DELEGATE);
	}

	private TimesheetApprovingAs(int type)
	{
		if (type >= 0 && type < timesheetApprovingAsCodes.length)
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
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return timesheetApprovingAsCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return timesheetApprovingAsDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static TimesheetApprovingAs getTimesheetApprovingAs(String sTimesheetApprovingAs)
	{
		TimesheetApprovingAs type = null;
		if (sTimesheetApprovingAs != null)
		{
			type = timesheetApprovingAsByKey.get(sTimesheetApprovingAs.toLowerCase());
		}
		// Callers always get a constant back, never null; an unknown role text gives NULL.
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static TimesheetApprovingAs getTimesheetApprovingAs(int iTimesheetApprovingAs)
	{
		// Numbers outside 0 to 3 give NULL.
		switch (iTimesheetApprovingAs)
		{
			case 0: return PROJECT_MANAGER;
			case 1: return RESOURCE_MANAGER;
			case 2: return PROJECT_MANAGER_DELEGATE;
			case 3: return RESOURCE_MANAGER_DELEGATE;
			default: return NULL;
		}
	}
}
