/*
 * Runs the single calc_ method on a ProjwbsCE that matches a named field. The name is first turned
 * into an integer id through ProjwbsDef.PROJWBS_DEF, and one switch then maps that id to its
 * method. The PrmRowSet and column map pass untouched to the chosen method, which does all the
 * reading and writing. This class holds no state of its own. Exceptions from the lookup or the
 * calc_ method are not caught here and reach the caller as thrown.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ProjwbsCE;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

public class ProjwbsCEDispatch
{

	public static void dispatch(ProjwbsCE cec,  String fieldName,  PrmRowSet prs,
		Map<String, Integer> fieldColMap )
		throws IOException,PhoenixException,SQLException {

		// The case labels below are literal numbers. They stay right only while ProjwbsDef gives
		// these same ids to these fields. Renumbering a field there without changing its label
		// here would send the name to another calc_ method, or to none.
		int fieldId = ProjwbsDef.PROJWBS_DEF.getFieldId( fieldName );

		// The ids are sparse, from 10 to 510 with gaps such as 12 to 15, 17 and 19 to 36. An id in
		// a gap or outside that range matches no case, and the method returns having called
		// nothing.
		switch (fieldId) {
			// Example: a name that ProjwbsDef resolves to 10 calls calc_ParentNames, and break
			// then leaves the switch. Every case ends in break, and removing one would also run
			// the method on the next case.
			case 10 : cec.calc_ParentNames( prs, fieldColMap ); break;
			case 11 : cec.calc_BaselineType( prs, fieldColMap ); break;
			case 16 : cec.calc_RiskCalc( prs, fieldColMap ); break;
			case 18 : cec.calc_PhysicalCostFields( prs, fieldColMap ); break;
			case 37 : cec.calc_SummaryBaselineProjectName( prs, fieldColMap ); break;
			case 38 : cec.calc_SummaryBaselineDataDate( prs, fieldColMap ); break;
			case 46 : cec.calc_PortfolioName( prs, fieldColMap ); break;
			case 49 : cec.calc_Portfolios( prs, fieldColMap ); break;
			case 55 : cec.calc_ShortNamePath( prs, fieldColMap ); break;
			case 59 : cec.calc_ObsUserIds( prs, fieldColMap ); break;
			case 60 : cec.calc_ProjwbsType( prs, fieldColMap ); break;
			case 62 : cec.calc_ProjectCalendarName( prs, fieldColMap ); break;
			case 64 : cec.calc_ProjectCostAccountName( prs, fieldColMap ); break;
			case 82 : cec.calc_ProjectMustFinish( prs, fieldColMap ); break;
			case 83 : cec.calc_ProjectActivityPrice( prs, fieldColMap ); break;
			// Ids 90 to 96 are contiguous: calc_TotalFunding, then three pairs whose second method
			// carries a P suffix.
			case 90 : cec.calc_TotalFunding( prs, fieldColMap ); break;
			case 91 : cec.calc_CostPerformanceIndex( prs, fieldColMap ); break;
			case 92 : cec.calc_CostPerformanceIndexP( prs, fieldColMap ); break;
			case 93 : cec.calc_CostVarianceIndex( prs, fieldColMap ); break;
			case 94 : cec.calc_CostVarianceIndexP( prs, fieldColMap ); break;
			case 95 : cec.calc_ScheduleVarianceIndex( prs, fieldColMap ); break;
			case 96 : cec.calc_ScheduleVarianceIndexP( prs, fieldColMap ); break;
			// Ids 103 to 106 put calc_TotalBenefitPlan and calc_TotalSpendingPlan each just before
			// its Tally counterpart.
			case 103 : cec.calc_TotalBenefitPlan( prs, fieldColMap ); break;
			case 104 : cec.calc_TotalBenefitPlanTally( prs, fieldColMap ); break;
			case 105 : cec.calc_TotalSpendingPlan( prs, fieldColMap ); break;
			case 106 : cec.calc_TotalSpendingPlanTally( prs, fieldColMap ); break;
			// Ids 131 to 141 have no gap. From 133 to 138, each method is followed on the next id
			// by its P-suffixed counterpart.
			case 131 : cec.calc_LaborUnitsPercentComplete( prs, fieldColMap ); break;
			case 132 : cec.calc_NonLaborUnitsPercentComplete( prs, fieldColMap ); break;
			case 133 : cec.calc_CostPercentOfBudget( prs, fieldColMap ); break;
			case 134 : cec.calc_CostPercentOfBudgetP( prs, fieldColMap ); break;
			case 135 : cec.calc_CostPercentComplete( prs, fieldColMap ); break;
			case 136 : cec.calc_CostPercentCompleteP( prs, fieldColMap ); break;
			case 137 : cec.calc_DistributedCurrentBudget( prs, fieldColMap ); break;
			case 138 : cec.calc_DistributedCurrentBudgetP( prs, fieldColMap ); break;
			case 139 : cec.calc_FundingSource( prs, fieldColMap ); break;
			case 140 : cec.calc_StartDate( prs, fieldColMap ); break;
			case 141 : cec.calc_FinishDate( prs, fieldColMap ); break;
			// Ids 142 and 143 are absent. 144 to 150 then run without a gap.
			case 144 : cec.calc_RemainingDuration( prs, fieldColMap ); break;
			case 145 : cec.calc_FinishDateVariance( prs, fieldColMap ); break;
			case 146 : cec.calc_FinishDateVariancePercent( prs, fieldColMap ); break;
			case 147 : cec.calc_BLDuration( prs, fieldColMap ); break;
			case 148 : cec.calc_DurationPercentComplete( prs, fieldColMap ); break;
			case 149 : cec.calc_ProgressFinishDate( prs, fieldColMap ); break;
			case 150 : cec.calc_ProjectDataDate( prs, fieldColMap ); break;
			// After 156 several ids are skipped (157, 158, 161, 163, 164, 167), and each matches
			// no case.
			case 156 : cec.calc_CostPerformanceIndexLaborUnits( prs, fieldColMap ); break;
			case 159 : cec.calc_ScheduleVariancePercent( prs, fieldColMap ); break;
			case 160 : cec.calc_ScheduleVariancePercentP( prs, fieldColMap ); break;
			case 162 : cec.calc_ScheduleVarianceLUPercent( prs, fieldColMap ); break;
			case 165 : cec.calc_CostVariancePercent( prs, fieldColMap ); break;
			case 166 : cec.calc_CostVariancePercentP( prs, fieldColMap ); break;
			case 168 : cec.calc_CostVarianceLaborUnitsPercent( prs, fieldColMap ); break;
			case 169 : cec.calc_SchedulePerformanceIndex( prs, fieldColMap ); break;
			case 170 : cec.calc_SchedulePerformanceIndexP( prs, fieldColMap ); break;
			case 171 : cec.calc_SchedPerfIndexLaborUnits( prs, fieldColMap ); break;
			// Ids 174 to 183 are contiguous and, with 185 and 186, come in High and Low pairs.
			// Order within a pair varies: 174 is Low, while 176 is High.
			case 174 : cec.calc_EstimateAtCompletionLow( prs, fieldColMap ); break;
			case 175 : cec.calc_EstimateAtCompletionHigh( prs, fieldColMap ); break;
			case 176 : cec.calc_TotalCostHigh( prs, fieldColMap ); break;
			case 177 : cec.calc_TotalCostLow( prs, fieldColMap ); break;
			case 178 : cec.calc_TotalCostHighPercent( prs, fieldColMap ); break;
			case 179 : cec.calc_TotalCostLowPercent( prs, fieldColMap ); break;
			case 180 : cec.calc_TotalLaborUnitsHigh( prs, fieldColMap ); break;
			case 181 : cec.calc_TotalLaborUnitsLow( prs, fieldColMap ); break;
			case 182 : cec.calc_TotalLaborUnitsHighPercent( prs, fieldColMap ); break;
			case 183 : cec.calc_TotalLaborUnitsLowPercent( prs, fieldColMap ); break;
			case 185 : cec.calc_EstimateAtCompletionLaborUnitsLow( prs, fieldColMap ); break;
			case 186 : cec.calc_EstimateAtCompletionLaborUnitsHigh( prs, fieldColMap ); break;
			case 187 : cec.calc_ToCompletePerformanceIndex( prs, fieldColMap ); break;
			case 188 : cec.calc_ToCompletePerformanceIndexP( prs, fieldColMap ); break;
			case 189 : cec.calc_ToCompletePerformanceIndexLU( prs, fieldColMap ); break;
			// Ids 193, 211 and 242 to 246 (without 245) stand alone between long stretches with no
			// label.
			case 193 : cec.calc_ForecastDates( prs, fieldColMap ); break;
			case 211 : cec.calc_ProjectedBudgetVariance( prs, fieldColMap ); break;
			case 242 : cec.calc_AtCompletionDuration( prs, fieldColMap ); break;
			case 243 : cec.calc_DurationVariance( prs, fieldColMap ); break;
			case 244 : cec.calc_StartDateVariance( prs, fieldColMap ); break;
			case 246 : cec.calc_TotalActivityCount( prs, fieldColMap ); break;
			// Ids 280 to 289 are contiguous. 283 and 284 still reach the methods named Deprecated
			// for any name resolving to them.
			case 280 : cec.calc_ActivityPrimaryResoures( prs, fieldColMap ); break;
			case 281 : cec.calc_PerformancePercentComplete( prs, fieldColMap ); break;
			case 282 : cec.calc_PerformancePercentCompleteP( prs, fieldColMap ); break;
			case 283 : cec.calc_PerformancePercentCompleteDeprecated( prs, fieldColMap ); break;
			case 284 : cec.calc_PerformancePercentCompleteDeprecatedP( prs, fieldColMap ); break;
			case 285 : cec.calc_PerformancePercentCompleteLU( prs, fieldColMap ); break;
			case 286 : cec.calc_SchedulePercentComplete( prs, fieldColMap ); break;
			case 287 : cec.calc_SchedulePercentCompleteP( prs, fieldColMap ); break;
			case 288 : cec.calc_UnitsPercentComplete( prs, fieldColMap ); break;
			case 289 : cec.calc_SchedulePercentCompleteLU( prs, fieldColMap ); break;
			// Ids 293 to 316 run without a gap; 317 to 319 are absent.
			case 293 : cec.calc_CostOverBudgetPercent( prs, fieldColMap ); break;
			case 294 : cec.calc_CostOverBudgetPercentP( prs, fieldColMap ); break;
			case 295 : cec.calc_CostOverBudgetLUPercent( prs, fieldColMap ); break;
			case 296 : cec.calc_ActualProgressDate( prs, fieldColMap ); break;
			case 297 : cec.calc_ActualDuration( prs, fieldColMap ); break;
			case 298 : cec.calc_DurationBehindSchedule( prs, fieldColMap ); break;
			case 299 : cec.calc_DurationBehindScheduleP( prs, fieldColMap ); break;
			case 300 : cec.calc_DurationBehindScheduleLU( prs, fieldColMap ); break;
			case 301 : cec.calc_DurationPercentOfPlanned( prs, fieldColMap ); break;
			case 302 : cec.calc_ExpenseCostPercentComplete( prs, fieldColMap ); break;
			case 303 : cec.calc_ExpenseCostPercentCompleteP( prs, fieldColMap ); break;
			case 304 : cec.calc_LaborCostPercentComplete( prs, fieldColMap ); break;
			case 305 : cec.calc_LaborCostPercentCompleteP( prs, fieldColMap ); break;
			case 306 : cec.calc_MaterialCostPercentComplete( prs, fieldColMap ); break;
			case 307 : cec.calc_MaterialCostPercentCompleteP( prs, fieldColMap ); break;
			case 308 : cec.calc_NonlaborCostPercentComplete( prs, fieldColMap ); break;
			case 309 : cec.calc_NonlaborCostPercentCompleteP( prs, fieldColMap ); break;
			case 310 : cec.calc_DurationBehindSchedulePercent( prs, fieldColMap ); break;
			case 311 : cec.calc_DurationBehindSchedulePercentP( prs, fieldColMap ); break;
			case 312 : cec.calc_DurationBehindScheduleLUPercent( prs, fieldColMap ); break;
			case 313 : cec.calc_ScheduleToDateVariance( prs, fieldColMap ); break;
			case 314 : cec.calc_ProjectedCompletionVariance( prs, fieldColMap ); break;
			case 315 : cec.calc_ForecastAtCompletionSV( prs, fieldColMap ); break;
			case 316 : cec.calc_ForecastAtCompletionSVPercent( prs, fieldColMap ); break;
			case 320 : cec.calc_ForecastAtCompletionCVPercent( prs, fieldColMap ); break;
			case 321 : cec.calc_ForecastAtCompCVLUPercent( prs, fieldColMap ); break;
			// Ids 322 to 327 give the SV and CV forms of calc_EVForecastAtCompletion three
			// variants each: plain, P and LU, in that order.
			case 322 : cec.calc_EVForecastAtCompletionSV( prs, fieldColMap ); break;
			case 323 : cec.calc_EVForecastAtCompletionSVP( prs, fieldColMap ); break;
			case 324 : cec.calc_EVForecastAtCompletionSVLU( prs, fieldColMap ); break;
			case 325 : cec.calc_EVForecastAtCompletionCV( prs, fieldColMap ); break;
			case 326 : cec.calc_EVForecastAtCompletionCVP( prs, fieldColMap ); break;
			case 327 : cec.calc_EVForecastAtCompletionCVLU( prs, fieldColMap ); break;
			// Ids 328 to 330 are contiguous. 331 and 332 are absent before the run from 333 to
			// 337.
			case 328 : cec.calc_BudgetData( prs, fieldColMap ); break;
			case 329 : cec.calc_BudgetStartDate( prs, fieldColMap ); break;
			case 330 : cec.calc_BudgetFinishDate( prs, fieldColMap ); break;
			case 333 : cec.calc_TotalSpendingPlanPV( prs, fieldColMap ); break;
			case 334 : cec.calc_TotalBenefitPlanPV( prs, fieldColMap ); break;
			case 335 : cec.calc_NetPresentValue( prs, fieldColMap ); break;
			case 336 : cec.calc_ReturnOnInvestment( prs, fieldColMap ); break;
			case 337 : cec.calc_PaybackPeriod( prs, fieldColMap ); break;
			// Id 338 is absent. 339 to 342 run without a gap, then 343 and 344 are absent before
			// 345 and 346.
			case 339 : cec.calc_RateTypeTitle( prs, fieldColMap ); break;
			case 340 : cec.calc_SpendingPlan( prs, fieldColMap ); break;
			case 341 : cec.calc_BenefitPlan( prs, fieldColMap ); break;
			case 342 : cec.calc_BudgetDataPV( prs, fieldColMap ); break;
			case 345 : cec.calc_NetPresentValueSpread( prs, fieldColMap ); break;
			case 346 : cec.calc_SpreadCalc( prs, fieldColMap ); break;
			// This stretch is sparse: 399, then 401 to 406, then 412 to 415.
			case 399 : cec.calc_ProjectScore( prs, fieldColMap ); break;
			case 401 : cec.calc_WBSSpread( prs, fieldColMap ); break;
			case 402 : cec.calc_ProjectResourceSpread( prs, fieldColMap ); break;
			case 403 : cec.calc_ProjectRoleSpread( prs, fieldColMap ); break;
			case 404 : cec.calc_WBSResourceSpread( prs, fieldColMap ); break;
			case 405 : cec.calc_WBSRoleSpread( prs, fieldColMap ); break;
			case 406 : cec.calc_WBSExpenseSpread( prs, fieldColMap ); break;
			case 412 : cec.calc_CurrentVariance( prs, fieldColMap ); break;
			case 413 : cec.calc_UndistributedCurrentVariance( prs, fieldColMap ); break;
			case 414 : cec.calc_UnallocatedBudget( prs, fieldColMap ); break;
			case 415 : cec.calc_UnallocatedBudgetP( prs, fieldColMap ); break;
			// Ids 423 to 428 are contiguous, and each calls a method ending in ByLaborUnits.
			case 423 : cec.calc_CostVarianceIndexByLaborUnits( prs, fieldColMap ); break;
			case 424 : cec.calc_SVIByLaborUnits( prs, fieldColMap ); break;
			case 425 : cec.calc_EACLowPercentByLaborUnits( prs, fieldColMap ); break;
			case 426 : cec.calc_EACHighPercentByLaborUnits( prs, fieldColMap ); break;
			case 427 : cec.calc_PPCByLaborUnits( prs, fieldColMap ); break;
			case 428 : cec.calc_SPCByLaborUnits( prs, fieldColMap ); break;
			// From 447 onward the labels are scattered (447, 458, 461, 462, 479 to 481, 485, 490,
			// 491, 509, 510), so most ids here match nothing.
			case 447 : cec.calc_PlannedDuration( prs, fieldColMap ); break;
			case 458 : cec.calc_IssueFormIdArray( prs, fieldColMap ); break;
			case 461 : cec.calc_CheckedOutUserName( prs, fieldColMap ); break;
			case 462 : cec.calc_ActivitiesView( prs, fieldColMap ); break;
			case 479 : cec.calc_HasOBSAccess( prs, fieldColMap ); break;
			case 480 : cec.calc_IsProjectOwner( prs, fieldColMap ); break;
			case 481 : cec.calc_IsProjectMember( prs, fieldColMap ); break;
			case 485 : cec.calc_ProjectHasManualCurveAssignment( prs, fieldColMap ); break;
			case 490 : cec.calc_HasTimesheetActuals( prs, fieldColMap ); break;
			case 491 : cec.calc_StepPercentComplete( prs, fieldColMap ); break;
			case 509 : cec.calc_ProjectSet( prs, fieldColMap ); break;
			// Id 510 is the highest handled. A name mapped above it is ignored like any other
			// unmatched id.
			case 510 : cec.calc_ProjwbsSettings( prs, fieldColMap ); break;
		}

	}

}
