/*
 * Test fixture that builds a fixed-quantity scheduling scenario and then checks the scheduled
 * results handed back to it. The load methods return one project, one root WBS, a WBS-type summary
 * task plus two ordinary tasks, three labor assignments all tied to task one, two bare calendars
 * and no relationships. Every date is derived from dataDate, which the constructor sets once, so
 * the expected values in the update methods line up with the inputs. The update methods check
 * results by array index, so they rely on the order in which the load methods built each array.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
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
import java.util.GregorianCalendar;
import java.util.Set;

import org.junit.Assert;

/**
 * Process Tasks with resource assignments with fixed quantity durations with
 * driving and non-driving assignments. 
 */
class _CaseFixedQtySummaryTasksWithDrivingAndNonDriving extends AbstractCase
{
	/**
	 * Boxed ids shared by projects, tasks, assignments, calendars and the WBS, so every
	 * cross-reference below resolves to the same values.
	 */
	private final Integer one   = 1;
	private final Integer three = 3;
	private final Integer two   = 2;
	/**
	 * Anchor for all loaded and expected dates; it also serves as the project's plan start and
	 * data date.
	 */
	private Date dataDate = null;

	public _CaseFixedQtySummaryTasksWithDrivingAndNonDriving()
	{
		// Rounds the current time with CalendarUtil.roundDate so the asserted dates compare
		// exactly against dates built from the same rounded value.
		Calendar gc = Calendar.getInstance();
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		dataDate = new Date(gc.getTime().getTime());
	}

	public SCProjectData[] loadProjects(int[] projIDs) throws Exception
	{
		// One project on calendar one whose plan start equals its data date, so tasks with no
		// predecessors can begin at dataDate.
		SCProjectData[] projects =  new SCProjectData[] {new SCProjectDataAdapter()
			{
				{
					m_projID = one;
					m_clndrID = one;
					m_planStartDate = dataDate;
					m_dataDate = dataDate;
				}
			},
		};
		return projects;
	}

	public void updateProjects(SCProjectData[] projects) throws Exception
	{
		// Do nothing
	}

	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception
	{
		// A single calendar is shared by all three task initializers, which run in array order;
		// task three reads whatever time task two left in it.
		GregorianCalendar gc = new GregorianCalendar();

		SCTaskData[] tasks = new SCTaskData[] { new SCTaskDataAdapter()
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
					
					// Task one loads as starting one day after dataDate and ending two days after
					// it.
					gc.setTime(dataDate);
					gc.add(Calendar.DATE, 1);
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = new Date(gc.getTime().getTime());
					gc.add(Calendar.DATE, 1);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= new Date(gc.getTime().getTime());

					m_durationType = "DT_FixedQty";
				}
			},
			new SCTaskDataAdapter()
			{
				{
					m_taskID = two;
					m_projID = one;
					m_wbsID = one;
					m_clndrID = one;
					m_taskType = "TT_Task";
					m_taskCode = "TestTwoTask";
					m_taskName = "TestTwoTask";
					m_statusCode = "TK_NotStart";
					m_remainDrtnHrCnt = 36d;
					
					gc.setTime(dataDate);
					gc.add(Calendar.DATE, 1);
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = new Date(gc.getTime().getTime());
					// Task two starts at dataDate plus one day, and 36 hours are added to that, so
					// it loads as ending at dataDate plus 60 hours.
					gc.add(Calendar.HOUR, 36);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= new Date(gc.getTime().getTime());
				}
			},
			new SCTaskDataAdapter()
			{
				{
					m_taskID = three;
					m_projID = one;
					m_wbsID = one;
					m_clndrID = one;
					m_taskType = "TT_Task";
					m_taskCode = "TestThreeTask";
					m_taskName = "TestThreeTask";
					m_statusCode = "TK_NotStart";
					m_remainDrtnHrCnt = 4d;
					
					// Task three does not reset the calendar, so it starts at task two's end
					// (dataDate plus 60 hours) and ends 12 hours later, at dataDate plus 72 hours.
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = new Date(gc.getTime().getTime());
					gc.add(Calendar.HOUR, 12);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= new Date(gc.getTime().getTime());
				}
			} };

		return tasks;
	}

	public void updateTasks(SCTaskData[] tasks) throws Exception
	{		
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		// The expected ends ignore the loaded dates: tasks one and two must end 36 hours after
		// dataDate, and task three must end 4 hours after it, matching its 4-hour remaining
		// duration.
		gc.add(Calendar.HOUR_OF_DAY, 36); 
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
		gc.setTime(dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 4); 
		Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
	}
	
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
	{
		// Each assignment initializer uses its own calendar, so the date steps here do not leak
		// from one assignment to the next as they do in loadTasks.
		return new SCTaskRsrcData[] { new SCTaskRsrcDataAdapter()
			{
				{
					GregorianCalendar gc = new GregorianCalendar();
					m_taskRsrcID = one;
					m_taskID = one;
					m_rsrcID = one;
					m_roleID = one;
					m_projID = one;
					m_rsrcName = "TestOneRsrc";
					m_clndrID = two;
					m_remainQty = 1.0d;
					// Assignment one has a quantity of 1 and a rate of 36 per hour, and its
					// rollupDatesFlag is "Y".
					m_remainQtyPerHr = 36d;
					m_relagDrtnHrCnt = 0d;
					m_targetQty = 1.0d;
					m_targetQtyPerHr = 36d;
					m_targetLagDrtnHrCnt = 0d;
					m_costQtyLinkFlag = "N";
					m_rsrcType = "RT_Labor";
					m_rollupDatesFlag = "Y";
					m_targetLagDrtnHrCnt = 0d;
					
					gc.setTime(dataDate);
					gc.add(Calendar.DATE, 1);
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = m_restartDate;
					gc.add(Calendar.DATE, 1);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= m_reendDate;
				}
			},
			new SCTaskRsrcDataAdapter()
			{
				{
					GregorianCalendar gc = new GregorianCalendar();
					m_taskRsrcID = two;
					m_taskID = one;
					m_rsrcID = one;
					m_roleID = one;
					m_projID = one;
					m_rsrcName = "TestTwoRsrc";
					m_clndrID = two;
					// Assignment two loads with a remaining quantity of 12 at 4 per hour, but its
					// targets are different (8 at 1 per hour).
					m_remainQty = 12.0d;
					m_remainQtyPerHr = 4d;
					m_relagDrtnHrCnt = 0d;
					m_targetQty = 8.0d;
					m_targetQtyPerHr = 1d;
					m_targetLagDrtnHrCnt = 0d;
					m_costQtyLinkFlag = "N";
					m_rsrcType = "RT_Labor";
					m_rollupDatesFlag = "N";
					m_targetLagDrtnHrCnt = 0d;
					
					// Assignment two loads as starting at dataDate itself and ending 3 hours
					// later, which is 12 units divided by 4 per hour.
					gc.setTime(dataDate);
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = m_restartDate;
					gc.add(Calendar.HOUR, 3);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= m_reendDate;
				}
			},
			new SCTaskRsrcDataAdapter()
			{
				{
					GregorianCalendar gc = new GregorianCalendar();
					m_taskRsrcID = three;
					m_taskID = one;
					m_rsrcID = one;
					m_roleID = one;
					m_projID = one;
					m_rsrcName = "TestThreeRsrc";
					m_clndrID = two;
					m_remainQty = 1.0d;
					m_remainQtyPerHr = 36d;
					m_relagDrtnHrCnt = 0d;
					m_targetQty = 1.0d;
					m_targetQtyPerHr = 36d;
					m_targetLagDrtnHrCnt = 0d;
					m_costQtyLinkFlag = "N";
					m_rsrcType = "RT_Labor";
					// Assignment three copies assignment one's quantities and dates, except that
					// its rollupDatesFlag is "N".
					m_rollupDatesFlag = "N";
					m_targetLagDrtnHrCnt = 0d;
					
					gc.setTime(dataDate);
					gc.add(Calendar.DATE, 1);
					m_restartDate = new Date(gc.getTime().getTime());
					m_targetStartDate = m_restartDate;
					gc.add(Calendar.DATE, 1);
					m_reendDate = new Date(gc.getTime().getTime());
					m_targetEndDate= m_reendDate;
				}
			} 
		};
	}

	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
	{
		Calendar gc = Calendar.getInstance();
		gc.setTime(dataDate);
		
		// Driving
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getTargetStartDate());
		gc.setTime(dataDate);
		// Assignment one is expected to move back to start at dataDate and to end 36 hours later,
		// not at the loaded two-day end.
		gc.add(Calendar.HOUR_OF_DAY, 36);
		Assert.assertEquals(gc.getTime(), taskRsrcs[0].getReendDate());
		gc.setTime(dataDate);
		
		// task non driving per hour
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetStartDate());
		gc.setTime(dataDate); // reset time
		gc.add(Calendar.HOUR_OF_DAY, 3);
		// Both the remaining end and the target end of assignment two must stay at dataDate plus 3
		// hours.
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetEndDate());
		Assert.assertEquals(taskRsrcs[0].getRemainQty(), Double.valueOf(1.0d));
		Assert.assertEquals(taskRsrcs[0].getTargetQty(), Double.valueOf(1.0d));
		Assert.assertEquals(taskRsrcs[1].getRemainQty(), Double.valueOf(12.0d));
		// The target quantity of assignment two must end up equal to its remaining 12, not the 8
		// it loaded with, while assignment one keeps 1 for both quantities.
		Assert.assertEquals(taskRsrcs[1].getTargetQty(), Double.valueOf(12.0d));
		
		// task summary task per hour
		gc.setTime(dataDate);
		Assert.assertEquals(gc.getTime(), taskRsrcs[2].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs[2].getTargetStartDate());
		gc.setTime(dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 36);
		// Assignment three is expected to match assignment one's start and end even though its
		// rollup flag differs.
		Assert.assertEquals(gc.getTime(), taskRsrcs[2].getReendDate());
		Assert.assertEquals(taskRsrcs[2].getRemainQty(), Double.valueOf(1.0d));
		Assert.assertEquals(taskRsrcs[2].getTargetQty(), Double.valueOf(1.0d));
	}

	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
	{
		// no predecessors
		SCTaskPredData[] relationships = new SCTaskPredData[]{ };
		return relationships;
	}

	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception
	{
		// Calendar one serves the project and tasks, and calendar two serves the assignments; both
		// keep the adapter's default settings.
		SCCalendarData[] calendars = new SCCalendarData[] {
			new SCCalendarDataAdapter()
			{
				private static final long serialVersionUID = 4009429241261245856L;
				{
					m_clndrID = one;
				}
			},
			new SCCalendarDataAdapter()
			{
				private static final long serialVersionUID = 5439770907628660783L;
				{
					m_clndrID = two;
				}
			}, };
		return calendars;		
	}

	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
	{
		SCProjWBSData[] projWbses = new SCProjWBSData[]
		{ new SCProjWBSDataAdapter()
			{
				{
					m_projID = one;
					m_wbsID = one;
					// A null parent makes this the single root WBS that all three tasks reference.
					m_parentWbsID = null;
				}
			}, };

		return projWbses;
	}

	public SCCalendarData getContinuousCalendar()
	{
		// Returns a new default calendar adapter each time it is called.
		return new SCCalendarDataAdapter();
	}

	/**
	 * Returns null rather than an empty array, unlike loadTaskPreds.
	 */
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority,
			int[] projIDs) throws Exception
	{
		// no external resources
		return null;
	}

	/**
	 * Also returns null, so no rate data is provided for any project id passed in.
	 */
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs) throws Exception
	{
		// no resource rates
		return null;
	}
}
