package com.pelsavia.common.exceptions;

import com.pelsavia.PhoenixException;

/**
 * Thrown when a user-defined field formula cannot be evaluated.
 */
public class UDFFormulaException extends PhoenixException
{
    private static final long serialVersionUID = 1L;

    public UDFFormulaException(String message)
    {
        super(message);
    }

    /**
     * Keeps the evaluation failure as the cause.
     */
    public UDFFormulaException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
