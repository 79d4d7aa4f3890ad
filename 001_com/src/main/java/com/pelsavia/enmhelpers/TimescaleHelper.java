package com.pelsavia.enmhelpers;

import com.pelsavia.common.formatter.QuarterDateFormat;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.enm.Timescale;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Class representing common operations on a selected Timescale.
 * 
 */
public class TimescaleHelper 
{
    /**
     * Maps each timescale to its spread bucket type. Timescales that are not in this map fall back
     * to SBT_NONE in getSpreadBucketType.
     */
    private final static Map<Timescale, SpreadBucketType> bucketTypes = 
        new HashMap<Timescale, SpreadBucketType>();

    static {
        bucketTypes.put(Timescale.MONTH_WEEK, SpreadBucketType.SBT_WEEK);
        bucketTypes.put(Timescale.QUARTER_MONTH, SpreadBucketType.SBT_MONTH);
        bucketTypes.put(Timescale.YEAR_MONTH, SpreadBucketType.SBT_MONTH);
        bucketTypes.put(Timescale.YEAR_QUARTER, SpreadBucketType.SBT_QUARTER);
        bucketTypes.put(Timescale.DECADE_YEAR, SpreadBucketType.SBT_YEAR);
    }


    /**
     * These values are the "viewMode" codes kept in user preferences, so they must not be
     * renumbered.
     */
    public static final int WEEK_OVER_DAY       = 1;
    public static final int MONTH_OVER_WEEK     = 2;
    public static final int QUARTER_OVER_MONTH  = 3;
    public static final int YEAR_OVER_MONTH     = 4;
    public static final int YEAR_OVER_QUARTER   = 5;
    public static final int DECADE_OVER_YEAR    = 6;
    
    private Timescale timescale;
    private int weekStartDay;

    
    protected TimescaleHelper(Timescale timescale) 
    {
        this.timescale = timescale;
        // With this constructor weeks always start on Sunday.
        this.weekStartDay = Calendar.SUNDAY;
    }


    public TimescaleHelper(Timescale timescale, int weekStartDay) 
    {
        this.timescale = timescale;
        this.weekStartDay = weekStartDay;
    }


    
    
    /** 
     * Rolls back to the beginning of the period the given number of
     * periods in the past, by calling the single-period method repeatedly.
     */
    public Calendar rollToBeginningOfPreviousPeriod(Calendar calendar, int periods)
    {         
        Calendar result=calendar;
        for(int i=0;i<periods;i++){
            // Every step works on a clone, so the calendar passed in is left unchanged.
            result= rollToBeginningOfPreviousPeriod(result);
        }
        return result;                         
    }
    
    /** 
     * Rolls to the beginning of the previous period from that passed in. 
     * Returns Calendar object pointing to the beginning of that period.
     */
    public Calendar rollToBeginningOfPreviousPeriod(Calendar calendar)
    {
        Calendar result = (Calendar) calendar.clone();
        if (Timescale.MONTH_WEEK == timescale) {
            result = rollToWeekStart(result);
            // Start from the start of the current week and go back seven days to reach the start
            // of the previous week.
            result.add(Calendar.DATE, -7);
        } else if ((Timescale.YEAR_MONTH == timescale )
                || (Timescale.QUARTER_MONTH == timescale)) {
            // Moving to day 1 before subtracting a month avoids the day of month being clamped in
            // shorter months.
            result.set(Calendar.DAY_OF_MONTH, 1);
            result.add(Calendar.MONTH, -1);
        } else if (Timescale.YEAR_QUARTER == timescale) {
            // go to start of quarter
            CalendarUtil.startOfQuarter(result);
            // 'roll' to start of previous quarter
            result.add(Calendar.MONTH, -3);
        } else if (Timescale.DECADE_YEAR == timescale) {
            // go to the start of the year
            CalendarUtil.startOfYear(result);
            // 'roll' to the startof the previous year
            result.add(Calendar.YEAR, -1);
        }

        return result;

    }
    
    /**
     * Rolls to the beginning of the current period from that passed in. 
     * Returns Calendar object pointing to the beginning of that period.
     */
    public Calendar rollToBeginningOfCurrentPeriod(Calendar calendar)
    {
        Calendar result = (Calendar) calendar.clone();

        if (Timescale.MONTH_WEEK == timescale) {

            // Moves back by the difference between DAY_OF_WEEK values, wrapping around the week,
            // e.g. Monday(2) with a Tuesday(3) start goes back six days.
            if (result.get(Calendar.DAY_OF_WEEK) != weekStartDay) {
                result.add(Calendar.DATE, -((result.get(Calendar.DAY_OF_WEEK) - weekStartDay + 7) % 7));
            }

        } else if ((Timescale.YEAR_MONTH == timescale )
                || (Timescale.QUARTER_MONTH == timescale)) {

            CalendarUtil.startOfMonth(result);
                
        } else if (Timescale.YEAR_QUARTER == timescale) {

            CalendarUtil.startOfQuarter(result);

        } else if (Timescale.DECADE_YEAR == timescale) {

            CalendarUtil.startOfYear(result);
        }

        // normalize the result
        return CalendarUtil.normalize(result);
    }
    
    
    
    /**
     * Rolls to the beginning of the next period from that passed in. 
     * Returns Calendar object pointing to the beginning of that period.
     */
    public Calendar rollToBeginningOfNextPeriod(Calendar calendar)
    {
        Calendar result = (Calendar) calendar.clone();
        if (Timescale.MONTH_WEEK == timescale) {
            // Adds the one to seven days up to the next week start. From Wednesday(4) with a
            // Sunday(1) start that is 4 days, which lands on the next Sunday.
            result.add(Calendar.DATE, 
                       ((7 - result.get(Calendar.DAY_OF_WEEK) + weekStartDay - 1) % 7) + 1);
        } else if ((Timescale.YEAR_MONTH == timescale )
                || (Timescale.QUARTER_MONTH == timescale)) {
            CalendarUtil.nextMonth(result);
        } else if (Timescale.YEAR_QUARTER == timescale) {
            CalendarUtil.nextQuarter(result);
        } else if (Timescale.DECADE_YEAR == timescale) {
            CalendarUtil.nextYear(result);
        }

        return CalendarUtil.normalize(result);
    }
    
    /**
     * Rolls to the beginning of a number of periods ahead. 
     * Operates by calling the similarly named method the number of times
     * given. 
     */
    public Calendar rollToBeginningOfNextPeriod(Calendar calendar, int periods)
    {
        Calendar result = calendar;
        for (int i = 0; i < periods; i++) {
            result = rollToBeginningOfNextPeriod(result);
        }
        return result;
    }
    
    /**
     * Rolls to end of current period from that passed in. 
     * Returns Calendar object pointing to the end of that period.
     */
    public Calendar rollToEndOfCurrentPeriod(Calendar calendar)
    {
        // The calendar passed in is changed directly, not cloned.
        Calendar result = calendar;

        if (Timescale.MONTH_WEEK == timescale) {
            result = rollToWeekStart(result);
            result.add(Calendar.DATE, 6);
        } else if ((Timescale.YEAR_MONTH == timescale )
                || (Timescale.QUARTER_MONTH == timescale)) {
            result = CalendarUtil.lastDayOfMonth(result);
            Date date = (Date) result.getTime().clone();
            CalendarUtil.clearTime(date);
            result.setTime(date);
        } else if (Timescale.YEAR_QUARTER == timescale) {
            CalendarUtil.endOfQuarter(result);
        } else if (Timescale.DECADE_YEAR == timescale) {
            // For DECADE_YEAR, setMonthOffset is called with 6.
            CalendarUtil.setMonthOffset(result, 6);
        }

        return result;

    }
    
    /**
     * Rolls to beginning of the week
     * 
     * @param calendar calendar object
     */
    private Calendar rollToWeekStart(Calendar calendar)
    {
    	// This is a clone of the argument, so its time zone is kept.
    	Calendar result = (Calendar) calendar.clone(); 
    	//Set day of week to correct setting for user
    	result.add(Calendar.DATE, -((result.get(Calendar.DAY_OF_WEEK) - weekStartDay + 7) % 7));
		
    	//Normalize result by stripping off any time information
		int year = result.get(Calendar.YEAR);
		int month = result.get(Calendar.MONTH);
		int day = result.get(Calendar.DATE);

		// clear() followed by set(year, month, day) leaves the time fields at midnight.
		result.clear();
		result.set(year, month, day);	
		
    	return result;
    }
    
    
    /**
     * Applies rollToEndOfCurrentPeriod the given number of times to a copy
     * of the calendar passed in.
     */
    public Calendar rollToEndOfCurrentPeriod(Calendar calendar, int periods)
    {
        // The first step runs on a clone, so the caller's calendar is not changed.
        Calendar result = (Calendar) calendar.clone();
        for (int i = 0; i < periods; i++) {
            result = rollToEndOfCurrentPeriod(result);
        }
        return result;
    }
    
    /** 
     * Rolls to end of previous period from that passed in. 
     * Returns Calendar object pointing to the end of that period.
     */
     public Calendar rollToEndOfPreviousPeriod(Calendar calendar)
    {
        return rollToEndOfCurrentPeriod(
                rollToBeginningOfPreviousPeriod(calendar));
    }
     
    
    /**
     * Return the number of whole periods between before and after Calendar
     * objects passed in. 
     * 
     * @param before Calendar object which is used as a 
     *                  reference point for calculation
     * @param after Calendar object compared to reference point
     * @return number of whole periods between the two calendars
     */
    public int getNumberOfWholePeriods(Calendar before, Calendar after) 
    {

        // roll start of calendar too next start of period if not already 
        // a start
        Calendar calendar1 = rollToBeginningOfCurrentPeriod((Calendar) before.clone());       
        // A start that is not on a period boundary is moved forward to the next boundary, so a
        // partial first period is not counted.
        if (calendar1.before(before)) {
            calendar1 = rollToBeginningOfNextPeriod((Calendar) before.clone());
        }

        // roll end date back to the start of the last whole period
        Calendar calendar2 = 
            rollToBeginningOfCurrentPeriod((Calendar) after.clone());        
        // The end is moved back one further period, so the period that contains "after" is left
        // out of the count.
        if (!after.before(calendar2)) {
            calendar2 = 
                rollToBeginningOfPreviousPeriod((Calendar) after.clone());
        }
        // return number of periods(inclusive) between what are now start and
        // end dates
        return getNumberOfPeriodsInclusive(calendar1, calendar2);
    }
    
    
    public int getNumberOfPeriodsInclusive(Calendar before, Calendar after) 
    {
        int result = 0;
        Calendar nextPeriod = before;
        Calendar lastAdded = null;

        // Counts the boundaries reached after before, until the cursor passes after.
        while (!nextPeriod.after(after)) {
            nextPeriod = rollToBeginningOfNextPeriod(nextPeriod);
            // Stops when a step does not move past the previous result, which prevents an endless
            // loop.
            if (lastAdded != null && !nextPeriod.after(lastAdded)) {
                // no better to quit if you aren't making progress
                break;
            }
            lastAdded = (Calendar) nextPeriod.clone();
            result++;
        }

        return result;
    }
    
    
    /**
     * Get Bucket type corresponding to current timescale.
     * @return SpreadBucketType
     */
   public SpreadBucketType getSpreadBucketType()
   {
       SpreadBucketType bucketType =
           bucketTypes.get(timescale);
       if (bucketType == null) {
           bucketType = SpreadBucketType.SBT_NONE;
       }
       return bucketType;
   }


   /**
    * Get the starting date of each of the time period (bucket) within the
    * given range, inclusive.
    */   
   public SortedSet<Calendar> getBucketsInRange(Calendar beginRange, 
                                          Calendar endRange)
   {
       SortedSet<Calendar> bucketDates = new TreeSet<Calendar>();
       // The bucket count comes from beginRange as given, but the first bucket date is first
       // aligned to a period start.
       int buckets = getNumberOfPeriodsInclusive(beginRange, endRange);

       if (buckets > 0) {
           // Set the initial date to beginRange which should already be 
           // aligned with a particular bucket, but be sure it's at the
               // correct week start day.
               Calendar currentDate = rollToBeginningOfCurrentPeriod(beginRange);
               bucketDates.add(currentDate);

           // The first bucket is already added, so buckets - 1 more are added.
           for (int count = 0; count < buckets - 1; count++) {
               currentDate = rollToBeginningOfNextPeriod(currentDate);
               bucketDates.add(currentDate);
           }
       }

       return bucketDates;
   }    	
   
    /**
     * Provides backwards compatibility with the "viewMode" integer
     * values that are still used in the user preferences. It translates
     * the given timescale to the corresponding "viewMode".
     * 
     * @param timescale
     */
    public static int getMode(Timescale timescale)
    {
    	int mode = -1;
    	
    	// Any unlisted timescale takes the exception branch.
    	if (timescale.equals(Timescale.MONTH_WEEK)) {
    		mode = TimescaleHelper.MONTH_OVER_WEEK;
    	} else if (timescale.equals(Timescale.QUARTER_MONTH)) {
    		mode = TimescaleHelper.QUARTER_OVER_MONTH;
    	} else if (timescale.equals(Timescale.YEAR_MONTH)) {
    		mode = TimescaleHelper.YEAR_OVER_MONTH;
    	} else if (timescale.equals(Timescale.YEAR_QUARTER)) {
    		mode = TimescaleHelper.YEAR_OVER_QUARTER;
    	} else if (timescale.equals(Timescale.DECADE_YEAR)) {
    		mode = TimescaleHelper.DECADE_OVER_YEAR;
    	} else {
            throw new RuntimeException("Invalid timescale: " + timescale);
    	}
    	
    	return mode;
    }
    
    /**
     * Return a date format corresponding to the timescale.
     * Returns <code>null</code> if timescale is not supported.
     */
    public DateFormat getDateFormat(Locale locale, String displayPattern)
     {
        DateFormat dateFormat = null;
        
        if (timescale.equals(Timescale.MONTH_WEEK)) {
            dateFormat = new SimpleDateFormat(displayPattern, locale);
        } else if (timescale.equals(Timescale.QUARTER_MONTH)) {
            // Quarter patterns contain a literal 'Q?', which is left for QuarterDateFormat to
            // handle.
            dateFormat = new QuarterDateFormat(
            	"'Q?'-MMM yyy",
            	locale);
        } else if (timescale.equals(Timescale.YEAR_MONTH)) {
            dateFormat = new SimpleDateFormat(
            	"MMM yyyy",
            	locale);
        } else if (timescale.equals(Timescale.YEAR_QUARTER)) {
            dateFormat = new QuarterDateFormat(
            	"'Q?' yyyy", 
            	locale);
        }
            
        return dateFormat;
     }
    


}
