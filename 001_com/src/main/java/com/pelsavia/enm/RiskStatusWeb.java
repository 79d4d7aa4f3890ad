package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Codes 0 to 5 are indexes into displayKeys. Inserting a constant means inserting its key at the
 * same position.
 */
public enum RiskStatusWeb
{
    PROPOSED(0),
    OPEN(1),
    ACTIVE(2),
    REJECTED(3),
    MANAGED(4),
    IMPACTED(5),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "RS_Propose",
        "RS_Open",
        "RS_Active",
        "RS_Reject",
        "RS_Manage",
        "RS_Impact"
    };


    /**
     * Keys are lowercase displayKeys, so REJECTED is found by "rs_reject". Enum constructors
     * cannot touch this field, so the static block fills it.
     */
    private static Map<String, RiskStatusWeb> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskStatusWeb>();

        keyToConstant.put("rs_propose", PROPOSED);
        keyToConstant.put("rs_open", OPEN);
        keyToConstant.put("rs_active", ACTIVE);
        keyToConstant.put("rs_reject", REJECTED);
        keyToConstant.put("rs_manage", MANAGED);
        keyToConstant.put("rs_impact", IMPACTED);
    }


    RiskStatusWeb(int type)
    {
        // The bound 5 must equal displayKeys.length - 1. Other codes stay -1.
        if(0 <= type && type <= 5)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Returns keys such as "RS_Manage" for MANAGED. NULL returns null.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Forms "enm.RiskStatusWeb.RS_Impact" and the like. NULL returns "".
            return sl.getLocalString("enm.RiskStatusWeb." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskStatusWebEnumeration The enumeration string.
     *
     * @return The RiskStatusWeb enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskStatusWeb getRiskStatusWeb(String riskStatusWebEnumeration)
    {
        RiskStatusWeb type = null;

	if(riskStatusWebEnumeration != null)
	{
            // "RS Propose" maps to PROPOSED after the space becomes an underscore. Locale.ENGLISH
            // fixes the lowercasing rules.
            riskStatusWebEnumeration = riskStatusWebEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskStatusWebEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Null or unmatched input always ends as NULL.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskStatusWeb enum to its raw int value.
     *
     * @return Raw int value of the RiskStatusWeb.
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
            // Position i holds the description for rawValue i.
            fields[i] = sl.getLocalString("enm.RiskStatusWeb." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskStatusWeb enum string
     * into an array of RiskStatusWeb enums.
     */
    public static RiskStatusWeb[] csvToRiskStatusWebArray(String csv)
    {
        // Tokens must be constant names like "REJECTED", not keys like "RS_Reject". A token that
        // does not match exactly becomes NULL, and a null csv throws.
        String[] types = csv.split(",");
        RiskStatusWeb[] riskStatusWebs = new RiskStatusWeb[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskStatusWebs[t] = Enum.valueOf(RiskStatusWeb.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskStatusWebs[t] = NULL;
            }
        }
        
        return riskStatusWebs;
    }


    /**
     * A simple helper to convert an array of RiskStatusWeb enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskStatusWebArrayToCsv(RiskStatusWeb... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskStatusWeb riskStatusWeb: enms)
        {
            // Writes constant names, the form csvToRiskStatusWebArray expects.
            csv.append(comma).append(riskStatusWeb.name());
            comma = ",";
        }

        return csv.toString();
    }
}
