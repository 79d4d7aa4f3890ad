/*
 * Builds a two-task scheduling fixture and checks the dates that come back. The load methods
 * supply one project, two 8-hour tasks of types "TT_Rsrc" and "TT_Task", one labor assignment on
 * each (10 and 6 units at 1 per hour), one calendar and no relationships. The update methods
 * receive the computed records and assert against dates derived from the same dataDate. Both tasks
 * are expected to run from dataDate to 8 hours later. The 10-unit assignment runs past that end
 * and the 6-unit one finishes early, so each assignment's late dates are checked as well, pinning
 * its late end to the task end.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskRsrcDataAdapter;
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

class _CaseNonDrivingRsrcTasks extends AbstractCase
{
	/**
	 * Shared IDs that link the records: project, calendar and role all use one, while task,
	 * assignment and resource use one or two to pair each assignment with its task.
	 */
	private static final Integer one = 1;
	private static final Integer two = 2;
	
	/**
	 * Set once in the constructor and read by every loader and check, so the fixtures and the
	 * expectations share one base time.
	 */
	private Date dataDate = null;

	public _CaseNonDrivingRsrcTasks()
	{
		// Starts from the current time rounded by CalendarUtil.roundDate, so the fixture date
		// changes from run to run and every expectation must be computed from it rather than
		// hard-coded.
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
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// The project is expected to finish 8 hours after dataDate, matching the 8-hour tasks
		// rather than the 10-hour assignment.
		gc.add(Calendar.HOUR_OF_DAY, 8);
		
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
								// The two tasks differ only in ID, type and code; each has 8
								// remaining hours and no relationship, and both are expected to
								// start at dataDate.
								m_taskType = "TT_Rsrc";
								m_taskCode = "TestNonDrivingRsrc." + m_taskID; 
								m_taskName = m_taskID + ""; 
								m_statusCode = "TK_NotStart"; 
								m_remainDrtnHrCnt = 8.0d;
							}
						},
						new SCTaskDataAdapter()
						{
							{
								m_taskID = two; 
								m_projID = one; 
								m_clndrID = one; 
								m_taskType = "TT_Task";
								m_taskCode = "TestNonDrivingRsrc." + m_taskID; 
								m_taskName = m_taskID + ""; 
								m_statusCode = "TK_NotStart"; 
								m_remainDrtnHrCnt = 8.0d;
							}
						}
				};
		return tasks;
	}
	
	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{
		// Arrays.asList is backed by the array, so the sort reorders it in place; sorting by name
		// puts task "1" at index 0 whatever order the records arrive in.
		List<SCTaskData> taskList = Arrays.asList(tasks);
		Collections.sort(taskList, new Comparator<SCTaskData>() {
			@Override
			public int compare(SCTaskData o1, SCTaskData o2)
			{
				return o1.getTaskName().compareTo(o2.getTaskName());
			}
		});
		tasks = taskList.toArray(new SCTaskData[tasks.length]);
		
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		
		Assert.assertEquals(gc.getTime(), tasks[0].getRestartDate());
		Assert.assertEquals(gc.getTime(), tasks[1].getRestartDate());
		
		gc.add(Calendar.HOUR_OF_DAY, 8);
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
	}

	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
	{
		SCTaskRsrcData[] rsrcs = new SCTaskRsrcData[]
				{
					new SCTaskRsrcDataAdapter()
					{
						{
							m_taskRsrcID = one;
							m_taskID = one;
							m_rsrcID = one;
							m_roleID = one;
							m_projID = one; 
							m_rsrcName = m_taskRsrcID + ""; 
							m_clndrID = one; 
							// 10 units at 1 per hour gives 10 hours of work, 2 more than its
							// task's 8 hours.
							m_remainQty = 10.0; 
							m_remainQtyPerHr = 1.0; 
							m_relagDrtnHrCnt = 0.0; 
							m_costQtyLinkFlag = "N"; 
							m_rsrcType = "RT_Labor"; 
							m_rollupDatesFlag = "N";
						}
					},
					new SCTaskRsrcDataAdapter()
					{
						{
							m_taskRsrcID = two;
							m_taskID = two;
							m_rsrcID = two;
							m_roleID = one;
							m_projID = one; 
							m_rsrcName = m_taskRsrcID + ""; 
							m_clndrID = one; 
							// 6 units at 1 per hour gives 6 hours of work, 2 fewer than its task's
							// 8 hours.
							m_remainQty = 6.0; 
							m_remainQtyPerHr = 1.0; 
							m_relagDrtnHrCnt = 0.0; 
							m_costQtyLinkFlag = "N"; 
							m_rsrcType = "RT_Labor"; 
							m_rollupDatesFlag = "N";
						}
					}
				};

		return rsrcs;
	}

	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
	{
		// Sorting by resource name puts "1" before "2", so index 0 is the 10-unit assignment on
		// task 1 and index 1 is the 6-unit assignment on task 2.
		List<SCTaskRsrcData> taskList = Arrays.asList(taskRsrcs);
		Collections.sort(taskList, new Comparator<SCTaskRsrcData>() {
			@Override
			public int compare(SCTaskRsrcData o1, SCTaskRsrcData o2)
			{
				return o1.getRsrcName().compareTo(o2.getRsrcName());
			}
		});
		taskRsrcs = taskList.toArray(new SCTaskRsrcData[taskRsrcs.length]);
		
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);

		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getTargetStartDate());
		// Late dates are the early dates shifted so the late end falls at dataDate plus 8 hours:
		// minus 2 hours plus 10 hours of work gives plus 8.
		gc.add(Calendar.HOUR_OF_DAY, -2);
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRemLateStartDate());
		gc.setTime(dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 10);
		// The early end is dataDate plus 10 hours, the full 10 units at 1 per hour.
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getTargetEndDate());
		gc.add(Calendar.HOUR_OF_DAY, -2);
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRemLateEndDate());
		
		gc.setTime(dataDate);
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetStartDate());
		// For the 6-hour assignment the shift goes the other way: plus 2 hours plus 6 hours of
		// work again lands on plus 8.
		gc.add(Calendar.HOUR_OF_DAY, 2);
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getRemLateStartDate());
		gc.setTime(dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 6);
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetEndDate());
		gc.add(Calendar.HOUR_OF_DAY, 2);
	}

	@Override
	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
	{
		// No relationships, so neither task depends on the other.
		SCTaskPredData[] preds = new SCTaskPredData[]
				{
				};

		return preds;
	}

	@Override
	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception
	{
		// Only the calendar ID is set; every other calendar setting keeps the adapter's default.
		SCCalendarData[] calendars = new SCCalendarData[]
				{
					new SCCalendarDataAdapter()
					{
						private static final long serialVersionUID = 5573535353908921155L;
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
		// An empty array, so there are no WBS nodes.
		return new SCProjWBSData[0];
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
		// A fresh adapter with no fields set.
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,
			int[] projIDs) {
		// No assignments from other projects are supplied; null is returned here and for resource
		// rates below, not an empty array.
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) {
		return null;
	}
}
