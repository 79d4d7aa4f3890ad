package com.pelsavia.common.value;

import java.io.Serializable;

/**
 * Base of the numeric value types (cost, units, duration, percent...). Each holds one double and
 * compares through {@link DoubleType}, so values closer than its tolerance compare equal.
 */
public abstract class PrmNumber extends Number implements Comparable<PrmNumber>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An anonymous subclass; since equals needs the same class, ZERO never equals a Cost or other
     * typed zero.
     */
    public static final PrmNumber ZERO = new PrmNumber(0.0) {
        private static final long serialVersionUID = 1L;
    };

    protected double m_value;

    protected PrmNumber(double value)
    {
        m_value = value;
    }

    public double getValue()
    {
        return m_value;
    }

    /**
     * Changes the value in place, and with it equals and hashCode; do not change one while it is a
     * key in a map or set.
     */
    public void setDoubleValue(double value)
    {
        m_value = value;
    }

    @Override
    public double doubleValue()
    {
        return m_value;
    }

    @Override
    public float floatValue()
    {
        return (float) m_value;
    }

    /**
     * Casts truncate toward zero: 2.9 gives 2 and -2.9 gives -2.
     */
    @Override
    public int intValue()
    {
        return (int) m_value;
    }

    @Override
    public long longValue()
    {
        return (long) m_value;
    }

    @Override
    public int compareTo(PrmNumber other)
    {
        return DoubleType.CMP(m_value, other.m_value);
    }

    public int compareTo(double other)
    {
        return DoubleType.CMP(m_value, other);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Exact class match: a Cost of 5 never equals a Percent of 5.
        if (obj == null || obj.getClass() != getClass())
        {
            return false;
        }
        return DoubleType.EQ(m_value, ((PrmNumber) obj).m_value);
    }

    @Override
    public int hashCode()
    {
        // Hashes the value as a count of DoubleType.EPSILON steps, rounded to the nearest whole
        // step.
        return Long.hashCode(Math.round(m_value / DoubleType.EPSILON));
    }

    @Override
    public String toString()
    {
        return String.valueOf(m_value);
    }
}
