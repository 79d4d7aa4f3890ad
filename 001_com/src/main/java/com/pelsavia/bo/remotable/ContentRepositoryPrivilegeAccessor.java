/*
 * Answers project-level access questions about a user by delegating each one to the
 * ServerUserPrivsCache of the request's database. The class holds no state and cannot be
 * instantiated.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;

public class ContentRepositoryPrivilegeAccessor {
	
	private ContentRepositoryPrivilegeAccessor() {}
	
    /**
     * The priv string is passed through as given. userId names the user being checked, separately
     * from the request.
     */
    public static boolean userHasPrivOnProject(PRequest request, Integer userId, String wbsId, String priv)
    {
        return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID()).userHasPrivOnProject(request, userId, wbsId, priv);        
    }

    public static boolean isUserTeamMemberofWbs(PRequest request, Integer userId, String wbsId)
    {
        return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID()).isUserTeamMemberofWbs(request, userId, wbsId);
    }

    public static boolean userHasObsAccess(PRequest request, Integer userId, String wbsId)
    {
        return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID()).userHasObsAccess(request, userId, wbsId);
    }

    /**
     * Owner access is decided by the cache's isUserOwnerOfWbs for the given wbs id.
     */
    public static boolean userHasProjectOwnerAccess(PRequest request, Integer userId, String wbsId)
    {
        return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID()).isUserOwnerOfWbs(request, userId, wbsId);
    }
}
