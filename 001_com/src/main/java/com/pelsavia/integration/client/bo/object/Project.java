package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.bo.schema.def.InitiationDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.project.ProjectBusinessObject;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.network.NetworkException;
import java.util.Date;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.CBSDef;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.PxDurationCBSDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RiskScoreMatrixDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyProjectOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.common.ProjectPreferenceOptions;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ExpenseCategoryCBSSpread;
import com.pelsavia.common.value.spread.ProjectResourceSpread;
import com.pelsavia.common.value.spread.ProjectRoleSpread;
import com.pelsavia.common.value.spread.ProjectSpread;
import com.pelsavia.common.value.spread.ResourceAssignmentCBSSpread;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ReviewStatusType;
import com.pelsavia.integration.client.bo.enm.UnitType;
import java.util.Set;
import com.pelsavia.common.value.Duration;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.SummaryLevel;
import com.pelsavia.common.value.LongString;
import com.pelsavia.integration.client.bo.enm.EtlInterval;
import com.pelsavia.integration.client.bo.enm.IntegratedProjectType;
import com.pelsavia.integration.client.bo.enm.OutOfSequenceScheduleType;
import com.pelsavia.integration.client.bo.enm.ProjPropType;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.ScheduleFloatType;
import com.pelsavia.integration.client.bo.enm.ScheduleRelationshipLagCalendar;
import com.pelsavia.integration.client.bo.enm.ScheduleWBSHierarchyType;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import java.util.Arrays;
import java.util.HashSet;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ProjectExporter;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The Project business object represents a project and gives access to its child
 * business objects.
 */
public class Project extends ProjectBusinessObject
{
    // Field ids in the built ProjectDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_CriticalActivityPathType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CriticalActivityPathType");
    private static final int FLD_FiscalYearStartMonth = ProjectDef.PROJECT_DEF.getIntegrationFieldId("FiscalYearStartMonth");
    private static final int FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResourceCanBeAssignedToSameActivityMoreThanOnce");
    private static final int FLD_ResourcesCanAssignThemselvesToActivities = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResourcesCanAssignThemselvesToActivities");
    private static final int FLD_ActivityDefaultActivityType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultActivityType");
    private static final int FLD_ActivityDefaultCalendarObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultCalendarObjectId");
    private static final int FLD_ActivityDefaultCostAccountObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultCostAccountObjectId");
    private static final int FLD_ActivityDefaultDurationType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultDurationType");
    private static final int FLD_ActivityDefaultPctCmpType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultPctCmpType");
    private static final int FLD_ActivityDefaultPricePerUnit = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultPricePerUnit");
    private static final int FLD_ActivityDefaultReviewRequired = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityDefaultReviewRequired");
    private static final int FLD_ActivityIdBasedOnSelectedActivity = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityIdBasedOnSelectedActivity");
    private static final int FLD_ActivityIdIncrement = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityIdIncrement");
    private static final int FLD_ActivityIdPrefix = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityIdPrefix");
    private static final int FLD_ActivityIdSuffix = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityIdSuffix");
    private static final int FLD_ActivityPercentCompleteBasedOnActivitySteps = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ActivityPercentCompleteBasedOnActivitySteps");
    private static final int FLD_AddActualToRemaining = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AddActualToRemaining");
    private static final int FLD_AddedBy = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AddedBy");
    private static final int FLD_AllowNegativeActualUnitsFlag = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AllowNegativeActualUnitsFlag");
    private static final int FLD_AllowStatusReview = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AllowStatusReview");
    private static final int FLD_AnnualDiscountRate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AnnualDiscountRate");
    private static final int FLD_AnticipatedFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AnticipatedFinishDate");
    private static final int FLD_AnticipatedStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AnticipatedStartDate");
    private static final int FLD_AssignmentDefaultDrivingFlag = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AssignmentDefaultDrivingFlag");
    private static final int FLD_AssignmentDefaultRateType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("AssignmentDefaultRateType");
    private static final int FLD_CheckOutDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CheckOutDate");
    private static final int FLD_CheckOutStatus = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CheckOutStatus");
    private static final int FLD_CheckOutUserObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CheckOutUserObjectId");
    private static final int FLD_ContainsSummaryData = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ContainsSummaryData");
    private static final int FLD_ContractManagementGroupName = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ContractManagementGroupName");
    private static final int FLD_ContractManagementProjectName = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ContractManagementProjectName");
    private static final int FLD_CostQuantityRecalculateFlag = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CostQuantityRecalculateFlag");
    private static final int FLD_CreateDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CriticalActivityFloatLimit = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CriticalActivityFloatLimit");
    private static final int FLD_CurrentBaselineProjectObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CurrentBaselineProjectObjectId");
    private static final int FLD_CurrentBudget = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CurrentBudget");
    private static final int FLD_CurrentVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("CurrentVariance");
    private static final int FLD_DataDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("DataDate");
    private static final int FLD_DateAdded = ProjectDef.PROJECT_DEF.getIntegrationFieldId("DateAdded");
    private static final int FLD_DefaultPriceTimeUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("DefaultPriceTimeUnits");
    private static final int FLD_Description = ProjectDef.PROJECT_DEF.getIntegrationFieldId("Description");
    private static final int FLD_DiscountApplicationPeriod = ProjectDef.PROJECT_DEF.getIntegrationFieldId("DiscountApplicationPeriod");
    private static final int FLD_DistributedCurrentBudget = ProjectDef.PROJECT_DEF.getIntegrationFieldId("DistributedCurrentBudget");
    private static final int FLD_EarnedValueComputeType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EarnedValueComputeType");
    private static final int FLD_EarnedValueETCComputeType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EarnedValueETCComputeType");
    private static final int FLD_EarnedValueETCUserValue = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EarnedValueETCUserValue");
    private static final int FLD_EarnedValueUserPercent = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EarnedValueUserPercent");
    private static final int FLD_EnablePublication = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EnablePublication");
    private static final int FLD_EnableSummarization = ProjectDef.PROJECT_DEF.getIntegrationFieldId("EnableSummarization");
    private static final int FLD_FinancialPeriodTemplateId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("FinancialPeriodTemplateId");
    private static final int FLD_FinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_ForecastFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ForecastFinishDate");
    private static final int FLD_ForecastStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ForecastStartDate");
    private static final int FLD_GUID = ProjectDef.PROJECT_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_HasFutureBucketData = ProjectDef.PROJECT_DEF.getIntegrationFieldId("HasFutureBucketData");
    private static final int FLD_HistoryInterval = ProjectDef.PROJECT_DEF.getIntegrationFieldId("HistoryInterval");
    private static final int FLD_HistoryLevel = ProjectDef.PROJECT_DEF.getIntegrationFieldId("HistoryLevel");
    private static final int FLD_Id = ProjectDef.PROJECT_DEF.getIntegrationFieldId("Id");
    private static final int FLD_IndependentETCLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("IndependentETCLaborUnits");
    private static final int FLD_IndependentETCTotalCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("IndependentETCTotalCost");
    private static final int FLD_IntegratedType = ProjectDef.PROJECT_DEF.getIntegrationFieldId("IntegratedType");
    private static final int FLD_IsTemplate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LastApplyActualsDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastApplyActualsDate");
    private static final int FLD_LastFinancialPeriodObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastFinancialPeriodObjectId");
    private static final int FLD_LastLevelDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastLevelDate");
    private static final int FLD_LastPublishedOn = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastPublishedOn");
    private static final int FLD_LastScheduleDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastScheduleDate");
    private static final int FLD_LastSummarizedDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastSummarizedDate");
    private static final int FLD_LastUpdateDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LevelingPriority = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LevelingPriority");
    private static final int FLD_LinkActualToActualThisPeriod = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LinkActualToActualThisPeriod");
    private static final int FLD_LinkPercentCompleteWithActual = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LinkPercentCompleteWithActual");
    private static final int FLD_LinkPlannedAndAtCompletionFlag = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LinkPlannedAndAtCompletionFlag");
    private static final int FLD_LocationName = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LocationName");
    private static final int FLD_LocationObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("LocationObjectId");
    private static final int FLD_MustFinishByDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("MustFinishByDate");
    private static final int FLD_Name = ProjectDef.PROJECT_DEF.getIntegrationFieldId("Name");
    private static final int FLD_NetPresentValue = ProjectDef.PROJECT_DEF.getIntegrationFieldId("NetPresentValue");
    private static final int FLD_OBSName = ProjectDef.PROJECT_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_OBSObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OriginalBudget = ProjectDef.PROJECT_DEF.getIntegrationFieldId("OriginalBudget");
    private static final int FLD_OverallProjectScore = ProjectDef.PROJECT_DEF.getIntegrationFieldId("OverallProjectScore");
    private static final int FLD_OwnerResourceObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("OwnerResourceObjectId");
    private static final int FLD_ParentEPSObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ParentEPSObjectId");
    private static final int FLD_PaybackPeriod = ProjectDef.PROJECT_DEF.getIntegrationFieldId("PaybackPeriod");
    private static final int FLD_PlannedStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("PlannedStartDate");
    private static final int FLD_PrimaryResourcesCanMarkActivitiesAsCompleted = ProjectDef.PROJECT_DEF.getIntegrationFieldId("PrimaryResourcesCanMarkActivitiesAsCompleted");
    private static final int FLD_ProjectForecastStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ProjectForecastStartDate");
    private static final int FLD_ProjectResourceSpread = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ProjectResourceSpread");
    private static final int FLD_ProjectRoleSpread = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ProjectRoleSpread");
    private static final int FLD_ProjectSpread = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ProjectSpread");
    private static final int FLD_ProposedBudget = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ProposedBudget");
    private static final int FLD_PublicationPriority = ProjectDef.PROJECT_DEF.getIntegrationFieldId("PublicationPriority");
    private static final int FLD_ResetPlannedToRemainingFlag = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResetPlannedToRemainingFlag");
    private static final int FLD_ResourcesCanEditAssignmentPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResourcesCanEditAssignmentPercentComplete");
    private static final int FLD_ResourcesCanMarkAssignmentAsCompleted = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResourcesCanMarkAssignmentAsCompleted");
    private static final int FLD_ResourcesCanViewInactiveActivities = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ResourcesCanViewInactiveActivities");
    private static final int FLD_ReturnOnInvestment = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ReturnOnInvestment");
    private static final int FLD_RiskExposure = ProjectDef.PROJECT_DEF.getIntegrationFieldId("RiskExposure");
    private static final int FLD_RiskLevel = ProjectDef.PROJECT_DEF.getIntegrationFieldId("RiskLevel");
    private static final int FLD_RiskMatrixObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("RiskMatrixObjectId");
    private static final int FLD_RiskScore = ProjectDef.PROJECT_DEF.getIntegrationFieldId("RiskScore");
    private static final int FLD_ScheduledFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("ScheduledFinishDate");
    private static final int FLD_SourceProjectObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SourceProjectObjectId");
    private static final int FLD_StartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_Status = ProjectDef.PROJECT_DEF.getIntegrationFieldId("Status");
    private static final int FLD_StatusReviewerName = ProjectDef.PROJECT_DEF.getIntegrationFieldId("StatusReviewerName");
    private static final int FLD_StatusReviewerObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("StatusReviewerObjectId");
    private static final int FLD_StrategicPriority = ProjectDef.PROJECT_DEF.getIntegrationFieldId("StrategicPriority");
    private static final int FLD_SummarizeToWBSLevel = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarizeToWBSLevel");
    private static final int FLD_SummarizedDataDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarizedDataDate");
    private static final int FLD_SummaryAccountingVarianceByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAccountingVarianceByCost");
    private static final int FLD_SummaryAccountingVarianceByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAccountingVarianceByLaborUnits");
    private static final int FLD_SummaryActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActivityCount");
    private static final int FLD_SummaryActualDuration = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualDuration");
    private static final int FLD_SummaryActualExpenseCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualExpenseCost");
    private static final int FLD_SummaryActualFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualFinishDate");
    private static final int FLD_SummaryActualLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualLaborCost");
    private static final int FLD_SummaryActualLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualLaborUnits");
    private static final int FLD_SummaryActualMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualMaterialCost");
    private static final int FLD_SummaryActualNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualNonLaborCost");
    private static final int FLD_SummaryActualNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualNonLaborUnits");
    private static final int FLD_SummaryActualStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualStartDate");
    private static final int FLD_SummaryActualThisPeriodCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodCost");
    private static final int FLD_SummaryActualThisPeriodLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborCost");
    private static final int FLD_SummaryActualThisPeriodLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborUnits");
    private static final int FLD_SummaryActualThisPeriodMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodMaterialCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborUnits");
    private static final int FLD_SummaryActualTotalCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualTotalCost");
    private static final int FLD_SummaryActualValueByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualValueByCost");
    private static final int FLD_SummaryActualValueByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryActualValueByLaborUnits");
    private static final int FLD_SummaryAtCompletionDuration = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionDuration");
    private static final int FLD_SummaryAtCompletionExpenseCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionExpenseCost");
    private static final int FLD_SummaryAtCompletionLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionLaborCost");
    private static final int FLD_SummaryAtCompletionLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionLaborUnits");
    private static final int FLD_SummaryAtCompletionMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionMaterialCost");
    private static final int FLD_SummaryAtCompletionNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborCost");
    private static final int FLD_SummaryAtCompletionNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborUnits");
    private static final int FLD_SummaryAtCompletionTotalCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCost");
    private static final int FLD_SummaryAtCompletionTotalCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCostVariance");
    private static final int FLD_SummaryBaselineCompletedActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineCompletedActivityCount");
    private static final int FLD_SummaryBaselineDuration = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineDuration");
    private static final int FLD_SummaryBaselineExpenseCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineExpenseCost");
    private static final int FLD_SummaryBaselineFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineFinishDate");
    private static final int FLD_SummaryBaselineInProgressActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineInProgressActivityCount");
    private static final int FLD_SummaryBaselineLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineLaborCost");
    private static final int FLD_SummaryBaselineLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineLaborUnits");
    private static final int FLD_SummaryBaselineMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineMaterialCost");
    private static final int FLD_SummaryBaselineNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineNonLaborCost");
    private static final int FLD_SummaryBaselineNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineNonLaborUnits");
    private static final int FLD_SummaryBaselineNotStartedActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineNotStartedActivityCount");
    private static final int FLD_SummaryBaselineStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineStartDate");
    private static final int FLD_SummaryBaselineTotalCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBaselineTotalCost");
    private static final int FLD_SummaryBudgetAtCompletionByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByCost");
    private static final int FLD_SummaryBudgetAtCompletionByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByLaborUnits");
    private static final int FLD_SummaryCompletedActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCompletedActivityCount");
    private static final int FLD_SummaryCostPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostPercentComplete");
    private static final int FLD_SummaryCostPercentOfPlanned = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostPercentOfPlanned");
    private static final int FLD_SummaryCostPerformanceIndexByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByCost");
    private static final int FLD_SummaryCostPerformanceIndexByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByLaborUnits");
    private static final int FLD_SummaryCostVarianceByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceByCost");
    private static final int FLD_SummaryCostVarianceByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceByLaborUnits");
    private static final int FLD_SummaryCostVarianceIndex = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndex");
    private static final int FLD_SummaryCostVarianceIndexByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByCost");
    private static final int FLD_SummaryCostVarianceIndexByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByLaborUnits");
    private static final int FLD_SummaryDurationPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryDurationPercentComplete");
    private static final int FLD_SummaryDurationPercentOfPlanned = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryDurationPercentOfPlanned");
    private static final int FLD_SummaryDurationVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryDurationVariance");
    private static final int FLD_SummaryEarnedValueByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEarnedValueByCost");
    private static final int FLD_SummaryEarnedValueByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEarnedValueByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByCost");
    private static final int FLD_SummaryEstimateAtCompletionByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionHighPercentByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionLowPercentByLaborUnits");
    private static final int FLD_SummaryEstimateToCompleteByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByCost");
    private static final int FLD_SummaryEstimateToCompleteByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByLaborUnits");
    private static final int FLD_SummaryExpenseCostPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryExpenseCostPercentComplete");
    private static final int FLD_SummaryExpenseCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryExpenseCostVariance");
    private static final int FLD_SummaryFinishDateVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryFinishDateVariance");
    private static final int FLD_SummaryInProgressActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryInProgressActivityCount");
    private static final int FLD_SummaryLaborCostPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryLaborCostPercentComplete");
    private static final int FLD_SummaryLaborCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryLaborCostVariance");
    private static final int FLD_SummaryLaborUnitsPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryLaborUnitsPercentComplete");
    private static final int FLD_SummaryLaborUnitsVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryLaborUnitsVariance");
    private static final int FLD_SummaryLevel = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryLevel");
    private static final int FLD_SummaryMaterialCostPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryMaterialCostPercentComplete");
    private static final int FLD_SummaryMaterialCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryMaterialCostVariance");
    private static final int FLD_SummaryNonLaborCostPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryNonLaborCostPercentComplete");
    private static final int FLD_SummaryNonLaborCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryNonLaborCostVariance");
    private static final int FLD_SummaryNonLaborUnitsPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryNonLaborUnitsPercentComplete");
    private static final int FLD_SummaryNonLaborUnitsVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryNonLaborUnitsVariance");
    private static final int FLD_SummaryNotStartedActivityCount = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryNotStartedActivityCount");
    private static final int FLD_SummaryPerformancePercentCompleteByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByCost");
    private static final int FLD_SummaryPerformancePercentCompleteByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByLaborUnits");
    private static final int FLD_SummaryPlannedCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedCost");
    private static final int FLD_SummaryPlannedDuration = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedDuration");
    private static final int FLD_SummaryPlannedExpenseCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedExpenseCost");
    private static final int FLD_SummaryPlannedFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedFinishDate");
    private static final int FLD_SummaryPlannedLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedLaborCost");
    private static final int FLD_SummaryPlannedLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedLaborUnits");
    private static final int FLD_SummaryPlannedMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedMaterialCost");
    private static final int FLD_SummaryPlannedNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedNonLaborCost");
    private static final int FLD_SummaryPlannedNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedNonLaborUnits");
    private static final int FLD_SummaryPlannedStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedStartDate");
    private static final int FLD_SummaryPlannedValueByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedValueByCost");
    private static final int FLD_SummaryPlannedValueByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryPlannedValueByLaborUnits");
    private static final int FLD_SummaryProgressFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryProgressFinishDate");
    private static final int FLD_SummaryRemainingDuration = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingDuration");
    private static final int FLD_SummaryRemainingExpenseCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingExpenseCost");
    private static final int FLD_SummaryRemainingFinishDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingFinishDate");
    private static final int FLD_SummaryRemainingLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingLaborCost");
    private static final int FLD_SummaryRemainingLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingLaborUnits");
    private static final int FLD_SummaryRemainingMaterialCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingMaterialCost");
    private static final int FLD_SummaryRemainingNonLaborCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingNonLaborCost");
    private static final int FLD_SummaryRemainingNonLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingNonLaborUnits");
    private static final int FLD_SummaryRemainingStartDate = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingStartDate");
    private static final int FLD_SummaryRemainingTotalCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryRemainingTotalCost");
    private static final int FLD_SummarySchedulePercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarySchedulePercentComplete");
    private static final int FLD_SummarySchedulePercentCompleteByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarySchedulePercentCompleteByLaborUnits");
    private static final int FLD_SummarySchedulePerformanceIndexByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByCost");
    private static final int FLD_SummarySchedulePerformanceIndexByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceByCost");
    private static final int FLD_SummaryScheduleVarianceByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceIndex = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndex");
    private static final int FLD_SummaryScheduleVarianceIndexByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByCost");
    private static final int FLD_SummaryScheduleVarianceIndexByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByLaborUnits");
    private static final int FLD_SummaryStartDateVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryStartDateVariance");
    private static final int FLD_SummaryToCompletePerformanceIndexByCost = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryToCompletePerformanceIndexByCost");
    private static final int FLD_SummaryTotalCostVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryTotalCostVariance");
    private static final int FLD_SummaryTotalFloat = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryTotalFloat");
    private static final int FLD_SummaryUnitsPercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryUnitsPercentComplete");
    private static final int FLD_SummaryVarianceAtCompletionByLaborUnits = ProjectDef.PROJECT_DEF.getIntegrationFieldId("SummaryVarianceAtCompletionByLaborUnits");
    private static final int FLD_TeamMemberActivityFields = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TeamMemberActivityFields");
    private static final int FLD_TeamMemberAssignmentOption = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TeamMemberAssignmentOption");
    private static final int FLD_TeamMemberResourceAssignmentFields = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TeamMemberResourceAssignmentFields");
    private static final int FLD_TeamMemberStepsAddDeletable = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TeamMemberStepsAddDeletable");
    private static final int FLD_TeamMemberViewableFields = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TeamMemberViewableFields");
    private static final int FLD_TotalBenefitPlan = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TotalBenefitPlan");
    private static final int FLD_TotalBenefitPlanTally = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TotalBenefitPlanTally");
    private static final int FLD_TotalFunding = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TotalFunding");
    private static final int FLD_TotalSpendingPlan = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TotalSpendingPlan");
    private static final int FLD_TotalSpendingPlanTally = ProjectDef.PROJECT_DEF.getIntegrationFieldId("TotalSpendingPlanTally");
    private static final int FLD_UnallocatedBudget = ProjectDef.PROJECT_DEF.getIntegrationFieldId("UnallocatedBudget");
    private static final int FLD_UndistributedCurrentVariance = ProjectDef.PROJECT_DEF.getIntegrationFieldId("UndistributedCurrentVariance");
    private static final int FLD_UseProjectBaselineForEarnedValue = ProjectDef.PROJECT_DEF.getIntegrationFieldId("UseProjectBaselineForEarnedValue");
    private static final int FLD_WBSCodeSeparator = ProjectDef.PROJECT_DEF.getIntegrationFieldId("WBSCodeSeparator");
    private static final int FLD_WBSMilestonePercentComplete = ProjectDef.PROJECT_DEF.getIntegrationFieldId("WBSMilestonePercentComplete");
    private static final int FLD_WBSObjectId = ProjectDef.PROJECT_DEF.getIntegrationFieldId("WBSObjectId");
    private static final int FLD_WebSiteRootDirectory = ProjectDef.PROJECT_DEF.getIntegrationFieldId("WebSiteRootDirectory");
    private static final int FLD_WebSiteURL = ProjectDef.PROJECT_DEF.getIntegrationFieldId("WebSiteURL");

  /**
   * Loads the parent EPS for the current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the EPS business object, or null
   *          for the default fields
   * @return EPS with the returned fields, or null if none was found
   * @throws ServerException
   *         if the server encounters an error processing the request
   * @throws NetworkException
   *         if there is an error communicating with the server
   * @throws BusinessObjectException
   *         if there is an error in the given fields or BO data
   */
  public EPS loadParentEPS(String[] fields) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's ParentEPSObjectId against EPS ObjectId, so at most one EPS is
    // expected. No where clause or order applies.
    BOIterator<EPS> boi = queryIteratorWithAddOns(EPSDef.EPS_DEF,
        EPS.getInternalDefaultLoadFields(), fields, null, null,
        new String[]{"ParentEPSObjectId"}, new String[]{"ObjectId"}, EPS
            .getInternalAllFieldsSet(), null, null);

    // Returns null both when the query gives no iterator and when the iterator is empty. Only the
    // first result is read.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }
  
  /**
   * Loads all baseline projects under the current instance of the Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the BaselineProject business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the baseline projects.
   * @throws ServerException
   *         if the server encounters an error processing the request
   * @throws NetworkException
   *         if there is an error communicating with the server
   * @throws BusinessObjectException
   *         if there is an error in the given fields or BO data
   */
  public BOIterator<BaselineProject> loadAllBaselineProjects(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's ObjectId against each baseline's OriginalProjectObjectId, returning
    // every baseline that names this project as its original. The current baseline is one of them,
    // and loadCurrentBaselineProject finds it by a different key.
    return queryIteratorWithAddOns(
        BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(),
        fields,
        sWhereClause,
        sOrderBy,
        new String[]{"ObjectId"},
        new String[]{"OriginalProjectObjectId"},
        BaselineProject.getInternalAllFieldsSet(),
        null,
        null);
  }

  
  /**
   * Deletes one or more baseline projects.
   *
   * @param baselineprojects  
   *          the BaselineProject business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteBaselineProjects(BaselineProject[] baselineprojects)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Every delete in this class passes null as the third argument to deleteObjects. The baselines
    // are not checked against this project here.
    BusinessObject.deleteObjects(session, baselineprojects, null);
  }
  /**
   * Loads the current baseline project of the current instance of the Project
   * business object.
   * 
   * @param baselineprojectToLoadFields
   *          the fields that should be returned for the BaselineProject business
   *          object, or null for the default fields.
   * @return the current BaselineProject, or null if none was found.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BaselineProject loadCurrentBaselineProject(String[] baselineprojectToLoadFields)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches this project's CurrentBaselineProjectObjectId against baseline ObjectId. If no
    // current baseline is assigned, nothing matches and the method returns null.
    BOIterator<BaselineProject> boi = queryIteratorWithAddOns(
        BaselineProjectDef.BASELINEPROJECT_DEF,
        BaselineProject.getInternalDefaultLoadFields(),
        baselineprojectToLoadFields,
        null,
        null,
        new String[]{"CurrentBaselineProjectObjectId"},
        new String[]{"ObjectId"},
        BaselineProject.getInternalAllFieldsSet(),
        null,
        null);

    // Returns null for a missing iterator or no match. Only the first row is returned.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }
  /**
   * Loads all WBS business objects of the current instance of the Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the WBS business objects, or null
   *          for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<WBS> loadAllWBS(String[] fields, String sWhereClause, String sOrderBy)
      throws ServerException, NetworkException, BusinessObjectException
  {

    // Keys on ProjectObjectId only, so WBS nodes at every depth are returned and the hierarchy
    // plays no part. loadWBSChildren returns just the top level.
    return queryIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        fields, sWhereClause, sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, WBS.getInternalAllFieldsSet(), null, null);

  }

  
  
  /**
   * Loads all WBS business objects of the current instance of the Project business
   * object with summarized spread data.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the WBS business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadAllWBSWithSummarizedSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The spread options are built from the caller's arguments and handed to the query as a single
    // object. Period type, date range and the cumulative flag are passed through unchanged.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Uses the same keys as loadAllWBS, so every WBS of the project gets spread data, not only the
    // top level. Spread fields are described by WBS.getSpreadFieldsSet and the other fields by the
    // all-fields set, so the two lists are kept apart.
    return querySpreadIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        nonSpreadFields, sWhereClause, sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, WBS.getInternalAllFieldsSet(), WBS
            .getSpreadFieldsSet(), so);
  }

  /**
   * Updates any changed fields in the WBS business object(s) provided.
   *
   * @param allwbs
   *          the WBS business objects to save.
   * @throws ServerException
   *          if the server encounters an error processing the request
   * @throws NetworkException
   *          if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public void updateAllWBS(WBS[] allwbs) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The WBS objects go straight to saveObjects with this project's session. Nothing here checks
    // that they belong to this project, and only changed fields are written.
    BusinessObject.saveObjects(session, allwbs);
  }

  /**
   * Deletes one or more WBS business objects.
   *
   * @param wbs
   *          the WBS business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteWBS(WBS[] wbs) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Deletes through this project's session. Nothing here checks that the WBS objects are
    // children of this project.
    BusinessObject.deleteObjects(session, wbs, null);
  }

  /**
   * Creates the supplied WBS business object as a child of the Project business object
   * that this method is called on.
   *
   * @param wbschild
   *          the WBS child to add, with all required fields filled in.
   * @return the ObjectId of the created WBS.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects.
   */
  public ObjectId createWBSChild(WBS wbschild) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // The two key arrays pair up by position: this project's ObjectId fills the new WBS's
    // ProjectObjectId, and the project's WBSObjectId fills its ParentObjectId. This is the same
    // relation loadWBSChildren reads, so a WBS created here is returned by that method. Keep both
    // arrays the same length and in the same order.
    return createObjectWithAddOns(
        wbschild,
        WBS.getRequiredCreateFields(),
        new String[]
        {
            "ObjectId",
            "WBSObjectId"
        },
        new String[]
        {
            "ProjectObjectId",
            "ParentObjectId"
        });
  }

  /**
   * Creates the supplied WBS business objects as children of the Project business
   * object that this method is called on.
   *
   * @param wbschildren
   *          the WBS children to add.
   * @return the ObjectIds of the created WBS.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public ObjectId[] createWBSChildren(WBS[] wbschildren) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Uses the same pairing as createWBSChild for every element of the array. The trailing commas
    // in the initialisers are legal Java and add no extra entry, so each array still holds two
    // names.
    return createObjectsWithAddOns(
        wbschildren,
        WBS.getRequiredCreateFields(),
        new String[]
        {
            "ObjectId",
            "WBSObjectId",
        },
        new String[]
        {
            "ProjectObjectId",
            "ParentObjectId",
        });
  }

  /**
   * Loads WBS business objects as the children of this Project business object.
   *
   * @param fields
   *          the fields that should be returned for the WBS business objects, or null
   *          for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadWBSChildren(String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches this project's WBSObjectId against each WBS's ParentObjectId, so only the WBS nodes
    // directly under the project's own root node come back. Deeper levels are not included.
    // loadAllWBS instead matches on ProjectObjectId and ignores nesting.
    return queryIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        fields, sWhereClause, sOrderBy, new String[]{"WBSObjectId"},
        new String[]{"ParentObjectId"}, WBS.getInternalAllFieldsSet(), null, null);

  }

  /**
   * Loads WBS business objects as the children of this Project business object with
   * summarized spread data.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the WBS business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return BOIterator containing the WBS items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Built the same way as in loadAllWBSWithSummarizedSpread; only the parent keys of the query
    // differ.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Uses the same WBSObjectId to ParentObjectId keys as loadWBSChildren, so spread data comes
    // back only for the WBS nodes directly under the project's root node.
    return querySpreadIteratorWithAddOns(WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(),
        nonSpreadFields, sWhereClause, sOrderBy, new String[]{"WBSObjectId"},
        new String[]{"ParentObjectId"}, WBS.getInternalAllFieldsSet(), WBS
            .getSpreadFieldsSet(), so);
  }

  /**
   * Loads all ProjectThresholds for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectThreshold business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectThreshold business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectThreshold> loadAllProjectThresholds(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so every threshold of the project comes back, whatever its
    // WBSObjectId.
    return queryIteratorWithAddOns(ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
        ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, ProjectThreshold
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Deletes one or more ProjectThreshold business objects.
   *
   * @param projectthresholds
   *          the ProjectThreshold business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectThresholds(ProjectThreshold[] projectthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Project-level and lower-level thresholds are not
    // told apart here.
    BusinessObject.deleteObjects(session, projectthresholds, null);
  }

  /**
   * Creates a Project-level ProjectThreshold business object for this Project business
   * object.
   *
   * @param projectlevelthreshold
   *          the Project-level ProjectThreshold business object, with all required
   *          fields filled in.
   * @return the ObjectId of the created ProjectThreshold.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelThreshold(ProjectThreshold projectlevelthreshold)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // The key arrays list this project's WBSObjectId against a null entry, and ObjectId against
    // ProjectObjectId. The null keeps the positions of the two arrays aligned. Project-level
    // thresholds differ from the ones loadAllProjectThresholds returns only through the
    // WBSObjectId key.
    return createObjectWithAddOns(projectlevelthreshold, ProjectThreshold
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Creates the supplied Project-level ProjectThreshold business objects as children of
   * this Project business object.
   *
   * @param projectlevelthresholds
   *          the Project-level ProjectThreshold business objects, with all required
   *          fields filled in.
   * @return the ObjectIds of the created ProjectThresholds.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same keys as createProjectLevelThreshold, including the null slot, for every
    // threshold in the array.
    return createObjectsWithAddOns(projectlevelthresholds, ProjectThreshold
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Loads Project-level ProjectThreshold business objects as the children of this
   * Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectThreshold business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectThreshold items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectThreshold> loadProjectLevelThresholds(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Passes only this project's WBSObjectId as a key, with no target array.
    // loadAllProjectThresholds keys on ObjectId to ProjectObjectId instead, so the two methods can
    // return different sets.
    return queryIteratorWithAddOns(ProjectThresholdDef.PROJECTTHRESHOLD_DEF,
        ProjectThreshold.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"WBSObjectId"}, null, ProjectThreshold.getInternalAllFieldsSet(),
        null, null);
  }

  /**
   * Updates any changed fields in the Project-level ProjectThreshold business object(s)
   * provided.
   *
   * @param projectlevelthresholds
   *          the Project-level ProjectThreshold business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelThresholds(ProjectThreshold[] projectlevelthresholds)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // thresholds are project-level or belong to this project.
    BusinessObject.saveObjects(session, projectlevelthresholds);
  }

  /**
   * Loads all activities under the current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the Activity business objects, or
   *          null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return the activity business objects with the returned fields.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<Activity> loadAllActivities(String[] fields, String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Keys on ProjectObjectId only, so activities under every WBS node are returned, not only the
    // project-level ones.
    return queryIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Activity
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Loads all activities with live spread data under the current instance of the
   * Project business object.
   *
   * @param nonSpreadFields
   *          the non-spread fields of the Activity business objects, or null for the
   *          default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @param spreadFields
   *          the spread fields that should be returned.
   * @param periodType
   *          the spread period type.
   * @param startDate
   *          the start date of the spread data.
   * @param endDate
   *          the end date of the spread data.
   * @param bIncludeCumulative
   *          true to include cumulative spread data.
   * @return the activity business objects with the returned fields.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<Activity> loadAllActivitiesWithLiveSpread(
      String[] nonSpreadFields,
      String sWhereClause,
      String sOrderBy,
      String[] spreadFields,
      SpreadPeriodType periodType,
      Date startDate,
      Date endDate,
      boolean bIncludeCumulative) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Builds primary spread options from the caller's arguments in the same way as the WBS spread
    // loaders.
    SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType,
        startDate, endDate, bIncludeCumulative);
    // Matches activities on ProjectObjectId, so activities at every WBS level get spread data. The
    // Activity spread set comes from getSpreadFieldSet (singular name), unlike
    // WBS.getSpreadFieldsSet.
    return querySpreadIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), nonSpreadFields, sWhereClause,
        sOrderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
        Activity.getInternalAllFieldsSet(), Activity.getSpreadFieldSet(), so);
  }

  /**
   * Updates any changed fields in the Activity business object(s) provided.
   *
   * @param allactivities
   *          the Activity business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request.
   * @throws NetworkException
   *           if there is an error communicating with the server.
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects.
   */
  public void updateAllActivities(Activity[] allactivities) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks which
    // project the activities belong to.
    BusinessObject.saveObjects(session, allactivities);
  }

  /**
   * Deletes one or more Activity business objects.
   *
   * @param activities
   *          the Activity business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteActivities(Activity[] activities) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Project-level and lower-level activities are not
    // told apart here.
    BusinessObject.deleteObjects(session, activities, null);
  }

  /**
   * Creates the supplied Activity business object as a project-level child of this
   * Project business object.
   *
   * @param projectlevelactivity
   *          the Project-level Activity business object, with all required fields
   *          filled in.
   * @return the ObjectId of the created Activity.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelActivity(Activity projectlevelactivity)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same key layout as createProjectLevelThreshold: WBSObjectId against null, and
    // ObjectId against ProjectObjectId. The activity's other required fields must already be set.
    return createObjectWithAddOns(projectlevelactivity, Activity
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Creates the supplied Activity business objects as project-level children of this
   * Project business object.
   *
   * @param projectlevelactivities
   *          the Project-level Activity business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created Activities.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelActivities(Activity[] projectlevelactivities)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same keys as createProjectLevelActivity, including the null slot, for each activity
    // in the array.
    return createObjectsWithAddOns(projectlevelactivities, Activity
        .getRequiredCreateFields(), new String[]
    { "WBSObjectId", "ObjectId" }, new String[]
    { null, "ProjectObjectId" });
  }

  /**
   * Loads project-level Activity business objects as children of this Project business
   * object.
   *
   * @param fields
   *          the fields that should be returned for the Activity business objects, or
   *          null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the project-level Activity business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<Activity> loadProjectLevelActivities(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Passes only this project's WBSObjectId as a key, with no target array. loadAllActivities
    // uses ObjectId to ProjectObjectId, so it can return activities this method does not.
    return queryIteratorWithAddOns(ActivityDef.ACTIVITY_DEF,
        Activity.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"WBSObjectId"}, null, Activity.getInternalAllFieldsSet(),
        null, null);
  }

  /**
   * Loads the OBS of this project.
   *
   * @param fields
   *          the fields that should be returned for the OBS business object, or null
   *          for the default fields.
   * @return OBS with the returned fields, or null if none was found.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public OBS loadOBS(String[] fields) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Matches this project's OBSObjectId against OBS ObjectId, so a single OBS is expected.
    BOIterator<OBS> boi = queryIteratorWithAddOns(ObsDef.OBS_DEF,
        OBS.getInternalDefaultLoadFields(), fields, null, null, new String[]{"OBSObjectId"},
        new String[]{"ObjectId"}, OBS.getInternalAllFieldsSet(), null, null);

    // Returns null when no OBS matches or the iterator is null. Any results after the first are
    // ignored.
    if (boi != null && boi.hasNext())
      return boi.next();
    else
      return null;
  }

  /**
   * Creates the supplied project-level ProjectIssue business object as a child of this
   * Project business object.
   *
   * @param projectlevelissue
   *          the ProjectIssue business object, with all required fields filled in.
   * @return the ObjectId of the created ProjectIssue.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelIssue(ProjectIssue projectlevelissue)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Fills ProjectObjectId from this project's ObjectId and WBSObjectId from the project's own
    // WBSObjectId. Tying the issue to the root node makes it project-level and matches the keys
    // loadProjectLevelIssues reads.
    return createObjectWithAddOns(projectlevelissue, ProjectIssue
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Creates the supplied project-level ProjectIssue business objects as children of
   * this Project business object.
   *
   * @param projectlevelissues
   *          the project-level ProjectIssue business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created ProjectIssues.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelIssues(ProjectIssue[] projectlevelissues)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same two key pairs as createProjectLevelIssue, applied to every issue in the array.
    return createObjectsWithAddOns(projectlevelissues, ProjectIssue
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Loads project-level ProjectIssue business objects as children of this Project
   * business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectIssue business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectIssue items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectIssue> loadProjectLevelIssues(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches on two pairs at once: ObjectId to ProjectObjectId and WBSObjectId to WBSObjectId. As
    // a result, only issues attached to the project's own WBS node are returned, and issues filed
    // under a lower WBS are left out. loadAllProjectIssues matches on ProjectObjectId alone and
    // returns both kinds.
    return queryIteratorWithAddOns(ProjectIssueDef.PROJECTISSUE_DEF,
        ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectIssue
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates any changed fields in the project-level ProjectIssue business object(s)
   * provided.
   *
   * @param projectlevelissues
   *          the project-level ProjectIssue business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelIssues(ProjectIssue[] projectlevelissues)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // issues are project-level.
    BusinessObject.saveObjects(session, projectlevelissues);
  }

  /**
   * Deletes one or more ProjectIssue business objects.
   *
   * @param projectissues
   *          the ProjectIssue business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectIssues(ProjectIssue[] projectissues) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the issues sit at.
    BusinessObject.deleteObjects(session, projectissues, null);
  }

  /**
   * Loads all ProjectIssues for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectIssue business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectIssue business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectIssue> loadAllProjectIssues(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so issues at every WBS level are returned.
    return queryIteratorWithAddOns(ProjectIssueDef.PROJECTISSUE_DEF,
        ProjectIssue.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]{"ObjectId"}, new String[]{"ProjectObjectId"},
        ProjectIssue.getInternalAllFieldsSet(), null, null);
  }

  /**
   * Creates the supplied project-level ProjectBudgetChangeLog business object as a child
   * of this Project business object.
   *
   * @param projectlevelbudgetchangelog
   *          the project-level ProjectBudgetChangeLog business object, with all required
   *          fields filled in.
   * @return the ObjectId of the created ProjectBudgetChangeLog.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelBudgetChangeLog(
      ProjectBudgetChangeLog projectlevelbudgetchangelog) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Fills ProjectObjectId from this project's ObjectId and WBSObjectId from the project's
    // WBSObjectId, placing the change log at project level. These are the same keys
    // loadProjectLevelBudgetChangeLogs matches on.
    return createObjectWithAddOns(projectlevelbudgetchangelog, ProjectBudgetChangeLog
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Creates the supplied project-level ProjectBudgetChangeLog business objects as
   * children of this Project business object.
   *
   * @param projectlevelbudgetchangelogs
   *          the project-level ProjectBudgetChangeLog business objects, with all
   *          required fields filled in.
   * @return the ObjectIds of the created ProjectBudgetChangeLogs.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectLevelBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectlevelbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Uses the same two key pairs as createProjectLevelBudgetChangeLog, applied to every element.
    return createObjectsWithAddOns(projectlevelbudgetchangelogs, ProjectBudgetChangeLog
        .getRequiredCreateFields(), new String[]
    { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" });
  }

  /**
   * Loads project-level ProjectBudgetChangeLog business objects as children of the
   * current instance of the Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectBudgetChangeLog business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectBudgetChangeLog business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectBudgetChangeLog> loadProjectLevelBudgetChangeLogs(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Matches on both ProjectObjectId and WBSObjectId, like loadProjectLevelIssues. Only change
    // logs on the project's own WBS node come back; loadAllProjectBudgetChangeLogs returns those
    // under lower WBS nodes as well.
    return queryIteratorWithAddOns(BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
        ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fields, sWhereClause,
        sOrderBy, new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectBudgetChangeLog
            .getInternalAllFieldsSet(), null, null);

  }

  /**
   * Updates any changed fields in the project-level ProjectBudgetChangeLog business
   * object(s) provided.
   *
   * @param projectlevelbudgetchangelogs
   *          the project-level ProjectBudgetChangeLog business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectlevelbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // logs are project-level.
    BusinessObject.saveObjects(session, projectlevelbudgetchangelogs);
  }

  /**
   * Deletes one or more ProjectBudgetChangeLog business objects.
   *
   * @param projectbudgetchangelogs
   *          the ProjectBudgetChangeLog business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectBudgetChangeLogs(
      ProjectBudgetChangeLog[] projectbudgetchangelogs) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the change logs sit at.
    BusinessObject.deleteObjects(session, projectbudgetchangelogs, null);
  }

  /**
   * Loads all ProjectBudgetChangeLogs for the current Project instance.
   *
   * @param fields
   *          the fields that should be returned for the ProjectBudgetChangeLog business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectBudgetChangeLog business objects.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectBudgetChangeLog> loadAllProjectBudgetChangeLogs(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException,
      BusinessObjectException
  {
    // Keys on ProjectObjectId only, so change logs at every WBS level are returned.
    return queryIteratorWithAddOns(BudgetChangeLogDef.BUDGETCHANGELOG_DEF,
        ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fields, sWhereClause,
        sOrderBy, new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"}, ProjectBudgetChangeLog
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Creates the supplied ProjectFunding business object as a child of this Project
   * business object.
   *
   * @param projectfunding
   *          the ProjectFunding business object, with all required fields filled in.
   * @return The objectId of the created ProjectFunding
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectFunding(ProjectFunding projectfunding) throws ServerException,
  NetworkException, BusinessObjectException
  {
    // Only ProjectObjectId is filled from this project's ObjectId. The remaining required fields
    // must already be set on the funding object.
    return createObjectWithAddOns(projectfunding, ProjectFunding
                                   .getRequiredCreateFields(), new String[]{"ObjectId"},
                                  new String[]{"ProjectObjectId"});
  }


  /**
   * Creates the supplied ProjectFunding business objects as children of this Project
   * business object.
   *
   * @param projectfundings
   *          the ProjectFunding business objects, with all required fields filled in.
   * @return the objectId[] of the ProjectFunding
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId[] createProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException,
         NetworkException, BusinessObjectException
  {
   // Uses the same ObjectId to ProjectObjectId pairing as createProjectFunding, applied to each
   // element.
   return createObjectsWithAddOns(projectfundings, ProjectFunding
                                  .getRequiredCreateFields(),  new String[]{"ObjectId"},
                                  new String[]{"ProjectObjectId"});
  }


  /**
   * Loads ProjectFunding business objects as children of this Project business object.
   *
   * @param fields
   *          the fields that should be returned for the ProjectFunding business
   *          objects, or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectFunding items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  @Override
  public BOIterator<ProjectFunding> loadProjectFundings(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Funding has no WBS key here: every ProjectFunding whose ProjectObjectId is this project is
    // returned.
    return queryIteratorWithAddOns(
        ProjectFundingDef.PROJECTFUNDING_DEF, 
        ProjectFunding.getInternalDefaultLoadFields(),
        fields, 
        sWhereClause,
        sOrderBy, 
        new String[]{"ObjectId"},
        new String[]{"ProjectObjectId"},
        ProjectFunding.getInternalAllFieldsSet(), 
        null,
        null);
  }

  /**
   * Updates any changed fields in the ProjectFunding business objects provided.
   *
   * @param projectfundings
   *          the ProjectFunding business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public void updateProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks which
    // project the fundings belong to.
    BusinessObject.saveObjects(session, projectfundings);
  }


  /**
   * Deletes one or more ProjectFunding business objects.
   *
   * @param projectfundings
   *          the ProjectFunding business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectFundings(ProjectFunding[] projectfundings) 
  throws ServerException,
         NetworkException, BusinessObjectException
  {
    // Deletes through this project's session. Nothing here checks which project the fundings
    // belong to.
    BusinessObject.deleteObjects(session, projectfundings, null);
  }


  /**
   * Creates the supplied ProjectNote business object as a project-level child of this
   * Project business object.
   *
   * @param projectlevelnote
   *          the project-level ProjectNote business object, with all required fields
   *          filled in.
   * @return the ObjectId of the created ProjectNote.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when saving the object/objects
   */
  public ObjectId createProjectLevelNote(ProjectNote projectlevelnote)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Only this project's ObjectId is passed as a key, and it fills the note's ProjectObjectId.
    // Any other field the note needs must already be set on the object, as the required create
    // fields list.
    return createObjectWithAddOns(projectlevelnote, ProjectNote
        .getRequiredCreateFields(), new String[]
    { "ObjectId" }, new String[]
    { "ProjectObjectId" });
  }

  /**
   * Creates the supplied ProjectNote business objects as project-level children of this
   * Project business object.
   * 
   * @param projectlevelnotes
   *          the project-level ProjectNote business objects, with all required fields
   *          filled in.
   * @return the ObjectIds of the created ProjectNotes.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public ObjectId[] createProjectLevelNotes(ProjectNote[] projectlevelnotes)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Uses the same single ObjectId to ProjectObjectId pairing as createProjectLevelNote, applied
    // to every note in the array.
    return createObjectsWithAddOns(projectlevelnotes, ProjectNote
        .getRequiredCreateFields(), new String[]
    { "ObjectId" }, new String[]
    { "ProjectObjectId" });
  }

  /**
   * Loads project-level ProjectNote business objects as children of the current
   * instance of the Project business object.
   * 
   * @param fields
   *          the fields that should be returned for the ProjectNote business objects,
   *          or null for the default fields.
   * @param sWhereClause
   *          the SQL WHERE clause to use, or null for the default query parameters.
   * @param sOrderBy
   *          the SQL ORDER BY clause to use, or null for no order.
   * @return BOIterator containing the ProjectNote items.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public BOIterator<ProjectNote> loadProjectLevelNotes(
      String[] fields,
      String sWhereClause,
      String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
  {
    // Queries the WBS note definition but uses ProjectNote's load and all-fields sets. It matches
    // on both ProjectObjectId and WBSObjectId, so only notes on the project's own WBS node are
    // returned.
    return queryIteratorWithAddOns(WbsNoteDef.WBSNOTE_DEF,
        ProjectNote.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
        new String[]
        { "ObjectId", "WBSObjectId" },
        new String[]
        { "ProjectObjectId",
            "WBSObjectId" }, ProjectNote
            .getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates any changed fields in the project-level ProjectNote business object(s)
   * provided.
   * 
   * @param projectlevelnotes
   *          the project-level ProjectNote business objects to save.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if there is an error in the given fields or BO data
   */
  public void updateProjectLevelNotes(ProjectNote[] projectlevelnotes)
      throws ServerException, NetworkException, BusinessObjectException
  {
    // Passed straight to saveObjects with this project's session. Nothing here checks that the
    // notes are project-level.
    BusinessObject.saveObjects(session, projectlevelnotes);
  }

  /**
   * Deletes one or more ProjectNote business objects.
   * 
   * @param projectnotes
   *          the ProjectNote business objects to delete.
   * @throws ServerException
   *           if the server encounters an error processing the request
   * @throws NetworkException
   *           if there is an error communicating with the server
   * @throws BusinessObjectException
   *           if an error occurs when deleting the object/objects
   */
  public void deleteProjectNotes(ProjectNote[] projectnotes) throws ServerException,
      NetworkException, BusinessObjectException
  {
    // Deletes through this project's session, whatever WBS level the notes sit at.
    BusinessObject.deleteObjects(session, projectnotes, null);
  }


	
	/**
	 * Loads all rows for a 1-M "allProjectNotes" relationship.
	 */
	@Override
	public BOIterator<ProjectNote> loadAllProjectNotes(String[] fields,
													  String sWhereClause,
													  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Pattern shared by the loads below: this project's ObjectId is matched to ProjectObjectId
		// on the related rows. Request options and transaction id are always null here.
		return
		loadRelatedObjects(WbsNoteDef.WBSNOTE_DEF,
		  	ProjectNote.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectNote.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "projectLevelResources" relationship.
	 */
	public BOIterator<ProjectResource> loadProjectLevelResources(String[] fields,
			  									   				String sWhereClause,
			  									   				String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
			// Adding the WBSObjectId pair narrows the rows compared with loadAllProjectResources.
			// A row must also have the same WBSObjectId as this project.
			return
			loadRelatedObjects(WbsResourceDef.WBSRESOURCE_DEF,
			  	ProjectResource.getInternalDefaultLoadFields(),
			  	fields,
			    sWhereClause,
			    sOrderBy,
			    new String[] {
			    		"ObjectId",
			    		"WBSObjectId" },
			    new String[]
			    	{ "ProjectObjectId",
			    	  "WBSObjectId" },
			    ProjectResource.getInternalAllFieldsSet(),
			    (PRequestOptions)null,
			    (RemoteTXId)null);
		}

	/**
	 * Loads all rows for a 1-M "allProjectResources" relationship.
	 */
	@Override
	public BOIterator<ProjectResource> loadAllProjectResources(
											String[] fields,
											String sWhereClause,
											String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Unlike loadProjectLevelResources, this has no WBSObjectId pair, so resources at any WBS
		// in the project are returned.
		return
		loadRelatedObjects(WbsResourceDef.WBSRESOURCE_DEF,
		  	ProjectResource.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectResource.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allProjectResourceQuantities" relationship.
	 */
	@Override
	public BOIterator<ProjectResourceQuantity> loadAllProjectResourceQuantities(
											String[] fields,
											String sWhereClause,
											String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Same single project link as the other "all" loads. Caller filters go only through
		// sWhereClause.
		return
		loadRelatedObjects(WbsResourceQtyDef.WBSRESOURCEQTY_DEF,
		  	ProjectResourceQuantity.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ProjectResourceQuantity.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	
	/**
	 * Uses the same two link pairs as loadProjectLevelWBSMilestones. Change them together so a
	 * created milestone is matched by that load.
	 */
	public ObjectId createProjectLevelWBSMilestone(WBSMilestone projectlevelwbsmilestone)
		throws ServerException, NetworkException, BusinessObjectException {			
		return createRelatedObject(projectlevelwbsmilestone,
				 WBSMilestone.getRequiredCreateFields(),
				 new String[] { "ObjectId",
								"WBSObjectId" },
				 new String[]
				   { "ProjectObjectId",
				     "WBSObjectId" });
	}

	
	/**
	 * The link pairs must match createProjectLevelWBSMilestone and loadProjectLevelWBSMilestones.
	 * The array and single-object paths should not diverge.
	 */
	public ObjectId[] createProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {			
		return createRelatedObjects(projectlevelwbsmilestones,
				 WBSMilestone.getRequiredCreateFields(),
				 new String[] { "ObjectId",
								"WBSObjectId" },
				 new String[]
				   { "ProjectObjectId",
				     "WBSObjectId" });
	}

	/**
	 * Loads all rows for a 1-M "projectLevelWBSMilestones" relationship.
	 */
	public BOIterator<WBSMilestone> loadProjectLevelWBSMilestones(String[] fields,
																 String sWhereClause,
																 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Two link pairs, unlike loadAllWBSMilestones, so only milestones whose WBSObjectId equals
		// this project's are returned.
		return
		loadRelatedObjects(WbsStepDef.WBSSTEP_DEF,
		  	WBSMilestone.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId",
		    			   "WBSObjectId" },
		    new String[]
		    	{ "ProjectObjectId",
		    	  "WBSObjectId" },
		    WBSMilestone.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	
	/**
	 * No link fields are applied on save. Each milestone is written with whatever ProjectObjectId
	 * and WBSObjectId it already holds.
	 */
	public void updateProjectLevelWBSMilestones(WBSMilestone[] projectlevelwbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {
		BusinessObject.saveObjects(session, projectlevelwbsmilestones);
	}

	
	/**
	 * The array is passed as given. Nothing here checks that the milestones belong to this
	 * project.
	 */
	public void deleteWBSMilestones(WBSMilestone[] wbsmilestones)
		throws ServerException, NetworkException, BusinessObjectException {
		BusinessObject.deleteObjects(session, wbsmilestones, null);
	}

	/**
	 * Loads all rows for a 1-M "allWBSMilestones" relationship.
	 */
	@Override
	public BOIterator<WBSMilestone> loadAllWBSMilestones(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Only the project link is applied here, so milestones under any WBSObjectId in the
		// project are included.
		return
		loadRelatedObjects(WbsStepDef.WBSSTEP_DEF,
		  	WBSMilestone.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    WBSMilestone.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityExpenses" relationship.
	 */
	@Override
	public BOIterator<ActivityExpense> loadAllActivityExpenses(String[] fields,
															  String sWhereClause,
															  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
		  	ActivityExpense.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityExpense.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityComment" relationship.
	 */
	@Override
	public BOIterator<ActivityComment> loadAllActivityComment(String[] fields,
			  												 String sWhereClause,
			  												 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityCommentDef.ACTIVITYCOMMENT_DEF,
		  	ActivityComment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityComment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityNotes" relationship.
	 */
	@Override
	public BOIterator<ActivityNote> loadAllActivityNotes(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityNoteDef.ACTIVITYNOTE_DEF,
		  	ActivityNote.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityNote.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allCBSs" relationship.
	 */
	public BOIterator<CBS> loadAllCBSs(String[] fields,
									  String sWhereClause,
									  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(CBSDef.CBS_DEF,
		  	CBS.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    CBS.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allCBSDurationSummarys" relationship.
	 */
	public BOIterator<CBSDurationSummary> loadAllCBSDurationSummarys(String[] fields,
																	String sWhereClause,
																	String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(PxDurationCBSDef.PXDURATIONCBS_DEF,
		  	CBSDurationSummary.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    CBSDurationSummary.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivitySteps" relationship.
	 */
	@Override
	public BOIterator<ActivityStep> loadAllActivitySteps(String[] fields,
														String sWhereClause,
														String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityStepDef.ACTIVITYSTEP_DEF,
		  	ActivityStep.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityStep.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allLeanTasks" relationship.
	 */
	public BOIterator<LeanTask> loadAllLeanTasks(String[] fields,
												String sWhereClause,
												String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(LeanTaskDef.LEANTASK_DEF,
		  	LeanTask.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    LeanTask.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityOwners" relationship.
	 */
	public BOIterator<ActivityOwner> loadAllActivityOwners(String[] fields,
														  String sWhereClause,
														  String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityOwnerDef.ACTIVITYOWNER_DEF,
		  	ActivityOwner.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityOwner.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads financial period templates; no link fields restrict the rows to this project.
	 */
	public BOIterator<FinancialPeriodTemplate> loadFinancialPeriodTmpls(String[] fields,
              											 	   				String sWhereClause,
              											 	   				String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException {			
		// With null link arrays, the where clause is the only filter on the rows returned.
		return
		loadRelatedObjects(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF,
		  	FinancialPeriodTemplate.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    (String[])null,
		    (String[])null,
		    FinancialPeriodTemplate.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignments" relationship.
	 */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignments(String[] fields,
																	String sWhereClause,
																	String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Keep the link fields in step with loadAllResourceAssignmentsWithLiveSpread so both
		// return the same assignments.
		return
		loadRelatedObjects(AssignmentDef.ASSIGNMENT_DEF,
		  	ResourceAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads 1-M "allResourceAssignments" relationship data and simultaneously
	 * gets spread field values.
	 */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignmentsWithLiveSpread(
														String[] nonSpreadFields,
														String sWhereClause,
														String sOrderBy,
														String[] spreadFields,
														SpreadPeriodType periodType,
														Date startDate,
														Date endDate,
														boolean bIncludeCumulative)
		throws ServerException, NetworkException, BusinessObjectException {
		
		// The spread options carry the caller's spread fields, period type, date range and
		// cumulative flag unchanged.
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
			spreadFields, periodType, startDate, endDate,
			bIncludeCumulative);
		
		// Non-spread fields go in the ordinary field list. Spread fields are checked against the
		// separate spread field set, so a field name belongs in the matching array.
		return
		loadRelatedObjectsWithSpread(AssignmentDef.ASSIGNMENT_DEF,
		  	ResourceAssignment.getInternalDefaultLoadFields(),
		  	nonSpreadFields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignment.getInternalAllFieldsSet(),
		    ResourceAssignment.getSpreadFieldsSet(),
		    so);
	}

	/**
	 * Loads all rows for a 1-M "allActivityPeriodActuals" relationship.
	 */
	@Override
	public BOIterator<ActivityPeriodActual> loadAllActivityPeriodActuals(String[] fields,
																		String sWhereClause,
																		String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
		  	ActivityPeriodActual.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityPeriodActual.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignmentPeriodActuals" relationship.
	 */
	@Override
	public BOIterator<ResourceAssignmentPeriodActual> loadAllResourceAssignmentPeriodActuals(String[] fields,
																						   String sWhereClause,
																						   String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
		  	ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allActivityCodeAssignments" relationship.
	 */
	public BOIterator<ActivityCodeAssignment> loadAllActivityCodeAssignments(String[] fields,
																			String sWhereClause,
																			String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
		  	ActivityCodeAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ActivityCodeAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allResourceAssignmentCodeAssignments" relationship.
	 */
	public BOIterator<ResourceAssignmentCodeAssignment> loadAllResourceAssignmentCodeAssignments(String[] fields,
																								String sWhereClause,
																								String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF,
		  	ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "allUDFValues" relationship.
	 */
	public BOIterator<UDFValue> loadAllUDFValues(String[] fields,
												String sWhereClause,
												String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {			
		// Linked through ProjectObjectId, so no subject area filter is applied, unlike
		// loadProjectLevelUDFValues.
		return
		loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
		  	UDFValue.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    UDFValue.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M project level "UDFValues" relationship.
	 * <p>
	 * Only values whose UDF type has "PROJECT" as the subject area are loaded.
	 */
	public BOIterator<UDFValue> loadProjectLevelUDFValues(String[] fields,
													  	 String sWhereClause,
													  	 String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
		
		// A null or empty clause gets the subject area filter alone. Appending to it would produce
		// "() and (...)".
		if (sWhereClause == null || sWhereClause.length() <= 0) {
			String subjectAreaWhere =
				"UDFTypeSubjectArea='PROJECT'";
			// This links ObjectId to ForeignObjectId, not ProjectObjectId as in loadAllUDFValues.
			// It matches values whose ForeignObjectId is this project's ObjectId.
			return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
				  	 UDFValue.getInternalDefaultLoadFields(),
				  	 fields,
				     subjectAreaWhere,
				     sOrderBy,
				     new String[] {"ObjectId"},
				     new String[] {"ForeignObjectId"},
				     UDFValue.getInternalAllFieldsSet(),
				     (PRequestOptions)null,
				     (RemoteTXId)null);
		}
		
		// The caller's clause is wrapped in parentheses so an "or" inside it cannot escape the
		// subject area filter. "A or B" becomes "(A or B) and (UDFTypeSubjectArea='PROJECT')".
		// Without the parentheses, "A or B and X" binds as "A or (B and X)" and lets every row
		// matching A through.
		StringBuilder extendedWhereClause = new StringBuilder("(");
		extendedWhereClause.append(sWhereClause);
		//subjectArea filter:
		extendedWhereClause.append(") and (");
		extendedWhereClause.append("UDFTypeSubjectArea='PROJECT')");
		
		// The link fields must stay the same as in the empty-clause branch above, or the two
		// branches return different row sets.
		return loadRelatedObjects(UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
			  	 UDFValue.getInternalDefaultLoadFields(),
			  	 fields,
			     extendedWhereClause.toString(),
			     sOrderBy,
			     new String[] {"ObjectId"},
			     new String[] {"ForeignObjectId"},
			     UDFValue.getInternalAllFieldsSet(),
			     (PRequestOptions)null,
			     (RemoteTXId)null);
	}

	/**
	 * Loads all rows for a 1-M "ResourceHours" relationship.
	 */
	public BOIterator<ResourceHour> loadResourceHours(String[] fields,
		  											 String sWhereClause,
		  											 String sOrderBy) 
		throws ServerException, NetworkException, BusinessObjectException {			
		return
		loadRelatedObjects(ResourceHourDef.RESOURCEHOUR_DEF,
		  	ResourceHour.getInternalDefaultLoadFields(),
		  	fields,
		    sWhereClause,
		    sOrderBy,
		    new String[] { "ObjectId" },
		    new String[]
		    	{ "ProjectObjectId" },
		    ResourceHour.getInternalAllFieldsSet(),
		    (PRequestOptions)null,
		    (RemoteTXId)null);
	}


	/**
	 * Loads the project's schedule options, or returns null if there are none.
	 */
	@Override
	public ScheduleOptions loadScheduleOptions(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException {
		
		// No where clause or order is passed, so if more than one row matched, which one comes
		// first is not fixed by this call.
		BOIterator<ScheduleOptions> boi = loadRelatedObjects(ScheduleOptionDef.SCHEDULEOPTION_DEF,
										 	ScheduleOptions.getInternalDefaultLoadFields(),
										 	fields,
										 	(String)null,
										 	(String)null,
										 	new String[] { "ObjectId" },
										 	new String[]
										 	   { "ProjectObjectId" },
										 	ScheduleOptions.getInternalAllFieldsSet(),
										 	(PRequestOptions)null,
										 	(RemoteTXId)null);
		// Only the first row is returned and any further rows are ignored. A null iterator or an
		// empty result both give null.
		if (boi != null && boi.hasNext())
			return (ScheduleOptions)boi.next();
		else
			return null;
	}

	/**
	 * Loads one row for a M-1 "defaultCalendar" relationship.
	 */
	public Calendar loadDefaultCalendar(String[] fields) 
		throws ServerException, NetworkException, BusinessObjectException {
		
		// The M-1 direction reverses the pairing. This project's ActivityDefaultCalendarObjectId
		// is matched to the calendar's ObjectId.
		BOIterator<Calendar> boi = loadRelatedObjects(BOCalendarDef.BOCALENDAR_DEF,
			 						Calendar.getInternalDefaultLoadFields(),
			 						fields, (String)null, (String)null,
			 						new String[]
			 						  { "ActivityDefaultCalendarObjectId" },
			 						new String[]
			 						  { "ObjectId" },
			 						Calendar.getInternalAllFieldsSet(),
			 						(PRequestOptions)null,
			 						(RemoteTXId)null);
		// A null iterator or no matching calendar gives null, so callers must check before use.
		if (boi != null && boi.hasNext())
			return boi.next();
		else
			return null;
	}
	
	
	/**
	 * Loads all rows for a 1-M "allProjectCalendars" relationship.
	 */
	@Override
	public BOIterator<Calendar> loadProjectCalendars(String[] fields,
													String sWhereClause, String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {

		// The method name drops "All", but it is linked the same way as the other "all" loads:
		// ObjectId to ProjectObjectId.
		return loadRelatedObjects(BOCalendarDef.BOCALENDAR_DEF,
				 Calendar.getInternalDefaultLoadFields(),
				 fields, sWhereClause, sOrderBy,
				 new String[] { "ObjectId" },
				 new String[] { "ProjectObjectId" },
				 Calendar.getInternalAllFieldsSet(),
				 (PRequestOptions)null,
				 (RemoteTXId)null);
	}	

    /**
     * Every entry is a key field ending in ObjectId, listed in alphabetical order.
     * RiskMatrixObjectId and LocationObjectId here are the fields that loadRiskMatrix and
     * loadLocation link through.
     */
    private static final String[] internalDefaultLoadFields =
    {
        "ActivityDefaultCalendarObjectId",
        "CurrentBaselineProjectObjectId",
        "LocationObjectId",
        "OBSObjectId",
        "ObjectId",
        "ParentEPSObjectId",
        "RiskMatrixObjectId",
        "WBSObjectId"
    };
    
    /**
     * As a static final field, it must be assigned exactly once during class initialization before
     * any use.
     */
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
     * Like defaultLoadFieldNames, this must be assigned exactly once during class initialization.
     */
    // names of all Project fields
    private static final String[] allFields = { 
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
     "ForecastFinishDate", 
     "ForecastStartDate", 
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
     "NetPresentValue", 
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
     "PaybackPeriod", 
     "PerformancePercentCompleteByLaborUnits", 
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
     "ReturnOnInvestment", 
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
     "SummaryLevel", 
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
     "SummaryVarianceAtCompletionByLaborUnits", 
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
    
    @Override
   public BOIterator<ActivityCodeType> loadActivityCodeTypes(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Arguments in order: the child definition, the child's default load fields, the caller's
        // fields, where clause and order, this project's key field names, the matching child field
        // names, then the child's full field set. Here this project's ObjectId is matched to the
        // child's ProjectObjectId.
        return loadChildObjects(
            ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF,
            ActivityCodeType.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            ActivityCodeType.getInternalAllFieldsSet(),
            null,
            null);
     }
     
    public BOIterator<IssueHistory> loadIssueHistories(String[] fields,
                                                                      String sWhereClause,
                                                                      String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            IssueHistoryDef.ISSUEHISTORY_DEF,
            IssueHistory.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            IssueHistory.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public ObjectId createProjectLevelSpendingPlan(ProjectSpendingPlan projectlevelspendingplan)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // The key pair ties the new plan's ProjectObjectId to this project's ObjectId. The plan is
        // checked against ProjectSpendingPlan's required create fields.
        return createChildObject(
            projectlevelspendingplan,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"});
     }

    public ObjectId[] createProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // Same required fields and the same ObjectId to ProjectObjectId link as the single create,
        // applied to the whole array.
        return createChildObjects(
            projectlevelspendingplans,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"});
     }
    
    
    /**
     * Unlike loadAllProjectSpendingPlans, this matches two key pairs: this project's ObjectId to
     * the plan's ProjectObjectId, and this project's WBSObjectId to the plan's WBSObjectId. Only
     * plans whose WBSObjectId equals the project's own WBSObjectId come back.
     */
    public BOIterator<ProjectSpendingPlan> loadProjectLevelSpendingPlans(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            WbsBudgetDef.WBSBUDGET_DEF,
            ProjectSpendingPlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId", "WBSObjectId"},
            new String[] {"ProjectObjectId", "WBSObjectId"},
            ProjectSpendingPlan.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public void updateProjectLevelSpendingPlans(ProjectSpendingPlan[] projectlevelspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
      // Hands the array to the static updateObjects together with the session inherited from the
      // base class.
      BusinessObject.updateObjects( session, projectlevelspendingplans );
    }

    /**
     * Loads the project spending plans of this Project.
     * 
     * @param fields 
     * @param sWhereClause 
     * @param sOrderBy 
     * 
     * @return BOIterator<ProjectSpendingPlan>
     * 
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectSpendingPlan> loadAllProjectSpendingPlans(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException,
           NetworkException,
           BusinessObjectException
    {
        // Matches on ProjectObjectId alone, so plans under every WBSObjectId of the project are
        // returned. Compare loadProjectLevelSpendingPlans, which adds the WBSObjectId pair to
        // narrow the result.
        return loadChildObjects(
            WbsBudgetDef.WBSBUDGET_DEF,
            ProjectSpendingPlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectSpendingPlan.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public void deleteProjectSpendingPlans(ProjectSpendingPlan[] projectspendingplans)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
      // Hands the array to the static deleteObjects with the inherited session. The third argument
      // is passed as null.
      BusinessObject.deleteObjects( session, projectspendingplans, null );
    }

    
    @Override
    public BOIterator<ProjectDocument> loadProjectDocuments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        // ProjectDocument rows are read through ActivityDocumentDef, while loadDocuments reads
        // through WPDocumentDef. The definition passed decides which records come back, so the two
        // must stay paired with their own types.
        return loadChildObjects(
            ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
            ProjectDocument.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectDocument.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<Document> loadDocuments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            WPDocumentDef.WPDOCUMENT_DEF,
            Document.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            Document.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(String[] fields, String sWhereClause, String sOrderBy)
    throws
        ServerException,
        NetworkException,
        BusinessObjectException
    {
        return loadChildObjects(
            ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF,
            ProjectCodeAssignment.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[]{"ObjectId"},
            new String[] {"ProjectObjectId"},
            ProjectCodeAssignment.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
    public BOIterator<ActivityRisk> loadAllActivityRisks(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            ActivityRiskDef.ACTIVITYRISK_DEF,
            ActivityRisk.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            ActivityRisk.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskResponsePlan> loadRiskResponsePlans(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskResponsePlanDef.RISKRESPONSEPLAN_DEF,
            RiskResponsePlan.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponsePlan.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
    public BOIterator<Risk> loadRisks(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskDef.RISK_DEF,
            Risk.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            Risk.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskImpact> loadRiskImpacts(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return loadChildObjects(
            RiskImpactDef.RISKIMPACT_DEF,
            RiskImpact.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskImpact.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    @Override
    public BOIterator<RiskResponseAction> loadRiskResponseActions(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // RiskResponseAction is read through RiskMitigationDef. The definition and the type's
        // field set must stay matched.
        return loadChildObjects(
            RiskMitigationDef.RISKMITIGATION_DEF,
            RiskResponseAction.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponseAction.getInternalAllFieldsSet(),
            null,
            null);
    }

    @Override
 	public BOIterator<RiskResponseActionImpact> loadRiskResponseActionImpacts(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // RiskResponseActionImpact is read through RiskMitigationImpactDef, the impact counterpart
        // of the definition used by loadRiskResponseActions.
        return loadChildObjects(
            RiskMitigationImpactDef.RISKMITIGATIONIMPACT_DEF,
            RiskResponseActionImpact.getInternalDefaultLoadFields(),
            fields,
            sWhereClause,
            sOrderBy,
            new String[] {"ObjectId"},
            new String[] {"ProjectObjectId"},
            RiskResponseActionImpact.getInternalAllFieldsSet(),
            null,
            null);
    }
    
    public RiskMatrix loadRiskMatrix(String[] fields)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // The key pair is reversed from the other child loads. This project's RiskMatrixObjectId
        // is matched to the matrix's ObjectId rather than the project's ObjectId to a child's
        // ProjectObjectId. No where clause or order is passed, so the caller can only choose
        // fields.
        BOIterator<RiskMatrix> boi = loadChildObjects(
            RiskScoreMatrixDef.RISKSCOREMATRIX_DEF,
            RiskMatrix.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[] {"RiskMatrixObjectId"},
            new String[] {"ObjectId"},
            RiskMatrix.getInternalAllFieldsSet(),
            null,
            null);
        
        // A null iterator and an empty result both give null, so callers must check before use.
        // Only the first row is read.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }
    
    public Location loadLocation(String[] fields)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Same reversed link as loadRiskMatrix: this project's LocationObjectId is matched to the
        // location's ObjectId.
        BOIterator<Location> boi = loadChildObjects(
            LocationDef.LOCATION_DEF,
            Location.getInternalDefaultLoadFields(),
            fields,
            null,
            null,
            new String[] {"LocationObjectId"},
            new String[] {"ObjectId"},
            Location.getInternalAllFieldsSet(),
            null,
            null);
        
        // As in loadRiskMatrix, a null or empty result gives null and only the first row is read.
        if (boi != null && boi.hasNext())
        {
            return boi.next();
        }
        else
        {
            return null;
        }
    }
    
    @Override
    public BOIterator<Relationship> loadRelationships(String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Behaviour is entirely inherited from BusinessObjectBase; the override adds no checks.
        return super.loadRelationships(fields, sWhereClause, sOrderBy);
    }
    
    @Override
    public BOIterator<Resource> loadAllResources (String[] fields, String sWhereClause, String sOrderBy)
        throws
            ServerException,
            NetworkException,
            BusinessObjectException
    {
        return super.loadAllResources(fields, sWhereClause, sOrderBy);
    }
    
    @Override
    public BOIterator<Activity> loadActivitiesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
       throws BusinessObjectException,
              ServerException,
              NetworkException
    {
        // blObjId is passed through unchanged; the comparison with that baseline is done by the
        // base class.
        return super.loadActivitiesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }

    @Override
    public BOIterator<UDFValue> loadActivityUDFValuesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
        throws BusinessObjectException,
               ServerException,
               NetworkException
    {
        return super.loadActivityUDFValuesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }
    
    @Override
    public BOIterator<ActivityCodeAssignment> loadActivityCodesNewerThanBaseline(String[] fields, String sWhereClause, String sOrderBy, ObjectId blObjId)
        throws BusinessObjectException,
               ServerException,
               NetworkException
    {
        return super.loadActivityCodesNewerThanBaseline(fields, sWhereClause, sOrderBy, blObjId);
    }

	@Override
	public int calculateProjectScore(ObjectId[] aProjCodeTypeIds)
		throws ServerException,
		       NetworkException,
			   BusinessObjectException
	{
		return super.calculateProjectScore(aProjCodeTypeIds);
	}

    @Override
    public ObjectId convertToBaseline (ObjectId projectId)
       throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The project id is passed through unchanged to the inherited conversion.
        return super.convertToBaseline(projectId);
    }

    @Override
    public ObjectId assignProjectAsBaseline (ObjectId projectId)
       throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.assignProjectAsBaseline(projectId);
    }

    @Override
    public ObjectId createCopy(ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        // The options objects are passed through unchanged; this class adds no defaults or
        // validation.
        return super.createCopy(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId createCopyAsBaseline()
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsBaseline();
    }

    @Override
    public ObjectId createCopyAsReflection()
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsReflection();
    }

    @Override
    public boolean lockProject()
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        // The result of the inherited lock call is returned as is.
        return super.lockProject();
    }

    @Override
    public boolean unlockProject()
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.unlockProject();
    }

    @Override
    public boolean isProjectLocked(boolean includeCurrentSession)
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.isProjectLocked(includeCurrentSession);
    }

    @Override
    public ObjectId copyBaseline(ObjectId baselineProjId)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.copyBaseline(baselineProjId);
    }

    @Override
    public ObjectId createCopyAsTemplate (ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createCopyAsTemplate(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId createProjectFromTemplate(ObjectId epsId, CopyProjectOptions projOpts, CopyWBSOptions wbsOpts, CopyActivityOptions actOpts)
        throws
           ServerException,
           NetworkException,
           BusinessObjectException
    {
        return super.createProjectFromTemplate(epsId, projOpts, wbsOpts, actOpts);
    }

    @Override
    public ObjectId copyWBSFromTemplate(ObjectId destObjectId, ObjectId templateWbsObjectId, CopyWBSOptions copyWBSOptions, CopyActivityOptions copyActivityOptions)
        throws
           BusinessObjectException,
           ServerException,
           NetworkException
    {
        return super.copyWBSFromTemplate(destObjectId, templateWbsObjectId, copyWBSOptions, copyActivityOptions);
    }

	@Override
	public void publishProject(ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
	{
		super.publishProject(objId);
	}

    @Override
    public void checkScheduleProject(ObjectId objId) throws ServerException, NetworkException, BusinessObjectException
	{
		super.checkScheduleProject(objId);
	}
    
    @Override
    public boolean updateProjectPreferences(ProjectPreferenceOptions projPrefOpts) throws ServerException, NetworkException, BusinessObjectException
	{
		return super.updateProjectPreferences(projPrefOpts);			
	}	
     
    /**
     * Gets ObjectId
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    @Override
    public ObjectId getObjectId()
        throws
            BusinessObjectException
    {
        // Field slots are positional: 0 ObjectId, 1 WBSObjectId, 2 ParentEPSObjectId, 3
        // ParentEPSId, 4 ParentEPSName, 5 HistoryInterval, 6 HistoryLevel, 7
        // StatusReviewerObjectId, 8 StatusReviewerName, 9 AllowStatusReview, 10
        // ActivityDefaultReviewRequired, 11 to 13 the TeamMember fields. A getter and its setter
        // must use the same index, or one field's value is read from or written to another.
        return getObjectId2(FLD_ObjectId);
    }

    /**
      * Sets ObjectId
      * 
      * @param o 
      * 
      * @throws BusinessObjectException
      */
    @Override
    public void setObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        // ObjectId may not be cleared: null throws InvalidValueException before anything is
        // written.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in Project may not be set to null.");
        }
        setObjectId(FLD_ObjectId, o);
    }

    /**
     * Gets WBSObjectId
     * Unique primary key of the WBS object
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    public ObjectId getWBSObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(FLD_WBSObjectId);
    }

    /**
     * Gets ParentEPSObjectId
     * Unique identifier for the parent EPS node
     * 
     * @return ObjectId
     * 
     * @throws BusinessObjectException
     */
    public ObjectId getParentEPSObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(FLD_ParentEPSObjectId);
    }

    /**
      * Sets ParentEPSObjectId
      * Unique identifier for the parent EPS node
      * 
      * @param o 
      * 
      * @throws BusinessObjectException
      */
    public void setParentEPSObjectId(ObjectId o)
        throws
            BusinessObjectException
    {
        // ParentEPSObjectId may not be cleared: null throws before slot 2 is written.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ParentEPSObjectId\" in Project may not be set to null.");
        }
        setObjectId(FLD_ParentEPSObjectId, o);
    }

    /**
     * Gets ParentEPSId
     * Id of the parent EPS node
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getParentEPSId()
        throws
            BusinessObjectException
    {
        return getFieldValueString(3);
    }

    /**
     * Gets ParentEPSName
     * Name of the parent EPS node
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getParentEPSName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(4);
    }

    /**
     * Gets HistoryInterval
     * History interval
     * 
     */
    public HistoryInterval getHistoryInterval()
        throws
            BusinessObjectException
    {
        // Stored as a string and converted to the enum on every read through
        // HistoryInterval.getHistoryInterval.
        String sType = getFieldValueString(FLD_HistoryInterval);
        return HistoryInterval.getHistoryInterval(sType);
    }

    /**
      * Sets HistoryInterval
      * History interval
      * @param enm 
      * 
      * @throws BusinessObjectException
      */
    public void setHistoryInterval(HistoryInterval enm)
        throws
            BusinessObjectException
    {
        // Null is accepted here and stores null, unlike the ObjectId setters. Otherwise the enum's
        // string value is stored in slot 5.
        setStringField(FLD_HistoryInterval, (enm == null) ? null : enm.getValue());
    }

    /**
     * Gets HistoryLevel
     * How much history will be retained
     * 
     */
    public HistoryLevel getHistoryLevel()
        throws
            BusinessObjectException
    {
        // Stored as a string in slot 6 and converted to the enum on every read.
        String sType = getFieldValueString(FLD_HistoryLevel);
        return HistoryLevel.getHistoryLevel(sType);
    }

    /**
      * Sets HistoryLevel
      * How much history will be retained
      * @param enm 
      * 
      * @throws BusinessObjectException
      */
    public void setHistoryLevel(HistoryLevel enm)
        throws
            BusinessObjectException
    {
        // As with HistoryInterval, null is accepted and stored as null rather than rejected.
        setStringField(FLD_HistoryLevel, (enm == null) ? null : enm.getValue());
    }

    /**
     * Gets StatusReviewerObjectId
     * Unique object identifier of the reviewer for status updates
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getStatusReviewerObjectId()
        throws
            BusinessObjectException
    {
        // Despite its name, this field is held and returned as a String, not an ObjectId.
        return getFieldValueString(FLD_StatusReviewerObjectId);
    }

    /**
      * Sets StatusReviewerObjectId
      * Unique object identifier of the reviewer for status updates
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setStatusReviewerObjectId(String s)
        throws
            BusinessObjectException
    {
        // No null or length check is made; the string is passed through as given, null included.
        setStringField(FLD_StatusReviewerObjectId, s);
    }

    /**
     * Gets StatusReviewerName
     * Name of the reviewer for status updates
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getStatusReviewerName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_StatusReviewerName);
    }

    /**
      * Sets StatusReviewerName
      * Name of the reviewer for status updates
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setStatusReviewerName(String s)
        throws
            BusinessObjectException
    {
        setStringField(FLD_StatusReviewerName, s);
    }

    /**
     * Gets AllowStatusReview
     * If True, will allow review / approval of status updates.
     * 
     * @return boolean
     * 
     * @throws BusinessObjectException
     */
    public boolean getAllowStatusReview()
        throws
            BusinessObjectException
    {
        // Read from slot 9 through getBoolean2; setAllowStatusReview writes the same slot.
        return getBoolean2(FLD_AllowStatusReview);
    }

    /**
      * Sets AllowStatusReview
      * If True, will allow review / approval of status updates.
      * @param b 
      * 
      * @throws BusinessObjectException
      */
    public void setAllowStatusReview(boolean b)
        throws
            BusinessObjectException
    {
        setBoolean(FLD_AllowStatusReview, b);
    }

    /**
     * Gets ActivityDefaultReviewRequired
     * If true, activities in the project will require approval for status
     * updates.
     * 
     * @return boolean
     * 
     * @throws BusinessObjectException
     */
    public boolean getActivityDefaultReviewRequired()
        throws
            BusinessObjectException
    {
        // Slot 10, shared with setActivityDefaultReviewRequired.
        return getBoolean2(FLD_ActivityDefaultReviewRequired);
    }

    /**
      * Sets ActivityDefaultReviewRequired
      * If true, activities in the project will require approval for status
      * updates.
      * @param b 
      * 
      * @throws BusinessObjectException
      */
    public void setActivityDefaultReviewRequired(boolean b)
        throws
            BusinessObjectException
    {
        setBoolean(FLD_ActivityDefaultReviewRequired, b);
    }

    /**
     * Gets TeamMemberAssignmentOption
     * What kinds of assignments (if any) will be allowed for resources.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberAssignmentOption()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberAssignmentOption);
    }

    /**
      * Sets TeamMemberAssignmentOption
      * What kinds of assignments (if any) will be allowed for resources.
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setTeamMemberAssignmentOption(String s)
        throws
            BusinessObjectException
    {
        // The null check comes first so that length() is never called on null.
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in Project may not be set to null.");
        }
        // The limit is inclusive: a 32-character value is accepted and a 33-character one throws.
        // Length counts UTF-16 chars as String.length() does.
        if (s.length() > 32)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in Project may not contain more than 32 characters.");
        }
        setStringField(FLD_TeamMemberAssignmentOption, s);
    }

    /**
     * Gets TeamMemberResourceAssignmentFields
     * A comma-delimited list of the resource assignment columns a Team Member has
     * access to.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberResourceAssignmentFields()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberResourceAssignmentFields);
    }

    /**
      * Sets TeamMemberResourceAssignmentFields
      * A comma-delimited list of the resource assignment columns a Team Member has
      * access to.
      * @param s 
      * 
      * @throws BusinessObjectException
      */
    public void setTeamMemberResourceAssignmentFields(String s)
        throws
            BusinessObjectException
    {
        // Null is rejected; an empty list must be passed as a string of length zero instead.
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in Project may not be set to null.");
        }
        // The limit is inclusive: 512 characters pass and 513 throw. The whole comma-delimited
        // list, commas included, counts toward it.
        if (s.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in Project may not contain more than 512 characters.");
        }
        setStringField(FLD_TeamMemberResourceAssignmentFields, s);
    }

    /**
     * Gets TeamMemberActivityFields
     * A comma-delimited list of the activity columns a Team Member has
     * access to.
     * 
     * @return String
     * 
     * @throws BusinessObjectException
     */
    public String getTeamMemberActivityFields()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberActivityFields);
    }


    /**
     * These are blank static finals. Java requires each to be assigned exactly once during class
     * initialization, and after that the reference cannot be changed. The Set-typed ones suit
     * membership tests; the array-typed ones keep an order.
     */
    /**
     * Set of the names in costFieldNames.
     */
    private static final Set<String> dateFieldNames = new HashSet<String>();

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
     * Set of the names in durationFieldNames.
     */
    private static final Set<String> unitFieldNames = new HashSet<String>();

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
     * Set of the names in costFieldNames2.
     */
    private static final Set<String> percentFieldNames = new HashSet<String>();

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



    public void setTeamMemberActivityFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused first, because length() below would otherwise throw
        // NullPointerException.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in Project may not be set to null.");
        }

        // The cap is inclusive: 512 characters are stored, 513 are rejected. There is no blank
        // check, so "" is accepted.
        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in Project may not contain more than 512 characters.");
        }

        // The getter and setter for a field must use the same slot. These four team-member string
        // fields use 13 to 16, and the boolean team-member flags continue at 17 to 24.
        setStringField(FLD_TeamMemberActivityFields,
             fields);
    }

    /**
     * Returns a string indicating the activity fields that team members
     * have read-only access to.
     * <p>
     * @return a string indicating the activity fields that team members
     * have read-only access to
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberReadOnlyActivityFields()
    throws BusinessObjectException
    {
        return getStringField(14);
    }

    public void setTeamMemberReadOnlyActivityFields(String fields)
        throws BusinessObjectException
    {
        // The rules match setTeamMemberActivityFields: null is refused, the 512-character cap is
        // inclusive, and an empty string is allowed.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberReadOnlyActivityFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberReadOnlyActivityFields\" in Project may not contain more than 512 characters.");
        }

        // This must stay slot 14, the index getTeamMemberReadOnlyActivityFields reads.
        setStringField(14,
             fields);
    }


    /**
     * Returns a string indicating the fields on which team members
     * have viewing rights.
     * <p>
     * @return a string indicating the fields on which team members
     * have viewing rights
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberViewableFields()
    throws BusinessObjectException
    {
        return getStringField(FLD_TeamMemberViewableFields);
    }

    public void setTeamMemberViewableFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused, and at most 512 characters are accepted; an empty string passes.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in Project may not contain more than 512 characters.");
        }

        setStringField(FLD_TeamMemberViewableFields,
             fields);
    }


    /**
     * Returns a string indicating the step UDF fields on which team members
     * have viewing rights.
     * <p>
     * @return a string indicating the step UDF fields on which team members
     * have viewing rights
     * @exception BusinessObjectException if getting the value failed
     */
    public String getTeamMemberStepUDFViewableFields()
    throws BusinessObjectException
    {
        return getStringField(16);
    }

    public void setTeamMemberStepUDFViewableFields(String fields)
        throws BusinessObjectException
    {
        // Null is refused, and at most 512 characters are accepted; an empty string passes.
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in Project may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in Project may not contain more than 512 characters.");
        }

        setStringField(16,
             fields);
    }


    /**
     * Returns whether team members can add and delete steps.
     * <p>
     * @return whether team members can add and delete steps
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberStepsAddDeletable()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_TeamMemberStepsAddDeletable);
    }

    /**
     * Identifies whether team members can add and delete steps.
     * <p>
     * @param value whether team members can add and delete steps
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberStepsAddDeletable(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_TeamMemberStepsAddDeletable,
             value);
    }


    /**
     * Returns whether team members can update notebooks.
     * <p>
     * @return whether team members can update notebooks
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberCanUpdateNotebooks()
    throws BusinessObjectException
    {
        return getBooleanField(18);
    }

    /**
     * Identifies whether team members can update notebooks.
     * <p>
     * @param value whether team members can update notebooks
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberCanUpdateNotebooks(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(18,
             value);
    }


    /**
     * Returns whether team members can add new actual units.
     * <p>
     * @return whether team members can add new actual units
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberAddNewActualUnits()
    throws BusinessObjectException
    {
        return getBooleanField(19);
    }

    /**
     * Identifies whether team members can add new actual units.
     * <p>
     * @param value whether team members can add new actual units
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberAddNewActualUnits(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(19,
             value);
    }


    /**
     * Returns whether team members can status other resources.
     * <p>
     * @return whether team members can status other resources
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberCanStatusOtherResources()
    throws BusinessObjectException
    {
        return getBooleanField(20);
    }

    /**
     * Identifies whether team members can status other resources.
     * <p>
     * @param value whether team members can status other resources
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberCanStatusOtherResources(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(20,
             value);
    }


    /**
     * Returns whether team members can display planned units.
     * <p>
     * @return whether team members can display planned units
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayPlannedUnits()
    throws BusinessObjectException
    {
        return getBooleanField(21);
    }

    /**
     * Identifies whether team members can display planned units.
     * <p>
     * @param value whether team members can display planned units
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayPlannedUnits(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(21,
             value);
    }


    /**
     * Returns whether team members can display Total Float.
     * <p>
     * @return whether team members can display Total Float
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayTotalFloatFlag()
    throws BusinessObjectException
    {
        return getBooleanField(22);
    }

    /**
     * Identifies whether team members can display Total Float.
     * <p>
     * @param value whether team members can display Total Float
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayTotalFloatFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(22,
             value);
    }


    /**
     * Returns whether team members can display baseline dates.
     * <p>
     * @return whether team members can display baseline dates
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberDisplayBaselineDatesFlag()
    throws BusinessObjectException
    {
        return getBooleanField(23);
    }

    /**
     * Identifies whether team members can display baseline dates.
     * <p>
     * @param value whether team members can display baseline dates
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberDisplayBaselineDatesFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(23,
             value);
    }


    /**
     * Returns whether team members can include primary resources.
     * <p>
     * @return whether team members can include primary resources
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getTeamMemberIncludePrimaryResources()
    throws BusinessObjectException
    {
        return getBooleanField(24);
    }

    /**
     * Identifies whether team members can include primary resources.
     * <p>
     * @param value whether team members can include primary resources
     * @exception BusinessObjectException if setting the value failed
     */
    public void setTeamMemberIncludePrimaryResources(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(24,
             value);
    }


    /**
     * Gets the [ObjectId] of the resource who is the owner of the project.
     * <p>
     * @return the [ObjectId] of the resource who is the owner of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getOwnerResourceObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_OwnerResourceObjectId);
    }

    /**
     * Identifies the resource who owns the project.
     * <p>
     * @param value the resource who owns the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOwnerResourceObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // Null is not checked here, so it goes straight to setObjectIdField.
        setObjectIdField(FLD_OwnerResourceObjectId,
             value);
    }


    /**
     * Returns whether to link the planned and at completion costs and quantities.
     * <p>
     * @return whether to link the planned and at completion costs and quantities
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getLinkPlannedAndAtCompletionFlag()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_LinkPlannedAndAtCompletionFlag);
    }

    /**
     * Identifies whether to link the planned and at completion costs and quantities.
     * <p>
     * @param value whether to link the planned and at completion costs and quantities
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLinkPlannedAndAtCompletionFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_LinkPlannedAndAtCompletionFlag,
             value);
    }


    /**
     * Returns whether to reset planned values to remaining values.
     * <p>
     * @return whether to reset planned values to remaining values
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getResetPlannedToRemainingFlag()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_ResetPlannedToRemainingFlag);
    }

    /**
     * Identifies whether to reset planned values to remaining values.
     * <p>
     * @param value whether to reset planned values to remaining values
     * @exception BusinessObjectException if setting the value failed
     */
    public void setResetPlannedToRemainingFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_ResetPlannedToRemainingFlag,
             value);
    }


    /**
     * Returns whether resource assignments are driving by default.
     * <p>
     * @return whether resource assignments are driving by default
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getAssignmentDefaultDrivingFlag()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_AssignmentDefaultDrivingFlag);
    }

    /**
     * Identifies whether resource assignments are driving by default.
     * <p>
     * @param value whether resource assignments are driving by default
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAssignmentDefaultDrivingFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_AssignmentDefaultDrivingFlag,
             value);
    }


    /**
     * Returns the [ObjectId] of the project used as the current baseline of this project.
     * <p>
     * @return the [ObjectId] of the project used as the current baseline of this project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getCurrentBaselineProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_CurrentBaselineProjectObjectId);
    }

    /**
     * Sets the [ObjectId] of the project used as the current baseline of this project.
     * <p>
     * @param value the [ObjectId] of the project used as the current baseline of this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setCurrentBaselineProjectObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // There is no null check, so the baseline link can be passed as null.
        setObjectIdField(FLD_CurrentBaselineProjectObjectId,
             value);
    }


    /**
     * Slot 32 is only read; no method in this class writes it.
     */
    public ObjectId getSourceProjectObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_SourceProjectObjectId);
    }

    /**
     * Gets the [ObjectId] of the default calendar for the project.
     * <p>
     * @return the [ObjectId] of the default calendar for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getActivityDefaultCalendarObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityDefaultCalendarObjectId);
    }

    /**
     * Identifies the default [Calendar] for the project.
     * <p>
     * @param value the default [Calendar] for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityDefaultCalendarObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(FLD_ActivityDefaultCalendarObjectId,
             value);
    }


    /**
     * Returns the name of the default calendar for the project.
     * <p>
     * @return the name of the default calendar for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getActivityDefaultCalendarName()
    throws BusinessObjectException
    {
        // Slot 34 is only read here. The calendar itself is changed through its ObjectId in slot
        // 33.
        return getStringField(34);
    }


    /**
     * Gets an [ObjectId] of the Cost Account associated with the project.
     * <p>
     * @return an [ObjectId] of the Cost Account associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getActivityDefaultCostAccountObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_ActivityDefaultCostAccountObjectId);
    }

    /**
     * Takes as argument an [ObjectId] of the Cost Account that is to be associated with the project.
     * <p>
     * @param value an [ObjectId] of the Cost Account that is to be associated with the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityDefaultCostAccountObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(FLD_ActivityDefaultCostAccountObjectId,
             value);
    }


    /**
     * Gets the name of the project.
     * <p>
     * @return the name of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getName()
    throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    /**
     * Identifies the project by name.
     * <p>
     * @param value the project by name
     * @exception BusinessObjectException if setting the value failed
     */
    public void setName(String value)
    throws BusinessObjectException
    {
        // This check comes before length() and trim(), which would throw NullPointerException on
        // null.
        if (value == null)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not be set to null.");
        }

        if (value.length() > 100)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not contain more than 100 characters.");
        }

        // Only the test uses trim(). "   " is rejected, while " Alpha " is stored with its spaces.
        // The order is null, then length, then blank, so a 120-space name reports the
        // 100-character error.
        if (value.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in Project may not be of zero length.");
        }

        setStringField(FLD_Name,
             value);
    }


    /**
     * Gets the ID of the project.
     * <p>
     * @return the ID of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getId()
    throws BusinessObjectException
    {
        return getStringField(FLD_Id);
    }

    /**
     * Identifies the project by ID.
     * <p>
     * @param value the project by ID
     * @exception BusinessObjectException if setting the value failed
     */
    public void setId(String value)
    throws BusinessObjectException
    {
        // Null must be rejected first, because every later check calls a method on value.
        if (value == null)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be set to null.");
        }

        // The fixed cap is checked before the preference, so an ID over 40 characters always gets
        // this message, whatever the preference holds.
        if (value.length() > 40)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not contain more than 40 characters.");
        }

        // The second cap comes from the global preference, read on every call, so the effective
        // limit is the smaller of 40 and that setting. Example: with MaxProjectIdLength at 20, a
        // 25-character ID passes the 40 check and fails here; with the setting at 60, a
        // 45-character ID is still stopped by the fixed 40 check first.
        if (value.length() > getGlobalPreferenceInt("MaxProjectIdLength"))
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }

        // Whitespace-only IDs are rejected, but the string stored below is the untrimmed value, so
        // leading and trailing spaces are kept. This test runs after both length checks, so a
        // 50-space string reports the 40-character error, not the zero-length one.
        if (value.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Id\" in Project may not be of zero length.");
        }

        setStringField(FLD_Id,
             value);
    }


    /**
     * Returns the [ObjectId] of the OBS associated with the project.
     * <p>
     * @return the [ObjectId] of the OBS associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getOBSObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(FLD_OBSObjectId);
    }

    /**
     * Takes as argument an [ObjectId] of the OBS that is to be associated with this project.
     * <p>
     * @param value an [ObjectId] of the OBS that is to be associated with this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOBSObjectId(ObjectId value)
    throws BusinessObjectException
    {
        // Unlike the other ObjectId setters in this class, which pass null through, this one does
        // not allow the OBS link to be cleared.
        if (value == null)
        {
            throw new InvalidValueException("Field \"OBSObjectId\" in Project may not be set to null.");
        }

        setObjectIdField(FLD_OBSObjectId,
             value);
    }


    /**
     * Returns the name of the OBS associated with the project.
     * <p>
     * @return the name of the OBS associated with the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getOBSName()
    throws BusinessObjectException
    {
        // Slot 43 is only read here. The OBS link is changed through setOBSObjectId on slot 42.
        return getStringField(FLD_OBSName);
    }


    /**
     * Returns the GUID.
     * <p>
     * @return the GUID
     * @exception BusinessObjectException if getting the value failed
     */
    public String getGUID()
    throws BusinessObjectException
    {
        // The value is read through getGuidField rather than getStringField, matching the
        // setGuidField call in setGUID on the same slot 46.
        return getGuidField(FLD_GUID);
    }

    /**
     * No null or format check is made here; the value goes straight to setGuidField.
     */
    public void setGUID(String GUID)
    throws BusinessObjectException
    {
        setGuidField(FLD_GUID, GUID);
    }


    /**
     * Indicates whether summary level data exists for this project.
     * <p>
     * @return whether summary level data exists for this project.
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getContainsSummaryData()
    throws BusinessObjectException
    {
        // Slot 47 is only read in this class; no setter here writes it.
        return getBooleanField(FLD_ContainsSummaryData);
    }


    /**
     * Gets the [ProjectStatus] of the project.
     * <p>
     * @return the [ProjectStatus] of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectStatus getStatus()
    throws BusinessObjectException
    {
        // The slot holds the status as a string; it is mapped to the enum on every read.
        String value = getStringField(FLD_Status);

        ProjectStatus result = ProjectStatus.getProjectStatus(value);
        // An empty slot, or one holding ProjectStatus.NULL, reads back as the status looked up by
        // "WS_Open". The stored slot is not changed by this read.
        if (result == null || result.equals(ProjectStatus.NULL))
        {
            return ProjectStatus.getProjectStatus("WS_Open");
        }

        return result;
    }

    /**
     * Identifies the project status ([ProjectStatus]).
     * <p>
     * @param value the project status ([ProjectStatus])
     * @exception BusinessObjectException if setting the value failed
     */
    public void setStatus(ProjectStatus value)
    throws BusinessObjectException
    {
        // The setter refuses the same two cases the getter replaces with a default, so NULL can
        // never be written through here. NULL is detected by identity (==) here, while the getter
        // uses equals().
        if (value == null
            || value == ProjectStatus.NULL)
        {
            throw new InvalidValueException("Field \"Status\" in Project may not be set to null.");
        }

        // The slot stores the enum's string value, the same form the getter passes to
        // getProjectStatus.
        setStringField(FLD_Status,
             value.getValue());
    }


    /**
     * Returns whether the integrated work breakdown structure (IWBS) is enabled.
     * <p>
     * @return whether the integrated work breakdown structure (IWBS) is enabled
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getIntegratedWBS()
    throws BusinessObjectException
    {
        return getBooleanField(51);
    }

    /**
     * Identifies whether the integrated work breakdown structure (IWBS) is enabled.
     * <p>
     * @param value whether the integrated work breakdown structure (IWBS) is enabled
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIntegratedWBS(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(51,
             value);
    }


    /**
     * Returns the [ObjectId] of the WBS category for the project.
     * <p>
     * @return the [ObjectId] of the WBS category for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ObjectId getWBSCategoryObjectId()
    throws BusinessObjectException
    {
        return getObjectIdField(52);
    }

    /**
     * Sets the [ObjectId] of the WBS category for the project.
     * <p>
     * @param value the [ObjectId] of the WBS category for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setWBSCategoryObjectId(ObjectId value)
    throws BusinessObjectException
    {
        setObjectIdField(52,
             value);
    }


    /**
     * Gets the [ReviewStatusType] of the project.
     * <p>
     * @return the [ReviewStatusType] of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ReviewStatusType getReviewType()
    throws BusinessObjectException
    {
        // There is no fallback here. Whatever getReviewStatusType returns for the stored string,
        // including for null, is returned directly.
        String value = getStringField(53);

        return ReviewStatusType.getReviewStatusType(value);
    }

    public void setReviewType(ReviewStatusType type)
    throws BusinessObjectException
    {
        // A null type is stored as a null string. The getter then passes that null to
        // getReviewStatusType.
        setStringField(53, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the default price time units for the project.
     * <p>
     * @return the default price time units for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public UnitType getDefaultPriceTimeUnits()
    throws BusinessObjectException
    {
        // There is no default substitution; the lookup result for the stored string is returned
        // unchanged.
        String value = getStringField(FLD_DefaultPriceTimeUnits);

        return UnitType.getUnitType(value);
    }

    /**
     * Takes a [UnitType] as the default price time units for the project.
     * <p>
     * @param value a {@link UnitType} defining the default price time units for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDefaultPriceTimeUnits(UnitType value)
    throws BusinessObjectException
    {
        // A null UnitType clears the slot by storing null, unlike Status, RiskLevel and
        // AssignmentDefaultRateType, which refuse null.
        setStringField(FLD_DefaultPriceTimeUnits,
            (value == null) ? null : value.getValue());
    }


    /**
     * Returns the current budget for the project.
     * <p>
     * @return the current budget for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getCurrentBudget()
    throws BusinessObjectException
    {
        // Slots 55 and 56 are only read in this class.
        return getCostField(FLD_CurrentBudget);
    }


    /**
     * Returns the total distributed current budget.
     * <p>
     * @return the total distributed current budget
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getDistributedCurrentBudget()
    throws BusinessObjectException
    {
        return getCostField(FLD_DistributedCurrentBudget);
    }


    /**
     * Returns the independent estimate to complete total cost for the project.
     * <p>
     * @return the independent estimate to complete total cost for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getIndependentETCTotalCost()
    throws BusinessObjectException
    {
        return getCostField(FLD_IndependentETCTotalCost);
    }

    /**
     * Takes as argument the independent estimate to complete total cost for the project.
     * <p>
     * @param value the independent estimate to complete total cost for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIndependentETCTotalCost(Cost value)
    throws BusinessObjectException
    {
        // No null or sign check is made here; the Cost is stored as given.
        setCostField(FLD_IndependentETCTotalCost,
             value);
    }


    /**
     * Returns the independent estimate to complete labor units for the project.
     * <p>
     * @return the independent estimate to complete labor units for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Unit getIndependentETCLaborUnits()
    throws BusinessObjectException
    {
        return getUnitField(FLD_IndependentETCLaborUnits);
    }

    /**
     * Takes as argument the independent estimate to complete labor units for the project.
     * <p>
     * @param value the independent estimate to complete labor units for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setIndependentETCLaborUnits(Unit value)
    throws BusinessObjectException
    {
        // No null or sign check is made here; the Unit is stored as given.
        setUnitField(FLD_IndependentETCLaborUnits,
             value);
    }


    /**
     * Returns the original budget for the project.
     * <p>
     * @return the original budget for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getOriginalBudget()
    throws BusinessObjectException
    {
        return getCostField(FLD_OriginalBudget);
    }

    /**
     * Takes a [Cost] argument as the original budget for the project.
     * <p>
     * @param value a {@link Cost} value as the original budget for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setOriginalBudget(Cost value)
    throws BusinessObjectException
    {
        // No null or sign check is made; the Cost goes straight to setCostField.
        setCostField(FLD_OriginalBudget,
             value);
    }


    /**
     * Returns the total benefit plan.
     * <p>
     * @return the total benefit plan
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalBenefitPlan()
        throws BusinessObjectException
    {
        // Slots 60 to 63 are read-only here, and each has a separate tally getter on the next
        // slot.
        return getCostField(FLD_TotalBenefitPlan);
    }


    /**
     * Returns the total benefit plan tally.
     * <p>
     * @return the total benefit plan tally
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalBenefitPlanTally()
        throws BusinessObjectException
    {
         return getCostField(FLD_TotalBenefitPlanTally);
    }


    /**
     * Returns the total spending plan.
     * <p>
     * @return the total spending plan
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalSpendingPlan()
        throws BusinessObjectException
    {
        return getCostField(FLD_TotalSpendingPlan);
    }


    /**
     * Returns the total spending plan tally.
     * <p>
     * @return the total spending plan tally
     * @exception BusinessObjectException in case of an error
     */
    public Cost getTotalSpendingPlanTally()
        throws BusinessObjectException
    {
        return getCostField(FLD_TotalSpendingPlanTally);
    }


    /**
     * Returns the start date of the project.
     * <p>
     * @return the start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getStartDate()
    throws BusinessObjectException
    {
        // The start and finish on slots 64 and 65 are only read in this class. They are typed as
        // BeginDate and EndDate, not plain Date.
        return getBeginDateField(FLD_StartDate);
    }


    /**
     * Returns the finish date of the project.
     * <p>
     * @return the finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(FLD_FinishDate);
    }


    /**
     * Returns the overall project score.
     * <p>
     * @return the overall project score.
     * @exception BusinessObjectException if getting the value failed
     */
    public int getOverallProjectScore()
    throws BusinessObjectException
    {
        // Slot 66 is returned as a primitive int and is only read in this class.
        return getIntField(FLD_OverallProjectScore);
    }


    /**
     * The project spread for the project.
     * <p>
     * @return the project spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectSpread getProjectSpread()
    throws BusinessObjectException
    {
        // A null result passes the cast unchanged. Any non-null value that is not a ProjectSpread
        // throws ClassCastException here.
        return (ProjectSpread)getSpreadField(FLD_ProjectSpread);
    }


    /**
     * The project resource spread for the project.
     * <p>
     * @return the project resource spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectResourceSpread[] getProjectResourceSpreads()
    throws BusinessObjectException
    {
        // A Java array cast checks the array's own runtime type, not its elements. It succeeds
        // only if getSpreadArrayField returns a ProjectResourceSpread[] (or subtype array) or
        // null; an Object[] holding only such spreads would still throw ClassCastException.
        return (ProjectResourceSpread[])getSpreadArrayField(FLD_ProjectResourceSpread);
    }


    /**
     * Returns the resource assignment CBS spreads for the project.
     * <p>
     * @return the resource assignment CBS spreads for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ResourceAssignmentCBSSpread[] getResourceAssignmentCBSSpreads()
    throws BusinessObjectException
    {
        // The same array-cast rule applies: the stored array must really be a
        // ResourceAssignmentCBSSpread[] or null.
        return (ResourceAssignmentCBSSpread[])getSpreadArrayField(69);
    }


    /**
     * Returns the expense category CBS spreads for the project.
     * <p>
     * @return the expense category CBS spreads for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ExpenseCategoryCBSSpread[] getExpenseCategoryCBSSpreads()
    throws BusinessObjectException
    {
        // The stored array must really be an ExpenseCategoryCBSSpread[] or null, or the cast
        // throws ClassCastException.
        return (ExpenseCategoryCBSSpread[])getSpreadArrayField(70);
    }


    /**
     * The project role spread for the project.
     * <p>
     * @return the project role spread for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectRoleSpread[] getProjectRoleSpreads()
    throws BusinessObjectException
    {
        // The stored array must really be a ProjectRoleSpread[] or null, or the cast throws
        // ClassCastException.
        return (ProjectRoleSpread[])getSpreadArrayField(FLD_ProjectRoleSpread);
    }


    /**
     * Returns the anticipated finish date of the project.
     * <p>
     * @return the anticipated finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getAnticipatedFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(FLD_AnticipatedFinishDate);
    }

    /**
     * Specifies the anticipated finish date of the project.
     * <p>
     * @param value the anticipated finish date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAnticipatedFinishDate(EndDate value)
    throws BusinessObjectException
    {
        // Null is passed through, so the anticipated finish can be cleared.
        setEndDateField(FLD_AnticipatedFinishDate,
             value);
    }


    /**
     * Returns the anticipated start date of the project.
     * <p>
     * @return the anticipated start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getAnticipatedStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(FLD_AnticipatedStartDate);
    }

    /**
     * Specifies the anticipated start date of the project.
     * <p>
     * @param value the anticipated start date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAnticipatedStartDate(BeginDate value)
    throws BusinessObjectException
    {
        // Null is passed through, so the anticipated start can be cleared.
        setBeginDateField(FLD_AnticipatedStartDate,
             value);
    }


    /**
     * Returns the earned value computation type.
     * <p>
     * @return the earned value computation type
     * @exception BusinessObjectException if getting the value failed
     */
    public EarnedValueComputeType getEarnedValueComputeType()
    throws BusinessObjectException
    {
        // No default is substituted. The lookup result for the stored string is returned as is.
        String value = getStringField(FLD_EarnedValueComputeType);

        return EarnedValueComputeType.getEarnedValueComputeType(value);
    }

    /**
     * Specifies the earned value computation type.
     * <p>
     * @param type the earned value computation type
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueComputeType(EarnedValueComputeType type)
    throws BusinessObjectException
    {
        // A null type is written as null rather than rejected.
        setStringField(FLD_EarnedValueComputeType, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the earned value computation type for estimate to complete.
     * <p>
     * @return the earned value computation type for estimate to complete
     * @exception BusinessObjectException if getting the value failed
     */
    public EarnedValueETCComputeType getEarnedValueETCComputeType()
    throws BusinessObjectException
    {
        // No default is substituted. The lookup result for the stored string is returned as is.
        String value = getStringField(FLD_EarnedValueETCComputeType);

        return EarnedValueETCComputeType.getEarnedValueETCComputeType(value);
    }

    /**
     * Specifies the earned value computation type for estimate to complete.
     * <p>
     * @param type the earned value computation type for estimate to complete
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueETCComputeType(EarnedValueETCComputeType type)
    throws BusinessObjectException
    {
        // A null type is written as null rather than rejected.
        setStringField(FLD_EarnedValueETCComputeType, (type == null) ? null : type.getValue());
    }


    /**
     * Returns the user-specified earned value estimate to complete value.
     * <p>
     * @return the user-specified earned value estimate to complete value, or 0 if not set
     * @exception BusinessObjectException if getting the value failed
     */
    public double getEarnedValueETCUserValue()
    throws BusinessObjectException
    {
        FormattedDouble value = getFormattedDoubleField(FLD_EarnedValueETCUserValue);

        // An unset slot (null) and a stored 0.0 both return 0.0, so callers cannot tell them apart
        // through this method.
        return (value == null) ? 0.0 : value.doubleValue();
    }

    /**
     * Specifies the user-specified earned value estimate to complete value.
     * <p>
     * @param value the user-specified earned value estimate to complete value; may not be negative
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueETCUserValue(double value)
    throws BusinessObjectException
    {
        // Only negative values are rejected. 0.0 is accepted, and there is no upper bound.
        if (value < 0.0)
        {
            throw new InvalidValueException("Value for field \"EarnedValueETCUserValue\" in Project may not be set to less than 0.");
        }

        // The primitive is wrapped in a new FormattedDouble on each call before it is stored.
        setDoubleField(FLD_EarnedValueETCUserValue,
             new FormattedDouble(value));
    }


    /**
     * Returns the user-specified earned value percent complete.
     * <p>
     * @return the user-specified earned value percent complete
     * @exception BusinessObjectException if getting the value failed
     */
    public Percent getEarnedValueUserPercent()
    throws BusinessObjectException
    {
        return getPercentField(FLD_EarnedValueUserPercent);
    }

    /**
     * Specifies the user-specified earned value percent complete.
     * <p>
     * @param value the user-specified earned value percent complete; may not exceed 100%
     * @exception BusinessObjectException if setting the value failed
     */
    public void setEarnedValueUserPercent(Percent value)
    throws BusinessObjectException
    {
        // Null is rejected before doubleValue() is called on it.
        if (value == null)
        {
            throw new InvalidValueException("Field \"EarnedValueUserPercent\" in Project may not be set to null.");
        }

        // Only the upper bound is enforced here. The value is compared with DoubleType.GT against
        // Percent.HUNDRED_PERCENT, which the message below describes as 100%; nothing in this
        // method checks a lower bound.
        if (DoubleType.GT(value.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            // The message embeds both the rejected value and the limit, using their string forms.
            throw new InvalidValueException("Percent value " + value + " is out of range.  The maximum allowed value is "
                    + Percent.HUNDRED_PERCENT + ", which represents 100%.");
        }


        setPercentField(FLD_EarnedValueUserPercent,
             value);
    }


    /**
     * Returns the data date of the project.
     * <p>
     * @return the data date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Date getDataDate()
    throws BusinessObjectException
    {
        // The data date uses plain java.util.Date, unlike the BeginDate and EndDate slots.
        return getDateField(FLD_DataDate);
    }

    /**
     * Specifies the data date of the project.
     * <p>
     * @param value the data date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDataDate(Date value)
    throws BusinessObjectException
    {
        // Null is not checked, so the data date can be cleared.
        setDateField(FLD_DataDate,
             value);
    }


    /**
     * Returns the planned start date of the project.
     * <p>
     * @return the planned start date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getPlannedStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(FLD_PlannedStartDate);
    }

    /**
     * Specifies the planned start date of the project.
     * <p>
     * @param value the planned start date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setPlannedStartDate(BeginDate value)
    throws BusinessObjectException
    {
        // PlannedStartDate is the only begin or end date setter in this class that refuses null.
        // Anticipated, must-finish, forecast and scheduled dates can all be cleared with null.
        if (value == null)
        {
            throw new InvalidValueException("Field \"PlannedStartDate\" in Project may not be set to null.");
        }

        setBeginDateField(FLD_PlannedStartDate, value);
    }


    /**
     * Returns the date by which the project must finish.
     * <p>
     * @return the date by which the project must finish
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getMustFinishByDate()
    throws BusinessObjectException
    {
        return getEndDateField(FLD_MustFinishByDate);
    }

    /**
     * Specifies the date by which the project must finish.
     * <p>
     * @param date the date by which the project must finish
     * @exception BusinessObjectException if setting the value failed
     */
    public void setMustFinishByDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the must-finish date can be cleared.
        setEndDateField(FLD_MustFinishByDate, date);
    }


    /**
     * Returns the forecast start date for the project.
     * <p>
     * @return the forecast start date for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public BeginDate getProjectForecastStartDate()
    throws BusinessObjectException
    {
        return getBeginDateField(FLD_ProjectForecastStartDate);
    }

    /**
     * Specifies the forecast start date for the project.
     * <p>
     * @param date the forecast start date for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setProjectForecastStartDate(BeginDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the forecast start can be cleared.
        setBeginDateField(FLD_ProjectForecastStartDate, date);
    }


    /**
     * Returns the scheduled finish date of the project.
     * <p>
     * @return the scheduled finish date of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public EndDate getScheduledFinishDate()
    throws BusinessObjectException
    {
        return getEndDateField(FLD_ScheduledFinishDate);
    }

    /**
     * Specifies the scheduled finish date of the project.
     * <p>
     * @param date the scheduled finish date of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setScheduledFinishDate(EndDate date)
    throws BusinessObjectException
    {
        // Null is passed through, so the scheduled finish can be cleared.
        setEndDateField(FLD_ScheduledFinishDate, date);
    }


    /**
     * Returns whether the activity ID is based on the selected activity.
     * <p>
     * @return whether the activity ID is based on the selected activity
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getActivityIdBasedOnSelectedActivity()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_ActivityIdBasedOnSelectedActivity);
    }

    /**
     * Specifies whether the activity ID is based on the selected activity.
     * <p>
     * @param value whether the activity ID is based on the selected activity
     * @exception BusinessObjectException if setting the value failed
     */
    public void setActivityIdBasedOnSelectedActivity(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_ActivityIdBasedOnSelectedActivity, value);
    }


    /**
     * Returns the name of the user adding the project.
     * <p>
     * @return the name of the user adding the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getAddedBy()
    throws BusinessObjectException
    {
        return getStringField(FLD_AddedBy);
    }

    /**
     * Specifies the name of the user adding the project.
     * <p>
     * @param value the name of the user adding the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAddedBy(String value)
    throws BusinessObjectException
    {
        // Null is allowed and is stored as given. Only non-null strings longer than 255 characters
        // are rejected, and there is no blank check, so "" is stored.
        if (value != null
            && value.length() > 255)
        {
            throw new InvalidValueException("Field \"AddedBy\" in Project may not contain more than 255 characters.");
        }

        setStringField(FLD_AddedBy, value);
    }


    /**
     * Returns the date when the project was added.
     * <p>
     * @return the date when the project was added
     * @exception BusinessObjectException if getting the value failed
     */
    public Date getDateAdded()
    throws BusinessObjectException
    {
        return getDateField(FLD_DateAdded);
    }

    /**
     * Specifies the date when the project was added.
     * <p>
     * @param date the date when the project was added
     * @exception BusinessObjectException if setting the value failed
     */
    public void setDateAdded(Date date)
    throws BusinessObjectException
    {
        // DateAdded refuses null, while setDataDate passes null through to setDateField.
        if (date == null)
        {
            throw new InvalidValueException("Field \"DateAdded\" in Project may not be set to null.");
        }

        setDateField(FLD_DateAdded, date);
    }


    /**
     * Returns whether to recalculate cost and quantity values.
     * <p>
     * @return whether to recalculate cost and quantity values
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getCostQuantityRecalculateFlag()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_CostQuantityRecalculateFlag);
    }

    /**
     * Specifies whether to recalculate cost and quantity values.
     * <p>
     * @param value whether to recalculate cost and quantity values
     * @exception BusinessObjectException if setting the value failed
     */
    public void setCostQuantityRecalculateFlag(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_CostQuantityRecalculateFlag, value);
    }


    /**
     * Returns whether percent complete is linked with actuals.
     * <p>
     * @return whether percent complete is linked with actuals
     * @exception BusinessObjectException if getting the value failed
     */
    public boolean getLinkPercentCompleteWithActual()
    throws BusinessObjectException
    {
        return getBooleanField(FLD_LinkPercentCompleteWithActual);
    }

    /**
     * Identifies whether percent complete is linked with actuals.
     * <p>
     * @param value whether percent complete is linked with actuals
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLinkPercentCompleteWithActual(boolean value)
    throws BusinessObjectException
    {
        setBooleanField(FLD_LinkPercentCompleteWithActual, value);
    }


    /**
     * Returns a number from 1 to 100 for the leveling priority of this project.
     * <p>
     * @return a number from 1 to 100 for the leveling priority of this project
     * @exception BusinessObjectException if getting the value failed
     */
    public int getLevelingPriority()
    throws BusinessObjectException
    {
        // The 1 to 100 range is enforced only by the setter; this getter returns the stored int
        // unchanged.
        return getIntField(FLD_LevelingPriority);
    }

    /**
     * Sets the leveling priority for this project, from 1 to 100.
     * <p>
     * @param priority the leveling priority for this project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setLevelingPriority(int priority)
    throws BusinessObjectException
    {
        // The range is 1 to 100 inclusive: 1 and 100 are accepted, 0 and 101 are rejected. The
        // lower bound is tested first, so negative values get the "less than 1" message.
        if (priority < 1)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in Project may not be set to less than 1.");
        }

        // Exactly 100 passes, because the test is strictly greater than.
        if (priority > 100)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in Project may not be set to greater than 100.");
        }


       setIntField(FLD_LevelingPriority, priority);
    }


    /**
     * Returns the website URL for the project.
     * <p>
     * @return the website URL for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getWebSiteURL()
    throws BusinessObjectException
    {
        return getStringField(FLD_WebSiteURL);
    }

    /**
     * Specifies the website URL for the project.
     * <p>
     * @param value the website URL for the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setWebSiteURL(String value)
    throws BusinessObjectException
    {
        // Null is accepted. Only strings longer than 200 characters are refused, and no format
        // check is made here.
        if (value != null
            && value.length() > 200)
        {
            throw new InvalidValueException("Field \"WebSiteURL\" in Project may not contain more than 200 characters.");
        }

        setStringField(FLD_WebSiteURL, value);
    }


    /**
     * Returns the default rate type for resource assignments in the project.
     * <p>
     * @return the default rate type for resource assignments in the project
     * @exception BusinessObjectException if getting the value failed
     */
    public DefaultRateType getAssignmentDefaultRateType()
    throws BusinessObjectException
    {
        String value = getStringField(FLD_AssignmentDefaultRateType);

        DefaultRateType result = DefaultRateType.getDefaultRateType(value);
        // This is the same fallback as getStatus. A missing or NULL value reads back as the type
        // looked up by "COST_PER_QTY", and the slot itself is left as stored.
        if (result == null || result.equals(DefaultRateType.NULL))
        {
            return DefaultRateType.getDefaultRateType("COST_PER_QTY");
        }

        return result;
    }

    /**
     * Specifies the default rate type for resource assignments in the project.
     * <p>
     * @param value the default rate type for resource assignments in the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setAssignmentDefaultRateType(DefaultRateType value)
    throws BusinessObjectException
    {
        // The setter refuses null and NULL, matching the cases the getter replaces with its
        // default.
        if (value == null
            || value == DefaultRateType.NULL)
        {
            throw new InvalidValueException("Field \"AssignmentDefaultRateType\" in Project may not be set to null.");
        }

        setStringField(FLD_AssignmentDefaultRateType, value.getValue());
    }


    /**
     * Returns the risk score for the project.
     * <p>
     * @return risk score for the project.
     * @exception BusinessObjectException if getting the value failed
     */
    public int getRiskScore()
    throws BusinessObjectException
    {
        // Slots 91 and 92 are only read in this class.
        return getIntField(FLD_RiskScore);
    }


    /**
     * Returns the risk exposure of the project.
     * <p>
     * @return the risk exposure of the project
     * @exception BusinessObjectException if getting the value failed
     */
    public Cost getRiskExposure()
    throws BusinessObjectException
    {
        return getCostField(FLD_RiskExposure);
    }


    /**
     * Returns the project's level of risk ([ProjectRiskLevel]).
     * <p>
     * @return the project's level of risk ([ProjectRiskLevel])
     * @exception BusinessObjectException if getting the value failed
     */
    public ProjectRiskLevel getRiskLevel()
    throws BusinessObjectException
    {
        String value = getStringField(FLD_RiskLevel);

        ProjectRiskLevel result = ProjectRiskLevel.getProjectRiskLevel(value);

        // A missing or NULL value reads back as the level looked up by key "3"; the stored slot is
        // not altered.
        if (result == null || result.equals(ProjectRiskLevel.NULL))
        {
            return ProjectRiskLevel.getProjectRiskLevel("3");
        }

        return result;
    }

    /**
     * Identifies the project's level of risk ([ProjectRiskLevel]).
     * <p>
     * @param value the project's level of risk ([ProjectRiskLevel])
     * @exception BusinessObjectException if setting the value failed
     */
    public void setRiskLevel(ProjectRiskLevel value)
    throws BusinessObjectException
    {
        // Null and NULL are refused, so only a concrete level's string value reaches slot 93.
        if (value == null
            || value == ProjectRiskLevel.NULL)
        {
            throw new InvalidValueException("Field \"RiskLevel\" in Project may not be set to null.");
        }

        setStringField(FLD_RiskLevel, value.getValue());
    }


    /**
     * Returns the strategic priority for the project.
     * <p>
     * @return the strategic priority for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public int getStrategicPriority()
    throws BusinessObjectException
    {
        // The 1 to 10000 range is enforced only in the setter; the stored int is returned as is.
        return getIntField(FLD_StrategicPriority);
    }

    /**
     * Sets the strategic priority value for the relative importance of the project, from 1 to 10000.
     * <p>
     * @param value the strategic priority value for the relative importance of the project
     * @exception BusinessObjectException if setting the value failed
     */
    public void setStrategicPriority(int value)
    throws BusinessObjectException
    {
        // The range is 1 to 10000 inclusive. 0 gets this message, 10001 gets the next one.
        if (value < 1)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in Project may not be set to less than 1.");
        }

        if (value > 10000)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in Project may not be set to greater than 10000.");
        }

        setIntField(FLD_StrategicPriority, value);
    }


    /**
     * Returns the website root directory for the project.
     * <p>
     * @return the website root directory for the project
     * @exception BusinessObjectException if getting the value failed
     */
    public String getWebSiteRootDirectory()
    throws BusinessObjectException
    {
        // Slot 95 is only read here. No method in this class writes the root directory.
        return getStringField(FLD_WebSiteRootDirectory);
    }


	//////////////////
	// C O N S T A N T S

	// Field names //
	private static final String[] objectIdFieldNames =
	{
		"ActivityDefaultCalendarObjectId",
		"CurrentBaselineProjectObjectId",
		"LocationObjectId",
		"OBSObjectId",
		"ObjectId",
		"ParentEPSObjectId",
		"RiskMatrixObjectId",
		"WBSObjectId"
	};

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


	public void setWebSiteRootDirectory( String val ) throws BusinessObjectException
	{
		// Null skips the length check and is written, clearing the field. Length is
		// String.length() in UTF-16 units, so a value of 121 units throws.
		if (val != null && val.length() > 120)
		 throw new InvalidValueException( "Field \"WebSiteRootDirectory\" in Project may not contain more than " + 120 + " characters." );

		setStringField(FLD_WebSiteRootDirectory, val );
	}


	public java.util.Date getLastSummarizedDate() throws BusinessObjectException
	{
		return getDateField(FLD_LastSummarizedDate);
	}

	public java.util.Date getSummarizedDataDate() throws BusinessObjectException
	{
		return getDateField(FLD_SummarizedDataDate);
	}
    /**
     * Reads and writes the same slot, 97, as getSummarizedDataDate. LastSummarizedDate in slot 96
     * has only a getter in this class.
     */
    public void setSummarizedDataDate(java.util.Date date) throws
            BusinessObjectException {
        this.setDateField(FLD_SummarizedDataDate, date);
    }



	public boolean getEnablePublication() throws BusinessObjectException
	{
		return getBooleanField(FLD_EnablePublication);
	}
	/**
	 * Slot 98 is shared with getEnablePublication; keep both numbers in step.
	 */
	public void setEnablePublication(boolean enablePublication) throws
            BusinessObjectException {
        this.setBooleanField(FLD_EnablePublication, enablePublication);
    }

	public boolean getEnableSummarization() throws BusinessObjectException
	{
		return getBooleanField(FLD_EnableSummarization);
	}
	/**
	 * Slot 99 is shared with getEnableSummarization.
	 */
	public void setEnableSummarization(boolean enableSummarization) throws
            BusinessObjectException {
        this.setBooleanField(FLD_EnableSummarization, enableSummarization);
    }

	public boolean getCheckOutStatus() throws BusinessObjectException
	{
		return getBooleanField(FLD_CheckOutStatus);
	}
	/**
	 * Slot 100 is shared with getCheckOutStatus.
	 */
	public void setCheckOutStatus(boolean checkOutStatus) throws
            BusinessObjectException {

        this.setBooleanField(FLD_CheckOutStatus, checkOutStatus);
    }

	public DurationType getActivityDefaultDurationType() throws BusinessObjectException
	{
		String val = getStringField(FLD_ActivityDefaultDurationType);
		DurationType lhs =  DurationType.getDurationType( val );
		// A stored value that maps to no DurationType, or maps to NULL, reads back as
		// "DT_FixedRate". Callers therefore never get NULL from this getter, even when the field
		// was never set.
		if (lhs == null || lhs.equals( DurationType.NULL ))
		 lhs = DurationType.getDurationType( "DT_FixedRate" );
		return lhs;
	}
    public void setActivityDefaultDurationType(DurationType durationType) throws
            BusinessObjectException {
        // Both null and the NULL constant are refused, so this setter cannot clear the field. An
        // empty stored value would still read back as the default above.
        if (durationType == null || durationType == DurationType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultDurationType\" in Project may not be set to null.");
        setStringField(FLD_ActivityDefaultDurationType, durationType.getValue());
    }


	public PercentCompleteType getActivityDefaultPercentCompleteType() throws BusinessObjectException
	{
		String val = getStringField(FLD_ActivityDefaultPctCmpType);
		PercentCompleteType lhs =  PercentCompleteType.getPercentCompleteType( val );
		// Same fallback pattern: an unset or NULL value reads back as "CP_Drtn" rather than NULL.
		if (lhs == null || lhs.equals( PercentCompleteType.NULL ))
		 lhs = PercentCompleteType.getPercentCompleteType( "CP_Drtn" );
		return lhs;
	}
    public void setActivityDefaultPercentCompleteType(PercentCompleteType
            percentCompleteType) throws BusinessObjectException {
        // Refusing null and NULL means this setter always writes a code taken from a real
        // PercentCompleteType.
        if (percentCompleteType == null ||
            percentCompleteType == PercentCompleteType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultPercentCompleteType\" in Project may not be set to null.");
        setStringField(FLD_ActivityDefaultPctCmpType, percentCompleteType.getValue());
    }


	public ActivityType getActivityDefaultActivityType() throws BusinessObjectException
	{
		String val = getStringField(FLD_ActivityDefaultActivityType);
		ActivityType lhs =  ActivityType.getActivityType( val );
		// An unset or NULL value reads back as "TT_Task", so callers always receive a concrete
		// activity type.
		if (lhs == null || lhs.equals( ActivityType.NULL ))
		 lhs = ActivityType.getActivityType( "TT_Task" );
		return lhs;
	}
	public void setActivityDefaultActivityType(ActivityType activityType) throws
            BusinessObjectException {
        if (activityType == null || activityType == ActivityType.NULL)
            throw new InvalidValueException(
                    "Field \"ActivityDefaultActivityType\" in Project may not be set to null.");
        setStringField(FLD_ActivityDefaultActivityType, activityType.getValue());
    }

	public String getActivityIdPrefix() throws BusinessObjectException
	{
		return getStringField(FLD_ActivityIdPrefix);
	}

	public void setActivityIdPrefix(String activityIdPrefix) throws
            BusinessObjectException {
        // Same rule with a limit of 20: null clears the field, a 20-unit prefix fits, and 21 units
        // throw.
        if (activityIdPrefix != null && activityIdPrefix.length() > 20)
            throw new InvalidValueException(
                    "Field \"ActivityIdPrefix\" in Project may not contain more than " +
                    20 + " characters.");

        setStringField(FLD_ActivityIdPrefix, activityIdPrefix);
    }


	public int getActivityIdSuffix() throws BusinessObjectException
	{
		return getIntField(FLD_ActivityIdSuffix);
	}

	public void setActivityIdSuffix(int activityIdSuffix) throws
            BusinessObjectException {
        setIntField(FLD_ActivityIdSuffix, activityIdSuffix );
    }


	public int getActivityIdIncrement() throws BusinessObjectException
	{
		return getIntField(FLD_ActivityIdIncrement);
	}
    public void setActivityIdIncrement(int activityIdIncrement) throws
            BusinessObjectException {
        setIntField(FLD_ActivityIdIncrement, activityIdIncrement );
    }

	public boolean getResourceCanBeAssignedToSameActivityMoreThanOnce() throws BusinessObjectException
	{
		return getBooleanField(FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce);
	}
    public void setResourceCanBeAssignedToSameActivityMoreThanOnce(boolean
            val) throws BusinessObjectException {
        setBooleanField(FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce, val );
    }


	public boolean getPrimaryResourcesCanMarkActivitiesAsCompleted() throws BusinessObjectException
	{
		return getBooleanField(FLD_PrimaryResourcesCanMarkActivitiesAsCompleted);
	}
    public void setPrimaryResourcesCanMarkActivitiesAsCompleted(boolean
            val) throws BusinessObjectException {
        setBooleanField(FLD_PrimaryResourcesCanMarkActivitiesAsCompleted, val );
    }


	public boolean getPrimaryResourcesCanUpdateActivityDates() throws BusinessObjectException
	{
		return getBooleanField( 109 );
	}
    public void setPrimaryResourcesCanUpdateActivityDates(boolean val) throws
            BusinessObjectException {
        setBooleanField( 109, val );
    }

	public boolean getResourcesCanAssignThemselvesToActivities() throws BusinessObjectException
	{
		return getBooleanField(FLD_ResourcesCanAssignThemselvesToActivities);
	}
    public void setResourcesCanAssignThemselvesToActivities(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_ResourcesCanAssignThemselvesToActivities, val );
    }

	public boolean getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess() throws BusinessObjectException
	{
		return getBooleanField( 111 );
	}
    public void setResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(boolean
            val) throws BusinessObjectException {
        setBooleanField( 111, val );
    }

	public boolean getResourcesCanStaffRoleAssignment() throws BusinessObjectException
	{
		return getBooleanField( 112 );
	}
    public void setResourcesCanStaffRoleAssignment(boolean val) throws
            BusinessObjectException {
        setBooleanField( 112, val );
    }

	public boolean getTeamMemberAssignmentProficiencyFlag() throws BusinessObjectException
	{
		return getBooleanField( 113 );
	}

	public void setTeamMemberAssignmentProficiencyFlag(boolean val) throws
            BusinessObjectException {
        setBooleanField( 113, val );
    }

	public String getUnitPerTimeOvertimeFactor() throws BusinessObjectException
	{
		return getStringField( 114 );
	}
    public void setUnitPerTimeOvertimeFactor(String val) throws
            BusinessObjectException {
        // Kept as free text rather than a number. Null clears the field and up to 200 units are
        // accepted.
        if (val != null && val.length() > 200)
            throw new InvalidValueException(
                    "Field \"UnitPerTimeOvertimeFactor\" in Project may not contain more than " +
                    200 + " characters.");
        setStringField( 114, val );
    }

	public String getPricePerUnit() throws BusinessObjectException
	{
		return getStringField( 115 );
	}
    public void setPricePerUnit(String val) throws BusinessObjectException {
        // Also stored as text with a 200-unit limit; null clears the field.
        if (val != null && val.length() > 200)
            throw new InvalidValueException(
                    "Field \"PricePerUnit\" in Project may not contain more than " +
                    200 + " characters.");
        setStringField( 115, val );
    }

	public boolean getResourcesCanEditAssignmentPercentComplete() throws BusinessObjectException
	{
		return getBooleanField(FLD_ResourcesCanEditAssignmentPercentComplete);
	}
    public void setResourcesCanEditAssignmentPercentComplete(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_ResourcesCanEditAssignmentPercentComplete, val );
    }

	public boolean getResourcesCanMarkAssignmentAsCompleted() throws BusinessObjectException
	{
		return getBooleanField(FLD_ResourcesCanMarkAssignmentAsCompleted);
	}
    public void setResourcesCanMarkAssignmentAsCompleted(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_ResourcesCanMarkAssignmentAsCompleted, val );
    }

	public boolean getResourcesCanViewInactiveActivities() throws BusinessObjectException
	{
		return getBooleanField(FLD_ResourcesCanViewInactiveActivities);
	}
    public void setResourcesCanViewInactiveActivities(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_ResourcesCanViewInactiveActivities, val );
    }

	public double getAnnualDiscountRate() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_AnnualDiscountRate);
		// An unset value reads as 0.0, so callers cannot tell a rate that was never set from an
		// explicit zero.
		return (val == null) ? 0.0d : val.doubleValue();
	}
    public void setAnnualDiscountRate(double annualDiscountRate) throws
            BusinessObjectException {
        // The valid range is 0 to 100 inclusive. 0, 5.5 and 100 are stored; -0.01 and 100.01 throw
        // before anything is written.
        if (annualDiscountRate < 0)
            throw new InvalidValueException(
                    "Value for field \"AnnualDiscountRate\" in Project may not be set to less than 0.");

        if (annualDiscountRate > 100)
            throw new InvalidValueException(
                    "Value for field \"AnnualDiscountRate\" in Project may not be set to greater than 100.");
        setDoubleField(FLD_AnnualDiscountRate, new FormattedDouble( annualDiscountRate ) );
    }


	public DiscountApplicationPeriod getDiscountApplicationPeriod() throws BusinessObjectException
	{
		String val = getStringField(FLD_DiscountApplicationPeriod);
		DiscountApplicationPeriod lhs =  DiscountApplicationPeriod.getDiscountApplicationPeriod( val );
		// An unset or NULL value reads back as "Month".
		if (lhs == null || lhs.equals( DiscountApplicationPeriod.NULL ))
		 lhs = DiscountApplicationPeriod.getDiscountApplicationPeriod( "Month" );

		return lhs;
	}
    public void setDiscountApplicationPeriod(DiscountApplicationPeriod
                                                discountApplicationPeriod) throws
            BusinessObjectException {
        if (discountApplicationPeriod == null ||
            discountApplicationPeriod == DiscountApplicationPeriod.NULL)
            throw new InvalidValueException(
                    "Field \"DiscountApplicationPeriod\" in Project may not be set to null.");
        setStringField(FLD_DiscountApplicationPeriod, discountApplicationPeriod.getValue() );
    }


	public int getSummarizeToWBSLevel() throws BusinessObjectException
	{
		return getIntField(FLD_SummarizeToWBSLevel);
	}
    public void setSummarizeToWBSLevel(int summarizeToWBSLevel) throws
            BusinessObjectException {
        // The valid range is 0 to 50 inclusive. 0 and 50 are accepted; -1 and 51 throw and leave
        // the field unchanged.
        if (summarizeToWBSLevel < 0)
            throw new InvalidValueException(
                    "Value for field \"SummarizeToWBSLevel\" in Project may not be set to less than 0.");

        if (summarizeToWBSLevel > 50)
            throw new InvalidValueException(
                    "Value for field \"SummarizeToWBSLevel\" in Project may not be set to greater than 50.");
        setIntField(FLD_SummarizeToWBSLevel, summarizeToWBSLevel );
    }

	public SummaryLevel getSummaryLevel() throws BusinessObjectException
	{
		String val = getStringField(FLD_SummaryLevel);
		// Unlike the other enum getters here, no default is substituted. Whatever getSummaryLevel
		// returns for the stored string, including for an unset field, is passed straight through.
		return SummaryLevel.getSummaryLevel( val );
	}
    public void setSummaryLevel(SummaryLevel summaryLevel) throws
            BusinessObjectException {
        // Null is accepted and stored as null, which clears the field. Unlike the setters above,
        // there is no check against a NULL constant.
        setStringField(FLD_SummaryLevel, (summaryLevel == null) ? null : summaryLevel.getValue() );
    }

	public SummaryLevel getPublishLevel() throws BusinessObjectException
	{
		String val = getStringField( 123 );
		return SummaryLevel.getSummaryLevel( val );
	}
	public void setPublishLevel(SummaryLevel publishLevel) throws
            BusinessObjectException {
        // Uses the same SummaryLevel type and null-clearing rule as setSummaryLevel, but writes
        // its own slot, 123.
        setStringField( 123, (publishLevel == null) ? null : publishLevel.getValue() );
    }

	public String getWBSCodeSeparator() throws BusinessObjectException
	{
		return getStringField(FLD_WBSCodeSeparator);
	}
    public void setWBSCodeSeparator(String wbsCodeSeparator) throws
            BusinessObjectException {
        // Unlike the other string setters in this class, null is rejected here, so the separator
        // can be changed but never cleared.
        if (wbsCodeSeparator == null)
            throw new InvalidValueException(
                    "Field \"WBSCodeSeparator\" in Project may not be set to null.");

        // At most two characters are allowed: "." and "--" are accepted, while "---" throws. The
        // empty string passes both checks.
        if (wbsCodeSeparator.length() > 2)
            throw new InvalidValueException(
                    "Field \"WBSCodeSeparator\" in Project may not contain more than " +
                    2 + " characters.");

        setStringField(FLD_WBSCodeSeparator, wbsCodeSeparator );
    }

	public int getFiscalYearStartMonth() throws BusinessObjectException
	{
		return getIntField(FLD_FiscalYearStartMonth);
	}
    public void setFiscalYearStartMonth(int fiscalYearStartMonth) throws
            BusinessObjectException {

        setIntField(FLD_FiscalYearStartMonth, fiscalYearStartMonth );
    }

	public Duration getCriticalActivityFloatLimit() throws BusinessObjectException
	{
		return getDurationField(FLD_CriticalActivityFloatLimit);
	}
    public void setCriticalActivityFloatLimit(Duration
                                                 criticalActivityFloatLimit) throws
            BusinessObjectException {

        setDurationField(FLD_CriticalActivityFloatLimit, criticalActivityFloatLimit );
    }

	public CriticalActivityPathType getCriticalActivityPathType() throws BusinessObjectException
	{
		String val = getStringField(FLD_CriticalActivityPathType);
		CriticalActivityPathType lhs =  CriticalActivityPathType.getCriticalActivityPathType( val );
		// An unset or NULL value reads back as "CT_TotFloat".
		if (lhs == null || lhs.equals( CriticalActivityPathType.NULL ))
		 lhs = CriticalActivityPathType.getCriticalActivityPathType( "CT_TotFloat" );
		  return lhs;
	}
    public void setCriticalActivityPathType(CriticalActivityPathType
            criticalActivityPathType) throws BusinessObjectException {
        if (criticalActivityPathType == null ||
            criticalActivityPathType == CriticalActivityPathType.NULL)
            throw new InvalidValueException(
                    "Field \"CriticalActivityPathType\" in Project may not be set to null.");
        setStringField(FLD_CriticalActivityPathType, criticalActivityPathType.getValue() );
    }

	public boolean getActivityPercentCompleteBasedOnActivitySteps() throws BusinessObjectException
	{
		return getBooleanField(FLD_ActivityPercentCompleteBasedOnActivitySteps);
	}
    public void setActivityPercentCompleteBasedOnActivitySteps(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_ActivityPercentCompleteBasedOnActivitySteps, val );
    }


	public Cost getActivityDefaultPricePerUnit() throws BusinessObjectException
	{
		return getCostField(FLD_ActivityDefaultPricePerUnit);
	}
    public void setActivityDefaultPricePerUnit(Cost
                                                  activityDefaultPricePerUnit) throws
            BusinessObjectException {
        // Null is allowed and clears the price, and zero is allowed. Any negative amount, such as
        // -0.01, throws before the write.
        if (activityDefaultPricePerUnit != null && activityDefaultPricePerUnit.doubleValue() < 0)
            throw new InvalidValueException(
                    "Value for field \"ActivityDefaultPricePerUnit\" in Project may not be set to less than 0.");

        setCostField(FLD_ActivityDefaultPricePerUnit, activityDefaultPricePerUnit );
    }

	public boolean getAddActualToRemaining() throws BusinessObjectException
	{
		return getBooleanField(FLD_AddActualToRemaining);
	}
    public void setAddActualToRemaining(boolean addActualToRemaining) throws
            BusinessObjectException {
        setBooleanField(FLD_AddActualToRemaining, addActualToRemaining );
    }

	public boolean getLinkActualToActualThisPeriod() throws BusinessObjectException
	{
		return getBooleanField(FLD_LinkActualToActualThisPeriod);
	}

	public void setLinkActualToActualThisPeriod(boolean val) throws
            BusinessObjectException {
        setBooleanField(FLD_LinkActualToActualThisPeriod, val );
    }


	/**
	 * The getters from here to the end of the class have no setters in this class, so these values
	 * can only be read through it.
	 */
	public Cost getCurrentVariance() throws BusinessObjectException
	{
		return getCostField(FLD_CurrentVariance);
	}
	public Cost getUndistributedCurrentVariance() throws BusinessObjectException
	{
		return getCostField(FLD_UndistributedCurrentVariance);
	}
	public Cost getUnallocatedBudget() throws BusinessObjectException
	{
		return getCostField(FLD_UnallocatedBudget);
	}
	public Cost getProposedBudget() throws BusinessObjectException
	{
		return getCostField(FLD_ProposedBudget);
	}
	public Cost getSummaryActualValueByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualValueByCost);
	}
	public Cost getSummaryPlannedValueByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryPlannedValueByCost);
	}
	public Cost getSummaryEarnedValueByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryEarnedValueByCost);
	}

	public double getSummaryCostPerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_SummaryCostPerformanceIndexByCost);
		// An unset value reads as 0.0, which looks the same as an index that was actually computed
		// as zero.
		return (val == null) ? 0.0d : val.doubleValue();
	}
	/**
	 * Finish-type summary dates are returned as EndDate and start-type ones as BeginDate; the slot
	 * number decides which accessor type applies.
	 */
	public EndDate getSummaryActualFinishDate() throws BusinessObjectException
	{
		return getEndDateField(FLD_SummaryActualFinishDate);
	}
	public EndDate getSummaryRemainingFinishDate() throws BusinessObjectException
	{
		return getEndDateField(FLD_SummaryRemainingFinishDate);
	}
	public Cost getSummaryBaselineTotalCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryBaselineTotalCost);
	}
	public Cost getSummaryBudgetAtCompletionByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryBudgetAtCompletionByCost);
	}
	public Cost getSummaryEstimateToCompleteByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryEstimateToCompleteByCost);
	}


	public Unit getSummaryBaselineLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryBaselineLaborUnits);
	}
	public Unit getSummaryPlannedValueByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryPlannedValueByLaborUnits);
	}
	public Unit getSummaryEarnedValueByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryEarnedValueByLaborUnits);
	}
	public Unit getSummaryActualLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryActualLaborUnits);
	}
	public Unit getSummaryAtCompletionLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryAtCompletionLaborUnits);
	}
	public Unit getSummaryAtCompletionNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryAtCompletionNonLaborUnits);
	}
	public Unit getSummaryBaselineNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryBaselineNonLaborUnits);
	}
	public Unit getSummaryNonLaborUnitsVariance() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryNonLaborUnitsVariance);
	}
	public Unit getSummaryLaborUnitsVariance() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryLaborUnitsVariance);
	}
	public Cost getSummaryActualThisPeriodLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualThisPeriodLaborCost);
	}
	public Unit getSummaryActualThisPeriodLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryActualThisPeriodLaborUnits);
	}
	public Cost getSummaryActualThisPeriodNonLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualThisPeriodNonLaborCost);
	}
	public Cost getSummaryActualThisPeriodMaterialCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualThisPeriodMaterialCost);
	}
	public Unit getSummaryActualThisPeriodNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryActualThisPeriodNonLaborUnits);
	}
	public Cost getSummaryActualThisPeriodCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualThisPeriodCost);
	}
	public Percent getSummaryLaborUnitsPercentComplete() throws BusinessObjectException
	{
		return getPercentField(FLD_SummaryLaborUnitsPercentComplete);
	}
	public Percent getSummaryCostPercentOfPlanned() throws BusinessObjectException
	{
		return getPercentField(FLD_SummaryCostPercentOfPlanned);
	}
	public BeginDate getSummaryBaselineStartDate() throws BusinessObjectException
	{
		return getBeginDateField(FLD_SummaryBaselineStartDate);
	}
	public EndDate getSummaryBaselineFinishDate() throws BusinessObjectException
	{
		return getEndDateField(FLD_SummaryBaselineFinishDate);
	}
	public Duration getSummaryRemainingDuration() throws BusinessObjectException
	{
		return getDurationField(FLD_SummaryRemainingDuration);
	}
	public Duration getSummaryFinishDateVariance() throws BusinessObjectException
	{
		return getDurationField(FLD_SummaryFinishDateVariance);
	}
	/**
	 * Reads slot 168; slot 167 is not read by any accessor in this class.
	 */
	public Duration getSummaryBaselineDuration() throws BusinessObjectException
	{
		return getDurationField(FLD_SummaryBaselineDuration);
	}
	public Percent getSummaryDurationPercentComplete() throws BusinessObjectException
	{
		return getPercentField(FLD_SummaryDurationPercentComplete);
	}
	public EndDate getSummaryProgressFinishDate() throws BusinessObjectException
	{
		return getEndDateField(FLD_SummaryProgressFinishDate);
	}
	public Unit getSummaryEstimateToCompleteByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryEstimateToCompleteByLaborUnits);
	}
	public double getSummaryCostPerformanceIndexByLaborUnits() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_SummaryCostPerformanceIndexByLaborUnits);
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public Cost getSummaryScheduleVarianceByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryScheduleVarianceByCost);
	}
	public Percent getSummaryScheduleVarianceIndexByCost() throws BusinessObjectException
	{
		return getPercentField(FLD_SummaryScheduleVarianceIndexByCost);
	}
	public Unit getSummaryScheduleVarianceByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryScheduleVarianceByLaborUnits);
	}
	public Cost getSummaryCostVarianceByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryCostVarianceByCost);
	}
	public Percent getSummaryCostVarianceIndexByCost() throws BusinessObjectException
	{
		return getPercentField(FLD_SummaryCostVarianceIndexByCost);
	}
	public Unit getSummaryCostVarianceByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryCostVarianceByLaborUnits);
	}
	public double getSummarySchedulePerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_SummarySchedulePerformanceIndexByCost);
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public double getSummarySchedulePerformanceIndexByLaborUnits() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_SummarySchedulePerformanceIndexByLaborUnits);
		return (val == null) ? 0.0d : val.doubleValue();
	}
	public Cost getSummaryEstimateAtCompletionByCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryEstimateAtCompletionByCost);
	}

	/**
	 * Reads slot 188, not the next number after 181; slots are not contiguous, so copy the number
	 * from an existing accessor rather than counting.
	 */
	public Unit getSummaryEstimateAtCompletionByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryEstimateAtCompletionByLaborUnits);
	}


	public double getSummaryToCompletePerformanceIndexByCost() throws BusinessObjectException
	{
		FormattedDouble val = getFormattedDoubleField(FLD_SummaryToCompletePerformanceIndexByCost);
		return (val == null) ? 0.0d : val.doubleValue();
	}

	public Unit getSummaryVarianceAtCompletionByLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryVarianceAtCompletionByLaborUnits);
	}



	public BeginDate getSummaryActualStartDate() throws BusinessObjectException
	{
		return getBeginDateField(FLD_SummaryActualStartDate);
	}
	public BeginDate getSummaryRemainingStartDate() throws BusinessObjectException
	{
		return getBeginDateField(FLD_SummaryRemainingStartDate);
	}
	public BeginDate getForecastStartDate() throws BusinessObjectException
	{
		return getBeginDateField(FLD_ForecastStartDate);
	}
	public EndDate getForecastFinishDate() throws BusinessObjectException
	{
		return getEndDateField(FLD_ForecastFinishDate);
	}
	public Unit getSummaryActualNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryActualNonLaborUnits);
	}
	public Cost getSummaryActualLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualLaborCost);
	}
	public Cost getSummaryActualNonLaborCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualNonLaborCost);
	}
	public Cost getSummaryActualMaterialCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualMaterialCost);
	}
	public Cost getSummaryRemainingTotalCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryRemainingTotalCost);
	}
	public Unit getSummaryRemainingNonLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryRemainingNonLaborUnits);
	}
	public Cost getSummaryActualExpenseCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryActualExpenseCost);
	}
	public Unit getSummaryRemainingLaborUnits() throws BusinessObjectException
	{
		return getUnitField(FLD_SummaryRemainingLaborUnits);
	}
	public Cost getSummaryAtCompletionTotalCost() throws BusinessObjectException
	{
		return getCostField(FLD_SummaryAtCompletionTotalCost);
	}


    /**
     * Set of the names in booleanFieldNames.
     */
    private static final Set<String> longStringFieldNames = new HashSet<String>();



    /**
     * @return the value of the SummaryRemainingExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionExpenseCost
     */
    public Cost getSummaryRemainingExpenseCost()
        throws BusinessObjectException
    {
        // The Summary getters in this class are read-only. Each one maps to a single fixed field
        // number and has no setter here. Remaining expense cost (210) and at-completion expense
        // cost (257) are separate fields and are not derived from each other in this class.
        return this.getCostValue(FLD_SummaryRemainingExpenseCost);
    }




    /**
     * @return the value of the SummaryAtCompletionExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingExpenseCost
     */
    public Cost getSummaryAtCompletionExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAtCompletionExpenseCost);
    }




    /**
     * @return the value of the SummaryBaselineExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryBaselineExpenseCost);
    }




    /**
     * @return the value of the SummaryRemainingLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionLaborCost
     */
    public Cost getSummaryRemainingLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryRemainingLaborCost);
    }




    /**
     * @return the value of the SummaryAtCompletionLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingLaborCost
     */
    public Cost getSummaryAtCompletionLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAtCompletionLaborCost);
    }




    /**
     * @return the value of the SummaryBaselineLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryBaselineLaborCost);
    }




    /**
     * @return the value of the SummaryRemainingNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionNonLaborCost
     */
    public Cost getSummaryRemainingNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryRemainingNonLaborCost);
    }




    /**
     * @return the value of the SummaryAtCompletionNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingNonLaborCost
     */
    public Cost getSummaryAtCompletionNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAtCompletionNonLaborCost);
    }




    /**
     * @return the value of the SummaryBaselineNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryBaselineNonLaborCost);
    }




    /**
     * @return the value of the SummaryRemainingMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionMaterialCost
     */
    public Cost getSummaryRemainingMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryRemainingMaterialCost);
    }




    /**
     * @return the value of the SummaryAtCompletionMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryRemainingMaterialCost
     */
    public Cost getSummaryAtCompletionMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAtCompletionMaterialCost);
    }




    /**
     * @return the value of the SummaryBaselineMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryBaselineMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryBaselineMaterialCost);
    }




    /**
     * @return the value of the SummaryAtCompletionDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryAtCompletionDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryAtCompletionDuration);
    }




    /**
     * @return the value of the SummaryDurationVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryDurationVariance()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryDurationVariance);
    }




    /**
     * @return the value of the SummaryStartDateVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryStartDateVariance()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryStartDateVariance);
    }




    /**
     * @return the value of the SummaryActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryActivityCount);
    }




    /**
     * @return the value of the SummaryCompletedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryCompletedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryCompletedActivityCount);
    }




    /**
     * @return the value of the SummaryInProgressActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryInProgressActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryInProgressActivityCount);
    }




    /**
     * @return the value of the SummaryNotStartedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryNotStartedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryNotStartedActivityCount);
    }




    /**
     * @return the value of the SummaryBaselineCompletedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineCompletedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryBaselineCompletedActivityCount);
    }




    /**
     * @return the value of the SummaryBaselineInProgressActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineInProgressActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryBaselineInProgressActivityCount);
    }




    /**
     * @return the value of the SummaryBaselineNotStartedActivityCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getSummaryBaselineNotStartedActivityCount()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_SummaryBaselineNotStartedActivityCount);
    }




    /**
     * @return the value of the SummaryTotalCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryTotalCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryTotalCostVariance);
    }




    /**
     * @return the value of the SummaryTotalFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryTotalFloat()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryTotalFloat);
    }




    /**
     * @return the value of the SummaryPerformancePercentCompleteByCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryPerformancePercentCompleteByCost()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryPerformancePercentCompleteByCost);
    }




    /**
     * @return the value of the SummarySchedulePercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummarySchedulePercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummarySchedulePercentComplete);
    }




    /**
     * @return the value of the SummaryActualDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryActualDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryActualDuration);
    }




    /**
     * @return the value of the SummaryActualTotalCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryActualTotalCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryActualTotalCost);
    }




    /**
     * @return the value of the SummaryAtCompletionTotalCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryTotalCostVariance
     */
    public Cost getSummaryAtCompletionTotalCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAtCompletionTotalCostVariance);
    }




    /**
     * @return the value of the SummaryBudgetAtCompletionByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryBudgetAtCompletionByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryBudgetAtCompletionByLaborUnits);
    }




    /**
     * @return the value of the SummaryScheduleVarianceIndex field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryScheduleVarianceIndex()
        throws BusinessObjectException
    {
        // An unset index is reported as 0, which looks the same as a computed index of exactly 0.
        // A caller that needs to tell them apart has to read the FormattedDouble for field 287
        // itself.
        FormattedDouble fd = this.getFormattedDoubleValue(FLD_SummaryScheduleVarianceIndex);
        return fd == null ? 0 : fd.doubleValue();
    }
    /**
     * @return the value of the SummaryCostVarianceIndex field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryCostVarianceIndex()
        throws BusinessObjectException
    {
        // A missing FormattedDouble becomes 0, so "not set" and a real value of 0 cannot be told
        // apart through this getter.
        FormattedDouble fd = this.getFormattedDoubleValue(FLD_SummaryCostVarianceIndex);
        return fd == null ? 0 : fd.doubleValue();
    }

    /**
     * Returns the SummaryCostPercentComplete field (285) as a Percent. This class has no setter
     * for it.
     */
    public Percent getSummaryCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryCostPercentComplete);
    }




    /**
     * <p>This field contains the date and time a user has last applied actual values 
     * to the project.</p>
     *
     * @return the value of the LastApplyActualsDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastApplyActualsDate()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastApplyActualsDate);
    }




    /**
     * @return the value of the SummaryActualValueByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryActualValueByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryActualValueByLaborUnits);
    }




    /**
     * @return the value of the SummaryAccountingVarianceByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryAccountingVarianceByLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryAccountingVarianceByLaborUnits);
    }




    /**
     * @return the value of the SummaryAccountingVarianceByCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryAccountingVarianceByCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryAccountingVarianceByCost);
    }




    /**
     * @return the value of the SummaryCostVarianceIndexByLaborUnits field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryCostVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An unset value in field 250 becomes 0. Callers cannot tell that from a computed index of
        // 0.
        FormattedDouble fd = this.getFormattedDoubleValue(FLD_SummaryCostVarianceIndexByLaborUnits);
        return fd == null ? 0 : fd.doubleValue();
    }




    /**
     * @return the value of the SummaryScheduleVarianceIndexByLaborUnits field, or 0 when it is not set.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getSummaryScheduleVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An unset value in field 251 is reported as 0, the same as a real index of 0.
        FormattedDouble fd = this.getFormattedDoubleValue(FLD_SummaryScheduleVarianceIndexByLaborUnits);
        return fd == null ? 0 : fd.doubleValue();
    }




    /**
     * @return the value of the SummaryNonLaborUnitsPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryNonLaborUnitsPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryNonLaborUnitsPercentComplete);
    }




    /**
     * @return the value of the SummaryNonLaborCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryNonLaborCostVariance()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryNonLaborCostVariance);
    }




    /**
     * @return the value of the SummaryLaborCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryLaborCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryLaborCostVariance);
    }




    /**
     * @return the value of the SummarySchedulePercentCompleteByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummarySchedulePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummarySchedulePercentCompleteByLaborUnits);
    }




    /**
     * @return the value of the SummaryPerformancePercentCompleteByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryPerformancePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryPerformancePercentCompleteByLaborUnits);
    }




    /**
     * @return the value of the SummaryEstimateAtCompletionHighPercentByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits);
    }




    /**
     * @return the value of the SummaryEstimateAtCompletionLowPercentByLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits);
    }




    /**
     * @return the value of the SummaryUnitsPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryUnitsPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryUnitsPercentComplete);
    }




    /**
     * @return the value of the SummaryMaterialCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryMaterialCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryMaterialCostVariance);
    }




    /**
     * @return the value of the SummaryExpenseCostVariance field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryExpenseCostVariance()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryExpenseCostVariance);
    }




    /**
     * @return the value of the SummaryNonLaborCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryNonLaborCostVariance
     */
    public Percent getSummaryNonLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryNonLaborCostPercentComplete);
    }


    /**
     * Returns the CheckOutDate field (265). It is read-only here and sits alongside
     * getCheckOutUserObjectId on field 266.
     */
    public Date getCheckOutDate()
            throws BusinessObjectException {
        return this.getDateValue(FLD_CheckOutDate);
    }



    /**
     * @return the value of the CheckOutUserObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ObjectId getCheckOutUserObjectId()
        throws BusinessObjectException
    {
        return this.getObjectIdValue(FLD_CheckOutUserObjectId);
    }




    /**
     * @return the value of the LastFinancialPeriodObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setLastFinancialPeriodObjectId
     */
    public ObjectId getLastFinancialPeriodObjectId()
        throws BusinessObjectException
    {
        // This reads field 267, the number setLastFinancialPeriodObjectId writes.
        return this.getObjectIdValue(FLD_LastFinancialPeriodObjectId);
    }

    /**
     * @param v the new value of the LastFinancialPeriodObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getLastFinancialPeriodObjectId
     */
    public void setLastFinancialPeriodObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // This uses field 267, the same number as getLastFinancialPeriodObjectId. If the pair
        // stopped sharing one number, a value written here would not be the value read back.
        this.setObjectIdValue(FLD_LastFinancialPeriodObjectId, v );
    }




    /**
     * <p>This field contains the date and time the Project was created.</p>
     *
     * @return the value of the CreateDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getCreateDate()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_CreateDate);
    }



    /**
     * <p>This field contains the date and time the Project was last updated.</p>
     *
     * @return the value of the LastUpdateDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastUpdateDate);
    }
    /**
     * <p>This field contains the date and time the Project was last published.</p>
     *
     * @return the value of the LastPublishedOn field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastPublishedOn()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastPublishedOn);
    }
    /**
     * <p>This field controls publication priority.</p>
     *
     * @return the value of the PublicationPriority field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setPublicationPriority
     */
    public int getPublicationPriority()
        throws BusinessObjectException
    {
        // This reads field 272, written by setPublicationPriority.
        return this.getIntValue(FLD_PublicationPriority);
    }


    /**
     * <p>This field controls publication priority.</p>
     *
     * @param v the new value of the PublicationPriority field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getPublicationPriority
     */
    public void setPublicationPriority(int v)
        throws BusinessObjectException
    {
        // This writes field 272, the same field getPublicationPriority reads. There is no range
        // check, so any int is passed on as given.
        this.setIntValue(FLD_PublicationPriority, v );
    }




    /**
     * <p>This field contains the date and time the project was last leveled.</p>
     *
     * @return the value of the LastLevelDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastLevelDate()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastLevelDate);
    }



    /**
     * <p>This field contains the date and time the project was last scheduled.</p>
     *
     * @return the value of the LastScheduleDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Date getLastScheduleDate()
        throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastScheduleDate);
    }



    /**
     * <p>This field contains the name of the user who created this Project.</p>
     *
     * @return the value of the CreateUser field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getCreateUser()
        throws BusinessObjectException
    {
        return this.getStringValue(FLD_CreateUser);
    }



    /**
     * <p>This field contains the name of the user who last updated this Project.</p>
     *
     * @return the value of the LastUpdateUser field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return this.getStringValue(FLD_LastUpdateUser);
    }




    /**
     * <p>This field indicates whether to use the project baseline or the WBS baseline 
     * for calculating earned value. True to use the project baseline, false to use 
     * the WBS baseline.</p>
     *
     * @return the value of the UseProjectBaselineForEarnedValue field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUseProjectBaselineForEarnedValue
     */
    public boolean getUseProjectBaselineForEarnedValue()
        throws BusinessObjectException
    {
        // This reads field 277. True selects the project baseline for earned value and false
        // selects the WBS baseline.
        return this.getBooleanValue(FLD_UseProjectBaselineForEarnedValue);
    }




    /**
     * <p>This field indicates whether to use the project baseline or the WBS baseline 
     * for calculating earned value. True to use the project baseline, false to use 
     * the WBS baseline.</p>
     *
     * @param v the new value of the UseProjectBaselineForEarnedValue field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUseProjectBaselineForEarnedValue
     */
    public void setUseProjectBaselineForEarnedValue(boolean v)
        throws BusinessObjectException
    {
        // This writes field 277, read by getUseProjectBaselineForEarnedValue. True selects the
        // project baseline and false the WBS baseline.
        this.setBooleanValue(FLD_UseProjectBaselineForEarnedValue, v );
    }




    /**
     * @return the value of the SummaryMaterialCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionMaterialCost
     */
    public Percent getSummaryMaterialCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryMaterialCostPercentComplete);
    }




    /**
     * @return the value of the SummaryDurationPercentOfPlanned field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getSummaryDurationPercentOfPlanned()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryDurationPercentOfPlanned);
    }




    /**
     * @return the value of the SummaryExpenseCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionExpenseCost
     */
    public Percent getSummaryExpenseCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryExpenseCostPercentComplete);
    }




    /**
     * @return the value of the SummaryLaborCostPercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getSummaryAtCompletionLaborCost
     */
    public Percent getSummaryLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_SummaryLaborCostPercentComplete);
    }




    /**
     * <p>This field indicates whether to allow actual units to be negative values.</p>
     *
     * @return the value of the AllowNegativeActualUnitsFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setAllowNegativeActualUnitsFlag
     */
    public boolean getAllowNegativeActualUnitsFlag()
        throws BusinessObjectException
    {
        // This reads field 283, the number setAllowNegativeActualUnitsFlag writes.
        return this.getBooleanValue(FLD_AllowNegativeActualUnitsFlag);
    }




    /**
     * <p>This field indicates whether to allow actual units to be negative values.</p>
     *
     * @param v the new value of the AllowNegativeActualUnitsFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getAllowNegativeActualUnitsFlag
     */
    public void setAllowNegativeActualUnitsFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 283, the field getAllowNegativeActualUnitsFlag reads. The
        // getter/setter pair must keep using the same number.
        this.setBooleanValue(FLD_AllowNegativeActualUnitsFlag, v );
    }

    /**
     * @return the value of the SummaryPlannedStartDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public BeginDate getSummaryPlannedStartDate()
        throws BusinessObjectException
    {
        return this.getBeginDateValue(FLD_SummaryPlannedStartDate);
    }




    /**
     * @return the value of the SummaryPlannedFinishDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public EndDate getSummaryPlannedFinishDate()
        throws BusinessObjectException
    {
        return this.getEndDateValue(FLD_SummaryPlannedFinishDate);
    }




    /**
     * @return the value of the SummaryPlannedDuration field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getSummaryPlannedDuration()
        throws BusinessObjectException
    {
        return this.getDurationValue(FLD_SummaryPlannedDuration);
    }




    /**
     * @return the value of the SummaryPlannedCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryPlannedCost);
    }




    /**
     * @return the value of the SummaryPlannedExpenseCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedExpenseCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryPlannedExpenseCost);
    }




    /**
     * @return the value of the SummaryPlannedLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryPlannedLaborCost);
    }




    /**
     * @return the value of the SummaryPlannedLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryPlannedLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryPlannedLaborUnits);
    }




    /**
     * @return the value of the SummaryPlannedMaterialCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedMaterialCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryPlannedMaterialCost);
    }




    /**
     * @return the value of the SummaryPlannedNonLaborCost field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getSummaryPlannedNonLaborCost()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_SummaryPlannedNonLaborCost);
    }




    /**
     * @return the value of the SummaryPlannedNonLaborUnits field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Unit getSummaryPlannedNonLaborUnits()
        throws BusinessObjectException
    {
        return this.getUnitValue(FLD_SummaryPlannedNonLaborUnits);
    }




    /**
     * @return the value of the TotalFunding field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getTotalFunding()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_TotalFunding);
    }




    /**
     * @return the value of the HasFutureBucketData field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getHasFutureBucketData()
        throws BusinessObjectException
    {
        // This is a read-only flag on field 300; this class never sets it.
        return this.getBooleanValue(FLD_HasFutureBucketData);
    }



    /**
     * @return the value of the IntegratedType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public IntegratedProjectType getIntegratedType()
        throws BusinessObjectException
    {
        // The raw string is fetched first and converted by IntegratedProjectType's own lookup.
        // setIntegratedType stores getValue() strings in the same field, 301.
        String v = this.getStringValue(FLD_IntegratedType);
        // No fallback is applied. The result of the lookup for the raw string in field 301,
        // including for an unset field, is returned as is.
        return IntegratedProjectType.getIntegratedProjectType( v );
    }




    /**
     * @param v the new value of the IntegratedType field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getIntegratedType
     */
    public void setIntegratedType(IntegratedProjectType v)
        throws BusinessObjectException
    {
        // A null argument becomes a null string, so passing null clears the field instead of
        // throwing. This differs from setEtlInterval, which refuses null. The stored form is the
        // constant's getValue() string, which getIntegratedType maps back.
        String vv = ( v == null ? null : v.getValue() );
        this.setStringValue(FLD_IntegratedType, vv );
    }




    /**
     * <p>This field contains descriptive information about this Project.</p>
     *
     * @return the value of the Description field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setDescription
     */
    public String getDescription()
        throws BusinessObjectException
    {
        // This reads field 302. setDescription refuses values over 500 characters, so anything
        // stored through this class is at most that long.
        return this.getStringValue(FLD_Description);
    }




    /**
     * <p>This field contains descriptive information about this Project.</p>
     *
     * @param v the new value of the Description field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getDescription
     */
    public void setDescription(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. A 500-character string is stored; a 501-character string throws
        // InvalidValueException before setStringValue runs, so the old description stays in place.
        // Null skips the check and is passed on to clear the field. length() counts UTF-16 code
        // units, so a character outside the Basic Multilingual Plane uses two of the 500.
        if ( v != null && v.length() > 500 )
            throw new InvalidValueException( "Field \"Description\" in Project may not contain more than 500 characters." );

        this.setStringValue(FLD_Description, v );
    }




    /**
     * <p>This field specifies if this project is a template.</p>
     *
     * @return the value of the IsTemplate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getIsTemplate()
        throws BusinessObjectException
    {
        // This reads the raw field value instead of calling getBooleanValue, so an unset
        // IsTemplate, which comes back as a null Boolean, is reported as false. Callers cannot
        // tell an unset field from an explicit false.
        Boolean b = this.getFieldValue(FLD_IsTemplate).getBoolean();
        if (b==null) return false; else return b.booleanValue();
    }




    /**
     * <p>This field contains the ObjectId of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.ObjectId.</p>
     *
     * @return the value of the RiskMatrixObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setRiskMatrixObjectId
     */
    public ObjectId getRiskMatrixObjectId()
        throws BusinessObjectException
    {
        // This reads field 304, written by setRiskMatrixObjectId.
        return this.getObjectIdValue(FLD_RiskMatrixObjectId);
    }




    /**
     * <p>This field contains the ObjectId of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.ObjectId.</p>
     *
     * @param v the new value of the RiskMatrixObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getRiskMatrixObjectId
     */
    public void setRiskMatrixObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // This writes field 304, shared with getRiskMatrixObjectId. getRiskMatrixName reads the
        // separate field 305 and is not updated by this class.
        this.setObjectIdValue(FLD_RiskMatrixObjectId, v );
    }




    /**
     * <p>This field contains the name of the RiskMatrix that applies to this Project. 
     * See RiskMatrix.Name.</p>
     *
     * @return the value of the RiskMatrixName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getRiskMatrixName()
        throws BusinessObjectException
    {
        return this.getStringValue( 305 );
    }




    /**
     * @return the value of the WBSMilestonePercentComplete field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getWBSMilestonePercentComplete()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_WBSMilestonePercentComplete);
    }




    /**
     * <p>This field contains the Net Present Value for this Project.</p>
     *
     * @return the value of the NetPresentValue field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Cost getNetPresentValue()
        throws BusinessObjectException
    {
        return this.getCostValue(FLD_NetPresentValue);
    }




    /**
     * <p>This field contains the Return on Investment for this Project.</p>
     *
     * @return the value of the ReturnOnInvestment field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Percent getReturnOnInvestment()
        throws BusinessObjectException
    {
        return this.getPercentValue(FLD_ReturnOnInvestment);
    }




    /**
     * <p>This field contains the Payback Period for this Project.</p>
     *
     * @return the value of the PaybackPeriod field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getPaybackPeriod()
        throws BusinessObjectException
    {
        return this.getIntValue(FLD_PaybackPeriod);
    }




    /**
     * <p>Max 255 characters.</p>
     *
     * @return the value of the ContractManagementGroupName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setContractManagementGroupName
     */
    public String getContractManagementGroupName()
        throws BusinessObjectException
    {
        // This reads field 315. setContractManagementGroupName limits what it writes to 255
        // characters.
        return this.getStringValue(FLD_ContractManagementGroupName);
    }




    /**
     * <p>Max 255 characters.</p>
     *
     * @param v the new value of the ContractManagementGroupName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getContractManagementGroupName
     */
    public void setContractManagementGroupName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. 255 characters are accepted and 256 throw before anything is
        // stored. Null bypasses the check and clears the field.
        if ( v != null && v.length() > 255 )
            throw new InvalidValueException( "Field \"ContractManagementGroupName\" in Project may not contain more than 255 characters." );

        this.setStringValue(FLD_ContractManagementGroupName, v );
    }




    /**
     * <p>Max 24 characters.</p>
     *
     * @return the value of the ContractManagementProjectName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setContractManagementProjectName
     */
    public String getContractManagementProjectName()
        throws BusinessObjectException
    {
        // This reads field 316. setContractManagementProjectName limits what it writes to 24
        // characters.
        return this.getStringValue(FLD_ContractManagementProjectName);
    }




    /**
     * <p>Max 24 characters.</p>
     *
     * @param v the new value of the ContractManagementProjectName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getContractManagementProjectName
     */
    public void setContractManagementProjectName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. A 24-character name is stored and a 25-character name throws,
        // leaving field 316 unchanged. Null is passed through without a length check.
        if ( v != null && v.length() > 24 )
            throw new InvalidValueException( "Field \"ContractManagementProjectName\" in Project may not contain more than 24 characters." );

        this.setStringValue(FLD_ContractManagementProjectName, v );
    }




    /**
     * <p>This field is the ObjectId of the Location.</p>
     *
     * @return the value of the LocationObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setLocationObjectId
     */
    public ObjectId getLocationObjectId()
        throws BusinessObjectException
    {
        // The ObjectId is field 317 and the name is field 318. They are read independently, and
        // setLocationObjectId changes only 317.
        return this.getObjectIdValue(FLD_LocationObjectId);
    }




    /**
     * <p>This field is the ObjectId of the Location.</p>
     *
     * @param v the new value of the LocationObjectId field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getLocationObjectId
     */
    public void setLocationObjectId(ObjectId v)
        throws BusinessObjectException
    {
        // Only field 317 is written. getLocationName reads field 318, which this class does not
        // change.
        this.setObjectIdValue(FLD_LocationObjectId, v );
    }




    /**
     * <p>This field contains the Name of the Location.</p>
     *
     * @return the value of the LocationName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #getLocationObjectId
     */
    public String getLocationName()
        throws BusinessObjectException
    {
        // This class has only a getter for the name; the location itself is changed through
        // setLocationObjectId.
        return this.getStringValue(FLD_LocationName);
    }




    /**
     * <p>This field contains the longitude for this Projects Location.</p>
     *
     * @return the value of the Longitude field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLongitude()
        throws BusinessObjectException
    {
        // Longitude is field 319 and latitude is field 320. Both are plain doubles, so swapping
        // the two numbers would silently exchange the coordinates without any type error.
        return this.getDoubleValue( 319 );
    }




    /**
     * <p>This field contains the latitude for this Projects Location.</p>
     *
     * @return the value of the Latitude field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLatitude()
        throws BusinessObjectException
    {
        // Latitude is field 320, next to longitude at 319. Keep the two field numbers distinct and
        // in this pairing.
        return this.getDoubleValue( 320 );
    }




    /**
     * <p>This is the summarize resources/roles by WBS field. True indicates to summarize 
     * resources/roles by WBS, false indicates not do not summarize.</p>
     *
     * @return the value of the SummarizeResourcesRolesByWBS field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setSummarizeResourcesRolesByWBS
     */
    public boolean getSummarizeResourcesRolesByWBS()
        throws BusinessObjectException
    {
        // This reads field 321, written by setSummarizeResourcesRolesByWBS.
        return this.getBooleanValue( 321 );
    }




    /**
     * <p>This is the summarize resources/roles by WBS field. True indicates to summarize 
     * resources/roles by WBS, false indicates not do not summarize.</p>
     *
     * @param v the new value of the SummarizeResourcesRolesByWBS field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getSummarizeResourcesRolesByWBS
     */
    public void setSummarizeResourcesRolesByWBS(boolean v)
        throws BusinessObjectException
    {
        // This writes field 321, the same field getSummarizeResourcesRolesByWBS reads.
        this.setBooleanValue( 321, v );
    }




    /**
     * <p>This specifies the type of schedule to compute for the project.</p>
     *
     * @return the value of the ProjectScheduleType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setProjectScheduleType
     */
    public ProjectScheduleType getProjectScheduleType()
        throws BusinessObjectException
    {
        // The raw string in field 322 is converted by ProjectScheduleType's lookup. This is the
        // form setProjectScheduleType stores.
        String v = this.getStringValue( 322 );
        // No default is substituted here, unlike getComputeTotalFloatType and
        // getRelationshipLagCalendar. Whatever ProjectScheduleType.getProjectScheduleType gives
        // for an unset or unknown string is returned unchanged.
        return ProjectScheduleType.getProjectScheduleType( v );
    }




    /**
     * <p>This specifies the type of schedule to compute for the project.</p>
     *
     * @param v the new value of the ProjectScheduleType field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getProjectScheduleType
     */
    public void setProjectScheduleType(ProjectScheduleType v)
        throws BusinessObjectException
    {
        // A null argument clears field 322 rather than throwing. Otherwise the constant's
        // getValue() string is stored, and getProjectScheduleType reads it back through the same
        // lookup.
        String vv = ( v == null ? null : v.getValue() );
        this.setStringValue( 322, vv );
    }




    /**
     * @return the value of the PropertyType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ProjPropType getPropertyType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 323 );
        // No fallback is applied. The lookup result for the raw string in field 323 is returned
        // unchanged, and this class has no setter for it.
        return ProjPropType.getProjPropType( v );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the IgnoreOtherProjectRelationships field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getIgnoreOtherProjectRelationships()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 325 );
    }




    /**
     * <p>This field specifies whether to calculate float based on the finish date rather 
     * than the start date.</p>
     *
     * @return the value of the CalculateFloatBasedOnFinishDate field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getCalculateFloatBasedOnFinishDate()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 326 );
    }




    /**
     * <p>This specifies how to compute total float. Falls back to "FT_FF" when the 
     * field is not set.</p>
     *
     * @return the value of the ComputeTotalFloatType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleFloatType getComputeTotalFloatType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 327 );
        ScheduleFloatType result = ScheduleFloatType.getScheduleFloatType( v );
        // A null lookup result and ScheduleFloatType.NULL are handled the same way. Both are
        // replaced by the type looked up from "FT_FF", so this getter does not hand NULL back for
        // an unset field. The default is not stored; field 327 keeps whatever it held.
        if ( result == null || result.equals( ScheduleFloatType.NULL ) ) {
            // The default is looked up by its string on every call rather than held in a constant.
            // Changing the "FT_FF" literal changes what every unset project reports.
            result = ScheduleFloatType.getScheduleFloatType( "FT_FF" );
        }
        return result;
    }




    /**
     * @return the value of the LevelFloatThresholdCount field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getLevelFloatThresholdCount()
        throws BusinessObjectException
    {
        return this.getIntValue( 328 );
    }




    /**
     * @return the value of the LevelOuterAssign field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelOuterAssign()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 329 );
    }




    /**
     * @return the value of the LevelOuterAssignPriority field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getLevelOuterAssignPriority()
        throws BusinessObjectException
    {
        return this.getIntValue( 330 );
    }




    /**
     * @return the value of the LevelOverAllocationPercent field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getLevelOverAllocationPercent()
        throws BusinessObjectException
    {
        return this.getDoubleValue( 331 );
    }




    /**
     * @return the value of the LevelWithinFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelWithinFloat()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 332 );
    }




    /**
     * @return the value of the LevelDateFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelDateFlag()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 333 );
    }




    /**
     * <p>This is the level all resources field which determines whether to level all 
     * resources in the project.</p>
     *
     * @return the value of the LevelAllResources field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLevelAllResources()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 334 );
    }




    /**
     * @return the value of the LevelResourceList field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLevelResourceList()
        throws BusinessObjectException
    {
        // The field is held as a LongString. When it is unset the result stays null rather than
        // becoming an empty string; otherwise its toString() text is returned.
        LongString ls = this.getLongStringValue( 335 );
        return ls == null ? null : ls.toString();
    }




    /**
     * @return the value of the LevelPriorityList field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public String getLevelPriorityList()
        throws BusinessObjectException
    {
        // An unset LongString in field 336 gives null, not "". A set value comes back as its
        // toString() text.
        LongString ls = this.getLongStringValue( 336 );
        return ls == null ? null : ls.toString();
    }




    /**
     * @return the value of the CriticalActivityFloatThreshold field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public Duration getCriticalActivityFloatThreshold()
        throws BusinessObjectException
    {
        return this.getDurationValue( 337 );
    }




    /**
     * @return the value of the MakeOpenEndedActivitiesCritical field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMakeOpenEndedActivitiesCritical()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 338 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MaximumMultipleFloatPaths field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getMaximumMultipleFloatPaths()
        throws BusinessObjectException
    {
        return this.getIntValue( 339 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsEnabled field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMultipleFloatPathsEnabled()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 340 );
    }




    /**
     * <p>This field is the ObjectId of the ending activity of the float path to be 
     * used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsEndingActivityObjectId field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ObjectId getMultipleFloatPathsEndingActivityObjectId()
        throws BusinessObjectException
    {
        return this.getObjectIdValue( 341 );
    }




    /**
     * <p>This field is used in scheduling.</p>
     *
     * @return the value of the MultipleFloatPathsUseTotalFloat field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getMultipleFloatPathsUseTotalFloat()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 342 );
    }




    /**
     * @return the value of the OutOfSequenceScheduleType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public OutOfSequenceScheduleType getOutOfSequenceScheduleType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 343 );
        // No fallback is applied, unlike the lag-calendar and float-type getters. An unset field
        // yields whatever the lookup returns for that string.
        return OutOfSequenceScheduleType.getOutOfSequenceScheduleType( v );
    }




    /**
     * <p>A value that indicates which calendar should be used when applying relationship 
     * lag. Falls back to "rcal_Successor" when the field is not set.</p>
     *
     * @return the value of the RelationshipLagCalendar field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleRelationshipLagCalendar getRelationshipLagCalendar()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 344 );
        ScheduleRelationshipLagCalendar result = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar( v );
        // As with the total float type, null and ScheduleRelationshipLagCalendar.NULL both fall
        // back to the "rcal_Successor" lookup. The substitution happens only on read and is not
        // written to field 344.
        if ( result == null || result.equals( ScheduleRelationshipLagCalendar.NULL ) ) {
            // The "rcal_Successor" literal is looked up fresh on each call and is the value every
            // unset project reports.
            result = ScheduleRelationshipLagCalendar.getScheduleRelationshipLagCalendar( "rcal_Successor" );
        }
        return result;
    }




    /**
     * @return the value of the StartToStartLagCalculationType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getStartToStartLagCalculationType()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 345 );
    }




    /**
     * @return the value of the UseExpectedFinishDates field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getUseExpectedFinishDates()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 346 );
    }




    /**
     * <p>Whether to limit the number of paths to report.</p>
     *
     * @return the value of the LimitMultipleFloatPaths field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getLimitMultipleFloatPaths()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 347 );
    }




    /**
     * @return the value of the CriticalFloatThreshold field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public double getCriticalFloatThreshold()
        throws BusinessObjectException
    {
        return this.getDoubleValue( 348 );
    }




    /**
     * @return the value of the SyncWbsHierarchyFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public boolean getSyncWbsHierarchyFlag()
        throws BusinessObjectException
    {
        return this.getBooleanValue( 349 );
    }




    /**
     * <p>Falls back to "COMPLETE" when the field is not set.</p>
     *
     * @return the value of the ScheduleWBSHierarchyType field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public ScheduleWBSHierarchyType getScheduleWBSHierarchyType()
        throws BusinessObjectException
    {
        String v = this.getStringValue( 350 );
        ScheduleWBSHierarchyType result = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType( v );
        // Null and ScheduleWBSHierarchyType.NULL both become the "COMPLETE" lookup. This happens
        // only on read; field 350 itself is left untouched.
        if ( result == null || result.equals( ScheduleWBSHierarchyType.NULL ) ) {
            // The "COMPLETE" literal decides what an unset ScheduleWBSHierarchyType reads as.
            // Changing it changes the default for every project without one stored.
            result = ScheduleWBSHierarchyType.getScheduleWBSHierarchyType( "COMPLETE" );
        }
        return result;
    }




    /**
     * @return the value of the WBSHierarchyLevels field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     */
    public int getWBSHierarchyLevels()
        throws BusinessObjectException
    {
        return this.getIntValue( 351 );
    }




    /**
     * @return the value of the UnifierEnabledFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierEnabledFlag
     */
    public boolean getUnifierEnabledFlag()
        throws BusinessObjectException
    {
        // This reads field 352, the field setUnifierEnabledFlag writes.
        return this.getBooleanValue( 352 );
    }




    /**
     * @param v the new value of the UnifierEnabledFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierEnabledFlag
     */
    public void setUnifierEnabledFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 352, shared with getUnifierEnabledFlag.
        this.setBooleanValue( 352, v );
    }




    /**
     * @return the value of the UnifierProjectName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierProjectName
     */
    public String getUnifierProjectName()
        throws BusinessObjectException
    {
        // This reads field 353, the field setUnifierProjectName writes after its 200-character
        // check.
        return this.getStringValue( 353 );
    }




    /**
     * @param v the new value of the UnifierProjectName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierProjectName
     */
    public void setUnifierProjectName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive. 200 characters pass and 201 throw before the store. Null clears
        // the field.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierProjectName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 353, v );
    }




    /**
     * @return the value of the UnifierProjectNumber field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierProjectNumber
     */
    public String getUnifierProjectNumber()
        throws BusinessObjectException
    {
        // This reads field 354, written by setUnifierProjectNumber subject to the same
        // 200-character limit.
        return this.getStringValue( 354 );
    }




    /**
     * @param v the new value of the UnifierProjectNumber field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierProjectNumber
     */
    public void setUnifierProjectNumber(String v)
        throws BusinessObjectException
    {
        // The same inclusive 200-character limit as UnifierProjectName applies. The exception is
        // thrown before field 354 is touched, so a failed call changes nothing.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierProjectNumber\" in Project may not contain more than 200 characters." );

        this.setStringValue( 354, v );
    }




    /**
     * <p>This value should contain the name of the schedule sheet in Oracle Unifier.</p>
     *
     * @return the value of the UnifierScheduleSheetName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierScheduleSheetName
     */
    public String getUnifierScheduleSheetName()
        throws BusinessObjectException
    {
        // This reads field 355, written by setUnifierScheduleSheetName with a 200-character limit.
        return this.getStringValue( 355 );
    }




    /**
     * <p>This value should contain the name of the schedule sheet in Oracle Unifier.</p>
     *
     * @param v the new value of the UnifierScheduleSheetName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierScheduleSheetName
     */
    public void setUnifierScheduleSheetName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive at 200 characters. Null skips the check and clears field 355.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierScheduleSheetName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 355, v );
    }




    /**
     * <p>This value should contain the name of the data mapping used to export the project 
     * to Oracle Unifier.</p>
     *
     * @return the value of the UnifierDataMappingName field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierDataMappingName
     */
    public String getUnifierDataMappingName()
        throws BusinessObjectException
    {
        // This reads field 356, which setUnifierDataMappingName fills after checking it against
        // 200 characters.
        return this.getStringValue( 356 );
    }




    /**
     * <p>This value should contain the name of the data mapping used to export the project 
     * to Oracle Unifier.</p>
     *
     * @param v the new value of the UnifierDataMappingName field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierDataMappingName
     */
    public void setUnifierDataMappingName(String v)
        throws BusinessObjectException
    {
        // The limit is inclusive at 200 characters. Anything longer throws and leaves field 356 at
        // its old value. Null is stored as given.
        if ( v != null && v.length() > 200 )
            throw new InvalidValueException( "Field \"UnifierDataMappingName\" in Project may not contain more than 200 characters." );

        this.setStringValue( 356, v );
    }




    /**
     * @return the value of the UnifierDeleteActivitiesFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierDeleteActivitiesFlag
     */
    public boolean getUnifierDeleteActivitiesFlag()
        throws BusinessObjectException
    {
        // This reads field 357, written by setUnifierDeleteActivitiesFlag.
        return this.getBooleanValue( 357 );
    }




    /**
     * @param v the new value of the UnifierDeleteActivitiesFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierDeleteActivitiesFlag
     */
    public void setUnifierDeleteActivitiesFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 357, which getUnifierDeleteActivitiesFlag reads back.
        this.setBooleanValue( 357, v );
    }




    /**
     * @return the value of the UnifierCBSTasksOnlyFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setUnifierCBSTasksOnlyFlag
     */
    public boolean getUnifierCBSTasksOnlyFlag()
        throws BusinessObjectException
    {
        // This reads field 358, written by setUnifierCBSTasksOnlyFlag.
        return this.getBooleanValue( 358 );
    }




    /**
     * @param v the new value of the UnifierCBSTasksOnlyFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getUnifierCBSTasksOnlyFlag
     */
    public void setUnifierCBSTasksOnlyFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 358, which getUnifierCBSTasksOnlyFlag reads back.
        this.setBooleanValue( 358, v );
    }




    /**
     * @return the value of the EnablePrimeSycFlag field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setEnablePrimeSycFlag
     */
    public boolean getEnablePrimeSycFlag()
        throws BusinessObjectException
    {
        // This reads field 359, written by setEnablePrimeSycFlag.
        return this.getBooleanValue( 359 );
    }




    /**
     * @param v the new value of the EnablePrimeSycFlag field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getEnablePrimeSycFlag
     */
    public void setEnablePrimeSycFlag(boolean v)
        throws BusinessObjectException
    {
        // This writes field 359, shared with getEnablePrimeSycFlag.
        this.setBooleanValue( 359, v );
    }




    /**
     * <p>This field represents the ETL Interval to be used by Unifier. Falls back to 
     * "24" when the field is not set.</p>
     *
     * @return the value of the EtlInterval field.
     * @exception BusinessObjectException when an error occurs while retrieving the field.
     * @see #setEtlInterval
     */
    public EtlInterval getEtlInterval()
        throws BusinessObjectException
    {
        // The raw string in field 360 is mapped through EtlInterval.getEtlInterval. setEtlInterval
        // stores the getValue() form of a non-NULL constant.
        String v = this.getStringValue( 360 );
        EtlInterval result = EtlInterval.getEtlInterval( v );
        // An unset field and one whose stored string maps to EtlInterval.NULL are treated alike:
        // both are reported as the interval looked up from "24". The fallback is looked up again
        // on every call and is never written back to field 360, so the stored value stays unset.
        if ( result == null || result.equals( EtlInterval.NULL ) ) {
            // The "24" literal is what every project without a stored EtlInterval reports.
            // setEtlInterval cannot store null, so a field only ends up unset if it was never
            // written through this class.
            result = EtlInterval.getEtlInterval( "24" );
        }
        return result;
    }




    /**
     * <p>This field represents the ETL Interval to be used by Unifier. It may not be 
     * set to null.</p>
     *
     * @param v the new value of the EtlInterval field.
     * @exception BusinessObjectException when an error occurs while setting the field.
     * @see #getEtlInterval
     */
    public void setEtlInterval(EtlInterval v)
        throws BusinessObjectException
    {
        // Both a Java null and the EtlInterval.NULL constant are rejected here, before anything is
        // stored, so the field keeps its previous value when this throws. The check has to come
        // before v.getValue(), which would otherwise be called on a null reference. The field
        // cannot be cleared through this setter. The "24" fallback in getEtlInterval therefore
        // applies only to a stored string that maps to null or to EtlInterval.NULL.
        if ( v == null || v == EtlInterval.NULL )
            throw new InvalidValueException( "Field \"EtlInterval\" in Project may not be set to null." );

        // This line runs only with a value that is neither null nor NULL, so getValue() is called
        // on a real constant. The stored form is that constant's string, which getEtlInterval maps
        // back through EtlInterval.getEtlInterval.
        this.setStringValue( 360, v.getValue() );
    }

  // -----------------------------------------------------------------------
  //   Field Accessors
  // -----------------------------------------------------------------------

  /**
   * Returns the performance percent complete by labor units.
   * @return The performance percent complete by labor units.
   */
  public Percent getPerformancePercentCompleteByLaborUnits()
  throws BusinessObjectException
  {
    // The id 361 is read through the Percent accessor, so the field behind this id must hold a
    // Percent value.
    return getPercentField(361);
    
  } // getPerformancePercentCompleteByLaborUnits()

  /**
   * Returns the pre-response pessimistic start date.
   * @return The pre-response pessimistic start date.
   */
  public BeginDate getPreResponsePessimisticStart()
  throws BusinessObjectException
  {
    return getBeginDateField(362);
    
  } // getPreResponsePessimisticStart()
        
  /**
   * Sets the pre-response pessimistic start date.
   * @param start The pre-response pessimistic start date.
   */
  public void setPreResponsePessimisticStart(BeginDate start)
    throws BusinessObjectException
  {
    // Must use the same field id, 362, as getPreResponsePessimisticStart. If only one of the two
    // ids changes, the setter writes a field that the getter does not read.
    this.setBeginDateField(362, start);
    
  } // setPreResponsePessimisticStart(BeginDate)
   
  /**
   * Returns the pre-response pessimistic finish date.
   * @return The pre-response pessimistic finish date.
   */
  public EndDate getPreResponsePessimisticFinish()
  throws BusinessObjectException
  {
    return getEndDateField(363);
    
  } // getPreResponsePessimisticFinish()
        
  /**
   * Sets the pre-response pessimistic finish date.
   * @param finish The pre-response pessimistic finish date.
   */
  public void setPreResponsePessimisticFinish(EndDate finish)
    throws BusinessObjectException
  {
    // Must use the same field id, 363, as getPreResponsePessimisticFinish. A mismatch would split
    // the setter from the getter.
    this.setEndDateField(363, finish);
    
  } // setPreResponsePessimisticFinish(EndDate)
   
  /**
   * Returns the post-response pessimistic start date.
   * @return The post-response pessimistic start date.
   */
  public BeginDate getPostResponsePessimisticStart()
  throws BusinessObjectException
  {
    return getBeginDateField(364);
    
  } // getPostResponsePessimisticStart()
        
  /**
   * Sets the post-response pessimistic start date.
   * @param start The post-response pessimistic start date.
   */
  public void setPostResponsePessimisticStart(BeginDate start)
    throws BusinessObjectException
  {
    // Must use the same field id, 364, as getPostResponsePessimisticStart. A mismatch would split
    // the setter from the getter.
    this.setBeginDateField(364, start);
    
  } // setPostResponsePessimisticStart(BeginDate)
   
  /**
   * Returns the post-response pessimistic finish date.
   * @return The post-response pessimistic finish date.
   */
  public EndDate getPostResponsePessimisticFinish()
  throws BusinessObjectException
  {
    return getEndDateField(365);
    
  } // getPostResponsePessimisticFinish()
        
  /**
   * Sets the post-response pessimistic finish date.
   * @param finish The post-response pessimistic finish date.
   */
  public void setPostResponsePessimisticFinish(EndDate finish)
    throws BusinessObjectException
  {
    // Must use the same field id, 365, as getPostResponsePessimisticFinish. A mismatch would split
    // the setter from the getter.
    this.setEndDateField(365, finish);
    
  } // setPostResponsePessimisticFinish(EndDate)
   
  /**
   * Returns the financial period template identifier of the project.
   * @return The financial period template identifier.
   */
  public ObjectId getFinancialPeriodTemplateId()
  throws BusinessObjectException
  {
    return getObjectIdField(FLD_FinancialPeriodTemplateId);
    
  } // getFinancialPeriodTemplateId()

  /**
   * Sets the financial period template identifier of the project.  May not be null.
   * @param id The financial period template identifier.
   */
  public void setFinancialPeriodTemplateId(ObjectId id)
    throws BusinessObjectException
  {
    // Null is rejected before setObjectIdField is reached, so the stored value is left unchanged
    // when InvalidValueException is thrown. The other setters in this class have no such check.
    if (id == null)
      throw new InvalidValueException("Field \"FinancialPeriodTemplateId\" in Project may not " + 
                                      "be set to null.");

    // Uses field id 366, shared with getFinancialPeriodTemplateId.
    this.setObjectIdField(FLD_FinancialPeriodTemplateId, id);
    
  } // setFinancialPeriodTemplateId(ObjectId)
     
  /**
   * Returns the resource name.
   * @return The resource name.
   */
  public String getResourceName()
  throws BusinessObjectException
  {
    // The id 368 is read as a String. There is no matching setter in this class.
    return getStringField(368);
    
  } // getResourceName()
  

  // -----------------------------------------------------------------------
  //   Field Name-based Operations
  // -----------------------------------------------------------------------

  // fields that must be provided when creating a project
  private static final String[] requiredCreateFields = { 
     "Id", 
     "Name",
     "ParentEPSObjectId"
  };

  /**
   * Returns the names of fields that must be provided when creating a 
   * new Project.
   * @return A copy of the array of field names.
   */
  public static String[] getRequiredCreateFields()
  {
    // Copies into a new array, so changes to the returned array do not affect requiredCreateFields
    // or later calls. With the three names listed above, each call returns a new array of length
    // 3.
    int iNumFields = requiredCreateFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
     
    return fields;
      
  } // getRequiredCreateFields()

  // public list of fields that are filterable
  private static final String[] filterableFields = { 
     "ActivityDefaultActivityType", 
     "ActivityDefaultCalendarName", 
     "ActivityDefaultCalendarObjectId", 
     "ActivityDefaultCostAccountObjectId", 
     "ActivityDefaultDurationType", 
     "ActivityDefaultPercentCompleteType", 
     "ActivityDefaultPricePerUnit", 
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
     "CheckOutDate", 
     "CheckOutStatus", 
     "CheckOutUserObjectId", 
     "ContainsSummaryData", 
     "CostQuantityRecalculateFlag", 
     "CreateDate", 
     "CreateUser", 
     "CriticalActivityFloatLimit", 
     "CriticalActivityPathType", 
     "CurrentBaselineProjectObjectId", 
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
     "LinkActualToActualThisPeriod", 
     "LinkPercentCompleteWithActual", 
     "LinkPlannedAndAtCompletionFlag", 
     "LocationName", 
     "LocationObjectId", 
     "Longitude", 
     "MustFinishByDate", 
     "Name", 
     "OBSName", 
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
     "PrimaryResourcesCanMarkActivitiesAsCompleted", 
     "PrimaryResourcesCanUpdateActivityDates", 
     "ProjectForecastStartDate", 
     "ProjectScheduleType", 
     "PropertyType", 
     "PublicationPriority", 
     "PublishLevel", 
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
     "RiskMatrixName", 
     "RiskMatrixObjectId", 
     "ScheduledFinishDate", 
     "SourceProjectObjectId", 
     "Status", 
     "StrategicPriority", 
     "SummarizeToWBSLevel", 
     "SummarizedDataDate", 
     "SummaryLevel", 
     "UseProjectBaselineForEarnedValue", 
     "WBSCategoryObjectId", 
     "WBSCodeSeparator", 
     "WBSObjectId", 
     "WebSiteRootDirectory", 
     "WebSiteURL"
  };

  /**
   * Returns a new copy of filterableFields, so a caller cannot change the static list. The list is
   * not identical to allFields; for example, "ActivityDefaultReviewRequired" appears only in
   * allFields. A name therefore being in one list says nothing about the other.
   */
  public static String[] getFilterableFields()
  {
    // The copy length always equals the source length, so the copy covers every entry.
    int iNumFields = filterableFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
     
    return fields;
      
  } // getFilterableFields()
  
  /**
   * Returns the names of Project fields considered to be part of the internal default load.
   * @return A copy of the array of field names.
   */
  public static String[] getInternalDefaultLoadFields()
  {
    // Same copy pattern as the other name getters: a new array of the same length on each call,
    // and the static list cannot be changed through the result.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
   
  } // getInternalDefaultLoadFields()

  /**
   * Returns the names of all Project fields.
   * @return A copy of the array of field names.
   */
  public static String[] getAllFields()
  {
    // Allocates a new array on every call, including each call from loadCalculatedUDFValues.
    // Callers that only read the names may keep one copy to avoid allocating repeatedly.
    int iNumFields = allFields.length; 
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
     
    return fields;
  
  } // getAllFields()
  
  /**
   * Returns a BOIterator containing the calculated user-defined values of this Project
   * for the given UDF types.
   * @param udfTypes One or more UDFTypes which specify the user-defined fields for
   *          which values are desired.
   * @see com.pelsavia.integration.client.bo.object.UDFValue
   * @return A BOIterator containing the UDFValues.
   * @throws BusinessObjectException The object id has not been loaded or set.
   * @throws IllegalArgumentException No UDF types were given.
   * @throws ServerException The server reported an error.
   * @throws NetworkException A Network error occurred.
   */
  public BOIterator<UDFValue> loadCalculatedUDFValues(UDFType [] udfTypes)
  throws ServerException,
         NetworkException,
         BusinessObjectException
  {
      // The ObjectId check comes before the argument check. On an object with no ObjectId, a call
      // with null or empty udfTypes therefore raises FieldNotLoadedException, not
      // IllegalArgumentException.
      ObjectId objId = getObjectId();
      if (objId == null)
          throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
      // Both null and a zero-length array are rejected, so the loop below always runs at least
      // once. A null element inside a non-empty array is not caught here and fails with a
      // NullPointerException in the loop.
      if (udfTypes == null || udfTypes.length == 0)
          throw new IllegalArgumentException("UDFType(s) must be specified.");

      // A fresh set is built on every call from a copy of allFields, so the static array is never
      // handed to loadUDFValues. Adding a name to allFields changes what this set contains.
      Set<String> hsAllFields = new HashSet<String>();
      hsAllFields.addAll(Arrays.asList(getAllFields()));
      
      // One UDF field name per UDF type, in the caller's order. Duplicate types produce duplicate
      // names; nothing here removes them.
      String[] fields = new String[udfTypes.length];
      for(int i = 0; i < udfTypes.length; i++)
          fields[i] = udfTypes[i].getUDFFieldName();
      
      // The filter is built from the ObjectId's string form. It matches only this project, so at
      // most this one project's UDF values are requested.
      StringBuilder whereClause = new StringBuilder("ObjectId = ");
      whereClause.append(objId);

      // boDef is the same ProjectDef.PROJECT_DEF instance that is passed to loadUDFValues. It is
      // read here only for the key field id check.
      ProjectDef boDef = ProjectDef.PROJECT_DEF;
      // The two loadUDFValues calls differ only in the name array. When the project key field id
      // is anything other than -1, "ProjectObjectId" is passed a second time as a third entry;
      // when it is -1, only two names go through. Keep every other argument identical in both
      // branches so that this check is the only thing that changes between them.
      if (boDef.getProjectKeyFieldId() != -1) {
          return loadUDFValues( 
                  session,
                  ProjectDef.PROJECT_DEF, 
                  new String [] { "ObjectId", "ProjectObjectId", "ProjectObjectId" },
                  fields, 
                  whereClause.toString(), 
                  null, 
                  hsAllFields, 
                  null);
      } 
      else {
          return loadUDFValues( 
                  session, 
                  ProjectDef.PROJECT_DEF,
                  new String [] { "ObjectId", "ProjectObjectId" }, 
                  fields, 
                  whereClause.toString(),
                  null,
                  hsAllFields,
                  null);
      }
  }
  
  /**
   * Created empty when the class is loaded. The reference is final, but the set's contents can
   * still change.
   */
  private static final Set<String> fieldNameSet = new HashSet<String>();
  
  /**
   * This and the following static finals have no initializer. Java requires each of them to be
   * assigned exactly once while the class is being initialized, and the reference cannot be
   * replaced after that. The contents of the arrays and sets they refer to are still mutable.
   */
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
     * Hands out the shared set directly. The public getInternalAllFields and
     * getInternalAllFieldsSet return copies instead.
     */
    protected static Set<String> getAllFieldSet()
        { return allFieldSet; }

    public static String[] getInternalAllFields( )
    {
        // Copying first keeps callers from changing the shared set. The array follows HashSet
        // iteration order, so callers must not rely on any field order.
        Set<String> allFields = new HashSet<String>(getAllFieldSet());
        return allFields.toArray(new String[allFields.size()]);
    }
    public static Set<String> getInternalAllFieldsSet( ) {
        Set<String> allFields = new HashSet<String>(getAllFieldSet());
        return allFields;
    }

    public static String[] getSummaryFields( )
    {
        int iNumFields = projectLoadFields.length;

        String[] fields = new String[iNumFields];
        // The public field getters each return a fresh copy of their array, so callers may sort or
        // overwrite the result without changing the class's own list.
        System.arraycopy(projectLoadFields,0, fields,0, iNumFields);
        return fields;
    }

    public static String[] getMainFields( ) {
        int iNumFields = mainFields.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields,0, fields,0, iNumFields);
        return fields;
    }

    public static String[] getSpreadFields( ) {
        int iNumFields = costFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(costFieldNames,0, fields,0, iNumFields);
        return fields;
    }
    protected static Set<String> getSummarizedSpreadFieldSet( ) {
        // Returns the shared static set itself, not a copy. Changing it changes the field set that
        // every later summarized spread load uses.
        return dateFieldNames;
    }

    public static String[] getResourceSpreadFields( ) {
        int iNumFields = beginDateFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(beginDateFieldNames,0, fields,0, iNumFields);
        return fields;
    }
    /**
     * Returns the shared static set, not a copy. Changes affect every later resource spread load.
     */
    protected static Set<String> getResourceSpreadFieldSet( ) {
        return endDateFieldNames;
    }

    public static String[] getResourceAssignmentCBSSpreadFields( ) {
        int iNumFields = booleanFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(booleanFieldNames,0, fields,0, iNumFields);
        return fields;
    }
    /**
     * Returns the shared static set, not a copy. Changes affect every later resource assignment
     * CBS spread load.
     */
    protected static Set<String> getResourceAssignmentCBSSpreadFieldSet( ) {
        return longStringFieldNames;
    }

    public static String[] getExpenseCategoryCBSSpreadFields( ) {
        int iNumFields = durationFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(durationFieldNames,0, fields,0, iNumFields);
        return fields;
    }
    /**
     * Returns the shared static set, not a copy. Changes affect every later expense category CBS
     * spread load.
     */
    protected static Set<String> getExpenseCategoryCBSSpreadFieldSet( ) {
        return unitFieldNames;
    }

    public static String[] getRoleSpreadFields( ) {
        int iNumFields = costFieldNames2.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(costFieldNames2,0, fields,0, iNumFields);
        return fields;
    }
    /**
     * Returns the shared static set, not a copy. Changes affect every later role spread load.
     */
    protected static Set<String> getRoleSpreadFieldSet( ) {
        return percentFieldNames;
    }

    public static String[] getWritableFields( ) {
        int iNumFields = doubleFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(doubleFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    /**
      @return The names of the default XML export fields of Project */
    @Deprecated
    public static String[] getDefaultXMLExportFields( )
    {
        int iNumFields = defaultLoadFieldNames.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(defaultLoadFieldNames,0, fields,0, iNumFields);
        return fields;
    }

    /**
      @return The names of the minimum XML export fields of Project */
    public static String[] getMinimumXMLExportFields( )
    {
        int iNumFields = booleanFieldNames2.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(booleanFieldNames2, 0, fields,0, iNumFields);
        return fields;
    }


    /**
        Returns String representation of {@link com.pelsavia.integration.client.bo.object.Project}.

        @see Object#toString()
    */
    @Override
    public String toString() {

        // The text uses the platform line separator and tab indentation, so the same project
        // prints differently on different operating systems.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        String encoding = "UTF-8";

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        ExportContext exportContext = new ExportContext(spacing, separator, encoding);

        ProjectExporter projectExporter = new ProjectExporter(session, exportContext);

        // Only the fields currently loaded on this object are exported. The set also drops any
        // duplicate names returned by getLoadedFields.
        java.util.Set<String> hsFields = new java.util.HashSet<String>();
        // Export errors are ignored on purpose so toString never throws. The result is whatever
        // the exporter wrote before the failure, which may be empty or cut short.
        try {
            String []fields = getLoadedFields();
            for(int i = 0; i < fields.length; i++) {
                hsFields.add(fields[i]);
            }
            projectExporter.writeDocument(pw, this, hsFields);
        }catch(Exception ex) {
            //Ignore, return the string through the string writer
        }
        // Flushing before reading sw puts every character written through pw into the returned
        // string, including partial output from an export that failed.
        pw.flush();
        return sw.toString();
    }


    //******************** Project Object  Members *********************************
    public Project(Session session) {
        super(session, ProjectDef.PROJECT_DEF);
    }

    /**
     * Binds this object to an existing project by its ObjectId.
     */
    public Project(Session session, ObjectId objId) throws BusinessObjectException
    {
        super(session, ProjectDef.PROJECT_DEF, objId);
    }

    public Project(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Builds the object from row iIndex of rowSet.
        super(session, ProjectDef.PROJECT_DEF, rowSet, iIndex);
    }

    /**
     * Both create forms send the same list from getRequiredCreateFields.
     */
    public ObjectId create() throws ServerException, NetworkException, BusinessObjectException {
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates all given projects in one call and returns their ids.
     */
    public static ObjectId[] create(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException {
        return BusinessObject.createObjects( session, getRequiredCreateFields() , projects );
    }


    public static Project load(Session session, String[] fields, ObjectId objId)  throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast to Project relies on loadObject building the object from PROJECT_DEF.
        return (Project) BusinessObject.loadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<Project> load(Session session, String[] fields,  ObjectId[] objIds) throws ServerException, NetworkException, BusinessObjectException
    {
        // The ObjectId array form returns a BOIterator instead of an array, so results are read by
        // iterating.
        return BusinessObject.<Project>queryIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    // Project SPREADS
    
    // Spread on summarized.
    public static Project loadWithSummarizedSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields, SpreadPeriodType periodType,
                                          Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
         // The field set passed below must match the SpreadOptions kind built here. Primary
         // options go with getSummarizedSpreadFieldSet, resource options with
         // getResourceSpreadFieldSet, and so on for each loadWith pair. Keep both overloads of a
         // pair in step.
         SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getSummarizedSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithSummarizedSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                   SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getSummarizedSpreadFieldSet(), so, null, null);
    }
 
     
    // Spread on ResourceSpreadOptions.
    public static Project loadWithProjectResourceSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Resource spreads are limited to resourceObjectIds and checked against
         // getResourceSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getResourceSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithProjectResourceSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourceObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getResourceSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on ResourceCBSSpreadOptions.
    public static Project loadWithResourceAssignmentCBSSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Resource assignment CBS spreads are limited to resourcecbsObjectIds and checked against
         // getResourceAssignmentCBSSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(resourcecbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getResourceAssignmentCBSSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithResourceAssignmentCBSSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] resourcecbsObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ResourceCBSSpreadOptions(resourcecbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getResourceAssignmentCBSSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on ExpenseCategoryCBSSpreadOptions.
    public static Project loadWithExpenseCategoryCBSSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Expense category CBS spreads are limited to expensecategorycbsObjectIds and checked
         // against getExpenseCategoryCBSSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(expensecategorycbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getExpenseCategoryCBSSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithExpenseCategoryCBSSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] expensecategorycbsObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.ExpenseCategoryCBSSpreadOptions(expensecategorycbsObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getExpenseCategoryCBSSpreadFieldSet(), so, null, null);
    }
     
     
    // Spread on RoleSpreadOptions.
    public static Project loadWithProjectRoleSpread(Session session, String[] nonSpreadFields, ObjectId objId, String[] spreadFields,
                                                 SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds)
                                        throws ServerException, NetworkException, BusinessObjectException
    {
         // Role spreads are limited to roleObjectIds and checked against getRoleSpreadFieldSet.
         SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (Project) BusinessObject.loadSpreadObject(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(),
                                                         nonSpreadFields, objId, getInternalAllFieldsSet(), getRoleSpreadFieldSet(), so, null, null);
    }
    public static BOIterator<Project> loadWithProjectRoleSpread(Session session, String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields,
                                                        SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative, ObjectId[] roleObjectIds)
                        throws ServerException, NetworkException, BusinessObjectException
    {
         SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds, spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return BusinessObject.<Project>querySpreadIteratorByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(),
                                                                    getRoleSpreadFieldSet(), so, null, null);
    }
     

    // Spread on various options
    public static BOIterator<Project> loadWithSpreads(Session session, String[] nonSpreadFields, String sWhereClause, String sOrderBy,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        // Unlike the single-kind spread loaders, no spread field set is passed here. When no
        // options are given, Java passes an empty array rather than null.
        return BusinessObject.<Project>querySpreadIterator(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, sWhereClause, sOrderBy, getInternalAllFieldsSet(), spreadOptions, null, null);
    }
    public static BOIterator<Project> loadWithSpreads(Session session, String[] nonSpreadFields,  ObjectId[] objIds,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        return BusinessObject.<Project>querySpreadIteratorArrayByIds(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objIds, getInternalAllFieldsSet(), spreadOptions, null, null);
    }
    public static Project loadWithSpreads(Session session, String[] nonSpreadFields,  ObjectId objId,
                                                   SpreadOptions... spreadOptions) throws ServerException, NetworkException, BusinessObjectException
    {
        return (Project) BusinessObject.loadSpreadObjectArray(session, ProjectDef.PROJECT_DEF, getInternalDefaultLoadFields(), nonSpreadFields, objId, getInternalAllFieldsSet(), spreadOptions, null, null);
    }

    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        super.update();
    }
    /**
     * Saves all given projects in one saveObjects call rather than calling update on each.
     */
    public static void update(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException
    {
        BusinessObject.saveObjects(session, projects);
    }
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        super.delete();
    }
    public static void delete(Session session, Project[] projects) throws ServerException, NetworkException, BusinessObjectException
    {
  	    BusinessObject.deleteObjects(session, projects, null);
    }

    /** Loads the Initiation objects associated with this Project. */
    public BOIterator<Initiation> loadAllInitiations(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(InitiationDef.INITIATION_DEF, Initiation.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, Initiation.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectEstimate objects associated with this Project. */
    public BOIterator<ProjectEstimate> loadAllProjectEstimates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(EstimateHistoryDef.ESTIMATEHISTORY_DEF, ProjectEstimate.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ProjectEstimate.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectRisk objects associated with this Project. */
    public BOIterator<ProjectRisk> loadAllProjectRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ProjectRisk.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the BatchReport objects associated with this Project. */
    public BOIterator<BatchReport> loadBatchReports(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(BatchReportDef.BATCHREPORT_DEF, BatchReport.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, BatchReport.getInternalAllFieldsSet(), null, null);
    }
}
