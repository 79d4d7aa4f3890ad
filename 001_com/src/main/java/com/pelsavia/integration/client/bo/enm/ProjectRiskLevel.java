package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The project risk level values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ProjectRiskLevel).
 */
public class ProjectRiskLevel extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] projectRiskLevelCodes = {
		"1",
		"2",
		"3",
		"4",
		"5"
	};

	/**
	 * This must be at least as long as projectRiskLevelCodes, which alone bounds the constructor.
	 */
	private static final String[] projectRiskLevelDescriptions = {
		"Very High",
		"High",
		"Medium",
		"Low",
		"Very Low"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ProjectRiskLevel NULL = new ProjectRiskLevel(-1);
	/**
	 * Lower codes mean higher risk: code "1" is VERY_HIGH and "5" is VERY_LOW. These stay after
	 * both arrays, since the constructor reads projectRiskLevelCodes.length.
	 */
	public static final ProjectRiskLevel VERY_HIGH = new ProjectRiskLevel(0);
	public static final ProjectRiskLevel HIGH = new ProjectRiskLevel(1);
	public static final ProjectRiskLevel MEDIUM = new ProjectRiskLevel(2);
	public static final ProjectRiskLevel LOW = new ProjectRiskLevel(3);
	public static final ProjectRiskLevel VERY_LOW = new ProjectRiskLevel(4);

	// Lookup by lower-case code or description
	private static Map<String, ProjectRiskLevel> projectRiskLevelByKey = new HashMap<String, ProjectRiskLevel>();

	/**
	 * This must follow the constants, or the map would hold nulls.
	 */
	static
	{
		projectRiskLevelByKey.put("1", VERY_HIGH);
		projectRiskLevelByKey.put("very high", VERY_HIGH);
		projectRiskLevelByKey.put("2", HIGH);
		// Matching is whole-key only. "High" gives HIGH and "Very High" gives VERY_HIGH; no
		// partial text is matched.
		projectRiskLevelByKey.put("high", HIGH);
		projectRiskLevelByKey.put("3", MEDIUM);
		projectRiskLevelByKey.put("medium", MEDIUM);
		projectRiskLevelByKey.put("4", LOW);
		projectRiskLevelByKey.put("low", LOW);
		projectRiskLevelByKey.put("5", VERY_LOW);
		projectRiskLevelByKey.put("very low", VERY_LOW);
	}

	private ProjectRiskLevel(int type)
	{
		if (type >= 0 && type < projectRiskLevelCodes.length)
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
			return projectRiskLevelCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return projectRiskLevelDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ProjectRiskLevel getProjectRiskLevel(String sProjectRiskLevel)
	{
		ProjectRiskLevel type = null;
		if (sProjectRiskLevel != null)
		{
			type = projectRiskLevelByKey.get(sProjectRiskLevel.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ProjectRiskLevel getProjectRiskLevel(int iProjectRiskLevel)
	{
		// The number is the array position, not the code. getProjectRiskLevel(1) is HIGH while
		// getProjectRiskLevel("1") is VERY_HIGH.
		switch (iProjectRiskLevel)
		{
			case 0: return VERY_HIGH;
			case 1: return HIGH;
			case 2: return MEDIUM;
			case 3: return LOW;
			case 4: return VERY_LOW;
			default: return NULL;
		}
	}
}
