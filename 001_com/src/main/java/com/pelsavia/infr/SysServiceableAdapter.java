/*
 * Implements every SysServiceable method with an empty body or a fixed default: null for object
 * results, false for booleans and 0 for getDBType. A subclass can override only the methods it
 * needs and inherit these defaults for the rest. Nothing is stored, so results never depend on the
 * database id or on earlier calls.
 */
package com.pelsavia.infr;

import com.pelsavia.PhoenixException;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.perf.PerformanceManager;
import com.pelsavia.infr.ldap.LDAPService;
import com.pelsavia.infr.q.QProxyObjectFactory;
import com.pelsavia.infr.q.QProxyObject;
import com.pelsavia.infr.srvcs.NextKeyServiceImpl;
import com.pelsavia.infr.srvcs.RegistryService;
import com.pelsavia.infr.threadpool.SchedulableJob;

import java.util.Collection;
import java.util.Map;

import javax.sql.DataSource;

public class SysServiceableAdapter implements SysServiceable {

    /**
     * Reports no database as existing, which agrees with getDBList returning null.
     */
    public boolean dataSourceExists(String dbId) {return false;}

    public void debug(String key, Throwable t){}

    public void debug(String key) {}

    public void error(String key, Throwable t) {}

    public void error(String key) {}

    public void error(Throwable t, int rid) {}

    public void error(Throwable t, String m) {}

    public void init() {}

    public SettingsManager getCfgMgr() {return null;}

    public QProxyObject getCurrentThreadJob() {return null;}

    public DataSource getDataSource(String dbId) {return null;}

    public String getDBAuthMode(String dbId) throws PhoenixException {return null;}

    public Collection<Map<String,String>> getDBList() {return null;}

    /**
     * 0 equals DBTYPE_ORACLE, not DBTYPE_UNINITIALIZED, so a caller comparing type codes sees the
     * Oracle code by default.
     */
    public int getDBType(String dbId) {return 0;}

    public LDAPService getLDAPService(String dbId) {return null;}

    public String getLocalString(int resId, String arg1, String arg2) {return null;}

    /**
     * Returns null for any id, so callers that concatenate or format the result must handle null
     * text.
     */
    public String getLocalString(int resId) {return null;}

    public DataSource getLongRunningDataSource(String dbId) {return null;}

    public  DataSource getTransactionalDataSource(String dbId) {return null;}

    public DataSource getMMDataSource(String dbId) {return null;}

    /**
     * Narrows the interface's KeyService return type to NextKeyServiceImpl, as MockSysServices
     * does.
     */
    public NextKeyServiceImpl getNextKeyService(String dbId) {return null;}

    public PerformanceManager getPerfMgr() {return null;}

    public QProxyObjectFactory getQProxyObjectFactory() {return null;}

    public RegistryService getRegSvc() {return null;}

    public void info(String key, Throwable t) {}

    public void info(String key) {}

    public void info(Throwable t, int messageId) {}

    public void installDBServices(String dbId) {}

    public boolean runningAsApplet() {return false;}

    public boolean runningAsBRE() {return false;}

    public boolean runningAsPS() {return false;}

    /**
     * Drops the job, so it never runs.
     */
    public void scheduleJob(SchedulableJob job, long timeToWait) {}

    public void warn(String key, Throwable t) {}

    public void warn(String key) {}
}
