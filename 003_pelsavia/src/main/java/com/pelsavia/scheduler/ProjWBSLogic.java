/*
 * Rolls the dates and status of the activities in one WBS node, and recursively of its child
 * nodes, up into summary values and writes them onto the node's WBS summary task. initWbsParent
 * links each node into its parent found in the scheduler's WBS map, so every node must be linked
 * before any rollup runs. setWbsSummaryDates runs the rollup once per node, guarded by a flag.
 * When no activity was found it resets the dates to the project data date, then copies the results
 * into the task data. Start dates keep the earliest and end dates the latest value, while early,
 * late and remaining dates come only from items without an actual end.
 */
package com.pelsavia.scheduler;

import com.pelsavia.PhoenixException;
import com.pelsavia.common.value.Duration;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.scheduler.inf.SCProjWBSData;
import com.pelsavia.scheduler.inf.SCProjectData;
import com.pelsavia.services.common.activities.RecalcTaskLogicImpl;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ProjWBSLogic implements SchedulerConstants
{
  /**
   * Starts as the epoch rather than null, so the first finished item replaces it with its own
   * later end. Any unfinished item sets it to null, and it then stays null because the rollup only
   * updates it while it is non-null.
   */
  private Date m_actEndDate;

  private Date m_actStartDate;

  private Date m_earlyEndDate;

  private Date m_earlyStartDate;

  private Date m_lateEndDate;

  private Date m_lateStartDate;

  private Date m_reendDate;

  private Date m_remLateEndDate;

  private Date m_remLateStartDate;

  private Date m_restartDate;

  private Date m_reviewEndDate;

  private Date m_targetEndDate;

  private Date m_targetStartDate;

  private final SCProjWBSData m_projWbsData;

  private final SchedulerInfo m_schedulerInfo;

  /**
   * Created on the first added child; stays null for a node without children.
   */
  private Set<ProjWBSLogic> m_childrenWbs;

  private String m_statusCode;

  // flag that denotes that the node has been rolled up
  private boolean m_rolledUp;

  /**
   * Set once any non-WBS activity of this node or of a descendant has been rolled up.
   */
  private boolean m_summarizedActivities;

  public ProjWBSLogic(SchedulerInfo schedulerInfo, SCProjWBSData projWbsData)
  {
    m_schedulerInfo = schedulerInfo;
    m_projWbsData = projWbsData;
    m_statusCode = null;
    m_earlyStartDate = null;
    m_earlyEndDate = null;
    m_lateStartDate = null;
    m_lateEndDate = null;
    m_actStartDate = null;
    m_actEndDate = new Date(0);
    m_restartDate = null;
    m_reendDate = null;
    m_remLateStartDate = null;
    m_remLateEndDate = null;
    m_targetStartDate = null;
    m_targetEndDate = null;
    m_reviewEndDate = null;
    m_rolledUp = false;
    m_summarizedActivities = false;
  }

  public void initWbsParent()
  {
    Integer parentWbsId = m_projWbsData.getParentWbsID();
    // Root nodes, and nodes whose parent is not in the WBS map, stay unlinked.
    if(parentWbsId != null)
    {
      ProjWBSLogic parentWbs = m_schedulerInfo.getProjWbses().get(parentWbsId);
      if(parentWbs != null)
      {
        parentWbs.addWbsChild(this);
      }
    }
  }

  private void addWbsChild(ProjWBSLogic pw)
  {
    if(m_childrenWbs == null)
    {
      m_childrenWbs = new HashSet<ProjWBSLogic>();
    }

    // A HashSet, so linking the same child twice keeps one entry.
    m_childrenWbs.add(pw);
  }

  public boolean summarizedActivities()
  {
    return m_summarizedActivities;
  }

  /**
   * Expects the WBS summary task of this node; its project, calendar and current data supply the
   * data date, the durations and the fallback status.
   */
  public void setWbsSummaryDates(SchedulerTaskLogic task)
    throws PhoenixException
  {
    rollup();
    if(!m_summarizedActivities)
    {
      // if there are no activities in this wbs/project, reset the dates to the
      // data-date

      // WARNING: the dataDate must be a working day. If it's not, then it is
      // very difficult to calculate the remaining Duration.
      SCProjectData pr = m_schedulerInfo.getProjects().get(
        task.getTaskData().getProjID());
      Date dataDate = pr.getDataDate();
      // The data date is moved to the next working start on the task's calendar before being used
      // for every reset date.
      dataDate = CalendarUtil.getNextWorkingStartDate(task.getCalendar(),
        dataDate);
      m_statusCode = task.getTaskData().getStatusCode();
      m_actStartDate = task.getTaskData().getActStartDate();
      m_actEndDate = task.getTaskData().getActEndDate();
      m_restartDate = dataDate;
      m_reendDate = dataDate;
      m_remLateStartDate = dataDate;
      m_remLateEndDate = dataDate;
      m_earlyStartDate = dataDate;
      m_earlyEndDate = dataDate;
      m_lateStartDate = dataDate;
      m_lateEndDate = dataDate;
      // Target dates are reset only for a not-started node; otherwise they keep their rolled-up
      // values.
      if("TK_NotStart".equals(m_statusCode))
      {
        m_targetStartDate = dataDate;
        m_targetEndDate = dataDate;
      }
    }
    // A complete node has no remaining, early or late dates, so these are cleared even if they
    // were just reset to the data date.
    if("TK_Complete".equals(m_statusCode))
    {
      m_restartDate = null;
      m_reendDate = null;
      m_remLateStartDate = null;
      m_remLateEndDate = null;
      m_earlyStartDate = null;
      m_earlyEndDate = null;
      m_lateStartDate = null;
      m_lateEndDate = null;
    }
    // Whatever status setWBSDates returns replaces the rolled-up one and is the status written to
    // the task below.
    m_statusCode = task.setWBSDates(m_statusCode, m_targetStartDate,
      m_targetEndDate, m_actStartDate, m_actEndDate, m_restartDate, m_reendDate);
    if(m_targetStartDate != null)
    {
      task.getTaskData().setTargetStartDate(m_targetStartDate);
    }
    if(m_targetEndDate != null)
    {
      task.getTaskData().setTargetEndDate(m_targetEndDate);
    }

    CalendarFacade cal = task.getCalendar();
    // Target duration is measured on the task's calendar between the summary target dates and
    // stored rounded to six decimals.
    Duration dur = CalendarUtil.getDuration(cal, m_targetStartDate,
      m_targetEndDate);
    task.getTaskData().setTargetDrtnHrCnt(
      RecalcTaskLogicImpl.round(dur.doubleValue(), 6));

    // Actual dates are written when either is set or when the task is not currently active, so an
    // active task with no rolled-up actual dates keeps its own.
    if(m_actStartDate != null || m_actEndDate != null ||
      !task.getTaskData().getStatusCode().equals("TK_Active"))
    {
      task.getTaskData().setActStartDate(m_actStartDate);
      task.getTaskData().setActEndDate(m_actEndDate);
    }
    task.getTaskData().setRestartDate(m_restartDate);
    task.getTaskData().setReendDate(m_reendDate);

    dur = CalendarUtil.getDuration(cal, m_restartDate, m_reendDate);
    task.getTaskData().setRemainDrtnHrCnt(
      RecalcTaskLogicImpl.round(dur.doubleValue(), 6));

    task.getTaskData().setRemLateStartDate(m_remLateStartDate);
    task.getTaskData().setRemLateEndDate(m_remLateEndDate);
    task.getTaskData().setEarlyStartDate(m_earlyStartDate);
    task.getTaskData().setEarlyEndDate(m_earlyEndDate);
    task.getTaskData().setLateStartDate(m_lateStartDate);
    task.getTaskData().setLateEndDate(m_lateEndDate);
    task.getTaskData().setReviewEndDate(m_reviewEndDate);
    task.getTaskData().setStatusCode(m_statusCode);
    // The remaining late end is also passed to setRemLateWBSAssignmentDates on the task.
    task.setRemLateWBSAssignmentDates(m_remLateEndDate);
  }

  private void rollup()
  {
    // Guards against rolling up twice when a node is reached both from its parent and from its own
    // setWbsSummaryDates call, which would merge the same items again.
    if(m_rolledUp)
    {
      return;
    }

    for(SchedulerTaskLogic task : m_schedulerInfo.getProjectTasks().values())
    {
      // Only tasks filed under this node count, and WBS summary tasks are skipped, so only real
      // activities feed the rollup.
      if(!task.getTaskData().getWbsID().equals(m_projWbsData.getWbsID()))
      {
        continue;
      }
      if(task.getTaskData().getTaskType().equals("TT_WBS"))
      {
        continue;
      }
      rollupTask(task);
      m_summarizedActivities = true;
    }

    if(m_childrenWbs != null)
    {
      Iterator <ProjWBSLogic>it = m_childrenWbs.iterator();
      while(it.hasNext())
      {
        ProjWBSLogic pw = it.next();
        pw.rollup();// drill-down and roll up
        // A child without activities is left out: its dates and status are only set by its own
        // setWbsSummaryDates, so reading them here would depend on the call order.
        if(pw.summarizedActivities())
        {
          m_summarizedActivities = true;
          rollupWbs(pw);
        }
      }
    }

    if(m_statusCode == null)
    {
      setStatusCode("TK_NotStart");
    }

    m_rolledUp = true;
  }

  private void rollupTask(SchedulerTaskLogic t)
  {
    m_targetStartDate = setWbsStartDate(m_targetStartDate, t.getTaskData()
      .getTargetStartDate());
    m_actStartDate = setWbsStartDate(m_actStartDate, t.getTaskData()
      .getActStartDate());

    // A task with an actual end adds only its target, actual and review dates and its status; its
    // early, late and remaining dates are ignored.
    if(t.getTaskData().getActEndDate() == null)
    {
      m_lateStartDate = setWbsStartDate(m_lateStartDate, t.getTaskData()
        .getLateStartDate());
      m_earlyStartDate = setWbsStartDate(m_earlyStartDate, t.getTaskData()
        .getEarlyStartDate());
      m_restartDate = setWbsStartDate(m_restartDate, t.getTaskData()
        .getRestartDate());
      m_remLateStartDate = setWbsStartDate(m_remLateStartDate, t.getTaskData()
        .getRemLateStartDate());
    }

    m_targetEndDate = setWbsEndDate(m_targetEndDate, t.getTaskData()
      .getTargetEndDate());
    // Example: the epoch value becomes 10 March after a task finished on 10 March, then 12 March
    // after one finished on 12 March; a third, unfinished task makes it null.
    if(m_actEndDate != null)
    {
      if(t.getTaskData().getActEndDate() == null)
      {
        // if any activities within the WBS are not completed
        m_actEndDate = null;
      }
      else
      {
        m_actEndDate = setWbsEndDate(m_actEndDate, t.getTaskData()
          .getActEndDate());
      }
    }
    if(t.getTaskData().getActEndDate() == null)
    {
      m_lateEndDate = setWbsEndDate(m_lateEndDate, t.getTaskData()
        .getLateEndDate());
      m_earlyEndDate = setWbsEndDate(m_earlyEndDate, t.getTaskData()
        .getEarlyEndDate());
      m_reendDate = setWbsEndDate(m_reendDate, t.getTaskData().getReendDate());
      m_remLateEndDate = setWbsEndDate(m_remLateEndDate, t.getTaskData()
        .getRemLateEndDate());
    }

    m_reviewEndDate = setWbsEndDate(m_reviewEndDate, t.getTaskData()
      .getReviewEndDate());
    setStatusCode(t.getTaskData().getStatusCode());
  }

  private void rollupWbs(ProjWBSLogic pw)
  {
    m_targetStartDate = setWbsStartDate(m_targetStartDate,
      pw.m_targetStartDate);
    m_actStartDate = setWbsStartDate(m_actStartDate, pw.m_actStartDate);

    if(pw.m_actEndDate == null)
    {
      m_lateStartDate = setWbsStartDate(m_lateStartDate, pw.m_lateStartDate);
      m_earlyStartDate = setWbsStartDate(m_earlyStartDate, pw.m_earlyStartDate);
      m_restartDate = setWbsStartDate(m_restartDate, pw.m_restartDate);
      m_remLateStartDate = setWbsStartDate(m_remLateStartDate,
        pw.m_remLateStartDate);
    }

    m_targetEndDate = setWbsEndDate(m_targetEndDate, pw.m_targetEndDate);
    if(m_actEndDate != null)
    {
      if(pw.m_actEndDate == null)
      {
        // if any child WBS is not complete, then the WBS is not
        // complete
        m_actEndDate = null;
      }
      else
      {
        m_actEndDate = setWbsEndDate(m_actEndDate, pw.m_actEndDate);
      }
    }
    if(pw.m_actEndDate == null)
    {
      m_lateEndDate = setWbsEndDate(m_lateEndDate, pw.m_lateEndDate);
      m_earlyEndDate = setWbsEndDate(m_earlyEndDate, pw.m_earlyEndDate);
      m_reendDate = setWbsEndDate(m_reendDate, pw.m_reendDate);
      m_remLateEndDate = setWbsEndDate(m_remLateEndDate, pw.m_remLateEndDate);
    }

    m_reviewEndDate = setWbsEndDate(m_reviewEndDate, pw.m_reviewEndDate);

    setStatusCode(pw.m_statusCode);
  }

  /**
   * Merges one item's status into the node: Active always wins and stays; Complete meeting
   * NotStart, in either order, gives Active. For example, null then Complete gives Complete, and
   * then NotStart gives Active. Other codes leave the status unchanged, and a null argument
   * throws.
   */
  private void setStatusCode(String rollupStatusCode)
  {
    if(rollupStatusCode.equals("TK_Complete"))
    {
      if(m_statusCode == null)
      {
        m_statusCode = "TK_Complete";
      }
      else if(m_statusCode.equals("TK_NotStart"))
      {
        // if the WBS is completed but some child activities are not started
        // then the WBS status is In-Progress
        m_statusCode = "TK_Active";
      }
    }
    else if(rollupStatusCode.equals("TK_Active"))
    {
      m_statusCode = "TK_Active";
    }
    else if(rollupStatusCode.equals("TK_NotStart"))
    {
      if(m_statusCode == null)
      {
        m_statusCode = "TK_NotStart";
      }
      else if(m_statusCode.equals("TK_Complete"))
      {
        // if the WBS is not started but some child activities are complete then
        // the WBS status is In-Progress
        m_statusCode = "TK_Active";
      }
    }
  }

  /**
   * Keeps the earliest date: a null summary date takes the task date even if that is null, and a
   * null task date never replaces a set one. For example, 5 May and 3 May give 3 May.
   */
  private Date setWbsStartDate(Date wbsDate, Date taskDate)
  {
    if(wbsDate == null || taskDate != null && taskDate.before(wbsDate))
    {
      return taskDate;
    }

    return wbsDate;
  }

  /**
   * Keeps the latest date, with the same null handling as the start-date merge; for example, 5 May
   * and 3 May give 5 May.
   */
  private Date setWbsEndDate(Date wbsDate, Date taskDate)
  {
    if(wbsDate == null || taskDate != null && taskDate.after(wbsDate))
    {
      return taskDate;
    }

    return wbsDate;
  }
}
