package com.pelsavia.applyactuals;

/**
 * Checked exception for reader and writer failures. The two-argument form keeps the underlying
 * cause.
 */
public class ApplyActualsException extends Exception
{
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 9108168928709928528L;

    /**
     * Constructor.
     * @param message the exception message
     * @param cause the real cause of this exception
     */
    public ApplyActualsException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor.
     * @param message the exception message
     */
    public ApplyActualsException(final String message)
    {
        super(message);
    }
}
