package com.pelsavia.px.log;

/**
 * This is the interface to implement a logger for PxService Task Execution
 */
public interface PxServiceTaskLogger
{
    void logDebug(Class<?> callingClass, String logMessage);
    void logInfo(Class<?> callingClass, String logMessage);
    void logWarning(Class<?> callingClass, String logMessage);
    /**
     * Only the error level carries a Throwable; the other levels take a message alone.
     */
    void logError(Class<?> callingClass, String logMessage, Throwable t);
}
