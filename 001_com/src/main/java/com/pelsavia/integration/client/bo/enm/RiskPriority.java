package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The risk priority values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.RiskPriority).
 */
public class RiskPriority extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] riskPriorityCodes = {
		"PT_Top",
		"PT_High",
		"PT_Normal",
		"PT_Low",
		"PT_Lowest"
	};

	private static final String[] riskPriorityDescriptions = {
		"Top",
		"High",
		"Normal",
		"Low",
		"Lowest"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final RiskPriority NULL = new RiskPriority(-1);
	/**
	 * The order runs from highest to lowest priority: TOP is 0 and LOWEST is 4, so a smaller code
	 * means a higher priority. These lines must stay below the arrays the constructor reads.
	 */
	public static final RiskPriority TOP = new RiskPriority(0);
	public static final RiskPriority HIGH = new RiskPriority(1);
	public static final RiskPriority NORMAL = new RiskPriority(2);
	public static final RiskPriority LOW = new RiskPriority(3);
	public static final RiskPriority LOWEST = new RiskPriority(4);

	// Lookup by lower-case code or description
	private static Map<String, RiskPriority> riskPriorityByKey = new HashMap<String, RiskPriority>();

	static
	{
		// Each constant gets both key forms, in lower case to match the lowered input. "low" and
		// "lowest" are separate keys, and a prefix never matches.
		riskPriorityByKey.put("pt_top", TOP);
		riskPriorityByKey.put("top", TOP);
		riskPriorityByKey.put("pt_high", HIGH);
		riskPriorityByKey.put("high", HIGH);
		riskPriorityByKey.put("pt_normal", NORMAL);
		riskPriorityByKey.put("normal", NORMAL);
		riskPriorityByKey.put("pt_low", LOW);
		riskPriorityByKey.put("low", LOW);
		riskPriorityByKey.put("pt_lowest", LOWEST);
		riskPriorityByKey.put("lowest", LOWEST);
	}

	/**
	 * Only 0..4 set index; anything else is left as no value.
	 */
	private RiskPriority(int type)
	{
		if (type >= 0 && type < riskPriorityCodes.length)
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
			return riskPriorityCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return riskPriorityDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static RiskPriority getRiskPriority(String sRiskPriority)
	{
		RiskPriority type = null;
		if (sRiskPriority != null)
		{
			// An empty or padded string finds no key and gives NULL.
			type = riskPriorityByKey.get(sRiskPriority.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static RiskPriority getRiskPriority(int iRiskPriority)
	{
		// The numbering follows the constructor arguments.
		switch (iRiskPriority)
		{
			case 0: return TOP;
			case 1: return HIGH;
			case 2: return NORMAL;
			case 3: return LOW;
			case 4: return LOWEST;
			default: return NULL;
		}
	}
}
