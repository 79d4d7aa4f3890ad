/*
 * Implements the system facade by holding one injected reference per collaborator and forwarding
 * each interface method to it, so callers see the many services behind a single object. init
 * registers this instance with SystemFacadeFactory, then builds the queue proxy factory from the
 * class named in the "Queue.QProxyObjectClass" setting. Any failure there falls back to
 * NullQProxyObjectFactory. Because init reads that setting through settingsManager and passes
 * threadPool on, both must be injected before it runs. ASAP job calls go through runOrQueue, which
 * chooses per call whether to run now or queue. terminate closes the Spring context received
 * through setApplicationContext.
 */
package com.pelsavia.bre;

import com.pelsavia.PhoenixException;
import com.pelsavia.audit.AuditLog;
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
import com.pelsavia.common.bo.DBType;
import com.pelsavia.common.cache.PrivilegeCache;
import com.pelsavia.common.cr.CRAuditType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.MetaCfg;
import com.pelsavia.infr.admin.MetaConfigProvider;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.events.BusinessEvent;
import com.pelsavia.infr.events.BusinessEventPublisher;
import com.pelsavia.infr.httpproxy.ProxiedUrlOpener;
import com.pelsavia.infr.log.LogFactory;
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
import com.pelsavia.infr.srvcs.RegistryService;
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
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.Future;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.infr.tracer.Tracer;
import com.pelsavia.viewer.config.ViewerConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.aia.AIAException;
import com.pelsavia.infr.aia.AIAService;
import com.pelsavia.infr.srvcs.impexp.ClobberImportOptions;
import com.pelsavia.infr.srvcs.impexp.ExportProjectInfo;
import com.pelsavia.infr.srvcs.impexp.ImportExportService;
import com.pelsavia.infr.srvcs.impexp.ImportProjectInfo;
import java.io.InputStream;
import java.io.OutputStream;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.support.AbstractXmlApplicationContext;
import org.w3c.dom.Document;

/**
 * Most methods here forward to one field with unchanged arguments, returning the delegate's result
 * and letting its exceptions propagate. The added logic is limited to init, runOrQueue and the
 * null tests on aiaService and contentRepositoryService.
 */
public class SystemFacadeImpl
   implements SystemFacade, ApplicationContextAware
{
   /**
    * The eight fields from here through proxiedUrlOpener have setters declared on SystemFacade.
    * The remaining collaborators are set through setters that only this class declares.
    */
   private AdminMgr adminManager;
   private PerformanceMgr performanceManager;
   private SQLConnectionPoolMgr sqlConnectionPoolManager;
   private SettingsManager settingsManager;
   private ThreadPool threadPool;
   private Tracer tracer;
   private RegistryService registryService;
   private ProxiedUrlOpener proxiedUrlOpener;
   private MailService mailService;
   private MetaConfigProvider metaConfigProvider;
   private LicenseService licenseService;
   private TimestampService timestampService;
   /**
    * Outside the guarded AIA and content repository methods, no field is tested for null. A method
    * whose delegate was never injected fails with NullPointerException.
    */
   private AlertNotificationService alertNotificationService;
   private BPMNService bpmnService;
   private NextKeyService nextKeyService;
   private BusinessEventPublisher businessEventPublisher;
   private PrivilegeCache privilegeCache;
   private ContentRepositoryService contentRepositoryService;
   private AIAService aiaService;
   private ImportExportService importExportService;
   /**
    * Eleven ASAP job services, one per asap method. Nine of them are reached through runOrQueue,
    * while asapRecalcCost and asapScheduleCheck always run directly.
    */
   private AsapJobService asapScheduler;
   private AsapJobService asapLeveler;
   private AsapJobService asapSummarizer;
   private AsapJobService asapSendToUnifier;
   private AsapJobService asapApplyActuals;
   private AsapJobService asapGlobalEnterpriseData;
   private AsapJobService asapGlobalEnterpriseSummaries;
   private AsapJobService asapGlobalResourceManagement;
   private AsapJobService asapGlobalSecurity;
   private AsapJobService asapRecalcCost;
   private AsapJobService asapScheduleCheck;
   /**
    * Stored by setApplicationContext and closed by terminate. The cast there requires the
    * container's context to be an AbstractXmlApplicationContext.
    */
   private AbstractXmlApplicationContext xmlApplicationContext;

   /**
    * The queue proxy factory is configured only here, so code that needs the thread-pool-backed
    * factory depends on this having run.
    */
   public void init()
   {
      // Declared outside the try so the catch can name it in the log. It stays null if the setting
      // read throws, for example when settingsManager was never injected.
      String qproxyName = null;

      // The registration with SystemFacadeFactory comes first, so it remains in effect even when
      // the queue setup below fails.
      try
      {
         // Tell the SystemFacadeFactory how to find us.
         SystemFacadeFactory.setSystemFacade(this);

         // Create the QProxy factory named in the settings.
         qproxyName =
            getStringSetting("Queue.QProxyObjectClass",
                             NullQProxyObjectFactory.class.getName());
         // When the setting is missing, the default is the NullQProxyObjectFactory class name. An
         // unknown name throws ClassNotFoundException, which the catch below handles.
         Class<? extends QProxyObjectFactory>  cls =
            (Class<? extends QProxyObjectFactory>)Class.forName(qproxyName);
         // newInstance needs an accessible no-argument constructor. If the named class is not a
         // QProxyObjectFactory, passing its instance here throws ClassCastException, which the
         // catch handles like any other failure.
         QProxyObjectFactory.setFactory( cls.newInstance() );
         QProxyObjectFactory.getFactory().init( false );

         // Hand the thread pool to the QProxy factory
         QProxyObjectFactory.getFactory().setThreadPool( this.threadPool );

         LogFactory
            .getLogger( SystemFacadeImpl.class )
               .info( "System Facade initialized successfully." );
      }
      catch (Exception e)
      {
         // Any exception lands here, including one thrown after a factory was already installed by
         // init or setThreadPool. The installed factory is then replaced by a fresh
         // NullQProxyObjectFactory that is not given the thread pool.
         QProxyObjectFactory.setFactory( new NullQProxyObjectFactory() );
         // Only the class name is logged; the caught exception itself is neither logged nor
         // rethrown, so init always returns normally.
         LogFactory
            .getLogger( SystemFacadeImpl.class )
               .error( "System Facade failed to load using " +
                  qproxyName + " using NullQProxyObjectFactory" );
      }
   }

   /**
    * Only logs. Closing the application context is left to terminate.
    */
   public void destroy()
   {
      LogFactory
         .getLogger( SystemFacadeImpl.class )
            .info( "System facade destroyed successfully." );
   }

   /**
    * The cast throws ClassCastException when the container's context is not an
    * AbstractXmlApplicationContext.
    */
   public void setApplicationContext(ApplicationContext ac)
      throws BeansException
   {
      this.xmlApplicationContext = (AbstractXmlApplicationContext)ac;
   }

   public void setMetaConfigProvider(MetaConfigProvider mcp)
   {
      this.metaConfigProvider = mcp;
   }

   public void setMailService(MailService msvc)
   {
     mailService = msvc;
   }

   public void setRegistryService( RegistryService rsvc )
   {
      this.registryService = rsvc;
   }

   public void setAdminManager(AdminMgr am)
   {
      adminManager = am;
   }

   public void setPerformanceManager(PerformanceMgr pm)
   {
      performanceManager = pm;
   }

   public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sm)
   {
      sqlConnectionPoolManager = sm;
   }

   public void setSettingsManager(SettingsManager sm)
   {
      settingsManager = sm;
   }

   public void setThreadPool(ThreadPool tp)
   {
      threadPool = tp;
   }

   public void setTracer(Tracer tracer)
   {
     this.tracer = tracer;
   }

   @Override
   public void setProxiedUrlOpener(ProxiedUrlOpener opener)
   {
      proxiedUrlOpener = opener;
   }

   /******** AdminMgr Implementation *****************************************/
   public void addDuplicatedSettingListener(String settingName, SettingsListener pl)
   {
     // Each AdminMgr method forwards its arguments unchanged to adminManager, so a listener added
     // through the facade is held and notified by that manager.
     adminManager.addDuplicatedSettingListener(settingName, pl);
   }

   public void addSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.addSettingListener(settingName, pl);
   }

   public void refreshConfiguration()
   {
     adminManager.refreshConfiguration();
   }

   public void removeDuplicatedSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.removeDuplicatedSettingListener(settingName, pl);
   }

   public void removeSettingListener(String settingName, SettingsListener pl)
   {
     adminManager.removeSettingListener(settingName, pl);
   }

   /******** Performance Manager Implementation ******************************/
   public void addCounter(PerformanceCounter pc)
   {
      // The performance counter and scheduling calls go straight to performanceManager; whether
      // scheduling is running is tracked there, not here.
      performanceManager.addCounter(pc);
   }

   public List<PerformanceCounter> getCounters()
   {
      return performanceManager.getCounters();
   }

   public void removeCounter(PerformanceCounter pc)
   {
      performanceManager.removeCounter(pc);
   }

   public void startScheduling()
   {
      performanceManager.startScheduling();
   }

   public void stopScheduling()
   {
      performanceManager.stopScheduling();
   }

   /******** SQLConnectionPoolMgr Implementation *****************************/
   public String getAuthenticationMode(String dbId)
   {
      // The dbId overloads and the no-argument overloads are passed through as they are; which
      // database the no-argument forms use is decided by sqlConnectionPoolManager.
      return sqlConnectionPoolManager.getAuthenticationMode(dbId);
   }

   public DataSource getDataSource(String dbId)
   {
      return sqlConnectionPoolManager.getDataSource(dbId);
   }

   public DBType getDBType(String dbId)
   {
      return sqlConnectionPoolManager.getDBType(dbId);
   }

   public DataSource getLongRunningDataSource(String dbId)
   {
      // The long-running and transactional data sources are separate lookups on the pool manager,
      // each keyed by the same dbId.
      return sqlConnectionPoolManager.getLongRunningDataSource(dbId);
   }

   public DataSource getTransactionalDataSource(String dbId)
   {
      return sqlConnectionPoolManager.getTransactionalDataSource(dbId);
   }

   public DataSource getDataSource()
   {
      return sqlConnectionPoolManager.getDataSource();
   }

   public DataSource getTransactionalDataSource()
   {
      return sqlConnectionPoolManager.getTransactionalDataSource();
   }

   public String getEncoding()
   {
      return sqlConnectionPoolManager.getEncoding();
   }

   public String getTableOwner()
   {
      return sqlConnectionPoolManager.getTableOwner();
   }

   /******** SettingsManager Implementation **********************************/

   public Map<String, String> getAttributeDuplicatedSettingMapEx( String name,
                                                                  String key,
                                                                  String value,
                                                                  String subname )
   {
      // The map variants select duplicated settings by name, key and value before reading the
      // sub-setting, with all four arguments passed through unchanged.
      return settingsManager
         .getAttributeDuplicatedSettingMapEx(name, key, value, subname);
   }

   public Map<String, String> getAttributeNestedDuplicatedSettingMapEx( String name,
                                                                        String baseKey,
                                                                        String baseValue,
                                                                        String nestedName,
                                                                        String nestedKey,
                                                                        String nestedValue )
   {
      return settingsManager
         .getAttributeNestedDuplicatedSettingMapEx( name,
                                                    baseKey,
                                                    baseValue,
                                                    nestedName,
                                                    nestedKey,
                                                    nestedValue );
   }

   public boolean getBooleanSetting(String strSetting, boolean bDefault)
   {
      // Whether bDefault is used, for example when the setting is missing, is decided by
      // settingsManager; the facade adds no fallback of its own.
      return settingsManager.getBooleanSetting(strSetting, bDefault);
   }

   public boolean getBooleanSetting(String setting)
   {
      return settingsManager.getBooleanSetting(setting);
   }

   public String getDuplicatedSetting(String strDuplicatable,
                                      String strDuplicatableID,
                                      String strDuplicatableIdVal,
                                      String strSubSetting)
   {
      return settingsManager
         .getDuplicatedSetting(strDuplicatable,
                               strDuplicatableID,
                               strDuplicatableIdVal,
                               strSubSetting);
   }

   public Map<String, String> getDuplicatedSettingMap()
   {
      return settingsManager.getDuplicatedSettingMap();
   }

   public Collection<Map<String, String>> getDuplicatedSettingMap(String name)
   {
      return settingsManager.getDuplicatedSettingMap(name);
   }

   public Map<String, String> getDuplicatedSettingMapEx( String name,
                                                         String key,
                                                         String value,
                                                         String subname )
   {
      return settingsManager.getDuplicatedSettingMapEx(name, key, value, subname);
   }

   public Set<String> getEncryptedKeys()
   {
      return settingsManager.getEncryptedKeys();
   }

   public int getIntSetting(String strSetting, int iDefault)
   {
      // As with the boolean overloads, the one-argument form leaves the missing-setting behaviour
      // to settingsManager.
      return settingsManager.getIntSetting(strSetting, iDefault);
   }

   public int getIntSetting(String setting)
   {
      return settingsManager.getIntSetting(setting);
   }

   public Document getSettingsDoc()
   {
      return settingsManager.getSettingsDoc();
   }

   public Map<String, String> getSingleSettingMap()
   {
      return settingsManager.getSingleSettingMap();
   }

   public String getStringSetting(String name, String strDefault)
   {
      // init uses this overload to read the queue class name, with NullQProxyObjectFactory's name
      // as the default.
      return settingsManager.getStringSetting(name, strDefault);
   }

   public String getStringSetting(String name)
   {
      return settingsManager.getStringSetting(name);
   }

   public void refreshSettings()
   {
      settingsManager.refreshSettings();
   }

   /**************** ThreadPool implementation ***************************/
   public Executable<?> getCurrentJob()
   {
      // Each ThreadPool method forwards to threadPool. millisFromNow is passed through as given,
      // so a value of 0 asks the pool to schedule the job without delay.
      return threadPool.getCurrentJob();
   }

   public <T> Future<T> schedule(Executable<T> job, long millisFromNow)
   {
      return threadPool.schedule(job, millisFromNow);
   }

   public <T> Future<T> schedule( Future<T> future,
                                  Executable<T> job,
                                  long millisFromNow )
   {
      return threadPool.schedule(future, job, millisFromNow);
   }

   public <T> Future<T> schedule(Executable<T>[] jobs, long millisFromNow)
   {
      // The array overload hands all the jobs to the pool in one call and returns the single
      // Future the pool gives back.
      return threadPool.schedule(jobs, millisFromNow);
   }

   /**************** Tracer implementation ***************************/
   public boolean isEnabled()
   {
      // Tracing is enabled or disabled by the tracer, and traceMsg passes the channel number on
      // unchanged.
      return tracer.isEnabled();
   }

   public void traceMsg(String msg, int channel)
   {
      tracer.traceMsg(msg, channel);
   }

   // Implementing MailService
   public void addMessage( String from,
                           String to,
                           String cc,
                           String bcc,
                           String subject,
                           String body )
      throws PhoenixException
   {
     // A PhoenixException thrown by mailService reaches the caller unchanged.
     mailService.addMessage(from, to, cc, bcc, subject, body);
   }

   //Implementing RegistryService
   public Collection<Map<String, String>> getDBList()
   {
      // The database list and the removal by vmid both come straight from registryService.
      return registryService.getDBList();
   }

   public boolean remove( String vmid )
   {
      return registryService.remove(vmid);
   }

   //Implementing ProxiedUrlOpener
   public HttpURLConnection openUrl( URL u )
      throws IOException
   {
      // An IOException thrown by the opener propagates to the caller.
      return proxiedUrlOpener.openUrl(u);
   }

   // MetaConfigProvider
   public MetaCfg getMetaConfig()
   {
      return metaConfigProvider.getMetaConfig();
   }

   /**
    * Closing the context shuts down the beans it created. The call fails with NullPointerException
    * if setApplicationContext never ran.
    */
   public void terminate()
   {
      xmlApplicationContext.close();
   }

   public Map<String, String> getAllSettingsMap()
   {
      return settingsManager.getAllSettingsMap();
   }

   public void clearSetting(String name) {
       settingsManager.clearSetting(name);
   }
   /**
    * Returns the injected pool itself, the same reference that init hands to the queue proxy
    * factory; it is null before setThreadPool is called.
    */
   public ThreadPool getThreadPool()
   {
      return threadPool;
   }

   public void setLicenseService(LicenseService licenseService)
   {
      this.licenseService = licenseService;
   }

   public void setTimestampService(TimestampService timestampService)
   {
      this.timestampService = timestampService;
   }

   public void setAlertNotificationService(AlertNotificationService alertNotificationService)
   {
      this.alertNotificationService = alertNotificationService;
   }

   public void setBpmnService(BPMNService bpmnService)
   {
      this.bpmnService = bpmnService;
   }

   public void setNextKeyService(NextKeyService nextKeyService)
   {
      this.nextKeyService = nextKeyService;
   }

   public void setBusinessEventPublisher(BusinessEventPublisher businessEventPublisher)
   {
      this.businessEventPublisher = businessEventPublisher;
   }

   public void setPrivilegeCache(PrivilegeCache privilegeCache)
   {
      this.privilegeCache = privilegeCache;
   }

   /**
    * Each ASAP service has its own setter and can be wired independently; an unset one makes only
    * its own asap method fail.
    */
   public void setAsapScheduler(AsapJobService service)
   {
      this.asapScheduler = service;
   }

   public void setAsapLeveler(AsapJobService service)
   {
      this.asapLeveler = service;
   }

   public void setAsapSummarizer(AsapJobService service)
   {
      this.asapSummarizer = service;
   }

   public void setAsapSendToUnifier(AsapJobService service)
   {
      this.asapSendToUnifier = service;
   }

   public void setAsapApplyActuals(AsapJobService service)
   {
      this.asapApplyActuals = service;
   }

   public void setAsapGlobalEnterpriseData(AsapJobService service)
   {
      this.asapGlobalEnterpriseData = service;
   }

   public void setAsapGlobalEnterpriseSummaries(AsapJobService service)
   {
      this.asapGlobalEnterpriseSummaries = service;
   }

   public void setAsapGlobalResourceManagement(AsapJobService service)
   {
      this.asapGlobalResourceManagement = service;
   }

   public void setAsapGlobalSecurity(AsapJobService service)
   {
      this.asapGlobalSecurity = service;
   }

   public void setAsapRecalcCost(AsapJobService service)
   {
      this.asapRecalcCost = service;
   }

   public void setAsapScheduleCheck(AsapJobService service)
   {
      this.asapScheduleCheck = service;
   }

   // LicenseService
   public void cleanupAllLicenses()
   {
      // The license methods forward to licenseService, and every PhoenixException it throws
      // propagates unchanged.
      licenseService.cleanupAllLicenses();
   }

   public Map<String, String> getUsersLicensesCount() throws PhoenixException
   {
      return licenseService.getUsersLicensesCount();
   }

   public Map<String, String> getUsersWithSessions() throws PhoenixException
   {
      return licenseService.getUsersWithSessions();
   }

   public Map<String, List<String>> getSessionsWithUserData() throws PhoenixException
   {
      return licenseService.getSessionsWithUserData();
   }

   public boolean isMultiUserSessionViolated(String userName, String remoteAddress) throws PhoenixException
   {
      return licenseService.isMultiUserSessionViolated(userName, remoteAddress);
   }

   public void resetUser(String userName) throws PhoenixException
   {
      licenseService.resetUser(userName);
   }

   public Set<LicenseType> getLicensedProducts(int userID) throws PhoenixException
   {
      return licenseService.getLicensedProducts(userID);
   }

   public List<String> getSessionUsersList() throws PhoenixException
   {
      return licenseService.getSessionUsersList();
   }

   public License getPermanentLicense(int userId, String userHDCode, LicenseType licenseType) throws PhoenixException
   {
      return licenseService.getPermanentLicense(userId, userHDCode, licenseType);
   }

   public License refreshLicense(License license, int userID, String userHDCode, LicenseType licenseType, boolean forceUpdate)
      throws PhoenixException
   {
      // The forceUpdate flag and the license object are passed straight through; refreshLicense
      // returns whatever License the service produces.
      return licenseService.refreshLicense(license, userID, userHDCode, licenseType, forceUpdate);
   }

   public void dropLicense(License license) throws PhoenixException
   {
      licenseService.dropLicense(license);
   }

   public boolean resolveRealID(License license)
   {
      return licenseService.resolveRealID(license);
   }

   // TimestampService
   public void addTimestampListener(String tableName, TimestampListener tsListener)
   {
      // Listeners are registered per table name on timestampService, and invokeListeners is
      // triggered through the same service.
      timestampService.addTimestampListener(tableName, tsListener);
   }

   public void invokeListeners()
   {
      timestampService.invokeListeners();
   }

   // AlertNotificationService
   public List<AlertTO> getAlertsForUser(int userId)
   {
      // These alert methods satisfy declarations made directly on SystemFacade rather than on an
      // extended interface; alertNotificationService is injected only through this class's setter.
      return alertNotificationService.getAlertsForUser(userId);
   }

   public AlertTO getAlertForUserById(int userId, int alertId)
   {
      return alertNotificationService.getAlertForUserById(userId, alertId);
   }

   public void removeAlertForUser(int userId, int alertId)
   {
      alertNotificationService.removeAlertForUser(userId, alertId);
   }

   public void removeAllAlertsForUser(int userId)
   {
      alertNotificationService.removeAllAlertsForUser(userId);
   }

   // NextKeyService
   public int getNextKey(String tableName) throws PhoenixException
   {
      // Keys come from nextKeyService for the given table, and its PhoenixException propagates to
      // the caller.
      return nextKeyService.getNextKey(tableName);
   }

   // BusinessEventPublisher
   public void publishEvent(BusinessEvent event)
   {
      // Single events and lists of events both go to businessEventPublisher.
      businessEventPublisher.publishEvent(event);
   }

   public void publishEvents(List<BusinessEvent> events)
   {
      businessEventPublisher.publishEvents(events);
   }

   public PrivilegeCache getPrivilegeCache()
   {
      // Returns the injected cache, or null when setPrivilegeCache was never called.
      return privilegeCache;
   }

   // BPMNService
   public boolean isServiceEnabled()
   {
      // Unlike isAIAEnabled, this has no null test, so it requires bpmnService to be injected.
      return bpmnService.isServiceEnabled();
   }

   public List<BaseBPMTO> getBPMProcessNodes(String externalId, String username) throws BPMServiceException
   {
      return bpmnService.getBPMProcessNodes(externalId, username);
   }

   public String initiateProcess(String username, String workflowDefKey) throws BPMServiceException
   {
      // Each workflow method forwards to bpmnService, and every BPMServiceException it throws
      // propagates unchanged.
      return bpmnService.initiateProcess(username, workflowDefKey);
   }

   public void sendProcessInstance(String username, String workflowInstanceId) throws BPMServiceException
   {
      bpmnService.sendProcessInstance(username, workflowInstanceId);
   }

   public void stopProcessInstance(String username, String instanceId) throws BPMServiceException
   {
      bpmnService.stopProcessInstance(username, instanceId);
   }

   public List<BPMProcessInstanceTO> getProcessInstances(String username,
                                                         Set<WorkflowInstanceStatus> statusFilterOptions,
                                                         Set<WorkflowInstanceUserRelationship> userFilterOptions)
      throws BPMServiceException
   {
      // The status and user-relationship filter sets are passed through as given; any filtering is
      // done by bpmnService.
      return bpmnService.getProcessInstances(username, statusFilterOptions, userFilterOptions);
   }

   public List<TaskTO> getHumanTasks(String userName, Set<TaskFilterItem> filterOptions, Set<TaskColumns> columns)
      throws BPMServiceException
   {
      return bpmnService.getHumanTasks(userName, filterOptions, columns);
   }

   public byte[] getProcessImage(String username, String workflowInstanceId, Locale currentLocale)
      throws BPMServiceException
   {
      // The locale is passed through to the BPM service along with the user and workflow instance.
      return bpmnService.getProcessImage(username, workflowInstanceId, currentLocale);
   }

   public List<BPMProcessHistoryTO> getProcessHistory(String username, String workflowInstanceId)
      throws BPMServiceException
   {
      return bpmnService.getProcessHistory(username, workflowInstanceId);
   }

   public boolean supportsVersion(BPMConnectorVersion ver) throws BPMServiceException
   {
      return bpmnService.supportsVersion(ver);
   }

   public boolean supportsFeature(BPMConnectorFeature feat) throws BPMServiceException
   {
      return bpmnService.supportsFeature(feat);
   }

   public BPMConnectorMetadata getConnectorMetadata() throws BPMServiceException
   {
      return bpmnService.getConnectorMetadata();
   }

   public BPMSSOStrategy getSSOStrategy() throws BPMServiceException
   {
      return bpmnService.getSSOStrategy();
   }

   // The ASAP job services

   public boolean asapSchedule(String jobId, boolean synchronous)
   {
      // With synchronous true this calls runAsapJob(jobId); with false it calls
      // queueAsapJob(jobId). The boolean returned is whatever that call returns.
      return runOrQueue(asapScheduler, jobId, synchronous);
   }

   public boolean asapLevel(String jobId, boolean synchronous)
   {
      return runOrQueue(asapLeveler, jobId, synchronous);
   }

   public boolean asapSummarize(String jobId, boolean synchronous)
   {
      return runOrQueue(asapSummarizer, jobId, synchronous);
   }

   public boolean asapSendToUnifier(String jobId, boolean synchronous)
   {
      return runOrQueue(asapSendToUnifier, jobId, synchronous);
   }

   public boolean asapApplyActuals(String jobId, boolean synchronous)
   {
      return runOrQueue(asapApplyActuals, jobId, synchronous);
   }

   public boolean asapEnterpriseData(String jobId, boolean synchronous)
   {
      // This method and the two after it drop "Global" from their names, but they use the
      // asapGlobal fields.
      return runOrQueue(asapGlobalEnterpriseData, jobId, synchronous);
   }

   public boolean asapEnterpriseSummaries(String jobId, boolean synchronous)
   {
      return runOrQueue(asapGlobalEnterpriseSummaries, jobId, synchronous);
   }

   public boolean asapResourceManagement(String jobId, boolean synchronous)
   {
      return runOrQueue(asapGlobalResourceManagement, jobId, synchronous);
   }

   public boolean asapSecurity(String jobId, boolean synchronous)
   {
      return runOrQueue(asapGlobalSecurity, jobId, synchronous);
   }

   /**
    * Synchronous runs the job now; otherwise it is queued.
    */
   private static boolean runOrQueue(AsapJobService service, String jobId, boolean synchronous)
   {
      // Static, so it depends only on its arguments. A null service fails here with
      // NullPointerException whichever branch is taken.
      return synchronous ? service.runAsapJob(jobId) : service.queueAsapJob(jobId);
   }

   public boolean asapRecalcCost(String jobId)
   {
      // There is no synchronous flag here or in asapScheduleCheck; the job is always run directly
      // and never queued.
      return asapRecalcCost.runAsapJob(jobId);
   }

   public boolean asapScheduleCheck(String jobId)
   {
      return asapScheduleCheck.runAsapJob(jobId);
   }

   // ContentRepositoryService
   public void setContentRepositoryService(ContentRepositoryService crs)
   {
      contentRepositoryService = crs;
   }

   public void setAIAService(AIAService aiaService)
   {
      this.aiaService = aiaService;
   }

   public void setImportExportService(ImportExportService importExportService)
   {
      this.importExportService = importExportService;
   }

   @Override
   public boolean isAIAEnabled()
   {
      // Returns false when no AIA service was injected; the && short-circuits before any call on
      // the null field.
      return aiaService != null && aiaService.isAIAEnabled();
   }

   @Override
   public void syncProjectsForAIA(Collection<ObjectId> projectIds, boolean syncProj, boolean syncBudget,
      boolean syncTimesheet, ObjectId tsPeriodId) throws AIAException
   {
      // There is no null test here, so this requires aiaService to be injected; isAIAEnabled is
      // the way to check that first.
      aiaService.syncProjectsForAIA(projectIds, syncProj, syncBudget, syncTimesheet, tsPeriodId);
   }

   @Override
   public ObjectId addExportJob(OutputStream os, ExportProjectInfo exportOptions) throws Exception
   {
      // The export and check-out forms write to the given OutputStream, and any Exception thrown
      // by importExportService propagates.
      return importExportService.addExportJob(os, exportOptions);
   }

   @Override
   public ObjectId addImportJob(String userId, ImportProjectInfo options,
      List<ClobberImportOptions> detailedImportOptions) throws Exception
   {
      // Of the two addImportJob overloads, this one takes no stream and the next takes an
      // InputStream; both return the ObjectId produced by the service.
      return importExportService.addImportJob(userId, options, detailedImportOptions);
   }

   @Override
   public ObjectId addImportJob(String userId, ImportProjectInfo options,
      List<ClobberImportOptions> detailedImportOptions, InputStream fileInputStream) throws Exception
   {
      return importExportService.addImportJob(userId, options, detailedImportOptions, fileInputStream);
   }

   @Override
   public ObjectId checkOutEnterpriseData(OutputStream os, ExportProjectInfo exportOptions) throws Exception
   {
      return importExportService.checkOutEnterpriseData(os, exportOptions);
   }

   @Override
   public ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options,
      List<ClobberImportOptions> detailedImportOptions) throws Exception
   {
      // The check-in overloads mirror addImportJob: one without a stream and one with a
      // fileInputStream, both passed through unchanged.
      return importExportService.checkInEnterpriseData(userId, options, detailedImportOptions);
   }

   @Override
   public ObjectId checkInEnterpriseData(String userId, ImportProjectInfo options,
      List<ClobberImportOptions> detailedImportOptions, InputStream fileInputStream) throws Exception
   {
      return importExportService.checkInEnterpriseData(userId, options, detailedImportOptions, fileInputStream);
   }

   @Override
   public boolean isContentRepositoryInitialized()
   {
      // Returns false when no content repository service was injected, instead of failing.
      return contentRepositoryService != null && 
         contentRepositoryService.isContentRepositoryInitialized();
   }

   @Override
   public boolean isAvailable()
   {
      // Uses the same null test as isContentRepositoryInitialized, so it returns false when there
      // is no service.
      return contentRepositoryService != null &&
         contentRepositoryService.isAvailable();
   }

   @Override
   public boolean checkHealthStatus(CRSessionTO session)
   {
      // Unlike isAvailable, this has no null test, so it requires contentRepositoryService to be
      // injected.
      return contentRepositoryService.checkHealthStatus(session);
   }

   @Override
   public void destroy(CRSessionTO session)
   throws ContentRepositoryException
   {
      // This overload takes a session and is separate from the no-argument destroy that only logs.
      contentRepositoryService.destroy(session);  
   }

   @Override
   public void login(CRSessionTO session) throws ContentRepositoryException
   {
      // Note: The content repository service is not exposed externally, only the 
      //       System facade is. We may not have a content repository service to
      //       delegate to for various reasons: Not configured, not available,
      //       not instantiated (perhaps an older webapp with no spring setting
      //       setup to instantiate that).
      if (contentRepositoryService != null)
         contentRepositoryService.login(session);
   }

   @Override
   public void login(CRSessionTO session, boolean checkForDupSession)
      throws ContentRepositoryException
   {
      // See login(CRSessionTO): there may be no content repository service to delegate to.
      if (contentRepositoryService != null)
         contentRepositoryService.login(session, checkForDupSession);
   }

   @Override
   public void logout(CRSessionTO session) throws ContentRepositoryException
   {
      // Note: The content repository service is not exposed externally, only the
      //       System facade is. We may not have a content repository service to
      //       delegate to for various reasons: Not configured, not available,
      //       not instantiated (perhaps an older webapp with no spring setting
      //       setup to instantiate that).
      if (contentRepositoryService != null)
         contentRepositoryService.logout(session);  
   }

   @Override
   public CRDocumentTO addDocument(CRSessionTO session, CRDocumentTO to,
      byte[] data)
   throws ContentRepositoryException, IOException
   {
      // IOException from the repository propagates along with ContentRepositoryException.
      return contentRepositoryService.addDocument(session, to, data);
   }

   @Override
   public CRDocumentTO addDocument(CRSessionTO crSession, CRDocumentTO to,
      byte[] data, Calendar calendar)
   throws ContentRepositoryException, IOException
   {
      // The Calendar overload forwards the extra date along with the document data.
      return contentRepositoryService.addDocument(crSession, to, data, calendar);  
   }

   @Override
   public CRDocumentTO addReference(CRSessionTO crSession, CRDocumentTO to) 
      throws ContentRepositoryException 
   {
      return contentRepositoryService.addReference(crSession, to);
   }

   @Override
   public byte[] getData(CRSessionTO session, String uuid, CRAuditType currentAction,
      String userId)
   throws ContentRepositoryException
   {
      // Three getData overloads narrow the read step by step: by uuid, then by a named version,
      // then to the current version only.
      return contentRepositoryService.getData(session, uuid, currentAction, userId);  
   }

   @Override
   public byte[] getData(CRSessionTO session, String uuid, String versionName,
      CRAuditType currentAction, String userId)
   throws ContentRepositoryException
   {
      return contentRepositoryService.getData(session, uuid, versionName, currentAction,
         userId);  
   }

   @Override
   public byte[] getData(CRSessionTO session, String uuid, String versionName,
      CRAuditType currentAction, boolean currentVersionOnly, String userId)
   throws ContentRepositoryException
   {
      return contentRepositoryService.getData(session, uuid, versionName, currentAction,
         currentVersionOnly, userId);
   }

   @Override
   public CRFolderTO addFolder(CRSessionTO session, CRFolderTO to)
   throws ContentRepositoryException
   {
      // Folder creation and root-node lookups go straight to the repository, with their
      // ContentRepositoryException passed up.
      return contentRepositoryService.addFolder(session, to);
   }

   @Override
   public String getRootNode(CRSessionTO session, CRTO to)
      throws ContentRepositoryException
   {
      return contentRepositoryService.getRootNode(session, to);
   }

   @Override
   public CRTO getDescription(CRSessionTO session, CRTO to, String uuid)
   throws ContentRepositoryException
   {
      return contentRepositoryService.getDescription(session, to, uuid);  
   }

   @Override
   public CRTO getDescription(CRSessionTO session, String target, String userId)
   throws ContentRepositoryException
   {
      return contentRepositoryService.getDescription(session, target, userId);
   }

   @Override
   public CRDocumentTO[] getTemplates(CRSessionTO session, CRFolderTO parentTO)
         throws ContentRepositoryException
   {
      return contentRepositoryService.getTemplates(session, parentTO);
   }

   @Override
   public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO)
      throws ContentRepositoryException
   {
      return contentRepositoryService.getFolderChildren(session, parentTO);
   }

   @Override
   public CRTO[] getFolderChildren(CRSessionTO session, CRFolderTO parentTO,
      boolean fetchSpecialFolders)
      throws ContentRepositoryException
   {
      // The fetchSpecialFolders overload passes the flag through; the two-argument form leaves the
      // choice to the repository.
      return contentRepositoryService.getFolderChildren(session, parentTO,
         fetchSpecialFolders);
   }

   @Override
   public CRDocumentVersionTO checkOut(CRSessionTO session, CRTO crto,
      String checkInLeasePeriod, String auditDesc)
   throws ContentRepositoryException
   {
      // One checkOut takes the lease period as a String, the other takes a userId and a Calendar;
      // each forwards to the matching repository overload.
      return contentRepositoryService.checkOut(session, crto, checkInLeasePeriod,
         auditDesc);
   }

   @Override
   public CRDocumentVersionTO checkOut(CRSessionTO crSession, CRTO crto,
      String userId, Calendar checkInLeasePeriod, String auditDesc)
   throws ContentRepositoryException
   {
      return contentRepositoryService.checkOut(crSession, crto, 
         userId, checkInLeasePeriod, auditDesc);
   }

   @Override
   public CRDocumentVersionTO checkin(CRSessionTO session, CRTO crto,
   String comment, byte[] data)
   throws ContentRepositoryException
   {
      // The two checkin overloads differ only by the Calendar argument.
      return contentRepositoryService.checkin(session, crto, comment, 
         data);
   }

   @Override
   public CRDocumentVersionTO checkin(CRSessionTO crSession, CRTO crdocTo,
      String comment, byte[] data, Calendar calendar)
   throws ContentRepositoryException 
   {
      return contentRepositoryService.checkin(crSession, crdocTo, comment, 
         data, calendar);
   }

   @Override
   public CRDocumentVersionTO undoCheckout(CRSessionTO session, String uuid)
   throws ContentRepositoryException
   {
      // Undoing a checkout and reading the version history are both keyed by document uuid.
      return contentRepositoryService.undoCheckout(session, uuid);
   }

   @Override
   public CRDocumentVersionTO[] versionHistory(CRSessionTO session, String uuid)
   throws ContentRepositoryException
   {
      return contentRepositoryService.versionHistory(session, uuid);
   }

   @Override
   public AuditLog auditInfo(CRSessionTO session, String uuid)
   throws ContentRepositoryException
   {
      return contentRepositoryService.auditInfo(session, uuid);
   }

   @Override
   public AuditLog auditInfo(CRSessionTO session, String uuid, int numberOfDays)
   throws ContentRepositoryException
   {
      // The numberOfDays overload passes the range through, while the two-argument form leaves it
      // to the repository.
      return contentRepositoryService.auditInfo(session, uuid, numberOfDays);
   }

   @Override
   public void addRecentDocuments(CRSessionTO session, String userId, List<String> uuids)
      throws ContentRepositoryException
   {
      // The recent-document list is stored and read back through the repository; the facade keeps
      // no copy of it.
      contentRepositoryService.addRecentDocuments(session, userId, uuids);
   }

   @Override
   public CRDocumentTO[] getRecentDocuments(CRSessionTO session)
      throws ContentRepositoryException
   {
      return contentRepositoryService.getRecentDocuments(session);
   }

   @Override
   public CRTO[] search(CRSessionTO session, CRFolderTO parent, CRSearchCriteriaTO criterion)
         throws ContentRepositoryException
   {
      return contentRepositoryService.search(session, parent, criterion);
   }

   @Override
   public void delete(CRSessionTO session, CRTO to)
   throws ContentRepositoryException
   {
      contentRepositoryService.delete(session, to);  
   }

   @Override
   public void moveDocument(CRSessionTO session, CRTO to)
      throws ContentRepositoryException
   {
      contentRepositoryService.moveDocument(session, to);
   }

   @Override
   public void update(CRSessionTO session, String uuid, Map<String, Object> keyValueMap,
      boolean fromDocumentModel)
   throws ContentRepositoryException
   {
      // The update overloads identify the item by uuid or by CRTO; the last one adds
      // skipFieldValidations.
      contentRepositoryService.update(session, uuid, keyValueMap, fromDocumentModel);
   }

   @Override
   public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap,
      boolean fromDocumentModel)
   throws ContentRepositoryException
   {
      contentRepositoryService.update(session, to, keyValueMap, fromDocumentModel);
   }

   @Override
   public void update(CRSessionTO session, CRTO to, Map<String, Object> keyValueMap,
      boolean fromDocumentModel, boolean skipFieldValidations)
   throws ContentRepositoryException
   {
      contentRepositoryService.update(session, to, keyValueMap, fromDocumentModel,
         skipFieldValidations);
   }

   @Override
   public List<CRFolderTO> addActivityWorkgroupDocuments(CRSessionTO crSession,
         Integer activityId, String workgroupUuid, Integer projectId, Map<Integer, List<String>> documentIds)
   throws ContentRepositoryException
   {
      // The workgroup document map, keyed by Integer, is passed through unchanged, and the
      // repository's folder list is returned.
      return contentRepositoryService.addActivityWorkgroupDocuments(crSession, activityId,
         workgroupUuid, projectId, documentIds);  
   }

   @Override
   public void deleteActivityWorkgroupDocuments(CRSessionTO crSession,
         Map<String, List<String>> activityDocMap)
   throws ContentRepositoryException
   {
      contentRepositoryService.deleteActivityWorkgroupDocuments(crSession, activityDocMap);
   }

   @Override
   public List<String> getAllVersionWorkflowIds(CRSessionTO crSession,
      String uuid, boolean latestVersionOnly)
      throws ContentRepositoryException
   {
      // latestVersionOnly is passed through unchanged to select the versions whose workflow ids
      // are returned.
      return contentRepositoryService.getAllVersionWorkflowIds(crSession,
         uuid, latestVersionOnly);
   }

   @Override
   public void terminateReview(CRSessionTO session, String docUuid,
      String workflowId, String action)
      throws ContentRepositoryException
   {
      contentRepositoryService.terminateReview(session, docUuid, workflowId, action);
   }

   @Override
   public String getDocumentRootNode(CRSessionTO session, CRTO to)
   throws ContentRepositoryException
   {
      return contentRepositoryService.getDocumentRootNode(session, to);
   }

   @Override
   public CRFolderTO getRepositoryRoot(CRSessionTO crSession)
      throws ContentRepositoryException
   {
      return contentRepositoryService.getRepositoryRoot(crSession);
   }

   @Override
   public boolean isBrowsingSupported()
      throws ContentRepositoryException
   {
      // Among the capability queries that follow, this is the only one declared to throw
      // ContentRepositoryException.
      return contentRepositoryService.isBrowsingSupported();
   }

   @Override
   public boolean isReferenceSupported()
   {
      // None of these capability queries tests for null, unlike isAvailable, so each needs
      // contentRepositoryService injected.
      return contentRepositoryService.isReferenceSupported();
   }

   @Override
   public boolean isUpdateSupportedForCheckedOutDocument()
   {
      return contentRepositoryService.isUpdateSupportedForCheckedOutDocument();
   }

   @Override
   public boolean isMoveSupported()
   {
      return contentRepositoryService.isMoveSupported();
   }

   @Override
   public boolean isAuditHistorySupported()
   {
      return contentRepositoryService.isAuditHistorySupported();
   }

   @Override
   public boolean isDocumentReviewSupported()
   {
      return contentRepositoryService.isDocumentReviewSupported();
   }

   @Override
   public boolean canSearchOnModifiedByFields()
   {
      return contentRepositoryService.canSearchOnModifiedByFields();
   }

   @Override
   public boolean canSearchCurrentVersionOnly()
   {
      return contentRepositoryService.canSearchCurrentVersionOnly();
   }

   @Override
   public boolean canSearchRecentDocuments()
   {
      return contentRepositoryService.canSearchRecentDocuments();
   }

   @Override
   public boolean canSearchActivityWorkgroupDocuments()
   {
      return contentRepositoryService.canSearchActivityWorkgroupDocuments();
   }

   @Override
   public ViewerConfig getAutovueTO()
   {
      // Returns the viewer configuration object the repository service supplies.
      return contentRepositoryService.getAutovueTO();
   }

   @Override
   public String getAutovueUrl(CRSessionTO session, String crUuid, String documentUuid,
      String versionId)
   throws ContentRepositoryException
   {
      // The repository builds the viewer URL from the repository and document uuids and the
      // version id.
      return contentRepositoryService.getAutovueUrl(session, crUuid, documentUuid, versionId);
   }

   @Override
   public Object getUCRDocument(CRSessionTO session, String crUuid)
      throws ContentRepositoryException
   {
      // Returned as a plain Object; callers must cast it to whatever type the repository produced.
      return contentRepositoryService.getUCRDocument(session, crUuid);
   }

   @Override
   public boolean canSearchContent(CRSessionTO session)
   {
      // canSearchContent takes a session, unlike the other search capability queries, which take
      // no arguments.
      return contentRepositoryService.canSearchContent(session);
   }

   @Override
   public String getRepositoryType()
   {
      return contentRepositoryService.getRepositoryType();
   }

   @Override
   public List<CRTO> copyContent(CRSessionTO session, CRTO sourceCR, CRTO targetCR)
      throws ContentRepositoryException
   {
      // Copies from the source to the target repository object and returns the repository's list
      // of resulting items.
      return contentRepositoryService.copyContent(session, sourceCR, targetCR);
   }
}
