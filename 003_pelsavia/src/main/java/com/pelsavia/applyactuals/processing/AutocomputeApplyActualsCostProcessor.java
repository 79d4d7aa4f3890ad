/*
 * Sets actual and remaining amounts on each cost line of an activity when either the activity or
 * that cost line allows auto-computing. The activity's status picks the case, and in-progress
 * costs are split by accrual type. An activity with no cost list is returned unchanged.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsActivity;
import com.pelsavia.applyactuals.to.ApplyActualsCost;
import com.pelsavia.common.value.Cost;

public class AutocomputeApplyActualsCostProcessor extends AbstractApplyActualsProcessor
{
    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity)
            throws Exception
    {
        if (activity.getCosts() == null)
        {
            return activity;
        }

        for (ApplyActualsCost cost : activity.getCosts())
        {
            if (activity.getAutoComputeActualFlag() || cost.getAutocomputeActualsFlag())
            {
                if (isComplete(activity))
                {
                    setCostComplete(cost);
                }
                else if (isNotStarted(activity))
                {
                    setCostNotStarted(cost);
                }
                else
                {
                    setCostInProgress(activity, cost);
                }
            }
        }
        return activity;
    }

    private void setCostInProgress(ApplyActualsActivity activity,
            ApplyActualsCost cost)
            throws PhoenixException
    {
        // Start-of-activity accrual counts the whole amount as spent, and end-of-activity accrual
        // counts none of it. Any other accrual is prorated by the expected percent complete: for
        // example, a planned 1000 at 40% gives an actual of 400 and a remaining of 600.
        switch (cost.getAccrualType())
        {
            case START_OF_ACTIVITY:
                setCostComplete(cost);
                break;
            case END_OF_ACTIVITY:
                setCostNotStarted(cost);
                break;
            default:
                double durationPercent = calculateExpectedPercentComplete(activity);
                double actualCost = durationPercent * cost.getPlannedCostD().doubleValue();
                cost.setActualCostD(new Cost(actualCost));
                cost.setRemainingCostD(new Cost(cost.getPlannedCostD().doubleValue() - actualCost));
                break;
        }
    }

    private void setCostNotStarted(ApplyActualsCost cost)
            throws PhoenixException
    {
        // Not started and complete are mirror images: the planned amount goes to remaining or to
        // actual, and the other side is set to zero.
        cost.setActualCostD(Cost.ZERO_COST);
        cost.setRemainingCostD(cost.getPlannedCostD());
    }

    private void setCostComplete(ApplyActualsCost cost)
            throws PhoenixException
    {
        cost.setActualCostD(cost.getPlannedCostD());
        cost.setRemainingCostD(Cost.ZERO_COST);
    }
}
