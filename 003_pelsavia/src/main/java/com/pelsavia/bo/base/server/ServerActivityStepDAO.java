package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityStep;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityStep. Creation needs privilege "20" on the step's WBS, and a null WBS context
 * throws instead of denying.
 */
public class ServerActivityStepDAO
    extends ServerDAOImpl<ActivityStep>
{
    /**
     * Default constructor
     */
    public ServerActivityStepDAO()
    {
        setClass(ActivityStep.class);
    }

    /**
     * Can the User create the passed ActivityStep
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity step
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
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + 
                    getBOType());
        }

        // Only the create check is overridden; update and delete keep the ServerDAOImpl behaviour.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "20" //WRITE_ACTIVITIES
            );
    }
}
