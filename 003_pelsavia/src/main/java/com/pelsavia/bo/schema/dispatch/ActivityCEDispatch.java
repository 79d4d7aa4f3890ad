/*
 * Routes a request to compute one derived activity field to the matching calculation method on an
 * ActivityCE. The caller passes the field name, a PrmRowSet and a map from field names to column
 * indexes. dispatch turns the name into a numeric id through ActivityDef.ACTIVITY_DEF, then a
 * switch on that id makes exactly one calc_ call, or none when the id has no case. The row set and
 * the map reach the calc method as given, because dispatch itself neither reads nor changes them,
 * and nothing is returned to the caller.
 */
package com.pelsavia.bo.schema.dispatch;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Has no fields and no instance methods. The static dispatch method is its only entry point, so
 * callers never need an instance and no state is kept between calls.
 */
public class ActivityCEDispatch
{


    /**
     * Computes the single field named by fieldName for ce. The result is not returned, so the
     * chosen calc_ method has to deliver its outcome by its own means. Nothing is caught here: an
     * IOException, PhoenixException or SQLException raised by the lookup or by the calc method
     * reaches the caller unchanged.
     */
    public static void dispatch(ActivityCE ce, String fieldName, PrmRowSet prs,
        Map<String, Integer> fieldColMap)
        throws IOException, PhoenixException, SQLException
    {
        // The case labels below must agree with the ids that ActivityDef assigns. If a field is
        // renumbered there without the matching case being changed, the name silently reaches a
        // different calc method or none at all, and no error is raised here.
        int fieldId =
            ActivityDef.ACTIVITY_DEF.getFieldId(fieldName);

        // Each case makes one call and then breaks; without the break, control would fall through
        // and also run the next case's calculation. The labels ascend but are not contiguous, so
        // an id inside a gap reaches default, just like an id above the highest label.
        switch(fieldId)
        {
            case  8:
                ce.calc_WbsPhase(prs, fieldColMap);
                break;
            case  9:
                ce.calc_CostAccountIDNamesList(prs, fieldColMap);
                break;
            case  10:
                ce.calc_CostAccountNamesList(prs, fieldColMap);
                break;
            // Ids 11 and 12 have no case, and 13 is the only handled id between 10 and 45.
            case  13:
                ce.calc_ProjectSummaryBLProjectId(prs, fieldColMap);
                break;
            case  45:
                ce.calc_DataDate(prs, fieldColMap);
                break;
            case  46:
                ce.calc_HasManualCurveAssignment(prs, fieldColMap);
                break;
            case  49:
                ce.calc_PlannedDuration(prs, fieldColMap);
                break;
            case  59:
                ce.calc_ActualProgressDate(prs, fieldColMap);
                break;
            case  60:
                ce.calc_ActualDuration(prs, fieldColMap);
                break;
            // Ids 61 to 97 have no case, so a lookup that yields 61 computes nothing even though
            // 60 and 98 are handled.
            case  98:
                ce.calc_RemainingDuration(prs, fieldColMap);
                break;
            case  101:
                ce.calc_RemainingLateDuration(prs, fieldColMap);
                break;
            case  103:
                ce.calc_RemainingLateLaborUnits(prs, fieldColMap);
                break;
            case  105:
                ce.calc_RemainingLateNonLaborUnits(prs, fieldColMap);
                break;
            // The cost fields from here to 177 sit at uneven steps of 13, 12 and 15 (107, 120,
            // 132, 147, 162, 177). Each id has one method and no neighbouring variants, so a
            // missing id in this range falls to default.
            case  107:
                ce.calc_ExpenseCosts(prs, fieldColMap);
                break;
            case  120:
                ce.calc_ActualThisPeriodExpenseCost(prs, fieldColMap);
                break;
            case  132:
                ce.calc_ActualCost(prs, fieldColMap);
                break;
            case  147:
                ce.calc_PlannedCost(prs, fieldColMap);
                break;
            case  162:
                ce.calc_RemainingLateCost(prs, fieldColMap);
                break;
            case  177:
                ce.calc_RemainingCost(prs, fieldColMap);
                break;
            // 186 and 187 form a labor and non-labor pair of percent-complete methods on adjacent
            // ids.
            case  186:
                ce.calc_LaborUnitsCompletePercent(prs, fieldColMap);
                break;
            case  187:
                ce.calc_NonLaborUnitsCompletePercent(prs, fieldColMap);
                break;
            case  192:
                ce.calc_StartDate(prs, fieldColMap);
                break;
            case  193:
                ce.calc_FinishDate(prs, fieldColMap);
                break;
            case  199:
                ce.calc_AtCompletionDuration(prs, fieldColMap);
                break;
            case  202:
                ce.calc_AtCompletionUnits(prs, fieldColMap);
                break;
            case  203:
                ce.calc_AtCompletionLaborCost(prs, fieldColMap);
                break;
            case  206:
                ce.calc_AtCompletionNonLaborCost(prs, fieldColMap);
                break;
            case  209:
                ce.calc_AtCompletionMaterialCost(prs, fieldColMap);
                break;
            case  212:
                ce.calc_AtCompletionCost(prs, fieldColMap);
                break;
            case  215:
                ce.calc_AtCompletionExpenseCost(prs, fieldColMap);
                break;
            case  224:
                ce.calc_DurationTypeAssigned(prs, fieldColMap);
                break;
            case  232:
                ce.calc_PhysicalPercentComplete(prs, fieldColMap);
                break;
            case  234:
                ce.calc_DurationPercentComplete(prs, fieldColMap);
                break;
            case  237:
                ce.calc_UnitsPercentComplete(prs, fieldColMap);
                break;
            case  240:
                ce.calc_PercentComplete(prs, fieldColMap);
                break;
            case  244:
                ce.calc_TotalFloat(prs, fieldColMap);
                break;
            case  250:
                ce.calc_DaysLate(prs, fieldColMap);
                break;
            case  251:
                ce.calc_TimesheetActuals(prs, fieldColMap);
                break;
            case  252:
                ce.calc_HasTimesheetActuals(prs, fieldColMap);
                break;
            // Id 253 has no case. From 254 to 264 every id has its own list or relationship method
            // with no gaps, ending with calc_AssignmentChanged at 264.
            case  254:
                ce.calc_ResourceList(prs, fieldColMap);
                break;
            case  255:
                ce.calc_RoleIDList(prs, fieldColMap);
                break;
            case  256:
                ce.calc_RoleList(prs, fieldColMap);
                break;
            case  257:
                ce.calc_PreviousActivities(prs, fieldColMap);
                break;
            case  258:
                ce.calc_NextActivities(prs, fieldColMap);
                break;
            case  259:
                ce.calc_StepList(prs, fieldColMap);
                break;
            case  260:
                ce.calc_NotebookList(prs, fieldColMap);
                break;
            case  261:
                ce.calc_ExpenseList(prs, fieldColMap);
                break;
            case  262:
                ce.calc_SuccessorActivityShortNames(prs, fieldColMap);
                break;
            case  263:
                ce.calc_PredecessorActivityShortNames(prs, fieldColMap);
                break;
            case  264:
                ce.calc_AssignmentChanged(prs, fieldColMap);
                break;
            // Ids 265 to 277 and 279 to 304 have no case, so calc_BLCommon at 278 and
            // calc_BLDuration at 305 stand alone.
            case  278:
                ce.calc_BLCommon(prs, fieldColMap);
                break;
            case  305:
                ce.calc_BLDuration(prs, fieldColMap);
                break;
            // Ids 325 to 344 run without gaps through the Var methods. The first 15 ids are five
            // cost kinds (expense, labor, non-labor, material, total), each with a base method
            // plus P and D variants on three adjacent ids. The last five are single methods for
            // units, duration and dates.
            case  325:
                ce.calc_VarExpenseCost(prs, fieldColMap);
                break;
            case  326:
                ce.calc_VarExpenseCostP(prs, fieldColMap);
                break;
            case  327:
                ce.calc_VarExpenseCostD(prs, fieldColMap);
                break;
            // The suffix order is not uniform within the Var block. Expense cost runs base, P, D
            // (325, 326, 327), while labor, non-labor, material and total cost run base, D, P, so
            // 328 is calc_VarLaborCost, 329 calc_VarLaborCostD and 330 calc_VarLaborCostP. Pick a
            // variant by the method named on each line, not by its position in the triple.
            case  328:
                ce.calc_VarLaborCost(prs, fieldColMap);
                break;
            case  329:
                ce.calc_VarLaborCostD(prs, fieldColMap);
                break;
            case  330:
                ce.calc_VarLaborCostP(prs, fieldColMap);
                break;
            case  331:
                ce.calc_VarNonLaborCost(prs, fieldColMap);
                break;
            case  332:
                ce.calc_VarNonLaborCostD(prs, fieldColMap);
                break;
            case  333:
                ce.calc_VarNonLaborCostP(prs, fieldColMap);
                break;
            case  334:
                ce.calc_VarMaterialCost(prs, fieldColMap);
                break;
            case  335:
                ce.calc_VarMaterialCostD(prs, fieldColMap);
                break;
            case  336:
                ce.calc_VarMaterialCostP(prs, fieldColMap);
                break;
            case  337:
                ce.calc_VarCost(prs, fieldColMap);
                break;
            case  338:
                ce.calc_VarCostD(prs, fieldColMap);
                break;
            case  339:
                ce.calc_VarCostP(prs, fieldColMap);
                break;
            // Ids 340 to 344 each map to one method with no P or D variant: labor units, non-labor
            // units, duration, start date and finish date.
            case  340:
                ce.calc_VarLaborUnits(prs, fieldColMap);
                break;
            case  341:
                ce.calc_VarNonLaborUnits(prs, fieldColMap);
                break;
            case  342:
                ce.calc_VarDuration(prs, fieldColMap);
                break;
            case  343:
                ce.calc_VarStartDate(prs, fieldColMap);
                break;
            case  344:
                ce.calc_VarFinishDate(prs, fieldColMap);
                break;
            // Ids 345 to 348 have no case. From 349 to 440 the labels are contiguous except for
            // two gaps, 367 to 368 and 400 to 408.
            case  349:
                ce.calc_RemainingFloat(prs, fieldColMap);
                break;
            case  350:
                ce.calc_PlannedValueLaborUnits(prs, fieldColMap);
                break;
            // From here most measures come as a base method at id n, its P variant at n+1 and its
            // D variant at n+2, often followed by a LaborUnits method at n+3. For example, 355
            // AccountingVariance, 356 P, 357 D, 358 AccountingVarianceLaborUnits. Unlike the Var
            // block, every triple in this range keeps the base, P, D order.
            case  351:
                ce.calc_PlannedValueCost(prs, fieldColMap);
                break;
            case  352:
                ce.calc_PlannedValueCostP(prs, fieldColMap);
                break;
            case  353:
                ce.calc_PlannedValueCostD(prs, fieldColMap);
                break;
            case  354:
                ce.calc_PerformancePercentComplete(prs, fieldColMap);
                break;
            case  355:
                ce.calc_AccountingVariance(prs, fieldColMap);
                break;
            case  356:
                ce.calc_AccountingVarianceP(prs, fieldColMap);
                break;
            case  357:
                ce.calc_AccountingVarianceD(prs, fieldColMap);
                break;
            case  358:
                ce.calc_AccountingVarianceLaborUnits(prs, fieldColMap);
                break;
            case  359:
                ce.calc_ActivityPercentComplete(prs, fieldColMap);
                break;
            case  360:
                ce.calc_BudgetAtCompletion(prs, fieldColMap);
                break;
            case  361:
                ce.calc_BudgetAtCompletionP(prs, fieldColMap);
                break;
            case  362:
                ce.calc_BudgetAtCompletionD(prs, fieldColMap);
                break;
            case  363:
                ce.calc_BudgetAtCompletionLaborUnits(prs, fieldColMap);
                break;
            case  364:
                ce.calc_CostPercentComplete(prs, fieldColMap);
                break;
            case  365:
                ce.calc_CostPercentCompleteP(prs, fieldColMap);
                break;
            case  366:
                ce.calc_CostPercentCompleteD(prs, fieldColMap);
                break;
            // Ids 367 and 368 have no case, so 366 calc_CostPercentCompleteD is followed directly
            // by 369.
            case  369:
                ce.calc_LaborCostPercentComplete(prs, fieldColMap);
                break;
            case  370:
                ce.calc_LaborCostPercentCompleteP(prs, fieldColMap);
                break;
            case  371:
                ce.calc_LaborCostPercentCompleteD(prs, fieldColMap);
                break;
            case  372:
                ce.calc_NonLaborCostPercentComplete(prs, fieldColMap);
                break;
            case  373:
                ce.calc_NonLaborCostPercentCompleteP(prs, fieldColMap);
                break;
            case  374:
                ce.calc_NonLaborCostPercentCompleteD(prs, fieldColMap);
                break;
            case  375:
                ce.calc_MaterialCostPercentComplete(prs, fieldColMap);
                break;
            case  376:
                ce.calc_MaterialCostPercentCompleteP(prs, fieldColMap);
                break;
            case  377:
                ce.calc_MaterialCostPercentCompleteD(prs, fieldColMap);
                break;
            case  378:
                ce.calc_ExpenseCostPercentComplete(prs, fieldColMap);
                break;
            case  379:
                ce.calc_ExpenseCostPercentCompleteP(prs, fieldColMap);
                break;
            case  380:
                ce.calc_ExpenseCostPercentCompleteD(prs, fieldColMap);
                break;
            case  381:
                ce.calc_CostPerformanceIndex(prs, fieldColMap);
                break;
            case  382:
                ce.calc_CostPerformanceIndexP(prs, fieldColMap);
                break;
            case  383:
                ce.calc_CostPerformanceIndexD(prs, fieldColMap);
                break;
            case  384:
                ce.calc_CostPerformanceIndexLaborUnits(prs, fieldColMap);
                break;
            case  385:
                ce.calc_CostVariance(prs, fieldColMap);
                break;
            case  386:
                ce.calc_CostVarianceP(prs, fieldColMap);
                break;
            case  387:
                ce.calc_CostVarianceD(prs, fieldColMap);
                break;
            case  388:
                ce.calc_CostVarianceLaborUnits(prs, fieldColMap);
                break;
            case  389:
                ce.calc_CostVarianceIndex(prs, fieldColMap);
                break;
            case  390:
                ce.calc_CostVarianceIndexP(prs, fieldColMap);
                break;
            case  391:
                ce.calc_CostVarianceIndexD(prs, fieldColMap);
                break;
            case  392:
                ce.calc_CostVarianceIndexLaborUnits(prs, fieldColMap);
                break;
            case  393:
                ce.calc_CostPercentOfPlanned(prs, fieldColMap);
                break;
            case  394:
                ce.calc_CostPercentOfPlannedP(prs, fieldColMap);
                break;
            case  395:
                ce.calc_CostPercentOfPlannedD(prs, fieldColMap);
                break;
            case  396:
                ce.calc_DurationPercentOfPlanned(prs, fieldColMap);
                break;
            case  397:
                ce.calc_EarnedValueCost(prs, fieldColMap);
                break;
            case  398:
                ce.calc_EarnedValueCostP(prs, fieldColMap);
                break;
            case  399:
                ce.calc_EarnedValueCostD(prs, fieldColMap);
                break;
            // Ids 400 to 408 have no case. The run resumes at 409 with the LinearSpread cost
            // triple and continues without gaps to 440.
            case  409:
                ce.calc_EarnedValueLinearSpreadCost(prs, fieldColMap);
                break;
            case  410:
                ce.calc_EarnedValueLinearSpreadCostP(prs, fieldColMap);
                break;
            case  411:
                ce.calc_EarnedValueLinearSpreadCostD(prs, fieldColMap);
                break;
            case  412:
                ce.calc_EarnedValueLaborUnits(prs, fieldColMap);
                break;
            case  413:
                ce.calc_EstimateAtCompletionCost(prs, fieldColMap);
                break;
            case  414:
                ce.calc_EstimateAtCompletionCostP(prs, fieldColMap);
                break;
            case  415:
                ce.calc_EstimateAtCompletionCostD(prs, fieldColMap);
                break;
            case  416:
                ce.calc_EstimateAtCompletionLaborUnits(prs, fieldColMap);
                break;
            case  417:
                ce.calc_EstimateToComplete(prs, fieldColMap);
                break;
            case  418:
                ce.calc_EstimateToCompleteP(prs, fieldColMap);
                break;
            case  419:
                ce.calc_EstimateToCompleteD(prs, fieldColMap);

                break;
            case  420:
                ce.calc_EstimateToCompletionLaborUnits(prs, fieldColMap);

                break;
            case  421:
                ce.calc_SchedulePercentComplete(prs, fieldColMap);

                break;
            case  422:
                ce.calc_ScheduleVariance(prs, fieldColMap);

                break;
            case  423:
                ce.calc_ScheduleVarianceP(prs, fieldColMap);

                break;
            case  424:
                ce.calc_ScheduleVarianceD(prs, fieldColMap);

                break;
            case  425:
                ce.calc_ScheduleVarianceLaborUnits(prs, fieldColMap);

                break;
            case  426:
                ce.calc_ScheduleVarianceIndex(prs, fieldColMap);

                break;
            case  427:
                ce.calc_ScheduleVarianceIndexP(prs, fieldColMap);

                break;
            case  428:
                ce.calc_ScheduleVarianceIndexD(prs, fieldColMap);

                break;
            // The method reached from 429 is calc_ScheduleVarIndexLaborUnits, which is a different
            // method from calc_ScheduleVarianceIndexLaborUnits at 585. In the same way, 433 and
            // 586 reach two distinct SchedulePerformance labor-units methods, so neither id can
            // stand in for its partner.
            case  429:
                ce.calc_ScheduleVarIndexLaborUnits(prs, fieldColMap);

                break;
            case  430:
                ce.calc_SchedulePerformanceIndex(prs, fieldColMap);

                break;
            case  431:
                ce.calc_SchedulePerformanceIndexP(prs, fieldColMap);

                break;
            case  432:
                ce.calc_SchedulePerformanceIndexD(prs, fieldColMap);

                break;
            case  433:
                ce.calc_SchedulePerfIndexLaborUnits(prs, fieldColMap);

                break;
            case  434:
                ce.calc_ToCompletePerformanceIndex(prs, fieldColMap);

                break;
            case  435:
                ce.calc_ToCompletePerformanceIndexP(prs, fieldColMap);

                break;
            case  436:
                ce.calc_ToCompletePerformanceIndexD(prs, fieldColMap);

                break;
            case  437:
                ce.calc_VarianceAtCompletion(prs, fieldColMap);

                break;
            case  438:
                ce.calc_VarianceAtCompletionP(prs, fieldColMap);

                break;
            case  439:
                ce.calc_VarianceAtCompletionD(prs, fieldColMap);

                break;
            case  440:
                ce.calc_VarianceAtCompletionLaborUnits(prs, fieldColMap);

                break;
            // Ids 441 to 450 have no case. 451 to 459 are contiguous and each dispatches to a
            // count-named method, after which 460 is skipped.
            case  451:
                ce.calc_UnreadCommentCount(prs, fieldColMap);

                break;
            case  452:
                ce.calc_ActivityCompletedCount(prs, fieldColMap);

                break;
            case  453:
                ce.calc_ActivityInProgressCount(prs, fieldColMap);

                break;
            case  454:
                ce.calc_ActivityNotStartedCount(prs, fieldColMap);

                break;
            // 455 to 457 repeat the completed, in-progress and not-started order of 452 to 454,
            // with BL-prefixed methods instead.
            case  455:
                ce.calc_BLActivityCompletedCount(prs, fieldColMap);

                break;
            case  456:
                ce.calc_BLActivityInProgressCount(prs, fieldColMap);

                break;
            case  457:
                ce.calc_BLActivityNotStartedCount(prs, fieldColMap);

                break;
            case  458:
                ce.calc_AssignmentCount(prs, fieldColMap);

                break;
            case  459:
                ce.calc_StepCount(prs, fieldColMap);

                break;
            // Id 460 has no case, so calc_StepCount at 459 is followed directly by
            // calc_StepsCompleted at 461.
            case  461:
                ce.calc_StepsCompleted(prs, fieldColMap);

                break;
            case  462:
                ce.calc_StepsInProgress(prs, fieldColMap);

                break;
            case  463:
                ce.calc_StepsNotStarted(prs, fieldColMap);

                break;
            // Ids 464 and 465 have no case. 466 to 473 are two blocks of four, earned value and
            // then planned value for this period. Each block runs LaborUnits, base cost, P and D
            // in that order.
            case  466:
                ce.calc_ThisPeriodEarnedValueLaborUnits(prs, fieldColMap);

                break;
            case  467:
                ce.calc_ThisPeriodEarnedValueCost(prs, fieldColMap);

                break;
            case  468:
                ce.calc_ThisPeriodEarnedValueCostP(prs, fieldColMap);

                break;
            case  469:
                ce.calc_ThisPeriodEarnedValueCostD(prs, fieldColMap);

                break;
            case  470:
                ce.calc_ThisPeriodPlannedValueLaborUnits(prs, fieldColMap);

                break;
            case  471:
                ce.calc_ThisPeriodPlannedValueCost(prs, fieldColMap);

                break;
            case  472:
                ce.calc_ThisPeriodPlannedValueCostP(prs, fieldColMap);

                break;
            case  473:
                ce.calc_ThisPeriodPlannedValueCostD(prs, fieldColMap);

                break;
            // 474 stands alone after the two this-period blocks, and 475 has no case.
            case  474:
                ce.calc_PeriodBasedThisPeriodValues(prs, fieldColMap);

                break;
            // 476 to 498 run without gaps. First come the labor and non-labor units methods. Then
            // follow base, P and D triples for labor, non-labor, material and expense cost, then
            // planned-value and earned-value blocks of four, and finally
            // calc_TotalPastPeriodValues at 498.
            case  476:
                ce.calc_TotalPastPeriodLaborUnits(prs, fieldColMap);

                break;
            case  477:
                ce.calc_TotalPastPeriodNonLaborUnits(prs, fieldColMap);

                break;
            case  478:
                ce.calc_TotalPastPeriodLaborCost(prs, fieldColMap);

                break;
            case  479:
                ce.calc_TotalPastPeriodLaborCostP(prs, fieldColMap);

                break;
            case  480:
                ce.calc_TotalPastPeriodLaborCostD(prs, fieldColMap);

                break;
            case  481:
                ce.calc_TotalPastPeriodNonLaborCost(prs, fieldColMap);

                break;
            case  482:
                ce.calc_TotalPastPeriodNonLaborCostP(prs, fieldColMap);

                break;
            case  483:
                ce.calc_TotalPastPeriodNonLaborCostD(prs, fieldColMap);

                break;
            case  484:
                ce.calc_TotalPastPeriodMaterialCost(prs, fieldColMap);

                break;
            case  485:
                ce.calc_TotalPastPeriodMaterialCostP(prs, fieldColMap);

                break;
            case  486:
                ce.calc_TotalPastPeriodMaterialCostD(prs, fieldColMap);

                break;
            case  487:
                ce.calc_TotalPastPeriodExpenseCost(prs, fieldColMap);

                break;
            case  488:
                ce.calc_TotalPastPeriodExpenseCostP(prs, fieldColMap);

                break;
            case  489:
                ce.calc_TotalPastPeriodExpenseCostD(prs, fieldColMap);

                break;
            case  490:
                ce.calc_TotalPastPeriodPlannedValueLaborUnits(prs, fieldColMap);

                break;
            case  491:
                ce.calc_TotalPastPeriodPlannedValueCost(prs, fieldColMap);

                break;
            case  492:
                ce.calc_TotalPastPeriodPlannedValueCostP(prs, fieldColMap);

                break;
            case  493:
                ce.calc_TotalPastPeriodPlannedValueCostD(prs, fieldColMap);

                break;
            case  494:
                ce.calc_TotalPastPeriodEarnedValueLaborUnits(prs, fieldColMap);

                break;
            // The earned-value cost methods at 495 to 497 carry BCWP before the suffix, so the P
            // and D variants are calc_TotalPastPeriodEarnedValueCostBCWPP and
            // calc_TotalPastPeriodEarnedValueCostBCWPD.
            case  495:
                ce.calc_TotalPastPeriodEarnedValueCostBCWP(prs, fieldColMap);

                break;
            case  496:
                ce.calc_TotalPastPeriodEarnedValueCostBCWPP(prs, fieldColMap);

                break;
            case  497:
                ce.calc_TotalPastPeriodEarnedValueCostBCWPD(prs, fieldColMap);

                break;
            case  498:
                ce.calc_TotalPastPeriodValues(prs, fieldColMap);

                break;
            // Ids 499 to 522 have no case. 523 to 543 shadow 305 and 325 to 344 with a 1 after BL
            // or Var: BL1Duration, then 20 contiguous Var1 ids covering the same cost kinds,
            // units, duration and dates. The Var1 ids keep the Var block's order of kinds, with
            // each sitting 199 above its Var counterpart.
            case  523:
                ce.calc_BL1Duration(prs, fieldColMap);

                break;
            case  524:
                ce.calc_Var1ExpenseCost(prs, fieldColMap);

                break;
            case  525:
                ce.calc_Var1ExpenseCostP(prs, fieldColMap);

                break;
            case  526:
                ce.calc_Var1ExpenseCostD(prs, fieldColMap);

                break;
            // Every Var1 triple is ordered base, P, D: 527 calc_Var1LaborCost, 528
            // calc_Var1LaborCostP, 529 calc_Var1LaborCostD. The Var block has D before P at 329
            // and 330, so an edit copied from one block to the other by a fixed id offset would
            // swap the P and D calls for labor, non-labor, material and total cost.
            case  527:
                ce.calc_Var1LaborCost(prs, fieldColMap);

                break;
            case  528:
                ce.calc_Var1LaborCostP(prs, fieldColMap);

                break;
            case  529:
                ce.calc_Var1LaborCostD(prs, fieldColMap);

                break;
            case  530:
                ce.calc_Var1NonLaborCost(prs, fieldColMap);

                break;
            case  531:
                ce.calc_Var1NonLaborCostP(prs, fieldColMap);

                break;
            case  532:
                ce.calc_Var1NonLaborCostD(prs, fieldColMap);

                break;
            case  533:
                ce.calc_Var1MaterialCost(prs, fieldColMap);

                break;
            case  534:
                ce.calc_Var1MaterialCostP(prs, fieldColMap);

                break;
            case  535:
                ce.calc_Var1MaterialCostD(prs, fieldColMap);

                break;
            case  536:
                ce.calc_Var1Cost(prs, fieldColMap);

                break;
            case  537:
                ce.calc_Var1CostP(prs, fieldColMap);

                break;
            case  538:
                ce.calc_Var1CostD(prs, fieldColMap);

                break;
            case  539:
                ce.calc_Var1LaborUnits(prs, fieldColMap);

                break;
            case  540:
                ce.calc_Var1NonLaborUnits(prs, fieldColMap);

                break;
            case  541:
                ce.calc_Var1Duration(prs, fieldColMap);

                break;
            case  542:
                ce.calc_Var1StartDate(prs, fieldColMap);

                break;
            case  543:
                ce.calc_Var1FinishDate(prs, fieldColMap);

                break;
            // Ids 544 to 563 have no case. 564 to 566 repeat the completed, in-progress and
            // not-started order once more, this time with BL1-prefixed methods.
            case  564:
                ce.calc_BL1ActivityCompletedCount(prs, fieldColMap);

                break;
            case  565:
                ce.calc_BL1ActivityInProgressCount(prs, fieldColMap);

                break;
            case  566:
                ce.calc_BL1ActivityNotStartedCount(prs, fieldColMap);

                break;
            // The remaining ids, 568 to 586, are isolated single fields with gaps between them.
            case  568:
                ce.calc_ProjectDefaults(prs, fieldColMap);

                break;
            case  572:
                ce.calc_Owners(prs, fieldColMap);
                break;
            case  575:
                ce.calc_ActivitySpread(prs, fieldColMap);
                break;
            case  576:
                ce.calc_PeriodPerformanceSpread(prs, fieldColMap);

                break;
            case  578:
                ce.calc_ProjectWbsId(prs, fieldColMap);
                break;
            case  582:
                ce.calc_HasPastPeriodActuals(prs, fieldColMap);
                break;
            case  584:
                ce.calc_Costs(prs, fieldColMap);
                break;
            // 585 and 586 reach calc_ScheduleVarianceIndexLaborUnits and
            // calc_SchedulePerformanceIndexLaborUnits. These are separate methods from
            // calc_ScheduleVarIndexLaborUnits at 429 and calc_SchedulePerfIndexLaborUnits at 433,
            // so which one runs depends entirely on the id that the field name maps to.
            case  585:
                ce.calc_ScheduleVarianceIndexLaborUnits(prs, fieldColMap);
                break;
            case  586:
                ce.calc_SchedulePerformanceIndexLaborUnits(prs, fieldColMap);
                break;
            // Any id without a label lands here and does nothing: no method runs and no exception
            // is thrown. That covers gaps in the numbering and whatever getFieldId returns for a
            // name the definition lacks. A misspelled or unknown field name is therefore not
            // reported by this method.
            default:
        }
    } 
    
}
