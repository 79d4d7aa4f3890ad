package com.pelsavia.applyactuals;

import com.pelsavia.enm.JobRecurringType;
import com.pelsavia.jobsvc.common.JobServiceDetailedResults;

import java.util.Collection;
import java.util.Date;

/**
 * Settings and results of one apply-actuals job run, including the projects it covers.
 */
public class ApplyActualsInfo
{
  private int m_jobId;

  private int m_userId;

  private Date m_lastRunDate;

  /**
   * Null until setProjects is called. The collection is stored as passed, not copied.
   */
  private Collection<ApplyActualsProjectInfo> m_projects;

  private JobRecurringType m_jobRecurringType;

  /**
   * A Boolean, so it is null when never set. Callers that unbox it must allow for that.
   */
  private Boolean m_respectDurationType;

  /**
   * Starts at 0 and changes only through the setter. Nothing in this class increments it.
   */
  private int m_failedProjectsCount = 0;

  /**
   * Null until setJobServiceInfo is called.
   */
  private JobServiceDetailedResults m_jobServiceInfo;

  /**
   * Retrieves the number of projects that failed the processing.
   *
   * @return an integer indicating the number of projects that failed the processing
   */
  public int getFailedProjectsCount()
  {
    return m_failedProjectsCount;
  }

  /**
   * Sets the failed project count.
   *
   * @param failedProjectsCount number of failed projects
   */
  public void setFailedProjectsCount(int failedProjectsCount) {
      m_failedProjectsCount = failedProjectsCount;
  }


  /**
   * @return the jobId
   */
  public int getJobId()
  {
    return m_jobId;
  }

  /**
   * @param jobId the jobId to set
   */
  public void setJobId(int jobId) {
      m_jobId = jobId;
  }

  /**
   * @return the userId
   */
  public int getUserId() {
      return m_userId;
  }

  /**
   * @param userId the userId to set
   */
  public void setUserId(int userId) {
      m_userId = userId;
  }

  /**
   * @return the lastRunDate
   */
  public Date getLastRunDate()
  {
    return m_lastRunDate;
  }
  /**
   * @param lastRunDate the lastRunDate to set
   */
  public void setLastRunDate(Date lastRunDate) {
      m_lastRunDate = lastRunDate;
  }

  /**
   * @return the jobRecurringType
   */
  public JobRecurringType getJobRecurringType()
  {
    return m_jobRecurringType;
  }

  /**
   * @param jobRecurringType the jobRecurringType to set
   */
  public void setJobRecurringType(JobRecurringType jobRecurringType)
  {
    m_jobRecurringType = jobRecurringType;
  }

  /**
   * @return the projects
   */
  public Collection<ApplyActualsProjectInfo> getProjects()
  {
    return m_projects;
  }

  /**
   * @param projects the projects to set
   */
  public void setProjects(Collection<ApplyActualsProjectInfo> projects)
  {
    m_projects = projects;
  }

  /**
   * @return m_respectDurationType
   */
  public Boolean getRespectDurationType()
  {
      return m_respectDurationType;
  }

  /**
   * @param respectDurationType
   */
  public void setRespectDurationType(Boolean respectDurationType)
  {
      m_respectDurationType = respectDurationType;
  }


  public void setJobServiceInfo(JobServiceDetailedResults jobServiceInfo) {
    this.m_jobServiceInfo = jobServiceInfo;
  }

  public JobServiceDetailedResults getJobServiceInfo() {
    return m_jobServiceInfo;
  }

}
