/*
 * Supplies a scheduler test fixture: one project with two active resource-dependent tasks, each
 * with one labor assignment carrying 72 hours of lag, then asserts the dates written back. The
 * load methods build the input records through double-brace initialized adapter subclasses. The
 * update methods receive the computed project, task and assignment records and check them with
 * JUnit assertions. Every expected date is an offset in calendar days from one shared data date
 * fixed in the constructor. No predecessors or WBS nodes are supplied, and every record uses
 * calendar 1.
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
import java.util.Set;

import org.junit.Assert;

class _CaseShavedLaggedRsrcTasks extends AbstractCase
{

  /**
   * Boxed ids shared by every record below; the anonymous adapter initializers read these fields
   * from the enclosing instance.
   */
  private final Integer one = 1; // It's easier to write unique data with this. Thus, it's made Integer objects.
	private final Integer two = 2; 
	/**
	 * Set once in the constructor and reused by every load and every assertion, so inputs and
	 * expected values are computed from the same instant even if the run crosses midnight.
	 */
	private Date dataDate = null;
	
  public _CaseShavedLaggedRsrcTasks() {
		super();

		// initialize the DataDate to today
		java.util.Calendar gc = java.util.Calendar.getInstance();
		// The current time is rounded through CalendarUtil.roundDate before storing. java.sql.Date
		// keeps the full milliseconds, and the equality assertions compare exactly those, so every
		// offset must start from this one value.
		gc.setTime(CalendarUtil.roundDate(gc.getTime()) );
		dataDate = new java.sql.Date(gc.getTime().getTime());
	}

	@Override
	public SCProjectData [] loadProjects (int [] projIDs) throws Exception {
		
    // this Project has a ShavedLaggedTask
    return new SCProjectData [] {
      new SCProjectDataAdapter( ) {{
        m_projID = one;
        m_clndrID = one;
        m_dataDate = dataDate;    
      }},
    };
  }
  
  @Override
  public void updateProjects (SCProjectData [] projects) throws Exception {
    
    // Scheduled Finish date is DataDate + 5 calendar days.
    java.util.Calendar gc = java.util.Calendar.getInstance();
    gc.setTime(dataDate);
    gc.add( java.util.Calendar.DATE, 5);
    // Expected project end is data date +5 days, the same instant updateTasks expects as the
    // second task's finish.
    Assert.assertEquals( gc.getTime(), projects [0].getSCDEndDate( ));
    
  }
    
  @Override
  public SCTaskData [] loadTasks (
     int [] projIDs,
     boolean forLeveling,  
     String [] fields, 
     GroupSortOrder [] sortOrder) throws Exception
  {
    return new SCTaskData [] {

      new SCTaskDataAdapter( ) {{
        m_taskID = one;
        m_projID = one;
        m_clndrID = one;
        m_taskType = "TT_Rsrc";
        m_taskCode = "TestShavedLaggedRsrcTasks.1";
        m_taskName = "1";
        m_statusCode = "TK_Active";
        // 72 remaining hours, with an actual start two days before the data date.
        m_remainDrtnHrCnt = 3.0 * 24.0;
        
        java.util.Calendar gc = java.util.Calendar.getInstance();
        gc.setTime(dataDate);
        gc.add( java.util.Calendar.DATE, -2);
        m_actStartDate = new java.sql.Date(gc.getTime().getTime());   
      }},
      
      new SCTaskDataAdapter( ) {{
        m_taskID = two;
        m_projID = one;
        m_clndrID = one;
        m_taskType = "TT_Rsrc";
        m_taskCode = "TestShavedLaggedRsrcTasks.2";
        m_taskName = "2";
        m_statusCode = "TK_Active";
        // 120 remaining hours and an actual start two days after the data date, yet updateTasks
        // expects its restart on the data date itself.
        m_remainDrtnHrCnt = 3.0 * 40.0;
        
        java.util.Calendar gc = java.util.Calendar.getInstance();
        gc.setTime(dataDate);
        gc.add( java.util.Calendar.DATE, 2);
        m_actStartDate = new java.sql.Date(gc.getTime().getTime());      
      }},
    };
  }
  
  @Override
  public void updateTasks (SCTaskData [] tasks) throws Exception
  {
    //sort back to their original order, by task name
    java.util.List<SCTaskData> taskList = java.util.Arrays.asList(tasks);
    java.util.Collections.sort(taskList, new java.util.Comparator<SCTaskData>( ) {
      @Override
      public int compare (SCTaskData o1, SCTaskData o2) {
        return o1.getTaskName().compareTo(o2.getTaskName());
      }
    });
    // Reassigns only the local parameter to a sorted copy; the positional checks below depend on
    // this order.
    tasks = taskList.toArray(new SCTaskData [tasks.length]);
    
    
    java.util.Calendar gc = java.util.Calendar.getInstance();
    gc.setTime(dataDate);
    // Both tasks are expected to restart exactly on the data date, whatever their actual starts
    // were.
    Assert.assertEquals(gc.getTime(), tasks[0].getRestartDate());
    Assert.assertEquals(gc.getTime(), tasks[1].getRestartDate());
    
    // 1st Task Finish = DataDate + 3 calendar days
    gc.add(java.util.Calendar.DATE, 3);
    Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
    
    // 2nd Task Finish = DataDate + 5 calendar days
    gc.add(java.util.Calendar.DATE, 2);
    Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
  }
  
  @Override
  public SCTaskRsrcData [] loadTaskRsrcs (int [] projIDs) throws Exception
  {
    return new SCTaskRsrcData [] {
      
      new SCTaskRsrcDataAdapter( ) {{
        m_taskRsrcID = one;
        m_taskID = one;
        m_rsrcID = one;
        m_roleID = one;
        m_projID = one;
        m_rsrcName = "1";
        m_clndrID = one;
        // 120 units at 1 per hour is 120 hours of work for this assignment.
        m_remainQty = 3.0 * 40.0;
        m_remainQtyPerHr = 1.0;
        m_relagDrtnHrCnt = 0.0;
        m_costQtyLinkFlag = "N";
        m_rsrcType = "RT_Labor";
        m_rollupDatesFlag = "N";
        
        // 3 days of lag on the assignment
        m_targetLagDrtnHrCnt = 72.0;
        // Replaces the 0.0 relag set earlier in this block, so 72.0 is the value the record holds;
        // the second assignment does the same.
        m_relagDrtnHrCnt = 72.0;
      }},
      
      new SCTaskRsrcDataAdapter( ) {{
        m_taskRsrcID = two;
        m_taskID = two;
        m_rsrcID = two;
        m_roleID = two;
        m_projID = one;
        m_rsrcName = "2";
        m_clndrID = one;
        m_remainQty = 3.0 * 40.0;
        m_remainQtyPerHr = 1.0;
        m_relagDrtnHrCnt = 0.0;
        m_costQtyLinkFlag = "N";
        m_rsrcType = "RT_Labor";
        m_rollupDatesFlag = "N";
        
        // 3 days of lag on the assignment
        m_targetLagDrtnHrCnt = 72.0;
        m_relagDrtnHrCnt = 72.0;
      }},
    };
  }
  
  @Override
  public void updateTaskRsrcs (SCTaskRsrcData [] taskRsrcs) throws Exception
  {
    //sort back to their original order, by rsrcName
    java.util.List <SCTaskRsrcData> taskList = java.util.Arrays.asList(taskRsrcs);
    // Sorting by resource names "1" then "2" reorders the caller's array in place through the
    // backing list, putting task 1's assignment first.
    java.util.Collections.sort(taskList, new java.util.Comparator <SCTaskRsrcData>( ) {
      @Override
      public int compare(SCTaskRsrcData o1, SCTaskRsrcData o2) {
        return o1.getRsrcName( ).compareTo(o2.getRsrcName( ));
      }
    });
    taskRsrcs = taskList.toArray(new SCTaskRsrcData[taskRsrcs.length]);
    
    java.util.Calendar gc = java.util.Calendar.getInstance();
    gc.setTime(dataDate);
    // 1st assignment starts 1 day after the DataDate
    gc.add(java.util.Calendar.DATE, 1);
    Assert.assertEquals(gc.getTime(), taskRsrcs[0].getRestartDate());
    // Offsets are cumulative: +1 day, then +2 more, so the second assignment is expected to
    // restart at data date +3.
    gc.add(java.util.Calendar.DATE, 2);
    Assert.assertEquals(gc.getTime(), taskRsrcs[1].getRestartDate());
    
    // gc still holds data date +3 from the start checks, so it is reset before the finish offsets
    // are applied.
    gc.setTime(dataDate);
    // 1st assignment Finish = DataDate + 6 calendar days
    gc.add(java.util.Calendar.DATE, 6);
    Assert.assertEquals(gc.getTime(), taskRsrcs[0].getReendDate());
    // 2nd assignment Finish = DataDate + 8 calendar days
    gc.add(java.util.Calendar.DATE, 2);
    Assert.assertEquals(gc.getTime(), taskRsrcs[1].getReendDate());
  }
  
  @Override
  public SCTaskPredData [] loadTaskPreds (int [] projIDs) throws Exception
  {    
    // No predecessor links are supplied; the two tasks are unrelated.
    return new SCTaskPredData [] { };
  }

  @Override
  public SCCalendarData [] loadCalendars (int [] projIDs) throws Exception
  {
    return new SCCalendarData [] {

      new SCCalendarDataAdapter( ) {

				// The anonymous subclass carries its own serialVersionUID; its initializer sets
				// only the calendar id and leaves every other calendar field at the adapter
				// default.
				private static final long serialVersionUID = -266041105817446428L;

			{
        m_clndrID = one;
      }},
    };
  }
  
  @Override
  public SCProjWBSData [] loadProjWbses (int [] projIDs) {
    return new SCProjWBSData [] { };
  }
  
  @Override
  public SCCalendarData getContinuousCalendar ()
  {
    // A fresh adapter with no fields set serves as the continuous calendar.
    return new SCCalendarDataAdapter( ); 
  }
  
  @Override
  public SCTaskRsrcData [] loadExternalTaskRsrcs (int resID, int priority, int [] projIDs)
  {
    // Returns null rather than an empty array; loadResourceRates below does the same.
    return null;
  }
  
  @Override
  public SCResourceRateData [] loadResourceRates (Set<Integer> projIDs)
  {
    return null;
  }
}
