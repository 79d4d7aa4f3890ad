package com.pelsavia.bre;

/**
 * Thrown when the application cannot be set up or is used before it is inited.
 */
public class InitializationException extends RuntimeException
{
    /**
     * Kept fixed so that serialized instances stay readable when the class changes.
     */
    private static final long serialVersionUID = 1L;

    public InitializationException(String message)
    {
        super(message);
    }

    public InitializationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
