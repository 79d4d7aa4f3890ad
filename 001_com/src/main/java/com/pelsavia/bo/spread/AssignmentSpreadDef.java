/*
 * Holds static lookup tables that describe assignment spread fields by name, built once when the
 * class loads. The main table maps unit and cost field names to SpreadFieldDef entries. A second
 * table holds the allocation and resource-limit entries. Three small tables give other definitions
 * of PlannedUnits and PlannedCost for budgeted and at-completion views over current dates.
 * findSpreadFieldDef looks a name up in the main table and then in the allocation table, and the
 * getters return the tables and the name array built from the main table.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.support.FieldRollupType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AssignmentSpreadDef {

    /**
     * These names are shared by several entries below; REMAINING_COST and REMAINING_UNITS are also
     * reused as the second and third arguments of the remaining-cost definitions.
     */
    public static final String REMAINING_COST = "RemainingCost";
    public static final String STAFFED_REMAINING_UNITS = "StaffedRemainingUnits";
    public static final String REMAINING_UNITS = "RemainingUnits";
    public static final String ACTUAL_UNITS = "ActualUnits";
    public static final String PLANNED_UNITS = "PlannedUnits";
    public static final String ALLOCATION_UNITS = "AllocationUnits";
    public static final String RESOURCE_LIMIT = "ResourceLimit";
    public static boolean s_bUseVaryingResourceRate = false;

    /**
     * Main registry of 33 unit and cost definitions; it is the only source of spreadFields and the
     * first table findSpreadFieldDef searches.
     */
    private static Map<String, SpreadFieldDef> fieldDefMap = new HashMap<String, SpreadFieldDef>();
    /**
     * Kept apart from fieldDefMap, so its two entries are found by findSpreadFieldDef but never
     * appear in spreadFields.
     */
    private static Map<String, SpreadFieldDef> allocationFieldDefMap = new HashMap<String, SpreadFieldDef>();
    /**
     * The next three tables each reuse the keys PlannedUnits and PlannedCost but map them to
     * different definitions, so a caller picks the view by choosing the table rather than the
     * field name.
     */
    private static Map<String, SpreadFieldDef> budgetedValueOverCurrentDatesFieldMap = new HashMap<String, SpreadFieldDef>();
    private static Map<String, SpreadFieldDef> atCompletionValueOverCurrentDatesFieldMap = new HashMap<String, SpreadFieldDef>();
    private static Map<String, SpreadFieldDef> atCompletionValueOverCurrentDatesFieldManualCurveMap = new HashMap<String, SpreadFieldDef>();
    /**
     * Stays null until the static block fills it from the fieldDefMap keys.
     */
    private static String[] spreadFields = null;
    /**
     * Fixed subset of eight keys, all registered in fieldDefMap, returned as is by
     * getCBSSpreadFields.
     */
    private static String[] cbsSpreadFields = {"PlannedUnits", "ActualUnits", "RemainingUnits", "AtCompletionUnits", "PlannedCost", "ActualCost", "RemainingCost", "AtCompletionCost"};

    static {
        // Field type codes: 4003 for unit fields, 4002 for cost fields
        fieldDefMap.put(PLANNED_UNITS, new SpreadFieldDef(PLANNED_UNITS, "PlannedUnits", 4003, SpreadTarget.PLANNED, SpreadStaff.BOTH));
        fieldDefMap.put(ACTUAL_UNITS, new SpreadFieldDef(ACTUAL_UNITS, "ActualUnits", 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualRegularUnits", new SpreadFieldDef("ActualRegularUnits", "ActualRegularUnits", 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualOvertimeUnits", new SpreadFieldDef("ActualOvertimeUnits", "ActualOvertimeUnits", 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put(REMAINING_UNITS, new SpreadFieldDef(REMAINING_UNITS, "RemainingUnits", 4003, SpreadTarget.REMAINING, SpreadStaff.BOTH));
        // The late, staffed and unstaffed variants all pass RemainingUnits as their second name
        // and differ only in target (REMAINING or REMAINING_LATE) and staffing filter (BOTH,
        // STAFFED_ONLY, UNSTAFFED_ONLY).
        fieldDefMap.put("RemainingLateUnits", new SpreadFieldDef("RemainingLateUnits", "RemainingUnits", 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
        fieldDefMap.put(STAFFED_REMAINING_UNITS, new SpreadFieldDef(STAFFED_REMAINING_UNITS, "RemainingUnits", 4003, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("StaffedRemainingLateUnits", new SpreadFieldDef("StaffedRemainingLateUnits", "RemainingUnits", 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingUnits", new SpreadFieldDef("UnstaffedRemainingUnits", "RemainingUnits", 4003, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingLateUnits", new SpreadFieldDef("UnstaffedRemainingLateUnits", "RemainingUnits", 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
        // SUM entries carry the keys they combine; AtCompletionUnits lists ActualUnits and
        // RemainingUnits, both registered above it.
        fieldDefMap.put("AtCompletionUnits", new SpreadFieldDef("AtCompletionUnits", "AtCompletionUnits", 4003, SpreadTarget.SUM, SpreadStaff.BOTH, new String[]{ACTUAL_UNITS, REMAINING_UNITS}));
        allocationFieldDefMap.put(ALLOCATION_UNITS, new SpreadFieldDef(ALLOCATION_UNITS, "AllocationUnits", 4003, SpreadTarget.ALLOCATION, SpreadStaff.BOTH));
        // ResourceLimit is the only entry here that passes a FieldRollupType, COPY, and it is
        // limited to STAFFED_ONLY.
        allocationFieldDefMap.put(RESOURCE_LIMIT, new SpreadFieldDef(RESOURCE_LIMIT, "ResourceLimit", 4003, SpreadTarget.RESOURCELIMIT, SpreadStaff.STAFFED_ONLY, FieldRollupType.COPY));

        // Cost entries add a third name, which for these entries is a units key: PlannedCost pairs
        // with PlannedUnits, and every remaining-cost variant pairs with RemainingUnits.
        fieldDefMap.put("PlannedCost", new SpreadFieldDef("PlannedCost", "PlannedCost", "PlannedUnits", 4002, SpreadTarget.PLANNED, SpreadStaff.BOTH));
        fieldDefMap.put("ActualCost", new SpreadFieldDef("ActualCost", "ActualCost", "ActualUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualRegularCost", new SpreadFieldDef("ActualRegularCost", "ActualRegularCost", "ActualRegularUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualOvertimeCost", new SpreadFieldDef("ActualOvertimeCost", "ActualOvertimeCost", "ActualOvertimeUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put(REMAINING_COST, new SpreadFieldDef(REMAINING_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
        fieldDefMap.put("RemainingLateCost", new SpreadFieldDef("RemainingLateCost", REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
        fieldDefMap.put("StaffedRemainingCost", new SpreadFieldDef("StaffedRemainingCost", REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("StaffedRemainingLateCost", new SpreadFieldDef("StaffedRemainingLateCost", REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingCost", new SpreadFieldDef("UnstaffedRemainingCost", REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingLateCost", new SpreadFieldDef("UnstaffedRemainingLateCost", REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
        fieldDefMap.put("AtCompletionCost", new SpreadFieldDef("AtCompletionCost", "AtCompletionCost", "AtCompletionCost", 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                new String[]{"ActualCost", REMAINING_COST}));
        // The P-suffixed set repeats the eleven cost entries under P-suffixed names, with the same
        // units pairings, targets and staffing filters.
        fieldDefMap.put("PlannedCostP", new SpreadFieldDef("PlannedCostP", "PlannedCostP", "PlannedUnits", 4002, SpreadTarget.PLANNED, SpreadStaff.BOTH));
        fieldDefMap.put("ActualCostP", new SpreadFieldDef("ActualCostP", "ActualCostP", "ActualUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualRegularCostP", new SpreadFieldDef("ActualRegularCostP", "ActualRegularCostP", "ActualRegularUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("ActualOvertimeCostP", new SpreadFieldDef("ActualOvertimeCostP", "ActualOvertimeCostP", "ActualOvertimeUnits", 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
        fieldDefMap.put("RemainingCostP", new SpreadFieldDef("RemainingCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
        fieldDefMap.put("RemainingLateCostP", new SpreadFieldDef("RemainingLateCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
        fieldDefMap.put("StaffedRemainingCostP", new SpreadFieldDef("StaffedRemainingCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("StaffedRemainingLateCostP", new SpreadFieldDef("StaffedRemainingLateCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingCostP", new SpreadFieldDef("UnstaffedRemainingCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
        fieldDefMap.put("UnstaffedRemainingLateCostP", new SpreadFieldDef("UnstaffedRemainingLateCostP", "RemainingCostP", REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
        fieldDefMap.put("AtCompletionCostP", new SpreadFieldDef("AtCompletionCostP", "AtCompletionCostP", "AtCompletionCostP", 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                new String[]{"ActualCostP", "RemainingCostP"}));

        // The keys are copied only after every put into fieldDefMap, so an entry added below this
        // point could be found but would be missing from getSpreadFields. The array order follows
        // HashMap iteration, not the order of the puts above.
        spreadFields = new String[fieldDefMap.size()];
        Set<String> keys = fieldDefMap.keySet();
        Iterator<String> it = keys.iterator();
        int index = 0;
        while (it.hasNext()) {
            String sFieldName = it.next();
            spreadFields[index++] = sFieldName;
        }

        // Same keys as the main table, but with target AT_COMPLETION while still naming the
        // planned columns.
        budgetedValueOverCurrentDatesFieldMap.put(PLANNED_UNITS, new SpreadFieldDef(PLANNED_UNITS, "PlannedUnits", 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        budgetedValueOverCurrentDatesFieldMap.put("PlannedCost", new SpreadFieldDef("PlannedCost", "PlannedCost", "PlannedUnits", 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));

        // Here the same keys point at the at-completion columns instead; for example, PlannedUnits
        // resolves to AtCompletionUnits.
        atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_UNITS, new SpreadFieldDef(PLANNED_UNITS, "AtCompletionUnits", 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
        atCompletionValueOverCurrentDatesFieldMap.put("PlannedCost", new SpreadFieldDef("PlannedCost", "AtCompletionCost", "AtCompletionUnits", 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));

        // The manual-curve variant defines the planned keys as a SUM of actual plus remaining, the
        // same components AtCompletionUnits and AtCompletionCost use in the main table.
        atCompletionValueOverCurrentDatesFieldManualCurveMap.put(PLANNED_UNITS, new SpreadFieldDef(PLANNED_UNITS, "AtCompletionUnits", 4003, SpreadTarget.SUM, SpreadStaff.BOTH,
                new String[]{ACTUAL_UNITS, REMAINING_UNITS}));
        // This entry uses the constructor without a units name, unlike the PlannedCost entries in
        // the other two tables.
        atCompletionValueOverCurrentDatesFieldManualCurveMap.put("PlannedCost", new SpreadFieldDef("PlannedCost", "AtCompletionCost", 4002, SpreadTarget.SUM, SpreadStaff.BOTH,
                new String[]{"ActualCost", REMAINING_COST}));

    }

    /**
     * Returns the main-table entry when there is one, otherwise the allocation entry, or null when
     * neither table has the name; a name placed in both tables would always resolve to the main
     * table.
     */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName){
        SpreadFieldDef spDef = fieldDefMap.get(spreadFieldName);
        if(spDef == null){
            spDef = allocationFieldDefMap.get(spreadFieldName);
        }

        return spDef;
    }
    

    /**
     * These getters return the static tables and arrays themselves, so any change a caller makes
     * alters what every later caller sees.
     */
    public static Map<String, SpreadFieldDef> getBudgetedValueOverCurrentDatesFieldMap() { return budgetedValueOverCurrentDatesFieldMap; }
    public static Map<String, SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldMap() { return atCompletionValueOverCurrentDatesFieldMap; }
    public static Map<String, SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldManualCurveMap() { return atCompletionValueOverCurrentDatesFieldManualCurveMap; }
    public static String[] getSpreadFields() { return spreadFields; }
    public static String[] getCBSSpreadFields() { return cbsSpreadFields; }

}
