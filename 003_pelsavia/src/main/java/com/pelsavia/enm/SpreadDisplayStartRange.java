/*
 * Describes the start-range choices CURRENT, EARLIEST and CUSTOM with display names, localization
 * keys and CSV text. Raw values 0 to 2 index SPREADDISPLAYSTARTRANGE_NAMES. s_TypeMap turns a
 * display name back into a constant, and the CSV pair uses constant names. NULL, at -1, is the
 * result for unmatched input.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SpreadDisplayStartRange {
    CURRENT(0),
    EARLIEST(1),
    CUSTOM(2),
    NULL(-1);

    /**
     * NULL keeps -1 here, so toString and getDescription check for >= 0 before indexing.
     */
    private int m_enumValue = -1;
    private static final String SPREADDISPLAYSTARTRANGE_NAMES[] = {
            "SPREAD_CURRENT","SPREAD_EARLIEST","SPREAD_CUSTOM"};

    /**
     * Keys are the display names lowercased; the static block is the only code shown that writes
     * to it, so lookups only read it.
     */
    private static Map<String, SpreadDisplayStartRange> s_TypeMap = new HashMap<String, SpreadDisplayStartRange>();

    static {
        s_TypeMap.put("spread_current", SpreadDisplayStartRange.CURRENT);
        s_TypeMap.put("spread_earliest", SpreadDisplayStartRange.EARLIEST);
        s_TypeMap.put("spread_custom", SpreadDisplayStartRange.CUSTOM);
    }

    private SpreadDisplayStartRange(int type) {
        if(type >= 0 && type <=2) {
            m_enumValue = type;
        }
    }

    public String toString() {
        return(m_enumValue >= 0) ? SPREADDISPLAYSTARTRANGE_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        // EARLIEST asks the localizer for "enm.SpreadDisplayStartRange.SPREAD_EARLIEST"; NULL
        // returns "" and never calls it.
        return(m_enumValue >= 0) ? sl.getLocalString("enm.SpreadDisplayStartRange." + SPREADDISPLAYSTARTRANGE_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static SpreadDisplayStartRange getSpreadDisplayStartRange(String SpreadDisplayStartRangeEnumeration) {
        SpreadDisplayStartRange type = null;

        if (SpreadDisplayStartRangeEnumeration != null) {
            SpreadDisplayStartRangeEnumeration = SpreadDisplayStartRangeEnumeration.replace(' ', '_');
            // English-locale lowercasing keeps the match independent of the default locale;
            // "SPREAD_CURRENT" becomes "spread_current" and gives CURRENT.
            type = s_TypeMap.get(SpreadDisplayStartRangeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if(type == null) {
            // Covers both null input and names not in the map.
            type = SpreadDisplayStartRange.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[SPREADDISPLAYSTARTRANGE_NAMES.length];
        System.arraycopy(SPREADDISPLAYSTARTRANGE_NAMES,0,fields,0,SPREADDISPLAYSTARTRANGE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        // Produces one localized string per display name, in raw-value order; NULL has no entry.
        String[] fields = new String[SPREADDISPLAYSTARTRANGE_NAMES.length];
        for (int i = 0; i < SPREADDISPLAYSTARTRANGE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.SpreadDisplayStartRange." + SPREADDISPLAYSTARTRANGE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static SpreadDisplayStartRange[] csvToSpreadDisplayStartRangeArray (String csv){
        // split drops trailing empty fields, so "CURRENT,," gives one element, but an empty field
        // in the middle, as in "CURRENT,,EARLIEST", becomes NULL.
        String[] types = csv.split(",");
        SpreadDisplayStartRange[] spreadDisplayStartRanges = new SpreadDisplayStartRange[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                spreadDisplayStartRanges[t] = Enum.valueOf(SpreadDisplayStartRange.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                spreadDisplayStartRanges[t] = SpreadDisplayStartRange.NULL;
            }
        }
        return spreadDisplayStartRanges;
    }

    public static String spreadDisplayStartRangeArrayToCsv(SpreadDisplayStartRange... enms ){
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadDisplayStartRange spreadDisplayStartRange : enms) {
            csv.append(comma);
            // Emits constant names such as "EARLIEST", separated by commas without spaces.
            csv.append(spreadDisplayStartRange.name());
            comma = ",";
        }
        return csv.toString();
    }
}
