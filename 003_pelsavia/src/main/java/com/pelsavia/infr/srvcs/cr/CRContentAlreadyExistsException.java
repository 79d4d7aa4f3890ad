/*
 * A ContentRepositoryException for the already-exists case with no state of its own; each
 * constructor passes the optional message and cause unchanged to the superclass.
 */
package com.pelsavia.infr.srvcs.cr;

public class CRContentAlreadyExistsException extends ContentRepositoryException
{
    private static final long serialVersionUID = 3164454768142202751L;

    public CRContentAlreadyExistsException()
    {
        super();
    }

    public CRContentAlreadyExistsException(String message)
    {
        super(message);
    }

    public CRContentAlreadyExistsException(String message, Throwable origException)
    {
        super(message, origException);
    }
}
