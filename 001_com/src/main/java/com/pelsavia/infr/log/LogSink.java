package com.pelsavia.infr.log;

/**
 * Receiver of log messages at four levels, each with or without the throwable that caused it.
 */
public interface LogSink {

    /**
     * The Throwable forms let the cause's stack trace accompany the message.
     */
    void debug(Object message);
    void debug(Object message, Throwable e);
    void info(Object message);
    void info(Object message, Throwable e);
    void warn(Object message);
    void warn(Object message, Throwable e);
    void error(Object message);
    void error(Object message, Throwable e);
}
