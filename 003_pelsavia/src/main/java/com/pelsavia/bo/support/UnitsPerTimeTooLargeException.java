package com.pelsavia.bo.support;

/**
 * Thrown when a user attempts to enter a large unit per time value. For
 * Example, a user attempts to set a units per time like 19763276437652437652754365234.73 or
 * -872124097412312435234.35.
 */
public class UnitsPerTimeTooLargeException extends ValueException
{
    /**
     * A serial UID, used for persistence.
     */
    private static final long serialVersionUID = -3139920766765950920L;

    /**
     * Construct an exception with the given message.
     */
    public UnitsPerTimeTooLargeException(final String strMessage)
    {
        // The serialVersionUID equals UnitTooLargeException's, and serialization still tells the
        // two apart by class name.
        super(strMessage);
    }
}
