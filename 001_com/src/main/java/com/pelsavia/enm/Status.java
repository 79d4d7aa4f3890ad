/*
 * Maps workflow status values between constants, ST_ labels, localized descriptions and
 * comma-separated constant names. The value passed to each constructor is the index into labels,
 * so adding a constant means keeping labels, lookup and the range check in step. Unmatched lookups
 * and unparseable CSV entries both give NULL, not null.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum Status {
	NEW(0), PENDING(1), COMMITTED(2), COMPLETED(3), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"ST_NEW", "ST_PENDING", "ST_COMMITTED", "ST_COMPLETED"};
	private static Map<String, Status> lookup;

	static {
		lookup = new HashMap<String, Status>();
		lookup.put("st_new", NEW);
		lookup.put("st_pending", PENDING);
		lookup.put("st_committed", COMMITTED);
		lookup.put("st_completed", COMPLETED);
	}

	private Status(int type) {
		// Range 0 to 3; NULL's -1 is left at the default.
		if ((type >= 0) && (type <= 3)) {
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
			// COMMITTED yields the key enm.Status.ST_COMMITTED.
			return sl.getLocalString("enm.Status." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static Status getStatus(String statusEnumeration) {
		Status type = null;
		if (statusEnumeration != null) {
			statusEnumeration = statusEnumeration.replace(' ','_');
			// "St Pending" becomes "st_pending" and resolves to PENDING.
			type = lookup.get(statusEnumeration.toLowerCase(Locale.ENGLISH));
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
			fields[i] = sl.getLocalString("enm.Status." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static Status[] csvToStatusArray(String csv) {
		String[] types = csv.split(",");
		Status[] statuss = new Status[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				// Case-sensitive: "NEW" parses, while "new" or "ST_NEW" is caught and stored as
				// NULL.
				statuss[t] = Status.valueOf(Status.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				statuss[t] = NULL;
			}
		}
		return statuss;
	}

	public static String statusArrayToCsv(Status... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (Status status : enms) {
			csv.append(comma);
			// The first element gets no comma, and an empty argument list gives an empty string.
			csv.append(status.name());
			comma = ",";
		}
		return csv.toString();
	}

}
