/*
 * Declares a single facade type that extends twenty-seven platform service interfaces, so a caller
 * holding one reference reaches admin, settings, database pools, licensing, ASAP jobs, workflow,
 * events, content repository, AIA and import-export. On top of these it adds setters for the core
 * collaborators, a terminate call, per-user alert access, table key allocation and access to the
 * privilege cache.
 */
package com.pelsavia.bre;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.srvcs.AlertTO;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapApplyActuals;
import com.pelsavia.infr.srvcs.asap.AsapEnterpriseData;
import com.pelsavia.infr.srvcs.asap.AsapEnterpriseSummaries;
import com.pelsavia.infr.srvcs.asap.AsapRecalcCost;
import com.pelsavia.infr.srvcs.asap.AsapResourceManagement;
import com.pelsavia.infr.srvcs.asap.AsapScheduleCheck;
import com.pelsavia.infr.srvcs.asap.AsapScheduler;
import com.pelsavia.infr.srvcs.asap.AsapSecurity;
import com.pelsavia.infr.srvcs.asap.AsapSendToUnifier;
import com.pelsavia.infr.srvcs.asap.AsapSummarizer;
import com.pelsavia.infr.srvcs.bpm.BPMNService;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;

import java.util.List;

/**
 * An implementation must supply every method of all the extended interfaces as well as those
 * declared below. Code that needs only one service can still be handed this single object.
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
           Tracer,
           LicenseService,
           TimestampService,
           AsapScheduler,
           AsapSummarizer,
           AsapSendToUnifier,
           AsapApplyActuals,
           AsapEnterpriseData,
           AsapEnterpriseSummaries,
           AsapResourceManagement,
           AsapSecurity,
           AsapRecalcCost,
           AsapScheduleCheck,
           BPMNService,
           BusinessEventPublisher,
           ContentRepositoryService,
           AIAService,
           ImportExportService
{
   /**
    * Setters for the collaborators an implementation forwards to. Because they sit on the
    * interface, wiring can be done through this type.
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
    * Declared here rather than in an extended interface; the implementation shown closes its
    * Spring application context.
    */
   void terminate();

   /**
    * The alerts of the alert notification service.
    */
   List<AlertTO> getAlertsForUser(int userId);
   /**
    * The per-user alert methods take the user id first and, where one is needed, the alert id
    * second.
    */
   AlertTO getAlertForUserById(int userId, int alertId);
   void removeAlertForUser(int userId, int alertId);
   void removeAllAlertsForUser(int userId);

   /**
    * @return the next free key of the table, from the next key service
    */
   int getNextKey(String tableName) throws PhoenixException;

   /**
    * @return the privilege cache the container injected
    */
   PrivilegeCache getPrivilegeCache();
}
