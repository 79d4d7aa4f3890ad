package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The proficiency of a resource in a role, from 1 (master) to 5 (inexperienced).
 */
public class Proficiency extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] proficiencyCodes = {
		"1",
		"2",
		"3",
		"4",
		"5"
	};

	/**
	 * This must be at least as long as proficiencyCodes, which alone bounds the constructor.
	 */
	private static final String[] proficiencyDescriptions = {
		"1 - Master",
		"2 - Expert",
		"3 - Skilled",
		"4 - Proficient",
		"5 - Inexperienced"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final Proficiency NULL = new Proficiency(-1);
	/**
	 * These stay after both arrays, since the constructor reads proficiencyCodes.length while the
	 * class initializes. Each code is one more than the position, so MASTER is position 0 with
	 * code "1".
	 */
	public static final Proficiency MASTER = new Proficiency(0);
	public static final Proficiency EXPERT = new Proficiency(1);
	public static final Proficiency SKILLED = new Proficiency(2);
	public static final Proficiency PROFICIENT = new Proficiency(3);
	public static final Proficiency INEXPERIENCED = new Proficiency(4);

	// Lookup by lower-case code or description
	private static Map<String, Proficiency> proficiencyByKey = new HashMap<String, Proficiency>();

	/**
	 * This must follow the constants, or the map would hold nulls.
	 */
	static
	{
		proficiencyByKey.put("1", MASTER);
		// The whole description is the key. "1 - Master" matches, while "Master" alone or
		// "1-master" gives NULL.
		proficiencyByKey.put("1 - master", MASTER);
		proficiencyByKey.put("2", EXPERT);
		proficiencyByKey.put("2 - expert", EXPERT);
		proficiencyByKey.put("3", SKILLED);
		proficiencyByKey.put("3 - skilled", SKILLED);
		proficiencyByKey.put("4", PROFICIENT);
		proficiencyByKey.put("4 - proficient", PROFICIENT);
		proficiencyByKey.put("5", INEXPERIENCED);
		proficiencyByKey.put("5 - inexperienced", INEXPERIENCED);
	}

	private Proficiency(int type)
	{
		if (type >= 0 && type < proficiencyCodes.length)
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
			return proficiencyCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return proficiencyDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static Proficiency getProficiency(String sProficiency)
	{
		Proficiency type = null;
		if (sProficiency != null)
		{
			type = proficiencyByKey.get(sProficiency.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static Proficiency getProficiency(int iProficiency)
	{
		// Positions run 0 to 4 while the codes run "1" to "5". getProficiency(1) is EXPERT but
		// getProficiency("1") is MASTER.
		switch (iProficiency)
		{
			case 0: return MASTER;
			case 1: return EXPERT;
			case 2: return SKILLED;
			case 3: return PROFICIENT;
			case 4: return INEXPERIENCED;
			default: return NULL;
		}
	}
}
