/*
 * Static entry point that forwards every call to the manager passed to setLogMgr. Until a manager
 * is set, or after it is set to null, each call builds a new NullLogMgr. In that state loggers
 * discard messages and registered observers are dropped.
 */
package com.pelsavia.infr.log;

public final class LogFactory
{
    private static LogMgr logMgr = null;
    
    private LogFactory()
    {
    }
    
    private static LogMgr currentLogMgr(){
        if(  null == logMgr){
            // A fresh instance on each call, so nothing registered in this state is kept.
            return new NullLogMgr();
        }
        return logMgr;
    }
    
    public static void setLogMgr(LogMgr logMgr){
        LogFactory.logMgr = logMgr;
    }
    
    static public PrimLogger getLogger(Class<?> clazz)
    {
        return currentLogMgr().getLogger(clazz);
    }

    static public void registerLogObserver(LogContentSupplier obs){
        currentLogMgr().registerLogObserver(obs);
    }
    
    static public void unRegisterLogObserver(){
        currentLogMgr().unRegisterLogObserver();
    }
    
    static public LogContentSupplier getLogContentSupplier(){
        return currentLogMgr().getLogContentSupplier();
    }

}
