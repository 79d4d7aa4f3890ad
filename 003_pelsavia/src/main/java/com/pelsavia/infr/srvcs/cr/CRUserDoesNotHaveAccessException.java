package com.pelsavia.infr.srvcs.cr;

/**
 * Exception thrown if the user does not have access to a Content Repository object.
 */
public class CRUserDoesNotHaveAccessException extends ContentRepositoryException
{
    /**
     * The serial version number.
     */
    private static final long serialVersionUID = 4404282123119321159L;

    /**
     * Simple constructor.
     */
    public CRUserDoesNotHaveAccessException()
    {
        // This is a subclass of ContentRepositoryException, so a catch of the base type also
        // catches it. Catch this type first to tell access failures apart.
        super();
    }

    /**
     * Constructor that specifies a message.
     * @param msg
     *      the message string.
     */
    public CRUserDoesNotHaveAccessException(String msg)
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
    public CRUserDoesNotHaveAccessException(String msg, Throwable t)
    {
        // The cause is kept and returned by getCause().
        super(msg, t);
    }

}
