package com.pelsavia.integration.client.bo;

/**
 * An exception thrown when invalid syntax is used in a where clause.
 * 
 */
public class WhereClauseException extends BusinessObjectException
{
    /**
     * Fixed at 1, so serialized forms stay compatible only as long as the class layout does not
     * change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * 
     * @param strMessage Error message 
     */
    public WhereClauseException(String strMessage)
    {
        super(strMessage);
    }
    
    /**
     * Constructor.
     *
     * @param strMessage Error message
     * @param th Exception 
     */
    public WhereClauseException(String strMessage, Throwable th)
    {
        // Keeps the underlying exception as the cause, so it stays reachable from the where-clause
        // error.
        super(strMessage, th);
    }
}
