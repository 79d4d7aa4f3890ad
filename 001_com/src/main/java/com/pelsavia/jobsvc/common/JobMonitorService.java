/*
 * Runs a monitoring loop on its own thread that, every 15 minutes, walks the database list from
 * AdminSupportFactory. For each database it queries the long-pending ASAP jobs and pushes the
 * result into a per-database JMX MBean, which is registered the first time that database is seen.
 * start() clears the stop flag and launches the thread, and stop() sets the flag and interrupts
 * it. run() creates the MBean map before entering the loop.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.bo.AdminSupportFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.infr.srvcs.monitor.MonitorService;

import java.lang.management.ManagementFactory;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class JobMonitorService
    implements MonitorService, Runnable
{
    /**
     * Touched only by the monitor thread. It is recreated on each run(), so a restarted thread
     * registers every database's MBean again.
     */
    private Map<String, JobServiceIssuesMBean> mbeansByDatabase;
    private boolean stopped = false;
    Thread monitorThread = null;
    
    public void start()
    {
        stopped = false;
        monitorThread = new Thread(this);
        // A non-daemon thread keeps the JVM alive until stop() ends the loop.
        monitorThread.setDaemon(false);
        monitorThread.setName("Job Service Monitoring Thread");
        monitorThread.start();
    }

    public void stop()
    {
        stopped = true;

        if (monitorThread != null) {
            // The interrupt wakes a pending Thread.sleep. The loop catches the
            // InterruptedException, logs it, and then sees stopped and exits.
            monitorThread.interrupt();
            monitorThread = null;
        }
    }

    @Override
    public void run()
    {
        mbeansByDatabase = new HashMap<String, JobServiceIssuesMBean>();
        monitorLoop();
    }
    
    /**
     * Check for issues once every 15 minutes
     */
    private void monitorLoop()
    {
        // Integer.getInteger reads a system property and falls back to 30 when the property is
        // absent or not an integer. The value is passed on as queryFreq.
        Integer staleJobInterval = Integer.getInteger("jobsvc.stale.interval", 30);
        while (!stopped)
        {
            long startTime = System.currentTimeMillis();

            // An exception for one database skips the remaining databases in this pass; they are
            // checked again in the next period.
            try
            {
                Collection<Map<String, String>> m_dbs = AdminSupportFactory.getInstance().getDBList();
                String[] longPendingJobs;
                for (Map<String, String> dbProps : m_dbs)
                {
                    String databaseId = dbProps.get("id");
                    if (!mbeansByDatabase.containsKey(databaseId))
                        registerMBean(databaseId);
                    longPendingJobs = getLongPendingAsapJobs(databaseId, staleJobInterval);
                    // getLongPendingAsapJobs returns null when no jobs are found, so the MBean is
                    // given null rather than an empty array.
                    mbeansByDatabase.get(databaseId).setLongPendingASAPJobs(longPendingJobs);
                }
            }
            catch (Exception e)
            {
                LogFactory.getLogger(JobMonitorService.class).error(
                "Error checking for Long Pending ASAP Jobs", e);
            }

            try
            {
                waitForPollPeriod(startTime);
            }
            catch (InterruptedException e)
            {
                LogFactory.getLogger(JobMonitorService.class).error(
                    "Error pausing job monitoring thread for remainder of polling period", e);
            }
        }
    }
    
    private void registerMBean(String dbId) throws Exception
    {
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        ObjectName mbeanName = new ObjectName("com.pelsavia.p6web.jmx:type=JobServiceIssues_" + dbId);
        // A registration left under the same name is removed first, because registerMBean fails
        // with InstanceAlreadyExistsException on a duplicate name.
        if (mbs.isRegistered(mbeanName))
            mbs.unregisterMBean(mbeanName);
        JobServiceIssuesMBean jobServiceIssuesMBean = new JobServiceIssues();
        mbs.registerMBean(jobServiceIssuesMBean, mbeanName);
        mbeansByDatabase.put(dbId, jobServiceIssuesMBean);
    }
    
    private String[] getLongPendingAsapJobs(String databaseId, Integer queryFreq) throws Exception
    {
        String[] rv = null;
        PRequest req = new PRequest(databaseId, ObjectId.fromString("-1"), ObjectId.fromString("-1"));
        
        List<String> jobTypes = SpecialQueryHelper.getLongPendingAsapJobs(req, queryFreq);
        
        if (!jobTypes.isEmpty())
            rv = jobTypes.toArray(new String[jobTypes.size()]);
        
        return rv;
    }

    private void waitForPollPeriod(long startTime) throws InterruptedException
    {
        // 15 minutes, expressed in ms.
        long waitTime = 900000L - (System.currentTimeMillis() - startTime);
        if (waitTime > 0)
            Thread.sleep(waitTime);
    }
}
