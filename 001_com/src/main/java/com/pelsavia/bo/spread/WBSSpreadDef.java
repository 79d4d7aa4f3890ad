/*
 * Holds a fixed table that maps each WBS spread field name to a SpreadFieldDef giving its value
 * field name and spread type code, filled once when the class loads. The static initializer fills
 * the map and then copies its keys into an array, so callers can list every field through
 * getSpreadFields and resolve one through findSpreadFieldDef. WBSSummarySpreadFieldNameInterpreter
 * walks that list in its own static initializer, looking up each definition and lowercasing its
 * value field name to match summary task spread columns. No method here changes the map after
 * initialization.
 */
package com.pelsavia.bo.spread;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class contains spread field metadata for WBS spreads.
 */
public class WBSSpreadDef {
	/**
	 * Each entry below uses the same string for the key and for the definition's first argument,
	 * which the interpreter relies on when it re-keys its own map by getSpreadFieldName(). A
	 * second put with an existing key would replace the earlier definition.
	 */
	private static Map<String, SpreadFieldDef> spreadFieldDefs = new HashMap<String, SpreadFieldDef>();

	/**
	 * Stays null until the end of the static block, so code running earlier in the initializer
	 * must not read it.
	 */
	private static String[] spreadFieldNames = null;

	// Unit fields use spread type 4003, cost fields use spread type 4002.
	static {
		spreadFieldDefs.put("ActualLaborUnits", new SpreadFieldDef("ActualLaborUnits", "act_work_qty", 4003));

		spreadFieldDefs.put("ActualNonlaborUnits", new SpreadFieldDef("ActualNonlaborUnits", "act_equip_qty", 4003));

		spreadFieldDefs.put("AtCompletionLaborUnits",
				new SpreadFieldDef("AtCompletionLaborUnits", "total_work_qty", 4003));

		spreadFieldDefs.put("AtCompletionNonlaborUnits",
				new SpreadFieldDef("AtCompletionNonlaborUnits", "total_equip_qty", 4003));

		spreadFieldDefs.put("BaselinePlannedLaborUnits",
				new SpreadFieldDef("BaselinePlannedLaborUnits", "base_work_qty", 4003));

		spreadFieldDefs.put("BaselinePlannedNonlaborUnits",
				new SpreadFieldDef("BaselinePlannedNonlaborUnits", "base_equip_qty", 4003));

		spreadFieldDefs.put("RemainingLateLaborUnits",
				new SpreadFieldDef("RemainingLateLaborUnits", "late_remain_work_qty", 4003));

		spreadFieldDefs.put("RemainingLateNonlaborUnits",
				new SpreadFieldDef("RemainingLateNonlaborUnits", "late_remain_equip_qty", 4003));

		spreadFieldDefs.put("RemainingLaborUnits",
				new SpreadFieldDef("RemainingLaborUnits", "remain_work_qty", 4003));

		spreadFieldDefs.put("RemainingNonlaborUnits",
				new SpreadFieldDef("RemainingNonlaborUnits", "remain_equip_qty", 4003));

		spreadFieldDefs.put("PlannedLaborUnits",
				new SpreadFieldDef("PlannedLaborUnits", "target_work_qty", 4003));

		spreadFieldDefs.put("PlannedNonlaborUnits",
				new SpreadFieldDef("PlannedNonlaborUnits", "target_equip_qty", 4003));

		spreadFieldDefs.put("ActualExpenseCost", new SpreadFieldDef("ActualExpenseCost", "act_expense_cost", 4002));

		spreadFieldDefs.put("ActualLaborCost", new SpreadFieldDef("ActualLaborCost", "act_work_cost", 4002));

		spreadFieldDefs.put("ActualNonlaborCost", new SpreadFieldDef("ActualNonlaborCost", "act_equip_cost", 4002));

		spreadFieldDefs.put("ActualMaterialCost", new SpreadFieldDef("ActualMaterialCost", "act_mat_cost", 4002));

		spreadFieldDefs.put("ActualTotalCost", new SpreadFieldDef("ActualTotalCost", "act_cost", 4002));

		spreadFieldDefs.put("AtCompletionExpenseCost",
				new SpreadFieldDef("AtCompletionExpenseCost", "total_expense_cost", 4002));

		spreadFieldDefs.put("AtCompletionLaborCost",
				new SpreadFieldDef("AtCompletionLaborCost", "total_work_cost", 4002));

		spreadFieldDefs.put("AtCompletionNonlaborCost",
				new SpreadFieldDef("AtCompletionNonlaborCost", "total_equip_cost", 4002));

		spreadFieldDefs.put("AtCompletionMaterialCost",
				new SpreadFieldDef("AtCompletionMaterialCost", "total_mat_cost", 4002));

		spreadFieldDefs.put("AtCompletionTotalCost",
				new SpreadFieldDef("AtCompletionTotalCost", "total_cost", 4002));

		spreadFieldDefs.put("BaselinePlannedExpenseCost",
				new SpreadFieldDef("BaselinePlannedExpenseCost", "base_expense_cost", 4002));

		spreadFieldDefs.put("BaselinePlannedLaborCost",
				new SpreadFieldDef("BaselinePlannedLaborCost", "base_work_cost", 4002));

		spreadFieldDefs.put("BaselinePlannedNonlaborCost",
				new SpreadFieldDef("BaselinePlannedNonlaborCost", "base_equip_cost", 4002));

		spreadFieldDefs.put("BaselinePlannedMaterialCost",
				new SpreadFieldDef("BaselinePlannedMaterialCost", "base_mat_cost", 4002));

		spreadFieldDefs.put("BaselinePlannedTotalCost",
				new SpreadFieldDef("BaselinePlannedTotalCost", "base_cost", 4002));

		spreadFieldDefs.put("RemainingLateExpenseCost",
				new SpreadFieldDef("RemainingLateExpenseCost", "late_remain_expense_cost", 4002));

		spreadFieldDefs.put("RemainingLateLaborCost",
				new SpreadFieldDef("RemainingLateLaborCost", "late_remain_work_cost", 4002));

		spreadFieldDefs.put("RemainingLateNonlaborCost",
				new SpreadFieldDef("RemainingLateNonlaborCost", "late_remain_equip_cost", 4002));

		spreadFieldDefs.put("RemainingLateMaterialCost",
				new SpreadFieldDef("RemainingLateMaterialCost", "late_remain_mat_cost", 4002));

		spreadFieldDefs.put("RemainingLateTotalCost",
				new SpreadFieldDef("RemainingLateTotalCost", "late_remain_cost", 4002));

		spreadFieldDefs.put("RemainingExpenseCost",
				new SpreadFieldDef("RemainingExpenseCost", "remain_expense_cost", 4002));

		spreadFieldDefs.put("RemainingLaborCost",
				new SpreadFieldDef("RemainingLaborCost", "remain_work_cost", 4002));

		spreadFieldDefs.put("RemainingNonlaborCost",
				new SpreadFieldDef("RemainingNonlaborCost", "remain_equip_cost", 4002));

		spreadFieldDefs.put("RemainingMaterialCost",
				new SpreadFieldDef("RemainingMaterialCost", "remain_mat_cost", 4002));

		spreadFieldDefs.put("RemainingTotalCost", new SpreadFieldDef("RemainingTotalCost", "remain_cost", 4002));

		spreadFieldDefs.put("PlannedExpenseCost",
				new SpreadFieldDef("PlannedExpenseCost", "target_expense_cost", 4002));

		spreadFieldDefs.put("PlannedLaborCost",
				new SpreadFieldDef("PlannedLaborCost", "target_work_cost", 4002));

		spreadFieldDefs.put("PlannedNonlaborCost",
				new SpreadFieldDef("PlannedNonlaborCost", "target_equip_cost", 4002));

		spreadFieldDefs.put("PlannedMaterialCost",
				new SpreadFieldDef("PlannedMaterialCost", "target_mat_cost", 4002));

		spreadFieldDefs.put("PlannedTotalCost",
				new SpreadFieldDef("PlannedTotalCost", "target_cost", 4002));

		// These value names are upper-case abbreviations rather than the lower-case _cost pattern
		// used above. The interpreter lowercases every value name and rewrites acwp to act_cost,
		// so ActualCost resolves to the same summary column as ActualTotalCost.
		spreadFieldDefs.put("ActualCost", new SpreadFieldDef("ActualCost", "ACWP", 4002));

		spreadFieldDefs.put("EarnedValueCost", new SpreadFieldDef("EarnedValueCost", "BCWP", 4002));

		spreadFieldDefs.put("EarnedValueLaborUnits",
				new SpreadFieldDef("EarnedValueLaborUnits", "perfm_work_qty", 4003));

		spreadFieldDefs.put("EstimateAtCompletionCost", new SpreadFieldDef("EstimateAtCompletionCost", "EAC", 4002));

		// The value name eac_work has no _qty suffix; the interpreter rewrites it to eac_work_qty
		// before looking up the summary column.
		spreadFieldDefs.put("EstimateAtCompletionLaborUnits",
				new SpreadFieldDef("EstimateAtCompletionLaborUnits", "eac_work", 4003));

		spreadFieldDefs.put("EstimateToCompleteCost", new SpreadFieldDef("EstimateToCompleteCost", "ETC", 4002));

		spreadFieldDefs.put("EstimateToCompleteLaborUnits",
				new SpreadFieldDef("EstimateToCompleteLaborUnits", "etc_work_qty", 4003));

		spreadFieldDefs.put("PlannedValueCost", new SpreadFieldDef("PlannedValueCost", "BCWS", 4002));

		spreadFieldDefs.put("PlannedValueLaborUnits",
				new SpreadFieldDef("PlannedValueLaborUnits", "sched_work_qty", 4003));

		// Period entries point at fin_period_ value columns, each pairing with a non-period field,
		// e.g. PeriodActualLaborUnits uses fin_period_act_work_qty beside act_work_qty. Their keys
		// spell NonLabor where the entries above spell Nonlabor, and map lookups are
		// case-sensitive, so callers must pass the exact key.
		spreadFieldDefs.put("PeriodActualLaborUnits",
				new SpreadFieldDef("PeriodActualLaborUnits", "fin_period_act_work_qty", 4003));

		spreadFieldDefs.put("PeriodActualLaborCost",
				new SpreadFieldDef("PeriodActualLaborCost", "fin_period_act_work_cost", 4002));

		spreadFieldDefs.put("PeriodActualNonLaborUnits",
				new SpreadFieldDef("PeriodActualNonLaborUnits", "fin_period_act_equip_qty", 4003));

		spreadFieldDefs.put("PeriodActualNonLaborCost",
				new SpreadFieldDef("PeriodActualNonLaborCost", "fin_period_act_equip_cost", 4002));

		spreadFieldDefs.put("PeriodActualMaterialCost",
				new SpreadFieldDef("PeriodActualMaterialCost", "fin_period_act_mat_cost", 4002));

		spreadFieldDefs.put("PeriodActualExpenseCost",
				new SpreadFieldDef("PeriodActualExpenseCost", "fin_period_act_expense_cost", 4002));

		spreadFieldDefs.put("PeriodAtCompletionLaborUnits",
				new SpreadFieldDef("PeriodAtCompletionLaborUnits", "fin_period_total_work_qty", 4003));

		spreadFieldDefs.put("PeriodAtCompletionLaborCost",
				new SpreadFieldDef("PeriodAtCompletionLaborCost", "fin_period_total_work_cost", 4002));

		spreadFieldDefs.put("PeriodAtCompletionNonLaborUnits",
				new SpreadFieldDef("PeriodAtCompletionNonLaborUnits", "fin_period_total_equip_qty", 4003));

		spreadFieldDefs.put("PeriodAtCompletionNonLaborCost",
				new SpreadFieldDef("PeriodAtCompletionNonLaborCost", "fin_period_total_equip_cost", 4002));

		spreadFieldDefs.put("PeriodAtCompletionMaterialCost",
				new SpreadFieldDef("PeriodAtCompletionMaterialCost", "fin_period_total_mat_cost", 4002));

		spreadFieldDefs.put("PeriodAtCompletionExpenseCost",
				new SpreadFieldDef("PeriodAtCompletionExpenseCost", "fin_period_total_expense_cost", 4002));

		spreadFieldDefs.put("PeriodAtCompletionTotalCost",
				new SpreadFieldDef("PeriodAtCompletionTotalCost", "fin_period_total_cost", 4002));

		spreadFieldDefs.put("PeriodActualCost", new SpreadFieldDef("PeriodActualCost", "fin_period_act_cost", 4002));

		spreadFieldDefs.put("PeriodEarnedValueCost",
				new SpreadFieldDef("PeriodEarnedValueCost", "fin_period_bcwp", 4002));

		spreadFieldDefs.put("PeriodEarnedValueLaborUnits",
				new SpreadFieldDef("PeriodEarnedValueLaborUnits", "fin_period_perfm_work_qty", 4003));

		spreadFieldDefs.put("PeriodEstimateAtCompletionCost",
				new SpreadFieldDef("PeriodEstimateAtCompletionCost", "fin_period_eac", 4002));

		// The interpreter rewrites fin_period_eac_work to fin_period_eac_work_qty, as it does for
		// eac_work.
		spreadFieldDefs.put("PeriodEstimateAtCompletionLaborUnits",
				new SpreadFieldDef("PeriodEstimateAtCompletionLaborUnits", "fin_period_eac_work", 4003));

		spreadFieldDefs.put("PeriodPlannedValueCost", new SpreadFieldDef("PeriodPlannedValueCost", "fin_period_bcws", 4002));

		spreadFieldDefs.put("PeriodPlannedValueLaborUnits",
				new SpreadFieldDef("PeriodPlannedValueLaborUnits", "fin_period_sched_work_qty", 4003));

		// The array is sized from the map's count of distinct keys, so a duplicate put above
		// shortens it rather than leaving a gap. Its order follows HashMap iteration, not the
		// order of the puts, and can shift when entries are added, so callers should not rely on
		// positions. Any new definition must be put before this point or it will be missing from
		// the array.
		spreadFieldNames = new String[spreadFieldDefs.size()];
		Iterator<String> iter = spreadFieldDefs.keySet().iterator();
		int index = 0;
		while (iter.hasNext()) {
			String sFieldName = iter.next();
			spreadFieldNames[index++] = sFieldName;
		}
	}

	/**
	 * Returns null for an unknown name and throws NullPointerException for a null name, since
	 * intern() is called on it first. Interning does not change the result because HashMap
	 * compares keys with equals. Example: "ActualCost" yields the definition with value name ACWP
	 * and type 4002, while "actualcost" yields null.
	 */
	public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName) {
		return spreadFieldDefs.get(spreadFieldName.intern());
	}

	/**
	 * Returns the same shared array on every call, not a copy, so a caller that writes into it
	 * changes the list for every later caller.
	 */
	public static String[] getSpreadFields() {
		return spreadFieldNames;
	}

}
