package com.pelsavia.infr.tracer;

/**
 * Contract for delivering trace text; stop ends any background delivery.
 */
public interface TraceSender
{
    /**
     * Send message
     */
    void traceMsg( String msg, int level );

    /**
     * Stop our processing
     */
    void stop();
}
