/*
 * Declares the static schema of the Assignment business object, based on the taskrsrc table: 258
 * fields, each with an int ID and a name constant, a column or dependency expression, and optional
 * defaults, ranges, rollup and integration attributes. Twenty JoinedObjectDef entries bring in the
 * task, project, resource, role, WBS, curve, calendar and code tables whose aliases those
 * expressions use. Class initialization builds the key arrays, joins and FieldDefs, then the name
 * and alias maps, then the singleton, which hands all of them to StaticBusinessObjectDef. Callers
 * reach the shared instance through ASSIGNMENT_DEF or getInstance, and read search settings
 * through the overridden getters.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.ProjectStatusCode;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;

import java.util.Map;

/**
 * Holds no per-row data: every field of the class is static and shared, and the single instance
 * only forwards that static state to the StaticBusinessObjectDef constructor and returns it from
 * the overridden getters at the bottom. isGlobal and canCreate return true unconditionally, and
 * the three search getters return the static arrays themselves rather than copies.
 */
public class AssignmentDef extends StaticBusinessObjectDef
{
    /**
     * Fixed serialization identifier required by the serializable base type; changing it makes
     * instances serialized under the current value fail to deserialize against the new class.
     */
    private static final long serialVersionUID = -221609140L;

    /* schema classes */
    public static final String ASSIGNMENT_BO_NAME = "Assignment";
    /**
     * The internal name and the server name are the same string but go to the base constructor as
     * separate arguments, so changing one leaves the other as it is. Each JoinedObjectDef in the
     * join list also names ASSIGNMENT_BO_NAME as the object that owns the join.
     */
    public static final String ASSIGNMENT_SERVER_BO_NAME = "Assignment";     
    /**
     * Name under which the whole object is exposed to integration. Field-level integration names
     * come from each FieldDef's "name," attribute and often differ from the internal field names;
     * for example, the internal ActivityCode field is published as ActivityId, while the internal
     * ActivityId key is published as ActivityObjectId.
     */
    public static final String ASSIGNMENT_INTEGRATION_BO_NAME = "ResourceAssignment";

    /* meta-data */
    private static final String PrimaryTableName = "taskrsrc";
    /**
     * Passed to the base constructor together with the primary table name taskrsrc. Column
     * expressions and join conditions throughout the definition spell "taskrsrc." literally, so
     * changing the primary table constant alone would not redirect them to another table.
     */
    private static final String DatabaseName = "PMDB";
    /**
     * No parent business object: both this value and ParentKeyField are null. The base constructor
     * receives the literal "Activity" just before this argument.
     */
    private static final String ParentBoName = null;

     /**
      * Each field is described by an int ID constant paired with a name constant. IDs run without
      * gaps from 0 to 257, and each FieldDef sits in FieldDefs at the index equal to its ID
      * (PortfolioId at 0, EstimateToCompletionCosts at 257). A new field therefore has to take 258
      * and be appended at the end of FieldDefs to keep that alignment. PortfolioId reads
      * prpfolio.pfolio_id, which is only reachable by joining alias_projwbs to prpfolio on wbs_id.
      */
     public static final int ID_PortfolioId = 0;
public static final String FLD_PortfolioId = "PortfolioId";
 /**
  * Read-only count from a correlated subquery over discussion rows with the row's task.task_id. It
  * counts only rows whose delete_date and delete_user are both NULL, so a row with either column
  * set is excluded: three comments, one with delete_date filled, give 2. The discussion join in
  * the join list is keyed on this field's ID.
  */
 public static final int ID_CommentCount = 1;
public static final String FLD_CommentCount = "CommentCount";
 /**
  * Sole entry of PrimaryKeyIds, mapped to taskrsrc.taskrsrc_id and published as ObjectId with
  * eventing enabled. The rsrchour, trsrcfin and asgnmntacat joins match on this column.
  * AssignmentHasTimesheets, TotalPastPeriodUnits and TotalPastPeriodCost list only this field as
  * their input.
  */
 public static final int ID_AssignmentId = 2;
public static final String FLD_AssignmentId = "AssignmentId";
 /**
  * Has no column: its expression is just the ActivityId field name. OwnerName, OwnerPersonalName
  * and OwnerId each list only Owners and are ServerOnly, so changing what Owners is built from
  * affects all three.
  */
 public static final int ID_Owners = 3;
public static final String FLD_Owners = "Owners";
 /**
  * An expression without a leading '=' is a comma-separated list of other field names instead of a
  * column, and here it names ResourceId and AssignmentId. VarianceUnits lists PlannedUnits and
  * ApprovedUnits, so a change to the inputs of this field also reaches the variance.
  */
 public static final int ID_ApprovedUnits = 4;
public static final String FLD_ApprovedUnits = "ApprovedUnits";
 public static final int ID_VarianceUnits = 5;
public static final String FLD_VarianceUnits = "VarianceUnits";
 public static final int ID_OwnerName = 6;
public static final String FLD_OwnerName = "OwnerName";
 public static final int ID_OwnerPersonalName = 7;
public static final String FLD_OwnerPersonalName = "OwnerPersonalName";
 public static final int ID_OwnerId = 8;
public static final String FLD_OwnerId = "OwnerId";
 /**
  * Reference to the activity through taskrsrc.task_id, published as ActivityObjectId referring to
  * Activity. It is the only entry of KeyFieldNames and the key field of both task joins and the
  * taskactv join. It is also the sole input of Owners, ActivityDates, ActivityCommon and
  * UnreadCommentCount.
  */
 public static final int ID_ActivityId = 9;
public static final String FLD_ActivityId = "ActivityId";
 /**
  * Reads taskrsrc.proj_id. The FieldDef uses FieldAccess.None, yet its integration attributes say
  * access,ReadOnly. Both the PROJECT join and the ProjwbsTemplate join hang off this field. The
  * second of these limits alias_projwbs to the WBS row with proj_node_flag='Y', which is how
  * project.* and alias_projwbs.* columns become available to other fields.
  */
 public static final int ID_ProjectId = 10;
public static final String FLD_ProjectId = "ProjectId";
 /**
  * Reads alias_projwbs.wbs_name, the name on the WBS row that the ProjwbsTemplate join picks with
  * proj_node_flag='Y'. project.proj_short_name feeds ProjectIdName instead. ProjectName is the
  * first entry of SearchIndexFields.
  */
 public static final int ID_ProjectName = 11;
public static final String FLD_ProjectName = "ProjectName";
 /**
  * Reads taskrsrc.curv_id. The ResourceCurve join uses the legacy '*=' outer-join operator, so an
  * assignment with no curve still loads and CurveName comes back null. HasManualCurve compares
  * this same column with the literal 9.
  */
 public static final int ID_CurveId = 12;
public static final String FLD_CurveId = "CurveId";
 public static final int ID_CurveName = 13;
public static final String FLD_CurveName = "CurveName";
 /**
  * Reads rsrchour.ts_id through the rsrchour join, which matches on taskrsrc_id with a plain '='
  * instead of the outer-join operator used by the resource, role, CBS and account joins.
  */
 public static final int ID_TimeSheetId = 14;
public static final String FLD_TimeSheetId = "TimeSheetId";
 /**
  * Published to integration under the name ProjectId, while the internal ProjectId key is
  * published as ProjectObjectId; anyone mapping integration payloads must not confuse the two. The
  * value is project.proj_short_name, capped at 40 characters.
  */
 public static final int ID_ProjectIdName = 15;
public static final String FLD_ProjectIdName = "ProjectIdName";
 /**
  * ProjectProjectId and ProjectWbsId both list only ProjectId. ProjectWbsId in turn feeds
  * WbsNamePath and ProjectShortNamePath together with WbsId and the separator character.
  */
 public static final int ID_ProjectProjectId = 16;
public static final String FLD_ProjectProjectId = "ProjectProjectId";
 public static final int ID_ProjectWbsId = 17;
public static final String FLD_ProjectWbsId = "ProjectWbsId";
 /**
  * Reads taskrsrc.rsrc_id. The rsrc join uses '*=', so an assignment whose resource is NULL still
  * loads, with null rsrc.* fields. The CASE expressions of CalendarId, CostQtyType and the
  * staffed/unstaffed remaining fields branch on this column being NULL, and the staffed/unstaffed
  * ones also treat an empty string as no resource.
  */
 public static final int ID_ResourceId = 18;
public static final String FLD_ResourceId = "ResourceId";
 /**
  * Parent resource taken from the outer-joined rsrc row; read-only here and null when the
  * assignment has no resource.
  */
 public static final int ID_ParentResourceId = 19;
public static final String FLD_ParentResourceId = "ParentResourceId";
 /**
  * Resource recorded on the activity row itself (task.rsrc_id), kept apart from the assignment's
  * own ResourceId. PrimaryResourceFlag lists exactly these two fields.
  */
 public static final int ID_ActivityResourceId = 20;
public static final String FLD_ActivityResourceId = "ActivityResourceId";
 /**
  * Taken from rsrc.active_flag through the resource outer join, so it is null for an assignment
  * with no resource. Read-only and published as IsActive.
  */
 public static final int ID_Active = 21;
public static final String FLD_Active = "Active";
 /**
  * AssignedBy and CreateUser both read taskrsrc.create_user, and AssignedDate and CreateDate both
  * read taskrsrc.create_date. The pairs differ only in length limits and integration attributes,
  * so a change to either column mapping should be mirrored in its twin.
  */
 public static final int ID_AssignedBy = 22;
public static final String FLD_AssignedBy = "AssignedBy";
 public static final int ID_AssignedDate = 23;
public static final String FLD_AssignedDate = "AssignedDate";
 /**
  * Has no column and draws only on ResourceId and ActivityResourceId. Integration marks it
  * filterable,false and orderable,false, which also holds for the other derived fields here that
  * carry integration attributes, such as StartDate and PercentComplete.
  */
 public static final int ID_PrimaryResourceFlag = 24;
public static final String FLD_PrimaryResourceFlag = "PrimaryResourceFlag";
 public static final int ID_ActivityCalendarId = 25;
public static final String FLD_ActivityCalendarId = "ActivityCalendarId";
 /**
  * Reads task.complete_pct_type and names the enumeration "PercentCompleteType" in the last
  * constructor argument. It is the first of the nine inputs listed by PercentComplete.
  */
 public static final int ID_PercentCompleteType = 26;
public static final String FLD_PercentCompleteType = "PercentCompleteType";
 /**
  * Lists ActualDuration, RemainingDuration, AssignmentId and ActivityStatus. The value range sets
  * a lower bound of 0 and no upper bound. Rollup is CALC over ActualDuration and
  * RemainingDuration, so summaries use those two fields instead of adding up percentages.
  */
 public static final int ID_DurationPercentComplete = 27;
public static final String FLD_DurationPercentComplete = "DurationPercentComplete";
 /**
  * Draws on nine inputs: the type selector PercentCompleteType, the physical and scope
  * percentages, durations, units, ActivityType and ActivityStatus. bypassFieldCheckingForEvent is
  * set, as it is for AssignmentPercentComplete and AssignmentProficiency.
  */
 public static final int ID_PercentComplete = 28;
public static final String FLD_PercentComplete = "PercentComplete";
 /**
  * PhysicalPercentComplete and ScopePercentComplete read task.phys_complete_pct and
  * task.scp_pct_complete from the activity row. The physical value is read-only and hidden from
  * integration with exposed,false.
  */
 public static final int ID_PhysicalPercentComplete = 29;
public static final String FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
 public static final int ID_ScopePercentComplete = 30;
public static final String FLD_ScopePercentComplete = "ScopePercentComplete";
 /**
  * Lists AssignmentId and PercentComplete, so it inherits every input of PercentComplete as well.
  */
 public static final int ID_AssignmentPercentComplete = 31;
public static final String FLD_AssignmentPercentComplete = "AssignmentPercentComplete";
 /**
  * Resource calendar id from rsrc.clndr_id. CalendarId returns this value only for TT_Rsrc
  * activities that have a resource.
  */
 public static final int ID_ResourceCalendarId = 32;
public static final String FLD_ResourceCalendarId = "ResourceCalendarId";
 /**
  * CBS id from taskrsrc.cbs_id through an outer join on cbs. CBSCode draws on CBSId and ProjectId.
  */
 public static final int ID_CBSId = 33;
public static final String FLD_CBSId = "CBSId";
 /**
  * Chooses the calendar per row: when task.task_type is 'TT_Rsrc' and taskrsrc.rsrc_id is not NULL
  * it returns rsrc.clndr_id, otherwise task.clndr_id. For example, a TT_Rsrc activity with a
  * resource on calendar 12 and activity calendar 5 yields 12, and the same activity with no
  * resource yields 5. Durations, lag, the spreads and the BL calendar fields all list this field.
  */
 public static final int ID_CalendarId = 34;
public static final String FLD_CalendarId = "CalendarId";
 /**
  * CalendarName lists only CalendarId, so it follows the CASE above. ResourceCalendarName reads
  * calendar.clndr_name through the ResourceCalendar join, which chains taskrsrc to rsrc to
  * calendar with two outer joins and so always names the resource's calendar, even when CalendarId
  * picked the activity calendar.
  */
 public static final int ID_CalendarName = 35;
public static final String FLD_CalendarName = "CalendarName";
 public static final int ID_ResourceCalendarName = 36;
public static final String FLD_ResourceCalendarName = "ResourceCalendarName";
 /**
  * Reads taskrsrc.role_id, published as RoleObjectId referring to Role. The roles join is an outer
  * join, so RoleName, RoleShortName and RoleIDName are null when there is no role.
  */
 public static final int ID_RoleId = 37;
public static final String FLD_RoleId = "RoleId";
 public static final int ID_RoleName = 38;
public static final String FLD_RoleName = "RoleName";
 public static final int ID_RoleShortName = 39;
public static final String FLD_RoleShortName = "RoleShortName";
 /**
  * Oracle and SQL Server need different concatenation operators, so the expression carries an
  * {ORA} segment using || and an {SS} segment using +. A NULL or empty short name gives NULL;
  * otherwise the result is "short - name", e.g. role_short_name 'ENG' and role_name 'Engineer'
  * give 'ENG - Engineer'. Length is capped at 200.
  */
 public static final int ID_RoleIDName = 40;
public static final String FLD_RoleIDName = "RoleIDName";
 /**
  * The activity's task.task_code is published to integration under the name ActivityId; the
  * internal ActivityId field is the numeric key.
  */
 public static final int ID_ActivityCode = 41;
public static final String FLD_ActivityCode = "ActivityCode";
 /**
  * rsrc.rsrc_short_name is published to integration as ResourceId, while the numeric ResourceId is
  * published as ResourceObjectId.
  */
 public static final int ID_ResourceShortName = 42;
public static final String FLD_ResourceShortName = "ResourceShortName";
 public static final int ID_ActivityName = 43;
public static final String FLD_ActivityName = "ActivityName";
 /**
  * Reads task.status_code, bound to the ActivityStatus enumeration and capped at 12 characters.
  * SortByStartDate and SortByFinishDate test this column against the literals 'TK_Active' and
  * 'TK_Complete', so those literals must stay in step with the enumeration's stored values.
  */
 public static final int ID_ActivityStatus = 44;
public static final String FLD_ActivityStatus = "ActivityStatus";
 /**
  * Resource flag taken from the outer-joined rsrc row; read-only, length 1, published as
  * AutoComputeActuals.
  */
 public static final int ID_AutoComputeActualFlag = 45;
public static final String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";
 /**
  * Reads task.duration_type, read-only, bound to the DurationType enumeration and capped at 12
  * characters.
  */
 public static final int ID_DurationType = 46;
public static final String FLD_DurationType = "DurationType";
 /**
  * Activity-level planned and remaining start dates from task.target_start_date and
  * task.restart_date. ActivityRemainingStart is one of the inputs of ResourceAssignmentSpread.
  */
 public static final int ID_ActivityPlannedStart = 47;
public static final String FLD_ActivityPlannedStart = "ActivityPlannedStart";
 public static final int ID_ActivityRemainingStart = 48;
public static final String FLD_ActivityRemainingStart = "ActivityRemainingStart";
 /**
  * Project planned start from project.plan_start_date. ProjectRemainingStart draws on it together
  * with ProjectLastRecalcDate.
  */
 public static final int ID_ProjectPlannedStart = 49;
public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
 public static final int ID_ProjectLastRecalcDate = 50;
public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";
 /**
  * Has no column; lists ProjectLastRecalcDate and ProjectPlannedStart. ActualDuration,
  * RemainingLag and both spreads name it as an input.
  */
 public static final int ID_ProjectRemainingStart = 51;
public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";
 /**
  * SuspendDate and ResumeDate are read-only activity dates. ActualDuration, RemainingLag,
  * ResourceAssignmentSpread and both planned-value fields list both of them.
  */
 public static final int ID_SuspendDate = 52;
public static final String FLD_SuspendDate = "SuspendDate";
 public static final int ID_ResumeDate = 53;
public static final String FLD_ResumeDate = "ResumeDate";
 /**
  * Read-only path built from ProjectWbsId, WbsId and ProjectNameSepChar. ProjectShortNamePath uses
  * the same inputs plus ProjectWbsCode.
  */
 public static final int ID_WbsNamePath = 54;
public static final String FLD_WbsNamePath = "WbsNamePath";
 /**
  * Assignment planned start from taskrsrc.target_start_date. Rollup is MIN, so a summary shows the
  * earliest planned start among its rows, and integration marks it notNull.
  */
 public static final int ID_PlannedStart = 55;
public static final String FLD_PlannedStart = "PlannedStart";
 /**
  * Planned finish from taskrsrc.target_end_date with MAXNULL rollup. ActualFinish and the BL
  * actual finishes also use MAXNULL, whereas RemainingFinish uses MAX. Integration marks the field
  * notNull.
  */
 public static final int ID_PlannedFinish = 56;
public static final String FLD_PlannedFinish = "PlannedFinish";
 /**
  * Planned units from taskrsrc.target_qty, defaulting to "0" and summed on rollup. VarianceUnits,
  * PlannedDuration, both spreads and the baseline fields all draw on it.
  */
 public static final int ID_PlannedUnits = 57;
public static final String FLD_PlannedUnits = "PlannedUnits";
 /**
  * Planned units per time from taskrsrc.target_qty_per_hr, defaulting to "1". PlannedDuration
  * lists it alongside PlannedUnits, the planned dates and CalendarId.
  */
 public static final int ID_PlannedUnitsPerTime = 58;
public static final String FLD_PlannedUnitsPerTime = "PlannedUnitsPerTime";
 /**
  * Lists PlannedUnits, PlannedUnitsPerTime, PlannedStart, PlannedFinish and CalendarId. It
  * defaults to 0, its lower bound is 0, and its rollup is CALC over the planned start and finish;
  * this list separates the names with ", " where most lists use ",".
  */
 public static final int ID_PlannedDuration = 59;
public static final String FLD_PlannedDuration = "PlannedDuration";
 /**
  * Planned lag from taskrsrc.target_lag_drtn_hr_cnt, defaulting to 0 with a lower bound of 0 and
  * no upper bound.
  */
 public static final int ID_PlannedLag = 60;
public static final String FLD_PlannedLag = "PlannedLag";
 /**
  * Pending remaining units from taskrsrc.pend_remain_qty, summed on rollup and flagged isActual
  * for integration.
  */
 public static final int ID_PendingRemaining = 61;
public static final String FLD_PendingRemaining = "PendingRemaining";
 public static final int ID_PlannedCost = 62;
public static final String FLD_PlannedCost = "PlannedCost";
 /**
  * Actual start from taskrsrc.act_start_date with MIN rollup and the isActual flag. StartDate,
  * ActualDuration, RemainingLag and both spreads list it.
  */
 public static final int ID_ActualStart = 63;
public static final String FLD_ActualStart = "ActualStart";
 /**
  * StartDate draws on ActualStart and RemainingStart, and FinishDate on ActualFinish and
  * RemainingFinish; neither has a column. PricePerTime and BLCommon list both, and
  * MaxResourceUnitsPerTime and MaxRoleUnitsPerTime list StartDate.
  */
 public static final int ID_StartDate = 64;
public static final String FLD_StartDate = "StartDate";
 public static final int ID_FinishDate = 65;
public static final String FLD_FinishDate = "FinishDate";
 /**
  * ActivityStartDate and ActivityFinishDate list only ActivityDates, which lists only ActivityId
  * and is ServerOnly, so the two dates depend on ActivityId through that field.
  */
 public static final int ID_ActivityStartDate = 66;
public static final String FLD_ActivityStartDate = "ActivityStartDate";
 public static final int ID_ActivityFinishDate = 67;
public static final String FLD_ActivityFinishDate = "ActivityFinishDate";
 public static final int ID_ActivityDates = 68;
public static final String FLD_ActivityDates = "ActivityDates";
 /**
  * Sort key chosen by activity status: 'TK_Active' or 'TK_Complete' gives taskrsrc.act_start_date,
  * anything else gives taskrsrc.restart_date. A not-started row sorts by its remaining start, a
  * started one by when it actually began.
  */
 public static final int ID_SortByStartDate = 69;
public static final String FLD_SortByStartDate = "SortByStartDate";
 /**
  * Only 'TK_Complete' switches to taskrsrc.act_end_date; every other status, including
  * 'TK_Active', sorts by taskrsrc.reend_date. So an active row sorts by actual start but by
  * remaining finish.
  */
 public static final int ID_SortByFinishDate = 70;
public static final String FLD_SortByFinishDate = "SortByFinishDate";
 /**
  * Read-only, defaulting to 0, with eight inputs: ActivityStatus, CalendarId,
  * ProjectRemainingStart, the actual start and finish, SuspendDate, ResumeDate and RemainingStart.
  * AtCompletionDuration lists ActualDuration and RemainingDuration.
  */
 public static final int ID_ActualDuration = 71;
public static final String FLD_ActualDuration = "ActualDuration";
 public static final int ID_AtCompletionDuration = 72;
public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
 /**
  * Returns 0 when taskrsrc.rsrc_id is NULL or the empty string, otherwise taskrsrc.remain_qty.
  * UnstaffedRemainingUnits tests the same condition with the branches swapped, so each row's
  * remain_qty lands in exactly one of the two. For example, remain_qty 40 with a resource gives
  * staffed 40 and unstaffed 0; without one, staffed 0 and unstaffed 40.
  */
 public static final int ID_StaffedRemainingUnits = 73;
public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";
 /**
  * Same split as the units pair, applied to taskrsrc.remain_cost. Staffed and unstaffed costs,
  * like the units, are summed on rollup and default to 0.
  */
 public static final int ID_StaffedRemainingCost = 74;
public static final String FLD_StaffedRemainingCost = "StaffedRemainingCost";
 public static final int ID_UnstaffedRemainingUnits = 75;
public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";
 public static final int ID_UnstaffedRemainingCost = 76;
public static final String FLD_UnstaffedRemainingCost = "UnstaffedRemainingCost";
 public static final int ID_ActualFinish = 77;
public static final String FLD_ActualFinish = "ActualFinish";
 /**
  * Actual regular units from taskrsrc.act_reg_qty, defaulting to 0, summed on rollup and flagged
  * isActual. ActualOvertimeUnits reads act_ot_qty with the same settings.
  */
 public static final int ID_ActualRegularUnits = 78;
public static final String FLD_ActualRegularUnits = "ActualRegularUnits";
 public static final int ID_ActualOvertimeUnits = 79;
public static final String FLD_ActualOvertimeUnits = "ActualOvertimeUnits";
 /**
  * Adds the regular and overtime actual columns in SQL: act_reg_qty 30 and act_ot_qty 5 give 35.
  * AtCompletionUnits adds remain_qty to the same two columns.
  */
 public static final int ID_ActualUnits = 80;
public static final String FLD_ActualUnits = "ActualUnits";
 public static final int ID_ActualRegularCost = 81;
public static final String FLD_ActualRegularCost = "ActualRegularCost";
 public static final int ID_ActualOvertimeCost = 82;
public static final String FLD_ActualOvertimeCost = "ActualOvertimeCost";
 /**
  * Each term is wrapped so that NULL counts as 0, NVL in the {ORA} segment and IsNull in the {SS}
  * segment. act_reg_cost 200 with act_ot_cost NULL gives 200. The AtCompletionCost expression uses
  * the same wrapping.
  */
 public static final int ID_ActualCost = 83;
public static final String FLD_ActualCost = "ActualCost";
 /**
  * Remaining start from taskrsrc.restart_date with MIN rollup; RemainingFinish reads
  * taskrsrc.reend_date with MAX rollup. Both feed StartDate or FinishDate, RemainingDuration and
  * the spreads.
  */
 public static final int ID_RemainingStart = 84;
public static final String FLD_RemainingStart = "RemainingStart";
 public static final int ID_RemainingFinish = 85;
public static final String FLD_RemainingFinish = "RemainingFinish";
 /**
  * Remaining late dates from taskrsrc.rem_late_start_date and rem_late_end_date, rolled up MIN and
  * MAX. The FieldDef allows writes, but integration marks both access,ReadOnly.
  */
 public static final int ID_RemainingLateStart = 86;
public static final String FLD_RemainingLateStart = "RemainingLateStart";
 public static final int ID_RemainingLateFinish = 87;
public static final String FLD_RemainingLateFinish = "RemainingLateFinish";
 /**
  * DBRemainingLag exposes the stored taskrsrc.relag_drtn_hr_cnt without integration attributes.
  * RemainingLag lists DBRemainingLag with eight other inputs (status, calendar, actual and
  * remaining starts, project remaining start, activity actual start, suspend and resume dates) and
  * is the one published. Both default to 0 with a lower bound of 0.
  */
 public static final int ID_DBRemainingLag = 88;
public static final String FLD_DBRemainingLag = "DBRemainingLag";
 public static final int ID_RemainingLag = 89;
public static final String FLD_RemainingLag = "RemainingLag";
 /**
  * Remaining units from taskrsrc.remain_qty, defaulting to 0 and summed. RemainingUnitsPerTime
  * reads remain_qty_per_hr and, unlike PlannedUnitsPerTime, has no default.
  */
 public static final int ID_RemainingUnits = 90;
public static final String FLD_RemainingUnits = "RemainingUnits";
 public static final int ID_RemainingUnitsPerTime = 91;
public static final String FLD_RemainingUnitsPerTime = "RemainingUnitsPerTime";
 /**
  * Resource display fields (ResourceName and the resource contact, employee, user and flag
  * columns) all come from the outer-joined rsrc row, so each is null for an assignment without a
  * resource.
  */
 public static final int ID_ResourceName = 92;
public static final String FLD_ResourceName = "ResourceName";
 public static final int ID_CBSCode = 93;
public static final String FLD_CBSCode = "CBSCode";
 /**
  * Concatenates short name and name with the dialect-specific operator, returning NULL when
  * RSRC_SHORT_NAME is NULL or empty: short name 'JD' and name 'Jane Doe' give 'JD - Jane Doe'. The
  * column names are upper-case here, unlike the lower-case ones in the role version.
  */
 public static final int ID_ResourceIDName = 94;
public static final String FLD_ResourceIDName = "ResourceIDName";
 /**
  * TimesheetFlag and ResourceTimesheetFlag both read rsrc.timesheet_flag, under different type
  * codes and access settings. The ResourceTimesheetFlag variant is the one listed among the
  * ResourceAssignmentSpread inputs.
  */
 public static final int ID_TimesheetFlag = 95;
public static final String FLD_TimesheetFlag = "TimesheetFlag";
 /**
  * Resource default units per time from rsrc.def_qty_per_hr, taken from the outer-joined resource
  * row.
  */
 public static final int ID_ResourceDefaultUnitsPerTime = 96;
public static final String FLD_ResourceDefaultUnitsPerTime = "ResourceDefaultUnitsPerTime";
 public static final int ID_UserId = 97;
public static final String FLD_UserId = "UserId";
 public static final int ID_EmailAddress = 98;
public static final String FLD_EmailAddress = "EmailAddress";
 public static final int ID_ResourceTimesheetFlag = 99;
public static final String FLD_ResourceTimesheetFlag = "ResourceTimesheetFlag";
 public static final int ID_EmployeeId = 100;
public static final String FLD_EmployeeId = "EmployeeId";
 public static final int ID_OfficePhone = 101;
public static final String FLD_OfficePhone = "OfficePhone";
 public static final int ID_OtherPhone = 102;
public static final String FLD_OtherPhone = "OtherPhone";
 /**
  * Remaining cost from taskrsrc.remain_cost, defaulting to 0 and summed on rollup. RemainingCost
  * feeds the spreads, BLCommon and EstimateToCompletionCosts.
  */
 public static final int ID_RemainingCost = 103;
public static final String FLD_RemainingCost = "RemainingCost";
 /**
  * Lists RemainingStart, RemainingFinish, CalendarId, RemainingUnitsPerTime and RemainingUnits. It
  * defaults to 0 with a lower bound of 0, and its rollup is CALC over the remaining start and
  * finish.
  */
 public static final int ID_RemainingDuration = 104;
public static final String FLD_RemainingDuration = "RemainingDuration";
 /**
  * Adds actual regular, actual overtime and remaining quantity in SQL: 30 + 5 + 10 gives 45 at
  * completion. It is summed on rollup and named by PercentComplete and UnitPercentComplete.
  */
 public static final int ID_AtCompletionUnits = 105;
public static final String FLD_AtCompletionUnits = "AtCompletionUnits";
 /**
  * Adds remaining, actual regular and actual overtime cost, each NULL-guarded with NVL or IsNull.
  * remain_cost NULL, act_reg_cost 200 and act_ot_cost 50 give 250.
  */
 public static final int ID_AtCompletionCost = 106;
public static final String FLD_AtCompletionCost = "AtCompletionCost";
 /**
  * Reads taskrsrc.rollup_dates_flag, defaulting to "true" with a maximum length of 1. It is
  * published as DrivingActivityDatesFlag.
  */
 public static final int ID_DriveActivityDates = 107;
public static final String FLD_DriveActivityDates = "DriveActivityDates";
 /**
  * The default is computed once, when the class initializes, from
  * ResourceType.getResourceType("rt_labor").toString(). The last constructor argument binds the
  * field to the ResourceType enumeration.
  */
 public static final int ID_ResourceType = 108;
public static final String FLD_ResourceType = "ResourceType";
 /**
  * UnitAbbrev and UnitName both list ResourceId and ResourceType and have no column of their own.
  */
 public static final int ID_UnitAbbrev = 109;
public static final String FLD_UnitAbbrev = "UnitAbbrev";
 public static final int ID_UnitName = 110;
public static final String FLD_UnitName = "UnitName";
 /**
  * Reads taskrsrc.cost_qty_link_flag, defaulting to "Y" with a maximum length of 1. It is
  * published as IsCostUnitsLinked and is the last input of ResourceAssignmentSpread.
  */
 public static final int ID_SyncUnitsFromCost = 111;
public static final String FLD_SyncUnitsFromCost = "SyncUnitsFromCost";
 /**
  * The stored skill level defaults to "3", and AssignmentProficiency, which lists only this field,
  * takes its default from AssignmentProficiency.getAssignmentProficiency("3"). The two defaults
  * only agree while both use the same code, so change them together.
  */
 public static final int ID_AssignmentProficiencyInt = 112;
public static final String FLD_AssignmentProficiencyInt = "AssignmentProficiencyInt";
 /**
  * Enum view of the stored integer, bound to the AssignmentProficiency enumeration. Integration
  * publishes it as Proficiency with xsdMinInclusive -1 and securityHideable set.
  */
 public static final int ID_AssignmentProficiency = 113;
public static final String FLD_AssignmentProficiency = "AssignmentProficiency";
 /**
  * Read-only overtime permission taken from rsrc.ot_flag through the resource outer join.
  */
 public static final int ID_OvertimeAllowed = 114;
public static final String FLD_OvertimeAllowed = "OvertimeAllowed";
 /**
  * Overtime factor from taskrsrc.ot_factor, limited to the range 0 to 10 with one decimal place. A
  * value such as 1.5 fits, while 12 lies outside the range.
  */
 public static final int ID_OvertimeFactor = 115;
public static final String FLD_OvertimeFactor = "OvertimeFactor";
 /**
  * DefaultCostPerQty lists ProjectDefaultCostPerQty and CostQtyType. ProjectDefaultCostPerQty
  * reads project.def_cost_per_qty and is hidden.
  */
 public static final int ID_DefaultCostPerQty = 116;
public static final String FLD_DefaultCostPerQty = "DefaultCostPerQty";
 public static final int ID_ProjectDefaultCostPerQty = 117;
public static final String FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";
 /**
  * PricePerTime draws on nine inputs, from cost per quantity, rate type and rate source to the
  * resource, role and start and finish dates. Its lower bound is 0 and it has no integration
  * attributes. PricePerUnit uses only CostPerQuantity, ProjectDefaultCostPerQty and RateSource, is
  * published, and also has a lower bound of 0.
  */
 public static final int ID_PricePerTime = 118;
public static final String FLD_PricePerTime = "PricePerTime";
 public static final int ID_PricePerUnit = 119;
public static final String FLD_PricePerUnit = "PricePerUnit";
 /**
  * Stored cost per quantity from taskrsrc.cost_per_qty, hidden. PricePerTime, PricePerUnit and
  * ResourceAssignmentSpread list it.
  */
 public static final int ID_CostPerQuantity = 120;
public static final String FLD_CostPerQuantity = "CostPerQuantity";
 /**
  * Picks the quantity type per row: with no resource it falls back to project.def_qty_type,
  * otherwise it reads rsrc.cost_qty_type. Unlike the staffed/unstaffed fields, an empty-string
  * rsrc_id is not treated as no resource here.
  */
 public static final int ID_CostQtyType = 121;
public static final String FLD_CostQtyType = "CostQtyType";
 /**
  * GUID from taskrsrc.guid, capped at 22 characters and published as GUID, but hidden from ODS
  * with exposed,false.
  */
 public static final int ID_Guid = 122;
public static final String FLD_Guid = "Guid";
 /**
  * Lists ActualUnits and AtCompletionUnits and rolls up by CALC over the same two fields. It is
  * published as UnitsPercentComplete with isActual,false.
  */
 public static final int ID_UnitPercentComplete = 123;
public static final String FLD_UnitPercentComplete = "UnitPercentComplete";
 /**
  * Activity type from task.task_type, bound to the ActivityType enumeration and capped at 10
  * characters. CalendarId's CASE compares this column with 'TT_Rsrc'.
  */
 public static final int ID_ActivityType = 124;
public static final String FLD_ActivityType = "ActivityType";
 /**
  * PrimaryRoleName and PrimaryRoleShortName read the same roles columns as RoleName and
  * RoleShortName, but with FieldAccess.None. PrimaryRoleShortName is the one published to
  * integration, under the name RoleId.
  */
 public static final int ID_PrimaryRoleName = 125;
public static final String FLD_PrimaryRoleName = "PrimaryRoleName";
 public static final int ID_PrimaryRoleShortName = 126;
public static final String FLD_PrimaryRoleShortName = "PrimaryRoleShortName";
 /**
  * AssignmentHasActuals lists ActualUnits and AssignmentId, and AssignmentHasTimesheets lists only
  * AssignmentId. Neither has a column or integration attributes.
  */
 public static final int ID_AssignmentHasActuals = 127;
public static final String FLD_AssignmentHasActuals = "AssignmentHasActuals";
 public static final int ID_AssignmentHasTimesheets = 128;
public static final String FLD_AssignmentHasTimesheets = "AssignmentHasTimesheets";
 /**
  * Cost account from taskrsrc.acct_id, published as CostAccountObjectId with eventing. The account
  * outer join feeds AccountName (published as CostAccountName) and AccountCode (published as
  * CostAccountId).
  */
 public static final int ID_AccountId = 129;
public static final String FLD_AccountId = "AccountId";
 /**
  * WBS id from task.wbs_id, published read-only as WBSObjectId. The prpfolio join is keyed on this
  * field's ID, while its condition reads alias_projwbs.wbs_id.
  */
 public static final int ID_WbsId = 130;
public static final String FLD_WbsId = "WbsId";
 public static final int ID_AccountName = 131;
public static final String FLD_AccountName = "AccountName";
 public static final int ID_AccountCode = 132;
public static final String FLD_AccountCode = "AccountCode";
 /**
  * Lists only ProjectId. ProjectShortNamePath uses it together with ProjectWbsId, WbsId and
  * ProjectNameSepChar.
  */
 public static final int ID_ProjectWbsCode = 133;
public static final String FLD_ProjectWbsCode = "ProjectWbsCode";
 /**
  * WbsName and WbsShortName read the projwbs alias, which the second task join links through
  * projwbs.wbs_id=task.wbs_id. That alias is distinct from alias_projwbs, which holds the
  * project-level row.
  */
 public static final int ID_WbsName = 134;
public static final String FLD_WbsName = "WbsName";
 public static final int ID_WbsShortName = 135;
public static final String FLD_WbsShortName = "WbsShortName";
 /**
  * Separator from project.name_sep_char, at most 2 characters. WbsNamePath and
  * ProjectShortNamePath name it as an input.
  */
 public static final int ID_ProjectNameSepChar = 136;
public static final String FLD_ProjectNameSepChar = "ProjectNameSepChar";
 public static final int ID_ProjectShortNamePath = 137;
public static final String FLD_ProjectShortNamePath = "ProjectShortNamePath";
 /**
  * Raw request data from taskrsrc.rsrc_request_data. SearchCriteria lists only this field and is
  * published as ResourceRequest, with supportsScripting,false and hidden from ODS.
  */
 public static final int ID_ResourceRequestData = 138;
public static final String FLD_ResourceRequestData = "ResourceRequestData";
 public static final int ID_SearchCriteria = 139;
public static final String FLD_SearchCriteria = "SearchCriteria";
 /**
  * Rate type from taskrsrc.rate_type, defaulting to
  * RateType.getRateType("cost_per_qty").toString() and capped at 14 characters. RateTypeTitle
  * lists only this field.
  */
 public static final int ID_RateType = 140;
public static final String FLD_RateType = "RateType";
 /**
  * Rate source from taskrsrc.cost_per_qty_source_type, defaulting to
  * RateSource.getRateSource("st_rsrc").toString() and capped at 24 characters. PricePerTime,
  * PricePerUnit and ResourceAssignmentSpread list it.
  */
 public static final int ID_RateSource = 141;
public static final String FLD_RateSource = "RateSource";
 public static final int ID_RateTypeTitle = 142;
public static final String FLD_RateTypeTitle = "RateTypeTitle";
 /**
  * This-period actual units and cost from taskrsrc.act_this_per_qty and act_this_per_cost, each
  * defaulting to 0, summed and flagged isActual. PeriodPerformanceSpread lists both.
  */
 public static final int ID_ActualThisPeriodUnits = 143;
public static final String FLD_ActualThisPeriodUnits = "ActualThisPeriodUnits";
 public static final int ID_ActualThisPeriodCost = 144;
public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";
 /**
  * ActivityActualStart reads task.act_start_date and is writable here. ActivityActualFinish reads
  * task.act_end_date and is read-only. ActActualStart and ActActualFinish map the same two columns
  * again as read-only.
  */
 public static final int ID_ActivityActualStart = 145;
public static final String FLD_ActivityActualStart = "ActivityActualStart";
 public static final int ID_ActivityActualFinish = 146;
public static final String FLD_ActivityActualFinish = "ActivityActualFinish";
 /**
  * A Live, ByBase spread field that lists 44 inputs, covering ids, calendar, curve, every units
  * and cost total, the planned, remaining, actual and late dates, rates, overtime factor, suspend
  * and resume dates, the three curves and SyncUnitsFromCost. It is the primary spread, defined by
  * AssignmentSpreadDef, and hidden from ODS; an input added to the spread's computation belongs in
  * this list.
  */
 public static final int ID_ResourceAssignmentSpread = 147;
public static final String FLD_ResourceAssignmentSpread = "ResourceAssignmentSpread";
 /**
  * Secondary, read-only spread using AssignmentPeriodPerformanceSpreadDef. Its 25 inputs end with
  * ResourceAssignmentSpread, so it depends on the primary spread as well as on actual, remaining
  * and this-period values.
  */
 public static final int ID_PeriodPerformanceSpread = 148;
public static final String FLD_PeriodPerformanceSpread = "PeriodPerformanceSpread";
 /**
  * Pending actual overtime and regular units from taskrsrc.pend_act_ot_qty and pend_act_reg_qty.
  * Both are writable in the FieldDef but published access,ReadOnly.
  */
 public static final int ID_PendingActualOvertimeUnits = 149;
public static final String FLD_PendingActualOvertimeUnits = "PendingActualOvertimeUnits";
 public static final int ID_PendingActualRegularUnits = 150;
public static final String FLD_PendingActualRegularUnits = "PendingActualRegularUnits";
 /**
  * Pending percent complete from taskrsrc.pend_complete_pct, flagged isActual for integration.
  */
 public static final int ID_PendingPercentComplete = 151;
public static final String FLD_PendingPercentComplete = "PendingPercentComplete";
 /**
  * TotalPastPeriodUnits and TotalPastPeriodCost are ServerOnly, list only AssignmentId, and are
  * summed on rollup.
  */
 public static final int ID_TotalPastPeriodUnits = 152;
public static final String FLD_TotalPastPeriodUnits = "TotalPastPeriodUnits";
 public static final int ID_TotalPastPeriodCost = 153;
public static final String FLD_TotalPastPeriodCost = "TotalPastPeriodCost";
 /**
  * Counts the trsrcfin rows for this assignment's taskrsrc_id with a correlated subquery. An
  * assignment with no such rows gets 0, because count(*) over no rows is 0, and three rows give 3.
  */
 public static final int ID_PastPeriodActualCount = 154;
public static final String FLD_PastPeriodActualCount = "PastPeriodActualCount";
 /**
  * Audit columns from taskrsrc (create_date, update_date, create_user, update_user), all
  * read-only. Only LastUpdateUser carries a 255-character length limit.
  */
 public static final int ID_CreateDate = 155;
public static final String FLD_CreateDate = "CreateDate";
 public static final int ID_LastUpdateDate = 156;
public static final String FLD_LastUpdateDate = "LastUpdateDate";
 public static final int ID_CreateUser = 157;
public static final String FLD_CreateUser = "CreateUser";
 public static final int ID_LastUpdateUser = 158;
public static final String FLD_LastUpdateUser = "LastUpdateUser";
 /**
  * Reads alias_projwbs.proj_node_flag. Because the ProjwbsTemplate join only matches rows where
  * that flag is 'Y', the value read back is 'Y' whenever that join matched.
  */
 public static final int ID_ProjectFlag = 159;
public static final String FLD_ProjectFlag = "ProjectFlag";
 /**
  * Read-only project.project_flag, published as ProjectProjectFlag.
  */
 public static final int ID_ProjectProjectFlag = 160;
public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
 /**
  * Derived in SQL: project.orig_proj_id NULL gives 'N', anything else 'Y'. A project with
  * orig_proj_id 42 is reported as a baseline.
  */
 public static final int ID_IsBaseline = 161;
public static final String FLD_IsBaseline = "IsBaseline";
 /**
  * Original project id read directly from project.orig_proj_id; it is the column IsBaseline tests.
  */
 public static final int ID_OriginalProjectId = 162;
public static final String FLD_OriginalProjectId = "OriginalProjectId";
 /**
  * IsTemplate and IsRequested both test alias_projwbs.status_code, against 'WS_Template' and
  * 'WS_Requested' respectively, returning 'Y' or 'N'. Any other status, such as an open project,
  * gives 'N' for both.
  */
 public static final int ID_IsTemplate = 163;
public static final String FLD_IsTemplate = "IsTemplate";
 public static final int ID_IsRequested = 164;
public static final String FLD_IsRequested = "IsRequested";
 /**
  * Project status from alias_projwbs.status_code, read-only, bound to ProjectStatusCode and
  * defaulting to ProjectStatusCode.getProjectStatusCode("ws_open").toString(). Integration names
  * its source schema as Projwbs.
  */
 public static final int ID_ProjectStatusCode = 165;
public static final String FLD_ProjectStatusCode = "ProjectStatusCode";
 /**
  * 'Y' only when taskrsrc.curv_id equals 9, otherwise 'N'. The default is "false", and the field
  * is published as HasFutureBucketData but hidden from ODS.
  */
 public static final int ID_HasManualCurve = 166;
public static final String FLD_HasManualCurve = "HasManualCurve";
 /**
  * Server-only flag from taskrsrc.ts_pend_act_end_flag.
  */
 public static final int ID_PendingFinished = 167;
public static final String FLD_PendingFinished = "PendingFinished";
 /**
  * PlannedCurve, ActualCurve and RemainingCurve read taskrsrc.target_crv, actual_crv and
  * remain_crv as strings. All three are exportable, hidden from ODS, and listed among the
  * ResourceAssignmentSpread and BLCommon inputs.
  */
 public static final int ID_PlannedCurve = 168;
public static final String FLD_PlannedCurve = "PlannedCurve";
 public static final int ID_ActualCurve = 169;
public static final String FLD_ActualCurve = "ActualCurve";
 public static final int ID_RemainingCurve = 170;
public static final String FLD_RemainingCurve = "RemainingCurve";
 /**
  * Prior actual regular and overtime units from taskrsrc.prior_ts_act_reg_qty and
  * prior_ts_act_ot_qty, read-only and hidden from ODS.
  */
 public static final int ID_PriorActualRegularUnits = 171;
public static final String FLD_PriorActualRegularUnits = "PriorActualRegularUnits";
 public static final int ID_PriorActualOvertimeUnits = 172;
public static final String FLD_PriorActualOvertimeUnits = "PriorActualOvertimeUnits";
 /**
  * MaxResourceUnitsPerTime and MaxRoleUnitsPerTime list ResourceId or RoleId together with
  * StartDate. Both are read-only with no column.
  */
 public static final int ID_MaxResourceUnitsPerTime = 173;
public static final String FLD_MaxResourceUnitsPerTime = "MaxResourceUnitsPerTime";
 public static final int ID_MaxRoleUnitsPerTime = 174;
public static final String FLD_MaxRoleUnitsPerTime = "MaxRoleUnitsPerTime";
 /**
  * Read-only flag from task.control_updates_flag, length 1.
  */
 public static final int ID_ReviewRequired = 175;
public static final String FLD_ReviewRequired = "ReviewRequired";
 /**
  * The code type and code id fields read taskactv, rsrcrcat, rolercat and asgnmntacat, each
  * reached by its own join. Those joins carry the "n" marker. The asgnmntacat join uses
  * DeleteMethod.DeleteRow, as the prpfolio join does; every other join uses DeleteMethod.Nothing.
  */
 public static final int ID_ActivityCodeTypeId = 176;
public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";
 public static final int ID_ActivityCodeId = 177;
public static final String FLD_ActivityCodeId = "ActivityCodeId";
 public static final int ID_ResourceCodeTypeId = 178;
public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";
 public static final int ID_RoleCodeTypeId = 179;
public static final String FLD_RoleCodeTypeId = "RoleCodeTypeId";
 public static final int ID_ResourceAssignmentCodeTypeId = 180;
public static final String FLD_ResourceAssignmentCodeTypeId = "ResourceAssignmentCodeTypeId";
 public static final int ID_ResourceCodeId = 181;
public static final String FLD_ResourceCodeId = "ResourceCodeId";
 public static final int ID_RoleCodeId = 182;
public static final String FLD_RoleCodeId = "RoleCodeId";
 public static final int ID_ResourceAssignmentCodeId = 183;
public static final String FLD_ResourceAssignmentCodeId = "ResourceAssignmentCodeId";
 /**
  * FPTypeActualUnits and FPTypeActualCost read trsrcfin.act_qty and act_cost through the trsrcfin
  * outer join and are summed on rollup.
  */
 public static final int ID_FPTypeActualUnits = 184;
public static final String FLD_FPTypeActualUnits = "FPTypeActualUnits";
 public static final int ID_FPTypeActualCost = 185;
public static final String FLD_FPTypeActualCost = "FPTypeActualCost";
 /**
  * Star flag from taskrsrc.starred_flag, published as IsActivityFlagged, filterable but without
  * orderable set.
  */
 public static final int ID_AssigneeFlagged = 186;
public static final String FLD_AssigneeFlagged = "AssigneeFlagged";
 /**
  * Lists only ActivityId, is read-only and is summed on rollup. It is separate from CommentCount,
  * which is computed in SQL.
  */
 public static final int ID_UnreadCommentCount = 187;
public static final String FLD_UnreadCommentCount = "UnreadCommentCount";
 /**
  * FinancialPeriodTmplName reads fintmpl.fintmpl_name through the ProjectFinTmpl join. That join
  * matches project.fintmpl_id and is keyed on FinancialPeriodTmplId, which reads
  * project.fintmpl_id itself. Both fields are in SearchIndexFields.
  */
 public static final int ID_FinancialPeriodTmplName = 188;
public static final String FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
 public static final int ID_FinancialPeriodTmplId = 189;
public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
 /**
  * The Act* fields expose activity-row columns (constraint types, actual and remaining dates,
  * status, external dates) read-only. ActActivityStatus reads the same task.status_code as
  * ActivityStatus but without the ActivityStatus enumeration argument.
  */
 public static final int ID_ActConstraintType = 190;
public static final String FLD_ActConstraintType = "ActConstraintType";
 public static final int ID_ActActualStart = 191;
public static final String FLD_ActActualStart = "ActActualStart";
 public static final int ID_ActRemainingStart = 192;
public static final String FLD_ActRemainingStart = "ActRemainingStart";
 public static final int ID_ActActivityStatus = 193;
public static final String FLD_ActActivityStatus = "ActActivityStatus";
 public static final int ID_ActConstraintType2 = 194;
public static final String FLD_ActConstraintType2 = "ActConstraintType2";
 public static final int ID_ActExternalEarlyStartDate = 195;
public static final String FLD_ActExternalEarlyStartDate = "ActExternalEarlyStartDate";
 public static final int ID_ActActualFinish = 196;
public static final String FLD_ActActualFinish = "ActActualFinish";
 public static final int ID_ActRemainingFinish = 197;
public static final String FLD_ActRemainingFinish = "ActRemainingFinish";
 public static final int ID_ActExternalLateFinishDate = 198;
public static final String FLD_ActExternalLateFinishDate = "ActExternalLateFinishDate";
 /**
  * Project flag from project.use_project_baseline_flag, length 1. It is the last input of BLCommon
  * and is listed by every budget, earned value, planned value and estimate-to-completion field.
  */
 public static final int ID_UseProjectBaselineForEV = 199;
public static final String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
 /**
  * Read-only project.sum_base_proj_id, one of the BLCommon inputs.
  */
 public static final int ID_ProjectSummaryBLProjectId = 200;
public static final String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
 /**
  * SchedulePercentComplete, PerformancePercentComplete and DataDate each list only ActivityCommon,
  * which in turn lists only ActivityId; all three are read-only.
  */
 public static final int ID_SchedulePercentComplete = 201;
public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
 public static final int ID_PerformancePercentComplete = 202;
public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";
 /**
  * Has no column; lists only ActivityId and is the shared input of the schedule and performance
  * percentages and DataDate.
  */
 public static final int ID_ActivityCommon = 203;
public static final String FLD_ActivityCommon = "ActivityCommon";
 /**
  * The baseline fields come in BL and BL1 pairs, and each pair has the same input list: the
  * current-schedule field plus BLCommon, such as CalendarId and BLCommon here. The two members
  * differ only by ID and name, so a change to one member's inputs should normally be made to both.
  */
 public static final int ID_BLCalendarId = 204;
public static final String FLD_BLCalendarId = "BLCalendarId";
 public static final int ID_BL1CalendarId = 205;
public static final String FLD_BL1CalendarId = "BL1CalendarId";
 public static final int ID_BLCurveId = 206;
public static final String FLD_BLCurveId = "BLCurveId";
 public static final int ID_BL1CurveId = 207;
public static final String FLD_BL1CurveId = "BL1CurveId";
 /**
  * The BL actual start and finish pairs keep the rollups of their source fields: MIN for starts
  * and MAXNULL for finishes.
  */
 public static final int ID_BLActualStart = 208;
public static final String FLD_BLActualStart = "BLActualStart";
 public static final int ID_BLActualFinish = 209;
public static final String FLD_BLActualFinish = "BLActualFinish";
 public static final int ID_BL1ActualStart = 210;
public static final String FLD_BL1ActualStart = "BL1ActualStart";
 public static final int ID_BL1ActualFinish = 211;
public static final String FLD_BL1ActualFinish = "BL1ActualFinish";
 /**
  * BL and BL1 actual cost and units take ActualCost or ActualUnits plus BLCommon and are summed on
  * rollup.
  */
 public static final int ID_BLActualCost = 212;
public static final String FLD_BLActualCost = "BLActualCost";
 public static final int ID_BLActualUnits = 213;
public static final String FLD_BLActualUnits = "BLActualUnits";
 public static final int ID_BL1ActualCost = 214;
public static final String FLD_BL1ActualCost = "BL1ActualCost";
 public static final int ID_BL1ActualUnits = 215;
public static final String FLD_BL1ActualUnits = "BL1ActualUnits";
 /**
  * BL and BL1 remaining starts roll up MIN and remaining finishes MAX, matching RemainingStart and
  * RemainingFinish.
  */
 public static final int ID_BLRemainingStart = 216;
public static final String FLD_BLRemainingStart = "BLRemainingStart";
 public static final int ID_BLRemainingFinish = 217;
public static final String FLD_BLRemainingFinish = "BLRemainingFinish";
 public static final int ID_BL1RemainingStart = 218;
public static final String FLD_BL1RemainingStart = "BL1RemainingStart";
 public static final int ID_BL1RemainingFinish = 219;
public static final String FLD_BL1RemainingFinish = "BL1RemainingFinish";
 /**
  * BLRemainingCost, BLRemainingUnits and their BL1 twins are summed on rollup. The remaining-curve
  * pair has no rollup.
  */
 public static final int ID_BLRemainingCost = 220;
public static final String FLD_BLRemainingCost = "BLRemainingCost";
 public static final int ID_BLRemainingUnits = 221;
public static final String FLD_BLRemainingUnits = "BLRemainingUnits";
 public static final int ID_BLRemainingCurve = 222;
public static final String FLD_BLRemainingCurve = "BLRemainingCurve";
 /**
  * BLStartDate and BLFinishDate (and their BL1 twins) use StartDate or FinishDate plus BLCommon.
  * They carry no rollup, unlike the baseline actual and remaining dates.
  */
 public static final int ID_BLStartDate = 223;
public static final String FLD_BLStartDate = "BLStartDate";
 public static final int ID_BLFinishDate = 224;
public static final String FLD_BLFinishDate = "BLFinishDate";
 public static final int ID_BL1RemainingCost = 225;
public static final String FLD_BL1RemainingCost = "BL1RemainingCost";
 public static final int ID_BL1RemainingUnits = 226;
public static final String FLD_BL1RemainingUnits = "BL1RemainingUnits";
 public static final int ID_BL1RemainingCurve = 227;
public static final String FLD_BL1RemainingCurve = "BL1RemainingCurve";
 public static final int ID_BL1StartDate = 228;
public static final String FLD_BL1StartDate = "BL1StartDate";
 public static final int ID_BL1FinishDate = 229;
public static final String FLD_BL1FinishDate = "BL1FinishDate";
 /**
  * The baseline curve pairs mirror PlannedCurve and ActualCurve with BLCommon and have no rollup.
  */
 public static final int ID_BLPlannedCurve = 230;
public static final String FLD_BLPlannedCurve = "BLPlannedCurve";
 public static final int ID_BL1PlannedCurve = 231;
public static final String FLD_BL1PlannedCurve = "BL1PlannedCurve";
 public static final int ID_BLActualCurve = 232;
public static final String FLD_BLActualCurve = "BLActualCurve";
 public static final int ID_BL1ActualCurve = 233;
public static final String FLD_BL1ActualCurve = "BL1ActualCurve";
 /**
  * BL and BL1 planned units and cost are read-only and summed. BudgetAtCompletion, EarnedValue,
  * PlannedValue and EstimateToCompletion draw on these pairs.
  */
 public static final int ID_BLPlannedUnits = 234;
public static final String FLD_BLPlannedUnits = "BLPlannedUnits";
 public static final int ID_BL1PlannedUnits = 235;
public static final String FLD_BL1PlannedUnits = "BL1PlannedUnits";
 public static final int ID_BLPlannedCost = 236;
public static final String FLD_BLPlannedCost = "BLPlannedCost";
 public static final int ID_BL1PlannedCost = 237;
public static final String FLD_BL1PlannedCost = "BL1PlannedCost";
 /**
  * BLActivityId and BL1ActivityId list only BLCommon and are read-only.
  */
 public static final int ID_BLActivityId = 238;
public static final String FLD_BLActivityId = "BLActivityId";
 public static final int ID_BL1ActivityId = 239;
public static final String FLD_BL1ActivityId = "BL1ActivityId";
 /**
  * Has no column; lists 31 current-schedule fields, from ids, accounts and price through dates,
  * costs, units and curves to UseProjectBaselineForEV. Every BL and BL1 field names it, so adding
  * an input here widens the dependencies of all of them.
  */
 public static final int ID_BLCommon = 240;
public static final String FLD_BLCommon = "BLCommon";
 /**
  * BLAssignmentId and BL1AssignmentId list only BLCommon and are read-only.
  */
 public static final int ID_BLAssignmentId = 241;
public static final String FLD_BLAssignmentId = "BLAssignmentId";
 public static final int ID_BL1AssignmentId = 242;
public static final String FLD_BL1AssignmentId = "BL1AssignmentId";
 /**
  * BudgetAtCompletionUnits and BudgetAtCompletionCosts list the BL and BL1 planned values plus
  * UseProjectBaselineForEV and are summed on rollup.
  */
 public static final int ID_BudgetAtCompletionUnits = 243;
public static final String FLD_BudgetAtCompletionUnits = "BudgetAtCompletionUnits";
 public static final int ID_BudgetAtCompletionCosts = 244;
public static final String FLD_BudgetAtCompletionCosts = "BudgetAtCompletionCosts";
 /**
  * EarnedValueUnits and EarnedValueCosts add PerformancePercentComplete to the BL and BL1 planned
  * values and the baseline flag, and are summed on rollup.
  */
 public static final int ID_EarnedValueUnits = 245;
public static final String FLD_EarnedValueUnits = "EarnedValueUnits";
 public static final int ID_EarnedValueCosts = 246;
public static final String FLD_EarnedValueCosts = "EarnedValueCosts";
 /**
  * Read-only data date that lists only ActivityCommon; both planned-value fields name it as an
  * input.
  */
 public static final int ID_DataDate = 247;
public static final String FLD_DataDate = "DataDate";
 /**
  * PlannedValueUnits and PlannedValueCosts draw on the BL and BL1 dates, calendars, curves,
  * actuals and remaining values together with status, suspend and resume dates,
  * SchedulePercentComplete and DataDate. Only the units version also lists ActivityCode,
  * ResourceId, RoleId, AccountId, PricePerUnit and ResourceType. Both are summed on rollup.
  */
 public static final int ID_PlannedValueUnits = 248;
public static final String FLD_PlannedValueUnits = "PlannedValueUnits";
 public static final int ID_PlannedValueCosts = 249;
public static final String FLD_PlannedValueCosts = "PlannedValueCosts";
 /**
  * Schedule performance indexes list ActivityId with EarnedValue and PlannedValue. Their CALC
  * rollup names those two fields, so a summary index comes from the summed inputs and is not added
  * up across rows.
  */
 public static final int ID_SchedulePerfIndexUnits = 250;
public static final String FLD_SchedulePerfIndexUnits = "SchedulePerfIndexUnits";
 public static final int ID_SchedulePerfIndexCosts = 251;
public static final String FLD_SchedulePerfIndexCosts = "SchedulePerfIndexCosts";
 /**
  * Cost performance indexes pair EarnedValueUnits with ActualUnits, or EarnedValueCosts with
  * ActualCost, and likewise roll up by CALC over those two fields.
  */
 public static final int ID_CostPerformanceIndexUnits = 252;
public static final String FLD_CostPerformanceIndexUnits = "CostPerformanceIndexUnits";
 public static final int ID_CostPerformanceIndexCosts = 253;
public static final String FLD_CostPerformanceIndexCosts = "CostPerformanceIndexCosts";
 /**
  * EarnedValueETCUserValue and EarnedValueETCComputeType read projwbs.ev_etc_user_value and
  * ev_etc_compute_type. The compute type is bound to the EarnedValueETCComputeType enumeration
  * with a maximum length of 20.
  */
 public static final int ID_EarnedValueETCUserValue = 254;
public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
 public static final int ID_EarnedValueETCComputeType = 255;
public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
 /**
  * EstimateToCompletionUnits and EstimateToCompletionCosts list the compute type, user value, CPI,
  * SPI, remaining values, BL and BL1 planned values, earned value and the baseline flag. Both are
  * summed and published read-only.
  */
 public static final int ID_EstimateToCompletionUnits = 256;
public static final String FLD_EstimateToCompletionUnits = "EstimateToCompletionUnits";
 public static final int ID_EstimateToCompletionCosts = 257;
public static final String FLD_EstimateToCompletionCosts = "EstimateToCompletionCosts";



    /* keys */
    private static final int[] PrimaryKeyIds = new int[] 
      {
      ID_AssignmentId,
      };

    /**
     * No alternate keys; assignments are identified only by the AssignmentId primary key.
     */
    private static final int[] AlternateKeyIds = new int[0]; 

    /**
     * Single key field ActivityId, passed to the base constructor separately from PrimaryKeyIds.
     */
    private static final String[] KeyFieldNames =
        new String[] { FLD_ActivityId };

    /**
     * Null like ParentBoName, so no parent key links this object to a parent definition.
     */
    private static final String ParentKeyField = null;

    /* joined tables */
    private static final JoinedObjectDef[] JoinedObjects =
    { 

                /* table: task */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "(taskrsrc.task_id=task.task_id AND taskrsrc.proj_id=task.proj_id)"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ActivityId,        },
            "Activity",
            new int[] 
              {
                3,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: PROJECT */
        new JoinedObjectDef(
            "Project",
            new String[] 
              {
                "taskrsrc.proj_id=project.proj_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ProjectId,        },
            "Projwbs",
            new int[] 
              {
                36,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: rsrchour */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.taskrsrc_id=rsrchour.taskrsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_AssignmentId,        },
            "ResourceHour",
            new int[] 
              {
                1,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: rsrc */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.rsrc_id*=rsrc.rsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ResourceId,        },
            "Resource",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: cbs */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.cbs_id*=cbs.cbs_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_CBSId,        },
            "CBS",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: rsrccurv */
        new JoinedObjectDef(
            "ResourceCurve",
            new String[] 
              {
                "taskrsrc.curv_id*=rsrccurv.curv_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_CurveId,        },
            "ResourceCurve",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: roles */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.role_id*=roles.role_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_RoleId,        },
            "Roles",
            new int[] 
              {
                1,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: discussion */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.task_id*=discussion.task_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_CommentCount,        },
            "Assignment",
            new int[] 
              {
                1,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: account */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.acct_id*=account.acct_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_AccountId,        },
            "Account",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: trsrcfin */
        new JoinedObjectDef(
            "AssignmentPeriodActual",
            new String[] 
              {
                "taskrsrc.taskrsrc_id*=trsrcfin.taskrsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_AssignmentId,        },
            "AssignmentPeriodActual",
            new int[] 
              {
                1,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: projwbs */
        new JoinedObjectDef(
            "ProjwbsTemplate",
            new String[] 
              {
                "taskrsrc.proj_id=alias_projwbs.proj_id and alias_projwbs.proj_node_flag='Y'"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ProjectId,        },
            "Projwbs",
            new int[] 
              {
                5,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: prpfolio */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "alias_projwbs.wbs_id=prpfolio.wbs_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_WbsId,        },
            "ProjectProjectPortfolio",
            new int[] 
              {
                1,            },
            DeleteMethod.DeleteRow,
            false,
            "n"),

                /* table: task */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.task_id=task.task_id",                "projwbs.wbs_id=task.wbs_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ActivityId,        },
            "Activity",
            new int[] 
              {
                3,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: taskactv */
        new JoinedObjectDef(
            null,
            new String[] 
              {
                "taskrsrc.task_id=taskactv.task_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ActivityId,        },
            "ActivityActivityCode",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: rsrcrcat */
        new JoinedObjectDef(
            "ResourceResourceCode",
            new String[] 
              {
                "taskrsrc.rsrc_id=rsrcrcat.rsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ResourceId,        },
            "ResourceResourceCode",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: rolercat */
        new JoinedObjectDef(
            "RoleRoleCode",
            new String[] 
              {
                "taskrsrc.role_id=rolercat.role_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_RoleId,        },
            "RoleRoleCode",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: udfvalue */
        new JoinedObjectDef(
            "UserDefinedFieldValue",
            new String[] 
              {
                "taskrsrc.rsrc_id=udfvalue.fk_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ResourceId,        },
            "UserDefinedFieldValue",
            new int[] 
              {
                1,            },
            DeleteMethod.Nothing,
            false,
            "n"),

                /* table: asgnmntacat */
        new JoinedObjectDef(
            "AssignmentAssignmentCode",
            new String[] 
              {
                "taskrsrc.taskrsrc_id=asgnmntacat.taskrsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_AssignmentId,        },
            "AssignmentAssignmentCode",
            new int[] 
              {
                0,            },
            DeleteMethod.DeleteRow,
            false,
            "n"),

                /* table: calendar */
        new JoinedObjectDef(
            "ResourceCalendar",
            new String[] 
              {
                "rsrc.clndr_id*=calendar.clndr_id",                "taskrsrc.rsrc_id*=rsrc.rsrc_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_ResourceId,        },
            "BOCalendar",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1"),

                /* table: FINTMPL */
        new JoinedObjectDef(
            "ProjectFinTmpl",
            new String[] 
              {
                "project.fintmpl_id=fintmpl.fintmpl_id"       },
            ASSIGNMENT_BO_NAME,
            new int[] 
              {
                ID_FinancialPeriodTmplId,        },
            "FinancialPeriodTmpl",
            new int[] 
              {
                0,            },
            DeleteMethod.Nothing,
            false,
            "1")
    };

    /**
     * One FieldDef per ID, in ID order. The third argument is either an '='-prefixed SQL
     * expression over taskrsrc and the joined aliases, optionally split into {ORA} and {SS}
     * segments, or a comma-separated list of other field names. The fourth argument is a type
     * code, and the last names an enumeration for enum-bound fields. Chained setters add defaults,
     * ranges, rollup, length, precision, spread, integration and ODS attributes; integration
     * attributes are pipe-separated "key,value" pairs.
     */
    private static final FieldDef[] FieldDefs =
    {
         new FieldDef(
            ID_PortfolioId,
            FLD_PortfolioId,
            "=prpfolio.pfolio_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_CommentCount,
            FLD_CommentCount,
            "=(select count(*) from discussion where discussion.task_id = task.task_id AND discussion.delete_date IS NULL AND discussion.delete_user IS NULL)",
            4007,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_AssignmentId,
            FLD_AssignmentId,
            "=taskrsrc.taskrsrc_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
         new FieldDef(
            ID_Owners,
            FLD_Owners,
            FLD_ActivityId,
            4026,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ApprovedUnits,
            FLD_ApprovedUnits,
            FLD_ResourceId + "," + FLD_AssignmentId,
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_VarianceUnits,
            FLD_VarianceUnits,
            FLD_PlannedUnits + "," + FLD_ApprovedUnits,
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_OwnerName,
            FLD_OwnerName,
            FLD_Owners,
            4010,
            FieldAccess.ServerOnly,
            true,
            false,
            null,
            null),
         new FieldDef(
            ID_OwnerPersonalName,
            FLD_OwnerPersonalName,
            FLD_Owners,
            4010,
            FieldAccess.ServerOnly,
            true,
            false,
            null,
            null),
         new FieldDef(
            ID_OwnerId,
            FLD_OwnerId,
            FLD_Owners,
            4010,
            FieldAccess.ServerOnly,
            true,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityId,
            FLD_ActivityId,
            "=taskrsrc.task_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
         new FieldDef(
            ID_ProjectId,
            FLD_ProjectId,
            "=taskrsrc.proj_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
         new FieldDef(
            ID_ProjectName,
            FLD_ProjectName,
            "=alias_projwbs.wbs_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectName"),
         new FieldDef(
            ID_CurveId,
            FLD_CurveId,
            "=taskrsrc.curv_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceCurveObjectId|refersTo,ResourceCurve"),
         new FieldDef(
            ID_CurveName,
            FLD_CurveName,
            "=rsrccurv.curv_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 60).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceCurveName"),
         new FieldDef(
            ID_TimeSheetId,
            FLD_TimeSheetId,
            "=rsrchour.ts_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectIdName,
            FLD_ProjectIdName,
            "=project.proj_short_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ProjectId"),
         new FieldDef(
            ID_ProjectProjectId,
            FLD_ProjectProjectId,
            FLD_ProjectId,
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectWbsId,
            FLD_ProjectWbsId,
            FLD_ProjectId,
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ResourceId,
            FLD_ResourceId,
            "=taskrsrc.rsrc_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceObjectId|supportsEventing,true"),
         new FieldDef(
            ID_ParentResourceId,
            FLD_ParentResourceId,
            "=rsrc.parent_rsrc_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityResourceId,
            FLD_ActivityResourceId,
            "=task.rsrc_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_Active,
            FLD_Active,
            "=rsrc.active_flag",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,IsActive"),
         new FieldDef(
            ID_AssignedBy,
            FLD_AssignedBy,
            "=taskrsrc.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
         new FieldDef(
            ID_AssignedDate,
            FLD_AssignedDate,
            "=taskrsrc.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_PrimaryResourceFlag,
            FLD_PrimaryResourceFlag,
            FLD_ResourceId  + "," + FLD_ActivityResourceId,
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,IsPrimaryResource"),
         new FieldDef(
            ID_ActivityCalendarId,
            FLD_ActivityCalendarId,
            "=task.clndr_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_PercentCompleteType,
            FLD_PercentCompleteType,
            "=task.complete_pct_type",
            4011,
            FieldAccess.None,
            false,
            false,
            null,
            "PercentCompleteType").setIntegrationAttributes("filterable,true|orderable,true|name,PercentCompleteType"),
         new FieldDef(
            ID_DurationPercentComplete,
            FLD_DurationPercentComplete,
            FLD_ActualDuration + "," + FLD_RemainingDuration + "," + FLD_AssignmentId + "," + FLD_ActivityStatus,
            4012,
            FieldAccess.None,
            false,
            false,
            "false",
            null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC,FLD_ActualDuration + "," + FLD_RemainingDuration ).setIntegrationAttributes("filterable,false|orderable,false|name,DurationPercentComplete"),
         new FieldDef(
            ID_PercentComplete,
            FLD_PercentComplete,
            FLD_PercentCompleteType + "," + FLD_PhysicalPercentComplete + "," + FLD_PlannedDuration + "," + FLD_RemainingDuration + "," + FLD_ActualUnits + "," + FLD_AtCompletionUnits + "," + FLD_ActivityType + "," + FLD_ActivityStatus + "," + FLD_ScopePercentComplete,
            4012,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,PercentComplete|bypassFieldCheckingForEvent,true"),
         new FieldDef(
            ID_PhysicalPercentComplete,
            FLD_PhysicalPercentComplete,
            "=task.phys_complete_pct",
            4012,
            FieldAccess.ReadOnly,
            false,
            true,
            "false",
            null).setIntegrationAttributes("exposed,false"),
         new FieldDef(
            ID_ScopePercentComplete,
            FLD_ScopePercentComplete,
            "=task.scp_pct_complete",
            4012,
            FieldAccess.None,
            false,
            true,
            "false",
            null),
         new FieldDef(
            ID_AssignmentPercentComplete,
            FLD_AssignmentPercentComplete,
            FLD_AssignmentId  + "," + FLD_PercentComplete,
            4012,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,AssignmentPercentComplete|bypassFieldCheckingForEvent,true"),
         new FieldDef(
            ID_ResourceCalendarId,
            FLD_ResourceCalendarId,
            "=rsrc.clndr_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_CBSId,
            FLD_CBSId,
            "=taskrsrc.cbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("orderable,true|name,CBSId"),
         new FieldDef(
            ID_CalendarId,
            FLD_CalendarId,
            "=CASE WHEN task.task_type = 'TT_Rsrc' AND taskrsrc.rsrc_id IS NOT NULL THEN rsrc.clndr_id ELSE task.clndr_id END",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CalendarObjectId"),
         new FieldDef(
            ID_CalendarName,
            FLD_CalendarName,
            FLD_CalendarId,
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CalendarName"),
         new FieldDef(
            ID_ResourceCalendarName,
            FLD_ResourceCalendarName,
            "=calendar.clndr_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly|name,ResourceCalendarName"),
         new FieldDef(
            ID_RoleId,
            FLD_RoleId,
            "=taskrsrc.role_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
         new FieldDef(
            ID_RoleName,
            FLD_RoleName,
            "=roles.role_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleName"),
         new FieldDef(
            ID_RoleShortName,
            FLD_RoleShortName,
            "=roles.role_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleShortName"),
         new FieldDef(
            ID_RoleIDName,
            FLD_RoleIDName,
                "={ORA}CASE WHEN roles.role_short_name IS NULL OR roles.role_short_name = '' THEN NULL ELSE roles.role_short_name || ' - ' || roles.role_name END{/ORA}"
                +"{SS}CASE WHEN roles.role_short_name IS NULL OR roles.role_short_name = '' THEN NULL ELSE roles.role_short_name + ' - ' + roles.role_name END{/SS}",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 200),
         new FieldDef(
            ID_ActivityCode,
            FLD_ActivityCode,
            "=task.task_code",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
         new FieldDef(
            ID_ResourceShortName,
            FLD_ResourceShortName,
            "=rsrc.rsrc_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),
         new FieldDef(
            ID_ActivityName,
            FLD_ActivityName,
            "=task.task_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
         new FieldDef(
            ID_ActivityStatus,
            FLD_ActivityStatus,
            "=task.status_code",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ActivityStatus").setLengthRanges(null, 12),
         new FieldDef(
            ID_AutoComputeActualFlag,
            FLD_AutoComputeActualFlag,
            "=rsrc.auto_compute_act_flag",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,AutoComputeActuals"),
         new FieldDef(
            ID_DurationType,
            FLD_DurationType,
            "=task.duration_type",
            4011,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            "DurationType").setLengthRanges(null, 12),
         new FieldDef(
            ID_ActivityPlannedStart,
            FLD_ActivityPlannedStart,
            "=task.target_start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityRemainingStart,
            FLD_ActivityRemainingStart,
            "=task.restart_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectPlannedStart,
            FLD_ProjectPlannedStart,
            "=project.plan_start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectLastRecalcDate,
            FLD_ProjectLastRecalcDate,
            "=project.last_recalc_date",
            4001,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectRemainingStart,
            FLD_ProjectRemainingStart,
            FLD_ProjectLastRecalcDate + "," + FLD_ProjectPlannedStart,
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
           new FieldDef(
            ID_SuspendDate,
            FLD_SuspendDate,
            "=task.suspend_date",
            4015,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
           new FieldDef(
            ID_ResumeDate,
            FLD_ResumeDate,
            "=task.resume_date",
            4016,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_WbsNamePath,
            FLD_WbsNamePath,
            FLD_ProjectWbsId + "," + FLD_WbsId + "," + FLD_ProjectNameSepChar,
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,WBSNamePath|access,ReadOnly"),
         new FieldDef(
            ID_PlannedStart,
            FLD_PlannedStart,
            "=taskrsrc.target_start_date",
            4015,
            FieldAccess.None,
            false,
            true,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedStartDate|notNull,true"),
         new FieldDef(
            ID_PlannedFinish,
            FLD_PlannedFinish,
            "=taskrsrc.target_end_date",
            4016,
            FieldAccess.None,
            false,
            true,
            null,
            null).setRollupInfo(FieldRollupType.MAXNULL,null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedFinishDate|notNull,true"),
         new FieldDef(
            ID_PlannedUnits,
            FLD_PlannedUnits,
            "=taskrsrc.target_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedUnits"),
         new FieldDef(
            ID_PlannedUnitsPerTime,
            FLD_PlannedUnitsPerTime,
            "=taskrsrc.target_qty_per_hr",
            4013,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("1",null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedUnitsPerTime"),
         new FieldDef(
            ID_PlannedDuration,
            FLD_PlannedDuration,
            FLD_PlannedUnits + "," + FLD_PlannedUnitsPerTime + "," + FLD_PlannedStart + "," + FLD_PlannedFinish + "," + FLD_CalendarId,
            4004,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC,FLD_PlannedStart + ", " + FLD_PlannedFinish).setIntegrationAttributes("filterable,false|orderable,false|name,PlannedDuration"),
         new FieldDef(
            ID_PlannedLag,
            FLD_PlannedLag,
            "=taskrsrc.target_lag_drtn_hr_cnt",
            4004,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedLag"),
         new FieldDef(
            ID_PendingRemaining,
            FLD_PendingRemaining,
            "=taskrsrc.pend_remain_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingRemainingUnits|isActual,true"),
         new FieldDef(
            ID_PlannedCost,
            FLD_PlannedCost,
            "=taskrsrc.target_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,PlannedCost"),
         new FieldDef(
            ID_ActualStart,
            FLD_ActualStart,
            "=taskrsrc.act_start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualStartDate|isActual,true"),
         new FieldDef(
            ID_StartDate,
            FLD_StartDate,
            FLD_ActualStart + "," + FLD_RemainingStart,
            4015,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,StartDate"),
         new FieldDef(
            ID_FinishDate,
            FLD_FinishDate,
            FLD_ActualFinish + "," + FLD_RemainingFinish,
            4016,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,FinishDate"),
         new FieldDef(
            ID_ActivityStartDate,
            FLD_ActivityStartDate,
            FLD_ActivityDates,
            4015,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityFinishDate,
            FLD_ActivityFinishDate,
            FLD_ActivityDates,
            4016,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityDates,
            FLD_ActivityDates,
            FLD_ActivityId,
            4007,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_SortByStartDate,
            FLD_SortByStartDate,
            "=CASE WHEN task.status_code = 'TK_Active' OR task.status_code = 'TK_Complete' THEN taskrsrc.act_start_date ELSE taskrsrc.restart_date END",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_SortByFinishDate,
            FLD_SortByFinishDate,
            "=CASE WHEN task.status_code = 'TK_Complete' THEN taskrsrc.act_end_date ELSE taskrsrc.reend_date END",
            4016,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ActualDuration,
            FLD_ActualDuration,
            FLD_ActivityStatus + "," + FLD_CalendarId + "," + FLD_ProjectRemainingStart + "," + FLD_ActualStart + "," + FLD_ActualFinish + "," + FLD_SuspendDate + "," + FLD_ResumeDate + "," + FLD_RemainingStart,
            4004,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,ActualDuration"),
         new FieldDef(
            ID_AtCompletionDuration,
            FLD_AtCompletionDuration,
            FLD_ActualDuration + "," + FLD_RemainingDuration,
            4004,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,AtCompletionDuration"),
         new FieldDef(
            ID_StaffedRemainingUnits,
            FLD_StaffedRemainingUnits,
            "=CASE WHEN taskrsrc.rsrc_id IS NULL OR taskrsrc.rsrc_id = '' THEN 0 ELSE taskrsrc.remain_qty END",
            4003,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StaffedRemainingUnits"),
         new FieldDef(
            ID_StaffedRemainingCost,
            FLD_StaffedRemainingCost,
            "=CASE WHEN taskrsrc.rsrc_id IS NULL OR taskrsrc.rsrc_id = '' THEN 0 ELSE taskrsrc.remain_cost END",
            4002,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,StaffedRemainingCost"),
         new FieldDef(
            ID_UnstaffedRemainingUnits,
            FLD_UnstaffedRemainingUnits,
            "=CASE WHEN taskrsrc.rsrc_id IS NULL OR taskrsrc.rsrc_id = '' THEN taskrsrc.remain_qty ELSE 0 END",
            4003,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,UnstaffedRemainingUnits"),
         new FieldDef(
            ID_UnstaffedRemainingCost,
            FLD_UnstaffedRemainingCost,
            "=CASE WHEN taskrsrc.rsrc_id IS NULL OR taskrsrc.rsrc_id = '' THEN taskrsrc.remain_cost ELSE 0 END",
            4002,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|access,ReadOnly|name,UnstaffedRemainingCost"),
         new FieldDef(
            ID_ActualFinish,
            FLD_ActualFinish,
            "=taskrsrc.act_end_date",
            4016,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAXNULL,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualFinishDate|isActual,true"),
         new FieldDef(
            ID_ActualRegularUnits,
            FLD_ActualRegularUnits,
            "=taskrsrc.act_reg_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualRegularUnits|isActual,true"),
         new FieldDef(
            ID_ActualOvertimeUnits,
            FLD_ActualOvertimeUnits,
            "=taskrsrc.act_ot_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualOvertimeUnits|isActual,true"),
         new FieldDef(
            ID_ActualUnits,
            FLD_ActualUnits,
            "=taskrsrc.act_reg_qty+taskrsrc.act_ot_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualUnits|isActual,true"),
         new FieldDef(
            ID_ActualRegularCost,
            FLD_ActualRegularCost,
            "=taskrsrc.act_reg_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualRegularCost|isActual,true"),
         new FieldDef(
            ID_ActualOvertimeCost,
            FLD_ActualOvertimeCost,
            "=taskrsrc.act_ot_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualOvertimeCost|isActual,true"),
         new FieldDef(
            ID_ActualCost,
            FLD_ActualCost,
            "={ORA}NVL(taskrsrc.act_reg_cost,0) + NVL(taskrsrc.act_ot_cost,0){/ORA}{SS}IsNull(taskrsrc.act_reg_cost,0) + IsNull(taskrsrc.act_ot_cost,0){/SS}",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualCost|isActual,true"),
         new FieldDef(
            ID_RemainingStart,
            FLD_RemainingStart,
            "=taskrsrc.restart_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingStartDate"),
         new FieldDef(
            ID_RemainingFinish,
            FLD_RemainingFinish,
            "=taskrsrc.reend_date",
            4016,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAX,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingFinishDate"),
         new FieldDef(
            ID_RemainingLateStart,
            FLD_RemainingLateStart,
            "=taskrsrc.rem_late_start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingLateStartDate|access,ReadOnly"),
         new FieldDef(
            ID_RemainingLateFinish,
            FLD_RemainingLateFinish,
            "=taskrsrc.rem_late_end_date",
            4016,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAX,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingLateFinishDate|access,ReadOnly"),
         new FieldDef(
            ID_DBRemainingLag,
            FLD_DBRemainingLag,
            "=taskrsrc.relag_drtn_hr_cnt",
            4004,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), null),
         new FieldDef(
            ID_RemainingLag,
            FLD_RemainingLag,
            FLD_ActivityStatus + "," + FLD_DBRemainingLag + "," + FLD_CalendarId + "," + FLD_ActualStart + "," + FLD_RemainingStart + "," + FLD_ProjectRemainingStart + "," + FLD_ActivityActualStart + "," + FLD_SuspendDate + "," + FLD_ResumeDate,
            4004,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,false|orderable,false|name,RemainingLag"),
         new FieldDef(
            ID_RemainingUnits,
            FLD_RemainingUnits,
            "=taskrsrc.remain_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingUnits"),
         new FieldDef(
            ID_RemainingUnitsPerTime,
            FLD_RemainingUnitsPerTime,
            "=taskrsrc.remain_qty_per_hr",
            4013,
            FieldAccess.None,
            false,
            true,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingUnitsPerTime"),
         new FieldDef(
            ID_ResourceName,
            FLD_ResourceName,
            "=rsrc.rsrc_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),
         new FieldDef(
            ID_CBSCode,
            FLD_CBSCode,
            FLD_CBSId + "," + FLD_ProjectId,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("orderable,false|name,CBSCode"),
         new FieldDef(
            ID_ResourceIDName,
            FLD_ResourceIDName,
                "={ORA}CASE WHEN RSRC.RSRC_SHORT_NAME IS NULL OR RSRC.RSRC_SHORT_NAME = '' THEN NULL ELSE RSRC.RSRC_SHORT_NAME || ' - ' || RSRC.RSRC_NAME END{/ORA}"
                +"{SS}CASE WHEN RSRC.RSRC_SHORT_NAME IS NULL OR RSRC.RSRC_SHORT_NAME = '' THEN NULL ELSE RSRC.RSRC_SHORT_NAME + ' - ' + RSRC.RSRC_NAME END{/SS}",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255),
         new FieldDef(
            ID_TimesheetFlag,
            FLD_TimesheetFlag,
            "=rsrc.timesheet_flag",
            4017,
            FieldAccess.None,
            false,
            true,
            null,
            null),
         new FieldDef(
            ID_ResourceDefaultUnitsPerTime,
            FLD_ResourceDefaultUnitsPerTime,
            "=rsrc.def_qty_per_hr",
            4013,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_UserId,
            FLD_UserId,
            "=rsrc.user_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_EmailAddress,
            FLD_EmailAddress,
            "=rsrc.email_addr",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 120),
         new FieldDef(
            ID_ResourceTimesheetFlag,
            FLD_ResourceTimesheetFlag,
            "=rsrc.timesheet_flag",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 1),
         new FieldDef(
            ID_EmployeeId,
            FLD_EmployeeId,
            "=rsrc.employee_code",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 40),
         new FieldDef(
            ID_OfficePhone,
            FLD_OfficePhone,
            "=rsrc.office_phone",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 32),
         new FieldDef(
            ID_OtherPhone,
            FLD_OtherPhone,
            "=rsrc.other_phone",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 32),
         new FieldDef(
            ID_RemainingCost,
            FLD_RemainingCost,
            "=taskrsrc.remain_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,RemainingCost"),
         new FieldDef(
            ID_RemainingDuration,
            FLD_RemainingDuration,
            FLD_RemainingStart + "," + FLD_RemainingFinish + "," + FLD_CalendarId + "," + FLD_RemainingUnitsPerTime + "," + FLD_RemainingUnits,
            4004,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC,FLD_RemainingStart + ", " + FLD_RemainingFinish).setIntegrationAttributes("filterable,false|orderable,false|name,RemainingDuration"),
         new FieldDef(
            ID_AtCompletionUnits,
            FLD_AtCompletionUnits,
            "=taskrsrc.act_reg_qty+taskrsrc.act_ot_qty+taskrsrc.remain_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0",null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionUnits"),
         new FieldDef(
            ID_AtCompletionCost,
            FLD_AtCompletionCost,
            "={ORA}NVL(taskrsrc.remain_cost,0) + NVL(taskrsrc.act_reg_cost,0) + NVL(taskrsrc.act_ot_cost,0){/ORA}{SS}IsNull(taskrsrc.remain_cost,0) + IsNull(taskrsrc.act_reg_cost,0) + IsNull(taskrsrc.act_ot_cost,0){/SS}",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionCost"),
         new FieldDef(
            ID_DriveActivityDates,
            FLD_DriveActivityDates,
            "=taskrsrc.rollup_dates_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("true",null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,DrivingActivityDatesFlag"),
         new FieldDef(
            ID_ResourceType,
            FLD_ResourceType,
            "=taskrsrc.rsrc_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ResourceType").setDefaultValue(ResourceType.getResourceType("rt_labor").toString(), null).setIntegrationAttributes("filterable,true|orderable,true|name,ResourceType"),
         new FieldDef(
            ID_UnitAbbrev,
            FLD_UnitAbbrev,
            FLD_ResourceId + "," + FLD_ResourceType,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_UnitName,
            FLD_UnitName,
            FLD_ResourceId + "," + FLD_ResourceType,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_SyncUnitsFromCost,
            FLD_SyncUnitsFromCost,
            "=taskrsrc.cost_qty_link_flag",
            4017,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("Y", null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|name,IsCostUnitsLinked"),
         new FieldDef(
            ID_AssignmentProficiencyInt,
            FLD_AssignmentProficiencyInt,
            "=taskrsrc.skill_level",
            4007,
            FieldAccess.None,
            false,
            true,
            null,
            null).setDefaultValue("3",null),
         new FieldDef(
            ID_AssignmentProficiency,
            FLD_AssignmentProficiency,
            FLD_AssignmentProficiencyInt,
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "AssignmentProficiency").setDefaultValue(AssignmentProficiency.getAssignmentProficiency("3").toString(), null).setIntegrationAttributes("enumType,Proficiency|name,Proficiency|securityHideable,true|xsdMinInclusive,-1|bypassFieldCheckingForEvent,true"),
         new FieldDef(
            ID_OvertimeAllowed,
            FLD_OvertimeAllowed,
            "=rsrc.ot_flag",
            4009,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,IsOvertimeAllowed"),
         new FieldDef(
            ID_OvertimeFactor,
            FLD_OvertimeFactor,
            "=taskrsrc.ot_factor",
            4020,
            FieldAccess.None,
            false,
            false,
            "false",
            null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("10")).setDecimalPrecision(1).setIntegrationAttributes("filterable,true|orderable,true|name,OvertimeFactor"),
         new FieldDef(
            ID_DefaultCostPerQty,
            FLD_DefaultCostPerQty,
            FLD_ProjectDefaultCostPerQty + "," + FLD_CostQtyType,
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectDefaultCostPerQty,
            FLD_ProjectDefaultCostPerQty,
            "=project.def_cost_per_qty",
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null).setHidden(true),
         new FieldDef(
            ID_PricePerTime,
            FLD_PricePerTime,
            FLD_CostPerQuantity + "," + FLD_CostQtyType + "," + FLD_ProjectDefaultCostPerQty + "," + FLD_RateType + "," + FLD_RateSource + "," + FLD_ResourceId + "," + FLD_RoleId + "," + FLD_StartDate + "," + FLD_FinishDate,
            4014,
            FieldAccess.None,
            false,
            false,
            null,
            null).setValueRanges(FieldDef.parseNumber("0"), null),
         new FieldDef(
            ID_PricePerUnit,
            FLD_PricePerUnit,
            FLD_CostPerQuantity + "," + FLD_ProjectDefaultCostPerQty + "," + FLD_RateSource,
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setValueRanges(FieldDef.parseNumber("0"), null).setIntegrationAttributes("filterable,false|orderable,false|name,PricePerUnit"),
         new FieldDef(
            ID_CostPerQuantity,
            FLD_CostPerQuantity,
            "=taskrsrc.cost_per_qty",
            4002,
            FieldAccess.None,
            false,
            false,
            "false",
            null).setHidden(true),
         new FieldDef(
            ID_CostQtyType,
            FLD_CostQtyType,
            "=CASE WHEN taskrsrc.rsrc_id IS NULL THEN project.def_qty_type ELSE rsrc.cost_qty_type END",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setHidden(true),
         new FieldDef(
            ID_Guid,
            FLD_Guid,
            "=taskrsrc.guid",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 22).setIntegrationAttributes("filterable,true|orderable,true|name,GUID").setODS("exposed,false"),
         new FieldDef(
            ID_UnitPercentComplete,
            FLD_UnitPercentComplete,
            FLD_ActualUnits + "," + FLD_AtCompletionUnits,
            4012,
            FieldAccess.None,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.CALC,FLD_ActualUnits + "," + FLD_AtCompletionUnits).setIntegrationAttributes("filterable,false|orderable,false|name,UnitsPercentComplete|isActual,false"),
         new FieldDef(
            ID_ActivityType,
            FLD_ActivityType,
            "=task.task_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "ActivityType").setLengthRanges(null, 10).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityType|access,ReadOnly"),
         new FieldDef(
            ID_PrimaryRoleName,
            FLD_PrimaryRoleName,
            "=roles.role_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 100),
         new FieldDef(
            ID_PrimaryRoleShortName,
            FLD_PrimaryRoleShortName,
            "=roles.role_short_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,RoleId"),
         new FieldDef(
            ID_AssignmentHasActuals,
            FLD_AssignmentHasActuals,
            FLD_ActualUnits + "," + FLD_AssignmentId,
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_AssignmentHasTimesheets,
            FLD_AssignmentHasTimesheets,
            FLD_AssignmentId,
            4009,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_AccountId,
            FLD_AccountId,
            "=taskrsrc.acct_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountObjectId|refersTo,CostAccount|supportsEventing,true"),
         new FieldDef(
            ID_WbsId,
            FLD_WbsId,
            "=task.wbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"),
         new FieldDef(
            ID_AccountName,
            FLD_AccountName,
            "=account.acct_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,CostAccountName"),
         new FieldDef(
            ID_AccountCode,
            FLD_AccountCode,
            "=account.acct_short_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,CostAccountId|access,ReadOnly"),
         new FieldDef(
            ID_ProjectWbsCode,
            FLD_ProjectWbsCode,
            FLD_ProjectId,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_WbsName,
            FLD_WbsName,
            "=projwbs.wbs_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_WbsShortName,
            FLD_WbsShortName,
            "=projwbs.wbs_short_name",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ProjectNameSepChar,
            FLD_ProjectNameSepChar,
            "=project.name_sep_char",
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setLengthRanges(null, 2),
         new FieldDef(
            ID_ProjectShortNamePath,
            FLD_ProjectShortNamePath,
            FLD_ProjectWbsId + "," + FLD_WbsId + "," + FLD_ProjectWbsCode + "," + FLD_ProjectNameSepChar,
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ResourceRequestData,
            FLD_ResourceRequestData,
            "=taskrsrc.rsrc_request_data",
            4018,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_SearchCriteria,
            FLD_SearchCriteria,
            FLD_ResourceRequestData,
            4021,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,false|orderable,false|name,ResourceRequest|supportsScripting,false").setODS("exposed,false"),
         new FieldDef(
            ID_RateType,
            FLD_RateType,
            "=taskrsrc.rate_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "RateType").setDefaultValue(RateType.getRateType("cost_per_qty").toString(), null).setLengthRanges(null, 14).setIntegrationAttributes("filterable,true|orderable,true|name,RateType"),
         new FieldDef(
            ID_RateSource,
            FLD_RateSource,
            "=taskrsrc.cost_per_qty_source_type",
            4011,
            FieldAccess.None,
            false,
            true,
            null,
            "RateSource").setDefaultValue(RateSource.getRateSource("st_rsrc").toString(), null).setLengthRanges(null, 24).setIntegrationAttributes("filterable,true|orderable,true|name,RateSource"),
         new FieldDef(
            ID_RateTypeTitle,
            FLD_RateTypeTitle,
            FLD_RateType,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ActualThisPeriodUnits,
            FLD_ActualThisPeriodUnits,
            "=taskrsrc.act_this_per_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualThisPeriodUnits|isActual,true"),
         new FieldDef(
            ID_ActualThisPeriodCost,
            FLD_ActualThisPeriodCost,
            "=taskrsrc.act_this_per_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,true|orderable,true|name,ActualThisPeriodCost|isActual,true"),
         new FieldDef(
            ID_ActivityActualStart,
            FLD_ActivityActualStart,
            "=task.act_start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_ActivityActualFinish,
            FLD_ActivityActualFinish,
            "=task.act_end_date",
            4016,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityActualFinish|access,ReadOnly"),
         new FieldDef(
            ID_ResourceAssignmentSpread,
            FLD_ResourceAssignmentSpread,
            FLD_ActivityId +
             "," + FLD_AssignmentId +
             "," + FLD_CalendarId +
             "," + FLD_ResourceId +
             "," + FLD_RoleId +
             "," + FLD_CurveId +
             "," + FLD_PlannedUnits +
             "," + FLD_ActualUnits +
             "," + FLD_ActualRegularUnits +
             "," + FLD_ActualOvertimeUnits +
             "," + FLD_RemainingUnits +
             "," + FLD_AtCompletionUnits +
             "," + FLD_PlannedCost +
             "," + FLD_ActualCost +
             "," + FLD_ActualRegularCost +
             "," + FLD_ActualOvertimeCost +
             "," + FLD_RemainingCost +
             "," + FLD_AtCompletionCost +
             "," + FLD_PlannedStart +
             "," + FLD_PlannedFinish +
             "," + FLD_PlannedDuration +
             "," + FLD_RemainingStart +
             "," + FLD_RemainingFinish +
             "," + FLD_RemainingDuration +
             "," + FLD_ActualStart +
             "," + FLD_ActualFinish +
             "," + FLD_RemainingLateStart +
             "," + FLD_RemainingLateFinish +
             "," + FLD_ProjectRemainingStart +
             "," + FLD_ActivityRemainingStart +
             "," + FLD_ActivityActualStart +
             "," + FLD_ActivityStatus +
             "," + FLD_ResourceTimesheetFlag +
             "," + FLD_ProjectDefaultCostPerQty +
             "," + FLD_CostPerQuantity +
             "," + FLD_RateType +
             "," + FLD_RateSource +
             "," + FLD_OvertimeFactor +
             "," + FLD_SuspendDate +
             "," + FLD_ResumeDate +
             "," + FLD_PlannedCurve +
             "," + FLD_ActualCurve +
             "," + FLD_RemainingCurve +
             "," + FLD_SyncUnitsFromCost,
            4022,
            FieldAccess.None,
            false,
            false,
            null,
            null).setSpreadInfo(SpreadType.Live, SpreadCategory.ByBase).setIntegrationAttributes("filterable,false|orderable,false|name,ResourceAssignmentSpread|spreadDefinition,AssignmentSpreadDef|primarySpread,true").setODS("exposed,false"),
         new FieldDef(
            ID_PeriodPerformanceSpread,
            FLD_PeriodPerformanceSpread,
            FLD_ActivityId +
             "," + FLD_AssignmentId +
             "," + FLD_CalendarId +
             "," + FLD_ResourceId +
             "," + FLD_RoleId +
             "," + FLD_ActualRegularUnits +
             "," + FLD_ActualOvertimeUnits +
             "," + FLD_ActualRegularCost +
             "," + FLD_ActualOvertimeCost +
             "," + FLD_PlannedStart +
             "," + FLD_PlannedFinish +
             "," + FLD_PlannedDuration +
             "," + FLD_RemainingStart +
             "," + FLD_RemainingFinish +
             "," + FLD_RemainingDuration +
             "," + FLD_ActualStart +
             "," + FLD_ActualFinish +
             "," + FLD_RemainingLateStart +
             "," + FLD_RemainingLateFinish +
             "," + FLD_ProjectRemainingStart +
             "," + FLD_RemainingCost +
             "," + FLD_RemainingUnits +
             "," + FLD_ActualThisPeriodCost +
             "," + FLD_ActualThisPeriodUnits +
             "," + FLD_ResourceAssignmentSpread,
            4022,
            FieldAccess.None,
            false,
            false,
            null,
            null).setSpreadInfo(SpreadType.Live, SpreadCategory.ByBase).setIntegrationAttributes("filterable,false|orderable,false|name,PeriodPerformanceSpread|spreadDefinition,AssignmentPeriodPerformanceSpreadDef|primarySpread,false|access,ReadOnly").setODS("exposed,false"),
         new FieldDef(
            ID_PendingActualOvertimeUnits,
            FLD_PendingActualOvertimeUnits,
            "=taskrsrc.pend_act_ot_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualOvertimeUnits|access,ReadOnly"),
         new FieldDef(
            ID_PendingActualRegularUnits,
            FLD_PendingActualRegularUnits,
            "=taskrsrc.pend_act_reg_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingActualRegularUnits|access,ReadOnly"),
         new FieldDef(
            ID_PendingPercentComplete,
            FLD_PendingPercentComplete,
            "=taskrsrc.pend_complete_pct",
            4012,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("filterable,true|orderable,true|name,PendingPercentComplete|isActual,true"),
         new FieldDef(
            ID_TotalPastPeriodUnits,
            FLD_TotalPastPeriodUnits,
            FLD_AssignmentId,
            4003,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodUnits"),
         new FieldDef(
            ID_TotalPastPeriodCost,
            FLD_TotalPastPeriodCost,
            FLD_AssignmentId,
            4002,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("filterable,false|orderable,false|name,TotalPastPeriodCost"),
         new FieldDef(
            ID_PastPeriodActualCount,
            FLD_PastPeriodActualCount,
            "=(select count(*) from trsrcfin where taskrsrc.taskrsrc_id = trsrcfin.taskrsrc_id)",
            4007,
            FieldAccess.ServerOnly,
            false,
            false,
            null,
            null),
         new FieldDef(
            ID_CreateDate,
            FLD_CreateDate,
            "=taskrsrc.create_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateDate,
            FLD_LastUpdateDate,
            "=taskrsrc.update_date",
            4001,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_CreateUser,
            FLD_CreateUser,
            "=taskrsrc.create_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
        new FieldDef(
            ID_LastUpdateUser,
            FLD_LastUpdateUser,
            "=taskrsrc.update_user",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
             ID_ProjectFlag,
             FLD_ProjectFlag,
             "=alias_projwbs.proj_node_flag",
             4010,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes("name,ProjectFlag|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
             ID_ProjectProjectFlag,
             FLD_ProjectProjectFlag,
             "=project.project_flag",
             4010,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes("name,ProjectProjectFlag|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
             ID_IsBaseline,
             FLD_IsBaseline,
             "=CASE WHEN project.orig_proj_id IS NULL THEN 'N' ELSE 'Y' END",
             4017,
             FieldAccess.ReadOnly,
             false,
             true,
             null,
             null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
             ID_OriginalProjectId,
             FLD_OriginalProjectId,
             "=project.orig_proj_id",
             1111,
             FieldAccess.None,
             false,
             false,
             null,
             null),
         new FieldDef(
             ID_IsTemplate,
             FLD_IsTemplate,
             "=CASE WHEN alias_projwbs.status_code = 'WS_Template' THEN 'Y' ELSE 'N' END",
             4017,
             FieldAccess.ReadOnly,
             false,
             true,
             null,
             null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
         new FieldDef(
             ID_IsRequested,
             FLD_IsRequested,
             "=CASE WHEN alias_projwbs.status_code = 'WS_Requested' THEN 'Y' ELSE 'N' END",
             4017,
             FieldAccess.ReadOnly,
             false,
             true,
             null,
             null),
         new FieldDef(
             ID_ProjectStatusCode,
             FLD_ProjectStatusCode,
             "=alias_projwbs.status_code",
             4011,
             FieldAccess.ReadOnly,
             false,
			 true,
             null,
             "ProjectStatusCode").setDefaultValue(ProjectStatusCode.getProjectStatusCode("ws_open").toString(), null).setLengthRanges(null, 20).setIntegrationAttributes("name,StatusCode|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|enumType,ProjectStatus"),
         new FieldDef(
             ID_HasManualCurve,
             FLD_HasManualCurve,
             "=CASE WHEN taskrsrc.curv_id = 9 THEN 'Y' ELSE 'N' END",
             4009,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setDefaultValue("false", null).setIntegrationAttributes("name,HasFutureBucketData|filterable,true|orderable,true|access,ReadOnly").setODS("exposed,false"),
         new FieldDef(
             ID_PendingFinished,
             FLD_PendingFinished,
             "=taskrsrc.ts_pend_act_end_flag",
             4009,
             FieldAccess.ServerOnly,
             false,
             false,
             null,
             null),
         new FieldDef(
             ID_PlannedCurve,
             FLD_PlannedCurve,
             "=taskrsrc.target_crv",
             4010,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes("name,PlannedCurve|filterable,true|orderable,true|exportable,true").setODS("exposed,false"),
         new FieldDef(
             ID_ActualCurve,
             FLD_ActualCurve,
             "=taskrsrc.actual_crv",
             4010,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes("name,ActualCurve|filterable,true|orderable,true|exportable,true").setODS("exposed,false"),
         new FieldDef(
             ID_RemainingCurve,
             FLD_RemainingCurve,
             "=taskrsrc.remain_crv",
             4010,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes("name,RemainingCurve|filterable,true|orderable,true|exportable,true").setODS("exposed,false"),
         new FieldDef(
             ID_PriorActualRegularUnits,
             FLD_PriorActualRegularUnits,
             "=taskrsrc.prior_ts_act_reg_qty",
             4003,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,PriorActualRegularUnits").setODS("exposed,false"),
         new FieldDef(
             ID_PriorActualOvertimeUnits,
             FLD_PriorActualOvertimeUnits,
             "=taskrsrc.prior_ts_act_ot_qty",
             4003,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,PriorActualOvertimeUnits").setODS("exposed,false"),
        new FieldDef(
             ID_MaxResourceUnitsPerTime,
             FLD_MaxResourceUnitsPerTime,
             FLD_ResourceId + "," + FLD_StartDate,
             4013,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_MaxRoleUnitsPerTime,
             FLD_MaxRoleUnitsPerTime,
             FLD_RoleId + "," + FLD_StartDate,
             4013,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ReviewRequired,
             FLD_ReviewRequired,
             "=task.control_updates_flag",
             4009,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setLengthRanges(null, 1).setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,ReviewRequired"),
        new FieldDef(
             ID_ActivityCodeTypeId,
             FLD_ActivityCodeTypeId,
             "=taskactv.actv_code_type_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ActivityCodeId,
             FLD_ActivityCodeId,
             "=taskactv.actv_code_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ResourceCodeTypeId,
             FLD_ResourceCodeTypeId,
             "=rsrcrcat.rsrc_catg_type_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_RoleCodeTypeId,
             FLD_RoleCodeTypeId,
             "=rolercat.role_catg_type_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ResourceAssignmentCodeTypeId,
             FLD_ResourceAssignmentCodeTypeId,
             "=asgnmntacat.asgnmnt_catg_type_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ResourceCodeId,
             FLD_ResourceCodeId,
             "=rsrcrcat.rsrc_catg_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_RoleCodeId,
             FLD_RoleCodeId,
             "=rolercat.role_catg_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_ResourceAssignmentCodeId,
             FLD_ResourceAssignmentCodeId,
             "=asgnmntacat.asgnmnt_catg_id",
             4006,
             FieldAccess.None,
             false,
             false,
             null,
             null),
        new FieldDef(
             ID_FPTypeActualUnits,
             FLD_FPTypeActualUnits,
             "=trsrcfin.act_qty",
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
             ID_FPTypeActualCost,
             FLD_FPTypeActualCost,
             "=trsrcfin.act_cost",
             4002,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(
             ID_AssigneeFlagged,
             FLD_AssigneeFlagged,
             "=taskrsrc.starred_flag",
             4009,
             FieldAccess.None,
             false,
             false,
             null,
             null).setIntegrationAttributes("filterable,true|name,IsActivityFlagged"),
         new FieldDef(
             ID_UnreadCommentCount,
             FLD_UnreadCommentCount,
             FLD_ActivityId,
             4007,
             FieldAccess.ReadOnly,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM,null).setIntegrationAttributes("name,UnreadCommentCount|filterable,false|orderable,false"),
        new FieldDef(
            ID_FinancialPeriodTmplName,
            FLD_FinancialPeriodTmplName,
            "=fintmpl.fintmpl_name",
            4010,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null).setLengthRanges(null, 255),
        new FieldDef(
            ID_FinancialPeriodTmplId,
            FLD_FinancialPeriodTmplId,
            "=project.fintmpl_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            true,
            null,
            null).setIntegrationAttributes("name,FinancialPeriodTmplId|filterable,true|orderable,true"),
        new FieldDef(
            ID_ActConstraintType,
            FLD_ActConstraintType,
            "=task.cstr_type",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 12),
        new FieldDef(
            ID_ActActualStart,
            FLD_ActActualStart,
            "=task.act_start_date",
            4015,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ActRemainingStart,
            FLD_ActRemainingStart,
            "=task.restart_date",
            4015,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ActActivityStatus,
            FLD_ActActivityStatus,
            "=task.status_code",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 12),
        new FieldDef(
            ID_ActConstraintType2,
            FLD_ActConstraintType2,
            "=task.cstr_type2",
            4010,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null).setLengthRanges(null, 12),
        new FieldDef(
            ID_ActExternalEarlyStartDate,
            FLD_ActExternalEarlyStartDate,
            "=task.external_early_start_date",
            4015,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ActActualFinish,
            FLD_ActActualFinish,
            "=task.act_end_date",
            4016,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ActRemainingFinish,
            FLD_ActRemainingFinish,
            "=task.reend_date",
            4016,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_ActExternalLateFinishDate,
            FLD_ActExternalLateFinishDate,
            "=task.external_late_end_date",
            4016,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_UseProjectBaselineForEV,
            FLD_UseProjectBaselineForEV,
            "=project.use_project_baseline_flag",
            4009,
            FieldAccess.None,
            false,
            true,
            null,
            null).setLengthRanges(null, 1),
        new FieldDef(
            ID_ProjectSummaryBLProjectId,
            FLD_ProjectSummaryBLProjectId,
            "=project.sum_base_proj_id",
            4006,
            FieldAccess.ReadOnly,
            false,
            false,
            null,
            null),          
        new FieldDef(
            ID_SchedulePercentComplete,
            FLD_SchedulePercentComplete,
            FLD_ActivityCommon,
            4012,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_PerformancePercentComplete,
            FLD_PerformancePercentComplete,
            FLD_ActivityCommon,
            4012,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_ActivityCommon,
            FLD_ActivityCommon,
            FLD_ActivityId,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_BLCalendarId,
            FLD_BLCalendarId,
            FLD_CalendarId + "," + FLD_BLCommon,
            4006,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1CalendarId,
            FLD_BL1CalendarId,
            FLD_CalendarId + "," + FLD_BLCommon,
            4006,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLCurveId,
            FLD_BLCurveId,
            FLD_CurveId + "," + FLD_BLCommon,
            4006,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1CurveId,
            FLD_BL1CurveId,
            FLD_CurveId + "," + FLD_BLCommon,
            4006,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLActualStart,
            FLD_BLActualStart,
            FLD_ActualStart + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null),
        new FieldDef(
            ID_BLActualFinish,
            FLD_BLActualFinish,
            FLD_ActualFinish + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAXNULL,null),
        new FieldDef(
            ID_BL1ActualStart,
            FLD_BL1ActualStart,
            FLD_ActualStart + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null),
        new FieldDef(
            ID_BL1ActualFinish,
            FLD_BL1ActualFinish,
            FLD_ActualFinish + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAXNULL,null),
        new FieldDef(
            ID_BLActualCost,
            FLD_BLActualCost,
            FLD_ActualCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLActualUnits,
            FLD_BLActualUnits,
            FLD_ActualUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1ActualCost,
            FLD_BL1ActualCost,
            FLD_ActualCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1ActualUnits,
            FLD_BL1ActualUnits,
            FLD_ActualUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLRemainingStart,
            FLD_BLRemainingStart,
            FLD_RemainingStart + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null),
        new FieldDef(
            ID_BLRemainingFinish,
            FLD_BLRemainingFinish,
            FLD_RemainingFinish + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAX,null),
        new FieldDef(
            ID_BL1RemainingStart,
            FLD_BL1RemainingStart,
            FLD_RemainingStart + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MIN,null),
        new FieldDef(
            ID_BL1RemainingFinish,
            FLD_BL1RemainingFinish,
            FLD_RemainingFinish + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.MAX,null),
        new FieldDef(
            ID_BLRemainingCost,
            FLD_BLRemainingCost,
            FLD_RemainingCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLRemainingUnits,
            FLD_BLRemainingUnits,
            FLD_RemainingUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLRemainingCurve,
            FLD_BLRemainingCurve,
            FLD_RemainingCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLStartDate,
            FLD_BLStartDate,
            FLD_StartDate + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLFinishDate,
            FLD_BLFinishDate,
            FLD_FinishDate + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1RemainingCost,
            FLD_BL1RemainingCost,
            FLD_RemainingCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1RemainingUnits,
            FLD_BL1RemainingUnits,
            FLD_RemainingUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.None,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1RemainingCurve,
            FLD_BL1RemainingCurve,
            FLD_RemainingCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1StartDate,
            FLD_BL1StartDate,
            FLD_StartDate + "," + FLD_BLCommon,
            4015,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1FinishDate,
            FLD_BL1FinishDate,
            FLD_FinishDate + "," + FLD_BLCommon,
            4016,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLPlannedCurve,
            FLD_BLPlannedCurve,
            FLD_PlannedCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1PlannedCurve,
            FLD_BL1PlannedCurve,
            FLD_PlannedCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLActualCurve,
            FLD_BLActualCurve,
            FLD_ActualCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1ActualCurve,
            FLD_BL1ActualCurve,
            FLD_ActualCurve + "," + FLD_BLCommon,
            4010,
            FieldAccess.None,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLPlannedUnits,
            FLD_BLPlannedUnits,
            FLD_PlannedUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1PlannedUnits,
            FLD_BL1PlannedUnits,
            FLD_PlannedUnits + "," + FLD_BLCommon,
            4003,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLPlannedCost,
            FLD_BLPlannedCost,
            FLD_PlannedCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BL1PlannedCost,
            FLD_BL1PlannedCost,
            FLD_PlannedCost + "," + FLD_BLCommon,
            4002,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null).setRollupInfo(FieldRollupType.SUM,null),
        new FieldDef(
            ID_BLActivityId,
            FLD_BLActivityId,
            FLD_BLCommon,
            4006,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1ActivityId,
            FLD_BL1ActivityId,
            FLD_BLCommon,
            4006,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BLCommon,
            FLD_BLCommon,
                FLD_ActivityId + "," +
				FLD_ActivityCode + "," +
                FLD_ProjectId + "," +
				FLD_ResourceId + "," +
				FLD_RoleId + "," +
                FLD_AccountId + "," +
				FLD_PricePerUnit + "," +
				FLD_ProjectSummaryBLProjectId + "," +
                FLD_PlannedStart + "," +
				FLD_PlannedFinish + "," +
				FLD_StartDate + "," +
				FLD_FinishDate + "," +
				FLD_PlannedCost + "," +
				FLD_PlannedDuration + "," +
				FLD_AtCompletionCost + "," +
				FLD_AtCompletionDuration + "," +
				FLD_CalendarId + "," +
				FLD_CurveId + "," +
				FLD_PlannedUnits + "," +
				FLD_ActualStart + "," +
				FLD_ActualFinish + "," +
				FLD_ActualCost + "," +
				FLD_ActualUnits + "," +
				FLD_RemainingStart + "," +
				FLD_RemainingCost + "," +
				FLD_RemainingUnits + "," +
				FLD_RemainingFinish + "," +
				FLD_RemainingCurve + "," +
				FLD_PlannedCurve + "," +
				FLD_ActualCurve + "," +
				FLD_UseProjectBaselineForEV,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(
            ID_BLAssignmentId,
            FLD_BLAssignmentId,
            FLD_BLCommon,
            4006,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
            ID_BL1AssignmentId,
            FLD_BL1AssignmentId,
            FLD_BLCommon,
            4006,
            FieldAccess.ReadOnly,
            true,
            false,
            null,
            null),
        new FieldDef(
             ID_BudgetAtCompletionUnits,
             FLD_BudgetAtCompletionUnits,
             FLD_BLPlannedUnits +
                 "," + FLD_BL1PlannedUnits +
                 "," + FLD_UseProjectBaselineForEV,
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,BudgetAtCompletionUnits|filterable,false|orderable,false"),
         new FieldDef(
             ID_BudgetAtCompletionCosts,
             FLD_BudgetAtCompletionCosts,
             FLD_BLPlannedCost +
                 "," + FLD_BL1PlannedCost +
                 "," + FLD_UseProjectBaselineForEV,
             4002,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,BudgetAtCompletionCosts|filterable,false|orderable,false"),
         new FieldDef(
             ID_EarnedValueUnits,
             FLD_EarnedValueUnits,
             FLD_BLPlannedUnits +
                 "," + FLD_BL1PlannedUnits +
                 "," + FLD_UseProjectBaselineForEV +
                 "," + FLD_PerformancePercentComplete,
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
         new FieldDef(
             ID_EarnedValueCosts,
             FLD_EarnedValueCosts,
             FLD_BLPlannedCost +
                 "," + FLD_BL1PlannedCost +
                 "," + FLD_UseProjectBaselineForEV +
                 "," + FLD_PerformancePercentComplete,
             4002,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
         new FieldDef(
             ID_DataDate,
             FLD_DataDate,
             FLD_ActivityCommon,
             4015,
             FieldAccess.ReadOnly,
             true,
             false,
             null,
             null),
         new FieldDef(
             ID_PlannedValueUnits,
             FLD_PlannedValueUnits,
             FLD_ActivityId +
                 "," + FLD_ActivityCode +
                 "," + FLD_ProjectId +
                 "," + FLD_ResourceId +
                 "," + FLD_RoleId +
                 "," + FLD_AccountId +
                 "," + FLD_PricePerUnit +
                 "," + FLD_ActivityStatus +
                 "," + FLD_ResourceType +
                 "," + FLD_SuspendDate +
                 "," + FLD_ResumeDate +
                 "," + FLD_BLPlannedUnits +
                 "," + FLD_BL1PlannedUnits +
                 "," + FLD_SchedulePercentComplete +
                 "," + FLD_DataDate +
                 "," + FLD_BLActivityId +
                 "," + FLD_BL1ActivityId +
                 "," + FLD_BLStartDate +
                 "," + FLD_BL1StartDate +
                 "," + FLD_BLFinishDate +
                 "," + FLD_BL1FinishDate +
                 "," + FLD_BLCalendarId +
                 "," + FLD_BL1CalendarId +
                 "," + FLD_BLCurveId +
                 "," + FLD_BL1CurveId +
                 "," + FLD_BLActualStart +
                 "," + FLD_BL1ActualStart +
                 "," + FLD_BLActualFinish +
                 "," + FLD_BL1ActualFinish +
                 "," + FLD_BLActualUnits +
                 "," + FLD_BL1ActualUnits +
                 "," + FLD_BLRemainingStart +
                 "," + FLD_BL1RemainingStart +
                 "," + FLD_BLRemainingUnits +
                 "," + FLD_BL1RemainingUnits +
                 "," + FLD_BLRemainingFinish +
                 "," + FLD_BL1RemainingFinish +
                 "," + FLD_BLRemainingCurve +
                 "," + FLD_BL1RemainingCurve +
                 "," + FLD_BLPlannedCurve +
                 "," + FLD_BL1PlannedCurve +
                 "," + FLD_BLActualCurve +
                 "," + FLD_BL1ActualCurve +
                 "," + FLD_UseProjectBaselineForEV,
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
         new FieldDef(
             ID_PlannedValueCosts,
             FLD_PlannedValueCosts,
             FLD_ActivityId +
                 "," + FLD_ActivityStatus +
                 "," + FLD_SuspendDate +
                 "," + FLD_ResumeDate +
                 "," + FLD_ProjectId +
                 "," + FLD_BLPlannedCost +
                 "," + FLD_BL1PlannedCost +
                 "," + FLD_SchedulePercentComplete +
                 "," + FLD_DataDate +
                 "," + FLD_BLActivityId +
                 "," + FLD_BL1ActivityId +
                 "," + FLD_BLStartDate +
                 "," + FLD_BL1StartDate +
                 "," + FLD_BLFinishDate +
                 "," + FLD_BL1FinishDate +
                 "," + FLD_BLCalendarId +
                 "," + FLD_BL1CalendarId +
                 "," + FLD_BLCurveId +
                 "," + FLD_BL1CurveId +
                 "," + FLD_BLActualStart +
                 "," + FLD_BL1ActualStart +
                 "," + FLD_BLActualFinish +
                 "," + FLD_BL1ActualFinish +
                 "," + FLD_BLActualCost +
                 "," + FLD_BL1ActualCost +
                 "," + FLD_BLRemainingStart +
                 "," + FLD_BL1RemainingStart +
                 "," + FLD_BLRemainingCost +
                 "," + FLD_BL1RemainingCost +
                 "," + FLD_BLRemainingFinish +
                 "," + FLD_BL1RemainingFinish +
                 "," + FLD_BLRemainingCurve +
                 "," + FLD_BL1RemainingCurve +
                 "," + FLD_BLPlannedCurve +
                 "," + FLD_BL1PlannedCurve +
                 "," + FLD_BLActualCurve +
                 "," + FLD_BL1ActualCurve +
                 "," + FLD_UseProjectBaselineForEV,
             4002,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null),
         new FieldDef(
             ID_SchedulePerfIndexUnits,
             FLD_SchedulePerfIndexUnits,
             FLD_ActivityId + "," + FLD_EarnedValueUnits + "," + FLD_PlannedValueUnits,
             4020,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueUnits + "," + FLD_PlannedValueUnits),
         new FieldDef(
             ID_SchedulePerfIndexCosts,
             FLD_SchedulePerfIndexCosts,
             FLD_ActivityId + "," + FLD_EarnedValueCosts + "," + FLD_PlannedValueCosts,
             4020,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCosts + "," + FLD_PlannedValueCosts),
         new FieldDef(
             ID_CostPerformanceIndexUnits,
             FLD_CostPerformanceIndexUnits,
             FLD_ActivityId + "," + FLD_EarnedValueUnits + "," + FLD_ActualUnits,
             4020,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueUnits + "," + FLD_ActualUnits),
         new FieldDef(
             ID_CostPerformanceIndexCosts,
             FLD_CostPerformanceIndexCosts,
             FLD_ActivityId + "," + FLD_EarnedValueCosts + "," + FLD_ActualCost,
             4020,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.CALC, FLD_EarnedValueCosts + "," + FLD_ActualCost),
         new FieldDef(
             ID_EarnedValueETCUserValue,
             FLD_EarnedValueETCUserValue,
             "=projwbs.ev_etc_user_value",
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null),
         new FieldDef(
             ID_EarnedValueETCComputeType,
             FLD_EarnedValueETCComputeType,
             "=projwbs.ev_etc_compute_type",
             4011,
             FieldAccess.None,
             false,
             false,
             null,
             "EarnedValueETCComputeType").setLengthRanges(null, 20),
         new FieldDef(
             ID_EstimateToCompletionUnits,
             FLD_EstimateToCompletionUnits,
             FLD_ActivityId +
                 "," + FLD_EarnedValueETCComputeType +
                 "," + FLD_CostPerformanceIndexUnits +
                 "," + FLD_SchedulePerfIndexUnits +
                 "," + FLD_EarnedValueETCUserValue +
                 "," + FLD_RemainingUnits +
                 "," + FLD_BLPlannedUnits +
                 "," + FLD_BL1PlannedUnits +
                 "," + FLD_EarnedValueUnits +
                 "," + FLD_UseProjectBaselineForEV,
             4003,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|name,EstimateToCompletionUnits|access,ReadOnly"),
         new FieldDef(
             ID_EstimateToCompletionCosts,
             FLD_EstimateToCompletionCosts,
             FLD_ActivityId +
                 "," + FLD_UseProjectBaselineForEV +
                 "," + FLD_EarnedValueETCComputeType +
                 "," + FLD_CostPerformanceIndexCosts +
                 "," + FLD_SchedulePerfIndexCosts +
                 "," + FLD_EarnedValueETCUserValue +
                 "," + FLD_RemainingCost +
                 "," + FLD_BLPlannedCost +
                 "," + FLD_BL1PlannedCost +
                 "," + FLD_EarnedValueCosts,
             4002,
             FieldAccess.None,
             false,
             false,
             null,
             null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("exposed,true|filterable,false|orderable,false|access,ReadOnly|name,EstimateToCompletionCosts")

    };

    /**
     * Search index fields: the project name and the financial period template name and id. The
     * array is static and not final, and getSearchIndices returns this array itself, so a caller
     * who writes into it changes it for every user of the definition.
     */
    private static String[] SearchIndexFields =  new String[]
        { FLD_ProjectName, FLD_FinancialPeriodTmplName, FLD_FinancialPeriodTmplId };

    /**
     * No search display field is configured, so getSearchDisplayField returns null and callers
     * must handle that.
     */
    private static String SearchDisplayField =  null;

    /**
     * Empty array, so getSearchStoredFields returns a zero-length array rather than null.
     */
    private static String[] SearchStoredFields =  new String[]
        { };

    /* field ids indexed by field name and by alias */
    private static final Map<String, Integer> FieldIdsByName = buildFieldIdsByName(FieldDefs);
    /**
     * Both lookup maps are built from FieldDefs during class initialization. Java runs static
     * initializers top to bottom, so FieldDefs, the maps and the other arrays already exist when
     * ASSIGNMENT_DEF is constructed just after this. Moving the singleton above them would pass
     * nulls to the base constructor.
     */
    private static final Map<String, Integer> FieldIdsByAlias = buildFieldIdsByAlias(FieldDefs);
    
    /** reference to the Singleton instance of this definition */
    public static final AssignmentDef ASSIGNMENT_DEF = new AssignmentDef();

    /**
     * Unconditionally reports the definition as global.
     */
    @Override
    public boolean isGlobal() {
        return true;
    }
    
    /**
     * Returns the one instance created during class initialization, the same object as
     * ASSIGNMENT_DEF.
     */
    public static AssignmentDef getInstance()
    {
        return ASSIGNMENT_DEF;
    }    

    /**
     * private constructor to limit class instances, internal users should call
     * getInstance()
     */
    private AssignmentDef()
    {
        // Hands all static metadata to the base class: the three names, the primary table and
        // database, the primary and alternate keys, the field array with both lookup maps, the
        // joins, the key field names, the null parent key and the null parent name, plus the
        // literal "Activity".
        super(ASSIGNMENT_BO_NAME,
                ASSIGNMENT_SERVER_BO_NAME,
                ASSIGNMENT_INTEGRATION_BO_NAME,
                PrimaryTableName,
                DatabaseName,
                true,
                true,
                PrimaryKeyIds, AlternateKeyIds,
                -1, -1,
                FieldDefs, FieldIdsByName, FieldIdsByAlias, JoinedObjects, 
                KeyFieldNames,
                ParentKeyField, 
                true,
                "Activity",
                ParentBoName);
                
    }

    // return string representation
    @Override
    public String toString()
    {
        // Fixed text naming the object; it does not vary per instance.
        return "BusinessObjectDef[Assignment]";
    }

    /**
     * Creation is allowed unconditionally.
     */
    @Override
    public boolean canCreate()
    {
     
        return true;
    }

    /**
     * Returns the shared static array, not a copy.
     */
    @Override
    public String[] getSearchIndices()
    {
        return SearchIndexFields;
    }
    
    /**
     * Returns null, because no display field is configured.
     */
    @Override
    public String getSearchDisplayField()
    {
        return SearchDisplayField;
    }
    
    /**
     * Returns the shared empty array.
     */
    @Override
    public String[] getSearchStoredFields()
    {
        return SearchStoredFields;
    }
}
