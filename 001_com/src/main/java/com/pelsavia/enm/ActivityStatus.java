/*
 * Maps activity status codes such as TK_Active to enum constants and back, with NULL returned for
 * anything unrecognized. Each constant's value indexes the codes array, which drives toString,
 * getDescription and the localized description list, while the lowercase lookup map serves code
 * parsing. A separate CSV pair converts arrays using the constant names rather than the codes, so
 * a list of codes will not parse through csvToActivityStatusArray.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ActivityStatus
{


    /**
     * Corresponds to the constant TK_NotStart.
     */
    NOT_STARTED(0),
    /**
     * Corresponds to the constant TK_Active.
     */
    IN_PROGRESS(1),
    /**
     * Corresponds to the constant TK_Complete.
     */
    COMPLETED(2),
    /**
     * Not applicable.
     */
    NULL(-1);

    /**
     * Stays -1 for NULL, because the constructor only stores arguments from 0 to 2; every other
     * constant's value is its index into codes.
     */
    private int value = -1;
    private static final String[] codes =
    {
                "TK_NotStart", "TK_Active", "TK_Complete"
    };
    /**
     * Keys are lowercase so getActivityStatus matches case-insensitively; each key has to stay in
     * step with the matching entry in codes.
     */
    private static Map<String, ActivityStatus> lookup = new HashMap<>();

    static
    {
        lookup.put("tk_notstart", NOT_STARTED);
        lookup.put("tk_active", IN_PROGRESS);
        lookup.put("tk_complete", COMPLETED);
    }

    ActivityStatus(int type)
    {
        if (type >= 0 && type <= 2)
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
     * Get a localized descriptive string for the key "enm.ActivityStatus.TK_Code" where TK_Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.ActivityStatus." + codes[value].replace(' ', '_')) : "";
    }

    public static ActivityStatus getActivityStatus(String activityStatusEnumeration)
    {
        ActivityStatus type = null;

        if (activityStatusEnumeration != null)
        {
            activityStatusEnumeration = activityStatusEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps lowercasing independent of the default locale, so "TK Active"
            // becomes "tk_active" and resolves to IN_PROGRESS.
            type = lookup.get(activityStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }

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
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ActivityStatus." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ActivityStatus[] csvToActivityStatusArray(String csv)
    {
        // Parsing uses constant names, not codes: "NOT_STARTED,tk_active" gives [NOT_STARTED,
        // NULL], and tokens are not trimmed, so " COMPLETED" also yields NULL. A null csv throws
        // NullPointerException.
        final String[] types = csv.split(",");
        final ActivityStatus[] activityStatuss = new ActivityStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                activityStatuss[t] =  Enum.valueOf(ActivityStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                activityStatuss[t] = ActivityStatus.NULL;
            }
        }
        
        return activityStatuss;
    }

    public static String activityStatusArrayToCsv(ActivityStatus... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (ActivityStatus activityStatus : enms)
        {
            csv.append(comma).append(activityStatus.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
