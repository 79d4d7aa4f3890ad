/*
 * Books the whole expense amount into the single bucket holding an activity finish date, normally
 * the finish field registered for the expense field. For actual cost, a not-started activity uses
 * the date with field id 48 and an in-progress one the date with field id 95; any other status
 * keeps the registered finish field. A null date writes nothing.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.enm.ActivityStatus;

public class FinishDateActivityExpenseSpreader extends ActivityExpenseSpreader
{

    @Override
    public void spreadActivityExpense(String expenseField,
        double expenseValue,
        Activity activity,
        SpreadData spreadData)
        throws PhoenixException
    {
        int dateField =
                ActivityDef.ACTIVITY_DEF
                        .getFieldId(getActivityFinishField(expenseField));
        if (isActualCost(expenseField))
        {
            if (activityIsNotStarted(activity))
            {
                dateField = 48;
            }
            else if (ActivityStatus.IN_PROGRESS == activity
                    .getActivityStatus())
            {
                dateField = 95;
            }
        }

        setSpreadValue(spreadData,
            activity.getDate(dateField),
            expenseField,
            expenseValue);
    }

}
