/*
 * Routes a request for one calculated WBS field to the matching calc_ method on a ProjwbsCE
 * instance. ProjwbsDef.PROJWBS_DEF turns the field name into an integer id, and that id picks one
 * calc_ method. That method receives the row set and primary-key column map unchanged. The class
 * keeps no state, so calls need no particular order; a caller that wants several calculated fields
 * calls calculateField once per name. Any IOException, PhoenixException or SQLException raised by
 * the chosen method passes straight through to the caller.
 */
package com.pelsavia.bo.schema.calcfields;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjwbsCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Only a static entry point, so no instance is needed and nothing is cached between calls.
 */
public class ProjwbsFieldCalc {
	/**
	 * Dispatches on the resolved id rather than on the string, so a name counts only if ProjwbsDef
	 * maps it to one of the ids listed below. boImpl is dereferenced only when an id matches. A
	 * null boImpl therefore raises NullPointerException only for calculated fields and passes
	 * unnoticed for all others. rowSet and pkColumnMap are forwarded as the same references to the
	 * chosen method.
	 */
	public static void calculateField(ProjwbsCE boImpl, 
		String fName, 
		PrmRowSet rowSet, 
		Map<String, Integer> pkColumnMap) 
	throws 
		IOException, 
		PhoenixException,	
		SQLException {

		// Field ids are those of ProjwbsDef; ids without a calculation are ignored.
		int fId = ProjwbsDef.PROJWBS_DEF.getFieldId(fName);
		// The case labels are literal numbers, not named constants, so they stay right only while
		// PROJWBS_DEF keeps these ids. If a field's id changes there and this switch is not
		// edited, its name reaches the wrong calc_ method or none.
		switch(fId) {

			// Example: a name that resolves to 2 runs calc_ProjectWbsId and then leaves through
			// break, while ids 3 to 8 have no case at all.
			case	2:
				boImpl.calc_ProjectWbsId(rowSet, pkColumnMap);
				// Every case ends in break. Dropping one would make that id also run the next
				// case's method; for example, id 2 would run calc_ProjectWbsId and then
				// calc_ParentNames on the same row set.
				break;
			case	9:
				boImpl.calc_ParentNames(rowSet, pkColumnMap);
				break;
			case	10:
				boImpl.calc_BaselineType(rowSet, pkColumnMap);
				break;
			case	27:
				boImpl.calc_SummaryBaselineProjectName(rowSet, pkColumnMap);
				break;
			case	28:
				boImpl.calc_SummaryBaselineDataDate(rowSet, pkColumnMap);
				break;
			case	36:
				boImpl.calc_PortfolioName(rowSet, pkColumnMap);
				break;
			case	39:
				boImpl.calc_Portfolios(rowSet, pkColumnMap);
				break;
			case	45:
				boImpl.calc_ShortNamePath(rowSet, pkColumnMap);
				break;
			case	48:
				boImpl.calc_ObsUserIds(rowSet, pkColumnMap);
				break;
			case	51:
				boImpl.calc_ProjwbsType(rowSet, pkColumnMap);
				break;
			// The ids jump from 51 to 71 here, and every id in between reaches the empty default.
			case	71:
				boImpl.calc_ProjectMustFinish(rowSet, pkColumnMap);
				break;
			case	72:
				boImpl.calc_ProjectActivityPrice(rowSet, pkColumnMap);
				break;
			// The Tally methods at 85 and 87 have ids separate from the plain totals at 84 and 86,
			// so asking for one never computes the other through this switch.
			case	76:
				boImpl.calc_TotalFunding(rowSet, pkColumnMap);
				break;
			case	77:
				boImpl.calc_CostPerformanceIndex(rowSet, pkColumnMap);
				break;
			case	78:
				boImpl.calc_CostVarianceIndex(rowSet, pkColumnMap);
				break;
			case	79:
				boImpl.calc_ScheduleVarianceIndex(rowSet, pkColumnMap);
				break;
			case	84:
				boImpl.calc_TotalBenefitPlan(rowSet, pkColumnMap);
				break;
			case	85:
				boImpl.calc_TotalBenefitPlanTally(rowSet, pkColumnMap);
				break;
			case	86:
				boImpl.calc_TotalSpendingPlan(rowSet, pkColumnMap);
				break;
			case	87:
				boImpl.calc_TotalSpendingPlanTally(rowSet, pkColumnMap);
				break;
			case	88:
				boImpl.calc_CurrentBudget(rowSet, pkColumnMap);
				break;
			// From 106 the cases run almost in sequence up to 122. Ids 114 and 115 are missing, so
			// names resolving to them are ignored.
			case	106:
				boImpl.calc_LaborUnitsPercentComplete(rowSet, pkColumnMap);
				break;
			case	107:
				boImpl.calc_NonLaborUnitsPercentComplete(rowSet, pkColumnMap);
				break;
			case	108:
				boImpl.calc_CostPercentOfBudget(rowSet, pkColumnMap);
				break;
			case	109:
				boImpl.calc_CostPercentComplete(rowSet, pkColumnMap);
				break;
			case	110:
				boImpl.calc_DistributedCurrentBudget(rowSet, pkColumnMap);
				break;
			case	111:
				boImpl.calc_FundingSource(rowSet, pkColumnMap);
				break;
			case	112:
				boImpl.calc_StartDate(rowSet, pkColumnMap);
				break;
			case	113:
				boImpl.calc_FinishDate(rowSet, pkColumnMap);
				break;
			case	116:
				boImpl.calc_RemainingDuration(rowSet, pkColumnMap);
				break;
			case	117:
				boImpl.calc_FinishDateVariance(rowSet, pkColumnMap);
				break;
			case	118:
				boImpl.calc_FinishDateVariancePercent(rowSet, pkColumnMap);
				break;
			case	119:
				boImpl.calc_BLDuration(rowSet, pkColumnMap);
				break;
			case	120:
				boImpl.calc_DurationPercentComplete(rowSet, pkColumnMap);
				break;
			case	121:
				boImpl.calc_ProgressFinishDate(rowSet, pkColumnMap);
				break;
			case	122:
				boImpl.calc_ProjectDataDate(rowSet, pkColumnMap);
				break;
			// Several metrics have a cost form and a labor-units form under different ids. For
			// example, calc_CostPerformanceIndex is at 77 and calc_CostPerformanceIndexLaborUnits
			// is at 128, and each name reaches only its own method.
			case	128:
				boImpl.calc_CostPerformanceIndexLaborUnits(rowSet, pkColumnMap);
				break;
			case	130:
				boImpl.calc_ScheduleVariancePercent(rowSet, pkColumnMap);
				break;
			case	132:
				boImpl.calc_ScheduleVarianceLUPercent(rowSet, pkColumnMap);
				break;
			case	134:
				boImpl.calc_CostVariancePercent(rowSet, pkColumnMap);
				break;
			case	136:
				boImpl.calc_CostVarianceLaborUnitsPercent(rowSet, pkColumnMap);
				break;
			case	137:
				boImpl.calc_SchedulePerformanceIndex(rowSet, pkColumnMap);
				break;
			case	138:
				boImpl.calc_SchedPerfIndexLaborUnits(rowSet, pkColumnMap);
				break;
			// High and low do not follow a fixed order by id: 140 goes to the Low method and 141
			// to High, while 142 goes to High and 143 to Low. A new case must be placed by its
			// actual id, not by this pattern.
			case	140:
				boImpl.calc_EstimateAtCompletionLow(rowSet, pkColumnMap);
				break;
			case	141:
				boImpl.calc_EstimateAtCompletionHigh(rowSet, pkColumnMap);
				break;
			case	142:
				boImpl.calc_TotalCostHigh(rowSet, pkColumnMap);
				break;
			case	143:
				boImpl.calc_TotalCostLow(rowSet, pkColumnMap);
				break;
			case	144:
				boImpl.calc_TotalCostHighPercent(rowSet, pkColumnMap);
				break;
			case	145:
				boImpl.calc_TotalCostLowPercent(rowSet, pkColumnMap);
				break;
			case	146:
				boImpl.calc_TotalLaborUnitsHigh(rowSet, pkColumnMap);
				break;
			case	147:
				boImpl.calc_TotalLaborUnitsLow(rowSet, pkColumnMap);
				break;
			case	148:
				boImpl.calc_TotalLaborUnitsHighPercent(rowSet, pkColumnMap);
				break;
			case	149:
				boImpl.calc_TotalLaborUnitsLowPercent(rowSet, pkColumnMap);
				break;
			case	151:
				boImpl.calc_EstimateAtCompletionLaborUnitsLow(rowSet, pkColumnMap);
				break;
			case	152:
				boImpl.calc_EstimateAtCompletionLaborUnitsHigh(rowSet, pkColumnMap);
				break;
			case	153:
				boImpl.calc_ToCompletePerformanceIndex(rowSet, pkColumnMap);
				break;
			case	154:
				boImpl.calc_ToCompletePerformanceIndexLU(rowSet, pkColumnMap);
				break;
			case	158:
				boImpl.calc_ForecastDates(rowSet, pkColumnMap);
				break;
			case	170:
				boImpl.calc_ProjectedBudgetVariance(rowSet, pkColumnMap);
				break;
			// After 158 and 170 the next listed id is 193, so 159 to 169 and 171 to 192 have no
			// calculation here.
			case	193:
				boImpl.calc_AtCompletionDuration(rowSet, pkColumnMap);
				break;
			case	194:
				boImpl.calc_DurationVariance(rowSet, pkColumnMap);
				break;
			case	195:
				boImpl.calc_StartDateVariance(rowSet, pkColumnMap);
				break;
			case	197:
				boImpl.calc_TotalActivityCount(rowSet, pkColumnMap);
				break;
			case	227:
				boImpl.calc_ActivityPrimaryResoures(rowSet, pkColumnMap);
				break;
			// calc_PerformancePercentComplete and calc_PerformancePercentCompleteDeprecated answer
			// to the separate ids 228 and 229, and which one runs depends only on the id the name
			// resolves to.
			case	228:
				boImpl.calc_PerformancePercentComplete(rowSet, pkColumnMap);
				break;
			case	229:
				boImpl.calc_PerformancePercentCompleteDeprecated(rowSet, pkColumnMap);
				break;
			case	230:
				boImpl.calc_PerformancePercentCompleteLU(rowSet, pkColumnMap);
				break;
			case	231:
				boImpl.calc_SchedulePercentComplete(rowSet, pkColumnMap);
				break;
			case	232:
				boImpl.calc_UnitsPercentComplete(rowSet, pkColumnMap);
				break;
			case	233:
				boImpl.calc_SchedulePercentCompleteLU(rowSet, pkColumnMap);
				break;
			case	236:
				boImpl.calc_CostOverBudgetPercent(rowSet, pkColumnMap);
				break;
			case	237:
				boImpl.calc_CostOverBudgetLUPercent(rowSet, pkColumnMap);
				break;
			case	238:
				boImpl.calc_ActualProgressDate(rowSet, pkColumnMap);
				break;
			case	239:
				boImpl.calc_ActualDuration(rowSet, pkColumnMap);
				break;
			case	240:
				boImpl.calc_DurationBehindSchedule(rowSet, pkColumnMap);
				break;
			case	241:
				boImpl.calc_DurationBehindScheduleLU(rowSet, pkColumnMap);
				break;
			case	242:
				boImpl.calc_DurationPercentOfPlanned(rowSet, pkColumnMap);
				break;
			case	243:
				boImpl.calc_ExpenseCostPercentComplete(rowSet, pkColumnMap);
				break;
			case	244:
				boImpl.calc_LaborCostPercentComplete(rowSet, pkColumnMap);
				break;
			case	245:
				boImpl.calc_MaterialCostPercentComplete(rowSet, pkColumnMap);
				break;
			case	246:
				boImpl.calc_NonlaborCostPercentComplete(rowSet, pkColumnMap);
				break;
			case	247:
				boImpl.calc_DurationBehindSchedulePercent(rowSet, pkColumnMap);
				break;
			case	248:
				boImpl.calc_DurationBehindScheduleLUPercent(rowSet, pkColumnMap);
				break;
			case	249:
				boImpl.calc_ScheduleToDateVariance(rowSet, pkColumnMap);
				break;
			case	250:
				boImpl.calc_ProjectedCompletionVariance(rowSet, pkColumnMap);
				break;
			case	251:
				boImpl.calc_ForecastAtCompletionSV(rowSet, pkColumnMap);
				break;
			case	252:
				boImpl.calc_ForecastAtCompletionSVPercent(rowSet, pkColumnMap);
				break;
			case	255:
				boImpl.calc_ForecastAtCompletionCVPercent(rowSet, pkColumnMap);
				break;
			case	256:
				boImpl.calc_ForecastAtCompCVLUPercent(rowSet, pkColumnMap);
				break;
			case	257:
				boImpl.calc_EVForecastAtCompletionSV(rowSet, pkColumnMap);
				break;
			case	258:
				boImpl.calc_EVForecastAtCompletionSVLU(rowSet, pkColumnMap);
				break;
			case	259:
				boImpl.calc_EVForecastAtCompletionCV(rowSet, pkColumnMap);
				break;
			case	260:
				boImpl.calc_EVForecastAtCompletionCVLU(rowSet, pkColumnMap);
				break;
			// Within 261 to 279, the ids 264, 265, 271, 276 and 277 are absent and fall to
			// default.
			case	261:
				boImpl.calc_BudgetData(rowSet, pkColumnMap);
				break;
			case	262:
				boImpl.calc_BudgetStartDate(rowSet, pkColumnMap);
				break;
			case	263:
				boImpl.calc_BudgetFinishDate(rowSet, pkColumnMap);
				break;
			case	266:
				boImpl.calc_TotalSpendingPlanPV(rowSet, pkColumnMap);
				break;
			case	267:
				boImpl.calc_TotalBenefitPlanPV(rowSet, pkColumnMap);
				break;
			case	268:
				boImpl.calc_NetPresentValue(rowSet, pkColumnMap);
				break;
			case	269:
				boImpl.calc_ReturnOnInvestment(rowSet, pkColumnMap);
				break;
			case	270:
				boImpl.calc_PaybackPeriod(rowSet, pkColumnMap);
				break;
			case	272:
				boImpl.calc_RateTypeTitle(rowSet, pkColumnMap);
				break;
			case	273:
				boImpl.calc_SpendingPlan(rowSet, pkColumnMap);
				break;
			case	274:
				boImpl.calc_BenefitPlan(rowSet, pkColumnMap);
				break;
			case	275:
				boImpl.calc_BudgetDataPV(rowSet, pkColumnMap);
				break;
			case	278:
				boImpl.calc_NetPresentValueSpread(rowSet, pkColumnMap);
				break;
			case	279:
				boImpl.calc_SpreadCalc(rowSet, pkColumnMap);
				break;
			case	332:
				boImpl.calc_ProjectScore(rowSet, pkColumnMap);
				break;
			// Ids 334 to 339 each call one separate spread method, so a single name selects one
			// spread and never a group of them.
			case	334:
				boImpl.calc_WBSSpread(rowSet, pkColumnMap);
				break;
			case	335:
				boImpl.calc_ProjectResourceSpread(rowSet, pkColumnMap);
				break;
			case	336:
				boImpl.calc_ProjectRoleSpread(rowSet, pkColumnMap);
				break;
			case	337:
				boImpl.calc_WBSResourceSpread(rowSet, pkColumnMap);
				break;
			case	338:
				boImpl.calc_WBSRoleSpread(rowSet, pkColumnMap);
				break;
			case	339:
				boImpl.calc_WBSExpenseSpread(rowSet, pkColumnMap);
				break;
			case	344:
				boImpl.calc_CurrentVariance(rowSet, pkColumnMap);
				break;
			case	345:
				boImpl.calc_UndistributedCurrentVariance(rowSet, pkColumnMap);
				break;
			case	346:
				boImpl.calc_UnallocatedBudget(rowSet, pkColumnMap);
				break;
			case	347:
				boImpl.calc_ProposedBudget(rowSet, pkColumnMap);
				break;
			case	352:
				boImpl.calc_CostVarianceIndexByLaborUnits(rowSet, pkColumnMap);
				break;
			case	353:
				boImpl.calc_SVIByLaborUnits(rowSet, pkColumnMap);
				break;
			case	354:
				boImpl.calc_EACLowPercentByLaborUnits(rowSet, pkColumnMap);
				break;
			case	355:
				boImpl.calc_EACHighPercentByLaborUnits(rowSet, pkColumnMap);
				break;
			case	356:
				boImpl.calc_PPCByLaborUnits(rowSet, pkColumnMap);
				break;
			case	357:
				boImpl.calc_SPCByLaborUnits(rowSet, pkColumnMap);
				break;
			case	369:
				boImpl.calc_PlannedDuration(rowSet, pkColumnMap);
				break;
			case	375:
				boImpl.calc_IssueFormIdArray(rowSet, pkColumnMap);
				break;
			case	380:
				boImpl.calc_ActivitiesView(rowSet, pkColumnMap);
				break;
			case	388:
				boImpl.calc_HasOBSAccess(rowSet, pkColumnMap);
				break;
			case	389:
				boImpl.calc_IsProjectOwner(rowSet, pkColumnMap);
				break;
			case	390:
				boImpl.calc_IsProjectMember(rowSet, pkColumnMap);
				break;
			case	394:
				boImpl.calc_ProjectHasManualCurveAssignment(rowSet, pkColumnMap);
				break;
			case	399:
				boImpl.calc_HasTimesheetActuals(rowSet, pkColumnMap);
				break;
			// 400 is the highest id handled, so any larger id, or a negative one, goes to default.
			case	400:
				boImpl.calc_StepPercentComplete(rowSet, pkColumnMap);
				break;
			// The default holds no statements, so an unmatched id neither throws nor logs, and the
			// method returns normally without calling boImpl.
			default:

		}

	}

}
