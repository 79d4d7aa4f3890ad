/*
 * Starts and resizes a set of overallocation-check workers on a shared thread pool, driven by
 * admin settings. init binds the data source. When the ActiveMode setting is true, it creates the
 * configured number of workers, registers for changes to the interval and thread-count settings,
 * and schedules each worker after one second. updated routes a changed setting to one of two
 * synchronized adjusters: one passes the new interval to the live workers, the other retires them
 * all and starts a fresh set. Workers reach the DAO and data source through this service.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;

import org.slf4j.LoggerFactory;

public class OverallocationCheckService extends PrmJdbcDaoSupport implements SettingsListener
{
    /**
     * Defaults used when a setting is absent: two workers, a 30,000 ms gap between runs, and the
     * service off.
     */
    private static final int DEFAULT_THREAD_COUNT = 2;
    private static final int DEFAULT_SCHEDULING_INTERVAL = 30000;
    private static final boolean DEFAULT_SERVICE_STATUS = false;
    
    private SettingsManager m_settingsManager;
    private ThreadPool m_threadPool;
    private OverallocationCheckWorker[] m_workers;
    private AdminMgr m_adminManager;
    private JobServiceDAO m_dao;
    
    public void setSettingsManager(SettingsManager settingsManager) 
    {
        m_settingsManager = settingsManager;
    }
    
    public void setAdminManager(AdminMgr adminManager) 
    {
        m_adminManager = adminManager;
    }

    public void setThreadPool(final ThreadPool threadPool)
    {
        m_threadPool = threadPool;
    }

    public JobServiceDAO getDao()
    {
        return m_dao;
    }
    
    public void setJobServiceDAO(final JobServiceDAO dao){
        m_dao = dao;
    }
    public ThreadPool getThreadPool()
    {
        return m_threadPool;
    }
    
    public void init()
    {   
        // Bound first, because each worker takes the JDBC template and DAO from this service in
        // its constructor.
        setDataSource(lookupDataSource(getDbId()));
        boolean activeMode = m_settingsManager.getBooleanSetting("Services.OverallocationCheck.ActiveMode", OverallocationCheckService.DEFAULT_SERVICE_STATUS);
        if (activeMode)
        {
            int threads = m_settingsManager.getIntSetting("Services.OverallocationCheck.ConcurrentThreads", DEFAULT_THREAD_COUNT);
            int schedulingInterval = m_settingsManager.getIntSetting("Services.OverallocationCheck.Interval", DEFAULT_SCHEDULING_INTERVAL);
            // A zero or negative thread count creates no workers and registers no listeners, so
            // later setting changes are not heard.
            if (threads > 0)
            {
                m_workers = new OverallocationCheckWorker[threads];
         
                m_adminManager.addSettingListener("Services.OverallocationCheck.Interval", this);
                m_adminManager.addSettingListener("Services.OverallocationCheck.ConcurrentThreads", this);
    
                // Provides an initial delay for when the service is started
                int delay = 1 * 1000;           
                
                // Worker ids run from 0 to threads - 1; every first run starts after the same
                // one-second delay, and each later run waits for that worker's own interval.
                for(int i = 0; i < threads; i++) {
                    OverallocationCheckWorker worker = new OverallocationCheckWorker(this, i, schedulingInterval);
                    m_workers[i] = worker;
                    m_threadPool.schedule(worker, delay);
                }
            }
        }
        LoggerFactory.getLogger(OverallocationCheckService.class).info("OverallocationCheckService initialized successfully for database");
    }
    
    public void destroy()
    {   
        LoggerFactory.getLogger(OverallocationCheckService.class).info("OverallocationCheckService destroyed successfully for database");
    }
    
    @Override
    public void updated(String settingName, int updateType) 
    {
        // Setting names other than these two are ignored.
        if (settingName.equals("Services.OverallocationCheck.Interval"))
        {
            adjustSchedulingInterval(m_settingsManager.getIntSetting("Services.OverallocationCheck.Interval"));
        }
        else if (settingName.equals("Services.OverallocationCheck.ConcurrentThreads")) 
        {
            adjustThreadCount(m_settingsManager.getIntSetting("Services.OverallocationCheck.ConcurrentThreads"),m_settingsManager.getIntSetting("Services.OverallocationCheck.Interval"));
        }
    }
    
    /**
     * Synchronized with adjustThreadCount so the array is not replaced while intervals are being
     * set; the new interval applies from each worker's next delay.
     */
    private synchronized void adjustSchedulingInterval(int schedulingInterval)
    {
        if (m_workers != null) 
        {
            for (int i = 0; i < m_workers.length; i++) 
            {
                OverallocationCheckWorker worker = m_workers[i];
                worker.setSchedulingInterval(schedulingInterval);
            }
        }   
    }
    
    private synchronized void adjustThreadCount(int count, int delay)
    {
        if ( m_workers != null ) 
        {
            for ( int i = 0; i < m_workers.length; i++ ) 
            {
                OverallocationCheckWorker worker = m_workers[i];
                // Old workers are only flagged; a run in progress finishes and is then not
                // rescheduled.
                worker.setTerminate(true);
            }
            
            m_workers = null;
        }
        // A count of 0 leaves m_workers null, so later interval changes are skipped until the
        // count is raised again.
        if (count > 0)
        {
            m_workers = new OverallocationCheckWorker[count];
            for (int i = 0; i < count; i++)
            {
                // The delay argument carries the current interval setting and becomes each new
                // worker's scheduling interval; the first run still waits 1000 ms.
                OverallocationCheckWorker worker = new OverallocationCheckWorker(this, i, delay);
                m_workers[i] = worker;
                m_threadPool.schedule(worker, 1000);
            }
        }
    }
}
