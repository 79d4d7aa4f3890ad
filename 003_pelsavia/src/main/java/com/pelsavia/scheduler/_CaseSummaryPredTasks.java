/*
 * Scheduler test fixture: the load methods supply one project, three tasks, one calendar and one
 * WBS node, and updateProjects and updateTasks receive the computed results and assert on them.
 * Task one is a plain task. It precedes task two, a WBS-type summary, which precedes task three,
 * and both links are zero-lag finish-to-start. The dataDate field is shared by the inputs and the
 * expectations. It becomes the project's data date, and every expected finish is that date plus
 * one hour.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.adapter.SCCalendarDataAdapter;
import com.pelsavia.scheduler.adapter.SCProjWBSDataAdapter;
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

import java.sql.Date;
import java.util.Calendar;
import java.util.Set;

import org.junit.Assert;

class _CaseSummaryPredTasks extends AbstractCase
{
	private final Integer one = 1;
	private final Integer three = 3;
	private final Integer two = 2;

	/**
	 * Built once in the constructor and read by both the loaders and the assertions, so inputs and
	 * expected values stay in step.
	 */
	private Date dataDate = null;  

	public _CaseSummaryPredTasks()
	{
		Calendar gc = Calendar.getInstance();
		// The current time goes through CalendarUtil.roundDate before conversion, so the data date
		// and every expectation derived from it share one rounded instant.
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		this.dataDate = new Date(gc.getTime().getTime());
	}

	@Override
	public SCProjectData[] loadProjects(int[] projIDs) throws Exception
	{
		return new SCProjectData[]
		{ new SCProjectDataAdapter()
		{
			{
				m_projID = one;
				m_clndrID = one;
				m_remainingTargetLinkFlag = "Y"; 
				m_dataDate = dataDate;
			}
		} };
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception
	{
		Calendar gc = Calendar.getInstance();
		gc.setTime(this.dataDate);
		// Expected project finish is the data date plus one hour, the remaining duration given to
		// each plain task.
		gc.add(Calendar.HOUR_OF_DAY, 1);

		Assert.assertEquals(gc.getTime(), projects[0].getSCDEndDate());
	}

	@Override
	public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
			throws Exception
	{
		return new SCTaskData[]
		{ 
		  new SCTaskDataAdapter()
		  { 
		   { 
			   m_taskID = one;
			   m_projID = one;
			   m_wbsID = one;

			   m_clndrID = one;

			   m_taskType = "TT_Task";
			   m_taskCode = "TestOneTask";
			   m_taskName = "TestOneTask"; 

			   m_statusCode = "TK_NotStart";
			   m_remainDrtnHrCnt = 1.0;
		    } 
		  }, 
		  new SCTaskDataAdapter()
	      {
			{ 
			m_taskID = two;
			m_projID = one;
			m_wbsID = one; 
			m_clndrID = one; 
			// The WBS-type summary sits in the middle of the predecessor chain, between the two
			// plain tasks.
			m_taskType = "TT_WBS";
			m_taskCode = "TestTwoTask";
			m_taskName = "TestTwoTask"; 
			m_statusCode = "TK_NotStart";
	        // Loaded as 10 hours, but updateTasks expects 1.0 back, so the scheduler is expected
	        // to replace this value.
	        m_remainDrtnHrCnt = 10.0;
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

			m_remainDrtnHrCnt = 1.0;
			}
  		 }
 		};
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{

		Calendar gc = Calendar.getInstance();
		gc.setTime(this.dataDate);
		gc.add(Calendar.HOUR_OF_DAY, 1);

		// All three tasks are expected to finish at the same instant, one hour after the data
		// date, including task three, which follows the summary.
		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
		Assert.assertEquals(Double.valueOf(1.0), tasks[1].getRemainDrtnHrCnt());

	}

	@Override
	public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs) throws Exception
	{
		return new SCTaskRsrcData[] {};
	}

	@Override
	public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs) throws Exception
	{

	}

	@Override
	public SCTaskPredData[] loadTaskPreds(int[] projIDs) throws Exception
	{
		return new SCTaskPredData[]
		{ new SCTaskPredDataAdapter()
		  {
			{ 
				// The two links form the chain task one, then task two, then task three.
				m_predTaskID = one;
				m_succTaskID = two;
				m_predProjID = one; 
				m_succProjID = one;
				m_predType = "PR_FS"; 
				m_lagHrCnt = 0.0;
			}
		  },
			
		  new SCTaskPredDataAdapter()
		  { 
			 {
				m_predTaskID = two;
				m_succTaskID = three;
				m_predProjID = one;
				m_succProjID = one; 
				m_predType = "PR_FS";
				m_lagHrCnt = 0.0;
			 }
		  } 
		 };
	}

	@Override
	public SCCalendarData[] loadCalendars(int[] projIDs) throws Exception
	{
		return new SCCalendarData[]
		{ new SCCalendarDataAdapter()
		  {
				private static final long serialVersionUID = 7316465984720131204L;
			{
				// Only the ID is set and every other field keeps the adapter's defaults. The
				// project and all three tasks reference this ID.
				this.m_clndrID = one;
			}
		  } 
		};
	}
  
	@Override
	public SCProjWBSData[] loadProjWbses(int[] projIDs) throws Exception
	{
		return new SCProjWBSData[]
		{ new SCProjWBSDataAdapter()
		{
			{
				m_projID = one;
				m_wbsID = one;
				// This single WBS node has no parent set, and all three tasks reference it through
				// m_wbsID.
				m_parentWbsID = null;
			} 
	    } 
		};
	}

	@Override
	public SCCalendarData getContinuousCalendar()
	{
		return new SCCalendarDataAdapter();
	}

	@Override
	public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs)
	{
		return null;
	}

	@Override
	public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs)
	{
		return null;
	}
}
