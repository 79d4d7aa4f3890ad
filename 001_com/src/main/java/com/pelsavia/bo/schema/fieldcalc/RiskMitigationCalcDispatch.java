/*
 * Routes each computed field of a risk mitigation record to its RiskMitigationCE calculation. The
 * field name is resolved to an id through RiskMitigationDef, and a switch over 33 sparse ids picks
 * the one method to run. The calculations cover activity dates, durations, costs, units, counts,
 * baseline values and risk scoring. Every call gets the same row set and field-to-column map.
 * Checked exceptions from the lookup or the calculation propagate unchanged.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.RiskMitigationCE;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class RiskMitigationCalcDispatch
{
  public RiskMitigationCalcDispatch() {}
  
  public static void dispatchCalc(RiskMitigationCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
    throws IOException, PhoenixException, SQLException
  {
    // The case labels are fixed integers, so adding or renumbering a field in RiskMitigationDef
    // needs a matching change here, or the wrong calculation will run.
    int fieldId = RiskMitigationDef.RISKMITIGATION_DEF.getFieldId(fieldName);
    

    // Each case ends in a break so that exactly one calculation runs. Without them, a name
    // resolving to 22 would also run the finish date, duration and every later calculation.
    switch (fieldId)
    {
    case 22: 
      ce.calc_ActivityStartDate(prs, fieldColMap);
      break;
    case 23: 
      ce.calc_ActivityFinishDate(prs, fieldColMap);
      break;
    case 28: 
      ce.calc_PlannedDuration(prs, fieldColMap);
      break;
    case 29: 
      ce.calc_RemainingDuration(prs, fieldColMap);
      break;
    case 30: 
      ce.calc_TotalFloat(prs, fieldColMap);
      break;
    case 33: 
      ce.calc_ActualDuration(prs, fieldColMap);
      break;
    case 34: 
      ce.calc_ActualProgressDate(prs, fieldColMap);
      break;
    case 54: 
      ce.calc_DateMapping(prs, fieldColMap);
      break;
    case 61: 
      ce.calc_CostMapping(prs, fieldColMap);
      break;
    case 76: 
      ce.calc_ImpactThresholdValues(prs, fieldColMap);
      break;
    case 80: 
      ce.calc_ScoreValues(prs, fieldColMap);
      break;
    case 83: 
      ce.calc_RiskExposure(prs, fieldColMap);
      break;
    case 86: 
      ce.calc_DataDate(prs, fieldColMap);
      break;
    case 87: 
      ce.calc_ExpenseCosts(prs, fieldColMap);
      break;
    // Ids 93 to 95 are consecutive but run separate methods: total costs first, then late labor
    // and nonlabor units.
    case 93: 
      ce.calc_Costs(prs, fieldColMap);
      break;
    case 94: 
      ce.calc_RemainingLateLaborUnits(prs, fieldColMap);
      break;
    case 95: 
      ce.calc_RemainingLateNonLaborUnits(prs, fieldColMap);
      break;
    case 98: 
      ce.calc_ActivityActualCost(prs, fieldColMap);
      break;
    case 118: 
      ce.calc_ActivityRemainingCost(prs, fieldColMap);
      break;
    case 119: 
      ce.calc_ActivityPlannedCost(prs, fieldColMap);
      break;
    case 120: 
      ce.calc_PlannedValueCost(prs, fieldColMap);
      break;
    case 123: 
      ce.calc_SchedulePercentComplete(prs, fieldColMap);
      break;
    case 137: 
      ce.calc_BLCommon(prs, fieldColMap);
      break;
    case 140: 
      ce.calc_ActivityCompletedCount(prs, fieldColMap);
      break;
    case 141: 
      ce.calc_ActivityInProgressCount(prs, fieldColMap);
      break;
    case 142: 
      ce.calc_ActivityNotStartedCount(prs, fieldColMap);
      break;
    case 144: 
      ce.calc_AtCompletionLaborCost(prs, fieldColMap);
      break;
    case 145: 
      ce.calc_AtCompletionNonLaborCost(prs, fieldColMap);
      break;
    case 146: 
      ce.calc_AtCompletionMaterialCost(prs, fieldColMap);
      break;
    // Ids 144 to 149 cover the at-completion family: labor, nonlabor, material and expense cost,
    // then total cost and duration.
    case 147: 
      ce.calc_AtCompletionExpenseCost(prs, fieldColMap);
      break;
    case 148: 
      ce.calc_AtCompletionCost(prs, fieldColMap);
      break;
    case 149: 
      ce.calc_AtCompletionDuration(prs, fieldColMap);
      break;
    // This is the last case, so it needs no break. Ids with no case, such as 24, run nothing.
    case 150: 
      ce.calc_PlannedValueLaborUnits(prs, fieldColMap);
    }
  }
}
