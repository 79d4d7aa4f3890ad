package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

import java.util.Map;

// Numeric IDs and field name constants for the activity fields from 191 to 365,
// along with the private static tables that hold the field, join and lookup metadata.
public class ActivityDef extends StaticBusinessObjectDef {
/**
 * The IDs run without gaps from 191 to 365, one per field, in the same order as the declarations.
 * They are compile-time constants, so callers copy the value into their own class files, and
 * renumbering one means recompiling everything that uses it. Give a new field the next free number
 * rather than reusing or shifting an existing one.
 */
public static final int ID_SortByFinishDateVariance1 = 191;
/**
 * Each FLD_ name is a blank static final, so the static initializer must assign it exactly once
 * before the class finishes initializing. Because it is not a compile-time constant, its value is
 * read at run time, and it cannot be used as a switch case label the way the matching ID can.
 */
public static final String FLD_SortByFinishDateVariance1;

/**
 * Pairs with ID_SortByFinishDateVariance1 as the next consecutive ID.
 */
public static final int ID_SortByFinishDateVariance2 = 192;
public static final String FLD_SortByFinishDateVariance2;

/**
 *  Driving path flag.
 */
public static final int ID_DrivingPathFlag = 193;
public static final String FLD_DrivingPathFlag;

/**
 *  Is Activity Critical.
 */
public static final int ID_Critical = 194;
public static final String FLD_Critical;

/**
 *  Actual This Period Labor Units.
 */
public static final int ID_ActualThisPeriodLaborUnits = 195;
public static final String FLD_ActualThisPeriodLaborUnits;

/**
 *  Actual This Period Non Labor Units.
 */
public static final int ID_ActualThisPeriodNonLaborUnits = 196;
public static final String FLD_ActualThisPeriodNonLaborUnits;

/**
 * The ID and FLD pairing follows the same rule as its neighbours even without a description: one
 * int ID and one name per field.
 */
public static final int ID_BLCommon = 197;
public static final String FLD_BLCommon;

/**
 *  Baseline Activity Object Id.
 */
public static final int ID_BLActivityId = 198;
public static final String FLD_BLActivityId;

/**
 *  Activity Object Id of Baseline #1.
 */
public static final int ID_BL1ActivityId = 199;
public static final String FLD_BL1ActivityId;

/**
 *  Baseline Calendar Id.
 */
public static final int ID_BLCalendarId = 200;
public static final String FLD_BLCalendarId;

/**
 *  Calendar Id of Baseline #1.
 */
public static final int ID_BL1CalendarId = 201;
public static final String FLD_BL1CalendarId;

/**
 *  Baseline Suspend Date.
 */
public static final int ID_BLSuspendDate = 202;
public static final String FLD_BLSuspendDate;

/**
 *  Baseline Resume Date.
 */
public static final int ID_BLResumeDate = 203;
public static final String FLD_BLResumeDate;

/**
 *  Suspend Date of Baseline #1.
 */
public static final int ID_BL1SuspendDate = 204;
public static final String FLD_BL1SuspendDate;

/**
 *  Resume Date of Baseline #1.
 */
public static final int ID_BL1ResumeDate = 205;
public static final String FLD_BL1ResumeDate;

/**
 *  Baseline Activity Early Start Date.
 */
public static final int ID_BLEarlyStart = 206;
public static final String FLD_BLEarlyStart;

/**
 *  Early Start Date of Baseline #1.
 */
public static final int ID_BL1EarlyStart = 207;
public static final String FLD_BL1EarlyStart;

/**
 *  Baseline Activity Early Finish Date.
 */
public static final int ID_BLEarlyFinish = 208;
public static final String FLD_BLEarlyFinish;

/**
 *  Early Finish Date of Baseline #1.
 */
public static final int ID_BL1EarlyFinish = 209;
public static final String FLD_BL1EarlyFinish;

/**
 *  Baseline Activity Late Start Date.
 */
public static final int ID_BLLateStart = 210;
public static final String FLD_BLLateStart;

/**
 *  Late Start Date of Baseline #1.
 */
public static final int ID_BL1LateStart = 211;
public static final String FLD_BL1LateStart;

/**
 *  Baseline Activity Late Finish Date.
 */
public static final int ID_BLLateFinish = 212;
public static final String FLD_BLLateFinish;

/**
 *  Late Finish Date of Baseline #1.
 */
public static final int ID_BL1LateFinish = 213;
public static final String FLD_BL1LateFinish;

/**
 *  Baseline Actual Activity Start Date.
 */
public static final int ID_BLActualStart = 214;
public static final String FLD_BLActualStart;

/**
 *  Actual Start Date of Baseline #1.
 */
public static final int ID_BL1ActualStart = 215;
public static final String FLD_BL1ActualStart;

/**
 *  Baseline Actual Activity Finish Date.
 */
public static final int ID_BLActualFinish = 216;
public static final String FLD_BLActualFinish;

/**
 *  Actual Finish Date of Baseline #1.
 */
public static final int ID_BL1ActualFinish = 217;
public static final String FLD_BL1ActualFinish;

/**
 *  Baseline Activity Start Date.
 */
public static final int ID_BLStartDate = 218;
public static final String FLD_BLStartDate;

/**
 *  Baseline Activity Finish Date.
 */
public static final int ID_BLFinishDate = 219;
public static final String FLD_BLFinishDate;

/**
 *  Baseline Activity Duration.
 */
public static final int ID_BLDuration = 220;
public static final String FLD_BLDuration;

/**
 *  Milestone Due Date.
 */
public static final int ID_MilestoneDueDate = 221;
public static final String FLD_MilestoneDueDate;

/**
 *  Baseline Planned Expense Cost.
 */
public static final int ID_BLPlannedExpenseCost = 222;
public static final String FLD_BLPlannedExpenseCost;

/**
 *  Baseline Planned Labor Cost.
 */
public static final int ID_BLPlannedLaborCost = 223;
public static final String FLD_BLPlannedLaborCost;

/**
 *  Baseline Planned Non Labor Cost.
 */
public static final int ID_BLPlannedNonLaborCost = 224;
public static final String FLD_BLPlannedNonLaborCost;

/**
 *  Baseline Planned Material Cost.
 */
public static final int ID_BLPlannedMaterialCost = 225;
public static final String FLD_BLPlannedMaterialCost;

/**
 *  Baseline Activity Planned Cost.
 */
public static final int ID_BLPlannedCost = 226;
public static final String FLD_BLPlannedCost;

/**
 *  Baseline Planned Labor Units.
 */
public static final int ID_BLPlannedLaborUnits = 227;
public static final String FLD_BLPlannedLaborUnits;

/**
 *  Baseline Planned Non Labor Units.
 */
public static final int ID_BLPlannedNonLaborUnits = 228;
/**
 * Var fields 230 to 239 compare against the plain baseline. Var1 fields 336 to 345 repeat the same
 * ten measures in the same order against Baseline #1, so ID_VarCost is 234 and ID_Var1Cost is 340,
 * an offset of 106.
 */
public static final String FLD_BLPlannedNonLaborUnits;

/**
 *  Baseline Planned Activity Duration.
 */
public static final int ID_BLPlannedDuration = 229;
public static final String FLD_BLPlannedDuration;

/**
 *  Variance between Expense Cost based on Baseline and Planned Expense Cost.
 */
public static final int ID_VarExpenseCost = 230;
public static final String FLD_VarExpenseCost;

/**
 *  Variance between Labor Cost based on Baseline and Planned Labor Cost.
 */
public static final int ID_VarLaborCost = 231;
public static final String FLD_VarLaborCost;

/**
 *  Variance between Non Labor Cost based on Baseline and Planned Non Labor
 *  Cost.
 */
public static final int ID_VarNonLaborCost = 232;
public static final String FLD_VarNonLaborCost;

/**
 *  Variance between Material Cost based on Baseline and Planned Material Cost.
 */
public static final int ID_VarMaterialCost = 233;
public static final String FLD_VarMaterialCost;

/**
 *  Variance between Cost based on Baseline and Planned Cost.
 */
public static final int ID_VarCost = 234;
public static final String FLD_VarCost;

/**
 *  Variance between Labor Units based on Baseline and Planned Labor Units.
 */
public static final int ID_VarLaborUnits = 235;
public static final String FLD_VarLaborUnits;

/**
 *  Variance between Non Labor Units based on Baseline and Planned Non Labor
 *  Units.
 */
public static final int ID_VarNonLaborUnits = 236;
public static final String FLD_VarNonLaborUnits;

/**
 *  Variance between Duration based on Baseline and Planned Duration.
 */
public static final int ID_VarDuration = 237;
public static final String FLD_VarDuration;

/**
 *  Variance between Start Date based on Baseline and Planned Start Date.
 */
public static final int ID_VarStartDate = 238;
public static final String FLD_VarStartDate;

/**
 *  Variance between Finish Date based on Baseline and Planned Finish Date.
 */
public static final int ID_VarFinishDate = 239;
public static final String FLD_VarFinishDate;

/**
 *  Earned Value Compute Type.
 */
public static final int ID_EarnedValueComputeType = 240;
public static final String FLD_EarnedValueComputeType;

/**
 *  User Defined Percent for Earned Value.
 */
public static final int ID_EarnedValueUserPercent = 241;
public static final String FLD_EarnedValueUserPercent;

/**
 *  Earned Value ETC Compute Type.
 */
public static final int ID_EarnedValueETCComputeType = 242;
public static final String FLD_EarnedValueETCComputeType;

/**
 *  User Defined ETC.
 */
public static final int ID_EarnedValueETCUserValue = 243;
public static final String FLD_EarnedValueETCUserValue;

/**
 *  Remaining float.
 */
public static final int ID_RemainingFloat = 244;
public static final String FLD_RemainingFloat;

/**
 *  Planned Value Labor Units.
 */
public static final int ID_PlannedValueLaborUnits = 245;
public static final String FLD_PlannedValueLaborUnits;

/**
 *  Planned value cost.
 */
public static final int ID_PlannedValueCost = 246;
public static final String FLD_PlannedValueCost;

/**
 *  Performance Percent Complete.
 */
public static final int ID_PerformancePercentComplete = 247;
public static final String FLD_PerformancePercentComplete;

/**
 *  Accounting Variance.
 */
public static final int ID_AccountingVariance = 248;
public static final String FLD_AccountingVariance;

/**
 *  Accounting Variance Labor Units.
 */
public static final int ID_AccountingVarianceLaborUnits = 249;
public static final String FLD_AccountingVarianceLaborUnits;

/**
 *  Activity Percent Complete.
 */
public static final int ID_ActivityPercentComplete = 250;
public static final String FLD_ActivityPercentComplete;

/**
 *  Budget at Completion.
 */
public static final int ID_BudgetAtCompletion = 251;
public static final String FLD_BudgetAtCompletion;

/**
 *  Budget at Completion Labor Units.
 */
public static final int ID_BudgetAtCompletionLaborUnits = 252;
public static final String FLD_BudgetAtCompletionLaborUnits;

/**
 *  Cost % complete.
 */
public static final int ID_CostPercentComplete = 253;
public static final String FLD_CostPercentComplete;

/**
 *  Cost % complete based on Baseline.
 */
public static final int ID_BLCostPercentComplete = 254;
public static final String FLD_BLCostPercentComplete;

/**
 *  Cost % complete based on Baseline #1.
 */
public static final int ID_BL1CostPercentComplete = 255;
public static final String FLD_BL1CostPercentComplete;

/**
 *  Labor Cost % complete.
 */
public static final int ID_LaborCostPercentComplete = 256;
public static final String FLD_LaborCostPercentComplete;

/**
 *  Non Labor Cost % complete.
 */
public static final int ID_NonLaborCostPercentComplete = 257;
public static final String FLD_NonLaborCostPercentComplete;

/**
 *  Material Cost % complete.
 */
public static final int ID_MaterialCostPercentComplete = 258;
public static final String FLD_MaterialCostPercentComplete;

/**
 *  Expense Cost % complete.
 */
public static final int ID_ExpenseCostPercentComplete = 259;
public static final String FLD_ExpenseCostPercentComplete;

/**
 *  Cost Performance Index.
 */
public static final int ID_CostPerformanceIndex = 260;
public static final String FLD_CostPerformanceIndex;

/**
 *  Cost Performance Index Labor Units.
 */
public static final int ID_CostPerformanceIndexLaborUnits = 261;
public static final String FLD_CostPerformanceIndexLaborUnits;

/**
 *  Cost Variance.
 */
public static final int ID_CostVariance = 262;
public static final String FLD_CostVariance;

/**
 *  Cost Variance Labor Units.
 */
public static final int ID_CostVarianceLaborUnits = 263;
public static final String FLD_CostVarianceLaborUnits;

/**
 *  Cost Variance Index.
 */
public static final int ID_CostVarianceIndex = 264;
public static final String FLD_CostVarianceIndex;

/**
 *  Cost Variance Index Labor Units.
 */
public static final int ID_CostVarianceIndexLaborUnits = 265;
public static final String FLD_CostVarianceIndexLaborUnits;

/**
 *  Cost as percent of planned.
 */
public static final int ID_CostPercentOfPlanned = 266;
public static final String FLD_CostPercentOfPlanned;

/**
 *  Duration as percent of planned.
 */
public static final int ID_DurationPercentOfPlanned = 267;
public static final String FLD_DurationPercentOfPlanned;

/**
 *  Earned Value Start Of Activity Expense Cost.
 */
public static final int ID_EarnedValueStartOfActivityExpenseCost = 268;
public static final String FLD_EarnedValueStartOfActivityExpenseCost;

/**
 *  Earned Value End Of Activity Expense Cost.
 */
public static final int ID_EarnedValueEndOfActivityExpenseCost = 269;
public static final String FLD_EarnedValueEndOfActivityExpenseCost;

/**
 *  Earned Value Uniform Over Activity Expense Cost.
 */
public static final int ID_EarnedValueUniformOverActivityExpenseCost = 270;
public static final String FLD_EarnedValueUniformOverActivityExpenseCost;

/**
 *  Earned Value Linear Spread Cost.
 */
public static final int ID_EarnedValueLinearSpreadCost = 271;
public static final String FLD_EarnedValueLinearSpreadCost;

/**
 *  Earned Value Cost.
 */
public static final int ID_EarnedValueCost = 272;
public static final String FLD_EarnedValueCost;

/**
 *  Earned Value Labor Units.
 */
public static final int ID_EarnedValueLaborUnits = 273;
public static final String FLD_EarnedValueLaborUnits;

/**
 *  Estimate At Completion Cost.
 */
public static final int ID_EstimateAtCompletionCost = 274;
public static final String FLD_EstimateAtCompletionCost;

/**
 *  Estimate At Completion Labor Units.
 */
public static final int ID_EstimateAtCompletionLaborUnits = 275;
public static final String FLD_EstimateAtCompletionLaborUnits;

/**
 *  Estimate to complete.
 */
public static final int ID_EstimateToComplete = 276;
public static final String FLD_EstimateToComplete;

/**
 *  Estimate to completion Labor Units.
 */
public static final int ID_EstimateToCompletionLaborUnits = 277;
public static final String FLD_EstimateToCompletionLaborUnits;

/**
 *  Schedule % Complete.
 */
public static final int ID_SchedulePercentComplete = 278;
public static final String FLD_SchedulePercentComplete;

/**
 *  Schedule Variance.
 */
public static final int ID_ScheduleVariance = 279;
public static final String FLD_ScheduleVariance;

/**
 *  Schedule Variance LaborUnits.
 */
public static final int ID_ScheduleVarianceLaborUnits = 280;
public static final String FLD_ScheduleVarianceLaborUnits;

/**
 *  Schedule Variance Index.
 */
public static final int ID_ScheduleVarianceIndex = 281;
public static final String FLD_ScheduleVarianceIndex;

/**
 *  Schedule Variance Index Labor Units.
 */
public static final int ID_ScheduleVarianceIndexLaborUnits = 282;
public static final String FLD_ScheduleVarianceIndexLaborUnits;

/**
 *  Schedule Performance Index.
 */
public static final int ID_SchedulePerformanceIndex = 283;
public static final String FLD_SchedulePerformanceIndex;

/**
 *  Schedule Performance Index LaborUnits.
 */
public static final int ID_SchedulePerformanceIndexLaborUnits = 284;
public static final String FLD_SchedulePerformanceIndexLaborUnits;

/**
 *  To Complete Performance Index.
 */
public static final int ID_ToCompletePerformanceIndex = 285;
public static final String FLD_ToCompletePerformanceIndex;

/**
 *  Variance at completion.
 */
public static final int ID_VarianceAtCompletion = 286;
public static final String FLD_VarianceAtCompletion;

/**
 *  Variance At Completion Labor Units.
 */
public static final int ID_VarianceAtCompletionLaborUnits = 287;
public static final String FLD_VarianceAtCompletionLaborUnits;

/**
 *  Second Activity Constraint Date.
 */
public static final int ID_ConstraintDate2 = 288;
public static final String FLD_ConstraintDate2;

/**
 *  Second Activity Constraint Type.
 */
public static final int ID_ConstraintType2 = 289;
public static final String FLD_ConstraintType2;

/**
 *  Notes to Resources.
 */
public static final int ID_NotesToResources = 290;
public static final String FLD_NotesToResources;

/**
 * This ID and the next one sit beside ID_NotesToResources in the numbering. Keep the three
 * adjacent if any of them moves.
 */
public static final int ID_TaskNotesToResourcesId = 291;
public static final String FLD_TaskNotesToResourcesId;

public static final int ID_TaskNotesToResourcesProjectId = 292;
public static final String FLD_TaskNotesToResourcesProjectId;

/**
 *  Feedback.
 */
public static final int ID_Feedback = 293;
public static final String FLD_Feedback;

/**
 * Sits beside ID_Feedback in the same way the TaskNotesToResources IDs sit beside
 * ID_NotesToResources.
 */
public static final int ID_TaskFeedbackId = 294;
public static final String FLD_TaskFeedbackId;

public static final int ID_TaskFeedbackProjectId = 295;
public static final String FLD_TaskFeedbackProjectId;

/**
 *  Activity Count.
 */
public static final int ID_ActivityCount = 296;
public static final String FLD_ActivityCount;

/**
 *  Unread Comment Count.
 */
public static final int ID_UnreadCommentCount = 297;
public static final String FLD_UnreadCommentCount;

/**
 *  Completed Count.
 */
public static final int ID_ActivityCompletedCount = 298;
public static final String FLD_ActivityCompletedCount;

/**
 *  In progress Count.
 */
public static final int ID_ActivityInProgressCount = 299;
public static final String FLD_ActivityInProgressCount;

/**
 *  Not Started Count.
 */
public static final int ID_ActivityNotStartedCount = 300;
public static final String FLD_ActivityNotStartedCount;

/**
 *  Completed Count for BL.
 */
public static final int ID_BLActivityCompletedCount = 301;
public static final String FLD_BLActivityCompletedCount;

/**
 *  In Progress Count for BL.
 */
public static final int ID_BLActivityInProgressCount = 302;
public static final String FLD_BLActivityInProgressCount;

/**
 *  Not Started Count for BL.
 */
public static final int ID_BLActivityNotStartedCount = 303;
public static final String FLD_BLActivityNotStartedCount;

/**
 *  Assignment Count.
 */
public static final int ID_AssignmentCount = 304;
public static final String FLD_AssignmentCount;

/**
 *  Step Count.
 */
public static final int ID_StepCount = 305;
public static final String FLD_StepCount;

/**
 *  Step Complete Count.
 */
public static final int ID_StepsCompleted = 306;
public static final String FLD_StepsCompleted;

/**
 *  Step In progress Count.
 */
public static final int ID_StepsInProgress = 307;
public static final String FLD_StepsInProgress;

/**
 *  Step Not Started Count.
 */
public static final int ID_StepsNotStarted = 308;
public static final String FLD_StepsNotStarted;

/**
 *  Float Path.
 */
public static final int ID_FloatPath = 309;
public static final String FLD_FloatPath;

/**
 *  Float Path Order.
 */
public static final int ID_FloatPathOrder = 310;
public static final String FLD_FloatPathOrder;

/**
 *  Activity actual expense cost in the current period.
 */
public static final int ID_ActualThisPeriodExpenseCost = 311;
public static final String FLD_ActualThisPeriodExpenseCost;

/**
 *  This Period Earned Value Labor Units.
 */
public static final int ID_ThisPeriodEarnedValueLaborUnits = 312;
public static final String FLD_ThisPeriodEarnedValueLaborUnits;

/**
 *  This Period Earned Value Cost.
 */
public static final int ID_ThisPeriodEarnedValueCost = 313;
public static final String FLD_ThisPeriodEarnedValueCost;

/**
 *  This Period Planned Value Labor Units.
 */
public static final int ID_ThisPeriodPlannedValueLaborUnits = 314;
public static final String FLD_ThisPeriodPlannedValueLaborUnits;

/**
 *  This Period Planned Value cost.
 */
public static final int ID_ThisPeriodPlannedValueCost = 315;
public static final String FLD_ThisPeriodPlannedValueCost;

/**
 *  Period Based This Period Values.
 */
public static final int ID_PeriodBasedThisPeriodValues = 316;
public static final String FLD_PeriodBasedThisPeriodValues;

/**
 *  Past Period Actuals Count.
 */
public static final int ID_PastPeriodActualCount = 317;
public static final String FLD_PastPeriodActualCount;

/**
 *  TotalPastPeriodLaborUnits.
 */
public static final int ID_TotalPastPeriodLaborUnits = 318;
public static final String FLD_TotalPastPeriodLaborUnits;

/**
 *  TotalPastPeriodNonLaborUnits.
 */
public static final int ID_TotalPastPeriodNonLaborUnits = 319;
public static final String FLD_TotalPastPeriodNonLaborUnits;

/**
 *  Total Past Period labor cost.
 */
public static final int ID_TotalPastPeriodLaborCost = 320;
public static final String FLD_TotalPastPeriodLaborCost;

/**
 *  Total Past Period Non Labor Cost.
 */
public static final int ID_TotalPastPeriodNonLaborCost = 321;
public static final String FLD_TotalPastPeriodNonLaborCost;

/**
 *  Total Past Period Material Cost.
 */
public static final int ID_TotalPastPeriodMaterialCost = 322;
public static final String FLD_TotalPastPeriodMaterialCost;

/**
 *  Total Past Period Expense Cost.
 */
public static final int ID_TotalPastPeriodExpenseCost = 323;
public static final String FLD_TotalPastPeriodExpenseCost;

/**
 *  Total Past Period Planned Value Labor Units.
 */
public static final int ID_TotalPastPeriodPlannedValueLaborUnits = 324;
public static final String FLD_TotalPastPeriodPlannedValueLaborUnits;

/**
 *  Total Past Period Planned Value Cost.
 */
public static final int ID_TotalPastPeriodPlannedValueCost = 325;
public static final String FLD_TotalPastPeriodPlannedValueCost;

/**
 *  Past Periods cumulative Earned Value Labor Units.
 */
public static final int ID_TotalPastPeriodEarnedValueLaborUnits = 326;
public static final String FLD_TotalPastPeriodEarnedValueLaborUnits;

/**
 *  Past Periods cumulative BCWP.
 */
public static final int ID_TotalPastPeriodEarnedValueCostBCWP = 327;
public static final String FLD_TotalPastPeriodEarnedValueCostBCWP;

/**
 *  Contains total past period values.
 */
public static final int ID_TotalPastPeriodValues = 328;
public static final String FLD_TotalPastPeriodValues;

/**
 *  Activity Create Date.
 */
public static final int ID_CreateDate = 329;
public static final String FLD_CreateDate;

/**
 *  Activity Last Update Date.
 */
public static final int ID_LastUpdateDate = 330;
public static final String FLD_LastUpdateDate;

/**
 *  Activity Create User.
 */
public static final int ID_CreateUser = 331;
public static final String FLD_CreateUser;

/**
 *  Activity Last Update User.
 */
public static final int ID_LastUpdateUser = 332;
public static final String FLD_LastUpdateUser;

/**
 *  Baseline 1 Activity Start Date.
 */
public static final int ID_BL1StartDate = 333;
public static final String FLD_BL1StartDate;

/**
 *  Baseline 1 Activity Finish Date.
 */
public static final int ID_BL1FinishDate = 334;
public static final String FLD_BL1FinishDate;

/**
 *  Baseline 1 Activity Duration.
 */
public static final int ID_BL1Duration = 335;
public static final String FLD_BL1Duration;

/**
 *  Variance between Expense Cost based on Baseline #1 and Planned Expense Cost.
 */
public static final int ID_Var1ExpenseCost = 336;
public static final String FLD_Var1ExpenseCost;

/**
 *  Variance between Labor Cost based on Baseline #1 and Planned Labor Cost.
 */
public static final int ID_Var1LaborCost = 337;
public static final String FLD_Var1LaborCost;

/**
 *  Variance between Non Labor Cost based on Baseline #1 and Planned Non Labor
 *  Cost.
 */
public static final int ID_Var1NonLaborCost = 338;
public static final String FLD_Var1NonLaborCost;

/**
 *  Variance between Material Cost based on Baseline #1 and Planned Material
 *  Cost.
 */
public static final int ID_Var1MaterialCost = 339;
public static final String FLD_Var1MaterialCost;

/**
 *  Variance between Cost based on Baseline #1 and Planned Cost.
 */
public static final int ID_Var1Cost = 340;
public static final String FLD_Var1Cost;

/**
 *  Variance between Labor Units based on Baseline #1 and Planned Labor Units.
 */
public static final int ID_Var1LaborUnits = 341;
public static final String FLD_Var1LaborUnits;

/**
 *  Variance between Non Labor Units based on Baseline #1 and Planned Non Labor
 *  Units.
 */
public static final int ID_Var1NonLaborUnits = 342;
public static final String FLD_Var1NonLaborUnits;

/**
 *  Variance between Duration based on Baseline #1 and Planned Duration.
 */
public static final int ID_Var1Duration = 343;
public static final String FLD_Var1Duration;

/**
 *  Variance between Start Date based on Baseline #1 and Planned Start Date.
 */
public static final int ID_Var1StartDate = 344;
public static final String FLD_Var1StartDate;

/**
 *  Variance between Finish Date based on Baseline #1 and Planned Finish Date.
 */
public static final int ID_Var1FinishDate = 345;
public static final String FLD_Var1FinishDate;

/**
 *  Baseline #1 Planned Expense Cost.
 */
public static final int ID_BL1PlannedExpenseCost = 346;
public static final String FLD_BL1PlannedExpenseCost;

/**
 *  Baseline #1 Planned Labor Cost.
 */
public static final int ID_BL1PlannedLaborCost = 347;
public static final String FLD_BL1PlannedLaborCost;

/**
 *  Baseline #1 Planned Non Labor Cost.
 */
public static final int ID_BL1PlannedNonLaborCost = 348;
public static final String FLD_BL1PlannedNonLaborCost;

/**
 *  Baseline #1 Planned Material Cost.
 */
public static final int ID_BL1PlannedMaterialCost = 349;
public static final String FLD_BL1PlannedMaterialCost;

/**
 *  Baseline #1 Planned Cost.
 */
public static final int ID_BL1PlannedCost = 350;
public static final String FLD_BL1PlannedCost;

/**
 *  Baseline #1 Planned Labor Units.
 */
public static final int ID_BL1PlannedLaborUnits = 351;
public static final String FLD_BL1PlannedLaborUnits;

/**
 *  Baseline #1 Planned Non Labor Units.
 */
public static final int ID_BL1PlannedNonLaborUnits = 352;
public static final String FLD_BL1PlannedNonLaborUnits;

/**
 *  Baseline #1 Activity Planned Duration.
 */
public static final int ID_BL1PlannedDuration = 353;
public static final String FLD_BL1PlannedDuration;

/**
 *  Is Baseline Flag.
 */
public static final int ID_IsBaseline = 354;
public static final String FLD_IsBaseline;

/**
 *  Is Template Flag.
 */
public static final int ID_IsTemplate = 355;
public static final String FLD_IsTemplate;

/**
 *  Completed Count for BL1.
 */
public static final int ID_BL1ActivityCompletedCount = 356;
public static final String FLD_BL1ActivityCompletedCount;

/**
 *  In Progress Count for BL1.
 */
public static final int ID_BL1ActivityInProgressCount = 357;
public static final String FLD_BL1ActivityInProgressCount;

/**
 *  Not Started Count for BL1.
 */
public static final int ID_BL1ActivityNotStartedCount = 358;
public static final String FLD_BL1ActivityNotStartedCount;

/**
 *  Activity parent WBS elements object Id.
 */
public static final int ID_ParentWbsId = 359;
public static final String FLD_ParentWbsId;

/**
 *  Activity sequence number.
 */
public static final int ID_SequenceNum = 360;
public static final String FLD_SequenceNum;

/**
 *  Array of activity Owners Names.
 */
public static final int ID_OwnerNamesArray = 361;
public static final String FLD_OwnerNamesArray;

/**
 *  Array of activity Owners Ids.
 */
public static final int ID_OwnerIDArray = 362;
public static final String FLD_OwnerIDArray;

/**
 *  Activity Owners.
 */
public static final int ID_Owners = 363;
public static final String FLD_Owners;

/**
 *  Represents activity spread data.
 */
public static final int ID_ActivitySpread = 364;
public static final String FLD_ActivitySpread;

/**
 *  Represents period performance spread data.
 */
public static final int ID_PeriodPerformanceSpread = 365;
public static final String FLD_PeriodPerformanceSpread;

/**
 * Static fields and static initializer blocks run in the order they appear in the source. These
 * tables must therefore be filled before anything that reads them during class initialization,
 * including construction of ACTIVITY_DEF. Otherwise that code sees null.
 */
private static final int[] fieldIds;

/**
 * Holds index positions, not field IDs. Each entry must be a valid index into the per-field
 * tables.
 */
private static final int[] alternateKeyIndexes;

/**
 * Like the other per-field arrays, this one needs the same length and ordering as fieldIds, so
 * that one index refers to the same field in every table.
 */
private static final String[] fieldNames;

private static final String parentObjectName;

/**
 * Join metadata is held once for the whole class. Every use of the definition shares it.
 */
private static final JoinedObjectDef[] joinedObjectDefs;

/**
 * One FieldDef for each entry of fieldIds, at the same index.
 */
private static final FieldDef[] fieldDefs;

/**
 * Unlike the tables above, this one is not final, so it can be reassigned after class
 * initialization. Code that reads it cannot assume it keeps the value assigned at start-up.
 */
private static String[] lookupNames;

/**
 * Not final, for the same reason as lookupNames. It may be replaced after initialization.
 */
private static String parentKeyName;

/**
 * Not final either. When it is set, it is expected to line up index for index with fieldNames.
 */
private static String[] columnNames;

/**
 * Maps a field name to its position in the per-field arrays, not to its numeric ID. A name that is
 * absent gives no entry, so callers must handle a missing value. If two fields share a name, only
 * one index can be kept.
 */
private static final Map<String, Integer> fieldIndexByName;

/**
 * Maps an alias to a field ID, not to an array position. Do not mix these values up with the ones
 * in fieldIndexByName. An alias that is absent gives no entry.
 */
private static final Map<String, Integer> fieldIdByAlias;

/**
 *  The ActivityDef singleton instance.
 */
public static final ActivityDef ACTIVITY_DEF;

}
