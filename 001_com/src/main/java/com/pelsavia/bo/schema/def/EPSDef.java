/*
 * Describes the EPS business object as static metadata: a single definition that maps the projwbs
 * table of the PMDB schema to 184 fields, each with an int ID and a String name. Most fields are
 * stored columns of projwbs or of the project, obs, alias_projwbs and sumtask tables named in
 * their expressions; the rest are derived from other fields listed by name. Chained setters attach
 * to each field its length or value ranges, rollup rule, spread settings, integration attributes
 * and ODS settings. The fields array, two name-to-ID maps built from it and the singleton are
 * created in static-initializer order, and the constructor hands them all to
 * StaticBusinessObjectDef before adding a sequence-number definition on SequenceNum.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.SequenceNumberDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.ProjwbsType;

import java.util.Map;

/**
 * Subclasses StaticBusinessObjectDef with a private constructor and one static instance, so all
 * field metadata sits in static members shared by that instance. It overrides isGlobal to true and
 * canCreate to false. The three search getters return an empty array, null and an empty array.
 * toString returns a fixed label.
 */
public class EPSDef extends StaticBusinessObjectDef {
    /**
     * Fixed serialization identifier for this definition class, so serialized forms do not depend
     * on an identifier computed from the class shape.
     */
    private static final long serialVersionUID =  -1493882031L;

	/**
	 * The same text EPS serves as the business object name, the server name and the integration
	 * name; the three constants are the first three constructor arguments, while the separate
	 * literal "EPS" near the end of the super call is not tied to them, so changing one constant
	 * leaves the others and that literal unchanged.
	 */
	public static final String							EPS_BO_NAME				= "EPS";
	public static final String							EPS_SERVER_BO_NAME		= "EPS";
	public static final String							EPS_INTEGRATION_BO_NAME	= "EPS";

	/**
	 * Table name handed to the superclass; the plain column expressions below qualify their
	 * columns with projwbs, matching this name.
	 */
	private static final String							projwbsTableName		= "projwbs";
	/**
	 * Schema name handed to the superclass alongside the table name.
	 */
	private static final String							schemaName				= "PMDB";
	/**
	 * Passed as the last superclass argument; it is null for this object.
	 */
	private static final String							auxName					= null;

	/**
	 * IDs and names come in pairs, and IDs run from 0 to 183 with no gaps; each FieldDef in fields
	 * is listed in ID order, so its array index equals its ID. Adding a field while keeping that
	 * match means giving it ID 184 and appending its FieldDef at the end of the array. The FLD
	 * names are also the strings that other fields use in their dependency lists, as in
	 * "OriginalBudget, WbsId". ProjectId itself reads projwbs.proj_id and is exposed for
	 * integration as ProjectObjectId with access ReadOnly, although its FieldAccess is None.
	 */
	public static final int								ID_ProjectId					= 0;
	public static final String							FLD_ProjectId					= "ProjectId";
	/**
	 * Only member of primaryKeyIds; reads projwbs.wbs_id and is exposed as ObjectId with notNull
	 * and supportsEventing set. CurrentBudget, DistributedCurrentBudget and the benefit and
	 * spending plan fields list WbsId as an input, so these derived values are keyed off this
	 * row's id.
	 */
	public static final int								ID_WbsId					= 1;
	public static final String							FLD_WbsId					= "WbsId";
	/**
	 * Reads projwbs.parent_wbs_id and is the only ID in uniqueKeyIds; integration exposes it as
	 * ParentObjectId, filterable and orderable.
	 */
	public static final int								ID_ParentWbsId					= 2;
	public static final String							FLD_ParentWbsId					= "ParentWbsId";
	/**
	 * Reads projwbs.proj_node_flag with a length range capped at 1; together with
	 * ProjectProjectFlag it is listed as the input of ProjwbsType.
	 */
	public static final int								ID_ProjectFlag					= 3;
	public static final String							FLD_ProjectFlag					= "ProjectFlag";
	/**
	 * Reads project.project_flag from the project table rather than projwbs, also capped at length
	 * 1, and is the second input of ProjwbsType.
	 */
	public static final int								ID_ProjectProjectFlag					= 4;
	public static final String							FLD_ProjectProjectFlag					= "ProjectProjectFlag";
	/**
	 * Has no column of its own: its definition lists ProjectFlag and ProjectProjectFlag, it
	 * carries the enum name "ProjwbsType", and its default value is
	 * ProjwbsType.getProjwbsType("wbs").toString(). That default is evaluated while the class
	 * initializes, so an exception thrown by that call would stop EPSDef from initializing at all.
	 */
	public static final int								ID_ProjwbsType					= 5;
	public static final String							FLD_ProjwbsType					= "ProjwbsType";
	/**
	 * Reads projwbs.wbs_name, capped at 100 characters, and is exposed as Name with notEmpty and
	 * notNull set; ObsName shares the 100 cap.
	 */
	public static final int								ID_Name					= 6;
	public static final String							FLD_Name					= "Name";
	/**
	 * Reads projwbs.wbs_short_name with a 40 character cap and carries no integration attributes,
	 * so it has no integration name of its own.
	 */
	public static final int								ID_ShortName					= 7;
	public static final String							FLD_ShortName					= "ShortName";
	/**
	 * Reads project.proj_short_name, capped at 40, and is exposed as Id with the lengthConstraint
	 * MaxProjectIdLength plus notEmpty and notNull.
	 */
	public static final int								ID_ProjectShortName					= 8;
	public static final String							FLD_ProjectShortName					= "ProjectShortName";
	/**
	 * Reads wbs_name through the alias_projwbs qualifier instead of projwbs, so it takes the
	 * column from a second reference to rows of the same shape; FieldAccess is ReadOnly and
	 * integration exposes it as ParentEPSName.
	 */
	public static final int								ID_ParentWbsName					= 9;
	public static final String							FLD_ParentWbsName					= "ParentWbsName";
	/**
	 * Same alias_projwbs qualifier as ParentWbsName but on wbs_short_name, ReadOnly, exposed as
	 * ParentEPSId.
	 */
	public static final int								ID_ParentWbsCode					= 10;
	public static final String							FLD_ParentWbsCode					= "ParentWbsCode";
	/**
	 * Reads projwbs.obs_id and is exposed as OBSObjectId; the matching display text comes from
	 * ObsName, which reads obs.obs_name as a ReadOnly field capped at 100 characters and exposed
	 * as OBSName.
	 */
	public static final int								ID_ObsId					= 11;
	public static final String							FLD_ObsId					= "ObsId";
	public static final int								ID_ObsName					= 12;
	public static final String							FLD_ObsName					= "ObsName";
	/**
	 * Defined by the string "SpreadData" rather than a column or field list, with spread type
	 * Summarized and category ByBase; integration exposes it as EPSSpread, not filterable or
	 * orderable, with spreadDefinition EPSSpreadDef and primarySpread true, and ODS marks it
	 * exposed,false.
	 */
	public static final int								ID_WBSSpread					= 13;
	public static final String							FLD_WBSSpread					= "WBSSpread";
	/**
	 * Reads projwbs.seq_num and is exposed as SequenceNumber; the constructor builds the
	 * SequenceNumberDef over this ID alone.
	 */
	public static final int								ID_SequenceNum					= 14;
	public static final String							FLD_SequenceNum					= "SequenceNum";
	/**
	 * Reads projwbs.guid capped at 22 characters, exposed as GUID for integration while ODS marks
	 * it exposed,false.
	 */
	public static final int								ID_Guid					= 15;
	public static final String							FLD_Guid					= "Guid";
	/**
	 * Derived from RemainingStart, ActualStart and ProjectPlannedStart, with a CALC rollup over
	 * the same three names; integration marks it ReadOnly and neither filterable nor orderable,
	 * the pattern used for derived fields that are not stored columns.
	 */
	public static final int								ID_StartDate					= 16;
	public static final String							FLD_StartDate					= "StartDate";
	/**
	 * Derived from RemainingFinish and ActualFinish with a CALC rollup over that pair; ReadOnly,
	 * not filterable or orderable.
	 */
	public static final int								ID_FinishDate					= 17;
	public static final String							FLD_FinishDate					= "FinishDate";
	/**
	 * Inputs are OriginalBudget and WbsId and the rollup is SUM. CurrentBudget in turn feeds
	 * CurrentVariance (with TotalSpendingPlan) and UnallocatedBudget (with
	 * DistributedCurrentBudget), so changing its inputs shifts both.
	 */
	public static final int								ID_CurrentBudget					= 18;
	public static final String							FLD_CurrentBudget					= "CurrentBudget";
	/**
	 * Takes only WbsId as input with a SUM rollup, and is the second input of UnallocatedBudget.
	 */
	public static final int								ID_DistributedCurrentBudget					= 19;
	public static final String							FLD_DistributedCurrentBudget					= "DistributedCurrentBudget";
	/**
	 * Reads projwbs.indep_remain_total_cost, has a value range whose lower end is 0 and upper end
	 * null, and sums on rollup; integration labels it ReadOnly even though its FieldAccess is
	 * None.
	 */
	public static final int								ID_IndependentETCTotalCost					= 20;
	public static final String							FLD_IndependentETCTotalCost					= "IndependentETCTotalCost";
	/**
	 * Reads project.plan_start_date from the project table with a MIN rollup and xsdNillable true;
	 * it is the third input of StartDate.
	 */
	public static final int								ID_ProjectPlannedStart					= 21;
	public static final String							FLD_ProjectPlannedStart					= "ProjectPlannedStart";
	/**
	 * Derived from CurrentBudget and TotalSpendingPlan with no rollup set, unlike its two inputs
	 * which both sum.
	 */
	public static final int								ID_CurrentVariance					= 22;
	public static final String							FLD_CurrentVariance					= "CurrentVariance";
	/**
	 * Derived from TotalSpendingPlan and TotalSpendingPlanTally, again without a rollup rule.
	 */
	public static final int								ID_UndistributedCurrentVariance					= 23;
	public static final String							FLD_UndistributedCurrentVariance					= "UndistributedCurrentVariance";
	/**
	 * Reads projwbs.orig_cost with a SUM rollup; unlike most budget fields it is filterable,
	 * orderable and not tagged ReadOnly for integration. CurrentBudget and ProposedBudget both
	 * list it with WbsId.
	 */
	public static final int								ID_OriginalBudget					= 24;
	public static final String							FLD_OriginalBudget					= "OriginalBudget";
	/**
	 * TotalBenefitPlan and the three plan fields after it each take only WbsId as input, sum on
	 * rollup and are ReadOnly; the two spending plan fields feed CurrentVariance and
	 * UndistributedCurrentVariance.
	 */
	public static final int								ID_TotalBenefitPlan					= 25;
	public static final String							FLD_TotalBenefitPlan					= "TotalBenefitPlan";
	public static final int								ID_TotalBenefitPlanTally					= 26;
	public static final String							FLD_TotalBenefitPlanTally					= "TotalBenefitPlanTally";
	public static final int								ID_TotalSpendingPlan					= 27;
	public static final String							FLD_TotalSpendingPlan					= "TotalSpendingPlan";
	public static final int								ID_TotalSpendingPlanTally					= 28;
	public static final String							FLD_TotalSpendingPlanTally					= "TotalSpendingPlanTally";
	/**
	 * Reads project.last_tasksum_date and is the only project-table field whose rollup type is
	 * MAXNULL; it is exposed as LastSummarizedDate.
	 */
	public static final int								ID_ProjectLastSummarizedDate					= 29;
	public static final String							FLD_ProjectLastSummarizedDate					= "ProjectLastSummarizedDate";
	/**
	 * Derived from CurrentBudget and DistributedCurrentBudget, no rollup rule.
	 */
	public static final int								ID_UnallocatedBudget					= 30;
	public static final String							FLD_UnallocatedBudget					= "UnallocatedBudget";
	/**
	 * Lists the same inputs as CurrentBudget, OriginalBudget and WbsId, but sets no rollup rule
	 * where CurrentBudget sums.
	 */
	public static final int								ID_ProposedBudget					= 31;
	public static final String							FLD_ProposedBudget					= "ProposedBudget";
	/**
	 * AnticipatedFinish and AnticipatedStart read projwbs.anticip_end_date and anticip_start_date
	 * and are the only two fields declared with FieldAccess.Full; integration names them
	 * AnticipatedFinishDate and AnticipatedStartDate.
	 */
	public static final int								ID_AnticipatedFinish					= 32;
	public static final String							FLD_AnticipatedFinish					= "AnticipatedFinish";
	public static final int								ID_AnticipatedStart					= 33;
	public static final String							FLD_AnticipatedStart					= "AnticipatedStart";
	/**
	 * Reads projwbs.indep_remain_work_qty and sums on rollup; it pairs with
	 * IndependentETCTotalCost but has no zero lower bound.
	 */
	public static final int								ID_IndependentETCLaborUnits					= 34;
	public static final String							FLD_IndependentETCLaborUnits					= "IndependentETCLaborUnits";
	/**
	 * First of the summary fields read from sumtask, all in integration group Summary with
	 * matching ODS names. This one adds four actual cost columns, work, equip, mat and expense, so
	 * 300, 100, 150 and 50 give 600. The same four-term sum is written out again inside
	 * CostVariance, EstimateAtCompletion, CostOverBudget and other expressions rather than
	 * referring to this field, so changing what counts as actual cost means editing each of them.
	 */
	public static final int								ID_ActualCostACWP					= 35;
	public static final String							FLD_ActualCostACWP					= "ActualCostACWP";
	/**
	 * Reads sumtask.bcws directly; it is the planned-value input of ScheduleVariancePercent,
	 * SchedulePerformanceIndex, SchedulePercentComplete and ScheduleVarianceIndex.
	 */
	public static final int								ID_PlannedValueCostBCWS					= 36;
	public static final String							FLD_PlannedValueCostBCWS					= "PlannedValueCostBCWS";
	/**
	 * Reads sumtask.bcwp directly; it is the earned-value input of the cost and schedule index
	 * fields and the divisor guarded against zero in TotalCostHigh, TotalCostLow and
	 * EVForecastAtCompletionCV.
	 */
	public static final int								ID_EarnedValueCostBCWP					= 37;
	public static final String							FLD_EarnedValueCostBCWP					= "EarnedValueCostBCWP";
	/**
	 * Derived from EarnedValueCostBCWP and ActualCostACWP with a CALC rollup over the same pair;
	 * EstimateAtCompletionLow and EstimateAtCompletionHigh list it as an input. CostVarianceIndex
	 * lists the same two inputs.
	 */
	public static final int								ID_CostPerformanceIndex					= 38;
	public static final String							FLD_CostPerformanceIndex					= "CostPerformanceIndex";
	/**
	 * Reads sumtask.act_end_date with a MAXNULL rollup, while RemainingFinish reads reend_date
	 * with a plain MAX; both feed FinishDate.
	 */
	public static final int								ID_ActualFinish					= 39;
	public static final String							FLD_ActualFinish					= "ActualFinish";
	public static final int								ID_RemainingFinish					= 40;
	public static final String							FLD_RemainingFinish					= "RemainingFinish";
	/**
	 * Adds the four baseline cost columns, so 400, 200, 250 and 150 give 1000. BudgetAtCompletion
	 * uses the identical expression and SUM rollup and differs only in its integration and ODS
	 * names. BaselineCost is the divisor input of the TotalCost percent fields,
	 * PerformancePercentComplete, SchedulePercentComplete, ForecastAtCompletionCVPercent and
	 * CostPercentOfBudget.
	 */
	public static final int								ID_BaselineCost					= 41;
	public static final String							FLD_BaselineCost					= "BaselineCost";
	public static final int								ID_BudgetAtCompletion					= 42;
	public static final String							FLD_BudgetAtCompletion					= "BudgetAtCompletion";
	/**
	 * Reads sumtask.etc; EstimateAtCompletion and ForecastAtCompletionCV repeat the column inline
	 * instead of referring to this field.
	 */
	public static final int								ID_EstimateToComplete					= 43;
	public static final String							FLD_EstimateToComplete					= "EstimateToComplete";
	/**
	 * Reads sumtask.base_work_qty and sums; BudgetAtCompletionByLaborUnits reads the same column
	 * but sets no rollup rule.
	 */
	public static final int								ID_BLLaborUnits					= 44;
	public static final String							FLD_BLLaborUnits					= "BLLaborUnits";
	/**
	 * Reads sumtask.sched_work_qty; the labor-unit schedule fields, such as
	 * SchedPerfIndexLaborUnits and SPCByLaborUnits, list it by name.
	 */
	public static final int								ID_PlannedValueLaborUnits					= 45;
	public static final String							FLD_PlannedValueLaborUnits					= "PlannedValueLaborUnits";
	/**
	 * Reads sumtask.perfm_work_qty; it is the earned input of the labor-unit index and variance
	 * fields.
	 */
	public static final int								ID_EarnedValueLaborUnits					= 46;
	public static final String							FLD_EarnedValueLaborUnits					= "EarnedValueLaborUnits";
	/**
	 * Reads sumtask.act_work_qty and sums; ActualValueByLaborUnits reads the same column without a
	 * rollup rule.
	 */
	public static final int								ID_ActualLaborUnits					= 47;
	public static final String							FLD_ActualLaborUnits					= "ActualLaborUnits";
	/**
	 * Adds act_work_qty and remain_work_qty, so 30 actual and 70 remaining give 100; SUM rollup.
	 */
	public static final int								ID_AtCompletionLaborUnits					= 48;
	public static final String							FLD_AtCompletionLaborUnits					= "AtCompletionLaborUnits";
	/**
	 * Same shape as AtCompletionLaborUnits over the equip quantity columns, so 20 actual and 60
	 * remaining give 80.
	 */
	public static final int								ID_AtCompletionNonlaborUnits					= 49;
	public static final String							FLD_AtCompletionNonlaborUnits					= "AtCompletionNonlaborUnits";
	/**
	 * Reads sumtask.base_equip_qty, the baseline term of NonlaborUnitsVariance.
	 */
	public static final int								ID_BLBudgetedNonlaborUnits					= 50;
	public static final String							FLD_BLBudgetedNonlaborUnits					= "BLBudgetedNonlaborUnits";
	/**
	 * Subtracts remaining plus actual equip quantity from the baseline, so a baseline of 100 with
	 * 60 remaining and 20 actual gives 20; a negative result means the at-completion amount
	 * exceeds the baseline.
	 */
	public static final int								ID_NonlaborUnitsVariance					= 51;
	public static final String							FLD_NonlaborUnitsVariance					= "NonlaborUnitsVariance";
	/**
	 * Same formula over work quantities: a baseline of 120 with 70 remaining and 30 actual gives
	 * 20.
	 */
	public static final int								ID_LaborUnitsVariance					= 52;
	public static final String							FLD_LaborUnitsVariance					= "LaborUnitsVariance";
	/**
	 * ActualThisPeriodLaborCost and the four single-column fields after it each read one
	 * act_this_per column of sumtask and sum on rollup.
	 */
	public static final int								ID_ActualThisPeriodLaborCost					= 53;
	public static final String							FLD_ActualThisPeriodLaborCost					= "ActualThisPeriodLaborCost";
	public static final int								ID_ActualThisPeriodLaborUnits					= 54;
	public static final String							FLD_ActualThisPeriodLaborUnits					= "ActualThisPeriodLaborUnits";
	public static final int								ID_ActualThisPeriodNonLaborCost					= 55;
	public static final String							FLD_ActualThisPeriodNonLaborCost					= "ActualThisPeriodNonLaborCost";
	public static final int								ID_ActualThisPeriodMaterialCost					= 56;
	public static final String							FLD_ActualThisPeriodMaterialCost					= "ActualThisPeriodMaterialCost";
	public static final int								ID_ActualThisPeriodNonLaborUnits					= 57;
	public static final String							FLD_ActualThisPeriodNonLaborUnits					= "ActualThisPeriodNonLaborUnits";
	public static final int								ID_ActualThisPeriodCost					= 58;
	public static final String							FLD_ActualThisPeriodCost					= "ActualThisPeriodCost";
	/**
	 * Derived from ActualLaborUnits and RemainingLaborUnits with a CALC rollup over that pair;
	 * integration names it SummaryLaborUnitsPercentComplete.
	 */
	public static final int								ID_LaborUnitsPercentComplete					= 59;
	public static final String							FLD_LaborUnitsPercentComplete					= "LaborUnitsPercentComplete";
	/**
	 * Derived from ActualCostACWP and BaselineCost but, unlike most percent fields, sets no rollup
	 * rule; integration and ODS call it CostPercentOfPlanned.
	 */
	public static final int								ID_CostPercentOfBudget					= 60;
	public static final String							FLD_CostPercentOfBudget					= "CostPercentOfBudget";
	/**
	 * Reads sumtask.base_start_date with a MIN rollup; BLFinish reads base_end_date with a MAX
	 * rollup, and BLDuration names both in its CALC rollup.
	 */
	public static final int								ID_BLStart					= 61;
	public static final String							FLD_BLStart					= "BLStart";
	public static final int								ID_BLFinish					= 62;
	public static final String							FLD_BLFinish					= "BLFinish";
	/**
	 * Reads sumtask.remain_drtn_hr_cnt, yet its CALC rollup names RemainingStart and
	 * RemainingFinish rather than the column, so rolled-up values are tied to those two dates.
	 */
	public static final int								ID_RemainingDuration					= 63;
	public static final String							FLD_RemainingDuration					= "RemainingDuration";
	public static final int								ID_FinishDateVariance					= 64;
	public static final String							FLD_FinishDateVariance					= "FinishDateVariance";
	/**
	 * Derived from FinishDateVariance and BLDuration with a CALC rollup; it sets no integration or
	 * ODS attributes.
	 */
	public static final int								ID_FinishDateVariancePercent					= 65;
	public static final String							FLD_FinishDateVariancePercent					= "FinishDateVariancePercent";
	/**
	 * Reads sumtask.base_drtn_hr_cnt, with a CALC rollup naming BLStart and BLFinish. It is an
	 * input of DurationPercentComplete, FinishDateVariancePercent, DurationBehindSchedule,
	 * ProjectedCompletionVariance, ForecastAtCompletionSVPercent and DurationPercentOfPlanned.
	 */
	public static final int								ID_BLDuration					= 66;
	public static final String							FLD_BLDuration					= "BLDuration";
	/**
	 * Derived from BLDuration and RemainingDuration with a CALC rollup, and itself an input of
	 * ProgressFinishDate.
	 */
	public static final int								ID_DurationPercentComplete					= 67;
	public static final String							FLD_DurationPercentComplete					= "DurationPercentComplete";
	/**
	 * Derived from StartDate, FinishDate and DurationPercentComplete, so it depends on three
	 * derived fields; no rollup rule is set.
	 */
	public static final int								ID_ProgressFinishDate					= 68;
	public static final String							FLD_ProgressFinishDate					= "ProgressFinishDate";
	/**
	 * Reads sumtask.etc_work_qty; EstimateAtCompletionLaborUnits and VACLaborUnits repeat the
	 * column inline.
	 */
	public static final int								ID_EstimateToCompleteLaborUnits					= 69;
	public static final String							FLD_EstimateToCompleteLaborUnits					= "EstimateToCompleteLaborUnits";
	/**
	 * Derived from EarnedValueLaborUnits and ActualLaborUnits with a CALC rollup; it is an input
	 * of EstimateAtCompletionLaborUnitsLow.
	 */
	public static final int								ID_CostPerformanceIndexLaborUnits					= 70;
	public static final String							FLD_CostPerformanceIndexLaborUnits					= "CostPerformanceIndexLaborUnits";
	/**
	 * Subtracts bcws from bcwp, so earned 500 against planned 400 gives 100; SUM rollup.
	 * ScheduleVariancePercent then derives from this field and PlannedValueCostBCWS with a CALC
	 * rollup, and its integration name ends in IndexByCost.
	 */
	public static final int								ID_ScheduleVariance					= 71;
	public static final String							FLD_ScheduleVariance					= "ScheduleVariance";
	public static final int								ID_ScheduleVariancePercent					= 72;
	public static final String							FLD_ScheduleVariancePercent					= "ScheduleVariancePercent";
	/**
	 * Subtracts sched_work_qty from perfm_work_qty, so 40 earned against 90 scheduled gives -50;
	 * it sets no rollup rule, whereas CostVarianceLaborUnits does.
	 */
	public static final int								ID_ScheduleVarianceLaborUnits					= 73;
	public static final String							FLD_ScheduleVarianceLaborUnits					= "ScheduleVarianceLaborUnits";
	/**
	 * Subtracts the four-column actual cost from bcwp, so earned 500 against actual 600 gives
	 * -100; SUM rollup. CostVariancePercent derives from this field and EarnedValueCostBCWP with a
	 * CALC rollup.
	 */
	public static final int								ID_CostVariance					= 74;
	public static final String							FLD_CostVariance					= "CostVariance";
	public static final int								ID_CostVariancePercent					= 75;
	public static final String							FLD_CostVariancePercent					= "CostVariancePercent";
	/**
	 * Subtracts act_work_qty from perfm_work_qty, so 40 earned and 30 actual give 10; SUM rollup.
	 */
	public static final int								ID_CostVarianceLaborUnits					= 76;
	public static final String							FLD_CostVarianceLaborUnits					= "CostVarianceLaborUnits";
	/**
	 * Derived from EarnedValueCostBCWP and PlannedValueCostBCWS with a CALC rollup;
	 * ScheduleVarianceIndex lists the same pair, and EstimateAtCompletionHigh takes this field as
	 * an input.
	 */
	public static final int								ID_SchedulePerformanceIndex					= 77;
	public static final String							FLD_SchedulePerformanceIndex					= "SchedulePerformanceIndex";
	/**
	 * Labor-unit counterpart of SchedulePerformanceIndex, derived from EarnedValueLaborUnits and
	 * PlannedValueLaborUnits with a CALC rollup.
	 */
	public static final int								ID_SchedPerfIndexLaborUnits					= 78;
	public static final String							FLD_SchedPerfIndexLaborUnits					= "SchedPerfIndexLaborUnits";
	/**
	 * Adds the four actual cost columns and etc, so 600 actual and 450 to go give 1050; SUM
	 * rollup. ToCompletePerformanceIndex lists it as an input.
	 */
	public static final int								ID_EstimateAtCompletion					= 79;
	public static final String							FLD_EstimateAtCompletion					= "EstimateAtCompletion";
	/**
	 * Derived from ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP and
	 * CostPerformanceIndex, with a value range starting at 0; it sets no rollup, integration or
	 * ODS attributes. EstimateAtCompletionHigh adds SchedulePerformanceIndex to the same list and
	 * has the same range.
	 */
	public static final int								ID_EstimateAtCompletionLow					= 80;
	public static final String							FLD_EstimateAtCompletionLow					= "EstimateAtCompletionLow";
	public static final int								ID_EstimateAtCompletionHigh					= 81;
	public static final String							FLD_EstimateAtCompletionHigh					= "EstimateAtCompletionHigh";
	/**
	 * Computes baseline cost times actual cost over bcwp times bcws over bcwp, written twice: a
	 * decode variant inside {ORA}...{/ORA} and a CASE variant inside {SS}...{/SS}. Both give null
	 * when bcwp is 0, which keeps the divisions from running on zero; the decode branch for 1
	 * returns the same formula as its default. With baseline 1000, actual 600, bcwp 500 and bcws
	 * 600 the result is 1000 × 1.2 × 1.2 = 1440. It has a value range starting at 0 and sums on
	 * rollup.
	 */
	public static final int								ID_TotalCostHigh					= 82;
	public static final String							FLD_TotalCostHigh					= "TotalCostHigh";
	/**
	 * Same dialect pair and zero guard as TotalCostHigh without the bcws ratio, so baseline 1000,
	 * actual 600 and bcwp 500 give 1000 × 600 / 500 = 1200; when bcwp is 0 the value is null.
	 */
	public static final int								ID_TotalCostLow					= 83;
	public static final String							FLD_TotalCostLow					= "TotalCostLow";
	/**
	 * Derived from TotalCostHigh and BaselineCost with a CALC rollup, FieldAccess None;
	 * TotalCostLowPercent does the same with TotalCostLow.
	 */
	public static final int								ID_TotalCostHighPercent					= 84;
	public static final String							FLD_TotalCostHighPercent					= "TotalCostHighPercent";
	public static final int								ID_TotalCostLowPercent					= 85;
	public static final String							FLD_TotalCostLowPercent					= "TotalCostLowPercent";
	/**
	 * Adds act_work_qty and etc_work_qty, so 30 actual and 80 to go give 110; SUM rollup, and
	 * ToCompletePerformanceIndexLaborUnits lists it.
	 */
	public static final int								ID_EstimateAtCompletionLaborUnits					= 86;
	public static final String							FLD_EstimateAtCompletionLaborUnits					= "EstimateAtCompletionLaborUnits";
	/**
	 * Derived from ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits and
	 * CostPerformanceIndexLaborUnits with a value range starting at 0; no rollup, integration or
	 * ODS attributes are set.
	 */
	public static final int								ID_EstimateAtCompletionLaborUnitsLow					= 87;
	public static final String							FLD_EstimateAtCompletionLaborUnitsLow					= "EstimateAtCompletionLaborUnitsLow";
	public static final int								ID_EstimateAtCompletionLaborUnitsHigh					= 88;
	public static final String							FLD_EstimateAtCompletionLaborUnitsHigh					= "EstimateAtCompletionLaborUnitsHigh";
	/**
	 * Derived from EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion and ActualCostACWP with
	 * a CALC rollup over all four.
	 */
	public static final int								ID_ToCompletePerformanceIndex					= 89;
	public static final String							FLD_ToCompletePerformanceIndex					= "ToCompletePerformanceIndex";
	/**
	 * Derived from ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits and
	 * EstimateAtCompletionLaborUnits; FieldAccess None and no rollup, integration or ODS
	 * attributes.
	 */
	public static final int								ID_ToCompletePerformanceIndexLaborUnits					= 90;
	public static final String							FLD_ToCompletePerformanceIndexLaborUnits					= "ToCompletePerformanceIndexLaborUnits";
	/**
	 * Subtracts actual plus estimate-to-complete work quantity from the baseline, so 120 − (30 +
	 * 80) gives 10; SUM rollup.
	 */
	public static final int								ID_VACLaborUnits					= 91;
	public static final String							FLD_VACLaborUnits					= "VACLaborUnits";
	/**
	 * Reads sumtask.act_start_date with a MIN rollup; RemainingStart reads restart_date the same
	 * way, and both feed StartDate.
	 */
	public static final int								ID_ActualStart					= 92;
	public static final String							FLD_ActualStart					= "ActualStart";
	public static final int								ID_RemainingStart					= 93;
	public static final String							FLD_RemainingStart					= "RemainingStart";
	/**
	 * Reads sumtask.act_equip_qty and sums; UnitsPercentComplete names it with the other actual
	 * and remaining unit fields.
	 */
	public static final int								ID_ActualNonlaborUnits					= 94;
	public static final String							FLD_ActualNonlaborUnits					= "ActualNonlaborUnits";
	/**
	 * ActualLaborCost, ActualNonLaborCost and ActualMaterialCost each read one actual cost column
	 * and sum; ActualExpenseCost below reads the fourth, and together they are the terms of
	 * ActualCostACWP.
	 */
	public static final int								ID_ActualLaborCost					= 95;
	public static final String							FLD_ActualLaborCost					= "ActualLaborCost";
	public static final int								ID_ActualNonLaborCost					= 96;
	public static final String							FLD_ActualNonLaborCost					= "ActualNonLaborCost";
	public static final int								ID_ActualMaterialCost					= 97;
	public static final String							FLD_ActualMaterialCost					= "ActualMaterialCost";
	/**
	 * Adds the four remaining cost columns, so 200, 50, 70 and 30 give 350; CostPercentComplete
	 * derives from this field and ActualCostACWP.
	 */
	public static final int								ID_RemainingCost					= 98;
	public static final String							FLD_RemainingCost					= "RemainingCost";
	public static final int								ID_RemainingNonlaborUnits					= 99;
	public static final String							FLD_RemainingNonlaborUnits					= "RemainingNonlaborUnits";
	public static final int								ID_ActualExpenseCost					= 100;
	public static final String							FLD_ActualExpenseCost					= "ActualExpenseCost";
	public static final int								ID_RemainingLaborUnits					= 101;
	public static final String							FLD_RemainingLaborUnits					= "RemainingLaborUnits";
	/**
	 * Adds the four actual and four remaining cost columns, so 600 actual and 350 remaining give
	 * 950; integration names it SummaryAtCompletionTotalCost.
	 */
	public static final int								ID_EstimatedTotalCostAC					= 102;
	public static final String							FLD_EstimatedTotalCostAC					= "EstimatedTotalCostAC";
	/**
	 * RemainingLaborCost and the three fields after it each read one remaining cost column and sum
	 * on rollup.
	 */
	public static final int								ID_RemainingLaborCost					= 103;
	public static final String							FLD_RemainingLaborCost					= "RemainingLaborCost";
	public static final int								ID_RemainingNonLaborCost					= 104;
	public static final String							FLD_RemainingNonLaborCost					= "RemainingNonLaborCost";
	public static final int								ID_RemainingMaterialCost					= 105;
	public static final String							FLD_RemainingMaterialCost					= "RemainingMaterialCost";
	public static final int								ID_RemainingExpenseCost					= 106;
	public static final String							FLD_RemainingExpenseCost					= "RemainingExpenseCost";
	/**
	 * BaseExpenseCost and the next three fields each read one baseline cost column and sum; these
	 * four columns are the terms that BaselineCost adds.
	 */
	public static final int								ID_BaseExpenseCost					= 107;
	public static final String							FLD_BaseExpenseCost					= "BaseExpenseCost";
	public static final int								ID_BaseLaborCost					= 108;
	public static final String							FLD_BaseLaborCost					= "BaseLaborCost";
	public static final int								ID_BaseNonLaborCost					= 109;
	public static final String							FLD_BaseNonLaborCost					= "BaseNonLaborCost";
	public static final int								ID_BaseMaterialCost					= 110;
	public static final String							FLD_BaseMaterialCost					= "BaseMaterialCost";
	/**
	 * Reads sumtask.total_drtn_hr_cnt and sets no rollup rule.
	 */
	public static final int								ID_AtCompletionDuration					= 111;
	public static final String							FLD_AtCompletionDuration					= "AtCompletionDuration";
	/**
	 * Subtracts total_drtn_hr_cnt from base_drtn_hr_cnt, so 800 baseline hours against 880 total
	 * gives -80; no rollup rule.
	 */
	public static final int								ID_DurationVariance					= 112;
	public static final String							FLD_DurationVariance					= "DurationVariance";
	public static final int								ID_StartDateVariance					= 113;
	public static final String							FLD_StartDateVariance					= "StartDateVariance";
	/**
	 * Adds the active, complete and not-started counts, so 4, 10 and 6 give 20; the next three
	 * fields expose those terms one by one, all with SUM rollup.
	 */
	public static final int								ID_ActivityCount					= 114;
	public static final String							FLD_ActivityCount					= "ActivityCount";
	public static final int								ID_ActualCompletedActCount					= 115;
	public static final String							FLD_ActualCompletedActCount					= "ActualCompletedActCount";
	public static final int								ID_ActualInProgressActCount					= 116;
	public static final String							FLD_ActualInProgressActCount					= "ActualInProgressActCount";
	public static final int								ID_ActualNotStartedActCount					= 117;
	public static final String							FLD_ActualNotStartedActCount					= "ActualNotStartedActCount";
	/**
	 * BaselineCompletedActCount and the next two read the base_ count columns of sumtask and sum;
	 * integration and ODS names differ in how they shorten the words.
	 */
	public static final int								ID_BaselineCompletedActCount					= 118;
	public static final String							FLD_BaselineCompletedActCount					= "BaselineCompletedActCount";
	public static final int								ID_BaselineInProgressActCount					= 119;
	public static final String							FLD_BaselineInProgressActCount					= "BaselineInProgressActCount";
	public static final int								ID_BaselineNotStartedActCount					= 120;
	public static final String							FLD_BaselineNotStartedActCount					= "BaselineNotStartedActCount";
	/**
	 * AtCompletionLaborCost and the next two add the remaining and actual columns of one cost
	 * type, so 200 remaining labor and 300 actual give 500.
	 */
	public static final int								ID_AtCompletionLaborCost					= 121;
	public static final String							FLD_AtCompletionLaborCost					= "AtCompletionLaborCost";
	public static final int								ID_AtCompletionNonlaborCost					= 122;
	public static final String							FLD_AtCompletionNonlaborCost					= "AtCompletionNonlaborCost";
	public static final int								ID_AtCompletionMaterialCost					= 123;
	public static final String							FLD_AtCompletionMaterialCost					= "AtCompletionMaterialCost";
	/**
	 * Subtracts actual plus remaining cost from baseline cost, all four cost types each, so 1000 −
	 * (600 + 350) gives 50; SUM rollup.
	 */
	public static final int								ID_VarianceTotalCost					= 124;
	public static final String							FLD_VarianceTotalCost					= "VarianceTotalCost";
	/**
	 * Reads sumtask.total_float_hr_cnt with a SUM rollup.
	 */
	public static final int								ID_TotalFloat					= 125;
	public static final String							FLD_TotalFloat					= "TotalFloat";
	/**
	 * Derived from EarnedValueCostBCWP and BaselineCost with a CALC rollup; DurationBehindSchedule
	 * and ProjectedCompletionVariance list it.
	 */
	public static final int								ID_PerformancePercentComplete					= 126;
	public static final String							FLD_PerformancePercentComplete					= "PerformancePercentComplete";
	/**
	 * Kept with ID 127 so the IDs after it still match their array positions. Its FieldDef lists
	 * the same inputs and CALC rollup as PerformancePercentComplete, uses FieldAccess None, and
	 * sets exposed,false and WSExposed,false in its integration attributes.
	 */
	@Deprecated
	public static final int								ID_PerformancePercentCompleteDeprecated					= 127;
	@Deprecated
	public static final String							FLD_PerformancePercentCompleteDeprecated					= "PerformancePercentCompleteDeprecated";
	/**
	 * Derived from PlannedValueCostBCWS and BaselineCost with a CALC rollup.
	 */
	public static final int								ID_SchedulePercentComplete					= 128;
	public static final String							FLD_SchedulePercentComplete					= "SchedulePercentComplete";
	/**
	 * Subtracts bcwp from the four-column actual cost, so actual 600 and earned 500 give 100, the
	 * negation of CostVariance for the same numbers; it sums and has no integration attributes.
	 * CostOverBudgetPercent derives from it and EarnedValueCostBCWP with a CALC rollup.
	 */
	public static final int								ID_CostOverBudget					= 129;
	public static final String							FLD_CostOverBudget					= "CostOverBudget";
	public static final int								ID_CostOverBudgetPercent					= 130;
	public static final String							FLD_CostOverBudgetPercent					= "CostOverBudgetPercent";
	/**
	 * Reads sumtask.act_drtn_hr_cnt with no rollup rule; DurationPercentOfPlanned pairs it with
	 * BLDuration.
	 */
	public static final int								ID_ActualDuration					= 131;
	public static final String							FLD_ActualDuration					= "ActualDuration";
	/**
	 * Derived from BLDuration, SchedulePercentComplete and PerformancePercentComplete with a value
	 * range starting at 0 and a CALC rollup; DurationBehindSchedulePercent divides it down against
	 * BLDuration through its own CALC rollup.
	 */
	public static final int								ID_DurationBehindSchedule					= 132;
	public static final String							FLD_DurationBehindSchedule					= "DurationBehindSchedule";
	public static final int								ID_DurationBehindSchedulePercent					= 133;
	public static final String							FLD_DurationBehindSchedulePercent					= "DurationBehindSchedulePercent";
	/**
	 * Computes baseline hours times (bcwp − bcws) over baseline cost in the same decode and CASE
	 * pair, null when baseline cost is 0. With 800 hours, bcwp 500, bcws 400 and baseline cost
	 * 1000 the result is 800 × 100 / 1000 = 80; SUM rollup.
	 */
	public static final int								ID_ScheduleToDateVariance					= 134;
	public static final String							FLD_ScheduleToDateVariance					= "ScheduleToDateVariance";
	/**
	 * Derived from BLDuration, PerformancePercentComplete and SchedulePercentComplete with a CALC
	 * rollup; the same three inputs as DurationBehindSchedule in another order, but with no lower
	 * bound.
	 */
	public static final int								ID_ProjectedCompletionVariance					= 135;
	public static final String							FLD_ProjectedCompletionVariance					= "ProjectedCompletionVariance";
	public static final int								ID_ForecastAtCompletionSV					= 136;
	public static final String							FLD_ForecastAtCompletionSV					= "ForecastAtCompletionSV";
	/**
	 * Derived from ForecastAtCompletionSV and BLDuration with a CALC rollup.
	 */
	public static final int								ID_ForecastAtCompletionSVPercent					= 137;
	public static final String							FLD_ForecastAtCompletionSVPercent					= "ForecastAtCompletionSVPercent";
	/**
	 * Subtracts actual cost plus etc from baseline cost, so 1000 − (600 + 450) gives -50; SUM
	 * rollup. ForecastAtCompletionCVPercent derives from it and BaselineCost.
	 */
	public static final int								ID_ForecastAtCompletionCV					= 138;
	public static final String							FLD_ForecastAtCompletionCV					= "ForecastAtCompletionCV";
	public static final int								ID_ForecastAtCompletionCVPercent					= 139;
	public static final String							FLD_ForecastAtCompletionCVPercent					= "ForecastAtCompletionCVPercent";
	/**
	 * Computes baseline cost times (bcwp − bcws) over bcws in the decode and CASE pair, null when
	 * bcws is 0. With baseline 1000, bcwp 500 and bcws 400 the result is 1000 × 100 / 400 = 250.
	 */
	public static final int								ID_EVForecastAtCompletionSV					= 140;
	public static final String							FLD_EVForecastAtCompletionSV					= "EVForecastAtCompletionSV";
	/**
	 * Computes baseline cost times (bcwp − actual cost) over bcwp, null when bcwp is 0. With
	 * baseline 1000, bcwp 500 and actual 600 the result is 1000 × (−100) / 500 = −200.
	 */
	public static final int								ID_EVForecastAtCompletionCV					= 141;
	public static final String							FLD_EVForecastAtCompletionCV					= "EVForecastAtCompletionCV";
	/**
	 * Divides act_equip_qty by actual plus remaining equip quantity inside the column expression,
	 * so 20 and 60 give 0.25; no rollup rule.
	 */
	public static final int								ID_NonLaborUnitsPercentComplete					= 142;
	public static final String							FLD_NonLaborUnitsPercentComplete					= "NonLaborUnitsPercentComplete";
	/**
	 * Reads the same act_work_qty column as ActualLaborUnits but sets no rollup rule.
	 */
	public static final int								ID_ActualValueByLaborUnits					= 143;
	public static final String							FLD_ActualValueByLaborUnits					= "ActualValueByLaborUnits";
	/**
	 * Subtracts act_work_qty from sched_work_qty, so 90 scheduled and 30 actual give 60; no rollup
	 * rule.
	 */
	public static final int								ID_AccountingVarianceByLaborUnits					= 144;
	public static final String							FLD_AccountingVarianceByLaborUnits					= "AccountingVarianceByLaborUnits";
	public static final int								ID_AccountingVarianceByCost					= 145;
	public static final String							FLD_AccountingVarianceByCost					= "AccountingVarianceByCost";
	/**
	 * Reads the same base_work_qty column as BLLaborUnits, without a rollup rule.
	 */
	public static final int								ID_BudgetAtCompletionByLaborUnits					= 146;
	public static final String							FLD_BudgetAtCompletionByLaborUnits					= "BudgetAtCompletionByLaborUnits";
	/**
	 * CostVarianceIndexByLaborUnits and the next five fields are ReadOnly Summary fields listing
	 * labor-unit inputs, such as ActualLaborUnits and EarnedValueLaborUnits, with no rollup rule.
	 */
	public static final int								ID_CostVarianceIndexByLaborUnits					= 147;
	public static final String							FLD_CostVarianceIndexByLaborUnits					= "CostVarianceIndexByLaborUnits";
	public static final int								ID_SVIByLaborUnits					= 148;
	public static final String							FLD_SVIByLaborUnits					= "SVIByLaborUnits";
	public static final int								ID_EACLowPercentByLaborUnits					= 149;
	public static final String							FLD_EACLowPercentByLaborUnits					= "EACLowPercentByLaborUnits";
	public static final int								ID_EACHighPercentByLaborUnits					= 150;
	public static final String							FLD_EACHighPercentByLaborUnits					= "EACHighPercentByLaborUnits";
	public static final int								ID_PPCByLaborUnits					= 151;
	public static final String							FLD_PPCByLaborUnits					= "PPCByLaborUnits";
	public static final int								ID_SPCByLaborUnits					= 152;
	public static final String							FLD_SPCByLaborUnits					= "SPCByLaborUnits";
	public static final int								ID_ActualTotalCost					= 153;
	public static final String							FLD_ActualTotalCost					= "ActualTotalCost";
	/**
	 * Adds actual and remaining expense cost, so 50 and 30 give 80; no rollup rule.
	 * ExpenseCostPercentComplete pairs it with ActualExpenseCost.
	 */
	public static final int								ID_AtCompletionExpenseCost					= 154;
	public static final String							FLD_AtCompletionExpenseCost					= "AtCompletionExpenseCost";
	/**
	 * Subtracts actual plus remaining work cost from baseline work cost, so 400 − (300 + 200)
	 * gives -100; NonLaborCostVariance and ExpenseCostVariance apply the same shape to equip and
	 * expense columns, none with a rollup rule.
	 */
	public static final int								ID_LaborCostVariance					= 155;
	public static final String							FLD_LaborCostVariance					= "LaborCostVariance";
	public static final int								ID_NonLaborCostVariance					= 156;
	public static final String							FLD_NonLaborCostVariance					= "NonLaborCostVariance";
	public static final int								ID_ExpenseCostVariance					= 157;
	public static final String							FLD_ExpenseCostVariance					= "ExpenseCostVariance";
	public static final int								ID_TotalCostVariance					= 158;
	public static final String							FLD_TotalCostVariance					= "TotalCostVariance";
	/**
	 * CreateDate and LastUpdateDate read projwbs.create_date and update_date as ReadOnly,
	 * filterable and orderable fields; CreateUser and LastUpdateUser read create_user and
	 * update_user capped at 255 characters.
	 */
	public static final int								ID_CreateDate					= 159;
	public static final String							FLD_CreateDate					= "CreateDate";
	public static final int								ID_LastUpdateDate					= 160;
	public static final String							FLD_LastUpdateDate					= "LastUpdateDate";
	public static final int								ID_CreateUser					= 161;
	public static final String							FLD_CreateUser					= "CreateUser";
	public static final int								ID_LastUpdateUser					= 162;
	public static final String							FLD_LastUpdateUser					= "LastUpdateUser";
	/**
	 * Derived from ActualMaterialCost and AtCompletionMaterialCost with a CALC rollup over the
	 * same pair.
	 */
	public static final int								ID_MaterialCostPercentComplete					= 163;
	public static final String							FLD_MaterialCostPercentComplete					= "MaterialCostPercentComplete";
	public static final int								ID_NonlaborCostPercentComplete					= 164;
	public static final String							FLD_NonlaborCostPercentComplete					= "NonlaborCostPercentComplete";
	/**
	 * Derived from ActualDuration and BLDuration with a CALC rollup.
	 */
	public static final int								ID_DurationPercentOfPlanned					= 165;
	public static final String							FLD_DurationPercentOfPlanned					= "DurationPercentOfPlanned";
	/**
	 * Derived from ActualExpenseCost and AtCompletionExpenseCost with a CALC rollup;
	 * LaborCostPercentComplete does the same with the labor pair.
	 */
	public static final int								ID_ExpenseCostPercentComplete					= 166;
	public static final String							FLD_ExpenseCostPercentComplete					= "ExpenseCostPercentComplete";
	public static final int								ID_LaborCostPercentComplete					= 167;
	public static final String							FLD_LaborCostPercentComplete					= "LaborCostPercentComplete";
	/**
	 * Subtracts actual plus remaining material cost from baseline material cost, so 250 − (150 +
	 * 70) gives 30; SUM rollup. It is the only field that sets a client-server name, var_mat_cost.
	 */
	public static final int								ID_MaterialCostVariance					= 168;
	public static final String							FLD_MaterialCostVariance					= "MaterialCostVariance";
	/**
	 * Derived from ActualCostACWP and RemainingCost with a CALC rollup and FieldAccess None,
	 * though integration labels it ReadOnly.
	 */
	public static final int								ID_CostPercentComplete					= 169;
	public static final String							FLD_CostPercentComplete					= "CostPercentComplete";
	/**
	 * Derived from EarnedValueCostBCWP and ActualCostACWP, the same pair as CostPerformanceIndex,
	 * with FieldAccess None and a CALC rollup.
	 */
	public static final int								ID_CostVarianceIndex					= 170;
	public static final String							FLD_CostVarianceIndex					= "CostVarianceIndex";
	/**
	 * Derived from EarnedValueCostBCWP and PlannedValueCostBCWS, the same pair as
	 * SchedulePerformanceIndex.
	 */
	public static final int								ID_ScheduleVarianceIndex					= 171;
	public static final String							FLD_ScheduleVarianceIndex					= "ScheduleVarianceIndex";
	/**
	 * Takes ProjectId as its only input and sums on rollup; integration exposes it as TotalFunding
	 * outside the Summary group.
	 */
	public static final int								ID_TotalFunding					= 172;
	public static final String							FLD_TotalFunding					= "TotalFunding";
	/**
	 * Derived from the actual and remaining labor and nonlabor unit fields, four in all, with a
	 * CALC rollup over the same four.
	 */
	public static final int								ID_UnitsPercentComplete					= 173;
	public static final String							FLD_UnitsPercentComplete					= "UnitsPercentComplete";
	/**
	 * PlannedCost and the next eight fields read target_ columns of sumtask and are marked ODS
	 * exposed,false; PlannedStart uses MIN, PlannedFinish MAXNULL and the rest SUM on rollup.
	 */
	public static final int								ID_PlannedCost					= 174;
	public static final String							FLD_PlannedCost					= "PlannedCost";
	public static final int								ID_PlannedNonLaborCost					= 175;
	public static final String							FLD_PlannedNonLaborCost					= "PlannedNonLaborCost";
	public static final int								ID_PlannedExpenseCost					= 176;
	public static final String							FLD_PlannedExpenseCost					= "PlannedExpenseCost";
	public static final int								ID_PlannedMaterialCost					= 177;
	public static final String							FLD_PlannedMaterialCost					= "PlannedMaterialCost";
	public static final int								ID_PlannedLaborCost					= 178;
	public static final String							FLD_PlannedLaborCost					= "PlannedLaborCost";
	public static final int								ID_PlannedNonLaborUnits					= 179;
	public static final String							FLD_PlannedNonLaborUnits					= "PlannedNonLaborUnits";
	public static final int								ID_PlannedLaborUnits					= 180;
	public static final String							FLD_PlannedLaborUnits					= "PlannedLaborUnits";
	public static final int								ID_PlannedStart					= 181;
	public static final String							FLD_PlannedStart					= "PlannedStart";
	public static final int								ID_PlannedFinish					= 182;
	public static final String							FLD_PlannedFinish					= "PlannedFinish";
	public static final int								ID_PlannedDuration					= 183;
	public static final String							FLD_PlannedDuration					= "PlannedDuration";

	/**
	 * Key columns passed to the superclass by ID; the only primary key field is WbsId.
	 */
	private static final int[]							primaryKeyIds			=
		{
			ID_WbsId
		};
	/**
	 * Passed to the superclass as the unique key IDs, holding ParentWbsId alone.
	 */
	private static final int[]							uniqueKeyIds			=
		{
			ID_ParentWbsId
		};
	/**
	 * No joined field names, filter or joined objects are declared; joinedObjects is an empty
	 * array rather than null while the other two are null, and the project, obs, alias_projwbs and
	 * sumtask qualifiers appear only inside field expressions.
	 */
	private static final String[]						joinedFieldNames		= null;
	private static final String							filterExpression		= null;
	private static final JoinedObjectDef[]				joinedObjects			= new JoinedObjectDef[0];

	/**
	 * The 184 field definitions in ID order. Each FieldDef gets its ID, its name, a definition
	 * string, a numeric code, a FieldAccess, two flags and two trailing arguments, then optional
	 * chained setters; since the chained result goes straight into this FieldDef array, each
	 * setter returns the FieldDef. A definition beginning with "=" holds a column expression, some
	 * carrying two dialect variants in {ORA} and {SS} markers; most others list input field names.
	 * Integration attributes are "key,value" pairs joined by "|".
	 */
	private static final FieldDef[]	fields	=
	{
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=projwbs.proj_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 4006, FieldAccess.None, false, false, null, null).setIntegrationAttributes("name,ParentObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),
		new FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag", 4010, FieldAccess.None, false, true, null, null)
			.setLengthRanges(null,1),
		new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", 4010, FieldAccess.None, false, true, null, null)
			.setLengthRanges(null,1),
		new FieldDef(ID_ProjwbsType, FLD_ProjwbsType, "ProjectFlag, ProjectProjectFlag", 4011, FieldAccess.None, false, true, null, "ProjwbsType")
			.setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null),			
		new FieldDef(ID_Name, FLD_Name, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
			.setLengthRanges(null,100)
			.setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ShortName, FLD_ShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false, false, null, null)
			.setLengthRanges(null, 40),
		new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null)
			.setLengthRanges(null, 40)
			.setIntegrationAttributes("name,Id|lengthConstraint,MaxProjectIdLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),
		new FieldDef(ID_ParentWbsName, FLD_ParentWbsName, "=alias_projwbs.wbs_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,ParentEPSName|filterable,true|orderable,true|sourceSchema,Projwbs"),
		new FieldDef(ID_ParentWbsCode, FLD_ParentWbsCode, "=alias_projwbs.wbs_short_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,ParentEPSId|filterable,true|orderable,true|sourceSchema,Projwbs"),
		new FieldDef(ID_ObsId, FLD_ObsId, "=projwbs.obs_id", 4006, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),
		new FieldDef(ID_ObsName, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setLengthRanges(null,100)
			.setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_WBSSpread, FLD_WBSSpread, "SpreadData", 4022, FieldAccess.ReadOnly, false, false, null, null).setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EPSSpread|access,ReadOnly|spreadDefinition,EPSSpreadDef|primarySpread,true").setODS("exposed,false"),
		new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=projwbs.seq_num", 4007, FieldAccess.None, false, true, null, null).setIntegrationAttributes("name,SequenceNumber|filterable,true|orderable,true|sourceSchema,Projwbs"),
		new FieldDef(ID_Guid, FLD_Guid, "=projwbs.guid", 4010, FieldAccess.None, false, false, null, null)
			.setLengthRanges(null,22)
			.setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs").setODS("exposed,false"),
		new FieldDef(ID_StartDate, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart").setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,StartDate|access,ReadOnly"),
		new FieldDef(ID_FinishDate, FLD_FinishDate, "RemainingFinish, ActualFinish", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish").setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,FinishDate|access,ReadOnly"),
		new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly"),
		new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly"),
		new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost|access,ReadOnly"),
		new FieldDef(ID_ProjectPlannedStart, FLD_ProjectPlannedStart, "=project.plan_start_date", 4015, FieldAccess.None, false, true, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|xsdNillable,true"),
		new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly"),
		new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly"),
		new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projwbs.orig_cost", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget"),
		new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly"),
		new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly"),
		new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly"),
		new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly"),
		new FieldDef(ID_ProjectLastSummarizedDate, FLD_ProjectLastSummarizedDate, "=project.last_tasksum_date", 4001, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null).setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs"),
		new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly"),
		new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly"),
		new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 4016, FieldAccess.Full, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate"),
		new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 4015, FieldAccess.Full, false, false, null, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate"),
		new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty", 4003, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits|access,ReadOnly"),
		new FieldDef(ID_ActualCostACWP, FLD_ActualCostACWP, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualValueByCost"),
		new FieldDef(ID_PlannedValueCostBCWS, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumPlannedValueByCost"),
		new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEarnedValueByCost"),
		new FieldDef(ID_CostPerformanceIndex, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP").setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostPerfIndexByCost"),
		new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null).setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualFinishDate"),
		new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingFinishDate"),
		new FieldDef(ID_BaselineCost, FLD_BaselineCost, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineTotalCost"),
		new FieldDef(ID_BudgetAtCompletion, FLD_BudgetAtCompletion, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBudgetAtCompletionByCost"),
		new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumETCByCost"),
		new FieldDef(ID_BLLaborUnits, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineLaborUnits"),
		new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumPlannedValueByLaborUnits"),
		new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEarnedValueByLaborUnits"),
		new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualLaborUnits"),
		new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionLaborUnits"),
		new FieldDef(ID_AtCompletionNonlaborUnits, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionNonLaborUnits"),
		new FieldDef(ID_BLBudgetedNonlaborUnits, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineNonLaborUnits"),
		new FieldDef(ID_NonlaborUnitsVariance, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumNonLaborUnitsVariance"),
		new FieldDef(ID_LaborUnitsVariance, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumLaborUnitsVariance"),
		new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualThisPeriodLaborCost"),
		new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualThisPeriodLaborUnits"),
		new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActThisPeriodNonLaborCost"),
		new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActThisPeriodMaterialCost"),
		new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActThisPeriodNonLaborUnits"),
		new FieldDef(ID_ActualThisPeriodCost, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualThisPeriodCost"),
		new FieldDef(ID_LaborUnitsPercentComplete, FLD_LaborUnitsPercentComplete, "ActualLaborUnits, RemainingLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits").setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumLaborUnitsPercentComplete"),
		new FieldDef(ID_CostPercentOfBudget, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostPercentOfPlanned"),
		new FieldDef(ID_BLStart, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaselineStartDate"),
		new FieldDef(ID_BLFinish, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAX, null).setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineFinishDate"),
		new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish").setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingDuration"),
		new FieldDef(ID_FinishDateVariance, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumFinishDateVariance"),
		new FieldDef(ID_FinishDateVariancePercent, FLD_FinishDateVariancePercent, "FinishDateVariance, BLDuration", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "FinishDateVariance, BLDuration"),
		new FieldDef(ID_BLDuration, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish").setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaselineDuration"),
		new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "BLDuration, RemainingDuration", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLDuration, RemainingDuration").setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumDurationPercentComplete"),
		new FieldDef(ID_ProgressFinishDate, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete", 4016, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumProgressFinishDate"),
		new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumETCByLaborUnits"),
		new FieldDef(ID_CostPerformanceIndexLaborUnits, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits").setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostPerfIndexByLaborUnits"),
		new FieldDef(ID_ScheduleVariance, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumScheduleVarianceByCost"),
		new FieldDef(ID_ScheduleVariancePercent, FLD_ScheduleVariancePercent, "ScheduleVariance, PlannedValueCostBCWS", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS").setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchdVarianceIndexByCost"),
		new FieldDef(ID_ScheduleVarianceLaborUnits, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchdVarianceByLaborUnits"),
		new FieldDef(ID_CostVariance, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostVarianceByCost"),
		new FieldDef(ID_CostVariancePercent, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP").setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostVarianceIndexByCost"),
		new FieldDef(ID_CostVarianceLaborUnits, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostVarianceByLaborUnits"),
		new FieldDef(ID_SchedulePerformanceIndex, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS").setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchedulePerfIndexByCost"),
		new FieldDef(ID_SchedPerfIndexLaborUnits, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits").setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchdPerfIndexByLaborUnits"),
		new FieldDef(ID_EstimateAtCompletion, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEACByCost"),
		new FieldDef(ID_EstimateAtCompletionLow, FLD_EstimateAtCompletionLow, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(ID_EstimateAtCompletionHigh, FLD_EstimateAtCompletionHigh, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(ID_TotalCostHigh, FLD_TotalCostHigh, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp)){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp) END{/SS}", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_TotalCostLow, FLD_TotalCostLow, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp END{/SS}", 4002, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_TotalCostHighPercent, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "TotalCostHigh,BaselineCost"),
		new FieldDef(ID_TotalCostLowPercent, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "TotalCostLow,BaselineCost"),
		new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEACByLaborUnits"),
		new FieldDef(ID_EstimateAtCompletionLaborUnitsLow, FLD_EstimateAtCompletionLaborUnitsLow, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(ID_EstimateAtCompletionLaborUnitsHigh, FLD_EstimateAtCompletionLaborUnitsHigh, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedulePerformanceIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null),
		new FieldDef(ID_ToCompletePerformanceIndex, FLD_ToCompletePerformanceIndex, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", 4020, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP").setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumToCompletePerfIndexByCost"),
		new FieldDef(ID_ToCompletePerformanceIndexLaborUnits, FLD_ToCompletePerformanceIndexLaborUnits, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", 4020, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_VACLaborUnits, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumVarAtCmpByLaborUnits"),
		new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualStartDate"),
		new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingStartDate"),
		new FieldDef(ID_ActualNonlaborUnits, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualNonLaborUnits"),
		new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualLaborCost"),
		new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualNonLaborCost"),
		new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualMaterialCost"),
		new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingTotalCost"),
		new FieldDef(ID_RemainingNonlaborUnits, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingNonLaborUnits"),
		new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualExpenseCost"),
		new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingLaborUnits"),
		new FieldDef(ID_EstimatedTotalCostAC, FLD_EstimatedTotalCostAC, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionTotalCost"),
		new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingLaborCost"),
		new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingNonLaborCost"),
		new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingMaterialCost"),
		new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumRemainingExpenseCost"),
		new FieldDef(ID_BaseExpenseCost, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineExpenseCost"),
		new FieldDef(ID_BaseLaborCost, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineLaborCost"),
		new FieldDef(ID_BaseNonLaborCost, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaselineNonLaborCost"),
		new FieldDef(ID_BaseMaterialCost, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineMaterialCost"),
		new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionDuration"),
		new FieldDef(ID_DurationVariance, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumDurationVariance"),
		new FieldDef(ID_StartDateVariance, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumStartDateVariance"),
		new FieldDef(ID_ActivityCount, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActivityCount"),
		new FieldDef(ID_ActualCompletedActCount, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCompletedActivityCount"),
		new FieldDef(ID_ActualInProgressActCount, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumInProgressActivityCount"),
		new FieldDef(ID_ActualNotStartedActCount, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumNotStartedActivityCount"),
		new FieldDef(ID_BaselineCompletedActCount, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineCompActivityCount"),
		new FieldDef(ID_BaselineInProgressActCount, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBLInProgressActivityCount"),
		new FieldDef(ID_BaselineNotStartedActCount, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBaseLineNotStartedActCnt"),
		new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionLaborCost"),
		new FieldDef(ID_AtCompletionNonlaborCost, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionNonLaborCost"),
		new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionMaterialCost"),
		new FieldDef(ID_VarianceTotalCost, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumTotalCostVariance"),
		new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumTotalFloat"),
		new FieldDef(ID_PerformancePercentComplete, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost").setIntegrationAttributes("name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumPerformancePercentComplete"),
		new FieldDef(ID_PerformancePercentCompleteDeprecated, FLD_PerformancePercentCompleteDeprecated, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost").setIntegrationAttributes("exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false"),
		new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost").setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchedulePercentComplete"),
		new FieldDef(ID_CostOverBudget, FLD_CostOverBudget, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_CostOverBudgetPercent, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP"),
		new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualDuration"),
		new FieldDef(ID_DurationBehindSchedule, FLD_DurationBehindSchedule, "BLDuration,SchedulePercentComplete,PerformancePercentComplete", 4004, FieldAccess.None, false, false, null, null).setValueRanges(FieldDef.parseNumber("0"), null).setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
		new FieldDef(ID_DurationBehindSchedulePercent, FLD_DurationBehindSchedulePercent, "DurationBehindSchedule,BLDuration", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "DurationBehindSchedule,BLDuration"),
		new FieldDef(ID_ScheduleToDateVariance, FLD_ScheduleToDateVariance, "={ORA}decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)){/ORA} {SS}CASE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) WHEN 0 THEN null ELSE (sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost +sumtask.base_expense_cost)) END{/SS}", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ProjectedCompletionVariance, FLD_ProjectedCompletionVariance, "BLDuration,PerformancePercentComplete,SchedulePercentComplete", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
		new FieldDef(ID_ForecastAtCompletionSV, FLD_ForecastAtCompletionSV, "ProjectCalendarId,RemainingFinish,BLFinish", 4004, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "RemainingFinish,BLFinish"),
		new FieldDef(ID_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSVPercent, "ForecastAtCompletionSV,BLDuration", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration"),
		new FieldDef(ID_ForecastAtCompletionCV, FLD_ForecastAtCompletionCV, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCVPercent, "ForecastAtCompletionCV,BaselineCost", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost"),
		new FieldDef(ID_EVForecastAtCompletionSV, FLD_EVForecastAtCompletionSV, "={ORA}decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws){/ORA} {SS}CASE sumtask.bcws WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws END{/SS}", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_EVForecastAtCompletionCV, FLD_EVForecastAtCompletionCV, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp END{/SS}", 4002, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null),
		new FieldDef(ID_NonLaborUnitsPercentComplete, FLD_NonLaborUnitsPercentComplete, "=sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty)", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumNonLaborUnitsPctComplete"),
		new FieldDef(ID_ActualValueByLaborUnits, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualValueByLaborUnits"),
		new FieldDef(ID_AccountingVarianceByLaborUnits, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAccountingVarByLaborUnits"),
		new FieldDef(ID_AccountingVarianceByCost, FLD_AccountingVarianceByCost, "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAccountingVarianceByCost"),
		new FieldDef(ID_BudgetAtCompletionByLaborUnits, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumBudgetAtCmpByLaborUnits"),
		new FieldDef(ID_CostVarianceIndexByLaborUnits, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostVarIndexByLaborUnits"),
		new FieldDef(ID_SVIByLaborUnits, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchdVarIndexByLaborUnits"),
		new FieldDef(ID_EACLowPercentByLaborUnits, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEACLowPctByLaborUnits"),
		new FieldDef(ID_EACHighPercentByLaborUnits, FLD_EACHighPercentByLaborUnits, "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumEACHighPctByLaborUnits"),
		new FieldDef(ID_PPCByLaborUnits, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumPerfPctCmpByLaborUnits"),
		new FieldDef(ID_SPCByLaborUnits, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumSchdPctCmpByLaborUnits"),
		new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumActualTotalCost"),
		new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionExpenseCost"),
		new FieldDef(ID_LaborCostVariance, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumLaborCostVariance"),
		new FieldDef(ID_NonLaborCostVariance, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumNonLaborCostVariance"),
		new FieldDef(ID_ExpenseCostVariance, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumExpenseCostVariance"),
		new FieldDef(ID_TotalCostVariance, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumAtCompletionTotalCostVar"),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=projwbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projwbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=projwbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setLengthRanges(null,255)
			.setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projwbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
			.setLengthRanges(null,255)
			.setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_MaterialCostPercentComplete, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost").setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumMaterialCostPctComplete"),
		new FieldDef(ID_NonlaborCostPercentComplete, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualNonlaborCost,AtCompletionNonlaborCost").setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumNonLaborCostPctComplete"),
		new FieldDef(ID_DurationPercentOfPlanned, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration").setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumDurationPercentOfPlanned"),
		new FieldDef(ID_ExpenseCostPercentComplete, FLD_ExpenseCostPercentComplete, "ActualExpenseCost,AtCompletionExpenseCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost").setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumExpenseCostPctComplete"),
		new FieldDef(ID_LaborCostPercentComplete, FLD_LaborCostPercentComplete, "ActualLaborCost,AtCompletionLaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost").setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumLaborCostPercentComplete"),
		new FieldDef(ID_MaterialCostVariance, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null).setClientServerName("var_mat_cost").setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumMaterialCostVariance"),
		new FieldDef(ID_CostPercentComplete, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost").setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostPercentComplete"),
		new FieldDef(ID_CostVarianceIndex, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP").setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumCostVarianceIndex"),
		new FieldDef(ID_ScheduleVarianceIndex, FLD_ScheduleVarianceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS").setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumScheduleVarianceIndex"),
		new FieldDef(ID_TotalFunding, FLD_TotalFunding, "ProjectId", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,TotalFunding|sourceSchema,Projwbs|access,ReadOnly"),
		new FieldDef(ID_UnitsPercentComplete, FLD_UnitsPercentComplete, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", 4012, FieldAccess.None, false, false, null, null).setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits").setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("name,SumUnitsPercentComplete"),
		new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MIN, null).setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.MAXNULL, null).setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false"),
		new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null).setRollupInfo(FieldRollupType.SUM, null).setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly").setODS("exposed,false")
	};
	/**
	 * Search settings returned by the three overriding getters: two empty arrays and a null
	 * display field; they are static but not final.
	 */
	private static String[]		searchIndices			= new String[0];
	private static String		searchDisplayField		= null;
	private static String[]		searchStoredFields		= new String[0];

	/**
	 * Built from fields during class initialization, which runs static initializers in source
	 * order; both maps must stay below the fields array, or the builders would receive null.
	 */
	private static final Map<String,Integer> fieldIdsByName		= mapFieldIdsByName(fields);
	private static final Map<String,Integer> fieldIdsByAltName	= mapFieldIdsByAltName(fields);

	/**
	 * Declared after every static it passes to the constructor, so those arrays and maps are
	 * already set when the constructor runs; moved above them, the superclass would receive nulls.
	 */
	public static final EPSDef EPS_DEF = new EPSDef();

	/**
	 * Reports this definition as global by returning true unconditionally.
	 */
	@Override
	public boolean isGlobal()
	{
		return true;
	}

	/**
	 * Returns the shared instance held in EPS_DEF, which is created once when the class
	 * initializes.
	 */
	public static EPSDef getInstance()
	{
		return EPS_DEF;
	}

	/**
	 * Private, so the only instance is the one created for EPS_DEF.
	 */
	private EPSDef()
	{
		// Passes the three EPS names, the table and schema names, the key arrays, the field array
		// with both name maps, the empty joins and null filter, and auxName to the superclass.
		super(EPS_BO_NAME, EPS_SERVER_BO_NAME, EPS_INTEGRATION_BO_NAME, projwbsTableName, schemaName, false, true, primaryKeyIds,
				uniqueKeyIds, -1, -1, fields, fieldIdsByName, fieldIdsByAltName, joinedObjects, joinedFieldNames, filterExpression,
				false, "EPS",auxName);

		// Set after the super call because it takes this definition and the SequenceNum ID;
		// sequenceNumberDef is assigned here, not declared in this class.
		sequenceNumberDef = new SequenceNumberDef(this, new int[] { ID_SequenceNum });
	}

	/**
	 * Returns a fixed label naming the EPS definition, independent of any field state.
	 */
	@Override
	public String toString()
	{
		return "BusinessObjectDef[EPS]";
	}

	/**
	 * Returns false unconditionally, so callers that check it treat EPS as not creatable through
	 * this definition.
	 */
	@Override
	public boolean canCreate()
	{
		return false;
	}

	/**
	 * Returns the static searchIndices array itself, an empty array, on every call.
	 */
	@Override
	public String[] getSearchIndices()
	{
		return searchIndices;
	}
	
	/**
	 * Returns the static searchDisplayField, which is null here.
	 */
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	/**
	 * Returns the static searchStoredFields array itself, an empty array.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFields;
	}

}
