package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityPeriodActual;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityPeriodActual. Creation needs two privileges on the same WBS.
 */
public class ServerActivityPeriodActualDAO
    extends ServerDAOImpl<ActivityPeriodActual>
{
    /**
     * Default constructor
     */
    public ServerActivityPeriodActualDAO()
    {
        setClass(ActivityPeriodActual.class);
    }

    /**
     * Can the User create the passed ActivityPeriodActual
     * 
     * Needs the "Define Activity" privilege
     * AND
     * the "Read or Write Activity Spread Data" privilege.
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity period
     * @param wbsContextId the WBS to which the new object is relative
     */ 
    @Override
    public boolean canUserCreateBusinessObject(
            PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        // Both must hold. With &&, the spread-data check "120" runs only after "20" passes, and
        // either refusal returns false.
        return (
                upc.userHasPrivOnWbs(
                        req, 
                        req.getUserId(),
                        wbsContextId, 
                        "20" //DEFINE_ACTIVITIES
                       )
                &&
                upc.userHasPrivOnWbs(
                        req, 
                        req.getUserId(), 
                        wbsContextId, 
                        "120" //RW_ACT_SPREAD_DATA
                       )       
        );
    }
}
