/*
 * Declares the services code reaches through one object: per-database data sources of several
 * kinds, a type code, an auth mode, and LDAP and key services. It also covers configuration,
 * registry, performance manager, job scheduling, localized strings, and logging at error, warn,
 * info and debug levels. Database-specific methods take the database id as their key, and the
 * constants give type codes and authentication mode names.
 */
package com.pelsavia.infr;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.perf.PerformanceManager;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.KeyService;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.util.Collection;
import java.util.Map;

import javax.sql.DataSource;

 public interface SysServiceable
 {
     /**
      * Type codes are plain ints; DBTYPE_UNINITIALIZED is -1, below the real types, which start at
      * 0.
      */
     public static final int DBTYPE_UNINITIALIZED = -1;
     public static final int DBTYPE_ORACLE        =  0;
     public static final int DBTYPE_SQLSERVER     =  1;
     public static final int DBTYPE_INTERBASE     =  2;

     public static final String AUTH_NATIVE = "NATIVE"; // Phoenix authentication
     public static final String AUTH_WEBSSO = "WebSSO"; // Single-sign on
     public static final String AUTH_LDAP   = "LDAP";   // LDAP

    QProxyObjectFactory getQProxyObjectFactory();

    boolean runningAsBRE();

    boolean runningAsPS();

    boolean runningAsApplet();

    /**
     * init may throw PhoenixException. Both implementations in this package drop the throws
     * clause, which Java allows for an override.
     */
    void init() throws PhoenixException;

    Collection<Map<String,String>> getDBList();

    boolean dataSourceExists(String dbName);

    void installDBServices(String dbId);

    /**
     * Declared to throw PhoenixException, so callers must handle it even where an implementation
     * never throws.
     */
    String getDBAuthMode(String dbId) throws PhoenixException;

    LDAPService getLDAPService(String dbId);

    /**
     * Returns the key service of the database.
     */
    KeyService getNextKeyService(String dbId);

    QProxyObject getCurrentThreadJob();

    int getDBType(String dbId);

    DataSource getDataSource(String dbId);

    DataSource getLongRunningDataSource(String dbId);

    DataSource getTransactionalDataSource(String dbId);

    DataSource getMMDataSource(String dbId);

    SettingsManager getCfgMgr();

    RegistryService getRegSvc();

    String getLocalString(int resId);

    String getLocalString(int resId, String arg1, String arg2);

    void scheduleJob(SchedulableJob job, long timeToWait);

    PerformanceManager getPerfMgr();

    void error(String key, Throwable t);

    void error(String key);

    void error(Throwable t, String m);

    void error(Throwable t, int rid);

    void warn(String key, Throwable t);

    void warn(String key);

    void info(String key);

    void info(String key, Throwable t);

    void info(Throwable t, int messageId);

    void debug(String key);

    void debug(String key, Throwable t);
}
