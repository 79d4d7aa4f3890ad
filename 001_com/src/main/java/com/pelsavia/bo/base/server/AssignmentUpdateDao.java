package com.pelsavia.bo.base.server;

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
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class AssignmentUpdateDao extends ReviewerAwareWbsDAO<AssignmentUpdate>
{
	public AssignmentUpdateDao()
	{
		setClass(AssignmentUpdate.class);
	}
	/**
	 * Super users pass; otherwise the requester must be the user recorded on the update and must
	 * be tied to the assignment's resource.
	 */
	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
		ObjectId             userId = req.getUserId();
		
		//if the user has super-user privileges, preemptively return true
		if (upc.isSuperUser(req, userId.toInteger()))
		{
			return true;
		}
		
		try
		{
			PTransaction trans = PTransactionFactory.createPTransaction(req, false, false);
			
			//retrieve the user making the assignment update request
			ObjectId reqId;
			// Without a RequestUserId column, the requesting user is read from the ChangeSet that
			// has the row's TransactionId.
			if (prmRowSet.columnExists(AssignmentUpdateDef.FLD_RequestUserId))
			{
				reqId = new ObjectId(prmRowSet.getInt(AssignmentUpdateDef.FLD_RequestUserId));
			}
			else
			{
				String trId = prmRowSet.getString(AssignmentUpdateDef.FLD_TransactionId);
				ChangeSet cs = (ChangeSet) ServerDAOFactory.getInstance().getDAO(ChangeSet.class).load(trans, ChangeSetDef.FLD_TransactionId + "," + ChangeSetDef.FLD_RequestUserId, ObjectId.fromString(trId));
				if (cs == null)
				{
					throw new PhoenixException("Failed retreiving ChangeSet object for AssignmentUpdate");
				}
				reqId = cs.getRequestUserId();
			}
			
			//if the user making the AssignmentUpdate request is not the user making the request, deny it.
			if (!userId.equals(reqId))
			{
				return false;
			}
			
			//retrieve the assignment being updated
			Integer assignId = prmRowSet.getInt(AssignmentUpdateDef.FLD_AssignmentId);
					
			Assignment a = (Assignment) ServerDAOFactory.getInstance().getDAO(Assignment.class).load(trans, com.pelsavia.common.StrUtil.toCSV(AssignmentDef.FLD_ActivityId,AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_ResourceType), new ObjectId(assignId));
			ObjectId resId = a.getResourceId();
			// An assignment with no resource can never be updated by a non-super user.
			if (resId == null)
			{
				return false;
			}
			
			//retrieve the requesting user to get its resource
			User u = (User) ServerDAOFactory.getInstance().getDAO(User.class).load(trans, com.pelsavia.common.StrUtil.toCSV(UserDef.FLD_ResourceId, UserDef.FLD_UserId), userId);
	
			//if the resource owing the assignment is the same as the user making the updating request, allow it.
			if (resId.toInteger().equals(Integer.valueOf(u.getResourceId())))
			{
				return true;
			}
			
			boolean assignExists;
			
			//If the assignment is a non-labor resource assignment being performed by a resource that has an assignment with the same activity,
			//get some labor assignments for that activity and resource (really, we should only care if there are any)
			//Any non-labor assignment that could potentially be created by an applicable resource must have an assignment for the same resource and activity.
			switch (a.getResourceType())
			{
				case MATERIAL:
			        case NONLABOR:
					PrmBindParam[] params = new PrmBindParam[3];
					params[0] = new PrmBindParam(4, a.getActivityId().toInteger());
					params[1] = new PrmBindParam(4, Integer.valueOf(u.getResourceId()));
					params[2] = new PrmBindParam(12,  ResourceType.LABOR.toString());

					Assignment[] assigns = (Assignment[]) ServerDAOFactory.getInstance().getDAO(Assignment.class).load(trans, com.pelsavia.common.StrUtil.toCSV(AssignmentDef.FLD_ActivityId,AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_ResourceId, AssignmentDef.FLD_ResourceType), "ActivityId = ? AND ResourceId = ? AND ResourceType = ?", params);
					assignExists = (assigns != null && assigns.length > 0);
					break;
			    default:
			    	//any other resource type is denied.
				assignExists = false;
			}
			return assignExists;
			
		}
		catch (PrmRowSetException e)
		{
			return false;
		}
	}
	
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		boolean result = false;
		
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
   
		ObjectId userId = req.getUserId();
		
		try
		{
			// Privilege "20" alone is not enough; the user must also be a status reviewer for the
			// project owning the WBS.
			if (upc.isSuperUser(req, userId.toInteger())) 
				return true;
			if (upc.userHasPrivOnWbs(req, userId, wbsContextId, "20"))
			{
				AbstractWbsHierCache whc = ServerWbsHierCache.getCache(req.getDBID());
				String projectId = whc.getProjectIdOf(req, wbsContextId.toString());
				result = isStatusReviewer(userId, req, projectId, wbsContextId);
			}
			// As a fallback, project super users are allowed.
			if (!result)
				result = upc.isProjectSuperUser(req, userId.toInteger(), String.valueOf(wbsContextId.toInteger()));
		}
		catch (PhoenixException pe)
		{
			//ignore
		}
		
		return result;
	}
}
