package com.pelsavia.common.value;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Marks a field value that is known to be null, as opposed to one not loaded.
 */
public final class PrmNull implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final PrmNull NULL = new PrmNull();

    /**
     * Private, so NULL stays the only instance.
     */
    private PrmNull()
    {
    }

    /**
     * Swaps a deserialized copy for the shared instance, so callers may compare with == NULL.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return NULL;
    }

    @Override
    public String toString()
    {
        return "null";
    }
}
