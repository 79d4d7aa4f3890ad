package com.pelsavia.bpm.common.to;

import java.util.HashMap;
import java.util.Map;

/**
 * A workflow (process) instance as a connector reports it: its column values are keyed by
 * {@link BPMInstanceColumns} names.
 */
public class BPMProcessInstanceTO
    extends BaseBPMTO
{
    private final Map<String, String> values;

    public BPMProcessInstanceTO(
        String externalId,
        String name,
        Map<String, String> values)
    {
        super(externalId, name);
        // Copied, so later changes to the caller's map do not reach this instance; a null map
        // throws NullPointerException here.
        this.values = new HashMap<String, String>(values);
    }

    /**
     * @param column column name, e.g. <code>BPMInstanceColumns.NAME.name()</code>
     * @return the column's value, or <code>null</code> if the instance has none
     */
    public String getString(
        String column)
    {
        return values.get(column);
    }
}
