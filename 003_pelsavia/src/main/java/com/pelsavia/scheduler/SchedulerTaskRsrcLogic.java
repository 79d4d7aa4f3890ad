/*
 * Scheduler-side logic for one resource assignment on a task: it keeps the assignment's remaining,
 * target and actual dates, durations and quantities consistent with its task and the assignment
 * calendar. It extends the shared recalculation logic and reads options, calendars, projects and
 * tasks from the shared SchedulerInfo, so most methods look up the owning task by its task ID and
 * pick a calendar through getCalendar. The date setters first check a new date against the project
 * data date, the actual dates and the matching start date, and ignore it if any check fails. They
 * then turn dates into working-hour durations, and for a manual curve on LOE or WBS fixed-duration
 * tasks they reshape the curve with BucketLogic and take the quantity and finish from it.
 * saveEarlyDates and recoverRemainingEarlyDates work as a pair through two instance fields.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.bucket.BucketLogic;
import com.pelsavia.scheduler.inf.SCCalendarData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.scheduler.inf.SCTaskData;
import com.pelsavia.scheduler.inf.SCTaskRsrcData;
import com.pelsavia.services.common.activities.RecalcTaskLogic;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;
import com.pelsavia.services.common.activities.RecalcTaskRsrcLogicImpl;

import java.util.Calendar;
import java.util.Date;

public class SchedulerTaskRsrcLogic extends RecalcTaskRsrcLogicImpl
  implements SchedulerConstants
{
  /**
   * Shared scheduler context: options, calendars by ID, projects by ID, task lookup by task ID,
   * and whether a scheduling run is in progress.
   */
  final SchedulerInfo       m_schedulerInfo;

  /**
   * Remaining start and finish stored by saveEarlyDates; they stay null until then, and
   * recoverRemainingEarlyDates skips any saved value that is null.
   */
  private Date              m_tmpSavedRestartDate = null;
  private Date              m_tmpSavedReendDate = null;

  // ------------------------------------------------------------------
  public SchedulerTaskRsrcLogic(SchedulerInfo schedulerInfo,
                                SCTaskRsrcData taskRsrcData)
  {
    // The superclass keeps the data as m_taskRsrcData; getTaskRsrcData casts it back to
    // SCTaskRsrcData.
    super(taskRsrcData);

    m_schedulerInfo = schedulerInfo;
  }

  // ------------------------------------------------------------------------
  public void recalcRemainBackward(RecalcTaskLogicImpl t)
    throws PhoenixException
  {
    // Backward recalc: derive the remaining start from the task's remaining finish

    String sType = t.getTaskData().getStatusCode();

    // Only not-started and active tasks get new remaining dates and completed ones are cleared;
    // any other status code leaves the assignment as it is.
    if ((sType.equals("TK_NotStart"))
      || (sType.equals("TK_Active")))
    {
      // Check REL_DURATION for null and if null set to zero
      if (m_taskRsrcData.getRelagDrtnHrCnt() == null)
        getTaskRsrcData().setRelagDrtnHrCnt(ZERO);

      // Determine Remaining Duration
      Double remainDrtn = getRemainDrtnHrCnt();

      // F=F
      m_taskRsrcData.setReendDate(t.getTaskData().getReendDate());
      // The copied task finish is passed through getPrevWorkingFinishDate on the assignment
      // calendar before the start is counted back from it, so both dates use the same calendar.
      m_taskRsrcData.setReendDate(CalendarUtil.getPrevWorkingFinishDate(
        getCalendar(t), m_taskRsrcData.getReendDate()));

      // S=F-remaining duration
      m_taskRsrcData.setRestartDate(
        CalendarUtil.getStartDate(getCalendar(t), m_taskRsrcData.getReendDate(),
          new Duration(remainDrtn)));
    }
    else if (sType.equals("TK_Complete"))
    {
      // A completed task keeps no remaining dates and no remaining quantity; false is passed as
      // the rate flag of setRemainQty.
      m_taskRsrcData.setRestartDate(null);
      m_taskRsrcData.setReendDate(null);
      setRemainQty(t, ZERO, false);
    }
  }

  // ------------------------------------------------------------------------
  public void setTargetQty(RecalcTaskLogicImpl t, Double value,
                           boolean updateQtyPerHr)
    throws PhoenixException
  {
    // An unchanged quantity returns before any side effect; value must be non-null because equals
    // is called on it.
    if (value.equals(m_taskRsrcData.getTargetQty()))
      return;

    // A positive quantity on a completed task reopens it as active.
    if (value > 0 &&
        t.getTaskData().getStatusCode().equals("TK_Complete"))
    {
      t.getTaskData().setStatusCode("TK_Active");
    }

    // Read before the new quantity is stored, so the rate below is based on the duration that was
    // in effect.
    Double curTargetDrtnHrCnt = getTargetDrtnHrCnt(t);

    getTaskRsrcData().setTargetQty(
      RecalcTaskLogicImpl.round(value, 6));

    // For fixed duration types keep the target duration by recomputing
    // the target quantity per hour from the new quantity.

    if (updateQtyPerHr)
    {
      String dType = t.getTaskData().getDurationType();
      if ((dType.equals("DT_FixedDrtn")
        || (dType.equals("DT_FixedDUR2"))))
      {
        // Guards the division; for example a quantity of 80 over a 40 hour duration gives a rate
        // of 2.0, rounded to 8 places.
        if (curTargetDrtnHrCnt > 0)
        {
          getTaskRsrcData().setTargetQtyPerHr(RecalcTaskLogicImpl.round(
            value / curTargetDrtnHrCnt, 8));
        }
      }
    }
  }

  // ------------------------------------------------------------------------
  @Override
  protected boolean getRespectProjectDate()
  {
    // Reads the respect-project-date option from the scheduler options instead of the superclass
    // setting.
    return m_schedulerInfo.getOptions().respectProjectDate();
  }

  // ------------------------------------------------------------------------
  private boolean allowRemainDatesBeforeActualStart(RecalcTaskLogicImpl t)
  {
    // WBS activities may keep remaining dates before the actual start when
    // the project data date is before the activity's actual start.
    Date dataDate = t.getProjectRestartDate();
    Date actStart = t.getTaskData().getActStartDate();
    // True only for WBS tasks whose actual start is later than the data date; the data date must
    // be non-null because before is called on it.
    return "TT_WBS".equals(t.getTaskData().getTaskType()) &&
      actStart != null && dataDate.before(actStart);
  }

  // ------------------------------------------------------------------------
  public void setReendDate(SchedulerTaskLogic t, Date reendDate)
    throws PhoenixException
  {
    String sCode = t.getTaskData().getStatusCode();

    if (reendDate == null)
    {
      // A null finish is ignored for not-started and active tasks; for others the finish and
      // remaining curve are cleared only when an actual finish exists.
      if (sCode.equals("TK_NotStart") ||
        sCode.equals("TK_Active"))
      {
        return;
      }
      if (m_taskRsrcData.getActEndDate() != null)
      {
        m_taskRsrcData.setReendDate(null);
        m_taskRsrcData.setRemainCrv(null);
      }
    }
    else
    {
      // A finish earlier than the project data date is ignored and nothing is changed.
      if (reendDate.before(t.getProjectRestartDate()))
      {
        // The remaining finish may not precede the project data date.
        return;
      }

      Date asDate = m_taskRsrcData.getActStartDate();
      // A finish before the assignment's actual start is ignored unless the WBS exception in
      // allowRemainDatesBeforeActualStart applies.
      if ((!allowRemainDatesBeforeActualStart(t)) &&
        asDate != null && reendDate.before(asDate))
      {
        return;
      }

      Date aeDate = m_taskRsrcData.getActEndDate();
      if (aeDate != null && reendDate.before(aeDate))
      {
        aeDate = null;
      }

      // Test out the remaining start against the remaining finish
      // date. A remaining finish before the remaining start is ignored.
      Date rsDate = m_taskRsrcData.getRestartDate();
      // Checked after the actual-date tests; every rejection returns before any field or status is
      // changed.
      if (rsDate != null && reendDate.before(rsDate))
      {
        return;
      }

      // Setting a remaining finish reopens a completed task.
      if (sCode.equals("TK_Complete"))
      {
        t.getTaskData().setStatusCode("TK_Active");
      }

      // get task dates
      Date start;
      Date finish;

      Date taskRsrcEndDate = m_taskRsrcData.getReendDate();

      // When the task finish is later, or the assignment has no finish, the task finish is passed
      // as start, otherwise the assignment finish is; dur is then the working time between the two
      // finishes.
      if (taskRsrcEndDate == null ||
        t.getTaskData().getReendDate().after(taskRsrcEndDate))
      {
        start = t.getTaskData().getReendDate();
        finish = taskRsrcEndDate;
      }
      else
      {
        start = taskRsrcEndDate;
        finish = t.getTaskData().getReendDate();
      }

      SCCalendarData rsrcCal = getCalendar(t);
      Duration dur = CalendarUtil.getDuration(rsrcCal, start, finish);
      // Working hours from the current remaining start to the requested finish, used below to
      // decide whether the curve or duration must change.
      Duration newRemainDrtn = CalendarUtil.getDuration(rsrcCal,
        m_taskRsrcData.getRestartDate(), reendDate);

      // Keep the orig remain duration before calling
      // setRemainDrtnHrCnt(). These values are used if we update one
      // of the manual curves.
      Double origRemainDrtn = getRemainDrtnHrCnt();
      // A null remaining quantity counts as zero.
      Double remainQty = m_taskRsrcData.getRemainQty() == null ? 0 : m_taskRsrcData.getRemainQty();

      // Keep the original remaining start date before calling
      // setRemainDrtnHrCnt(). This value is used if we update one
      // of the manual curves.
      Date restartDate = m_taskRsrcData.getRestartDate();

      // The remaining duration is rewritten when the two finishes have no working time between
      // them, or when the new finish is earlier and the rollup dates flag is "Y".
      if (dur.doubleValue() == 0 ||
        (m_taskRsrcData.getReendDate().after(reendDate) && m_taskRsrcData.getRollupDatesFlag().equals("Y")))
      {
        // set the remaining duration from the new remaining finish
        setRemainDrtnHrCnt(t, CalendarUtil.getDuration(rsrcCal,
          m_taskRsrcData.getRestartDate(), reendDate).doubleValue());
      }

      SCTaskData taskData = t.getTaskData();
      String sTaskType = taskData.getTaskType();
      String sDrtnType = taskData.getDurationType();

      // With no remaining working time or no remaining quantity there is nothing to spread, so the
      // remaining curve is dropped.
      if (DoubleType.EQ(newRemainDrtn, 0.0) || DoubleType.EQ(remainQty, 0.0))
      {
        m_taskRsrcData.setRemainCrv(null);
      }

      Integer curveId = getTaskRsrcData().getCurveId();

      // Curve reshaping applies only to a manual curve on an LOE or WBS task with fixed duration,
      // and only when the remaining duration really changes.
      if ((curveId != null)
        && (curveId.intValue() == MANUAL_CURVE_ID.intValue())
        && ("TT_LOE".equals(sTaskType) ||
        "TT_WBS".equals(sTaskType))
        && DoubleType.CMP(origRemainDrtn, newRemainDrtn) != 0
        && "DT_FixedDrtn".equals(sDrtnType))
      {
        String remainCrv = getTaskRsrcData().getRemainCrv();

        if (remainCrv != null && remainCrv.length() > 0)
        {
          // shift the reendDate by the original amount
          Date shiftedReendDate = CalendarUtil.getFinishDate(rsrcCal,
            restartDate, new Duration(origRemainDrtn));

          BucketLogic bucketLogic = new BucketLogic(rsrcCal, remainCrv,
            restartDate, shiftedReendDate, remainQty.doubleValue());

          bucketLogic.setBucketNewEndDate(reendDate);
          
          m_taskRsrcData.setRemainCrv(bucketLogic.getProfileString());

          // Update the remainQty with the total units of new curve
          remainQty = bucketLogic.getTotalUnits();
          m_taskRsrcData.setRemainQty(
            RecalcTaskLogicImpl.round(remainQty, 6));
          // The stored finish is the curve's end date, which may differ from the requested one;
          // the final store below uses this value.
          reendDate = new Date(bucketLogic.getEndDate().getTime());
          m_taskRsrcData.setReendDate(new java.sql.Date(reendDate.getTime()));

          // recalc the RemainQtyPerHr value
          Duration newDuration = CalendarUtil.getDuration(rsrcCal, 
            restartDate, reendDate);
          // Guards the division; for example 120 units over 40 hours gives a rate of 3.0 per hour.
          if (newDuration.compareTo(0D) > 0)
          {
            m_taskRsrcData.setRemainQtyPerHr(RecalcTaskLogicImpl.round(
              remainQty.doubleValue() / newDuration.doubleValue(), 8));
          }
        }
      }

      checkEmptyManualCurves();
      // Stores the finish, adjusted by the curve if one was reshaped, as a java.sql.Date like the
      // other date writes here.
      m_taskRsrcData.setReendDate(new java.sql.Date(reendDate.getTime()));
    }
  }

  // ------------------------------------------------------------------------
  public void setTargetEndDate(RecalcTaskLogicImpl t, Date targetEndDate)
    throws PhoenixException
  {
    // A null target finish is ignored.
    if (targetEndDate == null) return;

    if (targetEndDate.before(t.getProjectRestartDate()) &&
      getRespectProjectDate())
    {
      // With the respect project date option on, a target finish before
      // the project data date is ignored.
      return;
    }

    Date targetStartDate = m_taskRsrcData.getTargetStartDate();

    // A target finish before the target start is ignored; the target start must be non-null for
    // this call.
    if (targetEndDate.before(targetStartDate))
    {
      return;
    }

    // Keep the orig target duration before calling
    // setTargetDrtnHrCnt(). These values are used if we update one
    // of the manual curves.
    Double origTargetDrtn = getTargetDrtnHrCnt();

    SCCalendarData rsrcCal = getCalendar(t);
    // Working hours between target start and the requested finish, compared below with the
    // duration before the change.
    Duration newTargetDrtn = CalendarUtil.getDuration(rsrcCal,
      targetStartDate, targetEndDate);

    String sDrtnType = t.getTaskData().getDurationType();
    String sTaskType = t.getTaskData().getTaskType();
    Double targetQty = m_taskRsrcData.getTargetQty() == null ? 0 : m_taskRsrcData.getTargetQty();

    // Zero duration or zero quantity drops the target curve.
    if (DoubleType.EQ(newTargetDrtn.doubleValue(), 0.0) ||
      DoubleType.EQ(targetQty, 0.0))
    {
      getTaskRsrcData().setTargetCrv(null);
    }

    Integer curveId = getTaskRsrcData().getCurveId();

    // Fixed-duration-and-units tasks pass this test but only fixed-duration ones with a non-empty
    // curve are reshaped; the rest fall through to setTargetDrtnHrCnt.
    if ((curveId != null) 
      && (curveId.intValue() == MANUAL_CURVE_ID.intValue())
      && ("TT_LOE".equals(sTaskType) ||
      "TT_WBS".equals(sTaskType))
      && ("DT_FixedDrtn".equals(sDrtnType) ||
      "DT_FixedDUR2".equals(sDrtnType))
      && DoubleType.CMP(origTargetDrtn, newTargetDrtn.doubleValue()) != 0)
    {
      String targetCrv = getTaskRsrcData().getTargetCrv();

      if ("DT_FixedDrtn".equals(sDrtnType)
        && targetCrv != null && targetCrv.length() > 0)
      {
        // shift the target end date by the original amount
        Date shiftedTargetEndDate = CalendarUtil.getFinishDate(rsrcCal,
          targetStartDate, new Duration(origTargetDrtn));

        BucketLogic bucketLogic = new BucketLogic(rsrcCal, targetCrv,
          targetStartDate, shiftedTargetEndDate, targetQty.doubleValue());

        bucketLogic.setBucketNewEndDate(targetEndDate);
        
        getTaskRsrcData().setTargetCrv(bucketLogic.getProfileString());
        
        // Update the targetQty with the total units of new curve
        targetQty = bucketLogic.getTotalUnits();
        // Quantity and finish come from the reshaped curve rather than from the request.
        getTaskRsrcData().setTargetQty(RecalcTaskLogicImpl.round(targetQty, 6));
        targetEndDate = new Date(bucketLogic.getEndDate().getTime());
        m_taskRsrcData.setTargetEndDate(new java.sql.Date(targetEndDate.getTime()));

        // recalc the QtyPerHr value
        Duration newDuration = CalendarUtil.getDuration(rsrcCal, targetStartDate, targetEndDate);
        // Guards the division; for example 80 units over 40 hours gives 2.0 per hour.
        if (newDuration.compareTo(0D) > 0)
        {
          getTaskRsrcData().setTargetQtyPerHr(RecalcTaskLogicImpl.round(
              targetQty.doubleValue() / newDuration.doubleValue(), 8));
        }
      }
      else
      {
        // No curve to reshape, so the new duration drives quantity or rate through the duration
        // rules.
        setTargetDrtnHrCnt(t, newTargetDrtn.doubleValue());
      }
    }
    else
    {
      // Non-manual or non-matching cases: the new duration is applied by the duration-type rules.
      setTargetDrtnHrCnt(t, newTargetDrtn.doubleValue());
    }
  }

  // ------------------------------------------------------------------------
  public void setTargetDrtnHrCnt(RecalcTaskLogicImpl t, Double cnt)
    throws PhoenixException
  {
    // Unboxing; cnt must be non-null.
    double value = cnt;

    String dType = t.getTaskData().getDurationType();

    SCCalendarData cal = getCalendar(t);

    // A null target quantity counts as zero.
    double targetQty = m_taskRsrcData.getTargetQty() == null ? 0 : m_taskRsrcData.getTargetQty();

    // Fixed units / fixed duration and units: the target quantity per hour
    // follows the new duration. Fixed duration / fixed rate: the target
    // quantity follows the new duration. Other types are left unchanged.

    if (dType.equals("DT_FixedQty") ||
      dType.equals("DT_FixedDUR2"))
    {
      // For example 80 units over a new 40 hour duration give a rate of 2.0 per hour.
      if (value > 0)
      {
        // implies target units will change
        getTaskRsrcData().setTargetQtyPerHr(
          RecalcTaskLogicImpl.round(targetQty / value, 8));

        // With no units and no rate, derive the target finish from the
        // duration.
        if ((m_taskRsrcData.getTargetQtyPerHr().doubleValue() == 0)
          && (targetQty == 0))
        {
          // 3.6E06 milliseconds per hour; an 8 hour duration becomes 28,800,000 ms counted from
          // the target start on the calendar.
          m_taskRsrcData.setTargetEndDate(new Date(
            CalendarUtil.getFinishDate(cal,
            m_taskRsrcData.getTargetStartDate(),
            ((long)(cnt * 3.6E06)), true).getTime()));
        }
      }
      else
      {
        // target duration is zero and qty on the assignment must also be set
        // to zero
        getTaskRsrcData().setTargetQty(0D);
        // A duration of zero or less collapses the assignment: no quantity and a finish equal to
        // the start.
        m_taskRsrcData.setTargetEndDate(m_taskRsrcData.getTargetStartDate());
      }
    }
    else if (dType.equals("DT_FixedDrtn") ||
      dType.equals("DT_FixedRate"))
    {
      if (value > 0)
      {
        // A rate is derived only when none is set and units exist; an existing rate is kept.
        if (m_taskRsrcData.getTargetQtyPerHr().doubleValue() == 0 &&
          targetQty > 0)
        {
          getTaskRsrcData().setTargetQtyPerHr(targetQty / value);
        }
      }

      // The quantity follows duration times rate, for example 40 hours at 2.0 gives 80; false
      // stops setTargetQty from recomputing the rate, and a positive result reopens a completed
      // task.
      setTargetQty(t, value * m_taskRsrcData.getTargetQtyPerHr(), false);

      // With no units and no rate, derive the target finish from the
      // duration.
      if (value > 0)
      {
        // Same rule as above: with no units and no rate the finish comes from the duration alone.
        if (m_taskRsrcData.getTargetQtyPerHr().doubleValue() == 0 &&
          targetQty == 0)
        {
          m_taskRsrcData.setTargetEndDate(new Date(
            CalendarUtil.getFinishDate(cal,
            m_taskRsrcData.getTargetStartDate(),
            ((long)(cnt * 3.6E06)), true).getTime()));
        }
      }
    }
  }

  // ------------------------------------------------------------------------
  public Date getEdgeAdjustedEarlyReendDate(CalendarFacade cal, Date reendDate,
                                            String taskType,
                                            boolean ignoreMilestones)
    throws PhoenixException
  {
    // A null finish is returned unchanged.
    if (reendDate == null)
    {
      return null;
    }

    // A pooled Calendar is borrowed here and always returned in the finally block, on every return
    // path.
    Calendar c = CalendarUtil.CALENDAR_POOL.pop();

    try
    {
      if (m_schedulerInfo.getOptions().scheduleHourly())
      {
        c.setTime(reendDate);
        // Hourly scheduling looks at the minute just before the finish; if that minute is working
        // time the finish is kept.
        c.add(Calendar.MINUTE, -1);

        if (!CalendarUtil.isWork(cal, c.getTime()))
        {
          // In one-minute-offset mode a non-work finish is first moved to the next work time, then
          // one minute is added to it.
          if (SchedulerTaskLogic.scheduleWithOneMinuteOffset())
          {
            if (!CalendarUtil.isWork(cal, reendDate))
            {
              reendDate = CalendarUtil.getNextWorkTime(cal, reendDate,
                SCCalendarData.SUN_EXPLODE_DATE, true);
            }

            c.setTime(reendDate);
            c.add(Calendar.MINUTE, 1);
            return reendDate = new Date(c.getTime().getTime());
          }

          // Without the offset the finish is moved to the next work time.
          return reendDate = CalendarUtil.getNextWorkTime(cal, reendDate,
            SCCalendarData.SUN_EXPLODE_DATE, true);
        }

        return reendDate;
      }
      else if (!ignoreMilestones && taskType.equals("TT_Mile"))
      {
        // Milestones, unless ignored, are treated like a start and moved to the next working
        // start.
        return getEdgeAdjustedEarlyRestartDate(cal, reendDate);
      }
      else
      {
        c.setTime(reendDate);

        // Daily scheduling: a finish at midnight is taken to belong to the previous day.
        CalendarUtil.rollBackToBeginningOfDay(c);

        Date workDate;
        // For example a finish at 00:00 on day 5 gives a working date of 00:00 on day 4; any other
        // time keeps the finish itself.
        if (c.getTime().equals(reendDate))
        {
          c.setTime(reendDate);
          c.add(Calendar.DAY_OF_MONTH, -1);
          workDate = new Date(c.getTime().getTime());
        }
        else
        {
          workDate = reendDate;
        }

        Date endDate = CalendarUtil.getNextWorkingStartDate(cal, workDate);

        // If the next working start is later than the working date, the result is that start plus
        // one day, for example a start on day D gives the same time on day D+1.
        if (endDate.after(workDate))
        {
          c.setTime(endDate);
          c.add(Calendar.DAY_OF_MONTH, 1);
          return new Date(c.getTime().getTime());
        }
        else
        {
          return reendDate;
        }
      }
    }
    finally
    {
      // Returns the borrowed Calendar so the pool can reuse it.
      CalendarUtil.CALENDAR_POOL.push(c);
    }
  }

  // ------------------------------------------------------------------------
  private Date getEdgeAdjustedEarlyRestartDate(CalendarFacade cal,
                                               Date restartDate)
    throws PhoenixException
  {
    if (restartDate == null)
    {
      return restartDate;
    }
    else
    {
      // A null start passes through; otherwise it moves to the next working start on the given
      // calendar.
      return CalendarUtil.getNextWorkingStartDate(cal, restartDate);
    }
  }

  // ------------------------------------------------------------------------
  public Date getStartDateByStatus()
  {
    // Actual start wins over remaining start once the assignment has started.
    if (getTaskRsrcData().getActStartDate() != null)
    {
      return m_taskRsrcData.getActStartDate();
    }
    else
    {
      return m_taskRsrcData.getRestartDate();
    }
  }

  // ------------------------------------------------------------------------
  public Date getEndDateByStatus()
  {
    // Actual finish wins over remaining finish once the assignment is complete.
    if (getTaskRsrcData().getActEndDate() != null)
    {
      return m_taskRsrcData.getActEndDate();
    }
    else
    {
      return m_taskRsrcData.getReendDate();
    }
  }

  // ------------------------------------------------------------------------
  @Override
  public Double getRemainDrtnHrCnt() throws PhoenixException
  {
    Double remainQtyPerHr = m_taskRsrcData.getRemainQtyPerHr();
    // With a positive rate the duration is quantity over rate, for example 60 units at 1.5 per
    // hour give 40 hours; a null quantity gives 0.
    if (remainQtyPerHr != null && remainQtyPerHr > 0)
    {
      return m_taskRsrcData.getRemainQty() != null ?
        RecalcTaskLogicImpl.roundDuration(m_taskRsrcData.getRemainQty() /
        remainQtyPerHr) : 0;
    }
    else
    {
      // unit based so must get the calendar.
      // calculate the number of hours for the given start and end date
      // in the calendar.
      RecalcTaskLogicImpl task = m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
      SCCalendarData cal = getCalendar(task);
      // Without a rate the duration is the working time between the remaining dates on the
      // assignment calendar.
      return CalendarUtil.getDuration(cal, m_taskRsrcData.getRestartDate(),
        m_taskRsrcData.getReendDate()).doubleValue();
    }
  }

  // ------------------------------------------------------------------------
  public Double getTargetDrtnHrCnt() throws PhoenixException
  {
    Double targetQtyPerHr = m_taskRsrcData.getTargetQtyPerHr();
    if (targetQtyPerHr != null && targetQtyPerHr > 0)
    {
      // Same rule for target values: quantity over rate when a positive rate exists, else calendar
      // time between target dates.
      return RecalcTaskLogicImpl.roundDuration(m_taskRsrcData.getTargetQty() /
        targetQtyPerHr);
    }
    else
    {
      // unit based so must get the calendar.
      // calculate the number of hours for the given start and end date
      // in the calendar.
      RecalcTaskLogicImpl task = m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
      SCCalendarData cal = getCalendar(task);
      return CalendarUtil.getDuration(cal, m_taskRsrcData.getTargetStartDate(),
        m_taskRsrcData.getTargetEndDate()).doubleValue();
    }
  }

  // ------------------------------------------------------------------------
  public String getStatusType()
  {
    // Status follows the assignment's own actual dates, not the task status; an actual finish
    // means complete even without an actual start.
    if (m_taskRsrcData.getActEndDate() != null)
    {
      return "TK_Complete";
    }
    else if (m_taskRsrcData.getActStartDate() != null)
    {
      return "TK_Active";
    }
    else
    {
      return "TK_NotStart";
    }
  }

  // ------------------------------------------------------------------------
  public Double getActDrtnHrCnt() throws PhoenixException
  {
    String statusType = getStatusType();
    double cnt = 0;

    if (statusType.equals("TK_Active")
      || statusType.equals("TK_Complete"))
    {
      RecalcTaskLogicImpl task = m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
      
      // Measured from the actual start to the actual finish, or to the data date while no actual
      // finish exists. The result is clamped at zero when that end is before the actual start.
      Date actEnd = m_taskRsrcData.getActEndDate() != null ?
        m_taskRsrcData.getActEndDate() : task.getProjectRestartDate();
      // Working hours from actual start to actual finish, or to the data date while no actual
      // finish exists.
      cnt = CalendarUtil.getDuration(getCalendar(task),
        m_taskRsrcData.getActStartDate(),
        actEnd).doubleValue();
    }

    // Negative results, for example a data date before the actual start, are clamped to zero.
    if (cnt < 0)
    {
      cnt = 0;
    }

    return cnt;
  }

  // ------------------------------------------------------------------------
  public Double getTotalDrtnHrCnt() throws PhoenixException
  {
    // Total is actual plus remaining duration, both in working hours.
    return getActDrtnHrCnt() + getRemainDrtnHrCnt();
  }

  // ------------------------------------------------------------------------
  public Double getEffortCompletePct()
  {
    // Percent of actual over actual plus remaining quantity; for example 30 actual and 90
    // remaining give 25.
    double actQty = getActQty();

    double totQty = actQty;
    if (m_taskRsrcData.getRemainQty() != null)
    {
      totQty += m_taskRsrcData.getRemainQty();
    }

    // No actual quantity means 0 percent, even if remaining quantity exists.
    if (actQty == 0)
    {
      return ZERO;
    }

    if (totQty == 0)
    {
      return ZERO;
    }

    double effort = (actQty * 100) / totQty;

    // Clamped to 0 to 100, which matters when negative quantities make the ratio fall outside that
    // range.
    if (effort < 0)
    {
      effort = 0;
    }

    if (effort > 100)
    {
      effort = 100;
    }

    return effort;
  }

  // ------------------------------------------------------------------------
  public void clearCompletionDates()
  {
    // Remaining and remaining late dates are cleared only when an actual finish exists.
    if (m_taskRsrcData.getActEndDate() != null)
    {
      m_taskRsrcData.setRestartDate(null);
      m_taskRsrcData.setReendDate(null);
      m_taskRsrcData.setRemLateStartDate(null);
      m_taskRsrcData.setRemLateEndDate(null);
    }
  }

  // ------------------------------------------------------------------------
  public void adjustAssignmentForNonWorkStartTimeFromDependency(
    Date oldStartDate, Date drivingDepDate)
    throws PhoenixException
  {
    Date restartDate = m_taskRsrcData.getRestartDate();
    // The remaining start must be non-null; it is moved back only when it is after the dependency
    // date and still equals the old start.
    if (restartDate.after(drivingDepDate))
    {
      if (restartDate.equals(oldStartDate))
      {
        RecalcTaskLogicImpl task = m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
        SCCalendarData cal = getCalendar(task);
        
        // Only move the remaining start to the dependency date when the
        // gap between them contains no working time.
        if (CalendarUtil.getDuration(cal, drivingDepDate, restartDate).doubleValue() == 0)
        {
          m_taskRsrcData.setRestartDate(drivingDepDate);
        }
      }
    }
  }

  // ------------------------------------------------------------------------
  public void adjustAssignmentForNonWorkFinishTimeFromDependency(
    Date oldReendDate, Date drivingDepDate)
    throws PhoenixException
  {
    Date reendDate = m_taskRsrcData.getReendDate();
    // Mirror of the start rule: a finish before the dependency date, still equal to the old
    // finish, moves forward when no working time lies between them.
    if (reendDate.before(drivingDepDate))
    {
      if (reendDate.equals(oldReendDate))
      {
        RecalcTaskLogicImpl task = m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
        SCCalendarData cal = getCalendar(task);
        
        if (CalendarUtil.getDuration(cal, reendDate, drivingDepDate).doubleValue() == 0)
        {
          m_taskRsrcData.setReendDate(drivingDepDate);
        }
      }
    }
  }

  // ------------------------------------------------------------------------
  public void saveEarlyDates()
  {
    // Stores the current remaining dates so recoverRemainingEarlyDates can put them back later.
    m_tmpSavedRestartDate = getTaskRsrcData().getRestartDate();
    m_tmpSavedReendDate = getTaskRsrcData().getReendDate();
  }

  // ------------------------------------------------------------------------
  public void recoverRemainingEarlyDates()
  {
    SCTaskRsrcData taskRsrcData = getTaskRsrcData();

    // Null saved values leave the current dates in place.
    if (m_tmpSavedRestartDate != null)
    {
      taskRsrcData.setRestartDate(m_tmpSavedRestartDate);
    }

    if (m_tmpSavedReendDate != null)
    {
      taskRsrcData.setReendDate(m_tmpSavedReendDate);
    }
  }

  // ------------------------------------------------------------------------
  public boolean isLevellable(RecalcTaskLogicImpl task)
    throws PhoenixException
  {
    // Levelling needs the resource option on, a non-zero remaining duration, a non-zero remaining
    // rate and distinct remaining dates; the first failing test returns false.
    if (!m_schedulerInfo.getOptions().levelOnResource(getTaskRsrcData().getRsrcID()))
      return false;

    if (getRemainDrtnHrCnt(task).doubleValue() == 0)
      return false;

    if (getTaskRsrcData().getRemainQtyPerHr().doubleValue() == 0)
      return false;

    // A remaining start equal to the remaining finish leaves no span to level.
    if (getTaskRsrcData().getRestartDate().equals(getTaskRsrcData().getReendDate()))
      return false;

    return true;
  }

  // ------------------------------------------------------------------------
  @Override
  public SCCalendarData getCalendar(RecalcTaskLogic t)
  {
    // During scheduling, completed non-WBS assignments use the continuous calendar unless the
    // use-actual-dates option is set.
    if (m_schedulerInfo.getIsScheduling() &&
      (getStatusType().equals("TK_Complete") &&
      !t.getTaskData().getTaskType().equals("TT_WBS")) &&
      !m_schedulerInfo.getOptions().useActualDates())
    {
      return m_schedulerInfo.getContinuousCalendar();
    }

    // this should get the resource calendar if its set, or the tasks
    // calendar.
    if (t.getTaskData().getTaskType().equals("TT_Rsrc") &&
      getTaskRsrcData().getRsrcID() != null)
    {
      SCCalendarData cal = m_schedulerInfo.getCalendars().get(
        getTaskRsrcData().getClndrID());

      if (cal != null)
      {
        return cal;
      }
    }

    // task resource object does not have a calendar id so look up the parent
    // task.
    return m_schedulerInfo.getCalendars().get(
      ((SchedulerTaskLogic)t).getTaskData().getClndrID());
  }

  // ------------------------------------------------------------------
  @Override
  public boolean getSyncCostFromUnit()
  {
    // Costs follow units only when persistent costs are disabled and the superclass also allows
    // syncing.
    return (!m_schedulerInfo.getOptions().enablePersistantCosts() &&
      (super.getSyncCostFromUnit()));
  }

  // ------------------------------------------------------------------------
  @Override
  protected SCProjectData getProject()
  {
    // The project is looked up by the assignment's project ID in the shared map.
    return m_schedulerInfo.getProjects().get(
      getTaskRsrcData().getProjID());
  }

  // ------------------------------------------------------------------------
  @Override
  protected RecalcTaskLogicImpl getTask()
  {
    // The owning task is looked up by the assignment's task ID through SchedulerInfo.
    return m_schedulerInfo.getTask(getTaskRsrcData().getTaskID());
  }

  // ------------------------------------------------------------------------
  @Override
  public String toString()
  {
    // Resource ID and name in brackets, for example "[12:Crane]".
    return "[" + getTaskRsrcData().getRsrcID() + ":" +
      getTaskRsrcData().getRsrcName() + "]";
  }

  // ------------------------------------------------------------------
  @Override
  public SCTaskRsrcData getTaskRsrcData()
  {
    return (SCTaskRsrcData)m_taskRsrcData;
  }
}
