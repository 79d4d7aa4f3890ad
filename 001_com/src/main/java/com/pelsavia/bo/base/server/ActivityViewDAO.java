/*
 * Ties activity views to their owning user. Update and delete load the stored view's user id,
 * while create reads it from the incoming row. A view with no user id needs global privilege "49"
 * instead. Every check turns any exception into a denial.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public class ActivityViewDAO extends ServerDAOImpl<ActivityView>
{
    public ActivityViewDAO() {setClass(ActivityView.class);}

    @Override
    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId)
        throws PhoenixException
    {
        try
        {
            // Only the user id field is loaded, since ownership is the only thing the rule looks
            // at.
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ActivityView.class).load(PTransactionFactory.createPTransaction(req, false, false), ActivityViewDef.FLD_UserId, objId);
            Object uidObj = bo.getObject(ActivityViewDef.FLD_UserId);

            // A view with no user id is not bound to one user, so deleting it falls back to the
            // global privilege.
            if (uidObj == null)
            {
                ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
                return(upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "49"));
            }
            else
                return(uidObj.toString().equals(req.getUserId().toString()));
        }
        catch (Exception ex)
        {
            return(false);
        }
    }

    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
        throws PhoenixException
    {
        try
        {
            // Applies the same rule as delete; the incoming row and WBS context play no part.
            BusinessObject bo = ServerDAOFactory.getInstance().getDAO(ActivityView.class).load(PTransactionFactory.createPTransaction(req, false, false), ActivityViewDef.FLD_UserId, objId);
            Object uidObj = bo.getObject(ActivityViewDef.FLD_UserId);

            if (uidObj == null)
            {
                ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
                return(upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "49"));
            }
            else
                return(uidObj.toString().equals(req.getUserId().toString()));
        }
        catch (Exception ex)
        {
            return(false);
        }
    }

    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
        throws PhoenixException
    {
        try
        {
            int iIdCol = prmRowSet.getColumnIndex(ActivityViewDef.FLD_UserId);
            
            // A column index above zero is taken to mean the row carries a user id; a null value
            // there, or a missing column, falls through to the global privilege check.
            if (iIdCol > 0)
            {
                String uid = prmRowSet.getString(iIdCol);
                if (uid != null)
                    return(uid.equals(req.getUserId().toString()));
            }

            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
            return(upc.userHasGlobalPriv(req, req.getUserId().toInteger(), "49"));
        }
        catch (Exception ex)
        {
            return (false);
        }
    }

}
