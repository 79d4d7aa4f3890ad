package com.pelsavia.common.value.spread;

import com.pelsavia.PrimaveraException;

/**
 * Base of the errors raised while reading or editing a spread.
 */
public class SpreadException extends PrimaveraException
{
    private static final long serialVersionUID = 1L;

    /**
     * Callers that catch the common base class also catch every spread error.
     */
    public SpreadException(String message)
    {
        super(message);
    }

    public SpreadException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
