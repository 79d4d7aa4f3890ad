package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>ThresholdParameterType</code> enumeration values.
 * <p>
 * <h6>AV_ACCOUNTING_VARIANCE</h6> 
 * Accounting variance assigned to the activity
 * <h6>CV_COST_VARIANCE</h6>
 * Earned value measure that enables you to see if an activity is on budget - assigned to the activity
 * <h6>SV_SCHEDULE_VARIANCE</h6>
 * Earned value measure that enables you to see if an activity is on schedule - assigned to the activity
 * <h6>VAC_VARIANCE_AT_COMPLETION</h6> 
 * The difference between the planned value and the EAC - assigned to the activity
 * <h6>COST_PERCENT_OF_PLANNED</h6>
 *  Actual cost spending compared to the planned cost spending assigned to the activity
 * <h6>CPI_COST_PERFORMANCE_INDEX</h6>
 *  Earned value measure that indicates whether your activity is in budgetary compliance
 * <h6>CVI_COST_VARIANCE_INDEX</h6>
 * Earned value measure that enables you to see if an activity is on budget
 * <h6>SPI_SCHEDULE_PERFORMANCE_INDEX</h6>
 * Earned value measure that indicates whether your activity is in schedule compliance
 * <h6>SVI_SCHEDULE_VARIANCE_INDEX</h6>
 * Earned value measure that enables you to see if an activity is on schedule
 * <h6>DURATION_PERCENT_OF_PLANNED</h6>
 * Duration spent compared to the planned duration
 * <h6>START_DATE_VARIANCE</h6>
 * Difference between planned start and baseline start
 * <h6>FINISH_DATE_VARIANCE</h6>
 * Difference between planned finish and baseline finish
 * <h6>TOTAL_FLOAT</h6>
 * Activity total float
 * <h6>FREE_FLOAT</h6>
 * Activity free float
 * </p>
 * 
 */
public enum ThresholdParameterType {

	/**
	 * Each number is the raw value and the index into THRESHOLDPARAMETERTYPE_NAMES. For example,
	 * COST_PERCENT_OF_PLANNED(4) pairs with "act_pct_spent" at index 4, so reordering either list
	 * breaks the pairing. NULL (-1) has no name.
	 */
	AV_ACCOUNTING_VARIANCE(0), CV_COST_VARIANCE(1), 
	SV_SCHEDULE_VARIANCE(2),
	VAC_VARIANCE_AT_COMPLETION(3), COST_PERCENT_OF_PLANNED(4), CPI_COST_PERFORMANCE_INDEX(5), CVI_COST_VARIANCE_INDEX(6),SPI_SCHEDULE_PERFORMANCE_INDEX(7),
	SVI_SCHEDULE_VARIANCE_INDEX(8), DURATION_PERCENT_OF_PLANNED (9), START_DATE_VARIANCE(10), FINISH_DATE_VARIANCE(11), 
	TOTAL_FLOAT(12), FREE_FLOAT(13), NULL(-1);
	
	private int m_enumValue = -1;

	/**
	 * The stored strings mix short uppercase codes and lowercase names. toString returns them
	 * exactly as written here, and they also form the resource keys, e.g.
	 * "enm.ThresholdParameterType.act_pct_spent".
	 */
	private static final String[] THRESHOLDPARAMETERTYPE_NAMES = { "AV", "CV", "SV",
		"VAC", "act_pct_spent", "CPI", "CVI", "SPI",
		"SVI", "drtn_pct_spent", "var_start_date_drtn_hr_cnt", "var_end_date_drtn_hr_cnt",
		"total_float_hr_cnt", "free_float_hr_cnt"
	};

	/**
	 * Every key is the lowercase form of the matching name, so "CV", "cv" and "Cv" all resolve to
	 * CV_COST_VARIANCE. A new constant needs an entry here, in the names array and in the
	 * constructor bound.
	 */
	private static Map<String, ThresholdParameterType> s_TypeMap = new HashMap<String, ThresholdParameterType>();

	static {
		s_TypeMap.put("av", AV_ACCOUNTING_VARIANCE);
		s_TypeMap.put("cv", CV_COST_VARIANCE);
		s_TypeMap.put("sv", SV_SCHEDULE_VARIANCE);
		s_TypeMap.put("vac", VAC_VARIANCE_AT_COMPLETION);
		s_TypeMap.put("act_pct_spent", COST_PERCENT_OF_PLANNED);
		s_TypeMap.put("cpi", CPI_COST_PERFORMANCE_INDEX);
		s_TypeMap.put("cvi", CVI_COST_VARIANCE_INDEX);
		s_TypeMap.put("spi", SPI_SCHEDULE_PERFORMANCE_INDEX);
		s_TypeMap.put("svi", SVI_SCHEDULE_VARIANCE_INDEX);
		s_TypeMap.put("drtn_pct_spent", DURATION_PERCENT_OF_PLANNED);
		s_TypeMap.put("var_start_date_drtn_hr_cnt", START_DATE_VARIANCE);
		s_TypeMap.put("var_end_date_drtn_hr_cnt", FINISH_DATE_VARIANCE);
		s_TypeMap.put("total_float_hr_cnt", TOTAL_FLOAT);
		s_TypeMap.put("free_float_hr_cnt", FREE_FLOAT);
	}

	ThresholdParameterType(int type) {
		// The bound 13 is the last index of the 14-entry names array. Numbers outside 0..13,
		// including NULL's -1, leave m_enumValue at -1.
		if (type >= 0 && type <= 13) {
			m_enumValue = type;
		}
	}

	@Override
	public String toString() {
		// NULL returns null rather than a name.
		if (m_enumValue >= 0) {
			return THRESHOLDPARAMETERTYPE_NAMES[m_enumValue];
		} else {
			return null;
		}
	}

	/**
	 * Retrieves the localized description for the database-represented ThresholdParameterType value.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 * 
	 * @return The localized description of the database-represented ThresholdParameterType value.
	 */
	public String getDescription(StringLocalizer sl) {
		if (m_enumValue >= 0) {
			return sl.getLocalString("enm.ThresholdParameterType." + THRESHOLDPARAMETERTYPE_NAMES[m_enumValue].replace(
					' ', '_'));
		} else {
			return "";
		}
	}

	/**
	 * Retrieves the ThresholdParameterType enumerated type given ThresholdParameterType display name.
	 *
	 * @param thresholdParameterTypeEnumeration
	 *            the ThresholdParameterType display name.
	 * 
	 * @return The enum value for the string parameter.
	 */
	public static ThresholdParameterType getThresholdParameterType(String thresholdParameterTypeEnumeration) {
		ThresholdParameterType type = null;

		if (thresholdParameterTypeEnumeration != null) {
			// For example, "Total Float Hr Cnt" becomes "total_float_hr_cnt" and maps to
			// TOTAL_FLOAT. Locale.ENGLISH keeps the lowercasing independent of the default locale.
			thresholdParameterTypeEnumeration = thresholdParameterTypeEnumeration.replace(' ', '_');
			type = s_TypeMap.get(thresholdParameterTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		// Null or unmatched input falls back to NULL, so the result is never a Java null.
		if (type == null) {
			type = ThresholdParameterType.NULL;
		}

		return type;
	}

	/**
	 * Retrieves the raw integer value of the enumeration.
	 * <p>
	 * For example, the integer value for the value CV is 1.
	 * </p>
	 * 
	 * @return The integer value the enumeration represents.
	 */
	public int rawValue() {
		return m_enumValue;
	}

	/**
	 * Retrieve the string constant for the enumerated value.
	 * <p>
	 * For example, the constant associated with the value CV is "CV".
	 * </p>
	 * 
	 * @return The string constant for the enumerated value.
	 */
	public static String[] getEnumValues() {
		// Returns a copy in raw-value order, so callers cannot alter the shared array.
		String[] fields = new String[THRESHOLDPARAMETERTYPE_NAMES.length];
		System.arraycopy(THRESHOLDPARAMETERTYPE_NAMES, 0, fields, 0,
				THRESHOLDPARAMETERTYPE_NAMES.length);
		return fields;
	}

	/**
	 * Retrieves the localized descriptions of the thresholdParameterType enumeration values.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 *
	 * @return A localized array of ThresholdParameterType enumeration values.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[THRESHOLDPARAMETERTYPE_NAMES.length];
		for (int i = 0; i < THRESHOLDPARAMETERTYPE_NAMES.length; i++) {
			fields[i] = sl.getLocalString("enm.ThresholdParameterType." + THRESHOLDPARAMETERTYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Helper to convert comma-separated ThresholdParameterType string into ThresholdParameterType array.
	 *
	 * @param csv
	 *            A string of comma-separated ThresholdParameterType ENM names e.g. "CV_COST_VARIANCE,SV_SCHEDULE_VARIANCE"
	 *
	 * @return The ThresholdParameterType enumeration array; unknown names map to NULL
	 */
	public static ThresholdParameterType[] csvToThresholdParameterTypeArray(String csv) {
		// Enum.valueOf expects constant names such as "CV_COST_VARIANCE", not the stored codes
		// like "CV", which become NULL. There is no trimming or case folding. An empty csv yields
		// one NULL element, and a null csv throws NullPointerException.
		String[] types = csv.split(",");
		ThresholdParameterType[] thresholdParameterTypes = new ThresholdParameterType[types.length];
		ThresholdParameterType thresholdParameterType = null;

		for (int t = 0; t < types.length; ++t) {
			try {
				// Use Enum.valueOf for default behavior
				thresholdParameterType = Enum.valueOf(ThresholdParameterType.class, types[t]);
			} catch (IllegalArgumentException iae) {
				thresholdParameterType = ThresholdParameterType.NULL;
			}
			thresholdParameterTypes[t] = thresholdParameterType;
		}

		return thresholdParameterTypes;
	}

	/**
	 * Helper to turn ThresholdParameterType array into CSV string.
	 *
	 * @param enms
	 *            The ThresholdParameterType enumeration array
	 *
	 * @return A comma-separated string using ThresholdParameterType enum names
	 */
	public static String thresholdParameterTypeArrayToCsv(ThresholdParameterType... enms) {

		// Each enum would be on average no more than 10 char
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ThresholdParameterType thresholdParameterType : enms) {
			// name() is used so the output round-trips through csvToThresholdParameterTypeArray.
			// Most names exceed the 10-char estimate, which only makes the builder grow.
			csv.append(comma).append(thresholdParameterType.name());
			comma = ",";
		}

		return csv.toString();
	}

}
