/*
 * Converts between the alert status codes AS_New and AS_Viewed and the NEW and VIEWED constants,
 * with NULL for anything unmatched. The codes array, indexed by each constant's value, feeds
 * toString and the localized description keys, while the lookup map handles case-insensitive
 * parsing of codes. The CSV helpers work on constant names instead, so output of
 * alertStatusArrayToCsv reads back through csvToAlertStatusArray.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum AlertStatus
{


    /**
     * Corresponds to the constant AS_New = 0.
     */
    NEW(0),
    /**
     * Corresponds to the constant AS_Viewed = 1.
     */
    VIEWED(1),
    /**
     * Not applicable.
     */
    NULL(-1);

    private int value = -1;
    private static final String[] codes =
    {
                "AS_New", "AS_Viewed"
    };
    private static Map<String, AlertStatus> lookup = new HashMap<>();

    static
    {
        lookup.put("as_new", NEW);
        lookup.put("as_viewed", VIEWED);
    }

    AlertStatus(int type)
    {
        // Only 0 and 1 are stored, leaving NULL's value at -1, which makes toString return null
        // and getDescription return an empty string for it.
        if (type >= 0 && type <= 1)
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
     * Get a localized descriptive string for the key "enm.AlertStatus.AS_Code" where AS_Code
     * is the enumeration code with all spaces replaced with underscore characters.
     *
     * @return the localized version of the descriptive string.
     */
    public String getDescription(StringLocalizer sl)
    {
        return value >= 0 ? sl.getLocalString("enm.AlertStatus." + codes[value].replace(' ', '_')) : "";
    }

    public static AlertStatus getAlertStatus(String alertStatusEnumeration)
    {
        AlertStatus type = null;

        if (alertStatusEnumeration != null)
        {
            alertStatusEnumeration = alertStatusEnumeration.replace(' ', '_');
            // Spaces become underscores before lowercasing, so "AS Viewed" and "as_viewed" both
            // give VIEWED; null or unknown input falls through to NULL below.
            type = lookup.get(alertStatusEnumeration.toLowerCase(Locale.ENGLISH));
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
        // Returns a copy, so callers cannot alter codes; NULL has no entry, so the result has two
        // elements in value order.
        String fields[] = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String fields[] = new String[codes.length];
        for (int i = 0; i < codes.length; i++)
        {
            fields[i] = sl.getLocalString("enm.AlertStatus." + codes[i].replace(' ', '_'));
        }
        return fields;
    }

    public static AlertStatus[] csvToAlertStatusArray(String csv)
    {
        // An empty csv splits to one empty token, which Enum.valueOf rejects, giving a one-element
        // array holding NULL.
        final String[] types = csv.split(",");
        final AlertStatus[] alertStatuss = new AlertStatus[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                alertStatuss[t] =  Enum.valueOf(AlertStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                alertStatuss[t] = AlertStatus.NULL;
            }
        }
        
        return alertStatuss;
    }

    public static String alertStatusArrayToCsv(AlertStatus... enms)
    {
        final StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = ""; //NOI18N
        
        for (AlertStatus alertStatus : enms)
        {
            csv.append(comma).append(alertStatus.name());
            comma = ",";
        }
    
        return csv.toString();
    }
 
}
