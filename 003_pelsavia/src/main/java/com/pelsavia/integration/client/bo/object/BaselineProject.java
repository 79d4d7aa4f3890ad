package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.BatchReportDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.RiskMitigationImpactDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.RiskResponsePlanDef;
import com.pelsavia.bo.schema.def.RiskImpactDef;
import com.pelsavia.integration.client.bo.enm.ProjectScheduleType;
import com.pelsavia.integration.client.bo.enm.HistoryLevel;
import com.pelsavia.integration.client.bo.enm.HistoryInterval;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.BaselineProjectDef;
import com.pelsavia.bo.schema.def.BaselineTypeDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.EPSDef;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectFundingDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectProjectCodeDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.ResourceHourDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.ScheduleOptionDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WPDocumentDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsResourceQtyDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ProjectSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.FieldNotLoadedException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.base.ProjectBase;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.CriticalActivityPathType;
import com.pelsavia.integration.client.bo.enm.DefaultRateType;
import com.pelsavia.integration.client.bo.enm.DiscountApplicationPeriod;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectRiskLevel;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.UnitType;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.BaselineProjectExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * BaselineProject BO
 */
public class BaselineProject extends ProjectBase {
    // Field ids in the built BaselineProjectDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_ProjectSpread = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ProjectSpread");
    private static final int FLD_ActivityDefaultActivityType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultActivityType");
    private static final int FLD_ActivityDefaultCalendarObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultCalendarObjectId");
    private static final int FLD_ActivityDefaultCostAccountObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultCostAccountObjectId");
    private static final int FLD_ActivityDefaultDurationType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultDurationType");
    private static final int FLD_ActivityDefaultPercentCompleteType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultPercentCompleteType");
    private static final int FLD_ActivityDefaultPricePerUnit = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultPricePerUnit");
    private static final int FLD_ActivityIdBasedOnSelectedActivity = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityIdBasedOnSelectedActivity");
    private static final int FLD_ActivityIdIncrement = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityIdIncrement");
    private static final int FLD_ActivityIdPrefix = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityIdPrefix");
    private static final int FLD_ActivityIdSuffix = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityIdSuffix");
    private static final int FLD_ActivityPercentCompleteBasedOnActivitySteps = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityPercentCompleteBasedOnActivitySteps");
    private static final int FLD_AddActualToRemaining = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AddActualToRemaining");
    private static final int FLD_AddedBy = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AddedBy");
    private static final int FLD_AnnualDiscountRate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AnnualDiscountRate");
    private static final int FLD_AnticipatedFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AnticipatedFinishDate");
    private static final int FLD_AnticipatedStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AnticipatedStartDate");
    private static final int FLD_AssignmentDefaultDrivingFlag = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AssignmentDefaultDrivingFlag");
    private static final int FLD_AssignmentDefaultRateType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AssignmentDefaultRateType");
    private static final int FLD_BaselineTypeName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("BaselineTypeName");
    private static final int FLD_BaselineTypeObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("BaselineTypeObjectId");
    private static final int FLD_CheckOutDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CheckOutDate");
    private static final int FLD_CheckOutStatus = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CheckOutStatus");
    private static final int FLD_CheckOutUserObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CheckOutUserObjectId");
    private static final int FLD_ContainsSummaryData = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ContainsSummaryData");
    private static final int FLD_CostQuantityRecalculateFlag = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CostQuantityRecalculateFlag");
    private static final int FLD_CreateDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CriticalActivityFloatLimit = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CriticalActivityFloatLimit");
    private static final int FLD_CriticalActivityPathType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CriticalActivityPathType");
    private static final int FLD_CurrentBudget = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CurrentBudget");
    private static final int FLD_CurrentVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("CurrentVariance");
    private static final int FLD_DataDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("DataDate");
    private static final int FLD_DateAdded = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("DateAdded");
    private static final int FLD_DefaultPriceTimeUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("DefaultPriceTimeUnits");
    private static final int FLD_Description = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("Description");
    private static final int FLD_DiscountApplicationPeriod = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("DiscountApplicationPeriod");
    private static final int FLD_DistributedCurrentBudget = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("DistributedCurrentBudget");
    private static final int FLD_EnableSummarization = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("EnableSummarization");
    private static final int FLD_FinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_FiscalYearStartMonth = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("FiscalYearStartMonth");
    private static final int FLD_ForecastFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ForecastFinishDate");
    private static final int FLD_ForecastStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ForecastStartDate");
    private static final int FLD_GUID = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_HasFutureBucketData = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("HasFutureBucketData");
    private static final int FLD_Id = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("Id");
    private static final int FLD_IndependentETCLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("IndependentETCLaborUnits");
    private static final int FLD_IndependentETCTotalCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("IndependentETCTotalCost");
    private static final int FLD_LastBaselineUpdateDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastBaselineUpdateDate");
    private static final int FLD_LastFinancialPeriodObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastFinancialPeriodObjectId");
    private static final int FLD_LastSummarizedDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastSummarizedDate");
    private static final int FLD_LastUpdateDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LevelingPriority = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LevelingPriority");
    private static final int FLD_LinkActualToActualThisPeriod = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LinkActualToActualThisPeriod");
    private static final int FLD_LinkPercentCompleteWithActual = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LinkPercentCompleteWithActual");
    private static final int FLD_LinkPlannedAndAtCompletionFlag = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LinkPlannedAndAtCompletionFlag");
    private static final int FLD_MustFinishByDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("MustFinishByDate");
    private static final int FLD_Name = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("Name");
    private static final int FLD_OBSName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_OBSObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OriginalBudget = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("OriginalBudget");
    private static final int FLD_OriginalProjectObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("OriginalProjectObjectId");
    private static final int FLD_OwnerResourceObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("OwnerResourceObjectId");
    private static final int FLD_ParentEPSObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ParentEPSObjectId");
    private static final int FLD_PlannedStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("PlannedStartDate");
    private static final int FLD_PrimaryResourcesCanMarkActivitiesAsCompleted = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("PrimaryResourcesCanMarkActivitiesAsCompleted");
    private static final int FLD_ProjectForecastStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ProjectForecastStartDate");
    private static final int FLD_ProposedBudget = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ProposedBudget");
    private static final int FLD_ResetPlannedToRemainingFlag = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResetPlannedToRemainingFlag");
    private static final int FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourceCanBeAssignedToSameActivityMoreThanOnce");
    private static final int FLD_ResourcesCanAssignThemselvesToActivities = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourcesCanAssignThemselvesToActivities");
    private static final int FLD_ResourcesCanEditAssignmentPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourcesCanEditAssignmentPercentComplete");
    private static final int FLD_RiskLevel = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("RiskLevel");
    private static final int FLD_ScheduledFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ScheduledFinishDate");
    private static final int FLD_StartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_Status = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("Status");
    private static final int FLD_StrategicPriority = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("StrategicPriority");
    private static final int FLD_SummarizeToWBSLevel = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarizeToWBSLevel");
    private static final int FLD_SummarizedDataDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarizedDataDate");
    private static final int FLD_SummaryAccountingVarianceByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAccountingVarianceByCost");
    private static final int FLD_SummaryAccountingVarianceByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAccountingVarianceByLaborUnits");
    private static final int FLD_SummaryActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActivityCount");
    private static final int FLD_SummaryActualDuration = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualDuration");
    private static final int FLD_SummaryActualExpenseCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualExpenseCost");
    private static final int FLD_SummaryActualFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualFinishDate");
    private static final int FLD_SummaryActualLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualLaborCost");
    private static final int FLD_SummaryActualLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualLaborUnits");
    private static final int FLD_SummaryActualMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualMaterialCost");
    private static final int FLD_SummaryActualNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualNonLaborCost");
    private static final int FLD_SummaryActualNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualNonLaborUnits");
    private static final int FLD_SummaryActualStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualStartDate");
    private static final int FLD_SummaryActualThisPeriodCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodCost");
    private static final int FLD_SummaryActualThisPeriodLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborCost");
    private static final int FLD_SummaryActualThisPeriodLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborUnits");
    private static final int FLD_SummaryActualThisPeriodMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodMaterialCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborUnits");
    private static final int FLD_SummaryActualTotalCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualTotalCost");
    private static final int FLD_SummaryActualValueByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualValueByCost");
    private static final int FLD_SummaryActualValueByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryActualValueByLaborUnits");
    private static final int FLD_SummaryAtCompletionDuration = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionDuration");
    private static final int FLD_SummaryAtCompletionExpenseCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionExpenseCost");
    private static final int FLD_SummaryAtCompletionLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionLaborCost");
    private static final int FLD_SummaryAtCompletionLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionLaborUnits");
    private static final int FLD_SummaryAtCompletionMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionMaterialCost");
    private static final int FLD_SummaryAtCompletionNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborCost");
    private static final int FLD_SummaryAtCompletionNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborUnits");
    private static final int FLD_SummaryAtCompletionTotalCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCost");
    private static final int FLD_SummaryAtCompletionTotalCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCostVariance");
    private static final int FLD_SummaryBaselineCompletedActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineCompletedActivityCount");
    private static final int FLD_SummaryBaselineDuration = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineDuration");
    private static final int FLD_SummaryBaselineExpenseCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineExpenseCost");
    private static final int FLD_SummaryBaselineFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineFinishDate");
    private static final int FLD_SummaryBaselineInProgressActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineInProgressActivityCount");
    private static final int FLD_SummaryBaselineLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineLaborCost");
    private static final int FLD_SummaryBaselineLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineLaborUnits");
    private static final int FLD_SummaryBaselineMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineMaterialCost");
    private static final int FLD_SummaryBaselineNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineNonLaborCost");
    private static final int FLD_SummaryBaselineNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineNonLaborUnits");
    private static final int FLD_SummaryBaselineNotStartedActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineNotStartedActivityCount");
    private static final int FLD_SummaryBaselineStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineStartDate");
    private static final int FLD_SummaryBaselineTotalCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBaselineTotalCost");
    private static final int FLD_SummaryBudgetAtCompletionByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByCost");
    private static final int FLD_SummaryBudgetAtCompletionByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByLaborUnits");
    private static final int FLD_SummaryCompletedActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCompletedActivityCount");
    private static final int FLD_SummaryCostPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostPercentComplete");
    private static final int FLD_SummaryCostPercentOfPlanned = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostPercentOfPlanned");
    private static final int FLD_SummaryCostPerformanceIndexByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByCost");
    private static final int FLD_SummaryCostPerformanceIndexByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByLaborUnits");
    private static final int FLD_SummaryCostVarianceByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceByCost");
    private static final int FLD_SummaryCostVarianceByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceByLaborUnits");
    private static final int FLD_SummaryCostVarianceIndex = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndex");
    private static final int FLD_SummaryCostVarianceIndexByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByCost");
    private static final int FLD_SummaryCostVarianceIndexByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByLaborUnits");
    private static final int FLD_SummaryDurationPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryDurationPercentComplete");
    private static final int FLD_SummaryDurationPercentOfPlanned = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryDurationPercentOfPlanned");
    private static final int FLD_SummaryDurationVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryDurationVariance");
    private static final int FLD_SummaryEarnedValueByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEarnedValueByCost");
    private static final int FLD_SummaryEarnedValueByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEarnedValueByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByCost");
    private static final int FLD_SummaryEstimateAtCompletionByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionHighPercentByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionLowPercentByLaborUnits");
    private static final int FLD_SummaryEstimateToCompleteByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByCost");
    private static final int FLD_SummaryEstimateToCompleteByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByLaborUnits");
    private static final int FLD_SummaryExpenseCostPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryExpenseCostPercentComplete");
    private static final int FLD_SummaryExpenseCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryExpenseCostVariance");
    private static final int FLD_SummaryFinishDateVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryFinishDateVariance");
    private static final int FLD_SummaryInProgressActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryInProgressActivityCount");
    private static final int FLD_SummaryLaborCostPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryLaborCostPercentComplete");
    private static final int FLD_SummaryLaborCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryLaborCostVariance");
    private static final int FLD_SummaryLaborUnitsPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryLaborUnitsPercentComplete");
    private static final int FLD_SummaryLaborUnitsVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryLaborUnitsVariance");
    private static final int FLD_SummaryMaterialCostPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryMaterialCostPercentComplete");
    private static final int FLD_SummaryMaterialCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryMaterialCostVariance");
    private static final int FLD_SummaryNonLaborCostPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryNonLaborCostPercentComplete");
    private static final int FLD_SummaryNonLaborCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryNonLaborCostVariance");
    private static final int FLD_SummaryNonLaborUnitsPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryNonLaborUnitsPercentComplete");
    private static final int FLD_SummaryNonLaborUnitsVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryNonLaborUnitsVariance");
    private static final int FLD_SummaryNotStartedActivityCount = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryNotStartedActivityCount");
    private static final int FLD_SummaryPerformancePercentCompleteByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByLaborUnits");
    private static final int FLD_SummaryPlannedCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedCost");
    private static final int FLD_SummaryPlannedDuration = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedDuration");
    private static final int FLD_SummaryPlannedExpenseCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedExpenseCost");
    private static final int FLD_SummaryPlannedFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedFinishDate");
    private static final int FLD_SummaryPlannedLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedLaborCost");
    private static final int FLD_SummaryPlannedLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedLaborUnits");
    private static final int FLD_SummaryPlannedMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedMaterialCost");
    private static final int FLD_SummaryPlannedNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedNonLaborCost");
    private static final int FLD_SummaryPlannedNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedNonLaborUnits");
    private static final int FLD_SummaryPlannedStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedStartDate");
    private static final int FLD_SummaryPlannedValueByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedValueByCost");
    private static final int FLD_SummaryPlannedValueByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryPlannedValueByLaborUnits");
    private static final int FLD_SummaryProgressFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryProgressFinishDate");
    private static final int FLD_SummaryRemainingDuration = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingDuration");
    private static final int FLD_SummaryRemainingExpenseCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingExpenseCost");
    private static final int FLD_SummaryRemainingFinishDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingFinishDate");
    private static final int FLD_SummaryRemainingLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingLaborCost");
    private static final int FLD_SummaryRemainingLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingLaborUnits");
    private static final int FLD_SummaryRemainingMaterialCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingMaterialCost");
    private static final int FLD_SummaryRemainingNonLaborCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingNonLaborCost");
    private static final int FLD_SummaryRemainingNonLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingNonLaborUnits");
    private static final int FLD_SummaryRemainingStartDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingStartDate");
    private static final int FLD_SummaryRemainingTotalCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryRemainingTotalCost");
    private static final int FLD_SummarySchedulePercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarySchedulePercentComplete");
    private static final int FLD_SummarySchedulePercentCompleteByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarySchedulePercentCompleteByCost");
    private static final int FLD_SummarySchedulePercentCompleteByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarySchedulePercentCompleteByLaborUnits");
    private static final int FLD_SummarySchedulePerformanceIndexByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByCost");
    private static final int FLD_SummarySchedulePerformanceIndexByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceByCost");
    private static final int FLD_SummaryScheduleVarianceByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceIndex = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndex");
    private static final int FLD_SummaryScheduleVarianceIndexByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByCost");
    private static final int FLD_SummaryScheduleVarianceIndexByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByLaborUnits");
    private static final int FLD_SummaryStartDateVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryStartDateVariance");
    private static final int FLD_SummaryToCompletePerformanceIndexByCost = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryToCompletePerformanceIndexByCost");
    private static final int FLD_SummaryTotalCostVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryTotalCostVariance");
    private static final int FLD_SummaryTotalFloat = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryTotalFloat");
    private static final int FLD_SummaryUnitsPercentComplete = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryUnitsPercentComplete");
    private static final int FLD_SummaryVarianceAtCompletionByLaborUnits = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("SummaryVarianceAtCompletionByLaborUnits");
    private static final int FLD_TotalBenefitPlan = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TotalBenefitPlan");
    private static final int FLD_TotalBenefitPlanTally = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TotalBenefitPlanTally");
    private static final int FLD_TotalSpendingPlan = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TotalSpendingPlan");
    private static final int FLD_TotalSpendingPlanTally = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TotalSpendingPlanTally");
    private static final int FLD_UnallocatedBudget = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("UnallocatedBudget");
    private static final int FLD_UndistributedCurrentVariance = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("UndistributedCurrentVariance");
    private static final int FLD_WBSCodeSeparator = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("WBSCodeSeparator");
    private static final int FLD_WBSObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("WBSObjectId");
    private static final int FLD_WebSiteRootDirectory = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("WebSiteRootDirectory");
    private static final int FLD_WebSiteURL = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("WebSiteURL");
	
    /**
     * Load the original project this baseline project was based on
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return Original project this baseline project was based on
     *         null is returned if the original project does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Project loadOriginalProject(String[] fieldNames)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The two key arrays pair up by position. OriginalProjectObjectId, read from this
        // baseline, is matched against ObjectId on Project. That is the reverse direction of the
        // child loaders, which match this ObjectId against a ProjectObjectId on the child. No
        // where or order clause is sent.
        BOIterator<Project> boi = loadRelated(
            ProjectDef.PROJECT_DEF, Project.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "OriginalProjectObjectId" },
            new String[] { "ObjectId" },
            Project.getInternalAllFieldsSet(), null, null);
        // A null iterator and an empty one are treated alike and both give null. If more than one
        // row matched, only the first is returned and the rest are never read.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Load the EPS that contains this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return The EPS that contains this Project
     *         null is returned if the EPS does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public EPS loadParentEPS(String[] fieldNames)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // ParentEPSObjectId on this baseline is matched to ObjectId on EPS. setParentEPSObjectId
        // refuses null, so this key cannot be cleared through this class.
        BOIterator<EPS> boi = loadRelated(
            EPSDef.EPS_DEF, EPS.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "ParentEPSObjectId" },
            new String[] { "ObjectId" },
            EPS.getInternalAllFieldsSet(), null, null);

        // Null and empty results both map to null, and only the first EPS is taken.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Load <B>all</B> WBS objects associated with this BaselineProject
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>All</B> WBS objects associated with this BaselineProject
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<WBS> loadAllWBS(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches every WBS whose ProjectObjectId equals this ObjectId. loadWBSChildren
        // instead matches ParentObjectId against this baseline's WBSObjectId, which narrows the
        // result to rows whose parent is that one WBS node.
        return loadRelated(
            WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            WBS.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> WBS objects associated with this BaselineProject along with
     * summarized data for the specified non-spread fields\spread fields and specified date ranges
     *
     * @param nonSpreadFields Names of the non-spread fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @param spreadFields list of fields arrays
     * @param periodType SpreadPeriodType enum specifying spread period type
     * @param startDate specifies start date of date range for spread data
     * @param endDate specifies end date of date range for spread data
     * @param bIncludeCumulative if 'true' specifies that cumulative spread data will be returned
     * @return <B>All</B> WBS objects associated with this BaselineProject
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<WBS> loadAllWBSWithSummarizedSpread(
        String[] nonSpreadFields,
        String sWhereClause,
        String sOrderBy,
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Spread options are built fresh on each call from the five spread arguments.
        // WBS.getSpreadFieldsSet is passed in place of this class's own spreadFields, so the names
        // in spreadFields must be WBS spread names.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return loadRelatedWithSpread(
            WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), nonSpreadFields,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            WBS.getInternalAllFieldsSet(),
            WBS.getSpreadFieldsSet(),
            so);
    }

    /**
     * Updates all WBS belonging to this project
     *
     * @param allwbs All WBS belonging to this project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateAllWBS(
        WBS[] allwbs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Nothing here ties the array to this baseline. Only the session is passed along, so
        // whatever WBS objects are given are updated as they stand.
        BusinessObject.updateObjects(session, allwbs);
    }

    /**
     * Delete WBS
     *
     * @param wbs The given WBS items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteWBS(
        WBS[] wbs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The array is deleted as given, with no check that its items belong to this baseline. The
        // third argument is null in every delete helper of this class.
        BusinessObject.deleteObjects(session, wbs, null);
    }

    /**
     * Create a child WBS
     *
     * @param wbschild Child WBS to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the child WBS that was added
     */
    public ObjectId createWBSChild(
        WBS wbschild)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The arrays pair ObjectId with ProjectObjectId and WBSObjectId with ParentObjectId, so
        // the new WBS carries this baseline's id and hangs under its WBS node. loadWBSChildren
        // keys on that same pair and returns it. The pairing is by position, so reordering one
        // array without the other crosses the keys.
        return createRelatedObject(
            wbschild,
            WBS.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "ParentObjectId" });
    }

    /**
     * Create children WBS
     *
     * @param wbschildren Children WBS to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the WBS that were added
     */
    public ObjectId[] createWBSChildren(
        WBS[] wbschildren)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form of createWBSChild with the same key pairs, so every element gets
        // this baseline's ProjectObjectId and ParentObjectId.
        return createRelatedObjects(
            wbschildren,
            WBS.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "ParentObjectId" });
    }

    /**
     * Load the WBS children whose parent is the WBS of this BaselineProject
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return WBS children whose parent is the WBS of this BaselineProject
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<WBS> loadWBSChildren(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches ParentObjectId on WBS against this baseline's WBSObjectId. WBSObjectId has
        // no setter here, so the key is whatever was loaded.
        return loadRelated(
            WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "WBSObjectId" },
            new String[] { "ParentObjectId" },
            WBS.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load WBS children along with  summarized spread data for the
     * specified non-spread fields\spread fields and specified date ranges
     *
     * @param nonSpreadFields Names of the non-spread fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @param spreadFields list of fields arrays
     * @param periodType SpreadPeriodType enum specifying spread period type
     * @param startDate specifies start date of date range for spread data
     * @param endDate specifies end date of date range for spread data
     * @param bIncludeCumulative if 'true' specifies that cumulative spread data will be returned
     * @return WBS children whose parent is the WBS of this BaselineProject
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(
        String[] nonSpreadFields,
        String sWhereClause,
        String sOrderBy,
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This follows the same key pair as loadWBSChildren and adds spread options built from the
        // five spread arguments, with WBS.getSpreadFieldsSet as the spread-name set.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return loadRelatedWithSpread(
            WBSDef.WBS_DEF, WBS.getInternalDefaultLoadFields(), nonSpreadFields,
            sWhereClause, sOrderBy,
            new String[] { "WBSObjectId" },
            new String[] { "ParentObjectId" },
            WBS.getInternalAllFieldsSet(),
            WBS.getSpreadFieldsSet(),
            so);
    }

    /**
     * Load <B>all</B> Project Threshold objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Project Threshold objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectThreshold> loadAllProjectThresholds(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches every threshold whose ProjectObjectId equals this ObjectId.
        return loadRelated(
            ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectThreshold.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Delete Project Threshold
     *
     * @param projectthresholds The given Project Threshold items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectThresholds(
        ProjectThreshold[] projectthresholds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The thresholds are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectthresholds, null);
    }

    /**
     * Create a Project-level Threshold
     *
     * @param projectlevelthreshold Project-level Threshold to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Threshold that was added
     */
    public ObjectId createProjectLevelThreshold(
        ProjectThreshold projectlevelthreshold)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The pairs are WBSObjectId to null and ObjectId to ProjectObjectId. The null holds
        // WBSObjectId's position with no target field named, so the two arrays stay the same
        // length.
        return createRelatedObject(
            projectlevelthreshold,
            ProjectThreshold.getRequiredCreateFields(),
            new String[] { "WBSObjectId", "ObjectId" },
            new String[] { null, "ProjectObjectId" });
    }

    /**
     * Create Project-level Thresholds
     *
     * @param projectlevelthresholds Project-level Thresholds to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Threshold that were added
     */
    public ObjectId[] createProjectLevelThresholds(
        ProjectThreshold[] projectlevelthresholds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form of createProjectLevelThreshold with the same key arrays.
        return createRelatedObjects(
            projectlevelthresholds,
            ProjectThreshold.getRequiredCreateFields(),
            new String[] { "WBSObjectId", "ObjectId" },
            new String[] { null, "ProjectObjectId" });
    }

    /**
     * Load Project-level Thresholds
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Thresholds
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectThreshold> loadProjectLevelThresholds(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ProjectThresholdDef.PROJECTTHRESHOLD_DEF, ProjectThreshold.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "WBSObjectId" },
            null,
            ProjectThreshold.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project-level Thresholds associated with a Project
     *
     * @param projectlevelthresholds Project-level Thresholds associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelThresholds(
        ProjectThreshold[] projectlevelthresholds)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The thresholds are updated as given, with no check that they belong to this baseline.
        BusinessObject.updateObjects(session, projectlevelthresholds);
    }

    /**
     * Load <B>all</B> Activity objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<Activity> loadAllActivities(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches every activity whose ProjectObjectId equals this ObjectId.
        return loadRelated(
            ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            Activity.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Activity objects belonging to the project along with specified
     * non-spread fields and spread data
     *
     * @param nonSpreadFields Names of the non-spread fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @param spreadFields list of fields arrays
     * @param periodType SpreadPeriodType enum specifying spread period type
     * @param startDate specifies start date of date range for spread data
     * @param endDate specifies end date of date range for spread data
     * @param bIncludeCumulative if 'true' specifies that cumulative spread data will be returned
     * @return <B>all</B> Activity objects belonging to the project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<Activity> loadAllActivitiesWithLiveSpread(
        String[] nonSpreadFields,
        String sWhereClause,
        String sOrderBy,
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Activity supplies its spread names through getSpreadFieldNameSet, while the WBS and
        // assignment loaders call getSpreadFieldsSet. The options object is built fresh from the
        // five spread arguments.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return loadRelatedWithSpread(
            ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), nonSpreadFields,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            Activity.getInternalAllFieldsSet(),
            Activity.getSpreadFieldSet(),
            so);
    }

    /**
     * Updates all Activities belonging to the project
     *
     * @param allactivities All Activities belonging to the project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateAllActivities(
        Activity[] allactivities)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The activities are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, allactivities);
    }

    /**
     * Delete Activity
     *
     * @param activities The given Activity items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteActivities(
        Activity[] activities)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The activities are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, activities, null);
    }

    /**
     * Create a Project-level Activity
     *
     * @param projectlevelactivity Project-level Activity to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Activity that was added
     */
    public ObjectId createProjectLevelActivity(
        Activity projectlevelactivity)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This uses the same key arrays as the project-level thresholds: WBSObjectId paired with
        // null and ObjectId paired with ProjectObjectId.
        return createRelatedObject(
            projectlevelactivity,
            Activity.getRequiredCreateFields(),
            new String[] { "WBSObjectId", "ObjectId" },
            new String[] { null, "ProjectObjectId" });
    }

    /**
     * Create Project-level Activities
     *
     * @param projectlevelactivities Project-level Activities to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Activities that were added
     */
    public ObjectId[] createProjectLevelActivities(
        Activity[] projectlevelactivities)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the same key arrays, applied to every element.
        return createRelatedObjects(
            projectlevelactivities,
            Activity.getRequiredCreateFields(),
            new String[] { "WBSObjectId", "ObjectId" },
            new String[] { null, "ProjectObjectId" });
    }

    /**
     * Load Project-level Activities
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Activities
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<Activity> loadProjectLevelActivities(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelated(
            ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "WBSObjectId" },
            null,
            Activity.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the OBS element that this Project is assigned to
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return The OBS element that this Project is assigned to
     *         null is returned if the OBS does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public OBS loadOBS(String[] fieldNames)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // OBSObjectId on this baseline is matched to ObjectId on OBS. setOBSObjectId refuses null,
        // so this key cannot be cleared through this class.
        BOIterator<OBS> boi = loadRelated(
            ObsDef.OBS_DEF, OBS.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "OBSObjectId" },
            new String[] { "ObjectId" },
            OBS.getInternalAllFieldsSet(), null, null);
        // Null and empty results both give null, and a second match is never read.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Create a Project-level Issue
     *
     * @param projectlevelissue Project-level Issue to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Issue that was added
     */
    public ObjectId createProjectLevelIssue(
        ProjectIssue projectlevelissue)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The new issue gets both ProjectObjectId and WBSObjectId from this baseline. That is the
        // same pair loadProjectLevelIssues filters on, so an issue created here is found by it.
        return createRelatedObject(
            projectlevelissue,
            ProjectIssue.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });
    }

    /**
     * Create Project-level Issues
     *
     * @param projectlevelissues Project-level Issues to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Issues that were added
     */
    public ObjectId[] createProjectLevelIssues(
        ProjectIssue[] projectlevelissues)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the same two key pairs, applied to every element.
        return createRelatedObjects(
            projectlevelissues,
            ProjectIssue.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });

    }

    /**
     * Load Project-level Issues
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Issues
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectIssue> loadProjectLevelIssues(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Both keys must match: ProjectObjectId to this ObjectId, and WBSObjectId to this
        // WBSObjectId. loadAllProjectIssues matches on ProjectObjectId alone and so can return
        // more rows.
        return loadRelated(
            ProjectIssueDef.PROJECTISSUE_DEF, ProjectIssue.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            ProjectIssue.getInternalAllFieldsSet(), null, null);

    }

    /**
     * Updates Project-level Issues associated with a Project
     *
     * @param projectlevelissues Project-level Issues associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelIssues(
        ProjectIssue[] projectlevelissues)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The issues are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectlevelissues);
    }

    /**
     * Delete Project Issue
     *
     * @param projectissues The given Project Issue items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectIssues(
        ProjectIssue[] projectissues)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The issues are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectissues, null);
    }

    /**
     * Load <B>all</B> Project Issue objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Project Issue objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectIssue> loadAllProjectIssues(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches on ProjectObjectId only, so it is a superset of loadProjectLevelIssues.
        return loadRelated(
            ProjectIssueDef.PROJECTISSUE_DEF, ProjectIssue.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectIssue.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Create a Project-level Budget Change Log
     *
     * @param projectlevelbudgetchangelog Project-level Budget Change Log to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Budget Change Log that was added
     */
    public ObjectId createProjectLevelBudgetChangeLog(
        ProjectBudgetChangeLog projectlevelbudgetchangelog)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The new log gets both ProjectObjectId and WBSObjectId from this baseline, matching the
        // filter in loadProjectLevelBudgetChangeLogs.
        return createRelatedObject(
            projectlevelbudgetchangelog,
            ProjectBudgetChangeLog.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });
    }

    /**
     * Create Project-level Budget Change Logs
     *
     * @param projectlevelbudgetchangelogs Project-level Budget Change Logs to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Budget Change Logs that were added
     */
    public ObjectId[] createProjectLevelBudgetChangeLogs(
        ProjectBudgetChangeLog[] projectlevelbudgetchangelogs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the same two key pairs.
        return createRelatedObjects(
            projectlevelbudgetchangelogs,
            ProjectBudgetChangeLog.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });
    }

    /**
     * Load Project-level Budget Change Logs
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Budget Change Logs
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectBudgetChangeLog> loadProjectLevelBudgetChangeLogs(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from BudgetChangeLogDef. Both ProjectObjectId and WBSObjectId must equal this
        // baseline's values.
        return loadRelated(
            BudgetChangeLogDef.BUDGETCHANGELOG_DEF, ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            ProjectBudgetChangeLog.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project-level Budget Change Logs associated with a Project
     *
     * @param projectlevelbudgetchangelogs Project-level Budget Change Logs associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelBudgetChangeLogs(
        ProjectBudgetChangeLog[] projectlevelbudgetchangelogs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The logs are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectlevelbudgetchangelogs);
    }

    /**
     * Delete Budget Change Log
     *
     * @param projectbudgetchangelogs The given Budget Change Log items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectBudgetChangeLogs(
        ProjectBudgetChangeLog[] projectbudgetchangelogs)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The logs are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectbudgetchangelogs, null);
    }

    /**
     * Load <B>all</B> Project Budget Change Log objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Project Budget Change Log objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectBudgetChangeLog> loadAllProjectBudgetChangeLogs(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches on ProjectObjectId only, so it is a superset of the project-level variant.
        return loadRelated(
            BudgetChangeLogDef.BUDGETCHANGELOG_DEF, ProjectBudgetChangeLog.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectBudgetChangeLog.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Create a Project Funding
     *
     * @param projectfunding Project Funding to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project Funding that was added
     */
    public ObjectId createProjectFunding(
        ProjectFunding projectfunding)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A funding is tied to this baseline through ProjectObjectId alone; no WBS key is set.
        return createRelatedObject(
            projectfunding,
            ProjectFunding.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Create Project Fundings
     *
     * @param projectfundings Project Fundings to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project Fundings that were added
     */
    public ObjectId[] createProjectFundings(
        ProjectFunding[] projectfundings)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the single key pair.
        return createRelatedObjects(
            projectfundings,
            ProjectFunding.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Load Project Fundings associated with a Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project Fundings
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectFunding> loadProjectFundings(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches on ProjectObjectId only. There is no separate project-level variant for
        // fundings.
        return loadRelated(
            ProjectFundingDef.PROJECTFUNDING_DEF, ProjectFunding.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectFunding.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project Fundings associated with a Project
     *
     * @param projectfundings Project Fundings associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectFundings(
        ProjectFunding[] projectfundings)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The fundings are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectfundings);
    }

    /**
     * Delete Project Funding
     *
     * @param projectfundings The given Project Funding items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectFundings(
        ProjectFunding[] projectfundings)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The fundings are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectfundings, null);
    }

    /**
     * Create a Project-level Note
     *
     * @param projectlevelnote Project-level Note to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Note that was added
     */
    public ObjectId createProjectLevelNote(
        ProjectNote projectlevelnote)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Only ProjectObjectId is paired on create, while loadProjectLevelNotes filters on
        // ProjectObjectId and WBSObjectId together.
        return createRelatedObject(
            projectlevelnote,
            ProjectNote.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Create Project-level Notes
     *
     * @param projectlevelnotes Project-level Notes to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Notes that were added
     */
    public ObjectId[] createProjectLevelNotes(
        ProjectNote[] projectlevelnotes)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the single key pair.
        return createRelatedObjects(
            projectlevelnotes,
            ProjectNote.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Load Project-level Notes
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Notes
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectNote> loadProjectLevelNotes(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Notes are read from WbsNoteDef. Both ProjectObjectId and WBSObjectId must equal this
        // baseline's values.
        return loadRelated(
            WbsNoteDef.WBSNOTE_DEF, ProjectNote.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            ProjectNote.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project-level Notes associated with a Project
     *
     * @param projectlevelnotes Project-level Notes associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelNotes(
        ProjectNote[] projectlevelnotes)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The notes are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectlevelnotes);
    }

    /**
     * Delete Project Note
     *
     * @param projectnotes The given Project Note items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectNotes(
        ProjectNote[] projectnotes)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The notes are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectnotes, null);
    }

    /**
     * Load <B>all</B> Note objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Note objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectNote> loadAllProjectNotes(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from WbsNoteDef, matched on ProjectObjectId alone.
        return loadRelated(
            WbsNoteDef.WBSNOTE_DEF, ProjectNote.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectNote.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load Project-level Resources associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Resources associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectResource> loadProjectLevelResources(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Project resources are read from WbsResourceDef. Both ProjectObjectId and WBSObjectId
        // must match, so the result is narrower than loadAllProjectResources.
        return loadRelated(
            WbsResourceDef.WBSRESOURCE_DEF, ProjectResource.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            ProjectResource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Resource objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Resource objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectResource> loadAllProjectResources(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from WbsResourceDef, matched on ProjectObjectId alone.
        return loadRelated(
            WbsResourceDef.WBSRESOURCE_DEF, ProjectResource.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectResource.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Resource Quantity objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Resource Quantity objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectResourceQuantity> loadAllProjectResourceQuantities(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from WbsResourceQtyDef, matched on ProjectObjectId alone.
        return loadRelated(
            WbsResourceQtyDef.WBSRESOURCEQTY_DEF, ProjectResourceQuantity.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectResourceQuantity.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Create a Project-level WBS Milestone
     *
     * @param projectlevelwbsmilestone Project-level WBS Milestone to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level WBS Milestone that was added
     */
    public ObjectId createProjectLevelWBSMilestone(
        WBSMilestone projectlevelwbsmilestone)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The new milestone gets both ProjectObjectId and WBSObjectId from this baseline, the same
        // pair loadProjectLevelWBSMilestones filters on.
        return createRelatedObject(
            projectlevelwbsmilestone,
            WBSMilestone.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });
    }

    /**
     * Create Project-level WBS Milestones
     *
     * @param projectlevelwbsmilestones Project-level WBS Milestones to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level WBS Milestones that were added
     */
    public ObjectId[] createProjectLevelWBSMilestones(
        WBSMilestone[] projectlevelwbsmilestones)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the same two key pairs.
        return createRelatedObjects(
            projectlevelwbsmilestones,
            WBSMilestone.getRequiredCreateFields(),
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" });
    }

    /**
     * Load Project-level WBS Milestones
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level WBS Milestones
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<WBSMilestone> loadProjectLevelWBSMilestones(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Milestones are read from WbsStepDef, and both keys must match.
        return loadRelated(
            WbsStepDef.WBSSTEP_DEF, WBSMilestone.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            WBSMilestone.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project-level WBS Milestones associated with a Project
     *
     * @param projectlevelwbsmilestones Project-level WBS Milestones associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelWBSMilestones(
        WBSMilestone[] projectlevelwbsmilestones)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The milestones are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectlevelwbsmilestones);
    }

    /**
     * Delete WBS Milestone
     *
     * @param wbsmilestones The given WBS Milestone items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteWBSMilestones(
        WBSMilestone[] wbsmilestones)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The milestones are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, wbsmilestones, null);
    }

    /**
     * Load <B>all</B> WBS Milestone objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> WBS Milestone objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<WBSMilestone> loadAllWBSMilestones(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from WbsStepDef, matched on ProjectObjectId alone.
        return loadRelated(
            WbsStepDef.WBSSTEP_DEF, WBSMilestone.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            WBSMilestone.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Expense objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Expense objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityExpense> loadAllActivityExpenses(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityExpenseDef, matched on ProjectObjectId equal to this ObjectId.
        return loadRelated(
            ActivityExpenseDef.ACTIVITYEXPENSE_DEF, ActivityExpense.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityExpense.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Activity Note objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Note objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityNote> loadAllActivityNotes(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityNoteDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityNoteDef.ACTIVITYNOTE_DEF, ActivityNote.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityNote.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Activity Step objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Step objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityStep> loadAllActivitySteps(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityStepDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityStepDef.ACTIVITYSTEP_DEF, ActivityStep.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityStep.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Activity Owner objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Owner objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ActivityOwner> loadAllActivityOwners(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityOwnerDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityOwnerDef.ACTIVITYOWNER_DEF, ActivityOwner.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityOwner.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Resource Assignment objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Resource Assignment objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ResourceAssignment> loadAllResourceAssignments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from AssignmentDef, matched on ProjectObjectId.
        return loadRelated(
            AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ResourceAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load all Resource Assignment objects belonging to the project along with
     * the specified non-spread fields and spread data
     *
     * @param nonSpreadFields Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @param spreadFields list of fields arrays
     * @param periodType SpreadPeriodType enum specifying spread period type
     * @param startDate specifies start date of date range for spread data
     * @param endDate specifies end date of date range for spread data
     * @param bIncludeCumulative if 'true' specifies that cumulative spread data will be returned
     * @return <B>all</B> Resource Assignment objects belonging to the project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ResourceAssignment> loadAllResourceAssignmentsWithLiveSpread(
        String[] nonSpreadFields,
        String sWhereClause,
        String sOrderBy,
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This uses the same key pair as loadAllResourceAssignments, plus options built from the
        // five spread arguments and ResourceAssignment.getSpreadFieldsSet as the spread-name set.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return loadRelatedWithSpread(
            AssignmentDef.ASSIGNMENT_DEF, ResourceAssignment.getInternalDefaultLoadFields(), nonSpreadFields,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ResourceAssignment.getInternalAllFieldsSet(),
            ResourceAssignment.getSpreadFieldsSet(),
            so);
    }

    /**
     * Load <B>all</B> Activity Period Actual objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Period Actual objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityPeriodActual> loadAllActivityPeriodActuals(
        String[] fieldNames, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityPeriodActualDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
            ActivityPeriodActual.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityPeriodActual.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Resource Assignment Period Actual objects associated
     * with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Resource Assignment Period Actual objects associated
     *         with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ResourceAssignmentPeriodActual> loadAllResourceAssignmentPeriodActuals(
        String[] fieldNames, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from AssignmentPeriodActualDef, matched on ProjectObjectId.
        return loadRelated(
            AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF,
            ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ResourceAssignmentPeriodActual.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Code Assignment objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Code Assignment objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ActivityCodeAssignment> loadAllActivityCodeAssignments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityActivityCodeDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, ActivityCodeAssignment.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityCodeAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> UDF objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> UDF objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<UDFValue> loadAllUDFValues(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This matches UDF values by ProjectObjectId. loadProjectLevelUDFValues matches
        // ForeignObjectId instead, so the two can return different sets.
        return loadRelated(
            UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            UDFValue.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load Project-level UDFs associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level UDFs associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<UDFValue> loadProjectLevelUDFValues(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // ObjectId on this baseline is matched to ForeignObjectId on the UDF value, not to
        // ProjectObjectId.
        return loadRelated(
            UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF, UDFValue.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ForeignObjectId" },
            UDFValue.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Resource Hour objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Resource Hour objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ResourceHour> loadResourceHours(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ResourceHourDef, matched on ProjectObjectId.
        return loadRelated(
            ResourceHourDef.RESOURCEHOUR_DEF, ResourceHour.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ResourceHour.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load ScheduleOptions associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return ScheduleOptions associated with this Project
     *         null is returned if the ScheduleOptions does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public ScheduleOptions loadScheduleOptions(String[] fieldNames)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Schedule options are matched on ProjectObjectId with no order clause, so if several rows
        // exist, which one comes first is not set here.
        BOIterator<ScheduleOptions> boi = loadRelated(
            ScheduleOptionDef.SCHEDULEOPTION_DEF, ScheduleOptions.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ScheduleOptions.getInternalAllFieldsSet(), null, null);
        // Null and empty results both give null, and only the first row is returned.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Load the default calendar associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return The default calendar associated with this Project
     *         null is returned if the calendar does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public Calendar loadDefaultCalendar(String[] fieldNames)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // ActivityDefaultCalendarObjectId on this baseline is matched to ObjectId on Calendar.
        // setActivityDefaultCalendarObjectId accepts null, so this key can be empty.
        // loadProjectCalendars uses ProjectObjectId instead and can return a different calendar
        // set.
        BOIterator<Calendar> boi = loadRelated(
            BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "ActivityDefaultCalendarObjectId" },
            new String[] { "ObjectId" },
            Calendar.getInternalAllFieldsSet(), null, null);
        // Null and empty results both give null.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Load <B>all</B> project calendar objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> project calendar objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<Calendar> loadProjectCalendars(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Calendars are matched on ProjectObjectId. This is distinct from loadDefaultCalendar,
        // which follows ActivityDefaultCalendarObjectId.
        return loadRelated(
            BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            Calendar.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Activity Code Type objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Code Type objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityCodeType> loadActivityCodeTypes(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityCodeTypeDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, ActivityCodeType.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityCodeType.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Issue History objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Issue History objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<IssueHistory> loadIssueHistories(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from IssueHistoryDef, matched on ProjectObjectId.
        return loadRelated(
            IssueHistoryDef.ISSUEHISTORY_DEF, IssueHistory.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            IssueHistory.getInternalAllFieldsSet(), null, null);

    }

    /**
     * Create a Project-level Spending Plan
     *
     * @param projectlevelspendingplan Project-level Spending Plan to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Project-level Spending Plan that was added
     */
    public ObjectId createProjectLevelSpendingPlan(
        ProjectSpendingPlan projectlevelspendingplan)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Only ProjectObjectId is paired on create, while loadProjectLevelSpendingPlans filters on
        // ProjectObjectId and WBSObjectId together.
        return createRelatedObject(
            projectlevelspendingplan,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Create Project-level Spending Plans
     *
     * @param projectlevelspendingplans Project-level Spending Plans to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Project-level Spending Plans that were added
     */
    public ObjectId[] createProjectLevelSpendingPlans(
        ProjectSpendingPlan[] projectlevelspendingplans)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the single key pair.
        return createRelatedObjects(
            projectlevelspendingplans,
            ProjectSpendingPlan.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Load Project-level Spending Plans
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project-level Spending Plans
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectSpendingPlan> loadProjectLevelSpendingPlans(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Spending plans are read from WbsBudgetDef, and both keys must match.
        return loadRelated(
            WbsBudgetDef.WBSBUDGET_DEF, ProjectSpendingPlan.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId", "WBSObjectId" },
            new String[] { "ProjectObjectId", "WBSObjectId" },
            ProjectSpendingPlan.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project-level Spending Plans associated with a Project
     *
     * @param projectlevelspendingplans Project-level Spending Plans associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateProjectLevelSpendingPlans(
        ProjectSpendingPlan[] projectlevelspendingplans)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The plans are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, projectlevelspendingplans);
    }

    /**
     * Load <B>all</B> Project Spending Plan objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Project Spending Plan objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectSpendingPlan> loadAllProjectSpendingPlans(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from WbsBudgetDef, matched on ProjectObjectId alone.
        return loadRelated(
            WbsBudgetDef.WBSBUDGET_DEF, ProjectSpendingPlan.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectSpendingPlan.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Delete Spending Plan
     *
     * @param projectspendingplans The given Spending Plan items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteProjectSpendingPlans(
        ProjectSpendingPlan[] projectspendingplans)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The plans are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, projectspendingplans, null);
    }

    /**
     * Load Project Documents associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project Documents associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ProjectDocument> loadProjectDocuments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // ProjectDocument rows come from ActivityDocumentDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, ProjectDocument.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectDocument.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Document objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Document objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<Document> loadDocuments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Document rows come from WPDocumentDef, matched on ProjectObjectId.
        return loadRelated(
            WPDocumentDef.WPDOCUMENT_DEF, Document.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            Document.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load <B>all</B> Project Code Assignment objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Project Code Assignment objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectCodeAssignment> loadProjectCodeAssignments(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ProjectProjectCodeDef, matched on ProjectObjectId.
        return loadRelated(
            ProjectProjectCodeDef.PROJECTPROJECTCODE_DEF, ProjectCodeAssignment.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ProjectCodeAssignment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Load the baseline type data
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @return The baseline type of this BaselineProject
     *         null is returned if the baseline type does not exist
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BaselineType loadBaselineType(String[] fieldNames)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // BaselineTypeObjectId on this baseline is matched to ObjectId on BaselineType.
        // setBaselineTypeObjectId accepts null, so this key can be empty.
        BOIterator<BaselineType> boi = loadRelated(
            BaselineTypeDef.BASELINETYPE_DEF, BaselineType.getInternalDefaultLoadFields(), fieldNames,
            null, null,
            new String[] { "BaselineTypeObjectId" },
            new String[] { "ObjectId" },
            BaselineType.getInternalAllFieldsSet(), null, null);
        // Null and empty results both give null, and only the first match is returned.
        if (boi != null && boi.hasNext()) {
            return boi.next();
        }

        return null;
    }

    /**
     * Load <B>all</B> Activity Risk objects associated with this Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return <B>all</B> Activity Risk objects associated with this Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<ActivityRisk> loadAllActivityRisks(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityRiskDef, matched on ProjectObjectId.
        return loadRelated(
            ActivityRiskDef.ACTIVITYRISK_DEF, ActivityRisk.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            ActivityRisk.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Create a Risk
     *
     * @param risk Risk to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId of the Risk that was added
     */
    public ObjectId createRisk(
        Risk risk)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // A risk is tied to this baseline through ProjectObjectId alone.
        return createRelatedObject(
            risk,
            Risk.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Create Risks
     *
     * @param risks Risks to create
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     * @return The ObjectId(s) of the Risks that were added
     */
    public ObjectId[] createRisks(
        Risk[] risks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the batch form with the single key pair.
        return createRelatedObjects(
            risks,
            Risk.getRequiredCreateFields(),
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" });
    }

    /**
     * Load Risks associated with a Project
     *
     * @param fieldNames Names of the fields for the BO that is returned
     * @param sWhereClause WhereClause
     * @param sOrderBy OrderBy
     * @return Project Risks
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public BOIterator<Risk> loadRisks(
        String[] fieldNames,
        String sWhereClause,
        String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        // Risks are matched on ProjectObjectId.
        return loadRelated(
            RiskDef.RISK_DEF, Risk.getInternalDefaultLoadFields(), fieldNames,
            sWhereClause, sOrderBy,
            new String[] { "ObjectId" },
            new String[] { "ProjectObjectId" },
            Risk.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Updates Project Risks associated with a Project
     *
     * @param risks Project Risks associated with a Project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void updateRisks(
        Risk[] risks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The risks are updated as given, with no ownership check against this baseline.
        BusinessObject.updateObjects(session, risks);
    }

    /**
     * Delete Risk
     *
     * @param risks The given Risk items
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public void deleteRisks(
        Risk[] risks)
    throws ServerException, NetworkException, BusinessObjectException
    {
        // The risks are deleted as given, with no ownership check against this baseline.
        BusinessObject.deleteObjects(session, risks, null);
    }

    /**
     * This adds no behaviour; the call goes unchanged to ProjectBase.
     */
    @Override
    public BOIterator<Relationship> loadRelationships(
    	String[] fieldNames
    	, String sWhereClause
    	, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException {
        return super.loadRelationships(fieldNames, sWhereClause, sOrderBy);
    }

    /**
     * This delegates unchanged to ProjectBase; origActivity is the activity in the original
     * project.
     */
    @Override
    public Activity loadBaselineActivity(String[] fieldNames, ObjectId origActivity)
        throws ServerException, NetworkException, BusinessObjectException {
        return super.loadBaselineActivity(fieldNames, origActivity);
    }

    /**
     * This delegates unchanged to ProjectBase with the whole array of original activity ids.
     */
    @Override
    public Activity[] loadBaselineActivities(String[] fieldNames, ObjectId[] origActivities)
        throws ServerException, NetworkException, BusinessObjectException {
        return super.loadBaselineActivities(fieldNames, origActivities);
    }

    /**
     * Create an internal association between 2 Activities
     *
     * @param origActivity The Activity ObjectId from the 'from' project
     * @param baselineActivity The Activity ObjectId from the baseline project
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    @Override
    public void linkBaselineActivity(ObjectId origActivity, ObjectId baselineActivity)
        throws ServerException, NetworkException, BusinessObjectException {
        // The argument order matters: the original project's activity comes first and the
        // baseline's activity second. A swapped pair is not detected here.
        super.linkBaselineActivity(origActivity, baselineActivity);
    }

    /**
     * This delegates unchanged to ProjectBase and returns the ObjectId it produces.
     */
    @Override
    public ObjectId restore() throws ServerException, NetworkException, BusinessObjectException {
        return super.restore();
    }

    /**
     * Gets the value of the ObjectId field.
     *
     * @return The value of the ObjectId field
     * @throws BusinessObjectException
     */

    @Override
    public ObjectId getObjectId()
        throws BusinessObjectException
    {
        // Each accessor addresses its field by a fixed slot number, and ObjectId is slot 0. A
        // field's getter and setter must use the same number, or one would read a slot the other
        // never writes.
        return ((ObjectId)getObjectIdField(FLD_ObjectId));
    }

    /**
     * Sets the value of the ObjectId field.
     *
     * @param o new value for ObjectId field
     * @throws BusinessObjectException
     */

    @Override
    public void setObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // ObjectId cannot be cleared. A null is refused before slot 0 is touched.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ObjectId\" in BaselineProject may not be set to null.");
        }
        setObjectIdField(FLD_ObjectId, o);
    }

    /**
     * Gets the value of the WBSObjectId field.
     *
     * @return The value of the WBSObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getWBSObjectId()
        throws BusinessObjectException
    {
        // This is read-only here: there is no setter, and WBSObjectId is not in writableFields.
        // The WBS-child and project-level methods use it as the parent or WBS key.
        return ((ObjectId)getObjectIdField(FLD_WBSObjectId));
    }

    /**
     * Gets the value of the ParentEPSObjectId field.
     *
     * @return The value of the ParentEPSObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getParentEPSObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_ParentEPSObjectId));
    }

    /**
     * Sets the value of the ParentEPSObjectId field.
     *
     * @param o new value for ParentEPSObjectId field
     * @throws BusinessObjectException
     */

    public void setParentEPSObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is refused, which fits ParentEPSObjectId being one of the three required create
        // fields.
        if (o == null)
        {
            throw new InvalidValueException("Field \"ParentEPSObjectId\" in BaselineProject may not be set to null.");
        }
        setObjectIdField(FLD_ParentEPSObjectId, o);
    }

    /**
     * Gets the value of the BaselineTypeObjectId field.
     *
     * @return The value of the BaselineTypeObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getBaselineTypeObjectId()
        throws BusinessObjectException
    {
        // Slot 4 is the key loadBaselineType follows.
        return ((ObjectId)getObjectIdField(FLD_BaselineTypeObjectId));
    }

    /**
     * Sets the value of the BaselineTypeObjectId field.
     *
     * @param o new value for BaselineTypeObjectId field
     * @throws BusinessObjectException
     */

    public void setBaselineTypeObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // This setter accepts null, unlike ParentEPSObjectId and OBSObjectId, so the baseline type
        // can be cleared.
        setObjectIdField(FLD_BaselineTypeObjectId, o);
    }

    /**
     * Gets the value of the BaselineTypeName field.
     *
     * @return The value of the BaselineTypeName field
     * @throws BusinessObjectException
     */

    public String getBaselineTypeName()
        throws BusinessObjectException
    {
        // This is read-only here: there is no setter, and BaselineTypeName is not in
        // writableFields or filterableFields.
        return getStringField(FLD_BaselineTypeName);
    }

    /**
     * Gets the value of the OriginalProjectObjectId field.
     *
     * @return The value of the OriginalProjectObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getOriginalProjectObjectId()
        throws BusinessObjectException
    {
        // Slot 6 is the key loadOriginalProject follows.
        return ((ObjectId)getObjectIdField(FLD_OriginalProjectObjectId));
    }

    /**
     * Sets the value of the OriginalProjectObjectId field.
     *
     * @param o new value for OriginalProjectObjectId field
     * @throws BusinessObjectException
     */

    public void setOriginalProjectObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is accepted and clears the link to the original project.
        setObjectIdField(FLD_OriginalProjectObjectId, o);
    }

    /**
     * Gets the value of the ActivityDefaultCalendarObjectId field.
     *
     * @return The value of the ActivityDefaultCalendarObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getActivityDefaultCalendarObjectId()
        throws BusinessObjectException
    {
        // Slot 7 is the key loadDefaultCalendar follows.
        return ((ObjectId)getObjectIdField(FLD_ActivityDefaultCalendarObjectId));
    }

    /**
     * Sets the value of the ActivityDefaultCalendarObjectId field.
     *
     * @param o new value for ActivityDefaultCalendarObjectId field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultCalendarObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is accepted and clears the default calendar.
        setObjectIdField(FLD_ActivityDefaultCalendarObjectId, o);
    }

    /**
     * Gets the value of the ActivityDefaultCostAccountObjectId field.
     *
     * @return The value of the ActivityDefaultCostAccountObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getActivityDefaultCostAccountObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_ActivityDefaultCostAccountObjectId));
    }

    /**
     * Sets the value of the ActivityDefaultCostAccountObjectId field.
     *
     * @param o new value for ActivityDefaultCostAccountObjectId field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultCostAccountObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is accepted, and no other check is made.
        setObjectIdField(FLD_ActivityDefaultCostAccountObjectId, o);
    }

    /**
     * Gets the value of the Name field.
     *
     * @return The value of the Name field
     * @throws BusinessObjectException
     */

    public String getName()
        throws BusinessObjectException
    {
        return getStringField(FLD_Name);
    }

    /**
     * Sets the value of the Name field.
     *
     * @param s new value for Name field
     * @throws BusinessObjectException
     */

    public void setName(String s)
        throws BusinessObjectException
    {
        // The checks run in order, length first and then blank. A string of 101 spaces gets the
        // length message, while "   " gets the zero-length message. A null passes both and is
        // stored. String.length counts UTF-16 units, so a character outside the Basic Multilingual
        // Plane counts as two toward the 100.
        if (s != null && s.length() > 100)
        {
            throw new InvalidValueException("Field \"Name\" in BaselineProject may not contain more than 100 characters.");
        }
        if (s != null && s.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Name\" in BaselineProject may not be of zero length.");
        }
        // The value is stored as given, untrimmed; "  Plan  " keeps its spaces.
        setStringField(FLD_Name, s);
    }

    /**
     * Gets the value of the Id field.
     *
     * @return The value of the Id field
     * @throws BusinessObjectException
     */

    public String getId()
        throws BusinessObjectException
    {
        return getStringField(FLD_Id);
    }

    /**
     * Sets the value of the Id field.
     *
     * @param s new value for Id field
     * @throws BusinessObjectException
     */

    public void setId(String s)
        throws BusinessObjectException
    {
        // Id is checked for null, then for more than 40 characters, then for being blank. "  A  "
        // passes because trim leaves "A", and it is stored with its spaces.
        if (s == null)
        {
            throw new InvalidValueException("Field \"Id\" in BaselineProject may not be set to null.");
        }
        if (s.length() > 40)
        {
            throw new InvalidValueException("Field \"Id\" in BaselineProject may not contain more than 40 characters.");
        }
        if (s.trim().length() == 0)
        {
            throw new InvalidValueException("Field \"Id\" in BaselineProject may not be of zero length.");
        }
        setStringField(FLD_Id, s);
    }

    /**
     * Gets the value of the OBSObjectId field.
     *
     * @return The value of the OBSObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getOBSObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_OBSObjectId));
    }

    /**
     * Sets the value of the OBSObjectId field.
     *
     * @param o new value for OBSObjectId field
     * @throws BusinessObjectException
     */

    public void setOBSObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is refused. loadOBS follows slot 15 to the OBS.
        if (o == null)
        {
            throw new InvalidValueException("Field \"OBSObjectId\" in BaselineProject may not be set to null.");
        }
        setObjectIdField(FLD_OBSObjectId, o);
    }

    /**
     * Gets the value of the OBSName field.
     *
     * @return The value of the OBSName field
     * @throws BusinessObjectException
     */

    public String getOBSName()
        throws BusinessObjectException
    {
        // This is read-only here: there is no setter, and OBSName is not in writableFields.
        return getStringField(FLD_OBSName);
    }

    /**
     * Gets the value of the GUID field.
     *
     * @return The value of the GUID field
     * @throws BusinessObjectException
     */

    public String getGUID()
        throws BusinessObjectException
    {
        // The value is cast to String and read from its own GUID slot, 18.
        return (String)getGuidField(FLD_GUID);
    }

    /**
     * Sets the value of the GUID field.
     *
     * @param s new value for GUID field
     * @throws BusinessObjectException
     */

    public void setGUID(String s)
        throws BusinessObjectException
    {
        // No format or null check is made here; the string goes to setGuidField as given.
        setGuidField(FLD_GUID, s);
    }

    /**
     * Gets the value of the ContainsSummaryData field.
     *
     * @return The value of the ContainsSummaryData field
     * @throws BusinessObjectException
     */

    public boolean getContainsSummaryData()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields.
        return getBooleanField(FLD_ContainsSummaryData);
    }

    /**
     * Gets the value of the Status field.
     *
     * @return The value of the Status field
     * @throws BusinessObjectException
     */

    public ProjectStatus getStatus()
        throws BusinessObjectException
    {
        // A stored null, or the NULL constant, is never passed back from here; the status for
        // "WS_Open" is returned instead. An unset field and a stored "WS_Open" read back the same.
        String sType = getStringField(FLD_Status);
        ProjectStatus type = ProjectStatus.getProjectStatus(sType);
        if (type == null || type.equals(ProjectStatus.NULL))
        {
            return ProjectStatus.getProjectStatus("WS_Open");
        }
        return type;
    }

    /**
     * Sets the value of the Status field.
     *
     * @param enm new value for Status field
     * @throws BusinessObjectException
     */

    public void setStatus(ProjectStatus enm)
        throws BusinessObjectException
    {
        // Status cannot be cleared, because null and NULL are both refused. The fallback above
        // therefore applies only to values that did not come through this setter.
        if (enm == null || enm == ProjectStatus.NULL)
        {
            throw new InvalidValueException("Field \"Status\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_Status, enm.getValue());
    }

    /**
     * Gets the value of the DefaultPriceTimeUnits field.
     *
     * @return The value of the DefaultPriceTimeUnits field
     * @throws BusinessObjectException
     */

    public UnitType getDefaultPriceTimeUnits()
        throws BusinessObjectException
    {
        // Unlike the other enum getters, this one has no fallback. Whatever getUnitType returns
        // for the stored string is passed back unchanged.
        String sType = getStringField(FLD_DefaultPriceTimeUnits);
        return UnitType.getUnitType(sType);
    }

    /**
     * Sets the value of the DefaultPriceTimeUnits field.
     *
     * @param enm new value for DefaultPriceTimeUnits field
     * @throws BusinessObjectException
     */

    public void setDefaultPriceTimeUnits(UnitType enm)
        throws BusinessObjectException
    {
        // This is the one enum setter here that accepts null; it stores a null string in slot 23.
        setStringField(FLD_DefaultPriceTimeUnits, enm == null ? null : enm.getValue());
    }

    /**
     * Gets the value of the CurrentBudget field.
     *
     * @return The value of the CurrentBudget field
     * @throws BusinessObjectException
     */

    public Cost getCurrentBudget()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields.
        return ((Cost)getCostField(FLD_CurrentBudget));
    }

    /**
     * Gets the value of the DistributedCurrentBudget field.
     *
     * @return The value of the DistributedCurrentBudget field
     * @throws BusinessObjectException
     */

    public Cost getDistributedCurrentBudget()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields.
        return ((Cost)getCostField(FLD_DistributedCurrentBudget));
    }

    /**
     * Gets the value of the IndependentETCTotalCost field.
     *
     * @return The value of the IndependentETCTotalCost field
     * @throws BusinessObjectException
     */

    public Cost getIndependentETCTotalCost()
        throws BusinessObjectException
    {
        // This is readable and writable; slot 26 is shared with the setter below.
        return ((Cost)getCostField(FLD_IndependentETCTotalCost));
    }

    /**
     * Sets the value of the IndependentETCTotalCost field.
     *
     * @param c new value for IndependentETCTotalCost field
     * @throws BusinessObjectException
     */

    public void setIndependentETCTotalCost(Cost c)
        throws BusinessObjectException
    {
        // There is no sign check here, unlike setOriginalBudget, so a negative cost is stored as
        // given.
        setCostField(FLD_IndependentETCTotalCost, c);
    }

    /**
     * Gets the value of the IndependentETCLaborUnits field.
     *
     * @return The value of the IndependentETCLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getIndependentETCLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_IndependentETCLaborUnits));
    }

    /**
     * Sets the value of the IndependentETCLaborUnits field.
     *
     * @param u new value for IndependentETCLaborUnits field
     * @throws BusinessObjectException
     */

    public void setIndependentETCLaborUnits(Unit u)
        throws BusinessObjectException
    {
        // There is no sign or null check here.
        setUnitField(FLD_IndependentETCLaborUnits, u);
    }

    /**
     * Gets the value of the OriginalBudget field.
     *
     * @return The value of the OriginalBudget field
     * @throws BusinessObjectException
     */

    public Cost getOriginalBudget()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_OriginalBudget));
    }

    /**
     * Sets the value of the OriginalBudget field.
     *
     * @param c new value for OriginalBudget field
     * @throws BusinessObjectException
     */

    public void setOriginalBudget(Cost c)
        throws BusinessObjectException
    {
        // A null is accepted and clears the field, and 0 is accepted. Anything below 0, such as
        // -0.01, is refused.
        if (c != null && c.doubleValue() < (double)0.0)
        {
            throw new InvalidValueException("Value for field \"OriginalBudget\" in BaselineProject may not be set to less than 0.");
        }
        setCostField(FLD_OriginalBudget, c);
    }

    /**
     * Gets the value of the TotalBenefitPlan field.
     *
     * @return The value of the TotalBenefitPlan field
     * @throws BusinessObjectException
     */

    public Cost getTotalBenefitPlan()
        throws BusinessObjectException
    {
        // This is read-only here, as are TotalBenefitPlanTally, TotalSpendingPlan and
        // TotalSpendingPlanTally.
        return ((Cost)getCostField(FLD_TotalBenefitPlan));
    }

    /**
     * Gets the value of the TotalBenefitPlanTally field.
     *
     * @return The value of the TotalBenefitPlanTally field
     * @throws BusinessObjectException
     */

    public Cost getTotalBenefitPlanTally()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_TotalBenefitPlanTally));
    }

    /**
     * Gets the value of the TotalSpendingPlan field.
     *
     * @return The value of the TotalSpendingPlan field
     * @throws BusinessObjectException
     */

    public Cost getTotalSpendingPlan()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_TotalSpendingPlan));
    }

    /**
     * Gets the value of the TotalSpendingPlanTally field.
     *
     * @return The value of the TotalSpendingPlanTally field
     * @throws BusinessObjectException
     */

    public Cost getTotalSpendingPlanTally()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_TotalSpendingPlanTally));
    }

    /**
     * Gets the value of the StartDate field.
     *
     * @return The value of the StartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getStartDate()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields or filterableFields.
        return ((BeginDate)getBeginDateField(FLD_StartDate));
    }

    /**
     * Gets the value of the FinishDate field.
     *
     * @return The value of the FinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getFinishDate()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields or filterableFields.
        return ((EndDate)getEndDateField(FLD_FinishDate));
    }

    /**
     * @return The value of the ProjectSpread field
     * @throws BusinessObjectException
     */

    public ProjectSpread getProjectSpread()
        throws BusinessObjectException
    {
        // Slot 35 holds the spread. ProjectSpread is not named in allFields or mainFields; the
        // loadWith spread methods below are the ones in this class that pass spread options.
        return (ProjectSpread)getSpreadField(FLD_ProjectSpread);
    }

    /**
     * Gets the value of the AnticipatedFinishDate field.
     *
     * @return The value of the AnticipatedFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getAnticipatedFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_AnticipatedFinishDate));
    }

    /**
     * Sets the value of the AnticipatedFinishDate field.
     *
     * @param d new value for AnticipatedFinishDate field
     * @throws BusinessObjectException
     */

    public void setAnticipatedFinishDate(EndDate d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the date.
        setEndDateField(FLD_AnticipatedFinishDate, d);
    }

    /**
     * Gets the value of the AnticipatedStartDate field.
     *
     * @return The value of the AnticipatedStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getAnticipatedStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_AnticipatedStartDate));
    }

    /**
     * Sets the value of the AnticipatedStartDate field.
     *
     * @param d new value for AnticipatedStartDate field
     * @throws BusinessObjectException
     */

    public void setAnticipatedStartDate(BeginDate d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the date.
        setBeginDateField(FLD_AnticipatedStartDate, d);
    }

    /**
     * Gets the value of the DataDate field.
     *
     * @return The value of the DataDate field
     * @throws BusinessObjectException
     */

    public Date getDataDate()
        throws BusinessObjectException
    {
        // This is a plain Date, not a BeginDate or EndDate like the neighbouring schedule dates.
        return ((Date)getDateField(FLD_DataDate));
    }

    /**
     * Sets the value of the DataDate field.
     *
     * @param d new value for DataDate field
     * @throws BusinessObjectException
     */

    public void setDataDate(Date d)
        throws BusinessObjectException
    {
        // A null is accepted here; DataDate is writable but not filterable.
        setDateField(FLD_DataDate, d);
    }

    /**
     * Gets the value of the PlannedStartDate field.
     *
     * @return The value of the PlannedStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getPlannedStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_PlannedStartDate));
    }

    /**
     * Sets the value of the PlannedStartDate field.
     *
     * @param d new value for PlannedStartDate field
     * @throws BusinessObjectException
     */

    public void setPlannedStartDate(BeginDate d)
        throws BusinessObjectException
    {
        // A null is refused. PlannedStartDate is the only BeginDate setter in this class that does
        // so.
        if (d == null)
        {
            throw new InvalidValueException("Field \"PlannedStartDate\" in BaselineProject may not be set to null.");
        }
        setBeginDateField(FLD_PlannedStartDate, d);
    }

    /**
     * Gets the value of the MustFinishByDate field.
     *
     * @return The value of the MustFinishByDate field
     * @throws BusinessObjectException
     */

    public EndDate getMustFinishByDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_MustFinishByDate));
    }

    /**
     * Sets the value of the MustFinishByDate field.
     *
     * @param d new value for MustFinishByDate field
     * @throws BusinessObjectException
     */

    public void setMustFinishByDate(EndDate d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the date.
        setEndDateField(FLD_MustFinishByDate, d);
    }

    /**
     * Gets the value of the ProjectForecastStartDate field.
     *
     * @return The value of the ProjectForecastStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getProjectForecastStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_ProjectForecastStartDate));
    }

    /**
     * Sets the value of the ProjectForecastStartDate field.
     *
     * @param d new value for ProjectForecastStartDate field
     * @throws BusinessObjectException
     */

    public void setProjectForecastStartDate(BeginDate d)
        throws BusinessObjectException
    {
        // A null is accepted. Slot 41 is ProjectForecastStartDate, which is distinct from the
        // read-only ForecastStartDate in slot 42.
        setBeginDateField(FLD_ProjectForecastStartDate, d);
    }

    /**
     * Gets the value of the ForecastStartDate field.
     *
     * @return The value of the ForecastStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getForecastStartDate()
        throws BusinessObjectException
    {
        // This is read-only here, and not the same field as ProjectForecastStartDate.
        return ((BeginDate)getBeginDateField(FLD_ForecastStartDate));
    }

    /**
     * Gets the value of the ForecastFinishDate field.
     *
     * @return The value of the ForecastFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getForecastFinishDate()
        throws BusinessObjectException
    {
        // This is read-only here.
        return ((EndDate)getEndDateField(FLD_ForecastFinishDate));
    }

    /**
     * Gets the value of the ScheduledFinishDate field.
     *
     * @return The value of the ScheduledFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getScheduledFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_ScheduledFinishDate));
    }

    /**
     * Sets the value of the ScheduledFinishDate field.
     *
     * @param d new value for ScheduledFinishDate field
     * @throws BusinessObjectException
     */

    public void setScheduledFinishDate(EndDate d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the date.
        setEndDateField(FLD_ScheduledFinishDate, d);
    }

    /**
     * Gets the value of the ActivityIdBasedOnSelectedActivity field.
     *
     * @return The value of the ActivityIdBasedOnSelectedActivity field
     * @throws BusinessObjectException
     */

    public boolean getActivityIdBasedOnSelectedActivity()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ActivityIdBasedOnSelectedActivity);
    }

    /**
     * Sets the value of the ActivityIdBasedOnSelectedActivity field.
     *
     * @param b new value for ActivityIdBasedOnSelectedActivity field
     * @throws BusinessObjectException
     */

    public void setActivityIdBasedOnSelectedActivity(boolean b)
        throws BusinessObjectException
    {
        // The setter stores the primitive as given.
        setBooleanField(FLD_ActivityIdBasedOnSelectedActivity, b);
    }

    /**
     * Gets the value of the AddedBy field.
     *
     * @return The value of the AddedBy field
     * @throws BusinessObjectException
     */

    public String getAddedBy()
        throws BusinessObjectException
    {
        return getStringField(FLD_AddedBy);
    }

    /**
     * Sets the value of the AddedBy field.
     *
     * @param s new value for AddedBy field
     * @throws BusinessObjectException
     */

    public void setAddedBy(String s)
        throws BusinessObjectException
    {
        // AddedBy allows up to 32 characters. Null and "" are both accepted, because there is no
        // blank check as there is for Name and Id.
        if (s != null && s.length() > 32)
        {
            throw new InvalidValueException("Field \"AddedBy\" in BaselineProject may not contain more than 32 characters.");
        }
        setStringField(FLD_AddedBy, s);
    }

    /**
     * Gets the value of the DateAdded field.
     *
     * @return The value of the DateAdded field
     * @throws BusinessObjectException
     */

    public Date getDateAdded()
        throws BusinessObjectException
    {
        return ((Date)getDateField(FLD_DateAdded));
    }

    /**
     * Sets the value of the DateAdded field.
     *
     * @param d new value for DateAdded field
     * @throws BusinessObjectException
     */

    public void setDateAdded(Date d)
        throws BusinessObjectException
    {
        // A null is refused, so DateAdded cannot be cleared here.
        if (d == null)
        {
            throw new InvalidValueException("Field \"DateAdded\" in BaselineProject may not be set to null.");
        }
        setDateField(FLD_DateAdded, d);
    }

    /**
     * Gets the value of the CostQuantityRecalculateFlag field.
     *
     * @return The value of the CostQuantityRecalculateFlag field
     * @throws BusinessObjectException
     */

    public boolean getCostQuantityRecalculateFlag()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_CostQuantityRecalculateFlag);
    }

    /**
     * Sets the value of the CostQuantityRecalculateFlag field.
     *
     * @param b new value for CostQuantityRecalculateFlag field
     * @throws BusinessObjectException
     */

    public void setCostQuantityRecalculateFlag(boolean b)
        throws BusinessObjectException
    {
        // The setter stores the primitive as given.
        setBooleanField(FLD_CostQuantityRecalculateFlag, b);
    }

    /**
     * Gets the value of the LinkPercentCompleteWithActual field.
     *
     * @return The value of the LinkPercentCompleteWithActual field
     * @throws BusinessObjectException
     */

    public boolean getLinkPercentCompleteWithActual()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_LinkPercentCompleteWithActual);
    }

    /**
     * Sets the value of the LinkPercentCompleteWithActual field.
     *
     * @param b new value for LinkPercentCompleteWithActual field
     * @throws BusinessObjectException
     */

    public void setLinkPercentCompleteWithActual(boolean b)
        throws BusinessObjectException
    {
        // The setter stores the primitive as given.
        setBooleanField(FLD_LinkPercentCompleteWithActual, b);
    }

    /**
     * Gets the value of the LevelingPriority field.
     *
     * @return The value of the LevelingPriority field
     * @throws BusinessObjectException
     */

    public int getLevelingPriority()
        throws BusinessObjectException
    {
        return getIntField(FLD_LevelingPriority);
    }

    /**
     * Sets the value of the LevelingPriority field.
     *
     * @param i new value for LevelingPriority field
     * @throws BusinessObjectException
     */

    public void setLevelingPriority(int i)
        throws BusinessObjectException
    {
        // The range is inclusive: 1 and 100 pass, while 0 and 101 are refused. A value below 1 is
        // reported before the upper bound is checked.
        if (i < 1)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in BaselineProject may not be set to less than 1.");
        }
        if (i > 100)
        {
            throw new InvalidValueException("Value for field \"LevelingPriority\" in BaselineProject may not be set to greater than 100.");
        }
        setIntField(FLD_LevelingPriority, i);
    }

    /**
     * Gets the value of the WebSiteURL field.
     *
     * @return The value of the WebSiteURL field
     * @throws BusinessObjectException
     */

    public String getWebSiteURL()
        throws BusinessObjectException
    {
        return getStringField(FLD_WebSiteURL);
    }

    /**
     * Sets the value of the WebSiteURL field.
     *
     * @param s new value for WebSiteURL field
     * @throws BusinessObjectException
     */

    public void setWebSiteURL(String s)
        throws BusinessObjectException
    {
        // WebSiteURL allows up to 200 characters. No URL format is checked, and null is accepted.
        if (s != null && s.length() > 200)
        {
            throw new InvalidValueException("Field \"WebSiteURL\" in BaselineProject may not contain more than 200 characters.");
        }
        setStringField(FLD_WebSiteURL, s);
    }

    /**
     * Gets the value of the AssignmentDefaultRateType field.
     *
     * @return The value of the AssignmentDefaultRateType field
     * @throws BusinessObjectException
     */

    public DefaultRateType getAssignmentDefaultRateType()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "COST_PER_QTY", so an unset field and
        // that value cannot be told apart.
        String sType = getStringField(FLD_AssignmentDefaultRateType);
        DefaultRateType type = DefaultRateType.getDefaultRateType(sType);
        if (type == null || type.equals(DefaultRateType.NULL))
        {
            return DefaultRateType.getDefaultRateType("COST_PER_QTY");
        }
        return type;
    }

    /**
     * Sets the value of the AssignmentDefaultRateType field.
     *
     * @param enm new value for AssignmentDefaultRateType field
     * @throws BusinessObjectException
     */

    public void setAssignmentDefaultRateType(DefaultRateType enm)
        throws BusinessObjectException
    {
        // null and NULL are refused, so the field cannot be cleared here.
        if (enm == null || enm == DefaultRateType.NULL)
        {
            throw new InvalidValueException("Field \"AssignmentDefaultRateType\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_AssignmentDefaultRateType, enm.getValue());
    }

    /**
     * Gets the value of the RiskLevel field.
     *
     * @return The value of the RiskLevel field
     * @throws BusinessObjectException
     */

    public ProjectRiskLevel getRiskLevel()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the level looked up for "3".
        String sType = getStringField(FLD_RiskLevel);
        ProjectRiskLevel type = ProjectRiskLevel.getProjectRiskLevel(sType);
        if (type == null || type.equals(ProjectRiskLevel.NULL))
        {
            return ProjectRiskLevel.getProjectRiskLevel("3");
        }
        return type;
    }

    /**
     * Sets the value of the RiskLevel field.
     *
     * @param enm new value for RiskLevel field
     * @throws BusinessObjectException
     */

    public void setRiskLevel(ProjectRiskLevel enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == ProjectRiskLevel.NULL)
        {
            throw new InvalidValueException("Field \"RiskLevel\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_RiskLevel, enm.getValue());
    }

    /**
     * Gets the value of the StrategicPriority field.
     *
     * @return The value of the StrategicPriority field
     * @throws BusinessObjectException
     */

    public int getStrategicPriority()
        throws BusinessObjectException
    {
        return getIntField(FLD_StrategicPriority);
    }

    /**
     * Sets the value of the StrategicPriority field.
     *
     * @param i new value for StrategicPriority field
     * @throws BusinessObjectException
     */

    public void setStrategicPriority(int i)
        throws BusinessObjectException
    {
        // The range is inclusive, 1 to 10000; 10001 is refused.
        if (i < 1)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in BaselineProject may not be set to less than 1.");
        }
        if (i > 10000)
        {
            throw new InvalidValueException("Value for field \"StrategicPriority\" in BaselineProject may not be set to greater than 10000.");
        }
        setIntField(FLD_StrategicPriority, i);
    }

    /**
     * Gets the value of the WebSiteRootDirectory field.
     *
     * @return The value of the WebSiteRootDirectory field
     * @throws BusinessObjectException
     */

    public String getWebSiteRootDirectory()
        throws BusinessObjectException
    {
        return getStringField(FLD_WebSiteRootDirectory);
    }

    /**
     * Sets the value of the WebSiteRootDirectory field.
     *
     * @param s new value for WebSiteRootDirectory field
     * @throws BusinessObjectException
     */

    public void setWebSiteRootDirectory(String s)
        throws BusinessObjectException
    {
        // WebSiteRootDirectory allows up to 120 characters, and null is accepted.
        if (s != null && s.length() > 120)
        {
            throw new InvalidValueException("Field \"WebSiteRootDirectory\" in BaselineProject may not contain more than 120 characters.");
        }
        setStringField(FLD_WebSiteRootDirectory, s);
    }

    /**
     * Gets the value of the LastSummarizedDate field.
     *
     * @return The value of the LastSummarizedDate field
     * @throws BusinessObjectException
     */

    public Date getLastSummarizedDate()
        throws BusinessObjectException
    {
        // This is read-only here, as is SummarizedDataDate below.
        return ((Date)getDateField(FLD_LastSummarizedDate));
    }

    /**
     * Gets the value of the SummarizedDataDate field.
     *
     * @return The value of the SummarizedDataDate field
     * @throws BusinessObjectException
     */

    public Date getSummarizedDataDate()
        throws BusinessObjectException
    {
        return ((Date)getDateField(FLD_SummarizedDataDate));
    }

    /**
     * Gets the value of the EnableSummarization field.
     *
     * @return The value of the EnableSummarization field
     * @throws BusinessObjectException
     */

    public boolean getEnableSummarization()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_EnableSummarization);
    }

    /**
     * Sets the value of the EnableSummarization field.
     *
     * @param b new value for EnableSummarization field
     * @throws BusinessObjectException
     */

    public void setEnableSummarization(boolean b)
        throws BusinessObjectException
    {
        // The setter stores the primitive as given.
        setBooleanField(FLD_EnableSummarization, b);
    }

    /**
     * Gets the value of the CheckOutStatus field.
     *
     * @return The value of the CheckOutStatus field
     * @throws BusinessObjectException
     */

    public boolean getCheckOutStatus()
        throws BusinessObjectException
    {
        // This is read-only here, as are CheckOutDate and CheckOutUserObjectId.
        return getBooleanField(FLD_CheckOutStatus);
    }

    /**
     * Gets the value of the CheckOutDate field.
     *
     * @return The value of the CheckOutDate field
     * @throws BusinessObjectException
     */

    public Date getCheckOutDate()
        throws BusinessObjectException
    {
        return ((Date)getDateField(FLD_CheckOutDate));
    }

    /**
     * Gets the value of the CheckOutUserObjectId field.
     *
     * @return The value of the CheckOutUserObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getCheckOutUserObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_CheckOutUserObjectId));
    }

    /**
     * Gets the value of the ActivityDefaultDurationType field.
     *
     * @return The value of the ActivityDefaultDurationType field
     * @throws BusinessObjectException
     */

    public DurationType getActivityDefaultDurationType()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "DT_FixedRate".
        String sType = getStringField(FLD_ActivityDefaultDurationType);
        DurationType type = DurationType.getDurationType(sType);
        if (type == null || type.equals(DurationType.NULL))
        {
            return DurationType.getDurationType("DT_FixedRate");
        }
        return type;
    }

    /**
     * Sets the value of the ActivityDefaultDurationType field.
     *
     * @param enm new value for ActivityDefaultDurationType field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultDurationType(DurationType enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == DurationType.NULL)
        {
            throw new InvalidValueException("Field \"ActivityDefaultDurationType\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_ActivityDefaultDurationType, enm.getValue());
    }

    /**
     * Gets the value of the ActivityDefaultPercentCompleteType field.
     *
     * @return The value of the ActivityDefaultPercentCompleteType field
     * @throws BusinessObjectException
     */

    public PercentCompleteType getActivityDefaultPercentCompleteType()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "CP_Drtn".
        String sType = getStringField(FLD_ActivityDefaultPercentCompleteType);
        PercentCompleteType type = PercentCompleteType.getPercentCompleteType(sType);
        if (type == null || type.equals(PercentCompleteType.NULL))
        {
            return PercentCompleteType.getPercentCompleteType("CP_Drtn");
        }
        return type;
    }

    /**
     * Sets the value of the ActivityDefaultPercentCompleteType field.
     *
     * @param enm new value for ActivityDefaultPercentCompleteType field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultPercentCompleteType(PercentCompleteType enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == PercentCompleteType.NULL)
        {
            throw new InvalidValueException("Field \"ActivityDefaultPercentCompleteType\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_ActivityDefaultPercentCompleteType, enm.getValue());
    }

    /**
     * Gets the value of the ActivityDefaultActivityType field.
     *
     * @return The value of the ActivityDefaultActivityType field
     * @throws BusinessObjectException
     */

    public ActivityType getActivityDefaultActivityType()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "TT_Task".
        String sType = getStringField(FLD_ActivityDefaultActivityType);
        ActivityType type = ActivityType.getActivityType(sType);
        if (type == null || type.equals(ActivityType.NULL))
        {
            return ActivityType.getActivityType("TT_Task");
        }
        return type;
    }

    /**
     * Sets the value of the ActivityDefaultActivityType field.
     *
     * @param enm new value for ActivityDefaultActivityType field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultActivityType(ActivityType enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == ActivityType.NULL)
        {
            throw new InvalidValueException("Field \"ActivityDefaultActivityType\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_ActivityDefaultActivityType, enm.getValue());
    }

    /**
     * Gets the value of the ActivityIdPrefix field.
     *
     * @return The value of the ActivityIdPrefix field
     * @throws BusinessObjectException
     */

    public String getActivityIdPrefix()
        throws BusinessObjectException
    {
        return getStringField(FLD_ActivityIdPrefix);
    }

    /**
     * Sets the value of the ActivityIdPrefix field.
     *
     * @param s new value for ActivityIdPrefix field
     * @throws BusinessObjectException
     */

    public void setActivityIdPrefix(String s)
        throws BusinessObjectException
    {
        // ActivityIdPrefix allows up to 20 characters. Null and "" are accepted.
        if (s != null && s.length() > 20)
        {
            throw new InvalidValueException("Field \"ActivityIdPrefix\" in BaselineProject may not contain more than 20 characters.");
        }
        setStringField(FLD_ActivityIdPrefix, s);
    }

    /**
     * Gets the value of the ActivityIdSuffix field.
     *
     * @return The value of the ActivityIdSuffix field
     * @throws BusinessObjectException
     */

    public int getActivityIdSuffix()
        throws BusinessObjectException
    {
        return getIntField(FLD_ActivityIdSuffix);
    }

    /**
     * Sets the value of the ActivityIdSuffix field.
     *
     * @param i new value for ActivityIdSuffix field
     * @throws BusinessObjectException
     */

    public void setActivityIdSuffix(int i)
        throws BusinessObjectException
    {
        // There is no range check; negative values and 0 are stored as given.
        setIntField(FLD_ActivityIdSuffix, i);
    }

    /**
     * Gets the value of the ActivityIdIncrement field.
     *
     * @return The value of the ActivityIdIncrement field
     * @throws BusinessObjectException
     */

    public int getActivityIdIncrement()
        throws BusinessObjectException
    {
        return getIntField(FLD_ActivityIdIncrement);
    }

    /**
     * Sets the value of the ActivityIdIncrement field.
     *
     * @param i new value for ActivityIdIncrement field
     * @throws BusinessObjectException
     */

    public void setActivityIdIncrement(int i)
        throws BusinessObjectException
    {
        // There is no range check; 0 and negative values are stored as given.
        setIntField(FLD_ActivityIdIncrement, i);
    }

    /**
     * Gets the value of the ResourceCanBeAssignedToSameActivityMoreThanOnce field.
     *
     * @return The value of the ResourceCanBeAssignedToSameActivityMoreThanOnce field
     * @throws BusinessObjectException
     */

    public boolean getResourceCanBeAssignedToSameActivityMoreThanOnce()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce);
    }

    /**
     * Sets the value of the ResourceCanBeAssignedToSameActivityMoreThanOnce field.
     *
     * @param b new value for ResourceCanBeAssignedToSameActivityMoreThanOnce field
     * @throws BusinessObjectException
     */

    public void setResourceCanBeAssignedToSameActivityMoreThanOnce(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_ResourceCanBeAssignedToSameActivityMoreThanOnce, b);
    }

    /**
     * Gets the value of the PrimaryResourcesCanMarkActivitiesAsCompleted field.
     *
     * @return The value of the PrimaryResourcesCanMarkActivitiesAsCompleted field
     * @throws BusinessObjectException
     */

    public boolean getPrimaryResourcesCanMarkActivitiesAsCompleted()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_PrimaryResourcesCanMarkActivitiesAsCompleted);
    }

    /**
     * Sets the value of the PrimaryResourcesCanMarkActivitiesAsCompleted field.
     *
     * @param b new value for PrimaryResourcesCanMarkActivitiesAsCompleted field
     * @throws BusinessObjectException
     */

    public void setPrimaryResourcesCanMarkActivitiesAsCompleted(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_PrimaryResourcesCanMarkActivitiesAsCompleted, b);
    }

    /**
     * Gets the value of the ResourcesCanAssignThemselvesToActivities field.
     *
     * @return The value of the ResourcesCanAssignThemselvesToActivities field
     * @throws BusinessObjectException
     */

    public boolean getResourcesCanAssignThemselvesToActivities()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ResourcesCanAssignThemselvesToActivities);
    }

    /**
     * Sets the value of the ResourcesCanAssignThemselvesToActivities field.
     *
     * @param b new value for ResourcesCanAssignThemselvesToActivities field
     * @throws BusinessObjectException
     */

    public void setResourcesCanAssignThemselvesToActivities(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_ResourcesCanAssignThemselvesToActivities, b);
    }

    /**
     * Gets the value of the ResourcesCanEditAssignmentPercentComplete field.
     *
     * @return The value of the ResourcesCanEditAssignmentPercentComplete field
     * @throws BusinessObjectException
     */

    public boolean getResourcesCanEditAssignmentPercentComplete()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ResourcesCanEditAssignmentPercentComplete);
    }

    /**
     * Sets the value of the ResourcesCanEditAssignmentPercentComplete field.
     *
     * @param b new value for ResourcesCanEditAssignmentPercentComplete field
     * @throws BusinessObjectException
     */

    public void setResourcesCanEditAssignmentPercentComplete(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_ResourcesCanEditAssignmentPercentComplete, b);
    }

    /**
     * Gets the value of the AnnualDiscountRate field.
     *
     * @return The value of the AnnualDiscountRate field
     * @throws BusinessObjectException
     */

    public double getAnnualDiscountRate()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0, so an unset rate and an explicit 0 look the same.
        FormattedDouble fd = getFormattedDoubleField(FLD_AnnualDiscountRate);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Sets the value of the AnnualDiscountRate field.
     *
     * @param d new value for AnnualDiscountRate field
     * @throws BusinessObjectException
     */

    public void setAnnualDiscountRate(double d)
        throws BusinessObjectException
    {
        // The range is 0 to 100 inclusive. For example, 7.5 is stored wrapped in a new
        // FormattedDouble, and 100.01 is refused.
        if (d < (double)0.0)
        {
            throw new InvalidValueException("Value for field \"AnnualDiscountRate\" in BaselineProject may not be set to less than 0.");
        }
        if (d > (double)100.0)
        {
            throw new InvalidValueException("Value for field \"AnnualDiscountRate\" in BaselineProject may not be set to greater than 100.");
        }
        setFormattedDoubleField(FLD_AnnualDiscountRate, new FormattedDouble(d));
    }

    /**
     * Gets the value of the DiscountApplicationPeriod field.
     *
     * @return The value of the DiscountApplicationPeriod field
     * @throws BusinessObjectException
     */

    public DiscountApplicationPeriod getDiscountApplicationPeriod()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "Month".
        String sType = getStringField(FLD_DiscountApplicationPeriod);
        DiscountApplicationPeriod type = DiscountApplicationPeriod.getDiscountApplicationPeriod(sType);
        if (type == null || type.equals(DiscountApplicationPeriod.NULL))
        {
            return DiscountApplicationPeriod.getDiscountApplicationPeriod("Month");
        }
        return type;
    }

    /**
     * Sets the value of the DiscountApplicationPeriod field.
     *
     * @param enm new value for DiscountApplicationPeriod field
     * @throws BusinessObjectException
     */

    public void setDiscountApplicationPeriod(DiscountApplicationPeriod enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == DiscountApplicationPeriod.NULL)
        {
            throw new InvalidValueException("Field \"DiscountApplicationPeriod\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_DiscountApplicationPeriod, enm.getValue());
    }

    /**
     * Gets the value of the SummarizeToWBSLevel field.
     *
     * @return The value of the SummarizeToWBSLevel field
     * @throws BusinessObjectException
     */

    public int getSummarizeToWBSLevel()
        throws BusinessObjectException
    {
        // This is read-only here, and not in writableFields.
        return getIntField(FLD_SummarizeToWBSLevel);
    }

    /**
     * Gets the value of the WBSCodeSeparator field.
     *
     * @return The value of the WBSCodeSeparator field
     * @throws BusinessObjectException
     */

    public String getWBSCodeSeparator()
        throws BusinessObjectException
    {
        return getStringField(FLD_WBSCodeSeparator);
    }

    /**
     * Sets the value of the WBSCodeSeparator field.
     *
     * @param s new value for WBSCodeSeparator field
     * @throws BusinessObjectException
     */

    public void setWBSCodeSeparator(String s)
        throws BusinessObjectException
    {
        // null and anything over 2 characters are refused. "" passes, because there is no blank
        // check here.
        if (s == null)
        {
            throw new InvalidValueException("Field \"WBSCodeSeparator\" in BaselineProject may not be set to null.");
        }
        if (s.length() > 2)
        {
            throw new InvalidValueException("Field \"WBSCodeSeparator\" in BaselineProject may not contain more than 2 characters.");
        }
        setStringField(FLD_WBSCodeSeparator, s);
    }

    /**
     * Gets the value of the FiscalYearStartMonth field.
     *
     * @return The value of the FiscalYearStartMonth field
     * @throws BusinessObjectException
     */

    public int getFiscalYearStartMonth()
        throws BusinessObjectException
    {
        return getIntField(FLD_FiscalYearStartMonth);
    }

    /**
     * Sets the value of the FiscalYearStartMonth field.
     *
     * @param i new value for FiscalYearStartMonth field
     * @throws BusinessObjectException
     */

    public void setFiscalYearStartMonth(int i)
        throws BusinessObjectException
    {
        // There is no range check; any int is stored as given.
        setIntField(FLD_FiscalYearStartMonth, i);
    }

    /**
     * Gets the value of the CriticalActivityFloatLimit field.
     *
     * @return The value of the CriticalActivityFloatLimit field
     * @throws BusinessObjectException
     */

    public Duration getCriticalActivityFloatLimit()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_CriticalActivityFloatLimit));
    }

    /**
     * Sets the value of the CriticalActivityFloatLimit field.
     *
     * @param d new value for CriticalActivityFloatLimit field
     * @throws BusinessObjectException
     */

    public void setCriticalActivityFloatLimit(Duration d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the field, and 0 is accepted. Only a negative duration is
        // refused.
        if (d != null && d.doubleValue() < (double)0.0)
        {
            throw new InvalidValueException("Value for field \"CriticalActivityFloatLimit\" in BaselineProject may not be set to less than 0.");
        }
        setDurationField(FLD_CriticalActivityFloatLimit, d);
    }

    /**
     * Gets the value of the CriticalActivityPathType field.
     *
     * @return The value of the CriticalActivityPathType field
     * @throws BusinessObjectException
     */

    public CriticalActivityPathType getCriticalActivityPathType()
        throws BusinessObjectException
    {
        // A stored null or NULL reads back as the value for "CT_TotFloat".
        String sType = getStringField(FLD_CriticalActivityPathType);
        CriticalActivityPathType type = CriticalActivityPathType.getCriticalActivityPathType(sType);
        if (type == null || type.equals(CriticalActivityPathType.NULL))
        {
            return CriticalActivityPathType.getCriticalActivityPathType("CT_TotFloat");
        }
        return type;
    }

    /**
     * Sets the value of the CriticalActivityPathType field.
     *
     * @param enm new value for CriticalActivityPathType field
     * @throws BusinessObjectException
     */

    public void setCriticalActivityPathType(CriticalActivityPathType enm)
        throws BusinessObjectException
    {
        // null and NULL are refused.
        if (enm == null || enm == CriticalActivityPathType.NULL)
        {
            throw new InvalidValueException("Field \"CriticalActivityPathType\" in BaselineProject may not be set to null.");
        }
        setStringField(FLD_CriticalActivityPathType, enm.getValue());
    }

    /**
     * Gets the value of the ActivityPercentCompleteBasedOnActivitySteps field.
     *
     * @return The value of the ActivityPercentCompleteBasedOnActivitySteps field
     * @throws BusinessObjectException
     */

    public boolean getActivityPercentCompleteBasedOnActivitySteps()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ActivityPercentCompleteBasedOnActivitySteps);
    }

    /**
     * Sets the value of the ActivityPercentCompleteBasedOnActivitySteps field.
     *
     * @param b new value for ActivityPercentCompleteBasedOnActivitySteps field
     * @throws BusinessObjectException
     */

    public void setActivityPercentCompleteBasedOnActivitySteps(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_ActivityPercentCompleteBasedOnActivitySteps, b);
    }

    /**
     * Gets the value of the ActivityDefaultPricePerUnit field.
     *
     * @return The value of the ActivityDefaultPricePerUnit field
     * @throws BusinessObjectException
     */

    public Cost getActivityDefaultPricePerUnit()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_ActivityDefaultPricePerUnit));
    }

    /**
     * Sets the value of the ActivityDefaultPricePerUnit field.
     *
     * @param c new value for ActivityDefaultPricePerUnit field
     * @throws BusinessObjectException
     */

    public void setActivityDefaultPricePerUnit(Cost c)
        throws BusinessObjectException
    {
        // A null is accepted and clears the field, and 0 is accepted. A negative price is refused.
        if (c != null && c.doubleValue() < (double)0.0)
        {
            throw new InvalidValueException("Value for field \"ActivityDefaultPricePerUnit\" in BaselineProject may not be set to less than 0.");
        }
        setCostField(FLD_ActivityDefaultPricePerUnit, c);
    }

    /**
     * Gets the value of the AddActualToRemaining field.
     *
     * @return The value of the AddActualToRemaining field
     * @throws BusinessObjectException
     */

    public boolean getAddActualToRemaining()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_AddActualToRemaining);
    }

    /**
     * Sets the value of the AddActualToRemaining field.
     *
     * @param b new value for AddActualToRemaining field
     * @throws BusinessObjectException
     */

    public void setAddActualToRemaining(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_AddActualToRemaining, b);
    }

    /**
     * Gets the value of the LinkActualToActualThisPeriod field.
     *
     * @return The value of the LinkActualToActualThisPeriod field
     * @throws BusinessObjectException
     */

    public boolean getLinkActualToActualThisPeriod()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_LinkActualToActualThisPeriod);
    }

    /**
     * Sets the value of the LinkActualToActualThisPeriod field.
     *
     * @param b new value for LinkActualToActualThisPeriod field
     * @throws BusinessObjectException
     */

    public void setLinkActualToActualThisPeriod(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_LinkActualToActualThisPeriod, b);
    }

    /**
     * Gets the value of the CurrentVariance field.
     *
     * @return The value of the CurrentVariance field
     * @throws BusinessObjectException
     */

    public Cost getCurrentVariance()
        throws BusinessObjectException
    {
        // This is read-only here, as are UndistributedCurrentVariance, UnallocatedBudget and
        // ProposedBudget.
        return ((Cost)getCostField(FLD_CurrentVariance));
    }

    /**
     * Gets the value of the UndistributedCurrentVariance field.
     *
     * @return The value of the UndistributedCurrentVariance field
     * @throws BusinessObjectException
     */

    public Cost getUndistributedCurrentVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_UndistributedCurrentVariance));
    }

    /**
     * Gets the value of the UnallocatedBudget field.
     *
     * @return The value of the UnallocatedBudget field
     * @throws BusinessObjectException
     */

    public Cost getUnallocatedBudget()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_UnallocatedBudget));
    }

    /**
     * Gets the value of the ProposedBudget field.
     *
     * @return The value of the ProposedBudget field
     * @throws BusinessObjectException
     */

    public Cost getProposedBudget()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_ProposedBudget));
    }

    /**
     * Gets the value of the OwnerResourceObjectId field.
     *
     * @return The value of the OwnerResourceObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getOwnerResourceObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_OwnerResourceObjectId));
    }

    /**
     * Sets the value of the OwnerResourceObjectId field.
     *
     * @param o new value for OwnerResourceObjectId field
     * @throws BusinessObjectException
     */

    public void setOwnerResourceObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is accepted and clears the owner.
        setObjectIdField(FLD_OwnerResourceObjectId, o);
    }

    /**
     * Gets the value of the LinkPlannedAndAtCompletionFlag field.
     *
     * @return The value of the LinkPlannedAndAtCompletionFlag field
     * @throws BusinessObjectException
     */

    public boolean getLinkPlannedAndAtCompletionFlag()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_LinkPlannedAndAtCompletionFlag);
    }

    /**
     * Sets the value of the LinkPlannedAndAtCompletionFlag field.
     *
     * @param b new value for LinkPlannedAndAtCompletionFlag field
     * @throws BusinessObjectException
     */

    public void setLinkPlannedAndAtCompletionFlag(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_LinkPlannedAndAtCompletionFlag, b);
    }

    /**
     * Gets the value of the ResetPlannedToRemainingFlag field.
     *
     * @return The value of the ResetPlannedToRemainingFlag field
     * @throws BusinessObjectException
     */

    public boolean getResetPlannedToRemainingFlag()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_ResetPlannedToRemainingFlag);
    }

    /**
     * Sets the value of the ResetPlannedToRemainingFlag field.
     *
     * @param b new value for ResetPlannedToRemainingFlag field
     * @throws BusinessObjectException
     */

    public void setResetPlannedToRemainingFlag(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_ResetPlannedToRemainingFlag, b);
    }

    /**
     * Gets the value of the AssignmentDefaultDrivingFlag field.
     *
     * @return The value of the AssignmentDefaultDrivingFlag field
     * @throws BusinessObjectException
     */

    public boolean getAssignmentDefaultDrivingFlag()
        throws BusinessObjectException
    {
        return getBooleanField(FLD_AssignmentDefaultDrivingFlag);
    }

    /**
     * Sets the value of the AssignmentDefaultDrivingFlag field.
     *
     * @param b new value for AssignmentDefaultDrivingFlag field
     * @throws BusinessObjectException
     */

    public void setAssignmentDefaultDrivingFlag(boolean b)
        throws BusinessObjectException
    {
        setBooleanField(FLD_AssignmentDefaultDrivingFlag, b);
    }

    /**
     * Gets the value of the LastFinancialPeriodObjectId field.
     *
     * @return The value of the LastFinancialPeriodObjectId field
     * @throws BusinessObjectException
     */

    public ObjectId getLastFinancialPeriodObjectId()
        throws BusinessObjectException
    {
        return ((ObjectId)getObjectIdField(FLD_LastFinancialPeriodObjectId));
    }

    /**
     * Sets the value of the LastFinancialPeriodObjectId field.
     *
     * @param o new value for LastFinancialPeriodObjectId field
     * @throws BusinessObjectException
     */

    public void setLastFinancialPeriodObjectId(ObjectId o)
        throws BusinessObjectException
    {
        // A null is accepted and clears the period.
        setObjectIdField(FLD_LastFinancialPeriodObjectId, o);
    }

    /**
     * Gets the value of the CreateDate field.
     *
     * @return The value of the CreateDate field
     * @throws BusinessObjectException
     */

    public Date getCreateDate()
        throws BusinessObjectException
    {
        // This is read-only here, as are LastUpdateDate, CreateUser and LastUpdateUser.
        return ((Date)getDateField(FLD_CreateDate));
    }

    /**
     * Gets the value of the LastUpdateDate field.
     *
     * @return The value of the LastUpdateDate field
     * @throws BusinessObjectException
     */

    public Date getLastUpdateDate()
        throws BusinessObjectException
    {
        return ((Date)getDateField(FLD_LastUpdateDate));
    }

    /**
     * Gets the value of the CreateUser field.
     *
     * @return The value of the CreateUser field
     * @throws BusinessObjectException
     */

    public String getCreateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_CreateUser);
    }

    /**
     * Gets the value of the LastUpdateUser field.
     *
     * @return The value of the LastUpdateUser field
     * @throws BusinessObjectException
     */

    public String getLastUpdateUser()
        throws BusinessObjectException
    {
        return getStringField(FLD_LastUpdateUser);
    }

    /**
     * Gets the value of the LastBaselineUpdateDate field.
     *
     * @return The value of the LastBaselineUpdateDate field
     * @throws BusinessObjectException
     */

    public Date getLastBaselineUpdateDate()
        throws BusinessObjectException
    {
        return ((Date)getDateField(FLD_LastBaselineUpdateDate));
    }

    /**
     * Sets the value of the LastBaselineUpdateDate field.
     *
     * @param d new value for LastBaselineUpdateDate field
     * @throws BusinessObjectException
     */

    public void setLastBaselineUpdateDate(Date d)
        throws BusinessObjectException
    {
        // A null is accepted and clears the date.
        setDateField(FLD_LastBaselineUpdateDate, d);
    }

    /**
     * Gets the value of the HasFutureBucketData field.
     *
     * @return The value of the HasFutureBucketData field
     * @throws BusinessObjectException
     */

    public boolean getHasFutureBucketData()
        throws BusinessObjectException
    {
        // This is read-only here.
        return getBooleanField(FLD_HasFutureBucketData);
    }

    /**
     * Gets the value of the SummaryAccountingVarianceByCost field.
     *
     * @return The value of the SummaryAccountingVarianceByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAccountingVarianceByCost()
        throws BusinessObjectException
    {
        // The Summary getters from slot 98 to slot 218 are all read-only. They are listed in
        // summaryFields but not in mainFields or filterableFields, and their return types vary
        // between Cost, Unit, Duration, Percent, dates, int and double.
        return ((Cost)getCostField(FLD_SummaryAccountingVarianceByCost));
    }

    /**
     * Gets the value of the SummaryAccountingVarianceByLaborUnits field.
     *
     * @return The value of the SummaryAccountingVarianceByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryAccountingVarianceByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryAccountingVarianceByLaborUnits));
    }

    /**
     * Gets the value of the SummaryActivityCount field.
     *
     * @return The value of the SummaryActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryActivityCount);
    }

    /**
     * Gets the value of the SummaryActualDuration field.
     *
     * @return The value of the SummaryActualDuration field
     * @throws BusinessObjectException
     */

    public Duration getSummaryActualDuration()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryActualDuration));
    }

    /**
     * Gets the value of the SummaryActualExpenseCost field.
     *
     * @return The value of the SummaryActualExpenseCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualExpenseCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualExpenseCost));
    }

    /**
     * Gets the value of the SummaryActualFinishDate field.
     *
     * @return The value of the SummaryActualFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getSummaryActualFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_SummaryActualFinishDate));
    }

    /**
     * Gets the value of the SummaryActualLaborCost field.
     *
     * @return The value of the SummaryActualLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualLaborCost));
    }

    /**
     * Gets the value of the SummaryActualLaborUnits field.
     *
     * @return The value of the SummaryActualLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryActualLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryActualLaborUnits));
    }

    /**
     * Gets the value of the SummaryActualMaterialCost field.
     *
     * @return The value of the SummaryActualMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualMaterialCost));
    }

    /**
     * Gets the value of the SummaryActualNonLaborCost field.
     *
     * @return The value of the SummaryActualNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualNonLaborCost));
    }

    /**
     * Gets the value of the SummaryActualNonLaborUnits field.
     *
     * @return The value of the SummaryActualNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryActualNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryActualNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryActualStartDate field.
     *
     * @return The value of the SummaryActualStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getSummaryActualStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_SummaryActualStartDate));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodCost field.
     *
     * @return The value of the SummaryActualThisPeriodCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualThisPeriodCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualThisPeriodCost));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodLaborCost field.
     *
     * @return The value of the SummaryActualThisPeriodLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualThisPeriodLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualThisPeriodLaborCost));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodLaborUnits field.
     *
     * @return The value of the SummaryActualThisPeriodLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryActualThisPeriodLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryActualThisPeriodLaborUnits));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodMaterialCost field.
     *
     * @return The value of the SummaryActualThisPeriodMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualThisPeriodMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualThisPeriodMaterialCost));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodNonLaborCost field.
     *
     * @return The value of the SummaryActualThisPeriodNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualThisPeriodNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualThisPeriodNonLaborCost));
    }

    /**
     * Gets the value of the SummaryActualThisPeriodNonLaborUnits field.
     *
     * @return The value of the SummaryActualThisPeriodNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryActualThisPeriodNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryActualThisPeriodNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryActualTotalCost field.
     *
     * @return The value of the SummaryActualTotalCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualTotalCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualTotalCost));
    }

    /**
     * Gets the value of the SummaryActualValueByCost field.
     *
     * @return The value of the SummaryActualValueByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryActualValueByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryActualValueByCost));
    }

    /**
     * Gets the value of the SummaryActualValueByLaborUnits field.
     *
     * @return The value of the SummaryActualValueByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryActualValueByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryActualValueByLaborUnits));
    }

    /**
     * Gets the value of the SummaryAtCompletionDuration field.
     *
     * @return The value of the SummaryAtCompletionDuration field
     * @throws BusinessObjectException
     */

    public Duration getSummaryAtCompletionDuration()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryAtCompletionDuration));
    }

    /**
     * Gets the value of the SummaryAtCompletionExpenseCost field.
     *
     * @return The value of the SummaryAtCompletionExpenseCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionExpenseCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionExpenseCost));
    }

    /**
     * Gets the value of the SummaryAtCompletionLaborCost field.
     *
     * @return The value of the SummaryAtCompletionLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionLaborCost));
    }

    /**
     * Gets the value of the SummaryAtCompletionLaborUnits field.
     *
     * @return The value of the SummaryAtCompletionLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryAtCompletionLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryAtCompletionLaborUnits));
    }

    /**
     * Gets the value of the SummaryAtCompletionMaterialCost field.
     *
     * @return The value of the SummaryAtCompletionMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionMaterialCost));
    }

    /**
     * Gets the value of the SummaryAtCompletionNonLaborCost field.
     *
     * @return The value of the SummaryAtCompletionNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionNonLaborCost));
    }

    /**
     * Gets the value of the SummaryAtCompletionNonLaborUnits field.
     *
     * @return The value of the SummaryAtCompletionNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryAtCompletionNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryAtCompletionNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryAtCompletionTotalCost field.
     *
     * @return The value of the SummaryAtCompletionTotalCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionTotalCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionTotalCost));
    }

    /**
     * Gets the value of the SummaryAtCompletionTotalCostVariance field.
     *
     * @return The value of the SummaryAtCompletionTotalCostVariance field
     * @throws BusinessObjectException
     */

    public Cost getSummaryAtCompletionTotalCostVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryAtCompletionTotalCostVariance));
    }

    /**
     * Gets the value of the SummaryBaselineCompletedActivityCount field.
     *
     * @return The value of the SummaryBaselineCompletedActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryBaselineCompletedActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineCompletedActivityCount);
    }

    /**
     * Gets the value of the SummaryBaselineDuration field.
     *
     * @return The value of the SummaryBaselineDuration field
     * @throws BusinessObjectException
     */

    public Duration getSummaryBaselineDuration()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryBaselineDuration));
    }

    /**
     * Gets the value of the SummaryBaselineExpenseCost field.
     *
     * @return The value of the SummaryBaselineExpenseCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBaselineExpenseCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBaselineExpenseCost));
    }

    /**
     * Gets the value of the SummaryBaselineFinishDate field.
     *
     * @return The value of the SummaryBaselineFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getSummaryBaselineFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_SummaryBaselineFinishDate));
    }

    /**
     * Gets the value of the SummaryBaselineInProgressActivityCount field.
     *
     * @return The value of the SummaryBaselineInProgressActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryBaselineInProgressActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineInProgressActivityCount);
    }

    /**
     * Gets the value of the SummaryBaselineLaborCost field.
     *
     * @return The value of the SummaryBaselineLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBaselineLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBaselineLaborCost));
    }

    /**
     * Gets the value of the SummaryBaselineLaborUnits field.
     *
     * @return The value of the SummaryBaselineLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryBaselineLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryBaselineLaborUnits));
    }

    /**
     * Gets the value of the SummaryBaselineMaterialCost field.
     *
     * @return The value of the SummaryBaselineMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBaselineMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBaselineMaterialCost));
    }

    /**
     * Gets the value of the SummaryBaselineNonLaborCost field.
     *
     * @return The value of the SummaryBaselineNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBaselineNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBaselineNonLaborCost));
    }

    /**
     * Gets the value of the SummaryBaselineNonLaborUnits field.
     *
     * @return The value of the SummaryBaselineNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryBaselineNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryBaselineNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryBaselineNotStartedActivityCount field.
     *
     * @return The value of the SummaryBaselineNotStartedActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryBaselineNotStartedActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryBaselineNotStartedActivityCount);
    }

    /**
     * Gets the value of the SummaryBaselineStartDate field.
     *
     * @return The value of the SummaryBaselineStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getSummaryBaselineStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_SummaryBaselineStartDate));
    }

    /**
     * Gets the value of the SummaryBaselineTotalCost field.
     *
     * @return The value of the SummaryBaselineTotalCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBaselineTotalCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBaselineTotalCost));
    }

    /**
     * Gets the value of the SummaryBudgetAtCompletionByCost field.
     *
     * @return The value of the SummaryBudgetAtCompletionByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryBudgetAtCompletionByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryBudgetAtCompletionByCost));
    }

    /**
     * Gets the value of the SummaryBudgetAtCompletionByLaborUnits field.
     *
     * @return The value of the SummaryBudgetAtCompletionByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryBudgetAtCompletionByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryBudgetAtCompletionByLaborUnits));
    }

    /**
     * Gets the value of the SummaryCompletedActivityCount field.
     *
     * @return The value of the SummaryCompletedActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryCompletedActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryCompletedActivityCount);
    }

    /**
     * Gets the value of the SummaryCostPercentComplete field.
     *
     * @return The value of the SummaryCostPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryCostPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryCostPercentComplete));
    }

    /**
     * Gets the value of the SummaryCostPercentOfPlanned field.
     *
     * @return The value of the SummaryCostPercentOfPlanned field
     * @throws BusinessObjectException
     */

    public Percent getSummaryCostPercentOfPlanned()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryCostPercentOfPlanned));
    }

    /**
     * Gets the value of the SummaryCostPerformanceIndexByCost field.
     *
     * @return The value of the SummaryCostPerformanceIndexByCost field
     * @throws BusinessObjectException
     */

    public double getSummaryCostPerformanceIndexByCost()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0, so an index of 0 cannot be told apart from an index that has
        // no value.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryCostPerformanceIndexByCost);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryCostPerformanceIndexByLaborUnits field.
     *
     * @return The value of the SummaryCostPerformanceIndexByLaborUnits field
     * @throws BusinessObjectException
     */

    public double getSummaryCostPerformanceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0, the same as an index of 0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryCostPerformanceIndexByLaborUnits);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryCostVarianceByCost field.
     *
     * @return The value of the SummaryCostVarianceByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryCostVarianceByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryCostVarianceByCost));
    }

    /**
     * Gets the value of the SummaryCostVarianceByLaborUnits field.
     *
     * @return The value of the SummaryCostVarianceByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryCostVarianceByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryCostVarianceByLaborUnits));
    }

    /**
     * Gets the value of the SummaryCostVarianceIndex field.
     *
     * @return The value of the SummaryCostVarianceIndex field
     * @throws BusinessObjectException
     */

    public double getSummaryCostVarianceIndex()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryCostVarianceIndex);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryCostVarianceIndexByLaborUnits field.
     *
     * @return The value of the SummaryCostVarianceIndexByLaborUnits field
     * @throws BusinessObjectException
     */

    public double getSummaryCostVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryCostVarianceIndexByLaborUnits);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryCostVarianceIndexByCost field.
     *
     * @return The value of the SummaryCostVarianceIndexByCost field
     * @throws BusinessObjectException
     */

    public Percent getSummaryCostVarianceIndexByCost()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryCostVarianceIndexByCost));
    }

    /**
     * Gets the value of the SummaryDurationPercentComplete field.
     *
     * @return The value of the SummaryDurationPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryDurationPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryDurationPercentComplete));
    }

    /**
     * Gets the value of the SummaryDurationPercentOfPlanned field.
     *
     * @return The value of the SummaryDurationPercentOfPlanned field
     * @throws BusinessObjectException
     */

    public Percent getSummaryDurationPercentOfPlanned()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryDurationPercentOfPlanned));
    }

    /**
     * Gets the value of the SummaryDurationVariance field.
     *
     * @return The value of the SummaryDurationVariance field
     * @throws BusinessObjectException
     */

    public Duration getSummaryDurationVariance()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryDurationVariance));
    }

    /**
     * Gets the value of the SummaryEarnedValueByCost field.
     *
     * @return The value of the SummaryEarnedValueByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryEarnedValueByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryEarnedValueByCost));
    }

    /**
     * Gets the value of the SummaryEarnedValueByLaborUnits field.
     *
     * @return The value of the SummaryEarnedValueByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryEarnedValueByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryEarnedValueByLaborUnits));
    }

    /**
     * Gets the value of the SummaryEstimateAtCompletionByCost field.
     *
     * @return The value of the SummaryEstimateAtCompletionByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryEstimateAtCompletionByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryEstimateAtCompletionByCost));
    }

    /**
     * Gets the value of the SummaryEstimateAtCompletionByLaborUnits field.
     *
     * @return The value of the SummaryEstimateAtCompletionByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryEstimateAtCompletionByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryEstimateAtCompletionByLaborUnits));
    }

    /**
     * Gets the value of the SummaryEstimateAtCompletionHighPercentByLaborUnits field.
     *
     * @return The value of the SummaryEstimateAtCompletionHighPercentByLaborUnits field
     * @throws BusinessObjectException
     */

    public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits));
    }

    /**
     * Gets the value of the SummaryEstimateAtCompletionLowPercentByLaborUnits field.
     *
     * @return The value of the SummaryEstimateAtCompletionLowPercentByLaborUnits field
     * @throws BusinessObjectException
     */

    public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits));
    }

    /**
     * Gets the value of the SummaryEstimateToCompleteByCost field.
     *
     * @return The value of the SummaryEstimateToCompleteByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryEstimateToCompleteByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryEstimateToCompleteByCost));
    }

    /**
     * Gets the value of the SummaryEstimateToCompleteByLaborUnits field.
     *
     * @return The value of the SummaryEstimateToCompleteByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryEstimateToCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryEstimateToCompleteByLaborUnits));
    }

    /**
     * Gets the value of the SummaryExpenseCostPercentComplete field.
     *
     * @return The value of the SummaryExpenseCostPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryExpenseCostPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryExpenseCostPercentComplete));
    }

    /**
     * Gets the value of the SummaryExpenseCostVariance field.
     *
     * @return The value of the SummaryExpenseCostVariance field
     * @throws BusinessObjectException
     */

    public Cost getSummaryExpenseCostVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryExpenseCostVariance));
    }

    /**
     * Gets the value of the SummaryFinishDateVariance field.
     *
     * @return The value of the SummaryFinishDateVariance field
     * @throws BusinessObjectException
     */

    public Duration getSummaryFinishDateVariance()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryFinishDateVariance));
    }

    /**
     * Gets the value of the SummaryInProgressActivityCount field.
     *
     * @return The value of the SummaryInProgressActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryInProgressActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryInProgressActivityCount);
    }

    /**
     * Gets the value of the SummaryLaborCostPercentComplete field.
     *
     * @return The value of the SummaryLaborCostPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryLaborCostPercentComplete));
    }

    /**
     * Gets the value of the SummaryLaborCostVariance field.
     *
     * @return The value of the SummaryLaborCostVariance field
     * @throws BusinessObjectException
     */

    public Cost getSummaryLaborCostVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryLaborCostVariance));
    }

    /**
     * Gets the value of the SummaryLaborUnitsPercentComplete field.
     *
     * @return The value of the SummaryLaborUnitsPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryLaborUnitsPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryLaborUnitsPercentComplete));
    }

    /**
     * Gets the value of the SummaryLaborUnitsVariance field.
     *
     * @return The value of the SummaryLaborUnitsVariance field
     * @throws BusinessObjectException
     */

    public Unit getSummaryLaborUnitsVariance()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryLaborUnitsVariance));
    }

    /**
     * Gets the value of the SummaryMaterialCostPercentComplete field.
     *
     * @return The value of the SummaryMaterialCostPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryMaterialCostPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryMaterialCostPercentComplete));
    }

    /**
     * Gets the value of the SummaryMaterialCostVariance field.
     *
     * @return The value of the SummaryMaterialCostVariance field
     * @throws BusinessObjectException
     */

    public Cost getSummaryMaterialCostVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryMaterialCostVariance));
    }

    /**
     * Gets the value of the SummaryNonLaborCostPercentComplete field.
     *
     * @return The value of the SummaryNonLaborCostPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryNonLaborCostPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryNonLaborCostPercentComplete));
    }

    /**
     * Gets the value of the SummaryNonLaborCostVariance field.
     *
     * @return The value of the SummaryNonLaborCostVariance field
     * @throws BusinessObjectException
     */

    public Unit getSummaryNonLaborCostVariance()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryNonLaborCostVariance));
    }

    /**
     * Gets the value of the SummaryNonLaborUnitsPercentComplete field.
     *
     * @return The value of the SummaryNonLaborUnitsPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryNonLaborUnitsPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryNonLaborUnitsPercentComplete));
    }

    /**
     * Gets the value of the SummaryNonLaborUnitsVariance field.
     *
     * @return The value of the SummaryNonLaborUnitsVariance field
     * @throws BusinessObjectException
     */

    public Unit getSummaryNonLaborUnitsVariance()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryNonLaborUnitsVariance));
    }

    /**
     * Gets the value of the SummaryNotStartedActivityCount field.
     *
     * @return The value of the SummaryNotStartedActivityCount field
     * @throws BusinessObjectException
     */

    public int getSummaryNotStartedActivityCount()
        throws BusinessObjectException
    {
        return getIntField(FLD_SummaryNotStartedActivityCount);
    }

    /**
     * Gets the value of the SummaryPerformancePercentCompleteByLaborUnits field.
     *
     * @return The value of the SummaryPerformancePercentCompleteByLaborUnits field
     * @throws BusinessObjectException
     */

    public Percent getSummaryPerformancePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryPerformancePercentCompleteByLaborUnits));
    }

    /**
     * Gets the value of the SummaryPlannedValueByCost field.
     *
     * @return The value of the SummaryPlannedValueByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedValueByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedValueByCost));
    }

    /**
     * Gets the value of the SummaryPlannedValueByLaborUnits field.
     *
     * @return The value of the SummaryPlannedValueByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryPlannedValueByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryPlannedValueByLaborUnits));
    }

    /**
     * Gets the value of the SummaryProgressFinishDate field.
     *
     * @return The value of the SummaryProgressFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getSummaryProgressFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_SummaryProgressFinishDate));
    }

    /**
     * Gets the value of the SummaryRemainingDuration field.
     *
     * @return The value of the SummaryRemainingDuration field
     * @throws BusinessObjectException
     */

    public Duration getSummaryRemainingDuration()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryRemainingDuration));
    }

    /**
     * Gets the value of the SummaryRemainingExpenseCost field.
     *
     * @return The value of the SummaryRemainingExpenseCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryRemainingExpenseCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryRemainingExpenseCost));
    }

    /**
     * Gets the value of the SummaryRemainingFinishDate field.
     *
     * @return The value of the SummaryRemainingFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getSummaryRemainingFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_SummaryRemainingFinishDate));
    }

    /**
     * Gets the value of the SummaryRemainingLaborCost field.
     *
     * @return The value of the SummaryRemainingLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryRemainingLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryRemainingLaborCost));
    }

    /**
     * Gets the value of the SummaryRemainingLaborUnits field.
     *
     * @return The value of the SummaryRemainingLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryRemainingLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryRemainingLaborUnits));
    }

    /**
     * Gets the value of the SummaryRemainingMaterialCost field.
     *
     * @return The value of the SummaryRemainingMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryRemainingMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryRemainingMaterialCost));
    }

    /**
     * Gets the value of the SummaryRemainingNonLaborCost field.
     *
     * @return The value of the SummaryRemainingNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryRemainingNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryRemainingNonLaborCost));
    }

    /**
     * Gets the value of the SummaryRemainingNonLaborUnits field.
     *
     * @return The value of the SummaryRemainingNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryRemainingNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryRemainingNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryRemainingStartDate field.
     *
     * @return The value of the SummaryRemainingStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getSummaryRemainingStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_SummaryRemainingStartDate));
    }

    /**
     * Gets the value of the SummaryRemainingTotalCost field.
     *
     * @return The value of the SummaryRemainingTotalCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryRemainingTotalCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryRemainingTotalCost));
    }

    /**
     * Gets the value of the SummarySchedulePercentComplete field.
     *
     * @return The value of the SummarySchedulePercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummarySchedulePercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummarySchedulePercentComplete));
    }

    /**
     * Gets the value of the SummarySchedulePercentCompleteByCost field.
     *
     * @return The value of the SummarySchedulePercentCompleteByCost field
     * @throws BusinessObjectException
     */

    public Percent getSummarySchedulePercentCompleteByCost()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummarySchedulePercentCompleteByCost));
    }

    /**
     * Gets the value of the SummarySchedulePercentCompleteByLaborUnits field.
     *
     * @return The value of the SummarySchedulePercentCompleteByLaborUnits field
     * @throws BusinessObjectException
     */

    public Percent getSummarySchedulePercentCompleteByLaborUnits()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummarySchedulePercentCompleteByLaborUnits));
    }

    /**
     * Gets the value of the SummarySchedulePerformanceIndexByCost field.
     *
     * @return The value of the SummarySchedulePerformanceIndexByCost field
     * @throws BusinessObjectException
     */

    public double getSummarySchedulePerformanceIndexByCost()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummarySchedulePerformanceIndexByCost);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummarySchedulePerformanceIndexByLaborUnits field.
     *
     * @return The value of the SummarySchedulePerformanceIndexByLaborUnits field
     * @throws BusinessObjectException
     */

    public double getSummarySchedulePerformanceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummarySchedulePerformanceIndexByLaborUnits);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryScheduleVarianceByCost field.
     *
     * @return The value of the SummaryScheduleVarianceByCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryScheduleVarianceByCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryScheduleVarianceByCost));
    }

    /**
     * Gets the value of the SummaryScheduleVarianceIndex field.
     *
     * @return The value of the SummaryScheduleVarianceIndex field
     * @throws BusinessObjectException
     */

    public double getSummaryScheduleVarianceIndex()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryScheduleVarianceIndex);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryScheduleVarianceIndexByCost field.
     *
     * @return The value of the SummaryScheduleVarianceIndexByCost field
     * @throws BusinessObjectException
     */

    public Percent getSummaryScheduleVarianceIndexByCost()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryScheduleVarianceIndexByCost));
    }

    /**
     * Gets the value of the SummaryScheduleVarianceByLaborUnits field.
     *
     * @return The value of the SummaryScheduleVarianceByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryScheduleVarianceByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryScheduleVarianceByLaborUnits));
    }

    /**
     * Gets the value of the SummaryScheduleVarianceIndexByLaborUnits field.
     *
     * @return The value of the SummaryScheduleVarianceIndexByLaborUnits field
     * @throws BusinessObjectException
     */

    public double getSummaryScheduleVarianceIndexByLaborUnits()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryScheduleVarianceIndexByLaborUnits);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryStartDateVariance field.
     *
     * @return The value of the SummaryStartDateVariance field
     * @throws BusinessObjectException
     */

    public Duration getSummaryStartDateVariance()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryStartDateVariance));
    }

    /**
     * Gets the value of the SummaryToCompletePerformanceIndexByCost field.
     *
     * @return The value of the SummaryToCompletePerformanceIndexByCost field
     * @throws BusinessObjectException
     */

    public double getSummaryToCompletePerformanceIndexByCost()
        throws BusinessObjectException
    {
        // An empty slot reads as 0.0.
        FormattedDouble fd = getFormattedDoubleField(FLD_SummaryToCompletePerformanceIndexByCost);
        return fd == null ? 0.0 : fd.doubleValue();
    }

    /**
     * Gets the value of the SummaryTotalCostVariance field.
     *
     * @return The value of the SummaryTotalCostVariance field
     * @throws BusinessObjectException
     */

    public Cost getSummaryTotalCostVariance()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryTotalCostVariance));
    }

    /**
     * Gets the value of the SummaryTotalFloat field.
     *
     * @return The value of the SummaryTotalFloat field
     * @throws BusinessObjectException
     */

    public Duration getSummaryTotalFloat()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryTotalFloat));
    }

    /**
     * Gets the value of the SummaryUnitsPercentComplete field.
     *
     * @return The value of the SummaryUnitsPercentComplete field
     * @throws BusinessObjectException
     */

    public Percent getSummaryUnitsPercentComplete()
        throws BusinessObjectException
    {
        return ((Percent)getPercentField(FLD_SummaryUnitsPercentComplete));
    }

    /**
     * Gets the value of the SummaryVarianceAtCompletionByLaborUnits field.
     *
     * @return The value of the SummaryVarianceAtCompletionByLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryVarianceAtCompletionByLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryVarianceAtCompletionByLaborUnits));
    }

    /**
     * Gets the value of the SummaryPlannedCost field.
     *
     * @return The value of the SummaryPlannedCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedCost));
    }

    /**
     * Gets the value of the SummaryPlannedNonLaborCost field.
     *
     * @return The value of the SummaryPlannedNonLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedNonLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedNonLaborCost));
    }

    /**
     * Gets the value of the SummaryPlannedExpenseCost field.
     *
     * @return The value of the SummaryPlannedExpenseCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedExpenseCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedExpenseCost));
    }

    /**
     * Gets the value of the SummaryPlannedMaterialCost field.
     *
     * @return The value of the SummaryPlannedMaterialCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedMaterialCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedMaterialCost));
    }

    /**
     * Gets the value of the SummaryPlannedLaborCost field.
     *
     * @return The value of the SummaryPlannedLaborCost field
     * @throws BusinessObjectException
     */

    public Cost getSummaryPlannedLaborCost()
        throws BusinessObjectException
    {
        return ((Cost)getCostField(FLD_SummaryPlannedLaborCost));
    }

    /**
     * Gets the value of the SummaryPlannedNonLaborUnits field.
     *
     * @return The value of the SummaryPlannedNonLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryPlannedNonLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryPlannedNonLaborUnits));
    }

    /**
     * Gets the value of the SummaryPlannedLaborUnits field.
     *
     * @return The value of the SummaryPlannedLaborUnits field
     * @throws BusinessObjectException
     */

    public Unit getSummaryPlannedLaborUnits()
        throws BusinessObjectException
    {
        return ((Unit)getUnitField(FLD_SummaryPlannedLaborUnits));
    }

    /**
     * Gets the value of the SummaryPlannedStartDate field.
     *
     * @return The value of the SummaryPlannedStartDate field
     * @throws BusinessObjectException
     */

    public BeginDate getSummaryPlannedStartDate()
        throws BusinessObjectException
    {
        return ((BeginDate)getBeginDateField(FLD_SummaryPlannedStartDate));
    }

    /**
     * Gets the value of the SummaryPlannedFinishDate field.
     *
     * @return The value of the SummaryPlannedFinishDate field
     * @throws BusinessObjectException
     */

    public EndDate getSummaryPlannedFinishDate()
        throws BusinessObjectException
    {
        return ((EndDate)getEndDateField(FLD_SummaryPlannedFinishDate));
    }

    /**
     * Gets the value of the SummaryPlannedDuration field.
     *
     * @return The value of the SummaryPlannedDuration field
     * @throws BusinessObjectException
     */

    public Duration getSummaryPlannedDuration()
        throws BusinessObjectException
    {
        return ((Duration)getDurationField(FLD_SummaryPlannedDuration));
    }

    /**
     * Gets the value of the Description field.
     *
     * @return The value of the Description field
     * @throws BusinessObjectException
     */

    public String getDescription()
        throws BusinessObjectException
    {
        return getStringField(FLD_Description);
    }

    /**
     * Sets the value of the Description field.
     *
     * @param s new value for Description field
     * @throws BusinessObjectException
     */

    public void setDescription(String s)
        throws BusinessObjectException
    {
        // Description allows up to 500 characters. Null and "" are accepted, with no blank check.
        if (s != null && s.length() > 500)
        {
            throw new InvalidValueException("Field \"Description\" in BaselineProject may not contain more than 500 characters.");
        }
        setStringField(FLD_Description, s);
    }

    public BOIterator<UDFValue> loadCalculatedUDFValues(UDFType[] udfTypes)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // getObjectId only returns what is in slot 0. A null there is taken to mean ObjectId was
        // never loaded or set, and the method stops before building any query or calling
        // loadUDFFieldValues.
        ObjectId objId = getObjectId();
        if (objId == null)
        {
            throw new FieldNotLoadedException("Field ObjectId has not been loaded or set.");
        }

        // This check runs after the ObjectId check, so a baseline without an ObjectId reports the
        // missing field even when udfTypes is also null or empty. A null element inside a
        // non-empty array is not caught here; it fails with a NullPointerException in the loop
        // below when getUDFFieldName is called on it.
        if (udfTypes == null || udfTypes.length == 0)
        {
            throw new IllegalArgumentException("UDFType(s) must be specified.");
        }

        // The set is rebuilt from getAllFields on every call and passed to loadUDFFieldValues as
        // hsAllFields. getAllFields returns a copy, so filling this set never touches the static
        // allFields array.
        Set<String> hsAllFields = new HashSet<String>();
        hsAllFields.addAll(Arrays.asList(getAllFields()));

        // One UDF field name is kept per requested type, in the same order as udfTypes. Duplicates
        // are not removed, so passing the same type twice puts the same name into fields twice.
        String fields[] = new String[udfTypes.length];
        for (int i = 0; i < udfTypes.length; i++)
        {
            fields[i] = udfTypes[i].getUDFFieldName();
        }

        // The filter limits the load to this one baseline. It is built from the string form of
        // objId, so if objId prints as 1234 the clause reads "ObjectId = 1234".
        StringBuilder whereClause = new StringBuilder();
        whereClause.append("ObjectId = ");
        whereClause.append(objId);

        // The key list gets an extra entry when the definition has a project key field
        BaselineProjectDef boDef = BaselineProjectDef.BASELINEPROJECT_DEF;
        // The comparison is against -1. The two branches differ only in the length of the key
        // list, three entries against two. The extra entries are the literal string "null", not a
        // Java null, so code that reads this list sees a four-character name.
        if (boDef.getProjectKeyFieldId() != -1)
        {
            return loadUDFFieldValues(session, BaselineProjectDef.BASELINEPROJECT_DEF, new String[] { "ObjectId", "null", "null" }, fields, whereClause.toString(), null, hsAllFields, null, null);
        }

        // This branch is reached when getProjectKeyFieldId() returns -1. The key list is ObjectId
        // followed by one "null" string; the where clause, field names and all-fields set are the
        // same as in the branch above.
        return loadUDFFieldValues(session, BaselineProjectDef.BASELINEPROJECT_DEF, new String[] { "ObjectId", "null" }, fields, whereClause.toString(), null, hsAllFields, null, null);
    }

    /**
     * create() and the static create both pass these three names as the required fields. setId and
     * setParentEPSObjectId refuse null; setName lets null through.
     */
    private static final String[] requiredCreateFields =
    {
        "Id",
        "Name",
        "ParentEPSObjectId"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of all required fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the required fields in a BaselineProject
     */
    public static String[] getRequiredCreateFields()
    {
        // A new array is returned on each call, so a caller can change it without altering
        // requiredCreateFields. The String elements are shared, and String values cannot be
        // changed.
        int iNumFields = requiredCreateFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * No Summary name is filterable, and neither are computed values such as CurrentBudget,
     * StartDate, FinishDate, BaselineTypeName or RiskLevel. Adding a field here does not add a
     * getter or setter for it.
     */
    private static final String[] filterableFields =
    {
        "ActivityDefaultActivityType",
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
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "BaselineTypeObjectId",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ContainsSummaryData",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "EnableSummarization",
        "FiscalYearStartMonth",
        "GUID",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastBaselineUpdateDate",
        "LastFinancialPeriodObjectId",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OriginalProjectObjectId",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "ProjectForecastStartDate",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanEditAssignmentPercentComplete",
        "ScheduledFinishDate",
        "Status",
        "StrategicPriority",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "WBSCodeSeparator",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of all filterable fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the filterable fields in a BaselineProject
     */
    public static String[] getFilterableFields()
    {
        // This returns a fresh copy each call, so the static list cannot be edited through the
        // result.
        int iNumFields = filterableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Each name here is a key field that one of this class's loadRelated calls reads from the
     * baseline. ObjectId and WBSObjectId key the child collections.
     * ActivityDefaultCalendarObjectId, BaselineTypeObjectId, OBSObjectId, OriginalProjectObjectId
     * and ParentEPSObjectId key the single-object loaders. minimumXmlExportFields holds this same
     * list plus Id and Name.
     */
    private static final String[] defaultLoadFields =
    {
        "ActivityDefaultCalendarObjectId",
        "BaselineTypeObjectId",
        "OBSObjectId",
        "ObjectId",
        "OriginalProjectObjectId",
        "ParentEPSObjectId",
        "WBSObjectId"
    };

    public static String[] getInternalDefaultLoadFields()
    {
        // The copy goes into the default-load position of every load call in this class, alongside
        // whatever fieldNames the caller asks for. Callers may alter the returned array without
        // affecting defaultLoadFields.
        int iNumFields = defaultLoadFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * allFields holds every name in mainFields plus every name in summaryFields, in ASCII order,
     * which is why OBSName and OBSObjectId sort ahead of ObjectId. ProjectSpread, the field read
     * at slot 35, is not named here.
     */
    private static final String[] allFields =
    {
        "ActivityDefaultActivityType",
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
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "BaselineTypeName",
        "BaselineTypeObjectId",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ContainsSummaryData",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "CurrentBudget",
        "CurrentVariance",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "DistributedCurrentBudget",
        "EnableSummarization",
        "FinishDate",
        "FiscalYearStartMonth",
        "ForecastFinishDate",
        "ForecastStartDate",
        "GUID",
        "HasFutureBucketData",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastBaselineUpdateDate",
        "LastFinancialPeriodObjectId",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OriginalProjectObjectId",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "ProjectForecastStartDate",
        "ProposedBudget",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanEditAssignmentPercentComplete",
        "RiskLevel",
        "ScheduledFinishDate",
        "StartDate",
        "Status",
        "StrategicPriority",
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
        "SummaryMaterialCostPercentComplete",
        "SummaryMaterialCostVariance",
        "SummaryNonLaborCostPercentComplete",
        "SummaryNonLaborCostVariance",
        "SummaryNonLaborUnitsPercentComplete",
        "SummaryNonLaborUnitsVariance",
        "SummaryNotStartedActivityCount",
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
        "SummarySchedulePercentCompleteByCost",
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
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
        "WBSCodeSeparator",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of all fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the fields in a BaselineProject
     */
    public static String[] getAllFields()
    {

        // The copy keeps the declared order of allFields; getInternalAllFields does not.
        int iNumFields = allFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final Set<String> allFieldsSet = new HashSet<String>();
    /**
     * Static initializers run in textual order, so allFields and allFieldsSet both exist when this
     * loop runs. Moving the block above either declaration would be an illegal forward reference
     * and would not compile.
     */
    static
    {
        for (int i1 = 0; i1 < allFields.length; i1++)
        {
            allFieldsSet.add(allFields[i1]);
        }
    }

    /**
     * This returns the shared static set itself, not a copy. Adding or removing a name through it
     * changes the field list for every BaselineProject in the process.
     */
    protected static Set<String> getAllFieldsSet()
    {

        return allFieldsSet;
    }

    public static String[] getInternalAllFields()
    {
        // The shared set is copied and then turned into an array, so the elements come out in
        // HashSet iteration order. Unlike getAllFields, the result is not in the declared order of
        // allFields.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    public static Set<String> getInternalAllFieldsSet()
    {
        // A new HashSet is built on each call. Changes a caller makes to the returned set stay out
        // of allFieldsSet. Every load call in this class passes the set as its all-fields
        // argument.
        Set<String> allFields =  new HashSet<String>(getAllFieldsSet());
        return allFields;
    }

    /**
     * These are the names behind the Summary getters, which read slots 98 to 218. None of them
     * appears in mainFields, filterableFields or writableFields.
     */
    private static final String[] summaryFields =
    {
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
        "SummarySchedulePercentCompleteByCost",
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
     * Static method which retrieves an array of Strings containing the names of all summary fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the summary fields in a BaselineProject
     */
    public static String[] getSummaryFields()
    {
        // This returns a fresh copy in declared order.
        int iNumFields = summaryFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(summaryFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * mainFields is allFields with the Summary names taken out. defaultXmlExportFields lists the
     * same names in the same order.
     */
    private static final String[] mainFields =
    {
        "ActivityDefaultActivityType",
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
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "BaselineTypeName",
        "BaselineTypeObjectId",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ContainsSummaryData",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "CurrentBudget",
        "CurrentVariance",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "DistributedCurrentBudget",
        "EnableSummarization",
        "FinishDate",
        "FiscalYearStartMonth",
        "ForecastFinishDate",
        "ForecastStartDate",
        "GUID",
        "HasFutureBucketData",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastBaselineUpdateDate",
        "LastFinancialPeriodObjectId",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OriginalProjectObjectId",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "ProjectForecastStartDate",
        "ProposedBudget",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanEditAssignmentPercentComplete",
        "RiskLevel",
        "ScheduledFinishDate",
        "StartDate",
        "Status",
        "StrategicPriority",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
        "WBSCodeSeparator",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of all main fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the fields in a BaselineProject
     */
    public static String[] getMainFields()
    {
        // This returns a fresh copy in declared order.
        int iNumFields = mainFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * None of these names appears in allFields, and this class has no getter for any of them. The
     * list reaches the spread loaders of this class only through getSpreadFieldsSet.
     */
    private static final String[] spreadFields =
    {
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
     * Static method which retrieves an array of Strings containing the names of all spread fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the spread fields in a BaselineProject
     */
    public static String[] getSpreadFields()
    {
        // This returns a fresh copy; getSpreadFieldsSet is the path the loaders use.
        int iNumFields = spreadFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(spreadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    private static final Set<String> spreadFieldsSet = new HashSet<String>();
    /**
     * Like the block for allFieldsSet, this runs after spreadFields and spreadFieldsSet are
     * initialized because of textual order.
     */
    static
    {
        for (int i1 = 0; i1 < spreadFields.length; i1++)
        {
            spreadFieldsSet.add(spreadFields[i1]);
        }
    }

    /**
     * This returns the shared set with no copy, unlike getInternalAllFieldsSet. It is passed
     * directly to loadByIdWithSpread and loadByIdsWithSpread below, so anything they do to it
     * affects every later call.
     */
    protected static Set<String> getSpreadFieldsSet()
    {
        return spreadFieldsSet;
    }

    /**
     * Read-only fields are absent from this list: WBSObjectId, BaselineTypeName, OBSName,
     * CurrentBudget, StartDate, FinishDate, the CheckOut fields, the audit dates and users, and
     * every Summary name. ObjectId and GUID are included.
     */
    private static final String[] writableFields =
    {
        "ActivityDefaultActivityType",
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
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "BaselineTypeObjectId",
        "CostQuantityRecalculateFlag",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "EnableSummarization",
        "FiscalYearStartMonth",
        "GUID",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastBaselineUpdateDate",
        "LastFinancialPeriodObjectId",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "MustFinishByDate",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OriginalProjectObjectId",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "ProjectForecastStartDate",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanEditAssignmentPercentComplete",
        "RiskLevel",
        "ScheduledFinishDate",
        "Status",
        "StrategicPriority",
        "WBSCodeSeparator",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of all writable fields
     * for a BaselineProject business object
     *
     * @return An array of Strings containing the names of the writable fields in a BaselineProject
     */
    public static String[] getWritableFields()
    {
        // This returns a fresh copy each call.
        int iNumFields = writableFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * This list is name for name the same as mainFields. Keep the two aligned when a field is
     * added.
     */
    private static final String[] defaultXmlExportFields =
    {
        "ActivityDefaultActivityType",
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
        "AnnualDiscountRate",
        "AnticipatedFinishDate",
        "AnticipatedStartDate",
        "AssignmentDefaultDrivingFlag",
        "AssignmentDefaultRateType",
        "BaselineTypeName",
        "BaselineTypeObjectId",
        "CheckOutDate",
        "CheckOutStatus",
        "CheckOutUserObjectId",
        "ContainsSummaryData",
        "CostQuantityRecalculateFlag",
        "CreateDate",
        "CreateUser",
        "CriticalActivityFloatLimit",
        "CriticalActivityPathType",
        "CurrentBudget",
        "CurrentVariance",
        "DataDate",
        "DateAdded",
        "DefaultPriceTimeUnits",
        "Description",
        "DiscountApplicationPeriod",
        "DistributedCurrentBudget",
        "EnableSummarization",
        "FinishDate",
        "FiscalYearStartMonth",
        "ForecastFinishDate",
        "ForecastStartDate",
        "GUID",
        "HasFutureBucketData",
        "Id",
        "IndependentETCLaborUnits",
        "IndependentETCTotalCost",
        "LastBaselineUpdateDate",
        "LastFinancialPeriodObjectId",
        "LastSummarizedDate",
        "LastUpdateDate",
        "LastUpdateUser",
        "LevelingPriority",
        "LinkActualToActualThisPeriod",
        "LinkPercentCompleteWithActual",
        "LinkPlannedAndAtCompletionFlag",
        "MustFinishByDate",
        "Name",
        "OBSName",
        "OBSObjectId",
        "ObjectId",
        "OriginalBudget",
        "OriginalProjectObjectId",
        "OwnerResourceObjectId",
        "ParentEPSObjectId",
        "PlannedStartDate",
        "PrimaryResourcesCanMarkActivitiesAsCompleted",
        "ProjectForecastStartDate",
        "ProposedBudget",
        "ResetPlannedToRemainingFlag",
        "ResourceCanBeAssignedToSameActivityMoreThanOnce",
        "ResourcesCanAssignThemselvesToActivities",
        "ResourcesCanEditAssignmentPercentComplete",
        "RiskLevel",
        "ScheduledFinishDate",
        "StartDate",
        "Status",
        "StrategicPriority",
        "SummarizeToWBSLevel",
        "SummarizedDataDate",
        "TotalBenefitPlan",
        "TotalBenefitPlanTally",
        "TotalSpendingPlan",
        "TotalSpendingPlanTally",
        "UnallocatedBudget",
        "UndistributedCurrentVariance",
        "WBSCodeSeparator",
        "WBSObjectId",
        "WebSiteRootDirectory",
        "WebSiteURL"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of default fields
     * to be exported for a BaselineProject in XML
     *
     * @deprecated
     * @return An array of Strings containing the names of the default fields in a BaselineProject
     */
    @Deprecated
    public static String[] getDefaultXMLExportFields()
    {
        // This returns a fresh copy of the same names as getMainFields.
        int iNumFields = defaultXmlExportFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * This is defaultLoadFields plus Id and Name, which covers every key field this class follows
     * and two of the three required create fields.
     */
    private static final String[] minimumXmlExportFields =
    {
        "ActivityDefaultCalendarObjectId",
        "BaselineTypeObjectId",
        "Id",
        "Name",
        "OBSObjectId",
        "ObjectId",
        "OriginalProjectObjectId",
        "ParentEPSObjectId",
        "WBSObjectId"
    };

    /**
     * Static method which retrieves an array of Strings containing the names of minimum fields
     * to be exported for a BaselineProject in XML
     *
     * @return An array of Strings containing the names of the minimum fields in a BaselineProject
     */
    public static String[] getMinimumXMLExportFields()
    {
        // This returns a fresh copy each call.
        int iNumFields = minimumXmlExportFields.length;
        String fields[] = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Only fields reported by getLoadedFields are exported, so a newly constructed baseline, or
     * one loaded with few fields, renders as little text. The session held by this object is
     * handed to the exporter.
     */
    @Override
    public String toString()
    {
        // Renders the loaded fields of this object through the XML exporter
        final String separator = System.getProperty("line.separator");
        // Indentation is a tab and line breaks come from the line.separator system property, so
        // the same object can render with different line endings on different hosts. The "UTF-8"
        // label goes to the DataFormatter only; sw holds characters, not bytes.
        final String spacing = "\t";
        final String encoding = "UTF-8";
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        final BaselineProjectExporter baselineProjectExporter = new BaselineProjectExporter(session, new ExportContext(spacing, separator, encoding));
        // Collecting the loaded names into a set means the exporter receives each field once, even
        // if getLoadedFields lists a name twice.
        final Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for (int i = 0; i < fields.length; i++)
        {
            hsFields.add(fields[i]);
        }

        // Any Exception thrown by the export is caught and dropped, so toString never propagates
        // it. Whatever was written before the failure is still returned, which can be an empty
        // string. Throwables that are not Exceptions, such as Errors, are not caught.
        try
        {
            baselineProjectExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
        }

        // Flushing before reading sw ensures that everything written through pw appears in the
        // returned text.
        pw.flush();
        return sw.toString();
    }

    /**
     * Every constructor binds this object to BASELINEPROJECT_DEF. The session given here is the
     * one the instance helpers above read through the inherited session field.
     */
    public BaselineProject(Session session)
    {
        super(session, BaselineProjectDef.BASELINEPROJECT_DEF);
    }

    public BaselineProject(Session session, ObjectId objId)
            throws BusinessObjectException
    {
        // This binds to the given objId; no fields are read from the server here.
        super(session, BaselineProjectDef.BASELINEPROJECT_DEF, objId);
    }

    public BaselineProject(Session session, PrmRowSet rowSet, int iIndex)
            throws BusinessObjectException
    {
        // The object is built from row iIndex of rowSet, under the same definition.
        super(session, BaselineProjectDef.BASELINEPROJECT_DEF, rowSet, iIndex);
    }

    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The three required names, Id, Name and ParentEPSObjectId, go along with the create.
        return super.createWithFields(getRequiredCreateFields());
    }

    public static ObjectId[] create(Session session, BaselineProject[] baselineprojects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This creates the whole array with the same three required names for every element.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), baselineprojects);
    }

    public static BaselineProject load(Session session, String[] fieldNames, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The default load fields are always sent alongside fieldNames, so the key fields come
        // back even if the caller leaves them out.
        return (BaselineProject)BusinessObject.loadById(
            session, BaselineProjectDef.BASELINEPROJECT_DEF, BaselineProject.getInternalDefaultLoadFields(), fieldNames,
            objId, getInternalAllFieldsSet(), null, null);
    }

    public static BOIterator<BaselineProject> load(Session session, String[] fieldNames, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This is the same as the single load, applied to every id in objIds.
        return BusinessObject.loadByIds(
            session, BaselineProjectDef.BASELINEPROJECT_DEF, BaselineProject.getInternalDefaultLoadFields(), fieldNames,
            objIds, getInternalAllFieldsSet(), null, null);
    }

    public static BaselineProject loadWithSummarizedSpread(
        Session session,
        String[] nonSpreadFields,
        ObjectId objId,
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Options are built fresh from the five spread arguments. This class's own spreadFieldsSet
        // is the spread-name set, so spreadFields must be baseline spread names.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        return (BaselineProject)BusinessObject.loadByIdWithSpread(
            session, BaselineProjectDef.BASELINEPROJECT_DEF,
            BaselineProject.getInternalDefaultLoadFields(), nonSpreadFields,
            objId, getInternalAllFieldsSet(),
            getSpreadFieldsSet(),
            so,
            null, null);
    }

    public static BOIterator<BaselineProject> loadWithSummarizedSpread(
        Session session,
        String[] nonSpreadFields,
        ObjectId objIds[],
        String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
        throws ServerException, NetworkException, BusinessObjectException
    {
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(
                spreadFields, periodType, startDate, endDate, bIncludeCumulative);
        // This is the batch form with the same options and spread-name set for every id.
        return BusinessObject.loadByIdsWithSpread(
            session, BaselineProjectDef.BASELINEPROJECT_DEF,
            BaselineProject.getInternalDefaultLoadFields(),
            nonSpreadFields,
            objIds,
            getInternalAllFieldsSet(),
            getSpreadFieldsSet(),
            so,
            null, null);
    }

    public static BOIterator<BaselineProject> loadWithSpreads(
        Session session,
        String[] nonSpreadFieldNames,
        String sWhereClause,
        String sOrderBy,
        SpreadOptions ... spreadOptions)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // spreadOptions is varargs, so calling with none passes an empty array.
        return BusinessObject.loadWhereWithSpreads(
            session, BaselineProjectDef.BASELINEPROJECT_DEF,
            BaselineProject.getInternalDefaultLoadFields(),
            nonSpreadFieldNames, sWhereClause, sOrderBy,
            getInternalAllFieldsSet(), spreadOptions, null, null);
    }

    public static BOIterator<BaselineProject> loadWithSpreads(
        Session session,
        String[] nonSpreadFields,
        ObjectId objIds[],
        SpreadOptions ... spreadOptions)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // An empty varargs list arrives as a zero-length array.
        return BusinessObject.loadByIdsWithSpreads(
            session, BaselineProjectDef.BASELINEPROJECT_DEF,
            BaselineProject.getInternalDefaultLoadFields(),
            nonSpreadFields,
            objIds,
            getInternalAllFieldsSet(),
            spreadOptions,
            null, null);
    }

    public static BaselineProject loadWithSpreads(
        Session session,
        String[] nonSpreadFields,
        ObjectId objId,
        SpreadOptions ... spreadOptions)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // An empty varargs list arrives as a zero-length array; the result is cast to
        // BaselineProject.
        return (BaselineProject)BusinessObject.loadByIdWithSpreads(
            session, BaselineProjectDef.BASELINEPROJECT_DEF,
            BaselineProject.getInternalDefaultLoadFields(),
            nonSpreadFields,
            objId,
            getInternalAllFieldsSet(),
            spreadOptions, null, null);
    }

    @Override
    public void update()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This adds no behaviour; it delegates to ProjectBase.
        super.update();
    }

    public static void update(Session session, BaselineProject[] baselineprojects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The array is updated as given.
        BusinessObject.updateObjects(session, baselineprojects);
    }

    @Override
    public void delete()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // This adds no behaviour; it delegates to ProjectBase.
        super.delete();
    }

    public static void delete(Session session, BaselineProject[] baselineprojects)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The array is deleted as given, with the same null third argument as the other delete
        // helpers.
        BusinessObject.deleteObjects(session, baselineprojects, null);
    }

    /** Loads the LeanTask objects associated with this BaselineProject. */
    public BOIterator<LeanTask> loadAllLeanTasks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(LeanTaskDef.LEANTASK_DEF, LeanTask.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, LeanTask.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectEstimate objects associated with this BaselineProject. */
    public BOIterator<ProjectEstimate> loadAllProjectEstimates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(EstimateHistoryDef.ESTIMATEHISTORY_DEF, ProjectEstimate.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ProjectEstimate.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectRisk objects associated with this BaselineProject. */
    public BOIterator<ProjectRisk> loadAllProjectRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ProjectRisk.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ResourceAssignmentCodeAssignment objects associated with this BaselineProject. */
    public BOIterator<ResourceAssignmentCodeAssignment> loadAllResourceAssignmentCodeAssignments(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(AssignmentAssignmentCodeDef.ASSIGNMENTASSIGNMENTCODE_DEF, ResourceAssignmentCodeAssignment.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, ResourceAssignmentCodeAssignment.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the BatchReport objects associated with this BaselineProject. */
    public BOIterator<BatchReport> loadBatchReports(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(BatchReportDef.BATCHREPORT_DEF, BatchReport.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "ProjectObjectId" }, BatchReport.getInternalAllFieldsSet(), null, null);
    }

    /** A baseline project has the CBS spread fields of a project. */
    public static String[] getResourceAssignmentCBSSpreadFields()
    {
        return Project.getResourceAssignmentCBSSpreadFields();
    }

    /** A baseline project has the CBS spread fields of a project. */
    public static String[] getExpenseCategoryCBSSpreadFields()
    {
        return Project.getExpenseCategoryCBSSpreadFields();
    }

    // Project settings the XML export reads from a baseline as from a project; field ids by
    // integration name in the BaselineProject definition.
    private static final int FLD_ActivityDefaultReviewRequired = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ActivityDefaultReviewRequired");
    private static final int FLD_AllowStatusReview = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("AllowStatusReview");
    private static final int FLD_EnablePublication = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("EnablePublication");
    private static final int FLD_HistoryInterval = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("HistoryInterval");
    private static final int FLD_HistoryLevel = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("HistoryLevel");
    private static final int FLD_IntegratedWBS = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("IntegratedWBS");
    private static final int FLD_LastLevelDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastLevelDate");
    private static final int FLD_LastPublishedOn = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastPublishedOn");
    private static final int FLD_LastScheduleDate = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastScheduleDate");
    private static final int FLD_LocationName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LocationName");
    private static final int FLD_LocationObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LocationObjectId");
    private static final int FLD_ParentEPSId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ParentEPSId");
    private static final int FLD_ParentEPSName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ParentEPSName");
    private static final int FLD_ProjectScheduleType = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ProjectScheduleType");
    private static final int FLD_PublicationPriority = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("PublicationPriority");
    private static final int FLD_ResourceName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourceName");
    private static final int FLD_ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess");
    private static final int FLD_ResourcesCanStaffRoleAssignment = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("ResourcesCanStaffRoleAssignment");
    private static final int FLD_RiskExposure = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("RiskExposure");
    private static final int FLD_RiskMatrixObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("RiskMatrixObjectId");
    private static final int FLD_RiskScore = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("RiskScore");
    private static final int FLD_StatusReviewerName = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("StatusReviewerName");
    private static final int FLD_StatusReviewerObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("StatusReviewerObjectId");
    private static final int FLD_TeamMemberActivityFields = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TeamMemberActivityFields");
    private static final int FLD_TeamMemberAssignmentOption = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TeamMemberAssignmentOption");
    private static final int FLD_TeamMemberResourceAssignmentFields = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TeamMemberResourceAssignmentFields");
    private static final int FLD_TeamMemberStepUDFViewableFields = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TeamMemberStepUDFViewableFields");
    private static final int FLD_TeamMemberViewableFields = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("TeamMemberViewableFields");
    private static final int FLD_WBSCategoryObjectId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("WBSCategoryObjectId");
    private static final int FLD_FinancialPeriodTmplId = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("FinancialPeriodTmplId");
    private static final int FLD_LastUpdateBaselineOptions = BaselineProjectDef.BASELINEPROJECT_DEF.getIntegrationFieldId("LastUpdateBaselineOptions");

    public boolean getActivityDefaultReviewRequired() throws BusinessObjectException
    {
        return getBoolean2(FLD_ActivityDefaultReviewRequired);
    }

    public boolean getAllowStatusReview() throws BusinessObjectException
    {
        return getBoolean2(FLD_AllowStatusReview);
    }

    public boolean getEnablePublication() throws BusinessObjectException
    {
		return getBooleanField(FLD_EnablePublication);
	}

    public HistoryInterval getHistoryInterval() throws BusinessObjectException
    {
        String sType = getFieldValueString(FLD_HistoryInterval);
        return HistoryInterval.getHistoryInterval(sType);
    }

    public HistoryLevel getHistoryLevel() throws BusinessObjectException
    {
        String sType = getFieldValueString(FLD_HistoryLevel);
        return HistoryLevel.getHistoryLevel(sType);
    }

    public boolean getIntegratedWBS() throws BusinessObjectException
    {
        return getBooleanField(FLD_IntegratedWBS);
    }

    public Date getLastLevelDate() throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastLevelDate);
    }

    public Date getLastPublishedOn() throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastPublishedOn);
    }

    public Date getLastScheduleDate() throws BusinessObjectException
    {
        return this.getDateValue(FLD_LastScheduleDate);
    }

    public String getLocationName() throws BusinessObjectException
    {
        return this.getStringValue(FLD_LocationName);
    }

    public ObjectId getLocationObjectId() throws BusinessObjectException
    {
        return this.getObjectIdValue(FLD_LocationObjectId);
    }

    public String getParentEPSId() throws BusinessObjectException
    {
        return getFieldValueString(FLD_ParentEPSId);
    }

    public String getParentEPSName() throws BusinessObjectException
    {
        return getFieldValueString(FLD_ParentEPSName);
    }

    public ProjectScheduleType getProjectScheduleType() throws BusinessObjectException
    {
        String v = this.getStringValue(FLD_ProjectScheduleType);
        return ProjectScheduleType.getProjectScheduleType( v );
    }

    public int getPublicationPriority() throws BusinessObjectException
    {
        return this.getIntValue(FLD_PublicationPriority);
    }

    public String getResourceName() throws BusinessObjectException
    {
    return getStringField(FLD_ResourceName);
    
  }

    public boolean getResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess() throws BusinessObjectException
    {
		return getBooleanField(FLD_ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess);
	}

    public boolean getResourcesCanStaffRoleAssignment() throws BusinessObjectException
    {
		return getBooleanField(FLD_ResourcesCanStaffRoleAssignment);
	}

    public Cost getRiskExposure() throws BusinessObjectException
    {
        return getCostField(FLD_RiskExposure);
    }

    public ObjectId getRiskMatrixObjectId() throws BusinessObjectException
    {
        return this.getObjectIdValue(FLD_RiskMatrixObjectId);
    }

    public int getRiskScore() throws BusinessObjectException
    {
        return getIntField(FLD_RiskScore);
    }

    public String getStatusReviewerName() throws BusinessObjectException
    {
        return getFieldValueString(FLD_StatusReviewerName);
    }

    public String getStatusReviewerObjectId() throws BusinessObjectException
    {
        return getFieldValueString(FLD_StatusReviewerObjectId);
    }

    public String getTeamMemberActivityFields() throws BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberActivityFields);
    }

    public String getTeamMemberAssignmentOption() throws BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberAssignmentOption);
    }

    public String getTeamMemberResourceAssignmentFields() throws BusinessObjectException
    {
        return getFieldValueString(FLD_TeamMemberResourceAssignmentFields);
    }

    public String getTeamMemberStepUDFViewableFields() throws BusinessObjectException
    {
        return getStringField(FLD_TeamMemberStepUDFViewableFields);
    }

    public String getTeamMemberViewableFields() throws BusinessObjectException
    {
        return getStringField(FLD_TeamMemberViewableFields);
    }

    public ObjectId getWBSCategoryObjectId() throws BusinessObjectException
    {
        return getObjectIdField(FLD_WBSCategoryObjectId);
    }

    public ObjectId getFinancialPeriodTmplId() throws BusinessObjectException
    {
        return getObjectIdValue(FLD_FinancialPeriodTmplId);
    }

    public String getLastUpdateBaselineOptions() throws BusinessObjectException
    {
        return getStringValue(FLD_LastUpdateBaselineOptions);
    }


    /** Loads the activity comments of this baseline project. */
    public BOIterator<ActivityComment> loadAllActivityComment(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ActivityCommentDef.ACTIVITYCOMMENT_DEF, ActivityComment.getInternalDefaultLoadFields(),
            fields, sWhereClause, sOrderBy, new String[] { "ObjectId" }, new String[] { "ProjectObjectId" },
            ActivityComment.getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads the resource assignment code types this baseline's assignments can use. Those code
     * types are enterprise-wide (they have no project), so these are the session's code types.
     */
    public BOIterator<ResourceAssignmentCodeType> loadResourceAssignmentCodeTypes(String[] fields, String sWhereClause, String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        return session.getEnterpriseLoadManager().loadResourceAssignmentCodeTypes(fields, sWhereClause, sOrderBy);
    }

    /** Loads the RiskResponsePlans of this baseline project, as Project does. */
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

    /** Loads the RiskImpacts of this baseline project, as Project does. */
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

    /** Loads the RiskResponseActions of this baseline project, as Project does. */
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

    /** Loads the RiskResponseActionImpacts of this baseline project, as Project does. */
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

    // Setters of the project settings above, as Project has them.
    public void setIntegratedWBS(boolean value) throws BusinessObjectException
    {
        setBooleanField(FLD_IntegratedWBS,
             value);
    }

    public void setWBSCategoryObjectId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdField(FLD_WBSCategoryObjectId,
             value);
    }

    public void setEnablePublication(boolean enablePublication) throws BusinessObjectException
    {
        this.setBooleanField(FLD_EnablePublication, enablePublication);
    }

    public void setProjectScheduleType(ProjectScheduleType v) throws BusinessObjectException
    {
        String vv = ( v == null ? null : v.getValue() );
        this.setStringValue(FLD_ProjectScheduleType, vv );
    }

    public void setResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess(boolean
            val) throws BusinessObjectException
    {
        setBooleanField(FLD_ResourcesCanAssignThemselvesToActivitiesOutsideOBSAccess, val );
    }

    public void setResourcesCanStaffRoleAssignment(boolean val) throws BusinessObjectException
    {
        setBooleanField(FLD_ResourcesCanStaffRoleAssignment, val );
    }

    public void setPublicationPriority(int v) throws BusinessObjectException
    {
        this.setIntValue(FLD_PublicationPriority, v );
    }

    public void setRiskMatrixObjectId(ObjectId v) throws BusinessObjectException
    {
        this.setObjectIdValue(FLD_RiskMatrixObjectId, v );
    }

    public void setHistoryInterval(HistoryInterval enm) throws BusinessObjectException
    {
        setStringField(FLD_HistoryInterval, (enm == null) ? null : enm.getValue());
    }

    public void setHistoryLevel(HistoryLevel enm) throws BusinessObjectException
    {
        setStringField(FLD_HistoryLevel, (enm == null) ? null : enm.getValue());
    }

    public void setStatusReviewerObjectId(String s) throws BusinessObjectException
    {
        setStringField(FLD_StatusReviewerObjectId, s);
    }

    public void setStatusReviewerName(String s) throws BusinessObjectException
    {
        setStringField(FLD_StatusReviewerName, s);
    }

    public void setAllowStatusReview(boolean b) throws BusinessObjectException
    {
        setBoolean(FLD_AllowStatusReview, b);
    }

    public void setActivityDefaultReviewRequired(boolean b) throws BusinessObjectException
    {
        setBoolean(FLD_ActivityDefaultReviewRequired, b);
    }

    public void setTeamMemberAssignmentOption(String s) throws BusinessObjectException
    {
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in BaselineProject may not be set to null.");
        }
        if (s.length() > 32)
        {
            throw new InvalidValueException("Field \"TeamMemberAssignmentOption\" in BaselineProject may not contain more than 32 characters.");
        }
        setStringField(FLD_TeamMemberAssignmentOption, s);
    }

    public void setTeamMemberResourceAssignmentFields(String s) throws BusinessObjectException
    {
        if (s == null)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in BaselineProject may not be set to null.");
        }
        if (s.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberResourceAssignmentFields\" in BaselineProject may not contain more than 512 characters.");
        }
        setStringField(FLD_TeamMemberResourceAssignmentFields, s);
    }

    public void setTeamMemberActivityFields(String fields) throws BusinessObjectException
    {
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in BaselineProject may not be set to null.");
        }
        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberActivityFields\" in BaselineProject may not contain more than 512 characters.");
        }
        setStringField(FLD_TeamMemberActivityFields,
             fields);
    }

    public void setTeamMemberViewableFields(String fields) throws BusinessObjectException
    {
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in BaselineProject may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberViewableFields\" in BaselineProject may not contain more than 512 characters.");
        }

        setStringField(FLD_TeamMemberViewableFields,
             fields);
    }

    public void setTeamMemberStepUDFViewableFields(String fields) throws BusinessObjectException
    {
        if (fields == null)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in BaselineProject may not be set to null.");
        }

        if (fields.length() > 512)
        {
            throw new InvalidValueException("Field \"TeamMemberStepUDFViewableFields\" in BaselineProject may not contain more than 512 characters.");
        }

        setStringField(FLD_TeamMemberStepUDFViewableFields,
             fields);
    }

    public void setLocationObjectId(ObjectId v) throws BusinessObjectException
    {
        this.setObjectIdValue(FLD_LocationObjectId, v );
    }


    public void setFinancialPeriodTmplId(ObjectId value) throws BusinessObjectException
    {
        setObjectIdValue(FLD_FinancialPeriodTmplId, value);
    }

    public void setLastUpdateBaselineOptions(String value) throws BusinessObjectException
    {
        setStringValue(FLD_LastUpdateBaselineOptions, value);
    }
}
