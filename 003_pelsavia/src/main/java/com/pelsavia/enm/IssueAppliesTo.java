package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.IssueAppliesTo
 */
public enum IssueAppliesTo
{
    /**
     * PT_Project
     */
    PROJECT(0),

    /**
     * PT_WBS
     */
    WBS(1),

    /**
     * PT_Activity
     */
    ACTIVITY(2),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * Left at -1 for NULL, which the constructor does not accept. The other methods test for a
     * negative value.
     */
    private int m_enumValue = -1;

    /**
     * Position equals raw value: PROJECT is 0 ("PT_Project"), WBS is 1 and ACTIVITY is 2.
     * Reordering breaks toString and getDescription.
     */
    private static final String[] ISSUEAPPLIESTO_NAMES =
    {
        "PT_Project",
        "PT_WBS",
        "PT_Activity"
    };

    private static Map<String, IssueAppliesTo> s_TypeMap =
        new HashMap<String, IssueAppliesTo>();

    /**
     * Each key is the matching name in lower case, because getIssueAppliesTo lower-cases its input
     * before the lookup.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("pt_project", PROJECT);
        s_TypeMap.put("pt_wbs", WBS);
        s_TypeMap.put("pt_activity", ACTIVITY);
    }

    /**
     * Constructor
     */
    private IssueAppliesTo(int type)
    {
        // 2 is the last index of the names array. It must grow with the array when a constant is
        // added.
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
            return ISSUEAPPLIESTO_NAMES[m_enumValue];

        // NULL yields null here, while getDescription yields an empty string.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // For WBS the key is "enm.IssueAppliesTo.PT_WBS".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.IssueAppliesTo." + ISSUEAPPLIESTO_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   issueAppliesToEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the IssueAppliesTo
     */
    public static IssueAppliesTo getIssueAppliesTo(String issueAppliesToEnumeration)
    {
        IssueAppliesTo type = null;
        
        if (issueAppliesToEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            issueAppliesToEnumeration = issueAppliesToEnumeration.replace(' ', '_');
            // "PT WBS" becomes "pt_wbs" and resolves to WBS. The constant name "WBS" is not a key,
            // so it returns NULL.
            type = s_TypeMap.get(issueAppliesToEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Unknown or null input gives NULL, so callers need no null check on the result.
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
        String[] fields = new String[ISSUEAPPLIESTO_NAMES.length];
        // Returns a copy, so changing the result leaves the shared names intact.
        System.arraycopy(ISSUEAPPLIESTO_NAMES, 0, fields, 0, ISSUEAPPLIESTO_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[ISSUEAPPLIESTO_NAMES.length];
        for(int i=0; i < ISSUEAPPLIESTO_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.IssueAppliesTo." + ISSUEAPPLIESTO_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of IssueAppliesTo enumerations and creates
     * an array of IssueAppliesTo enumerations.
     */
    public static IssueAppliesTo[] csvToIssueAppliesToArray(String csv)
    {
        // A null csv throws NullPointerException. "" yields a single NULL, and "WBS,," yields only
        // WBS because split drops trailing empty fields.
        String[] types = csv.split(",");

        IssueAppliesTo[] issueAppliesTos = new IssueAppliesTo[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Expects constant names such as "ACTIVITY", not "PT_Activity". Anything else,
                // including a different case, becomes NULL.
                issueAppliesTos[t] = IssueAppliesTo.valueOf(IssueAppliesTo.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                issueAppliesTos[t] = NULL;
            }
        }

        return issueAppliesTos;
    }

    /**
     * Converts an array of IssueAppliesTo enumerations to a comma-separated <code>String</code>.
     */
    public static String issueAppliesToArrayToCsv(IssueAppliesTo... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (IssueAppliesTo issueAppliesTo : enms)
        {
            csv.append(comma);
            // Uses name(), so the output feeds back into csvToIssueAppliesToArray. An empty array
            // gives "", and a null element throws NullPointerException.
            csv.append(issueAppliesTo.name());
            comma = ",";
        }
        return csv.toString();
    }
}
