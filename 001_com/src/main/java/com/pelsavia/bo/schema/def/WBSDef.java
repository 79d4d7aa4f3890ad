/*
 * Holds the static metadata for the WBS business object, stored in table projwbs of schema PMDB.
 * It declares 203 field IDs, 0 through 202, each with a matching name constant. A FieldDef array
 * in the same order gives each field its source column or expression, defaults, length and value
 * limits, rollup rule and integration attributes. Static initializers run in source order: first
 * the field array, then the name and alias maps built from it, then the single WBSDef instance.
 * That instance's private constructor passes them all to StaticBusinessObjectDef and then adds a
 * sequence-number field and two unique constraints. Callers reach the instance through WBS_DEF or
 * getInstance and name fields by the ID_ and FLD_ constants.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.StatusCode;

import java.util.Map;

/**
 * Defines the wbs business object.
 */
public class WBSDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization compares this value with the one recorded in a serialized stream of this
     * class, so it should change only when a change to the class makes older serialized forms
     * incompatible.
     */
    private static final long serialVersionUID = -147620757L;

    // BusinessObjectDef name
    /** definition name */
    public static final String WBS_BO_NAME = "WBS";

    /** Server definition name */
    public static final String WBS_SERVER_BO_NAME = "WBS";

    /** Integration definition name */
    public static final String WBS_INTEGRATION_BO_NAME = "WBS";

    // Database information
    private static final String tableName = "projwbs";

    /**
     * Passed to the superclass constructor together with tableName; the column expressions in
     * fieldDefs refer to projwbs columns, which matches tableName.
     */
    private static final String schemaName = "PMDB";

    // Hierarchy information
    private static final String parentBoName = null;

    // ID for field ProjectId
    /** ID constant */
    public static final int ID_ProjectId = 0;
    /** Field name constant */
    public static final String FLD_ProjectId = "ProjectId";

    // ID for field WbsId
    /** ID constant */
    public static final int ID_WbsId = 1;
    /** Field name constant */
    public static final String FLD_WbsId = "WbsId";

    // ID for field ParentWbsId
    /** ID constant */
    public static final int ID_ParentWbsId = 2;
    /** Field name constant */
    public static final String FLD_ParentWbsId = "ParentWbsId";

    // ID for field ProjectFlag
    /** ID constant */
    public static final int ID_ProjectFlag = 3;
    /** Field name constant */
    public static final String FLD_ProjectFlag = "ProjectFlag";

    // ID for field ProjectProjectFlag
    /** ID constant */
    public static final int ID_ProjectProjectFlag = 4;
    /** Field name constant */
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";

    // ID for field ProjwbsType
    /** ID constant */
    public static final int ID_ProjwbsType = 5;
    /** Field name constant */
    public static final String FLD_ProjwbsType = "ProjwbsType";

    // ID for field Name
    /** ID constant */
    public static final int ID_Name = 6;
    /** Field name constant */
    public static final String FLD_Name = "Name";

    // ID for field ShortName
    /** ID constant */
    public static final int ID_ShortName = 7;
    /** Field name constant */
    public static final String FLD_ShortName = "ShortName";

    // ID for field ProjectShortName
    /** ID constant */
    public static final int ID_ProjectShortName = 8;
    /** Field name constant */
    public static final String FLD_ProjectShortName = "ProjectShortName";

    // ID for field ObsId
    /** ID constant */
    public static final int ID_ObsId = 9;
    /** Field name constant */
    public static final String FLD_ObsId = "ObsId";

    // ID for field ObsName
    /** ID constant */
    public static final int ID_ObsName = 10;
    /** Field name constant */
    public static final String FLD_ObsName = "ObsName";

    // ID for field PhaseId
    /** ID constant */
    public static final int ID_PhaseId = 11;
    /** Field name constant */
    public static final String FLD_PhaseId = "PhaseId";

    // ID for field SequenceNum
    /** ID constant */
    public static final int ID_SequenceNum = 12;
    /** Field name constant */
    public static final String FLD_SequenceNum = "SequenceNum";

    // ID for field Guid
    /** ID constant */
    public static final int ID_Guid = 13;
    /** Field name constant */
    public static final String FLD_Guid = "Guid";

    // ID for field EstimatedWeight
    /** ID constant */
    public static final int ID_EstimatedWeight = 14;
    /** Field name constant */
    public static final String FLD_EstimatedWeight = "EstimatedWeight";

    // ID for field SummaryDataFlag
    /** ID constant */
    public static final int ID_SummaryDataFlag = 15;
    /** Field name constant */
    public static final String FLD_SummaryDataFlag = "SummaryDataFlag";

    // ID for field StatusCode
    /** ID constant */
    public static final int ID_StatusCode = 16;
    /** Field name constant */
    public static final String FLD_StatusCode = "StatusCode";

    // ID for field CurrentBudget
    /** ID constant */
    public static final int ID_CurrentBudget = 17;
    /** Field name constant */
    public static final String FLD_CurrentBudget = "CurrentBudget";

    // ID for field DistributedCurrentBudget
    /** ID constant */
    public static final int ID_DistributedCurrentBudget = 18;
    /** Field name constant */
    public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";

    // ID for field IndependentETCTotalCost
    /** ID constant */
    public static final int ID_IndependentETCTotalCost = 19;
    /** Field name constant */
    public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";

    // ID for field IndependentETCLaborUnits
    /** ID constant */
    public static final int ID_IndependentETCLaborUnits = 20;
    /** Field name constant */
    public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";

    // ID for field OriginalBudget
    /** ID constant */
    public static final int ID_OriginalBudget = 21;
    /** Field name constant */
    public static final String FLD_OriginalBudget = "OriginalBudget";

    // ID for field IntegratedWbsType
    /** ID constant */
    public static final int ID_IntegratedWbsType = 22;
    /** Field name constant */
    public static final String FLD_IntegratedWbsType = "IntegratedWbsType";

    // ID for field TotalBenefitPlan
    /** ID constant */
    public static final int ID_TotalBenefitPlan = 23;
    /** Field name constant */
    public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";

    // ID for field TotalBenefitPlanTally
    /** ID constant */
    public static final int ID_TotalBenefitPlanTally = 24;
    /** Field name constant */
    public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";

    // ID for field TotalSpendingPlan
    /** ID constant */
    public static final int ID_TotalSpendingPlan = 25;
    /** Field name constant */
    public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";

    // ID for field TotalSpendingPlanTally
    /** ID constant */
    public static final int ID_TotalSpendingPlanTally = 26;
    /** Field name constant */
    public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";

    // ID for field WBSSpread
    /** ID constant */
    public static final int ID_WBSSpread = 27;
    /** Field name constant */
    public static final String FLD_WBSSpread = "WBSSpread";

    // ID for field WBSResourceSpread
    /** ID constant */
    public static final int ID_WBSResourceSpread = 28;
    /** Field name constant */
    public static final String FLD_WBSResourceSpread = "WBSResourceSpread";

    // ID for field WBSRoleSpread
    /** ID constant */
    public static final int ID_WBSRoleSpread = 29;
    /** Field name constant */
    public static final String FLD_WBSRoleSpread = "WBSRoleSpread";

    // ID for field WBSExpenseSpread
    /** ID constant */
    public static final int ID_WBSExpenseSpread = 30;
    /** Field name constant */
    public static final String FLD_WBSExpenseSpread = "WBSExpenseSpread";

    // ID for field AnticipatedFinish
    /** ID constant */
    public static final int ID_AnticipatedFinish = 31;
    /** Field name constant */
    public static final String FLD_AnticipatedFinish = "AnticipatedFinish";

    // ID for field AnticipatedStart
    /** ID constant */
    public static final int ID_AnticipatedStart = 32;
    /** Field name constant */
    public static final String FLD_AnticipatedStart = "AnticipatedStart";

    // ID for field EarnedValueComputeType
    /** ID constant */
    public static final int ID_EarnedValueComputeType = 33;
    /** Field name constant */
    public static final String FLD_EarnedValueComputeType = "EarnedValueComputeType";

    // ID for field EarnedValueETCComputeType
    /** ID constant */
    public static final int ID_EarnedValueETCComputeType = 34;
    /** Field name constant */
    public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";

    // ID for field EarnedValueETCUserValue
    /** ID constant */
    public static final int ID_EarnedValueETCUserValue = 35;
    /** Field name constant */
    public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";

    // ID for field EarnedValueUserPercent
    /** ID constant */
    public static final int ID_EarnedValueUserPercent = 36;
    /** Field name constant */
    public static final String FLD_EarnedValueUserPercent = "EarnedValueUserPercent";

    // ID for field CurrentVariance
    /** ID constant */
    public static final int ID_CurrentVariance = 37;
    /** Field name constant */
    public static final String FLD_CurrentVariance = "CurrentVariance";

    // ID for field UndistributedCurrentVariance
    /** ID constant */
    public static final int ID_UndistributedCurrentVariance = 38;
    /** Field name constant */
    public static final String FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";

    // ID for field UnallocatedBudget
    /** ID constant */
    public static final int ID_UnallocatedBudget = 39;
    /** Field name constant */
    public static final String FLD_UnallocatedBudget = "UnallocatedBudget";

    // ID for field ProposedBudget
    /** ID constant */
    public static final int ID_ProposedBudget = 40;
    /** Field name constant */
    public static final String FLD_ProposedBudget = "ProposedBudget";

    // ID for field StartDate
    /** ID constant */
    public static final int ID_StartDate = 41;
    /** Field name constant */
    public static final String FLD_StartDate = "StartDate";

    // ID for field RolledUpStartDate
    /** ID constant */
    public static final int ID_RolledUpStartDate = 42;
    /** Field name constant */
    public static final String FLD_RolledUpStartDate = "RolledUpStartDate";

    // ID for field FinishDate
    /** ID constant */
    public static final int ID_FinishDate = 43;
    /** Field name constant */
    public static final String FLD_FinishDate = "FinishDate";

    // ID for field RolledUpFinishDate
    /** ID constant */
    public static final int ID_RolledUpFinishDate = 44;
    /** Field name constant */
    public static final String FLD_RolledUpFinishDate = "RolledUpFinishDate";

    // ID for field ActualCostACWP
    /** ID constant */
    public static final int ID_ActualCostACWP = 45;
    /** Field name constant */
    public static final String FLD_ActualCostACWP = "ActualCostACWP";

    // ID for field PlannedValueCostBCWS
    /** ID constant */
    public static final int ID_PlannedValueCostBCWS = 46;
    /** Field name constant */
    public static final String FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";

    // ID for field EarnedValueCostBCWP
    /** ID constant */
    public static final int ID_EarnedValueCostBCWP = 47;
    /** Field name constant */
    public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";

    // ID for field CostPerformanceIndex
    /** ID constant */
    public static final int ID_CostPerformanceIndex = 48;
    /** Field name constant */
    public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";

    // ID for field ActualFinish
    /** ID constant */
    public static final int ID_ActualFinish = 49;
    /** Field name constant */
    public static final String FLD_ActualFinish = "ActualFinish";

    // ID for field RemainingFinish
    /** ID constant */
    public static final int ID_RemainingFinish = 50;
    /** Field name constant */
    public static final String FLD_RemainingFinish = "RemainingFinish";

    // ID for field BaselineCost
    /** ID constant */
    public static final int ID_BaselineCost = 51;
    /** Field name constant */
    public static final String FLD_BaselineCost = "BaselineCost";

    // ID for field BudgetAtCompletion
    /** ID constant */
    public static final int ID_BudgetAtCompletion = 52;
    /** Field name constant */
    public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";

    // ID for field EstimateToComplete
    /** ID constant */
    public static final int ID_EstimateToComplete = 53;
    /** Field name constant */
    public static final String FLD_EstimateToComplete = "EstimateToComplete";

    // ID for field BLLaborUnits
    /** ID constant */
    public static final int ID_BLLaborUnits = 54;
    /** Field name constant */
    public static final String FLD_BLLaborUnits = "BLLaborUnits";

    // ID for field PlannedValueLaborUnits
    /** ID constant */
    public static final int ID_PlannedValueLaborUnits = 55;
    /** Field name constant */
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";

    // ID for field EarnedValueLaborUnits
    /** ID constant */
    public static final int ID_EarnedValueLaborUnits = 56;
    /** Field name constant */
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";

    // ID for field ActualLaborUnits
    /** ID constant */
    public static final int ID_ActualLaborUnits = 57;
    /** Field name constant */
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";

    // ID for field AtCompletionLaborUnits
    /** ID constant */
    public static final int ID_AtCompletionLaborUnits = 58;
    /** Field name constant */
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";

    // ID for field AtCompletionNonlaborUnits
    /** ID constant */
    public static final int ID_AtCompletionNonlaborUnits = 59;
    /** Field name constant */
    public static final String FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";

    // ID for field BLBudgetedNonlaborUnits
    /** ID constant */
    public static final int ID_BLBudgetedNonlaborUnits = 60;
    /** Field name constant */
    public static final String FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";

    // ID for field NonlaborUnitsVariance
    /** ID constant */
    public static final int ID_NonlaborUnitsVariance = 61;
    /** Field name constant */
    public static final String FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";

    // ID for field LaborUnitsVariance
    /** ID constant */
    public static final int ID_LaborUnitsVariance = 62;
    /** Field name constant */
    public static final String FLD_LaborUnitsVariance = "LaborUnitsVariance";

    // ID for field ActualThisPeriodLaborCost
    /** ID constant */
    public static final int ID_ActualThisPeriodLaborCost = 63;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";

    // ID for field ActualThisPeriodLaborUnits
    /** ID constant */
    public static final int ID_ActualThisPeriodLaborUnits = 64;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";

    // ID for field ActualThisPeriodNonLaborCost
    /** ID constant */
    public static final int ID_ActualThisPeriodNonLaborCost = 65;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";

    // ID for field ActualThisPeriodMaterialCost
    /** ID constant */
    public static final int ID_ActualThisPeriodMaterialCost = 66;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";

    // ID for field ActualThisPeriodNonLaborUnits
    /** ID constant */
    public static final int ID_ActualThisPeriodNonLaborUnits = 67;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";

    // ID for field ActualThisPeriodCost
    /** ID constant */
    public static final int ID_ActualThisPeriodCost = 68;
    /** Field name constant */
    public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";

    // ID for field LaborUnitsPercentComplete
    /** ID constant */
    public static final int ID_LaborUnitsPercentComplete = 69;
    /** Field name constant */
    public static final String FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";

    // ID for field CostPercentOfBudget
    /** ID constant */
    public static final int ID_CostPercentOfBudget = 70;
    /** Field name constant */
    public static final String FLD_CostPercentOfBudget = "CostPercentOfBudget";

    // ID for field BLStart
    /** ID constant */
    public static final int ID_BLStart = 71;
    /** Field name constant */
    public static final String FLD_BLStart = "BLStart";

    // ID for field BLFinish
    /** ID constant */
    public static final int ID_BLFinish = 72;
    /** Field name constant */
    public static final String FLD_BLFinish = "BLFinish";

    // ID for field RemainingDuration
    /** ID constant */
    public static final int ID_RemainingDuration = 73;
    /** Field name constant */
    public static final String FLD_RemainingDuration = "RemainingDuration";

    // ID for field FinishDateVariance
    /** ID constant */
    public static final int ID_FinishDateVariance = 74;
    /** Field name constant */
    public static final String FLD_FinishDateVariance = "FinishDateVariance";

    // ID for field FinishDateVariancePercent
    /** ID constant */
    public static final int ID_FinishDateVariancePercent = 75;
    /** Field name constant */
    public static final String FLD_FinishDateVariancePercent = "FinishDateVariancePercent";

    // ID for field BLDuration
    /** ID constant */
    public static final int ID_BLDuration = 76;
    /** Field name constant */
    public static final String FLD_BLDuration = "BLDuration";

    // ID for field DurationPercentComplete
    /** ID constant */
    public static final int ID_DurationPercentComplete = 77;
    /** Field name constant */
    public static final String FLD_DurationPercentComplete = "DurationPercentComplete";

    // ID for field ProgressFinishDate
    /** ID constant */
    public static final int ID_ProgressFinishDate = 78;
    /** Field name constant */
    public static final String FLD_ProgressFinishDate = "ProgressFinishDate";

    // ID for field EstimateToCompleteLaborUnits
    /** ID constant */
    public static final int ID_EstimateToCompleteLaborUnits = 79;
    /** Field name constant */
    public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";

    // ID for field CostPerformanceIndexLaborUnits
    /** ID constant */
    public static final int ID_CostPerformanceIndexLaborUnits = 80;
    /** Field name constant */
    public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";

    // ID for field ScheduleVariance
    /** ID constant */
    public static final int ID_ScheduleVariance = 81;
    /** Field name constant */
    public static final String FLD_ScheduleVariance = "ScheduleVariance";

    // ID for field ScheduleVariancePercent
    /** ID constant */
    public static final int ID_ScheduleVariancePercent = 82;
    /** Field name constant */
    public static final String FLD_ScheduleVariancePercent = "ScheduleVariancePercent";

    // ID for field ScheduleVarianceLaborUnits
    /** ID constant */
    public static final int ID_ScheduleVarianceLaborUnits = 83;
    /** Field name constant */
    public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";

    // ID for field CostVariance
    /** ID constant */
    public static final int ID_CostVariance = 84;
    /** Field name constant */
    public static final String FLD_CostVariance = "CostVariance";

    // ID for field CostVariancePercent
    /** ID constant */
    public static final int ID_CostVariancePercent = 85;
    /** Field name constant */
    public static final String FLD_CostVariancePercent = "CostVariancePercent";

    // ID for field CostVarianceLaborUnits
    /** ID constant */
    public static final int ID_CostVarianceLaborUnits = 86;
    /** Field name constant */
    public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";

    // ID for field SchedulePerformanceIndex
    /** ID constant */
    public static final int ID_SchedulePerformanceIndex = 87;
    /** Field name constant */
    public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";

    // ID for field SchedPerfIndexLaborUnits
    /** ID constant */
    public static final int ID_SchedPerfIndexLaborUnits = 88;
    /** Field name constant */
    public static final String FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";

    // ID for field EstimateAtCompletion
    /** ID constant */
    public static final int ID_EstimateAtCompletion = 89;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletion = "EstimateAtCompletion";

    // ID for field EstimateAtCompletionLow
    /** ID constant */
    public static final int ID_EstimateAtCompletionLow = 90;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";

    // ID for field EstimateAtCompletionHigh
    /** ID constant */
    public static final int ID_EstimateAtCompletionHigh = 91;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";

    // ID for field TotalCostHigh
    /** ID constant */
    public static final int ID_TotalCostHigh = 92;
    /** Field name constant */
    public static final String FLD_TotalCostHigh = "TotalCostHigh";

    // ID for field TotalCostLow
    /** ID constant */
    public static final int ID_TotalCostLow = 93;
    /** Field name constant */
    public static final String FLD_TotalCostLow = "TotalCostLow";

    // ID for field TotalCostHighPercent
    /** ID constant */
    public static final int ID_TotalCostHighPercent = 94;
    /** Field name constant */
    public static final String FLD_TotalCostHighPercent = "TotalCostHighPercent";

    // ID for field TotalCostLowPercent
    /** ID constant */
    public static final int ID_TotalCostLowPercent = 95;
    /** Field name constant */
    public static final String FLD_TotalCostLowPercent = "TotalCostLowPercent";

    // ID for field EstimateAtCompletionLaborUnits
    /** ID constant */
    public static final int ID_EstimateAtCompletionLaborUnits = 96;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";

    // ID for field EstimateAtCompletionLaborUnitsLow
    /** ID constant */
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 97;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";

    // ID for field EstimateAtCompletionLaborUnitsHigh
    /** ID constant */
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 98;
    /** Field name constant */
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";

    // ID for field ToCompletePerformanceIndex
    /** ID constant */
    public static final int ID_ToCompletePerformanceIndex = 99;
    /** Field name constant */
    public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";

    // ID for field ToCompletePerformanceIndexLaborUnits
    /** ID constant */
    public static final int ID_ToCompletePerformanceIndexLaborUnits = 100;
    /** Field name constant */
    public static final String FLD_ToCompletePerformanceIndexLaborUnits = "ToCompletePerformanceIndexLaborUnits";

    // ID for field VACLaborUnits
    /** ID constant */
    public static final int ID_VACLaborUnits = 101;
    /** Field name constant */
    public static final String FLD_VACLaborUnits = "VACLaborUnits";

    // ID for field ActualStart
    /** ID constant */
    public static final int ID_ActualStart = 102;
    /** Field name constant */
    public static final String FLD_ActualStart = "ActualStart";

    // ID for field RemainingStart
    /** ID constant */
    public static final int ID_RemainingStart = 103;
    /** Field name constant */
    public static final String FLD_RemainingStart = "RemainingStart";

    // ID for field ForecastStartDate
    /** ID constant */
    public static final int ID_ForecastStartDate = 104;
    /** Field name constant */
    public static final String FLD_ForecastStartDate = "ForecastStartDate";

    // ID for field ForecastFinishDate
    /** ID constant */
    public static final int ID_ForecastFinishDate = 105;
    /** Field name constant */
    public static final String FLD_ForecastFinishDate = "ForecastFinishDate";

    // ID for field ActualNonlaborUnits
    /** ID constant */
    public static final int ID_ActualNonlaborUnits = 106;
    /** Field name constant */
    public static final String FLD_ActualNonlaborUnits = "ActualNonlaborUnits";

    // ID for field ActualLaborCost
    /** ID constant */
    public static final int ID_ActualLaborCost = 107;
    /** Field name constant */
    public static final String FLD_ActualLaborCost = "ActualLaborCost";

    // ID for field ActualNonLaborCost
    /** ID constant */
    public static final int ID_ActualNonLaborCost = 108;
    /** Field name constant */
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";

    // ID for field ActualMaterialCost
    /** ID constant */
    public static final int ID_ActualMaterialCost = 109;
    /** Field name constant */
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";

    // ID for field RemainingCost
    /** ID constant */
    public static final int ID_RemainingCost = 110;
    /** Field name constant */
    public static final String FLD_RemainingCost = "RemainingCost";

    // ID for field RemainingNonlaborUnits
    /** ID constant */
    public static final int ID_RemainingNonlaborUnits = 111;
    /** Field name constant */
    public static final String FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";

    // ID for field ActualExpenseCost
    /** ID constant */
    public static final int ID_ActualExpenseCost = 112;
    /** Field name constant */
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";

    // ID for field RemainingLaborUnits
    /** ID constant */
    public static final int ID_RemainingLaborUnits = 113;
    /** Field name constant */
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";

    // ID for field EstimatedTotalCostAC
    /** ID constant */
    public static final int ID_EstimatedTotalCostAC = 114;
    /** Field name constant */
    public static final String FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";

    // ID for field RemainingLaborCost
    /** ID constant */
    public static final int ID_RemainingLaborCost = 115;
    /** Field name constant */
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";

    // ID for field RemainingNonLaborCost
    /** ID constant */
    public static final int ID_RemainingNonLaborCost = 116;
    /** Field name constant */
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";

    // ID for field RemainingMaterialCost
    /** ID constant */
    public static final int ID_RemainingMaterialCost = 117;
    /** Field name constant */
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";

    // ID for field RemainingExpenseCost
    /** ID constant */
    public static final int ID_RemainingExpenseCost = 118;
    /** Field name constant */
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";

    // ID for field BaseExpenseCost
    /** ID constant */
    public static final int ID_BaseExpenseCost = 119;
    /** Field name constant */
    public static final String FLD_BaseExpenseCost = "BaseExpenseCost";

    // ID for field BaseLaborCost
    /** ID constant */
    public static final int ID_BaseLaborCost = 120;
    /** Field name constant */
    public static final String FLD_BaseLaborCost = "BaseLaborCost";

    // ID for field BaseNonLaborCost
    /** ID constant */
    public static final int ID_BaseNonLaborCost = 121;
    /** Field name constant */
    public static final String FLD_BaseNonLaborCost = "BaseNonLaborCost";

    // ID for field BaseMaterialCost
    /** ID constant */
    public static final int ID_BaseMaterialCost = 122;
    /** Field name constant */
    public static final String FLD_BaseMaterialCost = "BaseMaterialCost";

    // ID for field AtCompletionDuration
    /** ID constant */
    public static final int ID_AtCompletionDuration = 123;
    /** Field name constant */
    public static final String FLD_AtCompletionDuration = "AtCompletionDuration";

    // ID for field DurationVariance
    /** ID constant */
    public static final int ID_DurationVariance = 124;
    /** Field name constant */
    public static final String FLD_DurationVariance = "DurationVariance";

    // ID for field StartDateVariance
    /** ID constant */
    public static final int ID_StartDateVariance = 125;
    /** Field name constant */
    public static final String FLD_StartDateVariance = "StartDateVariance";

    // ID for field ActivityCount
    /** ID constant */
    public static final int ID_ActivityCount = 126;
    /** Field name constant */
    public static final String FLD_ActivityCount = "ActivityCount";

    // ID for field ActualCompletedActCount
    /** ID constant */
    public static final int ID_ActualCompletedActCount = 127;
    /** Field name constant */
    public static final String FLD_ActualCompletedActCount = "ActualCompletedActCount";

    // ID for field ActualInProgressActCount
    /** ID constant */
    public static final int ID_ActualInProgressActCount = 128;
    /** Field name constant */
    public static final String FLD_ActualInProgressActCount = "ActualInProgressActCount";

    // ID for field ActualNotStartedActCount
    /** ID constant */
    public static final int ID_ActualNotStartedActCount = 129;
    /** Field name constant */
    public static final String FLD_ActualNotStartedActCount = "ActualNotStartedActCount";

    // ID for field BaselineCompletedActCount
    /** ID constant */
    public static final int ID_BaselineCompletedActCount = 130;
    /** Field name constant */
    public static final String FLD_BaselineCompletedActCount = "BaselineCompletedActCount";

    // ID for field BaselineInProgressActCount
    /** ID constant */
    public static final int ID_BaselineInProgressActCount = 131;
    /** Field name constant */
    public static final String FLD_BaselineInProgressActCount = "BaselineInProgressActCount";

    // ID for field BaselineNotStartedActCount
    /** ID constant */
    public static final int ID_BaselineNotStartedActCount = 132;
    /** Field name constant */
    public static final String FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";

    // ID for field AtCompletionLaborCost
    /** ID constant */
    public static final int ID_AtCompletionLaborCost = 133;
    /** Field name constant */
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";

    // ID for field AtCompletionNonlaborCost
    /** ID constant */
    public static final int ID_AtCompletionNonlaborCost = 134;
    /** Field name constant */
    public static final String FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";

    // ID for field AtCompletionMaterialCost
    /** ID constant */
    public static final int ID_AtCompletionMaterialCost = 135;
    /** Field name constant */
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";

    // ID for field VarianceTotalCost
    /** ID constant */
    public static final int ID_VarianceTotalCost = 136;
    /** Field name constant */
    public static final String FLD_VarianceTotalCost = "VarianceTotalCost";

    // ID for field TotalFloat
    /** ID constant */
    public static final int ID_TotalFloat = 137;
    /** Field name constant */
    public static final String FLD_TotalFloat = "TotalFloat";

    // ID for field PerformancePercentComplete
    /** ID constant */
    public static final int ID_PerformancePercentComplete = 138;
    /** Field name constant */
    public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";

    /**
     * @deprecated Field is deprecated
     */
    @Deprecated
    public static final int ID_PerformancePercentCompleteDeprecated = 139;

    /**
     * @deprecated Field is deprecated
     */
    @Deprecated
    public static final String FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";

    // ID for field SchedulePercentComplete
    /** ID constant */
    public static final int ID_SchedulePercentComplete = 140;
    /** Field name constant */
    public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";

    // ID for field CostOverBudget
    /** ID constant */
    public static final int ID_CostOverBudget = 141;
    /** Field name constant */
    public static final String FLD_CostOverBudget = "CostOverBudget";

    // ID for field CostOverBudgetPercent
    /** ID constant */
    public static final int ID_CostOverBudgetPercent = 142;
    /** Field name constant */
    public static final String FLD_CostOverBudgetPercent = "CostOverBudgetPercent";

    // ID for field ActualDuration
    /** ID constant */
    public static final int ID_ActualDuration = 143;
    /** Field name constant */
    public static final String FLD_ActualDuration = "ActualDuration";

    // ID for field DurationBehindSchedule
    /** ID constant */
    public static final int ID_DurationBehindSchedule = 144;
    /** Field name constant */
    public static final String FLD_DurationBehindSchedule = "DurationBehindSchedule";

    // ID for field DurationBehindSchedulePercent
    /** ID constant */
    public static final int ID_DurationBehindSchedulePercent = 145;
    /** Field name constant */
    public static final String FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";

    // ID for field ScheduleToDateVariance
    /** ID constant */
    public static final int ID_ScheduleToDateVariance = 146;
    /** Field name constant */
    public static final String FLD_ScheduleToDateVariance = "ScheduleToDateVariance";

    // ID for field ProjectedCompletionVariance
    /** ID constant */
    public static final int ID_ProjectedCompletionVariance = 147;
    /** Field name constant */
    public static final String FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";

    // ID for field ForecastAtCompletionSV
    /** ID constant */
    public static final int ID_ForecastAtCompletionSV = 148;
    /** Field name constant */
    public static final String FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";

    // ID for field ForecastAtCompletionSVPercent
    /** ID constant */
    public static final int ID_ForecastAtCompletionSVPercent = 149;
    /** Field name constant */
    public static final String FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";

    // ID for field ForecastAtCompletionCV
    /** ID constant */
    public static final int ID_ForecastAtCompletionCV = 150;
    /** Field name constant */
    public static final String FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";

    // ID for field ForecastAtCompletionCVPercent
    /** ID constant */
    public static final int ID_ForecastAtCompletionCVPercent = 151;
    /** Field name constant */
    public static final String FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";

    // ID for field EVForecastAtCompletionSV
    /** ID constant */
    public static final int ID_EVForecastAtCompletionSV = 152;
    /** Field name constant */
    public static final String FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";

    // ID for field EVForecastAtCompletionCV
    /** ID constant */
    public static final int ID_EVForecastAtCompletionCV = 153;
    /** Field name constant */
    public static final String FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";

    // ID for field NonLaborUnitsPercentComplete
    /** ID constant */
    public static final int ID_NonLaborUnitsPercentComplete = 154;
    /** Field name constant */
    public static final String FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";

    // ID for field ActualValueByLaborUnits
    /** ID constant */
    public static final int ID_ActualValueByLaborUnits = 155;
    /** Field name constant */
    public static final String FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";

    // ID for field AccountingVarianceByLaborUnits
    /** ID constant */
    public static final int ID_AccountingVarianceByLaborUnits = 156;
    /** Field name constant */
    public static final String FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";

    // ID for field AccountingVarianceByCost
    /** ID constant */
    public static final int ID_AccountingVarianceByCost = 157;
    /** Field name constant */
    public static final String FLD_AccountingVarianceByCost = "AccountingVarianceByCost";

    // ID for field BudgetAtCompletionByLaborUnits
    /** ID constant */
    public static final int ID_BudgetAtCompletionByLaborUnits = 158;
    /** Field name constant */
    public static final String FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";

    // ID for field CostVarianceIndexByLaborUnits
    /** ID constant */
    public static final int ID_CostVarianceIndexByLaborUnits = 159;
    /** Field name constant */
    public static final String FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";

    // ID for field SVIByLaborUnits
    /** ID constant */
    public static final int ID_SVIByLaborUnits = 160;
    /** Field name constant */
    public static final String FLD_SVIByLaborUnits = "SVIByLaborUnits";

    // ID for field EACLowPercentByLaborUnits
    /** ID constant */
    public static final int ID_EACLowPercentByLaborUnits = 161;
    /** Field name constant */
    public static final String FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";

    // ID for field EACHighPercentByLaborUnits
    /** ID constant */
    public static final int ID_EACHighPercentByLaborUnits = 162;
    /** Field name constant */
    public static final String FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";

    // ID for field PPCByLaborUnits
    /** ID constant */
    public static final int ID_PPCByLaborUnits = 163;
    /** Field name constant */
    public static final String FLD_PPCByLaborUnits = "PPCByLaborUnits";

    // ID for field SPCByLaborUnits
    /** ID constant */
    public static final int ID_SPCByLaborUnits = 164;
    /** Field name constant */
    public static final String FLD_SPCByLaborUnits = "SPCByLaborUnits";

    // ID for field ActualTotalCost
    /** ID constant */
    public static final int ID_ActualTotalCost = 165;
    /** Field name constant */
    public static final String FLD_ActualTotalCost = "ActualTotalCost";

    // ID for field AtCompletionExpenseCost
    /** ID constant */
    public static final int ID_AtCompletionExpenseCost = 166;
    /** Field name constant */
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";

    // ID for field LaborCostVariance
    /** ID constant */
    public static final int ID_LaborCostVariance = 167;
    /** Field name constant */
    public static final String FLD_LaborCostVariance = "LaborCostVariance";

    // ID for field NonLaborCostVariance
    /** ID constant */
    public static final int ID_NonLaborCostVariance = 168;
    /** Field name constant */
    public static final String FLD_NonLaborCostVariance = "NonLaborCostVariance";

    // ID for field ExpenseCostVariance
    /** ID constant */
    public static final int ID_ExpenseCostVariance = 169;
    /** Field name constant */
    public static final String FLD_ExpenseCostVariance = "ExpenseCostVariance";

    // ID for field TotalCostVariance
    /** ID constant */
    public static final int ID_TotalCostVariance = 170;
    /** Field name constant */
    public static final String FLD_TotalCostVariance = "TotalCostVariance";

    // ID for field CreateDate
    /** ID constant */
    public static final int ID_CreateDate = 171;
    /** Field name constant */
    public static final String FLD_CreateDate = "CreateDate";

    // ID for field LastUpdateDate
    /** ID constant */
    public static final int ID_LastUpdateDate = 172;
    /** Field name constant */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    // ID for field CreateUser
    /** ID constant */
    public static final int ID_CreateUser = 173;
    /** Field name constant */
    public static final String FLD_CreateUser = "CreateUser";

    // ID for field LastUpdateUser
    /** ID constant */
    public static final int ID_LastUpdateUser = 174;
    /** Field name constant */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";

    // ID for field MaterialCostPercentComplete
    /** ID constant */
    public static final int ID_MaterialCostPercentComplete = 175;
    /** Field name constant */
    public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";

    // ID for field NonlaborCostPercentComplete
    /** ID constant */
    public static final int ID_NonlaborCostPercentComplete = 176;
    /** Field name constant */
    public static final String FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";

    // ID for field DurationPercentOfPlanned
    /** ID constant */
    public static final int ID_DurationPercentOfPlanned = 177;
    /** Field name constant */
    public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";

    // ID for field ExpenseCostPercentComplete
    /** ID constant */
    public static final int ID_ExpenseCostPercentComplete = 178;
    /** Field name constant */
    public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";

    // ID for field LaborCostPercentComplete
    /** ID constant */
    public static final int ID_LaborCostPercentComplete = 179;
    /** Field name constant */
    public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";

    // ID for field MaterialCostVariance
    /** ID constant */
    public static final int ID_MaterialCostVariance = 180;
    /** Field name constant */
    public static final String FLD_MaterialCostVariance = "MaterialCostVariance";

    // ID for field CostPercentComplete
    /** ID constant */
    public static final int ID_CostPercentComplete = 181;
    /** Field name constant */
    public static final String FLD_CostPercentComplete = "CostPercentComplete";

    // ID for field CostVarianceIndex
    /** ID constant */
    public static final int ID_CostVarianceIndex = 182;
    /** Field name constant */
    public static final String FLD_CostVarianceIndex = "CostVarianceIndex";

    // ID for field ScheduleVarianceIndex
    /** ID constant */
    public static final int ID_ScheduleVarianceIndex = 183;
    /** Field name constant */
    public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";

    // ID for field UnitsPercentComplete
    /** ID constant */
    public static final int ID_UnitsPercentComplete = 184;
    /** Field name constant */
    public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";

    // ID for field PlannedCost
    /** ID constant */
    public static final int ID_PlannedCost = 185;
    /** Field name constant */
    public static final String FLD_PlannedCost = "PlannedCost";

    // ID for field PlannedNonLaborCost
    /** ID constant */
    public static final int ID_PlannedNonLaborCost = 186;
    /** Field name constant */
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";

    // ID for field PlannedExpenseCost
    /** ID constant */
    public static final int ID_PlannedExpenseCost = 187;
    /** Field name constant */
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";

    // ID for field PlannedMaterialCost
    /** ID constant */
    public static final int ID_PlannedMaterialCost = 188;
    /** Field name constant */
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";

    // ID for field PlannedLaborCost
    /** ID constant */
    public static final int ID_PlannedLaborCost = 189;
    /** Field name constant */
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";

    // ID for field PlannedNonLaborUnits
    /** ID constant */
    public static final int ID_PlannedNonLaborUnits = 190;
    /** Field name constant */
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";

    // ID for field PlannedLaborUnits
    /** ID constant */
    public static final int ID_PlannedLaborUnits = 191;
    /** Field name constant */
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";

    // ID for field PlannedStart
    /** ID constant */
    public static final int ID_PlannedStart = 192;
    /** Field name constant */
    public static final String FLD_PlannedStart = "PlannedStart";

    // ID for field PlannedFinish
    /** ID constant */
    public static final int ID_PlannedFinish = 193;
    /** Field name constant */
    public static final String FLD_PlannedFinish = "PlannedFinish";

    // ID for field PlannedDuration
    /** ID constant */
    public static final int ID_PlannedDuration = 194;
    /** Field name constant */
    public static final String FLD_PlannedDuration = "PlannedDuration";

    // ID for field IsScenario
    /** ID constant */
    public static final int ID_IsScenario = 195;
    /** Field name constant */
    public static final String FLD_IsScenario = "IsScenario";

    // ID for field IsBaseline
    /** ID constant */
    public static final int ID_IsBaseline = 196;
    /** Field name constant */
    public static final String FLD_IsBaseline = "IsBaseline";

    // ID for field IsTemplate
    /** ID constant */
    public static final int ID_IsTemplate = 197;
    /** Field name constant */
    public static final String FLD_IsTemplate = "IsTemplate";

    // ID for field StepPercentComplete
    /** ID constant */
    public static final int ID_StepPercentComplete = 198;
    /** Field name constant */
    public static final String FLD_StepPercentComplete = "StepPercentComplete";

    // ID for field StatusReviewerId
    /** ID constant */
    public static final int ID_StatusReviewerId = 199;
    /** Field name constant */
    public static final String FLD_StatusReviewerId = "StatusReviewerId";

    // ID for field StatusReviewerName
    /** ID constant */
    public static final int ID_StatusReviewerName = 200;
    /** Field name constant */
    public static final String FLD_StatusReviewerName = "StatusReviewerName";

    // ID for field IntegratedWbs
    /** ID constant */
    public static final int ID_IntegratedWbs = 201;
    /** Field name constant */
    public static final String FLD_IntegratedWbs = "IntegratedWbs";

    // ID for field WorkpackageFlag
    /** ID constant */
    public static final int ID_WorkpackageFlag = 202;
    /** Field name constant */
    public static final String FLD_WorkpackageFlag = "WorkpackageFlag";

    /**
     * The literal 1 equals ID_WbsId, the field read from projwbs.wbs_id, so WbsId is the key
     * field; because the literal is written out rather than the constant, renumbering ID_WbsId
     * would not update this array.
     */
    private static final int[] keyFieldIds = new int[]
    { 1 };
    /**
     * The literal 2 equals ID_ParentWbsId, so the parent reference is passed as the alternate key;
     * like keyFieldIds, it must be edited by hand if the IDs are renumbered.
     */
    private static final int[] alternateKeyFieldIds = new int[]
    { 2 };

    /**
     * Names the field that links a node to its parent node; that field's integration attributes
     * declare refersTo,WBS, so the parent is another WBS row, and the nodes form a tree within the
     * same object type.
     */
    private static final String[] parentFieldNames = new String[]
    { FLD_ParentWbsId };
    /**
     * Passed as null to the superclass constructor, alongside parentBoName, which is also null.
     */
    private static final String parentKeyName = null;

    /**
     * An empty array is passed rather than null, so the superclass receives a usable array with no
     * joined objects, even though some field expressions name the project, obs and sumtask tables.
     */
    private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[0];

    /**
     * Position i holds the def for ID i, from 0 to 202, so new entries should be appended in ID
     * order. In the third argument, a string beginning with "=" is a column or SQL expression over
     * projwbs, project, obs or sumtask; any other string lists fields of this def. The {ORA} and
     * {SS} blocks give per-dialect SQL that yields null when the divisor is 0. For example,
     * TotalCostHigh with baseline 1000, actual 600, bcwp 500 and bcws 400 gives
     * 1000*(600/500)*(400/500) = 960, while bcwp 0 gives null. Integration attributes are
     * '|'-separated key,value pairs.
     */
    private static final FieldDef[] fieldDefs = new FieldDef[]
    {
            new FieldDef(ID_ProjectId, FLD_ProjectId, "=projwbs.proj_id", 4006, FieldAccess.None, false, true,
                    null, null)
                    .setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,Project|notEmpty,true|supportsEventing,true"),
            new FieldDef(ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|supportsEventing,true"),
            new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 4006, FieldAccess.None, false,
                    false, null, null)
                    .setIntegrationAttributes("name,ParentObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,WBS|supportsEventing,true"),
            new FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.None, false,
                    true, null, null).setLengthRanges(null, 1),
            new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", 4010,
                    FieldAccess.None, false, true, null, null).setLengthRanges(null, 1),
            new FieldDef(ID_ProjwbsType, FLD_ProjwbsType, "ProjectFlag, ProjectProjectFlag", 4011, FieldAccess.None,
                    false, true, null, "ProjwbsType").setDefaultValue(
                    ProjwbsType.getProjwbsType("wbs").toString(), null),
            new FieldDef(ID_Name, FLD_Name, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|notNull,true|supportsEventing,true"),
            new FieldDef(ID_ShortName, FLD_ShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false,
                    false, null, null).setLengthRanges(null, 40)
                    .setIntegrationAttributes("name,Code|lengthConstraint,MaxWBSCodeLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),
            new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 40)
                    .setIntegrationAttributes("name,ProjectId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs"),
            new FieldDef(ID_ObsId, FLD_ObsId, "=projwbs.obs_id", 4006, FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,OBS"),
            new FieldDef(ID_ObsName, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null,
                    null).setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly"),
            new FieldDef(ID_PhaseId, FLD_PhaseId, "=projwbs.phase_id", 4006, FieldAccess.None, false, false, null,
                    null)
                    .setIntegrationAttributes("name,WBSCategoryObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,WBSCategory"),
            new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=projwbs.seq_num", 4007, FieldAccess.None, false, true,
                    null, null)
                    .setIntegrationAttributes("name,SequenceNumber|filterable,true|orderable,true|sourceSchema,Projwbs"),
            new FieldDef(ID_Guid, FLD_Guid, "=projwbs.guid", 4010, FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 22)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs"),
            new FieldDef(ID_EstimatedWeight, FLD_EstimatedWeight, "=projwbs.est_wt", 4003, FieldAccess.None, false,
                    true, null, null).setDefaultValue("1", null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EstimatedWeight"),
            new FieldDef(ID_SummaryDataFlag, FLD_SummaryDataFlag, "=projwbs.sum_data_flag", 4009, FieldAccess.None,
                    false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1)
                    .setIntegrationAttributes("name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
            new FieldDef(ID_StatusCode, FLD_StatusCode, "=projwbs.status_code", 4011, FieldAccess.None, false, true,
                    null, "StatusCode").setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
                    .setLengthRanges(null, 20)
                    .setIntegrationAttributes("name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus"),
            new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly"),
            new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "WbsId", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly"),
            new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost",
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost"),
            new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty",
                    4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits"),
            new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projwbs.orig_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget"),
            new FieldDef(ID_IntegratedWbsType, FLD_IntegratedWbsType, "=projwbs.intg_type", 4011, FieldAccess.None,
                    false, false, null, "IntegratedObjectType").setLengthRanges(null, 7)
                    .setIntegrationAttributes("name,IntegratedType|filterable,true|orderable,true|sourceSchema,Projwbs")
                    .setODS("exposed,false"),
            new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly"),
            new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly"),
            new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly"),
            new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly"),
            new FieldDef(ID_WBSSpread, FLD_WBSSpread, "SpreadData", 4022, FieldAccess.ReadOnly, false, false, null,
                    null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSSpread|access,ReadOnly|spreadDefinition,WBSSpreadDef|primarySpread,true")
                    .setODS("exposed,false"),
            new FieldDef(ID_WBSResourceSpread, FLD_WBSResourceSpread, "WbsId", 1111, FieldAccess.ReadOnly, false,
                    false, null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,WBSResourceSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider")
                    .setODS("exposed,false"),
            new FieldDef(ID_WBSRoleSpread, FLD_WBSRoleSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false,
                    null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,WBSRoleSpread|spreadDefinition,SummaryAssignmentSpreadFieldProvider")
                    .setODS("exposed,false"),
            new FieldDef(ID_WBSExpenseSpread, FLD_WBSExpenseSpread, "WbsId", 1111, FieldAccess.ReadOnly, false,
                    false, null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategory),
            new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 4016,
                    FieldAccess.Full, false, false, null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate|isActual,true"),

            new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 4015,
                    FieldAccess.Full, false, false, null, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate|isActual,true"),

            new FieldDef(ID_EarnedValueComputeType, FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", 4011,
                    FieldAccess.None, false, false, null, "EarnedValueComputeType")
                    .setDefaultValue(EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null)
                    .setLengthRanges(null, 20)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueComputeType"),
            new FieldDef(ID_EarnedValueETCComputeType, FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type",
                    4011, FieldAccess.None, false, false, null, "EarnedValueETCComputeType")
                    .setDefaultValue(EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(),
                            null)
                    .setLengthRanges(null, 20)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCComputeType"),
            new FieldDef(ID_EarnedValueETCUserValue, FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", 4020,
                    FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
                    .setValueRanges(FieldDef.parseNumber("0"), null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCUserValue"),
            new FieldDef(ID_EarnedValueUserPercent, FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", 4012,
                    FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
                    .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueUserPercent"),
            new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly"),
            new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance,
                    "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly"),
            new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly"),
            new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly,
                    false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly"),
            new FieldDef(ID_StartDate, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 4015,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart")
                    .setIntegrationAttributes("sourceSchema,Projwbs|name,StartDate|access,ReadOnly"),
            new FieldDef(ID_RolledUpStartDate, FLD_RolledUpStartDate,
                    "RemainingStart, ActualStart, ProjwbsType, ProjectPlannedStart, ProjectId, WbsId", 4015,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart")
                    .setIntegrationAttributes("sourceSchema,Projwbs|name,RolledUpStartDate|access,ReadOnly"),
            new FieldDef(ID_FinishDate, FLD_FinishDate, "RemainingFinish, ActualFinish", 4016, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish")
                    .setIntegrationAttributes("sourceSchema,Projwbs|name,FinishDate|access,ReadOnly"),
            new FieldDef(ID_RolledUpFinishDate, FLD_RolledUpFinishDate,
                    "RemainingFinish, ActualFinish, ProjectId, WbsId", 4016, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish")
                    .setIntegrationAttributes("sourceSchema,Projwbs|name,RolledUpFinishDate|access,ReadOnly"),

            new FieldDef(ID_ActualCostACWP, FLD_ActualCostACWP,
                    "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualValueByCost"),
            new FieldDef(ID_PlannedValueCostBCWS, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumPlannedValueByCost"),
            new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEarnedValueByCost"),
            new FieldDef(ID_CostPerformanceIndex, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP",
                    4020, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
                    .setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostPerfIndexByCost"),
            new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null)
                    .setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualFinishDate"),
            new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingFinishDate"),

            new FieldDef(ID_BaselineCost, FLD_BaselineCost,
                    "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineTotalCost"),
            new FieldDef(ID_BudgetAtCompletion, FLD_BudgetAtCompletion,
                    "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBudgetAtCompletionByCost"),
            new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumETCByCost"),
            new FieldDef(ID_BLLaborUnits, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineLaborUnits"),
            new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumPlannedValueByLaborUnits"),
            new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEarnedValueByLaborUnits"),
            new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualLaborUnits"),
            new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits,
                    "=sumtask.act_work_qty + sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionLaborUnits"),
            new FieldDef(ID_AtCompletionNonlaborUnits, FLD_AtCompletionNonlaborUnits,
                    "=sumtask.act_equip_qty + sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionNonLaborUnits"),
            new FieldDef(ID_BLBudgetedNonlaborUnits, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineNonLaborUnits"),
            new FieldDef(ID_NonlaborUnitsVariance, FLD_NonlaborUnitsVariance,
                    "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumNonLaborUnitsVariance"),
            new FieldDef(ID_LaborUnitsVariance, FLD_LaborUnitsVariance,
                    "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumLaborUnitsVariance"),
            new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost,
                    "=sumtask.act_this_per_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualThisPeriodLaborCost"),
            new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits,
                    "=sumtask.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualThisPeriodLaborUnits"),
            new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost,
                    "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActThisPeriodNonLaborCost"),
            new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost,
                    "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActThisPeriodMaterialCost"),
            new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits,
                    "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActThisPeriodNonLaborUnits"),
            new FieldDef(ID_ActualThisPeriodCost, FLD_ActualThisPeriodCost,
                    "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualThisPeriodCost"),

            new FieldDef(ID_LaborUnitsPercentComplete, FLD_LaborUnitsPercentComplete,
                    "ActualLaborUnits, RemainingLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits")
                    .setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumLaborUnitsPercentComplete"),

            new FieldDef(ID_CostPercentOfBudget, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostPercentOfPlanned"),
            new FieldDef(ID_BLStart, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineStartDate"),
            new FieldDef(ID_BLFinish, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineFinishDate"),
            new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish")
                    .setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingDuration"),
            new FieldDef(ID_FinishDateVariance, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate",
                    4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumFinishDateVariance"),
            new FieldDef(ID_FinishDateVariancePercent, FLD_FinishDateVariancePercent,
                    "FinishDateVariance, BLDuration", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "FinishDateVariance, BLDuration"),
            new FieldDef(ID_BLDuration, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish")
                    .setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaselineDuration"),
            new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "BLDuration, RemainingDuration",
                    4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration, RemainingDuration")
                    .setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumDurationPercentComplete"),
            new FieldDef(ID_ProgressFinishDate, FLD_ProgressFinishDate,
                    "StartDate, FinishDate, DurationPercentComplete", 4016, FieldAccess.ReadOnly, false, false,
                    null, null)
                    .setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumProgressFinishDate"),

            new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty",
                    4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumETCByLaborUnits"),
            new FieldDef(ID_CostPerformanceIndexLaborUnits, FLD_CostPerformanceIndexLaborUnits,
                    "EarnedValueLaborUnits, ActualLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits")
                    .setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostPerfIndexByLaborUnits"),
            new FieldDef(ID_ScheduleVariance, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumScheduleVarianceByCost"),
            new FieldDef(ID_ScheduleVariancePercent, FLD_ScheduleVariancePercent,
                    "ScheduleVariance, PlannedValueCostBCWS", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS")
                    .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchdVarianceIndexByCost"),
            new FieldDef(ID_ScheduleVarianceLaborUnits, FLD_ScheduleVarianceLaborUnits,
                    "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false,
                    null, null)
                    .setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchdVarianceByLaborUnits"),
            new FieldDef(ID_CostVariance, FLD_CostVariance,
                    "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostVarianceByCost"),
            new FieldDef(ID_CostVariancePercent, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP")
                    .setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostVarianceIndexByCost"),
            new FieldDef(ID_CostVarianceLaborUnits, FLD_CostVarianceLaborUnits,
                    "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostVarianceByLaborUnits"),
            new FieldDef(ID_SchedulePerformanceIndex, FLD_SchedulePerformanceIndex,
                    "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
                    .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchedulePerfIndexByCost"),
            new FieldDef(ID_SchedPerfIndexLaborUnits, FLD_SchedPerfIndexLaborUnits,
                    "EarnedValueLaborUnits, PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits")
                    .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchdPerfIndexByLaborUnits"),
            new FieldDef(ID_EstimateAtCompletion, FLD_EstimateAtCompletion,
                    "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEACByCost"),
            new FieldDef(ID_EstimateAtCompletionLow, FLD_EstimateAtCompletionLow,
                    "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", 4002,
                    FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(ID_EstimateAtCompletionHigh, FLD_EstimateAtCompletionHigh,
                    "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex",
                    4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(
                    ID_TotalCostHigh,
                    FLD_TotalCostHigh,
                    "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp)){/ORA} {SS}"
                            + "CASE sumtask.bcwp "
                            + "WHEN 0 THEN null "
                            + "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp) "
                            + "END{/SS}",
                    4002, FieldAccess.None, false, false, null, null).setValueRanges(
                    FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(
                    ID_TotalCostLow,
                    FLD_TotalCostLow,
                    "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp){/ORA} {SS}"
                            + "CASE sumtask.bcwp "
                            + "WHEN 0 THEN null "
                            + "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp "
                            + "END{/SS}", 4002, FieldAccess.None, false, false, null, null)
                    .setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(ID_TotalCostHighPercent, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "TotalCostHigh,BaselineCost"),
            new FieldDef(ID_TotalCostLowPercent, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "TotalCostLow,BaselineCost"),
            new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits,
                    "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEACByLaborUnits"),
            new FieldDef(ID_EstimateAtCompletionLaborUnitsLow, FLD_EstimateAtCompletionLaborUnitsLow,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", 4003,
                    FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(ID_EstimateAtCompletionLaborUnitsHigh, FLD_EstimateAtCompletionLaborUnitsHigh,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedulePerformanceIndexLaborUnits",
                    4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(ID_ToCompletePerformanceIndex, FLD_ToCompletePerformanceIndex,
                    "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", 4020,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP")
                    .setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumToCompletePerfIndexByCost"),
            new FieldDef(ID_ToCompletePerformanceIndexLaborUnits, FLD_ToCompletePerformanceIndexLaborUnits,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", 4020,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(ID_VACLaborUnits, FLD_VACLaborUnits,
                    "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumVarAtCmpByLaborUnits"),
            new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualStartDate"),
            new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingStartDate"),
            new FieldDef(ID_ForecastStartDate, FLD_ForecastStartDate, "ForecastDates", 4015, FieldAccess.ReadOnly,
                    false, false, null, null)
                    .setIntegrationAttributes("sourceSchema,Projwbs|group,Summary|name,ForecastStartDate|access,ReadOnly"),
            new FieldDef(ID_ForecastFinishDate, FLD_ForecastFinishDate, "ForecastDates", 4016, FieldAccess.ReadOnly,
                    false, false, null, null)
                    .setIntegrationAttributes("sourceSchema,Projwbs|group,Summary|name,ForecastFinishDate|access,ReadOnly"),

            new FieldDef(ID_ActualNonlaborUnits, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualNonLaborUnits"),

            new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualLaborCost"),
            new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualNonLaborCost"),
            new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualMaterialCost"),
            new FieldDef(ID_RemainingCost, FLD_RemainingCost,
                    "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingTotalCost"),
            new FieldDef(ID_RemainingNonlaborUnits, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingNonLaborUnits"),
            new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualExpenseCost"),
            new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingLaborUnits"),
            new FieldDef(ID_EstimatedTotalCostAC, FLD_EstimatedTotalCostAC,
                    "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionTotalCost"),
            new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingLaborCost"),
            new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingNonLaborCost"),
            new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingMaterialCost"),
            new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumRemainingExpenseCost"),
            new FieldDef(ID_BaseExpenseCost, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineExpenseCost"),
            new FieldDef(ID_BaseLaborCost, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineLaborCost"),
            new FieldDef(ID_BaseNonLaborCost, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineNonLaborCost"),
            new FieldDef(ID_BaseMaterialCost, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineMaterialCost"),
            new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionDuration"),
            new FieldDef(ID_DurationVariance, FLD_DurationVariance,
                    "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false,
                    false, null, null)
                    .setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumDurationVariance"),
            new FieldDef(ID_StartDateVariance, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumStartDateVariance"),
            new FieldDef(ID_ActivityCount, FLD_ActivityCount,
                    "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActivityCount"),
            new FieldDef(ID_ActualCompletedActCount, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCompletedActivityCount"),
            new FieldDef(ID_ActualInProgressActCount, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumInProgressActivityCount"),
            new FieldDef(ID_ActualNotStartedActCount, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumNotStartedActivityCount"),
            new FieldDef(ID_BaselineCompletedActCount, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt",
                    4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineCompActivityCount"),
            new FieldDef(ID_BaselineInProgressActCount, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt",
                    4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBLInProgressActivityCount"),
            new FieldDef(ID_BaselineNotStartedActCount, FLD_BaselineNotStartedActCount,
                    "=sumtask.base_notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBaseLineNotStartedActCnt"),
            new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost,
                    "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionLaborCost"),
            new FieldDef(ID_AtCompletionNonlaborCost, FLD_AtCompletionNonlaborCost,
                    "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionNonLaborCost"),
            new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost,
                    "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionMaterialCost"),
            new FieldDef(ID_VarianceTotalCost, FLD_VarianceTotalCost,
                    "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumTotalCostVariance"),
            new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumTotalFloat"),
            new FieldDef(ID_PerformancePercentComplete, FLD_PerformancePercentComplete,
                    "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost")
                    .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumPerformancePercentComplete"),

            new FieldDef(ID_PerformancePercentCompleteDeprecated, FLD_PerformancePercentCompleteDeprecated,
                    "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost")
                    .setIntegrationAttributes("exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false"),

            new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete,
                    "PlannedValueCostBCWS,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost")
                    .setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchedulePercentComplete"),
            new FieldDef(ID_CostOverBudget, FLD_CostOverBudget,
                    "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),

            new FieldDef(ID_CostOverBudgetPercent, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP",
                    4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP"),

            new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualDuration"),

            new FieldDef(ID_DurationBehindSchedule, FLD_DurationBehindSchedule,
                    "BLDuration,SchedulePercentComplete,PerformancePercentComplete", 4004, FieldAccess.None, false,
                    false, null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
            new FieldDef(ID_DurationBehindSchedulePercent, FLD_DurationBehindSchedulePercent,
                    "DurationBehindSchedule,BLDuration", 4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "DurationBehindSchedule,BLDuration"),

            new FieldDef(
                    ID_ScheduleToDateVariance,
                    FLD_ScheduleToDateVariance,
                    "={ORA}decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)){/ORA} {SS}"
                            + "CASE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) "
                            + "WHEN 0 THEN null "
                            + "ELSE (sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost +sumtask.base_expense_cost)) "
                            + "END{/SS}", 4004, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),

            new FieldDef(ID_ProjectedCompletionVariance, FLD_ProjectedCompletionVariance,
                    "BLDuration,PerformancePercentComplete,SchedulePercentComplete", 4004, FieldAccess.None, false,
                    false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),

            new FieldDef(ID_ForecastAtCompletionSV, FLD_ForecastAtCompletionSV,
                    "ProjectCalendarId,RemainingFinish,BLFinish", 4004, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "RemainingFinish,BLFinish"),
            new FieldDef(ID_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSVPercent,
                    "ForecastAtCompletionSV,BLDuration", 4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration"),
            new FieldDef(ID_ForecastAtCompletionCV, FLD_ForecastAtCompletionCV,
                    "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)",
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(ID_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCVPercent,
                    "ForecastAtCompletionCV,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost"),

            new FieldDef(ID_EVForecastAtCompletionSV, FLD_EVForecastAtCompletionSV,
                    "={ORA}decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws){/ORA} {SS}"
                            + "CASE sumtask.bcws "
                            + "WHEN 0 THEN null "
                            + "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws "
                            + "END{/SS}", 4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(
                    ID_EVForecastAtCompletionCV,
                    FLD_EVForecastAtCompletionCV,
                    "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp){/ORA} {SS}"
                            + "CASE sumtask.bcwp "
                            + "WHEN 0 THEN null "
                            + "ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp "
                            + "END{/SS}", 4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),

            new FieldDef(ID_NonLaborUnitsPercentComplete, FLD_NonLaborUnitsPercentComplete,
                    "=sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty)", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumNonLaborUnitsPctComplete"),
            new FieldDef(ID_ActualValueByLaborUnits, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualValueByLaborUnits"),
            new FieldDef(ID_AccountingVarianceByLaborUnits, FLD_AccountingVarianceByLaborUnits,
                    "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null,
                    null)
                    .setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAccountingVarByLaborUnits"),
            new FieldDef(ID_AccountingVarianceByCost, FLD_AccountingVarianceByCost,
                    "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAccountingVarianceByCost"),
            new FieldDef(ID_BudgetAtCompletionByLaborUnits, FLD_BudgetAtCompletionByLaborUnits,
                    "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumBudgetAtCmpByLaborUnits"),
            new FieldDef(ID_CostVarianceIndexByLaborUnits, FLD_CostVarianceIndexByLaborUnits,
                    "ActualLaborUnits,EarnedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostVarIndexByLaborUnits"),
            new FieldDef(ID_SVIByLaborUnits, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", 4020,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchdVarIndexByLaborUnits"),
            new FieldDef(ID_EACLowPercentByLaborUnits, FLD_EACLowPercentByLaborUnits,
                    "ActualLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEACLowPctByLaborUnits"),
            new FieldDef(ID_EACHighPercentByLaborUnits, FLD_EACHighPercentByLaborUnits,
                    "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly,
                    false, false, null, null)
                    .setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumEACHighPctByLaborUnits"),
            new FieldDef(ID_PPCByLaborUnits, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumPerfPctCmpByLaborUnits"),
            new FieldDef(ID_SPCByLaborUnits, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumSchdPctCmpByLaborUnits"),
            new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost,
                    "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumActualTotalCost"),
            new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost,
                    "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false,
                    false, null, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionExpenseCost"),
            new FieldDef(ID_LaborCostVariance, FLD_LaborCostVariance,
                    "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumLaborCostVariance"),
            new FieldDef(ID_NonLaborCostVariance, FLD_NonLaborCostVariance,
                    "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumNonLaborCostVariance"),
            new FieldDef(ID_ExpenseCostVariance, FLD_ExpenseCostVariance,
                    "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumExpenseCostVariance"),
            new FieldDef(ID_TotalCostVariance, FLD_TotalCostVariance,
                    "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)",
                    4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumAtCompletionTotalCostVar"),
            new FieldDef(ID_CreateDate, FLD_CreateDate, "=projwbs.create_date", 4001, FieldAccess.ReadOnly, false,
                    false, null, null)
                    .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
            new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projwbs.update_date", 4001, FieldAccess.ReadOnly,
                    false, false, null, null)
                    .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
            new FieldDef(ID_CreateUser, FLD_CreateUser, "=projwbs.create_user", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
            new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projwbs.update_user", 4010, FieldAccess.ReadOnly,
                    false, false, null, null).setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),

            new FieldDef(ID_MaterialCostPercentComplete, FLD_MaterialCostPercentComplete,
                    "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost")
                    .setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumMaterialCostPctComplete"),
            new FieldDef(ID_NonlaborCostPercentComplete, FLD_NonlaborCostPercentComplete,
                    "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost")
                    .setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumNonLaborCostPctComplete"),
            new FieldDef(ID_DurationPercentOfPlanned, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration")
                    .setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumDurationPercentOfPlanned"),
            new FieldDef(ID_ExpenseCostPercentComplete, FLD_ExpenseCostPercentComplete,
                    "ActualExpenseCost,AtCompletionExpenseCost", 4012, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost")
                    .setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumExpenseCostPctComplete"),
            new FieldDef(ID_LaborCostPercentComplete, FLD_LaborCostPercentComplete,
                    "ActualLaborCost,AtCompletionLaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost")
                    .setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumLaborCostPercentComplete"),
            new FieldDef(ID_MaterialCostVariance, FLD_MaterialCostVariance,
                    "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_mat_cost")
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumMaterialCostVariance"),
            new FieldDef(ID_CostPercentComplete, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost")
                    .setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostPercentComplete"),
            new FieldDef(ID_CostVarianceIndex, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
                    .setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumCostVarianceIndex"),
            new FieldDef(ID_ScheduleVarianceIndex, FLD_ScheduleVarianceIndex,
                    "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
                    .setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumScheduleVarianceIndex"),
            new FieldDef(ID_UnitsPercentComplete, FLD_UnitsPercentComplete,
                    "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits")
                    .setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("name,SumUnitsPercentComplete"),
            new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null)
                    .setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_IsScenario, FLD_IsScenario, "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')",
                    4017, FieldAccess.ReadOnly, false, true, null, null),
            new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", 4017,
                    FieldAccess.None, false, true, null, null)
                    .setIntegrationAttributes("name,IsBaseline|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017,
                    FieldAccess.ReadOnly, false, true, null, null)
                    .setIntegrationAttributes("name,IsTemplate|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly"),
            new FieldDef(ID_StepPercentComplete, FLD_StepPercentComplete, "WbsId", 4012, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, "StepPercentComplete")
                    .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSMilestonePercentComplete|access,ReadOnly")
                    .setODS("exposed,false"),
            new FieldDef(ID_StatusReviewerId, FLD_StatusReviewerId, "WbsId", 4010, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.CALC, null)
                    .setIntegrationAttributes("name,StatusReviewerObjectId|sourceSchema,Projwbs"),
            new FieldDef(ID_StatusReviewerName, FLD_StatusReviewerName, "WbsId", 4010, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, null)
                    .setIntegrationAttributes("name,StatusReviewerName|sourceSchema,Projwbs"),
            new FieldDef(ID_IntegratedWbs, FLD_IntegratedWbs, "=projwbs.intg_wbs", 4009, FieldAccess.None, false,
                    true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1)
                    .setIntegrationAttributes("name,IntegratedWBS|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true"),
            new FieldDef(ID_WorkpackageFlag, FLD_WorkpackageFlag, "=projwbs.workpackage_flag", 4009,
                    FieldAccess.None, false, false, null, null).setDefaultValue("N", null).setLengthRanges(null, 1)
                    .setIntegrationAttributes("name,IsWorkPackage|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true") };
    /**
     * Returned as-is by getSearchIndices; it is empty, so this def declares no full-text search
     * indices. Unlike the other arrays it is not final.
     */
    private static String[] searchIndices = new String[0];
    /**
     * Returned by getSearchDisplayField, so that getter yields null for this def.
     */
    private static String searchDisplayField = null;
    /**
     * Returned as-is by getSearchStoredFields; it is empty, so no stored fields are declared for
     * full-text search.
     */
    private static String[] searchStoredFields = new String[0];

    // Create field id map
    private static final Map<String, Integer> fieldIdsByName = mapFieldNames(fieldDefs);

    // Create field alias map
    private static final Map<String, Integer> fieldIdsByAlias = mapFieldAliases(fieldDefs);

    /** singleton instance */
    public static final WBSDef WBS_DEF = new WBSDef();

    /**
     * Gets the WBSDef instance.
     * 
     * @return the def
     */
    public static WBSDef getInstance()
    {
        // Returns the instance built once during class initialization, so every call and every
        // direct use of WBS_DEF share one object.
        return WBS_DEF;
    }

    /**
     * Runs once, from the WBS_DEF initializer. That initializer is declared after fieldDefs,
     * fieldIdsByName and fieldIdsByAlias because static initializers run in source order, and
     * moving WBS_DEF above them would pass null arrays and maps to super. The sequence-number def
     * and the two unique-constraint defs are assigned after super because they take this. The
     * constraints cover ParentWbsId with ShortName, and ParentWbsId with ProjectId and Name. Each
     * is given the four-character string "null", not a null reference.
     */
    private WBSDef()
    {
        // construct the StaticBusinessObjectDef superclass
        super(WBS_BO_NAME, WBS_SERVER_BO_NAME, WBS_INTEGRATION_BO_NAME, tableName, schemaName, true, true,
                keyFieldIds, alternateKeyFieldIds, -1, -1, fieldDefs, fieldIdsByName, fieldIdsByAlias,
                joinedObjectDefs, parentFieldNames, parentKeyName, false, "Project", parentBoName);

        // define the sequence number field
        sequenceNumberDef = new SequenceNumberDef(this, new int[]
        { ID_SequenceNum });

        // define the unique constraints
        uniqueConstraintDefs = new UniqueConstraintDef[]
        { new UniqueConstraintDef(this, new int[]
        { ID_ParentWbsId, ID_ShortName }, "null"), new UniqueConstraintDef(this, new int[]
        { ID_ParentWbsId, ID_ProjectId, ID_Name }, "null") };
    }

    /**
     * Gets a String representation of this object.
     * 
     * @return a String
     */
    @Override
    public String toString()
    {
        // Returns a fixed label that names the object type; it does not change with any state of
        // the def.
        return "BusinessObjectDef[WBS]";
    }

    /**
     * Overrides the superclass so that this def reports false on every call, whatever its fields
     * or state.
     */
    @Override
    public boolean canCreate()
    {
        // A constant answer, not derived from any field or setting.
        return false;
    }

    /**
     * Gets the indices used when full text searching.
     */
    @Override
    public String[] getSearchIndices()
    {
        // The array of indices
        return searchIndices;
    }

    /**
     * Gets the display field used when full text searching.
     */
    @Override
    public String getSearchDisplayField()
    {
        // The name of the display field
        return searchDisplayField;
    }

    /**
     * Gets the stored fields used when full text searching.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        // The array of stored fields
        return searchStoredFields;
    }

}
