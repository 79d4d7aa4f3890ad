/*
 * Builds a scheduler test fixture with one fixed-duration WBS summary task holding three labor
 * assignments, plus two ordinary tasks in the same WBS node, then asserts the dates and quantities
 * written back. The load methods supply one project, three tasks, three assignments, two calendars
 * and a single root WBS node, each built by double-brace initialization that reads the shared data
 * date. updateTasks and updateTaskRsrcs index their arrays by position, so they expect results in
 * the order loaded. Expected values are offsets in hours from the data date, which is fixed once
 * in the constructor.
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
import java.util.GregorianCalendar;
import java.util.Set;

import org.junit.Assert;

class _CaseSummaryAssignmentTasks extends AbstractCase
{
	/**
	 * Boxed ids read by the anonymous initializers of every record below.
	 */
	private final Integer one = 1; // It's easier to write unique data with this. Thus, it's made Integer objects.
	private final Integer three = 3; 
	private final Integer two = 2; 
	/**
	 * Set once in the constructor, then used both to build the inputs and to compute every
	 * expected value.
	 */
	private Date dataDate = null;
	
	public _CaseSummaryAssignmentTasks() {
		super();
		
		// initialize the DataDate to today
		java.util.Calendar gc = java.util.Calendar.getInstance();
		// The assertions compare exact milliseconds, so inputs and expectations must all derive
		// from this single rounded value.
		gc.setTime(CalendarUtil.roundDate(gc.getTime()) );
		dataDate = new java.sql.Date(gc.getTime().getTime());
	}
	
	@Override
	public SCProjectData [] loadProjects (int [] projIDs) throws Exception {
		SCProjectData [] projects = { 
			new SCProjectDataAdapter( ) {{
				m_projID = one;
				m_clndrID = one;
				// Plan start and data date are the same instant.
				m_planStartDate = dataDate;
				m_dataDate = dataDate;					
			}}
		};
		
		return projects;
	}

	/**
	 * Receives the scheduled project but asserts nothing on it.
	 */
	@Override
	public void updateProjects (SCProjectData [] projects) throws Exception {
		// nothing to check here
	}
	
	@Override
	public SCTaskData [] loadTasks (
		 int[] projIDs,
		 boolean forLeveling,  
		 String[] fields, 
		 GroupSortOrder[] sortOrder) throws Exception 		
	{
		// One calendar object is shared by all three task initializers, which run in array order.
		// Task 3 reads the position that task 2 leaves behind, so reordering the entries changes
		// task 3's dates.
		GregorianCalendar gc = new java.util.GregorianCalendar();
		
		SCTaskData [] tasks = { 

			// Task 1 (summary task)
			new SCTaskDataAdapter( ) {{
				m_taskID = one;
				m_projID = one;
				m_wbsID = one;
				m_clndrID = one;
				// TT_WBS marks this as the summary row; unlike tasks 2 and 3 it gets no remaining
				// duration, only dates.
				m_taskType = "TT_WBS";
				m_taskCode = "TestOneTask";
				m_taskName = "TestOneTask";
				m_statusCode = "TK_NotStart";
				// restart dates
				gc.setTime( dataDate );
				// Task 1 restarts at data date +1 day and ends at +2 days, with matching target
				// dates.
				gc.add(java.util.Calendar.DATE, 1);
				m_restartDate  = new java.sql.Date(gc.getTime().getTime());
				m_targetStartDate = new java.sql.Date(gc.getTime().getTime());

				gc.add(java.util.Calendar.DATE, 1);
				m_reendDate = new java.sql.Date(gc.getTime().getTime());
				m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
				// set the duration type to "Fixed Duration"
				m_durationType   = "DT_FixedDrtn";
			}},

			// Task 2 - a task in the WBS (summary) activity 
			new SCTaskDataAdapter( ) {{
				m_taskID = two;
				m_projID = one;
				m_wbsID = one;
				m_clndrID = one;
				m_taskType = "TT_Task";
				m_taskCode = "TestTwoTask";
				m_taskName = "TestTwoTask";
				m_statusCode = "TK_NotStart";
				// 36 hours remaining, matching the 4*9 hours added to its start below.
				m_remainDrtnHrCnt = 4 * 9.0;
				
				// restart dates
				gc.setTime( dataDate );
				gc.add(java.util.Calendar.DATE, 1);	
				m_restartDate = new java.sql.Date(gc.getTime().getTime());
				m_targetStartDate = new java.sql.Date(gc.getTime().getTime());

				// gc now holds data date +1 day +36 hours, which task 3 picks up as its start.
				gc.add(java.util.Calendar.HOUR, 4*9);
				m_reendDate = new java.sql.Date(gc.getTime().getTime());
				m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
			}},	

			// Task 3 - a task in the WBS (summary) activity, starting where task 2 ends
			new SCTaskDataAdapter( ) {{
				m_taskID = three;
				m_projID = one;
				m_wbsID = one;
				m_clndrID = one;
				m_taskType = "TT_Task";
				m_taskCode = "TestThreeTask";
				m_taskName = "TestThreeTask";
				m_statusCode = "TK_NotStart";
				// Only 4 remaining hours, while its loaded end below is 12 hours after its start.
				m_remainDrtnHrCnt = 4.0;
				
				// restart dates
				m_restartDate = new java.sql.Date(gc.getTime().getTime());
				m_targetStartDate = new java.sql.Date(gc.getTime().getTime());

				gc.add(java.util.Calendar.HOUR, 4*3);
				m_reendDate = new java.sql.Date(gc.getTime().getTime());
				m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
			}}					
			
		};
		
		return tasks;
	}
	
	@Override
	public void updateTasks (SCTaskData [] tasks) throws Exception
	{
		java.util.Calendar gc = java.util.Calendar.getInstance();
		gc.setTime( dataDate );
		
		// check that the remaining duration for all tasks were preserved through scheduling
		gc.add(java.util.Calendar.HOUR_OF_DAY, 4*9);
		// Tasks 1 and 2 are both expected to end 36 hours after the data date, though task 2 was
		// loaded to start a day later.
		Assert.assertEquals(gc.getTime(), tasks [0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks [1].getReendDate());

		// reset gc to the DataDate, use it again
		gc.setTime( dataDate );
		// Task 3 is expected to end 4 hours after the data date, equal to its 4 remaining hours.
		gc.add(java.util.Calendar.HOUR_OF_DAY, 4*1);
		Assert.assertEquals(gc.getTime(), tasks [2].getReendDate());
	}
	
	@Override
	public SCTaskRsrcData [] loadTaskRsrcs (int [] projIDs) throws Exception
	{

		SCTaskRsrcData [] rsrcs = {

			// TaskRsrc object for TestOneTask (summary task)
			new SCTaskRsrcDataAdapter( ) {{
				m_taskRsrcID = one;
				m_taskID = one; 
				m_rsrcID = one;
				m_roleID = one;
				m_projID = one;
				m_rsrcName = "TestOneRsrc";
				// All three assignments use calendar 2, while their task uses calendar 1.
				m_clndrID = two;
				// 2 units at 1 per hour; updateTaskRsrcs expects this rollup assignment to end at
				// 36 units.
				m_remainQty = 2.0;
				m_remainQtyPerHr = 1.0;
				m_relagDrtnHrCnt = 0.0;
				m_targetQty = 2.0;
				m_targetQtyPerHr = 1.0;
				m_targetLagDrtnHrCnt = 0.0;
				m_costQtyLinkFlag = "N";
				m_rsrcType = "RT_Labor";
				m_rollupDatesFlag = "Y";  // Rollup Assignment Dates
				m_targetLagDrtnHrCnt = 0.0;
			}},			
			
			// second TaskRsrc for TestOneTask
			new SCTaskRsrcDataAdapter( ) {{
				GregorianCalendar gc = new java.util.GregorianCalendar();
				m_taskRsrcID = two;
				m_taskID = one; 
				m_rsrcID = one;
				m_roleID = one;
				m_projID = one;
				m_rsrcName = "TestTwoRsrc";
				m_clndrID = two;
				// 12 units at 4 per hour spans 3 hours, matching the 3-hour end set below; the
				// target is loaded as 8 units at 1 per hour.
				m_remainQty = 12.0;
				m_remainQtyPerHr = 4.0;
				m_relagDrtnHrCnt = 0.0;
				m_targetQty = 8.0;
				m_targetQtyPerHr = 1.0;
				m_targetLagDrtnHrCnt = 0.0;
				m_costQtyLinkFlag = "N";
				m_rsrcType = "RT_Labor";
				// Unlike the first assignment, this one and the third do not roll up dates.
				m_rollupDatesFlag = "N";
				m_targetLagDrtnHrCnt = 0.0;

				// restart and end dates
				gc.setTime( dataDate );				
				m_restartDate = new java.sql.Date(gc.getTime().getTime());

				gc.add(java.util.Calendar.HOUR, 3);
				m_reendDate = new java.sql.Date(gc.getTime().getTime());
			}},	

			new SCTaskRsrcDataAdapter( ) {{
				GregorianCalendar gc = new java.util.GregorianCalendar();
				m_taskRsrcID = three;
				m_taskID = one; 
				m_rsrcID = one;
				m_roleID = one;
				m_projID = one;
				m_rsrcName = "TestThreeRsrc";
				m_clndrID = two;
				m_remainQty = 2.0;
				m_remainQtyPerHr = 1.0;
				m_relagDrtnHrCnt = 0.0;
				m_targetQty = 2.0;
				m_targetQtyPerHr = 1.0;
				m_targetLagDrtnHrCnt = 0.0;
				m_costQtyLinkFlag = "N";
				m_rsrcType = "RT_Labor";
				m_rollupDatesFlag = "N";
				m_targetLagDrtnHrCnt = 0.0;

				// restart and end dates
				gc.setTime( dataDate );				
				// The third assignment is loaded from data date +1 day to +2 days.
				gc.add(java.util.Calendar.DATE, 1);				
				m_restartDate = new java.sql.Date(gc.getTime().getTime());

				gc.add(java.util.Calendar.DATE, 1);	
				m_reendDate = new java.sql.Date(gc.getTime().getTime());
			}}					
		};
		
		return rsrcs;
	}

	@Override
	public void updateTaskRsrcs (SCTaskRsrcData [] taskRsrcs) throws Exception
	{
		java.util.Calendar gc = java.util.Calendar.getInstance();
		
		gc.setTime( dataDate );
		// Index 0 is the rollup assignment. Both its remaining and target dates are expected to
		// run from the data date to 36 hours later.
		Assert.assertEquals(gc.getTime(), taskRsrcs [0].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [0].getTargetStartDate());

		gc.setTime( dataDate );
		gc.add(java.util.Calendar.HOUR_OF_DAY, 4*9);
		Assert.assertEquals(gc.getTime(), taskRsrcs [0].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [0].getTargetEndDate());
		
		gc.setTime( dataDate );
		// The second assignment keeps its loaded 3-hour window starting at the data date.
		Assert.assertEquals(gc.getTime(), taskRsrcs [1].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [1].getTargetStartDate());

		gc.setTime( dataDate );
		gc.add(java.util.Calendar.HOUR_OF_DAY, 3);
		Assert.assertEquals(gc.getTime(), taskRsrcs [1].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [1].getTargetEndDate());
		
		// check the resulting quantities
		
		Assert.assertEquals(taskRsrcs [0].getRemainQty(), Double.valueOf(4.0 * 9.0));
		// 4.0 * 9.0 = 36 units, the 36-hour span at a rate of 1 per hour, for both remaining and
		// target.
		Assert.assertEquals(taskRsrcs [0].getTargetQty(), Double.valueOf(4.0 * 9.0));

		// Remaining stays 12, and the target is expected to become 12 as well, though it was
		// loaded as 8.
		Assert.assertEquals(taskRsrcs [1].getRemainQty(), Double.valueOf(12.0));
		Assert.assertEquals(taskRsrcs [1].getTargetQty(), Double.valueOf(12.0));
		
		// check the same for the third assignment
		gc.setTime( dataDate );
		// The third assignment was loaded for data date +1 to +2 days, yet it is expected at the
		// same data date to +36 hours window and 36 units as the first.
		Assert.assertEquals(gc.getTime(), taskRsrcs [2].getRestartDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [2].getTargetStartDate());

		gc.setTime( dataDate );
		gc.add(java.util.Calendar.HOUR_OF_DAY, 4*9);
		Assert.assertEquals(gc.getTime(), taskRsrcs [2].getReendDate());
		Assert.assertEquals(gc.getTime(), taskRsrcs [2].getTargetEndDate());		
		
		Assert.assertEquals(taskRsrcs [2].getRemainQty(), Double.valueOf(4.0 * 9.0));
		Assert.assertEquals(taskRsrcs [2].getTargetQty(), Double.valueOf(4.0 * 9.0));
		
	}

	@Override
	public SCTaskPredData [] loadTaskPreds (int [] projIDs) throws Exception
	{
		// No predecessor links are supplied.
		return new SCTaskPredData [] { };
	}

	@Override
	public SCCalendarData [] loadCalendars (int [] projIDs) throws Exception
	{		
		
		// Calendar 1 serves the project and tasks, calendar 2 the assignments; each sets only its
		// id and its own serialVersionUID.
		return new SCCalendarData [] { 
			new SCCalendarDataAdapter( ) {
				private static final long serialVersionUID = -5448868056001017998L;

			{
				m_clndrID = one; 
			}},

			new SCCalendarDataAdapter( ) {
				private static final long serialVersionUID = -4924873647439632450L;

			{
				m_clndrID = two;
			}}
		};
	}
	
	@Override
	public SCProjWBSData [] loadProjWbses (int [] projIDs) {
		// A single root WBS node, id 1 with a null parent, holding all three tasks.
		SCProjWBSData [] projWbses = { 
				new SCProjWBSDataAdapter( ) {{
					m_projID = one;
					m_wbsID = one;
					m_parentWbsID = null;
				}}
			};
		return projWbses;
	}
	
	@Override
	public SCCalendarData getContinuousCalendar ()
	{
		// A fresh, unset adapter serves as the continuous calendar.
		return new SCCalendarDataAdapter( ); 
	}

	
	
	@Override
	public SCTaskRsrcData [] loadExternalTaskRsrcs (int resID, int priority, int [] projIDs)
	{
		// Returns null rather than an empty array, as does loadResourceRates.
		return null;
	}

	@Override
	public SCResourceRateData [] loadResourceRates (Set<Integer> projIDs)
	{
		return null;
	}
}
