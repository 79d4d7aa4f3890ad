/*
 * ValueException subtype created from a message string only.
 */
package com.pelsavia.bo.support;

public class FormattedDoubleTooLargeException extends ValueException
{
    private static final long serialVersionUID = 5477128172487420031L;

    public FormattedDoubleTooLargeException(String message)
    {
        super(message);
    }
}
