package com.pelsavia.integration.client.bo;

import com.pelsavia.PrimaveraException;

/**
 * An exception thrown when a business object cannot be loaded, created, changed or deleted.
 */
public class BusinessObjectException extends PrimaveraException
{
    /**
     * Fixed serialized form version; change it only when this class's serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param strMessage Error message
     */
    public BusinessObjectException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Constructor.
     *
     * @param strMessage Error message
     * @param th Exception
     */
    public BusinessObjectException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
