/*
 * Builds a fixed, class-level registry of SpreadFieldDef entries that describe each assignment
 * units and cost field by name, and hands them out through static lookups. One static block fills
 * all five maps once, when the class is initialized. findSpreadFieldDef searches the stored-field
 * map first and the calculated-field map second, while getSpreadFields returns names from the
 * stored map only. Three further maps, keyed by the planned field names, hold substitute
 * definitions that callers fetch by getter when values are shown over current dates. Every
 * accessor returns the shared map or array itself, so all callers see the same state.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.bo.support.FieldRollupType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AssignmentSpreadDef
{
    /**
     * Cost names come in pairs: a plain name and the same name with a trailing P. Both members of
     * each pair are registered with the same target, staff filter and units field, so they stay in
     * step only if edited together.
     */
    private static final String AT_COMPLETION_COST = "AtCompletionCost";
    private static final String AT_COMPLETION_COST_P = "AtCompletionCostP";
    private static final String UNSTAFFED_REMAINING_LATE_COST = "UnstaffedRemainingLateCost";
    private static final String UNSTAFFED_REMAINING_LATE_COST_P = "UnstaffedRemainingLateCostP";
    private static final String UNSTAFFED_REMAINING_COST = "UnstaffedRemainingCost";
    private static final String UNSTAFFED_REMAINING_COST_P = "UnstaffedRemainingCostP";
    private static final String STAFFED_REMAINING_LATE_COST = "StaffedRemainingLateCost";
    private static final String STAFFED_REMAINING_LATE_COST_P = "StaffedRemainingLateCostP";
    private static final String STAFFED_REMAINING_COST = "StaffedRemainingCost";
    private static final String STAFFED_REMAINING_COST_P = "StaffedRemainingCostP";
    private static final String REMAINING_LATE_COST = "RemainingLateCost";
    private static final String REMAINING_LATE_COST_P = "RemainingLateCostP";
    /**
     * The public name constants are compile-time constants, so other classes get the string
     * inlined and pick up a changed value only when they are recompiled.
     */
    public static final String REMAINING_COST = "RemainingCost";
    public static final String REMAINING_COST_P = "RemainingCostP";
    private static final String ACTUAL_OVERTIME_COST = "ActualOvertimeCost";
    private static final String ACTUAL_OVERTIME_COST_P = "ActualOvertimeCostP";
    private static final String ACTUAL_REGULAR_COST = "ActualRegularCost";
    private static final String ACTUAL_REGULAR_COST_P = "ActualRegularCostP";
    private static final String ACTUAL_COST = "ActualCost";
    private static final String ACTUAL_COST_P = "ActualCostP";
    private static final String PLANNED_COST = "PlannedCost";
    private static final String PLANNED_COST_P = "PlannedCostP";
    private static final String AT_COMPLETION_UNITS = "AtCompletionUnits";
    private static final String UNSTAFFED_REMAINING_LATE_UNITS = "UnstaffedRemainingLateUnits";
    private static final String UNSTAFFED_REMAINING_UNITS = "UnstaffedRemainingUnits";
    private static final String STAFFED_REMAINING_LATE_UNITS = "StaffedRemainingLateUnits";
    public static final String STAFFED_REMAINING_UNITS = "StaffedRemainingUnits";
    private static final String REMAINING_LATE_UNITS = "RemainingLateUnits";
    public static final String REMAINING_UNITS = "RemainingUnits";
    private static final String ACTUAL_OVERTIME_UNITS = "ActualOvertimeUnits";
    private static final String ACTUAL_REGULAR_UNITS = "ActualRegularUnits";
    public static final String ACTUAL_UNITS = "ActualUnits";
    private static final String PLANNED_UNITS = "PlannedUnits";
    public static final String ALLOCATION_UNITS = "AllocationUnits";
    public static final String RESOURCE_LIMIT = "ResourceLimit";
    /**
     * As a static final boolean this is also a compile-time constant, so classes that read it have
     * false compiled in.
     */
    public static final boolean s_bUseVaryingResourceRate = false;

    /**
     * Holds definitions for the 33 stored spread fields, each keyed by the name passed as its
     * first constructor argument. It feeds both findSpreadFieldDef and the s_spreadFields name
     * array.
     */
    private static Map<String,SpreadFieldDef> s_spreadFieldMap = new HashMap<String,SpreadFieldDef>();

    /**
     * Holds the two calculated entries, AllocationUnits and ResourceLimit. findSpreadFieldDef
     * falls back to this map, but these names are left out of getSpreadFields.
     */
    private static Map<String,SpreadFieldDef> s_calculatedspreadFieldMap = new HashMap<String,SpreadFieldDef>();

    /**
     * Each of the three over-current-dates maps has exactly the keys PlannedUnits, PlannedCost and
     * PlannedCostP. findSpreadFieldDef never consults them, so callers reach them only through
     * their getters.
     */
    private static Map<String,SpreadFieldDef> s_budgetedValueOverCurrentDatesFieldMap = new HashMap<String,SpreadFieldDef>();
    private static Map<String,SpreadFieldDef> s_atCompletionValueOverCurrentDatesFieldMap = new HashMap<String,SpreadFieldDef>();
    private static Map<String,SpreadFieldDef> s_atCompletionValueOverCurrentDatesFieldManualCurveMap = new HashMap<String,SpreadFieldDef>();


    /**
     * Static field initializers and the static block run in source order, so this null is assigned
     * before the block fills the array. Moving the block above this line would leave the array
     * null after class initialization.
     */
    private static String[] s_spreadFields = null;

    /**
     * Returns the stored definition when a name is in both maps, otherwise the calculated one, and
     * null for an unknown name. A null name also yields null, because HashMap.get accepts null and
     * neither map has a null key.
     */
    public static SpreadFieldDef findSpreadFieldDef(String spreadFieldName)
    {
        SpreadFieldDef spDef = s_spreadFieldMap.get(spreadFieldName);

        if (spDef == null)
        {
            spDef = s_calculatedspreadFieldMap.get(spreadFieldName);
        }

        return spDef;
    }

    /**
     * Returns the live map rather than a copy, so a put or remove by any caller changes what every
     * later caller reads. The same holds for the two getters below.
     */
    public static Map<String,SpreadFieldDef> getBudgetedValueOverCurrentDatesFieldMap()
    {
        return s_budgetedValueOverCurrentDatesFieldMap;
    }

    public static Map<String,SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldMap()
    {
        return s_atCompletionValueOverCurrentDatesFieldMap;
    }

    public static Map<String,SpreadFieldDef> getAtCompletionValueOverCurrentDatesFieldManualCurveMap()
    {
        return s_atCompletionValueOverCurrentDatesFieldManualCurveMap;
    }


    /**
     * The returned array is the shared one, filled in HashMap key order rather than the order of
     * the put calls, so callers must not rely on positions.
     */
    public static String[] getSpreadFields()
    {
        return s_spreadFields;
    }

    static {
          // Each units definition passes the integer 4003 and each cost definition passes 4002.
          // The first argument is the field's own name and matches its map key.
          s_spreadFieldMap.put( PLANNED_UNITS, new SpreadFieldDef( PLANNED_UNITS, PLANNED_UNITS, 4003, SpreadTarget.PLANNED, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_UNITS, new SpreadFieldDef( ACTUAL_UNITS, ACTUAL_UNITS, 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_REGULAR_UNITS, new SpreadFieldDef( ACTUAL_REGULAR_UNITS, ACTUAL_REGULAR_UNITS, 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_OVERTIME_UNITS, new SpreadFieldDef( ACTUAL_OVERTIME_UNITS, ACTUAL_OVERTIME_UNITS, 4003, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( REMAINING_UNITS, new SpreadFieldDef( REMAINING_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING, SpreadStaff.BOTH));
          // Like the plain RemainingUnits entry above, these five pass RemainingUnits as their
          // second name and differ only in SpreadTarget (REMAINING or REMAINING_LATE) and
          // SpreadStaff (BOTH, STAFFED_ONLY or UNSTAFFED_ONLY). Together the six entries cover
          // every pairing of the two.
          s_spreadFieldMap.put( REMAINING_LATE_UNITS, new SpreadFieldDef( REMAINING_LATE_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
          s_spreadFieldMap.put( STAFFED_REMAINING_UNITS, new SpreadFieldDef( STAFFED_REMAINING_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( STAFFED_REMAINING_LATE_UNITS, new SpreadFieldDef( STAFFED_REMAINING_LATE_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_UNITS, new SpreadFieldDef( UNSTAFFED_REMAINING_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_LATE_UNITS, new SpreadFieldDef( UNSTAFFED_REMAINING_LATE_UNITS, REMAINING_UNITS, 4003, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
          // Uses the SUM target with ActualUnits and RemainingUnits as its component names, so it
          // depends on those two entries, both registered above in the same map.
          s_spreadFieldMap.put( AT_COMPLETION_UNITS, new SpreadFieldDef( AT_COMPLETION_UNITS, AT_COMPLETION_UNITS, 4003, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_UNITS, REMAINING_UNITS }  ));

          // In these calculated entries, ResourceLimit is the only definition given an explicit
          // FieldRollupType (COPY), and it is restricted to STAFFED_ONLY.
          s_calculatedspreadFieldMap.put( ALLOCATION_UNITS, new SpreadFieldDef( ALLOCATION_UNITS, ALLOCATION_UNITS, 4003, SpreadTarget.ALLOCATION, SpreadStaff.BOTH));
          s_calculatedspreadFieldMap.put( RESOURCE_LIMIT, new SpreadFieldDef( RESOURCE_LIMIT, RESOURCE_LIMIT, 4003, SpreadTarget.RESOURCELIMIT, SpreadStaff.STAFFED_ONLY, FieldRollupType.COPY ));


          // Cost constructors take a third name, the units field each cost follows. Planned costs
          // name PlannedUnits, each actual cost names its matching actual units field, and every
          // remaining variant names RemainingUnits.
          s_spreadFieldMap.put( PLANNED_COST, new SpreadFieldDef( PLANNED_COST, PLANNED_COST, PLANNED_UNITS, 4002, SpreadTarget.PLANNED, SpreadStaff.BOTH));
          s_spreadFieldMap.put( PLANNED_COST_P, new SpreadFieldDef( PLANNED_COST_P, PLANNED_COST_P, PLANNED_UNITS, 4002, SpreadTarget.PLANNED, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_COST, new SpreadFieldDef( ACTUAL_COST, ACTUAL_COST, ACTUAL_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_COST_P, new SpreadFieldDef( ACTUAL_COST_P, ACTUAL_COST_P, ACTUAL_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_REGULAR_COST, new SpreadFieldDef( ACTUAL_REGULAR_COST, ACTUAL_REGULAR_COST, ACTUAL_REGULAR_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_REGULAR_COST_P, new SpreadFieldDef( ACTUAL_REGULAR_COST_P, ACTUAL_REGULAR_COST_P, ACTUAL_REGULAR_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_OVERTIME_COST, new SpreadFieldDef( ACTUAL_OVERTIME_COST, ACTUAL_OVERTIME_COST, ACTUAL_OVERTIME_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( ACTUAL_OVERTIME_COST_P, new SpreadFieldDef( ACTUAL_OVERTIME_COST_P, ACTUAL_OVERTIME_COST_P, ACTUAL_OVERTIME_UNITS, 4002, SpreadTarget.ACTUAL, SpreadStaff.BOTH));
          s_spreadFieldMap.put( REMAINING_COST, new SpreadFieldDef( REMAINING_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
          s_spreadFieldMap.put( REMAINING_COST_P, new SpreadFieldDef( REMAINING_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.BOTH));
          // As with units, the late, staffed and unstaffed cost variants pass the plain
          // RemainingCost or RemainingCostP as their second name, which keeps the P and non-P
          // families separate.
          s_spreadFieldMap.put( REMAINING_LATE_COST, new SpreadFieldDef( REMAINING_LATE_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
          s_spreadFieldMap.put( REMAINING_LATE_COST_P, new SpreadFieldDef( REMAINING_LATE_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.BOTH));
          s_spreadFieldMap.put( STAFFED_REMAINING_COST, new SpreadFieldDef( STAFFED_REMAINING_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( STAFFED_REMAINING_COST_P, new SpreadFieldDef( STAFFED_REMAINING_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( STAFFED_REMAINING_LATE_COST, new SpreadFieldDef( STAFFED_REMAINING_LATE_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( STAFFED_REMAINING_LATE_COST_P, new SpreadFieldDef( STAFFED_REMAINING_LATE_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.STAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_COST, new SpreadFieldDef( UNSTAFFED_REMAINING_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_COST_P, new SpreadFieldDef( UNSTAFFED_REMAINING_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING, SpreadStaff.UNSTAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_LATE_COST, new SpreadFieldDef( UNSTAFFED_REMAINING_LATE_COST, REMAINING_COST, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
          s_spreadFieldMap.put( UNSTAFFED_REMAINING_LATE_COST_P, new SpreadFieldDef( UNSTAFFED_REMAINING_LATE_COST_P, REMAINING_COST_P, REMAINING_UNITS, 4002, SpreadTarget.REMAINING_LATE, SpreadStaff.UNSTAFFED_ONLY));
          // The at-completion costs pass their own name as the third argument instead of a units
          // field. As SUM components they list ActualCost plus RemainingCost, or the matching P
          // pair.
          s_spreadFieldMap.put( AT_COMPLETION_COST, new SpreadFieldDef( AT_COMPLETION_COST, AT_COMPLETION_COST, AT_COMPLETION_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_COST, REMAINING_COST }  ));
          s_spreadFieldMap.put( AT_COMPLETION_COST_P, new SpreadFieldDef( AT_COMPLETION_COST_P, AT_COMPLETION_COST_P, AT_COMPLETION_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_COST_P, REMAINING_COST_P }  ));

          // Runs after every put into s_spreadFieldMap and sizes the array from that map. An entry
          // added to the map below this point would be found by findSpreadFieldDef but would be
          // missing from getSpreadFields.
          s_spreadFields = new String[s_spreadFieldMap.size()];
          Iterator<String> it = s_spreadFieldMap.keySet().iterator();
          int index = 0;
          while(it.hasNext()) {
            String sFieldName = it.next();
            s_spreadFields[index++] = sFieldName;
          }


          // Uses the same arguments as the planned entries in the stored map, but with the
          // AT_COMPLETION target in place of PLANNED.
          s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_UNITS, new SpreadFieldDef( PLANNED_UNITS, PLANNED_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH)); // we are displaying budgeted value not planned value.
          s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_COST, new SpreadFieldDef( PLANNED_COST, PLANNED_COST, PLANNED_UNITS, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));  // we are displaying budgeted value not planned value.
          s_budgetedValueOverCurrentDatesFieldMap.put(PLANNED_COST_P, new SpreadFieldDef( PLANNED_COST_P, PLANNED_COST_P, PLANNED_UNITS, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));  // we are displaying budgeted value not planned value.


          // Keeps the planned keys and first names but points the second name at the at-completion
          // fields. The cost entries follow AtCompletionUnits instead of PlannedUnits.
          s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_UNITS, new SpreadFieldDef( PLANNED_UNITS, AT_COMPLETION_UNITS, 4003, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
          s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_COST, new SpreadFieldDef( PLANNED_COST, AT_COMPLETION_COST, AT_COMPLETION_UNITS, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));
          s_atCompletionValueOverCurrentDatesFieldMap.put(PLANNED_COST_P, new SpreadFieldDef( PLANNED_COST_P, AT_COMPLETION_COST_P, AT_COMPLETION_UNITS, 4002, SpreadTarget.AT_COMPLETION, SpreadStaff.BOTH));


          // This manual-curve variant replaces the AT_COMPLETION target with SUM over the actual
          // and remaining components. Its cost entries use the form without a units field name,
          // unlike the at-completion map above.
          s_atCompletionValueOverCurrentDatesFieldManualCurveMap.put(PLANNED_UNITS, new SpreadFieldDef( PLANNED_UNITS, AT_COMPLETION_UNITS, 4003, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_UNITS, REMAINING_UNITS }));
          s_atCompletionValueOverCurrentDatesFieldManualCurveMap.put(PLANNED_COST, new SpreadFieldDef( PLANNED_COST, AT_COMPLETION_COST, 4002, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_COST, REMAINING_COST }));
          s_atCompletionValueOverCurrentDatesFieldManualCurveMap.put(PLANNED_COST_P, new SpreadFieldDef( PLANNED_COST_P, AT_COMPLETION_COST_P, 4002, SpreadTarget.SUM, SpreadStaff.BOTH, new String[] { ACTUAL_COST_P, REMAINING_COST_P }));
  }
}
