/*
 * Books the whole expense amount into the bucket holding the activity start date registered for
 * the expense field, reading a second date field when the first is unset.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.spread.SpreadData;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

public class StartDateExpenseSpreader
    extends ActivityExpenseSpreader
{
    /**
     * Actual cost fields fall back to the planned start and remaining cost fields to the actual
     * start; planned cost fields have no fallback entry.
     */
    private static Map<String, String> s_fallbackFields = new HashMap<String, String>();

    static
    {
        s_fallbackFields.put( ActivityExpenseDef.FLD_ActualCost,
            ActivityDef.FLD_PlannedStart );
        s_fallbackFields.put( ActivityExpenseDef.FLD_RemainingCost,
            ActivityDef.FLD_ActualStart );
        s_fallbackFields.put( ActivityExpenseDef.FLD_ActualCostP,
            ActivityDef.FLD_PlannedStart );
        s_fallbackFields.put( ActivityExpenseDef.FLD_RemainingCostP,
            ActivityDef.FLD_ActualStart );
    }

    @Override
    public void spreadActivityExpense( String expenseField,
        double expenseValue,
        Activity activity,
        SpreadData spreadData )
        throws PhoenixException
    {
        Date startDate =
            activity.getDate( ActivityDef.ACTIVITY_DEF.getFieldId( getActivityStartField( expenseField ) ) );
        if ( startDate == null )
        {
            startDate =
                activity.getDate( ActivityDef.ACTIVITY_DEF.getFieldId( s_fallbackFields.get( expenseField ) ) );
        }

        // When both dates are null, setSpreadValue returns without writing, so the expense is
        // dropped from the spread.
        setSpreadValue( spreadData, startDate, expenseField, expenseValue );
    }
}
