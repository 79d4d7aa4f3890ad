/*
 * Acts as one front door to many injected platform services, with almost every public method
 * forwarding its arguments unchanged to one collaborator and returning its result. Spring creates
 * the object, fills each collaborator through a setter and stores the application context; init
 * must run after those setters because it reads a setting through the settings manager and hands
 * the thread pool to the queue proxy factory. The class adds logic of its own in only a few
 * places: init registers the facade and loads a queue proxy factory with a fallback, the ASAP job
 * methods choose between running and queueing, a few content repository calls tolerate a missing
 * service, and published business events are routed by type to an optional event publisher. The
 * collaborators and the privilege cache are the only state, and no method synchronizes access to
 * them.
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
import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.admin.SystemSettings;
import com.pelsavia.infr.aia.AIAException;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessObjectEvent;
import com.pelsavia.infr.events.ServiceEvent;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.perf.PerformanceCounter;
import com.pelsavia.infr.perf.PerformanceMgr;
import com.pelsavia.infr.q.NullQProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.srvcs.AlertNotificationService;
import com.pelsavia.infr.srvcs.AlertTO;
import com.pelsavia.infr.srvcs.License;
import com.pelsavia.infr.srvcs.LicenseService;
import com.pelsavia.infr.srvcs.LicenseType;
import com.pelsavia.infr.srvcs.MailService;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.TimestampListener;
import com.pelsavia.infr.srvcs.TimestampService;
import com.pelsavia.infr.srvcs.asap.AsapJobService;
import com.pelsavia.infr.srvcs.bpm.BPMNService;
import com.pelsavia.infr.srvcs.cr.CRDocumentTO;
import com.pelsavia.infr.srvcs.cr.CRDocumentVersionTO;
import com.pelsavia.infr.srvcs.cr.CRFolderTO;
import com.pelsavia.infr.srvcs.cr.CRSearchCriteriaTO;
import com.pelsavia.infr.srvcs.cr.CRSessionTO;
import com.pelsavia.infr.srvcs.cr.CRTO;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryException;
import com.pelsavia.infr.srvcs.cr.ContentRepositoryService;
import com.pelsavia.infr.srvcs.geo.GeoCoderService;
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

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractXmlApplicationContext;

/**
 * Holds one reference per collaborator and implements SystemFacade by forwarding to them;
 * ApplicationContextAware lets Spring hand over the context that terminate later destroys.
 */
public class SystemFacadeImpl implements SystemFacade, ApplicationContextAware
{
  /**
   * Registers the facade and chooses the queue proxy factory. It needs m_settingsManager, used by
   * getStringSetting, and m_threadPool to be injected first. Any failure inside the try block ends
   * in the catch branch, which always leaves a factory installed.
   */
  public void init()
  {
    // Declared outside the try so the catch branch can name the configured class; it is still null
    // there if the settings lookup itself threw.
    String qproxyName = null;
    try
    {
      // register ourself with the facade factory
      SystemFacadeFactory.setSystemFacade(this);

      // try to bring up QProxy
      qproxyName =
      getStringSetting("Queue.QProxyObjectClass", 
        NullQProxyObjectFactory.class.getName());

      // The cast is unchecked because of erasure, so a class that does not implement
      // QProxyObjectFactory is not rejected here. The ClassCastException comes when the new
      // instance is passed to setFactory, and it lands in the catch branch.
      @SuppressWarnings("unchecked")
      Class<? extends QProxyObjectFactory> cls = 
      (Class<? extends QProxyObjectFactory>)Class.forName(qproxyName);
      // newInstance needs an accessible no-argument constructor. ClassNotFoundException,
      // InstantiationException, IllegalAccessException and the cast failure above all extend
      // Exception and are handled by the catch branch.
      QProxyObjectFactory.setFactory(cls.newInstance());
      // The factory shares the facade's thread pool, so setThreadPool must have run before init.
      // This step runs after setFactory, so a failure here still ends with the fallback replacing
      // the factory that was just installed.
      QProxyObjectFactory.getFactory().setThreadPool(m_threadPool);
      
      LoggerFactory.getLogger(SystemFacadeImpl.class).info(
        "System Facade initialized successfully.");
    }
    catch (Exception e)
    {
      // The fallback overwrites whatever factory was set before the failure. setThreadPool is not
      // called on this fallback instance.
      QProxyObjectFactory.setFactory(new NullQProxyObjectFactory());
      
      // The message names only the configured class name, or null, and does not include the caught
      // exception.
      LoggerFactory.getLogger(SystemFacadeImpl.class).error(
        "System Facade failed to load using " + qproxyName + " " +
        "using NullQProxyObjectFactory");
    }
  }
  
  /**
   * Only writes a log line; the facade releases none of its collaborators or the context.
   */
  public void destroy()
  {
    LoggerFactory.getLogger(SystemFacadeImpl.class).info(
      "System facade destroyed successfully.");
  }
  
  @Override
  public ApplicationContext getApplicationContext()
  {
    // Returns whatever setApplicationContext stored, or null before Spring calls it.
    return m_cap;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setApplicationContext(ApplicationContext ac)
  throws BeansException
  {
    // Stored so terminate can later destroy the context that created this bean.
    m_cap = ac;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setMailService(MailService msvc)
  {
    // Used only by addMessage.
    m_mailService = msvc;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAdminManager(AdminMgr am)
  {
    // AdminMgr serves only the setting listener calls and refreshConfiguration; setting values are
    // read through m_settingsManager.
    m_adminManager = am;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setPerformanceManager(PerformanceMgr pm)
  {
    m_performanceManager = pm;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sm)
  {
    // The pool manager supplies both data sources, the encoding and the table owner.
    m_sqlConnectionPoolManager = sm;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setSettingsManager(SettingsManager sm)
  {
    // Must be set before init, because init reads the queue proxy class name through this manager.
    m_settingsManager = sm;
  }
  
  /**
   * The first of nine AsapJobService setters whose services back the asap methods that take a
   * synchronous flag. Each is a separate Spring bean of the same interface, so the wiring decides
   * which job type each field serves.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapScheduler(AsapJobService scheduler)
  {
    m_asapScheduler = scheduler;
  }
  
  /**
   * @param asapLeveler The asapLeveler to set.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapLeveler(AsapJobService asapLeveler)
  {
    m_asapLeveler = asapLeveler;
  }
  
  /**
   * @param summarizer The summarizer to set.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapSummarizer(AsapJobService summarizer)
  {
    m_asapSummarizer = summarizer;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapSendToUnifier(AsapJobService SendToUnifier)
  {
    m_asapSendToUnifier = SendToUnifier;
  }
    
  /**
   * @param asapApplyActuals The asapApplyActuals to set.
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapApplyActuals(AsapJobService asapApplyActuals)
  {
    m_asapApplyActuals = asapApplyActuals;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapGlobalEnterpriseData(AsapJobService service)
  {
    m_globalEnterpriseData = service;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapGlobalEnterpriseSummaries(AsapJobService service)
  {
    m_globalEnterpriseSummaries = service;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapGlobalResourceManagement(AsapJobService service)
  {
    m_globalResourceManagement = service;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapGlobalSecurity(AsapJobService service)
  {
    m_globalSecurity = service;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setContentRepositoryService(ContentRepositoryService crs)
  {
    // This setter may never be called. Only login, logout and isContentRepositoryInitialized check
    // for a null service; every other content repository method here dereferences it directly.
    m_contentRepositoryService = crs;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setGeoCoderService(GeoCoderService geoSvc)
  {
    // No method checks this reference for null, so the geocoder methods need it injected before
    // use.
    m_geoCoderService = geoSvc;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setImportProjectService(ImportExportService impExpService)
  {
    // The field name differs from the setter name; the same service handles both export and
    // import.
    m_importProjectService = impExpService;
  }

  /**
   * @param aiaService the AiaService to set
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAiaService(AIAService aiaService)
  {
    m_aiaService = aiaService;
  }
  
  /**
   * @param recalcWorker the recalculate cost worker to set
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapRecalcCost(AsapJobService recalcWorker)
  {
    // This worker and the schedule check worker below are only ever run synchronously; their
    // facade methods take no synchronous flag.
    m_asapRecalcCostWorker = recalcWorker;
  }
  
  /**
   * @param checker the schedule check to set
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAsapScheduleCheck(AsapJobService checker)
  {
    m_asapScheduleCheckWorker = checker;
  }
  
  /**
   * @param bpmnService the {@link BPMNService} to set
   */
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setBpmnService(BPMNService bpmnService)
  {
    m_bpmnService = bpmnService;
  }
  
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setAlertNotificationService(AlertNotificationService anService)
  {
    m_anService = anService;
  }

  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setThreadPool(ThreadPool tp)
  {
    // Besides the schedule overloads and getCurrentJob, init passes this pool to the queue proxy
    // factory.
    m_threadPool = tp;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setTracer(Tracer tracer)
  {
    m_tracer = tracer;
  }
  
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setProxiedUrlOpener(ProxiedUrlOpener opener)
  {
    m_proxiedUrlOpener = opener;
  }

  /**
   * Instantiated by Spring.
   */
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setNextKeyService(NextKeyService nextKeyService)
  {
    m_nextKeyService = nextKeyService;
  }

  /**
   * Instantiated by Spring.
   */
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setLicenseService(LicenseService licenseService)
  {
    m_licenseService = licenseService;
  }

  /**
   * Instantiated by Spring.
   */
  @Override
  @CalledViaReflection(CalledViaReflection.Type.Spring)
  public void setTimestampService(TimestampService tsService)
  {
    m_tsService = tsService;
  }
  
  @Override
  public void addSettingListener(String settingName, SettingsListener pl)
  {
    // Listener registration goes to AdminMgr, while the matching reads go to SettingsManager, so
    // both collaborators must be wired.
    m_adminManager.addSettingListener(settingName, pl);
  }
  
  @Override
  public void refreshConfiguration()
  {
    // Delegates straight to AdminMgr, unlike refreshSettings, which goes to SettingsManager.
    m_adminManager.refreshConfiguration();
  }
  
  @Override
  public void removeSettingListener(String settingName, SettingsListener pl)
  {
    m_adminManager.removeSettingListener(settingName, pl);
  }
  
  @Override
  public void addCounter(PerformanceCounter pc)
  {
    // Counters are held by the performance manager; startScheduling and stopScheduling below start
    // and stop its scheduling.
    m_performanceManager.addCounter(pc);
  }
  
  @Override
  public List<PerformanceCounter> getCounters()
  {
    return m_performanceManager.getCounters();
  }
  
  @Override
  public void removeCounter(PerformanceCounter pc)
  {
    m_performanceManager.removeCounter(pc);
  }
  
  @Override
  public void startScheduling()
  {
    m_performanceManager.startScheduling();
  }

  @Override
  public void stopScheduling()
  {
    m_performanceManager.stopScheduling();
  }
  
  @Override
  public DataSource getDataSource()
  {
    // getDataSource and getTransactionalDataSource return two separate pool manager results; which
    // one a caller gets depends only on the method called.
    return m_sqlConnectionPoolManager.getDataSource();
  }
  
  @Override
  public DataSource getTransactionalDataSource()
  {
    return m_sqlConnectionPoolManager.getTransactionalDataSource();
  }
  
  @Override
  public String getEncoding()
  {
    return m_sqlConnectionPoolManager.getEncoding();
  }
  
  @Override
  public boolean getBooleanSetting(String strSetting, boolean bDefault)
  {
    // The overload with a default leaves the handling of a missing setting to SettingsManager; the
    // one-argument form below applies no default of its own here.
    return m_settingsManager.getBooleanSetting(strSetting, bDefault);
  }
  
  @Override
  public boolean getBooleanSetting(String setting)
  {
    return m_settingsManager.getBooleanSetting(setting);
  }
  
  @Override
  public Set<String> getEncryptedKeys()
  {
    return m_settingsManager.getEncryptedKeys();
  }
  
  @Override
  public int getIntSetting(String strSetting, int iDefault)
  {
    return m_settingsManager.getIntSetting(strSetting, iDefault);
  }
  
  @Override
  public int getIntSetting(String setting)
  {
    return m_settingsManager.getIntSetting(setting);
  }
  
  @Override
  public Map<String, String> getSingleSettingMap()
  {
    return m_settingsManager.getSingleSettingMap();
  }
  
  @Override
  public String getStringSetting(String name, String strDefault)
  {
    return m_settingsManager.getStringSetting(name, strDefault);
  }
  
  @Override
  public String getStringSetting(SystemSettings setting)
  {
    // Resolves the key and default value from the SystemSettings object and reuses the
    // two-argument overload. A null setting throws NullPointerException before the manager is
    // reached.
    return getStringSetting(setting.getKey(), setting.getDefaultValue());
  }
  
  @Override
  public String getStringSetting(String name)
  {
    return m_settingsManager.getStringSetting(name);
  }
  
  @Override
  public void refreshSettings()
  {
    m_settingsManager.refreshSettings();
  }

  @Override
  public Executable<?> getCurrentJob()
  {
    // Reports the job the thread pool considers current for the calling context, or whatever the
    // pool returns when none applies.
    return m_threadPool.getCurrentJob();
  }

  @Override
  public <T> Future<T> schedule(Executable<T> job, long millisFromNow)
  {
    // millisFromNow is a delay relative to the moment of the call, not an absolute time.
    return m_threadPool.schedule(job, millisFromNow);
  }
 
  @Override
  public <T> Future<T> schedule(Future<T> future, Executable<T> job, 
    long millisFromNow)
  {
    // This overload passes an existing Future along with the job, so the pool can attach the job
    // to that Future instead of creating a new one.
    return m_threadPool.schedule(future, job, millisFromNow);
  }
  
  @Override
  public <T> Future<T> schedule(Executable<T>[] jobs, long millisFromNow)
  {
    // Schedules a whole array of jobs under one returned Future, with the same relative delay for
    // the whole array.
    return m_threadPool.schedule(jobs, millisFromNow);
  }
  
  @Override
  public boolean isEnabled()
  {
    // isEnabled reports the tracer's state only; it is not a general enabled flag for the facade.
    return m_tracer.isEnabled();
  }
  
  @Override
  public void traceMsg(String msg, int channel)
  {
    m_tracer.traceMsg(msg, channel);
  }
  
  @Override
  public void addMessage(String from, String to, String cc, String bcc, 
    String subject, String body) throws PhoenixException
  {
    // Hands the six mail fields to the mail service in the same order and lets its
    // PhoenixException propagate.
    m_mailService.addMessage(from, to, cc, bcc, subject, body);
  }

  @Override
  public HttpURLConnection openUrl(URL u)
  throws IOException
  {
    // Connections are opened through the proxied opener, not by calling URL.openConnection
    // directly.
    return m_proxiedUrlOpener.openUrl(u);
  }
  
  @Override
  public void terminate()
  {
    // Acts only when the stored context is an AbstractXmlApplicationContext. For any other context
    // type, or for null, terminate does nothing. destroy closes that context and runs Spring's
    // destruction callbacks for its beans.
    if (m_cap instanceof AbstractXmlApplicationContext)
      ((AbstractXmlApplicationContext)m_cap).destroy();
  }
  
  @Override
  public Map<String, String> getAllSettingsMap()
  {
    return m_settingsManager.getAllSettingsMap();
  }
  
  @Override
  public void clearSetting(String name)
  {
    m_settingsManager.clearSetting(name);
  }

  @Override
  public int getNextKey(String tableName)
  throws PhoenixException
  {
    // Key generation is per table name; the next-key service decides how values are allocated.
    return m_nextKeyService.getNextKey(tableName);
  }

  @Override 
  public void dropLicense(License l)
  throws PhoenixException
  {
    m_licenseService.dropLicense(l);
  }

  @Override
  public boolean isMultiUserSessionViolated(String userName, String remoteAddress)
  throws PhoenixException
  {
    // All license and session methods from here to getUsersLicensesCount pass through to the
    // license service unchanged, including its PhoenixException.
    return m_licenseService.isMultiUserSessionViolated(userName, remoteAddress);
  }
  
  @Override
  public Map<String, String> getUsersWithSessions()
  throws PhoenixException
  {
    return m_licenseService.getUsersWithSessions();
  }
  
  @Override
  public Map<String, List<String>> getSessionsWithUserData() 
  throws PhoenixException
  {
    return m_licenseService.getSessionsWithUserData();
  }

  @Override
  public void resetUser(String userName)
  throws PhoenixException
  {
    m_licenseService.resetUser(userName);
  }

  @Override
  public Set<LicenseType> getLicensedProducts(int userID)
  throws PhoenixException
  {
    return m_licenseService.getLicensedProducts(userID);
  }

  @Override
  public License getPermanentLicense(final int userId, final String userHDCode,
    LicenseType licenseType)
  throws PhoenixException
  {
    return m_licenseService.getPermanentLicense(userId, userHDCode, licenseType);
  }

  @Override
  public License refreshLicense(final License license, final int userID,
    final String userHDCode, final LicenseType licenseType, final boolean forceUpdate)
  throws PhoenixException
  {
    // forceUpdate and the other arguments go to the license service as given; this method adds no
    // refresh rules of its own.
    return m_licenseService.refreshLicense(license, userID, userHDCode, licenseType, forceUpdate);
  }

  @Override
  public boolean resolveRealID(final License license)
  {
    // Unlike the neighbouring license calls, this one declares no checked exception.
    return m_licenseService.resolveRealID(license);
  }

  @Override
  public List<String> getSessionUsersList()
  throws PhoenixException
  {
    return m_licenseService.getSessionUsersList();
  }
  
  @Override
  public Map<String, String> getUsersLicensesCount()
  throws PhoenixException
  {
    return m_licenseService.getUsersLicensesCount();
  }

  @Override
  public void addTimestampListener(String tableName,
    TimestampListener tsListener)
  {
    // Listeners are registered per table name; invokeListeners below triggers them through the
    // same timestamp service.
    m_tsService.addTimestampListener(tableName, tsListener);
  }

  @Override
  public void invokeListeners()
  {
    m_tsService.invokeListeners();
  }

  /**
   * Launches an ASAP schedule job. 
   */
  @Override
  public boolean asapSchedule(String jobId, boolean synchronous)
  {
    if (synchronous)
    {
      return m_asapScheduler.runAsapJob(jobId);
    }
    else
    {
      return m_asapScheduler.queueAsapJob(jobId);
    }
  }
  
  /**
   *  Launches an ASAP level job. 
   */
  @Override
  public boolean asapLevel(String jobId, boolean synchronous)
  {
    // Same run-or-queue choice as asapSchedule, but on the leveler service.
    if (synchronous)
    {
      return m_asapLeveler.runAsapJob(jobId);
    }
    else
    {
      return m_asapLeveler.queueAsapJob(jobId);
    }
  }

  @Override
  public boolean asapSummarize(String jobId, boolean synchronous)
  {
    // Same run-or-queue choice, on the summarizer service.
    if (synchronous)
    {
      return m_asapSummarizer.runAsapJob(jobId);
    }
    else
    {
      return m_asapSummarizer.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapSendToUnifier(String jobId, boolean synchronous)
  {
    // Same run-or-queue choice, on the service injected through setAsapSendToUnifier.
    if (synchronous)
    {
      return m_asapSendToUnifier.runAsapJob(jobId);
    }
    else
    {
      return m_asapSendToUnifier.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapApplyActuals(String jobId, boolean synchronous)
  {
    // Same run-or-queue choice, on the apply-actuals service.
    if (synchronous)
    {
      return m_asapApplyActuals.runAsapJob(jobId);
    }
    else
    {
      return m_asapApplyActuals.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapEnterpriseData(String jobId, boolean synchronous)
  {
    // The four global job methods from here to asapSecurity each use their own injected service
    // with the same run-or-queue choice.
    if (synchronous)
    {
      return m_globalEnterpriseData.runAsapJob(jobId);
    }
    else
    {
      return m_globalEnterpriseData.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapEnterpriseSummaries(String jobId, boolean synchronous)
  {
    if (synchronous)
    {
      return m_globalEnterpriseSummaries.runAsapJob(jobId);
    }
    else
    {
      return m_globalEnterpriseSummaries.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapResourceManagement(String jobId, boolean synchronous)
  {
    if (synchronous)
    {
      return m_globalResourceManagement.runAsapJob(jobId);
    }
    else
    {
      return m_globalResourceManagement.queueAsapJob(jobId);
    }
  }
  
  @Override
  public boolean asapSecurity(String jobId, boolean synchronous)
  {
    if (synchronous)
    {
      return m_globalSecurity.runAsapJob(jobId);
    }
    else
    {
      return m_globalSecurity.queueAsapJob(jobId);
    }
  }
  
  @Override
  public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to,
    byte[] data)
  throws ContentRepositoryException
  {
    // Content repository calls like this one pass through unchanged and throw NullPointerException
    // if no repository service was injected.
    return m_contentRepositoryService.addDocument(session, to, data);
  }
  
  @Override
  public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to,
    byte[] data, Calendar calendar)
  throws ContentRepositoryException
  {
    // The Calendar overload passes the caller's calendar through; the three-argument form lets the
    // service decide the time.
    return m_contentRepositoryService.addDocument(crSession, to, data, calendar);  
  }
  
  @Override
  public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) 
    throws ContentRepositoryException 
  {
    // Adds a reference entry with no byte content, unlike addDocument.
    return m_contentRepositoryService.addReference(crSession, to);
  }

  @Override
  public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.addFolder(session, to);
  }

  @Override
  public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.auditInfo(session, uuid);
  }

  @Override
  public CRAuditHistoryTO auditInfo(CRSessionTO session, String uuid, int limit)
  throws ContentRepositoryException
  {
    // The limit overload passes the caller's bound on history entries straight through; the
    // two-argument form leaves the amount to the service.
    return m_contentRepositoryService.auditInfo(session, uuid, limit);
  }
  
  @Override
  public void addRecentDocuments(CRSessionTO session, List<String> uuids)
    throws ContentRepositoryException
  {
    m_contentRepositoryService.addRecentDocuments(session, uuids);
  }
  
  @Override
  public CRDocumentTO[] getRecentDocuments(CRSessionTO session)
    throws ContentRepositoryException
  {
    return m_contentRepositoryService.getRecentDocuments(session);
  }
  
  @Override
  public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto,
  String comment, byte[] data)
  throws ContentRepositoryException
  {
    // Check-in has two overloads that differ only by the optional Calendar; both return the
    // version the service created.
    return m_contentRepositoryService.checkin(session, crto, comment, 
      data);
  }
  
  @Override
  public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo,
    String comment, byte[] data, Calendar calendar)
  throws ContentRepositoryException 
  {
    return m_contentRepositoryService.checkin(crSession, crdocTo, comment, 
      data, calendar);
  }

  @Override
  public CRFolderTO getRepositoryRoot(CRSessionTO crSession)
    throws ContentRepositoryException
  {
    return m_contentRepositoryService.getRepositoryRoot(crSession);
  }

  @Override
  public boolean isBrowsingSupported()
    throws ContentRepositoryException
  {
    // Unlike the other capability checks here, this one declares ContentRepositoryException.
    return m_contentRepositoryService.isBrowsingSupported();
  }

  @Override
  public boolean isReferenceSupported()
  {
    // The capability checks from here to canSearchActivityWorkgroupDocuments report what the
    // configured repository supports, so callers can test before using the feature.
    return m_contentRepositoryService.isReferenceSupported();
  }

  @Override
  public boolean isAuditHistorySupported()
  {
    return m_contentRepositoryService.isAuditHistorySupported();
  }

  @Override
  public boolean isDocumentReviewSupported()
  {
    return m_contentRepositoryService.isDocumentReviewSupported();
  }

  @Override
  public boolean isMoveSupported()
  {
    return m_contentRepositoryService.isMoveSupported();
  }

  @Override
  public boolean isUpdateSupportedForCheckedOutDocument()
  {
    return m_contentRepositoryService.isUpdateSupportedForCheckedOutDocument();
  }

  @Override
  public boolean canSearchOnModifiedByFields()
  {
    return m_contentRepositoryService.canSearchOnModifiedByFields();
  }

  @Override
  public boolean canSearchCurrentVersionOnly()
  {
    return m_contentRepositoryService.canSearchCurrentVersionOnly();
  }

  @Override
  public boolean canSearchRecentDocuments()
  {
    return m_contentRepositoryService.canSearchRecentDocuments();
  }
  
  @Override
  public boolean canSearchActivityWorkgroupDocuments()
  {
    return m_contentRepositoryService.canSearchActivityWorkgroupDocuments();
  }
  
  @Override
  public List<String> getAllVersionWorkflowIds(CRSessionTO crSession,
    String uuid, boolean ignoreCompletedReviews)
    throws ContentRepositoryException
  {
    // ignoreCompletedReviews is passed as given; this method does no filtering of its own.
    return m_contentRepositoryService.getAllVersionWorkflowIds(crSession,
      uuid, ignoreCompletedReviews);
  }
  
  @Override
  public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto,
    String localFilePath)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.checkOut(session, crto, localFilePath);
  }

  @Override
  public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto,
    String localFilePath, Calendar currentCalendar)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.checkOut(crSession, crto, 
      localFilePath, currentCalendar);
  }

  @Override
  public void delete(CRSessionTO session, CRTO to)
  throws ContentRepositoryException
  {
    // delete removes a repository item, while destroy below ends a repository session; the two are
    // easy to confuse.
    m_contentRepositoryService.delete(session, to);  
  }

  @Override
  public void destroy(CRSessionTO session)
  throws ContentRepositoryException
  {
    m_contentRepositoryService.destroy(session);  
  }

  @Override
  public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction)
  throws ContentRepositoryException
  {
    // currentAction tells the service which audit type to record for this read; the versionName
    // overload reads a named version instead of the default one.
    return m_contentRepositoryService.getData(session, uuid, currentAction);  
  }
  
  @Override
  public byte[] getData(CRSessionTO session, String uuid, String versionName,  CRAuditType currentAction)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.getData(session, uuid, versionName, currentAction);  
  }

  @Override
  public CRTO getDescription(CRSessionTO session, String uuid, String contextInfo)
  throws ContentRepositoryException
  {
    // One overload finds the item by uuid, the other by an existing CRTO; both pass contextInfo
    // through.
    return m_contentRepositoryService.getDescription(session, uuid, contextInfo);
  }

  @Override
  public CRTO getDescription(CRSessionTO session, CRTO to, String contextInfo)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.getDescription(session, to, contextInfo);  
  }

  @Override
  public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO)
      throws ContentRepositoryException
  {
    return m_contentRepositoryService.getTemplates(session, parentTO);
  }

  @Override
  public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO)
    throws ContentRepositoryException
  {
    return m_contentRepositoryService.getFolderChildren(session, parentTO);
  }

  @Override
  public void login(CRSessionTO session) throws ContentRepositoryException
  {
    // Note: The content repository service is not exposed externally, only the 
    //       System facade is. We may not have a content repository service to
    //       delegate to for various reasons: Not configured, not available,
    //       not instantiated (perhaps an older webapp with no spring setting
    //       setup to instantiate that).
    if (m_contentRepositoryService != null)
      m_contentRepositoryService.login(session);
  }

  @Override
  public void logout(CRSessionTO session) throws ContentRepositoryException
  {
    // Note: The content repository service is not exposed externally, only the
    //       System facade is. We may not have a content repository service to
    //       delegate to for various reasons: Not configured, not available,
    //       not instantiated (perhaps an older webapp with no spring setting
    //       setup to instantiate that).
    if (m_contentRepositoryService != null)
      m_contentRepositoryService.logout(session);  
  }

  @Override
  public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion)
      throws ContentRepositoryException
  {
    // Search is scoped to the given parent folder and criteria; no extra filtering happens here.
    return m_contentRepositoryService.search(session, parent, criterion);
  }

  @Override
  public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.undoCheckout(session, uuid);
  }

  @Override
  public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.versionHistory(session, uuid);
  }

  @Override
  public void moveDocument(CRSessionTO session, CRTO to)
    throws ContentRepositoryException
  {
    m_contentRepositoryService.moveDocument(session, to);
  }

  @Override
  public void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap,
    boolean wpDocFieldsUpdated)
  throws ContentRepositoryException
  {
    // One update overload takes a uuid, the other a CRTO. keyValueMap and wpDocFieldsUpdated go to
    // the service unchanged.
    m_contentRepositoryService.update(session, uuid, keyValueMap, wpDocFieldsUpdated);
  }

  @Override
  public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap,
    boolean wpDocFieldsUpdated)
  throws ContentRepositoryException
  {
    m_contentRepositoryService.update(session, to, keyValueMap, wpDocFieldsUpdated);
  }

  @Override
  public String getRootNode(CRSessionTO session, CRTO to)
    throws ContentRepositoryException
  {
    return m_contentRepositoryService.getRootNode(session, to);
  }

  /**
   * Returns the document root node.
   */
  @Override
  public String getDocumentRootNode(CRSessionTO session, CRTO to)
  throws ContentRepositoryException
  {
    // Separate from getRootNode; each asks the service for its own root node.
    return m_contentRepositoryService.getDocumentRootNode(session, to);
  }
  
  @Override
  public boolean isContentRepositoryInitialized()
  {
    // The null check comes first, so a missing repository reports false instead of throwing; this
    // is the safe way to test for a repository before calling the unguarded methods.
    return m_contentRepositoryService != null && 
      m_contentRepositoryService.isContentRepositoryInitialized();
  }
  
  @Override
  public boolean isGeoCoderServiceInitialized()
  {
    // Has no null guard, unlike isContentRepositoryInitialized, so it needs the geocoder service
    // to be injected.
    return m_geoCoderService.isGeoCoderServiceInitialized();
  }
  
  @Override
  public List<ResolvedGeoLocationTO> geoCodeLocation(GeoLocationTO geo)
  {
    return m_geoCoderService.geoCodeLocation(geo);
  }
  
  @Override
  public List<ResolvedGeoLocationTO> reverseGeoCode(GeoLocationTO geo)
  {
    // geoCodeLocation and reverseGeoCode both return a list, leaving it to the service how many
    // candidate locations come back.
    return m_geoCoderService.reverseGeoCode(geo);
  }
  
  @Override
  public AutovueTO getAutovueTO()
  {
    // Reads Autovue settings from the content repository service, with no null check.
    return m_contentRepositoryService.getAutovueTO();
  }
  
  @Override
  public String getAutovueUrl(CRSessionTO session, String title, String uuid, String parentUuid)
  throws ContentRepositoryException
  {
    return m_contentRepositoryService.getAutovueUrl(session, title, uuid, parentUuid);
  }
  
  
  @Override
  public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession,
      Integer projectId, String projectName, Integer workgroupId, Map<Integer, List<String>> activityDocMap)
  throws ContentRepositoryException
  {
    // The map goes to the service unchanged; which folders it returns is up to the service.
    return m_contentRepositoryService.addActivityWorkgroupDocuments(crSession, projectId,
      projectName, workgroupId, activityDocMap);  
  }
  
  @Override
  public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
      Map<String, List<String>> activityDocMap)
  throws ContentRepositoryException
  {
    m_contentRepositoryService.deleteActivityWorkgroupDocuments(crSession, activityDocMap);
  }
  
  @Override
  public void terminateReview(CRSessionTO session, String docUuid,
    String versionName, String workflowId)
    throws ContentRepositoryException
  {
    m_contentRepositoryService.terminateReview(session, docUuid, versionName, workflowId);
  }

  @Override
  public void doExport(OutputStream os, ExportProjectInfo exportOptions)
    throws Exception
  {
    // Streams the export into the caller's stream; this method neither closes nor flushes os.
    m_importProjectService.doExport(os, exportOptions);
    
  }

  @Override
  public void addImportJob(String userId, ImportProjectInfo options,
    List<ClobberImportOptions> detailedImportOptions)
    throws Exception
  {
    // Only registers an import job with the service; no import happens in this call.
    m_importProjectService.addImportJob(userId, options, detailedImportOptions);
  }
 
  @Override
  public void publishEvent(BusinessEvent event)
  {
    // Single-event entry point; it shares processEvent with publishEvents so both follow the same
    // routing.
    processEvent(event);
  }
  
  /**
   * Converts a business event into a call on the event publisher. When no publisher was set the
   * event is dropped without any error. Types with no case in the switch are ignored.
   */
  private void processEvent(BusinessEvent nbe)
  {
    if (m_eventPublisher != null)
    {
      // A null type from getType would throw NullPointerException here, because switching on an
      // enum dereferences it.
      switch (nbe.getType())
      {
        // CREATED and DELETED need only the table and primary key, so no cast is required.
        case CREATED : m_eventPublisher.publishCreateEvent(nbe.getTable(), nbe.getPrimaryKey());
                break;
        case DELETED : m_eventPublisher.publishDeleteEvent(nbe.getTable(), nbe.getPrimaryKey());
                break;
        
        case UPDATED : 
          // UPDATED assumes the event is a BusinessObjectEvent to read its old and new values; any
          // other subtype throws ClassCastException.
          m_eventPublisher.publishUpdateEvent(nbe.getTable(), nbe.getPrimaryKey(), ((BusinessObjectEvent)nbe).getOldValues(), ((BusinessObjectEvent)nbe).getNewValues());
            break;
        case SERVICE:
          // SERVICE events must be ServiceEvent instances; the table, service name and properties
          // are forwarded in that order.
          ServiceEvent evt = (ServiceEvent) nbe;
          m_eventPublisher.publishServiceEvent(evt.getTable(), evt.getServiceName(), evt.getServiceProperties());
          break;
      }
    }
  }
  
  @Override
  public void publishEvents(List<BusinessEvent> events)
  {
    // Events go through in list order. An exception from one event stops the rest of the list, and
    // a null list throws before any event is sent.
    for (BusinessEvent event : events)
    {
      processEvent(event);
    }
  }
  
  @Override
  public boolean isAIAEnabled()
  {
    // No null check; the AIA service must be injected before the status is queried.
    return m_aiaService.isAIAEnabled();
  }
  
  @Override
  public void syncProjectsForAIA(Collection<ObjectId> projectIds, boolean syncProj,
    boolean syncBudget, boolean syncTimesheet, ObjectId tsPeriodId)
    throws AIAException
  {
    // The flags choose which parts to sync and tsPeriodId picks the timesheet period; everything
    // passes to the service unchanged.
    m_aiaService.syncProjectsForAIA(projectIds, syncProj, syncBudget, 
      syncTimesheet, tsPeriodId);
  }

  /** see ASAP service interface */
  @Override
  public boolean asapRecalcCost(String jobId)
  {
    // Always runs the job through runAsapJob; there is no queued form.
    return m_asapRecalcCostWorker.runAsapJob(jobId);
  }
  
  /** see ASAP service interface for usage */
  @Override
  public boolean asapScheduleCheck(String jobId)
  {
    // Like asapRecalcCost, this only ever runs the job synchronously.
    return m_asapScheduleCheckWorker.runAsapJob(jobId);
  }
  
  /** @see BPMNService */
  @Override
  public boolean isServiceEnabled()
  {
    // The BPMN methods from here to getSSOStrategy forward to one BPMNService and let its
    // BPMServiceException propagate.
    return m_bpmnService.isServiceEnabled();
  }
  
  @Override
  public String initiateProcess(String user, String externalId)
    throws BPMServiceException
  {
    return m_bpmnService.initiateProcess(user, externalId);
  }
  
  @Override
  public void sendProcessInstance(String user, String externalId)
    throws BPMServiceException
  {
    m_bpmnService.sendProcessInstance(user, externalId);
  }
  
  @Override
  public void stopProcessInstance(String user, String externalId)
    throws BPMServiceException
  {
    m_bpmnService.stopProcessInstance(user, externalId);
  }
  
  @Override
  public List<BPMProcessInstanceTO> getProcessInstances(String userName,
    Set<WorkflowInstanceStatus> statusFilterOptions,
    Set<WorkflowInstanceUserRelationship> userFilterOptions)
    throws BPMServiceException
  {
    // Both filter sets pass through unchanged; filtering happens in the service.
    return m_bpmnService.getProcessInstances(userName, statusFilterOptions, userFilterOptions);
  }
  
  @Override
  public List<TaskTO> getHumanTasks(String userName, Set<TaskFilterItem> filterOptions,
    Set<TaskColumns> columns)
    throws BPMServiceException
  {
    return m_bpmnService.getHumanTasks(userName, filterOptions, columns);
  }
  
  @Override
  public List<BPMProcessHistoryTO> getProcessHistory(String username, String instanceId)
    throws BPMServiceException
  {
    return m_bpmnService.getProcessHistory(username, instanceId);
  }
  
  @Override
  public byte[] getProcessImage(String username, String instanceId, Locale locale) 
    throws BPMServiceException
  {
    // Passes the locale through so the service can localize the returned image bytes.
    return m_bpmnService.getProcessImage(username, instanceId, locale);
  }

  @Override
  public List<BaseBPMTO> getBPMProcessNodes(String parentId, String username)
    throws BPMServiceException
  {
    // parentId selects which level of the process node tree is listed for the user.
    return m_bpmnService.getBPMProcessNodes(parentId, username);
  }

  @Override
  public BPMConnectorMetadata getConnectorMetadata() 
    throws BPMServiceException
  {
    return m_bpmnService.getConnectorMetadata();
  }

  @Override
  public boolean supportsFeature(BPMConnectorFeature feat)
    throws BPMServiceException
  {
    // supportsFeature and supportsVersion let callers probe the connector before using optional
    // behaviour.
    return m_bpmnService.supportsFeature(feat);
  }

  @Override
  public boolean supportsVersion(BPMConnectorVersion ver) 
    throws BPMServiceException
  {
    return m_bpmnService.supportsVersion(ver);
  }

  @Override
  public BPMSSOStrategy getSSOStrategy() 
    throws BPMServiceException
  {
    return m_bpmnService.getSSOStrategy();
  }
  
  @Override
  public List<AlertTO> getAlertsForUser(int userId)
  {
    // The alert methods use the same injected alert notification service and have no null check.
    return m_anService.getAlertsForUser(userId);
  }
  
  @Override
  public AlertTO getAlertForUserById(int userId, int alertId) 
  {
    return m_anService.getAlertForUserById(userId, alertId);
  }

  @Override
  public void removeAlertForUser(int userId, int alertId)
  { 
    m_anService.removeAlertForUser(userId, alertId);
  }

  @Override
  public void removeAllAlertsForUser(int userId)
  {
    m_anService.removeAllAlertsForUser(userId);
  }

  @Override
  public void setPrivilegeCache(PrivilegeCache privilegeCache)
  {
    // Only holds the cache for callers; the facade neither fills nor reads it.
    m_privilegeCache = privilegeCache;
  }

  @Override
  public PrivilegeCache getPrivilegeCache()
  {
    return m_privilegeCache;
  }
  
  @Override
  public String getTableOwner()
  {
    // Comes from the SQL pool manager, together with the data sources.
    return m_sqlConnectionPoolManager.getTableOwner();
  }

  @Override
  public void setEventPublisher(EventPublisher publisher)
  {
    // Until this is called, processEvent drops every event. Unlike the injection setters above, it
    // carries no Spring reflection marker.
    m_eventPublisher = publisher;
  }

  /**
   * The fields are assigned only by the setters above and are not final, so each stays null until
   * its setter runs.
   */
  private AdminMgr m_adminManager;
  private PerformanceMgr m_performanceManager;
  private SQLConnectionPoolMgr m_sqlConnectionPoolManager;
  private SettingsManager m_settingsManager;
  private ThreadPool m_threadPool;
  private Tracer m_tracer;
  private ProxiedUrlOpener m_proxiedUrlOpener;
  private MailService m_mailService;
  private NextKeyService m_nextKeyService;
  private LicenseService m_licenseService;
  private TimestampService m_tsService;
  /**
   * Eleven fields share the AsapJobService type; the setter that fills each one is what tells them
   * apart.
   */
  private AsapJobService m_asapScheduler;
  private AsapJobService m_asapLeveler;
  private AsapJobService m_asapSummarizer;
  private AsapJobService m_asapSendToUnifier;
  private AsapJobService m_asapApplyActuals;
  private AsapJobService m_globalEnterpriseData;
  private AsapJobService m_globalEnterpriseSummaries;
  private AsapJobService m_globalResourceManagement;
  private AsapJobService m_globalSecurity;
  private ContentRepositoryService m_contentRepositoryService;
  private GeoCoderService m_geoCoderService;
  private ImportExportService m_importProjectService;
  private AIAService m_aiaService;
  private AsapJobService m_asapRecalcCostWorker;
  private AsapJobService m_asapScheduleCheckWorker;
  private BPMNService m_bpmnService;
  private AlertNotificationService m_anService;
  private PrivilegeCache m_privilegeCache;
  /**
   * Optional: a null value turns event publishing into a no-op instead of an error.
   */
  private EventPublisher m_eventPublisher;
  
  /**
   * The Spring context this bean was created in, used by getApplicationContext and terminate.
   */
  private ApplicationContext m_cap;
}
