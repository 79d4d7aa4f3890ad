/*
 * Ties create, delete and update of RiskMitigationImpact to the single privilege code "161",
 * evaluated by WbsPrivilegeCheckDAO.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMitigationImpact;

import java.util.HashSet;
import java.util.Set;

public class RiskMitigationImpactDAO extends WbsPrivilegeCheckDAO<RiskMitigationImpact> 
{
  /**
   * Built once when the class loads and returned as the same instance by each getter, so the three
   * operations cannot differ.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();
  static
  {
    privilegeCodes.add("161");
  }
  
  public RiskMitigationImpactDAO()
  {
    setClass(RiskMitigationImpact.class);
  }
  
  @Override
  public Set<String> getCreatePrivileges()
  {
    return privilegeCodes;
  }
  
  @Override
  public Set<String> getDeletePrivileges()
  {
    return privilegeCodes;
  }

  @Override
  public Set<String> getUpdatePrivileges()
  {
    return privilegeCodes;
  }
}
