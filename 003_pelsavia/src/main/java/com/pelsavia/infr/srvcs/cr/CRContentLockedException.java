/*
 * A ContentRepositoryException for the locked case with no state of its own; each constructor
 * passes the optional message and cause unchanged to the superclass.
 */
package com.pelsavia.infr.srvcs.cr;

public class CRContentLockedException extends ContentRepositoryException
{
    private static final long serialVersionUID = 3164454768142202751L;

    public CRContentLockedException()
    {
        super();
    }

    public CRContentLockedException(String message)
    {
        super(message);
    }

    public CRContentLockedException(String message, Throwable origException)
    {
        super(message, origException);
    }
}
