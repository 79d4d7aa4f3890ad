package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *  {@link Enum} for Status Code
 * 
 * The constructor is private & is called only for the constants of this {@code Enum}
 * <br>
 * Localized description can be retrieved using getDescription
 */
public enum StatusCode
{
	/**
	 * Each number indexes STATUSCODE_NAMES. ACTIVE's code is "WS_Open" and INACTIVE's is
	 * "WS_Closed", so the codes do not follow the constant names.
	 */
	PLANNED(0),                      
	ACTIVE(1),                       
	INACTIVE(2),                     
	WHAT_IF(3),                      
	REQUESTED(4),                    
	TEMPLATE(5),                     
	/**
	 * NULL has no code. It is the result of every failed lookup.
	 */
	NULL(-1);

	private int m_enumValue = -1;

	private static final String[] STATUSCODE_NAMES = { "WS_Planned", "WS_Open", "WS_Closed", "WS_Whatif", "WS_Requested", "WS_Template"};

	private static Map<String, StatusCode> s_TypeMap = new HashMap<String, StatusCode>();

	static
	{
		// Keys are the codes lowercased, matching how getStatusCode folds its input.
		s_TypeMap.put("ws_planned", PLANNED);
		s_TypeMap.put("ws_open", ACTIVE);
		s_TypeMap.put("ws_closed", INACTIVE);
		s_TypeMap.put("ws_whatif", WHAT_IF);
		s_TypeMap.put("ws_requested", REQUESTED);
		s_TypeMap.put("ws_template", TEMPLATE);
	}

	/**
	 * Constructor; keeps the value only when it lies in the valid range
	 * 
	 * @param type
	 *            the value for this instance of StatusCode
	 */
	private StatusCode(int type)
	{
		// The bound of 5 is the last index of STATUSCODE_NAMES. NULL's -1 is left at the field
		// default.
		if ((type >= 0) && (type <= 5))
		{
			m_enumValue = type;
		}
	}

	/**
	 * Returns a string representation of the <code>StatusCode</code>
	 * 
	 * @return <code>String</code> representing the <code>StatusCode</code>
	 */
	public String toString()
	{
		if (m_enumValue >= 0)
		{
			return STATUSCODE_NAMES[m_enumValue];
		}
		// Only NULL reaches this line.
		return null;
	}

	/**
	 * Returns a localized description for the <code>StatusCode</code>
	 * 
	 * @param sl
	 *            <code>StringLocalizer</code> to use to get the localized string
	 * @return <code>String</code> with the localized string
	 */
	public String getDescription(StringLocalizer sl)
	{
		if (m_enumValue >= 0)
		{
			// Example key: "enm.StatusCode.WS_Open". NULL gives "" instead of a lookup.
			return sl.getLocalString("enm.StatusCode." + STATUSCODE_NAMES[m_enumValue].replace(' ', '_'));
		}
		return "";
	}

	/**
	 * Static method to retrieve an enumerated type from a String representation
	 * 
	 * @param statusCodeEnumeration
	 *            String representation of the type
	 * @return enumerated type
	 */
	public static StatusCode getStatusCode(String statusCodeEnumeration)
	{
		StatusCode type = null;
		if (statusCodeEnumeration != null)
		{
			// "WS Open" becomes "ws_open", giving ACTIVE with rawValue 1. Null or unknown input
			// returns NULL rather than null.
			statusCodeEnumeration = statusCodeEnumeration.replace(' ', '_');
			type = s_TypeMap.get(statusCodeEnumeration.toLowerCase(Locale.ENGLISH));
		}
		if (type == null)
		{
			type = NULL;
		}
		return type;
	}

	/**
	 * Gets the internal enumerated type (integer value) for the
	 * <code>StatusCode</code>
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
		String[] fields = new String[STATUSCODE_NAMES.length];
		// The copy protects the private array. It excludes NULL.
		System.arraycopy(STATUSCODE_NAMES, 0, fields, 0, STATUSCODE_NAMES.length);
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
		String[] fields = new String[STATUSCODE_NAMES.length];
		for (int i = 0; i < STATUSCODE_NAMES.length; i++)
		{
			fields[i] = sl.getLocalString("enm.StatusCode." + STATUSCODE_NAMES[i].replace(' ', '_'));
		}
		return fields;
	}

    /**
     * Converts a comma-separated list of strings to an array of StatusCode
     * types.
     * <p>
     * @param csv The array of StatusCode strings separated by commas
     * @return The array of StatusCode types
     */
    public static StatusCode[] csvToStatusCodeArray(String csv)
    {
        // Constant names are required, not codes, so "ACTIVE,WS_Open" gives [ACTIVE, NULL].
        // Matching is case-sensitive, and trailing empty entries are dropped by split. A null csv
        // throws NullPointerException.
        String[] types = csv.split(",");
        StatusCode[] statusCodes = new StatusCode[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                statusCodes[t] = Enum.valueOf(StatusCode.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // not an enum - make it null
                statusCodes[t] = StatusCode.NULL;
            }
        }

        return statusCodes;
    }
    
    /**
     * Converts StatusCode[] to a CSV string of StatusCode types
     * 
     * @param enms
     *            StatusCodes to create a comma separated list from.
     * @return a comma separated list of StatusCode types for the passed in
     *         enums
     */
    public static String statusCodeArrayToCsv(StatusCode... enms)
    {
        // Writes constant names, not codes, so csvToStatusCodeArray can parse the result. A null
        // element throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (StatusCode statusCode : enms)
        {
            csv.append(comma).append(statusCode.name());
            comma = ",";
        }
        return csv.toString();
    }
}
