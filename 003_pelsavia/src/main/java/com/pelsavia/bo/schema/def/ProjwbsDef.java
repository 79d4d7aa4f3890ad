package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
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
import com.pelsavia.enm.ProjectType;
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

public class ProjwbsDef extends StaticBusinessObjectDef
{
    public static final String PROJWBS_BO_NAME;
    public static final String PROJWBS_SERVER_BO_NAME;
    public static final String PROJWBS_INTEGRATION_BO_NAME;
    private static final String PROJWBS_TABLE_NAME;
    private static final String PROJWBS_ODS_ATTR;
    private static final String PROJWBS_EVENT_GROUP;

    public static final String FLD_WbsId;
    public static final String FLD_ParentWbsId;
    public static final String FLD_ParentWbsName;
    public static final String FLD_ParentWbsCode;
    public static final String FLD_ProjectId;
    public static final String FLD_PhaseName;
    public static final String FLD_PhaseId;
    public static final String FLD_BasetypeId;
    public static final String FLD_ProjwbsCostId;
    public static final String FLD_ProjwbsCostProjectId;
    public static final String FLD_ParentNames;
    public static final String FLD_BaselineType;
    public static final String FLD_MatrixId;
    public static final String FLD_MatrixName;
    public static final String FLD_ProjectRiskScore;
    public static final String FLD_ProjectRiskExposure;
    public static final String FLD_RiskCalc;
    public static final String FLD_SecurityGuid;
    public static final String FLD_PhysicalCostFields;
    public static final String FLD_ProjectAddActualToRemaining;
    public static final String FLD_ProjectActualPercentLinkFlag;
    public static final String FLD_ProjectActualThisPeriod;
    public static final String FLD_RestrictedProject;
    public static final String FLD_ProjectDefaultActivityType;
    public static final String FLD_ProjectSummaryAssignmentLevel;
    public static final String FLD_HistoryInterval;
    public static final String FLD_HistoryLevel;
    public static final String FLD_ProjectCriticalPathType;
    public static final String FLD_ProjectTaskCodePrefixFlag;
    public static final String FLD_ResourceId;
    public static final String FLD_ResourceUserId;
    public static final String FLD_ResourceShortName;
    public static final String FLD_ResourceName;
    public static final String FLD_ProjectLinkRemainingToPlanned;
    public static final String FLD_ProjectSetPlannedToRemaining;
    public static final String FLD_DriveActivityDatesDefault;
    public static final String FLD_SummaryBaselineProjectId;
    public static final String FLD_SummaryBaselineProjectName;
    public static final String FLD_SummaryBaselineDataDate;
    @Deprecated
    public static final String FLD_ProjectProjectId;
    public static final String FLD_ProjectOriginalId;
    public static final String FLD_SourceProjectId;
    public static final String FLD_ProjectDescription;
    public static final String FLD_ProjwbsSummaryProjectId;
    public static final String FLD_ProjwbsSummaryWbsId;
    public static final String FLD_PortfolioId;
    @Deprecated
    public static final String FLD_PortfolioName;
    public static final String FLD_PortfolioIDArray;
    public static final String FLD_PortfolioNameArray;
    public static final String FLD_Portfolios;
    public static final String FLD_ProjectCodeTypeId;
    public static final String FLD_ProjectCodeId;
    public static final String FLD_Name;
    public static final String FLD_UpperName;
    public static final String FLD_ShortName;
    public static final String FLD_ShortNamePath;
    @Deprecated
    public static final String FLD_ProjectShortName;
    public static final String FLD_LocationId;
    public static final String FLD_ObsId;
    public static final String FLD_ObsUserIds;
    public static final String FLD_ProjwbsType;
    public static final String FLD_ProjectCalendarId;
    public static final String FLD_ProjectCalendarName;
    public static final String FLD_ProjectCostAccountId;
    public static final String FLD_ProjectCostAccountName;
    public static final String FLD_ObsName;
    public static final String FLD_LocationName;
    public static final String FLD_OriginalBudget;
    public static final String FLD_OriginalBudgetP;
    public static final String FLD_EarnedValueComputeType;
    public static final String FLD_EarnedValueETCComputeType;
    public static final String FLD_EarnedValueETCUserValue;
    public static final String FLD_EarnedValueUserPercent;
    public static final String FLD_SequenceNum;
    public static final String FLD_MaxSequenceNum;
    public static final String FLD_Guid;
    public static final String FLD_StatusCode;
    public static final String FLD_ProjectType;
    public static final String FLD_SummaryDataFlag;
    public static final String FLD_ProjectLastRecalcDate;
    public static final String FLD_ProjectPlannedStart;
    public static final String FLD_ProjectPlannedFinish;
    public static final String FLD_ProjectMustFinish;
    public static final String FLD_ProjectActivityPrice;
    public static final String FLD_ActualCostACWP;
    public static final String FLD_ActualCostACWPP;
    public static final String FLD_PlannedValueCostBCWS;
    public static final String FLD_PlannedValueCostBCWSP;
    public static final String FLD_EarnedValueCostBCWP;
    public static final String FLD_EarnedValueCostBCWPP;
    public static final String FLD_TotalFunding;
    public static final String FLD_CostPerformanceIndex;
    public static final String FLD_CostPerformanceIndexP;

    private static final String[] PROJWBS_REQ_FOR_CREATE;
    private static final String PROJWBS_BOFILTER;
    private static final JoinedObjectDef[] PROJWBS_JOINEDOBJECTS_DEF;
    private static final FieldDef[] PROJWBS_FIELDS_DEF;
    private static final Map<String, Integer> PROJWBS_FIELD_MAP;
    private static final Map<String, Integer> PROJWBS_INTEGRATION_FIELD_MAP;
    /**
     * Set of field names that require the CO_PROJECT_WBS_COST
     * to be loaded from the server.
     */
    private static final Set<String> PROJWBS_COST_FIELDS;
    public static final ProjwbsDef PROJWBS_DEF;

    // Field name constants whose values the static blocks below assign.
    public static final String FLD_CostVarianceIndex;
    public static final String FLD_CostVarianceIndexP;
    public static final String FLD_ScheduleVarianceIndex;
    public static final String FLD_ScheduleVarianceIndexP;
    public static final String FLD_ActualFinish;
    public static final String FLD_RemainingFinish;
    public static final String FLD_BaselineCost;
    public static final String FLD_BaselineCostP;
    public static final String FLD_BudgetAtCompletion;
    public static final String FLD_BudgetAtCompletionP;
    public static final String FLD_TotalBenefitPlan;
    public static final String FLD_TotalBenefitPlanTally;
    public static final String FLD_TotalSpendingPlan;
    public static final String FLD_TotalSpendingPlanTally;
    public static final String FLD_CurrentBudget;
    public static final String FLD_CurrentBudgetP;
    public static final String FLD_EstimateToComplete;
    public static final String FLD_EstimateToCompleteP;
    public static final String FLD_BLLaborUnits;
    public static final String FLD_PlannedValueLaborUnits;
    public static final String FLD_EarnedValueLaborUnits;
    public static final String FLD_ActualLaborUnits;
    public static final String FLD_AtCompletionLaborUnits;
    public static final String FLD_AtCompletionNonlaborUnits;
    public static final String FLD_BLBudgetedNonlaborUnits;
    public static final String FLD_NonlaborUnitsVariance;
    public static final String FLD_LaborUnitsVariance;
    public static final String FLD_BasePlannedLaborUnits;
    public static final String FLD_ActualThisPeriodLaborCost;
    public static final String FLD_ActualThisPeriodLaborCostP;
    public static final String FLD_ActualThisPeriodLaborUnits;
    public static final String FLD_ActualThisPeriodNonLaborCost;
    public static final String FLD_ActualThisPeriodNonLaborCostP;
    public static final String FLD_ActualThisPeriodMaterialCost;
    public static final String FLD_ActualThisPeriodMaterialCostP;
    public static final String FLD_ActualThisPeriodNonLaborUnits;
    public static final String FLD_ActualThisPeriodCost;
    public static final String FLD_ActualThisPeriodCostP;
    public static final String FLD_LaborUnitsPercentComplete;
    public static final String FLD_NonLaborUnitsPercentComplete;
    public static final String FLD_CostPercentOfBudget;
    public static final String FLD_CostPercentOfBudgetP;
    public static final String FLD_CostPercentComplete;
    public static final String FLD_CostPercentCompleteP;
    public static final String FLD_DistributedCurrentBudget;
    public static final String FLD_DistributedCurrentBudgetP;
    public static final String FLD_FundingSource;
    public static final String FLD_StartDate;
    public static final String FLD_FinishDate;
    public static final String FLD_BLStart;
    public static final String FLD_BLFinish;
    public static final String FLD_RemainingDuration;
    public static final String FLD_FinishDateVariance;
    public static final String FLD_FinishDateVariancePercent;
    public static final String FLD_BLDuration;
    public static final String FLD_DurationPercentComplete;
    public static final String FLD_ProgressFinishDate;
    public static final String FLD_ProjectDataDate;
    public static final String FLD_ProjectWebsiteURL;
    public static final String FLD_ProjectLastSummarizedDate;
    public static final String FLD_ProjectMaxWBSSumLevel;
    public static final String FLD_LastChecksum;
    public static final String FLD_EstimateToCompleteLaborUnits;
    public static final String FLD_CostPerformanceIndexLaborUnits;
    public static final String FLD_ScheduleVariance;
    public static final String FLD_ScheduleVarianceP;
    public static final String FLD_ScheduleVariancePercent;
    public static final String FLD_ScheduleVariancePercentP;
    public static final String FLD_ScheduleVarianceLaborUnits;
    public static final String FLD_ScheduleVarianceLUPercent;
    public static final String FLD_CostVariance;
    public static final String FLD_CostVarianceP;
    public static final String FLD_CostVariancePercent;
    public static final String FLD_CostVariancePercentP;
    public static final String FLD_CostVarianceLaborUnits;
    public static final String FLD_CostVarianceLaborUnitsPercent;
    public static final String FLD_SchedulePerformanceIndex;
    public static final String FLD_SchedulePerformanceIndexP;
    public static final String FLD_SchedPerfIndexLaborUnits;
    public static final String FLD_EstimateAtCompletion;
    public static final String FLD_EstimateAtCompletionP;
    public static final String FLD_EstimateAtCompletionLow;
    public static final String FLD_EstimateAtCompletionHigh;
    public static final String FLD_TotalCostHigh;
    public static final String FLD_TotalCostLow;
    public static final String FLD_TotalCostHighPercent;
    public static final String FLD_TotalCostLowPercent;
    public static final String FLD_TotalLaborUnitsHigh;
    public static final String FLD_TotalLaborUnitsLow;
    public static final String FLD_TotalLaborUnitsHighPercent;
    public static final String FLD_TotalLaborUnitsLowPercent;
    public static final String FLD_EstimateAtCompletionLaborUnits;
    public static final String FLD_EstimateAtCompletionLaborUnitsLow;
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh;
    public static final String FLD_ToCompletePerformanceIndex;
    public static final String FLD_ToCompletePerformanceIndexP;
    public static final String FLD_ToCompletePerformanceIndexLU;
    public static final String FLD_VACLaborUnits;
    public static final String FLD_ActualStart;
    public static final String FLD_RemainingStart;
    public static final String FLD_ForecastDates;
    public static final String FLD_ForecastStartDate;
    public static final String FLD_ForecastFinishDate;
    public static final String FLD_ActualNonlaborUnits;
    public static final String FLD_ActualLaborCost;
    public static final String FLD_ActualLaborCostP;
    public static final String FLD_ActualNonLaborCost;
    public static final String FLD_ActualNonLaborCostP;
    public static final String FLD_ActualMaterialCost;
    public static final String FLD_ActualMaterialCostP;
    public static final String FLD_RemainingCost;
    public static final String FLD_RemainingCostP;
    public static final String FLD_RemainingNonlaborUnits;
    public static final String FLD_ActualExpenseCost;
    public static final String FLD_ActualExpenseCostP;
    public static final String FLD_RemainingLaborUnits;
    public static final String FLD_EstimatedTotalCostAC;
    public static final String FLD_EstimatedTotalCostACP;
    public static final String FLD_ProjectedBudgetVariance;
    public static final String FLD_RemainingLaborCost;
    public static final String FLD_RemainingLaborCostP;
    public static final String FLD_RemainingNonLaborCost;
    public static final String FLD_RemainingNonLaborCostP;
    public static final String FLD_RemainingMaterialCost;
    public static final String FLD_RemainingMaterialCostP;
    public static final String FLD_RemainingExpenseCost;
    public static final String FLD_RemainingExpenseCostP;
    public static final String FLD_BaseExpenseCost;
    public static final String FLD_BaseExpenseCostP;
    public static final String FLD_BaseLaborCost;
    public static final String FLD_BaseLaborCostP;
    public static final String FLD_BaseNonLaborCost;
    public static final String FLD_BaseNonLaborCostP;
    public static final String FLD_BaseMaterialCost;
    public static final String FLD_BaseMaterialCostP;
    public static final String FLD_ProjectCheckoutFlag;
    public static final String FLD_ProjectNameSepChar;
    public static final String FLD_ProjectChngEffCmpPctFlag;
    public static final String FLD_RsrcCanMarkAssgAsCompleted;
    public static final String FLD_RsrcCanViewInactiveActv;
    public static final String FLD_ProjectAllowCompleteFlag;
    public static final String FLD_ProjectAllowNegActUnitsFlag;
    public static final String FLD_ProjectRsrcSelfAddFlag;
    public static final String FLD_ProjectRsrcMultiAssignFlag;
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    public static final String FLD_ProjectSumOnlyFlag;
    public static final String FLD_ProjectBatchSumFlag;
    public static final String FLD_ProjectCostQtyRecalcFlag;
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    public static final String FLD_AtCompletionDuration;
    public static final String FLD_DurationVariance;
    public static final String FLD_StartDateVariance;
    public static final String FLD_ProjectTaskCodeStep;
    public static final String FLD_TotalActivityCount;
    public static final String FLD_ActivityCount;
    public static final String FLD_ActualCompletedActCount;
    public static final String FLD_ActualInProgressActCount;
    public static final String FLD_ActualNotStartedActCount;
    public static final String FLD_BaselineCompletedActCount;
    public static final String FLD_BaselineInProgressActCount;
    public static final String FLD_BaselineNotStartedActCount;
    public static final String FLD_AtCompletionLaborCost;
    public static final String FLD_AtCompletionLaborCostP;
    public static final String FLD_AtCompletionNonlaborCost;
    public static final String FLD_AtCompletionNonlaborCostP;
    public static final String FLD_AtCompletionMaterialCost;
    public static final String FLD_AtCompletionMaterialCostP;
    public static final String FLD_VarianceTotalCost;
    public static final String FLD_VarianceTotalCostP;
    public static final String FLD_TotalFloat;
    public static final String FLD_ProjectTaskCodePrefix;
    public static final String FLD_ProjectTaskCodeBase;
    public static final String FLD_ProjectAddedBy;
    public static final String FLD_ProjectAddDate;
    public static final String FLD_ProjectDefaultPctCptType;
    public static final String FLD_ProjectDefaultDurationType;
    public static final String FLD_ProjectDefaultQuantityType;
    public static final String FLD_ProjectFiscalYearStartMonthNum;
    public static final String FLD_ProjectDefaultCostPerQty;
    public static final String FLD_ProjectPriority;
    public static final String FLD_ProjectRiskLevel;
    public static final String FLD_ProjectStrategicPriority;
    public static final String FLD_ProjectScheduledFinish;
    public static final String FLD_ProjectGuid;
    public static final String FLD_ProjectForecastStart;
    public static final String FLD_SummarizedDataDate;
    public static final String FLD_WebsiteRootDirectory;
    public static final String FLD_ActivityPrimaryResoures;
    public static final String FLD_PerformancePercentComplete;
    public static final String FLD_PerformancePercentCompleteP;
    public static final String FLD_PerformancePercentCompleteDeprecated;
    public static final String FLD_PerformancePercentCompleteDeprecatedP;
    public static final String FLD_PerformancePercentCompleteLU;
    public static final String FLD_SchedulePercentComplete;
    public static final String FLD_SchedulePercentCompleteP;
    public static final String FLD_UnitsPercentComplete;
    public static final String FLD_SchedulePercentCompleteLU;
    public static final String FLD_CostOverBudget;
    public static final String FLD_CostOverBudgetP;
    public static final String FLD_CostOverBudgetLaborUnits;
    public static final String FLD_CostOverBudgetPercent;
    public static final String FLD_CostOverBudgetPercentP;
    public static final String FLD_CostOverBudgetLUPercent;
    public static final String FLD_ActualProgressDate;
    public static final String FLD_ActualDuration;
    public static final String FLD_DurationBehindSchedule;
    public static final String FLD_DurationBehindScheduleP;
    public static final String FLD_DurationBehindScheduleLU;
    public static final String FLD_DurationPercentOfPlanned;
    public static final String FLD_ExpenseCostPercentComplete;
    public static final String FLD_ExpenseCostPercentCompleteP;
    public static final String FLD_LaborCostPercentComplete;
    public static final String FLD_LaborCostPercentCompleteP;
    public static final String FLD_MaterialCostPercentComplete;
    public static final String FLD_MaterialCostPercentCompleteP;
    public static final String FLD_NonlaborCostPercentComplete;
    public static final String FLD_NonlaborCostPercentCompleteP;
    public static final String FLD_DurationBehindSchedulePercent;
    public static final String FLD_DurationBehindSchedulePercentP;
    public static final String FLD_DurationBehindScheduleLUPercent;
    public static final String FLD_ScheduleToDateVariance;
    public static final String FLD_ProjectedCompletionVariance;
    public static final String FLD_ForecastAtCompletionSV;
    public static final String FLD_ForecastAtCompletionSVPercent;
    public static final String FLD_ForecastAtCompletionCV;
    public static final String FLD_ForecastAtCompletionCVP;
    public static final String FLD_ForecastAtCompletionCVLU;
    public static final String FLD_ForecastAtCompletionCVPercent;
    public static final String FLD_ForecastAtCompCVLUPercent;
    public static final String FLD_EVForecastAtCompletionSV;
    public static final String FLD_EVForecastAtCompletionSVP;
    public static final String FLD_EVForecastAtCompletionSVLU;
    public static final String FLD_EVForecastAtCompletionCV;
    public static final String FLD_EVForecastAtCompletionCVP;
    public static final String FLD_EVForecastAtCompletionCVLU;
    public static final String FLD_BudgetData;
    public static final String FLD_BudgetStartDate;
    public static final String FLD_BudgetFinishDate;
    public static final String FLD_AnnualDiscountRate;
    public static final String FLD_DiscountApplicationPeriod;
    public static final String FLD_TotalSpendingPlanPV;
    public static final String FLD_TotalBenefitPlanPV;
    public static final String FLD_NetPresentValue;
    public static final String FLD_ReturnOnInvestment;
    public static final String FLD_PaybackPeriod;
    public static final String FLD_RateTypeDefault;
    public static final String FLD_RateTypeTitle;
    public static final String FLD_SpendingPlan;
    public static final String FLD_BenefitPlan;
    public static final String FLD_BudgetDataPV;
    public static final String FLD_SpendingPlanPV;
    public static final String FLD_BenefitPlanPV;
    public static final String FLD_NetPresentValueSpread;
    public static final String FLD_SpreadCalc;
    public static final String FLD_ActualLaborUnitsSpread;
    public static final String FLD_RemainingLaborUnitsSpread;
    public static final String FLD_PlannedLaborUnitsSpread;
    public static final String FLD_PlannedNonLaborUnitsSpread;
    public static final String FLD_ActualNonlaborUnitsSpread;
    public static final String FLD_RemainingNonlaborUnitsSpread;
    public static final String FLD_PlannedLaborCostSpread;
    public static final String FLD_PlannedNonlaborCostSpread;
    public static final String FLD_PlannedExpenseCostSpread;
    public static final String FLD_ActualLaborCostSpread;
    public static final String FLD_ActualNonLaborCostSpread;
    public static final String FLD_ActualExpenseCostSpread;
    public static final String FLD_RemainingLaborCostSpread;
    public static final String FLD_RemainingNonLaborCostSpread;
    public static final String FLD_RemainingExpenseCostSpread;
    public static final String FLD_PlannedCostSpread;
    public static final String FLD_ActualCostSpread;
    public static final String FLD_RemainingCostSpread;
    public static final String FLD_AtCompletionLaborUnitsSpread;
    public static final String FLD_AtCompletionNonlaborUnitsSpread;
    public static final String FLD_ACWPSpread;
    public static final String FLD_BCWSSpread;
    public static final String FLD_BCWPSpread;
    public static final String FLD_EstimateToCompleteSpread;
    public static final String FLD_ETCLaborUnitsSpread;
    public static final String FLD_BaseNonlaborUnitsSpread;
    public static final String FLD_BaseLaborUnitsSpread;
    public static final String FLD_BaseCostSpread;
    public static final String FLD_BaseNonLaborCostSpread;
    public static final String FLD_BaseLaborCostSpread;
    public static final String FLD_BaseExpenseCostSpread;
    public static final String FLD_EarnedValueLaborUnitsSpread;
    public static final String FLD_PlannedValueLaborUnitsSpread;
    public static final String FLD_EstimateAtCompletionSpread;
    public static final String FLD_EACLaborUnitsSpread;
    public static final String FLD_AtCompletionLaborCostSpread;
    public static final String FLD_AtCompletionNonlaborCostSpread;
    public static final String FLD_AtCompletionExpenseCostSpread;
    public static final String FLD_AtCompletionCostSpread;
    public static final String FLD_PlannedMaterialCostSpread;
    public static final String FLD_ActualMaterialCostSpread;
    public static final String FLD_RemainingMaterialCostSpread;
    public static final String FLD_AtCompletionMaterialCostSpread;
    public static final String FLD_BaseMaterialCostSpread;
    public static final String FLD_PastPeriodActualLaborUnitsSpread;
    public static final String FLD_PastPeriodActualCostSpread;
    public static final String FLD_PastPeriodBCWPLaborUnitsSpread;
    public static final String FLD_PastPeriodBCWPSpread;
    public static final String FLD_PastPeriodBCWSLaborUnitsSpread;
    public static final String FLD_PastPeriodBCWSSpread;
    public static final String FLD_PastPeriodEACLaborUnitsSpread;
    public static final String FLD_PastPeriodEACSpread;
    public static final String FLD_ProjectScore;
    public static final String FLD_SelectedCodesAssigned;
    public static final String FLD_WBSSpread;
    public static final String FLD_ProjectResourceSpread;
    public static final String FLD_ProjectRoleSpread;
    public static final String FLD_WBSResourceSpread;
    public static final String FLD_WBSRoleSpread;
    public static final String FLD_WBSExpenseSpread;
    public static final String FLD_AnticipatedFinish;
    public static final String FLD_AnticipatedStart;
    public static final String FLD_IndependentETCTotalCost;
    public static final String FLD_IndependentETCTotalCostP;
    public static final String FLD_IndependentETCLaborUnits;
    public static final String FLD_CurrentVariance;
    public static final String FLD_UndistributedCurrentVariance;
    public static final String FLD_UnallocatedBudget;
    public static final String FLD_UnallocatedBudgetP;
    public static final String FLD_ProposedBudget;
    public static final String FLD_ProposedBudgetP;
    public static final String FLD_ActualValueByLaborUnits;
    public static final String FLD_AccountingVarianceByLaborUnits;
    public static final String FLD_AccountingVarianceByCost;
    public static final String FLD_AccountingVarianceByCostP;
    public static final String FLD_BudgetAtCompletionByLaborUnits;
    public static final String FLD_CostVarianceIndexByLaborUnits;
    public static final String FLD_SVIByLaborUnits;
    public static final String FLD_EACLowPercentByLaborUnits;
    public static final String FLD_EACHighPercentByLaborUnits;
    public static final String FLD_PPCByLaborUnits;
    public static final String FLD_SPCByLaborUnits;
    public static final String FLD_ActualTotalCost;
    public static final String FLD_ActualTotalCostP;
    public static final String FLD_AtCompletionExpenseCost;
    public static final String FLD_AtCompletionExpenseCostP;
    public static final String FLD_PlannedCost;
    public static final String FLD_PlannedCostP;
    public static final String FLD_PlannedNonLaborCost;
    public static final String FLD_PlannedNonLaborCostP;
    public static final String FLD_PlannedExpenseCost;
    public static final String FLD_PlannedExpenseCostP;
    public static final String FLD_PlannedMaterialCost;
    public static final String FLD_PlannedMaterialCostP;
    public static final String FLD_PlannedLaborCost;
    public static final String FLD_PlannedLaborCostP;
    public static final String FLD_PlannedNonLaborUnits;
    public static final String FLD_PlannedLaborUnits;
    public static final String FLD_PlannedStart;
    public static final String FLD_PlannedFinish;
    public static final String FLD_PlannedDuration;
    public static final String FLD_TotalCostVariance;
    public static final String FLD_TotalCostVarianceP;
    public static final String FLD_LaborCostVariance;
    public static final String FLD_LaborCostVarianceP;
    public static final String FLD_MaterialCostVariance;
    public static final String FLD_MaterialCostVarianceP;
    public static final String FLD_NonLaborCostVariance;
    public static final String FLD_NonLaborCostVarianceP;
    public static final String FLD_ExpenseCostVariance;
    public static final String FLD_ExpenseCostVarianceP;
    public static final String FLD_IssueFormIdArray;
    public static final String FLD_CheckedOutDate;
    public static final String FLD_CheckedOutUserId;
    public static final String FLD_CheckedOutUserName;
    public static final String FLD_ActivitiesView;
    public static final String FLD_LastFinancialPeriodId;
    public static final String FLD_CreateDate;
    public static final String FLD_LastUpdateDate;
    public static final String FLD_ProjectLastUpdateDate;
    public static final String FLD_PxNextDate;
    public static final String FLD_PxLastUpdateDate;
    public static final String FLD_PxLastSafetyDate;
    public static final String FLD_PxPublicationPriority;
    public static final String FLD_PxPublicationFlag;
    public static final String FLD_StatusUpdateFlag;
    public static final String FLD_LastLevelDate;
    public static final String FLD_LastScheduleDate;
    public static final String FLD_CreateUser;
    public static final String FLD_LastUpdateUser;
    public static final String FLD_UseProjectBaselineForEV;
    public static final String FLD_LastBaselineUpdateDate;
    public static final String FLD_HasOBSAccess;
    public static final String FLD_IsProjectOwner;
    public static final String FLD_IsProjectMember;
    public static final String FLD_IsBaseline;
    public static final String FLD_IsTemplate;
    public static final String FLD_IsScenario;
    public static final String FLD_ProjectHasManualCurveAssignment;
    public static final String FLD_ExternalCRKey;
    public static final String FLD_LastApplyActualsDate;
    public static final String FLD_IntegratedProjectType;
    public static final String FLD_IntegratedWbsType;
    public static final String FLD_HasTimesheetActuals;
    public static final String FLD_StepPercentComplete;
    public static final String FLD_ExpeditionProjectId;
    public static final String FLD_ExpeditionGroup;
    public static final String FLD_ExpeditionProject;
    public static final String FLD_StatusReviewerId;
    public static final String FLD_StatusReviewerName;
    public static final String FLD_UnifierProjectName;
    public static final String FLD_UnifierProjectNumber;
    public static final String FLD_UnifierScheduleSheetName;
    public static final String FLD_UnifierDataMappingName;
    public static final String FLD_UnifierEnabledFlag;
    public static final String FLD_UnifierDeleteActivitiesFlag;
    public static final String FLD_UnifierCBSTasksOnlyFlag;
    public static final String FLD_ReviewRequiredFlag;
    public static final String FLD_TeamMemberAddDelSteps;
    public static final String FLD_TeamMemberAssignmentType;
    public static final String FLD_TeamMemberAssignmentFields;
    public static final String FLD_TeamMemberActivityFields;
    public static final String FLD_ProjectSet;
    public static final String FLD_ProjwbsSettings;
    public static final String FLD_TeamMemberViewableFields;
    public static final String FLD_UserIdHasAccess;
    public static final String FLD_ProjectCurrencyId;
    public static final String FLD_CurrName;
    public static final String FLD_CurrencyCode;
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_CriticalActivityFloatThreshold = "CriticalActivityFloatThreshold";
    public static final String FLD_CriticalFloatThreshold = "CriticalFloatThreshold";
    public static final String FLD_EnableMultipleFloatPaths = "EnableMultipleFloatPaths";
    public static final String FLD_EstimatedWeight = "EstimatedWeight";
    public static final String FLD_EtlInterval = "EtlInterval";
    public static final String FLD_ExpenseCategoryCBSSpread = "ExpenseCategoryCBSSpread";
    public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
    public static final String FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
    public static final String FLD_IntegratedWbs = "IntegratedWbs";
    public static final String FLD_LastUpdateBaselineOptions = "LastUpdateBaselineOptions";
    public static final String FLD_Latitude = "Latitude";
    public static final String FLD_LevelAllResources = "LevelAllResources";
    public static final String FLD_LevelDateFlag = "LevelDateFlag";
    public static final String FLD_LevelFloatThresholdCount = "LevelFloatThresholdCount";
    public static final String FLD_LevelOuterAssign = "LevelOuterAssign";
    public static final String FLD_LevelOuterAssignPriority = "LevelOuterAssignPriority";
    public static final String FLD_LevelOverAllocationPercent = "LevelOverAllocationPercent";
    public static final String FLD_LevelPriorityList = "LevelPriorityList";
    public static final String FLD_LevelResourceList = "LevelResourceList";
    public static final String FLD_LevelWithinFloat = "LevelWithinFloat";
    public static final String FLD_LimitMultipleFloatPaths = "LimitMultipleFloatPaths";
    public static final String FLD_Longitude = "Longitude";
    public static final String FLD_MaximumMultipleFloatPaths = "MaximumMultipleFloatPaths";
    public static final String FLD_MultipleFloatPathsKeyActivityId = "MultipleFloatPathsKeyActivityId";
    public static final String FLD_PerformancePercentCompleteByLaborUnits = "PerformancePercentCompleteByLaborUnits";
    public static final String FLD_PostRespPessimisticFinish = "PostRespPessimisticFinish";
    public static final String FLD_PostRespPessimisticStart = "PostRespPessimisticStart";
    public static final String FLD_PreRespPessimisticFinish = "PreRespPessimisticFinish";
    public static final String FLD_PreRespPessimisticStart = "PreRespPessimisticStart";
    public static final String FLD_PrimeSync = "PrimeSync";
    public static final String FLD_PrimeSyncFlag = "PrimeSyncFlag";
    public static final String FLD_ProjPropData = "ProjPropData";
    public static final String FLD_ProjectFlag = "ProjectFlag";
    public static final String FLD_ProjectMSPManagedFlag = "ProjectMSPManagedFlag";
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    public static final String FLD_ProjectPropertyType = "ProjectPropertyType";
    public static final String FLD_ProjectUsageSpreadAssignLevel = "ProjectUsageSpreadAssignLevel";
    public static final String FLD_ProjectWbsId = "ProjectWbsId";
    public static final String FLD_ResourceAssignmentCBSSpread = "ResourceAssignmentCBSSpread";
    public static final String FLD_ReviewType = "ReviewType";
    public static final String FLD_RolledUpFinishDate = "RolledUpFinishDate";
    public static final String FLD_RolledUpStartDate = "RolledUpStartDate";
    public static final String FLD_SchedProgActType = "SchedProgActType";
    public static final String FLD_ScheduleFloatType = "ScheduleFloatType";
    public static final String FLD_ScheduleIgnoreOuterDepend = "ScheduleIgnoreOuterDepend";
    public static final String FLD_ScheduleLagEarlyStart = "ScheduleLagEarlyStart";
    public static final String FLD_ScheduleOpenCritical = "ScheduleOpenCritical";
    public static final String FLD_ScheduleRelationshipLagCalendar = "ScheduleRelationshipLagCalendar";
    public static final String FLD_ScheduleUseExpectedFinish = "ScheduleUseExpectedFinish";
    public static final String FLD_ScheduleWBSHierarchyType = "ScheduleWBSHierarchyType";
    public static final String FLD_SendToUnifierBaselineNames = "SendToUnifierBaselineNames";
    public static final String FLD_StoredPeriodsForProjects = "StoredPeriodsForProjects";
    public static final String FLD_SummarizeResourcesRolesByWBS = "SummarizeResourcesRolesByWBS";
    public static final String FLD_SyncWbsHierarchyFlag = "SyncWbsHierarchyFlag";
    public static final String FLD_TeamMemberAddActualUnitsFlag = "TeamMemberAddActualUnitsFlag";
    public static final String FLD_TeamMemberDisplayBaselineDatesFlag = "TeamMemberDisplayBaselineDatesFlag";
    public static final String FLD_TeamMemberDisplayPlannedUnitsFlag = "TeamMemberDisplayPlannedUnitsFlag";
    public static final String FLD_TeamMemberDisplayTotalFloatFlag = "TeamMemberDisplayTotalFloatFlag";
    public static final String FLD_TeamMemberIncludePrimaryResources = "TeamMemberIncludePrimaryResources";
    public static final String FLD_TeamMemberReadOnlyActivityFields = "TeamMemberReadOnlyActivityFields";
    public static final String FLD_TeamMemberStatusOtherResourceFlag = "TeamMemberStatusOtherResourceFlag";
    public static final String FLD_TeamMemberStepUDFViewableFields = "TeamMemberStepUDFViewableFields";
    public static final String FLD_TeamMemberUpdateNotebooksFlag = "TeamMemberUpdateNotebooksFlag";
    public static final String FLD_UseProjectEndDateForFloat = "UseProjectEndDateForFloat";
    public static final String FLD_UseTotalFloatForMultipleFloatPaths = "UseTotalFloatForMultipleFloatPaths";
    public static final String FLD_WBSHierarchyLevels = "WBSHierarchyLevels";
    public static final String FLD_WorkpackageFlag = "WorkpackageFlag";

    static
    {
        PROJWBS_BO_NAME = "Projwbs";
        PROJWBS_INTEGRATION_BO_NAME = "";
        PROJWBS_SERVER_BO_NAME = "Projwbs";
        PROJWBS_TABLE_NAME = "co_project_wbs";
        PROJWBS_ODS_ATTR = null;
        PROJWBS_EVENT_GROUP = null;
        FLD_WbsId = "WbsId";
        FLD_ParentWbsId = "ParentWbsId";
        FLD_ParentWbsName = "ParentWbsName";
        FLD_ParentWbsCode = "ParentWbsCode";
        FLD_ProjectId = "ProjectId";
        FLD_PhaseName = "PhaseName";
        FLD_PhaseId = "PhaseId";
        FLD_BasetypeId = "BasetypeId";
        FLD_ProjwbsCostId = "ProjwbsCostId";
        FLD_ProjwbsCostProjectId = "ProjwbsCostProjectId";
        FLD_ParentNames = "ParentNames";
        FLD_BaselineType = "BaselineType";
        FLD_MatrixId = "MatrixId";
        FLD_MatrixName = "MatrixName";
        FLD_ProjectRiskScore = "ProjectRiskScore";
        FLD_ProjectRiskExposure = "ProjectRiskExposure";
        FLD_RiskCalc = "RiskCalc";
        FLD_SecurityGuid = "SecurityGuid";
        FLD_PhysicalCostFields = "PhysicalCostFields";
        FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
        FLD_ProjectActualPercentLinkFlag = "ProjectActualPercentLinkFlag";
        FLD_ProjectActualThisPeriod = "ProjectActualThisPeriod";
        FLD_RestrictedProject = "RestrictedProject";
        FLD_ProjectDefaultActivityType = "ProjectDefaultActivityType";
        FLD_ProjectSummaryAssignmentLevel = "ProjectSummaryAssignmentLevel";
        FLD_HistoryInterval = "HistoryInterval";
        FLD_HistoryLevel = "HistoryLevel";
        FLD_ProjectCriticalPathType = "ProjectCriticalPathType";
        FLD_ProjectTaskCodePrefixFlag = "ProjectTaskCodePrefixFlag";
        FLD_ResourceId = "ResourceId";
        FLD_ResourceUserId = "ResourceUserId";
        FLD_ResourceShortName = "ResourceShortName";
        FLD_ResourceName = "ResourceName";
        FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
        FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
        FLD_DriveActivityDatesDefault = "DriveActivityDatesDefault";
        FLD_SummaryBaselineProjectId = "SummaryBaselineProjectId";
        FLD_SummaryBaselineProjectName = "SummaryBaselineProjectName";
        FLD_SummaryBaselineDataDate = "SummaryBaselineDataDate";
        FLD_ProjectProjectId = "ProjectProjectId";
        FLD_ProjectOriginalId = "ProjectOriginalId";
        FLD_SourceProjectId = "SourceProjectId";
        FLD_ProjectDescription = "ProjectDescription";
        FLD_ProjwbsSummaryProjectId = "ProjwbsSummaryProjectId";
        FLD_ProjwbsSummaryWbsId = "ProjwbsSummaryWbsId";
        FLD_PortfolioId = "PortfolioId";
        FLD_PortfolioName = "PortfolioName";
        FLD_PortfolioIDArray = "PortfolioIDArray";
        FLD_PortfolioNameArray = "PortfolioNameArray";
        FLD_Portfolios = "Portfolios";
        FLD_ProjectCodeTypeId = "ProjectCodeTypeId";
        FLD_ProjectCodeId = "ProjectCodeId";
        FLD_Name = "Name";
        FLD_UpperName = "UpperName";
        FLD_ShortName = "ShortName";
        FLD_ShortNamePath = "ShortNamePath";
        FLD_ProjectShortName = "ProjectShortName";
        FLD_LocationId = "LocationId";
        FLD_ObsId = "ObsId";
        FLD_ObsUserIds = "ObsUserIds";
        FLD_ProjwbsType = "ProjwbsType";
        FLD_ProjectCalendarId = "ProjectCalendarId";
        FLD_ProjectCalendarName = "ProjectCalendarName";
        FLD_ProjectCostAccountId = "ProjectCostAccountId";
        FLD_ProjectCostAccountName = "ProjectCostAccountName";
        FLD_ObsName = "ObsName";
        FLD_LocationName = "LocationName";
        FLD_OriginalBudget = "OriginalBudget";
        FLD_OriginalBudgetP = "OriginalBudgetP";
        FLD_EarnedValueComputeType = "EarnedValueComputeType";
        FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
        FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
        FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
        FLD_SequenceNum = "SequenceNum";
        FLD_MaxSequenceNum = "MaxSequenceNum";
        FLD_Guid = "Guid";
        FLD_StatusCode = "StatusCode";
        FLD_ProjectType = "ProjectType";
        FLD_SummaryDataFlag = "SummaryDataFlag";
        FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";
        FLD_ProjectPlannedStart = "ProjectPlannedStart";
        FLD_ProjectPlannedFinish = "ProjectPlannedFinish";
        FLD_ProjectMustFinish = "ProjectMustFinish";
        FLD_ProjectActivityPrice = "ProjectActivityPrice";
        FLD_ActualCostACWP = "ActualCostACWP";
        FLD_ActualCostACWPP = "ActualCostACWPP";
        FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";
        FLD_PlannedValueCostBCWSP = "PlannedValueCostBCWSP";
        FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
        FLD_EarnedValueCostBCWPP = "EarnedValueCostBCWPP";
        FLD_TotalFunding = "TotalFunding";
        FLD_CostPerformanceIndex = "CostPerformanceIndex";
        FLD_CostPerformanceIndexP = "CostPerformanceIndexP";
        FLD_CostVarianceIndex = "CostVarianceIndex";
        FLD_CostVarianceIndexP = "CostVarianceIndexP";
        FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
        FLD_ScheduleVarianceIndexP = "ScheduleVarianceIndexP";
        FLD_ActualFinish = "ActualFinish";
        FLD_RemainingFinish = "RemainingFinish";
        FLD_BaselineCost = "BaselineCost";
        FLD_BaselineCostP = "BaselineCostP";
        FLD_BudgetAtCompletion = "BudgetAtCompletion";
        FLD_BudgetAtCompletionP = "BudgetAtCompletionP";
        FLD_TotalBenefitPlan = "TotalBenefitPlan";
        FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";
        FLD_TotalSpendingPlan = "TotalSpendingPlan";
        FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";
        FLD_CurrentBudget = "CurrentBudget";
        FLD_CurrentBudgetP = "CurrentBudgetP";
        FLD_EstimateToComplete = "EstimateToComplete";
        FLD_EstimateToCompleteP = "EstimateToCompleteP";
        FLD_BLLaborUnits = "BLLaborUnits";
        FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
        FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
        FLD_ActualLaborUnits = "ActualLaborUnits";
        FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
        FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";
        FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";
        FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";
        FLD_LaborUnitsVariance = "LaborUnitsVariance";
        FLD_BasePlannedLaborUnits = "BasePlannedLaborUnits";
        FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
        FLD_ActualThisPeriodLaborCostP = "ActualThisPeriodLaborCostP";
        FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
        FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
        FLD_ActualThisPeriodNonLaborCostP = "ActualThisPeriodNonLaborCostP";
        FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
        FLD_ActualThisPeriodMaterialCostP = "ActualThisPeriodMaterialCostP";
        FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
        FLD_ActualThisPeriodCost = "ActualThisPeriodCost";
        FLD_ActualThisPeriodCostP = "ActualThisPeriodCostP";
        FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";
        FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";
        FLD_CostPercentOfBudget = "CostPercentOfBudget";
        FLD_CostPercentOfBudgetP = "CostPercentOfBudgetP";
        FLD_CostPercentComplete = "CostPercentComplete";
        FLD_CostPercentCompleteP = "CostPercentCompleteP";
        FLD_DistributedCurrentBudget = "DistributedCurrentBudget";
        FLD_DistributedCurrentBudgetP = "DistributedCurrentBudgetP";
        FLD_FundingSource = "FundingSource";
        FLD_StartDate = "StartDate";
        FLD_FinishDate = "FinishDate";
        FLD_BLStart = "BLStart";
        FLD_BLFinish = "BLFinish";
        FLD_RemainingDuration = "RemainingDuration";
        FLD_FinishDateVariance = "FinishDateVariance";
        FLD_FinishDateVariancePercent = "FinishDateVariancePercent";
        FLD_BLDuration = "BLDuration";
        FLD_DurationPercentComplete = "DurationPercentComplete";
        FLD_ProgressFinishDate = "ProgressFinishDate";
        FLD_ProjectDataDate = "ProjectDataDate";
        FLD_ProjectWebsiteURL = "ProjectWebsiteURL";
        FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";
        FLD_ProjectMaxWBSSumLevel = "ProjectMaxWBSSumLevel";
        FLD_LastChecksum = "LastChecksum";
        FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
        FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
        FLD_ScheduleVariance = "ScheduleVariance";
        FLD_ScheduleVarianceP = "ScheduleVarianceP";
        FLD_ScheduleVariancePercent = "ScheduleVariancePercent";
        FLD_ScheduleVariancePercentP = "ScheduleVariancePercentP";
        FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
        FLD_ScheduleVarianceLUPercent = "ScheduleVarianceLUPercent";
        FLD_CostVariance = "CostVariance";
        FLD_CostVarianceP = "CostVarianceP";
        FLD_CostVariancePercent = "CostVariancePercent";
        FLD_CostVariancePercentP = "CostVariancePercentP";
        FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
        FLD_CostVarianceLaborUnitsPercent = "CostVarianceLaborUnitsPercent";
        FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
        FLD_SchedulePerformanceIndexP = "SchedulePerformanceIndexP";
        FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";
        FLD_EstimateAtCompletion = "EstimateAtCompletion";
        FLD_EstimateAtCompletionP = "EstimateAtCompletionP";
        FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";
        FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";
        FLD_TotalCostHigh = "TotalCostHigh";
        FLD_TotalCostLow = "TotalCostLow";
        FLD_TotalCostHighPercent = "TotalCostHighPercent";
        FLD_TotalCostLowPercent = "TotalCostLowPercent";
        FLD_TotalLaborUnitsHigh = "TotalLaborUnitsHigh";
        FLD_TotalLaborUnitsLow = "TotalLaborUnitsLow";
        FLD_TotalLaborUnitsHighPercent = "TotalLaborUnitsHighPercent";
        FLD_TotalLaborUnitsLowPercent = "TotalLaborUnitsLowPercent";
        FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
        FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";
        FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";
        FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
        FLD_ToCompletePerformanceIndexP = "ToCompletePerformanceIndexP";
        FLD_ToCompletePerformanceIndexLU = "ToCompletePerformanceIndexLU";
        FLD_VACLaborUnits = "VACLaborUnits";
        FLD_ActualStart = "ActualStart";
        FLD_RemainingStart = "RemainingStart";
        FLD_ForecastDates = "ForecastDates";
        FLD_ForecastStartDate = "ForecastStartDate";
        FLD_ForecastFinishDate = "ForecastFinishDate";
        FLD_ActualNonlaborUnits = "ActualNonlaborUnits";
        FLD_ActualLaborCost = "ActualLaborCost";
        FLD_ActualLaborCostP = "ActualLaborCostP";
        FLD_ActualNonLaborCost = "ActualNonLaborCost";
        FLD_ActualNonLaborCostP = "ActualNonLaborCostP";
        FLD_ActualMaterialCost = "ActualMaterialCost";
        FLD_ActualMaterialCostP = "ActualMaterialCostP";
        FLD_RemainingCost = "RemainingCost";
        FLD_RemainingCostP = "RemainingCostP";
        FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";
        FLD_ActualExpenseCost = "ActualExpenseCost";
        FLD_ActualExpenseCostP = "ActualExpenseCostP";
        FLD_RemainingLaborUnits = "RemainingLaborUnits";
        FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";
        FLD_EstimatedTotalCostACP = "EstimatedTotalCostACP";
        FLD_ProjectedBudgetVariance = "ProjectedBudgetVariance";
        FLD_RemainingLaborCost = "RemainingLaborCost";
        FLD_RemainingLaborCostP = "RemainingLaborCostP";
        FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
        FLD_RemainingNonLaborCostP = "RemainingNonLaborCostP";
        FLD_RemainingMaterialCost = "RemainingMaterialCost";
        FLD_RemainingMaterialCostP = "RemainingMaterialCostP";
        FLD_RemainingExpenseCost = "RemainingExpenseCost";
        FLD_RemainingExpenseCostP = "RemainingExpenseCostP";
        FLD_BaseExpenseCost = "BaseExpenseCost";
        FLD_BaseExpenseCostP = "BaseExpenseCostP";
        FLD_BaseLaborCost = "BaseLaborCost";
        FLD_BaseLaborCostP = "BaseLaborCostP";
        FLD_BaseNonLaborCost = "BaseNonLaborCost";
        FLD_BaseNonLaborCostP = "BaseNonLaborCostP";
        FLD_BaseMaterialCost = "BaseMaterialCost";
        FLD_BaseMaterialCostP = "BaseMaterialCostP";
        FLD_ProjectCheckoutFlag = "ProjectCheckoutFlag";
        FLD_ProjectNameSepChar = "ProjectNameSepChar";
        FLD_ProjectChngEffCmpPctFlag = "ProjectChngEffCmpPctFlag";
        FLD_RsrcCanMarkAssgAsCompleted = "RsrcCanMarkAssgAsCompleted";
        FLD_RsrcCanViewInactiveActv = "RsrcCanViewInactiveActv";
        FLD_ProjectAllowCompleteFlag = "ProjectAllowCompleteFlag";
        FLD_ProjectAllowNegActUnitsFlag = "ProjectAllowNegActUnitsFlag";
        FLD_ProjectRsrcSelfAddFlag = "ProjectRsrcSelfAddFlag";
        FLD_ProjectRsrcMultiAssignFlag = "ProjectRsrcMultiAssignFlag";
        FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
        FLD_ProjectSumOnlyFlag = "ProjectSumOnlyFlag";
        FLD_ProjectBatchSumFlag = "ProjectBatchSumFlag";
        FLD_ProjectCostQtyRecalcFlag = "ProjectCostQtyRecalcFlag";
        FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
        FLD_AtCompletionDuration = "AtCompletionDuration";
        FLD_DurationVariance = "DurationVariance";
        FLD_StartDateVariance = "StartDateVariance";
        FLD_ProjectTaskCodeStep = "ProjectTaskCodeStep";
        FLD_TotalActivityCount = "TotalActivityCount";
        FLD_ActivityCount = "ActivityCount";
        FLD_ActualCompletedActCount = "ActualCompletedActCount";
        FLD_ActualInProgressActCount = "ActualInProgressActCount";
        FLD_ActualNotStartedActCount = "ActualNotStartedActCount";
        FLD_BaselineCompletedActCount = "BaselineCompletedActCount";
        FLD_BaselineInProgressActCount = "BaselineInProgressActCount";
        FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";
        FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
        FLD_AtCompletionLaborCostP = "AtCompletionLaborCostP";
        FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";
        FLD_AtCompletionNonlaborCostP = "AtCompletionNonlaborCostP";
        FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
        FLD_AtCompletionMaterialCostP = "AtCompletionMaterialCostP";
        FLD_VarianceTotalCost = "VarianceTotalCost";
        FLD_VarianceTotalCostP = "VarianceTotalCostP";
        FLD_TotalFloat = "TotalFloat";
        FLD_ProjectTaskCodePrefix = "ProjectTaskCodePrefix";
        FLD_ProjectTaskCodeBase = "ProjectTaskCodeBase";
        FLD_ProjectAddedBy = "ProjectAddedBy";
        FLD_ProjectAddDate = "ProjectAddDate";
        FLD_ProjectDefaultPctCptType = "ProjectDefaultPctCptType";
        FLD_ProjectDefaultDurationType = "ProjectDefaultDurationType";
        FLD_ProjectDefaultQuantityType = "ProjectDefaultQuantityType";
        FLD_ProjectFiscalYearStartMonthNum = "ProjectFiscalYearStartMonthNum";
        FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";
        FLD_ProjectPriority = "ProjectPriority";
        FLD_ProjectRiskLevel = "ProjectRiskLevel";
        FLD_ProjectStrategicPriority = "ProjectStrategicPriority";
        FLD_ProjectScheduledFinish = "ProjectScheduledFinish";
        FLD_ProjectGuid = "ProjectGuid";
        FLD_ProjectForecastStart = "ProjectForecastStart";
        FLD_SummarizedDataDate = "SummarizedDataDate";
        FLD_WebsiteRootDirectory = "WebsiteRootDirectory";
        FLD_ActivityPrimaryResoures = "ActivityPrimaryResoures";
        FLD_PerformancePercentComplete = "PerformancePercentComplete";
        FLD_PerformancePercentCompleteP = "PerformancePercentCompleteP";
        FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";
        FLD_PerformancePercentCompleteDeprecatedP = "PerformancePercentCompleteDeprecatedP";
        FLD_PerformancePercentCompleteLU = "PerformancePercentCompleteLU";
        FLD_SchedulePercentComplete = "SchedulePercentComplete";
        FLD_SchedulePercentCompleteP = "SchedulePercentCompleteP";
        FLD_UnitsPercentComplete = "UnitsPercentComplete";
        FLD_SchedulePercentCompleteLU = "SchedulePercentCompleteLU";
        FLD_CostOverBudget = "CostOverBudget";
        FLD_CostOverBudgetP = "CostOverBudgetP";
        FLD_CostOverBudgetLaborUnits = "CostOverBudgetLaborUnits";
        FLD_CostOverBudgetPercent = "CostOverBudgetPercent";
        FLD_CostOverBudgetPercentP = "CostOverBudgetPercentP";
        FLD_CostOverBudgetLUPercent = "CostOverBudgetLUPercent";
        FLD_ActualProgressDate = "ActualProgressDate";
        FLD_ActualDuration = "ActualDuration";
        FLD_DurationBehindSchedule = "DurationBehindSchedule";
        FLD_DurationBehindScheduleP = "DurationBehindScheduleP";
        FLD_DurationBehindScheduleLU = "DurationBehindScheduleLU";
        FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
        FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
        FLD_ExpenseCostPercentCompleteP = "ExpenseCostPercentCompleteP";
        FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
        FLD_LaborCostPercentCompleteP = "LaborCostPercentCompleteP";
        FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
        FLD_MaterialCostPercentCompleteP = "MaterialCostPercentCompleteP";
        FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";
        FLD_NonlaborCostPercentCompleteP = "NonlaborCostPercentCompleteP";
        FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";
        FLD_DurationBehindSchedulePercentP = "DurationBehindSchedulePercentP";
        FLD_DurationBehindScheduleLUPercent = "DurationBehindScheduleLUPercent";
        FLD_ScheduleToDateVariance = "ScheduleToDateVariance";
        FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";
        FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";
        FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";
        FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";
        FLD_ForecastAtCompletionCVP = "ForecastAtCompletionCVP";
        FLD_ForecastAtCompletionCVLU = "ForecastAtCompletionCVLU";
        FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";
        FLD_ForecastAtCompCVLUPercent = "ForecastAtCompCVLUPercent";
        FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";
        FLD_EVForecastAtCompletionSVP = "EVForecastAtCompletionSVP";
        FLD_EVForecastAtCompletionSVLU = "EVForecastAtCompletionSVLU";
        FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";
        FLD_EVForecastAtCompletionCVP = "EVForecastAtCompletionCVP";
        FLD_EVForecastAtCompletionCVLU = "EVForecastAtCompletionCVLU";
        FLD_BudgetData = "BudgetData";
        FLD_BudgetStartDate = "BudgetStartDate";
        FLD_BudgetFinishDate = "BudgetFinishDate";
        FLD_AnnualDiscountRate = "AnnualDiscountRate";
        FLD_DiscountApplicationPeriod = "DiscountApplicationPeriod";
        FLD_TotalSpendingPlanPV = "TotalSpendingPlanPV";
        FLD_TotalBenefitPlanPV = "TotalBenefitPlanPV";
        FLD_NetPresentValue = "NetPresentValue";
        FLD_ReturnOnInvestment = "ReturnOnInvestment";
        FLD_PaybackPeriod = "PaybackPeriod";
        FLD_RateTypeDefault = "RateTypeDefault";
        FLD_RateTypeTitle = "RateTypeTitle";
        FLD_SpendingPlan = "SpendingPlan";
        FLD_BenefitPlan = "BenefitPlan";
        FLD_BudgetDataPV = "BudgetDataPV";
        FLD_SpendingPlanPV = "SpendingPlanPV";
        FLD_BenefitPlanPV = "BenefitPlanPV";
        FLD_NetPresentValueSpread = "NetPresentValueSpread";
        FLD_SpreadCalc = "SpreadCalc";
        FLD_ActualLaborUnitsSpread = "ActualLaborUnitsSpread";
        FLD_RemainingLaborUnitsSpread = "RemainingLaborUnitsSpread";
        FLD_PlannedLaborUnitsSpread = "PlannedLaborUnitsSpread";
        FLD_PlannedNonLaborUnitsSpread = "PlannedNonLaborUnitsSpread";
        FLD_ActualNonlaborUnitsSpread = "ActualNonlaborUnitsSpread";
        FLD_RemainingNonlaborUnitsSpread = "RemainingNonlaborUnitsSpread";
        FLD_PlannedLaborCostSpread = "PlannedLaborCostSpread";
        FLD_PlannedNonlaborCostSpread = "PlannedNonlaborCostSpread";
        FLD_PlannedExpenseCostSpread = "PlannedExpenseCostSpread";
        FLD_ActualLaborCostSpread = "ActualLaborCostSpread";
        FLD_ActualNonLaborCostSpread = "ActualNonLaborCostSpread";
        FLD_ActualExpenseCostSpread = "ActualExpenseCostSpread";
        FLD_RemainingLaborCostSpread = "RemainingLaborCostSpread";
        FLD_RemainingNonLaborCostSpread = "RemainingNonLaborCostSpread";
        FLD_RemainingExpenseCostSpread = "RemainingExpenseCostSpread";
        FLD_PlannedCostSpread = "PlannedCostSpread";
        FLD_ActualCostSpread = "ActualCostSpread";
        FLD_RemainingCostSpread = "RemainingCostSpread";
        FLD_AtCompletionLaborUnitsSpread = "AtCompletionLaborUnitsSpread";
        FLD_AtCompletionNonlaborUnitsSpread = "AtCompletionNonlaborUnitsSpread";
        FLD_ACWPSpread = "ACWPSpread";
        FLD_BCWSSpread = "BCWSSpread";
        FLD_BCWPSpread = "BCWPSpread";
        FLD_EstimateToCompleteSpread = "EstimateToCompleteSpread";
        FLD_ETCLaborUnitsSpread = "ETCLaborUnitsSpread";
        FLD_BaseNonlaborUnitsSpread = "BaseNonlaborUnitsSpread";
        FLD_BaseLaborUnitsSpread = "BaseLaborUnitsSpread";
        FLD_BaseCostSpread = "BaseCostSpread";
        FLD_BaseNonLaborCostSpread = "BaseNonLaborCostSpread";
        FLD_BaseLaborCostSpread = "BaseLaborCostSpread";
        FLD_BaseExpenseCostSpread = "BaseExpenseCostSpread";
        FLD_EarnedValueLaborUnitsSpread = "EarnedValueLaborUnitsSpread";
        FLD_PlannedValueLaborUnitsSpread = "PlannedValueLaborUnitsSpread";
        FLD_EstimateAtCompletionSpread = "EstimateAtCompletionSpread";
        FLD_EACLaborUnitsSpread = "EACLaborUnitsSpread";
        FLD_AtCompletionLaborCostSpread = "AtCompletionLaborCostSpread";
        FLD_AtCompletionNonlaborCostSpread = "AtCompletionNonlaborCostSpread";
        FLD_AtCompletionExpenseCostSpread = "AtCompletionExpenseCostSpread";
        FLD_AtCompletionCostSpread = "AtCompletionCostSpread";
        FLD_PlannedMaterialCostSpread = "PlannedMaterialCostSpread";
        FLD_ActualMaterialCostSpread = "ActualMaterialCostSpread";
        FLD_RemainingMaterialCostSpread = "RemainingMaterialCostSpread";
        FLD_AtCompletionMaterialCostSpread = "AtCompletionMaterialCostSpread";
        FLD_BaseMaterialCostSpread = "BaseMaterialCostSpread";
        FLD_PastPeriodActualLaborUnitsSpread = "PastPeriodActualLaborUnitsSpread";
        FLD_PastPeriodActualCostSpread = "PastPeriodActualCostSpread";
        FLD_PastPeriodBCWPLaborUnitsSpread = "PastPeriodBCWPLaborUnitsSpread";
        FLD_PastPeriodBCWPSpread = "PastPeriodBCWPSpread";
        FLD_PastPeriodBCWSLaborUnitsSpread = "PastPeriodBCWSLaborUnitsSpread";
        FLD_PastPeriodBCWSSpread = "PastPeriodBCWSSpread";
        FLD_PastPeriodEACLaborUnitsSpread = "PastPeriodEACLaborUnitsSpread";
        FLD_PastPeriodEACSpread = "PastPeriodEACSpread";
        FLD_ProjectScore = "ProjectScore";
        FLD_SelectedCodesAssigned = "SelectedCodesAssigned";
        FLD_WBSSpread = "WBSSpread";
        FLD_ProjectResourceSpread = "ProjectResourceSpread";
        FLD_ProjectRoleSpread = "ProjectRoleSpread";
        FLD_WBSResourceSpread = "WBSResourceSpread";
        FLD_WBSRoleSpread = "WBSRoleSpread";
        FLD_WBSExpenseSpread = "WBSExpenseSpread";
        FLD_AnticipatedFinish = "AnticipatedFinish";
        FLD_AnticipatedStart = "AnticipatedStart";
        FLD_IndependentETCTotalCost = "IndependentETCTotalCost";
        FLD_IndependentETCTotalCostP = "IndependentETCTotalCostP";
        FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";
        FLD_CurrentVariance = "CurrentVariance";
        FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
        FLD_UnallocatedBudget = "UnallocatedBudget";
        FLD_UnallocatedBudgetP = "UnallocatedBudgetP";
        FLD_ProposedBudget = "ProposedBudget";
        FLD_ProposedBudgetP = "ProposedBudgetP";
        FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";
        FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";
        FLD_AccountingVarianceByCost = "AccountingVarianceByCost";
        FLD_AccountingVarianceByCostP = "AccountingVarianceByCostP";
        FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";
        FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";
        FLD_SVIByLaborUnits = "SVIByLaborUnits";
        FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";
        FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";
        FLD_PPCByLaborUnits = "PPCByLaborUnits";
        FLD_SPCByLaborUnits = "SPCByLaborUnits";
        FLD_ActualTotalCost = "ActualTotalCost";
        FLD_ActualTotalCostP = "ActualTotalCostP";
        FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
        FLD_AtCompletionExpenseCostP = "AtCompletionExpenseCostP";
        FLD_PlannedCost = "PlannedCost";
        FLD_PlannedCostP = "PlannedCostP";
        FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
        FLD_PlannedNonLaborCostP = "PlannedNonLaborCostP";
        FLD_PlannedExpenseCost = "PlannedExpenseCost";
        FLD_PlannedExpenseCostP = "PlannedExpenseCostP";
        FLD_PlannedMaterialCost = "PlannedMaterialCost";
        FLD_PlannedMaterialCostP = "PlannedMaterialCostP";
        FLD_PlannedLaborCost = "PlannedLaborCost";
        FLD_PlannedLaborCostP = "PlannedLaborCostP";
        FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
        FLD_PlannedLaborUnits = "PlannedLaborUnits";
        FLD_PlannedStart = "PlannedStart";
        FLD_PlannedFinish = "PlannedFinish";
        FLD_PlannedDuration = "PlannedDuration";
        FLD_TotalCostVariance = "TotalCostVariance";
        FLD_TotalCostVarianceP = "TotalCostVarianceP";
        FLD_LaborCostVariance = "LaborCostVariance";
        FLD_LaborCostVarianceP = "LaborCostVarianceP";
        FLD_MaterialCostVariance = "MaterialCostVariance";
        FLD_MaterialCostVarianceP = "MaterialCostVarianceP";
        FLD_NonLaborCostVariance = "NonLaborCostVariance";
        FLD_NonLaborCostVarianceP = "NonLaborCostVarianceP";
        FLD_ExpenseCostVariance = "ExpenseCostVariance";
        FLD_ExpenseCostVarianceP = "ExpenseCostVarianceP";
        FLD_IssueFormIdArray = "IssueFormIdArray";
        FLD_CheckedOutDate = "CheckedOutDate";
        FLD_CheckedOutUserId = "CheckedOutUserId";
        FLD_CheckedOutUserName = "CheckedOutUserName";
        FLD_ActivitiesView = "ActivitiesView";
        FLD_LastFinancialPeriodId = "LastFinancialPeriodId";
        FLD_CreateDate = "CreateDate";
        FLD_LastUpdateDate = "LastUpdateDate";
        FLD_ProjectLastUpdateDate = "ProjectLastUpdateDate";
        FLD_PxNextDate = "PxNextDate";
        FLD_PxLastUpdateDate = "PxLastUpdateDate";
        FLD_PxLastSafetyDate = "PxLastSafetyDate";
        FLD_PxPublicationPriority = "PxPublicationPriority";
        FLD_PxPublicationFlag = "PxPublicationFlag";
        FLD_StatusUpdateFlag = "StatusUpdateFlag";
        FLD_LastLevelDate = "LastLevelDate";
        FLD_LastScheduleDate = "LastScheduleDate";
        FLD_CreateUser = "CreateUser";
        FLD_LastUpdateUser = "LastUpdateUser";
        FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
        FLD_LastBaselineUpdateDate = "LastBaselineUpdateDate";
        FLD_HasOBSAccess = "HasOBSAccess";
        FLD_IsProjectOwner = "IsProjectOwner";
        FLD_IsProjectMember = "IsProjectMember";
        FLD_IsBaseline = "IsBaseline";
        FLD_IsTemplate = "IsTemplate";
        FLD_IsScenario = "IsScenario";
        FLD_ProjectHasManualCurveAssignment = "ProjectHasManualCurveAssignment";
        FLD_ExternalCRKey = "ExternalCRKey";
        FLD_LastApplyActualsDate = "LastApplyActualsDate";
        FLD_IntegratedProjectType = "IntegratedProjectType";
        FLD_IntegratedWbsType = "IntegratedWbsType";
        FLD_HasTimesheetActuals = "HasTimesheetActuals";
        FLD_StepPercentComplete = "StepPercentComplete";
        FLD_ExpeditionProjectId = "ExpeditionProjectId";
        FLD_ExpeditionGroup = "ExpeditionGroup";
        FLD_ExpeditionProject = "ExpeditionProject";
        FLD_StatusReviewerId = "StatusReviewerId";
        FLD_StatusReviewerName = "StatusReviewerName";
        FLD_UnifierProjectName = "UnifierProjectName";
        FLD_UnifierProjectNumber = "UnifierProjectNumber";
        FLD_UnifierScheduleSheetName = "UnifierScheduleSheetName";
        FLD_UnifierDataMappingName = "UnifierDataMappingName";
        FLD_UnifierEnabledFlag = "UnifierEnabledFlag";
        FLD_UnifierDeleteActivitiesFlag = "UnifierDeleteActivitiesFlag";
        FLD_UnifierCBSTasksOnlyFlag = "UnifierCBSTasksOnlyFlag";
        FLD_ReviewRequiredFlag = "ReviewRequiredFlag";
        FLD_TeamMemberAddDelSteps = "TeamMemberAddDelSteps";
        FLD_TeamMemberAssignmentType = "TeamMemberAssignmentType";
        FLD_TeamMemberAssignmentFields = "TeamMemberAssignmentFields";
        FLD_TeamMemberActivityFields = "TeamMemberActivityFields";
        FLD_ProjectSet = "ProjectSet";
        FLD_ProjwbsSettings = "ProjwbsSettings";
        FLD_TeamMemberViewableFields = "TeamMemberViewableFields";
        FLD_UserIdHasAccess = "UserIdHasAccess";
        FLD_ProjectCurrencyId = "ProjectCurrencyId";
        FLD_CurrName = "CurrName";
        FLD_CurrencyCode = "CurrencyCode";

        PROJWBS_REQ_FOR_CREATE = new String[] {FLD_ParentWbsId, FLD_ProjwbsType};
        PROJWBS_BOFILTER = null;
        PROJWBS_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
            new JoinedObjectDef("ProjectActivity", new String[] {"co_project_wbs.proj_id*=task.proj_id"},
                    PROJWBS_BO_NAME, 4, "Activity", 4, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef("Activity", new String[] {"co_project_wbs.wbs_id*=task.wbs_id"},
                    PROJWBS_BO_NAME, 0, "Activity", 1, DeleteMethod.DeleteRow, true, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.proj_id*=taskrsrc.proj_id"},
                    PROJWBS_BO_NAME, 4, "Assignment", 3, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id*=wbsstep.wbs_id"},
                    PROJWBS_BO_NAME, 0, "WbsStep", 1, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef("SummaryTask", new String[] {"co_project_wbs.wbs_id*=sumtask.wbs_id"},
                    PROJWBS_BO_NAME, 0, "SummaryTask", 2, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.obs_id=obs.obs_id"},
                    PROJWBS_BO_NAME, 58, "Obs", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.location_id*=location.location_id"},
                    PROJWBS_BO_NAME, 57, "Location", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.proj_id=projpcat.proj_id"},
                    PROJWBS_BO_NAME, 4, "ProjectProjectCode", 1, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id=prpfolio.wbs_id"},
                    PROJWBS_BO_NAME, 0, "ProjectProjectPortfolio", 2, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef("RiskMatrix", new String[] {"co_project_wbs.matrix_id*=riskscrmtx.matrix_id"},
                    PROJWBS_BO_NAME, 4, "RiskScoreMatrix", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Siblings", new String[] {"co_project_wbs.parent_wbs_id*=alias#co_project_wbs.wbs_id"},
                    PROJWBS_BO_NAME, 1, "Projwbs", 0, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef("OwningProject", new String[] {"co_project_wbs.proj_id=a#co_project_wbs#op.wbs_id"},
                    PROJWBS_BO_NAME, 4, "Projwbs", 0, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id*=wbsmemo.wbs_id"},
                    PROJWBS_BO_NAME, 0, "WbsNote", 3, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id*=wbsbudg.wbs_id"},
                    PROJWBS_BO_NAME, 0, "WbsBudget", 2, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id*=projissu.wbs_id"},
                    PROJWBS_BO_NAME, 0, "ProjectIssue", 27, DeleteMethod.DeleteRow, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.rsrc_id*=rsrc.rsrc_id"},
                    PROJWBS_BO_NAME, 29, "Resource", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.wbs_id*=co_project_wbs_cost.wbs_id"},
                    PROJWBS_BO_NAME, 0, "Projwbs", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Initiation", new String[] {"co_project_wbs.proj_id*=workflow.proj_id"},
                    PROJWBS_BO_NAME, 4, "Initiation", 1, DeleteMethod.Nothing, false, "n"),
            new JoinedObjectDef(null, new String[] {"co_project_wbs.phase_id*=phase.phase_id"},
                    PROJWBS_BO_NAME, 6, "Phase", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("ExpeditionProject", new String[] {"co_project_wbs.proj_id*=expproj.proj_id"},
                    PROJWBS_BO_NAME, 4, "ExpeditionProject", 0, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("UserObs", new String[] {"obsproj.obs_id=userobs.obs_id",
                    "co_project_wbs.proj_id=obsproj.proj_id and co_project_wbs.node_type='PROJECT'"},
                    PROJWBS_BO_NAME, 58, "UserObs", 2, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("StatusReviewers", new String[] {"co_project_wbs.status_reviewer*=users.user_id"},
                    PROJWBS_BO_NAME, 495, "User", 1, DeleteMethod.Nothing, false, "1"),
            new JoinedObjectDef("Currency", new String[] {"co_project_wbs.project_curr_id*=co_currency.co_currency_id"},
                    PROJWBS_BO_NAME, 513, "PrmCurrency", 0, DeleteMethod.Nothing, false, "1")
        };

        PROJWBS_FIELDS_DEF = new FieldDef[] {
            new FieldDef(0, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.None, false, true, null, null),
            new FieldDef(1, FLD_ParentWbsId, "=co_project_wbs.parent_wbs_id", 4006, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(2, FLD_ParentWbsName, "=alias#co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false,
                    true, null, null),
            new FieldDef(3, FLD_ParentWbsCode, "=alias#co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false,
                    true, null, null),
            new FieldDef(4, FLD_ProjectId, "=co_project_wbs.proj_id", 4006, FieldAccess.None, false, true, null,
                    null),
            new FieldDef(5, FLD_PhaseName, "=phase.phase_name", 4010, FieldAccess.ReadOnly, false, false, null,
                    null).setLengthRanges(null, 100),
            new FieldDef(6, FLD_PhaseId, "=co_project_wbs.phase_id", 4006, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(7, FLD_BasetypeId, "=co_project_wbs.base_type_id", 4006, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(8, FLD_ProjwbsCostId, "=co_project_wbs_cost.wbs_id", 4006, FieldAccess.ServerOnly, false,
                    false, null, null),
            new FieldDef(9, FLD_ProjwbsCostProjectId, "=co_project_wbs_cost.proj_id", 4006, FieldAccess.ServerOnly,
                    false, false, null, null),
            new FieldDef(10, FLD_ParentNames, "WbsId, ProjectId", 4010, FieldAccess.ReadOnly, false, false, null,
                    null),
            new FieldDef(11, FLD_BaselineType, "BasetypeId,ProjectOriginalId,ProjwbsType", 4010,
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(12, FLD_MatrixId, "=co_project_wbs.matrix_id", 4006, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(13, FLD_MatrixName, "=riskscrmtx.name", 4010, FieldAccess.ReadOnly, false, false, null,
                    null),
            new FieldDef(14, FLD_ProjectRiskScore, "RiskCalc", 4007, FieldAccess.ReadOnly, true, false, null, null),
            new FieldDef(15, FLD_ProjectRiskExposure, "RiskCalc", 4002, FieldAccess.ReadOnly, true, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(16, FLD_RiskCalc, "ProjectId,ProjwbsType,StatusCode", 4007, FieldAccess.ServerOnly, false,
                    false, null, null),
            new FieldDef(17, FLD_SecurityGuid, "=co_project_wbs.sec_guid", 4010, FieldAccess.ServerOnly, false,
                    false, null, null).setLengthRanges(null, 32),
            new FieldDef(18, FLD_PhysicalCostFields, "WbsId,ProjectId", 4007, FieldAccess.ServerOnly, false, false,
                    null, null),
            new FieldDef(19, FLD_ProjectAddActualToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", "p3ec\u0001N").setLengthRanges(null, 1),
            new FieldDef(20, FLD_ProjectActualPercentLinkFlag, "ProjwbsSettings", 4009, FieldAccess.None, true,
                    true, null, null).setDefaultValue("N", "p3ec\u0001Y").setLengthRanges(null, 1)
                    .setUpdateGroup("actualSyncGroup"),
            new FieldDef(21, FLD_ProjectActualThisPeriod, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1).setUpdateGroup("actualSyncGroup"),
            new FieldDef(22, FLD_RestrictedProject, "WbsId", 4009, FieldAccess.ReadOnly, true, false, null, null)
                    .setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(23, FLD_ProjectDefaultActivityType, "ProjwbsSettings", 4011, FieldAccess.None, true, true,
                    null, "ActivityType").setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null),
            new FieldDef(24, FLD_ProjectSummaryAssignmentLevel, "ProjwbsSettings", 4011, FieldAccess.None, true,
                    true, null, "SummaryAssignmentLevel")
                    .setDefaultValue(SummaryAssignmentLevel.getSummaryAssignmentLevel("sl_taskrsrc").toString(), null)
                    .setLengthRanges(null, 12),
            new FieldDef(25, FLD_HistoryInterval, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null,
                    "HistoryInterval").setDefaultValue(HistoryInterval.getHistoryInterval("month").toString(), null)
                    .setLengthRanges(null, 25),
            new FieldDef(26, FLD_HistoryLevel, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null,
                    "HistoryLevel").setDefaultValue(HistoryLevel.getHistoryLevel("hl_none").toString(), null)
                    .setLengthRanges(null, 10),
            new FieldDef(27, FLD_ProjectCriticalPathType, "ProjwbsSettings", 4011, FieldAccess.None, true, true,
                    null, "CriticalActivityPathType")
                    .setDefaultValue(CriticalActivityPathType.getCriticalActivityPathType("ct_totfloat").toString(), null)
                    .setLengthRanges(null, 12),
            new FieldDef(28, FLD_ProjectTaskCodePrefixFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("N", "p3ec\u0001Y").setLengthRanges(null, 1),
            new FieldDef(29, FLD_ResourceId, "=co_project_wbs.rsrc_id", 4006, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(30, FLD_ResourceUserId, "=rsrc.user_id", 4006, FieldAccess.ReadOnly, false, false, null,
                    null),
            new FieldDef(31, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.None, false, true,
                    null, null).setLengthRanges(null, 255),
            new FieldDef(32, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, true, null,
                    null).setLengthRanges(null, 255),
            new FieldDef(33, FLD_ProjectLinkRemainingToPlanned, "ProjwbsSettings", 4009, FieldAccess.None, true,
                    true, null, null).setDefaultValue("Y", "p3ec\u0001N").setLengthRanges(null, 1)
                    .setUpdateGroup("actualSyncGroup"),
            new FieldDef(34, FLD_ProjectSetPlannedToRemaining, "ProjwbsSettings", 4009, FieldAccess.None, true,
                    true, null, null).setDefaultValue("Y", "p3ec\u0001N").setLengthRanges(null, 1),
            new FieldDef(35, FLD_DriveActivityDatesDefault, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(36, FLD_SummaryBaselineProjectId, "ProjwbsSettings", 4006, FieldAccess.None, true, false,
                    null, null),
            new FieldDef(37, FLD_SummaryBaselineProjectName,
                    "SummaryBaselineProjectId,ProjectProjectId,ProjectOriginalId", 4010, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(38, FLD_SummaryBaselineDataDate, "SummaryBaselineProjectId, ProjectDataDate", 4015,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(39, FLD_ProjectProjectId, "=co_project_wbs.proj_id", 4006, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(40, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(41, FLD_SourceProjectId, "=co_project_wbs.source_proj_id", 4006, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(42, FLD_ProjectDescription, "=co_project_wbs.description", 4010, FieldAccess.None, false,
                    false, null, null).setLengthRanges(null, 500),
            new FieldDef(43, FLD_ProjwbsSummaryProjectId, "=sumtask.proj_id", 4006, FieldAccess.ServerOnly, false,
                    false, null, null),
            new FieldDef(44, FLD_ProjwbsSummaryWbsId, "=sumtask.wbs_id", 4006, FieldAccess.ServerOnly, false, false,
                    null, null),
            new FieldDef(45, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(46, FLD_PortfolioName, "PortfolioId", 4010, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(47, FLD_PortfolioIDArray, "Portfolios", 4026, FieldAccess.ReadOnly, true, false, null,
                    null),
            new FieldDef(48, FLD_PortfolioNameArray, "Portfolios, PortfolioIDArray", 4026, FieldAccess.ReadOnly,
                    true, false, null, null),
            new FieldDef(49, FLD_Portfolios, "ProjectId", 4026, FieldAccess.ServerOnly, false, false, null, null),
            new FieldDef(50, FLD_ProjectCodeTypeId, "=projpcat.proj_catg_type_id", 4006, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(51, FLD_ProjectCodeId, "=projpcat.proj_catg_id", 4006, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(52, FLD_Name, "=co_project_wbs.wbs_name", 4010, FieldAccess.None, false, true, null, null)
                    .setDefaultValue("New Name", null).setLengthRanges(null, 100),
            new FieldDef(53, FLD_UpperName, "=upper(co_project_wbs.wbs_name)", 4010, FieldAccess.ServerOnly, false,
                    false, null, null),
            new FieldDef(54, FLD_ShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None, false, true, null,
                    null).setDefaultValue("New Short Name", null).setLengthRanges(null, 20).setUpdateGroup("nameGroup"),
            new FieldDef(55, FLD_ShortNamePath, "ProjectId,WbsId,ProjectNameSepChar", 4010, FieldAccess.ReadOnly,
                    false, false, null, null),
            new FieldDef(56, FLD_ProjectShortName,
                    "=decode(co_project_wbs.node_type,'WBS',a#co_project_wbs#op.wbs_code,co_project_wbs.wbs_code)", 4010,
                    FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("New Short Name", null)
                    .setLengthRanges(1, 20).setUpdateGroup("nameGroup"),
            new FieldDef(57, FLD_LocationId, "=co_project_wbs.location_id", 4006, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(58, FLD_ObsId, "=co_project_wbs.obs_id", 4006, FieldAccess.None, false, true, null, null),
            new FieldDef(59, FLD_ObsUserIds, "ObsId", 4010, FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(60, FLD_ProjwbsType,
                    "=decode(co_project_wbs.node_type,'EPS','EPS','WBS','WBS','BASELINE','BASELINE','Project')", 4011,
                    FieldAccess.None, false, true, null, "ProjwbsType")
                    .setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null)
                    .setRollupInfo(FieldRollupType.CALC, "ProjectType"),
            new FieldDef(61, FLD_ProjectCalendarId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null,
                    null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(62, FLD_ProjectCalendarName, "ProjectCalendarId", 4010, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(63, FLD_ProjectCostAccountId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null,
                    null),
            new FieldDef(64, FLD_ProjectCostAccountName, "ProjwbsSettings", 4010, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(65, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, true, null, null)
                    .setLengthRanges(null, 100),
            new FieldDef(66, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false,
                    null, null).setLengthRanges(null, 100),
            new FieldDef(67, FLD_OriginalBudget, "=co_project_wbs_cost.orig_cost", 4002, FieldAccess.None, false,
                    false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Base),
            new FieldDef(68, FLD_OriginalBudgetP, "=co_project_wbs_cost.orig_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Project),
            new FieldDef(69, FLD_EarnedValueComputeType, "=co_project_wbs.ev_compute_type", 4011, FieldAccess.None,
                    false, true, null, "EarnedValueComputeType")
                    .setDefaultValue(EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null)
                    .setLengthRanges(null, 20),
            new FieldDef(70, FLD_EarnedValueETCComputeType, "=co_project_wbs.ev_etc_compute_type", 4011,
                    FieldAccess.None, false, true, null, "EarnedValueETCComputeType")
                    .setDefaultValue(EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(), null)
                    .setLengthRanges(null, 20),
            new FieldDef(71, FLD_EarnedValueETCUserValue, "=co_project_wbs.ev_etc_user_value", 4020,
                    FieldAccess.None, false, false, null, null).setDefaultValue("0", null),
            new FieldDef(72, FLD_EarnedValueUserPercent, "=co_project_wbs.ev_user_pct", 4012, FieldAccess.None,
                    false, false, null, null).setDefaultValue("0", null),
            new FieldDef(73, FLD_SequenceNum, "=co_project_wbs.seq_num", 4007, FieldAccess.None, false, true, null,
                    null),
            new FieldDef(74, FLD_MaxSequenceNum, "=co_project_wbs.seq_num", 4007, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(75, FLD_Guid, "=co_project_wbs.guid", 4010, FieldAccess.None, false, false, null, null)
                    .setLengthRanges(null, 22),
            new FieldDef(76, FLD_StatusCode, "=co_project_wbs.wbs_status", 4011, FieldAccess.None, false, true,
                    null, "StatusCode").setDefaultValue(StatusCode.getStatusCode("ws_open").toString(), null)
                    .setLengthRanges(null, 20),
            new FieldDef(77, FLD_ProjectType, "=co_project_wbs.node_type", 4011, FieldAccess.None, false, true,
                    null, "ProjectType").setDefaultValue(ProjectType.getProjectType("project").toString(), null)
                    .setLengthRanges(null, 20),
            new FieldDef(78, FLD_SummaryDataFlag, "=co_project_wbs.sum_data_flag", 4009, FieldAccess.None, false,
                    true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(79, FLD_ProjectLastRecalcDate, "=co_project_wbs.last_recalc_date", 4001, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setUpdateGroup("dataDateGroup"),
            new FieldDef(80, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015, FieldAccess.None,
                    false, true, null, null).setRollupInfo(FieldRollupType.MIN, null).setUpdateGroup("plannedDatesGroup"),
            new FieldDef(81, FLD_ProjectPlannedFinish, "=co_project_wbs.plan_end_date", 4016, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setUpdateGroup("plannedDatesGroup"),
            new FieldDef(82, FLD_ProjectMustFinish, "ProjectPlannedFinish, ProjwbsType", 4016, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ProjectPlannedFinish, ProjwbsType")
                    .setUpdateGroup("plannedDatesGroup"),
            new FieldDef(83, FLD_ProjectActivityPrice, "ProjectDefaultQuantityType, ProjectDefaultCostPerQty", 4014,
                    FieldAccess.None, false, true, null, null)
                    .setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("9999999999999.99")),
            new FieldDef(84, FLD_ActualCostACWP, "=sumtask.act_cost", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(85, FLD_ActualCostACWPP, "=sumtask.act_cost_p", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(86, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(87, FLD_PlannedValueCostBCWSP, "=sumtask.bcws_p", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(88, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(89, FLD_EarnedValueCostBCWPP, "=sumtask.bcwp_p", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(90, FLD_TotalFunding, "ProjectId", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(91, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP"),
            new FieldDef(92, FLD_CostPerformanceIndexP, "EarnedValueCostBCWPP, ActualCostACWPP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWPP, ActualCostACWPP"),
            new FieldDef(93, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP"),
            new FieldDef(94, FLD_CostVarianceIndexP, "EarnedValueCostBCWPP, ActualCostACWPP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWPP, ActualCostACWPP"),
            new FieldDef(95, FLD_ScheduleVarianceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS"),
            new FieldDef(96, FLD_ScheduleVarianceIndexP, "EarnedValueCostBCWPP, PlannedValueCostBCWSP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWPP, PlannedValueCostBCWSP"),
            new FieldDef(97, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.MAXNULL, null),
            new FieldDef(98, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.MAX, null),
            new FieldDef(99, FLD_BaselineCost, "=sumtask.base_cost", 4002, FieldAccess.None, false, false, null,
                    null).setClientServerName("base_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(100, FLD_BaselineCostP, "=sumtask.base_cost_p", 4002, FieldAccess.None, false, false, null,
                    null).setClientServerName("base_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(101, FLD_BudgetAtCompletion, "=sumtask.base_cost", 4002, FieldAccess.None, false, false,
                    null, null).setClientServerName("BAC").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(102, FLD_BudgetAtCompletionP, "=sumtask.base_cost_p", 4002, FieldAccess.None, false, false,
                    null, null).setClientServerName("BAC_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(103, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(104, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(105, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(106, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(107, FLD_CurrentBudget, "=co_project_wbs_cost.current_budget", 4002, FieldAccess.None,
                    false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Base),
            new FieldDef(108, FLD_CurrentBudgetP, "=co_project_wbs_cost.current_budget_p", 4002, FieldAccess.None,
                    false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Project),
            new FieldDef(109, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(110, FLD_EstimateToCompleteP, "=sumtask.etc_p", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(111, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(112, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(113, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(114, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(115, FLD_AtCompletionLaborUnits, "=sumtask.total_work_qty", 4003, FieldAccess.None, false,
                    false, null, null).setClientServerName("total_work_qty").setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(116, FLD_AtCompletionNonlaborUnits, "=sumtask.total_equip_qty", 4003, FieldAccess.None,
                    false, false, null, null).setClientServerName("total_equip_qty")
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(117, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(118, FLD_NonlaborUnitsVariance,
                    "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.None,
                    false, false, null, null).setClientServerName("var_equip_qty").setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(119, FLD_LaborUnitsVariance,
                    "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.None,
                    false, false, null, null).setClientServerName("var_work_qty").setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(120, FLD_BasePlannedLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(121, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(122, FLD_ActualThisPeriodLaborCostP, "=sumtask.act_this_per_work_cost_p", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(123, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(124, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(125, FLD_ActualThisPeriodNonLaborCostP, "=sumtask.act_this_per_equip_cost_p", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(126, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(127, FLD_ActualThisPeriodMaterialCostP, "=sumtask.act_this_per_mat_cost_p", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(128, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(129, FLD_ActualThisPeriodCost,
                    "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002,
                    FieldAccess.None, false, false, null, null).setClientServerName("act_this_per_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(130, FLD_ActualThisPeriodCostP,
                    "=sumtask.act_this_per_work_cost_p+sumtask.act_this_per_equip_cost_p+sumtask.act_this_per_mat_cost_p",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("act_this_per_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(131, FLD_LaborUnitsPercentComplete, "ActualLaborUnits, RemainingLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits"),
            new FieldDef(132, FLD_NonLaborUnitsPercentComplete, "ActualNonlaborUnits, RemainingNonlaborUnits", 4012,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("equip_complete_pct")
                    .setRollupInfo(FieldRollupType.CALC, "ActualNonlaborUnits, RemainingNonlaborUnits"),
            new FieldDef(133, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", 4012, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, BaselineCost"),
            new FieldDef(134, FLD_CostPercentOfBudgetP, "ActualCostACWPP, BaselineCostP", 4012,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualCostACWPP, BaselineCostP"),
            new FieldDef(135, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 4012, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost"),
            new FieldDef(136, FLD_CostPercentCompleteP, "ActualCostACWPP, RemainingCostP", 4012, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualCostACWPP, RemainingCostP"),
            new FieldDef(137, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(138, FLD_DistributedCurrentBudgetP, "WbsId", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(139, FLD_FundingSource, "WbsId", 4010, FieldAccess.None, false, false, null, null),
            new FieldDef(140, FLD_StartDate,
                    "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart", 4015,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "RemainingStart, ActualStart, ProjectPlannedStart,ProjwbsType,ActivityCount,AnticipatedStart"),
            new FieldDef(141, FLD_FinishDate,
                    "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario", 4016,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "RemainingFinish, ActualFinish,ActivityCount,AnticipatedFinish,ProjwbsType, IsScenario"),
            new FieldDef(142, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(143, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.MAX, null),
            new FieldDef(144, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.None, false,
                    false, null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish"),
            new FieldDef(145, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLFinish, FinishDate"),
            new FieldDef(146, FLD_FinishDateVariancePercent, "FinishDateVariance, BLDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "FinishDateVariance, BLDuration"),
            new FieldDef(147, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.None, false, false,
                    null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish"),
            new FieldDef(148, FLD_DurationPercentComplete, "PlannedDuration, RemainingDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedDuration, RemainingDuration"),
            new FieldDef(149, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete", 4016,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(150, FLD_ProjectDataDate, "ProjectLastRecalcDate, ProjectPlannedStart, ProjwbsType", 4001,
                    FieldAccess.None, false, false, null, null).setUpdateGroup("dataDateGroup"),
            new FieldDef(151, FLD_ProjectWebsiteURL, "=co_project_wbs.proj_url", 4010, FieldAccess.None, false,
                    false, null, null).setLengthRanges(null, 200),
            new FieldDef(152, FLD_ProjectLastSummarizedDate, "=co_project_wbs.last_tasksum_date", 4001,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(153, FLD_ProjectMaxWBSSumLevel, "ProjwbsSettings", 4007, FieldAccess.None, true, true,
                    null, null).setDefaultValue("2", null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(154, FLD_LastChecksum, "=co_project_wbs.last_checksum", 4007, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(155, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(156, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits"),
            new FieldDef(157, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.None, false,
                    false, null, null).setClientServerName("SV").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(158, FLD_ScheduleVarianceP, "=sumtask.bcwp_p - sumtask.bcws_p", 4002, FieldAccess.None,
                    false, false, null, null).setClientServerName("SV_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(159, FLD_ScheduleVariancePercent, "ScheduleVariance, PlannedValueCostBCWS", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS"),
            new FieldDef(160, FLD_ScheduleVariancePercentP, "ScheduleVarianceP, PlannedValueCostBCWSP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ScheduleVarianceP, PlannedValueCostBCWSP"),
            new FieldDef(161, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty",
                    4003, FieldAccess.None, false, false, null, null).setClientServerName("sv_work")
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(162, FLD_ScheduleVarianceLUPercent, "ScheduleVarianceLaborUnits, PlannedValueLaborUnits",
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ScheduleVarianceLaborUnits, PlannedValueLaborUnits"),
            new FieldDef(163, FLD_CostVariance,
                    "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("CV")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(164, FLD_CostVarianceP,
                    "=sumtask.bcwp_p-(sumtask.act_work_cost_p+sumtask.act_equip_cost_p+sumtask.act_mat_cost_p+sumtask.act_expense_cost_p)",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("CV_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(165, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", 4012, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP"),
            new FieldDef(166, FLD_CostVariancePercentP, "CostVarianceP, EarnedValueCostBCWP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostVarianceP, EarnedValueCostBCWPP"),
            new FieldDef(167, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003,
                    FieldAccess.None, false, false, null, null).setClientServerName("cv_work")
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(168, FLD_CostVarianceLaborUnitsPercent, "CostVarianceLaborUnits, EarnedValueLaborUnits",
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostVarianceLaborUnits, EarnedValueLaborUnits"),
            new FieldDef(169, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS"),
            new FieldDef(170, FLD_SchedulePerformanceIndexP, "EarnedValueCostBCWPP, PlannedValueCostBCWSP", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWPP, PlannedValueCostBCWSP"),
            new FieldDef(171, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits"),
            new FieldDef(172, FLD_EstimateAtCompletion,
                    "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("EAC")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(173, FLD_EstimateAtCompletionP,
                    "=sumtask.act_work_cost_p+sumtask.act_equip_cost_p+sumtask.act_mat_cost_p+sumtask.act_expense_cost_p+sumtask.etc_p",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("EAC_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(174, FLD_EstimateAtCompletionLow,
                    "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", 4002,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(175, FLD_EstimateAtCompletionHigh,
                    "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex",
                    4002, FieldAccess.None, false, false, null, null),
            new FieldDef(176, FLD_TotalCostHigh,
                    "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp))",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "BaselineCost,PlannedValueCostBCWS,ActualCostACWP,EarnedValueCostBCWP"),
            new FieldDef(177, FLD_TotalCostLow,
                    "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BaselineCost,ActualCostACWP,EarnedValueCostBCWP"),
            new FieldDef(178, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", 4012, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, "TotalCostHigh,BaselineCost"),
            new FieldDef(179, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", 4012, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, "TotalCostLow,BaselineCost"),
            new FieldDef(180, FLD_TotalLaborUnitsHigh,
                    "=decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*((sumtask.act_work_qty)/sumtask.perfm_work_qty)*(sumtask.sched_work_qty/sumtask.perfm_work_qty), 0, null, (sumtask.base_work_qty)*((sumtask.act_work_qty)/sumtask.perfm_work_qty)*(sumtask.sched_work_qty/sumtask.perfm_work_qty))",
                    4003, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "BLLaborUnits,PlannedValueLaborUnits,ActualLaborUnits,EarnedValueLaborUnits"),
            new FieldDef(181, FLD_TotalLaborUnitsLow,
                    "=decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*(sumtask.act_work_qty)/sumtask.perfm_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.act_work_qty)/sumtask.perfm_work_qty)",
                    4003, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,ActualLaborUnits,EarnedValueLaborUnits"),
            new FieldDef(182, FLD_TotalLaborUnitsHighPercent, "TotalLaborUnitsHigh,BLLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "TotalLaborUnitsHigh,BLLaborUnits"),
            new FieldDef(183, FLD_TotalLaborUnitsLowPercent, "TotalLaborUnitsLow,BLLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "TotalLaborUnitsLow,BLLaborUnits"),
            new FieldDef(184, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty",
                    4003, FieldAccess.None, false, false, null, null).setClientServerName("eac_work")
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(185, FLD_EstimateAtCompletionLaborUnitsLow,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", 4003,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(186, FLD_EstimateAtCompletionLaborUnitsHigh,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedPerfIndexLaborUnits",
                    4003, FieldAccess.None, false, false, null, null),
            new FieldDef(187, FLD_ToCompletePerformanceIndex,
                    "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", 4020, FieldAccess.None,
                    false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP"),
            new FieldDef(188, FLD_ToCompletePerformanceIndexP,
                    "EarnedValueCostBCWPP, BaselineCostP, EstimateAtCompletionP, ActualCostACWPP", 4020, FieldAccess.None,
                    false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "EarnedValueCostBCWPP, BaselineCostP, EstimateAtCompletionP, ActualCostACWPP"),
            new FieldDef(189, FLD_ToCompletePerformanceIndexLU,
                    "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", 4020,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "EarnedValueLaborUnits, BLLaborUnits, EstimateAtCompletionLaborUnits, ActualLaborUnits"),
            new FieldDef(190, FLD_VACLaborUnits,
                    "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(191, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(192, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(193, FLD_ForecastDates,
                    "WbsId,ProjwbsType,ProjectForecastStart,RemainingStart,RemainingFinish,ProjectCalendarId,ProjectId",
                    4001, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(194, FLD_ForecastStartDate, "ForecastDates", 4015, FieldAccess.ReadOnly, true, false, null,
                    null),
            new FieldDef(195, FLD_ForecastFinishDate, "ForecastDates", 4016, FieldAccess.ReadOnly, true, false,
                    null, null),
            new FieldDef(196, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(197, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(198, FLD_ActualLaborCostP, "=sumtask.act_work_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(199, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(200, FLD_ActualNonLaborCostP, "=sumtask.act_equip_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(201, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(202, FLD_ActualMaterialCostP, "=sumtask.act_mat_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(203, FLD_RemainingCost, "=sumtask.remain_cost", 4002, FieldAccess.None, false, false, null,
                    null).setClientServerName("remain_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(204, FLD_RemainingCostP, "=sumtask.remain_cost_p", 4002, FieldAccess.None, false, false,
                    null, null).setClientServerName("remain_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(205, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(206, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(207, FLD_ActualExpenseCostP, "=sumtask.act_expense_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(208, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(209, FLD_EstimatedTotalCostAC, "=sumtask.total_cost", 4002, FieldAccess.None, false, false,
                    null, null).setClientServerName("total_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(210, FLD_EstimatedTotalCostACP, "=sumtask.total_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setClientServerName("total_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(211, FLD_ProjectedBudgetVariance, "EstimatedTotalCostAC,CurrentBudget", 4002,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EstimatedTotalCostAC,CurrentBudget"),
            new FieldDef(212, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(213, FLD_RemainingLaborCostP, "=sumtask.remain_work_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(214, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(215, FLD_RemainingNonLaborCostP, "=sumtask.remain_equip_cost_p", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(216, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(217, FLD_RemainingMaterialCostP, "=sumtask.remain_mat_cost_p", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(218, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(219, FLD_RemainingExpenseCostP, "=sumtask.remain_expense_cost_p", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(220, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(221, FLD_BaseExpenseCostP, "=sumtask.base_expense_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(222, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(223, FLD_BaseLaborCostP, "=sumtask.base_work_cost_p", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(224, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(225, FLD_BaseNonLaborCostP, "=sumtask.base_equip_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(226, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(227, FLD_BaseMaterialCostP, "=sumtask.base_mat_cost_p", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(228, FLD_ProjectCheckoutFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null,
                    null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(229, FLD_ProjectNameSepChar, "ProjwbsSettings", 4010, FieldAccess.None, true, true, null,
                    null).setDefaultValue(".", null).setLengthRanges(null, 2),
            new FieldDef(230, FLD_ProjectChngEffCmpPctFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(231, FLD_RsrcCanMarkAssgAsCompleted, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(232, FLD_RsrcCanViewInactiveActv, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(233, FLD_ProjectAllowCompleteFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(234, FLD_ProjectAllowNegActUnitsFlag, "ProjwbsSettings", 4009, FieldAccess.None, true,
                    true, null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(235, FLD_ProjectRsrcSelfAddFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(236, FLD_ProjectRsrcMultiAssignFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(237, FLD_ProjectPhysicalPctCptUseSteps, "ProjwbsSettings", 4009, FieldAccess.None, true,
                    true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(238, FLD_ProjectSumOnlyFlag, "ProjwbsSettings", 4009, FieldAccess.ReadOnly, true, true,
                    null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(239, FLD_ProjectBatchSumFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null,
                    null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(240, FLD_ProjectCostQtyRecalcFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(241, FLD_ProjectCriticalDrtnHrCnt, "ProjwbsSettings", 4004, FieldAccess.None, true, true,
                    null, null).setDefaultValue("0", null),
            new FieldDef(242, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, "StartDate, FinishDate"),
            new FieldDef(243, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004,
                    FieldAccess.None, false, false, null, null).setClientServerName("var_drtn_hr_cnt")
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration, AtCompletionDuration"),
            new FieldDef(244, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLStart, StartDate"),
            new FieldDef(245, FLD_ProjectTaskCodeStep, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null,
                    null).setDefaultValue("10", null)
                    .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("99999")),
            new FieldDef(246, FLD_TotalActivityCount, "ProjectId, ProjectType", 4007, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(247, FLD_ActivityCount,
                    "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.None, false,
                    false, null, null).setClientServerName("task_cnt").setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(248, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(249, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(250, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(251, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(252, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(253, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(254, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002,
                    FieldAccess.None, false, false, null, null).setClientServerName("total_work_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(255, FLD_AtCompletionLaborCostP, "=sumtask.remain_work_cost_p + sumtask.act_work_cost_p",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("total_work_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(256, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("total_equip_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(257, FLD_AtCompletionNonlaborCostP,
                    "=sumtask.remain_equip_cost_p + sumtask.act_equip_cost_p", 4002, FieldAccess.None, false, false, null,
                    null).setClientServerName("total_equip_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(258, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002,
                    FieldAccess.None, false, false, null, null).setClientServerName("total_mat_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(259, FLD_AtCompletionMaterialCostP, "=sumtask.remain_mat_cost_p + sumtask.act_mat_cost_p",
                    4002, FieldAccess.None, false, false, null, null).setClientServerName("total_mat_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(260, FLD_VarianceTotalCost,
                    "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)",
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(261, FLD_VarianceTotalCostP,
                    "=(sumtask.base_work_cost_p+sumtask.base_equip_cost_p+sumtask.base_mat_cost_p+sumtask.base_expense_cost_p) - (sumtask.act_work_cost_p+sumtask.act_equip_cost_p+sumtask.act_mat_cost_p+sumtask.act_expense_cost_p+sumtask.remain_work_cost_p+sumtask.remain_equip_cost_p+sumtask.remain_mat_cost_p+sumtask.remain_expense_cost_p)",
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(262, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.None, false, false,
                    null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(263, FLD_ProjectTaskCodePrefix, "ProjwbsSettings", 4010, FieldAccess.None, true, true,
                    null, null).setDefaultValue("A", null).setLengthRanges(null, 20),
            new FieldDef(264, FLD_ProjectTaskCodeBase, "ProjwbsSettings", 4007, FieldAccess.None, true, true, null,
                    null).setDefaultValue("1000", null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(265, FLD_ProjectAddedBy, "=co_project_wbs.add_by_name", 4010, FieldAccess.None, false,
                    false, null, null).setLengthRanges(null, 255),
            new FieldDef(266, FLD_ProjectAddDate, "=co_project_wbs.add_date", 4001, FieldAccess.None, false, true,
                    null, null),
            new FieldDef(267, FLD_ProjectDefaultPctCptType, "ProjwbsSettings", 4011, FieldAccess.None, true, true,
                    null, "PercentCompleteType")
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null)
                    .setLengthRanges(null, 10),
            new FieldDef(268, FLD_ProjectDefaultDurationType, "ProjwbsSettings", 4011, FieldAccess.None, true, true,
                    null, "DurationType")
                    .setDefaultValue(DurationType.getDurationType("dt_fixedrate").toString(), "p3ec\u0001DT_FixedDUR2")
                    .setLengthRanges(null, 12),
            new FieldDef(269, FLD_ProjectDefaultQuantityType, "ProjwbsSettings", 4011, FieldAccess.ServerOnly, true,
                    true, null, "UnitType").setDefaultValue(UnitType.getUnitType("hour").toString(), null)
                    .setLengthRanges(null, 24),
            new FieldDef(270, FLD_ProjectFiscalYearStartMonthNum, "ProjwbsSettings", 4007, FieldAccess.None, true,
                    true, null, null).setDefaultValue("1", null),
            new FieldDef(271, FLD_ProjectDefaultCostPerQty, "ProjwbsSettings", 4002, FieldAccess.ServerOnly, true,
                    true, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null),
            new FieldDef(272, FLD_ProjectPriority, "=co_project_wbs.priority_num", 4007, FieldAccess.None, false,
                    false, null, null).setDefaultValue("10", null)
                    .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100")),
            new FieldDef(273, FLD_ProjectRiskLevel, "=co_project_wbs.risk_level", 4011, FieldAccess.None, false,
                    false, null, "ProjectRiskLevel")
                    .setDefaultValue(ProjectRiskLevel.getProjectRiskLevel("3").toString(), null),
            new FieldDef(274, FLD_ProjectStrategicPriority, "=co_project_wbs.strgy_priority_num", 4007,
                    FieldAccess.None, false, false, null, null).setDefaultValue("500", null)
                    .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("10000")),
            new FieldDef(275, FLD_ProjectScheduledFinish, "=co_project_wbs.scd_end_date", 4016, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(276, FLD_ProjectGuid,
                    "=decode(co_project_wbs.node_type,'WBS',a#co_project_wbs#op.guid,co_project_wbs.guid)", 4010,
                    FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 22),
            new FieldDef(277, FLD_ProjectForecastStart, "=co_project_wbs.fcst_start_date", 4015, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(278, FLD_SummarizedDataDate, "=co_project_wbs.sum_data_date", 4001, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(279, FLD_WebsiteRootDirectory, "=co_project_wbs.web_local_root_path", 4010,
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 120),
            new FieldDef(280, FLD_ActivityPrimaryResoures, "ProjectId", 4010, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(281, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost"),
            new FieldDef(282, FLD_PerformancePercentCompleteP, "EarnedValueCostBCWPP,BaselineCostP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWPP,BaselineCostP"),
            new FieldDef(283, FLD_PerformancePercentCompleteDeprecated, "EarnedValueCostBCWP,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(284, FLD_PerformancePercentCompleteDeprecatedP, "EarnedValueCostBCWPP,BaselineCostP", 4012,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(285, FLD_PerformancePercentCompleteLU, "EarnedValueLaborUnits,BLLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,BLLaborUnits"),
            new FieldDef(286, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost"),
            new FieldDef(287, FLD_SchedulePercentCompleteP, "PlannedValueCostBCWSP,BaselineCostP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWSP,BaselineCostP"),
            new FieldDef(288, FLD_UnitsPercentComplete,
                    "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits"),
            new FieldDef(289, FLD_SchedulePercentCompleteLU, "PlannedValueLaborUnits,BLLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedValueLaborUnits,BLLaborUnits"),
            new FieldDef(290, FLD_CostOverBudget, "=sumtask.act_cost - sumtask.bcwp", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(291, FLD_CostOverBudgetP, "=sumtask.act_cost_p - sumtask.bcwp_p", 4002, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(292, FLD_CostOverBudgetLaborUnits, "=sumtask.act_work_qty-sumtask.perfm_work_qty", 4003,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(293, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP"),
            new FieldDef(294, FLD_CostOverBudgetPercentP, "CostOverBudgetP,EarnedValueCostBCWPP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostOverBudgetP,EarnedValueCostBCWPP"),
            new FieldDef(295, FLD_CostOverBudgetLUPercent, "CostOverBudgetLaborUnits,EarnedValueLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "CostOverBudgetLaborUnits,EarnedValueLaborUnits"),
            new FieldDef(296, FLD_ActualProgressDate,
                    "ActualStart,ActualFinish,ActualCompletedActCount,ActivityCount,ActualDuration", 4016, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
            new FieldDef(297, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.None, false, false,
                    null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualStart, ActualProgressDate"),
            new FieldDef(298, FLD_DurationBehindSchedule,
                    "BLDuration,SchedulePercentComplete,PerformancePercentComplete", 4004, FieldAccess.None, false, false,
                    null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
            new FieldDef(299, FLD_DurationBehindScheduleP,
                    "BLDuration,SchedulePercentCompleteP,PerformancePercentCompleteP", 4004, FieldAccess.None, false, false,
                    null, null).setValueRanges(FieldDef.parseNumber("0"), null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
            new FieldDef(300, FLD_DurationBehindScheduleLU,
                    "BLDuration,SchedulePercentCompleteLU,PerformancePercentCompleteLU", 4004, FieldAccess.None, false,
                    false, null, null)
                    .setRollupInfo(FieldRollupType.CALC,
                            "BLDuration,SchedulePercentCompleteLU,PerformancePercentCompleteLU"),
            new FieldDef(301, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", 4012, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration"),
            new FieldDef(302, FLD_ExpenseCostPercentComplete, "ActualExpenseCost,AtCompletionExpenseCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost"),
            new FieldDef(303, FLD_ExpenseCostPercentCompleteP, "ActualExpenseCostP,AtCompletionExpenseCostP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualExpenseCostP,AtCompletionExpenseCostP"),
            new FieldDef(304, FLD_LaborCostPercentComplete, "ActualLaborCost,AtCompletionLaborCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost"),
            new FieldDef(305, FLD_LaborCostPercentCompleteP, "ActualLaborCostP,AtCompletionLaborCostP", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborCostP,AtCompletionLaborCostP"),
            new FieldDef(306, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost"),
            new FieldDef(307, FLD_MaterialCostPercentCompleteP, "ActualMaterialCostP,AtCompletionMaterialCostP",
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCostP,AtCompletionMaterialCostP"),
            new FieldDef(308, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost"),
            new FieldDef(309, FLD_NonlaborCostPercentCompleteP, "ActualNonLaborCostP,AtCompletionNonlaborCostP",
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCostP,AtCompletionNonlaborCostP"),
            new FieldDef(310, FLD_DurationBehindSchedulePercent, "DurationBehindSchedule,BLDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "DurationBehindSchedule,BLDuration"),
            new FieldDef(311, FLD_DurationBehindSchedulePercentP, "DurationBehindScheduleP,BLDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "DurationBehindScheduleP,BLDuration"),
            new FieldDef(312, FLD_DurationBehindScheduleLUPercent, "DurationBehindScheduleLU,BLDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "DurationBehindScheduleLU,BLDuration"),
            new FieldDef(313, FLD_ScheduleToDateVariance,
                    "=decode((sumtask.base_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_cost))",
                    4004, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
            new FieldDef(314, FLD_ProjectedCompletionVariance,
                    "BLDuration,PerformancePercentComplete,SchedulePercentComplete", 4004, FieldAccess.None, false, false,
                    null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
            new FieldDef(315, FLD_ForecastAtCompletionSV, "ProjectCalendarId,FinishDate,BLFinish", 4004,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDate,BLFinish"),
            new FieldDef(316, FLD_ForecastAtCompletionSVPercent, "ForecastAtCompletionSV,BLDuration", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration"),
            new FieldDef(317, FLD_ForecastAtCompletionCV, "=(sumtask.base_cost)-(sumtask.act_cost+sumtask.etc)",
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(318, FLD_ForecastAtCompletionCVP,
                    "=(sumtask.base_cost_p)-(sumtask.act_cost_p+sumtask.etc_p)", 4002, FieldAccess.None, false, false, null,
                    null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(319, FLD_ForecastAtCompletionCVLU,
                    "=(sumtask.base_work_qty)-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(320, FLD_ForecastAtCompletionCVPercent, "ForecastAtCompletionCV,BaselineCost", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost"),
            new FieldDef(321, FLD_ForecastAtCompCVLUPercent, "ForecastAtCompletionCVLU,BLLaborUnits", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCVLU,BLLaborUnits"),
            new FieldDef(322, FLD_EVForecastAtCompletionSV,
                    "=decode(sumtask.bcws, 1, (sumtask.base_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws)",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BaselineCost,ScheduleVariancePercent").setCostType(CostType.Base),
            new FieldDef(323, FLD_EVForecastAtCompletionSVP,
                    "=decode(sumtask.bcws_p, 1, (sumtask.base_cost_p)*(sumtask.bcwp_p-sumtask.bcws_p)/sumtask.bcws_p, 0, null, (sumtask.base_cost_p)*(sumtask.bcwp_p-sumtask.bcws_p)/sumtask.bcws_p)",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BaselineCostP,ScheduleVariancePercentP")
                    .setCostType(CostType.Project),
            new FieldDef(324, FLD_EVForecastAtCompletionSVLU,
                    "=decode(sumtask.sched_work_qty, 1, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-sumtask.sched_work_qty)/sumtask.sched_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-sumtask.sched_work_qty)/sumtask.sched_work_qty)",
                    4003, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,ScheduleVarianceLUPercent"),
            new FieldDef(325, FLD_EVForecastAtCompletionCV,
                    "=decode(sumtask.bcwp, 1, (sumtask.base_cost)*(sumtask.bcwp-(sumtask.act_cost))/sumtask.bcwp, 0, null, (sumtask.base_cost)*(sumtask.bcwp-(sumtask.act_cost))/sumtask.bcwp)",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BaselineCost,CostVariancePercent").setCostType(CostType.Base),
            new FieldDef(326, FLD_EVForecastAtCompletionCVP,
                    "=decode(sumtask.bcwp_p, 1, (sumtask.base_cost_p)*(sumtask.bcwp_p-(sumtask.act_cost_p))/sumtask.bcwp_p, 0, null, (sumtask.base_cost_p)*(sumtask.bcwp_p-(sumtask.act_cost_p))/sumtask.bcwp_p)",
                    4002, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BaselineCostP,CostVariancePercentP").setCostType(CostType.Project),
            new FieldDef(327, FLD_EVForecastAtCompletionCVLU,
                    "=decode(sumtask.perfm_work_qty, 1, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-(sumtask.act_work_qty))/sumtask.perfm_work_qty, 0, null, (sumtask.base_work_qty)*(sumtask.perfm_work_qty-(sumtask.act_work_qty))/sumtask.perfm_work_qty)",
                    4003, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "BLLaborUnits,CostVarianceLaborUnitsPercent"),
            new FieldDef(328, FLD_BudgetData, "WbsId, ProjectType", 4019, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(329, FLD_BudgetStartDate, "BudgetData, StartDate", 4015, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(330, FLD_BudgetFinishDate, "BudgetData, FinishDate", 4016, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.MAX, null),
            new FieldDef(331, FLD_AnnualDiscountRate, "=co_project_wbs.ann_dscnt_rate_pct", 4020, FieldAccess.None,
                    false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("100")),
            new FieldDef(332, FLD_DiscountApplicationPeriod, "=co_project_wbs.dscnt_period_type", 4011,
                    FieldAccess.None, false, true, null, "DiscountApplicationPeriod")
                    .setDefaultValue(DiscountApplicationPeriod.getDiscountApplicationPeriod("month").toString(), null)
                    .setLengthRanges(null, 20),
            new FieldDef(333, FLD_TotalSpendingPlanPV,
                    "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(334, FLD_TotalBenefitPlanPV,
                    "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(335, FLD_NetPresentValue, "TotalSpendingPlanPV, TotalBenefitPlanPV", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(336, FLD_ReturnOnInvestment, "NetPresentValue, TotalSpendingPlanPV", 4012,
                    FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "NetPresentValue, TotalSpendingPlanPV"),
            new FieldDef(337, FLD_PaybackPeriod,
                    "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate, ProjwbsType", 4007,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(338, FLD_RateTypeDefault, "ProjwbsSettings", 4011, FieldAccess.None, true, true, null,
                    "RateTypeDefault").setDefaultValue(RateTypeDefault.getRateTypeDefault("cost_per_qty").toString(), null)
                    .setLengthRanges(null, 14),
            new FieldDef(339, FLD_RateTypeTitle, "RateTypeDefault", 4010, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(340, FLD_SpendingPlan, "BudgetData", 4019, FieldAccess.None, false, false, null, null),
            new FieldDef(341, FLD_BenefitPlan, "BudgetData", 4019, FieldAccess.None, false, false, null, null),
            new FieldDef(342, FLD_BudgetDataPV,
                    "BudgetData, DiscountApplicationPeriod, AnnualDiscountRate, StartDate", 4019, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(343, FLD_SpendingPlanPV, "BudgetDataPV", 4019, FieldAccess.None, true, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(344, FLD_BenefitPlanPV, "BudgetDataPV", 4019, FieldAccess.None, true, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(345, FLD_NetPresentValueSpread, "SpendingPlanPV,BenefitPlanPV", 4019, FieldAccess.None,
                    false, false, null, null).setRollupInfo(FieldRollupType.CALC, "SpendingPlanPV,BenefitPlanPV"),
            new FieldDef(346, FLD_SpreadCalc, "WbsId", 4010, FieldAccess.None, false, false, null, null),
            new FieldDef(347, FLD_ActualLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(348, FLD_RemainingLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=remain_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(349, FLD_PlannedLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(350, FLD_PlannedNonLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_equip_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(351, FLD_ActualNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_equip_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(352, FLD_RemainingNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=remain_equip_qty", 4003)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(353, FLD_PlannedLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_work_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(354, FLD_PlannedNonlaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_equip_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(355, FLD_PlannedExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_expense_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(356, FLD_ActualLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_work_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(357, FLD_ActualNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_equip_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(358, FLD_ActualExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_expense_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(359, FLD_RemainingLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=remain_work_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(360, FLD_RemainingNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=remain_equip_cost", 4002)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(361, FLD_RemainingExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=remain_expense_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(362, FLD_PlannedCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=target_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(363, FLD_ActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=act_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(364, FLD_RemainingCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=remain_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(365, FLD_AtCompletionLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(366, FLD_AtCompletionNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_equip_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(367, FLD_ACWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null)
                    .setSpreadFieldInfo("=ACWP", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(368, FLD_BCWSSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null)
                    .setSpreadFieldInfo("=BCWS", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(369, FLD_BCWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null)
                    .setSpreadFieldInfo("=BCWP", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(370, FLD_EstimateToCompleteSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=ETC", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(371, FLD_ETCLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=etc_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(372, FLD_BaseNonlaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=base_equip_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(373, FLD_BaseLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=base_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(374, FLD_BaseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null, null)
                    .setSpreadFieldInfo("=base_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(375, FLD_BaseNonLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=base_equip_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(376, FLD_BaseLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=base_work_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(377, FLD_BaseExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=base_expense_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(378, FLD_EarnedValueLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=perfm_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(379, FLD_PlannedValueLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=sched_work_qty", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(380, FLD_EstimateAtCompletionSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=EAC", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(381, FLD_EACLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=eac_work", 4003).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(382, FLD_AtCompletionLaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_work_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(383, FLD_AtCompletionNonlaborCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_equip_cost", 4002)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(384, FLD_AtCompletionExpenseCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_expense_cost", 4002)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(385, FLD_AtCompletionCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=total_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(386, FLD_PlannedMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=target_mat_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(387, FLD_ActualMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=act_mat_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(388, FLD_RemainingMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=remain_mat_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(389, FLD_AtCompletionMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=total_mat_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(390, FLD_BaseMaterialCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=base_mat_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(391, FLD_PastPeriodActualLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=fin_period_act_work_qty", 4003)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(392, FLD_PastPeriodActualCostSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false,
                    null, null).setSpreadFieldInfo("=fin_period_act_cost", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(393, FLD_PastPeriodBCWPLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=fin_period_perfm_work_qty", 4003)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(394, FLD_PastPeriodBCWPSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=fin_period_bcwp", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(395, FLD_PastPeriodBCWSLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=fin_period_sched_work_qty", 4003)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(396, FLD_PastPeriodBCWSSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=fin_period_bcws", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(397, FLD_PastPeriodEACLaborUnitsSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true,
                    false, null, null).setSpreadFieldInfo("=fin_period_eac_work", 4003)
                    .setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(398, FLD_PastPeriodEACSpread, "SpreadCalc", 4019, FieldAccess.ReadOnly, true, false, null,
                    null).setSpreadFieldInfo("=fin_period_eac", 4002).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(399, FLD_ProjectScore,
                    "ProjwbsType,ProjectId,WbsId,SelectedCodesAssigned,ProjectCalendarId", 4007, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.AVG, null),
            new FieldDef(400, FLD_SelectedCodesAssigned, "WbsId", 4009, FieldAccess.None, true, true, null, null)
                    .setDefaultValue("Y", null).setRollupInfo(FieldRollupType.AND, null),
            new FieldDef(401, FLD_WBSSpread,
                    "WbsId,ProjectPlannedStart,FinishDate,ActualStart,ActualFinish,RemainingStart,RemainingFinish", 4022,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase),
            new FieldDef(402, FLD_ProjectResourceSpread, "ProjectId", 1111, FieldAccess.ReadOnly, false, false,
                    null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource),
            new FieldDef(403, FLD_ProjectRoleSpread, "ProjectId", 1111, FieldAccess.ReadOnly, false, false, null,
                    null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
            new FieldDef(404, FLD_WBSResourceSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
                    .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResource),
            new FieldDef(405, FLD_WBSRoleSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
                    .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByRole),
            new FieldDef(406, FLD_WBSExpenseSpread, "WbsId", 1111, FieldAccess.ReadOnly, false, false, null, null)
                    .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategory),
            new FieldDef(407, FLD_AnticipatedFinish, "=co_project_wbs.anticip_end_date", 4016, FieldAccess.Full,
                    false, false, null, null).setUpdateGroup("anticipatedGroup"),
            new FieldDef(408, FLD_AnticipatedStart, "=co_project_wbs.anticip_start_date", 4015, FieldAccess.Full,
                    false, false, null, null).setUpdateGroup("anticipatedGroup"),
            new FieldDef(409, FLD_IndependentETCTotalCost, "=co_project_wbs_cost.remaining_cost", 4002,
                    FieldAccess.Full, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Base),
            new FieldDef(410, FLD_IndependentETCTotalCostP, "=co_project_wbs_cost.remaining_cost_p", 4002,
                    FieldAccess.Full, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Project),
            new FieldDef(411, FLD_IndependentETCLaborUnits, "=co_project_wbs.indep_remain_work_qty", 4003,
                    FieldAccess.Full, false, false, null, null),
            new FieldDef(412, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(413, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(414, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(415, FLD_UnallocatedBudgetP, "CurrentBudgetP,DistributedCurrentBudgetP", 4002,
                    FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(416, FLD_ProposedBudget, "=co_project_wbs_cost.proposed_budget", 4002, FieldAccess.None,
                    false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Base),
            new FieldDef(417, FLD_ProposedBudgetP, "=co_project_wbs_cost.proposed_budget_p", 4002, FieldAccess.None,
                    false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
                    .setUpdateGroup("costGroup").setCostType(CostType.Project),
            new FieldDef(418, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly,
                    false, false, null, null).setClientServerName("dummy").setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(419, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty",
                    4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(420, FLD_AccountingVarianceByCost, "=sumtask.bcws - sumtask.act_cost", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("AV")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(421, FLD_AccountingVarianceByCostP, "=sumtask.bcws_p - sumtask.act_cost_p", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("AV_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(422, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003,
                    FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(423, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4020,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, EarnedValueLaborUnits"),
            new FieldDef(424, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", 4020,
                    FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,PlannedValueLaborUnits"),
            new FieldDef(425, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4012,
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(426, FLD_EACHighPercentByLaborUnits,
                    "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(427, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly,
                    false, false, null, null),
            new FieldDef(428, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", 4012,
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(429, FLD_ActualTotalCost, "=sumtask.act_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setClientServerName("act_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(430, FLD_ActualTotalCostP, "=sumtask.act_cost_p", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setClientServerName("act_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(431, FLD_AtCompletionExpenseCost,
                    "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setClientServerName("total_expense_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(432, FLD_AtCompletionExpenseCostP,
                    "=sumtask.act_expense_cost_p + sumtask.remain_expense_cost_p", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setClientServerName("total_expense_cost_p").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Project),
            new FieldDef(433, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(434, FLD_PlannedCostP, "=sumtask.target_cost_p", 4002, FieldAccess.ReadOnly, false, false,
                    null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(435, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(436, FLD_PlannedNonLaborCostP, "=sumtask.target_equip_cost_p", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(437, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(438, FLD_PlannedExpenseCostP, "=sumtask.target_expense_cost_p", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(439, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(440, FLD_PlannedMaterialCostP, "=sumtask.target_mat_cost_p", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(441, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(442, FLD_PlannedLaborCostP, "=sumtask.target_work_cost_p", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(443, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly,
                    false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(444, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.SUM, null),
            new FieldDef(445, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.MIN, null),
            new FieldDef(446, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.MAX, null),
            new FieldDef(447, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, "PlannedStart,PlannedFinish"),
            new FieldDef(448, FLD_TotalCostVariance,
                    "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_mat_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_mat_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_mat_cost + sumtask.remain_expense_cost)",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(449, FLD_TotalCostVarianceP,
                    "=(sumtask.base_work_cost_p + sumtask.base_equip_cost_p + sumtask.base_mat_cost_p + sumtask.base_expense_cost_p) - (sumtask.act_work_cost_p + sumtask.act_equip_cost_p + sumtask.act_mat_cost_p + sumtask.act_expense_cost_p + sumtask.remain_work_cost_p + sumtask.remain_equip_cost_p + sumtask.remain_mat_cost_p + sumtask.remain_expense_cost_p)",
                    4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(450, FLD_LaborCostVariance,
                    "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_work_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(451, FLD_LaborCostVarianceP,
                    "=sumtask.base_work_cost_p - (sumtask.act_work_cost_p + sumtask.remain_work_cost_p)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_work_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(452, FLD_MaterialCostVariance,
                    "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly,
                    false, false, null, null).setClientServerName("var_mat_cost").setRollupInfo(FieldRollupType.SUM, null)
                    .setCostType(CostType.Base),
            new FieldDef(453, FLD_MaterialCostVarianceP,
                    "=sumtask.base_mat_cost_p - (sumtask.act_mat_cost_p + sumtask.remain_mat_cost_p)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_mat_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(454, FLD_NonLaborCostVariance,
                    "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_equip_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(455, FLD_NonLaborCostVarianceP,
                    "=sumtask.base_equip_cost_p - (sumtask.act_equip_cost_p + sumtask.remain_equip_cost_p)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_equip_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(456, FLD_ExpenseCostVariance,
                    "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_expense_cost")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Base),
            new FieldDef(457, FLD_ExpenseCostVarianceP,
                    "=sumtask.base_expense_cost_p - (sumtask.act_expense_cost_p + sumtask.remain_expense_cost_p)", 4002,
                    FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_expense_cost_p")
                    .setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
            new FieldDef(458, FLD_IssueFormIdArray, "ProjectId", 4026, FieldAccess.None, false, false, null, null),
            new FieldDef(459, FLD_CheckedOutDate, "ProjwbsSettings", 4001, FieldAccess.None, true, false, null,
                    null),
            new FieldDef(460, FLD_CheckedOutUserId, "ProjwbsSettings", 4006, FieldAccess.None, true, false, null,
                    null),
            new FieldDef(461, FLD_CheckedOutUserName, "CheckedOutUserId", 4010, FieldAccess.None, false, true, null,
                    null).setLengthRanges(null, 255),
            new FieldDef(462, FLD_ActivitiesView, "WbsId", 4010, FieldAccess.None, false, true, null, null),
            new FieldDef(463, FLD_LastFinancialPeriodId, "ProjwbsSettings", 4006, FieldAccess.ReadOnly, true, false,
                    null, null),
            new FieldDef(464, FLD_CreateDate, "=co_project_wbs.create_ts", 4001, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(465, FLD_LastUpdateDate, "=co_project_wbs.update_ts", 4001, FieldAccess.ReadOnly, false,
                    false, null, null),
            new FieldDef(466, FLD_ProjectLastUpdateDate, "=co_project_wbs.update_ts", 4001, FieldAccess.ReadOnly,
                    false, false, null, null),
            new FieldDef(467, FLD_PxNextDate, "=co_project_wbs.px_next_date", 4001, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(468, FLD_PxLastUpdateDate, "=co_project_wbs.px_last_update_date", 4001, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(469, FLD_PxLastSafetyDate, "=co_project_wbs.px_safety_date", 4001, FieldAccess.ServerOnly,
                    false, false, null, null),
            new FieldDef(470, FLD_PxPublicationPriority, "ProjwbsSettings", 4007, FieldAccess.None, true, true,
                    null, null).setDefaultValue("50", null)
                    .setValueRanges(FieldDef.parseNumber("1"), FieldDef.parseNumber("100")),
            new FieldDef(471, FLD_PxPublicationFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null,
                    null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(472, FLD_StatusUpdateFlag, "ProjwbsSettings", 4009, FieldAccess.None, true, true, null,
                    null).setDefaultValue("N", null).setLengthRanges(null, 1),
            new FieldDef(473, FLD_LastLevelDate, "=co_project_wbs.last_level_date", 4001, FieldAccess.ReadOnly,
                    false, false, null, null),
            new FieldDef(474, FLD_LastScheduleDate, "=co_project_wbs.last_schedule_date", 4001,
                    FieldAccess.ReadOnly, false, false, null, null),
            new FieldDef(475, FLD_CreateUser, "=co_project_wbs.create_user", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 255),
            new FieldDef(476, FLD_LastUpdateUser, "=co_project_wbs.update_user", 4010, FieldAccess.ReadOnly, false,
                    false, null, null).setLengthRanges(null, 255),
            new FieldDef(477, FLD_UseProjectBaselineForEV, "ProjwbsSettings", 4009, FieldAccess.None, true, true,
                    null, null).setDefaultValue("Y", null).setLengthRanges(null, 1),
            new FieldDef(478, FLD_LastBaselineUpdateDate, "=co_project_wbs.last_baseline_update_date", 4001,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(479, FLD_HasOBSAccess, "WbsId, ProjectId", 4009, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(480, FLD_IsProjectOwner, "WbsId", 4009, FieldAccess.None, false, false, null, null),
            new FieldDef(481, FLD_IsProjectMember, "WbsId", 4009, FieldAccess.None, false, false, null, null),
            new FieldDef(482, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017,
                    FieldAccess.None, false, true, null, null),
            new FieldDef(483, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017,
                    FieldAccess.ReadOnly, false, true, null, null),
            new FieldDef(484, FLD_IsScenario,
                    "=decode(co_project_wbs.orig_proj_id, co_project_wbs.proj_id, 'Y', 'N')", 4017, FieldAccess.ReadOnly,
                    false, true, null, null),
            new FieldDef(485, FLD_ProjectHasManualCurveAssignment, "ProjectId", 4009, FieldAccess.ReadOnly, false,
                    false, null, null).setDefaultValue("false", null),
            new FieldDef(486, FLD_ExternalCRKey, "=co_project_wbs.cr_external_key", 4010, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(487, FLD_LastApplyActualsDate, "=co_project_wbs.apply_actuals_date", 4001,
                    FieldAccess.None, false, false, null, null),
            new FieldDef(488, FLD_IntegratedProjectType, "ProjwbsSettings", 4011, FieldAccess.None, true, false,
                    null, "IntegratedProjectType"),
            new FieldDef(489, FLD_IntegratedWbsType, "ProjwbsSettings", 4011, FieldAccess.ReadOnly, true, false,
                    null, "IntegratedObjectType"),
            new FieldDef(490, FLD_HasTimesheetActuals, "ProjectId", 4009, FieldAccess.ReadOnly, false, false, null,
                    null),
            new FieldDef(491, FLD_StepPercentComplete, "WbsId", 4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "StepPercentComplete"),
            new FieldDef(492, FLD_ExpeditionProjectId, "=expproj.proj_id", 4006, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(493, FLD_ExpeditionGroup, "=expproj.exp_group", 4010, FieldAccess.None, false, false, null,
                    null).setLengthRanges(null, 100).setUpdateGroup("expeditionFieldsGroup"),
            new FieldDef(494, FLD_ExpeditionProject, "=expproj.exp_proj_name", 4010, FieldAccess.None, false, false,
                    null, null).setLengthRanges(null, 24).setUpdateGroup("expeditionFieldsGroup"),
            new FieldDef(495, FLD_StatusReviewerId, "=co_project_wbs.status_reviewer", 4006, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(496, FLD_StatusReviewerName, "=users.user_name", 4010, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(497, FLD_UnifierProjectName, "ProjectSet", 4010, FieldAccess.None, true, false, null, null)
                    .setLengthRanges(null, 200),
            new FieldDef(498, FLD_UnifierProjectNumber, "ProjectSet", 4010, FieldAccess.None, true, false, null,
                    null).setLengthRanges(null, 200),
            new FieldDef(499, FLD_UnifierScheduleSheetName, "ProjectSet", 4010, FieldAccess.None, true, false, null,
                    null).setLengthRanges(null, 200),
            new FieldDef(500, FLD_UnifierDataMappingName, "ProjectSet", 4010, FieldAccess.None, true, false, null,
                    null).setLengthRanges(null, 200),
            new FieldDef(501, FLD_UnifierEnabledFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
                    .setDefaultValue("N", null),
            new FieldDef(502, FLD_UnifierDeleteActivitiesFlag, "ProjectSet", 4009, FieldAccess.None, true, false,
                    null, null).setDefaultValue("N", null),
            new FieldDef(503, FLD_UnifierCBSTasksOnlyFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null,
                    null).setDefaultValue("N", null),
            new FieldDef(504, FLD_ReviewRequiredFlag, "ProjectSet", 4009, FieldAccess.None, true, false, null, null)
                    .setDefaultValue("N", null),
            new FieldDef(505, FLD_TeamMemberAddDelSteps, "ProjectSet", 4009, FieldAccess.None, true, true, null,
                    null).setDefaultValue("N", null),
            new FieldDef(506, FLD_TeamMemberAssignmentType, "ProjectSet", 4010, FieldAccess.None, true, true, null,
                    null).setDefaultValue("TMAO_RESASSN", null).setLengthRanges(null, 32),
            new FieldDef(507, FLD_TeamMemberAssignmentFields, "ProjectSet", 4010, FieldAccess.None, true, true,
                    null, null).setDefaultValue("ActualStart,ActualFinish,RemainingFinish,ActualUnits,RemainingUnits", null)
                    .setLengthRanges(null, 512),
            new FieldDef(508, FLD_TeamMemberActivityFields, "ProjectSet", 4010, FieldAccess.None, true, true, null,
                    null).setDefaultValue("ActualStart,ActualFinish,PercentComplete,RemainingDuration", null)
                    .setLengthRanges(null, 512),
            new FieldDef(509, FLD_ProjectSet, "ProjectId,WbsId,ProjwbsType", 4010, FieldAccess.None, false, false,
                    null, null),
            new FieldDef(510, FLD_ProjwbsSettings, "ProjectId,WbsId,ProjwbsType", 4010, FieldAccess.None, false,
                    false, null, null),
            new FieldDef(511, FLD_TeamMemberViewableFields, "ProjectSet", 4010, FieldAccess.None, true, false, null,
                    null).setLengthRanges(null, 512),
            new FieldDef(512, FLD_UserIdHasAccess, "=userobs.user_id", 4006, FieldAccess.None, false, false, null,
                    null),
            new FieldDef(513, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006, FieldAccess.None,
                    false, false, null, null),
            new FieldDef(514, FLD_CurrName, "=co_currency.curr_name", 4010, FieldAccess.ReadOnly, false, false,
                    null, null),
            new FieldDef(515, FLD_CurrencyCode, "=co_currency.curr_code", 4010, FieldAccess.ReadOnly, false, false,
                    null, null),
        new FieldDef(516, FLD_ExpenseCategoryCBSSpread, "ProjectId,ProjectOriginalId,Name", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByExpenseCategoryCBS),
        new FieldDef(517, FLD_ResourceAssignmentCBSSpread, "ProjectId,ProjectOriginalId,Name", 1111, FieldAccess.ReadOnly, false, false, null, null)
          .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByResourceCBS),
        new FieldDef(518, FLD_ProjectFlag, "=co_project_wbs.proj_node_flag", 4010, FieldAccess.None, false, true, null, null),
        new FieldDef(519, FLD_ProjectProjectFlag, "=co_project_wbs.project_flag", 4010, FieldAccess.None, false, true, null, null)
        };
        PROJWBS_FIELD_MAP = buildFieldNameToIndexMap(PROJWBS_FIELDS_DEF);
        PROJWBS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(PROJWBS_FIELDS_DEF);

        // load the set of fields that require physical cost information
        Set<String> costFields = new HashSet<>(516);
        costFields.add(FLD_ProjectRiskExposure);
        costFields.add(FLD_OriginalBudget);
        costFields.add(FLD_OriginalBudgetP);
        costFields.add(FLD_ActualCostACWP);
        costFields.add(FLD_ActualCostACWPP);
        costFields.add(FLD_PlannedValueCostBCWS);
        costFields.add(FLD_PlannedValueCostBCWSP);
        costFields.add(FLD_EarnedValueCostBCWP);
        costFields.add(FLD_EarnedValueCostBCWPP);
        costFields.add(FLD_TotalFunding);
        costFields.add(FLD_BaselineCost);
        costFields.add(FLD_BaselineCostP);
        costFields.add(FLD_BudgetAtCompletion);
        costFields.add(FLD_BudgetAtCompletionP);
        costFields.add(FLD_TotalBenefitPlan);
        costFields.add(FLD_TotalBenefitPlanTally);
        costFields.add(FLD_TotalSpendingPlan);
        costFields.add(FLD_TotalSpendingPlanTally);
        costFields.add(FLD_CurrentBudget);
        costFields.add(FLD_CurrentBudgetP);
        costFields.add(FLD_EstimateToComplete);
        costFields.add(FLD_EstimateToCompleteP);
        costFields.add(FLD_ActualThisPeriodLaborCost);
        costFields.add(FLD_ActualThisPeriodLaborCostP);
        costFields.add(FLD_ActualThisPeriodNonLaborCost);
        costFields.add(FLD_ActualThisPeriodNonLaborCostP);
        costFields.add(FLD_ActualThisPeriodMaterialCost);
        costFields.add(FLD_ActualThisPeriodMaterialCostP);
        costFields.add(FLD_ActualThisPeriodCost);
        costFields.add(FLD_ActualThisPeriodCostP);
        costFields.add(FLD_DistributedCurrentBudget);
        costFields.add(FLD_DistributedCurrentBudgetP);
        costFields.add(FLD_ScheduleVariance);
        costFields.add(FLD_ScheduleVarianceP);
        costFields.add(FLD_CostVariance);
        costFields.add(FLD_CostVarianceP);
        costFields.add(FLD_EstimateAtCompletion);
        costFields.add(FLD_EstimateAtCompletionP);
        costFields.add(FLD_EstimateAtCompletionLow);
        costFields.add(FLD_EstimateAtCompletionHigh);
        costFields.add(FLD_TotalCostHigh);
        costFields.add(FLD_TotalCostLow);
        costFields.add(FLD_ActualLaborCost);
        costFields.add(FLD_ActualLaborCostP);
        costFields.add(FLD_ActualNonLaborCost);
        costFields.add(FLD_ActualNonLaborCostP);
        costFields.add(FLD_ActualMaterialCost);
        costFields.add(FLD_ActualMaterialCostP);
        costFields.add(FLD_RemainingCost);
        costFields.add(FLD_RemainingCostP);
        costFields.add(FLD_ActualExpenseCost);
        costFields.add(FLD_ActualExpenseCostP);
        costFields.add(FLD_EstimatedTotalCostAC);
        costFields.add(FLD_EstimatedTotalCostACP);
        costFields.add(FLD_ProjectedBudgetVariance);
        costFields.add(FLD_RemainingLaborCost);
        costFields.add(FLD_RemainingLaborCostP);
        costFields.add(FLD_RemainingNonLaborCost);
        costFields.add(FLD_RemainingNonLaborCostP);
        costFields.add(FLD_RemainingMaterialCost);
        costFields.add(FLD_RemainingMaterialCostP);
        costFields.add(FLD_RemainingExpenseCost);
        costFields.add(FLD_RemainingExpenseCostP);
        costFields.add(FLD_BaseExpenseCost);
        costFields.add(FLD_BaseExpenseCostP);
        costFields.add(FLD_BaseLaborCost);
        costFields.add(FLD_BaseLaborCostP);
        costFields.add(FLD_BaseNonLaborCost);
        costFields.add(FLD_BaseNonLaborCostP);
        costFields.add(FLD_BaseMaterialCost);
        costFields.add(FLD_BaseMaterialCostP);
        costFields.add(FLD_AtCompletionLaborCost);
        costFields.add(FLD_AtCompletionLaborCostP);
        costFields.add(FLD_AtCompletionNonlaborCost);
        costFields.add(FLD_AtCompletionNonlaborCostP);
        costFields.add(FLD_AtCompletionMaterialCost);
        costFields.add(FLD_AtCompletionMaterialCostP);
        costFields.add(FLD_VarianceTotalCost);
        costFields.add(FLD_VarianceTotalCostP);
        costFields.add(FLD_ProjectDefaultCostPerQty);
        costFields.add(FLD_CostOverBudget);
        costFields.add(FLD_CostOverBudgetP);
        costFields.add(FLD_ForecastAtCompletionCV);
        costFields.add(FLD_ForecastAtCompletionCVP);
        costFields.add(FLD_EVForecastAtCompletionSV);
        costFields.add(FLD_EVForecastAtCompletionSVP);
        costFields.add(FLD_EVForecastAtCompletionCV);
        costFields.add(FLD_EVForecastAtCompletionCVP);
        costFields.add(FLD_TotalSpendingPlanPV);
        costFields.add(FLD_TotalBenefitPlanPV);
        costFields.add(FLD_NetPresentValue);
        costFields.add(FLD_IndependentETCTotalCost);
        costFields.add(FLD_IndependentETCTotalCostP);
        costFields.add(FLD_CurrentVariance);
        costFields.add(FLD_UndistributedCurrentVariance);
        costFields.add(FLD_UnallocatedBudget);
        costFields.add(FLD_UnallocatedBudgetP);
        costFields.add(FLD_ProposedBudget);
        costFields.add(FLD_ProposedBudgetP);
        costFields.add(FLD_AccountingVarianceByCost);
        costFields.add(FLD_AccountingVarianceByCostP);
        costFields.add(FLD_ActualTotalCost);
        costFields.add(FLD_ActualTotalCostP);
        costFields.add(FLD_AtCompletionExpenseCost);
        costFields.add(FLD_AtCompletionExpenseCostP);
        costFields.add(FLD_PlannedCost);
        costFields.add(FLD_PlannedCostP);
        costFields.add(FLD_PlannedNonLaborCost);
        costFields.add(FLD_PlannedNonLaborCostP);
        costFields.add(FLD_PlannedExpenseCost);
        costFields.add(FLD_PlannedExpenseCostP);
        costFields.add(FLD_PlannedMaterialCost);
        costFields.add(FLD_PlannedMaterialCostP);
        costFields.add(FLD_PlannedLaborCost);
        costFields.add(FLD_PlannedLaborCostP);
        costFields.add(FLD_TotalCostVariance);
        costFields.add(FLD_TotalCostVarianceP);
        costFields.add(FLD_LaborCostVariance);
        costFields.add(FLD_LaborCostVarianceP);
        costFields.add(FLD_MaterialCostVariance);
        costFields.add(FLD_MaterialCostVarianceP);
        costFields.add(FLD_NonLaborCostVariance);
        costFields.add(FLD_NonLaborCostVarianceP);
        costFields.add(FLD_ExpenseCostVariance);
        costFields.add(FLD_ExpenseCostVarianceP);
        PROJWBS_COST_FIELDS = Collections.unmodifiableSet(costFields);

        PROJWBS_DEF = new ProjwbsDef();

        // register the flex (UDF) table mappings under both the Projwbs and the WBS names
        FLEX_FIELD_BOS.add(PROJWBS_BO_NAME);
        FLEX_TABLE_NAME_PREFIX.put(PROJWBS_BO_NAME.toUpperCase(), "CO_PROJECT_WBS");
        FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.WBS.toString(), "CO_PROJECT_WBS");
        FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.WBS.toString(),
                                buildFlexTableMap(UDFBusinessObjectType.WBS.toString()));
        FLEX_TABLE_NAME_MAP.put(PROJWBS_BO_NAME.toUpperCase(),
                                FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.WBS.toString()));
    }

    public static ProjwbsDef getInstance()
    {
        return PROJWBS_DEF;
    }

    /**
     * Returns the Set of fields that require the CO_PROJECT_WBS_COST table.
     */
    @Override
    public Set<String> getCostFields()
    {
        return PROJWBS_COST_FIELDS;
    }

    private ProjwbsDef()
    {
        super(PROJWBS_BO_NAME,
                PROJWBS_SERVER_BO_NAME,
                PROJWBS_INTEGRATION_BO_NAME,
                PROJWBS_TABLE_NAME,
                true,
                true,
                0,
                1,
                -1,
                -1,
                PROJWBS_FIELDS_DEF,
                PROJWBS_FIELD_MAP,
                PROJWBS_INTEGRATION_FIELD_MAP,
                PROJWBS_JOINEDOBJECTS_DEF,
                PROJWBS_REQ_FOR_CREATE,
                PROJWBS_BOFILTER,
                true,
                PROJWBS_EVENT_GROUP,
                PROJWBS_ODS_ATTR,
                true);
        // field indexes: 1 ParentWbsId, 4 ProjectId, 52 Name, 54 ShortName, 73 SequenceNum
        m_sequenceNumber = new SequenceNumberDef(this, new int[] {4, 1, 73});

        m_uniqueConstraints = new UniqueConstraintDef[] {
              new UniqueConstraintDef(this, new int[] {1, 54}, "IsScenario='N'"),
              new UniqueConstraintDef(this, new int[] {1, 4, 52}, "IsScenario='N'")
        };
    }

    @Override
    public String toString()
    {
        return "BusinessObjectDef[" + PROJWBS_BO_NAME + "]";
    }

}
