package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.IssuePriority
 */
public enum IssuePriority
{
    /**
     * PT_Top
     */
    TOP(0),

    /**
     * PT_High
     */
    HIGH(1),

    /**
     * PT_Normal
     */
    NORMAL(2),

    /**
     * PT_Low
     */
    LOW(3),

    /**
     * PT_Lowest
     */
    LOWEST(4),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * Only the constructor sets this. NULL keeps -1, which toString and getDescription check
     * before indexing the names.
     */
    private int m_enumValue = -1;

    /**
     * The order sets the raw values from TOP at 0 through LOWEST at 4. HIGH.rawValue() is 1 and
     * its name is "PT_High".
     */
    private static final String[] ISSUEPRIORITY_NAMES =
    {
        "PT_Top",
        "PT_High",
        "PT_Normal",
        "PT_Low",
        "PT_Lowest"
    };

    private static Map<String, IssuePriority> s_TypeMap =
        new HashMap<String, IssuePriority>();

    /**
     * Keys are the names in lower case. A key in any other case could never match, since lookup
     * input is lower-cased first.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("pt_top", TOP);
        s_TypeMap.put("pt_high", HIGH);
        s_TypeMap.put("pt_normal", NORMAL);
        s_TypeMap.put("pt_low", LOW);
        s_TypeMap.put("pt_lowest", LOWEST);
    }

    /**
     * Constructor
     */
    private IssuePriority(int type)
    {
        // The range 0 to 4 matches the five names. It must be widened together with the array.
        if(type >= 0 && type <= 4)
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
            return ISSUEPRIORITY_NAMES[m_enumValue];

        // NULL returns null, not "null" or an empty string.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // Spaces become underscores in the key, for example "enm.IssuePriority.PT_Lowest".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IssuePriority." + ISSUEPRIORITY_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   issuePriorityEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the IssuePriority
     */
    public static IssuePriority getIssuePriority(String issuePriorityEnumeration)
    {
        IssuePriority type = null;
        
        if (issuePriorityEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            issuePriorityEnumeration = issuePriorityEnumeration.replace(' ', '_');
            // "PT Low" becomes "pt_low" and resolves to LOW. Locale.ENGLISH keeps the result the
            // same under any default locale.
            type = s_TypeMap.get(issuePriorityEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Unmatched and null input both end as NULL.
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
        String[] fields = new String[ISSUEPRIORITY_NAMES.length];
        // Returns a fresh copy on each call, so the static names cannot be altered through it.
        System.arraycopy(ISSUEPRIORITY_NAMES, 0, fields, 0, ISSUEPRIORITY_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[ISSUEPRIORITY_NAMES.length];
        for(int i=0; i < ISSUEPRIORITY_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IssuePriority." + ISSUEPRIORITY_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of IssuePriority enumerations and creates
     * an array of IssuePriority enumerations.
     */
    public static IssuePriority[] csvToIssuePriorityArray(String csv)
    {
        // A null csv throws NullPointerException. An empty string yields one NULL entry, and
        // trailing empty fields are dropped.
        String[] types = csv.split(",");

        IssuePriority[] issuePrioritys = new IssuePriority[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Accepts "LOW" but not "PT_Low" or "low", which become NULL, as does any value
                // with surrounding spaces.
                issuePrioritys[t] = IssuePriority.valueOf(IssuePriority.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                issuePrioritys[t] = NULL;
            }
        }

        return issuePrioritys;
    }

    /**
     * Converts an array of IssuePriority enumerations to a comma-separated <code>String</code>.
     */
    public static String issuePriorityArrayToCsv(IssuePriority... enms)
    {
        // The capacity is only an initial size: five entries reserve 50 characters, and the
        // builder grows as needed.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IssuePriority issuePriority : enms)
        {
            csv.append(comma);
            // name() gives the constant name, the form that csvToIssuePriorityArray reads back.
            csv.append(issuePriority.name());
            comma = ",";
        }
        return csv.toString();
    }
}
