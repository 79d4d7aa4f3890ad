/*
 * Calculate engine for activity filter rows, which routes each calculated-field request through
 * ActivityFilterCEDispatch to one of its calc_ methods. calc_AssociatedUsers resolves the filter
 * id, user id array and user name array columns and passes them to the inherited overload.
 * calc_GroupCalc hands the filter id column to loadAllFields. Two overridden hooks supply the
 * filter-specific parts: populateAllFields fills each field that GroupCalc directly depends on
 * under the activity filter namespace, and stripDeprecatedDefinitions runs definitions through a
 * DeprecationRemover that lists EstimatedWeight.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ActivityFilterDef;
import com.pelsavia.bo.schema.dispatch.ActivityFilterCEDispatch;
import com.pelsavia.enm.ViewType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * The base implementation for Calulate rules for ActivityFilter entities.
 *
 */

public class ActivityFilterCE
  extends AbstractFilterCE
{
  public ActivityFilterCE(LDBEngine dBEngine)
  {
    super(dBEngine, ActivityFilterDef.ACTIVITYFILTER_DEF);
  }

  public void dispatch(String calcMethod, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // Dispatch is by name, and ActivityFilterCEDispatch picks which calc_ method of this engine
    // runs for calcMethod.
    ActivityFilterCEDispatch.dispatch(this, calcMethod, prs, fieldColMap);
  }
  
  /**
   * Calculate calc_AssociatedUsers method.
   */
  public void calc_AssociatedUsers(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    int colFilterId = findColumn(ActivityFilterDef.FLD_ActivityFilterId, fieldColMap);
    int colFilterUserIdArray = findColumn(ActivityFilterDef.FLD_ActivityFilterUserIdArray, fieldColMap);
    int colFilterUserNameArray = findColumn(ActivityFilterDef.FLD_ActivityFilterUserNameArray, fieldColMap);
    // This method only does the three column lookups; the per-row work happens in the overload
    // that takes the resolved indexes.
    calc_AssociatedUsers(prs, fieldColMap, colFilterId, colFilterUserIdArray, colFilterUserNameArray);
  }

  /**
   * Calculate calc_GroupCalc method.
   */
  public void calc_GroupCalc(PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    int viewPrefIdIndex = findColumn(ActivityFilterDef.FLD_ActivityFilterId,
                                     fieldColMap);
    // Only the filter id column index is passed on, and loadAllFields does the rest with prs.
    loadAllFields(prs, viewPrefIdIndex);
  }

  @Override
  protected void populateAllFields(PrmRowSet prs,
                                   Map<String, String> columnValueMap)
                                            throws PrmRowSetException
  {
    // The namespace is the view type's string form followed by a dot, and it is passed to
    // populateField with each field name.
    String ns = ViewType.ACTIVITY_FILTER.toString() + '.';
    
    // There is one populateField call per entry of GROUP_CALC_FIELDS, in array order, so an empty
    // array populates nothing.
    for (String element : GROUP_CALC_FIELDS)
      populateField(prs, columnValueMap, ns, element);
  }

  @Override
  protected String stripDeprecatedDefinitions(String fieldType,
                                              String definition)
  {
    // To retire another definition name, add it here; the array and the remover are rebuilt on
    // every call.
    String [] deprecations =
      {
       "EstimatedWeight"
      };
    
    DeprecationRemover remover = new DeprecationRemover(deprecations);
    return remover.stripDeprecatedDefinitions(fieldType,
        definition);
  }

  // Static Variables/Initializer
  // ----------------------------
  static
  {
    // This runs once, when the class is initialized.
    CalculateEngineImpl.initFields(ActivityFilterDef.ACTIVITYFILTER_DEF);
  }

  /**
   * Because it is declared after the static block, Java computes this only after initFields has
   * run for the same definition.
   */
  private static final String [] GROUP_CALC_FIELDS = 
    ActivityFilterDef.ACTIVITYFILTER_DEF.getDirectDependentFields(
        ActivityFilterDef.FLD_GroupCalc);
}
