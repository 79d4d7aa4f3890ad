package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.StepUpdateDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.schema.server.ActivityOwner;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

/**
 * A subclass of ServerDAOImpl that contains the methods to check if a user
 * has the privileges needed to access the activity object a particular data
 * control will handle. This class also has the default implementation of
 * allowing the activity owner to perform non-WBS-based operations.
 * @param <V> the object that is associated with the activity
 *
 */
public abstract class ActivityAccessDAO<V extends BusinessObject> extends ReviewerAwareWbsDAO<V>
{
	/**
     * Allows creation for super users, and for the requesting user when they own the activity,
     * are assigned to it, or are the primary resource of a milestone activity.
	 * @throws PhoenixException 
	 */
	@Override
    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
    	throws PhoenixException
    {
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    	ObjectId userId = req.getUserId();
		// Super users skip every row, owner, assignment and milestone check.
		if (upc.isSuperUser(req, userId.toInteger()))
			return true;
		
		PTransaction pTrans = PTransactionFactory.createPTransaction(req, false, false);
		// Subclasses can veto via checkRowAccess; the default allows.
		if (checkRowAccess(prmRowSet, pTrans))
		{
			try
			{
				ObjectId reqId = null;
				{
					// Look up the requesting user through the change set
					String trId = prmRowSet.getString(StepUpdateDef.FLD_TransactionId);
					
					// The change set is loaded by the row's transaction id; only its transaction
					// id and requesting user id fields are read.
					ChangeSet cs = (ChangeSet)ServerDAOFactory.getInstance().getDAO(ChangeSet.class)
						.load(pTrans, ChangeSetDef.FLD_TransactionId + "," + ChangeSetDef.FLD_RequestUserId, ObjectId.fromString(trId));
						
					if (cs == null)
						throw new PhoenixException("Failed retreiving ChangeSet object for StepUpdate");
					
					reqId = cs.getRequestUserId();
				}
				
				// Only the user who submitted the change set may go on; any other user is refused
				// even if they own the activity.
				if (!userId.equals(reqId))
					return false;

				Integer actId = getActivityId(req, prmRowSet);

				// Bind type 4 is used for both integer parameters here, and later for the resource
				// id string as well.
				PrmBindParam params[] = new PrmBindParam[]
						{ new PrmBindParam(4, actId), new PrmBindParam(4, userId.toInteger()) };
				
				ActivityOwner owner[] = (ActivityOwner[])ServerDAOFactory.getInstance().getDAO(ActivityOwner.class)
						.load(pTrans, ActivityOwnerDef.FLD_ActivityId + "," + ActivityOwnerDef.FLD_UserId,
									"ActivityId = ? AND UserId = ?", params);
				
				// Direct ownership of the activity grants create; otherwise the user must reach it
				// through their resource.
				if (owner == null || owner.length == 0) {
					// Go through User > Resource > Assignment
					// First: Get the user's resource id
					User user = (User)ServerDAOFactory.getInstance().getDAO(User.class)
						.load(pTrans, UserDef.FLD_UserId + "," + UserDef.FLD_ResourceId, userId);
					
					// A user with no resource cannot qualify through assignments or milestones.
					String resId = user.getResourceId();
					// Resource need not be associated with the user
					if (StrUtil.isEmpty(resId))
						return false;
					
					// Second: Find the assignment with the matching activity/resource
					params = new PrmBindParam[]
							{ new PrmBindParam(4, actId), new PrmBindParam(4, resId) };
					
					Assignment assigns[] = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class)
								.load(pTrans, AssignmentDef.FLD_AssignmentId + "," + AssignmentDef.FLD_ResourceId + "," +
										AssignmentDef.FLD_ActivityId,
								"ActivityId = ? AND ResourceId = ?", params);
					
					if (assigns == null || assigns.length <= 0) {
						// The resource was not assigned to this activity;
						// a milestone may still match on its primary resource
						
						Activity activity = (Activity)ServerDAOFactory.getInstance().getDAO(Activity.class)
								.load(pTrans, 
										StrUtil.toCSV(ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityType, ActivityDef.FLD_PrimaryResourceId),
										new ObjectId(actId));
						
						if (activity == null)
							return false;
						
						// Without an assignment, only milestone and finish-milestone activities
						// can still grant create, and only through their primary resource.
						switch (activity.getActivityType()) {
						case FINISH_MILESTONE:
						case MILESTONE:
							
							ObjectId prmRsrcId = activity.getPrimaryResourceId();
							// If no primary resource exists, we're not authorized
							// and if this resource isn't the primary resource,
							// we're not authorized
							if (prmRsrcId == null || !prmRsrcId.toInteger().toString().equals(resId))
								return false;
							
							break;
						default:
							// This activity wasn't a milestone
							return false;
						}
					}
				}
				
				return true;
			}
			catch (PrmRowSetException e)
			{
				// Couldn't get column or column/row value
				return false;
			}
		}
		
		return false;
	}
	
	/**
	 * Allows subclasses to check another row to see if the operation is permitted.
	 * The default implementation always returns true.
	 * @param prmRowSet The prmRowSet with the fields loaded that need to be checked.
	 * @param pTrans the database transaction to use.
	 * @return true if the checks are valid and false if not.
	 * @throws PhoenixException on an error when trying to load from the database
	 */
	protected boolean checkRowAccess(PrmRowSet prmRowSet, PTransaction pTrans) throws PhoenixException{
		return true;
	}
	/**
	 * Extracts the activity record ID from the field
	 * @param req the user's PRequest
	 * @param rowset of the Business Object
	 * @return the ActivityId
	 * @throws PhoenixException 
	 */
	protected abstract Integer getActivityId(PRequest req, PrmRowSet rowset) throws PhoenixException;
	
    
    /**
     * Errors while locating the WBS are ignored so that checking continues;
     * super users, status reviewers with the WBS privilege and project super users may update.
     * @see com.pelsavia.bo.base.server.ServerDAOImpl#
     * 			canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, 
     * 										com.pelsavia.common.value.ObjectId,
     * 										com.pelsavia.infr.db.PrmRowSet,
     * 										com.pelsavia.common.value.ObjectId)
     * @throws PhoenixException 
     * 
     */
    @Override
    public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId)
    	throws PhoenixException
    {
    	// Set the default result to false
    	boolean result = false;
    	
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    	ObjectId userId = req.getUserId();

    	try
        {
	        // First see if the user is an admin, then get their edit wbs priv
	        if (upc.isSuperUser(req, userId.toInteger()))
	        	return true;
			
	        // Only a user holding WBS privilege "20" is checked as a status reviewer.
	        if (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"))
	        {
	        	com.pelsavia.bo.datacaches.AbstractWbsHierCache whc = ServerWbsHierCache.getCache(req.getDBID());
	    	    String projectId = whc.getProjectIdOf(req, wbsContextId.toString());
	    	    
	    	    // This user has privilege on the EPS, check if they're the status reviewer.
				result = isStatusReviewer(userId, req, projectId, wbsContextId);
	        }
	        
	        // The project super user check runs whenever the reviewer path did not grant access,
	        // including after a PhoenixException above.
	        if (!result)
	        {
	            // This user is either not a status reviewer or they didn't have privilege on the EPS,
	        	// check if they are a project super user.
	        	result = upc.isProjectSuperUser(req, userId.toInteger(), String.valueOf(wbsContextId.toInteger()));
	        }
        }
        catch (PhoenixException pe)
        {
            // Ignore the error and let it continue processing
        }

        return result;
    }
}
