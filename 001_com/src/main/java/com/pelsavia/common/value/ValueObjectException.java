package com.pelsavia.common.value;

import com.pelsavia.PrimaveraException;

/**
 * Thrown when a value object cannot be built from or turned into its stored form.
 */
public class ValueObjectException extends PrimaveraException
{
    private static final long serialVersionUID = 1L;

    public ValueObjectException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure that led to this one as its cause.
     */
    public ValueObjectException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
