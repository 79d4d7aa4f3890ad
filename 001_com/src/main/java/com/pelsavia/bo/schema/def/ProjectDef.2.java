package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.Map;

/**
 * The ProjectDef class holds the field ids and field names of the project
 * business object.
 */
public class ProjectDef extends StaticBusinessObjectDef
{

    /**
     * Field ids run as one unbroken sequence from 183 up to 368, each one higher than the
     * previous. A new field takes the next free number. Reusing or renumbering an existing id
     * changes what every caller holding that int refers to.
     */
    public static final int ID_EstimateAtCompletionHigh = 183;
    /**
     * Each FLD_ name is a blank static final. The language requires it to be assigned exactly once
     * while the class initializes, so its value is fixed before any code outside the class can
     * read it.
     */
    public static final String FLD_EstimateAtCompletionHigh;
    
    public static final int ID_TotalCostHigh = 184;
    public static final String FLD_TotalCostHigh;
    
    public static final int ID_TotalCostLow = 185;
    public static final String FLD_TotalCostLow;
    
    public static final int ID_TotalCostHighPercent = 186;
    public static final String FLD_TotalCostHighPercent;
    
    public static final int ID_TotalCostLowPercent = 187;
    public static final String FLD_TotalCostLowPercent;
    
    public static final int ID_EstimateAtCompletionLaborUnits = 188;
    public static final String FLD_EstimateAtCompletionLaborUnits;
    
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 189;
    public static final String FLD_EstimateAtCompletionLaborUnitsLow;
    
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 190;
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh;
    
    public static final int ID_ToCompletePerformanceIndex = 191;
    public static final String FLD_ToCompletePerformanceIndex;
    
    public static final int ID_ToCompletePerformanceIndexLaborUnits = 192;
    public static final String FLD_ToCompletePerformanceIndexLaborUnits;
    
    public static final int ID_VACLaborUnits = 193;
    public static final String FLD_VACLaborUnits;
    
    public static final int ID_ActualStart = 194;
    public static final String FLD_ActualStart;
    
    public static final int ID_RemainingStart = 195;
    public static final String FLD_RemainingStart;
    
    public static final int ID_ForecastStartDate = 196;
    public static final String FLD_ForecastStartDate;
    
    public static final int ID_ForecastFinishDate = 197;
    public static final String FLD_ForecastFinishDate;
    
    public static final int ID_ActualNonlaborUnits = 198;
    public static final String FLD_ActualNonlaborUnits;
    
    public static final int ID_ActualLaborCost = 199;
    public static final String FLD_ActualLaborCost;
    
    public static final int ID_ActualNonLaborCost = 200;
    public static final String FLD_ActualNonLaborCost;
    
    public static final int ID_ActualMaterialCost = 201;
    public static final String FLD_ActualMaterialCost;
    
    public static final int ID_RemainingCost = 202;
    public static final String FLD_RemainingCost;
    
    public static final int ID_RemainingNonlaborUnits = 203;
    public static final String FLD_RemainingNonlaborUnits;
    
    public static final int ID_ActualExpenseCost = 204;
    public static final String FLD_ActualExpenseCost;
    
    public static final int ID_RemainingLaborUnits = 205;
    public static final String FLD_RemainingLaborUnits;
    
    public static final int ID_EstimatedTotalCostAC = 206;
    public static final String FLD_EstimatedTotalCostAC;
    
    public static final int ID_RemainingLaborCost = 207;
    public static final String FLD_RemainingLaborCost;
    
    public static final int ID_RemainingNonLaborCost = 208;
    public static final String FLD_RemainingNonLaborCost;
    
    public static final int ID_RemainingMaterialCost = 209;
    public static final String FLD_RemainingMaterialCost;
    
    public static final int ID_RemainingExpenseCost = 210;
    public static final String FLD_RemainingExpenseCost;
    
    public static final int ID_BaseExpenseCost = 211;
    public static final String FLD_BaseExpenseCost;
    
    public static final int ID_BaseLaborCost = 212;
    public static final String FLD_BaseLaborCost;
    
    public static final int ID_BaseNonLaborCost = 213;
    public static final String FLD_BaseNonLaborCost;
    
    public static final int ID_BaseMaterialCost = 214;
    public static final String FLD_BaseMaterialCost;
    
    public static final int ID_AtCompletionDuration = 215;
    public static final String FLD_AtCompletionDuration;
    
    public static final int ID_DurationVariance = 216;
    public static final String FLD_DurationVariance;
    
    public static final int ID_StartDateVariance = 217;
    public static final String FLD_StartDateVariance;
    
    public static final int ID_ActivityCount = 218;
    public static final String FLD_ActivityCount;
    
    public static final int ID_ActualCompletedActCount = 219;
    public static final String FLD_ActualCompletedActCount;
    
    public static final int ID_ActualInProgressActCount = 220;
    public static final String FLD_ActualInProgressActCount;
    
    public static final int ID_ActualNotStartedActCount = 221;
    public static final String FLD_ActualNotStartedActCount;
    
    public static final int ID_BaselineCompletedActCount = 222;
    public static final String FLD_BaselineCompletedActCount;
    
    public static final int ID_BaselineInProgressActCount = 223;
    public static final String FLD_BaselineInProgressActCount;
    
    public static final int ID_BaselineNotStartedActCount = 224;
    public static final String FLD_BaselineNotStartedActCount;
    
    public static final int ID_AtCompletionLaborCost = 225;
    public static final String FLD_AtCompletionLaborCost;
    
    public static final int ID_AtCompletionNonlaborCost = 226;
    public static final String FLD_AtCompletionNonlaborCost;
    
    public static final int ID_AtCompletionMaterialCost = 227;
    public static final String FLD_AtCompletionMaterialCost;
    
    public static final int ID_VarianceTotalCost = 228;
    public static final String FLD_VarianceTotalCost;

    public static final int ID_TotalFloat = 229;
    public static final String FLD_TotalFloat;
    
    public static final int ID_PerformancePercentComplete = 230;
    public static final String FLD_PerformancePercentComplete;
    
    /**
     * This id stays reserved even though the field is deprecated. Giving 231 to a new field would
     * make old references to it resolve to that new field.
     */
    @Deprecated
    public static final int ID_PerformancePercentCompleteDeprecated = 231;
    /**
     * This name is kept alongside its deprecated id so existing references still compile; newer
     * code reads ID_PerformancePercentComplete and FLD_PerformancePercentComplete instead.
     */
    @Deprecated
    public static final String FLD_PerformancePercentCompleteDeprecated;
    
    public static final int ID_SchedulePercentComplete = 232;
    public static final String FLD_SchedulePercentComplete;
    
    public static final int ID_CostOverBudget = 233;
    public static final String FLD_CostOverBudget;
    
    public static final int ID_CostOverBudgetPercent = 234;
    public static final String FLD_CostOverBudgetPercent;
    
    public static final int ID_ActualDuration = 235;
    public static final String FLD_ActualDuration;
    
    public static final int ID_DurationBehindSchedule = 236;
    public static final String FLD_DurationBehindSchedule;
    
    public static final int ID_DurationBehindSchedulePercent = 237;
    public static final String FLD_DurationBehindSchedulePercent;
    
    public static final int ID_ScheduleToDateVariance = 238;
    public static final String FLD_ScheduleToDateVariance;
    
    public static final int ID_ProjectedCompletionVariance = 239;
    public static final String FLD_ProjectedCompletionVariance;
    
    public static final int ID_ForecastAtCompletionSV = 240;
    public static final String FLD_ForecastAtCompletionSV;
    
    public static final int ID_ForecastAtCompletionSVPercent = 241;
    public static final String FLD_ForecastAtCompletionSVPercent;
    
    public static final int ID_ForecastAtCompletionCV = 242;
    public static final String FLD_ForecastAtCompletionCV;
    
    public static final int ID_ForecastAtCompletionCVPercent = 243;
    public static final String FLD_ForecastAtCompletionCVPercent;
    
    public static final int ID_EVForecastAtCompletionSV = 244;
    public static final String FLD_EVForecastAtCompletionSV;
    
    public static final int ID_EVForecastAtCompletionCV = 245;
    public static final String FLD_EVForecastAtCompletionCV;
    
    public static final int ID_ActualValueByLaborUnits = 246;
    public static final String FLD_ActualValueByLaborUnits;
    
    public static final int ID_AccountingVarianceByLaborUnits = 247;
    public static final String FLD_AccountingVarianceByLaborUnits;
    
    public static final int ID_AccountingVarianceByCost = 248;
    public static final String FLD_AccountingVarianceByCost;
    
    public static final int ID_BudgetAtCompletionByLaborUnits = 249;
    public static final String FLD_BudgetAtCompletionByLaborUnits;
    
    public static final int ID_CostVarianceIndexByLaborUnits = 250;
    public static final String FLD_CostVarianceIndexByLaborUnits;
    
    public static final int ID_SVIByLaborUnits = 251;
    public static final String FLD_SVIByLaborUnits;
    
    public static final int ID_EACLowPercentByLaborUnits = 252;
    public static final String FLD_EACLowPercentByLaborUnits;
    
    public static final int ID_EACHighPercentByLaborUnits = 253;
    public static final String FLD_EACHighPercentByLaborUnits;
    
    public static final int ID_PPCByLaborUnits = 254;
    public static final String FLD_PPCByLaborUnits;
    
    public static final int ID_SPCByLaborUnits = 255;
    public static final String FLD_SPCByLaborUnits;
    
    public static final int ID_ActualTotalCost = 256;
    public static final String FLD_ActualTotalCost;
    
    public static final int ID_AtCompletionExpenseCost = 257;
    public static final String FLD_AtCompletionExpenseCost;
    
    public static final int ID_LaborCostVariance = 258;
    public static final String FLD_LaborCostVariance;
    
    public static final int ID_MaterialCostVariance = 259;
    public static final String FLD_MaterialCostVariance;
    
    public static final int ID_NonLaborCostVariance = 260;
    public static final String FLD_NonLaborCostVariance;
    
    public static final int ID_ExpenseCostVariance = 261;
    public static final String FLD_ExpenseCostVariance;
    
    public static final int ID_TotalCostVariance = 262;
    public static final String FLD_TotalCostVariance;
    
    public static final int ID_NonLaborUnitsPercentComplete = 263;
    public static final String FLD_NonLaborUnitsPercentComplete;
    
    /**
     * This and the following bookkeeping fields (checkout, create and update stamps, publication
     * and scheduling dates) share the same id sequence as the computed cost and schedule fields.
     * Id order carries no grouping meaning.
     */
    public static final int ID_ProjectMSPManagedFlag = 264;
    public static final String FLD_ProjectMSPManagedFlag;
    
    public static final int ID_CheckedOutDate = 265;
    public static final String FLD_CheckedOutDate;
    
    public static final int ID_CheckedOutUserId = 266;
    public static final String FLD_CheckedOutUserId;
    
    public static final int ID_LastFinancialPeriodId = 267;
    public static final String FLD_LastFinancialPeriodId;
    
    public static final int ID_CreateDate = 268;
    public static final String FLD_CreateDate;
    
    public static final int ID_LastUpdateDate = 269;
    public static final String FLD_LastUpdateDate;
    
    public static final int ID_PxNextDate = 270;
    public static final String FLD_PxNextDate;
    
    public static final int ID_PxLastUpdateDate = 271;
    public static final String FLD_PxLastUpdateDate;
    
    public static final int ID_PxPublicationPriority = 272;
    public static final String FLD_PxPublicationPriority;
    
    public static final int ID_LastLevelDate = 273;
    public static final String FLD_LastLevelDate;
    
    public static final int ID_LastScheduleDate = 274;
    public static final String FLD_LastScheduleDate;
    
    public static final int ID_CreateUser = 275;
    public static final String FLD_CreateUser;
    
    public static final int ID_LastUpdateUser = 276;
    public static final String FLD_LastUpdateUser;
    
    public static final int ID_UseProjectBaselineForEV = 277;
    public static final String FLD_UseProjectBaselineForEV;
    
    public static final int ID_MaterialCostPercentComplete = 278;
    public static final String FLD_MaterialCostPercentComplete;
    
    public static final int ID_NonlaborCostPercentComplete = 279;
    public static final String FLD_NonlaborCostPercentComplete;
    
    public static final int ID_DurationPercentOfPlanned = 280;
    public static final String FLD_DurationPercentOfPlanned;
    
    public static final int ID_ExpenseCostPercentComplete = 281;
    public static final String FLD_ExpenseCostPercentComplete;
    
    public static final int ID_LaborCostPercentComplete = 282;
    public static final String FLD_LaborCostPercentComplete;
    
    public static final int ID_ProjectAllowNegActUnitsFlag = 283;
    public static final String FLD_ProjectAllowNegActUnitsFlag;
    
    public static final int ID_LastApplyActualsDate = 284;
    public static final String FLD_LastApplyActualsDate;
    
    public static final int ID_CostPercentComplete = 285;
    public static final String FLD_CostPercentComplete;
    
    public static final int ID_CostVarianceIndex = 286;
    public static final String FLD_CostVarianceIndex;
    
    public static final int ID_ScheduleVarianceIndex = 287;
    public static final String FLD_ScheduleVarianceIndex;
    
    public static final int ID_TotalFunding = 288;
    public static final String FLD_TotalFunding;
    
    public static final int ID_UnitsPercentComplete = 289;
    public static final String FLD_UnitsPercentComplete;
    
    public static final int ID_PlannedCost = 290;
    public static final String FLD_PlannedCost;
    
    public static final int ID_PlannedNonLaborCost = 291;
    public static final String FLD_PlannedNonLaborCost;
    
    public static final int ID_PlannedExpenseCost = 292;
    public static final String FLD_PlannedExpenseCost;
    
    public static final int ID_PlannedMaterialCost = 293;
    public static final String FLD_PlannedMaterialCost;
    
    public static final int ID_PlannedLaborCost = 294;
    public static final String FLD_PlannedLaborCost;
    
    public static final int ID_PlannedNonLaborUnits = 295;
    public static final String FLD_PlannedNonLaborUnits;
    
    public static final int ID_PlannedLaborUnits = 296;
    public static final String FLD_PlannedLaborUnits;
    
    public static final int ID_PlannedStart = 297;
    public static final String FLD_PlannedStart;
    
    public static final int ID_PlannedFinish = 298;
    public static final String FLD_PlannedFinish;
    
    public static final int ID_PlannedDuration = 299;
    public static final String FLD_PlannedDuration;
    
    public static final int ID_ProjectHasManualCurveAssignment = 300;
    public static final String FLD_ProjectHasManualCurveAssignment;
    
    public static final int ID_IntegratedProjectType = 301;
    public static final String FLD_IntegratedProjectType;
    
    public static final int ID_ProjectDescription = 302;
    public static final String FLD_ProjectDescription;
    
    public static final int ID_IsTemplate = 303;
    public static final String FLD_IsTemplate;
    
    public static final int ID_MatrixId = 304;
    public static final String FLD_MatrixId;
    
    public static final int ID_MatrixName = 305;
    public static final String FLD_MatrixName;
    
    public static final int ID_StepPercentComplete = 306;
    public static final String FLD_StepPercentComplete;
    
    public static final int ID_BudgetData = 307;
    public static final String FLD_BudgetData;
    
    public static final int ID_BudgetStartDate = 308;
    public static final String FLD_BudgetStartDate;
    
    public static final int ID_BudgetFinishDate = 309;
    public static final String FLD_BudgetFinishDate;
    
    public static final int ID_TotalSpendingPlanPV = 310;
    public static final String FLD_TotalSpendingPlanPV;
    
    public static final int ID_TotalBenefitPlanPV = 311;
    public static final String FLD_TotalBenefitPlanPV;
    
    public static final int ID_NetPresentValue = 312;
    public static final String FLD_NetPresentValue;
    
    public static final int ID_ReturnOnInvestment = 313;
    public static final String FLD_ReturnOnInvestment;
    
    public static final int ID_PaybackPeriod = 314;
    public static final String FLD_PaybackPeriod;
    
    public static final int ID_ExpeditionGroup = 315;
    public static final String FLD_ExpeditionGroup;
    
    public static final int ID_ExpeditionProject = 316;
    public static final String FLD_ExpeditionProject;
    
    public static final int ID_LocationId = 317;
    public static final String FLD_LocationId;
    
    public static final int ID_LocationName = 318;
    public static final String FLD_LocationName;
    
    public static final int ID_Longitude = 319;
    public static final String FLD_Longitude;
    
    public static final int ID_Latitude = 320;
    public static final String FLD_Latitude;
    
    public static final int ID_SummarizeResourcesRolesByWBS = 321;
    public static final String FLD_SummarizeResourcesRolesByWBS;
    
    public static final int ID_CBSScheduleType = 322;
    public static final String FLD_CBSScheduleType;
    
    public static final int ID_ProjectPropertyType = 323;
    public static final String FLD_ProjectPropertyType;
    
    public static final int ID_ProjPropData = 324;
    public static final String FLD_ProjPropData;
    
    public static final int ID_ScheduleIgnoreOuterDepend = 325;
    public static final String FLD_ScheduleIgnoreOuterDepend;
    
    public static final int ID_UseProjectEndDateForFloat = 326;
    public static final String FLD_UseProjectEndDateForFloat;
    
    public static final int ID_ScheduleFloatType = 327;
    public static final String FLD_ScheduleFloatType;
    
    public static final int ID_LevelFloatThresholdCount = 328;
    public static final String FLD_LevelFloatThresholdCount;
    
    public static final int ID_LevelOuterAssign = 329;
    public static final String FLD_LevelOuterAssign;
    
    public static final int ID_LevelOuterAssignPriority = 330;
    public static final String FLD_LevelOuterAssignPriority;
    
    public static final int ID_LevelOverAllocationPercent = 331;
    public static final String FLD_LevelOverAllocationPercent;
    
    public static final int ID_LevelWithinFloat = 332;
    public static final String FLD_LevelWithinFloat;
    
    public static final int ID_LevelDateFlag = 333;
    public static final String FLD_LevelDateFlag;
    
    public static final int ID_LevelAllResources = 334;
    public static final String FLD_LevelAllResources;
    
    public static final int ID_LevelResourceList = 335;
    public static final String FLD_LevelResourceList;
    
    public static final int ID_LevelPriorityList = 336;
    public static final String FLD_LevelPriorityList;
    
    public static final int ID_CriticalActivityFloatThreshold = 337;
    public static final String FLD_CriticalActivityFloatThreshold;
    
    public static final int ID_ScheduleOpenCritical = 338;
    public static final String FLD_ScheduleOpenCritical;
    
    public static final int ID_MaximumMultipleFloatPaths = 339;
    public static final String FLD_MaximumMultipleFloatPaths;
    
    public static final int ID_EnableMultipleFloatPaths = 340;
    public static final String FLD_EnableMultipleFloatPaths;
    
    public static final int ID_MultipleFloatPathsKeyActivityId = 341;
    public static final String FLD_MultipleFloatPathsKeyActivityId;
    
    public static final int ID_UseTotalFloatForMultipleFloatPaths = 342;
    public static final String FLD_UseTotalFloatForMultipleFloatPaths;
    
    public static final int ID_SchedProgActType = 343;
    public static final String FLD_SchedProgActType;
    
    public static final int ID_ScheduleRelationshipLagCalendar = 344;
    public static final String FLD_ScheduleRelationshipLagCalendar;
    
    public static final int ID_ScheduleLagEarlyStart = 345;
    public static final String FLD_ScheduleLagEarlyStart;
    
    public static final int ID_ScheduleUseExpectedFinish = 346;
    public static final String FLD_ScheduleUseExpectedFinish;
    
    public static final int ID_LimitMultipleFloatPaths = 347;
    public static final String FLD_LimitMultipleFloatPaths;
    
    public static final int ID_CriticalFloatThreshold = 348;
    public static final String FLD_CriticalFloatThreshold;
    
    public static final int ID_SyncWbsHierarchyFlag = 349;
    public static final String FLD_SyncWbsHierarchyFlag;
    
    public static final int ID_ScheduleWBSHierarchyType = 350;
    public static final String FLD_ScheduleWBSHierarchyType;
    
    public static final int ID_WBSHierarchyLevels = 351;
    public static final String FLD_WBSHierarchyLevels;
    
    public static final int ID_UnifierEnabledFlag = 352;
    public static final String FLD_UnifierEnabledFlag;
    
    public static final int ID_UnifierProjectName = 353;
    public static final String FLD_UnifierProjectName;
    
    public static final int ID_UnifierProjectNumber = 354;
    public static final String FLD_UnifierProjectNumber;
    
    public static final int ID_UnifierScheduleSheetName = 355;
    public static final String FLD_UnifierScheduleSheetName;
    
    public static final int ID_UnifierDataMappingName = 356;
    public static final String FLD_UnifierDataMappingName;
    
    public static final int ID_UnifierDeleteActivitiesFlag = 357;
    public static final String FLD_UnifierDeleteActivitiesFlag;
    
    public static final int ID_UnifierCBSTasksOnlyFlag = 358;
    public static final String FLD_UnifierCBSTasksOnlyFlag;
    
    public static final int ID_PrimeSyncFlag = 359;
    public static final String FLD_PrimeSyncFlag;
    
    public static final int ID_EtlInterval = 360;
    public static final String FLD_EtlInterval;
    
    /**
     * The labor-units variant of performance percent complete sits at 361, well after 230 and 254,
     * because ids are handed out in the order fields are added, not grouped by meaning.
     */
    public static final int ID_PerformancePercentCompleteByLaborUnits = 361;
    public static final String FLD_PerformancePercentCompleteByLaborUnits;
    
    public static final int ID_PreRespPessimisticStart = 362;
    public static final String FLD_PreRespPessimisticStart;
    
    public static final int ID_PreRespPessimisticFinish = 363;
    public static final String FLD_PreRespPessimisticFinish;
    
    public static final int ID_PostRespPessimisticStart = 364;
    public static final String FLD_PostRespPessimisticStart;
    
    public static final int ID_PostRespPessimisticFinish = 365;
    public static final String FLD_PostRespPessimisticFinish;
    
    public static final int ID_FinancialPeriodTmplId = 366;
    public static final String FLD_FinancialPeriodTmplId;
    
    public static final int ID_StoredPeriodsForProjects = 367;
    public static final String FLD_StoredPeriodsForProjects;
    
    /**
     * 368 is the highest id in this definition. Any table sized or checked from the id range must
     * cover it.
     */
    public static final int ID_ResourceName = 368;
    public static final String FLD_ResourceName;
    
    /**
     * The per-field arrays below are static finals, so each array reference is fixed once the
     * class has initialized. Their elements can still be changed, because final does not freeze
     * array contents.
     */
    private static final int[] fieldIds;
    /**
     * This holds positions into the per-field arrays, not field ids. Mixing the two number spaces
     * would pick the wrong field.
     */
    private static final int[] indexFieldIndexes;
    private static final String[] fieldNames;
    private static final JoinedObjectDef[] joinedDefs;
    private static final FieldDef[] fieldDefs;
    /**
     * Unlike the arrays around them, the lookup names are not final and can be reassigned after
     * the class has initialized.
     */
    private static String[] lookupNames;
    private static String lookupName;
    private static String[] altLookupNames;
    /**
     * This maps a field name to its id. An unknown name gets a null Integer from the Map, and
     * unboxing that null into an int throws a NullPointerException.
     */
    private static final Map<String, Integer> fieldIdByName;
    /**
     * This map is keyed by server name and yields an index, not an id. Its values line up with the
     * per-field arrays above rather than with the ID_ constants.
     */
    private static final Map<String, Integer> fieldIndexByServerName;
    
    /**
     * This is the single shared definition instance for the project business object. As a static
     * final it is assigned once during class initialization, and every holder sees the same
     * object.
     */
    public static final ProjectDef PROJECT_DEF;
    
}
