package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  {@link Enum} for Spread Source Type
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum SpreadSourceType
{
	/**
	 * Each constant's number is the index of its code in SPREADSOURCETYPE_NAMES, so ACTUAL_TO_DATE
	 * prints as "atd" and PAST_PERIOD_ACTUAL as "ppa". Reordering either list changes both
	 * toString and rawValue.
	 */
	ACTUAL_TO_DATE(0),               
	PAST_PERIOD_ACTUAL(1),           
	/**
	 * NULL has no entry in the names array. The lookup methods return it for missing or unknown
	 * input.
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] SPREADSOURCETYPE_NAMES = { "atd", "ppa"};

	private static Map<String, SpreadSourceType> s_TypeMap = new HashMap<String, SpreadSourceType>();

	static
	{
		// Keys must be the lower-case codes, because getSpreadSourceType lowercases its input
		// before looking it up.
		s_TypeMap.put("atd", ACTUAL_TO_DATE);
		s_TypeMap.put("ppa", PAST_PERIOD_ACTUAL);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of SpreadSourceType
	 */
	private SpreadSourceType(int type)
	{
		// The upper bound must equal the last index of SPREADSOURCETYPE_NAMES. NULL's -1 fails the
		// test, so it keeps the field default of -1.
		if ((type >= 0) && (type <= 1))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the <code>SpreadSourceType</code>
	 * 
	 * @return <code>String</code> representing the <code>SpreadSourceType</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return SPREADSOURCETYPE_NAMES[m_enumValue];
		}
		// Only NULL reaches this line, so its text form is null rather than a code.
		return null;
	}

	/**
	 * Returns a localized description for the <code>SpreadSourceType</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			return sl.getLocalString("enm.SpreadSourceType." + SPREADSOURCETYPE_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param spreadSourceTypeEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static SpreadSourceType getSpreadSourceType(String spreadSourceTypeEnumeration)
	{
		SpreadSourceType type = null;
		if (spreadSourceTypeEnumeration != null)
		{
			// Spaces become underscores and case is folded with a fixed locale, so "PPA" finds
			// PAST_PERIOD_ACTUAL. Null or unknown input yields NULL, never null.
			spreadSourceTypeEnumeration = spreadSourceTypeEnumeration.replace(' ', '_');
			type = s_TypeMap.get(spreadSourceTypeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>SpreadSourceType</code>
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
		String[] fields = new String[SPREADSOURCETYPE_NAMES.length];
		// A copy is returned so callers cannot alter the private names array.
		System.arraycopy(SPREADSOURCETYPE_NAMES, 0, fields, 0, SPREADSOURCETYPE_NAMES.length);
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
		String[] fields = new String[SPREADSOURCETYPE_NAMES.length];
		for (int i = 0; i < SPREADSOURCETYPE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.SpreadSourceType." + SPREADSOURCETYPE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of
     * SpreadSourceType types.
     * <p>
     * @param csv The array of SpreadSourceType strings separated by commas
     * @return The array of SpreadSourceType types
     */
    public static SpreadSourceType[] csvToSpreadSourceTypeArray(String csv)
    {
        // csv must not be null. Entries must match constant names such as "ACTUAL_TO_DATE"
        // exactly, not the "atd" codes. split drops trailing empty entries, so "ACTUAL_TO_DATE,"
        // gives one element, and "" gives one NULL.
        String[] types = csv.split(",");
        SpreadSourceType[] spreadSourceTypes = new SpreadSourceType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                spreadSourceTypes[t] = Enum.valueOf(SpreadSourceType.class,
                    types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                spreadSourceTypes[t] = SpreadSourceType.NULL;
            }
        }

        return spreadSourceTypes;
    }
    
    /**
     * Converts SpreadSourceType[] to a CSV string of SpreadSourceType
     * types
     * 
     * @param enms
     *            SpreadSourceTypes to create a comma separated list from.
     * @return a comma separated list of SpreadSourceType types for the
     *         passed in enums
     */
    public static String spreadSourceTypeArrayToCsv(SpreadSourceType... enms)
    {
        // name() is written rather than toString(), so csvToSpreadSourceTypeArray can read the
        // result back. NULL round-trips as "NULL", and a null element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadSourceType spreadSourceType : enms)
        {
            csv.append(comma).append(spreadSourceType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
