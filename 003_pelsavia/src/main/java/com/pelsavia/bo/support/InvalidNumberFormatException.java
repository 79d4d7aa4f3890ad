package com.pelsavia.bo.support;

import com.pelsavia.PhoenixException;

/**
 * Thrown when text entered for a numeric field (number, cost, percent, formatted double) cannot be
 * read as a number.
 */
public class InvalidNumberFormatException extends PhoenixException
{
    private static final long serialVersionUID = 2846215087145623691L;

    public InvalidNumberFormatException(String strMessage)
    {
        super(strMessage);
    }

    public InvalidNumberFormatException(String strMessage, Throwable thE)
    {
        // Keeps the underlying parse failure as cause, next to the user-facing message.
        super(strMessage, thE);
    }
}
