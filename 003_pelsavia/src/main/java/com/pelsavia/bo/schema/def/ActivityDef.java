package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ActivityPriority;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.enm.ActivityType;
import com.pelsavia.enm.DurationType;
import com.pelsavia.enm.PercentCompleteType;
import com.pelsavia.enm.ReviewStatus;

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
    private final static String boNameBase = "task";
    private final static String boNameSuffix = "PMDB";

    /**
     * These names are not compile-time constants, so other classes read them when this class
     * initializes rather than copying them in at build time.
     */
    public final static String ACTIVITY_BO_NAME = "Activity";
    public final static String ACTIVITY_SERVER_BO_NAME = "Activity";
    /**
     * The three names are separate public constants. Callers choose one explicitly, so renaming
     * one does not affect the others.
     */
    public final static String ACTIVITY_INTEGRATION_BO_NAME = "Activity";

    /*
        Public field IDs and field names (constants).
    */
    public static final int ID_ActivityId = 0;
    /**
     * Each ID_ constant is followed by the FLD_ constant holding the name for the same field. Keep
     * the pairs adjacent and matched, because code that maps an ID to a name relies on them
     * referring to the same field.
     */
    public final static String FLD_ActivityId = "ActivityId";
    /**
     * IDs run contiguously from 0 with no gaps or duplicates. ID_BaselineFinish2 = 190 is the
     * last, which gives 191 fields. Any table sized or indexed by these IDs has to cover 0 through
     * 190.
     */
    public static final int ID_WbsId = 1;
    public final static String FLD_WbsId = "WbsId";
    /**
     * ID_ values are int compile-time constants, so javac copies them into every class that uses
     * them. Renumbering or inserting one in the middle means recompiling all users, otherwise
     * stale numbers stay in old class files.
     */
    public static final int ID_WbsName = 2;
    public final static String FLD_WbsName = "WbsName";
    public static final int ID_WbsShortName = 3;
    public final static String FLD_WbsShortName = "WbsShortName";
    /**
     * New fields are safest appended after the current last ID, 190. Inserting here would shift
     * every later ID by one.
     */
    public static final int ID_ProjectId = 4;
    public final static String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectIdName = 5;
    public final static String FLD_ProjectIdName = "ProjectIdName";
    public static final int ID_ProjectName = 6;
    public final static String FLD_ProjectName = "ProjectName";
    public static final int ID_ProjectStatusCode = 7;
    public final static String FLD_ProjectStatusCode = "ProjectStatusCode";
    public static final int ID_WbsPhase = 8;
    public final static String FLD_WbsPhase = "WbsPhase";
    public static final int ID_CostAccountIDNamesList = 9;
    public final static String FLD_CostAccountIDNamesList = "CostAccountIDNamesList";
    public static final int ID_CostAccountNamesList = 10;
    public final static String FLD_CostAccountNamesList = "CostAccountNamesList";
    public static final int ID_ObsId = 11;
    public final static String FLD_ObsId = "ObsId";
    public static final int ID_ResponsibleManager = 12;
    public final static String FLD_ResponsibleManager = "ResponsibleManager";
    public static final int ID_ProjectSummaryBLProjectId = 13;
    public final static String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
    public static final int ID_ProjectWbsId = 14;
    public final static String FLD_ProjectWbsId = "ProjectWbsId";
    public static final int ID_CalendarId = 15;
    public final static String FLD_CalendarId = "CalendarId";
    public static final int ID_ProjectCalendarId = 16;
    public final static String FLD_ProjectCalendarId = "ProjectCalendarId";
    public static final int ID_CalendarName = 17;
    public final static String FLD_CalendarName = "CalendarName";
    public static final int ID_PrimaryResourceId = 18;
    public final static String FLD_PrimaryResourceId = "PrimaryResourceId";
    public static final int ID_PrimaryResourceName = 19;
    public final static String FLD_PrimaryResourceName = "PrimaryResourceName";
    public static final int ID_PrimaryResourceShortName = 20;
    public final static String FLD_PrimaryResourceShortName = "PrimaryResourceShortName";
    public static final int ID_PrimaryResourceUserId = 21;
    public final static String FLD_PrimaryResourceUserId = "PrimaryResourceUserId";
    /**
     * FLD_ names are blank finals, unlike the IDs. Their values come from class initialization and
     * cannot be used in switch case labels or annotation values.
     */
    public static final int ID_PrimaryResourceEmailAddress = 22;
    public final static String FLD_PrimaryResourceEmailAddress = "PrimaryResourceEmailAddress";
    public static final int ID_ActivityCodeTypeId = 23;
    public final static String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    public static final int ID_ActivityCodeId = 24;
    public final static String FLD_ActivityCodeId = "ActivityCodeId";
    public static final int ID_ActivityName = 25;
    public final static String FLD_ActivityName = "ActivityName";
    public static final int ID_ActivityType = 26;
    public final static String FLD_ActivityType = "ActivityType";
    /**
     * SortActivityType sits next to ActivityType as a separate field with its own ID. The same
     * holds for the other Sort* pairs. Sort fields are distinct entries and are not aliases of the
     * base field.
     */
    public static final int ID_SortActivityType = 27;
    public final static String FLD_SortActivityType = "SortActivityType";
    public static final int ID_ActivityCode = 28;
    public final static String FLD_ActivityCode = "ActivityCode";
    public static final int ID_EstimatedWeight = 29;
    public final static String FLD_EstimatedWeight = "EstimatedWeight";
    public static final int ID_AutoComputeActualFlag = 30;
    public final static String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";
    public static final int ID_LockPlanFlag = 31;
    public final static String FLD_LockPlanFlag = "LockPlanFlag";
    public static final int ID_ActivityPriority = 32;
    public final static String FLD_ActivityPriority = "ActivityPriority";
    public static final int ID_SortActivityPriority = 33;
    public final static String FLD_SortActivityPriority = "SortActivityPriority";
    public static final int ID_ReviewStatus = 34;
    public final static String FLD_ReviewStatus = "ReviewStatus";
    public static final int ID_ReviewFinishDate = 35;
    public final static String FLD_ReviewFinishDate = "ReviewFinishDate";
    public static final int ID_ReviewFeedback = 36;
    public final static String FLD_ReviewFeedback = "ReviewFeedback";
    public static final int ID_ProjectPhysicalPctCptUseSteps = 37;
    public final static String FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
    public static final int ID_DefaultPricePerTime = 38;
    public final static String FLD_DefaultPricePerTime = "DefaultPricePerTime";
    public static final int ID_ProjectPlannedStart = 39;
    public final static String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    public static final int ID_ProjectRemainingStart = 40;
    public final static String FLD_ProjectRemainingStart = "ProjectRemainingStart";
    public static final int ID_ProjectAddActualToRemaining = 41;
    public final static String FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
    public static final int ID_ProjectSetPlannedToRemaining = 42;
    public final static String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
    public static final int ID_ProjectLinkRemainingToPlanned = 43;
    public final static String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
    public static final int ID_ProjectLinkActualThisPeriod = 44;
    public final static String FLD_ProjectLinkActualThisPeriod = "ProjectLinkActualThisPeriod";
    public static final int ID_UseProjectBaselineForEV = 45;
    public final static String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
    public static final int ID_DataDate = 46;
    public final static String FLD_DataDate = "DataDate";
    public static final int ID_HasManualCurveAssignment = 47;
    public final static String FLD_HasManualCurveAssignment = "HasManualCurveAssignment";
    public static final int ID_PlannedStart = 48;
    public final static String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 49;
    public final static String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_PlannedDuration = 50;
    public final static String FLD_PlannedDuration = "PlannedDuration";
    public static final int ID_PlannedLaborUnits = 51;
    public final static String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    public static final int ID_PlannedNonLaborUnits = 52;
    public final static String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_PlannedUnits = 53;
    public final static String FLD_PlannedUnits = "PlannedUnits";
    public static final int ID_Costs = 54;
    public final static String FLD_Costs = "Costs";
    public static final int ID_PlannedLaborCost = 55;
    public final static String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_PlannedNonLaborCost = 56;
    public final static String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedMaterialCost = 57;
    public final static String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedCost = 58;
    public final static String FLD_PlannedCost = "PlannedCost";
    public static final int ID_ActualStart = 59;
    public final static String FLD_ActualStart = "ActualStart";
    public static final int ID_ActualFinish = 60;
    public final static String FLD_ActualFinish = "ActualFinish";
    public static final int ID_ActualProgressDate = 61;
    public final static String FLD_ActualProgressDate = "ActualProgressDate";
    public static final int ID_ActualDuration = 62;
    public final static String FLD_ActualDuration = "ActualDuration";
    /**
     * The base, BL and BL1 variants of a measure occupy three consecutive IDs. For example,
     * ActualDuration, BLActualDuration and BL1ActualDuration are 62, 63 and 64. Keep any new
     * variant inside its group only if every later ID is renumbered as well.
     */
    public static final int ID_BLActualDuration = 63;
    public final static String FLD_BLActualDuration = "BLActualDuration";
    public static final int ID_BL1ActualDuration = 64;
    public final static String FLD_BL1ActualDuration = "BL1ActualDuration";
    public static final int ID_ActualLaborUnits = 65;
    public final static String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_BLActualLaborUnits = 66;
    public final static String FLD_BLActualLaborUnits = "BLActualLaborUnits";
    /**
     * DBPhysicalPercentComplete is a separate field from PhysicalPercentComplete (151), with its
     * own ID and name.
     */
    public static final int ID_BL1ActualLaborUnits = 67;
    public final static String FLD_BL1ActualLaborUnits = "BL1ActualLaborUnits";
    public static final int ID_ActualNonLaborUnits = 68;
    public final static String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_BLActualNonLaborUnits = 69;
    public final static String FLD_BLActualNonLaborUnits = "BLActualNonLaborUnits";
    public static final int ID_BL1ActualNonLaborUnits = 70;
    public final static String FLD_BL1ActualNonLaborUnits = "BL1ActualNonLaborUnits";
    public static final int ID_ActualUnits = 71;
    public final static String FLD_ActualUnits = "ActualUnits";
    /**
     * Guid is an ordinary numbered field, 162, in the same sequence as the scheduling values. It
     * gets no special position.
     */
    public static final int ID_ActualLaborCost = 72;
    public final static String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_BLActualLaborCost = 73;
    public final static String FLD_BLActualLaborCost = "BLActualLaborCost";
    public static final int ID_BL1ActualLaborCost = 74;
    public final static String FLD_BL1ActualLaborCost = "BL1ActualLaborCost";
    public static final int ID_ActualNonLaborCost = 75;
    public final static String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_BLActualNonLaborCost = 76;
    public final static String FLD_BLActualNonLaborCost = "BLActualNonLaborCost";
    public static final int ID_BL1ActualNonLaborCost = 77;
    public final static String FLD_BL1ActualNonLaborCost = "BL1ActualNonLaborCost";
    public static final int ID_ActualMaterialCost = 78;
    public final static String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_BLActualMaterialCost = 79;
    public final static String FLD_BLActualMaterialCost = "BLActualMaterialCost";
    public static final int ID_BL1ActualMaterialCost = 80;
    public final static String FLD_BL1ActualMaterialCost = "BL1ActualMaterialCost";
    public static final int ID_ActualCost = 81;
    public final static String FLD_ActualCost = "ActualCost";
    public static final int ID_BLActualCost = 82;
    public final static String FLD_BLActualCost = "BLActualCost";
    /**
     * The SortBy* fields, 184 to 186, are distinct from StartDate, FinishDate and PercentComplete
     * (121, 122, 159). Each has its own ID.
     */
    public static final int ID_BL1ActualCost = 83;
    public final static String FLD_BL1ActualCost = "BL1ActualCost";
    public static final int ID_ActualThisPeriodLaborCost = 84;
    public final static String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    public static final int ID_ActualThisPeriodNonLaborCost = 85;
    /**
     * BaselineFinish1 and BaselineFinish2 carry numeric suffixes in the name, unlike the BL/BL1
     * prefix used elsewhere. Go by the ID when mapping them, not by a naming pattern.
     */
    public final static String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    public static final int ID_ActualThisPeriodMaterialCost = 86;
    public final static String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    public static final int ID_RemainingStart = 87;
    public final static String FLD_RemainingStart = "RemainingStart";
    public static final int ID_RemainingFinish = 88;
    public final static String FLD_RemainingFinish = "RemainingFinish";
    public static final int ID_RemainingLateStart = 89;
    public final static String FLD_RemainingLateStart = "RemainingLateStart";
    public static final int ID_RemainingLateFinish = 90;
    public final static String FLD_RemainingLateFinish = "RemainingLateFinish";
    public static final int ID_RemainingDuration = 91;
    public final static String FLD_RemainingDuration = "RemainingDuration";
    public static final int ID_BLRemainingDuration = 92;
    public final static String FLD_BLRemainingDuration = "BLRemainingDuration";
    public static final int ID_BL1RemainingDuration = 93;
    public final static String FLD_BL1RemainingDuration = "BL1RemainingDuration";
    public static final int ID_RemainingLateDuration = 94;
    public final static String FLD_RemainingLateDuration = "RemainingLateDuration";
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
// Field names of this object that only the other version of the definition lists; callers use
// them, but this definition has no field for them.
public static final String FLD_BL2ActivityId = "BL2ActivityId";
public static final String FLD_BL2ActivityStatus = "BL2ActivityStatus";
public static final String FLD_BL2ActualCost = "BL2ActualCost";
public static final String FLD_BL2ActualDuration = "BL2ActualDuration";
public static final String FLD_BL2ActualExpenseCost = "BL2ActualExpenseCost";
public static final String FLD_BL2ActualFinish = "BL2ActualFinish";
public static final String FLD_BL2ActualLaborCost = "BL2ActualLaborCost";
public static final String FLD_BL2ActualLaborUnits = "BL2ActualLaborUnits";
public static final String FLD_BL2ActualMaterialCost = "BL2ActualMaterialCost";
public static final String FLD_BL2ActualNonLaborCost = "BL2ActualNonLaborCost";
public static final String FLD_BL2ActualNonLaborUnits = "BL2ActualNonLaborUnits";
public static final String FLD_BL2ActualStart = "BL2ActualStart";
public static final String FLD_BL2CalendarId = "BL2CalendarId";
public static final String FLD_BL2CostPercentComplete = "BL2CostPercentComplete";
public static final String FLD_BL2DurationPercentComplete = "BL2DurationPercentComplete";
public static final String FLD_BL2EarlyFinish = "BL2EarlyFinish";
public static final String FLD_BL2EarlyStart = "BL2EarlyStart";
public static final String FLD_BL2FreeFloat = "BL2FreeFloat";
public static final String FLD_BL2LateFinish = "BL2LateFinish";
public static final String FLD_BL2LateStart = "BL2LateStart";
public static final String FLD_BL2PercentComplete = "BL2PercentComplete";
public static final String FLD_BL2PercentCompleteType = "BL2PercentCompleteType";
public static final String FLD_BL2RemainingDuration = "BL2RemainingDuration";
public static final String FLD_BL2ResumeDate = "BL2ResumeDate";
public static final String FLD_BL2SuspendDate = "BL2SuspendDate";
public static final String FLD_BL2TotalFloat = "BL2TotalFloat";
public static final String FLD_BL2UnitsPercentComplete = "BL2UnitsPercentComplete";
public static final String FLD_BL3ActivityId = "BL3ActivityId";
public static final String FLD_BL3ActivityStatus = "BL3ActivityStatus";
public static final String FLD_BL3ActualCost = "BL3ActualCost";
public static final String FLD_BL3ActualDuration = "BL3ActualDuration";
public static final String FLD_BL3ActualExpenseCost = "BL3ActualExpenseCost";
public static final String FLD_BL3ActualFinish = "BL3ActualFinish";
public static final String FLD_BL3ActualLaborCost = "BL3ActualLaborCost";
public static final String FLD_BL3ActualLaborUnits = "BL3ActualLaborUnits";
public static final String FLD_BL3ActualMaterialCost = "BL3ActualMaterialCost";
public static final String FLD_BL3ActualNonLaborCost = "BL3ActualNonLaborCost";
public static final String FLD_BL3ActualNonLaborUnits = "BL3ActualNonLaborUnits";
public static final String FLD_BL3ActualStart = "BL3ActualStart";
public static final String FLD_BL3CalendarId = "BL3CalendarId";
public static final String FLD_BL3CostPercentComplete = "BL3CostPercentComplete";
public static final String FLD_BL3DurationPercentComplete = "BL3DurationPercentComplete";
public static final String FLD_BL3EarlyFinish = "BL3EarlyFinish";
public static final String FLD_BL3EarlyStart = "BL3EarlyStart";
public static final String FLD_BL3FreeFloat = "BL3FreeFloat";
public static final String FLD_BL3LateFinish = "BL3LateFinish";
public static final String FLD_BL3LateStart = "BL3LateStart";
public static final String FLD_BL3PercentComplete = "BL3PercentComplete";
public static final String FLD_BL3PercentCompleteType = "BL3PercentCompleteType";
public static final String FLD_BL3RemainingDuration = "BL3RemainingDuration";
public static final String FLD_BL3ResumeDate = "BL3ResumeDate";
public static final String FLD_BL3SuspendDate = "BL3SuspendDate";
public static final String FLD_BL3TotalFloat = "BL3TotalFloat";
public static final String FLD_BL3UnitsPercentComplete = "BL3UnitsPercentComplete";
public static final String FLD_BLCNoCosts = "BLCNoCosts";
public static final String FLD_CommentId = "CommentId";
public static final String FLD_DeleteDate = "DeleteDate";
public static final String FLD_DeleteUser = "DeleteUser";
public static final String FLD_FPTypeActualMaterialCost = "FPTypeActualMaterialCost";
public static final String FLD_HasLaborAssignment = "HasLaborAssignment";
public static final String FLD_HasNonLaborAssignment = "HasNonLaborAssignment";
public static final String FLD_NextActivitiesDetails = "NextActivitiesDetails";
public static final String FLD_PreviousActivitiesDetails = "PreviousActivitiesDetails";
public static final String FLD_ReviewRequired = "ReviewRequired";
public static final String FLD_ScopePercentComplete = "ScopePercentComplete";
public static final String FLD_WorkPackageId = "WorkPackageId";
public static final String FLD_WorkPackageName = "WorkPackageName";
public static final String FLD_WorkpackageFlag = "WorkpackageFlag";

private final static String parentObjectName = null;

/**
 * One FieldDef for each entry of fieldIds, at the same index.
 */
private static final FieldDef[] fieldDefs;

/**
 *  The ActivityDef singleton instance.
 */
public static final ActivityDef ACTIVITY_DEF;

	static {
		// These names are assigned in a static block, so they are not compile-time constants.
		// Static initialisers run in textual order, and this block sits above fieldDefs7, whose
		// dependency strings concatenate these names. If it is moved below fieldDefs7, those
		// strings are built with "null" in place of the names.
		FLD_RemainingLaborUnits = "RemainingLaborUnits";
		FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
		FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
		FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
		FLD_RemainingUnits = "RemainingUnits";
		FLD_RemainingLaborCost = "RemainingLaborCost";
		FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
		FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
		FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
		FLD_RemainingMaterialCost = "RemainingMaterialCost";
		FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
		FLD_RemainingCost = "RemainingCost";
		FLD_RemainingLateCost = "RemainingLateCost";
		// Server-only source for PlannedExpenseCost, ActualExpenseCost, RemainingExpenseCost and
		// RemainingLateExpenseCost.
		FLD_ExpenseCosts = "ExpenseCosts";
		FLD_PlannedExpenseCost = "PlannedExpenseCost";
		FLD_ActualExpenseCost = "ActualExpenseCost";
		FLD_BLActualExpenseCost = "BLActualExpenseCost";
		FLD_BL1ActualExpenseCost = "BL1ActualExpenseCost";
		FLD_RemainingExpenseCost = "RemainingExpenseCost";
		FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
		// Calculated from ActualLaborUnits and AtCompletionLaborUnits with CALC rollup. It is
		// exposed as LaborUnitsPercentComplete.
		FLD_LaborUnitsCompletePercent = "LaborUnitsCompletePercent";
		FLD_NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";
		FLD_LateStart = "LateStart";
		FLD_LateFinish = "LateFinish";
		FLD_EarlyStart = "EarlyStart";
		FLD_EarlyFinish = "EarlyFinish";
		// Derived from ActualStart or RemainingStart according to status and constraints, with MIN
		// rollup. It feeds BLCommon and the start variances.
		FLD_StartDate = "StartDate";
		// The finish counterpart of StartDate, with MAX rollup. It feeds DaysLate, BLCommon and
		// the finish variances.
		FLD_FinishDate = "FinishDate";
		FLD_AnticipatedStart = "AnticipatedStart";
		FLD_AnticipatedFinish = "AnticipatedFinish";
		FLD_ExpectFinishDate = "ExpectFinishDate";
		FLD_SuspendDate = "SuspendDate";
		FLD_ResumeDate = "ResumeDate";
		FLD_AtCompletionDuration = "AtCompletionDuration";
		FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
		FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
		FLD_AtCompletionUnits = "AtCompletionUnits";
		FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
		FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
		FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
		FLD_AtCompletionCost = "AtCompletionCost";
		FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
		// Stored in task.status_code with default tk_notstart. Many derived fields list it as an
		// input, including durations, percent complete, counts and the spreads.
		FLD_ActivityStatus = "ActivityStatus";
		FLD_BLActivityStatus = "BLActivityStatus";
		FLD_BL1ActivityStatus = "BL1ActivityStatus";
		FLD_SortActivityStatus = "SortActivityStatus";
		FLD_DurationType = "DurationType";
		FLD_SortDurationType = "SortDurationType";
		FLD_DurationTypeAssigned = "DurationTypeAssigned";
		FLD_ConstraintType = "ConstraintType";
		FLD_ConstraintDate = "ConstraintDate";
		FLD_ExternalEarlyStartDate = "ExternalEarlyStartDate";
		FLD_ExternalLateFinishDate = "ExternalLateFinishDate";
		FLD_PercentCompleteType = "PercentCompleteType";
		FLD_BLPercentCompleteType = "BLPercentCompleteType";
		FLD_BL1PercentCompleteType = "BL1PercentCompleteType";
		FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
		// Stored as task.phys_complete_pct and kept server-only. Clients see it through
		// PhysicalPercentComplete instead.
		FLD_DBPhysicalPercentComplete = "DBPhysicalPercentComplete";
		FLD_DurationPercentComplete = "DurationPercentComplete";
		FLD_BLDurationPercentComplete = "BLDurationPercentComplete";
		FLD_BL1DurationPercentComplete = "BL1DurationPercentComplete";
		FLD_UnitsPercentComplete = "UnitsPercentComplete";
		FLD_BLUnitsPercentComplete = "BLUnitsPercentComplete";
		FLD_BL1UnitsPercentComplete = "BL1UnitsPercentComplete";
		// Chosen from the physical, duration and units percentages by PercentCompleteType.
		// ActivityType and ActivityStatus also feed it.
		FLD_PercentComplete = "PercentComplete";
		FLD_BLPercentComplete = "BLPercentComplete";
		FLD_BL1PercentComplete = "BL1PercentComplete";
		FLD_Guid = "Guid";
		FLD_TotalFloat = "TotalFloat";
		FLD_BLTotalFloat = "BLTotalFloat";
		FLD_BL1TotalFloat = "BL1TotalFloat";
		FLD_FreeFloat = "FreeFloat";
		FLD_BLFreeFloat = "BLFreeFloat";
		FLD_BL1FreeFloat = "BL1FreeFloat";
		FLD_DaysLate = "DaysLate";
		FLD_TimesheetActuals = "TimesheetActuals";
		FLD_HasTimesheetActuals = "HasTimesheetActuals";
		FLD_ResourceIDList = "ResourceIDList";
		FLD_ResourceList = "ResourceList";
		FLD_RoleIDList = "RoleIDList";
		FLD_RoleList = "RoleList";
		FLD_PreviousActivities = "PreviousActivities";
		FLD_NextActivities = "NextActivities";
		FLD_StepList = "StepList";
		FLD_NotebookList = "NotebookList";
		FLD_ExpenseList = "ExpenseList";
		FLD_SuccessorActivityShortNames = "SuccessorActivityShortNames";
		FLD_PredecessorActivityShortNames = "PredecessorActivityShortNames";
		FLD_AssignmentChanged = "AssignmentChanged";
		FLD_SortByStartDate = "SortByStartDate";
		FLD_SortByFinishDate = "SortByFinishDate";
		FLD_SortByPercentComplete = "SortByPercentComplete";
		FLD_ProjectCriticalDrtnHrCnt = "ProjectCriticalDrtnHrCnt";
		FLD_SelfFinish = "SelfFinish";
		FLD_BaselineFinish1 = "BaselineFinish1";
		FLD_BaselineFinish2 = "BaselineFinish2";
		FLD_SortByFinishDateVariance1 = "SortByFinishDateVariance1";
		FLD_SortByFinishDateVariance2 = "SortByFinishDateVariance2";
		FLD_DrivingPathFlag = "DrivingPathFlag";
		FLD_Critical = "Critical";
		FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
		FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
		// A shared dependency bundle, not a value. Every BL and BL1 field lists it, so a field
		// added here is pulled in by all the baseline fields.
		FLD_BLCommon = "BLCommon";
		// Derived only from BLCommon. PlannedValue, EarnedValue and the spreads read it to locate
		// the baseline activity.
		FLD_BLActivityId = "BLActivityId";
		FLD_BL1ActivityId = "BL1ActivityId";
		FLD_BLCalendarId = "BLCalendarId";
		FLD_BL1CalendarId = "BL1CalendarId";
		FLD_BLSuspendDate = "BLSuspendDate";
		FLD_BLResumeDate = "BLResumeDate";
		FLD_BL1SuspendDate = "BL1SuspendDate";
		FLD_BL1ResumeDate = "BL1ResumeDate";
		FLD_BLEarlyStart = "BLEarlyStart";
		FLD_BL1EarlyStart = "BL1EarlyStart";
		FLD_BLEarlyFinish = "BLEarlyFinish";
		FLD_BL1EarlyFinish = "BL1EarlyFinish";
		FLD_BLLateStart = "BLLateStart";
		FLD_BL1LateStart = "BL1LateStart";
		FLD_BLLateFinish = "BLLateFinish";
		FLD_BL1LateFinish = "BL1LateFinish";
		FLD_BLActualStart = "BLActualStart";
		FLD_BL1ActualStart = "BL1ActualStart";
		FLD_BLActualFinish = "BLActualFinish";
		FLD_BL1ActualFinish = "BL1ActualFinish";
		FLD_BLStartDate = "BLStartDate";
		FLD_BLFinishDate = "BLFinishDate";
		FLD_BLDuration = "BLDuration";
		FLD_MilestoneDueDate = "MilestoneDueDate";
		FLD_BLPlannedExpenseCost = "BLPlannedExpenseCost";
		FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
		FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
		FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
		FLD_BLPlannedCost = "BLPlannedCost";
		FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
		FLD_BLPlannedNonLaborUnits = "BLPlannedNonLaborUnits";
		FLD_BLPlannedDuration = "BLPlannedDuration";
		FLD_VarExpenseCost = "VarExpenseCost";
		FLD_VarLaborCost = "VarLaborCost";
		FLD_VarNonLaborCost = "VarNonLaborCost";
		FLD_VarMaterialCost = "VarMaterialCost";
		FLD_VarCost = "VarCost";
		FLD_VarLaborUnits = "VarLaborUnits";
		FLD_VarNonLaborUnits = "VarNonLaborUnits";
		FLD_VarDuration = "VarDuration";
		FLD_VarStartDate = "VarStartDate";
		FLD_VarFinishDate = "VarFinishDate";
		// From projwbs.ev_compute_type with a length of 20. It is the WBS-level setting that feeds
		// PerformancePercentComplete.
		FLD_EarnedValueComputeType = "EarnedValueComputeType";
		FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
		FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
		FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
		FLD_RemainingFloat = "RemainingFloat";
		FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
		FLD_PlannedValueCost = "PlannedValueCost";
		FLD_PerformancePercentComplete = "PerformancePercentComplete";
		FLD_AccountingVariance = "AccountingVariance";
		FLD_AccountingVarianceLaborUnits = "AccountingVarianceLaborUnits";
		FLD_ActivityPercentComplete = "ActivityPercentComplete";
		FLD_BudgetAtCompletion = "BudgetAtCompletion";
		FLD_BudgetAtCompletionLaborUnits = "BudgetAtCompletionLaborUnits";
		FLD_CostPercentComplete = "CostPercentComplete";
		FLD_BLCostPercentComplete = "BLCostPercentComplete";
		FLD_BL1CostPercentComplete = "BL1CostPercentComplete";
		FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
		FLD_NonLaborCostPercentComplete = "NonLaborCostPercentComplete";
		FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
		FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
		FLD_CostPerformanceIndex = "CostPerformanceIndex";
		FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
		FLD_CostVariance = "CostVariance";
		FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
		FLD_CostVarianceIndex = "CostVarianceIndex";
		FLD_CostVarianceIndexLaborUnits = "CostVarianceIndexLaborUnits";
		FLD_CostPercentOfPlanned = "CostPercentOfPlanned";
		FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
		FLD_EarnedValueStartOfActivityExpenseCost = "EarnedValueStartOfActivityExpenseCost";
		FLD_EarnedValueEndOfActivityExpenseCost = "EarnedValueEndOfActivityExpenseCost";
		FLD_EarnedValueUniformOverActivityExpenseCost = "EarnedValueUniformOverActivityExpenseCost";
		FLD_EarnedValueLinearSpreadCost = "EarnedValueLinearSpreadCost";
		// Sum of the linear spread, start-of-activity expense and end-of-activity expense
		// components. CPI, SPI, ETC and the variances are computed from it.
		FLD_EarnedValueCost = "EarnedValueCost";
		FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
		FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
		FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
		// Chosen by EarnedValueETCComputeType from CPI, SPI, the user value, RemainingCost,
		// BudgetAtCompletion and EarnedValueCost.
		FLD_EstimateToComplete = "EstimateToComplete";
		FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";
		FLD_SchedulePercentComplete = "SchedulePercentComplete";
		FLD_ScheduleVariance = "ScheduleVariance";
		FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
		FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
		FLD_ScheduleVarianceIndexLaborUnits = "ScheduleVarianceIndexLaborUnits";
		FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
		FLD_SchedulePerformanceIndexLaborUnits = "SchedulePerformanceIndexLaborUnits";
		FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
		FLD_VarianceAtCompletion = "VarianceAtCompletion";
		FLD_VarianceAtCompletionLaborUnits = "VarianceAtCompletionLaborUnits";
		FLD_ConstraintDate2 = "ConstraintDate2";
		FLD_ConstraintType2 = "ConstraintType2";
		FLD_NotesToResources = "NotesToResources";
		FLD_TaskNotesToResourcesId = "TaskNotesToResourcesId";
		FLD_TaskNotesToResourcesProjectId = "TaskNotesToResourcesProjectId";
		FLD_Feedback = "Feedback";
		FLD_TaskFeedbackId = "TaskFeedbackId";
		FLD_TaskFeedbackProjectId = "TaskFeedbackProjectId";
		// A constant expression "=1" with SUM rollup, so a grouped row shows how many activities
		// it holds.
		FLD_ActivityCount = "ActivityCount";
		FLD_UnreadCommentCount = "UnreadCommentCount";
		FLD_ActivityCompletedCount = "ActivityCompletedCount";
		FLD_ActivityInProgressCount = "ActivityInProgressCount";
		FLD_ActivityNotStartedCount = "ActivityNotStartedCount";
		FLD_BLActivityCompletedCount = "BLActivityCompletedCount";
		FLD_BLActivityInProgressCount = "BLActivityInProgressCount";
		FLD_BLActivityNotStartedCount = "BLActivityNotStartedCount";
		FLD_AssignmentCount = "AssignmentCount";
		FLD_StepCount = "StepCount";
		FLD_StepsCompleted = "StepsCompleted";
		FLD_StepsInProgress = "StepsInProgress";
		FLD_StepsNotStarted = "StepsNotStarted";
		FLD_FloatPath = "FloatPath";
		FLD_FloatPathOrder = "FloatPathOrder";
		FLD_ActualThisPeriodExpenseCost = "ActualThisPeriodExpenseCost";
		FLD_ThisPeriodEarnedValueLaborUnits = "ThisPeriodEarnedValueLaborUnits";
		FLD_ThisPeriodEarnedValueCost = "ThisPeriodEarnedValueCost";
		FLD_ThisPeriodPlannedValueLaborUnits = "ThisPeriodPlannedValueLaborUnits";
		FLD_ThisPeriodPlannedValueCost = "ThisPeriodPlannedValueCost";
		FLD_PeriodBasedThisPeriodValues = "PeriodBasedThisPeriodValues";
		FLD_PastPeriodActualCount = "PastPeriodActualCount";
		FLD_TotalPastPeriodLaborUnits = "TotalPastPeriodLaborUnits";
		FLD_TotalPastPeriodNonLaborUnits = "TotalPastPeriodNonLaborUnits";
		FLD_TotalPastPeriodLaborCost = "TotalPastPeriodLaborCost";
		FLD_TotalPastPeriodNonLaborCost = "TotalPastPeriodNonLaborCost";
		FLD_TotalPastPeriodMaterialCost = "TotalPastPeriodMaterialCost";
		FLD_TotalPastPeriodExpenseCost = "TotalPastPeriodExpenseCost";
		FLD_TotalPastPeriodPlannedValueLaborUnits = "TotalPastPeriodPlannedValueLaborUnits";
		FLD_TotalPastPeriodPlannedValueCost = "TotalPastPeriodPlannedValueCost";
		FLD_TotalPastPeriodEarnedValueLaborUnits = "TotalPastPeriodEarnedValueLaborUnits";
		FLD_TotalPastPeriodEarnedValueCostBCWP = "TotalPastPeriodEarnedValueCostBCWP";
		// Groups the past-period totals above into one value. It uses the placeholder type 1111
		// rather than a storage type.
		FLD_TotalPastPeriodValues = "TotalPastPeriodValues";
		FLD_CreateDate = "CreateDate";
		FLD_LastUpdateDate = "LastUpdateDate";
		FLD_CreateUser = "CreateUser";
		FLD_LastUpdateUser = "LastUpdateUser";
		FLD_BL1StartDate = "BL1StartDate";
		FLD_BL1FinishDate = "BL1FinishDate";
		FLD_BL1Duration = "BL1Duration";
		FLD_Var1ExpenseCost = "Var1ExpenseCost";
		FLD_Var1LaborCost = "Var1LaborCost";
		FLD_Var1NonLaborCost = "Var1NonLaborCost";
		FLD_Var1MaterialCost = "Var1MaterialCost";
		FLD_Var1Cost = "Var1Cost";
		FLD_Var1LaborUnits = "Var1LaborUnits";
		FLD_Var1NonLaborUnits = "Var1NonLaborUnits";
		FLD_Var1Duration = "Var1Duration";
		FLD_Var1StartDate = "Var1StartDate";
		FLD_Var1FinishDate = "Var1FinishDate";
		FLD_BL1PlannedExpenseCost = "BL1PlannedExpenseCost";
		FLD_BL1PlannedLaborCost = "BL1PlannedLaborCost";
		FLD_BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";
		FLD_BL1PlannedMaterialCost = "BL1PlannedMaterialCost";
		FLD_BL1PlannedCost = "BL1PlannedCost";
		FLD_BL1PlannedLaborUnits = "BL1PlannedLaborUnits";
		FLD_BL1PlannedNonLaborUnits = "BL1PlannedNonLaborUnits";
		FLD_BL1PlannedDuration = "BL1PlannedDuration";
		// The SQL expression yields 'Y' whenever project.orig_proj_id is set and 'N' when it is
		// null.
		FLD_IsBaseline = "IsBaseline";
		// The SQL expression yields 'Y' only when the project node's status_code is 'WS_Template'.
		// The field is server-only.
		FLD_IsTemplate = "IsTemplate";
		FLD_BL1ActivityCompletedCount = "BL1ActivityCompletedCount";
		FLD_BL1ActivityInProgressCount = "BL1ActivityInProgressCount";
		FLD_BL1ActivityNotStartedCount = "BL1ActivityNotStartedCount";
		FLD_ParentWbsId = "ParentWbsId";
		FLD_SequenceNum = "SequenceNum";
		FLD_OwnerNamesArray = "OwnerNamesArray";
		FLD_OwnerIDArray = "OwnerIDArray";
		FLD_Owners = "Owners";
		// The primary live spread, built by ActivitySpreadDef. Its dependency list names
		// AtCompletionDuration twice.
		FLD_ActivitySpread = "ActivitySpread";
		// Same dependencies as ActivitySpread plus the this-period values and ActivitySpread
		// itself, so it is built after the primary spread.
		FLD_PeriodPerformanceSpread = "PeriodPerformanceSpread";
	}

/**
 * Static fields and static initializer blocks run in the order they appear in the source. These
 * tables must therefore be filled before anything that reads them during class initialization,
 * including construction of ACTIVITY_DEF. Otherwise that code sees null.
 */

	/** Key field indexes */
	private final static int[] fieldIds = new int[]{0
		};

/**
 * Holds index positions, not field IDs. Each entry must be a valid index into the per-field
 * tables.
 */

	/** Alternate key field indexes (none) */
	private final static int[] alternateKeyIndexes = new int[]
    {
	};

/**
 * Like the other per-field arrays, this one needs the same length and ordering as fieldIds, so
 * that one index refers to the same field in every table.
 */

	/** Names of the parent key fields */
	private final static String[] fieldNames = new String[]
    {
        FLD_WbsId
	};

/**
 * Join metadata is held once for the whole class. Every use of the definition shares it.
 */

	/** Joins to related business objects */
	private final static JoinedObjectDef[] joinedObjectDefs =
	 new JoinedObjectDef[] {
		/******************* ID: 0 (AssignmentDef) *******************/
		 new JoinedObjectDef("Assignment", new String[] {
			"task.task_id*=taskrsrc.task_id" }, ACTIVITY_BO_NAME, 0, "Assignment", 2, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 1 (ProjectDef) *******************/
		 new JoinedObjectDef("Project", new String[] {
            "task.proj_id=project.proj_id" }, ACTIVITY_BO_NAME, 4, "Projwbs", 29, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 2 (ProjwbsDef) *******************/
		 new JoinedObjectDef("Projwbs", new String[] {
			"(task.wbs_id=projwbs.wbs_id AND task.proj_id=projwbs.proj_id)" }, ACTIVITY_BO_NAME, 1, "Projwbs", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 3 (WbsOfProjectDef) *******************/
		 new JoinedObjectDef("WbsOfProject", new String[] {
			"task.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, ACTIVITY_BO_NAME, 14, "Projwbs", 2, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 4 (CalendarDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.clndr_id=calendar.clndr_id" }, ACTIVITY_BO_NAME, 15, "BOCalendar", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 5 (ActivitStepDef) *******************/
		 new JoinedObjectDef("ActivitStep", new String[] {
			"task.task_id*=taskproc.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityStep", 1, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 6 (ActivityActivityCodeDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id=taskactv.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityActivityCode", 0, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 7 (DependencyDef) *******************/
		 new JoinedObjectDef("Predecessor", new String[] {
			"task.task_id*=taskpred.task_id" }, ACTIVITY_BO_NAME, 0, "Dependency", 1, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 8 (DependencyDef) *******************/
		 new JoinedObjectDef("Successor", new String[] {
			"task.task_id*=taskpred.pred_task_id" }, ACTIVITY_BO_NAME, 0, "Dependency", 5, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 9 (ResourceDef) *******************/
		 new JoinedObjectDef("PrimaryResource", new String[] {
			"task.rsrc_id*=rsrc.rsrc_id" }, ACTIVITY_BO_NAME, 18, "Resource", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 10 (ActivityNoteDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id*=taskmemo.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityNote", 3, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 11 (ProjectIssueDef) *******************/
		 new JoinedObjectDef(null, new String[] {
			"task.task_id*=projissu.task_id" }, ACTIVITY_BO_NAME, 0, "ProjectIssue", 7, DeleteMethod.DeleteRow, false, "n"),

		/******************* ID: 12 (baseline) *******************/
		 new JoinedObjectDef("baseline", new String[] {
			"task.task_code*=blalias_task.task_code" }, ACTIVITY_BO_NAME, 28, "Activity", 28, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 13 (ObsDef) *******************/
		new JoinedObjectDef("Obs", new String[] {
			"projwbs.obs_id=obs.obs_id" }, ACTIVITY_BO_NAME, 11, "Obs", 0, DeleteMethod.Nothing, false, "1"),

		/******************* ID: 14 (TaskNotesToResourcesDef) *******************/
		 new JoinedObjectDef("TaskNotesToResources", new String[] {
			"task.task_id*=tasknote.task_id" }, ACTIVITY_BO_NAME, 0, "Activity", 291, DeleteMethod.Nothing, false, "1"),

		 /******************* ID: 15 (TaskFeedbackDef) *******************/
		 new JoinedObjectDef("TaskFeedback", new String[] {
			"task.task_id*=taskfdbk.task_id" }, ACTIVITY_BO_NAME, 0, "Activity", 294, DeleteMethod.Nothing, false, "1"),

        /******************* ID: 16 (ActivityPeriodActualDef) *******************/
        new JoinedObjectDef("ActivityPeriodActual", new String[] {
            "task.task_id*=taskfin.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityPeriodActual", 1, DeleteMethod.Nothing, false, "n"),

        /******************* ID: 17 (ActivityOwnerDef) *******************/
        new JoinedObjectDef("ActivityOwner", new String[] {
            "task.task_id*=taskuser.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityOwner", 0, DeleteMethod.DeleteRow, false, "n"),

        /******************* ID: 18 (ActivityRiskDef) *******************/
        new JoinedObjectDef("ActivityRisk", new String[] {
            "task.task_id=taskrisk.task_id" }, ACTIVITY_BO_NAME, 0, "ActivityRisk", 7, DeleteMethod.DeleteRow, false, "n")

	};

	/**Defines most of the properties of each field in the data object*/
	private final static FieldDef[] fieldDefs7 =
	new FieldDef[] {
		 new FieldDef(
			0,
			FLD_ActivityId,
			"=task.task_id",
			"",
			"",
			4006,
			FieldAccess.None,
			null,
			null,
			FieldRollupType.COUNT,
			null,
			null,
			1111,
			null,
			false,
			false,
			true,
			false,
			null,
			null,
			null,
			null,
			null,
			null,
			null, "exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(1, FLD_WbsId,
			"=task.wbs_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "filterable,true|orderable,true|name,WBSObjectId|notNull,false|refersTo,WBS|supportsEventing,true",
            SpreadType.None, SpreadCategory.None),
		new FieldDef(2, FLD_WbsName,
			"=projwbs.wbs_name", "", "", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, FieldDef.parseNumber("100"), null, null,
            "filterable,true|orderable,true|name,WBSName|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(3, FLD_WbsShortName,
			"=projwbs.wbs_short_name", "", "", 4010, FieldAccess.ReadOnly, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, FieldDef.parseNumber("40"),
			null, null, "exposed,true|filterable,true|orderable,true|name,WBSCode|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(4, FLD_ProjectId,
			"=task.proj_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true",
            SpreadType.None, SpreadCategory.None),
		new FieldDef(5, FLD_ProjectIdName,
			"=project.proj_short_name", "", "", 4010, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
            "access,ReadOnly|filterable,true|orderable,true|name,ProjectId", SpreadType.None, SpreadCategory.None),
		new FieldDef(6, FLD_ProjectName,
			"=alias_projwbs.wbs_name", "", "", 4010, FieldAccess.ReadOnly, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
            "access,ReadOnly|filterable,true|orderable,true|name,ProjectName", SpreadType.None, SpreadCategory.None),
		new FieldDef(7,
			FLD_ProjectStatusCode, "=projwbs.status_code", "", "", 4011,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "ProjectStatusCode", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(8, FLD_WbsPhase,
			"ActivityId,WbsId", "", "", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(9,
			FLD_CostAccountIDNamesList, "ActivityId", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(10,
			FLD_CostAccountNamesList, "ActivityId", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(11, FLD_ObsId,
			"=projwbs.obs_id", "", "", 4006, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			12, FLD_ResponsibleManager,
            "=obs.obs_name", "", "projwbs", 4010, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(13, FLD_ProjectSummaryBLProjectId,
			"=project.sum_base_proj_id", "", "", 4006, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(14,
			FLD_ProjectWbsId, "ProjectId", "", "", 4006, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(15, FLD_CalendarId,
			"=task.clndr_id", "", "", 4006, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,CalendarObjectId|refersTo,Calendar", SpreadType.None, SpreadCategory.None),
		new FieldDef(16,
			FLD_ProjectCalendarId, "=project.clndr_id", "", "", 4006,
			FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(17,
			FLD_CalendarName, "=calendar.clndr_name", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("60"), null, null, "exposed,true|filterable,true|orderable,true|access,ReadOnly|name,CalendarName", SpreadType.None, SpreadCategory.None),
		new FieldDef(18,
			FLD_PrimaryResourceId, "=task.rsrc_id", "", "", 4006,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceObjectId|refersTo,Resource",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(19,
			FLD_PrimaryResourceName, "=rsrc.rsrc_name", "", "", 4010,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null,
			null, FieldDef.parseNumber("100"), null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceName|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			20,
			FLD_PrimaryResourceShortName, "=rsrc.rsrc_short_name", "", "",
			4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false, false, false, null, null, null,
			null, FieldDef.parseNumber("20"), null, null, "exposed,true|filterable,true|orderable,true|name,PrimaryResourceId|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			21,
			FLD_PrimaryResourceUserId, "=rsrc.user_id", "", "", 4006,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(22, FLD_PrimaryResourceEmailAddress,
			"=rsrc.email_addr", "", "", 4010, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("120"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			23, FLD_ActivityCodeTypeId,
			"=taskactv.actv_code_type_id", "", "", 4006, FieldAccess.None,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			24, FLD_ActivityCodeId,
			"=taskactv.actv_code_id", "", "", 4006, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(25,
			FLD_ActivityName, "=task.task_name", "", "", 4010,
			FieldAccess.None, "New Activity", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("120"), null, null,
			"exposed,true|filterable,true|orderable,true|notEmpty,true|name,Name|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(26,
			FLD_ActivityType, "=task.task_type", "", "", 4011, FieldAccess.None, ActivityType.getActivityType("tt_task").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null,
			"ActivityType", FieldDef.parseNumber("10"), null, null, "filterable,true|orderable,true|name,Type", SpreadType.None, SpreadCategory.None),
		new FieldDef(27,
			FLD_SortActivityType,
			"=decode(task.task_type,'TT_Task',1,'TT_Rsrc',2,'TT_LOE',3,'TT_Mile',4,'TT_FinMile',5,'TT_WBS',6,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(28,
			FLD_ActivityCode, "=task.task_code", "", "", 4010,
			FieldAccess.None, "Activity code", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("20"), null, null,
			"filterable,true|orderable,true|name,Id|lengthConstraint,MaxActivityIdLength|notEmpty,true|supportsEventing,true",
			SpreadType.None, SpreadCategory.None),
		new FieldDef(
			29, FLD_EstimatedWeight,
			"=task.est_wt", "", "", 4005, FieldAccess.None, "1", null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			true, false, "false", null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		// Uses 'AutoComputeActuals' not 'AutoComputeActualFlag'.
		new FieldDef(30,
			FLD_AutoComputeActualFlag,
			"=task.auto_compute_act_flag", "", "", 4009,
			FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,AutoComputeActuals", SpreadType.None, SpreadCategory.None),
		new FieldDef(31,
			FLD_LockPlanFlag, "=task.lock_plan_flag", "", "", 4010,
			FieldAccess.None, "N", null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null,  FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			32, FLD_ActivityPriority,
			"=task.priority_type", "", "", 4011, FieldAccess.None, ActivityPriority.getActivityPriority("pt_normal").toString(), null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, true,
			false, null, null, null, "ActivityPriority", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,LevelingPriority|enumType,LevelingPriority", SpreadType.None, SpreadCategory.None),
		/* Computed field to sort the priority using the order we want */new FieldDef(
			33,
			FLD_SortActivityPriority,
			"=decode(task.priority_type,'PT_Top',1,'PT_High',2,'PT_Normal',3,'PT_Low',4,'PT_Lowest',5,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(34,
			FLD_ReviewStatus, "=task.review_type", "", "", 4011, FieldAccess.None, ReviewStatus.getReviewStatus("rv_ok").toString(), null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, true, false, null, null, null,
			"ReviewStatus", FieldDef.parseNumber("12"), null, null,
			"filterable,true|orderable,true|name,ReviewStatus|access,Full", SpreadType.None, SpreadCategory.None),
		new FieldDef(35,
			FLD_ReviewFinishDate, "=task.review_end_date", "", "", 4016,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
            "exposed,true|filterable,true|orderable,true|name,ReviewFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(36, FLD_ReviewFeedback, "=task.rev_fdbk_flag", "",
			"", 4009, FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,IsNewFeedback|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			37,
			FLD_ProjectPhysicalPctCptUseSteps, "=project.step_complete_flag",
			"", "", 4009, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(38,
			FLD_DefaultPricePerTime, "=project.def_cost_per_qty", "", "", 4005,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(39,
			FLD_ProjectPlannedStart, "=project.plan_start_date", "", "", 4015,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(40,
			FLD_ProjectRemainingStart, "=project.last_recalc_date", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(41, FLD_ProjectAddActualToRemaining,
			"=project.add_act_remain_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(42, FLD_ProjectSetPlannedToRemaining,
			"=project.reset_planned_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(43, FLD_ProjectLinkRemainingToPlanned,
			"=project.rem_target_link_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(44, FLD_ProjectLinkActualThisPeriod,
			"=project.act_this_per_link_flag", "", "", 4009, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(45,
			FLD_UseProjectBaselineForEV, "=project.use_project_baseline_flag",
			"", "", 4009, FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(46, FLD_DataDate,
			"ProjectPlannedStart,ProjectRemainingStart", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
            "filterable,false|orderable,false|access,ReadOnly|name,DataDate", SpreadType.None, SpreadCategory.None),
		/* Tells whether the activity has future manual curve bucket data */new FieldDef(47, FLD_HasManualCurveAssignment,
			"ActivityId", "", "", 4009, FieldAccess.ReadOnly,
			"false", null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
            "name,HasFutureBucketData|filterable,false|orderable,false|access,ReadOnly|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* Plan start FOR individual activity record */new FieldDef(
			48, FLD_PlannedStart,
            "=task.target_start_date", "", "", 4015, FieldAccess.None, null,
			null, FieldRollupType.MIN, null, null, 1111, null, false, false,
            false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,true|orderable,true|name,PlannedStartDate|notNull,true", SpreadType.None, SpreadCategory.None),
		/* Plan finish FOR individual activity record */new FieldDef(
            49, FLD_PlannedFinish,
            "=task.target_end_date", "", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX,
            null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,true|orderable,true|name,PlannedFinishDate|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(50,
			FLD_PlannedDuration, "=task.target_drtn_hr_cnt", "", "", 4004,
			FieldAccess.None, "40", null, FieldRollupType.CALC, "PlannedStart, PlannedFinish", null,
			1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
            "filterable,true|orderable,true|name,PlannedDuration|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(51,
			FLD_PlannedLaborUnits, "=task.target_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,PlannedLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(52,
			FLD_PlannedNonLaborUnits, "=task.target_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,PlannedNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			53, FLD_PlannedUnits,
			"=task.target_work_qty + task.target_equip_qty", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,PlannedTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(54, FLD_Costs, "ActivityId," + FLD_ProjectId
			+ "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType + ","
			+ FLD_RemainingLateLaborUnits + "," + FLD_RemainingLateNonLaborUnits,
			"", "", 4007, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(55,
			FLD_PlannedLaborCost, FLD_PlannedLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,PlannedLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(56,
			FLD_PlannedNonLaborCost,
			FLD_PlannedNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,PlannedNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(57,
			FLD_PlannedMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,PlannedMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(58,
			FLD_PlannedCost, "ActivityId,"
			+ FLD_PlannedExpenseCost + "," + FLD_PlannedLaborCost + ","
			+ FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null,
			null, null, null,
			"filterable,false|orderable,false|name,PlannedTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(59,
			FLD_ActualStart, "=task.act_start_date", "", "", 4015,
			FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "exposed,true|filterable,true|orderable,true|name,ActualStartDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(60,
			FLD_ActualFinish, "=task.act_end_date", "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.MAXNULL, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, "exposed,true|filterable,true|orderable,true|name,ActualFinishDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(61,
			FLD_ActualProgressDate,
			FLD_ActualStart + "," + FLD_ActualFinish + ","
			+ FLD_ActivityStatus + "," + FLD_DataDate + ","
			+ FLD_RemainingStart, "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.MAX,
			null, null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(62,
			FLD_ActualDuration, "ActualStart,ActualFinish,DataDate,"
			+ FLD_ActivityStatus + ",RemainingStart,CalendarId,SuspendDate,ResumeDate", "",
			"", 4004, FieldAccess.None, null, null, FieldRollupType.CALC,
            "ActualProgressDate,ActualStart,ProjectCalendarId", null, 1111, null, false, false, false,
			false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualDuration", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			63, FLD_BLActualDuration,
			"ActivityId," + FLD_ActualDuration + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			64, FLD_BL1ActualDuration,
			"ActivityId," + FLD_ActualDuration + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(65,
			FLD_ActualLaborUnits, "=task.act_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,ActualLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(66,
			FLD_BLActualLaborUnits,
			"ActivityId," + FLD_ActualLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(67,
			FLD_BL1ActualLaborUnits,
			"ActivityId," + FLD_ActualLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(68,
			FLD_ActualNonLaborUnits, "=task.act_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,ActualNonLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(69,
			FLD_BLActualNonLaborUnits, "ActivityId,"
			+ FLD_ActualNonLaborUnits + ",BLCommon", "", "", 4003, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			70,
			FLD_BL1ActualNonLaborUnits, "ActivityId,"
			+ FLD_ActualNonLaborUnits + ",BLCommon", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(71,
			FLD_ActualUnits,
			"=task.act_work_qty + task.act_equip_qty", "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "filterable,false|orderable,false|name,ActualTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(72,
			FLD_ActualLaborCost, FLD_ActualLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			73, FLD_BLActualLaborCost,
			"ActivityId," + FLD_ActualLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			74, FLD_BL1ActualLaborCost,
			"ActivityId," + FLD_ActualLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(75,
			FLD_ActualNonLaborCost,
			FLD_ActualNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			76,
			FLD_BLActualNonLaborCost, "ActivityId,"
			+ FLD_ActualNonLaborCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			77,
			FLD_BL1ActualNonLaborCost, "ActivityId,"
			+ FLD_ActualNonLaborCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(78,
			FLD_ActualMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,ActualMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			79,
			FLD_BLActualMaterialCost, "ActivityId,"
			+ FLD_ActualMaterialCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			80,
			FLD_BL1ActualMaterialCost, "ActivityId,"
			+ FLD_ActualMaterialCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(81,
			FLD_ActualCost, "ActivityId,"
			+ FLD_ActualExpenseCost + "," + FLD_ActualLaborCost + ","
			+ FLD_ActualNonLaborCost + "," + FLD_ActualMaterialCost + ","
			+ FLD_DefaultPricePerTime + "," + FLD_ActivityType, "", "",
			4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "filterable,false|orderable,false|name,ActualTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(82, FLD_BLActualCost, "ActivityId,"
			+ FLD_ActualCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(83, FLD_BL1ActualCost, "ActivityId,"
			+ FLD_ActualCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			84,
			FLD_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborUnits
			+ "," + FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,ActualThisPeriodLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			85,
			FLD_ActualThisPeriodNonLaborCost,
			FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, "", "",
			4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,ActualThisPeriodNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			86,
			FLD_ActualThisPeriodMaterialCost, FLD_Costs, "", "", 4002, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualThisPeriodMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(87,
			FLD_RemainingStart, "=task.restart_date", "", "", 4015,
			FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,true|orderable,true|name,RemainingEarlyStartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(88, FLD_RemainingFinish, "=task.reend_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null,
			null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,RemainingEarlyFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(89,
			FLD_RemainingLateStart, "=task.rem_late_start_date", "", "",
			4015, FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLateStartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(90, FLD_RemainingLateFinish,
			"=task.rem_late_end_date", "", "", 4016, FieldAccess.None, null, null,
			FieldRollupType.MAX, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLateFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(91,
			FLD_RemainingDuration, "=task.remain_drtn_hr_cnt", "", "", 4004,
			FieldAccess.None, "40", null, FieldRollupType.CALC, "RemainingStart, RemainingFinish", null, 1111, null,
			false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null,
			"filterable,true|orderable,true|name,RemainingDuration", SpreadType.None, SpreadCategory.None),
		new FieldDef(92, FLD_BLRemainingDuration, "ActivityId,"
			+ FLD_RemainingDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			93,
			FLD_BL1RemainingDuration, "ActivityId,"
			+ FLD_RemainingDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(94,
			FLD_RemainingLateDuration, FLD_RemainingLateStart
			+ ", " + FLD_RemainingLateFinish, "", "", 4004,
			FieldAccess.None, null, null, FieldRollupType.CALC, FLD_RemainingLateStart
			+ ", " + FLD_RemainingLateFinish, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(95,
			FLD_RemainingLaborUnits, "=task.remain_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(96, FLD_RemainingLateLaborUnits,
			FLD_RemainingLaborUnits, "", "", 4003, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(97, FLD_RemainingNonLaborUnits,
			"=task.remain_equip_qty", "", "", 4003, FieldAccess.None,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, "filterable,true|orderable,true|name,RemainingNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(98, FLD_RemainingLateNonLaborUnits,
			FLD_RemainingNonLaborUnits, "", "", 4003, FieldAccess.None, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(99,
			FLD_RemainingUnits, "=task.remain_work_qty + task.remain_equip_qty",
			"", "", 4003, FieldAccess.ReadOnly,
			"0", null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,true|orderable,true|name,RemainingTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(100,
			FLD_RemainingLaborCost, FLD_RemainingLaborUnits + ","
			+ FLD_Costs, "", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,RemainingLaborCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(101, FLD_RemainingLateLaborCost,
			FLD_RemainingLateLaborUnits + "," + FLD_Costs,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null,
			null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(102,
			FLD_RemainingNonLaborCost,
			FLD_RemainingNonLaborUnits + "," + FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,RemainingNonLaborCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(103,
			FLD_RemainingLateNonLaborCost,
			FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, "",
			"", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(104, FLD_RemainingMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,RemainingMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(105, FLD_RemainingLateMaterialCost, FLD_Costs, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null,
			1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(106,
			FLD_RemainingCost, "ActivityId,"
			+ FLD_RemainingExpenseCost + "," + FLD_RemainingLaborCost
			+ "," + FLD_RemainingNonLaborCost + ","
			+ FLD_RemainingMaterialCost + "," + FLD_DefaultPricePerTime + ","
			+ FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,RemainingTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(107,
			FLD_RemainingLateCost, "ActivityId,"
			+ FLD_RemainingLateExpenseCost + ","
			+ FLD_RemainingLateLaborCost + ","
			+ FLD_RemainingLateNonLaborCost + ","
			+ FLD_RemainingLateMaterialCost + "," + FLD_DefaultPricePerTime
			+ "," + FLD_ActivityType, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(108,
			FLD_ExpenseCosts, "ActivityId", "", "", 4007, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(109,
			FLD_PlannedExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,PlannedExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(110,
			FLD_ActualExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ActualExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(111, FLD_BLActualExpenseCost, "ActivityId,"
			+ FLD_ActualExpenseCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(112, FLD_BL1ActualExpenseCost, "ActivityId,"
			+ FLD_ActualExpenseCost + ",BLCommon", "", "", 4002, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(113,
			FLD_RemainingExpenseCost, FLD_ExpenseCosts, "", "", 4002, FieldAccess.ReadOnly,
			"0", null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,RemainingExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),

		new FieldDef(114,
			FLD_RemainingLateExpenseCost, FLD_ExpenseCosts, "",
			"", 4002, FieldAccess.ReadOnly, "0", null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(115, FLD_LaborUnitsCompletePercent,
			FLD_ActualLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_ActualLaborUnits
			+ "," + FLD_AtCompletionLaborUnits, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,LaborUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(116, FLD_NonLaborUnitsCompletePercent,
			FLD_ActualNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits, "",
			"", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_ActualNonLaborUnits
			+ "," + FLD_AtCompletionNonLaborUnits, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,NonLaborUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(117,
			FLD_LateStart, "=task.late_start_date", "", "", 4015, FieldAccess.None, null,
			null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,LateStartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(118, FLD_LateFinish, "=task.late_end_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null,
			1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,LateFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(119,
			FLD_EarlyStart, "=task.early_start_date", "", "",
			4015, FieldAccess.None, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,EarlyStartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(120, FLD_EarlyFinish, "=task.early_end_date",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,EarlyFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(121, FLD_StartDate,
				FLD_ActualStart + "," + FLD_RemainingStart + "," + FLD_ActivityStatus + ","
						+ FLD_ConstraintType + "," + FLD_ConstraintType2
						+ "," + FLD_ExternalEarlyStartDate, "", "",
                4015, FieldAccess.None, null, null,
                FieldRollupType.MIN, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,StartDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(122, FLD_FinishDate,
			FLD_ActualFinish + "," + FLD_RemainingFinish + "," + FLD_ActivityStatus + ","
					+ FLD_ConstraintType + "," + FLD_ConstraintType2 + "," + FLD_ExternalLateFinishDate, "", "",
                4016, FieldAccess.None, null, null,
                FieldRollupType.MAX, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,FinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(123,
			FLD_AnticipatedStart,
			"=projwbs.anticip_start_date", "", "", 4015,
			FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(124, FLD_AnticipatedFinish,
			"=projwbs.anticip_end_date", "", "", 4016,
			FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(125,
			FLD_ExpectFinishDate, "=task.expect_end_date", "", "",
			4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExpectedFinishDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(126,
			FLD_SuspendDate, "=task.suspend_date", "", "", 4015,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,true|orderable,true|name,SuspendDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(127,
			FLD_ResumeDate, "=task.resume_date", "", "", 4016,
			FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,true|orderable,true|name,ResumeDate", SpreadType.None, SpreadCategory.None),
		new FieldDef(128,
			FLD_AtCompletionDuration, FLD_StartDate + "," + FLD_FinishDate + "," + FLD_CalendarId + "," + FLD_SuspendDate + ","
					+ FLD_ResumeDate, "", "", 4004, FieldAccess.None, null,
            null, FieldRollupType.CALC, FLD_StartDate
					+ "," + FLD_FinishDate, null, 1111, null, false, false, false,
                    false, null, FieldDef.parseNumber("0"), null, null,
                    null, null, null,
                    "filterable,false|orderable,false|exportByDefault,false|name,AtCompletionDuration|notNull,true",
                    SpreadType.None, SpreadCategory.None),
		new FieldDef(129,
			FLD_AtCompletionLaborUnits,
			"=task.act_work_qty + task.remain_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,AtCompletionLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(130, FLD_AtCompletionNonLaborUnits,
			"=task.act_equip_qty + task.remain_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, "filterable,true|orderable,true|name,AtCompletionNonLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(131,
			FLD_AtCompletionUnits, FLD_ActualUnits + "," + FLD_RemainingUnits, "", "", 4003,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_ActualUnits
			+ "," + FLD_RemainingUnits, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionTotalUnits|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(132,
			FLD_AtCompletionLaborCost, FLD_ActualLaborCost + "," + FLD_RemainingLaborCost, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(133,
			FLD_AtCompletionNonLaborCost, FLD_ActualNonLaborCost + "," + FLD_RemainingNonLaborCost, "", "", 4002,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,AtCompletionNonLaborCost|notNull,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(134, FLD_AtCompletionMaterialCost,
			FLD_ActualMaterialCost + "," + FLD_RemainingMaterialCost,
			"", "", 4002, FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,AtCompletionMaterialCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(135,
			FLD_AtCompletionCost, FLD_ActualCost + "," + FLD_RemainingCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, "filterable,false|orderable,false|name,AtCompletionTotalCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(136, FLD_AtCompletionExpenseCost,
			FLD_ActualExpenseCost + "," + FLD_RemainingExpenseCost,
			"", "", 4002, FieldAccess.ReadOnly, "0", null,
			FieldRollupType.SUM, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,AtCompletionExpenseCost|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(137,
			FLD_ActivityStatus, "=task.status_code", "", "", 4011,
			FieldAccess.None, ActivityStatus.getActivityStatus("tk_notstart").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null,
			null, "ActivityStatus", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,Status", SpreadType.None, SpreadCategory.None),
		/* used to compare status with the baseline */new FieldDef(138,
			FLD_BLActivityStatus, "ActivityId,"
					+ FLD_ActivityStatus + ",BLCommon", "", "", 4011, FieldAccess.ReadOnly,
            ActivityStatus.getActivityStatus("tk_notstart").toString(),
			null, FieldRollupType.NONE, null, null, 1111, null, true, false, true, false, null, null, null, "ActivityStatus", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(139,
			FLD_BL1ActivityStatus, "ActivityId,"
					+ FLD_ActivityStatus + ",BLCommon", "", "", 4011, FieldAccess.ReadOnly,
            ActivityStatus.getActivityStatus("tk_notstart").toString(),
			null, FieldRollupType.NONE, null, null, 1111, null, true, false, true, false, null, null, null, "ActivityStatus", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			140, FLD_SortActivityStatus,
			"=decode(task.status_code,'TK_NotStart',1,'TK_Active',2,'TK_Complete',3,'TK_Hold',4,5)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
		    null, false, false, false, false, null, null, null,
		    null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* uses table lookup */new FieldDef(141, FLD_DurationType, "=task.duration_type",
			"", "", 4011, FieldAccess.None,
			DurationType.getDurationType("dt_fixeddrtn").toString(), null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null,
			null, "DurationType", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,DurationType", SpreadType.None, SpreadCategory.None),
		new FieldDef(142,
			FLD_SortDurationType,
			"=decode(task.duration_type,'DT_FixedDUR2',1,'DT_FixedDrtn',2,'DT_FixedQty',3,'DT_FixedRate',4,1)",
			"", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(143,
            FLD_DurationTypeAssigned, "ActivityId", "", "", 4010,
            FieldAccess.None, null, null, FieldRollupType.NONE, null,
            null, 1111, null, false, false, false, true, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(144, FLD_ConstraintType, "=task.cstr_type",
			"", "", 4011, FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null,
			"ConstraintType", FieldDef.parseNumber("12"), null, null, "filterable,true|orderable,true|name,PrimaryConstraintType|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(145, FLD_ConstraintDate, "=task.cstr_date",
			"", "", 4001, FieldAccess.None, null,
			null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,PrimaryConstraintDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(146,
				FLD_ExternalEarlyStartDate, "=task.external_early_start_date", "", "", 4015, FieldAccess.ReadOnly, null,
				null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
				false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExternalEarlyStartDate|exportByDefault,false|access,ReadWrite", SpreadType.None, SpreadCategory.None),
		new FieldDef(147,
				FLD_ExternalLateFinishDate, "=task.external_late_end_date", "", "", 4016, FieldAccess.ReadOnly, null,
				null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
				false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,ExternalLateFinishDate|exportByDefault,false|access,ReadWrite", SpreadType.None, SpreadCategory.None),
		/* uses table lookup */new FieldDef(148, FLD_PercentCompleteType,
            "=task.complete_pct_type", "", "", 4011, FieldAccess.None,
            PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null, FieldRollupType.NONE,
            null, null, 1111, null, false, false, true, false,
            null, null, null, "PercentCompleteType",
            FieldDef.parseNumber("10"), null, null, "filterable,true|orderable,true|name,PercentCompleteType", SpreadType.None, SpreadCategory.None),
		new FieldDef(
            149,
            FLD_BLPercentCompleteType, "ActivityId,"
                    + FLD_PercentCompleteType + ",BLCommon", "", "",
            4011, FieldAccess.ReadOnly, PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null,
            FieldRollupType.NONE, null, null, 1111, null, true, false,
            true, false, null, null, null, "PercentCompleteType",
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(150, FLD_BL1PercentCompleteType,
			"ActivityId," + FLD_PercentCompleteType + ",BLCommon", "", "", 4011,
            FieldAccess.ReadOnly, PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, true,
			false, null, null, null, "PercentCompleteType", null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(151, FLD_PhysicalPercentComplete, "ActivityId, "
			+ FLD_DBPhysicalPercentComplete + ", "
			+ FLD_ProjectPhysicalPctCptUseSteps, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, true, false, null, null, null, null, null,
			null, null, "filterable,false|orderable,false|name,PhysicalPercentComplete", SpreadType.None, SpreadCategory.None),
		/* use PhysicalPercentComplete */new FieldDef(
			152,
			FLD_DBPhysicalPercentComplete, "=task.phys_complete_pct", "",
			"", 4012, FieldAccess.ServerOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false, true, false, "false", null,
			null, null, null, null, null, "exposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			153, FLD_DurationPercentComplete,
			FLD_PlannedDuration + "," + FLD_RemainingDuration + ","
					+ FLD_ActivityId + "," + FLD_ActivityStatus, "", "",
			4012, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_PlannedDuration + ","
			+ FLD_RemainingDuration, null, 1111, null, false, false, false,
			false, "false", FieldDef.parseNumber("0"), null, null,
			null, null, null, "filterable,false|orderable,false|name,DurationPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			154, FLD_BLDurationPercentComplete,
			"ActivityId," + FLD_DurationPercentComplete + ",BLCommon",
			"", "", 4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			155, FLD_BL1DurationPercentComplete,
			"ActivityId," + FLD_DurationPercentComplete + ",BLCommon",
			"", "", 4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(156, FLD_UnitsPercentComplete, FLD_ActualUnits
			+ "," + FLD_AtCompletionUnits + ","
			+ FLD_ActivityId + "," + FLD_ActivityStatus, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC,
            FLD_ActualUnits + ","
			+ FLD_AtCompletionUnits, null, 1111, null,
            false, false, false, false, null, null, null, null, null, null,
            null, "filterable,false|orderable,false|name,UnitsPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			157, FLD_BLUnitsPercentComplete,
			"ActivityId," + FLD_UnitsPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			158, FLD_BL1UnitsPercentComplete,
			"ActivityId," + FLD_UnitsPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(159,
			FLD_PercentComplete, FLD_PercentCompleteType
					+ "," + FLD_PhysicalPercentComplete
					+ "," + FLD_PlannedDuration
					+ "," + FLD_RemainingDuration
					+ "," + FLD_ActualUnits
					+ "," + FLD_AtCompletionUnits
					+ "," + FLD_ActivityType + "," + FLD_ActivityStatus, "", "", 4012, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,PercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			160, FLD_BLPercentComplete,
			"ActivityId," + FLD_PercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			161, FLD_BL1PercentComplete,
			"ActivityId," + FLD_PercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(162, FLD_Guid,
			"=task.guid", "", "", 4010,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("22"), null, null, "filterable,true|orderable,true|name,GUID", SpreadType.None, SpreadCategory.None),
		/* TOTAL_FLOAT_HR_CNT */new FieldDef(163, FLD_TotalFloat, "=task.total_float_hr_cnt",
			"", "", 4004, FieldAccess.None,
			null, null, FieldRollupType.CALC, "EarlyFinish, LateFinish", null,
			1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,TotalFloat|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			164, FLD_BLTotalFloat,
			"ActivityId," + FLD_TotalFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BLEarlyFinish, BLLateFinish", null,
			1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			165, FLD_BL1TotalFloat,
			"ActivityId," + FLD_TotalFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BL1EarlyFinish, BL1LateFinish", null,
			1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(166, FLD_FreeFloat, "=task.free_float_hr_cnt",
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,true|orderable,true|name,FreeFloat|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			167, FLD_BLFreeFloat,
			"ActivityId," + FLD_FreeFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			168, FLD_BL1FreeFloat,
			"ActivityId," + FLD_FreeFloat + ",BLCommon", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(169, FLD_DaysLate, FLD_CalendarId + "," + FLD_FinishDate + "," + FLD_BLFinishDate,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(170,
			FLD_TimesheetActuals, "ActivityId", "", "", 4003,
			FieldAccess.None, null, null, FieldRollupType.SUM, null,
			null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(171,
			FLD_HasTimesheetActuals, "ActivityId", "", "", 4009,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* virtual field built from ResourceList */ new FieldDef(172, FLD_ResourceIDList, FLD_ResourceList, "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
				new FieldDef(173,
                FLD_ResourceList, "ActivityId", "", "", 4010, FieldAccess.None, null,
                null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
				new FieldDef(174,
                FLD_RoleIDList, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(175,
				FLD_RoleList, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(176,
                FLD_PreviousActivities, "ActivityId", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
                null, false, false, false, false, null, null, null,
                null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(177, FLD_NextActivities, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(178, FLD_StepList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(179, FLD_NotebookList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(180, FLD_ExpenseList, "ActivityId", "", "",
			4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(181,
                FLD_SuccessorActivityShortNames, "ActivityId", "", "",
                4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
                null, 1111, null, false, false, false, false, null, null,
                null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(182,
                FLD_PredecessorActivityShortNames, "ActivityId", "", "",
                4010, FieldAccess.None, null, null, FieldRollupType.NONE, null,
                null, 1111, null, false, false, false, false, null, null,
                null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(183, FLD_AssignmentChanged, "ActivityId",
			"", "", 4009, FieldAccess.ServerOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the start date */new FieldDef(
			184, FLD_SortByStartDate,
			"=decode(task.status_code,'TK_Active',task.act_start_date,'TK_Complete',task.act_start_date,task.restart_date)",
			"", "", 4015, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the finish date */new FieldDef(
			185, FLD_SortByFinishDate,
			"=decode(task.status_code,'TK_Complete',task.act_end_date,task.reend_date)",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated to used to sort on the percent complete */new FieldDef(
			186, FLD_SortByPercentComplete,
			"={ORA}decode(task.status_code,'TK_Hold', 0,'TK_NotStart', 0,'TK_Complete', 100,'TK_Active',decode(task.complete_pct_type,'CP_Phys',task.phys_complete_pct/100,'CP_Drtn',decode(task.target_drtn_hr_cnt,'0',null,((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt)),'CP_Units',decode(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty,'0',null,(task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty)))){/ORA} {SS}CASE task.status_code WHEN 'TK_NotStart' THEN 0 WHEN 'TK_Complete' THEN 100 ELSE CASE task.complete_pct_type WHEN 'CP_Phys' THEN task.phys_complete_pct/100 WHEN 'CP_Drtn' THEN CASE task.target_drtn_hr_cnt WHEN '0' THEN NULL ELSE ((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt) END WHEN 'CP_Units' THEN CASE (task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) WHEN '0' THEN NULL ELSE (task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) END END END{/SS}",
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* CRITICAL_DRTN_HR_CNT */new FieldDef(187, FLD_ProjectCriticalDrtnHrCnt,
			"=project.critical_drtn_hr_cnt", "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(188,
			FLD_SelfFinish, "={ORA}decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date){/ORA}{SS}CASE task.status_code WHEN 'TK_Complete' THEN task.act_end_date ELSE task.reend_date END{/SS}", "", "", 4016,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null,
			false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		/* Calculated Column to used to sort on the finish date based on the first baseline */new FieldDef(
			189, FLD_BaselineFinish1,
			"={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END{/SS}",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			190, FLD_BaselineFinish2,
			"={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date)){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END{/SS}",
			"", "", 4016, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			191, FLD_SortByFinishDateVariance1,
			"={ORA}(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date)-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date)){/ORA}{SS}cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric){/SS}",
			"", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			192, FLD_SortByFinishDateVariance2,
			"={ORA}(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date))-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date)){/ORA}{SS}cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric){/SS}",
			"", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE,
			null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			193, FLD_DrivingPathFlag,
			"=task.driving_path_flag", "", "", 4009, FieldAccess.None,
			null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			FieldDef.parseNumber("1"), null, null,
			"filterable,true|orderable,true|name,IsLongestPath|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(194,
			FLD_Critical, "={ORA}decode((select distinct 'y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id),'y','t','f'){/ORA}{SS}CASE (select distinct 'y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id) WHEN 'y' THEN 't' ELSE 'f' END{/SS}", "", "", 4009, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,IsCritical|exportByDefault,false|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			195, FLD_ActualThisPeriodLaborUnits,
			"=task.act_this_per_work_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,ActualThisPeriodLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			196, FLD_ActualThisPeriodNonLaborUnits,
			"=task.act_this_per_equip_qty", "", "", 4003,
			FieldAccess.None, "0", null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "filterable,true|orderable,true|name,ActualThisPeriodNonLaborUnits|isActual,true", SpreadType.None, SpreadCategory.None),
		/* Fields shared by the baseline comparisons */ new FieldDef(
            197, FLD_BLCommon,
			FLD_ActivityId + "," + FLD_ProjectId + "," + FLD_ProjectSummaryBLProjectId + "," + FLD_PlannedStart + ","
            + FLD_PlannedFinish + "," + FLD_StartDate + "," + FLD_FinishDate + "," + FLD_PlannedExpenseCost + ","
            + FLD_PlannedLaborCost + "," + FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost + "," + FLD_PlannedCost + ","
            + FLD_PlannedLaborUnits + "," + FLD_PlannedNonLaborUnits + "," + FLD_PlannedDuration + ","
			+ FLD_AtCompletionLaborUnits + "," + FLD_AtCompletionLaborCost + "," + FLD_AtCompletionNonLaborUnits + "," + FLD_AtCompletionNonLaborCost + ","
            + FLD_AtCompletionMaterialCost + "," + FLD_AtCompletionExpenseCost + "," + FLD_AtCompletionCost + "," + FLD_AtCompletionDuration + ","
            + FLD_ActivityCompletedCount + "," + FLD_ActivityInProgressCount + "," + FLD_ActivityNotStartedCount,
			"", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			198, FLD_BLActivityId,
			"BLCommon", "",	"", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(199, FLD_BL1ActivityId, "BLCommon", "", "",
			4006, FieldAccess.ReadOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(200,
			FLD_BLCalendarId, "ActivityId," + FLD_CalendarId + ",BLCommon",
			"", "", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(201,
			FLD_BL1CalendarId, "ActivityId," + FLD_CalendarId + ",BLCommon",
			"", "", 4006, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			202, FLD_BLSuspendDate,
			"ActivityId," + FLD_SuspendDate + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			203, FLD_BLResumeDate,
			"ActivityId," + FLD_ResumeDate + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			204, FLD_BL1SuspendDate,
			"ActivityId," + FLD_SuspendDate + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			205, FLD_BL1ResumeDate,
			"ActivityId," + FLD_ResumeDate + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.NONE, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			206, FLD_BLEarlyStart,
			"ActivityId," + FLD_EarlyStart + ",BLCommon",
			"", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			207, FLD_BL1EarlyStart,
			"ActivityId," + FLD_EarlyStart + ",BLCommon",
			"", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN,
			null, null, 1111, null, true, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			208, FLD_BLEarlyFinish,
			"ActivityId," + FLD_EarlyFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			209, FLD_BL1EarlyFinish,
			"ActivityId," + FLD_EarlyFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			210, FLD_BLLateStart,
			"ActivityId," + FLD_LateStart + ",BLCommon", "",
			"", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			211, FLD_BL1LateStart,
			"ActivityId," + FLD_LateStart + ",BLCommon", "",
			"", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			212, FLD_BLLateFinish,
			"ActivityId," + FLD_LateFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			213, FLD_BL1LateFinish,
			"ActivityId," + FLD_LateFinish + ",BLCommon",
			"", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			214, FLD_BLActualStart,
			"ActivityId," + FLD_ActualStart + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			215, FLD_BL1ActualStart,
			"ActivityId," + FLD_ActualStart + ",BLCommon", "", "",
			4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null,
			null, 1111, null, true, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			216, FLD_BLActualFinish,
			"ActivityId," + FLD_ActualFinish + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			217, FLD_BL1ActualFinish,
			"ActivityId," + FLD_ActualFinish + ",BLCommon", "", "",
			4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL,
			null, null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* baseline start */new FieldDef(218,
			FLD_BLStartDate, FLD_StartDate + "," + FLD_PlannedStart + ",BLCommon", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.MIN, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselineStartDate|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* baseline finish */new FieldDef(219, FLD_BLFinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + ",BLCommon", "",
			"", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|name,BaselineFinishDate|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(220, FLD_BLDuration, FLD_ActivityId + ","
			+ FLD_BLActivityId + "," + FLD_BLCalendarId + ","
			+ FLD_BLStartDate + "," + FLD_BLFinishDate + ","
			+ FLD_BLSuspendDate + "," + FLD_BLResumeDate, "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_BLStartDate
			+ ", " + FLD_BLFinishDate, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselineDuration|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* FinishDate to be used for milestones */new FieldDef(221, FLD_MilestoneDueDate, FLD_FinishDate + ",BLCommon",
			"", "", 4016, FieldAccess.None, null, null,
			FieldRollupType.MAX, null, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* based on baseline */new FieldDef(
			222, FLD_BLPlannedExpenseCost,
			FLD_PlannedExpenseCost + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedExpenseCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(223, FLD_BLPlannedLaborCost, FLD_PlannedLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedLaborCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(224, FLD_BLPlannedNonLaborCost, FLD_PlannedNonLaborCost + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedNonLaborCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			225, FLD_BLPlannedMaterialCost,
			FLD_PlannedMaterialCost + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedMaterialCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(
            226, FLD_BLPlannedCost, FLD_PlannedCost + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedTotalCost|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(227, FLD_BLPlannedLaborUnits, FLD_PlannedLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedLaborUnits|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(228, FLD_BLPlannedNonLaborUnits, FLD_PlannedNonLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,BaselinePlannedNonLaborUnits|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			229, FLD_BLPlannedDuration,
			FLD_PlannedDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly, null, null,
			FieldRollupType.CALC, FLD_BLStartDate + "," + FLD_BLFinishDate, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,BaselinePlannedDuration|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(
			230, FLD_VarExpenseCost, FLD_BLPlannedExpenseCost + "," + FLD_AtCompletionExpenseCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ExpenseCostVariance|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on labor costs above */new FieldDef(
			231, FLD_VarLaborCost, FLD_BLPlannedLaborCost + "," + FLD_AtCompletionLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on non labor costs above */new FieldDef(
			232, FLD_VarNonLaborCost, FLD_BLPlannedNonLaborCost + "," + FLD_AtCompletionNonLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,NonLaborCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on material costs above */new FieldDef(
			233, FLD_VarMaterialCost, FLD_BLPlannedMaterialCost + "," + FLD_AtCompletionMaterialCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,MaterialCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on costs above */new FieldDef(234,
			FLD_VarCost, FLD_BLPlannedCost + "," + FLD_AtCompletionCost,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,TotalCostVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(235,
			FLD_VarLaborUnits, FLD_BLPlannedLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborUnitsVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(236,
			FLD_VarNonLaborUnits, FLD_BLPlannedNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnitsVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			237, FLD_VarDuration, FLD_BLDuration + "," + FLD_AtCompletionDuration,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_BLDuration
					+ "," + FLD_AtCompletionDuration, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,DurationVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(238,
			FLD_VarStartDate, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BLStartDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BLStartDate, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,StartDateVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(239,
			FLD_VarFinishDate, FLD_CalendarId + ',' + FLD_FinishDate + ',' + FLD_BLFinishDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_FinishDate + ',' + FLD_BLFinishDate,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,FinishDateVariance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(240,
			FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueComputeType", FieldDef.parseNumber("20"),
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(241,
			FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(242,
			FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueETCComputeType", FieldDef.parseNumber("20"),
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(243,
			FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", "", "", 4003, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null,
			null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(244,
			FLD_RemainingFloat,
			FLD_CalendarId + ',' + FLD_RemainingFinish + ',' + FLD_RemainingLateFinish
			+ ',' + FLD_SuspendDate + ',' + FLD_ResumeDate + ',' + FLD_ActivityStatus,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111,
			null, false, false, false, false, null, null, null, null, null, null,
			null, "exposed,true|filterable,false|orderable,false|exportByDefault,false|access,ReadOnly|name,RemainingFloat", SpreadType.None, SpreadCategory.None),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(245,
			FLD_PlannedValueLaborUnits,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ',' + ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId + ','
					+ ActivityDef.FLD_BLPlannedLaborUnits + ',' + ActivityDef.FLD_BL1PlannedLaborUnits + ','
					+ ActivityDef.FLD_SchedulePercentComplete + ','
					+ ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ','
					+ ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003, FieldAccess.None,
					null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueLaborUnits", SpreadType.None, SpreadCategory.None),
		/* Depends on schedule percent complete and the baseline planned values. */
		new FieldDef(246,
			FLD_PlannedValueCost,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ActivityStatus + ','
					+ ActivityDef.FLD_SuspendDate + ','
					+ ActivityDef.FLD_ResumeDate + ',' + ActivityDef.FLD_ProjectId
					+ ',' + ActivityDef.FLD_BLPlannedLaborCost + ',' + ActivityDef.FLD_BLPlannedNonLaborCost + ','
					+ ActivityDef.FLD_BLPlannedMaterialCost + ','
					+ ActivityDef.FLD_BL1PlannedLaborCost + ',' + ActivityDef.FLD_BL1PlannedNonLaborCost + ',' + ActivityDef.FLD_BL1PlannedMaterialCost + ','
					+ ActivityDef.FLD_SchedulePercentComplete
					+ ',' + ActivityDef.FLD_DataDate + ','
					+ ActivityDef.FLD_BLActivityId + ',' + ActivityDef.FLD_BL1ActivityId + ','
					+ ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.None, null, null, FieldRollupType.SUM, null, null,
					1111, null, false, false, false, false, null, null, null,
					null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(247,
			FLD_PerformancePercentComplete,
			ActivityDef.FLD_ActivityId + ',' + ActivityDef.FLD_ProjectId + ','
					+ ActivityDef.FLD_EarnedValueComputeType + ',' + ActivityDef.FLD_UnitsPercentComplete + ',' + ActivityDef.FLD_PercentComplete + ','
					+ FLD_ActivityStatus + "," + FLD_WbsId + "," + ActivityDef.FLD_EarnedValueUserPercent,
			"", "", 4012, FieldAccess.None, null, null,
					FieldRollupType.CALC, FLD_EarnedValueCost + "," + FLD_BudgetAtCompletion, null, 1111, null, false, false, false, false, null, null, null, null,
					null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PerformancePercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			248, FLD_AccountingVariance,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueCost
			+ "," + FLD_ActualCost, "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(249, FLD_AccountingVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + FLD_PlannedValueLaborUnits + "," + FLD_ActualLaborUnits, "", "",
			4003, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			250, FLD_ActivityPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PercentComplete, "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false,
			false, false, null, null, null, null, null, null, null,
			null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			251, FLD_BudgetAtCompletion,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PlannedCost + "," + ActivityDef.FLD_BLPlannedCost + "," + ActivityDef.FLD_BL1PlannedCost
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,BudgetAtCompletion", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			252, FLD_BudgetAtCompletionLaborUnits,
			ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits + "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null, null,
			null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			253, FLD_CostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost, "", "", 4012,
			FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			254, FLD_BLCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CostPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			255, FLD_BL1CostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CostPercentComplete + ",BLCommon", "", "",
			4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE,
			null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(256, FLD_LaborCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_RemainingLaborCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualLaborCost +
			"," + ActivityDef.FLD_RemainingLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,LaborCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(257, FLD_NonLaborCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualNonLaborCost
			+ "," + ActivityDef.FLD_RemainingNonLaborCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,NonLaborCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(258, FLD_MaterialCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_RemainingMaterialCost,
			"", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualMaterialCost
			+ "," + ActivityDef.FLD_RemainingMaterialCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|name,MaterialCostPercentComplete|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(259, FLD_ExpenseCostPercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualExpenseCost + "," + ActivityDef.FLD_RemainingExpenseCost,
			"", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_ActualExpenseCost +
			"," + ActivityDef.FLD_RemainingExpenseCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ExpenseCostPercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(260, FLD_CostPerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost +
			"," + ActivityDef.FLD_ActualCost, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(261, FLD_CostPerformanceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits +
			"," + ActivityDef.FLD_ActualLaborUnits, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(262, FLD_CostVariance,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(263, FLD_CostVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4003, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(264, FLD_CostVarianceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			"", "", 4020, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost,
			null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(265, FLD_CostVarianceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits,
			"", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits +
			"," + ActivityDef.FLD_ActualLaborUnits, null, 1111, null, false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(266, FLD_CostPercentOfPlanned,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost + "," + ActivityDef.FLD_BL1PlannedCost
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.ReadOnly, null, null,
					FieldRollupType.CALC, ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_BLPlannedCost, null, 1111, null, false,
					false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentOfPlanned", SpreadType.None, SpreadCategory.None),
		new FieldDef(267, FLD_DurationPercentOfPlanned,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_BLPlannedDuration + "," +
			ActivityDef.FLD_BL1PlannedDuration + "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.None, null, null,
			FieldRollupType.CALC, ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_BLPlannedDuration, null, 1111, null,
			false, false, false, false, null, null, null, null,
			null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,DurationPercentOfPlanned", SpreadType.None, SpreadCategory.None),
		new FieldDef(268, FLD_EarnedValueStartOfActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(269, FLD_EarnedValueEndOfActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111,
					null, true, false, false, false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			270, FLD_EarnedValueUniformOverActivityExpenseCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_PerformancePercentComplete + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4002,
					FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
					null, 1111, null, true, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(271, FLD_EarnedValueLinearSpreadCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborCost + "," + ActivityDef.FLD_BLPlannedNonLaborCost + "," +
					ActivityDef.FLD_BLPlannedMaterialCost + ","
					+ ActivityDef.FLD_BL1PlannedLaborCost + "," + ActivityDef.FLD_BL1PlannedNonLaborCost + "," + ActivityDef.FLD_BL1PlannedMaterialCost + ","
					+ ActivityDef.FLD_PerformancePercentComplete
					+ "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + ","
					+ ActivityDef.FLD_UseProjectBaselineForEV + ','
					+ ActivityDef.FLD_EarnedValueUniformOverActivityExpenseCost, "", "", 4002, FieldAccess.ServerOnly, null,
					null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(272, FLD_EarnedValueCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLinearSpreadCost + "," +
					ActivityDef.FLD_EarnedValueStartOfActivityExpenseCost + "," +
					ActivityDef.FLD_EarnedValueEndOfActivityExpenseCost, "", "", 4002, FieldAccess.None, null,
					null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
					false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(273, FLD_EarnedValueLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits
					+ "," + ActivityDef.FLD_UseProjectBaselineForEV + "," + ActivityDef.FLD_PerformancePercentComplete,
					"", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(274, FLD_EstimateAtCompletionCost,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToComplete + "," +
					ActivityDef.FLD_ActualCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionCost", SpreadType.None, SpreadCategory.None),
		new FieldDef(275, FLD_EstimateAtCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits + "," +
					ActivityDef.FLD_ActualLaborUnits, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(276,
			FLD_EstimateToComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndex + "," + ActivityDef.FLD_SchedulePerformanceIndex + ","
					+ ActivityDef.FLD_EarnedValueETCUserValue + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_BudgetAtCompletion + "," +
					ActivityDef.FLD_EarnedValueCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateToComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(277, FLD_EstimateToCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueETCComputeType + "," +
					ActivityDef.FLD_CostPerformanceIndexLaborUnits + "," + ActivityDef.FLD_SchedulePerformanceIndexLaborUnits
					+ "," + ActivityDef.FLD_EarnedValueETCUserValue + "," +
					ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits
					+ "," + ActivityDef.FLD_EarnedValueLaborUnits +
					"," + ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|name,EstimateToCompleteLaborUnits|"
					+ "access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			278, FLD_SchedulePercentComplete,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId + "," + ActivityDef.FLD_BLStartDate
					+ "," + ActivityDef.FLD_BLFinishDate + "," + ActivityDef.FLD_BL1StartDate + "," +
					ActivityDef.FLD_BL1FinishDate + "," + ActivityDef.FLD_DataDate + "," +
					ActivityDef.FLD_UseProjectBaselineForEV, "", "", 4012, FieldAccess.None, null, null,
					FieldRollupType.CALC, FLD_PlannedValueCost + "," + FLD_BudgetAtCompletion, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePercentComplete", SpreadType.None, SpreadCategory.None),
		new FieldDef(279, ActivityDef.FLD_ScheduleVariance,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," +
					ActivityDef.FLD_PlannedValueCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(280, ActivityDef.FLD_ScheduleVarianceLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," +
					ActivityDef.FLD_PlannedValueLaborUnits, "", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(281, FLD_ScheduleVarianceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost
			+ "," + ActivityDef.FLD_PlannedValueCost, null, 1111, null,
			false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(282,
			FLD_ScheduleVarianceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits,
			null, 1111, null, false, false, false, false, null, null, null,
			null, null, null, null, "exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndexLaborUnits|ODSName,ScheduleVarIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(283, FLD_SchedulePerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost, "", "", 4020, FieldAccess.None, null,
			null, FieldRollupType.CALC,
			ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_PlannedValueCost,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(284,
			FLD_SchedulePerformanceIndexLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_PlannedValueLaborUnits, "", "",
			4020, FieldAccess.None, null, null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueLaborUnits
			+ "," + ActivityDef.FLD_PlannedValueLaborUnits, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "exposed,true|filterable,false"
			+ "|orderable,false|access,ReadOnly|name,SchedulePerformanceIndexLaborUnits|ODSName,SchedulePerfIndexLaborUnits", SpreadType.None, SpreadCategory.None),
		new FieldDef(285,
			FLD_ToCompletePerformanceIndex,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost +
					"," + ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, "", "", 4020, FieldAccess.None, null,
					null, FieldRollupType.CALC, ActivityDef.FLD_EarnedValueCost + "," + ActivityDef.FLD_ActualCost + "," +
					ActivityDef.FLD_BudgetAtCompletion + "," + ActivityDef.FLD_EstimateAtCompletionCost, null, 1111, null,
					false, false, false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ToCompletePerformanceIndex", SpreadType.None, SpreadCategory.None),
		new FieldDef(286, FLD_VarianceAtCompletion,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BudgetAtCompletion + "," +
					ActivityDef.FLD_EstimateAtCompletionCost, "", "", 4002, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(287, FLD_VarianceAtCompletionLaborUnits,
			ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLPlannedLaborUnits + "," + ActivityDef.FLD_BL1PlannedLaborUnits + ","
					+ ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
					ActivityDef.FLD_UseProjectBaselineForEV,"", "", 4003, FieldAccess.None, null, null,
					FieldRollupType.SUM, null, null, 1111, null, false, false,
					false, false, null, null, null, null, null, null, null,
					"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionLaborUnitsVariance", SpreadType.None, SpreadCategory.None),
		new FieldDef(288,
			FLD_ConstraintDate2, "=task.cstr_date2", "", "", 4001,
			FieldAccess.None, null, null, FieldRollupType.NONE, null, null,
			1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|name,SecondaryConstraintDate|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			289, FLD_ConstraintType2,
			"=task.cstr_type2", "", "", 4011, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, "ConstraintType", FieldDef.parseNumber("12"), null, null,
			"filterable,true|orderable,true|name,SecondaryConstraintType|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(290, FLD_NotesToResources, "=tasknote.task_notes",
			"", "", 4018, FieldAccess.None, null, null,
			FieldRollupType.NONE, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,NotesToResources|ODSExposed,false|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			291,
			FLD_TaskNotesToResourcesId, "=tasknote.task_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(292, FLD_TaskNotesToResourcesProjectId,
			"=tasknote.proj_id", "", "", 4006, FieldAccess.ServerOnly,
			null, null, FieldRollupType.NONE, null, null, 1111, null, false,
			false, false, false, null, null, null, null, null, null,
			null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(293, FLD_Feedback, "=taskfdbk.task_fdbk", "", "", 4018,
			FieldAccess.None, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|name,Feedback|ODSExposed,false|isActual,true", SpreadType.None, SpreadCategory.None),
		new FieldDef(294, FLD_TaskFeedbackId, "=taskfdbk.task_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			295,
			FLD_TaskFeedbackProjectId, "=taskfdbk.proj_id", "", "", 4006,
			FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null,
			null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(296, FLD_ActivityCount, "=1", "", "", 4007,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(297, FLD_UnreadCommentCount, "ActivityId", "", "", 4007,
            FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111,
            null, false, false, false, false, null, null, null,
            null, null, null, null, "name,UnreadCommentCount|filterable,false|orderable,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			298,
			FLD_ActivityCompletedCount, FLD_ActivityStatus, "",
			"", 4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(299, FLD_ActivityInProgressCount,
			FLD_ActivityStatus, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(300, FLD_ActivityNotStartedCount,
			FLD_ActivityStatus, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		/* These fields are used to keep track of the last BL activity counts */new FieldDef(
			301,
			FLD_BLActivityCompletedCount, FLD_SchedulePercentComplete,
			"", "", 4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(302, FLD_BLActivityInProgressCount,
			FLD_SchedulePercentComplete, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(303, FLD_BLActivityNotStartedCount,
			FLD_SchedulePercentComplete, "", "", 4007, FieldAccess.ReadOnly,
			null, null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(304, FLD_AssignmentCount, "ActivityId", "", "",
			4007, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null,
			false, false, false, false, null, null, null,
			null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(305,
			FLD_StepCount, "ActivityId", "", "", 4007, FieldAccess.None, null,
			null, FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			306,
			FLD_StepsCompleted, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			307,
			FLD_StepsInProgress, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
		new FieldDef(
			308,
			FLD_StepsNotStarted, "ActivityId", "", "", 4007,
			FieldAccess.None, null, null,
			FieldRollupType.SUM, null, null, 1111,
			null, false, false, false, false, null, null,
			null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        /* Float path fields */ new FieldDef(309, FLD_FloatPath, "=task.float_path", "", "", 4007,
            FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,FloatPath|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(310, FLD_FloatPathOrder, "=task.float_path_order", "", "", 4007,
            FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,FloatPathOrder|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(311, FLD_ActualThisPeriodExpenseCost, FLD_ActualExpenseCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(312, FLD_ThisPeriodEarnedValueLaborUnits, FLD_EarnedValueLaborUnits + "," + FLD_ActivityId, "", "", 4003,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(313, FLD_ThisPeriodEarnedValueCost, FLD_EarnedValueCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(314, FLD_ThisPeriodPlannedValueLaborUnits, FLD_PlannedValueLaborUnits + "," + FLD_ActivityId, "", "", 4003,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(315, FLD_ThisPeriodPlannedValueCost, FLD_PlannedValueCost + "," + FLD_ActivityId, "", "", 4002,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(316, FLD_PeriodBasedThisPeriodValues, FLD_ActualThisPeriodExpenseCost + "," + FLD_ThisPeriodEarnedValueLaborUnits +
            "," + FLD_ThisPeriodEarnedValueCost + "," + FLD_ThisPeriodPlannedValueLaborUnits + "," + FLD_ThisPeriodPlannedValueCost
            , "EarnedValueLaborUnits,EarnedValueCost,PlannedValueLaborUnits,PlannedValueCost", "", 1111,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, true, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(317, FLD_PastPeriodActualCount,
            "=(select count(*) from taskfin where taskfin.task_id = task.task_id)",
            "", "", 4007, FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        /* Sums to date of the past period actuals */new FieldDef(
            318, FLD_TotalPastPeriodLaborUnits,
            ActivityDef.FLD_ActivityId + "", "", "", 4003, FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(319, FLD_TotalPastPeriodNonLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(320, FLD_TotalPastPeriodLaborCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(321, FLD_TotalPastPeriodNonLaborCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(322, FLD_TotalPastPeriodMaterialCost, ActivityDef.FLD_ActivityId + "", "", "", 4002,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(323, FLD_TotalPastPeriodExpenseCost, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(324, FLD_TotalPastPeriodPlannedValueLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(325, FLD_TotalPastPeriodPlannedValueCost, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(326, FLD_TotalPastPeriodEarnedValueLaborUnits, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(327, FLD_TotalPastPeriodEarnedValueCostBCWP, ActivityDef.FLD_ActivityId + "", "", "", 4003,
            FieldAccess.ServerOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false,
            null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(328, FLD_TotalPastPeriodValues, FLD_TotalPastPeriodLaborUnits + "," + FLD_TotalPastPeriodLaborCost +
            "," + FLD_TotalPastPeriodNonLaborUnits + "," + FLD_TotalPastPeriodNonLaborCost + "," + FLD_TotalPastPeriodMaterialCost +
            "," + FLD_TotalPastPeriodExpenseCost + "," + FLD_TotalPastPeriodEarnedValueCostBCWP + "," + FLD_TotalPastPeriodEarnedValueLaborUnits +
            "," + FLD_TotalPastPeriodPlannedValueCost + "," + FLD_TotalPastPeriodPlannedValueLaborUnits
            , "", "", 1111,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, true, false, false, null, null,
            null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(329, FLD_CreateDate, "=task.create_date", "", "", 4001,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,CreateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(330, FLD_LastUpdateDate, "=task.update_date", "", "", 4001,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(331, FLD_CreateUser, "=task.create_user", "", "", 4010,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,CreateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(332, FLD_LastUpdateUser, "=task.update_user", "", "", 4010,
            FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111,
            null, false, false, false, false, null, null,
            null, null, null, null, null, "name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		/* baseline 1 start */new FieldDef(333,
			FLD_BL1StartDate, FLD_StartDate + "," + FLD_PlannedStart + ",BLCommon", "", "", 4015, FieldAccess.None, null, null,
			FieldRollupType.MIN, null, null, 1111, null, true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1StartDate|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* baseline 1 finish */new FieldDef(334, FLD_BL1FinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + ",BLCommon", "",
			"", 4016, FieldAccess.None, null, null, FieldRollupType.MAX, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1FinishDate|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(335, FLD_BL1Duration, FLD_ActivityId + ","
			+ FLD_BL1ActivityId + "," + FLD_BL1CalendarId + ","
			+ FLD_BL1StartDate + "," + FLD_BL1FinishDate + ","
			+ FLD_BL1SuspendDate + "," + FLD_BL1ResumeDate, "", "", 4004,
			FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, FLD_BL1StartDate
			+ ", " + FLD_BL1FinishDate, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1Duration|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		/* based on expense costs above */new FieldDef(
			336, FLD_Var1ExpenseCost, FLD_BL1PlannedExpenseCost + "," + FLD_AtCompletionExpenseCost, "", "", 4002,
			FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,ExpenseCost1Variance|access,ReadOnly|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on labor costs above */new FieldDef(
			337, FLD_Var1LaborCost, FLD_BL1PlannedLaborCost + "," + FLD_AtCompletionLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on non labor costs above */new FieldDef(
			338, FLD_Var1NonLaborCost, FLD_BL1PlannedNonLaborCost + "," + FLD_AtCompletionNonLaborCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,NonLaborCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on material costs above */new FieldDef(
			339, FLD_Var1MaterialCost, FLD_BL1PlannedMaterialCost + "," + FLD_AtCompletionMaterialCost, "", "", 4002, FieldAccess.ReadOnly, null,
			null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,MaterialCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on costs above */new FieldDef(340,
			FLD_Var1Cost, FLD_BL1PlannedCost + "," + FLD_AtCompletionCost,
			"", "", 4002, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,TotalCost1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(341,
			FLD_Var1LaborUnits, FLD_BL1PlannedLaborUnits + "," + FLD_AtCompletionLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|name,LaborUnits1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(342,
			FLD_Var1NonLaborUnits, FLD_BL1PlannedNonLaborUnits + "," + FLD_AtCompletionNonLaborUnits,
			"", "", 4003, FieldAccess.ReadOnly, null, null,
			FieldRollupType.SUM, null, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnits1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			343, FLD_Var1Duration, FLD_BL1Duration + "," + FLD_AtCompletionDuration,
			"", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, FLD_BL1Duration
			+ "," + FLD_AtCompletionDuration, null, 1111, null, false, false, false,
			false, null, null, null, null, null, null, null, "filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,Duration1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(344,
			FLD_Var1StartDate, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BL1StartDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_CalendarId + ',' + FLD_StartDate + ',' + FLD_BL1StartDate, null, 1111, null, false, false, false, false, null, null,
			null, null, null, null, null, "filterable,false|orderable,false|access,ReadOnly|name,StartDate1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		new FieldDef(345,
			FLD_Var1FinishDate, FLD_CalendarId + ',' + FLD_FinishDate + ',' + FLD_BL1FinishDate,
			"", "", 4004, FieldAccess.None, null, null,
			FieldRollupType.CALC, FLD_FinishDate + ',' + FLD_BL1FinishDate,
			null, 1111, null, false, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|access,ReadOnly|name,FinishDate1Variance|group,Baseline", SpreadType.None, SpreadCategory.None),
		/* based on baseline 1 */new FieldDef(
			346, FLD_BL1PlannedExpenseCost,
			FLD_PlannedExpenseCost + ",BLCommon",
			"", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null,
			null, 1111, null, true, false, false, false, null, null,
			null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedExpenseCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(347, FLD_BL1PlannedLaborCost, FLD_PlannedLaborCost + ",BLCommon", "", "", 4002,
			FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111,
			null, true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedLaborCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(348, FLD_BL1PlannedNonLaborCost, FLD_PlannedNonLaborCost + ",BLCommon", "",
			"", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true,
			false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedNonLaborCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			349, FLD_BL1PlannedMaterialCost,
			FLD_PlannedMaterialCost + ",BLCommon",
			"", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, true, false,
			false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedMaterialCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			350, FLD_BL1PlannedCost, FLD_PlannedCost + ",BLCommon", "", "",
			4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedTotalCost|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(351, FLD_BL1PlannedLaborUnits, FLD_PlannedLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedLaborUnits|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(352, FLD_BL1PlannedNonLaborUnits, FLD_PlannedNonLaborUnits + ",BLCommon", "",
			"", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null,
			true, false, false, false, null, null, null, null, null, null,
			null, "filterable,false|orderable,false|name,Baseline1PlannedNonLaborUnits|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(
			353, FLD_BL1PlannedDuration,
			FLD_PlannedDuration + ",BLCommon", "", "", 4004, FieldAccess.ReadOnly, null, null,
			FieldRollupType.CALC, FLD_BL1StartDate + "," + FLD_BL1FinishDate, null, 1111, null, true, false, false,
			false, null, null, null, null, null, null, null,
			"filterable,false|orderable,false|name,Baseline1PlannedDuration|access,ReadOnly|group,Baseline|ODSExposed,false", SpreadType.None, SpreadCategory.None),
		new FieldDef(354, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", "", "", 4017, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null,
			"name,IsBaseline|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
		new FieldDef(355, FLD_IsTemplate, "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", "", "", 4017, FieldAccess.ServerOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null,
            "name,IsTemplate|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(356, FLD_BL1ActivityCompletedCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId
            + "," + ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate + "," + ActivityDef.FLD_DataDate, "", "",
            4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(357, FLD_BL1ActivityInProgressCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
            ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate
            + "," + ActivityDef.FLD_DataDate, "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(358, FLD_BL1ActivityNotStartedCount, ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_CalendarId
            + "," + ActivityDef.FLD_BL1StartDate + "," + ActivityDef.FLD_BL1FinishDate
            + "," + ActivityDef.FLD_DataDate, "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(359, FLD_ParentWbsId, "=projwbs.parent_wbs_id", "", "", 4006,
            FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false,
            false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(360, FLD_SequenceNum, "=projwbs.seq_num", "", "", 4007, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false,
            null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(
            361, FLD_OwnerNamesArray,
            ActivityDef.FLD_Owners + ", " + ActivityDef.FLD_OwnerIDArray, "", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            true, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(
            362, FLD_OwnerIDArray,
            ActivityDef.FLD_Owners,	"", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            true, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        new FieldDef(
            363, FLD_Owners,
            ActivityDef.FLD_ActivityId, "", "", 4026, FieldAccess.None,
            null, null, FieldRollupType.NONE, null, null, 1111, null,
            false, false, false, false, null, null, null, null,
            null, null, null, null, SpreadType.None, SpreadCategory.None),
        /* Primary live spread of the activity */
        new FieldDef(364, FLD_ActivitySpread,
            ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
            ActivityDef.FLD_PlannedLaborUnits + "," + ActivityDef.FLD_PlannedNonLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits + "," + ActivityDef.FLD_ActualNonLaborUnits + "," +
		    ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_RemainingNonLaborUnits + "," + ActivityDef.FLD_PlannedLaborCost + "," +
		    ActivityDef.FLD_PlannedNonLaborCost + "," + ActivityDef.FLD_PlannedMaterialCost + "," + ActivityDef.FLD_PlannedExpenseCost + "," + ActivityDef.FLD_PlannedCost + "," +
			ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_ActualExpenseCost + "," +
			ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost + "," + ActivityDef.FLD_RemainingMaterialCost  + "," +
			ActivityDef.FLD_RemainingExpenseCost + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_AtCompletionLaborUnits + "," + ActivityDef.FLD_AtCompletionNonLaborUnits + "," +
			ActivityDef.FLD_AtCompletionLaborCost + "," + ActivityDef.FLD_AtCompletionNonLaborCost + "," + ActivityDef.FLD_PlannedStart + "," + ActivityDef.FLD_PlannedFinish + "," +
			ActivityDef.FLD_RemainingStart + "," + ActivityDef.FLD_RemainingFinish + "," + ActivityDef.FLD_RemainingLateStart + "," + ActivityDef.FLD_RemainingLateFinish + "," +
			ActivityDef.FLD_ActualStart + "," + ActivityDef.FLD_ActualFinish + "," + ActivityDef.FLD_ProjectRemainingStart + "," + ActivityDef.FLD_ActivityStatus + "," +
			ActivityDef.FLD_ActualProgressDate + "," + ActivityDef.FLD_SuspendDate + "," + ActivityDef.FLD_ResumeDate + "," + ActivityDef.FLD_PlannedDuration + "," +
			ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_RemainingDuration + "," + ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueCost + "," +
			ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_EstimateToComplete + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits  + "," +
			ActivityDef.FLD_PlannedValueCost + "," + ActivityDef.FLD_PlannedValueLaborUnits +
			"," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_EstimateAtCompletionCost + "," + ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
			ActivityDef.FLD_RemainingLateDuration + "," + ActivityDef.FLD_RemainingLateLaborUnits + "," +
			ActivityDef.FLD_RemainingLateNonLaborUnits + "," + ActivityDef.FLD_RemainingLateCost + "," +
			ActivityDef.FLD_RemainingLateExpenseCost + "," + ActivityDef.FLD_RemainingLateLaborCost + "," + ActivityDef.FLD_RemainingLateNonLaborCost + "," +
			ActivityDef.FLD_RemainingLateMaterialCost, "", "", 4022, FieldAccess.ReadOnly, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null,
            null, null, null, null, null,
            "filterable,false|orderable,false|name,ActivitySpread|access,ReadOnly|ODSExposed,false|spreadDefinition,ActivitySpreadDef|primarySpread,true",
            SpreadType.Live, SpreadCategory.ByBase),
        /* Live spread including the this-period values */new FieldDef(
            365, FLD_PeriodPerformanceSpread,
            ActivityDef.FLD_ActivityId + "," + ActivityDef.FLD_BLActivityId + "," + ActivityDef.FLD_BL1ActivityId + "," + ActivityDef.FLD_CalendarId + "," +
                    ActivityDef.FLD_PlannedLaborUnits + "," + ActivityDef.FLD_PlannedNonLaborUnits + "," + ActivityDef.FLD_ActualLaborUnits + "," + ActivityDef.FLD_ActualNonLaborUnits + "," +
                    ActivityDef.FLD_RemainingLaborUnits + "," + ActivityDef.FLD_RemainingNonLaborUnits + "," + ActivityDef.FLD_PlannedLaborCost + "," +
                    ActivityDef.FLD_PlannedNonLaborCost + "," + ActivityDef.FLD_PlannedMaterialCost + "," + ActivityDef.FLD_PlannedExpenseCost + "," + ActivityDef.FLD_PlannedCost + "," +
                    ActivityDef.FLD_ActualLaborCost + "," + ActivityDef.FLD_ActualNonLaborCost + "," + ActivityDef.FLD_ActualMaterialCost + "," + ActivityDef.FLD_ActualExpenseCost + "," +
                    ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_RemainingLaborCost + "," + ActivityDef.FLD_RemainingNonLaborCost + "," + ActivityDef.FLD_RemainingMaterialCost  + "," +
                    ActivityDef.FLD_RemainingExpenseCost + "," + ActivityDef.FLD_RemainingCost + "," + ActivityDef.FLD_AtCompletionLaborUnits + "," + ActivityDef.FLD_AtCompletionNonLaborUnits + "," +
                    ActivityDef.FLD_AtCompletionLaborCost + "," + ActivityDef.FLD_AtCompletionNonLaborCost + "," + ActivityDef.FLD_PlannedStart + "," + ActivityDef.FLD_PlannedFinish + "," +
                    ActivityDef.FLD_RemainingStart + "," + ActivityDef.FLD_RemainingFinish + "," + ActivityDef.FLD_RemainingLateStart + "," + ActivityDef.FLD_RemainingLateFinish + "," +
                    ActivityDef.FLD_ActualStart + "," + ActivityDef.FLD_ActualFinish + "," + ActivityDef.FLD_ProjectRemainingStart + "," + ActivityDef.FLD_ActivityStatus + "," +
                    ActivityDef.FLD_ActualProgressDate + "," + ActivityDef.FLD_SuspendDate + "," + ActivityDef.FLD_ResumeDate + "," + ActivityDef.FLD_PlannedDuration + "," +
                    ActivityDef.FLD_ActualDuration + "," + ActivityDef.FLD_RemainingDuration + "," + ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueCost + "," +
                    ActivityDef.FLD_AtCompletionDuration + "," + ActivityDef.FLD_EarnedValueLaborUnits + "," + ActivityDef.FLD_EstimateToComplete + "," + ActivityDef.FLD_EstimateToCompletionLaborUnits  + "," +
                    ActivityDef.FLD_PlannedValueCost + "," + ActivityDef.FLD_PlannedValueLaborUnits +
                    "," + ActivityDef.FLD_ActualCost + "," + ActivityDef.FLD_EstimateAtCompletionCost + "," + ActivityDef.FLD_EstimateAtCompletionLaborUnits + "," +
                    ActivityDef.FLD_RemainingLateDuration + "," + ActivityDef.FLD_RemainingLateLaborUnits + "," +
                    ActivityDef.FLD_RemainingLateNonLaborUnits + "," + ActivityDef.FLD_RemainingLateCost + "," +
                    ActivityDef.FLD_RemainingLateExpenseCost + "," + ActivityDef.FLD_RemainingLateLaborCost + "," + ActivityDef.FLD_RemainingLateNonLaborCost + "," +
                    ActivityDef.FLD_RemainingLateMaterialCost + "," + ActivityDef.FLD_ActualThisPeriodLaborCost + "," + ActivityDef.FLD_ActualThisPeriodNonLaborCost + "," +
                    ActivityDef.FLD_ActualThisPeriodMaterialCost + "," + ActivityDef.FLD_ActualThisPeriodExpenseCost + "," + ActivityDef.FLD_ActualThisPeriodLaborUnits + "," +
                    ActivityDef.FLD_ActualThisPeriodNonLaborUnits + "," + ActivityDef.FLD_ThisPeriodEarnedValueCost + "," + ActivityDef.FLD_ThisPeriodEarnedValueLaborUnits + "," +
                    ActivityDef.FLD_ThisPeriodPlannedValueCost + "," + ActivityDef.FLD_ThisPeriodPlannedValueLaborUnits + "," + ActivityDef.FLD_ActivitySpread, "", "", 4022, FieldAccess.None, null, null,
            FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null,
            null, null, null, null, null, null, SpreadType.Live, SpreadCategory.ByBase)

    };

/**
 * Unlike the tables above, this one is not final, so it can be reassigned after class
 * initialization. Code that reads it cannot assume it keeps the value assigned at start-up.
 */

    /** Fields used for search */
	private static String[] lookupNames = new String[] { FLD_WbsName, FLD_WbsShortName, FLD_ProjectIdName, FLD_ProjectName, FLD_CostAccountIDNamesList, FLD_CostAccountNamesList, FLD_ResponsibleManager, FLD_CalendarName, FLD_PrimaryResourceName, FLD_PrimaryResourceShortName, FLD_ActivityName, FLD_ReviewFeedback };

/**
 * Not final, for the same reason as lookupNames. It may be replaced after initialization.
 */

	/** Field displayed in search results */
	private static String parentKeyName = FLD_ActivityName;

/**
 * Not final either. When it is set, it is expected to line up index for index with fieldNames.
 */

	/** Fields stored with search results (none) */
	private static String[] columnNames = new String[0];

/**
 * Maps a field name to its position in the per-field arrays, not to its numeric ID. A name that is
 * absent gives no entry, so callers must handle a missing value. If two fields share a name, only
 * one index can be kept.
 */

    /**
     * Both maps are built from fieldDefs7 and must be declared after it. Static fields initialise
     * in textual order, so placing them earlier would build them from null.
     */
    private final static Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs7);

/**
 * Maps an alias to a field ID, not to an array position. Do not mix these values up with the ones
 * in fieldIndexByName. An alias that is absent gives no entry.
 */
    /**
     * Lookup from alias to field id, built from the same array as the map above.
     */
    private final static Map<String, Integer> fieldIdByAlias = buildIntegrationFieldNameToIndexMap(fieldDefs7);

	static {
		// The singleton is created last because the constructor passes fieldDefs7,
		// joinedObjectDefs and both maps to super. Creating it higher up would hand the superclass
		// nulls.
		ACTIVITY_DEF = new ActivityDef();
	}

	/**
	 * Creates the one and only instance of ActivityDef.
	 */
	// fieldDefs holds the FieldDef of each key field id, at the same index as fieldIds.
	static {
		FieldDef[] keyDefs = new FieldDef[fieldIds.length];
		for (int i = 0; i < fieldIds.length; i++)
			keyDefs[i] = fieldDefs7[fieldIds[i]];
		fieldDefs = keyDefs;
	}

	/**
	 * Cost fields are the fields of type Cost (4002), as in the other definitions.
	 */
	private static final Set<String> ACTIVITY_COST_FIELDS;
	static {
		Set<String> cfs = new HashSet<String>();
		for (FieldDef fieldDef : fieldDefs7)
			if (fieldDef.getLogicalType() == 4002)
				cfs.add(fieldDef.getName());
		ACTIVITY_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	@Override
	public Set<String> getCostFields() {
		return ACTIVITY_COST_FIELDS;
	}

	private ActivityDef() {
		// Key field index 0 is ActivityId, and the parent key is WbsId. The two -1 arguments are
		// passed unchanged.
		super(ACTIVITY_BO_NAME, ACTIVITY_SERVER_BO_NAME, ACTIVITY_INTEGRATION_BO_NAME,
			boNameBase,
			true, true, fieldIds[0], alternateKeyIndexes.length > 0 ? alternateKeyIndexes[0] : -1, -1, -1, fieldDefs7, fieldIndexByName,
                fieldIdByAlias,
                joinedObjectDefs, fieldNames, parentObjectName,
                true, "Activity", null, false);
		// ProjectId and ActivityCode together are unique
		m_uniqueConstraints = new UniqueConstraintDef[]{new UniqueConstraintDef(this, new int[]{4, 28}, "null")};
	}


	//================================================================================
	// Overridden methods
	//--------------------------------------------------------------------------------

	/**
	 * For troubleshooting.
	 * @return A label naming this business object
	*/
	@Override
	public String toString() {
		// A fixed label, the same for every call.
		return "BusinessObjectDef[Activity]";
	}

	/**
	 * Activities can always be created through this definition.
	 */
	public boolean canCreate() {
		return true;
	}

	/**
	 * Returns the shared lookupNames array itself, not a copy, so callers must not modify it.
	 */
	public String[] getSearchIndices() {
		return lookupNames;
	}

	/**
	 * Search results display the activity name.
	 */
	public String getSearchDisplayField() {
		return parentKeyName;
	}

	/**
	 * Returns an empty array, so no extra fields are stored with search results.
	 */
	public String[] getSearchStoredFields() {
		return columnNames;
	}
}
