package com.pelsavia.applyactuals.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.model.ActivityActuals;
import com.pelsavia.applyactuals.model.ExpenseActuals;
import com.pelsavia.applyactuals.model.TargetSchedule;
import com.pelsavia.common.value.Cost;

/**
 * Sets actual and remaining expense costs from the activity's state and each expense's accrual
 * type.
 */
public class CostProcessor extends AbstractActivityProcessor {

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {

        if (activity.getExpenses() == null) {
            return activity;
        }

        for (ExpenseActuals cost: activity.getExpenses()) {

            if (activity.isAutoComputeActual() || cost.isAutoComputeActual()) {
                // Skipped when auto compute actuals is false for both the activity and the cost
                if (isCompleted((TargetSchedule) activity)) {
                    applyStartOfActivityCost(cost);
                } else if (isNotStarted((TargetSchedule) activity)) {
                    applyEndOfActivityCost(cost);
                } else {
                    applyCostRule(activity, cost);
                }
            }
        }

        return activity;
    }

    /**
     * Computes and sets cost values according to the following accrual types:
     *
     * Start of Activity
     *       actual cost = planned cost
     *       remaining cost = 0
     * End of Activity
     *       actual cost = 0
     *       remaining cost = planned cost
     * Any other type
     *       actual cost = duration percent * planned cost
     *       remaining cost = planned cost - actual cost
     *
     * @param activity The Activity.
     * @param cost	The expense cost to apply a rule to.
     * @throws PhoenixException
     */
    private void applyCostRule(ActivityActuals activity, ExpenseActuals cost) throws PhoenixException {

        switch(cost.getAccrualType2()) {
            case START_OF_ACTIVITY:
                applyStartOfActivityCost(cost);
                break;

            case END_OF_ACTIVITY:
                applyEndOfActivityCost(cost);
                break;

            default:
                double durationPercent = getDurationPercent(activity);

                // Example: 1000 planned cost at 30% elapsed gives 300 actual and 700 remaining.
                double actualCost = durationPercent * cost.getPlannedCost2().doubleValue();
                cost.setActualCost2(new Cost(actualCost));
                cost.setRemainingCost2(new Cost(cost.getPlannedCost2().doubleValue() - actualCost));
        }
    }

    /**
     * Set the actual cost to 0, and set the remaining cost to planned cost
     *
     * @param cost
     * @throws PhoenixException
     */
    private void applyEndOfActivityCost(ExpenseActuals cost) throws PhoenixException {

        cost.setActualCost2(Cost.ZERO_COST);
        cost.setRemainingCost2(cost.getPlannedCost2());
    }

    /**
     * Set actual cost equal to planned cost. Set remaining cost to zero
     *
     * @param cost
     * @throws PhoenixException
     */
    private void applyStartOfActivityCost(ExpenseActuals cost) throws PhoenixException {

        cost.setActualCost2(cost.getPlannedCost2());
        cost.setRemainingCost2(Cost.ZERO_COST);
    }
}
