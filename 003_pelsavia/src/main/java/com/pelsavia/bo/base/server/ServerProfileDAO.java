package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Profile DAO (server-side)
 * 
 */
public class ServerProfileDAO extends ServerDAOImpl<Profile>
{
    public ServerProfileDAO()
    {
        this.setClass(Profile.class);
    }
    
    /**
     * Can User Create Profile
     * 
     * @param req  Profile create request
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
        // Global Manage Profiles Privilege

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        return upc.userHasGlobalPriv(req.getUserId().toInteger(), "43");
    }
    
}
