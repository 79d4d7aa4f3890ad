/*
 * Enforces update rules for user OBS rows. After the base row validation, and only for rows the
 * user changed, it forbids changing the first two fields of an existing row and requires any newly
 * set profile to exist with project scope. Errors are added to the BOFieldException passed in,
 * which is then returned; nothing here throws.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.schema.server.UserObs;
import com.pelsavia.enm.ScopeType;

/**
 * This class owns the update business rules for the {@link com.pelsavia.bo.schema.server.UserObs UserObs} class.
 */

public class UserObsUE extends BOUpdateProcessor {

	/**
	 * Constructor
	 * 
	 * @param pTran - transaction object
	 */
	public UserObsUE(PTransaction pTran) {
		super(pTran);
	}

	/**
	 * {@inheritDoc} Update validation checks for Usersobs changes
	 */
	@Override
	protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
			throws PhoenixException {

		bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

		// Rows the user did not change keep only the errors from the base class, and none of the
		// checks below run for them.
		if (!bUserChanged) {
			return bfe;
		}

		// Both identifying fields may be set on create but are fixed afterwards, and each changed
		// field adds its own error.
		if (!isCreate) {
			if (bo.isFieldChanged(0)) {
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeUserIdInUserObs");
				bfe = BOFieldException.addFieldError(bfe, "UserId", sError);
			}

			if (bo.isFieldChanged(1)) {
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.CannotChangeObsIdInUserObs");
				bfe = BOFieldException.addFieldError(bfe, "ObsId", sError);
			}
		}

		UserObs uobs = (UserObs) bo;
		if (uobs.isFieldChanged(6)) {
			// Only the scope type is loaded, since it is the one profile value read here.
			Profile profile = (Profile) ServerDAOFactory.getInstance().getDAO(Profile.class).load(getPTransaction(),
					"ScopeType", uobs.getProfileId());
			if (profile == null) {
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.ProfileNotExist");
				// Returning here skips the scope check, which needs a loaded profile.
				return BOFieldException.addFieldError(bfe, "ProfileId", sError);

			}
			else if (ScopeType.PROJECT != profile.getScopeType()) {
				// Any scope other than project is refused, so a profile loaded with another scope
				// adds this error.
				String sError = getPTransaction().getStringLocalizer().getLocalString("err.ProjectProfileOnly");
				return BOFieldException.addFieldError(bfe, "ProfileId", sError);
			}
		}

		return bfe;
	}
}
