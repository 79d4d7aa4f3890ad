package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * The type RateTypeDefault
 * Rate type values
 */
public enum RateTypeDefault {

    COSTPERQTY(0),
     COSTPERQTY2(1),
     COSTPERQTY3(2),
     COSTPERQTY4(3),
     COSTPERQTY5(4),
     NULL(-1);

    private int m_enumValue = -1;

    /**
     * Codes outside 0..4 leave m_enumValue at -1, which is how NULL gets -1.
     */
    RateTypeDefault(int type)
    {
        if(type >= 0 && type <= 4)
        {
            m_enumValue = type;
        }
    }


    /**
     * Indexed by m_enumValue, so keep this order in step with the codes: COSTPERQTY, with code 0,
     * prints "COST_PER_QTY".
     */
    private static final String[] RATETYPEDEFAULT_NAMES = { "COST_PER_QTY", "COST_PER_QTY2", "COST_PER_QTY3", "COST_PER_QTY4", "COST_PER_QTY5"}; 

    private static Map<String, RateTypeDefault> s_TypeMap = new HashMap<String, RateTypeDefault>();
    static
    {
        // Keys are lowercase because getRateTypeDefault lowercases before the lookup.
        s_TypeMap.put("cost_per_qty", COSTPERQTY);
        s_TypeMap.put("cost_per_qty2", COSTPERQTY2);
        s_TypeMap.put("cost_per_qty3", COSTPERQTY3);
        s_TypeMap.put("cost_per_qty4", COSTPERQTY4);
        s_TypeMap.put("cost_per_qty5", COSTPERQTY5);
        
    }

     @Override
    public String toString() {
        // NULL returns null instead of a name.
        if (m_enumValue >= 0) {
            return RATETYPEDEFAULT_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RateTypeDefault for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RateTypeDefault for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For COSTPERQTY2 the key is "enm.RateTypeDefault.COST_PER_QTY2". With no spaces in
            // the names, the replace changes nothing.
            return sl.getLocalString("enm.RateTypeDefault." + RATETYPEDEFAULT_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RateTypeDefault by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RateTypeDefault getRateTypeDefault(String rateTypeDefaultEnumeration) {

        RateTypeDefault type = null;

        if (rateTypeDefaultEnumeration != null) {
            rateTypeDefaultEnumeration = rateTypeDefaultEnumeration.replace(' ', '_');
            // "cost per qty4" becomes "cost_per_qty4" and finds COSTPERQTY4. Locale.ENGLISH keeps
            // the lowercasing independent of the default locale.
            type = s_TypeMap.get(rateTypeDefaultEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = NULL;
        }
        return type;
    }

    /**
     * Returns the raw int value associated this enumerated entity.
     *
     * @return The raw int value associated this enumerated entity.
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Returns an array of string values that represents all the possible RateTypeDefault values.
     *
     * @return String array containing all possible RateTypeDefault values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[RATETYPEDEFAULT_NAMES.length];
        // Hands out a copy, without NULL, so the shared array cannot be changed.
        System.arraycopy(RATETYPEDEFAULT_NAMES, 0, fields, 0, RATETYPEDEFAULT_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[RATETYPEDEFAULT_NAMES.length];
        for (int i = 0; i < RATETYPEDEFAULT_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.RateTypeDefault." + RATETYPEDEFAULT_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RateTypeDefault enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RateTypeDefault enums.
     * @return RateTypeDefault[] - the array of RateTypeDefault enums.
     */
    public static RateTypeDefault[] csvToRateTypeDefaultArray(String csv) {
        String[] types = csv.split(",");
        RateTypeDefault[] rateTypeDefaults = new RateTypeDefault[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // Matches constant names only, case and spaces included. "COSTPERQTY5" works, but
                // "COST_PER_QTY5" or "COSTPERQTY5 " give NULL. A null csv throws.
                rateTypeDefaults[t] = Enum.valueOf(RateTypeDefault.class, types[t]);
            } catch (IllegalArgumentException iae) {
                rateTypeDefaults[t] = RateTypeDefault.NULL;
            }
        }
        return rateTypeDefaults;
    }

    /**
     * Converts the RateTypeDefault enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String rateTypeDefaultArrayToCsv(RateTypeDefault... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RateTypeDefault rateTypeDefault : enms) {
            csv.append(comma);
            // name() lets csvToRateTypeDefaultArray read the output back. A null element throws.
            csv.append(rateTypeDefault.name());
            comma = ",";
        }
        return csv.toString();
    }
}
