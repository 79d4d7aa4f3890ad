package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FormTemplate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Uses the same privilege id "131" as ServerFormTemplateCategoryDAO, so one grant covers both
 * templates and their categories.
 */
public class ServerFormTemplateDAO extends ServerDAOImpl<FormTemplate>
{
    public ServerFormTemplateDAO()
    {
        this.setClass(FormTemplate.class);
    }
    
    /**
     * Can User Create Form Template
     * 
     * @param req  FormTemplate create request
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
        // Only the user's global privilege decides; the row set and the WBS context are ignored.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
    
    /**
     * Can User Delete Form Template
     * 
     * @param req  FormTemplate delete request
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
        // Same privilege as create, so a user who can create templates can also delete any
        // template.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
    
    /**
     * Can User Update Form Template
     * 
     * @param req  FormTemplate update request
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
        // Same privilege again, so the rule for all three operations lives in four places across
        // the two DAOs.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "131");
    }
}
