package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

public class ProjwbsDef extends StaticBusinessObjectDef {

    private static final long serialVersionUID = 249568560L;

    public static final String PROJWBS_BO_NAME;

    public static final String PROJWBS_SERVER_BO_NAME;

    public static final String PROJWBS_INTEGRATION_BO_NAME;

    private static final String tableName;

    private static final String databaseName;

    private static final String integrationTableName;

    private static final String integrationKeyName;

    /**
    * project wbs id
    */
    public static final int ID_WbsId = 0;
    public static final String FLD_WbsId;

    /**
    * parent wbs id
    */
    public static final int ID_ParentWbsId = 1;
    public static final String FLD_ParentWbsId;

    /**
    * WBS that maps to the row
    */
    public static final int ID_ProjectWbsId = 2;
    public static final String FLD_ProjectWbsId;

    /**
    * parent wbs name
    */
    public static final int ID_ParentWbsName = 3;
    public static final String FLD_ParentWbsName;

    /**
    * parent wbs code
    */
    public static final int ID_ParentWbsCode = 4;
    public static final String FLD_ParentWbsCode;

    /**
    * project id
    */
    public static final int ID_ProjectId = 5;
    public static final String FLD_ProjectId;

    /**
    * assigned portfolio phase name
    */
    public static final int ID_PhaseName = 6;
    public static final String FLD_PhaseName;

    /**
    * phase id
    */
    public static final int ID_PhaseId = 7;
    public static final String FLD_PhaseId;

    /**
    * base type id of wbs record(wbs)
    */
    public static final int ID_BasetypeId = 8;
    public static final String FLD_BasetypeId;

    /**
    * parent names
    */
    public static final int ID_ParentNames = 9;
    public static final String FLD_ParentNames;

    /**
    * baseline type
    */
    public static final int ID_BaselineType = 10;
    public static final String FLD_BaselineType;

    /**
    * risk matrix id
    */
    public static final int ID_MatrixId = 11;
    public static final String FLD_MatrixId;

    /**
    * risk matrix name
    */
    public static final int ID_MatrixName = 12;
    public static final String FLD_MatrixName;

    /**
    * risk exposure score
    */
    public static final int ID_ProjectRiskScore = 13;
    public static final String FLD_ProjectRiskScore;

    /**
    * risk exposure amount
    */
    public static final int ID_ProjectRiskExposure = 14;
    public static final String FLD_ProjectRiskExposure;

    /**
    * risk calculation ranking
    */
    public static final int ID_RiskCalc = 15;
    public static final String FLD_RiskCalc;

    /**
    * add actual to remaining
    */
    public static final int ID_ProjectAddActualToRemaining = 16;
    public static final String FLD_ProjectAddActualToRemaining;

    /**
    * actual percent complete
    */
    public static final int ID_ProjectActualPercentLinkFlag = 17;
    public static final String FLD_ProjectActualPercentLinkFlag;

    /**
    * actual this period
    */
    public static final int ID_ProjectActualThisPeriod = 18;
    public static final String FLD_ProjectActualThisPeriod;

    /**
    * activity type
    */
    public static final int ID_ProjectDefaultActivityType = 19;
    public static final String FLD_ProjectDefaultActivityType;

    /**
    * summary assignment calculation
    */
    public static final int ID_ProjectSummaryAssignmentLevel = 20;
    public static final String FLD_ProjectSummaryAssignmentLevel;

    /**
    * usage spread assignment level
    */
    public static final int ID_ProjectUsageSpreadAssignLevel = 21;
    public static final String FLD_ProjectUsageSpreadAssignLevel;

    /**
    * history interval
    */
    public static final int ID_HistoryInterval = 22;
    public static final String FLD_HistoryInterval;

    /**
    * history level
    */
    public static final int ID_HistoryLevel = 23;
    public static final String FLD_HistoryLevel;

    /**
    * critical path type
    */
    public static final int ID_ProjectCriticalPathType = 24;
    public static final String FLD_ProjectCriticalPathType;

    /**
    * task code prefix flag
    */
    public static final int ID_ProjectTaskCodePrefixFlag = 25;
    public static final String FLD_ProjectTaskCodePrefixFlag;

    /**
    * owner resource id
    */
    public static final int ID_ResourceId = 26;
    public static final String FLD_ResourceId;

    /**
    * owner user id
    */
    public static final int ID_ResourceUserId = 27;
    public static final String FLD_ResourceUserId;

    /**
    * owner short name
    */
    public static final int ID_ResourceShortName = 28;
    public static final String FLD_ResourceShortName;

    /**
    * owner name
    */
    public static final int ID_ResourceName = 29;
    public static final String FLD_ResourceName;

    /**
    * link remaining to planned
    */
    public static final int ID_ProjectLinkRemainingToPlanned = 30;
    public static final String FLD_ProjectLinkRemainingToPlanned;

    /**
    * set planned values to remaining
    */
    public static final int ID_ProjectSetPlannedToRemaining = 31;
    public static final String FLD_ProjectSetPlannedToRemaining;

    /**
    * driving activity dates default
    */
    public static final int ID_DriveActivityDatesDefault = 32;
    public static final String FLD_DriveActivityDatesDefault;

    /**
    * summary baseline project id
    */
    public static final int ID_SummaryBaselineProjectId = 33;
    public static final String FLD_SummaryBaselineProjectId;

    /**
    * summary baseline project name
    */
    public static final int ID_SummaryBaselineProjectName = 34;
    public static final String FLD_SummaryBaselineProjectName;

    /**
    * summary baseline data date
    */
    public static final int ID_SummaryBaselineDataDate = 35;
    public static final String FLD_SummaryBaselineDataDate;

    /**
    * project project id
    */
    public static final int ID_ProjectProjectId = 36;
    public static final String FLD_ProjectProjectId;

    /**
    * original project
    */
    public static final int ID_ProjectOriginalId = 37;
    public static final String FLD_ProjectOriginalId;

    /**
    * source project number
    */
    public static final int ID_SourceProjectId = 38;
    public static final String FLD_SourceProjectId;

    /**
    * project description
    */
    public static final int ID_ProjectDescription = 39;
    public static final String FLD_ProjectDescription;

    /**
    * summary project id
    */
    public static final int ID_ProjwbsSummaryProjectId = 40;
    public static final String FLD_ProjwbsSummaryProjectId;

    /**
    * summary wbs id
    */
    public static final int ID_ProjwbsSummaryWbsId = 41;
    public static final String FLD_ProjwbsSummaryWbsId;

    /**
    * portfolio ids
    */
    public static final int ID_PortfolioId = 42;
    public static final String FLD_PortfolioId;

    /**
    * portfolio names
    */
    @Deprecated
    public static final int ID_PortfolioName = 43;
    @Deprecated
    public static final String FLD_PortfolioName;

    /**
    * associated portfolio IDs
    */
    public static final int ID_PortfolioIDArray = 44;
    public static final String FLD_PortfolioIDArray;

    /**
    * associated portfolio names
    */
    public static final int ID_PortfolioNameArray = 45;
    public static final String FLD_PortfolioNameArray;

    /**
    * associated portfolios (IDs, names, and descriptions)
    */
    public static final int ID_Portfolios = 46;
    public static final String FLD_Portfolios;

    /**
    * project code type
    */
    public static final int ID_ProjectCodeTypeId = 47;
    public static final String FLD_ProjectCodeTypeId;

    /**
    * project code id
    */
    public static final int ID_ProjectCodeId = 48;
    public static final String FLD_ProjectCodeId;

    /**
    * name
    */
    public static final int ID_Name = 49;
    public static final String FLD_Name;

    /**
    * upper case name
    */
    public static final int ID_UpperName = 50;
    public static final String FLD_UpperName;

    /**
    * short name
    */
    public static final int ID_ShortName = 51;
    public static final String FLD_ShortName;

    /**
    * short name path
    */
    public static final int ID_ShortNamePath = 52;
    public static final String FLD_ShortNamePath;

    /**
    * project short name
    */
    public static final int ID_ProjectShortName = 53;
    public static final String FLD_ProjectShortName;

    /**
    * location id
    */
    public static final int ID_LocationId = 54;
    public static final String FLD_LocationId;

    /**
    * obs id
    */
    public static final int ID_ObsId = 55;
    public static final String FLD_ObsId;

    /**
    * obs user ids
    */
    public static final int ID_ObsUserIds = 56;
    public static final String FLD_ObsUserIds;

    /**
    * project flag
    */
    public static final int ID_ProjectFlag = 57;
    public static final String FLD_ProjectFlag;

    /**
    * project project flag
    */
    public static final int ID_ProjectProjectFlag = 58;
    public static final String FLD_ProjectProjectFlag;

    /**
    * projwbs type
    */
    public static final int ID_ProjwbsType = 59;
    public static final String FLD_ProjwbsType;

    /**
    * calendar id
    */
    public static final int ID_ProjectCalendarId = 60;
    public static final String FLD_ProjectCalendarId;

    /**
    * calendar name
    */
    public static final int ID_ProjectCalendarName = 61;
    public static final String FLD_ProjectCalendarName;

    /**
    * cost account id
    */
    public static final int ID_ProjectCostAccountId = 62;
    public static final String FLD_ProjectCostAccountId;

    /**
    * cost account name
    */
    public static final int ID_ProjectCostAccountName = 63;
    public static final String FLD_ProjectCostAccountName;

    /**
    * obs name
    */
    public static final int ID_ObsName = 64;
    public static final String FLD_ObsName;

    /**
    * location name
    */
    public static final int ID_LocationName = 65;
    public static final String FLD_LocationName;

    /**
    * Longitude
    */
    public static final int ID_Longitude = 66;
    public static final String FLD_Longitude;

    /**
    * Latitude
    */
    public static final int ID_Latitude = 67;
    public static final String FLD_Latitude;

    /**
    * original budget
    */
    public static final int ID_OriginalBudget = 68;
    public static final String FLD_OriginalBudget;

    /**
    * earned value cost method
    */
    public static final int ID_EarnedValueComputeType = 69;
    public static final String FLD_EarnedValueComputeType;

    /**
    * earned value estimate to complete method
    */
    public static final int ID_EarnedValueETCComputeType = 70;
    public static final String FLD_EarnedValueETCComputeType;

    /**
    * Earned value estimate to complete cost
    */
    public static final int ID_EarnedValueETCUserValue = 71;
    public static final String FLD_EarnedValueETCUserValue;

    /**
    * earned value user percent complete
    */
    public static final int ID_EarnedValueUserPercent = 72;
    public static final String FLD_EarnedValueUserPercent;

    /**
    * sequence number
    */
    public static final int ID_SequenceNum = 73;
    public static final String FLD_SequenceNum;

    /**
    * maximum sequence number
    */
    public static final int ID_MaxSequenceNum = 74;
    public static final String FLD_MaxSequenceNum;

    /**
    * globally unique id for wbs
    */
    public static final int ID_Guid = 75;
    public static final String FLD_Guid;

    /**
    * status
    */
    public static final int ID_StatusCode = 76;
    public static final String FLD_StatusCode;

    /**
    * review type
    */
    public static final int ID_ReviewType = 77;
    public static final String FLD_ReviewType;

    /**
    * estimated weight
    */
    public static final int ID_EstimatedWeight = 78;
    public static final String FLD_EstimatedWeight;

    /**
    * summary data exists
    */
    public static final int ID_SummaryDataFlag = 79;
    public static final String FLD_SummaryDataFlag;

    /**
    * rollup summarization last recalculated
    */
    public static final int ID_ProjectLastRecalcDate = 80;
    public static final String FLD_ProjectLastRecalcDate;

    /**
    * planned start
    */
    public static final int ID_ProjectPlannedStart = 81;
    public static final String FLD_ProjectPlannedStart;

    /**
    * planned finish
    */
    public static final int ID_ProjectPlannedFinish = 82;
    public static final String FLD_ProjectPlannedFinish;

    /**
    * must finish by date
    */
    public static final int ID_ProjectMustFinish = 83;
    public static final String FLD_ProjectMustFinish;

    /**
    * project default price/unit
    */
    public static final int ID_ProjectActivityPrice = 84;
    public static final String FLD_ProjectActivityPrice;

    /**
    * actual cost
    */
    public static final int ID_ActualCostACWP = 85;
    public static final String FLD_ActualCostACWP;

    /**
    * planned cost
    */
    public static final int ID_PlannedValueCostBCWS = 86;
    public static final String FLD_PlannedValueCostBCWS;

    /**
    * earned cost
    */
    public static final int ID_EarnedValueCostBCWP = 87;
    public static final String FLD_EarnedValueCostBCWP;

    /**
    * total funding
    */
    public static final int ID_TotalFunding = 88;
    public static final String FLD_TotalFunding;

    /**
    * CPI= BCWP / ACWP
    */
    public static final int ID_CostPerformanceIndex = 89;
    public static final String FLD_CostPerformanceIndex;

    /**
    * cost variance index
    */
    public static final int ID_CostVarianceIndex = 90;
    public static final String FLD_CostVarianceIndex;

    /**
    * schedule variance index
    */
    public static final int ID_ScheduleVarianceIndex = 91;
    public static final String FLD_ScheduleVarianceIndex;

    /**
    * actual finish
    */
    public static final int ID_ActualFinish = 92;
    public static final String FLD_ActualFinish;

    /**
    * remaining finish
    */
    public static final int ID_RemainingFinish = 93;
    public static final String FLD_RemainingFinish;

    /**
    * cost for baseline
    */
    public static final int ID_BaselineCost = 94;
    public static final String FLD_BaselineCost;

    /**
    * BAC - budget at completion
    */
    public static final int ID_BudgetAtCompletion = 95;
    public static final String FLD_BudgetAtCompletion;

    /**
    * total benefit plan
    */
    public static final int ID_TotalBenefitPlan = 96;
    public static final String FLD_TotalBenefitPlan;

    /**
    * total benefit plan (tally only)
    */
    public static final int ID_TotalBenefitPlanTally = 97;
    public static final String FLD_TotalBenefitPlanTally;

    /**
    * total spending plan
    */
    public static final int ID_TotalSpendingPlan = 98;
    public static final String FLD_TotalSpendingPlan;

    /**
    * total spending plan (tally only)
    */
    public static final int ID_TotalSpendingPlanTally = 99;
    public static final String FLD_TotalSpendingPlanTally;

    /**
    * current budget
    */
    public static final int ID_CurrentBudget = 100;
    public static final String FLD_CurrentBudget;

    /**
    * estimate to complete
    */
    public static final int ID_EstimateToComplete = 101;
    public static final String FLD_EstimateToComplete;

    /**
    * planned labor units
    */
    public static final int ID_BLLaborUnits = 102;
    public static final String FLD_BLLaborUnits;

    /**
    * planned labor units
    */
    public static final int ID_PlannedValueLaborUnits = 103;
    public static final String FLD_PlannedValueLaborUnits;

    /**
    * earned labor units
    */
    public static final int ID_EarnedValueLaborUnits = 104;
    public static final String FLD_EarnedValueLaborUnits;

    /**
    * actual labor units
    */
    public static final int ID_ActualLaborUnits = 105;
    public static final String FLD_ActualLaborUnits;

    /**
    * at completion labor units
    */
    public static final int ID_AtCompletionLaborUnits = 106;
    public static final String FLD_AtCompletionLaborUnits;

    /**
    * at completion nonlabor units
    */
    public static final int ID_AtCompletionNonlaborUnits = 107;
    public static final String FLD_AtCompletionNonlaborUnits;

    /**
    * planned nonlabor units
    */
    public static final int ID_BLBudgetedNonlaborUnits = 108;
    public static final String FLD_BLBudgetedNonlaborUnits;

    /**
    * nonlabor units variance
    */
    public static final int ID_NonlaborUnitsVariance = 109;
    public static final String FLD_NonlaborUnitsVariance;

    /**
    * budget at completion minus total labor units
    */
    public static final int ID_LaborUnitsVariance = 110;
    public static final String FLD_LaborUnitsVariance;

    /**
    * base planned labor units
    */
    public static final int ID_BasePlannedLaborUnits = 111;
    public static final String FLD_BasePlannedLaborUnits;

    /**
    * actual this period labor cost
    */
    public static final int ID_ActualThisPeriodLaborCost = 112;
    public static final String FLD_ActualThisPeriodLaborCost;

    /**
    * actual this period labor units
    */
    public static final int ID_ActualThisPeriodLaborUnits = 113;
    public static final String FLD_ActualThisPeriodLaborUnits;

    /**
    * actual this period nonlabor cost
    */
    public static final int ID_ActualThisPeriodNonLaborCost = 114;
    public static final String FLD_ActualThisPeriodNonLaborCost;

    /**
    * actual this period material cost
    */
    public static final int ID_ActualThisPeriodMaterialCost = 115;
    public static final String FLD_ActualThisPeriodMaterialCost;

    /**
    * actual this period nonlabor units
    */
    public static final int ID_ActualThisPeriodNonLaborUnits = 116;
    public static final String FLD_ActualThisPeriodNonLaborUnits;

    /**
    * actual this period total cost
    */
    public static final int ID_ActualThisPeriodCost = 117;
    public static final String FLD_ActualThisPeriodCost;

    /**
    * labor units complete
    */
    public static final int ID_LaborUnitsPercentComplete = 118;
    public static final String FLD_LaborUnitsPercentComplete;

    /**
    * nonlabor units complete
    */
    public static final int ID_NonLaborUnitsPercentComplete = 119;
    public static final String FLD_NonLaborUnitsPercentComplete;

    /**
    * cost complete
    */
    public static final int ID_CostPercentOfBudget = 120;
    public static final String FLD_CostPercentOfBudget;

    /**
    * cost percent complete
    */
    public static final int ID_CostPercentComplete = 121;
    public static final String FLD_CostPercentComplete;

    /**
    * distributed current budget
    */
    public static final int ID_DistributedCurrentBudget = 122;
    public static final String FLD_DistributedCurrentBudget;

    /**
    * funding source
    */
    public static final int ID_FundingSource = 123;
    public static final String FLD_FundingSource;

    /**
    * start date
    */
    public static final int ID_StartDate = 124;
    public static final String FLD_StartDate;

    /**
    * Rolled up start date
    */
    public static final int ID_RolledUpStartDate = 125;
    public static final String FLD_RolledUpStartDate;

    /**
    * finish date
    */
    public static final int ID_FinishDate = 126;
    public static final String FLD_FinishDate;

    /**
    * Rolled up finish date
    */
    public static final int ID_RolledUpFinishDate = 127;
    public static final String FLD_RolledUpFinishDate;

    /**
    * planned start
    */
    public static final int ID_BLStart = 128;
    public static final String FLD_BLStart;

    /**
    * planned finish
    */
    public static final int ID_BLFinish = 129;
    public static final String FLD_BLFinish;

    /**
    * remaining duration
    */
    public static final int ID_RemainingDuration = 130;
    public static final String FLD_RemainingDuration;

    /**
    * difference between finish dates
    */
    public static final int ID_FinishDateVariance = 131;
    public static final String FLD_FinishDateVariance;

    /**
    * difference between finish dates in percentage
    */
    public static final int ID_FinishDateVariancePercent = 132;
    public static final String FLD_FinishDateVariancePercent;

    /**
    * planned duration
    */
    public static final int ID_BLDuration = 133;
    public static final String FLD_BLDuration;

    /**
    * duration complete
    */
    public static final int ID_DurationPercentComplete = 134;
    public static final String FLD_DurationPercentComplete;

    /**
    * progress finish date
    */
    public static final int ID_ProgressFinishDate = 135;
    public static final String FLD_ProgressFinishDate;

    /**
    * data date
    */
    public static final int ID_ProjectDataDate = 136;
    public static final String FLD_ProjectDataDate;

    /**
    * web site URL
    */
    public static final int ID_ProjectWebsiteURL = 137;
    public static final String FLD_ProjectWebsiteURL;

    /**
    * summarization date
    */
    public static final int ID_ProjectLastSummarizedDate = 138;
    public static final String FLD_ProjectLastSummarizedDate;

    /**
    * maximum wbs summarization level
    */
    public static final int ID_ProjectMaxWBSSumLevel = 139;
    public static final String FLD_ProjectMaxWBSSumLevel;

    /**
    * summarization checksum
    */
    public static final int ID_LastChecksum = 140;
    public static final String FLD_LastChecksum;

    /**
    * estimate to complete labor units
    */
    public static final int ID_EstimateToCompleteLaborUnits = 141;
    public static final String FLD_EstimateToCompleteLaborUnits;

    /**
    * labor units CPI
    */
    public static final int ID_CostPerformanceIndexLaborUnits = 142;
    public static final String FLD_CostPerformanceIndexLaborUnits;

    /**
    * schedule variance cost amount
    */
    public static final int ID_ScheduleVariance = 143;
    public static final String FLD_ScheduleVariance;

    /**
    * schedule variance cost amount percentage
    */
    public static final int ID_ScheduleVariancePercent = 144;
    public static final String FLD_ScheduleVariancePercent;

    /**
    * schedule variance labor units
    */
    public static final int ID_ScheduleVarianceLaborUnits = 145;
    public static final String FLD_ScheduleVarianceLaborUnits;

    /**
    * schedule variance labor units percentage
    */
    public static final int ID_ScheduleVarianceLUPercent = 146;
    public static final String FLD_ScheduleVarianceLUPercent;

    /**
    * cost variance cost amount
    */
    public static final int ID_CostVariance = 147;
    public static final String FLD_CostVariance;

    /**
    * cost variance cost amount percentage
    */
    public static final int ID_CostVariancePercent = 148;
    public static final String FLD_CostVariancePercent;

    /**
    * cost variance labor units
    */
    public static final int ID_CostVarianceLaborUnits = 149;
    public static final String FLD_CostVarianceLaborUnits;

    /**
    * cost variance labor units percentage
    */
    public static final int ID_CostVarianceLaborUnitsPercent = 150;
    public static final String FLD_CostVarianceLaborUnitsPercent;

    /**
    * SPI = BCWP / BCWS
    */
    public static final int ID_SchedulePerformanceIndex = 151;
    public static final String FLD_SchedulePerformanceIndex;

    /**
    * labor unit schedule performance index
    */
    public static final int ID_SchedPerfIndexLaborUnits = 152;
    public static final String FLD_SchedPerfIndexLaborUnits;

    /**
    * estimate at completion
    */
    public static final int ID_EstimateAtCompletion = 153;
    public static final String FLD_EstimateAtCompletion;

    /**
    * low estimate at completion
    */
    public static final int ID_EstimateAtCompletionLow = 154;
    public static final String FLD_EstimateAtCompletionLow;

    /**
    * high estimate at completion
    */
    public static final int ID_EstimateAtCompletionHigh = 155;
    public static final String FLD_EstimateAtCompletionHigh;

    /**
    * total cost high case calc
    */
    public static final int ID_TotalCostHigh = 156;
    public static final String FLD_TotalCostHigh;

    /**
    * total cost low case calc
    */
    public static final int ID_TotalCostLow = 157;
    public static final String FLD_TotalCostLow;

    /**
    * high case cost percent complete
    */
    public static final int ID_TotalCostHighPercent = 158;
    public static final String FLD_TotalCostHighPercent;

    /**
    * low case cost percent complete
    */
    public static final int ID_TotalCostLowPercent = 159;
    public static final String FLD_TotalCostLowPercent;

    /**
    * total labor units high case calc
    */
    public static final int ID_TotalLaborUnitsHigh = 160;
    public static final String FLD_TotalLaborUnitsHigh;

    /**
    * total labor units low case calc
    */
    public static final int ID_TotalLaborUnitsLow = 161;
    public static final String FLD_TotalLaborUnitsLow;

    /**
    * high case labor units percent complete
    */
    public static final int ID_TotalLaborUnitsHighPercent = 162;
    public static final String FLD_TotalLaborUnitsHighPercent;

    /**
    * low case labor units percent complete
    */
    public static final int ID_TotalLaborUnitsLowPercent = 163;
    public static final String FLD_TotalLaborUnitsLowPercent;

    /**
    * estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnits = 164;
    public static final String FLD_EstimateAtCompletionLaborUnits;

    /**
    * low case estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 165;
    public static final String FLD_EstimateAtCompletionLaborUnitsLow;

    /**
    * high case estimate at completion labor units
    */
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 166;
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh;

    /**
    * to complete performance index
    */
    public static final int ID_ToCompletePerformanceIndex = 167;
    public static final String FLD_ToCompletePerformanceIndex;

    /**
    * to complete performance index for labor units
    */
    public static final int ID_ToCompletePerformanceIndexLU = 168;
    public static final String FLD_ToCompletePerformanceIndexLU;

    /**
    * VAC labor units = budget minus estimate at completion labor units
    */
    public static final int ID_VACLaborUnits = 169;
    public static final String FLD_VACLaborUnits;

    /**
    * actual start
    */
    public static final int ID_ActualStart = 170;
    public static final String FLD_ActualStart;

    /**
    * remaining start
    */
    public static final int ID_RemainingStart = 171;
    public static final String FLD_RemainingStart;

    /**
    * current forecast dates
    */
    public static final int ID_ForecastDates = 172;
    public static final String FLD_ForecastDates;

    /**
    * current forecast start date
    */
    public static final int ID_ForecastStartDate = 173;
    public static final String FLD_ForecastStartDate;

    /**
    * current forecast finish date
    */
    public static final int ID_ForecastFinishDate = 174;
    public static final String FLD_ForecastFinishDate;

    /**
    * actual nonlabor units
    */
    public static final int ID_ActualNonlaborUnits = 175;
    public static final String FLD_ActualNonlaborUnits;

    /**
    * actual labor cost
    */
    public static final int ID_ActualLaborCost = 176;
    public static final String FLD_ActualLaborCost;

    /**
    * actual nonlabor cost
    */
    public static final int ID_ActualNonLaborCost = 177;
    public static final String FLD_ActualNonLaborCost;

}
