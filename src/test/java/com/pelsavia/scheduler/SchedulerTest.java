package com.pelsavia.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.slf4j.LoggerFactory;

import com.pelsavia.jobsvc.common.JobServiceResult;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
import com.pelsavia.scheduler.adapter.SCResourceRateDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskPredDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskRsrcDataAdapter;
import com.pelsavia.scheduler.inf.SCDataFactory;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

/**
 * Runs the scheduling job (Scheduler.runService: forward and backward passes, float, ALAP, LOE,
 * WBS summary dates, driving path, write-back) over the in-memory scheduler cases of the package.
 * Each case asserts the dates written back in its update methods.
 */
public class SchedulerTest
{
    private final List<String> m_lastScheduled = new ArrayList<String>();

    private JobServiceResult schedule(SCDataFactory data) throws Exception
    {
        return run(new Scheduler()
        {
            @Override
            protected void updateLastDate(Collection<String> projectIds, String... lastDateFields)
            {
                m_lastScheduled.addAll(projectIds);
            }
        }, data);
    }

    private JobServiceResult level(SCDataFactory data) throws Exception
    {
        return run(new Leveler()
        {
            @Override
            protected void updateLastDate(Collection<String> projectIds, String... lastDateFields)
            {
                m_lastScheduled.addAll(projectIds);
            }
        }, data);
    }

    private JobServiceResult run(AbstractSchedulerJobService scheduler, SCDataFactory data) throws Exception
    {
        scheduler.init();
        ScheduleData scheduleData = new ScheduleData();
        scheduleData.setProjIDs(new int[] {1});
        SchedulerInfoImpl si = new SchedulerInfoImpl(data, scheduleData);
        si.setLog(LoggerFactory.getLogger(SchedulerTest.class));
        JobServiceResult result = new JobServiceResult();
        scheduler.runService(si, result);
        assertNull(result.getError());
        return result;
    }

    @Test
    public void finishToStartSuccessorStartsWhenItsPredecessorEnds() throws Exception
    {
        final int[] written = new int[1];
        schedule(new _CaseTwoTasks()
        {
            @Override
            public void updateTasks(SCTaskData[] tasks) throws Exception
            {
                super.updateTasks(tasks);
                written[0] = tasks.length;
            }
        });
        assertEquals(2, written[0]);
        assertEquals("[1]", m_lastScheduled.toString());
    }

    /**
     * The two one-hour activities of the two-task case, unlinked, each with a one-hour assignment
     * of resource 1, which can work one hour per hour.
     */
    @SuppressWarnings("serial")
    private static class TwoUnlinkedTasksOnOneResource extends _CaseTwoTasks
    {
        @Override
        public SCTaskPredData[] loadTaskPreds(int[] projIDs)
        {
            return new SCTaskPredData[0];
        }

        @SuppressWarnings("serial")
        @Override
        public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs)
        {
            SCTaskRsrcData[] assignments = new SCTaskRsrcData[2];
            for (int i = 0; i < 2; i++)
            {
                final int id = i + 1;
                assignments[i] = new SCTaskRsrcDataAdapter()
                {
                    {
                        m_taskRsrcID = id;
                        m_taskID = id;
                        m_rsrcID = 1;
                        m_projID = 1;
                        m_clndrID = 1;
                        m_remainQty = 1.0;
                        m_remainQtyPerHr = 1.0;
                        m_relagDrtnHrCnt = 0.0;
                        m_costQtyLinkFlag = "N";
                        m_rsrcType = "RT_Labor";
                        m_rollupDatesFlag = "Y";
                    }
                };
            }
            return assignments;
        }

        @Override
        public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs)
        {
            return new SCResourceRateData[] {new SCResourceRateDataAdapter()
            {
                {
                    m_resourceRateId = 1;
                    m_resourceId = 1;
                    m_maxUnitsPerTime = 1.0;
                    m_effectiveDate = new java.util.Date(0);
                }
            }};
        }
    }

    /**
     * Leveling must put one after the other, which gives the same dates the two-task case expects
     * for its finish-to-start link.
     */
    @Test
    public void levelingDelaysTheSecondActivityOnAnOverallocatedResource() throws Exception
    {
        level(new TwoUnlinkedTasksOnOneResource());
        assertEquals("[1]", m_lastScheduled.toString());
    }

    /**
     * The same two unlinked one-hour activities on the one resource, the second with the better
     * leveling priority (1 against 2, ascending): leveling gives it the resource first, although
     * the first comes first by code.
     */
    @Test
    public void levelingGivesTheResourceToTheActivityWithTheBetterPriority() throws Exception
    {
        final java.util.Map<String, java.util.Date> ends = new java.util.TreeMap<String, java.util.Date>();
        final java.util.Date[] dataDate = new java.util.Date[1];
        level(new TwoUnlinkedTasksOnOneResource()
        {
            @Override
            public com.pelsavia.scheduler.inf.SCProjectData[] loadProjects(int[] projIDs) throws Exception
            {
                com.pelsavia.scheduler.inf.SCProjectData[] projects = super.loadProjects(projIDs);
                dataDate[0] = projects[0].getDataDate();
                return projects;
            }

            @SuppressWarnings("serial")
            @Override
            public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields,
                com.pelsavia.enm.GroupSortOrder[] sortOrder)
            {
                SCTaskData[] tasks = new SCTaskData[2];
                for (int i = 0; i < 2; i++)
                {
                    final int id = i + 1;
                    tasks[i] = new SCTaskDataAdapter()
                    {
                        {
                            m_taskID = id;
                            m_projID = 1;
                            m_clndrID = 1;
                            m_taskType = "TT_Task";
                            m_taskCode = "TestTwoTasks_" + id;
                            m_taskName = m_taskCode;
                            m_statusCode = "TK_NotStart";
                            m_remainDrtnHrCnt = 1.0;
                            m_levelingPriorities = new LevelingPriorityValues();
                            m_levelingPriorities.addPriorityValue(id == 2 ? 1 : 2, com.pelsavia.enm.GroupSortOrder.ASCENDING);
                        }
                    };
                }
                return tasks;
            }

            @Override
            public void updateTasks(SCTaskData[] tasks)
            {
                for (SCTaskData task : tasks)
                {
                    ends.put(task.getTaskCode(), task.getReendDate());
                }
            }
        });
        long hour = 60 * 60 * 1000L;
        assertEquals(new java.util.Date(dataDate[0].getTime() + hour), ends.get("TestTwoTasks_2"));
        assertEquals(new java.util.Date(dataDate[0].getTime() + 2 * hour), ends.get("TestTwoTasks_1"));
    }

    /**
     * The predecessor load of the scheduling job reads the links of eleven projects in two batches
     * of ids; a link from project 1 to project 11 is found by both batches and is loaded once.
     */
    @Test
    public void linkBetweenProjectsOfTwoIdBatchesIsLoadedOnce() throws Exception
    {
        final java.lang.reflect.InvocationHandler row = (p, m, a) -> {
            switch (m.getName())
            {
            case "getInt":
                return new int[] {7, 1, 2, 1, 11}[(Integer) a[0] - 1];
            case "getString":
                return "PR_FS";
            case "getDouble":
                return 0d;
            default:
                return false;
            }
        };
        final java.sql.PreparedStatement ps = proxy(java.sql.PreparedStatement.class, (p, m, a) -> {
            if (!m.getName().equals("executeQuery"))
                return null;
            final boolean[] read = new boolean[1];
            return proxy(java.sql.ResultSet.class, (p2, m2, a2) -> {
                if (m2.getName().equals("next"))
                {
                    boolean first = !read[0];
                    read[0] = true;
                    return first;
                }
                return m2.getName().equals("close") ? null : row.invoke(p2, m2, a2);
            });
        });
        final java.sql.Connection c = proxy(java.sql.Connection.class, (p, m, a) -> m.getName().equals("prepareStatement") ? ps : null);
        com.pelsavia.scheduler.p3e.P3SCDataFactory factory = new com.pelsavia.scheduler.p3e.P3SCDataFactory();
        factory.setDataSource(proxy(javax.sql.DataSource.class, (p, m, a) -> m.getName().equals("getConnection") ? c : null));

        SCTaskPredData[] links = factory.loadTaskPreds(new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});
        assertEquals(1, links.length);
        assertEquals(Integer.valueOf(7), links[0].getTaskPredID());
    }

    /**
     * The project load of the scheduling job reads a project that has none of the scheduler
     * settings rows.
     */
    @Test
    public void projectWithoutSettingsRowsIsLoaded() throws Exception
    {
        org.h2.jdbcx.JdbcDataSource ds = new org.h2.jdbcx.JdbcDataSource();
        ds.setURL("jdbc:h2:mem:p3project;MODE=Oracle;DB_CLOSE_DELAY=-1");
        try (java.sql.Connection c = ds.getConnection(); java.sql.Statement st = c.createStatement())
        {
            st.execute("create table co_project_wbs (wbs_id int, proj_id int, node_type varchar(20), wbs_code varchar(20),"
                + " wbs_name varchar(40), orig_proj_id int, wbs_status varchar(20), last_recalc_date date,"
                + " plan_start_date date, plan_end_date date, scd_end_date date)");
            st.execute("insert into co_project_wbs (wbs_id, proj_id, node_type, wbs_code, wbs_name, wbs_status, plan_start_date)"
                + " values (1000, 1000, 'PROJECT', 'PLANT-01', 'Pump plant overhaul', 'WS_Open', date '2026-01-05')");
            st.execute("create table pe_project_wbs_setting (wbs_id int, proj_id int, proj_setting_name varchar(40),"
                + " proj_setting_value varchar(40))");
        }
        com.pelsavia.scheduler.p3e.P3SCDataFactory factory = new com.pelsavia.scheduler.p3e.P3SCDataFactory();
        factory.setDataSource(ds);

        com.pelsavia.scheduler.inf.SCProjectData[] projects = factory.loadProjects(new int[] {1000});
        assertEquals(1, projects.length);
        assertEquals(Integer.valueOf(1000), projects[0].getProjID());
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
    {
        return (T) java.lang.reflect.Proxy.newProxyInstance(SchedulerTest.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /**
     * The two-task case with a half-hour lag on its finish-to-start link: the lag uses up the
     * half hour between the two activities, so the first has no free float.
     */
    @Test
    public void halfHourLagLeavesThePredecessorNoFreeFloat() throws Exception
    {
        final java.util.Map<String, Double> freeFloats = new java.util.TreeMap<String, Double>();
        schedule(new _CaseTwoTasks()
        {
            @SuppressWarnings("serial")
            @Override
            public SCTaskPredData[] loadTaskPreds(int[] projIDs)
            {
                return new SCTaskPredData[] {new SCTaskPredDataAdapter()
                {
                    {
                        m_predTaskID = 1;
                        m_succTaskID = 2;
                        m_predProjID = 1;
                        m_succProjID = 1;
                        m_predType = "PR_FS";
                        m_lagHrCnt = 0.5;
                    }
                }};
            }

            @Override
            public void updateProjects(com.pelsavia.scheduler.inf.SCProjectData[] projects)
            {
            }

            @Override
            public void updateTasks(SCTaskData[] tasks)
            {
                for (SCTaskData task : tasks)
                {
                    freeFloats.put(task.getTaskCode(), task.getFreeFloatHrCnt());
                }
            }
        });
        assertEquals(0.0, freeFloats.get("TestTwoTasks_1"), 1e-6);
    }

    @Test
    public void constraintMovesTheActivity() throws Exception
    {
        schedule(new _CaseOneCstrTask());
    }

    @Test
    public void suspendedActivityResumesAfterTheGap() throws Exception
    {
        schedule(new _CaseOneTaskWithSuspendAndResume());
    }

    @Test
    public void wbsSummaryOnItsOwnCalendarDrivesTheChain() throws Exception
    {
        schedule(new _CaseSummaryPredTasksWithStrangeCalendar());
    }

    @Test
    public void summaryTakesTheActualDatesOfCompletedChildren() throws Exception
    {
        schedule(new _CaseSummaryTasksWithActualEnd());
    }

    /**
     * The completed summary case with an empty child WBS under its WBS, whose own summary is not
     * started and is worked out first: the parent summary still takes the actual dates of its
     * completed activities, as when it is worked out first.
     */
    @Test
    public void emptyChildWbsLeavesItsParentSummaryAlone() throws Exception
    {
        schedule(new _CaseSummaryTasksWithActualEnd()
        {
            @SuppressWarnings("serial")
            @Override
            public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields,
                com.pelsavia.enm.GroupSortOrder[] sortOrder) throws Exception
            {
                List<SCTaskData> tasks = new ArrayList<SCTaskData>();
                tasks.add(new SCTaskDataAdapter()
                {
                    {
                        m_taskID = 0;
                        m_projID = 1;
                        m_wbsID = 2;
                        m_clndrID = 1;
                        m_taskType = "TT_WBS";
                        m_taskCode = "TestEmptyWbs";
                        m_taskName = m_taskCode;
                        m_statusCode = "TK_NotStart";
                    }
                });
                tasks.addAll(Arrays.asList(super.loadTasks(projIDs, forLeveling, fields, sortOrder)));
                return tasks.toArray(new SCTaskData[0]);
            }

            @SuppressWarnings("serial")
            @Override
            public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
            {
                return new SCProjWBSData[] {super.loadProjWbses(projIDs)[0],
                    new SCProjWBSDataAdapter()
                    {
                        {
                            m_projID = 1;
                            m_wbsID = 2;
                            m_parentWbsID = 1;
                        }
                    }};
            }

            @Override
            public void updateTasks(SCTaskData[] tasks) throws Exception
            {
                for (SCTaskData task : tasks)
                {
                    if (task.getTaskID().intValue() == 1)
                    {
                        super.updateTasks(new SCTaskData[] {task});
                    }
                }
            }
        });
    }

    @Test
    public void nonDrivingAssignmentsLeaveTheActivityDates() throws Exception
    {
        schedule(new _CaseNonDrivingRsrcTasks());
    }

    @Test
    public void laggedAssignmentsShiftTheActivity() throws Exception
    {
        schedule(new _CaseShavedLaggedRsrcTasks());
    }

    @Test
    public void levelOfEffortFollowsItsLinksAndCutsItsManualCurve() throws Exception
    {
        schedule(new _CaseLOETaskHasManualCurveAssignmentsInProgress());
    }

    @Test
    public void circularLinksStopTheRunWithTheLoopedActivities() throws Exception
    {
        try
        {
            schedule(new _CaseTwoTasks()
            {
                @SuppressWarnings("serial")
                @Override
                public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
                {
                    SCTaskPredData back = new SCTaskPredDataAdapter()
                    {
                        {
                            m_predTaskID = 2;
                            m_succTaskID = 1;
                            m_predProjID = 1;
                            m_succProjID = 1;
                            m_predType = "PR_FS";
                            m_lagHrCnt = 0d;
                        }
                    };
                    return new SCTaskPredData[] {super.loadTaskPreds(projIDs)[0], back};
                }

                @Override
                public void updateTasks(SCTaskData[] tasks)
                {
                    fail("a looped schedule must not be written");
                }
            });
            fail("loop not detected");
        }
        catch (SchedulerLoopException e)
        {
            assertEquals(2, e.getLoopedTasks().size());
        }
        assertTrue(m_lastScheduled.isEmpty());
    }
}
