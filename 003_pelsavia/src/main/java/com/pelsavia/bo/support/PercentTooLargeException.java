package com.pelsavia.bo.support;

/**
 * Thrown if a specified percentage value, such as pct_complete or pct_weight is
 * too large. For example, a user attempted to set a percentage to an amount
 * such as 700.56 or -142.45.
 */
public class PercentTooLargeException extends ValueException
{
    /**
     * A serial UID, used for persistence.
     */
    private static final long serialVersionUID = 3950027265621996975L;

    /**
     * Construct an exception with the given message.
     */
    public PercentTooLargeException(final String strMessage)
    {
        // There is only a message constructor, so no cause can be attached, unlike in
        // ValueException.
        super(strMessage);
    }
}
