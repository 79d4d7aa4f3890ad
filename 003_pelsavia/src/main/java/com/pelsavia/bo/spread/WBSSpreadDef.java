/*
 * A fixed registry of spread fields, built once when the class is first initialized. The static
 * block maps each public field name to a SpreadFieldDef made from that same name, a second
 * snake-case name and a type code, then copies the map's keys into an array. findSpreadFieldDef
 * looks up one definition by name, and getSpreadFields returns the array of all names. Nothing
 * writes to the map or the array after the static block, so every caller reads the same fixed
 * contents.
 */
package com.pelsavia.bo.spread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class defines all the WBS spread fields.
 */
public class WBSSpreadDef
{
	/**
	 * Keyed by the exact public name, which is also the first SpreadFieldDef argument of each
	 * entry. The HashMap is written only inside the static initializer. The JVM finishes that
	 * initializer before any static method of the class runs, so lookups always see the filled
	 * map.
	 */
	private static Map<String,SpreadFieldDef> s_spreadFieldMap = new HashMap<String,SpreadFieldDef>();	
	/**
	 * Null only while the static block runs; afterwards it holds one entry per distinct key of the
	 * map.
	 */
	private static String[] s_spreadFields = null;
	
	// 4003 marks a units field, 4002 a cost field
	static {	
		// Units group: every entry here is coded 4003. Labor names pair with "_work_" second names
		// and Nonlabor names with "_equip_" ones, for example PlannedLaborUnits with
		// target_work_qty.
		s_spreadFieldMap.put("ActualLaborUnits", new SpreadFieldDef("ActualLaborUnits","act_work_qty", 4003));
		s_spreadFieldMap.put("ActualNonlaborUnits", new SpreadFieldDef("ActualNonlaborUnits","act_equip_qty", 4003));
		s_spreadFieldMap.put("AtCompletionLaborUnits", new SpreadFieldDef("AtCompletionLaborUnits","total_work_qty", 4003));
		s_spreadFieldMap.put("AtCompletionNonlaborUnits", new SpreadFieldDef("AtCompletionNonlaborUnits","total_equip_qty", 4003));
		s_spreadFieldMap.put("BaselinePlannedLaborUnits", new SpreadFieldDef("BaselinePlannedLaborUnits","base_work_qty", 4003));
		s_spreadFieldMap.put("BaselinePlannedNonlaborUnits", new SpreadFieldDef("BaselinePlannedNonlaborUnits","base_equip_qty", 4003));
		s_spreadFieldMap.put("RemainingLateLaborUnits", new SpreadFieldDef("RemainingLateLaborUnits","late_remain_work_qty", 4003));
		s_spreadFieldMap.put("RemainingLateNonlaborUnits", new SpreadFieldDef("RemainingLateNonlaborUnits","late_remain_equip_qty", 4003));
		s_spreadFieldMap.put("RemainingLaborUnits", new SpreadFieldDef("RemainingLaborUnits","remain_work_qty", 4003));
		s_spreadFieldMap.put("RemainingNonlaborUnits", new SpreadFieldDef("RemainingNonlaborUnits","remain_equip_qty", 4003));
		s_spreadFieldMap.put("PlannedLaborUnits", new SpreadFieldDef("PlannedLaborUnits","target_work_qty", 4003));
		s_spreadFieldMap.put("PlannedNonlaborUnits", new SpreadFieldDef("PlannedNonlaborUnits","target_equip_qty",4003));

		// Cost group: every entry is coded 4002 and comes in pairs. The plain name and its
		// P-suffixed twin differ only by a trailing "_p" on the second name, as in
		// ActualLaborCost/act_work_cost and ActualLaborCostP/act_work_cost_p. Labor maps to
		// "work", Nonlabor to "equip", Material to "mat", and Total has no category word, as in
		// act_cost. If a key were ever put twice, HashMap would keep only the later definition.
		s_spreadFieldMap.put("ActualExpenseCost", new SpreadFieldDef("ActualExpenseCost","act_expense_cost", 4002));
		s_spreadFieldMap.put("ActualExpenseCostP", new SpreadFieldDef("ActualExpenseCostP","act_expense_cost_p", 4002));
		s_spreadFieldMap.put("ActualLaborCost", new SpreadFieldDef("ActualLaborCost","act_work_cost", 4002));
		s_spreadFieldMap.put("ActualLaborCostP", new SpreadFieldDef("ActualLaborCostP","act_work_cost_p", 4002));
		s_spreadFieldMap.put("ActualNonlaborCost", new SpreadFieldDef("ActualNonlaborCost","act_equip_cost", 4002));
		s_spreadFieldMap.put("ActualNonlaborCostP", new SpreadFieldDef("ActualNonlaborCostP","act_equip_cost_p", 4002));
		s_spreadFieldMap.put("ActualMaterialCost", new SpreadFieldDef("ActualMaterialCost","act_mat_cost", 4002));
		s_spreadFieldMap.put("ActualMaterialCostP", new SpreadFieldDef("ActualMaterialCostP","act_mat_cost_p", 4002));
		s_spreadFieldMap.put("ActualTotalCost", new SpreadFieldDef("ActualTotalCost","act_cost", 4002));
		s_spreadFieldMap.put("ActualTotalCostP", new SpreadFieldDef("ActualTotalCostP","act_cost_p",4002));
		s_spreadFieldMap.put("AtCompletionExpenseCost", new SpreadFieldDef("AtCompletionExpenseCost","total_expense_cost", 4002));
		s_spreadFieldMap.put("AtCompletionExpenseCostP", new SpreadFieldDef("AtCompletionExpenseCostP","total_expense_cost_p", 4002));
		s_spreadFieldMap.put("AtCompletionLaborCost", new SpreadFieldDef("AtCompletionLaborCost","total_work_cost", 4002));
		s_spreadFieldMap.put("AtCompletionLaborCostP", new SpreadFieldDef("AtCompletionLaborCostP","total_work_cost_p", 4002));
		s_spreadFieldMap.put("AtCompletionNonlaborCost", new SpreadFieldDef("AtCompletionNonlaborCost","total_equip_cost", 4002));
		s_spreadFieldMap.put("AtCompletionNonlaborCostP", new SpreadFieldDef("AtCompletionNonlaborCostP","total_equip_cost_p", 4002));
		s_spreadFieldMap.put("AtCompletionMaterialCost", new SpreadFieldDef("AtCompletionMaterialCost","total_mat_cost", 4002));
		s_spreadFieldMap.put("AtCompletionMaterialCostP", new SpreadFieldDef("AtCompletionMaterialCostP","total_mat_cost_p", 4002));
		s_spreadFieldMap.put("AtCompletionTotalCost", new SpreadFieldDef("AtCompletionTotalCost","total_cost", 4002));
		s_spreadFieldMap.put("AtCompletionTotalCostP", new SpreadFieldDef("AtCompletionTotalCostP","total_cost_p", 4002));
		s_spreadFieldMap.put("BaselinePlannedExpenseCost", new SpreadFieldDef("BaselinePlannedExpenseCost","base_expense_cost", 4002));
		s_spreadFieldMap.put("BaselinePlannedExpenseCostP", new SpreadFieldDef("BaselinePlannedExpenseCostP","base_expense_cost_p", 4002));
		s_spreadFieldMap.put("BaselinePlannedLaborCost", new SpreadFieldDef("BaselinePlannedLaborCost","base_work_cost", 4002));
		s_spreadFieldMap.put("BaselinePlannedLaborCostP", new SpreadFieldDef("BaselinePlannedLaborCostP","base_work_cost_p", 4002));
		s_spreadFieldMap.put("BaselinePlannedNonlaborCost", new SpreadFieldDef("BaselinePlannedNonlaborCost","base_equip_cost", 4002));
		s_spreadFieldMap.put("BaselinePlannedNonlaborCostP", new SpreadFieldDef("BaselinePlannedNonlaborCostP","base_equip_cost_p", 4002));
		s_spreadFieldMap.put("BaselinePlannedMaterialCost", new SpreadFieldDef("BaselinePlannedMaterialCost","base_mat_cost", 4002));
		s_spreadFieldMap.put("BaselinePlannedMaterialCostP", new SpreadFieldDef("BaselinePlannedMaterialCostP","base_mat_cost_p", 4002));
		s_spreadFieldMap.put("BaselinePlannedTotalCost", new SpreadFieldDef("BaselinePlannedTotalCost","base_cost", 4002));
		s_spreadFieldMap.put("BaselinePlannedTotalCostP", new SpreadFieldDef("BaselinePlannedTotalCostP","base_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLateExpenseCost", new SpreadFieldDef("RemainingLateExpenseCost","late_remain_expense_cost", 4002));
		s_spreadFieldMap.put("RemainingLateExpenseCostP", new SpreadFieldDef("RemainingLateExpenseCostP","late_remain_expense_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLateLaborCost", new SpreadFieldDef("RemainingLateLaborCost","late_remain_work_cost", 4002));
		s_spreadFieldMap.put("RemainingLateLaborCostP", new SpreadFieldDef("RemainingLateLaborCostP","late_remain_work_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLateNonlaborCost", new SpreadFieldDef("RemainingLateNonlaborCost","late_remain_equip_cost", 4002));
		s_spreadFieldMap.put("RemainingLateNonlaborCostP", new SpreadFieldDef("RemainingLateNonlaborCostP","late_remain_equip_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLateMaterialCost", new SpreadFieldDef("RemainingLateMaterialCost","late_remain_mat_cost", 4002));
		s_spreadFieldMap.put("RemainingLateMaterialCostP", new SpreadFieldDef("RemainingLateMaterialCostP","late_remain_mat_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLateTotalCost", new SpreadFieldDef("RemainingLateTotalCost","late_remain_cost", 4002));
		s_spreadFieldMap.put("RemainingLateTotalCostP", new SpreadFieldDef("RemainingLateTotalCostP","late_remain_cost_p", 4002));
		s_spreadFieldMap.put("RemainingExpenseCost", new SpreadFieldDef("RemainingExpenseCost","remain_expense_cost", 4002));
		s_spreadFieldMap.put("RemainingExpenseCostP", new SpreadFieldDef("RemainingExpenseCostP" ,"remain_expense_cost_p", 4002));
		s_spreadFieldMap.put("RemainingLaborCost", new SpreadFieldDef("RemainingLaborCost" ,"remain_work_cost", 4002));
		s_spreadFieldMap.put("RemainingLaborCostP", new SpreadFieldDef("RemainingLaborCostP" ,"remain_work_cost_p", 4002));
		s_spreadFieldMap.put("RemainingNonlaborCost", new SpreadFieldDef("RemainingNonlaborCost" ,"remain_equip_cost", 4002));
		s_spreadFieldMap.put("RemainingNonlaborCostP", new SpreadFieldDef("RemainingNonlaborCostP" ,"remain_equip_cost_p",4002));
		s_spreadFieldMap.put("RemainingMaterialCost", new SpreadFieldDef("RemainingMaterialCost" ,"remain_mat_cost", 4002));
		s_spreadFieldMap.put("RemainingMaterialCostP", new SpreadFieldDef("RemainingMaterialCostP" ,"remain_mat_cost_p",4002));
		s_spreadFieldMap.put("RemainingTotalCost", new SpreadFieldDef("RemainingTotalCost" ,"remain_cost", 4002));
		s_spreadFieldMap.put("RemainingTotalCostP", new SpreadFieldDef("RemainingTotalCostP" ,"remain_cost_p",4002));
		s_spreadFieldMap.put("PlannedExpenseCost", new SpreadFieldDef("PlannedExpenseCost" ,"target_expense_cost", 4002));
		s_spreadFieldMap.put("PlannedExpenseCostP", new SpreadFieldDef("PlannedExpenseCostP" ,"target_expense_cost_p",4002));
		s_spreadFieldMap.put("PlannedLaborCost", new SpreadFieldDef("PlannedLaborCost" ,"target_work_cost", 4002));
		s_spreadFieldMap.put("PlannedLaborCostP", new SpreadFieldDef("PlannedLaborCostP" ,"target_work_cost_p",4002));
		s_spreadFieldMap.put("PlannedNonlaborCost", new SpreadFieldDef("PlannedNonlaborCost" ,"target_equip_cost", 4002));
		s_spreadFieldMap.put("PlannedNonlaborCostP", new SpreadFieldDef("PlannedNonlaborCostP" ,"target_equip_cost_p",4002));
		s_spreadFieldMap.put("PlannedMaterialCost", new SpreadFieldDef("PlannedMaterialCost" ,"target_mat_cost", 4002));
		s_spreadFieldMap.put("PlannedMaterialCostP", new SpreadFieldDef("PlannedMaterialCostP" ,"target_mat_cost_p",4002));
		s_spreadFieldMap.put("PlannedTotalCost", new SpreadFieldDef("PlannedTotalCost" ,"target_cost", 4002));
		s_spreadFieldMap.put("PlannedTotalCostP", new SpreadFieldDef("PlannedTotalCostP" ,"target_cost_p",4002));
			
		// Mixed group: cost fields use 4002 with upper-case second names such as ACWP, BCWP, EAC,
		// ETC and BCWS, each with a "_P" twin. The unit fields use 4003 and exist only for labor,
		// with no Nonlabor counterpart in this group.
		s_spreadFieldMap.put("ActualCost", new SpreadFieldDef("ActualCost","ACWP", 4002));
		s_spreadFieldMap.put("ActualCostP", new SpreadFieldDef("ActualCostP","ACWP_P", 4002));
		s_spreadFieldMap.put("EarnedValueCost", new SpreadFieldDef("EarnedValueCost","BCWP", 4002));
		s_spreadFieldMap.put("EarnedValueCostP", new SpreadFieldDef("EarnedValueCostP","BCWP_P", 4002));
		s_spreadFieldMap.put("EarnedValueLaborUnits", new SpreadFieldDef("EarnedValueLaborUnits","perfm_work_qty", 4003));
		s_spreadFieldMap.put("EstimateAtCompletionCost", new SpreadFieldDef("EstimateAtCompletionCost","EAC", 4002));
		s_spreadFieldMap.put("EstimateAtCompletionCostP", new SpreadFieldDef("EstimateAtCompletionCostP","EAC_P", 4002));
		s_spreadFieldMap.put("EstimateAtCompletionLaborUnits", new SpreadFieldDef("EstimateAtCompletionLaborUnits","eac_work", 4003));
		s_spreadFieldMap.put("EstimateToCompleteCost", new SpreadFieldDef("EstimateToCompleteCost","ETC", 4002));
		s_spreadFieldMap.put("EstimateToCompleteCostP", new SpreadFieldDef("EstimateToCompleteCostP","ETC_P", 4002));
		s_spreadFieldMap.put("EstimateToCompleteLaborUnits", new SpreadFieldDef("EstimateToCompleteLaborUnits","etc_work_qty", 4003));
		s_spreadFieldMap.put("PlannedValueCost", new SpreadFieldDef("PlannedValueCost" ,"BCWS", 4002));
		s_spreadFieldMap.put("PlannedValueCostP", new SpreadFieldDef("PlannedValueCostP" ,"BCWS_P", 4002));
		s_spreadFieldMap.put("PlannedValueLaborUnits", new SpreadFieldDef("PlannedValueLaborUnits","sched_work_qty", 4003));
		
		// financial period fields
		{
		// The bare braces around this group only form a nested block; the entries go into the same
		// map. These names spell "NonLabor" with a capital L, unlike "Nonlabor" above. Keys
		// compare with String.equals, so a lookup must use the exact case. The P variants use the
		// shorter "fin_per_" prefix, while the others use "fin_period_".
		s_spreadFieldMap.put("PeriodActualLaborUnits",new SpreadFieldDef("PeriodActualLaborUnits","fin_period_act_work_qty",4003));
		s_spreadFieldMap.put("PeriodActualLaborCost",new SpreadFieldDef("PeriodActualLaborCost","fin_period_act_work_cost",4002));
		s_spreadFieldMap.put("PeriodActualLaborCostP",new SpreadFieldDef("PeriodActualLaborCostP","fin_per_act_work_cost_p", 4002));
		s_spreadFieldMap.put("PeriodActualNonLaborUnits",new SpreadFieldDef("PeriodActualNonLaborUnits","fin_period_act_equip_qty", 4003));
		s_spreadFieldMap.put("PeriodActualNonLaborCost",new SpreadFieldDef("PeriodActualNonLaborCost","fin_period_act_equip_cost", 4002));
		s_spreadFieldMap.put("PeriodActualNonLaborCostP",new SpreadFieldDef("PeriodActualNonLaborCostP","fin_per_act_equip_cost_p", 4002));
		s_spreadFieldMap.put("PeriodActualMaterialCost",new SpreadFieldDef("PeriodActualMaterialCost","fin_period_act_mat_cost", 4002));
		s_spreadFieldMap.put("PeriodActualMaterialCostP",new SpreadFieldDef("PeriodActualMaterialCostP","fin_per_act_mat_cost_p", 4002));
		s_spreadFieldMap.put("PeriodActualExpenseCost",new SpreadFieldDef("PeriodActualExpenseCost","fin_period_act_expense_cost", 4002));
		s_spreadFieldMap.put("PeriodActualExpenseCostP",new SpreadFieldDef("PeriodActualExpenseCostP","fin_per_act_expense_cost_p", 4002));
	    
		// At-completion period fields follow the same pattern: units coded 4003, costs coded 4002,
		// and each cost has a "_p" twin under "fin_per_".
		s_spreadFieldMap.put("PeriodAtCompletionLaborUnits",new SpreadFieldDef("PeriodAtCompletionLaborUnits","fin_period_total_work_qty",4003));
		s_spreadFieldMap.put("PeriodAtCompletionLaborCost",new SpreadFieldDef("PeriodAtCompletionLaborCost","fin_period_total_work_cost", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionLaborCostP",new SpreadFieldDef("PeriodAtCompletionLaborCostP","fin_per_total_work_cost_p",4002));
		s_spreadFieldMap.put("PeriodAtCompletionNonLaborUnits",new SpreadFieldDef("PeriodAtCompletionNonLaborUnits","fin_period_total_equip_qty", 4003));
		s_spreadFieldMap.put("PeriodAtCompletionNonLaborCost",new SpreadFieldDef("PeriodAtCompletionNonLaborCost","fin_period_total_equip_cost",4002));
		s_spreadFieldMap.put("PeriodAtCompletionNonLaborCostP",new SpreadFieldDef("PeriodAtCompletionNonLaborCostP","fin_per_total_equip_cost_p",4002));
		s_spreadFieldMap.put("PeriodAtCompletionMaterialCost",new SpreadFieldDef("PeriodAtCompletionMaterialCost","fin_period_total_mat_cost", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionMaterialCostP",new SpreadFieldDef("PeriodAtCompletionMaterialCostP","fin_per_total_mat_cost_p", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionExpenseCost",new SpreadFieldDef("PeriodAtCompletionExpenseCost","fin_period_total_expense_cost", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionExpenseCostP",new SpreadFieldDef("PeriodAtCompletionExpenseCostP","fin_per_total_expense_cost_p", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionTotalCost",new SpreadFieldDef("PeriodAtCompletionTotalCost","fin_period_total_cost", 4002));
		s_spreadFieldMap.put("PeriodAtCompletionTotalCostP",new SpreadFieldDef("PeriodAtCompletionTotalCostP","fin_per_total_cost_p", 4002));
	    // Period earned-value fields mirror the non-period group: labor units are coded 4003, and
	    // costs are coded 4002 with "fin_per_..._p" twins. There are no nonlabor unit entries
	    // here.
	    s_spreadFieldMap.put("PeriodActualCost",new SpreadFieldDef("PeriodActualCost","fin_period_act_cost", 4002));
		s_spreadFieldMap.put("PeriodActualCostP",new SpreadFieldDef("PeriodActualCostP","fin_per_act_cost_p", 4002));
		s_spreadFieldMap.put("PeriodEarnedValueCost",new SpreadFieldDef("PeriodEarnedValueCost","fin_period_bcwp",4002));
		s_spreadFieldMap.put("PeriodEarnedValueCostP",new SpreadFieldDef("PeriodEarnedValueCostP","fin_per_bcwp_p",4002));
		s_spreadFieldMap.put("PeriodEarnedValueLaborUnits",new SpreadFieldDef("PeriodEarnedValueLaborUnits","fin_period_perfm_work_qty", 4003));
		s_spreadFieldMap.put("PeriodEstimateAtCompletionCost",new SpreadFieldDef("PeriodEstimateAtCompletionCost","fin_period_eac", 4002));
		s_spreadFieldMap.put("PeriodEstimateAtCompletionCostP",new SpreadFieldDef("PeriodEstimateAtCompletionCostP","fin_per_eac_p", 4002));
		s_spreadFieldMap.put("PeriodEstimateAtCompletionLaborUnits",new SpreadFieldDef("PeriodEstimateAtCompletionLaborUnits","fin_period_eac_work",4003));
	    s_spreadFieldMap.put("PeriodPlannedValueCost",new SpreadFieldDef("PeriodPlannedValueCost","fin_period_bcws", 4002));
		s_spreadFieldMap.put("PeriodPlannedValueCostP",new SpreadFieldDef("PeriodPlannedValueCostP","fin_per_bcws_p",4002));
		s_spreadFieldMap.put("PeriodPlannedValueLaborUnits",new SpreadFieldDef("PeriodPlannedValueLaborUnits","fin_period_sched_work_qty",4003));
		}
		
		// Sized by map.size(), which counts distinct keys, so the loop below fills every slot
		// exactly once even if a key had been put more than once.
		s_spreadFields = new String[s_spreadFieldMap.size()];
		int index = 0;
		// The array gets HashMap iteration order, which depends on key hashes and table capacity
		// rather than the order of the put calls. Callers should not assume the names come back
		// grouped or sorted.
		for(Iterator<String> it=s_spreadFieldMap.keySet().iterator();it.hasNext();)
		{
			String sFieldName = (String) it.next();
			s_spreadFields[index++] = sFieldName;
		}		
	}
	
	/**
	 * Returns the definition registered under exactly this name, or null when no entry matches.
	 * For example, "PeriodActualNonLaborUnits" is found but "PeriodActualNonlaborUnits" returns
	 * null. HashMap matches keys by hashCode and equals, so interning the argument does not change
	 * which entry is found. A null argument throws NullPointerException at the intern() call.
	 */
	public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
	{
		return (SpreadFieldDef) s_spreadFieldMap.get(spreadFieldName.intern());
	}	
	
	/**
	 * Returns the shared array filled by the static block, not a copy, so every call yields the
	 * same instance. Writing into it would change what all later callers see.
	 */
	public static String[] getSpreadFields()
	{
		return s_spreadFields;
	}
}
