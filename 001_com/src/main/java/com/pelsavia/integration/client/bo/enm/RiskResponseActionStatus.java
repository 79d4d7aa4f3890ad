package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Risk Response Action Status Types.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */
public class RiskResponseActionStatus extends EnumType
{
	/**
	 * Index i pairs with descriptions[i] and with the constructor id i; reordering breaks all
	 * three mappings.
	 */
	private static final String[] codeNames =
	{
		"MS_Propose",
		"MS_Sanct",
		"MS_Reject",
		"MS_InProg",
		"MS_Compl"
	};

	private static final String[] descriptions =
	{
		"Proposed",
		"Sanctioned",
		"Rejected",
		"In Progress",
		"Complete"
	};
	/**
	 * Null RiskResponseActionStatus, can be used as a place holder RiskResponseActionStatus.
	 */
	public static final RiskResponseActionStatus NULL = new RiskResponseActionStatus(-1);

	/**
	 * Proposed RiskResponseActionStatus type.
	 */
	public static final RiskResponseActionStatus PROPOSED = new RiskResponseActionStatus(0);

	/**
	 * Sanctioned RiskResponseActionStatus type.
	 */
	public static final RiskResponseActionStatus SANCTIONED = new RiskResponseActionStatus(1);

	/**
	 * Rejected RiskResponseActionStatus type.
	 */
	public static final RiskResponseActionStatus REJECTED = new RiskResponseActionStatus(2);

	/**
	 * In Progress RiskResponseActionStatus type.
	 */
	public static final RiskResponseActionStatus IN_PROGRESS = new RiskResponseActionStatus(3);

	/**
	 * Complete RiskResponseActionStatus type.
	 */
	public static final RiskResponseActionStatus COMPLETE = new RiskResponseActionStatus(4);

	/**
	 * Lower-case keys for both code names and descriptions, matching the lower-casing done on
	 * lookup.
	 */
	private static Map<String, RiskResponseActionStatus> nameLookup = new HashMap<String, RiskResponseActionStatus>();
	static
	{
		nameLookup.put("ms_propose", PROPOSED);
		nameLookup.put("proposed", PROPOSED);
		nameLookup.put("ms_sanct", SANCTIONED);
		nameLookup.put("sanctioned", SANCTIONED);
		nameLookup.put("ms_reject", REJECTED);
		nameLookup.put("rejected", REJECTED);
		nameLookup.put("ms_inprog", IN_PROGRESS);
		nameLookup.put("in progress", IN_PROGRESS);
		nameLookup.put("ms_compl", COMPLETE);
		nameLookup.put("complete", COMPLETE);
	}

	/**
	 * An id outside the array range leaves index unset, which is how NULL is built with -1.
	 */
	private RiskResponseActionStatus(int type)
	{
		if (type >= 0 && type < codeNames.length)
			index = type;
	}

	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		// NULL gives null here and an empty string from getDescription.
		return (index >= 0) ? codeNames[index] : null;
	}

	@Override
	public String getDescription()
	{
		return (index >= 0) ? descriptions[index] : "";
	}

	/**
	 * Retrieves an instance of a RiskResponseActionStatus object based on the name of the RiskResponseActionStatus.
	 */
	public static RiskResponseActionStatus getRiskResponseActionStatus(String sRiskResponseActionStatus)
	{
		RiskResponseActionStatus type = null;
		if (sRiskResponseActionStatus != null)
		{
			// Matching ignores case, so "MS_InProg" and "in progress" both give IN_PROGRESS.
			type = nameLookup.get(sRiskResponseActionStatus.toLowerCase());
		}
		// Missing, null or unknown names return the NULL placeholder.
		if (type == null) type = NULL;
		return type;
	}

	/**
	 * Retrieves an instance of a RiskResponseActionStatus object based on the id of the RiskResponseActionStatus.
	 */
	public static RiskResponseActionStatus getRiskResponseActionStatus(int iRiskResponseActionStatus)
	{
		RiskResponseActionStatus type = null;
		// Ids 0 to 4 mirror the constructor arguments; other values give NULL.
		switch (iRiskResponseActionStatus)
		{
		case 0:
			type = PROPOSED;
			break;

		case 1:
			type = SANCTIONED;
			break;

		case 2:
			type = REJECTED;
			break;

		case 3:
			type = IN_PROGRESS;
			break;

		case 4:
			type = COMPLETE;
			break;

		default:
			break;
		}
		if (type == null)
			type = NULL;
		return type;
	}

	/**
	 * The static entries for all RiskResponseActionStatus objects by API code name.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[codeNames.length];
		// A copy, so the shared table cannot be modified by callers.
		System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
		return (fields);
	}

	/**
	 * The static descriptions for all RiskResponseActionStatus objects.
	 */
	public static String[] getEnumDescriptions()
	{
		String fields[] = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return (fields);
	}
}
