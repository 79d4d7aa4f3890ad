/*
 * Names the keys of a hierarchical settings store as string constants, with no methods and no
 * state beyond the constants themselves. Most keys are dot-separated paths from the root, such as
 * "Database.Instance.ConnectionPool.MaxConnections". Many have a _SHORT twin holding only the
 * trailing part, which has meaning only under its parent node, and a few fields hold flat names or
 * plain words with no dots. The private constructor and the final modifier mean the class is never
 * instantiated or subclassed, so it is used only through its static fields. Each static final
 * String field is a compile-time constant, so classes that read one have its text compiled in and
 * must be rebuilt after a value changes.
 */
package com.pelsavia.infr.admin;

/**
 * Descr:   Holds keys for system settings entries.
 */
public final class Settings
   {
      //hidden
      private Settings()
      {
      }

      /**
       * Held as a String, not an int, so code that needs the number must parse it
       * (Integer.parseInt gives 1), and comparison with other strings must use equals rather than
       * ==.
       */
      public static final String DEFAULT_GROUP_ID = "1";

      //Default (Application) settings/subsettings
      //General Settings
      public static final String GEN_SHOWCONSOLE = "General.ShowConsole";

      //Authentication Settings
      public static final String AUTH_MODE                                   = "Authentication.Mode";
      /**
       * The WebSSO keys share the "Authentication." root with AUTH_MODE and sit one level further
       * down, under a WebSSO node. Each value is a full path from the root, not a segment, and
       * none has a _SHORT form.
       */
      public static final String WEBSSO_USERNAME_HEADER_KEY                  = "Authentication.WebSSO.UserNameHeaderKey";
      public static final String WEBSSO_CONTEXTPATH_OVERRIDE                 = "Authentication.WebSSO.ContextPathOverride";
      public static final String WEBSSO_ALLOW_ALTERNATE_LOGIN_ATTRIBUTE      = "Authentication.WebSSO.AllowAlternateLoginAttribute";
      public static final String WEBSSO_SSO_HEADER_KEY                       = "Authentication.WebSSO.SSOHeaderKey";
      public static final String WEBSSO_LDAP_SEARCH_ATTRIBUTE                = "Authentication.WebSSO.LDAPSearchAttribute";      
      /**
       * The LDAP and SSL keys also live under Authentication, each group in its own node. With no
       * short forms, they can be looked up only by the whole path.
       */
      public static final String LDAP_SSLCERTIFICATE_STORE                   = "Authentication.LDAP.SSLCertificateStore";
      public static final String LDAP_SSLSTORE_PASSWORD                      = "Authentication.LDAP.SSLStorePassword";
      public static final String SSL_LOGIN_KEY                               = "Authentication.SSL.SSLLoginKey";
      public static final String SSL_PORT_KEY                                = "Authentication.SSL.SSLPortKey";


      //Session Settings
      public static final String SM_MAXTIMEOUT = "SessionManagement.MaximumSessionTimeout";

      //Localization Settings
      public static final String LOC_SYSTEMLANGUAGE = "Localization.SystemLanguage";
      /**
       * Language and country are separate sibling entries under Localization, so reading one does
       * not supply the other.
       */
      public static final String LOC_SYSTEMCOUNTRY  = "Localization.SystemCountry";

      //DBInstance params
      public static final String DB_ID = "id";

      //Driver Attribute Values
      public static final String DB_DRV_USER     = "user";
      /**
       * Like DB_DRV_USER, this is a bare lower-case word with no dot, not a path from the root. It
       * differs in case from DB_PASSWORD_SHORT ("Password"), and String.equals treats the two as
       * different keys.
       */
      public static final String DB_DRV_PASSWORD = "password";

      //DBInstance settings
      public static final String DB_DATABASEINSTANCE = "Database.Instance";
      /**
       * From here most settings come in pairs: a full path from the root and a _SHORT segment
       * relative to the Database.Instance node. Joining "Database.Instance" + "." +
       * DB_DESCRIPTION_SHORT gives "Database.Instance.Description", the value of DB_DESCRIPTION. A
       * change to one half of a pair needs the same change to the other for the two to keep
       * matching.
       */
      public static final String DB_DESCRIPTION = "Database.Instance.Description";
      public static final String DB_DESCRIPTION_SHORT = "Description";
      public static final String DB_NAME        = "Database.Instance.Name";
      public static final String DB_NAME_SHORT = "Name";

      /**
       * DB_DRIVER hangs directly under Database, not under Database.Instance, so it is not a
       * prefix of DB_CLASS or DB_URL, whose paths run through Database.Instance.Driver. The short
       * segment "Driver" has the same text in both places.
       */
      public static final String DB_DRIVER      = "Database.Driver";
      public static final String DB_DRIVER_SHORT      = "Driver";
      /**
       * The driver keys nest one level deeper than the other instance keys. DB_CLASS_SHORT "Class"
       * is relative to the Driver node, so the full path is "Database.Instance" + ".Driver." +
       * "Class". Segments such as "URL" recur under other nodes, so a short name identifies a
       * setting only together with its parent.
       */
      public static final String DB_CLASS       = "Database.Instance.Driver.Class";
      public static final String DB_CLASS_SHORT       = "Class";
      public static final String DB_URL         = "Database.Instance.Driver.URL";
      public static final String DB_URL_SHORT         = "URL";
      /**
       * ISORACLE and ISDEFAULTDRIVER are upper-case in both the full and short forms, unlike the
       * mixed-case segments around them. Exact string lookups must keep that case.
       */
      public static final String DB_ISORACLE    = "Database.Instance.Driver.ISORACLE";
      public static final String DB_ISORACLE_SHORT    = "ISORACLE";
      public static final String DB_ISDEFAULTDRIVER    = "Database.Instance.Driver.ISDEFAULTDRIVER";
      public static final String DB_ISDEFAULTDRIVER_SHORT    = "ISDEFAULTDRIVER";
      /**
       * DB_USERNAME_SHORT "UserName" has the same text as AIA_USERNAME_SHORT and
       * FS_USERNAME_SHORT. These short names are unique only within their own parent node.
       */
      public static final String DB_USERNAME    = "Database.Instance.UserName";
      public static final String DB_USERNAME_SHORT    = "UserName";
      public static final String DB_PASSWORD    = "Database.Instance.Password";
      public static final String DB_PASSWORD_SHORT    = "Password";
      /**
       * DB_GROUPID names the place where a public group id is stored and holds no id itself,
       * unlike DEFAULT_GROUP_ID, whose text is "1".
       */
      public static final String DB_GROUPID     = "Database.Instance.PublicGroupId";
      public static final String DB_GROUPID_SHORT     = "PublicGroupId";
      /**
       * UserSecurity has only a short form and no full-path twin, so any full path to it has to be
       * built from its parent.
       */
      public static final String DB_USERSECURITY_SHORT = "UserSecurity";

      /**
       * These login-control names are single segments with no full-path counterpart in this class.
       * DB_ALLOWMULTISESSIONUSER has the same single-segment form even though it lacks the _SHORT
       * suffix.
       */
      public static final String DB_LOGLOGINATTEMPTS_SHORT = "LogLoginAttempts";
      public static final String DB_ALLOWMULTISESSIONUSER = "AllowMultiSessionUser";
      public static final String DB_LOGINLOCKOUTCOUNT_SHORT = "LoginLockoutCount";
      public static final String DB_LOGINLOCKOUTDURATION_SHORT ="LoginLockoutDuration";
      /**
       * AutoStart follows the usual pair pattern: "Database.Instance." + "AutoStart" equals
       * DB_AUTOSTART.
       */
      public static final String DB_AUTOSTART = "Database.Instance.AutoStart";
      public static final String DB_AUTOSTART_SHORT = "AutoStart";

      // Directory Service settings
      public static final String DIRECTORY_SERVICES = "DirectoryServices";
      
      /**
       * The directory service keys hang under the root node DirectoryServices, not under
       * Database.Instance. Each short form is the trailing segment, so DIRECTORY_SERVICES + "." +
       * "Principal" gives DIRECTORY_SERVICES_PRINCIPAL.
       */
      public static final String DIRECTORY_SERVICES_CONTEXT_PROVIDER_URL = "DirectoryServices.ContextProviderURL";
      public static final String DIRECTORY_SERVICES_CONTEXT_PROVIDER_URL_SHORT = "ContextProviderURL";
      public static final String DIRECTORY_SERVICES_CONTEXT_FACTORY = "DirectoryServices.ContextFactory";
      public static final String DIRECTORY_SERVICES_CONTEXT_FACTORY_SHORT = "ContextFactory";
      public static final String DIRECTORY_SERVICES_PRINCIPAL = "DirectoryServices.Principal";
      public static final String DIRECTORY_SERVICES_PRINCIPAL_SHORT = "Principal";
      /**
       * Like its siblings, the credentials entry can be read either by its full path or by its
       * segment relative to the DirectoryServices node.
       */
      public static final String DIRECTORY_SERVICES_CREDENTIALS = "DirectoryServices.Credentials";
      public static final String DIRECTORY_SERVICES_CREDENTIALS_SHORT = "Credentials";
      public static final String DIRECTORY_SERVICES_SECURITYLEVEL = "DirectoryServices.SecurityLevel";
      public static final String DIRECTORY_SERVICES_SECURITYLEVEL_SHORT = "SecurityLevel";
      public static final String DIRECTORY_SERVICES_LOOKUP = "DirectoryServices.Lookup";
      public static final String DIRECTORY_SERVICES_LOOKUP_SHORT = "Lookup";

      // EnterpriseShared eventing section
      public static final String EVENTING                           = "Database.Instance.Eventing";
      /**
       * Eventing is a node under Database.Instance. EVENTING + "." + EVENTING_ENABLED_SHORT gives
       * EVENTING_ENABLED, and EVENTING_SHORT is the node name relative to the instance.
       */
      public static final String EVENTING_SHORT                     = "Eventing";
      public static final String EVENTING_ENABLED                   = "Database.Instance.Eventing.Enabled";
      public static final String EVENTING_ENABLED_SHORT             = "Enabled";
      /**
       * The JMS security keys pair the same way. Their short forms carry a JMS prefix, so the bare
       * segment "Enabled" names EVENTING_ENABLED, not the security switch.
       */
      public static final String EVENTING_SECURITY_ENABLED          = "Database.Instance.Eventing.JMSSecurityEnabled";
      public static final String EVENTING_SECURITY_ENABLED_SHORT    = "JMSSecurityEnabled";
      public static final String EVENTING_SECURITY_USER             = "Database.Instance.Eventing.JMSUsername";
      public static final String EVENTING_SECURITY_USER_SHORT       = "JMSUsername";
      public static final String EVENTING_SECURITY_PASS             = "Database.Instance.Eventing.JMSPassword";
      public static final String EVENTING_SECURITY_PASS_SHORT       = "JMSPassword";
      public static final String EVENTING_CONFIG                    = "Database.Instance.Eventing.EventingConfig";
      public static final String EVENTING_CONFIG_SHORT              = "EventingConfig";
      /**
       * Two short names relate to the interval. EVENTING_INTERVAL_SHORT "Interval" is the trailing
       * segment of EVENTING_INTERVAL, while EVENTING_EVENTINGINTERVAL_SHORT "EventingInterval" has
       * no full-path twin in this class.
       */
      public static final String EVENTING_INTERVAL                  = "Database.Instance.Eventing.Interval";
      public static final String EVENTING_INTERVAL_SHORT            = "Interval";
      public static final String EVENTING_EVENTINGINTERVAL_SHORT    = "EventingInterval";
      public static final String EVENTING_QUEUE_CONNECTION_FACTORY  = "Database.Instance.Eventing.QueueConnectionFactory";
      public static final String EVENTING_QUEUE_CONNECTION_FACTORY_SHORT = "QueueConnectionFactory";
      public static final String EVENTING_QUEUE_DESTINATION         = "Database.Instance.Eventing.QueueDestination";
      public static final String EVENTING_QUEUE_DESTINATION_SHORT   = "QueueDestination";
      /**
       * The job events wait interval and monitor interval are separate entries with distinct
       * segment names, and both pair with a full path under Database.Instance.Eventing.
       */
      public static final String EVENTING_JOB_EVENTS_WAIT_INTERVAL  = "Database.Instance.Eventing.JobEventsWaitInterval";
      public static final String EVENTING_JOB_EVENTS_WAIT_INTERVAL_SHORT = "JobEventsWaitInterval";
      public static final String EVENTING_JOB_EVENTS_MONITOR_INTERVAL  = "Database.Instance.Eventing.JobEventsMonitorInterval";
      public static final String EVENTING_JOB_EVENTS_MONITOR_INTERVAL_SHORT = "JobEventsMonitorInterval";
      /**
       * MaxQueueSize pairs as usual: EVENTING + ".MaxQueueSize" equals EVENTING_MAX_QUEUE_SIZE.
       */
      public static final String EVENTING_MAX_QUEUE_SIZE  = "Database.Instance.Eventing.MaxQueueSize";
      public static final String EVENTING_MAX_QUEUE_SIZE_SHORT  = "MaxQueueSize";
      public static final String EVENTING_SHOWCOSTS  = "Database.Instance.Eventing.EventingShowCosts";
      public static final String EVENTING_SHOWCOSTS_SHORT  = "ShowCosts";

      //AIA Integration specific values
      public static final String AIA = "Database.Instance.AIA";
      /**
       * AIA is a sibling of Eventing under Database.Instance and reuses short names found
       * elsewhere. AIA_ENABLED_SHORT and EVENTING_ENABLED_SHORT are both "Enabled", so these
       * segments must be resolved against the right parent node.
       */
      public static final String AIA_SHORT = "AIA";
      public static final String AIA_ENABLED = "Database.Instance.AIA.Enabled";
      public static final String AIA_ENABLED_SHORT = "Enabled";
      public static final String AIA_DATASOURCE = "Database.Instance.AIA.DataSource";
      public static final String AIA_DATASOURCE_SHORT = "DataSource";
      public static final String AIA_USERNAME = "Database.Instance.AIA.UserName";
      public static final String AIA_USERNAME_SHORT = "UserName";
      /**
       * AIA_CONTEXTFACTORY_SHORT has the same text as DIRECTORY_SERVICES_CONTEXT_FACTORY_SHORT.
       * Only the parent node, Database.Instance.AIA or DirectoryServices, tells them apart.
       */
      public static final String AIA_CONTEXTFACTORY = "Database.Instance.AIA.ContextFactory";
      public static final String AIA_CONTEXTFACTORY_SHORT = "ContextFactory";
      public static final String AIA_QUEUE_NAME = "Database.Instance.AIA.QueueName";
      public static final String AIA_QUEUE_NAME_SHORT = "QueueName";
      /**
       * The system id and target system id are separate entries whose short forms differ only by
       * the Target prefix.
       */
      public static final String AIA_SYSTEM_ID = "Database.Instance.AIA.SystemId";
      public static final String AIA_SYSTEM_ID_SHORT = "SystemId";
      public static final String AIA_TARGET_SYSTEM_ID = "Database.Instance.AIA.TargetSystemId";
      public static final String AIA_TARGET_SYSTEM_ID_SHORT = "TargetSystemId";

      /**
       * These three short segments have no full-path twin in this class. "Type" recurs as
       * DB_CR_TYPE_SHORT and BPM_TYPE, and "Authentication" is also the root node of AUTH_MODE, so
       * each has meaning only relative to the node it is read from.
       */
      public static final String DB_TYPE_SHORT     = "Type";
      public static final String DB_AUTHENTICATION_MODE_SHORT = "Authentication";
      public static final String DB_ENCODING_SHORT = "Encoding";

      //the table owner in a bootstrapped schemed system.
      public static final String DB_TABLEOWNER_SHORT     = "TableOwner";

      //the amount of time between background refresh of data via the system optimal plans.
      public static final String DB_OPTIMAL_REFRESH_SHORT    = "OptimalRefresh";

      //the version of table schema that has been discovered.
      public static final String DB_PMDB_DISCOVERED_SCHEMA_VERSION = "DiscoveredSchemaVersion";

      //DBInstance id property
      public static final String DB_CONNPOOL_ID = "id";

        //DBInstance connection pool config settings.
      public static final String DB_CONNPOOL = "Database.Instance.ConnectionPool";
      /**
       * ConnectionPool is a node under Database.Instance, and each child pairs a full path with
       * its last segment: DB_CONNPOOL + ".MaxConnections" gives DB_CONNPOOL_MAXCONNECTIONS. The
       * same segment text is DB_WF_CP_MAX_CONN under the workflow node.
       */
      public static final String DB_CONNPOOL_SHORT = "ConnectionPool";
      public static final String DB_CONNPOOL_RESIZERATE = "Database.Instance.ConnectionPool.ConnectionPoolResizeRate";
      public static final String DB_CONNPOOL_RESIZERATE_SHORT = "ConnectionPoolResizeRate";
      public static final String DB_CONNPOOL_MAINTENANCEFREQ  = "Database.Instance.ConnectionPool.MaintenanceFrequency";
      public static final String DB_CONNPOOL_MAINTENANCEFREQ_SHORT  = "MaintenanceFrequency";
      /**
       * RenewableLeases and RenewableFreeLimit are separate entries under the pool node, each with
       * its own full path and segment.
       */
      public static final String DB_CONNPOOL_RENEWABLELEASES  = "Database.Instance.ConnectionPool.RenewableLeases";
      public static final String DB_CONNPOOL_RENEWABLELEASES_SHORT  = "RenewableLeases";
      public static final String DB_CONNPOOL_RENEWABLEFREELIMIT  = "Database.Instance.ConnectionPool.RenewableFreeLimit";
      public static final String DB_CONNPOOL_RENEWABLEFREELIMIT_SHORT  = "RenewableFreeLimit";
      /**
       * LeaseRequestWaitTimeout and MaxLeaseDuration are separate timing entries. Neither key
       * fixes a unit for the stored value.
       */
      public static final String DB_CONNPOOL_LEASEREQUESTWAITTIMEOUT = "Database.Instance.ConnectionPool.LeaseRequestWaitTimeout";
      public static final String DB_CONNPOOL_LEASEREQUESTWAITTIMEOUT_SHORT = "LeaseRequestWaitTimeout";
      public static final String DB_CONNPOOL_MAXCONNECTIONS  = "Database.Instance.ConnectionPool.MaxConnections";
      public static final String DB_CONNPOOL_MAXCONNECTIONS_SHORT  = "MaxConnections";
      public static final String DB_CONNPOOL_MAXLEASEDURATION  = "Database.Instance.ConnectionPool.MaxLeaseDuration";
      public static final String DB_CONNPOOL_MAXLEASEDURATION_SHORT  = "MaxLeaseDuration";
      /**
       * FetchSize is also the last segment of CS_FETCH_SIZE and P6PRO_CLOUD_CONNECT_FETCH_SIZE.
       * Those keys live under other root nodes, so the three are independent settings.
       */
      public static final String DB_CONNPOOL_FETCHSIZE  = "Database.Instance.ConnectionPool.FetchSize";
      public static final String DB_CONNPOOL_FETCHSIZE_SHORT  = "FetchSize";
      public static final String DB_CONNPOOL_TRACESQL  = "Database.Instance.ConnectionPool.TraceSQL";
      public static final String DB_CONNPOOL_TRACESQL_SHORT  = "TraceSQL";

      //Global Query Caching section
      public static final String DB_GQC_SETTINGS = "Cache";
      /**
       * The cache short forms break the usual pattern because DB_GQC_ENABLED_SHORT already
       * includes the node name. The full path is "Database.Instance." + "Cache.Enabled". Joining
       * DB_GQC_SETTINGS + "." + the short form would give "Cache.Cache.Enabled" instead.
       */
      public static final String DB_GQC_ENABLED = "Database.Instance.Cache.Enabled";
      public static final String DB_GQC_ENABLED_SHORT = "Cache.Enabled";
      /**
       * Lifetime uses the same two-segment short form, relative to Database.Instance rather than
       * to the Cache node.
       */
      public static final String DB_GQC_LIFETIME   = "Database.Instance.Cache.Lifetime";
      public static final String DB_GQC_LIFETIME_SHORT   = "Cache.Lifetime";

      //Session Setting section
      public static final String DB_SESSION_SETTING = "Database.Instance.SessionSettings";
      /**
       * DB_SESSION_SETTING (singular) is the full node path and DB_SESSION_SETTINGS_SHORT its last
       * segment. Each of the five numbered slots pairs a full path with a short name, so
       * DB_SESSION_SETTING + ".Settings3" gives DB_SESSION_SETTINGS3.
       */
      public static final String DB_SESSION_SETTINGS_SHORT = "SessionSettings";
      public static final String DB_SESSION_SETTINGS1   = "Database.Instance.SessionSettings.Settings1";
      public static final String DB_SESSION_SETTINGS1_SHORT   = "Settings1";
      public static final String DB_SESSION_SETTINGS2   = "Database.Instance.SessionSettings.Settings2";
      public static final String DB_SESSION_SETTINGS2_SHORT   = "Settings2";
      public static final String DB_SESSION_SETTINGS3   = "Database.Instance.SessionSettings.Settings3";
      public static final String DB_SESSION_SETTINGS3_SHORT   = "Settings3";
      public static final String DB_SESSION_SETTINGS4   = "Database.Instance.SessionSettings.Settings4";
      public static final String DB_SESSION_SETTINGS4_SHORT   = "Settings4";
      public static final String DB_SESSION_SETTINGS5   = "Database.Instance.SessionSettings.Settings5";
      public static final String DB_SESSION_SETTINGS5_SHORT   = "Settings5";

      // Cost Based Optimization(CBO) Session Settings
      public static final String DB_CBO_SETTINGS = "CostBasedOptimizationSettings";
      /**
       * DB_CBO_SETTINGS holds only the node name. "Database.Instance." + DB_CBO_SETTINGS + "." +
       * DB_CBO_ENABLECBO_SHORT gives DB_CBO_ENABLECBO, and the same build with "DumpMatchingSQL"
       * gives DB_CBO_MATCHINGQUERY_LOG.
       */
      public static final String DB_CBO_ENABLECBO = "Database.Instance.CostBasedOptimizationSettings.EnableCBO";
      public static final String DB_CBO_ENABLECBO_SHORT = "EnableCBO";
      public static final String DB_CBO_MATCHINGQUERY_LOG   = "Database.Instance.CostBasedOptimizationSettings.DumpMatchingSQL";
      public static final String DB_CBO_MATCHINGQUERY_LOG_SHORT   = "DumpMatchingSQL";

      //Enterprise Reporting.
      public static final String DB_ER = "Database.Instance.EnterpriseReportingStage";
      /**
       * DB_ER is the full node path and DB_ER_NAME_SHORT its last segment. The three names that
       * follow have no _SHORT suffix yet are single segments, and none has a full-path twin.
       */
      public static final String DB_ER_NAME_SHORT = "EnterpriseReportingStage";
      public static final String DB_ER_STAGEDBID= "StageDatabaseInstanceID";
      public static final String DB_ER_APIUSERNAME  = "APIUserName";
      public static final String DB_ER_APIPASSWORD  = "APIPassword";

      
      //Stage Database settings for Enterprise Reporting.
      public static final String DBUSERNAME  = "dbUserName";
      /**
       * These stage database names are flat camel-case words with no dots, a different style from
       * the dotted paths above. Nothing in this class ties them to a node in the dotted tree.
       */
      public static final String DBPASSWORD  = "dbPassword";
      public static final String DBDRIVER    = "dbDriver";
      public static final String DBURL       = "dbURL";
      /**
       * apiUserName and apiPassword differ in case from DB_ER_APIUSERNAME and DB_ER_APIPASSWORD
       * ("APIUserName", "APIPassword"), and exact string comparison treats them as distinct.
       */
      public static final String APIUSERNAME = "apiUserName";
      public static final String APIPASSWORD = "apiPassword";
      public static final String APIDBINSTANCE = "apiDatabaseInstance";
      public static final String APIDBINSTANCEALIAS = "stageDatabaseAPIAlias";
      public static final String STAGEDBNAME = "stageDatabaseName";
      public static final String DBTYPE = "databaseType";
      /**
       * DBTYPEORACLE and DBTYPESQLSERVER are upper-case words, unlike both the camel-case names
       * and the dotted paths around them. String.equals comparisons against them are
       * case-sensitive.
       */
      public static final String DBTYPEORACLE = "ORACLE";
      public static final String DBTYPESQLSERVER = "SQLSERVER";

      /**
       * A single flat name in the same camel-case style as the stage database names above.
       */
      public static final String ETLOBJECTNAMES  = "etlObjectNames";

      // Document Storage settings
      public static final String DB_CR_SHORT                                     = "ContentRepository";
      /**
       * Document storage short names are relative to the ContentRepository node. A
       * repository-specific short form such as DB_CR_ORACLE_SHORT already carries that node name,
       * so "Database.Instance." + DB_CR_ORACLE_SHORT + "." + DB_CR_ORACLE_HOST_SHORT gives exactly
       * the value of CR_ORACLE_HOST_FULL_PATH.
       */
      public static final String DB_CR_TYPE_SHORT                                = "Type";
      public static final String DB_CR_MAX_DOCUMENT_SIZE_SHORT                   = "MaxDocumentSize";
      /**
       * InvalidDocumentTypes and PollDuration lack the _SHORT suffix but are single segments like
       * their neighbours, with no full-path twin in this class.
       */
      public static final String DB_CR_INVALID_DOCUMENT_TYPES                    = "InvalidDocumentTypes";
      public static final String DB_CR_POLL_DURATION                             = "PollDuration";
      /**
       * The five repository short forms have two segments each, starting with "ContentRepository",
       * so they are relative to Database.Instance rather than to the ContentRepository node.
       */
      public static final String DB_CR_ORACLE_SHORT                              = "ContentRepository.OracleWCCC";
      public static final String DB_CR_SHAREPOINT_SHORT                          = "ContentRepository.SharePoint";
      public static final String DB_CR_CMIS_SHORT           =  "ContentRepository.CMIS";
      public static final String DB_CR_SECUREFILES_SHORT           =  "ContentRepository.OracleDatabase";
      public static final String DB_CR_OCI_OBJECTSTORAGE_SHORT           =  "ContentRepository.ObjectStorage";
     
      /**
       * Child segments of DB_CR_ORACLE_SHORT. Each has a full-path twin in the
       * CR_ORACLE_*_FULL_PATH block further down, built as shown at DB_CR_TYPE_SHORT.
       */
      public static final String DB_CR_ORACLE_HOST_SHORT                         = "Host";
      public static final String DB_CR_ORACLE_PORT_SHORT                         = "Port";
      public static final String DB_CR_ORACLE_HOME_SHORT                         = "OracleHome";
      public static final String DB_CR_ORACLE_SECURITYGROUP_SHORT                = "SecurityGroup";
      public static final String DB_CR_ORACLE_SECURITYACCOUNT_SHORT              = "SecurityAccount";
      public static final String DB_CR_ORACLE_DOCUMENTTYPE_SHORT                 = "DocumentType";
      public static final String DB_CR_ORACLE_PREFIX_SHORT                       = "Prefix";
      public static final String DB_CR_ORACLE_ADMIN_USER_SHORT                   = "AdminUser";
      /**
       * "AuthenticationMode" is the same segment text for three repository types, and only the
       * repository node in the path keeps them apart.
       */
      public static final String DB_CR_ORACLE_AUTHENTICATION_MODE_SHORT          = "AuthenticationMode";

      /**
       * Children of DB_CR_SHAREPOINT_SHORT. "Database.Instance." + DB_CR_SHAREPOINT_SHORT +
       * ".LibraryURL" equals CR_SHAREPOINT_LIBURL_ACCOUNT_FULL_PATH.
       */
      public static final String DB_CR_SHAREPOINT_LOGIN_NAME_SHORT               = "LoginName";
      public static final String DB_CR_SHAREPOINT_PASSWORD_SHORT                 = "Password";
      public static final String DB_CR_SHAREPOINT_HOST_NAME_SHORT                = "HostName";
      public static final String DB_CR_SHAREPOINT_DOMAIN_SHORT                   = "Domain";
      public static final String DB_CR_SHAREPOINT_LIBRARY_URL_SHORT              = "LibraryURL";
      public static final String DB_CR_SHAREPOINT_EXTERNAL_LIBRARY_URL_SHORT     = "ExternalLibraryURL";
      public static final String DB_CR_SHAREPOINT_WS_URL_SHORT                   = "WebServiceURL";
      public static final String DB_CR_SHAREPOINT_AUTH_MODE_SHORT                = "AuthenticationMode";

      /**
       * Children of DB_CR_CMIS_SHORT. DocumentHome pairs with CR_CMIS_DOCUMENT, and the segments
       * named by DB_CR_CMIS_LOGIN_NAME_SHORT through DB_CR_CMIS_WS_URL_SHORT each have a CR_CMIS_
       * full path.
       */
      public static final String DB_CR_CMIS_LOGIN_NAME_SHORT        = "LoginName";
      public static final String DB_CR_CMIS_PASSWORD_SHORT        = "Password";
      public static final String DB_CR_CMIS_REPOSITORY_NAME_SHORT = "RepositoryName";
      public static final String DB_CR_CMIS_HOME_FOLDER        = "DocumentHome";
      public static final String DB_CR_CMIS_AUTH_MODE_SHORT        = "AuthenticationMode";
      public static final String DB_CR_CMIS_WS_URL_SHORT           = "WebServiceURL";
      /**
       * The document and folder type id segments and their two prefix segments are four separate
       * entries with no full-path twin in this class.
       */
      public static final String DB_CR_CMIS_CUSTOM_DOCUMENT           = "DocumentTypeId";
      public static final String DB_CR_CMIS_CUSTOM_FOLDER              = "FolderTypeId";
      public static final String DB_CR_CMIS_CUSTOM_DOCUMENT_PREFIX           = "DocumentPrefix";
      public static final String DB_CR_CMIS_CUSTOM_FOLDER_PREFIX              = "FolderPrefix";
      

      /**
       * Children of DB_CR_SECUREFILES_SHORT. "Database.Instance." + DB_CR_SECUREFILES_SHORT +
       * ".CloudStorageEnabled" equals CR_SECUREFILES_CS_ENABLE_FULL_PATH.
       */
      public static final String DB_CR_SECUREFILES_ENABLE_CLOUDSTORAGE_SHORT          = "CloudStorageEnabled";
     
      /**
       * The cloud storage user name, password and domain reuse segment text from other
       * repositories ("UserName", "Password", "Domain"), so they rely on their own parent node to
       * be distinct.
       */
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_USER_NAME_SHORT        = "UserName";
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_PASSWORD_SHORT        = "Password";
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_DOMAIN_SHORT           = "Domain";
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_CONTAINER_NAME_SHORT    = "ContainerName";
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_SERVICE_NAME_SHORT     = "ServiceName";
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_URL_SHORT              = "StorageURL"; 
      /**
       * SegmentSize has no _SHORT suffix but is a single segment, and its full path is
       * CR_SECUREFILES_CS_SEGMENT_SIZE_FULL_PATH.
       */
      public static final String DB_CR_SECUREFILES_CLOUDSTORAGE_SEGMENT_SIZE           = "SegmentSize";

      /**
       * These two segments have the same text as DB_CR_OCI_OBJECTSTORAGE_SOLR_SERVER_ENABLED and
       * DB_CR_OCI_OBJECTSTORAGE_SOLR_SERVER_URL. Only the parent node tells them apart. The
       * request handler segment exists only under this node.
       */
      public static final String DB_CR_SECUREFILES_SOLR_SERVER_ENABLED_SHORT           = "SolrServerEnabled";
      public static final String DB_CR_SECUREFILES_SOLR_SERVER_URL_SHORT               = "SolrServerURL";
      public static final String DB_CR_SECUREFILES_SOLR_SERVER_REQUESTHANDLER_SHORT    = "SolrRequestHandler";
      

      /**
       * Children of DB_CR_OCI_OBJECTSTORAGE_SHORT. None of these segments has a full-path twin in
       * this class, so any full path must be built as "Database.Instance." +
       * DB_CR_OCI_OBJECTSTORAGE_SHORT + "." + segment.
       */
      public static final String DB_CR_OCI_OBJECTSTORAGE_ENABLED           = "ObjectStorageEnabled";
      public static final String DB_CR_OCI_OBJECTSTORAGE_PRIVATE_KEY                   = "PrivateKey";
      public static final String DB_CR_OCI_OBJECTSTORAGE_PRIVATE_KEY_PATH              = "PrivateKeyPath";
      public static final String DB_CR_OCI_OBJECTSTORAGE_TENANT_ID                     = "TenantId";
      public static final String DB_CR_OCI_OBJECTSTORAGE_USER_ID                       = "UserId";
      public static final String DB_CR_OCI_OBJECTSTORAGE_FINGERPRINT                   = "FingerPrint";
      public static final String DB_CR_OCI_OBJECTSTORAGE_PASS_PHRASE                   = "PassPhrase";
      public static final String DB_CR_OCI_OBJECTSTORAGE_REGION                        = "Region";
      /**
       * MaxNoOfParallelUploads is one segment despite its length, with no dot inside.
       */
      public static final String DB_CR_OCI_OBJECTSTORAGE_MAX_NO_OF_PARALLEL_UPLOADS    = "MaxNoOfParallelUploads";
      public static final String DB_CR_OCI_OBJECTSTORAGE_PRODUCT_NAME                  = "ProductName";
      /**
       * The field name says INSTANCE_NAME, but the segment text is "EnvironmentName", and lookups
       * go by the text.
       */
      public static final String DB_CR_OCI_OBJECTSTORAGE_INSTANCE_NAME                 = "EnvironmentName";
      public static final String DB_CR_OCI_OBJECTSTORAGE_CUSTOMER_ID                   = "CustomerId";
      public static final String DB_CR_OCI_OBJECTSTORAGE_NAMESPACE                     = "Namespace";
      public static final String DB_CR_OCI_OBJECTSTORAGE_COMPARTMENT_ID                = "CompartmentId";
      public static final String DB_CR_OCI_OBJECTSTORAGE_BUCKET_NAME                   = "BucketName";
      

      /**
       * These repeat the segment text of the DB_CR_SECUREFILES_SOLR_ pair above, kept distinct
       * only by their parent node.
       */
      public static final String DB_CR_OCI_OBJECTSTORAGE_SOLR_SERVER_ENABLED              = "SolrServerEnabled";
      public static final String DB_CR_OCI_OBJECTSTORAGE_SOLR_SERVER_URL                  = "SolrServerURL";

      /**
       * The virus scan switch and the two ICAP segments are siblings under the same node. The ICAP
       * address and port are separate entries, so both are needed to reach a server.
       */
      public static final String DB_CR_OCI_OBJECTSTORAGE_VIRUSSCAN_ENABLED               = "VirusScanEnabled";
      public static final String DB_CR_OCI_OBJECTSTORAGE_ICAP_SERVER_ADDRESS        ="IcapServerAddress";
      public static final String DB_CR_OCI_OBJECTSTORAGE_ICAP_SERVER_PORT        ="IcapServerPort";

      //global autovue settings section.
      public static final String GLOBAL_AUTOVUE_ENABLED =    "DocumentViewing.Autovue.AutovueEnabled";
      /**
       * The document viewing keys are full paths under the root node DocumentViewing and have no
       * _SHORT forms. Host name and port are separate entries.
       */
      public static final String GLOBAL_AUTOVUE_USEINTERNALURL = "DocumentViewing.Autovue.UseInternalURL";
      public static final String GLOBAL_AUTOVUE_HOST = "DocumentViewing.Autovue.HostName";
      public static final String GLOBAL_AUTOVUE_PORT = "DocumentViewing.Autovue.Port";

      //outsidein settings.
      public static final String OUTSIDEIN_VIEW_FONTS_DIRECTORY = "DocumentViewing.OutsideIn.OutsideInFontsDirectory";
      /**
       * The images directory is a sibling of the fonts directory under DocumentViewing.OutsideIn,
       * and both are full paths.
       */
      public static final String OUTSIDEIN_VIEW_IMAGES_DIRECTORY = "DocumentViewing.OutsideIn.OutsideInImagesDirectory";


      //Workflow section
      public static final String DB_WF = "WorkflowRepository";
      /**
       * Workflow children are short segments relative to the node named by DB_WF. This class gives
       * no full paths for them.
       */
      public static final String DB_WF_URL = "URL";
      public static final String DB_WF_USERNAME = "UserName";
      public static final String DB_WF_PASSWORD = "Password";

      //connection pooling
      public static final String DB_WF_CP_ENABLED = "EnableConnectionPooling";
      /**
       * The pooling segments sit at the same level as URL and Password under DB_WF. MaxConnections
       * has the same text as DB_CONNPOOL_MAXCONNECTIONS_SHORT.
       */
      public static final String DB_WF_CP_MAX_CONN = "MaxConnections";
      public static final String DB_WF_CP_TIMEOUT = "Timeout";
      public static final String DB_WF_CP_TESTPERIOD = "ConnectionTestPeriod";

      //Thread Pooling Settings
      public static final String THRD_NUMTHREADS = "ThreadPool.NumThreads";
      /**
       * Thread pool keys are full paths under the root node ThreadPool. The long-running duration
       * is a separate entry from MaxTaskDuration, so changing one leaves the other unchanged.
       */
      public static final String THRD_MAXDURATION = "ThreadPool.MaxTaskDuration";
      public static final String THRD_MAXDURATION_LONGRUNNING = "ThreadPool.MaxTaskDurationLongRunning";
      public static final String THRD_MAINTENANCEFREQ = "ThreadPool.MaintenanceFrequency";

      //QPROXY section
      public static final String Q_QPROXYOBJECTCLASS = "Queue.QProxyObjectClass";
      /**
       * Queue keys are full paths under the root node Queue. Segment case varies: "QproxyAskName"
       * has a lower-case p, while Q_QPROXYOBJECTCLASS uses "QProxyObjectClass", and lookups must
       * use the exact text.
       */
      public static final String Q_QSERVERTYPE = "Queue.QServerType";
      public static final String Q_QPROXYASKNAME = "Queue.QproxyAskName";
      public static final String Q_QPROXYANSWERNAME = "Queue.QproxyAnswerName";
      public static final String Q_QHOST = "Queue.QServerHost";
      public static final String Q_CLIENT_QHOST = "Queue.QClientHost";
      /**
       * The check period field maps to the segment "QPeekAlivePeriod". The client and BRE TTL
       * keys, and the BRE reconnect time, are separate entries.
       */
      public static final String Q_CLIENT_CHECK_PERIOD = "Queue.QPeekAlivePeriod";
      public static final String Q_CLIENT_MSG_TTL = "Queue.ClientMsgTTL";
      public static final String Q_BRE_MSG_TTL = "Queue.BreMsgTTL";
      public static final String Q_BRE_RECONNECT_TIME = "Queue.BreReconnectTime";
      public static final String Q_GROUP = "Queue.Group";
      public static final String Q_LOCATOR = "Queue.Locator";


      //logger section
      public static final String LOG_CONSOLE_SEVERITYLEVEL = "Log.ConsoleLogger.SeverityLevel";
      /**
       * Logger keys are full paths under Log, with one node each for ConsoleLogger, FileLogger and
       * EmailLogger. Each node has its own Enabled entry.
       */
      public static final String LOG_CONSOLE_ENABLED = "Log.ConsoleLogger.Enabled";
      public static final String LOG_CONSOLE_FORMAT = "Log.ConsoleLogger.LogFormatString";
      /**
       * The file logger has its own SeverityLevel and LogFormatString, separate from the console
       * entries with the same segment names.
       */
      public static final String LOG_FILE_SIZE = "Log.FileLogger.LogFileSize";
      public static final String LOG_FILE_SEVERITYLEVEL = "Log.FileLogger.SeverityLevel";
      public static final String LOG_FILE_ENABLED = "Log.FileLogger.Enabled";
      public static final String LOG_FILE_ARCHIVENUMBER = "Log.FileLogger.ArchiveNumber";
      public static final String LOG_FILE_HTML = "Log.FileLogger.HTML";
      public static final String LOG_FILE_FORMAT = "Log.FileLogger.LogFormatString";
      /**
       * Asynchronous sits directly under Log, not under any one logger node.
       */
      public static final String LOG_ASYNCHRONOUS = "Log.Asynchronous";
      /**
       * Email logger keys. The from and to addresses, the subject and the SMTP host are separate
       * entries.
       */
      public static final String LOG_EMAIL_SMTPHOST = "Log.EmailLogger.SMTPHost";
      public static final String LOG_EMAIL_FROMEMAILADDRESS = "Log.EmailLogger.FromEmailAddress";
      public static final String LOG_EMAIL_TOEMAILADDRESS = "Log.EmailLogger.ToEmailAddress";
      public static final String LOG_EMAIL_EMAILSUBJECT = "Log.EmailLogger.EmailSubject";
      public static final String LOG_EMAIL_ENABLED = "Log.EmailLogger.Enabled";

      //Performance Monitor section
      public static final String PERF_ENABLED = "PerfMon.Enabled";
      /**
       * Performance monitor keys are full paths under PerfMon. Host, port and update interval are
       * separate entries.
       */
      public static final String PERF_MONITORHOST = "PerfMon.MonitorHost";
      public static final String PERF_MONITORPORT ="PerfMon.MonitorPort";
      public static final String PERF_UPDATEINTERVAL = "PerfMon.UpdateInterval";


      //LicenseService section
      public static final String LIC_UPDATERATE = "Services.LicenseService.UpdateRate";
      /**
       * The license keys sit two levels down, under Services.LicenseService. The update rate and
       * expiration check rate are separate entries.
       */
      public static final String LIC_EXPIRECHECKRATE = "Services.LicenseService.ExpirationCheckRate";

      //TimeStampService
      public static final String TSS_REFRESHRATE = "Services.TimestampService.RefreshRate";

      //RegistryService
      public static final String RGS_REFRESHRATE = "Services.RegistryService.RefreshRate";
      /**
       * The stale period and port are separate entries beside RGS_REFRESHRATE under
       * Services.RegistryService.
       */
      public static final String RGS_STALEPERIOD = "Services.RegistryService.StalePeriod";
      public static final String RGS_PORT = "Services.RegistryService.Port";

      //NextKeyService
      public static final String NKS_REFRESHRATE = "Services.NextKeyService.RefreshRate";
      /**
       * MaxCachedKeys is a sibling of the refresh rate under Services.NextKeyService.
       */
      public static final String NKS_MAXKEYS = "Services.NextKeyService.MaxCachedKeys";

      //AlertNotificationService
      public static final String ANS_REFRESHRATE = "Services.AlertNotificationService.RefreshRate";

      //ServicesConstants
      public static final String SERVICES_STARTUP_CLEANUP = "Services.EnableStartupCleaning";
      /**
       * These two switches sit directly under Services, not under a per-service node like the keys
       * around them.
       */
      public static final String SERVICES_ENABLE_ALL_SERVICES = "Services.EnableAllServices";

      //ASAPService
      public static final String ASAPPOLLRATE = "Services.ASAPPollRate";
      /**
       * Both ASAP rates sit directly under Services. The segment "ASAPCleanupRate" recurs under
       * Services.ImportProject in IMPORT_JOB_CLEANUP_RATE as a separate entry.
       */
      public static final String ASAPCLEANUPRATE = "Services.ASAPCleanupRate";

      //ServiceSchedule
      public static final String MINREPAVINGTIME = "Services.MinRepavingTime";

      //WebScheduler
      public static final String  SS_SCHEDULINGINTERVAL           =   "Services.WebScheduler.Interval";
      /**
       * Many services below repeat this set of Interval, ConcurrentThreads and ActiveMode under
       * Services.<node>, so a key reads like "Services.WebLeveler.Interval". LoadAllCalendars is
       * an extra entry for this node only.
       */
      public static final String  SS_CONCURRENTSCHEDULERS         =   "Services.WebScheduler.ConcurrentThreads";
      public static final String  SS_ACTIVESCHEDULERMODE          =   "Services.WebScheduler.ActiveMode";
      /**
       * The field is spelled SS_LAODALLCALENDARS while the segment is "LoadAllCalendars", and code
       * must refer to the field by that exact name.
       */
      public static final String  SS_LAODALLCALENDARS             =   "Services.WebScheduler.LoadAllCalendars";

      //WebSendToUnifier
      public static final String  SS_SENDINGTOUNIFIERINTERVAL                 =   "Services.WebSendToUnifier.Interval";
      /**
       * WebSendToUnifier uses the SS_ prefix like WebScheduler but has its own node, so its three
       * entries are independent of the scheduler's.
       */
      public static final String  SS_CONCURRENTSENDTOUNIFIER                  =   "Services.WebSendToUnifier.ConcurrentThreads";
      public static final String  SS_ACTIVESENDTOUNIFIERMODE                  =   "Services.WebSendToUnifier.ActiveMode";

      //WebLeveler
      public static final String  LS_LEVELINGINTERVAL                     =   "Services.WebLeveler.Interval";
      public static final String  LS_CONCURRENTLEVELERS                   =   "Services.WebLeveler.ConcurrentThreads";
      public static final String  LS_ACTIVELEVELERMODE                    =   "Services.WebLeveler.ActiveMode";

      //WebSummarizer
      public static final String  SUM_SUMMARIZINGINTERVAL                 =   "Services.WebSummarizer.Interval";
      /**
       * WebSummarizer adds MaxDurationSum to the usual three entries.
       */
      public static final String  SUM_CONCURRENTSUMMARIZERS               =   "Services.WebSummarizer.ConcurrentThreads";
      public static final String  SUM_ACTIVESUMMARIZERMODE                =   "Services.WebSummarizer.ActiveMode";
      public static final String  SUM_MAXDURATIONSUM                      =   "Services.WebSummarizer.MaxDurationSum";

      //SendToFusionService
      public static final String  STF_SENDTOFUSION_INTERVAL                 =   "Services.SendToFusion.Interval";
      /**
       * SendToFusion uses the same three entries under Services.SendToFusion.
       */
      public static final String  STF_CONCURRENT_SENDTOFUSION_REQUESTS      =   "Services.SendToFusion.ConcurrentThreads";
      public static final String  STF_ACTIVE_SENDTOFUSION_MODE              =   "Services.SendToFusion.ActiveMode";

      // Enterprise Reporting Service
      public static final String ETL_SVC_ENABLED        = "Application.EnterpriseReporting.Enabled";
      /**
       * These keys live under Application.EnterpriseReporting, not under Services, so a
       * "Services."-based key pattern does not reach them.
       */
      public static final String ETL_SVC_RUNNER_INTERVAL= "Application.EnterpriseReporting.ETLRunnerInterval";
      public static final String ETL_SVC_CONCURRENT_RUNNERS= "Application.EnterpriseReporting.ConcurrentETLRunners";
      public static final String ETL_SVC_ETLRUNNER_CLEANUPRATE = "Application.EnterpriseReporting.ETLRunnerCleanupRate";

      //Transaction Monitor
      public static final String TRANSACTIONMONITOR_EXECUTIONINTERVAL = "Application.TransactionMonitorExecutionInterval";
      /**
       * The full path sits directly under Application, and the short form is relative to the
       * Application node, not to Database.Instance.
       */
      public static final String TRANSACTIONMONITOR_EXECUTIONINTERVAL_SHORT = "TransactionMonitorExecutionInterval";

      // Overallocation Check Service
      public static final String  OVERALLOCATIONCHECK_EXECUTIONINTERVAL           =   "Services.OverallocationCheck.Interval";
      /**
       * OverallocationCheck follows the usual three entries under its own node.
       */
      public static final String  OVERALLOCATIONCHECK_CONCURRENTTHREADS           =   "Services.OverallocationCheck.ConcurrentThreads";
      public static final String  OVERALLOCATIONCHECK_ACTIVEMODE           =   "Services.OverallocationCheck.ActiveMode";

      // Status Update Check Service
      public static final String  STATUSUPDATECHECK_ENABLED       =   "Services.StatusUpdateCheck.Enabled";
      /**
       * Status update check has Enabled and Time entries in place of the usual three.
       */
      public static final String  STATUSUPDATECHECK_TIME     =   "Services.StatusUpdateCheck.Time";

      // Email notification for Team member master TS or SU
      public static final String  EMAIL_NOTIFICATION_FOR_TIMESHEET_REVIEWER       =   "Services.TeamMemberEmailNotification.EnableEmailForTimesheetReviewer";
      /**
       * Four separate switches under Services.TeamMemberEmailNotification, one for each
       * combination of timesheet or status update with reviewer or user. SERVICE_RUN_TIME is a
       * fifth entry in the same node.
       */
      public static final String  EMAIL_NOTIFICATION_FOR_TIMESHEET_USER       =   "Services.TeamMemberEmailNotification.EnableEmailForTimesheetUser";
      public static final String  EMAIL_NOTIFICATION_FOR_STATUSUPDATE_REVIEWER               =   "Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateReviewer";
      public static final String  EMAIL_NOTIFICATION_FOR_STATUSUPDATE_USER       =   "Services.TeamMemberEmailNotification.EnableEmailForStatusUpdateUser";
       public static final String SERVICE_RUN_TIME           =   "Services.TeamMemberEmailNotification.ServiceRunTime";

      // PPSummarization Service
      public static final String  PPS_ENABLED                =   "Services.PeriodPerformance.Enabled";
      /**
       * PeriodPerformance has Enabled, Interval and ConcurrentThreads, with no ActiveMode entry.
       */
      public static final String  PPS_EXECUTIONINTERVAL     =   "Services.PeriodPerformance.Interval";
      public static final String  PPS_CONCURRENTTHREADS     =   "Services.PeriodPerformance.ConcurrentThreads";

      // Recalculate Costs Service
      public static final String  RECALCCOST_EXECUTIONINTERVAL     =   "Services.RecalcCost.Interval";
      /**
       * RecalcCost follows the usual three entries. The field says ACTIVESUMMARIZERMODE, but the
       * segment is "ActiveMode".
       */
      public static final String  RECALCCOST_CONCURRENTTHREADS     =   "Services.RecalcCost.ConcurrentThreads";
      public static final String  RECALCCOST_ACTIVESUMMARIZERMODE =   "Services.RecalcCost.ActiveMode";

      // Sync Actual This Period Service
      public static final String  SATP_ENABLED                  =   "Services.SyncActualThisPeriod.Enabled";
      /**
       * The three sync services use "ExecutionInterval", not "Interval", as their interval
       * segment. "Services.SyncActualThisPeriod.Interval" names no key in this class, whereas
       * SATP_EXECUTIONINTERVAL does. Each sync node also has Enabled and ActivityThreshold.
       */
      public static final String  SATP_ACTIVITYTHRESHOLD        =   "Services.SyncActualThisPeriod.ActivityThreshold";
      public static final String  SATP_EXECUTIONINTERVAL        =   "Services.SyncActualThisPeriod.ExecutionInterval";
      public static final String  SATP_CONCURRENTTHREADS        =   "Services.SyncActualThisPeriod.ConcurrentThreads";

      // Sync Remaining To Planned Units/Cost Service
      public static final String  SRTP_ENABLED                  =   "Services.SyncRemainToPlanned.Enabled";
      /**
       * Same layout as SyncActualThisPeriod under its own node. The declaration order differs,
       * which has no effect on the values.
       */
      public static final String  SRTP_EXECUTIONINTERVAL        =   "Services.SyncRemainToPlanned.ExecutionInterval";
      public static final String  SRTP_CONCURRENTTHREADS        =   "Services.SyncRemainToPlanned.ConcurrentThreads";
      public static final String  SRTP_ACTIVITYTHRESHOLD        =   "Services.SyncRemainToPlanned.ActivityThreshold";

      // Sync Duration Percent Service
      public static final String  SADP_ENABLED                  =   "Services.SyncDurationPercent.Enabled";
      /**
       * SyncDurationPercent repeats that layout, and only the node name differs.
       */
      public static final String  SADP_EXECUTIONINTERVAL        =   "Services.SyncDurationPercent.ExecutionInterval";
      public static final String  SADP_CONCURRENTTHREADS        =   "Services.SyncDurationPercent.ConcurrentThreads";
      public static final String  SADP_ACTIVITYTHRESHOLD        =   "Services.SyncDurationPercent.ActivityThreshold";

      //Fusion section.
      public static final String FS_FUSION = "Database.Instance.Fusion";
      /**
       * FS_FUSION is a node under Database.Instance, and each pair joins FS_FUSION + "." + short,
       * so FS_FUSION + ".IntegrationId" gives FS_INTEGRATION_ID. The short names "URL", "UserName"
       * and "Password" also appear under other nodes.
       */
      public static final String FS_FUSION_SHORT = "Fusion";
      public static final String FS_URL = "Database.Instance.Fusion.URL";
      public static final String FS_URL_SHORT = "URL";
      public static final String FS_USERNAME = "Database.Instance.Fusion.UserName";
      public static final String FS_USERNAME_SHORT = "UserName";
      public static final String FS_PASSWORD = "Database.Instance.Fusion.Password";
      public static final String FS_PASSWORD_SHORT = "Password";
      public static final String FS_INTEGRATION_ID = "Database.Instance.Fusion.IntegrationId";
      public static final String FS_INTEGRATION_ID_SHORT = "IntegrationId"; 
      /**
       * This SchemaVersion belongs to the FS_FUSION node. DB_PMDB_DISCOVERED_SCHEMA_VERSION is a
       * different segment, "DiscoveredSchemaVersion", with no full path.
       */
      public static final String FS_SCHEMA_VERSION = "Database.Instance.Fusion.SchemaVersion";
      public static final String FS_SCHEMA_VERSION_SHORT = "SchemaVersion"; 

      //ProjectHierarchyCacheService
      public static final String PHC_CACHEPOLICY                  =   "Services.ProjectHierarchyCache.CachePolicy";
      /**
       * Cache policy, cache limit, maintenance frequency and the preload switch are four separate
       * entries under Services.ProjectHierarchyCache.
       */
      public static final String PHC_CACHELIMIT                   =   "Services.ProjectHierarchyCache.CacheLimit";
      public static final String PHC_MAINTENANCEFREQUENCY         =   "Services.ProjectHierarchyCache.MaintenanceFrequency";
      public static final String PHC_ENABLEWBSHIERARCHYPRELOAD    =   "Services.ProjectHierarchyCache.EnableWbsHierarchyPreload";

      //CollaborationSyncService
      public static final String CSS_SYNCHRONIZATIONINTERVAL     = "Services.CollaborationSyncService.SynchronizationInterval";

      //CollaborationRecyclerService
      public static final String CRS_AUTOMATIC                   = "Services.CollaborationRecyclerService.Automatic";
      /**
       * Automatic and RecycleInterval are separate entries under
       * Services.CollaborationRecyclerService.
       */
      public static final String CRS_RECYCLEINTERVAL             = "Services.CollaborationRecyclerService.RecycleInterval";

       // Custom Portlet URL -- encryption key
       public static final String CUSTOM_PORTLET_URL_ENCRYPTION_KEY     = "Application.CustomPortletURLUserInfoEncryptionKey";

       //Flag to enable P6 Post Request Instead of Get Request for a Custom Portlet
       public static final String USE_POST_FOR_CUSTOM_PORTLETS          = "Application.UsePostForCustomPortlets";

      //DayLightSavings Time
      public static final String DLST_IGNORETIMECHANGE = "Application.IgnoreDaylightSavingsTime";

      //Tracer
      public static final String TR_ENABLED = "Tracer.Enabled";
      /**
       * Tracer keys are full paths under the root node Tracer. Server name and socket port are
       * separate entries.
       */
      public static final String TR_SERVERNAME = "Tracer.ServerName";
      public static final String TR_SERVERPORT = "Tracer.SocketPort";
      public static final String TR_USESENDTHREAD = "Tracer.UseBackGrndSendThread";
      public static final String TR_SHOWTIMESTAMP = "Tracer.ShowTimeStamp";

     //geocoder
      public static final String GEO_PROVIDER = "GeoCodeProvider.GeoProvider";
      /**
       * The provider and its URL are sibling entries under GeoCodeProvider.
       */
      public static final String GEO_PROVIDER_URL = "GeoCodeProvider.GeoCoderProviderUrl";

      //ClientProperties section
      //plugin-IE
      public static final String PLUGIN_IE_URL = "ClientProperties.JavaPluginURL_IE";
      /**
       * Plugin keys under ClientProperties come in pairs that differ only by the _IE or _FF suffix
       * on the segment, so each pair holds its own URL and version id.
       */
      public static final String PLUGIN_IE_VERID = "ClientProperties.JavaPluginVersionID_IE";
      //plugin FF
      public static final String PLUGIN_FF_URL = "ClientProperties.JavaPluginURL_FF";
      public static final String PLUGIN_FF_VERID = "ClientProperties.JavaPluginVersionID_FF";
      //JNLP section.
      public static final String JNLP_JRE_VERSION = "ClientProperties.JnlpJreVersion";
      // Enable Applets As JNLP
      public static final String ENABLE_APPLETS_AS_JNLP = "ClientProperties.EnableAppletsAsJnlp";
      //Compress AppletCommunication.
      public static final String COMPRESS_APPLET_COMMUNICATION = "ClientProperties.CompressAppletCommunication";
      //Compress Resouce Requests
      public static final String COMPRESS_HTML_CONTENT = "ClientProperties.CompressHtmlContent";
      //server and port override.
      public static final String URL_SERVER_AND_PORT_OVERRIDE = "ClientProperties.ServerAndPortOverride";
      //AJAX request wait timeout
      public static final String AJAX_REQUEST_WAITTIMEOUT = "ClientProperties.AjaxRequestWaitTimeout";

      //Excel import section
      public static final String EXCEL_IMPORT_MAX_TRANSACTIONS   =  "Application.ExcelImportMaxTransactions";
      /**
       * The transaction limit and file size limit sit directly under Application as separate
       * entries.
       */
      public static final String EXCEL_IMPORT_MAX_FILE_SIZE       =  "Application.ExcelImportMaxFileSize";

      //Import Export settings
      public static final String IMPORT_EXPORT_ACTIVEMODE = "Services.ImportService.ActiveMode";
      /**
       * This follows the usual three entries under Services.ImportService, which is a different
       * node from Services.ImportProject used further down.
       */
      public static final String IMPORT_EXPORT_EXECUTIONINTERVAL  = "Services.ImportService.Interval";
      public static final String IMPORT_EXPORT_CONCURRENTTHREADS  = "Services.ImportService.ConcurrentThreads";

      // Allowed maximum images count.
      public static final String ALLOWED_MAX_IMAGES_COUNT         =  "Application.AllowedMaxImagesCount";

      // Images maximum Width and Height.
      public static final String IMAGES_MAX_WIDTH         =  "Application.ImagesMaxWidth";
      /**
       * Width and height are separate entries. With ALLOWED_MAX_IMAGES_COUNT they form three
       * independent Application settings.
       */
      public static final String IMAGES_MAX_HEIGHT         =  "Application.ImagesMaxHeight";

      // Global Replace service settings
      public static final String GLOBAL_REPLACE_ACTIVEMODE                  =   "Services.GlobalReplace.ActiveMode";
      /**
       * GlobalReplace follows the usual three entries under its own node.
       */
      public static final String GLOBAL_REPLACE_EXECUTIONINTERVAL           =   "Services.GlobalReplace.Interval";
      public static final String GLOBAL_REPLACE_CONCURRENTTHREADS           =   "Services.GlobalReplace.ConcurrentThreads";

      // CREATE_BASELINE service settings
      public static final String CREATE_BASELINE_ACTIVEMODE                   =   "Services.CreateBaseline.ActiveMode";
      /**
       * CreateBaseline follows the usual three entries under its own node.
       */
      public static final String CREATE_BASELINE_EXECUTIONINTERVAL            =   "Services.CreateBaseline.Interval";
      public static final String CREATE_BASELINE_CONCURRENTTHREADS            =   "Services.CreateBaseline.ConcurrentThreads";

      // DELETE_PUBLISHED_DATA service settings
      public static final String DELETE_PUBLISHED_DATA_ACTIVEMODE                   =   "Services.DeletePublishedData.ActiveMode";
      /**
       * DeletePublishedData follows the usual three entries under its own node.
       */
      public static final String DELETE_PUBLISHED_DATA_EXECUTIONINTERVAL            =   "Services.DeletePublishedData.Interval";
      public static final String DELETE_PUBLISHED_DATA_CONCURRENTTHREADS            =   "Services.DeletePublishedData.ConcurrentThreads";

      // RENAME Project Document Folder service settings
      public static final String RENAME_PROJECT_DOCUMENT_FOLDER_ACTIVEMODE                   =   "Services.RenameDocFolder.ActiveMode";
      /**
       * The node name is RenameDocFolder, shorter than the field prefix, so the key text does not
       * follow from the field name.
       */
      public static final String RENAME_PROJECT_DOCUMENT_FOLDER_EXECUTIONINTERVAL            =   "Services.RenameDocFolder.Interval";
      public static final String RENAME_PROJECT_DOCUMENT_FOLDER_CONCURRENTTHREADS            =   "Services.RenameDocFolder.ConcurrentThreads";

      // Document Scan service settings
      public static final String DOCUMENT_SCAN_ACTIVEMODE                   =   "Services.DocumentScan.ActiveMode";
      public static final String DOCUMENT_SCAN_EXECUTIONINTERVAL            =   "Services.DocumentScan.Interval";
      /**
       * The field name has a double underscore, DOCUMENT_SCAN__CONCURRENTTHREADS, and references
       * must use it as spelled.
       */
      public static final String DOCUMENT_SCAN__CONCURRENTTHREADS            =   "Services.DocumentScan.ConcurrentThreads";

      // Enterprise Data Service settings
      public static final String IMPORT_ENTERPRISE_DATA_ACTIVEMODE                =   "Services.ImportEnterpriseDataService.ActiveMode";
      /**
       * This node name ends in Service ("ImportEnterpriseDataService"), unlike the CheckOut and
       * CheckIn nodes that follow.
       */
      public static final String IMPORT_ENTERPRISE_DATA_EXECUTIONINTERVAL         =   "Services.ImportEnterpriseDataService.Interval";
      public static final String IMPORT_ENTERPRISE_DATA_CONCURRENTTHREADS         =   "Services.ImportEnterpriseDataService.ConcurrentThreads";

      // Checkout Enterprise Data Service settings
      public static final String CHECKOUT_ENTERPRISE_DATA_ACTIVEMODE                =   "Services.CheckOutEnterpriseData.ActiveMode";
      /**
       * The node is spelled CheckOutEnterpriseData with a capital O, and segment matching is
       * case-sensitive.
       */
      public static final String CHECKOUT_ENTERPRISE_DATA_EXECUTIONINTERVAL         =   "Services.CheckOutEnterpriseData.Interval";
      public static final String CHECKOUT_ENTERPRISE_DATA_CONCURRENTTHREADS         =   "Services.CheckOutEnterpriseData.ConcurrentThreads";

      // Checkin Enterprise Data Service settings
      public static final String CHECKIN_ENTERPRISE_DATA_ACTIVEMODE                =   "Services.CheckInEnterpriseData.ActiveMode";
      public static final String CHECKIN_ENTERPRISE_DATA_EXECUTIONINTERVAL         =   "Services.CheckInEnterpriseData.Interval";
      public static final String CHECKIN_ENTERPRISE_DATA_CONCURRENTTHREADS         =   "Services.CheckInEnterpriseData.ConcurrentThreads";

      // Copy Wbs Service settings
      public static final String COPY_WBS_ACTIVEMODE                   =   "Services.CopyWbs.ActiveMode";
      /**
       * CopyWbs follows the usual three entries under its own node.
       */
      public static final String COPY_WBS_EXECUTIONINTERVAL            =   "Services.CopyWbs.Interval";
      public static final String COPY_WBS_CONCURRENTTHREADS            =   "Services.CopyWbs.ConcurrentThreads";

      //  Report  Service settings 
      public static final String REPORTSJOBSERVICE_ACTIVEMODE =    "Services.ReportsJobService.ActiveMode";
      /**
       * ReportsJobService follows the usual three entries under its own node.
       */
      public static final String REPORTSJOBSERVICE_EXECUTIONINTERVAL = "Services.ReportsJobService.Interval";
      public static final String REPORTSJOBSERVICE_CONCURRENTTHREADS ="Services.ReportsJobService.ConcurrentThreads";

      //  Export Excel Service settings 
      public static final String EXPORT_EXCEL_ACTIVEMODE =    "Services.ExportExcel.ActiveMode";
      /**
       * ExportExcel follows the usual three entries under its own node.
       */
      public static final String EXPORT_EXCEL_EXECUTIONINTERVAL = "Services.ExportExcel.Interval";
      public static final String EXPORT_EXCEL_CONCURRENTTHREADS ="Services.ExportExcel.ConcurrentThreads";

      //   Printing  Service settings 
      public static final String PRINTING_ACTIVEMODE =    "Services.Printing.ActiveMode";
      /**
       * Printing follows the usual three entries under its own node.
       */
      public static final String PRINTING_EXECUTIONINTERVAL = "Services.Printing.Interval";
      public static final String PRINTING_CONCURRENTTHREADS ="Services.Printing.ConcurrentThreads";

      // PxProjectService settings
      public static final String PX_PROJECT_SERVICE_INTERVAL =      "Services.Publication.Services.PxProjectService.Interval";
      /**
       * PxProjectService sits four levels deep, under Services.Publication.Services, so "Services"
       * appears twice in the path. "Services.PxProjectService.Interval" names no key in this
       * class.
       */
      public static final String PX_PROJECT_SERVICE_CONCURRENTTHREADS = "Services.Publication.Services.PxProjectService.ConcurrentThreads";
      public static final String PX_PROJECT_SERVICE_ACTIVEMODE = "Services.Publication.Services.PxProjectService.ActiveMode";

      // Shared location path 
      public static final String JobServiceSharedLocation =    "Services.JobServiceSharedLocation";
      
      // setting for Preview and Update Baseline Service 
      public static final String PRVW_UPDT_BASELINE_ACTIVEMODE =  "Services.PrvwUpdtBaseline.ActiveMode";
      /**
       * PrvwUpdtBaseline follows the usual three entries under its own node.
       */
      public static final String PRVW_UPDT_BASELINE_EXECUTIONINTERVAL =     "Services.PrvwUpdtBaseline.Interval";
      public static final String PRVW_UPDT_BASELINE_CONCURRENTTHREADS =     "Services.PrvwUpdtBaseline.ConcurrentThreads";


      //Diagnostics------------------------------------------------------
      //metrics section.
      public static final String METRICS_ENABLED = "Diagnostics.MetricsCollector.MetricCollection";
      /**
       * Metrics keys sit under Diagnostics.MetricsCollector. The on/off field METRICS_ENABLED maps
       * to the segment "MetricCollection", not "Enabled".
       */
      public static final String METRICS_THRESHOLD = "Diagnostics.MetricsCollector.ThresholdLimit";
      public static final String METRICS_COLLECTIONSIZE = "Diagnostics.MetricsCollector.CollectionSize";
      //support settings.
      public static final String AUTO_SUMMARIZE = "Application.AllowAutoSummarizeOption";
      /**
       * The calc limit for groups and the auto-summarize option are separate Application entries.
       */
      public static final String CALC_GROUP_LIMIT = "Application.AllowCalcLimitForGroups";
      //calendar type
      public static final String CAL_TYPE = "Application.Calendar.Type";
      /**
       * SEC_DISABLED and REQMGR_PERF_ENABLED sit under their own root nodes, Security and
       * ReqMgrPerf, each holding one entry here.
       */
      public static final String SEC_DISABLED = "Security.Disabled";
      public static final String REQMGR_PERF_ENABLED = "ReqMgrPerf.Enabled";

      // flag to receive P6 Classic Labels(Assignments labels) for thrird party integrators
      public static final String USE_P3E_NOMENCLATURE = "Application.Nomenclature.UseP3eClassicNomenclature";

      //Web Proxy Settings
      public static final String WEB_PROXY_SERVER = "WebProxy.Server";
      /**
       * Server, port and ignore list are three separate entries under WebProxy.
       */
      public static final String WEB_PROXY_PORT = "WebProxy.Port";
      public static final String WEB_PROXY_IGNORELIST = "WebProxy.IgnoreList";

      // CloudProxy Settings
      public static final String CLOUD_PROXY_SERVER            = "CloudProxy.ProxyHost";
      /**
       * The cloud proxy keys use different segment names from the WebProxy group, such as
       * ProxyHost and ProxyPort, and add user credentials. The two proxy groups are independent.
       */
      public static final String CLOUD_PROXY_PORT              = "CloudProxy.ProxyPort";
      public static final String CLOUD_PROXY_USERNAME          = "CloudProxy.ProxyUser";
      public static final String CLOUD_PROXY_USERPWD           = "CloudProxy.ProxyUserPassword";


      // Issue Notification Settings
      public static final String NOTIFICATIONS_ENABLEISSUE = "Application.Notifications.IssueNotification.EnableIssueNotifications";
      /**
       * These keys sit under Application.Notifications.IssueNotification. The from-address
       * override switch and the from address itself are separate entries.
       */
      public static final String NOTIFICATIONS_ENABLEEVENT = "Application.Notifications.IssueNotification.EnableEventNotifications";
      public static final String NOTIFICATIONS_FROMEMAILOVERRIDE = "Application.Notifications.IssueNotification.NotificationsFromEmailOverride";
      public static final String NOTIFICATIONS_FROMEMAIL = "Application.Notifications.IssueNotification.NotificationsFromEmail";

      // Mail Service Notifications
     // Email notification configurations for different service
    public static final String MAIL_HOST_FOR_TSA         = "Services.MailService.EmailNotificationServer";
    /**
     * The mail keys sit under Services.MailService. The field MAIL_HOST_FOR_TSA maps to the
     * segment "EmailNotificationServer".
     */
    public static final String MAIL_SMTP_PORT             = "Services.MailService.SmtpPort";
    public static final String MAIL_SERVICE_EMAIL_SECURITY ="Services.MailService.EmailSecurity";
    public static final String MAIL_SMTP_FROM           = "Services.MailService.SmtpFrom";
    public static final String MAIL_SENDER_EMAIL    = "Services.MailService.SenderMail";

    // Cloud Notification Settings
    public static final String BOOTSTRAP_SERVERS_CONFIG = "Application.Notifications.CloudNotification.BootstrapServer";
    /**
     * The cloud notification keys sit under Application.Notifications.CloudNotification, and their
     * field names differ from the segments: GROUP_ID_CONFIG maps to "ConsumerGroupId".
     */
    public static final String GROUP_ID_CONFIG = "Application.Notifications.CloudNotification.ConsumerGroupId";
    public static final String KAFKA_TOPIC_NAME = "Application.Notifications.CloudNotification.KafkaTopicName";

    /**
     * The collection switch and collection time are separate entries under
     * Services.ConfigurationManagement.
     */
    public static final String COLLECTION_ENABLED  =  "Services.ConfigurationManagement.CollectionEnabled";
    public static final String COLLECTION_TIME  =  "Services.ConfigurationManagement.CollectionTime";

    // Performance service in conjuction with enterprise summary
    public static final String PERFORM_USE_ENTERPRISE_SUMMARY      =  "Services.Performance.UseEnterpriseSummary"; 

    
    /**
     * A sibling of PERFORM_USE_ENTERPRISE_SUMMARY under Services.Performance.
     */
    public static final String PERFORM_MAX_SUMMARY_NODE_COUNT = "Services.Performance.MaxSummaryNodeCount";
     
     /**
      * Sits directly under Application, with no _SHORT form.
      */
     public static final String DB_DROPDOWN_KEYWORD = "Application.DBDropdownKeyword";
    
    
    //Application Settings
    
      public static final String APPLICATION_LOGOUTURL  =  "Application.LogoutURL"; 
      /**
       * The stale period and project cap are Application entries separate from the per-view limits
       * that follow.
       */
      public static final String FILTERED_PORTFOLIO_STALE_PERIOD = "Application.FilteredPortfolioStalePeriod";
      public static final String MAX_PROJECTS_IN_PORTFOLIO = "Application.MaxProjectsInPortfolio";
      
      /**
       * Activity and assignment view limits are separate entries, so raising one leaves the other
       * unchanged.
       */
      public static final String MAX_ACTIVITIES_PER_ACTIVITY_VIEW            = "Application.MaxActivitiesPerActivityView";
      public static final String MAX_ASSIGNMENTS_PER_ASSIGNMENT_VIEW        = "Application.MaxAssignmentsPerAssignmentView";
      
      /**
       * Project view, resource chart grouping and shared view limits are three separate
       * Application entries.
       */
      public static final String MAX_PROJECTS_PER_PROJECT_VIEW                 =  "Application.MaxProjectsPerProjectView";
      public static final String SET_MAX_RESC_CHART_GROUPING_LIMIT            =  "Application.MaxRescChartsGroupingLimit";
      public static final String MAX_USERS_PER_SHARED_VIEW_AND_FILTER         =  "Application.MaxUsersPerSharedViewAndFilter";
      
      /**
       * Declared among the Application limits, but its path is under ClientProperties.
       */
      public static final String MAX_APPLET_MEMORY                                       =  "ClientProperties.MaxAppletMemory";
      /**
       * The field SET_MAX_RPSS_PORTFOLIO_PROJECTS_LOADED maps to the segment
       * "MaxRPSpreadsheetProjects".
       */
      public static final String SET_MAX_RPSS_PORTFOLIO_PROJECTS_LOADED       =  "Application.MaxRPSpreadsheetProjects";
      public static final String MAX_PORTLETS_PER_DASHBOARD                              = "Application.MaxPortletsPerDashboard";
      public static final String MAX_PROJECTS_PER_PORTFOLIO_VIEW                 = "Application.MaxProjectsPerPortfolioView";
      
      /**
       * A single Application entry with no short form.
       */
      public static final String MAX_HIDE_EMPTY_PROJECTS_THRESHOLD = "Application.MaxHideEmptyProjectsThreshold";

      /**
       * MaxMRUListItems sits directly under Application.
       */
      public static final String MAX_MRU_LIST_ITEMS =  "Application.MaxMRUListItems";
      
      //Security Setting
      public static final String  ENABLE_XSS_FILTER                                      = "Application.EnableXSSFilter";
      /**
       * These three switches are Application entries, not under the Security root that holds
       * SEC_DISABLED.
       */
      public static final String  ENABLE_CSRF_CHECK                                     = "Application.EnableCSRFCheck";
      public static final String  ENABLE_SESS_HIJACK_CHECK                              = "Application.EnableSessionHijackCheck";
      

       /**
        * The three help server URLs are separate Application entries.
        */
       public static final String P6_HELP_SERVER_URL = "Application.P6HelpServerUrl";
       public static final String TM_HELP_SERVER_URL = "Application.TMHelpServerUrl";
       public static final String SYSTEM_ADMIN_HELP_SERVER_URL = "Application.SystemAdministrationHelpServerUrl";
       
       /**
        * ENABLE_UPK and UPK_SERVER_URL share the node Application.UPKSetup2, where the 2 is part
        * of the node name.
        */
       public static final String ENABLE_UPK = "Application.UPKSetup2.EnableUPK";
       public static final String  UPK_SERVER_URL = "Application.UPKSetup2.UPKServerURL"; 
       
       /**
        * A single long-named entry directly under Application.
        */
       public static final String SET_MAX_LOADED_RESOURCES_AND_ROLES_IN_TEAM_USAGE_AND_RESOURCE_ANALYSIS  =  "Application.MaxLoadedResourcesAndRolesInTeamUsageAndResourceAnalysis";
     //AsynchJobs
      public static final String ASYNC_JOBRECORD_PURGE_INTERVAL   = "Services.AsynchJobs.PurgeInterval";
      /**
       * The purge interval and grace time are separate entries under Services.AsynchJobs, a node
       * spelled with an h.
       */
      public static final String ASYNC_JOBRECORD_GRACE_TIME       = "Services.AsynchJobs.GraceTime";

    //MailService
      public static final String MAIL_SERIVICE_SEND_INTERVAL = "Services.MailService.SendInterval";
      /**
       * The field is named MAIL_SERIVICE_SEND_INTERVAL, and its segment is "SendInterval" under
       * Services.MailService, the same node as MAIL_SMTP_PORT and the other mail keys declared
       * earlier.
       */
      public static final String MAIL_SERVICE_MAX_QUEUE_LENGTH = "Services.MailService.MaxQueueLength";
      /**
       * The authorized user and password are separate entries.
       */
      public static final String MAIL_SERVICE_AUTHORIZED_USER = "Services.MailService.AuthorizedUser";
      public static final String MAIL_SERVICE_AUTHORIZED_PASSWORD = "Services.MailService.AuthorizedPassword";
    //CompressionServer
      public static final String CS_TELEMETRY_USERNAME = "CompressionServer.TelemetryUserName";
      /**
       * CompressionServer keys are full paths under the root node CompressionServer.
       */
      public static final String CS_TELEMETRY_PASSWORD = "CompressionServer.TelemetryPassword";
     
      public static final String CS_DEFAULT_PORT = "CompressionServer.DefaultPort";
      public static final String CS_DEFAULT_JOB_DELAY = "CompressionServer.DefaultJobDelay";
      public static final String CS_COMPRESSION_BUFFER_SIZE = "CompressionServer.CompressionBufferSize";
      public static final String CS_IP_BUFFER_SIZE = "CompressionServer.IpBufferSize";
      /**
       * CS_FETCH_SIZE, CS_TASK_MAX_TIME, CS_SESSION_MAX_INACTIVE_INTERVAL and
       * CS_TRANSACTION_MAX_INACTIVE_INTERVAL are declared without final. They are not compile-time
       * constants, so classes read their current values at run time instead of compiling the text
       * in.
       */
      public static String CS_FETCH_SIZE = "CompressionServer.FetchSize";
      public static final String CS_JOB_MAX_TIME = "CompressionServer.JobMaxTime";
      public static String CS_TASK_MAX_TIME = "CompressionServer.TaskMaxTime";
      /**
       * The field says REAP_INTERVAL, but the segment is "SessionReapTime".
       */
      public static final String CS_SESSION_REAP_INTERVAL = "CompressionServer.SessionReapTime";
      public static String CS_SESSION_MAX_INACTIVE_INTERVAL = "CompressionServer.SessionMaxInactiveInterval"; 
      public static String CS_TRANSACTION_MAX_INACTIVE_INTERVAL = "CompressionServer.TransactionMaxInactiveInterval"; 
      /**
       * Requests and responses have separate thread pool switches.
       */
      public static final String CS_USE_THREADPOOL_FOR_REQUESTS = "CompressionServer.UseThreadPoolForRequests";
      public static final String CS_USE_THREADPOOL_FOR_RESPONSES = "CompressionServer.UseThreadPoolForResponses";
      public static final String CS_SOCKET_LINGER_TIME = "CompressionServer.SocketLingerTime";
    
    //P6ProCloudConnect
      public static final String P6PRO_CLOUD_CONNECT_AUTHENTICATION_MODE = "P6ProCloudConnect.Security.Authentication.Mode";
      /**
       * The P6PRO_CLOUD_CONNECT_ keys reuse the segment names FetchSize, TaskMaxTime,
       * SessionMaxInactiveInterval and TransactionMaxInactiveInterval under their own root, so
       * they are set apart from the CompressionServer group. The authentication mode sits deeper,
       * under Security.Authentication.
       */
      public static final String P6PRO_CLOUD_CONNECT_TRANSACTION_MAX_INACTIVE_INTERVAL = "P6ProCloudConnect.TransactionMaxInactiveInterval";
      public static final String P6PRO_CLOUD_CONNECT_FETCH_SIZE = "P6ProCloudConnect.FetchSize";
      public static final String P6PRO_CLOUD_CONNECT_TASK_MAX_TIME = "P6ProCloudConnect.TaskMaxTime";
      public static final String P6PRO_CLOUD_CONNECT_SESSION_MAX_INACTIVE_INTERVAL = "P6ProCloudConnect.SessionMaxInactiveInterval";
    //Integration
      public static final String INTEGRATION_AUTHENTICATION_MODE = "IntegrationServer.Security.Authentication.Mode";
      /**
       * The compression, standard and SSL services each have their own port and enable switch,
       * alongside an overall RMI.Enable entry and the registry port.
       */
      public static final String INTEGRATION_RMI_REGISTRY_PORT = "IntegrationServer.RMI.RegistryPort";
      public static final String INTEGRATION_RMI_COMPRESSION_SERVICE_PORT = "IntegrationServer.RMI.CompressionServicePort";
      public static final String INTEGRATION_RMI_STANDARD_SERVICE_PORT = "IntegrationServer.RMI.StandardServicePort";
      public static final String INTEGRATION_RMI_SSL_SERVICE_PORT = "IntegrationServer.RMI.SSLServicePort";
      public static final String INTEGRATION_RMI_ENABLE = "IntegrationServer.RMI.Enable";
      public static final String INTEGRATION_RMI_COMPRESSION_ENABLE = "IntegrationServer.RMI.CompressionServiceEnable";
      public static final String INTEGRATION_RMI_STANDARD_ENABLE = "IntegrationServer.RMI.StandardServiceEnable";
      public static final String INTEGRATION_RMI_SSL_ENABLE = "IntegrationServer.RMI.SSLServiceEnable";
      /**
       * The field has a doubled S, INTEGRATION_SSESSION_TIMEOUT. The segment is "SessionTimeOut",
       * directly under IntegrationServer.
       */
      public static final String INTEGRATION_SSESSION_TIMEOUT = "IntegrationServer.SessionTimeOut";
      /**
       * Keystore file name and password are separate entries under IntegrationServer.RMI.
       */
      public static final String INTEGRATION_RMI_KEYSTORE_FILE_NAME = "IntegrationServer.RMI.KeyStoreFileName";
      public static final String INTEGRATION_RMI_KEYSTORE_PASSWORD = "IntegrationServer.RMI.KeyStorePassword";
    
    // Import Project
      public static final String IMPORT_FILE_QUEUE_LOCATION    = "Services.ImportProject.QueueLocation";
      /**
       * IMPORT_JOB_CLEANUP_RATE's segment "ASAPCleanupRate" is the same text as the last segment
       * of ASAPCLEANUPRATE, but the paths differ, so the two are separate settings.
       */
      public static final String IMPORT_MAX_FILE_SIZE          = "Services.ImportProject.ImportMaxFileSize";
      public static final String IMPORT_JOB_CLEANUP_RATE         = "Services.ImportProject.ASAPCleanupRate";
      
      // CM encryption key setting
      public static final String CM_ENCRYPTION_KEY                        = "Application.CMEncryptionKey";
      
      // JMX parameter property
      public static final String PRIMAVERA_JMX_PARA = "primavera.jmx.para";
      
      //Web Service  Response Compression
      public static final String WEB_SERVICE_RESPONSE_COMPRESSION_LIMIT                    = "WebService.Compression.ResponseCompressionLimit";
      /**
       * Web service keys are full paths under WebService. The authentication mode sits under
       * Security.Authentication, and the compression limit sits under Compression.
       */
      public static final String WEB_SERVICE_AUTHENTICATION_MODE                    = "WebService.Security.Authentication.Mode";
      
      /**
       * Username-token checks are split into Nonce and Timestamp sub-nodes, each with an enable
       * switch and its own timeout entry.
       */
      public static final String WEB_SERVICE_USERNAME_TOKEN_NONCE_ENABLED =    "WebService.Security.Authentication.UsernameToken.Nonce.NonceEnabled";
      public static final String WEB_SERVICE_USERNAME_TOKEN_NONCE_CACHE_TIMEOUT =    "WebService.Security.Authentication.UsernameToken.Nonce.NonceCacheTimeOut";
      public static final String WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_ENABLED =       "WebService.Security.Authentication.UsernameToken.Timestamp.UsernameTokenTimestampEnabled";
      public static final String WEB_SERVICE_USERNAME_TOKEN_TIMESTAMP_TIMEOUT =    "WebService.Security.Authentication.UsernameToken.Timestamp.TimestampTimeout";
      /**
       * Keystore type, file name, password, private key alias and private key password are five
       * separate entries under WebService.Security.MessageProtection.
       */
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_TYPE =             "WebService.Security.MessageProtection.KeyStoreType";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_FILE_NAME =         "WebService.Security.MessageProtection.KeyStoreFileName";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PASSWORD =           "WebService.Security.MessageProtection.KeyStorePassword";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PRIVATE_KEY_ALIAS =  "WebService.Security.MessageProtection.PrivateKeyAlias";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_KEYSTORE_PRIVATE_KEY_PASSWORD = "WebService.Security.MessageProtection.PrivateKeyPassword";
      /**
       * The encryption, signature and timestamp switches are separate, and their segment names
       * differ from the field names: SIGNATURE_ENABLED maps to "RequireSignedSoapMessage".
       */
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_ENCRYPTION_ENABLED =        "WebService.Security.MessageProtection.WebServiceEncryptionEnabled";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_SIGNATURE_ENABLED = "WebService.Security.MessageProtection.RequireSignedSoapMessage";
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_TIMESTAMP_ENABLED = "WebService.Security.MessageProtection.RequireWsSecurityTimestamp";
      /**
       * SAML token keys sit under WebService.Security.Authentication.SamlToken, and the ONE_ONE
       * fields go one level deeper, under SamlOneOneToken.
       */
      public static final String WEB_SERVICE_SAML_TOKEN_VERSION =          "WebService.Security.Authentication.SamlToken.SamlVersion";
      public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUER =   "WebService.Security.Authentication.SamlToken.SamlOneOneToken.Issuer";
      /**
       * The field says DISABLE_FLAG, but the segment is "DisableTimeoutFlag".
       */
      public static final String WEB_SERVICE_SAML_TOKEN_DISABLE_FLAG =     "WebService.Security.Authentication.SamlToken.SamlOneOneToken.DisableTimeoutFlag";
      public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_ISSUE_INSTANT =   "WebService.Security.Authentication.SamlToken.SamlOneOneToken.IssueInstantTimeout";
      public static final String WEB_SERVICE_SAML_TOKEN_ONE_ONE_AUTHENTICATION_INSTANT =  "WebService.Security.Authentication.SamlToken.SamlOneOneToken.AuthenticationInstantTimeout";
      /**
       * The signed-token keystore entries mirror the message protection ones but sit under
       * SamlToken.SignedSamlToken and add a certificate alias.
       */
      public static final String WEB_SERVICE_SAML_TOKEN_REQUIRE_SIGNED =                  "WebService.Security.Authentication.SamlToken.SamlRequireSigned";
      public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_TYPE =            "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreType";
      public static final String WEB_SERVICE_SAML_TOKEN_KEYSTORE_PRIVATE_KEY_ALIAS =      "WebService.Security.Authentication.SamlToken.SignedSamlToken.PrivateKeyAlias";
      public static final String WEB_SERVICE_SAML_TOKEN_KEYSTORE_PRIVATE_KEY_PASSWORD =   "WebService.Security.Authentication.SamlToken.SignedSamlToken.PrivateKeyPassword";
      public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_FILE_NAME =       "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStoreFileName";
      public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_PASSWORD =        "WebService.Security.Authentication.SamlToken.SignedSamlToken.KeyStorePassword";
      public static final String WEB_SERVICE_SAML_TOKEN_SIGNED_KEYSTORE_CERTIFICATE_ALIAS =   "WebService.Security.Authentication.SamlToken.SignedSamlToken.CertificateAlias";
      /**
       * A MessageProtection entry separate from
       * WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_ENCRYPTION_ENABLED, so the two switches are set
       * independently.
       */
      public static final String WEB_SERVICE_SECURITY_MESSAGE_PROTECTION_OUTBOUND_ENCRYPTION = "WebService.Security.MessageProtection.OutboundEncryptionEnabled";
      
          //Fusion
      public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_ENABLED =        "WebService.Security.MessageProtection.Fusion.Outbound.WebServiceEncryptionEnabled";
      /**
       * The outbound keys under MessageProtection.Fusion.Outbound repeat the keystore segment
       * names used above, and the extra path levels keep them distinct.
       */
      public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_TYPE =            "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreType";
      public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_FILE_NAME =         "WebService.Security.MessageProtection.Fusion.Outbound.KeyStoreFileName";
      public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_PASSWORD =           "WebService.Security.MessageProtection.Fusion.Outbound.KeyStorePassword";
      public static final String WEB_SERVICE_SECURITY_ENCRYPTION_FUSION_OUTBOUND_KEYSTORE_CERTIFICATE_ALIAS = "WebService.Security.MessageProtection.Fusion.Outbound.CertificateAlias"; 
    
    
   // BPM settings
      public static final String   BPM_SETTING = "BPMSetting";
      /**
       * BPM_TYPE is a short segment under BPM_SETTING: "Database.Instance." + BPM_SETTING + "." +
       * BPM_TYPE equals BPM_TYPE_FULL_PATH.
       */
      public static final String   BPM_TYPE = "Type";
      /**
       * These two OAuth client keys are full WebService paths, unlike the BPM short segments
       * around them.
       */
      public static final String WEB_SERVICE_OAUTH_TOKEN_IDCS_CLIENT_ID="WebService.Security.Authentication.OAuthToken.IDCSClientDetails.ClientId";
      public static final String WEB_SERVICE_OAUTH_TOKEN_IDCS_CLIENT_SECRET="WebService.Security.Authentication.OAuthToken.IDCSClientDetails.ClientSecret";

      /**
       * BPM_SHORT holds two segments relative to Database.Instance. "Database.Instance." +
       * BPM_SHORT + "." + BPM_CONFIG_SHORT gives "Database.Instance.BPMSetting.BPM.BPMConfig", the
       * value of BPM_CONFIG_FULL_PATH.
       */
      public static final String BPM_SHORT = "BPMSetting.BPM";
      public static final String BPM_CONFIG_SHORT = "BPMConfig";
      public static final String BPM_SUPPORT_LIB_DIR_SHORT = "SupportLibRoot";
      public static final String BPM_CONNECTOR_FILE_SHORT = "BPMConnectorFile";

      /**
       * PCS_SHORT is a sibling of BPM_SHORT under BPMSetting, and its three children have no
       * full-path twin in this class.
       */
      public static final String PCS_SHORT = "BPMSetting.PCS";
      public static final String PCS_USERNAME = "PCSUsername";
      public static final String PCS_PASSWORD = "PCSPassword";
      public static final String PCS_URL = "PCSUrl";

      /**
       * BIPUBLISHER_SECTION names the node, and the short names that follow are relative to it:
       * "Database.Instance." + BIPUBLISHER_SECTION + "." + BIPUBLISHER_SERVER equals
       * BIPUBLISHER_SERVER_FULL_PATH.
       */
      public static final String BIPUBLISHER_SECTION         = "BIPublisher";
      public static final String BIPUBLISHER_SERVER          = "BIPublisherServer";
      public static final String BIPUBLISHER_VERSION         = "BIPublisherVersion";
      public static final String BIPUBLISHER_FOLDERS         = "FolderPath";
      /**
       * The admin user and password fields map to the plain segments "UserName" and "Password",
       * which other nodes share.
       */
      public static final String BIPUBLISHER_ADMINUSER       = "UserName";
      public static final String BIPUBLISHER_ADMINPASS       = "Password";
      /**
       * FromAddress has no full-path twin in the block that follows.
       */
      public static final String BIPUBLISHER_FROMADDRESS     = "FromAddress";
      /**
       * The field name MYFOLDER_FLAG maps to the segment "UsersFolder", which is also the ending
       * of BIPUBLISHER_USERFOLDER_FULL_PATH.
       */
      public static final String BIPUBLISHER_MYFOLDER_FLAG   = "UsersFolder";
      public static final String BIPUBLISHER_CACHE_TIMEOUT   = "CacheTimeout";

      /**
       * Full-path counterparts of the BIPUBLISHER_ short names, each equal to the build shown at
       * BIPUBLISHER_SECTION.
       */
      public static final String BIPUBLISHER_SERVER_FULL_PATH          = "Database.Instance.BIPublisher.BIPublisherServer";
      public static final String BIPUBLISHER_VERSION_FULL_PATH         = "Database.Instance.BIPublisher.BIPublisherVersion";
      public static final String BIPUBLISHER_FOLDER_FULL_PATH          = "Database.Instance.BIPublisher.FolderPath";
      public static final String BIPUBLISHER_USERNAME_FULL_PATH        = "Database.Instance.BIPublisher.UserName";
      public static final String BIPUBLISHER_PASSWD_FULL_PATH          = "Database.Instance.BIPublisher.Password";
      public static final String BIPUBLISHER_USERFOLDER_FULL_PATH      = "Database.Instance.BIPublisher.UsersFolder";
      /**
       * StripUserChars has no short twin among the BIPUBLISHER_ segments.
       */
      public static final String BIPUBLISHER_STRIP_INVALID_CHAR_FULL_PATH  = "Database.Instance.BIPublisher.StripUserChars";
      public static final String BIPUBLISHER_CACHE_TIMEOUT_FULL_PATH   = "Database.Instance.BIPublisher.CacheTimeout";


      /**
       * Full-path counterparts of the repository short names. Each equals "Database.Instance." +
       * the repository short form + "." + the child segment.
       */
      public static final String CR_TYPE_FULL_PATH                     = "Database.Instance.ContentRepository.Type";

      /**
       * Each of these ends in the matching DB_CR_ORACLE_*_SHORT segment.
       */
      public static final String CR_ORACLE_HOST_FULL_PATH              = "Database.Instance.ContentRepository.OracleWCCC.Host";
      public static final String CR_ORACLE_PORT_FULL_PATH              = "Database.Instance.ContentRepository.OracleWCCC.Port";
      public static final String CR_ORACLE_HOME_FULL_PATH              = "Database.Instance.ContentRepository.OracleWCCC.OracleHome";
      public static final String CR_ORACLE_SECURITY_GROUP_FULL_PATH    = "Database.Instance.ContentRepository.OracleWCCC.SecurityGroup";
      public static final String CR_ORACLE_SECURITY_ACCOUNT_FULL_PATH  = "Database.Instance.ContentRepository.OracleWCCC.SecurityAccount";
      public static final String CR_ORACLE_DOCTYPE_FULL_PATH           = "Database.Instance.ContentRepository.OracleWCCC.DocumentType";
      public static final String CR_ORACLE_PREFIX_FULL_PATH            = "Database.Instance.ContentRepository.OracleWCCC.Prefix";
      public static final String CR_ORACLE_ADMINUSER_FULL_PATH         = "Database.Instance.ContentRepository.OracleWCCC.AdminUser";
      public static final String CR_ORACLE_AUTHMODE_FULL_PATH          = "Database.Instance.ContentRepository.OracleWCCC.AuthenticationMode";

      /**
       * Each of these ends in the matching DB_CR_SHAREPOINT_*_SHORT segment.
       */
      public static final String CR_SHAREPOINT_LOGINNAME_FULL_PATH     = "Database.Instance.ContentRepository.SharePoint.LoginName";
      public static final String CR_SHAREPOINT_PASSWD_FULL_PATH        = "Database.Instance.ContentRepository.SharePoint.Password";
      public static final String CR_SHAREPOINT_HOST_FULL_PATH          = "Database.Instance.ContentRepository.SharePoint.HostName";
      public static final String CR_SHAREPOINT_DOMAIN_FULL_PATH        = "Database.Instance.ContentRepository.SharePoint.Domain";
      /**
       * The field says LIBURL_ACCOUNT, but the value ends in "LibraryURL", matching
       * DB_CR_SHAREPOINT_LIBRARY_URL_SHORT.
       */
      public static final String CR_SHAREPOINT_LIBURL_ACCOUNT_FULL_PATH = "Database.Instance.ContentRepository.SharePoint.LibraryURL";
      public static final String CR_SHAREPOINT_WSURL_FULL_PATH         = "Database.Instance.ContentRepository.SharePoint.WebServiceURL";
      public static final String CR_SHAREPOINT_EXTLIBURL_FULL_PATH     = "Database.Instance.ContentRepository.SharePoint.ExternalLibraryURL";
      public static final String CR_SHAREPOINT_AUTHMODE_FULL_PATH      = "Database.Instance.ContentRepository.SharePoint.AuthenticationMode";

      /**
       * CR_CMIS_REPOSITORY and CR_CMIS_DOCUMENT lack the _FULL_PATH suffix but are full paths like
       * the others here.
       */
      public static final String CR_CMIS_LOGINNAME_FULL_PATH = "Database.Instance.ContentRepository.CMIS.LoginName";
      public static final String CR_CMIS_PASSWD_FULL_PATH = "Database.Instance.ContentRepository.CMIS.Password";
      public static final String CR_CMIS_AUTHMODE_FULL_PATH  = "Database.Instance.ContentRepository.CMIS.AuthenticationMode";
      public static final String CR_CMIS_REPOSITORY = "Database.Instance.ContentRepository.CMIS.RepositoryName";
      public static final String CR_CMIS_DOCUMENT = "Database.Instance.ContentRepository.CMIS.DocumentHome";
      public static final String CR_CMIS_WSURL_FULL_PATH  = "Database.Instance.ContentRepository.CMIS.WebServiceURL";

      /**
       * The Solr keys at the end of this block carry CS_ in their names yet sit directly under the
       * OracleDatabase node, like the cloud storage entries.
       */
      public static final String CR_SECUREFILES_CS_ENABLE_FULL_PATH    = "Database.Instance.ContentRepository.OracleDatabase.CloudStorageEnabled";
      public static final String CR_SECUREFILES_CS_USERNAME_FULL_PATH  = "Database.Instance.ContentRepository.OracleDatabase.UserName";
      public static final String CR_SECUREFILES_CS_PASSWORD_FULL_PATH  = "Database.Instance.ContentRepository.OracleDatabase.Password";
      public static final String CR_SECUREFILES_CS_DOMAIN_FULL_PATH    = "Database.Instance.ContentRepository.OracleDatabase.Domain";
      public static final String CR_SECUREFILES_CS_CONTAINERNAME_FULL_PATH   = "Database.Instance.ContentRepository.OracleDatabase.ContainerName";
      public static final String CR_SECUREFILES_CS_SERVICENAME_FULL_PATH     = "Database.Instance.ContentRepository.OracleDatabase.ServiceName";
      public static final String CR_SECUREFILES_CS_URL_FULL_PATH             = "Database.Instance.ContentRepository.OracleDatabase.StorageURL";
      public static final String CR_SECUREFILES_CS_SEGMENT_SIZE_FULL_PATH    = "Database.Instance.ContentRepository.OracleDatabase.SegmentSize";
      public static final String CR_SECUREFILES_CS_SOLR_SERVER_ENABLED_FULL_PATH    = "Database.Instance.ContentRepository.OracleDatabase.SolrServerEnabled";
      public static final String CR_SECUREFILES_CS_SOLR_SERVER_URL_FULL_PATH        = "Database.Instance.ContentRepository.OracleDatabase.SolrServerURL";
      public static final String CR_SECUREFILES_CS_SOLR_SERVER_REQUESTHANDLER_FULL_PATH = "Database.Instance.ContentRepository.OracleDatabase.SolrRequestHandler";

      /**
       * The BPM full paths match the builds shown at BPM_SHORT and BPM_TYPE.
       */
      public static final String BPM_CONFIG_FULL_PATH                  = "Database.Instance.BPMSetting.BPM.BPMConfig";
      public static final String BPM_TYPE_FULL_PATH                    = "Database.Instance.BPMSetting.Type";
      public static final String BPM_CONNECTOR_FILE_FULL_PATH          = "Database.Instance.BPMSetting.BPM.BPMConnectorFile";
      public static final String BPM_SUPPORT_LIB_ROOT_FULL_PATH        = "Database.Instance.BPMSetting.BPM.SupportLibRoot";

      /**
       * Despite FULL in its name, IMP_EXP_SCHE_FULL_SHORT is the single node segment:
       * "Database.Instance." + IMP_EXP_SCHE_FULL_SHORT + "." + IMP_EXP_SCHE_QUEUE_LOC equals
       * IMP_EXP_SCHE_FULL_PATH.
       */
      public static final String IMP_EXP_SCHE_FULL_PATH        = "Database.Instance.ImportExportProject.QueueScheLocation";
      public static final String IMP_EXP_SCHE_FULL_SHORT       = "ImportExportProject";
      public static final String IMP_EXP_SCHE_QUEUE_LOC        = "QueueScheLocation";
      /**
       * CR_ORACLE_KEY is the last segment of DB_CR_ORACLE_SHORT on its own.
       */
      public static final String CR_ORACLE_KEY                 = "OracleWCCC";
      
      /**
       * A full path under Services.ImportProject, the same node as IMPORT_MAX_FILE_SIZE, not under
       * the ImportExportProject node above.
       */
      public static final String IMP_EXP_STORE_IN_DB_FULL_PATH        = "Services.ImportProject.StoreFilesInDB";

       // Gateway Synchronization
      public static final String GATEWAYSYNC_PING_TIMEOUT = "Services.GatewaySynchronization.PingTimeout";
   }
