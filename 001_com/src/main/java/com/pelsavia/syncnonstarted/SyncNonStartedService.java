/*
 * Runs a configurable number of SyncNonStartedWorker objects on a shared ThreadPool for one
 * database and keeps that set of workers in step with the admin settings. All setters and
 * setDatabaseId must be called before init(), because init() reads the pool manager, settings
 * manager, admin manager and thread pool without null checks. init() reads the enable flag, the
 * thread count and the interval, then builds and schedules one worker per thread and registers for
 * changes to the two numeric settings. updated() pushes a new interval into the live workers, or
 * replaces the whole worker set when the thread count changes. destroy() unregisters and stops
 * every worker by restarting with zero threads.
 */
package com.pelsavia.syncnonstarted;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.Collection;

import javax.sql.DataSource;

public class SyncNonStartedService implements SettingsListener, DatabaseService {

    private String databaseId;
    private SettingsManager settingsManager;
    private SQLConnectionPoolMgr poolManager;
    private DataSource dataSource;
    private ThreadPool threadPool;
    private AdminMgr adminManager;
    /**
     * Current worker set. It is null before init(), when the service is disabled or configured
     * with zero threads, and after destroy(). restartWorkers replaces it as a whole under this
     * object's lock.
     */
    private SyncNonStartedWorker[] workers;

    @Override
    public void setDatabaseId(String databaseId) {
        this.databaseId = databaseId;
    }

    public String getDatabaseId() {
        return this.databaseId;
    }

    public void setSettingsManager(SettingsManager settingsManager) {
        this.settingsManager = settingsManager;
    }

    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        this.poolManager = sqlConnectionPoolMgr;
    }

    public void setAdminManager(AdminMgr adminManager) {
        this.adminManager = adminManager;
    }

    @Override
    public void setUp() {

    }

    public void setThreadPool(ThreadPool threadPool) {
        this.threadPool = threadPool;
    }

    public ThreadPool getThreadPool() {
        return threadPool;
    }

    public void init() {

        // Fetched before the enabled check, so getDataSource() returns the long-running source
        // even when the service is disabled.
        this.dataSource = poolManager.getLongRunningDataSource(this.databaseId);
        boolean enabled = settingsManager.getBooleanSetting(
                "Services.SyncRemainToPlanned.Enabled", true);

        if (enabled) {

            int concurrentThreads = settingsManager.getIntSetting(
                    "Services.SyncRemainToPlanned.ConcurrentThreads", 2);

            int defaultDelay = settingsManager
                    .getIntSetting("Services.SyncRemainToPlanned.ExecutionInterval", 30000);

            // With zero or a negative count, no workers are built and no listeners are registered,
            // so later edits to these settings will not start the service.
            if (concurrentThreads > 0) {
                workers = new SyncNonStartedWorker[concurrentThreads];
                adminManager.addSettingListener(
                        "Services.SyncRemainToPlanned.ExecutionInterval", this);
                adminManager.addSettingListener(
                        "Services.SyncRemainToPlanned.ConcurrentThreads", this);
                for (int i = 0; i < concurrentThreads; i++) {
                    SyncNonStartedWorker worker = new SyncNonStartedWorker(this, i, defaultDelay);
                    workers[i] = worker;
                    // Each worker first runs 1000 after scheduling, whatever the configured
                    // interval. After that, the worker's delay() supplies the interval.
                    this.threadPool.schedule(worker, 1000L);
                }
            }
        }

        // Logged even when the service is disabled and nothing was scheduled.
        LogFactory.getLogger(SyncNonStartedService.class)
                .info("Sync remaining to planned initialized successfully for database " + this.databaseId);

    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DBType getDatabaseType() {
        return poolManager.getDBType(this.databaseId);
    }

    /**
     * Unregistering first stops a settings change arriving during shutdown from building new
     * workers. restartWorkers(0, 0) then flags each worker and leaves workers null.
     */
    public void destroy() {
        adminManager.removeSettingListener(
                "Services.SyncRemainToPlanned.ExecutionInterval", this);
        adminManager.removeSettingListener(
                "Services.SyncRemainToPlanned.ConcurrentThreads", this);
        restartWorkers(0, 0);
        LogFactory.getLogger(SyncNonStartedService.class)
                .info("Sync non-started activities service destroyed successfully for database " + this.databaseId);
    }

    @Override
    public void updated(String name, int eventType) {
        if (name.equals("Services.SyncRemainToPlanned.ExecutionInterval")) {
            // The lookups pass no default, unlike the ones in init().
            updateSchedulingInterval(settingsManager
                    .getIntSetting("Services.SyncRemainToPlanned.ExecutionInterval"));
        } else if (name.equals("Services.SyncRemainToPlanned.ConcurrentThreads")) {
            // For example, changing ConcurrentThreads from 2 to 3 flags both old workers to
            // terminate, then schedules three new workers with ids 0 to 2 using the current
            // interval.
            restartWorkers(
                    settingsManager
                            .getIntSetting("Services.SyncRemainToPlanned.ConcurrentThreads"),
                    settingsManager.getIntSetting(
                            "Services.SyncRemainToPlanned.ExecutionInterval"));
        }
    }

    /**
     * Only changes the value each worker returns from its next delay() call. An execute() already
     * in progress carries on.
     */
    private synchronized void updateSchedulingInterval(int interval) {
        if (workers != null) {
            for (int i = 0; i < workers.length; i++) {
                workers[i].setSchedulingInterval(interval);
            }
        }
    }

    /**
     * Old workers are only flagged through setTerminate, and nothing here waits for a running
     * execute() to return. A count of zero or less leaves workers null.
     */
    private synchronized void restartWorkers(int concurrentThreads, int defaultDelay) {

        if (workers != null) {
            for (int i = 0; i < workers.length; i++) {
                workers[i].setTerminate(true);
            }
            workers = null;
        }

        if (concurrentThreads > 0) {
            workers = new SyncNonStartedWorker[concurrentThreads];

            for (int i = 0; i < concurrentThreads; i++) {
                SyncNonStartedWorker worker = new SyncNonStartedWorker(this, i, defaultDelay);
                workers[i] = worker;
                this.threadPool.schedule(worker, 1000L);
            }
        }
    }

    /**
     * This overload is ignored; only the name-based updated() reacts to settings.
     */
    @Override
    public void updated(String id, int eventType, int cUserId, Collection<String> data) {

    }

}
