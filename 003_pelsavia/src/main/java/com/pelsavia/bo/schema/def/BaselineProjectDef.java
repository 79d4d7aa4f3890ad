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
import com.pelsavia.enm.HistoryInterval;
import com.pelsavia.enm.HistoryLevel;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ProjectRiskLevel;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.RateTypeDefault;
import com.pelsavia.enm.StatusCode;
import com.pelsavia.enm.UnitType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * BusinessObjectDef for baseline projects.
 */
public class BaselineProjectDef extends StaticBusinessObjectDef
{
  private static final long serialVersionUID = -153546889L;

  public static final String BASELINEPROJECT_BO_NAME =
    "BaselineProject";
  

  public static final String BASELINEPROJECT_SERVER_BO_NAME =
    "Projwbs";
  

  public static final String BASELINEPROJECT_INTEGRATION_BO_NAME =
    "BaselineProject";
  


  private static final String
    BASELINEPROJECT_TABLE_NAME = "co_project_wbs";

  private static final String
    BASELINEPROJECT_ODS_ATTR = null;


  private static final boolean
    BASELINEPROJECT_CAN_HAVE_UDF = false;

  private static final boolean
    BASELINEPROJECT_SUPPORTS_EVENTS = true;

  private static final String
    BASELINEPROJECT_EVENT_GROUP = "Project";

  private static final boolean BASELINEPROJECT_REQUIRES_CALENDAR = false;
  private static final boolean BASELINEPROJECT_USE_NEW_UPDATE_RULES = false;
  
  public static final int ID_ProjectId = 0;
  public static final int ID_WbsId = 1;
  public static final int ID_ParentWbsId = 2;
  public static final int ID_SummaryBaselineProjectId = 3;
  public static final int ID_BasetypeId = 4;
  public static final int ID_BaselineType = 5;
  public static final int ID_ProjectOriginalId = 6;
  public static final int ID_ProjectCalendarId = 7;
  public static final int ID_ProjectCostAccountId = 8;
  public static final int ID_ProjwbsType = 9;
  public static final int ID_Name = 10;
  public static final int ID_ShortName = 11;
  public static final int ID_ProjectShortName = 12;
  public static final int ID_ObsId = 13;
  public static final int ID_ObsName = 14;
  public static final int ID_SequenceNum = 15;
  public static final int ID_Guid = 16;
  public static final int ID_SummaryDataFlag = 17;
  public static final int ID_StatusCode = 18;
  public static final int ID_ProjectDefaultQuantityType = 19;
  public static final int ID_CurrentBudget = 20;
  public static final int ID_DistributedCurrentBudget = 21;
  public static final int ID_IndependentETCTotalCost = 22;
  public static final int ID_IndependentETCLaborUnits = 23;
  public static final int ID_OriginalBudget = 24;
  public static final int ID_TotalBenefitPlan = 25;
  public static final int ID_TotalBenefitPlanTally = 26;
  public static final int ID_TotalSpendingPlan = 27;
  public static final int ID_TotalSpendingPlanTally = 28;
  public static final int ID_StartDate = 29;
  public static final int ID_FinishDate = 30;
  public static final int ID_WBSSpread = 31;
  public static final int ID_AnticipatedFinish = 32;
  public static final int ID_AnticipatedStart = 33;
  public static final int ID_ProjectDataDate = 34;
  public static final int ID_ProjectPlannedStart = 35;
  public static final int ID_ProjectPlannedFinish = 36;
  public static final int ID_ProjectForecastStart = 37;
  public static final int ID_ForecastStartDate = 38;
  public static final int ID_ForecastFinishDate = 39;
  public static final int ID_ProjectScheduledFinish = 40;
  public static final int ID_ProjectTaskCodePrefixFlag = 41;
  public static final int ID_ProjectAddedBy = 42;
  public static final int ID_ProjectAddDate = 43;
  public static final int ID_ProjectCostQtyRecalcFlag = 44;
  public static final int ID_ProjectActualPercentLinkFlag = 45;
  public static final int ID_ProjectPriority = 46;
  public static final int ID_ProjectWebsiteURL = 47;
  public static final int ID_RateTypeDefault = 48;
  public static final int ID_ProjectRiskScore = 49;
  public static final int ID_ProjectRiskExposure = 50;
  /**
  * @deprecated
  */
  @Deprecated
  public static final int ID_ProjectRiskLevel = 51;
  public static final int ID_ProjectStrategicPriority = 52;
  public static final int ID_WebsiteRootDirectory = 53;
  public static final int ID_ProjectLastSummarizedDate = 54;
  public static final int ID_SummarizedDataDate = 55;
  public static final int ID_PxPublicationFlag = 56;
  public static final int ID_ProjectBatchSumFlag = 57;
  public static final int ID_ProjectCheckoutFlag = 58;
  public static final int ID_CheckedOutDate = 59;
  public static final int ID_CheckedOutUserId = 60;
  public static final int ID_ProjectDefaultDurationType = 61;
  public static final int ID_ProjectDefaultPctCptType = 62;
  public static final int ID_ProjectDefaultActivityType = 63;
  public static final int ID_ProjectTaskCodePrefix = 64;
  public static final int ID_ProjectTaskCodeBase = 65;
  public static final int ID_ProjectTaskCodeStep = 66;
  public static final int ID_ProjectRsrcMultiAssignFlag = 67;
  public static final int ID_ProjectAllowCompleteFlag = 68;
  public static final int ID_ProjectRsrcSelfAddFlag = 69;
  public static final int ID_ProjectChngEffCmpPctFlag = 70;
  public static final int ID_AnnualDiscountRate = 71;
  public static final int ID_DiscountApplicationPeriod = 72;
  public static final int ID_ProjectMaxWBSSumLevel = 73;
  public static final int ID_ProjectNameSepChar = 74;
  public static final int ID_ProjectFiscalYearStartMonthNum = 75;
  public static final int ID_ProjectCriticalDrtnHrCnt = 76;
  public static final int ID_ProjectCriticalPathType = 77;
  public static final int ID_ProjectPhysicalPctCptUseSteps = 78;
  public static final int ID_ProjectDefaultCostPerQty = 79;
  public static final int ID_ProjectAddActualToRemaining = 80;
  public static final int ID_ProjectActualThisPeriod = 81;
  public static final int ID_CurrentVariance = 82;
  public static final int ID_UndistributedCurrentVariance = 83;
  public static final int ID_UnallocatedBudget = 84;
  public static final int ID_ProposedBudget = 85;
  public static final int ID_ResourceId = 86;
  public static final int ID_ProjectLinkRemainingToPlanned = 87;
  public static final int ID_ProjectSetPlannedToRemaining = 88;
  public static final int ID_DriveActivityDatesDefault = 89;
  public static final int ID_LastFinancialPeriodId = 90;
  public static final int ID_CreateDate = 91;
  public static final int ID_LastUpdateDate = 92;
  public static final int ID_PxNextDate = 93;
  public static final int ID_PxLastUpdateDate = 94;
  public static final int ID_PxPublicationPriority = 95;
  public static final int ID_LastLevelDate = 96;
  public static final int ID_LastScheduleDate = 97;
  public static final int ID_CreateUser = 98;
  public static final int ID_LastUpdateUser = 99;
  public static final int ID_LastBaselineUpdateDate = 100;
  public static final int ID_ProjectHasManualCurveAssignment = 101;
  public static final int ID_AccountingVarianceByCost = 102;
  public static final int ID_AccountingVarianceByLaborUnits = 103;
  public static final int ID_ActivityCount = 104;
  public static final int ID_ActualDuration = 105;
  public static final int ID_ActualExpenseCost = 106;
  public static final int ID_ActualFinish = 107;
  public static final int ID_ActualLaborCost = 108;
  public static final int ID_ActualLaborUnits = 109;
  public static final int ID_ActualMaterialCost = 110;
  public static final int ID_ActualNonLaborCost = 111;
  public static final int ID_ActualNonlaborUnits = 112;
  public static final int ID_ActualStart = 113;
  public static final int ID_ActualThisPeriodCost = 114;
  public static final int ID_ActualThisPeriodLaborCost = 115;
  public static final int ID_ActualThisPeriodLaborUnits = 116;
  public static final int ID_ActualThisPeriodMaterialCost = 117;
  public static final int ID_ActualThisPeriodNonLaborCost = 118;
  public static final int ID_ActualThisPeriodNonLaborUnits = 119;
  public static final int ID_ActualTotalCost = 120;
  public static final int ID_ActualCostACWP = 121;
  public static final int ID_ActualValueByLaborUnits = 122;
  public static final int ID_AtCompletionDuration = 123;
  public static final int ID_AtCompletionExpenseCost = 124;
  public static final int ID_AtCompletionLaborCost = 125;
  public static final int ID_AtCompletionLaborUnits = 126;
  public static final int ID_AtCompletionMaterialCost = 127;
  public static final int ID_AtCompletionNonlaborCost = 128;
  public static final int ID_AtCompletionNonlaborUnits = 129;
  public static final int ID_EstimatedTotalCostAC = 130;
  public static final int ID_TotalCostVariance = 131;
  public static final int ID_BaselineCompletedActCount = 132;
  public static final int ID_BLDuration = 133;
  public static final int ID_BaseExpenseCost = 134;
  public static final int ID_BLFinish = 135;
  public static final int ID_BaselineInProgressActCount = 136;
  public static final int ID_BaseLaborCost = 137;
  public static final int ID_BLLaborUnits = 138;
  public static final int ID_BaseMaterialCost = 139;
  public static final int ID_BaseNonLaborCost = 140;
  public static final int ID_BLBudgetedNonlaborUnits = 141;
  public static final int ID_BaselineNotStartedActCount = 142;
  public static final int ID_BLStart = 143;
  public static final int ID_BaselineCost = 144;
  public static final int ID_BudgetAtCompletion = 145;
  public static final int ID_BudgetAtCompletionByLaborUnits = 146;
  public static final int ID_ActualCompletedActCount = 147;
  public static final int ID_CostPercentComplete = 148;
  public static final int ID_CostPercentOfBudget = 149;
  public static final int ID_CostPerformanceIndex = 150;
  public static final int ID_CostPerformanceIndexLaborUnits = 151;
  public static final int ID_CostVariance = 152;
  public static final int ID_CostVarianceLaborUnits = 153;
  public static final int ID_CostVarianceIndex = 154;
  public static final int ID_CostVarianceIndexByLaborUnits = 155;
  public static final int ID_CostVariancePercent = 156;
  public static final int ID_DurationPercentComplete = 157;
  public static final int ID_DurationPercentOfPlanned = 158;
  public static final int ID_DurationVariance = 159;
  public static final int ID_EarnedValueCostBCWP = 160;
  public static final int ID_EarnedValueLaborUnits = 161;
  public static final int ID_EstimateAtCompletion = 162;
  public static final int ID_EstimateAtCompletionLaborUnits = 163;
  public static final int ID_EACHighPercentByLaborUnits = 164;
  public static final int ID_EACLowPercentByLaborUnits = 165;
  public static final int ID_EstimateToComplete = 166;
  public static final int ID_EstimateToCompleteLaborUnits = 167;
  public static final int ID_ExpenseCostPercentComplete = 168;
  public static final int ID_ExpenseCostVariance = 169;
  public static final int ID_FinishDateVariance = 170;
  public static final int ID_ActualInProgressActCount = 171;
  public static final int ID_LaborCostPercentComplete = 172;
  public static final int ID_LaborCostVariance = 173;
  public static final int ID_LaborUnitsPercentComplete = 174;
  public static final int ID_LaborUnitsVariance = 175;
  public static final int ID_MaterialCostPercentComplete = 176;
  public static final int ID_MaterialCostVariance = 177;
  public static final int ID_NonlaborCostPercentComplete = 178;
  public static final int ID_NonLaborCostVariance = 179;
  public static final int ID_NonLaborUnitsPercentComplete = 180;
  public static final int ID_NonlaborUnitsVariance = 181;
  public static final int ID_ActualNotStartedActCount = 182;
  public static final int ID_PPCByLaborUnits = 183;
  public static final int ID_PlannedValueCostBCWS = 184;
  public static final int ID_PlannedValueLaborUnits = 185;
  public static final int ID_ProgressFinishDate = 186;
  public static final int ID_RemainingDuration = 187;
  public static final int ID_RemainingExpenseCost = 188;
  public static final int ID_RemainingFinish = 189;
  public static final int ID_RemainingLaborCost = 190;
  public static final int ID_RemainingLaborUnits = 191;
  public static final int ID_RemainingMaterialCost = 192;
  public static final int ID_RemainingNonLaborCost = 193;
  public static final int ID_RemainingNonlaborUnits = 194;
  public static final int ID_RemainingStart = 195;
  public static final int ID_RemainingCost = 196;
  public static final int ID_SchedulePercentComplete = 197;
  public static final int ID_PerformancePercentComplete = 198;
  public static final int ID_SPCByLaborUnits = 199;
  public static final int ID_SchedulePerformanceIndex = 200;
  public static final int ID_SchedPerfIndexLaborUnits = 201;
  public static final int ID_ScheduleVariance = 202;
  public static final int ID_ScheduleVarianceIndex = 203;
  public static final int ID_ScheduleVariancePercent = 204;
  public static final int ID_ScheduleVarianceLaborUnits = 205;
  public static final int ID_SVIByLaborUnits = 206;
  public static final int ID_StartDateVariance = 207;
  public static final int ID_ToCompletePerformanceIndex = 208;
  public static final int ID_VarianceTotalCost = 209;
  public static final int ID_TotalFloat = 210;
  public static final int ID_UnitsPercentComplete = 211;
  public static final int ID_VACLaborUnits = 212;
  public static final int ID_PlannedCost = 213;
  public static final int ID_PlannedNonLaborCost = 214;
  public static final int ID_PlannedExpenseCost = 215;
  public static final int ID_PlannedMaterialCost = 216;
  public static final int ID_PlannedLaborCost = 217;
  public static final int ID_PlannedNonLaborUnits = 218;
  public static final int ID_PlannedLaborUnits = 219;
  public static final int ID_PlannedStart = 220;
  public static final int ID_PlannedFinish = 221;
  public static final int ID_PlannedDuration = 222;
  public static final int ID_ProjectDescription = 223;
  public static final int ID_MatrixId = 224;
  public static final int ID_HistoryInterval = 225;
  public static final int ID_HistoryLevel = 226;
  public static final int ID_StatusReviewerId = 227;
  public static final int ID_StatusReviewerName = 228;
  public static final int ID_StatusUpdateFlag = 229;
  public static final int ID_ReviewRequiredFlag = 230;
  public static final int ID_TeamMemberAssignmentType = 231;
  public static final int ID_TeamMemberAssignmentFields = 232;
  public static final int ID_TeamMemberActivityFields = 233;
  public static final int ID_TeamMemberViewableFields = 234;
  public static final int ID_LocationId = 235;
  public static final int ID_LocationName = 236;

  public static final String FLD_ProjectId="ProjectId";
  public static final String FLD_WbsId="WbsId";
  public static final String FLD_ParentWbsId="ParentWbsId";
  public static final String FLD_SummaryBaselineProjectId="SummaryBaselineProjectId";
  public static final String FLD_BasetypeId="BasetypeId";
  public static final String FLD_BaselineType="BaselineType";
  public static final String FLD_ProjectOriginalId="ProjectOriginalId";
  public static final String FLD_ProjectCalendarId="ProjectCalendarId";
  public static final String FLD_ProjectCostAccountId="ProjectCostAccountId";
  public static final String FLD_ProjwbsType="ProjwbsType";
  public static final String FLD_Name="Name";
  public static final String FLD_ShortName="ShortName";
  public static final String FLD_ProjectShortName="ProjectShortName";
  public static final String FLD_ObsId="ObsId";
  public static final String FLD_ObsName="ObsName";
  public static final String FLD_SequenceNum="SequenceNum";
  public static final String FLD_Guid="Guid";
  public static final String FLD_SummaryDataFlag="SummaryDataFlag";
  public static final String FLD_StatusCode="StatusCode";
  public static final String FLD_ProjectDefaultQuantityType="ProjectDefaultQuantityType";
  public static final String FLD_CurrentBudget="CurrentBudget";
  public static final String FLD_DistributedCurrentBudget="DistributedCurrentBudget";
  public static final String FLD_IndependentETCTotalCost="IndependentETCTotalCost";
  public static final String FLD_IndependentETCLaborUnits="IndependentETCLaborUnits";
  public static final String FLD_OriginalBudget="OriginalBudget";
  public static final String FLD_TotalBenefitPlan="TotalBenefitPlan";
  public static final String FLD_TotalBenefitPlanTally="TotalBenefitPlanTally";
  public static final String FLD_TotalSpendingPlan="TotalSpendingPlan";
  public static final String FLD_TotalSpendingPlanTally="TotalSpendingPlanTally";
  public static final String FLD_StartDate="StartDate";
  public static final String FLD_FinishDate="FinishDate";
  public static final String FLD_WBSSpread="WBSSpread";
  public static final String FLD_AnticipatedFinish="AnticipatedFinish";
  public static final String FLD_AnticipatedStart="AnticipatedStart";
  public static final String FLD_ProjectDataDate="ProjectDataDate";
  public static final String FLD_ProjectPlannedStart="ProjectPlannedStart";
  public static final String FLD_ProjectPlannedFinish="ProjectPlannedFinish";
  public static final String FLD_ProjectForecastStart="ProjectForecastStart";
  public static final String FLD_ForecastStartDate="ForecastStartDate";
  public static final String FLD_ForecastFinishDate="ForecastFinishDate";
  public static final String FLD_ProjectScheduledFinish="ProjectScheduledFinish";
  public static final String FLD_ProjectTaskCodePrefixFlag="ProjectTaskCodePrefixFlag";
  public static final String FLD_ProjectAddedBy="ProjectAddedBy";
  public static final String FLD_ProjectAddDate="ProjectAddDate";
  public static final String FLD_ProjectCostQtyRecalcFlag="ProjectCostQtyRecalcFlag";
  public static final String FLD_ProjectActualPercentLinkFlag="ProjectActualPercentLinkFlag";
  public static final String FLD_ProjectPriority="ProjectPriority";
  public static final String FLD_ProjectWebsiteURL="ProjectWebsiteURL";
  public static final String FLD_RateTypeDefault="RateTypeDefault";
  public static final String FLD_ProjectRiskScore="ProjectRiskScore";
  public static final String FLD_ProjectRiskExposure="ProjectRiskExposure";
  /**
  * @deprecated
  */
  @Deprecated
  public static final String FLD_ProjectRiskLevel="ProjectRiskLevel";
  public static final String FLD_ProjectStrategicPriority="ProjectStrategicPriority";
  public static final String FLD_WebsiteRootDirectory="WebsiteRootDirectory";
  public static final String FLD_ProjectLastSummarizedDate="ProjectLastSummarizedDate";
  public static final String FLD_SummarizedDataDate="SummarizedDataDate";
  public static final String FLD_PxPublicationFlag="PxPublicationFlag";
  public static final String FLD_ProjectBatchSumFlag="ProjectBatchSumFlag";
  public static final String FLD_ProjectCheckoutFlag="ProjectCheckoutFlag";
  public static final String FLD_CheckedOutDate="CheckedOutDate";
  public static final String FLD_CheckedOutUserId="CheckedOutUserId";
  public static final String FLD_ProjectDefaultDurationType="ProjectDefaultDurationType";
  public static final String FLD_ProjectDefaultPctCptType="ProjectDefaultPctCptType";
  public static final String FLD_ProjectDefaultActivityType="ProjectDefaultActivityType";
  public static final String FLD_ProjectTaskCodePrefix="ProjectTaskCodePrefix";
  public static final String FLD_ProjectTaskCodeBase="ProjectTaskCodeBase";
  public static final String FLD_ProjectTaskCodeStep="ProjectTaskCodeStep";
  public static final String FLD_ProjectRsrcMultiAssignFlag="ProjectRsrcMultiAssignFlag";
  public static final String FLD_ProjectAllowCompleteFlag="ProjectAllowCompleteFlag";
  public static final String FLD_ProjectRsrcSelfAddFlag="ProjectRsrcSelfAddFlag";
  public static final String FLD_ProjectChngEffCmpPctFlag="ProjectChngEffCmpPctFlag";
  public static final String FLD_AnnualDiscountRate="AnnualDiscountRate";
  public static final String FLD_DiscountApplicationPeriod="DiscountApplicationPeriod";
  public static final String FLD_ProjectMaxWBSSumLevel="ProjectMaxWBSSumLevel";
  public static final String FLD_ProjectNameSepChar="ProjectNameSepChar";
  public static final String FLD_ProjectFiscalYearStartMonthNum="ProjectFiscalYearStartMonthNum";
  public static final String FLD_ProjectCriticalDrtnHrCnt="ProjectCriticalDrtnHrCnt";
  public static final String FLD_ProjectCriticalPathType="ProjectCriticalPathType";
  public static final String FLD_ProjectPhysicalPctCptUseSteps="ProjectPhysicalPctCptUseSteps";
  public static final String FLD_ProjectDefaultCostPerQty="ProjectDefaultCostPerQty";
  public static final String FLD_ProjectAddActualToRemaining="ProjectAddActualToRemaining";
  public static final String FLD_ProjectActualThisPeriod="ProjectActualThisPeriod";
  public static final String FLD_CurrentVariance="CurrentVariance";
  public static final String FLD_UndistributedCurrentVariance="UndistributedCurrentVariance";
  public static final String FLD_UnallocatedBudget="UnallocatedBudget";
  public static final String FLD_ProposedBudget="ProposedBudget";
  public static final String FLD_ResourceId="ResourceId";
  public static final String FLD_ProjectLinkRemainingToPlanned="ProjectLinkRemainingToPlanned";
  public static final String FLD_ProjectSetPlannedToRemaining="ProjectSetPlannedToRemaining";
  public static final String FLD_DriveActivityDatesDefault="DriveActivityDatesDefault";
  public static final String FLD_LastFinancialPeriodId="LastFinancialPeriodId";
  public static final String FLD_CreateDate="CreateDate";
  public static final String FLD_LastUpdateDate="LastUpdateDate";
  public static final String FLD_PxNextDate="PxNextDate";
  public static final String FLD_PxLastUpdateDate="PxLastUpdateDate";
  public static final String FLD_PxPublicationPriority="PxPublicationPriority";
  public static final String FLD_LastLevelDate="LastLevelDate";
  public static final String FLD_LastScheduleDate="LastScheduleDate";
  public static final String FLD_CreateUser="CreateUser";
  public static final String FLD_LastUpdateUser="LastUpdateUser";
  public static final String FLD_LastBaselineUpdateDate="LastBaselineUpdateDate";
  public static final String FLD_ProjectHasManualCurveAssignment="ProjectHasManualCurveAssignment";
  public static final String FLD_AccountingVarianceByCost="AccountingVarianceByCost";
  public static final String FLD_AccountingVarianceByLaborUnits="AccountingVarianceByLaborUnits";
  public static final String FLD_ActivityCount="ActivityCount";
  public static final String FLD_ActualDuration="ActualDuration";
  public static final String FLD_ActualExpenseCost="ActualExpenseCost";
  public static final String FLD_ActualFinish="ActualFinish";
  public static final String FLD_ActualLaborCost="ActualLaborCost";
  public static final String FLD_ActualLaborUnits="ActualLaborUnits";
  public static final String FLD_ActualMaterialCost="ActualMaterialCost";
  public static final String FLD_ActualNonLaborCost="ActualNonLaborCost";
  public static final String FLD_ActualNonlaborUnits="ActualNonlaborUnits";
  public static final String FLD_ActualStart="ActualStart";
  public static final String FLD_ActualThisPeriodCost="ActualThisPeriodCost";
  public static final String FLD_ActualThisPeriodLaborCost="ActualThisPeriodLaborCost";
  public static final String FLD_ActualThisPeriodLaborUnits="ActualThisPeriodLaborUnits";
  public static final String FLD_ActualThisPeriodMaterialCost="ActualThisPeriodMaterialCost";
  public static final String FLD_ActualThisPeriodNonLaborCost="ActualThisPeriodNonLaborCost";
  public static final String FLD_ActualThisPeriodNonLaborUnits="ActualThisPeriodNonLaborUnits";
  public static final String FLD_ActualTotalCost="ActualTotalCost";
  public static final String FLD_ActualCostACWP="ActualCostACWP";
  public static final String FLD_ActualValueByLaborUnits="ActualValueByLaborUnits";
  public static final String FLD_AtCompletionDuration="AtCompletionDuration";
  public static final String FLD_AtCompletionExpenseCost="AtCompletionExpenseCost";
  public static final String FLD_AtCompletionLaborCost="AtCompletionLaborCost";
  public static final String FLD_AtCompletionLaborUnits="AtCompletionLaborUnits";
  public static final String FLD_AtCompletionMaterialCost="AtCompletionMaterialCost";
  public static final String FLD_AtCompletionNonlaborCost="AtCompletionNonlaborCost";
  public static final String FLD_AtCompletionNonlaborUnits="AtCompletionNonlaborUnits";
  public static final String FLD_EstimatedTotalCostAC="EstimatedTotalCostAC";
  public static final String FLD_TotalCostVariance="TotalCostVariance";
  public static final String FLD_BaselineCompletedActCount="BaselineCompletedActCount";
  public static final String FLD_BLDuration="BLDuration";
  public static final String FLD_BaseExpenseCost="BaseExpenseCost";
  public static final String FLD_BLFinish="BLFinish";
  public static final String FLD_BaselineInProgressActCount="BaselineInProgressActCount";
  public static final String FLD_BaseLaborCost="BaseLaborCost";
  public static final String FLD_BLLaborUnits="BLLaborUnits";
  public static final String FLD_BaseMaterialCost="BaseMaterialCost";
  public static final String FLD_BaseNonLaborCost="BaseNonLaborCost";
  public static final String FLD_BLBudgetedNonlaborUnits="BLBudgetedNonlaborUnits";
  public static final String FLD_BaselineNotStartedActCount="BaselineNotStartedActCount";
  public static final String FLD_BLStart="BLStart";
  public static final String FLD_BaselineCost="BaselineCost";
  public static final String FLD_BudgetAtCompletion="BudgetAtCompletion";
  public static final String FLD_BudgetAtCompletionByLaborUnits="BudgetAtCompletionByLaborUnits";
  public static final String FLD_ActualCompletedActCount="ActualCompletedActCount";
  public static final String FLD_CostPercentComplete="CostPercentComplete";
  public static final String FLD_CostPercentOfBudget="CostPercentOfBudget";
  public static final String FLD_CostPerformanceIndex="CostPerformanceIndex";
  public static final String FLD_CostPerformanceIndexLaborUnits="CostPerformanceIndexLaborUnits";
  public static final String FLD_CostVariance="CostVariance";
  public static final String FLD_CostVarianceLaborUnits="CostVarianceLaborUnits";
  public static final String FLD_CostVarianceIndex="CostVarianceIndex";
  public static final String FLD_CostVarianceIndexByLaborUnits="CostVarianceIndexByLaborUnits";
  public static final String FLD_CostVariancePercent="CostVariancePercent";
  public static final String FLD_DurationPercentComplete="DurationPercentComplete";
  public static final String FLD_DurationPercentOfPlanned="DurationPercentOfPlanned";
  public static final String FLD_DurationVariance="DurationVariance";
  public static final String FLD_EarnedValueCostBCWP="EarnedValueCostBCWP";
  public static final String FLD_EarnedValueLaborUnits="EarnedValueLaborUnits";
  public static final String FLD_EstimateAtCompletion="EstimateAtCompletion";
  public static final String FLD_EstimateAtCompletionLaborUnits="EstimateAtCompletionLaborUnits";
  public static final String FLD_EACHighPercentByLaborUnits="EACHighPercentByLaborUnits";
  public static final String FLD_EACLowPercentByLaborUnits="EACLowPercentByLaborUnits";
  public static final String FLD_EstimateToComplete="EstimateToComplete";
  public static final String FLD_EstimateToCompleteLaborUnits="EstimateToCompleteLaborUnits";
  public static final String FLD_ExpenseCostPercentComplete="ExpenseCostPercentComplete";
  public static final String FLD_ExpenseCostVariance="ExpenseCostVariance";
  public static final String FLD_FinishDateVariance="FinishDateVariance";
  public static final String FLD_ActualInProgressActCount="ActualInProgressActCount";
  public static final String FLD_LaborCostPercentComplete="LaborCostPercentComplete";
  public static final String FLD_LaborCostVariance="LaborCostVariance";
  public static final String FLD_LaborUnitsPercentComplete="LaborUnitsPercentComplete";
  public static final String FLD_LaborUnitsVariance="LaborUnitsVariance";
  public static final String FLD_MaterialCostPercentComplete="MaterialCostPercentComplete";
  public static final String FLD_MaterialCostVariance="MaterialCostVariance";
  public static final String FLD_NonlaborCostPercentComplete="NonlaborCostPercentComplete";
  public static final String FLD_NonLaborCostVariance="NonLaborCostVariance";
  public static final String FLD_NonLaborUnitsPercentComplete="NonLaborUnitsPercentComplete";
  public static final String FLD_NonlaborUnitsVariance="NonlaborUnitsVariance";
  public static final String FLD_ActualNotStartedActCount="ActualNotStartedActCount";
  public static final String FLD_PPCByLaborUnits="PPCByLaborUnits";
  public static final String FLD_PlannedValueCostBCWS="PlannedValueCostBCWS";
  public static final String FLD_PlannedValueLaborUnits="PlannedValueLaborUnits";
  public static final String FLD_ProgressFinishDate="ProgressFinishDate";
  public static final String FLD_RemainingDuration="RemainingDuration";
  public static final String FLD_RemainingExpenseCost="RemainingExpenseCost";
  public static final String FLD_RemainingFinish="RemainingFinish";
  public static final String FLD_RemainingLaborCost="RemainingLaborCost";
  public static final String FLD_RemainingLaborUnits="RemainingLaborUnits";
  public static final String FLD_RemainingMaterialCost="RemainingMaterialCost";
  public static final String FLD_RemainingNonLaborCost="RemainingNonLaborCost";
  public static final String FLD_RemainingNonlaborUnits="RemainingNonlaborUnits";
  public static final String FLD_RemainingStart="RemainingStart";
  public static final String FLD_RemainingCost="RemainingCost";
  public static final String FLD_SchedulePercentComplete="SchedulePercentComplete";
  public static final String FLD_PerformancePercentComplete="PerformancePercentComplete";
  public static final String FLD_SPCByLaborUnits="SPCByLaborUnits";
  public static final String FLD_SchedulePerformanceIndex="SchedulePerformanceIndex";
  public static final String FLD_SchedPerfIndexLaborUnits="SchedPerfIndexLaborUnits";
  public static final String FLD_ScheduleVariance="ScheduleVariance";
  public static final String FLD_ScheduleVarianceIndex="ScheduleVarianceIndex";
  public static final String FLD_ScheduleVariancePercent="ScheduleVariancePercent";
  public static final String FLD_ScheduleVarianceLaborUnits="ScheduleVarianceLaborUnits";
  public static final String FLD_SVIByLaborUnits="SVIByLaborUnits";
  public static final String FLD_StartDateVariance="StartDateVariance";
  public static final String FLD_ToCompletePerformanceIndex="ToCompletePerformanceIndex";
  public static final String FLD_VarianceTotalCost="VarianceTotalCost";
  public static final String FLD_TotalFloat="TotalFloat";
  public static final String FLD_UnitsPercentComplete="UnitsPercentComplete";
  public static final String FLD_VACLaborUnits="VACLaborUnits";
  public static final String FLD_PlannedCost="PlannedCost";
  public static final String FLD_PlannedNonLaborCost="PlannedNonLaborCost";
  public static final String FLD_PlannedExpenseCost="PlannedExpenseCost";
  public static final String FLD_PlannedMaterialCost="PlannedMaterialCost";
  public static final String FLD_PlannedLaborCost="PlannedLaborCost";
  public static final String FLD_PlannedNonLaborUnits="PlannedNonLaborUnits";
  public static final String FLD_PlannedLaborUnits="PlannedLaborUnits";
  public static final String FLD_PlannedStart="PlannedStart";
  public static final String FLD_PlannedFinish="PlannedFinish";
  public static final String FLD_PlannedDuration="PlannedDuration";
  public static final String FLD_ProjectDescription="ProjectDescription";
  public static final String FLD_MatrixId="MatrixId";
  public static final String FLD_HistoryInterval="HistoryInterval";
  public static final String FLD_HistoryLevel="HistoryLevel";
  public static final String FLD_StatusReviewerId="StatusReviewerId";
  public static final String FLD_StatusReviewerName="StatusReviewerName";
  public static final String FLD_StatusUpdateFlag="StatusUpdateFlag";
  public static final String FLD_ReviewRequiredFlag="ReviewRequiredFlag";
  public static final String FLD_TeamMemberAssignmentType="TeamMemberAssignmentType";
  public static final String FLD_TeamMemberAssignmentFields="TeamMemberAssignmentFields";
  public static final String FLD_TeamMemberActivityFields="TeamMemberActivityFields";
  public static final String FLD_TeamMemberViewableFields="TeamMemberViewableFields";
  public static final String FLD_LocationId="LocationId";
  public static final String FLD_LocationName="LocationName";


  /**
   * Indices of primary key, parent key, project key, and
   * external key fields for BaselineProjectDef
   */
  private static final int BASELINEPROJECT_PK_FIELD= ID_ProjectId;
  private static final int BASELINEPROJECT_PARENTKEY_FIELD =-1;  
  private static final int BASELINEPROJECT_PROJECT_KEY =-1;
  private static final int BASELINEPROJECT_FOREIGN_KEY =-1;

  /**
   * Array of field names for required fields for create
   */
  private static final String[] BASELINEPROJECT_REQ_FOR_CREATE = null;
  
  private static final String BASELINEPROJECT_BOFILTER =
    "ProjectType='BASELINE'";
  
  private static final JoinedObjectDef[] BASELINEPROJECT_JOINEDOBJECTS_DEF =
    new JoinedObjectDef[] {
      
  };

  private static final FieldDef[] BASELINEPROJECT_FIELDS_DEF = new FieldDef[] {
      // Field definition entry Id=0
new FieldDef(
  ID_ProjectId/*0*/,
  FLD_ProjectId,
  "=co_project_wbs.proj_id",
  4006,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|supportsEventing,true")

, // Field definition entry Id=1
new FieldDef(
  ID_WbsId/*1*/,
  FLD_WbsId,
  "=co_project_wbs.wbs_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,WBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=2
new FieldDef(
  ID_ParentWbsId/*2*/,
  FLD_ParentWbsId,
  "=co_project_wbs.parent_wbs_id",
  4006,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ParentEPSObjectId")

, // Field definition entry Id=3
new FieldDef(
  ID_SummaryBaselineProjectId/*3*/,
  FLD_SummaryBaselineProjectId,
  "=project.sum_base_proj_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)

, // Field definition entry Id=4
new FieldDef(
  ID_BasetypeId/*4*/,
  FLD_BasetypeId,
  "=project.base_type_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,BaselineTypeObjectId")

, // Field definition entry Id=5
new FieldDef(
  ID_BaselineType/*5*/,
  FLD_BaselineType,
  "BasetypeId,ProjectOriginalId,ProjwbsType",
  4010,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,BaselineTypeName|access,ReadOnly")

, // Field definition entry Id=6
new FieldDef(
  ID_ProjectOriginalId/*6*/,
  FLD_ProjectOriginalId,
  "=project.orig_proj_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,OriginalProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|className,Project|access,ReadOnly")

, // Field definition entry Id=7
new FieldDef(
  ID_ProjectCalendarId/*7*/,
  FLD_ProjectCalendarId,
  "=project.clndr_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,ActivityDefaultCalendarObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=8
new FieldDef(
  ID_ProjectCostAccountId/*8*/,
  FLD_ProjectCostAccountId,
  "=project.acct_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,ActivityDefaultCostAccountObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=9
new FieldDef(
  ID_ProjwbsType/*9*/,
  FLD_ProjwbsType,
  "=decode(co_project_wbs.node_type,\'EPS\',\'EPS\',\'WBS\',\'WBS\',\'PROJECT\')",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "ProjwbsType")
.setDefaultValue(
  ProjwbsType.getProjwbsType("wbs").toString(),
  null)

, // Field definition entry Id=10
new FieldDef(
  ID_Name/*10*/,
  FLD_Name,
  "=co_project_wbs.wbs_name",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,100)
.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|supportsEventing,true")

, // Field definition entry Id=11
new FieldDef(
  ID_ShortName/*11*/,
  FLD_ShortName,
  "=co_project_wbs.wbs_code",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,20)

, // Field definition entry Id=12
new FieldDef(
  ID_ProjectShortName/*12*/,
  FLD_ProjectShortName,
  "=project.proj_short_name",
  4010,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setLengthRanges(null,20)
.setIntegrationAttributes("name,Id|exposed,true|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|supportsEventing,true")

, // Field definition entry Id=13
new FieldDef(
  ID_ObsId/*13*/,
  FLD_ObsId,
  "=co_project_wbs.obs_id",
  4006,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=14
new FieldDef(
  ID_ObsName/*14*/,
  FLD_ObsName,
  "=obs.obs_name",
  4010,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setLengthRanges(null,100)
.setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=15
new FieldDef(
  ID_SequenceNum/*15*/,
  FLD_SequenceNum,
  "=co_project_wbs.seq_num",
  4007,
  FieldAccess.None,
  false,
  true,
  null,
  null)

, // Field definition entry Id=16
new FieldDef(
  ID_Guid/*16*/,
  FLD_Guid,
  "=co_project_wbs.guid",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,22)
.setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs")

, // Field definition entry Id=17
new FieldDef(
  ID_SummaryDataFlag/*17*/,
  FLD_SummaryDataFlag,
  "=co_project_wbs.sum_data_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=18
new FieldDef(
  ID_StatusCode/*18*/,
  FLD_StatusCode,
  "=co_project_wbs.wbs_status",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "StatusCode")
.setDefaultValue(
  StatusCode.getStatusCode("ws_open").toString(),
  null)
.setLengthRanges(null,20)
.setIntegrationAttributes("name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus")

, // Field definition entry Id=19
new FieldDef(
  ID_ProjectDefaultQuantityType/*19*/,
  FLD_ProjectDefaultQuantityType,
  "=project.def_qty_type",
  4011,
  FieldAccess.None,
  false,
  false,
  null,
  "UnitType")
.setDefaultValue(
  UnitType.getUnitType("qt_hour").toString(),
  null)
.setLengthRanges(null,24)
.setIntegrationAttributes("name,DefaultPriceTimeUnits|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=20
new FieldDef(
  ID_CurrentBudget/*20*/,
  FLD_CurrentBudget,
  "OriginalBudget, WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setValueRanges(FieldDef.parseNumber("0"),null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly")

, // Field definition entry Id=21
new FieldDef(
  ID_DistributedCurrentBudget/*21*/,
  FLD_DistributedCurrentBudget,
  "WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly")

, // Field definition entry Id=22
new FieldDef(
  ID_IndependentETCTotalCost/*22*/,
  FLD_IndependentETCTotalCost,
  "=co_project_wbs.indep_remain_total_cost",
  4002,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost")

, // Field definition entry Id=23
new FieldDef(
  ID_IndependentETCLaborUnits/*23*/,
  FLD_IndependentETCLaborUnits,
  "=co_project_wbs.indep_remain_work_qty",
  4003,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits")

, // Field definition entry Id=24
new FieldDef(
  ID_OriginalBudget/*24*/,
  FLD_OriginalBudget,
  "=co_project_wbs.orig_cost",
  4002,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setValueRanges(FieldDef.parseNumber("0"),null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget")

, // Field definition entry Id=25
new FieldDef(
  ID_TotalBenefitPlan/*25*/,
  FLD_TotalBenefitPlan,
  "WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly")

, // Field definition entry Id=26
new FieldDef(
  ID_TotalBenefitPlanTally/*26*/,
  FLD_TotalBenefitPlanTally,
  "WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly")

, // Field definition entry Id=27
new FieldDef(
  ID_TotalSpendingPlan/*27*/,
  FLD_TotalSpendingPlan,
  "WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly")

, // Field definition entry Id=28
new FieldDef(
  ID_TotalSpendingPlanTally/*28*/,
  FLD_TotalSpendingPlanTally,
  "WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly")

, // Field definition entry Id=29
new FieldDef(
  ID_StartDate/*29*/,
  FLD_StartDate,
  "RemainingStart, ActualStart, ProjectPlannedStart",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"RemainingStart, ActualStart, ProjectPlannedStart")
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,StartDate|access,ReadOnly")

, // Field definition entry Id=30
new FieldDef(
  ID_FinishDate/*30*/,
  FLD_FinishDate,
  "RemainingFinish, ActualFinish",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"RemainingFinish, ActualFinish")
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,FinishDate|access,ReadOnly")

, // Field definition entry Id=31
new FieldDef(
  ID_WBSSpread/*31*/,
  FLD_WBSSpread,
  "SpreadData",
  4022,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setSpreadInfo(
  SpreadType.Summarized,
  SpreadCategory.ByBase)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProjectSpread|access,ReadOnly|spreadDefinition,WBSSpreadDef|primarySpread,true")

, // Field definition entry Id=32
new FieldDef(
  ID_AnticipatedFinish/*32*/,
  FLD_AnticipatedFinish,
  "=co_project_wbs.anticip_end_date",
  4016,
  FieldAccess.Full,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate")

, // Field definition entry Id=33
new FieldDef(
  ID_AnticipatedStart/*33*/,
  FLD_AnticipatedStart,
  "=co_project_wbs.anticip_start_date",
  4015,
  FieldAccess.Full,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate")

, // Field definition entry Id=34
new FieldDef(
  ID_ProjectDataDate/*34*/,
  FLD_ProjectDataDate,
  "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType",
  4001,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,DataDate|filterable,false|orderable,false|sourceSchema,Projwbs")

, // Field definition entry Id=35
new FieldDef(
  ID_ProjectPlannedStart/*35*/,
  FLD_ProjectPlannedStart,
  "=project.plan_start_date",
  4015,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setRollupInfo(FieldRollupType.MIN,null)
.setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=36
new FieldDef(
  ID_ProjectPlannedFinish/*36*/,
  FLD_ProjectPlannedFinish,
  "=project.plan_end_date",
  4016,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,MustFinishByDate|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=37
new FieldDef(
  ID_ProjectForecastStart/*37*/,
  FLD_ProjectForecastStart,
  "=project.fcst_start_date",
  4015,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,ProjectForecastStartDate")

, // Field definition entry Id=38
new FieldDef(
  ID_ForecastStartDate/*38*/,
  FLD_ForecastStartDate,
  "ForecastDates",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("sourceSchema,Projwbs|name,ForecastStartDate|access,ReadOnly")

, // Field definition entry Id=39
new FieldDef(
  ID_ForecastFinishDate/*39*/,
  FLD_ForecastFinishDate,
  "ForecastDates",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("sourceSchema,Projwbs|name,ForecastFinishDate|access,ReadOnly")

, // Field definition entry Id=40
new FieldDef(
  ID_ProjectScheduledFinish/*40*/,
  FLD_ProjectScheduledFinish,
  "=project.scd_end_date",
  4016,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,ScheduledFinishDate|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=41
new FieldDef(
  ID_ProjectTaskCodePrefixFlag/*41*/,
  FLD_ProjectTaskCodePrefixFlag,
  "=project.task_code_prefix_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N","p3ec\u0001Y")
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ActivityIdBasedOnSelectedActivity|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=42
new FieldDef(
  ID_ProjectAddedBy/*42*/,
  FLD_ProjectAddedBy,
  "=project.add_by_name",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,32)
.setIntegrationAttributes("name,AddedBy|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=43
new FieldDef(
  ID_ProjectAddDate/*43*/,
  FLD_ProjectAddDate,
  "=project.add_date",
  4001,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setIntegrationAttributes("name,DateAdded|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=44
new FieldDef(
  ID_ProjectCostQtyRecalcFlag/*44*/,
  FLD_ProjectCostQtyRecalcFlag,
  "=project.cost_qty_recalc_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,CostQuantityRecalculateFlag|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=45
new FieldDef(
  ID_ProjectActualPercentLinkFlag/*45*/,
  FLD_ProjectActualPercentLinkFlag,
  "=project.act_pct_link_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N","p3ec\u0001Y")
.setLengthRanges(null,1)
.setIntegrationAttributes("name,LinkPercentCompleteWithActual|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=46
new FieldDef(
  ID_ProjectPriority/*46*/,
  FLD_ProjectPriority,
  "=project.priority_num",
  4007,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("10",null)
.setValueRanges(FieldDef.parseNumber("1"),FieldDef.parseNumber("100"))
.setIntegrationAttributes("name,LevelingPriority|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true")

, // Field definition entry Id=47
new FieldDef(
  ID_ProjectWebsiteURL/*47*/,
  FLD_ProjectWebsiteURL,
  "=project.proj_url",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,200)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,WebSiteURL")

, // Field definition entry Id=48
new FieldDef(
  ID_RateTypeDefault/*48*/,
  FLD_RateTypeDefault,
  "=project.def_rate_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "RateTypeDefault")
.setDefaultValue(
  RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(),
  null)
.setLengthRanges(null,14)
.setIntegrationAttributes("name,AssignmentDefaultRateType|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,DefaultRateType")

, // Field definition entry Id=49
new FieldDef(
  ID_ProjectRiskScore/*49*/,
  FLD_ProjectRiskScore,
  "ProjectRiskScore",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,RiskScore|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs")

, // Field definition entry Id=50
new FieldDef(
  ID_ProjectRiskExposure/*50*/,
  FLD_ProjectRiskExposure,
  "ProjectRiskExposure",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,RiskExposure|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs")

, // Field definition entry Id=51
new FieldDef(
  ID_ProjectRiskLevel/*51*/,
  FLD_ProjectRiskLevel,
  "ProjectRiskLevel",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "ProjectRiskLevel")
.setDefaultValue(
  ProjectRiskLevel.getProjectRiskLevel("3").toString(),
  null)
.setIntegrationAttributes("name,RiskLevel|filterable,false|orderable,false|sourceSchema,Projwbs")

, // Field definition entry Id=52
new FieldDef(
  ID_ProjectStrategicPriority/*52*/,
  FLD_ProjectStrategicPriority,
  "=project.strgy_priority_num",
  4007,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("500",null)
.setValueRanges(FieldDef.parseNumber("1"),FieldDef.parseNumber("10000"))
.setIntegrationAttributes("name,StrategicPriority|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=53
new FieldDef(
  ID_WebsiteRootDirectory/*53*/,
  FLD_WebsiteRootDirectory,
  "=project.web_local_root_path",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,120)
.setIntegrationAttributes("name,WebSiteRootDirectory|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=54
new FieldDef(
  ID_ProjectLastSummarizedDate/*54*/,
  FLD_ProjectLastSummarizedDate,
  "=project.last_tasksum_date",
  4001,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MAXNULL,null)
.setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs")

, // Field definition entry Id=55
new FieldDef(
  ID_SummarizedDataDate/*55*/,
  FLD_SummarizedDataDate,
  "=project.sum_data_date",
  4001,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,SummarizedDataDate|access,ReadOnly")

, // Field definition entry Id=56
new FieldDef(
  ID_PxPublicationFlag/*56*/,
  FLD_PxPublicationFlag,
  "=project.px_enable_publication_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,EnablePublication|filterable,true|orderable,true|sourceSchema,Projwbs|exposed,true")

, // Field definition entry Id=57
new FieldDef(
  ID_ProjectBatchSumFlag/*57*/,
  FLD_ProjectBatchSumFlag,
  "=project.batch_sum_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,EnableSummarization|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=58
new FieldDef(
  ID_ProjectCheckoutFlag/*58*/,
  FLD_ProjectCheckoutFlag,
  "=project.checkout_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,CheckOutStatus|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=59
new FieldDef(
  ID_CheckedOutDate/*59*/,
  FLD_CheckedOutDate,
  "=project.checkout_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,CheckOutDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=60
new FieldDef(
  ID_CheckedOutUserId/*60*/,
  FLD_CheckedOutUserId,
  "=project.checkout_user_id",
  4006,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,CheckOutUserObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=61
new FieldDef(
  ID_ProjectDefaultDurationType/*61*/,
  FLD_ProjectDefaultDurationType,
  "=project.def_duration_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "DurationType")
.setDefaultValue(
  DurationType.getDurationType("dt_fixedrate").toString(),
  "p3ec\u0001DT_FixedDUR2")
.setLengthRanges(null,12)
.setIntegrationAttributes("name,ActivityDefaultDurationType|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=62
new FieldDef(
  ID_ProjectDefaultPctCptType/*62*/,
  FLD_ProjectDefaultPctCptType,
  "=project.def_complete_pct_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "PercentCompleteType")
.setDefaultValue(
  PercentCompleteType.getPercentCompleteType("cp_drtn").toString(),
  null)
.setLengthRanges(null,10)
.setIntegrationAttributes("name,ActivityDefaultPercentCompleteType|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=63
new FieldDef(
  ID_ProjectDefaultActivityType/*63*/,
  FLD_ProjectDefaultActivityType,
  "=project.def_task_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "ActivityType")
.setDefaultValue(
  ActivityType.getActivityType("tt_task").toString(),
  null)
.setIntegrationAttributes("name,ActivityDefaultActivityType|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=64
new FieldDef(
  ID_ProjectTaskCodePrefix/*64*/,
  FLD_ProjectTaskCodePrefix,
  "=project.task_code_prefix",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("A",null)
.setLengthRanges(null,20)
.setIntegrationAttributes("name,ActivityIdPrefix|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=65
new FieldDef(
  ID_ProjectTaskCodeBase/*65*/,
  FLD_ProjectTaskCodeBase,
  "=project.task_code_base",
  4007,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("1000",null)
.setIntegrationAttributes("name,ActivityIdSuffix|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=66
new FieldDef(
  ID_ProjectTaskCodeStep/*66*/,
  FLD_ProjectTaskCodeStep,
  "=project.task_code_step",
  4007,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("10",null)
.setIntegrationAttributes("name,ActivityIdIncrement|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=67
new FieldDef(
  ID_ProjectRsrcMultiAssignFlag/*67*/,
  FLD_ProjectRsrcMultiAssignFlag,
  "=project.rsrc_multi_assign_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ResourceCanBeAssignedToSameActivityMoreThanOnce|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=68
new FieldDef(
  ID_ProjectAllowCompleteFlag/*68*/,
  FLD_ProjectAllowCompleteFlag,
  "=project.allow_complete_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,PrimaryResourcesCanMarkActivitiesAsCompleted|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=69
new FieldDef(
  ID_ProjectRsrcSelfAddFlag/*69*/,
  FLD_ProjectRsrcSelfAddFlag,
  "=project.rsrc_self_add_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ResourcesCanAssignThemselvesToActivities|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=70
new FieldDef(
  ID_ProjectChngEffCmpPctFlag/*70*/,
  FLD_ProjectChngEffCmpPctFlag,
  "=project.chng_eff_cmp_pct_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ResourcesCanEditAssignmentPercentComplete|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=71
new FieldDef(
  ID_AnnualDiscountRate/*71*/,
  FLD_AnnualDiscountRate,
  "=co_project_wbs.ann_dscnt_rate_pct",
  4020,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setValueRanges(FieldDef.parseNumber("0"),FieldDef.parseNumber("100"))
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnnualDiscountRate")

, // Field definition entry Id=72
new FieldDef(
  ID_DiscountApplicationPeriod/*72*/,
  FLD_DiscountApplicationPeriod,
  "=co_project_wbs.dscnt_period_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "DiscountApplicationPeriod")
.setDefaultValue(
  DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(),
  null)
.setLengthRanges(null,20)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,DiscountApplicationPeriod")

, // Field definition entry Id=73
new FieldDef(
  ID_ProjectMaxWBSSumLevel/*73*/,
  FLD_ProjectMaxWBSSumLevel,
  "=project.wbs_max_sum_level",
  4007,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("2",null)
.setIntegrationAttributes("name,SummarizeToWBSLevel|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=74
new FieldDef(
  ID_ProjectNameSepChar/*74*/,
  FLD_ProjectNameSepChar,
  "=project.name_sep_char",
  4010,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue(".",null)
.setLengthRanges(null,2)
.setIntegrationAttributes("name,WBSCodeSeparator|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=75
new FieldDef(
  ID_ProjectFiscalYearStartMonthNum/*75*/,
  FLD_ProjectFiscalYearStartMonthNum,
  "=project.fy_start_month_num",
  4007,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("1",null)
.setIntegrationAttributes("name,FiscalYearStartMonth|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=76
new FieldDef(
  ID_ProjectCriticalDrtnHrCnt/*76*/,
  FLD_ProjectCriticalDrtnHrCnt,
  "=project.critical_drtn_hr_cnt",
  4004,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("0",null)
.setValueRanges(FieldDef.parseNumber("0"),null)
.setIntegrationAttributes("name,CriticalActivityFloatLimit|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=77
new FieldDef(
  ID_ProjectCriticalPathType/*77*/,
  FLD_ProjectCriticalPathType,
  "=project.critical_path_type",
  4011,
  FieldAccess.None,
  false,
  true,
  null,
  "CriticalActivityPathType")
.setDefaultValue(
  CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(),
  null)
.setLengthRanges(null,12)
.setIntegrationAttributes("name,CriticalActivityPathType|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=78
new FieldDef(
  ID_ProjectPhysicalPctCptUseSteps/*78*/,
  FLD_ProjectPhysicalPctCptUseSteps,
  "=project.step_complete_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("N",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ActivityPercentCompleteBasedOnActivitySteps|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=79
new FieldDef(
  ID_ProjectDefaultCostPerQty/*79*/,
  FLD_ProjectDefaultCostPerQty,
  "=project.def_cost_per_qty",
  4002,
  FieldAccess.ServerOnly,
  false,
  false,
  null,
  null)
.setDefaultValue("0",null)
.setValueRanges(FieldDef.parseNumber("0"),null)
.setIntegrationAttributes("name,ActivityDefaultPricePerUnit|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=80
new FieldDef(
  ID_ProjectAddActualToRemaining/*80*/,
  FLD_ProjectAddActualToRemaining,
  "=project.add_act_remain_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y","p3ec\u0001N")
.setLengthRanges(null,1)
.setIntegrationAttributes("name,AddActualToRemaining|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=81
new FieldDef(
  ID_ProjectActualThisPeriod/*81*/,
  FLD_ProjectActualThisPeriod,
  "=project.act_this_per_link_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setDefaultValue("Y",null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,LinkActualToActualThisPeriod|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=82
new FieldDef(
  ID_CurrentVariance/*82*/,
  FLD_CurrentVariance,
  "CurrentBudget,TotalSpendingPlan",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly")

, // Field definition entry Id=83
new FieldDef(
  ID_UndistributedCurrentVariance/*83*/,
  FLD_UndistributedCurrentVariance,
  "TotalSpendingPlan,TotalSpendingPlanTally",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly")

, // Field definition entry Id=84
new FieldDef(
  ID_UnallocatedBudget/*84*/,
  FLD_UnallocatedBudget,
  "CurrentBudget,DistributedCurrentBudget",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly")

, // Field definition entry Id=85
new FieldDef(
  ID_ProposedBudget/*85*/,
  FLD_ProposedBudget,
  "OriginalBudget, WbsId",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly")

, // Field definition entry Id=86
new FieldDef(
  ID_ResourceId/*86*/,
  FLD_ResourceId,
  "=project.rsrc_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,OwnerResourceObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=87
new FieldDef(
  ID_ProjectLinkRemainingToPlanned/*87*/,
  FLD_ProjectLinkRemainingToPlanned,
  "=project.rem_target_link_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,LinkPlannedAndAtCompletionFlag|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=88
new FieldDef(
  ID_ProjectSetPlannedToRemaining/*88*/,
  FLD_ProjectSetPlannedToRemaining,
  "=project.reset_planned_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setLengthRanges(null,1)
.setIntegrationAttributes("name,ResetPlannedToRemainingFlag|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=89
new FieldDef(
  ID_DriveActivityDatesDefault/*89*/,
  FLD_DriveActivityDatesDefault,
  "=project.def_rollup_dates_flag",
  4009,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setLengthRanges(null,1)
.setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AssignmentDefaultDrivingFlag")

, // Field definition entry Id=90
new FieldDef(
  ID_LastFinancialPeriodId/*90*/,
  FLD_LastFinancialPeriodId,
  "=project.last_fin_dates_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastFinancialPeriodObjectId|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=91
new FieldDef(
  ID_CreateDate/*91*/,
  FLD_CreateDate,
  "=project.create_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=92
new FieldDef(
  ID_LastUpdateDate/*92*/,
  FLD_LastUpdateDate,
  "=project.update_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=93
new FieldDef(
  ID_PxNextDate/*93*/,
  FLD_PxNextDate,
  "=project.px_next_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)

, // Field definition entry Id=94
new FieldDef(
  ID_PxLastUpdateDate/*94*/,
  FLD_PxLastUpdateDate,
  "=project.px_last_update_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastPublishedOn|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")

, // Field definition entry Id=95
new FieldDef(
  ID_PxPublicationPriority/*95*/,
  FLD_PxPublicationPriority,
  "=project.px_priority",
  4007,
  FieldAccess.None,
  false,
  true,
  null,
  null)
.setIntegrationAttributes("name,PublicationPriority|filterable,true|orderable,true|sourceSchema,Projwbs|exposed,true")

, // Field definition entry Id=96
new FieldDef(
  ID_LastLevelDate/*96*/,
  FLD_LastLevelDate,
  "=project.px_last_level_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastLevelDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")

, // Field definition entry Id=97
new FieldDef(
  ID_LastScheduleDate/*97*/,
  FLD_LastScheduleDate,
  "=project.last_schedule_date",
  4001,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastScheduleDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|exposed,true")

, // Field definition entry Id=98
new FieldDef(
  ID_CreateUser/*98*/,
  FLD_CreateUser,
  "=project.create_user",
  4010,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setLengthRanges(null,255)
.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=99
new FieldDef(
  ID_LastUpdateUser/*99*/,
  FLD_LastUpdateUser,
  "=project.update_user",
  4010,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setLengthRanges(null,255)
.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly")

, // Field definition entry Id=100
new FieldDef(
  ID_LastBaselineUpdateDate/*100*/,
  FLD_LastBaselineUpdateDate,
  "=project.last_baseline_update_date",
  4001,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LastBaselineUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs")

, // Field definition entry Id=101
new FieldDef(
  ID_ProjectHasManualCurveAssignment/*101*/,
  FLD_ProjectHasManualCurveAssignment,
  "ProjectId",
  4009,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setDefaultValue("false",null)
.setIntegrationAttributes("name,HasFutureBucketData|sourceSchema,Projwbs|filterable,false|orderable,false|access,ReadOnly")

, // Field definition entry Id=102
new FieldDef(
  ID_AccountingVarianceByCost/*102*/,
  FLD_AccountingVarianceByCost,
  "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=103
new FieldDef(
  ID_AccountingVarianceByLaborUnits/*103*/,
  FLD_AccountingVarianceByLaborUnits,
  "=sumtask.sched_work_qty - sumtask.act_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=104
new FieldDef(
  ID_ActivityCount/*104*/,
  FLD_ActivityCount,
  "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=105
new FieldDef(
  ID_ActualDuration/*105*/,
  FLD_ActualDuration,
  "=sumtask.act_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=106
new FieldDef(
  ID_ActualExpenseCost/*106*/,
  FLD_ActualExpenseCost,
  "=sumtask.act_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=107
new FieldDef(
  ID_ActualFinish/*107*/,
  FLD_ActualFinish,
  "=sumtask.act_end_date",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MAXNULL,null)
.setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=108
new FieldDef(
  ID_ActualLaborCost/*108*/,
  FLD_ActualLaborCost,
  "=sumtask.act_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=109
new FieldDef(
  ID_ActualLaborUnits/*109*/,
  FLD_ActualLaborUnits,
  "=sumtask.act_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=110
new FieldDef(
  ID_ActualMaterialCost/*110*/,
  FLD_ActualMaterialCost,
  "=sumtask.act_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=111
new FieldDef(
  ID_ActualNonLaborCost/*111*/,
  FLD_ActualNonLaborCost,
  "=sumtask.act_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=112
new FieldDef(
  ID_ActualNonlaborUnits/*112*/,
  FLD_ActualNonlaborUnits,
  "=sumtask.act_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=113
new FieldDef(
  ID_ActualStart/*113*/,
  FLD_ActualStart,
  "=sumtask.act_start_date",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MIN,null)
.setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=114
new FieldDef(
  ID_ActualThisPeriodCost/*114*/,
  FLD_ActualThisPeriodCost,
  "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=115
new FieldDef(
  ID_ActualThisPeriodLaborCost/*115*/,
  FLD_ActualThisPeriodLaborCost,
  "=sumtask.act_this_per_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=116
new FieldDef(
  ID_ActualThisPeriodLaborUnits/*116*/,
  FLD_ActualThisPeriodLaborUnits,
  "=sumtask.act_this_per_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=117
new FieldDef(
  ID_ActualThisPeriodMaterialCost/*117*/,
  FLD_ActualThisPeriodMaterialCost,
  "=sumtask.act_this_per_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=118
new FieldDef(
  ID_ActualThisPeriodNonLaborCost/*118*/,
  FLD_ActualThisPeriodNonLaborCost,
  "=sumtask.act_this_per_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=119
new FieldDef(
  ID_ActualThisPeriodNonLaborUnits/*119*/,
  FLD_ActualThisPeriodNonLaborUnits,
  "=sumtask.act_this_per_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=120
new FieldDef(
  ID_ActualTotalCost/*120*/,
  FLD_ActualTotalCost,
  "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=121
new FieldDef(
  ID_ActualCostACWP/*121*/,
  FLD_ActualCostACWP,
  "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=122
new FieldDef(
  ID_ActualValueByLaborUnits/*122*/,
  FLD_ActualValueByLaborUnits,
  "=sumtask.act_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=123
new FieldDef(
  ID_AtCompletionDuration/*123*/,
  FLD_AtCompletionDuration,
  "=sumtask.total_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=124
new FieldDef(
  ID_AtCompletionExpenseCost/*124*/,
  FLD_AtCompletionExpenseCost,
  "=sumtask.act_expense_cost + sumtask.remain_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=125
new FieldDef(
  ID_AtCompletionLaborCost/*125*/,
  FLD_AtCompletionLaborCost,
  "=sumtask.remain_work_cost + sumtask.act_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=126
new FieldDef(
  ID_AtCompletionLaborUnits/*126*/,
  FLD_AtCompletionLaborUnits,
  "=sumtask.act_work_qty + sumtask.remain_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=127
new FieldDef(
  ID_AtCompletionMaterialCost/*127*/,
  FLD_AtCompletionMaterialCost,
  "=sumtask.remain_mat_cost + sumtask.act_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=128
new FieldDef(
  ID_AtCompletionNonlaborCost/*128*/,
  FLD_AtCompletionNonlaborCost,
  "=sumtask.remain_equip_cost + sumtask.act_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=129
new FieldDef(
  ID_AtCompletionNonlaborUnits/*129*/,
  FLD_AtCompletionNonlaborUnits,
  "=sumtask.act_equip_qty + sumtask.remain_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=130
new FieldDef(
  ID_EstimatedTotalCostAC/*130*/,
  FLD_EstimatedTotalCostAC,
  "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=131
new FieldDef(
  ID_TotalCostVariance/*131*/,
  FLD_TotalCostVariance,
  "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=132
new FieldDef(
  ID_BaselineCompletedActCount/*132*/,
  FLD_BaselineCompletedActCount,
  "=sumtask.base_complete_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=133
new FieldDef(
  ID_BLDuration/*133*/,
  FLD_BLDuration,
  "=sumtask.base_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"BLStart,BLFinish")
.setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=134
new FieldDef(
  ID_BaseExpenseCost/*134*/,
  FLD_BaseExpenseCost,
  "=sumtask.base_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=135
new FieldDef(
  ID_BLFinish/*135*/,
  FLD_BLFinish,
  "=sumtask.base_end_date",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MAX,null)
.setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=136
new FieldDef(
  ID_BaselineInProgressActCount/*136*/,
  FLD_BaselineInProgressActCount,
  "=sumtask.base_active_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=137
new FieldDef(
  ID_BaseLaborCost/*137*/,
  FLD_BaseLaborCost,
  "=sumtask.base_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=138
new FieldDef(
  ID_BLLaborUnits/*138*/,
  FLD_BLLaborUnits,
  "=sumtask.base_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=139
new FieldDef(
  ID_BaseMaterialCost/*139*/,
  FLD_BaseMaterialCost,
  "=sumtask.base_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=140
new FieldDef(
  ID_BaseNonLaborCost/*140*/,
  FLD_BaseNonLaborCost,
  "=sumtask.base_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=141
new FieldDef(
  ID_BLBudgetedNonlaborUnits/*141*/,
  FLD_BLBudgetedNonlaborUnits,
  "=sumtask.base_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=142
new FieldDef(
  ID_BaselineNotStartedActCount/*142*/,
  FLD_BaselineNotStartedActCount,
  "=sumtask.base_notstarted_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=143
new FieldDef(
  ID_BLStart/*143*/,
  FLD_BLStart,
  "=sumtask.base_start_date",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MIN,null)
.setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=144
new FieldDef(
  ID_BaselineCost/*144*/,
  FLD_BaselineCost,
  "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=145
new FieldDef(
  ID_BudgetAtCompletion/*145*/,
  FLD_BudgetAtCompletion,
  "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=146
new FieldDef(
  ID_BudgetAtCompletionByLaborUnits/*146*/,
  FLD_BudgetAtCompletionByLaborUnits,
  "=sumtask.base_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=147
new FieldDef(
  ID_ActualCompletedActCount/*147*/,
  FLD_ActualCompletedActCount,
  "=sumtask.complete_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=148
new FieldDef(
  ID_CostPercentComplete/*148*/,
  FLD_CostPercentComplete,
  "ActualCostACWP, RemainingCost",
  4012,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualCostACWP, RemainingCost")
.setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=149
new FieldDef(
  ID_CostPercentOfBudget/*149*/,
  FLD_CostPercentOfBudget,
  "ActualCostACWP, BaselineCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=150
new FieldDef(
  ID_CostPerformanceIndex/*150*/,
  FLD_CostPerformanceIndex,
  "EarnedValueCostBCWP, ActualCostACWP",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP, ActualCostACWP")
.setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=151
new FieldDef(
  ID_CostPerformanceIndexLaborUnits/*151*/,
  FLD_CostPerformanceIndexLaborUnits,
  "EarnedValueLaborUnits, ActualLaborUnits",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueLaborUnits, ActualLaborUnits")
.setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=152
new FieldDef(
  ID_CostVariance/*152*/,
  FLD_CostVariance,
  "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=153
new FieldDef(
  ID_CostVarianceLaborUnits/*153*/,
  FLD_CostVarianceLaborUnits,
  "=sumtask.perfm_work_qty - sumtask.act_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=154
new FieldDef(
  ID_CostVarianceIndex/*154*/,
  FLD_CostVarianceIndex,
  "EarnedValueCostBCWP, ActualCostACWP",
  4020,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP, ActualCostACWP")
.setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=155
new FieldDef(
  ID_CostVarianceIndexByLaborUnits/*155*/,
  FLD_CostVarianceIndexByLaborUnits,
  "ActualLaborUnits,EarnedValueLaborUnits",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=156
new FieldDef(
  ID_CostVariancePercent/*156*/,
  FLD_CostVariancePercent,
  "CostVariance, EarnedValueCostBCWP",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"CostVariance, EarnedValueCostBCWP")
.setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=157
new FieldDef(
  ID_DurationPercentComplete/*157*/,
  FLD_DurationPercentComplete,
  "BLDuration, RemainingDuration",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"BLDuration, RemainingDuration")
.setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=158
new FieldDef(
  ID_DurationPercentOfPlanned/*158*/,
  FLD_DurationPercentOfPlanned,
  "ActualDuration,BLDuration",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualDuration,BLDuration")
.setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=159
new FieldDef(
  ID_DurationVariance/*159*/,
  FLD_DurationVariance,
  "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=160
new FieldDef(
  ID_EarnedValueCostBCWP/*160*/,
  FLD_EarnedValueCostBCWP,
  "=sumtask.bcwp",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=161
new FieldDef(
  ID_EarnedValueLaborUnits/*161*/,
  FLD_EarnedValueLaborUnits,
  "=sumtask.perfm_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=162
new FieldDef(
  ID_EstimateAtCompletion/*162*/,
  FLD_EstimateAtCompletion,
  "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=163
new FieldDef(
  ID_EstimateAtCompletionLaborUnits/*163*/,
  FLD_EstimateAtCompletionLaborUnits,
  "=sumtask.act_work_qty+sumtask.etc_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=164
new FieldDef(
  ID_EACHighPercentByLaborUnits/*164*/,
  FLD_EACHighPercentByLaborUnits,
  "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=165
new FieldDef(
  ID_EACLowPercentByLaborUnits/*165*/,
  FLD_EACLowPercentByLaborUnits,
  "ActualLaborUnits,EarnedValueLaborUnits",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=166
new FieldDef(
  ID_EstimateToComplete/*166*/,
  FLD_EstimateToComplete,
  "=sumtask.etc",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=167
new FieldDef(
  ID_EstimateToCompleteLaborUnits/*167*/,
  FLD_EstimateToCompleteLaborUnits,
  "=sumtask.etc_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=168
new FieldDef(
  ID_ExpenseCostPercentComplete/*168*/,
  FLD_ExpenseCostPercentComplete,
  "ActualExpenseCost,AtCompletionExpenseCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualExpenseCost,AtCompletionExpenseCost")
.setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=169
new FieldDef(
  ID_ExpenseCostVariance/*169*/,
  FLD_ExpenseCostVariance,
  "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=170
new FieldDef(
  ID_FinishDateVariance/*170*/,
  FLD_FinishDateVariance,
  "ProjectCalendarId, BLFinish, FinishDate",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=171
new FieldDef(
  ID_ActualInProgressActCount/*171*/,
  FLD_ActualInProgressActCount,
  "=sumtask.active_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=172
new FieldDef(
  ID_LaborCostPercentComplete/*172*/,
  FLD_LaborCostPercentComplete,
  "ActualLaborCost,AtCompletionLaborCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualLaborCost,AtCompletionLaborCost")
.setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=173
new FieldDef(
  ID_LaborCostVariance/*173*/,
  FLD_LaborCostVariance,
  "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=174
new FieldDef(
  ID_LaborUnitsPercentComplete/*174*/,
  FLD_LaborUnitsPercentComplete,
  "ActualLaborUnits, RemainingLaborUnits",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualLaborUnits, RemainingLaborUnits")
.setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=175
new FieldDef(
  ID_LaborUnitsVariance/*175*/,
  FLD_LaborUnitsVariance,
  "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=176
new FieldDef(
  ID_MaterialCostPercentComplete/*176*/,
  FLD_MaterialCostPercentComplete,
  "ActualMaterialCost,AtCompletionMaterialCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualMaterialCost,AtCompletionMaterialCost")
.setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=177
new FieldDef(
  ID_MaterialCostVariance/*177*/,
  FLD_MaterialCostVariance,
  "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setClientServerName("var_mat_cost")
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=178
new FieldDef(
  ID_NonlaborCostPercentComplete/*178*/,
  FLD_NonlaborCostPercentComplete,
  "ActualNonLaborCost,AtCompletionNonlaborCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualNonLaborCost,AtCompletionNonlaborCost")
.setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=179
new FieldDef(
  ID_NonLaborCostVariance/*179*/,
  FLD_NonLaborCostVariance,
  "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=180
new FieldDef(
  ID_NonLaborUnitsPercentComplete/*180*/,
  FLD_NonLaborUnitsPercentComplete,
  "=sumtask.act_equip_qty / NULLIF(sumtask.act_equip_qty + sumtask.remain_equip_qty, 0)",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=181
new FieldDef(
  ID_NonlaborUnitsVariance/*181*/,
  FLD_NonlaborUnitsVariance,
  "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=182
new FieldDef(
  ID_ActualNotStartedActCount/*182*/,
  FLD_ActualNotStartedActCount,
  "=sumtask.notstarted_cnt",
  4007,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=183
new FieldDef(
  ID_PPCByLaborUnits/*183*/,
  FLD_PPCByLaborUnits,
  "EarnedValueLaborUnits,BLLaborUnits",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=184
new FieldDef(
  ID_PlannedValueCostBCWS/*184*/,
  FLD_PlannedValueCostBCWS,
  "=sumtask.bcws",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=185
new FieldDef(
  ID_PlannedValueLaborUnits/*185*/,
  FLD_PlannedValueLaborUnits,
  "=sumtask.sched_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=186
new FieldDef(
  ID_ProgressFinishDate/*186*/,
  FLD_ProgressFinishDate,
  "StartDate, FinishDate, DurationPercentComplete",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=187
new FieldDef(
  ID_RemainingDuration/*187*/,
  FLD_RemainingDuration,
  "=sumtask.remain_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"RemainingStart, RemainingFinish")
.setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=188
new FieldDef(
  ID_RemainingExpenseCost/*188*/,
  FLD_RemainingExpenseCost,
  "=sumtask.remain_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=189
new FieldDef(
  ID_RemainingFinish/*189*/,
  FLD_RemainingFinish,
  "=sumtask.reend_date",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MAX,null)
.setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=190
new FieldDef(
  ID_RemainingLaborCost/*190*/,
  FLD_RemainingLaborCost,
  "=sumtask.remain_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=191
new FieldDef(
  ID_RemainingLaborUnits/*191*/,
  FLD_RemainingLaborUnits,
  "=sumtask.remain_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=192
new FieldDef(
  ID_RemainingMaterialCost/*192*/,
  FLD_RemainingMaterialCost,
  "=sumtask.remain_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=193
new FieldDef(
  ID_RemainingNonLaborCost/*193*/,
  FLD_RemainingNonLaborCost,
  "=sumtask.remain_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=194
new FieldDef(
  ID_RemainingNonlaborUnits/*194*/,
  FLD_RemainingNonlaborUnits,
  "=sumtask.remain_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=195
new FieldDef(
  ID_RemainingStart/*195*/,
  FLD_RemainingStart,
  "=sumtask.restart_date",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MIN,null)
.setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=196
new FieldDef(
  ID_RemainingCost/*196*/,
  FLD_RemainingCost,
  "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=197
new FieldDef(
  ID_SchedulePercentComplete/*197*/,
  FLD_SchedulePercentComplete,
  "PlannedValueCostBCWS,BaselineCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"PlannedValueCostBCWS,BaselineCost")
.setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=198
new FieldDef(
  ID_PerformancePercentComplete/*198*/,
  FLD_PerformancePercentComplete,
  "EarnedValueCostBCWP,BaselineCost",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP,BaselineCost")
.setIntegrationAttributes("name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false")

, // Field definition entry Id=199
new FieldDef(
  ID_SPCByLaborUnits/*199*/,
  FLD_SPCByLaborUnits,
  "PlannedValueLaborUnits,BLLaborUnits",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=200
new FieldDef(
  ID_SchedulePerformanceIndex/*200*/,
  FLD_SchedulePerformanceIndex,
  "EarnedValueCostBCWP, PlannedValueCostBCWS",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP, PlannedValueCostBCWS")
.setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=201
new FieldDef(
  ID_SchedPerfIndexLaborUnits/*201*/,
  FLD_SchedPerfIndexLaborUnits,
  "EarnedValueLaborUnits, PlannedValueLaborUnits",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueLaborUnits, PlannedValueLaborUnits")
.setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=202
new FieldDef(
  ID_ScheduleVariance/*202*/,
  FLD_ScheduleVariance,
  "=sumtask.bcwp - sumtask.bcws",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=203
new FieldDef(
  ID_ScheduleVarianceIndex/*203*/,
  FLD_ScheduleVarianceIndex,
  "EarnedValueCostBCWP, PlannedValueCostBCWS",
  4020,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP, PlannedValueCostBCWS")
.setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=204
new FieldDef(
  ID_ScheduleVariancePercent/*204*/,
  FLD_ScheduleVariancePercent,
  "ScheduleVariance, PlannedValueCostBCWS",
  4012,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ScheduleVariance, PlannedValueCostBCWS")
.setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=205
new FieldDef(
  ID_ScheduleVarianceLaborUnits/*205*/,
  FLD_ScheduleVarianceLaborUnits,
  "=sumtask.perfm_work_qty - sumtask.sched_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=206
new FieldDef(
  ID_SVIByLaborUnits/*206*/,
  FLD_SVIByLaborUnits,
  "EarnedValueLaborUnits,PlannedValueLaborUnits",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=207
new FieldDef(
  ID_StartDateVariance/*207*/,
  FLD_StartDateVariance,
  "ProjectCalendarId, BLStart, StartDate",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=208
new FieldDef(
  ID_ToCompletePerformanceIndex/*208*/,
  FLD_ToCompletePerformanceIndex,
  "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP",
  4020,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP")
.setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=209
new FieldDef(
  ID_VarianceTotalCost/*209*/,
  FLD_VarianceTotalCost,
  "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=210
new FieldDef(
  ID_TotalFloat/*210*/,
  FLD_TotalFloat,
  "=sumtask.total_float_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|access,ReadOnly|group,Summary")

, // Field definition entry Id=211
new FieldDef(
  ID_UnitsPercentComplete/*211*/,
  FLD_UnitsPercentComplete,
  "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits",
  4012,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.CALC,"ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits")
.setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=212
new FieldDef(
  ID_VACLaborUnits/*212*/,
  FLD_VACLaborUnits,
  "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=213
new FieldDef(
  ID_PlannedCost/*213*/,
  FLD_PlannedCost,
  "=sumtask.target_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=214
new FieldDef(
  ID_PlannedNonLaborCost/*214*/,
  FLD_PlannedNonLaborCost,
  "=sumtask.target_equip_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=215
new FieldDef(
  ID_PlannedExpenseCost/*215*/,
  FLD_PlannedExpenseCost,
  "=sumtask.target_expense_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=216
new FieldDef(
  ID_PlannedMaterialCost/*216*/,
  FLD_PlannedMaterialCost,
  "=sumtask.target_mat_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=217
new FieldDef(
  ID_PlannedLaborCost/*217*/,
  FLD_PlannedLaborCost,
  "=sumtask.target_work_cost",
  4002,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=218
new FieldDef(
  ID_PlannedNonLaborUnits/*218*/,
  FLD_PlannedNonLaborUnits,
  "=sumtask.target_equip_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=219
new FieldDef(
  ID_PlannedLaborUnits/*219*/,
  FLD_PlannedLaborUnits,
  "=sumtask.target_work_qty",
  4003,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=220
new FieldDef(
  ID_PlannedStart/*220*/,
  FLD_PlannedStart,
  "=sumtask.target_start_date",
  4015,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MIN,null)
.setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=221
new FieldDef(
  ID_PlannedFinish/*221*/,
  FLD_PlannedFinish,
  "=sumtask.target_end_date",
  4016,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.MAXNULL,null)
.setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=222
new FieldDef(
  ID_PlannedDuration/*222*/,
  FLD_PlannedDuration,
  "=sumtask.target_drtn_hr_cnt",
  4004,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setRollupInfo(FieldRollupType.SUM,null)
.setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")

, // Field definition entry Id=223
new FieldDef(
  ID_ProjectDescription/*223*/,
  FLD_ProjectDescription,
  "=project.description",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,500)
.setIntegrationAttributes("name,Description|sourceSchema,Projwbs|filterable,true|orderable,true")

, // Field definition entry Id=224
new FieldDef(
  ID_MatrixId/*224*/,
  FLD_MatrixId,
  "=project.matrix_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,RiskMatrixObjectId|sourceSchema,Projwbs|filterable,true|orderable,true")

, // Field definition entry Id=225
new FieldDef(
  ID_HistoryInterval/*225*/,
  FLD_HistoryInterval,
  "=project.HIST_INTERVAL",
  4011,
  FieldAccess.None,
  false,
  false,
  null,
  "HistoryInterval")
.setDefaultValue(
  HistoryInterval.getHistoryInterval("month").toString(),
  null)
.setLengthRanges(null,25)
.setIntegrationAttributes("name,HistoryInterval|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")

, // Field definition entry Id=226
new FieldDef(
  ID_HistoryLevel/*226*/,
  FLD_HistoryLevel,
  "=project.HIST_LEVEL",
  4011,
  FieldAccess.None,
  false,
  false,
  null,
  "HistoryLevel")
.setDefaultValue(
  HistoryLevel.getHistoryLevel("hl_none").toString(),
  null)
.setLengthRanges(null,10)
.setIntegrationAttributes("name,HistoryLevel|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")

, // Field definition entry Id=227
new FieldDef(
  ID_StatusReviewerId/*227*/,
  FLD_StatusReviewerId,
  "=co_project_wbs.status_reviewer",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,StatusReviewerObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")

, // Field definition entry Id=228
new FieldDef(
  ID_StatusReviewerName/*228*/,
  FLD_StatusReviewerName,
  "StatusReviewerId",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,StatusReviewerName|filterable,false|orderable,false|access,ReadOnly|sourceSchema,Projwbs|notNull,false")

, // Field definition entry Id=229
new FieldDef(
  ID_StatusUpdateFlag/*229*/,
  FLD_StatusUpdateFlag,
  "=project.control_updates_flag",
  4009,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,AllowStatusReview|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true")

, // Field definition entry Id=230
new FieldDef(
  ID_ReviewRequiredFlag/*230*/,
  FLD_ReviewRequiredFlag,
  "ProjectSet",
  4009,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setDefaultValue("false",null)
.setIntegrationAttributes("name,ActivityDefaultReviewRequired|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")

, // Field definition entry Id=231
new FieldDef(
  ID_TeamMemberAssignmentType/*231*/,
  FLD_TeamMemberAssignmentType,
  "ProjectSet",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,32)
.setIntegrationAttributes("name,TeamMemberAssignmentOption|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")

, // Field definition entry Id=232
new FieldDef(
  ID_TeamMemberAssignmentFields/*232*/,
  FLD_TeamMemberAssignmentFields,
  "ProjectSet",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,512)
.setIntegrationAttributes("name,TeamMemberResourceAssignmentFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")

, // Field definition entry Id=233
new FieldDef(
  ID_TeamMemberActivityFields/*233*/,
  FLD_TeamMemberActivityFields,
  "ProjectSet",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,512)
.setIntegrationAttributes("name,TeamMemberActivityFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")

, // Field definition entry Id=234
new FieldDef(
  ID_TeamMemberViewableFields/*234*/,
  FLD_TeamMemberViewableFields,
  "ProjectSet",
  4010,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setLengthRanges(null,512)
.setIntegrationAttributes("name,TeamMemberViewableFields|filterable,false|orderable,false|sourceSchema,Projwbs|notNull,true|supportsEventing,false")

, // Field definition entry Id=235
new FieldDef(
  ID_LocationId/*235*/,
  FLD_LocationId,
  "=project.location_id",
  4006,
  FieldAccess.None,
  false,
  false,
  null,
  null)
.setIntegrationAttributes("name,LocationObjectId|sourceSchema,Projwbs|filterable,true|orderable,true|notNull,false")

, // Field definition entry Id=236
new FieldDef(
  ID_LocationName/*236*/,
  FLD_LocationName,
  "=location.location_name",
  4010,
  FieldAccess.ReadOnly,
  false,
  false,
  null,
  null)
.setLengthRanges(null,100)
.setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,false")

  };

  private static final Map<String, Integer>
    BASELINEPROJECT_FIELD_MAP =
     buildFieldNameToIndexMap(BASELINEPROJECT_FIELDS_DEF);

  private static final Map<String, Integer>
    BASELINEPROJECT_INTEGRATION_FIELD_MAP =
     buildIntegrationFieldNameToIndexMap(BASELINEPROJECT_FIELDS_DEF);

  private static final Set<String> BASELINEPROJECT_COST_FIELDS;

  /**
   * Definition of this BO Class. This is created during
   * static initialization and cannot be modified.
   */
  public static final BaselineProjectDef BASELINEPROJECT_DEF;
  public static BaselineProjectDef getInstance(){
    return BASELINEPROJECT_DEF;
  }

  /**
   *  Returns the names of the cost fields of this BusinessObjectDef
   *  @return unmodifiable Set<String> of field names
   */
  @Override
  public Set<String> getCostFields() {
     return BASELINEPROJECT_COST_FIELDS;
  }

  static {
    Set<String> cfs = new HashSet<String>(237);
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
    cfs.add(FLD_AccountingVarianceByCost);
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualThisPeriodCost);
    cfs.add(FLD_ActualThisPeriodLaborCost);
    cfs.add(FLD_ActualThisPeriodMaterialCost);
    cfs.add(FLD_ActualThisPeriodNonLaborCost);
    cfs.add(FLD_ActualTotalCost);
    cfs.add(FLD_ActualCostACWP);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_AtCompletionNonlaborCost);
    cfs.add(FLD_EstimatedTotalCostAC);
    cfs.add(FLD_TotalCostVariance);
    cfs.add(FLD_BaseExpenseCost);
    cfs.add(FLD_BaseLaborCost);
    cfs.add(FLD_BaseMaterialCost);
    cfs.add(FLD_BaseNonLaborCost);
    cfs.add(FLD_BaselineCost);
    cfs.add(FLD_BudgetAtCompletion);
    cfs.add(FLD_CostVariance);
    cfs.add(FLD_EarnedValueCostBCWP);
    cfs.add(FLD_EstimateAtCompletion);
    cfs.add(FLD_EstimateToComplete);
    cfs.add(FLD_ExpenseCostVariance);
    cfs.add(FLD_LaborCostVariance);
    cfs.add(FLD_MaterialCostVariance);
    cfs.add(FLD_NonLaborCostVariance);
    cfs.add(FLD_PlannedValueCostBCWS);
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingCost);
    cfs.add(FLD_ScheduleVariance);
    cfs.add(FLD_VarianceTotalCost);
    cfs.add(FLD_PlannedCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedLaborCost);
    BASELINEPROJECT_COST_FIELDS = Collections.unmodifiableSet(cfs);
    BASELINEPROJECT_DEF = new BaselineProjectDef();
  }
  /**
   * 'Private' constructor to enforce singleton nature
   */
  private BaselineProjectDef() {
    super( 
       BASELINEPROJECT_BO_NAME, 
       BASELINEPROJECT_SERVER_BO_NAME, 
       BASELINEPROJECT_INTEGRATION_BO_NAME, 
       BASELINEPROJECT_TABLE_NAME, 
       BASELINEPROJECT_CAN_HAVE_UDF,
       BASELINEPROJECT_SUPPORTS_EVENTS,
       BASELINEPROJECT_PK_FIELD,
       BASELINEPROJECT_PARENTKEY_FIELD,
       BASELINEPROJECT_PROJECT_KEY,
       BASELINEPROJECT_FOREIGN_KEY, 
       BASELINEPROJECT_FIELDS_DEF,
       BASELINEPROJECT_FIELD_MAP,
       BASELINEPROJECT_INTEGRATION_FIELD_MAP,
       BASELINEPROJECT_JOINEDOBJECTS_DEF,
       BASELINEPROJECT_REQ_FOR_CREATE, 
       BASELINEPROJECT_BOFILTER,
       BASELINEPROJECT_REQUIRES_CALENDAR,
       BASELINEPROJECT_EVENT_GROUP,
       BASELINEPROJECT_ODS_ATTR,
       BASELINEPROJECT_USE_NEW_UPDATE_RULES);
  }

  @Override
  public String toString()
  {
    return "BusinessObjectDef["+BASELINEPROJECT_BO_NAME+']';
  }
}
