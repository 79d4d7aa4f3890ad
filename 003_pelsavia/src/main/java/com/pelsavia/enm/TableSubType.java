package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>TableSubType</code> enumeration values.
 * <p>
 * <h6>SECURE</h6>
 * The Secured Data User Field table subtype specifies user fields to provide
 * additional security.
 * </p>
 */
public enum TableSubType {

        /**
         * Each constant's number is both its raw value and its index into TABLESUBTYPE_NAMES. NULL
         * stands for an absent or unrecognised value and has no entry in that array.
         */
        SECURE(0), NULL(-1);

    private int m_enumValue = -1;

    private static final String[] TABLESUBTYPE_NAMES = { "TS_SECURE" };

    /**
     * Keys are the lowercase forms of TABLESUBTYPE_NAMES, because getTableSubType lowercases its
     * input before the lookup.
     */
    private static Map<String, TableSubType> s_TypeMap = new HashMap<String, TableSubType>();
    static {
        s_TypeMap.put("ts_secure", SECURE);

    }

    TableSubType(int type) {
        // The upper bound must equal the last index of TABLESUBTYPE_NAMES. Any number outside the
        // range, such as NULL's -1, leaves m_enumValue at -1.
        if (type >= 0 && type <= 0) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        // NULL returns null here rather than a name, so callers that print an arbitrary value must
        // handle null.
        if (m_enumValue >= 0) {
            return TABLESUBTYPE_NAMES[m_enumValue];
        } else {
            return null;
        }
    }

    /**
     * Retrieves the localized description of the value.
     * 
     * @param sl
     *            the string localizer for this context.
     * 
     * @return The localized description of the value.
     */
    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            return sl.getLocalString("enm.TableSubType."
                    + TABLESUBTYPE_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Retrieves the TableSubType enumerated type for the given
     * database-represented value.
     * 
     * @param tableSubTypeEnumeration
     *            the database-represented value.
     * 
     * @return The enum value for the string parameter.
     */
    public static TableSubType getTableSubType(
            String tableSubTypeEnumeration) {
        TableSubType type = null;

        if (tableSubTypeEnumeration != null) {
            // Spaces become underscores and the text is lowercased with a fixed locale. So "ts
            // secure" and "TS_SECURE" both find SECURE, whatever the default locale is.
            tableSubTypeEnumeration = tableSubTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(tableSubTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // Null or unknown input yields NULL, so this method never returns a Java null.
        if (type == null) {
            type = TableSubType.NULL;
        }

        return type;
    }

    /**
     * Retrieves the raw value of the enumeration.
     * <p>
     * This is the integer value that the enumeration represents. For
     * example, SECURE = 0. This is the opposite of the
     * <code>getTableSubType</code> method, which retrieves the enumerated
     * type for a database-represented string value.
     * </p>
     * 
     * @return The number the enumeration represents.
     */
    public int rawValue() {
        return m_enumValue;
    }

    /**
     * Retrieve the database-represented values for the enumeration.
     * <p>
     * For example, TableSubType.SECURE =
     * "TS_SECURE". These are the opposite of the
     * <code>getTableSubType</code> method, which retrieve the enumerated
     * types for a database-represented string value.
     * </p>
     * 
     * @return A String array of the values of the enumerations.
     */
    public static String[] getEnumValues() {
        // Returns a copy, so callers cannot change the shared names array. NULL has no entry.
        String[] fields = new String[TABLESUBTYPE_NAMES.length];
        System.arraycopy(TABLESUBTYPE_NAMES, 0, fields, 0,
                TABLESUBTYPE_NAMES.length);
        return fields;
    }

    /**
     * Retrieves the localized descriptions of the enumeration values.
     * 
     * @param sl
     *            the string localizer for this context.
     *
     * @return A localized array of enumeration descriptions.
     */
    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[TABLESUBTYPE_NAMES.length];
        for (int i = 0; i < TABLESUBTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.TableSubType."
                    + TABLESUBTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Helper to convert comma-separated table sub type string into a TableSubType
     * array.
     *
     * @param csv
     *            A string of comma-separated table sub type ENM names
     *            e.g. "SECURE"
     *
     * @return The TableSubType enumeration array; unknown names map to NULL
     */
    public static TableSubType[] csvToTableSubTypeArray(String csv) {
        // Enum.valueOf matches constant names exactly, not database values. There is no trimming
        // or case folding, so " SECURE" or "TS_SECURE" becomes NULL. An empty string gives one
        // NULL element, and a null csv throws NullPointerException.
        String[] types = csv.split(",");
        TableSubType[] tableSubTypes = new TableSubType[types.length];
        TableSubType tableSubType = null;

        for (int t = 0; t < types.length; ++t) {
            try {
                // Use Enum.valueOf for default behavior
                tableSubType = Enum.valueOf(TableSubType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                tableSubType = TableSubType.NULL;
            }
            tableSubTypes[t] = tableSubType;
        }

        return tableSubTypes;
    }

    /**
     * Helper to turn TableSubType array into CSV string.
     *
     * @param enms
     *            The TableSubType enumeration array
     *
     * @return A comma-separated string using table sub type enum names
     */
    public static String tableSubTypeArrayToCsv(TableSubType... enms) {

        // Each enum would be on average no more than 10 char
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(TableSubType tableSubType : enms) {
            // name() is used rather than toString() so the output parses back through
            // csvToTableSubTypeArray. NULL is written as "NULL", and a null element throws
            // NullPointerException.
            csv.append(comma).append(tableSubType.name());
            comma = ",";
        }

        return csv.toString();
    }
}
