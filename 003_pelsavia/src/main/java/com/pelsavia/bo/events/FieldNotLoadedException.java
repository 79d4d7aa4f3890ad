package com.pelsavia.bo.events;

/**
 * This is the exception if a field value is requested when it was not loaded.
 */
public class FieldNotLoadedException extends MessageObjectException
{


	/**
     * Auto Generated Serial version ID
     */
    private static final long	serialVersionUID	= 3270457481466584253L;

    /**
     * Constructor to create a field not loaded exception
     * with the provided message and error.
     *
     * @param strMessage the failure message
     * @param thE the underlying root cause
     */
    public FieldNotLoadedException(String strMessage, Throwable thE)
    {
        // thE is passed on as the cause, so the root failure stays in the stack trace.
        super(strMessage, thE);
    }

    /**
     * Constructor to create a field not loaded exception
     * with the provided message.
     *
     * @param strMessage the failure message
     */
    public FieldNotLoadedException(String strMessage)
    {
        // For failures with no underlying exception. No cause is passed to the superclass.
        super(strMessage);
    }
}
