/*
 * Runs a chain of activity processors in list order, passing each one the activity returned by the
 * previous one. The order in which processors are added or supplied therefore decides which
 * results later steps see.
 */
package com.pelsavia.applyactuals.processing;

import com.pelsavia.applyactuals.to.ApplyActualsActivity;

import java.util.ArrayList;
import java.util.List;

public class CompositeApplyActualsActivityProcessor implements ApplyActualsActivityProcessor
{

    private List<ApplyActualsActivityProcessor> m_processors = new ArrayList<ApplyActualsActivityProcessor>();

    @Override
    public ApplyActualsActivity process(ApplyActualsActivity activity)
            throws Exception
    {
        for (ApplyActualsActivityProcessor processor : m_processors)
        {
            activity = processor.process(activity);
        }
        return activity;
    }

    public boolean add(ApplyActualsActivityProcessor e)
    {
        return m_processors.add(e);
    }

    public void setProcessors(List<ApplyActualsActivityProcessor> processors)
    {
        // The given list is stored as is, replacing any processors added before.
        this.m_processors = processors;
    }

}
