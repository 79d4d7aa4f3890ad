/*
 * Holds fixed lookup data for activity baselines: two lists of numeric activity field ids, and
 * three tables. Each table row pairs the field read from a baseline activity with the field read
 * from the current activity, plus a fallback column for when no baseline activity exists. Callers
 * choose one table through getBaseLineFieldList using two flags, and the at-completion flag takes
 * precedence. The id lists are handed out as read-only views. All state is static and final and
 * nothing is computed at run time, so no call order is required.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.bo.schema.def.ActivityDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members and no instance state, so every caller sees the same tables and lists.
 */
public class BaselineFieldsMapping 
{
	
	/**
	 * Baseline kinds numbered from 0. With USER_BASELINE_1 they give two kinds, matching
	 * MAX_NUMBER_OF_BASELINES.
	 */
	public static final int PROJECT_BASELINE =0; 
	public static final int USER_BASELINE_1 =1; 	

	/**
	 * Column indices into each row of the Object[][] tables below. Column 0 is the field on the
	 * baseline activity, column 1 the matching field on the current activity, and column 2 the
	 * field to use when no baseline activity exists. A null cell means the row supplies no field
	 * for that column.
	 */
	public static final int FIELD_NAME_FROM_BL_ACTIVITY =0; 
	public static final int FIELD_NAME_FROM_CUR_ACTIVITY =1; 
	public static final int FIELD_NAME_FROM_CUR_ACTIVITY_BUT_NO_BASELINE_ACTIVITY_EXISTS =2; 
	/**
	 * Equals the number of baseline kinds defined above (0 and 1). Kind values used as indices
	 * must stay below it.
	 */
	public static final int MAX_NUMBER_OF_BASELINES = 2; 

	// Activity field ids of the project baseline
	private static final Integer[] PROJECT_BASELINE_FIELDS = 
        {
            303, 304, 306, 285, 287, 288, 307, 308, 309, 310, 312,
            311, 313, 314, 315, 316, 318, 317, 180, 181, 182, 70, 71, 72, 76, 77, 78, 82, 83, 84, 88, 89, 90, 319, 321,
            320, 324, 61, 245, 99, 248, 322, 323, 64, 67, 293, 291, 297, 295, 301, 299, 283, 219, 235, 238, 367, 241,
            230, 279, 281
        };

	// Activity field ids of the primary baseline
	private static final Integer[] PRIMARY_BASELINE_FIELDS = 
       {
            521, 522, 306, 286, 289, 290, 544, 545, 546, 547, 548,
            549, 550, 551, 552, 553, 554, 555, 183, 184, 185, 73, 74, 75, 79, 80, 81, 85, 86, 87, 91, 92, 93, 556, 557,
            558, 561, 62, 246, 100, 249, 559, 560, 65, 68, 294, 292, 298, 296, 302, 300, 284, 220, 236, 239, 368, 242,
            231, 280, 282
      };

	// Each row is indexed by FIELD_NAME_FROM_BL_ACTIVITY, FIELD_NAME_FROM_CUR_ACTIVITY
	// and FIELD_NAME_FROM_CUR_ACTIVITY_BUT_NO_BASELINE_ACTIVITY_EXISTS.
	private static final Object[][] BUDGET_WITH_PLANNED_DATES =  
	    {
		  	{ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedStart,null},
	        {ActivityDef.FLD_PlannedFinish, ActivityDef.FLD_PlannedFinish,null},
	        {ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate,ActivityDef.FLD_FinishDate},
	        {ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId,ActivityDef.FLD_CalendarId},
	        {ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate,null},
	        {ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate,null},
	        {ActivityDef.FLD_PlannedExpenseCost, ActivityDef.FLD_PlannedExpenseCost,null},
	        {ActivityDef.FLD_PlannedExpenseCostP, ActivityDef.FLD_PlannedExpenseCostP,null},
	        {ActivityDef.FLD_PlannedExpenseCostD, ActivityDef.FLD_PlannedExpenseCostD,null},
	
	        {ActivityDef.FLD_PlannedLaborCost, ActivityDef.FLD_PlannedLaborCost,null},
	        {ActivityDef.FLD_PlannedLaborCostP, ActivityDef.FLD_PlannedLaborCostP,null},
	        {ActivityDef.FLD_PlannedLaborCostD, ActivityDef.FLD_PlannedLaborCostD,null},
	
	        {ActivityDef.FLD_PlannedNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost,null},
	        {ActivityDef.FLD_PlannedNonLaborCostP, ActivityDef.FLD_PlannedNonLaborCostP,null},
	        {ActivityDef.FLD_PlannedNonLaborCostD, ActivityDef.FLD_PlannedNonLaborCostD,null},
	
	        {ActivityDef.FLD_PlannedMaterialCost, ActivityDef.FLD_PlannedMaterialCost,null},
	        {ActivityDef.FLD_PlannedMaterialCostP, ActivityDef.FLD_PlannedMaterialCostP,null},
	        {ActivityDef.FLD_PlannedMaterialCostD, ActivityDef.FLD_PlannedMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost,null},
	        {ActivityDef.FLD_ActualExpenseCostP, ActivityDef.FLD_ActualExpenseCostP,null},
	        {ActivityDef.FLD_ActualExpenseCostD, ActivityDef.FLD_ActualExpenseCostD,null},
	
	        {ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost,null},
	        {ActivityDef.FLD_ActualLaborCostP, ActivityDef.FLD_ActualLaborCostP,null},
	        {ActivityDef.FLD_ActualLaborCostD, ActivityDef.FLD_ActualLaborCostD,null},
	
	        {ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost,null},
	        {ActivityDef.FLD_ActualNonLaborCostP, ActivityDef.FLD_ActualNonLaborCostP,null},
	        {ActivityDef.FLD_ActualNonLaborCostD, ActivityDef.FLD_ActualNonLaborCostD,null},
	
	        {ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost,null},
	        {ActivityDef.FLD_ActualMaterialCostP, ActivityDef.FLD_ActualMaterialCostP,null},
	        {ActivityDef.FLD_ActualMaterialCostD, ActivityDef.FLD_ActualMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost,null},
	        {ActivityDef.FLD_ActualCostP, ActivityDef.FLD_ActualCostP,null},
	        {ActivityDef.FLD_ActualCostD, ActivityDef.FLD_ActualCostD,null},
	
	        {ActivityDef.FLD_PlannedCost, ActivityDef.FLD_PlannedCost,null},
	        {ActivityDef.FLD_PlannedCostP, ActivityDef.FLD_PlannedCostP,null},
	        {ActivityDef.FLD_PlannedCostD, ActivityDef.FLD_PlannedCostD,null},
	
	        {ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration,null},
	        {ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration,null},
	        {ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat,null},
	        {ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration,null},
	        {ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat,null},
	        {ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits,null},
	        {ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits,null},
	        {ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits,null},
	        {ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,null},
	
	        {ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish,null},
	        {ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart,null},
	        {ActivityDef.FLD_LateFinish, null,null},
	        {ActivityDef.FLD_LateStart, null,null},
	        {ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish,null},
	        {ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart,null},
	        {ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId,null},
	        {ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus,null},
	        {ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete,null},
	        {ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete,null},
	        {ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete,null},
	        {ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete,null},
	        {ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType,null},
	        {ActivityDef.FLD_CurrencyId, ActivityDef.FLD_CurrencyId,null},
	        {ActivityDef.FLD_ProjectCurrencyId, ActivityDef.FLD_ProjectCurrencyId,null},
	    };
	

	  /**
	   * Differs from the planned-dates table in two ways. Rows 0 and 1 read StartDate and
	   * FinishDate from the baseline activity instead of PlannedStart and PlannedFinish. The cost,
	   * total-cost, duration and labor/nonlabor unit rows read the AtCompletion fields on the
	   * baseline side but still map to the Planned fields on the current side. For example, the
	   * row for AtCompletionLaborCost pairs it with PlannedLaborCost, while the actual-cost rows
	   * stay identical on both sides. Like the other two tables it has 60 rows, the same count as
	   * each id list. Only the FinishDate and CalendarId rows (indices 2 and 3) fill column 2.
	   * LateFinish and LateStart leave both columns 1 and 2 null.
	   */
	  private static final Object[][] AT_COMPLETION =  
	    
		  {
		{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart,null},
	        {ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish,null},
	        {ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate,ActivityDef.FLD_FinishDate},
	        {ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId,ActivityDef.FLD_CalendarId},
	        {ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate,null},
	        {ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate,null},
	        {ActivityDef.FLD_AtCompletionExpenseCost, ActivityDef.FLD_PlannedExpenseCost,null},
	        {ActivityDef.FLD_AtCompletionExpenseCostP, ActivityDef.FLD_PlannedExpenseCostP,null},
	        {ActivityDef.FLD_AtCompletionExpenseCostD, ActivityDef.FLD_PlannedExpenseCostD,null},
	
	        {ActivityDef.FLD_AtCompletionLaborCost, ActivityDef.FLD_PlannedLaborCost,null},
	        {ActivityDef.FLD_AtCompletionLaborCostP, ActivityDef.FLD_PlannedLaborCostP,null},
	        {ActivityDef.FLD_AtCompletionLaborCostD, ActivityDef.FLD_PlannedLaborCostD,null},
	
	        {ActivityDef.FLD_AtCompletionNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost,null},
	        {ActivityDef.FLD_AtCompletionNonLaborCostP, ActivityDef.FLD_PlannedNonLaborCostP,null},
	        {ActivityDef.FLD_AtCompletionNonLaborCostD, ActivityDef.FLD_PlannedNonLaborCostD,null},
	
	        {ActivityDef.FLD_AtCompletionMaterialCost, ActivityDef.FLD_PlannedMaterialCost,null},
	        {ActivityDef.FLD_AtCompletionMaterialCostP, ActivityDef.FLD_PlannedMaterialCostP,null},
	        {ActivityDef.FLD_AtCompletionMaterialCostD, ActivityDef.FLD_PlannedMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost,null},
	        {ActivityDef.FLD_ActualExpenseCostP, ActivityDef.FLD_ActualExpenseCostP,null},
	        {ActivityDef.FLD_ActualExpenseCostD, ActivityDef.FLD_ActualExpenseCostD,null},
	
	        {ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost,null},
	        {ActivityDef.FLD_ActualLaborCostP, ActivityDef.FLD_ActualLaborCostP,null},
	        {ActivityDef.FLD_ActualLaborCostD, ActivityDef.FLD_ActualLaborCostD,null},
	
	        {ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost,null},
	        {ActivityDef.FLD_ActualNonLaborCostP, ActivityDef.FLD_ActualNonLaborCostP,null},
	        {ActivityDef.FLD_ActualNonLaborCostD, ActivityDef.FLD_ActualNonLaborCostD,null},
	
	        {ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost,null},
	        {ActivityDef.FLD_ActualMaterialCostP, ActivityDef.FLD_ActualMaterialCostP,null},
	        {ActivityDef.FLD_ActualMaterialCostD, ActivityDef.FLD_ActualMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost,null},
	        {ActivityDef.FLD_ActualCostP, ActivityDef.FLD_ActualCostP,null},
	        {ActivityDef.FLD_ActualCostD, ActivityDef.FLD_ActualCostD,null},
	
	        {ActivityDef.FLD_AtCompletionCost, ActivityDef.FLD_PlannedCost,null},
	        {ActivityDef.FLD_AtCompletionCostP, ActivityDef.FLD_PlannedCostP,null},
	        {ActivityDef.FLD_AtCompletionCostD, ActivityDef.FLD_PlannedCostD,null},
	
	        {ActivityDef.FLD_AtCompletionDuration, ActivityDef.FLD_PlannedDuration,null},
	        {ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration,null},
	        {ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat,null},
	        {ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration,null},
	        {ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat,null},
	        {ActivityDef.FLD_AtCompletionLaborUnits, ActivityDef.FLD_PlannedLaborUnits,null},
	        {ActivityDef.FLD_AtCompletionNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits,null},
	        {ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits,null},
	        {ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,null},
	
	        {ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish,null},
	        {ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart,null},
	        {ActivityDef.FLD_LateFinish, null,null},
	        {ActivityDef.FLD_LateStart, null,null},
	        {ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish,null},
	        {ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart,null},
	        {ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId,null},
	        {ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus,null},
	        {ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete,null},
	        {ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete,null},
	        {ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete,null},
	        {ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete,null},
	        {ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType,null},
	        {ActivityDef.FLD_CurrencyId, ActivityDef.FLD_CurrencyId,null},
	        {ActivityDef.FLD_ProjectCurrencyId, ActivityDef.FLD_ProjectCurrencyId,null},
  		 }
	   ;
		  
	/**
	 * Same rows as the planned-dates table except the first two. These read StartDate and
	 * FinishDate from the baseline activity while still mapping to PlannedStart and PlannedFinish
	 * on the current activity. As a result FinishDate appears in column 0 of both row 1 and row 2,
	 * so a search by column 0 alone finds two rows. Row 2 is the one that also fills column 2. The
	 * same is true of the at-completion table.
	 */
	private static final Object[][] BUDGET_WITH_START_DATES =  
	    {
		{ActivityDef.FLD_StartDate, ActivityDef.FLD_PlannedStart,null},
	        {ActivityDef.FLD_FinishDate, ActivityDef.FLD_PlannedFinish,null},
	        {ActivityDef.FLD_FinishDate, ActivityDef.FLD_FinishDate,ActivityDef.FLD_FinishDate},
		    {ActivityDef.FLD_CalendarId, ActivityDef.FLD_CalendarId,ActivityDef.FLD_CalendarId},
	        {ActivityDef.FLD_SuspendDate, ActivityDef.FLD_SuspendDate,null},
	        {ActivityDef.FLD_ResumeDate, ActivityDef.FLD_ResumeDate,null},
	        {ActivityDef.FLD_PlannedExpenseCost, ActivityDef.FLD_PlannedExpenseCost,null},
	        {ActivityDef.FLD_PlannedExpenseCostP, ActivityDef.FLD_PlannedExpenseCostP,null},
	        {ActivityDef.FLD_PlannedExpenseCostD, ActivityDef.FLD_PlannedExpenseCostD,null},
	
	        {ActivityDef.FLD_PlannedLaborCost, ActivityDef.FLD_PlannedLaborCost,null},
	        {ActivityDef.FLD_PlannedLaborCostP, ActivityDef.FLD_PlannedLaborCostP,null},
	        {ActivityDef.FLD_PlannedLaborCostD, ActivityDef.FLD_PlannedLaborCostD,null},
	
	        {ActivityDef.FLD_PlannedNonLaborCost, ActivityDef.FLD_PlannedNonLaborCost,null},
	        {ActivityDef.FLD_PlannedNonLaborCostP, ActivityDef.FLD_PlannedNonLaborCostP,null},
	        {ActivityDef.FLD_PlannedNonLaborCostD, ActivityDef.FLD_PlannedNonLaborCostD,null},
	
	        {ActivityDef.FLD_PlannedMaterialCost, ActivityDef.FLD_PlannedMaterialCost,null},
	        {ActivityDef.FLD_PlannedMaterialCostP, ActivityDef.FLD_PlannedMaterialCostP,null},
	        {ActivityDef.FLD_PlannedMaterialCostD, ActivityDef.FLD_PlannedMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualExpenseCost,null},
	        {ActivityDef.FLD_ActualExpenseCostP, ActivityDef.FLD_ActualExpenseCostP,null},
	        {ActivityDef.FLD_ActualExpenseCostD, ActivityDef.FLD_ActualExpenseCostD,null},
	
	        {ActivityDef.FLD_ActualLaborCost, ActivityDef.FLD_ActualLaborCost,null},
	        {ActivityDef.FLD_ActualLaborCostP, ActivityDef.FLD_ActualLaborCostP,null},
	        {ActivityDef.FLD_ActualLaborCostD, ActivityDef.FLD_ActualLaborCostD,null},
	
	        {ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualNonLaborCost,null},
	        {ActivityDef.FLD_ActualNonLaborCostP, ActivityDef.FLD_ActualNonLaborCostP,null},
	        {ActivityDef.FLD_ActualNonLaborCostD, ActivityDef.FLD_ActualNonLaborCostD,null},
	
	        {ActivityDef.FLD_ActualMaterialCost, ActivityDef.FLD_ActualMaterialCost,null},
	        {ActivityDef.FLD_ActualMaterialCostP, ActivityDef.FLD_ActualMaterialCostP,null},
	        {ActivityDef.FLD_ActualMaterialCostD, ActivityDef.FLD_ActualMaterialCostD,null},
	
	        {ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualCost,null},
	        {ActivityDef.FLD_ActualCostP, ActivityDef.FLD_ActualCostP,null},
	        {ActivityDef.FLD_ActualCostD, ActivityDef.FLD_ActualCostD,null},
	
	        {ActivityDef.FLD_PlannedCost, ActivityDef.FLD_PlannedCost,null},
	        {ActivityDef.FLD_PlannedCostP, ActivityDef.FLD_PlannedCostP,null},
	        {ActivityDef.FLD_PlannedCostD, ActivityDef.FLD_PlannedCostD,null},
	
	        {ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_PlannedDuration,null},
	        {ActivityDef.FLD_ActualDuration, ActivityDef.FLD_ActualDuration,null},
	        {ActivityDef.FLD_TotalFloat, ActivityDef.FLD_TotalFloat,null},
	        {ActivityDef.FLD_RemainingDuration, ActivityDef.FLD_RemainingDuration,null},
	        {ActivityDef.FLD_FreeFloat, ActivityDef.FLD_FreeFloat,null},
	        {ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedLaborUnits,null},
	        {ActivityDef.FLD_PlannedNonLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits,null},
	        {ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualLaborUnits,null},
	        {ActivityDef.FLD_ActualNonLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,null},
	
	        {ActivityDef.FLD_EarlyFinish, ActivityDef.FLD_EarlyFinish,null},
	        {ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyStart,null},
	        {ActivityDef.FLD_LateFinish, null,null},
	        {ActivityDef.FLD_LateStart, null,null},
	        {ActivityDef.FLD_ActualFinish, ActivityDef.FLD_ActualFinish,null},
	        {ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualStart,null},
	        {ActivityDef.FLD_ActivityId, ActivityDef.FLD_ActivityId,null},
	        {ActivityDef.FLD_ActivityStatus, ActivityDef.FLD_ActivityStatus,null},
	        {ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_DurationPercentComplete,null},
	        {ActivityDef.FLD_UnitsPercentComplete, ActivityDef.FLD_UnitsPercentComplete,null},
	        {ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentComplete,null},
	        {ActivityDef.FLD_PercentComplete, ActivityDef.FLD_PercentComplete,null},
	        {ActivityDef.FLD_PercentCompleteType, ActivityDef.FLD_PercentCompleteType,null},
	        {ActivityDef.FLD_CurrencyId, ActivityDef.FLD_CurrencyId,null},
	        {ActivityDef.FLD_ProjectCurrencyId, ActivityDef.FLD_ProjectCurrencyId,null},
	    };
	

	/**
	 * Returns a fixed-size list backed directly by the static id array, wrapped so that set, add
	 * and remove all throw UnsupportedOperationException. Each call builds new wrapper objects
	 * over the same array, so repeated calls are cheap and always show the same 60 ids in
	 * declaration order.
	 */
	public static final List<Integer> getProjectBaselineFields ()
	{
		return  Collections.unmodifiableList(Arrays.asList(PROJECT_BASELINE_FIELDS));
	}
	
	/**
	 * Works the same way as getProjectBaselineFields, over the primary id array. That array has
	 * the same length (60), and the id 306 sits at index 2 in both lists.
	 */
	public static final List<Integer> getPrimaryBaselineFields ()
	{
		return  Collections.unmodifiableList(Arrays.asList(PRIMARY_BASELINE_FIELDS));
	}


	/**
	 * Chooses one of the three mapping tables from two flags. The at-completion flag is tested
	 * first, so the planned-dates flag only matters when the first flag is false. Traced: (true,
	 * true) and (true, false) both give AT_COMPLETION, (false, true) gives
	 * BUDGET_WITH_PLANNED_DATES, and (false, false) gives BUDGET_WITH_START_DATES.
	 */
	public static Object[][] getBaseLineFieldList(boolean bUseAtCompleteAsBaseline, boolean bUseBudgetedValuesWithPlannedDates) {
		Object[][] baselineFieldList;
		
		// Checking this flag first makes the at-completion table win over either budget table
		// whatever the second argument is. Swapping the order of the tests would change the result
		// for (true, true).
		if (bUseAtCompleteAsBaseline) {
			baselineFieldList =AT_COMPLETION;
		} else if (bUseBudgetedValuesWithPlannedDates) {
			baselineFieldList =  BUDGET_WITH_PLANNED_DATES;
		} else {
			 // Reached only when both flags are false, so this is the default table.
			 baselineFieldList =   BUDGET_WITH_START_DATES;
		}
		// Returns the static table itself rather than a copy, and never returns null. A caller
		// that writes into a row changes the mapping for every later caller, so the result must be
		// treated as read-only.
		return baselineFieldList;
	}
}
