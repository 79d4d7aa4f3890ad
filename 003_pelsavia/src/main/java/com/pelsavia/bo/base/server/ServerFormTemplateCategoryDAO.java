package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FormTemplateCategory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Create, update and delete all require the same global privilege id "131". The object id, the row
 * set and the WBS context are never read, so the answer depends only on the requesting user.
 */
public class ServerFormTemplateCategoryDAO extends ServerDAOImpl<FormTemplateCategory>
{
    public ServerFormTemplateCategoryDAO()
    {
        this.setClass(FormTemplateCategory.class);
    }
    
    /**
     * Can User Create Form Template Category
     * 
     * @param req  FormTemplateCategory create request
     * @see DAO#canUserCreateBusinessObject(PRequest, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserCreateBusinessObject(
        PRequest  req,
        PrmRowSet prmRowSet,
        ObjectId  wbsContextId)
        throws PhoenixException
    {
        // Return true if the UserId in the request has the 
        // Global Manage Form Templates Privilege

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Only the requesting user's id is checked. Any request without a user id will fail here
        // before the privilege is looked up.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
    
    /**
     * Can User Delete Form Template Category
     * 
     * @param req  FormTemplateCategory delete request
     * @see DAO#canUserDeleteBusinessObject(PRequest, ObjectId, ObjectId)
     */
    @Override
    public boolean canUserDeleteBusinessObject(
        PRequest req,
        ObjectId objId,
        ObjectId wbsContextId)
        throws PhoenixException
    {
        // Return true if the UserId in the request has the 
        // Global Manage Form Templates Privilege

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Same privilege as create, so a user who can create a category can also delete any
        // category.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
    
    /**
     * Can User Update Form Template Category
     * 
     * @param req  FormTemplateCategory update request
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(
        PRequest req,
        ObjectId objId,
        PrmRowSet rowset,
        ObjectId wbsContextId)
        throws PhoenixException
    {
        // Return true if the UserId in the request has the 
        // Global Manage Form Templates Privilege

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Same privilege as create and delete; the new field values in the row set play no part.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
}
