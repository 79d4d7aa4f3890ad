/*
 * Recomputes an activity in a fixed order, remaining then target values, and then actuals through
 * the task logic object built by createRecalcTaskLogic.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

/**
 * Post Processor for activity. Responsible for Recalculating the data.
 */
public class RecalculateApplyActualsActivityPostProcessor extends AbstractApplyActualsProcessor {

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity) throws Exception {
        recalcRemain(activity);
        recalcTarget(activity);
        createRecalcTaskLogic(activity).recalcActual();
        return activity;
    }
}
