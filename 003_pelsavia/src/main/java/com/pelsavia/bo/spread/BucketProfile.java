package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.util.PrmDateUtil;
import com.pelsavia.bo.rules.BucketProfileFormatStringHelper;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.DoubleType;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.spread.SpreadBucketDates;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the dates and total of one bucket profile stored in a DateMgr. It rewrites the buckets
 * when the end date changes or a timescale value is set, and each editing method keeps _startDate,
 * _endDate and _totalUnits in step with the DateMgr.
 */
public class BucketProfile
{
  /**
   * Global formatter used to format the output values using the bucket
   * profile format string and standard US-English formatting rules.
   * <p>
   * DecimalFormat is not thread-safe, so each thread must have its own
   * DecimalFormat instance, otherwise numbers will be formatted incorrectly.
   * <p>
   */
  private static final ThreadLocal<DecimalFormat> s_formatter = new ThreadLocal<DecimalFormat>()
  {
    protected DecimalFormat initialValue()
    {
      // Locale.US symbols keep the number format the same whatever the JVM default locale.
      return new DecimalFormat(BucketProfileFormatStringHelper.getBucketProfileFormatString(),
                               new DecimalFormatSymbols(Locale.US));
    }
  };


  private final static char PROFILE_BUCKET_SEPARATOR = ';';
  private final static char PROFILE_BUCKET_UNITS_DURATION_SEPARATOR = ':';

  private final CalendarFacade _calendar;
  private final Date _activityStartDate;
  private Date _startDate;
  private Date _endDate;
  private final SpreadBucketDates _spreadDates;

  private final DateMgr _dateMgr;
  private final StringLocalizer _stringLocalizer;

  private double _totalUnits;
  private final SpreadBucketType _userPrefBucketType;


  /**
   * Creates a BucketProfile tool object for the given bucket profile data
   * comprehending the provided date and resource information.  BucketProfile
   * methods may be used to get and set basic bucket profile data values
   * and perform transformations on the bucket profile data.
   * <P>
   * @param calendar
   *     The calendar data: needed for date and duration calculations,
   *     and to translate back and forth between provided bucket profile
   *     data's date and duration values
   * @param spreadDates
   *     The spreadable dates: needed to get and set spreadable bucket units
   *     values according to spreadable bucket boundary dates
   * @param activityStartDate
   *     The activity's start date: buckets cannot be edited before it
   * @param startDate
   *     The bucket profile data's start date
   * @param endDate
   *     The bucket profile data's finish date
   * @param userPreferenceBucketType
   *     The bucket type used to walk over the buckets
   * @param dateMgr
   *     The bucket profile data
   * @param stringLocalizer
   *     Used to build localized error messages
   */
  public BucketProfile(CalendarFacade calendar,
                       SpreadBucketDates spreadDates,
                       Date activityStartDate,
                       Date startDate,
                       Date endDate,
                       SpreadBucketType userPreferenceBucketType,
                       DateMgr dateMgr,
                       StringLocalizer stringLocalizer)
  {
    _calendar = calendar;
    _spreadDates = spreadDates;
    _activityStartDate = activityStartDate;
    _startDate = startDate;
    _endDate = endDate;
    _userPrefBucketType = userPreferenceBucketType;
    _stringLocalizer = stringLocalizer;

    // ensure _totalUnits is accurate
    _dateMgr = dateMgr;
    // Later edits adjust the total by differences, so it must start from the stored sum.
    _totalUnits = _dateMgr.getSum();
  }

  /**
   * Returns one units:duration pair. It returns null when units are null or zero, or when the
   * duration is null or not positive.
   */
  public static String createProfile(Unit units, Duration duration)
  {
    String profile;
    if (units == null
        || units.compareTo(0d) == 0
        || duration == null
        || duration.compareTo(0d) <= 0)
    {
      profile = null;
    }
    else
    {
      StringBuilder sb = new StringBuilder();
      sb.append(s_formatter.get().format(units.doubleValue()));
      sb.append(PROFILE_BUCKET_UNITS_DURATION_SEPARATOR);
      sb.append(s_formatter.get().format(duration.doubleValue()));
      profile = sb.toString();
    }

    return profile;
  }

  public static String createLagProfile(Duration lag)
  {
    String lagProfile = null;
    // A lag is a zero-units pair spanning the lag duration. A null or non-positive lag gives null.
    if (lag != null && lag.compareTo(0d) > 0)
    {
      StringBuilder sb = new StringBuilder();
      sb.append(s_formatter.get().format(0d));
      sb.append(PROFILE_BUCKET_UNITS_DURATION_SEPARATOR);
      sb.append(s_formatter.get().format(lag.doubleValue()));
      lagProfile = sb.toString();
    }

    return lagProfile;
  }

  public static String concatProfiles(String s1, String s2)
  {
    String profile = s1;

    // A null or empty side is treated as absent. If both are absent, s2 is returned as it is,
    // which may be null.
    if (s1 == null || s1.length() == 0)
    {
      profile = s2;
    }
    else if (s2 == null || s2.length() == 0)
    {
      profile = s1;
    }
    else
    {
      StringBuilder sb = new StringBuilder();
      sb.append(s1);
      sb.append(PROFILE_BUCKET_SEPARATOR);
      sb.append(s2);

      profile = sb.toString();
    }

    return profile;
  }

  /**
   * This returns the amount of work time for a given bucket
   * <P>
   * @param bucketStart
   *     The date when the bucket starts
   * @param bucketEnd
   *     The date when the bucket ends
   * <p>
   * @return the working duration of the bucket within the profile's date range
   */
  public double getBucketDuration(Date bucketStart, Date bucketEnd)
    throws PhoenixException
  {
    // clamp the bucket to the profile's start and end dates
    if (PrmDateUtil.compareTwoDates(bucketStart, _startDate) < 0)
    {
      bucketStart = _startDate;
    }
    if (PrmDateUtil.compareTwoDates(bucketEnd, _endDate) > 0)
    {
     bucketEnd = _endDate;
    }

    return CalendarUtil.getDuration(_calendar, bucketStart, bucketEnd).doubleValue();
  }

  // Appends a units:duration pair to the profile if the duration is positive.
  public static StringBuilder appendToProfile(StringBuilder sProfile, double units, double drtn)
  {
    // Pairs without a positive duration are dropped. Units are written as magnitudes, so a
    // negative run loses its sign.
    if (DoubleType.GT(drtn, 0d))
    {
      if (sProfile.length() > 0)
      {
        sProfile.append(PROFILE_BUCKET_SEPARATOR);
      }

      sProfile.append(s_formatter.get().format(java.lang.Math.abs(units)));
      sProfile.append(PROFILE_BUCKET_UNITS_DURATION_SEPARATOR);
      sProfile.append(s_formatter.get().format(drtn));
    }

    return sProfile;
  }

  /**
   * Cuts the bucket profile to the new end date. The algorithm follows:
   * <p/>
   * Pre-condition:
   * 1. This method is called only when the new end date is less than the current end date
   * <p/>
   * 1. Iterate over the bucket profile data up to the new end date.  Keep track
   *    of continuous buckets with equal rate (units@/hr) values, as well as the
   *    total units and duration for each of these.
   * 2. Buckets without working duration do not affect the rate tracking.
   * <p/>
   * 3. At the end, remove the units of the last rate run that lie past the
   *    new end date from the end of the dates-mgr data.
   * <p/>
   */
  private void cutBucketProfileToNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    // A missing calendar or profile date leaves the buckets, dates and total unchanged.
    if (_calendar == null ||
        _startDate == null ||
        _endDate == null)
    {
      return;
    }

    double newTotal = 0d;

    double cumDrtn = 0d;  // the duration of contiguous buckets with the same rate
    double cumUnits = 0d; // the cumulative equal-rate units
    double cumUPT = 0d;   // "rate", or "units@/hr"

    Date lastNZStart = null; // the start of the last rate run
    Date lastNZEnd = null;

    Date itemStart = _spreadDates.getBucketStart(_startDate, _userPrefBucketType);
    Date itemEnd;
    // Every bucket that starts before the new end is visited. Afterwards itemStart is the end of
    // the last visited bucket, which is at or past newEndDate.
    while (PrmDateUtil.compareTwoDates(itemStart, newEndDate) < 0)
    {
      itemEnd = _spreadDates.getNextBucketStart(itemStart, _userPrefBucketType);
      if (PrmDateUtil.compareTwoDates(_endDate, itemEnd) < 0)
      {
        itemEnd = _endDate;
      }

      final double itemUnits = _dateMgr.getValueByDate(itemStart);
      final double itemDrtn = getBucketDuration(itemStart, itemEnd);
      newTotal += itemUnits;

      // Buckets with no working duration still add to the total, but they neither break nor extend
      // the current rate run. Skipping them also avoids dividing by a zero duration.
      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits/itemDrtn;

        // cumUPT starts at 0, so leading zero-rate buckets extend the first run without setting
        // lastNZStart. A profile of only zeros leaves lastNZStart null, and nothing is removed
        // past the new end.
        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          // Bucket unit rate is same as current rate.
          // Simply add units and duration to current sums.
          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          // Bucket unit rate is different.
          // In this case, set item values as start values of new contiguous rate set
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;

          lastNZStart = itemStart;
        }

        if (DoubleType.NE(itemUnits, 0d))
        {
          lastNZEnd = itemEnd;

          if (PrmDateUtil.compareTwoDates(lastNZEnd, newEndDate) > 0)
          {
            lastNZEnd = newEndDate;
          }
        }
      }

      itemStart = itemEnd;
    }

    double extDrtn = 0d; // the duration past the new end date
    double extUnits = 0d; // the units past the new end date

    // lastNZStart is set only by a bucket with positive duration, so cumDrtn is positive here.
    // Example: the last run holds 8 units over 8 hours, and the new end is 3 working hours before
    // itemStart, the end of the last visited bucket. Then extUnits = 8/8*3 = 3.
    if (lastNZStart != null)
    {
      // the duration from the new end date to the end of the last visited bucket
      extDrtn = CalendarUtil.getDuration(_calendar,
                                         newEndDate,
                                         itemStart).doubleValue();
      // the units of the last rate run that fall in that duration
      extUnits = cumUnits/cumDrtn*extDrtn;
    }

    // adjust the current new total units by subtracting the units past the new end date
    newTotal -= extUnits;

    // remove the units beyond the new total from the end of the dates-mgr
    _dateMgr.subtractValuesFromEnd(_totalUnits - newTotal);

    // When the units left in the last run are zero, the end is pulled back to the last working
    // finish before the end of the last bucket that held units. This happens for a zero-rate run,
    // or when the whole run lies past the new end.
    if (DoubleType.NE(newTotal, 0d) &&
        DoubleType.EQ(cumUnits - extUnits, 0d))
    {
       newEndDate = CalendarUtil.getPrevWorkingFinishDate(_calendar, /* lastNZEndDate */ lastNZEnd);
    }


    // set the newEndDate and newTotal that can be accessed externally
    setEndDate(newEndDate);
    // _totalUnits is updated only after subtractValuesFromEnd has used the old total. Setting it
    // first would make the amount removed zero.
    setTotalUnits(newTotal);
  }

  /**
   * Extends the bucket profile to the new end date.  The algorithm follows:
   * <p/>
   * Pre-condition:
   * 1. newEndDate is greater than or equal to the current end date
   * <p/>
   * 1. Iterate over the bucket profile data.  Keep track of continuous buckets
   *    with equal rate (units@/hr) values, as well as the total units and
   *    duration for each of these.
   * 2. Buckets without working duration do not affect the rate tracking.
   * <p/>
   * 3. At the end of the dates-mgr data, find the last contiguous non-change
   *    rate.  If one exists, calculate the duration to be extended to from
   *    new end date compared to the source end date.  Distribute units to the
   *    extended duration based on the last populated units/duration rate that
   *    was available.
   * <p/>
   */
  
  private void extendBucketProfileToNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    if (_calendar == null ||
        _startDate == null ||
        _endDate == null)
    {
      return;
    }

    // we can only extend to a working finish time
    newEndDate = CalendarUtil.getPrevWorkingFinishDate(_calendar, newEndDate);

    // The total is rebuilt from the stored bucket values rather than taken from _totalUnits.
    double newTotal = 0d;

    double cumDrtn = 0d;  // the duration of contiguous buckets with the same rate
    double cumUnits = 0d; // the cumulative equal-rate units
    double cumUPT = 0d;   // "rate", or "units@/hr"
    Date lastNZStart = null; // the start of the last rate run

    Date itemStart = _spreadDates.getBucketStart(_startDate, _userPrefBucketType);
    Date itemEnd;
    while (PrmDateUtil.compareTwoDates(itemStart, _endDate) < 0)
    {
      itemEnd = _spreadDates.getNextBucketStart(itemStart, _userPrefBucketType);
      if (PrmDateUtil.compareTwoDates(_endDate, itemEnd) < 0)
      {
        itemEnd = _endDate;
      }

      final double itemUnits = _dateMgr.getValueByDate(itemStart);
      final double itemDrtn = getBucketDuration(itemStart, itemEnd);
      newTotal += itemUnits;

      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits/itemDrtn;

        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          // Contiguous buckets with the same rate values can be considered as one
          // contiguous "rate unit".
          //
          // Since this is the same as the previous bucket unit's rate, simply add
          // units and duration to current sums.

          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          // Bucket unit rate is different - the rate "unit" has changed.
          // In this case, set item values as start values of new contiguous rate
          // "units"
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;

          // so mark that the last rate "unit"
          // will be re-set to the bucket information
          lastNZStart = itemStart;
        }
      }

      itemStart = itemEnd;
    }

    double extDrtn = 0d; // the duration to be extended to
    double extUnits = 0d; // the extended units

    // Stop here if:
    //    1. there is no bucket data
    //    2. there is no duration in the last contiguous non-change rate;
    //       i.e., items values are all zero, or non-working dates
    if (lastNZStart != null && DoubleType.GT(cumDrtn, 0d))
    {
      // Compute the duration to be extended based on the source end date
      // and the new end date.
      extDrtn = CalendarUtil.getDuration(_calendar,
                                         _endDate,
                                         newEndDate).doubleValue();
      // Example: the last run holds 16 units over 8 hours, a rate of 2. An extension of 4 working
      // hours adds 8 units at 2 per working hour.
      if (DoubleType.GT(extDrtn, 0d))
      {
        // the units to be extended to
        extUnits = cumUnits/cumDrtn*extDrtn;

        // Iterate over the extended duration and set the extended bucket units.
        // The extended units will be distributed based on the given extended
        // duration
        itemStart = _spreadDates.getBucketStart(_endDate, _userPrefBucketType);
        // This walk starts at the bucket holding the old end date. Each bucket visited has its
        // value overwritten, not added to.
        while (PrmDateUtil.compareTwoDates(itemStart, newEndDate) < 0)
        {
          itemEnd = _spreadDates.getNextBucketStart(itemStart, _userPrefBucketType);

          // extItemEnd: the bucket end date within the extension
          final Date extItemEnd;

          // out of bound
          if (PrmDateUtil.compareTwoDates(newEndDate, itemEnd) < 0)
          {
            extItemEnd = newEndDate;
          }
          else
          {
            extItemEnd = itemEnd;
          }

          // the duration of the bucket within the extension
          final double itemDrtn =
             CalendarUtil.getDuration(_calendar,
                                      itemStart,
                                      extItemEnd).doubleValue();

          _dateMgr.setValueByDate(itemStart,
                                       extUnits/extDrtn * itemDrtn);

          itemStart = itemEnd;
        }
      }
    }

    //adjust the total units
    newTotal += extUnits;

    // set the newEndDate and newTotal that can be accessed externally
    setEndDate(newEndDate);
    setTotalUnits(newTotal);
  }


  /**
   * Sets the bucket date range to a new end date, cutting or extending the profile.
   */
  public void setBucketNewEndDate(Date newEndDate)
    throws PhoenixException
  {
    // An equal date takes the extend path. That path still snaps the end to a working finish and
    // recomputes the total from the buckets.
    if (PrmDateUtil.compareTwoDates(newEndDate, _endDate) < 0)
    {
      cutBucketProfileToNewEndDate(newEndDate);
    }
    else
    {
      extendBucketProfileToNewEndDate(newEndDate);
    }
  }

  /**
   * Writes value over [tsStartDate, tsEndDate). It either scales the units already there or, when
   * the range holds none, spreads value by working duration, and it keeps _totalUnits in step. It
   * throws when the range ends at or before the activity start.
   */
  private void setValueToDateMgr(Date tsStartDate,
                                   Date tsEndDate,
                                   double value)
    throws PhoenixException
  {
    if (PrmDateUtil.compareTwoDates(tsEndDate, _activityStartDate) <= 0)
    {
      String sError = _stringLocalizer.getLocalString("err.editbucketbeforeactivitystart");
      throw new BusinessRuleException(sError);
    }

    if (PrmDateUtil.compareTwoDates(tsStartDate, _activityStartDate) < 0)
    {
      tsStartDate = _activityStartDate;
    }

    // If the range starts inside the profile and runs past its end, clamp
    // the range end to the profile end so that the value is distributed
    // over the existing buckets only.
    if (PrmDateUtil.compareTwoDates(tsStartDate, _endDate) < 0
        && PrmDateUtil.compareTwoDates(tsEndDate, _endDate) > 0)
    {
      tsEndDate = _endDate;
    }

    // Find the bucket date range that the new value will be set into and
    // query the dates-mgr for the units currently in that range.
    Date itemStart = _spreadDates.getBucketStart(tsStartDate,
                                                 _userPrefBucketType);

    // This is read before any bucket changes. It is both the scaling base and the amount replaced
    // in the total update below.
    final double tsBucketUnits = _dateMgr.getDateRangeValue(2, itemStart,
                                                                 /* date */tsEndDate);

    // ensure that the new value has the same sign as the total units
    if (value * _totalUnits < 0)
    {
      // The stored sign follows the profile total, so -5 on a total of 40 is stored as 5. A zero
      // total leaves the sign as given.
      value = -value;
    }

    final double nvFactor;
    if (DoubleType.NE(tsBucketUnits, 0d))
    {
      // Example: the range holds 10 units and value is 15, so nvFactor is 1.5 and a bucket holding
      // 4 units becomes 6.
      nvFactor = value / tsBucketUnits;
    }
    else
    {
      final double tsBucketDrtn =
         CalendarUtil.getDuration(_calendar, tsStartDate, tsEndDate).doubleValue();
      // Example: 12 units over 6 working hours gives 2 per hour, so a bucket with 3 working hours
      // gets 6.
      nvFactor = value / tsBucketDrtn;
    }

    while (PrmDateUtil.compareTwoDates(itemStart, tsEndDate) < 0)
    {
      // The next start is kept apart from itemEnd because itemEnd may be clamped to tsEndDate.
      final Date itemNext = _spreadDates.getNextBucketStart(itemStart,
                                                            _userPrefBucketType);
      Date itemEnd = itemNext;
      if (PrmDateUtil.compareTwoDates(tsEndDate, itemEnd) < 0)
      {
        itemEnd = tsEndDate;
      }

      // overwrite the original estimated units only if there is a
      // positive working duration
      final double itemUnits = _dateMgr.getValueByDate(itemStart);
      final double itemDrtn;

      // Get the bucket duration starting from the activity start
      // date if the bucket begins before it.

      if (PrmDateUtil.compareTwoDates(itemStart, _activityStartDate) < 0)
      {
        // Only working time from the activity start counts, so a bucket straddling it gets a share
        // for that part alone.
        itemDrtn = CalendarUtil.getDuration(_calendar,
                                            _activityStartDate,
                                            itemEnd).doubleValue();
      }
      else
      {
        itemDrtn = CalendarUtil.getDuration(_calendar,
                                            itemStart,
                                            itemEnd).doubleValue();
      }

      // Buckets with no working duration keep their current value.
      if (DoubleType.GT(itemDrtn, 0d))
      {
        if(DoubleType.NE(tsBucketUnits, 0d))
        {
          // Use the units percentage factor to scale data only
          // if the current units is NOT ZERO; otherwise, there
          // is no way to adjust the distributed units.
          // If the range has no units yet, the else block spreads
          // the value over the buckets by their working duration.
          _dateMgr.setValueByDate(itemStart,
                                           itemUnits * nvFactor);
        }
        else
        {
          _dateMgr.setValueByDate(itemStart,
                                           itemDrtn * nvFactor);
        }
      }

      // move to the next bucket
      itemStart = itemNext;
    }


    // Example: a total of 40, a range that held 10 and a value of 15 give a new total of 45.
    setTotalUnits(_totalUnits + value - tsBucketUnits);

    // A zero write may leave empty buckets at either end, so the dates are shrunk to the non-zero
    // buckets.
    if (DoubleType.EQ(value, 0d))
    {
      recalculateBucketProfileDates();
    }
  }

  /**
   * Sets a time scale profile value into the underlying bucket rate
   * profile.
   * <P>
   * @param tsStartDate
   *    The timescale's start date (inclusive)
   * @param tsEndDate
   *    The timescale's end date (exclusive)
   * @param value
   *    The value to be converted, sign included
   * <P>
   * @throws PhoenixException
   *    if a non-zero value is set on non-working time or before the
   *    activity start
   */
  public void setTimescaleBucketValue(Date tsStartDate,
                                      Date tsEndDate,
                                      double value)
      throws PhoenixException
  {
    // Week and month ranges are aligned to bucket boundaries. A start inside a bucket moves to the
    // next bucket start, skipping that partial bucket. An end inside a bucket also moves to the
    // next bucket start, including that partial bucket.
    if (_userPrefBucketType == SpreadBucketType.SBT_WEEK
        || _userPrefBucketType == SpreadBucketType.SBT_MONTH)
    {
      Date spreadUnitStart = _spreadDates.getBucketStart(tsStartDate,
                                                         _userPrefBucketType);
      if (PrmDateUtil.compareTwoDates(spreadUnitStart, tsStartDate) < 0)
      {
        tsStartDate = _spreadDates.getNextBucketStart(spreadUnitStart,
                                                      _userPrefBucketType);
      }
      else
      {
        tsStartDate = spreadUnitStart;
      }
      spreadUnitStart = _spreadDates.getBucketStart(tsEndDate,
                                                    _userPrefBucketType);
      if (PrmDateUtil.compareTwoDates(spreadUnitStart, tsEndDate) < 0)
      {
        tsEndDate = _spreadDates.getNextBucketStart(spreadUnitStart,
                                                    _userPrefBucketType);
      }
    }

    // Measured after alignment, so it is the working time of the aligned range.
    final double tsBucketDrtn =
         CalendarUtil.getDuration(_calendar, tsStartDate, tsEndDate).doubleValue();

    // the bucket must have a positive duration but can be empty
    if (DoubleType.LE(tsBucketDrtn, 0d) && DoubleType.NE(value, 0d))
    {
      String sError = _stringLocalizer.getFormattedLocalString("err.editbucketonnonworkingtime", 
                                                               tsStartDate, tsEndDate);
      throw new BusinessRuleException(sError);
    }

    // can't edit the bucket before the activity start
    if (PrmDateUtil.compareTwoDates(tsEndDate, _activityStartDate) <= 0)
    {
      if (DoubleType.NE(value, 0d))
      {
        String sError = _stringLocalizer.getLocalString("err.editbucketbeforeactivitystart");
        throw new BusinessRuleException(sError);
      }
      else
      {
        // a zero value before the activity start changes nothing
        return;
      }
    }

    // handle zero case: return, it is a valid input
    if (DoubleType.EQ(value, 0d))
    {
      // A zero value is written even where the profile has no data, and it may shrink the profile
      // dates.
      setValueToDateMgr(tsStartDate, tsEndDate, 0d);
      return;
    }

    // an empty profile starting before the range is moved to the range
    if(_dateMgr.getCount() == 0 && PrmDateUtil.compareTwoDates(_startDate, tsStartDate) < 0)
    {
       // With no stored values the old dates carry no data. Moving them to the range keeps
       // setValueToDateMgr from clamping the range end to the old profile end.
       _startDate = tsStartDate;
       _endDate = tsEndDate;
    }

    // send the non-zero value to the dates-mgr impl for the new NZ bucket data
    setValueToDateMgr(tsStartDate, tsEndDate, value);

    // The profile range is widened only after the write, so the write sees the old end date. A
    // range starting at or after that end is not clamped.
    Date newStartDate = _startDate, newEndDate = _endDate;
    if (DoubleType.LE(CalendarUtil.getDuration(
         _calendar, _startDate, _endDate), 0d))
    {
      // the profile has no working duration yet
      newStartDate = _startDate = tsStartDate;
      newEndDate = _endDate = tsEndDate;
    }
    else
    {
      // tsEndDate <= current startDate means starting a new start date
      if (PrmDateUtil.compareTwoDates (tsEndDate, _startDate) <= 0)
      {
        // the start date cannot be before the activity start date
        if (PrmDateUtil.compareTwoDates(tsStartDate, _activityStartDate) < 0)
        {
          // An edit ending at or before the profile start moves the start back, but never before
          // the activity start.
          newStartDate = _activityStartDate;
        }
        else
        {
          newStartDate = tsStartDate;
        }

        _startDate = newStartDate;
      }


      //tsStartDate >= current endDate
      if (PrmDateUtil.compareTwoDates(tsStartDate, _endDate) >= 0)
      {
        // the profile range is a single point
        if (PrmDateUtil.compareTwoDates (_startDate, _endDate) == 0)
        {
          // A zero-length profile moves its start as well, so it does not stretch from the old
          // point to the new range.
          newStartDate = tsStartDate;
          _startDate = newStartDate;
        }

        newEndDate = tsEndDate;
        _endDate = newEndDate;
      }
    }

    setStartDate(newStartDate);
    setEndDate(newEndDate);
  }

  /**
   * This method recalculates new start and end dates for the bucket data.
   */
  private void recalculateBucketProfileDates()
    throws PhoenixException
  {
    double cumDrtn = 0d;  // the duration of contiguous buckets with the same rate
    double cumUnits = 0d; // the cumulative equal-rate units
    double cumUPT = 0d;   // "rate", or "units@/hr"
    Date nzStartDate = null; // the first bucket start with non-zero units
    Date nzEndDate = null; // the last bucket end with non-zero units

    Date itemStart = _spreadDates.getBucketStart(_startDate, _userPrefBucketType);
    Date itemEnd;
    while (PrmDateUtil.compareTwoDates(itemStart, _endDate) < 0)
    {
      itemEnd = _spreadDates.getBucketEnd(itemStart, _userPrefBucketType);
      if (PrmDateUtil.compareTwoDates(_endDate, itemEnd) < 0)
      {
        itemEnd = _endDate;
      }

      final double itemUnits = _dateMgr.getValueByDate(itemStart);
      if (DoubleType.NE(itemUnits, 0d))
      {
        if (nzStartDate == null)
        {
          nzStartDate = itemStart;

          // re-set the underlying counters for the new start date
          cumDrtn = 0d;
          cumUnits = 0d;
          cumUPT = 0d;
        }

        nzEndDate = itemEnd;
      }

      final double itemDrtn = getBucketDuration(itemStart, itemEnd);

      if (DoubleType.GT(itemDrtn, 0d))
      {
        final double itemUPT = itemUnits/itemDrtn;

        if (DoubleType.EQ(cumUPT, itemUPT))
        {
          // Bucket unit rate is same as current rate.
          // Simply add units and duration to current sums.
          cumUnits += itemUnits;
          cumDrtn += itemDrtn;
        }
        else
        {
          // Bucket unit rate is different.
          // In this case, set item values as start values of new contiguous rate set
          cumUnits = itemUnits;
          cumDrtn = itemDrtn;
          cumUPT = itemUPT;
        }
      }

      itemStart = itemEnd;
    }

    Date newStartDate = _startDate;
    Date newEndDate = _endDate;

    // The new dates are the non-zero bucket dates, kept within the old
    // start and end dates; with no non-zero bucket both collapse to the
    // activity start.
    if (nzStartDate == null)
    {
      // no-nz case
      newStartDate = _activityStartDate; // no-nz
      newEndDate = _activityStartDate; // no-nz
    }
    else if (PrmDateUtil.compareTwoDates(nzStartDate, _startDate) < 0)
    {
      // The first bucket start can precede _startDate because buckets are aligned to bucket
      // boundaries, so the new start is kept within the old range.
      newStartDate = _startDate; // extended case
    }
    else
    {
      newStartDate = nzStartDate; // contracted case
    }

    if (nzEndDate == null)
    {
      // no-nz case
      newStartDate = _activityStartDate; // no-nz
      newEndDate = _activityStartDate; // no-nz
    }
    else if (PrmDateUtil.compareTwoDates(nzEndDate, _endDate) > 0)
    {
      newEndDate = _endDate; // extended case
    }
    else
    {
      newEndDate = nzEndDate; // contracted case
    }

    setStartDate(newStartDate);
    setEndDate(newEndDate);
  }

  /**
  * Returns a String representation of the bucket profile data.
  * The data is written using the standard, internal bp format:
  * <p>
  *   {bucket_value1}:{bucket_hour1};{bucket_value2}:{bucket_hour2};...
  * <p>
  * @return the generated String representation of the bucket profile
  *         data.  An empty string is returned if there is no bucket
  *         data in the profile.
  */
  public String getProfileString() throws PhoenixException
  {
    String profile;
    // Without a calendar or dates there is no bucket walk, so the result is empty.
    if (_calendar == null || _startDate == null || _endDate == null)
    {
      profile = "";
    }
    else
    {
      StringBuilder sbProfile = new StringBuilder();
  
      boolean leadingZeroBucketsRemoved = false;
      double cumDrtn = 0d;  // the duration of contiguous buckets with the same rate
      double cumUnits = 0d; // the cumulative equal-rate units
      double cumUPT = 0d;   // "rate", or "units@/hr"
  
      Date itemStart = _spreadDates.getBucketStart(_startDate, _userPrefBucketType);
      Date itemEnd;
      while (PrmDateUtil.compareTwoDates(itemStart, _endDate) < 0)
      {
        itemEnd = _spreadDates.getNextBucketStart(itemStart, _userPrefBucketType);
        if (PrmDateUtil.compareTwoDates(_endDate, itemEnd) < 0)
        {
          itemEnd = _endDate;
        }
  
        final double itemUnits = _dateMgr.getValueByDate(itemStart);
        final double itemDrtn = getBucketDuration(itemStart, itemEnd);
  
        // itemStart advances before the skip below, so continue still moves to the next bucket.
        itemStart = itemEnd;
  
        // skip leading zero buckets
        if (!leadingZeroBucketsRemoved)
        {
          // Leading zero buckets are dropped, so the string starts at the first bucket with units.
          // Trailing zero-rate runs are still written.
          if (DoubleType.EQ(itemUnits, 0d))
          {
            continue;
          }
          else
          {
            leadingZeroBucketsRemoved = true;
          }
        }
  
        if (DoubleType.GT(itemDrtn, 0d))
        {
          final double itemUPT = itemUnits/itemDrtn;
  
          if (DoubleType.EQ(cumUPT, itemUPT))
          {
            // Bucket unit rate is same as current rate.
            // Simply add units and duration to current sums.
            cumUnits += itemUnits;
            cumDrtn += itemDrtn;
          }
          else
          {
            // On the first rate change cumDrtn is still 0, so this append writes nothing. Example:
            // buckets of 8u/8h, 8u/8h and 2u/4h write two pairs, 16 units over 16 hours, then 2
            // units over 4 hours.
            appendToProfile(sbProfile, cumUnits, cumDrtn);
  
            // Bucket unit rate is different, write out the previous rate set.
            // In this case, set item values as start values of new contiguous rate set
            cumUnits = itemUnits;
            cumDrtn = itemDrtn;
            cumUPT = itemUPT;
          }
        }
      }
  
      // Writes the last run. With no bucket of positive duration after the skip, the string stays
      // empty.
      appendToProfile(sbProfile, cumUnits, cumDrtn);
  
      profile = sbProfile.toString();
    }

    return profile;
  }

  private void setStartDate(Date startDate)
  {
    _startDate = startDate;
  }

  private void setEndDate(Date endDate)
  {
    _endDate = endDate;
  }

  private void setTotalUnits(double totalUnits)
  {
    _totalUnits = totalUnits;
  }

  public Date getStartDate() throws PhoenixException
  {
    // Returns the snapped start without storing it.
    return CalendarUtil.getNextWorkingStartDate(_calendar, _startDate);
  }

  public Date getEndDate() throws PhoenixException
  {
    // Unlike getStartDate, this stores both snapped dates. The end is raised to the start if
    // snapping crossed them.
    _startDate = CalendarUtil.getNextWorkingStartDate(_calendar, _startDate);
    _endDate = CalendarUtil.getPrevWorkingFinishDate(_calendar, _endDate);

    // start cannot be after end
    if (_endDate.before(_startDate))
    {
      _endDate = _startDate;
    }

    return _endDate;
  }

  public double getTotalUnits()
  {
    return _totalUnits;
  }
}
