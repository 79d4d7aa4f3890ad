/*
 * Spreads an expense amount over an activity's date range in proportion to the working duration in
 * each bucket, as measured by the injected DurationCalculator. Actual cost is handled around the
 * data date: booked whole at the data date when work has not begun by then, or split between
 * earlier buckets and the data-date bucket when the data date falls before the actual progress
 * date. Every other case, including actual cost once the data date reaches the progress date,
 * spreads across the registered start, finish and duration fields.
 */
package com.pelsavia.bo.spread.expenses;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.server.Activity;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.spread.SpreadData;
import com.pelsavia.enm.ActivityStatus;

import java.util.Date;

public class UniformExpenseSpreader extends ActivityExpenseSpreader
{

    private final DurationCalculator m_durationCalculator;

    public UniformExpenseSpreader(DurationCalculator durationCalculator)
    {
        this.m_durationCalculator = durationCalculator;
    }

    @Override
    public void spreadActivityExpense(String expenseField,
        double expenseValue,
        Activity activity,
        SpreadData spreadData)
        throws PhoenixException
    {
        if (isActualCost(expenseField))
        {
            // Before work starts, or with a data date earlier than the actual start, the full
            // amount lands in the data-date bucket.
            if (activityIsNotStarted(activity)
                    || activity.getDataDate().before(
                        activity.getActualStart()))
            {
                setSpreadValue(spreadData,
                    activity.getDataDate(),
                    expenseField,
                    expenseValue);
                return;
            }
            else if (activity.getDataDate().before(
                activity.getActualProgressDate()))
            {
                Duration actualDuration = activity.getActualDuration();
                if (emptyDuration(actualDuration))
                {
                    setSpreadValue(spreadData,
                        activity.getDataDate(),
                        expenseField,
                        expenseValue);
                }
                else
                {
                    // The loop in spreadEvenlyAcrossRange stops before this bucket start, so the
                    // data-date bucket is written only by the call further down.
                    Date dataDateBucketStart =
                            spreadData.getBucketStart(activity.getDataDate(),
                                spreadData.getBucketType());

                    spreadEvenlyAcrossRange(expenseField,
                        expenseValue,
                        spreadData,
                        activity.getActualStart(),
                        dataDateBucketStart,
                        actualDuration);

                    Duration durationAfterDataDate =
                            m_durationCalculator.getDurationInRange(
                                dataDateBucketStart,
                                activity.getActualProgressDate(),
                                3);

                    // For an actual duration of 10, where the buckets from the actual start up to
                    // the data-date bucket hold 6 units and 4 units lie after it, those buckets
                    // receive 60% in total and the data-date bucket 40%.
                    double percentAfterDataDate =
                            durationAfterDataDate.doubleValue()
                                    / actualDuration.doubleValue();

                    setSpreadValue(spreadData,
                        activity.getDataDate(),
                        expenseField,
                        expenseValue * percentAfterDataDate);
                }
                return;
            }
        }

        String durationField = getActivityDurationField(expenseField);
        String startField = getActivityStartField(expenseField);
        String finishField = getActivityFinishField(expenseField);

        // For a completed activity, spread the remaining expense over the
        // planned dates and duration.
        if (activity.getActivityStatus() == ActivityStatus.COMPLETED
                && ActivityDef.FLD_RemainingCost.equals(expenseField))
        {
            durationField = ActivityDef.FLD_PlannedDuration;
            startField = ActivityDef.FLD_PlannedStart;
            finishField = ActivityDef.FLD_PlannedFinish;
        }

        Duration activityDuration =
                activity.getDuration(ActivityDef.ACTIVITY_DEF
                        .getFieldId(durationField));
        Date activityStart =
                activity.getDate(ActivityDef.ACTIVITY_DEF
                        .getFieldId(startField));

        // A null or zero duration puts the whole amount into the start-date bucket, which also
        // keeps spreadEvenlyAcrossRange from dividing by zero.
        if (emptyDuration(activityDuration))
        {
            setSpreadValue(spreadData, activityStart, expenseField, expenseValue);
        }
        else
        {
            Date activityFinish =
                    activity.getDate(ActivityDef.ACTIVITY_DEF
                            .getFieldId(finishField));
            spreadEvenlyAcrossRange(expenseField,
                expenseValue,
                spreadData,
                activityStart,
                activityFinish,
                activityDuration);
        }
    }

    private boolean emptyDuration(Duration duration)
    {
        return (duration == null) || (duration.doubleValue() == 0.0);
    }

    private void spreadEvenlyAcrossRange(String expenseField,
        double expenseValue,
        SpreadData spreadData,
        Date rangeStart,
        Date rangeEnd,
        Duration totalDuration)
        throws PhoenixException
    {
        int durationFieldType = getDurationFieldType(expenseField);

        // Each pass covers bucketStart up to the next bucket boundary, clipped to rangeEnd; a
        // range whose start is not before its end writes nothing.
        for (Date bucketStart = rangeStart; bucketStart
            .before(rangeEnd);)
        {
            Date bucketEnd =
                    spreadData.getNextBucketStart(bucketStart,
                        spreadData.getBucketType());
            if (rangeEnd.before(bucketEnd))
            {
                bucketEnd = rangeEnd;
            }

            Duration durationInBucket =
                    m_durationCalculator.getDurationInRange(bucketStart,
                        bucketEnd,
                        durationFieldType);
            // Shares add up to the full amount only when the bucket durations sum to
            // totalDuration; a total of 10 split into 4, 4 and 2 gives 40%, 40% and 20%.
            double percent =
                    durationInBucket.doubleValue()
                            / totalDuration.doubleValue();
            setSpreadValue(spreadData,
                bucketStart,
                expenseField,
                expenseValue * percent);

            bucketStart = bucketEnd;
        }
    }
}
