package com.pelsavia.jobsvc.common;

import static org.junit.Assert.assertEquals;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * Job-service statistics as the host registers them: the summary MBean and one MBean per job type
 * on the platform MBean server, fed by the services' reportRunning/reportDone/decrement calls.
 */
public class JobServiceDataAggregatorTest
{
    private static final MBeanServer MBS = ManagementFactory.getPlatformMBeanServer();

    private static Object attr(String type, String name) throws Exception
    {
        return MBS.getAttribute(new ObjectName("com.pelsavia.p6web.jmx:type=JobService_" + type), name);
    }

    @Test
    public void runsAndAveragesInSecondsAreSeenThroughJmx() throws Exception
    {
        JobServiceDataAggregator agg = JobServiceDataAggregator.getInstance();
        String type = "TestSchedule";
        int before = (Integer) attr("Summary", "NumCurrentlyRunning");

        agg.reportRunning(type);
        agg.reportRunning(type);
        assertEquals(2, attr(type, "NumCurrentlyRunning"));
        assertEquals(before + 2, attr("Summary", "NumCurrentlyRunning"));

        agg.reportDone(type, 5000);
        agg.decrementNumCurrentlyRunning(type);
        agg.reportDone(type, 2500);
        agg.decrementNumCurrentlyRunning(type);
        agg.reportSuccess(type);
        agg.reportFailure(type);

        assertEquals(0, attr(type, "NumCurrentlyRunning"));
        assertEquals(before, attr("Summary", "NumCurrentlyRunning"));
        assertEquals(2, attr(type, "NumExecutions"));
        // (5.0 s + 2.5 s) / 2
        assertEquals(3.75, (Double) attr(type, "AverageExecutionTime"), 1e-9);
        assertEquals(1, attr(type, "NumExecutedInLastHour"));
        assertEquals(1, attr(type, "NumFailedInLastHour"));
        // No DAO handed in: the system-wide counts read 0 instead of failing.
        assertEquals(0, attr("Summary", "NumPendingSystemWide"));
    }

    @Test
    public void summaryAverageIsWeightedOverAllTypesInSeconds() throws Exception
    {
        JobServiceDataAggregator agg = JobServiceDataAggregator.getInstance();
        int n = (Integer) attr("Summary", "NumExecutions");
        double avg = (Double) attr("Summary", "AverageExecutionTime");
        agg.reportDone("TestLevel", 4000);
        assertEquals(n + 1, attr("Summary", "NumExecutions"));
        assertEquals(Math.round((n * avg + 4.0) / (n + 1) * 100.0) / 100.0,
            (Double) attr("Summary", "AverageExecutionTime"), 1e-9);
        assertEquals(4.0, (Double) attr("TestLevel", "AverageExecutionTime"), 1e-9);
    }
}
