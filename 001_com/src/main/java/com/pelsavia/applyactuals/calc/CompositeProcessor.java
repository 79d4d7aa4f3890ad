/*
 * Chains activity processors. process runs them in the order added, passing each the activity the
 * previous one returned. With none added the input comes back unchanged, and an exception from one
 * stops the rest.
 */
package com.pelsavia.applyactuals.calc;

import com.pelsavia.applyactuals.model.ActivityActuals;

import java.util.ArrayList;
import java.util.List;

public class CompositeProcessor implements ActivityProcessor {

    private List<ActivityProcessor> processors;

    public CompositeProcessor() {
        processors = new ArrayList<ActivityProcessor>();
    }

    @Override
    public ActivityActuals process(ActivityActuals activity) throws Exception {
        for (ActivityProcessor processor: processors) {
            activity = processor.process(activity);
        }

        return activity;
    }

    public boolean addProcessor(ActivityProcessor processor) {
        return processors.add(processor);
    }

}
