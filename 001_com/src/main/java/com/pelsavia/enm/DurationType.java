/*
 * Converts four duration types, plus a NULL sentinel, between enum constants, codes 0 to 3, label
 * codes, localization keys and comma-separated name lists. Codes index labels for output, and
 * getDurationType maps labels back through lookupMap. The CSV pair uses constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum DurationType
{
    FIXED_UNITS_PER_TIME(0),
    FIXED_DURATION(1),
    FIXED_UNITS(2),
    FIXED_DURATION_AND_UNITS(3),
    NULL(-1);

    /**
     * -1 means no label. The constructor leaves it for NULL or any code outside 0 to 3, and
     * getDescription then returns "" while toString returns null.
     */
    private int value = -1;

    private static final String[] labels =
        new String[] {
        "DT_FixedRate", "DT_FixedDrtn", "DT_FixedQty", "DT_FixedDUR2"};

    private static Map<String,DurationType> lookupMap = new HashMap<String,DurationType>();

    static
    {
        lookupMap.put("dt_fixedrate",                FIXED_UNITS_PER_TIME);
        lookupMap.put("dt_fixeddrtn",                FIXED_DURATION);
        lookupMap.put("dt_fixedqty",                 FIXED_UNITS);
        lookupMap.put("dt_fixeddur2",                FIXED_DURATION_AND_UNITS);
    }

    private DurationType(int type)
    {
        // The upper bound 3 is the last index of labels, so a new constant needs a new label, a
        // new key and a raised bound together.
        if (type >= 0 && type <= 3)
        {
            this.value = type;
        }
    }

    public String toString()
    {
        if (value >= 0)
        {
            return labels[value];
        }
        else
        {
            return null;
        }
    }

    /**
     * retrieve a localized string for this enum value
     * @param sl local string localizer
     * @return the localized string, or "" if the enum value is invalid
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
        {
            // For FIXED_UNITS this asks for "enm.DurationType.DT_FixedQty"; the labels hold no
            // spaces, so the replace changes nothing.
            return sl.getLocalString("enm.DurationType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * "DT_FixedDrtn" becomes "dt_fixeddrtn" and yields FIXED_DURATION. Constant names such as
     * "FIXED_DURATION" are not keys and yield NULL, as does null.
     */
    public static DurationType getDurationType(String durationTypeEnumeration)
    {
        DurationType type = null;

        if (durationTypeEnumeration != null)
        {
            durationTypeEnumeration = durationTypeEnumeration.replace(' ', '_');

            type = (DurationType)lookupMap.get(durationTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = DurationType.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    /**
     * Entry i is the localized text for the constant with code i, since both follow labels order.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.DurationType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static DurationType[] csvToDurationTypeArray(String csv)
    {
        String[] types = csv.split(",");
        DurationType[] durationTypes = new DurationType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // Needs the exact constant name, so "FIXED_UNITS,Fixed_Units" gives FIXED_UNITS
                // and then NULL.
                durationTypes[t] = Enum.valueOf(DurationType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                durationTypes[t] = DurationType.NULL;
            }
        }
        return durationTypes;
    }

    /**
     * The inverse of csvToDurationTypeArray: (FIXED_UNITS, NULL) gives "FIXED_UNITS,NULL", which
     * reads back to the same two constants.
     */
    public static String durationTypeArrayToCsv(DurationType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (DurationType durationType : enms)
        {
            csv.append(comma);
            csv.append(durationType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
