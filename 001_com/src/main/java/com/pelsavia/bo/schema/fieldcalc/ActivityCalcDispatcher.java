package com.pelsavia.bo.schema.fieldcalc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Routes a calculated Activity field, named by its string, to the matching calc_ method on the
 * ActivityCE. Holds no state; every call looks the field up again.
 */
public class ActivityCalcDispatcher
{
    /**
     * The field name is turned into a numeric id through ActivityDef, so each case label must
     * equal the id that ActivityDef gives for that field. Renumbering fields there without
     * changing these cases sends a name to the wrong calc method or to none.
     */
    public static void calculateField(ActivityCE object, String field, PrmRowSet prs,
        Map<String, Integer> colMap) throws IOException,
        PhoenixException, SQLException
    {
        // A name that ActivityDef does not know yields an id no case matches, and such a call
        // falls to the default branch and does nothing.
        int fid = ActivityDef.ACTIVITY_DEF.getFieldId (field);
        // Each case passes the same row set and column map on unchanged; the calc method reads its
        // inputs from the current row through colMap and stores its result on the object.
        // Exceptions from it are not caught here and reach the caller.
        switch (fid)
        {
            // The trailing text on each case gives the field's display name; the id is what is
            // matched, so keep the two in step when adding a case.
            case 12: //WBS Phase
                object.calc_WbsPhase (prs, colMap);
                break;

            case 13: //Cost Account IDs and Names
                object.calc_CostAccountIDNamesList (prs, colMap);
                break;

            case 14: //Cost Account Names
                object.calc_CostAccountNamesList (prs, colMap);
                break;

            // The name given for id 18 and the method called for it do not share a wording; the
            // method is the one that runs.
            case 18: //Project WBS ID
                object.calc_ProjectWbsId (prs, colMap);
                break;

            case 41: //Has Labor Assignments
                object.calc_HasLaborAssignment (prs, colMap);
                break;

            case 42: //Has Non-Labor Assignments
                object.calc_HasNonLaborAssignment (prs, colMap);
                break;

            case 65: //Data Date/Time
                object.calc_DataDate (prs, colMap);
                break;

            case 66: //Has Manual Curve Assignments
                object.calc_HasManualCurveAssignment (prs, colMap);
                break;

            // Durations, costs and units each have their own ids; a field with both a planned and
            // a remaining form, such as duration, uses a separate case for each.
            case 69: //Planned Duration
                object.calc_PlannedDuration (prs, colMap);
                break;

            case 73: //Costs
                object.calc_Costs (prs, colMap);
                break;

            case 77: //Planned Total Cost
                object.calc_PlannedCost (prs, colMap);
                break;

            case 80: //Progress Date
                object.calc_ActualProgressDate (prs, colMap);
                break;

            case 81: //Actual Duration
                object.calc_ActualDuration (prs, colMap);
                break;

            case 112: //Actual Total Cost
                object.calc_ActualCost (prs, colMap);
                break;

            case 124: //Remaining Duration
                object.calc_RemainingDuration (prs, colMap);
                break;

            case 129: //Remaining Late Duration
                object.calc_RemainingLateDuration (prs, colMap);
                break;

            case 131: //Remaining Late Labor Units
                object.calc_RemainingLateLaborUnits (prs, colMap);
                break;

            case 133: //Remaining Late Non Labor Units
                object.calc_RemainingLateNonLaborUnits (prs, colMap);
                break;

            case 141: //Remaining Total Cost
                object.calc_RemainingCost (prs, colMap);
                break;

            case 142: //Remaining Late Cost
                object.calc_RemainingLateCost (prs, colMap);
                break;

            case 143: //Expense Costs
                object.calc_ExpenseCosts (prs, colMap);
                break;

            case 152: //Labor Units % Complete
                object.calc_LaborUnitsCompletePercent (prs, colMap);
                break;

            case 153: //Non Labor Units % Complete
                object.calc_NonLaborUnitsCompletePercent (prs, colMap);
                break;

            case 158: //Computed Start
                object.calc_StartDate (prs, colMap);
                break;

            case 159: //Computed Finish
                object.calc_FinishDate (prs, colMap);
                break;

            case 165: //At Completion Duration
                object.calc_AtCompletionDuration (prs, colMap);
                break;

            case 168: //At Completion Units
                object.calc_AtCompletionUnits (prs, colMap);
                break;

            case 169: //At Completion Labor Cost
                object.calc_AtCompletionLaborCost (prs, colMap);
                break;

            case 170: //At Completion Non Labor Cost
                object.calc_AtCompletionNonLaborCost (prs, colMap);
                break;

            case 171: //At Completion Material Cost
                object.calc_AtCompletionMaterialCost (prs, colMap);
                break;

            case 172: //At Completion Total Cost
                object.calc_AtCompletionCost (prs, colMap);
                break;

            case 173: //At Complete Expense Cost
                object.calc_AtCompletionExpenseCost (prs, colMap);
                break;

            case 182: //Duration Type Assigned
                object.calc_DurationTypeAssigned (prs, colMap);
                break;

            case 192: //Physical % Complete
                object.calc_PhysicalPercentComplete (prs, colMap);
                break;

            case 197: //Duration % Complete
                object.calc_DurationPercentComplete (prs, colMap);
                break;

            case 202: //Units % Complete
                object.calc_UnitsPercentComplete (prs, colMap);
                break;

            case 207: //% Complete
                object.calc_PercentComplete (prs, colMap);
                break;

            // The comment on this case marks the float as computed; it reaches calc_TotalFloat
            // like every other case, and this switch treats it no differently.
            case 213: //Total Float (Computed) 
                object.calc_TotalFloat (prs, colMap);
                break;

            case 223: //Days Late
                object.calc_DaysLate (prs, colMap);
                break;

            case 224: //Timesheet Actuals
                object.calc_TimesheetActuals (prs, colMap);
                break;

            case 225: //Has Timesheet Actuals
                object.calc_HasTimesheetActuals (prs, colMap);
                break;

            case 227: //Resource Names
                object.calc_ResourceList (prs, colMap);
                break;

            case 228: //Role IDs
                object.calc_RoleIDList (prs, colMap);
                break;

            case 229: //Role Names
                object.calc_RoleList (prs, colMap);
                break;
            // Predecessor and successor names, details and ids (230 to 233, 237, 238) are six
            // separate ids, each going to its own method.
            case 230: //Previous Activity Names
                object.calc_PreviousActivities(prs, colMap);
                break;

            case 231: //Successor Activity Names
                object.calc_NextActivities(prs, colMap);
                break;

            case 232: //Previous Activity Details
                object.calc_PreviousActivitiesDetails(prs, colMap);
                break;

            case 233: //Successor Activity Details
                object.calc_NextActivitiesDetails(prs, colMap);
                break;
            case 234: //Step List
                object.calc_StepList(prs, colMap);
                break;

            case 235: //Notebook Topic List
                object.calc_NotebookList(prs, colMap);
                break;

            case 236: //Expense Item List
                object.calc_ExpenseList(prs, colMap);
                break;

            case 237: //Successor Activity Ids
                object.calc_SuccessorActivityShortNames(prs, colMap);
                break;

            case 238: //Predecessor Activity Ids
                object.calc_PredecessorActivityShortNames(prs, colMap);
                break;

            case 239: //Assignment(s) Changed
                object.calc_AssignmentChanged(prs, colMap);
                break;

            // The baseline common columns come in two ids, one with costs (253) and one without
            // (254); pick the id that matches the columns wanted.
            case 253: //Baseline Common Columns
                object.calc_BLCommon(prs, colMap);
                break;

            case 254: //Baseline Common Columns (no Costs)
                object.calc_BLCNoCosts(prs, colMap);
                break;

            case 297: //Baseline Duration
                object.calc_BLDuration(prs, colMap);
                break;

            case 307: //Variance - CurrentExpense Cost
                object.calc_VarExpenseCost(prs, colMap);
                break;

            case 308: //Variance - CurrentLabor Cost
                object.calc_VarLaborCost(prs, colMap);
                break;

            case 309: //Variance - CurrentNonLabor Cost
                object.calc_VarNonLaborCost(prs, colMap);
                break;

            case 310: //Variance - CurrentMaterial Cost
                object.calc_VarMaterialCost(prs, colMap);
                break;

            case 311: //Variance - Current Total Cost
                object.calc_VarCost(prs, colMap);
                break;

            case 312: //Variance - CurrentLabor Units
                object.calc_VarLaborUnits(prs, colMap);
                break;

            case 313: //Variance - CurrentNonLabor Units
                object.calc_VarNonLaborUnits(prs, colMap);
                break;

            case 314: //Variance - Current Duration
                object.calc_VarDuration(prs, colMap);
                break;

            case 315: //Variance - CurrentStart
                object.calc_VarStartDate(prs, colMap);
                break;

            case 316: //Variance - CurrentFinish
                object.calc_VarFinishDate(prs, colMap);
                break;

            case 321: //Remaining Float
                object.calc_RemainingFloat(prs, colMap);
                break;

            case 322: //Planned Value Labor Units
                object.calc_PlannedValueLaborUnits(prs, colMap);
                break;

            case 323: //Planned Value Cost
                object.calc_PlannedValueCost(prs, colMap);
                break;

            case 324: //Performance % Complete
                object.calc_PerformancePercentComplete(prs, colMap);
                break;

            case 325: //Accounting Variance
                object.calc_AccountingVariance(prs, colMap);
                break;

            case 326: //Accounting Labor Unit Variance
                object.calc_AccountingVarianceLaborUnits(prs, colMap);
                break;

            case 327: //Activity % Complete 
                object.calc_ActivityPercentComplete(prs, colMap);
                break;

            case 328: //Budget at Completion
                object.calc_BudgetAtCompletion(prs, colMap);
                break;

            case 329: //Budget at Completion Labor Units
                object.calc_BudgetAtCompletionLaborUnits(prs, colMap);
                break;

            case 330: //Cost Percent Complete
                object.calc_CostPercentComplete(prs, colMap);
                break;

            case 335: //Labor Cost % Complete
                object.calc_LaborCostPercentComplete(prs, colMap);
                break;

            case 336: //Non Labor Cost % Complete
                object.calc_NonLaborCostPercentComplete(prs, colMap);
                break;

            case 337: //Material Cost % Complete
                object.calc_MaterialCostPercentComplete(prs, colMap);
                break;

            case 338: //Expense Cost % Complete
                object.calc_ExpenseCostPercentComplete(prs, colMap);
                break;

            case 339: //Cost Performance Index
                object.calc_CostPerformanceIndex(prs, colMap);
                break;

            case 340: //Cost Labor Unit Performance Index
                object.calc_CostPerformanceIndexLaborUnits(prs, colMap);
                break;

            case 341: //Cost Variance 
                object.calc_CostVariance(prs, colMap);
                break;

            case 342: //Cost Labor Unit Variance
                object.calc_CostVarianceLaborUnits(prs, colMap);
                break;

            case 343: //Cost Variance Index
                object.calc_CostVarianceIndex(prs, colMap);
                break;

            case 344: //Cost Labor Unit Variance Index
                object.calc_CostVarianceIndexLaborUnits(prs, colMap);
                break;

            case 345: //Cost % of Planned
                object.calc_CostPercentOfPlanned(prs, colMap);
                break;

            case 346: //Duration % of Planned
                object.calc_DurationPercentOfPlanned(prs, colMap);
                break;

            case 350: //Earned Value Linear Spread Cost
                object.calc_EarnedValueLinearSpreadCost(prs, colMap);
                break;

            case 351: //Earned Value Cost
                object.calc_EarnedValueCost(prs, colMap);
                break;

            case 352: //Earned Value Labor Units
                object.calc_EarnedValueLaborUnits(prs, colMap);
                break;

            case 353: //Estimate at Completion Cost
                object.calc_EstimateAtCompletionCost(prs, colMap);
                break;

            case 354: //Estimate at Completion Labor Units
                object.calc_EstimateAtCompletionLaborUnits(prs, colMap);
                break;

            case 355: //Estimate to Completion
                object.calc_EstimateToComplete(prs, colMap);
                break;

            case 356: //Estimated to Completion Labor Units
                object.calc_EstimateToCompletionLaborUnits(prs, colMap);
                break;

            case 357: //Schedule % Complete
                object.calc_SchedulePercentComplete(prs, colMap);
                break;

            case 358: //Schedule Variance
                object.calc_ScheduleVariance(prs, colMap);
                break;

            case 359: //Schedule Labor Unit Variance
                object.calc_ScheduleVarianceLaborUnits(prs, colMap);
                break;

            case 360: //Schedule Variance Index
                object.calc_ScheduleVarianceIndex(prs, colMap);
                break;

            case 361: //Schedule Labor Unit Variance Index
                object.calc_ScheduleVarIndexLaborUnits(prs, colMap);
                break;

            case 362: //Schedule Performance Index
                object.calc_SchedulePerformanceIndex(prs, colMap);
                break;

            case 363: //Schedule Labor Unit Performance Index
                object.calc_SchedulePerfIndexLaborUnits(prs, colMap);
                break;

            case 364: //To-Complete Performance Index
                object.calc_ToCompletePerformanceIndex(prs, colMap);
                break;

            case 365: //Variance at Completion
                object.calc_VarianceAtCompletion(prs, colMap);
                break;

            case 366: //Variance at Completion Labor Units
                object.calc_VarianceAtCompletionLaborUnits(prs, colMap);
                break;

            case 376: //Unread Comment Count
                object.calc_UnreadCommentCount(prs, colMap);
                break;

            case 377: //Completed Activity Count
                object.calc_ActivityCompletedCount(prs, colMap);
                break;

            case 378: //In-Progress Activity Count
                object.calc_ActivityInProgressCount(prs, colMap);
                break;

            case 379: //Not-Started Activity Count
                object.calc_ActivityNotStartedCount(prs, colMap);
                break;

            case 380: //Baselined Completed Activity Count
                object.calc_BLActivityCompletedCount(prs, colMap);
                break;

            case 381: //Baselined In-Progress Activity Count
                object.calc_BLActivityInProgressCount(prs, colMap);
                break;

            case 382: //Baselined Not-Started Activity Count
                object.calc_BLActivityNotStartedCount(prs, colMap);
                break;

            case 383: //Assignment Count
                object.calc_AssignmentCount(prs, colMap);
                break;

            case 384: //Step Count
                object.calc_StepCount(prs, colMap);
                break;

            case 386: //Completed Step Count
                object.calc_StepsCompleted(prs, colMap);
                break;

            case 387: //In-Progress Step Count
                object.calc_StepsInProgress(prs, colMap);
                break;

            case 388: //Not-Started Step Count
                object.calc_StepsNotStarted(prs, colMap);
                break;

            case 391: //This Period Actual Expense Cost
                object.calc_ActualThisPeriodExpenseCost(prs, colMap);
                break;

            case 392: //This Period BCWP Labor Units
                object.calc_ThisPeriodEarnedValueLaborUnits(prs, colMap);
                break;

            case 393: //This Period BCWP Cost 
                object.calc_ThisPeriodEarnedValueCost(prs, colMap);
                break;

            case 394: //This Period BCWS Labor Units
                object.calc_ThisPeriodPlannedValueLaborUnits(prs, colMap);
                break;

            case 395: //This Period BCWS Cost
                object.calc_ThisPeriodPlannedValueCost(prs, colMap);
                break;

            case 396: //Values Computed for Period
                object.calc_PeriodBasedThisPeriodValues(prs, colMap);
                break;

            case 398: //Total Past Period Labor Units Actual Sum
                object.calc_TotalPastPeriodLaborUnits(prs, colMap);
                break;

            case 399: //Total Past Period Non Labor Units Actual Sum
                object.calc_TotalPastPeriodNonLaborUnits(prs, colMap);
                break;

            case 400: //Total Past Period Labor Cost Actual Sum
                object.calc_TotalPastPeriodLaborCost(prs, colMap);
                break;

            case 401: //Total Past Period Non Labor Cost Actual Sum
                object.calc_TotalPastPeriodNonLaborCost(prs, colMap);
                break;

            case 402: //Total Past Period Material Cost Actual Sum
                object.calc_TotalPastPeriodMaterialCost(prs, colMap);
                break;

            case 403: //Total Past Period Expense Cost Actual Sum
                object.calc_TotalPastPeriodExpenseCost(prs, colMap);
                break;

            case 404: //Total Past Period Labor Units BCWS Sum
                object.calc_TotalPastPeriodPlannedValueLaborUnits(prs, colMap);
                break;

            case 405: //Total Past Period Budgeted Cost BCWS Sum
                object.calc_TotalPastPeriodPlannedValueCost(prs, colMap);
                break;

            case 406: //Total Past Period Labor Units BCWP Sum
                object.calc_TotalPastPeriodEarnedValueLaborUnits(prs, colMap);
                break;

            case 407: //Total Past Period Earned Value BCWP Sum
                object.calc_TotalPastPeriodEarnedValueCostBCWP(prs, colMap);
                break;

            case 408: //Total Past Period Values Computed
                object.calc_TotalPastPeriodValues(prs, colMap);
                break;

            // Numbered baselines 1, 2 and 3 occupy consecutive ids per measure, for example 421,
            // 422, 423 for baseline duration. A new measure for numbered baselines needs all three
            // cases.
            case 421: //Baseline Duration 1
                object.calc_BL1Duration(prs, colMap);
                break;

            case 422: //Baseline Duration 2
                object.calc_BL2Duration(prs, colMap);
                break;

            case 423: //Baseline Duration 3
                object.calc_BL3Duration(prs, colMap);
                break;

            // The numbered variances run in groups of three ids per measure, from 424 to 453, in
            // the order expense, labor, non labor, material, total cost, labor units, non labor
            // units, duration, start, finish.
            case 424: //Variance1 - Expense Cost
                object.calc_Var1ExpenseCost(prs, colMap);
                break;

            case 425: //Variance2 - Expense Cost
                object.calc_Var2ExpenseCost(prs, colMap);
                break;

            case 426: //Variance3 - Expense Cost
                object.calc_Var3ExpenseCost(prs, colMap);
                break;

            case 427: //Variance1 - Labor Cost
                object.calc_Var1LaborCost(prs, colMap);
                break;

            case 428: //Variance2 - Labor Cost
                object.calc_Var2LaborCost(prs, colMap);
                break;

            case 429: //Variance3 - Labor Cost
                object.calc_Var3LaborCost(prs, colMap);
                break;

            case 430: //Variance1 - Non Labor Cost
                object.calc_Var1NonLaborCost(prs, colMap);
                break;

            case 431: //Variance2 - Non Labor Cost
                object.calc_Var2NonLaborCost(prs, colMap);
                break;

            case 432: //Variance3 - Non Labor Cost
                object.calc_Var3NonLaborCost(prs, colMap);
                break;

            case 433: //Variance1 - Material Cost
                object.calc_Var1MaterialCost(prs, colMap);
                break;

            case 434: //Variance2 - Material Cost
                object.calc_Var2MaterialCost(prs, colMap);
                break;

            case 435: //Variance3 - Material Cost
                object.calc_Var3MaterialCost(prs, colMap);
                break;

            case 436: //Variance1 - Total Cost
                object.calc_Var1Cost(prs, colMap);
                break;

            case 437: //Variance2 - Total Cost
                object.calc_Var2Cost(prs, colMap);
                break;

            case 438: //Variance3 - Total Cost
                object.calc_Var3Cost(prs, colMap);
                break;

            case 439: //Variance1 - Labor Units
                object.calc_Var1LaborUnits(prs, colMap);
                break;

            case 440: //Variance2 - Labor Units
                object.calc_Var2LaborUnits(prs, colMap);
                break;

            case 441: //Variance3 - Labor Units
                object.calc_Var3LaborUnits(prs, colMap);
                break;

            case 442: //Variance1 - Non Labor Units
                object.calc_Var1NonLaborUnits(prs, colMap);
                break;

            case 443: //Variance2 - Non Labor Units
                object.calc_Var2NonLaborUnits(prs, colMap);
                break;

            case 444: //Variance3 - Non Labor Units
                object.calc_Var3NonLaborUnits(prs, colMap);
                break;

            case 445: //Variance1 - Duration
                object.calc_Var1Duration(prs, colMap);
                break;

            case 446: //Variance2 - Duration
                object.calc_Var2Duration(prs, colMap);
                break;

            case 447: //Variance3 - Duration
                object.calc_Var3Duration(prs, colMap);
                break;

            case 448: //Variance1 - Start
                object.calc_Var1StartDate(prs, colMap);
                break;

            case 449: //Variance2 - Start
                object.calc_Var2StartDate(prs, colMap);
                break;

            case 450: //Variance3 - Start
                object.calc_Var3StartDate(prs, colMap);
                break;

            case 451: //Variance1 - Finish
                object.calc_Var1FinishDate(prs, colMap);
                break;

            case 452: //Variance2 - Finish
                object.calc_Var2FinishDate(prs, colMap);
                break;

            case 453: //Variance3 - Finish
                object.calc_Var3FinishDate(prs, colMap);
                break;

            // Activity counts by status for the numbered baselines take ids 483 to 491, in groups
            // of three (completed, in progress, not started) for each of baselines 1 to 3.
            case 483: //Completed Activity Count for 1st Baseline
                object.calc_BL1ActivityCompletedCount(prs, colMap);
                break;

            case 484: //In-Progress Activity Count for 1st Baseline
                object.calc_BL1ActivityInProgressCount(prs, colMap);
                break;

            case 485: //Not-Started Activity Count for 1st Baseline
                object.calc_BL1ActivityNotStartedCount(prs, colMap);
                break;

            case 486: //Completed Activity Count for 2nd Baseline
                object.calc_BL2ActivityCompletedCount(prs, colMap);
                break;

            case 487: //In-Progress Activity Count for 2nd Baseline
                object.calc_BL2ActivityInProgressCount(prs, colMap);
                break;

            case 488: //Not-Started Activity Count for 2nd Baseline
                object.calc_BL2ActivityNotStartedCount(prs, colMap);
                break;

            case 489: //Completed Activity Count for 3rd Baseline
                object.calc_BL3ActivityCompletedCount(prs, colMap);
                break;

            case 490: //In-Progress Activity Count for 3rd Baseline
                object.calc_BL3ActivityInProgressCount(prs, colMap);
                break;

            case 491: //Not-Started Activity Count for 3rd Baseline
                object.calc_BL3ActivityNotStartedCount(prs, colMap);
                break;

            case 496: //Owner Names
                object.calc_Owners(prs, colMap);
                break;

            case 500: //Activity Spread
                object.calc_ActivitySpread(prs, colMap);
                break;

            case 501: //Period Performance Spread
                object.calc_PeriodPerformanceSpread(prs, colMap);
                break;

            case 518: //WBS Path
                object.calc_WbsPath(prs, colMap);
                break;

            case 520: //% Complete (Labor Units)
                object.calc_PerformancePercentCompleteByLaborUnits(prs, colMap);
                break;

            // Unmatched ids, including fields that need no calculation, return silently with the
            // object unchanged.
            default: break;
        }
    }
}
