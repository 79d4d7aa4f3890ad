/*
 * Gates create, update and delete of ResourceLocation on one global privilege, "26", returned from
 * each ServerGlobalPrivilegeDAO hook.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.bo.schema.server.ResourceLocation;

public class ResourceLocationDAO extends ServerGlobalPrivilegeDAO<ResourceLocation> 
{
  public ResourceLocationDAO()
  {
    setClass(ResourceLocation.class);
  }
 
  @Override
  public String getCreatePrivilege()
  {
    return "26";
  }
  
  @Override
  public String getDeletePrivilege()
  {
    return "26";
  }
  
  @Override
  public String getUpdatePrivilege()
  {
    return "26";
  }
}
