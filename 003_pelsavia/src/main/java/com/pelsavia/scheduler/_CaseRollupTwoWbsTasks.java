/*
 * Checks task and project dates across a two-level WBS tree in which loadProjWbses makes WBS 2 a
 * child of root WBS 1. Each WBS holds one TT_WBS task and one one-hour TT_Task. Task 4, in WBS 2,
 * carries a CS_MSOA constraint dated seven hours after the data date. updateTasks sorts the
 * returned tasks by name and expects WBS 2's tasks to span +7 to +8. It expects WBS 1's TT_WBS
 * task to span from the data date to that same +8 end, which is also the expected project end.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.junit.Assert;

/**
 * A test case with four tasks in two different WBS tree.
 *
 */
class _CaseRollupTwoWbsTasks extends AbstractCase {
	/**
	 * Boxed ids shared across records: one and two also serve as WBS ids, while three and four are
	 * used only as task ids.
	 */
	private final Integer four = 4;

	private final Integer one = 1;

	private final Integer three = 3;

	private final Integer two = 2;

	private Date dataDate;

	public _CaseRollupTwoWbsTasks() {
		dataDate = null;
		Calendar gc = Calendar.getInstance();
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		dataDate = new Date(gc.getTime().getTime());
	}

	@Override
	public SCProjectData[] loadProjects(final int[] projIDs) throws Exception {
		return new SCProjectData[] { new SCProjectDataAdapter() {
			{
				m_projID = one;
				m_clndrID = one;
				// The plan start and the data date are the same instant.
				m_planStartDate = dataDate;
				m_dataDate = dataDate;
				m_remainingTargetLinkFlag = "Y";
			}
		} };
	}

	@Override
	public void updateProjects(final SCProjectData[] projects) throws Exception {
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// Eight hours: task 4, constrained at +7, is expected to run one hour to +8.
		gc.add(Calendar.HOUR_OF_DAY, 8);
		Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
	}

	@Override
	public SCTaskData[] loadTasks(int[] projIDs, final boolean forLeveling,
			String[] fields, GroupSortOrder[] sortOrder) throws Exception {
		final SCTaskData task_1 = new SCTaskDataAdapter() {
			{
				m_taskID = one;
				m_projID = one;
				m_wbsID = one;
				m_clndrID = one;
				// The TT_WBS task of WBS 1 has a target duration but no remaining duration.
				m_taskType = "TT_WBS";
				m_taskCode = "TestTwoTask";
				m_taskName = "1";
				m_statusCode = "TK_NotStart";
				m_targetDrtnHrCnt = 1.0;
			}
		};

		final SCTaskData task_2 = new SCTaskDataAdapter() {
			{
				m_taskID = two;
				m_projID = one;
				m_wbsID = one;
				m_clndrID = one;
				m_taskType = "TT_Task";
				m_taskCode = "TestOneTask";
				m_taskName = "2";
				m_statusCode = "TK_NotStart";
				m_remainDrtnHrCnt = 1.0;
				m_targetDrtnHrCnt = 1.0;
			}
		};

		final SCTaskData task_3 = new SCTaskDataAdapter() {
			{
				m_taskID = three;
				m_projID = one;
				m_wbsID = two;
				m_clndrID = one;
				m_taskType = "TT_WBS";
				m_taskCode = "TestThreeTask";
				m_taskName = "3";
				m_statusCode = "TK_NotStart";
				m_targetDrtnHrCnt = 1.0;
			}
		};

		final SCTaskData task_4 = new SCTaskDataAdapter() {
			{
				m_taskID = four;
				m_projID = one;
				m_wbsID = two;
				m_clndrID = one;
				m_taskType = "TT_Task";
				m_taskCode = "TestFourTask";
				m_taskName = "4";
				m_statusCode = "TK_NotStart";
				m_remainDrtnHrCnt = 1.0;

				// The constraint date is seven hours after dataDate, which the constructor has
				// already set.
				Calendar gc = Calendar.getInstance();
				gc.setTime(dataDate);
				gc.add(Calendar.HOUR_OF_DAY, 7);

				m_cstrType = "CS_MSOA";
				m_cstrDate = new Date(gc.getTime().getTime());
				m_targetDrtnHrCnt = 1.0;
			}
		};

		return new SCTaskData[] { task_1, task_2, task_3, task_4 };
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception {
		List<SCTaskData> taskList = Arrays.asList(tasks);
		// Arrays.asList is backed by tasks, so sorting the list reorders the array itself, and the
		// indexed checks below see the tasks in name order 1, 2, 3, 4.
		Collections.sort(taskList, new Comparator<SCTaskData>() {
			@Override
			public int compare(SCTaskData o1, SCTaskData o2) {
				// The names are single digits, so string order equals numeric order.
				return o1.getTaskName().compareTo(o2.getTaskName());
			}
		});

		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// Both tasks of WBS 1 are expected to start at the data date.
		Assert.assertEquals(gc.getTime(), tasks[0].getRestartDate());
		Assert.assertEquals(gc.getTime(), tasks[1].getRestartDate());
		// gc is cumulative: +1 for task 2's end, then +6 to reach +7 for the starts in WBS 2, then
		// +1 to reach +8 for the three ends.
		gc.add(Calendar.HOUR_OF_DAY, 1);
		Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
		gc.add(Calendar.HOUR_OF_DAY, 6);
		Assert.assertEquals(gc.getTime(), tasks[2].getRestartDate());
		Assert.assertEquals(gc.getTime(), tasks[3].getRestartDate());
		gc.add(Calendar.HOUR_OF_DAY, 1);
		// The root WBS's TT_WBS task is expected to end with task 4 in the child WBS, not with
		// task 2 at +1.
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[3].getReendDate());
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
			private static final long serialVersionUID = -2738286630689741460L;
			{
				m_clndrID = one;
			}
		} };
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception {
		return new SCProjWBSData[] {
				new SCProjWBSDataAdapter() {
					{
						m_projID = one;
						m_wbsID = one;
						// A null parent makes WBS 1 the root, and WBS 2 points at it.
						m_parentWbsID = null;
					}
				},
				new SCProjWBSDataAdapter() {
					{
						m_projID = one;
						m_wbsID = two;
						m_parentWbsID = one;
					}
				} };
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,int[] projIDs) throws Exception {
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) throws Exception {
		return null;
	}
}
