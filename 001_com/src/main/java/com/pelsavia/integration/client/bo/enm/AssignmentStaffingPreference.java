package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/**
 * The assignment staffing preference values of the API, with the codes the database stores (the same as the server's
 * com.pelsavia.bo.events.enm.AssignmentStaffingPreference).
 */
public class AssignmentStaffingPreference extends EnumType
{
	/**
	 * Position in this array is the code passed to the constructor; the descriptions array has the
	 * same length and order.
	 */
	private static final String[] assignmentStaffingPreferenceCodes = {
		"0",
		"1",
		"2"
	};

	/**
	 * Must match the codes array in length and order; indexes are checked against the codes array
	 * only, so a shorter array here would make getDescription fail.
	 */
	private static final String[] assignmentStaffingPreferenceDescriptions = {
		"New",
		"Existing",
		"Ask Me"
	};

	/**
	 * Stands for no value: getValue returns null and getDescription an empty string.
	 */
	public static final AssignmentStaffingPreference NULL = new AssignmentStaffingPreference(-1);
	public static final AssignmentStaffingPreference NEW = new AssignmentStaffingPreference(0);
	public static final AssignmentStaffingPreference EXISTING = new AssignmentStaffingPreference(1);
	public static final AssignmentStaffingPreference ASKME = new AssignmentStaffingPreference(2);

	// Lookup by lower-case code or description
	private static Map<String, AssignmentStaffingPreference> assignmentStaffingPreferenceByKey = new HashMap<String, AssignmentStaffingPreference>();

	static
	{
		// The codes are digit strings, so getAssignmentStaffingPreference("2") and ("Ask Me") both
		// return ASKME. Keys are lower case because the input is lower-cased first. The constants
		// must be declared above this block.
		assignmentStaffingPreferenceByKey.put("0", NEW);
		assignmentStaffingPreferenceByKey.put("new", NEW);
		assignmentStaffingPreferenceByKey.put("1", EXISTING);
		assignmentStaffingPreferenceByKey.put("existing", EXISTING);
		assignmentStaffingPreferenceByKey.put("2", ASKME);
		assignmentStaffingPreferenceByKey.put("ask me", ASKME);
	}

	private AssignmentStaffingPreference(int type)
	{
		// Only an index within the codes array is stored, so NULL (-1) keeps the index EnumType
		// gives it.
		if (type >= 0 && type < assignmentStaffingPreferenceCodes.length)
		{
			index = type;
		}
	}

	/**
	 * Returns the description; the same as getDescription.
	 */
	@Override
	public String toString()
	{
		return getDescription();
	}

	@Override
	public String getValue()
	{
		if (index >= 0)
		{
			return assignmentStaffingPreferenceCodes[index];
		}
		return null;
	}

	@Override
	public String getDescription()
	{
		if (index >= 0)
		{
			return assignmentStaffingPreferenceDescriptions[index];
		}
		return "";
	}

	/**
	 * Returns the constant for a code or description, matched without case; NULL for null or an
	 * unknown text.
	 */
	public static AssignmentStaffingPreference getAssignmentStaffingPreference(String sAssignmentStaffingPreference)
	{
		AssignmentStaffingPreference type = null;
		if (sAssignmentStaffingPreference != null)
		{
			type = assignmentStaffingPreferenceByKey.get(sAssignmentStaffingPreference.toLowerCase());
		}
		return (type == null) ? NULL : type;
	}

	/**
	 * Returns the constant for a numeric code (see intValue); NULL for an unknown code.
	 */
	public static AssignmentStaffingPreference getAssignmentStaffingPreference(int iAssignmentStaffingPreference)
	{
		switch (iAssignmentStaffingPreference)
		{
			// The int n and the string "n" reach the same constant; getValue returns the string
			// form, so EXISTING gives "1".
			case 0: return NEW;
			case 1: return EXISTING;
			case 2: return ASKME;
			default: return NULL;
		}
	}
}
