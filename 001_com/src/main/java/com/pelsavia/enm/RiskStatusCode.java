package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * OPEN and CLOSED use codes 0 and 1 as indexes into displayKeys, so both lists must keep the same
 * order.
 */
public enum RiskStatusCode
{
    OPEN(0),
    CLOSED(1),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "RS_Open",
        "RS_Closed"
    };


    /**
     * Lowercase displayKeys map to constants. The map is built in the static block because an enum
     * constructor may not use this static field.
     */
    private static Map<String, RiskStatusCode> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskStatusCode>();

        keyToConstant.put("rs_open", OPEN);
        keyToConstant.put("rs_closed", CLOSED);
    }


    RiskStatusCode(int type)
    {
        // The bound 1 must track displayKeys.length - 1. An out-of-range code keeps -1.
        if(0 <= type && type <= 1)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Gives "RS_Open", not "OPEN". NULL gives null.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Looks up keys such as "enm.RiskStatusCode.RS_Closed". NULL skips the lookup and
            // returns "".
            return sl.getLocalString("enm.RiskStatusCode." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskStatusCodeEnumeration The enumeration string.
     *
     * @return The RiskStatusCode enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskStatusCode getRiskStatusCode(String riskStatusCodeEnumeration)
    {
        RiskStatusCode type = null;

	if(riskStatusCodeEnumeration != null)
	{
            // "RS Closed" and "rs_closed" both resolve to CLOSED. Lowercasing uses Locale.ENGLISH
            // so the default locale has no effect.
            riskStatusCodeEnumeration = riskStatusCodeEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskStatusCodeEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Reached for null input as well as unmatched strings.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskStatusCode enum to its raw int value.
     *
     * @return Raw int value of the RiskStatusCode.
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
            fields[i] = sl.getLocalString("enm.RiskStatusCode." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskStatusCode enum string
     * into an array of RiskStatusCode enums.
     */
    public static RiskStatusCode[] csvToRiskStatusCodeArray(String csv)
    {
        // Tokens are compared case-sensitively with constant names and are not trimmed, so "open"
        // or " CLOSED" becomes NULL. Trailing empty tokens are dropped.
        String[] types = csv.split(",");
        RiskStatusCode[] riskStatusCodes = new RiskStatusCode[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskStatusCodes[t] = Enum.valueOf(RiskStatusCode.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskStatusCodes[t] = NULL;
            }
        }
        
        return riskStatusCodes;
    }


    /**
     * A simple helper to convert an array of RiskStatusCode enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskStatusCodeArrayToCsv(RiskStatusCode... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskStatusCode riskStatusCode: enms)
        {
            // name() is written so the string can be read back by csvToRiskStatusCodeArray.
            csv.append(comma).append(riskStatusCode.name());
            comma = ",";
        }

        return csv.toString();
    }
}
