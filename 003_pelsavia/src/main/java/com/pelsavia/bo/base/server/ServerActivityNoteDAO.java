package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.server.ActivityNote;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * DAO for ActivityNote. Creation needs the same privilege "20" used for defining activities, on
 * the note's WBS, and a null WBS context throws.
 */
public class ServerActivityNoteDAO
    extends ServerDAOImpl<ActivityNote>
{
    /**
     * Default constructor
     */
    public ServerActivityNoteDAO()
    {
        setClass(ActivityNote.class);
    }

    /**
     * Can the User create the passed ActivityNote
     * 
     * @param req the user's request object
     * @param prmRowSet the object holding the data for the activity note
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
            //create/update a note
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + 
                    getBOType());
        }

        // Only the create check is overridden; update and delete keep the ServerDAOImpl behaviour.
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();        
        return upc.userHasPrivOnWbs(
            req, 
            req.getUserId(),
            wbsContextId, 
            "20" //DEFINE_ACTIVITIES
            );
    }
}
