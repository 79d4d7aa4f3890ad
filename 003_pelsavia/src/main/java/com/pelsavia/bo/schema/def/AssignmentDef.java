/*
 * Declares, as fixed data, how the Assignment business object maps onto the taskrsrc table and the
 * tables joined to it. Each field has an ID_ index constant and an FLD_ name constant. Its
 * FieldDef entry gives either a column expression starting with "=" or a comma list of other
 * fields it is derived from, plus defaults, ranges, rollup, cost type, update group and
 * integration attributes. The JoinedObjectDef array supplies the join conditions that those column
 * expressions rely on. Static initialisers, which run in textual order, build the name-to-index
 * maps and the cost-field set from the array, create the single instance and register the object's
 * flex tables.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.AssignmentProficiency;
import com.pelsavia.enm.RateSource;
import com.pelsavia.enm.RateType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.enm.UDFBusinessObjectType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hard-coded definition of the 'Assignment' business object (integration name
 * 'ResourceAssignment'), backed by the taskrsrc table.
 */
public class AssignmentDef extends StaticBusinessObjectDef {
	/**
	 * Fixed serialization version id; changing it stops instances serialized under the old value
	 * from being read back, because Java rejects a stream whose id differs.
	 */
	private static final long serialVersionUID = 78865935L;

	/**
	 * Internal object name. It is the owner name in every JoinedObjectDef below, and its
	 * upper-cased form "ASSIGNMENT" is one of the flex keys registered in the second static block.
	 */
	public static final String ASSIGNMENT_BO_NAME = "Assignment";
	/**
	 * Server name passed to the superclass and printed by toString; it holds the same text as the
	 * internal name.
	 */
	public static final String ASSIGNMENT_SERVER_BO_NAME = "Assignment";
	/**
	 * Name under which the object is exposed to integration, which differs from the internal name
	 * "Assignment".
	 */
	public static final String ASSIGNMENT_INTEGRATION_BO_NAME = "ResourceAssignment";
	/**
	 * Base table of the object. Column expressions in the field array read it through the
	 * "taskrsrc." prefix. Every join condition has a taskrsrc column on one side, except the
	 * portfolio join and the first condition of the resource-calendar join.
	 */
	private static final String ASSIGNMENT_TABLE_NAME = "taskrsrc";

	/**
	 * Passed as the object-level ODS argument of the superclass constructor; individual fields set
	 * their own ODS attributes through setODS, for example "exposed,false" on Guid and the curve
	 * fields.
	 */
	private static final String ASSIGNMENT_ODS_ATTR = null;

	/**
	 * Allows user-defined fields on assignments; the second static block registers the flex-table
	 * prefix and map this relies on.
	 */
	private static final boolean ASSIGNMENT_CAN_HAVE_UDF = true;
	/**
	 * Enables events for the object. Separately, ObjectId, ActivityObjectId, ProjectObjectId,
	 * ResourceObjectId, RoleObjectId and CostAccountObjectId carry "supportsEventing,true" in
	 * their integration attributes.
	 */
	private static final boolean ASSIGNMENT_SUPPORTS_EVENTS = true;
	/**
	 * Event group handed to the superclass; assignments are grouped under "Activity" rather than
	 * under their own name.
	 */
	private static final String ASSIGNMENT_EVENT_GROUP = "Activity";

	/**
	 * Passed as the last constructor argument; the definition supplies CalendarId (index 23),
	 * which picks between the activity and resource calendars.
	 */
	private static final boolean ASSIGNMENT_REQUIRES_CALENDAR = true;
	/**
	 * Passed to the superclass as the update-rules switch; many editable fields below also join
	 * the "assignmentsGroup" update group.
	 */
	private static final boolean ASSIGNMENT_USE_NEW_UPDATE_RULES = true;

	// Field indexes.
    public static final int ID_CBSCode = 199;
    /**
     * Index of the last array entry, which reads taskrsrc.cbs_id. Entry 199 (CBSCode) is derived
     * from it, and its input list is built by concatenating FLD_CBSId, "," and FLD_ProjectId into
     * "CBSId,ProjectId".
     */
    public static final int ID_CBSId = 200;
	/**
	 * Each ID_ constant equals both the first FieldDef argument and that entry's position in
	 * ASSIGNMENT_FIELDS_DEF, running from 0 to 200 without gaps. A new field therefore takes index
	 * 201, goes at the end of the array and gets a matching ID_/FLD_ pair. PortfolioId reads
	 * prpfolio, which only the portfolio join reaches.
	 */
	public static final int ID_PortfolioId = 0;
	public static final String FLD_PortfolioId = "PortfolioId";

	/**
	 * Primary key (ASSIGNMENT_PK_FIELD is 1), read from taskrsrc.taskrsrc_id and exposed to
	 * integration as ObjectId. Derived fields such as ProjectDefaults, TotalPastPeriodCost,
	 * AssignmentHasTimesheets and HasPastPeriodActuals list it as an input.
	 */
	public static final int ID_AssignmentId = 1;
	public static final String FLD_AssignmentId = "AssignmentId";

	/**
	 * ActivityId is the only field in ASSIGNMENT_REQ_FOR_CREATE and is the local side of the task
	 * join. Integration calls it ActivityObjectId, while the integration name ActivityId belongs
	 * to ActivityCode (index 30), so the two name sets must not be mixed up.
	 */
	public static final int ID_ActivityId = 2;
	public static final String FLD_ActivityId = "ActivityId";

	/**
	 * Reads taskrsrc.proj_id and is ReadOnly to integration as ProjectObjectId. The project code
	 * is ProjectIdName (index 12), which integration exposes under the name ProjectId.
	 */
	public static final int ID_ProjectId = 3;
	public static final String FLD_ProjectId = "ProjectId";

	/**
	 * Local side of the outer join to co_currency that feeds CurrName and CurrencyCode; it is also
	 * one of the ten inputs of PricePerTime.
	 */
	public static final int ID_CurrencyId = 4;
	public static final String FLD_CurrencyId = "CurrencyId";

	public static final int ID_CurrName = 5;
	public static final String FLD_CurrName = "CurrName";

	public static final int ID_CurrencyCode = 6;
	public static final String FLD_CurrencyCode = "CurrencyCode";

	/**
	 * Read from co_project_wbs.project_curr_id, so it depends on the Project join keyed on
	 * taskrsrc.proj_id.
	 */
	public static final int ID_ProjectCurrencyId = 7;
	public static final String FLD_ProjectCurrencyId = "ProjectCurrencyId";

	public static final int ID_ProjectName = 8;
	public static final String FLD_ProjectName = "ProjectName";

	/**
	 * Local side of the outer join to rsrccurv, which supplies CurveName (index 10, at most 60
	 * characters); integration exposes it as ResourceCurveObjectId.
	 */
	public static final int ID_CurveId = 9;
	public static final String FLD_CurveId = "CurveId";

	public static final int ID_CurveName = 10;
	public static final String FLD_CurveName = "CurveName";

	/**
	 * Read from rsrchour.ts_id; the rsrchour join is keyed on the resource and marked "n" rather
	 * than "1".
	 */
	public static final int ID_TimeSheetId = 11;
	public static final String FLD_TimeSheetId = "TimeSheetId";

	public static final int ID_ProjectIdName = 12;
	public static final String FLD_ProjectIdName = "ProjectIdName";

	/**
	 * Shared key for the rsrc, rsrchour, rsrcrcat and resource-calendar joins, each of which names
	 * index 13. Several derived fields, such as UnitAbbrev, PricePerTime and
	 * MaxResourceUnitsPerTime, list it as an input.
	 */
	public static final int ID_ResourceId = 13;
	public static final String FLD_ResourceId = "ResourceId";

	public static final int ID_ResourceCurrencyId = 14;
	public static final String FLD_ResourceCurrencyId = "ResourceCurrencyId";

	public static final int ID_ParentResourceId = 15;
	public static final String FLD_ParentResourceId = "ParentResourceId";

	/**
	 * Read from task.rsrc_id and compared with ResourceId by the derived PrimaryResourceFlag
	 * (index 20).
	 */
	public static final int ID_ActivityResourceId = 16;
	public static final String FLD_ActivityResourceId = "ActivityResourceId";

	/**
	 * ReadOnly copy of rsrc.active_flag, exposed to integration as IsActive.
	 */
	public static final int ID_Active = 17;
	public static final String FLD_Active = "Active";

	/**
	 * AssignedBy reads taskrsrc.create_user, the same column as CreateUser (index 176), and
	 * AssignedDate reads taskrsrc.create_date, the same column as CreateDate (index 174).
	 */
	public static final int ID_AssignedBy = 18;
	public static final String FLD_AssignedBy = "AssignedBy";

	public static final int ID_AssignedDate = 19;
	public static final String FLD_AssignedDate = "AssignedDate";

	/**
	 * No column of its own: derived from ResourceId and ActivityResourceId, defaults to "false",
	 * and is exposed as IsPrimaryResource with filtering and ordering turned off.
	 */
	public static final int ID_PrimaryResourceFlag = 20;
	public static final String FLD_PrimaryResourceFlag = "PrimaryResourceFlag";

	/**
	 * ActivityCalendarId (task.clndr_id) and ResourceCalendarId (rsrc.clndr_id) are the two
	 * columns that CalendarId's CASE chooses between.
	 */
	public static final int ID_ActivityCalendarId = 21;
	public static final String FLD_ActivityCalendarId = "ActivityCalendarId";

	public static final int ID_ResourceCalendarId = 22;
	public static final String FLD_ResourceCalendarId = "ResourceCalendarId";

	/**
	 * The CASE takes rsrc.clndr_id only when task.task_type is 'TT_Rsrc' and the assignment has a
	 * resource. For example, a 'TT_Rsrc' activity with rsrc_id set uses the resource calendar,
	 * while the same activity with no resource, or any other task type, falls back to
	 * task.clndr_id.
	 */
	public static final int ID_CalendarId = 23;
	public static final String FLD_CalendarId = "CalendarId";

	/**
	 * Derived from CalendarId and exposed to integration without filtering or ordering, unlike
	 * ResourceCalendarName, which reads co_calendar.clndr_name directly and is filterable.
	 */
	public static final int ID_CalendarName = 24;
	public static final String FLD_CalendarName = "CalendarName";

	/**
	 * co_calendar is reached only through the resource-calendar join, which repeats the
	 * taskrsrc-to-rsrc condition so that rsrc.clndr_id is available for the calendar match.
	 */
	public static final int ID_ResourceCalendarName = 25;
	public static final String FLD_ResourceCalendarName = "ResourceCalendarName";

	/**
	 * Local side of the outer join to roles (index 26 in that join); exposed as RoleObjectId and
	 * referring to Role.
	 */
	public static final int ID_RoleId = 26;
	public static final String FLD_RoleId = "RoleId";

	public static final int ID_RoleName = 27;
	public static final String FLD_RoleName = "RoleName";

	public static final int ID_RoleShortName = 28;
	public static final String FLD_RoleShortName = "RoleShortName";

	/**
	 * Built by decode: the NVL branch yields NULL when the short name is missing, otherwise it
	 * joins the short name and name with " - ". For example, short name "PM" and name "Project
	 * Manager" give "PM - Project Manager", within the 200-character limit.
	 */
	public static final int ID_RoleIDName = 29;
	public static final String FLD_RoleIDName = "RoleIDName";

	/**
	 * Reads task.task_code (at most 20 characters) but is exposed to integration under the name
	 * ActivityId.
	 */
	public static final int ID_ActivityCode = 30;
	public static final String FLD_ActivityCode = "ActivityCode";

	/**
	 * Reads rsrc.rsrc_short_name but is exposed to integration under the name ResourceId; the
	 * resource key itself is ResourceObjectId.
	 */
	public static final int ID_ResourceShortName = 31;
	public static final String FLD_ResourceShortName = "ResourceShortName";

	public static final int ID_ActivityName = 32;
	public static final String FLD_ActivityName = "ActivityName";

	/**
	 * Enum-typed field named "ActivityStatus" reading task.status_code. The sort fields below
	 * branch on its 'TK_Active' and 'TK_Complete' values, and ActualDuration, RemainingLag and the
	 * assignment spread list it as an input.
	 */
	public static final int ID_ActivityStatus = 33;
	public static final String FLD_ActivityStatus = "ActivityStatus";

	public static final int ID_AutoComputeActualFlag = 34;
	public static final String FLD_AutoComputeActualFlag = "AutoComputeActualFlag";

	/**
	 * ReadOnly enum field over task.duration_type, limited to 12 characters.
	 */
	public static final int ID_DurationType = 35;
	public static final String FLD_DurationType = "DurationType";

	public static final int ID_ActivityRemainingStart = 36;
	public static final String FLD_ActivityRemainingStart = "ActivityRemainingStart";

	/**
	 * ProjectPlannedStart and ProjectLastRecalcDate come from co_project_wbs and are the two
	 * inputs of the derived ProjectRemainingStart (index 39).
	 */
	public static final int ID_ProjectPlannedStart = 37;
	public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";

	public static final int ID_ProjectLastRecalcDate = 38;
	public static final String FLD_ProjectLastRecalcDate = "ProjectLastRecalcDate";

	/**
	 * Derived from ProjectLastRecalcDate and ProjectPlannedStart; ActualDuration, RemainingLag and
	 * both spread fields list it among their inputs.
	 */
	public static final int ID_ProjectRemainingStart = 39;
	public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";

	/**
	 * SuspendDate and ResumeDate are ReadOnly task columns that feed ActualDuration, RemainingLag
	 * and ResourceAssignmentSpread.
	 */
	public static final int ID_SuspendDate = 40;
	public static final String FLD_SuspendDate = "SuspendDate";

	public static final int ID_ResumeDate = 41;
	public static final String FLD_ResumeDate = "ResumeDate";

	/**
	 * Reads taskrsrc.target_start_date, rolls up with MIN and is marked notNull for integration as
	 * PlannedStartDate.
	 */
	public static final int ID_PlannedStart = 42;
	public static final String FLD_PlannedStart = "PlannedStart";

	/**
	 * Reads taskrsrc.target_end_date, rolls up with MAXNULL rather than the plain MAX used by
	 * RemainingFinish, and is marked notNull for integration.
	 */
	public static final int ID_PlannedFinish = 43;
	public static final String FLD_PlannedFinish = "PlannedFinish";

	/**
	 * Defaults to "0" and rolls up as SUM; it is one of the inputs of PlannedDuration and of
	 * ResourceAssignmentSpread.
	 */
	public static final int ID_PlannedUnits = 44;
	public static final String FLD_PlannedUnits = "PlannedUnits";

	/**
	 * Defaults to "1", so a new assignment starts with one unit per time period unless a value is
	 * given.
	 */
	public static final int ID_PlannedUnitsPerTime = 45;
	public static final String FLD_PlannedUnitsPerTime = "PlannedUnitsPerTime";

	/**
	 * Has no column: derived from PlannedUnits, PlannedUnitsPerTime, PlannedStart, PlannedFinish
	 * and CalendarId. It has a lower bound of 0, defaults to "0", and rolls up with CALC over
	 * "PlannedStart, PlannedFinish" instead of SUM.
	 */
	public static final int ID_PlannedDuration = 46;
	public static final String FLD_PlannedDuration = "PlannedDuration";

	/**
	 * Reads taskrsrc.target_lag_drtn_hr_cnt, with a lower bound of 0 and a default of "0".
	 */
	public static final int ID_PlannedLag = 47;
	public static final String FLD_PlannedLag = "PlannedLag";

	/**
	 * Read from taskrsrc.pend_remain_qty, summed in rollups and flagged isActual for integration
	 * as PendingRemainingUnits.
	 */
	public static final int ID_PendingRemaining = 48;
	public static final String FLD_PendingRemaining = "PendingRemaining";

	/**
	 * Each cost quantity comes as four entries. The base one carries CostType.Base and the
	 * integration name, and the P, D and A suffixes carry Project, Detail and Activity cost types.
	 * This pattern repeats for the staffed, unstaffed, actual, remaining, at-completion,
	 * this-period and past-period costs.
	 */
	public static final int ID_PlannedCost = 49;
	public static final String FLD_PlannedCost = "PlannedCost";

	public static final int ID_PlannedCostP = 50;
	public static final String FLD_PlannedCostP = "PlannedCostP";

	public static final int ID_PlannedCostD = 51;
	public static final String FLD_PlannedCostD = "PlannedCostD";

	public static final int ID_PlannedCostA = 52;
	public static final String FLD_PlannedCostA = "PlannedCostA";

	/**
	 * Reads taskrsrc.act_start_date with MIN rollup; it feeds StartDate, ActualDuration,
	 * RemainingLag and both spreads.
	 */
	public static final int ID_ActualStart = 53;
	public static final String FLD_ActualStart = "ActualStart";

	/**
	 * StartDate is derived from ActualStart and RemainingStart, and FinishDate from ActualFinish
	 * and RemainingFinish. Neither is filterable in integration; PricePerTime and
	 * MaxResource/MaxRoleUnitsPerTime use StartDate as an input.
	 */
	public static final int ID_StartDate = 54;
	public static final String FLD_StartDate = "StartDate";

	public static final int ID_FinishDate = 55;
	public static final String FLD_FinishDate = "FinishDate";

	/**
	 * ActivityStartDate and ActivityFinishDate both derive from ActivityDates, a ServerOnly field
	 * that is itself derived from ActivityId. They are two of the seven entries whose sixth
	 * constructor argument is true, all of which derive from a single intermediate field.
	 */
	public static final int ID_ActivityStartDate = 56;
	public static final String FLD_ActivityStartDate = "ActivityStartDate";

	public static final int ID_ActivityFinishDate = 57;
	public static final String FLD_ActivityFinishDate = "ActivityFinishDate";

	public static final int ID_ActivityDates = 58;
	public static final String FLD_ActivityDates = "ActivityDates";

	/**
	 * Chooses the sort date by activity status. For 'TK_Active' or 'TK_Complete' it uses
	 * taskrsrc.act_start_date, and for any other status taskrsrc.restart_date. An assignment on an
	 * activity that has not started therefore sorts by its remaining start.
	 */
	public static final int ID_SortByStartDate = 59;
	public static final String FLD_SortByStartDate = "SortByStartDate";

	/**
	 * Uses taskrsrc.act_end_date only when the status is 'TK_Complete'; an active assignment still
	 * sorts by taskrsrc.reend_date because it has no actual finish yet.
	 */
	public static final int ID_SortByFinishDate = 60;
	public static final String FLD_SortByFinishDate = "SortByFinishDate";

	/**
	 * ReadOnly and defaulting to "0", derived from eight fields: activity status, calendar,
	 * project remaining start, actual start and finish, suspend and resume dates, and remaining
	 * start.
	 */
	public static final int ID_ActualDuration = 61;
	public static final String FLD_ActualDuration = "ActualDuration";

	/**
	 * Derived from ActualDuration and RemainingDuration, both durations held by this definition;
	 * ReadOnly with a default of "0".
	 */
	public static final int ID_AtCompletionDuration = 62;
	public static final String FLD_AtCompletionDuration = "AtCompletionDuration";

	/**
	 * Staffed and unstaffed remaining units split taskrsrc.remain_qty on whether rsrc_id is null.
	 * For example, remain_qty 40 with a resource gives staffed 40 and unstaffed 0, and without a
	 * resource gives staffed 0 and unstaffed 40, so the pair always adds up to RemainingUnits.
	 */
	public static final int ID_StaffedRemainingUnits = 63;
	public static final String FLD_StaffedRemainingUnits = "StaffedRemainingUnits";

	/**
	 * Unlike the staffed units, which are computed in SQL, the staffed costs are read from their
	 * own stored taskrsrc columns.
	 */
	public static final int ID_StaffedRemainingCost = 64;
	public static final String FLD_StaffedRemainingCost = "StaffedRemainingCost";

	public static final int ID_StaffedRemainingCostP = 65;
	public static final String FLD_StaffedRemainingCostP = "StaffedRemainingCostP";

	public static final int ID_StaffedRemainingCostD = 66;
	public static final String FLD_StaffedRemainingCostD = "StaffedRemainingCostD";

	public static final int ID_StaffedRemainingCostA = 67;
	public static final String FLD_StaffedRemainingCostA = "StaffedRemainingCostA";

	/**
	 * Counterpart of StaffedRemainingUnits: the same decode with the branches swapped, ReadOnly,
	 * default "0" and SUM rollup.
	 */
	public static final int ID_UnstaffedRemainingUnits = 68;
	public static final String FLD_UnstaffedRemainingUnits = "UnstaffedRemainingUnits";

	public static final int ID_UnstaffedRemainingCost = 69;
	public static final String FLD_UnstaffedRemainingCost = "UnstaffedRemainingCost";

	public static final int ID_UnstaffedRemainingCostP = 70;
	public static final String FLD_UnstaffedRemainingCostP = "UnstaffedRemainingCostP";

	public static final int ID_UnstaffedRemainingCostD = 71;
	public static final String FLD_UnstaffedRemainingCostD = "UnstaffedRemainingCostD";

	public static final int ID_UnstaffedRemainingCostA = 72;
	public static final String FLD_UnstaffedRemainingCostA = "UnstaffedRemainingCostA";

	public static final int ID_ActualFinish = 73;
	public static final String FLD_ActualFinish = "ActualFinish";

	/**
	 * Regular and overtime actual units are stored separately and both default to "0"; ActualUnits
	 * below is computed from the two columns rather than stored.
	 */
	public static final int ID_ActualRegularUnits = 74;
	public static final String FLD_ActualRegularUnits = "ActualRegularUnits";

	public static final int ID_ActualOvertimeUnits = 75;
	public static final String FLD_ActualOvertimeUnits = "ActualOvertimeUnits";

	/**
	 * Computes act_reg_qty + act_ot_qty in SQL, so 30 regular and 5 overtime units read as 35. It
	 * feeds UnitPercentComplete, AssignmentHasActuals and the assignment spread.
	 */
	public static final int ID_ActualUnits = 76;
	public static final String FLD_ActualUnits = "ActualUnits";

	/**
	 * Stored regular actual cost with its P, D and A variants; only the base entry belongs to the
	 * update group and carries integration attributes.
	 */
	public static final int ID_ActualRegularCost = 77;
	public static final String FLD_ActualRegularCost = "ActualRegularCost";

	public static final int ID_ActualRegularCostP = 78;
	public static final String FLD_ActualRegularCostP = "ActualRegularCostP";

	public static final int ID_ActualRegularCostD = 79;
	public static final String FLD_ActualRegularCostD = "ActualRegularCostD";

	public static final int ID_ActualRegularCostA = 80;
	public static final String FLD_ActualRegularCostA = "ActualRegularCostA";

	public static final int ID_ActualOvertimeCost = 81;
	public static final String FLD_ActualOvertimeCost = "ActualOvertimeCost";

	public static final int ID_ActualOvertimeCostP = 82;
	public static final String FLD_ActualOvertimeCostP = "ActualOvertimeCostP";

	public static final int ID_ActualOvertimeCostD = 83;
	public static final String FLD_ActualOvertimeCostD = "ActualOvertimeCostD";

	public static final int ID_ActualOvertimeCostA = 84;
	public static final String FLD_ActualOvertimeCostA = "ActualOvertimeCostA";

	/**
	 * Read from the stored act_total_cost column rather than adding regular and overtime cost in
	 * SQL, as is done for ActualUnits.
	 */
	public static final int ID_ActualCost = 85;
	public static final String FLD_ActualCost = "ActualCost";

	public static final int ID_ActualCostP = 86;
	public static final String FLD_ActualCostP = "ActualCostP";

	public static final int ID_ActualCostD = 87;
	public static final String FLD_ActualCostD = "ActualCostD";

	public static final int ID_ActualCostA = 88;
	public static final String FLD_ActualCostA = "ActualCostA";

	/**
	 * RemainingStart and RemainingFinish roll up with MIN and MAX. They are inputs of
	 * StartDate/FinishDate, RemainingDuration and both spreads.
	 */
	public static final int ID_RemainingStart = 89;
	public static final String FLD_RemainingStart = "RemainingStart";

	public static final int ID_RemainingFinish = 90;
	public static final String FLD_RemainingFinish = "RemainingFinish";

	/**
	 * Remaining late dates are ReadOnly for integration and roll up with MIN for the start and MAX
	 * for the finish.
	 */
	public static final int ID_RemainingLateStart = 91;
	public static final String FLD_RemainingLateStart = "RemainingLateStart";

	public static final int ID_RemainingLateFinish = 92;
	public static final String FLD_RemainingLateFinish = "RemainingLateFinish";

	/**
	 * Raw stored lag (taskrsrc.relag_drtn_hr_cnt), not exposed to integration; RemainingLag (index
	 * 94) lists it among its nine inputs.
	 */
	public static final int ID_DBRemainingLag = 93;
	public static final String FLD_DBRemainingLag = "DBRemainingLag";

	/**
	 * RemainingLag is derived and exposed; besides DBRemainingLag it depends on status, calendar,
	 * actual and remaining starts, project remaining start, activity actual start, and suspend and
	 * resume dates, with a lower bound of 0.
	 */
	public static final int ID_RemainingLag = 94;
	public static final String FLD_RemainingLag = "RemainingLag";

	/**
	 * Stored remaining quantity with a default of "0". It is the column that the staffed/unstaffed
	 * split and AtCompletionUnits read.
	 */
	public static final int ID_RemainingUnits = 95;
	public static final String FLD_RemainingUnits = "RemainingUnits";

	/**
	 * Reads taskrsrc.remain_qty_per_hr and is an input of RemainingDuration; unlike
	 * PlannedUnitsPerTime it has no default value.
	 */
	public static final int ID_RemainingUnitsPerTime = 96;
	public static final String FLD_RemainingUnitsPerTime = "RemainingUnitsPerTime";

	public static final int ID_ResourceName = 97;
	public static final String FLD_ResourceName = "ResourceName";

	/**
	 * Same decode pattern as RoleIDName, applied to the resource's short name and name, limited to
	 * 255 characters.
	 */
	public static final int ID_ResourceIDName = 98;
	public static final String FLD_ResourceIDName = "ResourceIDName";

	/**
	 * TimesheetFlag and ResourceTimesheetFlag (index 103) both read rsrc.timesheet_flag with
	 * different type codes. ResourceTimesheetFlag is the one listed as an input of
	 * ResourceAssignmentSpread.
	 */
	public static final int ID_TimesheetFlag = 99;
	public static final String FLD_TimesheetFlag = "TimesheetFlag";

	public static final int ID_ResourceDefaultUnitsPerTime = 100;
	public static final String FLD_ResourceDefaultUnitsPerTime = "ResourceDefaultUnitsPerTime";

	/**
	 * UserId, EmailAddress, EmployeeId and the phone numbers are copied from rsrc through the
	 * resource outer join; all except EmailAddress are ReadOnly.
	 */
	public static final int ID_UserId = 101;
	public static final String FLD_UserId = "UserId";

	public static final int ID_EmailAddress = 102;
	public static final String FLD_EmailAddress = "EmailAddress";

	public static final int ID_ResourceTimesheetFlag = 103;
	public static final String FLD_ResourceTimesheetFlag = "ResourceTimesheetFlag";

	public static final int ID_EmployeeId = 104;
	public static final String FLD_EmployeeId = "EmployeeId";

	public static final int ID_OfficePhone = 105;
	public static final String FLD_OfficePhone = "OfficePhone";

	public static final int ID_OtherPhone = 106;
	public static final String FLD_OtherPhone = "OtherPhone";

	public static final int ID_RemainingCost = 107;
	public static final String FLD_RemainingCost = "RemainingCost";

	public static final int ID_RemainingCostP = 108;
	public static final String FLD_RemainingCostP = "RemainingCostP";

	public static final int ID_RemainingCostD = 109;
	public static final String FLD_RemainingCostD = "RemainingCostD";

	public static final int ID_RemainingCostA = 110;
	public static final String FLD_RemainingCostA = "RemainingCostA";

	/**
	 * Derived from remaining start, finish, calendar, units per time and units, with a lower bound
	 * of 0 and CALC rollup over "RemainingStart, RemainingFinish".
	 */
	public static final int ID_RemainingDuration = 111;
	public static final String FLD_RemainingDuration = "RemainingDuration";

	/**
	 * Computed in SQL as act_reg_qty + act_ot_qty + remain_qty. For example, 30 regular, 5
	 * overtime and 15 remaining give 50, and UnitPercentComplete then works from ActualUnits 35
	 * against 50.
	 */
	public static final int ID_AtCompletionUnits = 112;
	public static final String FLD_AtCompletionUnits = "AtCompletionUnits";

	/**
	 * At-completion cost is read from its stored column rather than summed from actual and
	 * remaining cost, unlike AtCompletionUnits.
	 */
	public static final int ID_AtCompletionCost = 113;
	public static final String FLD_AtCompletionCost = "AtCompletionCost";

	public static final int ID_AtCompletionCostP = 114;
	public static final String FLD_AtCompletionCostP = "AtCompletionCostP";

	public static final int ID_AtCompletionCostD = 115;
	public static final String FLD_AtCompletionCostD = "AtCompletionCostD";

	public static final int ID_AtCompletionCostA = 116;
	public static final String FLD_AtCompletionCostA = "AtCompletionCostA";

	/**
	 * Reads taskrsrc.rollup_dates_flag, defaults to "true" and is exposed as
	 * DrivingActivityDatesFlag.
	 */
	public static final int ID_DriveActivityDates = 117;
	public static final String FLD_DriveActivityDates = "DriveActivityDates";

	/**
	 * Defaults to the string form of ResourceType.getResourceType("rt_labor"), so that enum is
	 * resolved while the field array is initialised.
	 */
	public static final int ID_ResourceType = 118;
	public static final String FLD_ResourceType = "ResourceType";

	/**
	 * UnitAbbrev and UnitName have no columns; both derive from ResourceId and ResourceType.
	 */
	public static final int ID_UnitAbbrev = 119;
	public static final String FLD_UnitAbbrev = "UnitAbbrev";

	public static final int ID_UnitName = 120;
	public static final String FLD_UnitName = "UnitName";

	/**
	 * Reads taskrsrc.cost_qty_link_flag, defaults to "Y" and is exposed as IsCostUnitsLinked.
	 */
	public static final int ID_SyncUnitsFromCost = 121;
	public static final String FLD_SyncUnitsFromCost = "SyncUnitsFromCost";

	/**
	 * Raw proficiency from taskrsrc.skill_level with default "3"; the enum field below derives
	 * from it and also defaults from "3", so both start out in agreement.
	 */
	public static final int ID_AssignmentProficiencyInt = 122;
	public static final String FLD_AssignmentProficiencyInt = "AssignmentProficiencyInt";

	/**
	 * Exposed as Proficiency with xsdMinInclusive -1, bypassFieldCheckingForEvent and
	 * securityHideable set; its enum default is
	 * AssignmentProficiency.getAssignmentProficiency("3").
	 */
	public static final int ID_AssignmentProficiency = 123;
	public static final String FLD_AssignmentProficiency = "AssignmentProficiency";

	/**
	 * OvertimeAllowed is a ReadOnly copy of rsrc.ot_flag, whereas OvertimeFactor is stored per
	 * assignment in taskrsrc.ot_factor.
	 */
	public static final int ID_OvertimeAllowed = 124;
	public static final String FLD_OvertimeAllowed = "OvertimeAllowed";

	/**
	 * Range 0 to 10 with one decimal place, so 1.5 is accepted and 12 is out of range; it is also
	 * an input of ResourceAssignmentSpread.
	 */
	public static final int ID_OvertimeFactor = 125;
	public static final String FLD_OvertimeFactor = "OvertimeFactor";

	/**
	 * DefaultCostPerQty derives from ProjectDefaultCostPerQty and CostQtyType;
	 * ProjectDefaultCostPerQty in turn derives from ProjectDefaults (index 149).
	 */
	public static final int ID_DefaultCostPerQty = 126;
	public static final String FLD_DefaultCostPerQty = "DefaultCostPerQty";

	public static final int ID_ProjectDefaultCostPerQty = 127;
	public static final String FLD_ProjectDefaultCostPerQty = "ProjectDefaultCostPerQty";

	/**
	 * Derived from ten fields, covering cost per quantity, rate type and source, resource, role,
	 * start and finish dates and currency, with a lower bound of 0; IsPricePerTimeDetail derives
	 * from it alone.
	 */
	public static final int ID_PricePerTime = 128;
	public static final String FLD_PricePerTime = "PricePerTime";

	public static final int ID_IsPricePerTimeDetail = 129;
	public static final String FLD_IsPricePerTimeDetail = "IsPricePerTimeDetail";

	/**
	 * Derived from CostPerQuantity, ProjectDefaultCostPerQty and RateSource, with a lower bound of
	 * 0 and CostType.Detail, which places it in the cost-field set.
	 */
	public static final int ID_PricePerUnit = 130;
	public static final String FLD_PricePerUnit = "PricePerUnit";

	/**
	 * Stored per-assignment rate (taskrsrc.cost_per_qty) with CostType.Detail; it feeds
	 * PricePerTime, PricePerUnit and the assignment spread.
	 */
	public static final int ID_CostPerQuantity = 131;
	public static final String FLD_CostPerQuantity = "CostPerQuantity";

	/**
	 * Without a resource, decode takes pe_project_wbs_setting.proj_setting_value, which the
	 * ProjQtyType join limits to the 'ProjectDefaultQuantityType' setting of the assignment's
	 * project. With a resource it uses rsrc.cost_qty_type.
	 */
	public static final int ID_CostQtyType = 132;
	public static final String FLD_CostQtyType = "CostQtyType";

	/**
	 * Read from taskrsrc.guid, at most 22 characters, filterable in integration as GUID and marked
	 * "exposed,false" for ODS.
	 */
	public static final int ID_Guid = 133;
	public static final String FLD_Guid = "Guid";

	/**
	 * Derived from ActualUnits and AtCompletionUnits and rolled up with CALC over the same two
	 * fields, since a percentage cannot simply be summed.
	 */
	public static final int ID_UnitPercentComplete = 134;
	public static final String FLD_UnitPercentComplete = "UnitPercentComplete";

	/**
	 * Reads task.task_type, the same column the CalendarId CASE tests for 'TT_Rsrc'.
	 */
	public static final int ID_ActivityType = 135;
	public static final String FLD_ActivityType = "ActivityType";

	/**
	 * PrimaryRoleName and PrimaryRoleShortName read the same roles columns as RoleName and
	 * RoleShortName; integration exposes PrimaryRoleShortName under the name RoleId.
	 */
	public static final int ID_PrimaryRoleName = 136;
	public static final String FLD_PrimaryRoleName = "PrimaryRoleName";

	public static final int ID_PrimaryRoleShortName = 137;
	public static final String FLD_PrimaryRoleShortName = "PrimaryRoleShortName";

	/**
	 * AssignmentHasActuals derives from ActualUnits and AssignmentId, and AssignmentHasTimesheets
	 * from AssignmentId alone; neither has a column.
	 */
	public static final int ID_AssignmentHasActuals = 138;
	public static final String FLD_AssignmentHasActuals = "AssignmentHasActuals";

	public static final int ID_AssignmentHasTimesheets = 139;
	public static final String FLD_AssignmentHasTimesheets = "AssignmentHasTimesheets";

	/**
	 * Local side of the outer join to account, which supplies AccountName and AccountCode; exposed
	 * as CostAccountObjectId.
	 */
	public static final int ID_AccountId = 140;
	public static final String FLD_AccountId = "AccountId";

	/**
	 * Reads task.wbs_id, the WBS of the activity, and keys the portfolio join (index 141) and the
	 * derived WbsNames.
	 */
	public static final int ID_WbsId = 141;
	public static final String FLD_WbsId = "WbsId";

	public static final int ID_AccountName = 142;
	public static final String FLD_AccountName = "AccountName";

	public static final int ID_AccountCode = 143;
	public static final String FLD_AccountCode = "AccountCode";

	/**
	 * ProjectWbsCode derives from ProjectId and is one of the four inputs of ProjectShortNamePath.
	 */
	public static final int ID_ProjectWbsCode = 144;
	public static final String FLD_ProjectWbsCode = "ProjectWbsCode";

	/**
	 * WbsName and WbsShortName both derive from the ServerOnly WbsNames (index 147), which derives
	 * from WbsId.
	 */
	public static final int ID_WbsName = 145;
	public static final String FLD_WbsName = "WbsName";

	public static final int ID_WbsShortName = 146;
	public static final String FLD_WbsShortName = "WbsShortName";

	public static final int ID_WbsNames = 147;
	public static final String FLD_WbsNames = "WbsNames";

	/**
	 * Derived from ProjectDefaults and limited to 2 characters; it joins ProjectId, WbsId and
	 * ProjectWbsCode as an input of ProjectShortNamePath.
	 */
	public static final int ID_ProjectNameSepChar = 148;
	public static final String FLD_ProjectNameSepChar = "ProjectNameSepChar";

	public static final int ID_ProjectDefaults = 149;
	public static final String FLD_ProjectDefaults = "ProjectDefaults";

	public static final int ID_ProjectShortNamePath = 150;
	public static final String FLD_ProjectShortNamePath = "ProjectShortNamePath";

	/**
	 * Raw request data read from taskrsrc.rsrc_request_data; SearchCriteria derives from it and is
	 * exposed as ResourceRequest with scripting off.
	 */
	public static final int ID_ResourceRequestData = 151;
	public static final String FLD_ResourceRequestData = "ResourceRequestData";

	public static final int ID_SearchCriteria = 152;
	public static final String FLD_SearchCriteria = "SearchCriteria";

	/**
	 * RateType defaults to RateType.getRateType("cost_per_qty") and RateSource to
	 * RateSource.getRateSource("st_rsrc"); both feed PricePerTime and the assignment spread, and
	 * RateTypeTitle derives from RateType.
	 */
	public static final int ID_RateType = 153;
	public static final String FLD_RateType = "RateType";

	public static final int ID_RateSource = 154;
	public static final String FLD_RateSource = "RateSource";

	public static final int ID_RateTypeTitle = 155;
	public static final String FLD_RateTypeTitle = "RateTypeTitle";

	/**
	 * This-period actual units and costs default to "0" and sum in rollups;
	 * PeriodPerformanceSpread lists the units, base cost and P cost as inputs.
	 */
	public static final int ID_ActualThisPeriodUnits = 156;
	public static final String FLD_ActualThisPeriodUnits = "ActualThisPeriodUnits";

	public static final int ID_ActualThisPeriodCost = 157;
	public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";

	public static final int ID_ActualThisPeriodCostP = 158;
	public static final String FLD_ActualThisPeriodCostP = "ActualThisPeriodCostP";

	public static final int ID_ActualThisPeriodCostD = 159;
	public static final String FLD_ActualThisPeriodCostD = "ActualThisPeriodCostD";

	public static final int ID_ActualThisPeriodCostA = 160;
	public static final String FLD_ActualThisPeriodCostA = "ActualThisPeriodCostA";

	/**
	 * ActivityActualStart and ActivityActualFinish read the task's own actual dates;
	 * ActivityActualStart feeds RemainingLag and ResourceAssignmentSpread.
	 */
	public static final int ID_ActivityActualStart = 161;
	public static final String FLD_ActivityActualStart = "ActivityActualStart";

	public static final int ID_ActivityActualFinish = 162;
	public static final String FLD_ActivityActualFinish = "ActivityActualFinish";

	/**
	 * Live spread by base, computed from 49 listed fields, including units, costs, dates, rates,
	 * calendar, overtime factor and the three curves. Integration marks it as the primary spread
	 * with definition AssignmentSpreadDef, and it is hidden from ODS.
	 */
	public static final int ID_ResourceAssignmentSpread = 163;
	public static final String FLD_ResourceAssignmentSpread = "ResourceAssignmentSpread";

	/**
	 * Second live spread. Its inputs include ResourceAssignmentSpread itself, along with actual,
	 * remaining and this-period values, so it depends on the primary spread.
	 */
	public static final int ID_PeriodPerformanceSpread = 164;
	public static final String FLD_PeriodPerformanceSpread = "PeriodPerformanceSpread";

	/**
	 * Pending actual units and percent come from their own taskrsrc columns; the two unit fields
	 * are ReadOnly for integration.
	 */
	public static final int ID_PendingActualOvertimeUnits = 165;
	public static final String FLD_PendingActualOvertimeUnits = "PendingActualOvertimeUnits";

	public static final int ID_PendingActualRegularUnits = 166;
	public static final String FLD_PendingActualRegularUnits = "PendingActualRegularUnits";

	public static final int ID_PendingPercentComplete = 167;
	public static final String FLD_PendingPercentComplete = "PendingPercentComplete";

	/**
	 * Past-period totals are ServerOnly and derive from AssignmentId alone; the four cost variants
	 * are still in the cost-field set and the update group.
	 */
	public static final int ID_TotalPastPeriodUnits = 168;
	public static final String FLD_TotalPastPeriodUnits = "TotalPastPeriodUnits";

	public static final int ID_TotalPastPeriodCost = 169;
	public static final String FLD_TotalPastPeriodCost = "TotalPastPeriodCost";

	public static final int ID_TotalPastPeriodCostP = 170;
	public static final String FLD_TotalPastPeriodCostP = "TotalPastPeriodCostP";

	public static final int ID_TotalPastPeriodCostD = 171;
	public static final String FLD_TotalPastPeriodCostD = "TotalPastPeriodCostD";

	public static final int ID_TotalPastPeriodCostA = 172;
	public static final String FLD_TotalPastPeriodCostA = "TotalPastPeriodCostA";

	/**
	 * Correlated subquery counting the trsrcfin rows of this assignment, for example 3 when three
	 * past periods hold actuals and 0 when there are none; ServerOnly.
	 */
	public static final int ID_PastPeriodActualCount = 173;
	public static final String FLD_PastPeriodActualCount = "PastPeriodActualCount";

	/**
	 * Audit fields read the create and update columns of taskrsrc and are ReadOnly to integration;
	 * LastUpdateUser is limited to 255 characters.
	 */
	public static final int ID_CreateDate = 174;
	public static final String FLD_CreateDate = "CreateDate";

	public static final int ID_LastUpdateDate = 175;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";

	public static final int ID_CreateUser = 176;
	public static final String FLD_CreateUser = "CreateUser";

	public static final int ID_LastUpdateUser = 177;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";

	/**
	 * Y when co_project_wbs.orig_proj_id is set and N when it is null, so only rows of a project
	 * that records an original project read as baseline.
	 */
	public static final int ID_IsBaseline = 178;
	public static final String FLD_IsBaseline = "IsBaseline";

	/**
	 * IsTemplate and IsRequested test co_project_wbs.wbs_status for 'WS_Template' and
	 * 'WS_Requested'; ProjectStatusCode exposes the raw status as an enum of at most 20
	 * characters.
	 */
	public static final int ID_IsTemplate = 179;
	public static final String FLD_IsTemplate = "IsTemplate";

	public static final int ID_IsRequested = 180;
	public static final String FLD_IsRequested = "IsRequested";

	public static final int ID_ProjectStatusCode = 181;
	public static final String FLD_ProjectStatusCode = "ProjectStatusCode";

	/**
	 * Y when taskrsrc.curv_id equals the literal in the decode and N otherwise; defaults to
	 * "false" and is exposed as HasFutureBucketData.
	 */
	public static final int ID_HasManualCurve = 182;
	public static final String FLD_HasManualCurve = "HasManualCurve";

	/**
	 * ServerOnly flag read from taskrsrc.ts_pend_act_end_flag.
	 */
	public static final int ID_PendingFinished = 183;
	public static final String FLD_PendingFinished = "PendingFinished";

	/**
	 * The three stored curves have NoAccess in integration but are exportable, are hidden from
	 * ODS, and are the last three inputs of ResourceAssignmentSpread.
	 */
	public static final int ID_PlannedCurve = 184;
	public static final String FLD_PlannedCurve = "PlannedCurve";

	public static final int ID_ActualCurve = 185;
	public static final String FLD_ActualCurve = "ActualCurve";

	public static final int ID_RemainingCurve = 186;
	public static final String FLD_RemainingCurve = "RemainingCurve";

	/**
	 * Prior timesheet actual units are ReadOnly and hidden from ODS.
	 */
	public static final int ID_PriorActualRegularUnits = 187;
	public static final String FLD_PriorActualRegularUnits = "PriorActualRegularUnits";

	public static final int ID_PriorActualOvertimeUnits = 188;
	public static final String FLD_PriorActualOvertimeUnits = "PriorActualOvertimeUnits";

	/**
	 * MaxResourceUnitsPerTime and MaxRoleUnitsPerTime are ReadOnly and derive from the resource or
	 * role together with StartDate.
	 */
	public static final int ID_MaxResourceUnitsPerTime = 189;
	public static final String FLD_MaxResourceUnitsPerTime = "MaxResourceUnitsPerTime";

	public static final int ID_MaxRoleUnitsPerTime = 190;
	public static final String FLD_MaxRoleUnitsPerTime = "MaxRoleUnitsPerTime";

	/**
	 * ReadOnly copy of task.control_updates_flag, limited to 1 character.
	 */
	public static final int ID_ReviewRequired = 191;
	public static final String FLD_ReviewRequired = "ReviewRequired";

	/**
	 * Code ids come from taskactv and rsrcrcat, reached through the activity-code and
	 * resource-code joins, both marked "n".
	 */
	public static final int ID_ActivityCodeTypeId = 192;
	public static final String FLD_ActivityCodeTypeId = "ActivityCodeTypeId";

	public static final int ID_ActivityCodeId = 193;
	public static final String FLD_ActivityCodeId = "ActivityCodeId";

	public static final int ID_ResourceCodeTypeId = 194;
	public static final String FLD_ResourceCodeTypeId = "ResourceCodeTypeId";

	public static final int ID_ResourceCodeId = 195;
	public static final String FLD_ResourceCodeId = "ResourceCodeId";

	/**
	 * Reads taskrsrc.starred_flag and is exposed as IsActivityFlagged, filterable but with no
	 * orderable attribute.
	 */
	public static final int ID_AssigneeFlagged = 196;
	public static final String FLD_AssigneeFlagged = "AssigneeFlagged";

	/**
	 * Derived from ActivityId and rolled up with SUM; ReadOnly and not filterable in integration.
	 */
	public static final int ID_UnreadCommentCount = 197;
	public static final String FLD_UnreadCommentCount = "UnreadCommentCount";

	public static final int ID_HasPastPeriodActuals = 198;
	public static final String FLD_HasPastPeriodActuals = "HasPastPeriodActuals";
	// Field names of this object that only the other version of the definition lists; callers use
	// them, but this definition has no field for them.
	public static final String FLD_ActActivityStatus = "ActActivityStatus";
	/**
	 * Most names in this block have no ID_ index constant, so they can be used only where a field
	 * is looked up by name.
	 */
	public static final String FLD_ActActualFinish = "ActActualFinish";
	public static final String FLD_ActActualStart = "ActActualStart";
	public static final String FLD_ActConstraintType = "ActConstraintType";
	public static final String FLD_ActConstraintType2 = "ActConstraintType2";
	public static final String FLD_ActExternalEarlyStartDate = "ActExternalEarlyStartDate";
	public static final String FLD_ActExternalLateFinishDate = "ActExternalLateFinishDate";
	public static final String FLD_ActRemainingFinish = "ActRemainingFinish";
	public static final String FLD_ActRemainingStart = "ActRemainingStart";
	public static final String FLD_ActivityPlannedStart = "ActivityPlannedStart";
	public static final String FLD_ApprovedUnits = "ApprovedUnits";
	public static final String FLD_AssignmentPercentComplete = "AssignmentPercentComplete";
	/**
	 * The BL1 and BL prefixes carry the same nineteen suffixes, from ActivityId to StartDate, so
	 * the two sets line up name for name.
	 */
	public static final String FLD_BL1ActivityId = "BL1ActivityId";
	public static final String FLD_BL1ActualCost = "BL1ActualCost";
	public static final String FLD_BL1ActualCurve = "BL1ActualCurve";
	public static final String FLD_BL1ActualFinish = "BL1ActualFinish";
	public static final String FLD_BL1ActualStart = "BL1ActualStart";
	public static final String FLD_BL1ActualUnits = "BL1ActualUnits";
	public static final String FLD_BL1AssignmentId = "BL1AssignmentId";
	public static final String FLD_BL1CalendarId = "BL1CalendarId";
	public static final String FLD_BL1CurveId = "BL1CurveId";
	public static final String FLD_BL1FinishDate = "BL1FinishDate";
	public static final String FLD_BL1PlannedCost = "BL1PlannedCost";
	public static final String FLD_BL1PlannedCurve = "BL1PlannedCurve";
	public static final String FLD_BL1PlannedUnits = "BL1PlannedUnits";
	public static final String FLD_BL1RemainingCost = "BL1RemainingCost";
	public static final String FLD_BL1RemainingCurve = "BL1RemainingCurve";
	public static final String FLD_BL1RemainingFinish = "BL1RemainingFinish";
	public static final String FLD_BL1RemainingStart = "BL1RemainingStart";
	public static final String FLD_BL1RemainingUnits = "BL1RemainingUnits";
	public static final String FLD_BL1StartDate = "BL1StartDate";
	public static final String FLD_BLActivityId = "BLActivityId";
	public static final String FLD_BLActualCost = "BLActualCost";
	public static final String FLD_BLActualCurve = "BLActualCurve";
	public static final String FLD_BLActualFinish = "BLActualFinish";
	public static final String FLD_BLActualStart = "BLActualStart";
	public static final String FLD_BLActualUnits = "BLActualUnits";
	public static final String FLD_BLAssignmentId = "BLAssignmentId";
	public static final String FLD_BLCalendarId = "BLCalendarId";
	public static final String FLD_BLCurveId = "BLCurveId";
	public static final String FLD_BLFinishDate = "BLFinishDate";
	public static final String FLD_BLPlannedCost = "BLPlannedCost";
	public static final String FLD_BLPlannedCurve = "BLPlannedCurve";
	public static final String FLD_BLPlannedUnits = "BLPlannedUnits";
	public static final String FLD_BLRemainingCost = "BLRemainingCost";
	public static final String FLD_BLRemainingCurve = "BLRemainingCurve";
	public static final String FLD_BLRemainingFinish = "BLRemainingFinish";
	public static final String FLD_BLRemainingStart = "BLRemainingStart";
	public static final String FLD_BLRemainingUnits = "BLRemainingUnits";
	public static final String FLD_BLStartDate = "BLStartDate";
	public static final String FLD_BudgetAtCompletionCosts = "BudgetAtCompletionCosts";
	public static final String FLD_BudgetAtCompletionUnits = "BudgetAtCompletionUnits";
	public static final String FLD_CBSCode = "CBSCode";
	public static final String FLD_CBSId = "CBSId";
	public static final String FLD_CommentCount = "CommentCount";
	public static final String FLD_CostPerformanceIndexCosts = "CostPerformanceIndexCosts";
	public static final String FLD_CostPerformanceIndexUnits = "CostPerformanceIndexUnits";
	public static final String FLD_DataDate = "DataDate";
	public static final String FLD_DurationPercentComplete = "DurationPercentComplete";
	public static final String FLD_EarnedValueCosts = "EarnedValueCosts";
	public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
	public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
	public static final String FLD_EarnedValueUnits = "EarnedValueUnits";
	public static final String FLD_EstimateToCompletionCosts = "EstimateToCompletionCosts";
	public static final String FLD_EstimateToCompletionUnits = "EstimateToCompletionUnits";
	public static final String FLD_FinancialPeriodTmplId = "FinancialPeriodTmplId";
	public static final String FLD_FinancialPeriodTmplName = "FinancialPeriodTmplName";
	public static final String FLD_OwnerId = "OwnerId";
	public static final String FLD_OwnerName = "OwnerName";
	public static final String FLD_OwnerPersonalName = "OwnerPersonalName";
	public static final String FLD_PercentComplete = "PercentComplete";
	public static final String FLD_PercentCompleteType = "PercentCompleteType";
	public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";
	public static final String FLD_PhysicalPercentComplete = "PhysicalPercentComplete";
	public static final String FLD_PlannedValueCosts = "PlannedValueCosts";
	public static final String FLD_PlannedValueUnits = "PlannedValueUnits";
	public static final String FLD_ProjectFlag = "ProjectFlag";
	public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
	public static final String FLD_ProjectProjectId = "ProjectProjectId";
	public static final String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
	public static final String FLD_ProjectWbsId = "ProjectWbsId";
	public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
	public static final String FLD_SchedulePerfIndexCosts = "SchedulePerfIndexCosts";
	public static final String FLD_SchedulePerfIndexUnits = "SchedulePerfIndexUnits";
	public static final String FLD_ScopePercentComplete = "ScopePercentComplete";
	public static final String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
	public static final String FLD_VarianceUnits = "VarianceUnits";
	public static final String FLD_WbsNamePath = "WbsNamePath";

	/*
	 * Key fields
	 */
	private static final int ASSIGNMENT_PK_FIELD = 1;
	/**
	 * Index 1 is AssignmentId; the project, foreign and parent keys are -1, meaning no field index
	 * is given for them.
	 */
	private static final int ASSIGNMENT_PARENTKEY_FIELD = -1;
	private static final int ASSIGNMENT_PROJECT_KEY = -1;
	private static final int ASSIGNMENT_FOREIGN_KEY = -1;

	/*
	 * Fields required to create an assignment
	 */
	private static final String[] ASSIGNMENT_REQ_FOR_CREATE = new String[] { FLD_ActivityId, };

	/*
	 * BO Filter
	 */
	private static final String ASSIGNMENT_BOFILTER = null;

	/**
	 * Joins needed by the column expressions, all owned by "Assignment". The number after the
	 * owner name matches the index of the local field in the condition, for example 2 (ActivityId)
	 * for the task join and 140 (AccountId) for account. Most use the "*=" outer-join form, so
	 * assignments without a match still load. The last argument is "1" or "n", and only the
	 * portfolio join uses DeleteMethod.DeleteRow.
	 */
	private static final JoinedObjectDef[] ASSIGNMENT_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
			new JoinedObjectDef(null, new String[] {
					"(taskrsrc.task_id=task.task_id AND taskrsrc.proj_id=task.proj_id)" }, ASSIGNMENT_BO_NAME, 2,
					"Activity", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef("Project", new String[] { "taskrsrc.proj_id=co_project_wbs.wbs_id" }, ASSIGNMENT_BO_NAME,
					3, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef(null, new String[] { "taskrsrc.rsrc_id=rsrchour.rsrc_id" }, ASSIGNMENT_BO_NAME, 13,
					"ResourceHour", 6, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef("Currency", new String[] { "taskrsrc.currency_id*=co_currency.co_currency_id" },
					ASSIGNMENT_BO_NAME, 4, "PrmCurrency", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef(null, new String[] { "taskrsrc.rsrc_id*=rsrc.rsrc_id" }, ASSIGNMENT_BO_NAME, 13,
					"Resource", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef("ResourceCurve", new String[] { "taskrsrc.curv_id*=rsrccurv.curv_id" },
					ASSIGNMENT_BO_NAME, 9, "ResourceCurve", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef(null, new String[] { "taskrsrc.role_id*=roles.role_id" }, ASSIGNMENT_BO_NAME, 26,
					"Roles", 1, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef(null, new String[] { "taskrsrc.acct_id*=account.acct_id" }, ASSIGNMENT_BO_NAME, 140,
					"Account", 0, DeleteMethod.Nothing, false, "1"),
			new JoinedObjectDef("AssignmentPeriodActual",
					new String[] { "taskrsrc.taskrsrc_id*=trsrcfin.taskrsrc_id" }, ASSIGNMENT_BO_NAME, 1,
					"AssignmentPeriodActual", 2, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef(null, new String[] { "alias#co_project_wbs.wbs_id=prpfolio.wbs_id" },
					ASSIGNMENT_BO_NAME, 141, "ProjectProjectPortfolio", 2, DeleteMethod.DeleteRow, false, "n"),
			new JoinedObjectDef(null, new String[] { "taskrsrc.task_id=taskactv.task_id" }, ASSIGNMENT_BO_NAME, 2,
					"ActivityActivityCode", 1, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef("ResourceResourceCode", new String[] { "taskrsrc.rsrc_id=rsrcrcat.rsrc_id" },
					ASSIGNMENT_BO_NAME, 13, "ResourceResourceCode", 1, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef("ProjQtyType", new String[] {
					"taskrsrc.proj_id=pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name='ProjectDefaultQuantityType'" },
					ASSIGNMENT_BO_NAME, 13, "ResourceResourceCode", 1, DeleteMethod.Nothing, false, "n"),
			new JoinedObjectDef("ResourceCalendar",
					new String[] { "rsrc.clndr_id*=co_calendar.co_calendar_id", "taskrsrc.rsrc_id*=rsrc.rsrc_id" },
					ASSIGNMENT_BO_NAME, 13, "BOCalendar", 0, DeleteMethod.Nothing, false, "1"), };

	/*
	 * Fields Definition
	 */
	private static final FieldDef[] ASSIGNMENT_FIELDS_DEF = new FieldDef[] {
			new FieldDef(0, FLD_PortfolioId, "=prpfolio.pfolio_id", 4006, FieldAccess.ReadOnly, false,
					false, null, null),
			new FieldDef(1, FLD_AssignmentId, "=taskrsrc.taskrsrc_id", 4006, FieldAccess.None, false,
					true, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
			new FieldDef(2, FLD_ActivityId, "=taskrsrc.task_id", 4006, FieldAccess.None, false, true,
					null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"filterable,true|orderable,true|name,ActivityObjectId|refersTo,Activity|supportsEventing,true"),
			new FieldDef(3, FLD_ProjectId, "=taskrsrc.proj_id", 4006, FieldAccess.None, false, true,
					null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ProjectObjectId|supportsEventing,true"),
			new FieldDef(4, FLD_CurrencyId, "=taskrsrc.currency_id", 4006, FieldAccess.None, false,
					true, null, null).setUpdateGroup("assignmentsGroup"),
			new FieldDef(5, FLD_CurrName, "=co_currency.curr_name", 4010, FieldAccess.ReadOnly, false,
					false, null, null),
			new FieldDef(6, FLD_CurrencyCode, "=co_currency.curr_code", 4010, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(7, FLD_ProjectCurrencyId, "=co_project_wbs.project_curr_id", 4006,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(8, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setIntegrationAttributes(
							"access,ReadOnly|filterable,true|orderable,true|name,ProjectName"),
			new FieldDef(9, FLD_CurveId, "=taskrsrc.curv_id", 4006, FieldAccess.None, false, false,
					null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"filterable,true|orderable,true|name,ResourceCurveObjectId|refersTo,ResourceCurve"),
			new FieldDef(10, FLD_CurveName, "=rsrccurv.curv_name", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 60).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ResourceCurveName"),
			new FieldDef(11, FLD_TimeSheetId, "=rsrchour.ts_id", 4006, FieldAccess.None, false, false,
					null, null),
			new FieldDef(12, FLD_ProjectIdName, "=co_project_wbs.wbs_code", 4010, FieldAccess.None,
					false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ProjectId"),
			new FieldDef(13, FLD_ResourceId, "=taskrsrc.rsrc_id", 4006, FieldAccess.None, false, false,
					null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"filterable,true|orderable,true|name,ResourceObjectId|supportsEventing,true"),
			new FieldDef(14, FLD_ResourceCurrencyId, "=rsrc.curr_id", 4006, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(15, FLD_ParentResourceId, "=rsrc.parent_rsrc_id", 4006, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(16, FLD_ActivityResourceId, "=task.rsrc_id", 4006, FieldAccess.None, false,
					false, null, null),
			new FieldDef(17, FLD_Active, "=rsrc.active_flag", 4009, FieldAccess.ReadOnly, false,
					false, null, null)
							.setIntegrationAttributes("filterable,true|orderable,true|access,ReadOnly|name,IsActive"),
			new FieldDef(18, FLD_AssignedBy, "=taskrsrc.create_user", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 255),
			new FieldDef(19, FLD_AssignedDate, "=taskrsrc.create_date", 4001, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(20, FLD_PrimaryResourceFlag, "ResourceId,ActivityResourceId", 4009,
					FieldAccess.None, false, false, null, null).setDefaultValue("false", null)
							.setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,false|orderable,false|name,IsPrimaryResource"),
			new FieldDef(21, FLD_ActivityCalendarId, "=task.clndr_id", 4006, FieldAccess.None, false,
					false, null, null),
			new FieldDef(22, FLD_ResourceCalendarId, "=rsrc.clndr_id", 4006, FieldAccess.None, false,
					false, null, null),
			new FieldDef(23, FLD_CalendarId,
					"=CASE WHEN task.task_type = 'TT_Rsrc' AND taskrsrc.rsrc_id IS NOT NULL THEN rsrc.clndr_id ELSE task.clndr_id END",
					4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,CalendarObjectId"),
			new FieldDef(24, FLD_CalendarName, "CalendarId", 4010, FieldAccess.ReadOnly, false, false,
					null, null).setIntegrationAttributes(
							"exposed,true|filterable,false|orderable,false|access,ReadOnly|name,CalendarName"),
			new FieldDef(25, FLD_ResourceCalendarName, "=co_calendar.clndr_name", 4010,
					FieldAccess.ReadOnly, false, false, null, null)
							.setIntegrationAttributes("exposed,true|filterable,true|orderable,true|access,ReadOnly"
									+ "|name,ResourceCalendarName"),
			new FieldDef(26, FLD_RoleId, "=taskrsrc.role_id", 4006, FieldAccess.None, false, false,
					null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"filterable,true|orderable,true|name,RoleObjectId|refersTo,Role|supportsEventing,true"),
			new FieldDef(27, FLD_RoleName, "=roles.role_name", 4010, FieldAccess.ReadOnly, false, false,
					null, null).setLengthRanges(null, 100).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,RoleName"),
			new FieldDef(28, FLD_RoleShortName, "=roles.role_short_name", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setLengthRanges(null, 20),
			new FieldDef(29, FLD_RoleIDName,
					"=decode(NVL(roles.role_short_name,''), '', NULL, roles.role_short_name || ' - ' || roles.role_name)",
					4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 200),
			new FieldDef(30, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.None, false, false,
					null, null).setLengthRanges(null, 20).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ActivityId"),
			new FieldDef(31, FLD_ResourceShortName, "=rsrc.rsrc_short_name", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ResourceId"),
			new FieldDef(32, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.None, false, false,
					null, null).setLengthRanges(null, 120).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ActivityName"),
			new FieldDef(33, FLD_ActivityStatus, "=task.status_code", 4011, FieldAccess.None, false,
					true, null, "ActivityStatus").setLengthRanges(null, 12),
			new FieldDef(34, FLD_AutoComputeActualFlag, "=rsrc.auto_compute_act_flag", 4009,
					FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,AutoComputeActuals"),
			new FieldDef(35, FLD_DurationType, "=task.duration_type", 4011, FieldAccess.ReadOnly, false,
					true, null, "DurationType").setLengthRanges(null, 12),
			new FieldDef(36, FLD_ActivityRemainingStart, "=task.restart_date", 4015,
					FieldAccess.None, false, false, null, null),
			new FieldDef(37, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015,
					FieldAccess.None, false, false, null, null),
			new FieldDef(38, FLD_ProjectLastRecalcDate, "=co_project_wbs.last_recalc_date", 4001,
					FieldAccess.None, false, false, null, null),
			new FieldDef(39, FLD_ProjectRemainingStart, "ProjectLastRecalcDate,ProjectPlannedStart",
					4015, FieldAccess.None, false, false, null, null),
			new FieldDef(40, FLD_SuspendDate, "=task.suspend_date", 4015, FieldAccess.ReadOnly,
					false, false, null, null),
			new FieldDef(41, FLD_ResumeDate, "=task.resume_date", 4016, FieldAccess.ReadOnly, false,
					false, null, null),
			new FieldDef(42, FLD_PlannedStart, "=taskrsrc.target_start_date", 4015, FieldAccess.None,
					false, true, null, null).setRollupInfo(FieldRollupType.MIN, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,PlannedStartDate"
									+ "|notNull,true"),
			new FieldDef(43, FLD_PlannedFinish, "=taskrsrc.target_end_date", 4016,
					FieldAccess.None, false, true, null, null).setRollupInfo(FieldRollupType.MAXNULL, null)
							.setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,PlannedFinishDate"
									+ "|notNull,true"),
			new FieldDef(44, FLD_PlannedUnits, "=taskrsrc.target_qty", 4003, FieldAccess.None, false,
					false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,PlannedUnits"),
			new FieldDef(45, FLD_PlannedUnitsPerTime, "=taskrsrc.target_qty_per_hr", 4013,
					FieldAccess.None, false, true, null, null).setDefaultValue("1", null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,PlannedUnitsPerTime"),
			new FieldDef(46, FLD_PlannedDuration,
					"PlannedUnits,PlannedUnitsPerTime,PlannedStart,PlannedFinish,CalendarId", 4004,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setValueRanges(FieldDef.parseNumber("0"), null)
							.setRollupInfo(FieldRollupType.CALC, "PlannedStart, PlannedFinish")
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,false|orderable,false|name,PlannedDuration"),
			new FieldDef(47, FLD_PlannedLag, "=taskrsrc.target_lag_drtn_hr_cnt", 4004,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setValueRanges(FieldDef.parseNumber("0"), null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,PlannedLag"),
			new FieldDef(48, FLD_PendingRemaining, "=taskrsrc.pend_remain_qty", 4003,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,PendingRemainingUnits|isActual,true"),
			new FieldDef(49, FLD_PlannedCost, "=taskrsrc.target_cost", 4002, FieldAccess.None, false,
					false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,PlannedCost").setCostType(CostType.Base),
			new FieldDef(50, FLD_PlannedCostP, "=taskrsrc.target_cost_p", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Project),
			new FieldDef(51, FLD_PlannedCostD, "=taskrsrc.target_cost_d", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Detail),
			new FieldDef(52, FLD_PlannedCostA, "=taskrsrc.target_cost_a", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Activity),
			new FieldDef(53, FLD_ActualStart, "=taskrsrc.act_start_date", 4015, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualStartDate|isActual,true"),
			new FieldDef(54, FLD_StartDate, "ActualStart,RemainingStart", 4015, FieldAccess.None,
					false, true, null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"filterable,false|orderable,false|name,StartDate"),
			new FieldDef(55, FLD_FinishDate, "ActualFinish,RemainingFinish", 4016,
					FieldAccess.None, false, true, null, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,false|orderable,false|name,FinishDate"),
			new FieldDef(56, FLD_ActivityStartDate, "ActivityDates", 4015, FieldAccess.ReadOnly, true,
					false, null, null),
			new FieldDef(57, FLD_ActivityFinishDate, "ActivityDates", 4016, FieldAccess.ReadOnly,
					true, false, null, null),
			new FieldDef(58, FLD_ActivityDates, "ActivityId", 4007, FieldAccess.ServerOnly, false,
					false, null, null),
			new FieldDef(59, FLD_SortByStartDate,
					"=decode(task.status_code,'TK_Active',taskrsrc.act_start_date,'TK_Complete',taskrsrc.act_start_date,taskrsrc.restart_date)",
					4015, FieldAccess.None, false, false, null, null),
			new FieldDef(60, FLD_SortByFinishDate,
					"=decode(task.status_code,'TK_Complete',taskrsrc.act_end_date,taskrsrc.reend_date)",
					4016, FieldAccess.None, false, false, null, null),
			new FieldDef(61, FLD_ActualDuration,
					"ActivityStatus,CalendarId,ProjectRemainingStart,ActualStart,ActualFinish,SuspendDate,ResumeDate,RemainingStart",
					4004, FieldAccess.ReadOnly, false, false, null, null)
							.setDefaultValue("0", null).setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,ActualDuration"),
			new FieldDef(62, FLD_AtCompletionDuration, "ActualDuration,RemainingDuration", 4004,
					FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null)
							.setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,AtCompletionDuration"),
			new FieldDef(63, FLD_StaffedRemainingUnits, "=decode(taskrsrc.rsrc_id, null, 0, taskrsrc.remain_qty)",
					4003, FieldAccess.ReadOnly, false, false, null, null)
							.setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,StaffedRemainingUnits"),
			new FieldDef(64, FLD_StaffedRemainingCost, "=taskrsrc.staffed_remain_cost", 4002,
					FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null)
							.setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,StaffedRemainingCost")
							.setCostType(CostType.Base),
			new FieldDef(65, FLD_StaffedRemainingCostP, "=taskrsrc.staffed_remain_cost_p", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
			new FieldDef(66, FLD_StaffedRemainingCostD, "=taskrsrc.staffed_remain_cost_d", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Detail),
			new FieldDef(67, FLD_StaffedRemainingCostA, "=taskrsrc.staffed_remain_cost_a", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Activity),
			new FieldDef(68, FLD_UnstaffedRemainingUnits, "=decode(taskrsrc.rsrc_id, null, taskrsrc.remain_qty, 0)",
					4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null)
							.setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,UnstaffedRemainingUnits"),
			new FieldDef(69, FLD_UnstaffedRemainingCost, "=taskrsrc.unstaffed_remain_cost", 4002,
					FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null)
							.setIntegrationAttributes(
									"filterable,false|orderable,false|access,ReadOnly|name,UnstaffedRemainingCost")
							.setCostType(CostType.Base),
			new FieldDef(70, FLD_UnstaffedRemainingCostP, "=taskrsrc.unstaffed_remain_cost_p", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
			new FieldDef(71, FLD_UnstaffedRemainingCostD, "=taskrsrc.unstaffed_remain_cost_d", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Detail),
			new FieldDef(72, FLD_UnstaffedRemainingCostA, "=taskrsrc.unstaffed_remain_cost_a", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Activity),
			new FieldDef(73, FLD_ActualFinish, "=taskrsrc.act_end_date", 4016, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualFinishDate|isActual,true"),
			new FieldDef(74, FLD_ActualRegularUnits, "=taskrsrc.act_reg_qty", 4003, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualRegularUnits|isActual,true"),
			new FieldDef(75, FLD_ActualOvertimeUnits, "=taskrsrc.act_ot_qty", 4003, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualOvertimeUnits|isActual,true"),
			new FieldDef(76, FLD_ActualUnits, "=taskrsrc.act_reg_qty+taskrsrc.act_ot_qty", 4003,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,ActualUnits|isActual,true"),
			new FieldDef(77, FLD_ActualRegularCost, "=taskrsrc.act_reg_cost", 4002, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualRegularCost|isActual,true")
							.setCostType(CostType.Base),
			new FieldDef(78, FLD_ActualRegularCostP, "=taskrsrc.act_reg_cost_p", 4002, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setCostType(CostType.Project),
			new FieldDef(79, FLD_ActualRegularCostD, "=taskrsrc.act_reg_cost_d", 4002, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setCostType(CostType.Detail),
			new FieldDef(80, FLD_ActualRegularCostA, "=taskrsrc.act_reg_cost_a", 4002, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setCostType(CostType.Activity),
			new FieldDef(81, FLD_ActualOvertimeCost, "=taskrsrc.act_ot_cost", 4002, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualOvertimeCost|isActual,true")
							.setCostType(CostType.Base),
			new FieldDef(82, FLD_ActualOvertimeCostP, "=taskrsrc.act_ot_cost_p", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Project),
			new FieldDef(83, FLD_ActualOvertimeCostD, "=taskrsrc.act_ot_cost_d", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Detail),
			new FieldDef(84, FLD_ActualOvertimeCostA, "=taskrsrc.act_ot_cost_a", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setCostType(CostType.Activity),
			new FieldDef(85, FLD_ActualCost, "=taskrsrc.act_total_cost", 4002, FieldAccess.None, false,
					false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualCost|isActual,true")
							.setCostType(CostType.Base),
			new FieldDef(86, FLD_ActualCostP, "=taskrsrc.act_total_cost_p", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Project),
			new FieldDef(87, FLD_ActualCostD, "=taskrsrc.act_total_cost_d", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Detail),
			new FieldDef(88, FLD_ActualCostA, "=taskrsrc.act_total_cost_a", 4002, FieldAccess.None, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Activity),
			new FieldDef(89, FLD_RemainingStart, "=taskrsrc.restart_date", 4015, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,RemainingStartDate"),
			new FieldDef(90, FLD_RemainingFinish, "=taskrsrc.reend_date", 4016, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,RemainingFinishDate"),
			new FieldDef(91, FLD_RemainingLateStart, "=taskrsrc.rem_late_start_date", 4015,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null)
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,RemainingLateStartDate|access,ReadOnly"),
			new FieldDef(92, FLD_RemainingLateFinish, "=taskrsrc.rem_late_end_date", 4016,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null)
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,RemainingLateFinishDate|access,ReadOnly"),
			new FieldDef(93, FLD_DBRemainingLag, "=taskrsrc.relag_drtn_hr_cnt", 4004,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setValueRanges(FieldDef.parseNumber("0"), null),
			new FieldDef(94, FLD_RemainingLag,
					"ActivityStatus,DBRemainingLag,CalendarId,ActualStart,RemainingStart,ProjectRemainingStart,ActivityActualStart,SuspendDate,ResumeDate",
					4004, FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setValueRanges(FieldDef.parseNumber("0"), null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,false|orderable,false|name,RemainingLag"),
			new FieldDef(95, FLD_RemainingUnits, "=taskrsrc.remain_qty", 4003, FieldAccess.None,
					false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,RemainingUnits"),
			new FieldDef(96, FLD_RemainingUnitsPerTime, "=taskrsrc.remain_qty_per_hr", 4013,
					FieldAccess.None, false, true, null, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,RemainingUnitsPerTime"),
			new FieldDef(97, FLD_ResourceName, "=rsrc.rsrc_name", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 255).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,ResourceName"),
			new FieldDef(98, FLD_ResourceIDName,
					"=decode(NVL(rsrc.rsrc_short_name,''), '', NULL, rsrc.rsrc_short_name || ' - ' || rsrc.rsrc_name)",
					4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
			new FieldDef(99, FLD_TimesheetFlag, "=rsrc.timesheet_flag", 4017, FieldAccess.None, false,
					true, null, null),
			new FieldDef(100, FLD_ResourceDefaultUnitsPerTime, "=rsrc.def_qty_per_hr", 4013,
					FieldAccess.None, false, false, null, null),
			new FieldDef(101, FLD_UserId, "=rsrc.user_id", 4006, FieldAccess.ReadOnly, false, false,
					null, null),
			new FieldDef(102, FLD_EmailAddress, "=rsrc.email_addr", 4010, FieldAccess.None, false,
					false, null, null).setLengthRanges(null, 120),
			new FieldDef(103, FLD_ResourceTimesheetFlag, "=rsrc.timesheet_flag", 4009,
					FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1),
			new FieldDef(104, FLD_EmployeeId, "=rsrc.employee_code", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 40),
			new FieldDef(105, FLD_OfficePhone, "=rsrc.office_phone", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 32),
			new FieldDef(106, FLD_OtherPhone, "=rsrc.other_phone", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 32),
			new FieldDef(107, FLD_RemainingCost, "=taskrsrc.remain_cost", 4002, FieldAccess.None, false,
					false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,RemainingCost")
							.setCostType(CostType.Base),
			new FieldDef(108, FLD_RemainingCostP, "=taskrsrc.remain_cost_p", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Project),
			new FieldDef(109, FLD_RemainingCostD, "=taskrsrc.remain_cost_d", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Detail),
			new FieldDef(110, FLD_RemainingCostA, "=taskrsrc.remain_cost_a", 4002, FieldAccess.None,
					false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setCostType(CostType.Activity),
			new FieldDef(111, FLD_RemainingDuration,
					"RemainingStart,RemainingFinish,CalendarId,RemainingUnitsPerTime,RemainingUnits", 4004,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setValueRanges(FieldDef.parseNumber("0"), null)
							.setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish")
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,false|orderable,false|name,RemainingDuration"),
			new FieldDef(112, FLD_AtCompletionUnits, "=taskrsrc.act_reg_qty+taskrsrc.act_ot_qty+taskrsrc.remain_qty",
					4003, FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionUnits"),
			new FieldDef(113, FLD_AtCompletionCost, "=taskrsrc.at_completion_cost", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,true|orderable,true|name,AtCompletionCost")
							.setCostType(CostType.Base),
			new FieldDef(114, FLD_AtCompletionCostP, "=taskrsrc.at_completion_cost_p", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Project),
			new FieldDef(115, FLD_AtCompletionCostD, "=taskrsrc.at_completion_cost_d", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Detail),
			new FieldDef(116, FLD_AtCompletionCostA, "=taskrsrc.at_completion_cost_a", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Activity),
			new FieldDef(117, FLD_DriveActivityDates, "=taskrsrc.rollup_dates_flag", 4009,
					FieldAccess.None, false, true, null, null).setDefaultValue("true", null).setLengthRanges(null, 1)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,DrivingActivityDatesFlag"),
			new FieldDef(118, FLD_ResourceType, "=taskrsrc.rsrc_type", 4011, FieldAccess.None, false,
					true, null, "ResourceType")
							.setDefaultValue(ResourceType.getResourceType("rt_labor").toString(), null)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,ResourceType"),
			new FieldDef(119, FLD_UnitAbbrev, "ResourceId,ResourceType", 4010, FieldAccess.None, false,
					false, null, null),
			new FieldDef(120, FLD_UnitName, "ResourceId,ResourceType", 4010, FieldAccess.None, false,
					false, null, null),
			new FieldDef(121, FLD_SyncUnitsFromCost, "=taskrsrc.cost_qty_link_flag", 4017,
					FieldAccess.None, false, true, null, null).setDefaultValue("Y", null).setLengthRanges(null, 1)
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,IsCostUnitsLinked"),
			new FieldDef(122, FLD_AssignmentProficiencyInt, "=taskrsrc.skill_level", 4007,
					FieldAccess.None, false, true, null, null).setDefaultValue("3", null),
			new FieldDef(123, FLD_AssignmentProficiency, "AssignmentProficiencyInt", 4011,
					FieldAccess.None, false, true, null, "AssignmentProficiency")
							.setDefaultValue(
									AssignmentProficiency.getAssignmentProficiency("3").toString(), null)
							.setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("enumType,Proficiency|name,Proficiency|securityHideable,true"
									+ "|xsdMinInclusive,-1|bypassFieldCheckingForEvent,true"),
			new FieldDef(124, FLD_OvertimeAllowed, "=rsrc.ot_flag", 4009, FieldAccess.ReadOnly, false,
					false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,IsOvertimeAllowed"),
			new FieldDef(125, FLD_OvertimeFactor, "=taskrsrc.ot_factor", 4020, FieldAccess.None,
					false, false, "false", null).setValueRanges(FieldDef.parseNumber("0"), FieldDef.parseNumber("10"))
							.setDecimalPrecision(1).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,OvertimeFactor"),
			new FieldDef(126, FLD_DefaultCostPerQty, "ProjectDefaultCostPerQty,CostQtyType", 4014,
					FieldAccess.None, false, false, null, null),
			new FieldDef(127, FLD_ProjectDefaultCostPerQty, "ProjectDefaults", 4014,
					FieldAccess.None, true, false, null, null),
			new FieldDef(128, FLD_PricePerTime,
					"CostPerQuantity,CostQtyType,ProjectDefaultCostPerQty,RateType,RateSource,"
							+ "ResourceId,RoleId,StartDate,FinishDate,CurrencyId",
					4014, FieldAccess.None, false, false, null, null)
							.setValueRanges(FieldDef.parseNumber("0"), null).setUpdateGroup("assignmentsGroup"),
			new FieldDef(129, FLD_IsPricePerTimeDetail, "PricePerTime", 4009, FieldAccess.None, true,
					false, null, null),
			new FieldDef(130, FLD_PricePerUnit, "CostPerQuantity,ProjectDefaultCostPerQty,RateSource",
					4002, FieldAccess.None, false, false, null, null)
							.setValueRanges(FieldDef.parseNumber("0"), null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes("filterable,false|orderable,false|name,PricePerUnit")
							.setCostType(CostType.Detail),
			new FieldDef(131, FLD_CostPerQuantity, "=taskrsrc.cost_per_qty", 4002, FieldAccess.None,
					false, false, "false", null).setCostType(CostType.Detail),
			new FieldDef(132, FLD_CostQtyType,
					"=decode(taskrsrc.rsrc_id, null, pe_project_wbs_setting.proj_setting_value, rsrc.cost_qty_type)",
					4010, FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(133, FLD_Guid, "=taskrsrc.guid", 4010, FieldAccess.None, false, false, null,
					null).setLengthRanges(null, 22).setIntegrationAttributes("filterable,true|orderable,true|name,GUID")
							.setODS("exposed,false"),
			new FieldDef(134, FLD_UnitPercentComplete, "ActualUnits,AtCompletionUnits", 4012,
					FieldAccess.None, false, false, null, null)
							.setRollupInfo(FieldRollupType.CALC, "ActualUnits,AtCompletionUnits")
							.setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,false|orderable,false|name,UnitsPercentComplete|isActual,false"),
			new FieldDef(135, FLD_ActivityType, "=task.task_type", 4011, FieldAccess.None, false, true,
					null, "ActivityType").setLengthRanges(null, 10),
			new FieldDef(136, FLD_PrimaryRoleName, "=roles.role_name", 4010, FieldAccess.None, false,
					false, null, null).setLengthRanges(null, 100),
			new FieldDef(137, FLD_PrimaryRoleShortName, "=roles.role_short_name", 4010,
					FieldAccess.None, false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,RoleId"),
			new FieldDef(138, FLD_AssignmentHasActuals, "ActualUnits,AssignmentId", 4009,
					FieldAccess.None, false, false, null, null),
			new FieldDef(139, FLD_AssignmentHasTimesheets, "AssignmentId", 4009, FieldAccess.None,
					false, false, null, null),
			new FieldDef(140, FLD_AccountId, "=taskrsrc.acct_id", 4006, FieldAccess.None, false, false,
					null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|name,CostAccountObjectId|refersTo,CostAccount"
									+ "|supportsEventing,true"),
			new FieldDef(141, FLD_WbsId, "=task.wbs_id", 4006, FieldAccess.None, false, false, null,
					null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,WBSObjectId"),
			new FieldDef(142, FLD_AccountName, "=account.acct_name", 4010, FieldAccess.ReadOnly, false,
					false, null, null).setLengthRanges(null, 100).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,CostAccountName"),
			new FieldDef(143, FLD_AccountCode, "=account.acct_short_name", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setLengthRanges(null, 20).setIntegrationAttributes(
							"filterable,true|orderable,true|name,CostAccountId|access,ReadOnly"),
			new FieldDef(144, FLD_ProjectWbsCode, "ProjectId", 4010, FieldAccess.None, false, false,
					null, null),
			new FieldDef(145, FLD_WbsName, "WbsNames", 4010, FieldAccess.None, true, false, null, null),
			new FieldDef(146, FLD_WbsShortName, "WbsNames", 4010, FieldAccess.None, true, false, null,
					null),
			new FieldDef(147, FLD_WbsNames, "WbsId", 4007, FieldAccess.ServerOnly, false, false,
					null, null),
			new FieldDef(148, FLD_ProjectNameSepChar, "ProjectDefaults", 4010, FieldAccess.None, true,
					false, null, null).setLengthRanges(null, 2),
			new FieldDef(149, FLD_ProjectDefaults, "ProjectId,WbsId,AssignmentId", 4010,
					FieldAccess.None, false, false, null, null),
			new FieldDef(150, FLD_ProjectShortNamePath, "ProjectId,WbsId,ProjectWbsCode,ProjectNameSepChar",
					4010, FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(151, FLD_ResourceRequestData, "=taskrsrc.rsrc_request_data", 4018,
					FieldAccess.None, false, false, null, null),
			new FieldDef(152, FLD_SearchCriteria, "ResourceRequestData", 4021,
					FieldAccess.None, false, false, null, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes(
									"filterable,false|orderable,false|name,ResourceRequest|supportsScripting,false")
							.setODS("exposed,false"),
			new FieldDef(153, FLD_RateType, "=taskrsrc.rate_type", 4011, FieldAccess.None, false, true,
					null, "RateType")
							.setDefaultValue(RateType.getRateType("cost_per_qty").toString(), null)
							.setLengthRanges(null, 14).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,RateType"),
			new FieldDef(154, FLD_RateSource, "=taskrsrc.cost_per_qty_source_type", 4011,
					FieldAccess.None, false, true, null, "RateSource")
							.setDefaultValue(RateSource.getRateSource("st_rsrc").toString(), null)
							.setLengthRanges(null, 24).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
									"filterable,true|orderable,true|name,RateSource"),
			new FieldDef(155, FLD_RateTypeTitle, "RateType", 4010, FieldAccess.None, false, false,
					null, null),
			new FieldDef(156, FLD_ActualThisPeriodUnits, "=taskrsrc.act_this_per_qty", 4003,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualThisPeriodUnits|isActual,true"),
			new FieldDef(157, FLD_ActualThisPeriodCost, "=taskrsrc.act_this_per_cost", 4002,
					FieldAccess.None, false, false, null, null).setDefaultValue("0", null)
							.setRollupInfo(FieldRollupType.SUM, null).setUpdateGroup("assignmentsGroup")
							.setIntegrationAttributes(
									"filterable,true|orderable,true|name,ActualThisPeriodCost|isActual,true")
							.setCostType(CostType.Base),
			new FieldDef(158, FLD_ActualThisPeriodCostP, "=taskrsrc.act_this_per_cost_p", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Project),
			new FieldDef(159, FLD_ActualThisPeriodCostD, "=taskrsrc.act_this_per_cost_d", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Detail),
			new FieldDef(160, FLD_ActualThisPeriodCostA, "=taskrsrc.act_this_per_cost_a", 4002,
					FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null)
							.setUpdateGroup("assignmentsGroup").setCostType(CostType.Activity),
			new FieldDef(161, FLD_ActivityActualStart, "=task.act_start_date", 4015, FieldAccess.None,
					false, false, null, null),
			new FieldDef(162, FLD_ActivityActualFinish, "=task.act_end_date", 4016,
					FieldAccess.None, false, false, null, null),
			new FieldDef(163, FLD_ResourceAssignmentSpread,
					"ActivityId,AssignmentId,CalendarId,ResourceId,RoleId,CurveId,PlannedUnits,"
							+ "ActualUnits,ActualRegularUnits,ActualOvertimeUnits,RemainingUnits,AtCompletionUnits,"
							+ "PlannedCost,PlannedCostP,ActualCost,ActualCostP,ActualRegularCost,ActualRegularCostP,"
							+ "ActualOvertimeCost,ActualOvertimeCostP,RemainingCost,RemainingCostP,AtCompletionCost,"
							+ "AtCompletionCostP,PlannedStart,PlannedFinish,PlannedDuration,RemainingStart,"
							+ "RemainingFinish,RemainingDuration,ActualStart,ActualFinish,"
							+ "RemainingLateStart,RemainingLateFinish,ProjectRemainingStart,ActivityRemainingStart,"
							+ "ActivityActualStart,ActivityStatus,ResourceTimesheetFlag,"
							+ "ProjectDefaultCostPerQty,CostPerQuantity,RateType,RateSource,"
							+ "OvertimeFactor,SuspendDate,ResumeDate,"
							+ "PlannedCurve,ActualCurve,RemainingCurve",
					4022, FieldAccess.None, false, false, null, null).setSpreadInfo(
							SpreadType.Live, SpreadCategory.ByBase).setUpdateGroup("assignmentsGroup")
									.setIntegrationAttributes(
											"filterable,false|orderable,false"
													+ "|name,ResourceAssignmentSpread|spreadDefinition,AssignmentSpreadDef"
													+ "|primarySpread,true")
									.setODS("exposed,false"),
			new FieldDef(164, FLD_PeriodPerformanceSpread,
					"ActivityId,AssignmentId,CalendarId,ResourceId,RoleId,"
							+ "ActualRegularUnits,ActualOvertimeUnits,"
							+ "ActualRegularCost,ActualRegularCostP,"
							+ "ActualOvertimeCost,ActualOvertimeCostP,"
							+ "PlannedStart,PlannedFinish,PlannedDuration,"
							+ "RemainingStart,RemainingFinish,RemainingDuration,"
							+ "ActualStart,ActualFinish,"
							+ "RemainingLateStart,RemainingLateFinish,"
							+ "ProjectRemainingStart,RemainingCost,RemainingCostP,RemainingUnits,"
							+ "ActualThisPeriodCost,ActualThisPeriodCostP,ActualThisPeriodUnits,"
							+ "ResourceAssignmentSpread",
					4022, FieldAccess.None, false, false, null, null).setSpreadInfo(
							SpreadType.Live, SpreadCategory.ByBase),
			new FieldDef(165, FLD_PendingActualOvertimeUnits, "=taskrsrc.pend_act_ot_qty", 4003,
					FieldAccess.None, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|name,PendingActualOvertimeUnits|access,ReadOnly"),
			new FieldDef(166, FLD_PendingActualRegularUnits, "=taskrsrc.pend_act_reg_qty", 4003,
					FieldAccess.None, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|name,PendingActualRegularUnits|access,ReadOnly"),
			new FieldDef(167, FLD_PendingPercentComplete, "=taskrsrc.pend_complete_pct", 4012,
					FieldAccess.None, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|name,PendingPercentComplete|isActual,true"),
			new FieldDef(168, FLD_TotalPastPeriodUnits, "AssignmentId", 4003, FieldAccess.ServerOnly,
					false, false, null, null),
			new FieldDef(169, FLD_TotalPastPeriodCost, "AssignmentId", 4002, FieldAccess.ServerOnly,
					false, false, null, null).setUpdateGroup("assignmentsGroup").setCostType(CostType.Base),
			new FieldDef(170, FLD_TotalPastPeriodCostP, "AssignmentId", 4002, FieldAccess.ServerOnly,
					false, false, null, null).setUpdateGroup("assignmentsGroup").setCostType(CostType.Project),
			new FieldDef(171, FLD_TotalPastPeriodCostD, "AssignmentId", 4002, FieldAccess.ServerOnly,
					false, false, null, null).setUpdateGroup("assignmentsGroup").setCostType(CostType.Detail),
			new FieldDef(172, FLD_TotalPastPeriodCostA, "AssignmentId", 4002, FieldAccess.ServerOnly,
					false, false, null, null).setUpdateGroup("assignmentsGroup").setCostType(CostType.Activity),
			new FieldDef(173, FLD_PastPeriodActualCount,
					"=(select count(*) from trsrcfin where taskrsrc.taskrsrc_id = trsrcfin.taskrsrc_id)",
					4007, FieldAccess.ServerOnly, false, false, null, null),
			new FieldDef(174, FLD_CreateDate, "=taskrsrc.create_date", 4001, FieldAccess.ReadOnly,
					false, false, null, null).setIntegrationAttributes(
							"name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(175, FLD_LastUpdateDate, "=taskrsrc.update_date", 4001, FieldAccess.ReadOnly,
					false, false, null, null).setIntegrationAttributes(
							"name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(176, FLD_CreateUser, "=taskrsrc.create_user", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setIntegrationAttributes(
							"name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(177, FLD_LastUpdateUser, "=taskrsrc.update_user", 4010, FieldAccess.ReadOnly,
					false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes(
							"name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(178, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')",
					4017, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes(
							"name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(179, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')",
					4017, FieldAccess.ReadOnly, false, true, null, null).setIntegrationAttributes(
							"name,IsTemplate|filterable,true|orderable,true|access,ReadOnly"),
			new FieldDef(180, FLD_IsRequested, "=decode(co_project_wbs.wbs_status, 'WS_Requested', 'Y', 'N')",
					4017, FieldAccess.ReadOnly, false, true, null, null),
			new FieldDef(181, FLD_ProjectStatusCode, "=co_project_wbs.wbs_status", 4011,
					FieldAccess.ReadOnly, false, false, null, "ProjectStatusCode").setLengthRanges(null, 20),
			new FieldDef(182, FLD_HasManualCurve, "=decode(taskrsrc.curv_id, 9, 'Y', 'N')",
					4009, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("false", null)
							.setIntegrationAttributes(
									"name,HasFutureBucketData|filterable,true|orderable,true|access,ReadOnly")
							.setODS("exposed,false"),
			new FieldDef(183, FLD_PendingFinished, "=taskrsrc.ts_pend_act_end_flag", 4009,
					FieldAccess.ServerOnly, false, false, null, null),
			new FieldDef(184, FLD_PlannedCurve, "=taskrsrc.target_crv", 4010, FieldAccess.None, false,
					false, null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"name,PlannedCurve|filterable,true|orderable,true|access,NoAccess|exportable,true")
							.setODS("exposed,false"),
			new FieldDef(185, FLD_ActualCurve, "=taskrsrc.actual_crv", 4010, FieldAccess.None, false,
					false, null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"name,ActualCurve|filterable,true|orderable,true|access,NoAccess|exportable,true")
							.setODS("exposed,false"),
			new FieldDef(186, FLD_RemainingCurve, "=taskrsrc.remain_crv", 4010, FieldAccess.None,
					false, false, null, null).setUpdateGroup("assignmentsGroup").setIntegrationAttributes(
							"name,RemainingCurve|filterable,true|orderable,true|access,NoAccess|exportable,true")
							.setODS("exposed,false"),
			new FieldDef(187, FLD_PriorActualRegularUnits, "=taskrsrc.prior_ts_act_reg_qty", 4003,
					FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,PriorActualRegularUnits")
							.setODS("exposed,false"),
			new FieldDef(188, FLD_PriorActualOvertimeUnits, "=taskrsrc.prior_ts_act_ot_qty", 4003,
					FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes(
							"filterable,true|orderable,true|access,ReadOnly|name,PriorActualOvertimeUnits")
							.setODS("exposed,false"),
			new FieldDef(189, FLD_MaxResourceUnitsPerTime, "ResourceId,StartDate", 4013,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(190, FLD_MaxRoleUnitsPerTime, "RoleId,StartDate", 4013,
					FieldAccess.ReadOnly, false, false, null, null),
			new FieldDef(191, FLD_ReviewRequired, "=task.control_updates_flag", 4009,
					FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 1),
			new FieldDef(192, FLD_ActivityCodeTypeId, "=taskactv.actv_code_type_id", 4006,
					FieldAccess.None, false, false, null, null),
			new FieldDef(193, FLD_ActivityCodeId, "=taskactv.actv_code_id", 4006, FieldAccess.None,
					false, false, null, null),
			new FieldDef(194, FLD_ResourceCodeTypeId, "=rsrcrcat.rsrc_catg_type_id", 4006,
					FieldAccess.None, false, false, null, null),
			new FieldDef(195, FLD_ResourceCodeId, "=rsrcrcat.rsrc_catg_id", 4006, FieldAccess.None,
					false, false, null, null),
			new FieldDef(196, FLD_AssigneeFlagged, "=taskrsrc.starred_flag", 4009, FieldAccess.None,
					false, false, null, null).setIntegrationAttributes("filterable,true|name,IsActivityFlagged"),
			new FieldDef(197, FLD_UnreadCommentCount, "ActivityId", 4007, FieldAccess.ReadOnly, false,
					false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes(
							"name,UnreadCommentCount|filterable,false|orderable,false"),
			new FieldDef(198, FLD_HasPastPeriodActuals, "AssignmentId", 4009, FieldAccess.None,
					false, false, null, null),
        new FieldDef(
            199,
            FLD_CBSCode,
            FLD_CBSId + "," + FLD_ProjectId,
            4010,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("orderable,false|name,CBSCode"),
        new FieldDef(
            200,
            FLD_CBSId,
            "=taskrsrc.cbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null).setIntegrationAttributes("orderable,true|name,CBSId"), };

	/**
	 * Must follow ASSIGNMENT_FIELDS_DEF, because static initialisers run in textual order and the
	 * array would still be null here if declared below.
	 */
	private static final Map<String, Integer> ASSIGNMENT_FIELD_MAP = buildFieldNameToIndexMap(ASSIGNMENT_FIELDS_DEF);
	/**
	 * Built from the same field array by the second inherited helper; the constructor receives
	 * both maps.
	 */
	private static final Map<String, Integer> ASSIGNMENT_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(
			ASSIGNMENT_FIELDS_DEF);

	/**
	 * Names of every field given a CostType in the field array, 42 in all, checked entry by entry.
	 * A new cost field needs both setCostType and an entry here.
	 */
	private static final Set<String> ASSIGNMENT_COST_FIELDS;
	static {
		// Sized from the array length (201), which is well above the 42 names added, so the set
		// never grows while being filled.
		Set<String> cfs = new HashSet<String>(ASSIGNMENT_FIELDS_DEF.length);

		// Names are added in the same order the cost fields appear in the array, each base name
		// followed by its P, D and A variants.
		cfs.add(FLD_PlannedCost);
		cfs.add(FLD_PlannedCostP);
		cfs.add(FLD_PlannedCostD);
		cfs.add(FLD_PlannedCostA);
		cfs.add(FLD_StaffedRemainingCost);
		cfs.add(FLD_StaffedRemainingCostP);
		cfs.add(FLD_StaffedRemainingCostD);
		cfs.add(FLD_StaffedRemainingCostA);
		cfs.add(FLD_UnstaffedRemainingCost);
		cfs.add(FLD_UnstaffedRemainingCostP);
		cfs.add(FLD_UnstaffedRemainingCostD);
		cfs.add(FLD_UnstaffedRemainingCostA);
		cfs.add(FLD_ActualRegularCost);
		cfs.add(FLD_ActualRegularCostP);
		cfs.add(FLD_ActualRegularCostD);
		cfs.add(FLD_ActualRegularCostA);
		cfs.add(FLD_ActualOvertimeCost);
		cfs.add(FLD_ActualOvertimeCostP);
		cfs.add(FLD_ActualOvertimeCostD);
		cfs.add(FLD_ActualOvertimeCostA);
		cfs.add(FLD_ActualCost);
		cfs.add(FLD_ActualCostP);
		cfs.add(FLD_ActualCostD);
		cfs.add(FLD_ActualCostA);
		cfs.add(FLD_RemainingCost);
		cfs.add(FLD_RemainingCostP);
		cfs.add(FLD_RemainingCostD);
		cfs.add(FLD_RemainingCostA);
		cfs.add(FLD_AtCompletionCost);
		cfs.add(FLD_AtCompletionCostP);
		cfs.add(FLD_AtCompletionCostD);
		cfs.add(FLD_AtCompletionCostA);
		// PricePerUnit and CostPerQuantity have no P/D/A variants; both are CostType.Detail.
		cfs.add(FLD_PricePerUnit);
		cfs.add(FLD_CostPerQuantity);
		cfs.add(FLD_ActualThisPeriodCost);
		cfs.add(FLD_ActualThisPeriodCostP);
		cfs.add(FLD_ActualThisPeriodCostD);
		cfs.add(FLD_ActualThisPeriodCostA);
		// The past-period costs are ServerOnly fields yet still count as cost fields.
		cfs.add(FLD_TotalPastPeriodCost);
		cfs.add(FLD_TotalPastPeriodCostP);
		cfs.add(FLD_TotalPastPeriodCostD);
		cfs.add(FLD_TotalPastPeriodCostA);

		// Wrapped as unmodifiable, so callers of getCostFields get UnsupportedOperationException
		// on any change; the working set cfs is never exposed elsewhere.
		ASSIGNMENT_COST_FIELDS = Collections.unmodifiableSet(cfs);
	}

	/**
	 * Must stay after the array, maps and cost set. The constructor reads those static fields,
	 * which would still be null if this line came first, whereas the String, int and boolean
	 * constants are compile-time values and are unaffected.
	 */
	public static final AssignmentDef ASSIGNMENT_DEF = new AssignmentDef();
	static {
		// Registers the object for user-defined fields in the inherited static registry, matching
		// ASSIGNMENT_CAN_HAVE_UDF.
		FLEX_FIELD_BOS.add(ASSIGNMENT_BO_NAME);

		// The upper-cased name "ASSIGNMENT" and the UDF type string both map to the same prefix
		// "TASKRSRC", so lookups by either key agree.
		FLEX_TABLE_NAME_PREFIX.put(ASSIGNMENT_BO_NAME.toUpperCase(), "TASKRSRC");
		FLEX_TABLE_NAME_PREFIX.put(UDFBusinessObjectType.ASSIGNMENT.toString(), "TASKRSRC");

		// Builds the flex table map once, under the UDF type key.
		FLEX_TABLE_NAME_MAP.put(UDFBusinessObjectType.ASSIGNMENT.toString(),
				buildFlexTableMap(UDFBusinessObjectType.ASSIGNMENT.toString()));
		// Stores the same map object under the upper-cased name; it reads back the entry put on
		// the line above, so the two statements must keep this order.
		FLEX_TABLE_NAME_MAP.put(ASSIGNMENT_BO_NAME.toUpperCase(),
				FLEX_TABLE_NAME_MAP.get(UDFBusinessObjectType.ASSIGNMENT.toString()));
	}

	/**
	 * Returns the single instance created during class initialisation; the constructor is private,
	 * so no other instance exists.
	 */
	public static AssignmentDef getInstance() {
		return ASSIGNMENT_DEF;
	}

	/**
	 * Returns the shared unmodifiable set built in the first static block rather than a new set on
	 * each call.
	 */
	@Override
	public Set<String> getCostFields() {
		return ASSIGNMENT_COST_FIELDS;
	}

	/**
	 * Private so that ASSIGNMENT_DEF stays the only instance. The key indexes are passed in the
	 * order primary, project, foreign, parent, followed by the field array, both maps, joins,
	 * create-required fields, filter, update-rule switch, event group, ODS attribute and calendar
	 * flag.
	 */
	private AssignmentDef() {
		super(ASSIGNMENT_BO_NAME, ASSIGNMENT_SERVER_BO_NAME, ASSIGNMENT_INTEGRATION_BO_NAME, ASSIGNMENT_TABLE_NAME,
				ASSIGNMENT_CAN_HAVE_UDF, ASSIGNMENT_SUPPORTS_EVENTS, ASSIGNMENT_PK_FIELD, ASSIGNMENT_PROJECT_KEY,
				ASSIGNMENT_FOREIGN_KEY, ASSIGNMENT_PARENTKEY_FIELD, ASSIGNMENT_FIELDS_DEF, ASSIGNMENT_FIELD_MAP,
				ASSIGNMENT_INTEGRATION_FIELD_MAP, ASSIGNMENT_JOINEDOBJECTS_DEF, ASSIGNMENT_REQ_FOR_CREATE,
				ASSIGNMENT_BOFILTER, ASSIGNMENT_USE_NEW_UPDATE_RULES, ASSIGNMENT_EVENT_GROUP, ASSIGNMENT_ODS_ATTR,
				ASSIGNMENT_REQUIRES_CALENDAR);
	}

	@Override
	public String toString() {
		// Yields "BusinessObjectDef[Assignment]" from the server name.
		return "BusinessObjectDef[" + ASSIGNMENT_SERVER_BO_NAME + "]";
	}
}
