/*
 * Builds, once per class load, a fixed table of six period-performance spread fields, each mapped
 * by name to a SpreadFieldDef, and an array of those names taken from the table. Callers use
 * findSpreadFieldDef to get one field's definition by name, and getSpreadFields to get every name.
 */
package com.pelsavia.bo.spread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * PX value spread definition -- Period Performance.
 * Used by business objects such as Assignment that's spread over a timeline.
 */
public class AssignmentPeriodPerformanceSpreadDef
{
    /* Spread field names */
    
    public static final String PERIOD_ACTUAL_UNITS              = "PeriodActualUnits";
    public static final String PERIOD_ACTUAL_COST               = "PeriodActualCost";
    public static final String PERIOD_ACTUAL_COST_P             = "PeriodActualCostP";
    public static final String PERIOD_AT_COMPLETION_UNITS       = "PeriodAtCompletionUnits";
    public static final String PERIOD_AT_COMPLETION_COST        = "PeriodAtCompletionCost";
    public static final String PERIOD_AT_COMPLETION_COST_P      = "PeriodAtCompletionCostP";
    
    /* Spread / column definitions */
    
    private static Map<String, SpreadFieldDef> s_spreadFieldMap = new HashMap<String, SpreadFieldDef>();
    /**
     * Stays null until the static initializer fills it from the map's keys, so it ends with
     * exactly one entry per map key.
     */
    private static String[] s_spreadFields                      = null;
    
    /**
     * Runs once when the class loads, before either static method can be called, so both lookups
     * always see the full table.
     */
    static
    { 
        s_spreadFieldMap.put(PERIOD_ACTUAL_UNITS, new SpreadFieldDef(
                                                        PERIOD_ACTUAL_UNITS, 
                                                        PERIOD_ACTUAL_UNITS, 
                                                        4003));
    
        s_spreadFieldMap.put(PERIOD_ACTUAL_COST, new SpreadFieldDef(
                                                        PERIOD_ACTUAL_COST, 
                                                        PERIOD_ACTUAL_COST,
                                                        4002));
    
        s_spreadFieldMap.put(PERIOD_ACTUAL_COST_P, new SpreadFieldDef(
                                                        PERIOD_ACTUAL_COST_P, 
                                                        PERIOD_ACTUAL_COST_P,
                                                        4002));
    
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_UNITS, new SpreadFieldDef(
                                                                PERIOD_AT_COMPLETION_UNITS, 
                                                                PERIOD_AT_COMPLETION_UNITS, 
                                                                4003));
    
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_COST, new SpreadFieldDef(
                                                                PERIOD_AT_COMPLETION_COST, 
                                                                PERIOD_AT_COMPLETION_COST,
                                                                4002));
    
        s_spreadFieldMap.put(PERIOD_AT_COMPLETION_COST_P, new SpreadFieldDef(
                                                                PERIOD_AT_COMPLETION_COST_P, 
                                                                PERIOD_AT_COMPLETION_COST_P,
                                                                4002));
        
        // The array is sized only after every put, so a new field must be put above this point or
        // it is left out of the name array.
        int index = 0;
        s_spreadFields = new String[s_spreadFieldMap.size()];
        // Names follow HashMap key iteration order, not the order they are declared in, so callers
        // must not rely on a field's position in the array.
        for (Iterator<String> it = s_spreadFieldMap.keySet().iterator(); it.hasNext();)
        {
            String sFieldName = it.next();
            s_spreadFields[index++] = sFieldName;
        }
    }
    
    /**
     * Returns null for any name that is not one of the six constants, null included, because the
     * map has no such key.
     */
    public static SpreadFieldDef findSpreadFieldDef (String spreadFieldName)
    {
        return s_spreadFieldMap.get(spreadFieldName);
    }
    
    /**
     * Returns the shared static array itself, so a caller that writes into it changes the list for
     * every later caller.
     */
    public static String[] getSpreadFields()
    {
        return s_spreadFields;
    }
}
