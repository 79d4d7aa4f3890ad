package com.pelsavia.recalccost;

/**
 * Thrown when the service cannot be run for various reasons.
 */
public class RecalcCostException extends Exception
{
    /**
     * Fixed serialization id. Keep it unchanged so serialized instances stay compatible.
     */
    private static final long serialVersionUID = -7240152131767487626L;


    public RecalcCostException()
    {
        super();
    }


    /**
     * @param message
     * @param cause
     */
    public RecalcCostException(
            String message,
            Throwable cause)
    {
        super(message, cause);
    }


    /**
     * @param message
     */
    public RecalcCostException(
            String message)
    {
        super(message);
    }


    /**
     * @param cause
     */
    public RecalcCostException(
            Throwable cause)
    {
        super(cause);
    }
}
