/*
 * Ties create, delete and update of RiskMitigation to the privilege set holding "161", as checked
 * by WbsPrivilegeCheckDAO.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMitigation;

import java.util.HashSet;
import java.util.Set;

public class RiskMitigationDAO extends WbsPrivilegeCheckDAO<RiskMitigation> 
{
  /**
   * Static, so every instance shares it; adding a code here changes the check for all three
   * operations at once.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();
  static
  {
    privilegeCodes.add("161");
  }
  
  public RiskMitigationDAO()
  {
    setClass(RiskMitigation.class);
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
