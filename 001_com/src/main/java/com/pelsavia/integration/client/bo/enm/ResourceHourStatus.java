package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The resource hour status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ResourceHourStatus).
 */
public class ResourceHourStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] resourceHourStatusCodes = {
		"TS_Review",
		"TS_Approv",
		"TS_RMApprov",
		"TS_PMApprov",
		"TS_Active",
		"TS_Reject",
		"TS_ReSubmit",
		"TS_ReActive",
		"TS_ReviewRM",
		"TS_ReSubmitRM"
	};

	/**
	 * There are ten entries, matching the ten codes one to one. Inserting one here without the
	 * matching code shifts every later description.
	 */
	private static final String[] resourceHourStatusDescriptions = {
		"Submitted",
		"Approved",
		"Resource Manager Approved",
		"Project Manager Approved",
		"Active",
		"Rejected",
		"Resubmitted",
		"Reopened",
		"Submitted for RM",
		"Resubmitted for RM"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ResourceHourStatus NULL = new ResourceHourStatus(-1);
	/**
	 * Constant names do not follow the codes: SUBMITTED is "TS_Review", and REOPENED is
	 * "TS_ReActive", not ACTIVE's "TS_Active". Each argument is its position in both arrays, and
	 * these lines must stay below them.
	 */
	public static final ResourceHourStatus SUBMITTED = new ResourceHourStatus(0);
	public static final ResourceHourStatus APPROVED = new ResourceHourStatus(1);
	public static final ResourceHourStatus RESOURCE_MANAGER_APPROVED = new ResourceHourStatus(2);
	public static final ResourceHourStatus PROJECT_MANAGER_APPROVED = new ResourceHourStatus(3);
	public static final ResourceHourStatus ACTIVE = new ResourceHourStatus(4);
	public static final ResourceHourStatus REJECTED = new ResourceHourStatus(5);
	public static final ResourceHourStatus RESUBMITTED = new ResourceHourStatus(6);
	public static final ResourceHourStatus REOPENED = new ResourceHourStatus(7);
	public static final ResourceHourStatus SUBMITTEDRM = new ResourceHourStatus(8);
	public static final ResourceHourStatus RESUBMITTEDRM = new ResourceHourStatus(9);

	// Lookup by lower-case code or description
	private static Map<String, ResourceHourStatus> resourceHourStatusByKey = new HashMap<String, ResourceHourStatus>();

	static
	{
		// Every key is a code or description in lower case. "ts_reactive" and "ts_active" are
		// separate keys for REOPENED and ACTIVE. "submitted for rm" differs from "submitted", so a
		// lookup needs the full text.
		resourceHourStatusByKey.put("ts_review", SUBMITTED);
		resourceHourStatusByKey.put("submitted", SUBMITTED);
		resourceHourStatusByKey.put("ts_approv", APPROVED);
		resourceHourStatusByKey.put("approved", APPROVED);
		resourceHourStatusByKey.put("ts_rmapprov", RESOURCE_MANAGER_APPROVED);
		resourceHourStatusByKey.put("resource manager approved", RESOURCE_MANAGER_APPROVED);
		resourceHourStatusByKey.put("ts_pmapprov", PROJECT_MANAGER_APPROVED);
		resourceHourStatusByKey.put("project manager approved", PROJECT_MANAGER_APPROVED);
		resourceHourStatusByKey.put("ts_active", ACTIVE);
		resourceHourStatusByKey.put("active", ACTIVE);
		resourceHourStatusByKey.put("ts_reject", REJECTED);
		resourceHourStatusByKey.put("rejected", REJECTED);
		resourceHourStatusByKey.put("ts_resubmit", RESUBMITTED);
		resourceHourStatusByKey.put("resubmitted", RESUBMITTED);
		resourceHourStatusByKey.put("ts_reactive", REOPENED);
		resourceHourStatusByKey.put("reopened", REOPENED);
		resourceHourStatusByKey.put("ts_reviewrm", SUBMITTEDRM);
		resourceHourStatusByKey.put("submitted for rm", SUBMITTEDRM);
		resourceHourStatusByKey.put("ts_resubmitrm", RESUBMITTEDRM);
		resourceHourStatusByKey.put("resubmitted for rm", RESUBMITTEDRM);
	}

	/**
	 * Any type outside 0..9 leaves index unassigned, which getValue and getDescription read as no
	 * value.
	 */
	private ResourceHourStatus(int type)
	{
		if (type >= 0 && type < resourceHourStatusCodes.length)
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
			return resourceHourStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return resourceHourStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ResourceHourStatus getResourceHourStatus(String sResourceHourStatus)
	{
		ResourceHourStatus type = null;
		if (sResourceHourStatus != null)
		{
			// Matching ignores case but not spacing. "Submitted for RM" and "SUBMITTED FOR RM"
			// both give SUBMITTEDRM, while "submitted  for rm" gives NULL.
			type = resourceHourStatusByKey.get(sResourceHourStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ResourceHourStatus getResourceHourStatus(int iResourceHourStatus)
	{
		// The numbering follows the constructor arguments; keep it in step when adding a status.
		switch (iResourceHourStatus)
		{
			case 0: return SUBMITTED;
			case 1: return APPROVED;
			case 2: return RESOURCE_MANAGER_APPROVED;
			case 3: return PROJECT_MANAGER_APPROVED;
			case 4: return ACTIVE;
			case 5: return REJECTED;
			case 6: return RESUBMITTED;
			case 7: return REOPENED;
			case 8: return SUBMITTEDRM;
			case 9: return RESUBMITTEDRM;
			default: return NULL;
		}
	}
}
