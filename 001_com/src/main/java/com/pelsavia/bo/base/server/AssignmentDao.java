/*
 * Decides whether the requesting user may delete or create an assignment, combining a WBS lock
 * check from SecurityHelper2 with privilege lookups in the per-database user privilege cache.
 * Deletion needs an unlocked owning WBS and edit rights on the object, plus WBS privilege "67"
 * whenever hasAssignment reports true for that object. Creation refuses a locked WBS and demands
 * "148" when the row set carries a spread column. It then grants on "20" alone or, failing that,
 * on "73" when both a role column and a search-criteria column are present.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class AssignmentDao extends ServerDAOImpl<Assignment>
{
	public AssignmentDao()
	{
		setClass(Assignment.class);
	}
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
	    String dbid = req.getDBID();
	    ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
	    // Short-circuits: when the WBS is locked, canEditObject is never called and the result is
	    // false.
	    boolean canUpdate = (
			!SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
			SecurityHelper2.canEditObject(req, getBoName(), objId, null, wbsContextId));
		// Only objects for which hasAssignment is true need the extra privilege; all others are
		// decided by canUpdate alone.
		if (canUpdate && SecurityHelper2.hasAssignment(req, objId))
		{
			ObjectId userId = req.getUserId();
			ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid);
			return canUpdate && upc.userHasPrivOnWbs(req, userId.toInteger(), wbsContextId.toString(), "67");
		}
		return canUpdate;
	}
	
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
	    String dbid = req.getDBID();
	    ServerWbsHierCache whc = ServerWbsHierCache.getCache(dbid);
	    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(dbid); 
	    
	    boolean      resourceIdSet = false;
	    int     colResourceId = 0;
	    int     colRoleId = 0;
	    boolean bHasPriv = false;
	    
	    // A missing context is reported as an error rather than a refusal, before any cache is
	    // queried.
	    if (null == wbsContextId)
	        throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
	    
	    bHasPriv = !SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId);
	    
	    if (false == bHasPriv)
	        return false;
	    
	    try {
	        // If getColumnIndex throws, the catch below treats the spread column as absent and the
	        // "148" check is skipped; an index of 0 or less also skips it.
	        int colAssignmentSpread = prmRowSet.getColumnIndex(AssignmentDef.FLD_ResourceAssignmentSpread);
	        // A check to see if ResourceAssignmentSpread is present in the set.
	        // If the result (number > 0) is valid at all, then we need to check user privs.
	        if (colAssignmentSpread > 0)
	        {
	            if (!upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "148"))
	            {
	                return false;
	            }
	        }
	    }
	    catch (Exception exception) {} // ResourceAssignmentSpread field does not exist
	    
	    try {
	        // resourceIdSet is true only when the column exists and holds a non-null value; an
	        // exception resets the index to 0, the value this method treats as absent.
	        colResourceId = prmRowSet.getColumnIndex(AssignmentDef.FLD_ResourceId);
	        resourceIdSet = (null != prmRowSet.getObject(colResourceId));
	    }
	    catch (Exception exception)
	    {
	        colResourceId = 0;
	    }
	    
	    try {
	        colRoleId = prmRowSet.getColumnIndex(AssignmentDef.FLD_RoleId);
	    }
	    catch (Exception exception)
	    {
	        colRoleId = 0;
	    }
	            
	    // Holding "20" grants creation outright, whatever columns the row set has.
	    bHasPriv = upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "20");
	    // Assgnment with neither ResourceId, nor RoleId (or Criteria) is invalid
	    if(bHasPriv)
	        return bHasPriv;
	    
	    // bHasPriv is always false at this point, so a row with a resource id but without "20" is
	    // refused.
	    if (colResourceId > 0 && resourceIdSet)
	    	return bHasPriv;
	    
	    if (colRoleId > 0)
	    {
	        int colSearchCriteria = 0;
	        try {
	            colSearchCriteria = prmRowSet.getColumnIndex(AssignmentDef.FLD_SearchCriteria);
	        }
	        catch (Exception exception) 
	        {
	            colSearchCriteria = 0;
	        }
	        // Reached only when both the RoleId and SearchCriteria columns are present; the lock
	        // is checked again before privilege "73" is consulted.
	        if (colSearchCriteria > 0)
	            return !SecurityHelper2.isOwningWbsLocked(req, whc, wbsContextId) &&
	            	   upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "73");
	    }
	    
	    return false;
	}
}
