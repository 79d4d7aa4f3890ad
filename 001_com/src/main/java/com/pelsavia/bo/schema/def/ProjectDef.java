package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

/**
 * Static schema definition for the project business object. It pairs each numeric field ID with a
 * field-name constant and declares the business object names that this definition is published
 * under.
 */
public class ProjectDef
extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization version. Changing it makes instances written with the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1736285102L;

    /**
     * These names are blank finals, so Java requires each one to be assigned exactly once during
     * class initialization. Reading one is only meaningful after ProjectDef has been initialized.
     */
    public static final String PROJECT_BO_NAME;
    public static final String PROJECT_SERVER_BO_NAME;
    public static final String PROJECT_INTEGRATION_BO_NAME;

    /**
     * Private pieces kept beside the public business object names. Like the public names, each is
     * a blank final that must be assigned exactly once while the class initializes.
     */
    private static final String projectBoNameBase;
    private static final String projectBoNameSuffix;
    private static final String projectBoNameAlias;

    /**
     * Field IDs run contiguously from 0 up to 182, one per field, in declaration order. Each ID is
     * immediately followed by the FLD_ constant naming the same field. Code that indexes arrays or
     * switches by ID relies on that numbering, so insert new fields only at the end and never
     * renumber or reuse an existing value.
     */
    public static final int ID_ProjectId = 0;
    /**
     * Each FLD_ name constant is a blank final, like the business object names. It must be
     * assigned once during class initialization and stay paired with the ID declared just above
     * it.
     */
    public static final String FLD_ProjectId;
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId;
    public static final int ID_ParentWbsId = 2;
    public static final String FLD_ParentWbsId;
    public static final int ID_ParentWbsCode = 3;
    public static final String FLD_ParentWbsCode;
    public static final int ID_ParentWbsName = 4;
    public static final String FLD_ParentWbsName;
    public static final int ID_HistoryInterval = 5;
    public static final String FLD_HistoryInterval;
    public static final int ID_HistoryLevel = 6;
    public static final String FLD_HistoryLevel;
    public static final int ID_StatusReviewerId = 7;
    public static final String FLD_StatusReviewerId;
    public static final int ID_StatusReviewerName = 8;
    public static final String FLD_StatusReviewerName;
    /**
     * Fields whose names end in Flag are only labelled by these constants here; this class itself
     * does not fix their value type or range.
     */
    public static final int ID_StatusUpdateFlag = 9;
    public static final String FLD_StatusUpdateFlag;
    public static final int ID_ReviewRequiredFlag = 10;
    public static final String FLD_ReviewRequiredFlag;
    public static final int ID_TeamMemberAssignmentType = 11;
    public static final String FLD_TeamMemberAssignmentType;
    public static final int ID_TeamMemberAssignmentFields = 12;
    public static final String FLD_TeamMemberAssignmentFields;
    public static final int ID_TeamMemberActivityFields = 13;
    public static final String FLD_TeamMemberActivityFields;
    public static final int ID_TeamMemberReadOnlyActivityFields = 14;
    public static final String FLD_TeamMemberReadOnlyActivityFields;
    public static final int ID_TeamMemberViewableFields = 15;
    public static final String FLD_TeamMemberViewableFields;
    public static final int ID_TeamMemberStepUDFViewableFields = 16;
    public static final String FLD_TeamMemberStepUDFViewableFields;
    public static final int ID_TeamMemberAddDelSteps = 17;
    public static final String FLD_TeamMemberAddDelSteps;
    public static final int ID_TeamMemberUpdateNotebooksFlag = 18;
    public static final String FLD_TeamMemberUpdateNotebooksFlag;
    public static final int ID_TeamMemberAddActualUnitsFlag = 19;
    public static final String FLD_TeamMemberAddActualUnitsFlag;
    public static final int ID_TeamMemberStatusOtherResourceFlag = 20;
    public static final String FLD_TeamMemberStatusOtherResourceFlag;
    public static final int ID_TeamMemberDisplayPlannedUnitsFlag = 21;
    public static final String FLD_TeamMemberDisplayPlannedUnitsFlag;
    public static final int ID_TeamMemberDisplayTotalFloatFlag = 22;
    public static final String FLD_TeamMemberDisplayTotalFloatFlag;
    public static final int ID_TeamMemberDisplayBaselineDatesFlag = 23;
    public static final String FLD_TeamMemberDisplayBaselineDatesFlag;
    public static final int ID_TeamMemberIncludePrimaryResources = 24;
    public static final String FLD_TeamMemberIncludePrimaryResources;
    public static final int ID_ResourceId = 25;
    public static final String FLD_ResourceId;
    public static final int ID_ProjectLinkRemainingToPlanned = 26;
    public static final String FLD_ProjectLinkRemainingToPlanned;
    public static final int ID_ProjectSetPlannedToRemaining = 27;
    public static final String FLD_ProjectSetPlannedToRemaining;
    public static final int ID_DriveActivityDatesDefault = 28;
    public static final String FLD_DriveActivityDatesDefault;
    /**
     * IDs 74 through 77 form one contiguous group of earned-value settings. Keep new related
     * fields out of the middle of the group so that no existing number shifts.
     */
    public static final int ID_SummaryBaselineProjectId = 29;
    public static final String FLD_SummaryBaselineProjectId;
    public static final int ID_LastBaselineUpdateDate = 30;
    public static final String FLD_LastBaselineUpdateDate;
    public static final int ID_ProjectOriginalId = 31;
    public static final String FLD_ProjectOriginalId;
    public static final int ID_SourceProjectId = 32;
    public static final String FLD_SourceProjectId;
    public static final int ID_ProjectCalendarId = 33;
    public static final String FLD_ProjectCalendarId;
    public static final int ID_ProjectCalendarName = 34;
    public static final String FLD_ProjectCalendarName;
    public static final int ID_ProjectCostAccountId = 35;
    public static final String FLD_ProjectCostAccountId;
    public static final int ID_ProjectFlag = 36;
    public static final String FLD_ProjectFlag;
    public static final int ID_ProjectProjectFlag = 37;
    public static final String FLD_ProjectProjectFlag;
    public static final int ID_ProjwbsType = 38;
    public static final String FLD_ProjwbsType;
    public static final int ID_Name = 39;
    public static final String FLD_Name;
    public static final int ID_ShortName = 40;
    public static final String FLD_ShortName;
    public static final int ID_ProjectShortName = 41;
    public static final String FLD_ProjectShortName;
    public static final int ID_ObsId = 42;
    public static final String FLD_ObsId;
    public static final int ID_ObsName = 43;
    public static final String FLD_ObsName;
    public static final int ID_SequenceNum = 44;
    public static final String FLD_SequenceNum;
    public static final int ID_IsScenario = 45;
    public static final String FLD_IsScenario;
    public static final int ID_Guid = 46;
    public static final String FLD_Guid;
    public static final int ID_SummaryDataFlag = 47;
    public static final String FLD_SummaryDataFlag;
    public static final int ID_ProjectSumOnlyFlag = 48;
    public static final String FLD_ProjectSumOnlyFlag;
    public static final int ID_ProjectLastRecalcDate = 49;
    public static final String FLD_ProjectLastRecalcDate;
    public static final int ID_StatusCode = 50;
    public static final String FLD_StatusCode;
    public static final int ID_IntegratedWbs = 51;
    public static final String FLD_IntegratedWbs;
    public static final int ID_PhaseId = 52;
    public static final String FLD_PhaseId;
    public static final int ID_ReviewType = 53;
    public static final String FLD_ReviewType;
    public static final int ID_ProjectDefaultQuantityType = 54;
    public static final String FLD_ProjectDefaultQuantityType;
    public static final int ID_CurrentBudget = 55;
    public static final String FLD_CurrentBudget;
    public static final int ID_DistributedCurrentBudget = 56;
    public static final String FLD_DistributedCurrentBudget;
    public static final int ID_IndependentETCTotalCost = 57;
    public static final String FLD_IndependentETCTotalCost;
    public static final int ID_IndependentETCLaborUnits = 58;
    public static final String FLD_IndependentETCLaborUnits;
    public static final int ID_OriginalBudget = 59;
    public static final String FLD_OriginalBudget;
    public static final int ID_TotalBenefitPlan = 60;
    public static final String FLD_TotalBenefitPlan;
    public static final int ID_TotalBenefitPlanTally = 61;
    public static final String FLD_TotalBenefitPlanTally;
    public static final int ID_TotalSpendingPlan = 62;
    public static final String FLD_TotalSpendingPlan;
    public static final int ID_TotalSpendingPlanTally = 63;
    public static final String FLD_TotalSpendingPlanTally;
    public static final int ID_StartDate = 64;
    public static final String FLD_StartDate;
    public static final int ID_FinishDate = 65;
    public static final String FLD_FinishDate;
    public static final int ID_ProjectScore = 66;
    public static final String FLD_ProjectScore;
    public static final int ID_WBSSpread = 67;
    public static final String FLD_WBSSpread;
    public static final int ID_ProjectResourceSpread = 68;
    public static final String FLD_ProjectResourceSpread;
    public static final int ID_ResourceAssignmentCBSSpread = 69;
    public static final String FLD_ResourceAssignmentCBSSpread;
    public static final int ID_ExpenseCategoryCBSSpread = 70;
    public static final String FLD_ExpenseCategoryCBSSpread;
    public static final int ID_ProjectRoleSpread = 71;
    public static final String FLD_ProjectRoleSpread;
    public static final int ID_AnticipatedFinish = 72;
    public static final String FLD_AnticipatedFinish;
    public static final int ID_AnticipatedStart = 73;
    public static final String FLD_AnticipatedStart;
    public static final int ID_EarnedValueComputeType = 74;
    public static final String FLD_EarnedValueComputeType;
    public static final int ID_EarnedValueETCComputeType = 75;
    public static final String FLD_EarnedValueETCComputeType;
    public static final int ID_EarnedValueETCUserValue = 76;
    public static final String FLD_EarnedValueETCUserValue;
    public static final int ID_EarnedValueUserPercent = 77;
    public static final String FLD_EarnedValueUserPercent;
    public static final int ID_ProjectDataDate = 78;
    public static final String FLD_ProjectDataDate;
    public static final int ID_ProjectPlannedStart = 79;
    public static final String FLD_ProjectPlannedStart;
    public static final int ID_ProjectPlannedFinish = 80;
    public static final String FLD_ProjectPlannedFinish;
    public static final int ID_ProjectForecastStart = 81;
    public static final String FLD_ProjectForecastStart;
    public static final int ID_ProjectScheduledFinish = 82;
    public static final String FLD_ProjectScheduledFinish;
    public static final int ID_ProjectTaskCodePrefixFlag = 83;
    public static final String FLD_ProjectTaskCodePrefixFlag;
    public static final int ID_ProjectAddedBy = 84;
    public static final String FLD_ProjectAddedBy;
    public static final int ID_ProjectAddDate = 85;
    public static final String FLD_ProjectAddDate;
    public static final int ID_ProjectCostQtyRecalcFlag = 86;
    public static final String FLD_ProjectCostQtyRecalcFlag;
    public static final int ID_ProjectActualPercentLinkFlag = 87;
    public static final String FLD_ProjectActualPercentLinkFlag;
    public static final int ID_ProjectPriority = 88;
    public static final String FLD_ProjectPriority;
    public static final int ID_ProjectWebsiteURL = 89;
    public static final String FLD_ProjectWebsiteURL;
    public static final int ID_RateTypeDefault = 90;
    public static final String FLD_RateTypeDefault;
    public static final int ID_ProjectRiskScore = 91;
    public static final String FLD_ProjectRiskScore;
    public static final int ID_ProjectRiskExposure = 92;
    public static final String FLD_ProjectRiskExposure;
    /**
     * Deprecated, but it still holds its slot at 93. Removing the pair would either leave a gap in
     * the contiguous ID range or, if later IDs were shifted down, silently remap every field from
     * 94 onward.
     */
    @Deprecated
    public static final int ID_ProjectRiskLevel = 93;
    /**
     * Deprecated together with ID_ProjectRiskLevel, so the name and its ID stay a matched pair
     * while both remain declared.
     */
    @Deprecated
    public static final String FLD_ProjectRiskLevel;
    public static final int ID_ProjectStrategicPriority = 94;
    public static final String FLD_ProjectStrategicPriority;
    public static final int ID_WebsiteRootDirectory = 95;
    public static final String FLD_WebsiteRootDirectory;
    public static final int ID_ProjectLastSummarizedDate = 96;
    public static final String FLD_ProjectLastSummarizedDate;
    public static final int ID_SummarizedDataDate = 97;
    public static final String FLD_SummarizedDataDate;
    public static final int ID_PxPublicationFlag = 98;
    public static final String FLD_PxPublicationFlag;
    public static final int ID_ProjectBatchSumFlag = 99;
    public static final String FLD_ProjectBatchSumFlag;
    public static final int ID_ProjectCheckoutFlag = 100;
    public static final String FLD_ProjectCheckoutFlag;
    public static final int ID_ProjectDefaultDurationType = 101;
    public static final String FLD_ProjectDefaultDurationType;
    public static final int ID_ProjectDefaultPctCptType = 102;
    public static final String FLD_ProjectDefaultPctCptType;
    public static final int ID_ProjectDefaultActivityType = 103;
    public static final String FLD_ProjectDefaultActivityType;
    public static final int ID_ProjectTaskCodePrefix = 104;
    public static final String FLD_ProjectTaskCodePrefix;
    public static final int ID_ProjectTaskCodeBase = 105;
    public static final String FLD_ProjectTaskCodeBase;
    public static final int ID_ProjectTaskCodeStep = 106;
    public static final String FLD_ProjectTaskCodeStep;
    public static final int ID_ProjectRsrcMultiAssignFlag = 107;
    public static final String FLD_ProjectRsrcMultiAssignFlag;
    public static final int ID_ProjectAllowCompleteFlag = 108;
    public static final String FLD_ProjectAllowCompleteFlag;
    /**
     * The shorter "Proj" prefix in this name differs from the "Project" prefix used by its
     * neighbours. References must use the spelling exactly as declared.
     */
    public static final int ID_ProjAllowUpdateDatesFlag = 109;
    public static final String FLD_ProjAllowUpdateDatesFlag;
    public static final int ID_ProjectRsrcSelfAddFlag = 110;
    public static final String FLD_ProjectRsrcSelfAddFlag;
    public static final int ID_ProjectRsrcSelfAddOutAcsFlag = 111;
    public static final String FLD_ProjectRsrcSelfAddOutAcsFlag;
    public static final int ID_ProjectRsrcRoleMatchFlag = 112;
    public static final String FLD_ProjectRsrcRoleMatchFlag;
    public static final int ID_TeamMemberAssignmentProficiencyFlag = 113;
    public static final String FLD_TeamMemberAssignmentProficiencyFlag;
    public static final int ID_UnitPerTimeOvertimeFactor = 114;
    public static final String FLD_UnitPerTimeOvertimeFactor;
    public static final int ID_PricePerUnit = 115;
    public static final String FLD_PricePerUnit;
    public static final int ID_ProjectChngEffCmpPctFlag = 116;
    public static final String FLD_ProjectChngEffCmpPctFlag;
    public static final int ID_RsrcCanMarkAssgAsCompleted = 117;
    public static final String FLD_RsrcCanMarkAssgAsCompleted;
    public static final int ID_RsrcCanViewInactiveActv = 118;
    public static final String FLD_RsrcCanViewInactiveActv;
    public static final int ID_AnnualDiscountRate = 119;
    public static final String FLD_AnnualDiscountRate;
    public static final int ID_DiscountApplicationPeriod = 120;
    public static final String FLD_DiscountApplicationPeriod;
    public static final int ID_ProjectMaxWBSSumLevel = 121;
    public static final String FLD_ProjectMaxWBSSumLevel;
    public static final int ID_ProjectSummaryAssignmentLevel = 122;
    public static final String FLD_ProjectSummaryAssignmentLevel;
    public static final int ID_ProjectUsageSpreadAssignLevel = 123;
    public static final String FLD_ProjectUsageSpreadAssignLevel;
    public static final int ID_ProjectNameSepChar = 124;
    public static final String FLD_ProjectNameSepChar;
    public static final int ID_ProjectFiscalYearStartMonthNum = 125;
    public static final String FLD_ProjectFiscalYearStartMonthNum;
    public static final int ID_ProjectCriticalDrtnHrCnt = 126;
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    public static final int ID_ProjectCriticalPathType = 127;
    public static final String FLD_ProjectCriticalPathType;
    public static final int ID_ProjectPhysicalPctCptUseSteps = 128;
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    public static final int ID_ProjectDefaultCostPerQty = 129;
    public static final String FLD_ProjectDefaultCostPerQty;
    public static final int ID_ProjectAddActualToRemaining = 130;
    public static final String FLD_ProjectAddActualToRemaining;
    public static final int ID_ProjectActualThisPeriod = 131;
    public static final String FLD_ProjectActualThisPeriod;
    /**
     * From here the constants name computed cost, unit and date measures such as variances,
     * indices and this-period actuals. They are identified the same way as the stored settings
     * above them, by a unique ID and its paired name.
     */
    public static final int ID_CurrentVariance = 132;
    public static final String FLD_CurrentVariance;
    public static final int ID_UndistributedCurrentVariance = 133;
    public static final String FLD_UndistributedCurrentVariance;
    public static final int ID_UnallocatedBudget = 134;
    public static final String FLD_UnallocatedBudget;
    public static final int ID_ProposedBudget = 135;
    public static final String FLD_ProposedBudget;
    public static final int ID_ProjectedBudgetVariance = 136;
    public static final String FLD_ProjectedBudgetVariance;
    /**
     * The ACWP, BCWS and BCWP suffixes are kept in these identifiers as they stand. Callers must
     * use the exact constant names.
     */
    public static final int ID_ActualCostACWP = 137;
    public static final String FLD_ActualCostACWP;
    public static final int ID_PlannedValueCostBCWS = 138;
    public static final String FLD_PlannedValueCostBCWS;
    public static final int ID_EarnedValueCostBCWP = 139;
    public static final String FLD_EarnedValueCostBCWP;
    public static final int ID_CostPerformanceIndex = 140;
    public static final String FLD_CostPerformanceIndex;
    public static final int ID_ActualFinish = 141;
    public static final String FLD_ActualFinish;
    public static final int ID_RemainingFinish = 142;
    public static final String FLD_RemainingFinish;
    public static final int ID_BaselineCost = 143;
    public static final String FLD_BaselineCost;
    public static final int ID_BudgetAtCompletion = 144;
    public static final String FLD_BudgetAtCompletion;
    public static final int ID_EstimateToComplete = 145;
    public static final String FLD_EstimateToComplete;
    public static final int ID_BLLaborUnits = 146;
    public static final String FLD_BLLaborUnits;
    public static final int ID_PlannedValueLaborUnits = 147;
    public static final String FLD_PlannedValueLaborUnits;
    public static final int ID_EarnedValueLaborUnits = 148;
    public static final String FLD_EarnedValueLaborUnits;
    public static final int ID_ActualLaborUnits = 149;
    public static final String FLD_ActualLaborUnits;
    public static final int ID_AtCompletionLaborUnits = 150;
    public static final String FLD_AtCompletionLaborUnits;
    public static final int ID_AtCompletionNonlaborUnits = 151;
    public static final String FLD_AtCompletionNonlaborUnits;
    public static final int ID_BLBudgetedNonlaborUnits = 152;
    public static final String FLD_BLBudgetedNonlaborUnits;
    public static final int ID_NonlaborUnitsVariance = 153;
    public static final String FLD_NonlaborUnitsVariance;
    public static final int ID_LaborUnitsVariance = 154;
    public static final String FLD_LaborUnitsVariance;
    public static final int ID_ActualThisPeriodLaborCost = 155;
    public static final String FLD_ActualThisPeriodLaborCost;
    public static final int ID_ActualThisPeriodLaborUnits = 156;
    public static final String FLD_ActualThisPeriodLaborUnits;
    public static final int ID_ActualThisPeriodNonLaborCost = 157;
    public static final String FLD_ActualThisPeriodNonLaborCost;
    public static final int ID_ActualThisPeriodMaterialCost = 158;
    public static final String FLD_ActualThisPeriodMaterialCost;
    public static final int ID_ActualThisPeriodNonLaborUnits = 159;
    public static final String FLD_ActualThisPeriodNonLaborUnits;
    public static final int ID_ActualThisPeriodCost = 160;
    public static final String FLD_ActualThisPeriodCost;
    public static final int ID_LaborUnitsPercentComplete = 161;
    public static final String FLD_LaborUnitsPercentComplete;
    public static final int ID_CostPercentOfBudget = 162;
    public static final String FLD_CostPercentOfBudget;
    public static final int ID_BLStart = 163;
    public static final String FLD_BLStart;
    public static final int ID_BLFinish = 164;
    public static final String FLD_BLFinish;
    public static final int ID_RemainingDuration = 165;
    public static final String FLD_RemainingDuration;
    public static final int ID_FinishDateVariance = 166;
    public static final String FLD_FinishDateVariance;
    public static final int ID_FinishDateVariancePercent = 167;
    public static final String FLD_FinishDateVariancePercent;
    public static final int ID_BLDuration = 168;
    public static final String FLD_BLDuration;
    public static final int ID_DurationPercentComplete = 169;
    public static final String FLD_DurationPercentComplete;
    public static final int ID_ProgressFinishDate = 170;
    public static final String FLD_ProgressFinishDate;
    public static final int ID_EstimateToCompleteLaborUnits = 171;
    public static final String FLD_EstimateToCompleteLaborUnits;
    public static final int ID_CostPerformanceIndexLaborUnits = 172;
    public static final String FLD_CostPerformanceIndexLaborUnits;
    public static final int ID_ScheduleVariance = 173;
    public static final String FLD_ScheduleVariance;
    public static final int ID_ScheduleVariancePercent = 174;
    public static final String FLD_ScheduleVariancePercent;
    public static final int ID_ScheduleVarianceLaborUnits = 175;
    public static final String FLD_ScheduleVarianceLaborUnits;
    public static final int ID_CostVariance = 176;
    public static final String FLD_CostVariance;
    public static final int ID_CostVariancePercent = 177;
    public static final String FLD_CostVariancePercent;
    public static final int ID_CostVarianceLaborUnits = 178;
    public static final String FLD_CostVarianceLaborUnits;
    public static final int ID_SchedulePerformanceIndex = 179;
    public static final String FLD_SchedulePerformanceIndex;
    public static final int ID_SchedPerfIndexLaborUnits = 180;
    public static final String FLD_SchedPerfIndexLaborUnits;
    public static final int ID_EstimateAtCompletion = 181;
    public static final String FLD_EstimateAtCompletion;
    public static final int ID_EstimateAtCompletionLow = 182;
    /**
     * ID 182 is the highest ID declared in this class. A new field should take 183 and add a
     * matching FLD_ constant that is assigned during class initialization alongside the others.
     */
    public static final String FLD_EstimateAtCompletionLow;

}
