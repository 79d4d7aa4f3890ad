package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.server.UserEngine;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DBEngineType;

import java.util.HashSet;
import java.util.Set;

/**
 * This class owns the update business rules for the {@link com.pelsavia.bo.schema.server.UserEngine UserEngine} class.
 */
public class UserEngineUE extends BOUpdateProcessor {

	/**
	 * Constructor
	 * 
	 * @param pTran transaction object
	 */
	public UserEngineUE(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException {
		// DBEngineType is always loaded because both the row and batch checks read it.
		fieldSet.add(UserEngineDef.FLD_DBEngineType);
	}

	/**
	 * {@inheritDoc} Update validation checks for DBEngineType changes
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
			throws PhoenixException {

		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		if (!bUserChanged) {
			return bfe;
		}

		UserEngine ueng = (UserEngine) bo;
		// The engine type is fixed once the row exists; it may only be set on create.
		if (ueng.isFieldChanged(3) && !isCreate) {
			String sError = getPTransaction().getStringLocalizer().getLocalString("err.CantChangeDBEngineType");
			bfe = BOFieldException.addFieldError(bfe, UserEngineDef.FLD_DBEngineType, sError);
		}

		return bfe;
	}

	/**
	 * {@inheritDoc} Batch validations for DBEngineType: TEAM_MEMBER db engine type
	 * should be exclusive i.e if a user has a TEAM_MEMBER db engine, then one cannot have any other db engine type for that same user
	 */
	@Override
	protected BOFieldException initBatchFieldErrors(BusinessObject[] bos, BOFieldException bfe)
			throws PhoenixException {
		// An empty or null batch issues no delete at all.
		if (bos == null || bos.length == 0) {
			return bfe;
		}

		// Team Member Checks
		Set<ObjectId> userIdWithTeamMember = new HashSet<ObjectId>();
		Set<ObjectId> userIdWithoutTeamMember = new HashSet<ObjectId>();

		for (BusinessObject bo : bos) {
			UserEngine userEngine = (UserEngine) bo;

			DBEngineType engineType = userEngine.getDBEngineType();
			ObjectId userObjectId = userEngine.getUserId();

			// A user seen with both kinds in one batch fails immediately, so the check in each
			// branch looks only at the opposite set.
			if (engineType == DBEngineType.TEAM_MEMBER) { // TM license

				// check in the opposite set
				if (userIdWithoutTeamMember.contains(userObjectId)) {
					throw new BusinessRuleException(getPTransaction().getStringLocalizer()
							.getLocalString("error.team.member.only.license"));
				}

				// add to this set
				userIdWithTeamMember.add(userObjectId);
			}
			else { // non-TM, i.e. all other types
				// check in the opposite set
				if (userIdWithTeamMember.contains(userObjectId)) {
					throw new BusinessRuleException(getPTransaction().getStringLocalizer()
							.getLocalString("error.team.member.only.license"));
				}
				// add to this set
				userIdWithoutTeamMember.add(userObjectId);
			}
		}

		// enforce the invariance i.e. all objectIds are either in the team member set or in the non-team member set
		boolean deleteTeamMemberLicenses = !userIdWithoutTeamMember.isEmpty();
		// With no non-team-member engines in the batch, every user in it holds only TEAM_MEMBER,
		// so the delete below removes any other engine types those users already have; otherwise
		// it removes their existing TEAM_MEMBER rows.
		Set<ObjectId> userObjectIds = deleteTeamMemberLicenses ? userIdWithoutTeamMember : userIdWithTeamMember;

		// Issue bulk delete queries
		deleteUserEngines(DBEngineType.TEAM_MEMBER, userObjectIds, !deleteTeamMemberLicenses);
		return bfe;
	}

	/**
	 * Add the delete sql statement to the transaction
	 * 
	 * @param engineType engine type
	 * @param users user object ids
	 * @throws PhoenixException on error
	 */
	private void deleteUserEngines(DBEngineType engineType, Set<ObjectId> users, boolean deleteAllOthers)
			throws PhoenixException {

		// The statement is queued on the transaction, so it runs together with the batch rather
		// than at once.
		StringBuilder sql = new StringBuilder("delete from usereng where db_engine_type");

		// If the deleteAllOthers is true, then genrate: "... db_engine_type != 'The Value' ..."
		// else generate "...db_engine_type = 'The Value' ..."
		sql.append(deleteAllOthers ? " != '" : " = '");
		// The enum's toString value is placed inside quotes directly in the SQL text.
		sql.append(engineType.toString());
		sql.append("' and ");
		// The user_id condition is built from the whole set, so one statement covers every user in
		// the batch.
		sql.append(SQLStatementUtil.getKeyORClause("user_id", users));
		addDMLSQLToTransaction(sql.toString());
	}
}
