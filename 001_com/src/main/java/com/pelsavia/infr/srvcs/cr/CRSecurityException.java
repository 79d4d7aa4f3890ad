package com.pelsavia.infr.srvcs.cr;

import com.pelsavia.PhoenixException;

/**
 * Throwed by Content Repository specific Exceptions
 */
public class CRSecurityException extends PhoenixException {

    private static final long serialVersionUID = -3143646853454396136L;


    /**
     * Content Repository constructor
     * @param inMessage String consisting of Exception data
     */
    public CRSecurityException(String inMessage) {
        // The message is passed up to PhoenixException unchanged.
        super(inMessage);
    }

    /**
     * Content Repository constructor
     * @param inMessage String consisting of Exception data
     * @param inOrigException Orignal exception being handled
     */
    public CRSecurityException(String inMessage, Throwable inOrigException) {
        // Keeps the exception being handled as the cause, so the original trace is not lost.
        super(inMessage, inOrigException);
    }
}
