package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A constant's code is its position in displayKeys. Reordering one without the other mismatches
 * keys and descriptions.
 */
public enum RiskResponseWebThreat
{
    AVOID(0),
    TRANSFER(1),
    REDUCE(2),
    ACCEPT(3),
    EXPLOIT(4),
    FACILITATE(5),
    ENHANCE(6),
    REJECT(7),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "RR_Avoid",
        "RR_Transf",
        "RR_Reduce",
        "RR_Accept",
        "RR_Exploit",
        "RR_Facilit",
        "RR_Enhance",
        "RR_Reject"
    };


    /**
     * Holds lowercase forms of displayKeys. It is filled in the static block because enum
     * constructors cannot touch non-constant static fields.
     */
    private static Map<String, RiskResponseWebThreat> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskResponseWebThreat>();

        keyToConstant.put("rr_avoid", AVOID);
        keyToConstant.put("rr_transf", TRANSFER);
        keyToConstant.put("rr_reduce", REDUCE);
        keyToConstant.put("rr_accept", ACCEPT);
        keyToConstant.put("rr_exploit", EXPLOIT);
        keyToConstant.put("rr_facilit", FACILITATE);
        keyToConstant.put("rr_enhance", ENHANCE);
        keyToConstant.put("rr_reject", REJECT);
    }


    RiskResponseWebThreat(int type)
    {
        // Keep this bound at displayKeys.length - 1. Codes outside it leave -1, as NULL does.
        if(0 <= type && type <= 7)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Yields keys like "RR_Transf" rather than "TRANSFER". NULL yields null, so callers
            // must check before use.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Produces lookups such as "enm.RiskResponseWebThreat.RR_Avoid". NULL gets "" instead
            // of a lookup.
            return sl.getLocalString("enm.RiskResponseWebThreat." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskResponseWebThreatEnumeration The enumeration string.
     *
     * @return The RiskResponseWebThreat enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskResponseWebThreat getRiskResponseWebThreat(String riskResponseWebThreatEnumeration)
    {
        RiskResponseWebThreat type = null;

	if(riskResponseWebThreatEnumeration != null)
	{
            // Spaces become underscores and Locale.ENGLISH lowercases, so "RR Facilit" resolves to
            // FACILITATE whatever the default locale.
            riskResponseWebThreatEnumeration = riskResponseWebThreatEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskResponseWebThreatEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Covers both null input and a string with no map entry.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskResponseWebThreat enum to its raw int value.
     *
     * @return Raw int value of the RiskResponseWebThreat.
     */
    public int rawValue()
    {
        return typeCode;
    }


    /**
     * Convenience method to obtain the string values of the enum.
     *
     * @return String array of all the enum strings, excluding the NULL entry.
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[displayKeys.length];
        System.arraycopy(displayKeys, 0, fields, 0, displayKeys.length);
        return fields;
    }


    /**
     * Routine to get an array of all the enum descriptions,
     * excluding the NULL entry.
     *
     * @return String[] of the localized enum descriptions
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[displayKeys.length];

        for(int i = 0; i < displayKeys.length; i++)
        {
            // Follows displayKeys order, so the result lines up index for index with
            // getEnumValues.
            fields[i] = sl.getLocalString("enm.RiskResponseWebThreat." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskResponseWebThreat enum string
     * into an array of RiskResponseWebThreat enums.
     */
    public static RiskResponseWebThreat[] csvToRiskResponseWebThreatArray(String csv)
    {
        // Matching is by exact, case-sensitive constant name. Whitespace around tokens yields NULL
        // for that token, and trailing empty tokens are dropped by split.
        String[] types = csv.split(",");
        RiskResponseWebThreat[] riskResponseWebThreats = new RiskResponseWebThreat[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskResponseWebThreats[t] = Enum.valueOf(RiskResponseWebThreat.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskResponseWebThreats[t] = NULL;
            }
        }
        
        return riskResponseWebThreats;
    }


    /**
     * A simple helper to convert an array of RiskResponseWebThreat enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskResponseWebThreatArrayToCsv(RiskResponseWebThreat... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskResponseWebThreat riskResponseWebThreat: enms)
        {
            // Uses name(), not toString(), which keeps the output readable by
            // csvToRiskResponseWebThreatArray.
            csv.append(comma).append(riskResponseWebThreat.name());
            comma = ",";
        }

        return csv.toString();
    }
}
