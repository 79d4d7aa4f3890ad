package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The threshold parameter type values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.ThresholdParameterType).
 */
public class ThresholdParameterType extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] thresholdParameterTypeCodes = {
		"AV",
		"CV",
		"SV",
		"VAC",
		"act_pct_spent",
		"CPI",
		"CVI",
		"SPI",
		"SVI",
		"drtn_pct_spent",
		"var_start_date_drtn_hr_cnt",
		"var_end_date_drtn_hr_cnt",
		"total_float_hr_cnt",
		"free_float_hr_cnt"
	};

	/**
	 * Fourteen entries, parallel to thresholdParameterTypeCodes. Codes and descriptions do not
	 * always share a prefix: position 4 has code "act_pct_spent" and description "Cost Percent of
	 * Planned (Percent)".
	 */
	private static final String[] thresholdParameterTypeDescriptions = {
		"AV - Accounting Variance (Cost)",
		"CV - Cost Variance (Cost)",
		"SV - Schedule Variance (Cost)",
		"VAC - Variance at Completion (Cost)",
		"Cost Percent of Planned (Percent)",
		"CPI - Cost Performance Index (Ratio)",
		"CVI - Cost Variance Index (Ratio)",
		"SPI - Schedule Performance Index (Ratio)",
		"SVI - Schedule Variance Index (Ratio)",
		"Duration Percent of Planned (Percent)",
		"Start Date Variance (In Days)",
		"Finish Date Variance (In Days)",
		"Total Float (In Days)",
		"Free Float (In Days)"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final ThresholdParameterType NULL = new ThresholdParameterType(-1);
	/**
	 * Arguments run 0 to 13 without gaps and must match both array positions and the cases in the
	 * int lookup. For example, FREE_FLOAT is 13, with code "free_float_hr_cnt" and description
	 * "Free Float (In Days)".
	 */
	public static final ThresholdParameterType AV_ACCOUNTING_VARIANCE = new ThresholdParameterType(0);
	public static final ThresholdParameterType CV_COST_VARIANCE = new ThresholdParameterType(1);
	public static final ThresholdParameterType SV_SCHEDULE_VARIANCE = new ThresholdParameterType(2);
	public static final ThresholdParameterType VAC_VARIANCE_AT_COMPLETION = new ThresholdParameterType(3);
	public static final ThresholdParameterType COST_PERCENT_OF_PLANNED = new ThresholdParameterType(4);
	public static final ThresholdParameterType CPI_COST_PERFORMANCE_INDEX = new ThresholdParameterType(5);
	public static final ThresholdParameterType CVI_COST_VARIANCE_INDEX = new ThresholdParameterType(6);
	public static final ThresholdParameterType SPI_SCHEDULE_PERFORMANCE_INDEX = new ThresholdParameterType(7);
	public static final ThresholdParameterType SVI_SCHEDULE_VARIANCE_INDEX = new ThresholdParameterType(8);
	public static final ThresholdParameterType DURATION_PERCENT_OF_PLANNED = new ThresholdParameterType(9);
	public static final ThresholdParameterType START_DATE_VARIANCE = new ThresholdParameterType(10);
	public static final ThresholdParameterType FINISH_DATE_VARIANCE = new ThresholdParameterType(11);
	public static final ThresholdParameterType TOTAL_FLOAT = new ThresholdParameterType(12);
	public static final ThresholdParameterType FREE_FLOAT = new ThresholdParameterType(13);

	// Lookup by lower-case code or description
	private static Map<String, ThresholdParameterType> thresholdParameterTypeByKey = new HashMap<String, ThresholdParameterType>();

	/**
	 * Keys are the lower-cased code and the lower-cased full description, nothing else. So "CPI"
	 * and "cpi - cost performance index (ratio)" both give CPI_COST_PERFORMANCE_INDEX, but "Cost
	 * Performance Index" alone gives NULL. This block must stay after the constants, or null
	 * values would be stored.
	 */
	static
	{
		thresholdParameterTypeByKey.put("av", AV_ACCOUNTING_VARIANCE);
		thresholdParameterTypeByKey.put("av - accounting variance (cost)", AV_ACCOUNTING_VARIANCE);
		thresholdParameterTypeByKey.put("cv", CV_COST_VARIANCE);
		thresholdParameterTypeByKey.put("cv - cost variance (cost)", CV_COST_VARIANCE);
		thresholdParameterTypeByKey.put("sv", SV_SCHEDULE_VARIANCE);
		thresholdParameterTypeByKey.put("sv - schedule variance (cost)", SV_SCHEDULE_VARIANCE);
		thresholdParameterTypeByKey.put("vac", VAC_VARIANCE_AT_COMPLETION);
		thresholdParameterTypeByKey.put("vac - variance at completion (cost)", VAC_VARIANCE_AT_COMPLETION);
		thresholdParameterTypeByKey.put("act_pct_spent", COST_PERCENT_OF_PLANNED);
		thresholdParameterTypeByKey.put("cost percent of planned (percent)", COST_PERCENT_OF_PLANNED);
		thresholdParameterTypeByKey.put("cpi", CPI_COST_PERFORMANCE_INDEX);
		thresholdParameterTypeByKey.put("cpi - cost performance index (ratio)", CPI_COST_PERFORMANCE_INDEX);
		thresholdParameterTypeByKey.put("cvi", CVI_COST_VARIANCE_INDEX);
		thresholdParameterTypeByKey.put("cvi - cost variance index (ratio)", CVI_COST_VARIANCE_INDEX);
		thresholdParameterTypeByKey.put("spi", SPI_SCHEDULE_PERFORMANCE_INDEX);
		thresholdParameterTypeByKey.put("spi - schedule performance index (ratio)", SPI_SCHEDULE_PERFORMANCE_INDEX);
		thresholdParameterTypeByKey.put("svi", SVI_SCHEDULE_VARIANCE_INDEX);
		thresholdParameterTypeByKey.put("svi - schedule variance index (ratio)", SVI_SCHEDULE_VARIANCE_INDEX);
		thresholdParameterTypeByKey.put("drtn_pct_spent", DURATION_PERCENT_OF_PLANNED);
		thresholdParameterTypeByKey.put("duration percent of planned (percent)", DURATION_PERCENT_OF_PLANNED);
		thresholdParameterTypeByKey.put("var_start_date_drtn_hr_cnt", START_DATE_VARIANCE);
		thresholdParameterTypeByKey.put("start date variance (in days)", START_DATE_VARIANCE);
		thresholdParameterTypeByKey.put("var_end_date_drtn_hr_cnt", FINISH_DATE_VARIANCE);
		thresholdParameterTypeByKey.put("finish date variance (in days)", FINISH_DATE_VARIANCE);
		thresholdParameterTypeByKey.put("total_float_hr_cnt", TOTAL_FLOAT);
		thresholdParameterTypeByKey.put("total float (in days)", TOTAL_FLOAT);
		thresholdParameterTypeByKey.put("free_float_hr_cnt", FREE_FLOAT);
		thresholdParameterTypeByKey.put("free float (in days)", FREE_FLOAT);
	}

	/**
	 * Guards against positions outside 0 to 13; such a value leaves index as EnumType set it.
	 */
	private ThresholdParameterType(int type)
	{
		if (type >= 0 && type < thresholdParameterTypeCodes.length)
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
		// NULL prints as an empty string, not "null".
		return getDescription();
	}

	@Override
	public String getValue()
	{
		// A negative index stands for no value and returns null rather than a code.
		if (index >= 0)
		{
			return thresholdParameterTypeCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			// Reads the descriptions array by the same index that getValue uses on the codes, so
			// the two arrays must stay aligned.
			return thresholdParameterTypeDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static ThresholdParameterType getThresholdParameterType(String sThresholdParameterType)
	{
		ThresholdParameterType type = null;
		if (sThresholdParameterType != null)
		{
			// The whole text must match after lower-casing. "AV - Accounting Variance" without
			// "(Cost)" finds nothing, and neither does text with surrounding spaces.
			type = thresholdParameterTypeByKey.get(sThresholdParameterType.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static ThresholdParameterType getThresholdParameterType(int iThresholdParameterType)
	{
		// Numbers above 13 or below 0 return NULL instead of throwing.
		switch (iThresholdParameterType)
		{
			case 0: return AV_ACCOUNTING_VARIANCE;
			case 1: return CV_COST_VARIANCE;
			case 2: return SV_SCHEDULE_VARIANCE;
			case 3: return VAC_VARIANCE_AT_COMPLETION;
			case 4: return COST_PERCENT_OF_PLANNED;
			case 5: return CPI_COST_PERFORMANCE_INDEX;
			case 6: return CVI_COST_VARIANCE_INDEX;
			case 7: return SPI_SCHEDULE_PERFORMANCE_INDEX;
			case 8: return SVI_SCHEDULE_VARIANCE_INDEX;
			case 9: return DURATION_PERCENT_OF_PLANNED;
			case 10: return START_DATE_VARIANCE;
			case 11: return FINISH_DATE_VARIANCE;
			case 12: return TOTAL_FLOAT;
			case 13: return FREE_FLOAT;
			default: return NULL;
		}
	}
}
