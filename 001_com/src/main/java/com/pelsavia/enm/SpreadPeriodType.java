/*
 * Maps spread period granularities between enum constants, display labels, localized descriptions
 * and comma-separated constant names. Each constant's value indexes labels for toString and
 * getDescription, while lookup reverses that, mapping each lower-cased label back to its constant.
 * Unmatched text resolves to the NULL constant rather than to null.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SpreadPeriodType {
	HOUR(0), DAY(1), WEEK(2), MONTH(3), QUARTER(4), YEAR(5),  FINANCIALPERIOD(6), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"Hour", "Day", "Week", "Month", "Quarter", "Year", "FinancialPeriod"};
	private static Map<String, SpreadPeriodType> lookup;

	static {
		lookup = new HashMap<String, SpreadPeriodType>();
		lookup.put("hour", HOUR);
		lookup.put("day", DAY);
		lookup.put("week", WEEK);
		lookup.put("month", MONTH);
		lookup.put("quarter", QUARTER);
		lookup.put("year", YEAR);
		lookup.put("financialperiod", FINANCIALPERIOD);
	}

	/**
	 * Only 0 through 6 are stored, so NULL keeps -1. Static fields are assigned after the
	 * constants are built, so this constructor must not read labels or lookup.
	 */
	private SpreadPeriodType(int type) {
		if ((type >= 0) && (type <= 6)) {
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
			return sl.getLocalString("enm.SpreadPeriodType." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static SpreadPeriodType getSpreadPeriodType(String spreadPeriodTypeEnumeration) {
		SpreadPeriodType type = null;
		if (spreadPeriodTypeEnumeration != null) {
			// Example: "FinancialPeriod" becomes "financialperiod" and matches, but "Financial
			// Period" becomes "financial_period" and yields NULL.
			spreadPeriodTypeEnumeration = spreadPeriodTypeEnumeration.replace(' ','_');
			type = lookup.get(spreadPeriodTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
		// Returns a copy, so callers cannot change the shared labels array.
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions (StringLocalizer sl) {
		String[] fields = new String[labels.length];
		for (int i = 0; i < labels.length; i += 1) {
			fields[i] = sl.getLocalString("enm.SpreadPeriodType." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static SpreadPeriodType[] csvToSpreadPeriodTypeArray(String csv) {
		String[] types = csv.split(",");
		SpreadPeriodType[] spreadPeriodTypes = new SpreadPeriodType[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				// Matches constant names exactly: "DAY" parses, while "Day" becomes NULL. The csv
				// argument must be non-null.
				spreadPeriodTypes[t] = SpreadPeriodType.valueOf(SpreadPeriodType.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				spreadPeriodTypes[t] = NULL;
			}
		}
		return spreadPeriodTypes;
	}

	public static String spreadPeriodTypeArrayToCsv(SpreadPeriodType... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (SpreadPeriodType spreadPeriodType : enms) {
			csv.append(comma);
			// Writes name() rather than the label, so the output parses back through
			// csvToSpreadPeriodTypeArray.
			csv.append(spreadPeriodType.name());
			comma = ",";
		}
		return csv.toString();
	}

}
