/*
 * Holds constant tables used to build baseline assignments. Two fixed lists of numeric field ids
 * are handed out as read-only lists. Three tables map each assignment field to the field to take
 * from the baseline assignment, from the current assignment and from the current assignment when
 * no baseline assignment exists. getBaseLineFieldList picks one of the tables from two flags. The
 * class has no state besides these constants.
 */
package com.pelsavia.bo.rules;

import com.pelsavia.bo.schema.def.AssignmentDef;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BaselineAssignmentFieldsMapping
{
    // Various Baseline choices
    public final static int PROJECT_BASELINE = 0;
    public final static int USER_BASELINE_1  = 1;
    // Supported fields in BL assignments
    private static final Integer[] projectBaselineFieldIds = { 223, 224, 204, 212, 236, 234, 209, 208, 238, 241, 213,
            206, 220, 221, 216, 222, 217, 230, 232 };

    /**
     * Holds the same number of ids as the project baseline array, 19 each; the two arrays are
     * exposed only through the list getters below.
     */
    private static final Integer[] primaryBaselineFieldIds = { 228, 229, 205, 214, 237, 235, 211, 210, 239, 242, 215,
            207, 225, 226, 218, 227, 219, 231, 233 };

    /**
     * Column indexes into a row of the mapping tables below. In all three tables only the calendar
     * row has a non-null entry in column 2, so when no baseline assignment exists only the
     * calendar id is taken from the current assignment.
     */
    public final static int FIELD_NAME_FROM_BL_ASSIGNMENT = 0;
    public final static int FIELD_NAME_FROM_CUR_ASSIGNMENT = 1;
    public final static int FIELD_NAME_FROM_CUR_ASSIGNMENT_BUT_NO_BASELINE_ASSIGNMENT_EXISTS = 2;

    /**
     * Each row holds the field taken from the baseline assignment, the field taken from the current assignment and
     * the field taken from the current assignment when no baseline assignment exists.
     */
    private static final Object[][] budgetedPlannedFieldMapping = {
            { AssignmentDef.FLD_PlannedStart, AssignmentDef.FLD_PlannedStart, null },
            { AssignmentDef.FLD_PlannedFinish, AssignmentDef.FLD_PlannedFinish, null },
            { AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId },
            { AssignmentDef.FLD_ActualCost, AssignmentDef.FLD_ActualCost, null },
            { AssignmentDef.FLD_PlannedCost, AssignmentDef.FLD_PlannedCost, null },
            { AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnits, null },
            { AssignmentDef.FLD_ActualFinish, AssignmentDef.FLD_ActualFinish, null },
            { AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualStart, null },
            { AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_ActivityId, null },
            { AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_AssignmentId, null },
            { AssignmentDef.FLD_ActualUnits, AssignmentDef.FLD_ActualUnits, null },
            { AssignmentDef.FLD_CurveId, AssignmentDef.FLD_CurveId, null },
            { AssignmentDef.FLD_RemainingCost, AssignmentDef.FLD_RemainingCost, null },
            { AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnits, null },
            { AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_RemainingStart, null },
            { AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_RemainingCurve, null },
            { AssignmentDef.FLD_RemainingFinish, AssignmentDef.FLD_RemainingFinish, null },
            { AssignmentDef.FLD_PlannedCurve, AssignmentDef.FLD_PlannedCurve, null },
            { AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_ActualCurve, null } };

    /**
     * Differs from the planned table in its baseline column only for cost and units, which come
     * from the at-completion fields instead of the planned ones; column 1 is the same in all three
     * tables.
     */
    private static final Object[][] atCompleteFieldMapping = {
            { AssignmentDef.FLD_StartDate, AssignmentDef.FLD_PlannedStart, null },
            { AssignmentDef.FLD_FinishDate, AssignmentDef.FLD_PlannedFinish, null },
            { AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId },
            { AssignmentDef.FLD_ActualCost, AssignmentDef.FLD_ActualCost, null },
            { AssignmentDef.FLD_AtCompletionCost, AssignmentDef.FLD_PlannedCost, null },
            { AssignmentDef.FLD_AtCompletionUnits, AssignmentDef.FLD_PlannedUnits, null },
            { AssignmentDef.FLD_ActualFinish, AssignmentDef.FLD_ActualFinish, null },
            { AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualStart, null },
            { AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_ActivityId, null },
            { AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_AssignmentId, null },
            { AssignmentDef.FLD_ActualUnits, AssignmentDef.FLD_ActualUnits, null },
            { AssignmentDef.FLD_CurveId, AssignmentDef.FLD_CurveId, null },
            { AssignmentDef.FLD_RemainingCost, AssignmentDef.FLD_RemainingCost, null },
            { AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnits, null },
            { AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_RemainingStart, null },
            { AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_RemainingCurve, null },
            { AssignmentDef.FLD_RemainingFinish, AssignmentDef.FLD_RemainingFinish, null },
            { AssignmentDef.FLD_PlannedCurve, AssignmentDef.FLD_PlannedCurve, null },
            { AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_ActualCurve, null } };

    /**
     * Takes baseline start and finish from the start and finish date fields, whereas the budgeted
     * table takes them from the planned start and finish; cost and units come from the planned
     * fields in both.
     */
    private static final Object[][] plannedFieldMapping = {
            { AssignmentDef.FLD_StartDate, AssignmentDef.FLD_PlannedStart, null },
            { AssignmentDef.FLD_FinishDate, AssignmentDef.FLD_PlannedFinish, null },
            { AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId, AssignmentDef.FLD_CalendarId },
            { AssignmentDef.FLD_ActualCost, AssignmentDef.FLD_ActualCost, null },
            { AssignmentDef.FLD_PlannedCost, AssignmentDef.FLD_PlannedCost, null },
            { AssignmentDef.FLD_PlannedUnits, AssignmentDef.FLD_PlannedUnits, null },
            { AssignmentDef.FLD_ActualFinish, AssignmentDef.FLD_ActualFinish, null },
            { AssignmentDef.FLD_ActualStart, AssignmentDef.FLD_ActualStart, null },
            { AssignmentDef.FLD_ActivityId, AssignmentDef.FLD_ActivityId, null },
            { AssignmentDef.FLD_AssignmentId, AssignmentDef.FLD_AssignmentId, null },
            { AssignmentDef.FLD_ActualUnits, AssignmentDef.FLD_ActualUnits, null },
            { AssignmentDef.FLD_CurveId, AssignmentDef.FLD_CurveId, null },
            { AssignmentDef.FLD_RemainingCost, AssignmentDef.FLD_RemainingCost, null },
            { AssignmentDef.FLD_RemainingUnits, AssignmentDef.FLD_RemainingUnits, null },
            { AssignmentDef.FLD_RemainingStart, AssignmentDef.FLD_RemainingStart, null },
            { AssignmentDef.FLD_RemainingCurve, AssignmentDef.FLD_RemainingCurve, null },
            { AssignmentDef.FLD_RemainingFinish, AssignmentDef.FLD_RemainingFinish, null },
            { AssignmentDef.FLD_PlannedCurve, AssignmentDef.FLD_PlannedCurve, null },
            { AssignmentDef.FLD_ActualCurve, AssignmentDef.FLD_ActualCurve, null } };

    public final static int MAX_NUMBER_OF_BASELINES = 2;

    /**
     * Each call wraps the shared array in a new fixed-size, unmodifiable view, so callers can read
     * the ids but any attempt to change the list throws UnsupportedOperationException.
     */
    public static final List<Integer> getProjectBaselineFields()
    {
        return Collections.unmodifiableList(Arrays.asList(projectBaselineFieldIds));
    }

    public static final List<Integer> getPrimaryBaselineFields()
    {
        return Collections.unmodifiableList(Arrays.asList(primaryBaselineFieldIds));
    }

    /**
     * The at-complete flag takes precedence: (true, any) gives the at-complete table, (false,
     * true) the budgeted-with-planned-dates table and (false, false) the planned table. The shared
     * static array itself is returned, so a caller that writes into it changes the table for every
     * later caller.
     */
    public static Object[][] getBaseLineFieldList(boolean bUseAtCompleteAsBaseline, boolean bUseBudgetedValuesWithPlannedDates)
    {
        Object[][] baselineFieldList;
        if (bUseAtCompleteAsBaseline)
            baselineFieldList = atCompleteFieldMapping;
        else
        {
            if (bUseBudgetedValuesWithPlannedDates)
                baselineFieldList = budgetedPlannedFieldMapping;
            else
                baselineFieldList = plannedFieldMapping;
        }
        return baselineFieldList;
    }
}
