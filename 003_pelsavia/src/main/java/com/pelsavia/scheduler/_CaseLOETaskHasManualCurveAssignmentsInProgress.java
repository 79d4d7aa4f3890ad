/*
 * Supplies one fixed scheduling scenario through the AbstractCase load methods and asserts the
 * scheduler's results when it hands the records back through updateTasks and updateTaskRsrcs. One
 * project and one WBS node hold an in-progress task 3 and two not-started level-of-effort tasks 1
 * and 2, each linked from task 3 by a start-to-start and a finish-to-finish relationship with zero
 * lag. Each LOE task carries one labor assignment on a manual curve. Every loaded and every
 * expected date is an offset from the single dataDate built in the constructor, and the update
 * methods sort what they receive by name before indexing into it.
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
import com.pelsavia.scheduler.adapter.SCTaskRsrcDataAdapter;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCResourceRateData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskPredData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;

import java.sql.Date;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.junit.Assert;

public class _CaseLOETaskHasManualCurveAssignmentsInProgress extends AbstractCase
{
  static final double TOLERANCE = 1e-07;
  /**
   * Boxed IDs reused by the project, task, assignment, relationship, calendar and WBS fixtures, so
   * the records only connect while these values match across the load methods.
   */
  private final Integer one = Integer.valueOf(1);
  private final Integer three = Integer.valueOf(3);
  private final Integer two = Integer.valueOf(2);
  /**
   * Anchor for all fixture and expected dates; set once in the constructor and read by the
   * instance initializers of the anonymous adapters and by both update methods.
   */
  private Date dataDate = null;
  
  public _CaseLOETaskHasManualCurveAssignmentsInProgress()
  {
    Calendar gc = Calendar.getInstance();
    gc.set(2008, 4, 4);
    
    // Calendar field 11 is HOUR_OF_DAY and 12 to 14 are minute, second and millisecond, so the
    // time of day is cleared to midnight before CalendarUtil.roundDate is applied.
    gc.set(11, 0);
    gc.set(12, 0);
    gc.set(13, 0);
    gc.set(14, 0);
    gc.setTime(CalendarUtil.roundDate(gc.getTime()));
    // Wrapped as java.sql.Date, the same type every other fixture date in this class is built as.
    this.dataDate = new Date(gc.getTime().getTime());
  }
  
  @Override
  public SCProjectData[] loadProjects(int[] projIDs)
    throws Exception
  {
    // Single project on calendar one whose plan start and data date are both dataDate.
    SCProjectData[] projects = { new SCProjectDataAdapter()
    {
      {
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        
        this.m_planStartDate = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate;
        this.m_dataDate = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate;
        this.m_remainingTargetLinkFlag = "Y";
      }
    } };
    return projects;
  }
  
  @Override
  public void updateProjects(SCProjectData[] projects) throws Exception {}
  
  @Override
  public SCTaskData[] loadTasks(int[] projIDs, boolean forLeveling, String[] fields, GroupSortOrder[] sortOrder)
    throws Exception
  {
    // One calendar shared by all three initializers, which run in array order; each block resets
    // it with setTime before adding offsets, so the order of the blocks does not change the dates.
    // It is final so the anonymous classes can capture it.
    final GregorianCalendar gc = new GregorianCalendar();
    SCTaskData[] tasks = { new SCTaskDataAdapter()
    {
      {
        this.m_taskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_wbsID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        // Not-started fixed-duration LOE task of 24 target hours, starting dataDate plus 1 day and
        // ending 3 days later at dataDate plus 4; field 5 is DAY_OF_MONTH.
        this.m_taskType = "TT_LOE";
        this.m_taskCode = "TestOneTask";
        this.m_taskName = "1";
        this.m_statusCode = "TK_NotStart";
        this.m_durationType = "DT_FixedDrtn";
        this.m_targetDrtnHrCnt = 24.0D;
        this.m_remainDrtnHrCnt = 24.0D;
        
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        gc.add(5, 1);
        this.m_restartDate = new Date(gc.getTime().getTime());
        this.m_targetStartDate = new Date(gc.getTime().getTime());
        
        gc.add(5, 3);
        this.m_reendDate = new Date(gc.getTime().getTime());
        this.m_targetEndDate = new Date(gc.getTime().getTime());
      }
    }, new SCTaskDataAdapter()
    {
      {
        this.m_taskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.two;
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_wbsID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_taskType = "TT_LOE";
        this.m_taskCode = "TestTwoTask";
        this.m_taskName = "2";
        this.m_statusCode = "TK_NotStart";
        this.m_durationType = "DT_FixedDrtn";
        // Second LOE task of 120 target hours, starting dataDate plus 1 day and ending 20 days
        // later at dataDate plus 21.
        this.m_targetDrtnHrCnt = 120.0D;
        this.m_remainDrtnHrCnt = 120.0D;
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        gc.add(5, 1);
        this.m_restartDate = new Date(gc.getTime().getTime());
        this.m_targetStartDate = new Date(gc.getTime().getTime());
        gc.add(5, 20);
        this.m_reendDate = new Date(gc.getTime().getTime());
        this.m_targetEndDate = new Date(gc.getTime().getTime());
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
      }
    }, new SCTaskDataAdapter()
    {
      {
        this.m_taskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.three;
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_wbsID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        // Ordinary task already in progress: actual and target start six days before dataDate, 48
        // of its 88 target hours remaining, restart dataDate plus 1 day and remaining end dataDate
        // plus 8. Unlike the LOE tasks it sets no duration type.
        this.m_taskType = "TT_Task";
        this.m_taskCode = "TestThreeTask";
        this.m_taskName = "3";
        this.m_statusCode = "TK_Active";
        this.m_targetDrtnHrCnt = 88.0D;
        this.m_remainDrtnHrCnt = 48.0D;
        
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        gc.add(5, -6);
        this.m_actStartDate = new Date(gc.getTime().getTime());
        this.m_targetStartDate = new Date(gc.getTime().getTime());
        
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        gc.add(5, 1);
        this.m_restartDate = new Date(gc.getTime().getTime());
        
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        gc.add(5, 8);
        this.m_reendDate = new Date(gc.getTime().getTime());
        this.m_targetEndDate = new Date(gc.getTime().getTime());
      }
    } };
    return tasks;
  }
  
  @Override
  public void updateTasks(SCTaskData[] tasks)
    throws Exception
  {
    // Arrays.asList is backed by the given array, so the sort below reorders the caller's array in
    // place; toArray then copies the sorted order into a new array.
    List<SCTaskData> taskList = Arrays.asList(tasks);
    
    Collections.sort(taskList, new Comparator<SCTaskData>()
    {
      @Override
      public int compare(SCTaskData o1, SCTaskData o2)
      {
        // Task names are the single digits 1 to 3, so string order equals numeric order and index
        // i afterwards holds task i+1.
        return o1.getTaskName().compareTo(o2.getTaskName());
      }
    });
    tasks = taskList.toArray(new SCTaskData[tasks.length]);
    

    Calendar gc = Calendar.getInstance();
    
    gc.setTime(this.dataDate);
    gc.add(5, -6);
    // All three tasks, including the two not-started LOE tasks, must report task 3's actual start
    // of dataDate minus 6 days, and none may have an actual end.
    Assert.assertEquals(gc.getTime(), tasks[0].getActStartDate());
    Assert.assertEquals(gc.getTime(), tasks[1].getActStartDate());
    Assert.assertEquals(gc.getTime(), tasks[2].getActStartDate());
    
    Assert.assertNull(tasks[0].getActEndDate());
    Assert.assertNull(tasks[1].getActEndDate());
    Assert.assertNull(tasks[2].getActEndDate());
    
    gc.setTime(this.dataDate);
    gc.add(5, 1);
    // LOE target dates are expected exactly as loaded: start at dataDate plus 1 day, end at plus 4
    // for task 1 and at plus 4 plus 17, that is plus 21, for task 2.
    Assert.assertEquals(gc.getTime(), tasks[0].getTargetStartDate());
    Assert.assertEquals(gc.getTime(), tasks[1].getTargetStartDate());
    
    gc.setTime(this.dataDate);
    gc.add(5, 4);
    Assert.assertEquals(gc.getTime(), tasks[0].getTargetEndDate());
    
    gc.add(5, 17);
    Assert.assertEquals(gc.getTime(), tasks[1].getTargetEndDate());
    
    gc.setTime(this.dataDate);
    gc.add(5, 1);
    // Expected restart is dataDate plus 1 day at 8:00, the first working minute 480 of calendar
    // one, and is the same for all three tasks, matching the SS links from task 3.
    gc.add(11, 8);
    Assert.assertEquals(gc.getTime(), tasks[0].getRestartDate());
    Assert.assertEquals(gc.getTime(), tasks[1].getRestartDate());
    Assert.assertEquals(gc.getTime(), tasks[2].getRestartDate());
    
    // Expected remaining end is the restart plus 7 days and 8 hours, which is dataDate plus 8 days
    // at 16:00, the close of the working window, and again equal for all three tasks, matching the
    // FF links. The span from restart to end has to hold task 3's 48 remaining hours, six 8-hour
    // working days.
    gc.add(5, 7);
    gc.add(11, 8);
    Assert.assertEquals(gc.getTime(), tasks[0].getReendDate());
    Assert.assertEquals(gc.getTime(), tasks[1].getReendDate());
    Assert.assertEquals(gc.getTime(), tasks[2].getReendDate());
  }
  
  @Override
  public SCTaskRsrcData[] loadTaskRsrcs(int[] projIDs)
    throws Exception
  {
    SCTaskRsrcData[] rsrcs = { new SCTaskRsrcDataAdapter()
    {
      {
        this.m_taskRsrcID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_taskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_rsrcID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_roleID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_rsrcName = "1";
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        // Manual-curve assignment of 24 units at one unit per hour on task 1, with no remaining
        // dates of its own; its curve and remaining quantity are checked after scheduling in
        // updateTaskRsrcs.
        this.m_curveId = MANUAL_CURVE_ID;
        this.m_targetCrv = "1:8;2:8;3:8";
        this.m_remainCrv = "1:8;2:8;3:8";
        this.m_remainQty = Double.valueOf(24.0D);
        this.m_remainQtyPerHr = Double.valueOf(1.0D);
        this.m_relagDrtnHrCnt = Double.valueOf(0.0D);
        
        this.m_targetQty = Double.valueOf(24.0D);
        this.m_targetQtyPerHr = Double.valueOf(1.0D);
        this.m_targetLagDrtnHrCnt = Double.valueOf(0.0D);
        this.m_costQtyLinkFlag = "N";
        this.m_rsrcType = "RT_Labor";
        this.m_rollupDatesFlag = "Y";
        this.m_targetLagDrtnHrCnt = Double.valueOf(0.0D);
      }
    }, new SCTaskRsrcDataAdapter()
    {
      {
        // Unlike the first assignment this one loads its own remaining dates, dataDate and three
        // hours later (field 10 is HOUR); updateTaskRsrcs expects both to be replaced by the task
        // 3 based restart and end.
        GregorianCalendar gc = new GregorianCalendar();
        this.m_taskRsrcID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.two;
        this.m_taskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.two;
        this.m_rsrcID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_roleID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_rsrcName = "2";
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_curveId = MANUAL_CURVE_ID;
        // Curve for task 2's assignment of 120 units at one unit per hour over the 120-hour target
        // duration.
        this.m_targetCrv = "10:8;20:8;30:8;36:48;24:48";
        this.m_remainCrv = "10:8;20:8;30:8;36:48;24:48";
        this.m_remainQty = Double.valueOf(120.0D);
        this.m_remainQtyPerHr = Double.valueOf(1.0D);
        this.m_relagDrtnHrCnt = Double.valueOf(0.0D);
        
        this.m_targetQty = Double.valueOf(120.0D);
        this.m_targetQtyPerHr = Double.valueOf(1.0D);
        this.m_targetLagDrtnHrCnt = Double.valueOf(0.0D);
        this.m_costQtyLinkFlag = "N";
        this.m_rsrcType = "RT_Labor";
        this.m_rollupDatesFlag = "Y";
        this.m_targetLagDrtnHrCnt = Double.valueOf(0.0D);
        gc.setTime(_CaseLOETaskHasManualCurveAssignmentsInProgress.this.dataDate);
        this.m_restartDate = new Date(gc.getTime().getTime());
        gc.add(10, 3);
        this.m_reendDate = new Date(gc.getTime().getTime());
      }
    } };
    return rsrcs;
  }
  
  @Override
  public void updateTaskRsrcs(SCTaskRsrcData[] taskRsrcs)
    throws Exception
  {
    List<SCTaskRsrcData> taskList = Arrays.asList(taskRsrcs);
    
    Collections.sort(taskList, new Comparator<SCTaskRsrcData>()
    {
      @Override
      public int compare(SCTaskRsrcData o1, SCTaskRsrcData o2)
      {
        // Resource names are 1 and 2, so after sorting index 0 is the assignment on task 1 and
        // index 1 the one on task 2.
        return o1.getRsrcName().compareTo(o2.getRsrcName());
      }
    });
    taskRsrcs = taskList.toArray(new SCTaskRsrcData[taskRsrcs.length]);
    

    Calendar gc = Calendar.getInstance();
    gc.setTime(this.dataDate);
    gc.add(5, -6);
    // Expected dates repeat the task-level arithmetic: actual start dataDate minus 6 days, restart
    // dataDate plus 1 day at 8:00, end dataDate plus 8 days at 16:00.
    Date expActStartDate = new Date(gc.getTime().getTime());
    
    gc.setTime(this.dataDate);
    gc.add(5, 1);
    gc.add(11, 8);
    Date expStartDate = new Date(gc.getTime().getTime());
    gc.add(5, 7);
    gc.add(11, 8);
    Date expEndDate = new Date(gc.getTime().getTime());
    Assert.assertEquals(expStartDate, taskRsrcs[0].getRestartDate());
    Assert.assertEquals(expEndDate, taskRsrcs[0].getReendDate());
    Assert.assertEquals(expActStartDate, taskRsrcs[0].getActStartDate());
    
    Assert.assertNull(taskRsrcs[0].getActEndDate());
    // Remaining quantity must go from 24 to 60. In the expected curve the right-hand numbers 8, 8
    // and 32 add to 48, task 3's remaining hours, and the left-hand numbers 4, 8 and 48 add to 60.
    Assert.assertEquals(60.0D, taskRsrcs[0].getRemainQty().doubleValue(), 1e-07D);
    Assert.assertEquals("4:8;8:8;48:32", taskRsrcs[0].getRemainCrv());
    
    Assert.assertEquals(expStartDate, taskRsrcs[1].getRestartDate());
    Assert.assertEquals(expEndDate, taskRsrcs[1].getReendDate());
    Assert.assertEquals(expActStartDate, taskRsrcs[0].getActStartDate());
    
    Assert.assertNull(taskRsrcs[0].getActEndDate());
    // Remaining quantity must go from 120 to 78. The expected curve keeps the first three loaded
    // segments unchanged; its right-hand numbers 8, 8, 8 and 24 again add to 48, and its left-hand
    // numbers 10, 20, 30 and 18 add to 78.
    Assert.assertEquals(78.0D, taskRsrcs[1].getRemainQty().doubleValue(), 1e-07D);
    Assert.assertEquals("10:8;20:8;30:8;18:24", taskRsrcs[1].getRemainCrv());
  }
  
  @Override
  public SCTaskPredData[] loadTaskPreds(int[] projIDs)
    throws Exception
  {
    // Task 3 is the predecessor of each LOE task twice, once start-to-start and once
    // finish-to-finish, all with zero lag and inside project one; these pairs are what the equal
    // restart and end assertions rely on.
    SCTaskPredData[] relationships = { new SCTaskPredDataAdapter()
    {
      {
        this.m_predTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.three;
        this.m_succTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_succProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predType = "PR_SS";
        this.m_lagHrCnt = Double.valueOf(0.0D);
      }
    }, new SCTaskPredDataAdapter()
    {
      {
        this.m_predTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.three;
        this.m_succTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_succProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predType = "PR_FF";
        this.m_lagHrCnt = Double.valueOf(0.0D);
      }
    }, new SCTaskPredDataAdapter()
    {
      {
        this.m_predTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.three;
        this.m_succTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.two;
        this.m_predProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_succProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predType = "PR_SS";
        this.m_lagHrCnt = Double.valueOf(0.0D);
      }
    }, new SCTaskPredDataAdapter()
    {
      {
        this.m_predTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.three;
        this.m_succTaskID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.two;
        this.m_predProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_succProjID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_predType = "PR_FF";
        this.m_lagHrCnt = Double.valueOf(0.0D);
      }
    } };
    return relationships;
  }
  
  @Override
  public SCCalendarData[] loadCalendars(int[] projIDs)
    throws Exception
  {
    SCCalendarData[] calendars = { new SCCalendarDataAdapter()
    {
      private static final long serialVersionUID = 5008386431402576390L;
      
      {
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_isHourly = true;
        this.m_isContinuous = false;
        this.m_totalWeekTime = 40;
        // Hourly, non-continuous calendar one: 40 hours a week from five days of 8 hours each,
        // where 8 hours is 8 times 3,600,000 ms, that is 28,800,000 ms; the first and last day
        // entries have zero time.
        int eightHours = 28800000;
        this.m_totalDayTime = new int[] { 0, eightHours, eightHours, eightHours, eightHours, eightHours, 0 };
        WorkTimeMap we = new OOWorkTimeMap();
        OOWorkTimeMap wd = new OOWorkTimeMap();
        // Working minutes 480 through 959 run from 8:00 to 15:59, eight hours, which is why
        // expected restarts fall at 8:00 and ends at 16:00; the zero-time first and last days use
        // the map we, which has no minutes set.
        wd.setMinutes(480, 959);
        this.m_daySchedule = new WorkTimeMap[] { we, wd, wd, wd, wd, wd, we };
      }
    }, new SCCalendarDataAdapter()
    {
      private static final long serialVersionUID = 5008386431402576390L;
      
      {
        this.m_clndrID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_isHourly = true;
        this.m_isContinuous = false;
        this.m_totalWeekTime = 40;
        int eightHours = 28800000;
        this.m_totalDayTime = new int[] { 0, eightHours, eightHours, eightHours, eightHours, eightHours, 0 };
        WorkTimeMap we = new OOWorkTimeMap();
        OOWorkTimeMap wd = new OOWorkTimeMap();
        wd.setMinutes(480, 959);
        this.m_daySchedule = new WorkTimeMap[] { we, wd, wd, wd, wd, wd, we };
      }
    } };
    return calendars;
  }
  
  @Override
  public SCProjWBSData[] loadProjWbses(int[] projIDs)
    throws Exception
  {
    SCProjWBSData[] projWbses = { new SCProjWBSDataAdapter()
    {
      {
        // Single WBS node for project one with no parent; all three tasks point at it through
        // wbsID one.
        this.m_projID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_wbsID = _CaseLOETaskHasManualCurveAssignmentsInProgress.this.one;
        this.m_parentWbsID = null;
      }
    } };
    return projWbses;
  }
  
  @Override
  public SCCalendarData getContinuousCalendar()
  {
    // Returns an adapter with none of its fields set.
    return new SCCalendarDataAdapter();
  }
  
  @Override
  public SCTaskRsrcData[] loadExternalTaskRsrcs(int resID, int priority, int[] projIDs)
    throws Exception
  {
    // This case supplies no external assignments; the method returns null rather than an empty
    // array.
    return null;
  }
  
  @Override
  public SCResourceRateData[] loadResourceRates(Set<Integer> projIDs)
    throws Exception
  {
    // No resource rates are supplied either; this loader also returns null.
    return null;
  }
}
