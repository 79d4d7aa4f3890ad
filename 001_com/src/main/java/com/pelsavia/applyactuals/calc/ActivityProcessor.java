package com.pelsavia.applyactuals.calc;

import com.pelsavia.applyactuals.model.ActivityActuals;

/**
 * Callers must use the returned activity, not the argument, because an implementation may return a
 * new instance.
 */
public interface ActivityProcessor {
    /**
     * Process the activity and assignments from actuals
     *
     * @param activity The activity Actuals instance loaded
     * @return The activity with all required changes made. Note this may be the same instance passed in with updated
     *         attributes or a new instance.
     *
     * @throws Exception Any exception that happens during processing
     */
    public ActivityActuals process(ActivityActuals activity) throws Exception;
}
