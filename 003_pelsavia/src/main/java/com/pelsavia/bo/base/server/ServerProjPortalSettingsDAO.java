package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ProjPortalSettings;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Project Portal Settings DAO (server-side)
 * 
 */
public class ServerProjPortalSettingsDAO 
    extends ServerDAOImpl<ProjPortalSettings>
{
    /**
     * Only update is overridden here, and it is gated per WBS, not globally.
     */
    public ServerProjPortalSettingsDAO()
    {
        this.setClass(ProjPortalSettings.class);
    }
    
    /**
     * Can User Update Project Portal Setting 
     * Return true if user has the Project Portal Settings privilege
     * on the WBS in the context.
     * @param req  ProjPortalSettings update request
     * @see DAO#canUserUpdateBusinessObject(PRequest, ObjectId, PrmRowSet, ObjectId)
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest  req,  ObjectId  objId,
                                                  PrmRowSet prmRowSet, ObjectId  wbsContextId)
                    throws PhoenixException
    {
        // Return true if the UserId has the following privilege on the context WBS... 

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // A null wbsContextId is passed on as null, not as a string. The result then depends
        // entirely on userHasPrivOnWbs.
        return upc.userHasPrivOnWbs(req, req.getUserId().toInteger(),
                                    (null == wbsContextId ? null : wbsContextId.toString()),
                                    "112");
                                    
    }   
}
