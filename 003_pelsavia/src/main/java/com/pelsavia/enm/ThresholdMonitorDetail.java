package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>ThresholdMonitorDetail</code> enumeration values.
 * <p>
 * <h6>ACTIVITY</h6>
 * Activity threshold details
 * <h6>WBS</h6>
 * WBS threshold details
 * </p>
 */
public enum ThresholdMonitorDetail {

	/**
	 * Numbers are raw values and indexes into THRESHOLDMONITORDETAIL_NAMES. NULL (-1) has no name.
	 */
	ACTIVITY(0), WBS(1), NULL(-1);

	private int m_enumValue = -1;

	/**
	 * The stored names are mixed case. toString and the resource keys keep that case, e.g.
	 * "enm.ThresholdMonitorDetail.TM_Task", while lookup by name ignores case.
	 */
	private static final String[] THRESHOLDMONITORDETAIL_NAMES = { "TM_Task", "TM_WBS" };

	/**
	 * Keys are the lowercase forms of the names, so "TM_Task", "TM_TASK" and "tm task" all match
	 * ACTIVITY.
	 */
	private static Map<String, ThresholdMonitorDetail> s_TypeMap = new HashMap<String, ThresholdMonitorDetail>();

	static {
		s_TypeMap.put("tm_task", ACTIVITY);
		s_TypeMap.put("tm_wbs", WBS);
	}

	ThresholdMonitorDetail(int type) {
		// The bound 1 is the last index of the names array. NULL's -1 stays -1.
		if (type >= 0 && type <= 1) {
			m_enumValue = type;
		}
	}

	@Override
	public String toString() {
		// NULL returns null instead of a name.
		if (m_enumValue >= 0) {
			return THRESHOLDMONITORDETAIL_NAMES[m_enumValue];
		} else {
			return null;
		}
	}

	/**
	 * Retrieves the localized description for the database-represented ThresholdMonitorDetail value.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 * 
	 * @return The localized description of the database-represented ThresholdMonitorDetail value.
	 */
	public String getDescription(StringLocalizer sl) {
		if (m_enumValue >= 0) {
			return sl.getLocalString("enm.ThresholdMonitorDetail." + THRESHOLDMONITORDETAIL_NAMES[m_enumValue].replace(
					' ', '_'));
		} else {
			return "";
		}
	}

	/**
	 * Retrieves the ThresholdMonitorDetail enumerated type given ThresholdMonitorDetail display name.
	 *
	 * @param thresholdMonitorDetailEnumeration
	 *            the ThresholdMonitorDetail display name.
	 * 
	 * @return The enum value for the string parameter.
	 */
	public static ThresholdMonitorDetail getThresholdMonitorDetail(String thresholdMonitorDetailEnumeration) {
		ThresholdMonitorDetail type = null;

		if (thresholdMonitorDetailEnumeration != null) {
			// Spaces become underscores before lowercasing with Locale.ENGLISH, so the match is
			// independent of case and the default locale.
			thresholdMonitorDetailEnumeration = thresholdMonitorDetailEnumeration.replace(' ', '_');
			type = s_TypeMap.get(thresholdMonitorDetailEnumeration.toLowerCase(Locale.ENGLISH));
		}
		// Null or unknown input resolves to NULL.
		if (type == null) {
			type = ThresholdMonitorDetail.NULL;
		}

		return type;
	}

	/**
	 * Retrieves the raw integer value of the enumeration.
	 * <p>
	 * For example, the integer value for the value WBS is 1.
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
	 * For example, the constant associated with the value WBS is "TM_WBS".
	 * </p>
	 * 
	 * @return The string constant for the enumerated value.
	 */
	public static String[] getEnumValues() {
		// Returns a copy, so callers cannot modify the shared names array.
		String[] fields = new String[THRESHOLDMONITORDETAIL_NAMES.length];
		System.arraycopy(THRESHOLDMONITORDETAIL_NAMES, 0, fields, 0,
				THRESHOLDMONITORDETAIL_NAMES.length);
		return fields;
	}

	/**
	 * Retrieves the localized descriptions of the ThresholdMonitorDetail enumeration values.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 *
	 * @return A localized array of ThresholdMonitorDetail enumeration values.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[THRESHOLDMONITORDETAIL_NAMES.length];
		for (int i = 0; i < THRESHOLDMONITORDETAIL_NAMES.length; i++) {
			fields[i] = sl.getLocalString("enm.ThresholdMonitorDetail." + THRESHOLDMONITORDETAIL_NAMES[i].replace(' ', '_')); 
		}
		return fields;
	}

	/**
	 * Helper to convert comma-separated ThresholdMonitorDetail string into ThresholdMonitorDetail array.
	 *
	 * @param csv
	 *            A string of comma-separated ThresholdMonitorDetail ENM names e.g. "WBS,ACTIVITY"
	 *
	 * @return The ThresholdMonitorDetail enumeration array; unknown names map to NULL
	 */
	public static ThresholdMonitorDetail[] csvToThresholdMonitorDetailArray(String csv) {
		// Entries must match constant names exactly, e.g. "WBS". "TM_WBS" or "wbs" become NULL. A
		// null csv throws NullPointerException.
		String[] types = csv.split(",");
		ThresholdMonitorDetail[] thresholdMonitorDetails = new ThresholdMonitorDetail[types.length];
		ThresholdMonitorDetail thresholdMonitorDetail = null;

		for (int t = 0; t < types.length; ++t) {
			try {
				// Use Enum.valueOf for default behavior
				thresholdMonitorDetail = Enum.valueOf(ThresholdMonitorDetail.class, types[t]);
			} catch (IllegalArgumentException iae) {
				thresholdMonitorDetail = ThresholdMonitorDetail.NULL;
			}
			thresholdMonitorDetails[t] = thresholdMonitorDetail;
		}

		return thresholdMonitorDetails;
	}

	/**
	 * Helper to turn ThresholdMonitorDetail array into CSV string.
	 *
	 * @param enms
	 *            The ThresholdMonitorDetail enumeration array
	 *
	 * @return A comma-separated string using ThresholdMonitorDetail enum names
	 */
	public static String thresholdMonitorDetailArrayToCsv(ThresholdMonitorDetail... enms) {

		// Each enum would be on average no more than 10 char
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ThresholdMonitorDetail thresholdMonitorDetail : enms) {
			// name() rather than toString() keeps the output readable by
			// csvToThresholdMonitorDetailArray. A null element throws NullPointerException.
			csv.append(comma).append(thresholdMonitorDetail.name());
			comma = ",";
		}

		return csv.toString();
	}

}
