/*
 * Validates user engine rows and enforces the per-user license rule. A row's engine type may not
 * change after it is created unless the create engine is the caller. Within one batch, a user's
 * rows must be either all team-member or all other types, and a mix throws BusinessRuleException.
 * When the batch passes, a delete statement is queued in the transaction to remove that user's
 * stored rows of the other kind.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.UserEngineDef;
import com.pelsavia.bo.schema.server.UserEngine;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.DBEngineType;

import java.util.HashSet;
import java.util.Set;

public class UserEngineUE extends UpdateEngineImpl
{
  private static final String ERROR_TEAM_MEMBER_ONLY_LICENSE = "error.team.member.only.license";

  public UserEngineUE( PTransaction pTran )
  {
    super( pTran );
  }
  
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    fieldSet.add(UserEngineDef.FLD_DBEngineType);
  }

  /**
   * Runs the base validation first, and only checks rows the user changed. A change to field index
   * 3 outside the create engine adds a localized error on DBEngineType.
   */
  @Override
  protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
    throws PhoenixException
  {
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    if (!bUserChanged)
      return bfe;

    UserEngine ueng = (UserEngine)bo;

    if ((ueng.isFieldChanged(3)) && 
      (!this.m_bCalledByCreateEngine))
    {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.CantChangeDBEngineType");
      bfe = BOFieldException.addFieldError(bfe, UserEngineDef.FLD_DBEngineType, sError);
    }

    return bfe;
  }

  @Override
  protected BOFieldException performFieldValidationBatch(BusinessObject[] bos, BOFieldException bfe)
    throws PhoenixException
  {
    // An empty or null batch queues no delete.
    if (bos == null || bos.length == 0)
    {
      return bfe;
    }    

    Set<ObjectId> userIdWithTeamMember = new HashSet<>();
    Set<ObjectId> userIdWithoutTeamMember = new HashSet<>();

    // A user may hold either only a team member license or only other licenses within one batch
    for (BusinessObject bo : bos)
    {
      // Each user id is recorded in one of two sets. Finding the same id already in the opposite
      // set means a team-member row is mixed with another row, and that throws at once.
      UserEngine userEngine = (UserEngine) bo;
      DBEngineType engineType = userEngine.getDBEngineType();
      ObjectId userObjectId = userEngine.getUserId();

      if (engineType == DBEngineType.TEAM_MEMBER)
      {
        if (userIdWithoutTeamMember.contains(userObjectId))
        {
          String sError = getPTransaction().getStringLocalizer().getLocalString(ERROR_TEAM_MEMBER_ONLY_LICENSE);
          throw new BusinessRuleException(sError);
        }

        userIdWithTeamMember.add(userObjectId);
      }
      else
      {
        if (userIdWithTeamMember.contains(userObjectId))
        {
          String sError = getPTransaction().getStringLocalizer().getLocalString(ERROR_TEAM_MEMBER_ONLY_LICENSE);
          throw new BusinessRuleException(sError);
        }

        userIdWithoutTeamMember.add(userObjectId);
      }
    }

    // If any non-team-member rows exist, the team-member rows of those users are deleted.
    // Otherwise only team-member rows are present, and all other types for those users are
    // deleted. For example, user 7 with one non-team row queues the "=" form.
    boolean deleteTeamMemberLicenses = !userIdWithoutTeamMember.isEmpty();

    Set<ObjectId> userObjectIds = deleteTeamMemberLicenses ? userIdWithoutTeamMember : userIdWithTeamMember;

    deleteUserLicenses(DBEngineType.TEAM_MEMBER, userObjectIds, !deleteTeamMemberLicenses);

    return bfe;
  }

  /**
   * Builds the delete SQL. The type is compared with "!=" when deleteAllOthers is set and "="
   * otherwise, using the engine type's string form, and the query is limited to the given user
   * ids. The statement is added to the transaction's DML and is not run here.
   */
  private void deleteUserLicenses(DBEngineType engineType, Set<ObjectId> users, boolean deleteAllOthers) throws PhoenixException
  {
    StringBuilder sql = new StringBuilder("delete from usereng where db_engine_type");

    sql.append(deleteAllOthers ? " != '" : " = '");

    sql.append(engineType);
    sql.append("' and ");
    sql.append(SQLStatementUtil.getKeyORClause("user_id", users));

    addDMLSQLToTransaction(sql.toString());
  }
}
