package com.pelsavia.guisupport.util;

import com.pelsavia.common.formatter.QuarterDateFormat;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.Timescale;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import static com.pelsavia.enm.Timescale.*;

/**
 * Bucket arithmetic for one timescale. Only the timescales tested below move dates; any other
 * timescale gets its input back, in most methods as a copy.
 */
public class TimescaleHelper {

    private final Timescale m_timescale;
    private final int m_weekStartDay;
    private FinancialPeriodHelper m_financialPeriodHelper;


    /**
     * WEEK_DAY has no entry, so getSpreadBucketType gives SBT_NONE for it.
     */
    private static final Map<Timescale,SpreadBucketType> TIMESCALE_SPREADBUCKET_MAP = new EnumMap<Timescale,SpreadBucketType>(Timescale.class);

    static {
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.MONTH_WEEK, SpreadBucketType.SBT_WEEK);
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.QUARTER_MONTH, SpreadBucketType.SBT_MONTH);
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.YEAR_MONTH, SpreadBucketType.SBT_MONTH);
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.YEAR_QUARTER, SpreadBucketType.SBT_QUARTER);
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.DECADE_YEAR, SpreadBucketType.SBT_YEAR);
        TIMESCALE_SPREADBUCKET_MAP.put(Timescale.YEAR_PERIOD, SpreadBucketType.SBT_FINANCIAL_PERIOD);
    }

    protected TimescaleHelper(Timescale timescale) {
        m_timescale = timescale;
        m_weekStartDay = Calendar.SUNDAY; //Use the Java standard.
    }

    public TimescaleHelper(Timescale timescale, int weekStartDay) {
       m_timescale = timescale;
       m_weekStartDay = weekStartDay;
   }

    /**
     * The helper may be null; YEAR_PERIOD then leaves dates unchanged apart from clearing the
     * time.
     */
    public TimescaleHelper(FinancialPeriodHelper helper, Timescale ts, int weekStartDay){
        this(ts , weekStartDay);
        m_financialPeriodHelper = helper;
    }


   public void setFinancialPeriodHelper(FinancialPeriodHelper financialPeriodHelper) {
      m_financialPeriodHelper = financialPeriodHelper;
   }

    /**
     * With ammount 0 or less, the same instance is returned rather than a copy.
     */
    public Calendar rollToBeginningOfPreviousPeriod(Calendar cal, int ammount){
        Calendar ret = cal;
        for (int i = 0; i < ammount; i++) {
            ret = rollToBeginningOfPreviousPeriod(ret);
        }
        return ret;
    }

    /**
     * Return the date of the start of the previous bucket.
     * For example, if the time scale is YeaR_Month, and the input value is Feb 3, the return would be Jan 1
     * @param p_cal
     * @return
     */
    public Calendar rollToBeginningOfPreviousPeriod(Calendar p_cal) {
        // Works on a copy. WEEK_DAY, and YEAR_PERIOD without a helper, return that copy unchanged.
        Calendar cal = (Calendar) p_cal.clone();
        if (MONTH_WEEK == m_timescale) {
            cal = rollToWeekStart(cal);
            cal.add(Calendar.DAY_OF_MONTH, -7);
        } else if ((YEAR_MONTH == m_timescale) || (QUARTER_MONTH == m_timescale)) {
            // Setting day 1 before subtracting gives the previous month's first day, e.g. Feb 3 to
            // Feb 1 to Jan 1. The time of day is kept here, unlike in
            // rollToBeginningOfCurrentPeriod.
            cal.set(Calendar.DATE, 1);
            cal.add(Calendar.MONTH, -1);
        } else if (YEAR_QUARTER == m_timescale) {
            CalendarUtil.rollBackToBeginningOfQuarter(cal);
            cal.add(Calendar.MONTH, -3);
        } else if (DECADE_YEAR == m_timescale) {
            CalendarUtil.rollBackToBeginningOfYear(cal);
            cal.add(Calendar.YEAR, -1);
        } else if ((YEAR_PERIOD == m_timescale) && (m_financialPeriodHelper != null)) {
            if (cal.getTime().after(m_financialPeriodHelper.getFinancialPeriodDictionaryEndDate())) {
                // Past the dictionary end, the previous bucket is taken to be the last financial
                // period.
                cal.setTime(m_financialPeriodHelper.getLastFinancialPeriod().getStartDate());
            } else if (cal.getTime().before(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate())) {
                // Date(Long.MIN_VALUE) marks that there is no earlier period; the same value is
                // used below when the dictionary has no previous period.
                cal.setTime(new Date(Long.MIN_VALUE));
            } else {
                Date date = m_financialPeriodHelper.getPrevFinancialPeriodStartDate(cal.getTime());
                if (date != null) {
                    cal.setTime(date);
                } else {
                    cal.setTime(new Date(Long.MIN_VALUE));
                }
            }
        }
        return cal;
    }

    /**
     * Return the date of the first day of the bucket that contains the specified date
      * @param cal
     * @return
     */
    public Calendar rollToBeginningOfCurrentPeriod(Calendar cal) {
        Calendar ret = (Calendar) cal.clone();
        if (MONTH_WEEK == m_timescale) {
            if (ret.get(Calendar.DAY_OF_WEEK) != m_weekStartDay) {
                int dow = ret.get(Calendar.DAY_OF_WEEK);
                // days since the start of the week, wrapping when the day precedes the week start day
                int delta = (dow - m_weekStartDay + 7) % 7;
                ret.add(Calendar.DAY_OF_MONTH, -delta);
            }
        } else if ((YEAR_MONTH == m_timescale) || (QUARTER_MONTH == m_timescale)) {
            CalendarUtil.rollBackToBeginningOfMonth(ret);
        } else if (YEAR_QUARTER == m_timescale) {
            CalendarUtil.rollBackToBeginningOfQuarter(ret);
        } else if (DECADE_YEAR == m_timescale) {
            CalendarUtil.rollBackToBeginningOfYear(ret);
        }else if ((YEAR_PERIOD == m_timescale) && (m_financialPeriodHelper != null)) {
            Date fpEndDate = m_financialPeriodHelper.getFinancialPeriodDictionaryEndDate();
            if (cal.getTime().after(fpEndDate)){
                // Past the dictionary end, the bucket starts 1 ms after it, and clearTime below
                // truncates that to its day.
                ret.setTime(new Date(fpEndDate.getTime() + 1));
            }
            else if (cal.getTime().before(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate())) {
                ret.setTime(new Date(Long.MIN_VALUE));
            } else {
                Date date = m_financialPeriodHelper.getFinancialPeriodStartDate(cal.getTime());
                ret.setTime(date);
            }
        }

        // Every branch, including those that change nothing, comes back with the time of day
        // cleared.
        return CalendarUtil.clearTime(ret);
    }

    /**
     * Return the date of the beginning of the bucket following the specified calendar object
     * @param cal
     * @return
     */
    public Calendar rollToBeginningOfNextPeriod(Calendar cal) {
        Calendar ret = (Calendar) cal.clone();
        if (WEEK_DAY == m_timescale) {
            ret.add(Calendar.DAY_OF_MONTH, 1);
        } else if (MONTH_WEEK == m_timescale) {
            int dow = ret.get(Calendar.DAY_OF_WEEK);
            // days until the next week start day, wrapping when the day precedes the week start day
            int delta = 7 - (dow - m_weekStartDay + 7) % 7;
            ret.add(Calendar.DAY_OF_MONTH, delta);
        } else if ((YEAR_MONTH == m_timescale) || (QUARTER_MONTH == m_timescale)) {
            CalendarUtil.rollToFirstOfNextMonth(ret);
        } else if (YEAR_QUARTER == m_timescale) {
            CalendarUtil.rollForwardToBeginningOfNextQuarter(ret);
        } else if (DECADE_YEAR == m_timescale) {
            CalendarUtil.rollForwardToBeginningOfNextYear(ret);
        } else if ((YEAR_PERIOD == m_timescale) && (m_financialPeriodHelper != null) && (m_financialPeriodHelper.getFinancialPeriodCount() > 0)) {
            if (cal.getTime().before(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate())) {
                ret.setTime(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate());
            } else if (cal.getTime().after(m_financialPeriodHelper.getFinancialPeriodDictionaryEndDate())) {
                // Long.MAX_VALUE marks that there is no later period.
                ret.setTime(new Date(Long.MAX_VALUE));
            } else {
                Date date = m_financialPeriodHelper.getNextFinancialPeriodStartDate(cal.getTime());
                if (date != null) {
                    ret.setTime(date);
                } else {
                    // From the last period, the next bucket begins 1 ms after the dictionary end.
                    ret.setTime(new Date(m_financialPeriodHelper.getFinancialPeriodDictionaryEndDate().getTime()+1));
                }
            }
        }

        return CalendarUtil.clearTime(ret);
    }

    /**
     * Return the date of the beginning of the bucket following the specified calendar object
     *
     * @param cal
     * @return
     */
    public Calendar rollToBeginningOfNextPeriod(Calendar cal, int numRolls) {
        // With numRolls 0 or less, the same instance is returned rather than a copy.
        Calendar ret = cal;
        for (int i = 0; i < numRolls; i++) {
            ret = rollToBeginningOfNextPeriod(ret);
        }
        return ret;
    }
    

    /**
     * Return the date that is the end of the current bucket.
     *
     * @param cal
     * @return
     */
    public Calendar rollToEndOfCurrentPeriod(Calendar cal) {
        // Does not clone: the YEAR_QUARTER, DECADE_YEAR and YEAR_PERIOD branches change the
        // caller's calendar, while MONTH_WEEK returns a new instance at midnight of the week's
        // last day.
        Calendar ret = cal;
        if (MONTH_WEEK == m_timescale) {
            ret = rollToWeekStart(ret);
            ret.add(Calendar.DAY_OF_MONTH, 6);
        } else if ((YEAR_MONTH == m_timescale) || (QUARTER_MONTH == m_timescale)) {
            ret = CalendarUtil.calcMonthStartDate(ret);
            Date dt = (Date) ret.getTime().clone();
            CalendarUtil.rollToEndOfMonth(dt);
            ret.setTime(dt);
        } else if (YEAR_QUARTER == m_timescale) {
            CalendarUtil.rollForwardToEndOfQuarter(ret);
        } else if (DECADE_YEAR == m_timescale) {
            CalendarUtil.rollForwardToEndOfBucket(ret, SpreadBucketType.SBT_YEAR);
        } else if ((YEAR_PERIOD == m_timescale) && (m_financialPeriodHelper != null)){
            if (cal.getTime().after(m_financialPeriodHelper.getFinancialPeriodDictionaryEndDate())) {
                ret.setTime(new Date(Long.MAX_VALUE));
            } else if (cal.getTime().before(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate())) {
                // Before the dictionary, the end is 1 ms before its start.
                ret.setTime(new Date(m_financialPeriodHelper.getFinancialPeriodDictionaryStartDate().getTime() - 1));
            } else {
                Date date = m_financialPeriodHelper.getFinancialPeriodEndDate(cal.getTime());
                ret.setTime(date);
            }
        }
        return ret;
    }

    /**
     * Builds a new calendar in the default time zone and locale, moved to m_weekStartDay, with all
     * time fields cleared by clear() and set(y, m, d).
     */
    private Calendar rollToWeekStart(Calendar cal) {
        Calendar ret = Calendar.getInstance();
        ret.setTime(cal.getTime());
        int delta = (ret.get(Calendar.DAY_OF_WEEK) - m_weekStartDay + 7) % 7;
        ret.add(Calendar.DAY_OF_MONTH, -delta);
        int year = ret.get(Calendar.YEAR);
        int month = ret.get(Calendar.MONTH);
        int day = ret.get(Calendar.DAY_OF_MONTH);
        ret.clear();
        ret.set(year, month, day);
        return ret;
    }

    /**
    *
    * Apply rollToEndOfCurrentPeriod to a copy of cal the given number of times.
    * @param cal
    * @param rollAmmount ammount of rolls to undertake
    * @return
    */
    public Calendar rollToEndOfCurrentPeriod(Calendar cal, int rollAmmount) {
        // Clones first, so the caller's calendar stays untouched even though some branches of
        // rollToEndOfCurrentPeriod modify in place.
        Calendar ret = (Calendar)cal.clone();
        for (int i = 0; i < rollAmmount; i++) {
            ret = rollToEndOfCurrentPeriod(ret);
        }
        return ret;
    }

    /**
    *   return the date that is the end of the previous bucket.
    *
    * @param cal
    * @return
    */
    public Calendar rollToEndOfPreviousPeriod(Calendar cal) {
        // The end of the bucket that holds the previous bucket's start.
        Calendar beginPrevPeriod = rollToBeginningOfPreviousPeriod(cal);
        return rollToEndOfCurrentPeriod(beginPrevPeriod);
    }

    /**
     * Return the number of whole buckets within the specified range.
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public int getNumberOfWholePeriods(Calendar startDate, Calendar endDate) {
        // The end is treated as exclusive. Example for YEAR_MONTH, Feb 3 to Apr 15: the start
        // moves up to Mar 1 and the end moves back to Mar 1, so only March counts and the result
        // is 1.
        Calendar currentPeriodStart = rollToBeginningOfCurrentPeriod((Calendar) startDate.clone());
        if (currentPeriodStart.before(startDate)) {
            currentPeriodStart = rollToBeginningOfNextPeriod((Calendar) startDate.clone());
        }
        Calendar currentPeriodEnd = rollToBeginningOfCurrentPeriod((Calendar) endDate.clone());
        // A bucket's start normally lies at or before endDate, so this usually takes the previous
        // bucket's start.
        if (!endDate.before(currentPeriodEnd)) {
            currentPeriodEnd = rollToBeginningOfPreviousPeriod((Calendar) endDate.clone());
        }
        return getNumberOfPeriodsInclusive(currentPeriodStart, currentPeriodEnd);
    }

    /**
     * Return the number of buckets within the specified range, inclusive
     * For example, if the times scale is Year_month, and StartDate is Feb 1 2008, and endDate is March 1 2008, the result is 2.
     * If StartCal is April 3 2008, and endCal is August 4 2008, the result is 5 (for April, May, june, july, and august).
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public int getNumberOfPeriodsInclusive(Calendar startDate, Calendar endDate) {
        int numPeriods = 0;
        Calendar nextDate = startDate;
        Calendar lastDate = null;
        // Stops when a roll fails to advance, such as at the Long.MAX_VALUE sentinel past the
        // financial dictionary or for a timescale with no next-period branch; without the break
        // the loop would never end. A start after the end gives 0, and an unhandled timescale
        // gives at most 1.
        while (!nextDate.after(endDate)) {
            nextDate = rollToBeginningOfNextPeriod(nextDate);
            if ((lastDate != null) && (!nextDate.after(lastDate))) {
                break;
            } else {
                lastDate = (Calendar) nextDate.clone();
                numPeriods++;
            }
        }
        return numPeriods;
    }

    /**
     * Return the spread bucket equivalent of this instance's timescale.
     * @return
     */
    public SpreadBucketType getSpreadBucketType() {
        SpreadBucketType ret = TIMESCALE_SPREADBUCKET_MAP.get(m_timescale);
        return ret != null ? ret : SpreadBucketType.SBT_NONE;
    }

    public SortedSet<Calendar> getBucketsInRange(Calendar startDate, Calendar endDate) {
        // Sorted by instant; each roll clones, so the entries are distinct objects.
        SortedSet<Calendar> buckets = new TreeSet<Calendar>();
        int numPeriods = getNumberOfPeriodsInclusive(startDate, endDate);
        if (numPeriods > 0) {
            // The first entry is the start of startDate's bucket, not startDate itself.
            Calendar cal = rollToBeginningOfCurrentPeriod(startDate);
            buckets.add(cal);
            for (int i = 0; i < numPeriods - 1; i++) {
                cal = rollToBeginningOfNextPeriod(cal);
                buckets.add(cal);
            }
        }
        return buckets;
    }
    
    // ========== mode ==========

    public static final int WEEK_OVER_DAY = 1; // WEEK_DAY
    public static final int MONTH_OVER_WEEK = 2; // MONTH_WEEK
    public static final int QUARTER_OVER_MONTH = 3; // QUARTER_MONTH
    public static final int YEAR_OVER_MONTH = 4; // YEAR_MONTH
    public static final int YEAR_OVER_QUARTER = 5; // YEAR_QUARTER
    public static final int DECADE_OVER_YEAR = 6; // DECADE_YEAR
    public static final int YEAR_OVER_PERIOD = 7; // YEAR_PERIOD

    /**
     * WEEK_DAY, DECADE_YEAR and null all reach the exception, even though WEEK_OVER_DAY and
     * DECADE_OVER_YEAR exist.
     */
    public static int getMode(Timescale timescale) {

        if (timescale == Timescale.MONTH_WEEK) {
            return MONTH_OVER_WEEK;

        } else if (timescale == Timescale.QUARTER_MONTH) {
            return QUARTER_OVER_MONTH;

        } else if (timescale == Timescale.YEAR_MONTH) {
            return YEAR_OVER_MONTH;

        } else if (timescale == Timescale.YEAR_QUARTER) {
            return YEAR_OVER_QUARTER;

        } else if (timescale == Timescale.YEAR_PERIOD) {
            return YEAR_OVER_PERIOD;

        } else {
            throw new RuntimeException("Invalid timescale: " + timescale); // I18N
        }
    }

    /**
     * Gets the date format to use.
     * @return The format mask to use when displaying dates
     * according to this time scale parameter.  This
     * is necessary because some time scales use very precise
     * formats (e.g. quarters) while other are very broad (e.g. Year).
     */
    public DateFormat getDateFormat(Locale locale, String defaultFormat) {

        // Each call returns a new instance, so callers never share a SimpleDateFormat. WEEK_DAY
        // and DECADE_YEAR give null.
        if (m_timescale == Timescale.MONTH_WEEK) {
            return new SimpleDateFormat(defaultFormat, locale);

        } else if (m_timescale == Timescale.QUARTER_MONTH) {
            return new QuarterDateFormat("'Q?'-MMM yyyy", locale); // I18N

        } else if (m_timescale == Timescale.YEAR_MONTH) {
            return new SimpleDateFormat("MMM yyyy", locale);

        } else if (m_timescale == Timescale.YEAR_QUARTER) {
            return new QuarterDateFormat("'Q?' yyyy", locale); // I18N

        } else if (m_timescale == Timescale.YEAR_PERIOD) {
            return new SimpleDateFormat("d MMM yyyy", locale);

        } else {
            return null;
        }
    }

    public FinancialPeriodHelper getFinancialPeriodHelper(){
        return m_financialPeriodHelper;
    }
}
