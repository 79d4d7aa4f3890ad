/*
 * Guards creation and update of activity updates. Creation is allowed for super users. Otherwise
 * the request's user must be the user who requested the update and must either own the activity
 * or, for a milestone or finish milestone, be linked to its primary resource. The requesting user
 * is read from the row, or failing that from the change set found by the row's transaction id.
 * Update is allowed for super users, for status reviewers on the project of a WBS where the user
 * holds privilege "20", or for project super users of that WBS.
 */
package com.pelsavia.bo.base.server;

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

import java.sql.Types;

public class ActivityUpdateDAO extends ReviewerAwareWbsDAO<ActivityUpdate>
{

    public ActivityUpdateDAO() {setClass(ActivityUpdate.class);}


    @Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
                                               ObjectId wbsContextId)
        throws PhoenixException
    {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        ObjectId userId = req.getUserId();

        // Super users skip every later check, including the requester match.
        if (upc.isSuperUser(req, userId.toInteger()))
        {
            return true;
        }

        // The user has to be an owner of the activity OR

        // the activity type is milestone AND the user has to be the milestone lead

        // So there are 2 possible ways to go about this. 
        // 1. Fetch Activity by ActivityId in the prmRowSet and check the milestone lead.
        // 2. Fetch ActivityOwners by ActivityId and UserId and if found, then user is an owner

        try
        {
            // One transaction created from the request is reused by every load below.
            PTransaction pTran = PTransactionFactory.createPTransaction(req, false, false);
            ObjectId reqId;
            // A row that carries the request user id is used as is; otherwise the id comes from
            // the ChangeSet keyed by the row's transaction id, and a missing change set raises an
            // error rather than denying.
            if(prmRowSet.columnExists(ActivityUpdateDef.FLD_RequestUserId))
            {
            	reqId = new ObjectId(prmRowSet.getInt(ActivityUpdateDef.FLD_RequestUserId));
            }
            else
            {
            	String trId = prmRowSet.getString(ActivityUpdateDef.FLD_TransactionId);
            	ChangeSet cs = (ChangeSet)ServerDAOFactory.getInstance().getDAO(ChangeSet.class).load(pTran, StrUtil.toCSV(ChangeSetDef.FLD_TransactionId,ChangeSetDef.FLD_RequestUserId), ObjectId.fromString(trId));
            	if (cs == null)
            	{
            		throw new PhoenixException("Failed retreiving ChangeSet object for ActivityUpdate");
            	}
            	reqId = cs.getRequestUserId();
            }

            // Only the user who requested the update may create it; anyone else is denied before
            // ownership is looked at.
            if (!userId.equals(reqId))
            {
                return false;
            }

            Integer actId = prmRowSet.getInt(ActivityUpdateDef.FLD_ActivityId);
            // Binds the activity id and then the user id, matching the order of the two
            // placeholders in the owner query.
            PrmBindParam[] objParams = new PrmBindParam[] { new PrmBindParam(Types.INTEGER, actId), new PrmBindParam(Types.INTEGER, userId.toInteger())};

            ActivityOwner[] owner = (ActivityOwner[])ServerDAOFactory.getInstance().getDAO(ActivityOwner.class).load(pTran,  StrUtil.toCSV(ActivityOwnerDef.FLD_ActivityId, ActivityOwnerDef.FLD_UserId), "ActivityId = ? AND UserId = ?", objParams);

            // Any matching ActivityOwner row makes the user an owner, which is enough to allow
            // creation.
            if (owner != null && owner.length > 0)
            {
                return true;
            }

            // Only the id, type and primary resource are loaded, which is all the milestone-lead
            // check needs.
            Activity activity = (Activity) ServerDAOFactory.getInstance().getDAO(Activity.class).load(pTran, StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityType, ActivityDef.FLD_PrimaryResourceId), new ObjectId(actId));

            if (activity == null)
            {
                return false;
            }

            // The milestone cases fall through to default when the lead check fails, so every path
            // except a match returns false.
            switch (activity.getActivityType())
            {
                case FINISH_MILESTONE:
                case MILESTONE:
                    {
                        ObjectId prmRsrcId = activity.getPrimaryResourceId();
                        if (prmRsrcId != null)
                        {
                            User user = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(pTran, StrUtil.toCSV(UserDef.FLD_ResourceId, UserDef.FLD_UserId), userId);
                            // The primary resource id is compared in string form with the user's
                            // resource id; for example, resource 42 matches only when
                            // getResourceId returns "42".
                            if (prmRsrcId.toInteger().toString().equals(user.getResourceId()))
                            {
                                return true;
                            }
                        }
                    }
                default:
                    return false;

            }
        }
        catch (PrmRowSetException e)
        {
            // A failure reading the row set is treated as a denial rather than an error.
            return false;
        }
    }

	@Override
	public boolean canUserUpdateBusinessObject(PRequest req,
			ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
		// Stays false unless a check grants access; a PhoenixException from any check is caught
		// and leaves the value reached so far.
		boolean result = false;
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        ObjectId userId = req.getUserId();
		try 
		{
	        if (upc.isSuperUser(req, userId.toInteger()))
	        {
	            return true;
	        }
	        
			/*
			 * Return true if the user is a status reviewer on the project
			 * of the assigned WBS
			 */

			if (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"))
			{
				// The project of the WBS context is looked up because reviewer status is checked
				// per project; holding privilege "20" on the WBS still needs reviewer status as
				// well.
				AbstractWbsHierCache whc = ServerWbsHierCache.getCache(req.getDBID());
				String projectId = whc.getProjectIdOf(req, wbsContextId.toString());
				result = isStatusReviewer(userId, req, projectId, wbsContextId);
			}	

			if (!result) 
			{
				// Project super user rights on the WBS grant update even without reviewer status;
				// the WBS id is passed as the string form of its integer.
				result = upc.isProjectSuperUser(req, userId.toInteger(), String.valueOf(wbsContextId.toInteger()));
			}
		} 
		catch (PhoenixException e) 
		{
			// do nothing...
		}
		return result;
	}


}
