/*
 * Lists the finish-range choices START, LATEST and CUSTOM with display names, localization keys
 * and CSV text. Each constant's raw value indexes SPREADDISPLAYFINISHRANGE_NAMES for toString,
 * getDescription and the list methods. s_TypeMap maps display names back to constants, and the CSV
 * methods use constant names. NULL carries -1 and takes any text that can't be resolved.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SpreadDisplayFinishRange {
    START(0),
    LATEST(1),
    CUSTOM(2),
    NULL(-1);

    /**
     * The constructor accepts only 0 to 2, so NULL keeps -1 and never indexes the names.
     */
    private int m_enumValue = -1;
    private static final String SPREADDISPLAYFINISHRANGE_NAMES[] = {
            "SPREAD_START","SPREAD_LATEST","SPREAD_CUSTOM"};

    /**
     * Holds the display names lowercased; "spread_custom" is also a key in
     * SpreadDisplayStartRange's map, so the same text resolves to CUSTOM in either enum.
     */
    private static Map<String, SpreadDisplayFinishRange> s_TypeMap = new HashMap<String, SpreadDisplayFinishRange>();

    static {
        s_TypeMap.put("spread_start", SpreadDisplayFinishRange.START);
        s_TypeMap.put("spread_latest", SpreadDisplayFinishRange.LATEST);
        s_TypeMap.put("spread_custom", SpreadDisplayFinishRange.CUSTOM);
    }

    private SpreadDisplayFinishRange(int type) {
        if(type >= 0 && type <=2) {
            m_enumValue = type;
        }
    }

    public String toString() {
        // Returns the display name, for example "SPREAD_LATEST"; NULL gives null.
        return(m_enumValue >= 0) ? SPREADDISPLAYFINISHRANGE_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        return(m_enumValue >= 0) ? sl.getLocalString("enm.SpreadDisplayFinishRange." + SPREADDISPLAYFINISHRANGE_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static SpreadDisplayFinishRange getSpreadDisplayFinishRange(String SpreadDisplayFinishRangeEnumeration) {
        SpreadDisplayFinishRange type = null;

        if (SpreadDisplayFinishRangeEnumeration != null) {
            SpreadDisplayFinishRangeEnumeration = SpreadDisplayFinishRangeEnumeration.replace(' ', '_');
            // Matching is case-insensitive once spaces turn into underscores: "Spread Latest"
            // becomes "spread_latest" and finds LATEST. When nothing is found, type stays null for
            // the fallback below.
            type = s_TypeMap.get(SpreadDisplayFinishRangeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if(type == null) {
            type = SpreadDisplayFinishRange.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        // Copies the three names so the static array can't be changed through the result.
        String[] fields = new String[SPREADDISPLAYFINISHRANGE_NAMES.length];
        System.arraycopy(SPREADDISPLAYFINISHRANGE_NAMES,0,fields,0,SPREADDISPLAYFINISHRANGE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[SPREADDISPLAYFINISHRANGE_NAMES.length];
        for (int i = 0; i < SPREADDISPLAYFINISHRANGE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.SpreadDisplayFinishRange." + SPREADDISPLAYFINISHRANGE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static SpreadDisplayFinishRange[] csvToSpreadDisplayFinishRangeArray (String csv){
        String[] types = csv.split(",");
        SpreadDisplayFinishRange[] spreadDisplayFinishRanges = new SpreadDisplayFinishRange[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // valueOf needs the exact constant name, so "LATEST" works but "latest" or
                // "SPREAD_LATEST" falls to NULL; an entry of "NULL" resolves to the NULL constant
                // itself.
                spreadDisplayFinishRanges[t] = Enum.valueOf(SpreadDisplayFinishRange.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                spreadDisplayFinishRanges[t] = SpreadDisplayFinishRange.NULL;
            }
        }
        return spreadDisplayFinishRanges;
    }

    public static String spreadDisplayFinishRangeArrayToCsv(SpreadDisplayFinishRange... enms ){
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadDisplayFinishRange spreadDisplayFinishRange : enms) {
            csv.append(comma);
            // Uses name() so that csvToSpreadDisplayFinishRangeArray reads the result back; an
            // empty argument list gives "".
            csv.append(spreadDisplayFinishRange.name());
            comma = ",";
        }
        return csv.toString();
    }
}
