package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

public class ServerSpwDAO extends ServerDAOImpl<Spw> {

	public ServerSpwDAO()
	{
		setClass(Spw.class);
	}

	/**
	 * @see com.pelsavia.bo.base.DAOImpl#canUserDeleteBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.common.value.ObjectId, com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
			ObjectId wbsContextId) throws PhoenixException
	{
		  AbstractUserPrivsCache upCache = ServerUserPrivsCache.getServerUserPrivsCache();

		  // A missing context throws instead of returning a denial; delete needs privilege 111 on
		  // that project.
		  if(wbsContextId == null)
		  {
			  throw new PhoenixException("Null WbsContextId passed to canUserDeleteObject");
		  }

		  return upCache.userHasPrivOnProject(req, (req.getUserId()).toInteger(),wbsContextId.toString(), "111");
	}

	/**
	 * Allow updates to the spw if the user has
	 * privilege "112" on the wbs, or is a team member of (or has OBS access to)
	 * the wbs to which the spw is attached.
	 * Such users may only edit three fields:
	 * AssignedActivitiesIdList, WorkspaceId and WbsId.
	 *
	 * @see com.pelsavia.bo.base.DAOImpl#canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.common.value.ObjectId, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
			PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();

	    // Check if have update access to the wbs associated with this spw
	    if(upc.userHasPrivOnWbs(req, (req.getUserId()).toInteger(), wbsContextId.toString(), "112"))
	    {
	    	  return true;
	    }

	    // Check if user is a team member of, or has OBS access to, the wbs associated with this spw
	    if (upc.isUserTeamMemberofWbs(req, (req.getUserId()).toInteger(), wbsContextId.toString())
	        || upc.userHasObsAccess(req, (req.getUserId()).toInteger(), wbsContextId.toString()))
	    {
	        // process rowset and make sure that only allowed fields are being changed
	        Set<String> allowedFields = new TreeSet<String>();
	        // Team members and users with OBS access may change only these three fields.
	        allowedFields.add(SpwDef.FLD_AssignedActivitiesIdList);

	        allowedFields.add(SpwDef.FLD_WorkspaceId);
	        allowedFields.add(SpwDef.FLD_WbsId);

	        try {
				ResultSetMetaData md = rowset.getMetaData();
				// Every column in the rowset must be an allowed name, so one extra column rejects
				// the whole update, while a rowset with no columns passes. Column indices start at
				// 1, as in JDBC.
				for (int c = 1; c <= md.getColumnCount(); ++c)
				{
					if (!allowedFields.contains(md.getColumnName(c)))
						return false;
				}
				return true;

			} catch (SQLException e) {
				// A metadata failure surfaces as an exception instead of a denial.
				throw new PhoenixException(e.getMessage(), e);
			}
	    }
	    else
	    {
	    	    return false;
	    }
	}

	 /**
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserCreateBusinessObject(PRequest req,
			PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		// Creation needs a non-null context and privilege 110 on that wbs.
		if(wbsContextId == null) {
	    		throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + this.getBOType());
		}
	    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
	    return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "110");
	}


}
