/*
 * Privilege checks that each look up the ServerUserPrivsCache for the request's DBID and ask it
 * about a user. That user is usually the request's own user, whose id is converted to int. WBS id
 * handling differs by method: some throw IllegalArgumentException on a blank id, getUserPrivOnWbs
 * returns null instead, and the rest pass the id through unchecked. Checks over several privileges
 * combine the cache answers with AND and stop at the first denial.
 */
package com.pelsavia.bo.remotable;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.UserPrivsCacheData;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrivilegeHdlr {

    private PrivilegeHdlr (){}

    /**
     * The cache data is read only after the flush, so the returned value comes from the cache's
     * state following the flush rather than before it.
     */
    public static UserPrivsCacheData flushUserPrivsCache (String dbID, boolean includeGlobal){        
        ServerUserPrivsCache.flushCache (dbID, includeGlobal);        
        return ServerUserPrivsCache.getCacheData (dbID);
    }
    
    public static boolean userHasGlobalPriv (PRequest req, String privId) {        
        return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
               userHasGlobalPriv (req, req.getUserId().toInteger(), privId);
    }

    public static boolean userHasPrivOnWbs (PRequest req, String wbsId, String privId)
    { 
    	// Trimming happens before the emptiness test, so a whitespace-only id is rejected. It is
    	// also the trimmed id, not the raw argument, that the cache receives.
    	wbsId = StrUtil.trim (wbsId);
    	
        if ( StrUtil.isEmpty (wbsId )) {
            throw new IllegalArgumentException("Invalid WbsId: " + wbsId);
        }
                
        return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
                    userHasPrivOnWbs(req, req.getUserId().toInteger(), wbsId, privId);        
    }

    /**
     * Unlike the neighbouring WBS checks, the id is not validated here; whatever the caller passes
     * goes straight to the cache.
     */
    public static Set<String>
    getUserPrivilegeSetForWbs (PRequest req,
    		                   String wbsId,
    		                   Collection<String> requiredUserProjectPrivSet) {
    	return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
    			getUserPrivilegeSetForWbs(req, req.getUserId().toInteger(), wbsId, requiredUserProjectPrivSet);
    }

    /**
     * Uses the request's own user. The overload below lets a caller check privileges for a
     * different user id.
     */
    public static boolean userHasPrivilegesOnWbs (PRequest req, String wbsId, List<String> privIdList) {
        return userHasPrivilegesOnWbs(req, wbsId, req.getUserId().toInteger(), privIdList);
    }

    /**
     * An empty privIdList skips the loop and returns true. A null list throws NullPointerException
     * when the iterator is requested.
     */
    public static boolean userHasPrivilegesOnWbs (PRequest req, String wbsId, Integer userId, List<String> privIdList) {        
        // The blank test works on a trimmed copy, but the untrimmed wbsId is what is passed to the
        // cache.
        if (wbsId == null || wbsId.trim().length() == 0){
            throw new IllegalArgumentException("Invalid WbsId: " + wbsId);
        }
            
        boolean result = true;
        String privId;        
        for (Iterator<String> priv = privIdList.iterator(); priv.hasNext(); ) {
            privId = priv.next ();
             // Because the loop breaks as soon as result turns false, result is always true on
             // entry here, and the AND simply takes the cache's answer. Example: for [A, B, C]
             // with B denied, A gives true, B gives false and breaks, and C is never asked.
             result = result && ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
                                     userHasPrivOnWbs(req, userId, wbsId, privId);            
            if (!result) {
                break;
            }            
        }        
        
        return result;
    }

    /**
     * Returns null, not an empty map, when either list is null or empty. Otherwise every WBS id
     * gets an entry, and the value is true only if the request's user holds all the listed
     * privileges on it.
     */
    public static Map<String, Boolean> userHasPrivOnWbsList (PRequest req, List<String> wbsList, List<String> privIdList){

        Map<String, Boolean> privMap;

        if ( (wbsList == null) || wbsList.isEmpty () || (privIdList == null) || privIdList.isEmpty () ) {
            return null;
        }

        String wbsId;
        String privId;
        boolean result;
        boolean singleResult;
        // The initial capacity is set to the WBS count because there is one entry per WBS id. A
        // duplicate id simply overwrites its earlier entry.
        privMap = new HashMap<String, Boolean> (wbsList.size ());

        AbstractUserPrivsCache cache = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        for (Iterator<String> wbs = wbsList.iterator(); wbs.hasNext (); ) {
            wbsId = wbs.next ();
            result = true;

            for (Iterator<String> priv = privIdList.iterator(); priv.hasNext(); ) {
                privId = priv.next ();
                singleResult = cache.userHasPrivOnWbs (req, req.getUserId().toInteger(), wbsId, privId);
                result = result && singleResult;

                if ( !result ) {
                    break;
                }
            }

            // Example: with privileges [P1, P2], a WBS where P1 is granted and P2 is denied maps
            // to false, and a WBS where both are granted maps to true.
            privMap.put (wbsId, result ? Boolean.TRUE : Boolean.FALSE);
        }

        return privMap;
    }

    /**
     * Only the blank test trims; the cache receives wbsId exactly as passed.
     */
    public static boolean userHasPrivOnProject (PRequest req, String wbsId, String privId){
        if ( wbsId == null || wbsId.trim().length() == 0 ) {
            throw new IllegalArgumentException("Invalid WbsId: " + wbsId);
        }

        return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
                     userHasPrivOnProject(req, req.getUserId().toInteger(), wbsId, privId);
    }

    /**
     * This method validates the privilege id, because no WBS id is involved.
     */
    public static boolean userHasProjectPrivilege (PRequest req, String privId){                
        if ( privId == null || privId.trim().length() == 0 ) {
            throw new IllegalArgumentException("Invalid privId: " + privId);
        }

        return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
                     userHasProjectPrivilege(req, req.getUserId().toInteger(), privId);
    }

    public static boolean canUserSeeWbs (PRequest req, String wbsId) {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        // The user's root nodes are fetched from the same cache and passed in along with the WBS
        // id. The WBS id itself is not validated.
        return upc.canUserSeeWbs(
                    req, req.getUserId().toInteger(),
                    wbsId, upc.getUserRootNodes(req, req.getUserId()
                        .toInteger()));
    }        

    public static boolean userHasObsAccess (PRequest req, String projectId) {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasObsAccess(req, req.getUserId().toInteger(), projectId);
    }

    public static boolean userHasAnyObsAccess (PRequest req) {
        AbstractUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasAnyObsAccess(req, req.getUserId().toInteger());
    }

    /**
     * Returns null in two cases: the WBS id is blank, or the cache has no profile for the user on
     * that WBS. Otherwise it returns the privileges of that profile.
     */
    public static Collection<String> getUserPrivOnWbs (PRequest request, String wbsId){       
        if ( wbsId == null || wbsId.trim().length() == 0 ) {
            return null;
        }

        ServerUserPrivsCache usercache =
            ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

        
        String profId = usercache.getUserWbsProfile(request, request.getUserId().toInteger(), wbsId);
        if (profId == null) {
            return null;
        }
        
        return usercache.getProfilePrivs (profId);
        
    }

    public static boolean
    userHasCodePriv (PRequest req, String privId, Class<? extends BusinessObject> clazz, ObjectId objId) {                
        // Only the class's simple name reaches the cache, so classes with the same simple name in
        // different packages look the same here.
        return ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID()).
                     userHasCodePriv (req, privId, clazz.getSimpleName(), objId);           
    }

    /**
     * Checks the explicitly passed userId rather than the request's user.
     */
    public static boolean userIsProjectSuperUser (PRequest req, Integer userId, String wbsId) {         
         return ServerUserPrivsCache.getServerUserPrivsCache (req.getDBID()).isProjectSuperUser (req, userId, wbsId);
    }
    
    public static boolean isUserSuperUser (PRequest req) {        
        return  ServerUserPrivsCache.getServerUserPrivsCache (req.getDBID()).isSuperUser(req, req.getUserId().toInteger());        
    }

    public static Collection<String> getRootWbsIdsForUser (PRequest request) {
    	return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID())
                                 .getUserRootNodes (request, request.getUserId().toInteger());        
    }


    /**
     * The readOnly array is handed to the cache as is. Java passes arrays by reference, so
     * anything the cache writes into it is visible to the caller.
     */
    public static String filterWbsIdList (PRequest request, String wbsIds, boolean[] readOnly) {  
    	return ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID())
                                .pareWbsFilterForUser
                                    (request, request.getUserId().toInteger(), wbsIds, readOnly);
                                      
    }

}
