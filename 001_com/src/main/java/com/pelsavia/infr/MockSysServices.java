/*
 * Implements SysServiceable from plain fields filled through setters, so code that needs system
 * services can run against hand-picked data sources, database types, auth modes and services. Each
 * per-database getter looks the name up in its own map; with the default HashMaps an unknown name
 * gives null, except in getDBType, which unboxes the result. Setters keep the caller's map or
 * object itself, so entries the caller adds to a map later are seen by the getters. Logging,
 * scheduling, init and installDBServices do nothing.
 */
package com.pelsavia.infr;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.perf.PerformanceManager;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.NextKeyService;
import com.pelsavia.infr.srvcs.NextKeyServiceImpl;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

public class MockSysServices implements SysServiceable
{
    public QProxyObjectFactory getQProxyObjectFactory()
    {
        return qProxyObjectFactory;
    }

    /**
     * The three runningAs flags are false until their setters are called.
     */
    public boolean runningAsBRE()
    {
        return runningAsBRE;
    }

    public boolean runningAsPS()
    {
        return runningAsPS;
    }

    public boolean runningAsApplet()
    {
        return runningAsApplet;
    }

    /**
     * Needs no setup: the field initializers already provide empty maps, and dbList is the only
     * collection left null.
     */
    public void init()
    {
    }

    public Collection<Map<String,String>> getDBList()
    {
        return dbList;
    }

    /**
     * Scans dbList for an entry whose "id" value equals dbName; with entries whose ids are "a" and
     * "b", "b" gives true and "c" gives false. dbList starts null, so setDbList must be called
     * before this. dbName must be non-null because equals is called on it.
     */
    public boolean dataSourceExists(String dbName)
    {
        for (Map<String,String> db : dbList)
        {
            if (dbName.equals(db.get("id")))
            {
                return true;
            }
        }
        return false;
    }

    public void installDBServices(String dbName)
    {
    }

    public void setDBAuthMode(String dbName, String mode)
    {
        dbAuthModeMap.put(dbName, mode);
    }

    /**
     * Declares PhoenixException to match the interface but never throws it; a name that was never
     * set gives null rather than an error.
     */
    public String getDBAuthMode(String dbName) throws PhoenixException
    {
        return dbAuthModeMap.get(dbName);
    }

    public LDAPService getLDAPService(String dbName)
    {
        return ldapServiceMap.get(dbName);
    }

    /**
     * Narrows the interface's KeyService return type. The cast passes a null entry through as
     * null, but any stored NextKeyService that is not a NextKeyServiceImpl throws
     * ClassCastException here.
     */
    public NextKeyServiceImpl getNextKeyService(String dbName)
    {
        return (NextKeyServiceImpl) nextKeyServiceMap.get(dbName);
    }

    public QProxyObject getCurrentThreadJob()
    {
        return currentThreadJob;
    }

    /**
     * Unboxing the Integer means a name missing from dbTypeMap throws NullPointerException instead
     * of yielding DBTYPE_UNINITIALIZED, so each name must be registered through setDbTypeMap
     * first.
     */
    public int getDBType(String dbName)
    {
        return dbTypeMap.get(dbName).intValue();
    }

    public DataSource getDataSource(String dbName)
    {
        return dataSourceMap.get(dbName);
    }

    public DataSource getLongRunningDataSource(String dbName)
    {
        return longRunningDataSourceMap.get(dbName);
    }

    public DataSource getTransactionalDataSource(String dbName)
    {
        return transactionalDataSourceMap.get(dbName);
    }

    public DataSource getMMDataSource(String dbName)
    {
        return mmDataSourceMap.get(dbName);
    }

    public SettingsManager getCfgMgr()
    {
        return cfgMgr;
    }

    public RegistryService getRegSvc()
    {
        return regSvc;
    }

    public String getLocalString(int resId)
    {
        return "";
    }

    public String getLocalString(int resId, String arg1, String arg2)
    {
        return "";
    }

    /**
     * The job is dropped: nothing is queued and it never runs, whatever timeToWait is.
     */
    public void scheduleJob(SchedulableJob job, long timeToWait)
    {
    }

    public PerformanceManager getPerfMgr()
    {
        return perfMgr;
    }

    /**
     * This and every other logging overload below discard their key, message and throwable.
     */
    public void error(String key, Throwable t)
    {
    }

    public void error(String key)
    {
    }

    public void error(Throwable t, String m)
    {
    }

    public void error(Throwable t, int rid)
    {
    }

    public void warn(String key, Throwable t)
    {
    }

    public void warn(String key)
    {
    }

    public void info(String key)
    {
    }

    public void info(String key, Throwable t)
    {
    }

    public void info(Throwable t, int messageId)
    {
    }

    public void debug(String key)
    {
    }

    public void debug(String key, Throwable t)
    {
    }

    public void setCfgMgr(SettingsManager mgr)
    {
        this.cfgMgr = mgr;
    }

    public void setCurrentThreadJob(QProxyObject job)
    {
        this.currentThreadJob = job;
    }

    /**
     * This setter, like those that follow, keeps the given map itself rather than a copy. Passing
     * null makes the matching getter throw NullPointerException.
     */
    public void setDataSourceMap(Map<String, DataSource> map)
    {
        this.dataSourceMap = map;
    }

    public void setDbAuthModeMap(Map<String, String> map)
    {
        this.dbAuthModeMap = map;
    }

    /**
     * dbList has no default value, so this setter is the only way to make dataSourceExists usable
     * and getDBList non-null.
     */
    public void setDbList(Collection<Map<String,String>> dbList)
    {
        this.dbList = dbList;
    }

    public void setDbTypeMap(Map<String, Integer> map)
    {
        this.dbTypeMap = map;
    }

    public void setLdapServiceMap(Map<String, LDAPService> map)
    {
        this.ldapServiceMap = map;
    }

    public void setLongRunningDataSourceMap(Map<String, DataSource> map)
    {
        this.longRunningDataSourceMap = map;
    }

    public void setTransactionalDataSourceMap(Map<String, DataSource> map) {
        this.transactionalDataSourceMap = map;
    }

    public void setMmDataSourceMap(Map<String, DataSource> map)
    {
        this.mmDataSourceMap = map;
    }

    /**
     * Values are typed as NextKeyService, but getNextKeyService casts them to NextKeyServiceImpl
     * when it reads them.
     */
    public void setNextKeyServiceMap(Map<String, NextKeyService> map)
    {
        this.nextKeyServiceMap = map;
    }

    public void setQproxyObjectFactory(QProxyObjectFactory factory)
    {
        this.qProxyObjectFactory = factory;
    }

    public void setRegSvc(RegistryService regSvc)
    {
        this.regSvc = regSvc;
    }

    public void setRunningAsApplet(boolean b)
    {
        runningAsApplet = b;
    }

    public void setRunningAsBRE(boolean b)
    {
        runningAsBRE = b;
    }

    public void setRunningAsPS(boolean b)
    {
        runningAsPS = b;
    }

    public void setPerfMgr(PerformanceManager mgr)
    {
        perfMgr = mgr;
    }

    /**
     * Per-database lookups keyed by the name passed to the getters; each starts as an empty
     * HashMap.
     */
    private Map<String, DataSource> dataSourceMap = new HashMap<String, DataSource>();
    private Map<String, String> dbAuthModeMap = new HashMap<String, String>();
    /**
     * Starts null, unlike the maps around it.
     */
    private Collection<Map<String,String>> dbList;
    private Map<String, Integer> dbTypeMap= new HashMap<String, Integer>();
    private Map<String, LDAPService> ldapServiceMap = new HashMap<String, LDAPService>();
    private Map<String, DataSource> longRunningDataSourceMap = new HashMap<String, DataSource>();
    private Map<String, DataSource> transactionalDataSourceMap = new HashMap<String, DataSource>();
    private Map<String, DataSource> mmDataSourceMap = new HashMap<String, DataSource>();
    private Map<String, NextKeyService> nextKeyServiceMap = new HashMap<String, NextKeyService>();
    private PerformanceManager perfMgr;

    private QProxyObject currentThreadJob;
    private QProxyObjectFactory qProxyObjectFactory;
    private RegistryService regSvc;
    private SettingsManager cfgMgr;
    private boolean runningAsApplet, runningAsBRE, runningAsPS;
}
