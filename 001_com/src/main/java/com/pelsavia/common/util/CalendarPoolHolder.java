package com.pelsavia.common.util;

/**
 * Holds the shared calendar pool for classes that read it as a constant.
 */
public final class CalendarPoolHolder
{
    /**
     * Set once, when this class is first loaded; every reader shares that one pool.
     */
    public static final CalendarPool CALENDAR_POOL = CalendarPool.getCalendarPool();

    private CalendarPoolHolder()
    {
    }
}
