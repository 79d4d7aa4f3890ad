/*
 * Grants both creating and deleting an expedition project on project-level privilege "144",
 * passing the context id's string form as the project key; update keeps the ServerDAOImpl
 * behaviour.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ExpeditionProject;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ExpeditionProjectDao extends ServerDAOImpl<ExpeditionProject>
{
    public ExpeditionProjectDao()
    {
        setClass(ExpeditionProject.class);
    }

    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        
        // toString() is called on wbsContextId directly, so it must be non-null, and objId is not
        // consulted.
        return upc.userHasPrivOnProject(req, req.getUserId().toInteger(), wbsContextId.toString(), "144");
    }
    
    /**
     * Creation uses the same check as deletion, and the row set is never inspected.
     */
    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        
        return upc.userHasPrivOnProject(req, req.getUserId().toInteger(), wbsContextId.toString(), "144");
    }
}
