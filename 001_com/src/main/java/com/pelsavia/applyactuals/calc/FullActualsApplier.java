/*
 * Applies full actuals by processing the activity, then its assignments, then recalculating the
 * task's actuals through its task logic, and returns the same activity.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.applyactuals.model.ActivityActuals;

/**
 * Applies full actuals to an activity.
 */
public class FullActualsApplier extends AbstractActivityProcessor
{
    @Override
    public ActivityActuals applyActuals(ActivityActuals activity) throws Exception
    {
        processActivity(activity);

        processAssignments(activity);

        getTaskLogic(activity).recalcActual();
        
        return activity;
    }
}
