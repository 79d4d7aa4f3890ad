/*
 * Maps staffing analysis chart kinds between constants, their SA_ labels, localized descriptions
 * and comma-separated constant names. Labels differ from constant names; for example,
 * STACKED_HISTOGRAM has the label SA_STACKED_BAR. So getStaffingAnalysisChartType reads labels,
 * while the CSV pair reads and writes constant names. Unmatched text becomes NULL, whose value is
 * -1.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum StaffingAnalysisChartType {
	STACKED_HISTOGRAM(0), AREA_CHART(1), AVAILABILITY_CHART(2), SPREADSHEET(3), NULL(-1) ;
	private int value = -1;
	private final static String[] labels = {"SA_STACKED_BAR", "SA_AREA", "SA_AVAILABILITY", "SA_SPREADSHEET"};
	private static Map<String, StaffingAnalysisChartType> lookup;

	static {
		lookup = new HashMap<String, StaffingAnalysisChartType>();
		lookup.put("sa_stacked_bar", STACKED_HISTOGRAM);
		lookup.put("sa_area", AREA_CHART);
		lookup.put("sa_availability", AVAILABILITY_CHART);
		lookup.put("sa_spreadsheet", SPREADSHEET);
	}

	private StaffingAnalysisChartType(int type) {
		// Accepts 0 to 3 only. NULL keeps -1, which toString and getDescription treat as having no
		// label.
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
			return sl.getLocalString("enm.StaffingAnalysisChartType." + labels[value].replace(' ', '_'));
		} else {
			return "";
		}
	}
	public static StaffingAnalysisChartType getStaffingAnalysisChartType(String staffingAnalysisChartTypeEnumeration) {
		StaffingAnalysisChartType type = null;
		if (staffingAnalysisChartTypeEnumeration != null) {
			staffingAnalysisChartTypeEnumeration = staffingAnalysisChartTypeEnumeration.replace(' ','_');
			// Spaces become underscores before lower-casing, so "sa stacked bar" turns into
			// "sa_stacked_bar" and resolves to STACKED_HISTOGRAM.
			type = (StaffingAnalysisChartType) lookup.get(staffingAnalysisChartTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
		// Returns the four labels in value order, without NULL; the copy protects the shared
		// array.
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	public static String[] getEnumDescriptions (StringLocalizer sl) {
		String[] fields = new String[labels.length];
		for (int i = 0; i < labels.length; i += 1) {
			fields[i] = sl.getLocalString("enm.StaffingAnalysisChartType." + labels[i].replace(' ', '_'));
		}
		return fields;
	}

	public static StaffingAnalysisChartType[] csvToStaffingAnalysisChartTypeArray(String csv) {
		String[] types = csv.split(",");
		StaffingAnalysisChartType[] staffingAnalysisChartTypes = new StaffingAnalysisChartType[types.length];
		for (int t = 0; t < types.length; t+= 1) {
			try {
				// Expects constant names such as AREA_CHART; the label SA_AREA would throw in
				// valueOf and be stored as NULL.
				staffingAnalysisChartTypes[t] = StaffingAnalysisChartType.valueOf(StaffingAnalysisChartType.class, types[t]);
			}
			catch (IllegalArgumentException iae) {
				staffingAnalysisChartTypes[t] = NULL;
			}
		}
		return staffingAnalysisChartTypes;
	}

	public static String staffingAnalysisChartTypeArrayToCsv(StaffingAnalysisChartType... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (StaffingAnalysisChartType staffingAnalysisChartType : enms) {
			csv.append(comma);
			// name() keeps the output parseable by csvToStaffingAnalysisChartTypeArray.
			csv.append(staffingAnalysisChartType.name());
			comma = ",";
		}
		return csv.toString();
	}

}
