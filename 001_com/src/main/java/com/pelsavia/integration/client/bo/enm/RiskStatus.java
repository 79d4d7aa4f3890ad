package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Risk Statuses.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */
public class RiskStatus extends EnumType
{
	/**
	 * Entry i pairs with descriptions[i] and constructor id i; order must be kept in step.
	 */
	private static final String[] codeNames =
	{
		"RS_Propose",
		"RS_Open",
		"RS_Active",
		"RS_Reject",
		"RS_Manage",
		"RS_Impact"
	};

	private static final String[] descriptions =
	{
		"Proposed",
		"Open",
		"Active",
		"Rejected",
		"Managed",
		"Impacted"
	};
	/**
	 * Null RiskStatus, can be used as a place holder RiskStatus.
	 */
	public static final RiskStatus NULL = new RiskStatus(-1);

	/**
	 * Proposed RiskStatus type.
	 */
	public static final RiskStatus PROPOSED = new RiskStatus(0);

	/**
	 * Open RiskStatus type.
	 */
	public static final RiskStatus OPEN = new RiskStatus(1);

	/**
	 * Active RiskStatus type.
	 */
	public static final RiskStatus ACTIVE = new RiskStatus(2);

	/**
	 * Rejected RiskStatus type.
	 */
	public static final RiskStatus REJECTED = new RiskStatus(3);

	/**
	 * Managed RiskStatus type.
	 */
	public static final RiskStatus MANAGED = new RiskStatus(4);

	/**
	 * Impacted RiskStatus type.
	 */
	public static final RiskStatus IMPACTED = new RiskStatus(5);

	/**
	 * Lower-case keys for code names and descriptions alike, to match the lower-cased input.
	 */
	private static Map<String, RiskStatus> nameLookup = new HashMap<String, RiskStatus>();
	static
	{
		nameLookup.put("rs_propose", PROPOSED);
		nameLookup.put("proposed", PROPOSED);
		nameLookup.put("rs_open", OPEN);
		nameLookup.put("open", OPEN);
		nameLookup.put("rs_active", ACTIVE);
		nameLookup.put("active", ACTIVE);
		nameLookup.put("rs_reject", REJECTED);
		nameLookup.put("rejected", REJECTED);
		nameLookup.put("rs_manage", MANAGED);
		nameLookup.put("managed", MANAGED);
		nameLookup.put("rs_impact", IMPACTED);
		nameLookup.put("impacted", IMPACTED);
	}

	/**
	 * Ids outside 0..5 leave index unset, as for NULL built with -1.
	 */
	private RiskStatus(int type)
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
		// NULL returns null here but an empty description.
		return (index >= 0) ? codeNames[index] : null;
	}

	@Override
	public String getDescription()
	{
		return (index >= 0) ? descriptions[index] : "";
	}

	/**
	 * Retrieves an instance of a RiskStatus object based on the name of the RiskStatus.
	 */
	public static RiskStatus getRiskStatus(String sRiskStatus)
	{
		RiskStatus type = null;
		if (sRiskStatus != null)
		{
			// Lookup ignores case, so "RS_Manage" and "managed" both give MANAGED.
			type = nameLookup.get(sRiskStatus.toLowerCase());
		}
		// Null or unmatched names return NULL rather than null.
		if (type == null) type = NULL;
		return type;
	}

	/**
	 * Retrieves an instance of a RiskStatus object based on the id of the RiskStatus.
	 */
	public static RiskStatus getRiskStatus(int iRiskStatus)
	{
		RiskStatus type = null;
		// Case numbers equal the constructor ids; any other int gives NULL.
		switch (iRiskStatus)
		{
		case 0:
			type = PROPOSED;
			break;

		case 1:
			type = OPEN;
			break;

		case 2:
			type = ACTIVE;
			break;

		case 3:
			type = REJECTED;
			break;

		case 4:
			type = MANAGED;
			break;

		case 5:
			type = IMPACTED;
			break;

		default:
			break;
		}
		if (type == null)
			type = NULL;
		return type;
	}

	/**
	 * The static entries for all RiskStatus objects by API code name.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[codeNames.length];
		// Copied so the shared array stays unchanged.
		System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
		return (fields);
	}

	/**
	 * The static descriptions for all RiskStatus objects.
	 */
	public static String[] getEnumDescriptions()
	{
		String fields[] = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return (fields);
	}
}
