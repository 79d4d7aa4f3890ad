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

// processes the details of one bucket profile.
// It does the work but doesn't actually know anything about
// specific resource values.



public class BucketProfile
{
    
    /**
     * Each thread gets its own DecimalFormat because DecimalFormat is not thread-safe. US symbols
     * keep the decimal separator a '.', so the stored profile string does not change with the
     * default locale.
     */
    private final static ThreadLocal<DecimalFormat> decimalFormat =
        new ThreadLocal<DecimalFormat>() {
            protected DecimalFormat createFormat() {
                return new DecimalFormat(
                    BucketProfileFormatStringHelper.getBucketProfileFormatString(),
                    new DecimalFormatSymbols(Locale.US));
                }
            protected DecimalFormat initialValue() { return createFormat(); }
        };

    private final CalendarFacade     calendar;
    private final Date               activityStartDate;
    private       Date               startDate;
    private       Date               endDate;
    /**
     * The bucket dates this profile uses to walk its buckets.
     */
    private final SpreadBucketDates  bucketDates;
    private final DateMgr            dateManager;
    private final StringLocalizer    localizer;
    private       double             totalUnits;
    private final SpreadBucketType   bucketType;

    // create a bucket profile for processing
    public BucketProfile(
        CalendarFacade     calendar,
        SpreadBucketDates  spreadDates,
        Date               activityStartDate,
        Date               startDate,
        Date               endDate,
        SpreadBucketType   userPreferenceBucketType,
        DateMgr            dateMgr,
        StringLocalizer    stringLocalizer
    ) {
        this.calendar          = calendar;
        this.bucketDates       = spreadDates;
        this.activityStartDate = activityStartDate;
        this.startDate         = startDate;
        this.endDate           = endDate;
        this.bucketType        = userPreferenceBucketType;
        this.localizer         = stringLocalizer;
        this.dateManager       = dateMgr;
        // The total is read once at construction. Later edits keep it current through
        // setTotalUnits, not by asking the date manager again.
        this.totalUnits        = dateManager.total();
    }



    // create a profile string with a single segment from specified
    // units and duration parameters
    public static String createProfile(Unit units, Duration duration)
    {
        // Zero units, or a duration of zero or less, gives no segment and returns null, not an
        // empty string. Negative units still produce a segment.
        if (units == null
                || units.compareTo(0.0) == 0
                || duration == null
                || duration.compareTo(0.0) <= 0)
            return null;

        StringBuilder sb = new StringBuilder();

        sb.append(decimalFormat.get().format(units.doubleValue()));
        sb.append(':');
        sb.append(decimalFormat.get().format(duration.doubleValue()));

        return sb.toString();
    } // createProfile

    // create a lag profile: a single segment with 0 units for the lag duration
    public static String createLagProfile(Duration lag)
    {
        // A null or non-positive lag gives null, which concatProfiles treats like an empty
        // profile.
        String lagProfile = null;

        if (lag != null && lag.compareTo(0.0) > 0)
        {
            StringBuilder sb = new StringBuilder();

            sb.append(decimalFormat.get().format(0.0));
            sb.append(':');
            sb.append(decimalFormat.get().format(lag.doubleValue()));

            lagProfile = sb.toString();

        }

        return lagProfile;

    } // createLagProfile

    // concatenate two profiles together
    public static String concatProfiles(String s1, String s2)
    {
        // Null and empty inputs are skipped so no stray ';' appears. For example, ("1:8", null)
        // returns "1:8" and ("1:8", "0:4") returns "1:8;0:4".
        if (s1 == null || s1.length() == 0)
            return s2;

        if (s2 == null || s2.length() == 0)
            return s1;

        return s1 + ';' + s2;
    }

    /**
     * The bucket is clipped to [startDate, endDate] before its working time is measured, so
     * partial first and last buckets count only the time inside the spread.
     */
    public double getBucketDuration(Date bucketStart, Date bucketEnd) throws PhoenixException
    {
        // truncate bucket start and end so bucket is within specified date range
        if (PrmDateUtil.compareTwoDates(bucketStart, startDate) < 0)
            bucketStart = startDate;

        if (PrmDateUtil.compareTwoDates(bucketEnd, endDate) > 0)
            bucketEnd = endDate;

        return CalendarUtil.getDuration(calendar, bucketStart, bucketEnd).doubleValue();
    }

    // append a bucket to a profile string
    public static StringBuilder appendToProfile(
        StringBuilder sProfile,
        double units,
        double drtn)
    {
        // Segments with zero duration are dropped. Units are written as absolute values, so a
        // negative spread keeps its sign only through the total units.
        if (DoubleType.GT(drtn, 0.0))
        {
            if (sProfile.length() > 0)
                sProfile.append(';');

            sProfile.append(decimalFormat.get().format(Math.abs(units)));
            sProfile.append(':');
            sProfile.append(decimalFormat.get().format(drtn));
        }

        return sProfile;
    }

    // set new end date if it is before the current end date
    // adjusts bucket profile when finish set to earlier date
    private void truncateProfile(Date newEndDate) throws PhoenixException
    {
        // Without a calendar or both dates, the profile is left unchanged and no units are
        // removed.
        if (calendar == null
            || startDate == null
            || endDate == null)
            return;

        double newTotal         = 0.0;

        double cumUnits         = 0.0;
        double cumDrtn          = 0.0;
        double cumUPT           = 0.0;  // cumulative units per technical hour
        Date   lastNZStart      = null; // first bucket of continuous profile
        Date   lastNZEnd        = null; // last non-zero bucket of profile

        // compute values for profile before truncation date

        Date   itemStart        = bucketDates.getBucketStart(startDate, bucketType);

        // This walks buckets up to the new end date, tracking the last run of buckets that share
        // one units-per-hour rate. That run supplies the rate used to estimate how much of the
        // bucket that crosses the new end date is cut off.
        while (PrmDateUtil.compareTwoDates(itemStart, newEndDate) < 0)
        {
            Date   itemEnd    = bucketDates.getNextBucketStart(itemStart, bucketType);
            if (PrmDateUtil.compareTwoDates(endDate, itemEnd) < 0)
                itemEnd = endDate;

            // newTotal collects every bucket's units, even zero-duration ones, and the crossing
            // bucket is counted whole.
            double itemUnits = dateManager.valueOn(itemStart);
            double itemDrtn  = getBucketDuration(itemStart, itemEnd);

            newTotal += itemUnits;

            if (DoubleType.GT(itemDrtn, 0.0)) // only consider non-zero duration buckets
            {
                // keep start date of last continuous profile segment
                double itemUPT = itemUnits / itemDrtn;
                // cumUPT starts at 0, so leading zero-unit buckets join the first run rather than
                // starting a new one.
                if (DoubleType.EQ(cumUPT, itemUPT))
                {
                    // item matches (within epsilon)
                    cumUnits += itemUnits;
                    cumDrtn  += itemDrtn;
                }
                else // item is different rate than cumulative values
                {
                    // reset cumulative values and lastNZStart at rate change
                    cumUnits  = itemUnits;
                    cumDrtn   = itemDrtn;
                    cumUPT    = itemUPT;
                    lastNZStart = itemStart;
                }

                // Use itemEnd instead of newEndDate for end of last non-zero bucket.
                // (If item is zero, don't reset lastNZEnd, so zero items will be dropped)
                if (DoubleType.NE(itemUnits, 0.0))
                {
                    lastNZEnd = itemEnd;
                    if (PrmDateUtil.compareTwoDates(lastNZEnd, newEndDate ) > 0)
                        lastNZEnd = newEndDate;
                }
            }

            itemStart = itemEnd;
        }

        // determine how many units would have been located after truncation
        double extDrtn  = 0.0;
        double extUnits = 0.0;

        // itemStart now holds the end of the last bucket walked, which is at or past newEndDate.
        // Its working time beyond newEndDate times the run rate gives the units that are cut. For
        // example, a run of 16 units over 8 hours is 2 per hour; 4 hours past the cut removes 8
        // units.
        if (lastNZStart != null)
        {
            extDrtn = CalendarUtil.getDuration(calendar, newEndDate, itemStart).doubleValue();
            // extrapolate units based on average rate of continuous bucket profile
            extUnits = (cumUnits / cumDrtn) * extDrtn;
        }

        // subtract units after truncation from total units
        newTotal -= extUnits;

        // pass the total difference to the date manager
        dateManager.reduceBy(totalUnits - newTotal);

        // if newTotal is not zero and cumUnits - extUnits is zero,
        // end at the last non-zero bucket
        if (DoubleType.NE(newTotal, 0.0) && DoubleType.EQ(cumUnits - extUnits, 0.0))
        {
            newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar, lastNZEnd);
        }

        // set new end date and total units
        setEndDate(newEndDate);
        setTotalUnits(newTotal);
    }

    // extend profile to new end date
    private void extendProfile(Date newEndDate) throws PhoenixException
    {
        if (calendar == null
            || startDate == null
            || endDate == null)
            return;

        // The new end date is snapped back to the previous working finish, so the extension ends
        // on working time.
        newEndDate = CalendarUtil.getPrevWorkingFinishDate(calendar, newEndDate );

        double newTotal   = 0.0;
        double cumUnits   = 0.0;
        double cumDrtn    = 0.0;
        double cumUPT     = 0.0;  // cumulative units per technical hour
        Date   lastNZStart = null; // first bucket of continuous profile

        double extDrtn    = 0.0;  // extend duration
        double extUnits   = 0.0;  // extend units
        Date   extStart    = null; // extend start

        Date   itemStart   = bucketDates.getBucketStart(startDate, bucketType);

        // The existing buckets are walked only to the current end. The rate of the final
        // constant-rate run is carried into the extension.
        while (PrmDateUtil.compareTwoDates(itemStart, endDate) < 0)
        {
            Date   itemEnd    = bucketDates.getNextBucketStart(itemStart, bucketType);
            if (PrmDateUtil.compareTwoDates(endDate, itemEnd) < 0)
                itemEnd = endDate;

            double itemUnits = dateManager.valueOn(itemStart);
            double itemDrtn  = getBucketDuration(itemStart, itemEnd);

            newTotal += itemUnits; // total of the existing buckets

            if (DoubleType.GT(itemDrtn, 0.0)) // only consider non-zero duration buckets
            {
                // save first bucket of continuous units per hour
                double itemUPT = itemUnits / itemDrtn;
                if (DoubleType.EQ(cumUPT, itemUPT))
                {
                    cumUnits += itemUnits;
                    cumDrtn  += itemDrtn;
                }
                else
                {
                    cumUnits    = itemUnits;
                    cumDrtn     = itemDrtn;
                    cumUPT      = itemUPT;
                    lastNZStart = itemStart;
                }
            }

            itemStart = itemEnd;
        }

        // calculate extend units
        if (lastNZStart != null && DoubleType.GT(cumDrtn, 0.0))
        {
            extDrtn = CalendarUtil.getDuration(calendar, endDate, newEndDate).doubleValue( );
            if ( DoubleType.GT( extDrtn, 0.0) )
            {
                // extrapolate units based on average rate of continuous bucket profile
                extUnits  = (cumUnits / cumDrtn) * extDrtn;
                // Extension begins at the bucket that holds the old end date. Its value is
                // overwritten with extension units only, because setValueOn replaces the value
                // rather than adding to it.
                extStart  = bucketDates.getBucketStart(endDate, bucketType);

                // extend profile to new end date, units per hour constant
                while (PrmDateUtil.compareTwoDates(extStart, newEndDate) < 0)
                {
                    Date extEnd = bucketDates.getNextBucketStart(extStart, bucketType);
                    if (PrmDateUtil.compareTwoDates(newEndDate, extEnd) < 0)
                        extEnd = newEndDate;

                    // determine units on this item
                    double itemDrtn = CalendarUtil.getDuration(calendar, extStart, extEnd).doubleValue();
                    // Each new bucket gets extUnits in proportion to its working hours. For
                    // example, 10 units over 5 hours puts 4 units in a 2-hour bucket.
                    dateManager.setValueOn(extStart, (extUnits / extDrtn) * itemDrtn);

                    extStart = extEnd;
                }
            }
        }

        newTotal += extUnits; // total is work before end date and extend units

        // set new end date and total units
        setEndDate(newEndDate);
        setTotalUnits(newTotal); // add extend units to existing units
    }

    // set new bucket end date
    public void setBucketNewEndDate(Date newEndDate) throws PhoenixException
    {
        // A date equal to the current end goes to extendProfile, which then adds no units because
        // the extra duration is zero.
        if (PrmDateUtil.compareTwoDates(newEndDate, endDate) < 0)
            truncateProfile(newEndDate);
        else
            extendProfile(newEndDate);

    }

    // set value for a single bucket (within activity start and finish dates)
    // will make bucket profile value match (within epsilon)
    private void setBucketRangeValue(Date tsStartDate, Date tsEndDate, double value)
                throws PhoenixException
    {

        // make sure date is after activity start
        if (PrmDateUtil.compareTwoDates(tsEndDate, activityStartDate) <= 0)
        {
            String sError = localizer.getLocalString("err.editbucketbeforeactivitystart");
            throw new BusinessRuleException(sError);
        }

        if (PrmDateUtil.compareTwoDates(tsStartDate, activityStartDate) < 0)
            tsStartDate = activityStartDate;

        // The end is clipped to endDate only when the range straddles it. A range lying wholly
        // after endDate is kept, so the spread can grow.
        if (PrmDateUtil.compareTwoDates(tsStartDate, endDate) < 0
                && PrmDateUtil.compareTwoDates(tsEndDate, endDate) > 0)
            tsEndDate = endDate;

        Date  itemStart       = bucketDates.getBucketStart(tsStartDate, bucketType);
        // aggregate kind 2 over the range
        double tsBucketUnits = dateManager.aggregate(2, itemStart, tsEndDate);

        // flip the sign of value if it differs from the sign of the original total units
        if ((value * totalUnits) < 0.0)
            value = - value;

        double nvFactor; // factor for new values in buckets

        // Buckets that already hold units are scaled by value over their current sum, which keeps
        // their shape. Empty ranges are filled by working hours instead. For example, 12 units
        // over a 6-hour range gives 2 per hour.
        if (DoubleType.NE(tsBucketUnits, 0.0))
        {
            // existing timescale bucket has units
            nvFactor = value / tsBucketUnits;
        }
        else // (DoubleType.EQ(tsBucketUnits, 0.0))
        {
            // existing timescale bucket does not have units
            double tsBucketDrtn = CalendarUtil.getDuration(calendar, tsStartDate, tsEndDate).doubleValue();
            // use duration for distibution factor
            nvFactor = value / tsBucketDrtn;
        }

        // distibrute value proportionally in the timescale bucket
        // over the duration of the underlying buckets
        while (PrmDateUtil.compareTwoDates(itemStart, tsEndDate) < 0)
        {
            Date   itemNext = bucketDates.getNextBucketStart(itemStart, bucketType);
            Date   itemEnd  = itemNext;
            if (PrmDateUtil.compareTwoDates(tsEndDate, itemEnd) < 0)
                itemEnd = tsEndDate;

            double itemUnits = dateManager.valueOn(itemStart);
            double itemDrtn;
            // A bucket that starts before the activity counts only its working time from the
            // activity start.
            if (PrmDateUtil.compareTwoDates(itemStart, activityStartDate) < 0)
                itemDrtn = CalendarUtil.getDuration(calendar, activityStartDate, itemEnd).doubleValue();
            else
                itemDrtn = CalendarUtil.getDuration(calendar, itemStart, itemEnd).doubleValue();

            if (DoubleType.GT(itemDrtn, 0.0))
            {


                // Buckets with no working time are left as they are.
                if (DoubleType.NE(tsBucketUnits, 0.0))
                {
                    // make item value n times its relative size
                    dateManager.setValueOn(itemStart, itemUnits * nvFactor);
                }
                else   // tsBucketUnits is zero, use duration to distribute
                {
                    // make item value n times its relative size
                    dateManager.setValueOn(itemStart, itemDrtn * nvFactor);
                } // end if tsBucketUnits is not zero
            } // end if itemDrtn is greater than zero

            itemStart = itemNext;
        }

        // set new total units
        setTotalUnits(totalUnits + value - tsBucketUnits);
        
        // trim null buckets if user entered 0 value
        if (DoubleType.EQ(value, 0.0))
        	trimToNonZeroBuckets();
    }

    // set values for a range (one or more) of timescale buckets (within activity start and finish dates)
    // will make bucket profile values match (within epsilon) for affected buckets
    public void setTimescaleBucketValue(Date tsStartDate, Date tsEndDate, double value)
            throws PhoenixException
    {
        // for weekly or monthly spreads, adjust bucket to weekly or monthly boundaries
        if (bucketType == SpreadBucketType.SBT_WEEK || bucketType == SpreadBucketType.SBT_MONTH)
        {
            Date spreadUnitStart = bucketDates.getBucketStart(tsStartDate, bucketType);
            if (PrmDateUtil.compareTwoDates(spreadUnitStart, tsStartDate) < 0)
                tsStartDate = bucketDates.getNextBucketStart(spreadUnitStart, bucketType);
            else
                tsStartDate = spreadUnitStart;
            spreadUnitStart = bucketDates.getBucketStart(tsEndDate, bucketType);
            if (PrmDateUtil.compareTwoDates(spreadUnitStart, tsEndDate) < 0)
                tsEndDate = bucketDates.getNextBucketStart(spreadUnitStart, bucketType);
        }

        double  tsBucketDrtn = CalendarUtil.getDuration(calendar, tsStartDate, tsEndDate).doubleValue();

        // A non-zero value needs working time to spread over. A zero value on non-working time
        // still passes through.
        if (DoubleType.LE(tsBucketDrtn, 0.0) && DoubleType.NE(value, 0.0))
        {
            String sError = localizer.getFormattedLocalString("err.editbucketonnonworkingtime",
                    tsStartDate, tsEndDate);
            throw new BusinessRuleException(sError);
        }

        // make sure date is after activity start
        if (PrmDateUtil.compareTwoDates(tsEndDate, activityStartDate) <= 0)
        {
            if (DoubleType.NE(value, 0.0))
            {
                String sError = localizer.getLocalString("err.editbucketbeforeactivitystart");
                throw new BusinessRuleException(sError);
            }

           // A zero entered before the activity start is ignored quietly rather than raising an
           // error.
           return; // don't update anything since they entered 0.
        }

        // done with special case for zero values, handle normal cases

        // if enter zero for existing bucket - zero bucket just like normal
        if (DoubleType.EQ(value, 0.0))
        {
            // treat the 0 value range like any other value range
            setBucketRangeValue(tsStartDate, tsEndDate, 0.0);
            return;
        }

        // An empty spread that starts before the edit moves its dates onto the edited range, so no
        // empty lead-in remains.
        if (dateManager.count() == 0 && PrmDateUtil.compareTwoDates(startDate, tsStartDate) < 0)
        {
            startDate = tsStartDate;
            endDate   = tsEndDate;
        }

        // set value for current range of buckets
        setBucketRangeValue(tsStartDate, tsEndDate, value);

        // update start and end dates if necessary
        Date newStartDate = startDate;
        Date newEndDate   = endDate;

        // A spread with no working time takes its dates from the edited range, bounded below by
        // the activity start.
        if (DoubleType.LE(CalendarUtil.getDuration(calendar, startDate, endDate), 0.0) )
        {
            if (PrmDateUtil.compareTwoDates(tsStartDate, activityStartDate) < 0)
            {
                if (PrmDateUtil.compareTwoDates(activityStartDate, tsEndDate) < 0 &&
                    PrmDateUtil.compareTwoDates(startDate, tsEndDate) < 0)
                    newStartDate = startDate;
                else
                    newStartDate = activityStartDate;
            }
            else
                newStartDate = startDate = tsStartDate;

            newEndDate = endDate = tsEndDate;
        }
        else
        {
            // A range ending at or before the current start pulls the start back. A range starting
            // at or after the end pushes the end out. Ranges in between leave both dates as they
            // are.
            if (PrmDateUtil.compareTwoDates(tsEndDate, startDate) <= 0 )
            {
                if (PrmDateUtil.compareTwoDates(tsStartDate, activityStartDate) < 0)
                    newStartDate = activityStartDate;
                else
                    newStartDate = tsStartDate;

                startDate = newStartDate;
            }

            if (PrmDateUtil.compareTwoDates(tsStartDate, endDate) >= 0 )
            {
                if (PrmDateUtil.compareTwoDates(startDate, endDate) == 0)
                    newStartDate = startDate = tsStartDate;

                newEndDate = endDate = tsEndDate;
            }
        }

        // set new start and end date
        setStartDate(newStartDate);
        setEndDate(newEndDate);
    }



    // Trims any leading or trailing empty bucket profiles.  Uses units/hr rate,
    // so all units must already be set in the dateMgr passed into this class.
    private void trimToNonZeroBuckets() throws PhoenixException
    {
        double cumUnits         = 0.0;
        double cumDrtn          = 0.0;
        double cumUPT           = 0.0;  // cumulative units per technical hour
        Date   nzStartDate      = null; // first date with units in spread
        Date   nzEndDate        = null; // last date with units in spread

        Date   itemStart        = bucketDates.getBucketStart(startDate, bucketType);

        // This uses getBucketEnd, whereas the other walks use getNextBucketStart. The rate
        // variables are updated here but are never read afterwards.
        while (PrmDateUtil.compareTwoDates(itemStart, endDate) < 0)
        {
            Date   itemEnd    = bucketDates.getBucketEnd(itemStart, bucketType);
            if (PrmDateUtil.compareTwoDates(endDate, itemEnd) < 0)
                itemEnd = endDate;

            double itemUnits = dateManager.valueOn(itemStart);

            // find first and last buckets with units.
            if (DoubleType.NE(itemUnits, 0.0))
            {
                if (nzStartDate == null)
                {
                    nzStartDate = itemStart;
                    cumUnits = 0.0;
                    cumDrtn  = 0.0;
                    cumUPT   = 0.0;
                }
                nzEndDate = itemEnd;
            }

            double itemDrtn  = getBucketDuration(itemStart, itemEnd);

            if (DoubleType.GT(itemDrtn, 0.0)) // only consider non-zero duration buckets
            {
                // keep start date of last continuous profile segment
                double itemUPT = itemUnits / itemDrtn;
                if (DoubleType.EQ(cumUPT, itemUPT))
                {
                    // item matches (within epsilon)
                    cumUnits += itemUnits;
                    cumDrtn  += itemDrtn;
                }
                else // item is different rate than cumulative values
                {
                    // reset cumulative values at rate change
                    cumUnits    = itemUnits;
                    cumDrtn     = itemDrtn;
                    cumUPT      = itemUPT;
                }
            }

            itemStart = itemEnd;
        }

        // setup the new spread start and end dates
        Date newStartDate;
        Date newEndDate;;

        // When no bucket has units, the spread collapses to the activity start with zero length.
        if (nzStartDate == null)
        {
            // no units exist in this data range
            newStartDate = activityStartDate;
            newEndDate   = activityStartDate;
        }
        else
        {
            if (PrmDateUtil.compareTwoDates(nzStartDate, startDate) < 0)
                newStartDate = startDate;
            else
                newStartDate = nzStartDate;
        }

        if (nzEndDate == null)
        {
            newStartDate = activityStartDate;
            newEndDate   = activityStartDate;
        }
        else
        {
            if (PrmDateUtil.compareTwoDates(nzEndDate, endDate) > 0)
                newEndDate = endDate;
            else
                newEndDate = nzEndDate;
        }

        // set new start and end date
        setStartDate(newStartDate);
        setEndDate(newEndDate);

        return;
    }

    // get the profile string, which is stored in the data source
    // aggregate repeating profile segments into one segment.
    public String getProfileString() throws PhoenixException
    {
        // Without a calendar or dates, the result is an empty string, not null.
        if (calendar == null
            || startDate == null
            || endDate == null)
            return "";    

        StringBuilder sbProfile   = new StringBuilder();
        boolean leadingZeroBucketsRemoved = false;
        
        double cumUnits   = 0.0;
        double cumDrtn    = 0.0;
        double cumUPT     = 0.0;  // cumulative units per technical hour

        Date   itemStart   = bucketDates.getBucketStart(startDate, bucketType);

        while (PrmDateUtil.compareTwoDates(itemStart, endDate) < 0)
        {
            Date   itemEnd    = bucketDates.getNextBucketStart(itemStart, bucketType);
            if (PrmDateUtil.compareTwoDates(endDate, itemEnd) < 0)
                itemEnd = endDate;
              
            double itemUnits = dateManager.valueOn(itemStart);
            double itemDrtn = getBucketDuration(itemStart, itemEnd);

            // itemStart moves forward before the continue below, so skipping leading zero buckets
            // cannot loop forever.
            itemStart       = itemEnd;

            // if not one of the first non zero values, skip
            if (!leadingZeroBucketsRemoved)
            {
                if (DoubleType.EQ(itemUnits, 0.0))
                    continue;
                else
                    leadingZeroBucketsRemoved = true;
            }

            // Neighbouring buckets with the same rate merge into one "units:duration" segment. For
            // example, 8:8 and 8:8 give "16:16". The first call to appendToProfile gets zero
            // duration and adds nothing.
            if (DoubleType.GT(itemDrtn, 0.0)) // only consider non-zero duration buckets
            {
                // aggregate rates across item buckets

                double itemUPT = itemUnits / itemDrtn;
                if (DoubleType.EQ(cumUPT, itemUPT))
                {
                    // item matches (within epsilon)
                    cumUnits += itemUnits;
                    cumDrtn  += itemDrtn;
                }
                else // item is different rate than cumulative values
                {
                    // add concantenated item segment to profile
                    appendToProfile(sbProfile, cumUnits, cumDrtn);

                    // reset cumulative values at rate change
                    cumUnits  = itemUnits;
                    cumDrtn   = itemDrtn;
                    cumUPT    = itemUPT;
                }
            }
        }

        // add the final segment to the profile
        appendToProfile(sbProfile, cumUnits, cumDrtn);

        return sbProfile.toString();
    }

    // set the start date
    private void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    // set the end date
    private void setEndDate(Date endDate)
    {
        this.endDate = endDate;
    }

    // set the total units
    private void setTotalUnits(double totalUnits)
    {
        this.totalUnits = totalUnits;
    }

    // get the start date as currently set
    public Date getStartDate() throws PhoenixException
    {
        return CalendarUtil.getNextWorkingStartDate(calendar, startDate);
    }

    // get the end date as currently set
    public Date getEndDate() throws PhoenixException
    {
        // This getter also writes the dates back: the start moves to the next working start and
        // the end to the previous working finish, with the end never before the start.
        startDate = CalendarUtil.getNextWorkingStartDate(calendar, startDate);
        endDate = CalendarUtil.getPrevWorkingFinishDate(calendar, endDate);

        if (endDate.before(startDate))
            endDate = startDate;
        
        return endDate;
    }

    // get the total units as currently set
    public double getTotalUnits()
    {
        return totalUnits;
    }

}
