package com.pelsavia.common.value;


/**
 * Thrown when a spread field index is outside the spread's fields.
 */
public class SpreadInvalidFieldIndexException extends com.pelsavia.common.value.spread.SpreadException
{
    private static final long serialVersionUID = 1L;

    public SpreadInvalidFieldIndexException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure that led to this one as its cause.
     */
    public SpreadInvalidFieldIndexException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
