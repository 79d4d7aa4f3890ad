/*
 * Rolls values from risk mitigations up onto risk response plan rows. Both calc methods follow the
 * same path: a first pass over the row set collects response ids, one load fetches every
 * mitigation for those ids, and a second pass writes results into the target columns whose index
 * is valid. calc_RollupImpactValues copies threshold, score and exposure values from one chosen
 * mitigation per response, and may first append the current user's score type columns to both the
 * row set and the business object definition. calc_RollupMitigationValues sums costs and keeps the
 * earliest start and latest finish dates over mitigations that are not rejected. Both are reached
 * through dispatch, which routes by field name.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.DynamicBusinessObjectDef;
import com.pelsavia.bo.schema.fieldcalc.RiskResponsePlanCalcDispatch;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.RiskMitigation;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskMitigationStatus;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Calculate engine for the riskResponsePlan business object; it holds no per-call state beyond the
 * dbEngine inherited from CalculateEngineImpl.
 */
public class RiskResponsePlanCE extends CalculateEngineImpl
{
  /**
   * static block to prepare this calculate engine.
   */
  static {
    // Runs once when the class loads, with the same definition the constructor passes to the base
    // class.
    prepareFields(RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);
  }

  /**
   * Shared boxed zero used to reset the cost columns and to seed the cost sums in
   * calc_RollupMitigationValues.
   */
  private final static Double zeroCost = Double.valueOf(0);
  
  /**
   * Construct a calculate engine for the riskResponsePlan business object.
   *  
   * @param engine
   */
  public RiskResponsePlanCE(LDBEngine engine)
  {
    super(engine, RiskResponsePlanDef.RISKRESPONSEPLAN_DEF);    
  }
  
  /**
   * Dispatch a CE call.
   * <p>
   * @param fieldName the name of the field
   * @param prs the current data set
   * @param colMap Map containing the field to column mappings for the data set
   * @throws IOException
   * @throws PhoenixException
   * @throws SQLException
   */
  @Override
  public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> colMap) throws IOException, PhoenixException, SQLException {
		// Hands the field name and row set to RiskResponsePlanCalcDispatch, passing this engine so
		// the chosen calc method can be run on it.
		RiskResponsePlanCalcDispatch.dispatchCalc(this, fieldName, prs, colMap);
  }
  
  /**
   * Mitigation fields needed by calc_RollupImpactValues: ResponseId, TaskId, FinishDate and Score
   * drive matching and selectMitigation, and the rest are the values copied onto the response row.
   */
  private final static List<String> scoreLoadFields = Collections.unmodifiableList(Arrays.asList(
      RiskMitigationDef.FLD_TaskId,
      RiskMitigationDef.FLD_MitigationId,
      RiskMitigationDef.FLD_ResponseId,
      RiskMitigationDef.FLD_TolerenceScoreTypeId,
      RiskMitigationDef.FLD_ProbabilityScoreTypeId,
      RiskMitigationDef.FLD_CostScoreTypeId,
      RiskMitigationDef.FLD_ScheduleScoreTypeId,
      RiskMitigationDef.FLD_ProbabilityThresholdId,
      RiskMitigationDef.FLD_CostThresholdId,
      RiskMitigationDef.FLD_ScheduleThresholdId,
      RiskMitigationDef.FLD_Score,
      RiskMitigationDef.FLD_ScoreColor,
      RiskMitigationDef.FLD_ScoreText,
      RiskMitigationDef.FLD_FinishDate,
      RiskMitigationDef.FLD_RiskExposure));
  
  /**
   * Calc all the rollup impact values (except cost)
   * @param prs
   * @param colMap
   * @throws SQLException
   * @throws PrmRowSetException 
   * @throws PhoenixException 
   */
  public void calc_RollupImpactValues(PrmRowSet prs, Map<String, Integer> colMap) throws SQLException, PrmRowSetException, PhoenixException {
    // A negative index makes updateColumnIfPresent skip that column, so only columns with a valid
    // index are filled; colResponseId is used directly and must be present.
    int colResponseId = findColumnIndex(RiskResponsePlanDef.FLD_ResponseId, colMap);
    int colProbabilityThresholdId = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationProbabilityThresholdId, colMap);
    int colScheduleThresholdId    = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationScheduleThresholdId, colMap);
    int colCostThresholdId        = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationCostThresholdId, colMap);

    int colScore                  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationScore, colMap);
    int colScoreText              = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationScoreText, colMap);
    int colScoreColor             = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationScoreColor, colMap);
    int colRiskExposure           = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationRiskExposure, colMap);

    // get all ResponseIds
    List<Integer> responseIds = new ArrayList<Integer>();
    // Gathers every row's response id first so all mitigations can be fetched in one query instead
    // of one per row; repeated ids stay in the list.
    prs.beforeFirst();
    while(prs.next()) {
      responseIds.add(prs.getInt(colResponseId));
    }

    // A mutable copy is needed because scoreLoadFields is unmodifiable and user score type names
    // may be appended below.
    List<String> mitigationLoadFields = new ArrayList<String>();
    mitigationLoadFields.addAll(scoreLoadFields);
   
    Map<String, Integer> userDefinedColumns = new HashMap<String, Integer>();
    // The user's column layout is read only when the transaction carries a user id greater than
    // zero; otherwise no extra columns are added.
    ObjectId userId = dbEngine.getPTransaction().getUserId();
    Set<String> userDefinedImpacts = new HashSet<String>();
    //load and add user defined score type columns.
    if (userId != null && userId.toInteger() > 0) {
      
      // Loads just the RiskResponsePlanColumns field of the current user.
      User[] user = (User[]) ServerDAOFactory.getInstance().getDAO(User.class).load(
          dbEngine.getPTransaction(), UserDef.FLD_RiskResponsePlanColumns, "UserId = " + userId.toString());
      
      if (user != null && user.length > 0) {
          
          String columnsField = user[0].getRiskResponsePlanColumns();
          Set<String> columns = new LinkedHashSet<String>();
          // The setting is a comma-separated list of "name|width" specs, and only the part before
          // the bar is kept; for example "Score|80,RiskScoreType_12|100" yields Score and
          // RiskScoreType_12, with the LinkedHashSet dropping repeated names.
          String[] columnString = columnsField.split(",");
          for (String columnSpec : columnString) {
              String[] colToWidth = columnSpec.split("\\|");
              columns.add(colToWidth[0]);
          }
          for(String column :  columns) {
              // The prefix test ignores case, so "riskscoretype_5" also qualifies; matches go into
              // a HashSet, so their order from the setting is not kept.
              if (column.toLowerCase(Locale.ENGLISH).startsWith("RiskScoreType_".toLowerCase())) {
                  userDefinedImpacts.add(column);
              }
          }
          // The same names are requested from the mitigation load, so each new column is later
          // filled from the mitigation field of that name.
          mitigationLoadFields.addAll(userDefinedImpacts);
          //Add user defined Impacts to the ResponePlan prs
          DynamicBusinessObjectDef dDef = (DynamicBusinessObjectDef)getBODef();
          String tableName = dDef.getTableName();
          
          for(String userDefinedImpact : userDefinedImpacts) {
            // Each score type becomes a new row set column, and its index is kept for the second
            // pass.
            userDefinedColumns.put(userDefinedImpact, prs.appendField(userDefinedImpact, 4006));
            // The definition returned by getBODef is changed too: the field is added as a dynamic
            // field on the definition's first key field and table, then marked read-only.
            dDef.addDynamicField(userDefinedImpact, dDef.getKeyFieldNames()[0], 4006, tableName);
            dDef.findField(userDefinedImpact).setAccess(FieldAccess.ReadOnly);
          }
      }
    }
    
    //Load all the Mitigations to apply on to each Response
    String riskMitigationFields = StrUtil.collectionToCSV(mitigationLoadFields);
    // One load for all collected response ids; the selection of a single mitigation per response
    // happens in memory below.
    RiskMitigation[] riskMitigations = (RiskMitigation[]) ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).load(
        dbEngine.getPTransaction(), riskMitigationFields, SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_ResponseId, responseIds));

    prs.beforeFirst();
    while(prs.next()) {
      // find the matching Mitigation
      Integer responseId = prs.getInt(colResponseId);
      // Null when no mitigation matches this response, in which case the row keeps its current
      // values.
      RiskMitigation riskMitigation = selectMitigation(riskMitigations, responseId);
      if (riskMitigation == null) continue;

      // Threshold ids go through readNumericField, so a non-numeric value becomes null; score,
      // text, color and exposure are copied as they are.
      updateColumnIfPresent( prs, colProbabilityThresholdId, readNumericField(riskMitigation, RiskMitigationDef.FLD_ProbabilityThresholdId) );
      updateColumnIfPresent( prs, colScheduleThresholdId, readNumericField(riskMitigation,    RiskMitigationDef.FLD_ScheduleThresholdId) );
      updateColumnIfPresent( prs, colCostThresholdId, readNumericField(riskMitigation,        RiskMitigationDef.FLD_CostThresholdId) );
      updateColumnIfPresent( prs, colScore, riskMitigation.getObject(RiskMitigationDef.FLD_Score) );
      updateColumnIfPresent( prs, colScoreText, riskMitigation.getObject(RiskMitigationDef.FLD_ScoreText) );
      updateColumnIfPresent( prs, colScoreColor, riskMitigation.getObject(RiskMitigationDef.FLD_ScoreColor) );
      updateColumnIfPresent( prs, colRiskExposure, riskMitigation.getObject(RiskMitigationDef.FLD_RiskExposure) );
      
      //Update user defined score types values.
      for(String userDefinedImpact : userDefinedImpacts) {
          // userDefinedColumns gets a key for every name in userDefinedImpacts in the same loop,
          // so the lookup here always finds an index.
          updateColumnIfPresent( prs, userDefinedColumns.get(userDefinedImpact), 
              readNumericField(riskMitigation, userDefinedImpact) );
      }
    }
  }

  // returns the field value as an Integer.
  private Integer readNumericField(BusinessObject riskMitigation, String field) throws PhoenixException, PrmRowSetException
  {
    // Reads the field by name from the mitigation's row set; a Double 2.7 becomes 2 because
    // intValue truncates, while null or any non-number returns null and so clears the target
    // column.
    Object o = riskMitigation.getPrmRowSet(true).getObject( field );
    if ( o instanceof Number ) {
      return ((Number)o).intValue();
    }
    return null;
  }


  // updates the prs column at columnIndex w/ the object val, if columnIndex >= 0.  
  private void updateColumnIfPresent(PrmRowSet prs, int columnIndex, Object obj) throws PrmRowSetException
  {
    // A negative index means the column is not in the data set, and the write is skipped instead
    // of failing.
    if ( columnIndex >= 0 ) {
      prs.updateObject( columnIndex, obj );
    }
  }


  // returns the RiskMitigation object that this Response value should be rolled up from.
  // 1. if the Mitigation has an activitiy assigned, and during the course of iterating the Mitigations:
  //    a. the newest FinishDate of all candidate Mitigations is unique, use that Mitigation.  Else
  //    b. if there is more than one Mitigation w/ the newest FinishDate, use the one with the lowest impact. 
  // 2. if no Mitigation with an Activity is found, the one w/ the lowest impact will be used
  private RiskMitigation selectMitigation(RiskMitigation[] riskMitigations, Integer responseId) throws PhoenixException
  {
    RiskMitigation selectedRiskMitigation = null;
    if ( riskMitigations != null ) {
      // Records whether any mitigation of this response has a task; only then is the first pass's
      // choice final.
      boolean activitiesAssigned = false;
      for(RiskMitigation riskMitigation : riskMitigations) {

        // Only mitigations of this response that have a TaskId are considered in this pass.
        if(riskMitigation.getResponseId().toInteger().equals(responseId) && riskMitigation.getTaskId() != null) {
          activitiesAssigned = true;
          if (selectedRiskMitigation == null)
          {
            selectedRiskMitigation = riskMitigation;
          }
          else if ( riskMitigation.getFinishDate().after(selectedRiskMitigation.getFinishDate()) ) {
            selectedRiskMitigation = riskMitigation;
          }
          // if the FinishDates are the same, find lowest impact
          else if (selectedRiskMitigation.getFinishDate().equals(riskMitigation.getFinishDate())) {
            // On equal finish dates the lower score wins, for example scores 12 and 8 pick 8; on
            // equal scores the one earlier in the array stays.
            if ( riskMitigation.getScore() < selectedRiskMitigation.getScore() ) {
              selectedRiskMitigation = riskMitigation;
            }
          }
        }
      }

      // Fallback pass for responses with no task-linked mitigation; selectedRiskMitigation is
      // still null here because it is only set when activitiesAssigned becomes true.
      if ( activitiesAssigned == false ) {
        for(RiskMitigation riskMitigation : riskMitigations) {
          if(riskMitigation.getResponseId().toInteger().equals(responseId)) {
            if ( selectedRiskMitigation == null ) { 
              selectedRiskMitigation = riskMitigation;
            }
            else {
              // Strictly lower score replaces the choice, so on a tie the mitigation earlier in
              // the array is kept.
              if ( riskMitigation.getScore() < selectedRiskMitigation.getScore() ) {
                selectedRiskMitigation = riskMitigation;
              }
            }
          }
        }
      }
    }    
    // Null when the array is null or no mitigation belongs to this response.
    return selectedRiskMitigation;
  }



  /**
   * Roll up the budget, remaining and actual costs and the base start, base finish,
   * start and finish dates of the non-rejected risk mitigations to each risk response plan.
   *  
   * @param prs
   * @param colMap
   * @throws SQLException
   * @throws PrmRowSetException
   * @throws PhoenixException
   */
  public void calc_RollupMitigationValues(PrmRowSet prs, Map<String,Integer> colMap)
      throws SQLException, PrmRowSetException, PhoenixException {

    // Need following columns from prs
    int colResponseId   = findColumnIndex(RiskResponsePlanDef.FLD_ResponseId, colMap);
    // Each target column is written only when its index is not -1.
    int colResponseRemainingCost  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationRemainingCost, colMap);
    int colResponseActualCost  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationActualCost, colMap);
    int colResponseBudgetCost  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationBudgetCost, colMap);
    int colResponseStartDate   = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationStartDate, colMap);
    int colResponseFinishDate  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationFinishDate, colMap);
    int colResponseBaseStartDate  = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationBaseStartDate, colMap);
    int colResponseBaseFinishDate = findColumnIndex(RiskResponsePlanDef.FLD_RollupMitigationBaseFinishDate, colMap);
    
    Map<Integer, Double> mapResponseIdBudgetCost = new HashMap<Integer, Double>();   //will keep response budget cost
    Map<Integer, Double> mapResponseIdRemainigCost = new HashMap<Integer, Double>();  //will keep response remainign cost
    Map<Integer, Double> mapResponseIdActualCost = new HashMap<Integer, Double>();   //will keep response actual cost
    Map<Integer, Date> mapResponseIdBaseStartDate = new HashMap<Integer, Date>();   //will keep response base start date
    Map<Integer, Date> mapResponseIdBaseFinishDate = new HashMap<Integer, Date>();  //will keep response base finish date
    Map<Integer, Date> mapResponseIdStartDate = new HashMap<Integer, Date>();       //will keep response start date
    Map<Integer, Date> mapResponseIdFinishDate = new HashMap<Integer, Date>();      //will keep response finish date
    
    // First pass zeroes the cost columns and seeds every map, so a response with no qualifying
    // mitigations ends with zero costs while its date columns keep their old values, since
    // updateDateColumn skips null dates.
    prs.beforeFirst(); 
    while(prs.next()) {
      Integer responseId = prs.getInt(colResponseId);
      if ( colResponseActualCost != -1 )
        prs.updateDouble(colResponseActualCost, zeroCost);
      if ( colResponseRemainingCost != -1 )
        prs.updateDouble(colResponseRemainingCost, zeroCost);
      if ( colResponseBudgetCost != -1 )
        prs.updateDouble(colResponseBudgetCost, zeroCost);
      
      mapResponseIdBudgetCost.put(responseId, zeroCost);
      mapResponseIdRemainigCost.put(responseId, zeroCost);
      mapResponseIdActualCost.put(responseId, zeroCost);
      mapResponseIdBaseStartDate.put(responseId, null);
      mapResponseIdBaseFinishDate.put(responseId, null);
      mapResponseIdStartDate.put(responseId, null);
      mapResponseIdFinishDate.put(responseId, null);
    }
    
    // No rows means no response ids to query, so nothing more is done.
    if ( mapResponseIdBudgetCost.keySet().isEmpty() ) return;
    
    //Now we got all response ids for all selected riskresponses. 
    List<String> mitigationLoadFields = new ArrayList<String>();
    // Copied into a mutable list before being turned into the CSV field list.
    mitigationLoadFields.addAll(costDateLoadFields);
    
    String riskMitigationFields = StrUtil.collectionToCSV(mitigationLoadFields);
    
    PrmBindParam[] bindParams = new PrmBindParam[1];
    // The rejected status is bound as a VARCHAR parameter; the filter compares it against the
    // riskmit alias so rejected mitigations are never loaded.
    bindParams[0] = new PrmBindParam(java.sql.Types.VARCHAR, RiskMitigationStatus.REJECTED.toString());
    // exclude the Rejected mitigations
    String filter = SQLStatementUtil.getKeyORClause(RiskMitigationDef.FLD_ResponseId, mapResponseIdBudgetCost.keySet()) + " and riskmit.status<>?";
    
    RiskMitigation[] riskMitigations = (RiskMitigation[]) ServerDAOFactory.getInstance().getDAO(RiskMitigation.class).load(dbEngine.getPTransaction(), riskMitigationFields,
        filter, bindParams);

    // With nothing loaded, the zero costs written in the first pass stand.
    if ( riskMitigations == null ) return;

    for ( RiskMitigation riskMitigation : riskMitigations ) {
      Integer responseId = riskMitigation.getResponseId().toInteger();
      
      // Each map lookup succeeds because only mitigations whose response id was seeded are loaded;
      // for example budgets of 100 and 250 on one response total 350.
      double budget = mapResponseIdBudgetCost.get(responseId).doubleValue() + riskMitigation.getBudgetCost().doubleValue();
      double remaining = mapResponseIdRemainigCost.get(responseId).doubleValue() + riskMitigation.getRemainingCost().doubleValue();
      double actual = mapResponseIdActualCost.get(responseId).doubleValue() + riskMitigation.getActualCost().doubleValue();
      
          
      mapResponseIdBudgetCost.put(responseId, budget);
      mapResponseIdRemainigCost.put(responseId, remaining);
      mapResponseIdActualCost.put(responseId, actual);
      
      // Start dates keep the earliest value and finish dates the latest, for both the base and the
      // current pair.
      keepEarliestDate(mapResponseIdBaseStartDate, responseId, riskMitigation.getBaseStartDate());
      keepLatestDate(mapResponseIdBaseFinishDate, responseId, riskMitigation.getBaseFinishDate());
      keepEarliestDate(mapResponseIdStartDate, responseId, riskMitigation.getStartDate());
      keepLatestDate(mapResponseIdFinishDate, responseId, riskMitigation.getFinishDate());    
    }
    
    // Second pass writes the totals; rows that share a response id get the same values.
    prs.beforeFirst(); 
    while(prs.next()) {
      Integer responseId = prs.getInt(colResponseId);
        if ( colResponseActualCost != -1 )
          prs.updateDouble(colResponseActualCost, mapResponseIdActualCost.get(responseId));
        if( colResponseRemainingCost != -1 )
          prs.updateDouble(colResponseRemainingCost, mapResponseIdRemainigCost.get(responseId));
        if( colResponseBudgetCost != -1 )
          prs.updateDouble(colResponseBudgetCost, mapResponseIdBudgetCost.get(responseId));
        if( colResponseBaseStartDate != -1 )
          updateDateColumn(prs, colResponseBaseStartDate, mapResponseIdBaseStartDate.get(responseId));
        if( colResponseBaseFinishDate != -1 )
          updateDateColumn(prs, colResponseBaseFinishDate, mapResponseIdBaseFinishDate.get(responseId));
        if( colResponseStartDate != -1 )
          updateDateColumn(prs, colResponseStartDate, mapResponseIdStartDate.get(responseId));
        if( colResponseFinishDate != -1 )
          updateDateColumn(prs, colResponseFinishDate, mapResponseIdFinishDate.get(responseId));
    }
  }

  /**
   * Fields loaded for the cost and date rollup: ResponseId groups the totals, and the rest are
   * summed or compared.
   */
  private final static List<String> costDateLoadFields = Collections.unmodifiableList(Arrays.asList(
      RiskMitigationDef.FLD_MitigationId,
      RiskMitigationDef.FLD_ResponseId,
      RiskMitigationDef.FLD_RemainingCost,
      RiskMitigationDef.FLD_ActualCost,
      RiskMitigationDef.FLD_BudgetCost,
      RiskMitigationDef.FLD_BaseStartDate,
      RiskMitigationDef.FLD_BaseFinishDate,
      RiskMitigationDef.FLD_FinishDate,
      RiskMitigationDef.FLD_StartDate));

  /**
   * A null date leaves the column as it is; otherwise it is converted to a Timestamp for the
   * update.
   */
  private void updateDateColumn(PrmRowSet prs, int colId, Date date) throws PrmRowSetException {
    if ( date != null )
      prs.updateTimestamp(colId, new Timestamp(date.getTime()));    
  }
  
  /**
   * The map's null seed is replaced by the first date. A null newDate leaves a stored date as it is.
   */
  private void keepEarliestDate(Map<Integer, Date> map, Integer responseId, BeginDate newDate) {
    if ( map.get(responseId) == null ) 
      map.put(responseId, newDate);
    else if (newDate != null && newDate.before(map.get(responseId)))
      map.put(responseId, newDate);
  }
  /**
   * Mirror of keepEarliestDate for finish dates: a null seed takes the first date, and later a
   * newer date replaces the stored one, so day 3 followed by day 10 keeps day 10.
   */
  private void keepLatestDate(Map<Integer, Date> map, Integer responseId, EndDate newDate) {
    if ( map.get(responseId) == null )
      map.put(responseId, newDate);
    else if (newDate != null && newDate.after(map.get(responseId)))
      map.put(responseId, newDate);
  }

}
