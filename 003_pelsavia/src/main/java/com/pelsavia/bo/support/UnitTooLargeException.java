package com.pelsavia.bo.support;

/**
 * Thrown when a user attempts to enter a large unit value such as
 * units_complete, remain_qty or target_qty. For Example, a user attempts to
 * set a unit to an amount such as 19763276437652437652754365234.73 or
 * -872124097412312435234.35.
 */
public class UnitTooLargeException extends ValueException
{
    /**
     * A serial UID, used for persistence.
     */
    private static final long serialVersionUID = -3139920766765950920L;

    /**
     * Construct an exception with the given message.
     */
    public UnitTooLargeException(final String strMessage)
    {
        // There is no constructor taking a cause, so any underlying failure cannot be chained
        // through this type.
        super(strMessage);
    }
}
