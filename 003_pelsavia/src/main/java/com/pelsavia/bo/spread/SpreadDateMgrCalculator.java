package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrFactory;
import com.pelsavia.bo.calendar.ActivityAssignmentDatesUtil;
import com.pelsavia.bo.rules.Curve;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.enm.ActivityStatus;
import com.pelsavia.infr.calendar.CalendarFacade;

import java.util.Date;

/**
 * Utility class to calculate range SpreadDateMgr for a given curve, a
 * collection of dates, a value, and a spread term.
 *
 */

public class SpreadDateMgrCalculator
{
   ////////////////
   // Attributes
   //

   /**
    * The calendar object to get date related information from.
    */
   CalendarFacade _calendar = null;

   /** The activity status is used to determine if the activity is remaining
    * or actual. 
    */
   ActivityStatus _activityStatus;

   /** The activity's suspend date. */
   Date _suspendDate;

   /** The activity's resume date. */
   Date _resumeDate;
   
   /** The spread bucket dates object to get the spread bucket ranges
    * from.
    */
   SpreadBucketDates _spreadDates = null;
   
   /** The spread bucket type.
    */
   SpreadBucketType _bucketType;

   //////////////////
   // Operations
   //
   
   /**
    * Constructor that set the instance variables for
    * precalculating and doing range calculations.
    * 
    * @param calendar the calendar object that the range calculations will
    * be done using.
    * @param activityStatus the activity's status.
    * @param suspendDate the activity's suspend date.
    * @param resumeDate the activity's resume date.
    * @param spreadDates the spread dates object that the range calculations
    * will be done using.
    * @param bucketType the spread bucket type.
    */
   public SpreadDateMgrCalculator(CalendarFacade calendar,
                                  ActivityStatus activityStatus,
                                  Date suspendDate, Date resumeDate,
                                  SpreadBucketDates spreadDates,
                                  SpreadBucketType bucketType) {
      // Calendar and suspend/resume dates are kept here and passed to every duration lookup, so
      // all ranges are measured on the same working time.
      _calendar = calendar;
      _activityStatus = activityStatus;
      _suspendDate = suspendDate;
      _resumeDate = resumeDate;
      _spreadDates = spreadDates;
      _bucketType = bucketType;
   }
  
   
   /** Generates a SpreadDateMgr from a curve profile.
    *
    * No curve type conversion is done.
    *
    * @param startDate
    * @param endDate
    * @param curve
    * @param value
    * @param calcType 1 (planned), 2 (remaining) or 3 (actual)
    *
    * @return a SpreadDateMgr with the values calculated from a curve profile.
    */
   public DateMgr calculateDateMgrFromCurveProfile(final Date startDate,
                                                   final Date endDate,
                                                   final Curve curve,
                                                   final double value,
                                                   final int calcType)
      throws PhoenixException
   {

      // The whole start-to-end duration is the actual part for calcType 3 and the remaining part
      // otherwise, so the curve is read from its beginning.
      Duration valueDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, startDate, endDate,
         _suspendDate, _resumeDate, calcType);
      return calculateDateMgrFromCurve(calcType == 3 ? valueDuration.doubleValue() : 0d,
                                       calcType == 3 ? 0d : valueDuration.doubleValue(), startDate,
                                       endDate, curve, value, calcType);
   }

   /** Generates a SpreadDateMgr for a given planned curve distribution.
    *
    * @param plannedStartDate
    * @param plannedFinishDate
    * @param globalCurve
    * @param plannedValue
    *
    * @return a SpreadDateMgr with the values calculated from a planned
    * curve profile.
    */
   public DateMgr calculatePlannedDateMgrFromGlobalCurve(final Date plannedStartDate,
                                                         final Date plannedFinishDate,
                                                         final Curve globalCurve,
                                                         final double plannedValue)
   throws PhoenixException
   {

      // Actual hours are 0 and calcType is 1, so portion stays 1 and the planned value is spread
      // over the full curve.
      Duration plannedDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, plannedStartDate, plannedFinishDate,
         _suspendDate, _resumeDate, 1);

      return calculateDateMgrFromCurve(0d, plannedDuration.doubleValue(),
         plannedStartDate, plannedFinishDate, 
         globalCurve, plannedValue, 1);
   }

   /** Generates a SpreadDateMgr for a given actual curve distribution.
    *
    * @param actualStartDate
    * @param dataDate
    * @param remainingStartDate
    * @param remainingFinishDate
    * @param globalCurve
    * @param actualValue
    *
    * @return a SpreadDateMgr with the values calculated from an actual
    * curve profile.
    */
   public DateMgr calculateActualDateMgrFromGlobalCurve(final Date actualStartDate,
                                                        final Date dataDate, 
                                                        final Date remainingStartDate,
                                                        final Date remainingFinishDate,
                                                        final Curve globalCurve,
                                                        final double actualValue)
      throws PhoenixException
   {

      // Both halves are measured so the curve can be cut at the data date; the actual share is
      // actual hours over actual plus remaining hours.
      Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, actualStartDate, dataDate,
         _suspendDate, _resumeDate, 3);

      Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, remainingStartDate, remainingFinishDate,
         _suspendDate, _resumeDate, 2);

      // The range spread is actualStart to dataDate, and the value is scaled up by the curve's
      // actual share so the buckets sum back to actualValue.
      return calculateDateMgrFromCurve(
         actualDuration.doubleValue(),
         remainingDuration.doubleValue(),
         actualStartDate, dataDate,
         globalCurve, actualValue, 3);
   }

   /** Generates a DateMgr for a given remaining curve distribution.
    *
    * @param actualStartDate
    * @param dataDate
    * @param remainingStartDate
    * @param remainingFinishDate
    * @param globalCurve
    * @param remainingValue
    *
    * @return a DateMgr with the values calculated from an remaining
    * curve profile.
    */
   public DateMgr calculateRemainingDateMgrFromGlobalCurve(final Date actualStartDate,
                                                           final Date dataDate,
                                                           final Date remainingStartDate,
                                                           final Date remainingFinishDate,
                                                           final Curve globalCurve,
                                                           final double remainingValue)
   throws PhoenixException
   {

      Duration actualDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, actualStartDate, dataDate,
         _suspendDate, _resumeDate, 3);

      // Remaining hours are measured in mode 2, actual hours in mode 3, matching how each part is
      // spread.
      Duration remainingDuration = ActivityAssignmentDatesUtil.getDuration(
         _calendar, _activityStatus, remainingStartDate, remainingFinishDate,
         _suspendDate, _resumeDate, 2);

      // The range spread is the remaining dates, but actual hours are still passed so the curve
      // resumes where the actual part stopped.
      return calculateDateMgrFromCurve(
         actualDuration.doubleValue(),
         remainingDuration.doubleValue(),
         remainingStartDate, remainingFinishDate,
         globalCurve, remainingValue, 2);
   }


   /** Generates a SpreadDateMgr for a particular date range.
    *
    * @param precalcActual the duration of the actual period
    * @param precalcRemaining the duration of the remaining period
    * @param startDate
    * @param endDate
    * @param curve the curve used to distribute the assignment's values over
    *              the different timephased buckets, may be <code>null</code>.
    * @param value
    * @param calcType 1 (planned), 2 (remaining) or 3 (actual)
    *
    * @return a DateMgr with the values calculated for a particular date range.
    */
   public DateMgr calculateDateMgrFromCurve(double precalcActual,
                                            double precalcRemaining,
                                            Date startDate,
                                            Date endDate,
                                            Curve curve,
                                            double value,
                                            int calcType)
      throws PhoenixException
   {

      // Created before the early return so callers always get a manager, empty when dates are
      // missing or the value is 0.
      DateMgr dateRangeMgr = DateMgrFactory.getDateMgrFactory().createDateMgr(_spreadDates.getStartDayOfWeek());

      // If the start or end dates or the value is 0, return a SpreadDateMgr
      // without any values set.
      if (startDate == null || endDate == null || DoubleType.EQ(value, 0d))
         return dateRangeMgr;

      // Get the start date of the first bucket.
      Date bucketStartDate =
         _spreadDates.getBucketStart(startDate, _bucketType);

      double startHours = 0.0;

      // Total hours of the curve; for planned calls this is just the whole duration because actual
      // is 0.
      double plannedHours = precalcActual + precalcRemaining;
      // Hours of the part being spread: the actual part for calcType 3, otherwise the remaining
      // (or whole planned) part.
      double calcHours = (calcType == 3) ?
                       precalcActual : precalcRemaining;
      // Share of the curve that the spread part covers; bucket shares are divided by it so the
      // buckets add up to value.
      double portion = 1d;
      if (DoubleType.GT(plannedHours, 0d))
      {
         // Fraction of total hours already actual, e.g. 40 actual and 60 remaining give 0.4.
         double percent = precalcActual / plannedHours;

         if (curve != null) {
            // The curve turns elapsed-duration percent into cumulative value percent, returned as
            // 0-100.
            percent = curve.getCumBinValueByPctDuration(percent) / 100d;
         }
         if (calcType == 3) {
            // Actual part covers curve 0..percent. With percent 0.4 and value 100, bucket shares
            // sum to 0.4 and 100 * 0.4 / 0.4 = 100.
            if (DoubleType.GT(percent, 0d)) {
               portion = percent;
            }
         } else {
            // Remaining part covers percent..1; the LT 1 guard keeps portion from becoming 0 when
            // everything is already actual.
            if (calcType == 2 &&
                DoubleType.LT(percent, 1d)) {
               portion = 1d - percent;
            }
         }
      }
                  
      // The actual spread starts at the curve origin, so the actual offset must not shift its
      // bucket percentages; remaining keeps the offset.
      if (calcType == 3) {
         precalcActual = 0.0d;
      }

      // Loop through all the buckets within the start and and dates.
      while (bucketStartDate.before(endDate)
             || (startDate.equals(endDate) && bucketStartDate.equals(endDate)))
      {
         // Get the end date of the current bucket
         Date bucketEndDate =
            _spreadDates.getNextBucketStart(bucketStartDate, _bucketType);

         // Bucket bounds are clipped to startDate and endDate so only hours inside the range are
         // counted.
         Date currDate =  bucketStartDate;
         Date nextDate =  bucketEndDate;
         
         if (currDate.before(startDate))
            currDate = startDate;

         if (nextDate.after(endDate))
            nextDate = endDate;

         // Duration is measured on the clipped interval, so the first and last buckets may hold
         // fewer hours than a full bucket.
         Duration bucketDuration =
            ActivityAssignmentDatesUtil.getDuration(_calendar, _activityStatus,
                                                    currDate, nextDate,
                                                    _suspendDate, _resumeDate,
                                                    calcType);
      
         // Running total of hours spread from startDate up to the end of this bucket.
         double endHours = startHours + bucketDuration.doubleValue();

         // The start and end percentages, for the current bucket.
         double startPercent = 0d;
         double endPercent = 0d;
         
         // With no hours, percentages cannot be derived; the whole value goes to the bucket that
         // holds endDate.
         if (DoubleType.EQ(calcHours, 0d))
         {
            // If there are no planned hours for the available period set it
            // to 100% for the first bucket handling the value.
            // Do not allow curve translation for actual
            // or remaining hours range.
            double maxPercent = 0d;

            // Only the bucket containing endDate gets 100%; every other bucket gets 0.
            if (bucketStartDate.equals(_spreadDates.getBucketStart(endDate,
                                       _bucketType)))
               maxPercent = 1d;

            endPercent = maxPercent;
         }
         else
         {
            // Get the percent of planned hours that have been spread
            // up to the start of the current bucket.
            startPercent = (startHours + precalcActual) / plannedHours;
            // Get the percent of planned hours that have been spread
            // up to the end of the current bucket (1, 0.5, 0, etc).
            endPercent = (endHours + precalcActual) / plannedHours;

            // Both ends go through the curve so each bucket gets the difference of cumulative
            // curve values, which keeps the total exact.
            if (curve != null)
            {
               // Take into consideration the global curve
               startPercent = curve.getCumBinValueByPctDuration(startPercent) / 100d;
               endPercent = curve.getCumBinValueByPctDuration(endPercent) / 100d;
            }
         }

         // Get the value for the current bucket
         double bucketValue = value * (endPercent - startPercent) / portion;

         // The value is keyed by the bucket start, not by the clipped currDate, so the first
         // bucket may start before startDate.
         dateRangeMgr.setValueByDate(bucketStartDate, bucketValue);

         // Buckets follow one another; the loop stops once a bucket starts at or after endDate.
         bucketStartDate = bucketEndDate;
         startHours = endHours;
      }
      return dateRangeMgr;
   }
}
