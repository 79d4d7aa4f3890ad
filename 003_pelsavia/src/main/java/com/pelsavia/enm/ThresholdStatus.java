package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>ThresholdStatus</code> enumeration values.
 * <p>
 * <h6>ENABLED</h6> 
 * The threshold is enabled
 * <h6>DISABLED</h6>
 * The threshold is disabled
 * </p>
 * 
 */
public enum ThresholdStatus {

	/**
	 * Numbers are raw values and indexes into THRESHOLDSTATUS_NAMES. NULL (-1) has no name.
	 */
	ENABLED(0), DISABLED(1), NULL(-1);
	
	private int m_enumValue = -1;

	/**
	 * Names are mixed case. toString and the resource keys keep it, e.g.
	 * "enm.ThresholdStatus.TS_Enable", while lookup ignores case.
	 */
	private static final String[] THRESHOLDSTATUS_NAMES = { "TS_Enable", "TS_Disable" }; 
		
	/**
	 * Keys are the lowercase names, so "TS_ENABLE" and "ts enable" both resolve to ENABLED.
	 */
	private static Map<String, ThresholdStatus> s_TypeMap = new HashMap<String, ThresholdStatus>();
	
	static {
		s_TypeMap.put("ts_enable", ENABLED);
		s_TypeMap.put("ts_disable", DISABLED);
	}

	ThresholdStatus(int type) {
		// The bound 1 is the last index of the names array. NULL's -1 keeps m_enumValue at -1.
		if (type >= 0 && type <= 1) {
			m_enumValue = type;
		}
	}

	@Override
	public String toString() {
		// NULL returns null instead of a name.
		if (m_enumValue >= 0) {
			return THRESHOLDSTATUS_NAMES[m_enumValue];
		} else {
			return null;
		}
	}

	/**
	 * Retrieves the localized description for the database-represented ThresholdStatus value.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 * 
	 * @return The localized description of the database-represented ThresholdStatus value.
	 */
	public String getDescription(StringLocalizer sl) {
		if (m_enumValue >= 0) {
			return sl.getLocalString("enm.ThresholdStatus." + THRESHOLDSTATUS_NAMES[m_enumValue].replace(
					' ', '_'));
		} else {
			return "";
		}
	}

	/**
	 * Retrieves the ThresholdStatus enumerated type given ThresholdStatus display name.
	 *
	 * @param thresholdStatusEnumeration
	 *            the ThresholdStatus display name.
	 * 
	 * @return The enum value for the string parameter.
	 */
	public static ThresholdStatus getThresholdStatus(String thresholdStatusEnumeration) {
		ThresholdStatus type = null;

		if (thresholdStatusEnumeration != null) {
			thresholdStatusEnumeration = thresholdStatusEnumeration.replace(' ', '_');
			type = s_TypeMap.get(thresholdStatusEnumeration.toLowerCase(Locale.ENGLISH));
		}
		// Null or unknown input yields NULL, never a Java null.
		if (type == null) {
			type = ThresholdStatus.NULL;
		}

		return type;
	}

	/**
	 * Retrieves the raw integer value of the enumeration.
	 * <p>
	 * For example, the integer value for the value ENABLED is 0.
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
	 * For example, the constant associated with the value ENABLED is "TS_Enable".
	 * </p>
	 * 
	 * @return The string constant for the enumerated value.
	 */
	public static String[] getEnumValues() {
		// Returns a copy, so the shared names array cannot be changed by callers.
		String[] fields = new String[THRESHOLDSTATUS_NAMES.length];
		System.arraycopy(THRESHOLDSTATUS_NAMES, 0, fields, 0,
				THRESHOLDSTATUS_NAMES.length);
		return fields;
	}

	/**
	 * Retrieves the localized descriptions of the ThresholdStatus enumeration values.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 *
	 * @return A localized array of ThresholdStatus enumeration values.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[THRESHOLDSTATUS_NAMES.length];
		for (int i = 0; i < THRESHOLDSTATUS_NAMES.length; i++) {
			fields[i] = sl.getLocalString("enm.ThresholdStatus." + THRESHOLDSTATUS_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Helper to convert comma-separated ThresholdStatus string into ThresholdStatus array.
	 *
	 * @param csv
	 *            A string of comma-separated ThresholdStatus ENM names e.g. "ENABLED,DISABLED"
	 *
	 * @return The ThresholdStatus enumeration array; unknown names map to NULL
	 */
	public static ThresholdStatus[] csvToThresholdStatusArray(String csv) {
		// Entries must be exact constant names such as "ENABLED". The stored "TS_Enable" or a
		// padded " DISABLED" becomes NULL. A null csv throws NullPointerException.
		String[] types = csv.split(",");
		ThresholdStatus[] thresholdStatuss = new ThresholdStatus[types.length];
		ThresholdStatus thresholdStatus = null;

		for (int t = 0; t < types.length; ++t) {
			try {
				// Use Enum.valueOf for default behavior
				thresholdStatus = Enum.valueOf(ThresholdStatus.class, types[t]);
			} catch (IllegalArgumentException iae) {
				thresholdStatus = ThresholdStatus.NULL;
			}
			thresholdStatuss[t] = thresholdStatus;
		}

		return thresholdStatuss;
	}

	/**
	 * Helper to turn ThresholdStatus array into CSV string.
	 *
	 * @param enms
	 *            The ThresholdStatus enumeration array
	 *
	 * @return A comma-separated string using ThresholdStatus enum names
	 */
	public static String thresholdStatusArrayToCsv(ThresholdStatus... enms) {

		// Each enum would be on average no more than 10 char
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ThresholdStatus thresholdStatus : enms) {
			// name() keeps the output parseable by csvToThresholdStatusArray. NULL is written as
			// "NULL", and a null element throws NullPointerException.
			csv.append(comma).append(thresholdStatus.name());
			comma = ",";
		}

		return csv.toString();
	}

}
