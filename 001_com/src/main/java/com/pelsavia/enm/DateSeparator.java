package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The codes are the separator characters: SLASH is "/", DASH is "-" and DOT is ".". Each number
 * indexes codes.
 */
public enum DateSeparator {

    SLASH(0),
    DASH(1),
    DOT(2),
    NULL(-1);

    private int value = -1;

    private static final String [] codes = { "/", "-", "." };

    private DateSeparator(int type)
    {
        // Only 0 to 2 are stored. NULL keeps -1 and has no character.
        if(type >= 0 && type <= 2)
        {
            value = type;
        }
    }

    /**
     * Returns the character. NULL returns null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * The key ends in the character, so DASH reads "enm.DateSeparator.-" and DOT reads
     * "enm.DateSeparator..".
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.DateSeparator." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    private static Map<String, DateSeparator> lookup = new HashMap<String, DateSeparator>();
    static {
        lookup.put("/", SLASH);
        lookup.put("-", DASH);
        lookup.put(".", DOT);
    }

    public static DateSeparator getDateSeparator(String dateSeparatorEnumeration)
    {
        DateSeparator type = null;
        if (dateSeparatorEnumeration != null) 
        {
            // Lowercasing leaves these characters unchanged, so only "/", "-" and "." match. A
            // space becomes "_" and maps to NULL.
            dateSeparatorEnumeration = dateSeparatorEnumeration.replace(' ', '_');
            type = lookup.get(dateSeparatorEnumeration.toLowerCase(Locale.ENGLISH));
        }

        // Null or unknown input yields NULL.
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
            fields[i] = sl.getLocalString("enm.DateSeparator." + codes [i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * This method reconstructs an array of DateSeparator
     * enums from a comma-separated string of names of DateSeparator constants.
     * If any of the names don't match a known DateSeparator, they are
     * mapped to NULL.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of DateSeparator enums
     */
    public static DateSeparator[] csvToDateSeparatorArray(String csv)
    {
        // Parses constant names such as "SLASH,DOT", not characters, so "/" becomes NULL. ",,"
        // yields an empty array.
        String[] types = csv.split(",");
        DateSeparator[] dateSeparators = new DateSeparator[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                dateSeparators[t] = Enum.valueOf(DateSeparator.class, types[t]);
            } 
            catch (IllegalArgumentException iae){
                dateSeparators[t] = DateSeparator.NULL;
            }
        }

        return dateSeparators;
    }

    /**
     * This method takes in an array of enums and
     * produces a comma-separated string of their names.
     * It is a complement to csvToDateSeparatorArray.
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String dateSeparatorArrayToCsv(DateSeparator... enms)
    {
        // Writes names so csvToDateSeparatorArray reads them back. An empty array gives "".
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (DateSeparator dateSeparator : enms) 
        {
            csv.append(comma);
            csv.append(dateSeparator.name());
            comma = ",";
        }

        return csv.toString();
    }
}
