package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant's number indexes codes, so order, numbers and codes must stay in step. NULL keeps
 * -1 and has no code.
 */
public enum CostSpreadType {

    LINEARSPREAD(0),
    UNITSPREAD(1),
    NULL(-1);

    private int value = -1;

    private static final String [] codes = {
        "LinearSpread", "UnitSpread"};

    private CostSpreadType(int type)
    {
        // A bound below codes.length - 1 would leave the higher constant at -1, acting like NULL.
        if(type >= 0 && type <= 1)
        {
            value = type;
        }
    }

    /**
     * Gives the code ("LinearSpread"), not the constant name ("LINEARSPREAD"). NULL gives null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * UNITSPREAD reads "enm.CostSpreadType.UnitSpread". NULL returns "".
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.CostSpreadType." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, CostSpreadType> lookup = new HashMap<String, CostSpreadType>();
    static {
        lookup.put("linearspread", LINEARSPREAD);
        lookup.put("unitspread", UNITSPREAD);
    }

    public static CostSpreadType getCostSpreadType(String costSpreadTypeEnumeration)
    {
        CostSpreadType type = null;
        if (costSpreadTypeEnumeration != null) 
        {
            // "unitspread" and "UnitSpread" both find UNITSPREAD. "Unit Spread" becomes
            // "unit_spread" and falls to NULL.
            costSpreadTypeEnumeration = costSpreadTypeEnumeration.replace(' ', '_');
            type = lookup.get(costSpreadTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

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
            fields[i] = sl.getLocalString("enm.CostSpreadType." + codes [i].replace(' ', '_'));
        }

        return fields;
    }
    
    /**
     * This method reconstructs an array of CostSpreadType
     * enums from a comma-separated string of names of CostSpreadType
     * constants. If any of the names don't match a known 
     * CostSpreadType constant, they are mapped to NULL constant.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of CostSpreadType enums
     */
    public static CostSpreadType[] csvToCostSpreadTypeArray(String csv)
    {
        // Entries must be exact constant names, so codes such as "LinearSpread" map to NULL. Split
        // drops trailing empty entries, so ",," yields an empty array.
        String[] types = csv.split(",");
        CostSpreadType[] costSpreadTypes = new CostSpreadType[types.length];

        for (int t = 0; t < types.length; t++) 
        {
            try 
            {
                costSpreadTypes[t] = Enum.valueOf(CostSpreadType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                costSpreadTypes[t] = NULL;
            }
        }

        return costSpreadTypes;
    }

    /**
     * This method takes in an array of CostSpreadType enums and 
     * produces a comma-separated string of the names comprising
     * the array. It is a complement to csvToCostSpreadTypeArray. 
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String costSpreadTypeArrayToCsv(CostSpreadType... enms)
    {
        // Emits names so the result reads back through csvToCostSpreadTypeArray.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (CostSpreadType costSpreadType : enms) 
        {
            csv.append(comma);
            csv.append(costSpreadType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
