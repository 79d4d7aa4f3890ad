package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration: com.pelsavia.enm.JobDataDateUpdateType
 */
public enum JobDataDateUpdateType
{
    /**
     * UT_Current
     */
    CURRENT(0),

    /**
     * UT_Plus
     */
    CURRENT_PLUS(1),

    /**
     * UT_Service
     */
    SERVICE_TIME(2),

    /**
     * Returned when no value matches.
     */
    NULL(-1);

    /**
     * Only values accepted by the constructor replace -1. NULL keeps it, and the name lookups skip
     * negative values.
     */
    private int m_enumValue = -1;

    /**
     * Position is the raw value: CURRENT is 0 ("UT_Current"), CURRENT_PLUS is 1 ("UT_Plus") and
     * SERVICE_TIME is 2 ("UT_Service").
     */
    private static final String[] JOBDATADATEUPDATETYPE_NAMES =
    {
        "UT_Current",
        "UT_Plus",
        "UT_Service"
    };

    private static Map<String, JobDataDateUpdateType> s_TypeMap =
        new HashMap<String, JobDataDateUpdateType>();

    /**
     * Keys are the lower-cased names, because the input is lower-cased before lookup.
     */
    static
    {
        // name --> enumerated type
        s_TypeMap.put("ut_current", CURRENT);
        s_TypeMap.put("ut_plus", CURRENT_PLUS);
        s_TypeMap.put("ut_service", SERVICE_TIME);
    }

    /**
     * Constructor
     */
    private JobDataDateUpdateType(int type)
    {
        // The bound must stay at the last names index. A value above it would index past the array
        // in toString.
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
            return JOBDATADATEUPDATETYPE_NAMES[m_enumValue];

        // NULL returns null here and an empty string from getDescription.
        return null;
    }

    /**
     * Returns the localized description of this enum
     */
    public String getDescription(StringLocalizer sl)
    {
        // SERVICE_TIME uses the key "enm.JobDataDateUpdateType.UT_Service".
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.JobDataDateUpdateType." + JOBDATADATEUPDATETYPE_NAMES[m_enumValue].replace(' ', '_'));

        return "";
    }

    /**
     * Returns an enum by the String identifier. As the string value of
     * the enum may not match the Enum name you can get the enum using the
     * value of the enum which may be a valid <code>String</code> enum value
     * or this method handles the case when the string is not found for fault tolerance.
     *
     * @param   jobDataDateUpdateTypeEnumeration
     *          String representation of a value.
     *
     * @return  Requested value of the JobDataDateUpdateType
     */
    public static JobDataDateUpdateType getJobDataDateUpdateType(String jobDataDateUpdateTypeEnumeration)
    {
        JobDataDateUpdateType type = null;
        
        if (jobDataDateUpdateTypeEnumeration != null)
        {
            // convert the enum description name (display name) to a name
            // to the enum type
            //
            jobDataDateUpdateTypeEnumeration = jobDataDateUpdateTypeEnumeration.replace(' ', '_');
            // Names differ from constant names: "UT Plus" resolves to CURRENT_PLUS, but
            // "CURRENT_PLUS" yields NULL.
            type = s_TypeMap.get(jobDataDateUpdateTypeEnumeration.toLowerCase(Locale.ENGLISH));       
        }
        if (type == null)
        {
            // Null or unmatched input ends as NULL, never null.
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
        String[] fields = new String[JOBDATADATEUPDATETYPE_NAMES.length];
        // Returns a copy, so the shared names cannot be modified by callers.
        System.arraycopy(JOBDATADATEUPDATETYPE_NAMES, 0, fields, 0, JOBDATADATEUPDATETYPE_NAMES.length);
        return fields;
    }
    
    /**
     * Returns an array of localized descriptions for this enumeration.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[JOBDATADATEUPDATETYPE_NAMES.length];
        for(int i=0; i < JOBDATADATEUPDATETYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.JobDataDateUpdateType." + JOBDATADATEUPDATETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Takes a comma-separated <code>String</code> of JobDataDateUpdateType enumerations and creates
     * an array of JobDataDateUpdateType enumerations.
     */
    public static JobDataDateUpdateType[] csvToJobDataDateUpdateTypeArray(String csv)
    {
        // A null csv throws NullPointerException. "" yields one NULL, and trailing empty fields
        // are dropped.
        String[] types = csv.split(",");

        JobDataDateUpdateType[] jobDataDateUpdateTypes = new JobDataDateUpdateType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                // Takes constant names such as "CURRENT_PLUS", the opposite form from
                // getJobDataDateUpdateType. "UT_Plus" becomes NULL here.
                jobDataDateUpdateTypes[t] = JobDataDateUpdateType.valueOf(JobDataDateUpdateType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                jobDataDateUpdateTypes[t] = NULL;
            }
        }

        return jobDataDateUpdateTypes;
    }

    /**
     * Converts an array of JobDataDateUpdateType enumerations to a comma-separated <code>String</code>.
     */
    public static String jobDataDateUpdateTypeArrayToCsv(JobDataDateUpdateType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (JobDataDateUpdateType jobDataDateUpdateType : enms)
        {
            csv.append(comma);
            // Writes name(), matching what csvToJobDataDateUpdateTypeArray reads. A null element
            // throws NullPointerException.
            csv.append(jobDataDateUpdateType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
