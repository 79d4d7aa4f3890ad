package com.pelsavia.ucr.dao;

/**
 * Thrown when the content repository tables (documents, versions, attributes) cannot be read or
 * written.
 */
public class CRDAOException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Constructor that specifies a message.
     * @param msg
     *      the message string.
     */
    public CRDAOException(String msg)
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
    public CRDAOException(String msg, Throwable t)
    {
        // SecureFilesRepository wraps this in a UniversalContentRepositoryException with the same
        // message, and keeps this exception as the cause.
        super(msg, t);
    }
}
