package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The earned valueetc compute type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.EarnedValueETCComputeType).
 */
public class EarnedValueETCComputeType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] earnedValueETCComputeTypeCodes = {
		"EE_Rem_hr",
		"EE_PF_1",
		"EE_PF_user",
		"EE_PF_cpi",
		"EE_PF_cpi_spi"
	};

	/**
	 * Descriptions are matched literally apart from case, including "=", "/", "*", the parentheses
	 * and the spaces.
	 */
	private static final String[] earnedValueETCComputeTypeDescriptions = {
		"ETC = Remaining Cost for Activity",
		"PF = 1",
		"PF = Custom Value",
		"PF = 1 / CPI",
		"PF = 1 / (CPI * SPI)"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final EarnedValueETCComputeType NULL = new EarnedValueETCComputeType(-1);
	/**
	 * These constants must follow the arrays, since static fields initialize in text order and the
	 * constructor reads the codes array's length.
	 */
	public static final EarnedValueETCComputeType REMAINING_COST_FOR_ACTIVITY = new EarnedValueETCComputeType(0);
	public static final EarnedValueETCComputeType PF_1 = new EarnedValueETCComputeType(1);
	public static final EarnedValueETCComputeType PF_CUSTOM = new EarnedValueETCComputeType(2);
	public static final EarnedValueETCComputeType PF_CPI = new EarnedValueETCComputeType(3);
	public static final EarnedValueETCComputeType PF_CPI_SPI = new EarnedValueETCComputeType(4);

	// Lookup by lower-case code or description
	private static Map<String, EarnedValueETCComputeType> earnedValueETCComputeTypeByKey = new HashMap<String, EarnedValueETCComputeType>();

	static
	{
		// Keys are the lower-cased code and description. For example, "PF = 1 / CPI" is stored as
		// "pf = 1 / cpi".
		earnedValueETCComputeTypeByKey.put("ee_rem_hr", REMAINING_COST_FOR_ACTIVITY);
		earnedValueETCComputeTypeByKey.put("etc = remaining cost for activity", REMAINING_COST_FOR_ACTIVITY);
		earnedValueETCComputeTypeByKey.put("ee_pf_1", PF_1);
		earnedValueETCComputeTypeByKey.put("pf = 1", PF_1);
		earnedValueETCComputeTypeByKey.put("ee_pf_user", PF_CUSTOM);
		earnedValueETCComputeTypeByKey.put("pf = custom value", PF_CUSTOM);
		earnedValueETCComputeTypeByKey.put("ee_pf_cpi", PF_CPI);
		earnedValueETCComputeTypeByKey.put("pf = 1 / cpi", PF_CPI);
		earnedValueETCComputeTypeByKey.put("ee_pf_cpi_spi", PF_CPI_SPI);
		earnedValueETCComputeTypeByKey.put("pf = 1 / (cpi * spi)", PF_CPI_SPI);
	}

	private EarnedValueETCComputeType(int type)
	{
		// An out-of-range code leaves index at -1, so the constant behaves as NULL.
		if (type >= 0 && type < earnedValueETCComputeTypeCodes.length)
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
			return earnedValueETCComputeTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return earnedValueETCComputeTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static EarnedValueETCComputeType getEarnedValueETCComputeType(String sEarnedValueETCComputeType)
	{
		EarnedValueETCComputeType type = null;
		if (sEarnedValueETCComputeType != null)
		{
			// The input is only lower-cased, not trimmed, so extra spaces give NULL.
			type = earnedValueETCComputeTypeByKey.get(sEarnedValueETCComputeType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static EarnedValueETCComputeType getEarnedValueETCComputeType(int iEarnedValueETCComputeType)
	{
		// The cases must match the constructor arguments of the constants above.
		switch (iEarnedValueETCComputeType)
		{
			case 0: return REMAINING_COST_FOR_ACTIVITY;
			case 1: return PF_1;
			case 2: return PF_CUSTOM;
			case 3: return PF_CPI;
			case 4: return PF_CPI_SPI;
			default: return NULL;
		}
	}
}
