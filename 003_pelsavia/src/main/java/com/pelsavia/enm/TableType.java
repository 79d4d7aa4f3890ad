package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides the <code>TableType</code> enumeration values.
 * <p>
 * <h6>FLEX</h6>
 * A flex report contains columns that allow the cross tabulation of data against their many
 * dimensions.
 * The data provided by the report is eventually summarized by cells.
 * <br/>
 * The column and row group headers are secondary.
 * The values in results columns and cells are primary in flex reports.
 * 
 * <h6>HISTORY</h6>
 * Each row in the history report will provide summary information based on the grouping parameters.
 * 
 * <h6>TRANSACTIONAL</h6>
 * Each row of the transactional report builder will provide every single transaction from the underlying data.
 * 
 * <h6>OVERLAY</h6>
 * The Overlay report will allow combining of multiple tables into a single report.
 */
public enum TableType {

    /**
     * Each number is the constant's raw value and its index into TABLETYPE_NAMES, so the two lists
     * must stay in the same order. NULL (-1) has no name.
     */
    FLEX(0), HISTORY(1), TRANSACTIONAL(2), OVERLAY(3), NULL(-1);

    private int m_enumValue = -1;

    private static final String[] TABLETYPE_NAMES = { "TT_FLEX", "TT_HISTORY", "TT_TRANSACTIONAL", "TT_OVERLAY"};

    /**
     * Keys are TABLETYPE_NAMES lowercased. A new constant needs an entry here, in the names array
     * and in the constructor's bound.
     */
    private static Map<String, TableType> s_TypeMap = new HashMap<String, TableType>();
    static {
        s_TypeMap.put("tt_flex", FLEX);
        s_TypeMap.put("tt_history", HISTORY);
        s_TypeMap.put("tt_transactional", TRANSACTIONAL);
        s_TypeMap.put("tt_overlay", OVERLAY);
    }

    TableType(int type) {
        // The bound 3 is the last index of TABLETYPE_NAMES. Numbers outside 0..3, such as NULL's
        // -1, keep m_enumValue at -1.
        if (type >= 0 && type <= 3) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        // Only NULL reaches the else branch, and it returns null instead of a name.
        if (m_enumValue >= 0) {
            return TABLETYPE_NAMES[m_enumValue];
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
            return sl.getLocalString("enm.TableType."
                    + TABLETYPE_NAMES[m_enumValue].replace(' ', '_'));
        } else {
            return "";
        }
    }

    /**
     * Retrieves the TableType enumerated type for the given
     * database-represented value.
     * 
     * @param tableTypeEnumeration
     *            the database-represented value.
     * 
     * @return The enum value for the string parameter.
     */
    public static TableType getTableType(
            String tableTypeEnumeration) {
        TableType type = null;

        if (tableTypeEnumeration != null) {
            // Input is normalised by turning spaces into underscores and lowercasing with
            // Locale.ENGLISH. For example, "TT Flex" becomes "tt_flex" and maps to FLEX.
            tableTypeEnumeration = tableTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(tableTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        // A null or unmatched value falls back to NULL rather than returning null.
        if (type == null) {
            type = TableType.NULL;
        }

        return type;
    }

    /**
     * Retrieves the raw value of the enumeration.
     * <p>
     * This is the integer value that the enumeration represents. For
     * example, FLEX = 0. This is the opposite of the
     * <code>getTableType</code> method, which retrieves the enumerated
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
     * For example, TableType.FLEX =
     * "TT_FLEX". These are the opposite of the
     * <code>getTableType</code> method, which retrieve the enumerated
     * types for a database-represented string value.
     * </p>
     * 
     * @return A String array of the values of the enumerations.
     */
    public static String[] getEnumValues() {
        // Returns a fresh array each call, so callers cannot alter TABLETYPE_NAMES.
        String[] fields = new String[TABLETYPE_NAMES.length];
        System.arraycopy(TABLETYPE_NAMES, 0, fields, 0,
        		TABLETYPE_NAMES.length);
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
        String[] fields = new String[TABLETYPE_NAMES.length];
        // Descriptions come out in raw-value order. For example, index 0 is looked up under
        // "enm.TableType.TT_FLEX".
        for (int i = 0; i < TABLETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.TableType."
                    + TABLETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    /**
     * Helper to convert comma-separated table type string into a TableType
     * array.
     *
     * @param csv
     *            A string of comma-separated table type ENM names
     *            e.g. "TRANSACTIONAL,HISTORY"
     *
     * @return The TableType enumeration array; unknown names map to NULL
     */
    public static TableType[] csvToTableTypeArray(String csv) {
        // Entries must be exact constant names. "TRANSACTIONAL,,HISTORY," gives [TRANSACTIONAL,
        // NULL, HISTORY], because split drops trailing empty strings but keeps inner ones. A null
        // csv throws NullPointerException.
        String[] types = csv.split(",");
        TableType[] tableTypes = new TableType[types.length];
        TableType tableType = null;

        for (int t = 0; t < types.length; ++t) {
            try {
                // Use Enum.valueOf for default behavior
                tableType = Enum.valueOf(TableType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                tableType = TableType.NULL;
            }
            tableTypes[t] = tableType;
        }

        return tableTypes;
    }

    /**
     * Helper to turn TableType array into CSV string.
     *
     * @param enms
     *            The TableType enumeration array
     *
     * @return A comma-separated string using table type enum names
     */
    public static String tableTypeArrayToCsv(TableType... enms) {

        // Each enum would be on average no more than 10 char
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for(TableType tableType : enms) {
            // Enum names, not database names, are written so the result round-trips through
            // csvToTableTypeArray. The builder grows past its initial capacity, e.g. 30 chars for
            // three values, when needed.
            csv.append(comma).append(tableType.name());
            comma = ",";
        }

        return csv.toString();
    }

}
