/*
 * Maps each timescale to a label and a SpreadBucketType, and moves Calendar values to the start or
 * end of the current, previous or next period of that timescale. Each rolling method picks its
 * branch by comparing this constant against WEEK, MONTH, QUARTER and YEAR. FINANCIAL_PERIOD
 * matches none of them, so its calendar comes back unmoved apart from any time clearing. The
 * previous-period methods work on clones, while the current-period and next-period methods hand
 * the caller's Calendar straight to CalendarUtil. rollToEndOfPreviousPeriod chains the two: it
 * finds the start of the previous period, then rolls to the end of that period.
 */
package com.pelsavia.to.treetable.data;

import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public enum TimescaleType implements Serializable
{
    WEEK( "WEEK", SpreadBucketType.SBT_WEEK ),
    MONTH( "MONTH", SpreadBucketType.SBT_MONTH ),
    QUARTER( "QUARTER", SpreadBucketType.SBT_QUARTER ),
    YEAR( "YEAR", SpreadBucketType.SBT_YEAR ),
    FINANCIAL_PERIOD( "FINANCIAL_PERIOD", SpreadBucketType.SBT_FINANCIAL_PERIOD )
;

    /**
     * Label passed at construction; for all five constants it equals the constant's own name.
     */
    private String m_strTimescaleType;
    private SpreadBucketType m_bucketType;
    
    private TimescaleType(String p_type, SpreadBucketType bucketType)
    {
        m_strTimescaleType = p_type;
        m_bucketType = bucketType;
    }
    
    public String getTimescaleType()
    {
        return m_strTimescaleType;
    }
    
    public SpreadBucketType getSpreadBucketType()
    {
    	return m_bucketType;
    }
    
    @Override
	public String toString()
    {
    	// Gives the label, a comma, then the bucket type's own string form, so the result is not
    	// the bare label that getTimescaleType returns.
    	return m_strTimescaleType + "," + m_bucketType;
    }
    
    public Calendar rollToBeginningOfPreviousPeriod(Calendar p_cal, int rollAmount)
    {
        // With rollAmount zero or negative the loop is skipped and the very same object is
        // returned; otherwise each step works on a clone, so p_cal itself is left untouched.
        Calendar cal = p_cal;
        
        for (int i = 0; i < rollAmount; i++)
        {
            cal = rollToBeginningOfPreviousPeriod(cal);
        }        
        
        return cal;
    }
    
    /**
     * 
     * @param p_cal Calendar for which we are looking preceding bucket, but only one bucket in the past
     * @return the beginning of the bucket before the one passed in
     */
    public Calendar rollToBeginningOfPreviousPeriod(Calendar p_cal)
    {
        // Working on a copy keeps the caller's Calendar unchanged. Example for MONTH: 15 March
        // 10:30 becomes 1 March, then 1 February, still at 10:30, since no time clearing is done
        // here.
        Calendar cal = (Calendar)p_cal.clone();
        
        if (WEEK == this)      
        {
            // Uses the Calendar that rollToSunday returns, then steps back one week from it.
            cal = CalendarUtil.rollToSunday( cal );
            cal.add(Calendar.DAY_OF_MONTH, -7);
        }
        else if (MONTH == this)
        {
            cal.set(Calendar.DATE, 1);
            cal.add( Calendar.MONTH, -1 );
        }
        else if (QUARTER == this)
        {
            CalendarUtil.rollBackToBeginningOfQuarter( cal );
            cal.add( Calendar.MONTH, -3);
        }
        else if (YEAR == this)
        {
            CalendarUtil.rollBackToBeginningOfYear( cal );
            cal.add( Calendar.YEAR, -1);
        }
        
        return cal;
    }
    
    /**
     * 
     * @param cal input Calendar which will be rolled back to beginning of current bucket.
     * @return the Calendar at the beginning of the current bucket, with the time cleared
     */
    public Calendar rollToBeginningOfCurrentPeriod(Calendar cal)
    {
        if (WEEK == this)      
            CalendarUtil.rollBackToBeginningOfWeek( cal );
        else if (MONTH == this)
            CalendarUtil.rollBackToBeginningOfMonth( cal );
        else if (QUARTER == this)
            CalendarUtil.rollBackToBeginningOfQuarter( cal );
        else if (YEAR == this)
            CalendarUtil.rollBackToBeginningOfYear( cal );

        // Time clearing runs after the branch, so even FINANCIAL_PERIOD, which matches no branch,
        // passes through clearTime.
        return CalendarUtil.clearTime(cal);
    }
    
    
    public Calendar rollToBeginningOfNextPeriod(Calendar cal)
    {
        if (WEEK == this)
            CalendarUtil.rollForwardToBeginningOfNextWeek(cal);
        else if (MONTH == this)
            CalendarUtil.rollToFirstOfNextMonth(cal);
        else if (QUARTER == this)
            CalendarUtil.rollForwardToBeginningOfNextQuarter(cal);
        else if (YEAR == this)
            CalendarUtil.rollForwardToBeginningOfNextYear(cal);

        return CalendarUtil.clearTime(cal);
    }
    

    /**
     * 
     * @param p_cal Calendar to be rolled forward to the end of the current bucket.
     * @return the Calendar rolled forward to the end of the current bucket.
     */
    public Calendar rollToEndOfCurrentPeriod(Calendar p_cal)
    {
        // No copy is made, so the WEEK branch's add changes the passed-in object itself.
        Calendar cal = p_cal;

        if (WEEK == this)      
        {
            CalendarUtil.rollToSunday( cal );
            cal.add(Calendar.DAY_OF_MONTH, 6);
        }
        else if (MONTH == this)
        {
            // The month start is computed first; the end is then taken on a cloned Date and
            // written back with setTime.
            cal = CalendarUtil.calcMonthStartDate(cal);
            Date dt = (Date)cal.getTime().clone();
            CalendarUtil.rollToEndOfMonth( dt );
            cal.setTime( dt );
        }
        else if (QUARTER == this)
        {
            CalendarUtil.rollForwardToEndOfQuarter(cal);
        }
        else if (YEAR == this)
        {
            // Unlike the other branches, YEAR delegates by its bucket type instead of a dedicated
            // method.
            CalendarUtil.rollForwardToEndOfBucket(cal, m_bucketType);
        }
        
        return cal;
    }
    
    public Calendar rollToEndOfCurrentPeriod(Calendar p_cal, int rollAmount)
    {
        // Cloned once here, then the single-step overload is applied rollAmount times to the copy;
        // zero or negative gives an unchanged copy.
        Calendar cal = (Calendar)p_cal.clone();
        
        for (int i = 0; i < rollAmount; i++)
        {
            cal = rollToEndOfCurrentPeriod(cal);
        }        
        
        return cal;
    }
    
    public Calendar rollToEndOfPreviousPeriod(Calendar cal)
    {
        // The previous-period start comes from a clone, so the end-of-period roll below does not
        // alter cal.
        Calendar beginPrevPeriod = rollToBeginningOfPreviousPeriod(cal);
        return rollToEndOfCurrentPeriod(beginPrevPeriod);
    }
}
