/*
 * Implements SystemFacade by passing each call to an optional collaborator object, such as the
 * settings manager, thread pool, license service or content repository service, that was supplied
 * through a setter. Most methods first check that their collaborator field is non-null. When it is
 * missing they fall back to a neutral answer: null, false, -1 or an empty collection. A smaller
 * group calls its collaborator without that check, so the matching setter must have run first.
 * Other methods ignore their arguments and return a fixed value. The only state is the fields,
 * which are written only by setters; two setters store nothing.
 */
package com.pelsavia.bre;

import com.oracle.pgbu.upse.events.EventPublisher;
import com.pelsavia.PhoenixException;
import com.pelsavia.bpm.common.BPMConnectorFeature;
import com.pelsavia.bpm.common.BPMConnectorMetadata;
import com.pelsavia.bpm.common.BPMConnectorVersion;
import com.pelsavia.bpm.common.BPMSSOStrategy;
import com.pelsavia.bpm.common.BPMServiceException;
import com.pelsavia.bpm.common.to.BPMProcessHistoryTO;
import com.pelsavia.bpm.common.to.BPMProcessInstanceTO;
import com.pelsavia.bpm.common.to.BaseBPMTO;
import com.pelsavia.bpm.common.to.TaskColumns;
import com.pelsavia.bpm.common.to.TaskFilterItem;
import com.pelsavia.bpm.common.to.TaskTO;
import com.pelsavia.bpm.common.to.WorkflowInstanceStatus;
import com.pelsavia.bpm.common.to.WorkflowInstanceUserRelationship;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SystemSettings;
import com.pelsavia.infr.aia.AIAException;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.perf.PerformanceCounter;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.srvcs.AlertNotificationService;
import com.pelsavia.infr.srvcs.AlertTO;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.LicenseType;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.TimestampListener;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapApplyActuals;
import com.pelsavia.infr.srvcs.asap.AsapRecalcCost;
import com.pelsavia.infr.srvcs.asap.AsapScheduleCheck;
import com.pelsavia.infr.srvcs.asap.AsapScheduler;
import com.pelsavia.infr.srvcs.asap.AsapSummarizer;
import com.pelsavia.infr.srvcs.bpm.BPMNService;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.geo.GeoLocationTO;
import com.pelsavia.infr.srvcs.geo.ResolvedGeoLocationTO;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;
import com.pelsavia.to.admin.AutovueTO;
import com.pelsavia.to.documents.CRAuditHistoryTO;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;

/**
 * Every collaborator is optional, and the fallback when one is absent differs by method. Booleans
 * become false, counts and keys become -1, and objects become null. Collections become an
 * immutable empty one or, in a few places, a new mutable HashMap or ArrayList. Callers that add to
 * a returned collection therefore depend on which method they called.
 */
public class MockSystemFacade implements SystemFacade
{
    /**
     * Receives addMessage calls; while null, messages are dropped without any exception.
     */
    private MailService m_mailService;

    /**
     * Target of setting-listener registration and refreshConfiguration; while null those calls do
     * nothing.
     */
    private AdminMgr m_adminManager;

    /**
     * Holds performance counters; while null, getCounters reports an empty immutable list and add
     * or remove calls are ignored.
     */
    private PerformanceMgr m_performanceManager;

    /**
     * Source for every getXxxSetting overload and refreshSettings; while null, those getters
     * return false, -1, null or an empty collection, never the caller's default.
     */
    private SettingsManager m_settingsManager;

    /**
     * Supplies both data sources and the encoding; while null, all three getters return null, so
     * callers must check before opening connections.
     */
    private SQLConnectionPoolMgr m_sqlConnectionPoolManager;

    /**
     * Used by getNextKey; while null that method returns -1 instead of a key.
     */
    private NextKeyService m_nextKeyService;

    /**
     * Most license methods check this for null. getSessionUsersList and getUsersLicensesCount
     * dereference it directly and throw NullPointerException until setLicenseService has run.
     */
    private LicenseService m_licenseService;

    /**
     * Receives timestamp listener registrations and invokeListeners; while null both calls are
     * ignored.
     */
    private TimestampService m_tsService;

    /**
     * Called without a null check by asapSchedule and asapLevel, so setAsapScheduler must run
     * before either is used.
     */
    private AsapScheduler m_asapScheduler;

    /**
     * Called without a null check by asapSummarize; set through setAsapSummarize first.
     */
    private AsapSummarizer m_asapSummarizer;

    /**
     * Called without a null check by asapApplyActuals; set through setApplyActuals first.
     */
    private AsapApplyActuals m_applyActuals;

    /**
     * Backs every content repository method here. Some return the service's result, others call it
     * and return null regardless.
     */
    private ContentRepositoryService m_contentRepositoryService;

    /**
     * addImportJob checks this for null, but doExport calls it directly and throws
     * NullPointerException when unset.
     */
    private ImportExportService m_importExportService;

    /**
     * Checked before publishing; while null, publishEvent and publishEvents drop their events.
     */
    private BusinessEventPublisher m_businessEventPublisher;

    /**
     * While null, isAIAEnabled reports false and syncProjectsForAIA does nothing.
     */
    private AIAService m_aiaService;

    /**
     * Called without a null check by asapRecalcCost; setAsapRecalcCost must run first.
     */
    private AsapRecalcCost m_asapRecalcCostWorker;

    /**
     * Called without a null check by asapScheduleCheck; setAsapScheduleCheck must run first.
     */
    private AsapScheduleCheck m_asapScheduleCheckWorker;

    /**
     * Every BPM method checks this; while null they answer false or null, never an empty list.
     */
    private BPMNService m_bpmnService;

    /**
     * While null, alert lookups give a new empty list or null and removals are ignored.
     */
    private AlertNotificationService m_anService;

    /**
     * While null, getCurrentJob and all three schedule overloads return null and no job is queued
     * or run.
     */
    private ThreadPool m_threadPool;

    /**
     * While null, isEnabled reports false and traceMsg discards the message.
     */
    private Tracer m_tracer;

    /**
     * Held only to be handed back by getPrivilegeCache; nothing else in this class reads it.
     */
    private PrivilegeCache m_privilegeCache;

    /**
     * Stores the mail collaborator; passing null turns addMessage back into a no-op.
     */
    public void setMailService(MailService msvc)
    {
        m_mailService = msvc;
    }

    /**
     * Always null, so callers looking up beans through a Spring context get nothing from this
     * facade.
     */
    @Override
    public ApplicationContext getApplicationContext()
    {
        return null;
    }

    @Override
    public void setAdminManager(AdminMgr am)
    {
        m_adminManager = am;
    }

    @Override
    public void setPerformanceManager(PerformanceMgr pm)
    {
        m_performanceManager = pm;
    }

    @Override
    public void setSettingsManager(SettingsManager sm)
    {
        m_settingsManager = sm;
    }

    @Override
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sm)
    {
        m_sqlConnectionPoolManager = sm;
    }

    @Override
    public void setNextKeyService(NextKeyService srvc)
    {
        m_nextKeyService = srvc;
    }

    @Override
    public void setLicenseService(LicenseService srvc)
    {
        m_licenseService = srvc;
    }

    @Override
    public void setTimestampService(TimestampService tss)
    {
        m_tsService = tss;
    }

    /**
     * Must be called before asapSchedule or asapLevel, which use the field without checking it.
     */
    public void setAsapScheduler(AsapScheduler scheduler) {
        m_asapScheduler = scheduler;
    }

    /**
     * The setter name differs from the asapSummarize method it enables; that method needs this
     * call first.
     */
    public void setAsapSummarize(AsapSummarizer summarizer) {
    	m_asapSummarizer = summarizer;
    }

    /**
     * Enables asapApplyActuals, which otherwise throws NullPointerException.
     */
    public void setApplyActuals(AsapApplyActuals applyActuals) {
    	m_applyActuals = applyActuals;
    }

    public void setContentRepositoryService(ContentRepositoryService crs)
    {
        m_contentRepositoryService = crs;
    }

    /**
     * Despite its name this sets the service used by both addImportJob and doExport.
     */
    public void setImportProjectService(ImportExportService impExpService)
    {
    	m_importExportService = impExpService;
    }

    public void setAsapRecalcCost(AsapRecalcCost recalcWorker)
    {
        m_asapRecalcCostWorker = recalcWorker;
    }

    public void setAsapScheduleCheck(AsapScheduleCheck checkWorker)
    {
        m_asapScheduleCheckWorker = checkWorker;
    }

    public void setAlertNotificationService(AlertNotificationService ans)
    {
    	m_anService = ans;
    }

    @Override
    public void setThreadPool(ThreadPool tp)
    {
        m_threadPool = tp;
    }

    @Override
    public void setTracer(Tracer tracer)
    {
    	m_tracer = tracer;
    }

    /**
     * Discards the opener; openUrl returns null whatever is passed here.
     */
    @Override
    public void setProxiedUrlOpener(ProxiedUrlOpener opener)
    {
    }


    /**
     * When no admin manager is set, the registration is lost rather than queued. A manager set
     * later will not know about this listener.
     */
    @Override
    public void addSettingListener(String settingName, SettingsListener pl)
    {
        if (m_adminManager != null)
            m_adminManager.addSettingListener(settingName, pl);
    }

    /**
     * Without an admin manager a refresh request does nothing, and no listener is notified.
     */
    @Override
    public void refreshConfiguration()
    {
    	if(m_adminManager != null)
    	{
    		m_adminManager.refreshConfiguration();
    	}
    }

    @Override
    public void removeSettingListener(String settingName, SettingsListener pl)
    {
        if (m_adminManager != null)
            m_adminManager.removeSettingListener(settingName, pl);
    }

    /**
     * Counters added while no performance manager is set are not kept anywhere. Setting a manager
     * later does not recover them.
     */
    @Override
    public void addCounter(PerformanceCounter pc)
    {
        if (m_performanceManager != null)
            m_performanceManager.addCounter(pc);
    }

    /**
     * The fallback from Collections.emptyList is immutable; adding to it throws
     * UnsupportedOperationException.
     */
    @Override
    public List<PerformanceCounter> getCounters()
    {
        if (m_performanceManager != null)
            return m_performanceManager.getCounters();
        else
            return Collections.emptyList();
    }

    @Override
    public void removeCounter(PerformanceCounter pc)
    {
        if (m_performanceManager != null)
            m_performanceManager.removeCounter(pc);
    }

    /**
     * No-op; scheduling state is not tracked, so start and stop can be called in any order or
     * repeatedly.
     */
    @Override
    public void startScheduling()
    {
        // empty block
    }


    @Override
    public void stopScheduling()
    {
        // empty block
    }

    /**
     * Returns null without a pool manager, so callers must check before asking it for a
     * connection.
     */
    @Override
    public DataSource getDataSource()
    {
        if (m_sqlConnectionPoolManager != null)
            return m_sqlConnectionPoolManager.getDataSource();
        else
            return null;
    }


    @Override
    public DataSource getTransactionalDataSource()
    {
        if (m_sqlConnectionPoolManager != null)
            return m_sqlConnectionPoolManager.getTransactionalDataSource();
        else
            return null;
    }


    /**
     * The encoding comes from the pool manager, not from settings; null without one.
     */
    @Override
    public String getEncoding()
    {
        if (m_sqlConnectionPoolManager != null)
            return m_sqlConnectionPoolManager.getEncoding();
        else
            return null;
    }

    @Override
    public boolean getBooleanSetting(String setting)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getBooleanSetting(setting);
        else
            return false;
    }

    /**
     * Without a settings manager this returns false, not default1. For example,
     * getBooleanSetting("x", true) gives false.
     */
    @Override
    public boolean getBooleanSetting(String strSetting,
        boolean default1)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getBooleanSetting(strSetting, default1);
        else
            return false;
    }

    /**
     * The fallback empty set is immutable.
     */
    @Override
    public Set<String> getEncryptedKeys()
    {
        if (m_settingsManager != null)
            return m_settingsManager.getEncryptedKeys();
        else
            return Collections.emptySet();
    }

    /**
     * -1 is the fallback when no settings manager is set, so it cannot be told apart from a stored
     * -1.
     */
    @Override
    public int getIntSetting(String setting)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getIntSetting(setting);
        else
            return -1;
    }


    /**
     * Like the boolean overload, the fallback ignores the caller's default. getIntSetting("x", 30)
     * gives -1 without a manager.
     */
    @Override
    public int getIntSetting(String strSetting,
        int default1)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getIntSetting(strSetting, default1);
        else
            return -1;
    }

    /**
     * The fallback from Collections.emptyMap is immutable.
     */
    @Override
    public Map<String, String> getSingleSettingMap()
    {
        if (m_settingsManager != null)
            return m_settingsManager.getSingleSettingMap();
        else
            return Collections.emptyMap();
    }


    @Override
    public String getStringSetting(String name)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getStringSetting(name);
        else
            return null;
    }


    /**
     * Returns null, not strDefault, when no settings manager is set.
     */
    @Override
    public String getStringSetting(String name,
        String strDefault)
    {
        if (m_settingsManager != null)
            return m_settingsManager.getStringSetting(name, strDefault);
        else
            return null;
    }

    /**
     * Reads the key and default from the setting object and routes through the two-argument
     * overload, so it shares that overload's null fallback. A null setting throws
     * NullPointerException before any manager check.
     */
    @Override
    public String getStringSetting(SystemSettings setting) {
    	return getStringSetting(setting.getKey(), setting.getDefaultValue());
    }

    /**
     * Reload is skipped entirely when no settings manager is present.
     */
    @Override
    public void refreshSettings()
    {
        if (m_settingsManager != null)
            m_settingsManager.refreshSettings();
    }

    /**
     * Null both when no pool is set and whenever the pool itself reports no current job.
     */
    @Override
    public Executable<?> getCurrentJob() {
        if (m_threadPool != null)
            return m_threadPool.getCurrentJob();
        else
            return null;
    }

    /**
     * With no thread pool the job is neither run nor queued, and the caller gets a null future
     * instead of one to wait on.
     */
    @Override
    public <T> Future<T> schedule(Executable<T> job, long millisFromNow) {
        if (m_threadPool != null)
            return m_threadPool.schedule(job, millisFromNow);
        else
            return null;
    }

    /**
     * Passes the caller's existing future through to the pool with the job and delay. Without a
     * pool it returns null and the job is not run.
     */
    @Override
    public <T> Future<T> schedule(Future<T> future, Executable<T> job, long millisFromNow) {
        if (m_threadPool != null)
            return m_threadPool.schedule(future, job, millisFromNow);
        else
            return null;
    }

    /**
     * Schedules the whole array in one pool call. Without a pool none of the jobs run and null is
     * returned.
     */
    @Override
    public <T> Future<T> schedule(Executable<T>[] jobs, long millisFromNow) {
        if (m_threadPool != null)
            return m_threadPool.schedule(jobs, millisFromNow);
        else
            return null;
    }

    /**
     * -1 marks that no key service is set; the table name is not used in that case.
     */
    @Override
    public int getNextKey(String tableName) throws PhoenixException
    {
        if (m_nextKeyService != null)
            return m_nextKeyService.getNextKey(tableName);
        else
            return -1;
    }


    @Override
    public void dropLicense(License l) throws PhoenixException
    {
        if (m_licenseService != null)
            m_licenseService.dropLicense(l);
    }


    /**
     * Without a license service no violation is ever reported, so every session check passes.
     */
    @Override
    public boolean isMultiUserSessionViolated(String userName,
        String remoteAddress) throws PhoenixException
    {
        if (m_licenseService != null)
            return m_licenseService.isMultiUserSessionViolated(userName,
                remoteAddress);
        else
            return false;
    }


    /**
     * Unlike the Collections.empty fallbacks elsewhere, this returns a new mutable HashMap that
     * callers may fill.
     */
    @Override
    public Map<String, String> getUsersWithSessions() throws PhoenixException
    {
        if (m_licenseService != null)
            return m_licenseService.getUsersWithSessions();
        else
            return new HashMap<String, String>();
    }


	/**
	 * Fallback is a new mutable HashMap, as in getUsersWithSessions.
	 */
	@Override
	public Map<String, List<String>> getSessionsWithUserData() throws PhoenixException
	{
	    if (m_licenseService != null)
	        return m_licenseService.getSessionsWithUserData();
	    else
	        return new HashMap<String, List<String>>();
	}

    @Override
    public void resetUser(String userName) throws PhoenixException
    {
        if (m_licenseService != null)
            m_licenseService.resetUser(userName);
    }


    /**
     * Fallback is an immutable empty set, meaning no products are licensed for the user.
     */
    @Override
    public Set<LicenseType> getLicensedProducts(int userID)
        throws PhoenixException
    {
        if (m_licenseService != null)
            return m_licenseService.getLicensedProducts(userID);
        else
            return Collections.emptySet();
    }


    /**
     * Null when no license service is set; callers receive no license object.
     */
    @Override
    public License getPermanentLicense(int userId, String userHDCode, LicenseType licenseType)
        throws PhoenixException
    {
        if (m_licenseService != null)
            return m_licenseService.getPermanentLicense(userId, userHDCode, licenseType);
        else
            return null;
    }

    /**
     * Forwards every argument to the license service when one is set. The service's return value
     * is not passed on, so this method returns null in every case.
     */
    @Override
    public License refreshLicense(License license, int userID,
    		String userHDCode, LicenseType licenseType, boolean forceUpdate)
        throws PhoenixException
    {
        if (m_licenseService != null)
            m_licenseService.refreshLicense(
                    license, userID, userHDCode, licenseType, forceUpdate);

        return null;
    }


    /**
     * False without a license service; the license object is not touched.
     */
    @Override
    public boolean resolveRealID(License license)
    {
        if (m_licenseService != null)
            return m_licenseService.resolveRealID(license);
        else
            return false;
    }


    /**
     * No null check: throws NullPointerException unless setLicenseService has been called.
     */
    @Override
    public List<String> getSessionUsersList() throws PhoenixException
    {
        return m_licenseService.getSessionUsersList();
    }


    /**
     * Same requirement as getSessionUsersList: the license service must be set first.
     */
    @Override
    public Map<String, String> getUsersLicensesCount() throws PhoenixException
    {
        return m_licenseService.getUsersLicensesCount();
    }


    /**
     * Listeners registered while no timestamp service is set are not stored and will never be
     * invoked.
     */
    @Override
    public void addTimestampListener(String tableName, TimestampListener tsListener)
    {
        if (m_tsService != null)
            m_tsService.addTimestampListener(tableName, tsListener);
    }


    /**
     * Does nothing without a timestamp service, even if listeners were offered earlier.
     */
    @Override
    public void invokeListeners()
    {
        if (m_tsService != null)
            m_tsService.invokeListeners();
    }


    /**
     * Calls the scheduler directly; throws NullPointerException if setAsapScheduler has not run.
     */
    @Override
    public boolean asapSchedule(String jobId, boolean synchronous)
    {
        return m_asapScheduler.asapSchedule(jobId, synchronous);
    }


    /**
     * Shares the scheduler field with asapSchedule and the same precondition.
     */
    @Override
    public boolean asapLevel(String jobId, boolean synchronous)
    {
        return m_asapScheduler.asapLevel(jobId, synchronous);
    }

    /**
     * Needs setAsapSummarize first; there is no null fallback.
     */
    @Override
    public boolean asapSummarize(String jobName, boolean synchronous) {
    	return m_asapSummarizer.asapSummarize(jobName, synchronous);
	}

    /**
     * Needs setApplyActuals first; the flag is forwarded under the parameter name as written.
     */
    @Override
    public boolean asapApplyActuals(String jobId, boolean scnchronous) {
        return m_applyActuals.asapApplyActuals(jobId, scnchronous);
    }

    /**
     * This method and the three that follow ignore jobId and the flag and report false, so those
     * jobs are never started.
     */
    @Override
    public boolean asapEnterpriseData(String jobId, boolean synchronous) {
        return false;
    }

    @Override
    public boolean asapEnterpriseSummaries(String jobId, boolean synchronous) {
        return false;
    }

    @Override
    public boolean asapResourceManagement(String jobId, boolean synchronous) {
        return false;
    }

    @Override
    public boolean asapSecurity(String jobId, boolean synchronous) {
        return false;
    }

    /**
     * No-op; no collaborator is shut down or released here.
     */
    @Override
    public void terminate()
    {
        // empty block
    }


    /**
     * Forwards the document and bytes when a repository is set but discards the service's result.
     * Callers always get null back.
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to,
        byte[] data) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.addDocument(session, to, data);

        return null;
    }

    /**
     * Same as the three-argument form with a Calendar added; it also always returns null.
     */
    @Override
    public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to,
            byte[] data, Calendar calendar) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.addDocument(session, to, data, calendar);

        return null;
    }

    /**
     * Adds the reference through the service when present, but the created document is not
     * returned.
     */
    @Override
    public CRDocumentTO addReference(CRSessionTO session, CRDocumentTO to)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.addReference(session, to);

        return null;
    }

    /**
     * The folder is created when a repository is set, yet the caller receives null rather than the
     * new folder.
     */
    @Override
    public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.addFolder(session, to);

        return null;
    }

    /**
     * Queries the audit history but drops it, so the result is null even when the repository
     * answers.
     */
    @Override
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.auditInfo(session, uuid);

        return null;
    }

    /**
     * Same as the two-argument form with limit forwarded; it also returns null.
     */
    @Override
    public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int limit)
    	throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.auditInfo(session, uuid, limit);

        return null;
    }

    @Override
    public void addRecentDocuments(CRSessionTO session, List<String> uuids)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.addRecentDocuments(session, uuids);
    }

    /**
     * The service's recent-document array is not returned; callers always see null.
     */
    @Override
    public CRDocumentTO[] getRecentDocuments(CRSessionTO session)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.getRecentDocuments(session);

        return null;
    }

    /**
     * Checks in through the service but returns null instead of the new version.
     */
    @Override
    public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto, String comment,
        byte[] data) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.checkin(session, crto, comment, data);

        return null;
    }

    @Override
    public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo,
        String comment, byte[] data, Calendar calendar) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.checkin(crSession, crdocTo, comment, data, calendar);

        return null;
    }

    /**
     * Unlike checkin, this returns the service's version object. It falls back to null only when
     * no repository is set.
     */
    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto,
            String localFilePath)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.checkOut(session, crto, localFilePath);

        return null;
    }

    @Override
    public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto, String localFilePath, Calendar calendar)
    throws ContentRepositoryException
{
if (m_contentRepositoryService != null)
    return m_contentRepositoryService.checkOut(crSession, crto, localFilePath, calendar);

return null;
}


    /**
     * Delete and destroy below are skipped silently without a repository, with no exception
     * raised.
     */
    @Override
    public void delete(CRSessionTO session, CRTO to)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.delete(session, to);
    }


    @Override
    public void destroy(CRSessionTO session) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.destroy(session);
    }


    /**
     * Looks up the root but returns null in every case.
     */
    @Override
    public CRFolderTO getRepositoryRoot(CRSessionTO crSession)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.getRepositoryRoot(crSession);

        return null;
    }


    /**
     * False without a repository, so feature checks that depend on it report browsing as
     * unsupported.
     */
    @Override
    public boolean isBrowsingSupported() throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isBrowsingSupported();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isReferenceSupported()
    {
        if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isReferenceSupported();
        }
        else
        {
            return false;
        }
    }


    /**
     * The capability checks from here through canSearchActivityWorkgroupDocuments all report false
     * when no repository is set, so every optional feature appears off.
     */
    @Override
    public boolean isAuditHistorySupported()
    {
        if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isAuditHistorySupported();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isDocumentReviewSupported() {
    	if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isDocumentReviewSupported();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isMoveSupported() {
    	if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isMoveSupported();
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean isUpdateSupportedForCheckedOutDocument() {
		if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.isUpdateSupportedForCheckedOutDocument();
        }
        else
        {
            return false;
        }
	}

	@Override
	public boolean canSearchOnModifiedByFields() {
		if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.canSearchOnModifiedByFields();
        }
        else
        {
            return false;
        }
	}

	@Override
	public boolean canSearchCurrentVersionOnly() {
		if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.canSearchCurrentVersionOnly();
        }
        else
        {
            return false;
        }
	}

	@Override
	public boolean canSearchRecentDocuments() {
		if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.canSearchRecentDocuments();
        }
        else
        {
            return false;
        }
	}

	@Override
	public boolean canSearchActivityWorkgroupDocuments() {
		if (m_contentRepositoryService != null)
        {
            return m_contentRepositoryService.canSearchActivityWorkgroupDocuments();
        }
        else
        {
            return false;
        }
	}

	/**
	 * Returns the stored bytes from the service, or null when no repository is set; currentAction
	 * is forwarded unchanged.
	 */
	@Override
	public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getData(session, uuid, currentAction);

        return null;
    }

    /**
     * The versioned form also passes versionName through; the null fallback is the same.
     */
    @Override
    public byte[] getData(CRSessionTO session, String uuid, String versionName,
    		CRAuditType currentAction) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getData(session, uuid, versionName, currentAction);

        return null;
    }

    /**
     * Two overloads take either a uuid or a CRTO; both return the service's answer or null.
     */
    @Override
    public CRTO getDescription(CRSessionTO session, String uuid, String contextInfo)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getDescription(session, uuid, contextInfo);

        return null;
    }

    @Override
    public CRTO getDescription(CRSessionTO session, CRTO to, String contextInfo)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getDescription(session, to, contextInfo);

        return null;
    }


    /**
     * Calls getTemplates on the service but always returns null.
     */
    @Override
    public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.getTemplates(session, parentTO);

        return null;
    }


    /**
     * Returns the service's children array; null only when no repository is set.
     */
    @Override
    public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getFolderChildren(session, parentTO);

        return null;
    }

    /**
     * False whenever no repository is set, which lets callers skip the other repository calls.
     */
    @Override
    public boolean isContentRepositoryInitialized()
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.isContentRepositoryInitialized();

        return false;
    }

    /**
     * Login and logout are skipped without a repository, so no session state changes.
     */
    @Override
    public void login(CRSessionTO session) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.login(session);
    }

    @Override
    public void logout(CRSessionTO session) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.logout(session);
    }

    /**
     * Returns the service's search result, or null without a repository.
     */
    @Override
    public CRTO[] search(CRSessionTO session, CRFolderTO parent,
        CRSearchCriteriaTO criterion) throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.search(session, parent, criterion);

        return null;
    }

    /**
     * Undoes the checkout through the service but returns null instead of the restored version.
     */
    @Override
    public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.undoCheckout(session, uuid);

        return null;
    }

    /**
     * Calls the service but returns null, so callers never get workflow ids here.
     */
    @Override
    public List<String> getAllVersionWorkflowIds(CRSessionTO crSession, String uuid, boolean ignoreCompletedReviews) throws ContentRepositoryException {
    	if (m_contentRepositoryService != null)
            m_contentRepositoryService.getAllVersionWorkflowIds(crSession, uuid, ignoreCompletedReviews);

        return null;
    }

    /**
     * Returns the service's version array or null.
     */
    @Override
    public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.versionHistory(session, uuid);

        return null;
    }

    @Override
    public void moveDocument(CRSessionTO session, CRTO to)
    throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            m_contentRepositoryService.moveDocument(session, to);
    }

    /**
     * Two update overloads identify the item by uuid or by CRTO; both forward the map and flag
     * unchanged.
     */
    @Override
    public void update(CRSessionTO session, String uuid,
		Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException
    {
    	if (m_contentRepositoryService != null)
            m_contentRepositoryService.update(session, uuid, keyValueMap, wpDocFieldsUpdated);
	}

    @Override
    public void update(CRSessionTO session, CRTO to,
			Map<String, Object> keyValueMap, boolean wpDocFieldsUpdated) throws ContentRepositoryException
    {
		if (m_contentRepositoryService != null)
            m_contentRepositoryService.update(session, to, keyValueMap, wpDocFieldsUpdated);
	}

    /**
     * Returns the service's root node string, or null without a repository.
     */
    @Override
    public String getRootNode(CRSessionTO session, CRTO to)
    throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getRootNode(session, to);
        return null;
    }

    @Override
    public String getDocumentRootNode(CRSessionTO session, CRTO to)
			throws ContentRepositoryException {
    	if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getDocumentRootNode(session, to);

        return null;
	}

	/**
	 * Returns the folders the service created, or null when no repository is set.
	 */
	@Override
	public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession,
			Integer projectId, String projectName, Integer workgroupId,
			Map<Integer, List<String>> activityDocMap)
			throws ContentRepositoryException {

		if (m_contentRepositoryService != null)
            return m_contentRepositoryService.addActivityWorkgroupDocuments(crSession,
            		projectId, projectName, workgroupId, activityDocMap);

        return null;

	}

	/**
	 * Forwarded only when a repository is set; otherwise the review is left as it is.
	 */
	@Override
	public void terminateReview(CRSessionTO session, String docUuid,
			String versionName, String workflowId)
			throws ContentRepositoryException {

		if (m_contentRepositoryService != null)
			m_contentRepositoryService.terminateReview(session, docUuid,
					versionName, workflowId);

	}

	/**
	 * Ignored without a repository; the map is not read.
	 */
	@Override
	public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
			Map<String, List<String>> activityDocMap)
			throws ContentRepositoryException {

		if (m_contentRepositoryService != null)
			m_contentRepositoryService.deleteActivityWorkgroupDocuments(crSession,
					activityDocMap);

	}

	/**
	 * This and getAutovueUrl return the service's value or null.
	 */
	@Override
	public AutovueTO getAutovueTO()
    {
        if (m_contentRepositoryService != null)
            return m_contentRepositoryService.getAutovueTO();

        return null;
    }

    @Override
    public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid)
        throws ContentRepositoryException
    {
        if (m_contentRepositoryService != null)
        {
        	return m_contentRepositoryService.getAutovueUrl(session, title,
                    uuid, parentUuid);
        }

        return null;
    }

	/**
	 * Geocoding is reported as not initialized, and both lookups below return null instead of an
	 * empty list.
	 */
	@Override
	public boolean isGeoCoderServiceInitialized() {
		return false;
	}

	@Override
	public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo) {
		return null;
	}

	@Override
	public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo) {
		return null;
	}

	/**
	 * Without an import/export service the job is silently not queued.
	 */
	@Override
	public void addImportJob(String userId, ImportProjectInfo options,
			List<ClobberImportOptions> detailedImportOptions) throws Exception {
		if (m_importExportService != null)
		{
			m_importExportService.addImportJob(userId, options,
					detailedImportOptions);
		}

	}

	/**
	 * No null check: throws NullPointerException unless the import/export service was set, and
	 * then nothing is written to os.
	 */
	@Override
	public void doExport(OutputStream os, ExportProjectInfo exportOptions)
			throws Exception {
		m_importExportService.doExport(os, exportOptions);

	}


	/**
	 * Events are dropped when no publisher is set.
	 */
	@Override
	public void publishEvent(BusinessEvent event)
	{
	    if (m_businessEventPublisher != null) {
	    	m_businessEventPublisher.publishEvent(event);
	    }
	}


	/**
	 * The whole list is handed to the publisher in one call, or dropped when none is set.
	 */
	@Override
	public void publishEvents(List<BusinessEvent> events)
	{
	    if (m_businessEventPublisher != null) {
	    	m_businessEventPublisher.publishEvents(events);
	    }
	}

	/**
	 * False without the AIA service, so dependent sync paths appear disabled.
	 */
	@Override
	public boolean isAIAEnabled()
	{
	    if (m_aiaService != null) {
	    	return m_aiaService.isAIAEnabled();
	    } else {
	    	return false;
	    }
	}


	/**
	 * No sync happens without the service, and no AIAException is thrown in that case.
	 */
	@Override
	public void syncProjectsForAIA(Collection<ObjectId> projectIds,
			boolean syncProj, boolean syncBudget, boolean syncTimesheet,
			ObjectId tsPeriodId) throws AIAException
	{
		if (m_aiaService != null) {
	    	m_aiaService.syncProjectsForAIA(projectIds, syncProj, syncBudget, syncTimesheet, tsPeriodId);
	    }
	}

	/**
	 * Calls the worker directly; setAsapRecalcCost must run first.
	 */
	@Override
	public boolean asapRecalcCost(String jobId) {
		return m_asapRecalcCostWorker.asapRecalcCost(jobId);
	}


	/**
	 * Calls the worker directly; setAsapScheduleCheck must run first.
	 */
	@Override
	public boolean asapScheduleCheck(String jobId) {
		return m_asapScheduleCheckWorker.asapScheduleCheck(jobId);
	}

	/**
	 * False when no BPM service is set.
	 */
	@Override
	public boolean isServiceEnabled()
	{
		if (m_bpmnService != null) {
	    	return m_bpmnService.isServiceEnabled();
	    } else {
	    	return false;
	    }
	}

	/**
	 * Returns the service's result, or null when no BPM service is set.
	 */
	@Override
	public String initiateProcess(String user, String externalId)
	throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	return m_bpmnService.initiateProcess(user, externalId);
	    }
	    else
	        return null;
	}


	/**
	 * Send and stop below are ignored when no BPM service is set.
	 */
	@Override
	public void sendProcessInstance(String user, String externalId)
	throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	m_bpmnService.sendProcessInstance(user, externalId);
	    }
	}


	@Override
	public void stopProcessInstance(String user, String externalId)
	throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	 m_bpmnService.stopProcessInstance(user, externalId);
	    }
	}


    /**
     * The fallback is null, not an empty list, so callers that loop over the result must check for
     * null.
     */
    @Override
    public List<BPMProcessInstanceTO> getProcessInstances(
        String userName,
        Set<WorkflowInstanceStatus> statusFilterOptions,
        Set<WorkflowInstanceUserRelationship> userFilterOptions)
        throws BPMServiceException
    {
        if (m_bpmnService != null) {
            return m_bpmnService.getProcessInstances(
                        userName,
                        statusFilterOptions,
                        userFilterOptions);
        } else {
            return null;
        }
    }

    /**
     * Null fallback, as in getProcessInstances.
     */
    @Override
    public List<TaskTO> getHumanTasks(
        String userName,
        Set<TaskFilterItem> filterOptions,
        Set<TaskColumns> columns)
        throws BPMServiceException
    {
        if (m_bpmnService != null) {
        	return m_bpmnService.getHumanTasks(userName, filterOptions, columns);
        } else {
            return null;
        }
    }

    @Override
    public List<BPMProcessHistoryTO> getProcessHistory(
        String username,
        String instanceId)
        throws BPMServiceException
    {
        if (m_bpmnService != null) {
        	return m_bpmnService.getProcessHistory(username, instanceId);
        } else {
            return null;
        }
    }

    /**
     * Image bytes come from the service in the given locale; null without it.
     */
    @Override
    public byte[] getProcessImage(
        String username,
        String instanceId,
        Locale    locale)
        throws BPMServiceException
    {
        if (m_bpmnService != null) {
        	return m_bpmnService.getProcessImage(username, instanceId, locale);
        } else {
            return null;
        }
    }


	/**
	 * Null metadata when no BPM service is set.
	 */
	@Override
	public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	return m_bpmnService.getConnectorMetadata();
	    } else {
	    	return null;
	    }
	}


	/**
	 * Feature and version checks report false when no BPM service is set.
	 */
	@Override
	public boolean supportsFeature(BPMConnectorFeature feat)
			throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	return m_bpmnService.supportsFeature(feat);
	    } else {
	    	return false;
	    }
	}


	@Override
	public boolean supportsVersion(BPMConnectorVersion ver)
			throws BPMServiceException
	{
	    if (m_bpmnService != null) {
	    	return m_bpmnService.supportsVersion(ver);
	    } else {
	    	return false;
	    }
	}

	/**
	 * Null fallback, not an empty list.
	 */
	@Override
	public List<BaseBPMTO> getBPMProcessNodes(String parentId, String username)
	     throws BPMServiceException
	{
    	if (m_bpmnService != null) {
	    	return m_bpmnService.getBPMProcessNodes(parentId, username);
	    } else {
	    	return null;
	    }
	}

	@Override
	public BPMSSOStrategy getSSOStrategy() throws BPMServiceException
	{
    	if (m_bpmnService != null) {
	    	return m_bpmnService.getSSOStrategy();
	    } else {
	    	return null;
	    }
	}

	/**
	 * Fallback is a new mutable ArrayList, so callers may add to it without error.
	 */
	@Override
	public List<AlertTO> getAlertsForUser(int userId)
	{
	    if (m_anService != null) {
	    	return m_anService.getAlertsForUser(userId);
	    } else {
	    	return new ArrayList<AlertTO>();
	    }
	}

	/**
	 * Null when no alert service is set or when the service finds no match.
	 */
	@Override
	public AlertTO getAlertForUserById(int userId, int alertId)
	{
	    if (m_anService != null) {
	    	return m_anService.getAlertForUserById(userId, alertId);
	    } else {
	    	return null;
	    }
	}

	/**
	 * Removals are ignored without an alert service.
	 */
	@Override
	public void removeAlertForUser(int userId, int alertId)
	{
	    if (m_anService != null) {
	    	m_anService.removeAlertForUser(userId, alertId);
	    }
	}

	@Override
	public void removeAllAlertsForUser(int userId)
	{
	    if (m_anService != null) {
	    	m_anService.removeAllAlertsForUser(userId);
	    }
	}

	/**
	 * False without a tracer, so callers that check this first skip building trace messages.
	 */
	@Override
	public boolean isEnabled()
	{
	    if (m_tracer != null) {
	    	return m_tracer.isEnabled();
	    } else {
	    	return false;
	    }
	}

	/**
	 * The message and channel are discarded when no tracer is set.
	 */
	@Override
	public void traceMsg(String msg, int channel)
	{
	    if (m_tracer != null) {
	    	m_tracer.traceMsg(msg, channel);
	    }
	}

	/**
	 * Always null; no collaborator is consulted.
	 */
	@Override
	public String getTableOwner()
	{
		return null;
	}


	/**
	 * Ignores its arguments and reports false.
	 */
	@Override
	public boolean asapSendToUnifier(String jobName, boolean synchronous)
	{
		return false;
	}

	/**
	 * Without a mail service the message is dropped and no PhoenixException is raised.
	 */
	@Override
	public void addMessage(String from, String to, String cc, String bcc, String subject,
			String body) throws PhoenixException
	{
		if (m_mailService != null) {
	    	 m_mailService.addMessage(from, to, cc, bcc, subject, body);
	    }
	}

	/**
	 * Does nothing even when a settings manager is set.
	 */
	@Override
	public void clearSetting(String name) {
	}

	/**
	 * Always null, unlike getSingleSettingMap, which falls back to an empty map.
	 */
	@Override
	public Map<String, String> getAllSettingsMap() {
		return null;
	}

	/**
	 * Always null; no connection is opened, and no opener is kept by setProxiedUrlOpener.
	 */
	@Override
	public HttpURLConnection openUrl(URL u) {
		return null;
	}

	@Override
	public void setPrivilegeCache(PrivilegeCache privilegeCache) {
		m_privilegeCache = privilegeCache;
	}

	/**
	 * Returns whatever setPrivilegeCache last stored, or null before it is called.
	 */
	@Override
	public PrivilegeCache getPrivilegeCache() {
		return m_privilegeCache;
	}

	/**
	 * Ignores the publisher. publishEvent uses the separate m_businessEventPublisher field, which
	 * this method does not assign.
	 */
	@Override
	public void setEventPublisher(EventPublisher publisher) {
	}
}
