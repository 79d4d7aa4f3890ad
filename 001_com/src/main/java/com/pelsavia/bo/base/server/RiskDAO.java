/*
 * Gives Risk one privilege set, holding only "161", for create, delete and update through
 * WbsPrivilegeCheckDAO.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.Risk;

import java.util.HashSet;
import java.util.Set;

public class RiskDAO extends WbsPrivilegeCheckDAO<Risk> 
{
  /**
   * One static mutable set is shared by all instances and all three getters, so any change to it
   * affects every operation.
   */
  private static final Set<String> privilegeCodes = new HashSet<String>();
  static
  {
    privilegeCodes.add("161");
  }
  
  public RiskDAO()
  {
    setClass(Risk.class);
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
