/*
 * Routes a named calculated field to the matching calc_ method of a ProjwbsCE. dispatchCalc turns
 * the name into a numeric field id through ProjwbsDef.PROJWBS_DEF, switches on that id and passes
 * the caller's row set and field-to-column map unchanged to a single calc method. An id with no
 * case does nothing. The class keeps no state, so calls may come in any order, and one call runs
 * at most one calc method. Any exception that method throws is not caught here and reaches the
 * caller.
 */
package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjwbsCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Holds only the static dispatcher, so nothing needs to be constructed or set up before calling
 * it.
 */
public class ProjwbsFieldCalc
{

    /**
     * The ce object does the work, and prs and fieldColMap reach it exactly as the caller gave
     * them. The case labels below are fixed numbers that must match the ids ProjwbsDef gives each
     * field name. If a field is renumbered there but not here, its name reaches the wrong calc
     * method or none at all. Nothing is returned, and nothing tells the caller whether a calc
     * method ran.
     */
    public static void dispatchCalc(ProjwbsCE ce, String calcName, PrmRowSet prs, Map<String, Integer> fieldColMap)throws IOException, PhoenixException, SQLException
    {
        // The id is looked up once per call. Java rejects duplicate case labels, so each id leads
        // to exactly one method. Every case ends in break, so nothing falls through: a name whose
        // id is 9 runs calc_ParentNames and nothing else.
        switch(ProjwbsDef.PROJWBS_DEF.getFieldId(calcName))
        {
            // The labels are sparse. Numbers skipped between them, such as 3 to 8 between this
            // case and the next, have no case and end in default without running anything.
            case 2:
                ce.calc_ProjectWbsId(prs,fieldColMap); 
                break;
            case 9:
                ce.calc_ParentNames(prs,fieldColMap); 
                break;
            case 10:
                ce.calc_BaselineType(prs,fieldColMap); 
                break;
            // Id 15 is the only label between 10 and 34, so a name that maps to 11 to 14 or 16 to
            // 33 runs no calculation.
            case 15:
                ce.calc_RiskCalc(prs,fieldColMap); 
                break;
            case 34:
                ce.calc_SummaryBaselineProjectName(prs,fieldColMap); 
                break;
            case 35:
                ce.calc_SummaryBaselineDataDate(prs,fieldColMap); 
                break;
            case 43:
                ce.calc_PortfolioName(prs,fieldColMap); 
                break;
            case 46:
                ce.calc_Portfolios(prs,fieldColMap); 
                break;
            case 52:
                ce.calc_ShortNamePath(prs,fieldColMap); 
                break;
            case 56:
                ce.calc_ObsUserIds(prs,fieldColMap); 
                break;
            case 59:
                ce.calc_ProjwbsType(prs,fieldColMap); 
                break;
            case 83:
                ce.calc_ProjectMustFinish(prs,fieldColMap); 
                break;
            case 84:
                ce.calc_ProjectActivityPrice(prs,fieldColMap); 
                break;
            case 88:
                ce.calc_TotalFunding(prs,fieldColMap); 
                break;
            // Ids 89 to 91 and 142 to 152 cover the performance and variance indexes. Each
            // LaborUnits or LU variant has its own id, so a cost-based figure and its labor-unit
            // counterpart are always two separate dispatches, each needing its own name.
            case 89:
                ce.calc_CostPerformanceIndex(prs,fieldColMap); 
                break;
            case 90:
                ce.calc_CostVarianceIndex(prs,fieldColMap); 
                break;
            case 91:
                ce.calc_ScheduleVarianceIndex(prs,fieldColMap); 
                break;
            case 96:
                ce.calc_TotalBenefitPlan(prs,fieldColMap); 
                break;
            case 97:
                ce.calc_TotalBenefitPlanTally(prs,fieldColMap); 
                break;
            case 98:
                ce.calc_TotalSpendingPlan(prs,fieldColMap); 
                break;
            case 99:
                ce.calc_TotalSpendingPlanTally(prs,fieldColMap); 
                break;
            case 100:
                ce.calc_CurrentBudget(prs,fieldColMap); 
                break;
            // Ids 118 to 121, and later 264 to 267, give each kind of units or cost its own
            // percent method. Adding another kind takes both a new id in ProjwbsDef and a new case
            // here; until both exist, the name falls to default.
            case 118:
                ce.calc_LaborUnitsPercentComplete(prs,fieldColMap); 
                break;
            case 119:
                ce.calc_NonLaborUnitsPercentComplete(prs,fieldColMap); 
                break;
            case 120:
                ce.calc_CostPercentOfBudget(prs,fieldColMap); 
                break;
            case 121:
                ce.calc_CostPercentComplete(prs,fieldColMap); 
                break;
            case 122:
                ce.calc_DistributedCurrentBudget(prs,fieldColMap); 
                break;
            case 123:
                ce.calc_FundingSource(prs,fieldColMap); 
                break;
            // Ids 124 to 127 alternate a plain and a rolled-up version of the start and finish
            // dates. Each has its own method, so changing one leaves its partner as it is.
            case 124:
                ce.calc_StartDate(prs,fieldColMap); 
                break;
            case 125:
                ce.calc_RolledUpStartDate(prs,fieldColMap); 
                break;
            case 126:
                ce.calc_FinishDate(prs,fieldColMap); 
                break;
            case 127:
                ce.calc_RolledUpFinishDate(prs,fieldColMap); 
                break;
            case 130:
                ce.calc_RemainingDuration(prs,fieldColMap); 
                break;
            case 131:
                ce.calc_FinishDateVariance(prs,fieldColMap); 
                break;
            case 132:
                ce.calc_FinishDateVariancePercent(prs,fieldColMap); 
                break;
            case 133:
                ce.calc_BLDuration(prs,fieldColMap); 
                break;
            case 134:
                ce.calc_DurationPercentComplete(prs,fieldColMap); 
                break;
            case 135:
                ce.calc_ProgressFinishDate(prs,fieldColMap); 
                break;
            case 136:
                ce.calc_ProjectDataDate(prs,fieldColMap); 
                break;
            case 142:
                ce.calc_CostPerformanceIndexLaborUnits(prs,fieldColMap); 
                break;
            case 144:
                ce.calc_ScheduleVariancePercent(prs,fieldColMap); 
                break;
            case 146:
                ce.calc_ScheduleVarianceLUPercent(prs,fieldColMap); 
                break;
            // Ids 154 to 166 come mostly in High and Low pairs, with percent forms at 158, 159,
            // 162 and 163. The pairs are not adjacent in a fixed order (High precedes Low at 156
            // and 157, but Low precedes High at 165 and 166), so match on the number, not the
            // position.
            case 148:
                ce.calc_CostVariancePercent(prs,fieldColMap); 
                break;
            case 150:
                ce.calc_CostVarianceLaborUnitsPercent(prs,fieldColMap); 
                break;
            case 151:
                ce.calc_SchedulePerformanceIndex(prs,fieldColMap); 
                break;
            case 152:
                ce.calc_SchedPerfIndexLaborUnits(prs,fieldColMap); 
                break;
            case 154:
                ce.calc_EstimateAtCompletionLow(prs,fieldColMap); 
                break;
            case 155:
                ce.calc_EstimateAtCompletionHigh(prs,fieldColMap); 
                break;
            case 156:
                ce.calc_TotalCostHigh(prs,fieldColMap); 
                break;
            case 157:
                ce.calc_TotalCostLow(prs,fieldColMap); 
                break;
            case 158:
                ce.calc_TotalCostHighPercent(prs,fieldColMap); 
                break;
            case 159:
                ce.calc_TotalCostLowPercent(prs,fieldColMap); 
                break;
            case 160:
                ce.calc_TotalLaborUnitsHigh(prs,fieldColMap); 
                break;
            case 161:
                ce.calc_TotalLaborUnitsLow(prs,fieldColMap); 
                break;
            case 162:
                ce.calc_TotalLaborUnitsHighPercent(prs,fieldColMap); 
                break;
            case 163:
                ce.calc_TotalLaborUnitsLowPercent(prs,fieldColMap); 
                break;
            case 165:
                ce.calc_EstimateAtCompletionLaborUnitsLow(prs,fieldColMap); 
                break;
            case 166:
                ce.calc_EstimateAtCompletionLaborUnitsHigh(prs,fieldColMap); 
                break;
            case 167:
                ce.calc_ToCompletePerformanceIndex(prs,fieldColMap); 
                break;
            case 168:
                ce.calc_ToCompletePerformanceIndexLU(prs,fieldColMap); 
                break;
            case 172:
                ce.calc_ForecastDates(prs,fieldColMap); 
                break;
            case 184:
                ce.calc_ProjectedBudgetVariance(prs,fieldColMap); 
                break;
            case 213:
                ce.calc_AtCompletionDuration(prs,fieldColMap); 
                break;
            case 214:
                ce.calc_DurationVariance(prs,fieldColMap); 
                break;
            case 215:
                ce.calc_StartDateVariance(prs,fieldColMap); 
                break;
            case 217:
                ce.calc_TotalActivityCount(prs,fieldColMap); 
                break;
            case 248:
                ce.calc_ActivityPrimaryResoures(prs,fieldColMap); 
                break;
            case 249:
                ce.calc_PerformancePercentComplete(prs,fieldColMap); 
                break;
            case 250:
                ce.calc_PerformancePercentCompleteDeprecated(prs,fieldColMap); 
                break;
            case 251:
                ce.calc_PerformancePercentCompleteLU(prs,fieldColMap); 
                break;
            case 252:
                ce.calc_SchedulePercentComplete(prs,fieldColMap); 
                break;
            case 253:
                ce.calc_UnitsPercentComplete(prs,fieldColMap); 
                break;
            case 254:
                ce.calc_SchedulePercentCompleteLU(prs,fieldColMap); 
                break;
            case 257:
                ce.calc_CostOverBudgetPercent(prs,fieldColMap); 
                break;
            case 258:
                ce.calc_CostOverBudgetLUPercent(prs,fieldColMap); 
                break;
            case 259:
                // Id 250 still dispatches even though its method name is marked Deprecated.
                // Removing this case would not raise an error; the name would quietly fall to
                // default and compute nothing.
                ce.calc_ActualProgressDate(prs,fieldColMap); 
                break;
            case 260:
                ce.calc_ActualDuration(prs,fieldColMap); 
                break;
            case 261:
                ce.calc_DurationBehindSchedule(prs,fieldColMap); 
                break;
            case 262:
                ce.calc_DurationBehindScheduleLU(prs,fieldColMap); 
                break;
            case 263:
                ce.calc_DurationPercentOfPlanned(prs,fieldColMap); 
                break;
            case 264:
                ce.calc_ExpenseCostPercentComplete(prs,fieldColMap); 
                break;
            case 265:
                ce.calc_LaborCostPercentComplete(prs,fieldColMap); 
                break;
            case 266:
                ce.calc_MaterialCostPercentComplete(prs,fieldColMap); 
                break;
            case 267:
                ce.calc_NonlaborCostPercentComplete(prs,fieldColMap); 
                break;
            case 268:
                ce.calc_DurationBehindSchedulePercent(prs,fieldColMap); 
                break;
            case 269:
                ce.calc_DurationBehindScheduleLUPercent(prs,fieldColMap); 
                break;
            case 270:
                ce.calc_ScheduleToDateVariance(prs,fieldColMap); 
                break;
            case 271:
                ce.calc_ProjectedCompletionVariance(prs,fieldColMap); 
                break;
            case 272:
                ce.calc_ForecastAtCompletionSV(prs,fieldColMap); 
                break;
            case 273:
                ce.calc_ForecastAtCompletionSVPercent(prs,fieldColMap); 
                break;
            // 273 is followed directly by 276, so ids 274 and 275 have no case and end in default.
            case 276:
                ce.calc_ForecastAtCompletionCVPercent(prs,fieldColMap); 
                break;
            case 277:
                ce.calc_ForecastAtCompCVLUPercent(prs,fieldColMap); 
                break;
            case 278:
                ce.calc_EVForecastAtCompletionSV(prs,fieldColMap); 
                break;
            case 279:
                ce.calc_EVForecastAtCompletionSVLU(prs,fieldColMap); 
                break;
            case 280:
                ce.calc_EVForecastAtCompletionCV(prs,fieldColMap); 
                break;
            case 281:
                ce.calc_EVForecastAtCompletionCVLU(prs,fieldColMap); 
                break;
            // Ids 282 to 300 hold the budget, spending, benefit and present-value methods. The PV
            // forms have ids separate from their plain counterparts, for example 294 for
            // SpendingPlan and 287 for TotalSpendingPlanPV, so each runs only when its own name is
            // asked for.
            case 282:
                ce.calc_BudgetData(prs,fieldColMap); 
                break;
            case 283:
                ce.calc_BudgetStartDate(prs,fieldColMap); 
                break;
            case 284:
                ce.calc_BudgetFinishDate(prs,fieldColMap); 
                break;
            case 287:
                ce.calc_TotalSpendingPlanPV(prs,fieldColMap); 
                break;
            case 288:
                ce.calc_TotalBenefitPlanPV(prs,fieldColMap); 
                break;
            case 289:
                ce.calc_NetPresentValue(prs,fieldColMap); 
                break;
            case 290:
                ce.calc_ReturnOnInvestment(prs,fieldColMap); 
                break;
            case 291:
                ce.calc_PaybackPeriod(prs,fieldColMap); 
                break;
            case 293:
                ce.calc_RateTypeTitle(prs,fieldColMap); 
                break;
            case 294:
                ce.calc_SpendingPlan(prs,fieldColMap); 
                break;
            case 295:
                ce.calc_BenefitPlan(prs,fieldColMap); 
                break;
            case 296:
                ce.calc_BudgetDataPV(prs,fieldColMap); 
                break;
            case 299:
                ce.calc_NetPresentValueSpread(prs,fieldColMap); 
                break;
            case 300:
                ce.calc_SpreadCalc(prs,fieldColMap); 
                break;
            case 353:
                ce.calc_ProjectScore(prs,fieldColMap); 
                break;
            // Ids 355 to 362 cover the spread calculations by WBS, resource, role, expense and
            // CBS. ResourceFieldCalc has methods with some of the same names, but under other ids
            // and on ResourceCE. Which class receives the call depends only on which dispatcher
            // the caller invokes.
            case 355:
                ce.calc_WBSSpread(prs,fieldColMap); 
                break;
            case 356:
                ce.calc_ProjectResourceSpread(prs,fieldColMap); 
                break;
            case 357:
                ce.calc_ResourceAssignmentCBSSpread(prs,fieldColMap); 
                break;
            case 358:
                ce.calc_ExpenseCategoryCBSSpread(prs,fieldColMap); 
                break;
            case 359:
                ce.calc_ProjectRoleSpread(prs,fieldColMap); 
                break;
            case 360:
                ce.calc_WBSResourceSpread(prs,fieldColMap); 
                break;
            case 361:
                ce.calc_WBSRoleSpread(prs,fieldColMap); 
                break;
            case 362:
                ce.calc_WBSExpenseSpread(prs,fieldColMap); 
                break;
            case 367:
                ce.calc_CurrentVariance(prs,fieldColMap); 
                break;
            case 368:
                ce.calc_UndistributedCurrentVariance(prs,fieldColMap); 
                break;
            case 369:
                ce.calc_UnallocatedBudget(prs,fieldColMap); 
                break;
            case 370:
                ce.calc_ProposedBudget(prs,fieldColMap); 
                break;
            // Ids 375 to 380 are the labor-unit forms of indexes and percents whose cost forms sit
            // elsewhere in this switch. Each pair is dispatched separately.
            case 375:
                ce.calc_CostVarianceIndexByLaborUnits(prs,fieldColMap); 
                break;
            case 376:
                ce.calc_SVIByLaborUnits(prs,fieldColMap); 
                break;
            case 377:
                ce.calc_EACLowPercentByLaborUnits(prs,fieldColMap); 
                break;
            case 378:
                ce.calc_EACHighPercentByLaborUnits(prs,fieldColMap); 
                break;
            case 379:
                ce.calc_PPCByLaborUnits(prs,fieldColMap); 
                break;
            case 380:
                ce.calc_SPCByLaborUnits(prs,fieldColMap); 
                break;
            case 392:
                ce.calc_PlannedDuration(prs,fieldColMap); 
                break;
            case 398:
                ce.calc_IssueFormIdArray(prs,fieldColMap); 
                break;
            case 403:
                ce.calc_ActivitiesView(prs,fieldColMap); 
                break;
            case 420:
                ce.calc_HasOBSAccess(prs,fieldColMap); 
                break;
            case 421:
                ce.calc_IsProjectOwner(prs,fieldColMap); 
                break;
            case 422:
                ce.calc_IsProjectMember(prs,fieldColMap); 
                break;
            case 426:
                ce.calc_ProjectHasManualCurveAssignment(prs,fieldColMap); 
                break;
            case 432:
                ce.calc_HasTimesheetActuals(prs,fieldColMap); 
                break;
            case 433:
                ce.calc_StepPercentComplete(prs,fieldColMap); 
                break;
            case 437:
                ce.calc_StatusReviewerId(prs,fieldColMap); 
                break;
            case 438:
                ce.calc_StatusReviewerName(prs,fieldColMap); 
                break;
            case 462:
                ce.calc_ProjectSet(prs,fieldColMap); 
                break;
            case 470:
                ce.calc_ProjPropData(prs,fieldColMap); 
                break;
                // These last three labels are indented differently from the rest but belong to the
                // same switch. Indentation has no effect on which case runs.
                case 498:
                ce.calc_PerformancePercentCompleteByLaborUnits(prs,fieldColMap); 
                break;
                case 499:
                ce.calc_PrimeSync(prs,fieldColMap);
                    break;
                case 500:
                ce.calc_StoredPeriodsForProjects(prs,fieldColMap); 
                    break;
           // Reached for any id not listed above. It neither throws nor logs, so a name with no
           // calculation, or a case label out of step with ProjwbsDef, passes silently and leaves
           // nothing computed.
           default:
            break;
        
        }
       
    }
}
