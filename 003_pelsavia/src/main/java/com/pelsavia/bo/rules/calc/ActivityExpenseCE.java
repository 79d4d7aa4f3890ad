package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.rules.update.ActivityExpenseUE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.dispatch.ActivityExpenseCEDispatch;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.bo.spread.SpreadFieldDef;
import com.pelsavia.bo.spread.SpreadUtil;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreadDef;
import com.pelsavia.bo.spread.expenses.ActivityExpenseSpreader;
import com.pelsavia.bo.spread.expenses.DurationCalculator;
import com.pelsavia.bo.spread.expenses.FinishDateActivityExpenseSpreader;
import com.pelsavia.bo.spread.expenses.StartDateExpenseSpreader;
import com.pelsavia.bo.spread.expenses.UniformExpenseSpreader;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.common.value.spread.ExpenseCategorySpread;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The ActivityExpenseCE class implements the CalculateEngine method calls
 * for the ActivityExpense.java class.
 */
public class ActivityExpenseCE extends CalculateEngineImpl
{
  /**
   * Binds this engine to the activity expense definition; its field columns are resolved through
   * findColumn against the caller's column map.
   */
  public ActivityExpenseCE(LDBEngine dBEngine)
  {
    super(dBEngine, ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
  }

  /**
   * @see com.pelsavia.bo.base.CalculateEngineImpl#dispatch(String, PrmRowSet, Map)
   */
  public void dispatch(String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    ActivityExpenseCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
  }

  /**
   * Compute the ActualUnit for the expense.
   * The ActualUnit for an activity expense is:
   *
   *  units =
   *          IF (ActualCost <> 0 and PricePerUnit <> 0)
   *             ActualCost / PricePerUnit
   *          ELSE
   *             0
   *        END IF;
   */
  public void calc_ActualUnit(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colActualUnit = findColumn(ActivityExpenseDef.FLD_ActualUnit, fieldColMap);
    int colActualCost = findColumn(ActivityExpenseDef.FLD_ActualCostD, fieldColMap);
    int colPricePerUnit = findColumn(ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
    prs.beforeFirst();
    while(prs.next())
    {
      double dPricePerUnit = prs.getDouble(colPricePerUnit);
      double dActualCost = prs.getDouble(colActualCost);
      // Price per unit is tested exactly so the division never runs on zero. For example, an
      // actual cost of 250 at 12.5 per unit gives 20 units.
      if (dPricePerUnit != 0 && DoubleType.NE(dActualCost, 0))
      {
        prs.updateDouble(colActualUnit, dActualCost/dPricePerUnit);
      }
      else
      {
        prs.updateDouble(colActualUnit, 0.0);
      }
    }
  }

  /**
   * Compute the RemainingUnit for the expense.
   * The RemainingUnit for an activity expense is:
   *
   *  units =
   *          IF (RemainingCost <> 0 and PricePerUnit <> 0)
   *             RemainingCost / PricePerUnit
   *          ELSE IF (ActivityStatus == 'NotStarted' AND ActualCost == 0 AND ProjectLinkRemainingToPlanned = Y)
   *             PlannedUnit
   *          ELSE
   *             0
   *        END IF;
   */
  public void calc_RemainingUnit(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colRemainingUnit = findColumn(ActivityExpenseDef.FLD_RemainingUnit, fieldColMap);
    int colRemainingCost = findColumn(ActivityExpenseDef.FLD_RemainingCostD, fieldColMap);
    int colPricePerUnit = findColumn(ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
    int colActivityId = findColumn(ActivityExpenseDef.FLD_ActivityId, fieldColMap);
    int colActualCost = findColumn(ActivityExpenseDef.FLD_ActualCostD, fieldColMap);
    int colPlannedUnit = findColumn(ActivityExpenseDef.FLD_PlannedUnit, fieldColMap);
    // The activity map is built before the loop because building it walks the whole row set and
    // moves its cursor.
    Map<String,Activity> activityMap = getActivityMap(prs, colActivityId);
    // Rewinds so that every row is processed from the first one, whatever state the cursor was
    // left in.
    prs.beforeFirst();
    while(prs.next())
    {
      double dPricePerUnit = prs.getDouble(colPricePerUnit);
      double dRemainingCost = prs.getDouble(colRemainingCost);
      if (dPricePerUnit != 0 && DoubleType.NE(dRemainingCost, 0))
      {
        prs.updateDouble(colRemainingUnit, dRemainingCost/dPricePerUnit);
      }
      else
      {
        updateUnitsField(prs, colRemainingUnit, colActualCost, colActivityId, colPlannedUnit, activityMap);
      }       
    }
  }

  /**
   * This method loads all the activities for the prs data set
   * and puts them in a Map with the activityId as the key.
   */
  private Map<String,Activity> getActivityMap(PrmRowSet prs, int colActivityId)
    throws PrmRowSetException, PhoenixException
  {
    // The map is cached on this engine instance for the row set it was loaded from. A different
    // row set loads its own activities and fields.
    if(m_activityMap != null && m_activityMapRowSet == prs)
    {
      return m_activityMap;
    }
    List<String> activityIds = new ArrayList<String>();
    m_activityMap = new HashMap<String, Activity>();
    m_activityMapRowSet = prs;
    /*
     * Load all activities for this data set
     */
    prs.beforeFirst();
    while(prs.next())
    {
      String id = prs.getString(colActivityId);
      // Each activity id is kept only once, so the OR clause repeats no key even when many
      // expenses share an activity.
      if(!activityIds.contains(id))
      {
        activityIds.add(prs.getString(colActivityId));
      }
    }
    prs.beforeFirst();
    String fields = ActivityExpenseUE.ACTIVITY_LOADING_FIELDS;
    // Spread prerequisites are added only if the spread column is present in this row set.
    if(prs.columnExists(ActivityExpenseDef.FLD_ExpenseCategorySpread))
    {
      //If Spread is a field that is loaded then make sure the pre-requisite fields are also loaded
      fields += ","+s_dependentActivitySpreadFields;
    }
    Activity[] activities =
      ServerDAOFactory.getInstance().getDAO(Activity.class).load(
          m_dBEngine.getPTransaction(), fields,
          SQLStatementUtil.getKeyORClause(
              ActivityDef.FLD_ActivityId, activityIds));
    for (Activity activity : activities)
    {
      // Keys use the string form of the id, so lookups must use the same string read from the
      // row's activity id column.
      m_activityMap.put(activity.getActivityId().toString(), activity);
    }
    return m_activityMap;
  }

  /**
   * Compute the AtCompletionUnits for the expense.
   * The AtCompletionUnits for an activity expense is:
   *
   *  units =
   *          IF (AtCompletionCost <> 0 and PricePerUnit <> 0)
   *             AtCompletionCost / PricePerUnit
   *          ELSE IF (ActivityStatus == 'NotStarted' AND ActualCost == 0 AND ProjectLinkRemainingToPlanned = Y)
   *             PlannedUnit
   *          ELSE
   *             0
   *        END IF;
   */
  public void calc_AtCompletionUnits(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException, PhoenixException
  {
    int colAtCompletionUnits = findColumn(ActivityExpenseDef.FLD_AtCompletionUnits, fieldColMap);
    int colAtCompletion = findColumn(ActivityExpenseDef.FLD_AtCompletionCostsD, fieldColMap);
    int colPricePerUnit = findColumn(ActivityExpenseDef.FLD_PricePerUnit, fieldColMap);
    int colActualCost = findColumn(ActivityExpenseDef.FLD_ActualCostD, fieldColMap);
    int colActivityId = findColumn(ActivityExpenseDef.FLD_ActivityId, fieldColMap);
    int colPlannedUnit = findColumn(ActivityExpenseDef.FLD_PlannedUnit, fieldColMap);
    Map<String,Activity> activityMap = getActivityMap(prs, colActivityId);
    prs.beforeFirst();
    while (prs.next())
    {
      double dPricePerUnit = prs.getDouble(colPricePerUnit);
      double dTotalCost = prs.getDouble(colAtCompletion);
      if(dPricePerUnit != 0 && DoubleType.NE(dTotalCost, 0))
      {
        prs.updateDouble(colAtCompletionUnits, (dTotalCost/dPricePerUnit));
      }
      else
      {
        // Zero total cost or zero price falls back to the planned-unit rule in updateUnitsField,
        // the same rule used for remaining units.
        updateUnitsField(prs, colAtCompletionUnits, colActualCost, colActivityId, colPlannedUnit, activityMap);
      }
    }
  }

  /**
   * This method will determine how to update the specified fieldToUpdate column,
   * based on whether the activity has actual cost or is not started etc.
   *
   * @param prs current DataSet
   * @param fieldToUpdate col to update
   * @param colActualCost column containing actual cost information
   * @param colActivityId column containing activity ids
   * @param colPlannedUnit column containing planned unit information
   * @param activityMap a map of Activity objects keyed by ActivityId
   * @throws PrmRowSetException
   * @throws PhoenixException if there's a problem
   */
  private void updateUnitsField(PrmRowSet prs, int fieldToUpdate, int colActualCost, int colActivityId, int colPlannedUnit, Map<String,Activity> activityMap)
    throws PrmRowSetException, PhoenixException
  {
    // A row whose activity was not loaded gets a null here and ends with 0 units.
    Activity activity = activityMap.get(prs.getString(colActivityId));
    if (activity != null)
    {
      ActivityStatus activityStatus = activity.getActivityStatus();
      double actualCost = prs.getDouble(colActualCost);
      /* If the activity is NotStarted and has no Actual cost and finish remaining = planned is Y
       * then the units field should equal PlannedUnit
       */
      if (activityStatus == ActivityStatus.NOT_STARTED && actualCost == 0
        && activity.getProjectLinkRemainingToPlanned())
      {
        prs.updateDouble(fieldToUpdate, prs.getDouble(colPlannedUnit));
      }
      else
      {
        //otherwise set the field in prs to 0
        prs.updateDouble(fieldToUpdate, 0.0);
      }
    }
    else
    {
      //If the associated activity does not exist then set the units field to 0
      prs.updateDouble(fieldToUpdate, 0.0);
    }
  }

  /**
   * Compute the ExpensePercentComplete for the activity expense.
   * PercentComplete =
   * IF (ActualCost + RemainingCost is not 0)
   * ActualCost/(ActualCost + RemainingCost)
   * ELSE
   *   0
   *
   */
  public void calc_ExpensePercentComplete(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colRemainingCost = findColumn(ActivityExpenseDef.FLD_RemainingCost, fieldColMap);
    int colActualCost = findColumn(ActivityExpenseDef.FLD_ActualCost, fieldColMap);
    int colAtCompletionCosts = findColumn(ActivityExpenseDef.FLD_ExpensePercentComplete, fieldColMap);
    prs.beforeFirst();
    while (prs.next())
    {
      double dActualCost = prs.getDouble(colActualCost);
      double dRemainingCost = prs.getDouble(colRemainingCost);
      double dTotalCost = dRemainingCost + dActualCost;
      double percentComplete = 0;

      // The result is a fraction, not a percentage. For example, actual 30 and remaining 70 give
      // 0.3. Zero actual plus zero remaining gives 0.
      if (dTotalCost != 0)
      {
        //Return percent complete
        percentComplete = dActualCost/dTotalCost;
      }
      prs.updateDouble(colAtCompletionCosts, percentComplete);
    }
  }

  /**
   * Compute the OverBudget field for the activity expense.
   * OverBudget =
   * IF ((ActualCost + RemainingCost) > PlannedCost)
   *     Y
   * ELSE
   *    N
   */
  public void calc_OverBudget(PrmRowSet prs, Map<String,Integer> fieldColMap)
    throws SQLException, PrmRowSetException
  {
    int colRemainingCost = findColumn(ActivityExpenseDef.FLD_RemainingCostD, fieldColMap);
    int colActualCost = findColumn(ActivityExpenseDef.FLD_ActualCostD, fieldColMap);
    int colPlannedCost = findColumn(ActivityExpenseDef.FLD_PlannedCostD, fieldColMap);
    int colOverBudget = findColumn(ActivityExpenseDef.FLD_OverBudget, fieldColMap);
    prs.beforeFirst();
    while (prs.next())
    {
      /*
       * Compare the costs truncated to three decimal places by
       * multiplying by 1000 and dropping the remaining decimals.
       */
      long iActualCost = (long)(prs.getDouble(colActualCost) * 1000);
      long iRemainingCost = (long)(prs.getDouble(colRemainingCost) * 1000);
      long iPlannedCost = (long)(prs.getDouble(colPlannedCost) * 1000);

      // Truncation compares values to three decimals. For example, actual 100.0004 and planned
      // 100.0001 both become 100000, so the result is N. Casts truncate toward zero, so negative
      // costs are truncated upward.
      boolean bOverBudget = (iActualCost+ iRemainingCost) > iPlannedCost;
      YesNo overBudget = YesNo.getYesNo(bOverBudget);
      // Stores the string form of YesNo, not the enum itself.
      prs.updateObject(colOverBudget, overBudget.toString());
    }
  }

  /**
   *  Adds a bucket spread for the expense categories.
   */
  public void calc_ExpenseCategorySpread(PrmRowSet prs, Map<String,Integer> fieldColumnMap)
    throws PhoenixException, PrmRowSetException
  {
    // Without spread options there are no spreads to compute.
    if(m_spreadOptions == null)
    {
      return;
    }
    // The spread parameters are looked up by this literal name. The code relies on a non-null
    // result here.
    SpreadParam sparam = m_spreadOptions.getSpreadParams("ExpenseCategorySpread");
    if(sparam.m_fields == null || sparam.m_fields.length == 0)
    {
      return;
    }
    // fieldNames and fieldTypes run parallel, in the order of sparam.m_fields, and the Spread
    // columns follow that order.
    String[] fieldNames = new String[sparam.m_fields.length];
    int[] fieldTypes = new int[sparam.m_fields.length];
    for (int i = 0; i < sparam.m_fields.length; i++)
    {
      SpreadFieldDef def = ActivityExpenseSpreadDef.getSpreadFieldDef(sparam.m_fields[i]);
      fieldNames[i] = def.getSpreadFieldName();
      fieldTypes[i] = def.getSpreadFieldType();
    }
    int spreadColumnIndex= findColumn(ActivityExpenseDef.FLD_ExpenseCategorySpread, fieldColumnMap);
    int activityIdColumnIndex = findColumn(ActivityExpenseDef.FLD_ActivityId, fieldColumnMap);
    int accrualTypeColumnIndex = findColumn(ActivityExpenseDef.FLD_AccrualType, fieldColumnMap);
    //Load the activities of all rows in the data set
    Map<String,Activity> activityMap = getActivityMap(prs, activityIdColumnIndex);
    // Rewinds after getActivityMap, which may have walked the row set.
    prs.beforeFirst();
    PTransaction t = m_dBEngine.getPTransaction();
    // The bucket dates depend only on the bucket type, so they are computed once for all rows.
    SpreadBucketDates dates = SpreadUtil.getSpreadBucketDates(t, sparam.m_bucketType);
    while(prs.next())
    {
      // Any accrual type other than start or end, including one that is not recognized, is spread
      // uniformly.
      AccrualType accrualType = AccrualType.getAccrualType(prs.getString(accrualTypeColumnIndex));
      // This may be null if the activity was not loaded. The uniform branch then stores an empty
      // spread, and the other spreaders receive it.
      Activity activity = activityMap.get(prs.getString(activityIdColumnIndex));
      ActivityExpenseSpreader spreader;
      if (AccrualType.START_OF_ACTIVITY  == accrualType)
      {
        //on startDate
        spreader = new StartDateExpenseSpreader();
      }
      else if (AccrualType.END_OF_ACTIVITY == accrualType)
      {
        //on finishDate
        spreader = new FinishDateActivityExpenseSpreader();
      }
      else
      {
        //assume Uniform
        if (activity == null)
        {
          //If the associated activity does not exist then store an empty spread
          prs.updateObject(spreadColumnIndex, new ExpenseCategorySpread(new Spread(null, null, dates, sparam.m_bucketType, fieldNames, fieldTypes, false)));
          continue;
        }
        CalendarFacade calendar = GlobalCacheContainer.getGlobalCache().getCalendar(activity.getInt(14), m_dBEngine.getPTransaction());
        // The duration calculator takes status, calendar and the suspend and resume dates, so
        // those activity fields must have been loaded.
        DurationCalculator calculator = new DurationCalculator(activity.getActivityStatus(), calendar, activity.getSuspendDate(), activity.getResumeDate());
        spreader = new UniformExpenseSpreader(calculator);
      }
      // A fresh Spread per row keeps one expense's buckets from accumulating into the next.
      Spread spreadData = new Spread(null, null, dates, sparam.m_bucketType, fieldNames, fieldTypes, false);
      //iterate through fieldnames populating spreadData
      for (String fieldName : fieldNames)
      {
        // Values are read by field name, so the row set must carry every configured spread field
        // as a column.
        spreader.spreadActivityExpense(fieldName, prs.getDouble(fieldName), activity, spreadData);
      }
      prs.updateObject(spreadColumnIndex, new ExpenseCategorySpread(spreadData));
    }
  }

  //Static Variables/Initializer
  //----------------------------
  //Map of activities keyed by activityId
  private Map<String,Activity> m_activityMap;
  //The row set the activities in m_activityMap were loaded for
  private PrmRowSet m_activityMapRowSet;
  /**
   * This is the comma-separated list of activity fields appended to the load list when the expense
   * spread is requested.
   */
  private static final String s_dependentActivitySpreadFields;
  
  /**
   * This runs once when the class loads, so the field definitions are in place before any instance
   * uses them.
   */
  static
  {
    // Copy over field definitions from ActivityExpenseDef
    // to enable the CE to use them like a regular POJO (i.e. getters/setters).
    CalculateEngineImpl.initFields(ActivityExpenseDef.ACTIVITYEXPENSE_DEF);
    
    //Activity fields needed for the spread calculation
    Set<String> dependentSpreadFields = new HashSet<String>(20);
    // A set keeps each field once, so adding a field that is already listed has no effect.
    dependentSpreadFields.add(ActivityDef.FLD_CalendarId);
    dependentSpreadFields.add(ActivityDef.FLD_DataDate);
    dependentSpreadFields.add(ActivityDef.FLD_SuspendDate);
    dependentSpreadFields.add(ActivityDef.FLD_ResumeDate);
    dependentSpreadFields.add(ActivityDef.FLD_PlannedStart);
    dependentSpreadFields.add(ActivityDef.FLD_PlannedFinish);
    dependentSpreadFields.add(ActivityDef.FLD_PlannedDuration);
    dependentSpreadFields.add(ActivityDef.FLD_ActualStart);
    dependentSpreadFields.add(ActivityDef.FLD_ActualProgressDate);
    dependentSpreadFields.add(ActivityDef.FLD_ActualDuration);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingStart);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingFinish);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingDuration);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingLateStart);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingLateFinish);
    dependentSpreadFields.add(ActivityDef.FLD_RemainingLateDuration);
    dependentSpreadFields.add(ActivityDef.FLD_AtCompletionDuration);
    
    // HashSet order is unspecified, so the CSV field order can vary, and the load must not depend
    // on it.
    s_dependentActivitySpreadFields = StrUtil.collectionToCSV(dependentSpreadFields);
  }
}
