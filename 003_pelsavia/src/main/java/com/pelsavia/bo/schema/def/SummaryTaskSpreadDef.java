/*
 * Describes the SummaryTaskSpread business object as fixed metadata: 125 fields numbered 0 to 124.
 * Each field is tied to a column of the sumtaskspread table, or, for two fields, to a column of
 * co_project_wbs reached through the single Project join on proj_id. Static initialization runs in
 * a set order: it builds the field definition array, then the name-to-index and integration-name
 * maps from that array, then the set of cost field names, and only then the one shared instance.
 * That instance's private constructor hands all of these to StaticBusinessObjectDef. Callers reach
 * the instance through getInstance or the public constant, name fields by the ID and FLD
 * constants, and ask getCostFields which of them hold costs.
 */
package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.CostType;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Exactly one instance exists, built during class initialization, because the constructor is
 * private and the only call to it is the public constant's initializer. All behaviour beyond
 * getCostFields and toString comes from StaticBusinessObjectDef, driven by the tables declared
 * here.
 */
public class SummaryTaskSpreadDef extends StaticBusinessObjectDef
{
    /**
     * Java serialization compares this value when reading a stored instance back, so changing it
     * makes streams written by the current class fail to load, as long as the base type is
     * serializable.
     */
    private static final long serialVersionUID = 620622550L;

    // Property Constants
    public static final String SUMMARYTASKSPREAD_BO_NAME = "SummaryTaskSpread";
    /**
     * Has the same text as the BO name, and the constructor passes the two in the first and second
     * positions.
     */
    public static final String SUMMARYTASKSPREAD_SERVER_BO_NAME = "SummaryTaskSpread";
    /**
     * Goes to the base constructor third, in the same call that also receives the integration
     * field-name map built from the field array.
     */
    public static final String SUMMARYTASKSPREAD_INTEGRATION_BO_NAME = "";
    /**
     * Every column expression in the field array starts with this table name, except ParentWbsId
     * and ProjectOriginalId. The left side of the Project join condition also names it.
     */
    private static final String SUMMARYTASKSPREAD_TABLE_NAME = "sumtaskspread";
    /**
     * Passed as the next-to-last constructor argument; being null, it is not a compile-time
     * constant, but it is still set before the instance is created because it is declared first.
     */
    private static final String SUMMARYTASKSPREAD_ODS_ATTR = null;
    /**
     * Passed as the last constructor argument.
     */
    private static final boolean SUMMARYTASKSPREAD_CAN_HAVE_UDF = false;
    /**
     * Passed just before EVENT_GROUP, which is also left null, so no event group accompanies the
     * disabled event support.
     */
    private static final boolean SUMMARYTASKSPREAD_SUPPORTS_EVENTS = false;
    private static final String SUMMARYTASKSPREAD_EVENT_GROUP = null;
    /**
     * Fills the fifth constructor slot, right after the table name.
     */
    private static final boolean SUMMARYTASKSPREAD_REQUIRES_CALENDAR = false;
    /**
     * Fills the sixth constructor slot, just before the primary key index.
     */
    private static final boolean SUMMARYTASKSPREAD_USE_NEW_UPDATE_RULES = false;

    // Field IDs and Names
    public static final int ID_SummaryTaskSpreadId =  0;
    /**
     * Read from sumtaskspread.sumtaskspread_id. ID 0 is also the primary key index given to the
     * base constructor. This field and ParentWbsId are the only two definitions that pass true as
     * the seventh argument.
     */
    public static final String FLD_SummaryTaskSpreadId = "SummaryTaskSpreadId";
    /**
     * The ID constants run 0 to 124 in the same order as the entries of the field array, so each
     * ID equals the position of its definition there. A new field must take the next number and be
     * appended at the same position in the array.
     */
    public static final int ID_ParentWbsId =  1;
    /**
     * Its column belongs to co_project_wbs, not sumtaskspread, so the value is read through the
     * Project join, where sumtaskspread.proj_id equals co_project_wbs.wbs_id.
     */
    public static final String FLD_ParentWbsId = "ParentWbsId";
    public static final int ID_WbsId =  2;
    /**
     * Mapped to sumtaskspread.wbs_id. It is the first of the five names required for create; the
     * others are ProjectId, StartDate, FinishDate and SpreadType.
     */
    public static final String FLD_WbsId = "WbsId";
    public static final int ID_ProjectId =  3;
    /**
     * Mapped to sumtaskspread.proj_id, the column the Project join matches against
     * co_project_wbs.wbs_id. It is required for create.
     */
    public static final String FLD_ProjectId = "ProjectId";
    public static final int ID_ProjectOriginalId =  4;
    /**
     * Like ParentWbsId, it is read from co_project_wbs (orig_proj_id) through the Project join,
     * but it passes false as the seventh argument where ParentWbsId passes true.
     */
    public static final String FLD_ProjectOriginalId = "ProjectOriginalId";
    public static final int ID_StartDate =  5;
    /**
     * Mapped to sumtaskspread.start_date and required for create. None of fields 0 through 7 sets
     * a rollup.
     */
    public static final String FLD_StartDate = "StartDate";
    public static final int ID_FinishDate =  6;
    /**
     * The constant says Finish but the column is sumtaskspread.end_date, so SQL written against
     * this field must use end_date. It is required for create.
     */
    public static final String FLD_FinishDate = "FinishDate";
    public static final int ID_SpreadType =  7;
    /**
     * Mapped to sumtaskspread.spread_type. It is the only definition whose last argument is a
     * name, SpreadPeriodType, rather than null, and it is required for create.
     */
    public static final String FLD_SpreadType = "SpreadType";
    public static final int ID_ActualLaborUnits =  8;
    /**
     * Every field from ID 8 through 124 sets a SUM rollup. This one reads act_work_qty and, being
     * a quantity, sets no cost type and is left out of the cost field set.
     */
    public static final String FLD_ActualLaborUnits = "ActualLaborUnits";
    public static final int ID_ActualLaborCost =  9;
    /**
     * Reads act_work_cost with SUM rollup and CostType.Base. Each Base cost field here has a twin
     * whose name ends in P, whose column ends in _p, and which uses CostType.Project.
     */
    public static final String FLD_ActualLaborCost = "ActualLaborCost";
    public static final int ID_ActualLaborCostP =  10;
    /**
     * The Project-cost twin of ActualLaborCost, read from act_work_cost_p. Both names are added to
     * the cost field set.
     */
    public static final String FLD_ActualLaborCostP = "ActualLaborCostP";
    public static final int ID_ActualNonLaborUnits =  11;
    /**
     * NonLabor fields map to equip columns throughout; this one reads act_equip_qty, with no cost
     * type.
     */
    public static final String FLD_ActualNonLaborUnits = "ActualNonLaborUnits";
    public static final int ID_ActualNonLaborCost =  12;
    /**
     * Reads act_equip_cost, with SUM rollup and CostType.Base.
     */
    public static final String FLD_ActualNonLaborCost = "ActualNonLaborCost";
    public static final int ID_ActualNonLaborCostP =  13;
    /**
     * Reads act_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_ActualNonLaborCostP = "ActualNonLaborCostP";
    public static final int ID_ActualMaterialCost =  14;
    /**
     * Reads act_mat_cost with CostType.Base. Material has cost fields only; no group in this array
     * defines a material units field.
     */
    public static final String FLD_ActualMaterialCost = "ActualMaterialCost";
    public static final int ID_ActualMaterialCostP =  15;
    /**
     * Reads act_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_ActualMaterialCostP = "ActualMaterialCostP";
    public static final int ID_ActualExpenseCost =  16;
    /**
     * Reads act_expense_cost with CostType.Base. Like material, expense has no units field in any
     * group.
     */
    public static final String FLD_ActualExpenseCost = "ActualExpenseCost";
    public static final int ID_ActualExpenseCostP =  17;
    /**
     * Reads act_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_ActualExpenseCostP = "ActualExpenseCostP";
    public static final int ID_AtCompletionLaborUnits =  18;
    /**
     * AtCompletion fields read total_ columns; this one reads total_work_qty and has a SUM rollup
     * but no cost type.
     */
    public static final String FLD_AtCompletionLaborUnits = "AtCompletionLaborUnits";
    public static final int ID_AtCompletionLaborCost =  19;
    /**
     * Reads total_work_cost, with CostType.Base.
     */
    public static final String FLD_AtCompletionLaborCost = "AtCompletionLaborCost";
    public static final int ID_AtCompletionLaborCostP =  20;
    /**
     * Reads total_work_cost_p, with CostType.Project.
     */
    public static final String FLD_AtCompletionLaborCostP = "AtCompletionLaborCostP";
    public static final int ID_AtCompletionNonLaborUnits =  21;
    /**
     * Reads total_equip_qty, a quantity, so it is absent from the cost field set.
     */
    public static final String FLD_AtCompletionNonLaborUnits = "AtCompletionNonLaborUnits";
    public static final int ID_AtCompletionNonLaborCost =  22;
    /**
     * Reads total_equip_cost, with CostType.Base.
     */
    public static final String FLD_AtCompletionNonLaborCost = "AtCompletionNonLaborCost";
    public static final int ID_AtCompletionNonLaborCostP =  23;
    /**
     * Reads total_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_AtCompletionNonLaborCostP = "AtCompletionNonLaborCostP";
    public static final int ID_AtCompletionMaterialCost =  24;
    /**
     * Reads total_mat_cost, with CostType.Base.
     */
    public static final String FLD_AtCompletionMaterialCost = "AtCompletionMaterialCost";
    public static final int ID_AtCompletionMaterialCostP =  25;
    /**
     * Reads total_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_AtCompletionMaterialCostP = "AtCompletionMaterialCostP";
    public static final int ID_AtCompletionExpenseCost =  26;
    /**
     * Reads total_expense_cost, with CostType.Base.
     */
    public static final String FLD_AtCompletionExpenseCost = "AtCompletionExpenseCost";
    public static final int ID_AtCompletionExpenseCostP =  27;
    /**
     * Reads total_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_AtCompletionExpenseCostP = "AtCompletionExpenseCostP";
    public static final int ID_AtCompletionTotalCost =  28;
    /**
     * Reads its own stored column, total_cost, with CostType.Base. Nothing in these definitions
     * derives it from the labor, nonlabor, material and expense parts.
     */
    public static final String FLD_AtCompletionTotalCost = "AtCompletionTotalCost";
    public static final int ID_AtCompletionTotalCostP =  29;
    /**
     * Reads total_cost_p, with CostType.Project.
     */
    public static final String FLD_AtCompletionTotalCostP = "AtCompletionTotalCostP";
    public static final int ID_ActualTotalCost =  30;
    /**
     * Reads act_cost with CostType.Base. Its ID, 30, falls after the AtCompletion group even
     * though its name starts with Actual, so ID order does not follow name prefixes.
     */
    public static final String FLD_ActualTotalCost = "ActualTotalCost";
    public static final int ID_ActualTotalCostP =  31;
    /**
     * Reads act_cost_p, with CostType.Project.
     */
    public static final String FLD_ActualTotalCostP = "ActualTotalCostP";
    public static final int ID_EarnedValueCost =  32;
    /**
     * Mapped to the bcwp column, with SUM rollup and CostType.Base.
     */
    public static final String FLD_EarnedValueCost = "EarnedValueCost";
    public static final int ID_EarnedValueCostP =  33;
    /**
     * Mapped to bcwp_p, with CostType.Project.
     */
    public static final String FLD_EarnedValueCostP = "EarnedValueCostP";
    public static final int ID_EarnedValueLaborUnits =  34;
    /**
     * Reads perfm_work_qty. Earned value has a labor units field but no nonlabor units
     * counterpart.
     */
    public static final String FLD_EarnedValueLaborUnits = "EarnedValueLaborUnits";
    public static final int ID_EstimateToCompleteCost =  35;
    /**
     * Mapped to the etc column, with CostType.Base.
     */
    public static final String FLD_EstimateToCompleteCost = "EstimateToCompleteCost";
    public static final int ID_EstimateToCompleteCostP =  36;
    /**
     * Mapped to etc_p, with CostType.Project.
     */
    public static final String FLD_EstimateToCompleteCostP = "EstimateToCompleteCostP";
    public static final int ID_EstimateToCompleteLaborUnits =  37;
    /**
     * Reads etc_work_qty, a quantity with SUM rollup and no cost type.
     */
    public static final String FLD_EstimateToCompleteLaborUnits = "EstimateToCompleteLaborUnits";
    public static final int ID_EstimateAtCompletionCost =  38;
    /**
     * Mapped to the eac column, with CostType.Base.
     */
    public static final String FLD_EstimateAtCompletionCost = "EstimateAtCompletionCost";
    public static final int ID_EstimateAtCompletionCostP =  39;
    /**
     * Mapped to eac_p, with CostType.Project.
     */
    public static final String FLD_EstimateAtCompletionCostP = "EstimateAtCompletionCostP";
    public static final int ID_EstimateAtCompletionLaborUnits =  40;
    /**
     * Reads eac_work_qty, a quantity that is left out of the cost set.
     */
    public static final String FLD_EstimateAtCompletionLaborUnits = "EstimateAtCompletionLaborUnits";
    public static final int ID_PlannedValueCost =  41;
    /**
     * Mapped to the bcws column, with CostType.Base.
     */
    public static final String FLD_PlannedValueCost = "PlannedValueCost";
    public static final int ID_PlannedValueCostP =  42;
    /**
     * Mapped to bcws_p, with CostType.Project.
     */
    public static final String FLD_PlannedValueCostP = "PlannedValueCostP";
    public static final int ID_PlannedValueLaborUnits =  43;
    /**
     * Reads sched_work_qty, not a bcws column, even though it sits in the PlannedValue group.
     */
    public static final String FLD_PlannedValueLaborUnits = "PlannedValueLaborUnits";
    public static final int ID_BaselineLaborUnits =  44;
    /**
     * Baseline fields read base_ columns; this one reads base_work_qty, with no cost type.
     */
    public static final String FLD_BaselineLaborUnits = "BaselineLaborUnits";
    public static final int ID_BaselineLaborCost =  45;
    /**
     * Reads base_work_cost, with CostType.Base.
     */
    public static final String FLD_BaselineLaborCost = "BaselineLaborCost";
    public static final int ID_BaselineLaborCostP =  46;
    /**
     * Reads base_work_cost_p, with CostType.Project.
     */
    public static final String FLD_BaselineLaborCostP = "BaselineLaborCostP";
    public static final int ID_BaselineMaterialCost =  47;
    /**
     * Reads base_mat_cost, with CostType.Base.
     */
    public static final String FLD_BaselineMaterialCost = "BaselineMaterialCost";
    public static final int ID_BaselineMaterialCostP =  48;
    /**
     * Reads base_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_BaselineMaterialCostP = "BaselineMaterialCostP";
    public static final int ID_BaselineCost =  49;
    /**
     * Reads base_cost. The baseline total carries no Total in its name, unlike
     * AtCompletionTotalCost, RemainingTotalCost and PlannedTotalCost.
     */
    public static final String FLD_BaselineCost = "BaselineCost";
    public static final int ID_BaselineCostP =  50;
    /**
     * Reads base_cost_p, with CostType.Project.
     */
    public static final String FLD_BaselineCostP = "BaselineCostP";
    public static final int ID_BaselineNonLaborCost =  51;
    /**
     * Reads base_equip_cost. In the Baseline group the nonlabor cost pair comes before the
     * nonlabor units, whereas the Actual group puts the units first.
     */
    public static final String FLD_BaselineNonLaborCost = "BaselineNonLaborCost";
    public static final int ID_BaselineNonLaborCostP =  52;
    /**
     * Reads base_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_BaselineNonLaborCostP = "BaselineNonLaborCostP";
    public static final int ID_BaselineNonLaborUnits =  53;
    /**
     * Reads base_equip_qty, a quantity outside the cost set.
     */
    public static final String FLD_BaselineNonLaborUnits = "BaselineNonLaborUnits";
    public static final int ID_BaselineExpenseCost =  54;
    /**
     * Reads base_expense_cost, with CostType.Base.
     */
    public static final String FLD_BaselineExpenseCost = "BaselineExpenseCost";
    public static final int ID_BaselineExpenseCostP =  55;
    /**
     * Reads base_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_BaselineExpenseCostP = "BaselineExpenseCostP";
    public static final int ID_RemainingLaborUnits =  56;
    /**
     * Remaining fields read remain_ columns; this one reads remain_work_qty.
     */
    public static final String FLD_RemainingLaborUnits = "RemainingLaborUnits";
    public static final int ID_RemainingLaborCost =  57;
    /**
     * Reads remain_work_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLaborCost = "RemainingLaborCost";
    public static final int ID_RemainingLaborCostP =  58;
    /**
     * Reads remain_work_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLaborCostP = "RemainingLaborCostP";
    public static final int ID_RemainingMaterialCost =  59;
    /**
     * Reads remain_mat_cost, with CostType.Base.
     */
    public static final String FLD_RemainingMaterialCost = "RemainingMaterialCost";
    public static final int ID_RemainingMaterialCostP =  60;
    /**
     * Reads remain_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingMaterialCostP = "RemainingMaterialCostP";
    public static final int ID_RemainingTotalCost =  61;
    /**
     * Reads remain_cost, the stored remaining total, with CostType.Base.
     */
    public static final String FLD_RemainingTotalCost = "RemainingTotalCost";
    public static final int ID_RemainingTotalCostP =  62;
    /**
     * Reads remain_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingTotalCostP = "RemainingTotalCostP";
    public static final int ID_RemainingNonLaborCost =  63;
    /**
     * Reads remain_equip_cost, with CostType.Base.
     */
    public static final String FLD_RemainingNonLaborCost = "RemainingNonLaborCost";
    public static final int ID_RemainingNonLaborCostP =  64;
    /**
     * Reads remain_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingNonLaborCostP = "RemainingNonLaborCostP";
    public static final int ID_RemainingNonLaborUnits =  65;
    /**
     * Reads remain_equip_qty, with no cost type.
     */
    public static final String FLD_RemainingNonLaborUnits = "RemainingNonLaborUnits";
    public static final int ID_RemainingExpenseCost =  66;
    /**
     * Reads remain_expense_cost, with CostType.Base.
     */
    public static final String FLD_RemainingExpenseCost = "RemainingExpenseCost";
    public static final int ID_RemainingExpenseCostP =  67;
    /**
     * Reads remain_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingExpenseCostP = "RemainingExpenseCostP";
    public static final int ID_RemainingLateLaborUnits =  68;
    /**
     * The twelve RemainingLate fields mirror the Remaining group one to one and in the same order,
     * reading late_remain_ columns. This one reads late_remain_work_qty.
     */
    public static final String FLD_RemainingLateLaborUnits = "RemainingLateLaborUnits";
    public static final int ID_RemainingLateLaborCost =  69;
    /**
     * Reads late_remain_work_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLateLaborCost = "RemainingLateLaborCost";
    public static final int ID_RemainingLateLaborCostP =  70;
    /**
     * Reads late_remain_work_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLateLaborCostP = "RemainingLateLaborCostP";
    public static final int ID_RemainingLateMaterialCost =  71;
    /**
     * Reads late_remain_mat_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLateMaterialCost = "RemainingLateMaterialCost";
    public static final int ID_RemainingLateMaterialCostP =  72;
    /**
     * Reads late_remain_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLateMaterialCostP = "RemainingLateMaterialCostP";
    public static final int ID_RemainingLateTotalCost =  73;
    /**
     * Reads late_remain_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLateTotalCost = "RemainingLateTotalCost";
    public static final int ID_RemainingLateTotalCostP =  74;
    /**
     * Reads late_remain_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLateTotalCostP = "RemainingLateTotalCostP";
    public static final int ID_RemainingLateNonLaborCost =  75;
    /**
     * Reads late_remain_equip_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLateNonLaborCost = "RemainingLateNonLaborCost";
    public static final int ID_RemainingLateNonLaborCostP =  76;
    /**
     * Reads late_remain_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLateNonLaborCostP = "RemainingLateNonLaborCostP";
    public static final int ID_RemainingLateNonLaborUnits =  77;
    /**
     * Reads late_remain_equip_qty, with no cost type.
     */
    public static final String FLD_RemainingLateNonLaborUnits = "RemainingLateNonLaborUnits";
    public static final int ID_RemainingLateExpenseCost =  78;
    /**
     * Reads late_remain_expense_cost, with CostType.Base.
     */
    public static final String FLD_RemainingLateExpenseCost = "RemainingLateExpenseCost";
    public static final int ID_RemainingLateExpenseCostP =  79;
    /**
     * Reads late_remain_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_RemainingLateExpenseCostP = "RemainingLateExpenseCostP";
    public static final int ID_PlannedLaborUnits =  80;
    /**
     * Planned fields read target_ columns in the same twelve-field order as Remaining; this one
     * reads target_work_qty.
     */
    public static final String FLD_PlannedLaborUnits = "PlannedLaborUnits";
    public static final int ID_PlannedLaborCost =  81;
    /**
     * Reads target_work_cost, with CostType.Base.
     */
    public static final String FLD_PlannedLaborCost = "PlannedLaborCost";
    public static final int ID_PlannedLaborCostP =  82;
    /**
     * Reads target_work_cost_p, with CostType.Project.
     */
    public static final String FLD_PlannedLaborCostP = "PlannedLaborCostP";
    public static final int ID_PlannedMaterialCost =  83;
    /**
     * Reads target_mat_cost, with CostType.Base.
     */
    public static final String FLD_PlannedMaterialCost = "PlannedMaterialCost";
    public static final int ID_PlannedMaterialCostP =  84;
    /**
     * Reads target_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_PlannedMaterialCostP = "PlannedMaterialCostP";
    public static final int ID_PlannedTotalCost =  85;
    /**
     * Reads target_cost, with CostType.Base.
     */
    public static final String FLD_PlannedTotalCost = "PlannedTotalCost";
    public static final int ID_PlannedTotalCostP =  86;
    /**
     * Reads target_cost_p, with CostType.Project.
     */
    public static final String FLD_PlannedTotalCostP = "PlannedTotalCostP";
    public static final int ID_PlannedNonLaborCost =  87;
    /**
     * Reads target_equip_cost, with CostType.Base.
     */
    public static final String FLD_PlannedNonLaborCost = "PlannedNonLaborCost";
    public static final int ID_PlannedNonLaborCostP =  88;
    /**
     * Reads target_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_PlannedNonLaborCostP = "PlannedNonLaborCostP";
    public static final int ID_PlannedNonLaborUnits =  89;
    /**
     * Reads target_equip_qty, with no cost type.
     */
    public static final String FLD_PlannedNonLaborUnits = "PlannedNonLaborUnits";
    public static final int ID_PlannedExpenseCost =  90;
    /**
     * Reads target_expense_cost, with CostType.Base.
     */
    public static final String FLD_PlannedExpenseCost = "PlannedExpenseCost";
    public static final int ID_PlannedExpenseCostP =  91;
    /**
     * Reads target_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_PlannedExpenseCostP = "PlannedExpenseCostP";
    public static final int ID_PeriodActualLaborUnits =  92;
    /**
     * Period fields read fin_period_ columns for quantities and Base costs, while their P twins
     * use the shorter fin_per_ prefix. This one reads fin_period_act_work_qty.
     */
    public static final String FLD_PeriodActualLaborUnits = "PeriodActualLaborUnits";
    public static final int ID_PeriodActualLaborCost =  93;
    /**
     * Reads fin_period_act_work_cost, with CostType.Base.
     */
    public static final String FLD_PeriodActualLaborCost = "PeriodActualLaborCost";
    public static final int ID_PeriodActualLaborCostP =  94;
    /**
     * Reads fin_per_act_work_cost_p, following the shorter prefix rule for P columns.
     */
    public static final String FLD_PeriodActualLaborCostP = "PeriodActualLaborCostP";
    public static final int ID_PeriodActualNonLaborUnits =  95;
    /**
     * Reads fin_period_act_equip_qty, with no cost type.
     */
    public static final String FLD_PeriodActualNonLaborUnits = "PeriodActualNonLaborUnits";
    public static final int ID_PeriodActualNonLaborCost =  96;
    /**
     * Reads fin_period_act_equip_cost, with CostType.Base.
     */
    public static final String FLD_PeriodActualNonLaborCost = "PeriodActualNonLaborCost";
    public static final int ID_PeriodActualNonLaborCostP =  97;
    /**
     * Reads fin_per_act_equip_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodActualNonLaborCostP = "PeriodActualNonLaborCostP";
    public static final int ID_PeriodActualMaterialCost =  98;
    /**
     * Reads fin_period_act_mat_cost, with CostType.Base.
     */
    public static final String FLD_PeriodActualMaterialCost = "PeriodActualMaterialCost";
    public static final int ID_PeriodActualMaterialCostP =  99;
    /**
     * Reads fin_per_act_mat_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodActualMaterialCostP = "PeriodActualMaterialCostP";
    public static final int ID_PeriodActualExpenseCost =  100;
    /**
     * Reads fin_period_act_expense_cost, with CostType.Base.
     */
    public static final String FLD_PeriodActualExpenseCost = "PeriodActualExpenseCost";
    public static final int ID_PeriodActualExpenseCostP =  101;
    /**
     * Reads fin_per_act_expense_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodActualExpenseCostP = "PeriodActualExpenseCostP";
    public static final int ID_PeriodActualTotalCost =  102;
    /**
     * Reads fin_period_act_cost. Unlike the non-period Actual group, the Period Actual group
     * places its total right after expense.
     */
    public static final String FLD_PeriodActualTotalCost = "PeriodActualTotalCost";
    public static final int ID_PeriodActualTotalCostP =  103;
    /**
     * Reads fin_per_act_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodActualTotalCostP = "PeriodActualTotalCostP";
    public static final int ID_PeriodAtCompletionLaborUnits =  104;
    /**
     * Reads fin_period_total_work_qty, the period counterpart of AtCompletionLaborUnits.
     */
    public static final String FLD_PeriodAtCompletionLaborUnits = "PeriodAtCompletionLaborUnits";
    public static final int ID_PeriodAtCompletionLaborCost =  105;
    /**
     * Reads fin_period_total_work_cost, with CostType.Base.
     */
    public static final String FLD_PeriodAtCompletionLaborCost = "PeriodAtCompletionLaborCost";
    public static final int ID_PeriodAtCompletionLaborCostP =  106;
    /**
     * Reads fin_per_total_work_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodAtCompletionLaborCostP = "PeriodAtCompletionLaborCostP";
    public static final int ID_PeriodAtComplNonLaborUnits =  107;
    /**
     * The name is shortened to AtCompl, breaking the PeriodAtCompletion pattern, so string lookups
     * must use this exact spelling. It reads fin_period_total_equip_qty.
     */
    public static final String FLD_PeriodAtComplNonLaborUnits = "PeriodAtComplNonLaborUnits";
    public static final int ID_PeriodAtCompletionNonLaborCost =  108;
    /**
     * Reads fin_period_total_equip_cost, with CostType.Base.
     */
    public static final String FLD_PeriodAtCompletionNonLaborCost = "PeriodAtCompletionNonLaborCost";
    public static final int ID_PeriodAtCompNonLaborCostP =  109;
    /**
     * Also shortened, here to AtComp. It reads fin_per_total_equip_cost_p, and the cost set adds
     * it under this same spelling.
     */
    public static final String FLD_PeriodAtCompNonLaborCostP = "PeriodAtCompNonLaborCostP";
    public static final int ID_PeriodAtCompletionMaterialCost =  110;
    /**
     * Reads fin_period_total_mat_cost, with CostType.Base.
     */
    public static final String FLD_PeriodAtCompletionMaterialCost = "PeriodAtCompletionMaterialCost";
    public static final int ID_PeriodAtCompMaterialCostP =  111;
    /**
     * Shortened to AtComp like its nonlabor sibling. It reads fin_per_total_mat_cost_p with
     * CostType.Project.
     */
    public static final String FLD_PeriodAtCompMaterialCostP = "PeriodAtCompMaterialCostP";
    public static final int ID_PeriodAtCompletionExpenseCost =  112;
    /**
     * Reads fin_period_total_expense_cost, with CostType.Base.
     */
    public static final String FLD_PeriodAtCompletionExpenseCost = "PeriodAtCompletionExpenseCost";
    public static final int ID_PeriodAtCompletionExpenseCostP =  113;
    /**
     * Keeps the full AtCompletion spelling, unlike the material and nonlabor P names above. It
     * reads fin_per_total_expense_cost_p.
     */
    public static final String FLD_PeriodAtCompletionExpenseCostP = "PeriodAtCompletionExpenseCostP";
    public static final int ID_PeriodAtCompletionTotalCost =  114;
    /**
     * Reads fin_period_total_cost, with CostType.Base.
     */
    public static final String FLD_PeriodAtCompletionTotalCost = "PeriodAtCompletionTotalCost";
    public static final int ID_PeriodAtCompletionTotalCostP =  115;
    /**
     * Reads fin_per_total_cost_p, with CostType.Project.
     */
    public static final String FLD_PeriodAtCompletionTotalCostP = "PeriodAtCompletionTotalCostP";
    public static final int ID_PeriodEarnedValueCost =  116;
    /**
     * Reads fin_period_bcwp, with CostType.Base.
     */
    public static final String FLD_PeriodEarnedValueCost = "PeriodEarnedValueCost";
    public static final int ID_PeriodEarnedValueCostP =  117;
    /**
     * Reads fin_per_bcwp_p, with CostType.Project.
     */
    public static final String FLD_PeriodEarnedValueCostP = "PeriodEarnedValueCostP";
    public static final int ID_PeriodEarnedValueLaborUnits =  118;
    /**
     * Reads fin_period_perfm_work_qty, a quantity outside the cost set.
     */
    public static final String FLD_PeriodEarnedValueLaborUnits = "PeriodEarnedValueLaborUnits";
    public static final int ID_PeriodEstimateAtCompletionCost =  119;
    /**
     * Reads fin_period_eac. The Period group has estimate-at-completion fields but no
     * estimate-to-complete fields.
     */
    public static final String FLD_PeriodEstimateAtCompletionCost = "PeriodEstimateAtCompletionCost";
    public static final int ID_PeriodEstAtCompletionCostP =  120;
    /**
     * Shortened to Est. It reads fin_per_eac_p with CostType.Project.
     */
    public static final String FLD_PeriodEstAtCompletionCostP = "PeriodEstAtCompletionCostP";
    public static final int ID_PeriodEstAtComplLaborUnits =  121;
    /**
     * Shortened to both Est and Compl. It reads fin_period_eac_work_qty.
     */
    public static final String FLD_PeriodEstAtComplLaborUnits = "PeriodEstAtComplLaborUnits";
    public static final int ID_PeriodPlannedValueCost =  122;
    /**
     * Reads fin_period_bcws, with CostType.Base.
     */
    public static final String FLD_PeriodPlannedValueCost = "PeriodPlannedValueCost";
    public static final int ID_PeriodPlannedValueCostP =  123;
    /**
     * Reads fin_per_bcws_p, with CostType.Project.
     */
    public static final String FLD_PeriodPlannedValueCostP = "PeriodPlannedValueCostP";
    public static final int ID_PeriodPlannedValueLaborUnits =  124;
    /**
     * The last entry, at index 124, reading fin_period_sched_work_qty. It is a quantity, so it
     * gets a SUM rollup but no cost type.
     */
    public static final String FLD_PeriodPlannedValueLaborUnits = "PeriodPlannedValueLaborUnits";
    
    // Primary Key Field
    private static final int SUMMARYTASKSPREAD_PK_FIELD = 0;
    
    // ParentKey Field:
    private static final int SUMMARYTASKSPREAD_PARENTKEY_FIELD = -1;
    
    // Project Key:
    private static final int SUMMARYTASKSPREAD_PROJECT_KEY = -1;
    
    // Foreign Key:
    private static final int SUMMARYTASKSPREAD_FOREIGN_KEY = -1;
    
    // Required Fields for create:
    private static final String[] SUMMARYTASKSPREAD_REQ_FOR_CREATE = {
                                                        FLD_WbsId,
                                                        FLD_ProjectId,
                                                        FLD_StartDate,
                                                        FLD_FinishDate,
                                                        FLD_SpreadType
                                                    };

    // BO Filter
    private static final String SUMMARYTASKSPREAD_BOFILTER = null;

    // Joined BO's
    private static final JoinedObjectDef[] SUMMARYTASKSPREAD_JOINEDOBJECTS_DEF = {
                new JoinedObjectDef("Project", new String[] {
                    "sumtaskspread.proj_id=co_project_wbs.wbs_id",
                }, "SummaryTaskSpread", 3, "Projwbs", 39, DeleteMethod.Nothing, false, "1"),
    };

    // The List of field definitions:
    private static final FieldDef[] SUMMARYTASKSPREAD_FIELDS_DEF = {
        new FieldDef(ID_SummaryTaskSpreadId, FLD_SummaryTaskSpreadId,
            "=sumtaskspread.sumtaskspread_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
        new FieldDef(ID_ParentWbsId, FLD_ParentWbsId,
            "=co_project_wbs.parent_wbs_id",
            4006,
            FieldAccess.None,
            false,
            true,
            null,
            null),
        new FieldDef(ID_WbsId, FLD_WbsId,
            "=sumtaskspread.wbs_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(ID_ProjectId, FLD_ProjectId,
            "=sumtaskspread.proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(ID_ProjectOriginalId, FLD_ProjectOriginalId,
            "=co_project_wbs.orig_proj_id",
            4006,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(ID_StartDate, FLD_StartDate,
            "=sumtaskspread.start_date",
            4015,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(ID_FinishDate, FLD_FinishDate,
            "=sumtaskspread.end_date",
            4016,
            FieldAccess.None,
            false,
            false,
            null,
            null),
        new FieldDef(ID_SpreadType, FLD_SpreadType,
            "=sumtaskspread.spread_type",
            4011,
            FieldAccess.None,
            false,
            false,
            null,
            "SpreadPeriodType"),
        new FieldDef(ID_ActualLaborUnits, FLD_ActualLaborUnits,
            "=sumtaskspread.act_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualLaborCost, FLD_ActualLaborCost,
            "=sumtaskspread.act_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_ActualLaborCostP, FLD_ActualLaborCostP,
            "=sumtaskspread.act_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_ActualNonLaborUnits, FLD_ActualNonLaborUnits,
            "=sumtaskspread.act_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_ActualNonLaborCost, FLD_ActualNonLaborCost,
            "=sumtaskspread.act_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_ActualNonLaborCostP, FLD_ActualNonLaborCostP,
            "=sumtaskspread.act_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_ActualMaterialCost, FLD_ActualMaterialCost,
            "=sumtaskspread.act_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_ActualMaterialCostP, FLD_ActualMaterialCostP,
            "=sumtaskspread.act_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_ActualExpenseCost, FLD_ActualExpenseCost,
            "=sumtaskspread.act_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_ActualExpenseCostP, FLD_ActualExpenseCostP,
            "=sumtaskspread.act_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionLaborUnits, FLD_AtCompletionLaborUnits,
            "=sumtaskspread.total_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_AtCompletionLaborCost, FLD_AtCompletionLaborCost,
            "=sumtaskspread.total_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionLaborCostP, FLD_AtCompletionLaborCostP,
            "=sumtaskspread.total_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionNonLaborUnits, FLD_AtCompletionNonLaborUnits,
            "=sumtaskspread.total_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_AtCompletionNonLaborCost, FLD_AtCompletionNonLaborCost,
            "=sumtaskspread.total_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionNonLaborCostP, FLD_AtCompletionNonLaborCostP,
            "=sumtaskspread.total_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionMaterialCost, FLD_AtCompletionMaterialCost,
            "=sumtaskspread.total_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionMaterialCostP, FLD_AtCompletionMaterialCostP,
            "=sumtaskspread.total_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionExpenseCost, FLD_AtCompletionExpenseCost,
            "=sumtaskspread.total_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionExpenseCostP, FLD_AtCompletionExpenseCostP,
            "=sumtaskspread.total_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_AtCompletionTotalCost, FLD_AtCompletionTotalCost,
            "=sumtaskspread.total_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_AtCompletionTotalCostP, FLD_AtCompletionTotalCostP,
            "=sumtaskspread.total_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_ActualTotalCost, FLD_ActualTotalCost,
            "=sumtaskspread.act_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_ActualTotalCostP, FLD_ActualTotalCostP,
            "=sumtaskspread.act_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_EarnedValueCost, FLD_EarnedValueCost,
            "=sumtaskspread.bcwp",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_EarnedValueCostP, FLD_EarnedValueCostP,
            "=sumtaskspread.bcwp_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_EarnedValueLaborUnits, FLD_EarnedValueLaborUnits,
            "=sumtaskspread.perfm_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_EstimateToCompleteCost, FLD_EstimateToCompleteCost,
            "=sumtaskspread.etc",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_EstimateToCompleteCostP, FLD_EstimateToCompleteCostP,
            "=sumtaskspread.etc_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_EstimateToCompleteLaborUnits, FLD_EstimateToCompleteLaborUnits,
            "=sumtaskspread.etc_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_EstimateAtCompletionCost, FLD_EstimateAtCompletionCost,
            "=sumtaskspread.eac",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_EstimateAtCompletionCostP, FLD_EstimateAtCompletionCostP,
            "=sumtaskspread.eac_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_EstimateAtCompletionLaborUnits, FLD_EstimateAtCompletionLaborUnits,
            "=sumtaskspread.eac_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PlannedValueCost, FLD_PlannedValueCost,
            "=sumtaskspread.bcws",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedValueCostP, FLD_PlannedValueCostP,
            "=sumtaskspread.bcws_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedValueLaborUnits, FLD_PlannedValueLaborUnits,
            "=sumtaskspread.sched_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_BaselineLaborUnits, FLD_BaselineLaborUnits,
            "=sumtaskspread.base_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_BaselineLaborCost, FLD_BaselineLaborCost,
            "=sumtaskspread.base_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_BaselineLaborCostP, FLD_BaselineLaborCostP,
            "=sumtaskspread.base_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_BaselineMaterialCost, FLD_BaselineMaterialCost,
            "=sumtaskspread.base_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_BaselineMaterialCostP, FLD_BaselineMaterialCostP,
            "=sumtaskspread.base_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_BaselineCost, FLD_BaselineCost,
            "=sumtaskspread.base_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_BaselineCostP, FLD_BaselineCostP,
            "=sumtaskspread.base_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_BaselineNonLaborCost, FLD_BaselineNonLaborCost,
            "=sumtaskspread.base_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_BaselineNonLaborCostP, FLD_BaselineNonLaborCostP,
            "=sumtaskspread.base_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_BaselineNonLaborUnits, FLD_BaselineNonLaborUnits,
            "=sumtaskspread.base_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_BaselineExpenseCost, FLD_BaselineExpenseCost,
            "=sumtaskspread.base_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_BaselineExpenseCostP, FLD_BaselineExpenseCostP,
            "=sumtaskspread.base_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLaborUnits, FLD_RemainingLaborUnits,
            "=sumtaskspread.remain_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingLaborCost, FLD_RemainingLaborCost,
            "=sumtaskspread.remain_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLaborCostP, FLD_RemainingLaborCostP,
            "=sumtaskspread.remain_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingMaterialCost, FLD_RemainingMaterialCost,
            "=sumtaskspread.remain_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingMaterialCostP, FLD_RemainingMaterialCostP,
            "=sumtaskspread.remain_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingTotalCost, FLD_RemainingTotalCost,
            "=sumtaskspread.remain_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingTotalCostP, FLD_RemainingTotalCostP,
            "=sumtaskspread.remain_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingNonLaborCost, FLD_RemainingNonLaborCost,
            "=sumtaskspread.remain_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingNonLaborCostP, FLD_RemainingNonLaborCostP,
            "=sumtaskspread.remain_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingNonLaborUnits, FLD_RemainingNonLaborUnits,
            "=sumtaskspread.remain_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingExpenseCost, FLD_RemainingExpenseCost,
            "=sumtaskspread.remain_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingExpenseCostP, FLD_RemainingExpenseCostP,
            "=sumtaskspread.remain_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLateLaborUnits, FLD_RemainingLateLaborUnits,
            "=sumtaskspread.late_remain_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingLateLaborCost, FLD_RemainingLateLaborCost,
            "=sumtaskspread.late_remain_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLateLaborCostP, FLD_RemainingLateLaborCostP,
            "=sumtaskspread.late_remain_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLateMaterialCost, FLD_RemainingLateMaterialCost,
            "=sumtaskspread.late_remain_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLateMaterialCostP, FLD_RemainingLateMaterialCostP,
            "=sumtaskspread.late_remain_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLateTotalCost, FLD_RemainingLateTotalCost,
            "=sumtaskspread.late_remain_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLateTotalCostP, FLD_RemainingLateTotalCostP,
            "=sumtaskspread.late_remain_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLateNonLaborCost, FLD_RemainingLateNonLaborCost,
            "=sumtaskspread.late_remain_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLateNonLaborCostP, FLD_RemainingLateNonLaborCostP,
            "=sumtaskspread.late_remain_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_RemainingLateNonLaborUnits, FLD_RemainingLateNonLaborUnits,
            "=sumtaskspread.late_remain_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_RemainingLateExpenseCost, FLD_RemainingLateExpenseCost,
            "=sumtaskspread.late_remain_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_RemainingLateExpenseCostP, FLD_RemainingLateExpenseCostP,
            "=sumtaskspread.late_remain_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedLaborUnits, FLD_PlannedLaborUnits,
            "=sumtaskspread.target_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PlannedLaborCost, FLD_PlannedLaborCost,
            "=sumtaskspread.target_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedLaborCostP, FLD_PlannedLaborCostP,
            "=sumtaskspread.target_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedMaterialCost, FLD_PlannedMaterialCost,
            "=sumtaskspread.target_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedMaterialCostP, FLD_PlannedMaterialCostP,
            "=sumtaskspread.target_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedTotalCost, FLD_PlannedTotalCost,
            "=sumtaskspread.target_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedTotalCostP, FLD_PlannedTotalCostP,
            "=sumtaskspread.target_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedNonLaborCost, FLD_PlannedNonLaborCost,
            "=sumtaskspread.target_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedNonLaborCostP, FLD_PlannedNonLaborCostP,
            "=sumtaskspread.target_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PlannedNonLaborUnits, FLD_PlannedNonLaborUnits,
            "=sumtaskspread.target_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PlannedExpenseCost, FLD_PlannedExpenseCost,
            "=sumtaskspread.target_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PlannedExpenseCostP, FLD_PlannedExpenseCostP,
            "=sumtaskspread.target_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodActualLaborUnits, FLD_PeriodActualLaborUnits,
            "=sumtaskspread.fin_period_act_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodActualLaborCost, FLD_PeriodActualLaborCost,
            "=sumtaskspread.fin_period_act_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodActualLaborCostP, FLD_PeriodActualLaborCostP,
            "=sumtaskspread.fin_per_act_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodActualNonLaborUnits, FLD_PeriodActualNonLaborUnits,
            "=sumtaskspread.fin_period_act_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodActualNonLaborCost, FLD_PeriodActualNonLaborCost,
            "=sumtaskspread.fin_period_act_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodActualNonLaborCostP, FLD_PeriodActualNonLaborCostP,
            "=sumtaskspread.fin_per_act_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodActualMaterialCost, FLD_PeriodActualMaterialCost,
            "=sumtaskspread.fin_period_act_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodActualMaterialCostP, FLD_PeriodActualMaterialCostP,
            "=sumtaskspread.fin_per_act_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodActualExpenseCost, FLD_PeriodActualExpenseCost,
            "=sumtaskspread.fin_period_act_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodActualExpenseCostP, FLD_PeriodActualExpenseCostP,
            "=sumtaskspread.fin_per_act_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodActualTotalCost, FLD_PeriodActualTotalCost,
            "=sumtaskspread.fin_period_act_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodActualTotalCostP, FLD_PeriodActualTotalCostP,
            "=sumtaskspread.fin_per_act_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodAtCompletionLaborUnits, FLD_PeriodAtCompletionLaborUnits,
            "=sumtaskspread.fin_period_total_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodAtCompletionLaborCost, FLD_PeriodAtCompletionLaborCost,
            "=sumtaskspread.fin_period_total_work_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodAtCompletionLaborCostP, FLD_PeriodAtCompletionLaborCostP,
            "=sumtaskspread.fin_per_total_work_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodAtComplNonLaborUnits, FLD_PeriodAtComplNonLaborUnits,
            "=sumtaskspread.fin_period_total_equip_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodAtCompletionNonLaborCost, FLD_PeriodAtCompletionNonLaborCost,
            "=sumtaskspread.fin_period_total_equip_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodAtCompNonLaborCostP, FLD_PeriodAtCompNonLaborCostP,
            "=sumtaskspread.fin_per_total_equip_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodAtCompletionMaterialCost, FLD_PeriodAtCompletionMaterialCost,
            "=sumtaskspread.fin_period_total_mat_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodAtCompMaterialCostP, FLD_PeriodAtCompMaterialCostP,
            "=sumtaskspread.fin_per_total_mat_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodAtCompletionExpenseCost, FLD_PeriodAtCompletionExpenseCost,
            "=sumtaskspread.fin_period_total_expense_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodAtCompletionExpenseCostP, FLD_PeriodAtCompletionExpenseCostP,
            "=sumtaskspread.fin_per_total_expense_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodAtCompletionTotalCost, FLD_PeriodAtCompletionTotalCost,
            "=sumtaskspread.fin_period_total_cost",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodAtCompletionTotalCostP, FLD_PeriodAtCompletionTotalCostP,
            "=sumtaskspread.fin_per_total_cost_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodEarnedValueCost, FLD_PeriodEarnedValueCost,
            "=sumtaskspread.fin_period_bcwp",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodEarnedValueCostP, FLD_PeriodEarnedValueCostP,
            "=sumtaskspread.fin_per_bcwp_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodEarnedValueLaborUnits, FLD_PeriodEarnedValueLaborUnits,
            "=sumtaskspread.fin_period_perfm_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodEstimateAtCompletionCost, FLD_PeriodEstimateAtCompletionCost,
            "=sumtaskspread.fin_period_eac",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodEstAtCompletionCostP, FLD_PeriodEstAtCompletionCostP,
            "=sumtaskspread.fin_per_eac_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodEstAtComplLaborUnits, FLD_PeriodEstAtComplLaborUnits,
            "=sumtaskspread.fin_period_eac_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null),
        new FieldDef(ID_PeriodPlannedValueCost, FLD_PeriodPlannedValueCost,
            "=sumtaskspread.fin_period_bcws",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Base),
        new FieldDef(ID_PeriodPlannedValueCostP, FLD_PeriodPlannedValueCostP,
            "=sumtaskspread.fin_per_bcws_p",
            4002,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
            .setCostType(CostType.Project),
        new FieldDef(ID_PeriodPlannedValueLaborUnits, FLD_PeriodPlannedValueLaborUnits,
            "=sumtaskspread.fin_period_sched_work_qty",
            4003,
            FieldAccess.None,
            false,
            false,
            null,
            null)
            .setRollupInfo(FieldRollupType.SUM, null)
        };

    // The Map of field Name to index position in array of field definitions:
    private static final Map<String, Integer> SUMMARYTASKSPREAD_FIELD_MAP = 
        buildFieldNameToIndexMap(SUMMARYTASKSPREAD_FIELDS_DEF);

    // The Map of Integration field Name to index position in array of field definitions:
    private static final Map<String,Integer> SUMMARYTASKSPREAD_INTEGRATION_FIELD_MAP =
        buildIntegrationFieldNameToIndexMap(SUMMARYTASKSPREAD_FIELDS_DEF);

    // The set of field names which are costs
    private static final Set<String> SUMMARYTASKSPREAD_COST_FIELDS;

    // Collect the cost field names
    static
    {
    	// HashSet rounds the requested 125 up to a 128-slot table, and the default 0.75 load
    	// factor lets that table hold 96 entries, so the 94 names added below fit without a
    	// resize.
    	Set<String> cfs = new HashSet<String>(125);
        // The names added are exactly the 94 fields whose definitions call setCostType, each Base
        // name followed by its P twin. Key, date, spread-type and units fields stay out, so a new
        // cost field needs an entry here as well as in the array.
        cfs.add(FLD_ActualLaborCost);
        cfs.add(FLD_ActualLaborCostP);
        cfs.add(FLD_ActualNonLaborCost);
        cfs.add(FLD_ActualNonLaborCostP);
        cfs.add(FLD_ActualMaterialCost);
        cfs.add(FLD_ActualMaterialCostP);
        cfs.add(FLD_ActualExpenseCost);
        cfs.add(FLD_ActualExpenseCostP);
        cfs.add(FLD_AtCompletionLaborCost);
        cfs.add(FLD_AtCompletionLaborCostP);
        cfs.add(FLD_AtCompletionNonLaborCost);
        cfs.add(FLD_AtCompletionNonLaborCostP);
        cfs.add(FLD_AtCompletionMaterialCost);
        cfs.add(FLD_AtCompletionMaterialCostP);
        cfs.add(FLD_AtCompletionExpenseCost);
        cfs.add(FLD_AtCompletionExpenseCostP);
        cfs.add(FLD_AtCompletionTotalCost);
        cfs.add(FLD_AtCompletionTotalCostP);
        cfs.add(FLD_ActualTotalCost);
        cfs.add(FLD_ActualTotalCostP);
        cfs.add(FLD_EarnedValueCost);
        cfs.add(FLD_EarnedValueCostP);
        cfs.add(FLD_EstimateToCompleteCost);
        cfs.add(FLD_EstimateToCompleteCostP);
        cfs.add(FLD_EstimateAtCompletionCost);
        cfs.add(FLD_EstimateAtCompletionCostP);
        cfs.add(FLD_PlannedValueCost);
        cfs.add(FLD_PlannedValueCostP);
        // Within each group, only the cost names are added, in the array's order;
        // BaselineLaborUnits and BaselineNonLaborUnits, for example, are skipped.
        cfs.add(FLD_BaselineLaborCost);
        cfs.add(FLD_BaselineLaborCostP);
        cfs.add(FLD_BaselineMaterialCost);
        cfs.add(FLD_BaselineMaterialCostP);
        cfs.add(FLD_BaselineCost);
        cfs.add(FLD_BaselineCostP);
        cfs.add(FLD_BaselineNonLaborCost);
        cfs.add(FLD_BaselineNonLaborCostP);
        cfs.add(FLD_BaselineExpenseCost);
        cfs.add(FLD_BaselineExpenseCostP);
        cfs.add(FLD_RemainingLaborCost);
        cfs.add(FLD_RemainingLaborCostP);
        cfs.add(FLD_RemainingMaterialCost);
        cfs.add(FLD_RemainingMaterialCostP);
        cfs.add(FLD_RemainingTotalCost);
        cfs.add(FLD_RemainingTotalCostP);
        cfs.add(FLD_RemainingNonLaborCost);
        cfs.add(FLD_RemainingNonLaborCostP);
        cfs.add(FLD_RemainingExpenseCost);
        cfs.add(FLD_RemainingExpenseCostP);
        cfs.add(FLD_RemainingLateLaborCost);
        cfs.add(FLD_RemainingLateLaborCostP);
        cfs.add(FLD_RemainingLateMaterialCost);
        cfs.add(FLD_RemainingLateMaterialCostP);
        cfs.add(FLD_RemainingLateTotalCost);
        cfs.add(FLD_RemainingLateTotalCostP);
        cfs.add(FLD_RemainingLateNonLaborCost);
        cfs.add(FLD_RemainingLateNonLaborCostP);
        cfs.add(FLD_RemainingLateExpenseCost);
        cfs.add(FLD_RemainingLateExpenseCostP);
        cfs.add(FLD_PlannedLaborCost);
        cfs.add(FLD_PlannedLaborCostP);
        cfs.add(FLD_PlannedMaterialCost);
        cfs.add(FLD_PlannedMaterialCostP);
        cfs.add(FLD_PlannedTotalCost);
        cfs.add(FLD_PlannedTotalCostP);
        cfs.add(FLD_PlannedNonLaborCost);
        cfs.add(FLD_PlannedNonLaborCostP);
        cfs.add(FLD_PlannedExpenseCost);
        cfs.add(FLD_PlannedExpenseCostP);
        // The Period names follow the same Base-then-P order as the other groups.
        cfs.add(FLD_PeriodActualLaborCost);
        cfs.add(FLD_PeriodActualLaborCostP);
        cfs.add(FLD_PeriodActualNonLaborCost);
        cfs.add(FLD_PeriodActualNonLaborCostP);
        cfs.add(FLD_PeriodActualMaterialCost);
        cfs.add(FLD_PeriodActualMaterialCostP);
        cfs.add(FLD_PeriodActualExpenseCost);
        cfs.add(FLD_PeriodActualExpenseCostP);
        cfs.add(FLD_PeriodActualTotalCost);
        cfs.add(FLD_PeriodActualTotalCostP);
        cfs.add(FLD_PeriodAtCompletionLaborCost);
        cfs.add(FLD_PeriodAtCompletionLaborCostP);
        cfs.add(FLD_PeriodAtCompletionNonLaborCost);
        // Added under the abbreviated name used by its FieldDef, so a check with a fully spelled
        // PeriodAtCompletionNonLaborCostP string would find nothing.
        cfs.add(FLD_PeriodAtCompNonLaborCostP);
        cfs.add(FLD_PeriodAtCompletionMaterialCost);
        cfs.add(FLD_PeriodAtCompMaterialCostP);
        cfs.add(FLD_PeriodAtCompletionExpenseCost);
        cfs.add(FLD_PeriodAtCompletionExpenseCostP);
        cfs.add(FLD_PeriodAtCompletionTotalCost);
        cfs.add(FLD_PeriodAtCompletionTotalCostP);
        cfs.add(FLD_PeriodEarnedValueCost);
        cfs.add(FLD_PeriodEarnedValueCostP);
        cfs.add(FLD_PeriodEstimateAtCompletionCost);
        // Also uses the shortened Est spelling, which matches its constant.
        cfs.add(FLD_PeriodEstAtCompletionCostP);
        cfs.add(FLD_PeriodPlannedValueCost);
        cfs.add(FLD_PeriodPlannedValueCostP);
        // The unmodifiable view makes add or remove calls on the set returned by getCostFields
        // throw UnsupportedOperationException. The backing cfs is a local variable and never
        // escapes, so the contents cannot change after this point.
        SUMMARYTASKSPREAD_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    // This class should be loaded using the getInstance method.
    public static final SummaryTaskSpreadDef SUMMARYTASKSPREAD_DEF = new SummaryTaskSpreadDef();
    
    /**
     * Returns the same object as the public constant. Because that constant is declared after the
     * static block, the field array, both maps and the cost set are already built when the
     * constructor runs.
     */
    public static SummaryTaskSpreadDef getInstance()
    {
        // No lazy creation is needed: class initialization completes before any static method can
        // return, so concurrent first callers all get the same fully built instance.
        return SUMMARYTASKSPREAD_DEF;
    }

    /**
     * Gets the set of field names which are cost fields for this BO.
     */
    @Override
    public Set<String> getCostFields()
    {
        // Hands out the shared unmodifiable set rather than a copy. For example,
        // contains(FLD_BaselineCostP) is true and contains(FLD_BaselineLaborUnits) is false.
        return SUMMARYTASKSPREAD_COST_FIELDS;
    }

    /**
     * Runs once, from the public constant's initializer. Static fields initialize in textual
     * order, so moving that constant above the array, maps or required-for-create list would pass
     * null for each of them.
     */
    private SummaryTaskSpreadDef()
    {
        // The primary key index 0 selects SummaryTaskSpreadId. The three -1 values for parent key,
        // project key and foreign key lie outside the 0 to 124 ID range, so they select no field.
        // The argument order has to follow the base constructor's parameter list.
        super
        (
            SUMMARYTASKSPREAD_BO_NAME,
            SUMMARYTASKSPREAD_SERVER_BO_NAME,
            SUMMARYTASKSPREAD_INTEGRATION_BO_NAME,
            SUMMARYTASKSPREAD_TABLE_NAME,
            SUMMARYTASKSPREAD_REQUIRES_CALENDAR,
            SUMMARYTASKSPREAD_USE_NEW_UPDATE_RULES,
            SUMMARYTASKSPREAD_PK_FIELD,
            SUMMARYTASKSPREAD_PARENTKEY_FIELD,
            SUMMARYTASKSPREAD_PROJECT_KEY,
            SUMMARYTASKSPREAD_FOREIGN_KEY,
            SUMMARYTASKSPREAD_FIELDS_DEF, 
            SUMMARYTASKSPREAD_FIELD_MAP,
            SUMMARYTASKSPREAD_INTEGRATION_FIELD_MAP,
            SUMMARYTASKSPREAD_JOINEDOBJECTS_DEF,
            SUMMARYTASKSPREAD_REQ_FOR_CREATE,
            SUMMARYTASKSPREAD_BOFILTER,
            SUMMARYTASKSPREAD_SUPPORTS_EVENTS,
            SUMMARYTASKSPREAD_EVENT_GROUP,
            SUMMARYTASKSPREAD_ODS_ATTR,
            SUMMARYTASKSPREAD_CAN_HAVE_UDF
        );
    }

    /**
     * Returns a fixed label that does not depend on any state, so every call yields identical
     * text.
     */
    @Override
    public String toString()
    {
        // The label names the BO by the same text as the BO name constant.
        return "BusinessObjectDef[SummaryTaskSpread]";
    }
}
