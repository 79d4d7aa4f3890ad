/*
 * Gathers, as public static final strings, the names under which configuration settings are looked
 * up, so callers share one spelling per key rather than repeating literals. Most names are dotted
 * paths whose first segment names an area such as Datasources, Services, Integrations or
 * WebService. The names declared after DB_ER and DB_WF are bare leaves with no parent path. Some
 * constants join a shared root to a suffix and others alias an earlier constant, but every one is
 * a compile-time constant, so its text is copied into each class compiled against it. The class
 * holds no state and has no methods beyond a private constructor.
 */
package com.pelsavia.infr.admin;

/**
 * Holds the names of property settings.
 */
public final class Settings {
    
    /**
     * Private and empty, so nothing outside the class can create an instance; with the class
     * final, the constants are the only use of the type.
     */
    private Settings() {
    }
    
    // Prefix used by the BRE namespaces.
    public static final String BRE_PREFIX = "BRE_";
    
    // Namespaces for BRE settings.
    public static final String WEB_NAMESPACE = BRE_PREFIX + "WEB";
    /**
     * Built as BRE_PREFIX + "INTG", a constant expression the compiler folds to "BRE_INTG".
     * Changing BRE_PREFIX changes all three namespace values, but a class compiled against the old
     * text keeps it until that class is recompiled.
     */
    public static final String INTG_NAMESPACE = BRE_PREFIX + "INTG";
    // Namespace for ERDB BRE settings.
    public static final String ERDB_NAMESPACE = BRE_PREFIX + "ERDB";
    
    // Name of a Java System Property which holds the BRE Settings name.
    public static final String CONFIG_PROPERTY_NAME = "BRE.CONFIG.NAME";
    
    // Default group ID for some preferences.
    public static final String DEFAULT_GROUP_ID = "1";
    
    // Misc Settings
    public static final String GEN_SHOWCONSOLE = "General.ShowConsole";

    // SSL/Authentication Settings
    public static final String SSL_LOGIN_KEY = "Authentication.SSL.SSLLoginKey";
    /**
     * Sits beside SSL_LOGIN_KEY under the same Authentication.SSL parent; like every constant here
     * it is the name of a setting, not the setting's value.
     */
    public static final String SSL_PORT_KEY = "Authentication.SSL.SSLPortKey";
    
    // Localization Settings
    public static final String LOC_SYSTEMLANGUAGE = "Localization.SystemLanguage";
    /**
     * Paired with LOC_SYSTEMLANGUAGE under the Localization parent; the two keys differ only in
     * their last segment.
     */
    public static final String LOC_SYSTEMCOUNTRY = "Localization.SystemCountry";
    
    // User Security Settings
    public static final String US_LOGLOGINATTEMPTS = "UserSecurity.LogLoginAttempts";
    public static final String US_ALLOWMULTISESSIONUSER = "UserSecurity.AllowMultiSessionUser";
    /**
     * The key text spells out MaximumSessionTimeout though the identifier shortens it to
     * MAXTIMEOUT, so trace stored settings by the string, not by the identifier.
     */
    public static final String US_MAXTIMEOUT = "UserSecurity.MaximumSessionTimeout";
    public static final String US_ENABLE_XSS_FILTER = "UserSecurity.EnableXSSFilter";

    // LDAP Settings
    public static final String DIRECTORY_SERVICES = "DirectoryServices";
    /**
     * Each directory-services name is DIRECTORY_SERVICES plus a dot and a leaf, so this one folds
     * to "DirectoryServices.ContextProviderURL"; renaming the root moves all six keys at once.
     */
    public static final String DIRECTORY_SERVICES_CONTEXT_PROVIDER_URL = DIRECTORY_SERVICES + ".ContextProviderURL";
    public static final String DIRECTORY_SERVICES_CONTEXT_FACTORY = DIRECTORY_SERVICES + ".ContextFactory";
    public static final String DIRECTORY_SERVICES_PRINCIPAL = DIRECTORY_SERVICES + ".Principal";
    public static final String DIRECTORY_SERVICES_CREDENTIALS = DIRECTORY_SERVICES + ".Credentials";
    public static final String DIRECTORY_SERVICES_SECURITYLEVEL = DIRECTORY_SERVICES + ".SecurityLevel";
    public static final String DIRECTORY_SERVICES_LOOKUP = DIRECTORY_SERVICES + ".Lookup";

    // Eventing Settings
    public static final String EVENTING = "Datasources.Eventing";
    /**
     * Built on EVENTING, so the value is "Datasources.Eventing.Enabled"; the eventing root sits
     * under Datasources, not under Services.
     */
    public static final String EVENTING_ENABLED = EVENTING + ".Enabled";
    /**
     * The three JMS security leaves begin with JMS inside a single segment, giving
     * "Datasources.Eventing.JMSSecurityEnabled" rather than a nested JMS.Security path.
     */
    public static final String EVENTING_SECURITY_ENABLED = EVENTING + ".JMSSecurityEnabled";
    public static final String EVENTING_SECURITY_USER = EVENTING + ".JMSUsername";
    public static final String EVENTING_SECURITY_PASS = EVENTING + ".JMSPassword";
    public static final String EVENTING_CONFIG = EVENTING + ".EventingConfig";
    public static final String EVENTING_INTERVAL = EVENTING + ".Interval";
    // JMS parameters 
    public static final String EVENTING_QUEUE_CONNECTION_FACTORY = EVENTING + ".QueueConnectionFactory";
    public static final String EVENTING_QUEUE_DESTINATION = EVENTING + ".QueueDestination";
    /**
     * The job-events timing keys sit directly under the Eventing root; no JobEvents segment of
     * their own exists in the path.
     */
    public static final String EVENTING_JOB_EVENTS_WAIT_INTERVAL = EVENTING + ".JobEventsWaitInterval";
    public static final String EVENTING_JOB_EVENTS_MONITOR_INTERVAL = EVENTING + ".JobEventsMonitorInterval";
    // Max Job Queue Size
    public static final String EVENTING_MAX_QUEUE_SIZE = EVENTING + ".MaxQueueSize";
    // Controls the inclusion of costs in outbound events
    public static final String EVENTING_SHOWCOSTS = EVENTING + ".EventingShowCosts";
    
	/**
	 * This root is the only dotted name in its block; each name that follows through
	 * ETLOBJECTNAMES is a single segment with no dot.
	 */
	public static final String  DB_ER = "Datasources.EnterpriseReportingStage";
	/**
	 * DB_ER_STAGEDBID, DB_ER_APIUSERNAME and DB_ER_APIPASSWORD start with an upper-case letter,
	 * while the leaves from DBUSERNAME on start lower-case; exact string comparison treats the two
	 * styles as different names.
	 */
	public static final String DB_ER_STAGEDBID =  "StageDatabaseInstanceID";
	public static final String DB_ER_APIUSERNAME = "APIUserName";
	public static final String DB_ER_APIPASSWORD =  "APIPassword";
	public static final String  DBUSERNAME = "dbUserName";
	public static final String DBPASSWORD = "dbPassword";
	public static final String  DBDRIVER = "dbDriver";
	public static final String  DBURL = "dbURL";
	/**
	 * APIUSERNAME holds "apiUserName" while DB_ER_APIUSERNAME holds "APIUserName": two strings
	 * that differ only in case, so String.equals tells them apart.
	 */
	public static final String  APIUSERNAME = "apiUserName";
	public static final String  APIPASSWORD = "apiPassword";
	public static final String  APIDBINSTANCE = "apiDatabaseInstance";
	/**
	 * The identifier says ALIAS, and the text is the longer "stageDatabaseAPIAlias"; match stored
	 * names by the text.
	 */
	public static final String  APIDBINSTANCEALIAS = "stageDatabaseAPIAlias";
	public static final String  STAGEDBNAME = "stageDatabaseName";
	public static final String  DBTYPE = "databaseType";
	/**
	 * Written in upper case, unlike the camel-case names around it; String.equals is
	 * case-sensitive, so a value written as "Oracle" would not equal it.
	 */
	public static final String DBTYPEORACLE = "ORACLE";
	/**
	 * Last of the single-segment names that follow DB_ER; the next block returns to full dotted
	 * paths.
	 */
	public static final String ETLOBJECTNAMES="etlObjectNames";

    //
    //Content Repository composite property model
    //Datasources.ContentRepository
    //
    public static final String DB_CR_TYPE = "Datasources.ContentRepository.Type";
    //Datasources.ContentRepository.Oracle
    public static final String DB_CR_ORACLE_HOST = "Datasources.ContentRepository.Oracle.Host";
    /**
     * Each name in this group spells its whole dotted path as a separate literal instead of
     * joining a shared root, so renaming the parent means editing every line; the CR_*_FULL_PATH
     * constants near the end hold the same strings.
     */
    public static final String DB_CR_ORACLE_PORT = "Datasources.ContentRepository.Oracle.Port";
    public static final String DB_CR_ORACLE_HOME = "Datasources.ContentRepository.Oracle.OracleHome";
    public static final String DB_CR_ORACLE_SECURITYGROUP = "Datasources.ContentRepository.Oracle.SecurityGroup";
    /**
     * Holds only the leaf "SecurityAccount", unlike the full paths around it; the dotted form of
     * this setting is CR_ORACLE_SECURITY_ACCOUNT_FULL_PATH near the end of the class.
     */
    public static final String DB_CR_ORACLE_SECURITYACCOUNT = "SecurityAccount";
    public static final String DB_CR_ORACLE_DOCUMENTTYPE = "Datasources.ContentRepository.Oracle.DocumentType";
    public static final String DB_CR_ORACLE_PREFIX = "Datasources.ContentRepository.Oracle.Prefix";
    public static final String DB_CR_ORACLE_ADMIN_USER = "Datasources.ContentRepository.Oracle.AdminUser";
    public static final String DB_CR_ORACLE_AUTHENTICATION_MODE = "Datasources.ContentRepository.Oracle.AuthenticationMode";
    //AutoVue Information
    public static final String DB_CR_ORACLE_AUTOVUE = "ContentRepository.Oracle.Autovue";
    /**
     * This URL key hangs straight off the provider node with no Autovue segment, and
     * DB_CR_ORACLE_AUTOVUE above starts at ContentRepository without Datasources., so neither
     * string is a prefix of the other.
     */
    public static final String DB_CR_ORACLE_AUTOVUE_URL =  "Datasources.ContentRepository.Oracle.URL";
    public static final String DB_CR_ORACLE_AUTOVUE_ENABLED = "Datasources.ContentRepository.Oracle.AutovueEnabled";
    //Datasources.ContentRepository.SharePoint
    public static final String DB_CR_SHAREPOINT_LOGIN_NAME = "Datasources.ContentRepository.SharePoint.LoginName";
    public static final String DB_CR_SHAREPOINT_PASSWORD = "Datasources.ContentRepository.SharePoint.Password";
    public static final String DB_CR_SHAREPOINT_HOST_NAME = "Datasources.ContentRepository.SharePoint.HostName";
    public static final String DB_CR_SHAREPOINT_DOMAIN = "Datasources.ContentRepository.SharePoint.Domain";
    public static final String DB_CR_SHAREPOINT_LIBRARY_URL = "Datasources.ContentRepository.SharePoint.LibraryURL";
    /**
     * ExternalLibraryURL and LibraryURL are separate keys under the same provider node; they
     * differ only by the External prefix in the leaf.
     */
    public static final String DB_CR_SHAREPOINT_EXTERNAL_LIBRARY_URL = "Datasources.ContentRepository.SharePoint.ExternalLibraryURL";
    public static final String DB_CR_SHAREPOINT_WS_URL = "Datasources.ContentRepository.SharePoint.WebServiceURL";
    /**
     * The AuthenticationMode leaf appears under each of the three provider nodes, so the same word
     * names three different keys depending on its parent.
     */
    public static final String DB_CR_SHAREPOINT_AUTH_MODE = "Datasources.ContentRepository.SharePoint.AuthenticationMode";
    //AutoVue Information
    public final static String DB_CR_SHAREPOINT_AUTOVUE = "ContentRepository.SharePoint.Autovue";
    /**
     * As in the group above, the viewer URL and enabled keys sit directly under the provider node,
     * while DB_CR_SHAREPOINT_AUTOVUE lacks the leading Datasources. segment.
     */
    public static final String DB_CR_SHAREPOINT_AUTOVUE_URL = "Datasources.ContentRepository.SharePoint.URL";
    public static final String DB_CR_SHAREPOINT_AUTOVUE_ENABLED = "Datasources.ContentRepository.SharePoint.AutovueEnabled";
    //Datasources.ContentRepository.CMIS
    public static final String DB_CR_CMIS_LOGIN_NAME = "Datasources.ContentRepository.CMIS.LoginName";
    public static final String DB_CR_CMIS_PASSWORD = "Datasources.ContentRepository.CMIS.Password";
    public static final String DB_CR_CMIS_REPOSITORY_NAME = "Datasources.ContentRepository.CMIS.RepositoryName";
    /**
     * The home-folder identifier maps to the leaf DocumentHome, so identifier and key text
     * disagree; go by the text.
     */
    public static final String DB_CR_CMIS_HOME_FOLDER = "Datasources.ContentRepository.CMIS.DocumentHome";
    public static final String DB_CR_CMIS_AUTH_MODE = "Datasources.ContentRepository.CMIS.AuthenticationMode";
    public static final String DB_CR_CMIS_WS_URL = "Datasources.ContentRepository.CMIS.WebServiceURL";
    /**
     * From here the group switches to bare leaves with no dots, holding the type ids and prefixes
     * for custom documents and folders.
     */
    public static final String DB_CR_CMIS_CUSTOM_DOCUMENT = "DocumentTypeId";
    public static final String DB_CR_CMIS_CUSTOM_FOLDER = "FolderTypeId";
    public static final String DB_CR_CMIS_CUSTOM_DOCUMENT_PREFIX = "DocumentPrefix";
    public static final String DB_CR_CMIS_CUSTOM_FOLDER_PREFIX = "FolderPrefix";
    //AutoVue Information
    public final static String DB_CR_CMIS_AUTOVUE = "ContentRepository.CMIS.Autovue";
    /**
     * Unlike the other two provider groups, the viewer names here are bare leaves, "URL" and
     * "AutovueEnabled"; DB_WF_URL is also "URL", so the two constants are equal strings.
     */
    public static final String DB_CR_CMIS_AUTOVUE_URL = "URL";
    public static final String DB_CR_CMIS_AUTOVUE_ENABLED = "AutovueEnabled";

    //Workflow Repository composite property model
    public static final String DB_WF = "WorkflowRepository";
    /**
     * The root is the single word WorkflowRepository and every name below it is a bare leaf; a
     * flat map keyed by leaf alone would merge DB_WF_URL with DB_CR_CMIS_AUTOVUE_URL.
     */
    public static final String DB_WF_URL = "URL";
    public static final String DB_WF_USERNAME = "UserName";
    public static final String DB_WF_PASSWORD = "Password";
    //Workflow Repository connection pooling
    public static final String DB_WF_CP_ENABLED = "EnableConnectionPooling";
    /**
     * The pooling leaves carry no pool segment of their own, so names such as "MaxConnections" and
     * "Timeout" are told apart from other leaves only by the parent they are joined to.
     */
    public static final String DB_WF_CP_MAX_CONN = "MaxConnections";
    public static final String DB_WF_CP_TIMEOUT  = "Timeout";
    public static final String DB_WF_CP_TESTPERIOD = "ConnectionTestPeriod";

    // Threadpool Settings
    public static final String THRD_NUMTHREADS = "ThreadPool.NumThreads";
    public static final String THRD_MAXDURATION = "ThreadPool.MaxTaskDuration";
    /**
     * MaxTaskDurationLongRunning extends the MaxTaskDuration leaf, so a prefix search for
     * ThreadPool.MaxTaskDuration matches both keys.
     */
    public static final String THRD_MAXDURATION_LONGRUNNING = "ThreadPool.MaxTaskDurationLongRunning";
    public static final String THRD_MAINTENANCEFREQ = "ThreadPool.MaintenanceFrequency";
    
    // Queue Settings
    public static final String Q_QPROXYOBJECTCLASS = "Queue.QProxyObjectClass";
    public static final String Q_QSERVERTYPE = "Queue.QServerType";
    /**
     * Case matters in these leaves: this key is "Queue.QproxyAskName" with a lower-case p, while
     * Q_QPROXYOBJECTCLASS uses QProxy, so exact lookups must copy each spelling as written.
     */
    public static final String Q_QPROXYASKNAME = "Queue.QproxyAskName";
    public static final String Q_QPROXYANSWERNAME = "Queue.QproxyAnswerName";
    public static final String Q_QHOST = "Queue.QServerHost";
    public static final String Q_CLIENT_QHOST = "Queue.QClientHost";
    /**
     * The identifier speaks of a check period, and the key text is QPeekAlivePeriod; stored
     * settings are matched by the text.
     */
    public static final String Q_CLIENT_CHECK_PERIOD = "Queue.QPeekAlivePeriod";
    /**
     * ClientMsgTTL and BreMsgTTL are separate keys under Queue, so the two message kinds can be
     * given different values.
     */
    public static final String Q_CLIENT_MSG_TTL = "Queue.ClientMsgTTL";
    public static final String Q_BRE_MSG_TTL = "Queue.BreMsgTTL";
    public static final String Q_BRE_RECONNECT_TIME = "Queue.BreReconnectTime";
    public static final String Q_GROUP = "Queue.Group";
    public static final String Q_LOCATOR = "Queue.Locator";
    
    // AIA Settings
    public static final String AIA_ENABLED = "Integrations.AIA.Enabled";
    /**
     * Each name here spells the whole Integrations.AIA path as its own literal; the FS_ group
     * below builds its names from a root instead.
     */
    public static final String AIA_DATASOURCE = "Integrations.AIA.DataSource";
    public static final String AIA_USERNAME = "Integrations.AIA.UserName";
    public static final String AIA_CONTEXTFACTORY = "Integrations.AIA.ContextFactory";
    public static final String AIA_QUEUE_NAME = "Integrations.AIA.QueueName";
    public static final String AIA_SYSTEM_ID = "Integrations.AIA.SystemId";
    public static final String AIA_TARGET_SYSTEM_ID = "Integrations.AIA.TargetSystemId";

    //Fusion Settings
    public static final String FS_FUSION = "Integrations.Fusion";
    /**
     * Folds to FS_FUSION + ".URL". Every FS_ suffix carries its own leading dot, so FS_FUSION must
     * not end with a dot or the keys would contain two in a row.
     */
    public static final String FS_URL = FS_FUSION + ".URL";
    public static final String FS_USERNAME = FS_FUSION + ".UserName";
    public static final String FS_PASSWORD = FS_FUSION + ".Password";
    public static final String FS_INTEGRATION_ID = FS_FUSION + ".IntegrationId";
    public static final String FS_SCHEMA_VERSION = FS_FUSION + ".SchemaVersion";
    
    //BI Publisher Settings
    public static final String BIPUBLISHER_SERVER = "Integrations.BIPublisher.BIPublisherServer";
    /**
     * Every name in this group repeats its parent path literally; the folder identifier is plural,
     * and the key leaf is FolderPath.
     */
    public static final String BIPUBLISHER_VERSION = "Integrations.BIPublisher.BIPublisherVersion";
    public static final String BIPUBLISHER_FOLDERS = "Integrations.BIPublisher.FolderPath";
    public static final String BIPUBLISHER_ADMINUSER = "Integrations.BIPublisher.UserName";
    public static final String BIPUBLISHER_ADMINPASS = "Integrations.BIPublisher.Password";
    /**
     * The identifier says MYFOLDER_FLAG, and the key leaf is UsersFolder.
     */
    public static final String BIPUBLISHER_MYFOLDER_FLAG = "Integrations.BIPublisher.UsersFolder";
    public static final String BIPUBLISHER_CACHE_TIMEOUT = "Integrations.BIPublisher.CacheTimeout";
    /**
     * STRIP_INVALID_CHAR names the leaf StripUserChars, so search by the text when tracing this
     * setting.
     */
    public static final String BIPUBLISHER_STRIP_INVALID_CHAR = "Integrations.BIPublisher.StripUserChars";

    /**
     * Each *_FULL_PATH constant in this block aliases the constant it names and adds no path
     * segment, so both identifiers denote the same string, and an edit to the original reaches the
     * alias on recompilation.
     */
    public static final String BIPUBLISHER_SERVER_FULL_PATH = BIPUBLISHER_SERVER;
    public static final String BIPUBLISHER_VERSION_FULL_PATH = BIPUBLISHER_VERSION;
    public static final String BIPUBLISHER_FOLDER_FULL_PATH = BIPUBLISHER_FOLDERS;
    public static final String BIPUBLISHER_USERNAME_FULL_PATH = BIPUBLISHER_ADMINUSER;
    public static final String BIPUBLISHER_PASSWD_FULL_PATH = BIPUBLISHER_ADMINPASS;
    public static final String BIPUBLISHER_USERFOLDER_FULL_PATH = BIPUBLISHER_MYFOLDER_FLAG;
    public static final String BIPUBLISHER_STRIP_INVALID_CHAR_FULL_PATH = BIPUBLISHER_STRIP_INVALID_CHAR;
    /**
     * Listed last here, though BIPUBLISHER_CACHE_TIMEOUT comes before the strip flag above;
     * declaration order has no effect on the values.
     */
    public static final String BIPUBLISHER_CACHE_TIMEOUT_FULL_PATH = BIPUBLISHER_CACHE_TIMEOUT;

    //Excel Import settings
    public static final String EXCEL_IMPORT_MAX_TRANSACTIONS = "Integrations.Excel.ExcelImportMaxTransactions";
    /**
     * Shares the Integrations.Excel parent with the transactions limit; it is a different key from
     * IMPORT_MAX_FILE_SIZE under Services.ImportProject further down.
     */
    public static final String EXCEL_IMPORT_MAX_FILE_SIZE = "Integrations.Excel.ExcelImportMaxFileSize";
    
    // Performance Monitoring Settings
    public static final String PERF_ENABLED = "PerfMon.Enabled";
    /**
     * Host, port and update interval are separate PerfMon leaves; PERF_ENABLED is also distinct
     * from REQMGR_PERF_ENABLED, which has its own ReqMgrPerf root.
     */
    public static final String PERF_MONITORHOST = "PerfMon.MonitorHost";
    public static final String PERF_MONITORPORT = "PerfMon.MonitorPort";
    public static final String PERF_UPDATEINTERVAL = "PerfMon.UpdateInterval";
    
    // Send To Fusion Services Settings
    public static final String STF_SENDTOFUSION_INTERVAL = "Services.SendToFusion.Interval";
    /**
     * The concurrency key uses the leaf ConcurrentThreads, the same leaf several Services groups
     * below use, for example Services.WebScheduler.ConcurrentThreads.
     */
    public static final String STF_CONCURRENT_SENDTOFUSION_REQUESTS = "Services.SendToFusion.ConcurrentThreads";
    public static final String STF_ACTIVE_SENDTOFUSION_MODE = "Services.SendToFusion.ActiveMode";

    // License Service Settings
    public static final String LIC_UPDATERATE = "Services.LicenseService.UpdateRate";
    /**
     * The license service has two separate rate keys, one for updates and one for expiration
     * checks.
     */
    public static final String LIC_EXPIRECHECKRATE = "Services.LicenseService.ExpirationCheckRate";
    
    // Timestamp Service Settings
    public static final String TSS_REFRESHRATE = "Services.TimestampService.RefreshRate";
    
    // Registry Service Settings
    public static final String RGS_REFRESHRATE = "Services.RegistryService.RefreshRate";
    /**
     * StalePeriod sits beside RefreshRate and Port under Services.RegistryService;
     * FILTERED_PORTFOLIO_STALE_PERIOD later is a separate key under Application.
     */
    public static final String RGS_STALEPERIOD = "Services.RegistryService.StalePeriod";
    public static final String RGS_PORT = "Services.RegistryService.Port";
    
    // Next Key Service Settings
    public static final String NKS_REFRESHRATE = "Services.NextKeyService.RefreshRate";
    /**
     * The key leaf is MaxCachedKeys, not the MaxKeys that the identifier suggests.
     */
    public static final String NKS_MAXKEYS = "Services.NextKeyService.MaxCachedKeys";

    // Alert Notification Service Settings
    public static final String ANS_REFRESHRATE = "Services.AlertNotificationService.RefreshRate";
    
    // Application Task Service settings
    public static final String SERVICES_STARTUP_CLEANUP = "Services.EnableStartupCleaning";
    /**
     * These names sit directly under Services rather than under a named service node, for example
     * "Services.ASAPPollRate".
     */
    public static final String SERVICES_ENABLE_ALL_SERVICES = "Services.EnableAllServices";
    public static final String ASAPPOLLRATE = "Services.ASAPPollRate";
    public static final String ASAPCLEANUPRATE = "Services.ASAPCleanupRate";
    
    // Web Scheduler Service Settings
    public static final String SS_SCHEDULINGINTERVAL = "Services.WebScheduler.Interval";
    /**
     * The web scheduler, send-to-unifier, leveler and summarizer groups, like the STF_,
     * OVERALLOCATIONCHECK_ and RECALCCOST_ ones, each pair a Services node with the leaves
     * Interval, ConcurrentThreads and ActiveMode.
     */
    public static final String SS_CONCURRENTSCHEDULERS = "Services.WebScheduler.ConcurrentThreads";
    public static final String SS_ACTIVESCHEDULERMODE = "Services.WebScheduler.ActiveMode";
    
    // Web SendToUnifier Service Settings
    public static final String SS_SENDINGTOUNIFIERINTERVAL = "Services.WebSendToUnifier.Interval";
    /**
     * This group shares the SS_ identifier prefix with the scheduler group above, though its key
     * root is Services.WebSendToUnifier, so the prefix alone does not tell the two groups apart.
     */
    public static final String SS_CONCURRENTSENDTOUNIFIER = "Services.WebSendToUnifier.ConcurrentThreads";
    public static final String SS_ACTIVESENDTOUNIFIERMODE = "Services.WebSendToUnifier.ActiveMode";
    
    // Web Leveler Settings
    public static final String LS_LEVELINGINTERVAL = "Services.WebLeveler.Interval";
    public static final String LS_CONCURRENTLEVELERS = "Services.WebLeveler.ConcurrentThreads";    
    public static final String LS_ACTIVELEVELERMODE = "Services.WebLeveler.ActiveMode";
    
    // Web Summarize Service Settings
    public static final String SUM_SUMMARIZINGINTERVAL = "Services.WebSummarizer.Interval";
    public static final String SUM_CONCURRENTSUMMARIZERS = "Services.WebSummarizer.ConcurrentThreads";    
    public static final String SUM_ACTIVESUMMARIZERMODE = "Services.WebSummarizer.ActiveMode";   
    
    // Enterprise ETL Service Settings
    public static final String ETL_SVC_ENABLED = "Application.EnterpriseReporting.Enabled";
    /**
     * These names sit under Application.EnterpriseReporting, not Services, and their leaves carry
     * ETLRunner in the text, for example ETLRunnerInterval.
     */
    public static final String ETL_SVC_RUNNER_INTERVAL = "Application.EnterpriseReporting.ETLRunnerInterval";
    public static final String ETL_SVC_CONCURRENT_RUNNERS = "Application.EnterpriseReporting.ConcurrentETLRunners";
    public static final String ETL_SVC_ETLRUNNER_CLEANUPRATE = "Application.EnterpriseReporting.ETLRunnerCleanupRate";
    
    // TransactionMonitor Service Settings
    public static final String TRANSACTIONMONITOR_EXECUTIONINTERVAL = "Application.TransactionMonitorExecutionInterval";
    
    // OverallocationCheck Service Settings
    public static final String OVERALLOCATIONCHECK_EXECUTIONINTERVAL = "Services.OverallocationCheck.Interval";
    /**
     * Same Interval, ConcurrentThreads and ActiveMode leaves as the web groups above, under
     * Services.OverallocationCheck.
     */
    public static final String OVERALLOCATIONCHECK_CONCURRENTTHREADS = "Services.OverallocationCheck.ConcurrentThreads";
    public static final String OVERALLOCATIONCHECK_ACTIVEMODE = "Services.OverallocationCheck.ActiveMode";    
    
    // StatusUpdate Check Service Settings
    public static final String STATUSUPDATECHECK_ENABLED = "Services.StatusUpdateCheck.Enabled";
    /**
     * The leaf here is Time, not Interval as in most Services groups.
     */
    public static final String STATUSUPDATECHECK_TIME = "Services.StatusUpdateCheck.Time";
    
    // Period Performance Service Settings
    public static final String PPS_ENABLED = "Services.PeriodPerformance.Enabled";
    /**
     * Uses Interval, while the SyncActualThisPeriod, SyncRemainToPlanned and SyncDurationPercent
     * groups below use ExecutionInterval, so this leaf name differs between Services groups.
     */
    public static final String PPS_EXECUTIONINTERVAL = "Services.PeriodPerformance.Interval";
    public static final String PPS_CONCURRENTTHREADS = "Services.PeriodPerformance.ConcurrentThreads";
    
    // Recalc Cost Service Settings
    public static final String RECALCCOST_EXECUTIONINTERVAL = "Services.RecalcCost.Interval";
    public static final String RECALCCOST_CONCURRENTTHREADS = "Services.RecalcCost.ConcurrentThreads";
    /**
     * Names the key Services.RecalcCost.ActiveMode; the SUMMARIZER in the identifier does not
     * appear in the text.
     */
    public static final String RECALCCOST_ACTIVESUMMARIZERMODE = "Services.RecalcCost.ActiveMode";
    
    // Sync Actual This Period Service Settings
    public static final String SATP_ENABLED = "Services.SyncActualThisPeriod.Enabled";
    /**
     * The three sync groups each have Enabled, ExecutionInterval, ConcurrentThreads and
     * ActivityThreshold leaves, declared in differing orders; the order has no effect.
     */
    public static final String SATP_ACTIVITYTHRESHOLD = "Services.SyncActualThisPeriod.ActivityThreshold";
    public static final String SATP_EXECUTIONINTERVAL = "Services.SyncActualThisPeriod.ExecutionInterval";
    public static final String SATP_CONCURRENTTHREADS = "Services.SyncActualThisPeriod.ConcurrentThreads";
    
    // Sync Remain to Planned Service Settings
    public static final String SRTP_ENABLED = "Services.SyncRemainToPlanned.Enabled";
    public static final String SRTP_EXECUTIONINTERVAL = "Services.SyncRemainToPlanned.ExecutionInterval";
    public static final String SRTP_CONCURRENTTHREADS = "Services.SyncRemainToPlanned.ConcurrentThreads";
    public static final String SRTP_ACTIVITYTHRESHOLD = "Services.SyncRemainToPlanned.ActivityThreshold";
    
    // Sync Actual Duration Percent Service Settings
    public static final String SADP_ENABLED = "Services.SyncDurationPercent.Enabled";
    public static final String SADP_EXECUTIONINTERVAL = "Services.SyncDurationPercent.ExecutionInterval";
    public static final String SADP_CONCURRENTTHREADS = "Services.SyncDurationPercent.ConcurrentThreads";
    public static final String SADP_ACTIVITYTHRESHOLD = "Services.SyncDurationPercent.ActivityThreshold";

    // Project Hierarchy Cache Service Settings
    public static final String PHC_CACHEPOLICY = "Services.ProjectHierarchyCache.CachePolicy";
    /**
     * CachePolicy, CacheLimit and MaintenanceFrequency share Services.ProjectHierarchyCache;
     * ThreadPool.MaintenanceFrequency above is a separate key with the same leaf.
     */
    public static final String PHC_CACHELIMIT = "Services.ProjectHierarchyCache.CacheLimit";
    public static final String PHC_MAINTENANCEFREQUENCY = "Services.ProjectHierarchyCache.MaintenanceFrequency";

    //Collaboration Sync Service Settings
    public static final String CSS_SYNCHRONIZATIONINTERVAL = "Services.CollaborationSyncService.SynchronizationInterval";

    //Collaboration Recycler Service Settings
    public static final String CRS_AUTOMATIC = "Services.CollaborationRecyclerService.Automatic";
    /**
     * Automatic and RecycleInterval are the two leaves under
     * Services.CollaborationRecyclerService.
     */
    public static final String CRS_RECYCLEINTERVAL = "Services.CollaborationRecyclerService.RecycleInterval";
    
    // Custom Portlet URL User Info Encryption Key Settings
    public static final String CUSTOM_PORTLET_URL_ENCRYPTION_KEY = "Application.CustomPortletURLUserInfoEncryptionKey";

    //Daylight Savings Time Tracker settings
    public static final String DLST_IGNORETIMECHANGE = "Application.IgnoreDaylightSavingsTime";
    
    // Tracer Settings
    public static final String TR_ENABLED = "Tracer.Enabled";
    public static final String TR_SERVERNAME = "Tracer.ServerName";
    /**
     * The port leaf is SocketPort, though the identifier says SERVERPORT.
     */
    public static final String TR_SERVERPORT = "Tracer.SocketPort";
    /**
     * The key text uses the abbreviation UseBackGrndSendThread, which exact-match lookups must
     * reproduce.
     */
    public static final String TR_USESENDTHREAD = "Tracer.UseBackGrndSendThread";
    public static final String TR_SHOWTIMESTAMP = "Tracer.ShowTimeStamp";
    
    // Geocoder Settings
    public static final String GEO_PROVIDER = "GeoCodeProvider.GeoProvider";
    /**
     * Both leaves sit under GeoCodeProvider, and the URL leaf repeats GeoCoderProvider inside its
     * own name.
     */
    public static final String GEO_PROVIDER_URL = "GeoCodeProvider.GeoCoderProviderUrl";
    
    // Client Properties Settings
    public static final String PLUGIN_IE_URL = "ClientProperties.JavaPluginURL_IE";
    /**
     * The plugin names come in pairs ending _IE and _FF, one for the URL and one for the version
     * id; the suffix is part of the key text.
     */
    public static final String PLUGIN_IE_VERID = "ClientProperties.JavaPluginVersionID_IE";
    public static final String PLUGIN_FF_URL = "ClientProperties.JavaPluginURL_FF";
    public static final String PLUGIN_FF_VERID = "ClientProperties.JavaPluginVersionID_FF";
    /**
     * From here the client properties are single leaves without a browser suffix.
     */
    public static final String JNLP_JRE_VERSION = "ClientProperties.JnlpJreVersion";
    public static final String ENABLE_APPLETS_AS_JNLP = "ClientProperties.EnableAppletsAsJnlp";
    public static final String COMPRESS_APPLET_COMMUNICATION = "ClientProperties.CompressAppletCommunication";
    public static final String COMPRESS_HTML_CONTENT = "ClientProperties.CompressHtmlContent";
    public static final String URL_SERVER_AND_PORT_OVERRIDE = "ClientProperties.ServerAndPortOverride";
    
    // Rollup Settings
    public static final String AUTO_SUMMARIZE = "Application.AllowAutoSummarizeOption";
    /**
     * Maps to Application.AllowCalcLimitForGroups, whose leaf begins with Allow like the
     * AUTO_SUMMARIZE key above it.
     */
    public static final String CALC_GROUP_LIMIT = "Application.AllowCalcLimitForGroups";
    
    // Security Settings
    public static final String SEC_DISABLED = "Security.Disabled";
    
    // Request Manager Performance Monitoring
    public static final String REQMGR_PERF_ENABLED = "ReqMgrPerf.Enabled";
    
    // Generic Web Proxy Settings
    public static final String WEB_PROXY_SERVER = "WebProxy.Server";
    /**
     * Server, port and ignore list are three separate leaves under WebProxy.
     */
    public static final String WEB_PROXY_PORT = "WebProxy.Port";
    public static final String WEB_PROXY_IGNORELIST = "WebProxy.IgnoreList";    
    
    // Notifications settings
    public static final String NOTIFICATIONS_ENABLEISSUE = "Application.Notifications.EnableIssueNotifications";
    public static final String NOTIFICATIONS_ENABLEEVENT = "Application.Notifications.EnableEventNotifications";
    /**
     * NotificationsFromEmail is a prefix of NotificationsFromEmailOverride, so a prefix search on
     * the shorter key also finds the longer one.
     */
    public static final String NOTIFICATIONS_FROMEMAILOVERRIDE = "Application.Notifications.NotificationsFromEmailOverride";             
    public static final String NOTIFICATIONS_FROMEMAIL = "Application.Notifications.NotificationsFromEmail";
   
    // Mail Service Settings
    public static final String MAIL_HOST_FOR_TSA = "Services.MailService.EmailNotificationServer";
    /**
     * These keys sit under Services.MailService, as do the send-interval, queue-length and
     * authorized-user names declared further down, apart from this group.
     */
    public static final String MAIL_SMTP_PORT = "Services.MailService.SmtpPort";
    public static final String MAIL_SERVICE_EMAIL_SECURITY = "Services.MailService.EmailSecurity";
    public static final String MAIL_SMTP_FROM = "Services.MailService.SmtpFrom";
    
    // Configuration Management settings
    public static final String COLLECTION_ENABLED = "Services.ConfigurationManagement.CollectionEnabled";
    /**
     * CollectionEnabled and CollectionTime share the Services.ConfigurationManagement parent.
     */
    public static final String COLLECTION_TIME = "Services.ConfigurationManagement.CollectionTime";    
    
    // Performance settings
    public static final String PERFORM_USE_ENTERPRISE_SUMMARY = "Services.Performance.UseEnterpriseSummary";
    public static final String PERFORM_MAX_SUMMARY_NODE_COUNT = "Services.Performance.MaxSummaryNodeCount";    
    
    // Other application settings
    public static final String APPLICATION_LOGOUTURL = "Application.LogoutURL";
    /**
     * The roots in this block are mixed: most start with Application., but MAX_APPLET_MEMORY uses
     * ClientProperties., so not every key here belongs to one parent.
     */
    public static final String FILTERED_PORTFOLIO_STALE_PERIOD = "Application.FilteredPortfolioStalePeriod";
    public static final String MAX_PROJECTS_IN_PORTFOLIO = "Application.MaxProjectsInPortfolio";
    public static final String MAX_ACTIVITIES_PER_ACTIVITY_VIEW = "Application.MaxActivitiesPerActivityView";
    public static final String MAX_ASSIGNMENTS_PER_ASSIGNMENT_VIEW = "Application.MaxAssignmentsPerAssignmentView";
    public static final String MAX_PROJECTS_PER_PROJECT_VIEW = "Application.MaxProjectsPerProjectView";
    public static final String MAX_APPLET_MEMORY = "ClientProperties.MaxAppletMemory";
    /**
     * Maps to the leaf MaxRPSpreadsheetProjects; identifier and text share little, so search by
     * the text.
     */
    public static final String SET_MAX_RPSS_PORTFOLIO_PROJECTS_LOADED = "Application.MaxRPSpreadsheetProjects";
    public static final String MAX_PORTLETS_PER_DASHBOARD = "Application.MaxPortletsPerDashboard";
    public static final String MAX_PROJECTS_PER_PORTFOLIO_VIEW = "Application.MaxProjectsPerPortfolioView";
    public static final String MAX_MRU_LIST_ITEMS = "Application.MaxMRUListItems";
    /**
     * Application.EnableXSSFilter is a separate key from UserSecurity.EnableXSSFilter in
     * US_ENABLE_XSS_FILTER, though both end in EnableXSSFilter.
     */
    public static final String ENABLE_XSS_FILTER = "Application.EnableXSSFilter";
    public static final String HELP_SERVER_URL = "Application.HelpServerUrl";
    public static final String TIMESHEET_URL = "Application.TimesheetURL";
 	/**
 	 * The two keys here add an extra UPKSetup segment under Application.
 	 */
 	public static final String ENABLE_UPK = "Application.UPKSetup.EnableUPK";    
 	public static final String UPK_SERVER_URL = "Application.UPKSetup.UPKServerURL";     

    // Asynch job record purge settings
    public static final String ASYNC_JOBRECORD_PURGE_INTERVAL = "Services.AsynchJobs.PurgeInterval";   
    /**
     * PurgeInterval and GraceTime are leaves under Services.AsynchJobs, with the Asynch spelling
     * as written in the text.
     */
    public static final String ASYNC_JOBRECORD_GRACE_TIME = "Services.AsynchJobs.GraceTime";       
   
    /**
     * Shares the Services.MailService parent with the mail group declared higher up.
     */
    public static final String MAIL_SERIVICE_SEND_INTERVAL = "Services.MailService.SendInterval";
    public static final String MAIL_SERVICE_MAX_QUEUE_LENGTH = "Services.MailService.MaxQueueLength";
    public static final String MAIL_SERVICE_AUTHORIZED_USER = "Services.MailService.AuthorizedUser";
    public static final String MAIL_SERVICE_AUTHORIZED_PASSWORD = "Services.MailService.AuthorizedPassword";

    // Integration RMI Service Settings
    public static final String INTEGRATION_RMI_REGISTRY_PORT = "IntegrationServer.RMI.RegistryPort";
    /**
     * Each RMI service has its own port and enable key (compression, standard and SSL), alongside
     * RegistryPort and the overall Enable.
     */
    public static final String INTEGRATION_RMI_COMPRESSION_SERVICE_PORT = "IntegrationServer.RMI.CompressionServicePort";
    public static final String INTEGRATION_RMI_STANDARD_SERVICE_PORT = "IntegrationServer.RMI.StandardServicePort";
    public static final String INTEGRATION_RMI_SSL_SERVICE_PORT = "IntegrationServer.RMI.SSLServicePort";
    public static final String INTEGRATION_RMI_ENABLE = "IntegrationServer.RMI.Enable";
    public static final String INTEGRATION_RMI_COMPRESSION_ENABLE = "IntegrationServer.RMI.CompressionServiceEnable";
    public static final String INTEGRATION_RMI_STANDARD_ENABLE = "IntegrationServer.RMI.StandardServiceEnable";
    public static final String INTEGRATION_RMI_SSL_ENABLE = "IntegrationServer.RMI.SSLServiceEnable";
    /**
     * SessionTimeOut sits directly under IntegrationServer, outside the RMI segment that the other
     * names carry.
     */
    public static final String INTEGRATION_SSESSION_TIMEOUT = "IntegrationServer.SessionTimeOut";
    
    //Import Settings
    public static final String IMPORT_FILE_QUEUE_LOCATION = "Services.ImportProject.QueueLocation";
    public static final String IMPORT_MAX_FILE_SIZE = "Services.ImportProject.ImportMaxFileSize";
    /**
     * Reuses the leaf ASAPCleanupRate, so Services.ImportProject.ASAPCleanupRate and
     * Services.ASAPCleanupRate are two different keys.
     */
    public static final String IMPORT_JOB_CLEANUP_RATE = "Services.ImportProject.ASAPCleanupRate";

    // Config Mgr encryption key
    public static final String CM_ENCRYPTION_KEY = "Application.CMEncryptionKey";

    // JMX parameter
    public static final String PRIMAVERA_JMX_PARA = "primavera.jmx.para";

    //Settings for WebService authentication
    public static final String WEB_SERVICE_AUTHENTICATION_MODE = "WebService.Security.Authentication.Mode";
    /**
     * The nonce and timestamp keys nest deeper than the mode key, under UsernameToken.Nonce and
     * UsernameToken.Timestamp.
     */
    public static final String WEB_SERVICE_USERNAME_TOKEN_NONCE_ENABLED = "WebService.Security.Authentication.UsernameToken.Nonce.NonceEnabled";
    public static final String WEB_SERVICE_USERNAME_TOKEN_NONCE_CACHE_TIMEOUT = "WebService.Security.Authentication.UsernameToken.Nonce.NonceCacheTimeOut"; 
    public static final String WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_ENABLED = "WebService.Security.Authentication.UsernameToken.Timestamp.UsernameTokenTimestampEnabled";
    public static final String WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_TIMEOUT = "WebService.Security.Authentication.UsernameToken.Timestamp.TimestampTimeout"; 
    
    //Settings for WebService Message Protection
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_TYPE = "WebService.Security.MessageProtection.KeyStoreType";
    /**
     * Each message-protection key is a leaf under WebService.Security.MessageProtection; the
     * signature and timestamp identifiers say ENABLED, while their leaves begin with Require.
     */
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_FILE_NAME = "WebService.Security.MessageProtection.KeyStoreFileName";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PASSWORD = "WebService.Security.MessageProtection.KeyStorePassword";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PRIVATE_KEY_ALIAS = "WebService.Security.MessageProtection.PrivateKeyAlias";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PRIVATE_KEY_PASSWORD = "WebService.Security.MessageProtection.PrivateKeyPassword";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_ENCRYPTION_ENABLED = "WebService.Security.MessageProtection.WebServiceEncryptionEnabled";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_SIGNATURE_ENABLED = "WebService.Security.MessageProtection.RequireSignedSoapMessage";
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_TIMESTAMP_ENABLED = "WebService.Security.MessageProtection.RequireWsSecurityTimestamp";

    //Settings for Saml Token Authentication
    public static final String WEB_SERVICE_SAML_TOKEN_VERSION = "WebService.Security.Authentication.SamlToken.SamlVersion";
    /**
     * The SAML names nest under WebService.Security.Authentication.SamlToken, with SamlOneOneToken
     * holding the issuer and timeouts and SignedSamlToken holding the keystore settings.
     */
    public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUER = "WebService.Security.Authentication.SamlToken.SamlOneOneToken.Issuer";
    public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUE_INSTANT = "WebService.Security.Authentication.SamlToken.SamlOneOneToken.IssueInstantTimeout";
    public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_AUTHENTICATION_INSTANT = "WebService.Security.Authentication.SamlToken.SamlOneOneToken.AuthenticationInstantTimeout";
    public static final String WEB_SERVICE_SAML_TOKEN_REQUIRE_SIGNED = "WebService.Security.Authentication.SamlToken.SamlRequireSigned";
    public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_TYPE = "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreType";
    public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_FILE_NAME = "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreFileName";
    public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_PASSWORD = "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStorePassword";
    public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_CERTIFICATE_ALIAS = "WebService.Security.Authentication.SamlToken.SignedSamlToken.CertificateAlias";
    
    //Settings for outbound message encryption
    public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_OUTBOUND_ENCRYPTION = "WebService.Security.MessageProtection.OutboundEncryptionEnabled";

    //Settings for fusion outbound message encryption
    public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_ENABLED = "WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled";
    /**
     * These outbound keystore keys mirror the message-protection ones above but sit under
     * MessageProtection.Fusion.Outbound, so they are separate keys from
     * WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_FILE_NAME and its siblings.
     */
    public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_TYPE = "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType";
    public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_FILE_NAME = "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName";
    public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_PASSWORD = "WebService.Security.MessageProtection.Fusion.Outbound.KeyStorePassword";
    public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_CERTIFICATE_ALIAS = "WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias";
    
    /**
     * BPM_CONFIG and the two names after it share the Datasources.BPM parent and are aliased again
     * as *_FULL_PATH constants at the end of the class.
     */
    public static final String BPM_CONFIG = "Datasources.BPM.BPMConfig";

    public static final String BPM_SUPPORT_LIB_DIR = "Datasources.BPM.SupportLibRoot";

    // For BPM
    public static final String BPM_CONNECTOR_FILE = "Datasources.BPM.BPMConnectorFile";
    
    // full path for Oracle attributes.
    public static final String CR_TYPE_FULL_PATH = "Datasources.ContentRepository.Type";
    /**
     * Each CR_*_FULL_PATH string here is its own literal equal to the matching DB_CR_* name above;
     * CR_ORACLE_HOST_FULL_PATH and DB_CR_ORACLE_HOST hold the same text, but editing one leaves
     * the other unchanged.
     */
    public static final String CR_ORACLE_HOST_FULL_PATH = "Datasources.ContentRepository.Oracle.Host";
    public static final String CR_ORACLE_PORT_FULL_PATH = "Datasources.ContentRepository.Oracle.Port";
    public static final String CR_ORACLE_HOME_FULL_PATH = "Datasources.ContentRepository.Oracle.OracleHome";
    public static final String CR_ORACLE_SECURITY_GROUP_FULL_PATH = "Datasources.ContentRepository.Oracle.SecurityGroup";
    /**
     * Pairs with DB_CR_ORACLE_SECURITYACCOUNT, which holds only the last segment, SecurityAccount.
     */
    public static final String CR_ORACLE_SECURITY_ACCOUNT_FULL_PATH = "Datasources.ContentRepository.Oracle.SecurityAccount";
    public static final String CR_ORACLE_DOCTYPE_FULL_PATH = "Datasources.ContentRepository.Oracle.DocumentType";
    public static final String CR_ORACLE_PREFIX_FULL_PATH = "Datasources.ContentRepository.Oracle.Prefix";
    public static final String CR_ORACLE_ADMINUSER_FULL_PATH = "Datasources.ContentRepository.Oracle.AdminUser";
    public static final String CR_ORACLE_AUTHMODE_FULL_PATH = "Datasources.ContentRepository.Oracle.AuthenticationMode";
    
    
    // full path for SharePoint attributes.
    public static final String CR_SHAREPOINT_LOGINNAME_FULL_PATH = "Datasources.ContentRepository.SharePoint.LoginName";
    /**
     * These repeat the DB_CR_SHAREPOINT_* strings as separate literals, so the two sets stay equal
     * only while both are edited together.
     */
    public static final String CR_SHAREPOINT_PASSWD_FULL_PATH = "Datasources.ContentRepository.SharePoint.Password";
    public static final String CR_SHAREPOINT_HOST_FULL_PATH = "Datasources.ContentRepository.SharePoint.HostName";
    public static final String CR_SHAREPOINT_DOMAIN_FULL_PATH = "Datasources.ContentRepository.SharePoint.Domain";
    /**
     * Holds the LibraryURL key, whatever the ACCOUNT in its identifier suggests.
     */
    public static final String CR_SHAREPOINT_LIBURL_ACCOUNT_FULL_PATH = "Datasources.ContentRepository.SharePoint.LibraryURL";
    public static final String CR_SHAREPOINT_WSURL_FULL_PATH = "Datasources.ContentRepository.SharePoint.WebServiceURL";
    public static final String CR_SHAREPOINT_EXTLIBURL_FULL_PATH = "Datasources.ContentRepository.SharePoint.ExternalLibraryURL";
    public static final String CR_SHAREPOINT_AUTHMODE_FULL_PATH = "Datasources.ContentRepository.SharePoint.AuthenticationMode";
    
    // full path for BPM attributes.
    public static final String BPM_CONFIG_FULL_PATH = BPM_CONFIG;
    /**
     * Unlike the content-repository full paths, these alias the earlier constants, so they stay
     * equal to BPM_CONFIG and its siblings once dependents are recompiled after any change.
     */
    public static final String BPM_CONNECTOR_FILE_FULL_PATH = BPM_CONNECTOR_FILE;
    public static final String BPM_SUPPORT_LIB_ROOT_FULL_PATH = BPM_SUPPORT_LIB_DIR;
    
}
