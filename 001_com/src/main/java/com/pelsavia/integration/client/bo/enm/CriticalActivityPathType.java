package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The critical activity path type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.CriticalActivityPathType).
 */
public class CriticalActivityPathType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] criticalActivityPathTypeCodes = {
		"CT_TotFloat",
		"CT_DrivPath"
	};

	/**
	 * Each description is also a lookup key in the static block below, stored in lower case.
	 * Changing one here means changing that key too.
	 */
	private static final String[] criticalActivityPathTypeDescriptions = {
		"Critical Float",
		"Longest Path"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final CriticalActivityPathType NULL = new CriticalActivityPathType(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array. Codes 0 and 1 are repeated in the numeric lookup.
	 */
	public static final CriticalActivityPathType CRITICAL_FLOAT = new CriticalActivityPathType(0);
	public static final CriticalActivityPathType LONGEST_PATH = new CriticalActivityPathType(1);

	// Lookup by lower-case code or description
	private static Map<String, CriticalActivityPathType> criticalActivityPathTypeByKey = new HashMap<String, CriticalActivityPathType>();

	static
	{
		// Keys are lower case, so "CT_TotFloat" and "Critical Float" both reach CRITICAL_FLOAT.
		criticalActivityPathTypeByKey.put("ct_totfloat", CRITICAL_FLOAT);
		criticalActivityPathTypeByKey.put("critical float", CRITICAL_FLOAT);
		criticalActivityPathTypeByKey.put("ct_drivpath", LONGEST_PATH);
		criticalActivityPathTypeByKey.put("longest path", LONGEST_PATH);
	}

	private CriticalActivityPathType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < criticalActivityPathTypeCodes.length)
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
			return criticalActivityPathTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return criticalActivityPathTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static CriticalActivityPathType getCriticalActivityPathType(String sCriticalActivityPathType)
	{
		CriticalActivityPathType type = null;
		if (sCriticalActivityPathType != null)
		{
			// The map returns null for an unknown text, which becomes NULL below.
			type = criticalActivityPathTypeByKey.get(sCriticalActivityPathType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static CriticalActivityPathType getCriticalActivityPathType(int iCriticalActivityPathType)
	{
		switch (iCriticalActivityPathType)
		{
			case 0: return CRITICAL_FLOAT;
			case 1: return LONGEST_PATH;
			default: return NULL;
		}
	}
}
