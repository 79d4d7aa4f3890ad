package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * {@link Enum} for Summary Spread Interval
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum SummarySpreadInterval
{
	/**
	 * Each number indexes SUMMARYSPREADINTERVAL_NAMES, so MONTH is "SP_Month" and WEEK is
	 * "SP_Week". The two lists must stay in the same order.
	 */
	MONTH(0),           
	WEEK(1),            
	/**
	 * NULL stands for an unmatched value. It has no code, so toString gives null and
	 * getDescription gives "".
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] SUMMARYSPREADINTERVAL_NAMES = { "SP_Month", "SP_Week"};

	private static Map<String, SummarySpreadInterval> s_TypeMap = new HashMap<String, SummarySpreadInterval>();

	static
	{
		// Keys are the lower-case codes, since getSummarySpreadInterval lowercases the input
		// first.
		s_TypeMap.put("sp_month", MONTH);
		s_TypeMap.put("sp_week", WEEK);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of SummarySpreadInterval
	 */
	private SummarySpreadInterval(int type)
	{
		// The upper bound is the last index of the names array. NULL's -1 is rejected and stays at
		// the default.
		if ((type >= 0) && (type <= 1))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the <code>SummarySpreadInterval</code>
	 * 
	 * @return <code>String</code> representing the
	 *         <code>SummarySpreadInterval</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return SUMMARYSPREADINTERVAL_NAMES[m_enumValue];
		}
		return null;
	}

	/**
	 * Returns a localized description for the <code>SummarySpreadInterval</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			// Builds keys such as "enm.SummarySpreadInterval.SP_Week".
			return sl.getLocalString("enm.SummarySpreadInterval." + SUMMARYSPREADINTERVAL_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param summarySpreadIntervalEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static SummarySpreadInterval getSummarySpreadInterval(String summarySpreadIntervalEnumeration)
	{
		SummarySpreadInterval type = null;
		if (summarySpreadIntervalEnumeration != null)
		{
			// "sp week" becomes "sp_week" and gives WEEK, with rawValue 1. The fixed locale keeps
			// lowercasing independent of the default locale. Null or unknown input returns NULL,
			// never null.
			summarySpreadIntervalEnumeration = summarySpreadIntervalEnumeration.replace(' ', '_');
			type = s_TypeMap.get(summarySpreadIntervalEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>SummarySpreadInterval</code>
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
		String[] fields = new String[SUMMARYSPREADINTERVAL_NAMES.length];
		// A copy is returned so callers cannot modify the private array. NULL is not included.
		System.arraycopy(SUMMARYSPREADINTERVAL_NAMES, 0, fields, 0, SUMMARYSPREADINTERVAL_NAMES.length);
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
		String[] fields = new String[SUMMARYSPREADINTERVAL_NAMES.length];
		for (int i = 0; i < SUMMARYSPREADINTERVAL_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.SummarySpreadInterval." + SUMMARYSPREADINTERVAL_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of
     * SummarySpreadInterval types.
     * <p>
     * @param csv The array of SummarySpreadInterval strings separated by commas
     * @return The array of SummarySpreadInterval types
     */
    public static SummarySpreadInterval[] csvToSummarySpreadIntervalArray(String csv)
    {
        // Entries are compared to constant names exactly, so "MONTH" works but "SP_Month" or
        // "month" becomes NULL. Trailing empty entries are dropped by split. A null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        SummarySpreadInterval[] summarySpreadIntervals = new SummarySpreadInterval[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                summarySpreadIntervals[t] = Enum.valueOf(SummarySpreadInterval.class,
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                summarySpreadIntervals[t] = SummarySpreadInterval.NULL;
            }
        }

        return summarySpreadIntervals;
    }
    
    /**
     * Converts SummarySpreadInterval[] to a CSV string of
     * SummarySpreadInterval types
     * 
     * @param enms
     *            SummarySpreadIntervals to create a comma separated list
     *            from.
     * @return a comma separated list of SummarySpreadInterval types for the
     *         passed in enums
     */
    public static String summarySpreadIntervalArrayToCsv(SummarySpreadInterval... enms)
    {
        // Writes name() values, the form csvToSummarySpreadIntervalArray expects, so NULL
        // round-trips as "NULL". A null element throws NullPointerException. The capacity is only
        // an initial size.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SummarySpreadInterval summarySpreadInterval : enms)
        {
            csv.append(comma);
            csv.append(summarySpreadInterval.name());
            comma = ",";
        }
        return csv.toString();
    }
}
