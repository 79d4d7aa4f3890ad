/*
 * Holds a financial period as a start date and an exclusive end date, both cut to midnight by
 * formatDate using calendars borrowed from a shared pool. Dates are kept private and handed out
 * only as copies, so clone, equals and hashCode work on values rather than on shared Date objects.
 */
package com.pelsavia.common.value.spread;

import com.pelsavia.common.util.CalendarPool;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Represents the start and end dates of a financial period. The end date
 * passed to the constructor is inclusive and is stored as the start of the
 * following day.
 */
public class FinancialPeriodDates
    implements Serializable, Cloneable
{
    private static final long serialVersionUID = -6043522867985473143L;

    private Date m_startDate, m_endDate;

    /**
     * The end is moved forward a day and then cut to midnight, which makes it exclusive: an end of
     * day D at 15:30 becomes D+1 at 15:30 and then D+1 at 00:00. The start is only cut, so day D
     * at 09:00 becomes D at 00:00.
     */
    public FinancialPeriodDates(Date start, Date end)
    {
        m_startDate = formatDate(start);

        final CalendarPool pool = CalendarPool.getCalendarPool();
        final Calendar calendar = pool.pop();
        
        try {
            calendar.setTime(end);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            m_endDate = formatDate(calendar.getTime());
        }
        finally {
            // Returning the calendar in finally keeps the pool stocked even if setting or adding
            // the date throws.
            pool.push(calendar);
        }
    }

    @Override
    public FinancialPeriodDates clone()
    {
        try {
            // super.clone copies only the Date references; replacing them with copies from the
            // getters stops the clone from sharing mutable dates with this object.
            FinancialPeriodDates newSpec = (FinancialPeriodDates) super.clone();
            newSpec.m_startDate = getStartDate();
            newSpec.m_endDate = getEndDate();
            return newSpec;
        }
        catch (CloneNotSupportedException cnse) {
            throw new Error("Clone not supported");
        }
    }

    public Date getStartDate()
    {
        return (Date)m_startDate.clone();
    }

    public Date getEndDate()
    {
        return (Date)m_endDate.clone();
    }

    @Override
    public String toString()
    {
        final DateFormat df = DateFormat.getInstance();
        return "FinancialPeriodDates[" + df.format(m_startDate) + " - " + df.format(m_endDate) + "]";
    }

    public static Date formatDate(Date date)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();
        Calendar theCal = pool.pop();

        try {
            theCal.setTime(date);
            // HOUR is the 12-hour field, so AM_PM must also be set to AM; otherwise an afternoon
            // time would end up at noon rather than midnight.
            theCal.set(Calendar.HOUR, 0);
            theCal.set(Calendar.MINUTE, 0);
            theCal.set(Calendar.SECOND, 0);
            theCal.set(Calendar.MILLISECOND, 0);
            theCal.set(Calendar.AM_PM, Calendar.AM);
            return theCal.getTime();
        }
        finally {
            pool.push(theCal);
        }
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if( obj == null )
            return false;
        
        if( !( obj instanceof FinancialPeriodDates ) )
            return false;
        
        FinancialPeriodDates finPeriods = (FinancialPeriodDates)obj;
        return ( finPeriods.getStartDate().compareTo(getStartDate()) == 0
                && finPeriods.getEndDate().compareTo(getEndDate()) == 0 );
    }
    
    @Override
    public int hashCode()
    {
        int hashCode = 1;
        hashCode = 31 * hashCode + 
            ((getStartDate() == null || getEndDate() == null) 
                    ? 0 : getStartDate().hashCode()+getEndDate().hashCode());
        return hashCode;
    }
}
