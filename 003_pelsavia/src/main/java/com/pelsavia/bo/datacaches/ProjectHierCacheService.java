/*
 * Schedules a periodic maintenance job for the project hierarchy cache and applies admin changes
 * to three of its settings while the server runs. Spring injects the settings manager, thread pool
 * and admin manager through the setters, then calls init. init reads the maintenance frequency,
 * builds and schedules the job, and registers this object as listener for the cache limit, cache
 * policy and maintenance frequency settings. updated routes each change: a policy change flushes
 * ServerWbsHierCache, a limit change passes the new limit to it, and a frequency change resets the
 * job's delay. The setters must run before init, and init before any update, since both paths use
 * the injected fields and the job.
 */
package com.pelsavia.bo.datacaches;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.threadpool.ThreadPool;

import org.slf4j.LoggerFactory;

public class ProjectHierCacheService implements SettingsListener
{
    /**
     * Fallback passed to getIntSetting when reading the frequency; 18,000,000 ms is 5 × 60 × 60 ×
     * 1000.
     */
    private static final int DEFAULT_MAINTENANCEFREQUENCY = 18000000; //5 hrs

    private SettingsManager  m_settingsManager = null;
    private ThreadPool       m_threadPool = null;
    private CacheMaintenanceJob m_maintenanceJob = null;
    private AdminMgr         m_adminManager = null;

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setSettingsManager(SettingsManager settingsManager)
    {
        m_settingsManager = settingsManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setThreadPool(ThreadPool threadPool)
    {
        m_threadPool = threadPool;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void setAdminManager(AdminMgr adminManager)
    {
        m_adminManager = adminManager;
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void init()
    {
        int iMaintenanceFrequency = m_settingsManager.getIntSetting("Services.ProjectHierarchyCache.MaintenanceFrequency", DEFAULT_MAINTENANCEFREQUENCY);
        m_maintenanceJob = new CacheMaintenanceJob(iMaintenanceFrequency);
        m_threadPool.schedule(m_maintenanceJob, iMaintenanceFrequency);
        m_adminManager.addSettingListener("Services.ProjectHierarchyCache.CacheLimit", this);
        m_adminManager.addSettingListener("Services.ProjectHierarchyCache.CachePolicy", this);
        m_adminManager.addSettingListener("Services.ProjectHierarchyCache.MaintenanceFrequency", this);
        LoggerFactory.getLogger(ProjectHierCacheService.class).info("Project Hierarchy cache initialized successfully for database");
    }

    @CalledViaReflection(CalledViaReflection.Type.Spring)
    public void destroy()
    {
        LoggerFactory.getLogger(ProjectHierCacheService.class).info("Project Hierarchy cache destroyed successfully for database");
    }
    
    @Override
    public void updated(String settingName, int updateType)
    {
        if ( settingName.equals("Services.ProjectHierarchyCache.CachePolicy") )
        {
            ServerWbsHierCache.flushCache();
        }
        else if ( settingName.equals("Services.ProjectHierarchyCache.CacheLimit") )
        {
            // The event carries only the setting name, so the new limit is read back from the
            // settings manager.
            ServerWbsHierCache.getServerWbsHierCache().setLimit(m_settingsManager.getIntSetting("Services.ProjectHierarchyCache.CacheLimit"));
        }
        else if ( settingName.equals("Services.ProjectHierarchyCache.MaintenanceFrequency") )
        {
            adjustPolicyMaintenanceFrequency(m_settingsManager.getIntSetting("Services.ProjectHierarchyCache.MaintenanceFrequency"));
        }
    }

    /**
     * Change cache maintenance frequency.
     */
    public void adjustPolicyMaintenanceFrequency(int newFrequency)
    {
        m_maintenanceJob.setDelay(newFrequency);
    }

}
