package com.pelsavia.common.value.spread;


/**
 * Thrown when a date lies outside the spread's start and end.
 */
public class SpreadOutOfRangeException extends SpreadException
{
    private static final long serialVersionUID = 1L;

    /**
     * A subclass of SpreadException, so handlers of the base catch it too.
     */
    public SpreadOutOfRangeException(String message)
    {
        super(message);
    }

    public SpreadOutOfRangeException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
