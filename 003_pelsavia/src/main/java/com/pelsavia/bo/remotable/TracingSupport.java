package com.pelsavia.bo.remotable;

import com.pelsavia.bre.SystemFacadeFactory;

/**
 * Remotable handler for access to the tracing support.
 */
public class TracingSupport
{

    /**
     * Sends a trace message on the given channel.
     *
     * @param message the indicated message to display
     * @param traceChannel the indicated trace channel
     */
    public static void traceMsg( String message, int traceChannel)
    {
         // Pass-through. The facade is looked up on every call and the channel number is not
         // validated here.
         SystemFacadeFactory.getSystemFacade().traceMsg( message, traceChannel );
    }
}
