/*
 * Maps work status codes between constants, WS_ labels, localized descriptions and comma-separated
 * constant names. Labels do not echo constant names, so ACTIVE reads as WS_Open and INACTIVE as
 * WS_Closed. Text lookups go through these labels, while the CSV methods use constant names.
 * Unmatched input comes back as NULL.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum StatusCode {
	PLANNED(0), ACTIVE(1), INACTIVE(2), WHAT_IF(3), REQUESTED(4), TEMPLATE(5), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"WS_Planned", "WS_Open", "WS_Closed", "WS_Whatif", "WS_Requested", "WS_Template"};
	private static Map<String, StatusCode> lookup;

	static {
		lookup = new HashMap<String, StatusCode>();
		lookup.put("ws_planned", PLANNED);
		lookup.put("ws_open", ACTIVE);
		lookup.put("ws_closed", INACTIVE);
		lookup.put("ws_whatif", WHAT_IF);
		lookup.put("ws_requested", REQUESTED);
		lookup.put("ws_template", TEMPLATE);
	}

	private StatusCode(int type) {
		// Only 0 through 5 are stored; NULL stays at -1.
		if ((type >= 0) && (type <= 5)) {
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
			return sl.getLocalString("enm.StatusCode." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static StatusCode getStatusCode(String statusCodeEnumeration) {
		StatusCode type = null;
		if (statusCodeEnumeration != null) {
			statusCodeEnumeration = statusCodeEnumeration.replace(' ','_');
			// "ws_open", "WS_Open" and "Ws Open" all resolve to ACTIVE; "ACTIVE" itself is not a
			// key and gives NULL.
			type = (StatusCode) lookup.get(statusCodeEnumeration.toLowerCase(Locale.ENGLISH));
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
			// Descriptions come back in value order, PLANNED first, so index i matches
			// getEnumValues()[i].
			fields[i] = sl.getLocalString("enm.StatusCode." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static StatusCode[] csvToStatusCodeArray(String csv) {
		String[] types = csv.split(",");
		StatusCode[] statusCodes = new StatusCode[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				// Needs names like WHAT_IF; "WS_Whatif" is stored as NULL.
				statusCodes[t] = StatusCode.valueOf(StatusCode.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				statusCodes[t] = NULL;
			}
		}
		return statusCodes;
	}

	public static String statusCodeArrayToCsv(StatusCode... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (StatusCode statusCode : enms) {
			csv.append(comma);
			// Writes constant names, so ACTIVE appears as ACTIVE, not WS_Open.
			csv.append(statusCode.name());
			comma = ",";
		}
		return csv.toString();
	}

}
