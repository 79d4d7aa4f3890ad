package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The summary level values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.SummaryLevel).
 */
public class SummaryLevel extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] summaryLevelCodes = {
		"SL_Wbsrsrc",
		"SL_Taskrsrc"
	};

	private static final String[] summaryLevelDescriptions = {
		"WBS Level",
		"Assignment Level"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final SummaryLevel NULL = new SummaryLevel(-1);
	/**
	 * These constants come after both arrays because static fields initialize in text order and
	 * the constructor reads summaryLevelCodes.length; placed above the arrays, the constructor
	 * would hit a null array.
	 */
	public static final SummaryLevel WBSLEVEL = new SummaryLevel(0);
	public static final SummaryLevel ASSIGNMENTLEVEL = new SummaryLevel(1);

	// Lookup by lower-case code or description
	private static Map<String, SummaryLevel> summaryLevelByKey = new HashMap<String, SummaryLevel>();

	/**
	 * Runs after the constants and the map exist, so no null value is stored. Keys must be lower
	 * case, since lookups lower-case their input first.
	 */
	static
	{
		summaryLevelByKey.put("sl_wbsrsrc", WBSLEVEL);
		summaryLevelByKey.put("wbs level", WBSLEVEL);
		summaryLevelByKey.put("sl_taskrsrc", ASSIGNMENTLEVEL);
		summaryLevelByKey.put("assignment level", ASSIGNMENTLEVEL);
	}

	/**
	 * An out-of-range type, such as -1 for NULL, leaves index as EnumType set it.
	 */
	private SummaryLevel(int type)
	{
		if (type >= 0 && type < summaryLevelCodes.length)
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
			return summaryLevelCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return summaryLevelDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static SummaryLevel getSummaryLevel(String sSummaryLevel)
	{
		SummaryLevel type = null;
		if (sSummaryLevel != null)
		{
			type = summaryLevelByKey.get(sSummaryLevel.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static SummaryLevel getSummaryLevel(int iSummaryLevel)
	{
		switch (iSummaryLevel)
		{
			case 0: return WBSLEVEL;
			case 1: return ASSIGNMENTLEVEL;
			default: return NULL;
		}
	}
}
