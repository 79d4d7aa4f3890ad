/*
 * Decides whether a caller may create or update AssignmentUpdate rows. Creation lets a super user
 * through. Otherwise the requester and change set must belong to the caller, and the assignment's
 * resource must be the caller's own. For non-labor or material assignments, the caller may instead
 * hold a labor assignment on the same activity. Update follows the same WBS rules as activity
 * updates: privilege "20" plus reviewer standing, or project super user rights.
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
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentUpdateDef;
import com.pelsavia.bo.schema.def.ChangeSetDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentUpdate;
import com.pelsavia.bo.schema.server.ChangeSet;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class ServerAssignmentUpdateDAO extends AbstractTransactionDAO<AssignmentUpdate> {
	public ServerAssignmentUpdateDAO() {
		setClass(AssignmentUpdate.class);
	}
	
    public boolean canUserCreateBusinessObject(PRequest req,
                                               PrmRowSet prmRowSet,
                                               ObjectId wbsContextId) throws PhoenixException {

        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        ObjectId userId = req.getUserId();

        // Super users skip every row and ownership check below.
        if (upc.isSuperUser(userId.toInteger()))
            return true;

        // To create/update an AssignmentUpdate, the user must either have the proper ChangeSet and Assignment is for Self or for labor


        try {
            PTransaction trans = PTransactionFactory.createPTransaction(req, false);
            ObjectId reqId = null;

            // A RequestUserId in the row, when present, must equal the caller's id.
            if (prmRowSet.columnExists(AssignmentUpdateDef.FLD_RequestUserId)) {
                reqId = new ObjectId(prmRowSet.getInt(AssignmentUpdateDef.FLD_RequestUserId));
                if (userId.equals(reqId) == false)
                    return false;
            }

            // The ChangeSet is looked up when the row has no RequestUserId, or when it has one and
            // also a non-null transaction id. Its requester must be the caller.
            if (reqId == null || prmRowSet.columnExists(AssignmentUpdateDef.FLD_TransactionId)) {
                String trId = prmRowSet.getString(AssignmentUpdateDef.FLD_TransactionId);
                if (reqId == null || trId != null) {
                    ServerDAO<ChangeSet> csDAO = ServerDAOFactory.getInstance().getDAO(ChangeSet.class);
                    ChangeSet cs = csDAO.load(trans, 
                    		StrUtil.toCSV(ChangeSetDef.FLD_TransactionId, ChangeSetDef.FLD_RequestUserId),
                    		new ObjectId(Integer.parseInt(trId)));
                    // A missing ChangeSet is thrown as an error; the PrmRowSetException handler
                    // below does not catch it.
                    if (null == cs)
                        throw new PhoenixException("Failed retreiving ChangeSet object for AssignmentUpdate");
                    if (userId.equals(cs.getRequestUserId()) == false)
                        return false;
                }
            }

            // The assignment is loaded with its activity, resource and resource type, which the
            // checks below need.
            Integer assignId = (Integer) prmRowSet.getInt(AssignmentUpdateDef.FLD_AssignmentId);
            
            ServerDAO<Assignment> aDAO = ServerDAOFactory.getInstance().getDAO(Assignment.class);
            Assignment a = aDAO.load(trans, 
            		StrUtil.toCSV(AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_ResourceType), 
                                                      new ObjectId(assignId));
            // An assignment with no resource cannot match the caller and is refused.
            ObjectId resId = a.getResourceId();
            if (null == resId)
                return false;

            // User has to match the resource
            ServerDAO<User> uDAO = ServerDAOFactory.getInstance().getDAO(User.class);
            User u =  uDAO.load(trans, 
            		StrUtil.toCSV(UserDef.FLD_ResourceId, UserDef.FLD_UserId), userId);
            // The User row stores the resource id as a string that is parsed for the comparison. A
            // resource id of 57 matches ResourceId "57".
            if (resId.toInteger().equals(Integer.valueOf(u.getResourceId())))
                return true;

            // Only non-labor and material assignments get the second chance; a labor or other
            // assignment held by someone else is refused.
            switch (a.getResourceType()) {
                case NONLABOR:
                case MATERIAL:
                    // Bind order follows the placeholders: activity id, the user's resource id, then the name
                    // of ResourceType.LABOR.
                    PrmBindParam[] params = new PrmBindParam[]{
                            new PrmBindParam(Types.INTEGER, a.getActivityId().toInteger()),
                            new PrmBindParam(Types.INTEGER, Integer.valueOf(u.getResourceId())),
                            new PrmBindParam(Types.VARCHAR, ResourceType.LABOR.toString())
                    };

                    Assignment[] assigns = aDAO.load(trans, 
                    		StrUtil.toCSV(AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_ResourceType),
                                                                    "ActivityId = ? AND ResourceId = ? AND ResourceType = ?", params);

                    // Example: a material assignment on activity 10 is allowed if the caller's
                    // resource 57 has any labor assignment on activity 10.
                    return (assigns != null && assigns.length > 0);
                default:
                    return false;
            }

        } catch (PrmRowSetException prse) {
            // Failures reading the row set deny the create instead of throwing.
            return false;
        }
    }
    /**
     * The super user check sits inside the try, so any PhoenixException from these checks is
     * swallowed and the result held at that point is returned.
     */
    public boolean canUserUpdateBusinessObject(PRequest req,
                                               ObjectId objId,
                                               PrmRowSet rowset,
                                               ObjectId wbsContextId) throws PhoenixException {

		boolean result = false;
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		ObjectId userId = req.getUserId();
		try {
            // Super users pass
            if (upc.isSuperUser(userId.toInteger()))
                return true;
			
            // Make sure they have the base privilege on the WBS
			boolean bHasPriv = upc.userHasPrivOnWbs(req, userId, wbsContextId, "20");	

			// Reviewers of the WBS can edit; otherwise check for project super user
			if (bHasPriv)
			{
				AbstractWbsHierCache whc = ServerWbsHierCache.getServerWbsHierCache();
				// The reviewer check needs a project id, so the WBS context is first mapped to its
				// project.
				String projectId = whc.getProjectIdFromWBSContextId(req, wbsContextId.toString());
				result = isUserReviewerOfWbs(userId, req, projectId, wbsContextId);
			}
			
			// This is reached when the caller lacks "20" or is not a reviewer; project super user
			// rights on the WBS can still grant the update.
			if (!result)
				result = upc.isProjectSuperUser(req, userId.toInteger(), String.valueOf(wbsContextId.toInteger()));
				
		}
		catch(PhoenixException pe) { }
		// The result is false unless the reviewer or project super user check succeeded before any
		// exception.
		return result; 
    }

}
