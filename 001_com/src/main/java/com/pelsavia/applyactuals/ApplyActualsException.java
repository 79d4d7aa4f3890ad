/*
 * Checked exception that the loader and saver throw to report a failed apply-actuals step,
 * optionally with its underlying cause.
 */
package com.pelsavia.applyactuals;

public class ApplyActualsException extends Exception
{
    private static final long serialVersionUID = 9108168928709928528L;

    public ApplyActualsException(String message, Throwable cause)
    {
        super(message, cause);
    }
    
    public ApplyActualsException(String message)
    {
        super(message);
    }
}
