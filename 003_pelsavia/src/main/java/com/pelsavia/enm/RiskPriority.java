package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Risk Priority constants.
 */
public enum RiskPriority
{
    /**
     * ID: 0
     * @see PT_Top
     */
    TOP(0),
    /**
     * ID: 1
     * @see PT_High
     */
    HIGH(1),
    /**
     * ID: 2
     * @see PT_Normal
     */
    NORMAL(2),
    /**
     * ID: 3
     * @see PT_Low
     */
    LOW(3),
    /**
     * ID: 4
     * @see PT_Lowest
     */
    LOWEST(4),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each risk priority enum constant's name.
     */
    private final static String[] RISKPRIORITY_NAMES =
    {
        "PT_Top",
        "PT_High",
        "PT_Normal",
        "PT_Low",
        "PT_Lowest"
    };
    /**
     * Keys are RISKPRIORITY_NAMES in lower case; getRiskPriority lowercases its input, so the keys
     * must stay lowercase.
     */
    private static Map<String, RiskPriority> s_TypeMap = new HashMap<String, RiskPriority>();
    static
    {
        s_TypeMap.put("pt_top", TOP);
        s_TypeMap.put("pt_high", HIGH);
        s_TypeMap.put("pt_normal", NORMAL);
        s_TypeMap.put("pt_low", LOW);
        s_TypeMap.put("pt_lowest", LOWEST);
    }
    /**
     * Constructor for the risk priority enum constant.
     * @param type the enum value.
     */
    private RiskPriority(int type)
    {
        // Only 0 to 4 are kept, so NULL stays at -1. The ID orders the priorities from TOP at 0 to
        // LOWEST at 4 and indexes RISKPRIORITY_NAMES.
        if(type >= 0 && type <= 4)
        {
             m_enumValue = type;
        }
    }
    /**
     * get risk priority name
     * @return risk priority name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return RISKPRIORITY_NAMES[m_enumValue];
        // Only NULL reaches here, as every other constant has an ID of 0 or more.
        return null;
    }
    /**
     * get risk priority string from language specific (English) string
     * @param sl stringlocalizer
     * @return risk priority string
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.RiskPriority."+RISKPRIORITY_NAMES[m_enumValue].replace(' ', '_'));
        // NULL maps to an empty description.
        return "";
    }
    /**
     * get risk priority enum constant from its name.
     * @param riskPriorityEnumeration the risk priority string.
     * @return risk priority enum constant
     */
    public static RiskPriority getRiskPriority(String riskPriorityEnumeration)
    {
        RiskPriority type = null;
        if(riskPriorityEnumeration != null)
        {
            // "pt lowest" becomes "pt_lowest" and finds LOWEST rather than LOW, since the whole
            // key must match.
            riskPriorityEnumeration = riskPriorityEnumeration.replace(' ', '_');
            type = s_TypeMap.get(riskPriorityEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, never null.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the risk priority enum value.
     * @return -1,0,1,2,3,4
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible risk priority enum constants.
     * @return the array of risk priority ename constants
     */
    public static String[] getEnumValues()
    {
        // Copy in ID order, TOP first, NULL excluded.
        String[] fields = new String [RISKPRIORITY_NAMES.length];
        System.arraycopy(RISKPRIORITY_NAMES, 0, fields, 0, RISKPRIORITY_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible risk priority enum constants, language specific.
     * @return the string array of risk priority enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // Index i of the result describes the priority with rawValue i.
        String fields[] = new String[RISKPRIORITY_NAMES.length];
        for(int i=0; i < RISKPRIORITY_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.RiskPriority."+RISKPRIORITY_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of riskPriorityEnums to an array of RiskPriority enums.
     *
     * Example: a risk priority list as a comma separated string of enums (RiskPriority) as a string:
     * String riskPriorityEnumList = "TOP,HIGH"
     * Convert the string to an array of RiskPriority enums:
     * RiskPriority[] riskPrioritys = RiskPriority.csvToRiskPriorityArray(riskPriorityEnumList)
     *
     *
     * @param csv The riskPriority enum list as a comma separated string.
     * @return the arrays of riskPriority enums.
     */
    public static RiskPriority[] csvToRiskPriorityArray(String csv)
    {
        // Entries must be constant names such as NORMAL, not PT_ names, matched exactly. split
        // drops trailing empty entries, so "TOP,HIGH," gives two elements. A null csv throws
        // NullPointerException.
        String[] types = csv.split(",");
        RiskPriority[] riskPrioritys = new RiskPriority[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                riskPrioritys[t] = Enum.valueOf(RiskPriority.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // An unmatched entry, including an empty one, becomes NULL.
                riskPrioritys[t] = NULL;
            }
        }

        return riskPrioritys;
    }
    /**
     * Convert a array of  RiskPriority enums to comma separated string
     *
     * Example: a list of  RiskPriority enums:
     * RiskPriority[] enms = new RiskPriority[]{RiskPriority.TOP, RiskPriority.HIGH};
     * Convert the list to a comma separated list string:
     * String riskPriorityList =   RiskPriority.riskPriorityArrayToCsv(enms)
     *
     *
     * @param enms The array of riskPriority enums.
     * @return the riskPriority enum list as a comma separated string.
     */
    public static String riskPriorityArrayToCsv(RiskPriority... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (RiskPriority riskPriority : enms)
        {
            csv.append(comma);
            // name() output reads back through csvToRiskPriorityArray; an empty array gives "".
            csv.append(riskPriority.name());
            comma = ",";
        }

        return csv.toString();
    }
}
