package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The length of the periods a spread is divided into. The numeric code (intValue) is one less
 * than the ordinal of the matching com.pelsavia.common.value.SpreadBucketType.
 */
public class SpreadPeriodType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] spreadPeriodTypeCodes = {
		"Hour",
		"Day",
		"Week",
		"Month",
		"Quarter",
		"Year",
		"FinancialPeriod"
	};

	/**
	 * Only the last entry differs from its code: "FinancialPeriod" shows as "Financial Period".
	 * The others are equal to their codes, so each of them needs just one lookup key.
	 */
	private static final String[] spreadPeriodTypeDescriptions = {
		"Hour",
		"Day",
		"Week",
		"Month",
		"Quarter",
		"Year",
		"Financial Period"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final SpreadPeriodType NULL = new SpreadPeriodType(-1);
	/**
	 * Each argument indexes both arrays and is the number the int lookup takes: HOUR is 0 and
	 * FINANCIAL_PERIOD is 6. Keep these lines below the arrays the constructor reads.
	 */
	public static final SpreadPeriodType HOUR = new SpreadPeriodType(0);
	public static final SpreadPeriodType DAY = new SpreadPeriodType(1);
	public static final SpreadPeriodType WEEK = new SpreadPeriodType(2);
	public static final SpreadPeriodType MONTH = new SpreadPeriodType(3);
	public static final SpreadPeriodType QUARTER = new SpreadPeriodType(4);
	public static final SpreadPeriodType YEAR = new SpreadPeriodType(5);
	public static final SpreadPeriodType FINANCIAL_PERIOD = new SpreadPeriodType(6);

	// Lookup by lower-case code or description
	private static Map<String, SpreadPeriodType> spreadPeriodTypeByKey = new HashMap<String, SpreadPeriodType>();

	static
	{
		// One key serves both code and description where they match once lowered. FINANCIAL_PERIOD
		// gets two keys, one with the space and one without.
		spreadPeriodTypeByKey.put("hour", HOUR);
		spreadPeriodTypeByKey.put("day", DAY);
		spreadPeriodTypeByKey.put("week", WEEK);
		spreadPeriodTypeByKey.put("month", MONTH);
		spreadPeriodTypeByKey.put("quarter", QUARTER);
		spreadPeriodTypeByKey.put("year", YEAR);
		spreadPeriodTypeByKey.put("financialperiod", FINANCIAL_PERIOD);
		spreadPeriodTypeByKey.put("financial period", FINANCIAL_PERIOD);
	}

	private SpreadPeriodType(int type)
	{
		if (type >= 0 && type < spreadPeriodTypeCodes.length)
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
			return spreadPeriodTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return spreadPeriodTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static SpreadPeriodType getSpreadPeriodType(String sSpreadPeriodType)
	{
		SpreadPeriodType type = null;
		if (sSpreadPeriodType != null)
		{
			// Case is ignored but spacing is not. "FINANCIALPERIOD" and "Financial Period" both
			// give FINANCIAL_PERIOD, while "Financial  Period" gives NULL.
			type = spreadPeriodTypeByKey.get(sSpreadPeriodType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static SpreadPeriodType getSpreadPeriodType(int iSpreadPeriodType)
	{
		switch (iSpreadPeriodType)
		{
			case 0: return HOUR;
			case 1: return DAY;
			case 2: return WEEK;
			case 3: return MONTH;
			case 4: return QUARTER;
			case 5: return YEAR;
			case 6: return FINANCIAL_PERIOD;
			default: return NULL;
		}
	}
}
