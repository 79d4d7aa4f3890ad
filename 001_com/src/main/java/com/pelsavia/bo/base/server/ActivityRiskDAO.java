/*
 * Gives the inherited privilege-checking DAO the ActivityRisk class and one privilege code set
 * used alike for create, delete and update checks.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ActivityRisk;

import java.util.HashSet;
import java.util.Set;

public class ActivityRiskDAO extends WbsPrivilegeCheckDAO<ActivityRisk>
{
  public ActivityRiskDAO()
  {
    setClass(ActivityRisk.class);
  }
  

  /**
   * All three getters return this same set instance, so a change to it affects every operation.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();

  static
  {
    privilegeCodes.add("161");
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
