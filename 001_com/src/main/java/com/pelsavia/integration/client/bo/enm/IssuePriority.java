package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The issue priority values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.IssuePriority).
 */
public class IssuePriority extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] issuePriorityCodes = {
		"PT_Top",
		"PT_High",
		"PT_Normal",
		"PT_Low",
		"PT_Lowest"
	};

	/**
	 * Only the codes array bounds the constructor, so this array must be at least as long, or
	 * getDescription would throw for the last constants.
	 */
	private static final String[] issuePriorityDescriptions = {
		"Top",
		"High",
		"Normal",
		"Low",
		"Lowest"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final IssuePriority NULL = new IssuePriority(-1);
	/**
	 * These must stay below both arrays. Static fields initialize in text order, and the
	 * constructor reads issuePriorityCodes.length, which throws NullPointerException while the
	 * array is still null.
	 */
	public static final IssuePriority TOP = new IssuePriority(0);
	public static final IssuePriority HIGH = new IssuePriority(1);
	public static final IssuePriority NORMAL = new IssuePriority(2);
	public static final IssuePriority LOW = new IssuePriority(3);
	public static final IssuePriority LOWEST = new IssuePriority(4);

	// Lookup by lower-case code or description
	private static Map<String, IssuePriority> issuePriorityByKey = new HashMap<String, IssuePriority>();

	/**
	 * This block must run after the constants and the map exist; placed earlier, it would store
	 * null values.
	 */
	static
	{
		// These are the same code strings as LevelingPriority's, so a stored code alone does not
		// tell which of the two types it names.
		issuePriorityByKey.put("pt_top", TOP);
		issuePriorityByKey.put("top", TOP);
		issuePriorityByKey.put("pt_high", HIGH);
		issuePriorityByKey.put("high", HIGH);
		issuePriorityByKey.put("pt_normal", NORMAL);
		issuePriorityByKey.put("normal", NORMAL);
		issuePriorityByKey.put("pt_low", LOW);
		issuePriorityByKey.put("low", LOW);
		issuePriorityByKey.put("pt_lowest", LOWEST);
		issuePriorityByKey.put("lowest", LOWEST);
	}

	/**
	 * An out-of-range type leaves index as it was. For NULL that value is negative, since getValue
	 * tests for it.
	 */
	private IssuePriority(int type)
	{
		if (type >= 0 && type < issuePriorityCodes.length)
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
			return issuePriorityCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return issuePriorityDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static IssuePriority getIssuePriority(String sIssuePriority)
	{
		IssuePriority type = null;
		if (sIssuePriority != null)
		{
			type = issuePriorityByKey.get(sIssuePriority.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static IssuePriority getIssuePriority(int iIssuePriority)
	{
		// The number is the array position, so 0 gives TOP.
		switch (iIssuePriority)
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
