package com.pelsavia.infr.tracer;

/**
 * Sends trace messages to the trace viewer while tracing is enabled.
 */
public interface Tracer
{
    /** Sends one message on the given channel (level). */
    void traceMsg( String msg, int level );

    boolean isEnabled();
}
