/*
 * Builds a single-task scenario with one plain one-hour task, one project and one calendar. It
 * returns null for resource rates and external task resources instead of any rate records. The
 * constructor fixes dataDate from the current time, and the project record and the assertions in
 * updateProjects and updateTasks all derive from it. Both checks expect an end exactly one hour
 * after the data date, because the task has one remaining hour and no predecessors or resources.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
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
 *
 */
class _CaseOneTaskWithoutBucketData extends AbstractCase {
	/**
	 * One id for project, task and calendar, so the task and the project both point at the
	 * calendar from loadCalendars.
	 */
	private final Integer one = 1;

	private Date dataDate;

	public _CaseOneTaskWithoutBucketData() {
		dataDate = null;
		Calendar gc = Calendar.getInstance();
		// dataDate is the rounded current time, so the expected dates move with the clock of each
		// run.
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		dataDate = new Date(gc.getTime().getTime());
	}

	/* @see com.pelsavia.scheduler.AbstractCase#loadProjects(int[]) */
	@Override
	public SCProjectData[] loadProjects(final int[] projIDs) throws Exception {
		return new SCProjectData[] { new SCProjectDataAdapter() {
			{
				m_projID = one;
				m_clndrID = one;
				m_remainingTargetLinkFlag = "Y";
				m_lastRecalcDate = dataDate;
				m_dataDate = dataDate;
			}
		} };
	}

	@Override
	public void updateProjects(final SCProjectData[] projects) throws Exception {
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// For example, a data date of 14:00 gives an expected project end of 15:00.
		gc.add(Calendar.HOUR_OF_DAY, 1);
		Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
	}

	@Override
	public SCTaskData[] loadTasks(int[] projIDs, final boolean forLeveling,
			String[] fields, GroupSortOrder[] sortOrder) throws Exception {
		final SCTaskData taskData = new SCTaskDataAdapter() {
			{
				m_taskID = one;
				m_projID = one;
				m_clndrID = one;
				m_taskType = "TT_Task";
				m_taskCode = "TestOneTask";
				m_taskName = "TestOneTask";
				m_statusCode = "TK_NotStart";
				m_remainDrtnHrCnt = 1.0;
			}
		};

		return new SCTaskData[] { taskData };
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception {
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 1);
		// The task's remaining end must equal the project end, one hour after the data date.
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
			private static final long serialVersionUID = 6150765687612999925L;
			{
				m_clndrID = one;
			}
		} };
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception {
		return new SCProjWBSData[0];
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		// A bare adapter with no id or other field set.
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,int[] projIDs) {
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
		// No rate records are supplied; null is returned rather than an empty array.
		return null;
	}
}
