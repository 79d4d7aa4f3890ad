package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreMatrix;

/**
 * Data access object for the Risk Score Matrix business object type.
 *
 */
public class RiskScoreMatrixDAO extends ServerGlobalPrivilegeDAO<RiskScoreMatrix>
{
  /**
   * setClass ties this DAO to RiskScoreMatrix objects, so it must run before any load or save
   * through the DAO.
   */
  public RiskScoreMatrixDAO(){
    super();
    setClass(RiskScoreMatrix.class);
  }
  
  /**
   * Create, delete and update all require the same global privilege "160"; changing one alone
   * splits the rule.
   */
  public String getCreatePrivilege()
  {
    return "160";
  }

  /**
   * Override method to specify the privilege required for deleting a risk
   * score matrix
   */
  public String getDeletePrivilege()
  {
    return "160";
  }

  /**
   * Override method to specify the privilege required for updating a risk
   * score matrix
   */
  public String getUpdatePrivilege()
  {
    return "160";
  }
}
