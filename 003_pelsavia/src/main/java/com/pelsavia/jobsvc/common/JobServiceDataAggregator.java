/*
 * Collects in-memory statistics about job service runs, keyed by job type string, and publishes
 * them through the platform MBean server. Each job type gets a lazily created aggregate holding a
 * JobServiceInfoMBean plus queues of success and failure timestamps, and each running or done
 * report updates both that per-type MBean and one shared summary MBean. A job's start should be
 * reported as running and its end as done, since done decrements the running count that running
 * incremented. Hour-window counts are computed on read by pruning old timestamps, while
 * system-wide running and pending counts come from an optional DAO.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.enm.JobStatus;
import com.pelsavia.enm.JobType;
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

import org.slf4j.LoggerFactory;

/**
 * Keeps up to date, in memory, data about job service runs. This data
 * includes how long recent job service runs have taken, how many jobs are
 * currently running, job failure details, etc. The individual services write
 * into this class during their executions. The data is exposed over the JMX
 * interface.
 */
public final class JobServiceDataAggregator
{
    /**
     * Width of the sliding window used by the last-hour counts: 60 × 60 × 1000 = 3,600,000
     * milliseconds, matching the units of Date.getTime().
     */
    private static final long NUM_MILLIS_IN_ONE_HOUR = 3600000L;
    private static JobServiceDataAggregator s_instance = null;

    /**
     * Guarded by this object's monitor, which getAggregateForType and the cross-type loops hold
     * while touching the map.
     */
    private final Map<String, JobServiceAggregate> m_serviceToAggregate;
    /**
     * Totals across all job types; updates lock on this object itself, separately from any
     * per-type MBean lock.
     */
    private final JobServiceSummary m_summaryMBean;
    /**
     * Null until setJobServiceDAO is called, and while null the system-wide counts report zero.
     */
    private JobServiceDAO m_jsDao;

    static
    {
        // Created eagerly at class load, so the summary MBean is registered the first time the
        // class is used.
        s_instance = new JobServiceDataAggregator();
    }

    private JobServiceDataAggregator()
    {
        m_serviceToAggregate = new HashMap<String, JobServiceAggregate>();
        m_summaryMBean = new JobServiceSummary();
        // Registration failures are only logged, so construction still completes and the summary
        // is still updated in memory.
        registerSummaryMBean();
    }

    /**
     * The singleton instance of class {@code JobServiceDataAggregator}.
     *
     * @return the singleton instance.
     */
    public static JobServiceDataAggregator getInstance()
    {
        return s_instance;
    }

    /**
     * Sets the Job Service DAO that this class will use to get information
     * such as the number of jobs currently running system-wide.
     *
     * @param jsDao a reference to the Job Service DAO.
     */
    public void setJobServiceDAO(JobServiceDAO jsDao)
    {
        m_jsDao = jsDao;
    }

    public int getNumCurrentlyRunningSystemWide()
    {
        // Counts come from the DAO's job statuses, not from the in-memory running counts kept by
        // reportRunning and reportDone.
        return (m_jsDao == null ? 0 : m_jsDao.getCount(JobStatus.RUNNING));
    }

    public int getNumCurrentlyRunningSystemWideForType(JobType jobType)
    {
        return (m_jsDao == null ? 0 :
            m_jsDao.getCount(JobStatus.RUNNING, jobType));
    }

    public int getNumPendingSystemWide()
    {
        return (m_jsDao == null ? 0 : m_jsDao.getCount(JobStatus.PENDING));
    }

    public int getNumPendingSystemWideForType(JobType jobType)
    {
        return (m_jsDao == null ? 0 :
            m_jsDao.getCount(JobStatus.PENDING, jobType));
    }

    public void reportRunning(String jobType)
    {
        JobServiceAggregate aggregate = getAggregateForType(jobType);

        // The read-increment-write on the count is not atomic by itself, so locking the per-type
        // MBean keeps concurrent reports for the same type from losing an increment.
        synchronized (aggregate.mbean)
        {
            JobServiceInfoMBean mbean = aggregate.mbean;

            mbean.setNumCurrentlyRunning(mbean.getNumCurrentlyRunning() + 1);
        }

        // Locked only after the per-type lock is released, so no thread here holds both locks at
        // once.
        synchronized (m_summaryMBean)
        {
            m_summaryMBean.setNumCurrentlyRunning(
                    m_summaryMBean.getNumCurrentlyRunning() + 1);
        }
    } // reportRunning()

    /**
     * Folds the execution time into the running averages and drops the running count by one, on
     * both the type MBean and the summary; it pairs with an earlier reportRunning for the same
     * type.
     */
    public void reportDone(String jobType, long executionTime)
    {
        JobServiceAggregate aggregate = getAggregateForType(jobType);

        synchronized (aggregate.mbean)
        {
            updateExecutionData(executionTime, aggregate.mbean);
        }

        synchronized (m_summaryMBean)
        {
            updateExecutionData(executionTime, m_summaryMBean);
        }
    } // reportDone()

    private void updateExecutionData(long executionTime, JobServiceMBean mbean)
    {
        int numExecutions = mbean.getNumExecutions();
        // Rebuilds the sum of previous times from the stored average, e.g. 2 executions averaging
        // 10 give 20; adding a run of 40 yields 60 / 3 = 20 as the new average.
        double totalTime = numExecutions * mbean.getAverageExecutionTime();

        numExecutions++;

        double avgTime = (totalTime + executionTime) / numExecutions;

        mbean.setAverageExecutionTime(avgTime);
        mbean.setNumExecutions(numExecutions);
        mbean.setNumCurrentlyRunning(mbean.getNumCurrentlyRunning() - 1);
    }

    public void reportSuccess(String jobType)
    {
        JobServiceAggregate aggregate = getAggregateForType(jobType);

        synchronized (aggregate.successDates)
        {
            // Timestamps are appended in call order, so the queue stays oldest-first, which the
            // pruning loop relies on.
            aggregate.successDates.add(new Date());
        }
    }

    public void reportFailure(String jobType)
    {
        JobServiceAggregate aggregate = getAggregateForType(jobType);

        synchronized (aggregate.failureDates)
        {
            aggregate.failureDates.add(new Date());
        }
    }

    public int getNumFailuresForTypeInLastHour(String jobType)
    {
        // Asking about a type never reported still creates and registers an empty aggregate for it
        // and returns 0.
        JobServiceAggregate aggregate = getAggregateForType(jobType);
        Queue<Date> failures = aggregate.failureDates;

        // Pruning happens only on read, so a type's queues grow with every report until an
        // hour-window getter is called for that type.
        removeDatesOlderThanOneHour(failures);

        return failures.size();
    }

    public int getNumFailuresInLastHour()
    {
        int numExecutions = 0;

        // Holds the map lock while iterating; the nested getAggregateForType call re-enters the
        // same monitor, which Java allows.
        synchronized (this)
        {
            for (Map.Entry<String, JobServiceAggregate> entry :
                m_serviceToAggregate.entrySet())
            {
                numExecutions += getNumFailuresForTypeInLastHour(entry.getKey());
            }
        }

        return numExecutions;
    }

    public int getNumExecutionsForTypeInLastHour(String jobType)
    {
        JobServiceAggregate aggregate = getAggregateForType(jobType);
        Queue<Date> dates = aggregate.successDates;

        removeDatesOlderThanOneHour(dates);

        return dates.size();
    }

    public int getNumExecutionsInLastHour()
    {
        int numExecutions = 0;

        synchronized (this)
        {
            for (Map.Entry<String, JobServiceAggregate> entry :
                m_serviceToAggregate.entrySet())
            {
                numExecutions += getNumExecutionsForTypeInLastHour(entry.getKey());
            }
        }

        return numExecutions;
    }

    /**
     * The {@code Date}s that are added to {@code JobServiceAggregate}s
     * represent date/times at which the status of a particular run is known.
     * This method removes from the input collection those dates that are
     * older than one hour ago from now.
     */
    private void removeDatesOlderThanOneHour(Queue<Date> dates)
    {
        synchronized (dates)
        {
            // Taken once so every entry is compared against the same instant.
            Date referenceDate = new Date();
    
            while (dates.size() > 0)
            {
                Date oldestDate = dates.peek();
    
                // Entries exactly one hour old are kept: an entry 3,600,001 ms old is removed,
                // while one at 3,600,000 ms stops the loop. Because the queue is oldest-first, the
                // first entry inside the window means all later ones are too.
                if (referenceDate.getTime() - oldestDate.getTime() <=
                    NUM_MILLIS_IN_ONE_HOUR)
                {
                    break;
                }
    
                dates.poll();
            }
        }
    } // removeDatesOlderThanOneHour()

    public String getLongestRunningJobType()
    {
        JobServiceAggregate longestRunning = null;
        JobServiceAggregate current = null;

        synchronized (this)
        {
            if (m_serviceToAggregate.isEmpty())
            {
                // With no job types reported yet there is no candidate, so an empty string is
                // returned instead of dereferencing a null aggregate.
                return "";
            }
    
            for (Map.Entry<String, JobServiceAggregate> entry :
                m_serviceToAggregate.entrySet())
            {
                current = entry.getValue();
    
                // Strict comparison keeps the first type seen on ties, and HashMap iteration order
                // is unspecified, so which tied type wins is not fixed.
                if (longestRunning == null ||
                    longestRunning.mbean.getAverageExecutionTime() <
                    current.mbean.getAverageExecutionTime())
                {
                    longestRunning = current;
                }
            }
        }

        // Read outside the lock; the chosen aggregate stays valid because nothing removes map
        // entries.
        return String.valueOf(longestRunning.mbean.getJobType());
    }

    public String getShortestRunningJobType()
    {
        JobServiceAggregate shortestRunning = null;
        JobServiceAggregate current = null;

        synchronized (this)
        {
            if (m_serviceToAggregate.isEmpty())
            {
                return "";
            }
    
            for (Map.Entry<String, JobServiceAggregate> entry :
                m_serviceToAggregate.entrySet())
            {
                current = entry.getValue();
    
                // Same scan as the longest-running search with the comparison reversed, so ties
                // again go to whichever type the map yields first.
                if (shortestRunning == null ||
                    shortestRunning.mbean.getAverageExecutionTime() >
                    current.mbean.getAverageExecutionTime())
                {
                    shortestRunning = current;
                }
            }
        }

        return String.valueOf(shortestRunning.mbean.getJobType());
    }

    /**
     * Synchronized on this so two threads reporting a new type at once cannot create and register
     * two MBeans for it.
     */
    private synchronized JobServiceAggregate getAggregateForType(
            String jobType)
    {
        JobServiceAggregate aggregate = m_serviceToAggregate.get(jobType);

        if (aggregate == null)
        {
            aggregate = new JobServiceAggregate();
            aggregate.mbean.setJobType(jobType);
            // Registered before being stored, but a registration failure is only logged, so the
            // aggregate is still used in memory.
            registerMBean(aggregate.mbean);
            m_serviceToAggregate.put(jobType, aggregate);
        }

        return aggregate;
    }

    private void registerMBean(JobServiceInfoMBean mbean)
    {
        MBeanServer mbs = null;

        mbs = ManagementFactory.getPlatformMBeanServer();

        ObjectName mbeanName = null;
            
        // The object name is the fixed domain plus the raw job type, so a type that is not a valid
        // property value makes ObjectName throw a MalformedObjectNameException, a JMException
        // caught below.
        StringBuilder builder = new StringBuilder(
                "com.pelsavia.p6web.jmx:type=JobService_")
            .append(mbean.getJobType());

        try
        {
            mbeanName = new ObjectName(String.valueOf(builder));
            mbs.registerMBean(mbean, mbeanName);
        }
        catch (JMException e)
        {
            // Covers both a malformed name and a name already registered in the server; neither is
            // rethrown.
            LoggerFactory.getLogger(JobServiceDataAggregator.class).error(
                    "An error occurred while initializing JobService MBean (" +
                    String.valueOf(builder) + ").", e);
        }
    }

    private void registerSummaryMBean()
    {
        MBeanServer mbs = null;

        mbs = ManagementFactory.getPlatformMBeanServer();

        ObjectName mbeanName = null;

        try
        {
            mbeanName = new ObjectName(
                    "com.pelsavia.p6web.jmx:type=JobService_Summary");

            // Fixed name, so a second registration in the same server fails with a JMException
            // that is only logged.
            mbs.registerMBean(m_summaryMBean, mbeanName);
        }
        catch (JMException e)
        {
            LoggerFactory.getLogger(JobServiceDataAggregator.class).error(
                    "An error occurred while initializing JobService MBean.",
                    e);
        }
    }

    /**
     * The MBean and each timestamp queue are locked on their own monitors, so different kinds of
     * report on one type do not block each other.
     */
    private static class JobServiceAggregate
    {
        /**
         * The corresponding MBean.
         */
        JobServiceInfoMBean mbean = new JobServiceInfo();

        /**
         * The date/times of each execution of this service type wherein a
         * failure occurred.
         */
        Queue<Date> failureDates = new LinkedList<Date>();

        /**
         * The date/times of each execution of this service type wherein
         * success was achieved.
         */
        Queue<Date> successDates = new LinkedList<Date>();
    }
}
