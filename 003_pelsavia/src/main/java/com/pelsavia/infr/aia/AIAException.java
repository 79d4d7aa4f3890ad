/*
 * Exception that the AIA builder and sender throw, carrying a message and optionally the cause it
 * wraps.
 */
package com.pelsavia.infr.aia;

import com.pelsavia.PhoenixException;

public class AIAException extends PhoenixException{

    private static final long serialVersionUID = 7669185880948191442L;

    public AIAException(String strMessage)
    {
        super(strMessage);
    }

    public AIAException(String strMessage, Throwable thE)
    {
        super(strMessage, thE);
    }
}
