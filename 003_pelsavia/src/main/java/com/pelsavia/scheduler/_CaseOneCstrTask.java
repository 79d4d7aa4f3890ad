/*
 * Schedules a single 24-hour task that carries a "CS_MSOA" constraint dated two days after the
 * data date, with no resources, relationships or WBS nodes. Both the project's computed end and
 * the task's remaining end are asserted to be three days after dataDate, one day past the
 * constraint date. dataDate is fixed in the constructor and serves as the shared base for the
 * constraint date and both expectations.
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

class _CaseOneCstrTask extends AbstractCase
{
	private static final Integer one = 1;
	
	/**
	 * Rounded current time, read by the project loader, the constraint date and the checks so that
	 * all three agree.
	 */
	private Date dataDate = null;

	public _CaseOneCstrTask()
	{
		Calendar gc = Calendar.getInstance();
        gc.setTime(CalendarUtil.roundDate(gc.getTime()));
        dataDate = new Date(gc.getTime().getTime());
	}

	@Override
	public SCProjectData[] loadProjects(int[] projIDs) throws Exception
	{
		SCProjectData[] projects = new SCProjectData[]
				{
				new SCProjectDataAdapter()
				{
					{
						m_projID = one;
						m_clndrID = one;
						m_remainingTargetLinkFlag = "Y";
						m_lastRecalcDate = dataDate;
						m_dataDate = dataDate;
					}
				}
				};

		return projects;
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception
	{
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// Calendar.add on DAY_OF_MONTH keeps the local time of day and rolls across month ends, so
		// the expected end is three calendar days later, which is not 72 elapsed hours if a
		// daylight-saving change falls in between.
		gc.add(Calendar.DAY_OF_MONTH, 3);
		
		Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
	}

	@Override
	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception
	{
		SCTaskData[] tasks = new SCTaskData[]
				{
						new SCTaskDataAdapter()
						{
							{
								m_taskID = one; 
								m_projID = one; 
								m_clndrID = one; 
								m_taskType = "TT_Task"; 
								m_taskCode = "TestOneTask"; 
								m_taskName = "TestOneTask"; 
								m_statusCode = "TK_NotStart"; 
								m_remainDrtnHrCnt = 24d;
								m_cstrType = "CS_MSOA";
								
								// The constraint date is built inside the anonymous class
								// initializer from the outer dataDate plus two days, so it moves
								// with each run's data date.
								Calendar gc = Calendar.getInstance();
								gc.setTime(dataDate);
								gc.add(Calendar.DAY_OF_MONTH, 2);
								m_cstrDate = new Date(gc.getTime().getTime());
							}
						}
				};
		
		return tasks;
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// The task is expected to end one day after its constraint date, the same instant checked
		// for the project in updateProjects.
		gc.add(Calendar.DAY_OF_MONTH, 3);
		
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
	}

	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
	{
		// No assignments, so updateTaskRsrcs has nothing to check and is left empty.
		SCTaskRsrcData[] rsrcs = new SCTaskRsrcData[]
				{
				};

		return rsrcs;
	}

	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
	{
	}

	@Override
	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
	{
		SCTaskPredData[] preds = new SCTaskPredData[]
				{
				};

		return preds;
	}

	@Override
	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception
	{
		// One calendar with only its ID set, shared by the project and the task through ID one.
		SCCalendarData[] calendars = new SCCalendarData[]
				{
					new SCCalendarDataAdapter()
					{
						private static final long serialVersionUID = -1648165644643963395L;

						{
							m_clndrID = one;
						}
					}
				};

		return calendars;
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs)
	{
		return new SCProjWBSData[0];
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,
			int[] projIDs) {
		// null, not an empty array, for external assignments and for resource rates alike.
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
		return null;
	}
}
