/*
 * Sets up two one-hour tasks in one project, joined by a PR_FS link with zero lag, and checks that
 * the second ends an hour after the first. The load methods supply the project, both tasks, the
 * link and calendar 1, with no assignments or WBS nodes. The update methods compare the returned
 * project end and task ends with dataDate plus one and two hours, both derived from the dataDate
 * fixed in the constructor.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjectDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskDataAdapter;
import com.pelsavia.scheduler.adapter.SCTaskPredDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class _CaseTwoTasks extends AbstractCase
{
	private static final Integer one = 1;
	private static final Integer two = 2;
	/**
	* this contain the current data date
	*/
	private java.sql.Date	dataDate = null;
	/**
	* Default constructor that will initialize dataDate
	*/
	public _CaseTwoTasks() {
		super();
		
		java.util.Calendar gc = java.util.Calendar.getInstance();
		// Computed once, so the loaded data date and every expected end share one base instant.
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
					
					m_remainingTargetLinkFlag = "Y";
					
					// Last recalculation date and data date both sit at dataDate, the base of
					// every expected time.
					m_lastRecalcDate = dataDate;
					m_dataDate = dataDate;
				}
			}
		};
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception {
		java.util.Calendar gc = java.util.Calendar.getInstance();
		gc.setTime(dataDate);
		// Worked example: two chained one-hour tasks end at dataDate plus 2 hours, the project end
		// expected here.
		gc.add(java.util.Calendar.HOUR_OF_DAY, 2);
		
		org.junit.Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
	}

	@SuppressWarnings("serial")
	@Override
	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder) throws Exception {
		// create task
		return new SCTaskData[] {
				new SCTaskDataAdapter(){
					{
						m_taskID = one;
						m_projID = one;
						m_clndrID = one;
						m_taskType = "TT_Task";
						m_taskCode = "TestTwoTasks_1";
						m_taskName = "TestTwoTasks_1";
						m_statusCode = "TK_NotStart";
						// One hour of remaining work each; neither task sets a WBS ID.
						m_remainDrtnHrCnt = 1.0;
					}
				},					
				new SCTaskDataAdapter() {
					{
						m_taskID = two;
						m_projID = one;
						m_clndrID = one;
						m_taskType = "TT_Task";
						m_taskCode = "TestTwoTasks_2";
						m_taskName = "TestTwoTasks_2";
						m_statusCode = "TK_NotStart";
						m_remainDrtnHrCnt = 1.0;
					}
				}
		};
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception {
		//sort the two tasks by task name
		List<SCTaskData> taskList = java.util.Arrays.asList(tasks);			
		
		Collections.sort(taskList, new Comparator<SCTaskData>() {

			@Override
			public int compare(SCTaskData o1, SCTaskData o2) {
				// The names differ only in their last character, so TestTwoTasks_1 sorts first and
				// the checks no longer depend on the order the tasks arrive in.
				return o1.getTaskName().compareTo(o2.getTaskName());
			}			
		});	
		
		java.util.Calendar gc = java.util.Calendar.getInstance();
		gc.setTime(dataDate);
		gc.add(java.util.Calendar.HOUR_OF_DAY, 1);
		
		// The predecessor is expected to end at dataDate plus 1 hour and the successor one hour
		// later.
		org.junit.Assert.assertEquals(gc.getTime(), taskList.get(0).getReendDate());
		
		gc.add(java.util.Calendar.HOUR_OF_DAY, 1);
		org.junit.Assert.assertEquals(gc.getTime(), taskList.get(1).getReendDate());
	}

	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception {
		return new SCTaskRsrcData[] {
			};
	}
	
	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception {
	}

	@SuppressWarnings("serial")
	@Override
	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception {
		return new SCTaskPredData[]{
				new SCTaskPredDataAdapter(){
					{
						// Task 1 precedes task 2 within project 1; with 0 lag hours, the second
						// task's expected end is one hour after the first's.
						m_predTaskID = one;
						m_succTaskID = two;
						m_predProjID = one;
						m_succProjID = one;
						m_predType = "PR_FS";
						m_lagHrCnt = 0.00;
					}
				}
		};
	}

	@SuppressWarnings("serial")
	@Override
	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception {
		return new SCCalendarData[] {
				new SCCalendarDataAdapter(){
					private static final long serialVersionUID = 2340324791577834430L;

					{
						m_clndrID = one;
					}
				},
		};
	}
	
	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs)
	{
		// No WBS nodes, matching tasks that set no WBS ID.
		return new SCProjWBSData[0];
	}
	
	@SuppressWarnings("serial")
	@Override
	public SCCalendarData getContinuousCalendar() {
		return new SCCalendarDataAdapter();
	}

	/**
	 * Returns null rather than an empty array, as does loadResourceRates.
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
