/*
 * Maps five completion states, plus NULL, between constants, SC_ labels, localized descriptions
 * and comma-separated constant names. Each constant's value indexes labels, and lookup inverts
 * those labels in lower case. getStatusCompletion and the CSV parser fall back to the NULL
 * constant instead of returning null.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum StatusCompletion {
	BOTH_NOT_COMPLETE(0), TASK_COMPLETE_ACTIVITY_NOT(1), ACTIVITY_COMPLETE_TASK_NOT(2), BOTH_COMPLETE(3), NO_ACTIVITY(4), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"SC_ActNotCompTskNotComp", "SC_ActNotCompTskComp", "SC_ActCompTskNotComp", "SC_ActCompTskComp", "SC_NoActivity"};
	private static Map<String, StatusCompletion> lookup;

	static {
		lookup = new HashMap<String, StatusCompletion>();
		lookup.put("sc_actnotcomptsknotcomp", BOTH_NOT_COMPLETE);
		lookup.put("sc_actnotcomptskcomp", TASK_COMPLETE_ACTIVITY_NOT);
		lookup.put("sc_actcomptsknotcomp", ACTIVITY_COMPLETE_TASK_NOT);
		lookup.put("sc_actcomptskcomp", BOTH_COMPLETE);
		lookup.put("sc_noactivity", NO_ACTIVITY);
	}

	private StatusCompletion(int type) {
		// Values 0 to 4 are kept; anything else, as for NULL, leaves -1, so toString returns null.
		if ((type >= 0) && (type <= 4)) {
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
			return sl.getLocalString("enm.StatusCompletion." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static StatusCompletion getStatusCompletion(String statusCompletionEnumeration) {
		StatusCompletion type = null;
		if (statusCompletionEnumeration != null) {
			statusCompletionEnumeration = statusCompletionEnumeration.replace(' ','_');
			// Lookup keys are the lower-cased labels, so "SC_ActCompTskNotComp" resolves to
			// ACTIVITY_COMPLETE_TASK_NOT. The constant name BOTH_COMPLETE does not match and gives
			// NULL.
			type = lookup.get(statusCompletionEnumeration.toLowerCase(Locale.ENGLISH));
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
		// Returns the five labels in value order, without NULL, and leaves the shared array
		// unchanged.
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions (StringLocalizer sl) {
		String[] fields = new String[labels.length];
		for (int i = 0; i < labels.length; i += 1) {
			fields[i] = sl.getLocalString("enm.StatusCompletion." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static StatusCompletion[] csvToStatusCompletionArray(String csv) {
		String[] types = csv.split(",");
		StatusCompletion[] statusCompletions = new StatusCompletion[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				// Parses constant names such as NO_ACTIVITY. A trailing space, as in "NO_ACTIVITY
				// ", still makes valueOf fail, and the entry becomes NULL.
				statusCompletions[t] = StatusCompletion.valueOf(StatusCompletion.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				statusCompletions[t] = NULL;
			}
		}
		return statusCompletions;
	}

	public static String statusCompletionArrayToCsv(StatusCompletion... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (StatusCompletion statusCompletion : enms) {
			csv.append(comma);
			// A NULL element is written as NULL and parses back to the NULL constant.
			csv.append(statusCompletion.name());
			comma = ",";
		}
		return csv.toString();
	}

}
