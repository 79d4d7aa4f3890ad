package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.server.WbsResource;
import com.pelsavia.bo.security.SecurityHelper;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.PrmNull;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * Base for the WbsResource and WbsResourceQty DAOs. API requests get a per-field privilege check;
 * any other request needs only one of the three privileges.
 */
public class ServerWbsResourceBaseDAO<T extends BusinessObject> extends ServerDAOImpl<T>
{
	// Shared WbsResource security checks for ServerWbsResourceDAO and ServerWbsResourceQtyDAO
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
			PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
	{
		// Only requests carrying the API option get the field-by-field check. All others fall
		// through to the inherited rule.
		PRequestOptions options = req.getRequestOptions();
		if (options != null && options.getOption(PRequestOptionItem.API) != null)
		{
			// getBOType() is passed as objName, which the shared check does not read.
			return canUserUpdateWbsResource(req, getBOType(), objId, rowset, wbsContextId);
		}

		return super.canUserUpdateBusinessObject(req, objId, rowset, wbsContextId);
	}

	@Override
	public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId)
	throws PhoenixException
	{
		// In the API case each field present in the row set needs its own privilege. Absent or
		// database-null fields need none.
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		PRequestOptions options = req.getRequestOptions();
		if (options != null && options.getOption(PRequestOptionItem.API) != null)
		{
			Object committed = null;
			Object rsrcId = null;
			Object roleId = null;
			if (prmRowSet != null)
			{
				try {
					if (prmRowSet.columnExists(WbsResourceDef.FLD_ResourceId)) {
						rsrcId = prmRowSet.getObject(WbsResourceDef.FLD_ResourceId);
						// wasNull turns a database null into Java null, so the field counts as not
						// supplied.
						if (prmRowSet.wasNull())
							rsrcId = null;
					}
					if (prmRowSet.columnExists(WbsResourceDef.FLD_RoleId)) {
						roleId = prmRowSet.getObject(WbsResourceDef.FLD_RoleId);
						if (prmRowSet.wasNull())
							roleId = null;
					}
					if (prmRowSet.columnExists(WbsResourceDef.FLD_Committed)) {
						committed = prmRowSet.getString(WbsResourceDef.FLD_Committed);
						if (prmRowSet.wasNull())
							committed = null;
					}
				} catch (Exception ex) {
					// Any failure while reading the row set denies creation.
					return false;
				}
			}

			boolean hasAssignResourcePriv = upc.userHasPrivOnWbs(req, req.getUserId(), 
					wbsContextId, "124");

			boolean hasRoleAssignPriv = upc.userHasPrivOnWbs(req, req.getUserId(),
					wbsContextId, "146");

			boolean hasCommitFlagPriv = upc.userHasPrivOnWbs(req, req.getUserId(), 
					wbsContextId, "147");

			// A committed value counts as supplied even when empty. Only the resource and role ids
			// are also compared against PrmNull.NULL.
			if ((rsrcId != null && !rsrcId.equals(PrmNull.NULL) && !hasAssignResourcePriv) ||
					(roleId != null && !roleId.equals(PrmNull.NULL)  && !hasRoleAssignPriv) ||
					(committed != null && !hasCommitFlagPriv))
			{
				return false;
			}
			return true;
		}

		//non-API case: any one of the assign, role assign or commit privileges is enough
		return (upc.userHasPrivOnWbs(req, req.getUserId(), 
				wbsContextId, "124") ||
				upc.userHasPrivOnWbs(req, req.getUserId(), 
						wbsContextId, "146") ||
				upc.userHasPrivOnWbs(req, req.getUserId(), 
						wbsContextId, "147")
				);
	}

	// Update check shared by ServerWbsResourceDAO and ServerWbsResourceQtyDAO
	public boolean canUserUpdateWbsResource(PRequest req, String objName, ObjectId objId, PrmRowSet prmRowSet, ObjectId wbsContextId)
	throws BusinessRuleException, PhoenixException
	{
		ObjectId userId = (req == null) ? null : req.getUserId();

		// With security off, or with the override context id, every update is allowed before the
		// request options are read.
		if (!SecurityHelper.securityEnabled())
		{
			return true;
		}
		
		if (ObjectId.SECURITY_OVERRIDE_WBSCONTEXT_ID.equals(wbsContextId))
			return true;

		PRequestOptions options = req.getRequestOptions();
		ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
		if (options != null && options.getOption(PRequestOptionItem.API) != null)
		{
			// api, get the WbsResourceId from prs or objId, then load rsrcId/roleId from the database to determine which priv
			String WbsResourceId = ""; 
			if (prmRowSet != null && prmRowSet.columnExists(WbsResourceDef.FLD_WbsResourceId)) {
				try {
					// Parsing and re-rendering leaves only plain integer text for the load filter.
					// A blank or non-numeric id throws and denies the update.
					WbsResourceId = String.valueOf(Integer.parseInt(
							prmRowSet.getString(WbsResourceDef.FLD_WbsResourceId).trim()));
				} catch (Exception ex) {
					return false;
				}
			} else {
				if (objId == null)
					return false;
				Integer id = objId.toInteger();
				WbsResourceId = id.toString();
			}
			// Only the resource and role ids of the stored row are loaded. They decide which
			// privilege the current assignment falls under.
			WbsResource[] wbsRsrcs = ServerDAOFactory.getInstance().getDAO(WbsResource.class)
					.load(PTransactionFactory.createPTransaction(req, false),
					StrUtil.toCSV(WbsResourceDef.FLD_ResourceId, WbsResourceDef.FLD_RoleId),
					"WbsResourceId=" + WbsResourceId);
			// Zero or several matching rows deny the update.
			if (wbsRsrcs != null && wbsRsrcs.length == 1) {
				ObjectId roleId = wbsRsrcs[0].getRoleId();
				ObjectId rsrcId = wbsRsrcs[0].getResourceId();
				boolean hasAssignResourcePriv = upc.userHasPrivOnWbs(req, userId, 
						wbsContextId, "124");

				boolean hasRoleAssignPriv = upc.userHasPrivOnWbs(req, userId,
						wbsContextId, "146");

				boolean hasCommitFlagPriv = upc.userHasPrivOnWbs(req, userId, 
						wbsContextId, "147");

				//If there's no update rowset, only check the privs for the existing values
				if (prmRowSet == null)
				{
					// With no row set, a resource assignment needs the assign privilege and a
					// role-only one needs the role privilege.
					if (rsrcId != null && hasAssignResourcePriv) {
						return true;
					} else if (rsrcId == null && roleId != null && hasRoleAssignPriv) {
						return true;
					} else {
						return false;
					}
				}
				// A column's presence in the row set, not its value, counts as an attempt to
				// modify it.
				boolean modifyAssignResource = prmRowSet.columnExists(WbsResourceDef.FLD_ResourceId); 
				boolean modifyRoleAssign = prmRowSet.columnExists(WbsResourceDef.FLD_RoleId); 
				boolean modifyComittedFlag = prmRowSet.columnExists(WbsResourceDef.FLD_CommittedFlag); 

				// Any present field without its privilege denies at once, before the stored row is
				// considered.
				if (((modifyAssignResource && !hasAssignResourcePriv) ||
						(modifyRoleAssign && !hasRoleAssignPriv)) ||
						(modifyComittedFlag && !hasCommitFlagPriv)) {  //can't modify any field the user doesn't have the priv for

					return false;
				}
				// True unless the committed flag is being changed. When it is, the check above
				// already guarantees the commit privilege.
				boolean commitFlag = (modifyComittedFlag) ? hasCommitFlagPriv : true;
				//The user may modify the fields in the prs; now check
				//against the values in the existing row
				if (roleId != null && rsrcId == null) { //existing assignment is role only
					// For a role-only row, each changed field needs its own privilege. If none of
					// them changes, the role privilege alone is enough.
					if (modifyAssignResource && modifyRoleAssign)  {
						return hasAssignResourcePriv && hasRoleAssignPriv && commitFlag;
					} else if (modifyAssignResource)  {
						return hasAssignResourcePriv && commitFlag;
					} else if (modifyRoleAssign) {
						return hasRoleAssignPriv && commitFlag;
					} else if (modifyComittedFlag) {
						return hasRoleAssignPriv && hasCommitFlagPriv;
					} else {
						return hasRoleAssignPriv;
					}
				} else if (rsrcId != null) {
					// For a row with a resource, the assign privilege is always required, even
					// when only the role changes.
					if (modifyRoleAssign || modifyAssignResource) { //we are modifying the resource or role field
						return hasAssignResourcePriv && commitFlag;
					} else if (modifyComittedFlag) {// must have both assign and commit priv for flag checking
						return hasAssignResourcePriv && hasCommitFlagPriv;
					} else {
						return hasAssignResourcePriv;
					}
				} else { //Neither rsrcId nor roleId set therefore not allowed to modify.
					// A stored row with neither id cannot be updated through the API.
					return false;
				}
			} else { //no single existing wbs resource assignment was found
				return false;
			}
		} else {
			//non-API case: any one of the assign, role assign or commit privileges is enough
			return (upc.userHasPrivOnWbs(req, userId, 
					wbsContextId, "124") ||
					upc.userHasPrivOnWbs(req, userId, 
							wbsContextId, "146") ||
					upc.userHasPrivOnWbs(req, userId, 
							wbsContextId, "147")
					);
		}
	}

}
