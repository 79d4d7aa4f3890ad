package com.pelsavia.common.value;


/**
 * Thrown when a text is neither a yes nor a no flag.
 */
public class InvalidYesNoException extends ValueObjectException
{
    private static final long serialVersionUID = 1L;

    public InvalidYesNoException(String message)
    {
        super(message);
    }

    /**
     * Keeps the failure that led to this one as its cause.
     */
    public InvalidYesNoException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
