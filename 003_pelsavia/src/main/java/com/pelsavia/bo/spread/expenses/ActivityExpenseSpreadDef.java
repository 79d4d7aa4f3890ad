/*
 * Registers the six activity expense cost fields as spread fields, each a SpreadFieldDef whose
 * spread and value field names are both the expense field name, keyed by that name.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.spread.SpreadFieldDef;

import java.util.HashMap;
import java.util.Map;

/**
 * Class that defines spread fields used for the activity expense spread.
 *
 */
public class ActivityExpenseSpreadDef
{
    private static final Map<String, SpreadFieldDef> s_spreadFieldMap =
        new HashMap<String, SpreadFieldDef>();

    static
    {
        addSpreadField(ActivityExpenseDef.FLD_PlannedCost);
        addSpreadField(ActivityExpenseDef.FLD_ActualCost);
        addSpreadField(ActivityExpenseDef.FLD_RemainingCost);
        addSpreadField(ActivityExpenseDef.FLD_PlannedCostP);
        addSpreadField(ActivityExpenseDef.FLD_ActualCostP);
        addSpreadField(ActivityExpenseDef.FLD_RemainingCostP);
    }

    private static void addSpreadField( String spreadField )
    {
        s_spreadFieldMap.put(
            spreadField,
            new SpreadFieldDef( spreadField, spreadField, 4002 ) );
    }

    public static SpreadFieldDef getSpreadFieldDef( String spreadField )
    {
        return s_spreadFieldMap.get( spreadField );
    }

    public static String[] getAllSpreadFields()
    {
        // The order comes from the HashMap key set, not the registration order above, and the
        // array is newly allocated on each call.
        return s_spreadFieldMap.keySet().toArray( new String[s_spreadFieldMap.size()] );
    }
}
