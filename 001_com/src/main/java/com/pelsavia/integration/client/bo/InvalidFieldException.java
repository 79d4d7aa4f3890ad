package com.pelsavia.integration.client.bo;

/**
 * An exception thrown when a field name is not one of the business object's fields, or the field
 * cannot be used the way it was asked for.
 */
public class InvalidFieldException extends BusinessObjectException
{
    private static final long serialVersionUID = 1L;

    /**
     * A subtype of BusinessObjectException, so handlers of that type also catch this one.
     */
    public InvalidFieldException(String strMessage)
    {
        super(strMessage);
    }

    public InvalidFieldException(String strMessage, Throwable th)
    {
        super(strMessage, th);
    }
}
