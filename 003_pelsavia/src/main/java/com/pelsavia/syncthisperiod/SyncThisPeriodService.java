/*
 * Runs a configurable number of SyncWorker instances that claim and process pending
 * sync-this-period jobs. Spring injects the managers through the setters and then calls init,
 * which reads the data source and the enable flag, thread count and interval settings (defaults
 * true, 2 and 30000). init creates and schedules the workers on the shared ThreadPool. It also
 * registers this object as a listener for the interval and thread count settings. The settings
 * callback then either retunes the existing workers or replaces them all. The workers reach the
 * database through getServiceDataSource.
 */
package com.pelsavia.syncthisperiod;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.db.SQLConnectionPoolMgr;
import com.pelsavia.infr.threadpool.ThreadPool;

import javax.sql.DataSource;

import org.slf4j.LoggerFactory;

public class SyncThisPeriodService implements SettingsListener {

    /**
     * Workers currently scheduled. Null before init creates any, and null again after
     * adjustThreadCount is given a count of zero or less.
     */
    private SyncWorker[] m_workers;
    private SQLConnectionPoolMgr m_sqlConnectionPoolMgr;
    private SettingsManager m_settingsManager;
    private ThreadPool m_threadPool;
    private AdminMgr m_adminManager;
    /**
     * Captured once in init and handed to every worker. Stays null if init has not run.
     */
    private DataSource m_dataSource;
    private static final int DEFAULT_THREAD_COUNT = 2;
    private static final int DEFAULT_SCHEDULING_INTERVAL = 30000;
    private static final boolean DEFAULT_SERVICE_STATUS = true;

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSqlConnectionPoolManager(SQLConnectionPoolMgr sqlConnectionPoolMgr) {
        m_sqlConnectionPoolMgr = sqlConnectionPoolMgr;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager) {
        m_settingsManager = settingsManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminManager) {
        m_adminManager = adminManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool tp) {
        m_threadPool = tp;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init() {
        m_dataSource = m_sqlConnectionPoolMgr.getDataSource();

        if (m_settingsManager.getBooleanSetting("Services.SyncActualThisPeriod.Enabled", DEFAULT_SERVICE_STATUS)) {
            int threadCount = m_settingsManager.getIntSetting("Services.SyncActualThisPeriod.ConcurrentThreads",
                   DEFAULT_THREAD_COUNT);
            int schedulingInterval = m_settingsManager.getIntSetting("Services.SyncActualThisPeriod.ExecutionInterval",
                    DEFAULT_SCHEDULING_INTERVAL);
            // With a count of zero or less, m_workers stays null and no listeners are registered,
            // so later changes to either setting never reach updated.
            if (threadCount > 0) {

                m_workers = new SyncWorker[threadCount];

                m_adminManager.addSettingListener("Services.SyncActualThisPeriod.ExecutionInterval", this);
                m_adminManager.addSettingListener("Services.SyncActualThisPeriod.ConcurrentThreads", this);

                for (int i=0; i < threadCount; i++) {
                    // Worker ids run from 0 to threadCount-1 and are used only in log messages.
                    SyncWorker w = new SyncWorker(this, i, schedulingInterval);
                    m_workers[i] = w;
                    // Each worker's first run is scheduled after 1000. Its later wait comes from
                    // the value it returns from delay().
                    m_threadPool.schedule(w, 1000L);
                }
            }
        }
        LoggerFactory.getLogger(SyncThisPeriodService.class)
                .info("Sync this period service initialized successfully for database");
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy() {
        LoggerFactory.getLogger(SyncThisPeriodService.class)
                .info("Sync this period service destroyed successfully for database");
    }

    @Override
    public void updated(String settingName, int updateType) {
        if (settingName.equals("Services.SyncActualThisPeriod.ExecutionInterval")) {
            int schedulingInterval= m_settingsManager.getIntSetting("Services.SyncActualThisPeriod.ExecutionInterval");
            adjustSchedulingInterval(schedulingInterval);
        } else if (settingName.equals("Services.SyncActualThisPeriod.ConcurrentThreads")) {
            int threadCount = m_settingsManager.getIntSetting("Services.SyncActualThisPeriod.ConcurrentThreads");
            // Replacement workers take the current execution interval as their delay, so a thread
            // count change never resets the interval.
            int delay = m_settingsManager.getIntSetting("Services.SyncActualThisPeriod.ExecutionInterval");
            adjustThreadCount(threadCount, delay);
        }
    }

    /**
     * Synchronized on the service so it cannot interleave with adjustThreadCount while m_workers
     * is being swapped.
     */
    private synchronized void adjustSchedulingInterval(int schedulingInterval) {
        if (m_workers != null) {
            for (SyncWorker m_worker : m_workers) {
                m_worker.setSchedulingInterval(schedulingInterval);
            }
        }
    }

    /**
     * Old workers are only flagged, not interrupted. A run in progress finishes, and the flag
     * makes reschedule() return false so they are not run again. For example, going from 2 to 3
     * threads flags workers 0 and 1 and schedules three new workers with ids 0 to 2.
     */
    private  synchronized void adjustThreadCount(int threadCount, int delay) {

        if (m_workers != null) {
            for (SyncWorker m_worker : m_workers) {
                m_worker.setTerminate(true);
            }
            m_workers = null;
        }

        if (threadCount > 0) {
            m_workers = new SyncWorker[threadCount];
            for (int i = 0; i < threadCount; i++) {
                SyncWorker w = new SyncWorker(this, i, delay);
                m_workers[i] = w;
                m_threadPool.schedule(w, 1000L);
            }
        }
    }

    /**
     * Package-private accessor used by SyncWorker for job claiming, status updates and the job's
     * persistence provider.
     */
    DataSource getServiceDataSource() {
        return m_dataSource;
    }

}
