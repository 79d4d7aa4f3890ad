package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The budget change status values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.BudgetChangeStatus).
 */
public class BudgetChangeStatus extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] budgetChangeStatusCodes = {
		"BC_Pending",
		"BC_Approved",
		"BC_NotApproved"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] budgetChangeStatusDescriptions = {
		"Pending",
		"Approved",
		"Not Approved"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final BudgetChangeStatus NULL = new BudgetChangeStatus(-1);
	public static final BudgetChangeStatus PENDING = new BudgetChangeStatus(0);
	public static final BudgetChangeStatus APPROVED = new BudgetChangeStatus(1);
	public static final BudgetChangeStatus NOT_APPROVED = new BudgetChangeStatus(2);

	// Lookup by lower-case code or description
	private static Map<String, BudgetChangeStatus> budgetChangeStatusByKey = new HashMap<String, BudgetChangeStatus>();

	static
	{
		// Keys are lower case because the input is lower-cased first; "BC_NotApproved" and "Not
		// Approved" both give NOT_APPROVED. The constants must be declared above this block.
		budgetChangeStatusByKey.put("bc_pending", PENDING);
		budgetChangeStatusByKey.put("pending", PENDING);
		budgetChangeStatusByKey.put("bc_approved", APPROVED);
		budgetChangeStatusByKey.put("approved", APPROVED);
		budgetChangeStatusByKey.put("bc_notapproved", NOT_APPROVED);
		budgetChangeStatusByKey.put("not approved", NOT_APPROVED);
	}

	private BudgetChangeStatus(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < budgetChangeStatusCodes.length)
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
			return budgetChangeStatusCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return budgetChangeStatusDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static BudgetChangeStatus getBudgetChangeStatus(String sBudgetChangeStatus)
	{
		BudgetChangeStatus type = null;
		if (sBudgetChangeStatus != null)
		{
			type = budgetChangeStatusByKey.get(sBudgetChangeStatus.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static BudgetChangeStatus getBudgetChangeStatus(int iBudgetChangeStatus)
	{
		switch (iBudgetChangeStatus)
		{
			// Cases follow the constructor indexes: 1 returns APPROVED, whose value is
			// "BC_Approved".
			case 0: return PENDING;
			case 1: return APPROVED;
			case 2: return NOT_APPROVED;
			default: return NULL;
		}
	}
}
