package com.pelsavia.guisupport.util;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.client.FinancialPeriod;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
import com.pelsavia.common.util.CalendarPool;
import com.pelsavia.common.util.CalendarUtil;
import com.pelsavia.to.common.FinancialPeriodTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.slf4j.LoggerFactory;

/**
 * A helper class that does the work of managing calculations involving 
 * financial periods.
 */
public class FinancialPeriodHelper
{
    /////////////////////////////////////
    //            Constants            //
    /////////////////////////////////////
    /**
     * The preferred number of financial period buffers to add around 
     * the {@link #m_financialPeriods financial periods}. This value is
     * used for capacity planning based graphs.
     */
    public static final int PREFERRED_BUFFER_COUNT_FOR_CAPACITY_PLANNING  = 10;
    /**
     * The preferred number of financial period buffers to add around 
     * the {@link #m_financialPeriods financial periods}. This value is
     * used for HOGS based graphs.
     */
    public static final int PREFERRED_BUFFER_COUNT_FOR_HOGS              = 3;
    /**
     * Stored as a double so the day differences in checkForInvalidPeriods keep their fraction
     * instead of truncating to whole days.
     */
    private static final double MILLIS_IN_DAY     = 86400000;

    /////////////////////////////////////
    //              Fields             //
    /////////////////////////////////////

    /**
     * True if the user defined financial periods contains gaps. False otherwise.
     */
    protected boolean m_hasGaps;
    /**
     * True if any of the user defined financial period is less than one week. 
     * False otherwise.
     */
    protected boolean m_hasLessThanAWeekPeriod;
    
    /**
     * True if there is a financial period buffer in place. False otherwise.
     */
    protected boolean m_isBuffered  = false;
    
    /**
     * Represents the number of financial periods added to the 
     * {@link #m_financialPeriods beginning and end of the financial periods}.
     */
    protected int m_bufferCount     = 0;

    /**
     * The container that holds the financial periods.
     */
    protected List<FinancialPeriodTO> m_financialPeriods =
        new ArrayList<FinancialPeriodTO>();

    //===========================================================================
    // FinancialPeriodHelper() - 
    //===========================================================================
    /**
     * Default constructor.
     */
    public FinancialPeriodHelper()
    {
        super();
    }

    //===========================================================================
    // FinancialPeriodHelper() - 
    //===========================================================================
    /**
     * Constructor that accepts a collection of 
     * {@link com.pelsavia.bo.schema.client.FinancialPeriod FinancialPeriods}.
     * @param financialPeriods The collection of FinancialPeriods.
     */
    public FinancialPeriodHelper(Collection<FinancialPeriod> financialPeriods)
    {
        // A null collection leaves the helper empty rather than failing.
        if (financialPeriods != null)
        {
            try 
            {
                // The conversion builds a separate list, so if it throws, nothing is added and the
                // helper stays empty.
                m_financialPeriods.addAll( convertFinancialPeriods(financialPeriods, false) );
            }
            catch (Exception e)
            {
                // The failure is logged, not rethrown; callers see an empty helper, which
                // isInvalid reports as invalid.
                LoggerFactory.getLogger(FinancialPeriodHelper.class).error("", e);
            }
        }
    }
    
    //===========================================================================
    // FinancialPeriodHelper() - 
    //===========================================================================
    /**
     * Constructor that accepts a collection of 
     * {@link com.pelsavia.bo.schema.client.FinancialPeriod FinancialPeriods}.
     * @param financialPeriods The collection of FinancialPeriods.
     * @param initTimes Set to true to initialise the FinancialPeriods start and finish times.
     */
    public FinancialPeriodHelper(Collection<FinancialPeriod> financialPeriods, boolean initTimes)
    {
        if (financialPeriods != null)
        {
            try 
            {
                // With initTimes true, each start is moved to 00:00:00.000 and each finish to
                // 23:59:59.999 of its day.
                m_financialPeriods.addAll( convertFinancialPeriods(financialPeriods, initTimes) );
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(FinancialPeriodHelper.class).error("", e);
            }
        }
    }
    //===========================================================================
    // FinancialPeriodHelper() - 
    //===========================================================================
    /**
     * Constructor that accepts an array of 
     * {@link FinancialPeriodTO FinancialPeriodTOs}.
     * @param financialPerioTOs The array of FinancialPeriodTOs.
     */
    public FinancialPeriodHelper(FinancialPeriodTO[] financialPerioTOs)
    {
        if (financialPerioTOs != null)
        {
            // The TO objects themselves are shared with the caller's array and are not re-sorted,
            // so the array must already be in ascending start order.
            m_financialPeriods.addAll( Arrays.asList(financialPerioTOs) );
            // This changes the caller's TO objects in place, because they are the same instances
            // held in the list.
            initTimes();
        }
    }
    
    //===========================================================================
    // setFinancialPeriods() - 
    //===========================================================================
    /**
     * Sets the financial periods container with the values from the 
     * collection.
     * @param financialPeriods The collection of FinancialPeriods.
     */
    public void setFinancialPeriods(Collection<FinancialPeriod> financialPeriods)
    {
        if (financialPeriods != null)
        {
            try 
            {
                // The clear comes before the conversion, so a failed conversion leaves the helper
                // empty rather than holding the old periods.
                m_financialPeriods.clear();
                m_financialPeriods.addAll( convertFinancialPeriods(financialPeriods, false) );
            }
            catch (Exception e)
            {
                LoggerFactory.getLogger(FinancialPeriodHelper.class).error("", e);
            }
        }
    }
    
    //===========================================================================
    // getFinancialPeriods() - 
    //===========================================================================
    /**
     * Returns the financial periods container.
     * @return A List of FinancialPeriodTOs.
     */
    public List<FinancialPeriodTO> getFinancialPeriods()
    {
        // This is the live list: changes made by a caller, including buffers added later, show up
        // here and in every lookup.
        return m_financialPeriods;
    }
    
    //===========================================================================
    // getFinancialPeriodsAsArray() - 
    //===========================================================================
    /**
     * Returns the financial periods as an array.
     * @return An array of FinancialPeriodTOs.
     */
    public FinancialPeriodTO[] getFinancialPeriodsAsArray()
    {
        return m_financialPeriods.toArray(new FinancialPeriodTO[m_financialPeriods.size()]);
    }
    
    //===========================================================================
    // isInvalid() - 
    //===========================================================================
    /**
     * Returns true if the financial periods are invalid. This call essentially runs
     * the {@link #checkForInvalidPeriods() checkForInvalidPeriods()} call before returning an answer. 
     * @return True if the financial periods are invalid.
     */
    public boolean isInvalid()
    {
        // The flags are recomputed on every call, so they match the list as it is now.
        checkForInvalidPeriods();
        // An empty list counts as invalid even though it has no gaps and no short periods.
        return m_hasGaps | m_hasLessThanAWeekPeriod | m_financialPeriods.isEmpty();
    }
    //===========================================================================
    // checkForInvalidPeriods() - 
    //===========================================================================
    /**
     * Checks the financial periods for gaps and whether there are any periods 
     * less than one week long. Records the result of these checks.
     */
    public void checkForInvalidPeriods()
    {
        // The flags are reset before scanning, so results from an earlier list do not carry over.
        m_hasGaps               = false;
        m_hasLessThanAWeekPeriod = false;
        
        Date lastEnd = null;
        for (FinancialPeriodTO period : m_financialPeriods)
        {
            // For the first period, lastEnd is its own finish, so the gap test below compares
            // start against finish, gives a negative difference and can never flag a gap.
            if (lastEnd == null)
            {
                lastEnd = period.getFinishDate();
            }
            
            Date start = period.getStartDate();

            // Only a separation of more than one whole day counts as a gap. For example, a finish
            // at Jan 31 23:59:59.999 and a next start at Feb 1 00:00 give about 0.00000001 and
            // pass; a finish at Jan 31 00:00 and a start at Feb 2 00:00 give 2 and are flagged.
            double diff = (start.getTime() - lastEnd.getTime()) / MILLIS_IN_DAY;
            if (diff > 1)
            {
                // Missing day(s)
                m_hasGaps = true;
            }

            Date end = period.getFinishDate();
            // The length is finish minus start in days. Mon 00:00 to Sun 23:59:59.999 gives about
            // 6.99 and passes; Mon 00:00 to Sat 23:59:59.999 gives about 5.99 and is flagged. The
            // scan assumes ascending order and non-null dates.
            diff = (end.getTime() - start.getTime()) / MILLIS_IN_DAY;
            if (diff < 6)
            {
                // less than one week
                m_hasLessThanAWeekPeriod = true;
            }
            
            // Once both flags are set, further periods cannot change the result.
            if (m_hasGaps && m_hasLessThanAWeekPeriod)
            {
                break;
            }
            lastEnd = end;
        }
    }
    
    //===========================================================================
    // convertFinancialPeriods() - 
    //===========================================================================
    /**
     * Converts the provided {@link FinancialPeriod FinancialPeriods} to 
     * {@link FinancialPeriodTO FinancialPeriodTOs}.
     * @param periods The collection of FinancialPeriods.
     * @param initTimes Set to true to initialise the FinancialPeriods start and finish times.
     * @return A collection of FinancialPeriodTOs.
     * @throws PhoenixException If errors occur converting the FinancialPeriods.
     */
    public static List<FinancialPeriodTO> convertFinancialPeriods(Collection<FinancialPeriod> periods,
        boolean initTimes) throws PhoenixException
    {
        // Any failure, including a missing field, a wrong type or a null start date met during
        // sorting, is wrapped in one PhoenixException.
        try
        {
            List<FinancialPeriodTO> result = new ArrayList<FinancialPeriodTO>();
            for (FinancialPeriod period : periods)
            {
                FinancialPeriodTO to = new FinancialPeriodTO();
                to.setId(period.getRawString(FinancialPeriodDef.FLD_FinancialPeriodId));
                to.setName(period.getRawString(FinancialPeriodDef.FLD_FinancialPeriodName));
                // Without initTimes, the raw times are kept, so the day-boundary comparisons
                // elsewhere depend on what the stored dates already hold.
                if (initTimes)
                {
                    to.setStartDate(
                        rollToStartOfDay( (Date) period.getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate)));
                    to.setFinishDate(
                        rollToEndOfDay( (Date) period.getRawValue(FinancialPeriodDef.FLD_FinancialPeriodEndDate)));
                }
                else
                {
                    to.setStartDate((Date) period.getRawValue(FinancialPeriodDef.FLD_FinancialPeriodStartDate));
                    to.setFinishDate( (Date) period.getRawValue(FinancialPeriodDef.FLD_FinancialPeriodEndDate));
                }
                result.add(to);
            }
            // The list is sorted by start date because first/last lookups, range checks and
            // buffering all assume ascending order.
            Collections.sort(result, new Comparator<FinancialPeriodTO>()
            {
                @Override
                public int compare(FinancialPeriodTO o1, FinancialPeriodTO o2)
                {
                    return o1.getStartDate().compareTo(o2.getStartDate());
                }
            });
            return result;
        }
        catch (Exception e)
        {
            throw new PhoenixException("Unable to load Financial Periods", e);
        }
    }

    //===========================================================================
    // getLastFinancialPeriod() - 
    //===========================================================================
    /**
     * Gets the last financial period in the 
     * {@link #m_financialPeriods financial period container}.
     * @return A FinancialPeriodTO.
     */
    public FinancialPeriodTO getLastFinancialPeriod()
    {
        if (!m_financialPeriods.isEmpty())
        {
            // This relies on the list being sorted, so that the last element is the latest period.
            return m_financialPeriods.get(m_financialPeriods.size()-1);
        }
        return null;
    }
    
    //===========================================================================
    // getFirstFinancialPeriod() - 
    //===========================================================================
    /**
     * Gets the first financial period amongst the 
     * {@link #m_financialPeriods financial period container}.
     * @return A FinancialPeriodTO.
     */
    public FinancialPeriodTO getFirstFinancialPeriod()
    {
        if (!m_financialPeriods.isEmpty())
        {
            return m_financialPeriods.get(0);
        }
        return null;
    }
    
    //===========================================================================
    // getFinancialPeriod() - 
    //===========================================================================
    /**
     * Gets the financial periods for the unique index defined within the series.
     * @param index The index of the period of interest.
     * @return A FinancialPeriodTO. null is returned if the index is out of bounds.
     */
    public FinancialPeriodTO getFinancialPeriod(int index)
    {
        try
        {
            // A negative or too-large index, such as -1 from a failed date lookup, yields null
            // instead of an exception.
            return m_financialPeriods.get(index);
        }
        catch (IndexOutOfBoundsException e)
        {
            return null;
        }
    }
    
    //===========================================================================
    // getFinancialPeriod() - 
    //===========================================================================
    /**
     * Gets the financial period that the specified date falls within.
     * @param date The date of interest.
     * @return A FinancialPeriodTO.
     */
    public FinancialPeriodTO getFinancialPeriod(Date date)
    {
        // This quick check only tests the overall span from the first start to the last finish; a
        // date that falls in a gap between periods still reaches the loop and returns null.
        if (isDateWithinAnyFinancialPeriod(date))
        {
            for (FinancialPeriodTO period : m_financialPeriods)
            {
                // If periods overlap, the first match in list order is returned.
                if (isDateWithinFinancialPeriod(date, period))
                {
                    return period;
                }
            }
        }
        return null;
    }
    
    //===========================================================================
    // isDateWithinAnyFinancialPeriod() - 
    //===========================================================================
    /**
     * Returns true if the specified date falls within the start and finish date
     * of the very first and last financial reporting periods.
     * @param date The date of interest.
     * @return True if the specified date falls within the start and finish date
     *         of the very first and last financial reporting periods.
     */
    public boolean isDateWithinAnyFinancialPeriod(Date date)
    {
        // A null date or an empty list is reported as outside every period.
        if (date != null && !m_financialPeriods.isEmpty())
        {
            Date startDate  = m_financialPeriods.get(0).getStartDate();
            Date endDate    = m_financialPeriods.get(m_financialPeriods.size()-1).getFinishDate();
            
            // Both ends are inclusive: a date equal to the first start or the last finish counts
            // as inside.
            return (!startDate.after(date) && (!endDate.before(date)));
        }
        return false;
    }
    
    //===========================================================================
    // isDateWithinFinancialPeriod() - 
    //===========================================================================
    /**
     * Returns true if the specified date falls within the start and finish date
     * of the specified financial period.
     * @param date The date of interest.
     * @param financialPeriod The financial period of interest.
     * @return True if the specified date falls within the start and finish date
     *         of the specified financial period; false otherwise.
     */
    public boolean isDateWithinFinancialPeriod(Date date, FinancialPeriodTO financialPeriod)
    {
        // Neither the period nor the date may be null here; both bounds are inclusive.
        Date startDate  = financialPeriod.getStartDate();
        Date endDate    = financialPeriod.getFinishDate();
        
        return (!startDate.after(date) && (!endDate.before(date)));
    }
    
    //===========================================================================
    // getFinancialPeriodCount() - 
    //===========================================================================
    /**
     * Returns the number of financial periods contained within the container.
     * @return The number of financial periods contained within the container.
     */
    public int getFinancialPeriodCount()
    {
        return m_financialPeriods.size();
    }
    //===========================================================================
    // getFinancialPeriodIndex() - 
    //===========================================================================
    /**
     * Returns the unique index define within the series associated with the
     * FinancialPeriodTO that falls within the specified date.
     * @param date The date of interest.
     * @return The unique index for the specified date. -1 if for some reason it
     *         cannot be determined.
     */
    public int getFinancialPeriodIndex(Date date)
    {
        try
        {
            // When no period matches, indexOf(null) finds no element and gives -1.
            return m_financialPeriods.indexOf( getFinancialPeriod(date) );
        }
        catch (NullPointerException e)
        {
            return -1;
        }
    }
    //===========================================================================
    // getFinancialPeriodStartDate() - 
    //===========================================================================
    /**
     * Gets the start date of the financial period that the specified date falls within.
     * @param date The date of interest.
     * @return The start date of the financial period.
     */
    public Date getFinancialPeriodStartDate(Date date)
    {
        FinancialPeriodTO period = getFinancialPeriod(date);
        
        return period == null ? null : period.getStartDate();
    }
    
    //===========================================================================
    // getNextFinancialPeriodStartDate() - 
    //===========================================================================
    /**
     * Gets the start date of the financial period that will follow immediately 
     * after the current finanicla period that fals within the specified bounds of 
     * the scheme.
     * @param date The date of interest.
     * @return The start date of the financial period for the specified date. null 
     *         there is no next financial period for a given date.
     */
    public Date getNextFinancialPeriodStartDate(Date date)
    {
        int index = getFinancialPeriodIndex(date);
        // Without this check, -1 would become index 0 and wrongly return the first period's start.
        if (index == -1)
        {
            return null;
        }
        // The last period has no successor: index+1 is out of range and gives null.
        FinancialPeriodTO period = getFinancialPeriod(index+1);
        return period == null ? null : period.getStartDate();
    }
    
    //===========================================================================
    // getPrevFinancialPeriodStartDate() - 
    //===========================================================================
    /**
     * Gets the start date of the financial period that will follow immediately 
     * before the current financial period that fals within the specified bounds of 
     * the scheme.
     * @param date The date of interest.
     * @return The start date of the financial period for the specified date. null 
     *         there is no previous financial period for a given date.
     */
    public Date getPrevFinancialPeriodStartDate(Date date)
    {
        int index = getFinancialPeriodIndex(date);
        // An unmatched date gives getFinancialPeriod(-2), and the first period gives -1; both
        // return null through the bounds check.
        FinancialPeriodTO period = getFinancialPeriod(index - 1);
        return period == null ? null : period.getStartDate();
    }
    
    //===========================================================================
    // getFinancialPeriodEndDate() - 
    //===========================================================================
    /**
     * Gets the end date of the financial period that the specified date falls within.
     * @param date The date of interest.
     * @return The end date of the financial period.
     */
    public Date getFinancialPeriodEndDate(Date date)
    {
        FinancialPeriodTO period = getFinancialPeriod(date);
        
        return period == null ? null : period.getFinishDate();
    }
    
    //===========================================================================
    // getFinancialPeriodStartDate() - 
    //===========================================================================
    /**
     * Gets the start date of the financial period for the specified index.
     * @param index The unique index for the period of interest.
     * @return The start date of the financial period.
     */
    public Date getFinancialPeriodStartDate(int index)
    {
        FinancialPeriodTO period = getFinancialPeriod(index);
        
        return period == null ? null : period.getStartDate();
    }
    
    //===========================================================================
    // getFinancialPeriodEndDate() - 
    //===========================================================================
    /**
     * Gets the end date of the financial period for the specified index.
     * @param index The unique index for the period of interest.
     * @return The end date of the financial period.
     */
    public Date getFinancialPeriodEndDate(int index)
    {
        FinancialPeriodTO period = getFinancialPeriod(index);
        
        return period == null ? null : period.getFinishDate();
    }
    //===========================================================================
    // getFinancialPeriodLabel() - 
    //===========================================================================
    /**
     * Gets the name of the financial period for the financial period that the
     * specified date falls within. An empty string is returned if the specified
     * date is null or if a financial period could not be determined.
     * @param date The date of interest.
     * @return The label of the financial period.
     */
    public String getFinancialPeriodLabel(Date date)
    {
        FinancialPeriodTO period = getFinancialPeriod(date);
        // An empty string, not null, marks a date outside every period.
        return period == null ? "" : period.getName();
    }
    //===========================================================================
    // getFinancialPeriodDictionaryStartDate() - 
    //===========================================================================
    /**
     * Convenience method for getting the first finanicla period. 
     * {@link #getFirstFinancialPeriod() getFirstFinancialPeriod()}
     * @return The first financial period's start date.
     */
    public Date getFinancialPeriodDictionaryStartDate()
    {
        if (!m_financialPeriods.isEmpty())
        {
            // After addFinancialPeriodBuffer this is the first buffer's start, not the first real
            // period's start.
            return getFirstFinancialPeriod().getStartDate();
        }
        else
        {
            return null;
        }
    }
    
    //===========================================================================
    // getFinancialPeriodDictionaryEndDate() - 
    //===========================================================================
    /**
     * Convenience method for getting the last finanicla period. 
     * {@link #getLastFinancialPeriod() getLastFinancialPeriod()}
     * @return The last financial period's end date.
     */
    public Date getFinancialPeriodDictionaryEndDate()
    {
        if (!m_financialPeriods.isEmpty())
        {
            // After buffering this is the last buffer's finish.
            return getFinancialPeriod(m_financialPeriods.size() - 1).getFinishDate();
        }
        else
        {
            return null;
        }
    }
    
    //===========================================================================
    // initTimes() - 
    //===========================================================================
    /**
     * Convenience method for setting the time information of the various 
     * {@link FinancialPeriodTO FinancialPeriodTOs}. This call initialises the 
     * times of the FinancialPeriodTOs so that the start date's time is set to the 
     * very beginning of a day, while the finish date's time is set to the last
     * millisecond of the day.
     */
    private void initTimes()
    {
        FinancialPeriodTO periodTO = null;
        
        for (FinancialPeriodTO periodTOsAsElement : m_financialPeriods)
        {
            periodTO = periodTOsAsElement;
            // The TO objects are changed in place, so any other holder of them sees the new times.
            periodTO.setStartDate( rollToStartOfDay( periodTO.getStartDate()));
            periodTO.setFinishDate( rollToEndOfDay( periodTO.getFinishDate()));
        }
    }
    
    //===========================================================================
    // rollToStartOfDay() - 
    //===========================================================================
    /**
     * Convenience method for rolling a date till its very beginning.
     * @param date The date to roll.
     * @return The rolled date.
     */
    public static Date rollToStartOfDay(Date date)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();
        // The calendar comes from a shared pool; the finally block returns it even when setTime
        // throws on a null date.
        Calendar cal = pool.pop();
        
        try
        {    
            cal.setTime(date);
            // HOUR is the 12-hour field, so AM_PM must also be set to AM to reach midnight. For
            // example, 15:30:12.345 becomes 00:00:00.000 on the same day, in the pooled calendar's
            // time zone.
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            cal.set(Calendar.AM_PM, Calendar.AM);          
            
            return cal.getTime();
        }
        finally
        {
            pool.push(cal);
        }
    }
    
    //===========================================================================
    // rollToEndOfDay() - 
    //===========================================================================
    /**
     * Convenience method for rolling a date till its very end.
     * @param date The date to roll.
     * @return The rolled date.
     */
    public static Date rollToEndOfDay(Date date)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();
        Calendar cal = pool.pop();
        
        try
        {
            cal.setTime(date);
            // The HOUR maximum of 11 together with PM gives 23:59:59.999; for example, 08:15
            // becomes 23:59:59.999 on the same day.
            cal.set(Calendar.HOUR, cal.getMaximum(Calendar.HOUR));
            cal.set(Calendar.MINUTE, cal.getMaximum(Calendar.MINUTE));
            cal.set(Calendar.SECOND, cal.getMaximum(Calendar.SECOND));
            cal.set(Calendar.MILLISECOND, cal.getMaximum(Calendar.MILLISECOND));
            cal.set(Calendar.AM_PM, cal.getMaximum(Calendar.AM_PM));
    
            return cal.getTime();
        }
        finally
        {
            pool.push(cal);
        }
    }

    //===========================================================================
    // rollToStartOfMonth() - 
    //===========================================================================
    /**
     * Convenience method for getting the beginning of the specified date's
     * month.
     * @param date The Date of interest.
     * @return The Date corresponding to the very beginning of the specified
     * date's month.
     */
    protected static Date rollToStartOfMonth(Date date)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();
        // This cast assumes the pool hands out GregorianCalendar instances.
        GregorianCalendar cal = (GregorianCalendar)pool.pop();

        try
        {
            cal.setTime(date);

            // Roll back to first day of month.
            //
            cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));

            // Now roll to be as the first millisecond on the day.
            //
            return rollToStartOfDay(cal.getTime());
        }
        finally
        {
            pool.push(cal);
        }
    }

    //===========================================================================
    // rollToEndOfMonth() - 
    //===========================================================================
    /**
     * Convenience method for getting the end of the specified date's month.
     * @param date The Date of interest.
     * @return The Date corresponding to the very end of the specified
     * date's month.
     */
    protected static Date rollToEndOfMonth(Date date)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();

        GregorianCalendar cal = (GregorianCalendar)pool.pop();

        try
        {
            cal.setTime(date);

            // Roll forward to the last day of the month.
            //
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

            // Now roll to the last millisecond on the day.
            //
            return rollToEndOfDay(cal.getTime());
        }
        finally
        {
            pool.push(cal);
        }
    }
    
    //===========================================================================
    // rollByMonth() - 
    //===========================================================================
    /**
     * Convenience method for getting the date corresponding to the months after
     * (or before) by the specified number of months from the specified date.
     * @param date The DAte of interest.
     * @param months The number of months from the specified date to roll.
     * @return The Date resulting from rolling.
     */
    protected static Date rollByMonth(Date date, int months)
    {
        CalendarPool pool = CalendarPool.getCalendarPool();

        GregorianCalendar cal = (GregorianCalendar)pool.pop();

        try
        {
            cal.setTime(date);

            // Roll into the specified month.
            //
            cal.add(Calendar.MONTH, months);

            return cal.getTime();
        }
        finally
        {
            pool.push(cal);
        }

    }

    //===========================================================================
    // addFinancialPeriodBuffer() - 
    //===========================================================================
    /**
     * Adds dummy financial periods at the beginning and end of the 
     * {@link #m_financialPeriods financial period container}. Call 
     * {@link #getBufferCount() getBufferCount()} to find out how many periods 
     * were added.
     * @param bufferCount The number of financial periods to add before and after
     *                    the first and last financial periods respectively.
     */
    public void addFinancialPeriodBuffer(int bufferCount)
    {
        // With no periods there is no length to copy, so nothing is added and the buffered state
        // stays unchanged.
        if (m_financialPeriods.isEmpty())
        {
            return;
        }
        
        m_isBuffered    = true;
        // Repeated calls keep adding buffers, but this records only the last count.
        m_bufferCount   = bufferCount;
        
        // Every buffer copies the first real period's length in milliseconds, so buffers do not
        // follow calendar months. For a Jan 1 00:00 to Jan 31 23:59:59.999 period, the length is
        // 31 days minus 1 ms.
        long duration   = m_financialPeriods.get(0).getFinishDate().getTime() -
                          m_financialPeriods.get(0).getStartDate().getTime();
        
        FinancialPeriodTO preBuffer;
        // The start is read before any pre-buffer is inserted, so it is the first real period's
        // start.
        GregorianCalendar cal = (GregorianCalendar) CalendarUtil.getCalendar(getFinancialPeriodDictionaryStartDate());
        
        for (int i = 0; i < bufferCount; i++)
        {
            preBuffer = new FinancialPeriodTO();
            // An id of "-1" and an empty name mark buffer periods.
            preBuffer.setId("-1");
            preBuffer.setName("");
            
            // Each pre-buffer ends 1 ms before the period after it. In the January example, the
            // first pre-buffer ends Dec 31 23:59:59.999 and starts Dec 1 00:00:00.000.
            cal.add(Calendar.MILLISECOND, -1);
            preBuffer.setFinishDate(cal.getTime());
            
            cal.setTimeInMillis(cal.getTimeInMillis() - duration);
            preBuffer.setStartDate(cal.getTime());
            
            // Inserting at index 0 keeps the list in ascending order, since each buffer is earlier
            // than the one added before it.
            m_financialPeriods.add(0, preBuffer);
        }
        
        // The pre-buffers only went to the front, so the last element is still the last real
        // period.
        cal = (GregorianCalendar) CalendarUtil.getCalendar(getFinancialPeriodDictionaryEndDate());
        FinancialPeriodTO postBuffer;
        
        for (int i = 0; i < bufferCount; i++)
        {
            postBuffer = new FinancialPeriodTO();
            postBuffer.setId("-1");
            postBuffer.setName("");
            
            // Each post-buffer starts 1 ms after the previous finish, so there is no gap between
            // periods.
            cal.add(Calendar.MILLISECOND, 1);
            postBuffer.setStartDate(cal.getTime());
            
            cal.setTimeInMillis(cal.getTimeInMillis() + duration);
            postBuffer.setFinishDate(cal.getTime());
            
            m_financialPeriods.add(postBuffer);
        }
    }
    //===========================================================================
    // getBufferCount() - 
    //===========================================================================
    /**
     * Returns the number of buffer financial periods added to the beginning and
     * end of the collection of financial periods. The value 0 is returned if 
     * there are no buffers. 
     * <br><br><b>Note:</b>
     * {@link #addFinancialPeriodBuffer(int bufferCount) addFinancialPeriodBuffer(int bufferCount)}
     * needs to be called in order for buffers to be in place. 
     * @return An number representing the number of buffer financial periods 
     *         added to the beginning and end of the collection of financial 
     *         periods.
     */
    public int getBufferCount()
    {
        return m_bufferCount;
    }
    
    //===========================================================================
    // getStartDates() - 
    //===========================================================================
    /**
     * Returns a List as a Date objects, containing the start date of each 
     * FinancialPeriodTO plus 1 ms added to the finish date of the final 
     * FinancialPeriodTO.
     * @return a list of Date objects, each representing the start of a 
     *         financial period.
     */
    public List<Date> getStartDates()
    {
        // n periods give n+1 boundaries; the extra one is the last finish plus 1 ms, for example
        // 23:59:59.999 becomes 00:00:00.000 of the next day. An empty list gives an empty result.
        List<Date> startDates = new ArrayList<Date>();

        Date endDate = null;
        for(FinancialPeriodTO to : m_financialPeriods)
        {
            startDates.add( to.getStartDate() );
            endDate = to.getFinishDate();
        }

        if(endDate != null)
        {
            startDates.add( new Date(endDate.getTime() + 1));
        }
        
        return startDates;
    }
}
