package com.pelsavia.common.value;

/**
 * A quantity of work, in hours.
 */
public class Unit extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final Unit ZERO_UNIT = new Unit(0.0);
    /**
     * Largest unit value this type offers as a constant.
     */
    public static final Unit MAX_UNIT = new Unit(99999999999.0);

    public Unit(double value)
    {
        super(value);
    }

    public Unit(Double value)
    {
        // A null Double throws NullPointerException.
        super(value.doubleValue());
    }
}
