package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Describes the possible values for Date format.
 * 
 */
public enum DateFormatType {

    /**
     * The codes are the numbers as text, so a constant's code and rawValue() agree; YEAR_MONTH_DAY
     * is "2" and 2.
     */
    MONTH_DAY_YEAR(0),
    DAY_MONTH_YEAR(1),
    YEAR_MONTH_DAY(2),
    // Legal values end here.  
    NULL(-1);

    private int value = -1;

    private static final String [] codes = { "0", "1", "2" };

    DateFormatType(int type) 
    {
        // Only 0 to 2 are stored. NULL keeps -1.
        if(type >= 0 && type <= 2) 
        {
            value = type;
        }
    }

    /**
     * Returns the digit string. NULL returns null.
     */
    public String toString() 
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * DAY_MONTH_YEAR reads "enm.DateFormatType.1". NULL returns "" without a lookup.
     */
    public String getDescription(StringLocalizer sl) 
    {
        if(value >= 0)
            return sl.getLocalString("enm.DateFormatType." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, DateFormatType> lookup = 
        new HashMap<String, DateFormatType>();

    static {
        // Keys are digits, so case folding has no effect on them.
        lookup.put("0", MONTH_DAY_YEAR);
        lookup.put("1", DAY_MONTH_YEAR);
        lookup.put("2", YEAR_MONTH_DAY);
    }

    public static DateFormatType getDateFormatType(String dateFormatTypeEnumeration) 
    {
        DateFormatType type = null;
        if (dateFormatTypeEnumeration != null) 
        {
            // Only "0", "1" or "2" match exactly. A space becomes "_", so " 1" maps to NULL.
            dateFormatTypeEnumeration = 
                dateFormatTypeEnumeration.replace(' ', '_');
            type = lookup.get(dateFormatTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Unknown or null input yields NULL.
        if (type == null) 
        {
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
        for (int i = 0; i < codes.length; i++) 
        {
            fields[i] = sl.getLocalString("enm.DateFormatType." + codes [i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * This method reconstructs an array of DateFormatType
     * enums from a comma-separated string of names of DateFormatType
     * constants. If any of the names don't match a known 
     * DateFormatType constant, they are mapped to NULL constant.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of DateFormatType enums
     */
    public static DateFormatType[] csvToDateFormatTypeArray(String csv) 
    {
        // Unlike getDateFormatType, this parses constant names, so "DAY_MONTH_YEAR" matches but
        // "1" becomes NULL.
        String[] types = csv.split(",");
        DateFormatType[] dateFormatTypes = new DateFormatType[types.length];

        for (int t = 0; t < types.length; t++) 
        {

            try 
            {
                dateFormatTypes[t] = Enum.valueOf(DateFormatType.class, types[t]);
            }
            catch (IllegalArgumentException iae)
            {
                dateFormatTypes[t] = NULL;
            }
        }

        return dateFormatTypes;
    }

    /**
     * This method takes in an array of DateFormatType enums and 
     * produces a comma-separated string of the names comprising
     * the array. It is a complement to csvToDateFormatTypeArray. 
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String dateFormatTypeArrayToCsv(DateFormatType... enms) 
    {
        // Writes names, not digits, so the output reads back through csvToDateFormatTypeArray, not
        // getDateFormatType.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (DateFormatType dateFormatType : enms) 
        {
            csv.append(comma);
            csv.append(dateFormatType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
