package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
  * Enumeration for AssignmentProficiency.
  */
public enum AssignmentProficiency
{
    /**
     * The argument is the raw value and the index into ASSIGNMENTPROFICIENCY_NAMES.
     * MASTER..INEXPERIENCED run 0 to 4 in declaration order, so ordinal and raw value agree.
     */
    MASTER(0),
    EXPERT(1),
    SKILLED(2),
    PROFICIENT(3),
    INEXPERIENCED(4),

    // Keep the null type last
    NULL(-1);

    /**
     * This stays -1 when the argument falls outside 0..4, which gives NULL its value. A new
     * constant needs this range widened and a name at its index.
     */
    private int m_enumValue = -1; // null
    private AssignmentProficiency(int type)
    {
        if(type >= 0 && type <= 4)
        {
            m_enumValue = type;
        }
    }

    /*
     * PLEASE NOTE!:
     * These enumeration names are also used as localization keys ("enm.AssignmentProficiency." + name).
     */
    private static final String[] ASSIGNMENTPROFICIENCY_NAMES =
    {
        /*0*/ "1", 
/*1*/ "2", 
/*2*/ "3", 
/*3*/ "4", 
/*4*/ "5"
    };

    /**
     * Translates the numerical enumeration value of the <code><b>AssignmentProficiency</b></code> instance
     * into an unlocalized string containing the name of this enumeration value.
     * @return <code><b>String</b></code> - The name associated with the <code><b>AssignmentProficiency</b></code>
     * enumeration.
     */
    public String toString()
    {
        if(m_enumValue >= 0)
        {
            // Names are the raw value plus one as text, so MASTER (raw 0) gives "1" and
            // INEXPERIENCED (raw 4) gives "5". The table order must follow the constants.
            return ASSIGNMENTPROFICIENCY_NAMES[m_enumValue];
        }
        else
        {
            // NULL yields null rather than a name.
            return null;
        }
    }

    /**
     * Translates the enumeration value of the current <code><b>AssignmentProficiency</b></code> instance
     * into a displayable string containing the description of this enumeration value.
     * @param sl - The localizer in use for this locale.
     * @return <code><b>String</b></code> - The description associated with the
     * <code><b>AssignmentProficiency</b></code> instance's enumeration value.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
        {
            // The key uses the digit name, e.g. SKILLED looks up "enm.AssignmentProficiency.3".
            // The space replacement has no effect on these names.
            return sl.getLocalString("enm.AssignmentProficiency." + ASSIGNMENTPROFICIENCY_NAMES[m_enumValue].replace(' ','_'));
        }
        else
        {
            // NULL gets an empty description without a lookup.
            return "";
        }
    }

    /**
     * Returns an <code><b>AssignmentProficiency</b></code> class object, which matches the
     * corresponding value (case-insensitive, spaces read as underscores), or NULL if none matches.
     * @param assignmentProficiencyEnumeration <code><b>String</b></code> - The value to be matched to the
     * corresponding <code><b>AssignmentProficiency</b></code> instance.
     * @return <code><b>AssignmentProficiency</b></code> - the class object associated with the
     * value passed in.
     */
    public static AssignmentProficiency getAssignmentProficiency(String assignmentProficiencyEnumeration)
    {
        AssignmentProficiency type = null;

        if(assignmentProficiencyEnumeration != null)
        {
            // Underscore replacement and lowercasing leave digit strings unchanged, so only the
            // exact texts "1" to "5" match. "3" gives SKILLED, and "0" gives NULL.
            assignmentProficiencyEnumeration = assignmentProficiencyEnumeration.replace(' ', '_');
            type = s_TypeMap.get(assignmentProficiencyEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null argument and unmatched text both end as NULL, so this never returns a Java null.
        if(type == null)
        {
            type = NULL;
        }

        return type;
    }

    /**
     * Retrieves the numerical <code><b>AssignmentProficiency</b></code>-related enumeration
     * value of the <code><b>AssignmentProficiency</b></code> instance.
     * @returns <code><b>int</b></code> - The numerical <code><b>AssignmentProficiency</b></code>
     * enumeration value for this <code><b>AssignmentProficiency</b></code> instance.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Retrieves an <code><b>array</b></code> of unlocalized strings containing the
     * <code><b>AssignmentProficiency</b></code> enumeration names.
     * @returns <code><b>String[]</b></code> - an array of unlocalized strings containing the
     * <code><b>AssignmentProficiency</b></code> enumeration names, in order, in relation to their associated index
     * int values within the <code><b>AssignmentProficiency</b></code> enumeration.
    */
    public static String[] getEnumValues()
    {
        // This returns a copy so callers cannot change the shared table. The entries are "1" to
        // "5", and NULL has none.
        String[] fields = new String[ASSIGNMENTPROFICIENCY_NAMES.length];
        System.arraycopy(ASSIGNMENTPROFICIENCY_NAMES, 0, fields, 0, ASSIGNMENTPROFICIENCY_NAMES.length);
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of translated, displayable strings containing the
     * <code><b>AssignmentProficiency</b></code> enumeration descriptions.
     * @param sl <code><b>StringLocalizer</b></code> - The localizer in use for this locale.
     * @returns <code><b>String[]</b></code> - an array, in order, of translated,
     * displayable strings containing the <code><b>AssignmentProficiency</b></code>
     * enumeration descriptions, in relation to their associated index int values within
     * the <code><b>AssignmentProficiency</b></code> enumeration.
    */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // One description per real constant, indexed by raw value. NULL is not included.
        String[] fields = new String[ASSIGNMENTPROFICIENCY_NAMES.length];
        for(int i=0; i < ASSIGNMENTPROFICIENCY_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AssignmentProficiency." + (ASSIGNMENTPROFICIENCY_NAMES[i].replace(' ', '_')));
        }
        return fields;
    }

    /**
     * Retrieves an <code><b>array</b></code> of <code><b>AssignmentProficiency</b></code>'s represented in a CSV (Comma Separated Value)
     * <code><b>String</b></code> of enumeration value names.
     * @param csv     The <code><b>String</b></code> of AssignmentProficiency enumerations, separated by ",".
     * @returns 	  the array of AssignmentProficiency's represented in the CSV String; unknown names become NULL.
     */
    public static AssignmentProficiency[] csvToAssignmentProficiencyArray(String csv) 
    {
    	// Entries are matched against constant names such as "MASTER", not the digit names. So
    	// "1,2" gives [NULL, NULL], and matching is case-sensitive with no trimming. csv must not
    	// be null. "" gives one NULL element.
    	String[] types = csv.split(",");
    	AssignmentProficiency assignmentProficiencys[] = new AssignmentProficiency[types.length];
    	for(int t = 0; t < types.length; t++)
    	{
    		try
      		{
    			assignmentProficiencys[t] = AssignmentProficiency.valueOf(AssignmentProficiency.class, types[t]);
    		} 
    		catch(IllegalArgumentException iae)
    		{
    			assignmentProficiencys[t] = NULL;
    		}
    	}
    	return assignmentProficiencys;
    }
    
    /**
     * Returns a CSV String that represents the AssignmentProficiency ENM values of the array.
     * <p>
     * AssignmentProficiency's are returned in the CSV in the order of the array.
     * <p>
     * @param enms   the AssignmentProficiency instances
     * @return            a CSV String that represents the AssignmentProficiency ENM values of the array
     */
    public static String assignmentProficiencyArrayToCsv(AssignmentProficiency... enms) 
    {
    	StringBuilder csv = new StringBuilder(enms.length * 10);
    	String comma = "";
    	for(AssignmentProficiency assignmentProficiency: enms) 
    	{
    		// This writes name() such as "EXPERT", not "2", so the output reads back through
    		// csvToAssignmentProficiencyArray but not through getAssignmentProficiency. A null
    		// element throws NullPointerException.
    		csv.append(comma).append(assignmentProficiency.name());
    		comma = ",";
    	}

    	return csv.toString();
    }
    
    /**
     * Keys must equal the digit names. They are filled after all constants exist, since enum
     * statics initialize after the constants.
     */
    private static Map<String, AssignmentProficiency> s_TypeMap = new HashMap<String, AssignmentProficiency>();
    static
    {
        s_TypeMap.put("1", MASTER);
        s_TypeMap.put("2", EXPERT);
        s_TypeMap.put("3", SKILLED);
        s_TypeMap.put("4", PROFICIENT);
        s_TypeMap.put("5", INEXPERIENCED);
        
    }
}
