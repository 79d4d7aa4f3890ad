/*
 * Declares yes-or-no checks on a login name's access to a project, WBS or OBS object, each made
 * with the caller's PRequest and an integer object id.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.common.PRequest;

public interface ContentRepositoryPrivilegeAccessor
{
    public boolean userHasPrivOnProject(PRequest request, Integer ProjObjectId,
                                        String LoginName, String PrivName);

    public boolean isUserTeamMemberofWbs(PRequest request, Integer wbsObjectId,
                                         String LoginName);

    public boolean userHasObsAccess(PRequest request, Integer obsObjectId,
                                    String LoginName);
    
    public boolean userHasProjectOwnerAccess(PRequest request, Integer projectObjectId, String loginName);
}
