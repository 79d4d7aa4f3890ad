/*
 * Decides whether a user may delete, update or create resource-type business objects, using the
 * shared ServerUserPrivsCache. Every operation first needs global privilege 26, and delete and
 * create stop there. Update also narrows access by resource nodes. A user whose root nodes include
 * the ALL_RESOURCE_NODES entry passes at once. Anyone else must be able to see the resource
 * itself, and must also see its parent when the row set changes that parent. checkParentResourceId
 * loads the stored parent through ServerDAOFactory and compares it with the incoming value through
 * hasParentResourceIdUpdated.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;

public class ServerResourceBaseDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
    public ServerResourceBaseDAO()
    {
        super();
    }

	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Delete ignores objId and the WBS context, so only the global privilege decides.
		return upc.userHasGlobalPriv(req.getUserId().toInteger(), "26");
	}

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
    {
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

		// Without global privilege 26 the update falls through to false, whatever root nodes the
		// user has.
		if(upc.userHasGlobalPriv(req.getUserId().toInteger(), "26"))
	 	{
			// A user with access to all resource nodes has no resource security restrictions.
    		Collection<String> resourceRootNodes = upc.getRootResourceNodes(req.getUserId().toInteger());
    		// The ALL_RESOURCE_NODES entry skips both the per-resource visibility check and the
    		// parent check.
    		if(resourceRootNodes.contains("ALL_RESOURCE_NODES"))
    		{
    			return true;
    		}
    		else
    		{
    			// A null objId leaves this branch and gives false. Otherwise both the resource and
    			// any changed parent must be visible.
    			if(objId != null)
				   	return SecurityHelper.canUserSeeResource(req, objId.toString()) && checkParentResourceId(req, rowset, true);
    		}
	 	}
		return false;
    }

	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// Create checks only the global privilege and does not inspect the row set.
		return upc.userHasGlobalPriv(req.getUserId().toInteger(), "26");
    }

	/**
	 * In update mode this passes unless the parent column is present and changed, and then it
	 * needs a non-null parent the user can see. In create mode it always needs a non-null, visible
	 * parent.
	 */
	protected boolean checkParentResourceId(PRequest req, PrmRowSet prmRowSet, boolean bIsUpdate)
	{
	    try
	    {
	        if(bIsUpdate)
	        {
	            if(prmRowSet.columnExists(ResourceDef.FLD_ParentResourceId))
	            {
	                // Loads only the parent and resource id columns of the stored record, in a new
	                // transaction built from req.
	                Resource rsrc = ServerDAOFactory.getInstance().getDAO(Resource.class).load(
	                        PTransactionFactory.createPTransaction(req, false),
	                        StrUtil.toCSV(ResourceDef.FLD_ParentResourceId, ResourceDef.FLD_ResourceId),
	                        new ObjectId(prmRowSet.getInt(ResourceDef.FLD_ResourceId)));
	                // A missing stored record is treated like a changed parent, so the incoming
	                // parent must be non-null and visible.
	                if(rsrc == null ||
	                        hasParentResourceIdUpdated(prmRowSet.getObject(ResourceDef.FLD_ParentResourceId), rsrc.getParentResourceId()))
	                {
	                    Object parentId = prmRowSet.getObject(ResourceDef.FLD_ParentResourceId);
	                    if(parentId != null && !PrmNull.NULL.equals(parentId))
	                    {
	                        return SecurityHelper.canUserSeeResource(req, prmRowSet.getString(ResourceDef.FLD_ParentResourceId));
	                    }
	                    else
	                    {
	                        // Clearing the parent in an update is denied.
	                        return false;
	                    }
	                }
	                else
	                    return true;
	            }
	            else
	                return true;
	        }
	        else
	        {
	            if(prmRowSet.columnExists(ResourceDef.FLD_ParentResourceId))
	            {
	                Object parentId = prmRowSet.getObject(ResourceDef.FLD_ParentResourceId);
	                if(parentId != null && !PrmNull.NULL.equals(parentId))
	                {
	                    if(SecurityHelper.canUserSeeResource(req, prmRowSet.getString(ResourceDef.FLD_ParentResourceId)))
	                        return true;
	                    else
	                        return false;
	                }
	                else
	                {
	                    // A new resource without a parent is rejected.
	                    return false;
	                }
	            }
	            else
	            {
	                // A new resource without the Parent Resource ID column is rejected.
	                return false;
	            }
	        }
	    }
	    catch(Exception e)
	    {
            // Any failure while reading the row set or loading the record denies the change
            // instead of propagating.
            return false;
	    }
	}

	/**
	 * True when the new value differs from the stored parent. With a null stored parent, it counts
	 * as changed only if the new value is neither null nor PrmNull. With a stored parent, a
	 * non-Number new value counts as changed. Example: stored 12 and new 12 gives false, new 15
	 * gives true.
	 */
	protected boolean hasParentResourceIdUpdated(Object parentRsrcId1, ObjectId parentRsrcId2)
	{
	    if(parentRsrcId2 == null)
        {
	        return (parentRsrcId1 != null && !parentRsrcId1.equals(PrmNull.NULL));
        }
        else
        {
            // A String value such as "12" is reported as changed even when the stored parent is
            // 12.
            if(!(parentRsrcId1 instanceof Number))
            {
                return true;
            }

            return (!parentRsrcId2.equals(new ObjectId((Number)parentRsrcId1)));
        }
	}
}
