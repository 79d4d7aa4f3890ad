/*
 * Recomputes target values, then remaining values, for an activity, the reverse of the
 * post-processor's order. Activities flagged all non-driving timesheet are returned unchanged.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

/**
 * Pre Processor for activities. Responsible for Recalculating the data.
 */
public class RecalculateApplyActualsActivityPreProcessor extends AbstractApplyActualsProcessor {

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity) throws Exception {
        if (!activity.isAllNonDrivingTimesheet()) {
            recalcTarget(activity);
            recalcRemain(activity);
        }
        return activity;
    }
}
