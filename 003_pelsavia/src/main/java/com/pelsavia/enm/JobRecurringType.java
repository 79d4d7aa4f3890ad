package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.JobRecurringType
 */
public enum JobRecurringType
{
    /**
     * RT_WebEnabled
     */
    ENABLED(0),

    /**
     * RT_RecurDisabled
     */
    DISABLED(1),

    /**
     * RT_WebASAP
     */
    WEBASAP(2),

    /**
     * RT_None
     */
    NONE(3),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * NULL keeps -1 because the constructor rejects it. Every name lookup first checks for a
     * non-negative value.
     */
    private int m_enumValue = -1;

    /**
     * Index is the raw value: ENABLED is 0 ("RT_WebEnabled"), DISABLED is 1 ("RT_RecurDisabled"),
     * WEBASAP is 2 and NONE is 3.
     */
    private static final String[] JOBRECURRINGTYPE_NAMES =
    {
        "RT_WebEnabled",
        "RT_RecurDisabled",
        "RT_WebASAP",
        "RT_None"
    };

    private static Map<String, JobRecurringType> s_TypeMap =
        new HashMap<String, JobRecurringType>();

    /**
     * Keys are the lower-cased names, for example "rt_webenabled", to match the lower-cased lookup
     * input.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("rt_webenabled", ENABLED);
        s_TypeMap.put("rt_recurdisabled", DISABLED);
        s_TypeMap.put("rt_webasap", WEBASAP);
        s_TypeMap.put("rt_none", NONE);
    }

    /**
     * Constructor
     */
    private JobRecurringType(int type)
    {
        // 3 is the last names index and must track the array length minus one.
        if(type >= 0 && type <= 3)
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
            return JOBRECURRINGTYPE_NAMES[m_enumValue];

        // NULL yields null rather than a string.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // DISABLED uses the key "enm.JobRecurringType.RT_RecurDisabled".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.JobRecurringType." + JOBRECURRINGTYPE_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   jobRecurringTypeEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the JobRecurringType
     */
    public static JobRecurringType getJobRecurringType(String jobRecurringTypeEnumeration)
    {
        JobRecurringType type = null;
        
        if (jobRecurringTypeEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            jobRecurringTypeEnumeration = jobRecurringTypeEnumeration.replace(' ', '_');
            // "RT_WebASAP" and "rt_webasap" both resolve to WEBASAP, but the constant name
            // "ENABLED" yields NULL. Locale.ENGLISH fixes the case mapping.
            type = s_TypeMap.get(jobRecurringTypeEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Unmatched or null input returns NULL.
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
        String[] fields = new String[JOBRECURRINGTYPE_NAMES.length];
        // Returns a copy, so the static names stay unchanged whatever the caller does with the
        // result.
        System.arraycopy(JOBRECURRINGTYPE_NAMES, 0, fields, 0, JOBRECURRINGTYPE_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[JOBRECURRINGTYPE_NAMES.length];
        for(int i=0; i < JOBRECURRINGTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.JobRecurringType." + JOBRECURRINGTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of JobRecurringType enumerations and creates
     * an array of JobRecurringType enumerations.
     */
    public static JobRecurringType[] csvToJobRecurringTypeArray(String csv)
    {
        // A null csv throws NullPointerException. "" gives one NULL, and trailing empty fields are
        // dropped.
        String[] types = csv.split(",");

        JobRecurringType[] jobRecurringTypes = new JobRecurringType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Requires exact constant names such as "WEBASAP". "RT_WebASAP" or "none" becomes
                // NULL.
                jobRecurringTypes[t] = JobRecurringType.valueOf(JobRecurringType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                jobRecurringTypes[t] = NULL;
            }
        }

        return jobRecurringTypes;
    }

    /**
     * Converts an array of JobRecurringType enumerations to a comma-separated <code>String</code>.
     */
    public static String jobRecurringTypeArrayToCsv(JobRecurringType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (JobRecurringType jobRecurringType : enms)
        {
            csv.append(comma);
            // name() is written, so csvToJobRecurringTypeArray can read the output back. An empty
            // array gives "".
            csv.append(jobRecurringType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
