package com.pelsavia.spreadmodel;

import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.common.value.SpreadBucketType;

import java.io.Serializable;
import java.util.Calendar;

/**
 *  An enumeration of the types of time scales that can be applied to units.<br>
 *  <ul>
 *   <li>WEEK: units are scaled to weeks.</li>
 *   <li>MONTH: units are scaled to months.</li>
 *   <li>QUARTER: units are scaled to quarters.</li>
 *   <li>YEAR: units are scaled to years.</li>
 *   <li>FINANCIAL_PERIOD: units are scaled to user-defined financial periods.</li>
 *  </ul> <p>
 *  <b>State:</b><br>
 *  The entire state of this class is immutable.
 */
public enum TimeScaleType implements Serializable {

    WEEK ("WEEK" , SpreadBucketType.SBT_WEEK),
    MONTH ("MONTH" , SpreadBucketType.SBT_MONTH),
    QUARTER ("QUARTER" , SpreadBucketType.SBT_QUARTER),
    YEAR ("YEAR" , SpreadBucketType.SBT_YEAR),
    FINANCIAL_PERIOD ("FINANCIAL_PERIOD" , SpreadBucketType.SBT_FINANCIAL_PERIOD);

    private String label;
    private SpreadBucketType bucketType;

    private TimeScaleType(String p_type, SpreadBucketType bucketType)
    {
        label = p_type;
    	this.bucketType = bucketType;
    }

    public String toString(){
        return label + "," + bucketType;
    }

    /**
     * This calls {@link TimeScaleType#previousPeriod(java.util.Calendar)} multiple times.
     * @param p_cal The Calendar to roll back.
     * @param rollAmount The number of "previous periods" to roll back.
     * @return The previous date in this time scale from the Calendar passed in.
     */
    public Calendar rollBack(Calendar p_cal, int rollAmount){
        // A roll amount of zero or less returns the passed calendar itself, not a copy.
        Calendar cal = p_cal;
        for (int i = 0; i < rollAmount; i++){
            cal = this.previousPeriod(cal);
        }
        return cal;
    }

    /**
     * For the current TimeScaleType, return the start of the previous period. The passed Calendar
     * is not modified.
     * @param p_cal The Calendar to start from.
     * @return The first Calendar of the previous period.
     */
    public Calendar previousPeriod(Calendar p_cal) {
        // Working on a clone keeps the caller's calendar unchanged.
        Calendar cal = (Calendar) p_cal.clone();
        if (WEEK == this){
            cal = CalendarUtil.toWeekStart(cal);
            cal.add(Calendar.DATE, -7);
        }
        else if (MONTH == this){
            cal.set(Calendar.DATE, 1);
            cal.add(Calendar.MONTH, -1);
        }
        else if (QUARTER == this){
            CalendarUtil.toQuarterStart(cal);
            cal.add(Calendar.MONTH, -3);
        }
        else if (YEAR == this){
            CalendarUtil.toYearStart(cal);
            cal.add(Calendar.YEAR, -1);
        }
        // For FINANCIAL_PERIOD none of the branches apply, so an unchanged copy comes back.
        return cal;
    }

    /**
     * <p>For the time scale type, roll up to the end of the current time scale period.</p>
     * @param cal The Calendar to roll forward to the end of the current period in this TimeScale.
     * @return The end of the current period in this TimeScale.
     */
    public Calendar toPeriodEnd(Calendar cal) {
        // Unlike previousPeriod, this changes the passed calendar; callers that need the original
        // must clone first.
        if (WEEK == this){
            CalendarUtil.toWeekEnd(cal);
        }
        else if (MONTH == this){
            CalendarUtil.toMonthEnd(cal);
        }
        else if (QUARTER == this){
            CalendarUtil.toQuarterEnd(cal);
        }
        else if (YEAR == this){
            CalendarUtil.toYearEnd(cal);
        }
        // All scales, including FINANCIAL_PERIOD, end at the end of the day.
        return CalendarUtil.toEndOfDay(cal);
    }


}
