/*
 * A ContentRepositoryException for the unsupported-feature case with no state of its own; each
 * constructor passes the optional message and cause unchanged to the superclass.
 */
package com.pelsavia.infr.srvcs.cr;

public class CRFeatureNotSupportedException extends ContentRepositoryException
{
    private static final long serialVersionUID = -9200191969272311201L;

    public CRFeatureNotSupportedException()
    {
        super();
    }

    public CRFeatureNotSupportedException(String message)
    {
        super(message);
    }

    public CRFeatureNotSupportedException(String message, Throwable origException)
    {
        super(message, origException);
    }
}
