package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 *
 *   The type RateType
 *   Rate Type values associated with a particular price per unit.
 */
public enum RateType {

    COSTPERQTY(0),
     COSTPERQTY2(1),
     COSTPERQTY3(2),
     COSTPERQTY4(3),
     COSTPERQTY5(4),
     NULL(-1);

    /**
     * Remains -1 unless the code is 0..4, so NULL reports -1.
     */
    private int m_enumValue = -1;

    RateType(int type)
    {
        if(type >= 0 && type <= 4)
        {
            m_enumValue = type;
        }
    }


    /**
     * Looked up by m_enumValue, so the order must follow the codes: COSTPERQTY5, with code 4,
     * prints "COST_PER_QTY5".
     */
    private static final String[] RATETYPE_NAMES = { "COST_PER_QTY", "COST_PER_QTY2", "COST_PER_QTY3", "COST_PER_QTY4", "COST_PER_QTY5"}; 

    private static Map<String, RateType> s_TypeMap = new HashMap<String, RateType>();
    static
    {
        // Lowercase keys, to match the lowercased lookup input.
        s_TypeMap.put("cost_per_qty", COSTPERQTY);
        s_TypeMap.put("cost_per_qty2", COSTPERQTY2);
        s_TypeMap.put("cost_per_qty3", COSTPERQTY3);
        s_TypeMap.put("cost_per_qty4", COSTPERQTY4);
        s_TypeMap.put("cost_per_qty5", COSTPERQTY5);
        
    }

     @Override
    public String toString() {
        // NULL has no name and returns null.
        if (m_enumValue >= 0) {
            return RATETYPE_NAMES[m_enumValue];
        }
        return null;
    }

    /**
     * Returns description of the RateType for the passed in locale.
     *
     * @param sl A StringLocalizer with the desired locale
     * @return A String with the description of the RateType for the locale
     * of the StringLocalizer
     *
     */   
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // For COSTPERQTY3 the key is "enm.RateType.COST_PER_QTY3".
            return sl.getLocalString("enm.RateType." + RATETYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }


    /**
     * Looks up the RateType by its name, ignoring case and treating spaces as underscores.
     * Unknown or null names give NULL.
     */
    public static RateType getRateType(String rateTypeEnumeration) {

        RateType type = null;

        if (rateTypeEnumeration != null) {
            rateTypeEnumeration = rateTypeEnumeration.replace(' ', '_');
            // "Cost Per Qty2" becomes "cost_per_qty2" and finds COSTPERQTY2. Locale.ENGLISH keeps
            // this the same under any default locale.
            type = s_TypeMap.get(rateTypeEnumeration.toLowerCase(Locale.ENGLISH));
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
     * Returns an array of string values that represents all the possible RateType values.
     *
     * @return String array containing all possible RateType values.
     */
    public static String[] getEnumValues() {
        String[] fields = new String[RATETYPE_NAMES.length];
        // A copy of the five names, without NULL, so callers cannot change the shared array.
        System.arraycopy(RATETYPE_NAMES, 0, fields, 0, RATETYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[RATETYPE_NAMES.length];
        for (int i = 0; i < RATETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.RateType." + RATETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }
    /**
     * Create an array of RateType enums corresponding to the comma separated values
     * of the csv.
     * @param csv - comma separated values of RateType enums.
     * @return RateType[] - the array of RateType enums.
     */
    public static RateType[] csvToRateTypeArray(String csv) {
        String[] types = csv.split(",");
        RateType[] rateTypes = new RateType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf needs the exact constant name: "COSTPERQTY2" works, while
                // "COST_PER_QTY2" or "costperqty2" give NULL. A null csv throws.
                rateTypes[t] = Enum.valueOf(RateType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                rateTypes[t] = RateType.NULL;
            }
        }
        return rateTypes;
    }

    /**
     * Converts the RateType enums represented by the parameter enms
     * into a comma separate string.
     * Converts each enum first to a String by calling its name() method, then builds
     * the CSV from each String value.
     * @param enms - array of enum values to be converted into a CSV string.
     * @return String value consisting of CSV list from enms.
     */
     public static String rateTypeArrayToCsv(RateType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (RateType rateType : enms) {
            csv.append(comma);
            // name() is used so the result reads back through csvToRateTypeArray. A null element
            // throws.
            csv.append(rateType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
