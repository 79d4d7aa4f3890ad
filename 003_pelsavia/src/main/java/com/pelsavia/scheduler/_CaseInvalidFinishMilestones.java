/*
 * Builds a fixed one-project schedule for the AbstractCase harness and checks the dates the
 * scheduler writes back. The load methods return in-memory project, calendar, task and link
 * records, each set up in an instance-initializer block of an adapter subclass. The update methods
 * receive the scheduled records and assert their dates against dataDate. dataDate is set once in
 * the constructor and read by both the loaders and the assertions, so inputs and expected results
 * share one baseline. The sixteen tasks form small groups joined by PR_SS, PR_SF, PR_FS and PR_FF
 * links, and several TT_FinMile tasks carry a one-hour remaining duration.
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

import java.sql.Date;

import org.junit.Assert;

/**
 * Every loader ignores its arguments (project IDs, leveling flag, field list, sort order, resource
 * ID, priority) and returns the same data on each call.
 */
class _CaseInvalidFinishMilestones extends AbstractCase
{
    /**
     * Boxed IDs shared by all records; one is at once the project ID, the calendar ID and task 1's
     * ID, so changing it means changing every record that points to it.
     */
    private static final Integer one = 1;
    private static final Integer two = 2;
    private static final Integer three = 3;
    private static final Integer four = 4;
    private static final Integer five = 5;
    private static final Integer six = 6;
    private static final Integer seven = 7;
    private static final Integer eight = 8;
    private static final Integer nine = 9;
    private static final Integer ten = 10;
    private static final Integer eleven = 11;
    private static final Integer twelve = 12;
    private static final Integer thirteen = 13;
    private static final Integer fourteen = 14;
    private static final Integer fifteen = 15;
    private static final Integer sixteen = 16;
    
    /**
     * Written only by the constructor; used as the project's data date and last recalc date and as
     * the base instant of every expected date.
     */
    private Date dataDate = null;
    
    public _CaseInvalidFinishMilestones()
    {
        java.util.Calendar gc = java.util.Calendar.getInstance();
        // The expected values are offsets from whatever roundDate yields for the current moment,
        // so the test never depends on a fixed calendar date.
        gc.setTime( com.pelsavia.infr.calendar.CalendarUtil.roundDate(gc.getTime()) );

        // The java.sql.Date(long) constructor keeps the millisecond value as given, so the rounded
        // time of day survives into the project record.
        dataDate = new java.sql.Date( gc.getTime().getTime() );
    }
    
    public SCProjectData[] loadProjects( int[] projIDs ) throws Exception
    {
        // Exactly one project, which every task and link below names through ID one.
        return new SCProjectData[]
               {
                   new SCProjectDataAdapter()
                   {
                       {
                           m_projID = one;
                           // Refers to the single calendar with ID one that loadCalendars returns.
                           m_clndrID = one;
                           m_remainingTargetLinkFlag = "Y";
                           // The last recalc date and the data date hold the same instant, so both
                           // start from the baseline the assertions use.
                           m_lastRecalcDate = dataDate;
                           m_dataDate = dataDate;
                           m_projectShortName = "MileProj";
                           m_projectName = "Start Milestone Project";
                       }
                   },
               };
    }

    public void updateProjects( SCProjectData[] projects ) throws Exception
    {
        java.util.Calendar gc = java.util.Calendar.getInstance();
        gc.setTime( dataDate );
        // A fresh Calendar is seeded from dataDate each time, so the expected end is data date + 2
        // hours; for a data date of 09:00 that is 11:00.
        gc.add( java.util.Calendar.HOUR_OF_DAY, 2 );
        
        // Assert.assertEquals calls equals on the java.util.Date expected value, which compares
        // millisecond instants; the expected value equals the latest finish asserted in
        // updateTasks, task 4 at data date + 2 hours.
        Assert.assertEquals( gc.getTime(), projects[ 0 ].getSCDEndDate() );
    }

    /**
     * The sixteen tasks all use project one and calendar one; their grouping comes only from the
     * links in loadTaskPreds, not from their order here.
     */
    public SCTaskData[] loadTasks( int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder ) throws Exception
    {
        return new SCTaskData[]
        {
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = one;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_Rsrc with no duration set, and loadTaskRsrcs supplies no assignments, so
                    // this task has nothing to lengthen it.
                    m_taskType = "TT_Rsrc";
                    m_taskCode = "TestTwoTasks_1";
                    m_taskName = "TestTwoTasks_1";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = two;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_FinMile with no duration, tied to task 1 by a PR_SS link with zero lag.
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_2";
                    m_taskName = "TestTwoTasks_2";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = three;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_Task";
                    m_taskCode = "TestTwoTasks_3";
                    m_taskName = "TestTwoTasks_3";
                    m_statusCode = "TK_NotStart";
                    // The only duration in this group, one hour; task 3 appears in the links only
                    // as a predecessor.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = four;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_FinMile without a duration, placed by the PR_SF link from task 3.
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_4";
                    m_taskName = "TestTwoTasks_4";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = five;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_Task";
                    m_taskCode = "TestTwoTasks_5";
                    m_taskName = "TestTwoTasks_5";
                    m_statusCode = "TK_NotStart";
                    // One-hour task that is the successor of the TT_FinMile task 6.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = six;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_FinMile that is both a predecessor (of task 5) and a successor (of task
                    // 7).
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_6";
                    m_taskName = "TestTwoTasks_6";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = seven;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_7";
                    m_taskName = "TestTwoTasks_7";
                    m_statusCode = "TK_NotStart";
                    // Typed TT_FinMile yet given a one-hour remaining duration, and it heads the
                    // chain 7 -> 6 -> 5 as well as the link 7 -> 8.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = eight;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_Mile with no duration, successor of task 7.
                    m_taskType = "TT_Mile";
                    m_taskCode = "TestTwoTasks_8";
                    m_taskName = "TestTwoTasks_8";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = nine;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_Task";
                    m_taskCode = "TestTwoTasks_9";
                    m_taskName = "TestTwoTasks_9";
                    m_statusCode = "TK_NotStart";
                    // One-hour task whose finish is tied by PR_SF to the start of the TT_FinMile
                    // task 10.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = ten;
                    m_projID = one;
                    m_clndrID = one;
                    // TT_FinMile without a duration, used only as a predecessor.
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_10";
                    m_taskName = "TestTwoTasks_10";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = eleven;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_11";
                    m_taskName = "TestTwoTasks_11";
                    m_statusCode = "TK_NotStart";
                    // TT_FinMile with a one-hour duration, predecessor of task 12 through PR_SF.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = twelve;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_12";
                    m_taskName = "TestTwoTasks_12";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = thirteen;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_13";
                    m_taskName = "TestTwoTasks_13";
                    m_statusCode = "TK_NotStart";
                    // TT_FinMile with a one-hour duration, predecessor of the TT_Mile task 14
                    // through PR_SS.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = fourteen;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_Mile";
                    m_taskCode = "TestTwoTasks_14";
                    m_taskName = "TestTwoTasks_14";
                    m_statusCode = "TK_NotStart";
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = fifteen;
                    m_projID = one;
                    m_clndrID = one;
                    m_taskType = "TT_FinMile";
                    m_taskCode = "TestTwoTasks_15";
                    m_taskName = "TestTwoTasks_15";
                    m_statusCode = "TK_NotStart";
                    // TT_FinMile with a one-hour duration, predecessor of the TT_Mile task 16
                    // through PR_FF.
                    m_remainDrtnHrCnt = 1.0d;
                }
            },
            new SCTaskDataAdapter()
            {
                {
                    m_taskID = sixteen;
                    m_projID = one;
                    m_clndrID = one;
                    // Last entry; tasks 5 to 16 are returned to the scheduler, but updateTasks
                    // asserts nothing about them.
                    m_taskType = "TT_Mile";
                    m_taskCode = "TestTwoTasks_16";
                    m_taskName = "TestTwoTasks_16";
                    m_statusCode = "TK_NotStart";
                }
            },
        };
    }

    public void updateTasks( SCTaskData[] tasks ) throws Exception
    {
        // The assertions address tasks by position, so indexes 0 to 3 stand for tasks 1 to 4 only
        // while the array keeps the order loadTasks builds; gc is never reset, so each offset
        // below adds to the one before.
        java.util.Calendar gc = java.util.Calendar.getInstance();
        gc.setTime( dataDate  );

        // No task can start before the data date; the first two have no
        // duration, so they finish on the data date:
        Assert.assertEquals( gc.getTime(), tasks[ 0 ].getReendDate() );
        // Task 2 starts with task 1 through the zero-lag PR_SS link and has no duration, so it
        // lands on the same instant.
        Assert.assertEquals( gc.getTime(), tasks[ 1 ].getReendDate() );

        // Task 3 has a one hour duration, so it finishes 1 hour after the data date
        gc.add( java.util.Calendar.HOUR_OF_DAY, 1 );
        // With no predecessor, only the data date bounds task 3's start, so its one-hour duration
        // yields data date + 1 hour.
        Assert.assertEquals( gc.getTime(), tasks[ 2 ].getReendDate() );

        // Task 4 is a finish milestone tied to the start of Task 3 with a
        // 2 hour lag, so it will be start + 2 hours
        gc.add( java.util.Calendar.HOUR_OF_DAY, 1 );
        // After the second one-hour add gc holds data date + 2 hours, which is task 3's start at
        // the data date plus the two-hour PR_SF lag; for a data date of 09:00 the expected finish
        // is 11:00.
        Assert.assertEquals( gc.getTime(), tasks[ 3 ].getReendDate() );
    }

    public SCTaskRsrcData[] loadTaskRsrcs( int[] projIDs ) throws Exception
    {
        // No resource assignments for any task, including the TT_Rsrc task 1.
        return new SCTaskRsrcData[]
               {
               };
    }

    /**
     * Nothing was loaded, so there is nothing to check here.
     */
    public void updateTaskRsrcs( SCTaskRsrcData[] taskRsrcs ) throws Exception
    {
    }

    public SCTaskPredData[] loadTaskPreds( int[] projIDs ) throws Exception
    {
        // Nine links, all inside project one; each record names predecessor and successor by task
        // ID and project ID.
        return new SCTaskPredData[]
               {
                   // Task 1 -> Task 2 (start same)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = one;
                           this.m_succTaskID = two;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           // Zero lag, so the successor may start at the very instant its
                           // predecessor starts.
                           this.m_predType = "PR_SS";
                           this.m_lagHrCnt = 0d;
                       }
                   },
                   // Task 3 -> Task 4 (finish of task 4 after start of task 3, 2 hour lag)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = three;
                           this.m_succTaskID = four;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           this.m_predType = "PR_SF";
                           // The lag is counted in hours, matching the two HOUR_OF_DAY steps the
                           // assertions apply to reach task 4's expected finish.
                           this.m_lagHrCnt = 2d;
                       }
                   },
                   // Task 6 -> Task 5 (start same)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           // Here the TT_FinMile task 6 is the predecessor and the one-hour task 5
                           // the successor, the reverse of the order in the first link.
                           this.m_predTaskID = six;
                           this.m_succTaskID = five;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           this.m_predType = "PR_SS";
                           this.m_lagHrCnt = 0d;
                       }
                   },
                   // Task 7 -> Task 8 (start of MS 8 same as end of MS 7)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = seven;
                           this.m_succTaskID = eight;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           // Links the end of task 7, which has a duration despite its TT_FinMile
                           // type, to the start of the TT_Mile task 8.
                           this.m_predType = "PR_FS";
                           this.m_lagHrCnt = 0d;
                       }
                   },
                   // Task 7 -> Task 6 (end same)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           // Task 7 is the predecessor of two links, so its dates reach both task
                           // 8 and, through task 6, task 5.
                           this.m_predTaskID = seven;
                           this.m_succTaskID = six;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           this.m_predType = "PR_FF";
                           this.m_lagHrCnt = 0d;
                       }
                   },
                   // Task 10 -> Task 9 (finish of task 9 after start of task 10, 2 hour lag)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = ten;
                           this.m_succTaskID = nine;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           // Mirrors the task 3 -> task 4 link with the roles swapped: the
                           // milestone drives and the one-hour task follows.
                           this.m_predType = "PR_SF";
                           this.m_lagHrCnt = 2d;
                       }
                   },
                   // Task 11 -> Task 12 (finish of MS 12 after start of task 11, 2 hour lag)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = eleven;
                           this.m_succTaskID = twelve;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           // Same PR_SF pattern as task 3 -> task 4, but with a TT_FinMile that
                           // has a one-hour duration as the predecessor.
                           this.m_predType = "PR_SF";
                           this.m_lagHrCnt = 2d;
                       }
                   },
                   // Task 13 -> Task 14 (start to start, 2 hour lag)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = thirteen;
                           this.m_succTaskID = fourteen;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           this.m_predType = "PR_SS";
                           // Start-to-start with a two-hour lag from a TT_FinMile that has a
                           // duration to a TT_Mile.
                           this.m_lagHrCnt = 2d;
                       }
                   },
                   // Task 15 -> Task 16 (finish to finish, 2 hour lag)
                   new SCTaskPredDataAdapter()
                   {
                       {
                           this.m_predTaskID = fifteen;
                           this.m_succTaskID = sixteen;
                           this.m_predProjID = one;
                           this.m_succProjID = one;
                           this.m_predType = "PR_FF";
                           // Finish-to-finish with a two-hour lag from a TT_FinMile that has a
                           // duration to a TT_Mile.
                           this.m_lagHrCnt = 2d;
                       }
                   },
               };
    }

    public SCCalendarData[] loadCalendars( int[] projIDs ) throws Exception
    {
        return new SCCalendarData[]
               {
                   new SCCalendarDataAdapter()
                   {
                       // Pins the serialization ID of this anonymous subclass so it does not
                       // depend on a computed default.
                       private static final long serialVersionUID = 2340324791577834430L;

                       {
                           // Only the ID is set; every other calendar field keeps the adapter's
                           // default, and the assertions treat the hours after the data date as
                           // plain clock hours.
                           m_clndrID = one;
                       }
                   },
               };
    }

    public SCTaskRsrcData[] loadExternalTaskRsrcs( int resID, int priority, int[] projIDs ) throws Exception
    {
        // Returns null, not an empty array, so no external assignments are supplied for any
        // resource or priority.
        return null;
    }

    public SCResourceRateData[] loadResourceRates( java.util.Set<Integer> projIDs ) throws Exception
    {
        // Returns null, so no resource rates are supplied for the given projects.
        return null;
    }

    public SCProjWBSData[] loadProjWbses( int[] projIDs ) throws Exception
    {
        // An empty array, so the project has no WBS records.
        return new SCProjWBSData[0];
    }

    public SCCalendarData getContinuousCalendar() {
        // A new adapter with no fields set, built afresh on every call.
        return new SCCalendarDataAdapter();
    }
}
