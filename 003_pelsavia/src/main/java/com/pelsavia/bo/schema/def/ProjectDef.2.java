package com.pelsavia.bo.schema.def;

/**
 * Definition of the project business object. It pairs each numeric ID_ constant with a FLD_ name
 * constant, and keeps the private tables and a single shared PROJECT_DEF instance. ID_ values are
 * compile-time constants. FLD_ values, the arrays, the maps and PROJECT_DEF are assigned during
 * class initialization, so reading one of them makes the class initialize. Reading an ID_ value
 * does not.
 */
public class ProjectDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
  /**
   * This name constant has no ID_ partner in the numbered run below. Its name is still assigned at
   * class initialization like the others.
   */
  public static final String FLD_CostPerformanceIndexLaborUnits;

  /**
   * IDs run without gaps from 147 to 290, which makes 290 - 147 + 1 = 144 numbers. Each ID_ line
   * is followed by its FLD_ line. Callers get these int values copied into their own class files,
   * so changing a number here needs every caller recompiled, or they keep the old value.
   */
  public static final int ID_ScheduleVariance = 147;
  /**
   * The FLD_ strings have no initializer on the declaration, so Java requires the static
   * initializer to set each one exactly once. Callers read them at run time rather than copying
   * them in.
   */
  public static final String FLD_ScheduleVariance;
  public static final int ID_ScheduleVariancePercent = 148;
  public static final String FLD_ScheduleVariancePercent;
  public static final int ID_ScheduleVarianceLaborUnits = 149;
  public static final String FLD_ScheduleVarianceLaborUnits;
  public static final int ID_CostVariance = 150;
  public static final String FLD_CostVariance;
  public static final int ID_CostVariancePercent = 151;
  public static final String FLD_CostVariancePercent;
  public static final int ID_CostVarianceLaborUnits = 152;
  public static final String FLD_CostVarianceLaborUnits;
  public static final int ID_SchedulePerformanceIndex = 153;
  public static final String FLD_SchedulePerformanceIndex;
  /**
   * This name is shortened from the SchedulePerformanceIndex pattern. Look it up by this exact
   * spelling.
   */
  public static final int ID_SchedPerfIndexLaborUnits = 154;
  public static final String FLD_SchedPerfIndexLaborUnits;
  public static final int ID_EstimateAtCompletion = 155;
  public static final String FLD_EstimateAtCompletion;
  public static final int ID_EstimateAtCompletionLow = 156;
  public static final String FLD_EstimateAtCompletionLow;
  public static final int ID_EstimateAtCompletionHigh = 157;
  public static final String FLD_EstimateAtCompletionHigh;
  public static final int ID_TotalCostHigh = 158;
  public static final String FLD_TotalCostHigh;
  public static final int ID_TotalCostLow = 159;
  public static final String FLD_TotalCostLow;
  public static final int ID_TotalCostHighPercent = 160;
  public static final String FLD_TotalCostHighPercent;
  public static final int ID_TotalCostLowPercent = 161;
  public static final String FLD_TotalCostLowPercent;
  public static final int ID_EstimateAtCompletionLaborUnits = 162;
  public static final String FLD_EstimateAtCompletionLaborUnits;
  public static final int ID_EstimateAtCompletionLaborUnitsLow = 163;
  public static final String FLD_EstimateAtCompletionLaborUnitsLow;
  public static final int ID_EstimateAtCompletionLaborUnitsHigh = 164;
  public static final String FLD_EstimateAtCompletionLaborUnitsHigh;
  public static final int ID_ToCompletePerformanceIndex = 165;
  public static final String FLD_ToCompletePerformanceIndex;
  public static final int ID_ToCompletePerformanceIndexLaborUnits = 166;
  public static final String FLD_ToCompletePerformanceIndexLaborUnits;
  public static final int ID_VACLaborUnits = 167;
  public static final String FLD_VACLaborUnits;
  public static final int ID_ActualStart = 168;
  public static final String FLD_ActualStart;
  public static final int ID_RemainingStart = 169;
  public static final String FLD_RemainingStart;
  public static final int ID_ForecastStartDate = 170;
  public static final String FLD_ForecastStartDate;
  public static final int ID_ForecastFinishDate = 171;
  public static final String FLD_ForecastFinishDate;
  public static final int ID_ActualNonlaborUnits = 172;
  public static final String FLD_ActualNonlaborUnits;
  public static final int ID_ActualLaborCost = 173;
  public static final String FLD_ActualLaborCost;
  public static final int ID_ActualNonLaborCost = 174;
  public static final String FLD_ActualNonLaborCost;
  public static final int ID_ActualMaterialCost = 175;
  public static final String FLD_ActualMaterialCost;
  public static final int ID_RemainingCost = 176;
  public static final String FLD_RemainingCost;
  public static final int ID_RemainingNonlaborUnits = 177;
  public static final String FLD_RemainingNonlaborUnits;
  public static final int ID_ActualExpenseCost = 178;
  public static final String FLD_ActualExpenseCost;
  public static final int ID_RemainingLaborUnits = 179;
  public static final String FLD_RemainingLaborUnits;
  public static final int ID_EstimatedTotalCostAC = 180;
  public static final String FLD_EstimatedTotalCostAC;
  public static final int ID_RemainingLaborCost = 181;
  public static final String FLD_RemainingLaborCost;
  public static final int ID_RemainingNonLaborCost = 182;
  public static final String FLD_RemainingNonLaborCost;
  public static final int ID_RemainingMaterialCost = 183;
  public static final String FLD_RemainingMaterialCost;
  public static final int ID_RemainingExpenseCost = 184;
  public static final String FLD_RemainingExpenseCost;
  public static final int ID_BaseExpenseCost = 185;
  public static final String FLD_BaseExpenseCost;
  public static final int ID_BaseLaborCost = 186;
  public static final String FLD_BaseLaborCost;
  public static final int ID_BaseNonLaborCost = 187;
  public static final String FLD_BaseNonLaborCost;
  public static final int ID_BaseMaterialCost = 188;
  public static final String FLD_BaseMaterialCost;
  public static final int ID_AtCompletionDuration = 189;
  public static final String FLD_AtCompletionDuration;
  public static final int ID_DurationVariance = 190;
  public static final String FLD_DurationVariance;
  public static final int ID_StartDateVariance = 191;
  public static final String FLD_StartDateVariance;
  public static final int ID_ActivityCount = 192;
  public static final String FLD_ActivityCount;
  public static final int ID_ActualCompletedActCount = 193;
  public static final String FLD_ActualCompletedActCount;
  public static final int ID_ActualInProgressActCount = 194;
  public static final String FLD_ActualInProgressActCount;
  public static final int ID_ActualNotStartedActCount = 195;
  public static final String FLD_ActualNotStartedActCount;
  public static final int ID_BaselineCompletedActCount = 196;
  public static final String FLD_BaselineCompletedActCount;
  public static final int ID_BaselineInProgressActCount = 197;
  public static final String FLD_BaselineInProgressActCount;
  public static final int ID_BaselineNotStartedActCount = 198;
  public static final String FLD_BaselineNotStartedActCount;
  public static final int ID_AtCompletionLaborCost = 199;
  public static final String FLD_AtCompletionLaborCost;
  public static final int ID_AtCompletionNonlaborCost = 200;
  public static final String FLD_AtCompletionNonlaborCost;
  public static final int ID_AtCompletionMaterialCost = 201;
  public static final String FLD_AtCompletionMaterialCost;
  public static final int ID_VarianceTotalCost = 202;
  public static final String FLD_VarianceTotalCost;
  public static final int ID_TotalFloat = 203;
  public static final String FLD_TotalFloat;
  public static final int ID_PerformancePercentComplete = 204;
  /**
   * PerformancePercentComplete has ID 204. The deprecated field after it takes 205.
   */
  public static final String FLD_PerformancePercentComplete;
  /** @deprecated */
  @Deprecated
  public static final int ID_PerformancePercentCompleteDeprecated = 205;
  /**
   * ID 205 stays declared even though it is deprecated, so the number stays taken. Giving 205 to a
   * new field would make two fields share one number.
   */
  @Deprecated
  public static final String FLD_PerformancePercentCompleteDeprecated;
  /**
   * The numbering picks up at 206 after the deprecated ID.
   */
  public static final int ID_SchedulePercentComplete = 206;
  public static final String FLD_SchedulePercentComplete;
  public static final int ID_CostOverBudget = 207;
  public static final String FLD_CostOverBudget;
  public static final int ID_CostOverBudgetPercent = 208;
  public static final String FLD_CostOverBudgetPercent;
  public static final int ID_ActualDuration = 209;
  public static final String FLD_ActualDuration;
  public static final int ID_DurationBehindSchedule = 210;
  public static final String FLD_DurationBehindSchedule;
  public static final int ID_DurationBehindSchedulePercent = 211;
  public static final String FLD_DurationBehindSchedulePercent;
  public static final int ID_ScheduleToDateVariance = 212;
  public static final String FLD_ScheduleToDateVariance;
  public static final int ID_ProjectedCompletionVariance = 213;
  public static final String FLD_ProjectedCompletionVariance;
  public static final int ID_ForecastAtCompletionSV = 214;
  public static final String FLD_ForecastAtCompletionSV;
  public static final int ID_ForecastAtCompletionSVPercent = 215;
  public static final String FLD_ForecastAtCompletionSVPercent;
  public static final int ID_ForecastAtCompletionCV = 216;
  public static final String FLD_ForecastAtCompletionCV;
  public static final int ID_ForecastAtCompletionCVPercent = 217;
  public static final String FLD_ForecastAtCompletionCVPercent;
  public static final int ID_EVForecastAtCompletionSV = 218;
  public static final String FLD_EVForecastAtCompletionSV;
  public static final int ID_EVForecastAtCompletionCV = 219;
  public static final String FLD_EVForecastAtCompletionCV;
  public static final int ID_ActualValueByLaborUnits = 220;
  public static final String FLD_ActualValueByLaborUnits;
  public static final int ID_AccountingVarianceByLaborUnits = 221;
  public static final String FLD_AccountingVarianceByLaborUnits;
  public static final int ID_AccountingVarianceByCost = 222;
  public static final String FLD_AccountingVarianceByCost;
  public static final int ID_BudgetAtCompletionByLaborUnits = 223;
  public static final String FLD_BudgetAtCompletionByLaborUnits;
  public static final int ID_CostVarianceIndexByLaborUnits = 224;
  public static final String FLD_CostVarianceIndexByLaborUnits;
  /**
   * SVI, PPC and SPC are used as abbreviated names here and in the two fields after it. Keep them
   * exactly as spelled, because FLD_ lookups go by name.
   */
  public static final int ID_SVIByLaborUnits = 225;
  public static final String FLD_SVIByLaborUnits;
  public static final int ID_EACLowPercentByLaborUnits = 226;
  public static final String FLD_EACLowPercentByLaborUnits;
  public static final int ID_EACHighPercentByLaborUnits = 227;
  public static final String FLD_EACHighPercentByLaborUnits;
  public static final int ID_PPCByLaborUnits = 228;
  public static final String FLD_PPCByLaborUnits;
  public static final int ID_SPCByLaborUnits = 229;
  public static final String FLD_SPCByLaborUnits;
  public static final int ID_ActualTotalCost = 230;
  public static final String FLD_ActualTotalCost;
  public static final int ID_AtCompletionExpenseCost = 231;
  public static final String FLD_AtCompletionExpenseCost;
  public static final int ID_LaborCostVariance = 232;
  public static final String FLD_LaborCostVariance;
  public static final int ID_MaterialCostVariance = 233;
  public static final String FLD_MaterialCostVariance;
  public static final int ID_NonLaborCostVariance = 234;
  public static final String FLD_NonLaborCostVariance;
  public static final int ID_ExpenseCostVariance = 235;
  public static final String FLD_ExpenseCostVariance;
  public static final int ID_TotalCostVariance = 236;
  public static final String FLD_TotalCostVariance;
  public static final int ID_NonLaborUnitsPercentComplete = 237;
  public static final String FLD_NonLaborUnitsPercentComplete;
  /**
   * The checked-out date and user ID come as a pair, and so do the create and last update dates
   * and users further down. Keep each pair together when renumbering.
   */
  public static final int ID_CheckedOutDate = 238;
  public static final String FLD_CheckedOutDate;
  public static final int ID_CheckedOutUserId = 239;
  public static final String FLD_CheckedOutUserId;
  public static final int ID_LastFinancialPeriodId = 240;
  public static final String FLD_LastFinancialPeriodId;
  public static final int ID_CreateDate = 241;
  public static final String FLD_CreateDate;
  public static final int ID_LastUpdateDate = 242;
  public static final String FLD_LastUpdateDate;
  public static final int ID_PxNextDate = 243;
  public static final String FLD_PxNextDate;
  public static final int ID_PxLastUpdateDate = 244;
  public static final String FLD_PxLastUpdateDate;
  public static final int ID_PxPublicationPriority = 245;
  public static final String FLD_PxPublicationPriority;
  public static final int ID_LastLevelDate = 246;
  public static final String FLD_LastLevelDate;
  public static final int ID_LastScheduleDate = 247;
  public static final String FLD_LastScheduleDate;
  public static final int ID_CreateUser = 248;
  public static final String FLD_CreateUser;
  public static final int ID_LastUpdateUser = 249;
  public static final String FLD_LastUpdateUser;
  public static final int ID_UseProjectBaselineForEV = 250;
  public static final String FLD_UseProjectBaselineForEV;
  public static final int ID_MaterialCostPercentComplete = 251;
  public static final String FLD_MaterialCostPercentComplete;
  public static final int ID_NonlaborCostPercentComplete = 252;
  public static final String FLD_NonlaborCostPercentComplete;
  public static final int ID_DurationPercentOfPlanned = 253;
  public static final String FLD_DurationPercentOfPlanned;
  public static final int ID_ExpenseCostPercentComplete = 254;
  public static final String FLD_ExpenseCostPercentComplete;
  public static final int ID_LaborCostPercentComplete = 255;
  public static final String FLD_LaborCostPercentComplete;
  public static final int ID_ProjectAllowNegActUnitsFlag = 256;
  public static final String FLD_ProjectAllowNegActUnitsFlag;
  public static final int ID_LastApplyActualsDate = 257;
  public static final String FLD_LastApplyActualsDate;
  public static final int ID_CostPercentComplete = 258;
  public static final String FLD_CostPercentComplete;
  public static final int ID_CostVarianceIndex = 259;
  public static final String FLD_CostVarianceIndex;
  public static final int ID_ScheduleVarianceIndex = 260;
  public static final String FLD_ScheduleVarianceIndex;
  public static final int ID_TotalFunding = 261;
  public static final String FLD_TotalFunding;
  public static final int ID_UnitsPercentComplete = 262;
  public static final String FLD_UnitsPercentComplete;
  public static final int ID_PlannedCost = 263;
  public static final String FLD_PlannedCost;
  public static final int ID_PlannedNonLaborCost = 264;
  public static final String FLD_PlannedNonLaborCost;
  public static final int ID_PlannedExpenseCost = 265;
  public static final String FLD_PlannedExpenseCost;
  public static final int ID_PlannedMaterialCost = 266;
  public static final String FLD_PlannedMaterialCost;
  public static final int ID_PlannedLaborCost = 267;
  public static final String FLD_PlannedLaborCost;
  public static final int ID_PlannedNonLaborUnits = 268;
  public static final String FLD_PlannedNonLaborUnits;
  public static final int ID_PlannedLaborUnits = 269;
  public static final String FLD_PlannedLaborUnits;
  public static final int ID_PlannedStart = 270;
  public static final String FLD_PlannedStart;
  public static final int ID_PlannedFinish = 271;
  public static final String FLD_PlannedFinish;
  public static final int ID_PlannedDuration = 272;
  public static final String FLD_PlannedDuration;
  public static final int ID_ProjectHasManualCurveAssignment = 273;
  public static final String FLD_ProjectHasManualCurveAssignment;
  public static final int ID_IntegratedProjectType = 274;
  public static final String FLD_IntegratedProjectType;
  public static final int ID_ProjectDescription = 275;
  public static final String FLD_ProjectDescription;
  public static final int ID_IsTemplate = 276;
  public static final String FLD_IsTemplate;
  public static final int ID_MatrixId = 277;
  public static final String FLD_MatrixId;
  public static final int ID_StepPercentComplete = 278;
  public static final String FLD_StepPercentComplete;
  public static final int ID_BudgetData = 279;
  public static final String FLD_BudgetData;
  public static final int ID_BudgetStartDate = 280;
  public static final String FLD_BudgetStartDate;
  public static final int ID_BudgetFinishDate = 281;
  public static final String FLD_BudgetFinishDate;
  public static final int ID_TotalSpendingPlanPV = 282;
  public static final String FLD_TotalSpendingPlanPV;
  public static final int ID_TotalBenefitPlanPV = 283;
  public static final String FLD_TotalBenefitPlanPV;
  public static final int ID_NetPresentValue = 284;
  public static final String FLD_NetPresentValue;
  public static final int ID_ReturnOnInvestment = 285;
  public static final String FLD_ReturnOnInvestment;
  public static final int ID_PaybackPeriod = 286;
  public static final String FLD_PaybackPeriod;
  public static final int ID_ExpeditionGroup = 287;
  public static final String FLD_ExpeditionGroup;
  public static final int ID_ExpeditionProject = 288;
  public static final String FLD_ExpeditionProject;
  public static final int ID_LocationId = 289;
  public static final String FLD_LocationId;
  public static final int ID_LocationName = 290;
  public static final String FLD_LocationName;
  /**
   * The key settings below are plain ints and are private, unlike the public IDs. PK, project key
   * and foreign key all hold 0.
   */
  private static final int PROJECT_PK_FIELD = 0;
  /**
   * -1 differs from the other key settings and lies outside any valid array index.
   */
  private static final int PROJECT_PARENTKEY_FIELD = -1;
  private static final int PROJECT_PROJECT_KEY = 0;
  private static final int PROJECT_FOREIGN_KEY = 0;
  /**
   * The final modifier fixes only the array reference. Its elements can still be overwritten by
   * code in this class.
   */
  private static final String[] PROJECT_REQ_FOR_CREATE;
  /**
   * The filter keeps a row only when ProjectType is neither 'WBS' nor 'EPS' and ProjectOriginalId
   * is null. If it is evaluated with SQL three-valued logic, a null ProjectType fails both !=
   * tests, so such rows are dropped too.
   */
  private static final String PROJECT_BOFILTER = "ProjectType != 'WBS' and ProjectType != 'EPS' and ProjectOriginalId is null";
  /**
   * The joined-object definitions are fixed here, like the field definitions on the next line.
   * Both arrays share the same caveat: final covers the reference only.
   */
  private static final com.pelsavia.bo.defs.JoinedObjectDef[] PROJECT_JOINEDOBJECTS_DEF;
  private static final com.pelsavia.bo.defs.FieldDef[] PROJECT_FIELDS_DEF;
  /**
   * Keys are Strings and values are Integers. Putting a key that is already present replaces its
   * earlier value, so two entries with the same key leave only the last one.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> PROJECT_FIELD_MAP;
  /**
   * This map is separate from PROJECT_FIELD_MAP and has the same key and value types. An entry in
   * one is not reflected in the other.
   */
  private static final java.util.Map<java.lang.String, java.lang.Integer> PROJECT_INTEGRATION_FIELD_MAP;
  /**
   * As a Set, this holds each name at most once, so adding a duplicate name changes nothing.
   */
  private static final java.util.Set<java.lang.String> PROJECT_COST_FIELDS;
  /**
   * Singleton ProjectDef
   */
  public static final com.pelsavia.bo.schema.def.ProjectDef PROJECT_DEF;


}
