package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreThreshold;

/**
 * Data access object for the Risk Score Threshold business object type.
 * 
 */
public class RiskScoreThresholdDAO extends ServerGlobalPrivilegeDAO<RiskScoreThreshold>
{
  /**
   * Binds the DAO to RiskScoreThreshold before any load or save can use it.
   */
  public RiskScoreThresholdDAO(){
    super();
    setClass(RiskScoreThreshold.class);
  }
  
  /**
   * Create shares privilege "160" with delete and update, matching the other risk score DAOs; keep
   * them in step.
   */
  public String getCreatePrivilege()
  {
    return "160";
  }

  /**
   * Override method to specify the privilege required for deleting a risk
   * score threshold
   */
  public String getDeletePrivilege()
  {
    return "160";
  }

  /**
   * Override method to specify the privilege required for updating a risk
   * score threshold
   */
  public String getUpdatePrivilege()
  {
    return "160";
  }
}
