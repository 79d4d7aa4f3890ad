/*
 * Applies resource-based permission checks to whatever business object type it is bound to. Delete
 * and create need only global privilege 26. Update also needs either access to all resource nodes,
 * or access to the specific resource plus, when the parent changes, access to the new parent. The
 * parent comparison loads the stored resource through a new transaction and compares its parent id
 * with the rowset value.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;

import java.util.Collection;

public class ResourceAwareServerDAO<T extends BusinessObject> extends ServerDAOImpl<T> {
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req,
                                               ObjectId objId,
                                               ObjectId wbsContextId) throws PhoenixException {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "26");
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req,
                                               ObjectId objId,
                                               PrmRowSet rowset,
                                               ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        if (upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "26")) {
            // A root resource node list containing ALL_RESOURCE_NODES grants access to every
            // resource without per-resource checks.
            Collection<String> resourceRootNodes = upc.getRootResourceNodes(req, req.getUserId().toInteger());
            if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
                return true;
            else if (objId != null) {
                // Otherwise the user must reach the resource itself and pass
                // canUpdateParentResource in update mode; a null objId is denied.
                return SecurityHelper2.canUserAccessResource(req, objId.toString()) && canUpdateParentResource(req, rowset, true);
            } else {
                return false;
            }
        }

        return false;
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId) throws PhoenixException {
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
            return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "26");
    }

    /**
     * In update mode, an absent parent column means no move and passes. Otherwise the stored
     * resource is loaded by the rowset's ResourceId, and an unchanged parent passes. In create
     * mode a non-null, accessible parent is mandatory. Any exception denies.
     */
    protected boolean canUpdateParentResource(PRequest req, PrmRowSet prmRowSet, boolean bIsUpdate) {
        try {
            if (bIsUpdate) {

                if (!prmRowSet.columnExists(ResourceDef.FLD_ParentResourceId)) {
                    return true;
                }

                ServerDAO<Resource> resourceDao = ServerDAOFactory.getInstance().getDAO(Resource.class);
                PTransaction ptransaction = PTransactionFactory.createPTransaction(req, false, false);
                Resource rsrc = (Resource)resourceDao.load(ptransaction, "ParentResourceId,ResourceId", new ObjectId(prmRowSet.getInt(ResourceDef.FLD_ResourceId)));
                // If the stored resource is not found, the request is handled as a move and the
                // new parent is checked.
                if (rsrc != null &&
                        !isParentResourceChanged(prmRowSet.getObject(ResourceDef.FLD_ParentResourceId), rsrc.getParentResourceId()))
                    return true;

                // move
                Object parentId = prmRowSet.getObject(ResourceDef.FLD_ParentResourceId);
                return (parentId != null && !PrmNull.NULL.equals(parentId)
                        && SecurityHelper2.canUserAccessResource(req, prmRowSet.getString(ResourceDef.FLD_ParentResourceId)));
            } else {
                if (!prmRowSet.columnExists(ResourceDef.FLD_ParentResourceId))
                    return false;
                Object parentId = prmRowSet.getObject(ResourceDef.FLD_ParentResourceId);
                if (parentId == null || PrmNull.NULL.equals(parentId))
                    return false;

                return SecurityHelper2.canUserAccessResource(req, prmRowSet.getString(ResourceDef.FLD_ParentResourceId));
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A stored parent that is null counts as changed only for a real new value. A new value that
     * is not a Number, including PrmNull, always counts as changed against a stored parent.
     */
    protected boolean isParentResourceChanged(Object parentRsrcId1, ObjectId parentRsrcId2) {
        if (parentRsrcId2 == null)
            return (parentRsrcId1 != null && !parentRsrcId1.equals(PrmNull.NULL));
        else  if (!(parentRsrcId1 instanceof Number)) {
            return true;
        } else {
            // A numeric new value is wrapped in an ObjectId and compared with equals against the
            // stored parent.
            return !parentRsrcId2.equals(new ObjectId((Number) parentRsrcId1));
        }
    }
}
