/*
 * Models the period lengths HOUR through YEAR plus FINANCIALPERIOD, with display names,
 * localization keys and CSV text. Raw values 0 to 6 index SPREADPERIODTYPE_NAMES for toString,
 * getDescription and the list methods. s_TypeMap resolves display names, and the CSV methods use
 * constant names. NULL, with -1, stands for anything unresolved.
 */
package com.pelsavia.enm;

import com.pelsavia.common.i18n.StringLocalizer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum SpreadPeriodType {
    HOUR(0),
    DAY(1),
    WEEK(2),
    MONTH(3),
    QUARTER(4),
    YEAR(5),
    FINANCIALPERIOD(6),
    NULL(-1);

    /**
     * Assigned only for 0 to 6; NULL stays -1.
     */
    private int m_enumValue = -1;
    private static final String SPREADPERIODTYPE_NAMES[] = {
            "Hour","Day","Week","Month","Quarter","Year","FinancialPeriod"};

    /**
     * Keys are the display names in lower case, so "FinancialPeriod" and "FINANCIALPERIOD" both
     * match "financialperiod".
     */
    private static Map<String, SpreadPeriodType> s_TypeMap = new HashMap<String, SpreadPeriodType>();

    static {
        s_TypeMap.put("hour", SpreadPeriodType.HOUR);
        s_TypeMap.put("day", SpreadPeriodType.DAY);
        s_TypeMap.put("week", SpreadPeriodType.WEEK);
        s_TypeMap.put("month", SpreadPeriodType.MONTH);
        s_TypeMap.put("quarter", SpreadPeriodType.QUARTER);
        s_TypeMap.put("year", SpreadPeriodType.YEAR);
        s_TypeMap.put("financialperiod", SpreadPeriodType.FINANCIALPERIOD);
    }

    private SpreadPeriodType(int type) {
        if(type >= 0 && type <=6) {
            m_enumValue = type;
        }
    }

    public String toString() {
        // Display names here differ from constant names only in case, for example "Quarter" for
        // QUARTER.
        return(m_enumValue >= 0) ? SPREADPERIODTYPE_NAMES[m_enumValue] : null;
    }

    public String getDescription(StringLocalizer sl) {
        return(m_enumValue >= 0) ? sl.getLocalString("enm.SpreadPeriodType." + SPREADPERIODTYPE_NAMES[m_enumValue].replace(' ', '_')) : "";
    }

    public static SpreadPeriodType getSpreadPeriodType(String SpreadPeriodTypeEnumeration) {
        SpreadPeriodType type = null;

        if (SpreadPeriodTypeEnumeration != null) {
            // Spaces become underscores before the lookup, so "Financial Period" becomes
            // "financial_period" and, with no such key, yields NULL.
            SpreadPeriodTypeEnumeration = SpreadPeriodTypeEnumeration.replace(' ', '_');
            type = s_TypeMap.get(SpreadPeriodTypeEnumeration.toLowerCase(Locale.ENGLISH));
        }
        if(type == null) {
            type = SpreadPeriodType.NULL;
        }

        return type;
    }

    public int rawValue() {
        return m_enumValue;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[SPREADPERIODTYPE_NAMES.length];
        // Makes a fresh copy of the seven names on each call.
        System.arraycopy(SPREADPERIODTYPE_NAMES,0,fields,0,SPREADPERIODTYPE_NAMES.length);
        return fields;
    }

    public static String[] getEnumDescriptions(StringLocalizer sl) {
        String[] fields = new String[SPREADPERIODTYPE_NAMES.length];
        for (int i = 0; i < SPREADPERIODTYPE_NAMES.length; i++) {
            fields[i] = sl.getLocalString("enm.SpreadPeriodType." + SPREADPERIODTYPE_NAMES[i].replace(' ', '_'));
        }
        return fields;
    }

    public static SpreadPeriodType[] csvToSpreadPeriodTypeArray (String csv){
        String[] types = csv.split(",");
        SpreadPeriodType[] spreadPeriodTypes = new SpreadPeriodType[types.length];
        for (int t = 0; t < types.length; t++) {
            try {
                // Constant and display names differ only by case here, so "MONTH" parses but
                // "Month" becomes NULL; a null csv throws NullPointerException from split.
                spreadPeriodTypes[t] = Enum.valueOf(SpreadPeriodType.class, types[t]);
            }
            catch (IllegalArgumentException iae) {
                spreadPeriodTypes[t] = SpreadPeriodType.NULL;
            }
        }
        return spreadPeriodTypes;
    }

    public static String spreadPeriodTypeArrayToCsv(SpreadPeriodType... enms ){
        // Ten chars per element is a starting size; longer names such as FINANCIALPERIOD just grow
        // the builder.
        StringBuilder csv = new StringBuilder(enms.length * 10);
        String comma = "";
        for (SpreadPeriodType spreadPeriodType : enms) {
            csv.append(comma);
            csv.append(spreadPeriodType.name());
            comma = ",";
        }
        return csv.toString();
    }
}
