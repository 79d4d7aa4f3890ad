package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.schema.def.ActivityViewDef;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Set;

/**
 * Update processor for activity view preferences.
 * This class is to be used with {@link com.pelsavia.bo.schema.def.ActivityViewDef} based business object.
 *
 */
public class ActivityViewUE extends AbstractGanttViewPrefUE
{
  /**
   * Computed once when the class loads; these are passed to updateNamespacedFields on every
   * update.
   */
  private static final String[] groupCalcDependentFields = ActivityViewDef.ACTIVITYVIEW_DEF.getDirectDependentFields(ActivityViewDef.FLD_GroupCalc);

  /**
   *
   * @param pTran transaction provider.
   */
  public ActivityViewUE(PTransaction pTran)
  {
    super(pTran);
  }

  /***
   *  This method returns the primary key field for the business object.
   *
   *  @returns the primary key field.
   */
  @Override
  protected String getActivityViewIdField()
  {
    return ActivityViewDef.FLD_ActivityViewId;
  }

  /***
   *  This method adds the fields that are required in addition to the field set provided by the base class.
   *
   *  @param bo instance of  {@link BusinessObject}
   *  @param fieldSet a set of fields in {@link BusinessObject} bo
   *  @throws PhoenixException
   */
  @Override
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) throws PhoenixException
  {
    fieldSet.add(ActivityViewDef.FLD_ActivityViewId);
  }

  /**
   *
   * @param bo object which is getting updated.
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException
  {
    // Prefix made of the view type name followed by a dot.
    String ns = ViewType.ACTIVITY_VIEW.toString() + '.';

    try 
    {
      updateNamespacedFields(bo, ns, groupCalcDependentFields);
      
      if(bo.isFieldChanged(5))
      {
        // Replace the list of users this view is shared with: delete all previous rows, then insert one row per user id.
        String[] users = 
          (String[]) (String[]) bo.getObject(ActivityViewDef.FLD_ActivityViewUserIdArray);
        // A row set failure here, or in the namespaced update, is rethrown as a PhoenixException
        // with the original as its cause.
        int viewPrefId = bo.getPrmRowSet().getInt(getActivityViewIdField());
        int[] bindParamTypes = {4};
        Object[] bindParams = {Integer.valueOf(viewPrefId)};
        String sql = "DELETE FROM vwprefuser WHERE view_pref_id = ?";
  
        // The delete is queued before any insert, so the batch clears old rows first. A null or
        // empty user array therefore leaves the view shared with no user.
        transactionBatch.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
        
        if(users != null && users.length > 0)
        {
          bindParamTypes = new int[]{4, 4};
          sql = "INSERT INTO vwprefuser(view_pref_id, user_id) VALUES(?, ?)";
          
          for(String user : users)
          {
            // Each user id must parse as an integer, or NumberFormatException escapes uncaught. A
            // repeated id queues a second insert for the same pair.
            bindParams = new Object[]{Integer.valueOf(viewPrefId), Integer.valueOf(user)};
            transactionBatch.addBatchUpdate(new DMLSQLClause(sql, bindParamTypes, bindParams));
          }
        }
       
      }
    }catch(PrmRowSetException prse)
    {
      throw new PhoenixException(prse.getMessage(), prse);
    }
  }

  @Override
  protected ViewType defaultViewType()
  {
    return ViewType.ACTIVITY_VIEW;
  }

  /***
   *  This method returns userid field name defined for {@link ActivityViewDef}.
   *
   *  @returns userid field
   */
  @Override
  protected String getUserIdField()
  {
    return ActivityViewDef.FLD_UserId;
  }

  /***
   *  This method returns view name field.
   *
   *  @returns viewname field
   */
  @Override
  protected String getViewNameField()
  {
    return ActivityViewDef.FLD_ActivityViewName;
  }
}
