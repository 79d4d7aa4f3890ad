package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ResourceSecurityDef;
import com.pelsavia.bo.schema.server.ResourceSecurity;
import com.pelsavia.bo.schema.server.User;

/**
 * Handles bizness rules for ResourceSecurity table
 */

public class ResourceSecurityUE extends UpdateEngineImpl {

  /**
   * Field 2 (ResourceId) is unique within field 1 (UserId), so a user may be granted each resource
   * only once.
   */
  private static UniqueConstraintDef m_ucUser = null;

  static {
    // Create a unique constraint def representing the unique index on the server
    m_ucUser = new UniqueConstraintDef(ResourceSecurityDef.RESOURCESECURITY_DEF,
                                           new int [] { 1, 2 }, null);
  }

  /**
   * Update engine Constructor.
   */
  public ResourceSecurityUE(PTransaction pTran ) {
    super(pTran);
  }

  /**
   * Performs the following validations:<br>
   * 1. Make sure ResourceId and UserId have not changed
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
      boolean bUserChanged, BOFieldException bfe)
      throws PhoenixException {

      bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

      // If the users have not changed the row/field
      // then skip potentially expensive field validation.
      if (!bUserChanged) {
        return bfe;
      }

      // On update neither UserId (1) nor ResourceId (2) may change.
      if (!m_bCalledByCreateEngine) {
          if (bo.isFieldChanged(2)) {
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.CannotChangeResourceIdInResourceSecurity");
              bfe = BOFieldException.addFieldError(bfe, "ResourceId", sError);
          }

          if (bo.isFieldChanged(1)) {
              String sError = getPTransaction().getStringLocalizer().getLocalString(
                      "err.CannotChangeUserIdInResourceSecurity");
              bfe = BOFieldException.addFieldError(bfe, "UserId", sError);
          }
      }

      return bfe;
  }

  /**
   * On create, the user loses all-resource access, so only resources granted through these rows
   * apply. The User is built from its id with only that flag set.
   */
  public void performUpdatesWithinTransaction(BusinessObject bo) throws
      PhoenixException {
    if (m_bCalledByCreateEngine) {
      ResourceSecurity rsrcsec = (ResourceSecurity)bo;
      User user = new User(rsrcsec.getUserId());
      user.setAllResourceAccessFlag(false);
      ServerDAOFactory.getInstance().getDAO(User.class).update(
          m_pTransaction, user);

    }
  }

  /**
   * Performs the following checks:<br>
   * 1. Make sure the ResourceId is unique for the UserId
   */
  protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos,
      BOFieldException bfe) throws PhoenixException {
    // Checked on create only: on update neither UserId nor ResourceId can change, so an existing
    // row cannot turn into a duplicate.
    if (m_bCalledByCreateEngine) {
      return checkUniqueness(m_ucUser, m_ucUser, bos, bfe, false);
    }
    return bfe;
  }

}
