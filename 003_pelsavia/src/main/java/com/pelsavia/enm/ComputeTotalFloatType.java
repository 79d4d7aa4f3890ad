package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ComputeTotalFloatType {
    START_FLOAT(0),
    FINISH_FLOAT(1),
    SMALLEST_OF_ABOVE(2),
    NULL(-1);

    /**
     * This stays -1 for NULL, since the constructor skips out-of-range arguments.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n. SMALLEST_OF_ABOVE is written
     * "SmallestOfStartFinishFloat".
     */
    private static final String[] COMPUTETOTALFLOATTYPE_NAMES = {
        "StartFloat",
        "FinishFloat",
        "SmallestOfStartFinishFloat"
    };

    private static Map<String, ComputeTotalFloatType> s_TypeMap = new HashMap<String, ComputeTotalFloatType>();
    static {
        s_TypeMap.put("startfloat", START_FLOAT);
        s_TypeMap.put("finishfloat", FINISH_FLOAT);
        s_TypeMap.put("smallestofstartfinishfloat", SMALLEST_OF_ABOVE);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private ComputeTotalFloatType(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 2
        // must equal the last index of COMPUTETOTALFLOATTYPE_NAMES.
        if (type < 0 || type > 2)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>ComputeTotalFloatType</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return COMPUTETOTALFLOATTYPE_NAMES[m_enumValue];
        return null;
    }

    /**
     * Obtain a localized description for this enumeration value.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A localized description of the enumeration value.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0)
            return sl.getLocalString("enm.ComputeTotalFloatType." + COMPUTETOTALFLOATTYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL returns an empty string and never reaches the localizer.
        return "";
    }




    /**
     * Converts a string to its ComputeTotalFloatType form, if possible.
     *
     * @param computeTotalFloatTypeEnumeration The compute total float type String.
     * @return The <code>ComputeTotalFloatType</code> object corresponding to the <code>computeTotalFloatTypeEnumeration</code> value supplied, or
     * <code>ComputeTotalFloatType.NULL</code> if one cannot be found.
     */
    public static ComputeTotalFloatType getComputeTotalFloatType(String computeTotalFloatTypeEnumeration)
    {
        ComputeTotalFloatType type = null;
        if (computeTotalFloatTypeEnumeration != null)
        {
            // "Start Float" becomes "start_float", which is not a key, so only the unspaced form
            // "StartFloat" matches.
            computeTotalFloatTypeEnumeration = computeTotalFloatTypeEnumeration.replace(' ', '_');

            // A fixed locale makes "FinishFloat" fold to "finishfloat" whatever the default locale
            // is.
            type = s_TypeMap.get(computeTotalFloatTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>ComputeTotalFloatType</code>.
     * @return The internal <code>int</code> representation of this <code>ComputeTotalFloatType</code>.
     */
     public int rawValue() {
        return m_enumValue;
    }


     /**
      * Obtain a comprehensive <code>String</code> array of internal enumeration values.
      *
      * @return A <code>String</code> array of internal enumeration values.
      */
    public static String[] getEnumValues() {
        String[] fields = new String[COMPUTETOTALFLOATTYPE_NAMES.length];
        // This returns a copy, so the shared array can't be modified by callers.
        System.arraycopy(COMPUTETOTALFLOATTYPE_NAMES, 0, fields, 0, COMPUTETOTALFLOATTYPE_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[COMPUTETOTALFLOATTYPE_NAMES.length];
        for (int i = 0; i < COMPUTETOTALFLOATTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ComputeTotalFloatType." + COMPUTETOTALFLOATTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>ComputeTotalFloatType</code> objects.
     *
     * @param csv A comma separated string of <code>ComputeTotalFloatType</code> values (as <code>String</code> objects).
     * @return An array of <code>ComputeTotalFloatType</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static ComputeTotalFloatType[] csvToComputeTotalFloatTypeArray(String csv)
    {
        // Tokens must equal constant names such as SMALLEST_OF_ABOVE, not
        // "SmallestOfStartFinishFloat", and case and spaces count. A null csv throws, and ""
        // yields one NULL.
        String[] types = csv.split(",");
        ComputeTotalFloatType[] computeTotalFloatTypes = new ComputeTotalFloatType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                computeTotalFloatTypes[t] = Enum.valueOf(ComputeTotalFloatType.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                // An unknown token becomes NULL, so there is one entry per token.
                computeTotalFloatTypes[t] = NULL;
            }
        }

        return computeTotalFloatTypes;
    }

    /**
     * Converts an array of <code>ComputeTotalFloatType</code> objects to a comma separated string.
     *
     * @param enms An array of <code>ComputeTotalFloatType</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>ComputeTotalFloatType</code> objects in the array supplied.
     */
    public static String computeTotalFloatTypeArrayToCsv(ComputeTotalFloatType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ComputeTotalFloatType computeTotalFloatType : enms)
        {
            // Using name() rather than toString() lets csvToComputeTotalFloatTypeArray read the
            // result back, and it is never null.
            csv.append(comma).append(computeTotalFloatType.name());
            comma = ",";
        }
        return csv.toString();
    }






}
