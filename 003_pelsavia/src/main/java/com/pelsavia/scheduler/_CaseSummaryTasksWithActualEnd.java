/*
 * Builds an in-memory scheduling fixture for one project and then checks what comes back. The load
 * methods return one project, three tasks under a single root WBS node, three resource
 * assignments, two bare calendars and no predecessor links. Every date is an offset from one data
 * date that is fixed when the instance is constructed. Task one has type TT_WBS, is not started
 * and carries all the assignments, while tasks two and three are complete, each starting one day
 * before the data date and ending on it. updateTasks and updateTaskRsrcs then assert on the arrays
 * passed in, expecting task one and its assignments to lose their re-dates and take actual start
 * one day before the data date and actual end on it.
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
 * Case:
 *   project consists of 
 *   
 *   Task 3  Actual Start/Actual Finish
 *   Task 2  Actual Start/Actual Finish
 *   Task 1  WBS summary task with resource assignments
 * 
 * Expectation:
 *   Task 1  has no remaining finish date and takes its actual dates
 *           from the completed tasks
 */
class _CaseSummaryTasksWithActualEnd extends AbstractCase 
{
  /**
   * Boxed IDs are reused across entity kinds. One names the project, the first calendar, the WBS
   * node, task one, assignment one and the resource and role. Two names the second calendar, task
   * two and assignment two.
   */
  private final Integer     one = 1;
  private final Integer     three = 3;
  private final Integer     two = 2;

  /**
   * Anchor for every fixture date and every expected value, set once so that the loaders and the
   * assertions measure from the same instant.
   */
  private Date              dataDate = null;

  public _CaseSummaryTasksWithActualEnd( )
  {
    Calendar gc;

    gc = Calendar.getInstance( );
    // The current time is passed through CalendarUtil.roundDate before it is stored, so each
    // instance's dates depend on when it is created.
    gc.setTime( CalendarUtil.roundDate( gc.getTime( ) ) );

    // Later assertEquals calls compare this millisecond value, shifted by whole days, against the
    // results.
    this.dataDate = new Date( gc.getTime( ).getTime( ) );
  }

  @Override
  public SCProjectData[] loadProjects( int[] projIDs )
    throws Exception
  {
    return new SCProjectData[] {
      new SCProjectDataAdapter( )
      {
        {
          m_projID                  = one;
          m_clndrID                 = one;

          // Plan start and data date are the same instant D, and the project uses calendar one.
          m_planStartDate           = dataDate;
          m_dataDate                = dataDate;

          m_allowCompleteFlag       = "Y";
          m_stepCompleteFlag        = "Y";
          m_remainingTargetLinkFlag = "Y";
        }
      }
    };
  }

  /**
   * Left empty, so nothing about the project itself is checked after scheduling.
   */
  @Override
  public void updateProjects( SCProjectData[] projects )
    throws Exception
  {
  }

  @Override
  public SCTaskData[] loadTasks( int[] projIDs,
                                 @SuppressWarnings("unused")
                                 boolean forLeveling,
                                 @SuppressWarnings("unused")
                                 String[] fields,
                                 @SuppressWarnings("unused")
                                 GroupSortOrder[] sortOrder )
    throws Exception
  {
    // One calendar object is captured by all three task initializers, which run in array order.
    // Task three's setup therefore relies on task two having left gc at the data date.
    final GregorianCalendar gc = new GregorianCalendar( );

    return new SCTaskData[] {
      new SCTaskDataAdapter( )
      {
        {
          m_taskID     = one;
          m_projID     = one;
          m_wbsID      = one;
          
          m_clndrID    = one;

          // This is the only task of type TT_WBS. It shares wbsID one with tasks two and three and
          // starts as TK_NotStart.
          m_taskType   = "TT_WBS";
          m_taskCode   = "TestOneTask";
          m_taskName   = "TestOneTask";

          m_statusCode = "TK_NotStart";

          // With data date D, restart and target start become D+1 day, and reend and target end
          // become D+2 days.
          gc.setTime( dataDate );
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_restartDate = new Date( gc.getTime( ).getTime( ) );
          m_targetStartDate = new Date( gc.getTime( ).getTime( ) );
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_reendDate = new Date( gc.getTime( ).getTime( ) );
          m_targetEndDate = new Date( gc.getTime( ).getTime( ) );
          
          m_durationType = "DT_FixedDrtn";

          // Repeats the same D+1 and D+2 values, but now target start and target end share the
          // Date objects of restart and reend instead of holding separate copies.
          gc.setTime( dataDate );
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_restartDate = new Date( gc.getTime( ).getTime( ) );
          m_targetStartDate = m_restartDate;
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_reendDate = new Date( gc.getTime( ).getTime( ) );
          m_targetEndDate = m_reendDate;
        }
      },
      new SCTaskDataAdapter( )
      {
        {
          m_taskID            = two;
          m_projID            = one;
          m_wbsID             = one;
          
          m_clndrID           = one;

          m_taskType          = "TT_Task";
          m_taskCode          = "TestTwoTask";
          m_taskName          = "TestTwoTask";

          // Complete with zero remaining hours. Actual start is D-1 day and actual end is D, which
          // are the values the summary task is expected to take.
          m_statusCode = "TK_Complete";
          
          m_remainDrtnHrCnt   = 0.0;

          gc.setTime( dataDate );
          gc.add( Calendar.DAY_OF_MONTH, -1 );
          m_actStartDate = new Date( gc.getTime( ).getTime( ) );
          gc.setTime( dataDate );
          m_actEndDate = new Date( gc.getTime( ).getTime( ) );
        }
      },
      new SCTaskDataAdapter( )
      {
        {
          m_taskID            = three;
          m_projID            = one;
          m_wbsID             = one;
          
          m_clndrID           = one;

          m_taskType          = "TT_Task";
          m_taskCode          = "TestThreeTask";
          m_taskName          = "TestThreeTask";

          m_statusCode = "TK_Complete";
          
          m_remainDrtnHrCnt   = 0.0;
          
          // gc still holds the data date set for the previous task
          gc.add( Calendar.DAY_OF_MONTH, -1 );
          // Gives task three the same D-1 to D interval as task two, so the earliest start and
          // latest finish of the children coincide.
          m_actStartDate = new Date( gc.getTime( ).getTime( ) );
          gc.setTime( dataDate );
          m_actEndDate = new Date( gc.getTime( ).getTime( ) );
          
        }
      }
    };
  }

  /**
   * Treats tasks[0] as the summary task, so this relies on the array arriving in loadTasks order.
   */
  @Override
  public void updateTasks( SCTaskData[] tasks )
    throws Exception
  {
    Calendar gc = Calendar.getInstance( );
    
    // Summary Task - 
    // No Rem finish date
    // Actual dates = min/max of Child Tasks
    
    Assert.assertNull( tasks[0].getReendDate( ) );
    
    gc.setTime( this.dataDate );
    gc.add( Calendar.DAY_OF_MONTH, -1 );
    // Expected actual start is D-1 day, the earliest child start; the next check expects actual
    // end D, the latest child finish.
    Assert.assertEquals( gc.getTime( ), tasks[0].getActStartDate( ) );
    gc.setTime( this.dataDate );
    Assert.assertEquals( gc.getTime( ), tasks[0].getActEndDate( ) );
  }

  @Override
  public SCTaskRsrcData[] loadTaskRsrcs( @SuppressWarnings("unused")
                                         int[] projIDs )
    throws Exception
  {
    // All three assignments belong to task one and use calendar two. Their quantities and re-dates
    // differ, so the expectations are checked against several starting states.
    return new SCTaskRsrcData[] {
      new SCTaskRsrcDataAdapter( )
      {
        {
          m_taskRsrcID         = one;
          m_taskID             = one;
          m_rsrcID             = one;
          m_roleID             = one;
          m_projID             = one;

          m_rsrcName           = "TestOneRsrc";

          // Calendar two is referenced only by assignments, never by the project or the tasks.
          m_clndrID            = two;

          m_remainQty          = 2.0d;
          m_remainQtyPerHr     = 1.0d;
          m_relagDrtnHrCnt     = 0.0d;

          m_targetQty          = 2.0d;
          m_targetQtyPerHr     = 1.0d;
          m_targetLagDrtnHrCnt = 0.0d;
          
          m_costQtyLinkFlag    = "N";

          m_rsrcType           = "RT_Labor";

          // This is the only assignment with rollupDatesFlag Y, and it is given no restart or
          // reend date.
          m_rollupDatesFlag    = "Y";

          m_targetLagDrtnHrCnt = 0.0d;
        }
      },
      new SCTaskRsrcDataAdapter( )
      {
        {
          GregorianCalendar gc = new GregorianCalendar( );
          
          m_taskRsrcID         = two;
          m_taskID             = one;
          m_rsrcID             = one;
          m_roleID             = one;
          m_projID             = one;

          m_rsrcName           = "TestTwoRsrc";

          m_clndrID            = two;

          // Twelve units at 4 per hour take 3 hours, which matches the reend set below as restart
          // D plus 3 hours.
          m_remainQty          = 12.0d;
          m_remainQtyPerHr     = 4.0d;
          m_relagDrtnHrCnt     = 0.0d;

          m_targetQty          = 8.0d;
          m_targetQtyPerHr     = 1.0d;
          m_targetLagDrtnHrCnt = 0.0d;
          
          m_costQtyLinkFlag    = "N";

          m_rsrcType           = "RT_Labor";

          m_rollupDatesFlag    = "N";

          m_targetLagDrtnHrCnt = 0.0d;
          
          gc.setTime( dataDate );
          m_restartDate = new Date( gc.getTime( ).getTime( ) );
          // Calendar.HOUR adds three hours to D, giving the end of the twelve-unit assignment.
          gc.add( Calendar.HOUR, 3 );
          m_reendDate = new Date( gc.getTime( ).getTime( ) );
        }
      },
      new SCTaskRsrcDataAdapter( )
      {
        {
          GregorianCalendar gc = new GregorianCalendar( );
          
          m_taskRsrcID         = three;
          m_taskID             = one;
          m_rsrcID             = one;
          m_roleID             = one;
          m_projID             = one;

          m_rsrcName           = "TestThreeRsrc";

          m_clndrID            = two;

          // Two units at 1 per hour, with re-dates D+1 to D+2 days, the same span as the summary
          // task's own re-dates.
          m_remainQty          = 2.0d;
          m_remainQtyPerHr     = 1.0d;
          m_relagDrtnHrCnt     = 0.0d;

          m_targetQty          = 2.0d;
          m_targetQtyPerHr     = 1.0d;
          m_targetLagDrtnHrCnt = 0.0d;
          
          m_costQtyLinkFlag    = "N";

          m_rsrcType           = "RT_Labor";

          m_rollupDatesFlag    = "N";

          m_targetLagDrtnHrCnt = 0.0d;
          
          gc.setTime( dataDate );
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_restartDate = new Date( gc.getTime( ).getTime( ) );
          gc.add( Calendar.DAY_OF_MONTH, 1 );
          m_reendDate = new Date( gc.getTime( ).getTime( ) );
        }
      }
    };
  }

  /**
   * Expects every assignment to end with no restart or reend date and an actual start of D-1 day.
   * Remaining quantity zero is asserted for index 0 and index 2, and actual end D only for index
   * 0.
   */
  @Override
  public void updateTaskRsrcs( SCTaskRsrcData[] taskRsrcs )
    throws Exception
  {
    Calendar gc = Calendar.getInstance( );
    
    // resource assignments - 
    // No Rem dates and no remaining quantity
    // Actual dates taken from the completed tasks
    
    Assert.assertNull( taskRsrcs[0].getRestartDate( ) );
    Assert.assertNull( taskRsrcs[0].getReendDate( ) );
    
    Assert.assertNull( taskRsrcs[1].getRestartDate( ) );
    Assert.assertNull( taskRsrcs[1].getReendDate( ) );
    Assert.assertEquals( taskRsrcs[0].getRemainQty( ), Double.valueOf( 0.0 ) );
    
    Assert.assertNull( taskRsrcs[2].getRestartDate( ) );
    Assert.assertNull( taskRsrcs[2].getReendDate( ) );
    Assert.assertEquals( taskRsrcs[2].getRemainQty( ), Double.valueOf( 0.0 ) );
    
    
    gc.setTime( this.dataDate );
    gc.add( Calendar.DAY_OF_MONTH, -1 );
    // The same D-1 day instant is compared with all three assignments, although their re-dates
    // were loaded at D, D+1 day or not at all.
    Assert.assertEquals( gc.getTime( ), taskRsrcs[0].getActStartDate( ) );
    Assert.assertEquals( gc.getTime( ), taskRsrcs[1].getActStartDate( ) );
    Assert.assertEquals( gc.getTime( ), taskRsrcs[2].getActStartDate( ) );
    gc.setTime( this.dataDate );
    Assert.assertEquals( gc.getTime( ), taskRsrcs[0].getActEndDate( ) );
  }

  @Override
  public SCTaskPredData[] loadTaskPreds( @SuppressWarnings("unused")
                                         int[] projIDs )
    throws Exception
  {
    // With no links, the tasks relate to each other only through WBS node one.
    return new SCTaskPredData[] {
    };
  }

  @Override
  public SCCalendarData[] loadCalendars( @SuppressWarnings("unused")
                                         int[] projIDs )
    throws Exception
  {
    // Each calendar sets only its ID; every other field keeps the adapter's default.
    return new SCCalendarData[] {
      new SCCalendarDataAdapter( )
      {
        private static final long serialVersionUID = 5479815895676971712L;
        {
          m_clndrID = one;
        }
      },
      new SCCalendarDataAdapter( )
      {
        private static final long serialVersionUID = 2432772649509652768L;
        {
          m_clndrID = two;
        }
      },
    };
  }

  @Override
  public SCProjWBSData[] loadProjWbses( @SuppressWarnings("unused")
                                        int[] projIDs )
    throws Exception
  {
    return new SCProjWBSData[] {
      new SCProjWBSDataAdapter( )
      {
        {
          m_projID = one;
          m_wbsID = one;
          // A null parent makes this node the root, holding all three tasks.
          m_parentWbsID = null;
        }
      },
    };
  }

  @Override
  public SCCalendarData getContinuousCalendar( )
  {
    // Returns a fresh adapter with no ID or other fields set.
    return new SCCalendarDataAdapter( );
  }

  @Override
  public SCTaskRsrcData[] loadExternalTaskRsrcs( int resID, int priority, int[] projIDs )
  {
    // Returns null rather than an empty array, so no external assignments are supplied.
    return null;
  }

  @Override
  public SCResourceRateData[] loadResourceRates( Set<Integer> projIDs )
  {
    // Returns null, so no resource rates are supplied for any project.
    return null;
  }
}
