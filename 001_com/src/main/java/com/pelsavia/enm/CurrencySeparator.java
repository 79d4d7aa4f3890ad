package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The codes are the separator characters themselves: PERIOD is "." and COMMA is ",".
 */
public enum CurrencySeparator {

    PERIOD(0),
    COMMA(1),
    NULL(-1);

    private int value = -1;

    private static final String [] codes = { ".", "," };

    private CurrencySeparator(int type)
    {
        // Only 0 and 1 are stored. NULL keeps -1 and has no code.
        if(type >= 0 && type <= 1)
        {
            value = type;
        }
    }

    /**
     * Returns the character, not the constant name. NULL returns null.
     */
    public String toString()
    {
        if(value >= 0)
            return codes[value];
        else
            return null;
    }

    /**
     * Keys end in the character: PERIOD reads "enm.CurrencySeparator.." and COMMA reads
     * "enm.CurrencySeparator.,".
     */
    public String getDescription(StringLocalizer sl)
    {
        if(value >= 0)
            return sl.getLocalString("enm.CurrencySeparator." + codes [value].replace(' ', '_'));
        else
            return "";
    }

    /**
     * Keys are the characters, and lowercasing leaves them unchanged, so only "." and "," match.
     */
    private static Map<String, CurrencySeparator> lookup = new HashMap<String, CurrencySeparator>();
    static {
        lookup.put(".", PERIOD);
        lookup.put(",", COMMA);
    }

    public static CurrencySeparator getCurrencySeparator(String currencySeparatorEnumeration)
    {
        CurrencySeparator type = null;
        if (currencySeparatorEnumeration != null) 
        {
            // A space becomes "_" and then fails to match, giving NULL.
            currencySeparatorEnumeration = currencySeparatorEnumeration.replace(' ', '_');
            type = lookup.get(currencySeparatorEnumeration.toLowerCase(Locale.ENGLISH));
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
            fields[i] = sl.getLocalString("enm.CurrencySeparator." + codes [i].replace(' ', '_'));
        }

        return fields;
    }

    /**
     * This method reconstructs an array of CurrencySeparator
     * enums from a comma-separated string of names of CurrencySeparator constants.
     * If any of the names don't match a known CurrencySeparator, they are
     * mapped to NULL.
     * 
     * @param csv string of comma separated enum names
     * @return equivalent array of CurrencySeparator enums
     */
    public static CurrencySeparator[] csvToCurrencySeparatorArray(String csv)
    {
        // Entries are constant names ("PERIOD,COMMA"), not characters. The "," code itself would
        // be consumed by this split.
        String[] types = csv.split(",");
        CurrencySeparator[] currencySeparators = new CurrencySeparator[types.length];

        for (int t = 0; t < types.length; t++) {

            try {
                currencySeparators[t] = Enum.valueOf(CurrencySeparator.class, types[t]);
            } 
            catch (IllegalArgumentException iae){
                currencySeparators[t] = CurrencySeparator.NULL;
            }
        }

        return currencySeparators;
    }

    /**
     * This method takes in an array of enums and
     * produces a comma-separated string of their names.
     * It is a complement to csvToCurrencySeparatorArray.
     * 
     * @param enms the array enums
     * @return a comma-separated list of these enums.
     */
    public static String currencySeparatorArrayToCsv(CurrencySeparator... enms)
    {
        // Writes names, so the output never contains the "," code and reads back through
        // csvToCurrencySeparatorArray.
        StringBuilder csv = new StringBuilder(enms.length*10);

        String comma = "";
        for (CurrencySeparator currencySeparator : enms) 
        {
            csv.append(comma);
            csv.append(currencySeparator.name());
            comma = ",";
        }

        return csv.toString();
    }
}
