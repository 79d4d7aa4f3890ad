/*
 * Makes create, delete and update of RiskImpact rest on the single privilege code "161", checked
 * by WbsPrivilegeCheckDAO.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskImpact;

import java.util.HashSet;
import java.util.Set;

public class RiskImpactDAO extends WbsPrivilegeCheckDAO<RiskImpact> 
{
  /**
   * Filled once in the static block; each getter returns this same instance, so a caller that
   * alters it alters all three checks.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();
  static
  {
    privilegeCodes.add("161");
  }
  
  public RiskImpactDAO()
  {
    setClass(RiskImpact.class);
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
