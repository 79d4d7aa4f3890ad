package com.pelsavia.applyactuals.processing;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

/**
 * An activity processor which handles a single activity at a time and
 *  fulfills a specific rule specified by the interface's implementor.
 *
 * <p>
 * Processors in the pipeline may process activities outside of the
 * scope of the pipeline.
 *
 */
public interface ApplyActualsActivityProcessor
{
    /**
     * Process the specified item
     *
     * @param activity the activity to be processed
     *
     * @return the processed activity
     *
     * @throws Exception
     */
    public ApplyActualsActivity process(ApplyActualsActivity activity)
        throws Exception;
}
