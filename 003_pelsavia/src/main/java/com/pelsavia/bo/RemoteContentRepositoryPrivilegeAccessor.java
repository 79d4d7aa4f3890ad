package com.pelsavia.bo;

import com.pelsavia.bo.common.PRequest;

/**
 * The class for a remote client that needs to retrieve privileges for Wbs,
 * Project, OBS, etc. for a client acting over remote protocol. It acts as a
 * proxy to retrieve the same information on the client side.
 * 
 */
public class RemoteContentRepositoryPrivilegeAccessor  implements
    ContentRepositoryPrivilegeAccessor
{

  @Override
  public boolean isUserTeamMemberofWbs(PRequest request, Integer userId,
      String wbsId)
  {
    // The qproxy class is fully qualified because its simple name matches the interface this class
    // implements. Each method forwards its arguments unchanged to the static method of the same
    // name.
    return com.pelsavia.bo.remotable.qproxy.ContentRepositoryPrivilegeAccessor
        .isUserTeamMemberofWbs(request, userId, wbsId);
  }

  @Override
  public boolean userHasObsAccess(PRequest request, Integer userId, String wbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.ContentRepositoryPrivilegeAccessor
        .userHasObsAccess(request, userId, wbsId);
  }

  @Override
  public boolean userHasPrivOnProject(PRequest request, Integer userId,
      String wbsId, String priv)
  {
    return com.pelsavia.bo.remotable.qproxy.ContentRepositoryPrivilegeAccessor
        .userHasPrivOnProject(request, userId, wbsId, priv);
  }

  @Override
  public boolean userHasProjectOwnerAccess(PRequest request, Integer userId,
      String wbsId)
  {
    return com.pelsavia.bo.remotable.qproxy.ContentRepositoryPrivilegeAccessor
        .userHasProjectOwnerAccess(request, userId, wbsId);
  }
}
