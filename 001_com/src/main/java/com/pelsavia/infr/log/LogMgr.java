/*
 * Contract that LogFactory delegates to: creates loggers and holds a log content supplier.
 */
package com.pelsavia.infr.log;

public interface LogMgr {

    PrimLogger getLogger(Class<?> clazz);
    void registerLogObserver(LogContentSupplier obs);
    
    void unRegisterLogObserver();

    LogContentSupplier getLogContentSupplier();

}
