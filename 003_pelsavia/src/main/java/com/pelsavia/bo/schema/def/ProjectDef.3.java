package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.CriticalActivityPathType;
import com.pelsavia.enm.DiscountApplicationPeriod;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.SummaryAssignmentLevel;
import com.pelsavia.enm.UDFBusinessObjectType;
import com.pelsavia.enm.UnitType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ProjectDef extends StaticBusinessObjectDef {

  // BO name
  public static final String PROJECT_BO_NAME = "Project";
  public static final String PROJECT_SERVER_BO_NAME = "Projwbs";
  public static final String PROJECT_INTEGRATION_BO_NAME = "Project";
  
  private static final String PROJECT_TABLE_NAME = "co_project_wbs";
  private static final String PROJECT_ODS_ATTR = null;

  // Project, EPS & WBS Fields
  public static final String FLD_ProjectId = "ProjectId";
  public static final String FLD_WbsId = "WbsId";
  public static final String FLD_ParentWbsId = "ParentWbsId";
  public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";
  public static final String FLD_HistoryInterval = "HistoryInterval";
  public static final String FLD_HistoryLevel = "HistoryLevel";
  public static final String FLD_StatusReviewerId = "StatusReviewerId";
  public static final String FLD_StatusReviewerName = "StatusReviewerName";
  public static final String FLD_StatusUpdateFlag = "StatusUpdateFlag";
  public static final String FLD_ReviewRequiredFlag = "ReviewRequiredFlag";
  public static final String FLD_TeamMemberAssignmentType = "TeamMemberAssignmentType";
  public static final String FLD_TeamMemberAssignmentFields = "TeamMemberAssignmentFields";
  public static final String FLD_TeamMemberActivityFields = "TeamMemberActivityFields";
  public static final String FLD_TeamMemberViewableFields = "TeamMemberViewableFields";
  public static final String FLD_TeamMemberAddDelSteps = "TeamMemberAddDelSteps";
  public static final String FLD_ResourceId = "ResourceId";
  public static final String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
  public static final String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
  public static final String FLD_DriveActivityDatesDefault = "DriveActivityDatesDefault";
  public static final String FLD_SummaryBaselineProjectId = "SummaryBaselineProjectId";
  public static final String FLD_LastBaselineUpdateDate = "LastBaselineUpdateDate";
  public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
  public static final String FLD_SourceProjectId = "SourceProjectId";
  public static final String FLD_ProjectCalendarId = "ProjectCalendarId";
  public static final String FLD_ProjectCostAccountId = "ProjectCostAccountId";
  public static final String FLD_ProjwbsType = "ProjwbsType";
  public static final String FLD_Name = "Name";
  public static final String FLD_ShortName = "ShortName";
  public static final String FLD_ProjectShortName = "ProjectShortName";
  public static final String FLD_ObsId = "ObsId";
  public static final String FLD_ObsName = "ObsName";
  public static final String FLD_SequenceNum = "SequenceNum";
  public static final String FLD_IsScenario = "IsScenario";
  public static final String FLD_Guid = "Guid";
  public static final String FLD_SummaryDataFlag = "SummaryDataFlag";
  public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";
  public static final String FLD_StatusCode = "StatusCode";
  public static final String FLD_ProjectDefaultQuantityType = "ProjectDefaultQuantityType";
  public static final String FLD_CurrentBudget = "CurrentBudget";
  public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";
  public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";
  public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";
  public static final String FLD_OriginalBudget = "OriginalBudget";
  public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";
  public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";
  public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";
  public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";
  public static final String FLD_StartDate = "StartDate";
  public static final String FLD_FinishDate = "FinishDate";
  public static final String FLD_ProjectScore = "ProjectScore";
  public static final String FLD_WBSSpread = "WBSSpread";
  public static final String FLD_ProjectResourceSpread = "ProjectResourceSpread";
  public static final String FLD_ProjectRoleSpread = "ProjectRoleSpread";

  // Fields Bucket1
  public static final String FLD_AnticipatedFinish = "AnticipatedFinish";
  public static final String FLD_AnticipatedStart = "AnticipatedStart";
  public static final String FLD_EarnedValueComputeType = "EarnedValueComputeType";
  public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
  public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
  public static final String FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
  public static final String FLD_ProjectDataDate = "ProjectDataDate";
  public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
  public static final String FLD_ProjectPlannedFinish = "ProjectPlannedFinish";
  public static final String FLD_ProjectForecastStart = "ProjectForecastStart";
  public static final String FLD_ProjectScheduledFinish = "ProjectScheduledFinish";
  public static final String FLD_ProjectTaskCodePrefixFlag = "ProjectTaskCodePrefixFlag";
  public static final String FLD_ProjectAddedBy = "ProjectAddedBy";
  public static final String FLD_ProjectAddDate = "ProjectAddDate";
  public static final String FLD_ProjectCostQtyRecalcFlag = "ProjectCostQtyRecalcFlag";
  public static final String FLD_ProjectActualPercentLinkFlag = "ProjectActualPercentLinkFlag";
  public static final String FLD_ProjectPriority = "ProjectPriority";
  public static final String FLD_ProjectWebsiteURL = "ProjectWebsiteURL";
  public static final String FLD_RateTypeDefault = "RateTypeDefault";

  // Fields Bucket2
  public static final String FLD_ProjectRiskScore = "ProjectRiskScore";
  public static final String FLD_ProjectRiskExposure = "ProjectRiskExposure";
  @Deprecated
  public static final String FLD_ProjectRiskLevel = "ProjectRiskLevel";
  public static final String FLD_ProjectStrategicPriority = "ProjectStrategicPriority";
  public static final String FLD_WebsiteRootDirectory = "WebsiteRootDirectory";
  public static final String FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";
  public static final String FLD_SummarizedDataDate = "SummarizedDataDate";
  public static final String FLD_PxPublicationFlag = "PxPublicationFlag";
  public static final String FLD_ProjectBatchSumFlag = "ProjectBatchSumFlag";
  public static final String FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
  public static final String FLD_ProjectDefaultDurationType = "ProjectDefaultDurationType";
  public static final String FLD_ProjectDefaultPctCptType = "ProjectDefaultPctCptType";
  public static final String FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";

  // Fields "Default Activity ID Settings" Section
  public static final String FLD_ProjectTaskCodePrefix = "ProjectTaskCodePrefix";
  public static final String FLD_ProjectTaskCodeBase = "ProjectTaskCodeBase";
  public static final String FLD_ProjectTaskCodeStep = "ProjectTaskCodeStep";
  public static final String FLD_ProjectRsrcMultiAssignFlag = "ProjectRsrcMultiAssignFlag";
  public static final String FLD_ProjectAllowCompleteFlag = "ProjectAllowCompleteFlag";

  static {
    FLD_ProjectRsrcSelfAddFlag = "ProjectRsrcSelfAddFlag";
    FLD_ProjectChngEffCmpPctFlag = "ProjectChngEffCmpPctFlag";
    FLD_RsrcCanMarkAssgAsCompleted = "RsrcCanMarkAssgAsCompleted";
    FLD_RsrcCanViewInactiveActv = "RsrcCanViewInactiveActv";

    // Fields Bucket3
    FLD_AnnualDiscountRate = "AnnualDiscountRate";
    FLD_DiscountApplicationPeriod = "DiscountApplicationPeriod";
    FLD_ProjectMaxWBSSumLevel = "ProjectMaxWBSSumLevel";
    FLD_ProjectSummaryAssignmentLevel = "ProjectSummaryAssignmentLevel";
    FLD_ProjectNameSepChar = "ProjectNameSepChar";
    FLD_ProjectFiscalYearStartMonthNum = "ProjectFiscalYearStartMonthNum";
    FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
    FLD_ProjectCriticalPathType = "ProjectCriticalPathType";
    FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
    FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";
    FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
    FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";

    // Field Bucket1 Budget Summary
    FLD_CurrentVariance = "CurrentVariance";
    FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
    FLD_UnallocatedBudget = "UnallocatedBudget";
    FLD_ProposedBudget = "ProposedBudget";
    FLD_ProjectedBudgetVariance = "ProjectedBudgetVariance";

    // Field Bucket2 Activity Summary indicators by Cost
    FLD_ActualCostACWP = "ActualCostACWP";
    FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";
    FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
    FLD_CostPerformanceIndex = "CostPerformanceIndex";
    FLD_ActualFinish = "ActualFinish";
    FLD_RemainingFinish = "RemainingFinish";
    FLD_BaselineCost = "BaselineCost";
    FLD_BudgetAtCompletion = "BudgetAtCompletion";
    FLD_EstimateToComplete = "EstimateToComplete";

    // Field Bucket3 Activity Summary indicators by LaborUnits
    FLD_BLLaborUnits = "BLLaborUnits";
    FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    FLD_ActualLaborUnits = "ActualLaborUnits";
    FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";
    FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";
    FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";
    FLD_LaborUnitsVariance = "LaborUnitsVariance";
    FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
    FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
    FLD_ActualThisPeriodCost = "ActualThisPeriodCost";
    FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";
    FLD_CostPercentOfBudget = "CostPercentOfBudget";

    // Field Bucket4 Activity Summary indicators - Budgets / Dates / Duration / ActivityCount
    FLD_BLStart = "BLStart";
    FLD_BLFinish = "BLFinish";
    FLD_RemainingDuration = "RemainingDuration";
    FLD_FinishDateVariance = "FinishDateVariance";
    FLD_FinishDateVariancePercent = "FinishDateVariancePercent";
    FLD_BLDuration = "BLDuration";
    FLD_DurationPercentComplete = "DurationPercentComplete";
    FLD_ProgressFinishDate = "ProgressFinishDate";
    FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
    FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
    FLD_ScheduleVariance = "ScheduleVariance";
    FLD_ScheduleVariancePercent = "ScheduleVariancePercent";
    FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
    FLD_CostVariance = "CostVariance";
    FLD_CostVariancePercent = "CostVariancePercent";
    FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
    FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
    FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";
    FLD_EstimateAtCompletion = "EstimateAtCompletion";
    FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";
    FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";
    FLD_TotalCostHigh = "TotalCostHigh";
    FLD_TotalCostLow = "TotalCostLow";
    FLD_TotalCostHighPercent = "TotalCostHighPercent";
    FLD_TotalCostLowPercent = "TotalCostLowPercent";
    FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";
    FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";
    FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
    FLD_ToCompletePerformanceIndexLaborUnits = "ToCompletePerformanceIndexLaborUnits";
    FLD_VACLaborUnits = "VACLaborUnits";
    FLD_ActualStart = "ActualStart";
    FLD_RemainingStart = "RemainingStart";
    FLD_ForecastStartDate = "ForecastStartDate";
    FLD_ForecastFinishDate = "ForecastFinishDate";
    FLD_ActualNonlaborUnits = "ActualNonlaborUnits";
    FLD_ActualLaborCost = "ActualLaborCost";
    FLD_ActualNonLaborCost = "ActualNonLaborCost";
    FLD_ActualMaterialCost = "ActualMaterialCost";
    FLD_RemainingCost = "RemainingCost";
    FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";
    FLD_ActualExpenseCost = "ActualExpenseCost";
    FLD_RemainingLaborUnits = "RemainingLaborUnits";
    FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";
    FLD_RemainingLaborCost = "RemainingLaborCost";
    FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    FLD_RemainingMaterialCost = "RemainingMaterialCost";
    FLD_RemainingExpenseCost = "RemainingExpenseCost";
    FLD_BaseExpenseCost = "BaseExpenseCost";
    FLD_BaseLaborCost = "BaseLaborCost";
    FLD_BaseNonLaborCost = "BaseNonLaborCost";
    FLD_BaseMaterialCost = "BaseMaterialCost";
    FLD_AtCompletionDuration = "AtCompletionDuration";
    FLD_DurationVariance = "DurationVariance";
    FLD_StartDateVariance = "StartDateVariance";
    FLD_ActivityCount = "ActivityCount";
    FLD_ActualCompletedActCount = "ActualCompletedActCount";
    FLD_ActualInProgressActCount = "ActualInProgressActCount";
    FLD_ActualNotStartedActCount = "ActualNotStartedActCount";
    FLD_BaselineCompletedActCount = "BaselineCompletedActCount";
    FLD_BaselineInProgressActCount = "BaselineInProgressActCount";
    FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";
    FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";
    FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    FLD_VarianceTotalCost = "VarianceTotalCost";
    FLD_TotalFloat = "TotalFloat";
    FLD_PerformancePercentComplete = "PerformancePercentComplete";
    FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";
    FLD_SchedulePercentComplete = "SchedulePercentComplete";
    FLD_CostOverBudget = "CostOverBudget";
    FLD_CostOverBudgetPercent = "CostOverBudgetPercent";
    FLD_ActualDuration = "ActualDuration";
    FLD_DurationBehindSchedule = "DurationBehindSchedule";
    FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";
    FLD_ScheduleToDateVariance = "ScheduleToDateVariance";
    FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";
    FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";
    FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";
    FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";
    FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";
    FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";
    FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";
    FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";
    FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";
    FLD_AccountingVarianceByCost = "AccountingVarianceByCost";
    FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";
    FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";
    FLD_SVIByLaborUnits = "SVIByLaborUnits";
    FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";
    FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";
    FLD_PPCByLaborUnits = "PPCByLaborUnits";
    FLD_SPCByLaborUnits = "SPCByLaborUnits";
    FLD_ActualTotalCost = "ActualTotalCost";
    FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    FLD_LaborCostVariance = "LaborCostVariance";
    FLD_MaterialCostVariance = "MaterialCostVariance";
    FLD_NonLaborCostVariance = "NonLaborCostVariance";
    FLD_ExpenseCostVariance = "ExpenseCostVariance";
    FLD_TotalCostVariance = "TotalCostVariance";
    FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";
    FLD_CheckedOutDate = "CheckedOutDate";
    FLD_CheckedOutUserId = "CheckedOutUserId";
    FLD_LastFinancialPeriodId = "LastFinancialPeriodId";
    FLD_CreateDate = "CreateDate";
    FLD_LastUpdateDate = "LastUpdateDate";
    FLD_PxNextDate = "PxNextDate";
    FLD_PxLastUpdateDate = "PxLastUpdateDate";
    FLD_PxPublicationPriority = "PxPublicationPriority";
    FLD_LastLevelDate = "LastLevelDate";
    FLD_LastScheduleDate = "LastScheduleDate";
    FLD_CreateUser = "CreateUser";
    FLD_LastUpdateUser = "LastUpdateUser";
    FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
    FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
    FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";
    FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
    FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
    FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
    FLD_ProjectAllowNegActUnitsFlag = "ProjectAllowNegActUnitsFlag";
    FLD_LastApplyActualsDate = "LastApplyActualsDate";
    FLD_CostPercentComplete = "CostPercentComplete";
    FLD_CostVarianceIndex = "CostVarianceIndex";
    FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
    FLD_TotalFunding = "TotalFunding";
    FLD_UnitsPercentComplete = "UnitsPercentComplete";
    FLD_PlannedCost = "PlannedCost";
    FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    FLD_PlannedExpenseCost = "PlannedExpenseCost";
    FLD_PlannedMaterialCost = "PlannedMaterialCost";
    FLD_PlannedLaborCost = "PlannedLaborCost";
    FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    FLD_PlannedLaborUnits = "PlannedLaborUnits";
    FLD_PlannedStart = "PlannedStart";
    FLD_PlannedFinish = "PlannedFinish";
    FLD_PlannedDuration = "PlannedDuration";
    FLD_ProjectHasManualCurveAssignment = "ProjectHasManualCurveAssignment";
    FLD_IntegratedProjectType = "IntegratedProjectType";
    FLD_ProjectDescription = "ProjectDescription";
    FLD_IsTemplate = "IsTemplate";
    FLD_MatrixId = "MatrixId";
    FLD_StepPercentComplete = "StepPercentComplete";
    FLD_BudgetData = "BudgetData";
    FLD_BudgetStartDate = "BudgetStartDate";
    FLD_BudgetFinishDate = "BudgetFinishDate";
    FLD_TotalSpendingPlanPV = "TotalSpendingPlanPV";
    FLD_TotalBenefitPlanPV = "TotalBenefitPlanPV";
    FLD_NetPresentValue = "NetPresentValue";
    FLD_ReturnOnInvestment = "ReturnOnInvestment";
    FLD_PaybackPeriod = "PaybackPeriod";
    FLD_ExpeditionGroup = "ExpeditionGroup";
    FLD_ExpeditionProject = "ExpeditionProject";
    FLD_LocationId = "LocationId";
    FLD_LocationName = "LocationName";
  }

  private static final String[] PROJECT_REQ_FOR_CREATE = new String[] {
    FLD_ParentWbsId
  };

  private static final JoinedObjectDef[] PROJECT_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    // none
  };

  private static final FieldDef[] PROJECT_FIELDS_DEF = new FieldDef[] {
    new FieldDef(0, FLD_ProjectId, "=co_project_wbs.proj_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true|supportsEventing,true"),

    new FieldDef(1, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,WBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(2, FLD_ParentWbsId, "=co_project_wbs.parent_wbs_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ParentEPSObjectId"),

    new FieldDef(3, FLD_ProjectCurrencyId, "=project.project_curr_id", 4006, FieldAccess.None, false, false, null, null),

    new FieldDef(4, FLD_HistoryInterval, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "HistoryInterval")
        .setDefaultValue(HistoryInterval.getHistoryInterval("month").toString(), null)
        .setLengthRanges(null, 25)
        .setIntegrationAttributes("name,HistoryInterval|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(5, FLD_HistoryLevel, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "HistoryLevel")
        .setDefaultValue(HistoryLevel.getHistoryLevel("hl_none").toString(), null)
        .setLengthRanges(null, 10)
        .setIntegrationAttributes("name,HistoryLevel|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(6, FLD_StatusReviewerId, "=co_project_wbs.status_reviewer", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,StatusReviewerObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false|refersTo,User"),

    new FieldDef(7, FLD_StatusReviewerName, "StatusReviewerId", 4010, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,StatusReviewerName|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|notNull,false"),

    new FieldDef(8, FLD_StatusUpdateFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,AllowStatusReview|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(9, FLD_ReviewRequiredFlag, "ProjectSet", 4009, FieldAccess.None, false, false, null, null)
        .setDefaultValue("false", null)
        .setIntegrationAttributes("name,ActivityDefaultReviewRequired|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(10, FLD_TeamMemberAssignmentType, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 32)
        .setIntegrationAttributes("name,TeamMemberAssignmentOption|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(11, FLD_TeamMemberAssignmentFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberResourceAssignmentFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(12, FLD_TeamMemberActivityFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberActivityFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(13, FLD_TeamMemberViewableFields, "ProjectSet", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 512)
        .setIntegrationAttributes("name,TeamMemberViewableFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")
        .setODS("exposed,false"),

    new FieldDef(14, FLD_TeamMemberAddDelSteps, "ProjectSet", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setIntegrationAttributes("name,TeamMemberStepsAddDeletable|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(15, FLD_ResourceId, "=co_project_wbs.rsrc_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,OwnerResourceObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(16, FLD_ProjectLinkRemainingToPlanned, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkPlannedAndAtCompletionFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(17, FLD_ProjectSetPlannedToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResetPlannedToRemainingFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(18, FLD_DriveActivityDatesDefault, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,AssignmentDefaultDrivingFlag"),

    new FieldDef(19, FLD_SummaryBaselineProjectId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,CurrentBaselineProjectObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|refersTo,BaselineProject"),

    new FieldDef(20, FLD_LastBaselineUpdateDate, "=co_project_wbs.last_baseline_update_date", 4001, FieldAccess.None, false, false, null, null),

    new FieldDef(21, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.None, false, false, null, null),

    new FieldDef(22, FLD_SourceProjectId, "=co_project_wbs.source_proj_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,SourceProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|className,Project|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(23, FLD_ProjectCalendarId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,ActivityDefaultCalendarObjectId|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityDefCalendarObjectId"),

    new FieldDef(24, FLD_ProjectCostAccountId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,ActivityDefaultCostAccountObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|refersTo,CostAccount")
        .setODS("name,ActivityDefCostAcctObjectId"),

    // EPS,WBS or Project
    new FieldDef(25, FLD_ProjwbsType, "=decode(co_project_wbs.node_type,'EPS','EPS','WBS','WBS','Project')", 4011, FieldAccess.None, false, true, null, "ProjwbsType")
        .setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null),

    new FieldDef(26, FLD_Name, "=co_project_wbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|notNull,true|supportsEventing,true"),

    new FieldDef(27, FLD_ShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 20),

    new FieldDef(28, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,Id|lengthConstraint,MaxProjectIdLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),

    // Reference to OBSItem
    new FieldDef(29, FLD_ObsId, "=co_project_wbs.obs_id", 4006, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),

    // Description from the OBS Element
    new FieldDef(30, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(31, FLD_SequenceNum, "=co_project_wbs.seq_num", 4007, FieldAccess.None, false, true, null, null),

    new FieldDef(32, FLD_IsScenario, "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, true, null, null),

    new FieldDef(33, FLD_Guid, "=co_project_wbs.guid", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 22)
        .setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs"),

    new FieldDef(34, FLD_SummaryDataFlag, "=co_project_wbs.sum_data_flag", 4009, FieldAccess.None, false, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(35, FLD_ProjectLastRecalcDate, "=co_project_wbs.last_recalc_date", 4001, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(36, FLD_StatusCode, "=co_project_wbs.status_code", 4011, FieldAccess.None, false, true, null, "StatusCode")
        .setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus"),

    new FieldDef(37, FLD_ProjectDefaultQuantityType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "UnitType")
        .setDefaultValue(UnitType.getUnitType("qt_hour").toString(), null)
        .setLengthRanges(null, 24)
       .setIntegrationAttributes("name,DefaultPriceTimeUnits|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(38, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,CurrentBudget"),

    new FieldDef(39, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,DistributedCurrentBudget"),

    new FieldDef(40, FLD_IndependentETCTotalCost, "=co_project_wbs_cost.indep_remain_total_cost", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost"),

    new FieldDef(41, FLD_IndependentETCLaborUnits, "=co_project_wbs.indep_remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits"),

    new FieldDef(42, FLD_OriginalBudget, "=co_project_wbs_cost.orig_cost", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget"),

    new FieldDef(43, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalBenefitPlan"),

    new FieldDef(44, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalBenefitPlanTally"),

    new FieldDef(45, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalSpendingPlan"),

    new FieldDef(46, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,TotalSpendingPlanTally"),

    new FieldDef(47, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingStart+", "+FLD_ActualStart+", "+FLD_ProjectPlannedStart)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,StartDate"),

    new FieldDef(48, FLD_FinishDate, "RemainingFinish, ActualFinish", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingFinish+", "+FLD_ActualFinish)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,FinishDate"),

    new FieldDef(49, FLD_ProjectScore, "ProjwbsType,ProjectId,WbsId,SelectedCodesAssigned", 4007, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.AVG, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,OverallProjectScore"),

    // Defined by WBSSpreadDef
    new FieldDef(50, FLD_WBSSpread, "SpreadData", 4022, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectSpread|spreadDefinition,WBSSpreadDef|primarySpread,true")
        .setODS("exposed,false"),

    // Defined by SummaryAssignmentSpreadFieldProvider
    new FieldDef(51, FLD_ProjectResourceSpread, FLD_ProjectId, 1111, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectResourceSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider"),

    // Defined by SummaryAssignmentSpreadFieldProvider
    new FieldDef(52, FLD_ProjectRoleSpread, FLD_ProjectId, 1111, FieldAccess.ReadOnly, false, false, null, null)
        .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,ProjectRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider")
        .setODS("exposed,false"),

    // Fields Bucket1
    new FieldDef(53, FLD_AnticipatedFinish, "=co_project_wbs.anticip_end_date", 4016, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate|isActual,true"),

    new FieldDef(54, FLD_AnticipatedStart, "=co_project_wbs.anticip_start_date", 4015, FieldAccess.Full, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate|isActual,true"),

    new FieldDef(55, FLD_EarnedValueComputeType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "EarnedValueComputeType")
        .setDefaultValue(EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EarnedValueComputeType"),

    new FieldDef(56, FLD_EarnedValueETCComputeType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "EarnedValueETCComputeType")
        .setDefaultValue(EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EarnedValueETCComputeType"),

    new FieldDef(57, FLD_EarnedValueETCUserValue, "=co_project_wbs.ev_etc_user_value", 4020, FieldAccess.None, false, false, null, null)
        .setDefaultValue("0", null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // lower limit = 0
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCUserValue"),

    new FieldDef(58, FLD_EarnedValueUserPercent, "=co_project_wbs.ev_user_pct", 4012, FieldAccess.None, false, false, null, null)
        .setDefaultValue("0", null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueUserPercent"),

    new FieldDef(59, FLD_ProjectDataDate, "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType", 4001, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,DataDate|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(60, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015, FieldAccess.None, false, true, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(61, FLD_ProjectPlannedFinish, "=co_project_wbs.plan_end_date", 4016, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,MustFinishByDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(62, FLD_ProjectForecastStart, "=co_project_wbs.fcst_start_date", 4015, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ProjectForecastStartDate"),

    new FieldDef(63, FLD_ProjectScheduledFinish, "=co_project_wbs.scd_end_date", 4016, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,ScheduledFinishDate|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(64, FLD_ProjectTaskCodePrefixFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", "p3ec\u0001Y")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ActivityIdBasedOnSelectedActivity|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityIdBasedOnSelActivity"),

    new FieldDef(65, FLD_ProjectAddedBy, "=co_project_wbs.add_by_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,AddedBy|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(66, FLD_ProjectAddDate, "=co_project_wbs.add_date", 4001, FieldAccess.None, false, true, null, null)
        .setIntegrationAttributes("name,DateAdded|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(67, FLD_ProjectCostQtyRecalcFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,CostQuantityRecalculateFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(68, FLD_ProjectActualPercentLinkFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", "p3ec\u0001Y")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkPercentCompleteWithActual|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(69, FLD_ProjectPriority, "=co_project_wbs.priority_num", 4007, FieldAccess.None, false, false, null, null)
        .setDefaultValue("10", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100"))
        .setIntegrationAttributes("name,LevelingPriority|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true"),

    new FieldDef(70, FLD_ProjectWebsiteURL, "=co_project_wbs.proj_url", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 200)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteURL"),

    new FieldDef(71, FLD_RateTypeDefault, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "RateTypeDefault")
        .setDefaultValue(RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(), null)
        .setLengthRanges(null, 14)
        .setIntegrationAttributes("name,AssignmentDefaultRateType|filterable,false|orderable,false|sourceSchema,Projwbs|enumType,DefaultRateType"),

    // Fields Bucket2
    new FieldDef(72, FLD_ProjectRiskScore, "ProjectRiskScore", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,RiskScore|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(73, FLD_ProjectRiskExposure, "ProjectRiskExposure", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,RiskExposure|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(74, FLD_ProjectRiskLevel, "ProjectRiskLevel", 4011, FieldAccess.None, false, true, null, "ProjectRiskLevel")
        .setDefaultValue(ProjectRiskLevel.getProjectRiskLevel("3").toString(), null)
        .setIntegrationAttributes("name,RiskLevel|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(75, FLD_ProjectStrategicPriority, "=co_project_wbs.strgy_priority_num", 4007, FieldAccess.None, false, false, null, null)
        .setDefaultValue("500", null)
        .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000"))
        .setIntegrationAttributes("name,StrategicPriority|filterable,true|orderable,true|sourceSchema,Projwbs"),

    new FieldDef(76, FLD_WebsiteRootDirectory, "=co_project_wbs.web_local_root_path", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 120)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteRootDirectory"),

    new FieldDef(77, FLD_ProjectLastSummarizedDate, "=co_project_wbs.last_tasksum_date", 4001, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(78, FLD_SummarizedDataDate, "=co_project_wbs.sum_data_date", 4001, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,SummarizedDataDate|isActual,true"),

    new FieldDef(79, FLD_PxPublicationFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,EnablePublication|filterable,false|orderable,false|sourceSchema,Projwbs|exposed,true"),

    new FieldDef(80, FLD_ProjectBatchSumFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,EnableSummarization|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(81, FLD_ProjectCheckoutFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,CheckOutStatus|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(82, FLD_ProjectDefaultDurationType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "DurationType")
        .setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "p3ec\u0001DT_FixedDUR2")
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,ActivityDefaultDurationType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(83, FLD_ProjectDefaultPctCptType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "PercentCompleteType")
        .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null)
        .setLengthRanges(null, 10)
        .setIntegrationAttributes("name,ActivityDefaultPercentCompleteType|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityDefaultPctCmpType"),

    new FieldDef(84, FLD_ProjectDefaultActivityType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "ActivityType")
        .setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null)
        .setIntegrationAttributes("name,ActivityDefaultActivityType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    // Fields "Default Activity ID Settings" Section
    new FieldDef(85, FLD_ProjectTaskCodePrefix, "ProjwbsSettings", 4010, FieldAccess.None, true, false, null, null)
        .setDefaultValue("A", null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("name,ActivityIdPrefix|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(86, FLD_ProjectTaskCodeBase, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("1000", null)
        .setIntegrationAttributes("name,ActivityIdSuffix|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(87, FLD_ProjectTaskCodeStep, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("10", null)
        .setIntegrationAttributes("name,ActivityIdIncrement|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(88, FLD_ProjectRsrcMultiAssignFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourceCanBeAssignedToSameActivityMoreThanOnce|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourceCanAssignToSameAct"),

    new FieldDef(89, FLD_ProjectAllowCompleteFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,PrimaryResourcesCanMarkActivitiesAsCompleted|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,PrimaryResCanMarkActsAsCmp"),

    // Fields bucket3
    new FieldDef(90, FLD_ProjectRsrcSelfAddFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourcesCanSelfAssignToActs"),

    new FieldDef(91, FLD_ProjectChngEffCmpPctFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanEditAssignmentPercentComplete|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ResourcesCanEditAsgnmtPctCmp"),

    new FieldDef(92, FLD_RsrcCanMarkAssgAsCompleted, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanMarkAssignmentAsCompleted|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("exposed,false"),

    new FieldDef(93, FLD_RsrcCanViewInactiveActv, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ResourcesCanViewInactiveActivities|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("exposed,false"),

    new FieldDef(94, FLD_AnnualDiscountRate, "=co_project_wbs.ann_dscnt_rate_pct", 4020, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100"))  // 0 <= range <= 100
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnnualDiscountRate"),

    new FieldDef(95, FLD_DiscountApplicationPeriod, "=co_project_wbs.dscnt_period_type", 4011, FieldAccess.None, false, true, null, "DiscountApplicationPeriod")
        .setDefaultValue(DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(), null)
        .setLengthRanges(null, 20)
        .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,DiscountApplicationPeriod"),

    new FieldDef(96, FLD_ProjectMaxWBSSumLevel, "ProjwbsSettings", 4007, FieldAccess.None, true, false, null, null)
        .setDefaultValue("2", null)
        .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("50"))
        .setIntegrationAttributes("name,SummarizeToWBSLevel|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(97, FLD_ProjectSummaryAssignmentLevel, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "SummaryAssignmentLevel")
        .setDefaultValue(SummaryAssignmentLevel.getSummaryAssignmentLevel("sl_taskrsrc").toString(), null)
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,SummaryLevel|filterable,false|orderable,false|sourceSchema,Projwbs|enumType,SummaryLevel")
        .setODS("exposed,false"),

    new FieldDef(98, FLD_ProjectNameSepChar, "ProjwbsSettings", 4010, FieldAccess.None, true, true, null, null)
        .setDefaultValue(".", null)
        .setLengthRanges(null, 2)
        .setIntegrationAttributes("name,WBSCodeSeparator|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(99, FLD_ProjectFiscalYearStartMonthNum, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null, null)
        .setDefaultValue("1", null)
        .setIntegrationAttributes("name,FiscalYearStartMonth|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(100, FLD_ProjectCriticalDrtnHrCnt, "ProjwbsSettings", 4004, FieldAccess.None, true, false, null, null)
        .setDefaultValue("0", null)
        .setIntegrationAttributes("name,CriticalActivityFloatLimit|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(101, FLD_ProjectCriticalPathType, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null, "CriticalActivityPathType")
        .setDefaultValue(CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(), null)
        .setLengthRanges(null, 12)
        .setIntegrationAttributes("name,CriticalActivityPathType|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(102, FLD_ProjectPhysicalPctCptUseSteps, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("N", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,ActivityPercentCompleteBasedOnActivitySteps|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,ActivityPctCmpBasedOnSteps"),

    new FieldDef(103, FLD_ProjectDefaultCostPerQty, "ProjwbsSettings", 4002, FieldAccess.ServerOnly, true, false, null, null)
        .setDefaultValue("0", null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // lower limit = 0
        .setIntegrationAttributes("name,ActivityDefaultPricePerUnit|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(104, FLD_ProjectAddActualToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", "p3ec\u0001N")
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,AddActualToRemaining|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(105, FLD_ProjectActualThisPeriod, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,LinkActualToActualThisPeriod|filterable,false|orderable,false|sourceSchema,Projwbs"),

    // Fields Bucket1 BudgetSummary
    new FieldDef(106, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,CurrentVariance"),

    new FieldDef(107, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,UndistributedCurrentVariance"),

    new FieldDef(108, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002, FieldAccess.ReadOnly, false, false, null, null)
            .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,UnallocatedBudget"),

    new FieldDef(109, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|name,ProposedBudget"),

    new FieldDef(110, FLD_ProjectedBudgetVariance, "EstimatedTotalCostAC,CurrentBudget", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, FLD_EstimatedTotalCostAC+","+FLD_CurrentBudget),

    // Fields Bucket2 Indicators by cost
    new FieldDef(111, FLD_ActualCostACWP, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumActualValueByCost"),

    new FieldDef(112, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPlannedValueByCost"),

    new FieldDef(113, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEarnedValueByCost"),

    new FieldDef(114, FLD_CostPerformanceIndex, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPerfIndexByCost"),

    new FieldDef(115, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualFinishDate"),

    new FieldDef(116, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null)
        .setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingFinishDate"),

    new FieldDef(117, FLD_BaselineCost, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineTotalCost"),

    new FieldDef(118, FLD_BudgetAtCompletion, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBudgetAtCompletionByCost"),

    new FieldDef(119, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumETCByCost"),

    // Fields Bucket3 Indicators by LaborUnits
    new FieldDef(120, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineLaborUnits"),

    new FieldDef(121, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPlannedValueByLaborUnits"),

    new FieldDef(122, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEarnedValueByLaborUnits"),

    new FieldDef(123, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualLaborUnits"),

    new FieldDef(124, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionLaborUnits"),

    new FieldDef(125, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionNonLaborUnits"),

    new FieldDef(126, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineNonLaborUnits"),

    new FieldDef(127, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumNonLaborUnitsVariance"),

    new FieldDef(128, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborUnitsVariance"),

    new FieldDef(129, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualThisPeriodLaborCost"),

    new FieldDef(130, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualThisPeriodLaborUnits"),

    new FieldDef(131, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActThisPeriodNonLaborCost"),

    new FieldDef(132, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActThisPeriodMaterialCost"),

    new FieldDef(133, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActThisPeriodNonLaborUnits"),

    new FieldDef(134, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
    .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualThisPeriodCost"),

    new FieldDef(135, FLD_LaborUnitsPercentComplete, FLD_ActualLaborUnits+", "+FLD_RemainingLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborUnits+", "+FLD_RemainingLaborUnits)
        .setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborUnitsPercentComplete"),

    new FieldDef(136, FLD_CostPercentOfBudget, FLD_ActualCostACWP+", "+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumCostPercentOfPlanned"),

    // Fields Bucket4 - Budgets / Dates / Duration / ActivityCount
    new FieldDef(137, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineStartDate"),

    new FieldDef(138, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null)
        .setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineFinishDate"),

    new FieldDef(139, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingStart+", "+FLD_RemainingFinish)
        .setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingDuration"),

    new FieldDef(140, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumFinishDateVariance"),

    new FieldDef(141, FLD_FinishDateVariancePercent, FLD_FinishDateVariance+", "+FLD_BLDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_FinishDateVariance+", "+FLD_BLDuration),

    new FieldDef(142, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_BLStart+","+FLD_BLFinish)
        .setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineDuration"),

    new FieldDef(143, FLD_DurationPercentComplete, FLD_PlannedDuration+", "+FLD_RemainingDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_PlannedDuration+", "+FLD_RemainingDuration)
        .setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumDurationPercentComplete"),

    new FieldDef(144, FLD_ProgressFinishDate, FLD_StartDate+", "+FLD_FinishDate+", "+FLD_DurationPercentComplete, 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumProgressFinishDate"),

    new FieldDef(145, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumETCByLaborUnits"),

    new FieldDef(146, FLD_CostPerformanceIndexLaborUnits, FLD_EarnedValueLaborUnits+", "+FLD_ActualLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueLaborUnits+", "+FLD_ActualLaborUnits)
        .setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPerfIndexByLaborUnits"),

    new FieldDef(147, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumScheduleVarianceByCost"),

    new FieldDef(148, FLD_ScheduleVariancePercent, FLD_ScheduleVariance+", "+FLD_PlannedValueCostBCWS, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ScheduleVariance+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdVarianceIndexByCost"),

    new FieldDef(149, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdVarianceByLaborUnits"),

    new FieldDef(150, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceByCost"),

    new FieldDef(151, FLD_CostVariancePercent, FLD_CostVariance+", "+FLD_EarnedValueCostBCWP, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_CostVariance+", "+FLD_EarnedValueCostBCWP)
        .setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceIndexByCost"),

    new FieldDef(152, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceByLaborUnits"),

    new FieldDef(153, FLD_SchedulePerformanceIndex, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchedulePerfIndexByCost"),

    new FieldDef(154, FLD_SchedPerfIndexLaborUnits, FLD_EarnedValueLaborUnits+", "+FLD_PlannedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueLaborUnits+", "+FLD_PlannedValueLaborUnits)
        .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdPerfIndexByLaborUnits"),

    // Fields Bucket5
    new FieldDef(155, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACByCost"),

    new FieldDef(156, FLD_EstimateAtCompletionLow, FLD_ActualLaborCost+", "+FLD_ActualCostACWP+", "+FLD_BaselineCost+", "+FLD_EarnedValueCostBCWP+", "+FLD_CostPerformanceIndex,
         4002, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(157, FLD_EstimateAtCompletionHigh, FLD_ActualLaborCost+", "+FLD_ActualCostACWP+", "+FLD_BaselineCost+", "+FLD_EarnedValueCostBCWP+", "+FLD_CostPerformanceIndex
          +", "+FLD_SchedulePerformanceIndex,
          4002, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(158, FLD_TotalCostHigh, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp))", 4002, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
          .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(159, FLD_TotalCostLow, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
          .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
          .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(160, FLD_TotalCostHighPercent, FLD_TotalCostHigh+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_TotalCostHigh+","+FLD_BaselineCost),

    new FieldDef(161, FLD_TotalCostLowPercent, FLD_TotalCostLow+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_TotalCostLow+","+FLD_BaselineCost),

    new FieldDef(162, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACByLaborUnits"),

    new FieldDef(163, FLD_EstimateAtCompletionLaborUnitsLow,
          FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits+", "+FLD_CostPerformanceIndexLaborUnits, 4003, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(164, FLD_EstimateAtCompletionLaborUnitsHigh,
         FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits+", "+FLD_CostPerformanceIndexLaborUnits+", "+"SchedulePerformanceIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null)
         .setValueRanges(FieldDef.parseNumber("0"), null),  // range >= 0

    new FieldDef(165, FLD_ToCompletePerformanceIndex,
         FLD_EarnedValueCostBCWP+", "+FLD_BaselineCost+", "+FLD_EstimateAtCompletion+", "+FLD_ActualCostACWP, 4020, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_BaselineCost+", "+FLD_EstimateAtCompletion+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumToCompletePerfIndexByCost"),

    new FieldDef(166, FLD_ToCompletePerformanceIndexLaborUnits, FLD_ActualLaborUnits+", "+FLD_BLLaborUnits+", "+FLD_EarnedValueLaborUnits
       +", "+FLD_EstimateAtCompletionLaborUnits, 4020, FieldAccess.None, false, false, null, null),

    new FieldDef(167, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumVarAtCmpByLaborUnits"),

    new FieldDef(168, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.MIN, null)
       .setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualStartDate"),

    new FieldDef(169, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.MIN, null)
       .setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumRemainingStartDate"),

    new FieldDef(170, FLD_ForecastStartDate, "ForecastDates", 4015, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("sourceSchema,Projwbs|access,ReadOnly|group,Summary|name,ForecastStartDate"),

    new FieldDef(171, FLD_ForecastFinishDate, "ForecastDates", 4016, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("sourceSchema,Projwbs|access,ReadOnly|group,Summary|name,ForecastFinishDate"),

    new FieldDef(172, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualNonLaborUnits"),

    new FieldDef(173, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
       .setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumActualLaborCost"),

    new FieldDef(174, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualNonLaborCost"),

    new FieldDef(175, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualMaterialCost"),

    new FieldDef(176, FLD_RemainingCost, "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumRemainingTotalCost"),

    new FieldDef(177, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumRemainingNonLaborUnits"),

    new FieldDef(178, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
         .setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumActualExpenseCost"),

    new FieldDef(179, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingLaborUnits"),

    new FieldDef(180, FLD_EstimatedTotalCostAC, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionTotalCost"),

    new FieldDef(181, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingLaborCost"),

    new FieldDef(182, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingNonLaborCost"),

    new FieldDef(183, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingMaterialCost"),

    new FieldDef(184, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
       .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumRemainingExpenseCost"),

    new FieldDef(185, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineExpenseCost"),

    new FieldDef(186, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaselineLaborCost"),

    new FieldDef(187, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineNonLaborCost"),

    new FieldDef(188, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBaseLineMaterialCost"),

    new FieldDef(189, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
         .setODS("name,SumAtCompletionDuration"),

    new FieldDef(190, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumDurationVariance"),

    new FieldDef(191, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
       .setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
       .setODS("name,SumStartDateVariance"),

    new FieldDef(192, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActivityCount"),

    new FieldDef(193, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCompletedActivityCount"),

    new FieldDef(194, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumInProgressActivityCount"),

    new FieldDef(195, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNotStartedActivityCount"),

    new FieldDef(196, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineCompActivityCount"),

    new FieldDef(197, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBLInProgressActivityCount"),

    new FieldDef(198, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumBaseLineNotStartedActCnt"),

    new FieldDef(199, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionLaborCost"),

    new FieldDef(200, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionNonLaborCost"),

    new FieldDef(201, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumAtCompletionMaterialCost"),

    new FieldDef(202, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumTotalCostVariance"),

    new FieldDef(203, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumTotalFloat"),

    new FieldDef(204, FLD_PerformancePercentComplete, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost)
        .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPerformancePercentComplete"),

    new FieldDef(205, FLD_PerformancePercentCompleteDeprecated, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null)
    .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+","+FLD_BaselineCost)
    .setIntegrationAttributes("exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false"),

    new FieldDef(206, FLD_SchedulePercentComplete, FLD_PlannedValueCostBCWS+","+FLD_BaselineCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_PlannedValueCostBCWS+","+FLD_BaselineCost)
        .setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumSchedulePercentComplete"),

    new FieldDef(207, FLD_CostOverBudget, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(208, FLD_CostOverBudgetPercent, FLD_CostOverBudget+","+FLD_EarnedValueCostBCWP, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_CostOverBudget+","+FLD_EarnedValueCostBCWP),

    new FieldDef(209, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualDuration"),

    new FieldDef(210, FLD_DurationBehindSchedule, FLD_BLDuration+","+FLD_SchedulePercentComplete+","+FLD_PerformancePercentComplete, 4004, FieldAccess.None, false, false, null, null)
        .setValueRanges(FieldDef.parseNumber("0"), null)  // range >= 0
        .setRollupInfo(FieldRollupType.CALC, FLD_BLDuration+","+FLD_SchedulePercentComplete+","+FLD_PerformancePercentComplete),

    new FieldDef(211, FLD_DurationBehindSchedulePercent, FLD_DurationBehindSchedule+","+FLD_BLDuration, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_DurationBehindSchedule+","+FLD_BLDuration),

    new FieldDef(212, FLD_ScheduleToDateVariance, "=decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost))", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(213, FLD_ProjectedCompletionVariance, FLD_BLDuration+","+FLD_PerformancePercentComplete+","+FLD_SchedulePercentComplete, 4004, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_BLDuration+","+FLD_PerformancePercentComplete+","+FLD_SchedulePercentComplete),

    new FieldDef(214, FLD_ForecastAtCompletionSV, "ProjectCalendarId,"+FLD_RemainingFinish+","+FLD_BLFinish, 4004, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_RemainingFinish+","+FLD_BLFinish),

    new FieldDef(215, FLD_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSV+","+FLD_BLDuration, 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_ForecastAtCompletionSV+","+FLD_BLDuration),

    new FieldDef(216, FLD_ForecastAtCompletionCV, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(217, FLD_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCV+","+FLD_BaselineCost, 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_ForecastAtCompletionCV+","+FLD_BaselineCost),

    new FieldDef(218, FLD_EVForecastAtCompletionSV, "=decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws)", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(219, FLD_EVForecastAtCompletionCV, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(220, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumActualValueByLaborUnits"),

    new FieldDef(221, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAccountingVarByLaborUnits"),

    new FieldDef(222, FLD_AccountingVarianceByCost, "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAccountingVarianceByCost"),

    new FieldDef(223, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumBudgetAtCmpByLaborUnits"),

    new FieldDef(224, FLD_CostVarianceIndexByLaborUnits, FLD_ActualLaborUnits+","+FLD_EarnedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumCostVarIndexByLaborUnits"),

    new FieldDef(225, FLD_SVIByLaborUnits, FLD_EarnedValueLaborUnits+","+FLD_PlannedValueLaborUnits, 4020, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumSchdVarIndexByLaborUnits"),

    new FieldDef(226, FLD_EACLowPercentByLaborUnits, FLD_ActualLaborUnits+","+FLD_EarnedValueLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
    .setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
    .setODS("name,SumEACLowPctByLaborUnits"),

    new FieldDef(227, FLD_EACHighPercentByLaborUnits, FLD_ActualLaborUnits+","+FLD_PlannedValueLaborUnits+","+FLD_EarnedValueLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumEACHighPctByLaborUnits"),

    new FieldDef(228, FLD_PPCByLaborUnits, FLD_EarnedValueLaborUnits+","+FLD_BLLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumPerfPctCmpByLaborUnits"),

    new FieldDef(229, FLD_SPCByLaborUnits, FLD_PlannedValueLaborUnits+","+FLD_BLLaborUnits, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumSchdPctCmpByLaborUnits"),

    new FieldDef(230, FLD_ActualTotalCost, "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumActualTotalCost"),

    new FieldDef(231, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAtCompletionExpenseCost"),

    new FieldDef(232, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumLaborCostVariance"),

    new FieldDef(233, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setClientServerName("var_mat_cost")
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumMaterialCostVariance"),

    new FieldDef(234, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNonLaborCostVariance"),

    new FieldDef(235, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumExpenseCostVariance"),

    new FieldDef(236, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumAtCompletionTotalCostVar"),

    new FieldDef(237, FLD_NonLaborUnitsPercentComplete, "=sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty)", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumNonLaborUnitsPctComplete"),

    new FieldDef(238, FLD_CheckedOutDate, "ProjwbsSettings", 4001, FieldAccess.ReadOnly, true, false, null, null)
        .setIntegrationAttributes("name,CheckOutDate|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(239, FLD_CheckedOutUserId, "ProjwbsSettings", 4006, FieldAccess.ReadOnly, true, false, null, null)
        .setIntegrationAttributes("name,CheckOutUserObjectId|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs"),

    new FieldDef(240, FLD_LastFinancialPeriodId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null, null)
        .setIntegrationAttributes("name,LastFinancialPeriodObjectId|filterable,false|orderable,false|sourceSchema,Projwbs|className,FinancialPeriod|refersTo,FinancialPeriod"),

    new FieldDef(241, FLD_CreateDate, "=co_project_wbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
          .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(242, FLD_LastUpdateDate, "=co_project_wbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(243, FLD_PxNextDate, "=co_project_wbs.px_next_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setODS("name,NextPublicationDate"),

    new FieldDef(244, FLD_PxLastUpdateDate, "=co_project_wbs.px_last_update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastPublishedOn|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(245, FLD_PxPublicationPriority, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null, null)
        .setIntegrationAttributes("name,PublicationPriority|filterable,false|orderable,false|sourceSchema,Projwbs|exposed,true"),

    new FieldDef(246, FLD_LastLevelDate, "=co_project_wbs.px_last_level_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastLevelDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(247, FLD_LastScheduleDate, "=co_project_wbs.last_schedule_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastScheduleDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true"),

    new FieldDef(248, FLD_CreateUser, "=co_project_wbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(249, FLD_LastUpdateUser, "=co_project_wbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 255)
        .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(250, FLD_UseProjectBaselineForEV, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,UseProjectBaselineForEarnedValue|filterable,false|orderable,false|sourceSchema,Projwbs")
        .setODS("name,UseProjectBLForEarnedValue"),

    new FieldDef(251, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost")
        .setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumMaterialCostPctComplete"),

    new FieldDef(252, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, "ActualNonlaborCost,AtCompletionNonlaborCost")
        .setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumNonLaborCostPctComplete"),

    new FieldDef(253, FLD_DurationPercentOfPlanned, FLD_ActualDuration+","+FLD_BLDuration, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualDuration+","+FLD_BLDuration)
        .setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumDurationPercentOfPlanned"),

    new FieldDef(254, FLD_ExpenseCostPercentComplete, FLD_ActualExpenseCost+","+FLD_AtCompletionExpenseCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualExpenseCost+","+FLD_AtCompletionExpenseCost)
        .setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumExpenseCostPctComplete"),

    new FieldDef(255, FLD_LaborCostPercentComplete, FLD_ActualLaborCost+","+FLD_AtCompletionLaborCost, 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborCost+","+FLD_AtCompletionLaborCost)
        .setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")
        .setODS("name,SumLaborCostPercentComplete"),

    new FieldDef(256, FLD_ProjectAllowNegActUnitsFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null, null)
        .setDefaultValue("Y", null)
        .setLengthRanges(null, 1)
        .setIntegrationAttributes("name,AllowNegativeActualUnitsFlag|filterable,false|orderable,false|sourceSchema,Projwbs"),

    new FieldDef(257, FLD_LastApplyActualsDate, "=co_project_wbs.apply_actuals_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
        .setIntegrationAttributes("name,LastApplyActualsDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(258, FLD_CostPercentComplete, FLD_ActualCostACWP+", "+FLD_RemainingCost, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualCostACWP+", "+FLD_RemainingCost)
        .setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostPercentComplete"),

    new FieldDef(259, FLD_CostVarianceIndex, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP, 4020, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_ActualCostACWP)
        .setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumCostVarianceIndex"),

    new FieldDef(260, FLD_ScheduleVarianceIndex, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS, 4020, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCostBCWP+", "+FLD_PlannedValueCostBCWS)
        .setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumScheduleVarianceIndex"),

    new FieldDef(261, FLD_TotalFunding, FLD_ProjectId, 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,TotalFunding|sourceSchema,Projwbs|access,ReadOnly"),

    new FieldDef(262, FLD_UnitsPercentComplete, FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+","+FLD_RemainingLaborUnits+","+FLD_RemainingNonlaborUnits, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_ActualLaborUnits+","+FLD_ActualNonlaborUnits+","+FLD_RemainingLaborUnits+","+FLD_RemainingNonlaborUnits)
        .setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("name,SumUnitsPercentComplete"),

    new FieldDef(263, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(264, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(265, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(266, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(267, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(268, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(269, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(270, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null)
        .setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(271, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAXNULL, null)
        .setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(272, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(273, FLD_ProjectHasManualCurveAssignment, FLD_ProjectId, 4009, FieldAccess.ReadOnly, false, false, null, null)
        .setDefaultValue("false", null)
        .setIntegrationAttributes("name,HasFutureBucketData|sourceSchema,Projwbs|filterable,false|orderable,false|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(274, FLD_IntegratedProjectType, "ProjwbsSettings", 4011, FieldAccess.None, true, false, null, "IntegratedProjectType")
        .setLengthRanges(null, 7)
        .setIntegrationAttributes("name,IntegratedType|sourceSchema,Projwbs|filterable,false|orderable,false|isActual,true")
        .setODS("exposed,false"),

    new FieldDef(275, FLD_ProjectDescription, "=co_project_wbs.description", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 500)
        .setIntegrationAttributes("name,Description|sourceSchema,Projwbs|filterable,true|orderable,true")
        .setODS("name,ProjectDescription"),

    new FieldDef(276, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ReadOnly, false, true, null, null)
        .setIntegrationAttributes("name,IsTemplate|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly"),

    new FieldDef(277, FLD_MatrixId, "=co_project_wbs.matrix_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,RiskMatrixObjectId|sourceSchema,Projwbs|filterable,true|orderable,true")
        .setODS("name,RiskScoreMatrixObjectId"),

    new FieldDef(278, FLD_StepPercentComplete, "WbsId", 4012, FieldAccess.ReadOnly, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_StepPercentComplete)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSMilestonePercentComplete|access,ReadOnly")
        .setODS("exposed,false"),

    new FieldDef(279, FLD_BudgetData, "WbsId, ProjectType", 4019, FieldAccess.None, false, false, null, null),

    new FieldDef(280, FLD_BudgetStartDate, FLD_BudgetData+", "+FLD_StartDate, 4015, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MIN, null),

    new FieldDef(281, FLD_BudgetFinishDate, FLD_BudgetData+", "+FLD_FinishDate, 4016, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(282, FLD_TotalSpendingPlanPV, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(283, FLD_TotalBenefitPlanPV, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(284, FLD_NetPresentValue, FLD_TotalSpendingPlanPV+", "+FLD_TotalBenefitPlanPV, 4002, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.SUM, null)
        .setIntegrationAttributes("name,NetPresentValue|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(285, FLD_ReturnOnInvestment, FLD_NetPresentValue+", "+FLD_TotalSpendingPlanPV, 4012, FieldAccess.None, false, false, null, null)
        .setRollupInfo(FieldRollupType.CALC, FLD_NetPresentValue+", "+FLD_TotalSpendingPlanPV)
        .setIntegrationAttributes("name,ReturnOnInvestment|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(286, FLD_PaybackPeriod, FLD_BudgetData+", "+FLD_DiscountApplicationPeriod+", "+FLD_AnnualDiscountRate+", "+FLD_StartDate+", "+FLD_ProjwbsType, 4007, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,PaybackPeriod|sourceSchema,Projwbs|group,Summary|access,ReadOnly"),

    new FieldDef(287, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ContractManagementGroupName"),

    new FieldDef(288, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, false, null, null)
        .setLengthRanges(null, 24)
        .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ContractManagementProjectName"),

    new FieldDef(289, FLD_LocationId, "=co_project_wbs.location_id", 4006, FieldAccess.None, false, false, null, null)
        .setIntegrationAttributes("name,LocationObjectId|sourceSchema,Projwbs|filterable,true|orderable,true|notNull,false"),

    new FieldDef(290, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
        .setLengthRanges(null, 100)
        .setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false"),

  };
  private static final Map<String, Integer> PROJECT_FIELD_MAP = buildFieldNameToIndexMap(PROJECT_FIELDS_DEF);
  private static final Map<String, Integer> PROJECT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJECT_FIELDS_DEF);


  private static final Set<String> PROJECT_COST_FIELDS;
  static {
    Set<String> cfs = new HashSet<String>(291);
    cfs.add(FLD_CurrentBudget);
    cfs.add(FLD_DistributedCurrentBudget);
    cfs.add(FLD_IndependentETCTotalCost);
    cfs.add(FLD_OriginalBudget);
    cfs.add(FLD_TotalBenefitPlan);
    cfs.add(FLD_TotalBenefitPlanTally);
    cfs.add(FLD_TotalSpendingPlan);
    cfs.add(FLD_TotalSpendingPlanTally);
    cfs.add(FLD_ProjectRiskExposure);
    cfs.add(FLD_ProjectDefaultCostPerQty);
    cfs.add(FLD_CurrentVariance);
    cfs.add(FLD_UndistributedCurrentVariance);
    cfs.add(FLD_UnallocatedBudget);
    cfs.add(FLD_ProposedBudget);
    cfs.add(FLD_ProjectedBudgetVariance);
    cfs.add(FLD_ActualCostACWP);
    cfs.add(FLD_PlannedValueCostBCWS);
    cfs.add(FLD_EarnedValueCostBCWP);
    cfs.add(FLD_BaselineCost);
    cfs.add(FLD_BudgetAtCompletion);
    cfs.add(FLD_EstimateToComplete);
    cfs.add(FLD_ActualThisPeriodLaborCost);
    cfs.add(FLD_ActualThisPeriodNonLaborCost);
    cfs.add(FLD_ActualThisPeriodMaterialCost);
    cfs.add(FLD_ActualThisPeriodCost);
    cfs.add(FLD_ScheduleVariance);
    cfs.add(FLD_CostVariance);
    cfs.add(FLD_EstimateAtCompletion);
    cfs.add(FLD_EstimateAtCompletionLow);
    cfs.add(FLD_EstimateAtCompletionHigh);
    cfs.add(FLD_TotalCostHigh);
    cfs.add(FLD_TotalCostLow);
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_RemainingCost);
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_EstimatedTotalCostAC);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_BaseExpenseCost);
    cfs.add(FLD_BaseLaborCost);
    cfs.add(FLD_BaseNonLaborCost);
    cfs.add(FLD_BaseMaterialCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionNonlaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_VarianceTotalCost);
    cfs.add(FLD_CostOverBudget);
    cfs.add(FLD_ForecastAtCompletionCV);
    cfs.add(FLD_EVForecastAtCompletionSV);
    cfs.add(FLD_EVForecastAtCompletionCV);
    cfs.add(FLD_AccountingVarianceByCost);
    cfs.add(FLD_ActualTotalCost);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_LaborCostVariance);
    cfs.add(FLD_MaterialCostVariance);
    cfs.add(FLD_ExpenseCostVariance);
    cfs.add(FLD_TotalCostVariance);
    cfs.add(FLD_TotalFunding);
    cfs.add(FLD_PlannedCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedLaborCost);
    cfs.add(FLD_TotalSpendingPlanPV);
    cfs.add(FLD_TotalBenefitPlanPV);
    cfs.add(FLD_NetPresentValue);
    PROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  public static final ProjectDef PROJECT_DEF = new ProjectDef();

  // Register the project BO and its UDF type for flex (user defined) fields
  static {
    FLEX_FIELD_BOS.add(PROJECT_BO_NAME);
    FLEX_TABLE_NAME_PREFIX.put(PROJECT_BO_NAME.toUpperCase(), "CO_PROJECT_WBS_PE");
    FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.PROJECT.toString(), "CO_PROJECT_WBS_PE");
    FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.PROJECT.toString(),
          buildFlexTableMap(UDFBusinessObjectType.PROJECT.toString()));
    FLEX_TABLE_NAME_MAP.put(PROJECT_BO_NAME.toUpperCase(),
          FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.PROJECT.toString()));
  }

  public static ProjectDef getInstance() {
    return PROJECT_DEF;
  }

  @Override
  public Set<String> getCostFields() {
    return PROJECT_COST_FIELDS;
  }

  private ProjectDef() {
    super(PROJECT_BO_NAME,
          PROJECT_SERVER_BO_NAME,
          PROJECT_INTEGRATION_BO_NAME,
          PROJECT_TABLE_NAME,
          true,
          true,
          0,
          -1,
          0,
          0,
          PROJECT_FIELDS_DEF,
          PROJECT_FIELD_MAP,
          PROJECT_INTEGRATION_FIELD_MAP,
          PROJECT_JOINEDOBJECTS_DEF,
          PROJECT_REQ_FOR_CREATE,
          "ProjectType != 'WBS' and ProjectType != 'EPS' and ProjectOriginalId is null",
          false,
          "Project",
          PROJECT_ODS_ATTR,
          false);
  }

  @Override
  public String toString() {
    return "BusinessObjectDef[Project]";
  }
}
