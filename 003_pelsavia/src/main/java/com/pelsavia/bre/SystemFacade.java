package com.pelsavia.bre;

import com.oracle.pgbu.upse.events.EventPublisher;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.srvcs.AlertNotificationService;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.NextKeyService;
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
import com.pelsavia.infr.srvcs.geo.GeoCoderService;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;

import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;

/**
 * System facade that wraps various management related service interfaces.
 */
public interface SystemFacade
        extends 
        AdminMgr, 
        PerformanceMgr, 
        SQLConnectionPoolMgr, 
        SettingsManager, 
        ThreadPool, 
        Tracer, 
        MailService, 
        ProxiedUrlOpener, 
        NextKeyService, 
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
        ContentRepositoryService,
        GeoCoderService,
        ImportExportService,
        BusinessEventPublisher,
        AIAService,
        AsapRecalcCost,
        AsapScheduleCheck,
        BPMNService,
        AlertNotificationService
        {
    
    
    /**
     * Inject a SettingsManager into the SystemFacade
     * implementation
     * 
     * @param settingsManager The SettingsManager
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager);

    /**
     * Inject an AdminMgr into the SystemFacade implementation
     * 
     * @param adminManager The AdminMgr
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminManager);

    /**
     * Inject a PerformanceMgr into the system facade implementation.
     * 
     * @param performanceManager The PerformanceMgr
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setPerformanceManager(
            final PerformanceMgr performanceManager);

    /**
     * Inject an connection pool manager into the SystemFacade
     * implementation
     * 
     * @param sqlConnectionPoolManager connection pool manager
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(
            SQLConnectionPoolMgr sqlConnectionPoolManager);

    /**
     * Inject a ThreadPool into the SystemFacade implementation
     * 
     * @param threadPool the ThreadPool
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool);
    
    
    /**
     * Inject a Tracer into the SystemFacade implementation
     * 
     * @param tracer The Tracer service
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setTracer(Tracer tracer);

    /**
     * Injects the NextKeyService.
     * 
     * @param nextKeyService The NextKeyService implementation.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setNextKeyService(NextKeyService nextKeyService);
    
    
    /**
     * Inject a ProxiedUrlOpener into the SystemFacade implementation.
     * 
     * @param proxiedUrlOpener The ProxiedUrlOpener injection.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setProxiedUrlOpener(ProxiedUrlOpener proxiedUrlOpener);
    
    /**
     * Inject a LicenseService into the SystemFacade implementation.
     * 
     * @param licenseService The LicenseService injection.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setLicenseService(LicenseService licenseService);


    /**
     * Inject a TimestampService into the SystemFacade implementation.
     * 
     * @param timestampService The TimestampService injection.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setTimestampService(TimestampService timestampService);
    
    /**
     * Inject a event publisher
     * @param eventPublisher The event publisher
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setEventPublisher(EventPublisher eventPublisher);

    
    /**
     * This is marked as invoked by Spring through reflection, so a search for Java callers may
     * find none. Keep its name and signature stable when changing the interface.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void terminate();
    
    /**
     * Obtains the underlying Spring application context.
     * @return The Spring application context.
     */
    public ApplicationContext getApplicationContext();

    /**
     * Gets the database connection pool for the underlying stack.
     * @return the datasource.
     */
    public DataSource getDataSource();
    
    /**
     * This is invoked by Spring through reflection like the other setters, and getPrivilegeCache
     * returns what was injected here.
     */
    @CalledViaReflection(value = CalledViaReflection.Type.Spring)
    public void setPrivilegeCache(PrivilegeCache privilegeCache);
    
    /**
     * Obtain the privilege cache.
     * @return the privilege cache
     */
    public PrivilegeCache getPrivilegeCache();


}
