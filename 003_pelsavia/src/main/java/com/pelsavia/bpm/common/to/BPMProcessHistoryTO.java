package com.pelsavia.bpm.common.to;

public class BPMProcessHistoryTO
    extends BaseBPMTO
{
    /**
     * Entry of a workflow instance's history carrying only the external id and name from the base
     * type.
     */
    public BPMProcessHistoryTO(
        String externalId,
        String name)
    {
        // Adds no state of its own; id and name live in BaseBPMTO.
        super(externalId, name);
    }
}
