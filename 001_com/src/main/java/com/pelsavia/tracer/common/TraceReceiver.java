package com.pelsavia.tracer.common;

/**
 * Receives the trace messages that the PrmTraceSocketServer reads from its socket.
 */
public interface TraceReceiver
{
    /**
     * @param msg the trace message
     * @param channel the channel the message was sent on
     */
    public void traceMsg(String msg, int channel);
}
