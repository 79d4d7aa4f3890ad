package com.pelsavia.common.formulaparser;

/**
 * This class is used to throw exception caused when the formula parser calls getObjectValue()
 */
public class GetVarValueException extends ParseException
{
    private static final long serialVersionUID = -7693467513517883488L;

    /**
     * Constructor
     * 
     * @param message the message
     */
    public GetVarValueException(String message)
    {
        super(message);
    }

    /**
     * Constructor
     * 
     * @param message the message
     * @param cause the Throwable that caused this exception
     */
    public GetVarValueException(String message,
                                Throwable cause)
    {
        // The superclass is built from the message only. initCause attaches the underlying
        // exception so its stack trace travels with this one.
        super(message);
        initCause(cause);
    }
}
