package com.pelsavia.integration.client.bo;

/**
 * An exception thrown when an invalid field is used in a where clause.
 * 
 */
public class WhereClauseFieldException extends InvalidFieldException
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
    public WhereClauseFieldException(String strMessage)
    {
        super(strMessage);
    }

    /**
     * Constructor.
     *
     * @param strMessage Error message
     * @param th Exception 
     */
    public WhereClauseFieldException(String strMessage, Throwable th)
    {
        // Keeps the original failure as the cause of this invalid-field error.
        super(strMessage, th);
    }
}
