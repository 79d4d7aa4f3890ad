package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

/**
 * Schema definition holding the attribute numbers and field-name constants for the activity
 * business object. Each ID_ value is paired with the FLD_ string of the same suffix.
 */
public class ActivityDef extends StaticBusinessObjectDef
{
    /** The attribute numbers for the various ActivityDef fields.  */
    static public final int ID_BL2ActivityStatus = 177;
    static public final int ID_BL3ActivityStatus = 178;
    /**
     * The ID_ numbers run without gaps, one per attribute, from 177 up to 356. A new attribute
     * should take the next free number so that no two constants share a value.
     */
    static public final int ID_SortActivityStatus = 179;
    /**
     * These ID_ values are compile-time constants, so Java copies them into every class that uses
     * them. Renumbering one means recompiling all callers, or they keep the old value.
     */
    static public final int ID_DurationType = 180;
    static public final int ID_SortDurationType = 181;
    static public final int ID_DurationTypeAssigned = 182;
    static public final int ID_ConstraintType = 183;
    static public final int ID_ConstraintDate = 184;
    static public final int ID_ExternalEarlyStartDate = 185;
    static public final int ID_ExternalLateFinishDate = 186;
    static public final int ID_PercentCompleteType = 187;
    /**
     * Attributes with baseline variants come in a fixed order: the current value, then BL, then
     * BL1, BL2 and BL3 on consecutive numbers. For example, PercentCompleteType is 187,
     * BLPercentCompleteType is 188, and BL3PercentCompleteType is 191.
     */
    static public final int ID_BLPercentCompleteType = 188;
    static public final int ID_BL1PercentCompleteType = 189;
    static public final int ID_BL2PercentCompleteType = 190;
    static public final int ID_BL3PercentCompleteType = 191;
    static public final int ID_PhysicalPercentComplete = 192;
    static public final int ID_DBPhysicalPercentComplete = 193;
    static public final int ID_ScopePercentComplete = 194;
    static public final int ID_WorkPackageId = 195;
    static public final int ID_WorkPackageName = 196;
    static public final int ID_DurationPercentComplete = 197;
    static public final int ID_BLDurationPercentComplete = 198;
    static public final int ID_BL1DurationPercentComplete = 199;
    static public final int ID_BL2DurationPercentComplete = 200;
    static public final int ID_BL3DurationPercentComplete = 201;
    static public final int ID_UnitsPercentComplete = 202;
    static public final int ID_BLUnitsPercentComplete = 203;
    static public final int ID_BL1UnitsPercentComplete = 204;
    static public final int ID_BL2UnitsPercentComplete = 205;
    static public final int ID_BL3UnitsPercentComplete = 206;
    static public final int ID_PercentComplete = 207;
    static public final int ID_BLPercentComplete = 208;
    static public final int ID_BL1PercentComplete = 209;
    static public final int ID_BL2PercentComplete = 210;
    static public final int ID_BL3PercentComplete = 211;
    /**
     * Guid sits between the percent-complete group and the float group. Its number is 212, so it
     * is part of the same contiguous range as the rest.
     */
    static public final int ID_Guid = 212;
    static public final int ID_TotalFloat = 213;
    static public final int ID_BLTotalFloat = 214;
    static public final int ID_BL1TotalFloat = 215;
    static public final int ID_BL2TotalFloat = 216;
    static public final int ID_BL3TotalFloat = 217;
    static public final int ID_FreeFloat = 218;
    static public final int ID_BLFreeFloat = 219;
    static public final int ID_BL1FreeFloat = 220;
    static public final int ID_BL2FreeFloat = 221;
    static public final int ID_BL3FreeFloat = 222;
    static public final int ID_DaysLate = 223;
    static public final int ID_TimesheetActuals = 224;
    static public final int ID_HasTimesheetActuals = 225;
    static public final int ID_ResourceIDList = 226;
    static public final int ID_ResourceList = 227;
    static public final int ID_RoleIDList = 228;
    static public final int ID_RoleList = 229;
    static public final int ID_PreviousActivities = 230;
    static public final int ID_NextActivities = 231;
    static public final int ID_PreviousActivitiesDetails = 232;
    static public final int ID_NextActivitiesDetails = 233;
    static public final int ID_StepList = 234;
    static public final int ID_NotebookList = 235;
    static public final int ID_ExpenseList = 236;
    static public final int ID_SuccessorActivityShortNames = 237;
    static public final int ID_PredecessorActivityShortNames = 238;
    static public final int ID_AssignmentChanged = 239;
    static public final int ID_SortByStartDate = 240;
    static public final int ID_SortByFinishDate = 241;
    static public final int ID_SortByPercentComplete = 242;
    static public final int ID_ProjectCriticalDrtnHrCnt = 243;
    static public final int ID_SelfFinish = 244;
    static public final int ID_BaselineFinish1 = 245;
    static public final int ID_BaselineFinish2 = 246;
    static public final int ID_SortByFinishDateVariance1 = 247;
    static public final int ID_SortByFinishDateVariance2 = 248;
    static public final int ID_DrivingPathFlag = 249;
    static public final int ID_Critical = 250;
    static public final int ID_ActualThisPeriodLaborUnits = 251;
    static public final int ID_ActualThisPeriodNonLaborUnits = 252;
    /**
     * The baseline groups starting here follow the same BL, BL1, BL2, BL3 order. BLActivityId is
     * 255 and BL3ActivityId is 258, four consecutive numbers.
     */
    static public final int ID_BLCommon = 253;
    static public final int ID_BLCNoCosts = 254;
    static public final int ID_BLActivityId = 255;
    static public final int ID_BL1ActivityId = 256;
    static public final int ID_BL2ActivityId = 257;
    static public final int ID_BL3ActivityId = 258;
    static public final int ID_BLCalendarId = 259;
    static public final int ID_BL1CalendarId = 260;
    static public final int ID_BL2CalendarId = 261;
    static public final int ID_BL3CalendarId = 262;
    /**
     * Suspend and resume dates alternate within each baseline rather than being grouped by kind.
     * BLSuspendDate is 263, BLResumeDate is 264, and BL1SuspendDate is 265.
     */
    static public final int ID_BLSuspendDate = 263;
    static public final int ID_BLResumeDate = 264;
    static public final int ID_BL1SuspendDate = 265;
    static public final int ID_BL1ResumeDate = 266;
    static public final int ID_BL2SuspendDate = 267;
    static public final int ID_BL2ResumeDate = 268;
    static public final int ID_BL3SuspendDate = 269;
    static public final int ID_BL3ResumeDate = 270;
    static public final int ID_BLEarlyStart = 271;
    static public final int ID_BL1EarlyStart = 272;
    static public final int ID_BL2EarlyStart = 273;
    static public final int ID_BL3EarlyStart = 274;
    static public final int ID_BLEarlyFinish = 275;
    static public final int ID_BL1EarlyFinish = 276;
    static public final int ID_BL2EarlyFinish = 277;
    static public final int ID_BL3EarlyFinish = 278;
    static public final int ID_BLLateStart = 279;
    static public final int ID_BL1LateStart = 280;
    static public final int ID_BL2LateStart = 281;
    static public final int ID_BL3LateStart = 282;
    static public final int ID_BLLateFinish = 283;
    static public final int ID_BL1LateFinish = 284;
    static public final int ID_BL2LateFinish = 285;
    static public final int ID_BL3LateFinish = 286;
    static public final int ID_BLActualStart = 287;
    static public final int ID_BL1ActualStart = 288;
    static public final int ID_BL2ActualStart = 289;
    static public final int ID_BL3ActualStart = 290;
    static public final int ID_BLActualFinish = 291;
    static public final int ID_BL1ActualFinish = 292;
    static public final int ID_BL2ActualFinish = 293;
    static public final int ID_BL3ActualFinish = 294;
    static public final int ID_BLStartDate = 295;
    static public final int ID_BLFinishDate = 296;
    static public final int ID_BLDuration = 297;
    static public final int ID_MilestoneDueDate = 298;
    static public final int ID_BLPlannedExpenseCost = 299;
    static public final int ID_BLPlannedLaborCost = 300;
    static public final int ID_BLPlannedNonLaborCost = 301;
    static public final int ID_BLPlannedMaterialCost = 302;
    static public final int ID_BLPlannedCost = 303;
    static public final int ID_BLPlannedLaborUnits = 304;
    static public final int ID_BLPlannedNonLaborUnits = 305;
    static public final int ID_BLPlannedDuration = 306;
    /**
     * The Var constants follow the order of the BLPlanned constants just above them, offset by
     * eight. BLPlannedExpenseCost is 299 and VarExpenseCost is 307.
     */
    static public final int ID_VarExpenseCost = 307;
    static public final int ID_VarLaborCost = 308;
    static public final int ID_VarNonLaborCost = 309;
    static public final int ID_VarMaterialCost = 310;
    static public final int ID_VarCost = 311;
    static public final int ID_VarLaborUnits = 312;
    static public final int ID_VarNonLaborUnits = 313;
    static public final int ID_VarDuration = 314;
    static public final int ID_VarStartDate = 315;
    static public final int ID_VarFinishDate = 316;
    static public final int ID_EarnedValueComputeType = 317;
    static public final int ID_EarnedValueUserPercent = 318;
    static public final int ID_EarnedValueETCComputeType = 319;
    static public final int ID_EarnedValueETCUserValue = 320;
    static public final int ID_RemainingFloat = 321;
    static public final int ID_PlannedValueLaborUnits = 322;
    static public final int ID_PlannedValueCost = 323;
    static public final int ID_PerformancePercentComplete = 324;
    static public final int ID_AccountingVariance = 325;
    static public final int ID_AccountingVarianceLaborUnits = 326;
    static public final int ID_ActivityPercentComplete = 327;
    static public final int ID_BudgetAtCompletion = 328;
    static public final int ID_BudgetAtCompletionLaborUnits = 329;
    static public final int ID_CostPercentComplete = 330;
    static public final int ID_BLCostPercentComplete = 331;
    static public final int ID_BL1CostPercentComplete = 332;
    static public final int ID_BL2CostPercentComplete = 333;
    static public final int ID_BL3CostPercentComplete = 334;
    static public final int ID_LaborCostPercentComplete = 335;
    static public final int ID_NonLaborCostPercentComplete = 336;
    static public final int ID_MaterialCostPercentComplete = 337;
    static public final int ID_ExpenseCostPercentComplete = 338;
    static public final int ID_CostPerformanceIndex = 339;
    static public final int ID_CostPerformanceIndexLaborUnits = 340;
    static public final int ID_CostVariance = 341;
    static public final int ID_CostVarianceLaborUnits = 342;
    static public final int ID_CostVarianceIndex = 343;
    /**
     * The extra spaces before the equals sign do not change the value. This constant is 344 like
     * any other assignment.
     */
    static public final int ID_CostVarianceIndexLaborUnits   = 344;
    static public final int ID_CostPercentOfPlanned = 345;
    static public final int ID_DurationPercentOfPlanned = 346;
    static public final int ID_EarnedValueStartOfActivityExpenseCost = 347;
    static public final int ID_EarnedValueEndOfActivityExpenseCost = 348;
    static public final int ID_EarnedValueUniformOverActivityExpenseCost = 349;
    static public final int ID_EarnedValueLinearSpreadCost = 350;
    static public final int ID_EarnedValueCost = 351;
    static public final int ID_EarnedValueLaborUnits = 352;
    static public final int ID_EstimateAtCompletionCost = 353;
    static public final int ID_EstimateAtCompletionLaborUnits = 354;
    static public final int ID_EstimateToComplete = 355;
    /**
     * This is the highest attribute number defined here. The next added attribute would take 357.
     */
    static public final int ID_EstimateToCompletionLaborUnits = 356;
    /**
     * Each FLD_ field is a blank final with no initializer on its declaration. The Java compiler
     * therefore requires it to be assigned exactly once in a static initializer of this class. Any
     * code that reads it while the class is still initializing sees null.
     */
    static public final String FLD_BL1ActivityStatus;
    /**
     * The FLD_ declarations list the fields in the same order as the ID_ constants. Keeping both
     * lists in step makes it easy to see that every field name has its matching number.
     */
    static public final String FLD_BL2ActivityStatus;
    static public final String FLD_BL3ActivityStatus;
    static public final String FLD_SortActivityStatus;
    static public final String FLD_DurationType;
    static public final String FLD_SortDurationType;
    static public final String FLD_DurationTypeAssigned;
    static public final String FLD_ConstraintType;
    static public final String FLD_ConstraintDate;
    static public final String FLD_ExternalEarlyStartDate;
    static public final String FLD_ExternalLateFinishDate;
    static public final String FLD_PercentCompleteType;
    static public final String FLD_BLPercentCompleteType;
    static public final String FLD_BL1PercentCompleteType;
    static public final String FLD_BL2PercentCompleteType;
    static public final String FLD_BL3PercentCompleteType;
    static public final String FLD_PhysicalPercentComplete;
    static public final String FLD_DBPhysicalPercentComplete;
    static public final String FLD_ScopePercentComplete;
    static public final String FLD_WorkPackageId;
    static public final String FLD_WorkPackageName;
    static public final String FLD_DurationPercentComplete;
    static public final String FLD_BLDurationPercentComplete;
    static public final String FLD_BL1DurationPercentComplete;
    static public final String FLD_BL2DurationPercentComplete;
    static public final String FLD_BL3DurationPercentComplete;
    static public final String FLD_UnitsPercentComplete;
    static public final String FLD_BLUnitsPercentComplete;
    static public final String FLD_BL1UnitsPercentComplete;
    static public final String FLD_BL2UnitsPercentComplete;
    static public final String FLD_BL3UnitsPercentComplete;
    static public final String FLD_PercentComplete;
    static public final String FLD_BLPercentComplete;
    static public final String FLD_BL1PercentComplete;
    static public final String FLD_BL2PercentComplete;
    static public final String FLD_BL3PercentComplete;
    /**
     * FLD_Guid is set together with the other FLD_ fields during class initialization, under the
     * same exactly-once rule.
     */
    static public final String FLD_Guid;
    static public final String FLD_TotalFloat;
    static public final String FLD_BLTotalFloat;
    static public final String FLD_BL1TotalFloat;
    static public final String FLD_BL2TotalFloat;
    static public final String FLD_BL3TotalFloat;
    static public final String FLD_FreeFloat;
    static public final String FLD_BLFreeFloat;
    static public final String FLD_BL1FreeFloat;
    static public final String FLD_BL2FreeFloat;
    static public final String FLD_BL3FreeFloat;
    static public final String FLD_DaysLate;
    static public final String FLD_TimesheetActuals;
    static public final String FLD_HasTimesheetActuals;
    static public final String FLD_ResourceIDList;
    static public final String FLD_ResourceList;
    static public final String FLD_RoleIDList;
    static public final String FLD_RoleList;
    static public final String FLD_PreviousActivities;
    static public final String FLD_NextActivities;
    static public final String FLD_PreviousActivitiesDetails;
    static public final String FLD_NextActivitiesDetails;
    static public final String FLD_StepList;
    static public final String FLD_NotebookList;
    static public final String FLD_ExpenseList;
    static public final String FLD_SuccessorActivityShortNames;
    static public final String FLD_PredecessorActivityShortNames;
    static public final String FLD_AssignmentChanged;
    static public final String FLD_SortByStartDate;
    static public final String FLD_SortByFinishDate;
    static public final String FLD_SortByPercentComplete;
    static public final String FLD_ProjectCriticalDrtnHrCnt;
    static public final String FLD_SelfFinish;
    static public final String FLD_BaselineFinish1;
    static public final String FLD_BaselineFinish2;
    static public final String FLD_SortByFinishDateVariance1;
    static public final String FLD_SortByFinishDateVariance2;
    static public final String FLD_DrivingPathFlag;
    static public final String FLD_Critical;
    static public final String FLD_ActualThisPeriodLaborUnits;
    static public final String FLD_ActualThisPeriodNonLaborUnits;
    /**
     * BLCommon and BLCNoCosts have field names like any other attribute. They are declared here in
     * the same position as their numbers, 253 and 254.
     */
    static public final String FLD_BLCommon;
    static public final String FLD_BLCNoCosts;
    static public final String FLD_BLActivityId;
    static public final String FLD_BL1ActivityId;
    static public final String FLD_BL2ActivityId;
    static public final String FLD_BL3ActivityId;
    static public final String FLD_BLCalendarId;
    static public final String FLD_BL1CalendarId;
    static public final String FLD_BL2CalendarId;
    static public final String FLD_BL3CalendarId;
    static public final String FLD_BLSuspendDate;
    static public final String FLD_BLResumeDate;
    static public final String FLD_BL1SuspendDate;
    static public final String FLD_BL1ResumeDate;
    static public final String FLD_BL2SuspendDate;
    static public final String FLD_BL2ResumeDate;
    static public final String FLD_BL3SuspendDate;
    static public final String FLD_BL3ResumeDate;
    static public final String FLD_BLEarlyStart;
    static public final String FLD_BL1EarlyStart;
    static public final String FLD_BL2EarlyStart;
    static public final String FLD_BL3EarlyStart;
    static public final String FLD_BLEarlyFinish;
    static public final String FLD_BL1EarlyFinish;
    static public final String FLD_BL2EarlyFinish;
    static public final String FLD_BL3EarlyFinish;
    static public final String FLD_BLLateStart;
    static public final String FLD_BL1LateStart;
    static public final String FLD_BL2LateStart;
    static public final String FLD_BL3LateStart;
    static public final String FLD_BLLateFinish;
    static public final String FLD_BL1LateFinish;
    static public final String FLD_BL2LateFinish;
    static public final String FLD_BL3LateFinish;
    static public final String FLD_BLActualStart;
    static public final String FLD_BL1ActualStart;
    static public final String FLD_BL2ActualStart;
    static public final String FLD_BL3ActualStart;
    static public final String FLD_BLActualFinish;
    static public final String FLD_BL1ActualFinish;
    static public final String FLD_BL2ActualFinish;
    static public final String FLD_BL3ActualFinish;
    static public final String FLD_BLStartDate;
    static public final String FLD_BLFinishDate;
    static public final String FLD_BLDuration;
    static public final String FLD_MilestoneDueDate;
    static public final String FLD_BLPlannedExpenseCost;
    static public final String FLD_BLPlannedLaborCost;
    static public final String FLD_BLPlannedNonLaborCost;
    static public final String FLD_BLPlannedMaterialCost;
    static public final String FLD_BLPlannedCost;
    static public final String FLD_BLPlannedLaborUnits;
    static public final String FLD_BLPlannedNonLaborUnits;
    static public final String FLD_BLPlannedDuration;
    /**
     * The Var field names follow the BLPlanned field names in the same order as their ID_ numbers.
     */
    static public final String FLD_VarExpenseCost;
    static public final String FLD_VarLaborCost;
    static public final String FLD_VarNonLaborCost;
    static public final String FLD_VarMaterialCost;
    static public final String FLD_VarCost;
    static public final String FLD_VarLaborUnits;
    static public final String FLD_VarNonLaborUnits;
    static public final String FLD_VarDuration;
    static public final String FLD_VarStartDate;
    static public final String FLD_VarFinishDate;
    static public final String FLD_EarnedValueComputeType;
    static public final String FLD_EarnedValueUserPercent;
    static public final String FLD_EarnedValueETCComputeType;
    static public final String FLD_EarnedValueETCUserValue;
    static public final String FLD_RemainingFloat;
    static public final String FLD_PlannedValueLaborUnits;
    static public final String FLD_PlannedValueCost;
    static public final String FLD_PerformancePercentComplete;
    static public final String FLD_AccountingVariance;
    static public final String FLD_AccountingVarianceLaborUnits;
    static public final String FLD_ActivityPercentComplete;
    static public final String FLD_BudgetAtCompletion;
    static public final String FLD_BudgetAtCompletionLaborUnits;
    static public final String FLD_CostPercentComplete;
    static public final String FLD_BLCostPercentComplete;
    static public final String FLD_BL1CostPercentComplete;
    static public final String FLD_BL2CostPercentComplete;
    static public final String FLD_BL3CostPercentComplete;
    static public final String FLD_LaborCostPercentComplete;
    static public final String FLD_NonLaborCostPercentComplete;
    static public final String FLD_MaterialCostPercentComplete;
    static public final String FLD_ExpenseCostPercentComplete;
    static public final String FLD_CostPerformanceIndex;
    static public final String FLD_CostPerformanceIndexLaborUnits;
    static public final String FLD_CostVariance;
    static public final String FLD_CostVarianceLaborUnits;
    static public final String FLD_CostVarianceIndex;
    static public final String FLD_CostVarianceIndexLaborUnits;
    static public final String FLD_CostPercentOfPlanned;
    static public final String FLD_DurationPercentOfPlanned;
    static public final String FLD_EarnedValueStartOfActivityExpenseCost;
    static public final String FLD_EarnedValueEndOfActivityExpenseCost;
    static public final String FLD_EarnedValueUniformOverActivityExpenseCost;
    static public final String FLD_EarnedValueLinearSpreadCost;
    static public final String FLD_EarnedValueCost;
    static public final String FLD_EarnedValueLaborUnits;
    static public final String FLD_EstimateAtCompletionCost;
    static public final String FLD_EstimateAtCompletionLaborUnits;
    static public final String FLD_EstimateToComplete;
    /**
     * This is the last field name, matching the highest attribute number, 356. A new attribute
     * needs both an ID_ constant and a FLD_ field, and the field must be assigned in the static
     * initializer or the class will not compile.
     */
    static public final String FLD_EstimateToCompletionLaborUnits;
}
