package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * THREAT and OPPORTUNITY use codes 0 and 1 to index displayKeys, so the two lists must stay
 * aligned.
 */
public enum RiskTypeWeb
{
    THREAT(0),
    OPPORTUNITY(1),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "RT_Threat",
        "RT_Opport"
    };


    /**
     * Holds lowercase displayKeys. It is filled in the static block since an enum constructor may
     * not read it.
     */
    private static Map<String, RiskTypeWeb> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskTypeWeb>();

        keyToConstant.put("rt_threat", THREAT);
        keyToConstant.put("rt_opport", OPPORTUNITY);
    }


    RiskTypeWeb(int type)
    {
        // The upper bound 1 equals displayKeys.length - 1. Any other code leaves -1.
        if(0 <= type && type <= 1)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Returns "RT_Opport" for OPPORTUNITY, not the constant name. NULL returns null.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Produces "enm.RiskTypeWeb.RT_Threat" style keys. NULL returns "".
            return sl.getLocalString("enm.RiskTypeWeb." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskTypeWebEnumeration The enumeration string.
     *
     * @return The RiskTypeWeb enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskTypeWeb getRiskTypeWeb(String riskTypeWebEnumeration)
    {
        RiskTypeWeb type = null;

	if(riskTypeWebEnumeration != null)
	{
            // "RT Threat" becomes "rt_threat" and matches THREAT. Locale.ENGLISH keeps that stable
            // across default locales.
            riskTypeWebEnumeration = riskTypeWebEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskTypeWebEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Null and unknown strings both give NULL.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskTypeWeb enum to its raw int value.
     *
     * @return Raw int value of the RiskTypeWeb.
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
            fields[i] = sl.getLocalString("enm.RiskTypeWeb." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskTypeWeb enum string
     * into an array of RiskTypeWeb enums.
     */
    public static RiskTypeWeb[] csvToRiskTypeWebArray(String csv)
    {
        // Tokens are matched exactly against constant names, with no trimming or case folding. An
        // empty csv yields one NULL, and a null csv throws.
        String[] types = csv.split(",");
        RiskTypeWeb[] riskTypeWebs = new RiskTypeWeb[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskTypeWebs[t] = Enum.valueOf(RiskTypeWeb.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskTypeWebs[t] = NULL;
            }
        }
        
        return riskTypeWebs;
    }


    /**
     * A simple helper to convert an array of RiskTypeWeb enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskTypeWebArrayToCsv(RiskTypeWeb... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskTypeWeb riskTypeWeb: enms)
        {
            // Emits name(), which csvToRiskTypeWebArray accepts back. A null element throws.
            csv.append(comma).append(riskTypeWeb.name());
            comma = ",";
        }

        return csv.toString();
    }
}
