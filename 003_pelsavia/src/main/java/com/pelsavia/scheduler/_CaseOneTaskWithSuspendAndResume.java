/*
 * Feeds one project, one calendar and a single one-hour task that is suspended at the data date
 * and resumes one hour later, then checks the outcome. dataDate is computed once in the
 * constructor and used both for the input records and for the expected dates. updateProjects and
 * updateTasks each require an end two hours after the data date: one hour of suspension plus one
 * hour of remaining work. Resource rates and external task resources come back null.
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
 * A test case with a single normal task that is suspended at the data date
 * and resumed one hour later.
 *
 */
class _CaseOneTaskWithSuspendAndResume extends AbstractCase {
	/**
	 * A shared id that links the project, task and calendar records.
	 */
	private final Integer one = 1;

	private Date dataDate;

	/**
	 * Creates a new case one.
	 */
	public _CaseOneTaskWithSuspendAndResume() {
		dataDate = null;

		Calendar gc = Calendar.getInstance();

		// The suspend, resume and expected dates are all offsets from this rounded value.
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));

		dataDate = new Date(gc.getTime().getTime());
	}

	/** @see com.pelsavia.scheduler.AbstractCase#loadProjects(int[]) */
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
	public void updateProjects(SCProjectData[] projects) throws Exception {
		Calendar gc = Calendar.getInstance();

		gc.setTime(dataDate);

		// Two hours: with a data date of 08:00, the task is idle until it resumes at 09:00, and
		// its one remaining hour ends at 10:00.
		gc.add(Calendar.HOUR_OF_DAY, 2);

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
				m_suspendDate = dataDate;
				// The resume date is one hour after the suspend date. It can be computed from
				// dataDate here because the constructor has already set that field before
				// loadTasks can be called.
				Calendar gc = Calendar.getInstance();
				gc.setTime(dataDate);
				gc.add(Calendar.HOUR_OF_DAY, 1);
				m_resumeDate = new Date(gc.getTime().getTime());
				m_remainDrtnHrCnt = 1.0;
			}
		};

		return new SCTaskData[] { taskData };
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception {
		Calendar gc = Calendar.getInstance();

		gc.setTime(dataDate);

		gc.add(Calendar.HOUR_OF_DAY, 2);

		// The same two-hour target as the project end, because this is the project's only task.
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
			private static final long serialVersionUID = 7159608050236067683L;
			{
				m_clndrID = one;
			}
		} };
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) {
		return new SCProjWBSData[0];
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,int[] projIDs) {
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
		return null;
	}
}
