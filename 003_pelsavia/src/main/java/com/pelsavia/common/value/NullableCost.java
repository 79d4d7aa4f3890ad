package com.pelsavia.common.value;

/**
 * A cost of a field that may hold no value; callers hand it on where a Cost is read.
 */
public class NullableCost extends Cost
{
    private static final long serialVersionUID = 1L;

    /**
     * A shared zero instance.
     */
    public static final NullableCost ZERO_NULL_COST = new NullableCost(0.0);

    public NullableCost(double value)
    {
        super(value);
    }
}
