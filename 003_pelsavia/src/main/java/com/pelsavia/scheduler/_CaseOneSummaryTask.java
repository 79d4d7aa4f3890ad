/*
 * Schedules one summary-type task ("TT_WBS") attached to a single root WBS node, with no resources
 * or relationships. The task is loaded with remaining dates one and two days after the data date.
 * Both dates are asserted to come back equal to dataDate, so the check shows the loaded dates are
 * not kept. No project-level result is checked.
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;

import org.junit.Assert;

/**
 * Scheduling CPM using only this summary activity.
 */
class _CaseOneSummaryTask extends AbstractCase
{
	/**
	 * The single ID shared by the project, the calendar, the task and the WBS node.
	 */
	private final Integer one = 1;
	
	private Date dataDate = null;

	public _CaseOneSummaryTask()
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
						// The planned start and the data date are the same instant, the one both
						// task dates are later expected to equal.
						m_planStartDate = dataDate;
						m_dataDate = dataDate;
						m_remainingTargetLinkFlag = "Y";
					}
				}
				};

		return projects;
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception
	{
	}

	@Override
	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception
	{
		// One calendar object is reused for both dates; each add builds on the previous one, so
		// the loaded end is two days after dataDate, not one.
		GregorianCalendar gc = new GregorianCalendar();
		
		SCTaskData[] tasks = new SCTaskData[]
				{
						new SCTaskDataAdapter()
						{
							{
								m_taskID = one; 
								m_projID = one; 
								m_wbsID = one; 
								m_clndrID = one; 
								m_taskType = "TT_WBS"; 
								m_taskCode = "TestOneTask"; 
								m_taskName = "TestOneTask"; 
								m_statusCode = "TK_NotStart"; 
								
								gc.setTime(dataDate);
								gc.add(Calendar.DAY_OF_MONTH, 1);
								m_restartDate = new Date(gc.getTime().getTime());
								
								gc.add(Calendar.DAY_OF_MONTH, 1);
								m_reendDate = new Date(gc.getTime().getTime());
								m_durationType = "DT_FixedQty"; 
								// The 10 remaining hours and the loaded dates do not appear in the
								// expectations, which both equal dataDate.
								m_remainDrtnHrCnt = 10.0;
							}
						}
				};

		return tasks;
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{
		// Date equality compares millisecond values, so the returned dates must match dataDate
		// exactly, not only fall on the same day.
		Assert.assertEquals(dataDate, tasks[0].getRestartDate());
		Assert.assertEquals(dataDate, tasks[0].getReendDate());
	}

	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
	{
		// No assignments, and loadTaskPreds supplies no relationships either.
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
		SCCalendarData[] calendars = new SCCalendarData[]
				{
					new SCCalendarDataAdapter()
					{
						private static final long serialVersionUID = -2528167597461465775L;

						{
							m_clndrID = one;
							}
						}
				};

		return calendars;
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
	{
		SCProjWBSData[] wbses = new SCProjWBSData[]
				{
					new SCProjWBSDataAdapter()
					{
						{
							m_projID = one;
							m_wbsID = one;
							// A null parent makes WBS 1 a root node; the task refers to it through
							// m_wbsID.
							m_parentWbsID = null;
						}
					}
				};

		return wbses;
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		// A fresh adapter with no fields set.
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,
			int[] projIDs) {
		// null for external assignments, and likewise for resource rates below.
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
		return null;
	}
}
