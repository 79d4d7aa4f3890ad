package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum CriterionType {
    PRIMARYROLE(0),
    ROLE(1),
    RESOURCE(2),
    RESOURCECODE(3),
    NULL(-1);

    /**
     * This stays -1 for NULL, whose argument the constructor ignores.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n, so the order must follow the
     * constructor arguments.
     */
    private static final String[] CRITERIONTYPE_NAMES = {
        "CT_PRole",
        "CT_Role",
        "CT_Rsrc",
        "CT_RsrcCode"
    };

    private static Map<String, CriterionType> s_TypeMap = new HashMap<String, CriterionType>();
    static {
        // Keys are the names in lower case, so "CT_PRole" and "ct_prole" both reach PRIMARYROLE.
        s_TypeMap.put("ct_prole", PRIMARYROLE);
        s_TypeMap.put("ct_role", ROLE);
        s_TypeMap.put("ct_rsrc", RESOURCE);
        s_TypeMap.put("ct_rsrccode", RESOURCECODE);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private CriterionType(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 3
        // must equal the last index of CRITERIONTYPE_NAMES.
        if (type < 0 || type > 3)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>CriterionType</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return CRITERIONTYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.CriterionType." + CRITERIONTYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL gets an empty string without a localizer call.
        return "";
    }




    /**
     * Converts a string to its CriterionType form, if possible.
     *
     * @param criterionTypeEnumeration The criterion type String.
     * @return The <code>CriterionType</code> object corresponding to the <code>criterionTypeEnumeration</code> value supplied, or
     * <code>CriterionType.NULL</code> if one cannot be found.
     */
    public static CriterionType getCriterionType(String criterionTypeEnumeration)
    {
        CriterionType type = null;
        if (criterionTypeEnumeration != null)
        {
            // Spaces become underscores, so "CT Rsrc" finds "ct_rsrc".
            criterionTypeEnumeration = criterionTypeEnumeration.replace(' ', '_');

            // A fixed locale keeps case folding independent of the default locale.
            type = s_TypeMap.get(criterionTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>CriterionType</code>.
     * @return The internal <code>int</code> representation of this <code>CriterionType</code>.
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
        String[] fields = new String[CRITERIONTYPE_NAMES.length];
        // This returns a copy, so callers can't change the shared array. NULL is left out.
        System.arraycopy(CRITERIONTYPE_NAMES, 0, fields, 0, CRITERIONTYPE_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[CRITERIONTYPE_NAMES.length];
        for (int i = 0; i < CRITERIONTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.CriterionType." + CRITERIONTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>CriterionType</code> objects.
     *
     * @param csv A comma separated string of <code>CriterionType</code> values (as <code>String</code> objects).
     * @return An array of <code>CriterionType</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static CriterionType[] csvToCriterionTypeArray(String csv)
    {
        // Tokens must equal constant names such as RESOURCECODE, not "CT_RsrcCode". Case counts,
        // so "Resource" gives NULL. A null csv throws, and "" yields one NULL.
        String[] types = csv.split(",");
        CriterionType[] criterionTypes = new CriterionType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                criterionTypes[t] = Enum.valueOf(CriterionType.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                // An unknown token becomes NULL, so the array keeps one entry per token.
                criterionTypes[t] = NULL;
            }
        }

        return criterionTypes;
    }

    /**
     * Converts an array of <code>CriterionType</code> objects to a comma separated string.
     *
     * @param enms An array of <code>CriterionType</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>CriterionType</code> objects in the array supplied.
     */
    public static String criterionTypeArrayToCsv(CriterionType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (CriterionType criterionType : enms)
        {
            // Using name() rather than toString() lets csvToCriterionTypeArray read the output
            // back, and it is never null.
            csv.append(comma).append(criterionType.name());
            comma = ",";
        }
        return csv.toString();
    }






}
