/*
 * Maps two spreading modes to short codes and back: each constant's value indexes the names array,
 * which feeds toString, the localized descriptions and the list of codes, while the lookup map
 * turns a code string back into a constant. There are two string forms. Codes such as SM_Forecast
 * go through getResourceRemainSpreadType, while the CSV methods read and write constant names.
 * NULL stands for absent or unknown input and has no code.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ResourceRemainSpreadType
{
    DISPLAY_TIME_DISTRIBUTED_DATA_USING_REMAINING_DATES(0),
    DISPLAY_TIME_DISTRIBUTED_DATA_USING_FORECAST_DATES(1),
    NULL(-1);

    /**
     * Used directly as an index into names; stays -1 for NULL because its constructor argument is
     * out of range.
     */
    private int value = -1;

    /**
     * Order must match the constructor values, since value picks the entry by position.
     */
    private static final String[] names =
    {
        "SM_Normal",
        "SM_Forecast"
    };

    // Fast lookup table of enumeration values
    private static Map<String, ResourceRemainSpreadType> lookup = new HashMap<String, ResourceRemainSpreadType>();
    /**
     * Keys are lower case with underscores, the form getResourceRemainSpreadType normalizes its
     * input to before the lookup.
     */
    static
    {
        lookup.put("sm_normal", DISPLAY_TIME_DISTRIBUTED_DATA_USING_REMAINING_DATES);
        lookup.put("sm_forecast", DISPLAY_TIME_DISTRIBUTED_DATA_USING_FORECAST_DATES);
    }

    ResourceRemainSpreadType(int type)
    {
        if (type >= 0 && type <= 1)
            value = type;
    }

    /**
     * Returns null for NULL, so string concatenation prints "null" for that constant.
     */
    public String toString()
    {
        if (value >= 0)
            return names[value];
        else
            return null;
    }

    /**
     * The key is the prefix plus the code, e.g. "enm.ResourceRemainSpreadType.SM_Normal"; NULL
     * gets an empty string without calling the localizer.
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
            return sl.getLocalString("enm.ResourceRemainSpreadType." + names[value].replace(' ','_'));
        else
            return "";
    }

    public static ResourceRemainSpreadType getResourceRemainSpreadType(String resourceRemainSpreadTypeEnumeration)
    {
        ResourceRemainSpreadType type = null;
        if (resourceRemainSpreadTypeEnumeration != null)
        {
            // For exact matching with the enumeration string value, all spaces
            // are replaced with underscores, and the string is converted to
            // all lower case.
            resourceRemainSpreadTypeEnumeration = resourceRemainSpreadTypeEnumeration.replace(' ','_');
            // Example: "SM Forecast" becomes "SM_Forecast", then "sm_forecast", which finds
            // DISPLAY_TIME_DISTRIBUTED_DATA_USING_FORECAST_DATES; the English locale keeps
            // lower-casing independent of the default locale.
            type = lookup.get(resourceRemainSpreadTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Both null input and a miss in the map end here, so callers never receive null.
        if (type == null)
            type = NULL;
        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Returns a copy, so callers cannot change the shared array; NULL has no entry.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[names.length];
        System.arraycopy(names, 0, fields, 0, names.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[names.length];
        for (int i = 0; i < names.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ResourceRemainSpreadType." + names[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ResourceRemainSpreadType[] csvToResourceRemainSpreadTypeArray(String csv)
    {
        // csv must not be null; an empty string still yields one element, which valueOf rejects,
        // so the result is a single NULL.
        String[] types = csv.split(",");
        ResourceRemainSpreadType[] resourceRemainSpreadTypes = new ResourceRemainSpreadType[types.length];

        for(int t = 0; t < types.length; ++t)
        {
            try
            {
                // Matches constant names exactly, so the code "SM_Normal" or a name with a leading
                // space becomes NULL.
                resourceRemainSpreadTypes[t] = Enum.valueOf(ResourceRemainSpreadType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                resourceRemainSpreadTypes[t] = ResourceRemainSpreadType.NULL;
            }
        }

        return resourceRemainSpreadTypes;
    }

    public static String resourceRemainSpreadTypeArrayToCsv(ResourceRemainSpreadType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for(ResourceRemainSpreadType typ: enms)
        {
            csv.append(comma);
            // Writes name() rather than the code, so the output reads back through
            // csvToResourceRemainSpreadTypeArray.
            csv.append(typ.name());
            comma = ",";
        }

        return csv.toString();
    }
}
