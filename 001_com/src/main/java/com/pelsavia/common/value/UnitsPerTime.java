package com.pelsavia.common.value;

/**
 * A rate of units per hour.
 */
public class UnitsPerTime extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final UnitsPerTime ZERO_UNITSPERTIME = new UnitsPerTime(0.0);
    public static final UnitsPerTime ONE_UNITSPERTIME = new UnitsPerTime(1.0);
    /**
     * The upper bound for a rate is 99999999 units per hour, six digits fewer than the cost bound.
     */
    public static final UnitsPerTime MAX_UNITSPERTIME = new UnitsPerTime(99999999.0);

    public UnitsPerTime(double value)
    {
        super(value);
    }

    public UnitsPerTime(Double value)
    {
        super(value.doubleValue());
    }
}
