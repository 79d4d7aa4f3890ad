/*
 * Maps six probability levels, VERY_HIGH (0) to NEGLIGIBLE (5), plus NULL (-1). Each value picks a
 * short code from names for toString, the descriptions and the code list. The lookup map resolves
 * a code back to a constant, ignoring case and turning spaces into underscores. The CSV pair uses
 * constant names instead, so "VH" is a code, while "VERY_HIGH" is what the CSV methods read and
 * write.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum RiskProbability
{
    VERY_HIGH(0),
    HIGH(1),
    MEDIUM(2),
    LOW(3),
    VERY_LOW(4),
    NEGLIGIBLE(5),
    NULL(-1);

    /**
     * Only values 0 to 5 replace the -1 default, so NULL never indexes names.
     */
    private int value = -1;

    /**
     * Position equals the constant's value: names[3] is "L" for LOW.
     */
    private static final String[] names =
    {
        "VH",
        "H",
        "M",
        "L",
        "VL",
        "N"
    };

    // Fast lookup table of enumeration values
    private static Map<String, RiskProbability> lookup = new HashMap<String, RiskProbability>();
    /**
     * Only the lower-case codes are keys; words such as "low" resolve to NULL.
     */
    static
    {
        lookup.put("vh", VERY_HIGH);
        lookup.put("h", HIGH);
        lookup.put("m", MEDIUM);
        lookup.put("l", LOW);
        lookup.put("vl", VERY_LOW);
        lookup.put("n", NEGLIGIBLE);
    }

    /**
     * Arguments outside 0 to 5 leave value at -1.
     */
    RiskProbability(int type)
    {
        if (type >= 0 && type <= 5)
            value = type;
    }

    public String toString()
    {
        if (value >= 0)
            return names[value];
        else
            return null;
    }

    /**
     * For example, MEDIUM asks the localizer for "enm.RiskProbability.M".
     */
    public String getDescription(StringLocalizer sl)
    {
        if (value >= 0)
            return sl.getLocalString("enm.RiskProbability." + names[value].replace(' ','_'));
        else
            return "";
    }

    public static RiskProbability getRiskProbability(String riskProbabilityEnumeration)
    {
        RiskProbability type = null;
        if (riskProbabilityEnumeration != null)
        {
            // For exact matching with the enumeration string value, all spaces
            // are replaced with underscores, and the string is converted to
            // all lower case.
            riskProbabilityEnumeration = riskProbabilityEnumeration.replace(' ','_');
            // "VL" and "vl" both become "vl" and find VERY_LOW; null or unmatched input ends as
            // NULL below.
            type = lookup.get(riskProbabilityEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }

    public int rawValue()
    {
        return value;
    }

    /**
     * A copy in code order VH, H, M, L, VL, N, with NULL excluded.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[names.length];
        System.arraycopy(names, 0, fields, 0, names.length);
        return fields;
    }

    /**
     * Same order as getEnumValues, so index i in both arrays refers to the same level.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[names.length];
        for (int i = 0; i < names.length; i++)
        {
            fields[i] = sl.getLocalString("enm.RiskProbability." + names[i].replace(' ', '_'));
        }
        return fields;
    }

    public static RiskProbability[] csvToRiskProbabilityArray(String csv)
    {
        // split drops trailing empty fields, so "LOW," gives one element; an empty string gives
        // one element that becomes NULL.
        String[] types = csv.split(",");
        RiskProbability[] riskProbabilitys = new RiskProbability[types.length];

        for(int t = 0; t < types.length; ++t)
        {
            try
            {
                // valueOf is case-sensitive and expects constant names: "LOW" works, but "L" or
                // "low" becomes NULL.
                riskProbabilitys[t] = Enum.valueOf(RiskProbability.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                riskProbabilitys[t] = RiskProbability.NULL;
            }
        }

        return riskProbabilitys;
    }

    public static String riskProbabilityArrayToCsv(RiskProbability... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for(RiskProbability typ: enms)
        {
            csv.append(comma);
            // For example, HIGH and NEGLIGIBLE give "HIGH,NEGLIGIBLE", with a comma only between
            // elements.
            csv.append(typ.name());
            comma = ",";
        }

        return csv.toString();
    }
}
