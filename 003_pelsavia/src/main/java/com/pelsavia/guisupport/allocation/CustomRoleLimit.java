/*
 * Computes a limit value for the timescale bucket holding a given date, from a rate schedule and
 * an optional working-time calendar. getLimitForDate finds the bucket end with the main DateMgr
 * and steps through the days with the daily DateMgr. For each day with a non-zero rate it adds
 * working hours times rate, and it finally divides the sum by the configured divisor.
 * Collaborators arrive through setters, as LimitFactory does. The date manager, rate manager and
 * daily date manager are used without null checks, so they must be set before the first call.
 */
package com.pelsavia.guisupport.allocation;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.datemgr.DateMgr;
import com.pelsavia.bo.base.datemgr.DateMgrUtil;
import com.pelsavia.bo.base.datemgr.RateMgr;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.calendar.CalendarFacade;
import com.pelsavia.infr.calendar.CalendarUtil;
import com.pelsavia.to.allocation.Limit;

import java.util.Date;

import org.slf4j.LoggerFactory;

public class CustomRoleLimit implements Limit
{
    private static final long serialVersionUID = 2909070086819162226L;
    private RateMgr m_rateMgr;
    private DateMgr m_dateMgr;
    private CalendarFacade m_defaultCalendar;
    /**
     * Divisor applied to the summed hours times rate; for example, 40 with a divisor of 8 gives 5.
     */
    private double m_valueDivisor;
    /**
     * Turned into a bucket type by DateMgrUtil.modeToBucketType to find where the bucket holding
     * the given date ends.
     */
    private int m_timescaleMode;
    /**
     * Used only to step one day at a time inside the bucket.
     */
    private DateMgr m_dailyDateMgr;

    public double getLimitForDate(Date date)
    {
        Date currentTime = date;
        // The end is the next bucket start after the given date, so the sum runs from the given
        // date itself, not from the bucket's own start, up to that boundary.
        Date bucketEnd = m_dateMgr.getNextBucketStartDate(currentTime, DateMgrUtil.modeToBucketType(m_timescaleMode));
        double dValue = 0.0;
        double dHours = 0.0;

        while (currentTime.getTime() < bucketEnd.getTime())
        {        
            double dRate = m_rateMgr.getValueByDate(currentTime);
            // Days with a zero rate add nothing and skip the calendar lookup.
            if ( dRate != 0.0 )
            {
                if (m_defaultCalendar != null)
                {
                    try
                    {
                        // Working duration of the day from the calendar; a failed lookup is logged
                        // and the loop carries on.
                        dHours = CalendarUtil.getDayWorkDuration(m_defaultCalendar, currentTime).doubleValue();
                    }
                    catch (PhoenixException e)
                    {
                        LoggerFactory.getLogger(CustomRoleLimit.class).error("", e);
                    }
                }        
                // For example, a week bucket with five days of 8 hours at rate 2 and two zero-rate
                // days sums to 80, and a divisor of 8 then returns 10.
                dValue += dHours * dRate;
            }

            // Moves to the next day start; the loop ends once that reaches or passes the bucket
            // end.
            currentTime = getDailyDateMgr().getNextBucketStartDate(currentTime, SpreadBucketType.SBT_DAY);
        }
        
        return dValue/m_valueDivisor;
    }
    
    public DateMgr getDateMgr()
    {
        return m_dateMgr;
    }
    
    public CalendarFacade getDefaultCalendar()
    {
        return m_defaultCalendar;
    }
    
    public RateMgr getRateMgr()
    {
        return m_rateMgr;
    }
    
    public int getTimescaleMode()
    {
        return m_timescaleMode;
    }
    
    public double getValueDivisor()
    {
        return m_valueDivisor;
    }

    public void setDateMgr(DateMgr mgr)
    {
        m_dateMgr = mgr;
    }

    public void setDefaultCalendar(CalendarFacade defaultCalendar)
    {
        m_defaultCalendar = defaultCalendar;
    }

    public void setRateMgr(RateMgr mgr)
    {
        m_rateMgr = mgr;
    }
    
    public void setTimescaleMode(int timescaleMode)
    {
        m_timescaleMode = timescaleMode;
    }
    
    public void setValueDivisor(double valueDivisor)
    {
        m_valueDivisor = valueDivisor;
    }

    /**
     * Hash and equality use only the date manager, rate manager, timescale mode and divisor.
     * Limits that differ only in default calendar or daily date manager compare equal.
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((m_dateMgr == null) ? 0 : m_dateMgr.hashCode());
        result = prime * result
                + ((m_rateMgr == null) ? 0 : m_rateMgr.hashCode());
        result = prime * result + m_timescaleMode;
        long temp;
        temp = Double.doubleToLongBits(m_valueDivisor);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final CustomRoleLimit other = (CustomRoleLimit) obj;
        if (m_dateMgr == null)
        {
            if (other.m_dateMgr != null)
                return false;
        }
        else if (!m_dateMgr.equals(other.m_dateMgr))
            return false;
        if (m_rateMgr == null)
        {
            if (other.m_rateMgr != null)
                return false;
        }
        else if (!m_rateMgr.equals(other.m_rateMgr))
            return false;
        if (m_timescaleMode != other.m_timescaleMode)
            return false;
        // Divisors are compared by bit pattern, as in hashCode, so NaN equals NaN and 0.0 differs
        // from -0.0.
        if (Double.doubleToLongBits(m_valueDivisor) != Double
                .doubleToLongBits(other.m_valueDivisor))
            return false;
        return true;
    }

    public String toString()
    {
        return "CustomRoleLimit ( " 
                + super.toString()
                + " " + "m_rateMgr = " + m_rateMgr
                + " " + "m_dateMgr = " + m_dateMgr
                + " " + "m_defaultCalendar = " + m_defaultCalendar
                + " " + "m_valueDivisor = " + m_valueDivisor 
                + " " + "m_timescaleMode = " + m_timescaleMode 
                + " " + " )";
    }
    public DateMgr getDailyDateMgr()
    {
        return m_dailyDateMgr;
    }

    public void setDailyDateMgr(DateMgr dailyDateMgr)
    {
        this.m_dailyDateMgr = dailyDateMgr;
    }
}
