/*
 * Decides whether a caller may create or update ActivityUpdate rows. Creation lets a super user
 * through at once. Otherwise the row's requester and change set must belong to the caller, and the
 * caller must own the activity or, for a milestone, be its primary resource. Update needs
 * privilege "20" on the WBS plus reviewer standing in its project, or project super user rights.
 * Lookups run through a transaction built from the request and DAOs obtained from
 * ServerDAOFactory.
 */
package com.pelsavia.bo.base.server;

import java.sql.Types;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractWbsHierCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.ActivityUpdate;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ServerActivityUpdateDAO extends AbstractTransactionDAO<ActivityUpdate> {
	public ServerActivityUpdateDAO() {
		setClass(ActivityUpdate.class);
	}
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId) throws PhoenixException {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();

        if (upc.isSuperUser(userId.toInteger())) {
            return true;
        }

        // To create/update an ActivityUpdate, the user must either have the proper ChangeSet and ActivityOwner or be Primary Resource

        try {

            // The one transaction built here serves every load below: ChangeSet, ActivityOwner,
            // Activity and User.
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false);
            ObjectId reqId = null;

            // A RequestUserId in the row, when present, must equal the caller's id, and a mismatch
            // rejects at once.
            if (prmRowSet.columnExists(ActivityUpdateDef.FLD_RequestUserId)) {
                reqId = new ObjectId(prmRowSet.getInt(ActivityUpdateDef.FLD_RequestUserId));
                if (userId.equals(reqId) == false)
                    return false;
            }

            // A transaction id is mandatory when the row has no RequestUserId, and is checked only
            // when non-null otherwise. In both cases the ChangeSet it names must have been
            // requested by the caller.
            if (reqId == null || prmRowSet.columnExists(ActivityUpdateDef.FLD_TransactionId)) {
                String trId = prmRowSet.getString(ActivityUpdateDef.FLD_TransactionId);
                if (reqId == null || trId != null) {
                    if (trId == null)
                        return false;
                    ServerDAO<ChangeSet> csDao = ServerDAOFactory.getInstance().getDAO(ChangeSet.class);
                    ChangeSet cs = csDao.load(pTran, 
                    		StrUtil.toCSV(ChangeSetDef.FLD_TransactionId, ChangeSetDef.FLD_RequestUserId), 
                    		new ObjectId(Integer.parseInt(trId)));
                    // A missing ChangeSet is an error rather than a denial: this PhoenixException
                    // is not a PrmRowSetException, so the handler below lets it reach the caller.
                    if (null == cs)
                        throw new PhoenixException("Failed retreiving ChangeSet object for ActivityUpdate");
                    if (userId.equals(cs.getRequestUserId()) == false)
                        return false;
                }
            }

            Integer actId = (Integer) prmRowSet.getInt(ActivityUpdateDef.FLD_ActivityId);
            
            // Bind order matches the placeholders: activity id first, then the caller's user id.
            PrmBindParam[] params = new PrmBindParam[] {
				new PrmBindParam(Types.INTEGER, actId),
				new PrmBindParam(Types.INTEGER, userId.toInteger())
            };

            ServerDAO<ActivityOwner> aoDAO = ServerDAOFactory.getInstance().getDAO(ActivityOwner.class);
            ActivityOwner[] owner = aoDAO.load(pTran, 
            		StrUtil.toCSV(ActivityOwnerDef.FLD_ActivityOwnerId, ActivityOwnerDef.FLD_ActivityId, ActivityOwnerDef.FLD_UserId),
                                                        "ActivityId = ? AND UserId = ?", params);

            // Owning the activity through any ActivityOwner row is enough, whatever the activity's
            // type.
            if (owner != null && owner.length > 0)
                return true;

            ServerDAO<Activity> aDAO = ServerDAOFactory.getInstance().getDAO(Activity.class);
            Activity a = aDAO.load(pTran, 
            		StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityType, ActivityDef.FLD_PrimaryResourceId),
            		new ObjectId(actId));

            if (null == a)
                return false;

            // Only the two milestone types fall back to the primary resource check; every other
            // type is refused.
            switch (a.getActivityType()) {
                case FINISH_MILESTONE:
                case MILESTONE:
                    // User has to match the primary resource
                    ObjectId prmRsrcId = a.getPrimaryResourceId();
                    if (prmRsrcId != null) {
                        ServerDAO<User> uDAO = ServerDAOFactory.getInstance().getDAO(User.class);
                        User u = uDAO.load(pTran, 
                        		StrUtil.toCSV(UserDef.FLD_ResourceId, UserDef.FLD_UserId), 
                                                        userId);
                        // The ids are compared as strings. A primary resource id of 57 becomes
                        // "57" and passes only if the caller's User row holds ResourceId "57".
                        return prmRsrcId.toInteger().toString().equals(u.getResourceId());
                    }
                    else
                        return false;
                default:
                    return false;
            }
        } catch (PrmRowSetException prse) {
            // Failures reading the row set deny the create instead of throwing.
            return false;
        }
    }
    /**
     * A super user passes. Otherwise the update is granted by privilege "20" on the WBS plus
     * reviewer standing in its project, or by project super user rights on that WBS.
     */
    public boolean canUserUpdateBusinessObject(PRequest req, 
            ObjectId objId, 
            PrmRowSet rowset,
            ObjectId wbsContextId) throws PhoenixException 
    {
		boolean result = false;
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		ObjectId userId = req.getUserId();
		
		try
		{		
			//Give Super users a pass
			if (upc.isSuperUser(userId.toInteger()))
				return true;
			
			//If no users is superuser then check for privs
			boolean bHasPriv = upc.userHasPrivOnWbs(req, userId, wbsContextId, "20");	
			
			if (bHasPriv)
			{
				AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
				// The reviewer check needs a project id, so the WBS context is first mapped to its
				// project through the hierarchy cache.
				String projectId = whc.getProjectIdFromWBSContextId(req, wbsContextId.toString());
				result = isUserReviewerOfWbs(userId, req, projectId, wbsContextId);
			}
			
			// This is reached both when the caller lacks "20" and when they hold it but are not a
			// reviewer.
			if (!result)
				result = upc.isProjectSuperUser(req, userId.toInteger(), String.valueOf(wbsContextId.toInteger()));
		}
		catch(PhoenixException pe) { }
		// A PhoenixException from any check is swallowed, so the method returns the result held at
		// that point, which is false unless the reviewer check already passed.
		return result;    
		}
}
