package com.pelsavia.bpm.common.to;

public class TaskTO
    extends BaseBPMTO
{
    /**
     * Action-required task carrying only the external id and name from the base type.
     */
    public TaskTO(
        String externalId,
        String name)
    {
        // No fields of its own; id and name are held by BaseBPMTO.
        super(externalId, name);
    }
}
