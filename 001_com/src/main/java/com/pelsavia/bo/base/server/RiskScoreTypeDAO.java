package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.RiskScoreType;

/**
 * Data access object for the Risk Score Type business object type.
 * 
 */
public class RiskScoreTypeDAO extends ServerGlobalPrivilegeDAO<RiskScoreType>
{
  /**
   * Binds the DAO to RiskScoreType.
   */
  public RiskScoreTypeDAO(){
    super();
    setClass(RiskScoreType.class);
  }
  
  /**
   * All three operations share global privilege "160", as do the matrix and threshold DAOs.
   */
  public String getCreatePrivilege()
  {
    return "160";
  }

  public String getDeletePrivilege()
  {
    return "160";
  }

  public String getUpdatePrivilege()
  {
    return "160";
  }
}
