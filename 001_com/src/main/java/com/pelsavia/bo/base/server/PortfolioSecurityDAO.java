/*
 * Shared permission logic for portfolio-type records, whose owner may change them. Subclasses
 * supply the owner field name and a global privilege code. Creation is allowed when the new row
 * names the requester as owner, and otherwise only when the user holds the subclass's global
 * privilege. Update delegates to checkPortfolioAccess, which picks the owner query and privilege
 * code for resource, role or project portfolios and hands them to
 * SecurityHelper2.canModifyPortfolio.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.ProjectPortfolioDef;
import com.pelsavia.bo.schema.def.ResourcePortfolioDef;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.security.SecurityHelper2;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

public  abstract class PortfolioSecurityDAO<T extends BusinessObject>  extends ServerDAOImpl<T> {
	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserUpdateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.common.value.ObjectId, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
		try
		{
			// A request with no user id is denied before any lookup runs.
			if (req.getUserId() == null)
			{
				// Currently not supported
				return false;
			}

			// The object id is passed as text and parsed back to an integer in
			// checkPortfolioAccess; a non-numeric id throws there and is wrapped in a
			// PhoenixException.
			return checkPortfolioAccess(req,
					getBoName(),
					objId.toString(), req.getUserId().toString());
		} catch (Exception e) {
			throw new PhoenixException("Error in SecurityHelper: "
					+ "Can Delete ResourcePortfolio", e);
		}
	}

	/* (non-Javadoc)
	 * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserCreateBusinessObject(com.pelsavia.bo.common.PRequest, com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
	 */
	@Override
	public  boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet,
			ObjectId wbsContextId) throws PhoenixException
	{

		try {
			// Errors while reading the owner field, such as a missing column, are swallowed, so
			// the check falls through to the global privilege.
			Object obj = prmRowSet.getObject(getUserIdFieldName());

			if (obj != null) {
				String portUserId = obj.toString();
				// Owner and requester ids are compared as strings.
				if (portUserId.equals(req.getUserId().toString())) {
					return true;
				}
			}
		} catch (Exception e) {
		}

		ServerUserPrivsCache upc = ServerUserPrivsCache
				.getServerUserPrivsCache(req.getDBID());
		return upc.userHasGlobalPriv(req, req.getUserId().toInteger(),
				getGlobalPrivilege());
	}


	protected static boolean checkPortfolioAccess(PRequest req,
			String sObjType, String sObjectId, String sUserId) {
		String sSql = "";
		// Resource and role portfolios keep the default code "68", and project portfolios switch
		// to "53". Any other type leaves the query empty and passes "68".
		String sSecurityPrivledge = "68";

		PrmBindParam[] params = new PrmBindParam[1];
		params[0] = new PrmBindParam(java.sql.Types.INTEGER, Integer
				.valueOf(sObjectId));

		if (ResourcePortfolioDef.RESOURCEPORTFOLIO_BO_NAME.equals(sObjType)) {
			sSql = "select user_id UserId from rfolio where rfolio_id = ?";
			sSecurityPrivledge = "68";
		} else if (RolePortfolioDef.ROLEPORTFOLIO_BO_NAME.equals(sObjType)) {
			sSql = "select user_id UserId from rlfolio where rlfolio_id = ?";
			sSecurityPrivledge = "68";
		} else if (ProjectPortfolioDef.PROJECTPORTFOLIO_BO_NAME.equals(sObjType)) {
			PRequestOptions options = req.getRequestOptions();
			if (options != null) {
				// Request options may bypass the security check on dashboard refresh
				if (options.getOption(PRequestOptionItem.BYPASS_SECURITY_CHECK_ON_DASHBOARD_REFRESH) != null)
				{
					// The bypass option is honoured only for project portfolios, and it is tested
					// before the ownership query is chosen.
					return true;
				}
			}

			sSql = "select user_id UserId from pfolio where pfolio_id = ?";
			sSecurityPrivledge = "53";
		}

		return SecurityHelper2.canModifyPortfolio(req, sUserId, sSql, params,
				sSecurityPrivledge);
	}
	protected abstract String getGlobalPrivilege();
	protected abstract String getUserIdFieldName();
}
