/*
 * Process transfer object; passes external id and name unchanged to BaseBPMTO.
 */
package com.pelsavia.bpm.common.to;

public class BPMProcessTO
    extends BaseBPMTO
{
    public BPMProcessTO(
        String externalId,
        String name)
    {
        super(externalId, name);
    }
}
