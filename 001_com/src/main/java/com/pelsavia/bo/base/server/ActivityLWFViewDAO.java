/*
 * Applies owner-or-global rules to ActivityLWFView records. A view with a user id belongs to that
 * user alone, while a view without one is global and needs global code "49" from the privilege
 * cache. Update and delete load the stored view's UserId by object id, and create reads UserId
 * from the submitted row set. Each check returns false on any exception, including a failed load,
 * rather than propagating it.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityLWFViewDef;
import com.pelsavia.bo.schema.server.ActivityLWFView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
* DAO Object for ActivityLWFView
*/
public class ActivityLWFViewDAO extends ServerDAOImpl<ActivityLWFView>
{
  public ActivityLWFViewDAO()
  {
    setClass(ActivityLWFView.class);
  }

@Override
public boolean canUserDeleteBusinessObject(PRequest req,
                                              ObjectId objId,
                                           ObjectId wbsContextId)
    throws PhoenixException
  {
    try
      {
        // Only the UserId field is loaded, in a separate transaction built from the request, so
        // the decision rests on the stored owner rather than client data.
        BusinessObject lwfv =
          ServerDAOFactory.getInstance().getDAO(ActivityLWFView.class).load(PTransactionFactory.
          createPTransaction(req,
                             false, false),
                             ActivityLWFViewDef.FLD_UserId, objId);
        Object uidObj     = lwfv.getObject(ActivityLWFViewDef.FLD_UserId);
        if (uidObj == null)
        {
            //global view access limited at this point to privileged user
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
            return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
                                         "49");
        }
        else
           return uidObj.toString().equals(req.getUserId().toString());
      }
    catch (Exception ex)
    {
      return false;
    }
}

@Override
public boolean canUserUpdateBusinessObject(PRequest   req,
                                                ObjectId   objId,
                                                PrmRowSet   rowset,
                                                ObjectId   wbsContextId)
      throws PhoenixException
{
        try
         {
          // Same load and rules as delete, with the branches in the opposite order.
          BusinessObject lwfv =
            ServerDAOFactory.getInstance().getDAO(ActivityLWFView.class).load(PTransactionFactory.
            createPTransaction(req,
                               false, false),
                               ActivityLWFViewDef.FLD_UserId, objId);
          Object uidObj     = lwfv.getObject(ActivityLWFViewDef.FLD_UserId);
          if (uidObj != null) //user's view
             return uidObj.toString().equals(req.getUserId().toString());

          else //global view
          {
              //global view access limited at this point to privileged user
              ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
              return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
                                           "49");
          }

         }
         catch(Exception ex)
         {
            return false;
         }
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest   req,
                                                  PrmRowSet   rowset,
                                                  ObjectId   wbsContextId)
        throws PhoenixException
    {
          try
           {
            // Only a positive column index counts as present. If the column is absent or its value
            // is null, the new view is treated as global.
            int iIdCol = rowset.getColumnIndex(ActivityLWFViewDef.FLD_UserId);
            if (iIdCol > 0)
            {
               String uid = rowset.getString(iIdCol);
               if (uid != null) //user's default view
                  return uid.equals(req.getUserId().toString());
            }

            //global default view access limited at this point to privileged user
            ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
            return upc.userHasGlobalPriv(req,req.getUserId().toInteger(),
                                         "49");

           }
           catch(Exception ex)
           {
              // Any exception while reading the row set or checking privileges denies creation
              // instead of failing the request.
              return false;
           }
    }
}
