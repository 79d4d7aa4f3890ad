package com.pelsavia.integration.client.bo.object;

import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;
import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BudgetChangeLogDef;
import com.pelsavia.bo.schema.def.ObsDef;
import com.pelsavia.bo.schema.def.PhaseDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.ProjectThresholdDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.bo.schema.def.WbsBudgetDef;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.bo.schema.def.WbsStepDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.WBSResourceSpread;
import com.pelsavia.common.value.spread.WBSRoleSpread;
import com.pelsavia.common.value.spread.WBSSpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.WBSTree;
import com.pelsavia.integration.client.bo.enm.EarnedValueComputeType;
import com.pelsavia.integration.client.bo.enm.EarnedValueETCComputeType;
import com.pelsavia.integration.client.bo.enm.IntegratedObjectType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.WbsExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.common.CopyWBSOptions;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Data about WBS elements within the Project module.
 * The individual instances of this type are WBS elements.
 */
public class WBS
	extends WBSTree
{
    // Field ids in the built WBSDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_EstimatedWeight = WBSDef.WBS_DEF.getIntegrationFieldId("EstimatedWeight");
    private static final int FLD_AnticipatedFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("AnticipatedFinishDate");
    private static final int FLD_AnticipatedStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("AnticipatedStartDate");
    private static final int FLD_Code = WBSDef.WBS_DEF.getIntegrationFieldId("Code");
    private static final int FLD_ContainsSummaryData = WBSDef.WBS_DEF.getIntegrationFieldId("ContainsSummaryData");
    private static final int FLD_CreateDate = WBSDef.WBS_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = WBSDef.WBS_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_CurrentBudget = WBSDef.WBS_DEF.getIntegrationFieldId("CurrentBudget");
    private static final int FLD_CurrentVariance = WBSDef.WBS_DEF.getIntegrationFieldId("CurrentVariance");
    private static final int FLD_DistributedCurrentBudget = WBSDef.WBS_DEF.getIntegrationFieldId("DistributedCurrentBudget");
    private static final int FLD_EarnedValueComputeType = WBSDef.WBS_DEF.getIntegrationFieldId("EarnedValueComputeType");
    private static final int FLD_EarnedValueETCComputeType = WBSDef.WBS_DEF.getIntegrationFieldId("EarnedValueETCComputeType");
    private static final int FLD_EarnedValueETCUserValue = WBSDef.WBS_DEF.getIntegrationFieldId("EarnedValueETCUserValue");
    private static final int FLD_EarnedValueUserPercent = WBSDef.WBS_DEF.getIntegrationFieldId("EarnedValueUserPercent");
    private static final int FLD_FinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_ForecastFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("ForecastFinishDate");
    private static final int FLD_ForecastStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("ForecastStartDate");
    private static final int FLD_GUID = WBSDef.WBS_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_IndependentETCLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("IndependentETCLaborUnits");
    private static final int FLD_IndependentETCTotalCost = WBSDef.WBS_DEF.getIntegrationFieldId("IndependentETCTotalCost");
    private static final int FLD_IntegratedType = WBSDef.WBS_DEF.getIntegrationFieldId("IntegratedType");
    private static final int FLD_IntegratedWBS = WBSDef.WBS_DEF.getIntegrationFieldId("IntegratedWBS");
    private static final int FLD_IsBaseline = WBSDef.WBS_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsTemplate = WBSDef.WBS_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_IsWorkPackage = WBSDef.WBS_DEF.getIntegrationFieldId("IsWorkPackage");
    private static final int FLD_LastUpdateDate = WBSDef.WBS_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = WBSDef.WBS_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_Name = WBSDef.WBS_DEF.getIntegrationFieldId("Name");
    private static final int FLD_OBSName = WBSDef.WBS_DEF.getIntegrationFieldId("OBSName");
    private static final int FLD_OBSObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("OBSObjectId");
    private static final int FLD_ObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_OriginalBudget = WBSDef.WBS_DEF.getIntegrationFieldId("OriginalBudget");
    private static final int FLD_ParentObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("ParentObjectId");
    private static final int FLD_ProjectId = WBSDef.WBS_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProposedBudget = WBSDef.WBS_DEF.getIntegrationFieldId("ProposedBudget");
    private static final int FLD_RolledUpFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("RolledUpFinishDate");
    private static final int FLD_RolledUpStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("RolledUpStartDate");
    private static final int FLD_SequenceNumber = WBSDef.WBS_DEF.getIntegrationFieldId("SequenceNumber");
    private static final int FLD_StartDate = WBSDef.WBS_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_Status = WBSDef.WBS_DEF.getIntegrationFieldId("Status");
    private static final int FLD_StatusReviewerName = WBSDef.WBS_DEF.getIntegrationFieldId("StatusReviewerName");
    private static final int FLD_StatusReviewerObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("StatusReviewerObjectId");
    private static final int FLD_SummaryAccountingVarianceByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAccountingVarianceByCost");
    private static final int FLD_SummaryAccountingVarianceByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAccountingVarianceByLaborUnits");
    private static final int FLD_SummaryActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActivityCount");
    private static final int FLD_SummaryActualDuration = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualDuration");
    private static final int FLD_SummaryActualExpenseCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualExpenseCost");
    private static final int FLD_SummaryActualFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualFinishDate");
    private static final int FLD_SummaryActualLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualLaborCost");
    private static final int FLD_SummaryActualLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualLaborUnits");
    private static final int FLD_SummaryActualMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualMaterialCost");
    private static final int FLD_SummaryActualNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualNonLaborCost");
    private static final int FLD_SummaryActualNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualNonLaborUnits");
    private static final int FLD_SummaryActualStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualStartDate");
    private static final int FLD_SummaryActualThisPeriodCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodCost");
    private static final int FLD_SummaryActualThisPeriodLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborCost");
    private static final int FLD_SummaryActualThisPeriodLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodLaborUnits");
    private static final int FLD_SummaryActualThisPeriodMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodMaterialCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborCost");
    private static final int FLD_SummaryActualThisPeriodNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualThisPeriodNonLaborUnits");
    private static final int FLD_SummaryActualTotalCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualTotalCost");
    private static final int FLD_SummaryActualValueByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualValueByCost");
    private static final int FLD_SummaryActualValueByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryActualValueByLaborUnits");
    private static final int FLD_SummaryAtCompletionDuration = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionDuration");
    private static final int FLD_SummaryAtCompletionExpenseCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionExpenseCost");
    private static final int FLD_SummaryAtCompletionLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionLaborCost");
    private static final int FLD_SummaryAtCompletionLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionLaborUnits");
    private static final int FLD_SummaryAtCompletionMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionMaterialCost");
    private static final int FLD_SummaryAtCompletionNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborCost");
    private static final int FLD_SummaryAtCompletionNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionNonLaborUnits");
    private static final int FLD_SummaryAtCompletionTotalCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCost");
    private static final int FLD_SummaryAtCompletionTotalCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryAtCompletionTotalCostVariance");
    private static final int FLD_SummaryBaselineCompletedActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineCompletedActivityCount");
    private static final int FLD_SummaryBaselineDuration = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineDuration");
    private static final int FLD_SummaryBaselineExpenseCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineExpenseCost");
    private static final int FLD_SummaryBaselineFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineFinishDate");
    private static final int FLD_SummaryBaselineInProgressActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineInProgressActivityCount");
    private static final int FLD_SummaryBaselineLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineLaborCost");
    private static final int FLD_SummaryBaselineLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineLaborUnits");
    private static final int FLD_SummaryBaselineMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineMaterialCost");
    private static final int FLD_SummaryBaselineNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineNonLaborCost");
    private static final int FLD_SummaryBaselineNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineNonLaborUnits");
    private static final int FLD_SummaryBaselineNotStartedActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineNotStartedActivityCount");
    private static final int FLD_SummaryBaselineStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineStartDate");
    private static final int FLD_SummaryBaselineTotalCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBaselineTotalCost");
    private static final int FLD_SummaryBudgetAtCompletionByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByCost");
    private static final int FLD_SummaryBudgetAtCompletionByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryBudgetAtCompletionByLaborUnits");
    private static final int FLD_SummaryCompletedActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCompletedActivityCount");
    private static final int FLD_SummaryCostPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostPercentComplete");
    private static final int FLD_SummaryCostPercentOfPlanned = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostPercentOfPlanned");
    private static final int FLD_SummaryCostPerformanceIndexByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByCost");
    private static final int FLD_SummaryCostPerformanceIndexByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostPerformanceIndexByLaborUnits");
    private static final int FLD_SummaryCostVarianceByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostVarianceByCost");
    private static final int FLD_SummaryCostVarianceByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostVarianceByLaborUnits");
    private static final int FLD_SummaryCostVarianceIndex = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostVarianceIndex");
    private static final int FLD_SummaryCostVarianceIndexByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByCost");
    private static final int FLD_SummaryCostVarianceIndexByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryCostVarianceIndexByLaborUnits");
    private static final int FLD_SummaryDurationPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryDurationPercentComplete");
    private static final int FLD_SummaryDurationPercentOfPlanned = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryDurationPercentOfPlanned");
    private static final int FLD_SummaryDurationVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryDurationVariance");
    private static final int FLD_SummaryEarnedValueByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEarnedValueByCost");
    private static final int FLD_SummaryEarnedValueByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEarnedValueByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByCost");
    private static final int FLD_SummaryEstimateAtCompletionByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionHighPercentByLaborUnits");
    private static final int FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateAtCompletionLowPercentByLaborUnits");
    private static final int FLD_SummaryEstimateToCompleteByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByCost");
    private static final int FLD_SummaryEstimateToCompleteByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryEstimateToCompleteByLaborUnits");
    private static final int FLD_SummaryExpenseCostPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryExpenseCostPercentComplete");
    private static final int FLD_SummaryExpenseCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryExpenseCostVariance");
    private static final int FLD_SummaryFinishDateVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryFinishDateVariance");
    private static final int FLD_SummaryInProgressActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryInProgressActivityCount");
    private static final int FLD_SummaryLaborCostPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryLaborCostPercentComplete");
    private static final int FLD_SummaryLaborCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryLaborCostVariance");
    private static final int FLD_SummaryLaborUnitsPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryLaborUnitsPercentComplete");
    private static final int FLD_SummaryLaborUnitsVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryLaborUnitsVariance");
    private static final int FLD_SummaryMaterialCostPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryMaterialCostPercentComplete");
    private static final int FLD_SummaryMaterialCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryMaterialCostVariance");
    private static final int FLD_SummaryNonLaborCostPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryNonLaborCostPercentComplete");
    private static final int FLD_SummaryNonLaborCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryNonLaborCostVariance");
    private static final int FLD_SummaryNonLaborUnitsPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryNonLaborUnitsPercentComplete");
    private static final int FLD_SummaryNonLaborUnitsVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryNonLaborUnitsVariance");
    private static final int FLD_SummaryNotStartedActivityCount = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryNotStartedActivityCount");
    private static final int FLD_SummaryPerformancePercentCompleteByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByCost");
    private static final int FLD_SummaryPerformancePercentCompleteByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPerformancePercentCompleteByLaborUnits");
    private static final int FLD_SummaryPlannedCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedCost");
    private static final int FLD_SummaryPlannedDuration = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedDuration");
    private static final int FLD_SummaryPlannedExpenseCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedExpenseCost");
    private static final int FLD_SummaryPlannedFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedFinishDate");
    private static final int FLD_SummaryPlannedLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedLaborCost");
    private static final int FLD_SummaryPlannedLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedLaborUnits");
    private static final int FLD_SummaryPlannedMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedMaterialCost");
    private static final int FLD_SummaryPlannedNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedNonLaborCost");
    private static final int FLD_SummaryPlannedNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedNonLaborUnits");
    private static final int FLD_SummaryPlannedStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedStartDate");
    private static final int FLD_SummaryPlannedValueByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedValueByCost");
    private static final int FLD_SummaryPlannedValueByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryPlannedValueByLaborUnits");
    private static final int FLD_SummaryProgressFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryProgressFinishDate");
    private static final int FLD_SummaryRemainingDuration = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingDuration");
    private static final int FLD_SummaryRemainingExpenseCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingExpenseCost");
    private static final int FLD_SummaryRemainingFinishDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingFinishDate");
    private static final int FLD_SummaryRemainingLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingLaborCost");
    private static final int FLD_SummaryRemainingLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingLaborUnits");
    private static final int FLD_SummaryRemainingMaterialCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingMaterialCost");
    private static final int FLD_SummaryRemainingNonLaborCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingNonLaborCost");
    private static final int FLD_SummaryRemainingNonLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingNonLaborUnits");
    private static final int FLD_SummaryRemainingStartDate = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingStartDate");
    private static final int FLD_SummaryRemainingTotalCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryRemainingTotalCost");
    private static final int FLD_SummarySchedulePercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummarySchedulePercentComplete");
    private static final int FLD_SummarySchedulePercentCompleteByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummarySchedulePercentCompleteByLaborUnits");
    private static final int FLD_SummarySchedulePerformanceIndexByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByCost");
    private static final int FLD_SummarySchedulePerformanceIndexByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummarySchedulePerformanceIndexByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryScheduleVarianceByCost");
    private static final int FLD_SummaryScheduleVarianceByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryScheduleVarianceByLaborUnits");
    private static final int FLD_SummaryScheduleVarianceIndex = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndex");
    private static final int FLD_SummaryScheduleVarianceIndexByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByCost");
    private static final int FLD_SummaryScheduleVarianceIndexByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryScheduleVarianceIndexByLaborUnits");
    private static final int FLD_SummaryStartDateVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryStartDateVariance");
    private static final int FLD_SummaryToCompletePerformanceIndexByCost = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryToCompletePerformanceIndexByCost");
    private static final int FLD_SummaryTotalCostVariance = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryTotalCostVariance");
    private static final int FLD_SummaryTotalFloat = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryTotalFloat");
    private static final int FLD_SummaryUnitsPercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryUnitsPercentComplete");
    private static final int FLD_SummaryVarianceAtCompletionByLaborUnits = WBSDef.WBS_DEF.getIntegrationFieldId("SummaryVarianceAtCompletionByLaborUnits");
    private static final int FLD_TotalBenefitPlan = WBSDef.WBS_DEF.getIntegrationFieldId("TotalBenefitPlan");
    private static final int FLD_TotalBenefitPlanTally = WBSDef.WBS_DEF.getIntegrationFieldId("TotalBenefitPlanTally");
    private static final int FLD_TotalSpendingPlan = WBSDef.WBS_DEF.getIntegrationFieldId("TotalSpendingPlan");
    private static final int FLD_TotalSpendingPlanTally = WBSDef.WBS_DEF.getIntegrationFieldId("TotalSpendingPlanTally");
    private static final int FLD_UnallocatedBudget = WBSDef.WBS_DEF.getIntegrationFieldId("UnallocatedBudget");
    private static final int FLD_UndistributedCurrentVariance = WBSDef.WBS_DEF.getIntegrationFieldId("UndistributedCurrentVariance");
    private static final int FLD_WBSCategoryObjectId = WBSDef.WBS_DEF.getIntegrationFieldId("WBSCategoryObjectId");
    private static final int FLD_WBSMilestonePercentComplete = WBSDef.WBS_DEF.getIntegrationFieldId("WBSMilestonePercentComplete");
    private static final int FLD_WBSResourceSpread = WBSDef.WBS_DEF.getIntegrationFieldId("WBSResourceSpread");
    private static final int FLD_WBSRoleSpread = WBSDef.WBS_DEF.getIntegrationFieldId("WBSRoleSpread");
    private static final int FLD_WBSSpread = WBSDef.WBS_DEF.getIntegrationFieldId("WBSSpread");


	/**
	 * Load the parent project object
	 */
	public Project loadProject(String[] fields)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// This element's ProjectObjectId is matched against the project's ObjectId. The project's
		// own default load fields are added to the caller's fields.
		BOIterator<Project> boi = queryIteratorWithAddOns(
			ProjectDef.PROJECT_DEF, 						// source business object
			Project.getInternalDefaultLoadFields(),			// default load fields
			fields, 										// more load fields
			null, 											// where clause
			null, 											// order by
			new String[]{"ProjectObjectId"},				// source key fields
			new String[]{"ObjectId"},						// target key fields
			Project.getInternalAllFieldsSet(),				// all source properties
			null,        									// extended options
			null 											// guidance for loading data
		);
		// Returns the first match. Null is returned when the query yields no iterator or an empty
		// one.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		return null;
	}

	/**
	 * Load the parent WBS object
	 */
	public WBS loadParentWBS(String[] fields)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// This element's ParentObjectId is matched against the ObjectId of another WBS row.
		BOIterator<WBS> boi = queryIteratorWithAddOns(
			WBSDef.WBS_DEF, 								// source business object
			getInternalDefaultLoadFields(),					// default load fields
			fields, 										// more load fields
			null, 											// where clause
			null, 											// order by
			new String[]{"ParentObjectId"},					// source key fields
			new String[]{"ObjectId"},						// target key fields
			getInternalAllFieldsSet(),						// all source properties
			null,        									// extended options
			null 											// guidance for loading data
		);
		// Null is returned when no parent row is found.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		return null;
	}

	/**
	 * Create the given WBS element as a child of the calling WBS element.
	 * Parameter: wbs element which holds the data for the WBS to create.
	 */
	public ObjectId createWBSChild(WBS wbschild)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The key pairs line up by position. This element's ObjectId is paired with the child's
		// ParentObjectId, and this element's ProjectObjectId with a null target. Both keys are
		// among the default load fields, so they are present on an element loaded through this
		// class.
		return createObjectWithAddOns(
			wbschild, 											// child business object
			getRequiredCreateFields(),							// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"ParentObjectId", null}				// target key fields
		);
	}

	/**
	 * Create the given WBS element array as children of the calling WBS element.
	 * Parameter: wbs element array which hold the data for the WBS elements to create.
	 */
	public ObjectId[] createWBSChildren(WBS[] wbschildren)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Uses the same key pairing as createWBSChild for every element of the array, in one call,
		// and returns one ObjectId per element.
		return createObjectsWithAddOns(
			wbschildren, 										// array of child business objects
			getRequiredCreateFields(),							// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"ParentObjectId", null}				// target key fields
		);
	}

	/**
	 * Load all child WBS elements beneath the calling WBS element.
	 */
	public BOIterator<WBS> loadWBSChildren(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Children are rows whose ParentObjectId equals this element's ObjectId, so only direct
		// children are returned. The caller's where clause and order-by are passed through
		// unchanged.
		return queryIteratorWithAddOns(
			WBSDef.WBS_DEF, 		// source business object
			getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"ParentObjectId"},				// target key fields
			getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS elements beneath the calling WBS element
	 * and load their summarized spread data relative to the spread dates passed in.
	 */
	public BOIterator<WBS> loadWBSChildrenWithSummarizedSpread(String[] nonSpreadFields, String sWhereClause, String sOrderBy, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate, boolean bIncludeCumulative)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// add-on spread options
		SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields,periodType,startDate,endDate,bIncludeCumulative);

		// Unlike queryIteratorWithAddOns, no guidance argument is passed. The SpreadOptions built
		// above carries the spread field names, period type, date range and cumulative flag, while
		// nonSpreadFields holds ordinary field names.
		return querySpreadIteratorWithAddOns(
			WBSDef.WBS_DEF, 	// source business object
			getInternalDefaultLoadFields(),	// default load fields
			nonSpreadFields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"ParentObjectId"},				// target key fields
			getInternalAllFieldsSet(),						// all source properties
			getSpreadFieldsSet(),							// all spreadable properties
			so        								// extended options
		);
	}

	/**
	 * Create the given Activity as a child activity.
	 * Parameter: activity which holds the data for the Activity to create.
	 */
	public ObjectId createActivity(Activity activity)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The activity is tied to this element through WBSObjectId. As for WBS children, the
		// project key is paired with a null target.
		return createObjectWithAddOns(
			activity, 											// child business object
			Activity.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", null}						// target key fields
		);
	}

	/**
	 * Create the given Activity array as child activities.
	 * Use: batch create the activities beneath the calling WBS element.
	 * Parameter: Activity array which hold the data for the Activity elements to create.
	 */
	public ObjectId[] createActivities(Activity[] activities)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Uses the same pairing as createActivity for every array element.
		return createObjectsWithAddOns(
			activities, 											// array of child business objects
			Activity.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", null}						// target key fields
		);
	}

	/**
	 * Load all child Activities beneath the calling WBS element.
	 */
	public BOIterator<Activity> loadActivities(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Activities are matched on WBSObjectId equal to this element's ObjectId.
		return queryIteratorWithAddOns(
			ActivityDef.ACTIVITY_DEF, 		// source business object
			Activity.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			Activity.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given Activity array in one batch transaction.
	 * Use: batch update the array of activities beneath the calling WBS element.
	 */
	public void updateActivities(Activity[] activities)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Only the session is taken from this element. The activities are saved with the keys they
		// already hold, so this element's ObjectId is not applied to them.
		BusinessObject.saveObjects(
			session, 					// the active session
			activities	 				// objects to be saved
		);
	}

	/**
	 * Delete the given Activity array in one batch transaction.
	 * Use: batch delete the array of activities beneath the calling WBS element.
	 */
	public void deleteActivities(Activity[] activities)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The replacement parent is passed as null. As with updateActivities, only the session
		// comes from this element.
		BusinessObject.deleteObjects(
			session, 					// the active session
			activities,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Load parent OBS object.
	 * Use: load parent OBS element for the calling WBS element.
	 */
	public OBS loadOBS(String[] fields)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// This element's OBSObjectId is matched against the OBS ObjectId.
		BOIterator<OBS> boi = queryIteratorWithAddOns(
			ObsDef.OBS_DEF, 								// source business object
			OBS.getInternalDefaultLoadFields(),					// default load fields
			fields, 										// more load fields
			null, 											// where clause
			null, 											// order by
			new String[]{"OBSObjectId"},			// source key fields
			new String[]{"ObjectId"},				// target key fields
			OBS.getInternalAllFieldsSet(),						// all source properties
			null,        									// extended options
			null 											// guidance for loading data
		);
		// Returns the first match, or null when there is none.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		return null;
	}

	/**
	 * Creates the given Project Budget Change Log element as a child of the calling WBS element.
	 * Parameter: projectbudgetchangelog element which holds the data for the Project Budget Change Log to create.
	 */
	public ObjectId createProjectBudgetChangeLog(ProjectBudgetChangeLog projectbudgetchangelog)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Unlike WBS and activity children, both keys have named targets here: WBSObjectId takes
		// this ObjectId, and ProjectObjectId takes this element's ProjectObjectId.
		return createObjectWithAddOns(
			projectbudgetchangelog, 											// child business object
			ProjectBudgetChangeLog.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Creates the given Project Budget Change Log child element array beneath the calling WBS element.
	 * Parameter: projectbudgetchangelog element array which hold the data for the Project Budget Change Log elements to create.
	 */
	public ObjectId[] createProjectBudgetChangeLogs(ProjectBudgetChangeLog[] projectbudgetchangelogs)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			projectbudgetchangelogs, 											// array of child business objects
			ProjectBudgetChangeLog.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child Project Budget Change Log elements beneath the calling WBS element.
	 */
	public BOIterator<ProjectBudgetChangeLog> loadProjectBudgetChangeLogs(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Rows are matched on both WBSObjectId and ProjectObjectId. A log row must carry this
		// element's project as well as its ObjectId to be returned.
		return queryIteratorWithAddOns(
			BudgetChangeLogDef.BUDGETCHANGELOG_DEF, 		// source business object
			ProjectBudgetChangeLog.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId", "ProjectObjectId"},			// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"},				// target key fields
			ProjectBudgetChangeLog.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given Project Budget Change Log element array in one batch transaction.
	 */
	public void updateProjectBudgetChangeLogs(ProjectBudgetChangeLog[] projectbudgetchangelogs)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Only the session comes from this element; the logs are saved as they stand.
		BusinessObject.saveObjects(
			session, 					// the active session
			projectbudgetchangelogs	 				// objects to be saved
		);
	}

	/**
	 * Delete the given Project Budget Change Log element array in one batch transaction.
	 */
	public void deleteProjectBudgetChangeLogs(ProjectBudgetChangeLog[] projectbudgetchangelogs)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// The replacement parent is passed as null; only the session comes from this element.
		BusinessObject.deleteObjects(
			session, 					// the active session
			projectbudgetchangelogs,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Create the given Project Issue as a child Project Issue.
	 * Parameter: projectissue which holds the data for the Project Issue to create.
	 */
	public ObjectId createProjectIssue(ProjectIssue projectissue)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Both keys have named targets, as for budget change logs.
		return createObjectWithAddOns(
			projectissue, 											// child business object
			ProjectIssue.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given Project Issue array as child Project Issues.
	 * Parameter: ProjectIssue array which hold the data for the ProjectIssue elements to create.
	 */
	public ObjectId[] createProjectIssues(ProjectIssue[] projectissues)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			projectissues, 											// array of child business objects
			ProjectIssue.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child ProjectIssues beneath the calling WBS element.
	 */
	public BOIterator<ProjectIssue> loadProjectIssues(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Issues are matched on both WBSObjectId and ProjectObjectId, the same pair set at create.
		return queryIteratorWithAddOns(
			ProjectIssueDef.PROJECTISSUE_DEF, 		// source business object
			ProjectIssue.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId", "ProjectObjectId"},			// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"},				// target key fields
			ProjectIssue.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given ProjectIssue array in one batch transaction.
	 */
	public void updateProjectIssues(ProjectIssue[] projectissues)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			projectissues	 				// objects to be saved
		);
	}

	/**
	 * Delete the given ProjectIssue array in one batch transaction.
	 */
	public void deleteProjectIssues(ProjectIssue[] projectissues)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.deleteObjects(
			session, 					// the active session
			projectissues,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Create the given ProjectSpendingPlan as a child ProjectSpendingPlan.
	 * Parameter: projectspendingplan which holds the data for the ProjectSpendingPlan to create.
	 */
	public ObjectId createProjectSpendingPlan(ProjectSpendingPlan projectspendingplan)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Both keys have named targets, as for project issues.
		return createObjectWithAddOns(
			projectspendingplan, 											// child business object
			ProjectSpendingPlan.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given ProjectSpendingPlan array as child ProjectSpendingPlans.
	 * Parameter: ProjectSpendingPlan array which hold the data for the ProjectSpendingPlan elements to create.
	 */
	public ObjectId[] createProjectSpendingPlans(ProjectSpendingPlan[] projectspendingplans)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			projectspendingplans, 											// array of child business objects
			ProjectSpendingPlan.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child ProjectSpendingPlans beneath the calling WBS instance.
	 */
	public BOIterator<ProjectSpendingPlan> loadProjectSpendingPlans(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Spending plans are read through WbsBudgetDef and matched on both WBSObjectId and
		// ProjectObjectId.
		return queryIteratorWithAddOns(
			WbsBudgetDef.WBSBUDGET_DEF, 		// source business object
			ProjectSpendingPlan.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId", "ProjectObjectId"},			// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"},				// target key fields
			ProjectSpendingPlan.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given ProjectSpendingPlan array in one batch transaction.
	 */
	public void updateProjectSpendingPlans(ProjectSpendingPlan[] projectspendingplans)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			projectspendingplans	 				// objects to be saved
		);
	}

	/**
	 * Create the given ProjectNote as a child ProjectNote.
	 * Parameter: projectnote which holds the data for the ProjectNote to create.
	 */
	public ObjectId createProjectNote(ProjectNote projectnote)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Create sets both WBSObjectId and ProjectObjectId, but loadProjectNotes matches on
		// WBSObjectId alone.
		return createObjectWithAddOns(
			projectnote, 											// child business object
			ProjectNote.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given ProjectNote array as child ProjectNotes.
	 * Parameter: ProjectNote array which hold the data for the ProjectNote elements to create.
	 */
	public ObjectId[] createProjectNotes(ProjectNote[] projectnotes)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			projectnotes, 											// array of child business objects
			ProjectNote.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child ProjectNotes beneath the calling WBS element.
	 */
	public BOIterator<ProjectNote> loadProjectNotes(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Notes are read through WbsNoteDef and matched on WBSObjectId only, unlike issues and
		// spending plans, which also match ProjectObjectId.
		return queryIteratorWithAddOns(
			WbsNoteDef.WBSNOTE_DEF, 		// source business object
			ProjectNote.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ProjectNote.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given ProjectNote array in one batch transaction.
	 */
	public void updateProjectNotes(ProjectNote[] projectnotes)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			projectnotes	 				// objects to be saved
		);
	}

	/**
	 * Delete the given ProjectNote array in one batch transaction.
	 */
	public void deleteProjectNotes(ProjectNote[] projectnotes)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.deleteObjects(
			session, 					// the active session
			projectnotes,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Load all child ProjectResources attached to a WBS instance.
	 */
	public BOIterator<ProjectResource> loadProjectResources(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Project resources are read through WbsResourceDef and matched on WBSObjectId only. This
		// class offers no create, update or delete for them.
		return queryIteratorWithAddOns(
			WbsResourceDef.WBSRESOURCE_DEF, 		// source business object
			ProjectResource.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ProjectResource.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Create the given WBSMilestone as a child WBSMilestone.
	 * Parameter: wbsmilestone which holds the data for the WBSMilestone to create.
	 */
	public ObjectId createWBSMilestone(WBSMilestone wbsmilestone)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Both keys have named targets, as for project notes.
		return createObjectWithAddOns(
			wbsmilestone, 											// child business object
			WBSMilestone.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given WBSMilestone array as child WBSMilestones.
	 * Parameter: WBSMilestone array which hold the data for the WBSMilestone elements to create.
	 */
	public ObjectId[] createWBSMilestones(WBSMilestone[] wbsmilestones)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			wbsmilestones, 											// array of child business objects
			WBSMilestone.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child WBSMilestones beneath the calling WBS element.
	 */
	public BOIterator<WBSMilestone> loadWBSMilestones(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Milestones are read through WbsStepDef and matched on WBSObjectId only.
		return queryIteratorWithAddOns(
			WbsStepDef.WBSSTEP_DEF, 		// source business object
			WBSMilestone.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			WBSMilestone.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given WBSMilestone array in one batch transaction.
	 */
	public void updateWBSMilestones(WBSMilestone[] wbsmilestones)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			wbsmilestones	 				// objects to be saved
		);
	}

	/**
	 * Delete the given WBSMilestone array in one batch transaction.
	 */
	public void deleteWBSMilestones(WBSMilestone[] wbsmilestones)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.deleteObjects(
			session, 					// the active session
			wbsmilestones,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Create the given ProjectDocument as a child ProjectDocument.
	 * Parameter: projectdocument which holds the data for the ProjectDocument to create.
	 */
	public ObjectId createProjectDocument(ProjectDocument projectdocument)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Create sets both keys, while loadProjectDocuments matches on WBSObjectId alone.
		return createObjectWithAddOns(
			projectdocument, 											// child business object
			ProjectDocument.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given ProjectDocument array as child ProjectDocuments.
	 * Parameter: ProjectDocument array which hold the data for the ProjectDocument elements to create.
	 */
	public ObjectId[] createProjectDocuments(ProjectDocument[] projectdocuments)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return createObjectsWithAddOns(
			projectdocuments, 											// array of child business objects
			ProjectDocument.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId", "ProjectObjectId"},		// source key fields
			new String[]{"WBSObjectId", "ProjectObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child ProjectDocuments beneath the calling WBS element.
	 */
	public BOIterator<ProjectDocument> loadProjectDocuments(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Documents are read through ActivityDocumentDef and matched on WBSObjectId only.
		return queryIteratorWithAddOns(
			ActivityDocumentDef.ACTIVITYDOCUMENT_DEF, 		// source business object
			ProjectDocument.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ProjectDocument.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given ProjectDocument array in one batch transaction.
	 */
	public void updateProjectDocuments(ProjectDocument[] projectdocuments)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			projectdocuments	 				// objects to be saved
		);
	}

	/**
	 * Delete the given ProjectDocument array in one batch transaction.
	 */
	public void deleteProjectDocuments(ProjectDocument[] projectdocuments)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.deleteObjects(
			session, 					// the active session
			projectdocuments,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Load parent WBSCategory object.
	 */
	public WBSCategory loadWBSCategory(String[] fields)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// WBSCategory objects are read through PhaseDef, matching this element's
		// WBSCategoryObjectId against the category's ObjectId.
		BOIterator<WBSCategory> boi = queryIteratorWithAddOns(
			PhaseDef.PHASE_DEF, 								// source business object
			WBSCategory.getInternalDefaultLoadFields(),					// default load fields
			fields, 										// more load fields
			null, 											// where clause
			null, 											// order by
			new String[]{"WBSCategoryObjectId"},			// source key fields
			new String[]{"ObjectId"},				// target key fields
			WBSCategory.getInternalAllFieldsSet(),						// all source properties
			null,        									// extended options
			null 											// guidance for loading data
		);
		// Returns the first match, or null when there is none.
		if (boi != null && boi.hasNext())
		{
			return boi.next();
		}
		return null;
	}

	/**
	 * Load all child WBS ActivityNotes beneath the calling WBS element.
	 */
	public BOIterator<ActivityNote> loadActivityNotes(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Activity notes are matched on WBSObjectId equal to this element's ObjectId. The same
		// single-key match is used for steps, expenses, assignments, period actuals and code
		// assignments below.
		return queryIteratorWithAddOns(
			ActivityNoteDef.ACTIVITYNOTE_DEF, 		// source business object
			ActivityNote.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ActivityNote.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS ActivitySteps beneath the calling WBS element.
	 */
	public BOIterator<ActivityStep> loadActivitySteps(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			ActivityStepDef.ACTIVITYSTEP_DEF, 		// source business object
			ActivityStep.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ActivityStep.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS ActivityExpenses beneath the calling WBS element.
	 */
	public BOIterator<ActivityExpense> loadActivityExpenses(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			ActivityExpenseDef.ACTIVITYEXPENSE_DEF, 		// source business object
			ActivityExpense.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ActivityExpense.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS ResourceAssignments beneath the calling WBS element.
	 */
	public BOIterator<ResourceAssignment> loadResourceAssignments(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			AssignmentDef.ASSIGNMENT_DEF, 		// source business object
			ResourceAssignment.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ResourceAssignment.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Create the given ProjectThreshold as a child ProjectThreshold.
	 * Parameter: projectthreshold which holds the data for the ProjectThreshold to create.
	 */
	public ObjectId createProjectThreshold(ProjectThreshold projectthreshold)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Only this element's ObjectId is passed, paired with WBSObjectId. Unlike the other create
		// helpers, no project key is supplied.
		return createObjectWithAddOns(
			projectthreshold, 											// child business object
			ProjectThreshold.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId"},		// source key fields
			new String[]{"WBSObjectId"}						// target key fields
		);
	}

	/**
	 * Create the given ProjectThreshold array as child ProjectThresholds.
	 * Parameter: ProjectThreshold array which hold the data for the ProjectThreshold elements to create.
	 */
	public ObjectId[] createProjectThresholds(ProjectThreshold[] projectthresholds)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		// Uses the same single-key pairing as createProjectThreshold for every array element.
		return createObjectsWithAddOns(
			projectthresholds, 											// array of child business objects
			ProjectThreshold.getRequiredCreateFields(),				// required create fields
			new String[]{"ObjectId"},		// source key fields
			new String[]{"WBSObjectId"}						// target key fields
		);
	}

	/**
	 * Load all child ProjectThresholds beneath the calling WBS element.
	 */
	public BOIterator<ProjectThreshold> loadProjectThresholds(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			ProjectThresholdDef.PROJECTTHRESHOLD_DEF, 		// source business object
			ProjectThreshold.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ProjectThreshold.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Save the given ProjectThreshold array in one batch transaction.
	 */
	public void updateProjectThresholds(ProjectThreshold[] projectthresholds)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.saveObjects(
			session, 					// the active session
			projectthresholds	 				// objects to be saved
		);
	}

	/**
	 * Delete the given ProjectThreshold array in one batch transaction.
	 */
	public void deleteProjectThresholds(ProjectThreshold[] projectthresholds)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		BusinessObject.deleteObjects(
			session, 					// the active session
			projectthresholds,					// objects to be deleted
			null 						// replacement parent if necessary
		);
	}

	/**
	 * Load all child ActivityPeriodActuals beneath the calling WBS element.
	 */
	public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF, 		// source business object
			ActivityPeriodActual.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ActivityPeriodActual.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child ResourceAssignmentPeriodActuals beneath the calling WBS element.
	 */
	public BOIterator<ResourceAssignmentPeriodActual> loadResourceAssignmentPeriodActuals(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			AssignmentPeriodActualDef.ASSIGNMENTPERIODACTUAL_DEF, 		// source business object
			ResourceAssignmentPeriodActual.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ResourceAssignmentPeriodActual.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS ActivityCodeAssignments beneath the calling WBS element.
	 */
	public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{
		return queryIteratorWithAddOns(
			ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, 		// source business object
			ActivityCodeAssignment.getInternalDefaultLoadFields(),	// default load fields
			fields, 					// more load fields
			sWhereClause, 								// where clause
			sOrderBy, 									// order by
			new String[]{"ObjectId"},			// source key fields
			new String[]{"WBSObjectId"},				// target key fields
			ActivityCodeAssignment.getInternalAllFieldsSet(),						// all source properties
			null,        							// extended options
			null 										// guidance for loading data
		);
	}

	/**
	 * Load all child WBS UDFValues beneath the calling WBS element.
	 */
	public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy)
		throws
			ServerException,
			NetworkException,
			BusinessObjectException
	{

		// A null clause and an empty string both take this branch, where the subject-area
		// condition is the whole filter. In either branch only UDF values whose ForeignObjectId
		// equals this element's ObjectId are returned.
		if (sWhereClause == null || sWhereClause.length() <=0) {
            // The subject-area literal here must stay identical to the one appended in the else
            // branch. The two branches differ only in whether the caller's clause is put in front
            // of it.
            return queryIteratorWithAddOns(
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(),
                fields,
                "UDFTypeSubjectArea='PROJWBS'",
                sOrderBy,
                new String[]{"ObjectId"},
                new String[]{"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(),
                null,        							// extended options
                null 										// guidance for loading data
                );
        } else {
		    // need to add this to the user's where clause
            StringBuilder extendedWhereClause = new StringBuilder("(");
            // The caller's clause is wrapped in parentheses before the subject-area test is ANDed
            // on. Without them, an OR inside the caller's clause would bind more loosely than the
            // AND and pull in values outside the WBS subject area. Example: "A or B" becomes "(A
            // or B) and (UDFTypeSubjectArea='PROJWBS')", not "A or B and
            // UDFTypeSubjectArea='PROJWBS'".
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            // This literal carries the closing parenthesis of the subject-area term. Its opening
            // parenthesis was appended on the line above, together with ") and (", so the three
            // appends must stay in this order.
            extendedWhereClause.append("UDFTypeSubjectArea='PROJWBS')");

            return queryIteratorWithAddOns(
                UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                UDFValue.getInternalDefaultLoadFields(),
                fields,
                extendedWhereClause.toString(),
                sOrderBy,
                new String[]{"ObjectId"},
                new String[]{"ForeignObjectId"},
                UDFValue.getInternalAllFieldsSet(),
                null,        							// extended options
                null 										// guidance for loading data
                );
        }
	}


    // WBSTree additions

    /**
     * Load the WBS instances according to the where clause
     * @return an iterator for the WBS objects
     */
	@Override
	public BOIterator<WBS> loadAllWBS(String[] fields, String sWhereClause,
        String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
			// Delegates unchanged to WBSTree.
			return super.loadAllWBS(fields, sWhereClause, sOrderBy);
	}

    /**
     * Load all Activities linked to the WBS instances
     * according to the where clause
     * @return an iterator for the Activity objects
     */
	@Override
	public BOIterator<Activity> loadAllActivities(String[] fields, String sWhereClause,
        String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
				return super.loadAllActivities(fields, sWhereClause, sOrderBy);

	}

    /**
     * Load all Activity Expenses associated with Activities rolled up
     * to the WBS instances according to the where clause
     * @return an iterator for the expense objects
     */
	@Override
	public BOIterator<ActivityExpense> loadAllActivityExpenses(String[] fields, String sWhereClause,
        String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
			return super.loadAllActivityExpenses(fields, sWhereClause, sOrderBy);
	}

    /**
     * Load all Resource Assignments associated with activities rolled up
     * to the WBS instances according to the where clause
     * @return an iterator for the resource assignment objects
     */
	@Override
	public BOIterator<ResourceAssignment> loadAllResourceAssignments(String[] fields, String sWhereClause,
        String sOrderBy)
		throws ServerException, NetworkException, BusinessObjectException {
			return super.loadAllResourceAssignments(fields, sWhereClause, sOrderBy);
	}

    /**
     * Copy the contents of a template WBS element to the desired WBS node.
     *
     * @param  destObjectId  WBS ObjectId of the node to copy to
     * @param  templateWbsObjectId  WBS ObjectId of the copy source node
     * @param copyWBSOptions        The {@link CopyWBSOptions CopyWBSOptions}
     * @param copyActivityOptions   The {@link CopyActivityOptions CopyActivityOptions}
     * @return the {@link com.pelsavia.common.value.ObjectId ObjectId} of the new copied node
     */
	@Override
	public ObjectId copyWBSFromTemplate(ObjectId destObjectId,
        ObjectId templateWbsObjectId, CopyWBSOptions copyWBSOptions, CopyActivityOptions copyActivityOptions)
		throws BusinessObjectException, ServerException, NetworkException {
			// Delegates unchanged to WBSTree; the options objects are passed through as given.
			return super.copyWBSFromTemplate( destObjectId, templateWbsObjectId, copyWBSOptions, copyActivityOptions);
	}

    /**
     * The internal ID of the project to which this WBS element belongs.
     * Mandatory
     *
     * @see #setProjectObjectId
     */
    public ObjectId getProjectObjectId()
        throws
            BusinessObjectException
    {
        // ProjectObjectId lives in slot 0, shared with setProjectObjectId. Each getter and its
        // setter must use the same slot number.
        return getObjectId2(FLD_ProjectObjectId);
    }

    /**
     * The internal ID of the project to which this WBS element belongs.
     * Mandatory
     *
     * @see #getProjectObjectId
     */
    public void setProjectObjectId(ObjectId projectObjectId)
        throws
            BusinessObjectException
    {
        //
        // ProjectObjectId is a mandatory field
        if( projectObjectId == null )
        {
            // A null ProjectObjectId is rejected before anything is stored.
            throw new InvalidValueException(
                "Field \"ProjectObjectId\" in WBS may not be set to null.");
        }
        setObjectId(FLD_ProjectObjectId, projectObjectId );
    }

    /**
     * The unique identifier of the WBS element.
     *
     * @see #setObjectId
     */
    @Override
    public ObjectId getObjectId()
        throws
            BusinessObjectException
    {
        // ObjectId lives in slot 1, not 0; slot 0 holds ProjectObjectId.
        return getObjectId2(FLD_ObjectId);
    }

    /**
     * The unique identifier of the WBS element.
     * Mandatory
     *
     * @see #getObjectId
     */
    @Override
    public void setObjectId(ObjectId objectId)
        throws
            BusinessObjectException
    {
        //
        // ObjectId is a mandatory field

        if( objectId == null )
        {
            // A null ObjectId is rejected, just as the override's contract marks the field
            // mandatory.
            throw new InvalidValueException(
                "Field \"ObjectId\" in WBS may not be set to null.");
        }
        setObjectId(FLD_ObjectId, objectId );
    }

    /**
     * The parent WBS element of the current WBS element.
     *
     * @see #setParentObjectId
     */
    public ObjectId getParentObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(FLD_ParentObjectId);
    }

    /**
     * The parent WBS element of the current WBS element.
     *
     * @see #getParentObjectId
     */
    public void setParentObjectId(ObjectId parentObjectId)
        throws
            BusinessObjectException
    {
        // ParentObjectId accepts null, unlike ProjectObjectId and ObjectId, which reject it.
        setObjectId(FLD_ParentObjectId, parentObjectId );
    }

    /**
     * The short name for the WBS element.
     * The maximum length is 100 characters.
     * Mandatory
     *
     * @see #setName
     */
    public String getName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_Name);
    }

    /**
     * The short name for the WBS element.
     * The maximum length is 100 characters.
     * Mandatory
     *
     * @see #getName
     */
    public void setName(String name)
        throws
            BusinessObjectException
    {

        //
        // Name is a mandatory field

        if( name == null )
        {
            throw new InvalidValueException(
                "Field \"Name\" in WBS may not be set to null.");
        }

        //
        // check the max length of Name

        if( name.length() > 100 )
        {
            // The 100-character limit is measured on the untrimmed string, so surrounding spaces
            // count toward it.
            throw new InvalidValueException(
                "Field \"Name\" in WBS may not contain more than " +
                 100 + " characters.");
        }

        //
        // check the a zero length Name is not specified
        if( name.trim().length() == 0  )
        {
            // A name made only of spaces, such as three blanks, passes the length check and is
            // rejected here. A blank name longer than 100 characters hits the length error first.
            throw new InvalidValueException(
                "Field \"Name\" in WBS may not be of zero length.");
        }

        // The name is stored untrimmed; the trim above is used only for the blank test.
        setStringField(FLD_Name, name );
    }

    /**
     * The code that the WBS element is referenced by.
     * The maximum length is 40 characters, further limited by the global preferences.
     * Mandatory
     *
     * @see #setCode
     */
    public String getCode()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_Code);
    }

    /**
     * The code that the WBS element is referenced by.
     * The maximum length is 40 characters, further limited by the global preferences.
     * Mandatory
     *
     * @see #getCode
     */
    public void setCode(String code)
        throws
            BusinessObjectException
    {

        //
        // Code is a mandatory field

        if( code == null )
        {
            throw new InvalidValueException(
                "Field \"Code\" in WBS may not be set to null.");
        }

        //
        // check the max length of Code

        if( code.length() > 40 )
        {
            throw new InvalidValueException(
                "Field \"Code\" in WBS may not contain more than " +
                 40 + " characters.");
        }

		// check maximum custom length
		if(code.length() > getLimitCount("MaxWBSCodeLength"))
        {
            // Reached when the code fits in 40 characters but exceeds the limit returned by
            // getLimitCount("MaxWBSCodeLength"). Example: with a limit of 20, a 25-character code
            // passes the first check and is rejected here. The preference can only tighten the
            // cap, because a limit above 40 is never reached after the first check.
            throw new InvalidValueException(
                "Field \"Code\" in WBS may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }

        //
        // check the a zero length Code is not specified
        if( code.trim().length() == 0  )
        {
            // Whitespace-only codes are rejected here, but only after both length checks. So a
            // code of 50 spaces reports the 40-character error instead of this one.
            throw new InvalidValueException(
                "Field \"Code\" in WBS may not be of zero length.");
        }


        // The code is stored exactly as given, with no trimming; the trim above serves only the
        // blank test. A code with trailing spaces is therefore kept with those spaces.
        setStringField(FLD_Code, code );
    }

    /**
     * The identifier of the project to which this WBS element belongs.
     */
    public String getProjectId()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_ProjectId);
    }

    /**
     * The OBS element to which the WBS element belongs.
     *
     * @see #setOBSObjectId
     */
    public ObjectId getOBSObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(FLD_OBSObjectId);
    }

    /**
     * The OBS element to which the WBS element belongs.
     * Mandatory
     *
     * @see #getOBSObjectId
     */
    public void setOBSObjectId(ObjectId obsObjectId)
        throws
            BusinessObjectException
    {
        //
        // OBSObjectId is a mandatory field
        if( obsObjectId == null )
        {
            throw new InvalidValueException(
                "Field \"OBSObjectId\" in WBS may not be set to null.");
        }
        // A null OBSObjectId is rejected, while getOBSObjectId itself may return whatever the slot
        // holds.
        setObjectId(FLD_OBSObjectId, obsObjectId );
    }

    /**
     * The name of the OBS element.
     */
    public String getOBSName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_OBSName);
    }

    /**
     * The internal ID of the category to which this WBS belongs.
     *
     * @see #setWBSCategoryObjectId
     */
    public ObjectId getWBSCategoryObjectId()
        throws
            BusinessObjectException
    {
        return getObjectId2(FLD_WBSCategoryObjectId);
    }

    /**
     * The internal ID of the category to which this WBS belongs.
     *
     * @see #getWBSCategoryObjectId
     */
    public void setWBSCategoryObjectId(ObjectId wbsCategoryObjectId)
        throws
            BusinessObjectException
    {
        // WBSCategoryObjectId accepts null; no check is made before storing.
        setObjectId(FLD_WBSCategoryObjectId, wbsCategoryObjectId );
    }

    /**
     * The sequence number of the WBS node in the WBS tree of a project.
     *
     * @see #setSequenceNumber
     */
    public int getSequenceNumber()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SequenceNumber);
    }

    /**
     * The sequence number of the WBS node in the WBS tree of a project.
     *
     * @see #getSequenceNumber
     */
    public void setSequenceNumber(int sequenceNumber)
        throws
            BusinessObjectException
    {
        setInt(FLD_SequenceNumber,sequenceNumber);
    }

    /**
     * A globally unique identifier for a business object.
     *
     * @see #setGUID
     */
    public String getGUID()
        throws
            BusinessObjectException
    {
        return getGuid(FLD_GUID);
    }

    /**
     * A globally unique identifier for a business object.
     *
     * @see #getGUID
     */
    public void setGUID(String guid)
        throws
            BusinessObjectException
    {
        setString(FLD_GUID, guid );
    }

    /**
     * The relative weight assigned to the WBS element.
     *
     * @see #setEstimatedWeight
     */
    public Unit getEstimatedWeight()
        throws
            BusinessObjectException
    {
        return getUnit(COL_EstimatedWeight);
    }

    /**
     * The relative weight assigned to the WBS element.
     *
     * @see #getEstimatedWeight
     */
    public void setEstimatedWeight(Unit weight)
        throws
            BusinessObjectException
    {
        //
        // EstimatedWeight is a mandatory field
        if( weight == null )
        {
            throw new InvalidValueException(
                "Field \"EstimatedWeight\" in WBS may not be set to null.");
        }

        //
        // check the value being set.  Minimum: 0.0

        if(weight.doubleValue() < 0.0) {
            // Zero is allowed. Only values below 0.0, such as -0.5, are rejected.
            throw new InvalidValueException(
                "Value for field \"EstimatedWeight\" in WBS may not be set to less than 0.");
        }

        setUnit(COL_EstimatedWeight, weight );
    }

    /**
     * Whether this WBS element contains summary data.
     */
    public boolean getContainsSummaryData()
        throws
            BusinessObjectException
    {
        return getBoolean2(FLD_ContainsSummaryData);
    }

    /**
     * The state of the WBS; "WS_Open" when no status is stored.
     *
     * @see #setStatus
     */
    public ProjectStatus getStatus()
        throws
            BusinessObjectException
    {
        String sType = getFieldValueString(FLD_Status);
        ProjectStatus type = ProjectStatus.getProjectStatus(sType);
        // A missing string, a string ProjectStatus.getProjectStatus does not map (null result) and
        // the NULL sentinel all read as WS_Open. This getter therefore never returns null or
        // ProjectStatus.NULL.
        if ( type == null || type.equals(ProjectStatus.NULL))
        {
            return ProjectStatus.getProjectStatus("WS_Open");
        }
        return type;
    }

    /**
     * The state of the WBS.
     * Mandatory
     *
     * @see #getStatus
     */
    public void setStatus(ProjectStatus status)
        throws
            BusinessObjectException
    {
        //
        // Status is a mandatory field

        if( status == null || status == ProjectStatus.NULL )
        {
            // Both Java null and the ProjectStatus.NULL sentinel are rejected. That matches
            // getStatus, which treats NULL as an absent value and would read it back as WS_Open.
            throw new InvalidValueException(
                "Field \"Status\" in WBS may not be set to null.");
        }

        // The status is stored as the enum's string value, and getStatus maps it back through
        // ProjectStatus.getProjectStatus. Both sides must use the same string form.
        setStringField(FLD_Status, status.getValue() );
    }

    /**
     * The current budget of the WBS element.
     */
    public Cost getCurrentBudget()
        throws
            BusinessObjectException
    {
        return getCost(FLD_CurrentBudget);
    }

    /**
     * The distributed current budget of the WBS element.
     */
    public Cost getDistributedCurrentBudget()
        throws
            BusinessObjectException
    {
        return getCost(FLD_DistributedCurrentBudget);
    }

    /**
     * Independent estimate to complete total cost.
     *
     * @see #setIndependentETCTotalCost
     */
    public Cost getIndependentETCTotalCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_IndependentETCTotalCost);
    }

    /**
     * Independent estimate to complete total cost.
     *
     * @see #getIndependentETCTotalCost
     */
    public void setIndependentETCTotalCost(Cost totalCost)
        throws
            BusinessObjectException
    {
        setCost(FLD_IndependentETCTotalCost, totalCost );
    }

    /**
     * Independent estimate to complete labor units.
     *
     * @see #setIndependentETCLaborUnits
     */
    public Unit getIndependentETCLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_IndependentETCLaborUnits);
    }

    /**
     * Independent estimate to complete labor units.
     *
     * @see #getIndependentETCLaborUnits
     */
    public void setIndependentETCLaborUnits(Unit laborUnits)
        throws
            BusinessObjectException
    {
        setUnit(FLD_IndependentETCLaborUnits, laborUnits );
    }

    /**
     * The original budget of the WBS element.
     */
    public Cost getOriginalBudget()
        throws
            BusinessObjectException
    {
        return getCost(FLD_OriginalBudget);
    }

    /**
     * The original budget of the WBS element.
     *
     * @see #getOriginalBudget
     */
    public void setOriginalBudget(Cost budget)
        throws
            BusinessObjectException
    {
        setCost(FLD_OriginalBudget, budget );
    }

    /**
     * The integration type of the WBS element.
     *
     * @see #setIntegratedType
     */
    public IntegratedObjectType getIntegratedType()
        throws
            BusinessObjectException
    {

        String sType = getFieldValueString(FLD_IntegratedType);
        return IntegratedObjectType.getIntegratedObjectType(sType);
    }

    /**
     * The integration type of the WBS element.
     *
     * @see #getIntegratedType
     */
    public void setIntegratedType(IntegratedObjectType type)
        throws
            BusinessObjectException
    {
        // A null type stores null rather than being rejected, which clears the field.
        setStringField(FLD_IntegratedType, type == null ? null : type.getValue());
    }

    /**
     * Total cost from the benefit plan for the WBS element
     */
    public Cost getTotalBenefitPlan()
        throws
            BusinessObjectException
    {
        return getCost(FLD_TotalBenefitPlan);
    }

    /**
     * Total cost from the benefit plan tallied up the WBS tree
     */
    public Cost getTotalBenefitPlanTally()
        throws
            BusinessObjectException
    {
        return getCost(FLD_TotalBenefitPlanTally);
    }

    /**
     * Total cost from the spending plan for the WBS element
     */
    public Cost getTotalSpendingPlan()
        throws
            BusinessObjectException
    {
        return getCost(FLD_TotalSpendingPlan);
    }

    /**
     * Total cost from the spending plan tallied up the WBS tree
     */
    public Cost getTotalSpendingPlanTally()
        throws
            BusinessObjectException
    {
        return getCost(FLD_TotalSpendingPlanTally);
    }

    /**
     * A spread of primary resource data for the WBS.
     */
    public WBSSpread getWBSSpread()
        throws
            BusinessObjectException
    {
        return (WBSSpread) getBaseSpread(FLD_WBSSpread);
    }

    /**
     * An array of spreads of resource data for the WBS.
     */
    public WBSResourceSpread[] getWBSResourceSpreads()
        throws
            BusinessObjectException
    {
        // An array cast needs the stored array's runtime type to be WBSResourceSpread[] or a
        // subtype. An array whose elements merely happen to be WBSResourceSpread would fail the
        // cast.
        return
            (WBSResourceSpread[])
                getBaseSpreadArray(FLD_WBSResourceSpread);
    }

    /**
     * An array of spreads of role data for the WBS.
     */
    public WBSRoleSpread[] getWBSRoleSpreads()
        throws
            BusinessObjectException
    {
        // The same array-cast rule applies: the stored array must have runtime type
        // WBSRoleSpread[].
        return
            (WBSRoleSpread[])
                getBaseSpreadArray(FLD_WBSRoleSpread);
    }

    /**
     * The date when the WBS element is expected to be finished.
     *
     * @see #setAnticipatedFinishDate
     */
    public EndDate getAnticipatedFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_AnticipatedFinishDate);
    }

    /**
     * The date when the WBS element is expected to be finished.
     *
     * @see #getAnticipatedFinishDate
     */
    public void setAnticipatedFinishDate(EndDate finishDate)
        throws
            BusinessObjectException
    {
        setEndDate(FLD_AnticipatedFinishDate, finishDate );
    }

    /**
     * The date when the WBS element is expected to start.
     *
     * @see #setAnticipatedStartDate
     */
    public BeginDate getAnticipatedStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_AnticipatedStartDate);
    }

    /**
     * The date when the WBS element is expected to start.
     *
     * @see #getAnticipatedStartDate
     */
    public void setAnticipatedStartDate(BeginDate startDate)
        throws
            BusinessObjectException
    {
        setBeginDate(FLD_AnticipatedStartDate, startDate );
    }

    /**
     * The earned value method used for the WBS.
     *
     * @see #setEarnedValueComputeType
     */
    public EarnedValueComputeType getEarnedValueComputeType()
        throws
            BusinessObjectException
    {

        String sType = getFieldValueString(FLD_EarnedValueComputeType);
        return EarnedValueComputeType.getEarnedValueComputeType(sType);
    }

    /**
     * The earned value method used for the WBS.
     *
     * @see #getEarnedValueComputeType
     */
    public void setEarnedValueComputeType(EarnedValueComputeType computeType)
        throws
            BusinessObjectException
    {
        // A null compute type stores null, as in setIntegratedType.
        setStringField(FLD_EarnedValueComputeType, computeType == null ? null : computeType.getValue());
    }

    /**
     * The earned value estimate to complete computation method.
     *
     * @see #setEarnedValueETCComputeType
     */
    public EarnedValueETCComputeType getEarnedValueETCComputeType()
        throws
            BusinessObjectException
    {

        String sType = getFieldValueString(FLD_EarnedValueETCComputeType);
        return EarnedValueETCComputeType.getEarnedValueETCComputeType(sType);
    }

    /**
     * The earned value estimate to complete computation method.
     *
     * @see #getEarnedValueETCComputeType
     */
    public void setEarnedValueETCComputeType(EarnedValueETCComputeType etcComputeType)
        throws
            BusinessObjectException
    {
        // A null ETC compute type stores null, as in setIntegratedType.
        setStringField(FLD_EarnedValueETCComputeType, etcComputeType == null ? null : etcComputeType.getValue());
    }

    /**
     * The earned value user defined ETC value; 0 when not set.
     * @see FormattedDouble
     *
     * @see #setEarnedValueETCUserValue
     */
    public double getEarnedValueETCUserValue()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_EarnedValueETCUserValue);
        // An absent value and a stored 0 both read as 0, so this getter cannot tell them apart.
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * The earned value user defined ETC value.
     * The value for this field can not be less than zero.
     * @see FormattedDouble
     *
     * @see #getEarnedValueETCUserValue
     */
    public void setEarnedValueETCUserValue(double userValue)
        throws
            BusinessObjectException
    {

        //
        // check the value being set.  Minimum: 0

        if(userValue < 0) {
            // Zero passes. Negative values are rejected before a FormattedDouble is built.
            throw new InvalidValueException(
                "Value for field \"EarnedValueETCUserValue\" in WBS may "
                + "not be set to less than 0.");
        }
        setFormattedDouble(FLD_EarnedValueETCUserValue, new FormattedDouble(userValue));
    }

    /**
     * The earned value user percent complete value.
     * @see Percent
     *
     * @see #setEarnedValueUserPercent
     */
    public Percent getEarnedValueUserPercent()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_EarnedValueUserPercent);
    }

    /**
     * The earned value user percent complete value.
     * Mandatory
     * @see Percent
     *
     * @see #getEarnedValueUserPercent
     */
    public void setEarnedValueUserPercent(Percent percent)
        throws
            BusinessObjectException
    {

        //
        // EarnedValueUserPercent is a mandatory field

        if( percent == null )
        {
            throw new InvalidValueException(
                "Field \"EarnedValueUserPercent\" in WBS may not be set to null.");
        }

        // check the value for upper bounds

        if( DoubleType.GT(percent.doubleValue(), Percent.HUNDRED_PERCENT) )
        {
            // This is reached for values above Percent.HUNDRED_PERCENT, which the message treats
            // as 100%. The comparison goes through DoubleType.GT, and only the upper bound is
            // checked in this setter.
            throw new InvalidValueException("Percent value " + percent + " is out of " +
                "range.  The maximum allowed value is " + Percent.HUNDRED_PERCENT +
                ", which represents 100%.");
        }

        setPercent(FLD_EarnedValueUserPercent, percent );
    }

    /**
     * The current variance of the WBS element.
     */
    public Cost getCurrentVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_CurrentVariance);
    }

    /**
     * The undistributed current variance of the WBS element.
     */
    public Cost getUndistributedCurrentVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_UndistributedCurrentVariance);
    }

    /**
     * The unallocated budget of the WBS element.
     */
    public Cost getUnallocatedBudget()
        throws
            BusinessObjectException
    {
        return getCost(FLD_UnallocatedBudget);
    }

    /**
     * The proposed budget of the WBS element.
     */
    public Cost getProposedBudget()
        throws
            BusinessObjectException
    {
        return getCost(FLD_ProposedBudget);
    }

    /**
     * The start date of the WBS element.
     */
    public BeginDate getStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_StartDate);
    }

    /**
     * The rolled up start date of the WBS element.
     */
    public BeginDate getRolledUpStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_RolledUpStartDate);
    }

    /**
     * The finish date of the WBS element.
     */
    public EndDate getFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_FinishDate);
    }

    /**
     * The rolled up finish date of the WBS element.
     */
    public EndDate getRolledUpFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_RolledUpFinishDate);
    }

    /**
     * The summarized actual value for the WBS element by cost.
     */
    public Cost getSummaryActualValueByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualValueByCost);
    }

    /**
     * The summarized planned value for the WBS element by cost.
     */
    public Cost getSummaryPlannedValueByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedValueByCost);
    }

    /**
     * The summarized earned value for the WBS element by cost.
     */
    public Cost getSummaryEarnedValueByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryEarnedValueByCost);
    }

    /**
     * Summarized cost performance index by cost for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryCostPerformanceIndexByCost()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryCostPerformanceIndexByCost);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * The summarized actual finish date for the WBS element.
     */
    public EndDate getSummaryActualFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_SummaryActualFinishDate);
    }

    /**
     * The summarized remaining finish date for the WBS element.
     */
    public EndDate getSummaryRemainingFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_SummaryRemainingFinishDate);
    }

    /**
     * The summarized baseline total cost for the WBS element.
     */
    public Cost getSummaryBaselineTotalCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBaselineTotalCost);
    }

    /**
     * The summarized budget at completion value for the WBS element by cost.
     */
    public Cost getSummaryBudgetAtCompletionByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBudgetAtCompletionByCost);
    }

    /**
     * The summarized estimate to complete value for the WBS element by cost.
     */
    public Cost getSummaryEstimateToCompleteByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryEstimateToCompleteByCost);
    }

    /**
     * The summarized baseline labor units for the WBS element.
     */
    public Unit getSummaryBaselineLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryBaselineLaborUnits);
    }

    /**
     * The summarized planned value for the WBS element by labor units.
     */
    public Unit getSummaryPlannedValueByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryPlannedValueByLaborUnits);
    }

    /**
     * The summarized earned value for the WBS element by labor units.
     */
    public Unit getSummaryEarnedValueByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryEarnedValueByLaborUnits);
    }

    /**
     * The summarized actual labor units for the WBS element.
     */
    public Unit getSummaryActualLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryActualLaborUnits);
    }

    /**
     * The summarized at completion labor units for the WBS element.
     */
    public Unit getSummaryAtCompletionLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryAtCompletionLaborUnits);
    }

    /**
     * The summarized at completion non-labor units for the WBS element.
     */
    public Unit getSummaryAtCompletionNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryAtCompletionNonLaborUnits);
    }

    /**
     * The summarized baseline non-labor units for the WBS element.
     */
    public Unit getSummaryBaselineNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryBaselineNonLaborUnits);
    }

    /**
     * The summarized non-labor units variance for the WBS element.
     */
    public Unit getSummaryNonLaborUnitsVariance()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryNonLaborUnitsVariance);
    }

    /**
     * The summarized labor units variance for the WBS element.
     */
    public Unit getSummaryLaborUnitsVariance()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryLaborUnitsVariance);
    }

    /**
     * The summarized actual labor cost for this period for the WBS element.
     */
    public Cost getSummaryActualThisPeriodLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualThisPeriodLaborCost);
    }

    /**
     * The summarized actual labor units for this period for the WBS element.
     */
    public Unit getSummaryActualThisPeriodLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryActualThisPeriodLaborUnits);
    }

    /**
     * The summarized actual non-labor cost for this period for the WBS element.
     */
    public Cost getSummaryActualThisPeriodNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualThisPeriodNonLaborCost);
    }

    /**
     * The summarized actual material cost for this period for the WBS element.
     */
    public Cost getSummaryActualThisPeriodMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualThisPeriodMaterialCost);
    }

    /**
     * The summarized actual non-labor units for this period for the WBS element.
     */
    public Unit getSummaryActualThisPeriodNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryActualThisPeriodNonLaborUnits);
    }

    /**
     * The summarized actual cost for this period for the WBS element.
     */
    public Cost getSummaryActualThisPeriodCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualThisPeriodCost);
    }

    /**
     * Summarized labor units percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummaryLaborUnitsPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryLaborUnitsPercentComplete);
    }

    /**
     * The summarized cost percent of planned for the WBS element.
     * @see Percent
     */
    public Percent getSummaryCostPercentOfPlanned()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryCostPercentOfPlanned);
    }

    /**
     * The summarized baseline start date for the WBS element.
     */
    public BeginDate getSummaryBaselineStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_SummaryBaselineStartDate);
    }

    /**
     * The summarized baseline finish date for the WBS element.
     */
    public EndDate getSummaryBaselineFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_SummaryBaselineFinishDate);
    }

    /**
     * The summarized remaining duration for the WBS element.
     */
    public Duration getSummaryRemainingDuration()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryRemainingDuration);
    }

    /**
     * The summarized finish date variance for the WBS element.
     */
    public Duration getSummaryFinishDateVariance()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryFinishDateVariance);
    }

    /**
     * The summarized baseline duration for the WBS element.
     */
    public Duration getSummaryBaselineDuration()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryBaselineDuration);
    }

    /**
     * Summarized duration percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummaryDurationPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryDurationPercentComplete);
    }

    /**
     * The summarized progress finish date for the WBS element.
     */
    public EndDate getSummaryProgressFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_SummaryProgressFinishDate);
    }

    /**
     * The summarized estimate to complete labor units for the WBS element.
     */
    public Unit getSummaryEstimateToCompleteByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryEstimateToCompleteByLaborUnits);
    }

    /**
     * Summarized cost performance index by labor units for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryCostPerformanceIndexByLaborUnits()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryCostPerformanceIndexByLaborUnits);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized schedule variance by cost for the WBS.
     */
    public Cost getSummaryScheduleVarianceByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryScheduleVarianceByCost);
    }

    /**
     * Summarized schedule variance index by cost for the WBS.
     * @see Percent
     */
    public Percent getSummaryScheduleVarianceIndexByCost()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryScheduleVarianceIndexByCost);
    }

    /**
     * Summarized schedule variance by labor units for the WBS.
     */
    public Unit getSummaryScheduleVarianceByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryScheduleVarianceByLaborUnits);
    }

    /**
     * Summarized cost variance by cost for the WBS.
     */
    public Cost getSummaryCostVarianceByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryCostVarianceByCost);
    }

    /**
     * Summarized cost variance index by cost for the WBS.
     * @see Percent
     */
    public Percent getSummaryCostVarianceIndexByCost()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryCostVarianceIndexByCost);
    }

    /**
     * Summarized cost variance by labor units for the WBS.
     */
    public Unit getSummaryCostVarianceByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryCostVarianceByLaborUnits);
    }

    /**
     * Summarized schedule performance index by cost for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummarySchedulePerformanceIndexByCost()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummarySchedulePerformanceIndexByCost);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized schedule performance index by labor units for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummarySchedulePerformanceIndexByLaborUnits()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummarySchedulePerformanceIndexByLaborUnits);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * The summarized estimate at completion for the WBS element by cost.
     */
    public Cost getSummaryEstimateAtCompletionByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryEstimateAtCompletionByCost);
    }

    /**
     * The summarized estimate at completion by labor units for the WBS element.
     */
    public Unit getSummaryEstimateAtCompletionByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryEstimateAtCompletionByLaborUnits);
    }

    /**
     * Summarized to complete performance index by cost for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryToCompletePerformanceIndexByCost()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryToCompletePerformanceIndexByCost);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized variance at completion by labor units for the WBS.
     */
    public Unit getSummaryVarianceAtCompletionByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryVarianceAtCompletionByLaborUnits);
    }

    /**
     * The summarized actual start date for the WBS element.
     */
    public BeginDate getSummaryActualStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_SummaryActualStartDate);
    }

    /**
     * The summarized remaining start date for the WBS element.
     */
    public BeginDate getSummaryRemainingStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_SummaryRemainingStartDate);
    }

    /**
     * The forecast start date of the WBS element.
     */
    public BeginDate getForecastStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_ForecastStartDate);
    }

    /**
     * The forecast finish date of the WBS element.
     */
    public EndDate getForecastFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_ForecastFinishDate);
    }

    /**
     * The summarized actual non-labor units for the WBS element.
     */
    public Unit getSummaryActualNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryActualNonLaborUnits);
    }

    /**
     * The summarized actual labor cost for the WBS element.
     */
    public Cost getSummaryActualLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualLaborCost);
    }

    /**
     * The summarized actual non-labor cost for the WBS element.
     */
    public Cost getSummaryActualNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualNonLaborCost);
    }

    /**
     * The summarized actual material cost for the WBS element.
     */
    public Cost getSummaryActualMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualMaterialCost);
    }

    /**
     * The summarized remaining total cost for the WBS element.
     */
    public Cost getSummaryRemainingTotalCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryRemainingTotalCost);
    }

    /**
     * The summarized remaining non-labor units for the WBS element.
     */
    public Unit getSummaryRemainingNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryRemainingNonLaborUnits);
    }

    /**
     * The summarized actual expense cost for the WBS element.
     */
    public Cost getSummaryActualExpenseCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualExpenseCost);
    }

    /**
     * The summarized remaining labor units for the WBS element.
     */
    public Unit getSummaryRemainingLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryRemainingLaborUnits);
    }

    /**
     * The summarized at completion total cost for the WBS element.
     */
    public Cost getSummaryAtCompletionTotalCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionTotalCost);
    }

    /**
     * The summarized remaining labor cost for the WBS element.
     */
    public Cost getSummaryRemainingLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryRemainingLaborCost);
    }

    /**
     * The summarized remaining non-labor cost for the WBS element.
     */
    public Cost getSummaryRemainingNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryRemainingNonLaborCost);
    }

    /**
     * The summarized remaining material cost for the WBS element.
     */
    public Cost getSummaryRemainingMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryRemainingMaterialCost);
    }

    /**
     * The summarized remaining expense cost for the WBS element.
     */
    public Cost getSummaryRemainingExpenseCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryRemainingExpenseCost);
    }

    /**
     * The summarized baseline expense cost for the WBS element.
     */
    public Cost getSummaryBaselineExpenseCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBaselineExpenseCost);
    }

    /**
     * The summarized baseline labor cost for the WBS element.
     */
    public Cost getSummaryBaselineLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBaselineLaborCost);
    }

    /**
     * The summarized baseline non-labor cost for the WBS element.
     */
    public Cost getSummaryBaselineNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBaselineNonLaborCost);
    }

    /**
     * The summarized baseline material cost for the WBS element.
     */
    public Cost getSummaryBaselineMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryBaselineMaterialCost);
    }

    /**
     * The summarized at completion duration for the WBS element.
     */
    public Duration getSummaryAtCompletionDuration()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryAtCompletionDuration);
    }

    /**
     * The summarized duration variance for the WBS element.
     */
    public Duration getSummaryDurationVariance()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryDurationVariance);
    }

    /**
     * The summarized start date variance for the WBS element.
     */
    public Duration getSummaryStartDateVariance()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryStartDateVariance);
    }

    /**
     * The summarized activity count for the WBS element.
     */
    public int getSummaryActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryActivityCount);
    }

    /**
     * The summarized completed activity count for the WBS element.
     */
    public int getSummaryCompletedActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryCompletedActivityCount);
    }

    /**
     * The summarized in progress activity count for the WBS element.
     */
    public int getSummaryInProgressActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryInProgressActivityCount);
    }

    /**
     * The summarized Not Started activity count for the WBS element.
     */
    public int getSummaryNotStartedActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryNotStartedActivityCount);
    }

    /**
     * The summarized baseline completed activity count for the WBS element.
     */
    public int getSummaryBaselineCompletedActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryBaselineCompletedActivityCount);
    }

    /**
     * The summarized baseline in progress activity count for the WBS element.
     */
    public int getSummaryBaselineInProgressActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryBaselineInProgressActivityCount);
    }

    /**
     * The summarized baseline Not Started activity count for the WBS element.
     */
    public int getSummaryBaselineNotStartedActivityCount()
        throws
            BusinessObjectException
    {
        return getInt(FLD_SummaryBaselineNotStartedActivityCount);
    }

    /**
     * The summarized at completion labor cost for the WBS element.
     */
    public Cost getSummaryAtCompletionLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionLaborCost);
    }

    /**
     * The summarized at completion non-labor cost for the WBS element.
     */
    public Cost getSummaryAtCompletionNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionNonLaborCost);
    }

    /**
     * The summarized at completion material cost for the WBS element.
     */
    public Cost getSummaryAtCompletionMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionMaterialCost);
    }

    /**
     * The summarized total cost variance for the WBS element.
     */
    public Cost getSummaryTotalCostVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryTotalCostVariance);
    }

    /**
     * The summarized total float at the WBS level.
     */
    public Duration getSummaryTotalFloat()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryTotalFloat);
    }

    /**
     * Summary performance percent complete for the WBS based on cost.
     * @see Percent
     */
    public Percent getSummaryPerformancePercentCompleteByCost()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryPerformancePercentCompleteByCost);
    }

    /**
     * Summary schedule percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummarySchedulePercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummarySchedulePercentComplete);
    }

    /**
     * The summarized actual duration for the WBS element.
     */
    public Duration getSummaryActualDuration()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryActualDuration);
    }

    /**
     * Summarized non-labor units percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummaryNonLaborUnitsPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryNonLaborUnitsPercentComplete);
    }

    /**
     * The summarized actual value for the WBS element by labor units.
     */
    public Unit getSummaryActualValueByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryActualValueByLaborUnits);
    }

    /**
     * The summarized accounting variance for the WBS element in labor units.
     */
    public Unit getSummaryAccountingVarianceByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryAccountingVarianceByLaborUnits);
    }

    /**
     * The summarized accounting variance for the WBS element in cost.
     */
    public Cost getSummaryAccountingVarianceByCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAccountingVarianceByCost);
    }

    /**
     * The summarized budget at completion value for the WBS element by labor units.
     */
    public Unit getSummaryBudgetAtCompletionByLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryBudgetAtCompletionByLaborUnits);
    }

    /**
     * Summarized cost variance index by labor units for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryCostVarianceIndexByLaborUnits()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryCostVarianceIndexByLaborUnits);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized schedule variance index by labor units for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryScheduleVarianceIndexByLaborUnits()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryScheduleVarianceIndexByLaborUnits);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized estimate at completion low percent by labor units for the WBS.
     * @see Percent
     */
    public Percent getSummaryEstimateAtCompletionLowPercentByLaborUnits()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryEstimateAtCompletionLowPercentByLaborUnits);
    }

    /**
     * Summarized estimate at completion high percent by labor units for the WBS.
     * @see Percent
     */
    public Percent getSummaryEstimateAtCompletionHighPercentByLaborUnits()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryEstimateAtCompletionHighPercentByLaborUnits);
    }

    /**
     * Summarized performance percent complete for the WBS by labor units.
     * @see Percent
     */
    public Percent getSummaryPerformancePercentCompleteByLaborUnits()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryPerformancePercentCompleteByLaborUnits);
    }

    /**
     * Summary schedule percent complete for the WBS based on labor units.
     * @see Percent
     */
    public Percent getSummarySchedulePercentCompleteByLaborUnits()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummarySchedulePercentCompleteByLaborUnits);
    }

    /**
     * The summarized actual total cost for the WBS element.
     */
    public Cost getSummaryActualTotalCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryActualTotalCost);
    }

    /**
     * The summarized at completion expense cost in the WBS.
     */
    public Cost getSummaryAtCompletionExpenseCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionExpenseCost);
    }

    /**
     * The summarized labor cost variance in the WBS.
     */
    public Cost getSummaryLaborCostVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryLaborCostVariance);
    }

    /**
     * The summarized non-labor cost variance in the WBS.
     */
    public Unit getSummaryNonLaborCostVariance()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryNonLaborCostVariance);
    }

    /**
     * The summarized expense cost variance in the WBS.
     */
    public Cost getSummaryExpenseCostVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryExpenseCostVariance);
    }

    /**
     * The summarized at completion total cost variance for the WBS.
     */
    public Cost getSummaryAtCompletionTotalCostVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryAtCompletionTotalCostVariance);
    }

    /**
     * The date this WBS element was created.
     */
    public Date getCreateDate()
        throws
            BusinessObjectException
    {
        return getDate2(FLD_CreateDate);
    }

    /**
     * The date this WBS element was last updated.
     */
    public Date getLastUpdateDate()
        throws
            BusinessObjectException
    {
        return getDate2(FLD_LastUpdateDate);
    }

    /**
     * The user who created this WBS element.
     */
    public String getCreateUser()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_CreateUser);
    }

    /**
     * The user who last updated this WBS element.
     */
    public String getLastUpdateUser()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_LastUpdateUser);
    }

    /**
     * The summarized material cost percent complete in the WBS.
     * @see Percent
     */
    public Percent getSummaryMaterialCostPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryMaterialCostPercentComplete);
    }

    /**
     * The summarized non-labor cost percent complete in the WBS.
     * @see Percent
     */
    public Percent getSummaryNonLaborCostPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryNonLaborCostPercentComplete);
    }

    /**
     * The summarized duration percent of planned for the WBS element.
     * @see Percent
     */
    public Percent getSummaryDurationPercentOfPlanned()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryDurationPercentOfPlanned);
    }

    /**
     * The summarized expense cost percent complete in the WBS.
     * @see Percent
     */
    public Percent getSummaryExpenseCostPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryExpenseCostPercentComplete);
    }

    /**
     * The summarized labor cost percent complete in the WBS.
     * @see Percent
     */
    public Percent getSummaryLaborCostPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryLaborCostPercentComplete);
    }

    /**
     * The summarized material cost variance in cost.
     */
    public Cost getSummaryMaterialCostVariance()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryMaterialCostVariance);
    }

    /**
     * The summarized cost percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummaryCostPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryCostPercentComplete);
    }

    /**
     * Summarized cost variance index for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryCostVarianceIndex()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryCostVarianceIndex);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized schedule variance index for the WBS; 0 when not set.
     * @see FormattedDouble
     */
    public double getSummaryScheduleVarianceIndex()
    throws
        BusinessObjectException
    {
        FormattedDouble fd = getFormattedDouble(FLD_SummaryScheduleVarianceIndex);
        return fd == null ? 0d : fd.doubleValue();
    }

    /**
     * Summarized units percent complete for the WBS.
     * @see Percent
     */
    public Percent getSummaryUnitsPercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_SummaryUnitsPercentComplete);
    }

    /**
     * The summarized planned cost beneath this WBS element.
     */
    public Cost getSummaryPlannedCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedCost);
    }

    /**
     * The summarized planned non-labor cost beneath this WBS element.
     */
    public Cost getSummaryPlannedNonLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedNonLaborCost);
    }

    /**
     * The summarized planned expense cost beneath this WBS element.
     */
    public Cost getSummaryPlannedExpenseCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedExpenseCost);
    }

    /**
     * The summarized planned material cost beneath this WBS element.
     */
    public Cost getSummaryPlannedMaterialCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedMaterialCost);
    }

    /**
     * The summarized planned labor cost beneath this WBS element.
     */
    public Cost getSummaryPlannedLaborCost()
        throws
            BusinessObjectException
    {
        return getCost(FLD_SummaryPlannedLaborCost);
    }

    /**
     * The summarized planned non-labor units beneath this WBS element.
     */
    public Unit getSummaryPlannedNonLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryPlannedNonLaborUnits);
    }

    /**
     * The summarized planned labor units beneath this WBS element.
     */
    public Unit getSummaryPlannedLaborUnits()
        throws
            BusinessObjectException
    {
        return getUnit(FLD_SummaryPlannedLaborUnits);
    }

    /**
     * The summarized planned start date beneath this WBS element.
     */
    public BeginDate getSummaryPlannedStartDate()
        throws
            BusinessObjectException
    {
        return getBeginDate(FLD_SummaryPlannedStartDate);
    }

    /**
     * The summarized planned finish date beneath this WBS element.
     */
    public EndDate getSummaryPlannedFinishDate()
        throws
            BusinessObjectException
    {
        return getEndDate(FLD_SummaryPlannedFinishDate);
    }

    /**
     * The summarized planned duration beneath this WBS element.
     */
    public Duration getSummaryPlannedDuration()
        throws
            BusinessObjectException
    {
        return getDuration(FLD_SummaryPlannedDuration);
    }

    /**
     * TRUE indicates this WBS instance is a baseline.
     */
    public boolean getIsBaseline()
        throws
            BusinessObjectException
    {
        Boolean value = getYesNo(FLD_IsBaseline).getBoolean();
        // getBoolean returns a Boolean, which is null when no yes/no value is held. Returning it
        // straight from a method declared boolean would unbox the null and throw
        // NullPointerException, so an absent value reads as false.
        if (value == null)
        {
            return false;
        }
        return value;
    }

    /**
     * TRUE indicates this WBS instance is a template.
     */
    public boolean getIsTemplate()
        throws
            BusinessObjectException
    {
        // Same null-to-false handling as getIsBaseline: an absent yes/no value reads as false
        // instead of throwing on unboxing.
        Boolean value = getYesNo(FLD_IsTemplate).getBoolean();
        if (value == null)
        {
            return false;
        }
        return value;
    }

    /**
     * The WBS milestone percent complete.
     */
    public Percent getWBSMilestonePercentComplete()
        throws
            BusinessObjectException
    {
        return getPercent(FLD_WBSMilestonePercentComplete);
    }

    /**
     * Indicates who has been assigned to review the WBS Status.
     */
    public String getStatusReviewerObjectId()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_StatusReviewerObjectId);
    }

    /**
     * Indicates who has been assigned to review the WBS Status.
     */
    public void setStatusReviewerObjectId(String reviewerObjectId)
        throws
            BusinessObjectException
    {
        setStringField(FLD_StatusReviewerObjectId, reviewerObjectId);
    }

    /**
     * Indicates who has been assigned to review the WBS Status.
     */
    public String getStatusReviewerName()
        throws
            BusinessObjectException
    {
        return getFieldValueString(FLD_StatusReviewerName);
    }

    /**
     * Indicates who has been assigned to review the WBS Status.
     */
    public void setStatusReviewerName(String reviewerName)
        throws
            BusinessObjectException
    {
        setStringField(FLD_StatusReviewerName, reviewerName);
    }

    /**
     * Specifies whether the WBS has been integrated.
     */
    public boolean getIntegratedWBS()
        throws
            BusinessObjectException
    {
        return getBoolean2(FLD_IntegratedWBS);
    }

    /**
     * Specifies whether the WBS has been integrated.
     */
    public void setIntegratedWBS(boolean integrated)
        throws
            BusinessObjectException
    {
        setBoolean(FLD_IntegratedWBS, integrated);
    }

    /**
     * Specifies whether the WBS is a work package.
     */
    public boolean getIsWorkPackage()
        throws
            BusinessObjectException
    {
        return getBoolean2(FLD_IsWorkPackage);
    }

    /**
     * Specifies whether the WBS is a work package.
     */
    public void setIsWorkPackage(boolean workPackage)
        throws
            BusinessObjectException
    {
        setBoolean(FLD_IsWorkPackage, workPackage);
    }

    /////////////////////////////////////
    // General methods

    /**
    * Returns the array of fields that must be specified when creating an
    * instance of WBS: Code, Name, and one of ProjectObjectId or ParentObjectId.
    */
    static private final String[]
        requiredCreateFields =
            {

                "Code",
                "Name",
                "ProjectObjectId|ParentObjectId"
            };
    public static String[]
        getRequiredCreateFields()
    {
        // A copy is returned, so a caller that edits the array cannot change the required fields
        // used by every later create. Each field-list getter below follows the same pattern.
        int i = requiredCreateFields.length;
        String[] fields = new String[i];
        System.arraycopy(requiredCreateFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns the array of fields that can be filtered on when querying for WBS instances
    */
    static private final String[]
        filterableFields =
            {

                "AnticipatedFinishDate",
                "AnticipatedStartDate",
                "Code",
                "ContainsSummaryData",
                "CreateDate",
                "CreateUser",
                "EarnedValueComputeType",
                "EarnedValueETCComputeType",
                "EarnedValueETCUserValue",
                "EarnedValueUserPercent",
                "EstimatedWeight",
                "GUID",
                "IndependentETCLaborUnits",
                "IndependentETCTotalCost",
                "IntegratedType",
                "IntegratedWBS",
                "IsBaseline",
                "IsTemplate",
                "IsWorkPackage",
                "LastUpdateDate",
                "LastUpdateUser",
                "Name",
                "OBSName",
                "OBSObjectId",
                "ObjectId",
                "OriginalBudget",
                "ParentObjectId",
                "ProjectId",
                "ProjectObjectId",
                "SequenceNumber",
                "Status",
                "WBSCategoryObjectId"
            };
    public static String[]
        getFilterableFields()
    {
        // None of the Summary* fields appear here, nor computed values such as CurrentBudget,
        // StartDate or the spending-plan totals.
        int i = filterableFields.length;
        String[] fields = new String[i];
        System.arraycopy(filterableFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns the set of core fields that are loaded in order to satisfy referential integrity.
    */
    static private final String[]
        internalDefaultLoadFields =
            {

                "OBSObjectId",
                "ObjectId",
                "ParentObjectId",
                "ProjectObjectId",
                "WBSCategoryObjectId"
            };
    /**
     * Each of these names is a key that a loader in this class reads from this element:
     * ProjectObjectId in loadProject, ParentObjectId in loadParentWBS, OBSObjectId in loadOBS, and
     * WBSCategoryObjectId in loadWBSCategory. ObjectId is read by every child loader. Every WBS
     * query here passes this list as its default load fields, so removing a name would leave the
     * matching loader without its key.
     */
    public static String[]
        getInternalDefaultLoadFields()
    {
        int i = internalDefaultLoadFields.length;
        String[] fields = new String[i];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns the array of fields that can be specified or loaded.
    */
    static private final String[]
        allFields =
            {

                "AnticipatedFinishDate",
                "AnticipatedStartDate",
                "Code",
                "ContainsSummaryData",
                "CreateDate",
                "CreateUser",
                "CurrentBudget",
                "CurrentVariance",
                "DistributedCurrentBudget",
                "EarnedValueComputeType",
                "EarnedValueETCComputeType",
                "EarnedValueETCUserValue",
                "EarnedValueUserPercent",
                "EstimatedWeight",
                "FinishDate",
                "ForecastFinishDate",
                "ForecastStartDate",
                "GUID",
                "IndependentETCLaborUnits",
                "IndependentETCTotalCost",
                "IntegratedType",
                "IntegratedWBS",
                "IsBaseline",
                "IsTemplate",
                "IsWorkPackage",
                "LastUpdateDate",
                "LastUpdateUser",
                "Name",
                "OBSName",
                "OBSObjectId",
                "ObjectId",
                "OriginalBudget",
                "ParentObjectId",
                "ProjectId",
                "ProjectObjectId",
                "ProposedBudget",
                "RolledUpFinishDate",
                "RolledUpStartDate",
                "SequenceNumber",
                "StartDate",
                "Status",
                "StatusReviewerName",
                "StatusReviewerObjectId",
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
                "SummaryVarianceAtCompletionByLaborUnits",
                "TotalBenefitPlan",
                "TotalBenefitPlanTally",
                "TotalSpendingPlan",
                "TotalSpendingPlanTally",
                "UnallocatedBudget",
                "UndistributedCurrentVariance",
                "WBSCategoryObjectId",
                "WBSMilestonePercentComplete"
            };
    static public String[]
        getAllFields()
    {
        int i = allFields.length;
        String[] fields = new String[i];
        System.arraycopy(allFields, 0, fields, 0, i);
        return fields;
    }
    private static final Set<String>
        allFieldsSet =
            new HashSet<String>();
    /**
     * This block fills allFieldsSet from allFields once, when the class is initialized. It must
     * stay after the allFields declaration: static initializers run in textual order, and Java
     * rejects a forward read of the array by its simple name.
     */
    static
    {
        for( int i = 0; i < allFields.length; i++ )
        {
            allFieldsSet.add(allFields[i]);
        }
    }
    /**
     * This returns the shared static set itself, not a copy. Callers must not modify it, because
     * every later getInternalAllFieldsSet copy is taken from it.
     */
    protected static Set<String>
        getAllFieldsSet()
    {
        return allFieldsSet;
    }

    public static String[]
        getInternalAllFields()
    {
        // The array is built from a HashSet, so its order is unspecified. getAllFields, by
        // contrast, keeps the alphabetical order of the allFields array.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());

        return allFields.toArray( new String[allFields.size()] );
    }


    public static Set<String>
        getInternalAllFieldsSet()
    {
        // Each call returns a new copy. Query calls receive a set they may alter without touching
        // allFieldsSet.
        Set<String> allFields = new HashSet<String>(getAllFieldsSet());

        return allFields;
    }

    /**
    * Returns all primary summary fields of the business object.
    */
    static private final String[]
        summaryFields =
            {

               "ForecastFinishDate",
               "ForecastStartDate",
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
     * ForecastStartDate and ForecastFinishDate are listed here even though their names lack the
     * Summary prefix.
     */
    static public String[]
        getSummaryFields()
    {
        int i = summaryFields.length;
        String[] fields = new String[i];
        System.arraycopy(summaryFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns all primary fields of the business object.
    */
    static private final String[]
        mainFields =
            {

               "AnticipatedFinishDate",
               "AnticipatedStartDate",
               "Code",
               "ContainsSummaryData",
               "CreateDate",
               "CreateUser",
               "CurrentBudget",
               "CurrentVariance",
               "DistributedCurrentBudget",
               "EarnedValueComputeType",
               "EarnedValueETCComputeType",
               "EarnedValueETCUserValue",
               "EarnedValueUserPercent",
               "EstimatedWeight",
               "FinishDate",
               "GUID",
               "IndependentETCLaborUnits",
               "IndependentETCTotalCost",
               "IntegratedType",
               "IntegratedWBS",
               "IsBaseline",
               "IsTemplate",
               "IsWorkPackage",
               "LastUpdateDate",
               "LastUpdateUser",
               "Name",
               "OBSName",
               "OBSObjectId",
               "ObjectId",
               "OriginalBudget",
               "ParentObjectId",
               "ProjectId",
               "ProjectObjectId",
               "ProposedBudget",
               "RolledUpFinishDate",
               "RolledUpStartDate",
               "SequenceNumber",
               "StartDate",
               "Status",
               "StatusReviewerName",
               "StatusReviewerObjectId",
               "TotalBenefitPlan",
               "TotalBenefitPlanTally",
               "TotalSpendingPlan",
               "TotalSpendingPlanTally",
               "UnallocatedBudget",
               "UndistributedCurrentVariance",
               "WBSCategoryObjectId",
               "WBSMilestonePercentComplete"
            };
    /**
     * mainFields and summaryFields together cover every name in allFields. A new field belongs in
     * allFields and in exactly one of these two lists.
     */
    static public String[]
        getMainFields()
    {
        int i = mainFields.length;
        String[] fields = new String[i];
        System.arraycopy(mainFields, 0, fields, 0, i);
        return fields;
    }

    /**
     * The HashSet below matches these names as exact, case-sensitive strings. The mixed casing,
     * such as ActualNonlaborCost next to PeriodActualNonLaborCost, must be kept as written.
     */
    static private final String[]
        spreadFields =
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


    static private final Set<String>
        spreadFieldsSet =
            new HashSet<String>();

    /**
     * Fills spreadFieldsSet once at class initialization. Like the other set-filling blocks, it
     * must follow the declaration of the array it reads.
     */
    static
    {
        for( int i = 0; i < spreadFields.length; i++ )
        {
            spreadFieldsSet.add( spreadFields[i] );
        }
    }
    static public String[]
        getSpreadFields()
    {
        int i = spreadFields.length;
        String[] fields = new String[i];
        System.arraycopy(spreadFields, 0, fields, 0, i);
        return fields;
    }

    /**
     * The shared set is returned directly, not copied. The spread loaders pass it as the set of
     * spreadable properties, so changing it would affect every later spread query.
     */
    protected static Set<String>
        getSpreadFieldsSet()
    {
        return spreadFieldsSet;
    }

    /**
     * This list is identical to roleSpreadFields but kept as its own array and set. The resource
     * loaders and role loaders each pass their own set.
     */
    static private final String[]
        resourceSpreadFields =
            {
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


    static private final Set<String>
        resourceSpreadFieldsSet =
            new HashSet<String>();

    /**
     * Fills resourceSpreadFieldsSet from resourceSpreadFields. It must stay below that array's
     * declaration.
     */
    static
    {
        for( int i = 0; i < resourceSpreadFields.length; i++ )
        {
            resourceSpreadFieldsSet.add( resourceSpreadFields[i] );
        }
    }

    static public String[]
        getResourceSpreadFields()
    {
        int i = resourceSpreadFields.length;
        String[] fields = new String[i];
        System.arraycopy(resourceSpreadFields, 0, fields, 0, i);
        return fields;
    }

    /**
     * The shared set is returned directly, as with getSpreadFieldsSet. It is paired only with
     * ResourceSpreadOptions in loadWithWBSResourceSpread.
     */
    protected static Set<String>
        getResourceSpreadFieldsSet()
    {
        return resourceSpreadFieldsSet;
    }

    static private final String[]
        roleSpreadFields =
            {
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


    static private final Set<String>
        roleSpreadFieldsSet =
            new HashSet<String>();

    /**
     * Fills roleSpreadFieldsSet from roleSpreadFields. It must stay below that array's
     * declaration.
     */
    static
    {
        for( int i = 0; i < roleSpreadFields.length; i++ )
        {
            roleSpreadFieldsSet.add( roleSpreadFields[i] );
        }
    }

    static public String[]
        getRoleSpreadFields()
    {
        int i = roleSpreadFields.length;
        String[] fields = new String[i];
        System.arraycopy(roleSpreadFields, 0, fields, 0, i);
        return fields;
    }

    /**
     * The shared set is returned directly. It is paired only with RoleSpreadOptions in
     * loadWithWBSRoleSpread.
     */
    protected static Set<String>
        getRoleSpreadFieldsSet()
    {
        return roleSpreadFieldsSet;
    }

    /**
    * Returns the array of fields that allow updates
    */
    static private final String[]
        writableFields =
            {

                "AnticipatedFinishDate",
                "AnticipatedStartDate",
                "Code",
                "EarnedValueComputeType",
                "EarnedValueETCComputeType",
                "EarnedValueETCUserValue",
                "EarnedValueUserPercent",
                "EstimatedWeight",
                "GUID",
                "IndependentETCLaborUnits",
                "IndependentETCTotalCost",
                "IntegratedType",
                "IntegratedWBS",
                "IsWorkPackage",
                "Name",
                "OBSObjectId",
                "ObjectId",
                "OriginalBudget",
                "ParentObjectId",
                "ProjectObjectId",
                "SequenceNumber",
                "Status",
                "StatusReviewerName",
                "StatusReviewerObjectId",
                "WBSCategoryObjectId"
            };
    public static String[]
        getWritableFields()
    {
        // Every name here has a setter in this class. Read-only values such as
        // ContainsSummaryData, IsBaseline and the Summary* fields are absent.
        int i = writableFields.length;
        String[] fields = new String[i];
        System.arraycopy(writableFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns the default array of fields for XML export of a WBS
    */
	static private final String[]
        defaultXMLExportFields =
            {

                "AnticipatedFinishDate",
                "AnticipatedStartDate",
                "Code",
                "ContainsSummaryData",
                "CreateDate",
                "CreateUser",
                "CurrentBudget",
                "CurrentVariance",
                "DistributedCurrentBudget",
                "EarnedValueComputeType",
                "EarnedValueETCComputeType",
                "EarnedValueETCUserValue",
                "EarnedValueUserPercent",
                "EstimatedWeight",
                "FinishDate",
                "GUID",
                "IndependentETCLaborUnits",
                "IndependentETCTotalCost",
                "IntegratedType",
                "IntegratedWBS",
                "IsBaseline",
                "IsTemplate",
                "IsWorkPackage",
                "LastUpdateDate",
                "LastUpdateUser",
                "Name",
                "OBSName",
                "OBSObjectId",
                "ObjectId",
                "OriginalBudget",
                "ParentObjectId",
                "ProjectId",
                "ProjectObjectId",
                "ProposedBudget",
                "RolledUpFinishDate",
                "RolledUpStartDate",
                "SequenceNumber",
                "StartDate",
                "Status",
                "StatusReviewerName",
                "StatusReviewerObjectId",
                "TotalBenefitPlan",
                "TotalBenefitPlanTally",
                "TotalSpendingPlan",
                "TotalSpendingPlanTally",
                "UnallocatedBudget",
                "UndistributedCurrentVariance",
                "WBSCategoryObjectId",
                "WBSMilestonePercentComplete"
            };
    @Deprecated
	public static String[]
        getDefaultXMLExportFields()
    {
        // The same names as mainFields.
        int i = defaultXMLExportFields.length;
        String[] fields = new String[i];
        System.arraycopy(defaultXMLExportFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns the array of fields that are minimally required for a WBS to be exported to XML
    */
    static private final String[]
        minimumXMLExportFields =
            {

                "Code",
                "Name",
                "OBSObjectId",
                "ObjectId",
                "ParentObjectId",
                "ProjectObjectId",
                "WBSCategoryObjectId"
            };
    public static String[]
        getMinimumXMLExportFields()
    {
        // These are the names of internalDefaultLoadFields plus Code and Name.
        int i = minimumXMLExportFields.length;
        String[] fields = new String[i];
        System.arraycopy(minimumXMLExportFields, 0, fields, 0, i);
        return fields;
    }

    /**
    * Returns an XML string representation of the WBS
    */
    @Override
    public String
        toString()
    {
        // The line separator comes from the running JVM, so the text differs between platforms.
        // The encoding name is only passed to ExportContext; the result is a Java String, not
        // encoded bytes.
        final String separator = System.getProperty("line.separator");
        final String spacing = "\t";
        final String encoding = "UTF-8";
        
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        WbsExporter wbsExporter = new WbsExporter(
        	session, 
        	new ExportContext(spacing, separator, encoding));

        
        // Only the names returned by getLoadedFields are handed to the exporter. The XML therefore
        // shows the fields this instance holds, not every field in allFields.
        Set<String> hsFields = new HashSet<String>();
        String[] fields = getLoadedFields();
        for(int i=0; i < fields.length; i++) 
        {
            hsFields.add(fields[i]);
        }
        
        // Object.toString declares no checked exceptions, so every export failure must be caught
        // inside this method. After a failure the method returns whatever the exporter had written
        // to the buffer, which may be partial XML or an empty string.
        try {
			wbsExporter.writeDocument(pw, this, hsFields);
		} catch (Exception e) {
			// export errors are ignored; whatever was written is returned
		}
        
        // The writer is flushed before the buffer is read, so any characters still held by the
        // PrintWriter reach the StringWriter.
        pw.flush();
        
        return sw.toString();
    }

    //////////////////////////////////////////////////////
    // Constructors

    public
        WBS( Session session )
    {
        // The new instance is bound to the session but not stored; create() stores it.
        super( session, WBSDef.WBS_DEF );
    }

    public
        WBS( Session session, ObjectId objId)
            throws
                BusinessObjectException
    {
        super( session, WBSDef.WBS_DEF, objId );
    }

    public
        WBS( Session session, PrmRowSet rowSet, int iIndex )
            throws
                BusinessObjectException
    {
        // The instance is built from row iIndex of rowSet.
        super( session, WBSDef.WBS_DEF, rowSet, iIndex );
    }

    //////////////////////////////////////////////////////
    // Create methods

    public ObjectId
        create()
            throws
               ServerException,
               NetworkException,
               BusinessObjectException
    {
        // The required-field list is passed so the create can insist on Code, Name and either
        // ProjectObjectId or ParentObjectId.
        return super.createObject( getRequiredCreateFields() );
    }

    static public ObjectId[]
        create(Session session, WBS[] wbs)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // Creates the whole array in one call, using the same required-field list.
        return BusinessObject.createObjects( session, getRequiredCreateFields(), wbs );
    }

    //////////////////////////////////////////////////////
    // Load methods

    static public WBS
        load(Session session,
             String[] fields,
             ObjectId objId)
                throws ServerException,
                    NetworkException,
                    BusinessObjectException
    {
        // The default load fields are always added to the caller's fields, so the key fields are
        // present on the result.
        return (WBS) BusinessObject.loadObject(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), fields, objId, getInternalAllFieldsSet(), null, null);
    }

    static public BOIterator<WBS>
        load(Session session,
            String[] fields,
            ObjectId[] objIds)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // Same as the single load, but returns an iterator over the given ObjectIds.
        return BusinessObject.queryIteratorByIds(session, WBSDef.WBS_DEF,
            getInternalDefaultLoadFields(), fields, objIds, getInternalAllFieldsSet(), null, null);
    }

    static public WBS
        loadWithSummarizedSpread(Session session,
             String[] nonSpreadFields,
             ObjectId objId,
             String[] spreadFields,
             SpreadPeriodType periodType,
             Date startDate,
             Date endDate,
             boolean bIncludeCumulative)
                throws ServerException,
                    NetworkException,
                    BusinessObjectException
    {
        // create a primary spread options
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // Primary spread options are paired with getSpreadFieldsSet. The resource and role
        // variants below pair their options with the matching resource or role set instead.
        return (WBS) BusinessObject.loadSpreadObject(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objId,
                getInternalAllFieldsSet(), getSpreadFieldsSet(),
                so,
                null, null);
    }

    static public BOIterator<WBS>
        loadWithSummarizedSpread(Session session,
            String[] nonSpreadFields,
            ObjectId[] objIds,
            String[] spreadFields,
            SpreadPeriodType periodType,
            Date startDate,
            Date endDate,
             boolean bIncludeCumulative)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // create a primary spread options
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // Same as the single-object form, but over several ObjectIds, returned as an iterator.
        return BusinessObject.querySpreadIteratorByIds(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objIds,
                getInternalAllFieldsSet(), getSpreadFieldsSet(),
                so, null, null);
    }

    static public WBS
        loadWithWBSResourceSpread(
            Session session,
            String[] nonSpreadFields,
            ObjectId objId,
            String[] spreadFields,
            SpreadPeriodType periodType,
            Date startDate,
            Date endDate,
            boolean bIncludeCumulative,
            ObjectId[] resourceObjectIds)
                throws ServerException,
                    NetworkException,
                    BusinessObjectException
    {
        // create a resource spread options
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds,spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // resourceObjectIds is handed to ResourceSpreadOptions together with the spread names.
        // Those names belong to getResourceSpreadFields, not getSpreadFields.
        return (WBS) BusinessObject.loadSpreadObject(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objId,
                getInternalAllFieldsSet(), getResourceSpreadFieldsSet(),
                so,
                null, null);
    }

    static public BOIterator<WBS>
        loadWithWBSResourceSpread(Session session,
            String[] nonSpreadFields,
            ObjectId[] objIds,
            String[] spreadFields,
            SpreadPeriodType periodType,
            Date startDate,
            Date endDate,
            boolean bIncludeCumulative,
            ObjectId[] resourceObjectIds)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // create a resource spread options
        SpreadOptions so = new SpreadOptions.ResourceSpreadOptions(resourceObjectIds,spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // Same as the single-object resource form, over several ObjectIds.
        return BusinessObject.querySpreadIteratorByIds(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objIds,
                getInternalAllFieldsSet(), getResourceSpreadFieldsSet(),
                so, null, null);
    }

    static public WBS
        loadWithWBSRoleSpread(
            Session session,
            String[] nonSpreadFields,
            ObjectId objId,
            String[] spreadFields,
            SpreadPeriodType periodType,
            Date startDate,
            Date endDate,
            boolean bIncludeCumulative,
            ObjectId[] roleObjectIds)
                throws ServerException,
                    NetworkException,
                    BusinessObjectException
    {
        // create a role spread options
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds,spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // roleObjectIds is handed to RoleSpreadOptions. The spread names belong to
        // getRoleSpreadFields.
        return (WBS) BusinessObject.loadSpreadObject(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objId,
                getInternalAllFieldsSet(), getRoleSpreadFieldsSet(),
                so,
                null, null);
    }

    static public BOIterator<WBS>
        loadWithWBSRoleSpread(Session session,
            String[] nonSpreadFields,
            ObjectId[] objIds,
            String[] spreadFields,
            SpreadPeriodType periodType,
            Date startDate,
            Date endDate,
            boolean bIncludeCumulative,
            ObjectId[] roleObjectIds)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // create a role spread options
        SpreadOptions so = new SpreadOptions.RoleSpreadOptions(roleObjectIds,spreadFields,periodType,startDate,endDate,bIncludeCumulative);

        // Same as the single-object role form, over several ObjectIds.
        return BusinessObject.querySpreadIteratorByIds(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objIds,
                getInternalAllFieldsSet(), getRoleSpreadFieldsSet(),
                so, null, null);
    }

    static public BOIterator<WBS>
        loadWithSpreads(Session session,
            String[] nonSpreadFields,
            String sWhereClause,
            String sOrderBy,
            SpreadOptions ...spreadOptions)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // Accepts any number of SpreadOptions, of any kind, in one query. No spread-name set is
        // passed here, because each option already carries its own field list.
        return BusinessObject.querySpreadIterator(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, sWhereClause, sOrderBy,
                getInternalAllFieldsSet(),
                spreadOptions, null, null);
    }

    static public BOIterator<WBS>
        loadWithSpreads(Session session,
            String[] nonSpreadFields,
            ObjectId[] objIds,
            SpreadOptions ...spreadOptions)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // Same as the where-clause form, but selects rows by ObjectIds.
        return BusinessObject.querySpreadIteratorArrayByIds(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objIds,
                getInternalAllFieldsSet(),
                spreadOptions, null, null);
    }

    static public WBS
        loadWithSpreads(Session session,
            String[] nonSpreadFields,
            ObjectId objId,
            SpreadOptions ...spreadOptions)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // Same as the where-clause form, for a single ObjectId; the result is cast to WBS.
        return (WBS) BusinessObject.loadSpreadObjectArray(session, WBSDef.WBS_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objId,
                getInternalAllFieldsSet(),
                spreadOptions, null, null);
    }

    //////////////////////////////////////////////////////
    // Update methods
    @Override
    public void update()
        throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        super.update();
    }

    public static void update(Session session, WBS[] wbs)
        throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // Saves the whole array through the session in one call.
        BusinessObject.saveObjects( session, wbs );
    }

    //////////////////////////////////////////////////////
    // Delete methods

    @Override
    public void delete()
        throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        super.delete();
    }

    @Override
    public void delete(ObjectId replacementId)
        throws ServerException,
            NetworkException,
            BusinessObjectException
    {
        // replacementId is forwarded to the base class unchanged.
        super.delete(replacementId);
    }

    static public void delete(Session session, WBS[] wbs)
                throws ServerException,
                    NetworkException,
                    BusinessObjectException
    {
        // No replacement parent is given.
        BusinessObject.deleteObjects( session, wbs, null );
    }

    static public void delete(Session session, WBS[] wbs,
        ObjectId replacementParent)
            throws ServerException,
                NetworkException,
                BusinessObjectException
    {
        // replacementParent is forwarded to deleteObjects unchanged.
        BusinessObject.deleteObjects( session, wbs, replacementParent );
    }


    /** Loads the ProjectEstimate objects associated with this WBS. */
    public BOIterator<ProjectEstimate> loadProjectEstimates(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(EstimateHistoryDef.ESTIMATEHISTORY_DEF, ProjectEstimate.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "WBSObjectId" }, ProjectEstimate.getInternalAllFieldsSet(), null, null);
    }

    /** Loads the ProjectRisk objects associated with this WBS. */
    public BOIterator<ProjectRisk> loadProjectRisks(String[] fields, String sWhereClause, String sOrderBy) throws ServerException, NetworkException, BusinessObjectException
    {
        return loadRelatedObjects(ProjectRiskDef.PROJECTRISK_DEF, ProjectRisk.getInternalDefaultLoadFields(), fields, sWhereClause, sOrderBy,
            new String[] { "ObjectId" }, new String[] { "WBSObjectId" }, ProjectRisk.getInternalAllFieldsSet(), null, null);
    }
}
