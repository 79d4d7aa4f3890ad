package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityDocument;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityDocument. Creation needs privilege "8" on the document's WBS, and a null WBS
 * context throws instead of denying.
 */
public class ServerActivityDocumentDAO
    extends ServerDAOImpl<ActivityDocument>
{
    /**
     * Default constructor
     */
    public ServerActivityDocumentDAO()
    {
        setClass(ActivityDocument.class);
    }

    /**
     * Can the User create the passed ActivityDocument
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity document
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
            //create/update a document
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + 
                    getBOType());
        }

        // Only the create check is overridden here; update and delete keep the ServerDAOImpl
        // behaviour.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "8" //WRITE_ACTIVITY_NOTEBOOK_TOPIC_SHARED
            );
    }
}
