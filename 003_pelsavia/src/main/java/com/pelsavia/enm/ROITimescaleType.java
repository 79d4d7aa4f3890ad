/*
 * Maps three ROI timescale layouts to an index, an external "ROI_" name and a localization key,
 * with NULL for missing or unknown values. The constructor's index feeds toString, getDescription
 * and rawValue from the name table. getROITimescaleType resolves external names case-insensitively
 * through the static map. The CSV helpers use constant names such as "YEAR_QUARTER" instead.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum ROITimescaleType {
    YEAR_MONTH(0),
    YEAR_QUARTER(1),
    DECADE_YEAR(2),
    NULL(-1);

    /**
     * -1 for NULL; 0 to 2 are name-table positions and must follow the constant order.
     */
    private int m_enumValue = -1;

    ROITimescaleType(int type) {
        if((type >= 0) && (type <= 2)) {
            m_enumValue = type;
        }
    }

    @Override
    public String toString() {
        if (m_enumValue >= 0) {
            // YEAR_QUARTER, index 1, returns "ROI_YearQuarter".
            return ROITIMESCALETYPE_NAMES[m_enumValue];
        }
        return null;
    }

    public String getDescription(StringLocalizer sl) {
        if (m_enumValue >= 0) {
            // DECADE_YEAR asks the localizer for "enm.ROITimescaleType.ROI_DecadeYear"; NULL gets
            // "".
            return sl.getLocalString("enm.ROITimescaleType." + ROITIMESCALETYPE_NAMES[m_enumValue].replace(' ', '_'));
        }
        return "";
    }

    public static ROITimescaleType getROITimescaleType(String rOITimescaleTypeEnumeration) {
        ROITimescaleType type = null;

        if (rOITimescaleTypeEnumeration != null) {
            // "roi yearquarter" becomes "roi_yearquarter" and finds YEAR_QUARTER; null or unknown
            // input gives NULL.
            rOITimescaleTypeEnumeration = rOITimescaleTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(rOITimescaleTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }

        if (type == null) {
            type = ROITimescaleType.NULL;
        }
        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[ROITIMESCALETYPE_NAMES.length];
        // Three names, copied out of the private table.
        System.arraycopy(ROITIMESCALETYPE_NAMES, 0, fields, 0, ROITIMESCALETYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[ROITIMESCALETYPE_NAMES.length];
        for (int i = 0; i < ROITIMESCALETYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.ROITimescaleType." + ROITIMESCALETYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static ROITimescaleType[] csvToROITimescaleTypeArray(String csv) {
        String[] types = csv.split(",");
        ROITimescaleType[] rOITimescaleTypes = new ROITimescaleType[types.length];

        for (int t = 0; t < types.length; t++) {
            try {
                // "YEAR_MONTH" parses; "ROI_YearMonth" or a lowercase token stores NULL, and an
                // empty csv gives one NULL.
                rOITimescaleTypes[t] = Enum.valueOf(ROITimescaleType.class, types[t]);
            } catch (IllegalArgumentException iae) {
                rOITimescaleTypes[t] = NULL;
            }
        }
        return rOITimescaleTypes;
    }

    public static String rOITimescaleTypeArrayToCsv(ROITimescaleType... enms) {
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";

        for (ROITimescaleType enm : enms) {
            csv.append(comma);
            // Output such as "YEAR_MONTH,DECADE_YEAR" reads back through
            // csvToROITimescaleTypeArray.
            csv.append(enm.name());
            comma = ",";
        }
        return csv.toString();
    }

    /** Enum field names */
    private static final String[] ROITIMESCALETYPE_NAMES = {
        "ROI_YearMonth",
        "ROI_YearQuarter",
        "ROI_DecadeYear",
    };

    /** Map used to optimize lookups of enumeration names */
    private static Map<String, ROITimescaleType> s_TypeMap;

    static {
        // Map the lowercase rOITimescaleType names so we can look them up quickly
        s_TypeMap = new HashMap<>();

        // Lowercase keys match getROITimescaleType's normalised input.
        s_TypeMap.put("roi_yearmonth", YEAR_MONTH);
        s_TypeMap.put("roi_yearquarter", YEAR_QUARTER);
        s_TypeMap.put("roi_decadeyear", DECADE_YEAR);
    }
}
