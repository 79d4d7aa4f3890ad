package com.pelsavia.bo.spread;

/**
 * Which assignments a spread field is spread for: all of them, only those with a resource
 * (staffed), or only those without one (unstaffed).
 */
public enum SpreadStaff
{
    /**
     * BOTH sets no resource condition, so staffed and unstaffed assignments alike are spread.
     */
    BOTH,
    STAFFED_ONLY,
    UNSTAFFED_ONLY
}
