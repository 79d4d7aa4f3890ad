package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration class for the Scenario Type.
 * <p>
 * Scenario Type defines the kind of analysis a scenario is used for.
 * <p>
 */
public enum ScenarioType {
	/**
	 * The numbers in brackets index labels; NULL's -1 marks it as having no label.
	 */
	PORTFOLIO_ANALYSIS_SCENARIO(0), STAFFING_ANALYSIS_SCENARIO(1), NULL(-1);

	private int value = -1;

	/**
	 * Indexed by value. These strings, not the constant names, are used for display and resource
	 * keys.
	 */
	private static final String[] labels = { "ST_PORTOLIO_ANALYSIS", "ST_STAFFING_ANALYSIS" };

	/**
	 * Keys are the labels in lower case. The same spelling must be kept in labels and here, or
	 * lookups fail.
	 */
	private static Map<String, ScenarioType> lookup = new HashMap<String, ScenarioType>();

	static {
		lookup.put("st_portolio_analysis", PORTFOLIO_ANALYSIS_SCENARIO);
		lookup.put("st_staffing_analysis", STAFFING_ANALYSIS_SCENARIO);
	}

	/**
	 * Construct a new ScenarioType.
	 * 
	 * @param type
	 *            the int value of the scenario type
	 */
	private ScenarioType(int type) {

		// Values outside 0 to 1 leave value at -1.
		if (type >= 0 && type <= 1) {
			value = type;
		}
	}

	/**
	 * Get a string representation of the scenario type.
	 */
	@Override
	public String toString() {
		if (value >= 0) {
			// NULL gives null.
			return labels[value];
		} else {
			return null;
		}
	}

	/**
	 * Get a description of the enum in the locale provided.
	 * 
	 * @param sl
	 * @return the description
	 */
	public String getDescription(StringLocalizer sl) {
		if (value >= 0) {
			// Builds a key such as "enm.ScenarioType.ST_STAFFING_ANALYSIS". NULL gets "".
			return sl.getLocalString("enm.ScenarioType." + labels[value].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Matches labels without regard to case, turning spaces into underscores first. "st staffing
	 * analysis" finds STAFFING_ANALYSIS_SCENARIO. Null or unknown input gives NULL.
	 */
	public static ScenarioType getScenarioType(String scenarioTypeEnumeration) {
		ScenarioType type = null;
		if (scenarioTypeEnumeration != null) {
			scenarioTypeEnumeration = scenarioTypeEnumeration.replace(' ', '_');
			type = lookup.get(scenarioTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null) {
			type = NULL;
		}
		return type;
	}

	/**
	 * Get the integer value of the scenario type.
	 */
	public int rawValue() {
		return value;
	}

	/**
	 * Get the string representation of the scenario type.
	 */
	public static String[] getEnumValues() {
		String[] fields = new String[labels.length];
		// Callers get a copy and cannot change labels.
		System.arraycopy(labels, 0, fields, 0, labels.length);
		return fields;
	}

	/**
	 * Get the string representation of the descriptions in the locale provided.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[labels.length];
		for (int i = 0; i < labels.length; i++)
			fields[i] = sl.getLocalString("enm.ScenarioType." + labels[i].replace(' ', '_'));
		return fields;
	}

	public static ScenarioType[] csvToScenarioTypeArray(String csv) {
		// Uses constant names such as "STAFFING_ANALYSIS_SCENARIO", not labels. Other entries,
		// including "", become NULL. A null csv throws NullPointerException.
		String[] types = csv.split(",");
		ScenarioType[] scenarioTypes = new ScenarioType[types.length];
		for (int t = 0; t < types.length; t++) {
			try {
				scenarioTypes[t] = Enum.valueOf(ScenarioType.class, types[t]);
			} catch (IllegalArgumentException iae) {
				scenarioTypes[t] = NULL;
			}
		}
		return scenarioTypes;
	}

	/**
	 * Writes constant names that csvToScenarioTypeArray reads back.
	 */
	public static String scenarioTypeArrayToCsv(ScenarioType... enms) {
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (ScenarioType scenarioType : enms) {
			csv.append(comma);
			csv.append(scenarioType.name());
			comma = ",";
		}
		return csv.toString();
	}

}
