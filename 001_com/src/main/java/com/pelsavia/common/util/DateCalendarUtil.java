package com.pelsavia.common.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Conversions between dates and calendars.
 */
public final class DateCalendarUtil
{
    private DateCalendarUtil()
    {
    }

    /**
     * @return a new Gregorian calendar set to the date
     */
    public static Calendar toCalendar(Date date)
    {
        // The no-argument constructor uses the default time zone and locale, so field values
        // depend on server settings.
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        return cal;
    }
}
