package com.pelsavia.infr.threadpool;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/**
 * The thread pool's queue: immediate jobs first in arrival order, delayed jobs by due time, nothing
 * after shutdown.
 */
public class JobQueueTest
{
    /**
     * A job that never reschedules; its delay is given to schedule separately.
     */
    private static Executable<Object> job()
    {
        return new Executable<Object>()
        {
            public Object execute()
            {
                return null;
            }

            public boolean reschedule()
            {
                return false;
            }

            public long delay()
            {
                return 0;
            }
        };
    }

    @Test(timeout = 10000)
    public void ordersImmediateThenDelayedJobsByDueTime()
    {
        JobQueue q = new JobQueue();
        Executable<Object> late = job(), early = job(), now1 = job(), now2 = job();
        q.schedule(late, 400);
        q.schedule(early, 100);
        q.schedule(now1, 0);
        q.schedule(now2, 0);

        // Immediate jobs come first, in arrival order, though the delayed ones were scheduled
        // before them.
        assertSame(now1, q.take(false));
        assertSame(now2, q.take(false));
        long before = System.currentTimeMillis();
        // take(false) waits until the job is due.
        assertSame(early, q.take(false));
        assertSame(late, q.take(false));
        // The delayed jobs were waited for, not handed out at once.
        org.junit.Assert.assertTrue(System.currentTimeMillis() - before >= 250);
    }

    @Test(timeout = 10000)
    public void shutdownDropsPendingJobsAndRefusesNewOnes()
    {
        JobQueue q = new JobQueue();
        q.schedule(job(), 0);
        q.schedule(job(), 60000);
        // Both pending jobs are dropped, the immediate one and the one due in a minute.
        q.shutdown(true);
        q.schedule(job(), 0);
        // After shutdown, take returns null instead of waiting, and the job scheduled after
        // shutdown is not queued.
        assertNull(q.take(false));
    }
}
