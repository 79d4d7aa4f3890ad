package com.pelsavia.common.filterparser;

/**
 * Thrown when a filter condition does not follow the filter grammar.
 */
public class ParseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ParseException(String message)
    {
        // Carries only a message; FilterParser's error() puts the line and column into it.
        super(message);
    }
}
