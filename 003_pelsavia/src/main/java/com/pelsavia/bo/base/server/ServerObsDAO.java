package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Obs;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * OBS DAO (server-side)
 * 
 */
public class ServerObsDAO extends ServerDAOImpl<Obs>
{
    /**
     * Only create is overridden here, so update and delete follow the rules inherited from
     * ServerDAOImpl.
     */
    public ServerObsDAO()
    {
        this.setClass(Obs.class);
    }
    
    /**
     * Can User Create Obs
     * 
     * @param req  Obs create request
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
        // Global Manage OBS Privilege
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Create depends only on the global privilege id "51". The row set and the WBS context are
        // ignored.
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "51");
    }    
}
