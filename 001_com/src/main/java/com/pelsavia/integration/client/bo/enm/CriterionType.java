package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The criterion type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.CriterionType).
 */
public class CriterionType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] criterionTypeCodes = {
		"CT_PRole",
		"CT_Role",
		"CT_Rsrc",
		"CT_RsrcCode"
	};

	/**
	 * Each description is also a lookup key in the static block below, stored in lower case.
	 * Changing a description here means changing that key too.
	 */
	private static final String[] criterionTypeDescriptions = {
		"Primary Role",
		"Role",
		"Resource",
		"Resource Code"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final CriterionType NULL = new CriterionType(-1);
	/**
	 * These constants must come after the arrays. Static fields initialize in text order, and the
	 * constructor reads the codes array's length.
	 */
	public static final CriterionType PRIMARYROLE = new CriterionType(0);
	public static final CriterionType ROLE = new CriterionType(1);
	public static final CriterionType RESOURCE = new CriterionType(2);
	public static final CriterionType RESOURCECODE = new CriterionType(3);

	// Lookup by lower-case code or description
	private static Map<String, CriterionType> criterionTypeByKey = new HashMap<String, CriterionType>();

	/**
	 * Keys must be lower case, because lookups lower-case their input before the get.
	 */
	static
	{
		criterionTypeByKey.put("ct_prole", PRIMARYROLE);
		criterionTypeByKey.put("primary role", PRIMARYROLE);
		criterionTypeByKey.put("ct_role", ROLE);
		criterionTypeByKey.put("role", ROLE);
		criterionTypeByKey.put("ct_rsrc", RESOURCE);
		criterionTypeByKey.put("resource", RESOURCE);
		criterionTypeByKey.put("ct_rsrccode", RESOURCECODE);
		criterionTypeByKey.put("resource code", RESOURCECODE);
	}

	private CriterionType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < criterionTypeCodes.length)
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
			return criterionTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return criterionTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static CriterionType getCriterionType(String sCriterionType)
	{
		CriterionType type = null;
		if (sCriterionType != null)
		{
			type = criterionTypeByKey.get(sCriterionType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static CriterionType getCriterionType(int iCriterionType)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iCriterionType)
		{
			case 0: return PRIMARYROLE;
			case 1: return ROLE;
			case 2: return RESOURCE;
			case 3: return RESOURCECODE;
			default: return NULL;
		}
	}
}
