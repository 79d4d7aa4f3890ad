/*
 * Defines the fixed catalogue of system settings as enum constants. Each constant carries a dotted
 * key, the Java type its value is read as, a default held as text, its own validator instance, and
 * hidden and encrypted flags. Each constructor registers its constant in a static map keyed by the
 * dotted key, so the map fills as a side effect of class initialization, before any static
 * accessor can run. getSystemSetting turns a dotted key string back into its constant, and the
 * AdminSetting getters return the stored fields unchanged. toString is overridden to return the
 * key, and registration depends on that override.
 */
package com.pelsavia.infr.admin;

import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.admin.validator.DefaultValidator;
import com.pelsavia.infr.admin.validator.ListOfValuesValidator;
import com.pelsavia.infr.admin.validator.RangeValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This enumerator is populated with keys. <p> All keys should be initialized
 * with a type, default value and validator
 */
public enum SystemSettings implements AdminSetting
{
  /**
   * Each constant passes six arguments in the constructor's order: dotted key, value type, default
   * as a string, validator, hidden flag and encrypted flag. Boolean entries such as this one keep
   * their default as the text "true" or "false" and are paired with a DefaultValidator, so the
   * flag is not stored as a Boolean object.
   */
  AUTO_SUMMARIZE("Application.AllowAutoSummarizeOption", Boolean.class, "true", new DefaultValidator(), false, false), 
  CM_ENCRYPTION_KEY("Application.CMEncryptionKey", String.class, "<CM_ENCRYPTION_KEY>", new DefaultValidator(), false, false), 
  /**
   * Duration entries also keep their default as a string of digits, so "86400000" reaches
   * m_defaultValue as text, not as a Duration. Many entries build their RangeValidator with -1 as
   * the second argument, so any change to how RangeValidator reads that argument reaches each of
   * them at once.
   */
  FILTERED_PORTFOLIO_STALE_PERIOD("Application.FilteredPortfolioStalePeriod", Duration.class, "86400000", new RangeValidator(0,-1), false, false), 
  HELP_SERVER_URL("Application.HelpServerUrl", String.class, "http://download.oracle.com/docs/cd/E29618_01/p6help/", new DefaultValidator(), false, false), 
  DLST_IGNORETIMECHANGE("Application.IgnoreDaylightSavingsTime", Boolean.class, "true", new DefaultValidator(), false, false), 
  /**
   * The default 5000 lies between the RangeValidator arguments 1 and 100000. If either bound or
   * the default is edited, they should be kept in that relation for this entry.
   */
  MAX_ACTIVITIES_PER_ACTIVITY_VIEW("Application.MaxActivitiesPerActivityView", Integer.class, "5000", new RangeValidator(1,100000), false, false), 
  MAX_ASSIGNMENTS_PER_ASSIGNMENT_VIEW("Application.MaxAssignmentsPerAssignmentView", Integer.class, "2000", new RangeValidator(1,15000), false, false), 
  /**
   * MaxMRUListItems has the narrowest Application range here: a default of 5 between 1 and 10.
   */
  MAX_MRU_LIST_ITEMS("Application.MaxMRUListItems", Integer.class, "5", new RangeValidator(1,10), false, false), 
  MAX_PORTLETS_PER_DASHBOARD("Application.MaxPortletsPerDashboard", Integer.class, "12", new RangeValidator(1,50), false, false), 
  MAX_PROJECTS_IN_PORTFOLIO("Application.MaxProjectsInPortfolio", Integer.class, "1000", new RangeValidator(1,100000), false, false), 
  MAX_PROJECTS_PER_PORTFOLIO_VIEW("Application.MaxProjectsPerPortfolioView", Integer.class, "5000", new RangeValidator(1,20000), false, false), 
  MAX_PROJECTS_PER_PROJECT_VIEW("Application.MaxProjectsPerProjectView", Integer.class, "2000", new RangeValidator(1,100000), false, false), 
  SET_MAX_RPSS_PORTFOLIO_PROJECTS_LOADED("Application.MaxRPSpreadsheetProjects", Integer.class, "100", new RangeValidator(1,1000), false, false), 
  NOTIFICATIONS_ENABLEISSUE("Application.Notifications.EnableIssueNotifications", Boolean.class, "false", new DefaultValidator(), false, false), 
  NOTIFICATIONS_FROMEMAILOVERRIDE("Application.Notifications.NotificationsFromEmailOverride", Boolean.class, "false", new DefaultValidator(), false, false), 
  /**
   * The interval range starts at 1000 rather than 0, unlike the stale-period entry above it, and
   * the default 600000 sits above that lower bound.
   */
  TRANSACTIONMONITOR_EXECUTIONINTERVAL("Application.TransactionMonitorExecutionInterval", Duration.class, "600000", new RangeValidator(1000,-1), false, false), 
  ENABLE_UPK("Application.UPKSetup.EnableUPK", Boolean.class, "false", new DefaultValidator(), false, false), 
  SSL_LOGIN_KEY("Authentication.SSL.SSLLoginKey", Boolean.class, "false", new DefaultValidator(), false, false), 
  /**
   * The SSL port default 443 lies inside the 1 to 65535 bounds. The same pair of bounds recurs for
   * the other port settings below, such as PerfMon.MonitorPort, Tracer.SocketPort and
   * WebProxy.Port.
   */
  SSL_PORT_KEY("Authentication.SSL.SSLPortKey", Integer.class, "443", new RangeValidator(1,65535), false, false), 
  COMPRESS_APPLET_COMMUNICATION("ClientProperties.CompressAppletCommunication", Boolean.class, "true", new DefaultValidator(), false, false), 
  COMPRESS_HTML_CONTENT("ClientProperties.CompressHtmlContent", Boolean.class, "true", new DefaultValidator(), false, false), 
  ENABLE_APPLETS_AS_JNLP("ClientProperties.EnableAppletsAsJnlp", Boolean.class, "false", new DefaultValidator(), false, false), 
  PLUGIN_FF_URL("ClientProperties.JavaPluginURL_FF", String.class, "../applets/jre/getplugin_16.jsp", new DefaultValidator(), false, false), 
  PLUGIN_IE_URL("ClientProperties.JavaPluginURL_IE", String.class, "../applets/jre/jre-6u27-windows-i586.exe#Version=1,6,0,27", new DefaultValidator(), false, false), 
  PLUGIN_FF_VERID("ClientProperties.JavaPluginVersionID_FF", String.class, "application/x-java-applet;version=1.6", new DefaultValidator(), false, false), 
  PLUGIN_IE_VERID("ClientProperties.JavaPluginVersionID_IE", String.class, "CAFEEFAC-0016-0000-0027-ABCDEFFEDCBA", new DefaultValidator(), false, false), 
  JNLP_JRE_VERSION("ClientProperties.JnlpJreVersion", String.class, "1.6.0_20+", new DefaultValidator(), false, false), 
  /**
   * The applet memory default 256 lies between the bounds 64 and 1024.
   */
  MAX_APPLET_MEMORY("ClientProperties.MaxAppletMemory", Integer.class, "256", new RangeValidator(64,1024), false, false), 
  URL_SERVER_AND_PORT_OVERRIDE("ClientProperties.ServerAndPortOverride", String.class, "http://servername:80", new DefaultValidator(), false, false), 

  /**
   * List-typed settings carry their permitted choices in a ListOfValuesValidator, and the default
   * "Multiple User" is one of the two strings given there. The stored default is still a single
   * string, not a list, even though getType reports List.class.
   */
  DB_CR_CMIS_AUTH_MODE("Datasources.ContentRepository.CMIS.AuthenticationMode", List.class, "Multiple User", new ListOfValuesValidator(
      "Single User", "Multiple User"), false, false), 
  CR_ORACLE_AUTHMODE_FULL_PATH("Datasources.ContentRepository.Oracle.AuthenticationMode", List.class, "Multiple User", new ListOfValuesValidator(
      "Single User", "Multiple User"), false, false), 
  /**
   * This constructor call is split over two lines only for width. The arguments are in the same
   * six-part order as the single-line entries.
   */
  CONTENTREPOSITORY_ORACLE_AUTOVUE_ENABLE("Datasources.ContentRepository.Oracle.Autovue.AutovueEnabled", Boolean.class, "false",
      new DefaultValidator(), false, false), 
  CONTENTREPOSITORY_ORACLE_AUTOVUE_URL("Datasources.ContentRepository.Oracle.Autovue.URL", String.class, "http://localhost/idc/jsp/autovue/csiApplet.jsp", new DefaultValidator(), false, false), 
  CR_SHAREPOINT_AUTHMODE_FULL_PATH("Datasources.ContentRepository.SharePoint.AuthenticationMode", List.class, "Multiple User",
      new ListOfValuesValidator("Single User", "Multiple User"), false, false), 
  CONTENTREPOSITORY_SHAREPOINT_AUTOVUE_ENABLE("Datasources.ContentRepository.SharePoint.Autovue.AutovueEnabled", Boolean.class, "false",
      new DefaultValidator(), false, false), 
  CONTENTREPOSITORY_SHAREPOINT_AUTOVUE_URL("Datasources.ContentRepository.SharePoint.Autovue.URL", String.class, "http://localhost/site/_layouts/1033/vue.aspx", new DefaultValidator(), false, false), 
  DB_CR_SHAREPOINT_HOST_NAME("Datasources.ContentRepository.SharePoint.HostName", String.class, "localhost", new DefaultValidator(), false, false), 
  DB_CR_SHAREPOINT_DOMAIN("Datasources.ContentRepository.SharePoint.Domain", String.class, "", new DefaultValidator(), false, false), 
  DB_CR_SHAREPOINT_LIBRARY_URL("Datasources.ContentRepository.SharePoint.LibraryURL", String.class, "", new DefaultValidator(), false, false), 
  DB_CR_SHAREPOINT_EXTERNAL_LIBRARY_URL("Datasources.ContentRepository.SharePoint.ExternalLibraryURL", String.class, "", new DefaultValidator(), false, false),
  DB_CR_SHAREPOINT_WS_URL("Datasources.ContentRepository.SharePoint.WebServiceURL", String.class, "", new DefaultValidator(), false, false), 
  /**
   * The final true makes isEncrypted return true for this key. The same flag is set on the JMS
   * password, directory credentials, BI Publisher password, Fusion password, Fusion IntegrationId
   * and BPM 11G password entries.
   */
  DB_CR_SHAREPOINT_PASSWORD("Datasources.ContentRepository.SharePoint.Password", String.class, "", new DefaultValidator(), false, true), 
  DB_CR_SHAREPOINT_LOGIN_NAME("Datasources.ContentRepository.SharePoint.LoginName", String.class, "", new DefaultValidator(), false, false), 
  /**
   * The content repository type offers four choices, and its default "None" is the first of them.
   * The three AuthenticationMode entries above belong to the Oracle, SharePoint and CMIS branches
   * of this choice.
   */
  CR_TYPE_FULL_PATH("Datasources.ContentRepository.Type", List.class, "None", new ListOfValuesValidator(
      "None", "Oracle", "SharePoint", "CMIS"), false, false),

  EVENTING_ENABLED("Datasources.Eventing.Enabled", Boolean.class, "false", new DefaultValidator(), false, false), 
  EVENTING_SHOWCOSTS("Datasources.Eventing.EventingShowCosts", Boolean.class, "false", new DefaultValidator(), false, false), 
  /**
   * Eventing.Interval has both bounds given, 1000 and 600000, and its default 300000 lies between
   * them.
   */
  EVENTING_INTERVAL("Datasources.Eventing.Interval", Duration.class, "300000", new RangeValidator(1000,600000), false, false), 
  EVENTING_SECURITY_ENABLED("Datasources.Eventing.JMSSecurityEnabled", Boolean.class, "true", new DefaultValidator(), false, false), 
  EVENTING_QUEUE_CONNECTION_FACTORY("Datasources.Eventing.QueueConnectionFactory", String.class, "", new DefaultValidator(), false, false), 
  /**
   * The queue size default 1000 sits inside the bounds 10 and 5000.
   */
  EVENTING_MAX_QUEUE_SIZE("Datasources.Eventing.MaxQueueSize", Integer.class, "1000", new RangeValidator(10,5000), false, false), 
  EVENTING_QUEUE_DESTINATION("Datasources.Eventing.QueueDestination", String.class, "", new DefaultValidator(), false, false), 
  EVENTING_SECURITY_USER("Datasources.Eventing.JMSUsername", String.class, "", new DefaultValidator(), false, false), 
  EVENTING_SECURITY_PASS("Datasources.Eventing.JMSPassword", String.class, "", new DefaultValidator(), false, true), 
    
  DIRECTORY_SERVICES_LOOKUP("DirectoryServices.Lookup", String.class, "primavera", new DefaultValidator(), false, false), 
  /**
   * Only two security levels are accepted, "NONE" and "SIMPLE". The default is the second one.
   */
  DIRECTORY_SERVICES_SECURITYLEVEL("DirectoryServices.SecurityLevel", List.class, "SIMPLE", new ListOfValuesValidator(
      "NONE", "SIMPLE"), false, false), 
  DIRECTORY_SERVICES_PRINCIPAL("DirectoryServices.Principal", String.class, "", new DefaultValidator(), false, false), 
  DIRECTORY_SERVICES_CONTEXT_FACTORY("DirectoryServices.ContextFactory", String.class, "", new DefaultValidator(), false, false), 
  DIRECTORY_SERVICES_CONTEXT_PROVIDER_URL("DirectoryServices.ContextProviderURL", String.class, "", new DefaultValidator(), false, false), 
  DIRECTORY_SERVICES_CREDENTIALS("DirectoryServices.Credentials", String.class, "", new DefaultValidator(), false, true), 
  
  /**
   * This is the first constant whose fifth argument, the hidden flag, is true. isHiddenSetting
   * returns true for it and for each Queue.* constant further down, and false for the rest of the
   * list.
   */
  GEN_SHOWCONSOLE("General.ShowConsole", Boolean.class, "true", new DefaultValidator(), true, false), 
  GEO_PROVIDER_URL("GeoCodeProvider.GeoCoderProviderUrl", String.class, "http://elocation.oracle.com/geocoder/gcserver",
      new DefaultValidator(), false, false),
  /**
   * The three geocoder choices are plain strings. The default matches the first choice exactly,
   * including its spacing and capitalization.
   */
  GEO_PROVIDER("GeoCodeProvider.GeoProvider", List.class, "Oracle 11g GeoCoder", new ListOfValuesValidator(
       "Oracle 11g GeoCoder", "Third Party Geocoder", "None"), false, false),
  INTEGRATION_RMI_COMPRESSION_ENABLE("IntegrationServer.RMI.CompressionServiceEnable", Boolean.class, "true", new DefaultValidator(), false, false), 
  INTEGRATION_RMI_COMPRESSION_SERVICE_PORT("IntegrationServer.RMI.CompressionServicePort", Integer.class, "0", new RangeValidator(1,65535), false, false),
  INTEGRATION_RMI_ENABLE("IntegrationServer.RMI.Enable", Boolean.class, "true", new DefaultValidator(), false, false), 
  /**
   * The registry port default 9099 lies inside the 1 to 65535 bounds shared with the other RMI
   * port entries in this block.
   */
  INTEGRATION_RMI_REGISTRY_PORT("IntegrationServer.RMI.RegistryPort", Integer.class, "9099", new RangeValidator(1,65535), false, false),
  INTEGRATION_RMI_SSL_ENABLE("IntegrationServer.RMI.SSLServiceEnable", Boolean.class, "true", new DefaultValidator(), false, false),
  INTEGRATION_RMI_SSL_SERVICE_PORT("IntegrationServer.RMI.SSLServicePort", Integer.class, "0", new RangeValidator(1,65535), false, false),
  INTEGRATION_RMI_STANDARD_ENABLE("IntegrationServer.RMI.StandardServiceEnable", Boolean.class, "true", new DefaultValidator(), false, false),
  INTEGRATION_RMI_STANDARD_SERVICE_PORT("IntegrationServer.RMI.StandardServicePort", Integer.class, "0", new RangeValidator(1,65535), false, false),
  /**
   * The session timeout's upper bound, 2073600000, is also used by several Duration entries
   * further down, such as ThreadPool.MaintenanceFrequency and UserSecurity.MaximumSessionTimeout.
   */
  INTEGRATION_SSESSION_TIMEOUT("IntegrationServer.SessionTimeOut", Duration.class, "120", new RangeValidator(1,2073600000), false, false),
  AIA_CONTEXTFACTORY("Integrations.AIA.ContextFactory", String.class, "weblogic.jndi.WLInitialContextFactory", new DefaultValidator(), false, false),
  AIA_DATASOURCE("Integrations.AIA.DataSource", String.class, "AIA_ProjP6EPPM_DS", new DefaultValidator(), false, false),
  AIA_ENABLED("Integrations.AIA.Enabled", Boolean.class, "false", new DefaultValidator(), false, false),
  AIA_QUEUE_NAME("Integrations.AIA.QueueName", String.class, "AIA_ProjP6EPPMJMSQueue", new DefaultValidator(), false, false),
  AIA_SYSTEM_ID("Integrations.AIA.SystemId", String.class, "P6EPPM_01", new DefaultValidator(), false, false),
  BIPUBLISHER_VERSION_FULL_PATH("Integrations.BIPublisher.BIPublisherVersion", String.class, "10.1.3.4.1", new DefaultValidator(), false, false), 
  BIPUBLISHER_CACHE_TIMEOUT_FULL_PATH("Integrations.BIPublisher.CacheTimeout", Duration.class, "86400000", new RangeValidator(0,-1), false, false), 
  /**
   * The folder path default is one string that ends in a semicolon. It is stored as given, with no
   * splitting done in this class.
   */
  BIPUBLISHER_FOLDER_FULL_PATH("Integrations.BIPublisher.FolderPath", String.class, "/Primavera Reports/Project Reports;",
      new DefaultValidator(), false, false), 
  BIPUBLISHER_STRIP_INVALID_CHAR_FULL_PATH("Integrations.BIPublisher.StripUserChars", Boolean.class, "false", new DefaultValidator(), false, false), 
  BIPUBLISHER_USERFOLDER_FULL_PATH("Integrations.BIPublisher.UsersFolder", Boolean.class, "false", new DefaultValidator(), false, false), 
  BIPUBLISHER_USERNAME_FULL_PATH("Integrations.BIPublisher.UserName", String.class, "", new DefaultValidator(), false, false), 
  BIPUBLISHER_PASSWD_FULL_PATH("Integrations.BIPublisher.Password", String.class, "", new DefaultValidator(), false, true),

  /**
   * The Excel file size default 1048 lies between 64 and 4096.
   */
  EXCEL_IMPORT_MAX_FILE_SIZE("Integrations.Excel.ExcelImportMaxFileSize", Integer.class, "1048", new RangeValidator(64,4096), false, false),
  /**
   * The default 2000 here equals the RangeValidator's second argument, so the default sits at the
   * top end of the bounds given.
   */
  EXCEL_IMPORT_MAX_TRANSACTIONS("Integrations.Excel.ExcelImportMaxTransactions", Integer.class, "2000", new RangeValidator(100,2000), false, false),
  
  /**
   * The Fusion block uses the same six-argument layout. Only the Password and IntegrationId
   * entries set the encrypted flag, while URL, UserName and SchemaVersion leave it false.
   */
  FS_SCHEMA_VERSION("Integrations.Fusion.SchemaVersion",  String.class, "v1", new DefaultValidator(), false, false),
  FS_URL("Integrations.Fusion.URL",  String.class, "", new DefaultValidator(), false, false),
  FS_USERNAME("Integrations.Fusion.UserName",  String.class, "", new DefaultValidator(), false, false),
  FS_PASSWORD("Integrations.Fusion.Password",  String.class, "", new DefaultValidator(), false, true),
  FS_INTEGRATION_ID("Integrations.Fusion.IntegrationId",  String.class, "", new DefaultValidator(), false, true),
  

  /**
   * Country and language are free String settings with a DefaultValidator, so this class does not
   * restrict them to a list of codes.
   */
  LOC_SYSTEMCOUNTRY("Localization.SystemCountry", String.class, "US", new DefaultValidator(), false, false),
  LOC_SYSTEMLANGUAGE("Localization.SystemLanguage", String.class, "en", new DefaultValidator(), false, false),

  PERF_ENABLED("PerfMon.Enabled", Boolean.class, "false", new DefaultValidator(), false, false), 
  PERF_MONITORHOST("PerfMon.MonitorHost", String.class, "localhost", new DefaultValidator(), false, false), 
  PERF_MONITORPORT("PerfMon.MonitorPort", Integer.class, "6990", new RangeValidator(1,65535), false, false),
  /**
   * The update interval has both bounds set, 250 and 60000, with the default 1000 inside them.
   */
  PERF_UPDATEINTERVAL("PerfMon.UpdateInterval", Duration.class, "1000", new RangeValidator(250,60000), false, false),
  /**
   * From here through Queue.QproxyAskName, each constant sets the hidden flag to true and the
   * encrypted flag to false.
   */
  Q_BRE_MSG_TTL("Queue.BreMsgTTL", Duration.class, "25000", new RangeValidator(0,-1), true, false), 
  Q_BRE_RECONNECT_TIME("Queue.BreReconnectTime", Duration.class, "30000", new RangeValidator(0,-1), true, false), 
  /**
   * This Queue entry is typed Integer, while the two TTL and reconnect neighbours above are typed
   * Duration. getType therefore reports a different class for it.
   */
  Q_CLIENT_MSG_TTL("Queue.ClientMsgTTL", Integer.class, "25000", new RangeValidator(0,-1), true, false), 
  Q_GROUP("Queue.Group", String.class, "Phoenix", new DefaultValidator(), true, false), 
  Q_CLIENT_QHOST("Queue.QClientHost", String.class, "t3://localhost:7001", new DefaultValidator(), true, false),
  Q_CLIENT_CHECK_PERIOD("Queue.QPeekAlivePeriod", Duration.class, "6000", new RangeValidator(0,-1), true, false), 
  /**
   * The choices are fully qualified class names held as plain strings. Renaming either class in
   * code would not change this text unless it is edited here as well.
   */
  Q_QPROXYOBJECTCLASS("Queue.QProxyObjectClass", List.class, "com.pelsavia.infr.q.NullQProxyObjectFactory", new ListOfValuesValidator(
      "com.pelsavia.infr.q.NullQProxyObjectFactory", "com.pelsavia.infr.q.PrimeQProxyObjectFactory"), true, false), 
  Q_QHOST("Queue.QServerHost", String.class, "t3://localhost:7001", new DefaultValidator(), true, false), 
  /**
   * The queue server type accepts two strings, and the default is the first one.
   */
  Q_QSERVERTYPE("Queue.QServerType", List.class, "WeblogicQSvr", new ListOfValuesValidator("WeblogicQSvr",
      "SonicQSvr"), true, false), 
  Q_QPROXYANSWERNAME("Queue.QproxyAnswerName", String.class, "phoenix.qproxy.answer", new DefaultValidator(), true, false),
  Q_QPROXYASKNAME("Queue.QproxyAskName", String.class, "phoenix.qproxy.ask", new DefaultValidator(), true, false),

  REQMGR_PERF_ENABLED("ReqMgrPerf.Enabled", Boolean.class, "false", new DefaultValidator(), false, false), 

  /**
   * The ASAP cleanup rate has a lower bound of 3600000, and the default 86400000 lies above it and
   * below 2073600000.
   */
  ASAPCLEANUPRATE("Services.ASAPCleanupRate", Duration.class, "86400000", new RangeValidator(3600000,2073600000), false, false),
  ASAPPOLLRATE("Services.ASAPPollRate", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  ANS_REFRESHRATE("Services.AlertNotificationService.RefreshRate", Duration.class, "30000", new RangeValidator(15000,900000), false, false),
  ACTIVEMODE("Services.ApplyActuals.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  /**
   * ConcurrentThreads entries such as this one accept 0 to 20 with a default of 2. The same bounds
   * and default recur for several service thread counts below.
   */
  CONCURRENTTHREADS("Services.ApplyActuals.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  INTERVAL("Services.ApplyActuals.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 
  ASYNC_JOBRECORD_GRACE_TIME("Services.AsynchJobs.GraceTime", Duration.class, "86400000", new RangeValidator(0,-1), false, false),
  ASYNC_JOBRECORD_PURGE_INTERVAL("Services.AsynchJobs.PurgeInterval", Duration.class, "3600000", new RangeValidator(0,-1), false, false),
  /**
   * The synchronization interval's lower bound is 60000, and the default 3600000 lies above it.
   */
  CSS_SYNCHRONIZATIONINTERVAL("Services.CollaborationSyncService.SynchronizationInterval", Duration.class, "3600000",
      new RangeValidator(60000,-1), false, false), 
  COLLECTION_ENABLED("Services.ConfigurationManagement.CollectionEnabled", Boolean.class, "false", new DefaultValidator(), false, false),
  /**
   * The 24 hour choices are not in clock order: "1 AM" comes after "6 PM", and "2 AM" through "8
   * AM" come last. The same 24 strings, in the same order, are given separately to
   * Services.StatusUpdateCheck.Time, so editing one list leaves the other unchanged.
   */
  COLLECTION_TIME("Services.ConfigurationManagement.CollectionTime", List.class, "12 AM", new ListOfValuesValidator( "12 AM",
      "9 AM", "10 AM", "11 AM", "12 PM", "1 PM", "2 PM", "3 PM", "4 PM", "5 PM", "6 PM", "1 AM", "7 PM", "8 PM", 
      "9 PM", "10 PM", "11 PM", "2 AM", "3 AM", "4 AM", "5 AM", "6 AM", "7 AM", "8 AM"), false, false), 
  SERVICES_ENABLE_ALL_SERVICES("Services.EnableAllServices", Boolean.class, "true", new DefaultValidator(), false, false),
  SERVICES_STARTUP_CLEANUP("Services.EnableStartupCleaning", Boolean.class, "false", new DefaultValidator(), false, false),
  IMPORT_MAX_FILE_SIZE("Services.ImportProject.ImportMaxFileSize", Integer.class, "102400", new RangeValidator(1024,-1), false, false), 
  /**
   * The expiration check rate accepts 500 to 900000, and the update rate below accepts 100 to
   * 60000. Each default lies inside its own bounds.
   */
  LIC_EXPIRECHECKRATE("Services.LicenseService.ExpirationCheckRate", Duration.class, "120000", new RangeValidator(500,900000), false, false),
  LIC_UPDATERATE("Services.LicenseService.UpdateRate", Duration.class, "30000", new RangeValidator(100,60000), false, false),
  /**
   * Mail security offers "SSL", "TLS" and "None", with "SSL" as the default.
   */
  MAIL_SERVICE_EMAIL_SECURITY("Services.MailService.EmailSecurity", List.class, "SSL", new ListOfValuesValidator(
      "SSL", "TLS", "None"), false, false),
  MAIL_SERVICE_MAX_QUEUE_LENGTH("Services.MailService.MaxQueueLength", Integer.class, "250", new RangeValidator(0,-1), false, false),
  MAIL_SERIVICE_SEND_INTERVAL("Services.MailService.SendInterval", Duration.class, "60000", new RangeValidator(0,-1), false, false),
  /**
   * The SMTP port default 465 lies inside the usual 1 to 65535 port bounds used throughout this
   * list.
   */
  MAIL_SMTP_PORT("Services.MailService.SmtpPort", Integer.class, "465", new RangeValidator(1,65535), false, false), 
  NKS_MAXKEYS("Services.NextKeyService.MaxCachedKeys", Integer.class, "10", new RangeValidator(1,100), false, false),
  /**
   * NextKeyService.RefreshRate accepts 15000 to 3600000, and the default 60000 lies between them.
   */
  NKS_REFRESHRATE("Services.NextKeyService.RefreshRate", Duration.class, "60000", new RangeValidator(15000,3600000), false, false),
  OVERALLOCATIONCHECK_ACTIVEMODE("Services.OverallocationCheck.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  OVERALLOCATIONCHECK_CONCURRENTTHREADS("Services.OverallocationCheck.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  OVERALLOCATIONCHECK_EXECUTIONINTERVAL("Services.OverallocationCheck.Interval", Duration.class, "30000", new RangeValidator(1000,-1), false, false), 
  PERFORM_MAX_SUMMARY_NODE_COUNT("Services.Performance.MaxSummaryNodeCount", Integer.class, "1000", new RangeValidator(1,50000), false, false), 
  PERFORM_USE_ENTERPRISE_SUMMARY("Services.Performance.UseEnterpriseSummary", Boolean.class, "false", new DefaultValidator(), false, false),
  PPS_ACTIVEMODE("Services.PeriodPerformance.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  PPS_CONCURRENTTHREADS("Services.PeriodPerformance.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  PPS_EXECUTIONINTERVAL("Services.PeriodPerformance.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 
  /**
   * The cache limit default 5000 lies between the bounds 1000 and 30000.
   */
  PHC_CACHELIMIT("Services.ProjectHierarchyCache.CacheLimit", Integer.class, "5000", new RangeValidator(1000,30000), false, false), 
  /**
   * Seven cache policy strings are accepted, and the default "PRR" is the fourth of them.
   */
  PHC_CACHEPOLICY("Services.ProjectHierarchyCache.CachePolicy", List.class, "PRR", new ListOfValuesValidator("FIFO",
      "LRU", "JVMM", "PRR", "PRFIFO", "PRLRU", "PRCC"), false, false), 
  /**
   * The maintenance frequency default 18000000 lies between 60000 and 2073600000.
   */
  PHC_MAINTENANCEFREQUENCY("Services.ProjectHierarchyCache.MaintenanceFrequency", Duration.class, "18000000",
      new RangeValidator(60000,2073600000), false, false), 
  PX_ENT_ACTIVEMODE("Services.Publication.Services.PxEnterpriseDataService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  /**
   * Most publication service thread counts are bounded 0 to 1 with a default of 1.
   * PxProjectService.ConcurrentThreads instead takes 0 to 20 with a default of 2.
   */
  PX_ENT_CONCURRENTTHREADS("Services.Publication.Services.PxEnterpriseDataService.ConcurrentThreads", Integer.class, "1", new RangeValidator(0,1), false, false),
  PX_ENT_INTERVAL("Services.Publication.Services.PxEnterpriseDataService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  PX_SUM_ACTIVEMODE("Services.Publication.Services.PxEnterpriseSummariesService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  PX_SUM_CONCURRENTTHREADS("Services.Publication.Services.PxEnterpriseSummariesService.ConcurrentThreads", Integer.class, "1", new RangeValidator(0,1), false, false),
  PX_SUM_INTERVAL("Services.Publication.Services.PxEnterpriseSummariesService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  PX_PROJ_ARB_ACTIVEMODE("Services.Publication.Services.PxProjectArbiterService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  PX_PROJ_ARB_CONCURRENTTHREADS("Services.Publication.Services.PxProjectArbiterService.ConcurrentThreads", Integer.class, "1", new RangeValidator(0,1), false, false),
  PX_PROJ_ARB_INTERVAL("Services.Publication.Services.PxProjectArbiterService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  PX_PROJ_ACTIVEMODE("Services.Publication.Services.PxProjectService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  /**
   * Unlike the other Px thread counts, this one reuses the 0 to 20 range and default 2 of the
   * non-publication services.
   */
  PX_PROJ_CONCURRENTTHREADS("Services.Publication.Services.PxProjectService.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  PX_PROJ_INTERVAL("Services.Publication.Services.PxProjectService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  PX_RES_ACTIVEMODE("Services.Publication.Services.PxResourceManagementService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  PX_RESCONCURRENTTHREADS("Services.Publication.Services.PxResourceManagementService.ConcurrentThreads", Integer.class, "1", new RangeValidator(0,1), false, false),
  PX_RESINTERVAL("Services.Publication.Services.PxResourceManagementService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  PX_SEC_ACTIVEMODE("Services.Publication.Services.PxSecurityService.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  PX_SEC_CONCURRENTTHREADS("Services.Publication.Services.PxSecurityService.ConcurrentThreads", Integer.class, "1", new RangeValidator(0,1), false, false),
  PX_SEC_INTERVAL("Services.Publication.Services.PxSecurityService.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  /**
   * The publication job counts, page sizes and log caps from here down pass (0,-1) to
   * RangeValidator. They differ only in their defaults, such as 1, 25, 32, 5 and 16.
   */
  PX_BLOB_JOB_COUNT("Services.Publication.Settings.Blob.MaxJobCount", Integer.class, "1", new RangeValidator(0,-1), false, false),
  PX_BLOB_PAGE_SIZE("Services.Publication.Settings.Blob.PageSize", Integer.class, "25", new RangeValidator(0,-1), false, false),
  PX_GEN_JOB_COUNT("Services.Publication.Settings.General.MaxJobCount", Integer.class, "1", new RangeValidator(0,-1), false, false),
  PX_GEN_PX_PAGE_SIZE("Services.Publication.Settings.General.PageSize", Integer.class, "32", new RangeValidator(0,-1), false, false),
  PX_GLOBAL_FAIL_CAP("Services.Publication.Settings.Log.GlobalLogFileFailCap", Integer.class, "5", new RangeValidator(0,-1), false, false),
  /**
   * The key text spells "Sucess" in GlobalLogFileSucessCap. Because lookups compare the whole key
   * string, any caller must use this exact spelling.
   */
  PX_GLOBAL_SUCCESS_CAP("Services.Publication.Settings.Log.GlobalLogFileSucessCap", Integer.class, "5", new RangeValidator(0,-1), false, false),
  PX_PROJECT_FAIL_CAP("Services.Publication.Settings.Log.ProjectLogFileFailCap", Integer.class, "5", new RangeValidator(0,-1), false, false),
  PX_PROJECT_SUCCESS_CAP("Services.Publication.Settings.Log.ProjectLogFileSucessCap", Integer.class, "5", new RangeValidator(0,-1), false, false),
  /**
   * The log severity default "info" is the second of four accepted strings.
   */
  LOG_SEVERITYLEVEL("Services.Publication.Settings.Log.SeverityLevel", List.class, "info", new ListOfValuesValidator("debug",
      "info", "warn", "error"), false, false),
  PX_JOB_COUNT("Services.Publication.Settings.TimeDistributed.MaxJobCount", Integer.class, "1", new RangeValidator(0,-1), false, false),
  PX_PAGE_SIZE("Services.Publication.Settings.TimeDistributed.PageSize", Integer.class, "16", new RangeValidator(0,-1), false, false),
  RECALCCOST_ACTIVESUMMARIZERMODE("Services.RecalcCost.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  RECALCCOST_CONCURRENTTHREADS("Services.RecalcCost.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  RECALCCOST_EXECUTIONINTERVAL("Services.RecalcCost.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 
  /**
   * The registry service port default 9192 lies inside 1 and 65535.
   */
  RGS_PORT("Services.RegistryService.Port", Integer.class, "9192", new RangeValidator(1,65535), false, false),
  RGS_REFRESHRATE("Services.RegistryService.RefreshRate", Duration.class, "90000", new RangeValidator(15000,3600000), false, false),
  /**
   * The stale period has a narrower range, 60000 to 600000, and the default 240000 lies inside it.
   */
  RGS_STALEPERIOD("Services.RegistryService.StalePeriod", Duration.class, "240000", new RangeValidator(60000,600000), false, false),
  STF_ACTIVE_SENDTOFUSION_MODE("Services.SendToFusion.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  STF_CONCURRENT_SENDTOFUSION_REQUESTS("Services.SendToFusion.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  STF_SENDTOFUSION_INTERVAL("Services.SendToFusion.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false),
  STATUSUPDATECHECK_ENABLED("Services.StatusUpdateCheck.Enabled", Boolean.class, "false", new DefaultValidator(), false, false),
  /**
   * The time choices repeat the list used by Services.ConfigurationManagement.CollectionTime,
   * including the same non-clock order. The default is "12 AM".
   */
  STATUSUPDATECHECK_TIME("Services.StatusUpdateCheck.Time", List.class, "12 AM", new ListOfValuesValidator("12 AM", "9 AM", "10 AM", "11 AM",
      "12 PM", "1 PM", "2 PM", "3 PM", "4 PM", "5 PM", "6 PM", "1 AM", "7 PM", "8 PM", "9 PM", "10 PM", "11 PM",
      "2 AM", "3 AM", "4 AM", "5 AM", "6 AM", "7 AM", "8 AM"), false, false), 
  /**
   * The three Sync* service groups below each use the same four settings (ActivityThreshold,
   * ConcurrentThreads, Enabled, ExecutionInterval) with matching defaults of 8000, 2, true and
   * 300000.
   */
  SATP_ACTIVITYTHRESHOLD("Services.SyncActualThisPeriod.ActivityThreshold", Integer.class, "8000", new RangeValidator(1,-1), false, false),
  SATP_CONCURRENTTHREADS("Services.SyncActualThisPeriod.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  SATP_ENABLED("Services.SyncActualThisPeriod.Enabled", Boolean.class, "true", new DefaultValidator(), false, false),
  SATP_EXECUTIONINTERVAL("Services.SyncActualThisPeriod.ExecutionInterval", Duration.class, "300000", new RangeValidator(1000,-1), false, false),
  SADP_ACTIVITYTHRESHOLD("Services.SyncDurationPercent.ActivityThreshold", Integer.class, "8000", new RangeValidator(1,-1), false, false),
  SADP_CONCURRENTTHREADS("Services.SyncDurationPercent.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  SADP_ENABLED("Services.SyncDurationPercent.Enabled", Boolean.class, "true", new DefaultValidator(), false, false),
  SADP_EXECUTIONINTERVAL("Services.SyncDurationPercent.ExecutionInterval", Duration.class, "300000", new RangeValidator(1000,-1), false, false),
  SRTP_ACTIVITYTHRESHOLD("Services.SyncRemainToPlanned.ActivityThreshold", Integer.class, "8000", new RangeValidator(1,-1), false, false),
  SRTP_CONCURRENTTHREADS("Services.SyncRemainToPlanned.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false),
  SRTP_ENABLED("Services.SyncRemainToPlanned.Enabled", Boolean.class, "true", new DefaultValidator(), false, false),
  SRTP_EXECUTIONINTERVAL("Services.SyncRemainToPlanned.ExecutionInterval", Duration.class, "300000", new RangeValidator(1000,-1), false, false),
  TSS_REFRESHRATE("Services.TimestampService.RefreshRate", Duration.class, "60000", new RangeValidator(15000,3600000), false, false),
  LS_ACTIVELEVELERMODE("Services.WebLeveler.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  LS_CONCURRENTLEVELERS("Services.WebLeveler.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  LS_LEVELINGINTERVAL("Services.WebLeveler.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 
  SS_ACTIVESCHEDULERMODE("Services.WebScheduler.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  SS_CONCURRENTSCHEDULERS("Services.WebScheduler.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  SS_SCHEDULINGINTERVAL("Services.WebScheduler.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 
  /**
   * The SendToUnifier interval is bounded above at 600000. The other WebScheduler, WebLeveler and
   * WebSummarizer intervals pass -1 as the second argument instead.
   */
  SS_SENDINGTOUNIFIERINTERVAL("Services.WebSendToUnifier.Interval", Duration.class, "10000", new RangeValidator(1000,600000), false, false), 
  SS_CONCURRENTSENDTOUNIFIER("Services.WebSendToUnifier.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  SS_ACTIVESENDTOUNIFIERMODE("Services.WebSendToUnifier.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  SUM_ACTIVESUMMARIZERMODE("Services.WebSummarizer.ActiveMode", Boolean.class, "true", new DefaultValidator(), false, false),
  SUM_CONCURRENTSUMMARIZERS("Services.WebSummarizer.ConcurrentThreads", Integer.class, "2", new RangeValidator(0,20), false, false), 
  SUM_SUMMARIZINGINTERVAL("Services.WebSummarizer.Interval", Duration.class, "10000", new RangeValidator(1000,-1), false, false), 

  /**
   * The thread pool durations share the upper bound 2073600000. They differ in their lower bounds,
   * 15000 and 10000, and in their defaults.
   */
  THRD_MAINTENANCEFREQ("ThreadPool.MaintenanceFrequency", Duration.class, "45000", new RangeValidator(15000,2073600000), false, false), 
  THRD_MAXDURATION("ThreadPool.MaxTaskDuration", Duration.class, "180000", new RangeValidator(10000,2073600000), false, false), 
  THRD_MAXDURATION_LONGRUNNING("ThreadPool.MaxTaskDurationLongRunning", Duration.class, "1200000", new RangeValidator(10000,2073600000), false, false), 
  /**
   * The thread count default 50 lies between the bounds 2 and 300.
   */
  THRD_NUMTHREADS("ThreadPool.NumThreads", Integer.class, "50", new RangeValidator(2,300), false, false),

  TR_ENABLED("Tracer.Enabled", Boolean.class, "false", new DefaultValidator(), false, false), 
  TR_SERVERNAME("Tracer.ServerName", String.class, "localhost", new DefaultValidator(), false, false), 
  TR_SERVERPORT("Tracer.SocketPort", Integer.class, "9210", new RangeValidator(1,65535), false, false),
  TR_USESENDTHREAD("Tracer.UseBackGrndSendThread", Boolean.class, "true", new DefaultValidator(), false, false),
  
  /**
   * Three multi-session choices are accepted, and the default "Yes" is the last of them.
   */
  US_ALLOWMULTISESSIONUSER("UserSecurity.AllowMultiSessionUser", List.class, "Yes", new ListOfValuesValidator("No", "Single Machine",
      "Yes"), false, false), 
  US_ENABLE_XSS_FILTER("UserSecurity.EnableXSSFilter", Boolean.class, "true", new DefaultValidator(), false, false),
  /**
   * The login logging default "All" is the fourth of four accepted strings.
   */
  US_LOGLOGINATTEMPTS("UserSecurity.LogLoginAttempts", List.class, "All", new ListOfValuesValidator("None", "Failed Attempts",
      "Successful Attempts", "All"), false, false), 
  /**
   * The maximum session timeout default 86400000 lies between 60000 and 2073600000.
   */
  US_MAXTIMEOUT("UserSecurity.MaximumSessionTimeout", Duration.class, "86400000", new RangeValidator(60000,2073600000), false, false),

  WEB_PROXY_PORT("WebProxy.Port", Integer.class, "80", new RangeValidator(1,65535), false, false),
  WEB_SERVICE_AUTHENTICATION_MODE("WebService.Security.Authentication.Mode", List.class, "Username Token Profile", new ListOfValuesValidator(
      "Username Token Profile", "SAML Token Profile", "Cookies"), false, false), 
  /**
   * Both SAML 1.1 instant timeouts default to 300000, which equals their lower bound.
   */
  WEB_SERVICE_SAML_TOKEN_ONE_ONE_AUTHENTICATION_INSTANT("WebService.Security.Authentication.SamlToken.SamlOneOneToken.AuthenticationInstantTimeout",
      Duration.class, "300000", new RangeValidator(300000,2073600000), false, false), 
  WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUE_INSTANT("WebService.Security.Authentication.SamlToken.SamlOneOneToken.IssueInstantTimeout",
      Duration.class, "300000", new RangeValidator(300000,2073600000), false, false), 
  WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUER("WebService.Security.Authentication.SamlToken.SamlOneOneToken.Issuer", String.class,
      "http://your.saml.issuer.com", new DefaultValidator(), false, false), 
  WEB_SERVICE_SAML_TOKEN_REQUIRE_SIGNED("WebService.Security.Authentication.SamlToken.SamlRequireSigned", Boolean.class, "true",
      new DefaultValidator(), false, false), 
  /**
   * The SAML version accepts "1.1", "2.0" or "Both", with "1.1" as the default.
   */
  WEB_SERVICE_SAML_TOKEN_VERSION("WebService.Security.Authentication.SamlToken.SamlVersion", List.class, "1.1", new ListOfValuesValidator(
      "1.1", "2.0", "Both"), false, false), 
  WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_CERTIFICATE_ALIAS("WebService.Security.Authentication.SamlToken.SignedSamlToken.CertificateAlias",
      String.class, "alias", new DefaultValidator(), false, false), 
  /**
   * The default path is a Java string with escaped backslashes, so the stored text contains single
   * backslashes.
   */
  WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_FILE_NAME("WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreFileName",
      String.class, "c:\\keystore\\keystore.jks", new DefaultValidator(), false, false), 
  /**
   * Each KeyStoreType entry offers a single accepted value, "JKS", which is also its default.
   */
  WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_TYPE("WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreType", List.class, "JKS",
      new ListOfValuesValidator("JKS"), false, false), 
  /**
   * The nonce cache and timestamp timeouts default to 600000, between their bounds 300000 and
   * 2073600000.
   */
  WEB_SERVICE_USERNAME_TOKEN_NONCE_CACHE_TIMEOUT("WebService.Security.Authentication.UsernameToken.Nonce.NonceCacheTimeOut",
      Duration.class, "600000", new RangeValidator(300000,2073600000), false, false), 
  WEB_SERVICE_USERNAME_TOKEN_NONCE_ENABLED("WebService.Security.Authentication.UsernameToken.Nonce.NonceEnabled", Boolean.class, "true",
      new DefaultValidator(), false, false), 
  WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_TIMEOUT("WebService.Security.Authentication.UsernameToken.Timestamp.TimestampTimeout",
      Duration.class, "600000", new RangeValidator(300000,2073600000), false, false), 
  WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_ENABLED("WebService.Security.Authentication.UsernameToken.Timestamp.UsernameTokenTimestampEnabled",
      Boolean.class, "true", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_CERTIFICATE_ALIAS("WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias",
      String.class, "alias", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_FILE_NAME("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName",
      String.class, "c:\\keystore\\keystore.jks", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_TYPE("WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType",
      List.class, "JKS", new ListOfValuesValidator("JKS"), false, false),
  WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_ENABLED("WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled", Boolean.class,
      "true", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_FILE_NAME("WebService.Security.MessageProtection.KeyStoreFileName", String.class,
      "c:\\keystore\\keystore.jks", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_TYPE("WebService.Security.MessageProtection.KeyStoreType", List.class, "JKS",
      new ListOfValuesValidator("JKS"), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_OUTBOUND_ENCRYPTION("WebService.Security.MessageProtection.OutboundEncryptionEnabled",
      Boolean.class, "true", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PRIVATE_KEY_ALIAS("WebService.Security.MessageProtection.PrivateKeyAlias", String.class,
      "alias", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_SIGNATURE_ENABLED("WebService.Security.MessageProtection.RequireSignedSoapMessage", Boolean.class,
      "true", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_TIMESTAMP_ENABLED("WebService.Security.MessageProtection.RequireWsSecurityTimestamp",
      Boolean.class, "true", new DefaultValidator(), false, false), 
  WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_ENCRYPTION_ENABLED("WebService.Security.MessageProtection.WebServiceEncryptionEnabled",
      Boolean.class, "true", new DefaultValidator(), false, false),

  /**
   * The BPM entries come after the WebService block even though their keys start with
   * "Datasources". Declaration order sets ordinal() and the order of values(), so these constants
   * come last.
   */
  BPM_SUPPORT_LIB_DIR("Datasources.BPM.SupportLibRoot", String.class, "", new DefaultValidator(), false, false),
  BPM_CONNECTOR_FILE("Datasources.BPM.BPMConnectorFile", String.class, "", new DefaultValidator(), false, false),
  /**
   * Only one BPM version is accepted, "11G". The BPM_11G_* keys below are written with that
   * version in their path.
   */
  BPM_VERSION("Datasources.BPM.Version", List.class, "11G", new ListOfValuesValidator("11G"), false, false),
  BPM_11G_USER("Datasources.BPM.11G.user", String.class, "", new DefaultValidator(), false, false),
  BPM_11G_PASSWORD("Datasources.BPM.11G.password", String.class, "", new DefaultValidator(), false, true),
  BPM_11G_T3_URL("Datasources.BPM.11G.t3_url", String.class, "", new DefaultValidator(), false, false),
  BPM_11G_REALM("Datasources.BPM.11G.realm", String.class, "", new DefaultValidator(), false, false),
  BPM_11G_SOAP_URL("Datasources.BPM.11G.soap_url", String.class, "", new DefaultValidator(), false, false),
  BPM_11G_WORKSPACE_URL("Datasources.BPM.11G.workspace_url", String.class, "", new DefaultValidator(), false, false),
  /**
   * The semicolon ends the constant list, so new constants must go before it. Each new constant's
   * constructor call registers it in SETTINGS_MAP with no other change needed.
   */
  BPM_11G_PARTITION("Datasources.BPM.11G.partition", String.class, "", new DefaultValidator(), false, false);
  
  // ------------------- Members
  private static Map<String, SystemSettings> SETTINGS_MAP;
  
  /**
   * m_key is the dotted key. It is also what toString returns and so the key under which the
   * constant is stored in SETTINGS_MAP.
   */
  private final String  m_key;
  /**
   * m_clz holds one of Boolean, Integer, String, Duration or List for the constants declared
   * above. It is exposed through getType.
   */
  private final Class<? extends Object> m_clz;
  /**
   * m_defaultValue is kept as text whatever m_clz is. For example, "6990" stays a String even for
   * the Integer port setting.
   */
  private final String  m_defaultValue;
  /**
   * Each constant builds its own validator in its constructor call, so no validator instance is
   * shared between constants.
   */
  private final SettingValidator m_settingValidator;
  /**
   * m_hidden is the fifth constructor argument. It is true for General.ShowConsole and the Queue.*
   * entries.
   */
  private final boolean  m_hidden;
  /**
   * m_encrypted is the sixth constructor argument. It is true for the password, credential and
   * Fusion IntegrationId entries.
   */
  private final boolean  m_encrypted;

  // ------------------- Constructor
  private SystemSettings(String key, 
                         Class<? extends Object> type,
                         String defaultValue, 
                         SettingValidator validator,
                         boolean hidden,
                         boolean encrypted)
  {
    // m_key must be assigned before addSystemSettings runs below. The map key comes from toString,
    // which returns m_key; if the order were swapped, every constant would be stored under null,
    // each one replacing the previous.
    m_key  = key;
    m_clz  = type;
    m_defaultValue = defaultValue;
    m_settingValidator = validator;
    m_hidden = hidden;
    m_encrypted = encrypted;
    
    // An enum constructor may not read a non-constant static field such as SETTINGS_MAP directly,
    // so registration goes through a static method, which the language allows.
    addSystemSettings(this);
  }

  /**
   * SETTINGS_MAP is declared with no initializer, and that is what keeps these entries. Static
   * field initializers run after all enum constants are built, so an initializer there would
   * replace the filled map with an empty one, and getSystemSetting would then return null for
   * every key.
   */
  private static void addSystemSettings(SystemSettings setting)
  {
    // enum constants are built before static fields are initialized, so the map is created lazily
    if(SETTINGS_MAP == null)
    {
      // The first constant built, AUTO_SUMMARIZE, finds the map null and creates it. Every later
      // constant then adds to that same instance.
      SETTINGS_MAP = new HashMap<String, SystemSettings>();
    }
    
    // The key is the dotted path, not the constant name. AUTO_SUMMARIZE is stored under
    // "Application.AllowAutoSummarizeOption". If two constants ever shared a key, put would keep
    // the later one.
    SETTINGS_MAP.put(setting.toString(), setting);
  }
  
  // ------------------- Implementation of <AdminSetting>
  @Override
  public String getKey()
  {
    // getKey returns the same dotted text as toString and as the SETTINGS_MAP key for this
    // constant.
    return m_key;
  }
  
  @Override
  public boolean isHiddenSetting() 
  {
    // isHiddenSetting reports the fifth constructor argument unchanged. It is true only for
    // General.ShowConsole and the Queue.* block.
    return m_hidden;
  }

  @Override
  public Class<? extends Object> getType()
  {
    // getType returns the class passed at construction. It does not convert or check the default
    // against it.
    return m_clz;
  }

  @Override
  public boolean isEncrypted()
  {
    // isEncrypted reports the sixth constructor argument as given. This class does no encryption
    // itself.
    return m_encrypted;
  }

  @Override
  public String getDefaultValue()
  {
    // getDefaultValue returns the default as written in the constant, so PerfMon.MonitorPort
    // yields the string "6990", not an Integer. Conversion according to getType happens outside
    // this method.
    return m_defaultValue;
  }

  @Override
  public SettingValidator getValidator()
  {
    // getValidator returns the same validator object on every call, the one created in this
    // constant's constructor arguments.
    return m_settingValidator;
  }
  
  @Override
  public String toString()
  {
    // Overriding toString to return the key means string concatenation and logging show the dotted
    // path. name() still gives the constant name, and valueOf still expects names such as
    // "PERF_MONITORPORT", not keys.
    return m_key; 
  } 

  // ----------------------------- Static Accessors
  public static SystemSettings getSystemSetting(String key)
  {
    // The lookup is by exact dotted key. "PerfMon.MonitorPort" returns PERF_MONITORPORT, while
    // "PERF_MONITORPORT" or "perfmon.monitorport" returns null, because HashMap compares the whole
    // string with equals. A null key also gives null here, since no constant has a null key.
    return SETTINGS_MAP.get(key);
  }
}
