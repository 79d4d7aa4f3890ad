package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  {@link Enum} for Staffing Analysis Chart Type
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum StaffingAnalysisChartType
{
	/**
	 * Each number indexes STAFFINGANALYSISCHARTTYPE_NAMES: 0 "SA_STACKED_BAR", 1 "SA_AREA", 2
	 * "SA_AVAILABILITY", 3 "SA_SPREADSHEET". Codes differ from constant names, so
	 * STACKED_HISTOGRAM prints as "SA_STACKED_BAR".
	 */
	STACKED_HISTOGRAM(0),            
	AREA_CHART(1),                   
	AVAILABILITY_CHART(2),           
	SPREADSHEET(3),                  
	/**
	 * NULL has no code. toString gives null for it and getDescription gives "".
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] STAFFINGANALYSISCHARTTYPE_NAMES = { "SA_STACKED_BAR", "SA_AREA", "SA_AVAILABILITY", "SA_SPREADSHEET"};

	private static Map<String, StaffingAnalysisChartType> s_TypeMap = new HashMap<String, StaffingAnalysisChartType>();

	static
	{
		// Keys must be the lower-case codes, because getStaffingAnalysisChartType lowercases its
		// input first.
		s_TypeMap.put("sa_stacked_bar", STACKED_HISTOGRAM);
		s_TypeMap.put("sa_area", AREA_CHART);
		s_TypeMap.put("sa_availability", AVAILABILITY_CHART);
		s_TypeMap.put("sa_spreadsheet", SPREADSHEET);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of StaffingAnalysisChartType
	 */
	private StaffingAnalysisChartType(int type)
	{
		// Keep the bound at the last index of the names array when adding a chart type, or the new
		// constant will act like NULL.
		if ((type >= 0) && (type <= 3))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the
	 * <code>StaffingAnalysisChartType</code>
	 * 
	 * @return <code>String</code> representing the
	 *         <code>StaffingAnalysisChartType</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return STAFFINGANALYSISCHARTTYPE_NAMES[m_enumValue];
		}
		return null;
	}

	/**
	 * Returns a localized description for the
	 * <code>StaffingAnalysisChartType</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			// The resource key is built from the code, for example
			// "enm.StaffingAnalysisChartType.SA_AREA".
			return sl.getLocalString("enm.StaffingAnalysisChartType." + STAFFINGANALYSISCHARTTYPE_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param staffingAnalysisChartTypeEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static StaffingAnalysisChartType getStaffingAnalysisChartType(String staffingAnalysisChartTypeEnumeration)
	{
		StaffingAnalysisChartType type = null;
		if (staffingAnalysisChartTypeEnumeration != null)
		{
			// "SA Area" becomes "sa_area" and resolves to AREA_CHART. The fixed locale keeps the
			// case folding independent of the default locale. Null or unmatched input returns
			// NULL, never null.
			staffingAnalysisChartTypeEnumeration = staffingAnalysisChartTypeEnumeration.replace(' ', '_');
			type = s_TypeMap.get(staffingAnalysisChartTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>StaffingAnalysisChartType</code>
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
		String[] fields = new String[STAFFINGANALYSISCHARTTYPE_NAMES.length];
		// A copy keeps callers from changing the private array. The order matches rawValue.
		System.arraycopy(STAFFINGANALYSISCHARTTYPE_NAMES, 0, fields, 0, STAFFINGANALYSISCHARTTYPE_NAMES.length);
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
		String[] fields = new String[STAFFINGANALYSISCHARTTYPE_NAMES.length];
		for (int i = 0; i < STAFFINGANALYSISCHARTTYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.StaffingAnalysisChartType." + STAFFINGANALYSISCHARTTYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of
     * StaffingAnalysisChartType types.
     * <p>
     * @param csv The array of StaffingAnalysisChartType strings separated by commas
     * @return The array of StaffingAnalysisChartType types
     */
    public static StaffingAnalysisChartType[] csvToStaffingAnalysisChartTypeArray(String csv)
    {
        // Entries are matched against constant names with exact case and no trimming.
        // "STACKED_HISTOGRAM" is accepted, but "SA_STACKED_BAR" or " AREA_CHART" becomes NULL. A
        // null csv throws NullPointerException.
        String[] types = csv.split(",");
        StaffingAnalysisChartType[] staffingAnalysisChartTypes = new StaffingAnalysisChartType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                staffingAnalysisChartTypes[t] = Enum.valueOf(StaffingAnalysisChartType.class,
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                staffingAnalysisChartTypes[t] = StaffingAnalysisChartType.NULL;
            }
        }

        return staffingAnalysisChartTypes;
    }
    
    /**
     * Converts StaffingAnalysisChartType[] to a CSV string of StaffingAnalysisChartType
     * types
     * 
     * @param enms
     *            StaffingAnalysisChartTypes to create a comma separated list from.
     * @return a comma separated list of StaffingAnalysisChartType types for the
     *         passed in enums
     */
    public static String staffingAnalysisChartTypeArrayToCsv(StaffingAnalysisChartType... enms)
    {
        // name() output is what csvToStaffingAnalysisChartTypeArray accepts, so the two
        // round-trip, including NULL. A null element throws NullPointerException, and no arguments
        // gives "".
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (StaffingAnalysisChartType staffingAnalysisChartType : enms)
        {
            csv.append(comma).append(staffingAnalysisChartType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
