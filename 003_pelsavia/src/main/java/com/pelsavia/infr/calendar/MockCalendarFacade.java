package com.pelsavia.infr.calendar;

import com.pelsavia.PhoenixException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Mock calendar facade with a fixed Monday - Friday work week.
 */
public class MockCalendarFacade extends AbstractCalendarFacade implements CalendarFacade
    {
    
    private static final long serialVersionUID = -4388945358231596594L;

    /**
     * Indexed by day of week with Sunday at 0, so valid indexes are 0 to 6. Any other index throws
     * ArrayIndexOutOfBoundsException in the getters and setters below.
     */
    private final int[] dailyWorkTime = new int[7];
    private final WorkTimeMap [] dailyWorkTimeMap = new WorkTimeMap[7];
    public  Map<Integer, CalendarDelta> calendarDeltaMap = new HashMap<Integer, CalendarDelta>();
    public  Map<Integer, CalendarDelta> baseCalendarDeltaMap = null;
    public  boolean m_bContinuousFlag = false;
    
    /**
     * Create a new calendar with one entry per day of the week.
     * Monday - Friday are work days, Saturday and Sunday are not.
     */
    public MockCalendarFacade()
        {
        // Sunday
        dailyWorkTimeMap[0] = new BSWorkTimeMap();
        // Weekend days have no work time. Saturday's entry is never assigned and keeps the array
        // default of 0.
        dailyWorkTime[0] = 0;

        // Monday - Friday
        for(int i=1; i<6; i++)
            {
            // 8 * 60 * 60 * 1000 = 28,800,000, an eight hour day. The entries of dailyWorkTime are
            // in milliseconds, not minutes.
            dailyWorkTime[i] = 8 * 60 * 60 * 1000;
            dailyWorkTimeMap[i] = CalendarUtil.getDefaultWorkMap();
            }

        // Saturday
        dailyWorkTimeMap[6] = new BSWorkTimeMap();
        }


    /**
     * Get the calendar deltas
     * @return the calendar delta
     */
    @Override
    protected Map<Integer, CalendarDelta> getCalendarDeltaMap() throws PhoenixException
        {
        return calendarDeltaMap;
        }

    /**
     * Get the base calendar delta
     * @return the base calendar delta
     */
    @Override
    protected Map<Integer, CalendarDelta> getBaseCalendarDeltaMap() throws PhoenixException
        {
        // Stays null until something assigns the public field, so callers get null by default.
        return baseCalendarDeltaMap;
        }


    /**
     * Get the work time for that day in the week.
     * @param iDayOfWeek day of the week. Sunday is 0.
     * @return the work time for the given day.
     */
    @Override
	public int getDailyWorkTime( int iDayOfWeek )  throws PhoenixException
    {
        return dailyWorkTime[iDayOfWeek];
    }

    /**
     * Get the daily work map for that day in the week.
     * @param iDayOfWeek day of the week. Sunday is 0.
     * @return the work map for the given day.
     */
    @Override
	public WorkTimeMap getDailyWorkMap( int iDayOfWeek ) throws PhoenixException
    {
        return dailyWorkTimeMap[iDayOfWeek];
    }

    
    /**
     * @param bContinuousFlag the continuous flag
     */
    public void setContinuousFlag(boolean bContinuousFlag)
    {
        m_bContinuousFlag = bContinuousFlag;
    }
    
    /* (non-Javadoc)
     * @see com.pelsavia.infr.calendar.AbstractCalendarFacade#getContinuousFlag()
     */
    @Override
    public boolean getContinuousFlag()
    {
        return m_bContinuousFlag;
    }
    
    /**
     * Set a WorkMap for the date of the given calendar.
     * @param cal     the date
     * @param wm      work time map
     */
    @Override
    public void setDayWorkMap(Calendar cal, WorkTimeMap wm) throws PhoenixException
        {
        CalendarDelta calendarDelta = new CalendarDelta();
        calendarDelta.m_dayWorkMap = wm;
        // getWorkTime returns minutes, and times 60 * 1000 turns them into the milliseconds used
        // by dailyWorkTime. For example, 480 minutes becomes 28,800,000.
        calendarDelta.m_dayWorkTime = wm.getWorkTime() * 60 * 1000;
        // The field is public and can be set to null from outside, so it is recreated before the
        // first delta is stored.
        if (calendarDeltaMap == null)
            calendarDeltaMap = new HashMap<Integer, CalendarDelta>();
        // Keyed by CalendarUtil.getDayIndex, so a second call for the same date replaces the
        // earlier delta.
        calendarDeltaMap.put(CalendarUtil.getDayIndex(cal), calendarDelta);
        }


    /**
     * Set the daily work map for the given iDayOfWeek. The work time
     * will be updated as well.
     *
     * @param iDayOfWeek day of the week. Sunday is 0.
     * @param workTimeMap work map of a work day
     */
    @Override
    public void setDailyWorkMap(int iDayOfWeek, WorkTimeMap workTimeMap) throws PhoenixException
        {
        dailyWorkTimeMap[iDayOfWeek] = workTimeMap;
        dailyWorkTime[iDayOfWeek] = workTimeMap.getWorkTime() * 60 * 1000;
        }

    /**
     * Set the daily work time for the given iDayOfWeek.
     * @param iDayOfWeek day of the week. Sunday is 0.
     * @param workTime the work time
     */
    @Override
    public void setDailyWorkTime(int iDayOfWeek, int workTime) throws PhoenixException 
        {
        // Only the time is changed and the day's work map is left as it is. The value is stored
        // unconverted, so it should be in milliseconds like the other entries.
        dailyWorkTime[iDayOfWeek] = workTime;
        }


    }
