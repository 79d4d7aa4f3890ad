package com.pelsavia.admintool.lwfviewmigration.constants;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds activity column identifiers as public static, non-final Strings. getAllColumns reads every
 * declared field by reflection, so any field added here must also be a static String. Otherwise
 * that method fails at run time.
 */
public class ActivityColumns {

    /**
     * These two counts sit outside the tab groups below, but getAllColumns still returns them like
     * every other declared field.
     */
    public static String ActivityCount = "ActivityCount";
    public static String AssignmentCount = "AssignmentCount";

    // Activity Count Metric Box Fields
    public static String ActivityCompletedCount = "ActivityCompletedCount";
    /**
     * The metric box fields come in triplets of completed, in progress and not started. The
     * triplet repeats for the unprefixed, BL and BL1 forms. A new status would need an entry under
     * each prefix to keep the triplets complete.
     */
    public static String ActivityInProgressCount = "ActivityInProgressCount";
    public static String ActivityNotStartedCount = "ActivityNotStartedCount";
    public static String BLActivityCompletedCount = "BLActivityCompletedCount";
    public static String BLActivityInProgressCount = "BLActivityInProgressCount";
    public static String BLActivityNotStartedCount = "BLActivityNotStartedCount";
    public static String BL1ActivityCompletedCount = "BL1ActivityCompletedCount";
    public static String BL1ActivityInProgressCount = "BL1ActivityInProgressCount";
    public static String BL1ActivityNotStartedCount = "BL1ActivityNotStartedCount";

    /**
     * StepCount is the total. The three fields after it split it by state, in the same order as
     * the activity triplets above.
     */
    public static String StepCount = "StepCount";
    public static String StepsCompleted = "StepsCompleted";
    public static String StepsInProgress = "StepsInProgress";
    public static String StepsNotStarted = "StepsNotStarted";

    // Activity Columns Fields Start
    // Budget Tab
    public static String ActualExpenseCost = "ActualExpenseCost";// Budget Tab
    /**
     * Each prefix group lists Expense, Labor, Material and NonLabor, then the plain total last.
     * Keeping that order makes a missing member of a group easy to spot.
     */
    public static String ActualLaborCost = "ActualLaborCost";// Budget Tab
    public static String ActualMaterialCost = "ActualMaterialCost";// Budget Tab
    public static String ActualNonLaborCost = "ActualNonLaborCost";// Budget Tab
    public static String ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";// Budget Tab
    public static String ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";// Budget Tab
    public static String ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";// Budget Tab
    public static String ActualCost = "ActualCost";// Budget Tab
    public static String AtCompletionExpenseCost = "AtCompletionExpenseCost";// Budget Tab
    public static String AtCompletionLaborCost = "AtCompletionLaborCost";// Budget Tab
    public static String AtCompletionMaterialCost = "AtCompletionMaterialCost";// Budget Tab
    public static String AtCompletionNonLaborCost = "AtCompletionNonLaborCost";// Budget Tab
    public static String AtCompletionCost = "AtCompletionCost";// Budget Tab
    public static String BLPlannedExpenseCost = "BLPlannedExpenseCost";// Budget Tab
    public static String BLPlannedLaborCost = "BLPlannedLaborCost";// Budget Tab
    public static String BLPlannedMaterialCost = "BLPlannedMaterialCost";// Budget Tab
    public static String BLPlannedNonLaborCost = "BLPlannedNonLaborCost";// Budget Tab
    public static String BLPlannedCost = "BLPlannedCost";// Budget Tab
    public static String BL1ActualExpenseCost = "BL1ActualExpenseCost";// Budget Tab
    public static String BL1ActualLaborCost = "BL1ActualLaborCost";// Budget Tab
    public static String BL1ActualMaterialCost = "BL1ActualMaterialCost";// Budget Tab
    public static String BL1ActualNonLaborCost = "BL1ActualNonLaborCost";// Budget Tab
    public static String BL1ActualCost = "BL1ActualCost";// Budget Tab
    public static String BL1PlannedExpenseCost = "BL1PlannedExpenseCost";// Budget Tab
    public static String BL1PlannedLaborCost = "BL1PlannedLaborCost";// Budget Tab
    public static String BL1PlannedMaterialCost = "BL1PlannedMaterialCost";// Budget Tab
    public static String BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";// Budget Tab
    public static String BL1PlannedCost = "BL1PlannedCost";// Budget Tab
    public static String PlannedExpenseCost = "PlannedExpenseCost";// Budget Tab
    public static String PlannedLaborCost = "PlannedLaborCost";// Budget Tab
    public static String PlannedMaterialCost = "PlannedMaterialCost";// Budget Tab
    public static String PlannedNonLaborCost = "PlannedNonLaborCost";// Budget Tab
    public static String PlannedCost = "PlannedCost";// Budget Tab
    public static String RemainingExpenseCost = "RemainingExpenseCost";// Budget Tab
    public static String RemainingLaborCost = "RemainingLaborCost";// Budget Tab
    public static String RemainingMaterialCost = "RemainingMaterialCost";// Budget Tab
    public static String RemainingNonLaborCost = "RemainingNonLaborCost";// Budget Tab
    public static String RemainingCost = "RemainingCost";// Budget Tab
    public static String VarExpenseCost = "VarExpenseCost";// Budget Tab
    public static String VarLaborCost = "VarLaborCost";// Budget Tab
    public static String VarMaterialCost = "VarMaterialCost";// Budget Tab
    public static String VarNonLaborCost = "VarNonLaborCost";// Budget Tab
    public static String VarCost = "VarCost";// budget Tab
    public static String Var1ExpenseCost = "Var1ExpenseCost";// Budget Tab
    public static String Var1LaborCost = "Var1LaborCost";// Budget Tab
    public static String Var1MaterialCost = "Var1MaterialCost";// Budget Tab
    public static String Var1NonLaborCost = "Var1NonLaborCost";// Budget Tab
    public static String Var1Cost = "Var1Cost";// Budget Tab
    /**
     * The tab labels in these trailing comments are for reading only. getAllColumns ignores
     * grouping, so moving a constant between groups has no effect at run time.
     */
    public static String ActualFinish = "ActualFinish";// Budget Tab
    public static String ActualStart = "ActualStart";// Budget Tab
    public static String AnticipatedFinish = "AnticipatedFinish";// Budget Tab
    public static String AnticipatedStart = "AnticipatedStart";// Budget Tab
    public static String BLFinishDate = "BLFinishDate";// Budget Tab
    public static String BLStartDate = "BLStartDate";// Budget Tab
    public static String BL1ActualFinish = "BL1ActualFinish";// Budget Tab
    public static String BL1ActualStart = "BL1ActualStart";// Budget Tab
    public static String BL1EarlyFinish = "BL1EarlyFinish";// Budget Tab
    public static String BL1EarlyStart = "BL1EarlyStart";// Budget Tab
    public static String BL1FinishDate = "BL1FinishDate";// Budget Tab
    public static String BL1LateFinish = "BL1LateFinish";// Budget Tab
    public static String BL1LateStart = "BL1LateStart";// Budget Tab
    public static String BL1StartDate = "BL1StartDate";// Budget Tab
    public static String EarlyFinish = "EarlyFinish";// Budget Tab
    public static String EarlyStart = "EarlyStart";// Budget Tab
    public static String ExpectFinishDate = "ExpectFinishDate";// Budget Tab
    public static String ExternalEarlyStartDate = "ExternalEarlyStartDate";// Budget Tab
    public static String ExternalLateFinishDate = "ExternalLateFinishDate";// Budget Tab
    public static String FinishDate = "FinishDate";// Budget Tab
    public static String ForecastFinishDate = "ForecastFinishDate";// Budget Tab
    public static String ForecastStartDate = "ForecastStartDate";// Budget Tab
    public static String LateFinish = "LateFinish";// Budget Tab
    public static String LateStart = "LateStart";// Budget Tab
    public static String PlannedFinish = "PlannedFinish";// Budget Tab
    public static String PlannedStart = "PlannedStart";// Budget Tab
    public static String PostRespPessimisticFinish = "PostRespPessimisticFinish";// Budget Tab
    public static String PostRespPessimisticStart = "PostRespPessimisticStart";// Budget Tab
    public static String PreRespPessimisticFinish = "PreRespPessimisticFinish";// Budget Tab
    public static String PreRespPessimisticStart = "PreRespPessimisticStart";// Budget Tab
    /**
     * ConstraintDate and ConstraintDate2 line up by suffix with ConstraintType and ConstraintType2
     * in the Info group. A third constraint would need both a date and a type.
     */
    public static String ConstraintDate = "ConstraintDate";// Budget Tab
    public static String RemainingFinish = "RemainingFinish";// Budget Tab
    public static String RemainingStart = "RemainingStart";// Budget Tab
    public static String RemainingLateFinish = "RemainingLateFinish";// Budget Tab
    public static String RemainingLateStart = "RemainingLateStart";// Budget Tab
    public static String ResumeDate = "ResumeDate";// Budget Tab
    public static String ConstraintDate2 = "ConstraintDate2";// Budget Tab
    public static String StartDate = "StartDate";// Budget Tab
    public static String SuspendDate = "SuspendDate";// Budget Tab
    public static String ActualDuration = "ActualDuration";// Budget Tab
    public static String ActualProgressDate = "ActualProgressDate";// Budget Tab
    /**
     * ProjectCalendarId and CalendarId are distinct strings. Both end up in the set as separate
     * entries.
     */
    public static String ProjectCalendarId = "ProjectCalendarId";// Budget Tab
    public static String AtCompletionDuration = "AtCompletionDuration";// Budget Tab
    public static String BLDuration = "BLDuration";// Budget Tab
    public static String BL1ActualDuration = "BL1ActualDuration";// Budget Tab
    public static String BL1Duration = "BL1Duration";// Budget Tab
    public static String BL1FreeFloat = "BL1FreeFloat";// Budget Tab
    public static String BL1RemainingDuration = "BL1RemainingDuration";// Budget Tab
    public static String BL1TotalFloat = "BL1TotalFloat";// Budget Tab
    public static String FreeFloat = "FreeFloat";// Budget Tab
    public static String MaximumDuration = "MaximumDuration";// Budget Tab
    public static String MinimumDuration = "MinimumDuration";// Budget Tab
    public static String MostLikelyDuration = "MostLikelyDuration";// Budget Tab
    public static String PlannedDuration = "PlannedDuration";// Budget Tab
    public static String RemainingDuration = "RemainingDuration";// Budget Tab
    public static String RemainingFloat = "RemainingFloat";// Budget Tab
    public static String TotalFloat = "TotalFloat";// Budget Tab
    public static String VarDuration = "VarDuration";// Budget Tab
    public static String VarFinishDate = "VarFinishDate";// Budget Tab
    public static String VarStartDate = "VarStartDate";// Budget Tab
    public static String CalendarId = "CalendarId";// Budget Tab
    public static String Var1Duration = "Var1Duration";// Budget Tab
    public static String Var1FinishDate = "Var1FinishDate";// Budget Tab
    public static String Var1StartDate = "Var1StartDate";// Budget Tab
    /**
     * Most earned-value measures come as a cost form and a LaborUnits form. When adding one, check
     * whether its partner is also needed.
     */
    public static String AccountingVariance = "AccountingVariance";// Budget Tab
    public static String AccountingVarianceLaborUnits = "AccountingVarianceLaborUnits";// Budget Tab
    public static String BudgetAtCompletion = "BudgetAtCompletion";// Budget Tab
    public static String BudgetAtCompletionLaborUnits = "BudgetAtCompletionLaborUnits";// Budget Tab
    public static String CostPerformanceIndex = "CostPerformanceIndex";// Budget Tab
    public static String EarnedValueCost = "EarnedValueCost";// Budget Tab
    public static String CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";// Budget Tab
    public static String EarnedValueLaborUnits = "EarnedValueLaborUnits";// Budget Tab
    public static String ActualLaborUnits = "ActualLaborUnits";// Budget Tab
    public static String CostVariance = "CostVariance";// Budget Tab
    public static String CostVarianceLaborUnits = "CostVarianceLaborUnits";// Budget Tab
    public static String CostVarianceIndex = "CostVarianceIndex";// Budget Tab
    public static String CostVarianceIndexLaborUnits = "CostVarianceIndexLaborUnits";// Budget Tab
    public static String EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";// Budget Tab
    public static String EstimateAtCompletionCost = "EstimateAtCompletionCost";// Budget Tab
    public static String EstimateToComplete = "EstimateToComplete";// Budget Tab
    public static String EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";// Budget Tab
    public static String IndependentETCLaborUnits = "IndependentETCLaborUnits";// Budget Tab
    public static String IndependentETCTotalCost = "IndependentETCTotalCost";// Budget Tab
    public static String PlannedValueCost = "PlannedValueCost";// Budget Tab
    public static String PlannedValueLaborUnits = "PlannedValueLaborUnits";// Budget Tab
    public static String SchedulePerformanceIndex = "SchedulePerformanceIndex";// Budget Tab
    public static String SchedulePerfIndexLaborUnits = "SchedulePerfIndexLaborUnits";// Budget Tab
    public static String ScheduleVariance = "ScheduleVariance";// Budget Tab
    public static String ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";// Budget Tab
    public static String ScheduleVarianceIndex = "ScheduleVarianceIndex";// Budget Tab
    public static String ScheduleVarIndexLaborUnits = "ScheduleVarIndexLaborUnits";// Budget Tab
    public static String ToCompletePerformanceIndex = "ToCompletePerformanceIndex";// Budget Tab
    public static String VarianceAtCompletion = "VarianceAtCompletion";// Budget Tab
    public static String VarianceAtCompletionLaborUnits = "VarianceAtCompletionLaborUnits";// Budget Tab
    public static String CurrentBudget = "CurrentBudget";// Budget Tab
    public static String DistributedCurrentBudget = "DistributedCurrentBudget";// Budget Tab
    public static String OriginalBudget = "OriginalBudget";// Budget Tab
    public static String UnallocatedBudget = "UnallocatedBudget";// Budget Tab
    // Info Tab
    public static String ActivityCode = "ActivityCode";// Info Tab
    public static String ActivityPriority = "ActivityPriority";// Info Tab
    public static String ActivityName = "ActivityName";// Info Tab
    public static String ActivityStatus = "ActivityStatus";// Info Tab
    public static String ActivityType = "ActivityType";// Info Tab
    public static String CreateUser = "CreateUser";// Info Tab
    public static String CreateDate = "CreateDate";// Info Tab
    public static String AutoComputeActualFlag = "AutoComputeActualFlag";// Info Tab
    public static String BL1ActivityStatus = "BL1ActivityStatus";// Info Tab
    public static String CBSId = "CBSId";// Info Tab
    public static String CostAccountIDNamesList = "CostAccountIDNamesList";// Info Tab
    public static String CostAccountNamesList = "CostAccountNamesList";// Info Tab
    public static String Critical = "Critical";// Info Tab
    public static String DurationType = "DurationType";// Info Tab
    public static String LastUpdateUser = "LastUpdateUser";// Info Tab
    public static String LastUpdateDate = "LastUpdateDate";// Info Tab
    public static String LocationId = "LocationId";// Info Tab
    public static String DrivingPathFlag = "DrivingPathFlag";// Info Tab
    public static String OwnerNamesArray = "OwnerNamesArray";// Info Tab
    public static String ConstraintType = "ConstraintType";// Info Tab
    public static String PrimaryResourceId = "PrimaryResourceId";// Info Tab
    /**
     * ProjectIdName here and ProjectId in the economic group are separate values, so neither
     * stands in for the other.
     */
    public static String ProjectIdName = "ProjectIdName";// Info Tab
    public static String ProjectName = "ProjectName";// Info Tab
    public static String ProjectStatusCode = "ProjectStatusCode";// Info Tab
    public static String ReviewRequired = "ReviewRequired";// Info Tab
    public static String ConstraintType2 = "ConstraintType2";// Info Tab
    public static String UnreadCommentCount = "UnreadCommentCount";// Info Tab
    public static String WbsId = "WbsId";// Info Tab
    public static String PhaseName = "PhaseName";// Info Tab
    public static String WbsShortName = "WbsShortName";// Info Tab
    public static String WbsPath = "WbsPath";// Info Tab
    // Status Tab
    public static String ExpenseList = "ExpenseList";// Status Tab
    public static String NotebookList = "NotebookList";// Status Tab
    /**
     * The Details variant and the plain variant are separate columns. The same pairing appears for
     * NextActivities in the relationship group.
     */
    public static String PreviousActivitiesDetails = "PreviousActivitiesDetails";// Status Tab
    public static String PreviousActivities = "PreviousActivities";// Status Tab
    public static String ResourceIDList = "ResourceIDList";// Status Tab
    public static String ResourceList = "ResourceList";// Status Tab
    public static String RoleIDList = "RoleIDList";// Status Tab
    public static String RoleList = "RoleList";// Status Tab
    // Steps Tab
    public static String StepList = "StepList";// Steps Tab
    // Relationship Tab
    public static String NextActivitiesDetails = "NextActivitiesDetails";// Relationship Tab
    public static String NextActivities = "NextActivities";// Relationship Tab
    // Path Tab Activity Columns
    public static String FloatPath = "FloatPath";// Path Tab
    public static String FloatPathOrder = "FloatPathOrder";// Path Tab
    // Progress Tab
    public static String PercentComplete = "PercentComplete"; // Progress Tab
    // Activity Columns Header -- PercentComplete Columns
    public static String BL1PercentCompleteType = "BL1PercentCompleteType";// Progress Tab
    /**
     * The BL1 percent-complete fields mirror the unprefixed ones further down. A change to one
     * side usually needs the matching change on the other.
     */
    public static String BL1PercentComplete = "BL1PercentComplete";// Progress Tab
    public static String BL1CostPercentComplete = "BL1CostPercentComplete";// Progress Tab
    public static String BL1DurationPercentComplete = "BL1DurationPercentComplete";// Progress Tab
    public static String BL1UnitsPercentComplete = "BL1UnitsPercentComplete";// Progress Tab
    public static String CostPercentComplete = "CostPercentComplete";// Progress Tab
    public static String CostPercentOfPlanned = "CostPercentOfPlanned";// Progress Tab
    public static String DurationPercentComplete = "DurationPercentComplete";// Progress Tab
    public static String DurationPercentOfPlanned = "DurationPercentOfPlanned";// Progress Tab
    public static String BLPlannedDuration = "BLPlannedDuration";// Progress Tab
    public static String ExpenseCostPercentComplete = "ExpenseCostPercentComplete";// Progress Tab
    public static String LaborCostPercentComplete = "LaborCostPercentComplete";// Progress Tab
    /**
     * Labor and nonlabor percentages use "UnitsCompletePercent", while the cost fields use
     * "CostPercentComplete". The strings must be matched exactly as written, because set
     * membership is case- and order-sensitive.
     */
    public static String LaborUnitsCompletePercent = "LaborUnitsCompletePercent";// Progress Tab 
    public static String AtCompletionLaborUnits = "AtCompletionLaborUnits";// Progress Tab
    public static String MaterialCostPercentComplete = "MaterialCostPercentComplete";// Progress Tab
    public static String NonLaborCostPercentComplete = "NonLaborCostPercentComplete";// Progress Tab
    public static String NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";// Progress Tab 
    public static String ActualNonLaborUnits = "ActualNonLaborUnits";// Progress Tab
    public static String AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";// Progress Tab
    public static String PercentCompleteType = "PercentCompleteType";// Progress Tab
    public static String PerformancePercentComplete = "PerformancePercentComplete";// Progress Tab
    public static String PhysicalPercentComplete = "PhysicalPercentComplete";// Progress Tab
    public static String SchedulePercentComplete = "SchedulePercentComplete";// Progress Tab
    public static String UnitsPercentComplete = "UnitsPercentComplete";// Progress Tab
    //Progress continued//
    public static String ActualUnits = "ActualUnits";// Progress Tab
    public static String AtCompletionUnits = "AtCompletionUnits";// Progress Tab
    public static String RemainingUnits = "RemainingUnits";// Progress Tab

    // Progress &Feedback Reviews Columns
    public static String Feedback = "Feedback";// Feedback Tab
    public static String ReviewFeedback = "ReviewFeedback";// Feedback Tab
    public static String ReviewFinishDate = "ReviewFinishDate";// Feedback Tab
    public static String ReviewStatus = "ReviewStatus";// Feedback Tab
    // Resources Tab
    public static String ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";// Resources Tab
    /**
     * The units fields follow the Labor/NonLabor pairing for each prefix, the same way the cost
     * fields do in the budget group.
     */
    public static String ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";// Resources Tab
    public static String BLPlannedLaborUnits = "BLPlannedLaborUnits";// Resources Tab
    public static String BLPlannedNonLaborUnits = "BLPlannedNonLaborUnits";// Resources Tab
    public static String BL1ActualLaborUnits = "BL1ActualLaborUnits";// Resources Tab
    public static String BL1ActualNonLaborUnits = "BL1ActualNonLaborUnits";// Resources Tab
    public static String BL1PlannedLaborUnits = "BL1PlannedLaborUnits";// Resources Tab
    public static String BL1PlannedNonLaborUnits = "BL1PlannedNonLaborUnits";// Resources Tab
    public static String PlannedLaborUnits = "PlannedLaborUnits";// Resources Tab
    public static String PlannedNonLaborUnits = "PlannedNonLaborUnits";// Resources Tab
    public static String RemainingLaborUnits = "RemainingLaborUnits";// Resources Tab
    public static String RemainingNonLaborUnits = "RemainingNonLaborUnits";// Resources Tab
    public static String VarLaborUnits = "VarLaborUnits";// Resources Tab
    public static String VarNonLaborUnits = "VarNonLaborUnits";// Resources Tab
    public static String Var1LaborUnits = "Var1LaborUnits";// Resources Tab
    public static String Var1NonLaborUnits = "Var1NonLaborUnits";// Resources Tab
    //  economic
    public static String CBSCode = "CBSCode";// Economic Tab
    public static String ProjectId = "ProjectId";// Economic Tab
    // Activity Columns Fields End

    public static String ObsId = "ObsId";
    /**
     * These follow the "Fields End" marker, yet getAllColumns still returns them. That method
     * reads every declared field regardless of where it appears.
     */
    public static String WbsPhase = "WbsPhase";
    public static String WbsName = "WbsName";

    // Collects the values of all declared column fields via reflection
    public static Set<String> getAllColumns() throws IllegalArgumentException, IllegalAccessException {
        // A HashSet gives no iteration order. Duplicate string values collapse into one entry, so
        // the set can be smaller than the number of fields.
        Set<String> fields = new HashSet<String>();
        // getDeclaredFields covers only this class, not inherited fields. It does include private
        // and synthetic fields, so every such field also goes through the cast below.
        for (Field field : ActivityColumns.class.getDeclaredFields()) {
            // For a static field the argument to get is ignored. An instance field would throw
            // IllegalArgumentException here because a Class object is not an instance of this
            // class. A non-String field would throw ClassCastException. A field reassigned to null
            // adds null, which HashSet accepts.
            fields.add((String) field.get(ActivityColumns.class));
        }
        // A new set is built on each call. Because the fields are not final, the result reflects
        // whatever values they hold at the time of the call.
        return fields;
    }

}
