/*
 * Stands in when no real manager is set. Every getLogger call returns the same logger, whose
 * methods do nothing. Observer registration is ignored, and getLogContentSupplier returns null.
 */
package com.pelsavia.infr.log;

public class NullLogMgr implements LogMgr {
    private PrimLogger nullLogger = new NullLogger(); 

    public PrimLogger getLogger(Class<?> clazz) {
        return nullLogger;
    }

    private static class NullLogger implements PrimLogger {

        public void trace(Object msg) {}
        public void trace(Object msg, Throwable th) {}
        public void debug(Object msg) {}
        public void debug(Object msg, Throwable th) {}
        public void error(Object msg) {}
        public void error(Object msg, Throwable th) {}
        public void info(Object msg) {}
        public void info(Object msg, Throwable th) {}
        public void warn(Object msg) {}
        public void warn(Object msg, Throwable th) {}
    }

    /**
     * The supplier is dropped, so a later getLogContentSupplier call still returns null.
     */
    public void registerLogObserver(LogContentSupplier obs) {
    }

    public void unRegisterLogObserver() {
    }

    public LogContentSupplier getLogContentSupplier() {
        return null;
    }
 

}
