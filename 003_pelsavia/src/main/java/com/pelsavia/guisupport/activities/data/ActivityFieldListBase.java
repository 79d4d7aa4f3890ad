/*
 * Holds activity field-name lists as static String arrays built from ActivityDef field constants,
 * grouped by kind: counts, costs, dates, durations, earned value, general, timesheet feedback,
 * lists, float path, percent complete, steps and units. Where BL- and BL1-prefixed fields of a
 * kind are split off, they sit in paired BL_ and BL1_ arrays. Each pair lists its fields in the
 * same order, so index i in one matches index i in the other. Some BL and BL1 fields still sit in
 * the mixed arrays. The arrays are protected, so they reach callers through subclasses or the same
 * package, and no method here reads or combines them.
 */
package com.pelsavia.guisupport.activities.data;

import com.pelsavia.bo.schema.def.ActivityDef;

/**
 * This class serves as the central location for managing Activity field
 * lists (constants). The lists are grouped by the kind of fields they hold,
 * with separate lists for the baseline (BL) and first baseline (BL1)
 * variants.
 */
public class ActivityFieldListBase
{
    /** Group Id for Work Products And Documents*/
    public static final String WORK_PRODUCTS_AND_DOCUMENTS =
        "WorkProductsAndDocuments";
    
    /** Group Id for Resources And Roles */
    public static final String RESOURCE_AND_ROLES = "ResourceAndRoles";
        
    /** Group Id for Start and Actual Start */
    public static final String START_ACTUAL_START = "StartActualStart";
    
    /** Group Id for Finish and Actual Finish */
    public static final String FINISH_ACTUAL_FINISH = "FinishActualFinish";
        
    /**
     * Activity Count fields.
     */
    protected static final String[] ACTIVITY_COUNT_FIELDS =
    {
        ActivityDef.FLD_ActivityCount, ActivityDef.FLD_ActivityCompletedCount,
        ActivityDef.FLD_ActivityInProgressCount,
        ActivityDef.FLD_ActivityNotStartedCount, ActivityDef.FLD_AssignmentCount,
        ActivityDef.FLD_BLActivityCompletedCount,
        ActivityDef.FLD_BL1ActivityCompletedCount,
        ActivityDef.FLD_BLActivityInProgressCount,
        ActivityDef.FLD_BL1ActivityInProgressCount,
        ActivityDef.FLD_BLActivityNotStartedCount,
        ActivityDef.FLD_BL1ActivityNotStartedCount
    };

    /**
     * Cost fields.
     */
    protected static final String[] COST_FIELDS =
    {
        ActivityDef.FLD_ActualExpenseCost, ActivityDef.FLD_ActualLaborCost,
        ActivityDef.FLD_ActualNonLaborCost, ActivityDef.FLD_ActualMaterialCost,
        ActivityDef.FLD_ActualCost, ActivityDef.FLD_ActualThisPeriodLaborCost,
        ActivityDef.FLD_ActualThisPeriodNonLaborCost,
        ActivityDef.FLD_ActualThisPeriodMaterialCost,
        ActivityDef.FLD_AtCompletionLaborCost,
        ActivityDef.FLD_AtCompletionNonLaborCost,
        ActivityDef.FLD_AtCompletionMaterialCost,
        ActivityDef.FLD_AtCompletionExpenseCost,
        ActivityDef.FLD_AtCompletionCost, ActivityDef.FLD_BLPlannedExpenseCost,
        ActivityDef.FLD_BL1PlannedExpenseCost, 
        ActivityDef.FLD_BLPlannedLaborCost,
        ActivityDef.FLD_BL1PlannedLaborCost,
        ActivityDef.FLD_BLPlannedNonLaborCost,
        ActivityDef.FLD_BL1PlannedNonLaborCost,
        ActivityDef.FLD_BLPlannedMaterialCost, 
        ActivityDef.FLD_BL1PlannedMaterialCost, 
        ActivityDef.FLD_BLPlannedCost, ActivityDef.FLD_BL1PlannedCost,
        ActivityDef.FLD_PlannedExpenseCost, ActivityDef.FLD_PlannedLaborCost,
        ActivityDef.FLD_PlannedNonLaborCost,
        ActivityDef.FLD_PlannedMaterialCost, ActivityDef.FLD_PlannedCost,
        ActivityDef.FLD_RemainingExpenseCost, ActivityDef.FLD_RemainingLaborCost,
        ActivityDef.FLD_RemainingNonLaborCost,
        ActivityDef.FLD_RemainingMaterialCost, ActivityDef.FLD_RemainingCost,
        ActivityDef.FLD_VarExpenseCost, ActivityDef.FLD_Var1ExpenseCost,
        ActivityDef.FLD_VarLaborCost, ActivityDef.FLD_Var1LaborCost,
        ActivityDef.FLD_VarNonLaborCost, ActivityDef.FLD_Var1NonLaborCost,
        ActivityDef.FLD_VarMaterialCost, ActivityDef.FLD_Var1MaterialCost,
        ActivityDef.FLD_VarCost, ActivityDef.FLD_Var1Cost
    };

    /**
     * Holds only the BL actual-cost fields: expense, labor, nonlabor, material, then the total.
     * The BL and BL1 planned costs are in COST_FIELDS instead, so code that needs every BL cost
     * field must take entries from both arrays.
     */
    protected static final String[] BL_COST_FIELDS =
    {
        ActivityDef.FLD_BLActualExpenseCost, ActivityDef.FLD_BLActualLaborCost,
        ActivityDef.FLD_BLActualNonLaborCost,
        ActivityDef.FLD_BLActualMaterialCost, ActivityDef.FLD_BLActualCost
    };

    /**
     * Lists the same five cost kinds as BL_COST_FIELDS in the same order with the BL1 prefix, so
     * position 0 is expense and position 4 is the total in both arrays.
     */
    protected static final String[] BL1_COST_FIELDS =
    {
        ActivityDef.FLD_BL1ActualExpenseCost, ActivityDef.FLD_BL1ActualLaborCost,
        ActivityDef.FLD_BL1ActualNonLaborCost,
        ActivityDef.FLD_BL1ActualMaterialCost, ActivityDef.FLD_BL1ActualCost
    };

    /**
     * Holds the BL early, late and actual dates as start-then-finish pairs. The plain BL start and
     * finish dates are not here; they sit in DATE_FIELDS next to their BL1 versions.
     */
    protected static final String[] BL_DATE_FIELDS =
    {
        ActivityDef.FLD_BLEarlyStart, ActivityDef.FLD_BLEarlyFinish,
        ActivityDef.FLD_BLLateStart, ActivityDef.FLD_BLLateFinish,
        ActivityDef.FLD_BLActualStart, ActivityDef.FLD_BLActualFinish
    };

    /**
     * Mixes current-schedule dates with the BL and BL1 start and finish dates, each BL entry
     * followed by its BL1 entry. Unlike the split BL and BL1 arrays, the order here carries no
     * pairing rule. The final modifier fixes only the array reference, so writing to any element
     * would change this list for every user of the class.
     */
    protected static final String[] DATE_FIELDS =
    {
        ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualFinish,
        ActivityDef.FLD_BLStartDate, ActivityDef.FLD_BL1StartDate,
        ActivityDef.FLD_BLFinishDate, ActivityDef.FLD_BL1FinishDate,
        ActivityDef.FLD_EarlyStart, ActivityDef.FLD_EarlyFinish,
        ActivityDef.FLD_LateStart, ActivityDef.FLD_LateFinish,
        ActivityDef.FLD_StartDate, ActivityDef.FLD_FinishDate,
        ActivityDef.FLD_SuspendDate, ActivityDef.FLD_ResumeDate,
        ActivityDef.FLD_ConstraintDate, ActivityDef.FLD_ConstraintDate2,
        ActivityDef.FLD_ExpectFinishDate, ActivityDef.FLD_PlannedFinish,
        ActivityDef.FLD_PlannedStart, ActivityDef.FLD_RemainingStart,
        ActivityDef.FLD_RemainingFinish, ActivityDef.FLD_RemainingLateStart,
        ActivityDef.FLD_RemainingLateFinish,
        ActivityDef.FLD_ExternalEarlyStartDate,
        ActivityDef.FLD_ExternalLateFinishDate,
        ActivityDef.FLD_AnticipatedStart, ActivityDef.FLD_AnticipatedFinish
    };

    /**
     * Matches BL_DATE_FIELDS element for element with the BL1 prefix: early start, early finish,
     * late start, late finish, actual start, actual finish.
     */
    protected static final String[] BL1_DATE_FIELDS =
    {
        ActivityDef.FLD_BL1EarlyStart, ActivityDef.FLD_BL1EarlyFinish,
        ActivityDef.FLD_BL1LateStart, ActivityDef.FLD_BL1LateFinish,
        ActivityDef.FLD_BL1ActualStart, ActivityDef.FLD_BL1ActualFinish
    };

    /**
     * Groups durations, the free, remaining and total float fields, and the Var and Var1 start,
     * finish and duration fields. BLDuration and BL1Duration are kept here rather than in the BL
     * and BL1 duration arrays below.
     */
    protected static final String[] DURATION_FIELDS =
    {
        ActivityDef.FLD_ActualDuration, ActivityDef.FLD_AtCompletionDuration,
        ActivityDef.FLD_BLDuration, ActivityDef.FLD_BL1Duration,
        ActivityDef.FLD_PlannedDuration, ActivityDef.FLD_RemainingDuration,
        ActivityDef.FLD_FreeFloat, ActivityDef.FLD_RemainingFloat,
        ActivityDef.FLD_TotalFloat, ActivityDef.FLD_VarFinishDate,
        ActivityDef.FLD_Var1FinishDate, ActivityDef.FLD_VarStartDate,
        ActivityDef.FLD_Var1StartDate, ActivityDef.FLD_VarDuration,
        ActivityDef.FLD_Var1Duration
    };
    
    /**
     * Holds the BL actual duration, BL remaining duration, BL free float and BL total float, in
     * the same order as BL1_DURATION_FIELDS.
     */
    protected static final String[] BL_DURATION_FIELDS =
    {
        ActivityDef.FLD_BLActualDuration, ActivityDef.FLD_BLRemainingDuration,
        ActivityDef.FLD_BLFreeFloat, ActivityDef.FLD_BLTotalFloat
    };
    
    /**
     * Mirrors BL_DURATION_FIELDS index for index with BL1 fields, so the same position holds the
     * same kind of value in both arrays.
     */
    protected static final String[] BL1_DURATION_FIELDS =
    {
        ActivityDef.FLD_BL1ActualDuration, ActivityDef.FLD_BL1RemainingDuration,
        ActivityDef.FLD_BL1FreeFloat, ActivityDef.FLD_BL1TotalFloat
    };
    /**
     * Earned value fields.
     */
    protected static final String[] EARNED_VALUE_FIELDS =
    {
        ActivityDef.FLD_AccountingVariance,
        ActivityDef.FLD_AccountingVarianceLaborUnits,
        ActivityDef.FLD_BudgetAtCompletion, 
        ActivityDef.FLD_BudgetAtCompletionLaborUnits,
        ActivityDef.FLD_CostPerformanceIndex, 
        ActivityDef.FLD_CostPerformanceIndexLaborUnits,
        ActivityDef.FLD_CostVariance, 
        ActivityDef.FLD_CostVarianceLaborUnits, 
        ActivityDef.FLD_CostVarianceIndex, 
        ActivityDef.FLD_CostVarianceIndexLaborUnits, 
        ActivityDef.FLD_EarnedValueCost,
        ActivityDef.FLD_EarnedValueLaborUnits,
        ActivityDef.FLD_EstimateAtCompletionLaborUnits,
        ActivityDef.FLD_EstimateAtCompletionCost,
        ActivityDef.FLD_EstimateToComplete, 
        ActivityDef.FLD_EstimateToCompletionLaborUnits,
        ActivityDef.FLD_PlannedValueCost, 
        ActivityDef.FLD_PlannedValueLaborUnits,
        ActivityDef.FLD_SchedulePerformanceIndex, 
        ActivityDef.FLD_SchedulePerfIndexLaborUnits,
        ActivityDef.FLD_ScheduleVariance,
        ActivityDef.FLD_ScheduleVarianceLaborUnits, 
        ActivityDef.FLD_ScheduleVarianceIndex, 
        ActivityDef.FLD_ScheduleVarIndexLaborUnits,
        ActivityDef.FLD_ToCompletePerformanceIndex, 
        ActivityDef.FLD_VarianceAtCompletion,
        ActivityDef.FLD_VarianceAtCompletionLaborUnits
    };

    /**
     * General fields.
     */
    protected static final String[] GENERAL_FIELDS =
    {
        ActivityDef.FLD_ActivityCode, ActivityDef.FLD_ActivityName,
        ActivityDef.FLD_ActivityPriority, ActivityDef.FLD_ActivityStatus,
        ActivityDef.FLD_ActivityType, ActivityDef.FLD_AutoComputeActualFlag,
        ActivityDef.FLD_CalendarId, ActivityDef.FLD_ConstraintType,
        ActivityDef.FLD_ConstraintType2, ActivityDef.FLD_Critical,
        ActivityDef.FLD_DurationType, ActivityDef.FLD_DrivingPathFlag,
        ActivityDef.FLD_PrimaryResourceId, ActivityDef.FLD_WbsId,
        ActivityDef.FLD_WbsShortName, ActivityDef.FLD_CreateUser,
        ActivityDef.FLD_CreateDate, ActivityDef.FLD_LastUpdateUser,
        ActivityDef.FLD_LastUpdateDate, ActivityDef.FLD_ProjectIdName,
        ActivityDef.FLD_ProjectName, ActivityDef.FLD_ProjectStatusCode,
        ActivityDef.FLD_WbsPhase, ActivityDef.FLD_CostAccountIDNamesList,
        ActivityDef.FLD_CostAccountNamesList, ActivityDef.FLD_OwnerNamesArray,
        ActivityDef.FLD_ReviewRequired, ActivityDef.FLD_CurrencyId,
        ActivityDef.FLD_LocationId, ActivityDef.FLD_ActvUncId,
        ActivityDef.FLD_ActvUncCritIndex, ActivityDef.FLD_DistributionShape,
        ActivityDef.FLD_ActvUncMaxDrtn, ActivityDef.FLD_ActvUncMinDrtn,
        ActivityDef.FLD_ActvUncMostDrtn, ActivityDef.FLD_ActvUncOptCost,
        ActivityDef.FLD_ActvUncOptCostPercentile,
        ActivityDef.FLD_ActvUncOptDatePerctile,
        ActivityDef.FLD_ActvUncOptFinishDate,
        ActivityDef.FLD_ActvUncOptStartDate, ActivityDef.FLD_ActvUncPessCost,
        ActivityDef.FLD_ActvUncPessCostPercentile,
        ActivityDef.FLD_ActvUncPessDatePerctile,
        ActivityDef.FLD_ActvUncPessFinishDate,
        ActivityDef.FLD_ActvUncPessStartDate,
        ActivityDef.FLD_UnreadCommentCount
    };

    /**
     * Has a single element. The trailing comma after it is legal in a Java array initializer and
     * adds no empty entry, so the array length is 1.
     */
    protected static final String[] BL_GENERAL_FIELDS =
    {
        ActivityDef.FLD_BLActivityStatus,
    };

    /**
     * Pairs with BL_GENERAL_FIELDS and also has length 1, since the trailing comma creates no
     * extra element.
     */
    protected static final String[] BL1_GENERAL_FIELDS =
    {
        ActivityDef.FLD_BL1ActivityStatus,
    };

    /**
     * Groups the feedback and review fields. Unlike most kinds here, it has no BL or BL1 companion
     * array.
     */
    protected static final String[] TIMESHEET_FEEDBACK_FIELDS = 
    {
        ActivityDef.FLD_Feedback,
        ActivityDef.FLD_ReviewFeedback, 
        ActivityDef.FLD_ReviewStatus, 
        ActivityDef.FLD_ReviewFinishDate
    }; 

    /**
     * List fields.
     */
    protected static final String[] LIST_FIELDS =
    {
        ActivityDef.FLD_ResourceIDList, ActivityDef.FLD_ResourceList,
        ActivityDef.FLD_RoleIDList, ActivityDef.FLD_RoleList,
        ActivityDef.FLD_PreviousActivities, ActivityDef.FLD_NextActivities, 
        ActivityDef.FLD_StepList, ActivityDef.FLD_NotebookList,
        ActivityDef.FLD_ExpenseList
    };

    /** Float path fields */
    protected static final String[] FLOAT_PATH_FIELDS =
    {
        ActivityDef.FLD_FloatPath, ActivityDef.FLD_FloatPathOrder
    };

    /**
     * Percent complete fields.
     */
    protected static final String[] PERCENT_COMPLETE_FIELDS =
    {
        ActivityDef.FLD_CostPercentComplete, ActivityDef.FLD_CostPercentOfPlanned,
        ActivityDef.FLD_DurationPercentOfPlanned, ActivityDef.FLD_ExpenseCostPercentComplete,
        ActivityDef.FLD_LaborCostPercentComplete,ActivityDef.FLD_LaborUnitsCompletePercent,
        ActivityDef.FLD_MaterialCostPercentComplete, ActivityDef.FLD_NonLaborCostPercentComplete,
        ActivityDef.FLD_NonLaborUnitsCompletePercent, ActivityDef.FLD_PercentComplete,
        ActivityDef.FLD_PercentCompleteType,ActivityDef.FLD_PerformancePercentComplete,
        ActivityDef.FLD_DurationPercentComplete, ActivityDef.FLD_PhysicalPercentComplete,
        ActivityDef.FLD_SchedulePercentComplete, ActivityDef.FLD_UnitsPercentComplete
    };

    /**
     * Holds the BL percent-complete fields in this order: percent complete, cost, type, duration,
     * units. BL1_PERCENT_COMPLETE_FIELDS uses the same order, and the plain
     * PERCENT_COMPLETE_FIELDS list contains no BL entries.
     */
    protected static final String[] BL_PERCENT_COMPLETE_FIELDS =
    {
        ActivityDef.FLD_BLPercentComplete, ActivityDef.FLD_BLCostPercentComplete,
        ActivityDef.FLD_BLPercentCompleteType,
        ActivityDef.FLD_BLDurationPercentComplete,
        ActivityDef.FLD_BLUnitsPercentComplete
    };

    /**
     * Mirrors BL_PERCENT_COMPLETE_FIELDS position by position, so index 2 is the percent-complete
     * type in both arrays.
     */
    protected static final String[] BL1_PERCENT_COMPLETE_FIELDS =
    {
        ActivityDef.FLD_BL1PercentComplete,
        ActivityDef.FLD_BL1CostPercentComplete,
        ActivityDef.FLD_BL1PercentCompleteType,
        ActivityDef.FLD_BL1DurationPercentComplete,
        ActivityDef.FLD_BL1UnitsPercentComplete
    };

    /**
     * Step fields.
     */
    protected static final String[] STEP_FIELDS =
    {
        ActivityDef.FLD_StepCount, ActivityDef.FLD_StepsCompleted,
        ActivityDef.FLD_StepsInProgress, ActivityDef.FLD_StepsNotStarted
    };

    /**
     * Unit fields.
     */
    protected static final String[] UNIT_FIELDS =
    {
        ActivityDef.FLD_ActualLaborUnits, ActivityDef.FLD_ActualNonLaborUnits,
        ActivityDef.FLD_ActualThisPeriodLaborUnits,
        ActivityDef.FLD_ActualThisPeriodNonLaborUnits,
        ActivityDef.FLD_AtCompletionLaborUnits,
        ActivityDef.FLD_AtCompletionNonLaborUnits,
        ActivityDef.FLD_BLPlannedLaborUnits, ActivityDef.FLD_BL1PlannedLaborUnits,
        ActivityDef.FLD_BLPlannedNonLaborUnits,
        ActivityDef.FLD_BL1PlannedNonLaborUnits,
        ActivityDef.FLD_PlannedLaborUnits, ActivityDef.FLD_PlannedNonLaborUnits,
        ActivityDef.FLD_RemainingLaborUnits,
        ActivityDef.FLD_RemainingNonLaborUnits, ActivityDef.FLD_VarLaborUnits,
        ActivityDef.FLD_Var1LaborUnits, ActivityDef.FLD_VarNonLaborUnits,
        ActivityDef.FLD_Var1NonLaborUnits
    };

    /**
     * Holds only the BL actual labor and nonlabor units. The BL and BL1 planned units are in
     * UNIT_FIELDS, next to the current-schedule units.
     */
    protected static final String[] BL_UNIT_FIELDS =
    {
        ActivityDef.FLD_BLActualLaborUnits, ActivityDef.FLD_BLActualNonLaborUnits
    };

    /**
     * Lists the BL1 actual labor units, then the BL1 actual nonlabor units, in the same order as
     * BL_UNIT_FIELDS.
     */
    protected static final String[] BL1_UNIT_FIELDS =
    {
        ActivityDef.FLD_BL1ActualLaborUnits, ActivityDef.FLD_BL1ActualNonLaborUnits
    };
}
