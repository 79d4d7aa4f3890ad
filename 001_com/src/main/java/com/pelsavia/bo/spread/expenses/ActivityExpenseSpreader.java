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

/**
 * Abstract super class describing the basic structure for classes that can spread an activity's expense or unit value into
 * a SpreadData.
 * 
 */
public abstract class ActivityExpenseSpreader {

    private static final Map<String, String> startDateFields = new HashMap<String, String>();
    private static final Map<String, String> finishDateFields = new HashMap<String, String>();
    private static final Map<String, String> durationFields = new HashMap<String, String>();
    private static final Map<String, Integer> durationFieldTypes = new HashMap<String, Integer>();

    static {
        // Each cost field and its unit counterpart map to the same activity dates, duration and
        // duration type, so cost and units spread identically.
        addExpenseMapping(ActivityExpenseDef.FLD_PlannedCost, ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish,
                ActivityDef.FLD_PlannedDuration, 1);
        // Actuals end at the actual progress date rather than a finish date, so in-progress
        // actuals stop where work has been recorded.
        addExpenseMapping(ActivityExpenseDef.FLD_ActualCost, ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualProgressDate,
                ActivityDef.FLD_ActualDuration, 3);
        addExpenseMapping(ActivityExpenseDef.FLD_RemainingCost, ActivityDef.FLD_RemainingStart, ActivityDef.FLD_RemainingFinish,
                ActivityDef.FLD_RemainingDuration, 2);
        
        addExpenseMapping(ActivityExpenseDef.FLD_PlannedUnit, ActivityDef.FLD_PlannedStart, ActivityDef.FLD_PlannedFinish,
                ActivityDef.FLD_PlannedDuration, 1);
        addExpenseMapping(ActivityExpenseDef.FLD_ActualUnit, ActivityDef.FLD_ActualStart, ActivityDef.FLD_ActualProgressDate,
                ActivityDef.FLD_ActualDuration, 3);
        addExpenseMapping(ActivityExpenseDef.FLD_RemainingUnit, ActivityDef.FLD_RemainingStart, ActivityDef.FLD_RemainingFinish,
                ActivityDef.FLD_RemainingDuration, 2);
    }
    
    /**
     * All four maps are keyed by the same spread field, so a field added here gets a start,
     * finish, duration and duration type together.
     */
    private static void addExpenseMapping(String spreadField,
    		String activityStartField, String activityFinishField, String activityDurationField,
    		int durationFieldType) {
    	startDateFields.put(spreadField, activityStartField);
    	finishDateFields.put(spreadField, activityFinishField);
    	durationFields.put(spreadField, activityDurationField);
    	durationFieldTypes.put(spreadField, durationFieldType);
    }
    
    /**
     * Spread the expense or unit value for the given activity into the given spread data. The values
     * will be set in the required spread buckets in the given spread data.
     * 
     * @param spreadField
     *            the spread field to spread the value into
     * @param expenseValue
     *            the expense value to spread
     * @param activity
     *            the activity targeted by the spread expense
     * @param spreadData
     *            the spread data to spread the values into
     */
    public abstract void spreadActivityExpense(String spreadField, double expenseValue,
            Activity activity, SpreadData spreadData) throws PhoenixException;
    
    /**
     * Sets the given value in the spread data in the specified time bucket and for the specified field.
     */
    protected void setBucketValue(SpreadData spreadData, Date bucketDate, String spreadField, double value) throws PhoenixException {
    	
    	// A null date has no bucket, so the value is silently dropped.
    	if (bucketDate == null) {
    		return;
    	}
    	
    	// A result of -1 means no bucket covers this date yet; adding it lets a value land beyond
    	// the current range.
    	int bucketIndex = spreadData.getBucketIndex(bucketDate);
    	if (bucketIndex == -1) {
    		// the spread data exists, but the bucket does not exist.  Add the bucket
    		bucketIndex = spreadData.addBucket(bucketDate);
    	}

		// The field name is only checked at write time, so an unknown field fails after any bucket
		// has been added.
		try {
			spreadData.setDouble(spreadField, bucketIndex, value);
		} catch (SpreadFieldNotFoundException e) {
			throw new PhoenixException("Invalid spread field, " + spreadField + ", for ActivityExpense spread", e);
		}
    }
    
    /**
     * Returns true if the given spread field is an actual cost field
     */
    protected boolean isActualCost(String spreadField) {
    	// This compares against the ActivityExpenseDef constant, as isActualUnit does.
    	return ActivityExpenseDef.FLD_ActualCost.equals(spreadField);
    }

    /**
     * Returns true if the given spread field is an actual unit field
     */
    protected boolean isActualUnit(String spreadField) {
    	return ActivityExpenseDef.FLD_ActualUnit.equals(spreadField);
    }
    
    /**
     * Returns true if the given activity's actuals have not yet started.  
     */
    protected boolean isNotStarted(Activity activity) throws PhoenixException {
    	// Either a missing actual start or a NOT_STARTED status counts as not started, so both
    	// must be absent for actuals to follow actual dates.
    	return activity.getActualStart() == null ||
    		ActivityStatus.NOT_STARTED == activity.getActivityStatus();
    }
    
    /**
     * Returns the corresponding activity duration field for the given activity expense spread field
     */
    static String getDurationField(String spreadField) {
    	// Returns null for a field that was never registered; callers pass that on to field-id
    	// lookups.
    	return durationFields.get(spreadField);
    }

    /**
     * Returns the corresponding activity start field for the given activity expense spread field
     */
    static String getStartDateField(String spreadField) {
    	return startDateFields.get(spreadField);
    }

    /**
     * Returns the corresponding activity finish field for the given activity expense spread field
     */
    static String getFinishDateField(String spreadField) {
    	return finishDateFields.get(spreadField);
    }
    
    /**
     * Returns the independent duration field type for the given spread field.
     */
    static int getDurationFieldType(String spreadField) {
    	Integer type = durationFieldTypes.get(spreadField);
    	// An unregistered field falls back to type 1, the type used for the planned fields.
    	return type == null ? 1 : type.intValue();
    }
}
