package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.bo.schema.server.Initiation;
import com.pelsavia.common.value.ObjectId;

/**
 * Initiation DAO (server-side)
 * 
 */
public class ServerInitiationDAO extends ServerDAOImpl<Initiation>
{
    public ServerInitiationDAO()
    {
        this.setClass(Initiation.class);
    }
    
    /**
     * Can User Delete Initiation
     * 
     * @param req  Initiation delete request
     * @see DAO#canUserDeleteBusinessObject(PRequest, ObjectId, ObjectId)
     */
    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
                    throws PhoenixException
    {
        try
        {
            // If the UserId in the request has the following Project Privilege
            // for the Initiation WBS, then return true.

            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
            // The load asks for the WbsId field, which is the only value read from the result.
            Initiation proj = ServerDAOFactory.getInstance().getDAO(Initiation.class)
                    .load(PTransactionFactory.createPTransaction(req, false), InitiationDef.FLD_WbsId, objId);
            ObjectId wbsId = proj.getWbsId();

            // The privilege is checked on the WBS stored with the initiation. The wbsContextId
            // argument is not used.
            return upc.userHasPrivOnWbs(req, req.getUserId(), wbsId, "65");
        }
        catch (Exception ex)
        {
            // Any failure denies the deletion instead of raising PhoenixException. This includes a
            // missing initiation, where a null result fails at getWbsId.
            return false;
        }
    }
}
