/*
 * Decides whether a user may add, change or remove resource code assignments. Every path needs
 * global privilege "26" plus code privilege "105". Delete checks the code privilege against this
 * DAO's business object type and objId. Create and update share one helper that chooses what to
 * check from the row set and ignores objId.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

public class ServerResourceResourceCodeDAO extends ServerDAOImpl<ResourceResourceCode>
{
	public ServerResourceResourceCodeDAO()
	{
		setClass(ResourceResourceCode.class);
	}

	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		// The && short-circuits, so the code privilege is only looked up when "26" is held.
		return (upc.userHasGlobalPriv(req.getUserId().toInteger(), "26") &&
				upc.userHasCodePriv(req, "105", this.getBOType(), objId));
	}

	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		return checkResourceCodeAssignmentPrivilege(req, req.getUserId(), prmRowSet);
	}

	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
	{
		return checkResourceCodeAssignmentPrivilege(req, req.getUserId(), prmRowSet);
	}

	/**
	 * Precedence is code type id first, then code id, then a null id against the code type. For
	 * example, a row set carrying both ids is checked by code type only, and one carrying neither
	 * is checked with null.
	 */
	private boolean checkResourceCodeAssignmentPrivilege(PRequest req, ObjectId userId, PrmRowSet prmRowSet)
	{
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
	
		try
		{
			// A missing column becomes null rather than an error, which steers the branch choice
			// below.
			String codeTypeId = (prmRowSet.columnExists(ResourceResourceCodeDef.FLD_ResourceCodeTypeId) ? 
							prmRowSet.getString(ResourceResourceCodeDef.FLD_ResourceCodeTypeId) : null);
			String codeId = (prmRowSet.columnExists(ResourceResourceCodeDef.FLD_ResourceCodeId) ? 
							prmRowSet.getString(ResourceResourceCodeDef.FLD_ResourceCodeId) : null);
	
			// Computed once and short-circuited in every branch, so code privileges are not
			// queried for users lacking "26".
			boolean bHasPriv = upc.userHasGlobalPriv(userId.toInteger(), "26");
			if (codeTypeId != null)
			{
				return bHasPriv && upc.userHasCodePriv(req, "105", 
									ResourceResourceCodeDef.FLD_ResourceCodeType, 
									new ObjectId(Integer.parseInt(codeTypeId)));
			}
			else if (codeId != null)
			{
				return bHasPriv && upc.userHasCodePriv(req, "105", 
									ResourceCodeDef.RESOURCECODE_BO_NAME, 
									new ObjectId(Integer.parseInt(codeId)));
			}
			else
				return bHasPriv && upc.userHasCodePriv(req, "105", 
									ResourceResourceCodeDef.FLD_ResourceCodeType, null);
		}
		catch (PrmRowSetException e)
		{
			// Row set read failures are logged and fall through to false. A NumberFormatException
			// from parseInt is not caught here and propagates.
			LoggerFactory.getLogger(ServerResourceResourceCodeDAO.class)
				.error("Failed to determine if user can create a resource code assignment", e);
		}
		
		return false;
	}
}
