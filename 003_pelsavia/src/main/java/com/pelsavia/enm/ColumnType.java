package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ColumnType {
    KEY(0),
    DATA(1),
    AUDIT(2),
    NULL(-1);

    /**
     * -1 remains for NULL, whose argument the constructor ignores.
     */
    private int m_enumValue = -1;

    /**
     * Entry n is the external name of the constant built with n, so the order must follow the
     * constructor arguments.
     */
    private static final String[] COLUMNTYPE_NAMES = {
        "Key",
        "Data",
        "Audit"
    };

    private static Map<String, ColumnType> s_TypeMap = new HashMap<String, ColumnType>();
    static {
        s_TypeMap.put("key", KEY);
        s_TypeMap.put("data", DATA);
        s_TypeMap.put("audit", AUDIT);
    }

   /**
    *  Private constructor used to create each instance.
    * @param type The enumerated type.
    */
    private ColumnType(int type) {
        // This runs before the static fields are set, so it may use only its argument. The bound 2
        // must equal the last index of COLUMNTYPE_NAMES.
        if (type < 0 || type > 2)
            return;
        m_enumValue = type;
    }

   /**
    *  Represent this instance of the enumerated type as a String object.
    * @return The internal <code>String</code> representation of this <code>ColumnType</code>.
    */
    public String toString() {
        if (m_enumValue >= 0)
            return COLUMNTYPE_NAMES[m_enumValue];
        // NULL has no external name, so this gives null.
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
            return sl.getLocalString("enm.ColumnType." + COLUMNTYPE_NAMES[m_enumValue].replace(' ', '_'));
        return "";
    }




    /**
     * Converts a string to its ColumnType form, if possible.
     *
     * @param columnTypeEnumeration The column type String.
     * @return The <code>ColumnType</code> object corresponding to the <code>columnTypeEnumeration</code> value supplied, or
     * <code>ColumnType.NULL</code> if one cannot be found.
     */
    public static ColumnType getColumnType(String columnTypeEnumeration)
    {
        ColumnType type = null;
        if (columnTypeEnumeration != null)
        {
            // None of the names contains an underscore, so spaced input can't match. For example,
            // "Key " becomes "key_" and gives NULL.
            columnTypeEnumeration = columnTypeEnumeration.replace(' ', '_');

            // Locale.ENGLISH keeps "Key" folding to "key" under any default locale.
            type = s_TypeMap.get(columnTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if (type == null)
            type = NULL;
        return type;
    }


    /**
     * Obtain the internal representation of this <code>ColumnType</code>.
     * @return The internal <code>int</code> representation of this <code>ColumnType</code>.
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
        String[] fields = new String[COLUMNTYPE_NAMES.length];
        // This returns a copy, so callers can't change the shared names. NULL is excluded.
        System.arraycopy(COLUMNTYPE_NAMES, 0, fields, 0, COLUMNTYPE_NAMES.length);
        return fields;
    }


    /**
     * Obtain a comprehensive <code>String</code> array of localized enumeration descriptions.
     *
     * @param sl Provides access to internationalized string resources.
     * @return A <code>String</code> array of localized enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[COLUMNTYPE_NAMES.length];
        for (int i = 0; i < COLUMNTYPE_NAMES.length; i++)
        {
            fields[i] = sl.getLocalString("enm.ColumnType." + COLUMNTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }


    /**
     * Converts a comma separated string to an array of <code>ColumnType</code> objects.
     *
     * @param csv A comma separated string of <code>ColumnType</code> values (as <code>String</code> objects).
     * @return An array of <code>ColumnType</code> objects corresponding to the <code>String</code>
     *         representations in the <code>csv</code> string supplied.
     */
    public static ColumnType[] csvToColumnTypeArray(String csv)
    {
        // Tokens are matched against constant names such as KEY, not the "Key" style names, and
        // case and spaces count. A null csv throws, and an empty one yields a single NULL.
        String[] types = csv.split(",");
        ColumnType[] columnTypes = new ColumnType[types.length];

        for (int t = 0; t < types.length; t++)
        {
            try
            {
                columnTypes[t] = Enum.valueOf(ColumnType.class, types[t]);
            } catch (IllegalArgumentException iae)
            {
                columnTypes[t] = NULL;
            }
        }

        return columnTypes;
    }

    /**
     * Converts an array of <code>ColumnType</code> objects to a comma separated string.
     *
     * @param enms An array of <code>ColumnType</code> objects.
     * @return A comma separated string containing the brief <code>String</code> representations of the
     *         <code>ColumnType</code> objects in the array supplied.
     */
    public static String columnTypeArrayToCsv(ColumnType... enms)
    {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (ColumnType columnType : enms)
        {
            // name() keeps the output readable by csvToColumnTypeArray, where toString() would
            // write null for NULL.
            csv.append(comma).append(columnType.name());
            comma = ",";
        }
        return csv.toString();
    }






}
