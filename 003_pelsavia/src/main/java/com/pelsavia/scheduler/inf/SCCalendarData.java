/*
 * Calendar contract for the scheduler that adds a calendar ID and shared constants: two fixed
 * java.sql.Date values, milliseconds per minute, hour and day, and weekday labels indexed from
 * Sunday.
 */
package com.pelsavia.scheduler.inf;

import com.pelsavia.infr.calendar.CalendarFacade;

import java.sql.Date;
import java.util.Calendar;
import java.util.GregorianCalendar;

public interface SCCalendarData extends CalendarFacade
{
   /**
    * GregorianCalendar builds these at midnight in the JVM default time zone, so their millisecond
    * values depend on that zone.
    */
   public static final Date SUN_EXPLODE_DATE = new Date(
      (new GregorianCalendar(9999, Calendar.DECEMBER,31)).getTime().getTime());
   public static final Date DAY0 = new Date(
      (new GregorianCalendar(1899, Calendar.DECEMBER,30)).getTime().getTime());
   public static final int MINUTES_IN_HOUR = 60;
   public static final int MILLIS_IN_MINUTE = 1000 * 60;
   public static final int MILLIS_IN_HOUR = MINUTES_IN_HOUR * MILLIS_IN_MINUTE;
   /**
    * 24 × 60 × 60,000 = 86,400,000, which fits in an int.
    */
   public static final int MILLIS_IN_DAY = MILLIS_IN_HOUR * 24;
   public static final String[] DEBUG_LABELS = new String[]{"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

   public Integer getClndrID();
}
