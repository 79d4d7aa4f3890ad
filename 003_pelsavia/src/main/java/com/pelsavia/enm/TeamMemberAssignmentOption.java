package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>TeamMemberAssignmentOption</code> enumeration values.
 * 
 * <p>
 * <h6>TMAO_RESASSN</h6>
 * Source activities are assigned roles associated with resource assignments.
 * 
 * <h6>TMAO_ACTOWNR</h6>
 * Source activities are assigned roles associated with the activity owner ID.
 * 
 * <h6>TMAO_RESASSN_AND_ACTOWNR</h6>
 * Source activities are each assigned roles associated with the activity owner ID and resource assignments.
 * </p>
 */
public enum TeamMemberAssignmentOption {

	/**
	 * The numbers are raw values and indexes into TEAMMEMBERASSIGNMENTOPTION_NAMES, so constant
	 * order and array order must match. NULL (-1) has no name.
	 */
	RESOURCEASSIGNMENT(0), 
	ACTIVITYOWNER(1),
	RESOURCEASSIGNMENTANDACTIVITYOWNER(2), 
	NULL(-1);
	
	private int m_enumValue = -1;
	
	private static final String[] TEAMMEMBERASSIGNMENTOPTION_NAMES = { "TMAO_RESASSN", "TMAO_ACTOWNR", "TMAO_RESASSN_AND_ACTOWNR" };

	/**
	 * Keys are the names array in lowercase, matching the lowercasing done by
	 * getTeamMemberAssignmentOption.
	 */
	private static Map<String, TeamMemberAssignmentOption> s_TypeMap = new HashMap<String, TeamMemberAssignmentOption>();
	
	static {
		s_TypeMap.put("tmao_resassn", RESOURCEASSIGNMENT);
		s_TypeMap.put("tmao_actownr", ACTIVITYOWNER);
		s_TypeMap.put("tmao_resassn_and_actownr", RESOURCEASSIGNMENTANDACTIVITYOWNER);
	}

	TeamMemberAssignmentOption(int type) {
		// The bound 2 is the last index of the names array. Anything else, including NULL's -1,
		// leaves m_enumValue at -1 so toString and getDescription take their fallback branch.
		if (type >= 0 && type <= 2) {
			m_enumValue = type;
		}
	}

	@Override
	public String toString() {
		// NULL yields null rather than a string.
		if (m_enumValue >= 0) {
			return TEAMMEMBERASSIGNMENTOPTION_NAMES[m_enumValue];
		} else {
			return null;
		}
	}

	/**
	 * Retrieves the localized description of the value.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 * 
	 * @return The localized description of the value.
	 */
	public String getDescription(StringLocalizer sl) {
		if (m_enumValue >= 0) {
			return sl.getLocalString("enm.TeamMemberAssignmentOption." + TEAMMEMBERASSIGNMENTOPTION_NAMES[m_enumValue].replace(
					' ', '_'));
		} else {
			return "";
		}
	}

	/**
	 * Retrieves the TeamMemberAssignmentOption enumerated type for the given database-represented value.
	 * 
	 * @param teamMemberAssignmentOptionEnumeration
	 *            the database-represented value.
	 * 
	 * @return The enum value for the string parameter.
	 */
	public static TeamMemberAssignmentOption getTeamMemberAssignmentOption(String teamMemberAssignmentOptionEnumeration) {
		TeamMemberAssignmentOption type = null;

		if (teamMemberAssignmentOptionEnumeration != null) {
			// For example, "TMAO RESASSN AND ACTOWNR" becomes "tmao_resassn_and_actownr" and maps
			// to RESOURCEASSIGNMENTANDACTIVITYOWNER. Locale.ENGLISH keeps the lowercasing
			// independent of the default locale.
			teamMemberAssignmentOptionEnumeration = teamMemberAssignmentOptionEnumeration.replace(' ', '_');
			type = s_TypeMap.get(teamMemberAssignmentOptionEnumeration.toLowerCase(Locale.ENGLISH));
		}
		// Null or unrecognised input returns NULL, never a Java null.
		if (type == null) {
			type = TeamMemberAssignmentOption.NULL;
		}

		return type;
	}

	/**
	 * Retrieves the raw value of the enumeration.
	 * <p>
	 * This is the integer value that the enumeration represents. For example, RESOURCEASSIGNMENT = 0. This is the opposite of the
	 * <code>getTeamMemberAssignmentOption</code> method, which retrieves the enumerated type for a database-represented string
	 * value.
	 * </p>
	 * 
	 * @return The number the enumeration represents.
	 */
	public int rawValue() {
		return m_enumValue;
	}

	/**
	 * Retrieve the database-represented values for the enumeration.
	 * <p>
	 * For example, TeamMemberAssignmentOption.RESOURCEASSIGNMENT = "TMAO_RESASSN". These are the opposite of the
	 * <code>getTeamMemberAssignmentOption</code> method, which retrieve the enumerated types for a database-represented string
	 * value.
	 * </p>
	 * 
	 * @return A String array of the values of the enumerations.
	 */
	public static String[] getEnumValues() {
		// Returns a copy, so the shared names array cannot be changed through the result.
		String[] fields = new String[TEAMMEMBERASSIGNMENTOPTION_NAMES.length];
		System.arraycopy(TEAMMEMBERASSIGNMENTOPTION_NAMES, 0, fields, 0,
				TEAMMEMBERASSIGNMENTOPTION_NAMES.length);
		return fields;
	}

	/**
	 * Retrieves the localized descriptions of the enumeration values.
	 * 
	 * @param sl
	 *            the string localizer for this context.
	 *
	 * @return A localized array of enumeration descriptions.
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl) {
		String[] fields = new String[TEAMMEMBERASSIGNMENTOPTION_NAMES.length];
		for (int i = 0; i < TEAMMEMBERASSIGNMENTOPTION_NAMES.length; i++) {
			fields[i] = sl.getLocalString("enm.TeamMemberAssignmentOption."
					+ TEAMMEMBERASSIGNMENTOPTION_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

	/**
	 * Helper to convert comma-separated team member assignment option string into a TeamMemberAssignmentOption array.
	 * 
	 * @param csv
	 *           A string of comma-separated team member assignment option ENM names, e.g. "RESOURCEASSIGNMENT,ACTIVITYOWNER"
	 *
	 * @return The TeamMemberAssignmentOption enumeration array; unknown names map to NULL
	 */
	public static TeamMemberAssignmentOption[] csvToTeamMemberAssignmentOptionArray(String csv) {
		// Enum.valueOf needs exact constant names with no surrounding spaces or case changes.
		// "RESOURCEASSIGNMENT, ACTIVITYOWNER" therefore gives [RESOURCEASSIGNMENT, NULL]. An empty
		// csv gives one NULL element, and a null csv throws NullPointerException.
		String[] types = csv.split(",");
		TeamMemberAssignmentOption[] teamMemberAssignmentOptions = new TeamMemberAssignmentOption[types.length];
		TeamMemberAssignmentOption teamMemberAssignmentOption = null;

		for (int t = 0; t < types.length; ++t) {
			try {
				// Use Enum.valueOf for default behavior
				teamMemberAssignmentOption = Enum.valueOf(TeamMemberAssignmentOption.class, types[t]);
			} catch (IllegalArgumentException iae) {
				teamMemberAssignmentOption = TeamMemberAssignmentOption.NULL;
			}
			teamMemberAssignmentOptions[t] = teamMemberAssignmentOption;
		}

		return teamMemberAssignmentOptions;
	}

	/**
	 * Helper to turn TeamMemberAssignmentOption array into CSV string.
	 *
	 * @param enms
	 *            The TeamMemberAssignmentOption enumeration array
	 *
	 * @return A comma-separated string using team member assignment option enum names
	 */
	public static String teamMemberAssignmentOptionArrayToCsv(TeamMemberAssignmentOption... enms) {
		
		// Each enum would be on average no more than 10 char
		StringBuilder csv = new StringBuilder(enms.length * 10);
		String comma = "";
		for (TeamMemberAssignmentOption teamMemberAssignmentOption : enms) {
			// name() is used so the text parses back through csvToTeamMemberAssignmentOptionArray.
			// Names longer than the 10-char estimate, such as the 34-char
			// RESOURCEASSIGNMENTANDACTIVITYOWNER, just make the builder grow.
			csv.append(comma).append(teamMemberAssignmentOption.name());
			comma = ",";
		}
		
		return csv.toString();
	}
}
