/*
 * Defines history interval constants for month, week, quarter, year and financial period, each an
 * index into parallel lback and descr arrays. lback holds the stored codes and descr the display
 * text, and the two differ only at index 4, "FP" versus "Financial Period".
 * getHistoryInterval(String) lowercases its input and looks it up in a map keyed by both forms,
 * while getHistoryInterval(int) takes the array position. Both return NULL for anything
 * unrecognised. Because static fields initialize top to bottom, the arrays come before the
 * constants and the constants come before the block that fills the map.
 */
package com.pelsavia.integration.client.bo.enm;

import java.util.HashMap;
import java.util.Map;

/*
 * Represents the history interval
 *
 */
public class HistoryInterval extends EnumType {
    /**
     * Entry i pairs with descr entry i and with the constant built with index i. Adding a constant
     * means extending both arrays and the int switch.
     */
    private static final String lback[] = {
        "Month", "Week", "Quarter", "Year", "FP"
    };

    private static final String descr[] = {
        "Month", "Week", "Quarter", "Year", "Financial Period"
    };
    /**
     * A HistoryInterval object representing a null reference.
     */
    public static final HistoryInterval NULL = new HistoryInterval(-1);
    /**
     * A HistoryInterval object representing "Month".
     */
    public static final HistoryInterval MONTH = new HistoryInterval(0);
    /**
     * A HistoryInterval object representing "Week".
     */
    public static final HistoryInterval WEEK = new HistoryInterval(1);
    /**
     * A HistoryInterval object representing "Quarter".
     */
    public static final HistoryInterval QUARTER = new HistoryInterval(2);
    /**
     * A HistoryInterval object representing "Year".
     */
    public static final HistoryInterval YEAR = new HistoryInterval(3);
    /**
     * A HistoryInterval object representing "FP".
     */
    public static final HistoryInterval FINANCIAL_PERIOD = new HistoryInterval(4);

    /**
     * Keys must be lowercase to match the lowercased argument. For the first four constants, the
     * code and the description lowercase to the same key.
     */
    private static Map<String, HistoryInterval> lookup = new HashMap<String, HistoryInterval>();

    static {
        lookup.put("month",
                MONTH);
        lookup.put("month",
                MONTH);
        lookup.put("week",
                WEEK);
        lookup.put("week",
                WEEK);
        lookup.put("quarter",
                QUARTER);
        lookup.put("quarter",
                QUARTER);
        lookup.put("year",
                YEAR);
        lookup.put("year",
                YEAR);
        // Both "fp" and "financial period" resolve here, so "FP" and "Financial Period" in any
        // case yield FINANCIAL_PERIOD.
        lookup.put("fp",
                FINANCIAL_PERIOD);
        lookup.put("financial period",
                FINANCIAL_PERIOD);

    }

    private HistoryInterval(int type) {
        // NULL passes -1 and leaves index unassigned. The accessors below treat a negative index
        // as the null case.
        if (type >= 0 && type < lback.length) {
            this.index = type;
        }
    }

    @Override
    public String toString() {

        return getDescription();
    }

    /**
     * Returns the string value representing the HistoryInterval.
     */
    @Override
    public String getValue() {

        // A negative index gives null here but an empty string from getDescription, so toString
        // yields an empty string rather than null in that case.
        if (this.index >= 0) {
            return lback[this.index];
        } else {
            return null;
        }
    }

    /**
     * Returns the string description associated with the HistoryInterval.
     */
    @Override
    public String getDescription() {

        if (this.index >= 0) {
            return descr[this.index];
        } else {
            return "";
        }
    }

    /**
     * Returns the HistoryInterval object corresponding to the specified string.
     */
    public static HistoryInterval getHistoryInterval(String sHistoryInterval) {

        HistoryInterval type = null;

        if (sHistoryInterval != null) {
            // Example: "Quarter" lowercases to "quarter" and returns QUARTER. A null input skips
            // the lookup and "daily" finds no key, and both end in NULL.
            type = lookup.get(sHistoryInterval.toLowerCase());
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static HistoryInterval getHistoryInterval(int iHistoryInterval) {

        HistoryInterval type = null;

        // Cases follow the constructor indexes, so 4 gives FINANCIAL_PERIOD, while 5 or -1 gives
        // NULL.
        switch (iHistoryInterval) {
            case 0:
                type = MONTH;
                break;
            case 1:
                type = WEEK;
                break;
            case 2:
                type = QUARTER;
                break;
            case 3:
                type = YEAR;
                break;
            case 4:
                type = FINANCIAL_PERIOD;
                break;
        }

        if (type == null) {
            type = NULL;
        }

        return type;
    }

    public static String[] getEnumValues() {
        String[] fields = new String[lback.length];
        // Returns a copy so the caller cannot change the shared array.
        System.arraycopy(lback, 0, fields, 0, lback.length);
        return fields;
    }

    public static String[] getEnumDescriptions() {
        String[] fields = new String[descr.length];
        System.arraycopy(descr, 0, fields, 0, descr.length);
        return fields;
    }

}
