package com.pelsavia.tracer.common;

/**
 * <p>PrmTracerCallBack defines the interface tracer classes must implement
 * to receive trace messages.</p>
 */
public interface PrmTracerCallBack extends TraceReceiver
{
   /**
    * When a trace message occurs, tracers are responsible for presenting the trace info.
    * @param msg trace message
    * @param traceLvl trace level
    */
    public void traceMsg(String msg, int traceLvl);
}
