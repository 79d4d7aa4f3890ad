/*
 * Defines the EPS business object as one fixed set of metadata. A single instance holds 180 field
 * definitions, and each one ties a field name and numeric ID to one of two sources: a SQL
 * expression over projwbs and related tables, or a list of other fields it is derived from. Two
 * String-to-Integer lookup maps are built from that array and passed with it to the superclass
 * constructor. Static initialisers run top to bottom, so the array, both maps and the cost-field
 * set all exist before EPS_DEF is constructed. Callers reach that one instance through
 * getInstance.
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

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EPSDef extends StaticBusinessObjectDef
{
  /**
   * Java serialization compares this value when a stored instance is read back, so changing it
   * makes earlier serialized forms of this class fail to load with an InvalidClassException.
   */
  private static final long serialVersionUID = -789330598L;

  /**
   * The three public names all hold "EPS". The constructor call passes "EPS" as string literals
   * and does not read these constants, so renaming the object means editing the literals as well.
   */
  public static final String EPS_BO_NAME = "EPS";
  public static final String EPS_SERVER_BO_NAME = "EPS";
  public static final String EPS_INTEGRATION_BO_NAME = "EPS";
  /**
   * The constructor passes "projwbs" as a literal rather than this constant. Most direct column
   * expressions below read from this table, for example projwbs.wbs_name for Name and
   * projwbs.orig_cost for OriginalBudget.
   */
  private static final String EPS_TABLE_NAME = "projwbs";

  private static final String EPS_ODS_ATTR = null;

  private static final boolean EPS_CAN_HAVE_UDF = false;

  private static final boolean EPS_SUPPORTS_EVENTS = true;

  private static final String EPS_EVENT_GROUP = "EPS";

  private static final boolean EPS_REQUIRES_CALENDAR = false;

  private static final boolean EPS_USE_NEW_UPDATE_RULES = false;

  /**
   * The IDs run from 0 to 179 with no gaps, and each one equals the position of its FieldDef in
   * EPS_FIELDS_DEF: ProjectId is entry 0 and PlannedDuration is entry 179. A new field keeps this
   * pattern by taking ID 180 and going at the end of the array. ProjectId reads projwbs.proj_id
   * and is exposed to integration as ProjectObjectId, marked ReadOnly there.
   */
  public static final int ID_ProjectId = 0;
  /**
   * Each FLD_ string equals the constant's own suffix. These strings are what the derived-field
   * dependency lists refer to, such as "OriginalBudget, WbsId", and the cost-field set holds them
   * too. Renaming one means updating every list that spells it out.
   */
  public static final String FLD_ProjectId = "ProjectId";

  /**
   * WbsId reads projwbs.wbs_id and is exposed as ObjectId, marked notNull and supportsEventing.
   * EPS_PK_FIELD holds the same value, 1. Several derived budget fields (CurrentBudget,
   * DistributedCurrentBudget, ProposedBudget and the TotalBenefitPlan and TotalSpendingPlan pairs)
   * name WbsId as an input.
   */
  public static final int ID_WbsId = 1;
  public static final String FLD_WbsId = "WbsId";

  /**
   * ParentWbsId reads projwbs.parent_wbs_id and is exposed to integration as ParentObjectId.
   * EPS_PARENTKEY_FIELD holds the same value, 2.
   */
  public static final int ID_ParentWbsId = 2;
  public static final String FLD_ParentWbsId = "ParentWbsId";

  /**
   * The type comes from co_project_wbs.node_type through a SQL decode. 'EPS' yields 'EPS', 'WBS'
   * yields 'WBS', and any other value, null included, falls through to 'PROJECT'. The default
   * value is the string form of ProjwbsType.getProjwbsType("wbs"). This entry sets no integration
   * attributes.
   */
  public static final int ID_ProjwbsType = 3;
  public static final String FLD_ProjwbsType = "ProjwbsType";

  /**
   * Name reads projwbs.wbs_name with a length cap of 100. Its integration attributes mark it both
   * notEmpty and notNull, so an empty string and a null both break the integration rules. It is
   * also marked supportsEventing.
   */
  public static final int ID_Name = 4;
  public static final String FLD_Name = "Name";

  /**
   * ShortName reads projwbs.wbs_short_name with a cap of 20. Unlike its neighbours, it sets no
   * integration attributes.
   */
  public static final int ID_ShortName = 5;
  public static final String FLD_ShortName = "ShortName";

  /**
   * ProjectShortName reads from the project table, not projwbs, and is exposed to integration
   * under the plain name Id. Besides its own cap of 20, it carries the integration setting
   * lengthConstraint MaxProjectIdLength, and it is notEmpty, notNull and supportsEventing.
   */
  public static final int ID_ProjectShortName = 6;
  public static final String FLD_ProjectShortName = "ProjectShortName";

  /**
   * ObsId reads projwbs.obs_id and is exposed as OBSObjectId. ObsName, next, takes its text from
   * the obs table.
   */
  public static final int ID_ObsId = 7;
  public static final String FLD_ObsId = "ObsId";

  /**
   * ObsName reads obs.obs_name, capped at 100. It is ReadOnly both in its FieldAccess and in its
   * integration attributes, where it appears as OBSName.
   */
  public static final int ID_ObsName = 8;
  public static final String FLD_ObsName = "ObsName";

  /**
   * WBSSpread has the expression "SpreadData" instead of a column or a field list. It is
   * configured with SpreadType.Summarized and SpreadCategory.ByBase. Integration sees it as
   * EPSSpread with spreadDefinition EPSSpreadDef and primarySpread true, neither filterable nor
   * orderable, and its ODS setting is exposed,false.
   */
  public static final int ID_WBSSpread = 9;
  public static final String FLD_WBSSpread = "WBSSpread";

  /**
   * SequenceNum reads projwbs.seq_num and is exposed as SequenceNumber. The constructor builds its
   * SequenceNumberDef from the array {10}, which is this ID's value, so renumbering this field
   * means changing that array too.
   */
  public static final int ID_SequenceNum = 10;
  public static final String FLD_SequenceNum = "SequenceNum";

  /**
   * Guid reads projwbs.guid, capped at 22 characters, and is exposed to integration as GUID. Its
   * ODS setting is exposed,false.
   */
  public static final int ID_Guid = 11;
  public static final String FLD_Guid = "Guid";

  /**
   * StartDate has no column of its own. It lists RemainingStart, ActualStart and
   * ProjectPlannedStart both as its source and as its CALC rollup inputs. It is not filterable or
   * orderable for integration. ProgressFinishDate and StartDateVariance in turn list StartDate as
   * an input.
   */
  public static final int ID_StartDate = 12;
  public static final String FLD_StartDate = "StartDate";

  /**
   * FinishDate is derived from RemainingFinish and ActualFinish, with the same two names as its
   * CALC rollup inputs. It feeds ProgressFinishDate and FinishDateVariance.
   */
  public static final int ID_FinishDate = 13;
  public static final String FLD_FinishDate = "FinishDate";

  /**
   * CurrentBudget lists OriginalBudget and WbsId as inputs and uses rollup type SUM.
   * CurrentVariance and UnallocatedBudget both list it as an input, so a change to how it is
   * derived reaches both of them.
   */
  public static final int ID_CurrentBudget = 14;
  public static final String FLD_CurrentBudget = "CurrentBudget";

  /**
   * DistributedCurrentBudget lists only WbsId as its input and uses rollup type SUM. It is paired
   * with CurrentBudget as the two inputs of UnallocatedBudget.
   */
  public static final int ID_DistributedCurrentBudget = 15;
  public static final String FLD_DistributedCurrentBudget = "DistributedCurrentBudget";

  /**
   * IndependentETCTotalCost reads projwbs.indep_remain_total_cost. Its value range has a lower
   * bound of 0 and no upper bound, and its rollup is SUM. The FieldAccess is None, while its
   * integration attributes mark it ReadOnly.
   */
  public static final int ID_IndependentETCTotalCost = 16;
  public static final String FLD_IndependentETCTotalCost = "IndependentETCTotalCost";

  /**
   * ProjectPlannedStart reads project.plan_start_date with rollup type MIN. It is exposed as
   * PlannedStartDate with xsdNillable true. It is the third input of StartDate, after
   * RemainingStart and ActualStart.
   */
  public static final int ID_ProjectPlannedStart = 17;
  public static final String FLD_ProjectPlannedStart = "ProjectPlannedStart";

  /**
   * CurrentVariance lists CurrentBudget and TotalSpendingPlan as inputs. It sets no rollup info,
   * unlike both of those inputs, which use SUM.
   */
  public static final int ID_CurrentVariance = 18;
  public static final String FLD_CurrentVariance = "CurrentVariance";

  /**
   * UndistributedCurrentVariance lists TotalSpendingPlan and TotalSpendingPlanTally as inputs and,
   * like CurrentVariance, sets no rollup info.
   */
  public static final int ID_UndistributedCurrentVariance = 19;
  public static final String FLD_UndistributedCurrentVariance = "UndistributedCurrentVariance";

  /**
   * OriginalBudget reads projwbs.orig_cost with rollup type SUM. Unlike the derived budget fields
   * around it, it is filterable and orderable and carries no access setting in its integration
   * attributes. CurrentBudget and ProposedBudget both list it as an input.
   */
  public static final int ID_OriginalBudget = 20;
  public static final String FLD_OriginalBudget = "OriginalBudget";

  /**
   * TotalBenefitPlan and TotalBenefitPlanTally list only WbsId as input and use rollup type SUM.
   * Neither appears as an input to any other field in this array.
   */
  public static final int ID_TotalBenefitPlan = 21;
  public static final String FLD_TotalBenefitPlan = "TotalBenefitPlan";

  public static final int ID_TotalBenefitPlanTally = 22;
  public static final String FLD_TotalBenefitPlanTally = "TotalBenefitPlanTally";

  /**
   * TotalSpendingPlan and TotalSpendingPlanTally also list only WbsId and use SUM. The plan feeds
   * CurrentVariance, and the plan and tally together feed UndistributedCurrentVariance.
   */
  public static final int ID_TotalSpendingPlan = 23;
  public static final String FLD_TotalSpendingPlan = "TotalSpendingPlan";

  public static final int ID_TotalSpendingPlanTally = 24;
  public static final String FLD_TotalSpendingPlanTally = "TotalSpendingPlanTally";

  /**
   * ProjectLastSummarizedDate reads project.last_tasksum_date with rollup type MAXNULL. It is
   * exposed as LastSummarizedDate and marked ReadOnly.
   */
  public static final int ID_ProjectLastSummarizedDate = 25;
  public static final String FLD_ProjectLastSummarizedDate = "ProjectLastSummarizedDate";

  /**
   * UnallocatedBudget sits two derivation steps above a column. Its inputs are CurrentBudget and
   * DistributedCurrentBudget, and CurrentBudget itself derives from OriginalBudget. It sets no
   * rollup info.
   */
  public static final int ID_UnallocatedBudget = 26;
  public static final String FLD_UnallocatedBudget = "UnallocatedBudget";

  /**
   * ProposedBudget lists the same inputs as CurrentBudget (OriginalBudget and WbsId) but sets no
   * rollup info.
   */
  public static final int ID_ProposedBudget = 27;
  public static final String FLD_ProposedBudget = "ProposedBudget";

  /**
   * AnticipatedFinish reads projwbs.anticip_end_date. It and AnticipatedStart are the only entries
   * built with FieldAccess.Full, and neither carries an access limit in its integration
   * attributes.
   */
  public static final int ID_AnticipatedFinish = 28;
  public static final String FLD_AnticipatedFinish = "AnticipatedFinish";

  /**
   * AnticipatedStart reads projwbs.anticip_start_date and is exposed as AnticipatedStartDate.
   */
  public static final int ID_AnticipatedStart = 29;
  public static final String FLD_AnticipatedStart = "AnticipatedStart";

  /**
   * IndependentETCLaborUnits reads projwbs.indep_remain_work_qty with rollup type SUM. It sets no
   * value range, whereas its cost counterpart, IndependentETCTotalCost, has a lower bound of 0.
   */
  public static final int ID_IndependentETCLaborUnits = 30;
  public static final String FLD_IndependentETCLaborUnits = "IndependentETCLaborUnits";

  /**
   * ActualCostACWP adds the four sumtask actual columns (work, equip, mat, expense). For example,
   * 400 + 100 + 50 + 50 gives 600. It is an input to CostPerformanceIndex, CostPercentOfBudget,
   * both EstimateAtCompletion bounds, ToCompletePerformanceIndex, CostVarianceIndex and
   * CostPercentComplete.
   */
  public static final int ID_ActualCostACWP = 31;
  public static final String FLD_ActualCostACWP = "ActualCostACWP";

  /**
   * PlannedValueCostBCWS reads sumtask.bcws with rollup type SUM. The same column appears directly
   * inside ScheduleVariance, the TotalCostHigh expression, ScheduleToDateVariance and
   * EVForecastAtCompletionSV.
   */
  public static final int ID_PlannedValueCostBCWS = 32;
  public static final String FLD_PlannedValueCostBCWS = "PlannedValueCostBCWS";

  /**
   * EarnedValueCostBCWP reads sumtask.bcwp. Several expressions below divide by this column, and
   * each of them wraps the division in a decode that returns null when bcwp is 0.
   */
  public static final int ID_EarnedValueCostBCWP = 33;
  public static final String FLD_EarnedValueCostBCWP = "EarnedValueCostBCWP";

  /**
   * CostPerformanceIndex is derived from EarnedValueCostBCWP and ActualCostACWP and uses the same
   * two as its CALC rollup inputs. CostVarianceIndex further down lists exactly the same inputs.
   */
  public static final int ID_CostPerformanceIndex = 34;
  public static final String FLD_CostPerformanceIndex = "CostPerformanceIndex";

  /**
   * ActualFinish reads sumtask.act_end_date with rollup type MAXNULL. RemainingFinish, next, uses
   * MAX instead.
   */
  public static final int ID_ActualFinish = 35;
  public static final String FLD_ActualFinish = "ActualFinish";

  /**
   * RemainingFinish reads sumtask.reend_date. It feeds FinishDate, the CALC rollup of
   * RemainingDuration and ForecastAtCompletionSV.
   */
  public static final int ID_RemainingFinish = 36;
  public static final String FLD_RemainingFinish = "RemainingFinish";

  /**
   * BaselineCost adds the four sumtask base cost columns, for example 500 + 200 + 200 + 100 =
   * 1000. BudgetAtCompletion, next, uses the identical expression under other integration and ODS
   * names. BaselineCost feeds the percent-complete fields, the TotalCost percent fields and
   * ToCompletePerformanceIndex.
   */
  public static final int ID_BaselineCost = 37;
  public static final String FLD_BaselineCost = "BaselineCost";

  /**
   * BudgetAtCompletion has the same expression and rollup as BaselineCost. It differs only in its
   * integration name, SummaryBudgetAtCompletionByCost, and its ODS name,
   * SumBudgetAtCompletionByCost.
   */
  public static final int ID_BudgetAtCompletion = 38;
  public static final String FLD_BudgetAtCompletion = "BudgetAtCompletion";

  /**
   * EstimateToComplete reads sumtask.etc. The same column is added on top of the actual costs in
   * EstimateAtCompletion and subtracted inside ForecastAtCompletionCV.
   */
  public static final int ID_EstimateToComplete = 39;
  public static final String FLD_EstimateToComplete = "EstimateToComplete";

  /**
   * BLLaborUnits reads sumtask.base_work_qty with rollup type SUM. BudgetAtCompletionByLaborUnits
   * reads the same column but sets no rollup info.
   */
  public static final int ID_BLLaborUnits = 40;
  public static final String FLD_BLLaborUnits = "BLLaborUnits";

  /**
   * PlannedValueLaborUnits reads sumtask.sched_work_qty. Together with EarnedValueLaborUnits it
   * feeds SchedPerfIndexLaborUnits, SVIByLaborUnits and the labor-unit percent fields.
   */
  public static final int ID_PlannedValueLaborUnits = 41;
  public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";

  /**
   * EarnedValueLaborUnits reads sumtask.perfm_work_qty. The same column is used directly in
   * ScheduleVarianceLaborUnits and CostVarianceLaborUnits.
   */
  public static final int ID_EarnedValueLaborUnits = 42;
  public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";

  public static final int ID_ActualLaborUnits = 43;
  public static final String FLD_ActualLaborUnits = "ActualLaborUnits";

  /**
   * AtCompletionLaborUnits adds actual and remaining work quantities, for example 120 + 80 = 200.
   * LaborUnitsVariance subtracts that same sum from base_work_qty, so a base of 180 gives 180 −
   * 200 = −20.
   */
  public static final int ID_AtCompletionLaborUnits = 44;
  public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";

  /**
   * AtCompletionNonlaborUnits adds act_equip_qty and remain_equip_qty. The equip columns back
   * every NonLabor field in this array.
   */
  public static final int ID_AtCompletionNonlaborUnits = 45;
  public static final String FLD_AtCompletionNonlaborUnits = "AtCompletionNonlaborUnits";

  /**
   * BLBudgetedNonlaborUnits reads sumtask.base_equip_qty. It is the minuend in
   * NonlaborUnitsVariance.
   */
  public static final int ID_BLBudgetedNonlaborUnits = 46;
  public static final String FLD_BLBudgetedNonlaborUnits = "BLBudgetedNonlaborUnits";

  /**
   * NonlaborUnitsVariance is base_equip_qty minus the remaining and actual equip quantities. With
   * 50 base, 20 remaining and 40 actual, the result is 50 − 60 = −10.
   */
  public static final int ID_NonlaborUnitsVariance = 47;
  public static final String FLD_NonlaborUnitsVariance = "NonlaborUnitsVariance";

  public static final int ID_LaborUnitsVariance = 48;
  public static final String FLD_LaborUnitsVariance = "LaborUnitsVariance";

  /**
   * The ActualThisPeriod fields each read one act_this_per column, all with rollup type SUM. The
   * cost and unit variants for work and equip come in pairs.
   */
  public static final int ID_ActualThisPeriodLaborCost = 49;
  public static final String FLD_ActualThisPeriodLaborCost = "ActualThisPeriodLaborCost";

  public static final int ID_ActualThisPeriodLaborUnits = 50;
  public static final String FLD_ActualThisPeriodLaborUnits = "ActualThisPeriodLaborUnits";

  public static final int ID_ActualThisPeriodNonLaborCost = 51;
  public static final String FLD_ActualThisPeriodNonLaborCost = "ActualThisPeriodNonLaborCost";

  public static final int ID_ActualThisPeriodMaterialCost = 52;
  public static final String FLD_ActualThisPeriodMaterialCost = "ActualThisPeriodMaterialCost";

  public static final int ID_ActualThisPeriodNonLaborUnits = 53;
  public static final String FLD_ActualThisPeriodNonLaborUnits = "ActualThisPeriodNonLaborUnits";

  /**
   * ActualThisPeriodCost adds three this-period columns: work, equip and mat. With 40, 10 and 5,
   * the result is 55.
   */
  public static final int ID_ActualThisPeriodCost = 54;
  public static final String FLD_ActualThisPeriodCost = "ActualThisPeriodCost";

  /**
   * LaborUnitsPercentComplete is derived from ActualLaborUnits and RemainingLaborUnits, with the
   * same pair as its CALC rollup inputs.
   */
  public static final int ID_LaborUnitsPercentComplete = 55;
  public static final String FLD_LaborUnitsPercentComplete = "LaborUnitsPercentComplete";

  /**
   * CostPercentOfBudget lists ActualCostACWP and BaselineCost as inputs and sets no rollup info.
   * Its integration name is SummaryCostPercentOfPlanned.
   */
  public static final int ID_CostPercentOfBudget = 56;
  public static final String FLD_CostPercentOfBudget = "CostPercentOfBudget";

  /**
   * BLStart reads sumtask.base_start_date with rollup type MIN. BLFinish, next, uses MAX. Together
   * they are the CALC rollup inputs of BLDuration.
   */
  public static final int ID_BLStart = 57;
  public static final String FLD_BLStart = "BLStart";

  public static final int ID_BLFinish = 58;
  public static final String FLD_BLFinish = "BLFinish";

  /**
   * RemainingDuration reads sumtask.remain_drtn_hr_cnt per row, but its rollup is CALC over
   * RemainingStart and RemainingFinish rather than SUM over the column. BLDuration follows the
   * same pattern with BLStart and BLFinish.
   */
  public static final int ID_RemainingDuration = 59;
  public static final String FLD_RemainingDuration = "RemainingDuration";

  /**
   * FinishDateVariance lists ProjectCalendarId, BLFinish and FinishDate as inputs and uses rollup
   * type SUM. FinishDateVariancePercent divides its work across FinishDateVariance and BLDuration
   * and sets no integration attributes.
   */
  public static final int ID_FinishDateVariance = 60;
  public static final String FLD_FinishDateVariance = "FinishDateVariance";

  public static final int ID_FinishDateVariancePercent = 61;
  public static final String FLD_FinishDateVariancePercent = "FinishDateVariancePercent";

  /**
   * BLDuration reads sumtask.base_drtn_hr_cnt. It is an input to a number of derived duration
   * fields: FinishDateVariancePercent, DurationPercentComplete, DurationBehindSchedule,
   * ProjectedCompletionVariance, ForecastAtCompletionSVPercent and DurationPercentOfPlanned.
   */
  public static final int ID_BLDuration = 62;
  public static final String FLD_BLDuration = "BLDuration";

  /**
   * DurationPercentComplete lists BLDuration and RemainingDuration as inputs. It is one of the
   * three inputs of ProgressFinishDate, next, which therefore depends on columns only through two
   * derivation levels.
   */
  public static final int ID_DurationPercentComplete = 63;
  public static final String FLD_DurationPercentComplete = "DurationPercentComplete";

  /**
   * ProgressFinishDate lists StartDate, FinishDate and DurationPercentComplete as inputs and sets
   * no rollup info.
   */
  public static final int ID_ProgressFinishDate = 64;
  public static final String FLD_ProgressFinishDate = "ProgressFinishDate";

  /**
   * EstimateToCompleteLaborUnits reads sumtask.etc_work_qty. EstimateAtCompletionLaborUnits adds
   * act_work_qty to it, so 120 + 90 = 210. VACLaborUnits subtracts that sum from base_work_qty, so
   * with a base of 180 it gives 180 − 210 = −30.
   */
  public static final int ID_EstimateToCompleteLaborUnits = 65;
  public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";

  /**
   * CostPerformanceIndexLaborUnits lists EarnedValueLaborUnits and ActualLaborUnits, both as
   * inputs and as its CALC rollup inputs. It feeds both EstimateAtCompletionLaborUnits bounds.
   */
  public static final int ID_CostPerformanceIndexLaborUnits = 66;
  public static final String FLD_CostPerformanceIndexLaborUnits = "CostPerformanceIndexLaborUnits";

  /**
   * ScheduleVariance is bcwp minus bcws, for example 450 − 500 = −50. It uses rollup type SUM and
   * feeds ScheduleVariancePercent, which is exposed to integration as
   * SummaryScheduleVarianceIndexByCost.
   */
  public static final int ID_ScheduleVariance = 67;
  public static final String FLD_ScheduleVariance = "ScheduleVariance";

  public static final int ID_ScheduleVariancePercent = 68;
  public static final String FLD_ScheduleVariancePercent = "ScheduleVariancePercent";

  /**
   * ScheduleVarianceLaborUnits is perfm_work_qty minus sched_work_qty. It sets no rollup info,
   * unlike ScheduleVariance, its cost counterpart.
   */
  public static final int ID_ScheduleVarianceLaborUnits = 69;
  public static final String FLD_ScheduleVarianceLaborUnits = "ScheduleVarianceLaborUnits";

  /**
   * CostVariance is bcwp minus the four actual cost columns, for example 500 − 600 = −100.
   * CostOverBudget further down computes actual minus bcwp, which gives +100 for the same figures.
   */
  public static final int ID_CostVariance = 70;
  public static final String FLD_CostVariance = "CostVariance";

  /**
   * CostVariancePercent is derived from CostVariance and EarnedValueCostBCWP, with the same pair
   * as its CALC rollup inputs.
   */
  public static final int ID_CostVariancePercent = 71;
  public static final String FLD_CostVariancePercent = "CostVariancePercent";

  /**
   * CostVarianceLaborUnits is perfm_work_qty minus act_work_qty, with rollup type SUM.
   */
  public static final int ID_CostVarianceLaborUnits = 72;
  public static final String FLD_CostVarianceLaborUnits = "CostVarianceLaborUnits";

  /**
   * SchedulePerformanceIndex lists EarnedValueCostBCWP and PlannedValueCostBCWS as inputs.
   * ScheduleVarianceIndex lists the same two, and EstimateAtCompletionHigh adds this index to the
   * inputs of the low bound.
   */
  public static final int ID_SchedulePerformanceIndex = 73;
  public static final String FLD_SchedulePerformanceIndex = "SchedulePerformanceIndex";

  /**
   * SchedPerfIndexLaborUnits is derived from EarnedValueLaborUnits and PlannedValueLaborUnits. It
   * is the extra input that separates the high labor-unit EAC bound from the low one.
   */
  public static final int ID_SchedPerfIndexLaborUnits = 74;
  public static final String FLD_SchedPerfIndexLaborUnits = "SchedPerfIndexLaborUnits";

  /**
   * EstimateAtCompletion adds the four actual cost columns and sumtask.etc. With actuals of 600
   * and an etc of 450, the result is 1050.
   */
  public static final int ID_EstimateAtCompletion = 75;
  public static final String FLD_EstimateAtCompletion = "EstimateAtCompletion";

  /**
   * EstimateAtCompletionLow lists five inputs, has FieldAccess None and a lower bound of 0, and
   * sets neither rollup info nor integration attributes. EstimateAtCompletionHigh takes the same
   * five inputs plus SchedulePerformanceIndex.
   */
  public static final int ID_EstimateAtCompletionLow = 76;
  public static final String FLD_EstimateAtCompletionLow = "EstimateAtCompletionLow";

  public static final int ID_EstimateAtCompletionHigh = 77;
  public static final String FLD_EstimateAtCompletionHigh = "EstimateAtCompletionHigh";

  /**
   * TotalCostHigh is baseline × (actual / bcwp) × (bcws / bcwp). With baseline 1000, actual 600,
   * bcwp 500 and bcws 400, this is 1000 × 1.2 × 0.8 = 960. The decode returns null when bcwp is 0,
   * and for bcwp of 1 or any other value it evaluates the same product.
   */
  public static final int ID_TotalCostHigh = 78;
  public static final String FLD_TotalCostHigh = "TotalCostHigh";

  /**
   * TotalCostLow is baseline × actual / bcwp. With the same figures this is 1000 × 600 / 500 =
   * 1200. The decode again turns a zero bcwp into null instead of dividing by it.
   */
  public static final int ID_TotalCostLow = 79;
  public static final String FLD_TotalCostLow = "TotalCostLow";

  /**
   * TotalCostHighPercent and TotalCostLowPercent each pair their total with BaselineCost as CALC
   * rollup inputs, and neither sets integration attributes.
   */
  public static final int ID_TotalCostHighPercent = 80;
  public static final String FLD_TotalCostHighPercent = "TotalCostHighPercent";

  public static final int ID_TotalCostLowPercent = 81;
  public static final String FLD_TotalCostLowPercent = "TotalCostLowPercent";

  public static final int ID_EstimateAtCompletionLaborUnits = 82;
  public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";

  /**
   * EstimateAtCompletionLaborUnitsLow lists four labor-unit inputs with a lower bound of 0. The
   * High variant adds SchedPerfIndexLaborUnits. Neither sets a rollup or integration attributes.
   */
  public static final int ID_EstimateAtCompletionLaborUnitsLow = 83;
  public static final String FLD_EstimateAtCompletionLaborUnitsLow = "EstimateAtCompletionLaborUnitsLow";

  public static final int ID_EstimateAtCompletionLaborUnitsHigh = 84;
  public static final String FLD_EstimateAtCompletionLaborUnitsHigh = "EstimateAtCompletionLaborUnitsHigh";

  /**
   * ToCompletePerformanceIndex lists EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion and
   * ActualCostACWP, both as inputs and as CALC rollup inputs.
   */
  public static final int ID_ToCompletePerformanceIndex = 85;
  public static final String FLD_ToCompletePerformanceIndex = "ToCompletePerformanceIndex";

  /**
   * ToCompletePerformanceIndexLaborUnits lists four labor-unit inputs, has FieldAccess None, and
   * sets no rollup info or integration attributes.
   */
  public static final int ID_ToCompletePerformanceIndexLaborUnits = 86;
  public static final String FLD_ToCompletePerformanceIndexLaborUnits = "ToCompletePerformanceIndexLaborUnits";

  public static final int ID_VACLaborUnits = 87;
  public static final String FLD_VACLaborUnits = "VACLaborUnits";

  /**
   * ActualStart reads sumtask.act_start_date and RemainingStart reads sumtask.restart_date, both
   * with rollup type MIN. Both are inputs of StartDate.
   */
  public static final int ID_ActualStart = 88;
  public static final String FLD_ActualStart = "ActualStart";

  public static final int ID_RemainingStart = 89;
  public static final String FLD_RemainingStart = "RemainingStart";

  /**
   * ActualNonlaborUnits reads act_equip_qty. It and RemainingNonlaborUnits are the nonlabor inputs
   * of UnitsPercentComplete.
   */
  public static final int ID_ActualNonlaborUnits = 90;
  public static final String FLD_ActualNonlaborUnits = "ActualNonlaborUnits";

  public static final int ID_ActualLaborCost = 91;
  public static final String FLD_ActualLaborCost = "ActualLaborCost";

  public static final int ID_ActualNonLaborCost = 92;
  public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";

  public static final int ID_ActualMaterialCost = 93;
  public static final String FLD_ActualMaterialCost = "ActualMaterialCost";

  /**
   * RemainingCost adds the four remaining cost columns, for example 250 + 100 + 50 + 50 = 450.
   * Together with ActualCostACWP it is an input of CostPercentComplete.
   */
  public static final int ID_RemainingCost = 94;
  public static final String FLD_RemainingCost = "RemainingCost";

  public static final int ID_RemainingNonlaborUnits = 95;
  public static final String FLD_RemainingNonlaborUnits = "RemainingNonlaborUnits";

  public static final int ID_ActualExpenseCost = 96;
  public static final String FLD_ActualExpenseCost = "ActualExpenseCost";

  public static final int ID_RemainingLaborUnits = 97;
  public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";

  /**
   * EstimatedTotalCostAC adds all eight actual and remaining cost columns, so actual 600 plus
   * remaining 450 gives 1050. Its integration name is SummaryAtCompletionTotalCost.
   */
  public static final int ID_EstimatedTotalCostAC = 98;
  public static final String FLD_EstimatedTotalCostAC = "EstimatedTotalCostAC";

  public static final int ID_RemainingLaborCost = 99;
  public static final String FLD_RemainingLaborCost = "RemainingLaborCost";

  public static final int ID_RemainingNonLaborCost = 100;
  public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";

  public static final int ID_RemainingMaterialCost = 101;
  public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";

  public static final int ID_RemainingExpenseCost = 102;
  public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";

  /**
   * Each base cost field reads one base column: expense, work, equip or mat. BaselineCost adds all
   * four of those columns in its own expression rather than listing these fields.
   */
  public static final int ID_BaseExpenseCost = 103;
  public static final String FLD_BaseExpenseCost = "BaseExpenseCost";

  public static final int ID_BaseLaborCost = 104;
  public static final String FLD_BaseLaborCost = "BaseLaborCost";

  public static final int ID_BaseNonLaborCost = 105;
  public static final String FLD_BaseNonLaborCost = "BaseNonLaborCost";

  public static final int ID_BaseMaterialCost = 106;
  public static final String FLD_BaseMaterialCost = "BaseMaterialCost";

  /**
   * AtCompletionDuration reads sumtask.total_drtn_hr_cnt and sets no rollup info. DurationVariance
   * subtracts it from base_drtn_hr_cnt, so 100 − 110 = −10.
   */
  public static final int ID_AtCompletionDuration = 107;
  public static final String FLD_AtCompletionDuration = "AtCompletionDuration";

  public static final int ID_DurationVariance = 108;
  public static final String FLD_DurationVariance = "DurationVariance";

  /**
   * StartDateVariance lists ProjectCalendarId, BLStart and StartDate as inputs and sets no rollup
   * info, unlike FinishDateVariance, which uses SUM.
   */
  public static final int ID_StartDateVariance = 109;
  public static final String FLD_StartDateVariance = "StartDateVariance";

  /**
   * ActivityCount adds the active, complete and notstarted counts, for example 4 + 10 + 6 = 20.
   * Each of the three Actual count fields after it reads one of those same columns.
   */
  public static final int ID_ActivityCount = 110;
  public static final String FLD_ActivityCount = "ActivityCount";

  public static final int ID_ActualCompletedActCount = 111;
  public static final String FLD_ActualCompletedActCount = "ActualCompletedActCount";

  public static final int ID_ActualInProgressActCount = 112;
  public static final String FLD_ActualInProgressActCount = "ActualInProgressActCount";

  public static final int ID_ActualNotStartedActCount = 113;
  public static final String FLD_ActualNotStartedActCount = "ActualNotStartedActCount";

  /**
   * The three Baseline count fields read the base_complete_cnt, base_active_cnt and
   * base_notstarted_cnt columns. Unlike the actual counts, they have no total field.
   */
  public static final int ID_BaselineCompletedActCount = 114;
  public static final String FLD_BaselineCompletedActCount = "BaselineCompletedActCount";

  public static final int ID_BaselineInProgressActCount = 115;
  public static final String FLD_BaselineInProgressActCount = "BaselineInProgressActCount";

  public static final int ID_BaselineNotStartedActCount = 116;
  public static final String FLD_BaselineNotStartedActCount = "BaselineNotStartedActCount";

  /**
   * AtCompletionLaborCost adds remaining and actual work cost, for example 250 + 400 = 650.
   * LaborCostPercentComplete pairs it with ActualLaborCost.
   */
  public static final int ID_AtCompletionLaborCost = 117;
  public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";

  public static final int ID_AtCompletionNonlaborCost = 118;
  public static final String FLD_AtCompletionNonlaborCost = "AtCompletionNonlaborCost";

  public static final int ID_AtCompletionMaterialCost = 119;
  public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";

  /**
   * VarianceTotalCost is the four base costs minus all eight actual and remaining cost columns.
   * With base 1000 and actual plus remaining 1050, the result is −50.
   */
  public static final int ID_VarianceTotalCost = 120;
  public static final String FLD_VarianceTotalCost = "VarianceTotalCost";

  /**
   * TotalFloat reads sumtask.total_float_hr_cnt with rollup type SUM.
   */
  public static final int ID_TotalFloat = 121;
  public static final String FLD_TotalFloat = "TotalFloat";

  /**
   * PerformancePercentComplete is derived from EarnedValueCostBCWP and BaselineCost. It is an
   * input to DurationBehindSchedule and ProjectedCompletionVariance.
   */
  public static final int ID_PerformancePercentComplete = 122;
  public static final String FLD_PerformancePercentComplete = "PerformancePercentComplete";

  /**
   * The deprecated field still takes position 123 in the array, so every later ID keeps its place.
   * It lists the same inputs as PerformancePercentComplete, has FieldAccess None, and its
   * integration attributes set exposed and WSExposed to false.
   */
  @Deprecated
  public static final int ID_PerformancePercentCompleteDeprecated = 123;
  @Deprecated
  public static final String FLD_PerformancePercentCompleteDeprecated = "PerformancePercentCompleteDeprecated";

  /**
   * SchedulePercentComplete is derived from PlannedValueCostBCWS and BaselineCost. Together with
   * BLDuration and PerformancePercentComplete it feeds both DurationBehindSchedule and
   * ProjectedCompletionVariance.
   */
  public static final int ID_SchedulePercentComplete = 124;
  public static final String FLD_SchedulePercentComplete = "SchedulePercentComplete";

  /**
   * CostOverBudget is the four actual cost columns minus bcwp, so 600 − 500 = 100. It uses rollup
   * type SUM and sets no integration attributes.
   */
  public static final int ID_CostOverBudget = 125;
  public static final String FLD_CostOverBudget = "CostOverBudget";

  /**
   * CostOverBudgetPercent is derived from CostOverBudget and EarnedValueCostBCWP, with the same
   * pair as its CALC rollup inputs.
   */
  public static final int ID_CostOverBudgetPercent = 126;
  public static final String FLD_CostOverBudgetPercent = "CostOverBudgetPercent";

  /**
   * ActualDuration reads sumtask.act_drtn_hr_cnt. DurationPercentOfPlanned pairs it with
   * BLDuration.
   */
  public static final int ID_ActualDuration = 127;
  public static final String FLD_ActualDuration = "ActualDuration";

  /**
   * DurationBehindSchedule has a lower bound of 0 and FieldAccess None. Its inputs are BLDuration,
   * SchedulePercentComplete and PerformancePercentComplete.
   */
  public static final int ID_DurationBehindSchedule = 128;
  public static final String FLD_DurationBehindSchedule = "DurationBehindSchedule";

  public static final int ID_DurationBehindSchedulePercent = 129;
  public static final String FLD_DurationBehindSchedulePercent = "DurationBehindSchedulePercent";

  /**
   * ScheduleToDateVariance is base duration × (bcwp − bcws) / base cost. With base duration 100,
   * bcwp 450, bcws 500 and base cost 1000, this is 100 × −50 / 1000 = −5. The decode returns null
   * when the base cost sum is 0.
   */
  public static final int ID_ScheduleToDateVariance = 130;
  public static final String FLD_ScheduleToDateVariance = "ScheduleToDateVariance";

  public static final int ID_ProjectedCompletionVariance = 131;
  public static final String FLD_ProjectedCompletionVariance = "ProjectedCompletionVariance";

  /**
   * ForecastAtCompletionSV lists ProjectCalendarId, RemainingFinish and BLFinish as inputs, while
   * its CALC rollup names only RemainingFinish and BLFinish.
   */
  public static final int ID_ForecastAtCompletionSV = 132;
  public static final String FLD_ForecastAtCompletionSV = "ForecastAtCompletionSV";

  public static final int ID_ForecastAtCompletionSVPercent = 133;
  public static final String FLD_ForecastAtCompletionSVPercent = "ForecastAtCompletionSVPercent";

  /**
   * ForecastAtCompletionCV is the base cost minus actuals and etc, so 1000 − 1050 = −50.
   * ForecastAtCompletionCVPercent pairs it with BaselineCost.
   */
  public static final int ID_ForecastAtCompletionCV = 134;
  public static final String FLD_ForecastAtCompletionCV = "ForecastAtCompletionCV";

  public static final int ID_ForecastAtCompletionCVPercent = 135;
  public static final String FLD_ForecastAtCompletionCVPercent = "ForecastAtCompletionCVPercent";

  /**
   * EVForecastAtCompletionSV is base × (bcwp − bcws) / bcws. With 1000, 450 and 500, this is 1000
   * × −50 / 500 = −100. The decode on bcws returns null when bcws is 0.
   */
  public static final int ID_EVForecastAtCompletionSV = 136;
  public static final String FLD_EVForecastAtCompletionSV = "EVForecastAtCompletionSV";

  /**
   * EVForecastAtCompletionCV is base × (bcwp − actual) / bcwp. With 1000, 500 and 600, this is
   * 1000 × −100 / 500 = −200. A bcwp of 0 yields null.
   */
  public static final int ID_EVForecastAtCompletionCV = 137;
  public static final String FLD_EVForecastAtCompletionCV = "EVForecastAtCompletionCV";

  /**
   * NonLaborUnitsPercentComplete divides actual equip quantity by actual plus remaining equip
   * quantity, so 30 / (30 + 70) = 0.3. When both are 0, NULLIF makes the divisor null and the
   * result is null instead of a division error.
   */
  public static final int ID_NonLaborUnitsPercentComplete = 138;
  public static final String FLD_NonLaborUnitsPercentComplete = "NonLaborUnitsPercentComplete";

  /**
   * ActualValueByLaborUnits reads act_work_qty, the same column as ActualLaborUnits, but sets no
   * rollup info.
   */
  public static final int ID_ActualValueByLaborUnits = 139;
  public static final String FLD_ActualValueByLaborUnits = "ActualValueByLaborUnits";

  /**
   * AccountingVarianceByLaborUnits is sched_work_qty minus act_work_qty, so 150 − 120 = 30. It
   * sets no rollup info.
   */
  public static final int ID_AccountingVarianceByLaborUnits = 140;
  public static final String FLD_AccountingVarianceByLaborUnits = "AccountingVarianceByLaborUnits";

  /**
   * AccountingVarianceByCost is bcws minus three actual cost columns: work, equip and expense.
   * With 500 − (400 + 100 + 50), the result is −50.
   */
  public static final int ID_AccountingVarianceByCost = 141;
  public static final String FLD_AccountingVarianceByCost = "AccountingVarianceByCost";

  public static final int ID_BudgetAtCompletionByLaborUnits = 142;
  public static final String FLD_BudgetAtCompletionByLaborUnits = "BudgetAtCompletionByLaborUnits";

  /**
   * The labor-unit index and percent fields from here to SPCByLaborUnits list only their inputs.
   * None of them sets rollup info.
   */
  public static final int ID_CostVarianceIndexByLaborUnits = 143;
  public static final String FLD_CostVarianceIndexByLaborUnits = "CostVarianceIndexByLaborUnits";

  public static final int ID_SVIByLaborUnits = 144;
  public static final String FLD_SVIByLaborUnits = "SVIByLaborUnits";

  public static final int ID_EACLowPercentByLaborUnits = 145;
  public static final String FLD_EACLowPercentByLaborUnits = "EACLowPercentByLaborUnits";

  public static final int ID_EACHighPercentByLaborUnits = 146;
  public static final String FLD_EACHighPercentByLaborUnits = "EACHighPercentByLaborUnits";

  public static final int ID_PPCByLaborUnits = 147;
  public static final String FLD_PPCByLaborUnits = "PPCByLaborUnits";

  public static final int ID_SPCByLaborUnits = 148;
  public static final String FLD_SPCByLaborUnits = "SPCByLaborUnits";

  /**
   * ActualTotalCost adds act_work_cost, act_equip_cost and act_expense_cost and sets no rollup
   * info.
   */
  public static final int ID_ActualTotalCost = 149;
  public static final String FLD_ActualTotalCost = "ActualTotalCost";

  /**
   * AtCompletionExpenseCost adds actual and remaining expense cost. ExpenseCostPercentComplete
   * pairs it with ActualExpenseCost.
   */
  public static final int ID_AtCompletionExpenseCost = 150;
  public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";

  /**
   * Each cost variance from here to TotalCostVariance subtracts actual plus remaining from base
   * for one category. For example, labor gives 500 − (400 + 250) = −150. None of them sets rollup
   * info.
   */
  public static final int ID_LaborCostVariance = 151;
  public static final String FLD_LaborCostVariance = "LaborCostVariance";

  public static final int ID_NonLaborCostVariance = 152;
  public static final String FLD_NonLaborCostVariance = "NonLaborCostVariance";

  public static final int ID_ExpenseCostVariance = 153;
  public static final String FLD_ExpenseCostVariance = "ExpenseCostVariance";

  /**
   * TotalCostVariance subtracts the work, equip and expense actual and remaining columns from the
   * work, equip and expense base columns.
   */
  public static final int ID_TotalCostVariance = 154;
  public static final String FLD_TotalCostVariance = "TotalCostVariance";

  /**
   * The four audit fields read projwbs create and update columns, are ReadOnly, and are filterable
   * and orderable for integration. The two user fields are capped at 255 characters.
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
   * Each CostPercentComplete field from here on pairs an actual cost with its AtCompletion
   * counterpart, both as inputs and as CALC rollup inputs.
   */
  public static final int ID_MaterialCostPercentComplete = 159;
  public static final String FLD_MaterialCostPercentComplete = "MaterialCostPercentComplete";

  public static final int ID_NonlaborCostPercentComplete = 160;
  public static final String FLD_NonlaborCostPercentComplete = "NonlaborCostPercentComplete";

  public static final int ID_DurationPercentOfPlanned = 161;
  public static final String FLD_DurationPercentOfPlanned = "DurationPercentOfPlanned";

  public static final int ID_ExpenseCostPercentComplete = 162;
  public static final String FLD_ExpenseCostPercentComplete = "ExpenseCostPercentComplete";

  public static final int ID_LaborCostPercentComplete = 163;
  public static final String FLD_LaborCostPercentComplete = "LaborCostPercentComplete";

  /**
   * MaterialCostVariance is base_mat_cost minus actual plus remaining material cost, with rollup
   * type SUM. It is the only entry that calls setClientServerName, here with var_mat_cost.
   */
  public static final int ID_MaterialCostVariance = 164;
  public static final String FLD_MaterialCostVariance = "MaterialCostVariance";

  /**
   * CostPercentComplete pairs ActualCostACWP with RemainingCost and has FieldAccess None. Its
   * integration attributes still mark it ReadOnly.
   */
  public static final int ID_CostPercentComplete = 165;
  public static final String FLD_CostPercentComplete = "CostPercentComplete";

  public static final int ID_CostVarianceIndex = 166;
  public static final String FLD_CostVarianceIndex = "CostVarianceIndex";

  public static final int ID_ScheduleVarianceIndex = 167;
  public static final String FLD_ScheduleVarianceIndex = "ScheduleVarianceIndex";

  /**
   * TotalFunding lists only ProjectId as input and uses rollup type SUM. Unlike the sumtask-based
   * fields, it sets no group,Summary in its integration attributes.
   */
  public static final int ID_TotalFunding = 168;
  public static final String FLD_TotalFunding = "TotalFunding";

  /**
   * UnitsPercentComplete takes four inputs: actual and remaining quantities for both labor and
   * nonlabor units.
   */
  public static final int ID_UnitsPercentComplete = 169;
  public static final String FLD_UnitsPercentComplete = "UnitsPercentComplete";

  /**
   * Each Planned field from here to the end reads one sumtask target column and has its ODS
   * setting as exposed,false. PlannedStart uses MIN, PlannedFinish uses MAXNULL, and the rest use
   * SUM.
   */
  public static final int ID_PlannedCost = 170;
  public static final String FLD_PlannedCost = "PlannedCost";

  public static final int ID_PlannedNonLaborCost = 171;
  public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";

  public static final int ID_PlannedExpenseCost = 172;
  public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";

  public static final int ID_PlannedMaterialCost = 173;
  public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";

  public static final int ID_PlannedLaborCost = 174;
  public static final String FLD_PlannedLaborCost = "PlannedLaborCost";

  public static final int ID_PlannedNonLaborUnits = 175;
  public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";

  public static final int ID_PlannedLaborUnits = 176;
  public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";

  public static final int ID_PlannedStart = 177;
  public static final String FLD_PlannedStart = "PlannedStart";

  public static final int ID_PlannedFinish = 178;
  public static final String FLD_PlannedFinish = "PlannedFinish";

  public static final int ID_PlannedDuration = 179;
  public static final String FLD_PlannedDuration = "PlannedDuration";

  /**
   * EPS_PK_FIELD holds 1, the value of ID_WbsId. The constructor passes a literal 1 in its own
   * call.
   */
  private static final int EPS_PK_FIELD = 1;

  /**
   * EPS_PARENTKEY_FIELD holds 2, the value of ID_ParentWbsId, and the constructor again uses a
   * literal 2.
   */
  private static final int EPS_PARENTKEY_FIELD = 2;

  /**
   * EPS_PROJECT_KEY and EPS_FOREIGN_KEY, next, hold −1, which matches no field ID because IDs
   * start at 0.
   */
  private static final int EPS_PROJECT_KEY = -1;

  private static final int EPS_FOREIGN_KEY = -1;

  /**
   * The constructor passes this constant by reference, unlike most of the other private constants,
   * so its null reaches the superclass directly.
   */
  private static final String[] EPS_REQ_FOR_CREATE = null;

  private static final String EPS_BOFILTER = null;

  /**
   * Holds no JoinedObjectDef entries, and the constructor passes this empty array to the
   * superclass.
   */
  private static final JoinedObjectDef[] EPS_JOINEDOBJECTS_DEF = {
    
  };

  /**
   * Each entry is one FieldDef followed by chained setters. Its third argument is either a string
   * that starts with "=" and gives a SQL expression, or a comma-separated list of other field
   * names. Integration and ODS settings are pipe-separated key,value pairs. The entries must stay
   * in ID order.
   */
  private static final FieldDef[] EPS_FIELDS_DEF = {
    new FieldDef(ID_ProjectId, FLD_ProjectId, "=projwbs.proj_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("name,ProjectObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("name,ObjectId|filterable,true|orderable,true|sourceSchema,Projwbs|notNull,true|supportsEventing,true"),
    new FieldDef(ID_ParentWbsId, FLD_ParentWbsId, "=projwbs.parent_wbs_id", 4006, FieldAccess.None, false, false, null, null)
      .setIntegrationAttributes("name,ParentObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),
    new FieldDef(ID_ProjwbsType, FLD_ProjwbsType, "=decode(co_project_wbs.node_type,'EPS','EPS','WBS','WBS','PROJECT')", 4011, FieldAccess.None, false, true, null, "ProjwbsType")
      .setDefaultValue(ProjwbsType.getProjwbsType("wbs").toString(), null),
    new FieldDef(ID_Name, FLD_Name, "=projwbs.wbs_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("name,Name|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),
    new FieldDef(ID_ShortName, FLD_ShortName, "=projwbs.wbs_short_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 20),
    new FieldDef(ID_ProjectShortName, FLD_ProjectShortName, "=project.proj_short_name", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 20)
      .setIntegrationAttributes("name,Id|lengthConstraint,MaxProjectIdLength|filterable,true|orderable,true|sourceSchema,Projwbs|notEmpty,true|notNull,true|supportsEventing,true"),
    new FieldDef(ID_ObsId, FLD_ObsId, "=projwbs.obs_id", 4006, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("name,OBSObjectId|filterable,true|orderable,true|sourceSchema,Projwbs"),
    new FieldDef(ID_ObsName, FLD_ObsName, "=obs.obs_name", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 100)
      .setIntegrationAttributes("filterable,true|orderable,true|name,OBSName|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_WBSSpread, FLD_WBSSpread, "SpreadData", 4022, FieldAccess.ReadOnly, false, false, null, null)
      .setSpreadInfo(SpreadType.Summarized, SpreadCategory.ByBase)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,EPSSpread|access,ReadOnly|spreadDefinition,EPSSpreadDef|primarySpread,true")
      .setODS("exposed,false"),
    new FieldDef(ID_SequenceNum, FLD_SequenceNum, "=projwbs.seq_num", 4007, FieldAccess.None, false, true, null, null)
      .setIntegrationAttributes("name,SequenceNumber|filterable,true|orderable,true|sourceSchema,Projwbs"),
    new FieldDef(ID_Guid, FLD_Guid, "=projwbs.guid", 4010, FieldAccess.None, false, false, null, null)
      .setLengthRanges(null, 22)
      .setIntegrationAttributes("filterable,true|orderable,true|name,GUID|sourceSchema,Projwbs")
      .setODS("exposed,false"),
    new FieldDef(ID_StartDate, FLD_StartDate, "RemainingStart, ActualStart, ProjectPlannedStart", 4015, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "RemainingStart, ActualStart, ProjectPlannedStart")
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,StartDate|access,ReadOnly"),
    new FieldDef(ID_FinishDate, FLD_FinishDate, "RemainingFinish, ActualFinish", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "RemainingFinish, ActualFinish")
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,FinishDate|access,ReadOnly"),
    new FieldDef(ID_CurrentBudget, FLD_CurrentBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentBudget|access,ReadOnly"),
    new FieldDef(ID_DistributedCurrentBudget, FLD_DistributedCurrentBudget, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,DistributedCurrentBudget|access,ReadOnly"),
    new FieldDef(ID_IndependentETCTotalCost, FLD_IndependentETCTotalCost, "=projwbs.indep_remain_total_cost", 4002, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCTotalCost|access,ReadOnly"),
    new FieldDef(ID_ProjectPlannedStart, FLD_ProjectPlannedStart, "=project.plan_start_date", 4015, FieldAccess.None, false, true, null, null)
      .setRollupInfo(FieldRollupType.MIN, null)
      .setIntegrationAttributes("name,PlannedStartDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly|xsdNillable,true"),
    new FieldDef(ID_CurrentVariance, FLD_CurrentVariance, "CurrentBudget,TotalSpendingPlan", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,CurrentVariance|access,ReadOnly"),
    new FieldDef(ID_UndistributedCurrentVariance, FLD_UndistributedCurrentVariance, "TotalSpendingPlan,TotalSpendingPlanTally", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UndistributedCurrentVariance|access,ReadOnly"),
    new FieldDef(ID_OriginalBudget, FLD_OriginalBudget, "=projwbs.orig_cost", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,OriginalBudget"),
    new FieldDef(ID_TotalBenefitPlan, FLD_TotalBenefitPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlan|access,ReadOnly"),
    new FieldDef(ID_TotalBenefitPlanTally, FLD_TotalBenefitPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalBenefitPlanTally|access,ReadOnly"),
    new FieldDef(ID_TotalSpendingPlan, FLD_TotalSpendingPlan, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlan|access,ReadOnly"),
    new FieldDef(ID_TotalSpendingPlanTally, FLD_TotalSpendingPlanTally, "WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,TotalSpendingPlanTally|access,ReadOnly"),
    new FieldDef(ID_ProjectLastSummarizedDate, FLD_ProjectLastSummarizedDate, "=project.last_tasksum_date", 4001, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.MAXNULL, null)
      .setIntegrationAttributes("name,LastSummarizedDate|filterable,true|orderable,true|access,ReadOnly|sourceSchema,Projwbs"),
    new FieldDef(ID_UnallocatedBudget, FLD_UnallocatedBudget, "CurrentBudget,DistributedCurrentBudget", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,UnallocatedBudget|access,ReadOnly"),
    new FieldDef(ID_ProposedBudget, FLD_ProposedBudget, "OriginalBudget, WbsId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("filterable,false|orderable,false|sourceSchema,Projwbs|name,ProposedBudget|access,ReadOnly"),
    new FieldDef(ID_AnticipatedFinish, FLD_AnticipatedFinish, "=projwbs.anticip_end_date", 4016, FieldAccess.Full, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedFinishDate"),
    new FieldDef(ID_AnticipatedStart, FLD_AnticipatedStart, "=projwbs.anticip_start_date", 4015, FieldAccess.Full, false, false, null, null)
      .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,AnticipatedStartDate"),
    new FieldDef(ID_IndependentETCLaborUnits, FLD_IndependentETCLaborUnits, "=projwbs.indep_remain_work_qty", 4003, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("filterable,true|orderable,true|sourceSchema,Projwbs|name,IndependentETCLaborUnits|access,ReadOnly"),
    new FieldDef(ID_ActualCostACWP, FLD_ActualCostACWP, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualValueByCost"),
    new FieldDef(ID_PlannedValueCostBCWS, FLD_PlannedValueCostBCWS, "=sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumPlannedValueByCost"),
    new FieldDef(ID_EarnedValueCostBCWP, FLD_EarnedValueCostBCWP, "=sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEarnedValueByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEarnedValueByCost"),
    new FieldDef(ID_CostPerformanceIndex, FLD_CostPerformanceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
      .setIntegrationAttributes("name,SummaryCostPerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostPerfIndexByCost"),
    new FieldDef(ID_ActualFinish, FLD_ActualFinish, "=sumtask.act_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MAXNULL, null)
      .setIntegrationAttributes("name,SummaryActualFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualFinishDate"),
    new FieldDef(ID_RemainingFinish, FLD_RemainingFinish, "=sumtask.reend_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MAX, null)
      .setIntegrationAttributes("name,SummaryRemainingFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingFinishDate"),
    new FieldDef(ID_BaselineCost, FLD_BaselineCost, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineTotalCost"),
    new FieldDef(ID_BudgetAtCompletion, FLD_BudgetAtCompletion, "=sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBudgetAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBudgetAtCompletionByCost"),
    new FieldDef(ID_EstimateToComplete, FLD_EstimateToComplete, "=sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEstimateToCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumETCByCost"),
    new FieldDef(ID_BLLaborUnits, FLD_BLLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineLaborUnits"),
    new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits, "=sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumPlannedValueByLaborUnits"),
    new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits, "=sumtask.perfm_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEarnedValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEarnedValueByLaborUnits"),
    new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualLaborUnits"),
    new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits, "=sumtask.act_work_qty + sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionLaborUnits"),
    new FieldDef(ID_AtCompletionNonlaborUnits, FLD_AtCompletionNonlaborUnits, "=sumtask.act_equip_qty + sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionNonLaborUnits"),
    new FieldDef(ID_BLBudgetedNonlaborUnits, FLD_BLBudgetedNonlaborUnits, "=sumtask.base_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineNonLaborUnits"),
    new FieldDef(ID_NonlaborUnitsVariance, FLD_NonlaborUnitsVariance, "=sumtask.base_equip_qty - (sumtask.remain_equip_qty + sumtask.act_equip_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryNonLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumNonLaborUnitsVariance"),
    new FieldDef(ID_LaborUnitsVariance, FLD_LaborUnitsVariance, "=sumtask.base_work_qty - (sumtask.remain_work_qty + sumtask.act_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryLaborUnitsVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumLaborUnitsVariance"),
    new FieldDef(ID_ActualThisPeriodLaborCost, FLD_ActualThisPeriodLaborCost, "=sumtask.act_this_per_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualThisPeriodLaborCost"),
    new FieldDef(ID_ActualThisPeriodLaborUnits, FLD_ActualThisPeriodLaborUnits, "=sumtask.act_this_per_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualThisPeriodLaborUnits"),
    new FieldDef(ID_ActualThisPeriodNonLaborCost, FLD_ActualThisPeriodNonLaborCost, "=sumtask.act_this_per_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActThisPeriodNonLaborCost"),
    new FieldDef(ID_ActualThisPeriodMaterialCost, FLD_ActualThisPeriodMaterialCost, "=sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActThisPeriodMaterialCost"),
    new FieldDef(ID_ActualThisPeriodNonLaborUnits, FLD_ActualThisPeriodNonLaborUnits, "=sumtask.act_this_per_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActThisPeriodNonLaborUnits"),
    new FieldDef(ID_ActualThisPeriodCost, FLD_ActualThisPeriodCost, "=sumtask.act_this_per_work_cost+sumtask.act_this_per_equip_cost+sumtask.act_this_per_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualThisPeriodCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualThisPeriodCost"),
    new FieldDef(ID_LaborUnitsPercentComplete, FLD_LaborUnitsPercentComplete, "ActualLaborUnits, RemainingLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits, RemainingLaborUnits")
      .setIntegrationAttributes("name,SummaryLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumLaborUnitsPercentComplete"),
    new FieldDef(ID_CostPercentOfBudget, FLD_CostPercentOfBudget, "ActualCostACWP, BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryCostPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostPercentOfPlanned"),
    new FieldDef(ID_BLStart, FLD_BLStart, "=sumtask.base_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MIN, null)
      .setIntegrationAttributes("name,SummaryBaselineStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaselineStartDate"),
    new FieldDef(ID_BLFinish, FLD_BLFinish, "=sumtask.base_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MAX, null)
      .setIntegrationAttributes("name,SummaryBaselineFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineFinishDate"),
    new FieldDef(ID_RemainingDuration, FLD_RemainingDuration, "=sumtask.remain_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "RemainingStart, RemainingFinish")
      .setIntegrationAttributes("name,SummaryRemainingDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingDuration"),
    new FieldDef(ID_FinishDateVariance, FLD_FinishDateVariance, "ProjectCalendarId, BLFinish, FinishDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryFinishDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumFinishDateVariance"),
    new FieldDef(ID_FinishDateVariancePercent, FLD_FinishDateVariancePercent, "FinishDateVariance, BLDuration", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "FinishDateVariance, BLDuration"),
    new FieldDef(ID_BLDuration, FLD_BLDuration, "=sumtask.base_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "BLStart,BLFinish")
      .setIntegrationAttributes("name,SummaryBaselineDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaselineDuration"),
    new FieldDef(ID_DurationPercentComplete, FLD_DurationPercentComplete, "BLDuration, RemainingDuration", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "BLDuration, RemainingDuration")
      .setIntegrationAttributes("name,SummaryDurationPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumDurationPercentComplete"),
    new FieldDef(ID_ProgressFinishDate, FLD_ProgressFinishDate, "StartDate, FinishDate, DurationPercentComplete", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryProgressFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumProgressFinishDate"),
    new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits, "=sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEstimateToCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumETCByLaborUnits"),
    new FieldDef(ID_CostPerformanceIndexLaborUnits, FLD_CostPerformanceIndexLaborUnits, "EarnedValueLaborUnits, ActualLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, ActualLaborUnits")
      .setIntegrationAttributes("name,SummaryCostPerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostPerfIndexByLaborUnits"),
    new FieldDef(ID_ScheduleVariance, FLD_ScheduleVariance, "=sumtask.bcwp - sumtask.bcws", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryScheduleVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumScheduleVarianceByCost"),
    new FieldDef(ID_ScheduleVariancePercent, FLD_ScheduleVariancePercent, "ScheduleVariance, PlannedValueCostBCWS", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ScheduleVariance, PlannedValueCostBCWS")
      .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchdVarianceIndexByCost"),
    new FieldDef(ID_ScheduleVarianceLaborUnits, FLD_ScheduleVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.sched_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryScheduleVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchdVarianceByLaborUnits"),
    new FieldDef(ID_CostVariance, FLD_CostVariance, "=sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryCostVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostVarianceByCost"),
    new FieldDef(ID_CostVariancePercent, FLD_CostVariancePercent, "CostVariance, EarnedValueCostBCWP", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "CostVariance, EarnedValueCostBCWP")
      .setIntegrationAttributes("name,SummaryCostVarianceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostVarianceIndexByCost"),
    new FieldDef(ID_CostVarianceLaborUnits, FLD_CostVarianceLaborUnits, "=sumtask.perfm_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryCostVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostVarianceByLaborUnits"),
    new FieldDef(ID_SchedulePerformanceIndex, FLD_SchedulePerformanceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
      .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchedulePerfIndexByCost"),
    new FieldDef(ID_SchedPerfIndexLaborUnits, FLD_SchedPerfIndexLaborUnits, "EarnedValueLaborUnits, PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueLaborUnits, PlannedValueLaborUnits")
      .setIntegrationAttributes("name,SummarySchedulePerformanceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchdPerfIndexByLaborUnits"),
    new FieldDef(ID_EstimateAtCompletion, FLD_EstimateAtCompletion, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEstimateAtCompletionByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEACByCost"),
    new FieldDef(ID_EstimateAtCompletionLow, FLD_EstimateAtCompletionLow, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex", 4002, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_EstimateAtCompletionHigh, FLD_EstimateAtCompletionHigh, "ActualLaborCost, ActualCostACWP, BaselineCost, EarnedValueCostBCWP, CostPerformanceIndex, SchedulePerformanceIndex", 4002, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_TotalCostHigh, FLD_TotalCostHigh, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp), 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*((sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)*(sumtask.bcws/sumtask.bcwp))", 4002, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_TotalCostLow, FLD_TotalCostLow, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost)/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_TotalCostHighPercent, FLD_TotalCostHighPercent, "TotalCostHigh,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "TotalCostHigh,BaselineCost"),
    new FieldDef(ID_TotalCostLowPercent, FLD_TotalCostLowPercent, "TotalCostLow,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "TotalCostLow,BaselineCost"),
    new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits, "=sumtask.act_work_qty+sumtask.etc_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryEstimateAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEACByLaborUnits"),
    new FieldDef(ID_EstimateAtCompletionLaborUnitsLow, FLD_EstimateAtCompletionLaborUnitsLow, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_EstimateAtCompletionLaborUnitsHigh, FLD_EstimateAtCompletionLaborUnitsHigh, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, CostPerformanceIndexLaborUnits, SchedPerfIndexLaborUnits", 4003, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null),
    new FieldDef(ID_ToCompletePerformanceIndex, FLD_ToCompletePerformanceIndex, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, BaselineCost, EstimateAtCompletion, ActualCostACWP")
      .setIntegrationAttributes("name,SummaryToCompletePerformanceIndexByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumToCompletePerfIndexByCost"),
    new FieldDef(ID_ToCompletePerformanceIndexLaborUnits, FLD_ToCompletePerformanceIndexLaborUnits, "ActualLaborUnits, BLLaborUnits, EarnedValueLaborUnits, EstimateAtCompletionLaborUnits", 4020, FieldAccess.None, false, false, null, null),
    new FieldDef(ID_VACLaborUnits, FLD_VACLaborUnits, "=sumtask.base_work_qty-(sumtask.act_work_qty+sumtask.etc_work_qty)", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryVarianceAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumVarAtCmpByLaborUnits"),
    new FieldDef(ID_ActualStart, FLD_ActualStart, "=sumtask.act_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MIN, null)
      .setIntegrationAttributes("name,SummaryActualStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualStartDate"),
    new FieldDef(ID_RemainingStart, FLD_RemainingStart, "=sumtask.restart_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MIN, null)
      .setIntegrationAttributes("name,SummaryRemainingStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingStartDate"),
    new FieldDef(ID_ActualNonlaborUnits, FLD_ActualNonlaborUnits, "=sumtask.act_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualNonLaborUnits"),
    new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost, "=sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualLaborCost"),
    new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost, "=sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualNonLaborCost"),
    new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost, "=sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualMaterialCost"),
    new FieldDef(ID_RemainingCost, FLD_RemainingCost, "=sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingTotalCost"),
    new FieldDef(ID_RemainingNonlaborUnits, FLD_RemainingNonlaborUnits, "=sumtask.remain_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingNonLaborUnits"),
    new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost, "=sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActualExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualExpenseCost"),
    new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits, "=sumtask.remain_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingLaborUnits"),
    new FieldDef(ID_EstimatedTotalCostAC, FLD_EstimatedTotalCostAC, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionTotalCost"),
    new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost, "=sumtask.remain_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingLaborCost"),
    new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost, "=sumtask.remain_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingNonLaborCost"),
    new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost, "=sumtask.remain_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingMaterialCost"),
    new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost, "=sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryRemainingExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumRemainingExpenseCost"),
    new FieldDef(ID_BaseExpenseCost, FLD_BaseExpenseCost, "=sumtask.base_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineExpenseCost"),
    new FieldDef(ID_BaseLaborCost, FLD_BaseLaborCost, "=sumtask.base_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineLaborCost"),
    new FieldDef(ID_BaseNonLaborCost, FLD_BaseNonLaborCost, "=sumtask.base_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaselineNonLaborCost"),
    new FieldDef(ID_BaseMaterialCost, FLD_BaseMaterialCost, "=sumtask.base_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineMaterialCost"),
    new FieldDef(ID_AtCompletionDuration, FLD_AtCompletionDuration, "=sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryAtCompletionDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionDuration"),
    new FieldDef(ID_DurationVariance, FLD_DurationVariance, "=sumtask.base_drtn_hr_cnt - sumtask.total_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryDurationVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumDurationVariance"),
    new FieldDef(ID_StartDateVariance, FLD_StartDateVariance, "ProjectCalendarId, BLStart, StartDate", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryStartDateVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumStartDateVariance"),
    new FieldDef(ID_ActivityCount, FLD_ActivityCount, "=sumtask.active_cnt + sumtask.complete_cnt + sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActivityCount"),
    new FieldDef(ID_ActualCompletedActCount, FLD_ActualCompletedActCount, "=sumtask.complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCompletedActivityCount"),
    new FieldDef(ID_ActualInProgressActCount, FLD_ActualInProgressActCount, "=sumtask.active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumInProgressActivityCount"),
    new FieldDef(ID_ActualNotStartedActCount, FLD_ActualNotStartedActCount, "=sumtask.notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumNotStartedActivityCount"),
    new FieldDef(ID_BaselineCompletedActCount, FLD_BaselineCompletedActCount, "=sumtask.base_complete_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineCompletedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineCompActivityCount"),
    new FieldDef(ID_BaselineInProgressActCount, FLD_BaselineInProgressActCount, "=sumtask.base_active_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineInProgressActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBLInProgressActivityCount"),
    new FieldDef(ID_BaselineNotStartedActCount, FLD_BaselineNotStartedActCount, "=sumtask.base_notstarted_cnt", 4007, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryBaselineNotStartedActivityCount|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBaseLineNotStartedActCnt"),
    new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost, "=sumtask.remain_work_cost + sumtask.act_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionLaborCost"),
    new FieldDef(ID_AtCompletionNonlaborCost, FLD_AtCompletionNonlaborCost, "=sumtask.remain_equip_cost + sumtask.act_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionNonLaborCost"),
    new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost, "=sumtask.remain_mat_cost + sumtask.act_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryAtCompletionMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionMaterialCost"),
    new FieldDef(ID_VarianceTotalCost, FLD_VarianceTotalCost, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost) - (sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.remain_work_cost+sumtask.remain_equip_cost+sumtask.remain_mat_cost+sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumTotalCostVariance"),
    new FieldDef(ID_TotalFloat, FLD_TotalFloat, "=sumtask.total_float_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryTotalFloat|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumTotalFloat"),
    new FieldDef(ID_PerformancePercentComplete, FLD_PerformancePercentComplete, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost")
      .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumPerformancePercentComplete"),
    new FieldDef(ID_PerformancePercentCompleteDeprecated, FLD_PerformancePercentCompleteDeprecated, "EarnedValueCostBCWP,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP,BaselineCost")
      .setIntegrationAttributes("exposed,false|name,SummarySchedulePercentCompleteByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly|WSExposed,false"),
    new FieldDef(ID_SchedulePercentComplete, FLD_SchedulePercentComplete, "PlannedValueCostBCWS,BaselineCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "PlannedValueCostBCWS,BaselineCost")
      .setIntegrationAttributes("name,SummarySchedulePercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchedulePercentComplete"),
    new FieldDef(ID_CostOverBudget, FLD_CostOverBudget, "=sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost-sumtask.bcwp", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_CostOverBudgetPercent, FLD_CostOverBudgetPercent, "CostOverBudget,EarnedValueCostBCWP", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "CostOverBudget,EarnedValueCostBCWP"),
    new FieldDef(ID_ActualDuration, FLD_ActualDuration, "=sumtask.act_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryActualDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualDuration"),
    new FieldDef(ID_DurationBehindSchedule, FLD_DurationBehindSchedule, "BLDuration,SchedulePercentComplete,PerformancePercentComplete", 4004, FieldAccess.None, false, false, null, null)
      .setValueRanges(FieldDef.parseNumber("0"), null)
      .setRollupInfo(FieldRollupType.CALC, "BLDuration,SchedulePercentComplete,PerformancePercentComplete"),
    new FieldDef(ID_DurationBehindSchedulePercent, FLD_DurationBehindSchedulePercent, "DurationBehindSchedule,BLDuration", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "DurationBehindSchedule,BLDuration"),
    new FieldDef(ID_ScheduleToDateVariance, FLD_ScheduleToDateVariance, "=decode((sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 1, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost), 0, null, sumtask.base_drtn_hr_cnt*(sumtask.bcwp-sumtask.bcws)/(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost))", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ProjectedCompletionVariance, FLD_ProjectedCompletionVariance, "BLDuration,PerformancePercentComplete,SchedulePercentComplete", 4004, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "BLDuration,PerformancePercentComplete,SchedulePercentComplete"),
    new FieldDef(ID_ForecastAtCompletionSV, FLD_ForecastAtCompletionSV, "ProjectCalendarId,RemainingFinish,BLFinish", 4004, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "RemainingFinish,BLFinish"),
    new FieldDef(ID_ForecastAtCompletionSVPercent, FLD_ForecastAtCompletionSVPercent, "ForecastAtCompletionSV,BLDuration", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionSV,BLDuration"),
    new FieldDef(ID_ForecastAtCompletionCV, FLD_ForecastAtCompletionCV, "=(sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost+sumtask.etc)", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_ForecastAtCompletionCVPercent, FLD_ForecastAtCompletionCVPercent, "ForecastAtCompletionCV,BaselineCost", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ForecastAtCompletionCV,BaselineCost"),
    new FieldDef(ID_EVForecastAtCompletionSV, FLD_EVForecastAtCompletionSV, "=decode(sumtask.bcws, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-sumtask.bcws)/sumtask.bcws)", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_EVForecastAtCompletionCV, FLD_EVForecastAtCompletionCV, "=decode(sumtask.bcwp, 1, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp, 0, null, (sumtask.base_work_cost+sumtask.base_equip_cost+sumtask.base_mat_cost+sumtask.base_expense_cost)*(sumtask.bcwp-(sumtask.act_work_cost+sumtask.act_equip_cost+sumtask.act_mat_cost+sumtask.act_expense_cost))/sumtask.bcwp)", 4002, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null),
    new FieldDef(ID_NonLaborUnitsPercentComplete, FLD_NonLaborUnitsPercentComplete, "=sumtask.act_equip_qty / NULLIF(sumtask.act_equip_qty + sumtask.remain_equip_qty, 0)", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryNonLaborUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumNonLaborUnitsPctComplete"),
    new FieldDef(ID_ActualValueByLaborUnits, FLD_ActualValueByLaborUnits, "=sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryActualValueByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualValueByLaborUnits"),
    new FieldDef(ID_AccountingVarianceByLaborUnits, FLD_AccountingVarianceByLaborUnits, "=sumtask.sched_work_qty - sumtask.act_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryAccountingVarianceByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAccountingVarByLaborUnits"),
    new FieldDef(ID_AccountingVarianceByCost, FLD_AccountingVarianceByCost, "=sumtask.bcws - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryAccountingVarianceByCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAccountingVarianceByCost"),
    new FieldDef(ID_BudgetAtCompletionByLaborUnits, FLD_BudgetAtCompletionByLaborUnits, "=sumtask.base_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryBudgetAtCompletionByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumBudgetAtCmpByLaborUnits"),
    new FieldDef(ID_CostVarianceIndexByLaborUnits, FLD_CostVarianceIndexByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryCostVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostVarIndexByLaborUnits"),
    new FieldDef(ID_SVIByLaborUnits, FLD_SVIByLaborUnits, "EarnedValueLaborUnits,PlannedValueLaborUnits", 4020, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryScheduleVarianceIndexByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchdVarIndexByLaborUnits"),
    new FieldDef(ID_EACLowPercentByLaborUnits, FLD_EACLowPercentByLaborUnits, "ActualLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryEstimateAtCompletionLowPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEACLowPctByLaborUnits"),
    new FieldDef(ID_EACHighPercentByLaborUnits, FLD_EACHighPercentByLaborUnits, "ActualLaborUnits,PlannedValueLaborUnits,EarnedValueLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryEstimateAtCompletionHighPercentByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumEACHighPctByLaborUnits"),
    new FieldDef(ID_PPCByLaborUnits, FLD_PPCByLaborUnits, "EarnedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryPerformancePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumPerfPctCmpByLaborUnits"),
    new FieldDef(ID_SPCByLaborUnits, FLD_SPCByLaborUnits, "PlannedValueLaborUnits,BLLaborUnits", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummarySchedulePercentCompleteByLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumSchdPctCmpByLaborUnits"),
    new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost, "=sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryActualTotalCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumActualTotalCost"),
    new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost, "=sumtask.act_expense_cost + sumtask.remain_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryAtCompletionExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionExpenseCost"),
    new FieldDef(ID_LaborCostVariance, FLD_LaborCostVariance, "=sumtask.base_work_cost - (sumtask.act_work_cost + sumtask.remain_work_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumLaborCostVariance"),
    new FieldDef(ID_NonLaborCostVariance, FLD_NonLaborCostVariance, "=sumtask.base_equip_cost - (sumtask.act_equip_cost + sumtask.remain_equip_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryNonLaborCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumNonLaborCostVariance"),
    new FieldDef(ID_ExpenseCostVariance, FLD_ExpenseCostVariance, "=sumtask.base_expense_cost - (sumtask.act_expense_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryExpenseCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumExpenseCostVariance"),
    new FieldDef(ID_TotalCostVariance, FLD_TotalCostVariance, "=(sumtask.base_work_cost + sumtask.base_equip_cost + sumtask.base_expense_cost) - (sumtask.act_work_cost + sumtask.act_equip_cost + sumtask.act_expense_cost + sumtask.remain_work_cost + sumtask.remain_equip_cost + sumtask.remain_expense_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,SummaryAtCompletionTotalCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumAtCompletionTotalCostVar"),
    new FieldDef(ID_CreateDate, FLD_CreateDate, "=projwbs.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,CreateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=projwbs.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null)
      .setIntegrationAttributes("name,LastUpdateDate|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_CreateUser, FLD_CreateUser, "=projwbs.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,CreateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=projwbs.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null)
      .setLengthRanges(null, 255)
      .setIntegrationAttributes("name,LastUpdateUser|filterable,true|orderable,true|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_MaterialCostPercentComplete, FLD_MaterialCostPercentComplete, "ActualMaterialCost,AtCompletionMaterialCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualMaterialCost,AtCompletionMaterialCost")
      .setIntegrationAttributes("name,SummaryMaterialCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumMaterialCostPctComplete"),
    new FieldDef(ID_NonlaborCostPercentComplete, FLD_NonlaborCostPercentComplete, "ActualNonLaborCost,AtCompletionNonlaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualNonLaborCost,AtCompletionNonlaborCost")
      .setIntegrationAttributes("name,SummaryNonLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumNonLaborCostPctComplete"),
    new FieldDef(ID_DurationPercentOfPlanned, FLD_DurationPercentOfPlanned, "ActualDuration,BLDuration", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualDuration,BLDuration")
      .setIntegrationAttributes("name,SummaryDurationPercentOfPlanned|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumDurationPercentOfPlanned"),
    new FieldDef(ID_ExpenseCostPercentComplete, FLD_ExpenseCostPercentComplete, "ActualExpenseCost,AtCompletionExpenseCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualExpenseCost,AtCompletionExpenseCost")
      .setIntegrationAttributes("name,SummaryExpenseCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumExpenseCostPctComplete"),
    new FieldDef(ID_LaborCostPercentComplete, FLD_LaborCostPercentComplete, "ActualLaborCost,AtCompletionLaborCost", 4012, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualLaborCost,AtCompletionLaborCost")
      .setIntegrationAttributes("name,SummaryLaborCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumLaborCostPercentComplete"),
    new FieldDef(ID_MaterialCostVariance, FLD_MaterialCostVariance, "=sumtask.base_mat_cost - (sumtask.act_mat_cost + sumtask.remain_mat_cost)", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setClientServerName("var_mat_cost")
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryMaterialCostVariance|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumMaterialCostVariance"),
    new FieldDef(ID_CostPercentComplete, FLD_CostPercentComplete, "ActualCostACWP, RemainingCost", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualCostACWP, RemainingCost")
      .setIntegrationAttributes("name,SummaryCostPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostPercentComplete"),
    new FieldDef(ID_CostVarianceIndex, FLD_CostVarianceIndex, "EarnedValueCostBCWP, ActualCostACWP", 4020, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, ActualCostACWP")
      .setIntegrationAttributes("name,SummaryCostVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumCostVarianceIndex"),
    new FieldDef(ID_ScheduleVarianceIndex, FLD_ScheduleVarianceIndex, "EarnedValueCostBCWP, PlannedValueCostBCWS", 4020, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "EarnedValueCostBCWP, PlannedValueCostBCWS")
      .setIntegrationAttributes("name,SummaryScheduleVarianceIndex|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumScheduleVarianceIndex"),
    new FieldDef(ID_TotalFunding, FLD_TotalFunding, "ProjectId", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,TotalFunding|sourceSchema,Projwbs|access,ReadOnly"),
    new FieldDef(ID_UnitsPercentComplete, FLD_UnitsPercentComplete, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits", 4012, FieldAccess.None, false, false, null, null)
      .setRollupInfo(FieldRollupType.CALC, "ActualLaborUnits,ActualNonlaborUnits,RemainingLaborUnits,RemainingNonlaborUnits")
      .setIntegrationAttributes("name,SummaryUnitsPercentComplete|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("name,SumUnitsPercentComplete"),
    new FieldDef(ID_PlannedCost, FLD_PlannedCost, "=sumtask.target_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost, "=sumtask.target_equip_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedNonLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost, "=sumtask.target_expense_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedExpenseCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost, "=sumtask.target_mat_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedMaterialCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost, "=sumtask.target_work_cost", 4002, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedLaborCost|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits, "=sumtask.target_equip_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedNonLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits, "=sumtask.target_work_qty", 4003, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedLaborUnits|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedStart, FLD_PlannedStart, "=sumtask.target_start_date", 4015, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MIN, null)
      .setIntegrationAttributes("name,SummaryPlannedStartDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedFinish, FLD_PlannedFinish, "=sumtask.target_end_date", 4016, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.MAXNULL, null)
      .setIntegrationAttributes("name,SummaryPlannedFinishDate|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false"),
    new FieldDef(ID_PlannedDuration, FLD_PlannedDuration, "=sumtask.target_drtn_hr_cnt", 4004, FieldAccess.ReadOnly, false, false, null, null)
      .setRollupInfo(FieldRollupType.SUM, null)
      .setIntegrationAttributes("name,SummaryPlannedDuration|sourceSchema,Projwbs|group,Summary|access,ReadOnly")
      .setODS("exposed,false")
  };

  /**
   * Static fields initialise in textual order, so this map has to come after EPS_FIELDS_DEF.
   * Placed earlier, it would receive a null array.
   */
  private static final Map<String, Integer> EPS_FIELD_MAP = buildFieldNameToIndexMap(EPS_FIELDS_DEF);

  /**
   * Built by a separate inherited helper from the same array. Its keys come from the integration
   * attributes of each entry rather than from the FLD_ names.
   */
  private static final Map<String, Integer> EPS_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(EPS_FIELDS_DEF);

  /**
   * Declared final without a value, so the static block below must assign it exactly once.
   */
  private static final Set<String> EPS_COST_FIELDS;
  /**
   * Runs after both maps and before EPS_DEF is created, so the set is ready before the instance
   * exists.
   */
  static
  {
    // The capacity of 180 matches the field count. The 65 names added here stay well below 135,
    // the default resize point at load factor 0.75, so the set never rehashes while filling.
    Set<String> cfs = new HashSet<>(180);
    // The first twelve names are the budget, variance, benefit-plan and spending-plan fields, from
    // CurrentBudget through ProposedBudget.
    cfs.add(FLD_CurrentBudget);
    cfs.add(FLD_DistributedCurrentBudget);
    cfs.add(FLD_IndependentETCTotalCost);
    cfs.add(FLD_CurrentVariance);
    cfs.add(FLD_UndistributedCurrentVariance);
    cfs.add(FLD_OriginalBudget);
    cfs.add(FLD_TotalBenefitPlan);
    cfs.add(FLD_TotalBenefitPlanTally);
    cfs.add(FLD_TotalSpendingPlan);
    cfs.add(FLD_TotalSpendingPlanTally);
    cfs.add(FLD_UnallocatedBudget);
    cfs.add(FLD_ProposedBudget);
    // The earned-value and baseline money fields are listed next. Their labor-unit counterparts,
    // such as BLLaborUnits, are left out of this set.
    cfs.add(FLD_ActualCostACWP);
    cfs.add(FLD_PlannedValueCostBCWS);
    cfs.add(FLD_EarnedValueCostBCWP);
    cfs.add(FLD_BaselineCost);
    cfs.add(FLD_BudgetAtCompletion);
    cfs.add(FLD_EstimateToComplete);
    // Adds the this-period cost fields, but not the this-period unit fields
    // ActualThisPeriodLaborUnits and ActualThisPeriodNonLaborUnits.
    cfs.add(FLD_ActualThisPeriodLaborCost);
    cfs.add(FLD_ActualThisPeriodNonLaborCost);
    cfs.add(FLD_ActualThisPeriodMaterialCost);
    cfs.add(FLD_ActualThisPeriodCost);
    cfs.add(FLD_ScheduleVariance);
    cfs.add(FLD_CostVariance);
    cfs.add(FLD_EstimateAtCompletion);
    // The EAC bounds and the TotalCost bounds are in the set even though they set no integration
    // attributes.
    cfs.add(FLD_EstimateAtCompletionLow);
    cfs.add(FLD_EstimateAtCompletionHigh);
    cfs.add(FLD_TotalCostHigh);
    cfs.add(FLD_TotalCostLow);
    // The actual, remaining, base and at-completion breakdowns by cost category follow, each by
    // its FLD_ constant.
    cfs.add(FLD_ActualLaborCost);
    cfs.add(FLD_ActualNonLaborCost);
    cfs.add(FLD_ActualMaterialCost);
    cfs.add(FLD_RemainingCost);
    cfs.add(FLD_ActualExpenseCost);
    cfs.add(FLD_EstimatedTotalCostAC);
    cfs.add(FLD_RemainingLaborCost);
    cfs.add(FLD_RemainingNonLaborCost);
    cfs.add(FLD_RemainingMaterialCost);
    cfs.add(FLD_RemainingExpenseCost);
    cfs.add(FLD_BaseExpenseCost);
    cfs.add(FLD_BaseLaborCost);
    cfs.add(FLD_BaseNonLaborCost);
    cfs.add(FLD_BaseMaterialCost);
    cfs.add(FLD_AtCompletionLaborCost);
    cfs.add(FLD_AtCompletionNonlaborCost);
    cfs.add(FLD_AtCompletionMaterialCost);
    cfs.add(FLD_VarianceTotalCost);
    // Adds the derived variance fields. HashSet ignores a repeated name, and all 65 names here
    // differ, so the final size is 65.
    cfs.add(FLD_CostOverBudget);
    cfs.add(FLD_ForecastAtCompletionCV);
    cfs.add(FLD_EVForecastAtCompletionSV);
    cfs.add(FLD_EVForecastAtCompletionCV);
    cfs.add(FLD_AccountingVarianceByCost);
    cfs.add(FLD_ActualTotalCost);
    cfs.add(FLD_AtCompletionExpenseCost);
    cfs.add(FLD_LaborCostVariance);
    cfs.add(FLD_ExpenseCostVariance);
    cfs.add(FLD_TotalCostVariance);
    cfs.add(FLD_MaterialCostVariance);
    cfs.add(FLD_NonLaborCostVariance);
    // TotalFunding is the only name added here that is derived from ProjectId rather than from
    // sumtask or projwbs columns.
    cfs.add(FLD_TotalFunding);
    // The five Planned cost fields close the set. The Planned unit, date and duration fields are
    // not added.
    cfs.add(FLD_PlannedCost);
    cfs.add(FLD_PlannedNonLaborCost);
    cfs.add(FLD_PlannedExpenseCost);
    cfs.add(FLD_PlannedMaterialCost);
    cfs.add(FLD_PlannedLaborCost);
    // cfs is not stored anywhere else, so the unmodifiable wrapper is the only handle to the set.
    // Any add or remove through it throws UnsupportedOperationException.
    EPS_COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  /**
   * Created last among the static fields because the constructor reads EPS_FIELDS_DEF and both
   * maps. Moving this line above them would pass nulls to the superclass.
   */
  public static final EPSDef EPS_DEF = new EPSDef();

  /**
   * Returns the one instance created at class load, the same object as the public EPS_DEF field.
   */
  public static EPSDef getInstance()
  {
    return EPS_DEF;
  }

  /**
   * Returns the same unmodifiable set on every call, so callers share one instance and cannot
   * change it.
   */
  @Override
  public Set<String> getCostFields()
  {
    return EPS_COST_FIELDS;
  }

  /**
   * Private, so EPS_DEF's initialiser is the only place that creates an instance.
   */
  private EPSDef()
  {
    // The call repeats the values of the private constants as literals: "projwbs", false, true, 1,
    // 2, −1, −1, and "EPS" for the names and event group. It passes the array, both maps, the
    // joined-object array and EPS_REQ_FOR_CREATE by reference.
    super("EPS", "EPS", "EPS", "projwbs", false, true, 1, 2, -1, -1, EPS_FIELDS_DEF, EPS_FIELD_MAP, EPS_INTEGRATION_FIELD_MAP, EPS_JOINEDOBJECTS_DEF, EPS_REQ_FOR_CREATE, null, false, "EPS", null, false);

    // Set after super returns, since Java requires the superclass call first. The array {10} names
    // ID_SequenceNum, the field read from projwbs.seq_num.
    this.m_sequenceNumber = new SequenceNumberDef(this, new int[] { 10 });
  }

  /**
   * Returns a fixed label with no per-instance state.
   */
  @Override
  public String toString()
  {
    return "BusinessObjectDef[EPS]";
  }
}
