/*
 * Scheduler test fixture with the same three-task chain as the single-calendar case, but the
 * WBS-type summary in the middle uses a second, sparse calendar. The project, both plain tasks and
 * the WBS node use calendar one, whose fields keep adapter defaults. Calendar two gives working
 * time to only three of its seven day slots, eight hours each. A fixed midnight dataDate feeds
 * both the inputs and the assertions. The assertions expect both plain tasks and the project to
 * finish seven days after it, and the summary's remaining duration to come back as 24 hours.
 */
package com.pelsavia.scheduler;

import com.pelsavia.enm.GroupSortOrder;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.infr.calendar.OOWorkTimeMap;
import com.pelsavia.infr.calendar.WorkTimeMap;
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

class _CaseSummaryPredTasksWithStrangeCalendar extends AbstractCase
{

	private final Integer one = 1;
	private final Integer three = 3;
	private final Integer two = 2;

	/**
	 * Set once in the constructor and shared by the loaders and the expected values in the update
	 * methods.
	 */
	private Date dataDate = null;   

	public _CaseSummaryPredTasksWithStrangeCalendar()
	{
		Calendar gc = Calendar.getInstance();
		gc.setTime(CalendarUtil.roundDate(gc.getTime()));
		// The six-argument set overwrites year through second but not MILLISECOND, which keeps
		// whatever value the rounded current time left there.
		gc.set(2004, Calendar.AUGUST, 1, 0, 0, 0);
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
				// Unlike the single-calendar case, the planned start is also pinned to the data
				// date.
				m_planStartDate = dataDate;  
				m_dataDate = dataDate;
				m_remainingTargetLinkFlag = "Y";
			}
		 }
	   };
	}

	@Override
	public void updateProjects(SCProjectData[] projects) throws Exception
	{

		Calendar gc = Calendar.getInstance();

		gc.setTime(this.dataDate);

		// Expected finish is seven days after the data date. 7 × 24 = 168, the remaining hours
		// given to each plain task.
		gc.add(Calendar.DAY_OF_MONTH, 7);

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
		  			// work hours.
		  			m_remainDrtnHrCnt = 168.0;
		  		} 
		   }, 
		   
		  new SCTaskDataAdapter()
		  { 
			{ 
				m_taskID = two;
				m_projID = one; 
				m_wbsID = one;
				m_clndrID = two;  // Uses the second calendar
				m_taskType = "TT_WBS";
				m_taskCode = "TestTwoTask";
				m_taskName = "TestTwoTask"; 
				m_statusCode = "TK_NotStart";
				// work hours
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
		    	// work hours
		    	m_remainDrtnHrCnt = 168.0;
		    }
		  }
		};
	}

	@Override
	public void updateTasks(SCTaskData[] tasks) throws Exception
	{

		Calendar gc = Calendar.getInstance();
		gc.setTime(this.dataDate);
		gc.add(Calendar.DAY_OF_MONTH, 7);

		Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
		Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
		// Expected to come back as 24.0 rather than the 10.0 loaded. 24 equals calendar two's
		// weekly work time of three eight-hour days.
		Assert.assertEquals(Double.valueOf(24.0), tasks[1].getRemainDrtnHrCnt());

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
				// The same zero-lag finish-to-start chain: task one, then task two, then task
				// three.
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
			  private static final long serialVersionUID = -4889847056623843696L;
			{
				// Calendar one sets only its ID and otherwise keeps adapter defaults; the project
				// and both plain tasks use it.
				this.m_clndrID = one;
			}
		  }, 
		  
		  new SCCalendarDataAdapter()
          {
			  private static final long serialVersionUID = 2815697501103780865L;
			{
				this.m_clndrID = two;
				this.m_isHourly = true;
				this.m_isContinuous = false;

				// set the resource hours per week
			    this.m_totalWeekTime = 8 * 3;
	            // Eight hours in milliseconds, 1000 × 60 × 60 × 8 = 28,800,000. The per-day totals
	            // below are stored in this unit.
	            int eighthrs = 1000 * 60 * 60 * 8;

				// and the hours per day
	            this.m_totalDayTime = new int[]
	            { 
	              0,
	              eighthrs,
	              eighthrs, 
	              eighthrs,
	              0,
	              0,
	              0
				};

				// Work days start at 9AM and last 8 hours
				WorkTimeMap we = new OOWorkTimeMap();
				// A single work-day map instance is shared by slots 1 to 3 of the week array,
				// while we gets no minutes set and fills the other four slots.
				OOWorkTimeMap wd = new OOWorkTimeMap();

				// Covers minutes 540 through 1019 of the day, that is from 9 × 60 to 9 × 60 + 8 ×
				// 60 − 1.
				wd.setMinutes(9 * 60, 9 * 60 + 8 * 60 - 1);
				// Laid out like m_totalDayTime: slots 1 to 3 carry eight hours there and the wd
				// schedule here, and slots 0 and 4 to 6 carry zero there and the we map here.
				m_daySchedule = new WorkTimeMap[]
				{ we,
				  wd,
				  wd, 
				  wd,
				  we,
				  we,
				  we 
				};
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
				// This single WBS node has no parent, and all three tasks reference it.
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
