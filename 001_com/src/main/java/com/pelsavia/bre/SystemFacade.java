package com.pelsavia.bre;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;

/**
 * A single facade that combines the system-wide services by delegation, plus setters to inject
 * each one and terminate to shut the system down.
 */
public interface SystemFacade
   extends AdminMgr,
           MetaConfigProvider,
           SettingsManager,
           SQLConnectionPoolMgr,
           ProxiedUrlOpener,
           PerformanceMgr,
           MailService,
           RegistryService,
           ThreadPool,
           Tracer
{
   /**
    * These setters let the container inject each delegate. Every delegating call fails with a
    * NullPointerException if its delegate is not set.
    */
   void setSettingsManager(SettingsManager settingsManager);
   void setAdminManager(AdminMgr adminManager);
   void setPerformanceManager(PerformanceMgr performanceManager);
   void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolManager);
   void setThreadPool(ThreadPool threadPool);
   void setTracer(Tracer tracer);
   void setRegistryService( RegistryService rsvc );
   void setProxiedUrlOpener(ProxiedUrlOpener proxiedUrlOpener);

   /**
    * Shuts down the whole application context that owns the facade.
    */
   void terminate();
}
