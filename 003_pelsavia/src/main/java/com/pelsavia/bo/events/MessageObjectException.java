package com.pelsavia.bo.events;

import com.pelsavia.PhoenixException;

/**
 * An exception that signifies that an error has occurred in a MessageObject.
 */
public class MessageObjectException
    extends PhoenixException
{
    /**
     * Keep this value fixed so serialized instances stay readable. Change it only when the
     * serialized form changes incompatibly.
     */
    private static final long serialVersionUID = -3505312581776287155L;

    /**
     * Creates a new MessageObjectException.
     * 
     * @param strMessage The text describing this exception.
     * @param th The exception that triggered this exception.
     */
    public MessageObjectException(final String strMessage,
                                  final Throwable th)
    {
        super(strMessage, th);
    }

    /**
     * Creates a new MessageObjectException.
     * 
     * @param strMessage The text describing this exception.
     */
    public MessageObjectException(final String strMessage)
    {
        super(strMessage);
    }
}
