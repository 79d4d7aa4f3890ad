package com.pelsavia.integration.client.bo.object;
import com.pelsavia.integration.client.bo.loaders.BusinessObjectBase2;
import java.util.HashSet;
import java.util.Set;

/**
 * Project keeps its field-name lists as private static arrays. For five of them, and for the
 * inherited allFields, it builds a HashSet so that a name can be tested in constant time instead
 * of by scanning the array. All of this runs once, during class initialization, and the static
 * parts run in textual order. The JVM runs that initialization under its own lock, so a thread
 * that uses Project only sees the sets after they are filled. The final modifier fixes only the
 * set references. The sets themselves stay mutable, and because they are private, only code in
 * this class can change them.
 */
public class Project extends BusinessObjectBase2
{
    /**
     * Set of the names in allFields.
     */
    private static final Set<String> allFieldSet = new HashSet<String>();
    /**
     * allFields is not declared in this class, so it is inherited from a supertype. It must
     * already hold its final contents when Project is initialized. This block copies it once and
     * never refreshes the copy, so later changes to the array do not reach allFieldSet. The
     * literal arrays below can never be null, so allFields is the only input here that could be.
     * If it were null, reading its length would throw NullPointerException, and Project would fail
     * to initialize with ExceptionInInitializerError.
     */
    static
    {
        int len = allFields.length;
        int i;
        // An empty allFields skips the loop and leaves allFieldSet empty. Duplicate names collapse
        // into one entry, so allFieldSet.size() can be smaller than allFields.length. Lookups are
        // exact and case-sensitive.
        for (i = 0; i < len; i++) {
            allFieldSet.add(allFields[i]);
        }
    }
    


    
    /**
     * projectLoadFields holds 127 names. Six come first, ForecastFinishDate through
     * ReturnOnInvestment, and the other 121 all start with "Summary". None of them appears in
     * mainFields. The only Summary-prefixed entry in mainFields is SummaryLevel, which is not in
     * this list, so the two lists do not overlap.
     */
    private static final String[] projectLoadFields = {
        "ForecastFinishDate",
        "ForecastStartDate",
        "NetPresentValue",
        "PaybackPeriod",
        "PerformancePercentCompleteByLaborUnits",
        "ReturnOnInvestment",
        "SummaryAccountingVarianceByCost",
        "SummaryAccountingVarianceByLaborUnits",
        "SummaryActivityCount",
        "SummaryActualDuration",
        "SummaryActualExpenseCost",
        "SummaryActualFinishDate",
        "SummaryActualLaborCost",
        "SummaryActualLaborUnits",
        "SummaryActualMaterialCost",
        "SummaryActualNonLaborCost",
        "SummaryActualNonLaborUnits",
        "SummaryActualStartDate",
        "SummaryActualThisPeriodCost",
        "SummaryActualThisPeriodLaborCost",
        "SummaryActualThisPeriodLaborUnits",
        "SummaryActualThisPeriodMaterialCost",
        "SummaryActualThisPeriodNonLaborCost",
        "SummaryActualThisPeriodNonLaborUnits",
        "SummaryActualTotalCost",
        "SummaryActualValueByCost",
        "SummaryActualValueByLaborUnits",
        "SummaryAtCompletionDuration",
        "SummaryAtCompletionExpenseCost",
        "SummaryAtCompletionLaborCost",
        "SummaryAtCompletionLaborUnits",
        "SummaryAtCompletionMaterialCost",
        "SummaryAtCompletionNonLaborCost",
        "SummaryAtCompletionNonLaborUnits",
        "SummaryAtCompletionTotalCost",
        "SummaryAtCompletionTotalCostVariance",
        "SummaryBaselineCompletedActivityCount",
        "SummaryBaselineDuration",
        "SummaryBaselineExpenseCost",
        "SummaryBaselineFinishDate",
        "SummaryBaselineInProgressActivityCount",
        "SummaryBaselineLaborCost",
        "SummaryBaselineLaborUnits",
        "SummaryBaselineMaterialCost",
        "SummaryBaselineNonLaborCost",
        "SummaryBaselineNonLaborUnits",
        "SummaryBaselineNotStartedActivityCount",
        "SummaryBaselineStartDate",
        "SummaryBaselineTotalCost",
        "SummaryBudgetAtCompletionByCost",
        "SummaryBudgetAtCompletionByLaborUnits",
        "SummaryCompletedActivityCount",
        "SummaryCostPercentComplete",
        "SummaryCostPercentOfPlanned",
        "SummaryCostPerformanceIndexByCost",
        "SummaryCostPerformanceIndexByLaborUnits",
        "SummaryCostVarianceByCost",
        "SummaryCostVarianceByLaborUnits",
        "SummaryCostVarianceIndex",
        "SummaryCostVarianceIndexByCost",
        "SummaryCostVarianceIndexByLaborUnits",
        "SummaryDurationPercentComplete",
        "SummaryDurationPercentOfPlanned",
        "SummaryDurationVariance",
        "SummaryEarnedValueByCost",
        "SummaryEarnedValueByLaborUnits",
        "SummaryEstimateAtCompletionByCost",
        "SummaryEstimateAtCompletionByLaborUnits",
        "SummaryEstimateAtCompletionHighPercentByLaborUnits",
        "SummaryEstimateAtCompletionLowPercentByLaborUnits",
        "SummaryEstimateToCompleteByCost",
        "SummaryEstimateToCompleteByLaborUnits",
        "SummaryExpenseCostPercentComplete",
        "SummaryExpenseCostVariance",
        "SummaryFinishDateVariance",
        "SummaryInProgressActivityCount",
        "SummaryLaborCostPercentComplete",
        "SummaryLaborCostVariance",
        "SummaryLaborUnitsPercentComplete",
        "SummaryLaborUnitsVariance",
        "SummaryMaterialCostPercentComplete",
        "SummaryMaterialCostVariance",
        "SummaryNonLaborCostPercentComplete",
        "SummaryNonLaborCostVariance",
        "SummaryNonLaborUnitsPercentComplete",
        "SummaryNonLaborUnitsVariance",
        "SummaryNotStartedActivityCount",
        "SummaryPerformancePercentCompleteByCost",
        "SummaryPerformancePercentCompleteByLaborUnits",
        "SummaryPlannedCost",
        "SummaryPlannedDuration",
        "SummaryPlannedExpenseCost",
        "SummaryPlannedFinishDate",
        "SummaryPlannedLaborCost",
        "SummaryPlannedLaborUnits",
        "SummaryPlannedMaterialCost",
        "SummaryPlannedNonLaborCost",
        "SummaryPlannedNonLaborUnits",
        "SummaryPlannedStartDate",
        "SummaryPlannedValueByCost",
        "SummaryPlannedValueByLaborUnits",
        "SummaryProgressFinishDate",
        "SummaryRemainingDuration",
        "SummaryRemainingExpenseCost",
        "SummaryRemainingFinishDate",
        "SummaryRemainingLaborCost",
        "SummaryRemainingLaborUnits",
        "SummaryRemainingMaterialCost",
        "SummaryRemainingNonLaborCost",
        "SummaryRemainingNonLaborUnits",
        "SummaryRemainingStartDate",
        "SummaryRemainingTotalCost",
        "SummarySchedulePercentComplete",
        "SummarySchedulePercentCompleteByLaborUnits",
        "SummarySchedulePerformanceIndexByCost",
        "SummarySchedulePerformanceIndexByLaborUnits",
        "SummaryScheduleVarianceByCost",
        "SummaryScheduleVarianceByLaborUnits",
        "SummaryScheduleVarianceIndex",
        "SummaryScheduleVarianceIndexByCost",
        "SummaryScheduleVarianceIndexByLaborUnits",
        "SummaryStartDateVariance",
        "SummaryToCompletePerformanceIndexByCost",
        "SummaryTotalCostVariance",
        "SummaryTotalFloat",
        "SummaryUnitsPercentComplete",
        "SummaryVarianceAtCompletionByLaborUnits"
    };
    
    /**
     * defaultLoadFieldNames repeats mainFields entry for entry, in the same order, with one
     * difference. mainFields also has the nine entries from LevelAllResources through
     * LevelWithinFloat, placed just before LevelingPriority. When either list gains or loses a
     * name, the other has to be checked for the same change. All ten names in booleanFieldNames2
     * also appear here.
     */
    private static final String[] mainFields = {
        "ActivityDefaultActivityType",
        "ActivityDefaultCalendarName",
        "ActivityDefaultCalendarObjectId",
        "ActivityDefaultCostAccountObjectId",
        "ActivityDefaultDurationType",
        "ActivityDefaultPercentCompleteType",
        "ActivityDefaultPricePerUnit",
        "ActivityDefaultReviewRequired",
        "ActivityIdBasedOnSelectedActivity",
        "ActivityIdIncrement",
        "ActivityIdPrefix",
        "ActivityIdSuffix",
        "ActivityPercentCompleteBasedOnActivitySteps",
        "AddActualToRemaining",
        "AddedBy",
        "AllowNegativeActualUnitsFlag",
        "AllowStatusReview",
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "CalculateFloatBasedOnFinishDate",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ComputeTotalFloatType",
        "ContainsSummaryData",
        "ContractManagementGroupName",
        "ContractManagementProjectName",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityFloatThreshold",
        "CriticalActivityPathType",
        "CriticalFloatThreshold",
        "CurrentBaselineProjectObjectId",
        "CurrentBudget",
        "CurrentVariance",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "DistributedCurrentBudget",
        "EarnedValueComputeType",
        "EarnedValueETCComputeType",
        "EarnedValueETCUserValue",
        "EarnedValueUserPercent",
        "EnablePrimeSycFlag",
        "EnablePublication",
        "EnableSummarization",
        "EtlInterval",
        "FinancialPeriodTemplateId",
        "FinishDate",
        "FiscalYearStartMonth",
        "GUID",
        "HasFutureBucketData",
        "HistoryInterval",
        "HistoryLevel",
        "Id",
        "IgnoreOtherProjectRelationships",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "IntegratedType",
        "IntegratedWBS",
        "IsTemplate",
        "LastApplyActualsDate",
        "LastFinancialPeriodObjectId",
        "LastLevelDate",
        "LastPublishedOn",
        "LastScheduleDate",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LevelAllResources",
        "LevelDateFlag",
        "LevelFloatThresholdCount",
        "LevelOuterAssign",
        "LevelOuterAssignPriority",
        "LevelOverAllocationPercent",
        "LevelPriorityList",
        "LevelResourceList",
        "LevelWithinFloat",
        "LevelingPriority",
        "LimitMultipleFloatPaths",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "MakeOpenEndedActivitiesCritical",
        "MaximumMultipleFloatPaths",
        "MultipleFloatPathsEnabled",
        "MultipleFloatPathsEndingActivityObjectId",
        "MultipleFloatPathsUseTotalFloat",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OutOfSequenceScheduleType",
        "OverallProjectScore",
        "OwnerResourceObjectId",
        "ParentEPSId",
        "ParentEPSName",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PostResponsePessimisticFinish",
        "PostResponsePessimisticStart",
        "PreResponsePessimisticFinish",
        "PreResponsePessimisticStart",
        "PricePerUnit",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "PrimaryResourcesCanUpdateActivityDates",
        "ProjectForecastStartDate",
        "ProjectScheduleType",
        "PropertyType",
        "ProposedBudget",
        "PublicationPriority",
        "PublishLevel",
        "RelationshipLagCalendar",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourceName",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess",
        "ResourcesCanEditAssignmentPercentComplete",
        "ResourcesCanMarkAssignmentAsCompleted",
        "ResourcesCanStaffRoleAssignment",
        "ResourcesCanViewInactiveActivities",
        "ReviewType",
        "RiskExposure",
        "RiskLevel",
        "RiskMatrixName",
        "RiskMatrixObjectId",
        "RiskScore",
        "ScheduleWBSHierarchyType",
        "ScheduledFinishDate",
        "SourceProjectObjectId",
        "StartDate",
        "StartToStartLagCalculationType",
        "Status",
        "StatusReviewerName",
        "StatusReviewerObjectId",
        "StrategicPriority",
        "SummarizeResourcesRolesByWBS",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "SummaryLevel",
        "SyncWbsHierarchyFlag",
        "TeamMemberActivityFields",
        "TeamMemberAddNewActualUnits",
        "TeamMemberAssignmentOption",
        "TeamMemberAssignmentProficiencyFlag",
        "TeamMemberCanStatusOtherResources",
        "TeamMemberCanUpdateNotebooks",
        "TeamMemberDisplayBaselineDatesFlag",
        "TeamMemberDisplayPlannedUnits",
        "TeamMemberDisplayTotalFloatFlag",
        "TeamMemberIncludePrimaryResources",
        "TeamMemberReadOnlyActivityFields",
        "TeamMemberResourceAssignmentFields",
        "TeamMemberStepUDFViewableFields",
        "TeamMemberStepsAddDeletable",
        "TeamMemberViewableFields",
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalFunding",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
        "UnifierCBSTasksOnlyFlag",
        "UnifierDataMappingName",
        "UnifierDeleteActivitiesFlag",
        "UnifierEnabledFlag",
        "UnifierProjectName",
        "UnifierProjectNumber",
        "UnifierScheduleSheetName",
        "UnitPerTimeOvertimeFactor",
        "UseExpectedFinishDates",
        "UseProjectBaselineForEarnedValue",
        "WBSCategoryObjectId",
        "WBSCodeSeparator",
        "WBSHierarchyLevels",
        "WBSMilestonePercentComplete",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };
    

    /** ---------------------------------------------------
     *
     * Utility Sets
     *
     */


    /**
     * Cost field names.
     */
    private static final String[] costFieldNames = {
        "ActualCost",
        "ActualExpenseCost",
        "ActualLaborCost",
        "ActualLaborUnits",
        "ActualMaterialCost",
        "ActualNonlaborCost",
        "ActualNonlaborUnits",
        "ActualTotalCost",
        "AtCompletionExpenseCost",
        "AtCompletionLaborCost",
        "AtCompletionLaborUnits",
        "AtCompletionMaterialCost",
        "AtCompletionNonlaborCost",
        "AtCompletionNonlaborUnits",
        "AtCompletionTotalCost",
        "BaselinePlannedExpenseCost",
        "BaselinePlannedLaborCost",
        "BaselinePlannedLaborUnits",
        "BaselinePlannedMaterialCost",
        "BaselinePlannedNonlaborCost",
        "BaselinePlannedNonlaborUnits",
        "BaselinePlannedTotalCost",
        "EarnedValueCost",
        "EarnedValueLaborUnits",
        "EstimateAtCompletionCost",
        "EstimateAtCompletionLaborUnits",
        "EstimateToCompleteCost",
        "EstimateToCompleteLaborUnits",
        "PeriodActualCost",
        "PeriodActualExpenseCost",
        "PeriodActualLaborCost",
        "PeriodActualLaborUnits",
        "PeriodActualMaterialCost",
        "PeriodActualNonLaborCost",
        "PeriodActualNonLaborUnits",
        "PeriodAtCompletionExpenseCost",
        "PeriodAtCompletionLaborCost",
        "PeriodAtCompletionLaborUnits",
        "PeriodAtCompletionMaterialCost",
        "PeriodAtCompletionNonLaborCost",
        "PeriodAtCompletionNonLaborUnits",
        "PeriodAtCompletionTotalCost",
        "PeriodEarnedValueCost",
        "PeriodEarnedValueLaborUnits",
        "PeriodEstimateAtCompletionCost",
        "PeriodEstimateAtCompletionLaborUnits",
        "PeriodPlannedValueCost",
        "PeriodPlannedValueLaborUnits",
        "PlannedExpenseCost",
        "PlannedLaborCost",
        "PlannedLaborUnits",
        "PlannedMaterialCost",
        "PlannedNonlaborCost",
        "PlannedNonlaborUnits",
        "PlannedTotalCost",
        "PlannedValueCost",
        "PlannedValueLaborUnits",
        "RemainingExpenseCost",
        "RemainingLaborCost",
        "RemainingLaborUnits",
        "RemainingLateExpenseCost",
        "RemainingLateLaborCost",
        "RemainingLateLaborUnits",
        "RemainingLateMaterialCost",
        "RemainingLateNonlaborCost",
        "RemainingLateNonlaborUnits",
        "RemainingLateTotalCost",
        "RemainingMaterialCost",
        "RemainingNonlaborCost",
        "RemainingNonlaborUnits",
        "RemainingTotalCost"
    };
    
    /**
     * Set of the names in costFieldNames.
     */
    private static final Set<String> dateFieldNames = new HashSet<String>();
    /**
     * This block must stay below the costFieldNames declaration. Java rejects reading a static
     * field by its simple name in an initializer placed before that field's declaration, so moving
     * the block up would stop the class compiling. The same rule applies to every static block
     * below.
     */
    static
    {
        int len = costFieldNames.length;
        int i = 0;
        // costFieldNames has 71 distinct entries, so dateFieldNames ends up with 71 elements. The
        // spelling of the same word varies inside the array, for example "ActualNonlaborCost" next
        // to "PeriodActualNonLaborCost". HashSet matching is case-sensitive, so a lookup must use
        // exactly the spelling listed.
        for (i = 0; i < len; i++) {
            dateFieldNames.add(costFieldNames[i]);
        }
    }
    
    
    /**
     * Cost and unit field names.
     */
    private static final String[] beginDateFieldNames = {
        "ActualCost",
        "ActualOvertimeCost",
        "ActualOvertimeUnits",
        "ActualRegularCost",
        "ActualRegularUnits",
        "ActualUnits",
        "AtCompletionCost",
        "AtCompletionUnits",
        "Limit",
        "PeriodActualCost",
        "PeriodActualUnits",
        "PeriodAtCompletionCost",
        "PeriodAtCompletionUnits",
        "PlannedCost",
        "PlannedUnits",
        "RemainingCost",
        "RemainingLateCost",
        "RemainingLateUnits",
        "RemainingUnits",
        "StaffedActualCost",
        "StaffedActualOvertimeCost",
        "StaffedActualOvertimeUnits",
        "StaffedActualRegularCost",
        "StaffedActualRegularUnits",
        "StaffedActualUnits",
        "StaffedAtCompletionCost",
        "StaffedAtCompletionUnits",
        "StaffedPlannedCost",
        "StaffedPlannedUnits",
        "StaffedRemainingCost",
        "StaffedRemainingLateCost",
        "StaffedRemainingLateUnits",
        "StaffedRemainingUnits",
        "UnstaffedActualCost",
        "UnstaffedActualOvertimeCost",
        "UnstaffedActualOvertimeUnits",
        "UnstaffedActualRegularCost",
        "UnstaffedActualRegularUnits",
        "UnstaffedActualUnits",
        "UnstaffedAtCompletionCost",
        "UnstaffedAtCompletionUnits",
        "UnstaffedPlannedCost",
        "UnstaffedPlannedUnits",
        "UnstaffedRemainingCost",
        "UnstaffedRemainingLateCost",
        "UnstaffedRemainingLateUnits",
        "UnstaffedRemainingUnits"
    };
    
    /**
     * Set of the names in beginDateFieldNames.
     */
    private static final Set<String> endDateFieldNames = new HashSet<String>();
    /**
     * endDateFieldNames receives the 47 distinct names of beginDateFieldNames. That is 19
     * unprefixed names, 14 starting with "Staffed" and 14 starting with "Unstaffed".
     * costFieldNames2 lists the same 47 names in the same order, so endDateFieldNames and
     * percentFieldNames end up equal. Editing one of the two arrays without the other makes the
     * sets differ.
     */
    static
    {
        int len = beginDateFieldNames.length;
        int i = 0;
        // A repeated name in the array would be stored once, so the 47 here depends on the array
        // staying free of duplicates.
        for (i = 0; i < len; i++) {
            endDateFieldNames.add(beginDateFieldNames[i]);
        }
    }
    
    
    /**
     * Cost and unit field names, with period values.
     */
    private static final String[] booleanFieldNames = {
            "ActualCost",
            "ActualPeriodCost",
            "ActualPeriodUnits",
            "ActualUnits",
            "AtCompletionCost",
            "AtCompletionPeriodCost",
            "AtCompletionPeriodUnits",
            "AtCompletionUnits",
            "PlannedCost",
            "PlannedUnits",
            "RemainingCost",
            "RemainingUnits"
    };
    
    
    /**
     * Set of the names in booleanFieldNames.
     */
    private static final Set<String> longStringFieldNames = new HashSet<String>();
    /**
     * longStringFieldNames receives 12 distinct names. These are the Actual, AtCompletion, Planned
     * and Remaining cost and unit names, plus the four Period variants of Actual and AtCompletion.
     * durationFieldNames lists the same 12 names in the same order, so this set and unitFieldNames
     * end up equal until one array is changed on its own.
     */
    static
    {
        int len = booleanFieldNames.length;
        int i = 0;
        // Set iteration order does not follow the array order. Only membership carries over from
        // the array.
        for (i = 0; i < len ; i++) {
            longStringFieldNames.add(booleanFieldNames[i]);
        }
    }
    

    /**
     * Cost and unit field names, with period values.
     */
    private static final String[] durationFieldNames = {
            "ActualCost",
            "ActualPeriodCost",
            "ActualPeriodUnits",
            "ActualUnits",
            "AtCompletionCost",
            "AtCompletionPeriodCost",
            "AtCompletionPeriodUnits",
            "AtCompletionUnits",
            "PlannedCost",
            "PlannedUnits",
            "RemainingCost",
            "RemainingUnits"
    };

    /**
     * Set of the names in durationFieldNames.
     */
    private static final Set<String> unitFieldNames = new HashSet<String>();
    /**
     * unitFieldNames receives the 12 names of durationFieldNames. booleanFieldNames holds the same
     * 12, so unitFieldNames and longStringFieldNames hold identical contents. Editing one array
     * without the other makes them differ.
     */
    static
    {
        int len = durationFieldNames.length;
        int i = 0;
        for (i = 0; i < len; i++) {
            unitFieldNames.add(durationFieldNames[i]);
        }
    }



    /**
     * Cost and unit field names.
     */
    private static final String[] costFieldNames2 = {
            "ActualCost",
            "ActualOvertimeCost",
            "ActualOvertimeUnits",
            "ActualRegularCost",
            "ActualRegularUnits",
            "ActualUnits",
            "AtCompletionCost",
            "AtCompletionUnits",
            "Limit",
            "PeriodActualCost",
            "PeriodActualUnits",
            "PeriodAtCompletionCost",
            "PeriodAtCompletionUnits",
            "PlannedCost",
            "PlannedUnits",
            "RemainingCost",
            "RemainingLateCost",
            "RemainingLateUnits",
            "RemainingUnits",
            "StaffedActualCost",
            "StaffedActualOvertimeCost",
            "StaffedActualOvertimeUnits",
            "StaffedActualRegularCost",
            "StaffedActualRegularUnits",
            "StaffedActualUnits",
            "StaffedAtCompletionCost",
            "StaffedAtCompletionUnits",
            "StaffedPlannedCost",
            "StaffedPlannedUnits",
            "StaffedRemainingCost",
            "StaffedRemainingLateCost",
            "StaffedRemainingLateUnits",
            "StaffedRemainingUnits",
            "UnstaffedActualCost",
            "UnstaffedActualOvertimeCost",
            "UnstaffedActualOvertimeUnits",
            "UnstaffedActualRegularCost",
            "UnstaffedActualRegularUnits",
            "UnstaffedActualUnits",
            "UnstaffedAtCompletionCost",
            "UnstaffedAtCompletionUnits",
            "UnstaffedPlannedCost",
            "UnstaffedPlannedUnits",
            "UnstaffedRemainingCost",
            "UnstaffedRemainingLateCost",
            "UnstaffedRemainingLateUnits",
            "UnstaffedRemainingUnits"
    };

    /**
     * Set of the names in costFieldNames2.
     */
    private static final Set<String> percentFieldNames = new HashSet<String>();
    /**
     * percentFieldNames receives the 47 names of costFieldNames2, which matches
     * beginDateFieldNames entry for entry. That makes this set equal to endDateFieldNames, with 47
     * elements. The Limit entry is the only one without an Actual, AtCompletion, Period, Planned
     * or Remaining stem.
     */
    static
    {
        int len = costFieldNames2.length;
        int i = 0;
        // As with the other sets, a lookup has to match the listed spelling exactly, including
        // case. A name that differs only in letter case is not found.
        for (i = 0; i < len; i++) {
            percentFieldNames.add(costFieldNames2[i]);
        }
    }


    /**
     * Project field names.
     */
    private static final String[] doubleFieldNames = {
        "ActivityDefaultActivityType",
        "ActivityDefaultCalendarObjectId",
        "ActivityDefaultCostAccountObjectId",
        "ActivityDefaultDurationType",
        "ActivityDefaultPercentCompleteType",
        "ActivityDefaultPricePerUnit",
        "ActivityDefaultReviewRequired",
        "ActivityIdBasedOnSelectedActivity",
        "ActivityIdIncrement",
        "ActivityIdPrefix",
        "ActivityIdSuffix",
        "ActivityPercentCompleteBasedOnActivitySteps",
        "AddActualToRemaining",
        "AddedBy",
        "AllowNegativeActualUnitsFlag",
        "AllowStatusReview",
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "CheckOutStatus",
        "ContractManagementGroupName",
        "ContractManagementProjectName",
        "CostQuantityRecalculateFlag",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "CurrentBaselineProjectObjectId",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "EarnedValueComputeType",
        "EarnedValueETCComputeType",
        "EarnedValueETCUserValue",
        "EarnedValueUserPercent",
        "EnablePrimeSycFlag",
        "EnablePublication",
        "EnableSummarization",
        "EtlInterval",
        "FinancialPeriodTemplateId",
        "FiscalYearStartMonth",
        "GUID",
        "HistoryInterval",
        "HistoryLevel",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "IntegratedType",
        "IntegratedWBS",
        "LastFinancialPeriodObjectId",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "LocationObjectId",
        "MustFinishByDate",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PostResponsePessimisticFinish",
        "PostResponsePessimisticStart",
        "PreResponsePessimisticFinish",
        "PreResponsePessimisticStart",
        "PricePerUnit",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "PrimaryResourcesCanUpdateActivityDates",
        "ProjectForecastStartDate",
        "ProjectScheduleType",
        "PublicationPriority",
        "PublishLevel",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess",
        "ResourcesCanEditAssignmentPercentComplete",
        "ResourcesCanMarkAssignmentAsCompleted",
        "ResourcesCanStaffRoleAssignment",
        "ResourcesCanViewInactiveActivities",
        "ReviewType",
        "RiskLevel",
        "RiskMatrixObjectId",
        "ScheduledFinishDate",
        "Status",
        "StatusReviewerName",
        "StatusReviewerObjectId",
        "StrategicPriority",
        "SummarizeResourcesRolesByWBS",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "SummaryLevel",
        "TeamMemberActivityFields",
        "TeamMemberAddNewActualUnits",
        "TeamMemberAssignmentOption",
        "TeamMemberAssignmentProficiencyFlag",
        "TeamMemberCanStatusOtherResources",
        "TeamMemberCanUpdateNotebooks",
        "TeamMemberDisplayBaselineDatesFlag",
        "TeamMemberDisplayPlannedUnits",
        "TeamMemberDisplayTotalFloatFlag",
        "TeamMemberIncludePrimaryResources",
        "TeamMemberReadOnlyActivityFields",
        "TeamMemberResourceAssignmentFields",
        "TeamMemberStepUDFViewableFields",
        "TeamMemberStepsAddDeletable",
        "TeamMemberViewableFields",
        "UnifierCBSTasksOnlyFlag",
        "UnifierDataMappingName",
        "UnifierDeleteActivitiesFlag",
        "UnifierEnabledFlag",
        "UnifierProjectName",
        "UnifierProjectNumber",
        "UnifierScheduleSheetName",
        "UnitPerTimeOvertimeFactor",
        "UseProjectBaselineForEarnedValue",
        "WBSCategoryObjectId",
        "WBSCodeSeparator",
        "WebSiteRootDirectory",
        "WebSiteURL"    
    };


    /**
     * Project field names.
     */
    private static final String[] defaultLoadFieldNames = {
        "ActivityDefaultActivityType",
        "ActivityDefaultCalendarName",
        "ActivityDefaultCalendarObjectId",
        "ActivityDefaultCostAccountObjectId",
        "ActivityDefaultDurationType",
        "ActivityDefaultPercentCompleteType",
        "ActivityDefaultPricePerUnit",
        "ActivityDefaultReviewRequired",
        "ActivityIdBasedOnSelectedActivity",
        "ActivityIdIncrement",
        "ActivityIdPrefix",
        "ActivityIdSuffix",
        "ActivityPercentCompleteBasedOnActivitySteps",
        "AddActualToRemaining",
        "AddedBy",
        "AllowNegativeActualUnitsFlag",
        "AllowStatusReview",
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "CalculateFloatBasedOnFinishDate",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ComputeTotalFloatType",
        "ContainsSummaryData",
        "ContractManagementGroupName",
        "ContractManagementProjectName",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityFloatThreshold",
        "CriticalActivityPathType",
        "CriticalFloatThreshold",
        "CurrentBaselineProjectObjectId",
        "CurrentBudget",
        "CurrentVariance",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "DistributedCurrentBudget",
        "EarnedValueComputeType",
        "EarnedValueETCComputeType",
        "EarnedValueETCUserValue",
        "EarnedValueUserPercent",
        "EnablePrimeSycFlag",
        "EnablePublication",
        "EnableSummarization",
        "EtlInterval",
        "FinancialPeriodTemplateId",
        "FinishDate",
        "FiscalYearStartMonth",
        "GUID",
        "HasFutureBucketData",
        "HistoryInterval",
        "HistoryLevel",
        "Id",
        "IgnoreOtherProjectRelationships",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "IntegratedType",
        "IntegratedWBS",
        "IsTemplate",
        "LastApplyActualsDate",
        "LastFinancialPeriodObjectId",
        "LastLevelDate",
        "LastPublishedOn",
        "LastScheduleDate",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "Latitude",
        "LevelingPriority",
        "LimitMultipleFloatPaths",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "LocationName",
        "LocationObjectId",
        "Longitude",
        "MakeOpenEndedActivitiesCritical",
        "MaximumMultipleFloatPaths",
        "MultipleFloatPathsEnabled",
        "MultipleFloatPathsEndingActivityObjectId",
        "MultipleFloatPathsUseTotalFloat",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OutOfSequenceScheduleType",
        "OverallProjectScore",
        "OwnerResourceObjectId",
        "ParentEPSId",
        "ParentEPSName",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PostResponsePessimisticFinish",
        "PostResponsePessimisticStart",
        "PreResponsePessimisticFinish",
        "PreResponsePessimisticStart",
        "PricePerUnit",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "PrimaryResourcesCanUpdateActivityDates",
        "ProjectForecastStartDate",
        "ProjectScheduleType",
        "PropertyType",
        "ProposedBudget",
        "PublicationPriority",
        "PublishLevel",
        "RelationshipLagCalendar",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourceName",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess",
        "ResourcesCanEditAssignmentPercentComplete",
        "ResourcesCanMarkAssignmentAsCompleted",
        "ResourcesCanStaffRoleAssignment",
        "ResourcesCanViewInactiveActivities",
        "ReviewType",
        "RiskExposure",
        "RiskLevel",
        "RiskMatrixName",
        "RiskMatrixObjectId",
        "RiskScore",
        "ScheduleWBSHierarchyType",
        "ScheduledFinishDate",
        "SourceProjectObjectId",
        "StartDate",
        "StartToStartLagCalculationType",
        "Status",
        "StatusReviewerName",
        "StatusReviewerObjectId",
        "StrategicPriority",
        "SummarizeResourcesRolesByWBS",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "SummaryLevel",
        "SyncWbsHierarchyFlag",
        "TeamMemberActivityFields",
        "TeamMemberAddNewActualUnits",
        "TeamMemberAssignmentOption",
        "TeamMemberAssignmentProficiencyFlag",
        "TeamMemberCanStatusOtherResources",
        "TeamMemberCanUpdateNotebooks",
        "TeamMemberDisplayBaselineDatesFlag",
        "TeamMemberDisplayPlannedUnits",
        "TeamMemberDisplayTotalFloatFlag",
        "TeamMemberIncludePrimaryResources",
        "TeamMemberReadOnlyActivityFields",
        "TeamMemberResourceAssignmentFields",
        "TeamMemberStepUDFViewableFields",
        "TeamMemberStepsAddDeletable",
        "TeamMemberViewableFields",
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalFunding",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
        "UnifierCBSTasksOnlyFlag",
        "UnifierDataMappingName",
        "UnifierDeleteActivitiesFlag",
        "UnifierEnabledFlag",
        "UnifierProjectName",
        "UnifierProjectNumber",
        "UnifierScheduleSheetName",
        "UnitPerTimeOvertimeFactor",
        "UseExpectedFinishDates",
        "UseProjectBaselineForEarnedValue",
        "WBSCategoryObjectId",
        "WBSCodeSeparator",
        "WBSHierarchyLevels",
        "WBSMilestonePercentComplete",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };
        
    /**
     * Id, name and object id field names.
     */
    private static final String[] booleanFieldNames2 = {
        "ActivityDefaultCalendarObjectId",
        "CurrentBaselineProjectObjectId",
        "Id",
        "LocationObjectId",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "ParentEPSObjectId",
        "RiskMatrixObjectId",
        "WBSObjectId"
    };
  
}
