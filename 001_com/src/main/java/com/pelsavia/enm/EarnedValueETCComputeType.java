/*
 * Converts five earned-value ETC compute types, plus a NULL sentinel, between enum constants,
 * codes 0 to 4, label codes, localization keys and comma-separated name lists. Each constant's
 * code indexes labels for toString, getDescription and the array getters.
 * getEarnedValueETCComputeType turns a label back into a constant via lookupMap, and the CSV pair
 * converts constant names.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum EarnedValueETCComputeType
{
    REMAINING_COST_FOR_ACTIVITY(0),
    PF_1(1),
    PF_CUSTOM(2),
    PF_CPI(3),
    PF_CPI_SPI(4),
    NULL(-1);

    /**
     * Stays -1 for NULL because the constructor stores only codes 0 to 4. A negative value makes
     * toString return null and getDescription return "".
     */
    private int value = -1;

    private static final String[] labels =
        new String[] {
        "EE_Rem_hr", "EE_PF_1", "EE_PF_user", "EE_PF_cpi", "EE_PF_cpi_spi"};

    private static Map<String,EarnedValueETCComputeType> lookupMap = new HashMap<String,EarnedValueETCComputeType>();

    /**
     * Runs after all constants exist, since enum constants are created before the remaining static
     * initializers.
     */
    static
    {
        lookupMap.put("ee_rem_hr",                   REMAINING_COST_FOR_ACTIVITY);
        lookupMap.put("ee_pf_1",                     PF_1);
        lookupMap.put("ee_pf_user",                  PF_CUSTOM);
        lookupMap.put("ee_pf_cpi",                   PF_CPI);
        lookupMap.put("ee_pf_cpi_spi",               PF_CPI_SPI);
    }

    private EarnedValueETCComputeType(int type)
    {
        // The bound 4 matches the last index of labels; a code above it would also be left at -1.
        if (type >= 0 && type <= 4)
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
            // For PF_CPI_SPI the key is "enm.EarnedValueETCComputeType.EE_PF_cpi_spi".
            return sl.getLocalString("enm.EarnedValueETCComputeType." + labels[value].replace(' ', '_'));
        }
        else
        {
            return "";
        }
    }

    /**
     * "EE_PF_CPI" lower-cases to "ee_pf_cpi" and yields PF_CPI. "PF_CPI", the constant name, is
     * not a key and yields NULL, as does null.
     */
    public static EarnedValueETCComputeType getEarnedValueETCComputeType(String earnedValueETCComputeTypeEnumeration)
    {
        EarnedValueETCComputeType type = null;

        if (earnedValueETCComputeTypeEnumeration != null)
        {
            earnedValueETCComputeTypeEnumeration = earnedValueETCComputeTypeEnumeration.replace(' ', '_');

            type = (EarnedValueETCComputeType)lookupMap.get(earnedValueETCComputeTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null)
            type = EarnedValueETCComputeType.NULL;

        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * Copies the five labels in code order, so the shared array stays unchanged.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[labels.length];
        System.arraycopy(labels, 0, fields, 0, labels.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[labels.length];
        for (int i = 0; i < labels.length; i++)
        {
            fields[i] = sl.getLocalString("enm.EarnedValueETCComputeType." + labels[i].replace(' ', '_'));
        }
        return fields;
    }

    public static EarnedValueETCComputeType[] csvToEarnedValueETCComputeTypeArray(String csv)
    {
        // csv must not be null. An empty middle piece, as in "PF_1,,PF_CPI", becomes NULL, while
        // trailing empty pieces are dropped by split.
        String[] types = csv.split(",");
        EarnedValueETCComputeType[] earnedValueETCComputeTypes = new EarnedValueETCComputeType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try {
                // Accepts only exact, case-sensitive constant names, so "pf_1" or the label
                // "EE_PF_1" becomes NULL.
                earnedValueETCComputeTypes[t] = Enum.valueOf(EarnedValueETCComputeType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                // unrecognized enum value, treat as null
                earnedValueETCComputeTypes[t] = EarnedValueETCComputeType.NULL;
            }
        }
        return earnedValueETCComputeTypes;
    }

    /**
     * Joins name() values with commas, so (PF_1, PF_CPI) gives "PF_1,PF_CPI".
     */
    public static String earnedValueETCComputeTypeArrayToCsv(EarnedValueETCComputeType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (EarnedValueETCComputeType earnedValueETCComputeType : enms)
        {
            csv.append(comma);
            csv.append(earnedValueETCComputeType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
