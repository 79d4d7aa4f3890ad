package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for AssignmentStaffingPreference.
  */
public enum AssignmentStaffingPreference
{
    /**
     * The argument is the raw value and the index into ASSIGNMENTSTAFFINGPREFERENCE_NAMES.
     * NEW..ASKME run 0 to 2 in declaration order, so ordinal and raw value agree.
     */
    NEW(0),
    EXISTING(1),
    ASKME(2),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 when the argument is outside 0..2, which gives NULL its value. A new constant
     * needs the range widened and a name at its index.
     */
    private int m_enumValue = -1; // null
    private AssignmentStaffingPreference(int type)
    {
        if(type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.AssignmentStaffingPreference." + name).
     */
    private static final String[] ASSIGNMENTSTAFFINGPREFERENCE_NAMES =
    {
        /*0*/ "0", 
/*1*/ "1", 
/*2*/ "2"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>AssignmentStaffingPreference</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>AssignmentStaffingPreference</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // Names are the raw value as text, so NEW gives "0" and ASKME gives "2". The table
            // order must follow the constants.
            return ASSIGNMENTSTAFFINGPREFERENCE_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null rather than a name.
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>AssignmentStaffingPreference</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>AssignmentStaffingPreference</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // The key uses the digit name, e.g. EXISTING looks up
            // "enm.AssignmentStaffingPreference.1". The space replacement does nothing for these
            // names.
            return sl.getLocalString("enm.AssignmentStaffingPreference." + ASSIGNMENTSTAFFINGPREFERENCE_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL gets an empty description without a lookup.
            return "";
        }
    }

    /**
     * Returns an <code><b>AssignmentStaffingPreference</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param assignmentStaffingPreferenceEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>AssignmentStaffingPreference</b></code> instance.
     * @return <code><b>AssignmentStaffingPreference</b></code> - the class object associated with the
     * value passed in.
     */
    public static AssignmentStaffingPreference getAssignmentStaffingPreference(String assignmentStaffingPreferenceEnumeration)
    {
        AssignmentStaffingPreference type = null;

        if(assignmentStaffingPreferenceEnumeration != null)
        {
            // Replacement and lowercasing leave digits unchanged, so only "0", "1" or "2" match.
            // "2" gives ASKME, and "ASKME" gives NULL here.
            assignmentStaffingPreferenceEnumeration = assignmentStaffingPreferenceEnumeration.replace(' ', '_');
            type = s_TypeMap.get(assignmentStaffingPreferenceEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null argument and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>AssignmentStaffingPreference</b></code>-related enumeration
     * value of the <code><b>AssignmentStaffingPreference</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>AssignmentStaffingPreference</b></code>
     * enumeration value for this <code><b>AssignmentStaffingPreference</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>AssignmentStaffingPreference</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>AssignmentStaffingPreference</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>AssignmentStaffingPreference</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        // This returns a copy of "0", "1", "2", leaving the private table untouched by callers.
        // NULL has no entry.
        String[] fields = new String[ASSIGNMENTSTAFFINGPREFERENCE_NAMES.length];
        System.arraycopy(ASSIGNMENTSTAFFINGPREFERENCE_NAMES, 0, fields, 0, ASSIGNMENTSTAFFINGPREFERENCE_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>AssignmentStaffingPreference</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>AssignmentStaffingPreference</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>AssignmentStaffingPreference</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // One description per real constant, indexed by raw value. NULL is left out.
        String[] fields = new String[ASSIGNMENTSTAFFINGPREFERENCE_NAMES.length];
        for(int i=0; i < ASSIGNMENTSTAFFINGPREFERENCE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AssignmentStaffingPreference." + (ASSIGNMENTSTAFFINGPREFERENCE_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>AssignmentStaffingPreference</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of AssignmentStaffingPreference enumerations, separated by ",".
     * @returns 	  the array of AssignmentStaffingPreference's represented in the CSV String; unknown names become NULL.
     */
    public static AssignmentStaffingPreference[] csvToAssignmentStaffingPreferenceArray(String csv) 
    {
    	// Entries must be constant names such as "ASKME", not the digit names. "0,1" gives [NULL,
    	// NULL], and matching is case-sensitive with no trimming. csv must not be null. "" gives
    	// one NULL element.
    	String[] types = csv.split(",");
    	AssignmentStaffingPreference assignmentStaffingPreferences[] = new AssignmentStaffingPreference[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			assignmentStaffingPreferences[t] = AssignmentStaffingPreference.valueOf(AssignmentStaffingPreference.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			assignmentStaffingPreferences[t] = NULL;
    		}
    	}
    	return assignmentStaffingPreferences;
    }
    
    /**
     * Returns a CSV String that represents the AssignmentStaffingPreference ENM values of the array.
     * <p>
     * AssignmentStaffingPreference's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the AssignmentStaffingPreference instances
     * @return            a CSV String that represents the AssignmentStaffingPreference ENM values of the array
     */
    public static String assignmentStaffingPreferenceArrayToCsv(AssignmentStaffingPreference... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(AssignmentStaffingPreference assignmentStaffingPreference: enms) 
    	{
    		// This writes name() such as "NEW", not "0", so the output reads back through
    		// csvToAssignmentStaffingPreferenceArray but not through
    		// getAssignmentStaffingPreference. A null element throws NullPointerException.
    		csv.append(comma).append(assignmentStaffingPreference.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys must equal the digit names. They are filled after all constants exist, since enum
     * statics initialize after the constants.
     */
    private static Map<String, AssignmentStaffingPreference> s_TypeMap = new HashMap<String, AssignmentStaffingPreference>();
    static
    {
        s_TypeMap.put("0", NEW);
        s_TypeMap.put("1", EXISTING);
        s_TypeMap.put("2", ASKME);
        
    }
}
