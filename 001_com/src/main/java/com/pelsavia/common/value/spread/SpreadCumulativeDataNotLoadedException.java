package com.pelsavia.common.value.spread;


/**
 * Thrown when cumulative values are read from a spread loaded without them.
 */
public class SpreadCumulativeDataNotLoadedException extends SpreadException
{
    private static final long serialVersionUID = 1L;

    public SpreadCumulativeDataNotLoadedException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public SpreadCumulativeDataNotLoadedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
