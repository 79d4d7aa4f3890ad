/*
 * Update engine for activity filters, which are stored as viewpref rows. The business rule rejects
 * a filter name already used by another filter of the same type and owner, or by another ownerless
 * filter when the owner is null, and then runs the base class rule. Within the transaction it
 * updates the view preferences under the activity-filter namespace and, when field 5 changed,
 * rewrites the filter's user assignments in vwprefuser.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.List;

/**
 * Update engine for ActivityFilter BO.
 */
public class ActivityFilterUE
  extends AbstractViewPrefUE
{

  /**
   * The fields that depend directly on the group calculation field; updateViewPrefs receives them
   * on each update.
   */
  private static final String[] GROUP_CALC_FIELDS =
                         ActivityFilterDef.ACTIVITYFILTER_DEF
                          .getDirectDependentFields(ActivityFilterDef.FLD_GroupCalc);

  /**
   * Constructor
   * @param tran PhoenixTransaction object.
   */
  public ActivityFilterUE(PTransaction tran)
  {
    super(tran);
  }

  @Override
  protected String getViewPrefIdColumnName()
  {
    return ActivityFilterDef.FLD_ActivityFilterId;
  }

  /**
   * Execute business rules
   *
   * @param bo Business Object
   * @return boList
   * @throws PhoenixException
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
  {
    // If the owner cannot be read, userId stays null and the check below uses the query for
    // filters with no owner.
    Object userId = null;
    try
    {
      userId = bo.getValue(ActivityFilterDef.FLD_UserId);
    }
    catch (PhoenixException e) {/* Do Nothing */}

    PrmRowSet filterLookupRS = null;
    try
    {
      // Reject the name if another filter of the same type and owner
      // already uses it.
      Object filterName;
      Object type;
      Object filterId;
      // Fields 1, 9 and 0 are bound as name, type and filter id; if any of them cannot be read,
      // the uniqueness check is skipped and only the base rule runs.
      try {
        filterName = bo.getValue(1);
        type = bo.getValue(9);
        filterId = bo.getValue(0);
      }
      catch(PhoenixException e)
      {
        return super.performBizRule(bo);
      }
      PrmBindParam[] bindParams;
      String sql;
      if(userId == null)
      {
        bindParams = new PrmBindParam[]{
          new PrmBindParam(java.sql.Types.VARCHAR, filterName),
          new PrmBindParam(java.sql.Types.VARCHAR, type),
          new PrmBindParam(java.sql.Types.INTEGER, filterId)
        };
        // SQL "= ?" never matches null, so the ownerless case needs a separate "is null" query.
        // Excluding this row's own id lets a filter keep its current name.
        sql =
          "select count(*) total from viewpref " +
          "where view_pref_name = ? and view_pref_type = ? " +
          "and user_id is null " +
          "and view_pref_id <> ?";
      }
      else
      {
        bindParams = new PrmBindParam[]{
          new PrmBindParam(java.sql.Types.VARCHAR, filterName),
          new PrmBindParam(java.sql.Types.VARCHAR, type),
          new PrmBindParam(java.sql.Types.INTEGER, userId),
          new PrmBindParam(java.sql.Types.INTEGER, filterId)
        };
        sql =
          "select count(*) total from viewpref " +
          "where view_pref_name = ? and view_pref_type = ? " +
          "and user_id = ? " +
          "and view_pref_id <> ?";
      }
      filterLookupRS = executeSelect(sql, bindParams);
      // count(*) always returns exactly one row, so moving to the first row is enough to read the
      // total.
      filterLookupRS.first();
      if (filterLookupRS.getInt("total") != 0)
      {
        throw new BusinessRuleException(
          m_pTransaction.getStringLocalizer()
          .getFormattedLocalString(
            "activity_filter.exception.name_exists", bo.getValue(1)));
      }
    }
    catch (Exception e)
    {
      // The duplicate-name BusinessRuleException thrown above is also caught here and rethrown as
      // a PhoenixException with the same message.
      throw new PhoenixException(e.getMessage(), e);
    }
    return super.performBizRule(bo);
  }

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException
  {
    String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
    try
    {
      updateViewPrefs(bo, ns, GROUP_CALC_FIELDS);
      // Replace the filter's user assignments in vwprefuser
      if(bo.isFieldChanged(5))
      {
        String[] users = (String[]) bo.getObject(
              ActivityFilterDef.FLD_ActivityFilterUserIdArray);
        
        // The filter id comes from the row-set column named by getViewPrefIdColumnName.
        int viewPrefId = bo.getPrmRowSet().getInt(
            getViewPrefIdColumnName());

        int[] bindParamTypes = {java.sql.Types.INTEGER };
        Object[] bindParams  = { viewPrefId };
        String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
        // The delete is queued before any insert, so the new list replaces the old one. A null or
        // empty array leaves the filter with no user rows.
        m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
        
        if(users != null && users.length > 0)
        {
          bindParamTypes = new int[]{java.sql.Types.INTEGER, java.sql.Types.INTEGER };
          sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
          for(String user:users)
          {
            // Each user id arrives as a string, and Integer.valueOf throws NumberFormatException
            // if one is not numeric.
            bindParams = new Object[]{viewPrefId, Integer.valueOf(user)};
            m_pTransaction.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
          }
        }
      } 
    }
    catch (PrmRowSetException prse)
    {
      throw new PhoenixException(prse.getMessage(), prse);
    }
  }
}
