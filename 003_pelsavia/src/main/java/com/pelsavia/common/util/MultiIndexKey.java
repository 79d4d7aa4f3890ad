package com.pelsavia.common.util;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A map key made of several values (for example a WBS id and a resource id); two keys are equal
 * when their values are equal in order.
 *
 * @param <T> the type of the values
 */
public class MultiIndexKey<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final T[] m_values;

    /**
     * @param values the key values; the array is copied
     */
    @SafeVarargs
    public MultiIndexKey(T... values)
    {
        // Copying keeps the hash stable even when the caller later changes the array it passed in.
        m_values = values.clone();
    }

    /**
     * @return a copy of the key values, which the caller may change
     */
    public T[] getValues()
    {
        return m_values.clone();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Values are compared with their own equals, in order, so the key (a, b) differs from (b,
        // a).
        return obj instanceof MultiIndexKey && Arrays.equals(m_values, ((MultiIndexKey<?>) obj).m_values);
    }

    @Override
    public int hashCode()
    {
        // Built from the same values as equals, so equal keys hash alike.
        return Arrays.hashCode(m_values);
    }

    @Override
    public String toString()
    {
        return Arrays.toString(m_values);
    }
}
