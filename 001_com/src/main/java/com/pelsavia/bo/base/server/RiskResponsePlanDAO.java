/*
 * Requires privilege code "161" for create, delete and update of RiskResponsePlan, through the
 * WbsPrivilegeCheckDAO hooks.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskResponsePlan;

import java.util.HashSet;
import java.util.Set;

public class RiskResponsePlanDAO extends WbsPrivilegeCheckDAO<RiskResponsePlan> 
{
  /**
   * A single static set serves all instances and all three getters; a change made through any
   * getter reaches the other two.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();
  static
  {
    privilegeCodes.add("161");
  }
  
  public RiskResponsePlanDAO()
  {
    setClass(RiskResponsePlan.class);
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
