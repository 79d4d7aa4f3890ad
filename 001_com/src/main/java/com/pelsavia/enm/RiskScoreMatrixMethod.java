package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Codes 0 to 2 index displayKeys, so the constant order and the key order must agree.
 */
public enum RiskScoreMatrixMethod
{
    HIGHEST(0),
    AVERAGEIMPACTS(1),
    AVERAGEINDIVIDUALSCORES(2),
    NULL(-1);


    private int typeCode = -1;

    private static final String[] displayKeys =
    {
        "SM_High",
        "SM_AvImps",
        "SM_AvIndiv"
    };


    /**
     * Keyed by lowercase displayKeys. Enum constructors cannot write non-constant static fields,
     * so the entries are added in the static block.
     */
    private static Map<String, RiskScoreMatrixMethod> keyToConstant;

    static {
	keyToConstant = new HashMap<String, RiskScoreMatrixMethod>();

        keyToConstant.put("sm_high", HIGHEST);
        keyToConstant.put("sm_avimps", AVERAGEIMPACTS);
        keyToConstant.put("sm_avindiv", AVERAGEINDIVIDUALSCORES);
    }


    RiskScoreMatrixMethod(int type)
    {
        // The upper limit 2 is displayKeys.length - 1. A constant given any other code keeps -1
        // and behaves like NULL.
        if(0 <= type && type <= 2)
        {
            typeCode = type;
        }
    }


    public String toString()
    {
        if(0 <= typeCode)
        {
            // Returns "SM_High" for HIGHEST, not the constant name. NULL returns null.
            return displayKeys[typeCode];
        }

        return null;
    }


    public String getDescription(StringLocalizer sl)
    {
        if(0 <= typeCode)
        {
            // Builds keys like "enm.RiskScoreMatrixMethod.SM_AvImps". NULL returns "".
            return sl.getLocalString("enm.RiskScoreMatrixMethod." + displayKeys[typeCode].replace(' ', '_'));
        }

        return "";
    }


    /**
     * Convenience method to obtain the enum matching the enumeration string.
     *
     * An internal map is maintained, keyed by the lowercase strings.
     *
     * @param riskScoreMatrixMethodEnumeration The enumeration string.
     *
     * @return The RiskScoreMatrixMethod enum which matches the enumeration string, otherwise NULL.
     */
    public static RiskScoreMatrixMethod getRiskScoreMatrixMethod(String riskScoreMatrixMethodEnumeration)
    {
        RiskScoreMatrixMethod type = null;

	if(riskScoreMatrixMethodEnumeration != null)
	{
            // "SM AvIndiv" becomes "sm_avindiv" and maps to AVERAGEINDIVIDUALSCORES.
            // Locale.ENGLISH avoids locale-dependent lowercasing.
            riskScoreMatrixMethodEnumeration = riskScoreMatrixMethodEnumeration.replace(' ' ,'_');
            type = keyToConstant.get(riskScoreMatrixMethodEnumeration.toLowerCase(Locale.ENGLISH));
        }


	// Unknown or null input gives NULL, never a Java null.
	if(type == null)
	{
	    type = NULL;
	}

        return type;
    }


    /**
     * Convert RiskScoreMatrixMethod enum to its raw int value.
     *
     * @return Raw int value of the RiskScoreMatrixMethod.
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
        // Callers get their own copy of the keys.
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
            fields[i] = sl.getLocalString("enm.RiskScoreMatrixMethod." + displayKeys[i].replace(' ', '_'));
        }

        return fields;
    }


    /**
     * A simple helper to convert a csv (comma-separated-values) RiskScoreMatrixMethod enum string
     * into an array of RiskScoreMatrixMethod enums.
     */
    public static RiskScoreMatrixMethod[] csvToRiskScoreMatrixMethodArray(String csv)
    {
        // Each token must be a constant name such as "HIGHEST", not a display key. A null csv
        // throws, and an empty csv gives a single NULL.
        String[] types = csv.split(",");
        RiskScoreMatrixMethod[] riskScoreMatrixMethods = new RiskScoreMatrixMethod[types.length];
        
        for(int t=0; t<types.length; t++)
        {
            try
            {
                riskScoreMatrixMethods[t] = Enum.valueOf(RiskScoreMatrixMethod.class, types[t]);
            }
            catch(IllegalArgumentException iae)
            {
                riskScoreMatrixMethods[t] = NULL;
            }
        }
        
        return riskScoreMatrixMethods;
    }


    /**
     * A simple helper to convert an array of RiskScoreMatrixMethod enums
     * into a csv (comma-separated-values) formatted string.
     */
    public static String riskScoreMatrixMethodArrayToCsv(RiskScoreMatrixMethod... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma="";

        for(RiskScoreMatrixMethod riskScoreMatrixMethod: enms)
        {
            // name() output round-trips through csvToRiskScoreMatrixMethodArray. A null element
            // throws.
            csv.append(comma).append(riskScoreMatrixMethod.name());
            comma = ",";
        }

        return csv.toString();
    }
}
