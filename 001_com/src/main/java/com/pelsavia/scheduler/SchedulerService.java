package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.strcon.ConnectionStringProvider;
import com.pelsavia.infr.SysServiceable;
import com.pelsavia.infr.SysServicesFactory;
import com.pelsavia.infr.admin.AdminMgr;
import com.pelsavia.infr.admin.SettingListener;
import com.pelsavia.infr.admin.SettingsManager;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * One service per data source name, created lazily through getService and kept in the static
 * instances map for the life of the class.
 */
public class SchedulerService implements SettingListener, ConnectionStringProvider, SchedulerHook
{
    private static Map<String, SchedulerService> instances = new HashMap<String, SchedulerService>();
    private static AdminMgr adminMgr = AdminMgr.getAdminMgr();
    /**
     * Static and overwritten by every constructor, so the last service created sets the debug
     * level for all services.
     */
    private static String debugMode = "";

    public static final int BLOB_BUFFER_SIZE = 1024;
    private static final String TERSE_MODE = "terse";
    private static final String VERBOSE_MODE = "verbose";  //includes TERSE

    DataSource dataSource;
    String dataSourceName;
    boolean activeSchedulerMode;
    int concurrentSchedulers;
    int schedulingInterval;

    private Set <Scheduler> schedulers;


    private SchedulerService(String dataSourceName) throws PhoenixException
    {
        // possible values: null (no debug logging), TERSE (brief logging), VERBOSE (detailed logging)
        debugMode = System.getProperty("scheduler.debug");
        // An unset property becomes an empty string, which matches neither mode, so debug prints
        // nothing.
        if (debugMode == null)
            debugMode = "";

        this.dataSourceName = dataSourceName;

        SysServiceable sysServices = SysServicesFactory.getSysServices();
        SettingsManager cfgMgr = sysServices.getCfgMgr();

        //get the long-running data source
        dataSource = sysServices.getLongRunningDataSource(dataSourceName);

        // Failing here stops the service from being cached; getService logs the exception and
        // returns null.
        if (dataSource == null)
            throw new PhoenixException("Datasource: " + dataSourceName + " is not available.");

        //set up schedulers
        schedulers = new HashSet < Scheduler > ();

        //retrieve scheduling interval
        schedulingInterval = cfgMgr.getIntSetting("Application.WebScheduler.SchedulingInterval");

        //set up concurrent schedulers
        concurrentSchedulers = cfgMgr.getIntSetting("Application.WebScheduler.ConcurrentSchedulers");

        //should engine ensure scheduler is always active?
        activeSchedulerMode = cfgMgr.getBooleanSetting("Application.WebScheduler.ActiveSchedulerMode");

        //add listeners for any changes to these settings
        adminMgr.addSettingListener("Application.WebScheduler.SchedulingInterval", this);
        // Only ConcurrentSchedulers triggers a structural change; the other two settings are
        // simply re-read into fields.
        adminMgr.addSettingListener("Application.WebScheduler.ConcurrentSchedulers", this);
        adminMgr.addSettingListener("Application.WebScheduler.ActiveSchedulerMode", this);

        //add listener for changes to connection information
        adminMgr.addDuplicatedSettingListener("Database.Instance", this);

        //Start the scheduler engine, each scheduler job scheduled with a 1000 ms delay
        for (int i = 0; i < concurrentSchedulers; i++)
        {
            // Workers created here are also handed to the job scheduler with a 1000 ms delay,
            // as are workers added later by resizeSchedulers.
            SchedulerWorker worker = new SchedulerWorker(this);
            schedulers.add(worker);
            sysServices.scheduleJob(worker, 1000L);
        }

        // The starter is created for its side effects; no reference to it is kept.
        new SchedulerStarter(dataSourceName);
    }

    /**
     * Return the SchedulerService for the given data source, creating and caching it on first use.
     */
    public static SchedulerService getService(String dataSourceName)
    {
        SchedulerService service = null;

        try
        {
            // Lookup and creation share one lock so two callers cannot build two services for the
            // same data source.
            synchronized (instances)
            {
                service = instances.get(dataSourceName);
                if (service == null)
                {
                    service = new SchedulerService(dataSourceName);
                    instances.put(dataSourceName, service);
                }
            }
        }
        catch (Exception e)
        {
            // Construction failures are swallowed after logging, so callers must handle a null
            // return.
            SysServicesFactory.getSysServices().error("Exception in  SchedulerService.getService", e);
        }
        return service;
    }

    /**
     * Print a message out if in Debug mode
     */
    public static void debug(String message, boolean terseAllowed)
    {
        // Case-insensitive match; verbose prints every message, terse prints only messages flagged
        // terseAllowed.
        if (VERBOSE_MODE.compareToIgnoreCase(debugMode) == 0 ||
            (terseAllowed && TERSE_MODE.compareToIgnoreCase(debugMode) == 0))
            System.out.println(message);
    }

    /**
     * return the next available scheduler for use, null if all schedulers are busy.
     */
    public synchronized SchedulerWorker getAScheduler()
    {
        // The busy check and setBusy(true) happen under the service lock, so two callers never
        // claim the same worker.
        Iterator<Scheduler> iter = schedulers.iterator();
        while (iter.hasNext())
        {
            SchedulerWorker worker = (SchedulerWorker)iter.next();
            if (!worker.isBusy())
            {
                worker.setBusy(true);
                return worker;
            }
        }
        return null;
    }

    /**
     * Schedules the schedule with the given name as soon as possible
     */
    public boolean asapSchedule(String scheduleName)
    {
        SchedulerWorker schedulerWorker = null;
        Connection connection = null;

        try
        {
            schedulerWorker = getAScheduler();
            // All workers busy, or none configured, means the request is refused rather than
            // queued.
            if (schedulerWorker == null)
                return false;

            schedulerWorker.submit(new ScheduleRequest(dataSource, scheduleName));
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
        finally
        {
            // The worker is released as soon as submit returns, whether or not submit threw.
            if (schedulerWorker != null)
                schedulerWorker.setBusy(false);
        }
    }

    /**
     * The four-argument callback is deliberately ignored; changes arrive through updated(String,
     * int).
     */
    public void updated (String name, int oldValue, int newValue, Collection<String> failures)
    {
        //nothing to do here.
    }

    @Override
    public void updated (String name, int value)
    {
        SysServiceable sysServices = SysServicesFactory.getSysServices();
        SettingsManager cfgMgr = sysServices.getCfgMgr();

        if (name.equals("Application.WebScheduler.SchedulingInterval"))
        {
            // The passed value is ignored and the setting is read again from the configuration
            // manager.
            schedulingInterval = cfgMgr.getIntSetting("Application.WebScheduler.SchedulingInterval");
        }
        else if (name.equals("Application.WebScheduler.ConcurrentSchedulers"))
        {
            resizeSchedulers(cfgMgr.getIntSetting("Application.WebScheduler.ConcurrentSchedulers"));
        }
        else if (name.equals("Application.WebScheduler.ActiveSchedulerMode"))
        {
            activeSchedulerMode = cfgMgr.getBooleanSetting("Application.WebScheduler.ActiveSchedulerMode");
        }
    }

    // adjust the number of scheduler objects in the scheduler list
    private synchronized void resizeSchedulers(int newSize)
    {
        // Negative sizes are clamped to zero, which removes every worker.
        if (newSize < 0)
            newSize = 0;

        // The difference is taken against the stored count, not the set size; for example, going
        // from 4 to 2 gives -2, so two workers are removed.
        int diff = newSize - concurrentSchedulers;

        concurrentSchedulers = newSize;

        if (diff > 0)
        {
            for (int i=0; i<diff; i++)
            {
                SchedulerWorker worker = new SchedulerWorker(this);
                schedulers.add(worker);
                SysServicesFactory.getSysServices().scheduleJob(worker, 1000L);
            }
        }
        else if (diff < 0)
        {
            diff = diff * -1;
            for (int i=0; i<diff; i++)
            {
                // A fresh iterator each pass avoids modifying the set while iterating; the worker
                // removed is whichever HashSet order yields first, busy or not.
                Iterator<Scheduler> iter = schedulers.iterator();
                if (iter.hasNext())
                {
                    SchedulerWorker worker = (SchedulerWorker)iter.next();
                    schedulers.remove(worker);
                    worker.shutdown();
                }
            }
        }


    }
}
