package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityDocumentDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.def.ActivityNoteDef;
import com.pelsavia.bo.schema.def.ActivityOwnerDef;
import com.pelsavia.bo.schema.def.ActivityPeriodActualDef;
import com.pelsavia.bo.schema.def.ActivityRiskDef;
import com.pelsavia.bo.schema.def.ActivityStepDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.LeanTaskDef;
import com.pelsavia.bo.schema.def.LocationDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ProjectIssueDef;
import com.pelsavia.bo.schema.def.RiskMitigationDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.bo.schema.def.WBSDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Percent;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.ActivitySpread;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.SpreadOptions;
import com.pelsavia.integration.client.bo.loaders.AbstractActivity;
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ProjectStatus;
import com.pelsavia.integration.client.bo.enm.ReviewStatus;
import com.pelsavia.integration.client.bo.enm.SpreadPeriodType;
import com.pelsavia.integration.client.bo.enm.TaskStatusCompletion;
import com.pelsavia.integration.client.bo.enm.TaskStatusDates;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.common.CopyActivityOptions;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 *  Represents a project activity.
 *
 */
public class Activity extends AbstractActivity
{
    // Field ids in the built ActivityDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int FLD_EstimatedWeight = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EstimatedWeight");
    private static final int FLD_OwnerIDArray = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("OwnerIDArray");
    private static final int FLD_OwnerNamesArray = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("OwnerNamesArray");
    private static final int FLD_TotalPastPeriodEarnedValueCostBCWP = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodEarnedValueCostBCWP");
    private static final int FLD_TotalPastPeriodEarnedValueLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodEarnedValueLaborUnits");
    private static final int FLD_TotalPastPeriodExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodExpenseCost");
    private static final int FLD_TotalPastPeriodLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodLaborCost");
    private static final int FLD_TotalPastPeriodLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodLaborUnits");
    private static final int FLD_TotalPastPeriodMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodMaterialCost");
    private static final int FLD_TotalPastPeriodNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodNonLaborCost");
    private static final int FLD_TotalPastPeriodNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodNonLaborUnits");
    private static final int FLD_TotalPastPeriodPlannedValueCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodPlannedValueCost");
    private static final int FLD_TotalPastPeriodPlannedValueLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalPastPeriodPlannedValueLaborUnits");
    private static final int COL_WorkpackageFlag = ActivityDef.ACTIVITY_DEF.safeGetFieldId("WorkpackageFlag");
    private static final int FLD_AccountingVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AccountingVariance");
    private static final int FLD_AccountingVarianceLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AccountingVarianceLaborUnits");
    private static final int FLD_ActivityOwnerUserId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActivityOwnerUserId");
    private static final int FLD_ActivitySpread = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActivitySpread");
    private static final int FLD_ActualDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualDuration");
    private static final int FLD_ActualExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualExpenseCost");
    private static final int FLD_ActualFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualFinishDate");
    private static final int FLD_ActualLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualLaborCost");
    private static final int FLD_ActualLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualLaborUnits");
    private static final int FLD_ActualMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualMaterialCost");
    private static final int FLD_ActualNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualNonLaborCost");
    private static final int FLD_ActualNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualNonLaborUnits");
    private static final int FLD_ActualStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualStartDate");
    private static final int FLD_ActualThisPeriodLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualThisPeriodLaborCost");
    private static final int FLD_ActualThisPeriodLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualThisPeriodLaborUnits");
    private static final int FLD_ActualThisPeriodMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualThisPeriodMaterialCost");
    private static final int FLD_ActualThisPeriodNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualThisPeriodNonLaborCost");
    private static final int FLD_ActualThisPeriodNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualThisPeriodNonLaborUnits");
    private static final int FLD_ActualTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualTotalCost");
    private static final int FLD_ActualTotalUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ActualTotalUnits");
    private static final int FLD_AtCompletionDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionDuration");
    private static final int FLD_AtCompletionExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionExpenseCost");
    private static final int FLD_AtCompletionLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionLaborCost");
    private static final int FLD_AtCompletionLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionLaborUnits");
    private static final int FLD_AtCompletionLaborUnitsVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionLaborUnitsVariance");
    private static final int FLD_AtCompletionMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionMaterialCost");
    private static final int FLD_AtCompletionNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionNonLaborCost");
    private static final int FLD_AtCompletionNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionNonLaborUnits");
    private static final int FLD_AtCompletionTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionTotalCost");
    private static final int FLD_AtCompletionTotalUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionTotalUnits");
    private static final int FLD_AtCompletionVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AtCompletionVariance");
    private static final int FLD_AutoComputeActuals = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("AutoComputeActuals");
    private static final int FLD_Baseline1Duration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1Duration");
    private static final int FLD_Baseline1FinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1FinishDate");
    private static final int FLD_Baseline1PlannedDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedDuration");
    private static final int FLD_Baseline1PlannedExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedExpenseCost");
    private static final int FLD_Baseline1PlannedLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedLaborCost");
    private static final int FLD_Baseline1PlannedLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedLaborUnits");
    private static final int FLD_Baseline1PlannedMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedMaterialCost");
    private static final int FLD_Baseline1PlannedNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedNonLaborCost");
    private static final int FLD_Baseline1PlannedNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedNonLaborUnits");
    private static final int FLD_Baseline1PlannedTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1PlannedTotalCost");
    private static final int FLD_Baseline1StartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Baseline1StartDate");
    private static final int FLD_BaselineDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselineDuration");
    private static final int FLD_BaselineFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselineFinishDate");
    private static final int FLD_BaselinePlannedDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedDuration");
    private static final int FLD_BaselinePlannedExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedExpenseCost");
    private static final int FLD_BaselinePlannedLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedLaborCost");
    private static final int FLD_BaselinePlannedLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedLaborUnits");
    private static final int FLD_BaselinePlannedMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedMaterialCost");
    private static final int FLD_BaselinePlannedNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedNonLaborCost");
    private static final int FLD_BaselinePlannedNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedNonLaborUnits");
    private static final int FLD_BaselinePlannedTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselinePlannedTotalCost");
    private static final int FLD_BaselineStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BaselineStartDate");
    private static final int FLD_BudgetAtCompletion = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("BudgetAtCompletion");
    private static final int FLD_CBSCode = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CBSCode");
    private static final int FLD_CBSId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CBSId");
    private static final int FLD_CBSObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CBSObjectId");
    private static final int FLD_CalendarName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CalendarName");
    private static final int FLD_CalendarObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CalendarObjectId");
    private static final int FLD_CostPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostPercentComplete");
    private static final int FLD_CostPercentOfPlanned = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostPercentOfPlanned");
    private static final int FLD_CostPerformanceIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostPerformanceIndex");
    private static final int FLD_CostPerformanceIndexLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostPerformanceIndexLaborUnits");
    private static final int FLD_CostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostVariance");
    private static final int FLD_CostVarianceIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostVarianceIndex");
    private static final int FLD_CostVarianceIndexLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostVarianceIndexLaborUnits");
    private static final int FLD_CostVarianceLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CostVarianceLaborUnits");
    private static final int FLD_CreateDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_DataDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("DataDate");
    private static final int FLD_Duration1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Duration1Variance");
    private static final int FLD_DurationPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("DurationPercentComplete");
    private static final int FLD_DurationPercentOfPlanned = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("DurationPercentOfPlanned");
    private static final int FLD_DurationType = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("DurationType");
    private static final int FLD_DurationVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("DurationVariance");
    private static final int FLD_EarlyFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EarlyFinishDate");
    private static final int FLD_EarlyStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EarlyStartDate");
    private static final int FLD_EarnedValueCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EarnedValueCost");
    private static final int FLD_EarnedValueLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EarnedValueLaborUnits");
    private static final int FLD_EstimateAtCompletionCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EstimateAtCompletionCost");
    private static final int FLD_EstimateAtCompletionLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EstimateAtCompletionLaborUnits");
    private static final int FLD_EstimateToComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EstimateToComplete");
    private static final int FLD_EstimateToCompleteLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("EstimateToCompleteLaborUnits");
    private static final int FLD_ExpectedFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExpectedFinishDate");
    private static final int FLD_ExpenseCost1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExpenseCost1Variance");
    private static final int FLD_ExpenseCostPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExpenseCostPercentComplete");
    private static final int FLD_ExpenseCostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExpenseCostVariance");
    private static final int FLD_ExternalEarlyStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExternalEarlyStartDate");
    private static final int FLD_ExternalLateFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ExternalLateFinishDate");
    private static final int FLD_Feedback = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Feedback");
    private static final int FLD_FinancialPeriodTmplId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FinancialPeriodTmplId");
    private static final int FLD_FinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FinishDate");
    private static final int FLD_FinishDate1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FinishDate1Variance");
    private static final int FLD_FinishDateVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FinishDateVariance");
    private static final int FLD_FloatPath = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FloatPath");
    private static final int FLD_FloatPathOrder = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FloatPathOrder");
    private static final int FLD_FreeFloat = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("FreeFloat");
    private static final int FLD_GUID = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("GUID");
    private static final int FLD_HasFutureBucketData = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("HasFutureBucketData");
    private static final int FLD_Id = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Id");
    private static final int FLD_IsBaseline = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsBaseline");
    private static final int FLD_IsCritical = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsCritical");
    private static final int FLD_IsLongestPath = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsLongestPath");
    private static final int FLD_IsNewFeedback = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsNewFeedback");
    private static final int FLD_IsStarred = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsStarred");
    private static final int FLD_IsTemplate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("IsTemplate");
    private static final int FLD_LaborCost1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborCost1Variance");
    private static final int FLD_LaborCostPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborCostPercentComplete");
    private static final int FLD_LaborCostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborCostVariance");
    private static final int FLD_LaborUnits1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborUnits1Variance");
    private static final int FLD_LaborUnitsPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborUnitsPercentComplete");
    private static final int FLD_LaborUnitsVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LaborUnitsVariance");
    private static final int FLD_LastUpdateDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_LateFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LateFinishDate");
    private static final int FLD_LateStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LateStartDate");
    private static final int FLD_LevelingPriority = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LevelingPriority");
    private static final int FLD_LocationName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LocationName");
    private static final int FLD_LocationObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("LocationObjectId");
    private static final int FLD_MaterialCost1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MaterialCost1Variance");
    private static final int FLD_MaterialCostPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MaterialCostPercentComplete");
    private static final int FLD_MaterialCostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MaterialCostVariance");
    private static final int FLD_MaximumDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MaximumDuration");
    private static final int FLD_MinimumDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MinimumDuration");
    private static final int FLD_MostLikelyDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("MostLikelyDuration");
    private static final int FLD_Name = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Name");
    private static final int FLD_NonLaborCost1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborCost1Variance");
    private static final int FLD_NonLaborCostPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborCostPercentComplete");
    private static final int FLD_NonLaborCostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborCostVariance");
    private static final int FLD_NonLaborUnits1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborUnits1Variance");
    private static final int FLD_NonLaborUnitsPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborUnitsPercentComplete");
    private static final int FLD_NonLaborUnitsVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NonLaborUnitsVariance");
    private static final int FLD_NotesToResources = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("NotesToResources");
    private static final int FLD_ObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_PercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PercentComplete");
    private static final int FLD_PercentCompleteType = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PercentCompleteType");
    private static final int FLD_PerformancePercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PerformancePercentComplete");
    private static final int FLD_PerformancePercentCompleteByLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PerformancePercentCompleteByLaborUnits");
    private static final int FLD_PhysicalPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PhysicalPercentComplete");
    private static final int FLD_PlannedDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedDuration");
    private static final int FLD_PlannedExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedExpenseCost");
    private static final int FLD_PlannedFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedFinishDate");
    private static final int FLD_PlannedLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedLaborCost");
    private static final int FLD_PlannedLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedLaborUnits");
    private static final int FLD_PlannedMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedMaterialCost");
    private static final int FLD_PlannedNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedNonLaborCost");
    private static final int FLD_PlannedNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedNonLaborUnits");
    private static final int FLD_PlannedStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedStartDate");
    private static final int FLD_PlannedTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedTotalCost");
    private static final int FLD_PlannedTotalUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedTotalUnits");
    private static final int FLD_PlannedValueCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedValueCost");
    private static final int FLD_PlannedValueLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PlannedValueLaborUnits");
    private static final int FLD_PostRespCriticalityIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PostRespCriticalityIndex");
    private static final int FLD_PreRespCriticalityIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PreRespCriticalityIndex");
    private static final int FLD_PrimaryConstraintDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PrimaryConstraintDate");
    private static final int FLD_PrimaryConstraintType = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PrimaryConstraintType");
    private static final int FLD_PrimaryResourceId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PrimaryResourceId");
    private static final int FLD_PrimaryResourceName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PrimaryResourceName");
    private static final int FLD_PrimaryResourceObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("PrimaryResourceObjectId");
    private static final int FLD_ProjectFlag = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ProjectFlag");
    private static final int FLD_ProjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ProjectId");
    private static final int FLD_ProjectName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ProjectName");
    private static final int FLD_ProjectObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ProjectObjectId");
    private static final int FLD_ProjectProjectFlag = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ProjectProjectFlag");
    private static final int FLD_RemainingDuration = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingDuration");
    private static final int FLD_RemainingEarlyFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingEarlyFinishDate");
    private static final int FLD_RemainingEarlyStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingEarlyStartDate");
    private static final int FLD_RemainingExpenseCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingExpenseCost");
    private static final int FLD_RemainingFloat = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingFloat");
    private static final int FLD_RemainingLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingLaborCost");
    private static final int FLD_RemainingLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingLaborUnits");
    private static final int FLD_RemainingLateFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingLateFinishDate");
    private static final int FLD_RemainingLateStartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingLateStartDate");
    private static final int FLD_RemainingMaterialCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingMaterialCost");
    private static final int FLD_RemainingNonLaborCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingNonLaborCost");
    private static final int FLD_RemainingNonLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingNonLaborUnits");
    private static final int FLD_RemainingTotalCost = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingTotalCost");
    private static final int FLD_RemainingTotalUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("RemainingTotalUnits");
    private static final int FLD_ResumeDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ResumeDate");
    private static final int FLD_ReviewFinishDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ReviewFinishDate");
    private static final int FLD_ReviewRequired = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ReviewRequired");
    private static final int FLD_ReviewStatus = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ReviewStatus");
    private static final int FLD_SchedulePercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SchedulePercentComplete");
    private static final int FLD_SchedulePerformanceIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SchedulePerformanceIndex");
    private static final int FLD_SchedulePerformanceIndexLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SchedulePerformanceIndexLaborUnits");
    private static final int FLD_ScheduleVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ScheduleVariance");
    private static final int FLD_ScheduleVarianceIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ScheduleVarianceIndex");
    private static final int FLD_ScheduleVarianceIndexLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ScheduleVarianceIndexLaborUnits");
    private static final int FLD_ScheduleVarianceLaborUnits = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ScheduleVarianceLaborUnits");
    private static final int FLD_ScopePercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ScopePercentComplete");
    private static final int FLD_SecondaryConstraintDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SecondaryConstraintDate");
    private static final int FLD_SecondaryConstraintType = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SecondaryConstraintType");
    private static final int FLD_StartDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("StartDate");
    private static final int FLD_StartDate1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("StartDate1Variance");
    private static final int FLD_StartDateVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("StartDateVariance");
    private static final int FLD_Status = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Status");
    private static final int FLD_SuspendDate = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("SuspendDate");
    private static final int FLD_TaskStatusCompletion = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TaskStatusCompletion");
    private static final int FLD_TaskStatusDates = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TaskStatusDates");
    private static final int FLD_TaskStatusIndicator = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TaskStatusIndicator");
    private static final int FLD_ToCompletePerformanceIndex = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("ToCompletePerformanceIndex");
    private static final int FLD_TotalCost1Variance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalCost1Variance");
    private static final int FLD_TotalCostVariance = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalCostVariance");
    private static final int FLD_TotalFloat = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("TotalFloat");
    private static final int FLD_Type = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("Type");
    private static final int FLD_UnitsPercentComplete = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("UnitsPercentComplete");
    private static final int FLD_UnreadCommentCount = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("UnreadCommentCount");
    private static final int FLD_WBSCode = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("WBSCode");
    private static final int FLD_WBSName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("WBSName");
    private static final int FLD_WBSObjectId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("WBSObjectId");
    private static final int FLD_WorkPackageId = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("WorkPackageId");
    private static final int FLD_WorkPackageName = ActivityDef.ACTIVITY_DEF.getIntegrationFieldId("WorkPackageName");

    //
    // Child object wrapper methods
    //

    /**
     * Create a resource assignment of type ResourceAssignment
     *
     * @param resourceAssignment the resourceAssignment object to be created
     * @return The objectId of created ResourceAssignment
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createResourceAssignment(ResourceAssignment resourceAssignment)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The two arrays pair up by position: this activity's ObjectId goes with the assignment's
        // ActivityObjectId.
        return createChild(
                 resourceAssignment,
                 ResourceAssignment.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );

    }

    /**
     * Create resource assignments of type ResourceAssignment
     *
     * @param resourceAssignments an array of resourceAssignment objects to be created
     * @return An array of the objectIds of the created ResourceAssignment
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createResourceAssignments(ResourceAssignment[] resourceAssignments)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same key pairing as the single create; every element of the array is tied to this
        // activity.
        return createChildren(
                 resourceAssignments,
                 ResourceAssignment.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load resource assignments of type ResourceAssignment using the filter criteria and return a resource assignment iterator.
     *
     * @param fields the fields to be loaded
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by clause specifying the sort criteria
     * @return a resourceAssignment iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ResourceAssignment> loadResourceAssignments(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Child filtering goes through ActivityObjectId; the caller's where clause and order by
        // are passed unchanged.
        return loadRelated(
                 AssignmentDef.ASSIGNMENT_DEF,
                 ResourceAssignment.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ResourceAssignment.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Load resource assignments with live spread data of type ResourceAssignment using the filter criteria and return a resource assignment iterator.
     *
     * @param nonSpreadFields the non spread fields to be loaded
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by clause specifying the sort criteria
     * @param spreadFields array of fields to be spread
     * @param periodType interval type for spread intervals
     * @param startDate start date for spread intervals
     * @param endDate end date for spread intervals
     * @param bIncludeCumulative true: calculate cumulative values; false: don't
     * @return a resourceAssignment iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ResourceAssignment> loadResourceAssignmentsWithLiveSpread(
        String[] nonSpreadFields,
        String sWhereClause,
        String sOrderBy,
        String[] spreadFields,
        SpreadPeriodType periodType,
        Date startDate,
        Date endDate,
        boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // The spread options are built from the arguments as given; no range or null checks happen
        // here.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields,
                                                                  periodType,
                                                                  startDate,
                                                                  endDate,
                                                                  bIncludeCumulative);
        // ResourceAssignment's spread field set is passed here, not this class's set, because the
        // rows are assignments.
        return loadRelatedWithSpread(
                 AssignmentDef.ASSIGNMENT_DEF,
                 ResourceAssignment.getInternalDefaultLoadFields(),
                 nonSpreadFields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ResourceAssignment.getInternalAllFieldsSet(),
                 ResourceAssignment.getSpreadFieldsSet(),
                 so
        );
    }

    /**
     * Update resource assignments of type ResourceAssignment.
     *
     * @param resourceAssignments an aray of resourceAssignment objects to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateResourceAssignments(ResourceAssignment[] resourceAssignments)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Nothing here checks that the assignments belong to this activity; only the session is
        // used.
        BusinessObject.updateObjects(session, resourceAssignments);
    }

    /**
     * Delete resource assignments of type ResourceAssignment.
     *
     * @param resourceAssignments an aray of resourceAssignment objects to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteResourceAssignments(ResourceAssignment[] resourceAssignments)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The array is passed to the session-wide delete as given. The third argument is null, as
        // in every delete in this class.
        BusinessObject.deleteObjects(session, resourceAssignments, null);
    }

    /**
     * Create an activity expense of type ActivityExpense.
     *
     * @param activityExpense
     * @return the objectID of the created activity expense
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createActivityExpense(ActivityExpense activityExpense)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Expenses carry a second key pair. ProjectObjectId has no foreign field (null), and both
        // arrays must keep the same length and order.
        return createChild(
                 activityExpense,
                 ActivityExpense.getRequiredCreateFields(),
                 new String[] {"ObjectId", "ProjectObjectId"},// isObjectId for this object and its parents
                 new String[] {"ActivityObjectId", null}// isForeignObjectId for this object and its parents
                 );
    }

    /**
     * Create activity expenses of type ActivityExpense.
     *
     * @param activityExpenses an array of activityExpenses
     * @return an array of objectId of the created activityExpense
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createActivityExpenses(ActivityExpense[] activityExpenses)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same two-level key arrays as createActivityExpense.
        return createChildren(
                 activityExpenses,
                 ActivityExpense.getRequiredCreateFields(),
                 new String[] {"ObjectId", "ProjectObjectId"},// isObjectId for this object and its parents
                 new String[] {"ActivityObjectId", null}// isForeignObjectId for this object and its parents
                 );
    }

    /**
     * Load activity expenses of type ActivityExpense using the filter criteria and return an activity expense iterator.
     *
     * @param fields the fields to be loaded
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by clause specifying the sort criteria
     * @return an activity expense iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ActivityExpense> loadActivityExpenses(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The load uses the same two-level pairing as the create calls above.
        return loadRelated(
                 ActivityExpenseDef.ACTIVITYEXPENSE_DEF,
                 ActivityExpense.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId", "ProjectObjectId"},// isObjectId for this object and its parents
                 new String[] {"ActivityObjectId", null},// isForeignObjectId for this object and its parents
                 ActivityExpense.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update activity expenses of type ActivityExpense.
     *
     * @param activityExpenses an array of activityExpense objects to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateActivityExpenses(ActivityExpense[] activityExpenses)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No ownership check against this activity.
        BusinessObject.updateObjects(session, activityExpenses);
    }

    /**
     * Delete activity expenses of type ActivityExpense.
     *
     * @param activityExpenses an array of activityExpense objects to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteActivityExpenses(ActivityExpense[] activityExpenses)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion is not limited to expenses of this activity.
        BusinessObject.deleteObjects(session, activityExpenses, null);
    }

    /**
     * Create an activity note of type ActivityNote.
     *
     * @param activityNote
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createActivityNote(ActivityNote activityNote)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Notes are keyed by ActivityObjectId only.
        return createChild(
                 activityNote,
                 ActivityNote.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );

    }

    /**
     * Create activity notes of type ActivityNote.
     *
     * @param activityNotes array of ActivityNote objects to be created
     * @return an array of objectID of the created activity notes
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createActivityNotes(ActivityNote[] activityNotes)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same keys as the single note create.
        return createChildren(
                 activityNotes,
                 ActivityNote.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load activity notes of type ActivityNote using the filter criteria and return an activity note iterator.
     *
     * @param fields the fields to be loaded
     * @param sWhereClause the where clause specifying the filter criteria
     * @param sOrderBy the order by clause specifying the sort criteria
     * @return an activity note iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ActivityNote> loadActivityNotes(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Notes are filtered by ActivityObjectId plus any caller clause.
        return loadRelated(
                 ActivityNoteDef.ACTIVITYNOTE_DEF,
                 ActivityNote.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ActivityNote.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update activity notes of type ActivityNote.
     *
     * @param activityNotes an array of activityNote objects to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateActivityNotes(ActivityNote[] activityNotes)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No ownership check against this activity.
        BusinessObject.updateObjects(session, activityNotes);
    }

    /**
     * Delete activity notes of type ActivityNote.
     *
     * @param activityNotes an array of activityNote objects to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteActivityNotes(ActivityNote[] activityNotes)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session, not through this activity.
        BusinessObject.deleteObjects(session, activityNotes, null);
    }

    /**
     * Create an activity step of type ActivityStep.
     *
     * @param activityStep
     * @return the objectID of the created activity step
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createActivityStep(ActivityStep activityStep)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Steps are keyed by ActivityObjectId.
        return createChild(
                 activityStep,
                 ActivityStep.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create activity steps of type ActivityStep.
     *
     * @param activitySteps array of activitySteps to be created
     * @return the objectIDs of the created activity steps
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createActivitySteps(ActivityStep[] activitySteps)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same keys as createActivityStep.
        return createChildren(
                 activitySteps,
                 ActivityStep.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load activity steps of type ActivityStep.
     *
     * @param fields a list of fields to be loaded
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return an activity step iterator
     * @exception  ServerException
     * @exception  NetworkException
     */
    public BOIterator<ActivityStep> loadActivitySteps(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Steps are filtered by ActivityObjectId.
        return loadRelated(
                 ActivityStepDef.ACTIVITYSTEP_DEF,
                 ActivityStep.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ActivityStep.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update an activity step of type ActivityStep.
     *
     * @param activitySteps the array of steps to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateActivitySteps(ActivityStep[] activitySteps)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No check that the steps belong to this activity.
        BusinessObject.updateObjects(session, activitySteps);
    }

    /**
     * Delete an activity step of type ActivityStep.
     *
     * @param activitySteps the array of steps to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteActivitySteps(ActivityStep[] activitySteps)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session.
        BusinessObject.deleteObjects(session, activitySteps, null);
    }

    /**
     * Create a lean task of type LeanTask.
     *
     * @param leanTask to be created
     * @return the objectID of the created lean task
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createLeanTask(LeanTask leanTask)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Lean tasks are keyed by ActivityObjectId.
        return createChild(
                 leanTask,
                 LeanTask.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create lean tasks of type LeanTask.
     *
     * @param leanTasks the array of leanTasks to be created
     * @return the objectIDs of the created lean tasks
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createLeanTasks(LeanTask[] leanTasks)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same keys as createLeanTask.
        return createChildren(
                 leanTasks,
                 LeanTask.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load a lean task of type LeanTask.
     *
     * @param fields a list of fields to be loaded
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return the LeanTask objects
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<LeanTask> loadLeanTasks(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Lean tasks are filtered by ActivityObjectId.
        return loadRelated(
                 LeanTaskDef.LEANTASK_DEF,
                 LeanTask.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 LeanTask.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update an lean task of type LeanTask.
     *
     * @param leanTasks array of LeanTasks to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateLeanTasks(LeanTask[] leanTasks)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No ownership check against this activity.
        BusinessObject.updateObjects(session, leanTasks);
    }

    /**
     * Delete an lean task of type LeanTask.
     *
     * @param leanTasks array of LeanTasks to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteLeanTasks(LeanTask[] leanTasks)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session.
        BusinessObject.deleteObjects(session, leanTasks, null);
    }

    /**
     * Load activity period actual of type ActivityPeriodActual.
     *
     * @param fields a list of fields to be loaded
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return an activity period actual iterator
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ActivityPeriodActual> loadActivityPeriodActuals(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Load only: this class offers no create, update or delete for period actuals.
        return loadRelated(
                 ActivityPeriodActualDef.ACTIVITYPERIODACTUAL_DEF,
                 ActivityPeriodActual.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ActivityPeriodActual.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );
    }

    /**
     * Create a new document link of type ProjectDocument.
     *
     * @param projectDocument to be created
     * @return the objectID of the created document link
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createProjectDocument(ProjectDocument projectDocument)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // A document link is tied to this activity through ActivityObjectId.
        return createChild(
                 projectDocument,
                 ProjectDocument.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create new document links of type ProjectDocument.
     *
     * @param projectDocuments the array of projectDocuments to be created
     * @return the objectID of the created document links
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createProjectDocuments(ProjectDocument[] projectDocuments)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same key pairing as createProjectDocument.
        return createChildren(
                 projectDocuments,
                 ProjectDocument.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load document links of type ProjectDocument.
     *
     * @param fields a list of fields to be loaded
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return the ProjectDocument objects
     * @throws ServerException
     * @throws NetworkException
     * @throws BusinessObjectException
     */
    public BOIterator<ProjectDocument> loadProjectDocuments(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Rows come from ActivityDocumentDef although the element type is ProjectDocument.
        return loadRelated(
                 ActivityDocumentDef.ACTIVITYDOCUMENT_DEF,
                 ProjectDocument.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ProjectDocument.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update document links of type ProjectDocument.
     *
     * @param projectDocuments array of ProjectDocument to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateProjectDocuments(ProjectDocument[] projectDocuments)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No check that the documents link to this activity.
        BusinessObject.updateObjects(session, projectDocuments);
    }

    /**
     * Delete a document link of type ProjectDocument.
     *
     * @param delete a ProjectDocuments
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteProjectDocuments(ProjectDocument[] delete)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session.
        BusinessObject.deleteObjects(session, delete, null);
    }

    /**
     * Create a relationship whose successor is the activity of type Relationship.
     *
     * @param predecessorRelationship the PredecessorRelationship to be created
     * @return the objectID of the created relationship
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createPredecessorRelationship(Relationship predecessorRelationship)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // This activity is the successor here, so the child's SuccessorActivityObjectId takes its
        // ObjectId. PredecessorActivityObjectId belongs to the successor-side methods further
        // down.
        return createChild(
                 predecessorRelationship,
                 Relationship.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"SuccessorActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create relationships whose successor is the activity of type Relationship.
     *
     * @param predecessorRelationships array
     * @return the objectIDs of the created relationships
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createPredecessorRelationships(Relationship[] predecessorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Every relationship in the array gets this activity as its successor.
        return createChildren(
                 predecessorRelationships,
                 Relationship.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"SuccessorActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load the relationships that have the activity as a successor of type Relationship with the specified fields.
     *
     * @param fields a list of fields to be loaded
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return the PredecessorRelationship objects
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<Relationship> loadPredecessorRelationships(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Filtering on SuccessorActivityObjectId returns the links where this activity comes
        // second.
        return loadRelated(
                 DependencyDef.DEPENDENCY_DEF,
                 Relationship.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"SuccessorActivityObjectId"},// isForeignObjectId
                 Relationship.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update PredecessorRelationship of type Relationship.
     *
     * @param predecessorRelationships array of PredecessorRelationship to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updatePredecessorRelationships(Relationship[] predecessorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No check that the relationships have this activity as successor.
        BusinessObject.updateObjects(session, predecessorRelationships);
    }

    /**
     * Delete PredecessorRelationship objects of type Relationship.
     *
     * @param predecessorRelationships array of PredecessorRelationship to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deletePredecessorRelationships(Relationship[] predecessorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session and is not limited to predecessor links.
        BusinessObject.deleteObjects(session, predecessorRelationships, null);
    }

    /**
     * Create a relationship whose predecessor is the activity of type Relationship.
     *
     * @param successorRelationship of type SucessorRelationship
     * @return ObjectId of the created object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createSuccessorRelationship(Relationship successorRelationship)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // This activity is the predecessor, so its ObjectId goes to PredecessorActivityObjectId.
        return createChild(
                 successorRelationship,
                 Relationship.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"PredecessorActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create relationships whose predecessor is the activity.
     *
     * @param successorRelationships array of SuccessorRelationship objects
     * @return ObjectIds of the created object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createSuccessorRelationships(Relationship[] successorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Every relationship in the array gets this activity as its predecessor.
        return createChildren(
                 successorRelationships,
                 Relationship.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"PredecessorActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load the successor relationships.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return SuccessorRealtionship objects
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<Relationship> loadSuccessorRelationships(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Same DependencyDef as loadPredecessorRelationships, filtered on the other end of the
        // link.
        return loadRelated(
                 DependencyDef.DEPENDENCY_DEF,
                 Relationship.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"PredecessorActivityObjectId"},// isForeignObjectId
                 Relationship.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );

    }

    /**
     * Update SuccessorRelationship objects of type Relationship.
     *
     * @param successorRelationships array of SuccessorRelationship objects to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void updateSuccessorRelationships(Relationship[] successorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // No check that the relationships have this activity as predecessor.
        BusinessObject.updateObjects(session, successorRelationships);
    }

    /**
     * Delete SuccessorRelationship objects of type Relationship.
     *
     * @param successorRelationships array of SuccessorRelationship objects to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public void deleteSuccessorRelationships(Relationship[] successorRelationships)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Deletion goes through the session.
        BusinessObject.deleteObjects(session, successorRelationships, null);
    }

    /**
     * Returns the Project object associated with the activity.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @return Project object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public Project loadProject(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The pairing runs opposite to the child loaders: the activity's ProjectObjectId is the
        // key and the project's ObjectId is the match. ProjectObjectId is in
        // internalDefaultLoadFields for this reason.
        BOIterator<Project> boi = loadRelated(
                                    ProjectDef.PROJECT_DEF,
                                    Project.getInternalDefaultLoadFields(),
                                    fields,
                                    null,//whereClause
                                    null,//orderBy
                                    new String[] {"ProjectObjectId"},// isObjectId
                                    new String[] {"ObjectId"}// isForeignObjectId
                                    ,Project.getInternalAllFieldsSet()
                                    ,null,//options
                                    null//remoteTXId
                                    );
        // Only the first result is returned, and null comes back when the iterator is null or
        // empty.
        return (boi != null && boi.hasNext() ? (Project) boi.next() : null);

    }

    /**
     * Returns the associated Calendar object for the activity of type Calendar .
     *
     * @param fields Array of fields that the objects should be loaded with
     * @return Calendar object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public Calendar loadCalendar(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The activity's CalendarObjectId is matched against the calendar's ObjectId, which is why
        // CalendarObjectId is always loaded.
        BOIterator<Calendar> boi = loadRelated(
                                     BOCalendarDef.BOCALENDAR_DEF,
                                     Calendar.getInternalDefaultLoadFields(),
                                     fields,
                                     null,//whereClause
                                     null,//orderBy
                                     new String[] {"CalendarObjectId"},// isObjectId
                                     new String[] {"ObjectId"}// isForeignObjectId
                                     ,Calendar.getInternalAllFieldsSet()
                                     ,null,//options
                                     null//remoteTXId
                                     );
        // At most one calendar is returned; null if none.
        return (boi != null && boi.hasNext() ? (Calendar) boi.next() : null);
    }

    /**
     * Returns the associated activity owner object of an activity.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @return Activity Owner object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ActivityOwner loadActivityOwner(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The owner is found through its ActivityObjectId, like a child object, not through a key
        // on the activity.
        BOIterator<ActivityOwner> boi = loadRelated(
                                          ActivityOwnerDef.ACTIVITYOWNER_DEF,
                                          ActivityOwner.getInternalDefaultLoadFields(),
                                          fields,
                                          null,//whereClause
                                          null,//orderBy
                                          new String[] {"ObjectId"},// isObjectId
                                          new String[] {"ActivityObjectId"}// isForeignObjectId
                                          ,ActivityOwner.getInternalAllFieldsSet()
                                          ,null,//options
                                          null//remoteTXId
                                          );
        // Only the first owner is returned; null when none exists.
        return (boi != null && boi.hasNext() ? (ActivityOwner) boi.next() : null);
    }

    /**
     * Create a new project active issue object.
     *
     * @param projectIssue
     * @return ObjectId
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId createProjectIssue(ProjectIssue projectIssue)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Issues are keyed by ActivityObjectId.
        return createChild(
                 projectIssue,
                 ProjectIssue.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Create an array of new project active issue objects.
     *
     * @param projectIssues
     * @return ObjectId
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId[] createProjectIssues(ProjectIssue[] projectIssues)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Same keys as createProjectIssue.
        return createChildren(
                 projectIssues,
                 ProjectIssue.getRequiredCreateFields(),
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 );
    }

    /**
     * Load activity issues with specified fields and filter.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return an iterator of loaded activity issues
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ProjectIssue> loadProjectIssues(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Issues are filtered by ActivityObjectId.
        return loadRelated(
                 ProjectIssueDef.PROJECTISSUE_DEF,
                 ProjectIssue.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"},// isForeignObjectId
                 ProjectIssue.getInternalAllFieldsSet(),
                 null,//options
                 null//remoteTXId
        );
    }

    /**
     * Returns the associated work breakdown structure object of an activity.
     *
     * @param fields Array of fields that the object should be loaded with
     * @return associated work breakdown structure object of an activity
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public WBS loadWBS(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The activity's WBSObjectId is matched against the WBS's ObjectId; WBSObjectId is always
        // loaded.
        BOIterator<WBS> boi = loadRelated(
                                WBSDef.WBS_DEF,
                                WBS.getInternalDefaultLoadFields(),
                                fields,
                                null,//whereClause
                                null,//orderBy
                                new String[] {"WBSObjectId"},// isObjectId
                                new String[] {"ObjectId"}// isForeignObjectId
                                ,WBS.getInternalAllFieldsSet()
                                ,null,//options
                                null//remoteTXId
                                );
        // Returns the first WBS or null.
        return (boi != null && boi.hasNext() ? (WBS) boi.next() : null);
    }

    /**
     * Load activity code values with specified fields and filter.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return activity code assignment iterator with the specified fields
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ActivityCodeAssignment> loadActivityCodeAssignments(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Code assignments are filtered by ActivityObjectId; this class has no create, update or
        // delete for them.
        return loadRelated(
                 ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF,
                 ActivityCodeAssignment.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 ,ActivityCodeAssignment.getInternalAllFieldsSet()
                 ,null,//options
                 null//remoteTXId
                 );
    }

    /**
     * Load UDF values with specified fields and filter.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return all user define field values
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<UDFValue> loadUDFValues(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // UDFValue objects' parents can be of numerous types, so we must constrain the type using
        // the UDF having the SubjectArea of TASK
        if (sWhereClause != null && sWhereClause.length() > 0)
        {
            // The caller's clause is wrapped in parentheses before the AND, so an OR inside it
            // cannot escape the TASK filter. Input "A or B" becomes "(A or B) and
            // (UDFTypeSubjectArea='TASK')". Without the parentheses it would read "A or B and
            // ...", which binds as A or (B and TASK).
            StringBuilder extendedWhereClause = new StringBuilder("(");
            extendedWhereClause.append(sWhereClause);
            extendedWhereClause.append(") and (");
            // Every non-empty caller clause gets this condition added. UDF values are keyed by
            // ForeignObjectId, and that key alone does not say which kind of parent a value
            // belongs to.
            extendedWhereClause.append("UDFTypeSubjectArea='TASK')");

            // UDF values link to their parent through ForeignObjectId, not the ActivityObjectId
            // used by the other child loaders in this class.
            return loadRelated(
                     UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                     UDFValue.getInternalDefaultLoadFields(),
                     fields,
                     extendedWhereClause.toString(),
                     sOrderBy,
                     new String[] {"ObjectId"},// isObjectId
                     new String[] {"ForeignObjectId"}// isForeignObjectId
                     ,UDFValue.getInternalAllFieldsSet()
                     ,null,//options
                     null//remoteTXId
                     );
        }
        else
        {
            // A null clause and an empty string both land here, and the TASK condition is then the
            // whole filter. A clause of only spaces has length above zero, so it takes the first
            // branch and gets wrapped as "(   ) and (...)".
            return loadRelated(
                     UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
                     UDFValue.getInternalDefaultLoadFields(),
                     fields,
                     "UDFTypeSubjectArea='TASK'",
                     sOrderBy,
                     new String[] {"ObjectId"},// isObjectId
                     new String[] {"ForeignObjectId"}// isForeignObjectId
                     ,UDFValue.getInternalAllFieldsSet()
                     ,null,//options
                     null//remoteTXId
                     );
        }

    }

    /**
     * Load activity risks with specified fields and filter.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return an iterator of ActivityRisk
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<ActivityRisk> loadActivityRisks(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The risk load carries the same two-level key arrays as expenses: ProjectObjectId with a
        // null foreign field.
        return loadRelated(
                 ActivityRiskDef.ACTIVITYRISK_DEF,
                 ActivityRisk.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId", "ProjectObjectId"},// isObjectId, for this object and its parents
                 new String[] {"ActivityObjectId", null}// isForeignObjectId for this object and its parents
                 ,ActivityRisk.getInternalAllFieldsSet()
                 ,null, //options
                 null //remoteTXId
                 );
    }

    /**
     * Load risk responses added to the activity using specified fields and filter.
     *
     * @param fields Array of fields that the objects should be loaded with
     * @param sWhereClause the where clause to be used for filtering the data
     * @param sOrderBy the orderby clause for sorting the data
     * @return risk response action for the activity
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public BOIterator<RiskResponseAction> loadRiskResponseActions(
        String[] fields,
        String sWhereClause,
        String sOrderBy)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Risk response actions are filtered by ActivityObjectId; load only.
        return loadRelated(
                 RiskMitigationDef.RISKMITIGATION_DEF,
                 RiskResponseAction.getInternalDefaultLoadFields(),
                 fields,
                 sWhereClause,
                 sOrderBy,
                 new String[] {"ObjectId"},// isObjectId,
                 new String[] {"ActivityObjectId"}// isForeignObjectId
                 ,RiskResponseAction.getInternalAllFieldsSet()
                 ,null,//options
                 null//remoteTXId
        );
    }

    /**
     * Returns location of an activity with specified fields
     *
     * @param fields Array of fields that the object should be loaded with
     * @return location object
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public Location loadLocation(String[] fields)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The activity's LocationObjectId is matched against the location's ObjectId. If that
        // field is unset, the lookup has no key.
        BOIterator<Location> boi = loadRelated(
                                     LocationDef.LOCATION_DEF,
                                     Location.getInternalDefaultLoadFields(),
                                     fields,
                                     null,//whereClause
                                     null,//orderBy
                                     new String[] {"LocationObjectId"},// isObjectId
                                     new String[] {"ObjectId"}// isForeignObjectId
                                     ,Location.getInternalAllFieldsSet()
                                     ,null,//options
                                     null//remoteTXId
                                     );
        // Returns the first location or null.
        return (boi != null && boi.hasNext() ? (Location) boi.next() : null);
    }

    /**
     * An override that adds nothing; behavior and exceptions are those of AbstractActivity.
     */
    @Override
    public ObjectId createCopy(ObjectId projectObjectId, ObjectId wbsObjectId,
                               String newId, CopyActivityOptions copyOptions)
            throws BusinessObjectException, ServerException, NetworkException
    {
        // Delegates unchanged to AbstractActivity; argument checks and failures are the
        // superclass's.
        return super.createCopy(projectObjectId, wbsObjectId, newId, copyOptions);
    }

    /**
     * An override that adds nothing; the result comes from AbstractActivity.dissolve.
     */
    @Override
    public boolean dissolve() throws BusinessObjectException, ServerException, NetworkException {
        // Delegates unchanged to AbstractActivity.
        return super.dissolve();
    }

    /**
     * Returns object id of activity of type ObjectId.
     *
     * @return <code>ObjectId</code> the objectId
     * @throws BusinessObjectException
     *
     */
    @Override
    public ObjectId getObjectId()
            throws BusinessObjectException
    {
        // ObjectId is kept at index 3, the same index setObjectId writes; the two must change
        // together.
        return getObjectIdValue(FLD_ObjectId);

    }

    /**
     * Sets the field ObjectId of type ObjectId.
     *
     * @param objectId
     * @throws BusinessObjectException
     *
     */
    @Override
    public void setObjectId(
                              ObjectId objectId) throws BusinessObjectException
    {
        // Null is rejected before storing, so a failed call leaves the old id in place.
        if (objectId == null) {
            // The message names the field and the class so the caller can tell which setter
            // failed.
            throw new InvalidValueException(
                         "Field \"ObjectId\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The same index as getObjectId.
        setObjectIdValue(FLD_ObjectId, objectId);
    }

    /**
     * Returns the objectId of the activity's WBS object of type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getWBSObjectId()
            throws BusinessObjectException
    {
        // Index 4 is shared with setWBSObjectId.
        return getObjectIdValue(FLD_WBSObjectId);

    }

    /**
     * Sets the objectId of the activity's WBS object.
     *
     * @param objectId
     * @throws BusinessObjectException
     *
     */
    public void setWBSObjectId(
                                 ObjectId objectId) throws BusinessObjectException
    {
        // Unlike ProjectObjectId, null is not rejected here.
        setObjectIdValue(FLD_WBSObjectId, objectId);
    }

    /**
     * Returns name of the WBS object for the activity.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWBSName()
            throws BusinessObjectException
    {
        // Read-only: there is no setter, and the field is not in writableFields.
        return getStringValue(FLD_WBSName);

    }

    /**
     * Returns WBS code of the activity.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWBSCode()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_WBSCode);

    }

    /**
     * Returns value indicating whether activity is a work package type task or not.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsWorkPackage()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getBooleanValue(COL_WorkpackageFlag);

    }

    /**
     * Returns object id of the activity's project of type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getProjectObjectId()
            throws BusinessObjectException
    {
        // Index 8 is shared with setProjectObjectId.
        return getObjectIdValue(FLD_ProjectObjectId);

    }

    /**
     * Sets the object id of activity's project.
     *
     * @param objectId
     * @throws BusinessObjectException
     *
     */
    public void setProjectObjectId(
                                     ObjectId objectId) throws BusinessObjectException
    {
        // Null is rejected; the parent project key may not be cleared.
        if (objectId == null) {
            throw new InvalidValueException(
                         "Field \"ProjectObjectId\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The same index as getProjectObjectId.
        setObjectIdValue(FLD_ProjectObjectId, objectId);
    }

    /**
     * Returns id of the project object of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getProjectId()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_ProjectId);

    }

    /**
     * Returns name of the project object type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getProjectName()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_ProjectName);

    }

    /**
     * Returns current status code of activity's project object of type ProjectStatus.
     *
     * @return <code>ProjectStatus</code> the field
     * @throws BusinessObjectException
     *
     */
    public ProjectStatus getStatusCode()
            throws BusinessObjectException
    {
        // No default is substituted; the lookup result for the stored code is returned directly.
        // There is no setter for this field.
        String typeCode = getStringValue(11);
        return ProjectStatus.getProjectStatus(typeCode);
    }

    /**
     * Returns object Id of calendar object associated with activity of type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getCalendarObjectId()
            throws BusinessObjectException
    {
        // Index 19 is shared with setCalendarObjectId; loadCalendar depends on this value.
        return getObjectIdValue(FLD_CalendarObjectId);

    }

    /**
     * Sets object Id of calendar object associated with activity.
     *
     * @param objectId
     * @throws BusinessObjectException
     *
     */
    public void setCalendarObjectId(
                                      ObjectId objectId) throws BusinessObjectException
    {
        // Null is rejected, so loadCalendar always has a key once this is set.
        if (objectId == null) {
            throw new InvalidValueException(
                         "Field \"CalendarObjectId\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The same index as getCalendarObjectId.
        setObjectIdValue(FLD_CalendarObjectId, objectId);
    }

    /**
     * Returns the name of the calendar associated with the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getCalendarName()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_CalendarName);

    }

    /**
     * Returns object Id of primary resource associated with activity of type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getPrimaryResourceObjectId()
            throws BusinessObjectException
    {
        // Index 22 is shared with setPrimaryResourceObjectId.
        return getObjectIdValue(FLD_PrimaryResourceObjectId);

    }

    /**
     * Sets object Id of primary resource associated with activity.
     *
     * @param objectId
     * @throws BusinessObjectException
     *
     */
    public void setPrimaryResourceObjectId(
                                             ObjectId objectId) throws BusinessObjectException
    {
        // Null is passed through unchecked.
        setObjectIdValue(FLD_PrimaryResourceObjectId, objectId);
    }

    /**
     * Returns the name of the primary resource associated with the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getPrimaryResourceName()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_PrimaryResourceName);

    }

    /**
     * Returns the ID of the primary resource associated with the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getPrimaryResourceId()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_PrimaryResourceId);

    }

    /**
     * Name of the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getName()
            throws BusinessObjectException
    {
        // Index 43 is shared with setName.
        return getStringValue(FLD_Name);

    }

    /**
     * Sets name of the activity.
     *
     * @param name
     * @throws BusinessObjectException
     *
     */
    public void setName(
                          String name) throws BusinessObjectException
    {
        // The null check must stay first; the length and trim calls below dereference the name.
        if (name == null) {
            throw new InvalidValueException(
                         "Field \"Name\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The limit counts untrimmed characters, so padding adds to the length.
        if (name.length() > 120) {
            throw new InvalidValueException(
                              "Field \"Name\" in " +
                              "Activity" +
                              " may not contain more than 120 characters.");
        }
        // A name of only spaces is rejected, but surrounding spaces are kept. " Pour " is stored
        // as is and counts as 6 characters against the 120 limit.
        if (name.trim().length() == 0)
        {
            throw new InvalidValueException(
                              "Field \"Name\" in " +
                              "Activity" +
                              " may not be of zero length.");
        }

        // Stored only after all three checks pass.
        setStringValue(FLD_Name, name);
    }

    /**
     * Returns the type of the activity of type ActivityType.
     *
     * @return <code>ActivityType</code> the field
     * @throws BusinessObjectException
     *
     */
    public ActivityType getType()
            throws BusinessObjectException
    {
        // An unset or unrecognized code falls back to the TT_Task lookup, so callers never see
        // ActivityType.NULL from this getter.
        String typeCode = getStringValue(FLD_Type);
        ActivityType type = ActivityType.getActivityType(typeCode);
        if (type != null && !type.equals(ActivityType.NULL)) {
            return type;
        } else {
            return ActivityType.getActivityType("TT_Task");
        }

    }

    /**
     * Sets type of the activity.
     *
     * @param type
     * @throws BusinessObjectException
     *
     */
    public void setType(
                          ActivityType type) throws BusinessObjectException
    {
        // Both Java null and the NULL constant are rejected. The getter's default is reached only
        // when the stored code is unset or unrecognized.
        if (type == null ||
            type == ActivityType.NULL) {
            throw new InvalidValueException(
                         "Field \"Type\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        setStringValue(FLD_Type, type.getValue());
    }

    /**
     * Returns ID of the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getId()
            throws BusinessObjectException
    {
        // Index 46 is shared with setId.
        return getStringValue(FLD_Id);

    }

    /**
     * Sets id of the activity.
     *
     * @param id
     * @throws BusinessObjectException
     *
     */
    public void setId(
                        String id) throws BusinessObjectException
    {
        // The null check comes first so the length and trim calls below cannot throw
        // NullPointerException.
        if (id == null) {
            throw new InvalidValueException(
                         "Field \"Id\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The length counts untrimmed characters, so " A1 " counts as 4.
        if (id.length() > 40) {
            throw new InvalidValueException(
                              "Field \"Id\" in " +
                              "Activity" +
                              " may not contain more than 40 characters.");
        }
        // The global preference can only tighten the fixed 40-character cap. With a preference of
        // 20, a 25-character id passes the check above and fails here. With a preference above 40,
        // the check above is the one that rejects.
        if (id.length() > getGlobalPreferenceInt("MaxActivityIdLength")) {
            throw new InvalidValueException(
                "Field \"Id\" in " +
                "Activity" +
                " may not be set to a length that exceeds the limit defined in GlobalPreferences.");
        }
        // Ids of only whitespace are rejected. This check runs after the length checks, so an id
        // of 50 spaces reports the 40-character error, not the zero-length one. A valid id is
        // stored untrimmed.
        if (id.trim().length() == 0) {
            throw new InvalidValueException(
                              "Field \"Id\" in " +
                              "Activity" +
                              " may not be of zero length.");
        }

        // Stored only after all four checks pass.
        setStringValue(FLD_Id, id);
    }

    /**
     * Returns estimated weight of the activity in a given WBS category type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getEstimatedWeight()
            throws BusinessObjectException
    {
        // Index 47 is shared with setEstimatedWeight.
        return getDoubleValue(FLD_EstimatedWeight);

    }

    /**
     * Sets estimated weight of the activity in a given WBS category.
     *
     * @param estimatedWeight
     * @throws BusinessObjectException
     *
     */
    public void setEstimatedWeight(
                                     double estimatedWeight) throws BusinessObjectException
    {
        // Any double is accepted, including negatives and NaN.
        setDoubleValue(FLD_EstimatedWeight, estimatedWeight);
    }

    /**
     * Returns value indicating whether actuals and units percent complete for the activity's parent WBS are updated if the actual values are updated for the activity type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getAutoComputeActuals()
            throws BusinessObjectException
    {
        // Index 48 is shared with setAutoComputeActuals.
        return getBooleanValue(FLD_AutoComputeActuals);

    }

    /**
     * Sets value indicating whether actuals and units percent complete for the activity's parent WBS are updated if the actual values are updated for the activity.
     *
     * @param autoComputeActuals
     * @throws BusinessObjectException
     *
     */
    public void setAutoComputeActuals(
                                        boolean autoComputeActuals) throws BusinessObjectException
    {
        // A primitive boolean, so there is no null case.
        setBooleanValue(FLD_AutoComputeActuals, autoComputeActuals);
    }

    /**
     * Returns value indicating whether activity requires review or approval before actuals can be updated type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getReviewRequired()
            throws BusinessObjectException
    {
        // Index 49 is shared with setReviewRequired.
        return getBooleanValue(FLD_ReviewRequired);

    }

    /**
     * Sets value indicating whether activity requires review or approval before actuals can be updated.
     *
     * @param reviewRequired
     * @throws BusinessObjectException
     *
     */
    public void setReviewRequired(
                                    boolean reviewRequired) throws BusinessObjectException
    {
        // A primitive boolean, so there is no null case.
        setBooleanValue(FLD_ReviewRequired, reviewRequired);
    }

    /**
     * Returns leveling priority of the activity of type LevelingPriority.
     *
     * @return <code>LevelingPriority</code> the field
     * @throws BusinessObjectException
     *
     */
    public LevelingPriority getLevelingPriority()
            throws BusinessObjectException
    {
        // A missing or unrecognized code reads as PT_Normal, never as LevelingPriority.NULL.
        String typeCode = getStringValue(FLD_LevelingPriority);
        LevelingPriority type = LevelingPriority.getLevelingPriority(typeCode);
        if (type != null && !type.equals(LevelingPriority.NULL)) {
            return type;
        } else {
            return LevelingPriority.getLevelingPriority("PT_Normal");
        }

    }

    /**
     * Sets leveling priority of the activity.
     *
     * @param levelingPriority
     * @throws BusinessObjectException
     *
     */
    public void setLevelingPriority(
                                      LevelingPriority levelingPriority) throws BusinessObjectException
    {
        // Rejects null and the NULL constant, matching the getter's refusal to return NULL.
        if (levelingPriority == null ||
            levelingPriority == LevelingPriority.NULL) {
            throw new InvalidValueException(
                "Field \"LevelingPriority\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored as the enum's code string at index 51.
        setStringValue(FLD_LevelingPriority, levelingPriority.getValue());
    }

    /**
     * Returns current review status for the activity of type ReviewStatus.
     *
     * @return <code>ReviewStatus</code> the field
     * @throws BusinessObjectException
     *
     */
    public ReviewStatus getReviewStatus()
            throws BusinessObjectException
    {
        // A missing or unrecognized code reads as RV_OK.
        String typeCode = getStringValue(FLD_ReviewStatus);
        ReviewStatus type = ReviewStatus.getReviewStatus(typeCode);
        if (type != null && !type.equals(ReviewStatus.NULL)) {
            return type;
        } else {
            return ReviewStatus.getReviewStatus("RV_OK");
        }

    }

    /**
     * Sets current review status for the activity.
     *
     * @param reviewStatus
     * @throws BusinessObjectException
     *
     */
    public void setReviewStatus(
                                  ReviewStatus reviewStatus) throws BusinessObjectException
    {
        // Both null and ReviewStatus.NULL are rejected.
        if (reviewStatus == null ||
            reviewStatus == ReviewStatus.NULL) {
            throw new InvalidValueException(
                         "Field \"ReviewStatus\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored as the enum's code string at index 53.
        setStringValue(FLD_ReviewStatus, reviewStatus.getValue());
    }

    /**
     * Returns date when activity is expected to finish after review of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getReviewFinishDate()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getEndDateValue(FLD_ReviewFinishDate);

    }

    /**
     * Returns value indicating whether activity has new feedback from its most recent review type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsNewFeedback()
            throws BusinessObjectException
    {
        // Index 55 is shared with setIsNewFeedback.
        return getBooleanValue(FLD_IsNewFeedback);

    }

    /**
     * Sets value indicating whether activity has new feedback.
     *
     * @param isNewFeedback
     * @throws BusinessObjectException
     *
     */
    public void setIsNewFeedback(
                                   boolean isNewFeedback) throws BusinessObjectException
    {
        // A primitive boolean, so there is no null case.
        setBooleanValue(FLD_IsNewFeedback, isNewFeedback);
    }

    /**
     * Returns data date for the activity of a type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getDataDate()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getBeginDateValue(FLD_DataDate);

    }

    /**
     * Returns value indicating whether activity has data in a future bucket type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getHasFutureBucketData()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getBooleanValue(FLD_HasFutureBucketData);

    }

    /**
     * Returns planned start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getPlannedStartDate()
            throws BusinessObjectException
    {
        // Index 67 is shared with setPlannedStartDate.
        return getBeginDateValue(FLD_PlannedStartDate);

    }

    /**
     * Sets planned start date for the activity.
     *
     * @param plannedStartDate
     * @throws BusinessObjectException
     *
     */
    public void setPlannedStartDate(
                                      BeginDate plannedStartDate) throws BusinessObjectException
    {
        // Null is rejected; the planned start may not be cleared.
        if (plannedStartDate == null) {
            throw new InvalidValueException(
                         "Field \"PlannedStartDate\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setBeginDateValue(FLD_PlannedStartDate, plannedStartDate);
    }

    /**
     * Returns planned finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getPlannedFinishDate()
            throws BusinessObjectException
    {
        // Index 68 is shared with setPlannedFinishDate.
        return getEndDateValue(FLD_PlannedFinishDate);

    }

    /**
     * Sets planned finish date for the activity.
     *
     * @param plannedFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setPlannedFinishDate(
                                       EndDate plannedFinishDate) throws BusinessObjectException
    {
        // Null is rejected; the planned finish may not be cleared.
        if (plannedFinishDate == null) {
            throw new InvalidValueException(
                         "Field \"PlannedFinishDate\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // No check here that the finish comes after the planned start.
        setEndDateValue(FLD_PlannedFinishDate, plannedFinishDate);
    }

    /**
     * Returns planned duration for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getPlannedDuration()
            throws BusinessObjectException
    {
        // Index 69 is shared with setPlannedDuration.
        return getDurationValue(FLD_PlannedDuration);

    }

    /**
     * Sets planned duration for the activity.
     *
     * @param plannedDuration
     * @throws BusinessObjectException
     *
     */
    public void setPlannedDuration(
                                     Duration plannedDuration) throws BusinessObjectException
    {
        // Null is rejected before the sign check, which would otherwise dereference it.
        if (plannedDuration == null) {
            throw new InvalidValueException(
                         "Field \"PlannedDuration\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Zero passes because the test is strict; -0.0 also passes, since -0.0 < 0 is false.
        if (plannedDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                                 "Value for field \"PlannedDuration\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // Stored only after both checks pass.
        setDurationValue(FLD_PlannedDuration, plannedDuration);
    }

    /**
     * Returns planned labor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getPlannedLaborUnits()
            throws BusinessObjectException
    {
        // Index 70 is shared with setPlannedLaborUnits.
        return getUnitValue(FLD_PlannedLaborUnits);

    }

    /**
     * Sets planned labor units for the activity.
     *
     * @param plannedLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setPlannedLaborUnits(
                                       Unit plannedLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; negative units are not checked here.
        if (plannedLaborUnits == null) {
            throw new InvalidValueException(
                         "Field \"PlannedLaborUnits\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_PlannedLaborUnits, plannedLaborUnits);
    }

    /**
     * Returns planned nonlabor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getPlannedNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 71 is shared with setPlannedNonLaborUnits.
        return getUnitValue(FLD_PlannedNonLaborUnits);

    }

    /**
     * Sets planned nonlabor units for the activity.
     *
     * @param plannedNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setPlannedNonLaborUnits(
                                          Unit plannedNonLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; negative units are not checked here.
        if (plannedNonLaborUnits == null) {
            throw new InvalidValueException(
                         "Field \"PlannedNonLaborUnits\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_PlannedNonLaborUnits, plannedNonLaborUnits);
    }

    /**
     * Returns planned total units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getPlannedTotalUnits()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getUnitValue(FLD_PlannedTotalUnits);

    }

    /**
     * Returns planned labor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedLaborCost()
            throws BusinessObjectException
    {
        // Index 74 is shared with setPlannedLaborCost.
        return getCostValue(FLD_PlannedLaborCost);

    }

    /**
     * Sets the planned labor cost for the activity.
     *
     * @param plannedLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setPlannedLaborCost(
                                      Cost plannedLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign of the cost is not checked.
        if (plannedLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"PlannedLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_PlannedLaborCost, plannedLaborCost);
    }

    /**
     * Returns planned nonlabor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedNonLaborCost()
            throws BusinessObjectException
    {
        // Index 75 is shared with setPlannedNonLaborCost.
        return getCostValue(FLD_PlannedNonLaborCost);

    }

    /**
     * Sets planned nonlabor cost for the activity.
     *
     * @param plannedNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setPlannedNonLaborCost(
                                         Cost plannedNonLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (plannedNonLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"PlannedNonLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_PlannedNonLaborCost, plannedNonLaborCost);
    }

    /**
     * Returns planned material cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedMaterialCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_PlannedMaterialCost);

    }

    /**
     * Returns planned total cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedTotalCost()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getCostValue(FLD_PlannedTotalCost);

    }

    /**
     * Returns actual start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getActualStartDate()
            throws BusinessObjectException
    {
        // Index 78 is shared with setActualStartDate.
        return getBeginDateValue(FLD_ActualStartDate);

    }

    /**
     * Sets the actual start date for the activity.
     *
     * @param actualStartDate
     * @throws BusinessObjectException
     *
     */
    public void setActualStartDate(
                                     BeginDate actualStartDate) throws BusinessObjectException
    {
        // Null is not rejected, unlike PlannedStartDate.
        setBeginDateValue(FLD_ActualStartDate, actualStartDate);
    }

    /**
     * Returns actual finish date of the activity of type a EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getActualFinishDate()
            throws BusinessObjectException
    {
        // Index 79 is shared with setActualFinishDate.
        return getEndDateValue(FLD_ActualFinishDate);

    }

    /**
     * Sets actual finish date for the activity.
     *
     * @param actualFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setActualFinishDate(
                                      EndDate actualFinishDate) throws BusinessObjectException
    {
        // Null is not rejected, and there is no ordering check against the actual start.
        setEndDateValue(FLD_ActualFinishDate, actualFinishDate);
    }

    /**
     * Returns duration of completed activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getActualDuration()
            throws BusinessObjectException
    {
        // Index 81 is shared with setActualDuration.
        return getDurationValue(FLD_ActualDuration);

    }

    /**
     * Sets duration of completed activity.
     *
     * @param actualDuration
     * @throws BusinessObjectException
     *
     */
    public void setActualDuration(
                                    Duration actualDuration) throws BusinessObjectException
    {
        // Null skips the sign check and is stored; only negatives are refused, so 0 passes.
        if (actualDuration != null &&
            actualDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                                 "Value for field \"ActualDuration\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // Reached for null or for any value of zero or more.
        setDurationValue(FLD_ActualDuration, actualDuration);
    }

    /**
     * Returns the actual labor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getActualLaborUnits()
            throws BusinessObjectException
    {
        // Index 86 is shared with setActualLaborUnits.
        return getUnitValue(FLD_ActualLaborUnits);

    }

    /**
     * Sets actual labor units for the activity.
     *
     * @param actualLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setActualLaborUnits(
                                      Unit actualLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualLaborUnits == null) {
            throw new InvalidValueException(
                         "Field \"ActualLaborUnits\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_ActualLaborUnits, actualLaborUnits);
    }

    /**
     * Returns the actual nonlabor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getActualNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 91 is shared with setActualNonLaborUnits.
        return getUnitValue(FLD_ActualNonLaborUnits);

    }

    /**
     * Sets actual nonlabor units for the activity.
     *
     * @param actualNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setActualNonLaborUnits(
                                         Unit actualNonLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualNonLaborUnits == null) {
            throw new InvalidValueException(
                         "Field \"ActualNonLaborUnits\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_ActualNonLaborUnits, actualNonLaborUnits);
    }

    /**
     * Returns the actual total units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getActualTotalUnits()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getUnitValue(FLD_ActualTotalUnits);

    }

    /**
     * Returns the actual labor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualLaborCost()
            throws BusinessObjectException
    {
        // Index 97 is shared with setActualLaborCost.
        return getCostValue(FLD_ActualLaborCost);

    }

    /**
     * Sets actual labor cost for the activity.
     *
     * @param actualLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setActualLaborCost(
                                     Cost actualLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"ActualLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_ActualLaborCost, actualLaborCost);
    }

    /**
     * Returns the actual nonlabor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualNonLaborCost()
            throws BusinessObjectException
    {
        // Index 102 is shared with setActualNonLaborCost.
        return getCostValue(FLD_ActualNonLaborCost);

    }

    /**
     * Sets actual nonlabor cost for the activity.
     *
     * @param actualNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setActualNonLaborCost(
                                        Cost actualNonLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualNonLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"ActualNonLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_ActualNonLaborCost, actualNonLaborCost);
    }

    /**
     * Returns the actual material cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualMaterialCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_ActualMaterialCost);

    }

    /**
     * Returns the actual total cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualTotalCost()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getCostValue(FLD_ActualTotalCost);

    }

    /**
     * Returns the actual labor cost for this period for the activity with type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualThisPeriodLaborCost()
            throws BusinessObjectException
    {
        // Index 117 is shared with setActualThisPeriodLaborCost.
        return getCostValue(FLD_ActualThisPeriodLaborCost);

    }

    /**
     * Sets the actual labor cost for this period for the activity.
     *
     * @param actualThisPeriodLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setActualThisPeriodLaborCost(
                                               Cost actualThisPeriodLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualThisPeriodLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"ActualThisPeriodLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_ActualThisPeriodLaborCost, actualThisPeriodLaborCost);
    }

    /**
     * Returns the actual nonlabor cost for this period for the activity with type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualThisPeriodNonLaborCost()
            throws BusinessObjectException
    {
        // Index 118 is shared with setActualThisPeriodNonLaborCost.
        return getCostValue(FLD_ActualThisPeriodNonLaborCost);

    }

    /**
     * Sets the actual nonlabor cost for this period for the activity.
     *
     * @param actualThisPeriodNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setActualThisPeriodNonLaborCost(
                                                  Cost actualThisPeriodNonLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (actualThisPeriodNonLaborCost == null) {
            throw new InvalidValueException(
                "Field \"ActualThisPeriodNonLaborCost\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_ActualThisPeriodNonLaborCost, actualThisPeriodNonLaborCost);
    }

    /**
     * Returns the actual material cost for this period for the activity with type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualThisPeriodMaterialCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_ActualThisPeriodMaterialCost);

    }

    /**
     * Returns remaining early start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getRemainingEarlyStartDate()
            throws BusinessObjectException
    {
        // Index 120 is shared with setRemainingEarlyStartDate.
        return getBeginDateValue(FLD_RemainingEarlyStartDate);

    }

    /**
     * Sets remaining early start date for the activity.
     *
     * @param remainingEarlyStartDate
     * @throws BusinessObjectException
     *
     */
    public void setRemainingEarlyStartDate(
                                             BeginDate remainingEarlyStartDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(FLD_RemainingEarlyStartDate, remainingEarlyStartDate);
    }

    /**
     * Returns remaining early finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getRemainingEarlyFinishDate()
            throws BusinessObjectException
    {
        // Index 121 is shared with setRemainingEarlyFinishDate.
        return getEndDateValue(FLD_RemainingEarlyFinishDate);

    }

    /**
     * Sets remaining early finish date for the activity.
     *
     * @param remainingEarlyFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setRemainingEarlyFinishDate(
                                              EndDate remainingEarlyFinishDate) throws BusinessObjectException
    {
        // Null is not rejected, and there is no ordering check against the remaining early start.
        setEndDateValue(FLD_RemainingEarlyFinishDate, remainingEarlyFinishDate);
    }

    /**
     * Returns remaining late start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getRemainingLateStartDate()
            throws BusinessObjectException
    {
        // Index 122 is shared with setRemainingLateStartDate.
        return getBeginDateValue(FLD_RemainingLateStartDate);

    }

    /**
     * Sets remaining late start date for the activity.
     *
     * @param remainingLateStartDate
     * @throws BusinessObjectException
     *
     */
    public void setRemainingLateStartDate(
                                            BeginDate remainingLateStartDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(FLD_RemainingLateStartDate, remainingLateStartDate);
    }

    /**
     * Returns remaining late finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getRemainingLateFinishDate()
            throws BusinessObjectException
    {
        // Index 123 is shared with setRemainingLateFinishDate.
        return getEndDateValue(FLD_RemainingLateFinishDate);

    }

    /**
     * Sets remaining late finish date for the activity.
     *
     * @param remainingLateFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setRemainingLateFinishDate(
                                             EndDate remainingLateFinishDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_RemainingLateFinishDate, remainingLateFinishDate);
    }

    /**
     * Returns remaining duration for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getRemainingDuration()
            throws BusinessObjectException
    {
        // Index 124 is shared with setRemainingDuration.
        return getDurationValue(FLD_RemainingDuration);

    }

    /**
     * Sets remaining duration for the activity.
     *
     * @param remainingDuration
     * @throws BusinessObjectException
     *
     */
    public void setRemainingDuration(
                                       Duration remainingDuration) throws BusinessObjectException
    {
        // Null is allowed through; a value of zero or more is accepted, and only negatives fail.
        if (remainingDuration != null &&
            remainingDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                              "Value for field \"RemainingDuration\" in " +
                              "Activity" +
                              " may not be set to less than 0.");
        }
        // Reached for null or for any non-negative duration.
        setDurationValue(FLD_RemainingDuration, remainingDuration);
    }

    /**
     * Returns the remaining labor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getRemainingLaborUnits()
            throws BusinessObjectException
    {
        // Index 130 is shared with setRemainingLaborUnits.
        return getUnitValue(FLD_RemainingLaborUnits);

    }

    /**
     * Sets remaining labor units for the activity.
     *
     * @param remainingLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setRemainingLaborUnits(
                                         Unit remainingLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (remainingLaborUnits == null) {
            throw new InvalidValueException(
                         "Field \"RemainingLaborUnits\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_RemainingLaborUnits, remainingLaborUnits);
    }

    /**
     * Returns the remaining nonlabor units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getRemainingNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 132 is shared with setRemainingNonLaborUnits.
        return getUnitValue(FLD_RemainingNonLaborUnits);

    }

    /**
     * Sets remaining nonlabor units for the activity.
     *
     * @param remainingNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setRemainingNonLaborUnits(
                                            Unit remainingNonLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (remainingNonLaborUnits == null) {
            throw new InvalidValueException(
                "Field \"RemainingNonLaborUnits\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_RemainingNonLaborUnits, remainingNonLaborUnits);
    }

    /**
     * Returns the remaining total units for the activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getRemainingTotalUnits()
            throws BusinessObjectException
    {
        // Read-only total: no setter, though it appears in filterableFields.
        return getUnitValue(FLD_RemainingTotalUnits);

    }

    /**
     * Returns the remaining labor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getRemainingLaborCost()
            throws BusinessObjectException
    {
        // Index 135 is shared with setRemainingLaborCost.
        return getCostValue(FLD_RemainingLaborCost);

    }

    /**
     * Sets the remaining labor cost for the activity.
     *
     * @param remainingLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setRemainingLaborCost(
                                        Cost remainingLaborCost) throws BusinessObjectException
    {
        // Unlike the remaining units setters, null is not rejected here.
        setCostValue(FLD_RemainingLaborCost, remainingLaborCost);
    }

    /**
     * Returns the remaining nonlabor cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getRemainingNonLaborCost()
            throws BusinessObjectException
    {
        // Index 137 is shared with setRemainingNonLaborCost.
        return getCostValue(FLD_RemainingNonLaborCost);

    }

    /**
     * Sets the remaining nonlabor cost for the activity.
     *
     * @param remainingNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setRemainingNonLaborCost(
                                           Cost remainingNonLaborCost) throws BusinessObjectException
    {
        // Null is not rejected here.
        setCostValue(FLD_RemainingNonLaborCost, remainingNonLaborCost);
    }

    /**
     * Returns the remaining material cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getRemainingMaterialCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_RemainingMaterialCost);

    }

    /**
     * Returns the remaining total cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getRemainingTotalCost()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getCostValue(FLD_RemainingTotalCost);

    }

    /**
     * Returns the planned expense cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedExpenseCost()
            throws BusinessObjectException
    {
        // Read-only: expenses are changed through the ActivityExpense child methods, not here.
        return getCostValue(FLD_PlannedExpenseCost);

    }

    /**
     * Returns the actual expense cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getActualExpenseCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_ActualExpenseCost);

    }

    /**
     * Returns the remaining expense cost for the activity of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getRemainingExpenseCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_RemainingExpenseCost);

    }

    /**
     * Returns the labor unit percent complete for the activity of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getLaborUnitsPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: unlike the nonlabor counterpart, there is no setter and the field is not in
        // writableFields.
        return getPercentValue(FLD_LaborUnitsPercentComplete);

    }

    /**
     * Returns the nonlabor units percent complete for the activity of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getNonLaborUnitsPercentComplete()
            throws BusinessObjectException
    {
        // Index 153 is shared with setNonLaborUnitsPercentComplete.
        return getPercentValue(FLD_NonLaborUnitsPercentComplete);

    }

    /**
     * Sets the nonlabor units percent complete for the activity.
     *
     * @param nonLaborUnitsPercentComplete
     * @throws BusinessObjectException
     *
     */
    public void setNonLaborUnitsPercentComplete(
                                                  Percent nonLaborUnitsPercentComplete) throws BusinessObjectException
    {
        // Null is rejected. This setter has no upper-bound check, unlike the other percent
        // setters.
        if (nonLaborUnitsPercentComplete == null) {
            throw new InvalidValueException(
                "Field \"NonLaborUnitsPercentComplete\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored after the null check only.
        setPercentValue(FLD_NonLaborUnitsPercentComplete, nonLaborUnitsPercentComplete);
    }

    /**
     * Returns late start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getLateStartDate()
            throws BusinessObjectException
    {
        // Index 154 is shared with setLateStartDate.
        return getBeginDateValue(FLD_LateStartDate);

    }

    /**
     * Sets late start date for the activity.
     *
     * @param lateStartDate
     * @throws BusinessObjectException
     *
     */
    public void setLateStartDate(
                                   BeginDate lateStartDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(FLD_LateStartDate, lateStartDate);
    }

    /**
     * Returns late finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getLateFinishDate()
            throws BusinessObjectException
    {
        // Index 155 is shared with setLateFinishDate.
        return getEndDateValue(FLD_LateFinishDate);

    }

    /**
     * Sets late finish date for the activity.
     *
     * @param lateFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setLateFinishDate(
                                    EndDate lateFinishDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_LateFinishDate, lateFinishDate);
    }

    /**
     * Returns early start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getEarlyStartDate()
            throws BusinessObjectException
    {
        // Index 156 is shared with setEarlyStartDate.
        return getBeginDateValue(FLD_EarlyStartDate);

    }

    /**
     * Sets early start date for the activity.
     *
     * @param earlyStartDate
     * @throws BusinessObjectException
     *
     */
    public void setEarlyStartDate(
                                    BeginDate earlyStartDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(FLD_EarlyStartDate, earlyStartDate);
    }

    /**
     * Returns early finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getEarlyFinishDate()
            throws BusinessObjectException
    {
        // Index 157 is shared with setEarlyFinishDate.
        return getEndDateValue(FLD_EarlyFinishDate);

    }

    /**
     * Sets early finish date for the activity.
     *
     * @param earlyFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setEarlyFinishDate(
                                     EndDate earlyFinishDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_EarlyFinishDate, earlyFinishDate);
    }

    /**
     * Returns the start date currently displayed on project schedule at the activity. For completed activity, date corresponds to actual start date. For uncompleted activity, date corresponds to expected start date, early start date, or planned start date (in order of precedence, depending on availability of data). of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getStartDate()
            throws BusinessObjectException
    {
        // Index 158 is shared with setStartDate.
        return getBeginDateValue(FLD_StartDate);

    }

    /**
     * Sets the start date currently displayed on project schedule at the activity. For completed activity, date corresponds to actual start date. For uncompleted activity, date corresponds to expected start date, early start date, or planned start date (in order of precedence, depending on availability of data).
     *
     * @param startDate
     * @throws BusinessObjectException
     *
     */
    public void setStartDate(
                               BeginDate startDate) throws BusinessObjectException
    {
        // Null is rejected; the start date may not be cleared.
        if (startDate == null) {
            throw new InvalidValueException(
                         "Field \"StartDate\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setBeginDateValue(FLD_StartDate, startDate);
    }

    /**
     * Returns the finish date currently displayed on project schedule at the activity.  For completed activity, date corresponds to actual finish date. For uncompleted activity, date corresponds to expected finish date, early finish date, or planned finish date (in order of precedence, depending on availability of data). of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getFinishDate()
            throws BusinessObjectException
    {
        // Index 159 is shared with setFinishDate.
        return getEndDateValue(FLD_FinishDate);

    }

    /**
     * Sets the finish date currently displayed on project schedule at the activity.  For completed activity, date corresponds to actual finish date. For uncompleted activity, date corresponds to expected finish date, early finish date, or planned finish date (in order of precedence, depending on availability of data).
     *
     * @param finishDate
     * @throws BusinessObjectException
     *
     */
    public void setFinishDate(
                                EndDate finishDate) throws BusinessObjectException
    {
        // Null is rejected; the finish date may not be cleared.
        if (finishDate == null) {
            throw new InvalidValueException(
                         "Field \"FinishDate\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // No ordering check against the start date.
        setEndDateValue(FLD_FinishDate, finishDate);
    }

    /**
     * Returns expected finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getExpectedFinishDate()
            throws BusinessObjectException
    {
        // Index 162 is shared with setExpectedFinishDate.
        return getEndDateValue(FLD_ExpectedFinishDate);

    }

    /**
     * Sets expected finish date for the activity.
     *
     * @param expectedFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setExpectedFinishDate(
                                        EndDate expectedFinishDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_ExpectedFinishDate, expectedFinishDate);
    }

    /**
     * Returns suspend date, or the date the work on this activity should stop of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getSuspendDate()
            throws BusinessObjectException
    {
        // Index 163 is shared with setSuspendDate.
        return getBeginDateValue(FLD_SuspendDate);

    }

    /**
     * Sets suspend date, or the date the work on this activity should stop.
     *
     * @param suspendDate
     * @throws BusinessObjectException
     *
     */
    public void setSuspendDate(
                                 BeginDate suspendDate) throws BusinessObjectException
    {
        // Null is not rejected, and there is no check against the resume date.
        setBeginDateValue(FLD_SuspendDate, suspendDate);
    }

    /**
     * Returns date work will resume, or the date all remaining work will be completed of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getResumeDate()
            throws BusinessObjectException
    {
        // Index 164 is shared with setResumeDate.
        return getEndDateValue(FLD_ResumeDate);

    }

    /**
     * Sets date work will resume, or the date all remaining work will be completed.
     *
     * @param resumeDate
     * @throws BusinessObjectException
     *
     */
    public void setResumeDate(
                                EndDate resumeDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_ResumeDate, resumeDate);
    }

    /**
     * Returns the total activity duration.  The sum of all completed, remaining, and/or suspended work for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getAtCompletionDuration()
            throws BusinessObjectException
    {
        // Index 165 is shared with setAtCompletionDuration.
        return getDurationValue(FLD_AtCompletionDuration);

    }

    /**
     * Sets the total activity duration.  The sum of all completed, remaining, and/or suspended work for the activity.
     *
     * @param atCompletionDuration
     * @throws BusinessObjectException
     *
     */
    public void setAtCompletionDuration(
                                          Duration atCompletionDuration) throws BusinessObjectException
    {
        // Null is rejected before the sign check dereferences the value.
        if (atCompletionDuration == null) {
            throw new InvalidValueException(
                              "Field \"AtCompletionDuration\" in " +
                              "Activity" +
                              " may not be set to null.");
        }
        // Zero is accepted; only values below it fail.
        if (atCompletionDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                                 "Value for field \"AtCompletionDuration\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // Stored only after both checks pass.
        setDurationValue(FLD_AtCompletionDuration, atCompletionDuration);
    }

    /**
     * Returns the total labor units, or planned labor units plus any approved changes.  Activity assignments break down these units into individual resource requirements of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getAtCompletionLaborUnits()
            throws BusinessObjectException
    {
        // Index 166 is shared with setAtCompletionLaborUnits.
        return getUnitValue(FLD_AtCompletionLaborUnits);

    }

    /**
     * Sets the total labor units, or planned labor units plus any approved changes.  Activity assignments break down these units into individual resource requirements.
     *
     * @param atCompletionLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setAtCompletionLaborUnits(
                                            Unit atCompletionLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (atCompletionLaborUnits == null) {
            throw new InvalidValueException(
                              "Field \"AtCompletionLaborUnits\" in " +
                              "Activity" +
                              " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_AtCompletionLaborUnits, atCompletionLaborUnits);
    }

    /**
     * Returns the total nonlabor units, or planned nonlabor units plus any approved changes.  Activity assignments break down these units into individual resource requirements of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getAtCompletionNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 167 is shared with setAtCompletionNonLaborUnits.
        return getUnitValue(FLD_AtCompletionNonLaborUnits);

    }

    /**
     * Sets the total nonlabor units, or planned nonlabor units plus any approved changes.  Activity assignments break down these units into individual resource requirements.
     *
     * @param atCompletionNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setAtCompletionNonLaborUnits(
                                               Unit atCompletionNonLaborUnits) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (atCompletionNonLaborUnits == null) {
            throw new InvalidValueException(
                "Field \"AtCompletionNonLaborUnits\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored only after the null check.
        setUnitValue(FLD_AtCompletionNonLaborUnits, atCompletionNonLaborUnits);
    }

    /**
     * Returns the total of completed, remaining, and suspended units for activity of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getAtCompletionTotalUnits()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getUnitValue(FLD_AtCompletionTotalUnits);

    }

    /**
     * Returns total labor cost, or planned labor cost plus any approved changes of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionLaborCost()
            throws BusinessObjectException
    {
        // Index 169 is shared with setAtCompletionLaborCost.
        return getCostValue(FLD_AtCompletionLaborCost);

    }

    /**
     * Sets total labor cost, or planned labor cost plus any approved changes.
     *
     * @param atCompletionLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setAtCompletionLaborCost(
                                           Cost atCompletionLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (atCompletionLaborCost == null) {
            throw new InvalidValueException(
                         "Field \"AtCompletionLaborCost\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_AtCompletionLaborCost, atCompletionLaborCost);
    }

    /**
     * Returns total nonlabor cost, or planned nonlabor cost plus any approved changes of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionNonLaborCost()
            throws BusinessObjectException
    {
        // Index 170 is shared with setAtCompletionNonLaborCost.
        return getCostValue(FLD_AtCompletionNonLaborCost);

    }

    /**
     * Sets total nonlabor cost, or planned nonlabor cost plus any approved changes.
     *
     * @param atCompletionNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setAtCompletionNonLaborCost(
                                              Cost atCompletionNonLaborCost) throws BusinessObjectException
    {
        // Null is rejected; the sign is not checked.
        if (atCompletionNonLaborCost == null) {
            throw new InvalidValueException(
                "Field \"AtCompletionNonLaborCost\" in " +
                "Activity" +
                " may not be set to null.");
        }
        // Stored only after the null check.
        setCostValue(FLD_AtCompletionNonLaborCost, atCompletionNonLaborCost);
    }

    /**
     * Returns total material cost, or planned material cost plus any approved changes of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionMaterialCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_AtCompletionMaterialCost);

    }

    /**
     * Returns total cost, or planned total cost plus any approved changes of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionTotalCost()
            throws BusinessObjectException
    {
        // Read-only total: no setter, and not in writableFields.
        return getCostValue(FLD_AtCompletionTotalCost);

    }

    /**
     * Returns the at completion expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionExpenseCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_AtCompletionExpenseCost);

    }

    /**
     * Returns current status of the activity of type ActivityStatus.
     *
     * @return <code>ActivityStatus</code> the field
     * @throws BusinessObjectException
     *
     */
    public ActivityStatus getStatus()
            throws BusinessObjectException
    {
        // A missing or unrecognized code reads as TK_NotStart, so callers get a concrete status.
        String typeCode = getStringValue(FLD_Status);
        ActivityStatus type = ActivityStatus.getActivityStatus(typeCode);
        if (type != null && !type.equals(ActivityStatus.NULL)) {
            return type;
        } else {
            return ActivityStatus.getActivityStatus("TK_NotStart");
        }

    }

    /**
     * Sets the current status of the activity.
     *
     * @param status
     * @throws BusinessObjectException
     *
     */
    public void setStatus(
                            ActivityStatus status) throws BusinessObjectException
    {
        // Both null and ActivityStatus.NULL are rejected before anything is stored.
        if (status == null ||
            status == ActivityStatus.NULL) {
            throw new InvalidValueException(
                              "Field \"Status\" in " +
                              "Activity" +
                              " may not be set to null.");
        }
        // Stored as the enum's code string at index 174.
        setStringValue(FLD_Status, status.getValue());
    }

    /**
     * Returns activity's property of using activity manual duration or the calculated duration of type DurationType.
     *
     * @return <code>DurationType</code> the field
     * @throws BusinessObjectException
     *
     */
    public DurationType getDurationType()
            throws BusinessObjectException
    {
        // A missing or unrecognized code reads as DT_FixedDrtn.
        String typeCode = getStringValue(FLD_DurationType);
        DurationType type = DurationType.getDurationType(typeCode);
        if (type != null && !type.equals(DurationType.NULL)) {
            return type;
        } else {
            return DurationType.getDurationType("DT_FixedDrtn");
        }

    }

    /**
     * Sets activity's property of using activity manual duration or the calculated duration.
     *
     * @param durationType
     * @throws BusinessObjectException
     *
     */
    public void setDurationType(
                                  DurationType durationType) throws BusinessObjectException
    {
        // Both null and DurationType.NULL are rejected.
        if (durationType == null ||
            durationType == DurationType.NULL) {
            throw new InvalidValueException(
                         "Field \"DurationType\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored as the enum's code string at index 180.
        setStringValue(FLD_DurationType, durationType.getValue());
    }

    /**
     * Returns primary schedule constraint applied to activity of type ConstraintType.
     *
     * @return <code>ConstraintType</code> the field
     * @throws BusinessObjectException
     *
     */
    public ConstraintType getPrimaryConstraintType()
            throws BusinessObjectException
    {
        // Unlike Type or Status, no default is substituted here; the result is whatever the lookup
        // gives for the stored code, including an unset one.
        String typeCode = getStringValue(FLD_PrimaryConstraintType);
        return ConstraintType.getConstraintType(typeCode);
    }

    /**
     * Sets primary schedule constraint applied to activity.
     *
     * @param primaryConstraintType
     * @throws BusinessObjectException
     *
     */
    public void setPrimaryConstraintType(
                                           ConstraintType primaryConstraintType) throws BusinessObjectException
    {
        // Null is allowed and stores a null code; non-null values are stored by their code string.
        setStringValue(FLD_PrimaryConstraintType,
                  (primaryConstraintType == null ? null : primaryConstraintType.getValue()));
    }

    /**
     * Returns date of primary schedule constraint type applied to activity of type Date.
     *
     * @return <code>Date</code> the field
     * @throws BusinessObjectException
     *
     */
    public Date getPrimaryConstraintDate()
            throws BusinessObjectException
    {
        // Index 184 is shared with setPrimaryConstraintDate.
        return getDateValue(FLD_PrimaryConstraintDate);

    }

    /**
     * Sets date of primary schedule constraint type applied to activity.
     *
     * @param primaryConstraintDate
     * @throws BusinessObjectException
     *
     */
    public void setPrimaryConstraintDate(
                                           Date primaryConstraintDate) throws BusinessObjectException
    {
        // Null is accepted, and nothing ties the date to the constraint type.
        setDateValue(FLD_PrimaryConstraintDate, primaryConstraintDate);
    }

    /**
     * Returns External early start date for the activity of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getExternalEarlyStartDate()
            throws BusinessObjectException
    {
        // Index 185 is shared with setExternalEarlyStartDate.
        return getBeginDateValue(FLD_ExternalEarlyStartDate);

    }

    /**
     * Sets External early start date for the activity.
     *
     * @param externalEarlyStartDate
     * @throws BusinessObjectException
     *
     */
    public void setExternalEarlyStartDate(
                                            BeginDate externalEarlyStartDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(FLD_ExternalEarlyStartDate, externalEarlyStartDate);
    }

    /**
     * Returns External late finish date for the activity of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getExternalLateFinishDate()
            throws BusinessObjectException
    {
        // Index 186 is shared with setExternalLateFinishDate.
        return getEndDateValue(FLD_ExternalLateFinishDate);

    }

    /**
     * Sets External late finish date for the activity.
     *
     * @param externalLateFinishDate
     * @throws BusinessObjectException
     *
     */
    public void setExternalLateFinishDate(
                                            EndDate externalLateFinishDate) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(FLD_ExternalLateFinishDate, externalLateFinishDate);
    }

    /**
     * Returns the percent complete type of the activity of type PercentCompleteType.
     *
     * @return <code>PercentCompleteType</code> the field
     * @throws BusinessObjectException
     *
     */
    public PercentCompleteType getPercentCompleteType()
            throws BusinessObjectException
    {
        // A missing or unrecognized code reads as CP_Drtn.
        String typeCode = getStringValue(FLD_PercentCompleteType);
        PercentCompleteType type = PercentCompleteType.getPercentCompleteType(typeCode);
        if (type != null && !type.equals(PercentCompleteType.NULL)) {
            return type;
        } else {
            return PercentCompleteType.getPercentCompleteType("CP_Drtn");
        }

    }

    /**
     * Sets the percent complete type of the activity.
     *
     * @param percentCompleteType
     * @throws BusinessObjectException
     *
     */
    public void setPercentCompleteType(
                                         PercentCompleteType percentCompleteType) throws BusinessObjectException
    {
        // Both null and PercentCompleteType.NULL are rejected.
        if (percentCompleteType == null ||
            percentCompleteType == PercentCompleteType.NULL) {
            throw new InvalidValueException(
                         "Field \"PercentCompleteType\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // Stored as the enum's code string at index 187.
        setStringValue(FLD_PercentCompleteType, percentCompleteType.getValue());
    }

    /**
     * Returns actual physical percent complete for this activity of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPhysicalPercentComplete()
            throws BusinessObjectException
    {
        // Index 192 is shared with setPhysicalPercentComplete.
        return getPercentValue(FLD_PhysicalPercentComplete);

    }

    /**
     * Sets actual physical percent complete for this activity.
     *
     * @param physicalPercentComplete
     * @throws BusinessObjectException
     *
     */
    public void setPhysicalPercentComplete(
                                             Percent physicalPercentComplete) throws BusinessObjectException
    {
        // Null is rejected before the range test dereferences the value.
        if (physicalPercentComplete == null) {
            throw new InvalidValueException(
                         "Field \"PhysicalPercentComplete\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // A value equal to HUNDRED_PERCENT passes; only values that DoubleType.GT finds greater
        // fail. No lower bound is tested in this setter.
        if (DoubleType.GT(physicalPercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              physicalPercentComplete +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_PhysicalPercentComplete, physicalPercentComplete);
    }

    /**
     * Returns actual scope percent complete for this activity of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getScopePercentComplete()
            throws BusinessObjectException
    {
        // Index 194 is shared with setScopePercentComplete.
        return getPercentValue(FLD_ScopePercentComplete);

    }

    /**
     * Sets actual scope percent complete for this activity.
     *
     * @param scopePercentComplete
     * @throws BusinessObjectException
     *
     */
    public void setScopePercentComplete(
                                          Percent scopePercentComplete) throws BusinessObjectException
    {
        // Null is rejected before the range test.
        if (scopePercentComplete == null) {
            throw new InvalidValueException(
                         "Field \"ScopePercentComplete\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The upper bound is HUNDRED_PERCENT, inclusive; there is no lower-bound test here.
        if (DoubleType.GT(scopePercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              scopePercentComplete +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_ScopePercentComplete, scopePercentComplete);
    }

    /**
     * Returns id of work package that activity falls under of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWorkPackageId()
            throws BusinessObjectException
    {
        // Index 195 is shared with setWorkPackageId.
        return getStringValue(FLD_WorkPackageId);

    }

    /**
     * Sets id of work package that activity falls under.
     *
     * @param workPackageId
     * @throws BusinessObjectException
     *
     */
    public void setWorkPackageId(
                                   String workPackageId) throws BusinessObjectException
    {
        // Null is allowed; exactly 255 characters passes and 256 fails.
        if (workPackageId != null && workPackageId.length() > 255) {
            throw new InvalidValueException(
                              "Field \"WorkPackageId\" in " +
                              "Activity" +
                              " may not contain more than 255 characters.");
        }
        // Reached for null or a string of at most 255 characters.
        setStringValue(FLD_WorkPackageId, workPackageId);
    }

    /**
     * Returns name of work package that activity falls under of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWorkPackageName()
            throws BusinessObjectException
    {
        // Index 196 is shared with setWorkPackageName.
        return getStringValue(FLD_WorkPackageName);

    }

    /**
     * Sets name of work package that activity falls under.
     *
     * @param workPackageName
     * @throws BusinessObjectException
     *
     */
    public void setWorkPackageName(
                                     String workPackageName) throws BusinessObjectException
    {
        // Null is allowed; the limit is 255 characters, inclusive.
        if (workPackageName != null && workPackageName.length() > 255) {
            throw new InvalidValueException(
                              "Field \"WorkPackageName\" in " +
                              "Activity" +
                              " may not contain more than 255 characters.");
        }
        // Reached for null or a string of at most 255 characters.
        setStringValue(FLD_WorkPackageName, workPackageName);
    }

    /**
     * Returns actual percent of activity duration completed of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getDurationPercentComplete()
            throws BusinessObjectException
    {
        // Index 197 is shared with setDurationPercentComplete.
        return getPercentValue(FLD_DurationPercentComplete);

    }

    /**
     * Sets actual percent of activity duration completed.
     *
     * @param durationPercentComplete
     * @throws BusinessObjectException
     *
     */
    public void setDurationPercentComplete(
                                             Percent durationPercentComplete) throws BusinessObjectException
    {
        // Null is rejected first, since both range tests dereference the value.
        if (durationPercentComplete == null) {
            throw new InvalidValueException(
                              "Field \"DurationPercentComplete\" in " +
                              "Activity" +
                              " may not be set to null.");
        }
        // The only percent setter here with a lower bound. It uses a plain comparison, so -0.0
        // passes (-0.0 < 0.0 is false).
        if (durationPercentComplete.doubleValue() < 0.0D) {
            throw new InvalidValueException(
                                 "Value for field \"DurationPercentComplete\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // The upper bound is inclusive, as in the other percent setters.
        if (DoubleType.GT(durationPercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              durationPercentComplete +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after all three checks pass.
        setPercentValue(FLD_DurationPercentComplete, durationPercentComplete);
    }

    /**
     * Returns actual percent of assignment units completed of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getUnitsPercentComplete()
            throws BusinessObjectException
    {
        // Index 202 is shared with setUnitsPercentComplete.
        return getPercentValue(FLD_UnitsPercentComplete);

    }

    /**
     * Sets actual percent of assignment units completed.
     *
     * @param unitsPercentComplete
     * @throws BusinessObjectException
     *
     */
    public void setUnitsPercentComplete(
                                          Percent unitsPercentComplete) throws BusinessObjectException
    {
        // Null is rejected before the range test.
        if (unitsPercentComplete == null) {
            throw new InvalidValueException(
                              "Field \"UnitsPercentComplete\" in " +
                              "Activity" +
                              " may not be set to null.");
        }
        // The upper bound is HUNDRED_PERCENT, inclusive; no lower-bound test.
        if (DoubleType.GT(unitsPercentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              unitsPercentComplete +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_UnitsPercentComplete, unitsPercentComplete);
    }

    /**
     * Returns actual percent of activity completed, as determined by activity's percent complete type type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPercentComplete()
            throws BusinessObjectException
    {
        // Index 207 is shared with setPercentComplete.
        return getPercentValue(FLD_PercentComplete);

    }

    /**
     * Sets actual percent of activity completed, as determined by activity's percent complete type.
     *
     * @param percentComplete
     * @throws BusinessObjectException
     *
     */
    public void setPercentComplete(
                                     Percent percentComplete) throws BusinessObjectException
    {
        // Null is rejected before the range test.
        if (percentComplete == null) {
            throw new InvalidValueException(
                         "Field \"PercentComplete\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The upper bound is inclusive; no lower-bound test.
        if (DoubleType.GT(percentComplete.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              percentComplete +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_PercentComplete, percentComplete);
    }

    /**
     * Returns activity's global unique identifier of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getGUID()
            throws BusinessObjectException
    {
        // A GUID-specific accessor reads index 212, not the plain string getter.
        return getGuidValue(FLD_GUID);

    }

    /**
     * Sets activity's global unique identifier.
     *
     * @param guid
     * @throws BusinessObjectException
     *
     */
    public void setGUID(
                          String guid) throws BusinessObjectException
    {
        // No format or null check in this method; the value goes straight to setGuidValue.
        setGuidValue(FLD_GUID, guid);
    }

    /**
     * Returns total float for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getTotalFloat()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getDurationValue(FLD_TotalFloat);

    }

    /**
     * Returns free float for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getFreeFloat()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getDurationValue(FLD_FreeFloat);

    }

    /**
     * Returns value indicating whether activity is along longest path of the WBS's scheduled activities type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsLongestPath()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getBooleanValue(FLD_IsLongestPath);

    }

    /**
     * Returns value indicating whether activity is critical. type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsCritical()
            throws BusinessObjectException
    {
        // Read-only, and not listed in filterableFields.
        return getBooleanValue(FLD_IsCritical);

    }

    /**
     * Returns actual labor amount for this reporting period of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getActualThisPeriodLaborUnits()
            throws BusinessObjectException
    {
        // Index 251 is shared with setActualThisPeriodLaborUnits.
        return getUnitValue(FLD_ActualThisPeriodLaborUnits);

    }

    /**
     * Sets actual labor amount for current reporting period.
     *
     * @param actualThisPeriodLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setActualThisPeriodLaborUnits(
                                                Unit actualThisPeriodLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected, unlike the this-period cost setters.
        setUnitValue(FLD_ActualThisPeriodLaborUnits, actualThisPeriodLaborUnits);
    }

    /**
     * Returns actual non labor amount for this reporting period of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getActualThisPeriodNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 252 is shared with setActualThisPeriodNonLaborUnits.
        return getUnitValue(FLD_ActualThisPeriodNonLaborUnits);

    }

    /**
     * Sets actual non labor amount for current reporting period.
     *
     * @param actualThisPeriodNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setActualThisPeriodNonLaborUnits(
                                                   Unit actualThisPeriodNonLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected.
        setUnitValue(FLD_ActualThisPeriodNonLaborUnits, actualThisPeriodNonLaborUnits);
    }

    /**
     * Returns the baseline start date of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getBaselineStartDate()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getBeginDateValue(FLD_BaselineStartDate);
    }

    /**
     * Returns the baseline finish date of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getBaselineFinishDate()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getEndDateValue(FLD_BaselineFinishDate);
    }

    /**
     * Returns the baseline duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaselineDuration()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getDurationValue(FLD_BaselineDuration);
    }

    /**
     * Returns the baseline planned expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaselinePlannedExpenseCost()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getCostValue(FLD_BaselinePlannedExpenseCost);
    }

    /**
     * Returns the baseline planned labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaselinePlannedLaborCost()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getCostValue(FLD_BaselinePlannedLaborCost);
    }

    /**
     * Returns the baseline planned nonlabor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaselinePlannedNonLaborCost()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getCostValue(FLD_BaselinePlannedNonLaborCost);
    }

    /**
     * Returns the baseline planned material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaselinePlannedMaterialCost()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getCostValue(FLD_BaselinePlannedMaterialCost);
    }

    /**
     * Returns the baseline total planned cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaselinePlannedTotalCost()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getCostValue(FLD_BaselinePlannedTotalCost);
    }

    /**
     * Returns the baseline planned labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaselinePlannedLaborUnits()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getUnitValue(FLD_BaselinePlannedLaborUnits);
    }

    /**
     * Returns the baseline planned nonlabor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaselinePlannedNonLaborUnits()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getUnitValue(FLD_BaselinePlannedNonLaborUnits);
    }

    /**
     * Returns the baseline planned duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaselinePlannedDuration()
            throws BusinessObjectException
    {
        // Read-only baseline value; listed in baselineFields.
        return getDurationValue(FLD_BaselinePlannedDuration);
    }

    /**
     * Returns the expense cost variance, which is the difference between baseline planned expense cost and current expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getExpenseCostVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields, not mainFields.
        return getCostValue(FLD_ExpenseCostVariance);
    }

    /**
     * Returns the labor cost variance, which is the difference between baseline planned labor cost and current labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getLaborCostVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getCostValue(FLD_LaborCostVariance);
    }

    /**
     * Returns the nonlabor cost variance, which is the difference between baseline planned nonlabor cost and current nonlabor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getNonLaborCostVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getCostValue(FLD_NonLaborCostVariance);
    }

    /**
     * Returns the material cost variance, which is the difference between baseline planned material cost and current material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getMaterialCostVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getCostValue(FLD_MaterialCostVariance);
    }

    /**
     * Returns the total cost variance, which is the difference between baseline total cost and current total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalCostVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getCostValue(FLD_TotalCostVariance);
    }

    /**
     * Returns the labor units variance, which is the difference between baseline planned labor units and current labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getLaborUnitsVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getUnitValue(FLD_LaborUnitsVariance);
    }

    /**
     * Returns the nonlabor units variance, which is the difference between baseline planned nonlabor units and current nonlabor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getNonLaborUnitsVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getUnitValue(FLD_NonLaborUnitsVariance);
    }

    /**
     * Returns the duration variance, which is the difference between baseline duration and current duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getDurationVariance()
            throws BusinessObjectException
    {
        // Read-only variance; listed in baselineFields.
        return getDurationValue(FLD_DurationVariance);
    }

    /**
     * Returns the start date variance, which is the difference between baseline start date and current start date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getStartDateVariance()
            throws BusinessObjectException
    {
        // The date variance comes back as a Duration, not a date.
        return getDurationValue(FLD_StartDateVariance);
    }

    /**
     * Returns the finish date variance, which is the difference between baseline finish date and current finish date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getFinishDateVariance()
            throws BusinessObjectException
    {
        // The date variance comes back as a Duration.
        return getDurationValue(FLD_FinishDateVariance);
    }

    /**
     * Returns remaining float for the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getRemainingFloat()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getDurationValue(FLD_RemainingFloat);

    }

    /**
     * Returns value of planned units to be earned this reporting period if the activity's planned labor units were completed according to plan of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getPlannedValueLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_PlannedValueLaborUnits);

    }

    /**
     * Returns value of planned cost to be earned this reporting period if the activity's planned labor cost were completed according to plan of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getPlannedValueCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_PlannedValueCost);

    }

    /**
     * Returns the percentage of this period's planned cost that has been completed of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPerformancePercentComplete()
            throws BusinessObjectException
    {
        // Read-only percent; no setter and no range check applies.
        return getPercentValue(FLD_PerformancePercentComplete);

    }

    /**
     * Returns the difference between this periods actual labor cost and earned value cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAccountingVariance()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_AccountingVariance);

    }

    /**
     * Returns the difference between the current period's earned value (units) and actual (units) to measure performance (variable) of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getAccountingVarianceLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_AccountingVarianceLaborUnits);

    }

    /**
     * Returns total projected budget cost for a selected WBS object (project, EPS node, WBS node, or activity) of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBudgetAtCompletion()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_BudgetAtCompletion);

    }

    /**
     * Returns the percentage of the budget that is consumed to date of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getCostPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_CostPercentComplete);

    }

    /**
     * Returns the labor cost percent complete of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getLaborCostPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_LaborCostPercentComplete);

    }

    /**
     * Returns the nonlabor cost percent complete of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getNonLaborCostPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_NonLaborCostPercentComplete);

    }

    /**
     * Returns the material cost percent complete of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getMaterialCostPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_MaterialCostPercentComplete);

    }

    /**
     * Returns the expense cost percent complete type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getExpenseCostPercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_ExpenseCostPercentComplete);

    }

    /**
     * Returns the ratio of earned value costs   ( EarnedValueCosts / ActualTotalCosts ) to measure efficiency type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getCostPerformanceIndex()
            throws BusinessObjectException
    {
        // A missing value comes back as 0.0, so an unset ratio reads the same as a true zero.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_CostPerformanceIndex);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the ratio of earned value (labor units) to actual (labor units)  ( EarnedLaborUnits / ActualLaborUnits ) to measure efficiency type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getCostPerformanceIndexLaborUnits()
            throws BusinessObjectException
    {
        // Null maps to 0.0, so unset and zero look alike.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_CostPerformanceIndexLaborUnits);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the difference between the earned value and actual costs (EarnedValueCost - ActualTotalCost) to measure performance (variance) of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getCostVariance()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_CostVariance);

    }

    /**
     * Returns the difference between the current period's earned value (units) and actual (units) to measure performance (variable) of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getCostVarianceLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_CostVarianceLaborUnits);

    }

    /**
     * Ratio of earned value costs to budget at completion (EarnedValueCost / BudgetAtCompletion) to measure cost efficiency type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getCostVarianceIndex()
            throws BusinessObjectException
    {
        // Null maps to 0.0; callers cannot tell unset from zero.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_CostVarianceIndex);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Ratio of earned value (labor units) to at completion (labor units) (EarnedValue (LaborUnits) / BudgetedAtCompletion (LaborUnits)) to measure cost efficiency type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getCostVarianceIndexLaborUnits()
            throws BusinessObjectException
    {
        // Null maps to 0.0; callers cannot tell unset from zero.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_CostVarianceIndexLaborUnits);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the percentage of this period's planned cost that has been completed of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getCostPercentOfPlanned()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_CostPercentOfPlanned);

    }

    /**
     * Returns the percentage of this period planned duration that has been completed of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getDurationPercentOfPlanned()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_DurationPercentOfPlanned);

    }

    /**
     * Returns the value of the budget authorized for work performed.  It is an amount equal to the activity's planned cost multiplied by its current percent complete type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getEarnedValueCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_EarnedValueCost);

    }

    /**
     * Returns the value of the budget authorized for work performed.  It is a number of labor units equal to the activity's planned labor units multiplied by its current percent complete of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getEarnedValueLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_EarnedValueLaborUnits);

    }

    /**
     * Returns the projected total cost for an object at the time it is complete.  Total of completed cost plus remaining cost plus suspended cost type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getEstimateAtCompletionCost()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_EstimateAtCompletionCost);

    }

    /**
     * Returns the projected total number of labor units for an object at the time it is complete.  Total of completed labor units plus remaining labor units plus suspended labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getEstimateAtCompletionLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_EstimateAtCompletionLaborUnits);

    }

    /**
     * Returns the value (remaining costs) needed to complete the activity to the current schedule.  ( BudgetAtCompletionCost - EarnedValueCost) to determine if activity is going to exceed the budget type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getEstimateToComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_EstimateToComplete);

    }

    /**
     * Returns the value (remaining units) needed to complete the activity to the current schedule.  ( AtCompletionUnits - EarnedValueLaborUnit ) to determine if activity is going to exceed the budget of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getEstimateToCompleteLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_EstimateToCompleteLaborUnits);

    }

    /**
     * Returns the percentage of the schedule is consumed to date of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getSchedulePercentComplete()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_SchedulePercentComplete);

    }

    /**
     * Returns the difference between the earned value and planned costs  ( EarnedValueCost - PlannedValueCost ) to measure performance of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getScheduleVariance()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_ScheduleVariance);

    }

    /**
     * Returns the difference between the earned value and planned labor units.  ( EarnedLaborUnit - PlannedLaborUnits ) to measure performance of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getScheduleVarianceLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_ScheduleVarianceLaborUnits);

    }

    /**
     * Returns the ratio of earned value of costs to planned value costs.   ( EarnedValueCosts / BudgetedCostOfWorkScheduled ) of type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getScheduleVarianceIndex()
            throws BusinessObjectException
    {
        // Null maps to 0.0, the same as the other index getters.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_ScheduleVarianceIndex);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the ratio of earned value of labor units to planned value labor units.   ( EarnedValueLaborUnits / PlannedValueLaborUnits ) of type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getScheduleVarianceIndexLaborUnits()
            throws BusinessObjectException
    {
        // Null maps to 0.0.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_ScheduleVarianceIndexLaborUnits);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the schedule performance index type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getSchedulePerformanceIndex()
            throws BusinessObjectException
    {
        // Null maps to 0.0.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_SchedulePerformanceIndex);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the schedule performance index by labor units type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getSchedulePerformanceIndexLaborUnits()
            throws BusinessObjectException
    {
        // Null maps to 0.0.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_SchedulePerformanceIndexLaborUnits);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns the efficiency indicator of the work that must be accomplished after the data date to meet the budgeted at completion of type double.
     *
     * @return <code>double</code> the field
     * @throws BusinessObjectException
     *
     */
    public double getToCompletePerformanceIndex()
            throws BusinessObjectException
    {
        // Null maps to 0.0; an unset index reads as zero.
        FormattedDouble formattedDouble = getFormattedDoubleValue(FLD_ToCompletePerformanceIndex);
        return formattedDouble == null ? 0.0D : formattedDouble.doubleValue();
    }

    /**
     * Returns projected variance at completion, which is the difference between planned and estimated activity cost at completion type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getAtCompletionVariance()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getCostValue(FLD_AtCompletionVariance);

    }

    /**
     * Returns the difference between planned and estimated at-completion labor units type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getAtCompletionLaborUnitsVariance()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getUnitValue(FLD_AtCompletionLaborUnitsVariance);

    }

    /**
     * Returns secondary schedule constraint date applied to activity of type Date.
     *
     * @return <code>Date</code> the field
     * @throws BusinessObjectException
     *
     */
    public Date getSecondaryConstraintDate()
            throws BusinessObjectException
    {
        // Index 367 is shared with setSecondaryConstraintDate.
        return getDateValue(FLD_SecondaryConstraintDate);

    }

    /**
     * Sets secondary schedule constraint date applied to activity.
     *
     * @param secondaryConstraintDate
     * @throws BusinessObjectException
     *
     */
    public void setSecondaryConstraintDate(
                                             Date secondaryConstraintDate) throws BusinessObjectException
    {
        // Null is accepted, and nothing ties the date to the secondary type.
        setDateValue(FLD_SecondaryConstraintDate, secondaryConstraintDate);
    }

    /**
     * Returns secondary schedule constraint applied to activity of type ConstraintType.
     *
     * @return <code>ConstraintType</code> the field
     * @throws BusinessObjectException
     *
     */
    public ConstraintType getSecondaryConstraintType()
            throws BusinessObjectException
    {
        // No default is substituted; the lookup result is returned as is.
        String typeCode = getStringValue(FLD_SecondaryConstraintType);
        return ConstraintType.getConstraintType(typeCode);
    }

    /**
     * Sets secondary schedule constraint applied to activity.
     *
     * @param secondaryConstraintType
     * @throws BusinessObjectException
     *
     */
    public void setSecondaryConstraintType(
                                             ConstraintType secondaryConstraintType) throws BusinessObjectException
    {
        // Null is allowed and stores a null code.
        setStringValue(FLD_SecondaryConstraintType,
                  (secondaryConstraintType == null ? null : secondaryConstraintType.getValue()));
    }

    /**
     * Returns notes sent to resources required to perform work within this activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getNotesToResources()
            throws BusinessObjectException
    {
        // A null long string comes back as null, not as an empty string.
        LongString longString = getLongStringValue(FLD_NotesToResources);
        return longString == null ? null : longString.toString();
    }

    /**
     * Sets notes sent to resources required to perform work within this activity.
     *
     * @param notesToResources
     * @throws BusinessObjectException
     *
     */
    public void setNotesToResources(
                                      String notesToResources) throws BusinessObjectException
    {
        // A LongString is always passed, even for a null argument; the getter turns a null
        // LongString back into null.
        setLongStringValue(FLD_NotesToResources,
                  new LongString(notesToResources));
    }

    /**
     * Returns the feedback from most recent review activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getFeedback()
            throws BusinessObjectException
    {
        // A null long string comes back as null.
        LongString longString = getLongStringValue(FLD_Feedback);
        return longString == null ? null : longString.toString();
    }

    /**
     * Sets the feedback from most recent review activity.
     *
     * @param feedback
     * @throws BusinessObjectException
     *
     */
    public void setFeedback(
                              String feedback) throws BusinessObjectException
    {
        // Always wraps the argument in a LongString, including null.
        setLongStringValue(FLD_Feedback,
                  new LongString(feedback));
    }

    /**
     * Returns the number of unread comments associated with the activity for current user type int.
     *
     * @return <code>int</code> the field
     * @throws BusinessObjectException
     *
     */
    public int getUnreadCommentCount()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getIntValue(FLD_UnreadCommentCount);

    }

    /**
     * Returns the float path identifier for the activity that indicates thepath that the activity lies on type int.
     *
     * @return <code>int</code> the field
     * @throws BusinessObjectException
     *
     */
    public int getFloatPath()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getIntValue(FLD_FloatPath);

    }

    /**
     * Returns the activity order identifier on the float path of type int.
     *
     * @return <code>int</code> the field
     * @throws BusinessObjectException
     *
     */
    public int getFloatPathOrder()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getIntValue(FLD_FloatPathOrder);

    }

    /**
     * Returns activity's total of in-progress information. of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getTotalPastPeriodLaborUnits()
            throws BusinessObjectException
    {
        // Index 398 is shared with setTotalPastPeriodLaborUnits.
        return getUnitValue(FLD_TotalPastPeriodLaborUnits);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodLaborUnits(
                                               Unit totalPastPeriodLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected.
        setUnitValue(FLD_TotalPastPeriodLaborUnits, totalPastPeriodLaborUnits);
    }

    /**
     * Returns activity's total of in-progress information. of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getTotalPastPeriodNonLaborUnits()
            throws BusinessObjectException
    {
        // Index 399 is shared with setTotalPastPeriodNonLaborUnits.
        return getUnitValue(FLD_TotalPastPeriodNonLaborUnits);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodNonLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodNonLaborUnits(
                                                  Unit totalPastPeriodNonLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected.
        setUnitValue(FLD_TotalPastPeriodNonLaborUnits, totalPastPeriodNonLaborUnits);
    }

    /**
     * Returns activity's total of in-progress information. of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodLaborCost()
            throws BusinessObjectException
    {
        // Index 400 is shared with setTotalPastPeriodLaborCost.
        return getCostValue(FLD_TotalPastPeriodLaborCost);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodLaborCost(
                                              Cost totalPastPeriodLaborCost) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodLaborCost, totalPastPeriodLaborCost);
    }

    /**
     * Returns activity's total of in-progress information. of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodNonLaborCost()
            throws BusinessObjectException
    {
        // Index 401 is shared with setTotalPastPeriodNonLaborCost.
        return getCostValue(FLD_TotalPastPeriodNonLaborCost);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodNonLaborCost
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodNonLaborCost(
                                                 Cost totalPastPeriodNonLaborCost) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodNonLaborCost, totalPastPeriodNonLaborCost);
    }

    /**
     * Returns activity's actual material cost from some point in time.  Point in time determined by filter condition set on time interval of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodMaterialCost()
            throws BusinessObjectException
    {
        // Index 402 is shared with setTotalPastPeriodMaterialCost.
        return getCostValue(FLD_TotalPastPeriodMaterialCost);

    }

    /**
     * Sets activity's actual material cost from some point in time.  Point in time determined by filter condition set on time interval.
     *
     * @param totalPastPeriodMaterialCost
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodMaterialCost(
                                                 Cost totalPastPeriodMaterialCost) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodMaterialCost, totalPastPeriodMaterialCost);
    }

    /**
     * Returns activity's actual expense cost from some point in time.  Point in time determined by filter condition set on time interval of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodExpenseCost()
            throws BusinessObjectException
    {
        // Index 403 is shared with setTotalPastPeriodExpenseCost.
        return getCostValue(FLD_TotalPastPeriodExpenseCost);

    }

    /**
     * Sets activity's actual expense cost from some point in time.  Point in time determined by filter condition set on time interval.
     *
     * @param totalPastPeriodExpenseCost
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodExpenseCost(
                                                Cost totalPastPeriodExpenseCost) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodExpenseCost, totalPastPeriodExpenseCost);
    }

    /**
     * Returns activity's total of in-progress information. of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getTotalPastPeriodPlannedValueLaborUnits()
            throws BusinessObjectException
    {
        // Index 404 is shared with setTotalPastPeriodPlannedValueLaborUnits.
        return getUnitValue(FLD_TotalPastPeriodPlannedValueLaborUnits);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodPlannedValueLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodPlannedValueLaborUnits(
                                                           Unit totalPastPeriodPlannedValueLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected.
        setUnitValue(FLD_TotalPastPeriodPlannedValueLaborUnits, totalPastPeriodPlannedValueLaborUnits);
    }

    /**
     * Returns activity's total of in-progress information. of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodPlannedValueCost()
            throws BusinessObjectException
    {
        // Index 405 is shared with setTotalPastPeriodPlannedValueCost.
        return getCostValue(FLD_TotalPastPeriodPlannedValueCost);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodPlannedValueCost
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodPlannedValueCost(
                                                     Cost totalPastPeriodPlannedValueCost) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodPlannedValueCost, totalPastPeriodPlannedValueCost);
    }

    /**
     * Returns activity's total of in-progress information. of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getTotalPastPeriodEarnedValueLaborUnits()
            throws BusinessObjectException
    {
        // Index 406 is shared with setTotalPastPeriodEarnedValueLaborUnits.
        return getUnitValue(FLD_TotalPastPeriodEarnedValueLaborUnits);

    }

    /**
     * Sets activity's total of in-progress information.
     *
     * @param totalPastPeriodEarnedValueLaborUnits
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodEarnedValueLaborUnits(
                                                          Unit totalPastPeriodEarnedValueLaborUnits) throws BusinessObjectException
    {
        // Null is not rejected.
        setUnitValue(FLD_TotalPastPeriodEarnedValueLaborUnits, totalPastPeriodEarnedValueLaborUnits);
    }

    /**
     * Returns activity's actual cost from some point in time.  Point in time determined by filter condition set on time interval of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalPastPeriodEarnedValueCostBCWP()
            throws BusinessObjectException
    {
        // Index 407 is shared with setTotalPastPeriodEarnedValueCostBCWP.
        return getCostValue(FLD_TotalPastPeriodEarnedValueCostBCWP);

    }

    /**
     * Sets activity's actual cost from some point in time.  Point in time determined by filter condition set on time interval.
     *
     * @param totalPastPeriodEarnedValueCostBCWP
     * @throws BusinessObjectException
     *
     */
    public void setTotalPastPeriodEarnedValueCostBCWP(
                                                        Cost totalPastPeriodEarnedValueCostBCWP) throws BusinessObjectException
    {
        // Null is not rejected.
        setCostValue(FLD_TotalPastPeriodEarnedValueCostBCWP, totalPastPeriodEarnedValueCostBCWP);
    }

    /**
     * Returns the activity's location object id of type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getLocationObjectId()
            throws BusinessObjectException
    {
        // Index 409 is shared with setLocationObjectId; loadLocation uses this value as its key.
        return getObjectIdValue(FLD_LocationObjectId);

    }

    /**
     * Sets the activity's location object ID.
     *
     * @param locationObjectId
     * @throws BusinessObjectException
     *
     */
    public void setLocationObjectId(
                                      ObjectId locationObjectId) throws BusinessObjectException
    {
        // Null is accepted, so an activity may have no location.
        setObjectIdValue(FLD_LocationObjectId, locationObjectId);
    }

    /**
     * Returns the activity's location name of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getLocationName()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_LocationName);

    }

    /**
     * Returns the date when the activity was created.  of type Date.
     *
     * @return <code>Date</code> the field
     * @throws BusinessObjectException
     *
     */
    public Date getCreateDate()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getDateValue(FLD_CreateDate);

    }

    /**
     * Returns the date the activity was last updated. of type Date.
     *
     * @return <code>Date</code> the field
     * @throws BusinessObjectException
     *
     */
    public Date getLastUpdateDate()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getDateValue(FLD_LastUpdateDate);

    }

    /**
     * Returns the user name who created the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getCreateUser()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_CreateUser);

    }

    /**
     * Returns the user name who last updated the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getLastUpdateUser()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_LastUpdateUser);

    }

    /**
     * Returns the Baseline1 start date for the activity of type a BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getBaseline1StartDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getBeginDateValue(FLD_Baseline1StartDate);

    }

    /**
     * Returns the Baseline1 finish date for the activity of type a EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getBaseline1FinishDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getEndDateValue(FLD_Baseline1FinishDate);

    }

    /**
     * Returns the Baseline2 start date for the activity of type a BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getBaseline2StartDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getBeginDateValue(417);

    }

    /**
     * Returns the Baseline2 finish date for the activity of type a EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getBaseline2FinishDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getEndDateValue(418);

    }

    /**
     * Returns the Baseline3 start date for the activity of type a BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getBaseline3StartDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getBeginDateValue(419);

    }

    /**
     * Returns the Baseline3 finish date for the activity of type a EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getBaseline3FinishDate()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getEndDateValue(420);

    }

    /**
     * Returns the Baseline1 duration of an activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline1Duration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(FLD_Baseline1Duration);

    }

    /**
     * Returns the Baseline2 duration of an activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline2Duration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(422);

    }

    /**
     * Returns the Baseline3 duration of an activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline3Duration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(423);

    }

    /**
     * Returns the activity's expense cost variance between the activity's current revised expense and Baseline1 expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getExpenseCost1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_ExpenseCost1Variance);

    }

    /**
     * Returns the activity's expense cost variance between the activity's current revised expense and Baseline2 expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getExpenseCost2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(425);

    }

    /**
     * Returns activity's expense cost variance between the activity's current revised expense and baseline3 expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getExpenseCost3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(426);

    }

    /**
     * Returns activity's labor cost variance between the activity's current revised labor and baseline1 labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getLaborCost1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_LaborCost1Variance);

    }

    /**
     * Returns activity's labor cost variance between the activity's current revised labor and baseline2 labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getLaborCost2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(428);

    }

    /**
     * Returns activity's labor cost variance between the activity's current revised labor cost and baseline3 labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getLaborCost3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(429);

    }

    /**
     * Returns activity's non-labor cost variance between the activity's current revised non-labor and baseline1 non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getNonLaborCost1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_NonLaborCost1Variance);

    }

    /**
     * Returns activity's non-labor cost variance between the activity's current revised non-labor and baseline2 non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getNonLaborCost2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(431);

    }

    /**
     * Returns activity's non-labor cost variance between the activity's current revised non-labor and baseline3 non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getNonLaborCost3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(432);

    }

    /**
     * Returns activity's material cost variance between the activity's current revised material cost and baseline1 material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getMaterialCost1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_MaterialCost1Variance);

    }

    /**
     * Returns the activity's material cost variance between the activity's current revised and Baseline2 material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getMaterialCost2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(434);

    }

    /**
     * Returns activity's material cost variance between the activity's current revised and baseline3 material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getMaterialCost3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(435);

    }

    /**
     * Returns the activity's total cost variance between the activity's current revised and Baseline1 total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalCost1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_TotalCost1Variance);

    }

    /**
     * Returns the activity's total cost variance between the activity's current revised and Baseline2 total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalCost2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(437);

    }

    /**
     * Returns activity's total cost variance between the activity's current revised and baseline3 total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getTotalCost3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(438);

    }

    /**
     * Returns the activity's labor units variance between the activity's current revised labor units and Baseline1 LaborUnits of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getLaborUnits1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(FLD_LaborUnits1Variance);

    }

    /**
     * Returns activity's labor units variance between the activity's current revised labor units and Baseline2 Labor Units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getLaborUnits2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(440);

    }

    /**
     * Returns activity's labor units variance between the activity's  current revised labor units and baseline3 Labor Units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getLaborUnits3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(441);

    }

    /**
     * Returns the activity's non labor units variance between the activity's current revised non labor units and Baseline1 non labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getNonLaborUnits1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(FLD_NonLaborUnits1Variance);

    }

    /**
     * Returns activity's non labor units variance between the activity's current revised non labor units and Baseline2 non labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getNonLaborUnits2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(443);

    }

    /**
     * Returns activity's non labor units variance between the activity's current revised non labor units and baseine3 non labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getNonLaborUnits3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(444);

    }

    /**
     * Returns the activity's duration variance between activity's current revised and Baseline1 duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getDuration1Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(FLD_Duration1Variance);

    }

    /**
     * Returns the activity's duration variance between activity's current revised and Baseline2 duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getDuration2Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(446);

    }

    /**
     * Returns activity's duration variance between activity's current revised and baseline3 duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getDuration3Variance()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(447);

    }

    /**
     * Returns the activity's start date variance between activity's current revised and Baseline1 StartDate of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getStartDate1Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(FLD_StartDate1Variance);

    }

    /**
     * Returns the activity's start date variance between activity's current revised and Baseline2 Start Date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getStartDate2Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(449);

    }

    /**
     * Returns activity's start date variance between the activity's current revised and baseline3 Start Date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getStartDate3Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(450);

    }

    /**
     * Returns the activity's finish date variance between activity's current revised and Baseline1 Finish Date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getFinishDate1Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(FLD_FinishDate1Variance);

    }

    /**
     * Returns the activity's finish date variance between activity's current revised and Baseline2 Finish Date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getFinishDate2Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(452);

    }

    /**
     * Returns activity's finish date variance between activity's current revised and baseline3 finish Date of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getFinishDate3Variance()
            throws BusinessObjectException
    {
        // The variance comes back as a Duration; listed in baselineFields.
        return getDurationValue(453);

    }

    /**
     * Returns Baseline1 planned expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline1PlannedExpenseCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_Baseline1PlannedExpenseCost);

    }

    /**
     * Returns Baseline2 planned expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline2PlannedExpenseCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(455);

    }

    /**
     * Returns Basline3 planned expense cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline3PlannedExpenseCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(456);

    }

    /**
     * Returns Baseline1 planned labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline1PlannedLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_Baseline1PlannedLaborCost);

    }

    /**
     * Returns Baseline2 planned labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline2PlannedLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(458);

    }

    /**
     * Returns Baseline3 planned labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline3PlannedLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(459);

    }

    /**
     * Returns Baseline1 planned non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline1PlannedNonLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_Baseline1PlannedNonLaborCost);

    }

    /**
     * Returns Baseline2 planned non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline2PlannedNonLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(461);

    }

    /**
     * Returns Baseline3 planned non-labor cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline3PlannedNonLaborCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(462);

    }

    /**
     * Returns Baseline1 planned material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline1PlannedMaterialCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_Baseline1PlannedMaterialCost);

    }

    /**
     * Returns Baseline2 planned material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline2PlannedMaterialCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(464);

    }

    /**
     * Returns Baseline3 planned material cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline3PlannedMaterialCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(465);

    }

    /**
     * Returns Baseline1 planned total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline1PlannedTotalCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(FLD_Baseline1PlannedTotalCost);

    }

    /**
     * Returns Baseline2 planned total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline2PlannedTotalCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(467);

    }

    /**
     * Returns Baseline3 planned total cost of type Cost.
     *
     * @return <code>Cost</code> the field
     * @throws BusinessObjectException
     *
     */
    public Cost getBaseline3PlannedTotalCost()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getCostValue(468);

    }

    /**
     * Returns Baseline1 planned labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline1PlannedLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(FLD_Baseline1PlannedLaborUnits);

    }

    /**
     * Returns Baseline2 planned labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline2PlannedLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(470);

    }

    /**
     * Returns Baseline3 planned labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline3PlannedLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(471);

    }

    /**
     * Returns Baseline1 planned non-labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline1PlannedNonLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(FLD_Baseline1PlannedNonLaborUnits);

    }

    /**
     * Returns Baseline2 planned non-labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline2PlannedNonLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(473);

    }

    /**
     * Returns Baseline3 planned non-labor units of type Unit.
     *
     * @return <code>Unit</code> the field
     * @throws BusinessObjectException
     *
     */
    public Unit getBaseline3PlannedNonLaborUnits()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getUnitValue(474);

    }

    /**
     * Returns Baseline1 planned duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline1PlannedDuration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(FLD_Baseline1PlannedDuration);

    }

    /**
     * Returns Baseline2 planned duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline2PlannedDuration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(476);

    }

    /**
     * Returns baseline3 planned duration of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getBaseline3PlannedDuration()
            throws BusinessObjectException
    {
        // Read-only; listed in baselineFields.
        return getDurationValue(477);

    }

    /**
     * Returns the user-defined value for the activity used for a  specific project type.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getProjectFlag()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_ProjectFlag);

    }

    /**
     * Returns a value indicating the type of project to which the activity belongs.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getProjectProjectFlag()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(FLD_ProjectProjectFlag);

    }

    /**
     * Returns a Boolean value indicating if the activity is a baseline activity.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsBaseline()
            throws BusinessObjectException
    {
        // The raw Boolean is read instead of getBooleanValue, so a null flag can be told apart
        // here before it is mapped.
        Boolean flag = getFieldValue(FLD_IsBaseline).
                       getBoolean();
        // An unset flag reads as false, the same as an explicit false.
        if (flag == null) {
            return false;
        }
        return flag.booleanValue();
    }

    /**
     * Returns The field to indicate if the activity is a template.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsTemplate()
            throws BusinessObjectException
    {
        // The raw Boolean is read so that null can be handled here.
        Boolean flag = getFieldValue(FLD_IsTemplate).
                       getBoolean();
        // An unset flag reads as false.
        if (flag == null) {
            return false;
        }
        return flag.booleanValue();
    }

    /**
     * Returns the user object Primary owner id of type ObjectId
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getActivityOwnerUserId()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getObjectIdValue(FLD_ActivityOwnerUserId);

    }

    /**
     * Returns Activity owner names
     *
     * @return <code>String[]</code> the field
     * @throws BusinessObjectException
     *
     */
    public String[] getOwnerNamesArray()
            throws BusinessObjectException
    {
        // Index 494 is shared with setOwnerNamesArray.
        return getStringArrayValue(FLD_OwnerNamesArray);

    }

    /**
     * Sets the activity owners names of type String[].
     *
     * @param ownerNamesArray
     * @throws BusinessObjectException
     *
     */
    public void setOwnerNamesArray(
                                     String[] ownerNamesArray) throws BusinessObjectException
    {
        // Neither null nor the array length is checked here.
        setStringArrayValue(FLD_OwnerNamesArray, ownerNamesArray);
    }

    /**
     * Returns Activity owner id
     *
     * @return <code>String[]</code> the field
     * @throws BusinessObjectException
     *
     */
    public String[] getOwnerIDArray()
            throws BusinessObjectException
    {
        // Index 495 is shared with setOwnerIDArray.
        return getStringArrayValue(FLD_OwnerIDArray);

    }

    /**
     * Sets the activity owners user ids that represent the IDs of user or group.
     *
     * @param ownerIDArray
     * @throws BusinessObjectException
     *
     */
    public void setOwnerIDArray(
                                  String[] ownerIDArray) throws BusinessObjectException
    {
        // Not checked against the names array for length or null.
        setStringArrayValue(FLD_OwnerIDArray, ownerIDArray);
    }

    /**
     * Returns activities spread
     *
     * @return <code>ActivitySpread</code> the field
     * @throws BusinessObjectException
     *
     */
    public ActivitySpread getActivitySpread()
            throws BusinessObjectException
    {
        // The cast relies on index 500 holding an ActivitySpread. This field is not in allFields;
        // spread values are loaded through the loadWithLiveSpread methods.
        return (ActivitySpread) getSpreadValue(FLD_ActivitySpread);

    }

    /**
     * Returns User value for the activity to indicate if it is starred by the user.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getIsStarred()
            throws BusinessObjectException
    {
        // Index 504 is shared with setIsStarred.
        return getBooleanValue(FLD_IsStarred);

    }

    /**
     * Sets User value for the activity to indicate if it is starred by the user.
     *
     * @param isStarred
     * @throws BusinessObjectException
     *
     */
    public void setIsStarred(
                               boolean isStarred) throws BusinessObjectException
    {
        // A primitive boolean, so there is no null case.
        setBooleanValue(FLD_IsStarred, isStarred);
    }

    /**
     * Returns Ths is the object ID of the CBS Code of type ObjectId
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getCBSObjectId()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getObjectIdValue(FLD_CBSObjectId);

    }

    /**
     * Returns The ID of the CBS Code
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getCBSId()
            throws BusinessObjectException
    {
        // Index 506 is shared with setCBSId.
        return getObjectIdValue(FLD_CBSId);

    }

    /**
     * Sets the ID of the CBS code associated with the activity.
     *
     * @param CBSId
     * @throws BusinessObjectException
     *
     */
    public void setCBSId(
                           ObjectId CBSId) throws BusinessObjectException
    {
        // Null is not rejected.
        setObjectIdValue(FLD_CBSId, CBSId);
    }

    /**
     * Returns This is the name of the CBS Code of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getCBSCode()
            throws BusinessObjectException
    {
        // Index 507 is shared with setCBSCode.
        return getStringValue(FLD_CBSCode);

    }

    /**
     * Sets the name of the CBS code associated with the activity of type String.
     *
     * @param CBSCode
     * @throws BusinessObjectException
     *
     */
    public void setCBSCode(
                             String CBSCode) throws BusinessObjectException
    {
        // Null is allowed; exactly 1024 characters passes and 1025 fails.
        if (CBSCode != null && CBSCode.length() > 1024) {
            throw new InvalidValueException(
                              "Field \"CBSCode\" in " +
                              "Activity" +
                              " may not contain more than 1024 characters.");
        }
        // Reached for null or a string of at most 1024 characters.
        setStringValue(FLD_CBSCode, CBSCode);
    }

    /**
     * Returns The minimum duration needed to perform the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getMinimumDuration()
            throws BusinessObjectException
    {
        // Index 508 is shared with setMinimumDuration.
        return getDurationValue(FLD_MinimumDuration);

    }

    /**
     * Sets the minimum duration needed to perform the activity.
     *
     * @param minimumDuration
     * @throws BusinessObjectException
     *
     */
    public void setMinimumDuration(
                                     Duration minimumDuration) throws BusinessObjectException
    {
        // Null is allowed through; zero passes and only negatives fail. No ordering check against
        // the most likely or maximum duration.
        if (minimumDuration != null &&
            minimumDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                                 "Value for field \"MinimumDuration\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // Reached for null or any non-negative duration.
        setDurationValue(FLD_MinimumDuration, minimumDuration);
    }

    /**
     * Returns The most likely amount of time needed to perform the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getMostLikelyDuration()
            throws BusinessObjectException
    {
        // Index 509 is shared with setMostLikelyDuration.
        return getDurationValue(FLD_MostLikelyDuration);

    }

    /**
     * Sets the most likely amount of time needed to perform the activity.
     *
     * @param mostLikelyDuration
     * @throws BusinessObjectException
     *
     */
    public void setMostLikelyDuration(
                                        Duration mostLikelyDuration) throws BusinessObjectException
    {
        // Null is allowed; only negatives are refused.
        if (mostLikelyDuration != null &&
            mostLikelyDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                              "Value for field \"MostLikelyDuration\" in " +
                              "Activity" +
                              " may not be set to less than 0.");
        }
        // Reached for null or any non-negative duration.
        setDurationValue(FLD_MostLikelyDuration, mostLikelyDuration);
    }

    /**
     * Returns The longest amount of time needed to perform the activity of type Duration.
     *
     * @return <code>Duration</code> the field
     * @throws BusinessObjectException
     *
     */
    public Duration getMaximumDuration()
            throws BusinessObjectException
    {
        // Index 510 is shared with setMaximumDuration.
        return getDurationValue(FLD_MaximumDuration);

    }

    /**
     * Sets the longest amount of time needed to perform the activity.
     *
     * @param maximumDuration
     * @throws BusinessObjectException
     *
     */
    public void setMaximumDuration(
                                     Duration maximumDuration) throws BusinessObjectException
    {
        // Null is allowed; only negatives are refused, and there is no check against the minimum.
        if (maximumDuration != null &&
            maximumDuration.doubleValue() < 0) {
            throw new InvalidValueException(
                                 "Value for field \"MaximumDuration\" in " +
                                 "Activity" +
                                 " may not be set to less than 0.");
        }
        // Reached for null or any non-negative duration.
        setDurationValue(FLD_MaximumDuration, maximumDuration);
    }

    /**
     * Returns The criticality of the risk associated with the activity, before the activity has received a response type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPreRespCriticalityIndex()
            throws BusinessObjectException
    {
        // Index 511 is shared with setPreRespCriticalityIndex.
        return getPercentValue(FLD_PreRespCriticalityIndex);

    }

    /**
     * Sets the criticality of the risk associated with the activity, before the activity has received a response.
     *
     * @param preRespCriticalityIndex
     * @throws BusinessObjectException
     *
     */
    public void setPreRespCriticalityIndex(
                                             Percent preRespCriticalityIndex) throws BusinessObjectException
    {
        // Null is rejected before the range test.
        if (preRespCriticalityIndex == null) {
            throw new InvalidValueException(
                         "Field \"PreRespCriticalityIndex\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The upper bound is HUNDRED_PERCENT, inclusive; no lower-bound test.
        if (DoubleType.GT(preRespCriticalityIndex.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              preRespCriticalityIndex +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_PreRespCriticalityIndex, preRespCriticalityIndex);
    }

    /**
     * Returns the criticality of the risk associated with the activity, after the activity has received a response type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPostRespCriticalityIndex()
            throws BusinessObjectException
    {
        // Index 512 is shared with setPostRespCriticalityIndex.
        return getPercentValue(FLD_PostRespCriticalityIndex);

    }

    /**
     * Sets the criticality of the risk associated with the activity, after the activity has received a response.
     *
     * @param postRespCriticalityIndex
     * @throws BusinessObjectException
     *
     */
    public void setPostRespCriticalityIndex(
                                              Percent postRespCriticalityIndex) throws BusinessObjectException
    {
        // Null is rejected before the range test.
        if (postRespCriticalityIndex == null) {
            throw new InvalidValueException(
                         "Field \"PostRespCriticalityIndex\" in " +
                         "Activity" +
                         " may not be set to null.");
        }
        // The upper bound is inclusive; no lower-bound test.
        if (DoubleType.GT(postRespCriticalityIndex.doubleValue(), Percent.HUNDRED_PERCENT))
        {
            throw new InvalidValueException(
                              "Percent value " +
                              postRespCriticalityIndex +
                              " is out of range.  The maximum allowed value is " +
                              Percent.HUNDRED_PERCENT +
                              ", which represents 100%.");
        }
        // Stored only after both checks pass.
        setPercentValue(FLD_PostRespCriticalityIndex, postRespCriticalityIndex);
    }

    /**
     * Returns the pessimistic start of the activity before a risk response of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getPreResponsePessimisticStart()
            throws BusinessObjectException
    {
        // Index 513 is shared with setPreResponsePessimisticStart.
        return getBeginDateValue(513);

    }

    /**
     * Sets the pessimistic start of the activity before a risk response.
     *
     * @param preResponsePessimisticStart
     * @throws BusinessObjectException
     *
     */
    public void setPreResponsePessimisticStart(
                                                 BeginDate preResponsePessimisticStart) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(513, preResponsePessimisticStart);
    }

    /**
     * Returns the pessimistic finish of the activity before a risk response of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getPreResponsePessimisticFinish()
            throws BusinessObjectException
    {
        // Index 514 is shared with setPreResponsePessimisticFinish.
        return getEndDateValue(514);

    }

    /**
     * Sets the pessimistic finish of the activity before a risk response.
     *
     * @param preResponsePessimisticFinish
     * @throws BusinessObjectException
     *
     */
    public void setPreResponsePessimisticFinish(
                                                  EndDate preResponsePessimisticFinish) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(514, preResponsePessimisticFinish);
    }

    /**
     * Returns the pessimistic start of the activity after a risk response of type BeginDate.
     *
     * @return <code>BeginDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public BeginDate getPostResponsePessimisticStart()
            throws BusinessObjectException
    {
        // Index 515 is shared with setPostResponsePessimisticStart.
        return getBeginDateValue(515);

    }

    /**
     * Sets the pessimistic start of the activity after a risk response.
     *
     * @param postResponsePessimisticStart
     * @throws BusinessObjectException
     *
     */
    public void setPostResponsePessimisticStart(
                                                  BeginDate postResponsePessimisticStart) throws BusinessObjectException
    {
        // Null is not rejected.
        setBeginDateValue(515, postResponsePessimisticStart);
    }

    /**
     * Returns the pessimistic finish of the activity after a risk response of type EndDate.
     *
     * @return <code>EndDate</code> the field
     * @throws BusinessObjectException
     *
     */
    public EndDate getPostResponsePessimisticFinish()
            throws BusinessObjectException
    {
        // Index 516 is shared with setPostResponsePessimisticFinish.
        return getEndDateValue(516);

    }

    /**
     * Sets the pessimistic finish of the activity after a risk response.
     *
     * @param postResponsePessimisticFinish
     * @throws BusinessObjectException
     *
     */
    public void setPostResponsePessimisticFinish(
                                                   EndDate postResponsePessimisticFinish) throws BusinessObjectException
    {
        // Null is not rejected.
        setEndDateValue(516, postResponsePessimisticFinish);
    }

    /**
     * Returns the full identifier Path to the leaf WBS of the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWBSPath()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(518);

    }

    /**
     * Returns the full Name Path to the leaf WBS of the activity of type String.
     *
     * @return <code>String</code> the field
     * @throws BusinessObjectException
     *
     */
    public String getWBSNamePath()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getStringValue(519);

    }

    /**
     * Returns the performance percent complete by labor units of type Percent.
     *
     * @return <code>Percent</code> the field
     * @throws BusinessObjectException
     *
     */
    public Percent getPerformancePercentCompleteByLaborUnits()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getPercentValue(FLD_PerformancePercentCompleteByLaborUnits);

    }

    /**
     * Returns the internal usage to the timesheet. of type boolean.
     *
     * @return <code>boolean</code> the field
     * @throws BusinessObjectException
     *
     */
    public boolean getTaskStatusIndicator()
            throws BusinessObjectException
    {
        // Index 521 is shared with setTaskStatusIndicator.
        return getBooleanValue(FLD_TaskStatusIndicator);

    }

    /**
     * Sets the field for internal usage to the timesheet.
     *
     * @param TaskStatusIndicator
     * @throws BusinessObjectException
     *
     */
    public void setTaskStatusIndicator(
                                         boolean TaskStatusIndicator) throws BusinessObjectException
    {
        // A primitive boolean, so there is no null case.
        setBooleanValue(FLD_TaskStatusIndicator, TaskStatusIndicator);
    }

    /**
     * Returns the field which corresponds to the internal usage to the timesheet type TaskStatusDates.
     *
     * @return <code>TaskStatusDates</code> the field
     * @throws BusinessObjectException
     *
     */
    public TaskStatusDates getTaskStatusDates()
            throws BusinessObjectException
    {
        // No default is substituted for an unset code.
        String typeCode = getStringValue(FLD_TaskStatusDates);
        return TaskStatusDates.getTaskStatusDates(typeCode);
    }

    /**
     * Sets the field which corresponds to the internal usage to the timesheet.
     *
     * @param TaskStatusDates
     * @throws BusinessObjectException
     *
     */
    public void setTaskStatusDates(
                                     TaskStatusDates TaskStatusDates) throws BusinessObjectException
    {
        // Null is allowed here, unlike the enum setters that reject it.
        setStringValue(FLD_TaskStatusDates,
                  (TaskStatusDates == null ? null : TaskStatusDates.getValue()));
    }

    /**
     * Returns the field which corresponds to the internal usage to the timesheet type TaskStatusCompletion.
     *
     * @return <code>TaskStatusCompletion</code> the field
     * @throws BusinessObjectException
     *
     */
    public TaskStatusCompletion getTaskStatusCompletion()
            throws BusinessObjectException
    {
        // No default is substituted for an unset code.
        String typeCode = getStringValue(FLD_TaskStatusCompletion);
        return TaskStatusCompletion.getTaskStatusCompletion(typeCode);
    }

    /**
     * Sets the field which corresponds to the internal usage to the timesheet.
     *
     * @param TaskStatusCompletion
     * @throws BusinessObjectException
     *
     */
    public void setTaskStatusCompletion(
                                          TaskStatusCompletion TaskStatusCompletion) throws BusinessObjectException
    {
        // Null is allowed and stores a null code.
        setStringValue(FLD_TaskStatusCompletion,
                  (TaskStatusCompletion == null ? null : TaskStatusCompletion.getValue()));
    }

    /**
     * Returns the field which corresponds to the GlobalFinancialPeriodTemplate type ObjectId.
     *
     * @return <code>ObjectId</code> the field
     * @throws BusinessObjectException
     *
     */
    public ObjectId getFinancialPeriodTmplId()
            throws BusinessObjectException
    {
        // Read-only: no setter, and not in writableFields.
        return getObjectIdValue(FLD_FinancialPeriodTmplId);

    }

    /**
     * Field requirement <code>ProjectObjectId|WBSObjectId</code> needed to create this object.
     *
     * @see #getRequiredCreateFields()
     */
    private static final String[] requiredCreateFields = {"ProjectObjectId|WBSObjectId"};

    /**
     * <p>
     * Returns list of required fields (used by the
     * <code>create</code> methods).
     * </p>
     *
     * @return Array of required fields for constructing this object
     * @see #create()
     * @see #create(Session,Activity[])
     * @see #requiredCreateFields
     */
    public static String[] getRequiredCreateFields()
    {
        // A copy is returned so a caller editing the result cannot change the static array for
        // later create calls. The single entry joins two field names with '|' and is handed on as
        // one string.
        int iNumFields = requiredCreateFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Enumerates through fields that can be used to filter loaded objects.  These fields may be used in a where clause of a browse.<P>
     * <UL><LI><code>ActivityOwnerUserId</code></LI>
     *         <LI><code>ActualFinishDate</code></LI>
     *         <LI><code>ActualLaborUnits</code></LI>
     *         <LI><code>ActualNonLaborUnits</code></LI>
     *         <LI><code>ActualStartDate</code></LI>
     *         <LI><code>ActualThisPeriodLaborUnits</code></LI>
     *         <LI><code>ActualThisPeriodNonLaborUnits</code></LI>
     *         <LI><code>AtCompletionLaborUnits</code></LI>
     *         <LI><code>AtCompletionNonLaborUnits</code></LI>
     *         <LI><code>AutoComputeActuals</code></LI>
     *         <LI><code>CBSCode</code></LI>
     *         <LI><code>CBSObjectId</code></LI>
     *         <LI><code>CalendarName</code></LI>
     *         <LI><code>CalendarObjectId</code></LI>
     *         <LI><code>CreateDate</code></LI>
     *         <LI><code>CreateUser</code></LI>
     *         <LI><code>DurationType</code></LI>
     *         <LI><code>EarlyFinishDate</code></LI>
     *         <LI><code>EarlyStartDate</code></LI>
     *         <LI><code>EstimatedWeight</code></LI>
     *         <LI><code>ExpectedFinishDate</code></LI>
     *         <LI><code>ExternalEarlyStartDate</code></LI>
     *         <LI><code>ExternalLateFinishDate</code></LI>
     *         <LI><code>FinancialPeriodTmplId</code></LI>
     *         <LI><code>FloatPath</code></LI>
     *         <LI><code>FloatPathOrder</code></LI>
     *         <LI><code>FreeFloat</code></LI>
     *         <LI><code>GUID</code></LI>
     *         <LI><code>Id</code></LI>
     *         <LI><code>IsBaseline</code></LI>
     *         <LI><code>IsLongestPath</code></LI>
     *         <LI><code>IsNewFeedback</code></LI>
     *         <LI><code>IsStarred</code></LI>
     *         <LI><code>IsTemplate</code></LI>
     *         <LI><code>IsWorkPackage</code></LI>
     *         <LI><code>LastUpdateDate</code></LI>
     *         <LI><code>LastUpdateUser</code></LI>
     *         <LI><code>LateFinishDate</code></LI>
     *         <LI><code>LateStartDate</code></LI>
     *         <LI><code>LevelingPriority</code></LI>
     *         <LI><code>LocationName</code></LI>
     *         <LI><code>LocationObjectId</code></LI>
     *         <LI><code>MaximumDuration</code></LI>
     *         <LI><code>MinimumDuration</code></LI>
     *         <LI><code>MostLikelyDuration</code></LI>
     *         <LI><code>Name</code></LI>
     *         <LI><code>ObjectId</code></LI>
     *         <LI><code>PercentCompleteType</code></LI>
     *         <LI><code>PlannedDuration</code></LI>
     *         <LI><code>PlannedFinishDate</code></LI>
     *         <LI><code>PlannedLaborUnits</code></LI>
     *         <LI><code>PlannedNonLaborUnits</code></LI>
     *         <LI><code>PlannedStartDate</code></LI>
     *         <LI><code>PostRespCriticalityIndex</code></LI>
     *         <LI><code>PostResponsePessimisticFinish</code></LI>
     *         <LI><code>PostResponsePessimisticStart</code></LI>
     *         <LI><code>PreRespCriticalityIndex</code></LI>
     *         <LI><code>PreResponsePessimisticFinish</code></LI>
     *         <LI><code>PreResponsePessimisticStart</code></LI>
     *         <LI><code>PrimaryConstraintDate</code></LI>
     *         <LI><code>PrimaryConstraintType</code></LI>
     *         <LI><code>PrimaryResourceId</code></LI>
     *         <LI><code>PrimaryResourceName</code></LI>
     *         <LI><code>PrimaryResourceObjectId</code></LI>
     *         <LI><code>ProjectFlag</code></LI>
     *         <LI><code>ProjectId</code></LI>
     *         <LI><code>ProjectName</code></LI>
     *         <LI><code>ProjectObjectId</code></LI>
     *         <LI><code>ProjectProjectFlag</code></LI>
     *         <LI><code>RemainingDuration</code></LI>
     *         <LI><code>RemainingEarlyFinishDate</code></LI>
     *         <LI><code>RemainingEarlyStartDate</code></LI>
     *         <LI><code>RemainingLaborUnits</code></LI>
     *         <LI><code>RemainingLateFinishDate</code></LI>
     *         <LI><code>RemainingLateStartDate</code></LI>
     *         <LI><code>RemainingNonLaborUnits</code></LI>
     *         <LI><code>RemainingTotalUnits</code></LI>
     *         <LI><code>ResumeDate</code></LI>
     *         <LI><code>ReviewFinishDate</code></LI>
     *         <LI><code>ReviewRequired</code></LI>
     *         <LI><code>ReviewStatus</code></LI>
     *         <LI><code>SecondaryConstraintDate</code></LI>
     *         <LI><code>SecondaryConstraintType</code></LI>
     *         <LI><code>Status</code></LI>
     *         <LI><code>StatusCode</code></LI>
     *         <LI><code>SuspendDate</code></LI>
     *         <LI><code>TaskStatusCompletion</code></LI>
     *         <LI><code>TaskStatusDates</code></LI>
     *         <LI><code>TaskStatusIndicator</code></LI>
     *         <LI><code>TotalFloat</code></LI>
     *         <LI><code>Type</code></LI>
     *         <LI><code>WBSCode</code></LI>
     *         <LI><code>WBSName</code></LI>
     *         <LI><code>WBSObjectId</code></LI>
     *         <LI><code>WorkPackageId</code></LI>
     *         <LI><code>WorkPackageName</code></LI>
     * </UL>
     *
     * @see #getFilterableFields()
     */
    private static final String[] filterableFields = {
            "ActivityOwnerUserId", "ActualFinishDate", "ActualLaborUnits",
            "ActualNonLaborUnits", "ActualStartDate", "ActualThisPeriodLaborUnits", "ActualThisPeriodNonLaborUnits",
            "AtCompletionLaborUnits", "AtCompletionNonLaborUnits", "AutoComputeActuals", "CBSCode", "CBSObjectId",
            "CalendarName", "CalendarObjectId", "CreateDate", "CreateUser", "DurationType", "EarlyFinishDate",
            "EarlyStartDate", "EstimatedWeight", "ExpectedFinishDate", "ExternalEarlyStartDate",
            "ExternalLateFinishDate", "FinancialPeriodTmplId", "FloatPath", "FloatPathOrder", "FreeFloat", "GUID", "Id",
            "IsBaseline", "IsLongestPath", "IsNewFeedback", "IsStarred", "IsTemplate", "IsWorkPackage",
            "LastUpdateDate", "LastUpdateUser", "LateFinishDate", "LateStartDate", "LevelingPriority", "LocationName",
            "LocationObjectId", "MaximumDuration", "MinimumDuration", "MostLikelyDuration", "Name", "ObjectId",
            "PercentCompleteType", "PlannedDuration", "PlannedFinishDate", "PlannedLaborUnits", "PlannedNonLaborUnits",
            "PlannedStartDate", "PostRespCriticalityIndex", "PostResponsePessimisticFinish",
            "PostResponsePessimisticStart", "PreRespCriticalityIndex", "PreResponsePessimisticFinish",
            "PreResponsePessimisticStart", "PrimaryConstraintDate", "PrimaryConstraintType", "PrimaryResourceId",
            "PrimaryResourceName", "PrimaryResourceObjectId", "ProjectFlag", "ProjectId", "ProjectName",
            "ProjectObjectId", "ProjectProjectFlag", "RemainingDuration", "RemainingEarlyFinishDate",
            "RemainingEarlyStartDate", "RemainingLaborUnits", "RemainingLateFinishDate", "RemainingLateStartDate",
            "RemainingNonLaborUnits", "RemainingTotalUnits", "ResumeDate", "ReviewFinishDate", "ReviewRequired",
            "ReviewStatus", "SecondaryConstraintDate", "SecondaryConstraintType", "Status", "StatusCode", "SuspendDate",
            "TaskStatusCompletion", "TaskStatusDates", "TaskStatusIndicator", "TotalFloat", "Type", "WBSCode",
            "WBSName", "WBSObjectId", "WorkPackageId", "WorkPackageName"
    };

    public static String[] getFilterableFields() {
        // A copy keeps callers from altering the shared filterable list. The strings are
        // immutable, so a shallow copy is enough.
        int iNumFields = filterableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Enumerates through fields <code>CalendarObjectId</code>, <code>LocationObjectId</code>, <code>ObjectId</code>, <code>ProjectObjectId</code>, <code>WBSObjectId</code> which are always loaded whether or not included in the list of fields provided on a load method.
     *
     * @see #getInternalDefaultLoadFields()
     */
    private static final String[] internalDefaultLoadFields = {
            "CalendarObjectId",
            "LocationObjectId",
            "ObjectId",
            "ProjectObjectId",
            "WBSObjectId"
    };

    /**
     * <p>
     * Returns array of internal default fields.
     * </p>
     *
     * @return Array of internal default load fields
     * @see #internalDefaultLoadFields
     */
    public static String[] getInternalDefaultLoadFields()
    {
        // A copy is returned because every loader in this class passes this list, and a caller
        // edit would change them all.
        int iNumFields = internalDefaultLoadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * <p>
     * Enumerates through all fields in this BusinessObject.
     * </p>
     *
     * @see #getAllFields()
     */
    private static final String[] allFields = {
            "AccountingVariance", "AccountingVarianceLaborUnits", "ActivityOwnerUserId",
            "ActualDuration", "ActualExpenseCost", "ActualFinishDate", "ActualLaborCost", "ActualLaborUnits",
            "ActualMaterialCost", "ActualNonLaborCost", "ActualNonLaborUnits", "ActualStartDate",
            "ActualThisPeriodLaborCost", "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost",
            "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits", "ActualTotalCost", "ActualTotalUnits",
            "AtCompletionDuration", "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionLaborUnits",
            "AtCompletionLaborUnitsVariance", "AtCompletionMaterialCost", "AtCompletionNonLaborCost",
            "AtCompletionNonLaborUnits", "AtCompletionTotalCost", "AtCompletionTotalUnits", "AtCompletionVariance",
            "AutoComputeActuals", "Baseline1Duration", "Baseline1FinishDate", "Baseline1PlannedDuration",
            "Baseline1PlannedExpenseCost", "Baseline1PlannedLaborCost", "Baseline1PlannedLaborUnits",
            "Baseline1PlannedMaterialCost", "Baseline1PlannedNonLaborCost", "Baseline1PlannedNonLaborUnits",
            "Baseline1PlannedTotalCost", "Baseline1StartDate", "Baseline2Duration", "Baseline2FinishDate",
            "Baseline2PlannedDuration", "Baseline2PlannedExpenseCost", "Baseline2PlannedLaborCost",
            "Baseline2PlannedLaborUnits", "Baseline2PlannedMaterialCost", "Baseline2PlannedNonLaborCost",
            "Baseline2PlannedNonLaborUnits", "Baseline2PlannedTotalCost", "Baseline2StartDate", "Baseline3Duration",
            "Baseline3FinishDate", "Baseline3PlannedDuration", "Baseline3PlannedExpenseCost",
            "Baseline3PlannedLaborCost", "Baseline3PlannedLaborUnits", "Baseline3PlannedMaterialCost",
            "Baseline3PlannedNonLaborCost", "Baseline3PlannedNonLaborUnits", "Baseline3PlannedTotalCost",
            "Baseline3StartDate", "BaselineDuration", "BaselineFinishDate", "BaselinePlannedDuration",
            "BaselinePlannedExpenseCost", "BaselinePlannedLaborCost", "BaselinePlannedLaborUnits",
            "BaselinePlannedMaterialCost", "BaselinePlannedNonLaborCost", "BaselinePlannedNonLaborUnits",
            "BaselinePlannedTotalCost", "BaselineStartDate", "BudgetAtCompletion", "CBSCode", "CBSId", "CBSObjectId",
            "CalendarName", "CalendarObjectId", "CostPercentComplete", "CostPercentOfPlanned", "CostPerformanceIndex",
            "CostPerformanceIndexLaborUnits", "CostVariance", "CostVarianceIndex", "CostVarianceIndexLaborUnits",
            "CostVarianceLaborUnits", "CreateDate", "CreateUser", "DataDate", "Duration1Variance", "Duration2Variance",
            "Duration3Variance", "DurationPercentComplete", "DurationPercentOfPlanned", "DurationType",
            "DurationVariance", "EarlyFinishDate", "EarlyStartDate", "EarnedValueCost", "EarnedValueLaborUnits",
            "EstimateAtCompletionCost", "EstimateAtCompletionLaborUnits", "EstimateToComplete",
            "EstimateToCompleteLaborUnits", "EstimatedWeight", "ExpectedFinishDate", "ExpenseCost1Variance",
            "ExpenseCost2Variance", "ExpenseCost3Variance", "ExpenseCostPercentComplete", "ExpenseCostVariance",
            "ExternalEarlyStartDate", "ExternalLateFinishDate", "Feedback", "FinancialPeriodTmplId", "FinishDate",
            "FinishDate1Variance", "FinishDate2Variance", "FinishDate3Variance", "FinishDateVariance", "FloatPath",
            "FloatPathOrder", "FreeFloat", "GUID", "HasFutureBucketData", "Id", "IsBaseline", "IsCritical",
            "IsLongestPath", "IsNewFeedback", "IsStarred", "IsTemplate", "IsWorkPackage", "LaborCost1Variance",
            "LaborCost2Variance", "LaborCost3Variance", "LaborCostPercentComplete", "LaborCostVariance",
            "LaborUnits1Variance", "LaborUnits2Variance", "LaborUnits3Variance", "LaborUnitsPercentComplete",
            "LaborUnitsVariance", "LastUpdateDate", "LastUpdateUser", "LateFinishDate", "LateStartDate",
            "LevelingPriority", "LocationName", "LocationObjectId", "MaterialCost1Variance", "MaterialCost2Variance",
            "MaterialCost3Variance", "MaterialCostPercentComplete", "MaterialCostVariance", "MaximumDuration",
            "MinimumDuration", "MostLikelyDuration", "Name", "NonLaborCost1Variance", "NonLaborCost2Variance",
            "NonLaborCost3Variance", "NonLaborCostPercentComplete", "NonLaborCostVariance", "NonLaborUnits1Variance",
            "NonLaborUnits2Variance", "NonLaborUnits3Variance", "NonLaborUnitsPercentComplete", "NonLaborUnitsVariance",
            "NotesToResources", "ObjectId", "OwnerIDArray", "OwnerNamesArray", "PercentComplete", "PercentCompleteType",
            "PerformancePercentComplete", "PerformancePercentCompleteByLaborUnits", "PhysicalPercentComplete",
            "PlannedDuration", "PlannedExpenseCost", "PlannedFinishDate", "PlannedLaborCost", "PlannedLaborUnits",
            "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStartDate",
            "PlannedTotalCost", "PlannedTotalUnits", "PlannedValueCost", "PlannedValueLaborUnits",
            "PostRespCriticalityIndex", "PostResponsePessimisticFinish", "PostResponsePessimisticStart",
            "PreRespCriticalityIndex", "PreResponsePessimisticFinish", "PreResponsePessimisticStart",
            "PrimaryConstraintDate", "PrimaryConstraintType", "PrimaryResourceId", "PrimaryResourceName",
            "PrimaryResourceObjectId", "ProjectFlag", "ProjectId", "ProjectName", "ProjectObjectId",
            "ProjectProjectFlag", "RemainingDuration", "RemainingEarlyFinishDate", "RemainingEarlyStartDate",
            "RemainingExpenseCost", "RemainingFloat", "RemainingLaborCost", "RemainingLaborUnits",
            "RemainingLateFinishDate", "RemainingLateStartDate", "RemainingMaterialCost", "RemainingNonLaborCost",
            "RemainingNonLaborUnits", "RemainingTotalCost", "RemainingTotalUnits", "ResumeDate", "ReviewFinishDate",
            "ReviewRequired", "ReviewStatus", "SchedulePercentComplete", "SchedulePerformanceIndex",
            "SchedulePerformanceIndexLaborUnits", "ScheduleVariance", "ScheduleVarianceIndex",
            "ScheduleVarianceIndexLaborUnits", "ScheduleVarianceLaborUnits", "ScopePercentComplete",
            "SecondaryConstraintDate", "SecondaryConstraintType", "StartDate", "StartDate1Variance",
            "StartDate2Variance", "StartDate3Variance", "StartDateVariance", "Status", "StatusCode", "SuspendDate",
            "TaskStatusCompletion", "TaskStatusDates", "TaskStatusIndicator", "ToCompletePerformanceIndex",
            "TotalCost1Variance", "TotalCost2Variance", "TotalCost3Variance", "TotalCostVariance", "TotalFloat",
            "TotalPastPeriodEarnedValueCostBCWP", "TotalPastPeriodEarnedValueLaborUnits", "TotalPastPeriodExpenseCost",
            "TotalPastPeriodLaborCost", "TotalPastPeriodLaborUnits", "TotalPastPeriodMaterialCost",
            "TotalPastPeriodNonLaborCost", "TotalPastPeriodNonLaborUnits", "TotalPastPeriodPlannedValueCost",
            "TotalPastPeriodPlannedValueLaborUnits", "Type", "UnitsPercentComplete", "UnreadCommentCount", "WBSCode",
            "WBSName", "WBSNamePath", "WBSObjectId", "WBSPath", "WorkPackageId", "WorkPackageName"
    };

    /**
     * Return a list of all fields
     * @return array of all fields
     */
    public static String[] getAllFields() {
        // A copy in declared order; the shared array stays untouched.
        int iNumFields = allFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(allFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Long lived set that contains all of the allFields array elements.
     */
    private static final Set<String> allFieldsSet = new HashSet<>();
    static {
        // This block must stay below the declaration of allFields, because static initializers run
        // in textual order.
        for (int index = 0 ; index < allFields.length ; index++) {
            allFieldsSet.add(allFields[index]);
        }
    }

    /**
     * <p>
     * Returns a set of all fields.
     * </p>
     *
     * @return Set of all fields
     * @see #allFieldsSet
     */
    protected static Set<String> getAllFieldsSet()
    {
        // This returns the shared static set itself, not a copy. Callers must not modify it, or
        // every later load sees the change.
        return allFieldsSet;
    }

    /**
     * <p>
     * Returns array of internal all fields.
     * </p>
     *
     * @return Array of internal all load fields
     * @see #allFields
     */
    public static String[] getInternalAllFields()
    {
        // The names pass through a HashSet, so the order of the returned array is unspecified.
        // getAllFields keeps the declared order of allFields.
        Set<String> allFields = new HashSet<>(getAllFieldsSet());
        return allFields.toArray(new String[allFields.size()]);
    }

    /**
     * <p>
     * Returns set of internal all fields.
     * </p>
     *
     * @return Set of internal all fields
     * @see #allFieldsSet
     */
    public static Set<String> getInternalAllFieldsSet()
    {
        // A fresh copy is made on every call, so a loader may add or remove names without touching
        // the shared set.
        Set<String> allFields = new HashSet<>(getAllFieldsSet());
        return allFields;
    }

    /**
     * Enumerates through the baseline fields for an activity.
     *
     * @see #getBaselineFields()
     */
    private static final String[] baselineFields = {
            "Baseline1Duration", "Baseline1FinishDate", "Baseline1PlannedDuration",
            "Baseline1PlannedExpenseCost", "Baseline1PlannedLaborCost", "Baseline1PlannedLaborUnits",
            "Baseline1PlannedMaterialCost", "Baseline1PlannedNonLaborCost", "Baseline1PlannedNonLaborUnits",
            "Baseline1PlannedTotalCost", "Baseline1StartDate", "Baseline2Duration", "Baseline2FinishDate",
            "Baseline2PlannedDuration", "Baseline2PlannedExpenseCost", "Baseline2PlannedLaborCost",
            "Baseline2PlannedLaborUnits", "Baseline2PlannedMaterialCost", "Baseline2PlannedNonLaborCost",
            "Baseline2PlannedNonLaborUnits", "Baseline2PlannedTotalCost", "Baseline2StartDate", "Baseline3Duration",
            "Baseline3FinishDate", "Baseline3PlannedDuration", "Baseline3PlannedExpenseCost",
            "Baseline3PlannedLaborCost", "Baseline3PlannedLaborUnits", "Baseline3PlannedMaterialCost",
            "Baseline3PlannedNonLaborCost", "Baseline3PlannedNonLaborUnits", "Baseline3PlannedTotalCost",
            "Baseline3StartDate", "BaselineDuration", "BaselineFinishDate", "BaselinePlannedDuration",
            "BaselinePlannedExpenseCost", "BaselinePlannedLaborCost", "BaselinePlannedLaborUnits",
            "BaselinePlannedMaterialCost", "BaselinePlannedNonLaborCost", "BaselinePlannedNonLaborUnits",
            "BaselinePlannedTotalCost", "BaselineStartDate", "Duration1Variance", "Duration2Variance",
            "Duration3Variance", "DurationVariance", "ExpenseCost1Variance", "ExpenseCost2Variance",
            "ExpenseCost3Variance", "ExpenseCostVariance", "FinishDate1Variance", "FinishDate2Variance",
            "FinishDate3Variance", "FinishDateVariance", "LaborCost1Variance", "LaborCost2Variance",
            "LaborCost3Variance", "LaborCostVariance", "LaborUnits1Variance", "LaborUnits2Variance",
            "LaborUnits3Variance", "LaborUnitsVariance", "MaterialCost1Variance", "MaterialCost2Variance",
            "MaterialCost3Variance", "MaterialCostVariance", "NonLaborCost1Variance", "NonLaborCost2Variance",
            "NonLaborCost3Variance", "NonLaborCostVariance", "NonLaborUnits1Variance", "NonLaborUnits2Variance",
            "NonLaborUnits3Variance", "NonLaborUnitsVariance", "StartDate1Variance", "StartDate2Variance",
            "StartDate3Variance", "StartDateVariance", "TotalCost1Variance", "TotalCost2Variance",
            "TotalCost3Variance", "TotalCostVariance"
    };

    /**
     * Gets a list of baseline fields
     * @return Array of baseline fields
     */
    public static String[] getBaselineFields() {
        // A copy of the baseline subset, returned in declared order.
        int iNumFields = baselineFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(baselineFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Enumerates through the main fields for an activity.
     *
     * @see #getMainFields()
     */
    private static final String[] mainFields = {
            "AccountingVariance", "AccountingVarianceLaborUnits", "ActivityOwnerUserId", "ActualDuration",
            "ActualExpenseCost", "ActualFinishDate", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost",
            "ActualNonLaborCost", "ActualNonLaborUnits", "ActualStartDate", "ActualThisPeriodLaborCost",
            "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost",
            "ActualThisPeriodNonLaborUnits", "ActualTotalCost", "ActualTotalUnits", "AtCompletionDuration",
            "AtCompletionExpenseCost", "AtCompletionLaborCost", "AtCompletionLaborUnits",
            "AtCompletionLaborUnitsVariance", "AtCompletionMaterialCost", "AtCompletionNonLaborCost",
            "AtCompletionNonLaborUnits", "AtCompletionTotalCost", "AtCompletionTotalUnits", "AtCompletionVariance",
            "AutoComputeActuals", "BudgetAtCompletion", "CBSCode", "CBSId", "CBSObjectId", "CalendarName",
            "CalendarObjectId", "CostPercentComplete", "CostPercentOfPlanned", "CostPerformanceIndex",
            "CostPerformanceIndexLaborUnits", "CostVariance", "CostVarianceIndex", "CostVarianceIndexLaborUnits",
            "CostVarianceLaborUnits", "CreateDate", "CreateUser", "DataDate", "DurationPercentComplete",
            "DurationPercentOfPlanned", "DurationType", "EarlyFinishDate", "EarlyStartDate", "EarnedValueCost",
            "EarnedValueLaborUnits", "EstimateAtCompletionCost", "EstimateAtCompletionLaborUnits",
            "EstimateToComplete", "EstimateToCompleteLaborUnits", "EstimatedWeight", "ExpectedFinishDate",
            "ExpenseCostPercentComplete", "ExternalEarlyStartDate", "ExternalLateFinishDate", "Feedback",
            "FinancialPeriodTmplId", "FinishDate", "FloatPath", "FloatPathOrder", "FreeFloat", "GUID",
            "HasFutureBucketData", "Id", "IsBaseline", "IsCritical", "IsLongestPath", "IsNewFeedback", "IsStarred",
            "IsTemplate", "IsWorkPackage", "LaborCostPercentComplete", "LaborUnitsPercentComplete",
            "LastUpdateDate", "LastUpdateUser", "LateFinishDate", "LateStartDate", "LevelingPriority",
            "LocationName", "LocationObjectId", "MaterialCostPercentComplete", "MaximumDuration", "MinimumDuration",
            "MostLikelyDuration", "Name", "NonLaborCostPercentComplete", "NonLaborUnitsPercentComplete",
            "NotesToResources", "ObjectId", "OwnerIDArray", "OwnerNamesArray", "PercentComplete",
            "PercentCompleteType", "PerformancePercentComplete", "PerformancePercentCompleteByLaborUnits",
            "PhysicalPercentComplete", "PlannedDuration", "PlannedExpenseCost", "PlannedFinishDate",
            "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost", "PlannedNonLaborCost",
            "PlannedNonLaborUnits", "PlannedStartDate", "PlannedTotalCost", "PlannedTotalUnits", "PlannedValueCost",
            "PlannedValueLaborUnits", "PostRespCriticalityIndex", "PostResponsePessimisticFinish",
            "PostResponsePessimisticStart", "PreRespCriticalityIndex", "PreResponsePessimisticFinish",
            "PreResponsePessimisticStart", "PrimaryConstraintDate", "PrimaryConstraintType", "PrimaryResourceId",
            "PrimaryResourceName", "PrimaryResourceObjectId", "ProjectFlag", "ProjectId", "ProjectName",
            "ProjectObjectId", "ProjectProjectFlag", "RemainingDuration", "RemainingEarlyFinishDate",
            "RemainingEarlyStartDate", "RemainingExpenseCost", "RemainingFloat", "RemainingLaborCost",
            "RemainingLaborUnits", "RemainingLateFinishDate", "RemainingLateStartDate", "RemainingMaterialCost",
            "RemainingNonLaborCost", "RemainingNonLaborUnits", "RemainingTotalCost", "RemainingTotalUnits",
            "ResumeDate", "ReviewFinishDate", "ReviewRequired", "ReviewStatus", "SchedulePercentComplete",
            "SchedulePerformanceIndex", "SchedulePerformanceIndexLaborUnits", "ScheduleVariance",
            "ScheduleVarianceIndex", "ScheduleVarianceIndexLaborUnits", "ScheduleVarianceLaborUnits",
            "ScopePercentComplete", "SecondaryConstraintDate", "SecondaryConstraintType", "StartDate", "Status",
            "StatusCode", "SuspendDate", "TaskStatusCompletion", "TaskStatusDates", "TaskStatusIndicator",
            "ToCompletePerformanceIndex", "TotalFloat", "TotalPastPeriodEarnedValueCostBCWP",
            "TotalPastPeriodEarnedValueLaborUnits", "TotalPastPeriodExpenseCost", "TotalPastPeriodLaborCost",
            "TotalPastPeriodLaborUnits", "TotalPastPeriodMaterialCost", "TotalPastPeriodNonLaborCost",
            "TotalPastPeriodNonLaborUnits", "TotalPastPeriodPlannedValueCost",
            "TotalPastPeriodPlannedValueLaborUnits", "Type", "UnitsPercentComplete", "UnreadCommentCount",
            "WBSCode", "WBSName", "WBSNamePath", "WBSObjectId", "WBSPath", "WorkPackageId", "WorkPackageName"
    };

    /**
     * Gets a list of main fields
     * @return Array of main fields
     */
    public static String[] getMainFields() {
        // A copy of the main subset; it holds no baseline or per-baseline variance names.
        int iNumFields = mainFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(mainFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Enumerates through the spread fields for an activity.
     *
     * @see #getSpreadFields()
     */
    private static final String[] spreadFields = {
            "ActualCost", "ActualExpenseCost", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost",
            "ActualNonLaborCost", "ActualNonLaborUnits", "ActualTotalCost", "AtCompletionExpenseCost",
            "AtCompletionLaborCost", "AtCompletionLaborUnits", "AtCompletionMaterialCost",
            "AtCompletionNonLaborCost", "AtCompletionNonLaborUnits", "AtCompletionTotalCost",
            "Baseline1ActualExpenseCost", "Baseline1ActualLaborCost", "Baseline1ActualLaborUnits",
            "Baseline1ActualMaterialCost", "Baseline1ActualNonLaborCost", "Baseline1ActualNonLaborUnits",
            "Baseline1ActualTotalCost", "Baseline1PlannedExpenseCost", "Baseline1PlannedLaborCost",
            "Baseline1PlannedLaborUnits", "Baseline1PlannedMaterialCost", "Baseline1PlannedNonLaborCost",
            "Baseline1PlannedNonLaborUnits", "Baseline1PlannedTotalCost", "BaselineActualExpenseCost",
            "BaselineActualLaborCost", "BaselineActualLaborUnits", "BaselineActualMaterialCost",
            "BaselineActualNonLaborCost", "BaselineActualNonLaborUnits", "BaselineActualTotalCost",
            "BaselinePlannedExpenseCost", "BaselinePlannedLaborCost", "BaselinePlannedLaborUnits",
            "BaselinePlannedMaterialCost", "BaselinePlannedNonLaborCost", "BaselinePlannedNonLaborUnits",
            "BaselinePlannedTotalCost", "EarnedValueCost", "EarnedValueLaborUnits", "EstimateAtCompletionCost",
            "EstimateAtCompletionLaborUnits", "EstimateToCompleteCost", "EstimateToCompleteLaborUnits",
            "PlannedExpenseCost", "PlannedLaborCost", "PlannedLaborUnits", "PlannedMaterialCost",
            "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedTotalCost", "PlannedValueCost",
            "PlannedValueLaborUnits", "RemainingExpenseCost", "RemainingLaborCost", "RemainingLaborUnits",
            "RemainingLateExpenseCost", "RemainingLateLaborCost", "RemainingLateLaborUnits",
            "RemainingLateMaterialCost", "RemainingLateNonLaborCost", "RemainingLateNonLaborUnits",
            "RemainingLateTotalCost", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits",
            "RemainingTotalCost"
    };

    /**
     * Prints the activity through the XML exporter, using only loaded fields.
     */
    @Override
    public String toString() {

        // The platform line separator is used, so the same activity prints with different line
        // endings on different systems.
        String separator = System.getProperty("line.separator");
        String spacing = "\t";
        // The encoding name only goes into the ExportContext; the result stays a Java String and
        // no bytes are produced here.
        String encoding = "UTF-8";

        // The output goes to memory only; nothing is written to a file or stream.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);

        // A new exporter and context are built on every call; nothing is cached between calls.
        ActivityExporter activityExporter = new ActivityExporter(session, new ExportContext(spacing, separator, encoding));
        Set<String> hsFields = new HashSet<>();

        // Only fields loaded into this instance are exported, so the text reflects what this
        // object holds, not the full stored record.
        String[] fields = getLoadedFields();
        // Duplicates in the loaded-field list collapse in the set.
        for (int i = 0; i < fields.length; i++) {
            hsFields.add(fields[i]);
        }

        // Every exception from the export is swallowed, so toString never fails from here. It may
        // return partial or empty text if the exporter stops midway.
        try
        {
            // Exports this object into pw, limited to the collected field names.
            activityExporter.writeDocument(pw, this, hsFields);
        }
        catch (Exception e)
        {
            // Ignore: Suppress all Exception types
        }
        // Flushing before reading makes sure everything printed has reached the StringWriter.
        pw.flush();
        // Returns whatever was written, possibly empty after a suppressed failure.
        return sw.toString();
    }
    /**
     * Gets a list of spread fields
     * @return Array of spread fields
     */
    public static String[] getSpreadFields() {
        // A copy is returned. This list includes names that are absent from allFields, such as
        // ActualCost and the RemainingLate* family.
        int iNumFields = spreadFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(spreadFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * Long lived set that contains all of the spreadFields array elements.
     */
    private static final Set<String> spreadFieldSet;
    static {
        // As with allFieldsSet, this block must stay after the spreadFields declaration so the
        // array exists when the set is filled.
        spreadFieldSet = new HashSet<>();
        for (int index = 0 ; index < spreadFields.length ; index++) {
            spreadFieldSet.add(spreadFields[index]);
        }
    }

    /**
     * <p>
     * Returns set of spread fields.
     * </p>
     *
     * @return Set of spread fields
     * @see #spreadFieldSet
     */
    protected static Set<String> getSpreadFieldSet()
    {
        // This returns the shared set, not a copy; callers must treat it as read-only.
        return spreadFieldSet;
    }

    /**
     * Enumerates through the fields that can be written (update method) or
     * included in the objects that are initialized (create method).
     *
     * @see #getWritableFields()
     */
    private static final String[] writableFields = {
            "ActualDuration", "ActualFinishDate", "ActualLaborCost", "ActualLaborUnits",
            "ActualNonLaborCost", "ActualNonLaborUnits", "ActualStartDate", "ActualThisPeriodLaborCost",
            "ActualThisPeriodLaborUnits", "ActualThisPeriodNonLaborCost", "ActualThisPeriodNonLaborUnits",
            "AtCompletionDuration", "AtCompletionLaborCost", "AtCompletionLaborUnits", "AtCompletionNonLaborCost",
            "AtCompletionNonLaborUnits", "AutoComputeActuals", "CBSCode", "CBSId", "CalendarObjectId",
            "DurationPercentComplete", "DurationType", "EarlyFinishDate", "EarlyStartDate", "EstimatedWeight",
            "ExpectedFinishDate", "ExternalEarlyStartDate", "ExternalLateFinishDate", "Feedback", "FinishDate",
            "GUID", "Id", "IsNewFeedback", "IsStarred", "LateFinishDate", "LateStartDate", "LevelingPriority",
            "LocationObjectId", "MaximumDuration", "MinimumDuration", "MostLikelyDuration", "Name",
            "NonLaborUnitsPercentComplete", "NotesToResources", "ObjectId", "OwnerIDArray", "OwnerNamesArray",
            "PercentComplete", "PercentCompleteType", "PhysicalPercentComplete", "PlannedDuration",
            "PlannedFinishDate", "PlannedLaborCost", "PlannedLaborUnits", "PlannedNonLaborCost",
            "PlannedNonLaborUnits", "PlannedStartDate", "PostRespCriticalityIndex", "PostResponsePessimisticFinish",
            "PostResponsePessimisticStart", "PreRespCriticalityIndex", "PreResponsePessimisticFinish",
            "PreResponsePessimisticStart", "PrimaryConstraintDate", "PrimaryConstraintType",
            "PrimaryResourceObjectId", "ProjectObjectId", "RemainingDuration", "RemainingEarlyFinishDate",
            "RemainingEarlyStartDate", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateFinishDate",
            "RemainingLateStartDate", "RemainingNonLaborCost", "RemainingNonLaborUnits", "ResumeDate",
            "ReviewRequired", "ReviewStatus", "ScopePercentComplete", "SecondaryConstraintDate",
            "SecondaryConstraintType", "StartDate", "Status", "SuspendDate", "TaskStatusCompletion",
            "TaskStatusDates", "TaskStatusIndicator", "TotalPastPeriodEarnedValueCostBCWP",
            "TotalPastPeriodEarnedValueLaborUnits", "TotalPastPeriodExpenseCost", "TotalPastPeriodLaborCost",
            "TotalPastPeriodLaborUnits", "TotalPastPeriodMaterialCost", "TotalPastPeriodNonLaborCost",
            "TotalPastPeriodNonLaborUnits", "TotalPastPeriodPlannedValueCost",
            "TotalPastPeriodPlannedValueLaborUnits", "Type", "UnitsPercentComplete", "WBSObjectId", "WorkPackageId",
            "WorkPackageName"
    };

    /**
     * Gets a list of writable fields
     * @return Array of writable fields
     */
    public static String[] getWritableFields() {
        // A copy of the names accepted by update and create. Every setter in this class writes one
        // of them.
        int iNumFields = writableFields.length;
        String[] fields = new String[iNumFields];
        System.arraycopy(writableFields, 0, fields, 0, iNumFields);
        return fields;
    }

    /**
     * <p>
     * Enumerates through the default fields in this BusinessObject for the XML
     * exporter.
     * </p>
     */
    private static final String[] defaultXmlExportFields = {
            "AccountingVariance", "AccountingVarianceLaborUnits", "ActivityOwnerUserId", "ActualDuration",
            "ActualExpenseCost", "ActualFinishDate", "ActualLaborCost", "ActualLaborUnits", "ActualMaterialCost",
            "ActualNonLaborCost", "ActualNonLaborUnits", "ActualStartDate", "ActualThisPeriodLaborCost",
            "ActualThisPeriodLaborUnits", "ActualThisPeriodMaterialCost", "ActualThisPeriodNonLaborCost",
            "ActualThisPeriodNonLaborUnits", "ActualTotalCost", "ActualTotalUnits", "AtCompletionExpenseCost",
            "AtCompletionLaborCost", "AtCompletionLaborUnits", "AtCompletionLaborUnitsVariance",
            "AtCompletionMaterialCost", "AtCompletionNonLaborCost", "AtCompletionNonLaborUnits",
            "AtCompletionTotalCost", "AtCompletionTotalUnits", "AtCompletionVariance", "AutoComputeActuals",
            "Baseline1Duration", "Baseline1FinishDate", "Baseline1PlannedDuration", "Baseline1PlannedExpenseCost",
            "Baseline1PlannedLaborCost", "Baseline1PlannedLaborUnits", "Baseline1PlannedMaterialCost",
            "Baseline1PlannedNonLaborCost", "Baseline1PlannedNonLaborUnits", "Baseline1PlannedTotalCost",
            "Baseline1StartDate", "Baseline2Duration", "Baseline2FinishDate", "Baseline2PlannedDuration",
            "Baseline2PlannedExpenseCost", "Baseline2PlannedLaborCost", "Baseline2PlannedLaborUnits",
            "Baseline2PlannedMaterialCost", "Baseline2PlannedNonLaborCost", "Baseline2PlannedNonLaborUnits",
            "Baseline2PlannedTotalCost", "Baseline2StartDate", "Baseline3Duration", "Baseline3FinishDate",
            "Baseline3PlannedDuration", "Baseline3PlannedExpenseCost", "Baseline3PlannedLaborCost",
            "Baseline3PlannedLaborUnits", "Baseline3PlannedMaterialCost", "Baseline3PlannedNonLaborCost",
            "Baseline3PlannedNonLaborUnits", "Baseline3PlannedTotalCost", "Baseline3StartDate", "BaselineDuration",
            "BaselineFinishDate", "BaselinePlannedDuration", "BaselinePlannedExpenseCost",
            "BaselinePlannedLaborCost", "BaselinePlannedLaborUnits", "BaselinePlannedMaterialCost",
            "BaselinePlannedNonLaborCost", "BaselinePlannedNonLaborUnits", "BaselinePlannedTotalCost",
            "BaselineStartDate", "BudgetAtCompletion", "CBSCode", "CBSId", "CBSObjectId", "CalendarName",
            "CalendarObjectId", "CostPercentComplete", "CostPercentOfPlanned", "CostPerformanceIndex",
            "CostPerformanceIndexLaborUnits", "CostVariance", "CostVarianceIndex", "CostVarianceIndexLaborUnits",
            "CostVarianceLaborUnits", "CreateDate", "CreateUser", "DataDate", "DurationPercentComplete",
            "DurationPercentOfPlanned", "DurationType", "EarlyFinishDate", "EarlyStartDate", "EarnedValueCost",
            "EarnedValueLaborUnits", "EstimateAtCompletionCost", "EstimateAtCompletionLaborUnits",
            "EstimateToComplete", "EstimateToCompleteLaborUnits", "EstimatedWeight", "ExpectedFinishDate",
            "ExpenseCost1Variance", "ExpenseCost2Variance", "ExpenseCost3Variance", "ExpenseCostPercentComplete",
            "ExpenseCostVariance", "Feedback", "FinancialPeriodTmplId", "FinishDate", "FinishDate1Variance",
            "FinishDate2Variance", "FinishDate3Variance", "FinishDateVariance", "FloatPath", "FloatPathOrder",
            "FreeFloat", "GUID", "HasFutureBucketData", "Id", "IsBaseline", "IsLongestPath", "IsNewFeedback",
            "IsTemplate", "IsWorkPackage", "LaborCost1Variance", "LaborCost2Variance", "LaborCost3Variance",
            "LaborCostPercentComplete", "LaborCostVariance", "LaborUnits1Variance", "LaborUnits2Variance",
            "LaborUnits3Variance", "LaborUnitsPercentComplete", "LaborUnitsVariance", "LastUpdateDate",
            "LastUpdateUser", "LateFinishDate", "LateStartDate", "LevelingPriority", "LocationName",
            "LocationObjectId", "MaterialCost1Variance", "MaterialCost2Variance", "MaterialCost3Variance",
            "MaterialCostPercentComplete", "MaterialCostVariance", "MaximumDuration", "MinimumDuration",
            "MostLikelyDuration", "Name", "NonLaborCost1Variance", "NonLaborCost2Variance", "NonLaborCost3Variance",
            "NonLaborCostPercentComplete", "NonLaborCostVariance", "NonLaborUnits1Variance",
            "NonLaborUnits2Variance", "NonLaborUnits3Variance", "NonLaborUnitsPercentComplete",
            "NonLaborUnitsVariance", "NotesToResources", "ObjectId", "OwnerIDArray", "OwnerNamesArray",
            "PercentComplete", "PercentCompleteType", "PerformancePercentComplete",
            "PerformancePercentCompleteByLaborUnits", "PhysicalPercentComplete", "PlannedDuration",
            "PlannedExpenseCost", "PlannedFinishDate", "PlannedLaborCost", "PlannedLaborUnits",
            "PlannedMaterialCost", "PlannedNonLaborCost", "PlannedNonLaborUnits", "PlannedStartDate",
            "PlannedTotalCost", "PlannedTotalUnits", "PlannedValueCost", "PlannedValueLaborUnits",
            "PostRespCriticalityIndex", "PostResponsePessimisticFinish", "PostResponsePessimisticStart",
            "PreRespCriticalityIndex", "PreResponsePessimisticFinish", "PreResponsePessimisticStart",
            "PrimaryConstraintDate", "PrimaryConstraintType", "PrimaryResourceId", "PrimaryResourceName",
            "PrimaryResourceObjectId", "ProjectFlag", "ProjectId", "ProjectName", "ProjectObjectId",
            "ProjectProjectFlag", "RemainingDuration", "RemainingEarlyFinishDate", "RemainingEarlyStartDate",
            "RemainingExpenseCost", "RemainingLaborCost", "RemainingLaborUnits", "RemainingLateFinishDate",
            "RemainingLateStartDate", "RemainingMaterialCost", "RemainingNonLaborCost", "RemainingNonLaborUnits",
            "RemainingTotalCost", "RemainingTotalUnits", "ResumeDate", "ReviewFinishDate", "ReviewRequired",
            "ReviewStatus", "SchedulePercentComplete", "SchedulePerformanceIndex",
            "SchedulePerformanceIndexLaborUnits", "ScheduleVariance", "ScheduleVarianceIndex",
            "ScheduleVarianceIndexLaborUnits", "ScheduleVarianceLaborUnits", "ScopePercentComplete",
            "SecondaryConstraintDate", "SecondaryConstraintType", "StartDate", "StartDate1Variance",
            "StartDate2Variance", "StartDate3Variance", "StartDateVariance", "Status", "StatusCode", "SuspendDate",
            "TaskStatusCompletion", "TaskStatusDates", "TaskStatusIndicator", "ToCompletePerformanceIndex",
            "TotalCost1Variance", "TotalCost2Variance", "TotalCost3Variance", "TotalCostVariance", "TotalFloat",
            "TotalPastPeriodEarnedValueCostBCWP", "TotalPastPeriodEarnedValueLaborUnits",
            "TotalPastPeriodExpenseCost", "TotalPastPeriodLaborCost", "TotalPastPeriodLaborUnits",
            "TotalPastPeriodMaterialCost", "TotalPastPeriodNonLaborCost", "TotalPastPeriodNonLaborUnits",
            "TotalPastPeriodPlannedValueCost", "TotalPastPeriodPlannedValueLaborUnits", "Type",
            "UnitsPercentComplete", "UnreadCommentCount", "WBSCode", "WBSName", "WBSNamePath", "WBSObjectId",
            "WBSPath", "WorkPackageId", "WorkPackageName"
    };

    /**
     * Gets a list of default XML export fields
     * @return Array of default XML export fields
     */
    @Deprecated
	public static String[] getDefaultXMLExportFields()
    {
        // A copy, so callers cannot edit the shared export list.
        int iNumFields = defaultXmlExportFields.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * <p>
     * Enumerates through the minimum fields necessary in this BusinessObject for the XML
     * exporter.
     * </p>
     */
    private static final String[] minimumXmlExportFields = {
            "CalendarObjectId",
            "LocationObjectId",
            "ObjectId",
            "ProjectObjectId",
            "WBSObjectId" };

    /**
     * <p>
     * Returns a minimum list of fields necessary for the XML exporter.
     * </p>
     *
     * @return Array of fields to be used in an export of this object
     * @see #minimumXmlExportFields
     */
    public static String[] getMinimumXMLExportFields()
    {
        // A copy. The names equal internalDefaultLoadFields, so any export has the keys the
        // related loaders need.
        int iNumFields = minimumXmlExportFields.length;

        String[] fields = new String[iNumFields];
        System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

        return fields;
    }

    /**
     * Creates a new, unsaved activity for the given session.
     *
     * @param session the session
     */
    public Activity(Session session)
    {
        // Builds an unsaved activity bound to ACTIVITY_DEF; nothing reaches the database until
        // create().
        super(session, ActivityDef.ACTIVITY_DEF);
    }

    /**
     * Creates an activity for the given session and object id.
     *
     * @param session the session
     * @param objId the object id of the activity
     * @throws BusinessObjectException
     */
    public Activity(Session session, ObjectId objId) throws BusinessObjectException
    {
        // Binds the given object id to ACTIVITY_DEF; failures come from the superclass
        // constructor.
        super(session, ActivityDef.ACTIVITY_DEF, objId);
    }

    /**
     * Creates an activity from a row of the given row set.
     *
     * @param session the session
     * @param rowSet the row set holding the activity data
     * @param iIndex the row index
     * @throws BusinessObjectException
     */
    public Activity(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
    {
        // Reads row iIndex of the row set; the index range is not checked here.
        super(session, ActivityDef.ACTIVITY_DEF, rowSet, iIndex);
    }

    /**
     * Creates this activity in the database.
     *
     * @return the objectId of the created activity
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public ObjectId create()
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The required fields are passed as a fresh copy, so the static list cannot be changed
        // through this call.
        return super.createObject(getRequiredCreateFields());
    }

    /**
     * Creates the given activities in the database.
     *
     * @param session the session
     * @param activities the activities to be created
     * @return the objectIds of the created activities
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static ObjectId[] create(Session session, Activity[] activities)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // All activities in the array are checked against the same required-field list.
        return BusinessObject.createObjects(session, getRequiredCreateFields(), activities);
    }

    /**
     * Loads a single activity with the specified fields.
     *
     * @param session the session
     * @param fields the fields to be loaded
     * @param objId the object id of the activity
     * @return the loaded activity
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static Activity load(Session session, String[] fields, ObjectId objId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The cast relies on loadObject returning an Activity for ACTIVITY_DEF. The last two
        // arguments are null, as in the other static loads.
        return (Activity) BusinessObject.loadObject(session, ActivityDef.ACTIVITY_DEF, getInternalDefaultLoadFields(),
                fields, objId, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads multiple activities with the specified fields.
     *
     * @param session the session
     * @param fields the fields to be loaded
     * @param objIds the object ids of the activities
     * @return an activity iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static BOIterator<Activity> load(Session session, String[] fields, ObjectId[] objIds)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The same default and allowed field sets as the single load.
        return BusinessObject.loadObjects(session, ActivityDef.ACTIVITY_DEF, getInternalDefaultLoadFields(), fields,
                objIds, getInternalAllFieldsSet(), null, null);
    }

    /**
     * Loads a single activity with live spread data.
     *
     * @param session the session
     * @param nonSpreadFields the non spread fields to be loaded
     * @param objId the object id of the activity
     * @param spreadFields array of fields to be spread
     * @param periodType interval type for spread intervals
     * @param startDate start date for spread intervals
     * @param endDate end date for spread intervals
     * @param bIncludeCumulative true: calculate cumulative values; false: don't
     * @return the loaded activity
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static Activity loadWithLiveSpread(Session session, String[] nonSpreadFields, ObjectId objId,
            String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate,
            boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // The spread options are built from the arguments without checks here.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate,
                bIncludeCumulative);
        // This class's spread field set is passed so the requested spread fields can be
        // recognized; the cast relies on ACTIVITY_DEF.
        return (Activity) BusinessObject.loadObjectWithSpread(session, ActivityDef.ACTIVITY_DEF,
                getInternalDefaultLoadFields(), nonSpreadFields, objId, getInternalAllFieldsSet(),
                getSpreadFieldSet(), so, null, null);
    }

    /**
     * Loads multiple activities with live spread data.
     *
     * @param session the session
     * @param nonSpreadFields the non spread fields to be loaded
     * @param objIds the object ids of the activities
     * @param spreadFields array of fields to be spread
     * @param periodType interval type for spread intervals
     * @param startDate start date for spread intervals
     * @param endDate end date for spread intervals
     * @param bIncludeCumulative true: calculate cumulative values; false: don't
     * @return an activity iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static BOIterator<Activity> loadWithLiveSpread(Session session, String[] nonSpreadFields,
            ObjectId[] objIds, String[] spreadFields, SpreadPeriodType periodType, Date startDate, Date endDate,
            boolean bIncludeCumulative) throws ServerException, NetworkException, BusinessObjectException
    {
        // The spread options are built per call from the arguments.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate,
                bIncludeCumulative);
        // The same call as the single-object spread load, but over an array of ids.
        return BusinessObject.loadObjectsWithSpread(session, ActivityDef.ACTIVITY_DEF, getInternalDefaultLoadFields(),
                nonSpreadFields, objIds, getInternalAllFieldsSet(), getSpreadFieldSet(), so, null, null);
    }

    /**
     * Loads multiple activities with live spread data, reading the spread from the activity or
     * its assignments.
     *
     * @param session the session
     * @param nonSpreadFields the non spread fields to be loaded
     * @param objIds the object ids of the activities
     * @param spreadFields array of fields to be spread
     * @param periodType interval type for spread intervals
     * @param startDate start date for spread intervals
     * @param endDate end date for spread intervals
     * @param bIncludeCumulative true: calculate cumulative values; false: don't
     * @return an activity iterator
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static BOIterator<Activity> loadWithLiveSpreadActivityOrAssignment(Session session,
            String[] nonSpreadFields, ObjectId[] objIds, String[] spreadFields, SpreadPeriodType periodType,
            Date startDate, Date endDate, boolean bIncludeCumulative)
            throws ServerException, NetworkException, BusinessObjectException
    {
        // The same spread options as loadWithLiveSpread.
        SpreadOptions so = new SpreadOptions.PrimarySpreadOptions(spreadFields, periodType, startDate, endDate,
                bIncludeCumulative);
        // The extra request option below is the only difference from loadWithLiveSpread.
        PRequestOptions options = new PRequestOptions();
        // Turning this option on lets the spread be read from the activity or from its
        // assignments.
        options.setOption(PRequestOptionItem.READ_ACTIVITY_OR_ASSIGNMENT_FOR_SPREAD, true);
        // The request options go into the slot that the other loads leave null.
        return BusinessObject.loadObjectsWithSpread(session, ActivityDef.ACTIVITY_DEF, getInternalDefaultLoadFields(),
                nonSpreadFields, objIds, getInternalAllFieldsSet(), getSpreadFieldSet(), so, options, null);
    }

    /**
     * Overrides only to forward to AbstractActivity.update.
     */
    @Override
    public void update() throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates unchanged to the superclass update.
        super.update();
    }

    /**
     * Updates the given activities.
     *
     * @param session the session
     * @param activities the activities to be updated
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static void update(Session session, Activity[] activities)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The activities are sent as given; no required-field check happens here, unlike create.
        BusinessObject.updateObjects(session, activities);
    }

    /**
     * Overrides only to forward to AbstractActivity.delete.
     */
    @Override
    public void delete() throws ServerException, NetworkException, BusinessObjectException
    {
        // Delegates unchanged to the superclass delete.
        super.delete();
    }

    /**
     * Deletes the given activities.
     *
     * @param session the session
     * @param activities the activities to be deleted
     * @exception  ServerException
     * @exception  NetworkException
     * @exception  BusinessObjectException
     */
    public static void delete(Session session, Activity[] activities)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The third argument is null, as in every delete in this class.
        BusinessObject.deleteObjects(session, activities, null);
    }
}
