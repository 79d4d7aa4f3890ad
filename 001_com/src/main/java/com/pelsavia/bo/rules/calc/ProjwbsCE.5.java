package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalcEngineBase;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetKeyColumn;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

// Calculation methods that fill percent-complete, spending, benefit and
// duration columns of project WBS rows.
public class ProjwbsCE extends CalcEngineBase
{
  /**
   * CALCULATION FOR NONLABOR UNITS %COMPLETE
   */
  public void calc_NonLaborUnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
  
    final int colActNonWorkQty = findColumnIndex(ProjwbsDef.FLD_ActualNonlaborUnits, fieldColMap);
    final int colRemainNonWorkQty = findColumnIndex(ProjwbsDef.FLD_RemainingNonlaborUnits, fieldColMap);
    
    final int colNonWorkCompletePct = findColumnIndex(ProjwbsDef.FLD_NonLaborUnitsPercentComplete, fieldColMap);
    
    prs.beforeFirst();
    while (prs.next())
    {
      // Percent complete equals actual over actual plus remaining. Example: actual 30 and
      // remaining 70 give 30 / 100 = 0.3.
      Double nonWorkCompletePct = ratio((Number) prs.getObject(colActNonWorkQty),  add2((Number) prs.getObject(colActNonWorkQty), (Number) prs.getObject(colRemainNonWorkQty)));
      prs.updateObject(colNonWorkCompletePct, nonWorkCompletePct);
    }

  }
  
  /**
   * CALCULATION FOR TOTAL SPENDING PLAN TALLY
   */
  public void calc_TotalSpendingPlanTally(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotSpendPlanTally = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlanTally, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Every row is reset to 0.0 first, so a row with no child budget lines keeps 0.0 rather than
      // a stale value; the query only updates rows it returns.
      prs.updateDouble(colTotSpendPlanTally, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // Each row's own wbs_id is used as a parent filter, so the query sums spend_cost of the direct
    // children of the loaded rows, not of the rows themselves. The Set holds each id once, so
    // duplicate rows add no extra OR terms.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

    // Grouped by parent_wbs_id and aliased wbs_id so that column 1 can be matched against the
    // loaded rows' wbs_id through keyColumn. Example: children with spend_cost 100 and 250 under
    // parent 7 give a tally of 350 on row 7.
    String sQuery = "SELECT projwbs.parent_wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND " + sWbsIdFilter + " GROUP BY projwbs.parent_wbs_id" +
                    " ORDER BY projwbs.parent_wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    // When executeSelect returns null, no row is updated and all tallies stay at the 0.0 set
    // above.
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        // The key is read as an int although the filter set was built from strings; findRowByKey
        // is matched on that int.
        int wbsId = rsSubQuery.getInt(1);
        // A row number greater than zero means the key was found in the row set; ids that come
        // back from the query but are not loaded are skipped.
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotSpendPlanTally, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL SPENDING PLAN
   */
  public void calc_TotalSpendingPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotSpendPlan = findColumnIndex(ProjwbsDef.FLD_TotalSpendingPlan, fieldColMap);

    prs.beforeFirst();
    while(prs.next())
    {
      // Reset to 0.0 so rows without any wbsbudg lines end at zero instead of keeping an earlier
      // value.
      prs.updateDouble(colTotSpendPlan, 0.0);
    }
    // restrict the query to the primary-key filter of the calculated rows, if any
    String originalFilter = buildPrimaryKeyQuery();

    // Unlike the tally, this sums spend_cost of each row's own wbsbudg lines, grouped by
    // projwbs.wbs_id.
    String sQuery = "SELECT projwbs.wbs_id wbs_id, sum(wbsbudg.spend_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id " +
                            (originalFilter.isEmpty() ? "" : "AND projwbs.wbs_id in (" + originalFilter + ")") + 
                    " GROUP BY projwbs.wbs_id ORDER BY projwbs.wbs_id";

    // The bind parameters passed here must match the placeholders produced by
    // buildPrimaryKeyQuery; the query itself adds none.
    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery, getBindParams(1));
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotSpendPlan, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL BENEFIT PLAN TALLY
   */
  public void calc_TotalBenefitPlanTally(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotBenefitPlanTally = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlanTally, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Reset to 0.0 so rows whose children have no budget lines do not keep an older tally.
      prs.updateDouble(colTotBenefitPlanTally, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // As with the spending tally, the loaded ids filter on parent_wbs_id, so each row receives the
    // sum of its direct children's benefit_cost.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.parent_wbs_id", wbsIds);

    String sQuery = "SELECT projwbs.parent_wbs_id wbs_id, sum(wbsbudg.benefit_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND " + sWbsIdFilter + " GROUP BY projwbs.parent_wbs_id" +
                    " ORDER BY projwbs.parent_wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotBenefitPlanTally, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR TOTAL BENEFIT PLAN
   */
  public void calc_TotalBenefitPlan(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {
    final int colWbsId = findColumnIndex(ProjwbsDef.FLD_WbsId, fieldColMap);
    final int colTotBenefitPlan = findColumnIndex(ProjwbsDef.FLD_TotalBenefitPlan, fieldColMap);

    Set<String> wbsIds = new HashSet<String>();
    prs.beforeFirst();
    while(prs.next())
    {
      String sWbsId = prs.getString(colWbsId);
      // Reset to 0.0 so rows with no budget lines show zero after the query updates only matched
      // rows.
      prs.updateDouble(colTotBenefitPlan, 0.0);
      if (!wbsIds.contains(sWbsId))
        wbsIds.add(sWbsId);

    }

    // Here the filter is on projwbs.wbs_id itself, so each row receives the sum of its own
    // benefit_cost lines.
    String sWbsIdFilter = SQLStatementUtil.getKeyORClause("projwbs.wbs_id", wbsIds);

    String sQuery = "SELECT projwbs.wbs_id wbs_id, sum(wbsbudg.benefit_cost) sumvalue" +
                    " FROM projwbs, wbsbudg WHERE projwbs.wbs_id=wbsbudg.wbs_id AND "  + sWbsIdFilter +" GROUP BY projwbs.wbs_id ORDER BY projwbs.wbs_id ";

    ResultSet rsSubQuery = dbEngine.executeSelect(sQuery);
    PrmRowSetKeyColumn keyColumn = new PrmRowSetKeyColumn(prs);
    keyColumn.setKeyColumn(colWbsId);
    if(rsSubQuery != null)
    {
      while(rsSubQuery.next())
      {
        int wbsId = rsSubQuery.getInt(1);
        int row = keyColumn.findRowByKey(wbsId);
        if(row > 0)
        {
          prs.absolute(row);
          prs.updateDouble(colTotBenefitPlan, rsSubQuery.getDouble(2));
        }
      }
      rsSubQuery.close();
    }
  }

  /**
   * CALCULATION FOR PERFORMANCE PERCENT COMPLETE
   */
  public void calc_PerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentComplete = findColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
    calcPerformancePercentComplete(prs, fieldColMap, colPerformancePercentComplete);
  }

  /**
   * CALCULATION FOR (DEPRECATED) PERFORMANCE PERCENT COMPLETE
   */
  public void calc_PerformancePercentCompleteDeprecated(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentCompleteDeprecated = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteDeprecated, fieldColMap);
    calcPerformancePercentComplete(prs, fieldColMap, colPerformancePercentCompleteDeprecated);
  }

  /**
   * Shared by the current and deprecated performance percent complete fields; both get the same
   * ratio of earned value (BCWP) to baseline cost, written into the column passed in.
   */
  public void calcPerformancePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap, int colPerformancePercentComplete) throws SQLException, PrmRowSetException {
    final int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    final int colBaselineCost = findColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      // ratio handles null or zero inputs as defined in the base class; the result may be null and
      // is written through updateObject.
      Double dPPC = ratio((Number) prs.getObject(colEarnedValueCostBCWP), (Number) prs.getObject(colBaselineCost));
      prs.updateObject(colPerformancePercentComplete, dPPC);
    }
  }

  /**
   * CALCULATION FOR PERFORMANCE PERCENT COMPLETE LABOR UNITS
   */
  public void calc_PerformancePercentCompleteLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colPerformancePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
    final int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    final int colBLLaborUnits = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dPPC = ratio((Number) prs.getObject(colEarnedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colPerformancePercentCompleteLU, dPPC);
    }
  }

  /**
   * CALCULATION FOR SCHEDULE PERCENT COMPLETE
   */
  public void calc_SchedulePercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colSchedulePercentComplete = findColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
    final int colPlannedValueCostBCWS = findColumnIndex(ProjwbsDef.FLD_PlannedValueCostBCWS, fieldColMap);
    final int colBaselineCost = findColumnIndex(ProjwbsDef.FLD_BaselineCost, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPC = ratio((Number) prs.getObject(colPlannedValueCostBCWS), (Number) prs.getObject(colBaselineCost));
      prs.updateObject(colSchedulePercentComplete, dSPC);
    }
  }

  /**
   * CALCULATION FOR UNITS PERCENT COMPLETE
   */
  public void calc_UnitsPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colUnitsPercentComplete = findColumnIndex(ProjwbsDef.FLD_UnitsPercentComplete, fieldColMap);
    final int colActualLaborUnits = findColumnIndex(ProjwbsDef.FLD_ActualLaborUnits, fieldColMap);
    final int colActualNonlaborUnits = findColumnIndex(ProjwbsDef.FLD_ActualNonlaborUnits, fieldColMap);
    final int colRemainingLaborUnits = findColumnIndex(ProjwbsDef.FLD_RemainingLaborUnits, fieldColMap);
    final int colRemainingNonlaborUnits = findColumnIndex(ProjwbsDef.FLD_RemainingNonlaborUnits, fieldColMap);
    prs.beforeFirst();
    while (prs.next())
    {
      // Labor and nonlabor units are added together so the percentage covers all units of the row.
      Double actual = add2((Number) prs.getObject(colActualLaborUnits), (Number) prs.getObject(colActualNonlaborUnits));
      Double remain = add2((Number) prs.getObject(colRemainingLaborUnits), (Number) prs.getObject(colRemainingNonlaborUnits));
      Double total = add2(actual, remain);
      Double upc;
      // A null or zero total yields 0.0 rather than null, unlike the other percent fields here.
      // Example: actual 40, remaining 60 gives 0.4.
      if (total == null || total == 0.0d)
        upc = 0.0d;
      else
        upc =  divide(actual, total);
      prs.updateObject(colUnitsPercentComplete, upc);
    }
  }

  /**
   * CALCULATION FOR SCHEDULE PERCENT COMPLETE LABOR UNITS
   */
  public void calc_SchedulePercentCompleteLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colSchedulePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
    final int colPlannedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_PlannedValueLaborUnits, fieldColMap);
    final int colBLLaborUnits = findColumnIndex(ProjwbsDef.FLD_BLLaborUnits, fieldColMap);

    prs.beforeFirst();
    while (prs.next())
    {
      Double dSPC = ratio((Number) prs.getObject(colPlannedValueLaborUnits), (Number) prs.getObject(colBLLaborUnits));
      prs.updateObject(colSchedulePercentCompleteLU, dSPC);
    }
  }

  /**
   * CALCULATION FOR COST OVER BUDGET PERCENT
   */
  public void calc_CostOverBudgetPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colCostOverBudgetPercent = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetPercent, fieldColMap);
    final int colCostOverBudget = findColumnIndex(ProjwbsDef.FLD_CostOverBudget, fieldColMap);
    final int colEarnedValueCostBCWP = findColumnIndex(ProjwbsDef.FLD_EarnedValueCostBCWP, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostOverBudget = (Number) prs.getObject(colCostOverBudget);
      Number dBCWP = (Number) prs.getObject(colEarnedValueCostBCWP);
      // Either input missing gives null, while a zero BCWP gives 0.0 and skips the division that
      // would otherwise give infinity or NaN.
      if (dCostOverBudget == null || dBCWP == null)
        prs.updateObject(colCostOverBudgetPercent, null);
      else {
        if (dBCWP.doubleValue() == 0) {
          prs.updateObject(colCostOverBudgetPercent, 0.0);
          continue;
        }
        // Stored as a fraction, not times 100. Example: cost over budget 50 with BCWP 200 gives
        // 0.25.
        d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostOverBudgetPercent, d);
      }
    }
  }

  /**
   * CALCULATION FOR COST OVER BUDGET LABOR UNITS PERCENT
   */
  public void calc_CostOverBudgetLUPercent(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colCostOverBudgetLUPercent = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetLUPercent, fieldColMap);
    final int colCostOverBudgetLaborUnits = findColumnIndex(ProjwbsDef.FLD_CostOverBudgetLaborUnits, fieldColMap);
    final int colEarnedValueLaborUnits = findColumnIndex(ProjwbsDef.FLD_EarnedValueLaborUnits, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dCostOverBudget = (Number) prs.getObject(colCostOverBudgetLaborUnits);
      Number dBCWP = (Number) prs.getObject(colEarnedValueLaborUnits);
      // Same rules as the cost version but on labor units: null inputs give null and zero earned
      // units give 0.0.
      if (dCostOverBudget == null || dBCWP == null)
        prs.updateObject(colCostOverBudgetLUPercent, null);
      else
      {
        if (dBCWP.doubleValue() == 0)
        {
          prs.updateObject(colCostOverBudgetLUPercent, 0.0);
          continue;
        }
        d = dCostOverBudget.doubleValue() / dBCWP.doubleValue();
        prs.updateObject(colCostOverBudgetLUPercent, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION BEHIND SCHEDULE
   */
  public void calc_DurationBehindSchedule(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationBehindSchedule = findColumnIndex(ProjwbsDef.FLD_DurationBehindSchedule, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);
    // Reads schedule and performance percent complete already stored in the row, so those fields
    // must be calculated before this one.
    final int colSchedulePercentComplete = findColumnIndex(ProjwbsDef.FLD_SchedulePercentComplete, fieldColMap);
    final int colPerformancePercentComplete = findColumnIndex(ProjwbsDef.FLD_PerformancePercentComplete, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      Number dSPC = (Number) prs.getObject(colSchedulePercentComplete);
      Number dPPC = (Number) prs.getObject(colPerformancePercentComplete);
      if (dBLDuration == null || dSPC == null || dPPC == null)
        prs.updateObject(colDurationBehindSchedule, null);
      else
      {
        // Baseline duration scaled by the gap between schedule and performance percent. Example:
        // 100 days with 0.6 scheduled and 0.45 performed gives 15; a negative value means ahead of
        // schedule.
        d = dBLDuration.doubleValue() * ((dSPC.doubleValue() - dPPC.doubleValue()));
        prs.updateObject(colDurationBehindSchedule, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION BEHIND SCHEDULE LABOR UNITS
   */
  public void calc_DurationBehindScheduleLU(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationBehindScheduleLU = findColumnIndex(ProjwbsDef.FLD_DurationBehindScheduleLU, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);
    // Depends on the labor-unit percent fields, which must be filled first in the same row set.
    final int colSchedulePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_SchedulePercentCompleteLU, fieldColMap);
    final int colPerformancePercentCompleteLU = findColumnIndex(ProjwbsDef.FLD_PerformancePercentCompleteLU, fieldColMap);
    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      Number dSPC = (Number) prs.getObject(colSchedulePercentCompleteLU);
      Number dPPC = (Number) prs.getObject(colPerformancePercentCompleteLU);
      if (dBLDuration == null || dSPC == null || dPPC == null)
        prs.updateObject(colDurationBehindScheduleLU, null);
      else
      {
        d = dBLDuration.doubleValue() * (dSPC.doubleValue() - dPPC.doubleValue());
        prs.updateObject(colDurationBehindScheduleLU, d);
      }
    }
  }

  /**
   * CALCULATION FOR DURATION PERCENT OF PLANNED
   */
  public void calc_DurationPercentOfPlanned(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colDurationPercentOfPlanned = findColumnIndex(ProjwbsDef.FLD_DurationPercentOfPlanned, fieldColMap);
    final int colActualDuration = findColumnIndex(ProjwbsDef.FLD_ActualDuration, fieldColMap);
    final int colBLDuration = findColumnIndex(ProjwbsDef.FLD_BLDuration, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualDuration = (Number) prs.getObject(colActualDuration);
      Number dBLDuration = (Number) prs.getObject(colBLDuration);
      // A zero baseline duration gives null rather than 0.0, so the division is never reached with
      // a zero divisor.
      if (dActualDuration == null || dBLDuration == null || dBLDuration.doubleValue() == 0)
        prs.updateObject(colDurationPercentOfPlanned, null);
      else
      {
        // Example: actual 12 over baseline 10 gives 1.2, meaning twenty percent beyond plan.
        d = (dActualDuration.doubleValue() / dBLDuration.doubleValue());
        prs.updateObject(colDurationPercentOfPlanned, d);
      }
    }
  }

  /**
   * CALCULATION FOR EXPENSE COST PERCENT COMPLETE
   */
  public void calc_ExpenseCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colExpenseCostPercentComplete = findColumnIndex(ProjwbsDef.FLD_ExpenseCostPercentComplete, fieldColMap);
    final int colActualExpenseCost = findColumnIndex(ProjwbsDef.FLD_ActualExpenseCost, fieldColMap);
    final int colAtCompletionExpenseCost = findColumnIndex(ProjwbsDef.FLD_AtCompletionExpenseCost, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualExpenseCost = (Number) prs.getObject(colActualExpenseCost);
      Number dAtCompletionExpenseCost = (Number) prs.getObject(colAtCompletionExpenseCost);
      // A null or zero at-completion cost leaves the percent null. Example: actual 300 of 1200 at
      // completion gives 0.25.
      if (dActualExpenseCost == null || dAtCompletionExpenseCost == null || dAtCompletionExpenseCost.doubleValue() == 0)
        prs.updateObject(colExpenseCostPercentComplete, null);
      else
      {
        d = (dActualExpenseCost.doubleValue() / dAtCompletionExpenseCost.doubleValue());
        prs.updateObject(colExpenseCostPercentComplete, d);
      }
    }
  }

  /**
   * CALCULATION FOR LABOR COST PERCENT COMPLETE
   */
  public void calc_LaborCostPercentComplete(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, PrmRowSetException {
    final int colLaborCostPercentComplete = findColumnIndex(ProjwbsDef.FLD_LaborCostPercentComplete, fieldColMap);
    final int colActualLaborCost = findColumnIndex(ProjwbsDef.FLD_ActualLaborCost, fieldColMap);
    final int colAtCompletionLaborCost = findColumnIndex(ProjwbsDef.FLD_AtCompletionLaborCost, fieldColMap);

    double d;
    prs.beforeFirst();
    while (prs.next())
    {
      Number dActualLaborCost = (Number) prs.getObject(colActualLaborCost);
      Number dAtCompletionLaborCost = (Number) prs.getObject(colAtCompletionLaborCost);
      // A null or zero at-completion labor cost yields null, matching the expense cost rule.
      if (dActualLaborCost == null || dAtCompletionLaborCost == null || dAtCompletionLaborCost.doubleValue() == 0)
        prs.updateObject(colLaborCostPercentComplete, null);
      else
      {
        d = (dActualLaborCost.doubleValue() / dAtCompletionLaborCost.doubleValue());
        prs.updateObject(colLaborCostPercentComplete, d);
      }
    }

  }

}
