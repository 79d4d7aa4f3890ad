/*
 * Supplies a one-task scheduling scenario as in-memory records and checks the results passed back.
 * The load methods build one project, one task, one calendar and one resource rate, all linked
 * through the id held in one. Predecessors, task resource assignments and WBS nodes come back
 * empty. dataDate is fixed once in the constructor and feeds both the project record and the
 * expected values in updateProjects and updateTasks, which both require an end exactly one hour
 * after it.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCResourceRateDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.sql.Date;
import java.util.Calendar;
import java.util.Set;

import org.junit.Assert;

/**
 * A test case with one normal task.
 */
class _CaseOneTask extends AbstractCase {
    /**
     * A single id reused as project, task, calendar and resource id, so the project's and task's
     * calendar ids match the one calendar from loadCalendars.
     */
    private final Integer one = 1;

    /**
     * Set once in the constructor and read by both the project record and the assertions, so input
     * and expected dates share one base.
     */
    private Date dataDate;

    /**
     * Creates a new case one.
     */
    public _CaseOneTask() {
        dataDate = null;

        // Starts from the current time, so the base value depends on the clock of the run and on
        // what CalendarUtil.roundDate returns.
        final Calendar gc = Calendar.getInstance();

        gc.setTime(CalendarUtil.roundDate(gc.getTime()));

        gc.setTime(CalendarUtil.roundDate(gc.getTime()));

        dataDate = new Date(gc.getTime().getTime());
    }

    /* @see com.pelsavia.scheduler.AbstractCase#loadProjects(int[]) */
    @Override
    public SCProjectData[] loadProjects(final int[] projIDs)
            throws Exception {
        return new SCProjectData[] { new SCProjectDataAdapter() {{
            m_projID = one;
            m_clndrID = one;
            m_remainingTargetLinkFlag = "Y";
            m_lastRecalcDate = dataDate;
            m_dataDate = dataDate;
        }}};
    }

    @Override
    public void updateProjects(final SCProjectData[] projects)
            throws Exception {
        final Calendar gc = Calendar.getInstance();

        gc.setTime(dataDate);

        // One remaining hour ends one hour after the data date; a data date of 08:00 gives an
        // expected project end of 09:00, and Calendar.add rolls into the next day when needed.
        gc.add(Calendar.HOUR_OF_DAY, 1);

        Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
    }

    @Override
    public SCTaskData[] loadTasks(int[] projIDs, final boolean forLeveling,
            String[] fields, GroupSortOrder[] sortOrder) throws Exception {
        final SCTaskData taskData = new SCTaskDataAdapter() {{
            m_taskID = one;
            m_projID = one;
            m_clndrID = one;
            m_taskType = "TT_Task";
            m_taskCode = "TestOneTask";
            m_taskName = "TestOneTask";
            m_statusCode = "TK_NotStart";
            // This is the task's only duration: one remaining hour, with no predecessors or
            // resources to delay it.
            m_remainDrtnHrCnt = 1.0;
        }};

        return new SCTaskData[] { taskData };
    }

    @Override
    public void updateTasks(SCTaskData[] tasks) throws Exception {
        final Calendar gc = Calendar.getInstance();

        gc.setTime(dataDate);

        gc.add(Calendar.HOUR_OF_DAY, 1);

        Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
    }

    @Override
    public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception {
        return new SCTaskRsrcData[0];
    }

    @Override
    public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception {
    }

    @Override
    public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception {
        return new SCTaskPredData[0];
    }

    @Override
    public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception {
        return new SCCalendarData[] { new SCCalendarDataAdapter() {
            private static final long serialVersionUID = -8900000411721665668L;
            {
                m_clndrID = one;
            }
        }};
    }

    @Override
    public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception {
        return new SCProjWBSData[0];
    }

    @Override
    public SCCalendarData getContinuousCalendar() {
        return new SCCalendarDataAdapter();
    }

    @Override
    public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID,int priority, int[] projIDs) {
        // Returns null, while the other list loaders here return empty arrays.
        return null;
    }

    @Override
    public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
        return new SCResourceRateData[] { new SCResourceRateDataAdapter() {{
            m_resourceRateId = one;
            m_resourceId = one;
            m_maxUnitsPerTime = 1.0;
            // Effective from the epoch (1970-01-01 UTC), so the rate applies at any data date
            // derived from the current time.
            m_effectiveDate = new Date(0);
        }}};
    }
}
