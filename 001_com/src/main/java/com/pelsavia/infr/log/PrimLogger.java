package com.pelsavia.infr.log;

/**
 * The product's logger: each level takes a message object and, optionally, the throwable that
 * caused it. Instances come from {@link LogFactory#getLogger(Class)}.
 */
public interface PrimLogger {

    /**
     * Unlike LogSink, this adds a trace level below debug. Messages are plain objects.
     */
    void trace(Object msg);
    void trace(Object msg, Throwable th);
    void debug(Object msg);
    void debug(Object msg, Throwable th);
    void info(Object msg);
    void info(Object msg, Throwable th);
    void warn(Object msg);
    void warn(Object msg, Throwable th);
    void error(Object msg);
    void error(Object msg, Throwable th);
}
