/*
 * Maps three states plus NULL between constants, SD_ labels, localized descriptions and
 * comma-separated constant names. toString and getStatusDates round-trip each non-NULL constant
 * through its label. The CSV methods round-trip constants through their names. Both paths fall
 * back to NULL for unmatched text.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum StatusDates {
	OUTSIDE_ACTIVITY(0), INSIDE_ACTIVITY(1), NO_ACTIVITY(2), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"SD_OutsideActivity", "SD_InsideActivity", "SD_NoActivity"};
	private static Map<String, StatusDates> lookup;

	static {
		lookup = new HashMap<String, StatusDates>();
		lookup.put("sd_outsideactivity", OUTSIDE_ACTIVITY);
		lookup.put("sd_insideactivity", INSIDE_ACTIVITY);
		lookup.put("sd_noactivity", NO_ACTIVITY);
	}

	private StatusDates(int type) {
		// Accepts 0 to 2; NULL keeps -1 and so has no label.
		if ((type >= 0) && (type <= 2)) {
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
			// INSIDE_ACTIVITY yields enm.StatusDates.SD_InsideActivity; the key depends on the
			// label, so renaming a label changes which text is localized.
			return sl.getLocalString("enm.StatusDates." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static StatusDates getStatusDates(String statusDatesEnumeration) {
		StatusDates type = null;
		if (statusDatesEnumeration != null) {
			statusDatesEnumeration = statusDatesEnumeration.replace(' ','_');
			// A null argument skips the map and goes straight to NULL.
			type = lookup.get(statusDatesEnumeration.toLowerCase(Locale.ENGLISH));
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
			fields[i] = sl.getLocalString("enm.StatusDates." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static StatusDates[] csvToStatusDatesArray(String csv) {
		String[] types = csv.split(",");
		// One entry per comma-separated piece: "OUTSIDE_ACTIVITY,,NO_ACTIVITY" gives three
		// entries, the middle one NULL since valueOf rejects an empty name. split drops trailing
		// empty pieces, so "NO_ACTIVITY," gives one entry.
		StatusDates[] statusDatess = new StatusDates[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				statusDatess[t] = StatusDates.valueOf(StatusDates.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				statusDatess[t] = NULL;
			}
		}
		return statusDatess;
	}

	public static String statusDatesArrayToCsv(StatusDates... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (StatusDates statusDates : enms) {
			csv.append(comma);
			csv.append(statusDates.name());
			comma = ",";
		}
		return csv.toString();
	}

}
