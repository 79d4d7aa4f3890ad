package com.pelsavia.common.formulaparser;

/**
 * Thrown by the formula parser when a formula is not valid or cannot be evaluated.
 * For a syntax error, currentToken is the last token read correctly; its next token is the
 * one that could not be parsed.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 5387210592643915264L;

    /**
     * The last token read correctly, or null when the error is not a syntax error
     */
    public Token currentToken = null;

    /**
     * Constructor
     */
    public ParseException()
    {
        // Leaves currentToken null, which marks the error as not a syntax error.
        super();
    }

    /**
     * Constructor
     * @param message the message
     */
    public ParseException( String message )
    {
        // A syntax error must set currentToken after construction.
        super( message );
    }
}
