/*
 * The one static method turns a field name into its AssignmentDef id and switches on it, so each
 * listed id runs exactly one AssignmentCE calc method with the same row set and column map. The
 * ids skip many numbers (3 to 5, then 16), and an id without a case is ignored, so only these
 * fields are computed here. Exceptions from the lookup or from a calc method are not caught and
 * reach the caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.AssignmentCE;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

// Routes a calculated Assignment field, by its field id, to the matching calc method.
public class AssignmentFieldCalc {
  /**
   * The calc methods belong to ce, and prs and fieldColMap are forwarded untouched to whichever
   * one runs; this class holds no state of its own.
   */
  public static void calculateField(AssignmentCE ce, String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap)
      throws IOException, PhoenixException, SQLException {
    // The id comes from the shared ASSIGNMENT_DEF, so each case number below must equal the id
    // that def gives the field. For example, a name mapped to 28 reaches calc_PercentComplete,
    // while one mapped to 29 matches no case.
    int fieldId = AssignmentDef.ASSIGNMENT_DEF.getFieldId(fieldName);
    switch(fieldId) {
    // Every case ends with break; without it control would run on into the next case, so id 3
    // would also run calc_ApprovedUnits.
    case 3:
      ce.calc_Owners(prs, fieldColMap);
      break;
    
    case 4:
      ce.calc_ApprovedUnits(prs, fieldColMap);
      break;
    
    case 5:
      ce.calc_VarianceUnits(prs, fieldColMap);
      break;
    
    // The cases are in ascending id order, which makes a misplaced or repeated id easy to see;
    // Java rejects duplicate case labels at compile time.
    case 16:
      ce.calc_ProjectProjectId(prs, fieldColMap);
      break;
    
    case 17:
      ce.calc_ProjectWbsId(prs, fieldColMap);
      break;
    
    case 24:
      ce.calc_PrimaryResourceFlag(prs, fieldColMap);
      break;
    
    case 27:
      ce.calc_DurationPercentComplete(prs, fieldColMap);
      break;
    
    case 28:
      ce.calc_PercentComplete(prs, fieldColMap);
      break;
    
    case 31:
      ce.calc_AssignmentPercentComplete(prs, fieldColMap);
      break;
    
    case 35:
      ce.calc_CalendarName(prs, fieldColMap);
      break;
    
    case 51:
      ce.calc_ProjectRemainingStart(prs, fieldColMap);
      break;
    
    case 54:
      ce.calc_WbsNamePath(prs, fieldColMap);
      break;
    
    case 59:
      ce.calc_PlannedDuration(prs, fieldColMap);
      break;
    
    case 64:
      ce.calc_StartDate(prs, fieldColMap);
      break;
    
    case 65:
      ce.calc_FinishDate(prs, fieldColMap);
      break;
    
    case 68:
      ce.calc_ActivityDates(prs, fieldColMap);
      break;
    
    case 71:
      ce.calc_ActualDuration(prs, fieldColMap);
      break;
    
    case 72:
      ce.calc_AtCompletionDuration(prs, fieldColMap);
      break;
    
    case 89:
      ce.calc_RemainingLag(prs, fieldColMap);
      break;
    
    case 93:
      ce.calc_CBSCode(prs, fieldColMap);
      break;
    
    case 104:
      ce.calc_RemainingDuration(prs, fieldColMap);
      break;
    
    case 109:
      ce.calc_UnitAbbrev(prs, fieldColMap);
      break;
    
    case 110:
      ce.calc_UnitName(prs, fieldColMap);
      break;
    
    case 113:
      ce.calc_AssignmentProficiency(prs, fieldColMap);
      break;
    
    case 116:
      ce.calc_DefaultCostPerQty(prs, fieldColMap);
      break;
    
    case 118:
      ce.calc_PricePerTime(prs, fieldColMap);
      break;
    
    case 119:
      ce.calc_PricePerUnit(prs, fieldColMap);
      break;
    
    case 123:
      ce.calc_UnitPercentComplete(prs, fieldColMap);
      break;
    
    case 127:
      ce.calc_AssignmentHasActuals(prs, fieldColMap);
      break;
    
    case 128:
      ce.calc_AssignmentHasTimesheets(prs, fieldColMap);
      break;
    
    case 133:
      ce.calc_ProjectWbsCode(prs, fieldColMap);
      break;
    
    case 137:
      ce.calc_ProjectShortNamePath(prs, fieldColMap);
      break;
    
    case 139:
      ce.calc_SearchCriteria(prs, fieldColMap);
      break;
    
    case 142:
      ce.calc_RateTypeTitle(prs, fieldColMap);
      break;
    
    case 147:
      ce.calc_ResourceAssignmentSpread(prs, fieldColMap);
      break;
    
    case 148:
      ce.calc_PeriodPerformanceSpread(prs, fieldColMap);
      break;
    
    case 152:
      ce.calc_TotalPastPeriodUnits(prs, fieldColMap);
      break;
    
    case 153:
      ce.calc_TotalPastPeriodCost(prs, fieldColMap);
      break;
    
    case 173:
      ce.calc_MaxResourceUnitsPerTime(prs, fieldColMap);
      break;
    
    case 174:
      ce.calc_MaxRoleUnitsPerTime(prs, fieldColMap);
      break;
    
    case 187:
      ce.calc_UnreadCommentCount(prs, fieldColMap);
      break;
    
    case 203:
      ce.calc_ActivityCommon(prs, fieldColMap);
      break;
    
    case 240:
      ce.calc_BLCommon(prs, fieldColMap);
      break;
    
    // From 243 on, most ids come in units and costs pairs, such as 243 and 244. Each id runs only
    // its own method, so getting both values takes two calls with two field names.
    case 243:
      ce.calc_BudgetAtCompletionUnits(prs, fieldColMap);
      break;
    
    case 244:
      ce.calc_BudgetAtCompletionCosts(prs, fieldColMap);
      break;
    
    case 245:
      ce.calc_EarnedValueUnits(prs, fieldColMap);
      break;
    
    case 246:
      ce.calc_EarnedValueCosts(prs, fieldColMap);
      break;
    
    case 248:
      ce.calc_PlannedValueUnits(prs, fieldColMap);
      break;
    
    case 249:
      ce.calc_PlannedValueCosts(prs, fieldColMap);
      break;
    
    case 250:
      ce.calc_SchedulePerfIndexUnits(prs, fieldColMap);
      break;
    
    case 251:
      ce.calc_SchedulePerfIndexCosts(prs, fieldColMap);
      break;
    
    case 252:
      ce.calc_CostPerformanceIndexUnits(prs, fieldColMap);
      break;
    
    case 253:
      ce.calc_CostPerformanceIndexCosts(prs, fieldColMap);
      break;
    
    case 256:
      ce.calc_EstimateToCompletionUnits(prs, fieldColMap);
      break;
    
    // The last case keeps its break as well, so a case added after it is not reached by id 257.
    case 257:
      ce.calc_EstimateToCompletionCosts(prs, fieldColMap);
      break;
    }
  }
}
