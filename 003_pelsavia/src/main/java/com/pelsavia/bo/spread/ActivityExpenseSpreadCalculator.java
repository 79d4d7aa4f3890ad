/*
 * Distributes an activity's expense costs into the time buckets of a Spread. loadActivityExpenses
 * or setActivityExpenseMap must fill the per-activity expense map before
 * calculateActivityExpenseSpreads is called; that method then handles one activity. It walks the
 * buckets from the spread start to the spread end, and for every expense and every configured
 * spread field it picks start and end dates and a duration from one of four date choosers
 * (planned, actual, remaining, remaining late). It then adds either the whole cost or a
 * duration-weighted share to a bucket through addValueToSpread. When lump-sum boundary handling is
 * on and the spread is not cumulative, cost lying outside the spread range is pushed into the
 * first or last bucket. The expense map is the only state kept between calls, and each load adds
 * to it.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.schema.def.ActivityExpenseDef;
import com.pelsavia.bo.schema.server.ActivityExpense;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.enm.AccrualType;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityExpenseSpreadCalculator
{
  /**
   * Names of the expense cost columns. The baseline at-completion path reads ACTUAL_COST and
   * REMAINING_COST through these names rather than through a SpreadFieldDef.
   */
  static final String PLANNED_COST = ActivityExpenseDef.FLD_PlannedCost;
  static final String ACTUAL_COST = ActivityExpenseDef.FLD_ActualCost;
  static final String REMAINING_COST = ActivityExpenseDef.FLD_RemainingCost;
  static final String REMAINING_LATE_COST = ActivityExpenseDef.FLD_RemainingLateCost;

  /**
   * Comma-separated columns loaded for each expense in loadActivityExpenses. These include the
   * activity id used to group expenses by activity and the accrual type used to choose dates.
   */
  static final String EXPENSE_FIELDS = StrUtil.toCSV(
    ActivityExpenseDef.FLD_ActivityId,
    ActivityExpenseDef.FLD_AccrualType,
    ActivityExpenseDef.FLD_PlannedCost,
    ActivityExpenseDef.FLD_PlannedCostP,
    ActivityExpenseDef.FLD_ActualCost,
    ActivityExpenseDef.FLD_ActualCostP,
    ActivityExpenseDef.FLD_RemainingCost,
    ActivityExpenseDef.FLD_RemainingCostP,
    ActivityExpenseDef.FLD_RemainingLateCost
  );

  /**
   * SQL fragments for the expense query. loadActivityExpenses appends the ORDER BY fragment, so
   * rows arrive sorted by task id and each activity's list keeps that load order.
   */
  static final String PROJCOST_TASK_ID_IN = "projcost.task_id IN (";
  static final String RIGHT_PARENTHESIS = ")";
  static final String ORDER_BY_PROJCOST_TASK_ID = " ORDER BY projcost.task_id";

  /**
   * List of fields that need to be processed.
   */
  private final List<SpreadFieldDef> m_expenseFields;

  /**
   * Flag indicating if we are loading baseline spreads.
   */
  private final boolean m_isBaseline;

  /**
   * Flag indicating if the baseline budget should be based on planned values or
   * atCompletion/actual/remaining values.
   */
  private final boolean blUseBudgetOverPlanned;

  /**
   * Flag indicating if the at complete values should be used or atCompletion
   * based on REMAINING
   */
  private final boolean blUseAtCompletionValues;

  /**
   * True when we are loading services data to plus services.
   */
  private final boolean m_plusServices;

  /**
   * Map of activity's expenses keyed by the activity id.
   */
  private final Map<ObjectId, List<ActivityExpense>> activityExpenseMap =
    new HashMap<>();

  /**
   * Stores the field list and flags as given. The list is referenced, not copied, so later changes
   * made by the caller show up in later calculations.
   */
  public ActivityExpenseSpreadCalculator(
    final List<SpreadFieldDef> expenseFields,
    final boolean isBaseline,
    final boolean useBudgetOverPlanned,
    final boolean useAtCompletionValues,
    final boolean plusServices)
  {
    m_expenseFields = expenseFields;
    m_isBaseline = isBaseline;
    blUseBudgetOverPlanned = useBudgetOverPlanned;
    blUseAtCompletionValues = useAtCompletionValues;
    m_plusServices = plusServices;
  }

  /**
   * Iterate across the activity's expenses and build the activity spread
   * data.
   *
   * @param spread
   * @param activityId
   *          The activity ID
   * @param calendar
   * @param status
   * @param plannedStart
   * @param plannedFinish
   * @param plannedDuration
   * @param actualStart
   * @param actualProgressDate
   *          The actual finish date (for uniform spreads)
   * @param remainingStart
   * @param remainingFinish
   * @param remainingDuration
   * @param remainingLateStart
   * @param remainingLateFinish
   * @param remainingLateDuration
   * @param dataDate
   * @param suspend
   * @param resume
   * @throws PhoenixException
   */
  public void calculateActivityExpenseSpreads(final Spread spread,
    final int activityId,
    final CalendarFacade calendar,
    final ActivityStatus status,
    final Date plannedStart,
    final Date plannedFinish,
    final double plannedDuration,
    final Date actualStart,
    final Date actualProgressDate,
    final double actualDuration,
    final Date remainingStart,
    final Date remainingFinish,
    final double remainingDuration,
    final Date remainingLateStart,
    final Date remainingLateFinish,
    final double remainingLateDuration,
    final double atCompletionDuration,
    final Date dataDate,
    final Date suspend,
    final Date resume) throws PhoenixException
  {
    // The expense map is keyed by ObjectId, so the int id is wrapped to match the keys built in
    // loadActivityExpenses.
    ObjectId activityObjectId = new ObjectId(activityId);

    List<ActivityExpense> expenseList =
      activityExpenseMap.get(activityObjectId);
    // An activity with no loaded expenses leaves the spread unchanged.
    if (expenseList == null || expenseList.isEmpty())
    {
      // No costs for this activity.
      return;
    }

    // Find the earlier start
    Date earliestStart = plannedStart;
    // Each check replaces the running value when it is null or when the candidate is earlier, so
    // the result is the earliest non-null start. Example: planned null, actual Mar 5 and remaining
    // Mar 3 give Mar 3.
    if (earliestStart == null ||
      (actualStart != null && actualStart.before(earliestStart)))
    {
      earliestStart = actualStart;
    }
    if (earliestStart == null ||
      (remainingStart != null && remainingStart.before(earliestStart)))
    {
      earliestStart = remainingStart;
    }
    if (earliestStart == null ||
      (remainingLateStart != null && remainingLateStart.before(earliestStart)))
    {
      earliestStart = remainingLateStart;
    }

    // Find the latest finish
    Date latestFinish = plannedFinish;
    // Uses the same pattern to find the latest non-null finish, with actualProgressDate in the
    // place of an actual finish.
    if (latestFinish == null ||
      (actualProgressDate != null && actualProgressDate.after(latestFinish)))
    {
      latestFinish = actualProgressDate;
    }
    if (latestFinish == null ||
      (remainingFinish != null && remainingFinish.after(latestFinish)))
    {
      latestFinish = remainingFinish;
    }
    if (latestFinish == null ||
      (remainingLateFinish != null && remainingLateFinish.after(latestFinish)))
    {
      latestFinish = remainingLateFinish;
    }

    Date spreadStart = spread.getSpreadStart();
    Date spreadEnd = spread.getSpreadEnd();

    // The start of the last bucket for this spread.
    Date lastBucketStart;
    // Guard against a spread end that is not after the spread start
    if (spreadEnd.after(spreadStart))
    {
      // This is the bucket just before the spread end, where lump-sum cost lying past the end is
      // placed. When the end is not after the start, the spread start is used instead, so this
      // date is not taken from before the range.
      lastBucketStart =
        spread.getPreviousBucketStart(spreadEnd, spread.getBucketType());
    }
    else
    {
      lastBucketStart = spreadStart;
    }

    // Iterate across all of the buckets in the spread data...
    Date periodStart = spread.getSpreadStart();
    // Cumulative spreads start one bucket before the spread start, so one extra period is visited
    // and registered ahead of the range. In that case the extra bucket is the one flagged as
    // first.
    if (spread.isCumulativeData())
    {
      periodStart =
        spread.getPreviousBucketStart(periodStart, spread.getBucketType());
    }
    // isFirstBucket is cleared after the first pass. isLastBucket is recomputed on each pass and
    // is true only when the bucket ends exactly at the spread end.
    boolean isFirstBucket = true;
    boolean isLastBucket = false;

    // The four choosers depend only on the activity dates, not on the bucket, so each is built
    // once per call. The remaining chooser is given null remaining-late values, so it falls back
    // to remaining, then actual progress, then planned dates. The remaining-late chooser prefers
    // the late dates when both are set.
    ExpenseDateChooser plannedDatesChooser =
      new ExpensePlannedDateChooserBuilder()//
        .setPlanned(plannedStart, plannedFinish, plannedDuration) //
        .setActual(actualStart, actualProgressDate, actualDuration) //
        .setRemaining(remainingStart, remainingFinish, remainingDuration) //
        .build();

    ExpenseDateChooser actualDatesChooser = new ExpenseActualDateChooserBuilder()//
      .setPlanned(plannedStart, plannedFinish, plannedDuration) //
      .setActual(actualStart, actualProgressDate, actualDuration) //
      .setRemaining(remainingStart, remainingFinish, remainingDuration) //
      .setDataDate(dataDate)
      .build();

    ExpenseDateChooser remainingDatesChooser = new ExpenseRemainingDateChooserBuilder()//
      .setPlanned(plannedStart, plannedFinish, plannedDuration) //
      .setActual(actualStart, actualProgressDate, actualDuration) //
      .setRemaining(remainingStart, remainingFinish, remainingDuration)//
      .setRemainingLate(null, null, 0)//
      .build();

    ExpenseDateChooser remainingLateDatesChooser = new ExpenseRemainingDateChooserBuilder()//
      .setPlanned(plannedStart, plannedFinish, plannedDuration) //
      .setActual(actualStart, actualProgressDate, actualDuration) //
      .setRemaining(remainingStart, remainingFinish, remainingDuration)//
      .setRemainingLate(remainingLateStart, remainingLateFinish, remainingLateDuration)//
      .build();

    // Each pass covers the half-open bucket [periodStart, periodEnd), and the loop stops once a
    // bucket starts at or after the spread end.
    while (periodStart.before(spreadEnd))
    {
      Date periodEnd =
        spread.getNextBucketStart(periodStart, spread.getBucketType());
      isLastBucket = periodEnd.equals(spreadEnd);
      // With the bucket Jan 1 to Feb 1, a data date of Jan 15 sets dataDateInPeriod. A data date
      // of Dec 31 sets periodAfterDataDate. A data date of Feb 1 sets neither.
      boolean periodAfterDataDate = dataDate.before(periodStart);
      boolean dataDateInPeriod = dataDate.compareTo(periodStart) >= 0 &&
        dataDate.before(periodEnd);

      // Iterate over all of the expenses.
      for (ActivityExpense expense : expenseList)
      {
        AccrualType expenseAccrualType = expense.getAccrualType();
        // Iterate over all of the fields.
        for (SpreadFieldDef sfd : m_expenseFields)
        {
          String expenseFieldName = sfd.getRollupFieldName();
          SpreadTarget spreadTarget = sfd.getSpreadTarget();

          // Index of field in spread.
          int fieldIndex = spread.findField(sfd.getSpreadFieldName());

          // Duration type passed to getDuration: 1 planned, 2 remaining, 3 actual
          int type = 3;
          // These are reset for every field, so dates chosen for one target never carry over into
          // the next field.
          double activityDuration = 0;
          Date expenseStart = null;
          Date expenseEnd = null;
          // In cumulative mode the bucket is registered for every field, even when the field adds
          // nothing to it, so that each period exists in the spread.
          if (spread.isCumulativeData())
          {
            spread.addPeriod(periodStart.getTime());
          }

          // The cost is read by the field's rollup name. A null or zero cost skips the field, so
          // an expense whose costs are all zero contributes nothing.
          Cost cost = (Cost)expense.getValue(expenseFieldName);
          if (cost == null || cost.compareTo(0.0) == 0)
          {
            // Nothing to process for this field.
            continue;
          }

          // figure out which start/end dates to use used for this field.
          if (spreadTarget == SpreadTarget.PLANNED)
          {
            type = 1;
            // The planned chooser ignores the accrual type, so all accrual types share the same
            // planned dates.
            expenseStart = plannedDatesChooser.getExpenseStart(expenseAccrualType);
            expenseEnd = plannedDatesChooser.getExpenseEnd(expenseAccrualType);
            activityDuration = plannedDatesChooser.getActivityDuration();

            if (m_isBaseline && !blUseBudgetOverPlanned)
            {
              // For a baseline that does not use budget over planned, the chooser's dates are
              // replaced. The range runs from the actual start (or remaining start) to the
              // remaining finish (or actual progress date), and the at-completion duration is
              // used.
              expenseStart = actualStart != null ? actualStart : remainingStart;

              expenseEnd = remainingFinish != null ? remainingFinish :
                actualProgressDate;

              activityDuration = atCompletionDuration;

              if (blUseAtCompletionValues)
              {
                // When at-completion values are used, the spread cost becomes actual plus
                // remaining, with a null treated as 0. Example: actual 300 and remaining 200
                // spread 500. This happens after the zero check on the field's own cost, so an
                // expense whose planned cost is zero is still skipped.
                double atCompletionCost = 0;
                Cost actualCost = (Cost)expense.getValue(ACTUAL_COST);
                if (actualCost != null)
                {
                  atCompletionCost += actualCost.doubleValue();
                }

                Cost remainingCost = (Cost)expense.getValue(REMAINING_COST);
                if (remainingCost != null)
                {
                  atCompletionCost += remainingCost.doubleValue();
                }

                // If atCompletion/budget based on actual/remaining values, then use them,
                // otherwise use planned values
                cost = new Cost(atCompletionCost);
              }
            }
          }
          else if (spreadTarget == SpreadTarget.REMAINING)
          {
            // Both remaining targets use duration type 2. They differ only in the chooser that
            // supplies the dates.
            type = 2;
            expenseStart =
              remainingDatesChooser.getExpenseStart(expenseAccrualType);
            expenseEnd =
              remainingDatesChooser.getExpenseEnd(expenseAccrualType);
            activityDuration = remainingDatesChooser.getActivityDuration();
          }
          else if (spreadTarget == SpreadTarget.REMAINING_LATE)
          {
            type = 2;
            expenseStart =
              remainingLateDatesChooser.getExpenseStart(expenseAccrualType);
            expenseEnd =
              remainingLateDatesChooser.getExpenseEnd(expenseAccrualType);
            activityDuration = remainingLateDatesChooser.getActivityDuration();
          }
          else if (spreadTarget == SpreadTarget.ACTUAL)
          {
            // Actual cost follows the special path below only when the activity has started by the
            // data date.
            type = 3;

            // Started activities with uniform accrual, a progress date after the data date, a
            // positive duration and a bucket at or after the data date are handled inside and skip
            // the shared code. Activities with uniform accrual that are not started by the data
            // date go to the future branch. All other cases fall through to the shared date-based
            // code.
            expenseStart = actualDatesChooser.getExpenseStart(expenseAccrualType);
            expenseEnd = actualDatesChooser.getExpenseEnd(expenseAccrualType);
            activityDuration = actualDatesChooser.getActivityDuration();

            // There are several special cases for actuals due to the ideas
            // introduced with remaining spreads apply to actuals in the past
            if (actualStart != null && !dataDate.before(actualStart))
            {
              // activity is in-progress with a reasonable duration
              if (expenseAccrualType ==
                AccrualType.UNIFORM_OVER_ACTIVITY &&
                actualProgressDate != null &&
                dataDate.before(actualProgressDate) &&
                DoubleType.GT(activityDuration, 0) &&
                (dataDateInPeriod || periodAfterDataDate))
              {
                // We need to prorate the period based on when the
                // activity started.
                if (spread.isCumulativeData())
                {
                  // put the entire quantity into the bucket
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue());
                }
                else if (dataDateInPeriod)
                {
                  // In the bucket that holds the data date, the share is the duration from the
                  // bucket start to the progress date over the activity duration. Example: 4 of 10
                  // days on a cost of 1000 adds 400.
                  Duration d =
                    ActivityAssignmentDatesUtil.getDuration(calendar,
                      status,
                      periodStart,
                      actualProgressDate,
                      suspend,
                      resume,
                      type);
                  // A zero or negative duration adds nothing to the bucket.
                  if (d.compareTo(0) > 0)
                  {
                    // Distribute to fields in this period
                    double pct =
                      getDurationPercentage(d.doubleValue(),
                        activityDuration);
                    addValueToSpread(spread,
                      periodStart,
                      fieldIndex,
                      cost.doubleValue() * pct);
                  }
                }
                else if (isLumpSumOnBoundary(spread))
                {
                  // Handle lump-sum on first and last bucket boundaries
                  if (isFirstBucket && dataDate.before(periodStart))
                  {
                    // The data date lies before the first bucket, so with lump-sum boundaries the
                    // whole cost goes into the first bucket.
                    addValueToSpread(spread,
                      periodStart,
                      fieldIndex,
                      cost.doubleValue());
                  }
                  else if (isLastBucket && dataDate.after(periodEnd))
                  {
                    Duration d =
                      ActivityAssignmentDatesUtil.getDuration(calendar,
                        status,
                        periodStart,
                        actualProgressDate,
                        suspend,
                        resume,
                        type);
                    if (d.compareTo(0) > 0)
                    {
                      // Distribute to fields in this period
                      double pct =
                        getDurationPercentage(d.doubleValue(),
                          activityDuration);
                      addValueToSpread(spread,
                        periodStart,
                        fieldIndex,
                        cost.doubleValue() * pct);
                    }
                  }
                }

                // no more work needed since all that has been done above.
                continue;
              }
            }
            //--------------------------------------------------------------
            // AT THIS POINT WE KNOW THAT THE ACTIVITY IS IN THE FUTURE...
            //

            // put costs onto future buckets
            else if (expenseAccrualType ==
              AccrualType.UNIFORM_OVER_ACTIVITY)
            {
              // For an activity not yet started, the full cost goes into the bucket that holds the
              // data date. Cumulative spreads also get it in every later bucket. Example: data
              // date Jan 15 puts 1000 into the Jan bucket.
              if (dataDateInPeriod || (periodAfterDataDate && spread.isCumulativeData()))
              {
                addValueToSpread(spread,
                  periodStart,
                  fieldIndex,
                  cost.doubleValue());
              }
              // Handle lump-sum on first and last bucket boundaries
              else if (isLumpSumOnBoundary(spread))
              {
                // With lump-sum boundaries, a data date before the spread puts the full cost into
                // the first bucket. A data date after the last bucket's end puts it into the last
                // bucket.
                if (isFirstBucket && dataDate.before(periodStart))
                {
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue());
                }
                else if (isLastBucket && dataDate.after(periodEnd))
                {
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue());
                }
              }

              // no more work needed since all that has been done above.
              continue;
            }
          }

          // Skip this expense field if the dates were not found.
          if (expenseStart == null || expenseEnd == null)
          {
            // Choosers can return null dates, for example when neither planned date is set.
            // Skipping here keeps the date comparisons below from failing.
            continue;
          }

          // ------------------------------------------------------------------------
          // Handle LUMP_SUM (all or none) spreads
          // If the data finishes before the spread starts...
          if (expenseEnd.before(spreadStart))
          {
            // An expense that ends before the spread starts adds its full cost to the first bucket
            // only when lump-sum boundaries apply. Checking isFirstBucket means it is added once
            // rather than once per bucket.
            if (isFirstBucket && isLumpSumOnBoundary(spread))
            {
              addValueToSpread(spread,
                spreadStart,
                fieldIndex,
                cost.doubleValue());
            }

            // no work to do on this assignment field...
            continue;
          }

          // If the data starts at or after the end of this period...
          if (!expenseStart.before(periodEnd))
          {
            // An expense that starts at or after this bucket's end waits for a later bucket. On
            // the last bucket, lump-sum mode puts the full cost into the last bucket start.
            // Example: a spread through June with an August expense puts the whole cost into June.
            if (isLastBucket && isLumpSumOnBoundary(spread))
            {
              addValueToSpread(spread,
                lastBucketStart,
                fieldIndex,
                cost.doubleValue());
            }

            continue;
          }

          // Handle the first and last bucket for Lump Sum
          if (isFirstBucket &&
            isLumpSumOnBoundary(spread) &&
            expenseStart.before(spreadStart))
          {
            // For an expense straddling the spread start, uniform accrual adds the share lying
            // before the start. End-of-activity accrual adds nothing here. Start-of-activity
            // accrual, or an expense ending exactly at the spread start, adds the full cost.
            // Example: 3 of 10 days before the start on a cost of 1000 adds 300, and the in-range
            // share is added by the proration below.
            if (expenseEnd.after(spreadStart) &&
              expenseAccrualType != AccrualType.START_OF_ACTIVITY)
            {
              if (expenseAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
              {
                Duration d =
                  ActivityAssignmentDatesUtil.getDuration(calendar,
                    status,
                    expenseStart,
                    spreadStart,
                    suspend,
                    resume,
                    type);
                if (d.compareTo(0) > 0)
                {
                  // Distribute to fields in this period
                  double pct =
                    getDurationPercentage(d.doubleValue(),
                      activityDuration);
                  addValueToSpread(spread,
                    spreadStart,
                    fieldIndex,
                    cost.doubleValue() * pct);
                }
              }
            }
            else
            {
              addValueToSpread(spread,
                spreadStart,
                fieldIndex,
                cost.doubleValue());
            }
          }
          if (isLastBucket &&
            isLumpSumOnBoundary(spread) &&
            expenseEnd.after(spreadEnd))
          {
            // Mirrors the first-bucket case at the spread end: uniform accrual puts the share
            // after the spread end into the last bucket, and end-of-activity accrual puts the full
            // cost there. Start-of-activity accrual adds nothing, because its cost falls within
            // the range.
            if (expenseStart.before(spreadEnd) &&
              expenseAccrualType != AccrualType.END_OF_ACTIVITY)
            {
              if (expenseAccrualType == AccrualType.UNIFORM_OVER_ACTIVITY)
              {
                Duration d =
                  ActivityAssignmentDatesUtil.getDuration(calendar,
                    status,
                    spreadEnd,
                    expenseEnd,
                    suspend,
                    resume,
                    type);
                if (d.compareTo(0) > 0)
                {
                  // Distribute to fields in this period
                  double pct =
                    getDurationPercentage(d.doubleValue(),
                      activityDuration);
                  addValueToSpread(spread,
                    lastBucketStart,
                    fieldIndex,
                    cost.doubleValue() * pct);
                }
              }
            }
            else
            {
              addValueToSpread(spread,
                lastBucketStart,
                fieldIndex,
                cost.doubleValue());
            }
          }

          // ///////////////////////////////////////////////////////////////////////
          // A V A I L A B L E T O P R O R A T E ...
          // ////////////////////////////////////////////////////////////////////////
          if (cost.compareTo(0.0) != 0 && periodEnd.after(expenseStart))
          {
            // If the data finishes at or before the start of this period, then
            // no data goes in this period
            if (!periodStart.before(expenseEnd))
            {
              if (spread.isCumulativeData())
              {
                // Any finish points at or after the spread end get added to the
                // final cumulative point
                addValueToSpread(spread,
                  periodStart,
                  fieldIndex,
                  cost.doubleValue());
              }
              else if (periodStart.equals(expenseStart) &&
                periodStart.equals(expenseEnd))
              {
                // Milestone behaves as if something just finished.
                addValueToSpread(spread,
                  periodStart,
                  fieldIndex,
                  cost.doubleValue());
              }
              // Otherwise, skip this period
              continue;
            }

            // If doing all in last period, then check to see if the remaining
            // data should be in this period
            if (expenseAccrualType == AccrualType.END_OF_ACTIVITY)
            {
              // End-of-activity cost goes wholly into the bucket whose range (periodStart,
              // periodEnd] holds the expense end. Example: an end of exactly Feb 1 lands in the
              // Jan 1 to Feb 1 bucket, not in February.
              if (expenseEnd.after(periodStart) &&
                !expenseEnd.after(periodEnd))
              {
                // Present value
                addValueToSpread(spread,
                  periodStart,
                  fieldIndex,
                  cost.doubleValue());
              }
              else if (spread.isCumulativeData() && periodEnd.after(expenseEnd))
              {
                // Future value, so just bump the last one
                addValueToSpread(spread,
                  periodStart,
                  fieldIndex,
                  cost.doubleValue());
              }
              // Otherwise, skip this period
              continue;
            }

            // Zero-duration cost only needs to be added to the first period
            // that the activity is part of.
            if (DoubleType.EQ(activityDuration, 0) ||
              expenseAccrualType == AccrualType.START_OF_ACTIVITY)
            {
              // For zero duration or start-of-activity accrual, a non-cumulative spread takes the
              // full cost only in the bucket holding the expense start. If the expense started
              // before this bucket, nothing is added here. A cumulative spread adds the cost in
              // each bucket reached.
              if (periodEnd.after(expenseStart))
              {
                if (spread.isCumulativeData())
                {
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue());
                }
                else if (expenseStart.compareTo(periodStart) >= 0)
                {
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue());
                }
                continue;
              }
            }

            // Uniform cost...
            if (expenseEnd.after(periodStart))
            {
              // The bucket is clipped to the expense range. Cumulative spreads measure from the
              // expense start, so each bucket holds the share to date. Example: a 10-day expense
              // of 1000 over two 5-day buckets gives 500 and 500, or 500 and 1000 when cumulative.
              Date start = periodStart;
              Date end = periodEnd;
              if (spread.isCumulativeData())
              {
                start = expenseStart;
                if (end.after(expenseEnd))
                {
                  end = expenseEnd;
                }
              }
              else
              {
                if (start.before(expenseStart))
                {
                  start = expenseStart;
                }
                if (end.after(expenseEnd))
                {
                  end = expenseEnd;
                }
              }

              // An empty or inverted clipped range gets no share.
              if (start.before(end))
              {
                Duration d =
                  ActivityAssignmentDatesUtil.getDuration(calendar,
                    status,
                    start,
                    end,
                    suspend,
                    resume,
                    type);
                if (d.compareTo(0) > 0)
                {
                  // Distribute to fields in this period
                  double pct =
                    getDurationPercentage(d.doubleValue(),
                      activityDuration);
                  addValueToSpread(spread,
                    periodStart,
                    fieldIndex,
                    cost.doubleValue() * pct);
                }
              }
            }
          }
        }
      }

      // The next bucket starts where this one ended, so buckets never overlap or leave gaps.
      periodStart = periodEnd;
      isFirstBucket = false;
    }
  }

  /**
   * Returns part over whole, capped at 1.0 when the part is at least the whole within DoubleType's
   * tolerance. Examples: 3 of 10 gives 0.3, and 12 of 10 gives 1.0. A positive part with a zero
   * activity duration also gives 1.0, so no division by zero happens in that case.
   */
  private double getDurationPercentage(final double partDuration,
    final double activityDuration)
  {
    double pct;
    if (DoubleType.GE(partDuration, activityDuration))
    {
      pct = 1.0;
    }
    else
    {
      pct = partDuration / activityDuration;
    }
    return pct;
  }

  /**
   * Add a value to the spread data.
   *
   * @param spread
   * @param date
   * @param fieldIndex
   * @param value
   */
  private static void addValueToSpread(final Spread spread,
    final Date date,
    final int fieldIndex,
    final double value)
  {
    // NaN and zero values are dropped before addPeriod is called, so a zero share never creates a
    // period in the spread.
    if (!Double.isNaN(value) && DoubleType.NE(value, 0))
    {
      int periodIndex = spread.addPeriod(date.getTime());
      spread.addValue(periodIndex, fieldIndex, value);
    }
  }

  /**
   * Returns true if this is a lumpsum field that should have
   * lumpsum values entered into the first and last buckets.
   *
   * @param spread
   */
  private boolean isLumpSumOnBoundary(final Spread spread)
  {
    // Boundary lump sums apply when plus services is on or the global setting allows them, and
    // never for cumulative spreads.
    return ((m_plusServices || LoadSpreadSettings.isLumpSumOnBoundary()) &&
      !spread.isCumulativeData());
  }

  /**
   * Load/reload the map of activity costs.
   *
   * @throws PhoenixException
   */
  public void loadActivityExpenses(final PTransaction pTran,
    final String activityFilter,
    PrmBindParam[] bindParams) throws PhoenixException
  {
    // A null filter leaves only the ORDER BY clause, so every expense row the DAO returns is
    // loaded.
    StringBuilder filter = new StringBuilder();
    if (activityFilter != null)
    {
      filter.append(activityFilter);
    }
    filter.append(ORDER_BY_PROJCOST_TASK_ID);
    ActivityExpense[] expenses =
      ServerDAOFactory.getInstance()//
        .getDAO(ActivityExpense.class)//
        .load(pTran, EXPENSE_FIELDS, filter.toString(), bindParams);

    // Sort all of the costs by activity id.
    if (expenses != null)
    {
      // Each row is appended to its activity's list, and the map is not cleared first. Loading the
      // same activities twice therefore lists their expenses twice, and each copy is spread.
      for (ActivityExpense expense : expenses)
      {
        ObjectId activityObjectId = expense.getActivityId();
        List<ActivityExpense> list = activityExpenseMap.get(activityObjectId);
        if (list == null)
        {
          list = new ArrayList<ActivityExpense>();
          activityExpenseMap.put(activityObjectId, list);
        }
        list.add(expense);
      }
    }
  }
  /**
   * Returns the Map of all the activity costs.
   *
   * @return Map of the activity costs.
   */
  public Map<ObjectId, List<ActivityExpense>> getActivityExpenseMap()
  {
    // Returns the live map rather than a copy, so changes made by callers affect later spread
    // calculations.
    return activityExpenseMap;
  }

  /**
   * Set the Map of all the activity costs.
   *
   * @param actExpenseMap Map of all the activity costs.
   */
  public void setActivityExpenseMap(Map<ObjectId, List<ActivityExpense>> actExpenseMap)
  {
    // Merges the given map into this one. Each list is appended to the list already held for its
    // key, or to a new list created for that key. The caller's lists are not kept, but their
    // elements are shared.
    Iterator<Map.Entry<ObjectId, List<ActivityExpense>>> iter = actExpenseMap.entrySet()
      .iterator();
    while (iter.hasNext())
    {
      Map.Entry<ObjectId, List<ActivityExpense>> entry = iter.next();

      ObjectId key = entry.getKey();
      List<ActivityExpense> expenseList = entry.getValue();

      List<ActivityExpense> list = activityExpenseMap.get(key);
      if (list == null)
      {
        list = new ArrayList<ActivityExpense>();
        activityExpenseMap.put(key, list);
      }
      list.addAll(expenseList);
    }
  }

  /**
   * Supplies the date range and duration that one spread target uses. Only the dates vary with the
   * accrual type; the duration is fixed when the chooser is built.
   */
  private interface ExpenseDateChooser
  {
    Date getExpenseStart(AccrualType accrualType);

    Date getExpenseEnd(AccrualType accrualType);

    double getActivityDuration();
  }

  /**
   * The self type T lets the shared setters return the subclass, so calls such as setDataDate or
   * setRemainingLate can follow them in one chain. Any date that is not set stays null, and any
   * duration that is not set stays 0.
   */
  private static abstract class ExpenseDateChooserBuilder<T extends ExpenseDateChooserBuilder<T>>
  {
    protected Date plannedStart;
    protected Date plannedFinish;
    protected double plannedDuration;
    protected Date actualStart;
    protected Date actualProgressDate;
    protected double actualDuration;
    protected Date remainingStart;
    protected Date remainingFinish;
    protected double remainingDuration;

    public final T setPlanned(final Date plannedStart,
      final Date plannedFinish,
      final double plannedDuration)
    {
      this.plannedStart = plannedStart;
      this.plannedFinish = plannedFinish;
      this.plannedDuration = plannedDuration;
      return (T)this;
    }

    public final T setActual(final Date actualStart,
      final Date actualProgressDate,
      final double actualDuration)
    {
      this.actualStart = actualStart;
      this.actualProgressDate = actualProgressDate;
      this.actualDuration = actualDuration;
      return (T)this;
    }

    public final T setRemaining(final Date remainingStart,
      final Date remainingFinish,
      final double remainingDuration)
    {
      this.remainingStart = remainingStart;
      this.remainingFinish = remainingFinish;
      this.remainingDuration = remainingDuration;
      return (T)this;
    }

    public abstract ExpenseDateChooser build();

    /**
     * Holds the start, end and duration that each subclass constructor settles once.
     */
    protected abstract static class ExpenseDateChooserBaseImpl implements ExpenseDateChooser
    {
      protected Date expenseStart;
      protected Date expenseEnd;
      protected double activityDuration;

      @Override
      public final double getActivityDuration()
      {
        return activityDuration;
      }
    }
  }

  private static final class ExpensePlannedDateChooserBuilder extends ExpenseDateChooserBuilder<ExpensePlannedDateChooserBuilder>
  {
    private ExpensePlannedDateChooserBuilder()
    {
      super();
    }

    @Override
    public ExpenseDateChooser build()
    {
      // Only the planned, actual and remaining values are passed on; this chooser has no use for a
      // data date or remaining-late dates.
      return new ExpensePlannedDateChooserImpl(plannedStart,
        plannedFinish,
        plannedDuration,
        actualStart,
        actualProgressDate,
        actualDuration,
        remainingStart,
        remainingFinish,
        remainingDuration);

    }

    private static class ExpensePlannedDateChooserImpl extends ExpenseDateChooserBaseImpl
    {
      private ExpensePlannedDateChooserImpl(final Date plannedStart,
        final Date plannedFinish,
        final double plannedDuration,
        final Date actualStart,
        final Date actualProgressDate,
        final double actualDuration,
        final Date remainingStart,
        final Date remainingFinish,
        final double remainingDuration)
      {
        // Uses planned dates unless both planned dates are null. It then uses actual dates if both
        // actual start and progress are set, and otherwise remaining dates. If only one planned
        // date is set, the other stays null and the field is skipped later.
        if (plannedStart == null && plannedFinish == null)
        {
          // Planned was not set, fallback on actuals or remaining
          if (actualStart != null && actualProgressDate != null)
          {
            // Activity is actualized. Use actuals for dates.
            expenseStart = actualStart;
            expenseEnd = actualProgressDate;
            activityDuration = actualDuration;
          }
          else
          {
            // Use remaining dates
            expenseStart = remainingStart;
            expenseEnd = remainingFinish;
            activityDuration = remainingDuration;
          }
        }
        else
        {
          // Use planned dates
          expenseStart = plannedStart;
          expenseEnd = plannedFinish;
          activityDuration = plannedDuration;
        }
      }

      @Override
      public Date getExpenseStart(AccrualType accrualType)
      {
        return expenseStart;
      }

      @Override
      public Date getExpenseEnd(AccrualType accrualType)
      {
        return expenseEnd;
      }
    }
  }

  private static final class ExpenseActualDateChooserBuilder extends ExpenseDateChooserBuilder<ExpenseActualDateChooserBuilder>
  {

    /**
     * The data date supplies the fallback point when the activity has no actual start or progress
     * date.
     */
    private Date dataDate;

    private ExpenseActualDateChooserBuilder()
    {
      super();
    }

    @Override
    public ExpenseDateChooser build()
    {
      return new ExpenseActualDateChooserImpl(plannedStart,
        plannedFinish,
        actualStart,
        actualProgressDate,
        actualDuration,
        remainingStart,
        remainingFinish,
        dataDate);
    }

    public ExpenseActualDateChooserBuilder setDataDate(Date dataDate)
    {
      this.dataDate = dataDate;
      return this;
    }

    private static class ExpenseActualDateChooserImpl extends ExpenseDateChooserBaseImpl
    {

      private final Date plannedStart;
      private final Date plannedFinish;
      private final Date actualStart;
      private final Date remainingStart;
      private final Date remainingFinish;

      private ExpenseActualDateChooserImpl(final Date plannedStart,
        final Date plannedFinish,
        final Date actualStart,
        final Date actualProgressDate,
        final double actualDuration,
        final Date remainingStart,
        final Date remainingFinish,
        final Date dataDate)
      {
        this.plannedStart = plannedStart;
        this.plannedFinish = plannedFinish;
        this.actualStart = actualStart;
        this.remainingStart = remainingStart;
        this.remainingFinish = remainingFinish;

        // An actualized activity spans from its actual start to its progress date. Otherwise the
        // expense is a zero-length point at the progress date, or at the data date when the
        // progress date is null, with duration 0.
        if (actualStart != null && actualProgressDate != null)
        {
          // Activity is actualized. Use actuals for dates.
          expenseStart = actualStart;
          expenseEnd = actualProgressDate;
          activityDuration = actualDuration;
        }
        else
        {
          // Fall back on the progress date, or the data date when it is not set
          expenseStart = actualProgressDate == null ? dataDate : actualProgressDate;
          expenseEnd = actualProgressDate == null ? dataDate : actualProgressDate;
          activityDuration = 0;
        }
      }

      @Override
      public Date getExpenseStart(AccrualType accrualType)
      {
        // Start-of-activity cost on an activity that has not started is dated at the remaining
        // start, or the planned start. End-of-activity cost uses the computed start, falling back
        // to the remaining start and then the planned start.
        if (accrualType == AccrualType.START_OF_ACTIVITY && actualStart == null)
        {
          return remainingStart != null ? remainingStart : plannedStart;
        }
        else if (accrualType == AccrualType.END_OF_ACTIVITY)
        {
          return expenseStart != null ?
            expenseStart :
            remainingStart != null ? remainingStart : plannedStart;
        }
        return expenseStart;
      }

      @Override
      public Date getExpenseEnd(AccrualType accrualType)
      {
        // End-of-activity cost ends at the remaining finish when one is set, so it lands where the
        // remaining work ends. Start-of-activity cost ends at the computed end, with remaining and
        // then planned fallbacks.
        if (accrualType == AccrualType.END_OF_ACTIVITY && remainingFinish != null)
        {
          return remainingFinish;
        }
        else if (accrualType == AccrualType.START_OF_ACTIVITY)
        {
          return expenseEnd != null ? expenseEnd : remainingFinish != null ? remainingFinish
            : plannedFinish;
        }
        return expenseEnd;

      }
    }
  }

  /**
   * Used for both the remaining and the remaining-late targets. For the remaining target the late
   * dates are set to null, so that the next fallback in the chooser applies.
   */
  private static class ExpenseRemainingDateChooserBuilder extends ExpenseDateChooserBuilder<ExpenseRemainingDateChooserBuilder>
  {
    private Date remainingLateStart;
    private Date remainingLateFinish;
    private double remainingLateDuration;

    private ExpenseRemainingDateChooserBuilder()
    {
      super();
    }

    public ExpenseRemainingDateChooserBuilder setRemainingLate(final Date remainingLateStart,
      final Date remainingLateFinish,
      final double remainingLateDuration)
    {
      this.remainingLateStart = remainingLateStart;
      this.remainingLateFinish = remainingLateFinish;
      this.remainingLateDuration = remainingLateDuration;
      return this;
    }

    @Override
    public ExpenseDateChooser build()
    {
      return new ExpenseRemainingDateChooserImpl(plannedStart,
        plannedFinish,
        plannedDuration,
        actualStart,
        actualProgressDate,
        remainingStart,
        remainingFinish,
        remainingDuration,
        remainingLateStart,
        remainingLateFinish,
        remainingLateDuration);
    }

    private static class ExpenseRemainingDateChooserImpl extends ExpenseDateChooserBaseImpl
    {
      private final Date actualStart;

      private ExpenseRemainingDateChooserImpl(final Date plannedStart,
        final Date plannedFinish,
        final double plannedDuration,
        final Date actualStart,
        final Date actualProgressDate,
        final Date remainingStart,
        final Date remainingFinish,
        final double remainingDuration,
        final Date remainingLateStart,
        final Date remainingLateFinish,
        final double remainingLateDuration)
      {
        this.actualStart = actualStart;
        // Priority order: remaining late (both dates set), then remaining (both set), then a
        // zero-duration point at the actual progress date, then planned dates. Example: with
        // remaining dates and no late dates, the remaining range and its duration are used.
        if (remainingLateStart != null && remainingLateFinish != null)
        {
          // use remaining late values
          this.expenseStart = remainingLateStart;
          this.expenseEnd = remainingLateFinish;
          this.activityDuration = remainingLateDuration;
        }
        else if (remainingStart != null && remainingFinish != null)
        {
          // use remaining values
          this.expenseStart = remainingStart;
          this.expenseEnd = remainingFinish;
          this.activityDuration = remainingDuration;
        }
        else if (actualProgressDate != null)
        {
          // Use actual dates as remaining values
          this.expenseStart = actualProgressDate;
          this.expenseEnd = actualProgressDate;
          this.activityDuration = 0;
        }
        else
        {
          // use planned values
          this.expenseStart = plannedStart;
          this.expenseEnd = plannedFinish;
          this.activityDuration = plannedDuration;
        }
      }

      @Override
      public Date getExpenseStart(AccrualType accrualType)
      {
        // Once the activity has started, start-of-activity cost collapses to a point at the actual
        // start. Both start and end return it, so the cost sits in the bucket holding that date.
        if (accrualType == AccrualType.START_OF_ACTIVITY && actualStart != null)
        {
          return actualStart;
        }
        return this.expenseStart;
      }

      @Override
      public Date getExpenseEnd(AccrualType accrualType)
      {
        if (accrualType == AccrualType.START_OF_ACTIVITY && actualStart != null)
        {
          return actualStart;
        }
        return this.expenseEnd;
      }
    }
  }
}
