/*
 * Answers privilege questions for the user carried in a PRequest across projects, WBS nodes, OBS
 * entries, codes and global rights, and passes cache flush requests on. No method declares a
 * checked exception, so only runtime exceptions from the proxy reach callers. Several checks come
 * in single and list forms, such as userHasPrivOnWbs and userHasPrivOnWbsList, which return one
 * boolean and a map respectively.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stateless adapter over the static methods of com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr. It
 * is written with its full path because the simple name PrivilegeHdlr means the interface
 * implemented here. Requests, ids and lists pass through unchecked and unchanged, and this class
 * caches no result.
 */
public class DBPrivilegeHdlr implements PrivilegeHdlr {

	public boolean userHasProjectPrivilege(PRequest req, String privId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasProjectPrivilege(req, privId);
	}

	public boolean canUserSeeWbs(PRequest req, String wbsId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.canUserSeeWbs(req, wbsId);
	}

	/**
	 * No cache is held in this class; the flag goes to the proxy unchanged, so any cached
	 * privileges live outside it.
	 */
	public void flushUserPrivsCache(boolean bAlways) {
		com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.flushUserPrivsCache(bAlways);
	}

	public Collection<String> getUserPrivOnWbs(PRequest req, String wbsId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getUserPrivOnWbs(req, wbsId);
	}

	public boolean userHasAnyObsAccess(PRequest req) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasAnyObsAccess(req);
	}

	public boolean userHasGlobalPriv(PRequest req, String privId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasGlobalPriv(req, privId);
	}

	public boolean userHasObsAccess(PRequest req, String obsId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasObsAccess(req, obsId);
	}

	public boolean userHasPrivOnProject(PRequest req, String projid, String privId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnProject(req, projid, privId);
	}

	public boolean userHasPrivOnWbs(PRequest req, String wbsId, String privId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnWbs(req, wbsId, privId);
	}
	
    public Set<String> getUserPrivilegeSetForWbs (PRequest request, String wbsId, Collection<String> requiredUserProjectPrivSet) {
    	return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getUserPrivilegeSetForWbs(request, wbsId, requiredUserProjectPrivSet);
    }

	/**
	 * Both lists are passed by reference, and the returned map comes straight from the proxy
	 * without being read here.
	 */
	public Map<String, Boolean> userHasPrivOnWbsList(PRequest req, List<String> worrkBreakdownStructIds, List<String> privIdList) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivOnWbsList(req, worrkBreakdownStructIds, privIdList);
	}

	public boolean userHasPrivilegesOnWbs(PRequest req, String workBreakdownStructID, List<String> privIdList) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasPrivilegesOnWbs(req, workBreakdownStructID, privIdList);
	}

	/**
	 * associatedClass may be any BusinessObject subtype and codeObjId an ObjectId; both go through
	 * untouched alongside the privilege id.
	 */
	public boolean userHasCodePriv(PRequest req, String privId, Class<? extends BusinessObject> associatedClass,ObjectId codeObjId) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userHasCodePriv(req, privId, associatedClass, codeObjId);
	}
	
	public boolean isUserSuperUser(PRequest req) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.isUserSuperUser(req);
	}

	public Collection<String> getRootWbsIdsForUser (PRequest request){
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.getRootWbsIdsForUser(request);	
	}
    
	/**
	 * showFinancialInfo is an array whose reference Java passes along, so any element the proxy
	 * writes is visible to the caller after return; the String result is the proxy's.
	 */
	public String filterWbsIdList (PRequest request, String wbsIds, boolean[] showFinancialInfo) {
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.filterWbsIdList(request, wbsIds, showFinancialInfo);
	}

	public boolean userIsProjectSuperUser(PRequest req, Integer projObjId, String wbsId){
		return com.pelsavia.bo.remotable.qproxy.PrivilegeHdlr.userIsProjectSuperUser(req, projObjId, wbsId);
	}

}
