package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;

/**
 * Schema definition for the activity business object. It pairs each field's numeric ID with a
 * field-name constant and adds three business-object name variants.
 */
public class ActivityDef extends StaticBusinessObjectDef
{
    /**
     * This and the other constants declared without a value are blank static finals. Each must be
     * assigned exactly once during class initialization, or the class will not compile.
     */
    private static final String boNameBase;
    private static final String boNameSuffix;

    /**
     * These names are not compile-time constants, so other classes read them when this class
     * initializes rather than copying them in at build time.
     */
    public static final String ACTIVITY_BO_NAME;
    public static final String ACTIVITY_SERVER_BO_NAME;
    /**
     * The three names are separate public constants. Callers choose one explicitly, so renaming
     * one does not affect the others.
     */
    public static final String ACTIVITY_INTEGRATION_BO_NAME;

    /*
        Public field IDs and field names (constants).
    */
    public static final int ID_ActivityId = 0;
    /**
     * Each ID_ constant is followed by the FLD_ constant holding the name for the same field. Keep
     * the pairs adjacent and matched, because code that maps an ID to a name relies on them
     * referring to the same field.
     */
    public static final String FLD_ActivityId;
    /**
     * IDs run contiguously from 0 with no gaps or duplicates. ID_BaselineFinish2 = 190 is the
     * last, which gives 191 fields. Any table sized or indexed by these IDs has to cover 0 through
     * 190.
     */
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId;
    /**
     * ID_ values are int compile-time constants, so javac copies them into every class that uses
     * them. Renumbering or inserting one in the middle means recompiling all users, otherwise
     * stale numbers stay in old class files.
     */
    public static final int ID_WbsName = 2;
    public static final String FLD_WbsName;
    public static final int ID_WbsShortName = 3;
    public static final String FLD_WbsShortName;
    /**
     * New fields are safest appended after the current last ID, 190. Inserting here would shift
     * every later ID by one.
     */
    public static final int ID_ProjectId = 4;
    public static final String FLD_ProjectId;
    public static final int ID_ProjectIdName = 5;
    public static final String FLD_ProjectIdName;
    public static final int ID_ProjectName = 6;
    public static final String FLD_ProjectName;
    public static final int ID_ProjectStatusCode = 7;
    public static final String FLD_ProjectStatusCode;
    public static final int ID_WbsPhase = 8;
    public static final String FLD_WbsPhase;
    public static final int ID_CostAccountIDNamesList = 9;
    public static final String FLD_CostAccountIDNamesList;
    public static final int ID_CostAccountNamesList = 10;
    public static final String FLD_CostAccountNamesList;
    public static final int ID_ObsId = 11;
    public static final String FLD_ObsId;
    public static final int ID_ResponsibleManager = 12;
    public static final String FLD_ResponsibleManager;
    public static final int ID_ProjectSummaryBLProjectId = 13;
    public static final String FLD_ProjectSummaryBLProjectId;
    public static final int ID_ProjectWbsId = 14;
    public static final String FLD_ProjectWbsId;
    public static final int ID_CalendarId = 15;
    public static final String FLD_CalendarId;
    public static final int ID_ProjectCalendarId = 16;
    public static final String FLD_ProjectCalendarId;
    public static final int ID_CalendarName = 17;
    public static final String FLD_CalendarName;
    public static final int ID_PrimaryResourceId = 18;
    public static final String FLD_PrimaryResourceId;
    public static final int ID_PrimaryResourceName = 19;
    public static final String FLD_PrimaryResourceName;
    public static final int ID_PrimaryResourceShortName = 20;
    public static final String FLD_PrimaryResourceShortName;
    public static final int ID_PrimaryResourceUserId = 21;
    public static final String FLD_PrimaryResourceUserId;
    /**
     * FLD_ names are blank finals, unlike the IDs. Their values come from class initialization and
     * cannot be used in switch case labels or annotation values.
     */
    public static final int ID_PrimaryResourceEmailAddress = 22;
    public static final String FLD_PrimaryResourceEmailAddress;
    public static final int ID_ActivityCodeTypeId = 23;
    public static final String FLD_ActivityCodeTypeId;
    public static final int ID_ActivityCodeId = 24;
    public static final String FLD_ActivityCodeId;
    public static final int ID_ActivityName = 25;
    public static final String FLD_ActivityName;
    public static final int ID_ActivityType = 26;
    public static final String FLD_ActivityType;
    /**
     * SortActivityType sits next to ActivityType as a separate field with its own ID. The same
     * holds for the other Sort* pairs. Sort fields are distinct entries and are not aliases of the
     * base field.
     */
    public static final int ID_SortActivityType = 27;
    public static final String FLD_SortActivityType;
    public static final int ID_ActivityCode = 28;
    public static final String FLD_ActivityCode;
    public static final int ID_EstimatedWeight = 29;
    public static final String FLD_EstimatedWeight;
    public static final int ID_AutoComputeActualFlag = 30;
    public static final String FLD_AutoComputeActualFlag;
    public static final int ID_LockPlanFlag = 31;
    public static final String FLD_LockPlanFlag;
    public static final int ID_ActivityPriority = 32;
    public static final String FLD_ActivityPriority;
    public static final int ID_SortActivityPriority = 33;
    public static final String FLD_SortActivityPriority;
    public static final int ID_ReviewStatus = 34;
    public static final String FLD_ReviewStatus;
    public static final int ID_ReviewFinishDate = 35;
    public static final String FLD_ReviewFinishDate;
    public static final int ID_ReviewFeedback = 36;
    public static final String FLD_ReviewFeedback;
    public static final int ID_ProjectPhysicalPctCptUseSteps = 37;
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    public static final int ID_DefaultPricePerTime = 38;
    public static final String FLD_DefaultPricePerTime;
    public static final int ID_ProjectPlannedStart = 39;
    public static final String FLD_ProjectPlannedStart;
    public static final int ID_ProjectRemainingStart = 40;
    public static final String FLD_ProjectRemainingStart;
    public static final int ID_ProjectAddActualToRemaining = 41;
    public static final String FLD_ProjectAddActualToRemaining;
    public static final int ID_ProjectSetPlannedToRemaining = 42;
    public static final String FLD_ProjectSetPlannedToRemaining;
    public static final int ID_ProjectLinkRemainingToPlanned = 43;
    public static final String FLD_ProjectLinkRemainingToPlanned;
    public static final int ID_ProjectLinkActualThisPeriod = 44;
    public static final String FLD_ProjectLinkActualThisPeriod;
    public static final int ID_UseProjectBaselineForEV = 45;
    public static final String FLD_UseProjectBaselineForEV;
    public static final int ID_DataDate = 46;
    public static final String FLD_DataDate;
    public static final int ID_HasManualCurveAssignment = 47;
    public static final String FLD_HasManualCurveAssignment;
    public static final int ID_PlannedStart = 48;
    public static final String FLD_PlannedStart;
    public static final int ID_PlannedFinish = 49;
    public static final String FLD_PlannedFinish;
    public static final int ID_PlannedDuration = 50;
    public static final String FLD_PlannedDuration;
    public static final int ID_PlannedLaborUnits = 51;
    public static final String FLD_PlannedLaborUnits;
    public static final int ID_PlannedNonLaborUnits = 52;
    public static final String FLD_PlannedNonLaborUnits;
    public static final int ID_PlannedUnits = 53;
    public static final String FLD_PlannedUnits;
    public static final int ID_Costs = 54;
    public static final String FLD_Costs;
    public static final int ID_PlannedLaborCost = 55;
    public static final String FLD_PlannedLaborCost;
    public static final int ID_PlannedNonLaborCost = 56;
    public static final String FLD_PlannedNonLaborCost;
    public static final int ID_PlannedMaterialCost = 57;
    public static final String FLD_PlannedMaterialCost;
    public static final int ID_PlannedCost = 58;
    public static final String FLD_PlannedCost;
    public static final int ID_ActualStart = 59;
    public static final String FLD_ActualStart;
    public static final int ID_ActualFinish = 60;
    public static final String FLD_ActualFinish;
    public static final int ID_ActualProgressDate = 61;
    public static final String FLD_ActualProgressDate;
    public static final int ID_ActualDuration = 62;
    public static final String FLD_ActualDuration;
    /**
     * The base, BL and BL1 variants of a measure occupy three consecutive IDs. For example,
     * ActualDuration, BLActualDuration and BL1ActualDuration are 62, 63 and 64. Keep any new
     * variant inside its group only if every later ID is renumbered as well.
     */
    public static final int ID_BLActualDuration = 63;
    public static final String FLD_BLActualDuration;
    public static final int ID_BL1ActualDuration = 64;
    public static final String FLD_BL1ActualDuration;
    public static final int ID_ActualLaborUnits = 65;
    public static final String FLD_ActualLaborUnits;
    public static final int ID_BLActualLaborUnits = 66;
    public static final String FLD_BLActualLaborUnits;
    /**
     * DBPhysicalPercentComplete is a separate field from PhysicalPercentComplete (151), with its
     * own ID and name.
     */
    public static final int ID_BL1ActualLaborUnits = 67;
    public static final String FLD_BL1ActualLaborUnits;
    public static final int ID_ActualNonLaborUnits = 68;
    public static final String FLD_ActualNonLaborUnits;
    public static final int ID_BLActualNonLaborUnits = 69;
    public static final String FLD_BLActualNonLaborUnits;
    public static final int ID_BL1ActualNonLaborUnits = 70;
    public static final String FLD_BL1ActualNonLaborUnits;
    public static final int ID_ActualUnits = 71;
    public static final String FLD_ActualUnits;
    /**
     * Guid is an ordinary numbered field, 162, in the same sequence as the scheduling values. It
     * gets no special position.
     */
    public static final int ID_ActualLaborCost = 72;
    public static final String FLD_ActualLaborCost;
    public static final int ID_BLActualLaborCost = 73;
    public static final String FLD_BLActualLaborCost;
    public static final int ID_BL1ActualLaborCost = 74;
    public static final String FLD_BL1ActualLaborCost;
    public static final int ID_ActualNonLaborCost = 75;
    public static final String FLD_ActualNonLaborCost;
    public static final int ID_BLActualNonLaborCost = 76;
    public static final String FLD_BLActualNonLaborCost;
    public static final int ID_BL1ActualNonLaborCost = 77;
    public static final String FLD_BL1ActualNonLaborCost;
    public static final int ID_ActualMaterialCost = 78;
    public static final String FLD_ActualMaterialCost;
    public static final int ID_BLActualMaterialCost = 79;
    public static final String FLD_BLActualMaterialCost;
    public static final int ID_BL1ActualMaterialCost = 80;
    public static final String FLD_BL1ActualMaterialCost;
    public static final int ID_ActualCost = 81;
    public static final String FLD_ActualCost;
    public static final int ID_BLActualCost = 82;
    public static final String FLD_BLActualCost;
    /**
     * The SortBy* fields, 184 to 186, are distinct from StartDate, FinishDate and PercentComplete
     * (121, 122, 159). Each has its own ID.
     */
    public static final int ID_BL1ActualCost = 83;
    public static final String FLD_BL1ActualCost;
    public static final int ID_ActualThisPeriodLaborCost = 84;
    public static final String FLD_ActualThisPeriodLaborCost;
    public static final int ID_ActualThisPeriodNonLaborCost = 85;
    /**
     * BaselineFinish1 and BaselineFinish2 carry numeric suffixes in the name, unlike the BL/BL1
     * prefix used elsewhere. Go by the ID when mapping them, not by a naming pattern.
     */
    public static final String FLD_ActualThisPeriodNonLaborCost;
    public static final int ID_ActualThisPeriodMaterialCost = 86;
    public static final String FLD_ActualThisPeriodMaterialCost;
    public static final int ID_RemainingStart = 87;
    public static final String FLD_RemainingStart;
    public static final int ID_RemainingFinish = 88;
    public static final String FLD_RemainingFinish;
    public static final int ID_RemainingLateStart = 89;
    public static final String FLD_RemainingLateStart;
    public static final int ID_RemainingLateFinish = 90;
    public static final String FLD_RemainingLateFinish;
    public static final int ID_RemainingDuration = 91;
    public static final String FLD_RemainingDuration;
    public static final int ID_BLRemainingDuration = 92;
    public static final String FLD_BLRemainingDuration;
    public static final int ID_BL1RemainingDuration = 93;
    public static final String FLD_BL1RemainingDuration;
    public static final int ID_RemainingLateDuration = 94;
    public static final String FLD_RemainingLateDuration;
    public static final int ID_RemainingLaborUnits = 95;
    public static final String FLD_RemainingLaborUnits;
    public static final int ID_RemainingLateLaborUnits = 96;
    public static final String FLD_RemainingLateLaborUnits;
    public static final int ID_RemainingNonLaborUnits = 97;
    public static final String FLD_RemainingNonLaborUnits;
    public static final int ID_RemainingLateNonLaborUnits = 98;
    public static final String FLD_RemainingLateNonLaborUnits;
    public static final int ID_RemainingUnits = 99;
    public static final String FLD_RemainingUnits;
    public static final int ID_RemainingLaborCost = 100;
    public static final String FLD_RemainingLaborCost;
    public static final int ID_RemainingLateLaborCost = 101;
    public static final String FLD_RemainingLateLaborCost;
    public static final int ID_RemainingNonLaborCost = 102;
    public static final String FLD_RemainingNonLaborCost;
    public static final int ID_RemainingLateNonLaborCost = 103;
    public static final String FLD_RemainingLateNonLaborCost;
    public static final int ID_RemainingMaterialCost = 104;
    public static final String FLD_RemainingMaterialCost;
    public static final int ID_RemainingLateMaterialCost = 105;
    public static final String FLD_RemainingLateMaterialCost;
    public static final int ID_RemainingCost = 106;
    public static final String FLD_RemainingCost;
    public static final int ID_RemainingLateCost = 107;
    public static final String FLD_RemainingLateCost;
    public static final int ID_ExpenseCosts = 108;
    public static final String FLD_ExpenseCosts;
    public static final int ID_PlannedExpenseCost = 109;
    public static final String FLD_PlannedExpenseCost;
    public static final int ID_ActualExpenseCost = 110;
    public static final String FLD_ActualExpenseCost;
    public static final int ID_BLActualExpenseCost = 111;
    public static final String FLD_BLActualExpenseCost;
    public static final int ID_BL1ActualExpenseCost = 112;
    public static final String FLD_BL1ActualExpenseCost;
    public static final int ID_RemainingExpenseCost = 113;
    public static final String FLD_RemainingExpenseCost;
    public static final int ID_RemainingLateExpenseCost = 114;
    public static final String FLD_RemainingLateExpenseCost;
    public static final int ID_LaborUnitsCompletePercent = 115;
    public static final String FLD_LaborUnitsCompletePercent;
    public static final int ID_NonLaborUnitsCompletePercent = 116;
    public static final String FLD_NonLaborUnitsCompletePercent;
    public static final int ID_LateStart = 117;
    public static final String FLD_LateStart;
    public static final int ID_LateFinish = 118;
    public static final String FLD_LateFinish;
    public static final int ID_EarlyStart = 119;
    public static final String FLD_EarlyStart;
    public static final int ID_EarlyFinish = 120;
    public static final String FLD_EarlyFinish;
    public static final int ID_StartDate = 121;
    public static final String FLD_StartDate;
    public static final int ID_FinishDate = 122;
    public static final String FLD_FinishDate;
    public static final int ID_AnticipatedStart = 123;
    public static final String FLD_AnticipatedStart;
    public static final int ID_AnticipatedFinish = 124;
    public static final String FLD_AnticipatedFinish;
    public static final int ID_ExpectFinishDate = 125;
    public static final String FLD_ExpectFinishDate;
    public static final int ID_SuspendDate = 126;
    public static final String FLD_SuspendDate;
    public static final int ID_ResumeDate = 127;
    public static final String FLD_ResumeDate;
    public static final int ID_AtCompletionDuration = 128;
    public static final String FLD_AtCompletionDuration;
    public static final int ID_AtCompletionLaborUnits = 129;
    public static final String FLD_AtCompletionLaborUnits;
    public static final int ID_AtCompletionNonLaborUnits = 130;
    public static final String FLD_AtCompletionNonLaborUnits;
    public static final int ID_AtCompletionUnits = 131;
    public static final String FLD_AtCompletionUnits;
    public static final int ID_AtCompletionLaborCost = 132;
    public static final String FLD_AtCompletionLaborCost;
    public static final int ID_AtCompletionNonLaborCost = 133;
    public static final String FLD_AtCompletionNonLaborCost;
    public static final int ID_AtCompletionMaterialCost = 134;
    public static final String FLD_AtCompletionMaterialCost;
    public static final int ID_AtCompletionCost = 135;
    public static final String FLD_AtCompletionCost;
    public static final int ID_AtCompletionExpenseCost = 136;
    public static final String FLD_AtCompletionExpenseCost;
    public static final int ID_ActivityStatus = 137;
    public static final String FLD_ActivityStatus;
    public static final int ID_BLActivityStatus = 138;
    public static final String FLD_BLActivityStatus;
    public static final int ID_BL1ActivityStatus = 139;
    public static final String FLD_BL1ActivityStatus;
    public static final int ID_SortActivityStatus = 140;
    public static final String FLD_SortActivityStatus;
    public static final int ID_DurationType = 141;
    public static final String FLD_DurationType;
    public static final int ID_SortDurationType = 142;
    public static final String FLD_SortDurationType;
    public static final int ID_DurationTypeAssigned = 143;
    public static final String FLD_DurationTypeAssigned;
    public static final int ID_ConstraintType = 144;
    public static final String FLD_ConstraintType;
    public static final int ID_ConstraintDate = 145;
    public static final String FLD_ConstraintDate;
    public static final int ID_ExternalEarlyStartDate = 146;
    public static final String FLD_ExternalEarlyStartDate;
    public static final int ID_ExternalLateFinishDate = 147;
    public static final String FLD_ExternalLateFinishDate;
    public static final int ID_PercentCompleteType = 148;
    public static final String FLD_PercentCompleteType;
    public static final int ID_BLPercentCompleteType = 149;
    public static final String FLD_BLPercentCompleteType;
    public static final int ID_BL1PercentCompleteType = 150;
    public static final String FLD_BL1PercentCompleteType;
    public static final int ID_PhysicalPercentComplete = 151;
    public static final String FLD_PhysicalPercentComplete;
    public static final int ID_DBPhysicalPercentComplete = 152;
    public static final String FLD_DBPhysicalPercentComplete;
    public static final int ID_DurationPercentComplete = 153;
    public static final String FLD_DurationPercentComplete;
    public static final int ID_BLDurationPercentComplete = 154;
    public static final String FLD_BLDurationPercentComplete;
    public static final int ID_BL1DurationPercentComplete = 155;
    public static final String FLD_BL1DurationPercentComplete;
    public static final int ID_UnitsPercentComplete = 156;
    public static final String FLD_UnitsPercentComplete;
    public static final int ID_BLUnitsPercentComplete = 157;
    public static final String FLD_BLUnitsPercentComplete;
    public static final int ID_BL1UnitsPercentComplete = 158;
    public static final String FLD_BL1UnitsPercentComplete;
    public static final int ID_PercentComplete = 159;
    public static final String FLD_PercentComplete;
    public static final int ID_BLPercentComplete = 160;
    public static final String FLD_BLPercentComplete;
    public static final int ID_BL1PercentComplete = 161;
    public static final String FLD_BL1PercentComplete;
    public static final int ID_Guid = 162;
    public static final String FLD_Guid;
    public static final int ID_TotalFloat = 163;
    public static final String FLD_TotalFloat;
    public static final int ID_BLTotalFloat = 164;
    public static final String FLD_BLTotalFloat;
    public static final int ID_BL1TotalFloat = 165;
    public static final String FLD_BL1TotalFloat;
    public static final int ID_FreeFloat = 166;
    public static final String FLD_FreeFloat;
    public static final int ID_BLFreeFloat = 167;
    public static final String FLD_BLFreeFloat;
    public static final int ID_BL1FreeFloat = 168;
    public static final String FLD_BL1FreeFloat;
    public static final int ID_DaysLate = 169;
    public static final String FLD_DaysLate;
    public static final int ID_TimesheetActuals = 170;
    public static final String FLD_TimesheetActuals;
    public static final int ID_HasTimesheetActuals = 171;
    public static final String FLD_HasTimesheetActuals;
    public static final int ID_ResourceIDList = 172;
    public static final String FLD_ResourceIDList;
    public static final int ID_ResourceList = 173;
    public static final String FLD_ResourceList;
    public static final int ID_RoleIDList = 174;
    public static final String FLD_RoleIDList;
    public static final int ID_RoleList = 175;
    public static final String FLD_RoleList;
    public static final int ID_PreviousActivities = 176;
    public static final String FLD_PreviousActivities;
    public static final int ID_NextActivities = 177;
    public static final String FLD_NextActivities;
    public static final int ID_StepList = 178;
    public static final String FLD_StepList;
    public static final int ID_NotebookList = 179;
    public static final String FLD_NotebookList;
    public static final int ID_ExpenseList = 180;
    public static final String FLD_ExpenseList;
    public static final int ID_SuccessorActivityShortNames = 181;
    public static final String FLD_SuccessorActivityShortNames;
    public static final int ID_PredecessorActivityShortNames = 182;
    public static final String FLD_PredecessorActivityShortNames;
    public static final int ID_AssignmentChanged = 183;
    public static final String FLD_AssignmentChanged;
    public static final int ID_SortByStartDate = 184;
    public static final String FLD_SortByStartDate;
    public static final int ID_SortByFinishDate = 185;
    public static final String FLD_SortByFinishDate;
    public static final int ID_SortByPercentComplete = 186;
    public static final String FLD_SortByPercentComplete;
    public static final int ID_ProjectCriticalDrtnHrCnt = 187;
    public static final String FLD_ProjectCriticalDrtnHrCnt;
    public static final int ID_SelfFinish = 188;
    public static final String FLD_SelfFinish;
    public static final int ID_BaselineFinish1 = 189;
    public static final String FLD_BaselineFinish1;
    public static final int ID_BaselineFinish2 = 190;
    /**
     * ID_BaselineFinish2 is currently the highest ID. Anything that counts fields as highest ID +
     * 1 gets 191.
     */
    public static final String FLD_BaselineFinish2;
}
