package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's ordinal matches its value, which indexes codes; NULL has value -1 and no code.
 */
public enum ActivityType
{


    /**
     * Corresponds to the constant TT_Task
     */
    TASK_DEPENDENT(0),
    /**
     * Corresponds to the constant TT_Rsrc
     */
    RESOURCE_DEPENDENT(1),
    /**
     * Corresponds to the constant TT_LOE
     */
    LEVEL_OF_EFFORT(2),
    /**
     * Corresponds to the constant TT_Mile
     */
    MILESTONE(3),
    /**
     * Corresponds to the constant TT_FinMile
     */
    FINISH_MILESTONE(4),
    /**
     * Corresponds to the constant TT_WBS
     */
    WBS_SUMMARY(5),
    /**
     * Not applicable.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, so toString gives null and getDescription gives "".
     */
    private int value = -1;
    private static final String[] codes =
    {
                "TT_Task", "TT_Rsrc", "TT_LOE", "TT_Mile", "TT_FinMile", "TT_WBS"
    };
    private static Map<String, ActivityType> lookup = new HashMap<>();

    static
    {
        // Keys are the lowercased codes, because getActivityType lowercases with the English
        // locale before looking up.
        lookup.put("tt_task", TASK_DEPENDENT);
        lookup.put("tt_rsrc", RESOURCE_DEPENDENT);
        lookup.put("tt_loe", LEVEL_OF_EFFORT);
        lookup.put("tt_mile", MILESTONE);
        lookup.put("tt_finmile", FINISH_MILESTONE);
        lookup.put("tt_wbs", WBS_SUMMARY);
    }

    ActivityType(int type)
    {
        // The upper bound 5 is the last index of codes; a value outside 0 to 5 would leave the
        // constant at -1.
        if (type >= 0 && type <= 5)
        {
            value = type;
        }
    }

    /**
     * Get the enumeration code.
     * @return the code, or null for NULL
     */
    @Override
    public String toString()
    {
        return value >= 0 ? codes[value] : null;
    }

    /**
     * Get a localized descriptive string for the key "enm.ActivityType.TT_Code" where TT_Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.ActivityType." + codes[value].replace(' ', '_')) : "";
    }

    public static ActivityType getActivityType(String activityTypeEnumeration)
    {
        ActivityType type = null;

        if (activityTypeEnumeration != null)
        {
            // Spaces become underscores first, so "TT Task" gives "tt_task" and resolves to
            // TASK_DEPENDENT.
            activityTypeEnumeration = activityTypeEnumeration.replace(' ', '_');
            type = lookup.get(activityTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // A null or unknown input gives NULL, never null.
        if (type == null)
        {
            type = NULL;
        }

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String fields[] = new String[codes.length];
        // Returns a copy so the shared codes array cannot be changed by callers.
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ActivityType." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ActivityType[] csvToActivityTypeArray(String csv)
    {
        // Tokens must be exact enum names such as MILESTONE, not codes like "TT_Mile"; unmatched
        // tokens become NULL and a null csv throws.
        final String[] types = csv.split(",");
        final ActivityType[] activityTypes = new ActivityType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                activityTypes[t] =  Enum.valueOf(ActivityType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                activityTypes[t] = ActivityType.NULL;
            }
        }
        
        return activityTypes;
    }

    public static String activityTypeArrayToCsv(ActivityType... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (ActivityType activityType : enms)
        {
            // Uses name() so the result parses back with csvToActivityTypeArray; a null element
            // throws.
            csv.append(comma).append(activityType.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
