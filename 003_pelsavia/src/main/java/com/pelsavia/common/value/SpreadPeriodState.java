package com.pelsavia.common.value;

/**
 * What is to be done with a spread period when the spread is saved.
 */
public enum SpreadPeriodState
{
    /**
     * Listed first, so NoChange has ordinal 0.
     */
    NoChange,
    Modified,
    Inserted,
    Deleted,
    Uninserted
}
