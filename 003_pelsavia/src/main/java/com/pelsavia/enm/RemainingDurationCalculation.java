package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 *   The type RemainingDurationCalculation
 *   Remaining duration calculation values.
 */
public enum RemainingDurationCalculation {

    BASEDONDURATIONTYPE(0),
     ALWAYSRECALCULATE(1),
     NULL(-1);

    /**
     * Left at -1 for codes outside 0..1, so NULL reports -1.
     */
    private int m_enumValue = -1;

    RemainingDurationCalculation(int type)
    {
        // Only 0 and 1 are kept, matching the two names below.
        if(type >= 0 && type <= 1)
        {
            m_enumValue = type;
        }
    }


    /**
     * Indexed by m_enumValue: BASEDONDURATIONTYPE, with code 0, prints "true", and
     * ALWAYSRECALCULATE, with code 1, prints "false".
     */
    private static final String[] REMAININGDURATIONCALCULATION_NAMES = { "true", "false"}; 

    private static Map<String, RemainingDurationCalculation> s_TypeMap = new HashMap<String, RemainingDurationCalculation>();
    static
    {
        // Lowercase keys, so "TRUE" and "True" both give BASEDONDURATIONTYPE. Any other text, such
        // as "yes" or "1", gives NULL.
        s_TypeMap.put("true", BASEDONDURATIONTYPE);
        s_TypeMap.put("false", ALWAYSRECALCULATE);
        
    }

     @Override
    public String toString() {
        // NULL prints as null, not as "true" or "false".
        if (m_enumValue >= 0) {
            return REMAININGDURATIONCALCULATION_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RemainingDurationCalculation for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RemainingDurationCalculation for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For ALWAYSRECALCULATE the key is "enm.RemainingDurationCalculation.false".
            return sl.getLocalString("enm.RemainingDurationCalculation." + REMAININGDURATIONCALCULATION_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RemainingDurationCalculation by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RemainingDurationCalculation getRemainingDurationCalculation(String remainingDurationCalculationEnumeration) {

        RemainingDurationCalculation type = null;

        if (remainingDurationCalculationEnumeration != null) {
            remainingDurationCalculationEnumeration = remainingDurationCalculationEnumeration.replace(' ', '_');
            // Locale.ENGLISH keeps the lowercasing independent of the default locale.
            type = s_TypeMap.get(remainingDurationCalculationEnumeration.toLowerCase(Locale.ENGLISH));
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
     * Returns an array of string values that represents all the possible RemainingDurationCalculation values.
     *
     * @return String array containing all possible RemainingDurationCalculation values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[REMAININGDURATIONCALCULATION_NAMES.length];
        // A copy holding "true" and "false", without NULL, so the shared array cannot be changed.
        System.arraycopy(REMAININGDURATIONCALCULATION_NAMES, 0, fields, 0, REMAININGDURATIONCALCULATION_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[REMAININGDURATIONCALCULATION_NAMES.length];
        for (int i = 0; i < REMAININGDURATIONCALCULATION_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.RemainingDurationCalculation." + REMAININGDURATIONCALCULATION_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RemainingDurationCalculation enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RemainingDurationCalculation enums.
     * @return RemainingDurationCalculation[] - the array of RemainingDurationCalculation enums.
     */
    public static RemainingDurationCalculation[] csvToRemainingDurationCalculationArray(String csv) {
        String[] types = csv.split(",");
        RemainingDurationCalculation[] remainingDurationCalculations = new RemainingDurationCalculation[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf expects constant names such as "ALWAYSRECALCULATE". "true" or "false"
                // give NULL here, although getRemainingDurationCalculation accepts them. A null
                // csv throws.
                remainingDurationCalculations[t] = Enum.valueOf(RemainingDurationCalculation.class, types[t]);
            } catch (IllegalArgumentException iae) {
                remainingDurationCalculations[t] = RemainingDurationCalculation.NULL;
            }
        }
        return remainingDurationCalculations;
    }

    /**
     * Converts the RemainingDurationCalculation enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String remainingDurationCalculationArrayToCsv(RemainingDurationCalculation... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RemainingDurationCalculation remainingDurationCalculation : enms) {
            csv.append(comma);
            // Uses name(), not the "true"/"false" of toString(), so
            // csvToRemainingDurationCalculationArray reads the result back. A null element throws.
            csv.append(remainingDurationCalculation.name());
            comma = ",";
        }
        return csv.toString();
    }
}
