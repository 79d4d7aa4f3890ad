package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.bo.schema.server.ActivityView;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Controls access to ActivityView object.
 * A user may create views owned by himself. To delete or update, your UserId
 * has to match the UserId on the object.
 * Views without an owner require a global privilege.
 */
public class ServerActivityViewDAO extends ServerDAOImpl<ActivityView> 
{
	public ServerActivityViewDAO() {
		setClass(ActivityView.class);
	}

	public boolean canUserDeleteBusinessObject(PRequest req,
			ObjectId objId,
			ObjectId wbsContextId) 
			throws PhoenixException
	{
		try 
		{
			ServerDAO<ActivityView> dao = ServerDAOFactory.getInstance().getDAO(ActivityView.class);
			PTransaction pTrans = PTransactionFactory.createPTransaction(req, false);
			// Only the owner column is loaded. A null owner marks an ownerless view, which needs
			// global privilege "49" to delete.
			BusinessObject oBo = dao.load(pTrans, ActivityViewDef.FLD_UserId, objId);
			Object uidObj = oBo.getObject(ActivityViewDef.FLD_UserId);
			if(uidObj == null)
			{
				ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
				return upc.userHasGlobalPriv(req.getUserId().toInteger(), "49");
			}
			else 
				return uidObj.toString().equals(req.getUserId().toString());
		}
		catch (Exception ex) {
			// Any failure, including a view that does not load, denies.
			return false;
		}
	}


    public boolean canUserUpdateBusinessObject(PRequest req, 
											  ObjectId objId, 
											  PrmRowSet rowset,
											  ObjectId wbsContextId)
    	                                      throws PhoenixException
    {
		try 
		{
			ServerDAO<ActivityView> dao = ServerDAOFactory.getInstance().getDAO(ActivityView.class);
			PTransaction pTrans = PTransactionFactory.createPTransaction(req, false);
			BusinessObject oBo = dao.load(pTrans, ActivityViewDef.FLD_UserId, objId);
			Object uidObj = oBo.getObject(ActivityViewDef.FLD_UserId);
			if(uidObj == null)
			{
				ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
				return upc.userHasGlobalPriv(req.getUserId().toInteger(), "49");
			}
			if(!(uidObj.toString().equals(req.getUserId().toString())))
				return false;
			else
			{ //verify they are not trying to change the owner.
				// A column index of zero or less means the update does not carry the owner, so
				// ownership stays unchanged.
				int colUserId = rowset.getColumnIndex(ActivityViewDef.FLD_UserId);
				if(colUserId <= 0)
					return true;  //owner userid not in incoming column set so no change.
				else 
				{
					String newUid = rowset.getString(ActivityViewDef.FLD_UserId);
					// A null owner in the update makes the view ownerless and needs global privilege
					// "49"; otherwise only the caller's own id is accepted.
					if(newUid == null)
						return ServerUserPrivsCache.getServerUserPrivsCache().userHasGlobalPriv(req.getUserId().toInteger(), "49");
					return newUid.equals(req.getUserId().toString());
				}
			}
		
		}
		catch (Exception ex) {
			return false;
		}
	}

    public boolean canUserCreateBusinessObject(PRequest req,
            								   PrmRowSet prmRowSet,
            								   ObjectId wbsContextId)
            								   throws PhoenixException 
    {
		try 
		{
			int iIdCol = prmRowSet.getColumnIndex(ActivityViewDef.FLD_UserId);
			// An owner supplied on create must be the caller. With no owner column or a null
			// owner, the view is ownerless and needs global privilege "49".
			if(iIdCol > 0)
			{
				String uid = prmRowSet.getString(iIdCol);
				if(uid != null)
					return uid.equals(req.getUserId().toString());
			}
			ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
			return upc.userHasGlobalPriv(req.getUserId().toInteger(), "49");
		}
		catch (Exception ex) {	return false;	}
	}
}
