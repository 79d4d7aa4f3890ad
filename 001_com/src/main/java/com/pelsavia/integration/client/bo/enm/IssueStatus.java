package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The issue status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.IssueStatus).
 */
public class IssueStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] issueStatusCodes = {
		"IS_Open",
		"IS_On_Hold",
		"IS_Closed"
	};

	/**
	 * This must be at least as long as issueStatusCodes, which alone bounds the constructor.
	 */
	private static final String[] issueStatusDescriptions = {
		"Open",
		"On Hold",
		"Closed"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final IssueStatus NULL = new IssueStatus(-1);
	/**
	 * These stay after both arrays, since the constructor reads issueStatusCodes.length while the
	 * class initializes.
	 */
	public static final IssueStatus OPEN = new IssueStatus(0);
	public static final IssueStatus ON_HOLD = new IssueStatus(1);
	public static final IssueStatus CLOSED = new IssueStatus(2);

	// Lookup by lower-case code or description
	private static Map<String, IssueStatus> issueStatusByKey = new HashMap<String, IssueStatus>();

	/**
	 * This must follow the constants, or the map would hold nulls.
	 */
	static
	{
		issueStatusByKey.put("is_open", OPEN);
		issueStatusByKey.put("open", OPEN);
		issueStatusByKey.put("is_on_hold", ON_HOLD);
		// The description key keeps its space while the code uses underscores. "On Hold" and
		// "IS_On_Hold" match; "On_Hold" gives NULL.
		issueStatusByKey.put("on hold", ON_HOLD);
		issueStatusByKey.put("is_closed", CLOSED);
		issueStatusByKey.put("closed", CLOSED);
	}

	private IssueStatus(int type)
	{
		if (type >= 0 && type < issueStatusCodes.length)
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
			return issueStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return issueStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static IssueStatus getIssueStatus(String sIssueStatus)
	{
		IssueStatus type = null;
		if (sIssueStatus != null)
		{
			type = issueStatusByKey.get(sIssueStatus.toLowerCase());
		}
		// Round trip: passing s.toString() or s.getValue() returns s. For NULL, "" and null both
		// miss, so NULL comes back.
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static IssueStatus getIssueStatus(int iIssueStatus)
	{
		switch (iIssueStatus)
		{
			case 0: return OPEN;
			case 1: return ON_HOLD;
			case 2: return CLOSED;
			default: return NULL;
		}
	}
}
