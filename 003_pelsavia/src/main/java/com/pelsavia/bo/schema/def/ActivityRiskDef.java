/*
 * Describes the ActivityRisk business object: a taskrisk row holding a risk id and an activity id
 * within a project. The definition is a single shared instance handed to the
 * StaticBusinessObjectDef base constructor. Static constants give each of the 112 fields an index
 * from 0 to 111 and a name. The field array maps each index either to a column expression over
 * taskrisk and the joined task, risk and co_project_wbs tables, or to a list of other field names
 * it is built from. Static initialization builds the name-to-index maps and the cost-field set
 * from that array before the singleton is created, so the constructor receives finished tables.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
  *
  * A static class which defines the ActivityRisk Business Object and
  * all it's associated fields.
  *
  */

public class ActivityRiskDef extends StaticBusinessObjectDef
{
  /**
   * If instances go through Java serialization, this value is the stream version of the class;
   * changing it makes earlier serialized forms fail to load.
   */
  private static final long serialVersionUID = 1497242088L;

	//------- Constants -------

	// Names of this BO
	public static final String ACTIVITYRISK_BO_NAME = "ActivityRisk";
	/**
	 * The plain, server and integration names are all "ActivityRisk" but fill separate constructor
	 * slots, so each can be changed on its own.
	 */
	public static final String ACTIVITYRISK_SERVER_BO_NAME = "ActivityRisk";
	/**
	 * The integration name is used only in the constructor call; the joined-object entries below
	 * take ACTIVITYRISK_BO_NAME instead.
	 */
	public static final String ACTIVITYRISK_INTEGRATION_BO_NAME = "ActivityRisk";

	/**
	 * Base table: every column expression in the field array that starts with "taskrisk." reads
	 * it, and every join condition below has it on the left side.
	 */
	private static final String ACTIVITYRISK_TABLE_NAME = "taskrisk";

	//ODS Attributes -- if any
	private static final String ACTIVITYRISK_ODS_ATTR = null;

	/**
	 * No user-defined fields for this object, so the field array below is the whole field set
	 * handed to the base class.
	 */
	private static final boolean ACTIVITYRISK_CAN_HAVE_UDF = false;

	/**
	 * Events are enabled and grouped under "Risk". Among the fields, the integration attributes
	 * give ActivityRiskId, ProjectId, RiskId and ActivityId supportsEventing,true and give
	 * RiskTitle supportsEventing,false.
	 */
	private static final boolean ACTIVITYRISK_SUPPORTS_EVENTS = true;
	private static final String ACTIVITYRISK_EVENT_GROUP = "Risk";

	/**
	 * Both flags are false and go straight to the constructor. Several derived fields still list
	 * CalendarId (task.clndr_id) among their sources, among them ActualDuration,
	 * SchedulePercentComplete and AtCompletionDuration.
	 */
	private static final boolean ACTIVITYRISK_REQUIRES_CALENDAR = false;
	private static final boolean ACTIVITYRISK_USE_NEW_UPDATE_RULES = false;

	/**
	 * Each ID_ constant is a position in ACTIVITYRISK_FIELDS_DEF, and each FLD_ constant is the
	 * matching field name. The IDs run without gaps from 0 to 111, and the array lists its 112
	 * entries in that same order, so the entry at index n is the field whose ID is n. A new field
	 * needs the next ID, a name, and an array entry appended at the same position.
	 */
	public static final int ID_ActivityRiskId = 0;
	public static final String FLD_ActivityRiskId = "ActivityRiskId";
	/**
	 * WbsId reads co_project_wbs.wbs_id, which the Projwbs join sets equal to taskrisk.proj_id. On
	 * a joined row WbsId and ProjectId therefore hold the same value: proj_id 42 joins the
	 * co_project_wbs row whose wbs_id is 42.
	 */
	public static final int ID_WbsId = 1;
	public static final String FLD_WbsId = "WbsId";
	/**
	 * ProjectId maps to taskrisk.proj_id and is the local field the Projwbs join names. Its
	 * integration name is ProjectObjectId, it is marked notNull, and the declared project key
	 * still stays -1.
	 */
	public static final int ID_ProjectId = 2;
	public static final String FLD_ProjectId = "ProjectId";
	/**
	 * ProjectName and ProjectShortName read wbs_name and wbs_code of the joined co_project_wbs
	 * row. ProjectName is capped at 100 characters. ProjectShortName is exposed to integration
	 * under the name ProjectId, the same string as FLD_ProjectId.
	 */
	public static final int ID_ProjectName = 3;
	public static final String FLD_ProjectName = "ProjectName";
	public static final int ID_ProjectShortName = 4;
	public static final String FLD_ProjectShortName = "ProjectShortName";
	/**
	 * RiskId is taskrisk.risk_id and keys the Risk join. RiskName reads risk.id (at most 40
	 * characters) and RiskTitle reads risk.name (at most 200). In integration they appear as
	 * RiskId and RiskName, so each of those strings names a different field in the two naming
	 * schemes. Only RiskName is hidden from ODS, through setODS.
	 */
	public static final int ID_RiskId = 5;
	public static final String FLD_RiskId = "RiskId";
	public static final int ID_RiskName = 6;
	public static final String FLD_RiskName = "RiskName";
	public static final int ID_RiskTitle = 7;
	public static final String FLD_RiskTitle = "RiskTitle";
	/**
	 * ActivityId is taskrisk.task_id and keys the Activity join. ActivityCode and ActivityName
	 * come from task.task_code (20 characters) and task.task_name (120). Integration calls them
	 * ActivityId and ActivityName, while ActivityId itself becomes ActivityObjectId.
	 */
	public static final int ID_ActivityId = 8;
	public static final String FLD_ActivityId = "ActivityId";
	public static final int ID_ActivityCode = 9;
	public static final String FLD_ActivityCode = "ActivityCode";
	public static final int ID_ActivityName = 10;
	public static final String FLD_ActivityName = "ActivityName";
	/**
	 * ActivityType reads task.task_type, is capped at 10 characters and names the value list
	 * "ActivityType" as its last constructor argument. ActivityStatus and both constraint types do
	 * the same with their own list names, each capped at 12.
	 */
	public static final int ID_ActivityType = 11;
	public static final String FLD_ActivityType = "ActivityType";
	/**
	 * Schedule dates read task columns directly. Start dates roll up with MIN and finish dates
	 * with MAX, except ActualFinish, which uses MAXNULL.
	 */
	public static final int ID_PlannedStart = 12;
	public static final String FLD_PlannedStart = "PlannedStart";
	public static final int ID_PlannedFinish = 13;
	public static final String FLD_PlannedFinish = "PlannedFinish";
	/**
	 * PlannedDuration and RemainingDuration read task hour counts, with a lower bound of 0 and no
	 * upper bound. Each rolls up as CALC from its own start and finish pair; for example,
	 * PlannedDuration uses PlannedStart and PlannedFinish.
	 */
	public static final int ID_PlannedDuration = 14;
	public static final String FLD_PlannedDuration = "PlannedDuration";
	public static final int ID_ActualStart = 15;
	public static final String FLD_ActualStart = "ActualStart";
	public static final int ID_ActualFinish = 16;
	public static final String FLD_ActualFinish = "ActualFinish";
	public static final int ID_EarlyStart = 17;
	public static final String FLD_EarlyStart = "EarlyStart";
	public static final int ID_EarlyFinish = 18;
	public static final String FLD_EarlyFinish = "EarlyFinish";
	public static final int ID_RemainingStart = 19;
	public static final String FLD_RemainingStart = "RemainingStart";
	public static final int ID_RemainingFinish = 20;
	public static final String FLD_RemainingFinish = "RemainingFinish";
	public static final int ID_RemainingDuration = 21;
	public static final String FLD_RemainingDuration = "RemainingDuration";
	/**
	 * TotalFloat reads task.total_float_hr_cnt. Unlike the duration fields it sets no value range,
	 * and it rolls up as CALC from EarlyFinish and LateFinish.
	 */
	public static final int ID_TotalFloat = 22;
	public static final String FLD_TotalFloat = "TotalFloat";
	public static final int ID_LateFinish = 23;
	public static final String FLD_LateFinish = "LateFinish";
	/**
	 * SuspendDate and ResumeDate have no rollup. They are sources of ActualDuration,
	 * PlannedValueCost, PlannedValueLaborUnits and AtCompletionDuration.
	 */
	public static final int ID_SuspendDate = 24;
	public static final String FLD_SuspendDate = "SuspendDate";
	public static final int ID_ResumeDate = 25;
	public static final String FLD_ResumeDate = "ResumeDate";
	public static final int ID_CalendarId = 26;
	public static final String FLD_CalendarId = "CalendarId";
	/**
	 * These two read the project row's plan_start_date and last_recalc_date. DataDate has no
	 * column of its own and lists both as its sources. DataDate in turn feeds ActualDuration,
	 * ActualProgressDate, PlannedValueCost, SchedulePercentComplete and PlannedValueLaborUnits.
	 */
	public static final int ID_ProjectPlannedStart = 27;
	public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";
	public static final int ID_ProjectRemainingStart = 28;
	public static final String FLD_ProjectRemainingStart = "ProjectRemainingStart";
	public static final int ID_DataDate = 29;
	public static final String FLD_DataDate = "DataDate";
	/**
	 * ActualDuration and ActualProgressDate are both derived from ActualStart, ActualFinish,
	 * ActivityStatus, DataDate and RemainingStart; ActualDuration also adds the calendar and the
	 * suspend and resume dates. ActualDuration's CALC rollup names ActualProgressDate, ActualStart
	 * and ProjectId.
	 */
	public static final int ID_ActualDuration = 30;
	public static final String FLD_ActualDuration = "ActualDuration";
	public static final int ID_ActualProgressDate = 31;
	public static final String FLD_ActualProgressDate = "ActualProgressDate";
	public static final int ID_ActivityStatus = 32;
	public static final String FLD_ActivityStatus = "ActivityStatus";
	/**
	 * Both constraint fields name the same value list, "ConstraintType", and both are sources of
	 * StartDate and FinishDate.
	 */
	public static final int ID_ConstraintType = 33;
	public static final String FLD_ConstraintType = "ConstraintType";
	public static final int ID_ConstraintType2 = 34;
	public static final String FLD_ConstraintType2 = "ConstraintType2";
	/**
	 * The external early start feeds StartDate and the external late finish feeds FinishDate;
	 * neither has a rollup of its own.
	 */
	public static final int ID_ExternalEarlyStartDate = 35;
	public static final String FLD_ExternalEarlyStartDate = "ExternalEarlyStartDate";
	public static final int ID_ExternalLateFinishDate = 36;
	public static final String FLD_ExternalLateFinishDate = "ExternalLateFinishDate";
	/**
	 * StartDate lists ActualStart, RemainingStart, ActivityStatus, both constraint types and
	 * ExternalEarlyStartDate. FinishDate lists the finish-side equivalents with
	 * ExternalLateFinishDate. They roll up MIN and MAX and feed the baseline dates, BLCommon and
	 * AtCompletionDuration.
	 */
	public static final int ID_StartDate = 37;
	public static final String FLD_StartDate = "StartDate";
	public static final int ID_FinishDate = 38;
	public static final String FLD_FinishDate = "FinishDate";
	/**
	 * The four expense cost fields list only ExpenseCosts as their source. ExpenseCosts lists only
	 * ActivityId and carries ServerOnly access.
	 */
	public static final int ID_ActualExpenseCost = 39;
	public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
	public static final int ID_ExpenseCosts = 40;
	public static final String FLD_ExpenseCosts = "ExpenseCosts";
	public static final int ID_PlannedExpenseCost = 41;
	public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
	public static final int ID_RemainingExpenseCost = 42;
	public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
	public static final int ID_RemainingLateExpenseCost = 43;
	public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
	/**
	 * Labor and nonlabor costs pair a units field with Costs, while material costs list Costs
	 * alone. For example, ActualLaborCost lists ActualLaborUnits and Costs, and ActualMaterialCost
	 * lists only Costs.
	 */
	public static final int ID_ActualLaborCost = 44;
	public static final String FLD_ActualLaborCost = "ActualLaborCost";
	public static final int ID_ActualLaborUnits = 45;
	public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
	/**
	 * Costs is ServerOnly and lists ActivityId, ProjectId, DefaultPricePerTime, ActivityType and
	 * the two remaining-late unit fields. It appears in the sources of every labor, nonlabor and
	 * material cost field, so changing its sources reaches all of them.
	 */
	public static final int ID_Costs = 46;
	public static final String FLD_Costs = "Costs";
	/**
	 * The remaining-late unit fields have no column of their own. Each lists only its remaining
	 * counterpart, RemainingLaborUnits or RemainingNonLaborUnits, and defaults to "0".
	 */
	public static final int ID_RemainingLateLaborUnits = 47;
	public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
	public static final int ID_RemainingLateNonLaborUnits = 48;
	public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
	public static final int ID_RemainingNonLaborUnits = 49;
	public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
	/**
	 * DefaultPricePerTime derives from ProjectDefaults and has type code 4005, so it is not among
	 * the 4002-coded fields gathered into the cost set.
	 */
	public static final int ID_DefaultPricePerTime = 50;
	public static final String FLD_DefaultPricePerTime = "DefaultPricePerTime";
	/**
	 * ActualCost combines ActivityId, the four actual cost components, DefaultPricePerTime and
	 * ActivityType. RemainingCost and PlannedCost follow the same pattern with their remaining and
	 * planned components.
	 */
	public static final int ID_ActualCost = 51;
	public static final String FLD_ActualCost = "ActualCost";
	public static final int ID_ActualNonLaborCost = 52;
	public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
	public static final int ID_ActualNonLaborUnits = 53;
	public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
	public static final int ID_ActualMaterialCost = 54;
	public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
	/**
	 * The this-period fields read task.act_this_per_work_qty and task.act_this_per_equip_qty. They
	 * build their costs from those units plus Costs, the same way the actual fields do.
	 */
	public static final int ID_ActualThisPeriodLaborCost = 55;
	public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
	public static final int ID_ActualThisPeriodLaborUnits = 56;
	public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
	public static final int ID_ActualThisPeriodMaterialCost = 57;
	public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
	public static final int ID_ActualThisPeriodNonLaborCost = 58;
	public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
	public static final int ID_ActualThisPeriodNonLaborUnits = 59;
	public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
	/**
	 * Planned units read task.target_work_qty and task.target_equip_qty. The planned labor and
	 * nonlabor costs pair them with Costs.
	 */
	public static final int ID_PlannedLaborCost = 60;
	public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
	public static final int ID_PlannedLaborUnits = 61;
	public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
	public static final int ID_PlannedMaterialCost = 62;
	public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
	public static final int ID_PlannedNonLaborCost = 63;
	public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
	public static final int ID_PlannedNonLaborUnits = 64;
	public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
	/**
	 * UseProjectBaselineForEV derives from ProjectDefaults, has length 1 and type code 4009. It is
	 * a source of PlannedValueCost, SchedulePercentComplete and PlannedValueLaborUnits.
	 */
	public static final int ID_UseProjectBaselineForEV = 65;
	public static final String FLD_UseProjectBaselineForEV = "UseProjectBaselineForEV";
	public static final int ID_RemainingNonLaborCost = 66;
	public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
	public static final int ID_RemainingLateNonLaborCost = 67;
	public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
	public static final int ID_RemainingMaterialCost = 68;
	public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
	public static final int ID_RemainingLateMaterialCost = 69;
	public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
	public static final int ID_RemainingCost = 70;
	public static final String FLD_RemainingCost = "RemainingCost";
	public static final int ID_PlannedCost = 71;
	public static final String FLD_PlannedCost = "PlannedCost";
	/**
	 * PlannedValueCost has the longest source list. It covers ActivityId, status, the suspend and
	 * resume dates, ProjectId, the six BL and BL1 planned labor, nonlabor and material costs,
	 * SchedulePercentComplete, DataDate, both baseline activity ids and UseProjectBaselineForEV.
	 */
	public static final int ID_PlannedValueCost = 72;
	public static final String FLD_PlannedValueCost = "PlannedValueCost";
	/**
	 * BLActivityId and BL1ActivityId list only BLCommon. Every other field whose name begins with
	 * BL or BL1 lists BLCommon too, so BLCommon is the shared step all of them pass through.
	 */
	public static final int ID_BLActivityId = 73;
	public static final String FLD_BLActivityId = "BLActivityId";
	public static final int ID_BL1ActivityId = 74;
	public static final String FLD_BL1ActivityId = "BL1ActivityId";
	/**
	 * SchedulePercentComplete derives from ActivityId, CalendarId, the BL and BL1 start and finish
	 * dates, DataDate and UseProjectBaselineForEV, and has type code 4012. Its CALC rollup names
	 * PlannedValueCost.
	 */
	public static final int ID_SchedulePercentComplete = 75;
	public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
	/**
	 * Baseline dates take the current date, the planned date and BLCommon; for example,
	 * BLStartDate lists StartDate, PlannedStart and BLCommon. Each BL and BL1 pair has identical
	 * source lists.
	 */
	public static final int ID_BLStartDate = 76;
	public static final String FLD_BLStartDate = "BLStartDate";
	public static final int ID_BL1StartDate = 77;
	public static final String FLD_BL1StartDate = "BL1StartDate";
	public static final int ID_BL1FinishDate = 78;
	public static final String FLD_BL1FinishDate = "BL1FinishDate";
	public static final int ID_BLFinishDate = 79;
	public static final String FLD_BLFinishDate = "BLFinishDate";
	/**
	 * Each baseline cost pairs its planned counterpart with BLCommon; for example,
	 * BL1PlannedLaborCost lists PlannedLaborCost and BLCommon. None of these sets a default value,
	 * unlike the planned costs they list.
	 */
	public static final int ID_BLPlannedNonLaborCost = 80;
	public static final String FLD_BLPlannedNonLaborCost = "BLPlannedNonLaborCost";
	public static final int ID_BL1PlannedLaborCost = 81;
	public static final String FLD_BL1PlannedLaborCost = "BL1PlannedLaborCost";
	public static final int ID_BL1PlannedNonLaborCost = 82;
	public static final String FLD_BL1PlannedNonLaborCost = "BL1PlannedNonLaborCost";
	public static final int ID_BL1PlannedMaterialCost = 83;
	public static final String FLD_BL1PlannedMaterialCost = "BL1PlannedMaterialCost";
	public static final int ID_BLPlannedMaterialCost = 84;
	public static final String FLD_BLPlannedMaterialCost = "BLPlannedMaterialCost";
	/**
	 * The remaining labor fields follow the actual labor pattern: RemainingLaborUnits reads
	 * task.remain_work_qty, and RemainingLaborCost lists it together with Costs.
	 */
	public static final int ID_RemainingLaborCost = 85;
	public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
	public static final int ID_RemainingLaborUnits = 86;
	public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
	public static final int ID_RemainingLateLaborCost = 87;
	public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
	public static final int ID_BLPlannedLaborCost = 88;
	public static final String FLD_BLPlannedLaborCost = "BLPlannedLaborCost";
	/**
	 * BLCommon has FieldAccess.None and lists 26 field names. They run from ActivityId, ProjectId
	 * and ProjectSummaryBLProjectId through the planned and at-completion figures to the three
	 * activity counts. A name added to that list becomes a dependency of every BL and BL1 field.
	 */
	public static final int ID_BLCommon = 89;
	public static final String FLD_BLCommon = "BLCommon";
	/**
	 * ProjectSummaryBLProjectId comes from ProjectDefaults and is itself in BLCommon's list. The
	 * chain therefore runs from WbsId and ActivityId to ProjectDefaults, then
	 * ProjectSummaryBLProjectId, BLCommon, each baseline field, and finally PlannedValueCost.
	 */
	public static final int ID_ProjectSummaryBLProjectId = 90;
	public static final String FLD_ProjectSummaryBLProjectId = "ProjectSummaryBLProjectId";
	/**
	 * ProjectDefaults lists WbsId and ActivityId and has FieldAccess.None. Exactly three fields
	 * list it alone as their source: DefaultPricePerTime, UseProjectBaselineForEV and
	 * ProjectSummaryBLProjectId.
	 */
	public static final int ID_ProjectDefaults = 91;
	public static final String FLD_ProjectDefaults = "ProjectDefaults";
	/**
	 * At-completion units are computed in the column expression itself as actual plus remaining
	 * quantity; for example, act_work_qty 30 and remain_work_qty 10 give 40.
	 * AtCompletionNonLaborUnits does the same with the equip columns.
	 */
	public static final int ID_AtCompletionLaborUnits = 92;
	public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
	/**
	 * The three counts each list only ActivityStatus, share type code 4007 with ExpenseCosts and
	 * Costs, and roll up with SUM.
	 */
	public static final int ID_ActivityCompletedCount = 93;
	public static final String FLD_ActivityCompletedCount = "ActivityCompletedCount";
	public static final int ID_ActivityInProgressCount = 94;
	public static final String FLD_ActivityInProgressCount = "ActivityInProgressCount";
	public static final int ID_ActivityNotStartedCount = 95;
	public static final String FLD_ActivityNotStartedCount = "ActivityNotStartedCount";
	public static final int ID_AtCompletionNonLaborUnits = 96;
	public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
	/**
	 * Each at-completion cost pairs the actual and remaining versions of one component; for
	 * example, AtCompletionLaborCost lists ActualLaborCost and RemainingLaborCost.
	 * AtCompletionCost pairs ActualCost and RemainingCost and, unlike the other four, sets no
	 * default.
	 */
	public static final int ID_AtCompletionLaborCost = 97;
	public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
	public static final int ID_AtCompletionNonLaborCost = 98;
	public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
	public static final int ID_AtCompletionMaterialCost = 99;
	public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
	public static final int ID_AtCompletionExpenseCost = 100;
	public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
	public static final int ID_AtCompletionCost = 101;
	public static final String FLD_AtCompletionCost = "AtCompletionCost";
	/**
	 * AtCompletionDuration derives from StartDate, FinishDate, the calendar and the suspend and
	 * resume dates. It has a lower bound of 0 and rolls up as CALC from StartDate and FinishDate.
	 */
	public static final int ID_AtCompletionDuration = 102;
	public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
	/**
	 * PlannedValueLaborUnits has the same sources as PlannedValueCost, except that
	 * BLPlannedLaborUnits and BL1PlannedLaborUnits replace the six baseline costs.
	 */
	public static final int ID_PlannedValueLaborUnits = 103;
	public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
	public static final int ID_BLPlannedLaborUnits = 104;
	public static final String FLD_BLPlannedLaborUnits = "BLPlannedLaborUnits";
	public static final int ID_BL1PlannedLaborUnits = 105;
	public static final String FLD_BL1PlannedLaborUnits = "BL1PlannedLaborUnits";
	/**
	 * The audit fields read taskrisk's create and update columns directly, with read-only access;
	 * the two user fields are capped at 255 characters.
	 */
	public static final int ID_CreateDate = 106;
	public static final String FLD_CreateDate = "CreateDate";
	public static final int ID_LastUpdateDate = 107;
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	public static final int ID_CreateUser = 108;
	public static final String FLD_CreateUser = "CreateUser";
	public static final int ID_LastUpdateUser = 109;
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	/**
	 * IsBaseline uses decode over co_project_wbs.orig_proj_id: a null value gives 'N' and any
	 * other value gives 'Y'. IsTemplate gives 'Y' only when wbs_status equals 'WS_Template',
	 * otherwise 'N'. IsTemplate is ServerOnly, while IsBaseline has FieldAccess.None.
	 */
	public static final int ID_IsBaseline = 110;
	public static final String FLD_IsBaseline = "IsBaseline";
	public static final int ID_IsTemplate = 111;
	public static final String FLD_IsTemplate = "IsTemplate";
	// PKID indicating which field is the primary key. Here we assume single-field
	// primary and parent keys
	private static final int ACTIVITYRISK_PK_FIELD = ID_ActivityRiskId;
	/**
	 * The parent, project and foreign keys are -1, which lies outside the field index range 0 to
	 * 111 and so names no field. Only the primary key, ActivityRiskId at index 0, points at a real
	 * field.
	 */
	private static final int ACTIVITYRISK_PARENTKEY_FIELD = -1;
	private static final int ACTIVITYRISK_PROJECT_KEY = -1;
	private static final int ACTIVITYRISK_FOREIGN_KEY = -1;
	/**
	 * These are names, not IDs: RiskId and ActivityId, the two link columns of taskrisk. Both have
	 * FieldAccess.None rather than ReadOnly, and their integration attributes carry notNull,true.
	 * The primary key is not in the list.
	 */
	private static final String [] ACTIVITYRISK_REQ_FOR_CREATE = new String[]
	{
		FLD_RiskId,
		FLD_ActivityId
	};

	/**
	 * No filter string; null goes to the constructor as it is.
	 */
	private static final String ACTIVITYRISK_BOFILTER = null;

	/**
	 * There are three joins, each tying a taskrisk column to the joined table and naming the local
	 * field whose column sits on the left side. Projwbs joins on ProjectId (taskrisk.proj_id),
	 * Activity on ActivityId (taskrisk.task_id) and Risk on RiskId (taskrisk.risk_id). All three
	 * use DeleteMethod.Nothing. The co_project_wbs, task and risk columns read in the field array
	 * come through these joins.
	 */
	private static final JoinedObjectDef[] ACTIVITYRISK_JOINEDOBJECTS_DEF = new JoinedObjectDef[]
  {

		new JoinedObjectDef("Projwbs", new String[] { "taskrisk.proj_id=co_project_wbs.wbs_id" }, ACTIVITYRISK_BO_NAME, ID_ProjectId, "Projwbs", 4, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Activity", new String[] { "taskrisk.task_id=task.task_id" }, ACTIVITYRISK_BO_NAME, ID_ActivityId, "Activity", 0, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("Risk", new String[] { "taskrisk.risk_id=risk.risk_id" }, ACTIVITYRISK_BO_NAME, ID_RiskId, "Risk", 0, DeleteMethod.Nothing, false, "1")
  };

  /**
   * Each entry either starts with '=' and gives a column or expression over the joined tables,
   * such as "=taskrisk.proj_id", or gives a comma-joined list of this object's own field names
   * built from FLD_ constants. Chained setters add length caps, value ranges, default values,
   * rollup types, and integration attributes written as pipe-separated key,value pairs. Positions
   * must stay aligned with the ID_ constants.
   */
  private static final FieldDef[] ACTIVITYRISK_FIELDS_DEF = new FieldDef[]
  {
    new FieldDef(ID_ActivityRiskId, FLD_ActivityRiskId, "=taskrisk.taskrisk_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ObjectId|supportsEventing,true"),
    new FieldDef(ID_WbsId, FLD_WbsId, "=co_project_wbs.wbs_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=taskrisk.proj_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectObjectId|access,ReadOnly|refersTo,Project|notNull,true|supportsEventing,true"),
    new FieldDef(ID_ProjectName, FLD_ProjectName, "=co_project_wbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 100).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,ProjectName|access,ReadOnly"),
    new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=co_project_wbs.wbs_code", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("access,ReadOnly|filterable,true|orderable,true|name,ProjectId"),
    new FieldDef(ID_RiskId, FLD_RiskId, "=taskrisk.risk_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|name,RiskObjectId|notNull,true|supportsEventing,true"),
    new FieldDef(ID_RiskName, FLD_RiskName, "=risk.id", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 40).setIntegrationAttributes("filterable,true|orderable,true|name,RiskId|access,ReadOnly|notNull,true").setODS("exposed,false"), /* RiskName is not exposed on ODS. */
    new FieldDef(ID_RiskTitle, FLD_RiskTitle, "=risk.name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 200).setIntegrationAttributes("filterable,true|orderable,true|name,RiskName|access,ReadOnly|supportsEventing,false"),
    new FieldDef(ID_ActivityId, FLD_ActivityId, "=taskrisk.task_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityObjectId|notNull,true|supportsEventing,true"),
    new FieldDef(ID_ActivityCode, FLD_ActivityCode, "=task.task_code", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 20).setIntegrationAttributes("filterable,true|orderable,true|name,ActivityId|notEmpty,true|access,ReadOnly|notNull,true"),
    new FieldDef(ID_ActivityName, FLD_ActivityName, "=task.task_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 120).setIntegrationAttributes("exposed,true|filterable,true|orderable,true|notEmpty,true|name,ActivityName|notNull,true|access,ReadOnly"),
    new FieldDef(ID_ActivityType, FLD_ActivityType, "=task.task_type", 4011, FieldAccess.ReadOnly, false, true, null, "ActivityType").setLengthRanges(null, 10),
    new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=task.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=task.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=task.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC, FLD_PlannedStart + ", " + FLD_PlannedFinish),
    new FieldDef(ID_ActualStart, FLD_ActualStart, "=task.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=task.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null),
    new FieldDef(ID_EarlyStart, FLD_EarlyStart, "=task.early_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_EarlyFinish, FLD_EarlyFinish, "=task.early_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=task.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=task.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=task.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC, FLD_RemainingStart + ", " + FLD_RemainingFinish),
    new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=task.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_EarlyFinish + ", " + FLD_LateFinish),
    new FieldDef(ID_LateFinish, FLD_LateFinish, "=task.late_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_SuspendDate, FLD_SuspendDate, "=task.suspend_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_ResumeDate, FLD_ResumeDate, "=task.resume_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_CalendarId, FLD_CalendarId, "=task.clndr_id", 4006, FieldAccess.ReadOnly, false, true, null, null),
    new FieldDef(ID_ProjectPlannedStart, FLD_ProjectPlannedStart, "=co_project_wbs.plan_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_ProjectRemainingStart, FLD_ProjectRemainingStart, "=co_project_wbs.last_recalc_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_DataDate, FLD_DataDate, FLD_ProjectPlannedStart + "," + FLD_ProjectRemainingStart, 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_ActualDuration, FLD_ActualDuration, FLD_ActualStart + "," + FLD_ActualFinish + "," + FLD_DataDate + "," + FLD_ActivityStatus + "," + FLD_RemainingStart + "," + FLD_CalendarId + "," + FLD_SuspendDate + "," + FLD_ResumeDate, 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC, FLD_ActualProgressDate + "," + FLD_ActualStart + "," + FLD_ProjectId),
    new FieldDef(ID_ActualProgressDate, FLD_ActualProgressDate, FLD_ActualStart + "," + FLD_ActualFinish + "," + FLD_ActivityStatus + "," + FLD_DataDate + "," + FLD_RemainingStart, 4016, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_ActivityStatus, FLD_ActivityStatus, "=task.status_code", 4011, FieldAccess.ReadOnly, false, false, null, "ActivityStatus").setLengthRanges(null, 12),
    new FieldDef(ID_ConstraintType, FLD_ConstraintType, "=task.cstr_type", 4011, FieldAccess.ReadOnly, false, false, null, "ConstraintType").setLengthRanges(null, 12),
    new FieldDef(ID_ConstraintType2, FLD_ConstraintType2, "=task.cstr_type2", 4011, FieldAccess.ReadOnly, false, false, null, "ConstraintType").setLengthRanges(null, 12),
    new FieldDef(ID_ExternalEarlyStartDate, FLD_ExternalEarlyStartDate, "=task.external_early_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_ExternalLateFinishDate, FLD_ExternalLateFinishDate, "=task.external_late_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null),
    new FieldDef(ID_StartDate, FLD_StartDate, FLD_ActualStart + "," + FLD_RemainingStart + "," + FLD_ActivityStatus + "," + FLD_ConstraintType + "," + FLD_ConstraintType2 + "," + FLD_ExternalEarlyStartDate, 4015, FieldAccess.ReadOnly,  false, true, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_FinishDate, FLD_FinishDate, FLD_ActualFinish + "," + FLD_RemainingFinish + "," + FLD_ActivityStatus + "," + FLD_ConstraintType + "," + FLD_ConstraintType2 + "," + FLD_ExternalLateFinishDate, 4016, FieldAccess.ReadOnly, false, true, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ExpenseCosts, FLD_ExpenseCosts, FLD_ActivityId, 4007, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost, FLD_ExpenseCosts, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, FLD_ActualLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=task.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_Costs, FLD_Costs, FLD_ActivityId + "," + FLD_ProjectId + "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType + "," + FLD_RemainingLateLaborUnits + "," + FLD_RemainingLateNonLaborUnits, 4007, FieldAccess.ServerOnly, false, false, null, null),
    new FieldDef(ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits, FLD_RemainingLaborUnits, 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits, FLD_RemainingNonLaborUnits, 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "=task.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_DefaultPricePerTime, FLD_DefaultPricePerTime, FLD_ProjectDefaults, 4005, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(ID_ActualCost, FLD_ActualCost, FLD_ActivityId + "," + FLD_ActualExpenseCost + "," + FLD_ActualLaborCost + "," + FLD_ActualNonLaborCost + "," + FLD_ActualMaterialCost + "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, FLD_ActualNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "=task.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=task.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=task.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, FLD_PlannedLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=task.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, FLD_PlannedNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=task.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_UseProjectBaselineForEV, FLD_UseProjectBaselineForEV, FLD_ProjectDefaults, 4009, FieldAccess.ReadOnly, true, true, null, null).setLengthRanges(null, 1),
    new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, FLD_RemainingNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost, FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingCost, FLD_RemainingCost, FLD_ActivityId + "," + FLD_RemainingExpenseCost + "," + FLD_RemainingLaborCost + "," + FLD_RemainingNonLaborCost + "," + FLD_RemainingMaterialCost + "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedCost, FLD_PlannedCost, FLD_ActivityId + "," + FLD_PlannedExpenseCost + "," + FLD_PlannedLaborCost + "," + FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost  + "," + FLD_DefaultPricePerTime + "," + FLD_ActivityType, 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost, FLD_ActivityId + "," + FLD_ActivityStatus + "," + FLD_SuspendDate + "," + FLD_ResumeDate + "," + FLD_ProjectId + "," + FLD_BLPlannedLaborCost + "," + FLD_BLPlannedNonLaborCost + "," + FLD_BLPlannedMaterialCost + "," + FLD_BL1PlannedLaborCost + "," + FLD_BL1PlannedNonLaborCost + "," + FLD_BL1PlannedMaterialCost + "," + FLD_SchedulePercentComplete + "," + FLD_DataDate + "," + FLD_BLActivityId + "," + FLD_BL1ActivityId + "," + FLD_UseProjectBaselineForEV, 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BLActivityId, FLD_BLActivityId, FLD_BLCommon, 4006, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(ID_BL1ActivityId, FLD_BL1ActivityId, FLD_BLCommon, 4006, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete, FLD_ActivityId + "," + FLD_CalendarId + "," + FLD_BLStartDate + "," + FLD_BLFinishDate + "," + FLD_BL1StartDate + "," + FLD_BL1FinishDate + "," + FLD_DataDate + "," + FLD_UseProjectBaselineForEV, 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, FLD_PlannedValueCost + ",BudgetAtCompletion"),
    new FieldDef(ID_BLStartDate, FLD_BLStartDate, FLD_StartDate + "," + FLD_PlannedStart + "," + FLD_BLCommon, 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_BL1StartDate, FLD_BL1StartDate, FLD_StartDate + "," + FLD_PlannedStart + "," + FLD_BLCommon, 4015, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MIN, null),
    new FieldDef(ID_BL1FinishDate, FLD_BL1FinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + "," + FLD_BLCommon, 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_BLFinishDate, FLD_BLFinishDate, FLD_FinishDate + "," + FLD_PlannedFinish + "," + FLD_BLCommon, 4016, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.MAX, null),
    new FieldDef(ID_BLPlannedNonLaborCost, FLD_BLPlannedNonLaborCost, FLD_PlannedNonLaborCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BL1PlannedLaborCost, FLD_BL1PlannedLaborCost, FLD_PlannedLaborCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BL1PlannedNonLaborCost, FLD_BL1PlannedNonLaborCost, FLD_PlannedNonLaborCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BL1PlannedMaterialCost, FLD_BL1PlannedMaterialCost, FLD_PlannedMaterialCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BLPlannedMaterialCost, FLD_BLPlannedMaterialCost, FLD_PlannedMaterialCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, FLD_RemainingLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=task.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost, FLD_RemainingLateLaborUnits + "," + FLD_Costs, 4002, FieldAccess.ReadOnly, true, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BLPlannedLaborCost, FLD_BLPlannedLaborCost, FLD_PlannedLaborCost + "," + FLD_BLCommon, 4002, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BLCommon, FLD_BLCommon, FLD_ActivityId + "," + FLD_ProjectId + "," + FLD_ProjectSummaryBLProjectId + "," + FLD_PlannedStart + "," + FLD_PlannedFinish + "," + FLD_StartDate + "," + FLD_FinishDate + "," + FLD_PlannedExpenseCost + "," + FLD_PlannedLaborCost + "," + FLD_PlannedNonLaborCost + "," + FLD_PlannedMaterialCost + "," + FLD_PlannedCost + "," + FLD_PlannedLaborUnits + "," + FLD_PlannedNonLaborUnits + "," + FLD_PlannedDuration + "," + FLD_AtCompletionLaborUnits + "," + FLD_AtCompletionLaborCost + "," + FLD_AtCompletionNonLaborUnits + "," + FLD_AtCompletionNonLaborCost + "," + FLD_AtCompletionMaterialCost + "," + FLD_AtCompletionExpenseCost + "," + FLD_AtCompletionCost + "," + FLD_AtCompletionDuration + "," + FLD_ActivityCompletedCount + "," + FLD_ActivityInProgressCount + "," + FLD_ActivityNotStartedCount, 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_ProjectSummaryBLProjectId, FLD_ProjectSummaryBLProjectId, FLD_ProjectDefaults, 4006, FieldAccess.ReadOnly, true, false, null, null),
    new FieldDef(ID_ProjectDefaults, FLD_ProjectDefaults, FLD_WbsId + "," + FLD_ActivityId, 4010, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=task.act_work_qty + task.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActivityCompletedCount, FLD_ActivityCompletedCount, FLD_ActivityStatus, 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActivityInProgressCount, FLD_ActivityInProgressCount, FLD_ActivityStatus, 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ActivityNotStartedCount, FLD_ActivityNotStartedCount, FLD_ActivityStatus, 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "=task.act_equip_qty + task.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, FLD_ActualLaborCost + "," + FLD_RemainingLaborCost, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, FLD_ActualNonLaborCost + "," + FLD_RemainingNonLaborCost, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, FLD_ActualMaterialCost + "," + FLD_RemainingMaterialCost, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, FLD_ActualExpenseCost + "," + FLD_RemainingExpenseCost, 4002, FieldAccess.ReadOnly, false, false, null, null).setDefaultValue("0", null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionCost, FLD_AtCompletionCost, FLD_ActualCost + "," + FLD_RemainingCost, 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, FLD_StartDate + "," + FLD_FinishDate + "," + FLD_CalendarId + "," + FLD_SuspendDate + "," + FLD_ResumeDate, 4004, FieldAccess.ReadOnly, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC, FLD_StartDate + "," + FLD_FinishDate),
    new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, FLD_ActivityId + "," + FLD_ActivityStatus + "," + FLD_SuspendDate + "," + FLD_ResumeDate + "," + FLD_ProjectId + "," + FLD_BLPlannedLaborUnits + "," + FLD_BL1PlannedLaborUnits + "," + FLD_SchedulePercentComplete + "," + FLD_DataDate + "," + FLD_BLActivityId + "," + FLD_BL1ActivityId + "," + FLD_UseProjectBaselineForEV, 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BLPlannedLaborUnits, FLD_BLPlannedLaborUnits, FLD_PlannedLaborUnits + "," + FLD_BLCommon, 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_BL1PlannedLaborUnits, FLD_BL1PlannedLaborUnits, FLD_PlannedLaborUnits + "," + FLD_BLCommon, 4003, FieldAccess.ReadOnly, true, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=taskrisk.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=taskrisk.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=taskrisk.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=taskrisk.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255).setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(co_project_wbs.orig_proj_id, null, 'N', 'Y')", 4017, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,IsBaseline|filterable,true|orderable,true|access,ReadOnly"),
    new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(co_project_wbs.wbs_status, 'WS_Template', 'Y', 'N')", 4017, FieldAccess.ServerOnly, false, true, null, null).setIntegrationAttributes("name,IsTemplate|filterable,true|orderable,true|access,ReadOnly")
  };

  /**
   * Static initializers run top to bottom, so this map is built from the finished array; the
   * language also forbids naming the array here before its declaration.
   */
  private static final Map<String, Integer> ACTIVITYRISK_FIELD_MAP = buildFieldNameToIndexMap(ACTIVITYRISK_FIELDS_DEF);
  /**
   * Built from the same array as the field map. Some integration names coincide with other fields'
   * names: "ProjectId" is FLD_ProjectId and also ProjectShortName's integration name, and
   * "RiskName" is FLD_RiskName and also RiskTitle's integration name.
   */
  private static final Map<String, Integer> ACTIVITYRISK_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(ACTIVITYRISK_FIELDS_DEF);

  /**
   * Holds the name of every field whose type code is 4002, 34 in all. DefaultPricePerTime (4005)
   * and the unit fields are not in it.
   */
  private static final Set<String> ACTIVITYRISK_COST_FIELDS;
  /**
   * Runs once when the class initializes, before ACTIVITYRISK_DEF below is constructed.
   */
  static
  {
    // The initial capacity is the full field count of 112, more than the 34 names added. It only
    // sizes the hash table and does not limit it.
    Set<String> cfs = new HashSet<String>(ACTIVITYRISK_FIELDS_DEF.length);

    // Names are listed by hand, and nothing here scans the field array, so a new 4002-coded field
    // must be added to this list as well.
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_RemainingLateExpenseCost);
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_ActualThisPeriodLaborCost);
    cfs.add(FLD_ActualThisPeriodMaterialCost);
    cfs.add(FLD_ActualThisPeriodNonLaborCost);
    cfs.add(FLD_PlannedLaborCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingLateNonLaborCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingLateMaterialCost);
    cfs.add(FLD_RemainingCost);
    cfs.add(FLD_PlannedCost);
    cfs.add(FLD_PlannedValueCost);
    cfs.add(FLD_BLPlannedNonLaborCost);
    cfs.add(FLD_BL1PlannedLaborCost);
    cfs.add(FLD_BL1PlannedNonLaborCost);
    cfs.add(FLD_BL1PlannedMaterialCost);
    cfs.add(FLD_BLPlannedMaterialCost);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingLateLaborCost);
    cfs.add(FLD_BLPlannedLaborCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionNonLaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_AtCompletionCost);

    // Wrapped read-only, so the shared set returned by getCostFields cannot be changed; add or
    // remove on it throws UnsupportedOperationException.
    ACTIVITYRISK_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

	/**
	 * This must stay below the static block and the field tables, because static initialization
	 * runs in textual order. Moved higher, the constructor would receive null for the field array,
	 * maps, joins and required-field list. String, boolean and int constants would still arrive,
	 * since they are compile-time constants.
	 */
	public static final ActivityRiskDef ACTIVITYRISK_DEF = new ActivityRiskDef();

	/**
	 * Returns the one shared instance; the private constructor prevents other code from creating
	 * more.
	 */
	public static ActivityRiskDef getInstance()
	{
		return ACTIVITYRISK_DEF;
	}

	/**
	 * Returns the same unmodifiable set on every call.
	 */
	@Override
	public Set<String> getCostFields()
	{
		return ACTIVITYRISK_COST_FIELDS;
	}

	/**
	 * Private, so ACTIVITYRISK_DEF is the only instance. It runs during class initialization,
	 * after all the static tables above are set.
	 */
	private ActivityRiskDef()
	{
		// Several neighbouring arguments share a type: four strings in a row, two booleans, four
		// int keys and two maps. A swapped pair would still compile, so the order must match the
		// base constructor exactly.
		super(ACTIVITYRISK_BO_NAME, 
				  ACTIVITYRISK_SERVER_BO_NAME,
				  ACTIVITYRISK_INTEGRATION_BO_NAME,
				  ACTIVITYRISK_TABLE_NAME,
				  ACTIVITYRISK_CAN_HAVE_UDF,
				  ACTIVITYRISK_SUPPORTS_EVENTS,
				  ACTIVITYRISK_PK_FIELD,
				  ACTIVITYRISK_PARENTKEY_FIELD,
				  ACTIVITYRISK_PROJECT_KEY,
				  ACTIVITYRISK_FOREIGN_KEY,
				  ACTIVITYRISK_FIELDS_DEF,
				  ACTIVITYRISK_FIELD_MAP,
				  ACTIVITYRISK_INTEGRATION_FIELD_MAP,
				  ACTIVITYRISK_JOINEDOBJECTS_DEF,
				  ACTIVITYRISK_REQ_FOR_CREATE,
				  ACTIVITYRISK_BOFILTER,
				  ACTIVITYRISK_USE_NEW_UPDATE_RULES,
				  ACTIVITYRISK_EVENT_GROUP,
				  ACTIVITYRISK_ODS_ATTR,
				  ACTIVITYRISK_REQUIRES_CALENDAR);
	}

  /**
   * Returns a fixed label naming the object; it shows no field values or state.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[ActivityRisk]";
  }
}
