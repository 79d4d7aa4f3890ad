package com.pelsavia.common.value;

/**
 * A money amount.
 */
public class Cost extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final Cost ZERO_COST = new Cost(0.0);
    /**
     * MAX_COST and MIN_COST are symmetric, with fourteen digits before the point either way.
     */
    public static final Cost MAX_COST = new Cost(99999999999999.0);
    public static final Cost MIN_COST = new Cost(-99999999999999.0);

    public Cost(double value)
    {
        super(value);
    }

    public Cost(Double value)
    {
        super(value.doubleValue());
    }

    /**
     * Any Number is read through doubleValue, so a long above 2^53 loses precision.
     */
    public Cost(Number value)
    {
        super(value.doubleValue());
    }
}
