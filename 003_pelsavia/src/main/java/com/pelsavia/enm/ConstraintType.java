package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ConstraintType {
    START_ON(0),
    START_ON_OR_BEFORE(1),
    START_ON_OR_AFTER(2),
    FINISH_ON(3),
    FINISH_ON_OR_BEFORE(4),
    FINISH_ON_OR_AFTER(5),
    AS_LATE_AS_POSSIBLE(6),
    MANDATORY_START(7),
    MANDATORY_FINISH(8),
    NULL(-1);


    /**
     * This stays -1 for NULL, whose argument the constructor ignores.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n. Inserting a name shifts every
     * later index, so the constructor arguments must shift with it.
     */
    private static final String[] CONSTRAINTTYPE_NAMES = {
        "CS_MSO",
        "CS_MSOB",
        "CS_MSOA",
        "CS_MEO",
        "CS_MEOB",
        "CS_MEOA",
        "CS_ALAP",
        "CS_MANDSTART",
        "CS_MANDFIN"
    };

    /**
     * Keys are the names in lower case, so "CS_MEOB" and "cs_meob" both reach FINISH_ON_OR_BEFORE.
     */
    private static Map<String, ConstraintType> s_TypeMap = new HashMap<String, ConstraintType>();
    static {
        s_TypeMap.put("cs_mso", START_ON);
        s_TypeMap.put("cs_msob", START_ON_OR_BEFORE);
        s_TypeMap.put("cs_msoa", START_ON_OR_AFTER);
        s_TypeMap.put("cs_meo", FINISH_ON);
        s_TypeMap.put("cs_meob", FINISH_ON_OR_BEFORE);
        s_TypeMap.put("cs_meoa", FINISH_ON_OR_AFTER);
        s_TypeMap.put("cs_alap", AS_LATE_AS_POSSIBLE);
        s_TypeMap.put("cs_mandstart", MANDATORY_START);
        s_TypeMap.put("cs_mandfin", MANDATORY_FINISH);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private ConstraintType(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 8
        // must equal the last index of the nine CONSTRAINTTYPE_NAMES.
        if (type < 0 || type > 8)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>ConstraintType</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return CONSTRAINTTYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.ConstraintType." + CONSTRAINTTYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL gets an empty string without a localizer call.
        return "";
    }




    /**
     * Converts a string to its ConstraintType form, if possible.
     *
     * @param constraintTypeEnumeration The constraint type String.
     * @return The <code>ConstraintType</code> object corresponding to the <code>constraintTypeEnumeration</code> value supplied, or
     * <code>ConstraintType.NULL</code> if one cannot be found.
     */
    public static ConstraintType getConstraintType(String constraintTypeEnumeration)
    {
        ConstraintType type = null;
        if (constraintTypeEnumeration != null)
        {
            // Spaces become underscores, so "CS MSO" finds "cs_mso".
            constraintTypeEnumeration = constraintTypeEnumeration.replace(' ', '_');

            // A fixed locale keeps case folding independent of the default locale.
            type = s_TypeMap.get(constraintTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>ConstraintType</code>.
     * @return The internal <code>int</code> representation of this <code>ConstraintType</code>.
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
        String[] fields = new String[CONSTRAINTTYPE_NAMES.length];
        // This returns a copy, so callers can't change the shared array. NULL is left out.
        System.arraycopy(CONSTRAINTTYPE_NAMES, 0, fields, 0, CONSTRAINTTYPE_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[CONSTRAINTTYPE_NAMES.length];
        for (int i = 0; i < CONSTRAINTTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ConstraintType." + CONSTRAINTTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>ConstraintType</code> objects.
     *
     * @param csv A comma separated string of <code>ConstraintType</code> values (as <code>String</code> objects).
     * @return An array of <code>ConstraintType</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static ConstraintType[] csvToConstraintTypeArray(String csv)
    {
        // Tokens must equal constant names such as FINISH_ON_OR_BEFORE, and "CS_MEOB" gives NULL
        // here. Case and spaces count. A null csv throws, and "" yields one NULL.
        String[] types = csv.split(",");
        ConstraintType[] constraintTypes = new ConstraintType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                constraintTypes[t] = Enum.valueOf(ConstraintType.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                // An unknown token becomes NULL, so the result has one entry per token.
                constraintTypes[t] = NULL;
            }
        }

        return constraintTypes;
    }

    /**
     * Converts an array of <code>ConstraintType</code> objects to a comma separated string.
     *
     * @param enms An array of <code>ConstraintType</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>ConstraintType</code> objects in the array supplied.
     */
    public static String constraintTypeArrayToCsv(ConstraintType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ConstraintType constraintType : enms)
        {
            // Using name() rather than toString() lets csvToConstraintTypeArray read the output
            // back, and the output is never null.
            csv.append(comma).append(constraintType.name());
            comma = ",";
        }
        return csv.toString();
    }






}
