/*
 * Describes the summary-task business object to the StaticBusinessObjectDef base: 106 numbered
 * fields mapped onto columns of table sumtask or of two joined project tables, with a rollup type
 * on each date and numeric field and a Base or Project cost type on each cost field. Class
 * initialization builds, in textual order, the field array, two name maps derived from it and a
 * fixed set of 64 cost field names. Only after those does it create the single SummaryTaskDef
 * instance, whose private constructor passes them to the superclass and adds a unique constraint
 * on the WBS and project ids. Callers reach that instance through getInstance or SUMMARYTASK_DEF.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Only one instance exists. The constructor is private and its sole call initializes
 * SUMMARYTASK_DEF, so every caller shares the same definition and the same static arrays, maps and
 * sets.
 */
public class SummaryTaskDef
	extends StaticBusinessObjectDef
{
	/**
	 * Java serialization checks this value when reading a serialized SummaryTaskDef, so changing
	 * it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = -1966885198L;

	/**
	* The internal name of the BO
	**/
	public static final String SUMMARYTASK_BO_NAME = "SummaryTask";

	/**
	* The internal name of the subclass of the BO used on the server.
	**/
	public static final String SUMMARYTASK_SERVER_BO_NAME = "SummaryTask";

	/**
	* The internal name of the subclass of the BO used for integration.
	**/
	public static final String SUMMARYTASK_INTEGRATION_BO_NAME = "";

	/**
	 * Every column expression prefixed sumtask. and both join conditions spell this table name
	 * literally, so renaming the table means editing those strings as well as this constant.
	 */
	private static final String SUMMARYTASK_TABLE_NAME = "sumtask";
	/**
	 * Passed to the superclass unchanged; no code in this class reads it again.
	 */
	private static final String SUMMARYTASK_ODS_ATTR = null;

	/**
	 * This flag and the three settings below only reach the superclass constructor and are not
	 * read anywhere else in this class.
	 */
	private static final boolean SUMMARYTASK_CAN_HAVE_UDF = false;
	/**
	 * Passed together with SUMMARYTASK_EVENT_GROUP, which is null.
	 */
	private static final boolean SUMMARYTASK_SUPPORTS_EVENTS = false;
	private static final String SUMMARYTASK_EVENT_GROUP = null;
	private static final boolean SUMMARYTASK_REQUIRES_CALENDAR = false;

	/**
	 * Passed as the final argument of the super call and not read elsewhere here.
	 */
	private static final boolean SUMMARYTASK_USE_NEW_UPDATE_RULES = false;

	/**
	 * Field IDs run from 0 to 105 in the same order as the entries of SUMMARYTASK_FIELDS_DEF, so
	 * each ID is also its entry's position in that array, and each entry carries the matching FLD_
	 * name. This field reads co_project_wbs.parent_wbs_id, a table that only the Project join
	 * brings in.
	 */
	public static final int ID_ParentWbsId = 0;
	public static final String FLD_ParentWbsId = "ParentWbsId";

	/**
	 * Primary key of the object: SUMMARYTASK_PK_FIELD points at this ID, and its entry reads
	 * sumtask.sumtask_id.
	 */
	public static final int ID_SummaryTaskId = 1;
	public static final String FLD_SummaryTaskId = "SummaryTaskId";

	/**
	 * Required when creating a summary task and part of the unique constraint on (WbsId,
	 * ProjectId); its entry reads sumtask.wbs_id.
	 */
	public static final int ID_WbsId = 2;
	public static final String FLD_WbsId = "WbsId";

	/**
	 * sumtask.proj_id backs this field and is the left side of both join conditions, so each
	 * JoinedObjectDef is built with ID_ProjectId. The "Project" join matches
	 * co_project_wbs.wbs_id, and the "ProjectCalId" join matches pe_project_wbs_setting.wbs_id
	 * with a *= condition. The two differ in their fifth argument, 39 against 0, and both use
	 * DeleteMethod.Nothing. The field is also required for create and is part of the unique
	 * constraint.
	 */
	public static final int ID_ProjectId = 3;
	public static final String FLD_ProjectId = "ProjectId";

	/**
	 * Like ParentWbsId, this field reads co_project_wbs through the Project join. Unlike the four
	 * IDs above, its entry passes false as the seventh FieldDef argument, where those four pass
	 * true.
	 */
	public static final int ID_ProjectOriginalId = 4;
	public static final String FLD_ProjectOriginalId = "ProjectOriginalId";

	/**
	 * The only field with FieldAccess.ReadOnly. Its value is
	 * pe_project_wbs_setting.proj_setting_value, and the ProjectCalId join condition limits that
	 * table to the row whose proj_setting_name is 'ProjectCalendarId'.
	 */
	public static final int ID_ProjectCalendarId = 5;
	public static final String FLD_ProjectCalendarId = "ProjectCalendarId";

	/**
	 * The four start dates, ActualStart, RemainingStart, BaselineStartDate and PlannedStart, share
	 * code 4015 and the MIN rollup type.
	 */
	public static final int ID_ActualStart = 6;
	public static final String FLD_ActualStart = "ActualStart";

	/**
	 * ActualFinish and PlannedFinish use the MAXNULL rollup type, while RemainingFinish and
	 * BaselineFinishDate use MAX. All four finish dates share code 4016, so apart from their
	 * columns the rollup type is what sets these two pairs apart.
	 */
	public static final int ID_ActualFinish = 7;
	public static final String FLD_ActualFinish = "ActualFinish";

	public static final int ID_PlannedFinish = 8;
	public static final String FLD_PlannedFinish = "PlannedFinish";

	/**
	 * RemainingStart reads sumtask.restart_date, and RemainingFinish below reads
	 * sumtask.reend_date.
	 */
	public static final int ID_RemainingStart = 9;
	public static final String FLD_RemainingStart = "RemainingStart";

	/**
	 * Uses MAX, not the MAXNULL that ActualFinish and PlannedFinish use.
	 */
	public static final int ID_RemainingFinish = 10;
	public static final String FLD_RemainingFinish = "RemainingFinish";

	/**
	 * The baseline pair is declared finish first, the reverse of the Actual and Remaining pairs.
	 * IDs follow declaration order, so 11 is the finish date and 12 is the start date.
	 */
	public static final int ID_BaselineFinishDate = 11;
	public static final String FLD_BaselineFinishDate = "BaselineFinishDate";

	/**
	 * BaselineStartDate reads base_start_date and PlannedStart reads target_start_date, both with
	 * MIN. Planned fields throughout read target_ columns.
	 */
	public static final int ID_BaselineStartDate = 12;
	public static final String FLD_BaselineStartDate = "BaselineStartDate";

	public static final int ID_PlannedStart = 13;
	public static final String FLD_PlannedStart = "PlannedStart";

	/**
	 * Cost fields occupy IDs 14 to 77 in pairs. The even ID has the plain name, reads a column
	 * without suffix and is tagged CostType.Base. The odd ID adds P, reads the column ending _p
	 * and is tagged CostType.Project. For example, ID_BaselineCost = 16 reads sumtask.base_cost as
	 * Base, and ID_BaselineCostP = 17 reads sumtask.base_cost_p as Project. All 64 names also
	 * appear in SUMMARYTASK_COST_FIELDS.
	 */
	public static final int ID_EarnedValueCostBCWP = 14;
	public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";

	public static final int ID_EarnedValueCostBCWPP = 15;
	public static final String FLD_EarnedValueCostBCWPP = "EarnedValueCostBCWPP";

	/**
	 * Labor variants read _work_ columns, here base_work_cost, and that holds for every Labor
	 * field below, costs and units alike.
	 */
	public static final int ID_BaselineCost = 16;
	public static final String FLD_BaselineCost = "BaselineCost";

	public static final int ID_BaselineCostP = 17;
	public static final String FLD_BaselineCostP = "BaselineCostP";

	public static final int ID_BaselineLaborCost = 18;
	public static final String FLD_BaselineLaborCost = "BaselineLaborCost";

	public static final int ID_BaselineLaborCostP = 19;
	public static final String FLD_BaselineLaborCostP = "BaselineLaborCostP";

	/**
	 * NonLabor costs read _equip_ columns throughout: base_equip_cost here, then act_equip_cost,
	 * remain_equip_cost, target_equip_cost and total_equip_cost in the later groups.
	 */
	public static final int ID_BaselineNonLaborCost = 20;
	public static final String FLD_BaselineNonLaborCost = "BaselineNonLaborCost";

	public static final int ID_BaselineNonLaborCostP = 21;
	public static final String FLD_BaselineNonLaborCostP = "BaselineNonLaborCostP";

	public static final int ID_BaselineMaterialCost = 22;
	public static final String FLD_BaselineMaterialCost = "BaselineMaterialCost";

	public static final int ID_BaselineMaterialCostP = 23;
	public static final String FLD_BaselineMaterialCostP = "BaselineMaterialCostP";

	/**
	 * The expense pair closes the baseline group. IDs 14 to 25 cover earned value plus the total,
	 * labor, nonlabor, material and expense baseline costs.
	 */
	public static final int ID_BaselineExpenseCost = 24;
	public static final String FLD_BaselineExpenseCost = "BaselineExpenseCost";

	public static final int ID_BaselineExpenseCostP = 25;
	public static final String FLD_BaselineExpenseCostP = "BaselineExpenseCostP";

	/**
	 * The this-period group has labor, nonlabor and material pairs only, with no total or expense
	 * pair, unlike the groups that follow.
	 */
	public static final int ID_ActualThisPeriodLaborCost = 26;
	public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";

	public static final int ID_ActualThisPeriodLaborCostP = 27;
	public static final String FLD_ActualThisPeriodLaborCostP = "ActualThisPeriodLaborCostP";

	public static final int ID_ActualThisPeriodNonLaborCost = 28;
	public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";

	public static final int ID_ActualThisPeriodNonLaborCostP = 29;
	public static final String FLD_ActualThisPeriodNonLaborCostP = "ActualThisPeriodNonLaborCostP";

	public static final int ID_ActualThisPeriodMaterialCost = 30;
	public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";

	public static final int ID_ActualThisPeriodMaterialCostP = 31;
	public static final String FLD_ActualThisPeriodMaterialCostP = "ActualThisPeriodMaterialCostP";

	/**
	 * ActualTotalCost reads sumtask.act_cost, whose column name has no total in it.
	 */
	public static final int ID_ActualTotalCost = 32;
	public static final String FLD_ActualTotalCost = "ActualTotalCost";

	public static final int ID_ActualTotalCostP = 33;
	public static final String FLD_ActualTotalCostP = "ActualTotalCostP";

	/**
	 * The Actual group, IDs 32 to 41, lists total, nonlabor, expense, material and labor in that
	 * order. The Remaining, Planned and AtCompletion groups repeat the same order.
	 */
	public static final int ID_ActualNonLaborCost = 34;
	public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";

	public static final int ID_ActualNonLaborCostP = 35;
	public static final String FLD_ActualNonLaborCostP = "ActualNonLaborCostP";

	public static final int ID_ActualExpenseCost = 36;
	public static final String FLD_ActualExpenseCost = "ActualExpenseCost";

	public static final int ID_ActualExpenseCostP = 37;
	public static final String FLD_ActualExpenseCostP = "ActualExpenseCostP";

	public static final int ID_ActualMaterialCost = 38;
	public static final String FLD_ActualMaterialCost = "ActualMaterialCost";

	public static final int ID_ActualMaterialCostP = 39;
	public static final String FLD_ActualMaterialCostP = "ActualMaterialCostP";

	public static final int ID_ActualLaborCost = 40;
	public static final String FLD_ActualLaborCost = "ActualLaborCost";

	public static final int ID_ActualLaborCostP = 41;
	public static final String FLD_ActualLaborCostP = "ActualLaborCostP";

	/**
	 * Remaining costs, IDs 42 to 51, read remain_ columns.
	 */
	public static final int ID_RemainingCost = 42;
	public static final String FLD_RemainingCost = "RemainingCost";

	public static final int ID_RemainingCostP = 43;
	public static final String FLD_RemainingCostP = "RemainingCostP";

	public static final int ID_RemainingNonLaborCost = 44;
	public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";

	public static final int ID_RemainingNonLaborCostP = 45;
	public static final String FLD_RemainingNonLaborCostP = "RemainingNonLaborCostP";

	public static final int ID_RemainingExpenseCost = 46;
	public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";

	public static final int ID_RemainingExpenseCostP = 47;
	public static final String FLD_RemainingExpenseCostP = "RemainingExpenseCostP";

	public static final int ID_RemainingMaterialCost = 48;
	public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";

	public static final int ID_RemainingMaterialCostP = 49;
	public static final String FLD_RemainingMaterialCostP = "RemainingMaterialCostP";

	public static final int ID_RemainingLaborCost = 50;
	public static final String FLD_RemainingLaborCost = "RemainingLaborCost";

	public static final int ID_RemainingLaborCostP = 51;
	public static final String FLD_RemainingLaborCostP = "RemainingLaborCostP";

	/**
	 * Planned costs read target_ columns, the same prefix used by PlannedStart, PlannedFinish, the
	 * planned units and PlannedDuration.
	 */
	public static final int ID_PlannedCost = 52;
	public static final String FLD_PlannedCost = "PlannedCost";

	public static final int ID_PlannedCostP = 53;
	public static final String FLD_PlannedCostP = "PlannedCostP";

	public static final int ID_PlannedNonLaborCost = 54;
	public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";

	public static final int ID_PlannedNonLaborCostP = 55;
	public static final String FLD_PlannedNonLaborCostP = "PlannedNonLaborCostP";

	public static final int ID_PlannedExpenseCost = 56;
	public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";

	public static final int ID_PlannedExpenseCostP = 57;
	public static final String FLD_PlannedExpenseCostP = "PlannedExpenseCostP";

	public static final int ID_PlannedMaterialCost = 58;
	public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";

	public static final int ID_PlannedMaterialCostP = 59;
	public static final String FLD_PlannedMaterialCostP = "PlannedMaterialCostP";

	public static final int ID_PlannedLaborCost = 60;
	public static final String FLD_PlannedLaborCost = "PlannedLaborCost";

	public static final int ID_PlannedLaborCostP = 61;
	public static final String FLD_PlannedLaborCostP = "PlannedLaborCostP";

	/**
	 * AtCompletion fields read total_ columns; for example, AtCompletionCost reads
	 * sumtask.total_cost and AtCompletionCostP reads sumtask.total_cost_p.
	 */
	public static final int ID_AtCompletionCost = 62;
	public static final String FLD_AtCompletionCost = "AtCompletionCost";

	public static final int ID_AtCompletionCostP = 63;
	public static final String FLD_AtCompletionCostP = "AtCompletionCostP";

	public static final int ID_AtCompletionNonLaborCost = 64;
	public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";

	public static final int ID_AtCompletionNonLaborCostP = 65;
	public static final String FLD_AtCompletionNonLaborCostP = "AtCompletionNonLaborCostP";

	public static final int ID_AtCompletionExpenseCost = 66;
	public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";

	public static final int ID_AtCompletionExpenseCostP = 67;
	public static final String FLD_AtCompletionExpenseCostP = "AtCompletionExpenseCostP";

	public static final int ID_AtCompletionMaterialCost = 68;
	public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";

	public static final int ID_AtCompletionMaterialCostP = 69;
	public static final String FLD_AtCompletionMaterialCostP = "AtCompletionMaterialCostP";

	public static final int ID_AtCompletionLaborCost = 70;
	public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";

	public static final int ID_AtCompletionLaborCostP = 71;
	public static final String FLD_AtCompletionLaborCostP = "AtCompletionLaborCostP";

	/**
	 * PlannedValueCost reads sumtask.bcws, the counterpart of the sumtask.bcwp column that
	 * EarnedValueCostBCWP reads at ID 14.
	 */
	public static final int ID_PlannedValueCost = 72;
	public static final String FLD_PlannedValueCost = "PlannedValueCost";

	public static final int ID_PlannedValueCostP = 73;
	public static final String FLD_PlannedValueCostP = "PlannedValueCostP";

	/**
	 * EstimateAtCompletionCost reads sumtask.eac, and its P twin reads sumtask.eac_p.
	 */
	public static final int ID_EstimateAtCompletionCost = 74;
	public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";

	public static final int ID_EstimateAtCompletionCostP = 75;
	public static final String FLD_EstimateAtCompletionCostP = "EstimateAtCompletionCostP";

	/**
	 * Breaks the naming pattern because it has no Cost suffix, so the pair is EstimateToComplete
	 * and EstimateToCompleteP. It still reads sumtask.etc and etc_p and is the last cost pair,
	 * ending at ID 77.
	 */
	public static final int ID_EstimateToComplete = 76;
	public static final String FLD_EstimateToComplete = "EstimateToComplete";

	public static final int ID_EstimateToCompleteP = 77;
	public static final String FLD_EstimateToCompleteP = "EstimateToCompleteP";

	/**
	 * Units fields, IDs 78 to 93, use code 4003 and SUM, carry no cost type and are absent from
	 * SUMMARYTASK_COST_FIELDS. The group lists remaining units before actual units, unlike the
	 * cost groups.
	 */
	public static final int ID_RemainingNonLaborUnits = 78;
	public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";

	public static final int ID_RemainingLaborUnits = 79;
	public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";

	/**
	 * This-period units exist only for labor and nonlabor, reading act_this_per_work_qty and
	 * act_this_per_equip_qty.
	 */
	public static final int ID_ActualThisPeriodLaborUnits = 80;
	public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";

	public static final int ID_ActualThisPeriodNonLaborUnits = 81;
	public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";

	public static final int ID_ActualNonLaborUnits = 82;
	public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";

	public static final int ID_ActualLaborUnits = 83;
	public static final String FLD_ActualLaborUnits = "ActualLaborUnits";

	public static final int ID_PlannedNonLaborUnits = 84;
	public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";

	public static final int ID_PlannedLaborUnits = 85;
	public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";

	/**
	 * AtCompletion units read total_work_qty and total_equip_qty, matching the total_ prefix of
	 * the AtCompletion costs.
	 */
	public static final int ID_AtCompletionNonLaborUnits = 86;
	public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";

	public static final int ID_AtCompletionLaborUnits = 87;
	public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";

	/**
	 * Estimate units exist only for labor: eac_work_qty and etc_work_qty.
	 */
	public static final int ID_EstimateAtCompletionLaborUnits = 88;
	public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";

	/**
	 * The name says Completion, not Complete as in FLD_EstimateToComplete. Both are used as
	 * literal strings, so keep each as it stands.
	 */
	public static final int ID_EstimateToCompletionLaborUnits = 89;
	public static final String FLD_EstimateToCompletionLaborUnits = "EstimateToCompletionLaborUnits";

	/**
	 * Reads sumtask.perfm_work_qty, and PlannedValueLaborUnits below reads sumtask.sched_work_qty.
	 */
	public static final int ID_EarnedValueLaborUnits = 90;
	public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";

	public static final int ID_PlannedValueLaborUnits = 91;
	public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";

	/**
	 * The baseline planned units read base_work_qty and base_equip_qty.
	 */
	public static final int ID_BaselinePlannedLaborUnits = 92;
	public static final String FLD_BaselinePlannedLaborUnits = "BaselinePlannedLaborUnits";

	public static final int ID_BaselinePlannedNonLaborUnits = 93;
	public static final String FLD_BaselinePlannedNonLaborUnits = "BaselinePlannedNonLaborUnits";

	/**
	 * Activity counts use code 4007 and SUM. The plain counts are declared Completed, InProgress,
	 * NotStarted, but the BL counts below are InProgress, NotStarted, Completed. Matching counts
	 * therefore sit at different offsets: 94 pairs with 99, 95 with 97 and 96 with 98.
	 */
	public static final int ID_ActivityCompletedCount = 94;
	public static final String FLD_ActivityCompletedCount = "ActivityCompletedCount";

	public static final int ID_ActivityInProgressCount = 95;
	public static final String FLD_ActivityInProgressCount = "ActivityInProgressCount";

	public static final int ID_ActivityNotStartedCount = 96;
	public static final String FLD_ActivityNotStartedCount = "ActivityNotStartedCount";

	/**
	 * The BL counts read base_active_cnt, base_notstarted_cnt and base_complete_cnt.
	 */
	public static final int ID_BLActivityInProgressCount = 97;
	public static final String FLD_BLActivityInProgressCount = "BLActivityInProgressCount";

	public static final int ID_BLActivityNotStartedCount = 98;
	public static final String FLD_BLActivityNotStartedCount = "BLActivityNotStartedCount";

	public static final int ID_BLActivityCompletedCount = 99;
	public static final String FLD_BLActivityCompletedCount = "BLActivityCompletedCount";

	/**
	 * Durations, IDs 100 to 105 and including TotalFloat, use code 4004, read columns ending
	 * _hr_cnt, and all carry the SUM rollup type.
	 */
	public static final int ID_ActualDuration = 100;
	public static final String FLD_ActualDuration = "ActualDuration";

	/**
	 * AtCompletionDuration reads total_drtn_hr_cnt, following the total_ prefix of the other
	 * AtCompletion fields.
	 */
	public static final int ID_AtCompletionDuration = 101;
	public static final String FLD_AtCompletionDuration = "AtCompletionDuration";

	public static final int ID_BaselineDuration = 102;
	public static final String FLD_BaselineDuration = "BaselineDuration";

	public static final int ID_PlannedDuration = 103;
	public static final String FLD_PlannedDuration = "PlannedDuration";

	/**
	 * RemainingDuration reads remain_drtn_hr_cnt. TotalFloat below is the only duration whose
	 * column, total_float_hr_cnt, lacks drtn.
	 */
	public static final int ID_RemainingDuration = 104;
	public static final String FLD_RemainingDuration = "RemainingDuration";

	/**
	 * The last field, ID 105, so the field array holds 106 entries. That count also appears as the
	 * initial capacity of the cost-field set.
	 */
	public static final int ID_TotalFloat = 105;
	public static final String FLD_TotalFloat = "TotalFloat";

	/**
	 * Index 1 into the field array, which is the SummaryTaskId entry reading sumtask.sumtask_id.
	 */
	private static final int SUMMARYTASK_PK_FIELD = ID_SummaryTaskId;
	/**
	 * -1 lies outside the 0 to 105 field range, so none of these three settings names a field. All
	 * three go to the superclass in this order, right after the primary key.
	 */
	private static final int SUMMARYTASK_PARENTKEY_FIELD = -1;
	private static final int SUMMARYTASK_PROJECT_KEY = -1;
	private static final int SUMMARYTASK_FOREIGN_KEY = -1;

	/**
	 * Holds the same two fields as the unique constraint built in the constructor, given here as
	 * FLD_ strings while the constraint uses the ID_ numbers.
	 */
	private static final String[] SUMMARYTASK_REQ_FOR_CREATE ={ FLD_WbsId, FLD_ProjectId};
	// can be null, the internal filter:
	private static final String SUMMARYTASK_BOFILTER= null;
	// joined table definition
	private static final JoinedObjectDef[] SUMMARYTASK_JOINEDOBJECTS_DEF = {
		new JoinedObjectDef("Project",
				new String[] {"sumtask.proj_id=co_project_wbs.wbs_id"},
				SUMMARYTASK_BO_NAME, ID_ProjectId, "Projwbs",
				39, DeleteMethod.Nothing, false, "1"),
		new JoinedObjectDef("ProjectCalId",
				new String[] {"(sumtask.proj_id*=pe_project_wbs_setting.wbs_id and pe_project_wbs_setting.proj_setting_name='ProjectCalendarId')"},
				SUMMARYTASK_BO_NAME, ID_ProjectId, "Projwbs",
				0, DeleteMethod.Nothing, false, "1"),
	};

	/**
	 * Each entry has the form (ID, name, column expression, code, access, flag, flag, null, null),
	 * optionally followed by setRollupInfo and setCostType. The chained result is what the array
	 * stores. Entries are in ID order. Only three entries read joined tables: ParentWbsId,
	 * ProjectOriginalId and ProjectCalendarId. A new field goes at the end with the next ID, plus
	 * matching ID_ and FLD_ constants and, for a cost field, setCostType and a line in the cost
	 * set.
	 */
	private static final FieldDef[] SUMMARYTASK_FIELDS_DEF ={
		new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=co_project_wbs.parent_wbs_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_SummaryTaskId, FLD_SummaryTaskId, "=sumtask.sumtask_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_WbsId, FLD_WbsId, "=sumtask.wbs_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=sumtask.proj_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_ProjectOriginalId, FLD_ProjectOriginalId, "=co_project_wbs.orig_proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_ProjectCalendarId, FLD_ProjectCalendarId, "=pe_project_wbs_setting.proj_setting_value", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MIN, null),
		new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.None,false, false, null, null)
			.setRollupInfo(FieldRollupType.MAXNULL, null),
		new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MAXNULL, null),
		new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MIN, null),
		new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MAX, null),
		new FieldDef(ID_BaselineFinishDate, FLD_BaselineFinishDate, "=sumtask.base_end_date", 4016, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MAX, null),
		new FieldDef(ID_BaselineStartDate, FLD_BaselineStartDate, "=sumtask.base_start_date", 4015, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MIN, null),
		new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.MIN, null),
		new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_EarnedValueCostBCWPP, FLD_EarnedValueCostBCWPP, "=sumtask.bcwp_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_BaselineCost, FLD_BaselineCost, "=sumtask.base_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_BaselineCostP, FLD_BaselineCostP, "=sumtask.base_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_BaselineLaborCost, FLD_BaselineLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_BaselineLaborCostP, FLD_BaselineLaborCostP, "=sumtask.base_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_BaselineNonLaborCost, FLD_BaselineNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_BaselineNonLaborCostP, FLD_BaselineNonLaborCostP, "=sumtask.base_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_BaselineMaterialCost, FLD_BaselineMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_BaselineMaterialCostP, FLD_BaselineMaterialCostP, "=sumtask.base_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_BaselineExpenseCost, FLD_BaselineExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_BaselineExpenseCostP, FLD_BaselineExpenseCostP, "=sumtask.base_expense_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualThisPeriodLaborCostP, FLD_ActualThisPeriodLaborCostP, "=sumtask.act_this_per_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualThisPeriodNonLaborCostP, FLD_ActualThisPeriodNonLaborCostP, "=sumtask.act_this_per_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualThisPeriodMaterialCostP, FLD_ActualThisPeriodMaterialCostP, "=sumtask.act_this_per_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=sumtask.act_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualTotalCostP, FLD_ActualTotalCostP, "=sumtask.act_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualNonLaborCostP, FLD_ActualNonLaborCostP, "=sumtask.act_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualExpenseCostP, FLD_ActualExpenseCostP, "=sumtask.act_expense_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualMaterialCostP, FLD_ActualMaterialCostP, "=sumtask.act_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_ActualLaborCostP, FLD_ActualLaborCostP, "=sumtask.act_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=sumtask.remain_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_RemainingCostP, FLD_RemainingCostP, "=sumtask.remain_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_RemainingNonLaborCostP, FLD_RemainingNonLaborCostP, "=sumtask.remain_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_RemainingExpenseCostP, FLD_RemainingExpenseCostP, "=sumtask.remain_expense_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_RemainingMaterialCostP, FLD_RemainingMaterialCostP, "=sumtask.remain_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_RemainingLaborCostP, FLD_RemainingLaborCostP, "=sumtask.remain_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedCostP, FLD_PlannedCostP, "=sumtask.target_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedNonLaborCostP, FLD_PlannedNonLaborCostP, "=sumtask.target_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedExpenseCostP, FLD_PlannedExpenseCostP, "=sumtask.target_expense_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedMaterialCostP, FLD_PlannedMaterialCostP, "=sumtask.target_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedLaborCostP, FLD_PlannedLaborCostP, "=sumtask.target_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_AtCompletionCost, FLD_AtCompletionCost, "=sumtask.total_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_AtCompletionCostP, FLD_AtCompletionCostP, "=sumtask.total_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost, "=sumtask.total_equip_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_AtCompletionNonLaborCostP, FLD_AtCompletionNonLaborCostP, "=sumtask.total_equip_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=sumtask.total_expense_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_AtCompletionExpenseCostP, FLD_AtCompletionExpenseCostP, "=sumtask.total_expense_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=sumtask.total_mat_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_AtCompletionMaterialCostP, FLD_AtCompletionMaterialCostP, "=sumtask.total_mat_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=sumtask.total_work_cost", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_AtCompletionLaborCostP, FLD_AtCompletionLaborCostP, "=sumtask.total_work_cost_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost, "=sumtask.bcws", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_PlannedValueCostP, FLD_PlannedValueCostP, "=sumtask.bcws_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_EstimateAtCompletionCost, FLD_EstimateAtCompletionCost, "=sumtask.eac", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_EstimateAtCompletionCostP, FLD_EstimateAtCompletionCostP, "=sumtask.eac_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Base),
		new FieldDef(ID_EstimateToCompleteP, FLD_EstimateToCompleteP, "=sumtask.etc_p", 4002, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null).
			setCostType(CostType.Project),
		new FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits, "=sumtask.total_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=sumtask.total_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=sumtask.eac_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_EstimateToCompletionLaborUnits, FLD_EstimateToCompletionLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BaselinePlannedLaborUnits, FLD_BaselinePlannedLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BaselinePlannedNonLaborUnits, FLD_BaselinePlannedNonLaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActivityCompletedCount, FLD_ActivityCompletedCount, "=sumtask.complete_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActivityInProgressCount, FLD_ActivityInProgressCount, "=sumtask.active_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActivityNotStartedCount, FLD_ActivityNotStartedCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BLActivityInProgressCount, FLD_BLActivityInProgressCount, "=sumtask.base_active_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BLActivityNotStartedCount, FLD_BLActivityNotStartedCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BLActivityCompletedCount, FLD_BLActivityCompletedCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_BaselineDuration, FLD_BaselineDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.None, false, false, null, null)
			.setRollupInfo(FieldRollupType.SUM, null),
	};

	/**
	 * Built at class initialization from the finished field array, so it must stay below
	 * SUMMARYTASK_FIELDS_DEF. Java runs static initializers top to bottom, and above that
	 * declaration the array would still be null.
	 */
	private static final Map<String, Integer> SUMMARYTASK_FIELD_MAP =buildFieldNameToIndexMap(SUMMARYTASK_FIELDS_DEF);

	/**
	 * A second map built from the same array by a separate inherited builder. Both maps are handed
	 * to the superclass together with the array.
	 */
	private static final Map<String, Integer> SUMMARYTASK_INTEGRATION_FIELD_MAP =buildIntegrationFieldNameToIndexMap(SUMMARYTASK_FIELDS_DEF);

	/**
	 * Blank final: the static block below must assign it exactly once, and the compiler rejects
	 * any path that leaves it unset.
	 */
	private final static Set<String> SUMMARYTASK_COST_FIELDS;
	static {
		// A capacity of 106 with HashSet's default load factor of 0.75 gives a resize threshold of
		// 79.5, above the 64 names added, so the set never rehashes while it is filled.
		Set<String> cfs = new HashSet<String>(106);
		// Names are added in ID order from 14 to 77, exactly the entries that call setCostType. A
		// new cost field needs both its setCostType call and a line here, because nothing in this
		// class derives one from the other.
		cfs.add(FLD_EarnedValueCostBCWP);
		cfs.add(FLD_EarnedValueCostBCWPP);
		cfs.add(FLD_BaselineCost);
		cfs.add(FLD_BaselineCostP);
		cfs.add(FLD_BaselineLaborCost);
		cfs.add(FLD_BaselineLaborCostP);
		cfs.add(FLD_BaselineNonLaborCost);
		cfs.add(FLD_BaselineNonLaborCostP);
		cfs.add(FLD_BaselineMaterialCost);
		cfs.add(FLD_BaselineMaterialCostP);
		cfs.add(FLD_BaselineExpenseCost);
		cfs.add(FLD_BaselineExpenseCostP);
		cfs.add(FLD_ActualThisPeriodLaborCost);
		cfs.add(FLD_ActualThisPeriodLaborCostP);
		cfs.add(FLD_ActualThisPeriodNonLaborCost);
		cfs.add(FLD_ActualThisPeriodNonLaborCostP);
		cfs.add(FLD_ActualThisPeriodMaterialCost);
		cfs.add(FLD_ActualThisPeriodMaterialCostP);
		cfs.add(FLD_ActualTotalCost);
		cfs.add(FLD_ActualTotalCostP);
		cfs.add(FLD_ActualNonLaborCost);
		cfs.add(FLD_ActualNonLaborCostP);
		cfs.add(FLD_ActualExpenseCost);
		cfs.add(FLD_ActualExpenseCostP);
		cfs.add(FLD_ActualMaterialCost);
		cfs.add(FLD_ActualMaterialCostP);
		cfs.add(FLD_ActualLaborCost);
		cfs.add(FLD_ActualLaborCostP);
		cfs.add(FLD_RemainingCost);
		cfs.add(FLD_RemainingCostP);
		cfs.add(FLD_RemainingNonLaborCost);
		cfs.add(FLD_RemainingNonLaborCostP);
		cfs.add(FLD_RemainingExpenseCost);
		cfs.add(FLD_RemainingExpenseCostP);
		cfs.add(FLD_RemainingMaterialCost);
		cfs.add(FLD_RemainingMaterialCostP);
		cfs.add(FLD_RemainingLaborCost);
		cfs.add(FLD_RemainingLaborCostP);
		cfs.add(FLD_PlannedCost);
		cfs.add(FLD_PlannedCostP);
		cfs.add(FLD_PlannedNonLaborCost);
		cfs.add(FLD_PlannedNonLaborCostP);
		cfs.add(FLD_PlannedExpenseCost);
		cfs.add(FLD_PlannedExpenseCostP);
		cfs.add(FLD_PlannedMaterialCost);
		cfs.add(FLD_PlannedMaterialCostP);
		cfs.add(FLD_PlannedLaborCost);
		cfs.add(FLD_PlannedLaborCostP);
		cfs.add(FLD_AtCompletionCost);
		cfs.add(FLD_AtCompletionCostP);
		cfs.add(FLD_AtCompletionNonLaborCost);
		cfs.add(FLD_AtCompletionNonLaborCostP);
		cfs.add(FLD_AtCompletionExpenseCost);
		cfs.add(FLD_AtCompletionExpenseCostP);
		cfs.add(FLD_AtCompletionMaterialCost);
		cfs.add(FLD_AtCompletionMaterialCostP);
		cfs.add(FLD_AtCompletionLaborCost);
		cfs.add(FLD_AtCompletionLaborCostP);
		cfs.add(FLD_PlannedValueCost);
		cfs.add(FLD_PlannedValueCostP);
		cfs.add(FLD_EstimateAtCompletionCost);
		cfs.add(FLD_EstimateAtCompletionCostP);
		// Added under their actual names, EstimateToComplete and EstimateToCompleteP, not the
		// Cost-suffixed form the other pairs use.
		cfs.add(FLD_EstimateToComplete);
		cfs.add(FLD_EstimateToCompleteP);
		// The wrapper rejects add and remove with UnsupportedOperationException. Because cfs is a
		// local that goes out of scope here, the set stays fixed once initialization ends.
		SUMMARYTASK_COST_FIELDS=Collections.unmodifiableSet(cfs);
	}
	/**
	 * Declared after every static it depends on. Its constructor reads the field array, both maps,
	 * the joins and the required-field list, which would still be null if this line moved above
	 * them. Compile-time constants such as the ID_ and FLD_ values are inlined and are not
	 * affected by order.
	 */
	public static final SummaryTaskDef SUMMARYTASK_DEF =
			new SummaryTaskDef();

	/**
	 * Returns the same object on every call. There is no lazy creation, because class
	 * initialization has already built it.
	 */
	public static SummaryTaskDef getInstance() {
		return SUMMARYTASK_DEF;
	}
	/**
	 * Returns the shared unmodifiable set, so every caller gets the same instance and none can
	 * change it.
	 */
	@Override
	public Set<String> getCostFields() {
		return SUMMARYTASK_COST_FIELDS;
	}

	/**
	 * The argument order must match the superclass parameter list exactly. Several neighbours
	 * share a type and, for now, a value: the three -1 keys, the false flags, and the null filter,
	 * event group and ODS attribute. Swapping two of them would compile and behave the same today
	 * but would change behaviour once one value differs.
	 */
	private SummaryTaskDef() {
		super(SUMMARYTASK_BO_NAME,
			SUMMARYTASK_SERVER_BO_NAME, SUMMARYTASK_INTEGRATION_BO_NAME,
			SUMMARYTASK_TABLE_NAME, SUMMARYTASK_CAN_HAVE_UDF,
			SUMMARYTASK_SUPPORTS_EVENTS, SUMMARYTASK_PK_FIELD,
			SUMMARYTASK_PARENTKEY_FIELD, SUMMARYTASK_PROJECT_KEY,
			SUMMARYTASK_FOREIGN_KEY,
			SUMMARYTASK_FIELDS_DEF,
			SUMMARYTASK_FIELD_MAP,
			SUMMARYTASK_INTEGRATION_FIELD_MAP,
			SUMMARYTASK_JOINEDOBJECTS_DEF,
			SUMMARYTASK_REQ_FOR_CREATE,
			SUMMARYTASK_BOFILTER,
			SUMMARYTASK_REQUIRES_CALENDAR,
			SUMMARYTASK_EVENT_GROUP,
			SUMMARYTASK_ODS_ATTR,
			SUMMARYTASK_USE_NEW_UPDATE_RULES);
		// Assigned after super because the constraint takes this, which Java forbids in the
		// arguments of a super call. It covers ID_WbsId (2) and ID_ProjectId (3), the same pair
		// required for create, and its last argument is the four-character string "null", not a
		// null reference.
		m_uniqueConstraints = new UniqueConstraintDef[] {
				new UniqueConstraintDef(this, new int[] {ID_WbsId,ID_ProjectId}, "null")};
	}

	/**
	 * Returns fixed text that is identical on every call and reports no field or table detail.
	 */
	@Override
	public String toString() {
			return "BusinessObjectDef[SummaryTask]";
	}
}
