package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 *   The type RateSource
 *   Rate Source values.
 */
public enum RateSource {
    RESOURCE(0),
     ROLE(1),
     OVERRIDE(2),
     PROJECTDEFAULT(3),
     NULL(-1);

    /**
     * Stays -1 when the constructor gets a code outside 0..3, which is how NULL ends up with -1.
     */
    private int m_enumValue = -1;

    RateSource(int type)
    {
        if(type >= 0 && type <= 3)
        {
            m_enumValue = type;
        }
    }

    /**
     * Indexed by m_enumValue, so the order must follow the constructor codes: RESOURCE 0 gives
     * "ST_Rsrc" and PROJECTDEFAULT 3 gives "ST_Project".
     */
    private static final String[] RATESOURCE_NAMES = { "ST_Rsrc", "ST_Role", "ST_Custom", "ST_Project"}; 

    private static Map<String, RateSource> s_TypeMap = new HashMap<String, RateSource>();
    static
    {
        // Keys must be lowercase, because getRateSource lowercases its input before the lookup.
        s_TypeMap.put("st_rsrc", RESOURCE);
        s_TypeMap.put("st_role", ROLE);
        s_TypeMap.put("st_custom", OVERRIDE);
        s_TypeMap.put("st_project", PROJECTDEFAULT);
    }

     @Override
    public String toString() {
        // NULL has no name here, so it prints as null rather than as a string.
        if (m_enumValue >= 0) {
            return RATESOURCE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RateSource for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RateSource for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For ROLE the key is "enm.RateSource.ST_Role". No name holds a space, so the replace
            // leaves it unchanged.
            return sl.getLocalString("enm.RateSource." + RATESOURCE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RateSource by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RateSource getRateSource(String rateSourceEnumeration) {

        RateSource type = null;

        if (rateSourceEnumeration != null) {
            rateSourceEnumeration = rateSourceEnumeration.replace(' ', '_');
            // Lowercasing with Locale.ENGLISH gives the same result under any default locale, so
            // "ST ROLE" and "st_role" both find ROLE.
            type = s_TypeMap.get(rateSourceEnumeration.toLowerCase(Locale.ENGLISH));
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
     * Returns an array of string values that represents all the possible RateSource values.
     *
     * @return String array containing all possible RateSource values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[RATESOURCE_NAMES.length];
        // Returns a copy, so callers cannot change the shared names. NULL is not included.
        System.arraycopy(RATESOURCE_NAMES, 0, fields, 0, RATESOURCE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[RATESOURCE_NAMES.length];
        for (int i = 0; i < RATESOURCE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.RateSource." + RATESOURCE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RateSource enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RateSource enums.
     * @return RateSource[] - the array of RateSource enums.
     */
    public static RateSource[] csvToRateSourceArray(String csv) {
        String[] types = csv.split(",");
        RateSource[] rateSources = new RateSource[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf matches the constant names exactly, not the ST_ names. "ROLE" works, but
                // "role", " ROLE" or "ST_Role" give NULL. A null csv throws, and "" gives one
                // NULL.
                rateSources[t] = Enum.valueOf(RateSource.class, types[t]);
            } catch (IllegalArgumentException iae) {
                rateSources[t] = RateSource.NULL;
            }
        }
        return rateSources;
    }

    /**
     * Converts the RateSource enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String rateSourceArrayToCsv(RateSource... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RateSource rateSource : enms) {
            csv.append(comma);
            // Writes name(), not toString(), so the output reads back through
            // csvToRateSourceArray. A null element throws.
            csv.append(rateSource.name());
            comma = ",";
        }
        return csv.toString();
    }
}
