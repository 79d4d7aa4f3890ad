/*
 * Guards activity risk records with project privilege "161" for create, delete and update alike.
 * All three getters hand the same shared set to the project-privilege base class.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ActivityRisk;

import java.util.HashSet;
import java.util.Set;

public class ServerTaskRiskDAO extends ServerProjectPrivilegeDAO<ActivityRisk>
{
  private static final Set<String> s_addEditPrivs = new HashSet<String>();
  
  static
  {
    s_addEditPrivs.add("161");
  }
  
  public ServerTaskRiskDAO()
  {
    setClass(ActivityRisk.class);
  }

  @Override
  public Set<String> getCreatePrivilege()
  {
    return s_addEditPrivs;
  }

  @Override
  public Set<String> getDeletePrivilege()
  {
    return s_addEditPrivs;
  }

  @Override
  public Set<String> getUpdatePrivilege()
  {
    return s_addEditPrivs;
  }
}
