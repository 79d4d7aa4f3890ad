package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;

/**
 * Schema definition of the activity business object: its names and the ID and name
 * of each of its fields.
 */
public class ActivityDef extends StaticBusinessObjectDef {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize,
     * because Java serialization rejects a class whose serialVersionUID differs from the one in
     * the stream.
     */
    private static final long serialVersionUID = -977736396L;

    /**
     * These three names are blank finals with no initializer, so the language requires each to be
     * assigned exactly once during class initialization. Reading one before that assignment runs
     * gives null.
     */
    public static final String ACTIVITY_BO_NAME;
    public static final String ACTIVITY_SERVER_BO_NAME;
    public static final String ACTIVITY_INTEGRATION_BO_NAME;

    /**
     * Private blank finals follow the same rule: exactly one assignment during class
     * initialization. Nothing outside this class can read them directly.
     */
    private static final String baseBoName;
    private static final String databaseName;
    private static final String dataSourceName;

    /**
     * Each field has an int ID and a String name. The IDs are compile-time constants, so javac
     * copies their values into every class that uses them. Changing an ID therefore means
     * recompiling those classes, or they keep the old number. The FLD_ names are blank finals, not
     * compile-time constants, so callers read them at run time and never see a stale copy.
     */
    public static final int ID_CommentId = 0;
    public static final String FLD_CommentId;
    public static final int ID_DeleteDate = 1;
    public static final String FLD_DeleteDate;
    public static final int ID_DeleteUser = 2;
    public static final String FLD_DeleteUser;
    public static final int ID_ActivityId = 3;
    public static final String FLD_ActivityId;
    public static final int ID_WbsId = 4;
    public static final String FLD_WbsId;
    /**
     * The Wbs* and Project* fields describe the parent WBS and project. The shown code only
     * declares them; nothing here ties their values to the WBS or project records.
     */
    public static final int ID_WbsName = 5;
    public static final String FLD_WbsName;
    public static final int ID_WbsShortName = 6;
    public static final String FLD_WbsShortName;
    public static final int ID_WorkpackageFlag = 7;
    public static final String FLD_WorkpackageFlag;
    public static final int ID_ProjectId = 8;
    public static final String FLD_ProjectId;
    public static final int ID_ProjectIdName = 9;
    public static final String FLD_ProjectIdName;
    public static final int ID_ProjectName = 10;
    public static final String FLD_ProjectName;
    public static final int ID_ProjectStatusCode = 11;
    public static final String FLD_ProjectStatusCode;
    public static final int ID_WbsPhase = 12;
    public static final String FLD_WbsPhase;
    public static final int ID_CostAccountIDNamesList = 13;
    public static final String FLD_CostAccountIDNamesList;
    public static final int ID_CostAccountNamesList = 14;
    public static final String FLD_CostAccountNamesList;
    public static final int ID_ObsId = 15;
    public static final String FLD_ObsId;
    public static final int ID_ResponsibleManager = 16;
    public static final String FLD_ResponsibleManager;
    public static final int ID_ProjectSummaryBLProjectId = 17;
    public static final String FLD_ProjectSummaryBLProjectId;
    public static final int ID_ProjectWbsId = 18;
    public static final String FLD_ProjectWbsId;
    public static final int ID_CalendarId = 19;
    public static final String FLD_CalendarId;
    public static final int ID_ProjectCalendarId = 20;
    public static final String FLD_ProjectCalendarId;
    public static final int ID_CalendarName = 21;
    public static final String FLD_CalendarName;
    public static final int ID_PrimaryResourceId = 22;
    public static final String FLD_PrimaryResourceId;
    public static final int ID_PrimaryResourceName = 23;
    public static final String FLD_PrimaryResourceName;
    public static final int ID_ResourceId = 24;
    public static final String FLD_ResourceId;
    public static final int ID_RoleId = 25;
    public static final String FLD_RoleId;
    public static final int ID_PrimaryResourceShortName = 26;
    public static final String FLD_PrimaryResourceShortName;
    public static final int ID_PrimaryResourceUserId = 27;
    public static final String FLD_PrimaryResourceUserId;
    public static final int ID_PrimaryResourceEmailAddress = 28;
    public static final String FLD_PrimaryResourceEmailAddress;
    public static final int ID_ActivityCodeTypeId = 29;
    public static final String FLD_ActivityCodeTypeId;
    public static final int ID_ActivityCodeId = 30;
    public static final String FLD_ActivityCodeId;
    /**
     * IDs 31 to 40 form the FPType* group, which pairs actual, earned-value and planned-value
     * measures for units and cost.
     */
    public static final int ID_FPTypeActualLaborUnits = 31;
    public static final String FLD_FPTypeActualLaborUnits;
    public static final int ID_FPTypeActualLaborCost = 32;
    public static final String FLD_FPTypeActualLaborCost;
    public static final int ID_FPTypeActualNonLaborUnits = 33;
    public static final String FLD_FPTypeActualNonLaborUnits;
    public static final int ID_FPTypeActualNonLaborCost = 34;
    public static final String FLD_FPTypeActualNonLaborCost;
    public static final int ID_FPTypeActualMaterialCost = 35;
    public static final String FLD_FPTypeActualMaterialCost;
    public static final int ID_FPTypeActualExpenseCost = 36;
    public static final String FLD_FPTypeActualExpenseCost;
    public static final int ID_FPTypeEarnedValueCostBCWP = 37;
    public static final String FLD_FPTypeEarnedValueCostBCWP;
    public static final int ID_FPTypeEarnedValueLaborUnits = 38;
    public static final String FLD_FPTypeEarnedValueLaborUnits;
    public static final int ID_FPTypePlannedValueCost = 39;
    public static final String FLD_FPTypePlannedValueCost;
    public static final int ID_FPTypePlannedValueLaborUnits = 40;
    public static final String FLD_FPTypePlannedValueLaborUnits;
    public static final int ID_HasLaborAssignment = 41;
    public static final String FLD_HasLaborAssignment;
    public static final int ID_HasNonLaborAssignment = 42;
    public static final String FLD_HasNonLaborAssignment;
    public static final int ID_ActivityName = 43;
    public static final String FLD_ActivityName;
    public static final int ID_ActivityType = 44;
    public static final String FLD_ActivityType;
    /**
     * SortActivityType and SortActivityPriority are declared as separate fields next to
     * ActivityType and ActivityPriority. They are distinct IDs and names, so code that works with
     * the base field does not cover the sort field.
     */
    public static final int ID_SortActivityType = 45;
    public static final String FLD_SortActivityType;
    public static final int ID_ActivityCode = 46;
    public static final String FLD_ActivityCode;
    public static final int ID_EstimatedWeight = 47;
    public static final String FLD_EstimatedWeight;
    public static final int ID_AutoComputeActualFlag = 48;
    public static final String FLD_AutoComputeActualFlag;
    public static final int ID_ReviewRequired = 49;
    public static final String FLD_ReviewRequired;
    public static final int ID_LockPlanFlag = 50;
    public static final String FLD_LockPlanFlag;
    public static final int ID_ActivityPriority = 51;
    public static final String FLD_ActivityPriority;
    public static final int ID_SortActivityPriority = 52;
    public static final String FLD_SortActivityPriority;
    public static final int ID_ReviewStatus = 53;
    public static final String FLD_ReviewStatus;
    public static final int ID_ReviewFinishDate = 54;
    public static final String FLD_ReviewFinishDate;
    public static final int ID_ReviewFeedback = 55;
    public static final String FLD_ReviewFeedback;
    public static final int ID_ProjectPhysicalPctCptUseSteps = 56;
    public static final String FLD_ProjectPhysicalPctCptUseSteps;
    public static final int ID_DefaultPricePerTime = 57;
    public static final String FLD_DefaultPricePerTime;
    public static final int ID_ProjectPlannedStart = 58;
    public static final String FLD_ProjectPlannedStart;
    public static final int ID_ProjectRemainingStart = 59;
    public static final String FLD_ProjectRemainingStart;
    public static final int ID_ProjectAddActualToRemaining = 60;
    public static final String FLD_ProjectAddActualToRemaining;
    public static final int ID_ProjectSetPlannedToRemaining = 61;
    public static final String FLD_ProjectSetPlannedToRemaining;
    public static final int ID_ProjectLinkRemainingToPlanned = 62;
    public static final String FLD_ProjectLinkRemainingToPlanned;
    public static final int ID_ProjectLinkActualThisPeriod = 63;
    public static final String FLD_ProjectLinkActualThisPeriod;
    public static final int ID_UseProjectBaselineForEV = 64;
    public static final String FLD_UseProjectBaselineForEV;
    public static final int ID_DataDate = 65;
    public static final String FLD_DataDate;
    public static final int ID_HasManualCurveAssignment = 66;
    public static final String FLD_HasManualCurveAssignment;
    public static final int ID_PlannedStart = 67;
    public static final String FLD_PlannedStart;
    public static final int ID_PlannedFinish = 68;
    public static final String FLD_PlannedFinish;
    public static final int ID_PlannedDuration = 69;
    public static final String FLD_PlannedDuration;
    public static final int ID_PlannedLaborUnits = 70;
    public static final String FLD_PlannedLaborUnits;
    public static final int ID_PlannedNonLaborUnits = 71;
    public static final String FLD_PlannedNonLaborUnits;
    public static final int ID_PlannedUnits = 72;
    public static final String FLD_PlannedUnits;
    public static final int ID_Costs = 73;
    public static final String FLD_Costs;
    public static final int ID_PlannedLaborCost = 74;
    public static final String FLD_PlannedLaborCost;
    public static final int ID_PlannedNonLaborCost = 75;
    public static final String FLD_PlannedNonLaborCost;
    public static final int ID_PlannedMaterialCost = 76;
    public static final String FLD_PlannedMaterialCost;
    public static final int ID_PlannedCost = 77;
    public static final String FLD_PlannedCost;
    public static final int ID_ActualStart = 78;
    public static final String FLD_ActualStart;
    public static final int ID_ActualFinish = 79;
    public static final String FLD_ActualFinish;
    public static final int ID_ActualProgressDate = 80;
    public static final String FLD_ActualProgressDate;
    public static final int ID_ActualDuration = 81;
    public static final String FLD_ActualDuration;
    /**
     * From here the actual-value fields repeat as groups of five: the base name, then BL, BL1, BL2
     * and BL3 variants, with consecutive IDs. For example, ActualDuration is 81 and its variants
     * are 82 to 85. A new measure added this way uses five consecutive numbers.
     */
    public static final int ID_BLActualDuration = 82;
    public static final String FLD_BLActualDuration;
    public static final int ID_BL1ActualDuration = 83;
    public static final String FLD_BL1ActualDuration;
    public static final int ID_BL2ActualDuration = 84;
    public static final String FLD_BL2ActualDuration;
    public static final int ID_BL3ActualDuration = 85;
    public static final String FLD_BL3ActualDuration;
    public static final int ID_ActualLaborUnits = 86;
    public static final String FLD_ActualLaborUnits;
    public static final int ID_BLActualLaborUnits = 87;
    public static final String FLD_BLActualLaborUnits;
    public static final int ID_BL1ActualLaborUnits = 88;
    public static final String FLD_BL1ActualLaborUnits;
    public static final int ID_BL2ActualLaborUnits = 89;
    public static final String FLD_BL2ActualLaborUnits;
    public static final int ID_BL3ActualLaborUnits = 90;
    public static final String FLD_BL3ActualLaborUnits;
    public static final int ID_ActualNonLaborUnits = 91;
    public static final String FLD_ActualNonLaborUnits;
    public static final int ID_BLActualNonLaborUnits = 92;
    public static final String FLD_BLActualNonLaborUnits;
    public static final int ID_BL1ActualNonLaborUnits = 93;
    public static final String FLD_BL1ActualNonLaborUnits;
    public static final int ID_BL2ActualNonLaborUnits = 94;
    public static final String FLD_BL2ActualNonLaborUnits;
    public static final int ID_BL3ActualNonLaborUnits = 95;
    public static final String FLD_BL3ActualNonLaborUnits;
    public static final int ID_ActualUnits = 96;
    public static final String FLD_ActualUnits;
    public static final int ID_ActualLaborCost = 97;
    public static final String FLD_ActualLaborCost;
    public static final int ID_BLActualLaborCost = 98;
    public static final String FLD_BLActualLaborCost;
    public static final int ID_BL1ActualLaborCost = 99;
    public static final String FLD_BL1ActualLaborCost;
    public static final int ID_BL2ActualLaborCost = 100;
    public static final String FLD_BL2ActualLaborCost;
    public static final int ID_BL3ActualLaborCost = 101;
    public static final String FLD_BL3ActualLaborCost;
    public static final int ID_ActualNonLaborCost = 102;
    public static final String FLD_ActualNonLaborCost;
    public static final int ID_BLActualNonLaborCost = 103;
    public static final String FLD_BLActualNonLaborCost;
    public static final int ID_BL1ActualNonLaborCost = 104;
    public static final String FLD_BL1ActualNonLaborCost;
    public static final int ID_BL2ActualNonLaborCost = 105;
    public static final String FLD_BL2ActualNonLaborCost;
    public static final int ID_BL3ActualNonLaborCost = 106;
    public static final String FLD_BL3ActualNonLaborCost;
    public static final int ID_ActualMaterialCost = 107;
    public static final String FLD_ActualMaterialCost;
    public static final int ID_BLActualMaterialCost = 108;
    public static final String FLD_BLActualMaterialCost;
    public static final int ID_BL1ActualMaterialCost = 109;
    public static final String FLD_BL1ActualMaterialCost;
    public static final int ID_BL2ActualMaterialCost = 110;
    public static final String FLD_BL2ActualMaterialCost;
    public static final int ID_BL3ActualMaterialCost = 111;
    public static final String FLD_BL3ActualMaterialCost;
    public static final int ID_ActualCost = 112;
    public static final String FLD_ActualCost;
    public static final int ID_BLActualCost = 113;
    public static final String FLD_BLActualCost;
    public static final int ID_BL1ActualCost = 114;
    public static final String FLD_BL1ActualCost;
    public static final int ID_BL2ActualCost = 115;
    public static final String FLD_BL2ActualCost;
    public static final int ID_BL3ActualCost = 116;
    public static final String FLD_BL3ActualCost;
    /**
     * The ActualThisPeriod* fields cover labor, nonlabor and material cost only. No
     * ActualThisPeriod expense cost field is declared.
     */
    public static final int ID_ActualThisPeriodLaborCost = 117;
    public static final String FLD_ActualThisPeriodLaborCost;
    public static final int ID_ActualThisPeriodNonLaborCost = 118;
    public static final String FLD_ActualThisPeriodNonLaborCost;
    public static final int ID_ActualThisPeriodMaterialCost = 119;
    public static final String FLD_ActualThisPeriodMaterialCost;
    public static final int ID_RemainingStart = 120;
    public static final String FLD_RemainingStart;
    public static final int ID_RemainingFinish = 121;
    public static final String FLD_RemainingFinish;
    /**
     * The Remaining* fields alternate a base field with a RemainingLate* variant. For example,
     * RemainingLaborUnits is 130 and RemainingLateLaborUnits is 131. Duration breaks the pattern:
     * it has BL variants at 125 to 128 before RemainingLateDuration at 129.
     */
    public static final int ID_RemainingLateStart = 122;
    public static final String FLD_RemainingLateStart;
    public static final int ID_RemainingLateFinish = 123;
    public static final String FLD_RemainingLateFinish;
    public static final int ID_RemainingDuration = 124;
    public static final String FLD_RemainingDuration;
    public static final int ID_BLRemainingDuration = 125;
    public static final String FLD_BLRemainingDuration;
    public static final int ID_BL1RemainingDuration = 126;
    public static final String FLD_BL1RemainingDuration;
    public static final int ID_BL2RemainingDuration = 127;
    public static final String FLD_BL2RemainingDuration;
    public static final int ID_BL3RemainingDuration = 128;
    public static final String FLD_BL3RemainingDuration;
    public static final int ID_RemainingLateDuration = 129;
    public static final String FLD_RemainingLateDuration;
    public static final int ID_RemainingLaborUnits = 130;
    public static final String FLD_RemainingLaborUnits;
    public static final int ID_RemainingLateLaborUnits = 131;
    public static final String FLD_RemainingLateLaborUnits;
    public static final int ID_RemainingNonLaborUnits = 132;
    public static final String FLD_RemainingNonLaborUnits;
    public static final int ID_RemainingLateNonLaborUnits = 133;
    public static final String FLD_RemainingLateNonLaborUnits;
    public static final int ID_RemainingUnits = 134;
    public static final String FLD_RemainingUnits;
    public static final int ID_RemainingLaborCost = 135;
    public static final String FLD_RemainingLaborCost;
    public static final int ID_RemainingLateLaborCost = 136;
    public static final String FLD_RemainingLateLaborCost;
    public static final int ID_RemainingNonLaborCost = 137;
    public static final String FLD_RemainingNonLaborCost;
    public static final int ID_RemainingLateNonLaborCost = 138;
    public static final String FLD_RemainingLateNonLaborCost;
    public static final int ID_RemainingMaterialCost = 139;
    public static final String FLD_RemainingMaterialCost;
    public static final int ID_RemainingLateMaterialCost = 140;
    public static final String FLD_RemainingLateMaterialCost;
    public static final int ID_RemainingCost = 141;
    public static final String FLD_RemainingCost;
    public static final int ID_RemainingLateCost = 142;
    public static final String FLD_RemainingLateCost;
    /**
     * The expense fields are declared after the remaining-cost group, not alongside the other cost
     * types. Their IDs, 143 to 151, follow on from that position.
     */
    public static final int ID_ExpenseCosts = 143;
    public static final String FLD_ExpenseCosts;
    public static final int ID_PlannedExpenseCost = 144;
    public static final String FLD_PlannedExpenseCost;
    public static final int ID_ActualExpenseCost = 145;
    public static final String FLD_ActualExpenseCost;
    public static final int ID_BLActualExpenseCost = 146;
    public static final String FLD_BLActualExpenseCost;
    public static final int ID_BL1ActualExpenseCost = 147;
    public static final String FLD_BL1ActualExpenseCost;
    public static final int ID_BL2ActualExpenseCost = 148;
    public static final String FLD_BL2ActualExpenseCost;
    public static final int ID_BL3ActualExpenseCost = 149;
    public static final String FLD_BL3ActualExpenseCost;
    public static final int ID_RemainingExpenseCost = 150;
    public static final String FLD_RemainingExpenseCost;
    public static final int ID_RemainingLateExpenseCost = 151;
    public static final String FLD_RemainingLateExpenseCost;
    public static final int ID_LaborUnitsCompletePercent = 152;
    public static final String FLD_LaborUnitsCompletePercent;
    public static final int ID_NonLaborUnitsCompletePercent = 153;
    public static final String FLD_NonLaborUnitsCompletePercent;
    public static final int ID_LateStart = 154;
    public static final String FLD_LateStart;
    public static final int ID_LateFinish = 155;
    public static final String FLD_LateFinish;
    public static final int ID_EarlyStart = 156;
    public static final String FLD_EarlyStart;
    public static final int ID_EarlyFinish = 157;
    public static final String FLD_EarlyFinish;
    public static final int ID_StartDate = 158;
    public static final String FLD_StartDate;
    public static final int ID_FinishDate = 159;
    public static final String FLD_FinishDate;
    public static final int ID_AnticipatedStart = 160;
    public static final String FLD_AnticipatedStart;
    public static final int ID_AnticipatedFinish = 161;
    public static final String FLD_AnticipatedFinish;
    public static final int ID_ExpectFinishDate = 162;
    public static final String FLD_ExpectFinishDate;
    public static final int ID_SuspendDate = 163;
    public static final String FLD_SuspendDate;
    public static final int ID_ResumeDate = 164;
    public static final String FLD_ResumeDate;
    /**
     * The AtCompletion* fields reuse the measure names of the planned, actual and remaining
     * groups, and each takes a single ID with no BL or Late variants.
     */
    public static final int ID_AtCompletionDuration = 165;
    public static final String FLD_AtCompletionDuration;
    public static final int ID_AtCompletionLaborUnits = 166;
    public static final String FLD_AtCompletionLaborUnits;
    public static final int ID_AtCompletionNonLaborUnits = 167;
    public static final String FLD_AtCompletionNonLaborUnits;
    public static final int ID_AtCompletionUnits = 168;
    public static final String FLD_AtCompletionUnits;
    public static final int ID_AtCompletionLaborCost = 169;
    public static final String FLD_AtCompletionLaborCost;
    public static final int ID_AtCompletionNonLaborCost = 170;
    public static final String FLD_AtCompletionNonLaborCost;
    public static final int ID_AtCompletionMaterialCost = 171;
    public static final String FLD_AtCompletionMaterialCost;
    public static final int ID_AtCompletionCost = 172;
    public static final String FLD_AtCompletionCost;
    public static final int ID_AtCompletionExpenseCost = 173;
    public static final String FLD_AtCompletionExpenseCost;
    public static final int ID_ActivityStatus = 174;
    public static final String FLD_ActivityStatus;
    /**
     * BLActivityStatus and BL1ActivityStatus follow the same base-then-BL naming as the
     * actual-value fields.
     */
    public static final int ID_BLActivityStatus = 175;
    public static final String FLD_BLActivityStatus;
    /**
     * 176 is the highest ID declared here, so the next field added in sequence takes 177.
     */
    public static final int ID_BL1ActivityStatus = 176;

}
