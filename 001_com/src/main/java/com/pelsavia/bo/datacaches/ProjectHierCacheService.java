package com.pelsavia.bo.datacaches;

import com.pelsavia.common.util.CalledViaReflection;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingsListener;
import com.pelsavia.infr.admin.SettingsManager;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.DatabaseService;
import com.pelsavia.infr.threadpool.ThreadPool;

import java.util.Collection;

/**
 * Service that schedules a job to periodically audit the project hierarchy cache
 * and reacts to changes of the cache settings.
 */
public class ProjectHierCacheService implements SettingsListener, DatabaseService
{
    /* Job that will periodically run to audit the cache */
    private CacheMaintenanceJob maintenanceJob;
    private SettingsManager settingsManager;
    private ThreadPool threadPool;
    private AdminMgr adminManager;
    private String databaseId;

    /**
     * Called by the framework through reflection; must run before init(), which passes this id to
     * the job and uses it in log messages.
     */
    @Override
    @CalledViaReflection
    public void setDatabaseId(String dbId)
    {
        this.databaseId = dbId;
    }

    public ProjectHierCacheService()
    {
    }

    ////////////////////////////////////////// Framework methods ///////////////////////////////
    @CalledViaReflection
    public void setSettingsManager(SettingsManager settingsManager)
    {
        this.settingsManager = settingsManager;
    }

    @CalledViaReflection
    public void setThreadPool(ThreadPool threadPool)
    {
        this.threadPool = threadPool;
    }

    /**
     * Method required for injection
     * @param adminManager AdminMgr
     */
    @CalledViaReflection
    public void setAdminManager(AdminMgr adminManager)
    {
        this.adminManager = adminManager;
    }
    ////////////////////////////////////////// Lifecycle methods ////////////////////////////////

    /**
     * Schedules the maintenance job and registers for the cache setting changes.
     */
    public void init()
    {
        // The default 18000000 ms is five hours; the same value is used both as the job's interval
        // and as the delay before its first run.
        int delay = settingsManager.getIntSetting("Services.ProjectHierarchyCache.MaintenanceFrequency",
                                                  18000000);
        // The job is created before the setting listeners are registered, so a
        // MaintenanceFrequency change can always reach it through
        // adjustPolicyMaintenanceFrequency.
        maintenanceJob = new CacheMaintenanceJob(delay, databaseId);
        threadPool.schedule(maintenanceJob, delay);

        // EnableWbsHierarchyPreload is registered here but updated() ignores it; its value is read
        // again on each preload call instead.
        adminManager.addSettingListener("Services.ProjectHierarchyCache.CacheLimit", this);
        adminManager.addSettingListener("Services.ProjectHierarchyCache.CachePolicy", this);
        adminManager.addSettingListener("Services.ProjectHierarchyCache.MaintenanceFrequency", this);
        adminManager.addSettingListener("Services.ProjectHierarchyCache.EnableWbsHierarchyPreload", this);

        LogFactory.getLogger(ProjectHierCacheService.class).info("Project Hierarchy cache initialized successfully for database " + databaseId);
    }

    /**
     * Logs that the cache has been destroyed.
     */
    public void destroy()
    {
        LogFactory.getLogger(ProjectHierCacheService.class).info("Project Hierarchy cache destroyed successfully for database " + databaseId);
    }

    /**
     * Reacts to setting changes and updates the cache if necessary.
     * @param settingName name of the setting which was modified
     * @param updateType update type (see settingslistener)
     */
    @Override
    public void updated(String settingName, int updateType)
    {
        // If they changed the cache policy, then we need to reload the cache
        if (settingName.equals("Services.ProjectHierarchyCache.CachePolicy"))
        {
            // A policy change rebuilds the whole cache for this database, since the policy
            // enforcer is chosen only when the cache data is constructed.
            ServerWbsHierCache.reloadCache(databaseId);
        }
        // If they increase or decrease the cache size, then adjust the limit
        else if (settingName.equals("Services.ProjectHierarchyCache.CacheLimit"))
        {
            // A limit change resizes the existing cache in place rather than reloading it.
            ServerWbsHierCache.getCache(databaseId).setCapacity(settingsManager.getIntSetting("Services.ProjectHierarchyCache.CacheLimit"));
        }
        // If they adjust the maintenance frequency, then update the job delay
        else if (settingName.equals("Services.ProjectHierarchyCache.MaintenanceFrequency"))
        {
            adjustPolicyMaintenanceFrequency(settingsManager.getIntSetting("Services.ProjectHierarchyCache.MaintenanceFrequency"));
        }
    }

    @Override
    public void updated(String name, int type, int id, Collection<String> update) { }

    /**
     * Adjust the maintenance frequency
     * @param frequency how often the maintenance job should be run.
     */
    public void adjustPolicyMaintenanceFrequency(int frequency)
    {
        // Only the job's stored delay changes here; init() does not schedule the job a second
        // time.
        maintenanceJob.setDelay(frequency);
    }

    @Override
    public void setUp()
    {
    }
}
