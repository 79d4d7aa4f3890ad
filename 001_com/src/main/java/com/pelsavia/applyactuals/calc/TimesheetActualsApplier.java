package com.pelsavia.applyactuals.calc;

import com.pelsavia.applyactuals.model.ActivityActuals;

/**
 * Applies timesheet actuals: assignments before the activity, so the activity is processed with
 * updated assignments.
 */
public class TimesheetActualsApplier extends AbstractActivityProcessor
{

    @Override
    public ActivityActuals applyActuals(ActivityActuals activity) throws Exception
    {
        // Activities with only non-driving timesheet assignments are left unchanged here.
        if (!activity.isAllNonDrivingTimesheet())
        {
            processAssignments(activity);

            processActivity(activity);
        }

        return activity;
    }
}
