package com.pelsavia.common.value.spread;


/**
 * Thrown when a spread bucket may not be edited.
 */
public class SpreadNonEditableException extends SpreadException
{
    private static final long serialVersionUID = 1L;

    /**
     * Declared by the setUnits and setCost methods of SpreadPeriod.
     */
    public SpreadNonEditableException(String message)
    {
        super(message);
    }

    public SpreadNonEditableException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
