package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  {@link Enum} for Summary Assignment Level
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum SummaryAssignmentLevel
{
	/**
	 * Each number indexes SUMMARYASSIGNMENTLEVEL_NAMES: WBSLEVEL is "SL_Wbsrsrc" and
	 * ASSIGNMENTLEVEL is "SL_Taskrsrc". Changing the order of either list changes toString and
	 * rawValue together.
	 */
	WBSLEVEL(0),                     
	ASSIGNMENTLEVEL(1),              
	/**
	 * NULL has no code. toString returns null for it and getDescription returns "".
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] SUMMARYASSIGNMENTLEVEL_NAMES = { "SL_Wbsrsrc", "SL_Taskrsrc"};

	private static Map<String, SummaryAssignmentLevel> s_TypeMap = new HashMap<String, SummaryAssignmentLevel>();

	static
	{
		// Keys must be the codes in lower case, because getSummaryAssignmentLevel lowercases the
		// input before the lookup.
		s_TypeMap.put("sl_wbsrsrc", WBSLEVEL);
		s_TypeMap.put("sl_taskrsrc", ASSIGNMENTLEVEL);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of SummaryAssignmentLevel
	 */
	private SummaryAssignmentLevel(int type)
	{
		// The bound must track the last index of the names array. NULL's -1 fails it and keeps the
		// default -1.
		if ((type >= 0) && (type <= 1))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the
	 * <code>SummaryAssignmentLevel</code>
	 * 
	 * @return <code>String</code> representing the
	 *         <code>SummaryAssignmentLevel</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return SUMMARYASSIGNMENTLEVEL_NAMES[m_enumValue];
		}
		return null;
	}

	/**
	 * Returns a localized description for the <code>SummaryAssignmentLevel</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			// The resource key is "enm.SummaryAssignmentLevel." plus the code, for example
			// "enm.SummaryAssignmentLevel.SL_Taskrsrc".
			return sl.getLocalString("enm.SummaryAssignmentLevel." + SUMMARYASSIGNMENTLEVEL_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param summaryAssignmentLevelEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static SummaryAssignmentLevel getSummaryAssignmentLevel(String summaryAssignmentLevelEnumeration)
	{
		SummaryAssignmentLevel type = null;
		if (summaryAssignmentLevelEnumeration != null)
		{
			// "SL Wbsrsrc" becomes "sl_wbsrsrc" and gives WBSLEVEL. Lowercasing with a fixed
			// locale keeps results the same under any default locale. Null or unknown input gives
			// NULL.
			summaryAssignmentLevelEnumeration = summaryAssignmentLevelEnumeration.replace(' ', '_');
			type = s_TypeMap.get(summaryAssignmentLevelEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>SummaryAssignmentLevel</code>
	 * 
	 * @return integer value of the enumerated type
	 */
	public int rawValue()
	{
		return m_enumValue;
	}

	/**
	 * Get string representations for all instances of this
	 * <code>Enumeration</code> except NULL.
	 * 
	 * @return String array containing all instances of this
	 *         <code>Enumeration</code>
	 */
	public static String[] getEnumValues()
	{
		String[] fields = new String[SUMMARYASSIGNMENTLEVEL_NAMES.length];
		// A copy is returned so the private names cannot be changed by callers.
		System.arraycopy(SUMMARYASSIGNMENTLEVEL_NAMES, 0, fields, 0, SUMMARYASSIGNMENTLEVEL_NAMES.length);
		return fields;
	}

	/**
	 * Get localized descriptions for all instances of this
	 * <code>Enumeration</code> except NULL.
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized strings
	 * @return String array containing the localized descriptions
	 */
	public static String[] getEnumDescriptions(StringLocalizer sl)
	{
		String[] fields = new String[SUMMARYASSIGNMENTLEVEL_NAMES.length];
		for (int i = 0; i < SUMMARYASSIGNMENTLEVEL_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.SummaryAssignmentLevel." + SUMMARYASSIGNMENTLEVEL_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of
     * SummaryAssignmentLevel types.
     * <p>
     * @param csv The array of SummaryAssignmentLevel strings separated by commas
     * @return The array of SummaryAssignmentLevel types
     */
    public static SummaryAssignmentLevel[] csvToSummaryAssignmentLevelArray(String csv)
    {
        // Entries must be constant names in exact case, such as "WBSLEVEL". Codes like
        // "SL_Wbsrsrc" and padded entries become NULL. "" yields one NULL, and a null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        SummaryAssignmentLevel[] summaryAssignmentLevels = new SummaryAssignmentLevel[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                summaryAssignmentLevels[t] = Enum.valueOf(SummaryAssignmentLevel.class,
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                summaryAssignmentLevels[t] = SummaryAssignmentLevel.NULL;
            }
        }

        return summaryAssignmentLevels;
    }
    
    /**
     * Converts SummaryAssignmentLevel[] to a CSV string of
     * SummaryAssignmentLevel types
     * 
     * @param enms
     *            SummaryAssignmentLevels to create a comma separated list
     *            from.
     * @return a comma separated list of SummaryAssignmentLevel types for the
     *         passed in enums
     */
    public static String summaryAssignmentLevelArrayToCsv(SummaryAssignmentLevel... enms)
    {
        // Constant names are written so that csvToSummaryAssignmentLevelArray reads the list back
        // unchanged. A null element throws NullPointerException, and no arguments gives "".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SummaryAssignmentLevel summaryAssignmentLevel : enms)
        {
            csv.append(comma).append(summaryAssignmentLevel.name());
            comma = ",";
        }
        return csv.toString();
    }
}
