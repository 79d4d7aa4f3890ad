package com.pelsavia.infr.srvcs.cr;

/**
 * Generic exception thrown to indicate that an error occurred in the Content Repository service.
 */
public class ContentRepositoryException extends Exception
{
    /**
     * The serial version number.
     */
    private static final long serialVersionUID = 6740573551089628945L;

    /**
     * Simple constructor.
     */
    public ContentRepositoryException()
    {
        // This extends Exception, so it is checked, and every service method declaring it forces
        // callers to handle or rethrow it.
        super();
    }

    /**
     * Constructor that specifies a message.
     * @param msg
     *      the message string.
     */
    public ContentRepositoryException(String msg)
    {
        super(msg);
    }

    /**
     * Constructor that specifies a message and an original exception.
     * @param msg
     *      the message string.
     * @param t
     *      the original exception.
     */
    public ContentRepositoryException(String msg, Throwable t)
    {
        // The cause is kept and returned by getCause().
        super(msg, t);
    }

}
