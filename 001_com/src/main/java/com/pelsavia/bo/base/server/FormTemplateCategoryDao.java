/*
 * Ties create, update and delete of form template categories to the single global privilege "131",
 * looked up for the requesting user in the per-database privilege cache. No WBS, row-set or object
 * data is consulted, so one user gets the same answer for every category and every operation.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.FormTemplateCategory;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class FormTemplateCategoryDao extends ServerDAOImpl<FormTemplateCategory>
{
    public FormTemplateCategoryDao()
    {
        setClass(FormTemplateCategory.class);
    }
    
    /**
     * Global rather than WBS-scoped: wbsContextId and prmRowSet are ignored.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "131");
    }

    /**
     * Same privilege as creation, so anyone who can create a category can also delete any
     * category.
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "131");
    }
    
    /**
     * Same "131" check again; a change to one of the three checks would make them diverge.
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        return upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "131"); 
    }

}
