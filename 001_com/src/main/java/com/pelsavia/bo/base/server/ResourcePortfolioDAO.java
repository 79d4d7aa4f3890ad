/*
 * Configures PortfolioSecurityDAO for ResourcePortfolio by naming global privilege "68" and the
 * row field that carries the user id.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.server.ResourcePortfolio;

public class ResourcePortfolioDAO extends PortfolioSecurityDAO<ResourcePortfolio> 
{
  public ResourcePortfolioDAO()
  {
    setClass(ResourcePortfolio.class);
  }
  
  @Override
  protected String getGlobalPrivilege()
  {
    return "68";
  }
  
  @Override
  protected String getUserIdFieldName()
  {
    return ResourcePortfolioDef.FLD_UserId;
  }
}
