package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.enm.ActivityStatus;

import java.util.Date;

/**
 * The UniformExpenseSpreader uniformly spreads the expense or unit value across the appropriate activity dates and duration 
 * values, while any actual portion of the expense falling after the activity's data date is spread into the data date bucket.
 *    
 */
public class UniformExpenseSpreader extends ActivityExpenseSpreader {
	
	private final DurationCalculator durationCalculator;
	
	public UniformExpenseSpreader(DurationCalculator calculator) {
		durationCalculator = calculator;
	}
	
	@Override
	public void spreadActivityExpense(String spreadField, double expenseValue,
			Activity activity, SpreadData spreadData) throws PhoenixException {
		
		// Only actual fields get data-date handling; every other field follows the common spread
		// below.
		if (isActualCost(spreadField) || isActualUnit(spreadField)) {
			
			// Actuals before the activity has started, or starting after the data date, are all
			// placed in the data date bucket.
			if (isNotStarted(activity) ||
				activity.getDataDate().before(activity.getActualStart())) {
				// Non-started activity actuals and actuals coming after the data dates
				// are spread into the data date bucket
				setBucketValue(spreadData, activity.getDataDate(), spreadField, expenseValue);
				return;
				
			} else if (activity.getDataDate().before(activity.getActualProgressDate())) {
				// data date is within the activity actuals
				
				Duration actualDuration = activity.getActualDuration();
				
				// A null or zero actual duration would divide by zero below, so the whole value
				// goes to the data date bucket.
				if (isZeroDuration(actualDuration)) {
					// zero duration actuals are spread into the data date bucket
					setBucketValue(spreadData, activity.getDataDate(), spreadField, expenseValue);
				
				} else {

					// Actuals are spread normally up to the start of the data date bucket, and the
					// rest is collapsed into that bucket.
					Date dataDateBucketStart = spreadData.getBucketStart(activity.getDataDate(), spreadData.getBucketType());
					
					// spread the actuals up to the data date bucket normally
					spreadAcrossBuckets(spreadField, expenseValue, spreadData, activity.getActualStart(),
							dataDateBucketStart, actualDuration);

					// spread the unspread actuals from the beginning of the data date 
					// to the activity's actual progress date into the data date bucket
					Duration durationAfterDataDate = durationCalculator.getDurationInRange(
							dataDateBucketStart, activity.getActualProgressDate(), 3);
					// Example: an actual duration of 10 with 4 falling from the data date bucket
					// start to progress sends 40% of the value to the data date bucket.
					double percentAfterDataDate = durationAfterDataDate.doubleValue() / actualDuration.doubleValue();
					// The data date bucket may already hold the value spread by
					// spreadAcrossBuckets for that date; setDouble is expected to replace it, not
					// add to it.
					setBucketValue(spreadData, activity.getDataDate(), spreadField, expenseValue * percentAfterDataDate);				
				}
				
				return;
			}
		}
		
		// Common spread case when either
		// - the expense field is not an actual cost or unit field
		// - or the expense field is an actual field AND the activity's 
		//   data date is not within the activity's actuals
		
		String durationField = getDurationField(spreadField);
		String startField = getStartDateField(spreadField);
		String finishField = getFinishDateField(spreadField);
		
		// A completed activity has no remaining dates of its own, so its remaining cost is spread
		// over the planned dates.
		if (activity.getActivityStatus() == ActivityStatus.COMPLETED
				&& ActivityDef.FLD_RemainingCost.equals(spreadField)) {
			// special case: completed activities use planned values for
			// remaining cost
			durationField = ActivityDef.FLD_PlannedDuration;
			startField = ActivityDef.FLD_PlannedStart;
			finishField = ActivityDef.FLD_PlannedFinish;
		}
		
		Duration activityDuration = activity.getDuration(ActivityDef.ACTIVITY_DEF.getFieldId(durationField));
		Date activityStart = activity.getDate(ActivityDef.ACTIVITY_DEF.getFieldId(startField));
		
		// A zero or missing duration cannot be divided, so the whole value goes into the start
		// date bucket.
		if (isZeroDuration(activityDuration)) {

			// zero duration value, just spread the value in the first bucket
			setBucketValue(spreadData, activityStart, spreadField, expenseValue);
			
		} else {

			Date activityFinish = activity.getDate(ActivityDef.ACTIVITY_DEF.getFieldId(finishField));
			
			spreadAcrossBuckets(spreadField, expenseValue, spreadData, activityStart, 
					activityFinish, activityDuration);
		}
	}
	
	/**
	 * Null is treated as zero so that a missing duration never reaches a division.
	 */
	private boolean isZeroDuration(Duration duration) {
		return duration == null || duration.doubleValue() == 0;
	}	
	
	/**
	 * Each bucket gets value times its share of totalDuration; shares add up to the whole only
	 * when totalDuration matches the range length.
	 */
	private void spreadAcrossBuckets(String spreadField, double expenseValue, SpreadData spreadData,
			Date rangeStart, Date rangeEnd, Duration totalDuration) throws PhoenixException {
		
		int durationFieldType = getDurationFieldType(spreadField);
		
		Date bucketStart = rangeStart;
		
		// An empty range, where the start is not before the end, writes nothing.
		while (bucketStart.before(rangeEnd)) {
			Date bucketEnd = spreadData.getNextBucketStart(bucketStart, spreadData.getBucketType());
			// The last bucket is clipped at rangeEnd so that time past the range is not counted.
			if (rangeEnd.before(bucketEnd)) {
				bucketEnd = rangeEnd;
			}
			
			Duration durationInBucket = durationCalculator.getDurationInRange(
					bucketStart, bucketEnd, durationFieldType);
			
			double percent = durationInBucket.doubleValue() / totalDuration.doubleValue();
			setBucketValue(spreadData, bucketStart, spreadField, expenseValue * percent);
			
			// Later buckets begin at bucket boundaries, so only the first slice can start part-way
			// through a bucket.
			bucketStart = bucketEnd;
		}
	}
}
