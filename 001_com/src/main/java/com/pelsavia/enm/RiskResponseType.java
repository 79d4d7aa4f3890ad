package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's code is also its index into displayKeys, so the key array must stay in constant
 * order. NULL carries -1 and has no key.
 */
public enum RiskResponseType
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
        "RP_Avoid",
        "RP_Trans",
        "RP_Reduce",
        "RP_Accept",
        "RP_Exploit",
        "RP_Facil",
        "RP_Enhance",
        "RP_Reject"
    };


    /**
     * Keys are the lowercase displayKeys. An enum constructor may not read this non-constant
     * static field, so the map is filled in the static block after all constants exist.
     */
    private static Map<String, RiskResponseType> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskResponseType>();

        keyToConstant.put("rp_avoid", AVOID);
        keyToConstant.put("rp_trans", TRANSFER);
        keyToConstant.put("rp_reduce", REDUCE);
        keyToConstant.put("rp_accept", ACCEPT);
        keyToConstant.put("rp_exploit", EXPLOIT);
        keyToConstant.put("rp_facil", FACILITATE);
        keyToConstant.put("rp_enhance", ENHANCE);
        keyToConstant.put("rp_reject", REJECT);
    }


    RiskResponseType(int type)
    {
        // The bound must equal displayKeys.length - 1. Any other code leaves typeCode at -1, which
        // is how NULL gets it.
        if(0 <= type && type <= 7)
        {
            typeCode = type;
        }
    }


    /**
     * Returns the display key, not name(), so Enum.valueOf cannot parse it back. NULL gives null.
     */
    public String toString()
    {
        if(0 <= typeCode)
        {
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            return sl.getLocalString("enm.RiskResponseType." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskResponseTypeEnumeration The enumeration string.
     *
     * @return The RiskResponseType enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskResponseType getRiskResponseType(String riskResponseTypeEnumeration)
    {
        RiskResponseType type = null;

	if(riskResponseTypeEnumeration != null)
	{
            // Lets "RP Avoid" match "rp_avoid". Locale.ENGLISH keeps the lowercasing independent
            // of the default locale.
            riskResponseTypeEnumeration = riskResponseTypeEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskResponseTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Null and unknown input both give NULL, never a Java null.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskResponseType enum to its raw int value.
     *
     * @return Raw int value of the RiskResponseType.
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
        // A copy, so callers cannot change the shared array.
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
            // Entry i belongs to rawValue i, in the same order as getEnumValues.
            fields[i] = sl.getLocalString("enm.RiskResponseType." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskResponseType enum string
     * into an array of RiskResponseType enums.
     */
    public static RiskResponseType[] csvToRiskResponseTypeArray(String csv)
    {
        // Tokens must equal constant names exactly, with no trimming, so "AVOID, REDUCE" gives
        // AVOID and NULL. A null csv throws, and "" gives one NULL.
        String[] types = csv.split(",");
        RiskResponseType[] riskResponseTypes = new RiskResponseType[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskResponseTypes[t] = Enum.valueOf(RiskResponseType.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskResponseTypes[t] = NULL;
            }
        }
        
        return riskResponseTypes;
    }


    /**
     * A simple helper to convert an array of RiskResponseType enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskResponseTypeArrayToCsv(RiskResponseType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskResponseType riskResponseType: enms)
        {
            // Writes name(), so the result parses back through csvToRiskResponseTypeArray. A null
            // element throws.
            csv.append(comma).append(riskResponseType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
