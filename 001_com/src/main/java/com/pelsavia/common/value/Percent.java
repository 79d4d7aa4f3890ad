package com.pelsavia.common.value;

/**
 * A percentage held as a fraction: 1.0 is 100%.
 */
public class Percent extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final Percent ZERO_PERCENT = new Percent(0.0);
    /**
     * 1.0, not 100: values are fractions, so 50% is 0.5.
     */
    public static final Percent HUNDRED_PERCENT = new Percent(1.0);
    public static final Percent MAX_PERCENT = new Percent(99999999.99);

    public Percent(double value)
    {
        super(value);
    }

    public Percent(Double value)
    {
        super(value.doubleValue());
    }

    /**
     * Copies the number, so setDoubleValue on one leaves the other unchanged.
     */
    public Percent(Percent value)
    {
        super(value.doubleValue());
    }
}
