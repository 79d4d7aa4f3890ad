/*
 * Uses the same global privilege, "160", for all three write operations on RiskMatrixScoreType as
 * RiskMatrixScoreDAO does for scores.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskMatrixScoreType;

public class RiskMatrixScoreTypeDAO extends ServerGlobalPrivilegeDAO<RiskMatrixScoreType> 
{
  public RiskMatrixScoreTypeDAO()
  {
    setClass(RiskMatrixScoreType.class);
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
