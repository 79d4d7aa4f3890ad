package com.pelsavia.bo.spread.expenses;

import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.spread.SpreadFieldDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class to hold the field definitions and typing for the ActivityExpense spread fields.
 *
 */
public class ActivityExpenseSpreadDef {

    private static final Map<String, SpreadFieldDef> spreadFieldDefs = new HashMap<>();
    
    static {
    	
        // Cost fields are registered with type 4002 and unit fields with 4003; each field name is
        // used as both key and label of its SpreadFieldDef.
        addSpreadField(ActivityExpenseDef.FLD_PlannedCost, 4002);
        addSpreadField(ActivityExpenseDef.FLD_ActualCost, 4002);
        addSpreadField(ActivityExpenseDef.FLD_RemainingCost, 4002);
        addSpreadField(ActivityExpenseDef.FLD_PlannedUnit, 4003);
        addSpreadField(ActivityExpenseDef.FLD_ActualUnit, 4003);
        addSpreadField(ActivityExpenseDef.FLD_RemainingUnit, 4003);
    }
    
    private static void addSpreadField(String spreadField, int fieldType) {
    	spreadFieldDefs.put(spreadField,
                new SpreadFieldDef(spreadField, spreadField, fieldType));
    }
    
    /**
     * Returns the SpreadFieldDef for the given spread field, or null if the field is not a valid
     * activity expense spread field.
     */
    public static SpreadFieldDef getSpreadFieldDef(String spreadField) {
        // A null result means the name is not one of the six registered fields.
        return spreadFieldDefs.get(spreadField);
    }
    
    /**
     * Returns an array containing all valid field names for an activity expense spread
     */
    public static String[] getAllSpreadFields() {
        // The order of names follows HashMap iteration and is not guaranteed to match registration
        // order.
        return spreadFieldDefs.keySet().toArray(new String[spreadFieldDefs.size()]);
    }   
}
