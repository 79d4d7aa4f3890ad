package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The leveling priority values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.LevelingPriority).
 */
public class LevelingPriority extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] levelingPriorityCodes = {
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
	private static final String[] levelingPriorityDescriptions = {
		"Top",
		"High",
		"Normal",
		"Low",
		"Lowest"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final LevelingPriority NULL = new LevelingPriority(-1);
	/**
	 * These must stay below both arrays. Static fields initialize in text order, and the
	 * constructor reads levelingPriorityCodes.length, which throws NullPointerException while the
	 * array is still null.
	 */
	public static final LevelingPriority TOP = new LevelingPriority(0);
	public static final LevelingPriority HIGH = new LevelingPriority(1);
	public static final LevelingPriority NORMAL = new LevelingPriority(2);
	public static final LevelingPriority LOW = new LevelingPriority(3);
	public static final LevelingPriority LOWEST = new LevelingPriority(4);

	// Lookup by lower-case code or description
	private static Map<String, LevelingPriority> levelingPriorityByKey = new HashMap<String, LevelingPriority>();

	/**
	 * This block must follow the constants and the map; placed earlier, it would store null
	 * values.
	 */
	static
	{
		// These codes and descriptions match IssuePriority's at the same positions. Only the class
		// says which type a stored "PT_Top" belongs to.
		levelingPriorityByKey.put("pt_top", TOP);
		levelingPriorityByKey.put("top", TOP);
		levelingPriorityByKey.put("pt_high", HIGH);
		levelingPriorityByKey.put("high", HIGH);
		levelingPriorityByKey.put("pt_normal", NORMAL);
		levelingPriorityByKey.put("normal", NORMAL);
		levelingPriorityByKey.put("pt_low", LOW);
		levelingPriorityByKey.put("low", LOW);
		levelingPriorityByKey.put("pt_lowest", LOWEST);
		levelingPriorityByKey.put("lowest", LOWEST);
	}

	private LevelingPriority(int type)
	{
		if (type >= 0 && type < levelingPriorityCodes.length)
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
			return levelingPriorityCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return levelingPriorityDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static LevelingPriority getLevelingPriority(String sLevelingPriority)
	{
		LevelingPriority type = null;
		if (sLevelingPriority != null)
		{
			// Keys are stored lower case, so "PT_HIGH", "pt_high" and "High" all give HIGH.
			type = levelingPriorityByKey.get(sLevelingPriority.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static LevelingPriority getLevelingPriority(int iLevelingPriority)
	{
		// The number is the array position, so 4 gives LOWEST and 5 gives NULL.
		switch (iLevelingPriority)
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
