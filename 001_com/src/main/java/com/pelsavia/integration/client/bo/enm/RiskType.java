package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Risk Types.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */
public class RiskType extends EnumType
{
	/**
	 * Index 0 is the threat code and index 1 the opportunity code, matching the constructor ids
	 * and descriptions.
	 */
	private static final String[] codeNames =
	{
		"RT_Threat",
		"RT_Opport"
	};

	private static final String[] descriptions =
	{
		"Threat",
		"Opportunity"
	};
	/**
	 * Null RiskType, can be used as a place holder RiskType.
	 */
	public static final RiskType NULL = new RiskType(-1);

	/**
	 * Threat RiskType type.
	 */
	public static final RiskType THREAT = new RiskType(0);

	/**
	 * Opportunity RiskType type.
	 */
	public static final RiskType OPPORTUNITY = new RiskType(1);

	/**
	 * Keys are lower case because input is lower-cased; code name and description both resolve.
	 */
	private static Map<String, RiskType> nameLookup = new HashMap<String, RiskType>();
	static
	{
		nameLookup.put("rt_threat", THREAT);
		nameLookup.put("threat", THREAT);
		nameLookup.put("rt_opport", OPPORTUNITY);
		nameLookup.put("opportunity", OPPORTUNITY);
	}

	/**
	 * Ids outside 0..1 leave index unset, which NULL relies on.
	 */
	private RiskType(int type)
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
		// NULL returns null here and an empty string from getDescription.
		return (index >= 0) ? codeNames[index] : null;
	}

	@Override
	public String getDescription()
	{
		return (index >= 0) ? descriptions[index] : "";
	}

	/**
	 * Retrieves an instance of a RiskType object based on the name of the RiskType.
	 */
	public static RiskType getRiskType(String sRiskType)
	{
		RiskType type = null;
		if (sRiskType != null)
		{
			// Case-insensitive, so "RT_Opport" and "Opportunity" both give OPPORTUNITY.
			type = nameLookup.get(sRiskType.toLowerCase());
		}
		// Null or unknown names fall back to NULL.
		if (type == null) type = NULL;
		return type;
	}

	/**
	 * Retrieves an instance of a RiskType object based on the id of the RiskType.
	 */
	public static RiskType getRiskType(int iRiskType)
	{
		RiskType type = null;
		// Only 0 and 1 map to a type; other ints give NULL.
		switch (iRiskType)
		{
		case 0:
			type = THREAT;
			break;

		case 1:
			type = OPPORTUNITY;
			break;

		default:
			break;
		}
		if (type == null)
			type = NULL;
		return type;
	}

	/**
	 * The static entries for all RiskType objects by API code name.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[codeNames.length];
		// Returns a copy so callers cannot change the shared table.
		System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
		return (fields);
	}

	/**
	 * The static descriptions for all RiskType objects.
	 */
	public static String[] getEnumDescriptions()
	{
		String fields[] = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return (fields);
	}
}
