/*
 * Adapts a Projwbs record to the SCProjectData interface, so scheduling code can read project
 * fields and write back two results. Each getter reads one raw field by its ProjectDef key. The
 * two setters write the scheduled finish and the last recalculation date straight into the wrapped
 * record, and they share one changed flag.
 */
package com.pelsavia.scheduler.preview;

import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.scheduler.inf.SCProjectData;

import java.util.Date;

public class PreviewSCProjectData implements SCProjectData
{
  /**
   * The record is held by reference, so setter writes land in the caller's Projwbs. A null project
   * is not checked and fails with NullPointerException on first access.
   */
  public PreviewSCProjectData(Projwbs project)
  {
    m_project = project;
  }

  public String getAllowCompleteFlag()
  {
    return m_project.getRawString(ProjectDef.FLD_ProjectAllowCompleteFlag);
  }

  public Integer getClndrID()
  {
    return m_project.getRawInt(ProjectDef.FLD_ProjectCalendarId);
  }

  public Double getCriticalDrtnHrCnt()
  {
    return m_project.getRawDouble(ProjectDef.FLD_ProjectCriticalDrtnHrCnt);
  }

  public String getCriticalPathType()
  {
    return m_project.getRawString(ProjectDef.FLD_ProjectCriticalPathType);
  }

  /**
   * The cast expects the raw value to be a Date or null; any other type throws ClassCastException.
   */
  public Date getDataDate()
  {
    return (Date)m_project.getRawValue(ProjectDef.FLD_ProjectDataDate);
  }

  public Date getLastRecalcDate()
  {
    return (Date)m_project.getRawValue(ProjectDef.FLD_ProjectLastRecalcDate);
  }

  public Integer getOrigProjID()
  {
    return m_project.getRawInt(ProjectDef.FLD_ProjectOriginalId);

  }

  public Date getPlanEndDate()
  {
    return (Date)m_project.getRawValue(ProjectDef.FLD_ProjectPlannedFinish);
  }

  public Date getPlanStartDate()
  {
    return (Date)m_project.getRawValue(ProjectDef.FLD_ProjectPlannedStart);
  }

  public Integer getProjID()
  {
    return m_project.getRawInt(ProjectDef.FLD_ProjectId);
  }

  public String getProjectName()
  {
    return m_project.getRawString(ProjectDef.FLD_Name);
  }

  public String getProjectShortName()
  {
    return m_project.getRawString(ProjectDef.FLD_ProjectShortName);
  }

  public Date getSCDEndDate()
  {
    return (Date)m_project.getRawValue(ProjectDef.FLD_ProjectScheduledFinish);
  }

  public String getStatusCode()
  {
    return m_project.getRawString(ProjectDef.FLD_StatusCode);
  }

  public String getStepCompleteFlag()
  {
    return m_project.getRawString(ProjectDef.FLD_ProjectPhysicalPctCptUseSteps);
  }

  public boolean isChanged()
  {
    return m_changed;
  }

  public void setLastRecalcDate(Date lrcDate)
  {
    // The compare runs only while no change has been seen, and it must come before setRawValue,
    // which overwrites the old value. For example, old null and new null leaves the flag false,
    // while old null and a new date sets it true.
    if(!m_changed)
    {
      if(lrcDate != null)
        m_changed = !lrcDate.equals(getLastRecalcDate());
      else
        m_changed = getLastRecalcDate() != null;
    }
    m_project.setRawValue(ProjectDef.FLD_ProjectLastRecalcDate, lrcDate);
  }

  public void setSCDEndDate(Date scdeDate)
  {
    // Same compare-then-write rule as setLastRecalcDate, sharing the same flag.
    if(!m_changed)
    {
      if(scdeDate != null)
        m_changed = !scdeDate.equals(getSCDEndDate());
      else
        m_changed = getSCDEndDate() != null;
    }
    m_project.setRawValue(ProjectDef.FLD_ProjectScheduledFinish, scdeDate);
  }

  public String getRemainingTargetLinkFlag()
  {
    return m_project.getRawString(ProjectDef.FLD_ProjectLinkRemainingToPlanned);
  }

  private final Projwbs m_project;
  /**
   * Nothing resets this flag, so once a setter stores a different value it stays true for this
   * object's life.
   */
  private boolean m_changed = false;
}
