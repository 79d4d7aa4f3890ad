/*
 * Describes the WBS business object to a metadata-driven framework as fixed data. Each field gets
 * an integer ID and a name constant, and fieldDefs holds one FieldDef per ID at the index equal to
 * that ID. A field's value comes from one of four sources: a stored projwbs column, a project or
 * obs column, an expression over sumtask columns, or a comma-separated list of other fields it is
 * derived from. Static initialization runs top to bottom: fieldDefs is built first, then the name
 * and key lookup maps, then the single WBS_DEF instance, whose constructor hands all of them to
 * StaticBusinessObjectDef, and last COST_FIELDS.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.enm.EarnedValueComputeType;
import com.pelsavia.enm.EarnedValueETCComputeType;
import com.pelsavia.enm.ProjwbsType;
import com.pelsavia.enm.StatusCode;

import java.util.Map;
import java.util.Set;

/**
 * Singleton definition: the constructor is private and the only instance lives in WBS_DEF, so
 * every user of the WBS definition shares the same static arrays, maps and sets declared below.
 */
public class WBSDef extends com.pelsavia.bo.defs.StaticBusinessObjectDef
{
    /**
     * The plain, server and integration names are the same string and go, in this order, as the
     * first three arguments to the superclass constructor; separate constants let one change
     * without touching the others.
     */
    public static final String WBS_BO_NAME = "WBS";
    public static final String WBS_SERVER_BO_NAME = "WBS";
    public static final String WBS_INTEGRATION_BO_NAME = "WBS";

  
    /**
     * Table name handed to the superclass. It matches the projwbs. prefix used by the
     * stored-column expressions in fieldDefs, so renaming the table also means rewriting those
     * expressions.
     */
    private static final String tableName = "projwbs";
  
    private static final String schemaName = "PMDB";

    /**
     * ID 197 is declared above ID 0 but comes after ID_StepPercentComplete (196) in fieldDefs. Its
     * entry is the second-to-last one and is built with the short constructor and the literal 197
     * instead of this constant. Chained setters then give it CALC rollup and the integration name
     * StatusReviewerObjectId, so the literal and this constant must change together.
     */
    public static final int ID_StatusReviewerId = 197;
    /**
     * Its entry ends fieldDefs and carries the literal 198. Like ID 197 it lists only WbsId as
     * input, has CALC rollup with a null input list, and is exposed under the integration name
     * StatusReviewerName.
     */
    public static final int ID_StatusReviewerName = 198;
    /**
     * Stored in projwbs.proj_id. Its integration attributes rename it ProjectObjectId and mark it
     * refersTo Project and notEmpty. It is the middle member of the {2, 0, 6} unique constraint,
     * which scopes Name uniqueness to one parent within one project.
     */
    public static final int ID_ProjectId = 0;
    public static final String FLD_ProjectId = "ProjectId";
    /**
     * Primary key: primaryKeyIds holds only this ID, and the constructor passes its first element.
     * It is read from projwbs.wbs_id and exposed as ObjectId. Several derived fields list WbsId as
     * an input, either alone or with OriginalBudget: the budgets and plans, three spreads,
     * StepPercentComplete and both status reviewer fields.
     */
    public static final int ID_WbsId = 1;
    public static final String FLD_WbsId = "WbsId";
    /**
     * Parent key and tree-parent field: parentKeyIds and treeParentFields both name it, and its
     * refersTo,WBS attribute points back at this same object, so WBS rows link to WBS rows. It is
     * the first member of both unique constraints set at the end of the constructor.
     */
    public static final int ID_ParentWbsId = 2;
    public static final String FLD_ParentWbsId = "ParentWbsId";
    /**
     * Stored flag read from projwbs.proj_node_flag. Together with ProjectProjectFlag it forms the
     * input list of ProjwbsType, so renaming either field means editing that list.
     */
    public static final int ID_ProjectFlag = 3;
    public static final String FLD_ProjectFlag = "ProjectFlag";
    /**
     * Read from project.project_flag rather than from a projwbs column. ProjectShortName,
     * IsScenario and IsBaseline also take their values from project columns.
     */
    public static final int ID_ProjectProjectFlag = 4;
    public static final String FLD_ProjectProjectFlag = "ProjectProjectFlag";
    /**
     * Derived from ProjectFlag and ProjectProjectFlag, with enum type name ProjwbsType. Its
     * default string comes from ProjwbsType.getProjwbsType("wbs").toString(), which runs while
     * WBSDef initializes, so an exception from that lookup makes the whole class fail to
     * initialize.
     */
    public static final int ID_ProjwbsType = 5;
    public static final String FLD_ProjwbsType = "ProjwbsType";
    /**
     * Stored in projwbs.wbs_name, and its integration attributes mark it notNull and notEmpty. The
     * {2, 0, 6} constraint covers ParentWbsId, ProjectId and Name: two children of one parent in
     * one project cannot both be named Design, while the same name under another parent is
     * allowed.
     */
    public static final int ID_Name = 6;
    public static final String FLD_Name = "Name";
    /**
     * Stored in projwbs.wbs_short_name and exposed as Code, with lengthConstraint
     * MaxWBSCodeLength. The {2, 7} constraint pairs it with ParentWbsId: two children of parent
     * 500 cannot both use code 1.1, but a child of parent 501 may.
     */
    public static final int ID_ShortName = 7;
    public static final String FLD_ShortName = "ShortName";
    /**
     * Taken from project.proj_short_name and exposed under the integration name ProjectId. The
     * field ProjectId, by contrast, is exposed as ProjectObjectId, so match fields by FLD_
     * constant and not by external name.
     */
    public static final int ID_ProjectShortName = 8;
    public static final String FLD_ProjectShortName = "ProjectShortName";
    /**
     * Stored in projwbs.obs_id, exposed as OBSObjectId and marked refersTo OBS. ObsName reads the
     * matching name from the obs table.
     */
    public static final int ID_ObsId = 9;
    public static final String FLD_ObsId = "ObsId";
    /**
     * Read from obs.obs_name. It is read-only both through FieldAccess.ReadOnly and through
     * access,ReadOnly in its attributes, and it sits beside ObsId as a name column.
     */
    public static final int ID_ObsName = 10;
    public static final String FLD_ObsName = "ObsName";
    /**
     * Stored in projwbs.phase_id but exposed as WBSCategoryObjectId and marked refersTo
     * WBSCategory, so its internal and external names differ.
     */
    public static final int ID_PhaseId = 11;
    public static final String FLD_PhaseId = "PhaseId";
    /**
     * Stored in projwbs.seq_num and exposed as SequenceNumber. The constructor builds the
     * SequenceNumberDef from the literal 12, so that literal must follow this ID if the ID ever
     * changes.
     */
    public static final int ID_SequenceNum = 12;
    public static final String FLD_SequenceNum = "SequenceNum";
    /**
     * Stored in projwbs.guid and exposed as GUID. Its entry passes parseNumber("22") in the same
     * argument slot where Name passes 100, ShortName 40 and ProjectFlag 1.
     */
    public static final int ID_Guid = 13;
    public static final String FLD_Guid = "Guid";
    /**
     * Stored in projwbs.est_wt with the default string "1"; its integration-attribute string is
     * null, so it carries no name, filterable or orderable pairs.
     */
    public static final int ID_EstimatedWeight = 14;
    public static final String FLD_EstimatedWeight = "EstimatedWeight";
    /**
     * Stored in projwbs.sum_data_flag with the default "N", exposed as ContainsSummaryData and
     * marked access,ReadOnly in its integration attributes.
     */
    public static final int ID_SummaryDataFlag = 15;
    public static final String FLD_SummaryDataFlag = "SummaryDataFlag";
    /**
     * Stored in projwbs.status_code with enumType ProjectStatus. Its default,
     * StatusCode.getStatusCode("ws_open").toString(), is resolved during class initialization like
     * the ProjwbsType default. IsTemplate reads the same column directly and compares it with
     * 'WS_Template'.
     */
    public static final int ID_StatusCode = 16;
    public static final String FLD_StatusCode = "StatusCode";
    /**
     * Derived from OriginalBudget and WbsId. It is read-only with SUM rollup and marked neither
     * filterable nor orderable. CurrentVariance and UnallocatedBudget both list it as an input.
     */
    public static final int ID_CurrentBudget = 17;
    public static final String FLD_CurrentBudget = "CurrentBudget";
    /**
     * Lists only WbsId as input and has SUM rollup; UnallocatedBudget is derived from
     * CurrentBudget together with this field.
     */
    public static final int ID_DistributedCurrentBudget = 18;
    public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";
    /**
     * Stored in projwbs.indep_remain_total_cost with SUM rollup; IndependentETCLaborUnits is the
     * matching units field, stored in indep_remain_work_qty.
     */
    public static final int ID_IndependentETCTotalCost = 19;
    public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";
    public static final int ID_IndependentETCLaborUnits = 20;
    public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";
    /**
     * Stored in projwbs.orig_cost with SUM rollup. CurrentBudget and ProposedBudget both list it
     * together with WbsId, but only CurrentBudget has SUM rollup; ProposedBudget has NONE.
     */
    public static final int ID_OriginalBudget = 21;
    public static final String FLD_OriginalBudget = "OriginalBudget";
    /**
     * Stored in projwbs.intg_type with enum type IntegratedObjectType and exposed as
     * IntegratedType.
     */
    public static final int ID_IntegratedWbsType = 22;
    public static final String FLD_IntegratedWbsType = "IntegratedWbsType";
    /**
     * The benefit-plan and spending-plan totals and tallies at IDs 23 to 26 each list only WbsId,
     * are read-only with SUM rollup, and are neither filterable nor orderable. TotalSpendingPlan
     * feeds CurrentVariance, and together with its tally it feeds UndistributedCurrentVariance.
     */
    public static final int ID_TotalBenefitPlan = 23;
    public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";
    public static final int ID_TotalBenefitPlanTally = 24;
    public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";
    public static final int ID_TotalSpendingPlan = 25;
    public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";
    public static final int ID_TotalSpendingPlanTally = 26;
    public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";
    /**
     * Primary spread of this object. Its only input is SpreadData, which is not one of this
     * class's field names. It is marked SpreadType.Summarized and SpreadCategory.ByBase, with
     * spreadDefinition WBSSpreadDef, primarySpread true and ODSExposed false.
     */
    public static final int ID_WBSSpread = 27;
    public static final String FLD_WBSSpread = "WBSSpread";
    /**
     * The resource, role and expense spreads at IDs 28 to 30 list WbsId and are all Summarized;
     * they differ in category, namely ByResource, ByRole and ByExpenseCategory. The first two name
     * SummaryAssignmentSpreadFieldProvider as their spread definition, while the expense spread
     * has a null integration-attribute string.
     */
    public static final int ID_WBSResourceSpread = 28;
    public static final String FLD_WBSResourceSpread = "WBSResourceSpread";
    public static final int ID_WBSRoleSpread = 29;
    public static final String FLD_WBSRoleSpread = "WBSRoleSpread";
    public static final int ID_WBSExpenseSpread = 30;
    public static final String FLD_WBSExpenseSpread = "WBSExpenseSpread";
    /**
     * AnticipatedFinish and AnticipatedStart are stored projwbs dates with FieldAccess.Full and
     * isActual,true, unlike the read-only summary dates computed from sumtask columns.
     */
    public static final int ID_AnticipatedFinish = 31;
    public static final String FLD_AnticipatedFinish = "AnticipatedFinish";
    public static final int ID_AnticipatedStart = 32;
    public static final String FLD_AnticipatedStart = "AnticipatedStart";
    /**
     * Stored in projwbs.ev_compute_type with enum type EarnedValueComputeType. Its default comes
     * from the ec_cmp_pct lookup, which is evaluated at class initialization.
     */
    public static final int ID_EarnedValueComputeType = 33;
    public static final String FLD_EarnedValueComputeType = "EarnedValueComputeType";
    /**
     * Stored in projwbs.ev_etc_compute_type, with a default from the ee_rem_hr lookup. The
     * EarnedValueETCUserValue and EarnedValueUserPercent fields next to it are stored with the
     * default "0".
     */
    public static final int ID_EarnedValueETCComputeType = 34;
    public static final String FLD_EarnedValueETCComputeType = "EarnedValueETCComputeType";
    public static final int ID_EarnedValueETCUserValue = 35;
    public static final String FLD_EarnedValueETCUserValue = "EarnedValueETCUserValue";
    public static final int ID_EarnedValueUserPercent = 36;
    public static final String FLD_EarnedValueUserPercent = "EarnedValueUserPercent";
    /**
     * Derived from CurrentBudget and TotalSpendingPlan, both of which have SUM rollup, while this
     * field's own rollup is NONE. UndistributedCurrentVariance and UnallocatedBudget follow the
     * same pattern with their own input pairs.
     */
    public static final int ID_CurrentVariance = 37;
    public static final String FLD_CurrentVariance = "CurrentVariance";
    public static final int ID_UndistributedCurrentVariance = 38;
    public static final String FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";
    public static final int ID_UnallocatedBudget = 39;
    public static final String FLD_UnallocatedBudget = "UnallocatedBudget";
    /**
     * Lists the same inputs as CurrentBudget, OriginalBudget and WbsId, but has rollup NONE
     * instead of SUM, so the two fields read the same data yet are marked differently for rollup.
     */
    public static final int ID_ProposedBudget = 40;
    public static final String FLD_ProposedBudget = "ProposedBudget";
    /**
     * Derived from RemainingStart, ActualStart and ProjectPlannedStart, the last of which is not a
     * field name in this class. It is marked CALC, with the same three names as its rollup inputs.
     */
    public static final int ID_StartDate = 41;
    public static final String FLD_StartDate = "StartDate";
    /**
     * Derived from RemainingFinish and ActualFinish with CALC rollup. ProgressFinishDate and
     * FinishDateVariance both list it as an input.
     */
    public static final int ID_FinishDate = 42;
    public static final String FLD_FinishDate = "FinishDate";
    /**
     * Sum of four sumtask actual-cost columns: work, equip, mat and expense. With act_work_cost
     * 300, act_equip_cost 100, act_mat_cost 150 and act_expense_cost 50 it is 600; the later
     * examples reuse these numbers.
     */
    public static final int ID_ActualCostACWP = 43;
    public static final String FLD_ActualCostACWP = "ActualCostACWP";
    /**
     * Plain sumtask.bcws with SUM rollup; the later examples take it as 400.
     */
    public static final int ID_PlannedValueCostBCWS = 44;
    public static final String FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";
    /**
     * Plain sumtask.bcwp with SUM rollup; the later examples take it as 500. Several expressions
     * further on divide by this column and guard its zero value with decode or CASE.
     */
    public static final int ID_EarnedValueCostBCWP = 45;
    public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";
    /**
     * Derived with CALC rollup from EarnedValueCostBCWP and ActualCostACWP. CostVarianceIndex at
     * ID 180 lists the same two inputs under another external name.
     */
    public static final int ID_CostPerformanceIndex = 46;
    public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";
    /**
     * Read from sumtask.act_end_date with MAXNULL rollup, whereas RemainingFinish and BLFinish use
     * MAX; keep these distinct rollup types when copying a date field.
     */
    public static final int ID_ActualFinish = 47;
    public static final String FLD_ActualFinish = "ActualFinish";
    public static final int ID_RemainingFinish = 48;
    public static final String FLD_RemainingFinish = "RemainingFinish";
    /**
     * Sum of the four sumtask baseline-cost columns. With base costs of 400 work, 200 equip, 250
     * mat and 150 expense it is 1000, the baseline used in the later examples. BudgetAtCompletion
     * at ID 50 uses the identical expression and differs only in its external name.
     */
    public static final int ID_BaselineCost = 49;
    public static final String FLD_BaselineCost = "BaselineCost";
    public static final int ID_BudgetAtCompletion = 50;
    public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";
    /**
     * Plain sumtask.etc, taken as 450 in the examples. EstimateAtCompletion and
     * ForecastAtCompletionCV add it to the four actual costs.
     */
    public static final int ID_EstimateToComplete = 51;
    public static final String FLD_EstimateToComplete = "EstimateToComplete";
    /**
     * Plain sumtask.base_work_qty with SUM rollup, taken as 110 in the labor-unit examples.
     * BudgetAtCompletionByLaborUnits at ID 156 reads the same column with rollup NONE.
     */
    public static final int ID_BLLaborUnits = 52;
    public static final String FLD_BLLaborUnits = "BLLaborUnits";
    /**
     * PlannedValueLaborUnits and EarnedValueLaborUnits read sumtask.sched_work_qty and
     * perfm_work_qty. The labor-unit variance and index fields pair them the same way the cost
     * fields pair bcws and bcwp.
     */
    public static final int ID_PlannedValueLaborUnits = 53;
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    public static final int ID_EarnedValueLaborUnits = 54;
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    /**
     * Plain sumtask.act_work_qty, taken as 40 in the examples. ActualValueByLaborUnits at ID 153
     * reads the same column with rollup NONE.
     */
    public static final int ID_ActualLaborUnits = 55;
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    /**
     * act_work_qty plus remain_work_qty: 40 actual and 60 remaining give 100 units.
     */
    public static final int ID_AtCompletionLaborUnits = 56;
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    /**
     * act_equip_qty plus remain_equip_qty, the same sum that NonLaborUnitsPercentComplete divides
     * by.
     */
    public static final int ID_AtCompletionNonlaborUnits = 57;
    public static final String FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";
    public static final int ID_BLBudgetedNonlaborUnits = 58;
    public static final String FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";
    /**
     * base_equip_qty minus (remain_equip_qty plus act_equip_qty). A baseline of 50 with 20
     * remaining and 40 actual gives -10, so the value is negative when the at-completion quantity
     * exceeds the baseline.
     */
    public static final int ID_NonlaborUnitsVariance = 59;
    public static final String FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";
    /**
     * base_work_qty minus (remain_work_qty plus act_work_qty): 110 - (60 + 40) = 10.
     */
    public static final int ID_LaborUnitsVariance = 60;
    public static final String FLD_LaborUnitsVariance = "LaborUnitsVariance";
    /**
     * The five this-period fields at IDs 61 to 65 each read one sumtask act_this_per_ column with
     * SUM rollup.
     */
    public static final int ID_ActualThisPeriodLaborCost = 61;
    public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";
    public static final int ID_ActualThisPeriodLaborUnits = 62;
    public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";
    public static final int ID_ActualThisPeriodNonLaborCost = 63;
    public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";
    public static final int ID_ActualThisPeriodMaterialCost = 64;
    public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";
    public static final int ID_ActualThisPeriodNonLaborUnits = 65;
    public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";
    /**
     * Sum of this-period work, equip and mat costs with no expense term, unlike ActualCostACWP,
     * which includes act_expense_cost: 30 + 10 + 5 = 45.
     */
    public static final int ID_ActualThisPeriodCost = 66;
    public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";
    /**
     * CALC from ActualLaborUnits and RemainingLaborUnits, exposed as
     * SummaryLaborUnitsPercentComplete.
     */
    public static final int ID_LaborUnitsPercentComplete = 67;
    public static final String FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";
    /**
     * Derived from ActualCostACWP and BaselineCost with rollup NONE, and exposed as
     * SummaryCostPercentOfPlanned rather than under its own field name.
     */
    public static final int ID_CostPercentOfBudget = 68;
    public static final String FLD_CostPercentOfBudget = "CostPercentOfBudget";
    /**
     * Read from sumtask.base_start_date with MIN rollup. BLFinish reads base_end_date with MAX
     * rollup, and the two together are the CALC inputs of BLDuration.
     */
    public static final int ID_BLStart = 69;
    public static final String FLD_BLStart = "BLStart";
    public static final int ID_BLFinish = 70;
    public static final String FLD_BLFinish = "BLFinish";
    /**
     * Its expression reads sumtask.remain_drtn_hr_cnt, while its CALC rollup list names
     * RemainingStart and RemainingFinish instead, so the column value and the rollup inputs come
     * from different places.
     */
    public static final int ID_RemainingDuration = 71;
    public static final String FLD_RemainingDuration = "RemainingDuration";
    /**
     * Derived from ProjectCalendarId, BLFinish and FinishDate; ProjectCalendarId is not a field of
     * this class. Its rollup is SUM, and FinishDateVariancePercent lists it together with
     * BLDuration.
     */
    public static final int ID_FinishDateVariance = 72;
    public static final String FLD_FinishDateVariance = "FinishDateVariance";
    /**
     * CALC from FinishDateVariance and BLDuration, with a null integration-attribute string.
     */
    public static final int ID_FinishDateVariancePercent = 73;
    public static final String FLD_FinishDateVariancePercent = "FinishDateVariancePercent";
    /**
     * Reads sumtask.base_drtn_hr_cnt but lists BLStart and BLFinish as its CALC inputs. It is in
     * turn an input of FinishDateVariancePercent, DurationPercentComplete,
     * DurationPercentOfPlanned and the behind-schedule and forecast-percent fields.
     */
    public static final int ID_BLDuration = 74;
    public static final String FLD_BLDuration = "BLDuration";
    /**
     * CALC from BLDuration and RemainingDuration.
     */
    public static final int ID_DurationPercentComplete = 75;
    public static final String FLD_DurationPercentComplete = "DurationPercentComplete";
    /**
     * Derived from StartDate, FinishDate and DurationPercentComplete with rollup NONE. It ends a
     * chain: BLStart and BLFinish feed BLDuration, which with RemainingDuration feeds
     * DurationPercentComplete, which feeds this date.
     */
    public static final int ID_ProgressFinishDate = 76;
    public static final String FLD_ProgressFinishDate = "ProgressFinishDate";
    /**
     * Plain sumtask.etc_work_qty, taken as 80 in the examples. EstimateAtCompletionLaborUnits and
     * VACLaborUnits combine it with act_work_qty.
     */
    public static final int ID_EstimateToCompleteLaborUnits = 77;
    public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
    /**
     * CALC from EarnedValueLaborUnits and ActualLaborUnits, the labor-unit counterpart of
     * CostPerformanceIndex.
     */
    public static final int ID_CostPerformanceIndexLaborUnits = 78;
    public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";
    /**
     * sumtask.bcwp minus sumtask.bcws: 500 - 400 = 100, so the value is positive whenever bcwp
     * exceeds bcws.
     */
    public static final int ID_ScheduleVariance = 79;
    public static final String FLD_ScheduleVariance = "ScheduleVariance";
    /**
     * CALC from ScheduleVariance and PlannedValueCostBCWS, exposed as
     * SummaryScheduleVarianceIndexByCost even though its field name says Percent.
     */
    public static final int ID_ScheduleVariancePercent = 80;
    public static final String FLD_ScheduleVariancePercent = "ScheduleVariancePercent";
    /**
     * perfm_work_qty minus sched_work_qty with rollup NONE, whereas the cost-based
     * ScheduleVariance has SUM rollup.
     */
    public static final int ID_ScheduleVarianceLaborUnits = 81;
    public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";
    /**
     * sumtask.bcwp minus the four actual costs: 500 - 600 = -100. CostOverBudget at ID 139 is the
     * same difference with the sign reversed.
     */
    public static final int ID_CostVariance = 82;
    public static final String FLD_CostVariance = "CostVariance";
    /**
     * CALC from CostVariance and EarnedValueCostBCWP.
     */
    public static final int ID_CostVariancePercent = 83;
    public static final String FLD_CostVariancePercent = "CostVariancePercent";
    /**
     * perfm_work_qty minus act_work_qty with SUM rollup.
     */
    public static final int ID_CostVarianceLaborUnits = 84;
    public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";
    /**
     * CALC from EarnedValueCostBCWP and PlannedValueCostBCWS; ScheduleVarianceIndex at ID 181
     * lists the same pair, and SchedPerfIndexLaborUnits uses the earned and planned labor units
     * instead.
     */
    public static final int ID_SchedulePerformanceIndex = 85;
    public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";
    public static final int ID_SchedPerfIndexLaborUnits = 86;
    public static final String FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";
    /**
     * The four actual costs plus sumtask.etc: 600 + 450 = 1050.
     */
    public static final int ID_EstimateAtCompletion = 87;
    public static final String FLD_EstimateAtCompletion = "EstimateAtCompletion";
    /**
     * EstimateAtCompletionLow lists actual labor cost, actual and baseline cost, earned value and
     * CostPerformanceIndex; the high estimate adds SchedulePerformanceIndex. Both have rollup
     * NONE, FieldAccess.None and a null integration-attribute string.
     */
    public static final int ID_EstimateAtCompletionLow = 88;
    public static final String FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";
    public static final int ID_EstimateAtCompletionHigh = 89;
    public static final String FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";
    /**
     * Baseline cost times (actual cost / bcwp) times (bcws / bcwp). The {ORA} variant is a decode
     * whose 1 branch and default compute the same product and whose 0 branch gives null; the {SS}
     * variant uses CASE to the same effect, so the result is null only when bcwp is 0. Example:
     * 1000 times 1.2 times 0.8 = 960.
     */
    public static final int ID_TotalCostHigh = 90;
    public static final String FLD_TotalCostHigh = "TotalCostHigh";
    /**
     * Baseline cost times actual cost divided by bcwp, null when bcwp is 0 in both variants: 1000
     * times 600 / 500 = 1200. Here the product is formed before dividing, whereas TotalCostHigh
     * divides inside parentheses first.
     */
    public static final int ID_TotalCostLow = 91;
    public static final String FLD_TotalCostLow = "TotalCostLow";
    /**
     * TotalCostHighPercent and TotalCostLowPercent are CALC from their total and BaselineCost,
     * with FieldAccess.None and no integration attributes.
     */
    public static final int ID_TotalCostHighPercent = 92;
    public static final String FLD_TotalCostHighPercent = "TotalCostHighPercent";
    public static final int ID_TotalCostLowPercent = 93;
    public static final String FLD_TotalCostLowPercent = "TotalCostLowPercent";
    /**
     * act_work_qty plus etc_work_qty: 40 + 80 = 120 units.
     */
    public static final int ID_EstimateAtCompletionLaborUnits = 94;
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    /**
     * The low and high labor-unit estimates list actual, baseline and earned labor units and the
     * labor CPI; the high estimate adds SchedPerfIndexLaborUnits. Both have rollup NONE.
     */
    public static final int ID_EstimateAtCompletionLaborUnitsLow = 95;
    public static final String FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";
    public static final int ID_EstimateAtCompletionLaborUnitsHigh = 96;
    public static final String FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";
    /**
     * CALC from EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion and ActualCostACWP. The
     * labor-unit version at ID 98 lists four labor-unit inputs but has rollup NONE and no
     * integration attributes.
     */
    public static final int ID_ToCompletePerformanceIndex = 97;
    public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";
    public static final int ID_ToCompletePerformanceIndexLaborUnits = 98;
    public static final String FLD_ToCompletePerformanceIndexLaborUnits = "ToCompletePerformanceIndexLaborUnits";
    /**
     * base_work_qty minus (act_work_qty plus etc_work_qty): 110 - 120 = -10, so the value is
     * negative when the estimate exceeds the baseline.
     */
    public static final int ID_VACLaborUnits = 99;
    public static final String FLD_VACLaborUnits = "VACLaborUnits";
    /**
     * ActualStart and RemainingStart read sumtask.act_start_date and restart_date with MIN rollup,
     * and they are two of StartDate's three inputs.
     */
    public static final int ID_ActualStart = 100;
    public static final String FLD_ActualStart = "ActualStart";
    public static final int ID_RemainingStart = 101;
    public static final String FLD_RemainingStart = "RemainingStart";
    /**
     * ForecastStartDate and ForecastFinishDate each list ForecastDates as their only input, a name
     * that is not a field of this class, and both have rollup NONE.
     */
    public static final int ID_ForecastStartDate = 102;
    public static final String FLD_ForecastStartDate = "ForecastStartDate";
    public static final int ID_ForecastFinishDate = 103;
    public static final String FLD_ForecastFinishDate = "ForecastFinishDate";
    /**
     * IDs 104 to 107 each read one sumtask actual column with SUM rollup; ActualLaborCost, for
     * example, is the act_work_cost term of ActualCostACWP.
     */
    public static final int ID_ActualNonlaborUnits = 104;
    public static final String FLD_ActualNonlaborUnits = "ActualNonlaborUnits";
    public static final int ID_ActualLaborCost = 105;
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_ActualNonLaborCost = 106;
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_ActualMaterialCost = 107;
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    /**
     * Sum of the four remaining-cost columns: with 120 work, 60 equip, 80 mat and 90 expense it is
     * 350. CostPercentComplete lists it together with ActualCostACWP.
     */
    public static final int ID_RemainingCost = 108;
    public static final String FLD_RemainingCost = "RemainingCost";
    public static final int ID_RemainingNonlaborUnits = 109;
    public static final String FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";
    public static final int ID_ActualExpenseCost = 110;
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    public static final int ID_RemainingLaborUnits = 111;
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
    /**
     * All four actual plus all four remaining costs: 600 + 350 = 950. EstimateAtCompletion instead
     * adds sumtask.etc, giving 1050 for the same row.
     */
    public static final int ID_EstimatedTotalCostAC = 112;
    public static final String FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";
    /**
     * The remaining-cost fields at IDs 113 to 116 and the baseline-cost fields at IDs 117 to 120
     * each read a single sumtask column, all with SUM rollup.
     */
    public static final int ID_RemainingLaborCost = 113;
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
    public static final int ID_RemainingNonLaborCost = 114;
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    public static final int ID_RemainingMaterialCost = 115;
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
    public static final int ID_RemainingExpenseCost = 116;
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
    public static final int ID_BaseExpenseCost = 117;
    public static final String FLD_BaseExpenseCost = "BaseExpenseCost";
    public static final int ID_BaseLaborCost = 118;
    public static final String FLD_BaseLaborCost = "BaseLaborCost";
    public static final int ID_BaseNonLaborCost = 119;
    public static final String FLD_BaseNonLaborCost = "BaseNonLaborCost";
    public static final int ID_BaseMaterialCost = 120;
    public static final String FLD_BaseMaterialCost = "BaseMaterialCost";
    /**
     * Plain sumtask.total_drtn_hr_cnt with rollup NONE; DurationVariance subtracts it from the
     * baseline duration.
     */
    public static final int ID_AtCompletionDuration = 121;
    public static final String FLD_AtCompletionDuration = "AtCompletionDuration";
    /**
     * base_drtn_hr_cnt minus total_drtn_hr_cnt: 80 baseline hours against 96 at completion gives
     * -16.
     */
    public static final int ID_DurationVariance = 122;
    public static final String FLD_DurationVariance = "DurationVariance";
    /**
     * Derived from ProjectCalendarId, BLStart and StartDate with rollup NONE. It is the start-date
     * counterpart of FinishDateVariance, which has SUM rollup.
     */
    public static final int ID_StartDateVariance = 123;
    public static final String FLD_StartDateVariance = "StartDateVariance";
    /**
     * active_cnt plus complete_cnt plus notstarted_cnt: 3 in progress, 5 complete and 2 not
     * started give 10. The next three fields read those columns singly, so for one row they add up
     * to this count when none of them is null.
     */
    public static final int ID_ActivityCount = 124;
    public static final String FLD_ActivityCount = "ActivityCount";
    public static final int ID_ActualCompletedActCount = 125;
    public static final String FLD_ActualCompletedActCount = "ActualCompletedActCount";
    public static final int ID_ActualInProgressActCount = 126;
    public static final String FLD_ActualInProgressActCount = "ActualInProgressActCount";
    public static final int ID_ActualNotStartedActCount = 127;
    public static final String FLD_ActualNotStartedActCount = "ActualNotStartedActCount";
    /**
     * The three baseline counts read base_complete_cnt, base_active_cnt and base_notstarted_cnt
     * with SUM rollup; no field here adds them into a baseline total.
     */
    public static final int ID_BaselineCompletedActCount = 128;
    public static final String FLD_BaselineCompletedActCount = "BaselineCompletedActCount";
    public static final int ID_BaselineInProgressActCount = 129;
    public static final String FLD_BaselineInProgressActCount = "BaselineInProgressActCount";
    public static final int ID_BaselineNotStartedActCount = 130;
    public static final String FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";
    /**
     * Remaining plus actual cost for one category each: labor, nonlabor and material. The expense
     * version is at ID 164 and has rollup NONE instead of SUM.
     */
    public static final int ID_AtCompletionLaborCost = 131;
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    public static final int ID_AtCompletionNonlaborCost = 132;
    public static final String FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";
    public static final int ID_AtCompletionMaterialCost = 133;
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    /**
     * Baseline total minus actual-plus-remaining across all four categories: 1000 - 950 = 50.
     * TotalCostVariance at ID 168 leaves out the material terms on both sides.
     */
    public static final int ID_VarianceTotalCost = 134;
    public static final String FLD_VarianceTotalCost = "VarianceTotalCost";
    /**
     * Plain sumtask.total_float_hr_cnt with SUM rollup.
     */
    public static final int ID_TotalFloat = 135;
    public static final String FLD_TotalFloat = "TotalFloat";
    /**
     * CALC from EarnedValueCostBCWP and BaselineCost, exposed as
     * SummaryPerformancePercentCompleteByCost.
     */
    public static final int ID_PerformancePercentComplete = 136;
    public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";
    /**
     * Same inputs and rollup as PerformancePercentComplete, but marked exposed,false and
     * WSExposed,false, with FieldAccess.None and the external name
     * SummarySchedulePercentCompleteByCost.
     */
    public static final int ID_PerformancePercentCompleteDeprecated = 137;
    public static final String FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";
    /**
     * CALC from PlannedValueCostBCWS and BaselineCost. DurationBehindSchedule and
     * ProjectedCompletionVariance pair it with PerformancePercentComplete.
     */
    public static final int ID_SchedulePercentComplete = 138;
    public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";
    /**
     * The four actual costs minus sumtask.bcwp: 600 - 500 = 100, the negation of CostVariance's
     * -100; the integration-attribute string is null.
     */
    public static final int ID_CostOverBudget = 139;
    public static final String FLD_CostOverBudget = "CostOverBudget";
    /**
     * CALC from CostOverBudget and EarnedValueCostBCWP, with no integration attributes.
     */
    public static final int ID_CostOverBudgetPercent = 140;
    public static final String FLD_CostOverBudgetPercent = "CostOverBudgetPercent";
    /**
     * Plain sumtask.act_drtn_hr_cnt with rollup NONE; DurationPercentOfPlanned lists it together
     * with BLDuration.
     */
    public static final int ID_ActualDuration = 141;
    public static final String FLD_ActualDuration = "ActualDuration";
    /**
     * CALC from BLDuration, SchedulePercentComplete and PerformancePercentComplete, with
     * FieldAccess.None. DurationBehindSchedulePercent takes it together with BLDuration.
     */
    public static final int ID_DurationBehindSchedule = 142;
    public static final String FLD_DurationBehindSchedule = "DurationBehindSchedule";
    public static final int ID_DurationBehindSchedulePercent = 143;
    public static final String FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";
    /**
     * Baseline duration times (bcwp - bcws) divided by the baseline total cost, null when that
     * cost is 0 in both the decode and the CASE variant. Example: 80 times 100 / 1000 = 8 hours.
     */
    public static final int ID_ScheduleToDateVariance = 144;
    public static final String FLD_ScheduleToDateVariance = "ScheduleToDateVariance";
    /**
     * CALC from BLDuration, PerformancePercentComplete and SchedulePercentComplete, the same three
     * inputs as DurationBehindSchedule in a different order.
     */
    public static final int ID_ProjectedCompletionVariance = 145;
    public static final String FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";
    /**
     * Its expression lists ProjectCalendarId, RemainingFinish and BLFinish, but its CALC list
     * names only the two dates.
     */
    public static final int ID_ForecastAtCompletionSV = 146;
    public static final String FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";
    /**
     * CALC from ForecastAtCompletionSV and BLDuration.
     */
    public static final int ID_ForecastAtCompletionSVPercent = 147;
    public static final String FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";
    /**
     * Baseline total minus (actual costs plus sumtask.etc), which equals BaselineCost minus
     * EstimateAtCompletion: 1000 - 1050 = -50.
     */
    public static final int ID_ForecastAtCompletionCV = 148;
    public static final String FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";
    /**
     * CALC from ForecastAtCompletionCV and BaselineCost.
     */
    public static final int ID_ForecastAtCompletionCVPercent = 149;
    public static final String FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";
    /**
     * Baseline cost times (bcwp - bcws) divided by bcws, null when bcws is 0: 1000 times 100 / 400
     * = 250. Its guard tests bcws, whereas TotalCostHigh and TotalCostLow test bcwp.
     */
    public static final int ID_EVForecastAtCompletionSV = 150;
    public static final String FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";
    /**
     * Baseline cost times (bcwp - actual cost) divided by bcwp, null when bcwp is 0: 1000 times
     * -100 / 500 = -200.
     */
    public static final int ID_EVForecastAtCompletionCV = 151;
    public static final String FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";
    /**
     * This field's expression divides by actual plus remaining equip quantity and returns null
     * when that sum is 0.
     */
    public static final int ID_NonLaborUnitsPercentComplete = 152;
    /**
     * Unlike the guarded expressions above, this one is a single decode with no {SS} CASE variant.
     * Example: 40 actual and 20 remaining equip quantity give 40 / 60, about 0.667.
     */
    public static final String FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";
    public static final int ID_ActualValueByLaborUnits = 153;
    public static final String FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";
    /**
     * sched_work_qty minus act_work_qty with rollup NONE.
     */
    public static final int ID_AccountingVarianceByLaborUnits = 154;
    public static final String FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";
    /**
     * bcws minus the work, equip and expense actual costs, with no material term: 400 - 450 = -50,
     * whereas subtracting ActualCostACWP would give -200.
     */
    public static final int ID_AccountingVarianceByCost = 155;
    public static final String FLD_AccountingVarianceByCost = "AccountingVarianceByCost";
    public static final int ID_BudgetAtCompletionByLaborUnits = 156;
    public static final String FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";
    /**
     * CostVarianceIndexByLaborUnits lists ActualLaborUnits and EarnedValueLaborUnits, and
     * SVIByLaborUnits lists the earned and planned labor units; both have rollup NONE.
     */
    public static final int ID_CostVarianceIndexByLaborUnits = 157;
    public static final String FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";
    public static final int ID_SVIByLaborUnits = 158;
    public static final String FLD_SVIByLaborUnits = "SVIByLaborUnits";
    /**
     * EACLowPercentByLaborUnits lists actual and earned labor units and EACHighPercentByLaborUnits
     * adds PlannedValueLaborUnits. PPCByLaborUnits and SPCByLaborUnits pair earned or planned
     * units with BLLaborUnits.
     */
    public static final int ID_EACLowPercentByLaborUnits = 159;
    public static final String FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";
    public static final int ID_EACHighPercentByLaborUnits = 160;
    public static final String FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";
    public static final int ID_PPCByLaborUnits = 161;
    public static final String FLD_PPCByLaborUnits = "PPCByLaborUnits";
    public static final int ID_SPCByLaborUnits = 162;
    public static final String FLD_SPCByLaborUnits = "SPCByLaborUnits";
    /**
     * Work, equip and expense actual costs without the material term: 300 + 100 + 50 = 450,
     * against 600 for ActualCostACWP.
     */
    public static final int ID_ActualTotalCost = 163;
    public static final String FLD_ActualTotalCost = "ActualTotalCost";
    /**
     * act_expense_cost plus remain_expense_cost: 50 + 90 = 140, with rollup NONE.
     */
    public static final int ID_AtCompletionExpenseCost = 164;
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    /**
     * LaborCostVariance, NonLaborCostVariance and ExpenseCostVariance each subtract actual plus
     * remaining from baseline for one category: labor gives 400 - (300 + 120) = -20.
     */
    public static final int ID_LaborCostVariance = 165;
    public static final String FLD_LaborCostVariance = "LaborCostVariance";
    public static final int ID_NonLaborCostVariance = 166;
    public static final String FLD_NonLaborCostVariance = "NonLaborCostVariance";
    public static final int ID_ExpenseCostVariance = 167;
    public static final String FLD_ExpenseCostVariance = "ExpenseCostVariance";
    /**
     * Baseline minus actual-plus-remaining over work, equip and expense only: 750 - 720 = 30. That
     * is 20 less than VarianceTotalCost, the material variance it leaves out.
     */
    public static final int ID_TotalCostVariance = 168;
    public static final String FLD_TotalCostVariance = "TotalCostVariance";
    /**
     * CreateDate and LastUpdateDate read projwbs.create_date and update_date, and CreateUser and
     * LastUpdateUser read the matching user columns, all with FieldAccess.ReadOnly.
     */
    public static final int ID_CreateDate = 169;
    public static final String FLD_CreateDate = "CreateDate";
    public static final int ID_LastUpdateDate = 170;
    public static final String FLD_LastUpdateDate = "LastUpdateDate";
    public static final int ID_CreateUser = 171;
    public static final String FLD_CreateUser = "CreateUser";
    public static final int ID_LastUpdateUser = 172;
    public static final String FLD_LastUpdateUser = "LastUpdateUser";
    /**
     * Each cost percent-complete field at IDs 173 to 177 pairs an actual cost with its
     * at-completion counterpart under CALC. DurationPercentOfPlanned at ID 175 instead pairs
     * ActualDuration with BLDuration.
     */
    public static final int ID_MaterialCostPercentComplete = 173;
    public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";
    public static final int ID_NonlaborCostPercentComplete = 174;
    public static final String FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";
    public static final int ID_DurationPercentOfPlanned = 175;
    public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";
    public static final int ID_ExpenseCostPercentComplete = 176;
    public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";
    public static final int ID_LaborCostPercentComplete = 177;
    public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";
    /**
     * base_mat_cost minus (act_mat_cost plus remain_mat_cost): 250 - 230 = 20. Its entry passes
     * "var_mat_cost" in a slot that the neighbouring entries leave null.
     */
    public static final int ID_MaterialCostVariance = 178;
    public static final String FLD_MaterialCostVariance = "MaterialCostVariance";
    /**
     * CALC from ActualCostACWP and RemainingCost, with FieldAccess.None.
     */
    public static final int ID_CostPercentComplete = 179;
    public static final String FLD_CostPercentComplete = "CostPercentComplete";
    /**
     * CostVarianceIndex and ScheduleVarianceIndex list the same inputs as CostPerformanceIndex and
     * SchedulePerformanceIndex, but they have FieldAccess.None and their own external names.
     */
    public static final int ID_CostVarianceIndex = 180;
    public static final String FLD_CostVarianceIndex = "CostVarianceIndex";
    public static final int ID_ScheduleVarianceIndex = 181;
    public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";
    /**
     * CALC over four inputs: actual and remaining labor units, and actual and remaining nonlabor
     * units.
     */
    public static final int ID_UnitsPercentComplete = 182;
    public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";
    /**
     * The planned fields at IDs 183 to 192 read sumtask target_ columns; their integration
     * attributes carry no ODSName pair, unlike most other summary fields.
     */
    public static final int ID_PlannedCost = 183;
    public static final String FLD_PlannedCost = "PlannedCost";
    public static final int ID_PlannedNonLaborCost = 184;
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedExpenseCost = 185;
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
    public static final int ID_PlannedMaterialCost = 186;
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedLaborCost = 187;
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_PlannedNonLaborUnits = 188;
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_PlannedLaborUnits = 189;
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    /**
     * PlannedStart rolls up with MIN, PlannedFinish with MAXNULL and PlannedDuration with SUM.
     */
    public static final int ID_PlannedStart = 190;
    public static final String FLD_PlannedStart = "PlannedStart";
    public static final int ID_PlannedFinish = 191;
    public static final String FLD_PlannedFinish = "PlannedFinish";
    public static final int ID_PlannedDuration = 192;
    public static final String FLD_PlannedDuration = "PlannedDuration";
    /**
     * decode(project.orig_proj_id, project.proj_id, 'Y', 'N') gives 'Y' only when the two ids are
     * equal: 42 and 42 give 'Y', while 17 and 42 give 'N'.
     */
    public static final int ID_IsScenario = 193;
    public static final String FLD_IsScenario = "IsScenario";
    /**
     * decode treats null as matching null, so a null orig_proj_id gives 'N' and any other value
     * gives 'Y'. This field has FieldAccess.None, while IsScenario and IsTemplate are ReadOnly.
     */
    public static final int ID_IsBaseline = 194;
    public static final String FLD_IsBaseline = "IsBaseline";
    /**
     * Compares projwbs.status_code with 'WS_Template' and gives 'Y' only for that exact value.
     */
    public static final int ID_IsTemplate = 195;
    public static final String FLD_IsTemplate = "IsTemplate";
    /**
     * StatusReviewerName is the last ID. fieldDefs must have exactly 199 entries so that every ID
     * from 0 to 198 indexes a real FieldDef.
     */
    public static final int ID_StepPercentComplete = 196;
    /**
     * Lists WbsId as its input and names itself, StepPercentComplete, in its CALC list; it is
     * exposed as WBSMilestonePercentComplete.
     */
    public static final String FLD_StepPercentComplete = "StepPercentComplete";
    // Field names of this object that only the other version of the definition lists; callers use
    // them, but this definition has no field for them.
    public static final String FLD_StatusReviewerId = "StatusReviewerId";
    /**
     * This name and FLD_StatusReviewerId label the FieldDef entries with IDs 197 and 198 at the
     * end of fieldDefs.
     */
    public static final String FLD_StatusReviewerName = "StatusReviewerName";

    /**
     * One-element key arrays. The constructor passes only index 0 of each, so a second ID added
     * here would not reach the superclass through the shown call.
     */
    private static final int primaryKeyIds[] = { ID_WbsId };
    private static final int parentKeyIds [] = { ID_ParentWbsId };
    /**
     * Names ParentWbsId as the tree-parent field, and parentLinkName is left null.
     */
    private static final String treeParentFields[] = { FLD_ParentWbsId };
    private static final String parentLinkName = null;

    /**
     * Empty array, so the superclass receives no joined object definitions, even though some
     * fields read project and obs columns.
     */
    private static final JoinedObjectDef joinedObjectDefs[] = 
    {
    };

    /**
     * Entries appear in ID order from 0 (ProjectId) to 198. A new field belongs at the end with
     * the next ID; inserting one earlier means renumbering every later ID, the literals 197 and
     * 198, and the literal IDs in the constructor. The third argument is either an expression
     * starting with "=" over projwbs, project, obs or sumtask columns, or a comma-separated list
     * of field names, so renaming a FLD_ string means editing every list that repeats it.
     */
    private static final FieldDef fieldDefs[] =
    {
      new FieldDef(ID_ProjectId, FLD_ProjectId, "=projwbs.proj_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,Project|notEmpty,true|supportsEventing,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|supportsEventing,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=projwbs.parent_wbs_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,ParentObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,WBS|supportsEventing,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProjectFlag, FLD_ProjectFlag, "=projwbs.proj_node_flag", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProjectProjectFlag, FLD_ProjectProjectFlag, "=project.project_flag", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProjwbsType, FLD_ProjwbsType, "ProjectFlag, ProjectProjectFlag", "", "", 4011, FieldAccess.None, ProjwbsType.getProjwbsType("wbs").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, "ProjwbsType", null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_Name, FLD_Name, "=projwbs.wbs_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,Name|notEmpty,true|notNull,true|supportsEventing,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ShortName, FLD_ShortName, "=projwbs.wbs_short_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("40"), null, null, "name,Code|lengthConstraint,MaxWBSCodeLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("40"), null, null, "name,ProjectId|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ObsId, FLD_ObsId, "=projwbs.obs_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,OBS", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ObsName, FLD_ObsName, "=obs.obs_name", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("100"), null, null, "filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PhaseId, FLD_PhaseId, "=projwbs.phase_id", "", "", 4006, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,WBSCategoryObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|refersTo,WBSCategory", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=projwbs.seq_num", "", "", 4007, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,SequenceNumber|filterable,true|orderable,true|sourceSchema,Projwbs", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_Guid, FLD_Guid, "=projwbs.guid", "", "", 4010, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, FieldDef.parseNumber("22"), null, null, "filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimatedWeight, FLD_EstimatedWeight, "=projwbs.est_wt", "", "", 4003, FieldAccess.None, "1", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SummaryDataFlag, FLD_SummaryDataFlag, "=projwbs.sum_data_flag", "", "", 4009, FieldAccess.None, "N", null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, FieldDef.parseNumber("1"), null, null, "name,ContainsSummaryData|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_StatusCode, FLD_StatusCode, "=projwbs.status_code", "", "", 4011, FieldAccess.None, StatusCode.getStatusCode("ws_open").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, "StatusCode", FieldDef.parseNumber("20"), null, null, "name,Status|filterable,true|orderable,true|sourceSchema,Projwbs|enumType,ProjectStatus", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "OriginalBudget, WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty", "", "", 4003, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projwbs.orig_cost", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IntegratedWbsType, FLD_IntegratedWbsType, "=projwbs.intg_type", "", "", 4011, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "IntegratedObjectType", FieldDef.parseNumber("7"), null, null, "name,IntegratedType|filterable,true|orderable,true|sourceSchema,Projwbs", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_WBSSpread, FLD_WBSSpread, "SpreadData", "", "", 4022, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSSpread|access,ReadOnly|ODSExposed,false|spreadDefinition,WBSSpreadDef|primarySpread,true", SpreadType.Summarized, SpreadCategory.ByBase),
      new FieldDef(ID_WBSResourceSpread, FLD_WBSResourceSpread, "WbsId", "", "", 1111, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,WBSResourceSpread|ODSExposed,false|spreadDefinition,SummaryAssignmentSpreadFieldProvider", SpreadType.Summarized, SpreadCategory.ByResource),
      new FieldDef(ID_WBSRoleSpread, FLD_WBSRoleSpread, "WbsId", "", "", 1111, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|access,ReadOnly|name,WBSRoleSpread|ODSExposed,false|spreadDefinition,SummaryAssignmentSpreadFieldProvider", SpreadType.Summarized, SpreadCategory.ByRole),
      new FieldDef(ID_WBSExpenseSpread, FLD_WBSExpenseSpread, "WbsId", "", "", 1111, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.Summarized, SpreadCategory.ByExpenseCategory),
      new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", "", "", 4016, FieldAccess.Full, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate|isActual,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projwbs.anticip_start_date", "", "", 4015, FieldAccess.Full, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate|isActual,true", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueComputeType, FLD_EarnedValueComputeType, "=projwbs.ev_compute_type", "", "", 4011, FieldAccess.None, EarnedValueComputeType.getEarnedValueComputeType("ec_cmp_pct").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueComputeType", FieldDef.parseNumber("20"), null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueComputeType", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueETCComputeType, FLD_EarnedValueETCComputeType, "=projwbs.ev_etc_compute_type", "", "", 4011, FieldAccess.None, EarnedValueETCComputeType.getEarnedValueETCComputeType("ee_rem_hr").toString(), null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, "EarnedValueETCComputeType", FieldDef.parseNumber("20"), null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCComputeType", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueETCUserValue, FLD_EarnedValueETCUserValue, "=projwbs.ev_etc_user_value", "", "", 4020, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueETCUserValue", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueUserPercent, FLD_EarnedValueUserPercent, "=projwbs.ev_user_pct", "", "", 4012, FieldAccess.None, "0", null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,true|orderable,true|sourceSchema,Projwbs|name,EarnedValueUserPercent", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "OriginalBudget, WbsId", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_StartDate, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "sourceSchema,Projwbs|name,StartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_FinishDate, FLD_FinishDate, "RemainingFinish, ActualFinish", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "RemainingFinish, ActualFinish", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "sourceSchema,Projwbs|name,FinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualCostACWP, FLD_ActualCostACWP, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualValueByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedValueCostBCWS, FLD_PlannedValueCostBCWS, "=sumtask.bcws", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumPlannedValueByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEarnedValueByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostPerformanceIndex, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostPerfIndexByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualFinishDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingFinishDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaselineCost, FLD_BaselineCost, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineTotalCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BudgetAtCompletion, FLD_BudgetAtCompletion, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBudgetAtCompletionByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumETCByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BLLaborUnits, FLD_BLLaborUnits, "=sumtask.base_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumPlannedValueByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEarnedValueByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionNonlaborUnits, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionNonLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BLBudgetedNonlaborUnits, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineNonLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_NonlaborUnitsVariance, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumNonLaborUnitsVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LaborUnitsVariance, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumLaborUnitsVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualThisPeriodLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualThisPeriodLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActThisPeriodNonLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActThisPeriodMaterialCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActThisPeriodNonLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualThisPeriodCost, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualThisPeriodCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LaborUnitsPercentComplete, FLD_LaborUnitsPercentComplete, "ActualLaborUnits, RemainingLaborUnits", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumLaborUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostPercentOfBudget, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostPercentOfPlanned", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BLStart, FLD_BLStart, "=sumtask.base_start_date", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineStartDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BLFinish, FLD_BLFinish, "=sumtask.base_end_date", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAX, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineFinishDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "RemainingStart, RemainingFinish", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingDuration", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_FinishDateVariance, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryFinishDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumFinishDateVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_FinishDateVariancePercent, FLD_FinishDateVariancePercent, "FinishDateVariance, BLDuration", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "FinishDateVariance, BLDuration", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BLDuration, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BLStart,BLFinish", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineDuration", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "BLDuration, RemainingDuration", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "BLDuration, RemainingDuration", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryDurationPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumDurationPercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProgressFinishDate, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumProgressFinishDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumETCByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostPerformanceIndexLaborUnits, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostPerfIndexByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ScheduleVariance, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumScheduleVarianceByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ScheduleVariancePercent, FLD_ScheduleVariancePercent, "ScheduleVariance, PlannedValueCostBCWS", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchdVarianceIndexByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ScheduleVarianceLaborUnits, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchdVarianceByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostVariance, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostVarianceByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostVariancePercent, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostVarianceIndexByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostVarianceLaborUnits, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostVarianceByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SchedulePerformanceIndex, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchedulePerfIndexByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SchedPerfIndexLaborUnits, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchdPerfIndexByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletion, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEACByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletionLow, FLD_EstimateAtCompletionLow, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletionHigh, FLD_EstimateAtCompletionHigh, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalCostHigh, FLD_TotalCostHigh, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp)){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp) END{/SS}", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalCostLow, FLD_TotalCostLow, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp END{/SS}", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalCostHighPercent, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "TotalCostHigh,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalCostLowPercent, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "TotalCostLow,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEACByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletionLaborUnitsLow, FLD_EstimateAtCompletionLaborUnitsLow, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", "", "", 4003, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimateAtCompletionLaborUnitsHigh, FLD_EstimateAtCompletionLaborUnitsHigh, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedPerfIndexLaborUnits", "", "", 4003, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ToCompletePerformanceIndex, FLD_ToCompletePerformanceIndex, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumToCompletePerfIndexByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ToCompletePerformanceIndexLaborUnits, FLD_ToCompletePerformanceIndexLaborUnits, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", "", "", 4020, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_VACLaborUnits, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumVarAtCmpByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualStartDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingStartDate", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastStartDate, FLD_ForecastStartDate, "ForecastDates", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "sourceSchema,Projwbs|group,Summary|name,ForecastStartDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastFinishDate, FLD_ForecastFinishDate, "ForecastDates", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "sourceSchema,Projwbs|group,Summary|name,ForecastFinishDate|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualNonlaborUnits, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualNonLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualNonLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualMaterialCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingTotalCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingNonlaborUnits, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingNonLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualExpenseCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EstimatedTotalCostAC, FLD_EstimatedTotalCostAC, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionTotalCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingNonLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingMaterialCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumRemainingExpenseCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaseExpenseCost, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineExpenseCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaseLaborCost, FLD_BaseLaborCost, "=sumtask.base_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaseNonLaborCost, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineNonLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaseMaterialCost, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineMaterialCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionDuration", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DurationVariance, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryDurationVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumDurationVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_StartDateVariance, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryStartDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumStartDateVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActivityCount, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualCompletedActCount, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCompletedActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualInProgressActCount, FLD_ActualInProgressActCount, "=sumtask.active_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumInProgressActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualNotStartedActCount, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumNotStartedActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaselineCompletedActCount, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineCompActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaselineInProgressActCount, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBLInProgressActivityCount", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BaselineNotStartedActCount, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", "", "", 4007, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBaselineNotStartedActCnt", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionNonlaborCost, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionNonLaborCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionMaterialCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_VarianceTotalCost, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumTotalCostVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryTotalFloat|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumTotalFloat", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PerformancePercentComplete, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumPerfPctCompleteByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PerformancePercentCompleteDeprecated, FLD_PerformancePercentCompleteDeprecated, "EarnedValueCostBCWP,BaselineCost", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchedulePctCompleteByCost|WSExposed,false", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummarySchedulePercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchedulePercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostOverBudget, FLD_CostOverBudget, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostOverBudgetPercent, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualDuration", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DurationBehindSchedule, FLD_DurationBehindSchedule, "BLDuration,SchedulePercentComplete,PerformancePercentComplete", "", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete", null, 1111, null, false, false, false, false, null, FieldDef.parseNumber("0"), null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DurationBehindSchedulePercent, FLD_DurationBehindSchedulePercent, "DurationBehindSchedule,BLDuration", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "DurationBehindSchedule,BLDuration", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ScheduleToDateVariance, FLD_ScheduleToDateVariance, "={ORA}decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)){/ORA} {SS}CASE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) WHEN 0 THEN null ELSE (sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost +sumtask.base_expense_cost)) END{/SS}", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ProjectedCompletionVariance, FLD_ProjectedCompletionVariance, "BLDuration,PerformancePercentComplete,SchedulePercentComplete", "", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastAtCompletionSV, FLD_ForecastAtCompletionSV, "ProjectCalendarId,RemainingFinish,BLFinish", "", "", 4004, FieldAccess.None, null, null, FieldRollupType.CALC, "RemainingFinish,BLFinish", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSVPercent, "ForecastAtCompletionSV,BLDuration", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastAtCompletionCV, FLD_ForecastAtCompletionCV, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCVPercent, "ForecastAtCompletionCV,BaselineCost", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EVForecastAtCompletionSV, FLD_EVForecastAtCompletionSV, "={ORA}decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws){/ORA} {SS}CASE sumtask.bcws WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws END{/SS}", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EVForecastAtCompletionCV, FLD_EVForecastAtCompletionCV, "={ORA}decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp){/ORA} {SS}CASE sumtask.bcwp WHEN 0 THEN null ELSE (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp END{/SS}", "", "", 4002, FieldAccess.None, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_NonLaborUnitsPercentComplete, FLD_NonLaborUnitsPercentComplete, "=decode((sumtask.act_equip_qty + sumtask.remain_equip_qty), 0, null, sumtask.act_equip_qty / (sumtask.act_equip_qty + sumtask.remain_equip_qty))", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumNonLaborUnitsPctComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualValueByLaborUnits, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualValueByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AccountingVarianceByLaborUnits, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAccountingVarByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AccountingVarianceByCost, FLD_AccountingVarianceByCost, "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAccountingVarianceByCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_BudgetAtCompletionByLaborUnits, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumBudgetAtCmpByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostVarianceIndexByLaborUnits, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostVarIndexByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SVIByLaborUnits, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", "", "", 4020, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchdVarIndexByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EACLowPercentByLaborUnits, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEACLowPctByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_EACHighPercentByLaborUnits, FLD_EACHighPercentByLaborUnits, "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumEACHighPctByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PPCByLaborUnits, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumPerfPctCmpByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_SPCByLaborUnits, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumSchdPctCmpByLaborUnits", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryActualTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumActualTotalCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionExpenseCost", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LaborCostVariance, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumLaborCostVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_NonLaborCostVariance, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumNonLaborCostVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ExpenseCostVariance, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumExpenseCostVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_TotalCostVariance, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumAtCompletionTotalCostVar", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CreateDate, FLD_CreateDate, "=projwbs.create_date", "", "", 4001, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projwbs.update_date", "", "", 4001, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CreateUser, FLD_CreateUser, "=projwbs.create_user", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projwbs.update_user", "", "", 4010, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_MaterialCostPercentComplete, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumMaterialCostPctComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_NonlaborCostPercentComplete, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumNonLaborCostPctComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_DurationPercentOfPlanned, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualDuration,BLDuration", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumDurationPercentOfPlanned", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ExpenseCostPercentComplete, FLD_ExpenseCostPercentComplete, "ActualExpenseCost,AtCompletionExpenseCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumExpenseCostPctComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_LaborCostPercentComplete, FLD_LaborCostPercentComplete, "ActualLaborCost,AtCompletionLaborCost", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumLaborCostPercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_MaterialCostVariance, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, "var_mat_cost", "name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumMaterialCostVariance", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostPercentComplete, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "ActualCostACWP, RemainingCost", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostPercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_CostVarianceIndex, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", "", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumCostVarianceIndex", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_ScheduleVarianceIndex, FLD_ScheduleVarianceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", "", "", 4020, FieldAccess.None, null, null, FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumScheduleVarianceIndex", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_UnitsPercentComplete, FLD_UnitsPercentComplete, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", "", "", 4012, FieldAccess.None, null, null, FieldRollupType.CALC, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly|ODSName,SumUnitsPercentComplete", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", "", "", 4002, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", "", "", 4003, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", "", "", 4015, FieldAccess.ReadOnly, null, null, FieldRollupType.MIN, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", "", "", 4016, FieldAccess.ReadOnly, null, null, FieldRollupType.MAXNULL, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", "", "", 4004, FieldAccess.ReadOnly, null, null, FieldRollupType.SUM, null, null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IsScenario, FLD_IsScenario, "=decode(project.orig_proj_id, project.proj_id, 'Y', 'N')", "", "", 4017, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, null, SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IsBaseline, FLD_IsBaseline, "=decode(project.orig_proj_id, null, 'N', 'Y')", "", "", 4017, FieldAccess.None, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,IsBaseline|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_IsTemplate, FLD_IsTemplate, "=decode(projwbs.status_code, 'WS_Template', 'Y', 'N')", "", "", 4017, FieldAccess.ReadOnly, null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true, false, null, null, null, null, null, null, null, "name,IsTemplate|sourceSchema,Projwbs|filterable,true|orderable,true|access,ReadOnly", SpreadType.None, SpreadCategory.None),
      new FieldDef(ID_StepPercentComplete, FLD_StepPercentComplete, "WbsId", "", "", 4012, FieldAccess.ReadOnly, null, null, FieldRollupType.CALC, "StepPercentComplete", null, 1111, null, false, false, false, false, null, null, null, null, null, null, null, "filterable,false|orderable,false|sourceSchema,Projwbs|name,WBSMilestonePercentComplete|access,ReadOnly", SpreadType.None, SpreadCategory.None),
        new FieldDef(197, FLD_StatusReviewerId, "WbsId", 4010, FieldAccess.None, false, false,
                    null, null).setRollupInfo(FieldRollupType.CALC, null)
                    .setIntegrationAttributes("name,StatusReviewerObjectId|sourceSchema,Projwbs"),
        new FieldDef(198, FLD_StatusReviewerName, "WbsId", 4010, FieldAccess.None, false,
                    false, null, null).setRollupInfo(FieldRollupType.CALC, null)
                    .setIntegrationAttributes("name,StatusReviewerName|sourceSchema,Projwbs")
    };

    /**
     * Search configuration is empty, with no indices and no stored fields, and searchDisplayField
     * is null; the getters hand out these same arrays rather than copies.
     */
    private static String [] searchIndices = new String[0];
    private static String searchDisplayField = null;
    private static String [] searchStoredFields = new String[0];

    /**
     * Both maps are built from fieldDefs by inherited static helpers, so they must be declared
     * after fieldDefs: Java runs static initializers in text order and would otherwise pass null.
     */
    private static final Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);
    private static final Map<String, Integer> fieldIndexByKey = buildIntegrationFieldNameToIndexMap(fieldDefs);

    /**
     * Must stay below fieldDefs and both maps, because the constructor passes them to the
     * superclass. COST_FIELDS is declared after this line, so it is still null while this instance
     * is being constructed.
     */
    public static final WBSDef WBS_DEF = new WBSDef();

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS = buildCostFieldSet(fieldDefs);

    /**
     * Returns the set shared by every caller. It is built once from fieldDefs, right after WBS_DEF
     * is assigned.
     */
    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }

    /**
     * Private, so WBS_DEF is the only instance. It passes the three names, tableName, the first
     * key IDs, fieldDefs with both lookup maps, joinedObjectDefs, treeParentFields, parentLinkName
     * and "Project" to the superclass, then sets the sequence-number and unique-constraint
     * definitions.
     */
    private WBSDef()
    {
        super(
            WBS_BO_NAME,
            WBS_SERVER_BO_NAME,
            WBS_INTEGRATION_BO_NAME,
            tableName,
            true,
            true,
            primaryKeyIds[0],
            parentKeyIds[0],
            -1,
            -1,
            fieldDefs,
            fieldIndexByName,
            fieldIndexByKey,
            joinedObjectDefs,
            treeParentFields,
            parentLinkName, false, "Project", null, false);
  	  // The literal 12 is ID_SequenceNum. The definition receives this object, which Java allows
  	  // only after super returns, so it cannot be set inside the superclass call.
  	  this.m_sequenceNumber = new com.pelsavia.bo.defs.SequenceNumberDef(this, new int[]{ 12 });
    // Two unique constraints given by literal ID: {2, 7} is ParentWbsId with ShortName, and {2, 0,
    // 6} is ParentWbsId, ProjectId and Name. Renumbering any of these IDs requires editing these
    // arrays too.
    this.m_uniqueConstraints = new com.pelsavia.bo.defs.UniqueConstraintDef[]{ new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[]{ 2, 7 }, "null"),new com.pelsavia.bo.defs.UniqueConstraintDef(this, new int[]{ 2, 0, 6 }, "null") };
  }
  
  /**
   * Fixed label that is not built from the field data, so it stays the same whatever the fields
   * are.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[WBS]";
  }
  
  /**
   * Always returns false for this definition.
   */
  public boolean canCreate()
  {
    return false;
  }

    /**
     * Returns the shared zero-length array.
     */
    public String[] getSearchIndices()
    {
        return searchIndices;
    }

    /**
     * Returns null, since no display field is set.
     */
    public String getSearchDisplayField()
    {
        return searchDisplayField;
    }

    /**
     * Returns the shared zero-length array.
     */
    public String[] getSearchStoredFields()
    {
        return searchStoredFields;
    }
}
