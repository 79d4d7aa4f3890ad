/*
 * ValueException subtype with an optional context string; constructors without a context argument
 * leave it null, and getContext returns it as stored.
 */
package com.pelsavia.bo.support;

public class CostTooSmallException extends ValueException
{
    private static final long serialVersionUID = -179476285572708644L;
    private String context;

    public CostTooSmallException(String message)
    {
        super(message);
    }

    public CostTooSmallException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public CostTooSmallException(String message, String context)
    {
        this(message);

        this.context = context;
    }

    public CostTooSmallException(String message, String context, Throwable cause)
    {
        this(message, cause);

        this.context = context;
    }

    /**
     * Yields only the localized message, dropping the class name that Throwable.toString prefixes.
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
