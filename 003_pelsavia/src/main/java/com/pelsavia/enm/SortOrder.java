/*
 * Represents ascending or descending order with display names, localization keys and CSV text. The
 * raw value picks from SORTORDER_NAMES for toString and the descriptions. s_TypeMap resolves
 * display names back to constants, and the CSV methods work with constant names. NULL, with -1,
 * marks unmatched input.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SortOrder {
    ASCENDING(0),
    DESCENDING(1),
    NULL(-1);

    private int m_enumValue = -1;
    private static final String SORTORDER_NAMES[] = {
            "SO_ASC","SO_DESC"};

    /**
     * Filled by the static block, which runs after the constants are built, so no stored value is
     * null.
     */
    private static Map<String, SortOrder> s_TypeMap = new HashMap<String, SortOrder>();

    static {
        s_TypeMap.put("so_asc", SortOrder.ASCENDING);
        s_TypeMap.put("so_desc", SortOrder.DESCENDING);
    }

    private SortOrder(int type) {
        if(type >= 0 && type <=1) {
            m_enumValue = type;
        }
    }

    public String toString() {
        return(m_enumValue >= 0) ? SORTORDER_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        // The key is "enm.SortOrder." plus the display name, for example "enm.SortOrder.SO_DESC";
        // NULL skips the localizer and returns "".
        return(m_enumValue >= 0) ? sl.getLocalString("enm.SortOrder." + SORTORDER_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static SortOrder getSortOrder(String SortOrderEnumeration) {
        SortOrder type = null;

        if (SortOrderEnumeration != null) {
            SortOrderEnumeration = SortOrderEnumeration.replace(' ', '_');
            // Case is folded after spaces become underscores, so "so asc" and "SO_ASC" both give
            // ASCENDING; no match or null input yields NULL, never null.
            type = s_TypeMap.get(SortOrderEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if(type == null) {
            type = SortOrder.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[SORTORDER_NAMES.length];
        System.arraycopy(SORTORDER_NAMES,0,fields,0,SORTORDER_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        // Follows the order of the raw values, so index 1 holds the description for DESCENDING.
        String[] fields = new String[SORTORDER_NAMES.length];
        for (int i = 0; i < SORTORDER_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.SortOrder." + SORTORDER_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static SortOrder[] csvToSortOrderArray (String csv){
        String[] types = csv.split(",");
        SortOrder[] sortOrders = new SortOrder[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // Only exact constant names such as "ASCENDING" match; any other field, including
                // "SO_ASC", becomes NULL.
                sortOrders[t] = Enum.valueOf(SortOrder.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                sortOrders[t] = SortOrder.NULL;
            }
        }
        return sortOrders;
    }

    public static String sortOrderArrayToCsv(SortOrder... enms ){
        // Ten chars per element is only an initial capacity; the builder grows as needed.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SortOrder sortOrder : enms) {
            csv.append(comma);
            csv.append(sortOrder.name());
            comma = ",";
        }
        return csv.toString();
    }
}
