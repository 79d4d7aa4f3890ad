package com.pelsavia.common.value.spread;


/**
 * Thrown when a spread has no field of the given name.
 */
public class SpreadFieldNotFoundException extends SpreadException
{
    private static final long serialVersionUID = 1L;

    public SpreadFieldNotFoundException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public SpreadFieldNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
