/*
 * Keeps a static registry of the four period performance spread fields, each mapped by name to a
 * SpreadFieldDef that carries its type code. The static initializer fills the map once when the
 * class loads, then copies the map's keys into a name array, so name lookups and the full field
 * list read the same shared state.
 */
package com.pelsavia.bo.spread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AssignmentPeriodPerformanceSpreadDef {

    public static final String PERIOD_ACTUAL_UNITS = "PeriodActualUnits"; /* NON-NLS */
    public static final String PERIOD_ACTUAL_COST = "PeriodActualCost"; /* NON-NLS */
    public static final String PERIOD_AT_COMPLETION_UNITS = "PeriodAtCompletionUnits"; /* NON-NLS */
    public static final String PERIOD_AT_COMPLETION_COST = "PeriodAtCompletionCost"; /* NON-NLS */

    private static Map<String, SpreadFieldDef> spreadFieldDefs = new HashMap<>();
    /**
     * This array is filled from the map's key set, so its order follows HashMap iteration and not
     * the order of the put calls below.
     */
    private static String[] spreadFieldNames = null;

    static {
        // field type codes: 4003 for unit fields, 4002 for cost fields
        spreadFieldDefs.put(PERIOD_ACTUAL_UNITS, new SpreadFieldDef(PERIOD_ACTUAL_UNITS, PERIOD_ACTUAL_UNITS, 4003));
        spreadFieldDefs.put(PERIOD_ACTUAL_COST, new SpreadFieldDef(PERIOD_ACTUAL_COST, PERIOD_ACTUAL_COST, 4002));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_UNITS, new SpreadFieldDef(PERIOD_AT_COMPLETION_UNITS, PERIOD_AT_COMPLETION_UNITS, 4003));
        spreadFieldDefs.put(PERIOD_AT_COMPLETION_COST, new SpreadFieldDef(PERIOD_AT_COMPLETION_COST, PERIOD_AT_COMPLETION_COST, 4002));

        spreadFieldNames = new String[spreadFieldDefs.size()];
        Iterator<String> iter = spreadFieldDefs.keySet().iterator();
        int index = 0;
        while (iter.hasNext()) {
            String sFieldName = iter.next();
            spreadFieldNames[index++] = sFieldName;
        }

    }

    /**
     * This is a plain map lookup, so any name other than the four registered constants returns
     * null.
     */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName) {
        return spreadFieldDefs.get(spreadFieldName);
    }

    /**
     * This returns the shared array itself, so a caller that writes into it changes what every
     * later caller sees.
     */
    public static String[] getSpreadFields() {
        return spreadFieldNames;
    }

}
