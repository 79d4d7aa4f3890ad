/*
 * Deletes ASAP job records through the DAO on a repeating schedule. init schedules the first run 5
 * s later, and delay() reads the same rate setting that execute() passes to deleteASAP. Once
 * destroy() sets stopped, reschedule() returns false.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.Executable;
import com.pelsavia.infr.threadpool.ThreadPool;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

public class AsapCleanupJob implements Executable<Object>
{
    /**
     * 24*60*60*1000 = 86,400,000 ms, one day; this is the default given to getIntSetting for
     * Services.ASAPCleanupRate.
     */
    private static int defaultCleanupRate = 24*60*60*1000;
    private boolean stopped = false; // Used to track if this thread must be stopped.
    
    private JobServiceDAO jobServiceDAO;
    private ThreadPool threadPool;
    private SettingsManager settingsManager;
    
    public void init()
    {
        // The first run is scheduled 5,000 ms after init.
        threadPool.schedule(this, 5*1000L);
    }
    
    public void destroy()
    {
        stopped = true;
    }
    
    private int getCleanupRate()
    {
        return settingsManager.getIntSetting("Services.ASAPCleanupRate", defaultCleanupRate);
    }
    
    public long delay()
    {
        return getCleanupRate();
    }
    
    public synchronized boolean reschedule()
    {
        // Synchronized read of the flag that destroy() sets; returns false once destroy() has been
        // called.
        return !stopped;
    }
    
    @Override
    public Object execute()
    {
        // When Services.EnableAllServices is false, the run does nothing but still returns null,
        // so later runs keep following reschedule().
        boolean enableAllServices = settingsManager.getBooleanSetting("Services.EnableAllServices", true);
        if (enableAllServices)
        {
            // The rate that spaces the runs is also the value handed to deleteASAP, so one setting
            // drives both.
            jobServiceDAO.deleteASAP(getCleanupRate());
        }
        
        return null;
    }
    
    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }
    
    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }
    
    public void setJobServiceDAO(JobServiceDAO jobServiceDAO)
    {
        this.jobServiceDAO = jobServiceDAO;
    }
}
