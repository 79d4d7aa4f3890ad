/*
 * Maps the two spread sources between constants, the short labels atd and ppa, localized
 * descriptions and comma-separated constant names. Label order must follow each constant's value,
 * since toString, getDescription and getEnumValues index labels by it. The lookup map inverts the
 * same labels in lower case. Unknown or null text resolves to NULL.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SpreadSourceType {
	ACTUAL_TO_DATE(0), PAST_PERIOD_ACTUAL(1), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"atd", "ppa"};
	private static Map<String, SpreadSourceType> lookup;

	static {
		lookup = new HashMap<String, SpreadSourceType>();
		lookup.put("atd", ACTUAL_TO_DATE);
		lookup.put("ppa", PAST_PERIOD_ACTUAL);
	}

	private SpreadSourceType(int type) {
		// Values outside 0 to 1 are ignored, which leaves NULL at -1 and makes toString return
		// null for it.
		if ((type >= 0) && (type <= 1)) {
			 value = type;
		}
	}

	public String toString() {
		if (value >= 0) {
			return labels[value];
		} else {
			return null;
		}
	}

	public String getDescription(StringLocalizer sl) {
		if (value >= 0) {
			// For PAST_PERIOD_ACTUAL the key is enm.SpreadSourceType.ppa.
			return sl.getLocalString("enm.SpreadSourceType." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static SpreadSourceType getSpreadSourceType(String spreadSourceTypeEnumeration) {
		SpreadSourceType type = null;
		if (spreadSourceTypeEnumeration != null) {
			spreadSourceTypeEnumeration = spreadSourceTypeEnumeration.replace(' ','_');
			// Upper-case input such as "ATD" still matches after lower-casing; Locale.ENGLISH
			// keeps locale-specific case rules out of the conversion.
			type = lookup.get(spreadSourceTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null) {
			type = NULL;
		}
		return type;
	}

	public int rawValue() {
		return value;
	}

	public static String[] getEnumValues () {
		String[] fields = new String[labels.length];
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions (StringLocalizer sl) {
		String[] fields = new String[labels.length];
		for (int i = 0; i < labels.length; i += 1) {
			fields[i] = sl.getLocalString("enm.SpreadSourceType." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static SpreadSourceType[] csvToSpreadSourceTypeArray(String csv) {
		// An empty string splits into one empty element, which valueOf rejects, so the result is a
		// single NULL.
		String[] types = csv.split(",");
		SpreadSourceType[] spreadSourceTypes = new SpreadSourceType[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				spreadSourceTypes[t] = SpreadSourceType.valueOf(SpreadSourceType.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				spreadSourceTypes[t] = NULL;
			}
		}
		return spreadSourceTypes;
	}

	public static String spreadSourceTypeArrayToCsv(SpreadSourceType... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (SpreadSourceType spreadSourceType : enms) {
			csv.append(comma);
			csv.append(spreadSourceType.name());
			comma = ",";
		}
		return csv.toString();
	}

}
