package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Risk Response Type constants.
 */
public enum RiskResponseType
{
    /**
     * ID: 0
     * @see RP_Avoid
     */
    AVOID(0),
    /**
     * ID: 1
     * @see RP_Trans
     */
    TRANSFER(1),
    /**
     * ID: 2
     * @see RP_Reduce
     */
    REDUCE(2),
    /**
     * ID: 3
     * @see RP_Accept
     */
    ACCEPT(3),
    /**
     * ID: 4
     * @see RP_Exploit
     */
    EXPLOIT(4),
    /**
     * ID: 5
     * @see RP_Facil
     */
    FACILITATE(5),
    /**
     * ID: 6
     * @see RP_Enhance
     */
    ENHANCE(6),
    /**
     * ID: 7
     * @see RP_Reject
     */
    REJECT(7),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each risk response type enum constant's name.
     */
    private final static String[] RISKRESPONSETYPE_NAMES =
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
     * Lookup for getRiskResponseType, keyed by the RISKRESPONSETYPE_NAMES entries in lower case.
     * The keys use the short forms, e.g. "rp_trans" for TRANSFER and "rp_facil" for FACILITATE,
     * not the constant names.
     */
    private static Map<String, RiskResponseType> s_TypeMap = new HashMap<String, RiskResponseType>();
    static
    {
        s_TypeMap.put("rp_avoid", AVOID);
        s_TypeMap.put("rp_trans", TRANSFER);
        s_TypeMap.put("rp_reduce", REDUCE);
        s_TypeMap.put("rp_accept", ACCEPT);
        s_TypeMap.put("rp_exploit", EXPLOIT);
        s_TypeMap.put("rp_facil", FACILITATE);
        s_TypeMap.put("rp_enhance", ENHANCE);
        s_TypeMap.put("rp_reject", REJECT);
    }
    /**
     * Constructor for the risk response type enum constant.
     * @param type the enum value.
     */
    private RiskResponseType(int type)
    {
        // The bound 7 is the last index of the eight names; NULL's -1 fails it and keeps the
        // default. Each ID indexes RISKRESPONSETYPE_NAMES, so IDs and array order must match.
        if(type >= 0 && type <= 7)
        {
             m_enumValue = type;
        }
    }
    /**
     * get risk response type name
     * @return risk response type name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return RISKRESPONSETYPE_NAMES[m_enumValue];
        // Reached only by NULL.
        return null;
    }
    /**
     * get risk response type string from language specific (English) string
     * @param sl stringlocalizer
     * @return risk response type string
     */
    public String getDescription(StringLocalizer sl)
    {
        // For example, ENHANCE gives the key "enm.RiskResponseType.RP_Enhance".
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.RiskResponseType."+RISKRESPONSETYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL has no key and gets an empty string.
        return "";
    }
    /**
     * get risk response type enum constant from its name.
     * @param riskResponseTypeEnumeration the risk response type string.
     * @return risk response type enum constant
     */
    public static RiskResponseType getRiskResponseType(String riskResponseTypeEnumeration)
    {
        RiskResponseType type = null;
        if(riskResponseTypeEnumeration != null)
        {
            // Spaces become underscores and case is folded in the English locale, so "rp trans"
            // finds TRANSFER but "transfer" finds nothing.
            riskResponseTypeEnumeration = riskResponseTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(riskResponseTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown names fall back to NULL.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the risk response type enum value.
     * @return -1,0,1,2,3,4,5,6,7
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible risk response type enum constants.
     * @return the array of risk response type ename constants
     */
    public static String[] getEnumValues()
    {
        // Copy of the eight names in ID order, without NULL; callers cannot alter the original.
        String[] fields = new String [RISKRESPONSETYPE_NAMES.length];
        System.arraycopy(RISKRESPONSETYPE_NAMES, 0, fields, 0, RISKRESPONSETYPE_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible risk response type enum constants, language specific.
     * @return the string array of risk response type enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // Index i describes the constant with rawValue i.
        String fields[] = new String[RISKRESPONSETYPE_NAMES.length];
        for(int i=0; i < RISKRESPONSETYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.RiskResponseType."+RISKRESPONSETYPE_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of riskResponseTypeEnums to an array of RiskResponseType enums.
     *
     * Example: a risk response type list as a comma separated string of enums (RiskResponseType) as a string:
     * String riskResponseTypeEnumList = "AVOID,TRANSFER"
     * Convert the string to an array of RiskResponseType enums:
     * RiskResponseType[] riskResponseTypes = RiskResponseType.csvToRiskResponseTypeArray(riskResponseTypeEnumList)
     *
     *
     * @param csv The riskResponseType enum list as a comma separated string.
     * @return the arrays of riskResponseType enums.
     */
    public static RiskResponseType[] csvToRiskResponseTypeArray(String csv)
    {
        // Entries must be constant names such as TRANSFER, not RP_ names like RP_Trans, matched
        // exactly. A null csv throws NullPointerException; an empty one gives a single NULL.
        String[] types = csv.split(",");
        RiskResponseType[] riskResponseTypes = new RiskResponseType[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                riskResponseTypes[t] = Enum.valueOf(RiskResponseType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // Unmatched entries become NULL, e.g. "AVOID,avoid" gives [AVOID, NULL].
                riskResponseTypes[t] = NULL;
            }
        }

        return riskResponseTypes;
    }
    /**
     * Convert a array of  RiskResponseType enums to comma separated string
     *
     * Example: a list of  RiskResponseType enums:
     * RiskResponseType[] enms = new RiskResponseType[]{RiskResponseType.AVOID, RiskResponseType.TRANSFER};
     * Convert the list to a comma separated list string:
     * String riskResponseTypeList =   RiskResponseType.riskResponseTypeArrayToCsv(enms)
     *
     *
     * @param enms The array of riskResponseType enums.
     * @return the riskResponseType enum list as a comma separated string.
     */
    public static String riskResponseTypeArrayToCsv(RiskResponseType... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (RiskResponseType riskResponseType : enms)
        {
            csv.append(comma);
            // name() keeps the output readable by csvToRiskResponseTypeArray. A null element
            // throws NullPointerException.
            csv.append(riskResponseType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
