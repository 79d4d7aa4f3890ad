package com.pelsavia.guisupport.gantt;

import com.pelsavia.bo.defs.UDFFieldDefs;
import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;

import java.util.HashSet;
import java.util.Set;

/**
 * Helper Class to transfer field values back and forth between a Project/EPS
 * Projwbs and the Projwbs used by the embedded Gantt chart.
 */
public class SyncWbsHelper
{
    
    /**
     * These are the earned-value settings copied as a group by syncEarnedValueSettings.
     */
    private static final Set<String> s_earnedValueFields = new HashSet<>();
    
    
    static
    {
        s_earnedValueFields.add(ProjwbsDef.FLD_EarnedValueComputeType);
        s_earnedValueFields.add(ProjwbsDef.FLD_EarnedValueETCUserValue);
        s_earnedValueFields.add(ProjwbsDef.FLD_EarnedValueUserPercent);
        s_earnedValueFields.add(ProjwbsDef.FLD_EarnedValueETCComputeType);
    }

    /**
     * Clients can call this API to push values from the 'newWbs' Projwbs to the 'ganttWbs' Projwbs while updating the
     * 'ganttWbs' Projwbs 'updateFields'
     *
     * @param newWbs - Newwbs Projwbs being used instead of 'ganttWbs'.
     * @param ganttWbs - the temporary Projwbs created for GanttChart updates
     * @param updateFields - fields from the 'ganttWbs' to set.
     */
    public static void pushWbsToGantt(Projwbs newWbs, Projwbs ganttWbs, String[] updateFields)
    {
        if (newWbs == null || ganttWbs == null)
        {
            return;
        }

        // Ensure the UDF fields from the newWbs are copied to the gantt BO
        UDFFieldDefs udfDefs = newWbs.getBODef().exportUDFFieldDefs();
        // The UDF definitions are imported before any values are copied, so UDF names in
        // updateFields exist on ganttWbs when they are set.
        ganttWbs.getBODef().importUDFFieldDefs(udfDefs);
        ganttWbs.setUDFFieldDefs(udfDefs);

        // updateFields must not be null. Only fields modified on newWbs are copied, so unmodified
        // ganttWbs values are kept.
        for (String field : updateFields)
        {
            if (newWbs.isModified(field))
            {
                ganttWbs.setRawValue(field, newWbs.getRawValue(field));
            }
        }
    }

    /**
     * Clients can call this API to pull values from the 'ganttWbs' Projwbs to the 'newWbs' Projwbs while updating the
     * 'newWbs' Projwbs 'ganttField'.  In this scenario 'newWbs' is the Project/EPS wbs and 'ganttWbs' represents the temporary Projwbs created for GanttChart updates.
     *
     * @param newWbs - Newwbs Projwbs being used instead of 'ganttWbs'.
     * @param ganttWbs - the gantt Projwbs
     * @param ganttField - the property in ganttWbs to set.
     */
    public static void pullWbsFromGantt(Projwbs newWbs, Projwbs ganttWbs, String[] ganttField)
    {
        // Set modified fields from ganttWbs to new WBS.
        for (String s : ganttField)
        {
            // Only copy fields that exist on the ganttWbs and were modified there
            if (ganttWbs.fieldExists(s) && ganttWbs.isModified(s))
            {
                // Neither argument is null-checked here, unlike pushWbsToGantt.
                newWbs.setRawValue(s, ganttWbs.getRawValue(s));
                // The copied value is not a user modification of newWbs,
                // so clear its modified flag.
                newWbs.clearModifiedField(s);
            }
        }
    }

    //Ensure values from the parent Projwbs are set on the newWbs.
    //Only set the value on the new wbs if the field does not exist on the newWbs or is not modified there.
    public static void populateDefaultValues(Projwbs newWbs, Projwbs parent, String[] listOfFields)
    {
        if (newWbs == null || parent == null)
        {
            return;
        }

        for (String s : listOfFields)
        {
            boolean hasValueOnParent = parent.fieldExists(s);
            boolean hasValueOnNewWbs = newWbs.fieldExists(s);
            // A parent value is copied when newWbs lacks the field or has it unmodified. A value
            // the user modified on newWbs is never overwritten.
            if (hasValueOnParent && (!hasValueOnNewWbs || !newWbs.isModified(s)))
            {
                newWbs.setRawValue(s, parent.getRawValue(s));
            }
        }
    }

    /**
     * All four fields are copied whether or not they were modified, and neither argument is
     * checked for null.
     */
    public static void syncEarnedValueSettings(Projwbs baseWbs, Projwbs childWbs)
    {
        for (String s : s_earnedValueFields)
        {
            childWbs.setRawValue(s, baseWbs.getRawValue(s));
        }
    }
}
