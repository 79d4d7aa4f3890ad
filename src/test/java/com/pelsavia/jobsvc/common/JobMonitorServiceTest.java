package com.pelsavia.jobsvc.common;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import com.pelsavia.bo.AdminSupport;
import com.pelsavia.bo.AdminSupportFactory;

/**
 * The job-service monitoring thread: a failing check is logged and the thread waits for the next
 * polling period instead of ending.
 */
public class JobMonitorServiceTest
{
    @Test
    public void monitorThreadOutlivesAFailingDatabaseList() throws Exception
    {
        Field field = AdminSupportFactory.class.getDeclaredField("s_adminSupport");
        field.setAccessible(true);
        Object saved = field.get(null);
        field.set(null, new AdminSupport()
        {
            private boolean failed;

            @Override
            public Collection<Map<String, String>> getDBList()
            {
                if (!failed)
                {
                    failed = true;
                    throw new IllegalStateException("admin database unavailable");
                }
                return Collections.emptyList();
            }
        });
        JobMonitorService service = new JobMonitorService();
        service.start();
        Thread thread = service.monitorThread;
        try
        {
            long end = System.currentTimeMillis() + 10000;
            while (thread.getState() != Thread.State.TIMED_WAITING && thread.getState() != Thread.State.TERMINATED
                && System.currentTimeMillis() < end)
            {
                Thread.sleep(10);
            }
            assertEquals(Thread.State.TIMED_WAITING, thread.getState());
        }
        finally
        {
            service.stop();
            thread.join(10000);
            field.set(null, saved);
        }
    }
}
