package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 * The type RateSourcePreference
 * Rate Source Preference values.
 */
public enum RateSourcePreference {

    RESOURCE(0),
     ROLE(1),
     ASKME(2),
     NULL(-1);

    /**
     * Left at -1 for any code outside 0..2, so NULL reports -1 from rawValue.
     */
    private int m_enumValue = -1;

    RateSourcePreference(int type)
    {
        if(type >= 0 && type <= 2)
        {
            m_enumValue = type;
        }
    }


    /**
     * The names are the codes written as strings, in code order. ASKME, with code 2, prints "2".
     */
    private static final String[] RATESOURCEPREFERENCE_NAMES = { "0", "1", "2"}; 

    private static Map<String, RateSourcePreference> s_TypeMap = new HashMap<String, RateSourcePreference>();
    static
    {
        // Keys hold only digits, so the lowercasing in the lookup never changes them. "1" gives
        // ROLE, and any other text, such as "ROLE", gives NULL.
        s_TypeMap.put("0", RESOURCE);
        s_TypeMap.put("1", ROLE);
        s_TypeMap.put("2", ASKME);
        
    }

     @Override
    public String toString() {
        // NULL prints as null, not as a string.
        if (m_enumValue >= 0) {
            return RATESOURCEPREFERENCE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RateSourcePreference for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RateSourcePreference for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For ASKME the key is "enm.RateSourcePreference.2".
            return sl.getLocalString("enm.RateSourcePreference." + RATESOURCEPREFERENCE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RateSourcePreference by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RateSourcePreference getRateSourcePreference(String rateSourcePreferenceEnumeration) {

        RateSourcePreference type = null;

        if (rateSourcePreferenceEnumeration != null) {
            rateSourcePreferenceEnumeration = rateSourcePreferenceEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps the lowercasing independent of the default locale.
            type = s_TypeMap.get(rateSourcePreferenceEnumeration.toLowerCase(Locale.ENGLISH));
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
     * Returns an array of string values that represents all the possible RateSourcePreference values.
     *
     * @return String array containing all possible RateSourcePreference values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[RATESOURCEPREFERENCE_NAMES.length];
        // A copy, so callers cannot alter the shared array. It holds the three codes and leaves
        // out NULL.
        System.arraycopy(RATESOURCEPREFERENCE_NAMES, 0, fields, 0, RATESOURCEPREFERENCE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[RATESOURCEPREFERENCE_NAMES.length];
        for (int i = 0; i < RATESOURCEPREFERENCE_NAMES.length; i++) {
            // Entry i matches rawValue i, and NULL gets no entry.
            fields[i] = sl.getLocalString("enm.RateSourcePreference." + RATESOURCEPREFERENCE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RateSourcePreference enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RateSourcePreference enums.
     * @return RateSourcePreference[] - the array of RateSourcePreference enums.
     */
    public static RateSourcePreference[] csvToRateSourcePreferenceArray(String csv) {
        String[] types = csv.split(",");
        RateSourcePreference[] rateSourcePreferences = new RateSourcePreference[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf expects constant names such as "ASKME", not "2". "2" gives NULL here,
                // although getRateSourcePreference("2") gives ASKME. A null csv throws.
                rateSourcePreferences[t] = Enum.valueOf(RateSourcePreference.class, types[t]);
            } catch (IllegalArgumentException iae) {
                rateSourcePreferences[t] = RateSourcePreference.NULL;
            }
        }
        return rateSourcePreferences;
    }

    /**
     * Converts the RateSourcePreference enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String rateSourcePreferenceArrayToCsv(RateSourcePreference... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RateSourcePreference rateSourcePreference : enms) {
            csv.append(comma);
            // Uses name(), so csvToRateSourcePreferenceArray reads the result back. An empty
            // argument list gives "".
            csv.append(rateSourcePreference.name());
            comma = ",";
        }
        return csv.toString();
    }
}
