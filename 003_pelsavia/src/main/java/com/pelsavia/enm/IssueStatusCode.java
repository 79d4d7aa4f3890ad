package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.IssueStatusCode
 */
public enum IssueStatusCode
{
    /**
     * IS_Open
     */
    OPEN(0),

    /**
     * IS_On_Hold
     */
    ON_HOLD(1),

    /**
     * IS_Closed
     */
    CLOSED(2),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * NULL stays at -1 because the constructor ignores out-of-range values. Other methods rely on
     * the negative value.
     */
    private int m_enumValue = -1;

    /**
     * Index equals raw value: OPEN is 0, ON_HOLD is 1 ("IS_On_Hold") and CLOSED is 2.
     */
    private static final String[] ISSUESTATUSCODE_NAMES =
    {
        "IS_Open",
        "IS_On_Hold",
        "IS_Closed"
    };

    private static Map<String, IssueStatusCode> s_TypeMap =
        new HashMap<String, IssueStatusCode>();

    /**
     * Keys are lower-case copies of the names, the form lookups produce after lower-casing.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("is_open", OPEN);
        s_TypeMap.put("is_on_hold", ON_HOLD);
        s_TypeMap.put("is_closed", CLOSED);
    }

    /**
     * Constructor
     */
    private IssueStatusCode(int type)
    {
        // The bound 2 is the last names index. Raising it without adding a name makes toString
        // throw.
        if(type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }

    /**
     * Converts the enum object to a String
     * equivalent of the enum type.
     *
     * @return  String value of the enum.
     */
    @Override
    public String toString()
    {
        if (m_enumValue >= 0)
            return ISSUESTATUSCODE_NAMES[m_enumValue];

        // Only NULL reaches this and gets a null reference.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // ON_HOLD uses the key "enm.IssueStatusCode.IS_On_Hold".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IssueStatusCode." + ISSUESTATUSCODE_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   issueStatusCodeEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the IssueStatusCode
     */
    public static IssueStatusCode getIssueStatusCode(String issueStatusCodeEnumeration)
    {
        IssueStatusCode type = null;
        
        if (issueStatusCodeEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            issueStatusCodeEnumeration = issueStatusCodeEnumeration.replace(' ', '_');
            // "IS On Hold" becomes "IS_On_Hold", then "is_on_hold", and resolves to ON_HOLD. The
            // constant name "ON_HOLD" is not a key and yields NULL.
            type = s_TypeMap.get(issueStatusCodeEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Null or unmatched input returns NULL rather than null.
            type = NULL;
        }
        
        return type;
    }

    /**
     * Returns the enumeration value as an integer.
     */
    public int rawValue()
    {
        return m_enumValue;
    }

    /**
     * Returns an array of this enumeration's string values.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[ISSUESTATUSCODE_NAMES.length];
        // Returns a copy, so edits by the caller do not reach the shared array.
        System.arraycopy(ISSUESTATUSCODE_NAMES, 0, fields, 0, ISSUESTATUSCODE_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[ISSUESTATUSCODE_NAMES.length];
        for(int i=0; i < ISSUESTATUSCODE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IssueStatusCode." + ISSUESTATUSCODE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of IssueStatusCode enumerations and creates
     * an array of IssueStatusCode enumerations.
     */
    public static IssueStatusCode[] csvToIssueStatusCodeArray(String csv)
    {
        // A null csv throws NullPointerException. "" gives a single NULL, and trailing empty
        // fields are dropped by split.
        String[] types = csv.split(",");

        IssueStatusCode[] issueStatusCodes = new IssueStatusCode[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Reads constant names such as "ON_HOLD" with exact case. "IS_On_Hold" or " OPEN"
                // becomes NULL.
                issueStatusCodes[t] = IssueStatusCode.valueOf(IssueStatusCode.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                issueStatusCodes[t] = NULL;
            }
        }

        return issueStatusCodes;
    }

    /**
     * Converts an array of IssueStatusCode enumerations to a comma-separated <code>String</code>.
     */
    public static String issueStatusCodeArrayToCsv(IssueStatusCode... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IssueStatusCode issueStatusCode : enms)
        {
            csv.append(comma);
            // Writes name(), so the text round-trips through csvToIssueStatusCodeArray. An empty
            // array gives "".
            csv.append(issueStatusCode.name());
            comma = ",";
        }
        return csv.toString();
    }
}
