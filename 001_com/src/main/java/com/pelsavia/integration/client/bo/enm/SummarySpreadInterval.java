package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The summary spread interval values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.SummarySpreadInterval).
 */
public class SummarySpreadInterval extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] summarySpreadIntervalCodes = {
		"SP_Month",
		"SP_Week"
	};

	private static final String[] summarySpreadIntervalDescriptions = {
		"Month",
		"Week"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final SummarySpreadInterval NULL = new SummarySpreadInterval(-1);
	/**
	 * Each argument is the position in both arrays, and the int lookup below uses the same
	 * numbers: MONTH is 0 with code "SP_Month", and WEEK is 1 with "SP_Week".
	 */
	public static final SummarySpreadInterval MONTH = new SummarySpreadInterval(0);
	public static final SummarySpreadInterval WEEK = new SummarySpreadInterval(1);

	// Lookup by lower-case code or description
	private static Map<String, SummarySpreadInterval> summarySpreadIntervalByKey = new HashMap<String, SummarySpreadInterval>();

	/**
	 * Every code and description needs its own lower-case key here. If a key is left out, the text
	 * lookup returns NULL for that value even though the constant exists.
	 */
	static
	{
		summarySpreadIntervalByKey.put("sp_month", MONTH);
		summarySpreadIntervalByKey.put("month", MONTH);
		summarySpreadIntervalByKey.put("sp_week", WEEK);
		summarySpreadIntervalByKey.put("week", WEEK);
	}

	private SummarySpreadInterval(int type)
	{
		if (type >= 0 && type < summarySpreadIntervalCodes.length)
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
			return summarySpreadIntervalCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return summarySpreadIntervalDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static SummarySpreadInterval getSummarySpreadInterval(String sSummarySpreadInterval)
	{
		SummarySpreadInterval type = null;
		if (sSummarySpreadInterval != null)
		{
			// There is no trimming: " Week" with a leading space is unknown and yields NULL, while
			// "SP_WEEK" yields WEEK.
			type = summarySpreadIntervalByKey.get(sSummarySpreadInterval.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static SummarySpreadInterval getSummarySpreadInterval(int iSummarySpreadInterval)
	{
		switch (iSummarySpreadInterval)
		{
			case 0: return MONTH;
			case 1: return WEEK;
			default: return NULL;
		}
	}
}
