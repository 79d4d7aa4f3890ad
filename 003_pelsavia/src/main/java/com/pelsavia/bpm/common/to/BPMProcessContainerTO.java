/*
 * Process container transfer object; passes external id and name unchanged to BaseBPMTO.
 */
package com.pelsavia.bpm.common.to;

public class BPMProcessContainerTO
    extends BaseBPMTO
{
    public BPMProcessContainerTO(
        String externalId,
        String name)
    {
        super(externalId, name);
    }
}
