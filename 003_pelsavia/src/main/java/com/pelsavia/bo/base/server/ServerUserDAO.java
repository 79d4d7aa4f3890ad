/*
 * Applies user-record security on the server. Create, update and delete each end in global
 * privilege "44" through the privilege handler, but earlier checks can refuse first. Granting
 * all-resource access needs a caller who has it, changing another user's resource access needs
 * access to that user's resources, and only super users may delete super users. Loads can also
 * drop users the caller cannot reach when the request asks for filtering. The update check and
 * that filter share hasAccessBasedOnResourceAssigned, which reads both users' cached root resource
 * nodes.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.PrivilegeHdlrFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.base.UserModificationException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.defs.BODefFactory;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.remotable.SpecialQueryHelper;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerUserDAO extends ServerDAOImpl<User> {
	/** log. */
	private static Logger LOG = LoggerFactory.getLogger(ServerUserDAO.class);

	/** create instance. */
	public ServerUserDAO() {
		setClass(User.class);
	}

	@Override
	public boolean canUserCreateBusinessObject(PRequest req,
			PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException {
		ObjectId loggedInUser = req.getUserId();

		try {
			// a user with access to all resources can only be created by a
			// user who has access to all resources.
			AbstractUserPrivsCache upc = ServerUserPrivsCache
					.getServerUserPrivsCache();

			// Only a row that sets the all-resource flag to YES, in any case, triggers the extra
			// check; without that column, or with another value, the decision rests on privilege
			// "44" alone.
			if (prmRowSet.columnExists(UserDef.FLD_AllResourceAccessFlag)
					&& prmRowSet.getString(UserDef.FLD_AllResourceAccessFlag)
							.equalsIgnoreCase(YesNo.YES.toString())) {
				Collection<String> resourceRootNodes = upc
						.getRootResourceNodes(loggedInUser.toInteger());

				// The caller's root nodes must include the ALL_RESOURCE_NODES marker, so only a
				// user with all-resource access can grant it.
				if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
					return false;
			}

		} catch (PrmRowSetException e) {
			LOG.error("Failed to determine if user " + loggedInUser
					+ " can create user objects", e);
			// A row-set read failure is logged and the create is refused.
			return false;
		}

		return hasGlobalPrivillege(req);
	}

	@Override
	public PrmRowSet loadPrmRowSet(PTransaction pTran, String fields,
			String filter) throws PhoenixException {
		// The base load runs first, and any filtering works on its result in place.
		PrmRowSet rs = super.loadPrmRowSet(pTran, fields, filter);

		Object option = null;

		if (pTran.getRequest().getRequestOptions() != null)
			option = pTran.getRequest().getRequestOptions()
					.getOption(PRequestOptionItem.FILTER_USERS);

		// Only a Boolean TRUE option triggers filtering; for example, the string "true" or a
		// missing option leaves every row in place.
		if (Boolean.TRUE.equals(option)) {
			filterUserRowset(rs, pTran.getRequest());
		}

		return rs;
	}

	public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
			ObjectId wbsContextId) throws PhoenixException {
		ObjectId loggedInUser = req.getUserId();

		// only admin can delete an admin user.
		AbstractUserPrivsCache upc = ServerUserPrivsCache
				.getServerUserPrivsCache();

		// Deleting a super user as a non-super user throws rather than returning false, and this
		// check runs before the self-delete check.
		if (upc.isSuperUser(objId.toInteger())
				&& !upc.isSuperUser(loggedInUser.toInteger())) {
			UserModificationException ume = new UserModificationException(
					"Non Admin User: " + loggedInUser
							+ " Cannot Delete Admin User");
			LOG.warn(
					"Non Admin User: " + loggedInUser
							+ " Cannot Delete Admin User", ume);
			throw ume;
		}

		// Users may not delete their own record, even with privilege "44".
		if (objId.equals(req.getUserId())) {
			return false;
		}

		return hasGlobalPrivillege(req);
	}

	public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
			PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException {
		// Requests carrying this option bypass user security on blob updates.
		PRequestOptions options = req.getRequestOptions();

		// The option only needs to be present; its value is never examined.
		if (options != null
				&& options
						.getOption(PRequestOptionItem.BYPASS_USER_SECURITY_ON_BLOB_UPDATE) != null) {
			return true;
		}

		ObjectId loggedInUser = req.getUserId();

		try {
			AbstractUserPrivsCache upc = ServerUserPrivsCache
					.getServerUserPrivsCache();

			// The resource checks run only when the update touches either resource access column.
			if (rowset.columnExists(UserDef.FLD_AllResourceAccessFlag)
					|| rowset.columnExists(UserDef.FLD_ResourceAccessId)) {
				// Loads the stored flag and resource access id of the user named by the row's
				// UserId, so old and new values can be compared.
				User user = load(PTransactionFactory.createPTransaction(req,
						false), StrUtil.toCSV(UserDef.FLD_AllResourceAccessFlag,
						UserDef.FLD_ResourceAccessId), new ObjectId(Integer
						.parseInt(rowset.getString(UserDef.FLD_UserId))));
				// The stored boolean becomes "Y" or "N" and is compared with the row's raw value;
				// for example, stored true and a row value of "N" count as a change.
				String dbAllRsrcFlagvalue = user.getAllResourceAccessFlag() ? "Y"
						: "N";
				String dbResourceAccessId = user.getResourceAccessId();
				boolean allRsrcFlagChanged = !dbAllRsrcFlagvalue.equals(rowset
						.getObject(UserDef.FLD_AllResourceAccessFlag));

				if (allRsrcFlagChanged) {
					Collection<String> resourceRootNodes = upc
							.getRootResourceNodes(loggedInUser.toInteger());

					if (!resourceRootNodes.contains("ALL_RESOURCE_NODES"))
						return false;
				}

				// When another user's resource access changes, the current
				// user must have access to that user's resources.
				if (allRsrcFlagChanged
						|| !StrUtil.equalsNullSafe(dbResourceAccessId, rowset
								.getString(UserDef.FLD_ResourceAccessId)))
					if (!objId.equals(loggedInUser))
						if (!hasAccessBasedOnResourceAssigned(req,
								rowset.getString(UserDef.FLD_UserId)))
							return false;
			}

			// Non-admin users may change baseline fields only for themselves.
			if (!upc.isSuperUser(loggedInUser.toInteger())) {
				// The caller's id text is compared with the row's UserId text, and any one of the
				// three baseline map columns is enough to trigger the comparison.
				if (rowset.columnExists(UserDef.FLD_BaselineProjectIdMap)
						|| rowset
								.columnExists(UserDef.FLD_BaselineProjectIdMap2)
						|| rowset
								.columnExists(UserDef.FLD_BaselineProjectIdMap3))
					if (!req.getUserId().toString()
							.equals(rowset.getString(UserDef.FLD_UserId)))
						return false;
			}

			// Only settings fields changed: no privilege needed
			if (!privilegeCheckingRequiredForUserObj(
					UserDef.USER_BO_NAME, rowset))
				return true;

			// Reached only when at least one non-key column outside the settings groups is
			// present.
			return hasGlobalPrivillege(req);
		} catch (PrmRowSetException e) {
			LOG.error("Failed to determine if user " + loggedInUser
					+ " can update user objects", e);
			// A row-set error in any of the checks above refuses the update.
			return false;
		}
	}

	/**
	 * Unlike the cache lookups elsewhere in this class, this check goes through the privilege
	 * handler, which receives the whole request rather than a user id.
	 */
	private boolean hasGlobalPrivillege(PRequest req) {
		return PrivilegeHdlrFactory.getPrivilegeHdlr().userHasGlobalPriv(req,
				"44");
	}

	private boolean hasAccessBasedOnResourceAssigned(PRequest request,
			String targetUserId) {

		Integer currentUserId = request.getUserId().toInteger();
		AbstractUserPrivsCache upc = ServerUserPrivsCache
				.getServerUserPrivsCache();
		// Outcomes, in order: a caller with ALL_RESOURCE_NODES passes; a target with it fails; if
		// either list is empty, the answer is whether the target's list is empty; otherwise a
		// resource-access query decides.
		Collection<String> resourceRootNodes = upc
				.getRootResourceNodes(currentUserId);

		// if logged in user has access to all resources, don't bother comparing
		// with
		// target user.
		if (resourceRootNodes.contains("ALL_RESOURCE_NODES"))
			return true;

		Collection<String> targetResourceRootNodes = upc
				.getRootResourceNodes(new Integer(targetUserId));

		// If current user and target user has different access to all resources
		// don't
		// allow updating.
		if (targetResourceRootNodes
				.contains("ALL_RESOURCE_NODES"))
			return false;

		// Example: caller [] with target ["7"] gives false, and caller ["5"] with target [] gives
		// true.
		if (resourceRootNodes.isEmpty() || targetResourceRootNodes.isEmpty())
			return targetResourceRootNodes.isEmpty();

		try {
			// Only the first of the target's root nodes is queried, and the result must hold
			// exactly one row; any exception, including a non-numeric node id, is logged and
			// denies access.
			PrmRowSet rowset = SpecialQueryHelper.userHasResourceAccess(
					request, new Integer(targetResourceRootNodes.iterator()
							.next()));

			return rowset.getFetchSize() == 1;
		} catch (Exception e) {
			LOG.error("Failed to determine if user " + currentUserId
					+ " has access to user " + targetUserId, e);

			return false;
		}
	}

	/**
	 * Returns true as soon as one column other than the object's key field maps to a field whose
	 * dependent field names match none of the four settings groups. A row holding only the key and
	 * settings columns returns false.
	 */
	public boolean privilegeCheckingRequiredForUserObj(String objName,
			PrmRowSet prmRowSet) {
		try {
			PrmRowSetMetaData rsmd = prmRowSet.getMetaData();
			BusinessObjectDef boDef = BODefFactory.getBODef(objName);
			String keyField = boDef.getKeyFieldName();
			for (int column = 1; column <= rsmd.getColumnCount(); column++) {
				String fieldName = rsmd.getColumnName(column);
				if (keyField.equals(fieldName))
					continue;

				FieldDef fieldDef = boDef.findField(fieldName);
				if (!isDependentFieldGroupCalc(fieldDef
						.getDependentFieldNames()))
					return true;
			}
			return false;
		} catch (PrmRowSetException e) {
			LOG.error("Failed to determine if privlege checking is required for "
					+ objName, e);
			// A metadata error is logged and counts as no privilege check required.
			return false;
		}
	}

	/**
	 * Matches case-insensitively against the four settings group names; a null argument matches
	 * none and gives false.
	 */
	protected boolean isDependentFieldGroupCalc(String dependentFields) {
		if (UserDef.FLD_PhoenixWebSettings.equalsIgnoreCase(dependentFields)
				|| UserDef.FLD_NotificationSettings
						.equalsIgnoreCase(dependentFields)
				|| UserDef.FLD_PMSettings.equalsIgnoreCase(dependentFields)
				|| UserDef.FLD_UserSet.equalsIgnoreCase(dependentFields)) {
			return true;
		}

		return false;
	}

	/**
	 * Filters out the users from the rowset, who doesn't have access to the
	 * resources accessible to the requesting user.
	 */
	private void filterUserRowset(PrmRowSet rs, PRequest req) {
		try {

			// Super users skip filtering and see every row.
			if (PrivilegeHdlrFactory.getPrivilegeHdlr().isUserSuperUser(req)) {
				return;
			}

			// Rewinding before and after the scan leaves the caller's cursor before the first
			// remaining row.
			rs.beforeFirst();
			while (rs.next()) {
				String userId = rs.getString(UserDef.FLD_UserId);
				// Each user the caller cannot reach is removed from the set in place.
				if (!hasAccessBasedOnResourceAssigned(req, userId)) {
					rs.deleteRow();
					rs.previous();
				}
			}
			rs.beforeFirst();
		} catch (PrmRowSetException e) {
			// A row-set error is only logged, so the caller gets the set as far as it had been
			// filtered.
			LOG.error(
					"Failed filtering user row set for user: " + req.getUserId(),
					e);
		}
	}
}
