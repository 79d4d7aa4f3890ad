/*
 * ValueException subtype that can also carry a context string, returned by getContext; the context
 * stays null when a constructor without one is used.
 */
package com.pelsavia.bo.support;

public class CostTooLargeException extends ValueException
{
    private static final long serialVersionUID = 8122068788844404861L;
    private String context;

    public CostTooLargeException(String message)
    {
        super(message);
    }

    public CostTooLargeException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public CostTooLargeException(String message, String context)
    {
        this(message);

        this.context = context;
    }

    public CostTooLargeException(String message, String context, Throwable cause)
    {
        this(message, cause);

        this.context = context;
    }

    /**
     * Returns the localized message alone, without the class-name prefix that Throwable.toString
     * would add.
     */
    @Override
    public String toString()
    {
        return getLocalizedMessage();
    }

    public String getContext()
    {
        return this.context;
    }
}
