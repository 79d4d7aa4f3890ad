/*
 * Reads the overallocation-check settings at startup, creates an array of workers scheduled on the
 * shared thread pool, and reacts to later changes of the interval or thread-count settings.
 * Workers take the service in their constructor and read its DAO, JDBC template and data source,
 * so the setters and the data source must be in place before init creates them. The workers array
 * is the shared state: updateSchedulingInterval and restartWorkers are both synchronized on the
 * service, so a restart never replaces the array while an interval update is walking it.
 */
package com.pelsavia.overallocationcheck;

import com.pelsavia.common.bo.DBType;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;
import com.pelsavia.jobsvc.common.dao.PrmJdbcDaoSupport;

import java.util.Collection;

/**
 * Handles setting and updating of scheduling intervals and starting the worker threads used
 * to check for, and put in request for checking, overallocation.
 */
public class OverallocationCheckService extends PrmJdbcDaoSupport implements SettingsListener
{    
    private SettingsManager settingsManager;
    private ThreadPool threadPool;
    /** List of 'Workers' to process requests */
    private OverallocationCheckWorker[] workers;
    private AdminMgr adminManager;
    private JobServiceDAO dao;    
    
    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }
    public void setAdminManager(AdminMgr adminManager)
    {
        this.adminManager = adminManager;
    }
    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }    
    
    public JobServiceDAO getDao()
    {
        return dao;
    }
    public void setJobServiceDAO(JobServiceDAO dao)
    {
        this.dao = dao;
    }    
    public ThreadPool getThreadPool()
    {
        return threadPool;
    }
    
    public void init()
    {
        // The data source is set before any worker is built, because each worker's constructor
        // captures the service's JDBC template and uses the service's data source to claim jobs.
        setDataSource(sqlConnectionPoolMgr.getLongRunningDataSource(getDbId()));

        // Check for status active mode and threads
        if(settingsManager.getBooleanSetting("Services.OverallocationCheck.ActiveMode", false))
        {
            int threadCount = settingsManager.getIntSetting("Services.OverallocationCheck.ConcurrentThreads", 2);
            int schedulingInterval = settingsManager.getIntSetting("Services.OverallocationCheck.Interval", 30000);
            
            // A thread count of zero or less also skips listener registration, so such a service
            // cannot be enabled by changing settings while it runs.
            if(threadCount > 0)
            {
                workers = new OverallocationCheckWorker[threadCount];
                adminManager.addSettingListener("Services.OverallocationCheck.Interval", this);
                adminManager.addSettingListener("Services.OverallocationCheck.ConcurrentThreads", this);

                for (int i = 0; i < threadCount; i++)
                {
                    // Each worker gets its array index as its id and the same interval, and it
                    // first runs after one second; its delay() returns the interval for later
                    // runs.
                    OverallocationCheckWorker worker = new OverallocationCheckWorker(this, i, schedulingInterval);
                    workers[i] = worker;
                    threadPool.schedule(worker , 1000L);
                }             
            }
        }
        LogFactory.getLogger(OverallocationCheckService.class).info("OverallocationCheckService initialized successfully for database " + getDbId());
    }
       
    public DBType getDatabaseType()
    {
        return getDbType();
    }
    
    public void destroy()
    {
        LogFactory.getLogger(OverallocationCheckService.class).info("OverallocationCheckService destroyed successfully for database " + getDbId());
    }
    
    @Override
    public void updated(String settingName, int updateType) 
    {
        // Setting names other than these two are ignored; an interval change only updates the
        // existing workers, with no restart.
        if(settingName.equals("Services.OverallocationCheck.Interval"))
        {
            updateSchedulingInterval(settingsManager.getIntSetting("Services.OverallocationCheck.Interval"));
        }
        else if(settingName.equals("Services.OverallocationCheck.ConcurrentThreads"))
        {
            // A thread-count change rebuilds the whole worker set, using the interval setting as
            // it stands at that moment.
            restartWorkers(settingsManager.getIntSetting("Services.OverallocationCheck.ConcurrentThreads"),
                    settingsManager.getIntSetting("Services.OverallocationCheck.Interval"));
        }
    }
    @Override
    public void updated(String settingName, int updateType, int id, Collection<String> changedItem) {  }    
    @Override
    public void setUp() {}
    
    private synchronized void updateSchedulingInterval(int schedulingInterval)
    {
        if (workers!=null)
        {
            for (int i = 0; i < workers.length; i++)
            {
                workers[i].setSchedulingInterval(schedulingInterval);
            }
        }
    }

    /**
     * Old workers are only flagged, not interrupted: a flagged worker's reschedule() returns
     * false, so it finishes its current run and is not scheduled again.
     */
    private synchronized void restartWorkers(int threadCount, int schedulingInterval)
    {
        // Kill any running threads
        if (workers!=null)
        {
            for (int i = 0; i < workers.length; i++)
            {
                workers[i].setTerminate(true);
            }
            // Clearing the array first means a new count of zero leaves no workers, and later
            // interval updates then do nothing.
            workers = null;
        }

        // Recreate the specified thread count
        if (threadCount > 0)
        {
            workers = new OverallocationCheckWorker[threadCount];

            for (int i = 0; i < threadCount; i++)
            {
                OverallocationCheckWorker worker = new OverallocationCheckWorker(this, i, schedulingInterval);
                workers[i] = worker;
                threadPool.schedule(worker, 1000L);
            }
        }
    }

}
