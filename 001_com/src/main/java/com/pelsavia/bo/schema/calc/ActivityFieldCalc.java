/*
 * Routes a request to compute one derived Activity field to the ActivityCE method that computes
 * it. ActivityDef.ACTIVITY_DEF first turns the field name into a numeric id, and that id alone
 * selects the case. The row set and the field-to-column map go unchanged to the chosen method. The
 * class holds no state, catches nothing and returns nothing, so any checked exception raised while
 * looking up or calculating reaches the caller. Ids without a case fall to the default branch and
 * are ignored silently.
 */
package com.pelsavia.bo.schema.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.rules.calc.ActivityCE;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.infr.db.PrmRowSet;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Map;

/**
 * Dispatches the calculation of a computed Activity field to the matching calc method
 * of its custom extension, looked up by the field's id.
 */
public class ActivityFieldCalc
{
    /**
     * At most one calc method runs per call, because each case ends in break. When the id matches
     * a case, entity must be non-null, since the method is invoked on it directly. For unmatched
     * ids entity is never touched.
     */
    public static void calculate(ActivityCE entity, String field, PrmRowSet rs, Map<String,Integer> fieldColMap) throws IOException, PhoenixException, SQLException
    {
    	// The switch relies on these case ids matching the ones ActivityDef assigns. If a field's
    	// id changes there, the matching case here must change too, or that field will reach
    	// another case or the default.
    	int fieldId = ActivityDef.ACTIVITY_DEF.getFieldId(field);
    	// The cases are not in numeric order, and they need not be, because a switch matches by
    	// value. Java rejects duplicate labels at compile time, so each id can select at most one
    	// method.
    	switch(fieldId)
    	{
    		// Trace: for a field whose id is 12, control lands here and calc_WbsPhase receives the
    		// caller's rs and fieldColMap. The break then leaves the switch, so no other calc
    		// runs.
    		case 12:
    			entity.calc_WbsPhase(rs, fieldColMap);
    			// Dropping any of these breaks would let control fall into the next case and run
    			// its method too. For example, id 12 would then also trigger
    			// calc_CostAccountIDNamesList.
    			break;
    		case 13:
    			entity.calc_CostAccountIDNamesList(rs, fieldColMap);
    			break;
    		case 14:
    			entity.calc_CostAccountNamesList(rs, fieldColMap);
    			break;
    		case 18:
    			entity.calc_ProjectWbsId(rs, fieldColMap);
    			break;
    			
    		// Id 228 sits among much lower ids. Its position has no effect on which method runs.
    		case 228:
    			entity.calc_HasTimesheetActuals(rs, fieldColMap);
    			break;
    		
    		case 41:
    			entity.calc_HasLaborAssignment(rs, fieldColMap);
    			break;
    			
    		case 42:
    			entity.calc_HasNonLaborAssignment(rs, fieldColMap);
    			break;
    			
    		case 66:
    			entity.calc_HasManualCurveAssignment(rs, fieldColMap);
    			break;
    		
    		case 65:
    			entity.calc_DataDate(rs, fieldColMap);
    			break;
    			
    		case 69:
    			entity.calc_PlannedDuration(rs, fieldColMap);
    			break;
    		
    		case 73:
    			entity.calc_Costs(rs, fieldColMap);
    			break;
    		
    		// Id 112 (calc_ActualCost) is separate from 73 (calc_Costs) and 77 (calc_PlannedCost).
    		// Each id calls only its own method, so asking for one of these fields here never runs
    		// the others.
    		case 112:
    			entity.calc_ActualCost(rs, fieldColMap);
    			break;
    			
    		case 81:
    			entity.calc_ActualDuration(rs, fieldColMap);
    			break;
    			
    		case 80:
    			entity.calc_ActualProgressDate(rs, fieldColMap);
    			break;
    			
    		case 175:
    			entity.calc_AtCompletionCost(rs, fieldColMap);
    			break;
    			
    		case 168:
    			entity.calc_AtCompletionDuration(rs, fieldColMap);
    			break;
    			
    		case 176:
    			entity.calc_AtCompletionExpenseCost(rs, fieldColMap);
    			break;
    			
    		case 172:
    			entity.calc_AtCompletionLaborCost(rs, fieldColMap);
    			break;
    			
    		case 174:
    			entity.calc_AtCompletionMaterialCost(rs, fieldColMap);
    			break;
    			
    		case 173:
    			entity.calc_AtCompletionNonLaborCost(rs, fieldColMap);
    			break;
    			
    		case 171:
    			entity.calc_AtCompletionUnits(rs, fieldColMap);
    			break;
    			
    		case 200:
    			entity.calc_DurationPercentComplete(rs, fieldColMap);
    			break;
    			
    		case 185:
    			entity.calc_DurationTypeAssigned(rs, fieldColMap);
    			break;
    			
    		case 143:
    			entity.calc_ExpenseCosts(rs, fieldColMap);
    			break;
    			
    		case 159:
    			entity.calc_FinishDate(rs, fieldColMap);
    			break;
    		
    		case 162:
    			entity.calc_ForecastDates(rs, fieldColMap);
    			break;
    		
    		case 210:
    			entity.calc_PercentComplete(rs, fieldColMap);
    			break;	
    		
    		// Id 523 is far from 327, which dispatches calc_PerformancePercentComplete later in
    		// the switch. They are distinct cases with distinct methods.
    		case 523:
    			entity.calc_PerformancePercentCompleteByLaborUnits(rs, fieldColMap);
    			break;
    			
    		case 152:
    			entity.calc_LaborUnitsCompletePercent(rs, fieldColMap);
    			break;
    		
    		case 153:
    			entity.calc_NonLaborUnitsCompletePercent(rs, fieldColMap);
    			break;	
    			
    		case 195:
    			entity.calc_PhysicalPercentComplete(rs, fieldColMap);
    			break;
    			
    		case 77:
    			entity.calc_PlannedCost(rs, fieldColMap);
    			break;	
    			
    		case 141:
    			entity.calc_RemainingCost(rs, fieldColMap);
    			break;
    			
    		case 124:
    			entity.calc_RemainingDuration(rs, fieldColMap);
    			break;
    		
    		case 142:
    			entity.calc_RemainingLateCost(rs, fieldColMap);
    			break;
    			
    		case 129:
    			entity.calc_RemainingLateDuration(rs, fieldColMap);
    			break;
    		
    		case 131:
    			entity.calc_RemainingLateLaborUnits(rs, fieldColMap);
    			break;
    			
    		case 133:
    			entity.calc_RemainingLateNonLaborUnits(rs, fieldColMap);
    			break;
    			
    		case 158:
    			entity.calc_StartDate(rs, fieldColMap);
    			break;	
    		
    		case 216:
    			entity.calc_TotalFloat(rs, fieldColMap);
    			break;
    			
    		case 205:
    			entity.calc_UnitsPercentComplete(rs, fieldColMap);
    			break;
    			
    		case 226:
    			entity.calc_DaysLate(rs, fieldColMap);
    			break;
    			
    		// Ids 226 through 228 are consecutive, but 228 (calc_HasTimesheetActuals) is handled
    		// near the top of the switch rather than here.
    		case 227:
    			entity.calc_TimesheetActuals(rs, fieldColMap);
    			break;
    			
    		// Ids 230 to 241 form an unbroken run, and each one maps to its own method.
    		case 230:
    			entity.calc_ResourceList(rs, fieldColMap);
    			break;
    			
    		case 231:
    			entity.calc_RoleIDList(rs, fieldColMap);
    			break;
    		
    		case 232:
    			entity.calc_RoleList(rs, fieldColMap);
    			break;
    			
    		case 233:
    			entity.calc_PreviousActivities(rs, fieldColMap);
    			break;
    			
    		case 234:
    			entity.calc_NextActivities(rs, fieldColMap);
    			break;
    			
    		case 235:
    			entity.calc_PreviousActivitiesDetails(rs, fieldColMap);
    			break;
    			
    		case 236:
    			entity.calc_NextActivitiesDetails(rs, fieldColMap);
    			break;
    			
    		case 237:
    			entity.calc_StepList(rs, fieldColMap);
    			break;
    			
    		case 238:
    			entity.calc_NotebookList(rs, fieldColMap);
    			break;
    			
    		case 239:
    			entity.calc_ExpenseList(rs, fieldColMap);
    			break;	
    			
    		case 240:
    			entity.calc_SuccessorActivityShortNames(rs, fieldColMap);
    			break;

    		case 241:
    			entity.calc_PredecessorActivityShortNames(rs, fieldColMap);
    			break;
    			
    		// Ids 379 to 391 run unbroken except for 388. That id has no case, so a field mapped
    		// to it would fall to the default and compute nothing.
    		case 379:
    			entity.calc_UnreadCommentCount(rs, fieldColMap);
    			break;

    		case 380:
    			entity.calc_ActivityCompletedCount(rs, fieldColMap);
    			break;
    			
    		case 381:
    			entity.calc_ActivityInProgressCount(rs, fieldColMap);
    			break;
    			
    		case 382:
    			entity.calc_ActivityNotStartedCount(rs, fieldColMap);
    			break;

    		case 383:
    			entity.calc_BLActivityCompletedCount(rs, fieldColMap);
    			break;
    			
    		case 384:
    			entity.calc_BLActivityInProgressCount(rs, fieldColMap);
    			break;
    			
    		case 385:
    			entity.calc_BLActivityNotStartedCount(rs, fieldColMap);
    			break;
    			
    		case 386:
    			entity.calc_AssignmentCount(rs, fieldColMap);
    			break;
    			
    		case 387:
    			entity.calc_StepCount(rs, fieldColMap);
    			break;
    			
    		// Id 390 is listed before 389. The order of labels is free, so reordering these lines
    		// changes nothing.
    		case 390:
    			entity.calc_StepsInProgress(rs, fieldColMap);
    			break;

    		case 389:
    			entity.calc_StepsCompleted(rs, fieldColMap);
    			break;

    		case 391:
    			entity.calc_StepsNotStarted(rs, fieldColMap);
    			break;
    			
    		// Id 242 stands apart from the 230 to 241 run above, but it is matched the same way as
    		// any other label.
    		case 242:
    			entity.calc_AssignmentChanged(rs, fieldColMap);
    			break;
    		
    		// Period Performance 	
    		case 394:
    			// This group covers ids 394 to 411 and skips 400. A field mapped to 400 therefore
    			// computes nothing through this dispatcher.
    			entity.calc_ActualThisPeriodExpenseCost(rs, fieldColMap);
        		break;
        		
    		case 395:
    			entity.calc_ThisPeriodEarnedValueLaborUnits(rs, fieldColMap);
        		break;
        	
    		case 396:
    			entity.calc_ThisPeriodEarnedValueCost(rs, fieldColMap);
        		break;
    			
    		case 397:
    			entity.calc_ThisPeriodPlannedValueLaborUnits(rs, fieldColMap);
        		break;
        		
    		case 398:
    			entity.calc_ThisPeriodPlannedValueCost(rs, fieldColMap);
        		break;
        		
    		case 399:
    			entity.calc_PeriodBasedThisPeriodValues(rs, fieldColMap);
        		break;
        	
    		case 401:
    			entity.calc_TotalPastPeriodLaborUnits(rs, fieldColMap);
        		break;
        	
    		case 402:
    			entity.calc_TotalPastPeriodNonLaborUnits(rs, fieldColMap);
        		break;
        	
    		case 403:
    			entity.calc_TotalPastPeriodLaborCost(rs, fieldColMap);
        		break;
        	
    		case 404:
    			entity.calc_TotalPastPeriodNonLaborCost(rs, fieldColMap);
        		break;
        	
    		case 405:
    			entity.calc_TotalPastPeriodMaterialCost(rs, fieldColMap);
        		break;
        	
    		case 406:
    			entity.calc_TotalPastPeriodExpenseCost(rs, fieldColMap);
        		break;
        	
    		case 407:
    			entity.calc_TotalPastPeriodPlannedValueLaborUnits(rs, fieldColMap);
        		break;
        	
    		case 408:
    			entity.calc_TotalPastPeriodPlannedValueCost(rs, fieldColMap);
        		break;
        	
    		case 409:
    			entity.calc_TotalPastPeriodEarnedValueLaborUnits(rs, fieldColMap);
        		break;
        	
    		case 410:
    			entity.calc_TotalPastPeriodEarnedValueCostBCWP(rs, fieldColMap);
        		break;
        		
    		case 411:
    			entity.calc_TotalPastPeriodValues(rs, fieldColMap);
        		break;
    			
    		// Baseline
    		case 257:
    			// Id 257 is listed before 256. Both are plain labels, so their order does not
    			// matter.
    			entity.calc_BLCNoCosts(rs, fieldColMap);
        		break;

    		case 256:
    			entity.calc_BLCommon(rs, fieldColMap);
        		break;
        		
    		// The numbered baseline durations use ids 424 to 426, while the unnumbered
    		// calc_BLDuration uses 300. These are independent cases.
    		case 424:
    			entity.calc_BL1Duration(rs, fieldColMap);
    			break;
    		
    		case 425:
    			entity.calc_BL2Duration(rs, fieldColMap);
    			break;
    		
    		case 426:
    			entity.calc_BL3Duration(rs, fieldColMap);
    			break;
    			
    		case 300:
    			entity.calc_BLDuration(rs, fieldColMap);
    			break;

    		// From 427 to 456, each quantity takes three consecutive ids, one each for Var1, Var2
    		// and Var3. For example, 430, 431 and 432 select calc_Var1LaborCost,
    		// calc_Var2LaborCost and calc_Var3LaborCost.
    		case 427:
    			entity.calc_Var1ExpenseCost(rs, fieldColMap);
        		break;
        		
    		case 428:
    			entity.calc_Var2ExpenseCost(rs, fieldColMap);
        		break;
        	
    		case 429:
    			entity.calc_Var3ExpenseCost(rs, fieldColMap);
        		break;
        		
    		case 430:
    			entity.calc_Var1LaborCost(rs, fieldColMap);
        		break;
        		
    		case 431:
    			entity.calc_Var2LaborCost(rs, fieldColMap);
        		break;
        		
    		case 432:
    			entity.calc_Var3LaborCost(rs, fieldColMap);
        		break;
        		
    		case 433:
    			entity.calc_Var1NonLaborCost(rs, fieldColMap);
        		break;
        		
    		case 434:
    			entity.calc_Var2NonLaborCost(rs, fieldColMap);
        		break;
        	
    		case 435:
    			entity.calc_Var3NonLaborCost(rs, fieldColMap);
        		break;
        		
    		case 436:
    			entity.calc_Var1MaterialCost(rs, fieldColMap);
        		break;
        	
    		case 437:
    			entity.calc_Var2MaterialCost(rs, fieldColMap);
        		break;
        		
    		case 438:
    			entity.calc_Var3MaterialCost(rs, fieldColMap);
        		break;
        		
    		case 439:
    			entity.calc_Var1Cost(rs, fieldColMap);
        		break;
        		
    		case 440:
    			entity.calc_Var2Cost(rs, fieldColMap);
        		break;
        		
    		case 441:
    			entity.calc_Var3Cost(rs, fieldColMap);
        		break;
        		
    		case 442:
    			entity.calc_Var1LaborUnits(rs, fieldColMap);
        		break;
        		
    		case 443:
    			entity.calc_Var2LaborUnits(rs, fieldColMap);
        		break;
        		
    		case 444:
    			entity.calc_Var3LaborUnits(rs, fieldColMap);
        		break;
        		
    		case 445:
    			entity.calc_Var1NonLaborUnits(rs, fieldColMap);
        		break;
        		
    		case 446:
    			entity.calc_Var2NonLaborUnits(rs, fieldColMap);
        		break;
        		
    		case 447:
    			entity.calc_Var3NonLaborUnits(rs, fieldColMap);
        		break;
        		
    		case 448:
    			entity.calc_Var1Duration(rs, fieldColMap);
        		break;
        		
    		case 449:
    			entity.calc_Var2Duration(rs, fieldColMap);
        		break;
        		
    		case 450:
    			entity.calc_Var3Duration(rs, fieldColMap);
        		break;
        		
    		case 451:
    			entity.calc_Var1StartDate(rs, fieldColMap);
        		break;
        		
    		case 452:
    			entity.calc_Var2StartDate(rs, fieldColMap);
        		break;
        		
    		case 453:
    			entity.calc_Var3StartDate(rs, fieldColMap);
        		break;
        		
    		case 454:
    			entity.calc_Var1FinishDate(rs, fieldColMap);
        		break;
        		
    		case 455:
    			entity.calc_Var2FinishDate(rs, fieldColMap);
        		break;
        	
    		case 456:
    			entity.calc_Var3FinishDate(rs, fieldColMap);
        		break;
        		
    		// Ids 486 to 494 use the same three-per-number layout: completed, in progress and not
    		// started for BL1, then BL2 at 489 to 491 and BL3 at 492 to 494.
    		case 486:
    			entity.calc_BL1ActivityCompletedCount(rs, fieldColMap);
        		break;
        		
    		case 487:
    			entity.calc_BL1ActivityInProgressCount(rs, fieldColMap);
        		break;
        		
    		case 488:
    			entity.calc_BL1ActivityNotStartedCount(rs, fieldColMap);
        		break;
        		
    		case 489:
    			entity.calc_BL2ActivityCompletedCount(rs, fieldColMap);
        		break;
        		
    		case 490:
    			entity.calc_BL2ActivityInProgressCount(rs, fieldColMap);
        		break;	
        		
    		case 491:
    			entity.calc_BL2ActivityNotStartedCount(rs, fieldColMap);
        		break;
        		
    		case 492:
    			entity.calc_BL3ActivityCompletedCount(rs, fieldColMap);
        		break;
        		
    		case 493:
    			entity.calc_BL3ActivityInProgressCount(rs, fieldColMap);
        		break;	
        		
    		case 494:
    			entity.calc_BL3ActivityNotStartedCount(rs, fieldColMap);
        		break;
        		
    		// Ids 503 and 504 dispatch the two spread calculations. Each is reached only by its
    		// own id.
    		case 503:
    			entity.calc_ActivitySpread(rs, fieldColMap);
        		break;
        		
    		case 504:
    			entity.calc_PeriodPerformanceSpread(rs, fieldColMap);
        		break;
        		
    		case 521:
    			entity.calc_WbsPath(rs, fieldColMap);
        		break;
       
    		// From 324 up to 369 the ids mostly run in order, with no case for 334 to 337 or 350
    		// to 352. Id 353 appears further down, after 369.
    		case 324:
    			entity.calc_RemainingFloat(rs, fieldColMap);
    			break;
       
    		case 325:
    			entity.calc_PlannedValueLaborUnits(rs, fieldColMap);
    			break;
       
    		case 326:
    			entity.calc_PlannedValueCost(rs, fieldColMap);
    			break;
       
    		case 327:
    			entity.calc_PerformancePercentComplete(rs, fieldColMap);
    			break;
       
    		case 328:
    			entity.calc_AccountingVariance(rs, fieldColMap);
    			break;
       
    		case 329:
    			entity.calc_AccountingVarianceLaborUnits(rs, fieldColMap);
    			break;
    			
    		case 330:
    			entity.calc_ActivityPercentComplete(rs, fieldColMap);
    			break;
       
    		case 331:
    			entity.calc_BudgetAtCompletion(rs, fieldColMap);
    			break;
       
    		case 332:
    			entity.calc_BudgetAtCompletionLaborUnits(rs, fieldColMap);
    			break;
       
    		case 333:
    			entity.calc_CostPercentComplete(rs, fieldColMap);
    			break;
       
    		case 338:
    			entity.calc_LaborCostPercentComplete(rs, fieldColMap);
    			break;
       
    		case 339:
    			entity.calc_NonLaborCostPercentComplete(rs, fieldColMap);
    			break;
       
    		case 340:
    			entity.calc_MaterialCostPercentComplete(rs, fieldColMap);
    			break;
    			
    		case 341:
    			entity.calc_ExpenseCostPercentComplete(rs, fieldColMap);
    			break;
       
    		case 342:
    			entity.calc_CostPerformanceIndex(rs, fieldColMap);
    			break;
       
    		case 343:
    			entity.calc_CostPerformanceIndexLaborUnits(rs, fieldColMap);
    			break;
       
    		case 344:
    			entity.calc_CostVariance(rs, fieldColMap);
    			break;
       
    		case 345:
    			entity.calc_CostVarianceLaborUnits(rs, fieldColMap);
    			break;
       
    		case 346:
    			entity.calc_CostVarianceIndex(rs, fieldColMap);
    			break;
       
    		case 347:
    			entity.calc_CostVarianceIndexLaborUnits(rs, fieldColMap);
    			break;
       
    		case 348:
    			entity.calc_CostPercentOfPlanned(rs, fieldColMap);
    			break;
       
    		case 349:
    			entity.calc_DurationPercentOfPlanned(rs, fieldColMap);
    			break;
       
    		case 354:
    			entity.calc_EarnedValueCost(rs, fieldColMap);
    			break;
       
    		case 355:
    			entity.calc_EarnedValueLaborUnits(rs, fieldColMap);
    			break;
       
    		case 356:
    			entity.calc_EstimateAtCompletionCost(rs, fieldColMap);
    			break;
       
    		case 357:
    			entity.calc_EstimateAtCompletionLaborUnits(rs, fieldColMap);
    			break;
       
    		case 358:
    			entity.calc_EstimateToComplete(rs, fieldColMap);
    			break;
       
    		case 359:
    			entity.calc_EstimateToCompletionLaborUnits(rs, fieldColMap);
    			break;
       
    		case 360:
    			entity.calc_SchedulePercentComplete(rs, fieldColMap);
    			break;
       
    		case 361:
    			entity.calc_ScheduleVariance(rs, fieldColMap);
    			break;
       
    		case 362:
    			entity.calc_ScheduleVarianceLaborUnits(rs, fieldColMap);
    			break;
       
    		case 363:
    			entity.calc_ScheduleVarianceIndex(rs, fieldColMap);
    			break;
       
    		case 364:
    			entity.calc_ScheduleVarIndexLaborUnits(rs, fieldColMap);
    			break;
       
    		case 365:
    			entity.calc_SchedulePerformanceIndex(rs, fieldColMap);
    			break;
       
    		case 366:
    			entity.calc_SchedulePerfIndexLaborUnits(rs, fieldColMap);
    			break;
       
    		case 367:
    			entity.calc_ToCompletePerformanceIndex(rs, fieldColMap);
    			break;
       
    		case 368:
    			entity.calc_VarianceAtCompletion(rs, fieldColMap);
    			break;
       
    		case 369:
    			entity.calc_VarianceAtCompletionLaborUnits(rs, fieldColMap);
    			break;
       
    		case 353:
    			entity.calc_EarnedValueLinearSpreadCost(rs, fieldColMap);
    			break;
       
    		// The unnumbered variance methods use ids 310 to 319. The duration and date ids 317 to
    		// 319 are listed here before the cost and unit ids 310 to 316.
    		case 317:
    			entity.calc_VarDuration(rs, fieldColMap);
    			break;
       
    		case 318:
    			entity.calc_VarStartDate(rs, fieldColMap);
    			break;
       
    		case 319:
    			entity.calc_VarFinishDate(rs, fieldColMap);
    			break;
       
    		case 310:
    			entity.calc_VarExpenseCost(rs, fieldColMap);
    			break;
       
    		case 311:
    			entity.calc_VarLaborCost(rs, fieldColMap);
    			break;
       
    		case 312:
    			entity.calc_VarNonLaborCost(rs, fieldColMap);
    			break;
       
    		case 313:
    			entity.calc_VarMaterialCost(rs, fieldColMap);
    			break;
       
    		case 314:
    			entity.calc_VarCost(rs, fieldColMap);
    			break;
       
    		case 315:
    			entity.calc_VarLaborUnits(rs, fieldColMap);
    			break;
       
    		case 316:
    			entity.calc_VarNonLaborUnits(rs, fieldColMap);
    			break;
    			
    		// Id 499 is the last labelled case. Its calc method gets the same rs and fieldColMap
    		// as every other case.
    		case 499:
    			entity.calc_Owners(rs, fieldColMap);
    			break;
    			
    			
    		// Any id without a case, such as 388 or 400, ends here, and the call returns without
    		// calling anything on entity. A missing case therefore fails silently rather than
    		// raising an error.
    		default:
    			break;
    	}
    }
}
