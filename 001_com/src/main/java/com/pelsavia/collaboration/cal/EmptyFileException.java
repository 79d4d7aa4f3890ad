package com.pelsavia.collaboration.cal;

import com.pelsavia.PhoenixException;

/**
 * A checked exception for an empty file. It extends PhoenixException directly, so it is not a
 * CollaborationException and carries no error code.
 */
public class EmptyFileException extends PhoenixException
{
    /**
     * Constructor for EmptyFileException, passing in a message.
     *
     * @param strMessage The Exception message
     */
    public EmptyFileException(String strMessage, Throwable thE)
    {
        super(strMessage, thE);
    }

    public EmptyFileException(String strMessage)
    {
        super(strMessage);
    }

}
