/*
 * ValueException subtype built from a message alone, with no cause or context.
 */
package com.pelsavia.bo.support;

public class DurationTooLargeException extends ValueException
{
    private static final long serialVersionUID = 3188570292555069250L;

    public DurationTooLargeException(String message)
    {
        super(message);
    }

}
