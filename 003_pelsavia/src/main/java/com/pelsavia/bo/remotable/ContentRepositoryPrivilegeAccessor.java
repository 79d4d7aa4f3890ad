package com.pelsavia.bo.remotable;

import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;

/**
 * Provides easy-to-perform privilege checks for project-related objects,
 * e.g. whether a user has access to a particular project or obs.
 */
public class ContentRepositoryPrivilegeAccessor {
	/**
	 * Private constructor, since every member is a static delegation to the shared privilege
	 * cache.
	 */
	private ContentRepositoryPrivilegeAccessor() {
	}

	/**
	 * priv is the privilege key looked up among the user's privileges for the WBS id.
	 */
	public static boolean userHasPrivOnProject(PRequest request, Integer userId, String wbsId, String priv) {
		// Get list of User privileges for WBS Id and then determine value for
		// Privilege key.
		return ServerUserPrivsCache.getServerUserPrivsCache().userHasPrivOnProject(request, userId, wbsId, priv);
	}

	public static boolean isUserTeamMemberofWbs(PRequest request, Integer userId, String wbsId) {
		return ServerUserPrivsCache.getServerUserPrivsCache().isUserTeamMemberofWbs(request, userId, wbsId);
	}

	public static boolean userHasObsAccess(PRequest request, Integer userId, String wbsId) {
		return ServerUserPrivsCache.getServerUserPrivsCache().userHasObsAccess(request, userId, wbsId);
	}

	public static boolean userHasProjectOwnerAccess(PRequest request, Integer userId, String wbsId) {
		// Ownership is read from the cache by user id and WBS id alone.
		return ServerUserPrivsCache.getServerUserPrivsCache().isUserOwnerOfWbs(userId, wbsId);
	}
}
