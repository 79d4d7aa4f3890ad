/*
 * Requires global privilege "160" for creating, deleting and updating a RiskMatrixScore, through
 * the ServerGlobalPrivilegeDAO hooks.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMatrixScore;

public class RiskMatrixScoreDAO extends ServerGlobalPrivilegeDAO<RiskMatrixScore> 
{
  public RiskMatrixScoreDAO()
  {
    setClass(RiskMatrixScore.class);
  }
  
  @Override
  public String getCreatePrivilege()
  {
    return "160";
  }
  
  @Override
  public String getDeletePrivilege()
  {
    return "160";
  }
  
  @Override
  public String getUpdatePrivilege()
  {
    return "160";
  }
}
