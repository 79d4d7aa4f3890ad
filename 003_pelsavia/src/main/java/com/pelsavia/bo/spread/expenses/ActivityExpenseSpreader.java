/*
 * Base for strategies that place one activity expense amount into the time buckets of a
 * SpreadData. Static tables, filled once at class load, tie each expense spread field to activity
 * start, finish and duration field names and a duration field type. Subclasses read these through
 * the package-level getters, choose a date or range from the activity, and write through
 * setSpreadValue.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.common.value.spread.SpreadFieldNotFoundException;
import com.pelsavia.enm.ActivityStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityExpenseSpreader
{
    /**
     * All four maps share the same keys, the expense spread field names, and are written only by
     * addSpreadField during class initialisation.
     */
    private static final Map<String, String> s_activityStartFieldMap = new HashMap<String, String>();
    private static final Map<String, String> s_activityFinishFieldMap = new HashMap<String, String>();
    private static final Map<String, String> s_activityDurationFieldMap = new HashMap<String, String>();
    private static final Map<String, Integer> s_durationFieldTypeMap = new HashMap<String, Integer>();

    static
    {
        addSpreadField(ActivityExpenseDef.FLD_PlannedCost,
            ActivityDef.FLD_PlannedStart,
            ActivityDef.FLD_PlannedFinish,
            ActivityDef.FLD_PlannedDuration,
            1);

        addSpreadField(ActivityExpenseDef.FLD_ActualCost,
            ActivityDef.FLD_ActualStart,
            ActivityDef.FLD_ActualProgressDate,
            ActivityDef.FLD_ActualDuration,
            3);

        addSpreadField(ActivityExpenseDef.FLD_RemainingCost,
            ActivityDef.FLD_RemainingStart,
            ActivityDef.FLD_RemainingFinish,
            ActivityDef.FLD_RemainingDuration,
            2);

        // The P variants reuse exactly the same activity fields and duration type as their
        // counterparts without the P suffix.
        addSpreadField(ActivityExpenseDef.FLD_PlannedCostP,
            ActivityDef.FLD_PlannedStart,
            ActivityDef.FLD_PlannedFinish,
            ActivityDef.FLD_PlannedDuration,
            1);

        addSpreadField(ActivityExpenseDef.FLD_ActualCostP,
            ActivityDef.FLD_ActualStart,
            ActivityDef.FLD_ActualProgressDate,
            ActivityDef.FLD_ActualDuration,
            3);

        addSpreadField(ActivityExpenseDef.FLD_RemainingCostP,
            ActivityDef.FLD_RemainingStart,
            ActivityDef.FLD_RemainingFinish,
            ActivityDef.FLD_RemainingDuration,
            2);
    }

    private static void addSpreadField( String spreadField,
        String activityStartField,
        String activityFinishField,
        String activityDurationField,
        int durationFieldType )
    {
        s_activityStartFieldMap.put( spreadField, activityStartField );
        s_activityFinishFieldMap.put( spreadField, activityFinishField );
        s_activityDurationFieldMap.put( spreadField, activityDurationField );
        s_durationFieldTypeMap.put( spreadField, durationFieldType );
    }

    public abstract void spreadActivityExpense( String expenseField,
        double value,
        Activity activity,
        SpreadData spreadData )
        throws PhoenixException;

    protected void setSpreadValue( SpreadData spreadData,
        Date bucketDate,
        String fieldName,
        double value )
        throws PhoenixException
    {
        // A missing date writes nothing and raises no error, so an expense tied to an unset
        // activity date is left out of the spread.
        if ( bucketDate == null )
        {
            return; // Just bail...
        }

        // An index of -1 means no bucket holds this date yet; addBucket creates one and its
        // returned index is used for the write.
        int bucketIndex = spreadData.getBucketIndex( bucketDate );
        if ( bucketIndex == -1 )
        {
            bucketIndex = spreadData.addBucket( bucketDate );
        }

        try
        {
            spreadData.setDouble( fieldName, bucketIndex, value );
        }
        catch ( SpreadFieldNotFoundException e )
        {
            // Only a missing spread field is converted, into a PhoenixException naming the field;
            // the bucket added above is not removed.
            throw new PhoenixException( "Invalid spread field, "
                + fieldName
                + ", for ActivityExpense spread",
                e );
        }
    }

    /**
     * A null expenseField yields false, since equals is called on the constants.
     */
    protected boolean isActualCost( String expenseField )
    {
        return ActivityDef.FLD_ActualCost.equals( expenseField )
            || ActivityDef.FLD_ActualCostP.equals( expenseField );
    }

    /**
     * An activity counts as not started if it has no actual start date or its status is
     * NOT_STARTED, even when the other signal disagrees.
     */
    protected boolean activityIsNotStarted( Activity activity )
        throws PhoenixException
    {
        return (activity.getActualStart() == null)
            || (ActivityStatus.NOT_STARTED == activity.getActivityStatus());
    }

    /**
     * These lookups return null for a spread field that was never registered.
     */
    static String getActivityDurationField( String spreadField )
    {
        return s_activityDurationFieldMap.get( spreadField );
    }

    static String getActivityStartField( String spreadField )
    {
        return s_activityStartFieldMap.get( spreadField );
    }

    static String getActivityFinishField( String spreadField )
    {
        return s_activityFinishFieldMap.get( spreadField );
    }

    static int getDurationFieldType( String spreadField )
    {
        Integer type = s_durationFieldTypeMap.get( spreadField );

        // Unregistered fields fall back to type 1, the type registered for the planned cost
        // fields.
        return (type == null) ? 1 : type;
    }
}
