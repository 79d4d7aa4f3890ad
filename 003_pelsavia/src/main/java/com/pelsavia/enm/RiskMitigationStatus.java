package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enumeration for Risk Mitigation Status constants.
 */
public enum RiskMitigationStatus
{
    /**
     * ID: 0
     * @see MS_Propose
     */
    PROPOSED(0),
    /**
     * ID: 1
     * @see MS_Sanct
     */
    SANCTIONED(1),
    /**
     * ID: 2
     * @see MS_Reject
     */
    REJECTED(2),
    /**
     * ID: 3
     * @see MS_InProg
     */
    INPROGRESS(3),
    /**
     * ID: 4
     * @see MS_Compl
     */
    COMPLETE(4),
    /**
     * ID: -1
     */
    NULL(-1);
    /**
     * the enum value.
     */
    private int m_enumValue = -1;
    /**
     * each risk mitigation status enum constant's name.
     */
    private final static String[] RISKMITIGATIONSTATUS_NAMES =
    {
        "MS_Propose",
        "MS_Sanct",
        "MS_Reject",
        "MS_InProg",
        "MS_Compl"
    };
    /**
     * Lowercased forms of RISKMITIGATIONSTATUS_NAMES, matched against input after
     * getRiskMitigationStatus lowercases it. Adding a status means adding its name to the array
     * and its lowercase key here.
     */
    private static Map<String, RiskMitigationStatus> s_TypeMap = new HashMap<String, RiskMitigationStatus>();
    static
    {
        s_TypeMap.put("ms_propose", PROPOSED);
        s_TypeMap.put("ms_sanct", SANCTIONED);
        s_TypeMap.put("ms_reject", REJECTED);
        s_TypeMap.put("ms_inprog", INPROGRESS);
        s_TypeMap.put("ms_compl", COMPLETE);
    }
    /**
     * Constructor for the risk mitigation status enum constant.
     * @param type the enum value.
     */
    private RiskMitigationStatus(int type)
    {
        // The upper bound 4 is the last index of the five names; NULL's -1 is rejected and the
        // field stays -1. A new status needs this bound raised along with the array.
        if(type >= 0 && type <= 4)
        {
             m_enumValue = type;
        }
    }
    /**
     * get risk mitigation status name
     * @return risk mitigation status name
     */
    public String toString()
    {
        if(m_enumValue >= 0)
            return RISKMITIGATIONSTATUS_NAMES[m_enumValue];
        // NULL prints as null, since it has no name.
        return null;
    }
    /**
     * get risk mitigation status string from language specific (English) string
     * @param sl stringlocalizer
     * @return risk mitigation status string
     */
    public String getDescription(StringLocalizer sl)
    {
        if(m_enumValue >= 0)
            return sl.getLocalString("enm.RiskMitigationStatus."+RISKMITIGATIONSTATUS_NAMES[m_enumValue].replace(' ', '_'));
        // NULL returns an empty string without consulting the localizer.
        return "";
    }
    /**
     * get risk mitigation status enum constant from its name.
     * @param riskMitigationStatusEnumeration the risk mitigation status string.
     * @return risk mitigation status enum constant
     */
    public static RiskMitigationStatus getRiskMitigationStatus(String riskMitigationStatusEnumeration)
    {
        RiskMitigationStatus type = null;
        if(riskMitigationStatusEnumeration != null)
        {
            // "MS InProg" becomes "ms_inprog" and finds INPROGRESS. The English locale makes
            // folding independent of the default locale.
            riskMitigationStatusEnumeration = riskMitigationStatusEnumeration.replace(' ', '_');
            type = s_TypeMap.get(riskMitigationStatusEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unmatched input falls back to NULL; the method never returns null.
        if(type == null)
           type = NULL;
        return type;
    }
    /**
     * get the risk mitigation status enum value.
     * @return -1,0,1,2,3,4
     */
    public int rawValue()
    {
        return m_enumValue;
    }
    /**
     * get the array of all possible risk mitigation status enum constants.
     * @return the array of risk mitigation status ename constants
     */
    public static String[] getEnumValues()
    {
        // Copy of the five names, NULL excluded, so callers cannot change the private array.
        String[] fields = new String [RISKMITIGATIONSTATUS_NAMES.length];
        System.arraycopy(RISKMITIGATIONSTATUS_NAMES, 0, fields, 0, RISKMITIGATIONSTATUS_NAMES.length);
        return fields;
    }
    /**
     * get the array of all possible risk mitigation status enum constants, language specific.
     * @return the string array of risk mitigation status enum constants
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        // One description per name in ID order; index i matches rawValue i.
        String fields[] = new String[RISKMITIGATIONSTATUS_NAMES.length];
        for(int i=0; i < RISKMITIGATIONSTATUS_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.RiskMitigationStatus."+RISKMITIGATIONSTATUS_NAMES[i].replace(' ','_'));
        }
        return fields;
    }
    /**
     * Convert a comma separated string of riskMitigationStatusEnums to an array of RiskMitigationStatus enums.
     *
     * Example: a risk mitigation status list as a comma separated string of enums (RiskMitigationStatus) as a string:
     * String riskMitigationStatusEnumList = "PROPOSED,SANCTIONED"
     * Convert the string to an array of RiskMitigationStatus enums:
     * RiskMitigationStatus[] riskMitigationStatuss = RiskMitigationStatus.csvToRiskMitigationStatusArray(riskMitigationStatusEnumList)
     *
     *
     * @param csv The riskMitigationStatus enum list as a comma separated string.
     * @return the arrays of riskMitigationStatus enums.
     */
    public static RiskMitigationStatus[] csvToRiskMitigationStatusArray(String csv)
    {
        // Entries must be constant names such as INPROGRESS, not MS_ names, and must match exactly
        // in case and spacing. A null csv throws NullPointerException.
        String[] types = csv.split(",");
        RiskMitigationStatus[] riskMitigationStatuss = new RiskMitigationStatus[types.length];
        for (int t = 0; t < types.length; t++)
        {
            try
            {
                riskMitigationStatuss[t] = Enum.valueOf(RiskMitigationStatus.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                // Unmatched entries become NULL, e.g. "PROPOSED,Complete" gives [PROPOSED, NULL].
                riskMitigationStatuss[t] = NULL;
            }
        }

        return riskMitigationStatuss;
    }
    /**
     * Convert a array of  RiskMitigationStatus enums to comma separated string
     *
     * Example: a list of  RiskMitigationStatus enums:
     * RiskMitigationStatus[] enms = new RiskMitigationStatus[]{RiskMitigationStatus.PROPOSED, RiskMitigationStatus.SANCTIONED};
     * Convert the list to a comma separated list string:
     * String riskMitigationStatusList =   RiskMitigationStatus.riskMitigationStatusArrayToCsv(enms)
     *
     *
     * @param enms The array of riskMitigationStatus enums.
     * @return the riskMitigationStatus enum list as a comma separated string.
     */
    public static String riskMitigationStatusArrayToCsv(RiskMitigationStatus... enms)
    {
        StringBuilder csv = new StringBuilder(10*enms.length);
        String comma = "";
        for (RiskMitigationStatus riskMitigationStatus : enms)
        {
            csv.append(comma);
            // name() keeps the output readable by csvToRiskMitigationStatusArray. A null element
            // throws NullPointerException.
            csv.append(riskMitigationStatus.name());
            comma = ",";
        }

        return csv.toString();
    }
}
