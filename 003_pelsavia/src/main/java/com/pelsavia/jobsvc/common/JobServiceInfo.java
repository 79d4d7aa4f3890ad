/*
 * Holds job statistics for one service, exposed through the MBean interface. Average time,
 * execution count and running count are plain fields set by callers. Last-hour and system-wide
 * counts are fetched on each call from the JobServiceDataAggregator singleton. The jobType string
 * is also used as a service name: the system-wide counts look it up in a static table of job types
 * and add up the aggregator's count for each type.
 */
package com.pelsavia.jobsvc.common;

import com.pelsavia.applyactuals.ApplyActuals;
import com.pelsavia.enm.JobType;
import com.pelsavia.fusion.SendToFusion;
import com.pelsavia.periodperformance.StorePeriodPerformance;
import com.pelsavia.px.common.PxService;
import com.pelsavia.recalctaskcost.RecalcAssignmentCost;
import com.pelsavia.schedulecheck.ScheduleCheckWorker;
import com.pelsavia.scheduler.Leveler;
import com.pelsavia.scheduler.Scheduler;
import com.pelsavia.summarizer.Summarizer;

import java.util.HashMap;
import java.util.Map;

public class JobServiceInfo implements JobServiceInfoMBean
{
    // maps a service name to the job types that service runs
    private static Map<String, JobType[]> serviceToType = new HashMap<String, JobType[]>();

    /**
     * The table is filled once at class load and keyed by getSimpleName() values. getJobType()
     * must therefore equal a class's simple name exactly, such as "Summarizer", for the
     * system-wide sums to find any types.
     */
    static
    {
        serviceToType.put(ApplyActuals.class.getSimpleName(), new JobType[]{ JobType.APPLY_ACTUALS });
        serviceToType.put(SendToFusion.class.getSimpleName(), new JobType[]{ JobType.SENDTOFUSION });
        serviceToType.put(StorePeriodPerformance.class.getSimpleName(), new JobType[]{ JobType.STOREPERIODPERFORMANCE });
        // This is the only entry with several types, so its system-wide counts add five per-type
        // results.
        serviceToType.put(PxService.class.getSimpleName(), new JobType[]{ JobType.ENTERPRISEDATASERVICE, JobType.ENTERPRISESUMMARYSERVICE,
                JobType.PROJECTSERVICE, JobType.RESOURCEMANAGEMENTSERVICE, JobType.SECURITYSERVICE });
        serviceToType.put(RecalcAssignmentCost.class.getSimpleName(), new JobType[]{ JobType.RECALC_ASSIGNMENT_COST });
        serviceToType.put(ScheduleCheckWorker.class.getSimpleName(), new JobType[]{ JobType.SCHEDULECHECK });
        serviceToType.put(Summarizer.class.getSimpleName(), new JobType[]{ JobType.SUMMARIZE });
        serviceToType.put(Leveler.class.getSimpleName(), new JobType[]{ JobType.LEVEL });
        serviceToType.put(Scheduler.class.getSimpleName(), new JobType[]{ JobType.SCHEDULE });
    }

    private double avgExecutionTime;
    private int numExecutions;
    private int numCurrentlyRunning;
    private String jobType;

    @Override
    public double getAverageExecutionTime()
    {
        // Divides by 1000 and rounds to two decimals: 12345 becomes round(1234.5) = 1235, then
        // 12.35.
        return Math.round(avgExecutionTime / 10.0d) / 100.0d;
    }

    @Override
    public void setAverageExecutionTime(double avgExecutionTime)
    {
        this.avgExecutionTime = avgExecutionTime;
    }

    @Override
    public int getNumExecutions()
    {
        return numExecutions;
    }

    @Override
    public void setNumExecutions(int numExecutions)
    {
        this.numExecutions = numExecutions;
    }

    @Override
    public String getJobType()
    {
        return jobType;
    }

    @Override
    public void setJobType(String jobType)
    {
        this.jobType = jobType;
    }

    @Override
    public int getNumCurrentlyRunning()
    {
        return numCurrentlyRunning;
    }

    @Override
    public void setNumCurrentlyRunning(int numCurrentlyRunning)
    {
        this.numCurrentlyRunning = numCurrentlyRunning;
    }

    @Override
    public int getNumFailedInLastHour()
    {
        // The last-hour counts pass the jobType string straight to the aggregator and skip the
        // service table.
        return JobServiceDataAggregator.getInstance().getNumFailuresForTypeInLastHour(getJobType());
    }

    @Override
    public int getNumExecutedInLastHour()
    {
        return JobServiceDataAggregator.getInstance().getNumExecutionsForTypeInLastHour(getJobType());
    }

    @Override
    public int getNumCurrentlyRunningSystemWide()
    {
        int sum = 0;
        // A null or unlisted name leaves jobTypes null, so the method returns 0 instead of
        // failing.
        JobType[] jobTypes = serviceToType.get(getJobType());
        if (jobTypes == null)
        {
            // unknown service name
            return sum;
        }
        for (JobType jobType : jobTypes)
        {
            sum += JobServiceDataAggregator.getInstance().getNumCurrentlyRunningSystemWideForType(jobType);
        }

        return sum;
    }

    @Override
    public int getNumPendingSystemWide()
    {
        int sum = 0;
        JobType[] jobTypes = serviceToType.get(getJobType());
        if (jobTypes == null)
        {
            // unknown service name
            return sum;
        }
        for (JobType jobType : jobTypes)
        {
            // Same per-type summing as the running count, but over pending jobs.
            sum += JobServiceDataAggregator.getInstance().getNumPendingSystemWideForType(jobType);
        }

        return sum;
    }
}
