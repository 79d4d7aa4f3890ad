package com.pelsavia.common.value;

/**
 * Comparisons of double values with a tolerance, so that rounding noise from arithmetic does not
 * make two values differ: a and b are equal when |a - b| < EPSILON.
 */
public final class DoubleType
{
    /**
     * The tolerance is absolute, not relative. Example: 1000000000.0 and 1000000000.1 are not
     * equal.
     */
    public static final double EPSILON = 1.0E-7;

    private DoubleType()
    {
    }

    /**
     * @return 0 when a and b are within the tolerance, else -1 or 1
     */
    public static int CMP(double a, double b)
    {
        double diff = a - b;
        // Example: 0.1 + 0.2 vs 0.3 differ by about 5.6E-17, so they compare as 0.
        if (Math.abs(diff) < EPSILON)
        {
            return 0;
        }
        // NaN fails both tests, so any comparison involving NaN, or infinity minus infinity,
        // returns 1.
        return diff < 0 ? -1 : 1;
    }

    public static int CMP(Number a, Number b)
    {
        // A null Number throws NullPointerException.
        return CMP(a.doubleValue(), b.doubleValue());
    }

    public static int CMP(Number a, double b)
    {
        return CMP(a.doubleValue(), b);
    }

    public static boolean EQ(double a, double b)
    {
        return CMP(a, b) == 0;
    }

    public static boolean EQ(Number a, double b)
    {
        return EQ(a.doubleValue(), b);
    }

    public static boolean NE(double a, double b)
    {
        return CMP(a, b) != 0;
    }

    public static boolean GT(double a, double b)
    {
        return CMP(a, b) > 0;
    }

    public static boolean GT(double a, Number b)
    {
        return GT(a, b.doubleValue());
    }

    public static boolean GE(double a, double b)
    {
        return CMP(a, b) >= 0;
    }

    public static boolean LT(double a, double b)
    {
        return CMP(a, b) < 0;
    }

    public static boolean LE(double a, double b)
    {
        return CMP(a, b) <= 0;
    }

    public static boolean LE(Number a, double b)
    {
        return LE(a.doubleValue(), b);
    }
}
