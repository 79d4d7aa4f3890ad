/*
 * Schedules one task driven by a single labor assignment whose own hourly calendar allows work
 * only from 12:00 to 12:59 each day. dataDate is forced to noon, the start of that window, and the
 * assignment needs 2 units at 1 per hour, so its two working hours fall on the data date and on
 * the next day. The project end, the task's remaining end and the assignment's remaining end are
 * all asserted to be the same instant, one day and one hour after dataDate. The project and the
 * task use calendar one; only the assignment uses calendar two.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.calendar.WorkTimeMap;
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
import java.util.Calendar;
import java.util.Set;

import org.junit.Assert;

/**
 * Scheduling CPM using only this resource driven activity.
 */
class _CaseOneRsrc extends AbstractCase
{
	private static final Integer one = 1;
	private static final Integer two = 2;
	
	private Date dataDate = null;

	public _CaseOneRsrc()
	{
		Calendar gc = Calendar.getInstance();
        gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		
		// Overrides the rounded time to exactly 12:00:00.000, where the working window of calendar
		// two opens, so the first hour of work can begin at the data date.
		gc.set(Calendar.HOUR_OF_DAY, 12);
		gc.set(Calendar.MINUTE, 0);
		gc.set(Calendar.SECOND, 0);
		gc.set(Calendar.MILLISECOND, 0);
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
						m_dataDate = dataDate;
					}
				}
				};

		return projects;
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception
	{
		/**
		 * Start the next work time after the current operation execution.
		 */
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		gc.add(Calendar.DAY_OF_MONTH, 1);
		// Worked example: noon to 13:00 on the data date gives the first hour and noon to 13:00
		// the next day gives the second, so the end is dataDate plus 1 day plus 1 hour.
		gc.add(Calendar.HOUR_OF_DAY, 1);
		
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
								m_taskType = "TT_Rsrc"; 
								m_taskCode = "TestOneRsrc"; 
								m_taskName = "TestOneRsrc"; 
								m_statusCode = "TK_NotStart"; 
								// The task has 2 remaining hours, the same as the assignment's 2
								// units at 1 per hour.
								m_remainDrtnHrCnt = 2d;
							}
						}
				};

		return tasks;
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{
		/**
		 * Start the next work time after the current operation execution.
		 */
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		gc.add(Calendar.DAY_OF_MONTH, 1);
		gc.add(Calendar.HOUR_OF_DAY, 1);
		
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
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
							m_rsrcName = "TestOneRsrc"; 
							// Calendar two, not the project's calendar one, so the assignment
							// follows the one-hour daily window.
							m_clndrID = two; 
							m_remainQty = 2.0; 
							m_remainQtyPerHr = 1.0; 
							m_relagDrtnHrCnt = 0.0; 
							m_costQtyLinkFlag = "N"; 
							m_rsrcType = "RT_Labor"; 
							// Dates roll up from this assignment, and the task and the project are
							// expected to end when it does.
							m_rollupDatesFlag = "Y";
						}
					}
				};

		return rsrcs;
	}

	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
	{
		/**
		 * Start the next work time after the current operation execution.
		 */
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		gc.add(Calendar.DAY_OF_MONTH, 1);
		gc.add(Calendar.HOUR_OF_DAY, 1);
		
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getReendDate());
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
						private static final long serialVersionUID = 736140311461035710L;

						{
							m_clndrID = one;
						}
					},
					new SCCalendarDataAdapter()
					{
						private static final long serialVersionUID = -1524245541341806752L;
						{
							// Hourly
							m_clndrID = two;
							// Marked hourly and not continuous; working time per day and per week
							// is given in milliseconds.
							m_isHourly = true;
							m_isContinuous = false;
							
							final int oneHour = 60 * 60 * 1000; // 3,600,000
							// The week total is seven one-hour days, and the per-day array holds
							// one hour for each of those 7 days.
							m_totalWeekTime = 7 * oneHour;
							m_totalDayTime = new int[] {oneHour, oneHour, oneHour, oneHour, oneHour, oneHour, oneHour};
							
							// 12.00 - 12.59
							OOWorkTimeMap d = new OOWorkTimeMap();
							d.setMinutes(12 * 60, 12 * 60 + 59);
							
							// The same map object fills all 7 days, so changing it changes every
							// day's schedule at once.
							m_daySchedule = new WorkTimeMap[] {d,d,d,d,d,d,d};
							}
					}
				};

		return calendars;
	}

	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
	{
		// An empty array, so there are no WBS nodes.
		return new SCProjWBSData[0];
	}

	@Override
	public SCCalendarData getContinuousCalendar() {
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
