package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityExpense. Creation needs privilege "17" on the expense's WBS, and a null WBS
 * context throws instead of returning false.
 */
public class ServerActivityExpenseDAO
    extends ServerDAOImpl<ActivityExpense>
{
    /**
     * Default constructor
     */
    public ServerActivityExpenseDAO()
    {
        setClass(ActivityExpense.class);
    }

    /**
     * Can the User create the passed ActivityExpense
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity expense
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
            //We always require a WbsId in order to determine if this User has permission to
            //create/update an expense
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + 
                    getBOType());
        }

        // Only the create check is overridden; update and delete keep the ServerDAOImpl behaviour.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "17" //RW_ACTIVITY_EXPENSE
            );
    }
}
