package com.pelsavia.common.util;

import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Deque;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A pool of Gregorian calendars, so that date arithmetic does not create a calendar each time.
 * A calendar taken with {@link #pop()} is handed back with {@link #push(Calendar)} when done.
 */
public class CalendarPool
{
    /**
     * Calendars pushed while 64 are already pooled are dropped.
     */
    private static final int MAX_POOLED = 64;

    private static final CalendarPool s_pool = new CalendarPool();

    /**
     * Volatile, so a zone set by one thread is seen by pop() in others without locking.
     */
    private static volatile TimeZone s_systemDefaultTimeZone;

    private final Deque<Calendar> m_calendars = new ArrayDeque<Calendar>();

    protected CalendarPool()
    {
    }

    public static CalendarPool getCalendarPool()
    {
        return s_pool;
    }

    /**
     * @return the time zone that pooled calendars use, or null when none was set
     */
    public static TimeZone getSystemDefaultTimeZone()
    {
        return s_systemDefaultTimeZone;
    }

    public static void setSystemDefaultTimeZone(TimeZone timeZone)
    {
        s_systemDefaultTimeZone = timeZone;
    }

    /**
     * @return a cleared Gregorian calendar in the system default time zone
     */
    public Calendar pop()
    {
        Calendar cal;
        // Only the deque is locked. A popped calendar belongs to one caller, so resetting it needs
        // no lock.
        synchronized (m_calendars)
        {
            cal = m_calendars.pollFirst();
        }
        // Read at every pop, so changing the zone affects calendars popped later. With no zone
        // set, the JVM default is used.
        TimeZone tz = s_systemDefaultTimeZone != null ? s_systemDefaultTimeZone : TimeZone.getDefault();
        if (cal == null)
        {
            cal = new GregorianCalendar(tz);
        }
        else
        {
            cal.setTimeZone(tz);
        }
        // Wipes the fields and leniency left by the previous user.
        cal.clear();
        cal.setLenient(true);
        return cal;
    }

    /**
     * Hands a calendar back to the pool. A null calendar or one not Gregorian is dropped.
     */
    public void push(Calendar cal)
    {
        if (!(cal instanceof GregorianCalendar))
        {
            return;
        }
        synchronized (m_calendars)
        {
            if (m_calendars.size() < MAX_POOLED)
            {
                // Added at the front and polled from the front, so the most recently returned
                // calendar is reused first.
                m_calendars.addFirst(cal);
            }
        }
    }
}
