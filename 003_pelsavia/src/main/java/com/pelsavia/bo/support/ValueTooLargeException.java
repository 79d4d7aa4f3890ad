package com.pelsavia.bo.support;

/**
 * Thrown when a user attempts to enter a large value such as total_cost. For
 * Example, a user attempts to set a field to an amount such as
 * 19763276437652437652754365234.73 or -872124097412312435234.35.
 */
public class ValueTooLargeException extends ValueException
{
    /**
     * A serial UID.
     */
    private static final long serialVersionUID = -8237811170050459222L;

    /**
     * Construct an exception with the given message.
     */
    public ValueTooLargeException(final String strMessage)
    {
        // Only a message can be given; there is no constructor taking a cause.
        super(strMessage);
    }
}
