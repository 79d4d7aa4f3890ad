package com.pelsavia.common.value;

/**
 * A length of working time, in hours.
 */
public class Duration extends PrmNumber
{
    private static final long serialVersionUID = 1L;

    public static final Duration ZERO_DURATION = new Duration(0.0);
    /**
     * Largest duration value this type offers as a constant.
     */
    public static final Duration MAX_DURATION = new Duration(9999999.0);

    public Duration(double value)
    {
        super(value);
    }

    public Duration(Double value)
    {
        // A null Double throws NullPointerException.
        super(value.doubleValue());
    }

    /**
     * A copy of the duration.
     */
    public Duration(Duration value)
    {
        super(value.doubleValue());
    }

    /**
     * @param value the hours
     * @param round true to round the hours to the nearest whole minute
     */
    public Duration(double value, boolean round)
    {
        // Example: 1.26 h is 75.6 min, which rounds to 76 min, about 1.2667 h. Halves round up.
        super(round ? Math.round(value * 60.0) / 60.0 : value);
    }
}
