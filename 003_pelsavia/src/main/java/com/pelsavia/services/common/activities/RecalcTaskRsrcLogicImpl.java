/*
 * Recalculates one resource assignment's actual, remaining and target dates, quantities and lag
 * from its owning task's status code, duration type and calendar. Every result is written into the
 * one assignment data object held in the final field. The task argument, or the stored owning task
 * in the one-argument overloads, supplies the status, type, restart dates and sibling assignments.
 * Remaining and target durations come either from quantity divided by rate or, when no rate is
 * set, from the calendar span between the start and end dates. Several setters turn a complete
 * task back to active when given a positive value.
 */
package com.pelsavia.services.common.activities;

import com.pelsavia.PhoenixException;
import com.pelsavia.applyactuals.to.ApplyActualsAssignmentImpl;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Date;

/**
 * The calendar, owning task and project stay null when built through the protected constructor.
 * The one-argument overloads delegate to the stored task, so they rely on the four-argument
 * constructor.
 */
public class RecalcTaskRsrcLogicImpl implements TaskLogicConstants, RecalcTaskRsrcLogic
{
  public RecalcTaskRsrcLogicImpl(TaskRsrcFacade taskRsrcData,
                                 CalendarFacade calendarFacade,
                                 RecalcTaskLogicImpl task,
                                 ProjectFacade project)
  {
    m_taskRsrcData = taskRsrcData;
    m_calendarFacade = calendarFacade;
    m_task = task;
    m_project = project;
  }

  /**
   * Leaves calendar, task and project null; the project can be supplied afterwards through
   * setProject.
   */
  protected RecalcTaskRsrcLogicImpl(TaskRsrcFacade taskRsrcData)
  {
    m_taskRsrcData = taskRsrcData;
  }

  /**
   * Returns the assignment Data
   */
  @Override
  public TaskRsrcFacade getTaskRsrcData()
  {
    return m_taskRsrcData;
  }

  public void setProject (ProjectFacade project)
  {
    m_project = project;
  }

  /**
   * Status drives the actual dates. Not started clears both actual dates and the actual curve.
   * Active fills a missing actual start from the remaining start once any actual quantity exists,
   * and clears the actual end while remaining quantity is positive. Complete fills missing dates
   * and keeps the end from preceding the start.
   */
  public void recalcActual(RecalcTaskLogicImpl t)
  {
    String statusCode = t.getTaskData().getStatusCode();
    if (statusCode.equals("TK_NotStart"))
    {
      m_taskRsrcData.setActStartDate(null);
      m_taskRsrcData.setActEndDate(null);
      m_taskRsrcData.setActualCrv(null);

    }
    else if (statusCode.equals("TK_Active"))
    {
      if ( (getActQty() > 0) && (m_taskRsrcData.getActStartDate() == null))
      {
        m_taskRsrcData.setActStartDate(m_taskRsrcData.getRestartDate());
      }

      if( m_taskRsrcData.getRemainQty() != null && 
          m_taskRsrcData.getRemainQty() > 0)
      {
        m_taskRsrcData.setActEndDate(null);
      }
    }
    else if (statusCode.equals("TK_Complete"))
    {
      // When the task reports all non-driving timesheets the missing dates are not filled, but the
      // end-before-start correction below still runs.
      if (!t.isAllnondrivingTimesheet())
      {

        // Start is filled before end, so when both are missing only the end gets the remaining
        // finish and the start stays null in this pass.
        if (m_taskRsrcData.getActStartDate() == null)
            m_taskRsrcData.setActStartDate(m_taskRsrcData.getActEndDate());

        if (m_taskRsrcData.getActEndDate() == null)
            m_taskRsrcData.setActEndDate(m_taskRsrcData.getReendDate());
      }

      // An end earlier than the start is raised to it, e.g. start on day 5 and end on day 3 leaves
      // both on day 5.
      if ((m_taskRsrcData.getActStartDate() != null) && (m_taskRsrcData.getActEndDate() != null))
      {
        if (m_taskRsrcData.getActEndDate().before(m_taskRsrcData.getActStartDate()))
          m_taskRsrcData.setActEndDate(m_taskRsrcData.getActStartDate());
      }
    }
  }

  //Returns actual quantity
  @Override
  public Double getActQty()
  {
    // Regular and overtime actuals are summed with null counted as zero, e.g. 6.0 and null give
    // 6.0.
    double actReqQty;
    if (m_taskRsrcData.getActRegQty() == null)
    {
      actReqQty = 0.0;
    }
    else
    {
      actReqQty = m_taskRsrcData.getActRegQty();
    }

    double actOtQty;
    if (m_taskRsrcData.getActOtQty() == null)
    {
      actOtQty = 0.0;
    }
    else
    {
      actOtQty = m_taskRsrcData.getActOtQty();
    }

    return actReqQty + actOtQty;
  }

  /**
   * The task argument is ignored; the assignment always uses its own calendar.
   */
  @Override
  public CalendarFacade getCalendar(RecalcTaskLogic t)
  {
    return m_calendarFacade;
  }

  /**
   * Not-started and active assignments get fresh remaining dates from the task's restart date. A
   * complete one with an actual finish loses its remaining dates and its remaining quantity drops
   * to zero. A complete one without an actual finish is left as it is.
   */
  public void recalcRemain(RecalcTaskLogicImpl t) throws PhoenixException
  {
    TaskFacade taskData = t.getTaskData();
    String sCode =  taskData.getStatusCode();
    if ( sCode.equals("TK_NotStart") ||
       ( sCode.equals("TK_Active") ))
    {
      // Duration is read before handleNotCompleteAssignment rewrites the dates, because with no
      // rate it is measured from the current remaining start and end.
      Double remainDrtn = getRemainDrtnHrCnt(t);
      Date startdate = t.getTaskData().getRestartDate();
      handleNotCompleteAssignment(remainDrtn, t, startdate);
    } else if ( sCode.equals("TK_Complete")  &&
                m_taskRsrcData.getActEndDate() != null )
    {
      m_taskRsrcData.setRestartDate(null);
      m_taskRsrcData.setReendDate(null);
      // setRemainQty returns early if the quantity is already zero; otherwise passing true lets
      // fixed-duration types store a rate of zero over the old duration.
      setRemainQty(t, ZERO, true);
    }
  }

  /**
   * Start is the task start advanced by the remaining lag, then moved to the next working start.
   * Finish is that adjusted start plus the remaining duration. The order matters, since the finish
   * must be measured from the snapped start.
   */
  protected void handleNotCompleteAssignment(Double remainDrtn, RecalcTaskLogicImpl t, Date startdate) throws PhoenixException
  {
    CalendarFacade cal = getCalendar(t);
    m_taskRsrcData.setRestartDate( CalendarUtil.getFinishDate( cal, startdate,
                                                               new Duration(getRemainLagDrtnHrCnt())));

    m_taskRsrcData.setRestartDate( CalendarUtil.getNextWorkingStartDate( cal, m_taskRsrcData.getRestartDate()));

    m_taskRsrcData.setReendDate( CalendarUtil.getFinishDate( cal, m_taskRsrcData.getRestartDate(), new Duration(remainDrtn)));
  }

  /**
   * Target duration is read before the target start is overwritten, because with no rate it is
   * measured from the current target dates. Lag hours become milliseconds at 3.6E06 per hour, so 2
   * h gives 7,200,000 ms.
   */
  public void recalcTarget(RecalcTaskLogicImpl t) throws PhoenixException
  {
    CalendarFacade rsrcCal = getCalendar(t);
    Double targetDrtn= getTargetDrtnHrCnt(t);
    Date startDate = new Date(CalendarUtil.getFinishDate( rsrcCal, t.getTaskData().getTargetStartDate(),
                           (long)(m_taskRsrcData.getTargetLagDrtnHrCnt().doubleValue() * 3.6E06), true).getTime());
    // The snapped date is stored as the target start, while the end below is measured from the
    // unsnapped lagged date.
    m_taskRsrcData.setTargetStartDate( CalendarUtil.getNextWorkingStartDate(rsrcCal, startDate) );
    // Negative durations are permitted unless the assignment data is an
    // ApplyActualsAssignmentImpl.
    boolean allowNegativeDuration = !(m_taskRsrcData instanceof ApplyActualsAssignmentImpl);
    m_taskRsrcData.setTargetEndDate(
                                    new Date(CalendarUtil.getFinishDate(
                                       rsrcCal,
                                       startDate,
                                       (long)(targetDrtn.doubleValue() * 3.6E06),
                                       allowNegativeDuration).getTime()));
  }

  /**
   * Level-of-effort and not-started assignments return the stored lag, complete ones zero. Active
   * ones return the lag still ahead of the data date: the stored lag minus time worked since the
   * task's actual start, never below zero. For example, lag 10 with 4 h worked gives 6, and lag 3
   * with 4 h worked gives 0.0. Any other status gives zero.
   */
  @Override
  public Double getRemainLagDrtnHrCnt() throws PhoenixException
  {
    RecalcTaskLogicImpl task = getTask();
    if (task.getTaskData().getTaskType().equals("TT_LOE"))
    {
      return m_taskRsrcData.getRelagDrtnHrCnt();
    }
    String sType = task.getTaskData().getStatusCode();
    if (sType.equals("TK_NotStart"))
      return m_taskRsrcData.getRelagDrtnHrCnt();
    // Complete Activity
    if (sType.equals("TK_Complete"))
      return ZERO;
    // In Progress Activity
    if (sType.equals("TK_Active"))
    {
      Date dataDate = task.getProjectRestartDate();
      Duration actDrtn;
      // No task actual start, or a data date not after it, means no working time has elapsed yet.
      if (task.getTaskData().getActStartDate() == null || !dataDate.after(task.getTaskData().getActStartDate()))
      {
        actDrtn = new Duration((double) 0);
      }
      else
      {
        actDrtn = TaskCalendarHelper.getDuration(getCalendar(task), task.getTaskData().getActStartDate(), task.getActProgressDate(), task, true);
      }
      Double relagDrtnHrCnt = m_taskRsrcData.getRelagDrtnHrCnt();
      if (relagDrtnHrCnt != null && relagDrtnHrCnt > actDrtn.doubleValue())
        return m_taskRsrcData.getRelagDrtnHrCnt() - actDrtn.doubleValue();
      return 0.0;
    }
    return ZERO;
  }

  protected RecalcTaskLogicImpl getTask()
  {
    return m_task;
  }

  /**
   * Calculates Remain Duration
   */
  @Override
  public Double getRemainDrtnHrCnt() throws PhoenixException
  {
    return getRemainDrtnHrCnt(m_task);
  }

  public Double getRemainDrtnHrCnt(RecalcTaskLogicImpl t) throws PhoenixException
  {
    // Without a usable rate the duration is the calendar span from remaining start to remaining
    // end. Otherwise it is the rounded quantity over rate, e.g. 40 units at 5/h gives 8 h, and a
    // null quantity gives 0.0.
    Double qtyPerHr = m_taskRsrcData.getRemainQtyPerHr();

    if ( qtyPerHr == null || qtyPerHr.doubleValue() == 0)
    {
      CalendarFacade cal = getCalendar(t);
      Duration d = CalendarUtil.getDuration(cal, m_taskRsrcData.getRestartDate(), m_taskRsrcData.getReendDate() );

      return d.doubleValue();
    }
    else
    {
      return m_taskRsrcData.getRemainQty() != null ? Double.valueOf(RecalcTaskLogicImpl.roundDuration(
                                                                     m_taskRsrcData.getRemainQty() / qtyPerHr))
                                                                     .doubleValue() : 0.0;
    }
  }

  /**
   * Sets the Remain Quantity of a given Task
   * @param value new remaining quantity
   */
  @Override
  public void setRemainQty(Double value, boolean updateQtyPerHr)  throws PhoenixException
  {
    setRemainQty(m_task, value, updateQtyPerHr);
  }


  public void setRemainQty(RecalcTaskLogicImpl t, Double value, boolean updateQtyPerHr) throws PhoenixException
  {
    // An unchanged value returns before any side effect, so the status is not reopened and the
    // rate is not touched.
    if ( value.equals(m_taskRsrcData.getRemainQty()) )
    {
      return;
    }

    if ( (value > 0) &&
         (t.getTaskData().getStatusCode().equals("TK_Complete")))
    {
      t.getTaskData().setStatusCode("TK_Active");
    }

    // The old duration must be captured before the quantity changes, because with a rate it is
    // derived from quantity. For example, 40 units at 5/h gives 8 h, and a new 60 units on a
    // fixed-duration task then stores a rate of 7.5.
    Double curRemainDrtnHrCnt = getRemainDrtnHrCnt(t);

    m_taskRsrcData.setRemainQty( RecalcTaskLogicImpl.round(value, 6) );

    // A positive quantity clears the actual finish, and exactly zero clears the remaining curve; a
    // negative value does neither.
    if (value > 0.0)
    {
      m_taskRsrcData.setActEndDate(null);
    }
    else
    {
      if (DoubleType.EQ(value.doubleValue(), 0.0))
      {
        m_taskRsrcData.setRemainCrv(null);
      }
    }

    if (updateQtyPerHr)
    {
      String dType = t.getTaskData().getDurationType();
      // Only the two fixed-duration types recompute the rate, and only over a positive old
      // duration, which avoids dividing by zero.
      if ( (dType.equals("DT_FixedDrtn")
            || (dType.equals("DT_FixedDUR2")))
          && (curRemainDrtnHrCnt > 0))
      {
        m_taskRsrcData.setRemainQtyPerHr( RecalcTaskLogicImpl.round(value / curRemainDrtnHrCnt, 8));
      }
    }
  }
                                  

  /**
   * returns syncCostFromUnit value
   */
  public boolean getSyncCostFromUnit()
  {
    // Only an exact "Y" counts; a null or other flag gives false.
    return "Y".equals(m_taskRsrcData.getCostQtyLinkFlag());
  }

  protected ProjectFacade getProject()
  {
    return m_project;
  }

  /**
   * Calculates Target Duration Hours
   */
  public Double getTargetDrtnHrCnt(RecalcTaskLogicImpl t) throws PhoenixException
  {
    // Mirrors the remaining-duration rule for target values: with no rate it uses the calendar
    // span between the target dates, and otherwise target quantity over rate, rounded.
    Double qtyPerHr = m_taskRsrcData.getTargetQtyPerHr();

    if ( qtyPerHr == null || qtyPerHr.doubleValue() == 0)
    {
      CalendarFacade cal = getCalendar(t);
      return CalendarUtil.getDuration( cal, m_taskRsrcData.getTargetStartDate(), m_taskRsrcData.getTargetEndDate()).doubleValue();
    }
    else
    {
      return RecalcTaskLogicImpl.roundDuration(m_taskRsrcData.getTargetQty() / qtyPerHr);
    }
  }

  /**
   * Copies the remaining start, end, lag, rate (8 places), quantity (6 places) and curve into the
   * target. A null remaining rate or quantity leaves the target's previous value in place.
   */
  public void setTargetFromRemain()
  {
    m_taskRsrcData.setTargetStartDate( m_taskRsrcData.getRestartDate() );
    m_taskRsrcData.setTargetEndDate( m_taskRsrcData.getReendDate() );
    m_taskRsrcData.setTargetLagDrtnHrCnt( m_taskRsrcData.getRelagDrtnHrCnt() );
    if(m_taskRsrcData.getRemainQtyPerHr()!=null)
      m_taskRsrcData.setTargetQtyPerHr( RecalcTaskLogicImpl.round(m_taskRsrcData.getRemainQtyPerHr(),8) );
    if (m_taskRsrcData.getRemainQty() != null)
      m_taskRsrcData.setTargetQty( RecalcTaskLogicImpl.round(m_taskRsrcData.getRemainQty(), 6));
    
    m_taskRsrcData.setTargetCrv(getTaskRsrcData().getRemainCrv());

    checkEmptyManualCurves();
  }

  /**
   * Clears the curve id only when it is the manual curve and all three curve strings are null or
   * empty. It must run after curves are copied so it sees their final values.
   */
  public void checkEmptyManualCurves()
  {
    Integer curveId = getTaskRsrcData().getCurveId();
    if (curveId != null && curveId.intValue() == MANUAL_CURVE_ID.intValue())
    {
      String targetCrv = getTaskRsrcData().getTargetCrv();
      String actualCrv = getTaskRsrcData().getActualCrv();
      String remainCrv = getTaskRsrcData().getRemainCrv();
      
      if ((targetCrv == null || targetCrv.length() == 0) &&
          (actualCrv == null || actualCrv.length() == 0) &&
          (remainCrv == null || remainCrv.length() == 0))
      {
        getTaskRsrcData().setCurveId(null);
      }
    }    
  }

  /**
   * Sets Remain values from Target values
   */
  public void setRemainFromTarget()
  {
    // The reverse of setTargetFromRemain; here the rate and quantity are copied without null
    // checks.
    m_taskRsrcData.setRestartDate( m_taskRsrcData.getTargetStartDate() );
    m_taskRsrcData.setReendDate( m_taskRsrcData.getTargetEndDate() );

    m_taskRsrcData.setRelagDrtnHrCnt( m_taskRsrcData.getTargetLagDrtnHrCnt() );
    m_taskRsrcData.setRemainQtyPerHr( RecalcTaskLogicImpl.round(m_taskRsrcData.getTargetQtyPerHr(), 8) );
    m_taskRsrcData.setRemainQty( RecalcTaskLogicImpl.round(m_taskRsrcData.getTargetQty(), 6) );

    m_taskRsrcData.setRemainCrv(getTaskRsrcData().getTargetCrv());

    checkEmptyManualCurves();
  }

  /**
   * Sets RemainLagDuration
   */
  @Override
  public void setRemainLagDrtnHrCnt(Double cnt) throws PhoenixException
  {
    setRemainLagDrtnHrCnt(m_task, cnt);
  }

  /**
   * For level-of-effort and not-started tasks the count is stored as given. For active tasks it is
   * taken as lag past the data date, so the actual duration since the task's actual start is
   * added, e.g. 2 h requested after 6 h worked stores 8. Complete tasks are left unchanged.
   */
  @Override
  public void setRemainLagDrtnHrCnt(RecalcTaskLogic t, Double cnt) throws PhoenixException
  {
    if (t.getTaskData().getTaskType().equals("TT_LOE"))
    {
      setRelagDrtnHrCnt(t, cnt);
      return;
    }
    else
    {
      String status = t.getTaskData().getStatusCode();
      if (status.equals("TK_NotStart"))
      {
        setRelagDrtnHrCnt(t, cnt);
      } else
      {
        if (status.equals("TK_Active"))
        {
          Date dataDate = t.getProjectRestartDate();
          Date actStartDate = m_taskRsrcData.getActStartDate();
          Double actDrtn;
          if (actStartDate == null || !dataDate.after(actStartDate))
          {
            actDrtn = (double) 0;
          }
          else
          {
            actDrtn = CalendarUtil.getDuration(m_calendarFacade, t.getTaskData().getActStartDate(),
                                               dataDate).doubleValue();
          }
          // A non-positive count is dropped when the stored lag is already below the time worked.
          if (cnt <= 0 && (m_taskRsrcData.getRelagDrtnHrCnt().compareTo(actDrtn)) < 0)
            return;
          setRelagDrtnHrCnt(t, (cnt.doubleValue() + actDrtn.doubleValue()));
        }
      }
    }
  }

  /**
   * A positive lag reopens a complete task through the task logic's own setStatusCode, then the
   * lag is stored rounded to 6 places.
   */
  public void setRelagDrtnHrCnt (RecalcTaskLogic t, Double cnt)
  {
    if ((cnt > 0) && (t.getTaskData().getStatusCode().equals("TK_Complete")))
      t.setStatusCode("TK_Active");

    getTaskRsrcData().setRelagDrtnHrCnt (RecalcTaskLogicImpl.round(cnt, 6));
  }

  /**
   * This is to get the calculated Activity progress Date.
   */
  public Date getActProgressDate()
  {
    // This implementation has no computed progress date.
    return null;
  }

  @Override
  public void setRemainDrtnHrCnt(Double cnt) throws PhoenixException
  {
    setRemainDrtnHrCnt(m_task, cnt);
  }

  public void setRemainDrtnHrCnt(RecalcTaskLogicImpl t, Double cnt) throws PhoenixException
  {
    // A positive duration reopens a complete task. Everything after that is skipped when the task
    // has only non-driving timesheets.
    double value = cnt.doubleValue();
    
    if ( (value > 0) &&
         (t.getTaskData().getStatusCode().equals("TK_Complete")) )
    {
      t.getTaskData().setStatusCode("TK_Active");
    }

    if (!t.isAllnondrivingTimesheet())
    {
      CalendarFacade cal = getCalendar(t);
      String dType =  t.getTaskData().getDurationType();
      double remainingQty = m_taskRsrcData.getRemainQty() == null
        ? 0.0 : m_taskRsrcData.getRemainQty();
      // Fixed-quantity types keep the quantity and derive the rate, e.g. 40 units over 8 h gives
      // 5/h. With zero quantity the rate is zero, so the finish is set from the start plus the
      // duration instead. A non-positive duration zeroes the quantity, drops the curve and
      // collapses the finish onto the start.
      if ( dType.equals("DT_FixedQty") || dType.equals("DT_FixedDUR2"))
      {
        if  ((value > 0.0))
        {
          m_taskRsrcData.setRemainQtyPerHr(RecalcTaskLogicImpl.round(remainingQty
                                                             / value, 8));
          // When there is no rem rsc units, recalculate remfinishdate.
          if ( (m_taskRsrcData.getRemainQtyPerHr() == 0.0)  && (remainingQty == 0))
          {
            m_taskRsrcData.setReendDate( new Date(
                     CalendarUtil.getFinishDate( cal, m_taskRsrcData.getRestartDate(), (long)(cnt * 3.6E06), true).getTime()));
          }
        }
        else
        {
          m_taskRsrcData.setRemainQty(ZERO);
          m_taskRsrcData.setRemainCrv(null);
          m_taskRsrcData.setReendDate(m_taskRsrcData.getRestartDate());
        }
      }
      else if (dType.equals("DT_FixedDrtn")
               || dType.equals("DT_FixedRate"))
      {
        // Fixed-duration and fixed-rate keep the rate, e.g. 8 h at 5/h gives 40 units; a null rate
        // counts as zero.
        double remainQtyPerHr = m_taskRsrcData.getRemainQtyPerHr() == null
          ? 0.0 : m_taskRsrcData.getRemainQtyPerHr();
        // Passing false keeps setRemainQty from recomputing the rate that this branch just used.
        setRemainQty(t, Double.valueOf(value * remainQtyPerHr), false);
        // remainingQty holds the quantity from before the update above.
        if (remainingQty > 0.0)
        {
          m_taskRsrcData.setActEndDate(null);
        }

        // With neither rate nor quantity, nothing else sets the finish, so it is placed the given
        // number of hours after the remaining start.
        if (value > 0.0 && remainQtyPerHr == 0 && remainingQty == 0)
        {
          m_taskRsrcData.setReendDate( new Date(
                  CalendarUtil.getFinishDate( cal, m_taskRsrcData.getRestartDate(), (long)(cnt * 3.6E06), true).getTime()));
        }
      }
    }
  }

  /**
   * Sets Task Restart Date
   * @param restartDate new restart date
   */
  @Override
  public void setRestartDate(Date restartDate) throws PhoenixException
  {
    setRestartDate(m_task, restartDate);
  }

  @Override
  public void setRestartDate(RecalcTaskLogic t, Date restartDate) throws PhoenixException
  {
    String statusCode = t.getTaskData().getStatusCode();
    // The new start is never written directly. It becomes a lag from the task restart date, which
    // handleNotCompleteAssignment later turns back into a date.
    Date projRestart  = t.getProjectRestartDate();
    // A null date is ignored for not-started and in-progress; for complete it clears the remaining
    // dates when an actual finish exists. Either way a null date goes no further.
    if (restartDate == null )
    {
      if (statusCode.equals("TK_NotStart") ||
          statusCode.equals("TK_Active") )
        return;
      else if (m_taskRsrcData.getActEndDate() != null)
      {
        m_taskRsrcData.setRestartDate(null);
        m_taskRsrcData.setReendDate(null);
      }
      return;
    } else if (restartDate.before(projRestart) && getRespectProjectDate())
      return;

    // A date before this assignment's actual start or actual finish is ignored.
    if (m_taskRsrcData.getActStartDate()!=null && restartDate.before(m_taskRsrcData.getActStartDate()))
      return;
    if (m_taskRsrcData.getActEndDate() != null && restartDate.before(m_taskRsrcData.getActEndDate()))
      return;

    if (statusCode.equals("TK_Complete"))
      t.setStatusCode("TK_Active");

      // Moving earlier than the task's restart date needs the task's consent. Then this
      // assignment's lag is set to zero and each assignment with a remaining start gets a lag
      // measured from the new date. Those lags are set before the task's restart date is changed.
      if (t.getTaskData().getRestartDate() != null &&
          restartDate.before(t.getTaskData().getRestartDate()))
      {
        if( !t.canSetRestartDate(restartDate) )
        {
          return;
        }
        setRemainLagDrtnHrCnt( t, ZERO);

        RecalcTaskRsrcLogic[] m_resources = t.getResources();
        for ( RecalcTaskRsrcLogic tr : m_resources)
        {
          if (tr.getTaskRsrcData().getRestartDate() != null)
            tr.setRemainLagDrtnHrCnt(t,CalendarUtil.getDuration(tr.getCalendar(t), restartDate, tr.getTaskRsrcData().getRestartDate()).doubleValue());
        }

        t.getTaskData().setRestartDate ( new java.sql.Date (restartDate.getTime()));
      } else
      {
        // A date on or after the task restart becomes a lag equal to the calendar span from the
        // task restart to it, rounded to 6 places.
        setRemainLagDrtnHrCnt(t, Double.valueOf(RecalcTaskLogicImpl.round(CalendarUtil.getDuration(
          getCalendar(t), t.getTaskData().getRestartDate(),
          restartDate).doubleValue(), 6)));
      }
  }

  protected boolean getRespectProjectDate()
  {
    // Always false here, so the project restart date does not limit setRestartDate unless a
    // subclass overrides this.
    return false;
  }

  @Override
  public boolean isNonDrivingTimesheetComplete(RecalcTaskLogicImpl t)
  {
    return false;
  }

  @Override
  public boolean isNonDrivingTimesheetInprogress(RecalcTaskLogicImpl t)
  {
    return false;
  }

  /**
   * The one data object that every calculation here reads and changes.
   */
  protected final TaskRsrcFacade m_taskRsrcData;

  /**
   * May be null when built through the protected constructor.
   */
  private CalendarFacade m_calendarFacade;
  private RecalcTaskLogicImpl m_task;
  private ProjectFacade m_project;
}
