package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The accrual type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.AccrualType).
 */
public class AccrualType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] accrualTypeCodes = {
		"CL_Start",
		"CL_End",
		"CL_Uniform"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] accrualTypeDescriptions = {
		"Start of Activity",
		"End of Activity",
		"Uniform Over Activity"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final AccrualType NULL = new AccrualType(-1);
	public static final AccrualType START_OF_ACTIVITY = new AccrualType(0);
	public static final AccrualType END_OF_ACTIVITY = new AccrualType(1);
	public static final AccrualType UNIFORM_OVER_ACTIVITY = new AccrualType(2);

	// Lookup by lower-case code or description
	private static Map<String, AccrualType> accrualTypeByKey = new HashMap<String, AccrualType>();

	static
	{
		// Keys are lower case because lookups lower-case the text first; each constant is found by
		// its code and by its description. The constants must be declared above this block.
		accrualTypeByKey.put("cl_start", START_OF_ACTIVITY);
		accrualTypeByKey.put("start of activity", START_OF_ACTIVITY);
		accrualTypeByKey.put("cl_end", END_OF_ACTIVITY);
		accrualTypeByKey.put("end of activity", END_OF_ACTIVITY);
		accrualTypeByKey.put("cl_uniform", UNIFORM_OVER_ACTIVITY);
		accrualTypeByKey.put("uniform over activity", UNIFORM_OVER_ACTIVITY);
	}

	private AccrualType(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < accrualTypeCodes.length)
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
			return accrualTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return accrualTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static AccrualType getAccrualType(String sAccrualType)
	{
		AccrualType type = null;
		if (sAccrualType != null)
		{
			type = accrualTypeByKey.get(sAccrualType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static AccrualType getAccrualType(int iAccrualType)
	{
		switch (iAccrualType)
		{
			// Cases follow the constructor indexes: getAccrualType(1) returns END_OF_ACTIVITY,
			// whose value is "CL_End".
			case 0: return START_OF_ACTIVITY;
			case 1: return END_OF_ACTIVITY;
			case 2: return UNIFORM_OVER_ACTIVITY;
			default: return NULL;
		}
	}
}
