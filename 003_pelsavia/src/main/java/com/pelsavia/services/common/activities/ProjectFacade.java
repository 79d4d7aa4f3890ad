package com.pelsavia.services.common.activities;

import java.util.Date;

/**
 * Project values read and written by activity recalculation; flags are returned as strings, not
 * booleans.
 */
public interface ProjectFacade
{
  public String getAllowCompleteFlag();

  public Date getLastRecalcDate();

  /**
   * Get the plan start date for the specified project
   *
   * @return the plan start date for the specified project
   */
  public Date getPlanStartDate();

  public String getStepCompleteFlag();

  /**
   * check whether update remaining units from remaining curves is allowed.
   */
  public String getRemainingTargetLinkFlag();

  public void setLastRecalcDate(Date date);

}
