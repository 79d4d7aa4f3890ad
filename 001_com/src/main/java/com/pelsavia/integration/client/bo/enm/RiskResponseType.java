package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Risk Response Types.
 * </p><p>
 * Unknown names and ids resolve to {@link #NULL}.
 * </p>
 */

public class RiskResponseType extends EnumType {
	/**
	 * Eight code names indexed 0..7; order must match descriptions, the constants and the id
	 * switch.
	 */
	private static final String[] codeNames = {
		"RP_Avoid",
		"RP_Trans",
		"RP_Reduce",
		"RP_Accept",
		"RP_Exploit",
		"RP_Facil",
		"RP_Enhance",
		"RP_Reject"
		};
	private static final String[] descriptions = {
		"Avoid",
		"Transfer",
		"Reduce",
		"Accept",
		"Exploit",
		"Facilitate",
		"Enhance",
		"Reject"
		};


	/**
	 * Null RiskResponseType, can be used as a place holder RiskResponseType object.
	 */
	public static final RiskResponseType NULL = new RiskResponseType(-1);

	/**
	 * Avoid type.
	 */
	public static final RiskResponseType AVOID = new RiskResponseType(0);

	/**
	 * Transfer type.
	 */
	public static final RiskResponseType TRANSFER = new RiskResponseType(1);

	/**
	 * Reduce type.
	 */
	public static final RiskResponseType REDUCE = new RiskResponseType(2);

	/**
	 * Accept type.
	 */
	public static final RiskResponseType ACCEPT = new RiskResponseType(3);

	/**
	 * Exploit type.
	 */
	public static final RiskResponseType EXPLOIT= new RiskResponseType(4);

	/**
	 * Facilitate type.
	 */
	public static final RiskResponseType FACILITATE = new RiskResponseType(5);

	/**
	 * Enhance type.
	 */
	public static final RiskResponseType ENHANCE = new RiskResponseType(6);

	/**
	 * Reject type.
	 */
	public static final RiskResponseType REJECT= new RiskResponseType(7);

	/**
	 * Each type is reachable by its lower-cased code name and by its lower-cased description.
	 */
	private static Map<String, RiskResponseType> nameLookup = new HashMap<String, RiskResponseType>();
	static {
		nameLookup.put("rp_avoid", AVOID);
		nameLookup.put("avoid", AVOID);
		nameLookup.put("rp_trans", TRANSFER);
		nameLookup.put("transfer", TRANSFER);
		nameLookup.put("rp_reduce", REDUCE);
		nameLookup.put("reduce", REDUCE);
		nameLookup.put("rp_accept", ACCEPT);
		nameLookup.put("accept", ACCEPT);
		nameLookup.put("rp_exploit", EXPLOIT);
		nameLookup.put("exploit", EXPLOIT);
		nameLookup.put("rp_facil", FACILITATE);
		nameLookup.put("facilitate", FACILITATE);
		nameLookup.put("rp_enhance", ENHANCE);
		nameLookup.put("enhance", ENHANCE);
		nameLookup.put("rp_reject", REJECT);
		nameLookup.put("reject", REJECT);
	}

	/**
	 * Ids outside 0..7 leave index unset, so NULL (-1) has no entry in either array.
	 */
	private RiskResponseType(int type){
		if (type >= 0 && type < codeNames.length)
			index = type;
	}

	@Override
	public String toString(){
		return getDescription();
	}

	@Override
	public String getValue(){
		// NULL yields null, unlike getDescription which yields an empty string.
		return (index >= 0) ? codeNames[index] : null;
	}

	@Override
	public String getDescription(){
		return (index >= 0) ? descriptions[index] : "";
	}

	/**
	 * Retrieves an instance of a RiskResponseType object based on the name of the RiskResponseType.
	 */
	public static RiskResponseType getRiskResponseType(String sRiskResponseType) {
		RiskResponseType type = null;
		if (sRiskResponseType != null) {
			// The input is lower-cased first, so "RP_Facil" and "Facilitate" both find FACILITATE.
			type = nameLookup.get(sRiskResponseType.toLowerCase());
		}
		// Unmatched or null names give NULL, never null.
		if (type == null) type = NULL;
		return type;
	}

	/**
	 * Retrieves an instance of a RiskResponseType object based on the id of the RiskResponseType.
	 */
	public static RiskResponseType getRiskResponseType(int iRiskResponseType) {
		RiskResponseType type = null;
		// Case numbers equal the constructor ids, e.g. 5 gives FACILITATE with value "RP_Facil";
		// other ints give NULL.
		switch (iRiskResponseType) {
		case 0:
			type = AVOID;
			break;
		case 1:
			type = TRANSFER;
			break;
		case 2:
			type = REDUCE;
			break;
		case 3:
			type = ACCEPT;
			break;
		case 4:
			type = EXPLOIT;
			break;
		case 5:
			type = FACILITATE;
			break;
		case 6:
			type = ENHANCE;
			break;
		case 7:
			type = REJECT;
			break;
		default:
			break;
		}
		if (type == null)
			type = NULL;
		return type;
	}

	/**
	 * The static entries for all RiskResponseType objects by API code name.
	 */
	public static String[] getEnumValues()
	{
		String fields[] = new String[codeNames.length];
		// Returns a copy so the shared array is left intact.
		System.arraycopy(codeNames, 0, fields, 0, codeNames.length);
		return (fields);
	}

	/**
	 * The static descriptions for all RiskResponseType objects.
	 */
	public static String[] getEnumDescriptions()
	{
		String fields[] = new String[descriptions.length];
		System.arraycopy(descriptions, 0, fields, 0, descriptions.length);
		return (fields);
	}
}
