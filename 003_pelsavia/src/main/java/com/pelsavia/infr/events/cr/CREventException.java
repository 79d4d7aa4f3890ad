package com.pelsavia.infr.events.cr;

/**
 * An exception used to signal a non-recoverable problems when processing CREvents.
 *
 */
public class CREventException extends Exception
{
    private static final long serialVersionUID = -1108192795072756998L;


    /**
     * With this constructor getMessage returns null. The other constructors let callers supply a
     * message and a cause.
     */
    public CREventException()
    {
    }

    /**
     * Constructor with message.
     *
     * @param sMessage The message.
     */
    public CREventException(String sMessage)
    {
        super(sMessage);
    }

    /**
     * Constructor with message and cause.
     *
     * @param sMessage The message.
     * @param origException The cause.
     */
    public CREventException(String sMessage, Throwable origException)
    {
        super(sMessage, origException);
    }

}
