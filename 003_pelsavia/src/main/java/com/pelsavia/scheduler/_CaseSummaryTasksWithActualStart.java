/*
 * Builds a small scheduler scenario around a WBS summary task and two child tasks, one of which
 * already has an actual start the day before the data date. The load methods hand out a project,
 * tasks, resource assignments, two calendars and one WBS node, all tied together by the IDs 1 to
 * 3. The update methods take the arrays they are given and check dates and quantities with JUnit
 * assertions. Every fixture date and every expected value is derived from the single dataDate
 * computed in the constructor, so loaded data and expectations share one base instant.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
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

import java.util.GregorianCalendar;

class _CaseSummaryTasksWithActualStart extends AbstractCase
{
	/**
	 * Boxed IDs reused across every fixture; the value 1 links the project, calendar 1, the WBS
	 * node, resource 1 and the summary task.
	 */
	private final Integer one = 1;
	private final Integer three = 3;
	private final Integer two = 2;
	/**
	* this contain the current data date
	*/
	private java.sql.Date	dataDate = null;
	/**
	* Default constructor that will initialize dataDate
	*/
	public _CaseSummaryTasksWithActualStart() {
		super();
		
		java.util.Calendar gc = java.util.Calendar.getInstance();
		// The current time is passed through CalendarUtil.roundDate once here, so every fixture
		// and every expected date in this instance share one base; reading the clock again later
		// would give a different instant.
		gc.setTime(com.pelsavia.infr.calendar.CalendarUtil.roundDate(gc.getTime()));
		dataDate = new java.sql.Date(gc.getTime().getTime());		
	}
	
	@SuppressWarnings("serial")
	@Override
	public SCProjectData[] loadProjects(int[] projIDs) throws Exception {		
		// create project
		return new SCProjectData[] {
			new SCProjectDataAdapter() {
				{
					m_projID = one;
					m_clndrID = one;
					m_planStartDate = dataDate;
					m_dataDate = dataDate;
					m_remainingTargetLinkFlag = "Y";
				}
			}
		};
	}

	/**
	 * Project results are not checked in this case.
	 */
	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception {
		
	}

	@SuppressWarnings("serial")
	@Override
	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception {
		// create task
		final java.util.GregorianCalendar gc = new java.util.GregorianCalendar();
		
		return new SCTaskData[] {
				//WBS summary task. Restarts the day after the data date, duration fixed, has planned dates
				new SCTaskDataAdapter(){
					{
						m_taskID = one;
						m_projID = one;
						m_wbsID = one;
						m_clndrID = one;
						m_taskType = "TT_WBS";
						m_taskCode = "TestOneTask";
						m_taskName = "TestOneTask";
						m_statusCode = "TK_NotStart";						
						
						// Worked example: if dataDate is day D, restart and target start become
						// D+1 and reend and target end D+2; the steps after the duration type
						// derive the same values again from dataDate.
						gc.setTime(dataDate);
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						m_targetStartDate = new java.sql.Date(gc.getTime().getTime());
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
						m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
						
						//set duration type to fixed
						m_durationType = "DT_FixedDrtn";
						gc.setTime(dataDate);				
						
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						m_targetStartDate = m_restartDate;//start on next day
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
						m_targetEndDate = m_reendDate;
					}
				},					
				//Task with actual start yesterday
				new SCTaskDataAdapter() {
					{
						m_taskID = two;
						m_projID = one;
						m_wbsID = one;
						m_clndrID = one;
						m_taskType = "TT_Task";
						m_taskCode = "TestTwoTask";
						m_taskName = "TestTwoTask";
						m_statusCode = "TK_NotStart";

						// 36 remaining hours; updateTasks expects a finish of dataDate plus 36
						// hours, not the loaded D+1 plus 36 hours.
						m_remainDrtnHrCnt = 36.0;
						
						//move remain drtion to second day
						gc.setTime(dataDate);
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						m_targetStartDate = new java.sql.Date(gc.getTime().getTime());
						// Adding Calendar.HOUR moves by elapsed hours, so the loaded end is D+1
						// plus 36 hours, that is D+2 plus 12 hours.
						gc.add(java.util.Calendar.HOUR, 36);
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
						m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
						
						//set actual start dates
						gc.setTime(dataDate);
						// Actual start is D−1, and this leaves gc at D−1, which the next task's
						// dates start from.
						gc.add(java.util.Calendar.DAY_OF_MONTH, -1);
						m_actStartDate = new java.sql.Date(gc.getTime().getTime());
					}
				},	
				new SCTaskDataAdapter() {
					{
						m_taskID = three;
						m_projID = one;
						m_wbsID = one;
						m_clndrID = one;
						m_taskType = "TT_Task";
						m_taskCode = "TestThreeTask";
						m_taskName = "TestThreeTask";
						m_statusCode = "TK_NotStart";
						m_remainDrtnHrCnt = 4.0;
						
						//dates continue from the calendar state left by the previous task
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						m_targetStartDate = new java.sql.Date(gc.getTime().getTime());
						gc.add(java.util.Calendar.HOUR, 12);
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
						m_targetEndDate = new java.sql.Date(gc.getTime().getTime());
					}
				}
		};
	}

	/**
	 * Indexes 0 to 2 are positions in the array passed in, and every expected value is measured
	 * from dataDate rather than from the loaded restart dates.
	 */
	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception {
		
		java.util.Calendar gc = java.util.Calendar.getInstance();
		
		gc.setTime(dataDate);
		// Indexes 0 and 1 are both expected to end 36 hours after dataDate, the remaining duration
		// loaded on the second task.
		gc.add(java.util.Calendar.HOUR_OF_DAY, 36);
		
		// assertEquals calls equals on the java.util.Date expected value, which compares
		// millisecond instants, so a java.sql.Date result with the same instant passes.
		org.junit.Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		org.junit.Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
		
		gc.setTime(dataDate);
		// The 4-hour task is expected to end at dataDate plus 4 hours even though it was loaded
		// starting on D−1.
		gc.add(java.util.Calendar.HOUR_OF_DAY, 4);
		
		org.junit.Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
		
		
		gc.setTime(dataDate);
		gc.add(java.util.Calendar.DAY_OF_MONTH, -1);
		
		// Index 0 is expected to carry D−1, the actual start loaded on the second task, and no
		// actual finish.
		org.junit.Assert.assertEquals(gc.getTime(), tasks[0].getActStartDate());
		org.junit.Assert.assertNull(tasks[0].getActEndDate());
	}

	/**
	 * All three assignments belong to task 1, the WBS summary, and use resource 1, role 1 and
	 * calendar 2; the two with dates each build their own local calendar.
	 */
	@SuppressWarnings("serial")
	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception {
		// create anonymous taskRsrc
		return new SCTaskRsrcData[] {
				//Target Equals Planned
				new SCTaskRsrcDataAdapter() {
					{
						m_taskRsrcID = one;	//TaskRsrcID
						m_taskID = one;	//TaskID

						m_rsrcID = one;	//RsrcID
						m_roleID = one;	//Role ID
						m_projID = one;			//ProjID
						m_rsrcName = "TestOneRsrc";//resource name
						m_clndrID = two;
						
						// 2 units at 1 per hour is 2 hours of work; this assignment loads no
						// dates, and it alone has the roll-up dates flag set to Y.
						m_remainQty = 2.0;
						m_remainQtyPerHr = 1.0;
						m_relagDrtnHrCnt = 0.0;
						
						//the project target is unchanged, so the target should match the remaining units exactly
						m_targetQty = 2.0;
						m_targetQtyPerHr = 1.0;
						m_targetLagDrtnHrCnt = 0.0;

						m_costQtyLinkFlag = "N";
						m_rsrcType = "RT_Labor";
						m_rollupDatesFlag = "Y";
						m_targetLagDrtnHrCnt = 0.0;
					}
				},
				
			    //Target does not Equals Planned
				new SCTaskRsrcDataAdapter() {
					{
						GregorianCalendar gc = new GregorianCalendar();
						m_taskRsrcID = two;	//TaskRsrcID
						m_taskID = one;	//TaskID

						m_rsrcID = one;	//RsrcID
						m_roleID = one;	//Role ID
						m_projID = one;			//ProjID
						m_rsrcName = "TestTwoRsrc";//resource name
						m_clndrID = two;
						
						// 12 units at 4 per hour is 3 hours, which is why reend below is dataDate
						// plus 3 hours; the target of 8 at 1 per hour differs from the remaining
						// values.
						m_remainQty = 12.0;
						m_remainQtyPerHr = 4.0;
						m_relagDrtnHrCnt = 0.0;
						
						m_targetQty = 8.0;
						m_targetQtyPerHr = 1.0;
						m_targetLagDrtnHrCnt = 0.0;

						m_costQtyLinkFlag = "N";
						m_rsrcType = "RT_Labor";
						m_rollupDatesFlag = "N";
						m_targetLagDrtnHrCnt = 0.0;
						
						gc.setTime(dataDate);
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						gc.add(java.util.Calendar.HOUR, 3);
						//3 hours at the data date
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
					}
				},
				
				//Restart date is the day after the data date
				new SCTaskRsrcDataAdapter() {
					{
						GregorianCalendar gc = new GregorianCalendar();
						m_taskRsrcID = three;	//TaskRsrcID
						m_taskID = one;	//TaskID

						m_rsrcID = one;	//RsrcID
						m_roleID = one;	//Role ID
						m_projID = one;			//ProjID
						m_rsrcName = "TestThreeRsrc";//resource name
						m_clndrID = two;
						
						m_remainQty = 2.0;
						m_remainQtyPerHr = 1.0;
						m_relagDrtnHrCnt = 0.0;
						
						//the project target is unchanged, so the target should match the remaining units exactly
						m_targetQty = 2.0;
						m_targetQtyPerHr = 1.0;
						m_targetLagDrtnHrCnt = 0.0;

						m_costQtyLinkFlag = "N";
						m_rsrcType = "RT_Labor";
						m_rollupDatesFlag = "N";
						m_targetLagDrtnHrCnt = 0.0;
						
						// Restart D+1 and reend D+2, with no target dates.
						gc.setTime(dataDate);
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_restartDate = new java.sql.Date(gc.getTime().getTime());
						gc.add(java.util.Calendar.DAY_OF_MONTH, 1);
						m_reendDate = new java.sql.Date(gc.getTime().getTime());
						
						//planned date will not be set
					}
				},
		};
	}
	
	/**
	 * Indexes 0 and 1 are expected to restart at dataDate, and index 1 to end 3 hours later,
	 * matching its 12 units at 4 per hour.
	 */
	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception {
		java.util.Calendar gc = java.util.Calendar.getInstance();
		gc.setTime(dataDate);
		
		//target dates for the first task rscr
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRestartDate());
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[0].getTargetStartDate());
		gc.add(java.util.Calendar.HOUR_OF_DAY, 36);
		gc.setTime(dataDate);
		
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[1].getRestartDate());
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetStartDate());
		gc.add(java.util.Calendar.HOUR_OF_DAY, 3);
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[1].getReendDate());
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[1].getTargetEndDate());
		
		// Index 0 was loaded with 2 remaining and 2 target units but is expected to come back with
		// 36 of each.
		org.junit.Assert.assertEquals(taskRsrcs[0].getRemainQty(), Double.valueOf(36.0));
		org.junit.Assert.assertEquals(taskRsrcs[0].getTargetQty(), Double.valueOf(36.0));
		// The loaded target of 8 is expected to come back as 12, equal to the remaining quantity.
		org.junit.Assert.assertEquals(taskRsrcs[1].getRemainQty(), Double.valueOf(12.0));
		org.junit.Assert.assertEquals(taskRsrcs[1].getTargetQty(), Double.valueOf(12.0));
		
		//actual work task resource
		gc.setTime(dataDate);
		
		// Index 2 was loaded with restart D+1 but is expected to restart at dataDate, with 36
		// remaining and target units.
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[2].getRestartDate());
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[2].getTargetStartDate());
		gc.add(java.util.Calendar.HOUR_OF_DAY, 36);
		org.junit.Assert.assertEquals(taskRsrcs[2].getRemainQty(), Double.valueOf(36.0));
		org.junit.Assert.assertEquals(taskRsrcs[2].getTargetQty(), Double.valueOf(36.0));
		
		
		//check actual start
		gc.setTime(dataDate);
		// Every assignment is expected to take the actual start D−1, and indexes 0 and 2 to have
		// no actual finish.
		gc.add(java.util.Calendar.DAY_OF_MONTH, -1);
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[0].getActStartDate());
		org.junit.Assert.assertNull(taskRsrcs[0].getActEndDate());
		
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[1].getActStartDate());
		
		org.junit.Assert.assertEquals(gc.getTime(), taskRsrcs[2].getActStartDate());
		org.junit.Assert.assertNull(taskRsrcs[2].getActEndDate());
	}

	/**
	 * No relationships, so no task is linked to another.
	 */
	@Override
	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception {
		return new SCTaskPredData[]{};
	}

	@SuppressWarnings("serial")
	@Override
	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception {
		// Calendars carry only IDs: 1 for the project and tasks, 2 for the assignments.
		SCCalendarData clndr1 = new SCCalendarDataAdapter() {
				private static final long serialVersionUID = -531575530053567851L;
			
				{
					m_clndrID = one;
				}
		};
			
		SCCalendarData clndr2 = new SCCalendarDataAdapter() {
				private static final long serialVersionUID = 2443674718094309162L;

				{
					m_clndrID = two;
				}
		};
			
		return new SCCalendarData[] {clndr1, clndr2};
	}
	
	@SuppressWarnings("serial")
	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception 
	{
		// A single root WBS node, with a null parent and ID 1, which every task here references.
		return new SCProjWBSData[] {
				new SCProjWBSDataAdapter() {
					{
						m_projID = one;
						m_wbsID = one;
						m_parentWbsID = null;
					}
				},			
		};
	}
	
	@SuppressWarnings("serial")
	@Override
	public SCCalendarData getContinuousCalendar() {
		return new SCCalendarDataAdapter();
	}

	/**
	 * Both remaining lookups return null rather than an empty array.
	 */
	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs) {
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(java.util.Set<Integer> projIDs) {
		return null;
	}

}
