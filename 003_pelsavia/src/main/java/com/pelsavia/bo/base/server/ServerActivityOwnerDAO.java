package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityOwner. Create, update and delete all need privilege "20" on the WBS context.
 */
public class ServerActivityOwnerDAO
    extends ServerDAOImpl<ActivityOwner>
{
    /**
     * Default constructor
     */
    public ServerActivityOwnerDAO()
    {
        setClass(ActivityOwner.class);
    }

    /**
     * Can the User delete the passed ActivityOwner
     * 
     * @param req the user's request object
     * @param objId object id for the object to delete
     * @param wbsContextId the WBS to which the object is relative
     */ 
    @Override
    public boolean canUserDeleteBusinessObject(
            PRequest req, ObjectId objId, ObjectId wbsContextId)
        throws PhoenixException
    {
        // Delete uses the same privilege as create and update, and objId is not consulted.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "20"
            );
    }

    /**
     * Can the User update the passed ActivityOwner
     * 
     * @param req the user's request object
     * @param objId object id for the object to update
     * @param rowset the data for the update
     * @param wbsContextId the WBS to which the object is relative
     */ 
    @Override
    public boolean canUserUpdateBusinessObject(
            PRequest req, 
            ObjectId objId,
            PrmRowSet rowset,
            ObjectId wbsContextId) 
        throws PhoenixException
    {
        // Only the WBS privilege is checked; the rowset contents and objId are not examined.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "20" //WRITE_ACTIVITIES
            );
    }

    /**
     * Can the User create the passed ActivityOwner
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity owner
     * @param wbsContextId the WBS to which the new object is relative
     */ 
    @Override
    public boolean canUserCreateBusinessObject(
            PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        //We do a WBS-based check here.
        if (wbsContextId == null)
        {
            // A missing WBS context is an error, not a refusal, as in the other activity child
            // DAOs.
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + 
                    getBOType());
        }

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "20" //WRITE_ACTIVITIES
            );
    }
}
