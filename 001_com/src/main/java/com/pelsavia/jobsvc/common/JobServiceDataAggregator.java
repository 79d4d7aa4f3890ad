/*
 * Collects job statistics per job type in one singleton for the whole process and exposes them
 * over JMX. Each job type string gets its own aggregate, created on first use. The aggregate holds
 * a JobServiceInfo bean and queues of success and failure timestamps, and getAggregate creates and
 * registers it under the aggregator's lock. Each report updates the per-type bean and then the
 * shared summary bean, under two separate monitors that are never nested. System-wide running and
 * pending counts are queried from the DAO once one has been set, and last-hour counts first drop
 * timestamps older than one hour.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
import com.pelsavia.infr.log.LogFactory;
import com.pelsavia.jobsvc.common.dao.JobServiceDAO;

import java.lang.management.ManagementFactory;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public final class JobServiceDataAggregator
{
    /**
     * Assigned once by the static initializer and never reassigned, so getInstance needs no lock.
     */
    private static JobServiceDataAggregator instance = null;

    /**
     * Keyed by job type string. Entries are added only by getAggregate and never removed, so each
     * type's bean stays registered for the life of the process.
     */
    private final Map<String, JobServiceAggregate> aggregates;

    /**
     * Optional. While it is null, the four system-wide count getters return 0 without querying
     * anything.
     */
    private JobServiceDAO jobServiceDao;

    // Summary statistics about all job types
    private final JobServiceSummary summary;
    
    /**
     * State for one job type. The two queues are guarded by locking each queue itself, and the
     * counters by locking info.
     */
    private static class JobServiceAggregate
    {
        // Managed Bean instance for each job type.
        JobServiceInfoMBean info;

        // Dates during which job instances have failed.
        Queue<Date> failureDates;
        // Dates during which job instances have succeeded.
        Queue<Date> executionDates;

        private JobServiceAggregate()
        {
            info = new JobServiceInfo();
            failureDates = new LinkedList<Date>();
            executionDates = new LinkedList<Date>();
        }
    }

    static
    {
        // Eagerly initialize on class load
        instance = new JobServiceDataAggregator();
    }

    /**
     * Runs once, from the static initializer, so loading the class registers the summary bean with
     * the platform MBean server as a side effect.
     */
    private JobServiceDataAggregator()
    {
        // Summary statistics about all job types. This
        // statistics is created in its own MBean separate from the individual MBeans
        this.summary = new JobServiceSummary();
        // The map is only read and written under this object's lock.
        this.aggregates = new HashMap<String, JobServiceAggregate>();
         
        // Must come after summary is assigned, because registration hands this.summary to the
        // MBean server.
        registerSummaryMBean();

    }

    public static JobServiceDataAggregator getInstance()
    {
        return instance;
    }

    public void setJobServiceDAO(JobServiceDAO jsDao)
    {
        this.jobServiceDao = jsDao;
    }

    public int getNumCurrentlyRunningSystemWide()
    {
        return this.jobServiceDao == null ? 0 :
                this.jobServiceDao.getCount(JobStatus.RUNNING);
    }

    public int getNumCurrentlyRunningSystemWideForType(JobType jobType)
    {
        return this.jobServiceDao == null ? 0 :
                this.jobServiceDao.getCount(JobStatus.RUNNING, jobType);
    }

    public int getNumPendingSystemWide()
    {
        return this.jobServiceDao == null ? 0 :
                this.jobServiceDao.getCount(JobStatus.PENDING);
    }

    public int getNumPendingSystemWideForType(JobType jobType)
    {
        return this.jobServiceDao == null ? 0 :
                this.jobServiceDao.getCount(JobStatus.PENDING, jobType);
    }

    /**
     * Calling this with an unknown type first creates and registers that type's bean. The per-type
     * count and the summary count are each raised by one under their own locks, taken one after
     * the other.
     */
    public void incrementNumCurrentlyRunning(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        synchronized(aggregate.info)
        {
            aggregate.info.setNumCurrentlyRunning(aggregate.info.getNumCurrentlyRunning() + 1);
        }
        synchronized (this.summary)
        {
            this.summary.setNumCurrentlyRunning(this.summary.getNumCurrentlyRunning() + 1);
        }
    }

    /**
     * Pairs with incrementNumCurrentlyRunning. No floor is applied, so the value is simply
     * increments minus decrements.
     */
    public void decrementNumCurrentlyRunning(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        synchronized (aggregate.info)
        {
            aggregate.info.setNumCurrentlyRunning(aggregate.info.getNumCurrentlyRunning() - 1);
        }
        // Summary statistics about all job types
        synchronized (this.summary)
        {
            this.summary.setNumCurrentlyRunning(this.summary.getNumCurrentlyRunning() - 1);
        }
    }

    public void reportRunning(String jobType)
    {
        // The summary MBean reads the pending count from the DAO on each JMX read, so only the
        // running counts change here.
        incrementNumCurrentlyRunning(jobType);
    }

    /**
     * executionTime is in milliseconds. The same sample is folded into the type's running average
     * and into the summary's running average.
     */
    public void reportDone(String jobType, long executionTime)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        synchronized(aggregate.info)
        {
            updateExecutionStats(executionTime, aggregate.info);
        }

        // Summary statistics about all job types
        synchronized(this.summary)
        {
            updateExecutionStats(executionTime, this.summary);
        }
    }

    /**
     * Incremental mean, with the execution count as the weight. For example, 3 runs averaging 2.0
     * s plus a 5000 ms run gives (6.0 + 5.0) / 4 = 2.75 s. The caller must hold the bean's
     * monitor, because the four get and set calls form one update. For a JobServiceInfo the
     * average read back is already rounded to two decimals, so that rounding carries into the new
     * mean.
     */
    private void updateExecutionStats(long executionTime, JobServiceMBean mbean)
    {
        int numExecutions = mbean.getNumExecutions();

        // Use executions as weights
        double totalTime = numExecutions * mbean.getAverageExecutionTime();
        // Converts milliseconds to seconds, so averages are stored in seconds.
        double executionTimeInSecs = ((double)executionTime) / 1000;
        numExecutions++;
        double avgTime = (totalTime + executionTimeInSecs) / numExecutions;

        mbean.setAverageExecutionTime(avgTime);
        mbean.setNumExecutions(numExecutions);
    }

    /**
     * Appends the current time. The queue only shrinks when a last-hour query prunes it.
     */
    public void reportSuccess(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        synchronized (aggregate.executionDates)
        {
            aggregate.executionDates.add(new Date());
        }
    }

    public void reportFailure(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        synchronized (aggregate.failureDates)
        {
            aggregate.failureDates.add(new Date());
        }
    }

    /**
     * Asking about a type that is not yet known creates and registers its aggregate, and the
     * answer is then 0.
     */
    public int getNumFailuresForTypeInLastHour(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        int numFailures = 0;

        Queue<Date> failures = aggregate.failureDates;
        // First remove expired dates so that they dont count towards the total count
        removeExpiredDates(failures);
        numFailures = failures.size();
        return numFailures;
    }

    /**
     * Holds this lock so getAggregate cannot add entries while the map is being iterated. Each
     * per-type call re-enters the same monitor.
     */
    public int getNumFailuresInLastHour()
    {
        int numExecutions = 0;
        synchronized (this)
        {
            for(Map.Entry<String, JobServiceAggregate> entry : this.aggregates.entrySet())
            {
                numExecutions += getNumFailuresForTypeInLastHour(entry.getKey());
            }
        }
        return numExecutions;
    }

    public int getNumExecutionsForTypeInLastHour(String jobType)
    {
        JobServiceAggregate aggregate = getAggregate(jobType);
        int numExecutions = 0;

        Queue<Date> dates = aggregate.executionDates;
        // First remove expired dates so that they dont count towards the total count
        removeExpiredDates(dates);
        numExecutions = dates.size();
        return numExecutions;
    }

    public int getNumExecutionsInLastHour()
    {
        int numExecutions = 0;
        synchronized (this)
        {
            for(Map.Entry<String, JobServiceAggregate> entry : this.aggregates.entrySet())
            {
                numExecutions += getNumExecutionsForTypeInLastHour(entry.getKey());
            }
        }
        return numExecutions;
    }

    /**
     * Dates are appended with new Date() under the queue's lock, so the oldest is at the head and
     * pruning can stop at the first recent one. For example, entries from 70 and 50 minutes ago
     * lose only the first, leaving a count of 1. An entry exactly one hour old is kept, because
     * the test is strictly greater than.
     */
    private void removeExpiredDates(Queue<Date> dates)
    {
        synchronized (dates)
        {
            Date referenceDate = new Date();
            while(dates.size() > 0)
            {
                Date oldestDate = dates.peek();
                if (referenceDate.getTime() - oldestDate.getTime() > 3600 * 1000) //One hour
                {
                    dates.poll();
                }
                else
                {
                    break;
                }
            }
        }
    }

    /**
     * Locks on this object, as getAggregate does when it adds a type. Ties keep the first type
     * found in HashMap order. With no types it returns an empty string.
     */
    public String getLongestRunningJobType()
    {
        JobServiceAggregate longestRunning = null;
        JobServiceAggregate current = null;
        synchronized (this)
        {
            if (this.aggregates.isEmpty())
            {
                return "";
            }

            for(Map.Entry<String, JobServiceAggregate> entry : this.aggregates.entrySet())
            {
                current = entry.getValue();
                if (longestRunning == null || longestRunning.info.getAverageExecutionTime() < current.info.getAverageExecutionTime())
                {
                    longestRunning = current;
                }
            }
        }
        // longestRunning is not null here because the map was checked to be non-empty. Averages
        // are compared after rounding to two decimals, so types that match to two places count as
        // ties.
        return String.valueOf(longestRunning.info.getJobType());
    }

    /**
     * Mirror of getLongestRunningJobType: it uses the same lock, returns "" for an empty map, and
     * keeps the first of any ties. Types with no completed runs have an average of 0, so they win
     * here.
     */
    public String getShortestRunningJobType()
    {
        JobServiceAggregate shortestRunning = null;
        JobServiceAggregate current = null;
        synchronized (this)
        {
            if (this.aggregates.isEmpty())
            {
                return "";
            }

            for(Map.Entry<String, JobServiceAggregate> entry : this.aggregates.entrySet())
            {
                current = entry.getValue();
                if (shortestRunning == null || shortestRunning.info.getAverageExecutionTime() > current.info.getAverageExecutionTime())
                {
                    shortestRunning = current;
                }
            }
        }
        return String.valueOf(shortestRunning.info.getJobType());
    }

    /**
     * Uses the same monitor as the iteration blocks above. If registration fails, the error is
     * only logged and the aggregate is still stored, so registration is not tried again for that
     * type.
     */
    private synchronized JobServiceAggregate getAggregate(String jobType)
    {
        JobServiceAggregate aggregate = this.aggregates.get(jobType);

        if (aggregate == null)
        {
            // Create aggregate for each jobservice that runs in this JVM
            aggregate = new JobServiceAggregate();

            aggregate.info.setJobType(jobType);
            registerAggregateMBean(aggregate.info);
            this.aggregates.put(jobType, aggregate);
        }

        return aggregate;
    }

    private void registerAggregateMBean(JobServiceInfoMBean mbean)
    {

        MBeanServer mbs = null;

        // Get the platform MBeanServer
        mbs = ManagementFactory.getPlatformMBeanServer();

        // Unique identification of MBeans
        ObjectName mbeanName = null;

        // A type string that is not a legal ObjectName value makes new ObjectName throw
        // MalformedObjectNameException, a JMException, which is caught and logged below. Unlike
        // the summary, an existing bean with this name is not unregistered first.
        StringBuilder builder =  new StringBuilder("com.pelsavia.p6web.jmx:type=JobService_").append(mbean.getJobType());
        try
        {
            mbeanName = new ObjectName(String.valueOf(builder));
            // Uniquely register the MBeans object
            mbs.registerMBean(mbean, mbeanName);
        }
        catch (JMException e)
        {
            LogFactory.getLogger(JobServiceDataAggregator.class).error("An error occurred while initializing JobService MBean (" + String.valueOf(builder) + ").", e);
        }

    }

    // Summary statistics about all job types
    private void registerSummaryMBean()
    {
        MBeanServer mbs = null;

        // Get the platform MBeanServer
        mbs = ManagementFactory.getPlatformMBeanServer();

        // Unique identification of MBeans
        ObjectName mbeanName = null;

        try
        {
            mbeanName = new ObjectName("com.pelsavia.p6web.jmx:type=JobService_Summary");

            // Clearing any bean already registered under the summary name lets registerMBean
            // succeed instead of throwing InstanceAlreadyExistsException.
            if (mbs.isRegistered(mbeanName))
            {
                mbs.unregisterMBean(mbeanName);
            }

            // Uniquely register the MBeans object
            mbs.registerMBean(this.summary, mbeanName);
        }
        catch (JMException e)
        {
            LogFactory.getLogger(JobServiceDataAggregator.class).error("An error occurred while initializing JobService MBean.", e);
        }

    }
}
