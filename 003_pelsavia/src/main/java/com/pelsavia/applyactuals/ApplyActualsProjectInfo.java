package com.pelsavia.applyactuals;

import java.util.Date;

/**
 * One project in an apply-actuals job, with its data date. Both are plain values set by the
 * caller.
 */
public class ApplyActualsProjectInfo
{
  private int m_projectId;

  private Date m_dataDate;

  /**
   * @return the projectId
   */
  public int getProjectId()
  {
    return m_projectId;
  }

  /**
   * @param projectId the projectId to set
   */
  public void setProjectId(int projectId)
  {
    m_projectId = projectId;
  }

  /**
   * @return the dataDate
   */
  public Date getDataDate()
  {
    return m_dataDate;
  }

  /**
   * @param dataDate the dataDate to set
   */
  public void setDataDate(Date dataDate)
  {
    m_dataDate = dataDate;
  }

}
