/*
 * Defines the schema of the Activity business object and exposes it as a single shared
 * ActivityDef. For every attribute it declares an ID_ number and an FLD_ name. The fieldDefs array
 * then gives each attribute its source: either an "="-prefixed column or SQL expression, or a list
 * of the other fields it is built from. Each entry also carries its rollup, default, length, range
 * and integration settings. joinedObjectDefs lists the tables those sources reach. Class
 * initialization runs top to bottom: names are assigned, the arrays are built, the lookup maps are
 * built, and only then is ACTIVITY_DEF constructed. Its constructor hands all of these to
 * StaticBusinessObjectDef and adds the unique constraint on fields 8 and 46.
 */
package com.pelsavia.bo.schema.def;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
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
import java.util.Map;

/**
 * Schema definition of the activity business object: its names and the ID and name
 * of each of its fields.
 */
public class ActivityDef extends StaticBusinessObjectDef {

    /**
     * Serialization version stamp; Java reads it only if the class is serializable, and then a
     * changed value makes streams written with the old value fail to load.
     */
    private static final long serialVersionUID = -977736396L;

    /*
   * Public Constants - Business object and column names
   */
    public static final String ACTIVITY_BO_NAME = ("Activity");
    /**
     * All three names are "Activity" and go to the constructor as its first three arguments;
     * ACTIVITY_BO_NAME is also the third argument of every JoinedObjectDef below.
     */
    public static final String ACTIVITY_SERVER_BO_NAME = ("Activity");
    /**
     * A parenthesized string literal is still a compile-time constant, so classes that reference
     * this name get the text copied in when they compile.
     */
    public static final String ACTIVITY_INTEGRATION_BO_NAME = ("Activity");

    /*
   * Private Constants - Schema object definition.
   */
    private static final String baseBoName = "task";
    /**
     * Fifth constructor argument; baseBoName "task", passed fourth, matches the task alias that
     * most "=" sources and every join condition qualify their activity columns with.
     */
    private static final String databaseName = "PMDB";
    /**
     * Passed as the last constructor argument, so ActivityDef supplies no data source name of its
     * own.
     */
    private static final String dataSourceName = null;

    /**
     * Attribute numbers start at 0 and equal the first FieldDef argument of the matching fieldDefs
     * entry, whose array position is the same number. ID_ constants stop at 356, while fieldDefs
     * continues to 525 using bare literals. Field 0 reads =discussion.discussion_id through the
     * unnamed join to ActivityComment on field 3, and it is ReadOnly.
     */
    public static final int ID_CommentId = 0;
    /*
   * Public Constants - Field Names and Labels.
   */
    public static final String FLD_CommentId = "CommentId";
    /**
     * Field 1 reads =discussion.delete_date, ReadOnly, through the same discussion join as field
     * 0.
     */
    public static final int ID_DeleteDate = 1;
    /**
     * Names declared with a literal initializer are compile-time constants that the compiler
     * copies into every class using them, so a renamed value reaches those classes only after they
     * are recompiled; the blank finals assigned later in the static block are not copied this way.
     */
    public static final String FLD_DeleteDate = "DeleteDate";
    /**
     * Field 2 reads =discussion.delete_user; it is the last of the three ReadOnly discussion
     * columns that open the array.
     */
    public static final int ID_DeleteUser = 2;
    public static final String FLD_DeleteUser = "DeleteUser";
    /**
     * Field 3 reads =task.task_id and is the only entry in keyFieldIds. Its rollup is COUNT, and
     * its integration name is ObjectId with eventing on. The Assignment, step, LeanTask, activity
     * code, predecessor, successor, note, issue, period actual, owner, risk, mitigation and
     * comment joins all key on this number, so renumbering it breaks those int arrays silently.
     */
    public static final int ID_ActivityId = 3;
    /**
     * The literal "ActivityId" heads most of the comma lists in fieldDefs; those lists are plain
     * strings, so a new value here would not reach them.
     */
    public static final String FLD_ActivityId = "ActivityId";
    /**
     * Field 4 reads =task.wbs_id; the Projwbs join keys on it and matches both wbs_id and proj_id,
     * and FLD_WbsId is the single entry of parentKeyFields.
     */
    public static final int ID_WbsId = 4;
    public static final String FLD_WbsId = "WbsId";
    /**
     * Field 5 reads =projwbs.wbs_name through the Projwbs join, ReadOnly, with a maximum length of
     * 100; it is a search index.
     */
    public static final int ID_WbsName = 5;
    public static final String FLD_WbsName = "WbsName";
    /**
     * Field 6 reads =projwbs.wbs_short_name, with a maximum of 40 characters, and is exposed to
     * integration as WBSCode; it is a search index.
     */
    public static final int ID_WbsShortName = 6;
    public static final String FLD_WbsShortName = "WbsShortName";
    /**
     * Field 7 reads the one-character =projwbs.workpackage_flag and is named IsWorkPackage for
     * integration.
     */
    public static final int ID_WorkpackageFlag = 7;
    public static final String FLD_WorkpackageFlag = "WorkpackageFlag";
    /**
     * Field 8 reads =task.proj_id. The Project join keys on it, and the unique constraint in the
     * constructor pairs it with field 46, so this number is also hard-coded there.
     */
    public static final int ID_ProjectId = 8;
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Field 9 reads =project.proj_short_name, the project table reached through the Project join;
     * integration calls it ProjectId, setODS hides it, and it is a search index.
     */
    public static final int ID_ProjectIdName = 9;
    public static final String FLD_ProjectIdName = "ProjectIdName";
    /**
     * Field 10 reads =alias_projwbs.wbs_name; alias_projwbs is the row the WbsOfProject join picks
     * with proj_node_flag='Y', not the activity's own WBS row read by field 5.
     */
    public static final int ID_ProjectName = 10;
    public static final String FLD_ProjectName = "ProjectName";
    /**
     * Field 11 reads =projwbs.status_code with enum name "ProjectStatusCode"; integration names it
     * StatusCode with sourceSchema Projwbs and enumType ProjectStatus.
     */
    public static final int ID_ProjectStatusCode = 11;
    public static final String FLD_ProjectStatusCode = "ProjectStatusCode";
    /**
     * Field 12 has no "=" prefix; its source names the fields ActivityId and WbsId instead of a
     * column.
     */
    public static final int ID_WbsPhase = 12;
    public static final String FLD_WbsPhase = "WbsPhase";
    /**
     * Field 13 lists only ActivityId as its source; it is ReadOnly and a search index.
     */
    public static final int ID_CostAccountIDNamesList = 13;
    public static final String FLD_CostAccountIDNamesList = "CostAccountIDNamesList";
    /**
     * Field 14 also lists only ActivityId, ReadOnly, and is a search index beside field 13.
     */
    public static final int ID_CostAccountNamesList = 14;
    public static final String FLD_CostAccountNamesList = "CostAccountNamesList";
    /**
     * Field 15 reads =projwbs.obs_id; the UserObs and Obs joins both key on this number.
     */
    public static final int ID_ObsId = 15;
    public static final String FLD_ObsId = "ObsId";
    /**
     * Field 16 reads =obs.obs_name; setAuxTables("projwbs") matches the Obs join condition
     * projwbs.obs_id=obs.obs_id, which needs projwbs in the query. It is a search index.
     */
    public static final int ID_ResponsibleManager = 16;
    public static final String FLD_ResponsibleManager = "ResponsibleManager";
    /**
     * Field 17 reads =project.sum_base_proj_id and is named in both the BLCommon and BLCNoCosts
     * lists.
     */
    public static final int ID_ProjectSummaryBLProjectId = 17;
    public static final String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
    /**
     * Field 18 lists the field ProjectId as its source. The WbsOfProject and
     * PortfolioIdForFiltering joins key on 18, and WbsPath lists ProjectWbsId.
     */
    public static final int ID_ProjectWbsId = 18;
    public static final String FLD_ProjectWbsId = "ProjectWbsId";
    /**
     * Field 19 reads =task.clndr_id; the unnamed join to BOCalendar keys on it, and many duration
     * and variance lists name CalendarId.
     */
    public static final int ID_CalendarId = 19;
    public static final String FLD_CalendarId = "CalendarId";
    /**
     * Field 20 reads =project.clndr_id with rollup MIN, and it appears in the CALC rollup list of
     * ActualDuration.
     */
    public static final int ID_ProjectCalendarId = 20;
    public static final String FLD_ProjectCalendarId = "ProjectCalendarId";
    /**
     * Field 21 reads =calendar.clndr_name, ReadOnly, with a maximum of 255 characters; it is a
     * search index.
     */
    public static final int ID_CalendarName = 21;
    public static final String FLD_CalendarName = "CalendarName";
    /**
     * Field 22 reads =task.rsrc_id; the PrimaryResource join keys on it against Resource field 0
     * and exposes the rsrc table to fields 23 and 26 to 28.
     */
    public static final int ID_PrimaryResourceId = 22;
    public static final String FLD_PrimaryResourceId = "PrimaryResourceId";
    /**
     * Field 23 reads =rsrc.rsrc_name with a maximum of 255 characters; it is a search index.
     */
    public static final int ID_PrimaryResourceName = 23;
    public static final String FLD_PrimaryResourceName = "PrimaryResourceName";
    /**
     * Field 24 reads =taskrsrc.rsrc_id from the Assignment join on field 3, so it can take one
     * value per assignment row.
     */
    public static final int ID_ResourceId = 24;
    public static final String FLD_ResourceId = "ResourceId";
    /**
     * Field 25 reads =taskrsrc.role_id through the same Assignment join as field 24.
     */
    public static final int ID_RoleId = 25;
    public static final String FLD_RoleId = "RoleId";
    /**
     * Field 26 reads =rsrc.rsrc_short_name; its integration name is PrimaryResourceId, while field
     * 22 is exposed as PrimaryResourceObjectId.
     */
    public static final int ID_PrimaryResourceShortName = 26;
    public static final String FLD_PrimaryResourceShortName = "PrimaryResourceShortName";
    /**
     * Field 27 reads =rsrc.user_id, ReadOnly, and has no integration attributes.
     */
    public static final int ID_PrimaryResourceUserId = 27;
    public static final String FLD_PrimaryResourceUserId = "PrimaryResourceUserId";
    /**
     * Field 28 reads =rsrc.email_addr with a maximum of 120 characters and access None.
     */
    public static final int ID_PrimaryResourceEmailAddress = 28;
    public static final String FLD_PrimaryResourceEmailAddress = "PrimaryResourceEmailAddress";
    /**
     * Field 29 reads =taskactv.actv_code_type_id through the unnamed ActivityActivityCode join on
     * field 3, whose DeleteMethod is DeleteRow.
     */
    public static final int ID_ActivityCodeTypeId = 29;
    public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
    /**
     * Field 30 reads =taskactv.actv_code_id through the same activity code join as field 29.
     */
    public static final int ID_ActivityCodeId = 30;
    public static final String FLD_ActivityCodeId = "ActivityCodeId";
    /**
     * Fields 31 to 40 read the taskfin table from the ActivityPeriodActual join, and every one
     * rolls up with SUM; field 31 is =taskfin.act_work_qty.
     */
    public static final int ID_FPTypeActualLaborUnits = 31;
    public static final String FLD_FPTypeActualLaborUnits = "FPTypeActualLaborUnits";
    /**
     * Field 32 reads =taskfin.act_work_cost with rollup SUM.
     */
    public static final int ID_FPTypeActualLaborCost = 32;
    public static final String FLD_FPTypeActualLaborCost = "FPTypeActualLaborCost";
    /**
     * Field 33 reads =taskfin.act_equip_qty with rollup SUM.
     */
    public static final int ID_FPTypeActualNonLaborUnits = 33;
    public static final String FLD_FPTypeActualNonLaborUnits = "FPTypeActualNonLaborUnits";
    /**
     * Field 34 reads =taskfin.act_equip_cost with rollup SUM.
     */
    public static final int ID_FPTypeActualNonLaborCost = 34;
    public static final String FLD_FPTypeActualNonLaborCost = "FPTypeActualNonLaborCost";
    /**
     * Field 35 reads =taskfin.act_mat_cost; it is the only taskfin field here whose access is
     * ReadOnly instead of None.
     */
    public static final int ID_FPTypeActualMaterialCost = 35;
    public static final String FLD_FPTypeActualMaterialCost = "FPTypeActualMaterialCost";
    /**
     * Field 36 reads =taskfin.act_expense_cost with rollup SUM.
     */
    public static final int ID_FPTypeActualExpenseCost = 36;
    public static final String FLD_FPTypeActualExpenseCost = "FPTypeActualExpenseCost";
    /**
     * Field 37 reads =taskfin.bcwp with rollup SUM.
     */
    public static final int ID_FPTypeEarnedValueCostBCWP = 37;
    public static final String FLD_FPTypeEarnedValueCostBCWP = "FPTypeEarnedValueCostBCWP";
    /**
     * Field 38 reads =taskfin.perfm_work_qty with rollup SUM.
     */
    public static final int ID_FPTypeEarnedValueLaborUnits = 38;
    public static final String FLD_FPTypeEarnedValueLaborUnits = "FPTypeEarnedValueLaborUnits";
    /**
     * Field 39 reads =taskfin.bcws with rollup SUM.
     */
    public static final int ID_FPTypePlannedValueCost = 39;
    public static final String FLD_FPTypePlannedValueCost = "FPTypePlannedValueCost";
    /**
     * Field 40 reads =taskfin.sched_work_qty with rollup SUM, closing the taskfin group.
     */
    public static final int ID_FPTypePlannedValueLaborUnits = 40;
    public static final String FLD_FPTypePlannedValueLaborUnits = "FPTypePlannedValueLaborUnits";
    /**
     * Field 41 lists ActivityId as its source and is limited to one character.
     */
    public static final int ID_HasLaborAssignment = 41;
    public static final String FLD_HasLaborAssignment = "HasLaborAssignment";
    /**
     * Field 42 matches field 41: it lists ActivityId and is limited to one character.
     */
    public static final int ID_HasNonLaborAssignment = 42;
    public static final String FLD_HasNonLaborAssignment = "HasNonLaborAssignment";
    /**
     * Field 43 reads =task.task_name with default "New Activity" and a maximum of 120 characters.
     * Integration marks it notEmpty and names it Name. It is searchDisplayField and one of the
     * searchIndices.
     */
    public static final int ID_ActivityName = 43;
    public static final String FLD_ActivityName = "ActivityName";
    /**
     * Field 44 reads =task.task_type with enum name "ActivityType", a maximum of 10 characters,
     * and a default taken from ActivityType.getActivityType("tt_task").toString(); that call runs
     * while fieldDefs is built during class initialization.
     */
    public static final int ID_ActivityType = 44;
    public static final String FLD_ActivityType = "ActivityType";
    /**
     * Field 45 maps task.task_type through decode: TT_Task 1, TT_Rsrc 2, TT_LOE 3, TT_Mile 4,
     * TT_FinMile 5, TT_WBS 6, anything else 1. So a milestone sorts as 4, and an unknown type
     * sorts with ordinary tasks.
     */
    public static final int ID_SortActivityType = 45;
    public static final String FLD_SortActivityType = "SortActivityType";
    /**
     * Field 46 reads =task.task_code with default "Activity code", a maximum of 40 characters, and
     * lengthConstraint MaxActivityIdLength. It pairs with field 8 in the unique constraint. The
     * baseline join matches it case-insensitively with
     * LOWER(task.task_code)*=LOWER(blalias_task.task_code).
     */
    public static final int ID_ActivityCode = 46;
    public static final String FLD_ActivityCode = "ActivityCode";
    /**
     * Field 47 reads =task.est_wt with default "1" and integration name EstimatedWeight.
     */
    public static final int ID_EstimatedWeight = 47;
    public static final String FLD_EstimatedWeight = "EstimatedWeight";
    /**
     * Field 48 reads =task.auto_compute_act_flag, one character, default "N"; integration calls it
     * AutoComputeActuals.
     */
    public static final int ID_AutoComputeActualFlag = 48;
    public static final String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";
    /**
     * Field 49 reads =task.control_updates_flag, default "N"; the column name differs from the
     * field name, so a search for the column will not find "ReviewRequired".
     */
    public static final int ID_ReviewRequired = 49;
    public static final String FLD_ReviewRequired = "ReviewRequired";
    /**
     * Field 50 reads =task.lock_plan_flag, one character, default "N", with no integration
     * attributes.
     */
    public static final int ID_LockPlanFlag = 50;
    public static final String FLD_LockPlanFlag = "LockPlanFlag";
    /**
     * Field 51 reads =task.priority_type, maximum 12, default from ActivityPriority "pt_normal";
     * integration exposes it as LevelingPriority with enumType LevelingPriority.
     */
    public static final int ID_ActivityPriority = 51;
    public static final String FLD_ActivityPriority = "ActivityPriority";
    /**
     * Field 52 decodes priority_type: PT_Top 1, PT_High 2, PT_Normal 3, PT_Low 4, PT_Lowest 5,
     * else 1. An unrecognized value therefore sorts with PT_Top.
     */
    public static final int ID_SortActivityPriority = 52;
    public static final String FLD_SortActivityPriority = "SortActivityPriority";
    /**
     * Field 53 reads =task.review_type, maximum 12, default from ReviewStatus "rv_ok", with
     * integration access Full.
     */
    public static final int ID_ReviewStatus = 53;
    public static final String FLD_ReviewStatus = "ReviewStatus";
    /**
     * Field 54 reads =task.review_end_date; FieldAccess is None, but its integration attributes
     * mark it ReadOnly.
     */
    public static final int ID_ReviewFinishDate = 54;
    public static final String FLD_ReviewFinishDate = "ReviewFinishDate";
    /**
     * Field 55 reads =task.rev_fdbk_flag, default "N"; integration names it IsNewFeedback and
     * flags isActual. It is a search index.
     */
    public static final int ID_ReviewFeedback = 55;
    public static final String FLD_ReviewFeedback = "ReviewFeedback";
    /**
     * Field 56 reads =project.step_complete_flag, one character, and PhysicalPercentComplete names
     * it in its source list.
     */
    public static final int ID_ProjectPhysicalPctCptUseSteps = 56;
    public static final String FLD_ProjectPhysicalPctCptUseSteps = "ProjectPhysicalPctCptUseSteps";
    /**
     * Field 57 reads =project.def_cost_per_qty; Costs, PlannedCost, ActualCost, RemainingCost and
     * RemainingLateCost all list DefaultPricePerTime.
     */
    public static final int ID_DefaultPricePerTime = 57;
    public static final String FLD_DefaultPricePerTime = "DefaultPricePerTime";
    /**
     * Field 58 reads =project.plan_start_date and is one of the two fields DataDate lists.
     */
    public static final int ID_ProjectPlannedStart = 58;
    public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
    /**
     * Field 59 reads =project.last_recalc_date; DataDate lists it, and so does ActivitySpread in
     * place of DataDate.
     */
    public static final int ID_ProjectRemainingStart = 59;
    public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";
    /**
     * Field 60 reads the one-character =project.add_act_remain_flag, ReadOnly.
     */
    public static final int ID_ProjectAddActualToRemaining = 60;
    public static final String FLD_ProjectAddActualToRemaining = "ProjectAddActualToRemaining";
    /**
     * Field 61 reads the one-character =project.reset_planned_flag, ReadOnly.
     */
    public static final int ID_ProjectSetPlannedToRemaining = 61;
    public static final String FLD_ProjectSetPlannedToRemaining = "ProjectSetPlannedToRemaining";
    /**
     * Field 62 reads the one-character =project.rem_target_link_flag, ReadOnly.
     */
    public static final int ID_ProjectLinkRemainingToPlanned = 62;
    public static final String FLD_ProjectLinkRemainingToPlanned = "ProjectLinkRemainingToPlanned";
    /**
     * Field 63 reads the one-character =project.act_this_per_link_flag, ReadOnly.
     */
    public static final int ID_ProjectLinkActualThisPeriod = 63;
    public static final String FLD_ProjectLinkActualThisPeriod = "ProjectLinkActualThisPeriod";
    /**
     * Field 64 reads =project.use_project_baseline_flag. The planned value, earned value, budget,
     * estimate and percent-of-planned fields list UseProjectBaselineForEV next to both BL and BL1
     * inputs.
     */
    public static final int ID_UseProjectBaselineForEV = 64;
    public static final String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
    /**
     * Field 65 lists ProjectPlannedStart and ProjectRemainingStart; integration marks it ReadOnly
     * and neither filterable nor orderable. ActualDuration, the planned value fields,
     * SchedulePercentComplete and the BL1 to BL3 count fields all list DataDate.
     */
    public static final int ID_DataDate = 65;
    public static final String FLD_DataDate = "DataDate";
    /**
     * Field 66 lists ActivityId with default "false"; integration names it HasFutureBucketData,
     * and setODS hides it.
     */
    public static final int ID_HasManualCurveAssignment = 66;
    public static final String FLD_HasManualCurveAssignment = "HasManualCurveAssignment";
    /**
     * Field 67 reads =task.target_start_date with rollup MIN; integration names it
     * PlannedStartDate with notNull true.
     */
    public static final int ID_PlannedStart = 67;
    public static final String FLD_PlannedStart = "PlannedStart";
    /**
     * Field 68 reads =task.target_end_date with rollup MAX; BaselineFinish1 and BaselineFinish2
     * fall back to this column.
     */
    public static final int ID_PlannedFinish = 68;
    public static final String FLD_PlannedFinish = "PlannedFinish";
    /**
     * Field 69 reads =task.target_drtn_hr_cnt with default "40" and a lower bound of 0, no upper
     * bound; its CALC rollup lists PlannedStart and PlannedFinish.
     */
    public static final int ID_PlannedDuration = 69;
    public static final String FLD_PlannedDuration = "PlannedDuration";
    /**
     * Field 70 reads =task.target_work_qty, default "0", rollup SUM; PlannedLaborCost is built
     * from its name.
     */
    public static final int ID_PlannedLaborUnits = 70;
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    /**
     * Field 71 reads =task.target_equip_qty, default "0", rollup SUM; PlannedNonLaborCost is built
     * from its name.
     */
    public static final int ID_PlannedNonLaborUnits = 71;
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    /**
     * Field 72 is the SQL sum task.target_work_qty + task.target_equip_qty, ReadOnly; 80 labor
     * plus 16 nonlabor units reads as 96.
     */
    public static final int ID_PlannedUnits = 72;
    public static final String FLD_PlannedUnits = "PlannedUnits";
    /**
     * Field 73 is ServerOnly and lists ActivityId, ProjectId, DefaultPricePerTime, ActivityType,
     * RemainingLateLaborUnits and RemainingLateNonLaborUnits. Every labor, nonlabor and material
     * cost field from 74 to 140 lists Costs.
     */
    public static final int ID_Costs = 73;
    public static final String FLD_Costs = "Costs";
    /**
     * Field 74's source is FLD_PlannedLaborUnits + "," + FLD_Costs, which evaluates to
     * "PlannedLaborUnits,Costs"; it defaults to "0" and rolls up with SUM.
     */
    public static final int ID_PlannedLaborCost = 74;
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    /**
     * Field 75's source is built the same way, giving "PlannedNonLaborUnits,Costs".
     */
    public static final int ID_PlannedNonLaborCost = 75;
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    /**
     * Field 76 lists only Costs; FieldAccess is None, but integration marks it ReadOnly.
     */
    public static final int ID_PlannedMaterialCost = 76;
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    /**
     * Field 77 lists ActivityId, the four planned cost fields, DefaultPricePerTime and
     * ActivityType, is ReadOnly, and integration names it PlannedTotalCost.
     */
    public static final int ID_PlannedCost = 77;
    public static final String FLD_PlannedCost = "PlannedCost";
    /**
     * Field 78 reads =task.act_start_date with rollup MIN and integration isActual.
     */
    public static final int ID_ActualStart = 78;
    public static final String FLD_ActualStart = "ActualStart";
    /**
     * Field 79 reads =task.act_end_date; its rollup is MAXNULL, not the MAX used by the other
     * finish dates, and fields 291 to 294 copy that choice.
     */
    public static final int ID_ActualFinish = 79;
    public static final String FLD_ActualFinish = "ActualFinish";
    /**
     * Field 80 lists ActualStart, ActualFinish, ActivityStatus, DataDate and RemainingStart, and
     * rolls up with MAX.
     */
    public static final int ID_ActualProgressDate = 80;
    public static final String FLD_ActualProgressDate = "ActualProgressDate";
    /**
     * Field 81 lists eight fields, including CalendarId, SuspendDate and ResumeDate. It has a
     * lower bound of 0, and its CALC rollup names ActualProgressDate, ActualStart and
     * ProjectCalendarId.
     */
    public static final int ID_ActualDuration = 81;
    public static final String FLD_ActualDuration = "ActualDuration";
    /**
     * The BL, BL1, BL2 and BL3 variants of a field each list ActivityId, the current field and
     * BLCommon, so within a group the entries differ only in number and name; field 82 lists
     * ActualDuration.
     */
    public static final int ID_BLActualDuration = 82;
    public static final String FLD_BLActualDuration = "BLActualDuration";
    /**
     * Field 83 is the BL1 twin of field 82, with the identical source list.
     */
    public static final int ID_BL1ActualDuration = 83;
    public static final String FLD_BL1ActualDuration = "BL1ActualDuration";
    /**
     * Field 84 is the BL2 twin of field 82.
     */
    public static final int ID_BL2ActualDuration = 84;
    public static final String FLD_BL2ActualDuration = "BL2ActualDuration";
    /**
     * Field 85 is the BL3 twin of field 82.
     */
    public static final int ID_BL3ActualDuration = 85;
    public static final String FLD_BL3ActualDuration = "BL3ActualDuration";
    /**
     * Field 86 reads =task.act_work_qty, default "0", rollup SUM, integration isActual.
     */
    public static final int ID_ActualLaborUnits = 86;
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    /**
     * Field 87 lists ActivityId, ActualLaborUnits and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualLaborUnits = 87;
    public static final String FLD_BLActualLaborUnits = "BLActualLaborUnits";
    /**
     * Field 88 is the BL1 copy of field 87.
     */
    public static final int ID_BL1ActualLaborUnits = 88;
    public static final String FLD_BL1ActualLaborUnits = "BL1ActualLaborUnits";
    /**
     * Field 89 is the BL2 copy of field 87.
     */
    public static final int ID_BL2ActualLaborUnits = 89;
    public static final String FLD_BL2ActualLaborUnits = "BL2ActualLaborUnits";
    /**
     * Field 90 is the BL3 copy of field 87.
     */
    public static final int ID_BL3ActualLaborUnits = 90;
    public static final String FLD_BL3ActualLaborUnits = "BL3ActualLaborUnits";
    /**
     * Field 91 reads =task.act_equip_qty, default "0", rollup SUM, integration isActual.
     */
    public static final int ID_ActualNonLaborUnits = 91;
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    /**
     * Field 92 lists ActivityId, ActualNonLaborUnits and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualNonLaborUnits = 92;
    public static final String FLD_BLActualNonLaborUnits = "BLActualNonLaborUnits";
    /**
     * Field 93 is the BL1 copy of field 92.
     */
    public static final int ID_BL1ActualNonLaborUnits = 93;
    /**
     * First blank final: its value comes from the static block, so this field cannot be used where
     * Java needs a compile-time constant, such as a switch case label or an annotation value.
     */
    public static final String FLD_BL1ActualNonLaborUnits;
    /**
     * Field 94 is the BL2 copy of field 92.
     */
    public static final int ID_BL2ActualNonLaborUnits = 94;
    public static final String FLD_BL2ActualNonLaborUnits;
    /**
     * Field 95 is the BL3 copy of field 92.
     */
    public static final int ID_BL3ActualNonLaborUnits = 95;
    public static final String FLD_BL3ActualNonLaborUnits;
    /**
     * Field 96 is the SQL sum task.act_work_qty + task.act_equip_qty, ReadOnly; 30 plus 5 gives
     * 35.
     */
    public static final int ID_ActualUnits = 96;
    public static final String FLD_ActualUnits = "ActualUnits";
    /**
     * Field 97's source evaluates to "ActualLaborUnits,Costs"; it defaults to "0", rolls up with
     * SUM, and integration marks it notNull.
     */
    public static final int ID_ActualLaborCost = 97;
    public static final String FLD_ActualLaborCost;
    /**
     * Field 98 lists ActivityId, ActualLaborCost and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualLaborCost = 98;
    public static final String FLD_BLActualLaborCost;
    /**
     * Field 99 is the BL1 copy of field 98.
     */
    public static final int ID_BL1ActualLaborCost = 99;
    public static final String FLD_BL1ActualLaborCost;
    /**
     * Field 100 is the BL2 copy of field 98.
     */
    public static final int ID_BL2ActualLaborCost = 100;
    public static final String FLD_BL2ActualLaborCost;
    /**
     * Field 101 is the BL3 copy of field 98.
     */
    public static final int ID_BL3ActualLaborCost = 101;
    public static final String FLD_BL3ActualLaborCost;
    /**
     * Field 102's source evaluates to "ActualNonLaborUnits,Costs", with default "0" and rollup
     * SUM.
     */
    public static final int ID_ActualNonLaborCost = 102;
    public static final String FLD_ActualNonLaborCost;
    /**
     * Field 103 lists ActivityId, ActualNonLaborCost and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualNonLaborCost = 103;
    public static final String FLD_BLActualNonLaborCost;
    /**
     * Field 104 is the BL1 copy of field 103.
     */
    public static final int ID_BL1ActualNonLaborCost = 104;
    public static final String FLD_BL1ActualNonLaborCost;
    /**
     * Field 105 is the BL2 copy of field 103.
     */
    public static final int ID_BL2ActualNonLaborCost = 105;
    public static final String FLD_BL2ActualNonLaborCost;
    /**
     * Field 106 is the BL3 copy of field 103.
     */
    public static final int ID_BL3ActualNonLaborCost = 106;
    public static final String FLD_BL3ActualNonLaborCost;
    /**
     * Field 107 lists only Costs, defaults to "0", and is ReadOnly for integration.
     */
    public static final int ID_ActualMaterialCost = 107;
    public static final String FLD_ActualMaterialCost;
    /**
     * Field 108 lists ActivityId, ActualMaterialCost and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualMaterialCost = 108;
    public static final String FLD_BLActualMaterialCost;
    /**
     * Field 109 is the BL1 copy of field 108.
     */
    public static final int ID_BL1ActualMaterialCost = 109;
    public static final String FLD_BL1ActualMaterialCost;
    /**
     * Field 110 is the BL2 copy of field 108.
     */
    public static final int ID_BL2ActualMaterialCost = 110;
    public static final String FLD_BL2ActualMaterialCost;
    /**
     * Field 111 is the BL3 copy of field 108.
     */
    public static final int ID_BL3ActualMaterialCost = 111;
    public static final String FLD_BL3ActualMaterialCost;
    /**
     * Field 112 lists ActivityId, the four actual cost fields, DefaultPricePerTime and
     * ActivityType; it is ReadOnly with default "0", and integration names it ActualTotalCost.
     */
    public static final int ID_ActualCost = 112;
    public static final String FLD_ActualCost;
    /**
     * Field 113 lists ActivityId, ActualCost and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualCost = 113;
    public static final String FLD_BLActualCost;
    /**
     * Field 114 is the BL1 copy of field 113.
     */
    public static final int ID_BL1ActualCost = 114;
    public static final String FLD_BL1ActualCost;
    /**
     * Field 115 is the BL2 copy of field 113.
     */
    public static final int ID_BL2ActualCost = 115;
    public static final String FLD_BL2ActualCost;
    /**
     * Field 116 is the BL3 copy of field 113.
     */
    public static final int ID_BL3ActualCost = 116;
    public static final String FLD_BL3ActualCost;
    /**
     * Field 117's source is FLD_ActualThisPeriodLaborUnits + "," + FLD_Costs. The first operand is
     * a blank final, so the text "ActualThisPeriodLaborUnits,Costs" comes out only because the
     * static block runs before fieldDefs is built.
     */
    public static final int ID_ActualThisPeriodLaborCost = 117;
    public static final String FLD_ActualThisPeriodLaborCost;
    /**
     * Field 118 is built the same way from FLD_ActualThisPeriodNonLaborUnits and FLD_Costs and
     * defaults to "0".
     */
    public static final int ID_ActualThisPeriodNonLaborCost = 118;
    public static final String FLD_ActualThisPeriodNonLaborCost;
    /**
     * Field 119 lists only Costs, defaults to "0", and is ReadOnly for integration.
     */
    public static final int ID_ActualThisPeriodMaterialCost = 119;
    public static final String FLD_ActualThisPeriodMaterialCost;
    /**
     * Field 120 reads =task.restart_date with rollup MIN; integration names it
     * RemainingEarlyStartDate.
     */
    public static final int ID_RemainingStart = 120;
    public static final String FLD_RemainingStart;
    /**
     * Field 121 reads =task.reend_date with rollup MAX; SelfFinish and the sort-by-finish
     * expressions fall back to this column.
     */
    public static final int ID_RemainingFinish = 121;
    public static final String FLD_RemainingFinish;
    /**
     * Field 122 reads =task.rem_late_start_date with rollup MIN.
     */
    public static final int ID_RemainingLateStart = 122;
    public static final String FLD_RemainingLateStart;
    /**
     * Field 123 reads =task.rem_late_end_date with rollup MAX; RemainingFloat lists it.
     */
    public static final int ID_RemainingLateFinish = 123;
    public static final String FLD_RemainingLateFinish;
    /**
     * Field 124 reads =task.remain_drtn_hr_cnt with default "40" and a lower bound of 0; its CALC
     * rollup lists RemainingStart and RemainingFinish.
     */
    public static final int ID_RemainingDuration = 124;
    public static final String FLD_RemainingDuration;
    /**
     * Field 125 lists ActivityId, RemainingDuration and BLCommon.
     */
    public static final int ID_BLRemainingDuration = 125;
    public static final String FLD_BLRemainingDuration;
    /**
     * Field 126 is the BL1 copy of field 125.
     */
    public static final int ID_BL1RemainingDuration = 126;
    public static final String FLD_BL1RemainingDuration;
    /**
     * Field 127 is the BL2 copy of field 125.
     */
    public static final int ID_BL2RemainingDuration = 127;
    public static final String FLD_BL2RemainingDuration;
    /**
     * Field 128 is the BL3 copy of field 125.
     */
    public static final int ID_BL3RemainingDuration = 128;
    public static final String FLD_BL3RemainingDuration;
    /**
     * Field 129 lists RemainingLateStart and RemainingLateFinish, and its CALC rollup names the
     * same pair.
     */
    public static final int ID_RemainingLateDuration = 129;
    public static final String FLD_RemainingLateDuration;
    /**
     * Field 130 reads =task.remain_work_qty, default "0", rollup SUM.
     */
    public static final int ID_RemainingLaborUnits = 130;
    public static final String FLD_RemainingLaborUnits;
    /**
     * Field 131 lists RemainingLaborUnits as its source, defaults to "0", and is one of the two
     * unit fields the Costs field lists.
     */
    public static final int ID_RemainingLateLaborUnits = 131;
    public static final String FLD_RemainingLateLaborUnits;
    /**
     * Field 132 reads =task.remain_equip_qty, default "0", rollup SUM.
     */
    public static final int ID_RemainingNonLaborUnits = 132;
    public static final String FLD_RemainingNonLaborUnits;
    /**
     * Field 133 lists RemainingNonLaborUnits as its source and is the other unit field listed by
     * Costs.
     */
    public static final int ID_RemainingLateNonLaborUnits = 133;
    public static final String FLD_RemainingLateNonLaborUnits;
    /**
     * Field 134 is the SQL sum task.remain_work_qty + task.remain_equip_qty, ReadOnly, default
     * "0".
     */
    public static final int ID_RemainingUnits = 134;
    public static final String FLD_RemainingUnits;
    /**
     * Field 135's source evaluates to "RemainingLaborUnits,Costs", with default "0" and rollup
     * SUM.
     */
    public static final int ID_RemainingLaborCost = 135;
    public static final String FLD_RemainingLaborCost;
    /**
     * Field 136's source evaluates to "RemainingLateLaborUnits,Costs" and has no integration
     * attributes.
     */
    public static final int ID_RemainingLateLaborCost = 136;
    public static final String FLD_RemainingLateLaborCost;
    /**
     * Field 137's source evaluates to "RemainingNonLaborUnits,Costs", with default "0".
     */
    public static final int ID_RemainingNonLaborCost = 137;
    public static final String FLD_RemainingNonLaborCost;
    /**
     * Field 138's source evaluates to "RemainingLateNonLaborUnits,Costs".
     */
    public static final int ID_RemainingLateNonLaborCost = 138;
    public static final String FLD_RemainingLateNonLaborCost;
    /**
     * Field 139 lists only Costs and is ReadOnly for integration.
     */
    public static final int ID_RemainingMaterialCost = 139;
    public static final String FLD_RemainingMaterialCost;
    /**
     * Field 140 lists only Costs and has no integration attributes.
     */
    public static final int ID_RemainingLateMaterialCost = 140;
    public static final String FLD_RemainingLateMaterialCost;
    /**
     * Field 141 lists ActivityId, the four remaining cost fields, DefaultPricePerTime and
     * ActivityType, is ReadOnly, and integration names it RemainingTotalCost.
     */
    public static final int ID_RemainingCost = 141;
    public static final String FLD_RemainingCost;
    /**
     * Field 142 mirrors field 141 with the four RemainingLate cost fields.
     */
    public static final int ID_RemainingLateCost = 142;
    public static final String FLD_RemainingLateCost;
    /**
     * Field 143 is ServerOnly and lists ActivityId; fields 144, 145, 150 and 151 list
     * ExpenseCosts.
     */
    public static final int ID_ExpenseCosts = 143;
    public static final String FLD_ExpenseCosts;
    /**
     * Field 144 lists ExpenseCosts, is ReadOnly, defaults to "0", and rolls up with SUM.
     */
    public static final int ID_PlannedExpenseCost = 144;
    public static final String FLD_PlannedExpenseCost;
    /**
     * Field 145 lists ExpenseCosts, is ReadOnly, and defaults to "0".
     */
    public static final int ID_ActualExpenseCost = 145;
    public static final String FLD_ActualExpenseCost;
    /**
     * Field 146 lists ActivityId, ActualExpenseCost and BLCommon with rollup SUM.
     */
    public static final int ID_BLActualExpenseCost = 146;
    public static final String FLD_BLActualExpenseCost;
    /**
     * Field 147 is the BL1 copy of field 146.
     */
    public static final int ID_BL1ActualExpenseCost = 147;
    public static final String FLD_BL1ActualExpenseCost;
    /**
     * Field 148 is the BL2 copy of field 146.
     */
    public static final int ID_BL2ActualExpenseCost = 148;
    public static final String FLD_BL2ActualExpenseCost;
    /**
     * Field 149 is the BL3 copy of field 146.
     */
    public static final int ID_BL3ActualExpenseCost = 149;
    public static final String FLD_BL3ActualExpenseCost;
    /**
     * Field 150 lists ExpenseCosts, is ReadOnly, and defaults to "0".
     */
    public static final int ID_RemainingExpenseCost = 150;
    public static final String FLD_RemainingExpenseCost;
    /**
     * Field 151 lists ExpenseCosts and has no integration attributes.
     */
    public static final int ID_RemainingLateExpenseCost = 151;
    public static final String FLD_RemainingLateExpenseCost;
    /**
     * Field 152 lists ActualLaborUnits and AtCompletionLaborUnits and has a CALC rollup on the
     * same pair; integration names it LaborUnitsPercentComplete, with the words in a different
     * order.
     */
    public static final int ID_LaborUnitsCompletePercent = 152;
    public static final String FLD_LaborUnitsCompletePercent;
    /**
     * Field 153 lists ActualNonLaborUnits and AtCompletionNonLaborUnits; integration sets max to
     * unbounded.
     */
    public static final int ID_NonLaborUnitsCompletePercent = 153;
    public static final String FLD_NonLaborUnitsCompletePercent;
    /**
     * Field 154 reads =task.late_start_date with rollup MIN and integration access ReadWrite.
     */
    public static final int ID_LateStart = 154;
    public static final String FLD_LateStart;
    /**
     * Field 155 reads =task.late_end_date with rollup MAX; TotalFloat's CALC rollup lists
     * LateFinish.
     */
    public static final int ID_LateFinish = 155;
    public static final String FLD_LateFinish;
    /**
     * Field 156 reads =task.early_start_date with rollup MIN.
     */
    public static final int ID_EarlyStart = 156;
    public static final String FLD_EarlyStart;
    /**
     * Field 157 reads =task.early_end_date with rollup MAX; it is TotalFloat's other CALC input.
     */
    public static final int ID_EarlyFinish = 157;
    public static final String FLD_EarlyFinish;
    /**
     * Field 158 lists ActualStart, RemainingStart, ActivityStatus, ConstraintType, ConstraintType2
     * and ExternalEarlyStartDate, and rolls up with MIN.
     */
    public static final int ID_StartDate = 158;
    public static final String FLD_StartDate;
    /**
     * Field 159 mirrors field 158 with ActualFinish, RemainingFinish and ExternalLateFinishDate,
     * and rolls up with MAX.
     */
    public static final int ID_FinishDate = 159;
    public static final String FLD_FinishDate;
    /**
     * Field 160 reads =projwbs.anticip_start_date, ReadOnly, with rollup MIN.
     */
    public static final int ID_AnticipatedStart = 160;
    public static final String FLD_AnticipatedStart;
    /**
     * Field 161 reads =projwbs.anticip_end_date, ReadOnly, with rollup MAX.
     */
    public static final int ID_AnticipatedFinish = 161;
    public static final String FLD_AnticipatedFinish;
    /**
     * Field 162 reads =task.expect_end_date with rollup MAX; integration names it
     * ExpectedFinishDate.
     */
    public static final int ID_ExpectFinishDate = 162;
    public static final String FLD_ExpectFinishDate;
    /**
     * Field 163 reads =task.suspend_date; every duration and float calculation that lists
     * SuspendDate also lists ResumeDate.
     */
    public static final int ID_SuspendDate = 163;
    public static final String FLD_SuspendDate;
    /**
     * Field 164 reads =task.resume_date and is exposed to integration.
     */
    public static final int ID_ResumeDate = 164;
    public static final String FLD_ResumeDate;
    /**
     * Field 165 lists StartDate, FinishDate, CalendarId, SuspendDate and ResumeDate, with a lower
     * bound of 0; integration sets exportByDefault false.
     */
    public static final int ID_AtCompletionDuration = 165;
    public static final String FLD_AtCompletionDuration;
    /**
     * Field 166 is the SQL sum task.act_work_qty + task.remain_work_qty; 30 done and 50 left reads
     * as 80.
     */
    public static final int ID_AtCompletionLaborUnits = 166;
    public static final String FLD_AtCompletionLaborUnits;
    /**
     * Field 167 is the same kind of sum over act_equip_qty and remain_equip_qty.
     */
    public static final int ID_AtCompletionNonLaborUnits = 167;
    public static final String FLD_AtCompletionNonLaborUnits;
    /**
     * Field 168 lists ActualUnits and RemainingUnits with a CALC rollup on the same pair, and is
     * ReadOnly.
     */
    public static final int ID_AtCompletionUnits = 168;
    public static final String FLD_AtCompletionUnits;
    /**
     * Field 169 lists ActualLaborCost and RemainingLaborCost, defaults to "0", and rolls up with
     * SUM.
     */
    public static final int ID_AtCompletionLaborCost = 169;
    public static final String FLD_AtCompletionLaborCost;
    /**
     * Field 170 lists ActualNonLaborCost and RemainingNonLaborCost with rollup SUM.
     */
    public static final int ID_AtCompletionNonLaborCost = 170;
    public static final String FLD_AtCompletionNonLaborCost;
    /**
     * Field 171 lists ActualMaterialCost and RemainingMaterialCost and is ReadOnly for
     * integration.
     */
    public static final int ID_AtCompletionMaterialCost = 171;
    public static final String FLD_AtCompletionMaterialCost;
    /**
     * Field 172 lists ActualCost and RemainingCost, is ReadOnly, and unlike fields 169 to 171 sets
     * no default.
     */
    public static final int ID_AtCompletionCost = 172;
    public static final String FLD_AtCompletionCost;
    /**
     * Field 173 lists ActualExpenseCost and RemainingExpenseCost, is ReadOnly, and defaults to
     * "0".
     */
    public static final int ID_AtCompletionExpenseCost = 173;
    public static final String FLD_AtCompletionExpenseCost;
    /**
     * Field 174 reads =task.status_code with enum name "ActivityStatus", a maximum of 12
     * characters, and a default from ActivityStatus "tk_notstart".
     */
    public static final int ID_ActivityStatus = 174;
    public static final String FLD_ActivityStatus;
    /**
     * Field 175 lists ActivityId, ActivityStatus and BLCommon, uses the ActivityStatus enum, and
     * repeats the "tk_notstart" default.
     */
    public static final int ID_BLActivityStatus = 175;
    public static final String FLD_BLActivityStatus;
    /**
     * Field 176 is the BL1 copy of field 175, with the same enum and default.
     */
    public static final int ID_BL1ActivityStatus = 176;


    /** The attribute numbers for the various ActivityDef fields.  */
    static public final int ID_BL2ActivityStatus = 177;
    /**
     * Fields 177 and 178 are the BL2 and BL3 copies of field 175.
     */
    static public final int ID_BL3ActivityStatus = 178;
    /**
     * Field 179 decodes status_code: TK_NotStart 1, TK_Active 2, TK_Complete 3, TK_Hold 4,
     * anything else 5. Here an unknown status sorts last, unlike the type and priority sort
     * fields.
     */
    static public final int ID_SortActivityStatus = 179;
    /**
     * Field 180 reads =task.duration_type, maximum 12, default from DurationType "dt_fixeddrtn".
     */
    static public final int ID_DurationType = 180;
    /**
     * Field 181 decodes duration_type: DT_FixedDUR2 1, DT_FixedDrtn 2, DT_FixedQty 3, DT_FixedRate
     * 4, else 1.
     */
    static public final int ID_SortDurationType = 181;
    /**
     * Field 182 lists ActivityId and is the only entry marked setHidden(true).
     */
    static public final int ID_DurationTypeAssigned = 182;
    /**
     * Field 183 reads =task.cstr_type with enum name "ConstraintType"; integration names it
     * PrimaryConstraintType. StartDate and FinishDate list it.
     */
    static public final int ID_ConstraintType = 183;
    /**
     * Field 184 reads =task.cstr_date; integration names it PrimaryConstraintDate.
     */
    static public final int ID_ConstraintDate = 184;
    /**
     * Field 185 reads =task.external_early_start_date; FieldAccess is ReadOnly, while integration
     * declares access ReadWrite and exportByDefault false.
     */
    static public final int ID_ExternalEarlyStartDate = 185;
    /**
     * Field 186 reads =task.external_late_end_date with the same mix of ReadOnly FieldAccess and
     * ReadWrite integration access.
     */
    static public final int ID_ExternalLateFinishDate = 186;
    /**
     * Field 187 reads =task.complete_pct_type, maximum 10, default from PercentCompleteType
     * "cp_drtn"; PercentComplete lists it first.
     */
    static public final int ID_PercentCompleteType = 187;
    /**
     * Field 188 lists ActivityId, PercentCompleteType and BLCommon, with the same enum and
     * "cp_drtn" default.
     */
    static public final int ID_BLPercentCompleteType = 188;
    /**
     * Field 189 is the BL1 copy of field 188.
     */
    static public final int ID_BL1PercentCompleteType = 189;
    /**
     * Field 190 is the BL2 copy of field 188.
     */
    static public final int ID_BL2PercentCompleteType = 190;
    /**
     * Field 191 is the BL3 copy of field 188.
     */
    static public final int ID_BL3PercentCompleteType = 191;
    /**
     * Field 192 lists ActivityId, DBPhysicalPercentComplete, ProjectPhysicalPctCptUseSteps and
     * ProjectId, so the stored percentage and the project step flag both feed it.
     */
    static public final int ID_PhysicalPercentComplete = 192;
    /**
     * Field 193 reads the stored =task.phys_complete_pct, is ServerOnly, and is not exposed to
     * integration; field 192 is the exposed form.
     */
    static public final int ID_DBPhysicalPercentComplete = 193;
    /**
     * Field 194 reads =task.scp_pct_complete; PercentComplete lists ScopePercentComplete last.
     */
    static public final int ID_ScopePercentComplete = 194;
    /**
     * Field 195 reads =task.wrk_pkg_id as text up to 255 characters.
     */
    static public final int ID_WorkPackageId = 195;
    /**
     * Field 196 reads =task.wrk_pkg_name as text up to 255 characters.
     */
    static public final int ID_WorkPackageName = 196;
    /**
     * Field 197 lists PlannedDuration, RemainingDuration, ActivityId and ActivityStatus, with a
     * lower bound of 0 and a CALC rollup on the two durations.
     */
    static public final int ID_DurationPercentComplete = 197;
    /**
     * Field 198 lists ActivityId, DurationPercentComplete and BLCommon.
     */
    static public final int ID_BLDurationPercentComplete = 198;
    /**
     * Field 199 is the BL1 copy of field 198.
     */
    static public final int ID_BL1DurationPercentComplete = 199;
    /**
     * Field 200 is the BL2 copy of field 198.
     */
    static public final int ID_BL2DurationPercentComplete = 200;
    /**
     * Field 201 is the BL3 copy of field 198.
     */
    static public final int ID_BL3DurationPercentComplete = 201;
    /**
     * Field 202 lists ActualUnits, AtCompletionUnits, ActivityId and ActivityStatus, with a CALC
     * rollup on the two unit fields.
     */
    static public final int ID_UnitsPercentComplete = 202;
    /**
     * Field 203 lists ActivityId, UnitsPercentComplete and BLCommon.
     */
    static public final int ID_BLUnitsPercentComplete = 203;
    /**
     * Field 204 is the BL1 copy of field 203.
     */
    static public final int ID_BL1UnitsPercentComplete = 204;
    /**
     * Field 205 is the BL2 copy of field 203.
     */
    static public final int ID_BL2UnitsPercentComplete = 205;
    /**
     * Field 206 is the BL3 copy of field 203.
     */
    static public final int ID_BL3UnitsPercentComplete = 206;
    /**
     * Field 207 lists PercentCompleteType, PhysicalPercentComplete, both durations, ActualUnits,
     * AtCompletionUnits, ActivityType, ActivityStatus and ScopePercentComplete; integration sets
     * bypassFieldCheckingForEvent.
     */
    static public final int ID_PercentComplete = 207;
    /**
     * Field 208 lists ActivityId, PercentComplete and BLCommon.
     */
    static public final int ID_BLPercentComplete = 208;
    /**
     * Field 209 is the BL1 copy of field 208.
     */
    static public final int ID_BL1PercentComplete = 209;
    /**
     * Field 210 is the BL2 copy of field 208.
     */
    static public final int ID_BL2PercentComplete = 210;
    /**
     * Field 211 is the BL3 copy of field 208.
     */
    static public final int ID_BL3PercentComplete = 211;
    /**
     * Field 212 reads =task.guid with a maximum of 22 characters; integration names it GUID, and
     * setODS hides it.
     */
    static public final int ID_Guid = 212;
    /**
     * Field 213 reads =task.total_float_hr_cnt, with a CALC rollup on EarlyFinish and LateFinish;
     * the Critical expression compares the same column.
     */
    static public final int ID_TotalFloat = 213;
    /**
     * Field 214 lists ActivityId, TotalFloat and BLCommon; unlike most BL groups, each float
     * variant's CALC rollup names its own pair, here BLEarlyFinish and BLLateFinish.
     */
    static public final int ID_BLTotalFloat = 214;
    /**
     * Field 215 rolls up from BL1EarlyFinish and BL1LateFinish.
     */
    static public final int ID_BL1TotalFloat = 215;
    /**
     * Field 216 rolls up from BL2EarlyFinish and BL2LateFinish.
     */
    static public final int ID_BL2TotalFloat = 216;
    /**
     * Field 217 rolls up from BL3EarlyFinish and BL3LateFinish.
     */
    static public final int ID_BL3TotalFloat = 217;
    /**
     * Field 218 reads =task.free_float_hr_cnt and is ReadOnly for integration.
     */
    static public final int ID_FreeFloat = 218;
    /**
     * Field 219 lists ActivityId, FreeFloat and BLCommon.
     */
    static public final int ID_BLFreeFloat = 219;
    /**
     * Field 220 is the BL1 copy of field 219.
     */
    static public final int ID_BL1FreeFloat = 220;
    /**
     * Field 221 is the BL2 copy of field 219.
     */
    static public final int ID_BL2FreeFloat = 221;
    /**
     * Field 222 is the BL3 copy of field 219.
     */
    static public final int ID_BL3FreeFloat = 222;
    /**
     * Field 223 lists CalendarId, FinishDate and BLFinishDate, with a lower bound of 0.
     */
    static public final int ID_DaysLate = 223;
    /**
     * Field 224 lists ActivityId and rolls up with SUM.
     */
    static public final int ID_TimesheetActuals = 224;
    /**
     * Field 225 lists ActivityId and is ReadOnly.
     */
    static public final int ID_HasTimesheetActuals = 225;
    /**
     * Field 226's source is FLD_ResourceList, so it lists the field ResourceList and not
     * ActivityId.
     */
    static public final int ID_ResourceIDList = 226;
    /**
     * Field 227 lists ActivityId; field 226 lists this field's name.
     */
    static public final int ID_ResourceList = 227;
    /**
     * Field 228 lists ActivityId directly, unlike the resource pair, where the ID list is built
     * from field 227.
     */
    static public final int ID_RoleIDList = 228;
    /**
     * Field 229 lists ActivityId.
     */
    static public final int ID_RoleList = 229;
    /**
     * Field 230 lists ActivityId.
     */
    static public final int ID_PreviousActivities = 230;
    /**
     * Field 231 lists ActivityId.
     */
    static public final int ID_NextActivities = 231;
    /**
     * Field 232 lists ActivityId.
     */
    static public final int ID_PreviousActivitiesDetails = 232;
    /**
     * Field 233 lists ActivityId.
     */
    static public final int ID_NextActivitiesDetails = 233;
    /**
     * Field 234 lists ActivityId.
     */
    static public final int ID_StepList = 234;
    /**
     * Field 235 lists ActivityId.
     */
    static public final int ID_NotebookList = 235;
    /**
     * Field 236 lists ActivityId.
     */
    static public final int ID_ExpenseList = 236;
    /**
     * Field 237 lists ActivityId.
     */
    static public final int ID_SuccessorActivityShortNames = 237;
    /**
     * Field 238 lists ActivityId.
     */
    static public final int ID_PredecessorActivityShortNames = 238;
    /**
     * Field 239 lists ActivityId and is ServerOnly.
     */
    static public final int ID_AssignmentChanged = 239;
    /**
     * Field 240 uses decode on status_code: TK_Active or TK_Complete gives act_start_date, any
     * other status gives restart_date. A not-started activity therefore sorts by its remaining
     * start.
     */
    static public final int ID_SortByStartDate = 240;
    /**
     * Field 241 gives act_end_date for TK_Complete and reend_date otherwise.
     */
    static public final int ID_SortByFinishDate = 241;
    /**
     * Field 242 carries an {ORA} and an {SS} expression. Held or not-started activities give 0 and
     * complete ones give 100. Otherwise CP_Phys gives phys_complete_pct/100, and CP_Drtn with a
     * target of 40 and 10 remaining gives (40-10)/40 = 0.75. A zero divisor gives NULL.
     */
    static public final int ID_SortByPercentComplete = 242;
    /**
     * Field 243 reads =project.critical_drtn_hr_cnt with a lower bound of 0; the Critical
     * expression compares total float against this column.
     */
    static public final int ID_ProjectCriticalDrtnHrCnt = 243;
    /**
     * Field 244 gives act_end_date for TK_Complete and reend_date otherwise, written once for
     * {ORA} and once for {SS}.
     */
    static public final int ID_SelfFinish = 244;
    /**
     * Field 245 takes task.target_end_date when blalias_task.proj_id equals task.proj_id or is
     * NULL, and blalias_task.target_end_date otherwise; blalias_task comes from the baseline join
     * on lowercased task codes.
     */
    static public final int ID_BaselineFinish1 = 245;
    /**
     * Field 246 has the same first two cases as field 245; otherwise it takes the baseline task's
     * act_end_date if that task is TK_Complete and its reend_date if not.
     */
    static public final int ID_BaselineFinish2 = 246;
    /**
     * Field 247 subtracts the activity's own finish (act_end_date if complete, else reend_date)
     * from BaselineFinish1's value. Oracle truncates to 10 places, and the SS branch uses
     * round(...,10,1), which truncates the same way.
     */
    static public final int ID_SortByFinishDateVariance1 = 247;
    /**
     * Field 248 is the same subtraction using BaselineFinish2's value, with no truncation in
     * either branch.
     */
    static public final int ID_SortByFinishDateVariance2 = 248;
    /**
     * Field 249 reads the one-character =task.driving_path_flag; integration names it
     * IsLongestPath.
     */
    static public final int ID_DrivingPathFlag = 249;
    /**
     * Field 250 is 'Y' only for a task that is not TT_LOE and not TK_Complete and that matches one
     * path rule. Under CT_DrivPath that rule is driving_path_flag 'Y'; otherwise it is total float
     * no greater than critical_drtn_hr_cnt. For example, a float of 0 against a threshold of 0
     * gives 'Y'.
     */
    static public final int ID_Critical = 250;
    /**
     * Field 251 reads =task.act_this_per_work_qty, default "0"; field 117 builds its source from
     * this field's name.
     */
    static public final int ID_ActualThisPeriodLaborUnits = 251;
    /**
     * Field 252 reads =task.act_this_per_equip_qty, default "0"; field 118 builds its source from
     * this name.
     */
    static public final int ID_ActualThisPeriodNonLaborUnits = 252;
    /**
     * Field 253 lists 26 fields: keys, planned and at-completion dates, costs, units and
     * durations, and the three activity counts. Every BL variant lists BLCommon, so a change to
     * this list touches every baseline field.
     */
    static public final int ID_BLCommon = 253;
    /**
     * Field 254 lists 16 of field 253's names, leaving out every cost field.
     */
    static public final int ID_BLCNoCosts = 254;
    /**
     * Field 255 lists only BLCommon. BLDuration, ActivitySpread and the earned value fields list
     * BLActivityId.
     */
    static public final int ID_BLActivityId = 255;
    /**
     * Field 256 lists only BLCommon and feeds BL1Duration.
     */
    static public final int ID_BL1ActivityId = 256;
    /**
     * Field 257 lists only BLCommon and feeds BL2Duration.
     */
    static public final int ID_BL2ActivityId = 257;
    /**
     * Field 258 lists only BLCommon and feeds BL3Duration.
     */
    static public final int ID_BL3ActivityId = 258;
    /**
     * Field 259 lists ActivityId, CalendarId and BLCommon; BLDuration lists it.
     */
    static public final int ID_BLCalendarId = 259;
    /**
     * Field 260 is the BL1 copy of field 259.
     */
    static public final int ID_BL1CalendarId = 260;
    /**
     * Field 261 is the BL2 copy of field 259.
     */
    static public final int ID_BL2CalendarId = 261;
    /**
     * Field 262 is the BL3 copy of field 259.
     */
    static public final int ID_BL3CalendarId = 262;
    /**
     * Fields 263 to 270 alternate suspend and resume per baseline: 263 BL suspend, 264 BL resume,
     * 265 BL1 suspend, and so on. Field 263 lists ActivityId, SuspendDate and BLCommon.
     */
    static public final int ID_BLSuspendDate = 263;
    /**
     * Field 264 lists ActivityId, ResumeDate and BLCommon.
     */
    static public final int ID_BLResumeDate = 264;
    /**
     * Field 265 is the BL1 suspend date.
     */
    static public final int ID_BL1SuspendDate = 265;
    /**
     * Field 266 is the BL1 resume date.
     */
    static public final int ID_BL1ResumeDate = 266;
    /**
     * Field 267 is the BL2 suspend date.
     */
    static public final int ID_BL2SuspendDate = 267;
    /**
     * Field 268 is the BL2 resume date.
     */
    static public final int ID_BL2ResumeDate = 268;
    /**
     * Field 269 is the BL3 suspend date.
     */
    static public final int ID_BL3SuspendDate = 269;
    /**
     * Field 270 is the BL3 resume date.
     */
    static public final int ID_BL3ResumeDate = 270;
    /**
     * Field 271 lists ActivityId, EarlyStart and BLCommon with rollup MIN.
     */
    static public final int ID_BLEarlyStart = 271;
    /**
     * Field 272 is the BL1 copy of field 271.
     */
    static public final int ID_BL1EarlyStart = 272;
    /**
     * Field 273 is the BL2 copy of field 271.
     */
    static public final int ID_BL2EarlyStart = 273;
    /**
     * Field 274 is the BL3 copy of field 271.
     */
    static public final int ID_BL3EarlyStart = 274;
    /**
     * Field 275 lists ActivityId, EarlyFinish and BLCommon with rollup MAX; BLTotalFloat's rollup
     * names it.
     */
    static public final int ID_BLEarlyFinish = 275;
    /**
     * Field 276 is the BL1 copy of field 275.
     */
    static public final int ID_BL1EarlyFinish = 276;
    /**
     * Field 277 is the BL2 copy of field 275.
     */
    static public final int ID_BL2EarlyFinish = 277;
    /**
     * Field 278 is the BL3 copy of field 275.
     */
    static public final int ID_BL3EarlyFinish = 278;
    /**
     * Field 279 lists ActivityId, LateStart and BLCommon with rollup MIN.
     */
    static public final int ID_BLLateStart = 279;
    /**
     * Field 280 is the BL1 copy of field 279.
     */
    static public final int ID_BL1LateStart = 280;
    /**
     * Field 281 is the BL2 copy of field 279.
     */
    static public final int ID_BL2LateStart = 281;
    /**
     * Field 282 is the BL3 copy of field 279.
     */
    static public final int ID_BL3LateStart = 282;
    /**
     * Field 283 lists ActivityId, LateFinish and BLCommon with rollup MAX.
     */
    static public final int ID_BLLateFinish = 283;
    /**
     * Field 284 is the BL1 copy of field 283.
     */
    static public final int ID_BL1LateFinish = 284;
    /**
     * Field 285 is the BL2 copy of field 283.
     */
    static public final int ID_BL2LateFinish = 285;
    /**
     * Field 286 is the BL3 copy of field 283.
     */
    static public final int ID_BL3LateFinish = 286;
    /**
     * Field 287 lists ActivityId, ActualStart and BLCommon with rollup MIN.
     */
    static public final int ID_BLActualStart = 287;
    /**
     * Field 288 is the BL1 copy of field 287.
     */
    static public final int ID_BL1ActualStart = 288;
    /**
     * Field 289 is the BL2 copy of field 287.
     */
    static public final int ID_BL2ActualStart = 289;
    /**
     * Field 290 is the BL3 copy of field 287.
     */
    static public final int ID_BL3ActualStart = 290;
    /**
     * Field 291 lists ActivityId, ActualFinish and BLCommon with rollup MAXNULL, matching field
     * 79.
     */
    static public final int ID_BLActualFinish = 291;
    /**
     * Field 292 is the BL1 copy of field 291.
     */
    static public final int ID_BL1ActualFinish = 292;
    /**
     * Field 293 is the BL2 copy of field 291.
     */
    static public final int ID_BL2ActualFinish = 293;
    /**
     * Field 294 is the BL3 copy of field 291.
     */
    static public final int ID_BL3ActualFinish = 294;
    /**
     * Field 295 lists StartDate, PlannedStart and BLCommon with rollup MIN; integration names it
     * BaselineStartDate in group Baseline.
     */
    static public final int ID_BLStartDate = 295;
    /**
     * Field 296 lists FinishDate, PlannedFinish and BLCommon with rollup MAX; DaysLate and
     * VarFinishDate list it.
     */
    static public final int ID_BLFinishDate = 296;
    /**
     * Field 297 lists ActivityId, BLActivityId, BLCalendarId, BLStartDate, BLFinishDate,
     * BLSuspendDate and BLResumeDate, and has a CALC rollup on the start and finish pair.
     */
    static public final int ID_BLDuration = 297;
    /**
     * Field 298 lists FinishDate and BLCommon with rollup MAX and no integration attributes.
     */
    static public final int ID_MilestoneDueDate = 298;
    /**
     * Field 299 lists PlannedExpenseCost and BLCommon, is ReadOnly, and rolls up with SUM.
     */
    static public final int ID_BLPlannedExpenseCost = 299;
    /**
     * Field 300 lists PlannedLaborCost and BLCommon; FieldAccess is None, while integration marks
     * it ReadOnly.
     */
    static public final int ID_BLPlannedLaborCost = 300;
    /**
     * Field 301 lists PlannedNonLaborCost and BLCommon, with the same None and ReadOnly split as
     * field 300.
     */
    static public final int ID_BLPlannedNonLaborCost = 301;
    /**
     * Field 302 lists PlannedMaterialCost and BLCommon, with the same None and ReadOnly split.
     */
    static public final int ID_BLPlannedMaterialCost = 302;
    /**
     * Field 303 lists PlannedCost and BLCommon and is ReadOnly; BudgetAtCompletion and
     * CostPercentOfPlanned list it.
     */
    static public final int ID_BLPlannedCost = 303;
    /**
     * Field 304 lists PlannedLaborUnits and BLCommon and is ReadOnly; the earned value labor
     * fields list it.
     */
    static public final int ID_BLPlannedLaborUnits = 304;
    /**
     * Field 305 lists PlannedNonLaborUnits and BLCommon and is ReadOnly.
     */
    static public final int ID_BLPlannedNonLaborUnits = 305;
    /**
     * Field 306 lists PlannedDuration and BLCommon, with a CALC rollup on BLStartDate and
     * BLFinishDate.
     */
    static public final int ID_BLPlannedDuration = 306;
    /**
     * Field 307 lists BLPlannedExpenseCost and AtCompletionExpenseCost with rollup SUM.
     */
    static public final int ID_VarExpenseCost = 307;
    /**
     * Field 308 lists BLPlannedLaborCost and AtCompletionLaborCost with rollup SUM.
     */
    static public final int ID_VarLaborCost = 308;
    /**
     * Field 309 lists BLPlannedNonLaborCost and AtCompletionNonLaborCost.
     */
    static public final int ID_VarNonLaborCost = 309;
    /**
     * Field 310 lists BLPlannedMaterialCost and AtCompletionMaterialCost.
     */
    static public final int ID_VarMaterialCost = 310;
    /**
     * Field 311 lists BLPlannedCost and AtCompletionCost; integration names it TotalCostVariance.
     */
    static public final int ID_VarCost = 311;
    /**
     * Field 312 lists BLPlannedLaborUnits and AtCompletionLaborUnits.
     */
    static public final int ID_VarLaborUnits = 312;
    /**
     * Field 313 lists BLPlannedNonLaborUnits and AtCompletionNonLaborUnits.
     */
    static public final int ID_VarNonLaborUnits = 313;
    /**
     * Field 314 lists BLDuration and AtCompletionDuration, with a CALC rollup on the same pair.
     */
    static public final int ID_VarDuration = 314;
    /**
     * Field 315 lists CalendarId, StartDate and BLStartDate, and its CALC rollup names all three.
     */
    static public final int ID_VarStartDate = 315;
    /**
     * Field 316 lists CalendarId, FinishDate and BLFinishDate, but its CALC rollup names only
     * FinishDate and BLFinishDate.
     */
    static public final int ID_VarFinishDate = 316;
    /**
     * Field 317 reads =projwbs.ev_compute_type, the activity's own WBS row, with enum name
     * "EarnedValueComputeType" and a maximum of 20 characters.
     */
    static public final int ID_EarnedValueComputeType = 317;
    /**
     * Field 318 reads =projwbs.ev_user_pct; PerformancePercentComplete lists it.
     */
    static public final int ID_EarnedValueUserPercent = 318;
    /**
     * Field 319 reads =projwbs.ev_etc_compute_type with enum name "EarnedValueETCComputeType".
     */
    static public final int ID_EarnedValueETCComputeType = 319;
    /**
     * Field 320 reads =projwbs.ev_etc_user_value; both estimate-to-complete fields list it.
     */
    static public final int ID_EarnedValueETCUserValue = 320;
    /**
     * Field 321 lists CalendarId, RemainingFinish, RemainingLateFinish, SuspendDate, ResumeDate
     * and ActivityStatus; integration marks it ReadOnly and exportByDefault false.
     */
    static public final int ID_RemainingFloat = 321;
    /**
     * Field 322 lists status, suspend and resume fields, ProjectId, BL and BL1 planned labor
     * units, SchedulePercentComplete, DataDate, both baseline activity IDs and
     * UseProjectBaselineForEV, and rolls up with SUM.
     */
    static public final int ID_PlannedValueLaborUnits = 322;
    /**
     * Field 323 lists the same kind of inputs as field 322, with the BL and BL1 labor, nonlabor
     * and material planned costs in place of units.
     */
    static public final int ID_PlannedValueCost = 323;
    /**
     * Field 324 lists ActivityId, ProjectId, EarnedValueComputeType, UnitsPercentComplete,
     * PercentComplete, ActivityStatus, WbsId and EarnedValueUserPercent. Its CALC rollup instead
     * names EarnedValueCost and BudgetAtCompletion.
     */
    static public final int ID_PerformancePercentComplete = 324;
    /**
     * Field 325 lists ActivityId, PlannedValueCost and ActualCost with rollup SUM.
     */
    static public final int ID_AccountingVariance = 325;
    /**
     * Field 326 lists ActivityId, PlannedValueLaborUnits and ActualLaborUnits with rollup SUM.
     */
    static public final int ID_AccountingVarianceLaborUnits = 326;
    /**
     * Field 327 lists ActivityId and PercentComplete, with no rollup or integration settings.
     */
    static public final int ID_ActivityPercentComplete = 327;
    /**
     * Field 328 lists ActivityId, PlannedCost, BLPlannedCost, BL1PlannedCost and
     * UseProjectBaselineForEV, and rolls up with SUM.
     */
    static public final int ID_BudgetAtCompletion = 328;
    /**
     * Field 329 lists BLPlannedLaborUnits, BL1PlannedLaborUnits and UseProjectBaselineForEV and
     * sets no integration attributes.
     */
    static public final int ID_BudgetAtCompletionLaborUnits = 329;
    /**
     * Field 330 lists ActivityId, ActualCost and RemainingCost, with a CALC rollup on the two
     * costs.
     */
    static public final int ID_CostPercentComplete = 330;
    /**
     * Field 331 lists ActivityId, CostPercentComplete and BLCommon.
     */
    static public final int ID_BLCostPercentComplete = 331;
    /**
     * Field 332 is the BL1 copy of field 331.
     */
    static public final int ID_BL1CostPercentComplete = 332;
    /**
     * Field 333 is the BL2 copy of field 331.
     */
    static public final int ID_BL2CostPercentComplete = 333;
    /**
     * Field 334 is the BL3 copy of field 331.
     */
    static public final int ID_BL3CostPercentComplete = 334;
    /**
     * Field 335 lists ActivityId, ActualLaborCost and RemainingLaborCost, with a CALC rollup on
     * the cost pair.
     */
    static public final int ID_LaborCostPercentComplete = 335;
    /**
     * Field 336 lists ActivityId, ActualNonLaborCost and RemainingNonLaborCost, with a CALC rollup
     * on the pair.
     */
    static public final int ID_NonLaborCostPercentComplete = 336;
    /**
     * Field 337 lists ActivityId, ActualMaterialCost and RemainingMaterialCost and, unlike its
     * neighbours, is ReadOnly.
     */
    static public final int ID_MaterialCostPercentComplete = 337;
    /**
     * Field 338 lists ActivityId, ActualExpenseCost and RemainingExpenseCost, with a CALC rollup.
     */
    static public final int ID_ExpenseCostPercentComplete = 338;
    /**
     * Field 339 lists ActivityId, EarnedValueCost and ActualCost, with a CALC rollup on the two
     * values; EstimateToComplete lists it.
     */
    static public final int ID_CostPerformanceIndex = 339;
    /**
     * Field 340 lists ActivityId, EarnedValueLaborUnits and ActualLaborUnits, with a CALC rollup.
     */
    static public final int ID_CostPerformanceIndexLaborUnits = 340;
    /**
     * Field 341 has the same source list as field 339 but rolls up with SUM instead of CALC.
     */
    static public final int ID_CostVariance = 341;
    /**
     * Field 342 has the same source list as field 340 but rolls up with SUM.
     */
    static public final int ID_CostVarianceLaborUnits = 342;
    /**
     * Field 343 lists ActivityId, EarnedValueCost and ActualCost with a CALC rollup.
     */
    static public final int ID_CostVarianceIndex = 343;
    /**
     * Field 344 lists ActivityId, EarnedValueLaborUnits and ActualLaborUnits with a CALC rollup.
     */
    static public final int ID_CostVarianceIndexLaborUnits   = 344;
    /**
     * Field 345's source is "ActivityId,ActualCost" +
     * ",BLPlannedCost,BL1PlannedCost,UseProjectBaselineForEV". The second piece starts with a
     * comma, so the joined text is a clean five-name list; its CALC rollup names ActualCost and
     * BLPlannedCost.
     */
    static public final int ID_CostPercentOfPlanned = 345;
    /**
     * Field 346 is built the same way from ActualDuration, BLPlannedDuration, BL1PlannedDuration
     * and UseProjectBaselineForEV.
     */
    static public final int ID_DurationPercentOfPlanned = 346;
    /**
     * Field 347 is ServerOnly and lists ActivityId, PerformancePercentComplete, BLActivityId,
     * BL1ActivityId and UseProjectBaselineForEV.
     */
    static public final int ID_EarnedValueStartOfActivityExpenseCost = 347;
    /**
     * Field 348 is ServerOnly with the same source list as field 347; EarnedValueCost lists it.
     */
    static public final int ID_EarnedValueEndOfActivityExpenseCost = 348;
    /**
     * Field 349 is ServerOnly with the same list; EarnedValueLinearSpreadCost lists it last.
     */
    static public final int ID_EarnedValueUniformOverActivityExpenseCost = 349;
    /**
     * Field 350 is ServerOnly and lists the BL and BL1 labor, nonlabor and material planned costs,
     * PerformancePercentComplete, both baseline IDs, UseProjectBaselineForEV and
     * EarnedValueUniformOverActivityExpenseCost.
     */
    static public final int ID_EarnedValueLinearSpreadCost = 350;
    /**
     * Field 351 lists ActivityId, EarnedValueLinearSpreadCost,
     * EarnedValueStartOfActivityExpenseCost and EarnedValueEndOfActivityExpenseCost, giving the
     * chain 351 to 350 to 349; it rolls up with SUM.
     */
    static public final int ID_EarnedValueCost = 351;
    /**
     * Field 352 lists ActivityId, BLPlannedLaborUnits, BL1PlannedLaborUnits,
     * UseProjectBaselineForEV and PerformancePercentComplete, with rollup SUM.
     */
    static public final int ID_EarnedValueLaborUnits = 352;
    /**
     * Field 353 lists ActivityId, EstimateToComplete and ActualCost with rollup SUM.
     */
    static public final int ID_EstimateAtCompletionCost = 353;
    /**
     * Field 354 lists ActivityId, EstimateToCompletionLaborUnits and ActualLaborUnits with rollup
     * SUM.
     */
    static public final int ID_EstimateAtCompletionLaborUnits = 354;
    /**
     * Field 355 lists ActivityId, EarnedValueETCComputeType, CostPerformanceIndex,
     * SchedulePerformanceIndex, EarnedValueETCUserValue, RemainingCost, BudgetAtCompletion and
     * EarnedValueCost.
     */
    static public final int ID_EstimateToComplete = 355;
    /**
     * Field 356 lists the labor-unit counterparts of field 355's inputs plus BLPlannedLaborUnits,
     * BL1PlannedLaborUnits and UseProjectBaselineForEV; it is the highest number with an ID_
     * constant.
     */
    static public final int ID_EstimateToCompletionLaborUnits = 356;
    /**
     * From here down, each blank final must get exactly one assignment in the static block; the
     * compiler rejects a class where one is missing or assigned twice.
     */
    static public final String FLD_BL1ActivityStatus;
    static public final String FLD_BL2ActivityStatus;
    static public final String FLD_BL3ActivityStatus;
    /**
     * The value "SortActivityStatus" names field 179, a decode whose output is a sort rank.
     */
    static public final String FLD_SortActivityStatus;
    /**
     * The text "DurationType" is not repeated in any fieldDefs source list, but it is the enum
     * name of field 180.
     */
    static public final String FLD_DurationType;
    static public final String FLD_SortDurationType;
    static public final String FLD_DurationTypeAssigned;
    static public final String FLD_ConstraintType;
    static public final String FLD_ConstraintDate;
    /**
     * "ExternalEarlyStartDate" also appears inside StartDate's literal source list, so a renamed
     * value would have to be edited there by hand.
     */
    static public final String FLD_ExternalEarlyStartDate;
    /**
     * "ExternalLateFinishDate" likewise appears inside FinishDate's literal source list.
     */
    static public final String FLD_ExternalLateFinishDate;
    /**
     * "PercentCompleteType" also appears in the literal source lists of fields 188 to 191 and 207.
     */
    static public final String FLD_PercentCompleteType;
    static public final String FLD_BLPercentCompleteType;
    static public final String FLD_BL1PercentCompleteType;
    static public final String FLD_BL2PercentCompleteType;
    static public final String FLD_BL3PercentCompleteType;
    /**
     * "PhysicalPercentComplete" appears inside PercentComplete's source text.
     */
    static public final String FLD_PhysicalPercentComplete;
    /**
     * "DBPhysicalPercentComplete" appears inside PhysicalPercentComplete's source list.
     */
    static public final String FLD_DBPhysicalPercentComplete;
    static public final String FLD_ScopePercentComplete;
    static public final String FLD_WorkPackageId;
    static public final String FLD_WorkPackageName;
    /**
     * "DurationPercentComplete" appears in the literal lists of fields 198 to 201.
     */
    static public final String FLD_DurationPercentComplete;
    static public final String FLD_BLDurationPercentComplete;
    static public final String FLD_BL1DurationPercentComplete;
    static public final String FLD_BL2DurationPercentComplete;
    static public final String FLD_BL3DurationPercentComplete;
    /**
     * "UnitsPercentComplete" appears in the lists of fields 203 to 206 and of
     * PerformancePercentComplete.
     */
    static public final String FLD_UnitsPercentComplete;
    static public final String FLD_BLUnitsPercentComplete;
    static public final String FLD_BL1UnitsPercentComplete;
    static public final String FLD_BL2UnitsPercentComplete;
    static public final String FLD_BL3UnitsPercentComplete;
    /**
     * "PercentComplete" appears in the lists of fields 208 to 211, 324 and 327.
     */
    static public final String FLD_PercentComplete;
    static public final String FLD_BLPercentComplete;
    static public final String FLD_BL1PercentComplete;
    static public final String FLD_BL2PercentComplete;
    static public final String FLD_BL3PercentComplete;
    /**
     * Field 212's name; setODS hides this field.
     */
    static public final String FLD_Guid;
    /**
     * "TotalFloat" appears in the source lists of fields 214 to 217.
     */
    static public final String FLD_TotalFloat;
    static public final String FLD_BLTotalFloat;
    static public final String FLD_BL1TotalFloat;
    static public final String FLD_BL2TotalFloat;
    static public final String FLD_BL3TotalFloat;
    /**
     * "FreeFloat" appears in the source lists of fields 219 to 222.
     */
    static public final String FLD_FreeFloat;
    static public final String FLD_BLFreeFloat;
    static public final String FLD_BL1FreeFloat;
    static public final String FLD_BL2FreeFloat;
    /**
     * Field 222's name, the last of the free float group.
     */
    static public final String FLD_BL3FreeFloat;
    static public final String FLD_DaysLate;
    static public final String FLD_TimesheetActuals;
    static public final String FLD_HasTimesheetActuals;
    /**
     * Field 226's source text is FLD_ResourceList, not a literal; it is one of the few lists built
     * from a constant.
     */
    static public final String FLD_ResourceIDList;
    /**
     * The value "ResourceList" reaches field 226 through the constant, so renaming it here changes
     * both entries.
     */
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
    /**
     * Name of field 239, the ServerOnly entry that lists ActivityId.
     */
    static public final String FLD_AssignmentChanged;
    static public final String FLD_SortByStartDate;
    static public final String FLD_SortByFinishDate;
    static public final String FLD_SortByPercentComplete;
    static public final String FLD_ProjectCriticalDrtnHrCnt;
    /**
     * Field 244's name; its expression carries separate {ORA} and {SS} branches.
     */
    static public final String FLD_SelfFinish;
    static public final String FLD_BaselineFinish1;
    static public final String FLD_BaselineFinish2;
    static public final String FLD_SortByFinishDateVariance1;
    static public final String FLD_SortByFinishDateVariance2;
    /**
     * Field 249's name; integration exposes the field as IsLongestPath.
     */
    static public final String FLD_DrivingPathFlag;
    /**
     * Field 250's name; the field is ServerOnly and integration exposes it as IsCritical.
     */
    static public final String FLD_Critical;
    /**
     * Field 117 builds its source from this blank final, so the static block must assign it before
     * fieldDefs is built.
     */
    static public final String FLD_ActualThisPeriodLaborUnits;
    /**
     * Field 118 builds its source from this blank final in the same way.
     */
    static public final String FLD_ActualThisPeriodNonLaborUnits;
    /**
     * "BLCommon" is written out by hand in over a hundred source lists, so this value and those
     * strings must change together.
     */
    static public final String FLD_BLCommon;
    /**
     * Field 254's name; its list is the cost-free subset of field 253's.
     */
    static public final String FLD_BLCNoCosts;
    /**
     * "BLActivityId" appears in BLDuration, the spread fields and the earned value lists.
     */
    static public final String FLD_BLActivityId;
    /**
     * "BL1ActivityId" appears next to "BLActivityId" in every earned value list and in
     * BL1Duration.
     */
    static public final String FLD_BL1ActivityId;
    static public final String FLD_BL2ActivityId;
    static public final String FLD_BL3ActivityId;
    /**
     * "BLCalendarId" appears in BLDuration's source list.
     */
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
    /**
     * "BLStartDate" appears in BLDuration, VarStartDate, BLPlannedDuration and
     * SchedulePercentComplete.
     */
    static public final String FLD_BLStartDate;
    /**
     * "BLFinishDate" appears in BLDuration, DaysLate, VarFinishDate and SchedulePercentComplete.
     */
    static public final String FLD_BLFinishDate;
    /**
     * "BLDuration" appears in VarDuration's source and rollup lists.
     */
    static public final String FLD_BLDuration;
    static public final String FLD_MilestoneDueDate;
    static public final String FLD_BLPlannedExpenseCost;
    static public final String FLD_BLPlannedLaborCost;
    static public final String FLD_BLPlannedNonLaborCost;
    static public final String FLD_BLPlannedMaterialCost;
    /**
     * "BLPlannedCost" appears in VarCost, BudgetAtCompletion and CostPercentOfPlanned.
     */
    static public final String FLD_BLPlannedCost;
    /**
     * "BLPlannedLaborUnits" appears in VarLaborUnits and the labor-unit earned value fields.
     */
    static public final String FLD_BLPlannedLaborUnits;
    static public final String FLD_BLPlannedNonLaborUnits;
    static public final String FLD_BLPlannedDuration;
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
    /**
     * "EarnedValueComputeType" is both the name of field 317 and that field's enum name argument.
     */
    static public final String FLD_EarnedValueComputeType;
    static public final String FLD_EarnedValueUserPercent;
    /**
     * "EarnedValueETCComputeType" is likewise both the name and the enum name of field 319.
     */
    static public final String FLD_EarnedValueETCComputeType;
    static public final String FLD_EarnedValueETCUserValue;
    static public final String FLD_RemainingFloat;
    /**
     * Field 396's synonym string is built from this constant and three others.
     */
    static public final String FLD_PlannedValueLaborUnits;
    /**
     * One of the four constants joined into field 396's synonym string.
     */
    static public final String FLD_PlannedValueCost;
    static public final String FLD_PerformancePercentComplete;
    static public final String FLD_AccountingVariance;
    static public final String FLD_AccountingVarianceLaborUnits;
    static public final String FLD_ActivityPercentComplete;
    static public final String FLD_BudgetAtCompletion;
    static public final String FLD_BudgetAtCompletionLaborUnits;
    static public final String FLD_CostPercentComplete;
    /**
     * Name of field 331, the BL copy of CostPercentComplete.
     */
    static public final String FLD_BLCostPercentComplete;
    static public final String FLD_BL1CostPercentComplete;
    static public final String FLD_BL2CostPercentComplete;
    static public final String FLD_BL3CostPercentComplete;
    static public final String FLD_LaborCostPercentComplete;
    static public final String FLD_NonLaborCostPercentComplete;
    static public final String FLD_MaterialCostPercentComplete;
    static public final String FLD_ExpenseCostPercentComplete;
    /**
     * "CostPerformanceIndex" appears in EstimateToComplete's list.
     */
    static public final String FLD_CostPerformanceIndex;
    static public final String FLD_CostPerformanceIndexLaborUnits;
    static public final String FLD_CostVariance;
    static public final String FLD_CostVarianceLaborUnits;
    static public final String FLD_CostVarianceIndex;
    static public final String FLD_CostVarianceIndexLaborUnits;
    static public final String FLD_CostPercentOfPlanned;
    static public final String FLD_DurationPercentOfPlanned;
    /**
     * "EarnedValueStartOfActivityExpenseCost" appears in EarnedValueCost's list.
     */
    static public final String FLD_EarnedValueStartOfActivityExpenseCost;
    /**
     * "EarnedValueEndOfActivityExpenseCost" appears in EarnedValueCost's list.
     */
    static public final String FLD_EarnedValueEndOfActivityExpenseCost;
    /**
     * "EarnedValueUniformOverActivityExpenseCost" ends EarnedValueLinearSpreadCost's list.
     */
    static public final String FLD_EarnedValueUniformOverActivityExpenseCost;
    /**
     * "EarnedValueLinearSpreadCost" is listed by EarnedValueCost.
     */
    static public final String FLD_EarnedValueLinearSpreadCost;
    /**
     * EarnedValueCost feeds fields 324, 339, 341, 343, 355, 358, 360, 362 and 364; its name also
     * goes into field 396's synonym string.
     */
    static public final String FLD_EarnedValueCost;
    /**
     * EarnedValueLaborUnits is one of the four names joined into field 396's synonym string.
     */
    static public final String FLD_EarnedValueLaborUnits;
    /**
     * "EstimateAtCompletionCost" appears in fields 364 and 365 and in both spread lists.
     */
    static public final String FLD_EstimateAtCompletionCost;
    static public final String FLD_EstimateAtCompletionLaborUnits;
    /**
     * "EstimateToComplete" appears in field 353 and in both spread lists.
     */
    static public final String FLD_EstimateToComplete;
    /**
     * This field name matches the highest attribute number, 356. A new attribute
     * needs both an ID_ constant and a FLD_ field, and the field must be assigned in the static
     * initializer or the class will not compile.
     */
    static public final String FLD_EstimateToCompletionLaborUnits;
    /**
     * Field 357 lists ActivityId, CalendarId, BL and BL1 start and finish dates, DataDate and
     * UseProjectBaselineForEV. Its CALC rollup names PlannedValueCost and BudgetAtCompletion, and
     * fields 380 to 382 list it.
     */
    static public final String FLD_SchedulePercentComplete;
    /**
     * Field 358 lists ActivityId, EarnedValueCost and PlannedValueCost with rollup SUM.
     */
    static public final String FLD_ScheduleVariance;
    /**
     * Field 359 lists ActivityId, EarnedValueLaborUnits and PlannedValueLaborUnits with rollup
     * SUM.
     */
    static public final String FLD_ScheduleVarianceLaborUnits;
    /**
     * Field 360 lists ActivityId, EarnedValueCost and PlannedValueCost with a CALC rollup on the
     * two values.
     */
    static public final String FLD_ScheduleVarianceIndex;
    /**
     * Field 361's integration name is ScheduleVarianceIndexLaborUnits, while setODS uses the short
     * form ScheduleVarIndexLaborUnits.
     */
    static public final String FLD_ScheduleVarIndexLaborUnits;
    /**
     * Field 362 has the same source and CALC rollup as field 360; EstimateToComplete lists it.
     */
    static public final String FLD_SchedulePerformanceIndex;
    /**
     * Field 363's integration name is SchedulePerformanceIndexLaborUnits, while setODS keeps
     * SchedulePerfIndexLaborUnits; field 356 lists the short form.
     */
    static public final String FLD_SchedulePerfIndexLaborUnits;
    /**
     * Field 364 lists ActivityId, EarnedValueCost, ActualCost, BudgetAtCompletion and
     * EstimateAtCompletionCost, and its CALC rollup names all but ActivityId.
     */
    static public final String FLD_ToCompletePerformanceIndex;
    /**
     * Field 365 lists ActivityId, BudgetAtCompletion and EstimateAtCompletionCost; integration
     * names it AtCompletionVariance.
     */
    static public final String FLD_VarianceAtCompletion;
    /**
     * Field 366 lists ActivityId, BLPlannedLaborUnits, BL1PlannedLaborUnits,
     * EstimateAtCompletionLaborUnits and UseProjectBaselineForEV.
     */
    static public final String FLD_VarianceAtCompletionLaborUnits;
    /**
     * Field 367 reads =task.cstr_date2; integration names it SecondaryConstraintDate.
     */
    static public final String FLD_ConstraintDate2;
    /**
     * Field 368 reads =task.cstr_type2, reusing the "ConstraintType" enum, with a maximum of 12
     * characters; StartDate and FinishDate list it.
     */
    static public final String FLD_ConstraintType2;
    /**
     * Field 369 reads =tasknote.task_notes through the TaskNotesToResources join on field 3, and
     * setODS hides it.
     */
    static public final String FLD_NotesToResources;
    /**
     * Field 370 reads =tasknote.task_id and is ServerOnly; the TaskNotesToResources join names 370
     * as its Activity-side field, so this number is hard-coded there.
     */
    static public final String FLD_TaskNotesToResourcesId;
    /**
     * Field 371 reads =tasknote.proj_id and is ServerOnly.
     */
    static public final String FLD_TaskNotesToResourcesProjectId;
    /**
     * Field 372 reads =taskfdbk.task_fdbk through the TaskFeedback join, and setODS hides it.
     */
    static public final String FLD_Feedback;
    /**
     * Field 373 reads =taskfdbk.task_id; the TaskFeedback join names 373, so the number must not
     * move.
     */
    static public final String FLD_TaskFeedbackId;
    /**
     * Field 374 reads =taskfdbk.proj_id and is ServerOnly.
     */
    static public final String FLD_TaskFeedbackProjectId;
    /**
     * Field 375 is the constant expression =1 with rollup SUM; three activities rolled up give 3.
     */
    static public final String FLD_ActivityCount;
    /**
     * Field 376 lists ActivityId with rollup SUM; integration names it UnreadCommentCount.
     */
    static public final String FLD_UnreadCommentCount;
    /**
     * Fields 377 to 379 each list only ActivityStatus and roll up with SUM; they are the three
     * counts BLCommon ends with.
     */
    static public final String FLD_ActivityCompletedCount;
    /**
     * Field 378 lists ActivityStatus with rollup SUM.
     */
    static public final String FLD_ActivityInProgressCount;
    /**
     * Field 379 lists ActivityStatus with rollup SUM.
     */
    static public final String FLD_ActivityNotStartedCount;
    /**
     * Fields 380 to 382 list only SchedulePercentComplete and roll up with SUM; field 380 is the
     * completed count.
     */
    static public final String FLD_BLActivityCompletedCount;
    /**
     * Field 381 lists SchedulePercentComplete with rollup SUM.
     */
    static public final String FLD_BLActivityInProgressCount;
    /**
     * Field 382 lists SchedulePercentComplete with rollup SUM.
     */
    static public final String FLD_BLActivityNotStartedCount;
    /**
     * Field 383 lists ActivityId, is ReadOnly, and rolls up with SUM.
     */
    static public final String FLD_AssignmentCount;
    /**
     * Field 384 lists ActivityId with rollup SUM.
     */
    static public final String FLD_StepCount;
    /**
     * Field 385 checks taskproc for a row with this task_id. Oracle maps a NULL max to 'N', and
     * SQL Server maps isnull(max,0)=0 to 'N'; any found row gives 'Y'.
     */
    static public final String FLD_HasSteps;
    /**
     * Fields 386 to 388 list ActivityId and roll up with SUM; field 386 is the completed step
     * count.
     */
    static public final String FLD_StepsCompleted;
    /**
     * Field 387 lists ActivityId with rollup SUM.
     */
    static public final String FLD_StepsInProgress;
    /**
     * Field 388 lists ActivityId with rollup SUM.
     */
    static public final String FLD_StepsNotStarted;
    /**
     * Field 389 reads =task.float_path and is ReadOnly for integration.
     */
    static public final String FLD_FloatPath;
    /**
     * Field 390 reads =task.float_path_order and is ReadOnly for integration.
     */
    static public final String FLD_FloatPathOrder;
    /**
     * Field 391 lists ActualExpenseCost and ActivityId, is ReadOnly, and is the first name in
     * field 396's list.
     */
    static public final String FLD_ActualThisPeriodExpenseCost;
    /**
     * Field 392 lists EarnedValueLaborUnits and ActivityId and is ReadOnly.
     */
    static public final String FLD_ThisPeriodEarnedValueLaborUnits;
    /**
     * Field 393 lists EarnedValueCost and ActivityId and is ReadOnly.
     */
    static public final String FLD_ThisPeriodEarnedValueCost;
    /**
     * Field 394 lists PlannedValueLaborUnits and ActivityId and is ReadOnly.
     */
    static public final String FLD_ThisPeriodPlannedValueLaborUnits;
    /**
     * Field 395 lists PlannedValueCost and ActivityId and is ReadOnly.
     */
    static public final String FLD_ThisPeriodPlannedValueCost;
    /**
     * Field 396 lists fields 391 to 395 and shares type code 1111 with field 408. Its synonym
     * joins four constants into
     * "EarnedValueLaborUnits,EarnedValueCost,PlannedValueLaborUnits,PlannedValueCost".
     */
    static public final String FLD_PeriodBasedThisPeriodValues;
    /**
     * Field 397 is a subquery counting taskfin rows with this task_id, and it is ServerOnly; an
     * activity with two period rows reads 2.
     */
    static public final String FLD_PastPeriodActualCount;
    /**
     * Fields 398 to 407 are ServerOnly, list only ActivityId, and roll up with SUM; field 398 is
     * the labor unit total.
     */
    static public final String FLD_TotalPastPeriodLaborUnits;
    /**
     * Field 399 is the nonlabor unit total, with rollup SUM.
     */
    static public final String FLD_TotalPastPeriodNonLaborUnits;
    /**
     * Field 400 is the labor cost total.
     */
    static public final String FLD_TotalPastPeriodLaborCost;
    /**
     * Field 401 is the nonlabor cost total.
     */
    static public final String FLD_TotalPastPeriodNonLaborCost;
    /**
     * Field 402 is the material cost total.
     */
    static public final String FLD_TotalPastPeriodMaterialCost;
    /**
     * Field 403 is the expense cost total.
     */
    static public final String FLD_TotalPastPeriodExpenseCost;
    /**
     * Field 404 is the planned value labor unit total.
     */
    static public final String FLD_TotalPastPeriodPlannedValueLaborUnits;
    /**
     * Field 405 is the planned value cost total.
     */
    static public final String FLD_TotalPastPeriodPlannedValueCost;
    /**
     * Field 406 is the earned value labor unit total.
     */
    static public final String FLD_TotalPastPeriodEarnedValueLaborUnits;
    /**
     * Field 407 is the earned value cost total, closing the group that field 408 lists.
     */
    static public final String FLD_TotalPastPeriodEarnedValueCostBCWP;
    /**
     * Field 408 lists the ten TotalPastPeriod fields 398 to 407 in its own order and shares type
     * code 1111 with field 396.
     */
    static public final String FLD_TotalPastPeriodValues;
    /**
     * Field 409 reads =task.location_id; the unnamed join to Location keys on 409 with condition
     * task.location_id*=location.location_id.
     */
    static public final String FLD_LocationId;
    /**
     * Field 410 reads =location.location_name with a maximum of 100 characters; it is a search
     * index.
     */
    static public final String FLD_LocationName;
    /**
     * Field 411 reads =task.create_date and is ReadOnly.
     */
    static public final String FLD_CreateDate;
    /**
     * Field 412 reads =task.update_date and is ReadOnly.
     */
    static public final String FLD_LastUpdateDate;
    /**
     * Field 413 reads =task.create_user, ReadOnly, with a maximum of 255 characters.
     */
    static public final String FLD_CreateUser;
    /**
     * Field 414 reads =task.update_user, ReadOnly, with a maximum of 255 characters.
     */
    static public final String FLD_LastUpdateUser;
    /**
     * Fields 415 to 420 repeat field 295's or 296's source list exactly and differ only in
     * integration name; setODS hides each one. Field 415 lists StartDate, PlannedStart and
     * BLCommon.
     */
    static public final String FLD_BL1StartDate;
    /**
     * Field 416 lists FinishDate, PlannedFinish and BLCommon with rollup MAX.
     */
    static public final String FLD_BL1FinishDate;
    /**
     * Field 417 is the BL2 start date, built from the same list as field 415.
     */
    static public final String FLD_BL2StartDate;
    /**
     * Field 418 is the BL2 finish date.
     */
    static public final String FLD_BL2FinishDate;
    /**
     * Field 419 is the BL3 start date.
     */
    static public final String FLD_BL3StartDate;
    /**
     * Field 420 is the BL3 finish date.
     */
    static public final String FLD_BL3FinishDate;
    /**
     * Field 421 lists ActivityId, BL1ActivityId, BL1CalendarId, BL1StartDate, BL1FinishDate,
     * BL1SuspendDate and BL1ResumeDate, with a CALC rollup on the date pair.
     */
    static public final String FLD_BL1Duration;
    /**
     * Field 422 is the BL2 form of field 421.
     */
    static public final String FLD_BL2Duration;
    /**
     * Field 423 is the BL3 form of field 421.
     */
    static public final String FLD_BL3Duration;
    /**
     * Fields 424 to 426 list their baseline's PlannedExpenseCost and AtCompletionExpenseCost with
     * rollup SUM; setODS hides them.
     */
    static public final String FLD_Var1ExpenseCost;
    /**
     * Field 425 uses BL2PlannedExpenseCost.
     */
    static public final String FLD_Var2ExpenseCost;
    /**
     * Field 426 uses BL3PlannedExpenseCost.
     */
    static public final String FLD_Var3ExpenseCost;
    /**
     * Field 427 lists BL1PlannedLaborCost and AtCompletionLaborCost with rollup SUM.
     */
    static public final String FLD_Var1LaborCost;
    /**
     * Field 428 uses BL2PlannedLaborCost.
     */
    static public final String FLD_Var2LaborCost;
    /**
     * Field 429 uses BL3PlannedLaborCost.
     */
    static public final String FLD_Var3LaborCost;
    /**
     * Field 430 lists BL1PlannedNonLaborCost and AtCompletionNonLaborCost.
     */
    static public final String FLD_Var1NonLaborCost;
    /**
     * Field 431 uses BL2PlannedNonLaborCost.
     */
    static public final String FLD_Var2NonLaborCost;
    /**
     * Field 432 uses BL3PlannedNonLaborCost.
     */
    static public final String FLD_Var3NonLaborCost;
    /**
     * Field 433 lists BL1PlannedMaterialCost and AtCompletionMaterialCost.
     */
    static public final String FLD_Var1MaterialCost;
    /**
     * Field 434 uses BL2PlannedMaterialCost.
     */
    static public final String FLD_Var2MaterialCost;
    /**
     * Field 435 uses BL3PlannedMaterialCost.
     */
    static public final String FLD_Var3MaterialCost;
    /**
     * Field 436 lists BL1PlannedCost and AtCompletionCost; integration names it
     * TotalCost1Variance.
     */
    static public final String FLD_Var1Cost;
    /**
     * Field 437 uses BL2PlannedCost.
     */
    static public final String FLD_Var2Cost;
    /**
     * Field 438 uses BL3PlannedCost.
     */
    static public final String FLD_Var3Cost;
    /**
     * Field 439 lists BL1PlannedLaborUnits and AtCompletionLaborUnits.
     */
    static public final String FLD_Var1LaborUnits;
    /**
     * Field 440 uses BL2PlannedLaborUnits.
     */
    static public final String FLD_Var2LaborUnits;
    /**
     * Field 441 uses BL3PlannedLaborUnits.
     */
    static public final String FLD_Var3LaborUnits;
    /**
     * Field 442 lists BL1PlannedNonLaborUnits and AtCompletionNonLaborUnits.
     */
    static public final String FLD_Var1NonLaborUnits;
    /**
     * Field 443 uses BL2PlannedNonLaborUnits.
     */
    static public final String FLD_Var2NonLaborUnits;
    /**
     * Field 444 uses BL3PlannedNonLaborUnits.
     */
    static public final String FLD_Var3NonLaborUnits;
    /**
     * Field 445 lists BL1Duration and AtCompletionDuration with a CALC rollup on both; integration
     * sets exportByDefault false.
     */
    static public final String FLD_Var1Duration;
    /**
     * Field 446 uses BL2Duration.
     */
    static public final String FLD_Var2Duration;
    /**
     * Field 447 uses BL3Duration.
     */
    static public final String FLD_Var3Duration;
    /**
     * Field 448 lists CalendarId, StartDate and BL1StartDate, and its CALC rollup names all three.
     */
    static public final String FLD_Var1StartDate;
    /**
     * Field 449 uses BL2StartDate.
     */
    static public final String FLD_Var2StartDate;
    /**
     * Field 450 uses BL3StartDate.
     */
    static public final String FLD_Var3StartDate;
    /**
     * Field 451 lists CalendarId, FinishDate and BL1FinishDate, but its CALC rollup names only the
     * two dates, as field 316 does.
     */
    static public final String FLD_Var1FinishDate;
    /**
     * Field 452 uses BL2FinishDate.
     */
    static public final String FLD_Var2FinishDate;
    /**
     * Field 453 uses BL3FinishDate.
     */
    static public final String FLD_Var3FinishDate;
    /**
     * Fields 454 to 477 repeat fields 299 to 306 for baselines 1 to 3 with identical source lists;
     * only names, integration names and the setODS flag differ. Field 454 lists PlannedExpenseCost
     * and BLCommon.
     */
    static public final String FLD_BL1PlannedExpenseCost;
    /**
     * Field 455 is the BL2 planned expense cost.
     */
    static public final String FLD_BL2PlannedExpenseCost;
    /**
     * Field 456 is the BL3 planned expense cost.
     */
    static public final String FLD_BL3PlannedExpenseCost;
    /**
     * Field 457 lists PlannedLaborCost and BLCommon; its FieldAccess is None, as for field 300.
     */
    static public final String FLD_BL1PlannedLaborCost;
    /**
     * Field 458 is the BL2 planned labor cost.
     */
    static public final String FLD_BL2PlannedLaborCost;
    /**
     * Field 459 is the BL3 planned labor cost.
     */
    static public final String FLD_BL3PlannedLaborCost;
    /**
     * Field 460 lists PlannedNonLaborCost and BLCommon.
     */
    static public final String FLD_BL1PlannedNonLaborCost;
    /**
     * Field 461 is the BL2 planned nonlabor cost.
     */
    static public final String FLD_BL2PlannedNonLaborCost;
    /**
     * Field 462 is the BL3 planned nonlabor cost.
     */
    static public final String FLD_BL3PlannedNonLaborCost;
    /**
     * Field 463 lists PlannedMaterialCost and BLCommon.
     */
    static public final String FLD_BL1PlannedMaterialCost;
    /**
     * Field 464 is the BL2 planned material cost.
     */
    static public final String FLD_BL2PlannedMaterialCost;
    /**
     * Field 465 is the BL3 planned material cost.
     */
    static public final String FLD_BL3PlannedMaterialCost;
    /**
     * Field 466 lists PlannedCost and BLCommon and is ReadOnly; BudgetAtCompletion and
     * CostPercentOfPlanned list BL1PlannedCost.
     */
    static public final String FLD_BL1PlannedCost;
    /**
     * Field 467 is the BL2 planned cost.
     */
    static public final String FLD_BL2PlannedCost;
    /**
     * Field 468 is the BL3 planned cost.
     */
    static public final String FLD_BL3PlannedCost;
    /**
     * Field 469 lists PlannedLaborUnits and BLCommon; the earned value labor fields list
     * BL1PlannedLaborUnits.
     */
    static public final String FLD_BL1PlannedLaborUnits;
    /**
     * Field 470 is the BL2 planned labor units.
     */
    static public final String FLD_BL2PlannedLaborUnits;
    /**
     * Field 471 is the BL3 planned labor units.
     */
    static public final String FLD_BL3PlannedLaborUnits;
    /**
     * Field 472 lists PlannedNonLaborUnits and BLCommon.
     */
    static public final String FLD_BL1PlannedNonLaborUnits;
    /**
     * Field 473 is the BL2 planned nonlabor units.
     */
    static public final String FLD_BL2PlannedNonLaborUnits;
    /**
     * Field 474 is the BL3 planned nonlabor units.
     */
    static public final String FLD_BL3PlannedNonLaborUnits;
    /**
     * Field 475 lists PlannedDuration and BLCommon, with a CALC rollup on BL1StartDate and
     * BL1FinishDate.
     */
    static public final String FLD_BL1PlannedDuration;
    /**
     * Field 476 rolls up from BL2StartDate and BL2FinishDate.
     */
    static public final String FLD_BL2PlannedDuration;
    /**
     * Field 477 rolls up from BL3StartDate and BL3FinishDate.
     */
    static public final String FLD_BL3PlannedDuration;
    /**
     * Field 478 reads =projwbs.proj_node_flag from the activity's own WBS row; the alias_projwbs
     * joins select rows where this flag is 'Y'.
     */
    static public final String FLD_ProjectFlag;
    /**
     * Field 479 reads =project.project_flag and is ReadOnly.
     */
    static public final String FLD_ProjectProjectFlag;
    /**
     * Field 480 is 'N' when project.orig_proj_id IS NULL and 'Y' otherwise; setODS hides it.
     */
    static public final String FLD_IsBaseline;
    /**
     * Field 481 decodes alias_projwbs.status_code: 'WS_Template' gives 'Y', anything else 'N'. It
     * is ServerOnly.
     */
    static public final String FLD_IsTemplate;
    /**
     * Field 482 reads =taskuser.user_id through the ActivityOwner join on field 3; integration
     * turns eventing off for it.
     */
    static public final String FLD_ActivityOwnerUserId;
    /**
     * Fields 483 to 491 list ActivityId, CalendarId, their baseline's start and finish dates, and
     * DataDate, and roll up with SUM; field 483 is the BL1 completed count.
     */
    static public final String FLD_BL1ActivityCompletedCount;
    /**
     * Field 484 is the BL1 in-progress count.
     */
    static public final String FLD_BL1ActivityInProgressCount;
    /**
     * Field 485 is the BL1 not-started count.
     */
    static public final String FLD_BL1ActivityNotStartedCount;
    /**
     * Field 486 is the BL2 completed count, using BL2StartDate and BL2FinishDate.
     */
    static public final String FLD_BL2ActivityCompletedCount;
    /**
     * Field 487 is the BL2 in-progress count.
     */
    static public final String FLD_BL2ActivityInProgressCount;
    /**
     * Field 488 is the BL2 not-started count.
     */
    static public final String FLD_BL2ActivityNotStartedCount;
    /**
     * Field 489 is the BL3 completed count, using BL3 dates.
     */
    static public final String FLD_BL3ActivityCompletedCount;
    /**
     * Field 490 is the BL3 in-progress count.
     */
    static public final String FLD_BL3ActivityInProgressCount;
    /**
     * Field 491 is the BL3 not-started count.
     */
    static public final String FLD_BL3ActivityNotStartedCount;
    /**
     * Field 492 reads =projwbs.parent_wbs_id, with access None.
     */
    static public final String FLD_ParentWbsId;
    /**
     * Field 493 reads =projwbs.seq_num.
     */
    static public final String FLD_SequenceNum;
    /**
     * Field 494 lists Owners and OwnerIDArray, so it depends on both field 496 and field 495.
     */
    static public final String FLD_OwnerNamesArray;
    /**
     * Field 495 lists only Owners.
     */
    static public final String FLD_OwnerIDArray;
    /**
     * Field 496 lists ActivityId; fields 494, 495 and 497 to 499 all list Owners.
     */
    static public final String FLD_Owners;
    /**
     * Field 497 lists Owners and is ServerOnly.
     */
    static public final String FLD_OwnerName;
    /**
     * Field 498 lists Owners and is ServerOnly.
     */
    static public final String FLD_OwnerPersonalName;
    /**
     * Field 499 lists Owners and is ServerOnly.
     */
    static public final String FLD_OwnerId;
    /**
     * Field 500 lists the activity's planned, actual, remaining, at-completion, earned value and
     * remaining-late values, dates and durations, with ProjectRemainingStart where field 501 has
     * DataDate. It sets spread SpreadType.Live and SpreadCategory.ByBase, and integration marks it
     * primarySpread with spreadDefinition ActivitySpreadDef.
     */
    static public final String FLD_ActivitySpread;
    /**
     * Field 501 lists the same names as field 500, with DataDate in place of
     * ProjectRemainingStart, plus the this-period fields and ActivitySpread at the end; its access
     * is None rather than ReadOnly.
     */
    static public final String FLD_PeriodPerformanceSpread;
    /**
     * Field 502 reads =prpfolio.pfolio_id through PortfolioIdForFiltering, whose two conditions go
     * from task to alias_projwbs and from alias_projwbs to prpfolio.
     */
    static public final String FLD_PortfolioId;
    /**
     * Field 503 reads =userobs.user_id through the UserObs join, which links obsproj and userobs
     * on the project node row of alias_projwbs.
     */
    static public final String FLD_UserIdHasAccess;
    /**
     * Field 504 reads the one-character =task.starred_flag with default "N"; integration sets
     * exportByDefault false.
     */
    static public final String FLD_IsStarred;
    /**
     * Field 505 reads =task.task_id, the same column as field 3; it is ReadOnly, exposed as
     * CBSObjectId, and listed in searchIndices.
     */
    static public final String FLD_CBSCodeId;
    /**
     * Field 506 reads =task.cbs_id; the unnamed join to CBS keys on 506.
     */
    static public final String FLD_CBSId;
    /**
     * Field 507 reads =task.cbs_code with a maximum of 1024 characters; integration marks it
     * filterable but not orderable.
     */
    static public final String FLD_CBSCode;
    /**
     * Field 508 reads =task.act_min_drtn with default "0" and a lower bound of 0.
     */
    static public final String FLD_MinimumDuration;
    /**
     * Field 509 reads =task.act_prob_drtn with default "0" and a lower bound of 0.
     */
    static public final String FLD_MostLikelyDuration;
    /**
     * Field 510 reads =task.act_max_drtn with default "0" and a lower bound of 0.
     */
    static public final String FLD_MaximumDuration;
    /**
     * Field 511 reads =task.pre_criticality_index.
     */
    static public final String FLD_PreRespCriticalityIndex;
    /**
     * Field 512 reads =task.post_criticality_index.
     */
    static public final String FLD_PostRespCriticalityIndex;
    /**
     * Field 513 reads =task.pre_pess_start_date; integration names it PreResponsePessimisticStart.
     */
    static public final String FLD_PreRespPessimisticStart;
    /**
     * Field 514 reads =task.pre_pess_finish_date.
     */
    static public final String FLD_PreRespPessimisticFinish;
    /**
     * Field 515 reads =task.post_pess_start_date.
     */
    static public final String FLD_PostRespPessimisticStart;
    /**
     * Field 516 reads =task.post_pess_finish_date.
     */
    static public final String FLD_PostRespPessimisticFinish;
    /**
     * Field 517 reads =project.name_sep_char, ReadOnly; WbsPath lists it.
     */
    static public final String FLD_ProjectNameSepChar;
    /**
     * Field 518 lists ProjectWbsId, WbsId and ProjectNameSepChar and is ReadOnly; integration
     * names it WBSPath.
     */
    static public final String FLD_WbsPath;
    /**
     * Field 519 lists only WbsPath and is ReadOnly.
     */
    static public final String FLD_WbsNamePath;
    /**
     * Field 520 lists EarnedValueLaborUnits and BudgetAtCompletionLaborUnits and sets a CALC
     * rollup with a null field list, unlike every other CALC entry.
     */
    static public final String FLD_PerformancePercentCompleteByLaborUnits;
    /**
     * Field 521 reads the one-character =task.task_status_ind with default "false".
     */
    static public final String FLD_TaskStatusIndicator;
    /**
     * Field 522 reads =task.task_status_dts with enum name "TaskStatusDates" and a maximum of 100
     * characters.
     */
    static public final String FLD_TaskStatusDates;
    /**
     * Field 523 reads =task.task_status_cmpl with enum name "TaskStatusCompletion".
     */
    static public final String FLD_TaskStatusCompletion;
    /**
     * Field 524 reads =fintmpl.fintmpl_name with a maximum of 255 characters; it is a search
     * index.
     */
    static public final String FLD_FinancialPeriodTmplName;
    /**
     * Field 525 reads =project.fintmpl_id. The ProjectFinTmpl join keys on 525, and its condition
     * reads the project table, so it relies on the Project join as well.
     */
    static public final String FLD_FinancialPeriodTmplId;


  /**
   * Runs before every later static initializer because Java initializes statics in text order;
   * fieldDefs and searchIndices read these names, so moving this block below them stops the class
   * from compiling.
   */
  static
  {
    // Assignments follow the declaration order; each value equals the field name after the FLD_
    // prefix, the spelling the literal source lists expect.
    FLD_BL1ActualNonLaborUnits = "BL1ActualNonLaborUnits";
    FLD_BL2ActualNonLaborUnits = "BL2ActualNonLaborUnits";
    FLD_BL3ActualNonLaborUnits = "BL3ActualNonLaborUnits";
    // Field 97's FieldDef and the source lists of fields 98 to 101 and 169 expect exactly
    // "ActualLaborCost".
    FLD_ActualLaborCost = "ActualLaborCost";
    FLD_BLActualLaborCost = "BLActualLaborCost";
    FLD_BL1ActualLaborCost = "BL1ActualLaborCost";
    FLD_BL2ActualLaborCost = "BL2ActualLaborCost";
    FLD_BL3ActualLaborCost = "BL3ActualLaborCost";
    FLD_ActualNonLaborCost = "ActualNonLaborCost";
    FLD_BLActualNonLaborCost = "BLActualNonLaborCost";
    FLD_BL1ActualNonLaborCost = "BL1ActualNonLaborCost";
    FLD_BL2ActualNonLaborCost = "BL2ActualNonLaborCost";
    FLD_BL3ActualNonLaborCost = "BL3ActualNonLaborCost";
    FLD_ActualMaterialCost = "ActualMaterialCost";
    FLD_BLActualMaterialCost = "BLActualMaterialCost";
    FLD_BL1ActualMaterialCost = "BL1ActualMaterialCost";
    FLD_BL2ActualMaterialCost = "BL2ActualMaterialCost";
    FLD_BL3ActualMaterialCost = "BL3ActualMaterialCost";
    // Value read by fields 113 to 116, 172, 325, 330, 339, 341, 343, 353, 364 and both spread
    // lists.
    FLD_ActualCost = "ActualCost";
    FLD_BLActualCost = "BLActualCost";
    FLD_BL1ActualCost = "BL1ActualCost";
    FLD_BL2ActualCost = "BL2ActualCost";
    FLD_BL3ActualCost = "BL3ActualCost";
    FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    // From here the remaining and late values start; their text must match the RemainingLate names
    // that Costs and field 142 list.
    FLD_RemainingStart = "RemainingStart";
    FLD_RemainingFinish = "RemainingFinish";
    FLD_RemainingLateStart = "RemainingLateStart";
    FLD_RemainingLateFinish = "RemainingLateFinish";
    FLD_RemainingDuration = "RemainingDuration";
    FLD_BLRemainingDuration = "BLRemainingDuration";
    FLD_BL1RemainingDuration = "BL1RemainingDuration";
    FLD_BL2RemainingDuration = "BL2RemainingDuration";
    FLD_BL3RemainingDuration = "BL3RemainingDuration";
    FLD_RemainingLateDuration = "RemainingLateDuration";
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
    // Field 143's name; fields 144, 145, 150 and 151 get their source by referencing this
    // constant.
    FLD_ExpenseCosts = "ExpenseCosts";
    FLD_PlannedExpenseCost = "PlannedExpenseCost";
    FLD_ActualExpenseCost = "ActualExpenseCost";
    FLD_BLActualExpenseCost = "BLActualExpenseCost";
    FLD_BL1ActualExpenseCost = "BL1ActualExpenseCost";
    FLD_BL2ActualExpenseCost = "BL2ActualExpenseCost";
    FLD_BL3ActualExpenseCost = "BL3ActualExpenseCost";
    FLD_RemainingExpenseCost = "RemainingExpenseCost";
    FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
    FLD_LaborUnitsCompletePercent = "LaborUnitsCompletePercent";
    FLD_NonLaborUnitsCompletePercent = "NonLaborUnitsCompletePercent";
    FLD_LateStart = "LateStart";
    FLD_LateFinish = "LateFinish";
    FLD_EarlyStart = "EarlyStart";
    FLD_EarlyFinish = "EarlyFinish";
    FLD_StartDate = "StartDate";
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
    // "ActivityStatus" is both this name and the enum name argument of fields 174 to 178.
    FLD_ActivityStatus = "ActivityStatus";
    FLD_BLActivityStatus = "BLActivityStatus";
    FLD_BL1ActivityStatus = "BL1ActivityStatus";
    FLD_BL2ActivityStatus = "BL2ActivityStatus";
    FLD_BL3ActivityStatus = "BL3ActivityStatus";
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
    FLD_BL2PercentCompleteType = "BL2PercentCompleteType";
    FLD_BL3PercentCompleteType = "BL3PercentCompleteType";
    FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
    FLD_DBPhysicalPercentComplete = "DBPhysicalPercentComplete";
    FLD_ScopePercentComplete = "ScopePercentComplete";
    FLD_WorkPackageId = "WorkPackageId";
    FLD_WorkPackageName = "WorkPackageName";
    FLD_DurationPercentComplete = "DurationPercentComplete";
    FLD_BLDurationPercentComplete = "BLDurationPercentComplete";
    FLD_BL1DurationPercentComplete = "BL1DurationPercentComplete";
    FLD_BL2DurationPercentComplete = "BL2DurationPercentComplete";
    FLD_BL3DurationPercentComplete = "BL3DurationPercentComplete";
    FLD_UnitsPercentComplete = "UnitsPercentComplete";
    FLD_BLUnitsPercentComplete = "BLUnitsPercentComplete";
    FLD_BL1UnitsPercentComplete = "BL1UnitsPercentComplete";
    FLD_BL2UnitsPercentComplete = "BL2UnitsPercentComplete";
    FLD_BL3UnitsPercentComplete = "BL3UnitsPercentComplete";
    FLD_PercentComplete = "PercentComplete";
    FLD_BLPercentComplete = "BLPercentComplete";
    FLD_BL1PercentComplete = "BL1PercentComplete";
    FLD_BL2PercentComplete = "BL2PercentComplete";
    FLD_BL3PercentComplete = "BL3PercentComplete";
    // Field 212's name.
    FLD_Guid = "Guid";
    FLD_TotalFloat = "TotalFloat";
    FLD_BLTotalFloat = "BLTotalFloat";
    FLD_BL1TotalFloat = "BL1TotalFloat";
    FLD_BL2TotalFloat = "BL2TotalFloat";
    FLD_BL3TotalFloat = "BL3TotalFloat";
    FLD_FreeFloat = "FreeFloat";
    FLD_BLFreeFloat = "BLFreeFloat";
    FLD_BL1FreeFloat = "BL1FreeFloat";
    FLD_BL2FreeFloat = "BL2FreeFloat";
    FLD_BL3FreeFloat = "BL3FreeFloat";
    FLD_DaysLate = "DaysLate";
    FLD_TimesheetActuals = "TimesheetActuals";
    FLD_HasTimesheetActuals = "HasTimesheetActuals";
    FLD_ResourceIDList = "ResourceIDList";
    FLD_ResourceList = "ResourceList";
    FLD_RoleIDList = "RoleIDList";
    FLD_RoleList = "RoleList";
    FLD_PreviousActivities = "PreviousActivities";
    FLD_NextActivities = "NextActivities";
    FLD_PreviousActivitiesDetails = "PreviousActivitiesDetails";
    FLD_NextActivitiesDetails = "NextActivitiesDetails";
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
    // Must be assigned before fieldDefs is built, because field 117 concatenates this value into
    // its source string.
    FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
    // Needed before fieldDefs for the same reason, by field 118.
    FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
    // Must match the "BLCommon" text written in every baseline source list.
    FLD_BLCommon = "BLCommon";
    FLD_BLCNoCosts = "BLCNoCosts";
    FLD_BLActivityId = "BLActivityId";
    FLD_BL1ActivityId = "BL1ActivityId";
    FLD_BL2ActivityId = "BL2ActivityId";
    FLD_BL3ActivityId = "BL3ActivityId";
    FLD_BLCalendarId = "BLCalendarId";
    FLD_BL1CalendarId = "BL1CalendarId";
    FLD_BL2CalendarId = "BL2CalendarId";
    FLD_BL3CalendarId = "BL3CalendarId";
    FLD_BLSuspendDate = "BLSuspendDate";
    FLD_BLResumeDate = "BLResumeDate";
    FLD_BL1SuspendDate = "BL1SuspendDate";
    FLD_BL1ResumeDate = "BL1ResumeDate";
    FLD_BL2SuspendDate = "BL2SuspendDate";
    FLD_BL2ResumeDate = "BL2ResumeDate";
    FLD_BL3SuspendDate = "BL3SuspendDate";
    FLD_BL3ResumeDate = "BL3ResumeDate";
    FLD_BLEarlyStart = "BLEarlyStart";
    FLD_BL1EarlyStart = "BL1EarlyStart";
    FLD_BL2EarlyStart = "BL2EarlyStart";
    FLD_BL3EarlyStart = "BL3EarlyStart";
    FLD_BLEarlyFinish = "BLEarlyFinish";
    FLD_BL1EarlyFinish = "BL1EarlyFinish";
    FLD_BL2EarlyFinish = "BL2EarlyFinish";
    FLD_BL3EarlyFinish = "BL3EarlyFinish";
    FLD_BLLateStart = "BLLateStart";
    FLD_BL1LateStart = "BL1LateStart";
    FLD_BL2LateStart = "BL2LateStart";
    FLD_BL3LateStart = "BL3LateStart";
    FLD_BLLateFinish = "BLLateFinish";
    FLD_BL1LateFinish = "BL1LateFinish";
    FLD_BL2LateFinish = "BL2LateFinish";
    FLD_BL3LateFinish = "BL3LateFinish";
    FLD_BLActualStart = "BLActualStart";
    FLD_BL1ActualStart = "BL1ActualStart";
    FLD_BL2ActualStart = "BL2ActualStart";
    FLD_BL3ActualStart = "BL3ActualStart";
    FLD_BLActualFinish = "BLActualFinish";
    FLD_BL1ActualFinish = "BL1ActualFinish";
    FLD_BL2ActualFinish = "BL2ActualFinish";
    FLD_BL3ActualFinish = "BL3ActualFinish";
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
    FLD_BL2CostPercentComplete = "BL2CostPercentComplete";
    FLD_BL3CostPercentComplete = "BL3CostPercentComplete";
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
    FLD_EarnedValueCost = "EarnedValueCost";
    FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
    FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    FLD_EstimateToComplete = "EstimateToComplete";
    // Field 356's name, the last field with an ID_ constant.
    FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";
    // From field 357 on, only these names exist; code that needs the number must use the literal
    // from fieldDefs.
    FLD_SchedulePercentComplete = "SchedulePercentComplete";
    FLD_ScheduleVariance = "ScheduleVariance";
    FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
    FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
    FLD_ScheduleVarIndexLaborUnits = "ScheduleVarIndexLaborUnits";
    FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
    FLD_SchedulePerfIndexLaborUnits = "SchedulePerfIndexLaborUnits";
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
    FLD_HasSteps = "HasSteps";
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
    FLD_TotalPastPeriodValues = "TotalPastPeriodValues";
    FLD_LocationId = "LocationId";
    FLD_LocationName = "LocationName";
    FLD_CreateDate = "CreateDate";
    FLD_LastUpdateDate = "LastUpdateDate";
    FLD_CreateUser = "CreateUser";
    FLD_LastUpdateUser = "LastUpdateUser";
    FLD_BL1StartDate = "BL1StartDate";
    FLD_BL1FinishDate = "BL1FinishDate";
    FLD_BL2StartDate = "BL2StartDate";
    FLD_BL2FinishDate = "BL2FinishDate";
    FLD_BL3StartDate = "BL3StartDate";
    FLD_BL3FinishDate = "BL3FinishDate";
    FLD_BL1Duration = "BL1Duration";
    FLD_BL2Duration = "BL2Duration";
    FLD_BL3Duration = "BL3Duration";
    FLD_Var1ExpenseCost = "Var1ExpenseCost";
    FLD_Var2ExpenseCost = "Var2ExpenseCost";
    FLD_Var3ExpenseCost = "Var3ExpenseCost";
    FLD_Var1LaborCost = "Var1LaborCost";
    FLD_Var2LaborCost = "Var2LaborCost";
    FLD_Var3LaborCost = "Var3LaborCost";
    FLD_Var1NonLaborCost = "Var1NonLaborCost";
    FLD_Var2NonLaborCost = "Var2NonLaborCost";
    FLD_Var3NonLaborCost = "Var3NonLaborCost";
    FLD_Var1MaterialCost = "Var1MaterialCost";
    FLD_Var2MaterialCost = "Var2MaterialCost";
    FLD_Var3MaterialCost = "Var3MaterialCost";
    FLD_Var1Cost = "Var1Cost";
    FLD_Var2Cost = "Var2Cost";
    FLD_Var3Cost = "Var3Cost";
    FLD_Var1LaborUnits = "Var1LaborUnits";
    FLD_Var2LaborUnits = "Var2LaborUnits";
    FLD_Var3LaborUnits = "Var3LaborUnits";
    FLD_Var1NonLaborUnits = "Var1NonLaborUnits";
    FLD_Var2NonLaborUnits = "Var2NonLaborUnits";
    FLD_Var3NonLaborUnits = "Var3NonLaborUnits";
    FLD_Var1Duration = "Var1Duration";
    FLD_Var2Duration = "Var2Duration";
    FLD_Var3Duration = "Var3Duration";
    FLD_Var1StartDate = "Var1StartDate";
    FLD_Var2StartDate = "Var2StartDate";
    FLD_Var3StartDate = "Var3StartDate";
    FLD_Var1FinishDate = "Var1FinishDate";
    FLD_Var2FinishDate = "Var2FinishDate";
    FLD_Var3FinishDate = "Var3FinishDate";
    FLD_BL1PlannedExpenseCost = "BL1PlannedExpenseCost";
    FLD_BL2PlannedExpenseCost = "BL2PlannedExpenseCost";
    FLD_BL3PlannedExpenseCost = "BL3PlannedExpenseCost";
    FLD_BL1PlannedLaborCost = "BL1PlannedLaborCost";
    FLD_BL2PlannedLaborCost = "BL2PlannedLaborCost";
    FLD_BL3PlannedLaborCost = "BL3PlannedLaborCost";
    FLD_BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";
    FLD_BL2PlannedNonLaborCost = "BL2PlannedNonLaborCost";
    FLD_BL3PlannedNonLaborCost = "BL3PlannedNonLaborCost";
    FLD_BL1PlannedMaterialCost = "BL1PlannedMaterialCost";
    FLD_BL2PlannedMaterialCost = "BL2PlannedMaterialCost";
    FLD_BL3PlannedMaterialCost = "BL3PlannedMaterialCost";
    FLD_BL1PlannedCost = "BL1PlannedCost";
    FLD_BL2PlannedCost = "BL2PlannedCost";
    FLD_BL3PlannedCost = "BL3PlannedCost";
    FLD_BL1PlannedLaborUnits = "BL1PlannedLaborUnits";
    FLD_BL2PlannedLaborUnits = "BL2PlannedLaborUnits";
    FLD_BL3PlannedLaborUnits = "BL3PlannedLaborUnits";
    FLD_BL1PlannedNonLaborUnits = "BL1PlannedNonLaborUnits";
    FLD_BL2PlannedNonLaborUnits = "BL2PlannedNonLaborUnits";
    FLD_BL3PlannedNonLaborUnits = "BL3PlannedNonLaborUnits";
    FLD_BL1PlannedDuration = "BL1PlannedDuration";
    FLD_BL2PlannedDuration = "BL2PlannedDuration";
    FLD_BL3PlannedDuration = "BL3PlannedDuration";
    FLD_ProjectFlag = "ProjectFlag";
    FLD_ProjectProjectFlag = "ProjectProjectFlag";
    FLD_IsBaseline = "IsBaseline";
    FLD_IsTemplate = "IsTemplate";
    FLD_ActivityOwnerUserId = "ActivityOwnerUserId";
    FLD_BL1ActivityCompletedCount = "BL1ActivityCompletedCount";
    FLD_BL1ActivityInProgressCount = "BL1ActivityInProgressCount";
    FLD_BL1ActivityNotStartedCount = "BL1ActivityNotStartedCount";
    FLD_BL2ActivityCompletedCount = "BL2ActivityCompletedCount";
    FLD_BL2ActivityInProgressCount = "BL2ActivityInProgressCount";
    FLD_BL2ActivityNotStartedCount = "BL2ActivityNotStartedCount";
    FLD_BL3ActivityCompletedCount = "BL3ActivityCompletedCount";
    FLD_BL3ActivityInProgressCount = "BL3ActivityInProgressCount";
    FLD_BL3ActivityNotStartedCount = "BL3ActivityNotStartedCount";
    FLD_ParentWbsId = "ParentWbsId";
    FLD_SequenceNum = "SequenceNum";
    FLD_OwnerNamesArray = "OwnerNamesArray";
    FLD_OwnerIDArray = "OwnerIDArray";
    FLD_Owners = "Owners";
    FLD_OwnerName = "OwnerName";
    FLD_OwnerPersonalName = "OwnerPersonalName";
    FLD_OwnerId = "OwnerId";
    // Field 500's name; field 501 lists "ActivitySpread" at the end of its own source.
    FLD_ActivitySpread = "ActivitySpread";
    FLD_PeriodPerformanceSpread = "PeriodPerformanceSpread";
    FLD_PortfolioId = "PortfolioId";
    FLD_UserIdHasAccess = "UserIdHasAccess";
    FLD_IsStarred = "IsStarred";
    FLD_CBSCodeId = "CBSCodeId";
    FLD_CBSId = "CBSId";
    FLD_CBSCode = "CBSCode";
    FLD_MinimumDuration = "MinimumDuration";
    FLD_MostLikelyDuration = "MostLikelyDuration";
    FLD_MaximumDuration = "MaximumDuration";
    FLD_PreRespCriticalityIndex = "PreRespCriticalityIndex";
    FLD_PostRespCriticalityIndex = "PostRespCriticalityIndex";
    FLD_PreRespPessimisticStart = "PreRespPessimisticStart";
    FLD_PreRespPessimisticFinish = "PreRespPessimisticFinish";
    FLD_PostRespPessimisticStart = "PostRespPessimisticStart";
    FLD_PostRespPessimisticFinish = "PostRespPessimisticFinish";
    FLD_ProjectNameSepChar = "ProjectNameSepChar";
    FLD_WbsPath = "WbsPath";
    FLD_WbsNamePath = "WbsNamePath";
    FLD_PerformancePercentCompleteByLaborUnits = "PerformancePercentCompleteByLaborUnits";
    FLD_TaskStatusIndicator = "TaskStatusIndicator";
    FLD_TaskStatusDates = "TaskStatusDates";
    FLD_TaskStatusCompletion = "TaskStatusCompletion";
    FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
    // Last assignment; every blank final above must be covered before the block ends.
    FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
  }


  /*
   * Key fields
   */

  private static final int[] keyFieldIds =
  {
    3,
  };

  /**
   * No alternate key fields are declared.
   */
  private static final int[] altKeyFieldIds = { };

  /**
   * FLD_WbsId is a literal constant, so this array is complete whether or not the static block has
   * run.
   */
  private static final String[] parentKeyFields = { FLD_WbsId };
  /**
   * Passed with parentKeyFields to the constructor; no parent definition name is given.
   */
  private static final String parentDefName = null;


  /*
   * Joined Object Definitions
   */

  private static final JoinedObjectDef[] joinedObjectDefs =
  {
    new JoinedObjectDef("Assignment", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskrsrc.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "Assignment", //$NON-NLS-1$
                        new int[] { 9 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("Project", //$NON-NLS-1$
                        new String[] { "task.proj_id=project.proj_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 8 },
                        "Projwbs", //$NON-NLS-1$
                        new int[] { 36 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("Projwbs", //$NON-NLS-1$
                        new String[] { "(task.wbs_id=projwbs.wbs_id AND task.proj_id=projwbs.proj_id)" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 4 },
                        "Projwbs", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("WbsOfProject", //$NON-NLS-1$
                        new String[] { "task.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 18 },
                        "Projwbs", //$NON-NLS-1$
                        new int[] { 2 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("PortfolioIdForFiltering", //$NON-NLS-1$
                        new String[] { "alias_projwbs.wbs_id=prpfolio.wbs_id",  "task.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 18 },
                        "Projwbs", //$NON-NLS-1$
                        new int[] { 2 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("UserObs", //$NON-NLS-1$
                        new String[] { "obsproj.obs_id=userobs.obs_id and alias_projwbs.proj_id=obsproj.proj_id and alias_projwbs.proj_node_flag='Y'" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 15 },
                        "UserObs", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.clndr_id=calendar.clndr_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 19 },
                        "BOCalendar", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("ActivitStep", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskproc.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityStep", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("LeanTask", //$NON-NLS-1$
                        new String[] { "task.task_id*=leantask.lean_task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "LeanTask", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.task_id=taskactv.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityActivityCode", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("Predecessor", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskpred.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "Dependency", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("Successor", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskpred.pred_task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "Dependency", //$NON-NLS-1$
                        new int[] { 5 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("PrimaryResource", //$NON-NLS-1$
                        new String[] { "task.rsrc_id*=rsrc.rsrc_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 22 },
                        "Resource", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.task_id*=taskmemo.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityNote", //$NON-NLS-1$
                        new int[] { 3 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

     new JoinedObjectDef(null,
                        new String[] { "task.task_id*=projissu.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ProjectIssue", //$NON-NLS-1$
                        new int[] { 7 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("baseline", //$NON-NLS-1$
                        new String[] { "LOWER(task.task_code)*=LOWER(blalias_task.task_code)" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 46 },
                        "Activity", //$NON-NLS-1$
                        new int[] { 46 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("Obs", //$NON-NLS-1$
                        new String[] { "projwbs.obs_id=obs.obs_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 15 },
                        "Obs", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("TaskNotesToResources", //$NON-NLS-1$
                        new String[] { "task.task_id*=tasknote.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "Activity", //$NON-NLS-1$
                        new int[] { 370 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("TaskFeedback", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskfdbk.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "Activity", //$NON-NLS-1$
                        new int[] { 373 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef("ActivityPeriodActual", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskfin.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityPeriodActual", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.Nothing,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("ActivityOwner", //$NON-NLS-1$
                        new String[] { "task.task_id*=taskuser.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityOwner", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("ActivityRisk", //$NON-NLS-1$
                        new String[] { "task.task_id=taskrisk.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityRisk", //$NON-NLS-1$
                        new int[] { 7 },
                        DeleteMethod.DeleteRow,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("RiskMitigation", //$NON-NLS-1$
                        new String[] { "task.task_id=riskmit.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "RiskMitigation", //$NON-NLS-1$
                        new int[] { 14 },
                        DeleteMethod.UpdateToNull,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.location_id*=location.location_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 409 },
                        "Location", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.cbs_id*=cbs.cbs_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 506 },
                        "CBS", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$

    new JoinedObjectDef(null,
                        new String[] { "task.task_id*=discussion.task_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 3 },
                        "ActivityComment", //$NON-NLS-1$
                        new int[] { 1 },
                        DeleteMethod.Nothing,
                        false,
                        "n"), //$NON-NLS-1$

    new JoinedObjectDef("ProjectFinTmpl", //$NON-NLS-1$
                        new String[] { "project.fintmpl_id=fintmpl.fintmpl_id" }, //$NON-NLS-1$
                        ACTIVITY_BO_NAME,
                        new int[] { 525 },
                        "FinancialPeriodTmpl", //$NON-NLS-1$
                        new int[] { 0 },
                        DeleteMethod.Nothing,
                        false,
                        "1"), //$NON-NLS-1$
  };


  /*
   * Field Definitions
   */

  private static final FieldDef[] fieldDefs =
  {
    new FieldDef(0, FLD_CommentId, "=discussion.discussion_id", 4006, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(1, FLD_DeleteDate, "=discussion.delete_date", 4001, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(2, FLD_DeleteUser, "=discussion.delete_user", 4010, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(3, FLD_ActivityId, "=task.task_id", 4006, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.COUNT, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ObjectId|supportsEventing,true"), //$NON-NLS-1$

    new FieldDef(4, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.None, false, false, null, null)    //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WBSObjectId|notNull,false|refersTo,WBS|supportsEventing,true"), //$NON-NLS-1$

    new FieldDef(5, FLD_WbsName, "=projwbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 100)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WBSName|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(6, FLD_WbsShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 40)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,WBSCode|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(7, FLD_WorkpackageFlag, "=projwbs.workpackage_flag", 4009, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 1)
                    .setIntegrationAttributes("name,IsWorkPackage|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(8, FLD_ProjectId, "=task.proj_id", 4006, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectObjectId|refersTo,Project|supportsEventing,true"), //$NON-NLS-1$

    new FieldDef(9, FLD_ProjectIdName, "=project.proj_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(10, FLD_ProjectName, "=alias_projwbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectName") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(11, FLD_ProjectStatusCode, "=projwbs.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "ProjectStatusCode") //$NON-NLS-1$
                    .setIntegrationAttributes("name,StatusCode|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|enumType,ProjectStatus"), //$NON-NLS-1$

    new FieldDef(12, FLD_WbsPhase, "ActivityId,WbsId", 4010, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(13, FLD_CostAccountIDNamesList, "ActivityId", 4010, FieldAccess.ReadOnly, false, false, null, null),//$NON-NLS-1$

    new FieldDef(14, FLD_CostAccountNamesList, "ActivityId", 4010, FieldAccess.ReadOnly, false, false, null, null),//$NON-NLS-1$

    new FieldDef(15, FLD_ObsId, "=projwbs.obs_id", 4006, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(16, FLD_ResponsibleManager, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setAuxTables("projwbs"), //$NON-NLS-1$

    // BL Project Id (from Project table)
    new FieldDef(17, FLD_ProjectSummaryBLProjectId, "=project.sum_base_proj_id", 4006, FieldAccess.ReadOnly, false, false, null, null),  //$NON-NLS-1$

    new FieldDef(18, FLD_ProjectWbsId, "ProjectId", 4006, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(19, FLD_CalendarId, "=task.clndr_id", 4006, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,CalendarObjectId|refersTo,Calendar"), //$NON-NLS-1$

    new FieldDef(20, FLD_ProjectCalendarId, "=project.clndr_id", 4006, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null),

    new FieldDef(21, FLD_CalendarName, "=calendar.clndr_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,CalendarName"), //$NON-NLS-1$

    new FieldDef(22, FLD_PrimaryResourceId, "=task.rsrc_id", 4006, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PrimaryResourceObjectId|refersTo,Resource"), //$NON-NLS-1$

    new FieldDef(23, FLD_PrimaryResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PrimaryResourceName|access,ReadOnly"),    //$NON-NLS-1$

    new FieldDef(24, FLD_ResourceId, "=taskrsrc.rsrc_id", 4026, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(25, FLD_RoleId, "=taskrsrc.role_id", 4026, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(26, FLD_PrimaryResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PrimaryResourceId|access,ReadOnly"),    //$NON-NLS-1$

    new FieldDef(27, FLD_PrimaryResourceUserId, "=rsrc.user_id", 4006, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(28, FLD_PrimaryResourceEmailAddress, "=rsrc.email_addr", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 120),

    new FieldDef(29, FLD_ActivityCodeTypeId, "=taskactv.actv_code_type_id", 4006, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(30, FLD_ActivityCodeId, "=taskactv.actv_code_id", 4006, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(31, FLD_FPTypeActualLaborUnits, "=taskfin.act_work_qty", 4003, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(32, FLD_FPTypeActualLaborCost, "=taskfin.act_work_cost", 4002, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(33, FLD_FPTypeActualNonLaborUnits, "=taskfin.act_equip_qty", 4003, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(34, FLD_FPTypeActualNonLaborCost, "=taskfin.act_equip_cost", 4002, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(35, FLD_FPTypeActualMaterialCost, "=taskfin.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(36, FLD_FPTypeActualExpenseCost, "=taskfin.act_expense_cost", 4002, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(37, FLD_FPTypeEarnedValueCostBCWP, "=taskfin.bcwp", 4002, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(38, FLD_FPTypeEarnedValueLaborUnits, "=taskfin.perfm_work_qty", 4003, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(39, FLD_FPTypePlannedValueCost, "=taskfin.bcws", 4002, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(40, FLD_FPTypePlannedValueLaborUnits, "=taskfin.sched_work_qty", 4003, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(41, FLD_HasLaborAssignment, "ActivityId", 4009, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 1),

    new FieldDef(42, FLD_HasNonLaborAssignment, "ActivityId", 4009, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 1),

    new FieldDef(43, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setDefaultValue("New Activity", null).setLengthRanges(null, 120) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,Name|supportsEventing,true"), //$NON-NLS-1$

    new FieldDef(44, FLD_ActivityType, "=task.task_type", 4011, FieldAccess.None, false, true, null, "ActivityType") //$NON-NLS-1$
                    .setDefaultValue(ActivityType.getActivityType("tt_task").toString(), null).setLengthRanges(null, 10) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Type"), //$NON-NLS-1$

    new FieldDef(45, FLD_SortActivityType, "=decode(task.task_type,'TT_Task',1,'TT_Rsrc',2,'TT_LOE',3,'TT_Mile',4,'TT_FinMile',5,'TT_WBS',6,1)", 4007, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(46, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setDefaultValue("Activity code", null).setLengthRanges(null, 40) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Id|lengthConstraint,MaxActivityIdLength|notEmpty,true|supportsEventing,true")
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(47, FLD_EstimatedWeight, "=task.est_wt", 4005, FieldAccess.None, false, true, "false", null).setDefaultValue("1", null) //$NON-NLS-1$//$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,EstimatedWeight"), //$NON-NLS-1$

    new FieldDef(48, FLD_AutoComputeActualFlag, "=task.auto_compute_act_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,AutoComputeActuals"), //$NON-NLS-1$

    new FieldDef(49, FLD_ReviewRequired, "=task.control_updates_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ReviewRequired"), //$NON-NLS-1$

    new FieldDef(50, FLD_LockPlanFlag, "=task.lock_plan_flag", 4010, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1), //$NON-NLS-1$ //$NON-NLS-2$

    new FieldDef(51, FLD_ActivityPriority, "=task.priority_type", 4011, FieldAccess.None, false, true, null, "ActivityPriority") //$NON-NLS-1$
                    .setDefaultValue(ActivityPriority.getActivityPriority("pt_normal").toString(), null).setLengthRanges(null, 12) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,LevelingPriority|enumType,LevelingPriority"), //$NON-NLS-1$

    new FieldDef(52, FLD_SortActivityPriority, "=decode(task.priority_type,'PT_Top',1,'PT_High',2,'PT_Normal',3,'PT_Low',4,'PT_Lowest',5,1)", 4007, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(53, FLD_ReviewStatus, "=task.review_type", 4011, FieldAccess.None, false, true, null, "ReviewStatus") //$NON-NLS-1$
                    .setDefaultValue(ReviewStatus.getReviewStatus("rv_ok").toString(), null).setLengthRanges(null, 12) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ReviewStatus|access,Full"), //$NON-NLS-1$

    new FieldDef(54, FLD_ReviewFinishDate, "=task.review_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ReviewFinishDate|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(55, FLD_ReviewFeedback, "=task.rev_fdbk_flag", 4009, FieldAccess.None, false, true, null, null).setDefaultValue("N", null).setLengthRanges(null, 1) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,IsNewFeedback|isActual,true"), //$NON-NLS-1$


    new FieldDef(56, FLD_ProjectPhysicalPctCptUseSteps, "=project.step_complete_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(57, FLD_DefaultPricePerTime, "=project.def_cost_per_qty", 4005, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(58, FLD_ProjectPlannedStart, "=project.plan_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(59, FLD_ProjectRemainingStart, "=project.last_recalc_date", 4015, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(60, FLD_ProjectAddActualToRemaining, "=project.add_act_remain_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(61, FLD_ProjectSetPlannedToRemaining, "=project.reset_planned_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(62, FLD_ProjectLinkRemainingToPlanned, "=project.rem_target_link_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(63, FLD_ProjectLinkActualThisPeriod, "=project.act_this_per_link_flag", 4009, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(64, FLD_UseProjectBaselineForEV, "=project.use_project_baseline_flag", 4009, FieldAccess.None, false, true, null, null).setLengthRanges(null, 1), //$NON-NLS-1$

    new FieldDef(65, FLD_DataDate, "ProjectPlannedStart,ProjectRemainingStart", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,DataDate"), //$NON-NLS-1$

    new FieldDef(66, FLD_HasManualCurveAssignment, "ActivityId", 4009, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("false", null) //$NON-NLS-1$//$NON-NLS-2$
                    .setIntegrationAttributes("name,HasFutureBucketData|filterable,false|orderable,false|access,ReadOnly") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$


    new FieldDef(67, FLD_PlannedStart, "=task.target_start_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PlannedStartDate|notNull,true"), //$NON-NLS-1$
    new FieldDef(68, FLD_PlannedFinish, "=task.target_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PlannedFinishDate|notNull,true"), //$NON-NLS-1$

    new FieldDef(69, FLD_PlannedDuration, "=task.target_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("40", null).setValueRanges(FieldDef.parseNumber("0"), null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.CALC, "PlannedStart, PlannedFinish") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PlannedDuration|notNull,true"), //$NON-NLS-1$

    new FieldDef(70, FLD_PlannedLaborUnits, "=task.target_work_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PlannedLaborUnits"), //$NON-NLS-1$

    new FieldDef(71, FLD_PlannedNonLaborUnits, "=task.target_equip_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PlannedNonLaborUnits"), //$NON-NLS-1$

    new FieldDef(72, FLD_PlannedUnits, "=task.target_work_qty + task.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedTotalUnits|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(73, FLD_Costs,
                                            "ActivityId,ProjectId,DefaultPricePerTime,ActivityType,RemainingLateLaborUnits,RemainingLateNonLaborUnits",   //$NON-NLS-1$
                                            4007, FieldAccess.ServerOnly, false, false, null, null),

    new FieldDef(74, FLD_PlannedLaborCost, FLD_PlannedLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedLaborCost|notNull,true"), //$NON-NLS-1$
    new FieldDef(75, FLD_PlannedNonLaborCost, FLD_PlannedNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedNonLaborCost|notNull,true"), //$NON-NLS-1$
    new FieldDef(76, FLD_PlannedMaterialCost, FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedMaterialCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(77, FLD_PlannedCost,
                                            "ActivityId,PlannedExpenseCost,PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,DefaultPricePerTime,ActivityType", //$NON-NLS-1$
                                            4002, FieldAccess.ReadOnly, false, false, null, null)
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedTotalCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(78, FLD_ActualStart, "=task.act_start_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ActualStartDate|isActual,true"), //$NON-NLS-1$
    new FieldDef(79, FLD_ActualFinish, "=task.act_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAXNULL, null)
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ActualFinishDate|isActual,true"), //$NON-NLS-1$


    new FieldDef(80, FLD_ActualProgressDate,
                    "ActualStart,ActualFinish,ActivityStatus,DataDate,RemainingStart",                    //$NON-NLS-1$
                    4016, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(81, FLD_ActualDuration, "ActualStart,ActualFinish,DataDate,ActivityStatus,RemainingStart,CalendarId,SuspendDate,ResumeDate", 4004, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setValueRanges(FieldDef.parseNumber("0"), null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualProgressDate,ActualStart,ProjectCalendarId") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualDuration"), //$NON-NLS-1$

    new FieldDef(82, FLD_BLActualDuration, "ActivityId,ActualDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(83, FLD_BL1ActualDuration, "ActivityId,ActualDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(84, FLD_BL2ActualDuration, "ActivityId,ActualDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(85, FLD_BL3ActualDuration, "ActivityId,ActualDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(86, FLD_ActualLaborUnits, "=task.act_work_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActualLaborUnits|isActual,true"), //$NON-NLS-1$
    new FieldDef(87, FLD_BLActualLaborUnits, "ActivityId,ActualLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(88, FLD_BL1ActualLaborUnits, "ActivityId,ActualLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(89, FLD_BL2ActualLaborUnits, "ActivityId,ActualLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(90, FLD_BL3ActualLaborUnits, "ActivityId,ActualLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(91, FLD_ActualNonLaborUnits, "=task.act_equip_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActualNonLaborUnits|isActual,true"), //$NON-NLS-1$
    new FieldDef(92, FLD_BLActualNonLaborUnits, "ActivityId,ActualNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(93, FLD_BL1ActualNonLaborUnits, "ActivityId,ActualNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(94, FLD_BL2ActualNonLaborUnits, "ActivityId,ActualNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(95, FLD_BL3ActualNonLaborUnits, "ActivityId,ActualNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(96, FLD_ActualUnits, "=task.act_work_qty + task.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualTotalUnits|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(97, FLD_ActualLaborCost, FLD_ActualLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualLaborCost|notNull,true"), //$NON-NLS-1$
    new FieldDef(98, FLD_BLActualLaborCost, "ActivityId,ActualLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(99, FLD_BL1ActualLaborCost, "ActivityId,ActualLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(100, FLD_BL2ActualLaborCost, "ActivityId,ActualLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(101, FLD_BL3ActualLaborCost, "ActivityId,ActualLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(102, FLD_ActualNonLaborCost, FLD_ActualNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualNonLaborCost|notNull,true"), //$NON-NLS-1$
    new FieldDef(103, FLD_BLActualNonLaborCost, "ActivityId,ActualNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(104, FLD_BL1ActualNonLaborCost, "ActivityId,ActualNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(105, FLD_BL2ActualNonLaborCost, "ActivityId,ActualNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(106, FLD_BL3ActualNonLaborCost, "ActivityId,ActualNonLaborCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(107, FLD_ActualMaterialCost, FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualMaterialCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(108, FLD_BLActualMaterialCost, "ActivityId,ActualMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(109, FLD_BL1ActualMaterialCost, "ActivityId,ActualMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(110, FLD_BL2ActualMaterialCost, "ActivityId,ActualMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(111, FLD_BL3ActualMaterialCost, "ActivityId,ActualMaterialCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(112, FLD_ActualCost,
                    "ActivityId,ActualExpenseCost,ActualLaborCost,ActualNonLaborCost,ActualMaterialCost,DefaultPricePerTime,ActivityType", //$NON-NLS-1$
                    4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualTotalCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(113, FLD_BLActualCost, "ActivityId,ActualCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(114, FLD_BL1ActualCost, "ActivityId,ActualCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(115, FLD_BL2ActualCost, "ActivityId,ActualCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(116, FLD_BL3ActualCost, "ActivityId,ActualCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(117, FLD_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualThisPeriodLaborCost|notNull,true"), //$NON-NLS-1$

    new FieldDef(118, FLD_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualThisPeriodNonLaborCost|notNull,true"), //$NON-NLS-1$

    new FieldDef(119, FLD_ActualThisPeriodMaterialCost, FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualThisPeriodMaterialCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(120, FLD_RemainingStart, "=task.restart_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingEarlyStartDate"), //$NON-NLS-1$
    new FieldDef(121, FLD_RemainingFinish, "=task.reend_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingEarlyFinishDate"), //$NON-NLS-1$

    new FieldDef(122, FLD_RemainingLateStart, "=task.rem_late_start_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingLateStartDate"), //$NON-NLS-1$
    new FieldDef(123, FLD_RemainingLateFinish, "=task.rem_late_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingLateFinishDate"), //$NON-NLS-1$

    new FieldDef(124, FLD_RemainingDuration, "=task.remain_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("40", null).setValueRanges(FieldDef.parseNumber("0"), null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingDuration"), //$NON-NLS-1$
    new FieldDef(125, FLD_BLRemainingDuration, "ActivityId,RemainingDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(126, FLD_BL1RemainingDuration, "ActivityId,RemainingDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(127, FLD_BL2RemainingDuration, "ActivityId,RemainingDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(128, FLD_BL3RemainingDuration, "ActivityId,RemainingDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(129, FLD_RemainingLateDuration, "RemainingLateStart, RemainingLateFinish", 4004, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "RemainingLateStart, RemainingLateFinish"), //$NON-NLS-1$

    new FieldDef(130, FLD_RemainingLaborUnits, "=task.remain_work_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingLaborUnits"), //$NON-NLS-1$
    new FieldDef(131, FLD_RemainingLateLaborUnits, "RemainingLaborUnits", 4003, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(132, FLD_RemainingNonLaborUnits, "=task.remain_equip_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingNonLaborUnits"), //$NON-NLS-1$
    new FieldDef(133, FLD_RemainingLateNonLaborUnits, "RemainingNonLaborUnits", 4003, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(134, FLD_RemainingUnits, "=task.remain_work_qty + task.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,RemainingTotalUnits|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(135, FLD_RemainingLaborCost, FLD_RemainingLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,RemainingLaborCost"), //$NON-NLS-1$
    new FieldDef(136, FLD_RemainingLateLaborCost, FLD_RemainingLateLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(137, FLD_RemainingNonLaborCost, FLD_RemainingNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,RemainingNonLaborCost"), //$NON-NLS-1$
    new FieldDef(138, FLD_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(139, FLD_RemainingMaterialCost, FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,RemainingMaterialCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(140, FLD_RemainingLateMaterialCost, FLD_Costs, 4002, FieldAccess.None, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(141, FLD_RemainingCost,
                    "ActivityId,RemainingExpenseCost,RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost,DefaultPricePerTime,ActivityType", //$NON-NLS-1$
                    4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,RemainingTotalCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(142, FLD_RemainingLateCost,
                    "ActivityId,RemainingLateExpenseCost,RemainingLateLaborCost,RemainingLateNonLaborCost,RemainingLateMaterialCost,DefaultPricePerTime,ActivityType", //$NON-NLS-1$
                    4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(143, FLD_ExpenseCosts, "ActivityId", 4007, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(144, FLD_PlannedExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PlannedExpenseCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(145, FLD_ActualExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActualExpenseCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(146, FLD_BLActualExpenseCost, "ActivityId,ActualExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(147, FLD_BL1ActualExpenseCost, "ActivityId,ActualExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(148, FLD_BL2ActualExpenseCost, "ActivityId,ActualExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(149, FLD_BL3ActualExpenseCost, "ActivityId,ActualExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(150, FLD_RemainingExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,RemainingExpenseCost|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(151, FLD_RemainingLateExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(152, FLD_LaborUnitsCompletePercent, "ActualLaborUnits,AtCompletionLaborUnits", 4012, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits,AtCompletionLaborUnits") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,LaborUnitsPercentComplete"), //$NON-NLS-1$

    new FieldDef(153, FLD_NonLaborUnitsCompletePercent, "ActualNonLaborUnits,AtCompletionNonLaborUnits", 4012, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborUnits,AtCompletionNonLaborUnits") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,NonLaborUnitsPercentComplete|max,unbounded"), //$NON-NLS-1$

    new FieldDef(154, FLD_LateStart, "=task.late_start_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,LateStartDate|access,ReadWrite"), //$NON-NLS-1$
    new FieldDef(155, FLD_LateFinish, "=task.late_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,LateFinishDate|access,ReadWrite"), //$NON-NLS-1$
    new FieldDef(156, FLD_EarlyStart, "=task.early_start_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,EarlyStartDate|access,ReadWrite"), //$NON-NLS-1$
    new FieldDef(157, FLD_EarlyFinish, "=task.early_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,EarlyFinishDate|access,ReadWrite"), //$NON-NLS-1$

    new FieldDef(158, FLD_StartDate,
                                            "ActualStart,RemainingStart,ActivityStatus,ConstraintType,ConstraintType2,ExternalEarlyStartDate", //$NON-NLS-1$
                                            4015, FieldAccess.None, false, true, null, null)
                    .setRollupInfo(FieldRollupType.MIN, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,StartDate"), //$NON-NLS-1$
    new FieldDef(159, FLD_FinishDate,
                                            "ActualFinish,RemainingFinish,ActivityStatus,ConstraintType,ConstraintType2,ExternalLateFinishDate", //$NON-NLS-1$
                                            4016, FieldAccess.None, false, true, null, null)
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,FinishDate"), //$NON-NLS-1$

    new FieldDef(160, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(161, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(162, FLD_ExpectFinishDate, "=task.expect_end_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ExpectedFinishDate"), //$NON-NLS-1$

    new FieldDef(163, FLD_SuspendDate, "=task.suspend_date", 4015, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,SuspendDate"), //$NON-NLS-1$
    new FieldDef(164, FLD_ResumeDate, "=task.resume_date", 4016, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ResumeDate"), //$NON-NLS-1$


    new FieldDef(165, FLD_AtCompletionDuration, "StartDate,FinishDate,CalendarId,SuspendDate,ResumeDate", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.CALC, "StartDate,FinishDate") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|exportByDefault,false|name,AtCompletionDuration|notNull,true"), //$NON-NLS-1$

    new FieldDef(166, FLD_AtCompletionLaborUnits,  "=task.act_work_qty + task.remain_work_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionLaborUnits"), //$NON-NLS-1$

    new FieldDef(167, FLD_AtCompletionNonLaborUnits,  "=task.act_equip_qty + task.remain_equip_qty", 4003, FieldAccess.None, false, true, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionNonLaborUnits"), //$NON-NLS-1$

    new FieldDef(168, FLD_AtCompletionUnits,  "ActualUnits,RemainingUnits", 4003, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualUnits,RemainingUnits") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionTotalUnits|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(169, FLD_AtCompletionLaborCost, "ActualLaborCost,RemainingLaborCost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionLaborCost|notNull,true"), //$NON-NLS-1$

    new FieldDef(170, FLD_AtCompletionNonLaborCost, "ActualNonLaborCost,RemainingNonLaborCost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionNonLaborCost|notNull,true"), //$NON-NLS-1$

    new FieldDef(171, FLD_AtCompletionMaterialCost, "ActualMaterialCost,RemainingMaterialCost", 4002, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionMaterialCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(172, FLD_AtCompletionCost, "ActualCost,RemainingCost", 4002, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionTotalCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(173, FLD_AtCompletionExpenseCost, "ActualExpenseCost,RemainingExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,AtCompletionExpenseCost|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(174, FLD_ActivityStatus, "=task.status_code", 4011, FieldAccess.None, false, true, null, "ActivityStatus") //$NON-NLS-1$
                    .setDefaultValue(ActivityStatus.getActivityStatus("tk_notstart").toString(), null).setLengthRanges(null, 12) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,Status"), //$NON-NLS-1$

    new FieldDef(175, FLD_BLActivityStatus, "ActivityId,ActivityStatus,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "ActivityStatus")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(ActivityStatus.getActivityStatus("tk_notstart").toString(), null), //$NON-NLS-1$
    new FieldDef(176, FLD_BL1ActivityStatus, "ActivityId,ActivityStatus,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "ActivityStatus")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(ActivityStatus.getActivityStatus("tk_notstart").toString(), null), //$NON-NLS-1$
    new FieldDef(177, FLD_BL2ActivityStatus, "ActivityId,ActivityStatus,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "ActivityStatus")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(ActivityStatus.getActivityStatus("tk_notstart").toString(), null), //$NON-NLS-1$
    new FieldDef(178, FLD_BL3ActivityStatus, "ActivityId,ActivityStatus,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "ActivityStatus")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(ActivityStatus.getActivityStatus("tk_notstart").toString(), null), //$NON-NLS-1$

    new FieldDef(179, FLD_SortActivityStatus, "=decode(task.status_code,'TK_NotStart',1,'TK_Active',2,'TK_Complete',3,'TK_Hold',4,5)", 4007, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(180, FLD_DurationType, "=task.duration_type", 4011, FieldAccess.None, false, true, null, "DurationType") //$NON-NLS-1$
                    .setDefaultValue(DurationType.getDurationType("dt_fixeddrtn").toString(), null).setLengthRanges(null, 12) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,DurationType"), //$NON-NLS-1$

    new FieldDef(181, FLD_SortDurationType, "=decode(task.duration_type,'DT_FixedDUR2',1,'DT_FixedDrtn',2,'DT_FixedQty',3,'DT_FixedRate',4,1)", 4007,  //$NON-NLS-1$
                    FieldAccess.ReadOnly, false, false, null, null),

    new FieldDef(182, FLD_DurationTypeAssigned, "ActivityId", 4010, FieldAccess.None, false, false, null, null).setHidden(true), //$NON-NLS-1$

    new FieldDef(183, FLD_ConstraintType, "=task.cstr_type", 4011, FieldAccess.None, false, false, null, "ConstraintType").setLengthRanges(null, 12) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PrimaryConstraintType|isActual,true"), //$NON-NLS-1$
    new FieldDef(184, FLD_ConstraintDate, "=task.cstr_date", 4001, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PrimaryConstraintDate|isActual,true"), //$NON-NLS-1$
    new FieldDef(185, FLD_ExternalEarlyStartDate, "=task.external_early_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ExternalEarlyStartDate|exportByDefault,false|access,ReadWrite"), //$NON-NLS-1$
    new FieldDef(186, FLD_ExternalLateFinishDate, "=task.external_late_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ExternalLateFinishDate|exportByDefault,false|access,ReadWrite"), //$NON-NLS-1$

    new FieldDef(187, FLD_PercentCompleteType, "=task.complete_pct_type", 4011, FieldAccess.None, false, true, null, "PercentCompleteType") //$NON-NLS-1$
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null).setLengthRanges(null, 10) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,PercentCompleteType"), //$NON-NLS-1$

    new FieldDef(188, FLD_BLPercentCompleteType, "ActivityId,PercentCompleteType,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "PercentCompleteType")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null), //$NON-NLS-1$
    new FieldDef(189, FLD_BL1PercentCompleteType, "ActivityId,PercentCompleteType,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "PercentCompleteType")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null), //$NON-NLS-1$
    new FieldDef(190, FLD_BL2PercentCompleteType, "ActivityId,PercentCompleteType,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "PercentCompleteType")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null), //$NON-NLS-1$
    new FieldDef(191, FLD_BL3PercentCompleteType, "ActivityId,PercentCompleteType,BLCommon", 4011, FieldAccess.ReadOnly, true, true, null, "PercentCompleteType")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setDefaultValue(PercentCompleteType.getPercentCompleteType("cp_drtn").toString(), null), //$NON-NLS-1$

    new FieldDef(192, FLD_PhysicalPercentComplete, "ActivityId, DBPhysicalPercentComplete, ProjectPhysicalPctCptUseSteps, ProjectId", 4012, FieldAccess.None, false, true, null, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PhysicalPercentComplete"), //$NON-NLS-1$

    new FieldDef(193, FLD_DBPhysicalPercentComplete, "=task.phys_complete_pct", 4012, FieldAccess.ServerOnly, false, true, "false", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("exposed,false"), //$NON-NLS-1$

    new FieldDef(194, FLD_ScopePercentComplete, "=task.scp_pct_complete", 4012, FieldAccess.None, false, true, "false", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ScopePercentComplete"), //$NON-NLS-1$

    new FieldDef(195, FLD_WorkPackageId, "=task.wrk_pkg_id", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WorkPackageId"), //$NON-NLS-1$
    new FieldDef(196, FLD_WorkPackageName, "=task.wrk_pkg_name", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,WorkPackageName"), //$NON-NLS-1$

    new FieldDef(197, FLD_DurationPercentComplete, "PlannedDuration,RemainingDuration,ActivityId,ActivityStatus", 4012,  //$NON-NLS-1$
                    FieldAccess.None, false, false, "false", null).setValueRanges(FieldDef.parseNumber("0"), null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.CALC, "PlannedDuration,RemainingDuration")  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,DurationPercentComplete"), //$NON-NLS-1$

    new FieldDef(198, FLD_BLDurationPercentComplete, "ActivityId,DurationPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(199, FLD_BL1DurationPercentComplete, "ActivityId,DurationPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(200, FLD_BL2DurationPercentComplete, "ActivityId,DurationPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(201, FLD_BL3DurationPercentComplete, "ActivityId,DurationPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(202, FLD_UnitsPercentComplete, "ActualUnits,AtCompletionUnits,ActivityId,ActivityStatus", 4012, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualUnits,AtCompletionUnits")  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,UnitsPercentComplete"), //$NON-NLS-1$

    new FieldDef(203, FLD_BLUnitsPercentComplete, "ActivityId,UnitsPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(204, FLD_BL1UnitsPercentComplete, "ActivityId,UnitsPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(205, FLD_BL2UnitsPercentComplete, "ActivityId,UnitsPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(206, FLD_BL3UnitsPercentComplete, "ActivityId,UnitsPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(207, FLD_PercentComplete, "PercentCompleteType,PhysicalPercentComplete,PlannedDuration,RemainingDuration"  //$NON-NLS-1$
                   + ",ActualUnits,AtCompletionUnits,ActivityType,ActivityStatus,ScopePercentComplete", //$NON-NLS-1$
                    4012, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,PercentComplete|bypassFieldCheckingForEvent,true"), //$NON-NLS-1$


    new FieldDef(208, FLD_BLPercentComplete, "ActivityId,PercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(209, FLD_BL1PercentComplete, "ActivityId,PercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(210, FLD_BL2PercentComplete, "ActivityId,PercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(211, FLD_BL3PercentComplete, "ActivityId,PercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(212, FLD_Guid, "=task.guid", 4010, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 22)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,GUID") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(213, FLD_TotalFloat, "=task.total_float_hr_cnt", 4004, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "EarlyFinish, LateFinish")  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,TotalFloat|access,ReadOnly"),  //$NON-NLS-1$

    new FieldDef(214, FLD_BLTotalFloat, "ActivityId,TotalFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BLEarlyFinish, BLLateFinish"),  //$NON-NLS-1$
    new FieldDef(215, FLD_BL1TotalFloat, "ActivityId,TotalFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL1EarlyFinish, BL1LateFinish"),  //$NON-NLS-1$
    new FieldDef(216, FLD_BL2TotalFloat, "ActivityId,TotalFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL2EarlyFinish, BL2LateFinish"),  //$NON-NLS-1$
    new FieldDef(217, FLD_BL3TotalFloat, "ActivityId,TotalFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL3EarlyFinish, BL3LateFinish"),  //$NON-NLS-1$

    new FieldDef(218, FLD_FreeFloat, "=task.free_float_hr_cnt", 4004, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,FreeFloat|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(219, FLD_BLFreeFloat, "ActivityId,FreeFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(220, FLD_BL1FreeFloat, "ActivityId,FreeFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(221, FLD_BL2FreeFloat, "ActivityId,FreeFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(222, FLD_BL3FreeFloat, "ActivityId,FreeFloat,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(223, FLD_DaysLate, "CalendarId,FinishDate,BLFinishDate", 4004, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setValueRanges(FieldDef.parseNumber("0"), null), //$NON-NLS-1$

    new FieldDef(224, FLD_TimesheetActuals, "ActivityId", 4003, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(225, FLD_HasTimesheetActuals, "ActivityId", 4009, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(226, FLD_ResourceIDList, FLD_ResourceList, 4010, FieldAccess.None, true, false, null, null),

    new FieldDef(227, FLD_ResourceList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(228, FLD_RoleIDList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(229, FLD_RoleList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(230, FLD_PreviousActivities, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(231, FLD_NextActivities, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(232, FLD_PreviousActivitiesDetails, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(233, FLD_NextActivitiesDetails, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(234, FLD_StepList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(235, FLD_NotebookList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(236, FLD_ExpenseList, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(237, FLD_SuccessorActivityShortNames, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(238, FLD_PredecessorActivityShortNames, "ActivityId", 4010, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(239, FLD_AssignmentChanged, "ActivityId", 4009, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(240, FLD_SortByStartDate, "=decode(task.status_code,'TK_Active',task.act_start_date,'TK_Complete',task.act_start_date,task.restart_date)", 4015, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(241, FLD_SortByFinishDate, "=decode(task.status_code,'TK_Complete',task.act_end_date,task.reend_date)", 4016, FieldAccess.None, false, false, null, null), //$NON-NLS-1$


    new FieldDef(242, FLD_SortByPercentComplete,
                "={ORA}decode(task.status_code,'TK_Hold', 0,'TK_NotStart', 0,'TK_Complete', 100,'TK_Active',decode(task.complete_pct_type,'CP_Phys',task.phys_complete_pct/100,'CP_Drtn',decode(task.target_drtn_hr_cnt,'0',null,((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt)),'CP_Units',decode(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty,'0',null,(task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty)))){/ORA} " + //$NON-NLS-1$

                    "{SS}CASE task.status_code WHEN 'TK_NotStart' THEN 0 WHEN 'TK_Complete' THEN 100 ELSE CASE task.complete_pct_type WHEN 'CP_Phys' THEN task.phys_complete_pct/100 WHEN 'CP_Drtn' THEN CASE task.target_drtn_hr_cnt WHEN '0' THEN NULL ELSE ((task.target_drtn_hr_cnt-task.remain_drtn_hr_cnt)/task.target_drtn_hr_cnt) END WHEN 'CP_Units' THEN CASE (task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) WHEN '0' THEN NULL ELSE (task.act_work_qty + task.act_equip_qty)/(task.act_work_qty + task.act_equip_qty + task.remain_work_qty + task.remain_equip_qty) END END END{/SS}", //$NON-NLS-1$
                4012, FieldAccess.None, false, false, null, null),

    new FieldDef(243, FLD_ProjectCriticalDrtnHrCnt, "=project.critical_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null), //$NON-NLS-1$

    new FieldDef(244, FLD_SelfFinish, "={ORA}decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date){/ORA}{SS}CASE task.status_code WHEN 'TK_Complete' THEN task.act_end_date ELSE task.reend_date END{/SS}", //$NON-NLS-1$
                    4016, FieldAccess.None, false, false, null, null),

    new FieldDef(245, FLD_BaselineFinish1, "={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END{/SS}", //$NON-NLS-1$
                    4016, FieldAccess.None, false, false, null, null),
    new FieldDef(246, FLD_BaselineFinish2, "={ORA}decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date)){/ORA}{SS}CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END{/SS}", //$NON-NLS-1$
                    4016, FieldAccess.None, false, false, null, null),

    new FieldDef(247, FLD_SortByFinishDateVariance1, "={ORA}(trunc(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, blalias_task.target_end_date)-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date), 10)){/ORA}{SS}round(cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE blalias_task.target_end_date END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric), 10, 1){/SS}", //$NON-NLS-1$
                    4007, FieldAccess.None, false, false, null, null),
    new FieldDef(248, FLD_SortByFinishDateVariance2, "={ORA}(decode(blalias_task.proj_id, task.proj_id , task.target_end_date, NULL, task.target_end_date, decode(blalias_task.status_code, 'TK_Complete', blalias_task.act_end_date, blalias_task.reend_date))-decode(task.status_code, 'TK_Complete', task.act_end_date, task.reend_date)){/ORA}{SS}cast((CASE WHEN blalias_task.proj_id=task.proj_id THEN task.target_end_date WHEN blalias_task.proj_id IS NULL THEN task.target_end_date ELSE CASE WHEN blalias_task.status_code='TK_Complete' THEN blalias_task.act_end_date ELSE blalias_task.reend_date END END - CASE WHEN task.status_code='TK_Complete' THEN task.act_end_date ELSE task.reend_date END) as numeric){/SS}", //$NON-NLS-1$
                    4007, FieldAccess.None, false, false, null, null),

    new FieldDef(249, FLD_DrivingPathFlag, "=task.driving_path_flag", 4009, FieldAccess.None, false, false, null, null).setLengthRanges(null, 1) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,IsLongestPath|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(250, FLD_Critical, "={ORA}decode((select distinct 'Y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id),'Y','Y','N'){/ORA}"+ //$NON-NLS-1$
                                   "{SS}CASE (select distinct 'Y' from task internal_alias_task where internal_alias_task.task_type <> 'TT_LOE' and internal_alias_task.status_code <> 'TK_Complete' and ((project.critical_path_type = 'CT_DrivPath' and internal_alias_task.driving_path_flag = 'Y') or (project.critical_path_type <> 'CT_DrivPath' and internal_alias_task.total_float_hr_cnt <= project.critical_drtn_hr_cnt)) and internal_alias_task.task_id = task.task_id) WHEN 'Y' THEN 'Y' ELSE 'N' END{/SS}",  //$NON-NLS-1$
                   4009, FieldAccess.ServerOnly, false, false, null, null)
                   .setIntegrationAttributes("filterable,false|orderable,false|name,IsCritical|exportByDefault,false|access,ReadOnly"),  //$NON-NLS-1$

    new FieldDef(251, FLD_ActualThisPeriodLaborUnits, "=task.act_this_per_work_qty", 4003, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActualThisPeriodLaborUnits|isActual,true"), //$NON-NLS-1$

    new FieldDef(252, FLD_ActualThisPeriodNonLaborUnits, "=task.act_this_per_equip_qty", 4003, FieldAccess.None, false, false, null, null).setDefaultValue("0", null) //$NON-NLS-1$ //$NON-NLS-2$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActualThisPeriodNonLaborUnits|isActual,true"), //$NON-NLS-1$

    new FieldDef(253, FLD_BLCommon, "ActivityId,ProjectId,ProjectSummaryBLProjectId,PlannedStart,PlannedFinish,StartDate," + //$NON-NLS-1$
                    "FinishDate,PlannedExpenseCost,PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,PlannedCost,PlannedLaborUnits," + //$NON-NLS-1$
                    "PlannedNonLaborUnits,PlannedDuration,AtCompletionLaborUnits,AtCompletionLaborCost," + //$NON-NLS-1$
                    "AtCompletionNonLaborUnits,AtCompletionNonLaborCost,AtCompletionMaterialCost,AtCompletionExpenseCost,AtCompletionCost,AtCompletionDuration," + //$NON-NLS-1$
                    "ActivityCompletedCount,ActivityInProgressCount,ActivityNotStartedCount", //$NON-NLS-1$
                    4010, FieldAccess.None, false, false, null, null),

    new FieldDef(254, FLD_BLCNoCosts, "ActivityId,ProjectId,ProjectSummaryBLProjectId,PlannedStart,PlannedFinish,StartDate," + //$NON-NLS-1$
                                "FinishDate,PlannedLaborUnits,PlannedNonLaborUnits,PlannedDuration," + //$NON-NLS-1$
                                "AtCompletionLaborUnits,AtCompletionNonLaborUnits,AtCompletionDuration," + //$NON-NLS-1$
                                "ActivityCompletedCount,ActivityInProgressCount,ActivityNotStartedCount", //$NON-NLS-1$
                                4010, FieldAccess.None, false, false, null, null),

    new FieldDef(255, FLD_BLActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(256, FLD_BL1ActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(257, FLD_BL2ActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(258, FLD_BL3ActivityId, "BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(259, FLD_BLCalendarId, "ActivityId,CalendarId,BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(260, FLD_BL1CalendarId, "ActivityId,CalendarId,BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(261, FLD_BL2CalendarId, "ActivityId,CalendarId,BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(262, FLD_BL3CalendarId, "ActivityId,CalendarId,BLCommon", 4006, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(263, FLD_BLSuspendDate, "ActivityId,SuspendDate,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(264, FLD_BLResumeDate, "ActivityId,ResumeDate,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(265, FLD_BL1SuspendDate, "ActivityId,SuspendDate,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(266, FLD_BL1ResumeDate, "ActivityId,ResumeDate,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(267, FLD_BL2SuspendDate, "ActivityId,SuspendDate,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(268, FLD_BL2ResumeDate, "ActivityId,ResumeDate,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(269, FLD_BL3SuspendDate, "ActivityId,SuspendDate,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(270, FLD_BL3ResumeDate, "ActivityId,ResumeDate,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(271, FLD_BLEarlyStart, "ActivityId,EarlyStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(272, FLD_BL1EarlyStart, "ActivityId,EarlyStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(273, FLD_BL2EarlyStart, "ActivityId,EarlyStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(274, FLD_BL3EarlyStart, "ActivityId,EarlyStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$

    new FieldDef(275, FLD_BLEarlyFinish, "ActivityId,EarlyFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(276, FLD_BL1EarlyFinish, "ActivityId,EarlyFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(277, FLD_BL2EarlyFinish, "ActivityId,EarlyFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(278, FLD_BL3EarlyFinish, "ActivityId,EarlyFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$

    new FieldDef(279, FLD_BLLateStart, "ActivityId,LateStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(280, FLD_BL1LateStart, "ActivityId,LateStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(281, FLD_BL2LateStart, "ActivityId,LateStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(282, FLD_BL3LateStart, "ActivityId,LateStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$

    new FieldDef(283, FLD_BLLateFinish, "ActivityId,LateFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(284, FLD_BL1LateFinish, "ActivityId,LateFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(285, FLD_BL2LateFinish, "ActivityId,LateFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$
    new FieldDef(286, FLD_BL3LateFinish, "ActivityId,LateFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null), //$NON-NLS-1$

    new FieldDef(287, FLD_BLActualStart, "ActivityId,ActualStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(288, FLD_BL1ActualStart, "ActivityId,ActualStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(289, FLD_BL2ActualStart, "ActivityId,ActualStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(290, FLD_BL3ActualStart, "ActivityId,ActualStart,BLCommon", 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null), //$NON-NLS-1$
    new FieldDef(291, FLD_BLActualFinish, "ActivityId,ActualFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),  //$NON-NLS-1$
    new FieldDef(292, FLD_BL1ActualFinish, "ActivityId,ActualFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),  //$NON-NLS-1$
    new FieldDef(293, FLD_BL2ActualFinish, "ActivityId,ActualFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),  //$NON-NLS-1$
    new FieldDef(294, FLD_BL3ActualFinish, "ActivityId,ActualFinish,BLCommon", 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),  //$NON-NLS-1$

    new FieldDef(295, FLD_BLStartDate, "StartDate,PlannedStart,BLCommon", 4015, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselineStartDate|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(296, FLD_BLFinishDate,  "FinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselineFinishDate|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(297, FLD_BLDuration,  "ActivityId,BLActivityId,BLCalendarId,BLStartDate,BLFinishDate,BLSuspendDate,BLResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BLStartDate, BLFinishDate") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselineDuration|access,ReadOnly|group,Baseline"), //$NON-NLS-1$

    new FieldDef(298, FLD_MilestoneDueDate,   "FinishDate,BLCommon", 4016, FieldAccess.None, true, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.MAX, null),

    new FieldDef(299, FLD_BLPlannedExpenseCost,  "PlannedExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedExpenseCost|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(300, FLD_BLPlannedLaborCost,  "PlannedLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedLaborCost|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(301, FLD_BLPlannedNonLaborCost,  "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedNonLaborCost|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(302, FLD_BLPlannedMaterialCost,  "PlannedMaterialCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedMaterialCost|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(303, FLD_BLPlannedCost, "PlannedCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedTotalCost|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(304, FLD_BLPlannedLaborUnits,  "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedLaborUnits|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(305, FLD_BLPlannedNonLaborUnits,  "PlannedNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedNonLaborUnits|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(306, FLD_BLPlannedDuration,  "PlannedDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLStartDate,BLFinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,BaselinePlannedDuration|access,ReadOnly|group,Baseline"), //$NON-NLS-1$

    new FieldDef(307, FLD_VarExpenseCost, "BLPlannedExpenseCost,AtCompletionExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ExpenseCostVariance|access,ReadOnly|group,Baseline"), //$NON-NLS-1$
    new FieldDef(308, FLD_VarLaborCost, "BLPlannedLaborCost,AtCompletionLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborCostVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(309, FLD_VarNonLaborCost, "BLPlannedNonLaborCost,AtCompletionNonLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,NonLaborCostVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(310, FLD_VarMaterialCost, "BLPlannedMaterialCost,AtCompletionMaterialCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,MaterialCostVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(311, FLD_VarCost, "BLPlannedCost,AtCompletionCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,TotalCostVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(312, FLD_VarLaborUnits, "BLPlannedLaborUnits,AtCompletionLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborUnitsVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(313, FLD_VarNonLaborUnits, "BLPlannedNonLaborUnits,AtCompletionNonLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnitsVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(314, FLD_VarDuration, "BLDuration,AtCompletionDuration", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLDuration,AtCompletionDuration") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,DurationVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(315, FLD_VarStartDate, "CalendarId,StartDate,BLStartDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CalendarId,StartDate,BLStartDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StartDateVariance|group,Baseline"), //$NON-NLS-1$
    new FieldDef(316, FLD_VarFinishDate, "CalendarId,FinishDate,BLFinishDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDate,BLFinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,FinishDateVariance|group,Baseline"), //$NON-NLS-1$

    new FieldDef(317, FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", 4011, FieldAccess.None, false, false, null, "EarnedValueComputeType").setLengthRanges(null, 20), //$NON-NLS-1$ //$NON-NLS-2$
    new FieldDef(318, FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", 4012, FieldAccess.None, false, false, null, null), //$NON-NLS-1$
    new FieldDef(319, FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type", 4011, FieldAccess.None, false, false, null, "EarnedValueETCComputeType").setLengthRanges(null, 20), //$NON-NLS-1$ //$NON-NLS-2$
    new FieldDef(320, FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", 4003, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(321, FLD_RemainingFloat, "CalendarId,RemainingFinish,RemainingLateFinish,SuspendDate,ResumeDate,ActivityStatus", //$NON-NLS-1$
                    4004, FieldAccess.None, false, false, null, null)
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|exportByDefault,false|access,ReadOnly|name,RemainingFloat"), //$NON-NLS-1$

    new FieldDef(322, FLD_PlannedValueLaborUnits, "ActivityId,ActivityStatus,SuspendDate,ResumeDate,ProjectId," +  //$NON-NLS-1$
                    "BLPlannedLaborUnits,BL1PlannedLaborUnits,SchedulePercentComplete,DataDate,BLActivityId,BL1ActivityId,UseProjectBaselineForEV",  //$NON-NLS-1$
                    4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueLaborUnits"), //$NON-NLS-1$

    new FieldDef(323, FLD_PlannedValueCost, "ActivityId,ActivityStatus,SuspendDate,ResumeDate,ProjectId," + //$NON-NLS-1$
                    "BLPlannedLaborCost,BLPlannedNonLaborCost,BLPlannedMaterialCost,BL1PlannedLaborCost,BL1PlannedNonLaborCost,BL1PlannedMaterialCost," +  //$NON-NLS-1$
                    "SchedulePercentComplete,DataDate,BLActivityId,BL1ActivityId,UseProjectBaselineForEV",  //$NON-NLS-1$
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PlannedValueCost"), //$NON-NLS-1$

    new FieldDef(324, FLD_PerformancePercentComplete, "ActivityId,ProjectId,EarnedValueComputeType,UnitsPercentComplete,PercentComplete" +  //$NON-NLS-1$
                    ",ActivityStatus,WbsId,EarnedValueUserPercent",  //$NON-NLS-1$
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,BudgetAtCompletion") //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PerformancePercentComplete"), //$NON-NLS-1$

    new FieldDef(325, FLD_AccountingVariance, "ActivityId,PlannedValueCost,ActualCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVariance"), //$NON-NLS-1$

    new FieldDef(326, FLD_AccountingVarianceLaborUnits, "ActivityId,PlannedValueLaborUnits,ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AccountingVarianceLaborUnits"), //$NON-NLS-1$

    new FieldDef(327, FLD_ActivityPercentComplete, "ActivityId,PercentComplete", 4012, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(328, FLD_BudgetAtCompletion, "ActivityId,PlannedCost,BLPlannedCost,BL1PlannedCost,UseProjectBaselineForEV", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,BudgetAtCompletion"), //$NON-NLS-1$

    new FieldDef(329, FLD_BudgetAtCompletionLaborUnits, "BLPlannedLaborUnits,BL1PlannedLaborUnits,UseProjectBaselineForEV", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),  //$NON-NLS-1$

    new FieldDef(330, FLD_CostPercentComplete, "ActivityId,ActualCost,RemainingCost", 4012, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualCost,RemainingCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentComplete"), //$NON-NLS-1$
    new FieldDef(331, FLD_BLCostPercentComplete, "ActivityId,CostPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(332, FLD_BL1CostPercentComplete, "ActivityId,CostPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null),  //$NON-NLS-1$
    new FieldDef(333, FLD_BL2CostPercentComplete, "ActivityId,CostPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(334, FLD_BL3CostPercentComplete, "ActivityId,CostPercentComplete,BLCommon", 4012, FieldAccess.ReadOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(335, FLD_LaborCostPercentComplete, "ActivityId,ActualLaborCost,RemainingLaborCost", 4012, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,RemainingLaborCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,LaborCostPercentComplete"), //$NON-NLS-1$

    new FieldDef(336, FLD_NonLaborCostPercentComplete, "ActivityId,ActualNonLaborCost,RemainingNonLaborCost", 4012, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,RemainingNonLaborCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,NonLaborCostPercentComplete"), //$NON-NLS-1$

    new FieldDef(337, FLD_MaterialCostPercentComplete, "ActivityId,ActualMaterialCost,RemainingMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,RemainingMaterialCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,MaterialCostPercentComplete|access,ReadOnly"),  //$NON-NLS-1$

    new FieldDef(338, FLD_ExpenseCostPercentComplete, "ActivityId,ActualExpenseCost,RemainingExpenseCost", 4012, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,RemainingExpenseCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ExpenseCostPercentComplete"), //$NON-NLS-1$

    new FieldDef(339, FLD_CostPerformanceIndex, "ActivityId,EarnedValueCost,ActualCost", 4020, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,ActualCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndex"),  //$NON-NLS-1$

    new FieldDef(340, FLD_CostPerformanceIndexLaborUnits, "ActivityId,EarnedValueLaborUnits,ActualLaborUnits", 4020, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,ActualLaborUnits")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPerformanceIndexLaborUnits"), //$NON-NLS-1$

    new FieldDef(341, FLD_CostVariance, "ActivityId,EarnedValueCost,ActualCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVariance"), //$NON-NLS-1$

    new FieldDef(342, FLD_CostVarianceLaborUnits, "ActivityId,EarnedValueLaborUnits,ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceLaborUnits"), //$NON-NLS-1$

    new FieldDef(343, FLD_CostVarianceIndex, "ActivityId,EarnedValueCost,ActualCost", 4020, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,ActualCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndex"),  //$NON-NLS-1$

    new FieldDef(344, FLD_CostVarianceIndexLaborUnits, "ActivityId,EarnedValueLaborUnits,ActualLaborUnits", 4020, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,ActualLaborUnits")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostVarianceIndexLaborUnits"), //$NON-NLS-1$


    new FieldDef(345, FLD_CostPercentOfPlanned, "ActivityId,ActualCost" +
                    ",BLPlannedCost,BL1PlannedCost,UseProjectBaselineForEV", 4012, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualCost,BLPlannedCost")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CostPercentOfPlanned"), //$NON-NLS-1$
    new FieldDef(346, FLD_DurationPercentOfPlanned, "ActivityId,ActualDuration" +
                    ",BLPlannedDuration,BL1PlannedDuration,UseProjectBaselineForEV", 4012, FieldAccess.None, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLPlannedDuration")   //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,DurationPercentOfPlanned"), //$NON-NLS-1$

    new FieldDef(347, FLD_EarnedValueStartOfActivityExpenseCost, "ActivityId,PerformancePercentComplete,BLActivityId,BL1ActivityId,UseProjectBaselineForEV", 4002, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(348, FLD_EarnedValueEndOfActivityExpenseCost, "ActivityId,PerformancePercentComplete,BLActivityId,BL1ActivityId,UseProjectBaselineForEV", 4002, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(349, FLD_EarnedValueUniformOverActivityExpenseCost, "ActivityId,PerformancePercentComplete,BLActivityId,BL1ActivityId,UseProjectBaselineForEV", 4002, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(350, FLD_EarnedValueLinearSpreadCost, "ActivityId,BLPlannedLaborCost,BLPlannedNonLaborCost,BLPlannedMaterialCost" +  //$NON-NLS-1$
                    ",BL1PlannedLaborCost,BL1PlannedNonLaborCost,BL1PlannedMaterialCost,PerformancePercentComplete,BLActivityId,BL1ActivityId,UseProjectBaselineForEV" + //$NON-NLS-1$
                    ",EarnedValueUniformOverActivityExpenseCost",  //$NON-NLS-1$

                    4002, FieldAccess.ServerOnly, false, false, null, null),

    new FieldDef(351, FLD_EarnedValueCost, "ActivityId,EarnedValueLinearSpreadCost,EarnedValueStartOfActivityExpenseCost,EarnedValueEndOfActivityExpenseCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueCost"), //$NON-NLS-1$

    new FieldDef(352, FLD_EarnedValueLaborUnits, "ActivityId,BLPlannedLaborUnits,BL1PlannedLaborUnits,UseProjectBaselineForEV,PerformancePercentComplete", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EarnedValueLaborUnits"), //$NON-NLS-1$

    new FieldDef(353, FLD_EstimateAtCompletionCost, "ActivityId,EstimateToComplete,ActualCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionCost"), //$NON-NLS-1$

    new FieldDef(354, FLD_EstimateAtCompletionLaborUnits, "ActivityId,EstimateToCompletionLaborUnits,ActualLaborUnits", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateAtCompletionLaborUnits"), //$NON-NLS-1$

    new FieldDef(355, FLD_EstimateToComplete, "ActivityId,EarnedValueETCComputeType,CostPerformanceIndex," + //$NON-NLS-1$
                    "SchedulePerformanceIndex,EarnedValueETCUserValue,RemainingCost,BudgetAtCompletion,EarnedValueCost", //$NON-NLS-1$
                    4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateToComplete"), //$NON-NLS-1$

    new FieldDef(356, FLD_EstimateToCompletionLaborUnits, "ActivityId,EarnedValueETCComputeType,CostPerformanceIndexLaborUnits," + //$NON-NLS-1$
                    "SchedulePerfIndexLaborUnits,EarnedValueETCUserValue,RemainingLaborUnits,BLPlannedLaborUnits,BL1PlannedLaborUnits" + //$NON-NLS-1$
                    ",EarnedValueLaborUnits,UseProjectBaselineForEV", //$NON-NLS-1$
                    4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,EstimateToCompleteLaborUnits|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(357, FLD_SchedulePercentComplete, "ActivityId,CalendarId,BLStartDate,BLFinishDate,BL1StartDate,BL1FinishDate" //$NON-NLS-1$
                    + ",DataDate,UseProjectBaselineForEV",  //$NON-NLS-1$
                    4012, FieldAccess.None, false, false, null, null)
                    .setRollupInfo(FieldRollupType.CALC, "PlannedValueCost,BudgetAtCompletion")  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePercentComplete"), //$NON-NLS-1$

    new FieldDef(358, FLD_ScheduleVariance, "ActivityId,EarnedValueCost,PlannedValueCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVariance"), //$NON-NLS-1$

    new FieldDef(359, FLD_ScheduleVarianceLaborUnits, "ActivityId,EarnedValueLaborUnits,PlannedValueLaborUnits", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceLaborUnits"), //$NON-NLS-1$

    new FieldDef(360, FLD_ScheduleVarianceIndex, "ActivityId,EarnedValueCost,PlannedValueCost", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,PlannedValueCost")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndex"), //$NON-NLS-1$

    new FieldDef(361, FLD_ScheduleVarIndexLaborUnits, "ActivityId,EarnedValueLaborUnits,PlannedValueLaborUnits", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,PlannedValueLaborUnits")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ScheduleVarianceIndexLaborUnits")
                    .setODS("name,ScheduleVarIndexLaborUnits"), //$NON-NLS-1$

    new FieldDef(362, FLD_SchedulePerformanceIndex, "ActivityId,EarnedValueCost,PlannedValueCost", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,PlannedValueCost")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePerformanceIndex"), //$NON-NLS-1$

    new FieldDef(363, FLD_SchedulePerfIndexLaborUnits, "ActivityId,EarnedValueLaborUnits,PlannedValueLaborUnits", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits,PlannedValueLaborUnits")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,SchedulePerformanceIndexLaborUnits")
                    .setODS("name,SchedulePerfIndexLaborUnits"), //$NON-NLS-1$

    new FieldDef(364, FLD_ToCompletePerformanceIndex, "ActivityId,EarnedValueCost,ActualCost,BudgetAtCompletion,EstimateAtCompletionCost", //$NON-NLS-1$
                4020, FieldAccess.None, false, false, null, null)
                        .setRollupInfo(FieldRollupType.CALC, "EarnedValueCost,ActualCost,BudgetAtCompletion,EstimateAtCompletionCost") //$NON-NLS-1$
                        .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,ToCompletePerformanceIndex"),//$NON-NLS-1$

    new FieldDef(365, FLD_VarianceAtCompletion, "ActivityId,BudgetAtCompletion,EstimateAtCompletionCost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionVariance"), //$NON-NLS-1$

    new FieldDef(366, FLD_VarianceAtCompletionLaborUnits, "ActivityId,BLPlannedLaborUnits,BL1PlannedLaborUnits,EstimateAtCompletionLaborUnits," //$NON-NLS-1$
                    + "UseProjectBaselineForEV", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,AtCompletionLaborUnitsVariance"), //$NON-NLS-1$

    new FieldDef(367, FLD_ConstraintDate2, "=task.cstr_date2", 4001, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,SecondaryConstraintDate|isActual,true"), //$NON-NLS-1$

    new FieldDef(368, FLD_ConstraintType2, "=task.cstr_type2", 4011, FieldAccess.None, false, false, null, "ConstraintType").setLengthRanges(null, 12) //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,SecondaryConstraintType|isActual,true"), //$NON-NLS-1$

    new FieldDef(369, FLD_NotesToResources, "=tasknote.task_notes", 4018, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,NotesToResources|isActual,true") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(370, FLD_TaskNotesToResourcesId, "=tasknote.task_id", 4006, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(371, FLD_TaskNotesToResourcesProjectId, "=tasknote.proj_id", 4006, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(372, FLD_Feedback, "=taskfdbk.task_fdbk", 4018, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Feedback|isActual,true") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(373, FLD_TaskFeedbackId, "=taskfdbk.task_id", 4006, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(374, FLD_TaskFeedbackProjectId, "=taskfdbk.proj_id", 4006, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(375, FLD_ActivityCount, "=1", 4007, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(376, FLD_UnreadCommentCount, "ActivityId", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("name,UnreadCommentCount|filterable,false|orderable,false"), //$NON-NLS-1$
    new FieldDef(377, FLD_ActivityCompletedCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(378, FLD_ActivityInProgressCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(379, FLD_ActivityNotStartedCount, "ActivityStatus", 4007, FieldAccess.ReadOnly, false, false, null, null)   //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(380, FLD_BLActivityCompletedCount, "SchedulePercentComplete", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(381, FLD_BLActivityInProgressCount, "SchedulePercentComplete", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(382, FLD_BLActivityNotStartedCount, "SchedulePercentComplete", 4007, FieldAccess.ReadOnly, false, false, null, null)   //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(383, FLD_AssignmentCount, "ActivityId", 4007, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(384, FLD_StepCount, "ActivityId", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(385, FLD_HasSteps,
                    "={ORA}decode((select max(internal_alias_taskproc.task_id) from taskproc internal_alias_taskproc where internal_alias_taskproc.task_id=task.task_id),null,'N','Y'){/ORA}"+ //$NON-NLS-1$
                    "{SS}CASE (select isnull(max(internal_alias_taskproc.task_id),0) from taskproc internal_alias_taskproc where internal_alias_taskproc.task_id=task.task_id) WHEN 0 THEN 'N' ELSE 'Y' END{/SS}",  //$NON-NLS-1$
                    4009, FieldAccess.ReadOnly, false, false, null, null),

    new FieldDef(386, FLD_StepsCompleted, "ActivityId", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(387, FLD_StepsInProgress, "ActivityId", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(388, FLD_StepsNotStarted, "ActivityId", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),


    new FieldDef(389, FLD_FloatPath, "=task.float_path", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,FloatPath|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(390, FLD_FloatPathOrder, "=task.float_path_order", 4007, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,FloatPathOrder|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$


    new FieldDef(391, FLD_ActualThisPeriodExpenseCost, "ActualExpenseCost,ActivityId", 4002, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(392, FLD_ThisPeriodEarnedValueLaborUnits, "EarnedValueLaborUnits,ActivityId", 4003, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(393, FLD_ThisPeriodEarnedValueCost, "EarnedValueCost,ActivityId", 4002, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(394, FLD_ThisPeriodPlannedValueLaborUnits, "PlannedValueLaborUnits,ActivityId", 4003, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$
    new FieldDef(395, FLD_ThisPeriodPlannedValueCost, "PlannedValueCost,ActivityId", 4002, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(396, FLD_PeriodBasedThisPeriodValues,
                    "ActualThisPeriodExpenseCost,ThisPeriodEarnedValueLaborUnits,ThisPeriodEarnedValueCost,ThisPeriodPlannedValueLaborUnits,ThisPeriodPlannedValueCost", //$NON-NLS-1$
                    1111, FieldAccess.ReadOnly, false, false, null, null)
                    .setSynonym(FLD_EarnedValueLaborUnits + "," + FLD_EarnedValueCost + "," + FLD_PlannedValueLaborUnits + "," + FLD_PlannedValueCost), //$NON-NLS-1$

    new FieldDef(397, FLD_PastPeriodActualCount, "=(select count(*) from taskfin where taskfin.task_id = task.task_id)", 4007, FieldAccess.ServerOnly, false, false, null, null), //$NON-NLS-1$

    new FieldDef(398, FLD_TotalPastPeriodLaborUnits, "ActivityId", 4003, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodLaborUnits"), //$NON-NLS-1$
    new FieldDef(399, FLD_TotalPastPeriodNonLaborUnits, "ActivityId", 4003, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodNonLaborUnits"), //$NON-NLS-1$
    new FieldDef(400, FLD_TotalPastPeriodLaborCost, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodLaborCost"), //$NON-NLS-1$
    new FieldDef(401, FLD_TotalPastPeriodNonLaborCost, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodNonLaborCost"), //$NON-NLS-1$
    new FieldDef(402, FLD_TotalPastPeriodMaterialCost, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodMaterialCost"), //$NON-NLS-1$
    new FieldDef(403, FLD_TotalPastPeriodExpenseCost, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodExpenseCost"), //$NON-NLS-1$
    new FieldDef(404, FLD_TotalPastPeriodPlannedValueLaborUnits, "ActivityId", 4003, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodPlannedValueLaborUnits"), //$NON-NLS-1$
    new FieldDef(405, FLD_TotalPastPeriodPlannedValueCost, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodPlannedValueCost"), //$NON-NLS-1$
    new FieldDef(406, FLD_TotalPastPeriodEarnedValueLaborUnits, "ActivityId", 4003, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodEarnedValueLaborUnits"), //$NON-NLS-1$
    new FieldDef(407, FLD_TotalPastPeriodEarnedValueCostBCWP, "ActivityId", 4002, FieldAccess.ServerOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodEarnedValueCostBCWP"), //$NON-NLS-1$

    new FieldDef(408, FLD_TotalPastPeriodValues,
                    "TotalPastPeriodLaborUnits,TotalPastPeriodLaborCost,TotalPastPeriodNonLaborUnits,TotalPastPeriodNonLaborCost,TotalPastPeriodMaterialCost," + //$NON-NLS-1$
                    "TotalPastPeriodExpenseCost,TotalPastPeriodEarnedValueCostBCWP,TotalPastPeriodEarnedValueLaborUnits,TotalPastPeriodPlannedValueCost,TotalPastPeriodPlannedValueLaborUnits", //$NON-NLS-1$
                    1111, FieldAccess.ReadOnly, false, false, null, null).setSynonym(""), //$NON-NLS-1$

    new FieldDef(409, FLD_LocationId, "=task.location_id", 4006, FieldAccess.None, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,LocationObjectId|filterable,true|orderable,true|notNull,false"), //$NON-NLS-1$
    new FieldDef(410, FLD_LocationName, "=location.location_name", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 100)
                    .setIntegrationAttributes("name,LocationName|filterable,true|orderable,true|notNull,false"), //$NON-NLS-1$

    new FieldDef(411, FLD_CreateDate, "=task.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(412, FLD_LastUpdateDate, "=task.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(413, FLD_CreateUser, "=task.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(414, FLD_LastUpdateUser, "=task.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setLengthRanges(null, 255)
                    .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$


    new FieldDef(415, FLD_BL1StartDate, "StartDate,PlannedStart,BLCommon", 4015, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1StartDate|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(416, FLD_BL1FinishDate,  "FinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1FinishDate|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(417, FLD_BL2StartDate, "StartDate,PlannedStart,BLCommon", 4015, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2StartDate|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(418, FLD_BL2FinishDate,  "FinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2FinishDate|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$
    new FieldDef(419, FLD_BL3StartDate, "StartDate,PlannedStart,BLCommon", 4015, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3StartDate|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(420, FLD_BL3FinishDate, "FinishDate,PlannedFinish,BLCommon", 4016, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3FinishDate|access,ReadOnly|group,Baseline") //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(421, FLD_BL1Duration, "ActivityId,BL1ActivityId,BL1CalendarId,BL1StartDate,BL1FinishDate,BL1SuspendDate,BL1ResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL1StartDate, BL1FinishDate") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1Duration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$
    new FieldDef(422, FLD_BL2Duration, "ActivityId,BL2ActivityId,BL2CalendarId,BL2StartDate,BL2FinishDate,BL2SuspendDate,BL2ResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL2StartDate, BL2FinishDate") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2Duration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$
    new FieldDef(423, FLD_BL3Duration, "ActivityId,BL3ActivityId,BL3CalendarId,BL3StartDate,BL3FinishDate,BL3SuspendDate,BL3ResumeDate", 4004, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.CALC, "BL3StartDate, BL3FinishDate") //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3Duration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$

    new FieldDef(424, FLD_Var1ExpenseCost, "BL1PlannedExpenseCost,AtCompletionExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ExpenseCost1Variance|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(425, FLD_Var2ExpenseCost, "BL2PlannedExpenseCost,AtCompletionExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ExpenseCost2Variance|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(426, FLD_Var3ExpenseCost, "BL3PlannedExpenseCost,AtCompletionExpenseCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ExpenseCost3Variance|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(427, FLD_Var1LaborCost, "BL1PlannedLaborCost,AtCompletionLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborCost1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(428, FLD_Var2LaborCost, "BL2PlannedLaborCost,AtCompletionLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborCost2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(429, FLD_Var3LaborCost, "BL3PlannedLaborCost,AtCompletionLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborCost3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(430, FLD_Var1NonLaborCost, "BL1PlannedNonLaborCost,AtCompletionNonLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,NonLaborCost1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(431, FLD_Var2NonLaborCost, "BL2PlannedNonLaborCost,AtCompletionNonLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,NonLaborCost2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(432, FLD_Var3NonLaborCost, "BL3PlannedNonLaborCost,AtCompletionNonLaborCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,NonLaborCost3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(433, FLD_Var1MaterialCost, "BL1PlannedMaterialCost,AtCompletionMaterialCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,MaterialCost1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(434, FLD_Var2MaterialCost, "BL2PlannedMaterialCost,AtCompletionMaterialCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,MaterialCost2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(435, FLD_Var3MaterialCost, "BL3PlannedMaterialCost,AtCompletionMaterialCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,MaterialCost3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(436, FLD_Var1Cost, "BL1PlannedCost,AtCompletionCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,TotalCost1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(437, FLD_Var2Cost, "BL2PlannedCost,AtCompletionCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,TotalCost2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(438, FLD_Var3Cost, "BL3PlannedCost,AtCompletionCost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,TotalCost3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(439, FLD_Var1LaborUnits, "BL1PlannedLaborUnits,AtCompletionLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborUnits1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(440, FLD_Var2LaborUnits, "BL2PlannedLaborUnits,AtCompletionLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborUnits2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(441, FLD_Var3LaborUnits, "BL3PlannedLaborUnits,AtCompletionLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|name,LaborUnits3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(442, FLD_Var1NonLaborUnits, "BL1PlannedNonLaborUnits,AtCompletionNonLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnits1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(443, FLD_Var2NonLaborUnits, "BL2PlannedNonLaborUnits,AtCompletionNonLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnits2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(444, FLD_Var3NonLaborUnits, "BL3PlannedNonLaborUnits,AtCompletionNonLaborUnits", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,NonLaborUnits3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(445, FLD_Var1Duration, "BL1Duration,AtCompletionDuration", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL1Duration,AtCompletionDuration") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,Duration1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$
    new FieldDef(446, FLD_Var2Duration, "BL2Duration,AtCompletionDuration", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL2Duration,AtCompletionDuration") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,Duration2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$
    new FieldDef(447, FLD_Var3Duration, "BL3Duration,AtCompletionDuration", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL3Duration,AtCompletionDuration")  //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|access,ReadOnly|orderable,false|exportByDefault,false|name,Duration3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),   //$NON-NLS-1$

    new FieldDef(448, FLD_Var1StartDate, "CalendarId,StartDate,BL1StartDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CalendarId,StartDate,BL1StartDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StartDate1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(449, FLD_Var2StartDate, "CalendarId,StartDate,BL2StartDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CalendarId,StartDate,BL2StartDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StartDate2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(450, FLD_Var3StartDate, "CalendarId,StartDate,BL3StartDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CalendarId,StartDate,BL3StartDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StartDate3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(451, FLD_Var1FinishDate, "CalendarId,FinishDate,BL1FinishDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDate,BL1FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,FinishDate1Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(452, FLD_Var2FinishDate, "CalendarId,FinishDate,BL2FinishDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDate,BL2FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,FinishDate2Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(453, FLD_Var3FinishDate, "CalendarId,FinishDate,BL3FinishDate", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDate,BL3FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,FinishDate3Variance|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$


    new FieldDef(454, FLD_BL1PlannedExpenseCost, "PlannedExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedExpenseCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(455, FLD_BL2PlannedExpenseCost, "PlannedExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedExpenseCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(456, FLD_BL3PlannedExpenseCost, "PlannedExpenseCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedExpenseCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(457, FLD_BL1PlannedLaborCost, "PlannedLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(458, FLD_BL2PlannedLaborCost, "PlannedLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(459, FLD_BL3PlannedLaborCost, "PlannedLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(460, FLD_BL1PlannedNonLaborCost, "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedNonLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(461, FLD_BL2PlannedNonLaborCost, "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedNonLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(462, FLD_BL3PlannedNonLaborCost, "PlannedNonLaborCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedNonLaborCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(463, FLD_BL1PlannedMaterialCost, "PlannedMaterialCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedMaterialCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(464, FLD_BL2PlannedMaterialCost, "PlannedMaterialCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedMaterialCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(465, FLD_BL3PlannedMaterialCost, "PlannedMaterialCost,BLCommon", 4002, FieldAccess.None, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedMaterialCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(466, FLD_BL1PlannedCost, "PlannedCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedTotalCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(467, FLD_BL2PlannedCost, "PlannedCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedTotalCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(468, FLD_BL3PlannedCost, "PlannedCost,BLCommon", 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedTotalCost|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$

    new FieldDef(469, FLD_BL1PlannedLaborUnits, "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(470, FLD_BL2PlannedLaborUnits, "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(471, FLD_BL3PlannedLaborUnits, "PlannedLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(472, FLD_BL1PlannedNonLaborUnits, "PlannedNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedNonLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(473, FLD_BL2PlannedNonLaborUnits, "PlannedNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedNonLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(474, FLD_BL3PlannedNonLaborUnits, "PlannedNonLaborUnits,BLCommon", 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedNonLaborUnits|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$


    new FieldDef(475, FLD_BL1PlannedDuration, "PlannedDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL1StartDate,BL1FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline1PlannedDuration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(476, FLD_BL2PlannedDuration,  "PlannedDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL2StartDate,BL2FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline2PlannedDuration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"),  //$NON-NLS-1$
    new FieldDef(477, FLD_BL3PlannedDuration,  "PlannedDuration,BLCommon", 4004, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.CALC, "BL3StartDate,BL3FinishDate") //$NON-NLS-1$ //$NON-NLS-2$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,Baseline3PlannedDuration|access,ReadOnly|group,Baseline")  //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(478, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,ProjectFlag|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$
    new FieldDef(479, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.ReadOnly, false, false, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,ProjectProjectFlag|filterable,true|orderable,true|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(480, FLD_IsBaseline, "=CASE WHEN project.orig_proj_id IS NULL THEN 'N' ELSE 'Y' END", 4017, FieldAccess.None, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$

    new FieldDef(481, FLD_IsTemplate,  "=decode(alias_projwbs.status_code, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$
    new FieldDef(482, FLD_ActivityOwnerUserId, "=taskuser.user_id", 4006, FieldAccess.ReadOnly, false, true, null, null) //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,ActivityOwnerUserId|supportsEventing,false"), //$NON-NLS-1$

    new FieldDef(483, FLD_BL1ActivityCompletedCount, "ActivityId,CalendarId,BL1StartDate,BL1FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(484, FLD_BL1ActivityInProgressCount, "ActivityId,CalendarId,BL1StartDate,BL1FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(485, FLD_BL1ActivityNotStartedCount, "ActivityId,CalendarId,BL1StartDate,BL1FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(486, FLD_BL2ActivityCompletedCount, "ActivityId,CalendarId,BL2StartDate,BL2FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(487, FLD_BL2ActivityInProgressCount, "ActivityId,CalendarId,BL2StartDate,BL2FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(488, FLD_BL2ActivityNotStartedCount, "ActivityId,CalendarId,BL2StartDate,BL2FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(489, FLD_BL3ActivityCompletedCount, "ActivityId,CalendarId,BL3StartDate,BL3FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(490, FLD_BL3ActivityInProgressCount, "ActivityId,CalendarId,BL3StartDate,BL3FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(491, FLD_BL3ActivityNotStartedCount, "ActivityId,CalendarId,BL3StartDate,BL3FinishDate,DataDate", 4007, FieldAccess.ReadOnly, false, false, null, null)  //$NON-NLS-1$
                    .setRollupInfo(FieldRollupType.SUM, null),

    new FieldDef(492, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 4006,  FieldAccess.None, false, false, null, null),//$NON-NLS-1$
    new FieldDef(493, FLD_SequenceNum, "=projwbs.seq_num", 4007,  FieldAccess.None, false, true, null, null), //$NON-NLS-1$

    new FieldDef(494, FLD_OwnerNamesArray, "Owners, OwnerIDArray", 4026, FieldAccess.None, true, false, null, null)   //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,OwnerNamesArray"), //$NON-NLS-1$

    new FieldDef(495, FLD_OwnerIDArray, "Owners", 4026, FieldAccess.None, true, false, null, null)   //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,false|orderable,false|name,OwnerIDArray"), //$NON-NLS-1$

    new FieldDef(496, FLD_Owners, "ActivityId", 4026, FieldAccess.None, false, false, null, null), //$NON-NLS-1$

    new FieldDef(497, FLD_OwnerName, "Owners", 4010, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(498, FLD_OwnerPersonalName, "Owners", 4010, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$
    new FieldDef(499, FLD_OwnerId, "Owners", 4006, FieldAccess.ServerOnly, true, false, null, null), //$NON-NLS-1$

    new FieldDef(500, FLD_ActivitySpread,
                    "ActivityId,BLActivityId,BL1ActivityId,CalendarId,PlannedLaborUnits,PlannedNonLaborUnits," + //$NON-NLS-1$
                    "ActualLaborUnits,ActualNonLaborUnits,RemainingLaborUnits,RemainingNonLaborUnits," + //$NON-NLS-1$
                    "PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,PlannedExpenseCost,PlannedCost," + //$NON-NLS-1$
                    "ActualLaborCost,ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost,ActualCost," + //$NON-NLS-1$
                    "RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost,RemainingExpenseCost,RemainingCost," + //$NON-NLS-1$
                    "AtCompletionLaborUnits,AtCompletionNonLaborUnits,AtCompletionLaborCost,AtCompletionNonLaborCost," + //$NON-NLS-1$
                    "PlannedStart,PlannedFinish,RemainingStart,RemainingFinish,RemainingLateStart,RemainingLateFinish," + //$NON-NLS-1$
                    "ActualStart,ActualFinish,ProjectRemainingStart,ActivityStatus,ActualProgressDate,SuspendDate,ResumeDate," + //$NON-NLS-1$
                    "PlannedDuration,ActualDuration,RemainingDuration,AtCompletionDuration," + //$NON-NLS-1$
                    "EarnedValueCost,AtCompletionDuration," + //$NON-NLS-1$
                    "EarnedValueLaborUnits," + //$NON-NLS-1$
                    "EstimateToComplete," + //$NON-NLS-1$
                    "EstimateToCompletionLaborUnits," + //$NON-NLS-1$
                    "PlannedValueCost," + //$NON-NLS-1$
                    "PlannedValueLaborUnits," + //$NON-NLS-1$
                    "ActualCost," + //$NON-NLS-1$
                    "EstimateAtCompletionCost," + //$NON-NLS-1$
                    "EstimateAtCompletionLaborUnits," + //$NON-NLS-1$
                    "RemainingLateDuration," + //$NON-NLS-1$
                    "RemainingLateLaborUnits," + //$NON-NLS-1$
                    "RemainingLateNonLaborUnits," + //$NON-NLS-1$
                    "RemainingLateCost," + //$NON-NLS-1$
                    "RemainingLateExpenseCost," + //$NON-NLS-1$
                    "RemainingLateLaborCost," + //$NON-NLS-1$
                    "RemainingLateNonLaborCost," + //$NON-NLS-1$
                    "RemainingLateMaterialCost", //$NON-NLS-1$

                    4022, FieldAccess.ReadOnly, false, false, null, null)
                    .setSpreadInfo(SpreadType.Live, SpreadCategory.ByBase)
                    .setIntegrationAttributes("filterable,false|orderable,false|name,ActivitySpread|access,ReadOnly|spreadDefinition,ActivitySpreadDef|primarySpread,true") //$NON-NLS-1$
                    .setODS("exposed,false"), //$NON-NLS-1$


    new FieldDef(501, FLD_PeriodPerformanceSpread,
                    "ActivityId,BLActivityId,BL1ActivityId,CalendarId,PlannedLaborUnits,PlannedNonLaborUnits," + //$NON-NLS-1$
                    "ActualLaborUnits,ActualNonLaborUnits,RemainingLaborUnits,RemainingNonLaborUnits," + //$NON-NLS-1$
                    "PlannedLaborCost,PlannedNonLaborCost,PlannedMaterialCost,PlannedExpenseCost,PlannedCost," + //$NON-NLS-1$
                    "ActualLaborCost,ActualNonLaborCost,ActualMaterialCost,ActualExpenseCost,ActualCost," + //$NON-NLS-1$
                    "RemainingLaborCost,RemainingNonLaborCost,RemainingMaterialCost,RemainingExpenseCost,RemainingCost," + //$NON-NLS-1$
                    "AtCompletionLaborUnits,AtCompletionNonLaborUnits,AtCompletionLaborCost,AtCompletionNonLaborCost," + //$NON-NLS-1$
                    "PlannedStart,PlannedFinish,RemainingStart,RemainingFinish,RemainingLateStart,RemainingLateFinish," + //$NON-NLS-1$
                    "ActualStart,ActualFinish,DataDate,ActivityStatus,ActualProgressDate,SuspendDate,ResumeDate" + //$NON-NLS-1$
                    ",PlannedDuration,ActualDuration,RemainingDuration,AtCompletionDuration," + //$NON-NLS-1$
                    "EarnedValueCost,AtCompletionDuration," + //$NON-NLS-1$
                    "EarnedValueLaborUnits," + //$NON-NLS-1$
                    "EstimateToComplete," + //$NON-NLS-1$
                    "EstimateToCompletionLaborUnits," + //$NON-NLS-1$
                    "PlannedValueCost," + //$NON-NLS-1$
                    "PlannedValueLaborUnits," + //$NON-NLS-1$
                    "ActualCost," + //$NON-NLS-1$
                    "EstimateAtCompletionCost," + //$NON-NLS-1$
                    "EstimateAtCompletionLaborUnits," + //$NON-NLS-1$
                    "RemainingLateDuration," + //$NON-NLS-1$
                    "RemainingLateLaborUnits," + //$NON-NLS-1$
                    "RemainingLateNonLaborUnits," + //$NON-NLS-1$
                    "RemainingLateCost," + //$NON-NLS-1$
                    "RemainingLateExpenseCost," + //$NON-NLS-1$
                    "RemainingLateLaborCost," + //$NON-NLS-1$
                    "RemainingLateNonLaborCost," + //$NON-NLS-1$
                    "RemainingLateMaterialCost," + //$NON-NLS-1$
                    "ActualThisPeriodLaborCost," + //$NON-NLS-1$
                    "ActualThisPeriodNonLaborCost," + //$NON-NLS-1$
                    "ActualThisPeriodMaterialCost," + //$NON-NLS-1$
                    "ActualThisPeriodExpenseCost," + //$NON-NLS-1$
                    "ActualThisPeriodLaborUnits," + //$NON-NLS-1$
                    "ActualThisPeriodNonLaborUnits," + //$NON-NLS-1$
                    "ThisPeriodEarnedValueCost," + //$NON-NLS-1$
                    "ThisPeriodEarnedValueLaborUnits," + //$NON-NLS-1$
                    "ThisPeriodPlannedValueCost," + //$NON-NLS-1$
                    "ThisPeriodPlannedValueLaborUnits," + //$NON-NLS-1$
                    "ActivitySpread", //$NON-NLS-1$

                    4022, FieldAccess.None, false, false, null, null)
                    .setSpreadInfo(SpreadType.Live, SpreadCategory.ByBase),


    new FieldDef(502, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.None, false, false, null, null),  //$NON-NLS-1$

    // User Id's which have access to activity objects
    new FieldDef(503, FLD_UserIdHasAccess, "=userobs.user_id", 4006, FieldAccess.None, false, false, null, null),   //$NON-NLS-1$

    // Activity Starred Flag
    new FieldDef(504, FLD_IsStarred, "=task.starred_flag", 4009, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                    setDefaultValue("N", null).setLengthRanges(null, 1)  //$NON-NLS-1$
                    .setIntegrationAttributes("filterable,true|orderable,true|name,IsStarred|exportByDefault,false"), //$NON-NLS-1$

    // CostBreakdownStructure

    new FieldDef(505, FLD_CBSCodeId, "=task.task_id", 4006, FieldAccess.ReadOnly, false, false, null, null). //$NON-NLS-1$
                    setIntegrationAttributes("filterable,true|orderable,true|name,CBSObjectId|access,ReadOnly"), //$NON-NLS-1$

    new FieldDef(506, FLD_CBSId, "=task.cbs_id", 4006, //$NON-NLS-1$
                    FieldAccess.None, false, false, null, null).setIntegrationAttributes("orderable,true|name,CBSId"), //$NON-NLS-1$

    new FieldDef(507, FLD_CBSCode, "=task.cbs_code", 4010, //$NON-NLS-1$
                    FieldAccess.None, false, false, null, null).setLengthRanges(null, 1024).
                    setIntegrationAttributes("orderable,false|filterable,true|name,CBSCode"), //$NON-NLS-1$

   new FieldDef(508, FLD_MinimumDuration, "=task.act_min_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                    setIntegrationAttributes("name,MinimumDuration|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(509, FLD_MostLikelyDuration, "=task.act_prob_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,MostLikelyDuration|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(510, FLD_MaximumDuration, "=task.act_max_drtn", 4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null).setValueRanges(FieldDef.parseNumber("0"), null). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,MaximumDuration|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(511, FLD_PreRespCriticalityIndex, "=task.pre_criticality_index", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("name,PreRespCriticalityIndex|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(512, FLD_PostRespCriticalityIndex, "=task.post_criticality_index", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("name,PostRespCriticalityIndex|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(513, FLD_PreRespPessimisticStart, "=task.pre_pess_start_date", 4015, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PreResponsePessimisticStart"), //$NON-NLS-1$

   new FieldDef(514, FLD_PreRespPessimisticFinish, "=task.pre_pess_finish_date", 4016, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PreResponsePessimisticFinish"), //$NON-NLS-1$

   new FieldDef(515, FLD_PostRespPessimisticStart, "=task.post_pess_start_date", 4015, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PostResponsePessimisticStart"), //$NON-NLS-1$

   new FieldDef(516, FLD_PostRespPessimisticFinish, "=task.post_pess_finish_date", 4016, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,PostResponsePessimisticFinish"), //$NON-NLS-1$

   new FieldDef(517, FLD_ProjectNameSepChar, "=project.name_sep_char", 4010, FieldAccess.ReadOnly, false, false, null, null), //$NON-NLS-1$
   new FieldDef(518, FLD_WbsPath, "ProjectWbsId,WbsId,ProjectNameSepChar", 4010, FieldAccess.ReadOnly, false, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("filterable,false|orderable,false|name,WBSPath|access,ReadOnly"), //$NON-NLS-1$
   new FieldDef(519, FLD_WbsNamePath, "WbsPath", 4010, FieldAccess.ReadOnly, true, false, null, null). //$NON-NLS-1$
                   setIntegrationAttributes("filterable,false|orderable,false|name,WBSNamePath|access,ReadOnly"), //$NON-NLS-1$

   new FieldDef(520, FLD_PerformancePercentCompleteByLaborUnits, "EarnedValueLaborUnits,BudgetAtCompletionLaborUnits", 4012, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                 setRollupInfo(FieldRollupType.CALC, null)
                 .setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,PerformancePercentCompleteByLaborUnits").setODS("name,PerformancePercentCompleteByLaborUnits"),//$NON-NLS-1$ //$NON-NLS-2$


   // Task Status fields
   new FieldDef(521, FLD_TaskStatusIndicator, "=task.task_status_ind", 4009, FieldAccess.None, false, false, null, null). //$NON-NLS-1$
                   setDefaultValue("false", null).setLengthRanges(null, 1).setIntegrationAttributes("name,TaskStatusIndicator|filterable,true|orderable,true"),//$NON-NLS-1$ //$NON-NLS-2$
   new FieldDef(522, FLD_TaskStatusDates, "=task.task_status_dts", 4011, FieldAccess.None, false, false, null, "TaskStatusDates").setLengthRanges(null, 100). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,TaskStatusDates|filterable,true|orderable,true"), //$NON-NLS-1$
   new FieldDef(523, FLD_TaskStatusCompletion, "=task.task_status_cmpl", 4011, FieldAccess.None, false, false, null, "TaskStatusCompletion").setLengthRanges(null, 100). //$NON-NLS-1$ //$NON-NLS-2$
                   setIntegrationAttributes("name,TaskStatusCompletion|filterable,true|orderable,true"), //$NON-NLS-1$

   new FieldDef(524, FLD_FinancialPeriodTmplName, "=fintmpl.fintmpl_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 255), //$NON-NLS-1$
   new FieldDef(525, FLD_FinancialPeriodTmplId, "=project.fintmpl_id", 4006, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true"), //$NON-NLS-1$ //$NON-NLS-2$

  };

  /**
   * The SearchIndices
   */
  private static String[] searchIndices =
  {
    FLD_WbsName,
    FLD_WbsShortName,
    FLD_ProjectIdName,
    FLD_ProjectName,
    FLD_CostAccountIDNamesList,
    FLD_CostAccountNamesList,
    FLD_ResponsibleManager,
    FLD_CalendarName,
    FLD_PrimaryResourceName,
    FLD_PrimaryResourceShortName,
    FLD_ActivityName,
    FLD_ReviewFeedback,
    FLD_LocationName,
    FLD_CBSCodeId,
    FLD_FinancialPeriodTmplName,
    FLD_FinancialPeriodTmplId,
  };

  /**
   * The Search Display Field. One of the Search Index Fields.
   */
  private static String searchDisplayField = FLD_ActivityName;

  /**
   * Any additional fields in the document that need to be returned by the indexer.
   */
  private static String[] searchStoredFieldNames = { };


  /*
   * Private objects used by the class.
   */

  private static final Map<String, Integer> fieldIndexByName = buildFieldIndexByName(fieldDefs);
  /**
   * Both maps are built from fieldDefs once, after the array, and before ACTIVITY_DEF; moving
   * ACTIVITY_DEF above them would hand the constructor null maps.
   */
  private static final Map<String, Integer> fieldIndexByKey = buildFieldIndexByKey(fieldDefs);

  /*
   * Static Initialization
   */
  public static final ActivityDef ACTIVITY_DEF = new ActivityDef();

  /**
   * Returns the Activity Schema object.
   *
   * @return the Activity Schema object.
   */
  public static ActivityDef getInstance()
  {
    // ACTIVITY_DEF is assigned during class initialization, which the JVM finishes before this
    // method can run, so every call returns the same fully built object.
    return ACTIVITY_DEF;
  }


  /**
   * Private, so ACTIVITY_DEF is the only instance this class creates.
   */
  private ActivityDef()
  {
    // Arguments are positional, so their order must match the StaticBusinessObjectDef constructor;
    // keyFieldIds, fieldDefs, the two maps and joinedObjectDefs are all passed as they are, and
    // later changes to their contents are visible through this object.
    super(
      ACTIVITY_BO_NAME,
      ACTIVITY_SERVER_BO_NAME,
      ACTIVITY_INTEGRATION_BO_NAME,
      baseBoName,
      databaseName,
      true,
      true,
      keyFieldIds,
      altKeyFieldIds,
      -1,
      -1,
      fieldDefs,
      fieldIndexByName,
      fieldIndexByKey,
      joinedObjectDefs,
      parentKeyFields,
      parentDefName,
      true,
      "Activity", //$NON-NLS-1$
      dataSourceName);

    // Project and activity code together are unique.
    uniqueConstraintDefs = new UniqueConstraintDef[]
    {
      new UniqueConstraintDef(this,
          new int[] { 8, 46 },
          "null" //$NON-NLS-1$
          ),
    };
  }

  /**
   * Gives a fixed label instead of an identity hash, so logs show the same text on every run.
   */
  @Override
  public String toString()
  {
    // Uses "Activity", the same text as ACTIVITY_BO_NAME.
    return "BusinessObjectDef[Activity]"; //$NON-NLS-1$
  }

  /**
   * Answers true whatever the state of the object.
   */
  @Override
  public boolean canCreate()
  {
    // Unconditional: no field or input is consulted.
    return true;
  }

  /**
   * Returns the Search Indices
   *
   * @return the Search Indices
   */
  @Override
  public String[] getSearchIndices()
  {
    // Returns the shared array itself, so callers must not write into it; a write would show up
    // for every later caller.
    return searchIndices;
  }

  /**
   * Returns the Search Display Field.
   *
   * The Display Field is one of the Search Indices, shown
   * in the search results list.
   *
   * @return the Search Display Field.
   */
  @Override
  public String getSearchDisplayField()
  {
    // Returns FLD_ActivityName, which is also an element of searchIndices.
    return searchDisplayField;
  }

  /**
   * Returns the any additional fields in the document that need to be returned by the indexer.
   *
   * @return any additional fields in the document that need to be returned by the indexer.
   */
  @Override
  public String[] getSearchStoredFields()
  {
    // Returns the shared empty array, so no extra stored fields are requested.
    return searchStoredFieldNames;
  }
}
