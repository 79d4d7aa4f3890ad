package com.pelsavia.common.value;

/**
 * The length of the buckets of a spread. The order is stored as an integer code (the ordinal), so
 * it must not change.
 */
public enum SpreadBucketType
{
    /**
     * Code 0, the first ordinal. New types go only at the end, or stored codes would map to other
     * types.
     */
    SBT_NONE,
    SBT_HOUR,
    SBT_DAY,
    SBT_WEEK,
    SBT_MONTH,
    SBT_QUARTER,
    SBT_YEAR,
    SBT_FINANCIAL_PERIOD;

    /**
     * @return the name without the "SBT_" prefix, for example "DAY"
     */
    public String displayName()
    {
        // Works only because every constant starts with "SBT_". Example: SBT_DAY gives "DAY".
        return name().substring(4);
    }

    /**
     * @param code the ordinal of the bucket type
     * @return the bucket type of that code
     * @throws IllegalArgumentException when no bucket type has that code
     */
    public static SpreadBucketType fromInt(int code)
    {
        SpreadBucketType[] types = values();
        // Codes outside 0 to 7 are rejected instead of causing an array index error.
        if (code < 0 || code >= types.length)
        {
            throw new IllegalArgumentException("Invalid spread bucket type: " + code);
        }
        return types[code];
    }
}
