package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Enum that represents the string values for critical activity 
 * path types. 
 * 
 */
public enum CriticalActivityPathType {

    /**
     * Each number indexes codes, so CRITICAL_FLOAT pairs with "CT_TotFloat" and LONGEST_PATH with
     * "CT_DrivPath". Keep order, numbers and codes aligned.
     */
    CRITICAL_FLOAT(0),
    LONGEST_PATH  (1),
    // Legal values end here.  
    NULL          (-1);

    private int value = -1;

    private static final String [] codes = {  
        "CT_TotFloat", "CT_DrivPath" };

    /**
     * Enum constructors are always private, so no modifier is needed. Only 0 and 1 are stored, and
     * NULL keeps -1.
     */
    CriticalActivityPathType(int type)
    {
        if(type >= 0 && type <= 1)
        {
            value = type;
        }
    }

    /**
     * Returns the code, which differs from the constant name. NULL returns null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * LONGEST_PATH reads "enm.CriticalActivityPathType.CT_DrivPath". NULL returns "".
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.CriticalActivityPathType." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    /**
     * Keys are lowercased codes. Constant names are not keys, so "LONGEST_PATH" maps to NULL here.
     */
    private static Map<String, CriticalActivityPathType> lookup = new HashMap<String, CriticalActivityPathType>();
    static {
        lookup.put("ct_totfloat", CRITICAL_FLOAT);
        lookup.put("ct_drivpath", LONGEST_PATH);
    }

    public static CriticalActivityPathType getCriticalActivityPathType(String criticalActivityPathTypeEnumeration)
    {
        CriticalActivityPathType type = null;
        if (criticalActivityPathTypeEnumeration != null) 
        {
            // Spaces turn into underscores before the case-insensitive match, so "ct drivpath"
            // finds LONGEST_PATH.
            criticalActivityPathTypeEnumeration = criticalActivityPathTypeEnumeration.replace(' ', '_');
            type = lookup.get(criticalActivityPathTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Anything unmatched, including null, yields NULL.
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
            fields[i] = sl.getLocalString("enm.CriticalActivityPathType." + codes [i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * This method reconstructs an array of CriticalActivityPathType
     * enums from a comma-separated string of names of 
     * CriticalActivityPathType constants. If any of the names don't match a known 
     * CriticalActivityPathType constant, they are mapped to NULL constant.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of CriticalActivityPathType enums
     */
    public static CriticalActivityPathType[] csvToCriticalActivityPathTypeArray(String csv)
    {
        // Here the opposite holds: entries must be exact constant names, so "LONGEST_PATH" matches
        // and "CT_DrivPath" becomes NULL.
        String[] types = csv.split(",");
        CriticalActivityPathType[] criticalActivityPathTypes = new CriticalActivityPathType[types.length];

        for (int t = 0; t < types.length; t++) 
        {
            try 
            {
                criticalActivityPathTypes[t] = Enum.valueOf(CriticalActivityPathType.class, types[t]);
            } 
            catch (IllegalArgumentException iae)
            {
                criticalActivityPathTypes[t] = NULL;
            }
        }

        return criticalActivityPathTypes;
    }

    /**
     * This method takes in an array of CriticalActivityPathType enums and 
     * produces a comma-separated string of the names comprising the 
     * array. It is a complement to csvToCriticalActivityPathTypeArray.
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String criticalActivityPathTypeArrayToCsv(CriticalActivityPathType... enms)
    {
        // Emits names, matching what csvToCriticalActivityPathTypeArray parses.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (CriticalActivityPathType criticalActivityPathType : enms) 
        {
            csv.append(comma);
            csv.append(criticalActivityPathType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
