package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Each constant holds an index into COLUMNSUBTYPE_NAMES; NULL marks an absent or unrecognised
 * value.
 */
public enum ColumnSubType {
    /**
     * Standard (nonkey) column
     */
    STANDARD(0),
    /**
     * Primary key column
     */
    PRIMARYKEY(1),
    /**
     * Foreign key column
     */
    FOREIGNKEY(2),
    /**
     * Null instance
     */
    NULL(-1);


    /**
     * This stays -1 for NULL, because the constructor ignores arguments outside 0 to 2.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n, so this order must match the
     * constructor arguments.
     */
    private static final String[] COLUMNSUBTYPE_NAMES = {
        "CT_STANDARD",
        "CT_PRIMARYKEY",
        "CT_FOREIGNKEY"
    };

    private static Map<String, ColumnSubType> s_TypeMap = new HashMap<String, ColumnSubType>();
    static {
        s_TypeMap.put("ct_standard", STANDARD);
        s_TypeMap.put("ct_primarykey", PRIMARYKEY);
        s_TypeMap.put("ct_foreignkey", FOREIGNKEY);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private ColumnSubType(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 2
        // must equal the last index of COLUMNSUBTYPE_NAMES.
        if (type < 0 || type > 2)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>ColumnSubType</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return COLUMNSUBTYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.ColumnSubType." + COLUMNSUBTYPE_NAMES[m_enumValue].replace(' ', '_'));
        // NULL gets an empty string without calling the localizer.
        return "";
    }




    /**
     * Converts a string to its ColumnSubType form, if possible.
     *
     * @param columnSubTypeEnumeration The column sub-type String.
     * @return The <code>ColumnSubType</code> object corresponding to the <code>columnSubTypeEnumeration</code> value supplied, or
     * <code>ColumnSubType.NULL</code> if one cannot be found.
     */
    public static ColumnSubType getColumnSubType(String columnSubTypeEnumeration)
    {
        ColumnSubType type = null;
        if (columnSubTypeEnumeration != null)
        {
            // Spaces become underscores, so "CT PRIMARYKEY" finds the key "ct_primarykey".
            columnSubTypeEnumeration = columnSubTypeEnumeration.replace(' ', '_');

            // A fixed locale keeps case folding the same whatever the default locale is.
            type = s_TypeMap.get(columnSubTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>ColumnSubType</code>.
     * @return The internal <code>int</code> representation of this <code>ColumnSubType</code>.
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
        // This returns a copy, so callers can't alter the shared array. NULL has no entry.
        String[] fields = new String[COLUMNSUBTYPE_NAMES.length];
        System.arraycopy(COLUMNSUBTYPE_NAMES, 0, fields, 0, COLUMNSUBTYPE_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[COLUMNSUBTYPE_NAMES.length];
        for (int i = 0; i < COLUMNSUBTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ColumnSubType." + COLUMNSUBTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>ColumnSubType</code> objects.
     *
     * @param csv A comma separated string of <code>ColumnSubType</code> values (as <code>String</code> objects).
     * @return An array of <code>ColumnSubType</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static ColumnSubType[] csvToColumnSubTypeArray(String csv)
    {
        // Tokens must equal constant names such as PRIMARYKEY, not the CT_ names, and case and
        // spaces count. A null csv throws, and "" yields a single NULL entry.
        String[] types = csv.split(",");
        ColumnSubType[] columnSubTypes = new ColumnSubType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                columnSubTypes[t] = Enum.valueOf(ColumnSubType.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                // An unknown token becomes NULL, so the array keeps one entry per token.
                columnSubTypes[t] = NULL;
            }
        }

        return columnSubTypes;
    }

    /**
     * Converts an array of <code>ColumnSubType</code> objects to a comma separated string.
     *
     * @param enms An array of <code>ColumnSubType</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>ColumnSubType</code> objects in the array supplied.
     */
    public static String columnSubTypeArrayToCsv(ColumnSubType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ColumnSubType columnSubType : enms)
        {
            // Using name() rather than toString() keeps the output readable by
            // csvToColumnSubTypeArray and non-null for NULL.
            csv.append(comma).append(columnSubType.name());
            comma = ",";
        }
        return csv.toString();
    }






}
