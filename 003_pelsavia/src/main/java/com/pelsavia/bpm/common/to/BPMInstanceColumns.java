package com.pelsavia.bpm.common.to;

/**
 * Column keys for workflow instance data; values are looked up by constant name.
 */
public enum BPMInstanceColumns
{
    NAME,
    /**
     * Lookups use name() strings, so renaming a constant breaks existing lookups.
     */
    PROCESS_INSTANCE_ID,
}
