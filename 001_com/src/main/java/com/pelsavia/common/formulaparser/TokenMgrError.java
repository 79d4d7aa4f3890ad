package com.pelsavia.common.formulaparser;

/**
 * Thrown when a formula holds a character that starts no token, or ends inside a variable
 * name. The message gives the position as "line L, column C".
 */
public class TokenMgrError extends Error
{
    private static final long serialVersionUID = -3290361467232049707L;

    /**
     * Constructor
     * @param message the message
     */
    public TokenMgrError( String message )
    {
        // As an Error, not an Exception, it passes through catch (Exception) blocks.
        super( message );
    }
}
