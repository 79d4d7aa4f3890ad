package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Numbers index codes, so order, numbers and codes must stay aligned. NULL (-1) has no code.
 */
public enum CriterionType {

    PRIMARYROLE(0),
    ROLE(1),
    RESOURCE(2),
    RESOURCECODE(3),
    NULL(-1);

    private int value = -1;

    private static final String [] codes = {
        "CT_PRole", "CT_Role", "CT_Rsrc", "CT_RsrcCode"};

    private CriterionType(int type)
    {
        // The upper bound is codes.length - 1. Raising one without the other leaves a constant at
        // -1.
        if(type >= 0 && type <= 3)
        {
            value = type;
        }
    }

    /**
     * Yields codes such as "CT_PRole". NULL yields null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * RESOURCECODE looks up "enm.CriterionType.CT_RsrcCode". NULL returns "" without a lookup.
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.CriterionType." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    /**
     * Keys are the codes lowercased. A new constant needs an entry here too, or getCriterionType
     * never returns it.
     */
    private static Map<String, CriterionType> lookup = new HashMap<String, CriterionType>();
    static {
        lookup.put("ct_prole", PRIMARYROLE);
        lookup.put("ct_role", ROLE);
        lookup.put("ct_rsrc", RESOURCE);
        lookup.put("ct_rsrccode", RESOURCECODE);
    }

    public static CriterionType getCriterionType(String criterionTypeEnumeration)
    {
        CriterionType type = null;
        if (criterionTypeEnumeration != null) 
        {
            // "ct rsrc" becomes "ct_rsrc" and finds RESOURCE. Locale.ENGLISH keeps the lowercasing
            // independent of the default locale.
            criterionTypeEnumeration = criterionTypeEnumeration.replace(' ', '_');
            type = lookup.get(criterionTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown or null input yields NULL rather than null.
        if (type == null) {
            type = NULL;
        }

        return type;
    }

    
    /**
     * Get the integer that corresponds to
     * this particular enumeration.
     * 
     * @return integer or -1 if invalid.
     */
    public int rawValue()
    {
        return this.value;
    }

    /**
     * Returns all enumerations in a string array.
     * 
     * @return Enumerations
     */
    public static String[] getEnumValues()
    {
        String[] fields = new String[codes.length];
        System.arraycopy(codes, 0, fields, 0, codes.length);
        return fields;
    }

    /**
     * Returns localized descriptions for all enumerations.
     * 
     * @param sl Localizer to use.
     * @return Localized enumerations.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl)
    {
        String[] fields = new String[codes.length];
        for (int i = 0; i < codes.length; i++) {
            fields[i] = sl.getLocalString("enm.CriterionType." + codes [i].replace(' ', '_'));
        }

        return fields;
    }
    
    /**
     * This method reconstructs an array of CriterionType
     * enums from a comma-separated string of names of CriterionType
     * constants. If any of the names don't match a known 
     * CriterionType constant, they are mapped to NULL constant.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of CriterionType enums
     */
    public static CriterionType[] csvToCriterionTypeArray(String csv)
    {
        // Matches constant names such as "RESOURCECODE", not codes. Each unmatched entry becomes
        // NULL, so the result has one element per split entry.
        String[] types = csv.split(",");
        CriterionType[] criterionTypes = new CriterionType[types.length];

        for (int t = 0; t < types.length; t++) 
        {
            try 
            {
                criterionTypes[t] = Enum.valueOf(CriterionType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                criterionTypes[t] = NULL;
            }
        }

        return criterionTypes;
    }

    /**
     * This method takes in an array of CriterionType enums and 
     * produces a comma-separated string of the names comprising
     * the array. It is a complement to csvToCriterionTypeArray. 
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String criterionTypeArrayToCsv(CriterionType... enms)
    {
        // Writes name() so the output reads back through csvToCriterionTypeArray. A null element
        // throws NullPointerException.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (CriterionType criterionType : enms) 
        {
            csv.append(comma);
            csv.append(criterionType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
