package com.pelsavia.schedulecheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.scheduler.AbstractCase;
import com.pelsavia.scheduler.ScheduleData;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskPredDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

/**
 * The schedule check job (ScheduleCheckWorker.runService over ScheduleCheckInfoImpl) on an
 * in-memory project: activities 1 -> 2 -> 3 linked finish-to-start, the second link with a lead
 * of two hours. The project's check options come from its 'schedule_check' projprop row, which a
 * small in-memory data source serves.
 */
public class ScheduleCheckTest
{
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
    {
        return (T) Proxy.newProxyInstance(ScheduleCheckTest.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /** A data source holding one projprop 'schedule_check' value (read as a Clob). */
    private static DataSource projpropHolding(final String scheduleCheckBlob)
    {
        // Each getCharacterStream call gets a fresh reader over the same text, so a second read
        // starts again at the beginning.
        final Clob clob = proxy(Clob.class, (p, m, a) -> m.getName().equals("getCharacterStream") ? new StringReader(scheduleCheckBlob) : null);
        // The flag is shared by every next() on this ResultSet. It yields exactly one row, and any
        // later query through the same statement sees none.
        final boolean[] read = new boolean[1];
        final ResultSet rs = proxy(ResultSet.class, (p, m, a) -> {
            if (m.getName().equals("next"))
            {
                boolean first = !read[0];
                read[0] = true;
                return first;
            }
            // Only getClob answers; other getters return null.
            return m.getName().equals("getClob") ? clob : null;
        });
        final PreparedStatement ps = proxy(PreparedStatement.class, (p, m, a) -> m.getName().equals("executeQuery") ? rs : null);
        final DatabaseMetaData md = proxy(DatabaseMetaData.class, (p, m, a) -> m.getName().equals("getDatabaseProductName") ? "H2" : null);
        // Only prepareStatement and getMetaData answer. A Connection call with a primitive return
        // type would throw NullPointerException through the proxy.
        final Connection c = proxy(Connection.class, (p, m, a) -> m.getName().equals("prepareStatement") ? ps : m.getName().equals("getMetaData") ? md : null);
        return proxy(DataSource.class, (p, m, a) -> m.getName().equals("getConnection") ? c : null);
    }

    @SuppressWarnings("serial")
    private static class ChainWithLead extends AbstractCase
    {
        private final DataSource m_dataSource;

        ChainWithLead(DataSource dataSource)
        {
            m_dataSource = dataSource;
        }

        @Override
        public DataSource dataSource()
        {
            return m_dataSource;
        }

        @Override
        public SCProjectData[] loadProjects(int[] projIDs)
        {
            return new SCProjectData[] {new SCProjectDataAdapter()
            {
                {
                    // Project 1 on calendar 1, matching the m_projID and m_clndrID of the tasks
                    // and the calendar below.
                    m_projID = 1;
                    m_clndrID = 1;
                    m_projectShortName = "P1";
                    m_projectName = "Project one";
                    m_remainingTargetLinkFlag = "Y";
                    m_dataDate = new java.sql.Date(0);
                }
            }};
        }

        @Override
        public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
        {
            SCTaskData[] tasks = new SCTaskData[3];
            for (int i = 0; i < 3; i++)
            {
                final int id = i + 1;
                tasks[i] = new SCTaskDataAdapter()
                {
                    {
                        m_taskID = id;
                        m_projID = 1;
                        m_clndrID = 1;
                        m_taskType = "TT_Task";
                        m_taskCode = "A" + id;
                        m_taskName = "Activity " + id;
                        m_statusCode = "TK_NotStart";
                        // Not started, with 8 remaining hours each.
                        m_remainDrtnHrCnt = 8.0;
                    }
                };
            }
            return tasks;
        }

        @Override
        public SCTaskPredData[] loadTaskPreds(int[] projIDs)
        {
            // The first link has no lag. The second has -2 hours, a lead, so it is the only link
            // the negative-lag check can report.
            return new SCTaskPredData[] {link(1, 2, 0d), link(2, 3, -2d)};
        }

        private static SCTaskPredData link(final int pred, final int succ, final double lag)
        {
            return new SCTaskPredDataAdapter()
            {
                {
                    m_predTaskID = pred;
                    m_succTaskID = succ;
                    m_predProjID = 1;
                    m_succProjID = 1;
                    m_predType = "PR_FS";
                    m_lagHrCnt = lag;
                }
            };
        }

        @Override
        public SCCalendarData[] loadCalendars(int[] projIDs)
        {
            return new SCCalendarData[] {new SCCalendarDataAdapter()
            {
                {
                    m_clndrID = 1;
                }
            }};
        }

        @Override
        public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs)
        {
            return new SCTaskRsrcData[0];
        }

        @Override
        public SCProjWBSData[] loadProjWbses(int[] projIDs)
        {
            return new SCProjWBSData[0];
        }

        @Override
        public SCCalendarData getContinuousCalendar()
        {
            return new SCCalendarDataAdapter();
        }

        @Override
        public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs)
        {
            return null;
        }

        @Override
        public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs)
        {
            return null;
        }

        @Override
        public Activity[] getBaseLineData(Integer[] projIDs)
        {
            return new Activity[0];
        }

        /**
         * Schedule writes are discarded here.
         */
        @Override
        public void updateProjects(SCProjectData[] projects)
        {
        }

        @Override
        public void updateTasks(SCTaskData[] tasks)
        {
        }

        @Override
        public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs)
        {
        }
    }

    @Test
    public void findsOpenEndsAndLeads() throws Exception
    {
        ScheduleData scheduleData = new ScheduleData();
        scheduleData.setProjIDs(new int[] {1});
        scheduleData.setDefaultProject(1);
        BlobPropertyList options = new BlobPropertyList();
        // The root node is added before the properties beneath it are set.
        options.addNode("/");
        options.setPropertyValue("//check_logic", "Y");
        options.setPropertyValue("//check_negative_lag", "Y");
        ScheduleCheckInfoImpl si = new ScheduleCheckInfoImpl(new ChainWithLead(projpropHolding(options.generateBlob())), scheduleData);
        si.setLog(LoggerFactory.getLogger(ScheduleCheckTest.class));
        new ScheduleCheckWorker().runService(si, null);

        Map<String, String> data = si.getCheckData();
        // Counts come straight from loadTasks and loadTaskPreds: three activities and two links.
        assertEquals("3", data.get("totalactivities"));
        assertEquals("2", data.get("totallinks"));
        // check letter, name, target, actual %, count, in scope, passed
        assertEquals("a_,,_LOGIC_,,__,,_0_,,_67_,,_2_,,_3_,,_false_;;_b_,,_NEGATIVE_LAGS_,,__,,_0_,,_50_,,_1_,,_2_,,_false",
            data.get("reportsummary"));
        assertEquals("A1_,,_Activity 1_,,_P1_,,_sccheck.report.nopred_;;_A3_,,_Activity 3_,,_P1_,,_sccheck.report.nosucc",
            data.get("logicfailures"));
        String leads = data.get("activitieswithneglags");
        // The lead row starts with the predecessor A2, then carries PR_FS, the -2 lag and the
        // successor A3. The zero-lag link from A1 must not appear.
        assertTrue(leads, leads.startsWith("A2_,,_") && leads.contains("_,,_PR_FS_,,_-2_,,_A3_,,_") && !leads.contains("A1_,,_"));
    }

    /**
     * The resource check counts activities without a baseline record that have neither
     * assignments nor expenses, instead of failing the run.
     */
    @Test
    public void resourceCheckCountsActivitiesWithoutBaseline() throws Exception
    {
        ScheduleData scheduleData = new ScheduleData();
        scheduleData.setProjIDs(new int[] {1});
        scheduleData.setDefaultProject(1);
        BlobPropertyList options = new BlobPropertyList();
        options.addNode("/");
        options.setPropertyValue("//check_resources", "Y");
        ScheduleCheckInfoImpl si = new ScheduleCheckInfoImpl(new ChainWithLead(projpropHolding(options.generateBlob())), scheduleData);
        si.setLog(LoggerFactory.getLogger(ScheduleCheckTest.class));
        new ScheduleCheckWorker().runService(si, null);

        // All 3 activities lack assignments and expenses, so 3 of 3 in scope is 100 percent.
        assertEquals("m_,,_RESOURCES_,,__,,_0_,,_100_,,_3_,,_3_,,_false", si.getCheckData().get("reportsummary"));
    }

    /**
     * A check whose activities cannot be loaded fails instead of finishing as a passed check.
     */
    @Test(expected = RuntimeException.class)
    public void failedActivityLoadFailsTheCheck() throws Exception
    {
        ScheduleData scheduleData = new ScheduleData();
        scheduleData.setProjIDs(new int[] {1});
        scheduleData.setDefaultProject(1);
        BlobPropertyList options = new BlobPropertyList();
        options.addNode("/");
        options.setPropertyValue("//check_logic", "Y");
        // Same data source and chain, but loading activities throws. runService must let this out
        // as a RuntimeException (IllegalStateException is one) rather than report a result.
        ScheduleCheckInfoImpl si = new ScheduleCheckInfoImpl(new ChainWithLead(projpropHolding(options.generateBlob()))
        {
            @Override
            public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
            {
                throw new IllegalStateException("activities not readable");
            }
        }, scheduleData);
        si.setLog(LoggerFactory.getLogger(ScheduleCheckTest.class));
        new ScheduleCheckWorker().runService(si, null);
    }
}
